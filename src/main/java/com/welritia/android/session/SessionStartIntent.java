package com.welritia.android.session;

import android.content.Context;
import android.content.Intent;

import lsfg.settings.CaptureSource;

/** The START_SESSION intent of a capture the user allowed (MediaProjection). */
public final class SessionStartIntent {
    /** START_SESSION for a capture the user allowed (MediaProjection): the result and the session options. */
    public static Intent forMediaProjection(Context context, int resultCode, Intent data, String targetPackage, boolean fpsCounter, CaptureSource source) {
        return new Intent(context, LsfgForegroundService.class).setAction(LsfgForegroundService.ACTION_START)
                .putExtra("result_code", resultCode).putExtra("result_data", data)
                .putExtra("target_package", targetPackage).putExtra("fps_counter", fpsCounter)
                .putExtra("capture_source", source.value);
    }
}
