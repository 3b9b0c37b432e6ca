// Stand-in names for compose-ui graphics (obfuscated in the decompiled code): s_2 = Color.Companion with Color.copy (mangled),
// f_2 = AndroidImageBitmap (asImageBitmap of a Bitmap).
package b0

import android.graphics.Bitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

open class s_2 protected constructor() : graphics.s_2() {
    companion object {
        /** Color(color).copy(alpha = alpha) as its packed value. */
        @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}

/** Bitmap.asImageBitmap(). */
open class f_2(bitmap: Bitmap) {
    @JvmField val real: ImageBitmap = bitmap.asImageBitmap()
}
