package app.ui.settings;

/** Library case of AppListScreens.ThemedContent (its registry saver's save): the smallest declaration. */
public final class J_2 implements P1.e_2 {
    public static final J_2 k = new J_2();

    @Override
    public Object j(Object scope, Object value) {
        return null;
    }
}
