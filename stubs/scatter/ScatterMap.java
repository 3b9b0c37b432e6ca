// Stand-in name for androidx.collection.MutableIntObjectMap (readable invented name); declaration alone (library case of TaskRunner).
package scatter;

public abstract class ScatterMap {
    public int[] keys;
    public long[] metadata;
    public Object[] values;

    public abstract Object get(int key);

    public abstract void put(int key, Object value);

    public abstract void clear();
}
