// Stand-in name for androidx.compose.runtime.snapshots.SnapshotStateList (obfuscated in the decompiled code): holds the real list.
package S;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.AbstractList;
import java.util.List;

/** A List handing every read and write to a real SnapshotStateList, so Compose sees them. */
public final class s_2 extends AbstractList<Object> {
    private final SnapshotStateList<Object> list = new SnapshotStateList<>();

    @Override public Object get(int index) { return list.get(index); }
    @Override public int size() { return list.size(); }
    @Override public Object set(int index, Object element) { return list.set(index, element); }
    @Override public void add(int index, Object element) { list.add(index, element); }
    @Override public Object remove(int index) { return list.remove(index); }
    @Override public void clear() { list.clear(); }

    /** The current state record; its c is the list as it stands now. */
    public Record d() {
        return new Record(list.toList());
    }

    /** A snapshot of the list (StateListStateRecord). */
    public static final class Record {
        public final List<Object> c;

        Record(List<Object> c) {
            this.c = c;
        }
    }
}
