// Stand-in name for R8 outlines (synthetic): a SharedPreferences boolean write and a data-class hash step.
package base;

import android.content.SharedPreferences;

public class Outlines {
    /** prefs.edit().putBoolean(key, value).apply() */
    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /** One step of a data-class hashCode: (hash + Float.hashCode(value)) * multiplier. */
    public static int hashStep(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
