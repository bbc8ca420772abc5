// Bridges: Compose UI's LocalView (ViewLocals.localView) and an R8-merged composition local (UiLocals.sharedLocal,
// a plain stand-in key) under renamed names.
package ui

import androidx.compose.ui.platform.LocalView

object ViewLocals {
    @JvmField
    val localView: Any = LocalView
}

object UiLocals {
    @JvmField
    val sharedLocal: Any = Any()
}
