/*
 * Update listener for a LauncherHandle's float animators: mode 0 passes each animated value to
 * setProgress, and any other mode copies it into the progress view's pulseAlpha.
 */
package com.welritia.android.session

import android.animation.ValueAnimator

class PanelAnimatorListener(
    private val owner: LauncherHandle,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                val progress = animation.animatedValue as Float
                owner.setProgress(progress)
                return
            }
            else -> {
                val value = animation.animatedValue as Float
                val canvasProgressView = owner.progressView
                // Skips the redraw when there is no progress view or the alpha is unchanged; the
                // animator must yield Float values, since the cast throws otherwise.
                if (canvasProgressView != null && canvasProgressView.pulseAlpha != value) {
                    canvasProgressView.pulseAlpha = value
                    canvasProgressView.invalidate()
                }
                return
            }
        }
    }
}
