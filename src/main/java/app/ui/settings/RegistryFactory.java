package app.ui.settings;

import kotlin.jvm.functions.Function0;

/** Library case of AppListScreens.ThemedContent (the registry's initial factory): the smallest declaration. */
public final class RegistryFactory implements Function0 {
    public RegistryFactory(int kind, Object parent) {
    }

    @Override
    public Object invoke() {
        return null;
    }
}
