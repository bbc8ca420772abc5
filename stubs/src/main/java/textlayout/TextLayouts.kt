// Stand-ins: Compose UI text's internal TextLayout (its android Layout), LayoutHelper and CharSequenceCharacterIterator
// as the decompiled text copies in app/automotive/SwitchFunction use them.
package textlayout

import android.text.Layout
import java.text.CharacterIterator
import java.text.StringCharacterIterator

class TextLayout(@JvmField val layout: Layout)

class LayoutHelper(@JvmField val layout: Layout)

class CharSequenceIterator(text: CharSequence, end: Int) :
    CharacterIterator by StringCharacterIterator(text.toString(), 0, end, 0)
