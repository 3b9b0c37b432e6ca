// androidx.core.provider.FontsContractCompat.
package fonts;

import android.content.Context;
import android.graphics.Typeface;
import androidx.core.provider.FontsContractCompat;

public class FontBuilder {
    /** FontsContractCompat.buildTypeface(context, null, fonts). */
    public static Typeface buildTypeface(Object context, emoji.FontResult[] fonts) {
        FontsContractCompat.FontInfo[] infos = new FontsContractCompat.FontInfo[fonts.length];
        for (int i = 0; i < fonts.length; i++) {
            infos[i] = fonts[i].real;
        }
        return FontsContractCompat.buildTypeface((Context) context, null, infos);
    }
}
