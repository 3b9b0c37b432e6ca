// androidx.core.provider.FontsContractCompat.FontInfo: holds the real info.
package emoji;

import android.net.Uri;
import androidx.core.provider.FontsContractCompat;

public class FontResult {
    /** The real font info. */
    public final FontsContractCompat.FontInfo real;
    /** getResultCode(). */
    public final int statusCode;
    /** getUri(). */
    public final Uri uri;

    public FontResult(FontsContractCompat.FontInfo real) {
        this.real = real;
        statusCode = real.getResultCode();
        uri = real.getUri();
    }
}
