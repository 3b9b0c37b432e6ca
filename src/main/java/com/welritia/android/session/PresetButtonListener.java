/*
 * Click handler for a button that resets pacing to the BALANCED preset. It first sets the target
 * FPS cap to 0 in the settings store. It then calls SettingsDrawer.applyPacingPreset with the
 * values captured at construction: the shared preset box, the external-update flag, the four
 * sliders and their labels, and the row and item lists.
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

public final class PresetButtonListener implements View.OnClickListener {
  public final SettingsStore settings;
  /**
   * Shared mutable cells from the drawer that builds this listener, so applyPacingPreset reads and
   * changes the same current preset and flag that the drawer's other handlers see.
   */
  public final Ref.ObjectRef presetBox;
  public final Ref.BooleanRef externalUpdate;
  public final SeekBar slider1;
  public final SeekBar slider2;
  public final SeekBar slider3;
  public final SeekBar slider4;
  public final TextView label1;
  public final TextView label2;
  public final TextView label3;
  public final TextView label4;
  public final List rows;
  public final List items;

  public PresetButtonListener(SettingsStore settings, Ref.ObjectRef presetBox, Ref.BooleanRef externalUpdate, SeekBar slider1, SeekBar slider2, SeekBar slider3, SeekBar slider4, TextView label1, TextView label2, TextView label3, TextView label4, ArrayList rows, List items, SettingsDrawer owner) {
    this.settings = settings;
    this.presetBox = presetBox;
    this.externalUpdate = externalUpdate;
    this.slider1 = slider1;
    this.slider2 = slider2;
    this.slider3 = slider3;
    this.slider4 = slider4;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.rows = rows;
    this.items = items;
  }

  @Override
  public void onClick(View it) {
    this.settings.setTargetFpsCap(0);
    PacingPreset preset = PacingPreset.BALANCED;
    SettingsDrawer.applyPacingPreset(presetBox, settings, externalUpdate, slider1, slider2, slider3, slider4, label1, label2, label3, label4, (ArrayList) this.rows, (List) this.items, preset);
  }
}
