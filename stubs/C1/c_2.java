// Stand-in name for kotlin.Function (obfuscated in the decompiled code): the base of the function interfaces below.
package C1;

public interface c_2 extends kotlin.Function<Object> {
}
