/*
 * Callback whose behaviour depends on which constructor built it. Mode 0 loads the current config
 * and starts the foreground session service for the target package, passing the fps-counter flag.
 * Mode 1 records that the tutorial prompt was shown, sets the prompt state to false and navigates
 * to the "tutorial" route. owner and payload hold different types in each mode, so each branch
 * casts them back to what its constructor stored.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import android.content.Context;

import com.welritia.android.session.LsfgForegroundService;

import java.io.File;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import lsfg.settings.LsfgConfig;
import lsfg.settings.SettingsStore;

import helpers.StreamUtils;

import androidx.core.content.ContextCompat;

import androidx.navigation.NavHostController;


/** Starts the session service, or dismisses the tutorial prompt and opens the tutorial. */
public final class SessionStarter implements Function0 {
    public final int mode;
    public final Object owner;
    public final Object payload;
    public final SettingsStore settingsStore;

    public SessionStarter(Context context, String targetPackage, SettingsStore settingsStore) {
        this.mode = 0;
        this.owner = context;
        this.payload = targetPackage;
        this.settingsStore = settingsStore;
    }

    public SessionStarter(SettingsStore settingsStore, NavHostController navigator, MutableState promptState) {
        this.mode = 1;
        this.settingsStore = settingsStore;
        this.owner = navigator;
        this.payload = promptState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                File file = LsfgForegroundService.lastBenchmarkReport;
                // The config is loaded when the callback runs, not when it is built, so settings
                // saved in between are used.
                LsfgConfig config = this.settingsStore.loadConfig();
                String targetPackage = (String) this.payload;
                Context context = (Context) this.owner;
                ContextCompat.startForegroundService(context, StreamUtils.startSessionIntent(context, targetPackage, config.fpsCounterEnabled));
                return Unit.INSTANCE;
            }
            default:
                // apply writes the flag asynchronously, so the state change and navigation below
                // do not wait for it.
                this.settingsStore.prefs.edit().putBoolean("tutorial_prompt_shown", true).apply();
                ((MutableState) this.payload).setValue(Boolean.FALSE);
                ((NavHostController) this.owner).navigate("tutorial");
                return Unit.INSTANCE;
        }
    }
}
