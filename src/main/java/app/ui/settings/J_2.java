package app.ui.settings;

import kotlin.jvm.functions.Function2;

/** Library case of AppListScreens.ThemedContent (its registry saver's save): the smallest declaration. */
public final class J_2 implements Function2 {
    public static final J_2 k = new J_2();

    @Override
    public Object invoke(Object scope, Object value) {
        return null;
    }
}
