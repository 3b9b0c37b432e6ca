// Stand-in name for kotlin.jvm.functions.Function4 (obfuscated in the decompiled code). Minimal: owned by the Kotlin stand-ins.
package P1;

public interface g_2 {
    Object h(Object p1, Object p2, Object p3, Object p4);
}
