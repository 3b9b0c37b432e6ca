// androidx.compose.runtime.collection.MutableVector; declaration alone (library case of TaskRunner).
package events;

public abstract class EventQueue {
    public int size;
    public Object[] items;

    public abstract void clear();
}
