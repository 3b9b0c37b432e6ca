package app.ui;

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
				Q1.j_2.f("app", appTarget);
				return appTarget.packageName + "#" + applyId;
			default:
				applyId = index;
				AppTarget installedApp = (AppTarget) obj2;
				Q1.j_2.f("app", installedApp);
				return installedApp.packageName + "#" + applyId;
		}
	}
}
