package app.ui;

/** Restart block of AppListScreens.AppRow (kind 0). */
public final class v_2 implements P1.e_2 {
    public final AppTarget entry;
    public final boolean selected;
    public final P1.c_2 onToggle;
    public final int changed;
    public final int kind;

    public v_2(AppTarget app, boolean selected, P1.c_2 onToggle, int changed, int kind) {
        this.entry = app;
        this.selected = selected;
        this.onToggle = onToggle;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object j(Object composer, Object ignored) {
        app.ui.settings.AppListScreens.AppRow(entry, selected, onToggle, (I.r_2) composer, I.d_2.W(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
