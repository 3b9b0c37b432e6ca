package helpers;

import android.content.Context;
import android.content.Intent;

import com.welritia.android.session.LsfgForegroundService;
import lsfg.settings.CaptureSource;

/**
 * The app's Shizuku session start intent (startSessionIntent) beside a library member (clip).
 */
public class StreamUtils {
    /** Modifier.clip(shape). */
    public static androidx.compose.ui.Modifier clip(Object modifier, Object shape) {
        return androidx.compose.ui.draw.ClipKt.clip((androidx.compose.ui.Modifier) modifier, (androidx.compose.ui.graphics.Shape) shape);
    }

    /** START_SESSION for a Shizuku capture of the target app. */
    public static Intent startSessionIntent(Context context, String targetPackage, boolean fpsCounter) {
        return new Intent(context, LsfgForegroundService.class).setAction(LsfgForegroundService.ACTION_START)
                .putExtra("target_package", targetPackage).putExtra("fps_counter", fpsCounter)
                .putExtra("capture_source", CaptureSource.SHIZUKU.value);
    }
}
