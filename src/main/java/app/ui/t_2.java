package app.ui;

/** Row click of AppListScreens.AppRow (kind 0): toggles the app, onToggle(!selected). */
public final class t_2 implements P1.a_2 {
    public final P1.c_2 onToggle;
    public final boolean selected;
    public final int kind;

    public t_2(P1.c_2 onToggle, boolean selected, int kind) {
        this.onToggle = onToggle;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object c() {
        onToggle.l(!selected);
        return kotlin.Unit.INSTANCE;
    }
}
