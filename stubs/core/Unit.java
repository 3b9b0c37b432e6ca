// Stand-in name for kotlin.Unit (invented in the decompiled code): INSTANCE = Unit.INSTANCE.
package core;

public class Unit extends C1.w_2 {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
