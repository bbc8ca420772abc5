// Stand-in: Compose UI text's AndroidParagraph internals (its intrinsics' paint and its TextLayout).
package paragraph

import android.text.TextPaint
import textlayout.TextLayout

class ParagraphImpl(@JvmField val intrinsics: Intrinsics, @JvmField val textLayout: TextLayout) {
    class Intrinsics(@JvmField val textPaint: TextPaint)
}
