package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.graphics.Bitmap;

import platform.AndroidCompositionLocals_androidKt;

public abstract class AppIconCache {
	/**
	 * Shared by AppIconLoader and rememberAppIcon, so one loaded icon serves both.
	 */
	public static final BitmapCache iconCache = new BitmapCache(0x400000);

	public static final f0.a_2 rememberAppIcon(int sizePx, I.r_2 composer, String str) {
		Intrinsics.checkNotNullParameter(str, "packageName");
		composer.U(15106091);
		final Context appContext = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
		composer.U(-191327208);
		boolean inputsChanged = composer.g(str) | composer.e(sizePx);
		Object valueK = composer.K();
		I.Z_2 empty = I.m_2.a;
		if (inputsChanged || valueK == empty) {
			// Cache key, e.g. "com.example.app@96"; the same package at another size is cached
			// separately.
			valueK = str + "@" + sizePx;
			composer.e0(valueK);
		}
		final String key = (String) valueK;
		composer.r(false);
		composer.U(-191324687);
		boolean keyChanged = composer.g(key);
		valueK = composer.K();
		if (keyChanged || valueK == empty) {
			// A cache hit seeds the state so the icon shows on the first frame; a miss starts it
			// as null.
			Bitmap bitmap = (Bitmap) iconCache.get(key);
			valueK = I.d_2.M(bitmap != null ? new f0.a_2(new b0.f_2(bitmap)) : null, I.Z_2.o);
			composer.e0(valueK);
		}
		I.f0_2 painterState = (I.f0_2) valueK;
		composer.r(false);
		composer.U(-191318464);
		boolean effectInputsChanged = composer.g(painterState) | composer.g(key) | composer.i(appContext) | composer.g(str) | composer.e(sizePx);
		valueK = composer.K();
		if (effectInputsChanged || valueK == empty) {
			// Rebuilt when any input changes, including the state holder.
			BitmapLoadJob job = new BitmapLoadJob(painterState, key, appContext, str, sizePx);
			composer.e0(job);
			valueK = job;
		}
		Function2 loadEffect = (Function2) valueK;
		composer.r(false);
		I.d_2.e(composer, loadEffect, key);
		// Null on a cache miss until painterState is set.
		f0.a_2 img = (f0.a_2) painterState.getValue();
		composer.r(false);
		return img;
	}
}
