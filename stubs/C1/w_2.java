// Stand-in name for kotlin.Unit (obfuscated in the decompiled code): a = Unit.INSTANCE.
package C1;

public class w_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
