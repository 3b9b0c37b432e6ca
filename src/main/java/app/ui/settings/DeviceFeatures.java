package app.ui.settings;

import android.content.Context;

/** What kind of device the app runs on. */
public class DeviceFeatures {
    /** Whether the device is a TV (leanback): the app list then leaves out the Accessibility card. */
    public static boolean isTelevision(Context context) {
        return context.getPackageManager().hasSystemFeature("android.software.leanback");
    }
}
