/*
 * One-argument callback whose meaning and captured values depend on kind. Kind 0 is a LazyColumn
 * content block: first is the app list, second the settings store, third the nav controller, and
 * it adds one row per app keyed by package name and index. Any other kind handles an activity
 * result: first is a Context, second an error-message state, third a State holding the LsfgConfig.
 * On success it opens the target app and starts LsfgForegroundService with the returned data.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.State;

import android.content.Context;
import android.content.Intent;

import app.ui.list.SettingsListRow;
import com.welritia.android.session.LsfgForegroundService;

import java.io.File;
import java.util.List;

import lsfg.settings.LsfgConfig;
import lsfg.settings.SettingsStore;

public final class LauncherCallback implements Function1 {
	public final int kind;
	public final Object first;
	public final Object second;
	public final Object third;

	public LauncherCallback(Object first, Object second, Object third, int id) {
		this.kind = id;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0: {
				lazy.LazyListScopeWrapper listScope = (lazy.LazyListScopeWrapper) obj;
				Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
				AppKeyFactory keyFactory = new AppKeyFactory(0);
				List apps = (List) this.first;
				int size = apps.size();
				// Maps each item index to its key through AppKeyFactory.
				ItemKeyProvider itemKey = new ItemKeyProvider(keyFactory, apps, 0);
				lazy.NullContentType contentType = new lazy.NullContentType(6, apps);
				SettingsListRow row = new SettingsListRow(apps, (SettingsStore) this.second, (androidx.navigation.NavHostController) this.third, 1);
				// One item per app, each drawn by the row wrapped in a composable lambda.
				listScope.items(size, itemKey, contentType, new runtime.ComposableWrapper(-1091073711, row, true));
				return kotlin.Unit.INSTANCE;
			}
			default: {
				androidx.activity.result.ActivityResult act = (androidx.activity.result.ActivityResult) obj;
				Intrinsics.checkNotNullParameter(act, "result");
				Context context2 = (Context) this.first;
				androidx.compose.runtime.MutableState errorState = (androidx.compose.runtime.MutableState) this.second;
				int resultCode = act.getResultCode();
				// -1 is Activity.RESULT_OK; a cancel or any other code shows the same error as
				// missing data.
				if (resultCode == -1) {
					final Intent data = act.getData();
					if (data != null) {
						String str2 = ((LsfgConfig) ((State) this.third).getValue()).targetPackage;
						// Without a configured target package an error is shown and nothing is
						// started.
						if (str2 == null) {
							errorState.setValue(context2.getString(2131230748));
						} else {
							Intent intent2 = context2.getPackageManager().getLaunchIntentForPackage(str2);
							// When the package has no launch intent the app is not opened, but the
							// service is still started.
							if (intent2 != null) {
								// 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity
								// requires when the context is not an Activity.
								context2.startActivity(intent2.addFlags(0x10000000));
							}
							File file = LsfgForegroundService.lastBenchmarkReport;
							// The result code and data are forwarded as extras with the target
							// package; the fps counter is off and a benchmark is requested.
							Intent intent = new Intent(context2, LsfgForegroundService.class).setAction("com.welritia.android.action.START_SESSION").putExtra("result_code", resultCode).putExtra("result_data", data).putExtra("target_package", str2).putExtra("fps_counter", false).putExtra("capture_source", "media_projection").putExtra("benchmark_requested", true);
							Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
							androidx.core.content.ContextCompat.startForegroundService(context2, intent);
						}
					} else {
						errorState.setValue(context2.getString(2131230959));
					}
				} else {
					errorState.setValue(context2.getString(2131230959));
				}
				return kotlin.Unit.INSTANCE;
			}
		}
	}
}
