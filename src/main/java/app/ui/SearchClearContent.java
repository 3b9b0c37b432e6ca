package app.ui;

import kotlin.jvm.functions.Function2;

/** The search field's trailing content (kind 1): a clear button while the query is not empty. */
public final class SearchClearContent implements Function2 {
    public final androidx.compose.runtime.MutableState query;
    public final int kind;

    public SearchClearContent(androidx.compose.runtime.MutableState query, int kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        app.ui.settings.ComposeElementsKt.ClearSearchButton(query, (runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
