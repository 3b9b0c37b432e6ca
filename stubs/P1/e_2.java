// Stand-in name for kotlin.jvm.functions.Function2 (obfuscated in the decompiled code). Minimal: owned by the Kotlin stand-ins.
package P1;

public interface e_2 {
    Object j(Object p1, Object p2);
}
