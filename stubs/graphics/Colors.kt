// Compose colours for Java as packed longs: Color is a value class, so its constants and members have mangled JVM names.
@file:JvmName("Colors")

package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb

/** Color.Black. */
@JvmField val black: Long = Color.Black.value.toLong()

/** Color.Transparent. */
@JvmField val transparent: Long = Color.Transparent.value.toLong()

/** Color.Unspecified. */
@JvmField val unspecified: Long = Color.Unspecified.value.toLong()

/** Color(color).copy(alpha = alpha). */
fun copy(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** Color(color).toArgb(). */
fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

/** SolidColor(Color(color)). */
fun solidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))
