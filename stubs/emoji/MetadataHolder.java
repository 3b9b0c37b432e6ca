// androidx.emoji2.text.MetadataRepo: holds the real repo.
package emoji;

import android.graphics.Typeface;
import androidx.emoji2.text.MetadataRepo;
import java.io.IOException;
import java.nio.ByteBuffer;

public class MetadataHolder {
    /** The real metadata repo. */
    public final MetadataRepo real;

    /** MetadataRepo.create(typeface, metadata): metadata is the font's mapped buffer (FileBytes.readMetadata). */
    public MetadataHolder(Typeface typeface, Object metadata) throws IOException {
        real = MetadataRepo.create(typeface, (ByteBuffer) metadata);
    }
}
