package p1;

/** Library case of AppListScreens.ThemedContent (the registry's initial factory): the smallest declaration. */
public final class s_2 implements P1.a_2 {
    public s_2(int kind, Object parent) {
    }

    @Override
    public Object c() {
        return null;
    }
}
