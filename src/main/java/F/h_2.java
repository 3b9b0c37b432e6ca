package F;

import kotlin.jvm.functions.Function2;

/**
 * Restart-block lambda group (R8): kind 7 recomposes ThemedContent with the caller's flags and the force bit.
 */
public final class h_2 implements Function2 {
    public final int changed;
    public final int kind;
    public final Q.a_2 content;

    public h_2(int changed, int kind, Q.a_2 content) {
        this.changed = changed;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object c, Object ch) {
        app.ui.settings.AppListScreens.ThemedContent(content, (I.r_2) c, I.d_2.W(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
