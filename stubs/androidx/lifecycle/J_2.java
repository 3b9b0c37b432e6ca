// Stand-in name for androidx.lifecycle's ViewTreeLifecycleOwner / ViewTreeViewModelStoreOwner (R8-merged and
// obfuscated in the decompiled code).
package androidx.lifecycle;

import android.view.View;

public class J_2 {
    /** ViewTreeLifecycleOwner.get(view). */
    public static LifecycleOwner g(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    /** ViewTreeViewModelStoreOwner.get(view). */
    public static ViewModelStoreOwner h(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }

    /** ViewTreeLifecycleOwner.set(view, owner). */
    public static void k(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }
}
