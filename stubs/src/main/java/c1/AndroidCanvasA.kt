// Bridge: Compose's AndroidCanvas.internalCanvas (internal) under its obfuscated name `a`.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package c1

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas

internal val AndroidCanvas.a: Canvas
    get() = internalCanvas
