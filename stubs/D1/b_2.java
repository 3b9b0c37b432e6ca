// Stand-in name for kotlin.jvm.internal.ArrayIterator (obfuscated; the real class is not public): hands on to the iterator it wraps.
package D1;

import java.util.Iterator;

public final class b_2 implements Iterator<Object> {
    private final Iterator<?> iterator;

    public b_2(Iterator<?> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
