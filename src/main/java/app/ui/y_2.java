package app.ui;

/**
 * Card bodies of the app-list screens, SettingsCardContent's kinds: 3 shows the legal text (data);
 * kind 0 (the Accessibility card) is left to SettingsCardContent, which does not compile yet.
 */
public final class y_2 implements P1.f_2 {
    public final int kind;
    public final Object data;

    public y_2(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public Object i(Object scope, Object composer, Object changed) {
        if (kind == 3) {
            app.ui.settings.ComposeElementsKt.CardText((String) data, (I.r_2) composer, 0);
        }
        return C1.w_2.a;
    }
}
