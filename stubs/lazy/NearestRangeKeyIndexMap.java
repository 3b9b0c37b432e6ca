// compose-foundation's NearestRangeKeyIndexMap as a library case of AppListScreens (findKeyIndex) reads it; declaration alone.
package lazy;

public abstract class NearestRangeKeyIndexMap {
    public NearestRangeKeyIndexMap keyIndexMap;

    public abstract int getItemCount();

    public abstract Object getKey(int index);

    /** The index of a key, or -1. */
    public abstract int getIndex(Object key);
}
