// Stand-in name for kotlin.jvm.functions.Function3 (obfuscated in the decompiled code). Minimal: owned by the Kotlin stand-ins.
package P1;

public interface f_2 {
    Object i(Object p1, Object p2, Object p3);
}
