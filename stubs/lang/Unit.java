// Stand-in name for kotlin.Unit (invented in the decompiled code); instance is INSTANCE too.
package lang;

public class Unit extends core.Unit {
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;
}
