package app.ui.settings;

import kotlin.jvm.functions.Function1;

/** Library case of AppListScreens.ThemedContent (its registry saver's restore): the smallest declaration. */
public final class RegistryRestore implements Function1 {
    public RegistryRestore(Object parent, int kind) {
    }

    @Override
    public Object invoke(Object saved) {
        return null;
    }
}
