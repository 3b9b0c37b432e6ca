/*
 * Turns a lazy-list index into an item key: the boxed Integer index selects the list entry, and
 * keyFactory receives index and entry together; an index outside the list makes get throw.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/** A lazy list's key (kind 0): keyFactory(index, list[index]). */
public final class ItemKeyProvider implements Function1 {
    public final Function2 keyFactory;
    public final List list;
    public final int kind;

    public ItemKeyProvider(Function2 keyFactory, List list, int kind) {
        this.keyFactory = keyFactory;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return keyFactory.invoke(index, list.get((Integer) index));
    }
}
