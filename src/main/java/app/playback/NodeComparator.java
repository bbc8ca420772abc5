/*
 * One Comparator class whose kind picks what to order: BrowseNode or MediaItemEntity titles, or
 * the i field, score, weight, play time or position of other item types. Title cases compare
 * copies lower-cased under Locale.ROOT. Cases 4 to 8 pass the second object first, which is how
 * they reverse the order. Each kind expects both arguments to be of its matching type and fails
 * with ClassCastException otherwise.
 */
package app.playback;

import java.util.Comparator;
import java.util.Locale;

import net.evvenia.statocyst.db.FavoriteEntity;
import net.evvenia.statocyst.db.MediaItemEntity;
import net.evvenia.statocyst.db.RecentEntity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Comparators selected by kind: titles ascending, case-insensitively; pairs,
 * scores, weights, play times and positions descending.
 */
public final class NodeComparator implements Comparator {

    /**
     * 0 and 3 take BrowseNode titles, 1 and 2 MediaItemEntity titles, 4 k8.l, 5 ScoredItem, 6
     * Reason, 7 RecentEntity, and any other value FavoriteEntity.
     */
    public final int kind;

    public NodeComparator(int i) {
        kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = kind;
        switch (i) {
            case 0: {
                String a_title = ((BrowseNode) obj).title;
                Locale locale = Locale.ROOT;
                // "Abba" and "ABBA" both become "abba" here, so case plays no part in the order.
                String a_str = a_title.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(a_str, "toLowerCase(...)");
                String b_str = ((BrowseNode) obj2).title.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(b_str, "toLowerCase(...)");

                return a9.a_2.p(a_str, b_str);
            }
            case 1: {
                String title = ((MediaItemEntity) obj).getTitle();
                Locale locale = Locale.ROOT;
                String lcm_a = title.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lcm_a, "toLowerCase(...)");
                String b_str = ((MediaItemEntity) obj2).getTitle().toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(b_str, "toLowerCase(...)");

                return a9.a_2.p(lcm_a, b_str);
            }
            // Identical to case 1; case 3 likewise matches case 0.
            case 2: {
                String title = ((MediaItemEntity) obj).getTitle();
                Locale locale = Locale.ROOT;
                String lcm_a = title.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lcm_a, "toLowerCase(...)");
                String b_str = ((MediaItemEntity) obj2).getTitle().toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(b_str, "toLowerCase(...)");

                return a9.a_2.p(lcm_a, b_str);
            }
            case 3: {
                String a_title = ((BrowseNode) obj).title;
                Locale locale = Locale.ROOT;
                String lcm_a = a_title.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lcm_a, "toLowerCase(...)");
                String b_str = ((BrowseNode) obj2).title.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(b_str, "toLowerCase(...)");

                return a9.a_2.p(lcm_a, b_str);
            }
            case 4:
                // The arguments are swapped: obj2's value is the first operand, so a larger i
                // sorts first.
                return a9.a_2.p((Comparable) ((k8.l) obj2).i, (Comparable) ((k8.l) obj).i);
            case 5:
                return a9.a_2.p(((ScoredItem) obj2).score, ((ScoredItem) obj).score);
            case 6:
                return a9.a_2.p(((Reason) obj2).weight, ((Reason) obj).weight);
            case 7:
                // Latest playedAt first: for play times 500 and 900, the 900 entry comes before
                // the 500 one.
                return a9.a_2.p(((RecentEntity) obj2).getPlayedAt(), ((RecentEntity) obj).getPlayedAt());
            default:
                // Kinds 8 and up, and negative kinds, order FavoriteEntity rows by position,
                // highest first.
                return a9.a_2.p(((FavoriteEntity) obj2).getPosition(), ((FavoriteEntity) obj).getPosition());
        }
    }
}
