package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon of the "how it works" card of the automatic overlay: the session's play mark. */
val SessionIcon: ImageVector
    get() = Icons.Filled.PlayArrow
