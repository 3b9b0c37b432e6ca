package app.ui;

import java.util.List;

/** A lazy list's key (kind 0): keyFactory(index, list[index]). */
public final class ItemKeyProvider implements P1.c_2 {
    public final P1.e_2 keyFactory;
    public final List list;
    public final int kind;

    public ItemKeyProvider(P1.e_2 keyFactory, List list, int kind) {
        this.keyFactory = keyFactory;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object l(Object index) {
        return keyFactory.j(index, list.get((Integer) index));
    }
}
