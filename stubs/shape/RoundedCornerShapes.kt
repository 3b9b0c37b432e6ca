// RoundedCornerShape(size.dp) for Java: the Dp overload's JVM name is mangled.
@file:JvmName("RoundedCorners")

package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape(size.dp). */
fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
