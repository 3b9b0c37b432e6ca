// Stand-in name for androidx.compose.runtime.snapshots.SnapshotStateList (obfuscated in the decompiled code): holds the real list.
package S;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;

/** A List handing every read and write to a real SnapshotStateList, so Compose sees them. */
public final class s_2 extends AbstractList<Object> {
    private final SnapshotStateList<Object> list = new SnapshotStateList<>();

    @Override public Object get(int index) { return list.get(index); }
    @Override public int size() { return list.size(); }
    @Override public Object set(int index, Object element) { return list.set(index, element); }
    @Override public void add(int index, Object element) { list.add(index, element); }
    @Override public Object remove(int index) { return list.remove(index); }
    @Override public void clear() { list.clear(); }

    /** The real list's iterator, as the stand-in type the Java casts it to. */
    @Override public E1.a_2 listIterator() {
        ListIterator<Object> it = list.listIterator();
        return new E1.a_2() {
            @Override public boolean hasNext() { return it.hasNext(); }
            @Override public Object next() { return it.next(); }
            @Override public boolean hasPrevious() { return it.hasPrevious(); }
            @Override public Object previous() { return it.previous(); }
            @Override public int nextIndex() { return it.nextIndex(); }
            @Override public int previousIndex() { return it.previousIndex(); }
            @Override public void remove() { it.remove(); }
            @Override public void set(Object element) { it.set(element); }
            @Override public void add(Object element) { it.add(element); }
        };
    }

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
