// androidx.core TypefaceCompatUtil.mmap and emoji2's metadata read, as TaskRunner's font-loading case calls them.
package files;

import android.content.Context;
import android.net.Uri;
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
}
