// Stand-in name for androidx.compose.ui.platform.ComposeView (readable invented name). The real class is final, so this is
// the same small view over the real AbstractComposeView: it shows the content that setContent gives it.
package platform

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import android.view.MotionEvent

class ComposeView(context: Context) : AbstractComposeView(context) {
    private val content = mutableStateOf<Function2<Composer, Int, Unit>?>(null)

    override var shouldCreateCompositionOnAttachedToWindow: Boolean = false
        private set

    @Composable
    override fun Content() {
        content.value?.invoke(currentComposer, 0)
    }

    override fun getAccessibilityClassName(): CharSequence = javaClass.name

    /** setContent(content); content is a composable lambda (runtime.ComposableWrapper). */
    @Suppress("UNCHECKED_CAST")
    fun setContent(content: Function2<*, *, *>) {
        shouldCreateCompositionOnAttachedToWindow = true
        this.content.value = content as Function2<Composer, Int, Unit>
        if (isAttachedToWindow) {
            createComposition()
        }
    }

    // AndroidComposeView internals that only TaskRunner's library cases (semantics, hover) name: declarations alone.
    @JvmField var hoverExitPending: Boolean = false
    @JvmField var lastHoverEvent: MotionEvent? = null

    fun setSemanticsEnabled(enabled: Boolean) {}

    fun dispatchHover(event: MotionEvent): Boolean = false

    fun getSemanticsOwner(): SemanticsOwner = SemanticsOwner()

    class SemanticsOwner {
        fun rootNode(): semantics.SemanticsNode? = null
    }
}
