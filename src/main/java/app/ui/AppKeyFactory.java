/*
 * Builds a lazy-list item key from an index and an app as the package name, "#" and the index;
 * index 3 for package "a.b" gives "a.b#3". Both kinds produce the same key, and a null app throws.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public final class AppKeyFactory implements Function2 {
	public final int kind;

	public AppKeyFactory(int id) {
		this.kind = id;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		int applyId;
		Integer index = (Integer) obj;
		switch (this.kind) {
			case 0: 
				applyId = index;
				AppTarget appTarget = (AppTarget) obj2;
				Intrinsics.checkNotNullParameter(appTarget, "app");
				return appTarget.packageName + "#" + applyId;
			default:
				applyId = index;
				AppTarget installedApp = (AppTarget) obj2;
				Intrinsics.checkNotNullParameter(installedApp, "app");
				return installedApp.packageName + "#" + applyId;
		}
	}
}
