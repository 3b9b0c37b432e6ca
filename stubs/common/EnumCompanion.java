// Stand-in name for the R8-merged companion-object class of the settings enums (class id, flag); no member is called.
package common;

public class EnumCompanion {
    public EnumCompanion(int id, boolean flag) {
    }
}
