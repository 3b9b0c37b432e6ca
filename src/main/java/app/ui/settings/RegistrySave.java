package app.ui.settings;

import kotlin.jvm.functions.Function2;

/** Library case of AppListScreens.ThemedContent (its registry saver's save): the smallest declaration. */
public final class RegistrySave implements Function2 {
    public static final RegistrySave INSTANCE = new RegistrySave();

    @Override
    public Object invoke(Object scope, Object value) {
        return null;
    }
}
