package flow

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/** Cancels a press that is still pending, then emits and stores a new press at [value]. */
suspend fun stateUpdateLambda(
    state: MutableState<PressInteraction.Press?>,
    value: Offset,
    listener: MutableInteractionSource?,
) {
    // The earlier press is cancelled first, so this state never has two overlapping presses.
    state.value?.let { prev ->
        val ended = PressInteraction.Cancel(prev)
        listener?.emit(ended)
        // Cleared before the new press is emitted, so a cancel during emit does not leave a press
        // that has already ended.
        state.value = null
    }
    val started = PressInteraction.Press(value)
    // With a null listener nothing is emitted, but the state is still updated.
    listener?.emit(started)
    state.value = started
}
