/*
 * Coroutine body that produces an app icon bitmap for one package at a square size, using the
 * shared icon cache under the caller's key. A cached bitmap is returned at once. Otherwise it asks
 * the package manager for the app's icon, falls back to the default activity icon, rasterizes the
 * drawable to sizePx by sizePx, stores it under the key and returns it. An exception in any of
 * these three steps is captured as a Result failure and turned into null, so a package that is not
 * installed leads to the fallback icon rather than a throw.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

public final class AppIconLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Set by create to the scope the coroutine runs in.
	 */
	public Object scope;
	public final String key;
	public final Context appContext;
	public final String packageName;
	public final int sizePx;

	public AppIconLoader(String key, Context context, String packageName, int sizePx, kotlin.coroutines.Continuation completion) {
		super(2, completion);
		this.key = key;
		this.appContext = context;
		this.packageName = packageName;
		this.sizePx = sizePx;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
		// Each call builds a fresh copy through create and runs its body directly, so the caller
		// receives the Bitmap or null that invokeSuspend returns.
		return ((AppIconLoader) create(coroutineScope, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
		AppIconLoader appIconLoader = new AppIconLoader(this.key, this.appContext, this.packageName, this.sizePx, completion);
		appIconLoader.scope = obj;
		return appIconLoader;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Rethrows if the value this body is resumed with is a failure.
		kotlin.ResultKt.throwOnFailure(result);
		kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
		LruCache cache = AppIconCache.iconCache;
		Bitmap bitmap = (Bitmap) cache.get(this.key);
		// A cache hit skips the package manager entirely.
		if (bitmap != null) return bitmap;
		PackageManager pm = this.appContext.getPackageManager();
		String pkgName = this.packageName;
		try {
			result = pm.getApplicationIcon(pkgName);
		} catch (Throwable t) {
			result = kotlin.ResultKt.createFailure(t);
		}
		// A kotlin.Result.Failure value only comes from the catch branches and counts as a failed step.
		Drawable drawable = (Drawable) (result instanceof kotlin.Result.Failure ? null : result);
		// Reached when the app's own icon could not be loaded.
		if (drawable == null) {
			try {
				result = pm.getDefaultActivityIcon();
			} catch (Throwable t) {
				result = kotlin.ResultKt.createFailure(t);
			}
			drawable = (Drawable) (result instanceof kotlin.Result.Failure ? null : result);
			if (drawable == null) return null;
		}
		int iconSize = this.sizePx;
		try {
			// Passing null for the config leaves the bitmap config to toBitmap; width and height
			// are both iconSize.
			result = androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, iconSize, iconSize, null);
		} catch (Throwable t) {
			result = kotlin.ResultKt.createFailure(t);
		}
		Bitmap bitmap2 = (Bitmap) (result instanceof kotlin.Result.Failure ? null : result);
		if (bitmap2 == null) return null;
		// Only a successful conversion is cached, so a failed load is tried again on the next run.
		AppIconCache.iconCache.put(this.key, bitmap2);
		return bitmap2;
	}
}
