package com.welritia.android.ui

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import app.ui.FrameGenCard
import app.ui.OverlayRefresher
import app.ui.settings.LsfgCard
import app.ui.theme.AppTheme
import content.ConfigState
import java.time.Duration
import lsfg.settings.SettingsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A decompiled card (FrameGenCard) composed for real: its switch and its slider change the settings and what it shows. */
@RunWith(RobolectricTestRunner::class)
class FrameGenCardTest {
    @Test
    fun masterSwitchAndMultiplierSliderWriteTheSettings() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val store = SettingsStore(activity.applicationContext)
        OverlayRefresher.refresh(store)
        activity.setContent {
            AppTheme.wrap {
                LsfgCard { Q.a_2.call(FrameGenCard(store, false, ConfigState(OverlayRefresher.state(store))), this, currentComposer, 0) }
            }
        }
        assertTrue(store.loadConfig().lsfgEnabled)
        val toggleable = SemanticsProperties.ToggleableState
        val master = HomeScreenTest.nodes(activity).first { it.config.contains(toggleable) }
        assertEquals(ToggleableState.On, master.config[toggleable])
        master.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(store.loadConfig().lsfgEnabled)
        assertEquals(ToggleableState.Off, HomeScreenTest.nodes(activity).first { it.config.contains(toggleable) }.config[toggleable])

        val slider = HomeScreenTest.nodes(activity).first { it.config.contains(SemanticsActions.SetProgress) }
        slider.config[SemanticsActions.SetProgress].action!!.invoke(5f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(5, store.loadConfig().multiplier)
        assertTrue(HomeScreenTest.texts(activity).contains("5×"))
    }
}
