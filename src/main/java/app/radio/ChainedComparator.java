/*
 * Builds compound orderings. The kind fixes both the type that next must be and the tie-breaker
 * used when next returns zero, and the one-argument constructor selects kind 1. Tie keys go
 * through compareValues, which puts null before non-null.
 */
package app.radio;

import androidx.compose.ui.node.a_2;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import core.Pair;
import core.Triple;

import net.evvenia.statocyst.db.MediaItemEntity;

import nodes.NodeEntry;

import app.playback.NodeComparator;
import app.playback.ScoredItem;

// Uses the wrapped comparator first and breaks ties by a kind-specific key.
public final class ChainedComparator implements Comparator {
    public final int kind;
    public final Comparator next;

    public ChainedComparator(Comparator comparator) {
        this.kind = 1;
        this.next = comparator;
    }

    public ChainedComparator(Comparator comparator, int i) {
        this.kind = i;
        this.next = comparator;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // Kind 0 expects Pair values whose first item is a media entity, and it breaks
                // ties by ascending entity id.
                int compare = ((MediaComparator) this.next).compare(obj, obj2);
                return compare == 0
                        ? ComparisonsKt.compareValues(((MediaItemEntity) ((Pair) obj).first).getId(),
                        ((MediaItemEntity) ((Pair) obj2).first).getId()) : compare;
            }
            case 1: {
                int compare = this.next.compare(obj, obj2);
                if (compare == 0) {
                    // Kind 1 falls back to a_2.O applied to each NodeEntry's node.
                    a_2 n = ((NodeEntry) obj).node;
                    a_2 n2 = ((NodeEntry) obj2).node;
                    compare = a_2.O.compare(n, n2);
                }
                return compare;
            }
            case 2: {
                // Kind 2 requires next to be another ChainedComparator, so chains can stack, and
                // it ends ties with the ascending NodeEntry index.
                int compare = ((ChainedComparator) this.next).compare(obj, obj2);
                return compare == 0 ? ComparisonsKt.compareValues(Integer.valueOf(((NodeEntry) obj).index), Integer.valueOf(((NodeEntry) obj2).index)) : compare;
            }
            case 3: {
                int compare = ((NodeComparator) this.next).compare(obj, obj2);
                // Kind 3 compares the third Triple element, which must be Comparable for the cast
                // to succeed.
                return compare == 0 ? ComparisonsKt.compareValues((Comparable) ((Triple) obj).third, (Comparable) ((Triple) obj2).third) : compare;
            }
            default: {
                // Any other kind breaks NodeComparator ties by ascending ScoredItem entity id.
                int compare = ((NodeComparator) this.next).compare(obj, obj2);
                return compare == 0 ? ComparisonsKt.compareValues(((ScoredItem) obj).entity.getId(), ((ScoredItem) obj2).entity.getId()) : compare;
            }
        }
    }
}
