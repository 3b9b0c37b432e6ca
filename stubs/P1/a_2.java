// Stand-in name for kotlin.jvm.functions.Function0 (obfuscated in the decompiled code). Minimal: owned by the Kotlin stand-ins.
package P1;

public interface a_2 {
    Object c();
}
