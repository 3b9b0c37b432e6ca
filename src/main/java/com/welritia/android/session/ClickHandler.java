/*
 * Handles a tap on one option row of a settings list and then re-marks which row is selected. Kind
 * 0 forwards a ConfigItem to the owning SettingsBinder callback and has SettingsDrawer highlight
 * the edge rows. Kind 1 stores a VsyncRefresh override and highlights the refresh rows; when vsync
 * alignment is on, it also pushes the matching period to the native side.
 */
package com.welritia.android.session;

import android.view.View;
import android.widget.Button;

import lsfg.settings.ConfigItem;
import lsfg.settings.LsfgConfig;
import lsfg.settings.SettingsStore;
import lsfg.settings.VsyncRefresh;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Applies a drawer-edge or refresh-rate choice and updates the selection rows. */
public final class ClickHandler implements View.OnClickListener {
  /**
   * Set only by the constructor that was used: 0 for the ConfigItem form, 1 for the VsyncRefresh
   * form. onClick treats every value other than 0 like 1.
   */
  public final int kind;
  public final Object owner;
  public final Enum item;
  public final List rows;
  public final List extras;

  public ClickHandler(SettingsBinder owner, ConfigItem item, ArrayList rows, List extras) {
    this.kind = 0;
    this.owner = owner;
    this.item = item;
    this.rows = rows;
    this.extras = extras;
  }

  public ClickHandler(SettingsStore owner, VsyncRefresh item, Button button, ArrayList rows, List extras) {
    this.kind = 1;
    this.owner = owner;
    this.item = item;
    this.rows = rows;
    this.extras = extras;
  }

  @Override
  public void onClick(View view) {
    switch (kind) {
      case 0:
        {
          Function1 handler = (Function1) owner;
          ConfigItem item = (ConfigItem) this.item;
          handler.invoke(item);
          SettingsDrawer.highlightEdge((ArrayList) rows, extras, item);
          break;
        }

      default:
        {
          SettingsStore store = (SettingsStore) owner;
          VsyncRefresh override = (VsyncRefresh) item;
          store.setVsyncRefreshOverride(override);
          SettingsDrawer.highlightRefresh((ArrayList) rows, extras, override);
          LsfgConfig config = store.loadConfig();
          if (config.vsyncAlignmentEnabled) {
            int rate = override.refreshRate;
            // A rate of zero or below pushes nothing, which also keeps the division below from
            // running on zero.
            if (rate > 0) {
              // Period in nanoseconds, truncated: a 60 Hz override gives 1e9 / 60 = 16,666,666.67,
              // stored as 16666666.
              long periodNs = (long) (1_000_000_000.0 / rate);
              // Any error from the native call is swallowed, so the choice stays stored and
              // highlighted either way.
              try {
                NativeBridge.INSTANCE.setVsyncPeriodNs(periodNs);
              } catch (Throwable ignored) {
              }
            }
          }
          break;
        }
    }
  }
}
