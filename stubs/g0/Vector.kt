// Stand-in names for androidx.compose.ui.graphics.vector (obfuscated in the decompiled code): e_2 = ImageVector.Builder
// (its constructor takes Dp, so it is mangled), f_2 = ImageVector (wrapped: the real class is final), G_2 = VectorKt.
package g0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** An ImageVector as the Java holds it. */
open class f_2(@JvmField val real: ImageVector)

/** ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror); mask 96 leaves tint and blend mode at their defaults. */
open class e_2(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
               tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, @Suppress("UNUSED_PARAMETER") defaults: Int) {
    @JvmField val real: ImageVector.Builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        autoMirror = autoMirror)

    /** build(). */
    fun b(): f_2 = f_2(real.build())

    companion object {
        /** addPath(pathData, fill = brush) with the other arguments at their defaults. */
        @JvmStatic fun a(builder: e_2, pathData: Any, fill: graphics.P_2) {
            @Suppress("UNCHECKED_CAST")
            val nodes = (pathData as List<Any>).map { if (it is vector.PathNodes) it.real else it as PathNode }
            builder.real.addPath(nodes, fill = fill.real as Brush)
        }
    }
}

open class G_2 protected constructor() {
    companion object {
        /** DefaultFillType (PathFillType.NonZero, whose value is 0). */
        @JvmField val a: Int = 0
    }
}
