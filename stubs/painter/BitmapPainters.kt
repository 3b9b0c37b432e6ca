// BitmapPainter(bitmap.asImageBitmap()) for Java: the BitmapPainter factory's JVM name is mangled.
@file:JvmName("BitmapPainters")

package painter

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter

/** BitmapPainter(bitmap.asImageBitmap()). */
fun bitmapPainter(bitmap: Bitmap): BitmapPainter = BitmapPainter(bitmap.asImageBitmap())
