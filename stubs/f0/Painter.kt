// Stand-in name for androidx.compose.ui.graphics.painter.BitmapPainter (f0.a_2, obfuscated in the decompiled code): a Painter that
// draws through the real BitmapPainter (the real class is final).
package f0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter

open class a_2(image: b0.f_2) : Painter() {
    private val real = BitmapPainter(image.real)

    override val intrinsicSize: Size get() = real.intrinsicSize

    override fun DrawScope.onDraw() {
        with(real) { draw(size) }
    }
}
