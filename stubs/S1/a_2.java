// Stand-in name for an R8-merged library class: j(t) = kotlin.ResultKt.createFailure, F(r) = kotlin.ResultKt.throwOnFailure;
// r, o, n = Material icon getters (Icons.Filled.Info, .Settings, .AccountBox).
package S1;

public class a_2 extends results.ResultFactory {
    public static Object j(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void F(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Icons.Filled.Info. */
    public static g0.f_2 r() {
        return new g0.f_2(androidx.compose.material.icons.filled.InfoKt.getInfo(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.Settings. */
    public static g0.f_2 o() {
        return new g0.f_2(androidx.compose.material.icons.filled.SettingsKt.getSettings(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.AccountBox. */
    public static g0.f_2 n() {
        return new g0.f_2(androidx.compose.material.icons.filled.AccountBoxKt.getAccountBox(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
