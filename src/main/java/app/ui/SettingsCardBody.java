package app.ui;

import kotlin.jvm.functions.Function3;

/** Card bodies of the app-list screens (the Java name of SettingsCardContent): 0 the Accessibility card, 3 the legal text. */
public final class SettingsCardBody implements Function3 {
    public final int kind;
    public final Object data;

    public SettingsCardBody(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        new SettingsCardContent(kind, data).Content(
                (androidx.compose.foundation.layout.ColumnScope) scope, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
