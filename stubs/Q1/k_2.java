// Stand-in name for kotlin.jvm.internal.Lambda (obfuscated in the decompiled code): constructed with the arity.
package Q1;

public abstract class k_2 extends kotlin.jvm.internal.Lambda<Object> {
    public k_2(int arity) {
        super(arity);
    }
}
