// Stand-in name for androidx.compose.animation.AnimatedContentTransitionScope (obfuscated in the decompiled code): the
// receiver of NavHost's transition lambdas ("$this$NavHost"); holds the real scope.
package l;

import androidx.compose.animation.AnimatedContentTransitionScope;

public final class l_2 {
    public final AnimatedContentTransitionScope<?> scope;

    public l_2(AnimatedContentTransitionScope<?> scope) {
        this.scope = scope;
    }
}
