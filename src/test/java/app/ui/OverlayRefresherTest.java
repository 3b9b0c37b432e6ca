/*
 * Checks that the state from OverlayRefresher.state follows later refreshes. The multiplier is
 * written to the store after the state was taken, and the refresh must make the state show it.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import androidx.compose.runtime.MutableState;

import lsfg.settings.LsfgConfig;
import lsfg.settings.SettingsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
// The store needs only a Context.

public class OverlayRefresherTest {
    @Test
    public void refreshAfterWriteIsSeenByConfigStateReader() {
        SettingsStore store = new SettingsStore(RuntimeEnvironment.getApplication());
        MutableState<LsfgConfig> state = OverlayRefresher.state(store);
        store.setMultiplier(5);
        // The write comes after state() was called, so reading 5 shows the state follows refresh
        // and not only its first read.
        OverlayRefresher.refresh(store);
        assertEquals(5, state.getValue().multiplier);
    }
}
