/*
 * Click handler for one entry in a list of pacing presets. On a click it reads the LabeledOption
 * at its fixed index in presets and takes its value as a PacingPreset. It passes that preset to
 * SettingsDrawer.applyPacingPreset together with the shared preset box, the external-update flag,
 * the four sliders and labels, and the item list. Unlike PresetButtonListener it leaves the target
 * FPS cap untouched.
 */
package com.welritia.android.session;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import kotlin.jvm.internal.Ref;
import lsfg.settings.PacingPreset;
import lsfg.settings.SettingsStore;

import java.util.ArrayList;
import java.util.List;

public final class PresetClickListener implements View.OnClickListener {
  public final List presets;
  public final int index;
  public final Ref.ObjectRef presetBox;
  public final SettingsStore settings;
  public final Ref.BooleanRef externalUpdate;
  public final SeekBar slider1;
  public final SeekBar slider2;
  public final SeekBar slider3;
  public final SeekBar slider4;
  public final TextView label1;
  public final TextView label2;
  public final TextView label3;
  public final TextView label4;
  public final List items;

  public PresetClickListener(List presets, int index, Ref.ObjectRef presetBox, SettingsStore settings, Ref.BooleanRef externalUpdate, SeekBar slider1, SeekBar slider2, SeekBar slider3, SeekBar slider4, TextView label1, TextView label2, TextView label3, TextView label4, ArrayList items, SettingsDrawer owner) {
    this.presets = presets;
    this.index = index;
    this.presetBox = presetBox;
    this.settings = settings;
    this.externalUpdate = externalUpdate;
    this.slider1 = slider1;
    this.slider2 = slider2;
    this.slider3 = slider3;
    this.slider4 = slider4;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.items = items;
  }

  @Override
  public void onClick(View it) {
    // The index is fixed when the listener is built, so it must still be a valid position in
    // presets at click time.
    LabeledOption p = (LabeledOption) this.presets.get(this.index);
    PacingPreset preset = (PacingPreset) p.value;
    SettingsDrawer.applyPacingPreset(presetBox, settings, externalUpdate, slider1, slider2, slider3, slider4, label1, label2, label3, label4, (ArrayList) items, this.presets, preset);
  }
}
