package N1;

import android.content.Context;
import android.content.Intent;

import com.welritia.android.session.LsfgForegroundService;
import java.io.Closeable;
import lsfg.settings.CaptureSource;

/**
 * Merged class (R8): the app's session start intent (n) beside library members: kotlin.io.CloseableKt
 * (y) and kotlin.text.CharsKt (u) here; the others (w ...) are added where the library names are written.
 */
public class b_2 {
    /** CloseableKt.closeFinally */
    public static void y(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** CharsKt.checkRadix */
    public static int u(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    /** START_SESSION for a capture the user allowed (MediaProjection): the result and the session options. */
    public static Intent n(Context context, int resultCode, Intent data, String targetPackage, boolean fpsCounter, CaptureSource source) {
        return new Intent(context, LsfgForegroundService.class).setAction(LsfgForegroundService.ACTION_START)
                .putExtra("result_code", resultCode).putExtra("result_data", data)
                .putExtra("target_package", targetPackage).putExtra("fps_counter", fpsCounter)
                .putExtra("capture_source", source.value);
    }

    /** Modifier.clip(shape) (compose-ui ClipKt). */
    public static U.o_2 w(androidx.compose.ui.Modifier modifier, Object shape) {
        return draw.ClipKt.clip(modifier, shape);
    }
}
