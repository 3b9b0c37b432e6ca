// Stand-in name for an androidx.core.view lambda holder (obfuscated; ctor (12, view), l = view); only SkipScreenshotTask builds one and sets l.
package c1;

import android.view.View;

public final class i_2 {
    public final int kind;
    public View l;

    public i_2(int kind, View view) {
        this.kind = kind;
        this.l = view;
    }
}
