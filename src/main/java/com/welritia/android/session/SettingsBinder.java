/*
 * Writes one settings value when a settings card calls it as a Kotlin Function1; the branch code
 * fixed at construction chooses which setting. The new value arrives boxed as a Boolean, a Float
 * or an enum item. Most branches write a SharedPreferences key or call a SettingsStore setter,
 * clamping numbers to a fixed range first. Branches 7 and above then call
 * OverlayRefresher.refresh, and branches 0 and 3 also reach the native side directly. A value of
 * the wrong boxed type for the branch fails its cast with a ClassCastException.
 */
package com.welritia.android.session;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lsfg.settings.ConfigItem;
import lsfg.settings.FramegenStage;
import lsfg.settings.LsfgConfig;
import lsfg.settings.NpuPreset;
import lsfg.settings.SettingsStore;
import lsfg.settings.UpscaleMethod;
import lsfg.settings.VsyncRefresh;
import app.ui.OverlayRefresher;
import kotlin.ranges.RangesKt;

/** Stores the value of the settings control selected by {@code branch}. */
public final class SettingsBinder implements Function1<Object, Object> {
  /**
   * Every value from 29 up falls to the default branch, which writes npu_upscale_factor.
   */
  public final int branch;
  public final SettingsStore settings;

  public SettingsBinder(SettingsStore settings, int branch) {
    this.branch = branch;
    this.settings = settings;
  }

  /**
   * Always branch 3, the vsync-alignment toggle; the screen argument is not kept.
   */
  public SettingsBinder(SettingsStore settings, SettingsDrawer screen) {
    this.branch = 3;
    this.settings = settings;
  }

