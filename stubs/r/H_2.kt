// BARE DECLARATION for the uiB branch's compile only (the layout names belong to the uiA branch, which replaces this):
// stand-in name for androidx.compose.foundation.layout.PaddingValues.
package r

import androidx.compose.foundation.layout.PaddingValues

open class H_2(@JvmField val real: PaddingValues) : PaddingValues by real {
    companion object {
        @JvmStatic fun of(padding: PaddingValues): H_2 = H_2(padding)
    }
}
