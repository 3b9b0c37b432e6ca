/*
 * Maps a seek bar's integer progress to a float pacing value and shares state with its creator
 * through Kotlin Ref holders. When externalUpdate is set, a change only updates the label.
 * trackingTouch holds back reporting until the drag ends, valueHolder carries the latest value,
 * and presetHolder holds the current preset. A user change also switches the preset to custom,
 * saves it, reapplies it to the item list and refreshes settings.
 */
package com.welritia.android.session;

import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import lsfg.settings.PacingPreset;
import lsfg.settings.SettingsStore;

// Seek bar listener for a pacing value: updates the label, reports the value and
// switches the pacing preset to custom when the user moves the slider.
public final class PacingSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final float minValue;
    public final float step;
    public final TextView valueLabel;
    public final Function1 formatter;
    public final Ref.BooleanRef externalUpdate;
    public final Ref.FloatRef valueHolder;
    public final Ref.BooleanRef trackingTouch;
    public final Function1 onValueChanged;
    public final Ref.ObjectRef presetHolder;
    public final SettingsStore prefs;
    public final List items;
    public final List presetList;
    public PacingSeekListener(float minValue, float step,
                       TextView valueLabel,
                       Function1 formatter,
                       Ref.BooleanRef externalUpdate,
                       Ref.FloatRef valueHolder,
                       Ref.BooleanRef trackingTouch,
                       Function1 onValueChanged,
                       Ref.ObjectRef presetHolder,
                       SettingsStore prefs,
                       ArrayList items,
                       List presetList,
                       SettingsDrawer drawer) {
        this.minValue = minValue; this.step = step; this.valueLabel = valueLabel;
        this.formatter = formatter; this.externalUpdate = externalUpdate;
        this.valueHolder = valueHolder; this.trackingTouch = trackingTouch;
        this.onValueChanged = onValueChanged; this.presetHolder = presetHolder;
        this.prefs = prefs; this.items = items; this.presetList = presetList;
    }
    @Override public final void onProgressChanged(
            SeekBar seekBar, int progress, boolean fromUser) {
        // For example, minValue 0.5 with step 0.1 and progress 7 gives 1.2.
        final float value = minValue + progress * step;
        // The label is refreshed on every change, including the programmatic and ignored ones that
        // return below.
        valueLabel.setText((CharSequence) formatter.invoke(value));
        if (!fromUser) return;
        if (externalUpdate.element) return;
        valueHolder.element = value;
        // During a drag only valueHolder.element is recorded; onStopTrackingTouch reports it once on
        // release.
        if (!trackingTouch.element) {
            onValueChanged.invoke(value);
        }
        // Only the first user change away from a preset writes the preference and reapplies the
        // items; later changes find CUSTOM already set.
        if (presetHolder.element != PacingPreset.CUSTOM) {
            presetHolder.element = PacingPreset.CUSTOM;
            prefs.prefs.edit().putString("pacing_preset", "custom").apply();
            SettingsDrawer.applyPreset((ArrayList) items, presetList, PacingPreset.CUSTOM);
        }
        // Runs on every user change that passes the checks above, even when the preset was already
        // custom.
        SettingsDrawer.refreshSettings(prefs);
    }
    @Override public final void onStartTrackingTouch(SeekBar seekBar) {
        // While this is set, onProgressChanged records values without reporting them.
        trackingTouch.element = true;
    }
    @Override public final void onStopTrackingTouch(SeekBar seekBar) {
        trackingTouch.element = false;
        // Reports the last value dragged to, unless externalUpdate.element is set.
        if (!externalUpdate.element) onValueChanged.invoke(valueHolder.element);
    }
}
