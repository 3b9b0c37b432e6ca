package p1;

import kotlin.jvm.functions.Function0;

/** Library case of AppListScreens.ThemedContent (the registry's initial factory): the smallest declaration. */
public final class s_2 implements Function0 {
    public s_2(int kind, Object parent) {
    }

    @Override
    public Object invoke() {
        return null;
    }
}
