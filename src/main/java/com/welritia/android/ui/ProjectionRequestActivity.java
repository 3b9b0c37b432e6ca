/*
 * Asks for screen-capture consent on the activity's first creation and, on approval, builds the
 * session start intent from the grant, the target_package extra and the saved FPS-counter flag. It
 * then starts that intent as a foreground service. Either answer finishes the activity, so it
 * lasts one consent round trip.
 */
package com.welritia.android.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionConfig;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.welritia.android.R;
import com.welritia.android.session.SessionStartIntent;
import lsfg.settings.CaptureSource;
import lsfg.settings.SettingsStore;

/**
 * Asks for screen-capture consent for the app named by target_package (started from the launcher
 * overlay, outside the main screen) and, once given, starts the frame-generation session.
 */
public final class ProjectionRequestActivity extends Activity {
    private static final int REQUEST_CAPTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved state means this is a recreated instance while the first consent request is
        // still pending, and that request's result comes back here. Asking again would stack a
        // second prompt.
        if (savedInstanceState != null) return;
        MediaProjectionManager manager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        // From API 34 the config for user choice is passed to the capture intent; older versions
        // only have the plain capture intent.
        Intent request = Build.VERSION.SDK_INT >= 34
                ? manager.createScreenCaptureIntent(MediaProjectionConfig.createConfigForUserChoice())
                : manager.createScreenCaptureIntent();
        startActivityForResult(request, REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of other requests are left to super, since this activity only issued
        // REQUEST_CAPTURE.
        if (requestCode != REQUEST_CAPTURE) return;
        // The session needs both the result code and the data intent of the grant. A denial or a
        // null data intent shows the toast instead.
        if (resultCode == RESULT_OK && data != null) {
            String target = getIntent().getStringExtra("target_package");
            boolean fpsCounter = new SettingsStore(this).loadConfig().fpsCounterEnabled;
            ContextCompat.startForegroundService(this, SessionStartIntent.forMediaProjection(this, resultCode, data, target, fpsCounter, CaptureSource.MEDIA_PROJECTION));
        } else {
            Toast.makeText(this, R.string.error_capture_denied, Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
