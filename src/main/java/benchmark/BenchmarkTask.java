/*
 * Packs several unrelated zero-argument callbacks into one class. The value of kind picks the
 * branch in invoke, and the type and meaning of first and second depend on that kind. Kind 0 runs
 * the benchmark worker and turns any throwable into a Failed state posted to the main thread. Kind
 * 1 hands a Completed state to the foreground service, kind 2 shares the report, and kinds 3 and 4
 * route to the legal or dll screen. The remaining kinds forward overlay, upscale and stage choices
 * to callbacks or state holders.
 */
package benchmark;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;

import app.ui.OverlayRefresher;

import com.welritia.android.session.DebugLog;
import com.welritia.android.session.LsfgForegroundService;
import com.welritia.android.session.SessionTransform;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import lsfg.settings.FramegenStage;
import lsfg.settings.LsfgConfig;
import lsfg.settings.OverlayMode;
import lsfg.settings.SettingsStore;
import lsfg.settings.UpscaleMethod;

public final class BenchmarkTask implements Function0<Object> {
    // One class serves several callbacks; kind selects which one runs.
    public final int kind;
    /**
     * The type of first and second depends on kind; see the casts in each branch of invoke. A
     * mismatched object throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    public BenchmarkTask(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fills the same fields as the other constructor, with the arguments in a different order.
     */
    public BenchmarkTask(Object second, int kind, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.second;
                BenchmarkHost host = (BenchmarkHost) this.first;
                // Catching Throwable rather than Exception means errors such as OutOfMemoryError
                // also end the benchmark as Failed instead of escaping the worker.
                try {
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    BenchmarkRunner.run(applicationContext, host);
                } catch (Throwable e) {
                    Log.e("BenchmarkController", "benchmark worker crashed", e);
                    // For example, an IllegalStateException with the message "boom" becomes
                    // "Worker error: IllegalStateException: boom". A null message prints as
                    // "null".
                    Failed failed = new Failed("Worker error: " + e.getClass().getSimpleName() + ": " + e.getMessage());
                    // The failure is stored in progress first. Then finish is scheduled on the
                    // main handler rather than called on this worker thread.
                    BenchmarkRunner.progress.set(failed);
                    CompletionTask completionTask = new CompletionTask(host, failed, 0);
                    BenchmarkRunner.mainHandler.post(new ActionRunnable(completionTask, 2));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BenchmarkHost host = (BenchmarkHost) this.first;
                Completed completed = (Completed) this.second;
                Intrinsics.checkNotNullParameter(completed, "state");
                DebugLog.info("LsfgFGS", "benchmark completed \u2014 report=" + completed.reportFile.getAbsolutePath());
                // Keeps the report in a static field so it outlives this callback. host.service
                // must be an LsfgForegroundService, or the cast below throws.
                LsfgForegroundService.lastBenchmarkReport = completed.reportFile;
                LsfgForegroundService service = (LsfgForegroundService) host.service;
                service.mainHandler.post(new BenchmarkDoneMessage(service, host, completed));
                return Unit.INSTANCE;
            }
            case 2: {
                File report = (File) this.first;
                Context context = (Context) this.second;
                // A null or deleted report shows a short toast instead of opening the chooser.
                if (report != null && report.exists()) {
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed from a context that is not
                    // an Activity, which Android otherwise rejects.
                    context.startActivity(Intent.createChooser(BenchmarkReport.INSTANCE.createShareIntent(context, report), "Share LSFG benchmark report")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    Toast.makeText(context, 2131230746, Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                boolean legalAccepted = ((LsfgConfig) ((State) this.first).getValue()).legalAccepted;
                NavHostController navigator = (NavHostController) this.second;
                // Users who have not accepted the legal terms go to "legal" first; others go
                // straight to "dll".
                if (!legalAccepted) {
                    navigator.navigate("legal");
                } else {
                    navigator.navigate("dll");
                }
                return Unit.INSTANCE;
            }
            case 4: {
                SettingsStore store = (SettingsStore) this.second;
                // apply writes the flag asynchronously, so the overlay refresh and the navigation
                // do not wait for the write to finish.
                store.prefs.edit().putBoolean("legal_accepted", true).apply();
                OverlayRefresher.refresh(store);
                SessionTransform transform = new SessionTransform(8);
                NavHostController navigator = (NavHostController) this.first;
                navigator.navigate("dll", navigation.PopUpToOptions.navOptions(transform));
                return Unit.INSTANCE;
            }
            case 5: {
                ((Function1) this.second).invoke((UpscaleMethod) this.first);
                return Unit.INSTANCE;
            }
            case 6: {
                OverlayMode mode = OverlayMode.ICON_BUTTON;
                // The callback fires only when the mode actually changes, so choosing the mode
                // already in effect does nothing.
                if ((OverlayMode) this.second != mode) {
                    ((Function1) this.first).invoke(mode);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                OverlayMode mode = OverlayMode.DRAWER;
                // Sets the flag only when the mode is not already DRAWER.
                if ((OverlayMode) this.second != mode) {
                    ((MutableState) this.first).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ((Function1) this.second).invoke((FramegenStage) this.first);
                return Unit.INSTANCE;
            }
            case 9: {
                ((MutableState) this.first).setValue(Boolean.FALSE);
                OverlayMode mode = OverlayMode.DRAWER;
                ((Function1) this.second).invoke(mode);
                return Unit.INSTANCE;
            }
            default: {
                // Reads the reference's element when invoke runs, not when this task is built, so
                // the callback gets the latest value assigned to it.
                Object value = ((Ref.ObjectRef) this.first).element;
                ((Function1) this.second).invoke(value);
                return Unit.INSTANCE;
            }
        }
    }
}
