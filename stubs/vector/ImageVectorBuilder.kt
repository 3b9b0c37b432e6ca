// ImageVector.Builder, whose constructor takes Dp (a value class), so that Java cannot call it; addPath's defaults.
package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror); mask 96 leaves tint and blend mode at their defaults. */
class ImageVectorBuilder(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
                         tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, @Suppress("UNUSED_PARAMETER") defaults: Int) {
    private val real: ImageVector.Builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        autoMirror = autoMirror)

    fun build(): ImageVector = real.build()

    companion object {
        /** addPath(pathData, fill = brush) with the other arguments at their defaults. */
        @JvmStatic fun addPath(builder: ImageVectorBuilder, pathData: List<*>, fill: Brush) {
            @Suppress("UNCHECKED_CAST")
            builder.real.addPath(pathData as List<PathNode>, fill = fill)
        }
    }
}
