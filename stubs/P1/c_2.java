// Stand-in name for kotlin.jvm.functions.Function1 (obfuscated in the decompiled code). Minimal: owned by the Kotlin stand-ins.
package P1;

public interface c_2 {
    Object l(Object p1);
}
