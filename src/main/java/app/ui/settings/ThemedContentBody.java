/*
 * Holds a registry and content for one composable slot; invoking it with a composer and change
 * flags either skips the group or runs content with the registry.
 */
package app.ui.settings;

import kotlin.jvm.functions.Function2;

/**
 * The content of ThemedContent's CompositionLocalProvider (kind 11): calls content with the registry.
 */
public final class ThemedContentBody implements Function2 {
    public final Object registry;
    public final int kind;
    public final runtime.ComposableWrapper content;

    public ThemedContentBody(Object registry, int kind, runtime.ComposableWrapper content) {
        this.registry = registry;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object c, Object ch) {
        runtime.Composer composer = (runtime.Composer) c;
        // Skips only when the low two flag bits equal 2 and the composer allows skipping: flags 6
        // skip (6 & 3 = 2), flags 3 do not.
        if ((((Integer) ch).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            content.invoke(registry, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
