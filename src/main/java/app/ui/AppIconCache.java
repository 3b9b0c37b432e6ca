/*
 * Supplies a Compose painter for an installed app's icon at a given pixel size, backed by the
 * shared bitmap cache. During composition it builds a cache key from the package name and size,
 * remembers a state seeded from any bitmap already cached under that key, and hands that state and
 * the load inputs to a BitmapLoadJob run through LaunchedEffect. Each startReplaceGroup is closed
 * by a matching end(false), and the outer group opened first is closed last, just before
 * returning.
 */
package app.ui;

import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class AppIconCache {
	/**
	 * AppIconLoader reads and fills this same cache under the same keys; the capacity argument
	 * 0x400000 is 4,194,304.
	 */
	public static final BitmapCache iconCache = new BitmapCache(0x400000);

	public static final androidx.compose.ui.graphics.painter.Painter rememberAppIcon(int sizePx, runtime.Composer composer, String str) {
		Intrinsics.checkNotNullParameter(str, "packageName");
		composer.startReplaceGroup(15106091);
		final Context appContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
		composer.startReplaceGroup(-191327208);
		// The key is rebuilt only when the package name or size changes; for example,
		// "com.example.app" at 96 gives "com.example.app@96".
		boolean inputsChanged = composer.changed(str) | composer.changed(sizePx);
		Object valueK = composer.rememberedValue();
		Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
		// The empty sentinel means nothing has been remembered yet, so the first composition
		// always computes the value.
		if (inputsChanged || valueK == empty) {
			valueK = str + "@" + sizePx;
			composer.updateRememberedValue(valueK);
		}
		final String key = (String) valueK;
		composer.end(false);
		composer.startReplaceGroup(-191324687);
		boolean keyChanged = composer.changed(key);
		valueK = composer.rememberedValue();
		// Seeding from the cache on a key change lets a cached icon show on the first frame; on a
		// miss the state holds null until it is filled.
		if (keyChanged || valueK == empty) {
			Bitmap bitmap = (Bitmap) iconCache.get(key);
			valueK = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(bitmap != null ? painter.BitmapPainters.bitmapPainter(bitmap) : null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
			composer.updateRememberedValue(valueK);
		}
		androidx.compose.runtime.MutableState painterState = (androidx.compose.runtime.MutableState) valueK;
		composer.end(false);
		composer.startReplaceGroup(-191318464);
		boolean effectInputsChanged = composer.changed(painterState) | composer.changed(key) | composer.changedInstance(appContext) | composer.changed(str) | composer.changed(sizePx);
		valueK = composer.rememberedValue();
		if (effectInputsChanged || valueK == empty) {
			BitmapLoadJob job = new BitmapLoadJob(painterState, key, appContext, str, sizePx);
			composer.updateRememberedValue(job);
			valueK = job;
		}
		Function2 loadEffect = (Function2) valueK;
		composer.end(false);
		// The effect is keyed on the key alone, so a rebuilt job with an unchanged key does not
		// restart the running coroutine.
		EffectsKt.LaunchedEffect(key, loadEffect, composer, 0);
		// This is null until a bitmap is available, so callers must draw something else in that
		// case.
		androidx.compose.ui.graphics.painter.Painter img = (androidx.compose.ui.graphics.painter.Painter) painterState.getValue();
		composer.end(false);
		return img;
	}
}
