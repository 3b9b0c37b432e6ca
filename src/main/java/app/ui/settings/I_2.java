package app.ui.settings;

/** Library case of AppListScreens.ThemedContent (its registry saver's restore): the smallest declaration. */
public final class I_2 implements P1.c_2 {
    public I_2(Object parent, int kind) {
    }

    @Override
    public Object l(Object saved) {
        return null;
    }
}
