package r

import f9.f_2
import f9.j_2

/**
 * Yields the element of every occupied slot of [set], storing the slot index
 * in [iterator] before each element is yielded.
 */
internal fun occupiedSlots(set: t_2, iterator: f_2): suspend j_2.() -> Unit = scan@{
    val metadata = set.a
    // The final metadata word is never scanned. With fewer than two words, nothing is yielded.
    val lastIndex = metadata.size - 2
    if (lastIndex < 0) return@scan
    var i = 0
    while (true) {
        var word: Long = metadata[i]
        // Skip groups of eight slots that hold no occupied slot.
        if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
            // The last group is scanned for 7 slots instead of 8.
            val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
            for (slot in 0 until slotCount) {
                // A low byte below 128 marks an occupied slot.
                if ((word and 0xffL) < 128L) {
                    // For example, group 2, slot 3 gives index 19.
                    val index = (i shl 3) + slot
                    iterator.j = index
                    b(set.b[index])
                }
                word = word shr 8
            }
            if (slotCount != 8) return@scan
        }
        if (i == lastIndex) return@scan
        i++
    }
}
