package app.ui.settings;

import kotlin.jvm.functions.Function1;

/** Library case of AppListScreens.ThemedContent (its registry saver's restore): the smallest declaration. */
public final class I_2 implements Function1 {
    public I_2(Object parent, int kind) {
    }

    @Override
    public Object invoke(Object saved) {
        return null;
    }
}
