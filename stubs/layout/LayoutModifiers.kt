// foundation-layout's size and padding modifiers and spacedBy, which take Dp (a value class), so that their JVM
// names are mangled: Java reaches them here with plain floats.
@file:JvmName("LayoutModifiers")

package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifier.fillMaxWidth(). */
@JvmField val fillMaxWidth: Modifier = Modifier.fillMaxWidth()

/** Modifier.fillMaxSize(). */
@JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()

/** height(dp). */
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** size(dp). */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** padding(start, top, end, bottom); a set bit in defaults leaves that side 0. */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
    modifier.padding(
        start = if (defaults and 1 != 0) 0.dp else start.dp,
        top = if (defaults and 2 != 0) 0.dp else top.dp,
        end = if (defaults and 4 != 0) 0.dp else end.dp,
        bottom = if (defaults and 8 != 0) 0.dp else bottom.dp)

/** padding(horizontal, vertical); a set bit in defaults leaves that axis 0. */
fun paddingAxes(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
    modifier.padding(
        horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
        vertical = if (defaults and 2 != 0) 0.dp else vertical.dp)

/** padding(horizontal, vertical). */
fun paddingAxes(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

/** Arrangement.spacedBy(space.dp), for a Row or a Column. */
class SpacedBy private constructor(private val real: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical by real {
    constructor(space: Float) : this(Arrangement.spacedBy(space.dp))

    override fun equals(other: Any?) = other is SpacedBy && other.real == real
    override fun hashCode() = real.hashCode()
}
