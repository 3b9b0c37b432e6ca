// Stand-in name for an R8-merged class (readable invented name): androidx.core TypefaceCompatUtil.mmap, emoji2's
// metadata read, ViewTreeSavedStateRegistryOwner get/set and navigation's navOptions.
package files;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import java.nio.MappedByteBuffer;

public class FileBytes {
    /** TypefaceCompatUtil.mmap(context, null, uri). */
    public static MappedByteBuffer map(Object context, Object uri) {
        return (MappedByteBuffer) androidx.core.graphics.TypefaceCompatUtil.mmap((Context) context, null, (Uri) uri);
    }

    /**
     * The font's metadata. emoji2 keeps its reader package-private, so this hands on the buffer, which
     * MetadataHolder gives to MetadataRepo.create (the reader's public entry).
     */
    public static Object readMetadata(MappedByteBuffer buffer) {
        return buffer;
    }

    /** ViewTreeSavedStateRegistryOwner.get(view). */
    public static SavedStateRegistryOwner findOwner(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }

    /** ViewTreeSavedStateRegistryOwner.set(view, owner). */
    public static void setOwner(View view, SavedStateRegistryOwner owner) {
        ViewTreeSavedStateRegistryOwner.set(view, owner);
    }

    /** navOptions(builder): builder is given the options as o1.F_2, applied to the real builder after it returns. */
    @SuppressWarnings("unchecked")
    public static NavOptions wrap(Object builder) {
        return NavOptionsBuilderKt.navOptions(real -> {
            o1.F_2 options = new o1.F_2();
            ((kotlin.jvm.functions.Function1<Object, Object>) builder).invoke(options);
            options.applyTo(real);
            return kotlin.Unit.INSTANCE;
        });
    }
}
