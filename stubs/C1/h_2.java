// Stand-in name for kotlin.Pair (obfuscated in the decompiled code; the real class is final): j = first, k = second.
package C1;

public final class h_2 {
    public final Object j;
    public final Object k;

    public h_2(Object first, Object second) {
        this.j = first;
        this.k = second;
    }
}
