package com.welritia.android.session;

import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import lsfg.settings.PacingPreset;
import lsfg.settings.SettingsStore;

// Seek bar listener for a pacing value: updates the label, reports the value and
// switches the pacing preset to custom when the user moves the slider.
public final class PacingSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final float minValue;
    public final float step;
    public final TextView valueLabel;
    public final P1.c_2 formatter;
    public final Q1.q_2 externalUpdate;
    public final Q1.r_2 valueHolder;
    public final Q1.q_2 trackingTouch;
    public final P1.c_2 onValueChanged;
    public final Q1.u_2 presetHolder;
    public final SettingsStore prefs;
    public final List items;
    public final List presetList;
    public PacingSeekListener(float minValue, float step,
                       TextView valueLabel,
                       P1.c_2 formatter,
                       Q1.q_2 externalUpdate,
                       Q1.r_2 valueHolder,
                       Q1.q_2 trackingTouch,
                       P1.c_2 onValueChanged,
                       Q1.u_2 presetHolder,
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
        // For example, minValue 0.5, step 0.25 and progress 6 give 2.0.
        final float value = minValue + progress * step;
        valueLabel.setText((CharSequence) formatter.l(value));
        // The label follows every change, including changes made in code. The rest runs only for
        // user moves.
        if (!fromUser) return;
        if (externalUpdate.j) return;
        valueHolder.j = value;
        // During a drag only valueHolder.j is recorded; onStopTrackingTouch reports it once on
        // release.
        if (!trackingTouch.j) {
            onValueChanged.l(value);
        }
        // The switch to custom happens once. Later moves find CUSTOM already set and skip the
        // write and the applyPreset call.
        if (presetHolder.j != PacingPreset.CUSTOM) {
            presetHolder.j = PacingPreset.CUSTOM;
            prefs.prefs.edit().putString("pacing_preset", "custom").apply();
            SettingsDrawer.applyPreset((ArrayList) items, presetList, PacingPreset.CUSTOM);
        }
        // Runs on every user move, including moves during a drag.
        SettingsDrawer.refreshSettings(prefs);
    }
    @Override public final void onStartTrackingTouch(SeekBar seekBar) {
        trackingTouch.j = true;
    }
    @Override public final void onStopTrackingTouch(SeekBar seekBar) {
        trackingTouch.j = false;
        // Reports the last value dragged to, unless externalUpdate.j is set.
        if (!externalUpdate.j) onValueChanged.l(valueHolder.j);
    }
}
