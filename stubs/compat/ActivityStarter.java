// Stand-in name for androidx.core.content.ContextCompat (invented in the decompiled code): startForegroundService is ContextCompat's own.
package compat;

import androidx.core.content.ContextCompat;

public class ActivityStarter extends ContextCompat {
    protected ActivityStarter() {
    }
}
