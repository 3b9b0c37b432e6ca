package b2

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object e_2 {
    @JvmField
    val a: Int = 0

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Any reflection or construction failure leaves the result null instead of failing class
     * initialization.
     */
    init {
        val mainDispatcher = runCatching { d_2(a(Looper.getMainLooper())) }.getOrNull()
    }

    /**
     * Reflectively calls the static Handler.createAsync(Looper); it throws where that method is
     * absent.
     */
    @JvmStatic
    fun a(looper: Looper): Handler {
        return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
    }
}
