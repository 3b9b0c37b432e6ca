package N1;

import android.content.Context;

import helpers.CrashFiles;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;
import androidx.emoji2.text.EmojiCompat;

import kotlin.ranges.RangesKt;

/**
 * Merged class (R8): the app's Java-crash members, and kotlin.ranges.RangesKt as n/q/r/o. Its other
 * library members (Z, c, N ...) are added beside these where the library names are written.
 */
public class a_2 {
    /** RangesKt.coerceAtLeast */
    public static long n(long value, long min) {
        return RangesKt.coerceAtLeast(value, min);
    }

    /** RangesKt.coerceIn */
    public static float q(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** RangesKt.coerceIn */
    public static int r(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** RangesKt.coerceAtMost */
    public static float o(float value, float max) {
        return RangesKt.coerceAtMost(value, max);
    }

    /** Set once the crash logging handler is installed in this process. */
    public static boolean a_3;

    /**
     * Appends the uncaught exception to last_crash.txt, which the next UI start shows and offers to
     * share. Appending keeps an earlier crash that was not shown yet.
     */
    public static void writeJavaCrash(Context context, Thread thread, Throwable throwable) throws IOException {
        try (PrintWriter pw = new PrintWriter(new FileWriter(CrashFiles.lastCrashFile(context), true))) {
            pw.println("=== Java crash " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date())
                    + " thread=" + thread.getName() + " ===");
            throwable.printStackTrace(pw);
        }
    }

    /** androidx.core DrawableKt.toBitmap(drawable, width, height) */
    public static Bitmap Z(Drawable drawable, int width, int height) {
        return DrawableKt.toBitmap(drawable, width, height, null);
    }

    /** As an instance, emoji2's metadata loader callback, handing on to the real one. */
    private final EmojiCompat.MetadataRepoLoaderCallback callback;

    public a_2(EmojiCompat.MetadataRepoLoaderCallback callback) {
        this.callback = callback;
    }

    /** MetadataRepoLoaderCallback.onFailed(throwable) */
    public void N(Throwable throwable) {
        callback.onFailed(throwable);
    }

    /**
     * LazyColumn(modifier, verticalArrangement, content) (compose-foundation LazyDslKt). The compiled call
     * passes null/false placeholders for the arguments it leaves at their defaults (state, contentPadding,
     * reverseLayout, horizontalAlignment, flingBehavior, userScrollEnabled); they take them here.
     */
    public static void c(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, boolean reverseLayout,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, Object horizontalAlignment,
            Object flingBehavior, boolean userScrollEnabled, kotlin.jvm.functions.Function1<Object, ?> content,
            runtime.Composer composer, int changed) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, null, null, false, verticalArrangement, null, null,
                true, scope -> {
                    content.invoke(new s.g_2(scope));
                    return kotlin.Unit.INSTANCE;
                }, composer, changed, 2 | 4 | 8 | 32 | 64 | 128);
    }
}
