/*
 * Runnable for two unrelated jobs, selected by kind. Kind 0 takes the service as owner and the
 * LsfgConfig as payload, and writes a one-line session summary to the overlay. Any other kind
 * starts background loading of EmojiCompat metadata on the given executor and reports failures to
 * the loader callback.
 */
package com.welritia.android.session;

import android.content.Context;

import androidx.emoji2.text.EmojiCompat;

import java.util.Arrays;
import java.util.concurrent.ThreadPoolExecutor;

import lsfg.settings.LsfgConfig;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object owner;
    public final Object payload;

    public DispatchRunnable(Object receiver, Object owner, Object payload, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                LsfgForegroundService lsfgForegroundService = (LsfgForegroundService) this.owner;
                int width = lsfgForegroundService.captureWidth;
                int height = lsfgForegroundService.captureHeight;
                LsfgConfig lsfgConfig = (LsfgConfig) this.payload;
                int multiplier = lsfgConfig.multiplier;
                // Formats flowScale to two decimals, for example 0.5 becomes 0.50; with no Locale
                // argument, the device's default locale decides the decimal separator.
                String format = String.format("%.2f", Arrays.copyOf(new Object[]{lsfgConfig.flowScale}, 1));
                // The size shown is the service's capture size, not the frame-gen size set during
                // re-init.
                OverlayManager.checkLine("LSFG: " + width + "×" + height + " ×" + multiplier + " flow=" + format);
                return;
            }
            default: {
                emoji.BackgroundDefaultLoader loader = (emoji.BackgroundDefaultLoader) this.receiver;
                EmojiCompat.MetadataRepoLoaderCallback callback = (EmojiCompat.MetadataRepoLoaderCallback) this.owner;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.payload;
                // Any failure, including a null config, calls onFailed and shuts the executor
                // down. On success the executor is handed to the loader and to
                // BackgroundLoaderCallback, and this method does not shut it down.
                try {
                    emoji.EmojiCompatConfig config = emoji.EmojiCompatConfig.create((Context) loader.context);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    fontrequest.FontRequestMetadataLoader metadataLoader = (fontrequest.FontRequestMetadataLoader) config.metadataLoader;
                    // The executor is set under the metadata loader's own lock, before load is
                    // called, so the load uses this executor.
                    synchronized (metadataLoader.lock) {
                        metadataLoader.executor = threadPoolExecutor;
                    }
                    config.metadataLoader.load(new emoji.BackgroundLoaderCallback(callback, threadPoolExecutor));
                    return;
                } catch (Throwable th) {
                    callback.onFailed(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            }
        }
    }
}
