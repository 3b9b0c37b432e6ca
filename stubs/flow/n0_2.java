// Stand-in name for compose-foundation TextLayoutResultProxy (obfuscated in the decompiled code); declaration alone.
package flow;

public abstract class n0_2 {
    /** value. */
    public B0.H_2 a;
}
