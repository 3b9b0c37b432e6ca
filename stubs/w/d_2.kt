// BARE DECLARATION for the uiB branch's compile only (the shape names belong to the uiA branch, which replaces this):
// stand-in name for a Compose shape (RoundedCornerShape).
package w

import androidx.compose.ui.graphics.Shape

open class d_2(@JvmField val real: Shape) : Shape by real {
    companion object {
        @JvmStatic fun of(shape: Shape): d_2 = d_2(shape)
    }
}
