// Bridge: kotlin.sequences.SequencesKt under a renamed name; the same members as sequences.SequenceUtils.
package sequences;

public final class Sequences extends SequenceUtils {
}
