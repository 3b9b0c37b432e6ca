package b0

import android.graphics.Canvas

object c_2 {
    @JvmField
    val a = Canvas()

    /**
     * Throws ClassCastException when canvas is not a b_2.
     */
    @JvmStatic
    fun a(canvas: q_2): Canvas {
        return (canvas as b_2).a
    }
}