  /** The cards call their handlers as Function1 (FrameGenCard, SessionCardContent). */
  @Override
  public Object invoke(Object value) {
    SettingsStore settings = this.settings;
    switch (branch) {
      case 0:
        {
          boolean next = (Boolean) value;
          Log.i("SettingsDrawer", "live: antiArtifacts=" + next);
          settings.setAntiArtifacts(next);
          // Unlike branch 16, which only stores the value and refreshes the overlay, this branch
          // also applies it live on the native side.
          NativeBridge.INSTANCE.setAntiArtifacts(next);
          return Unit.INSTANCE;
        }
      case 1:
        {
          ConfigItem it = (ConfigItem) value;
          // Same key as branch 7, but without an overlay refresh.
          settings.prefs.edit().putString("drawer_edge", it.value).apply();
          return Unit.INSTANCE;
        }
      case 2:
        {
          // Slider floats are truncated, not rounded, before clamping to 2..6: 3.9 stores 3, and
          // 7.2 becomes 7 and then 6.
          int next = (int) ((Float) value).floatValue();
          settings.prefs.edit().putInt("pacing_queue_depth", RangesKt.coerceIn(next, 2, 6)).apply();
          return Unit.INSTANCE;
        }
      case 3:
        {
          boolean next = (Boolean) value;
          // The preference is written before any native call, and the native errors below are
          // swallowed, so the stored toggle stays set even if they fail.
          settings.prefs.edit().putBoolean("vsync_alignment", next).apply();
          if (!next) {
            // Off: clear the native vsync period.
            try {
              NativeBridge.INSTANCE.setVsyncPeriodNs(0L);
            } catch (Throwable ignored) {
            }
            return Unit.INSTANCE;
          }
          // On: push the period of the selected refresh-rate override, if any.
          LsfgConfig cfg = settings.loadConfig();
          // AUTO, or a rate of zero or below, pushes nothing here, so turning alignment on with no
          // fixed override sets no period.
          VsyncRefresh override = VsyncRefresh.AUTO;
          VsyncRefresh active = cfg.vsyncRefreshOverride;
          if (active != override) {
            int rate = active.refreshRate;
            if (rate > 0) {
              // 120 Hz gives 1e9 / 120 = 8,333,333.3 ns, truncated to 8333333.
              long periodNs = (long) (1_000_000_000.0 / rate);
              try {
                NativeBridge.INSTANCE.setVsyncPeriodNs(periodNs);
              } catch (Throwable ignored) {
              }
            }
          }
          return Unit.INSTANCE;
        }
      case 4:
        {
          float next = (Float) value;
          // Out-of-range values are clamped, not rejected: 0.8 is stored as 0.5 and 0.01 as 0.05.
          settings.prefs.edit().putFloat("pacing_ema_alpha", RangesKt.coerceIn(next, 0.05F, 0.5F)).apply();
          return Unit.INSTANCE;
        }
      case 5:
        {
          float next = (Float) value;
          settings.prefs.edit().putFloat("pacing_outlier_ratio", RangesKt.coerceIn(next, 2.0F, 8.0F)).apply();
          return Unit.INSTANCE;
        }
      case 6:
        {
          float next = (Float) value;
          settings.prefs.edit().putFloat("pacing_vsync_slack_ms", RangesKt.coerceIn(next, 1.0F, 5.0F)).apply();
          return Unit.INSTANCE;
        }
      case 7:
        {
          ConfigItem it = (ConfigItem) value;
          settings.prefs.edit().putString("drawer_edge", it.value).apply();
          OverlayRefresher.refresh(settings);
          return Unit.INSTANCE;
        }
      case 8:
        {
          boolean next = (Boolean) value;
          // Branches 8 through 11 and 15 each write one boolean preference key and then refresh
          // the overlay.
          settings.prefs.edit().putBoolean("fps_counter", next).apply();
          OverlayRefresher.refresh(settings);
          return Unit.INSTANCE;
        }
      case 9:
        {
          boolean next = (Boolean) value;
          settings.prefs.edit().putBoolean("frame_graph", next).apply();
          OverlayRefresher.refresh(settings);
          return Unit.INSTANCE;
        }
      case 10:
        {
          boolean next = (Boolean) value;
          settings.prefs.edit().putBoolean("trusted_overlay", next).apply();
          OverlayRefresher.refresh(settings);
          return Unit.INSTANCE;
        }
      case 11:
        {
          boolean next = (Boolean) value;
          settings.prefs.edit().putBoolean("lsfg_enabled", next).apply();
          OverlayRefresher.refresh(settings);
          return Unit.INSTANCE;
        }
      case 12:
        {
          // Truncated, then clamped to 2..8: 1.9 becomes 1 and then 2, and 9.6 becomes 9 and then
          // 8.
          int next = RangesKt.coerceIn((int) ((Float) value).floatValue(), 2, 8);
          settings.setMultiplier(next);
          OverlayRefresher.refresh(settings);
          return Unit.INSTANCE;
        }
      case 13:
        {
          float next = (Float) value;
          // Handed to the store setter as is; this branch does no clamping of its own.
          settings.setFlowScale(next);
          OverlayRefresher.refresh(settings);
          return Unit.INSTANCE;
        }
      case 14:
        {
          boolean next = (Boolean) value;
          settings.setPerformanceMode(next);
          OverlayRefresher.refresh(settings);
          return Unit.INSTANCE;
        }
      case 15:
        {
          boolean next = (Boolean) value;
          settings.prefs.edit().putBoolean("hdr", next).apply();
          OverlayRefresher.refresh(settings);
          return Unit.INSTANCE;
        }
      case 16:
        {
          boolean next = (Boolean) value;
          settings.setAntiArtifacts(next);
          OverlayRefresher.refresh(settings);
          return Unit.INSTANCE;
        }
      case 17:
        {
          boolean next = (Boolean) value;
          settings.setFramegenFp16(next);
          OverlayRefresher.refresh(settings);
          return Unit.INSTANCE;
        }
      case 18:
        {
          boolean next = (Boolean) value;
          settings.setGpuPostProcessing(next);
          OverlayRefresher.refresh(settings);
          return Unit.INSTANCE;
        }
      case 19:
        {
          FramegenStage it = (FramegenStage) value;
          settings.prefs.edit().putString("gpu_post_processing_stage", it.name).apply();
          OverlayRefresher.refresh(settings);
          return Unit.INSTANCE;
        }
      case 20:
        {
          UpscaleMethod it = (UpscaleMethod) value;
          // Branches 20, 22 and 23 run identical code, each storing an UpscaleMethod through the
          // same setter.
          settings.setGpuPostProcessingMethod(it);
          OverlayRefresher.refresh(settings);
          return Unit.INSTANCE;
        }
      case 21:
        {
          float next = (Float) value;
          // Kept as a float in 1..2, whereas the default branch stores the NPU upscale factor as a
          // rounded int.
          settings.prefs.edit().putFloat("gpu_upscale_factor", RangesKt.coerceIn(next, 1.0F, 2.0F)).apply();
          OverlayRefresher.refresh(settings);
          return Unit.INSTANCE;
        }
      case 22:
        {
          UpscaleMethod it = (UpscaleMethod) value;
          settings.setGpuPostProcessingMethod(it);
          OverlayRefresher.refresh(settings);
          return Unit.INSTANCE;
        }
      case 23:
        {
          UpscaleMethod it = (UpscaleMethod) value;
          settings.setGpuPostProcessingMethod(it);
          OverlayRefresher.refresh(settings);
          return Unit.INSTANCE;
        }
      case 24:
        {
          float next = (Float) value;
          // Sharpness and strength both clamp to 0..1, so 1.3 stores 1.0 and -0.2 stores 0.0.
          settings.prefs.edit().putFloat("gpu_sharpness", RangesKt.coerceIn(next, 0.0F, 1.0F)).apply();
          OverlayRefresher.refresh(settings);
          return Unit.INSTANCE;
        }
      case 25:
        {
          float next = (Float) value;
          settings.prefs.edit().putFloat("gpu_strength", RangesKt.coerceIn(next, 0.0F, 1.0F)).apply();
          OverlayRefresher.refresh(settings);
          return Unit.INSTANCE;
        }
      case 26:
        {
          NpuPreset it = (NpuPreset) value;
          settings.setNpuPostProcessingPreset(it);
          OverlayRefresher.refresh(settings);
          return Unit.INSTANCE;
        }
      case 27:
        {
          float next = (Float) value;
          settings.prefs.edit().putFloat("npu_amount", RangesKt.coerceIn(next, 0.0F, 1.0F)).apply();
          OverlayRefresher.refresh(settings);
          return Unit.INSTANCE;
        }
      case 28:
        {
          float next = (Float) value;
          // The radius keeps a minimum of 0.5: 0.1 stores 0.5 and 3.0 stores 2.0.
          settings.prefs.edit().putFloat("npu_radius", RangesKt.coerceIn(next, 0.5F, 2.0F)).apply();
          OverlayRefresher.refresh(settings);
          return Unit.INSTANCE;
        }
      default:
        {
          // Rounded to an int in 1..2, so 1.5 and above store 2.
          int next = RangesKt.coerceIn(Math.round((Float) value), 1, 2);
          settings.prefs.edit().putInt("npu_upscale_factor", RangesKt.coerceIn(next, 1, 2)).apply();
          OverlayRefresher.refresh(settings);
          return Unit.INSTANCE;
        }
    }
  }
}
