// Stand-in names for compose-foundation shapes (obfuscated in the decompiled code): d_2 = CornerBasedShape (wraps the real
// shape, whose createOutline is mangled), e_2 = RoundedCornerShapeKt (RoundedCornerShape(dp) is mangled).
package w

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A real Shape (it hands every call to the one it wraps). */
open class d_2(@JvmField val real: Shape) : Shape by real {
    override fun equals(other: Any?) = other is d_2 && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()
}

open class e_2 protected constructor() {
    companion object {
        /** RoundedCornerShape(size.dp). */
        @JvmStatic fun a(size: Int): d_2 = d_2(RoundedCornerShape(size.dp))
    }
}
