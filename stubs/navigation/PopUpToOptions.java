// The popUpTo fields of androidx.navigation.NavOptionsBuilder, which Java cannot set on the real builder (its setters
// are internal or private): SessionTransform kind 8 sets them, navOptions applies them to the real builder.
package navigation;

import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavOptionsBuilderKt;

public class PopUpToOptions {
    public int popUpToId = -1;
    public String popUpToRoute;
    public boolean inclusive;
    public boolean saveState;

    /** navOptions(builder): builder is given the options as PopUpToOptions, applied to the real builder after it returns. */
    @SuppressWarnings("unchecked")
    public static NavOptions navOptions(Object builder) {
        return NavOptionsBuilderKt.navOptions(real -> {
            PopUpToOptions options = new PopUpToOptions();
            ((kotlin.jvm.functions.Function1<Object, Object>) builder).invoke(options);
            options.applyTo(real);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Applies the popUpTo the Java set to the real builder. */
    public final void applyTo(NavOptionsBuilder builder) {
        if (popUpToRoute != null) {
            builder.popUpTo(popUpToRoute, popUpTo -> {
                popUpTo.setInclusive(inclusive);
                popUpTo.setSaveState(saveState);
                return kotlin.Unit.INSTANCE;
            });
        } else if (popUpToId != -1) {
            builder.popUpTo(popUpToId, popUpTo -> {
                popUpTo.setInclusive(inclusive);
                popUpTo.setSaveState(saveState);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
