// Stand-in name for kotlin.Unit (invented in the decompiled code): INSTANCE = Unit.INSTANCE.
package lang;

public class UnitResult extends core.Unit {
}
