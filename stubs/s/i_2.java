// Stand-in name for androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap (obfuscated in the decompiled code); only a
// library case of AppListScreens (findKeyIndex) names it, so this is its declaration alone.
package s;

public abstract class i_2 {
    /** keyToIndexMap. */
    public i_2 d;

    /** The item count. */
    public abstract int c();

    /** getKey(index). */
    public abstract Object d(int index);

    /** The index of a key, or -1. */
    public abstract int c(Object key);
}
