// Stand-in name for an R8-merged library class: j(t) = kotlin.ResultKt.createFailure, F(r) = kotlin.ResultKt.throwOnFailure;
// r/o/n are material-icons getters.
package S1;

public class a_2 extends results.ResultFactory {
    public static Object j(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void F(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    private static g0.f_2 build;

    /** Icons.Filled.Build (legal notice, GPU compute). */
    public static synchronized g0.f_2 r() {
        if (build == null) build = new g0.f_2(androidx.compose.material.icons.filled.BuildKt.getBuild(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        return build;
    }

    private static g0.f_2 star;

    /** Icons.Filled.Star (picture adjustments). */
    public static synchronized g0.f_2 o() {
        if (star == null) star = new g0.f_2(androidx.compose.material.icons.filled.StarKt.getStar(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        return star;
    }

    private static g0.f_2 home;

    /** Icons.Filled.Home (app without a loaded icon). */
    public static synchronized g0.f_2 n() {
        if (home == null) home = new g0.f_2(androidx.compose.material.icons.filled.HomeKt.getHome(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        return home;
    }
}
