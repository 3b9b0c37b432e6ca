/*
 * Drives three settings sliders with one class: kind 0 picks a frame-rate cap from a list, kind 1
 * a multiplier from 2 to 8, and kind 2 a flow scale from 0.25 to 1. Each progress change updates
 * the label. A change made by the user also stores the value in a shared pending ref, and the
 * store is written at once only when no drag is in progress; a drag writes once on release. source
 * and target swap roles between kinds, so every cast depends on which constructor set kind. For
 * kinds 1 and 2, each store write is followed by a size reapply through the drawer's host, if one
 * is set.
 */
package com.welritia.android.session;

import android.util.Log;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.List;

import kotlin.jvm.internal.Ref;

import lsfg.settings.SettingsStore;
import kotlin.ranges.RangesKt;

public final class SettingsSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final TextView label;
    /**
     * Holds the pending value ref for kinds 0 and 1, and the SettingsDrawer for kind 2.
     */
    public final Object target;
    /**
     * While tracking.element is true, only the pending value changes; the store is written when the drag
     * ends.
     */
    public final Ref.BooleanRef tracking;
    public final SettingsStore updater;
    /**
     * Holds the fps choice list for kind 0, the SettingsDrawer for kind 1, and the pending
     * flow-scale ref for kind 2.
     */
    public final Object source;
    public final int kind;

    public SettingsSeekBarListener(
            List fpsChoices,
            TextView label,
            Ref.IntRef pendingFps,
            Ref.BooleanRef tracking,
            SettingsStore updater,
            SettingsDrawer drawer) {
        this.kind = 0;
        this.source = fpsChoices;
        this.label = label;
        this.target = pendingFps;
        this.tracking = tracking;
        this.updater = updater;
    }

    public SettingsSeekBarListener(
            TextView label,
            Ref.IntRef pendingMultiplier,
            Ref.BooleanRef tracking,
            SettingsStore updater,
            SettingsDrawer drawer) {
        this.kind = 1;
        this.label = label;
        this.target = pendingMultiplier;
        this.tracking = tracking;
        this.updater = updater;
        this.source = drawer;
    }

    public SettingsSeekBarListener(
            TextView label,
            Ref.FloatRef pendingFlowScale,
            Ref.BooleanRef tracking,
            SettingsStore updater,
            SettingsDrawer drawer) {
        this.kind = 2;
        this.label = label;
        this.source = pendingFlowScale;
        this.tracking = tracking;
        this.updater = updater;
        this.target = drawer;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (kind) {
            case 0: {
                List fpsChoices = (List) source;
                // Progress indexes the choice list and is clamped to its bounds, so the list must
                // not be empty because coerceIn throws when the upper bound is -1. Example:
                // progress 9 on a five-entry list reads index 4.
                int currentFps = ((Number) fpsChoices.get(RangesKt.coerceIn(progress, 0, fpsChoices.size() - 1))).intValue();
                label.setText(currentFps <= 0 ? "Unlimited" : currentFps + " fps");
                if (fromUser) {
                    ((Ref.IntRef) target).element = currentFps;
                    if (!tracking.element) updater.setTargetFpsCap(currentFps);
                    // Runs on every user change, even during a drag, unlike the store write above.
                    SettingsDrawer.onFpsLimitChanged(updater);
                }
                break;
            }
            case 1: {
                // Progress 0 maps to 2× and each step adds one, up to 8×; for example, progress 3
                // gives 5×.
                int multiplier = RangesKt.coerceIn(progress + 2, 2, 8);
                label.setText(multiplier + "×");
                if (fromUser) {
                    ((Ref.IntRef) target).element = multiplier;
                    if (!tracking.element) {
                        updater.setMultiplier(multiplier);
                        Log.i("SettingsDrawer",
                                "live: multiplier tap → " + multiplier);
                        ResolutionReapplier applier = ((SettingsDrawer) source).reapplyHost;
                        if (applier != null) {
                            applier.reapplySize();
                        }
                    }
                }
                break;
            }
            default: {
                // Each step adds 0.05 to a base of 0.25; for example, progress 5 gives 0.50, and
                // progress 15 or more gives 1.00 after clamping.
                float flowScale = RangesKt.coerceIn(0.25F + progress * 0.05F, 0.25F, 1F);
                // Formats with the default locale, so the decimal separator may be a comma.
                label.setText(String.format("%.2f", new Object[] { Float.valueOf(flowScale) }));
                if (fromUser) {
                    ((Ref.FloatRef) source).element = flowScale;
                    if (!tracking.element) {
                        updater.setFlowScale(flowScale);
                        Log.i("SettingsDrawer",
                                "live: flowScale tap → " + flowScale);
                        SettingsDrawer drawer = (SettingsDrawer) target;
                        ResolutionReapplier applier = drawer.reapplyHost;
                        if (applier != null) {
                            applier.reapplySize();
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Every kind marks a drag in progress, so onProgressChanged only updates the pending value
        // until release.
        switch (kind) {
            case 0: tracking.element = true; break;
            case 1: tracking.element = true; break;
            default: tracking.element = true; break;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 0:
                tracking.element = false;
                // Writes the last pending value on release, even if it equals the value already
                // stored.
                updater.setTargetFpsCap(((Ref.IntRef) target).element);
                break;
            case 1: {
                tracking.element = false;
                updater.setMultiplier(((Ref.IntRef) target).element);
                Log.i("SettingsDrawer",
                        "live: multiplier release → " + ((Ref.IntRef) target).element);
                ResolutionReapplier applier = ((SettingsDrawer) source).reapplyHost;
                if (applier != null) {
                    applier.reapplySize();
                }
                break;
            }
            default: {
                tracking.element = false;
                updater.setFlowScale(((Ref.FloatRef) source).element);
                Log.i("SettingsDrawer",
                        "live: flowScale release → " + ((Ref.FloatRef) source).element);
                SettingsDrawer drawer = (SettingsDrawer) target;
                ResolutionReapplier applier = drawer.reapplyHost;
                if (applier != null) {
                    applier.reapplySize();
                }
                break;
            }
        }
    }
}
