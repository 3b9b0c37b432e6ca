package com.welritia.android.ui;

import androidx.compose.ui.platform.AndroidUiDispatcher;

import java.lang.reflect.Field;

import kotlin.coroutines.ContinuationInterceptor;

/**
 * Compose's main dispatcher is a process-wide object. Robolectric clears the main looper between
 * tests, which can drop the dispatcher's pending trampoline or frame message while its "scheduled"
 * flags stay set, so a later test in the same JVM would never recompose. This clears the flags and
 * runs what is queued.
 */
final class ComposeDispatcherReset {
    private ComposeDispatcherReset() {
    }

    static void run() throws Exception {
        AndroidUiDispatcher dispatcher = (AndroidUiDispatcher)
                AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        for (String name : new String[] {"scheduledTrampolineDispatch", "scheduledFrameDispatch"}) {
            Field flag = AndroidUiDispatcher.class.getDeclaredField(name);
            flag.setAccessible(true);
            flag.setBoolean(dispatcher, false);
        }
        java.lang.reflect.Method drain = AndroidUiDispatcher.class.getDeclaredMethod("performTrampolineDispatch");
        drain.setAccessible(true);
        drain.invoke(dispatcher);
    }
}
