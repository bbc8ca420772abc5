/*
 * Holds one shared platform Canvas and unwraps a Compose canvas to its platform Canvas.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package c1

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

abstract class e_2 {
    companion object {
        @JvmField
        val a: Canvas = Canvas()

        /**
         * Passing a Compose canvas that is not an AndroidCanvas throws ClassCastException.
         */
        @JvmStatic
        fun a(canvas: ComposeCanvas): Canvas =
            (canvas as AndroidCanvas).a
    }
}
