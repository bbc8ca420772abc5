/*
 * Text helpers for radio-style track selection: a pattern for spoken requests, token splitting and
 * normalization, and a score that ranks a candidate track against a seed. normalize feeds both
 * splitTokens and similarityScore, so all comparisons happen on lower-cased text in which
 * punctuation is collapsed to single spaces.
 */
package app.radio;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import text.RegexWrapper;

import kotlin.collections.CollectionsKt;

import net.evvenia.statocyst.db.MediaItemEntity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class RadioUtils {
    // Matches spoken radio requests; group 1 or group 2 holds the seed text.
    public static final RegexWrapper radioPattern;
    public static final RegexWrapper separatorPattern;

    static {
        // Flag 66 is CASE_INSENSITIVE (2) plus UNICODE_CASE (64). The first alternative captures
        // the text after phrases such as "radio for" or "songs like", and the second lazily
        // captures the text before a trailing "radio".
        Pattern compile = Pattern.compile("^(?:(?:play|start|put on)\\s+)?(?:(?:a\\s+)?radio\\s+(?:for|from|based on|of)|(?:songs?|music|something|tracks?)\\s+(?:like|similar to)|similar to)\\s+(.+)$|^(?:(?:play|start|put on)\\s+)?(.+?)\\s+radio$", 66);
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        radioPattern = new RegexWrapper(compile);
        // A run of characters that are neither letters nor digits, in any script.
        separatorPattern = new RegexWrapper("[^\\p{L}\\p{N}]+");
    }

    /**
     * Splits on commas, semicolons, slashes or pipes, normalizes each piece and drops empty ones,
     * so null gives an empty set. For example, "Rock / Indie-Pop;" gives {rock, indie pop}.
     */
    public static Set splitTokens(String s) {
        if (s == null) {
            s = "";
        }
        Iterable parts = StringsKt.split(s, new char[]{',', ';', '/', '|'}, false, 0);
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            arrayList.add(normalize((String) it.next()));
        }
        Iterable<String> iterable = arrayList;
        Collection arrayList2 = new ArrayList();
        for (Object next : iterable) {
            String str = (String) next;
            if (str.length() > 0) {
                arrayList2.add(next);
            }
        }
        return CollectionsKt.toSet(arrayList2);
    }

    // Lower-cases the input and collapses runs of non-alphanumeric characters into single spaces.
    public static String normalize(String input) {
        if (input == null) {
            input = "";
        }
        // The root locale keeps lower-casing independent of device language; for example, "
        // AC/DC!! " becomes " ac dc " and then "ac dc" after trimming.
        String lowerCase = input.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return StringsKt.trim(separatorPattern.pattern.matcher(lowerCase).replaceAll(" ")).toString();
    }

    // Scores how closely a candidate track matches the seed track.
    public static int similarityScore(MediaItemEntity mediaItemEntity, MediaItemEntity mediaItemEntity2, boolean z) {
        Intrinsics.checkNotNullParameter(mediaItemEntity, "seed");
        int score = 0;
        String normalize = normalize(mediaItemEntity.getArtist());
        // A matching non-empty artist gives 40 points.
        if (normalize.length() > 0 && normalize.equals(normalize(mediaItemEntity2.getArtist()))) {
            score = 40;
        }
        String normalize2 = normalize(mediaItemEntity.getAlbumArtist());
        // Album artist adds 10 only when the artists differ, so a shared artist is never rewarded
        // twice.
        if (normalize2.length() > 0 && normalize2.equals(normalize(mediaItemEntity2.getAlbumArtist())) && !normalize.equals(normalize(mediaItemEntity2.getArtist()))) {
            score += 10;
        }
        String normalize3 = normalize(mediaItemEntity.getAlbum());
        if (normalize3.length() > 0 && normalize3.equals(normalize(mediaItemEntity2.getAlbum()))) {
            score += 25;
        }
        Iterable splitTokens = (Iterable) splitTokens(mediaItemEntity.getGenre());
        Iterable splitTokens2 = (Iterable) splitTokens(mediaItemEntity2.getGenre());
        Collection common = CollectionsKt.toMutableSet(splitTokens);
        // Any shared genre token adds 30 points, and copying the seed's token set first keeps
        // retainAll from changing it.
        common.retainAll(splitTokens2 instanceof Collection ? (Collection) splitTokens2 : CollectionsKt.toList(splitTokens2));
        if (!common.isEmpty()) {
            score += 30;
        }
        Integer year = mediaItemEntity.getYear();
        Integer year2 = mediaItemEntity2.getYear();
        // The year bonus needs both years known and positive: a gap of up to 3 years adds 10 and
        // up to 10 adds 5. For example, 1994 against 2001 differ by 7 and add 5.
        if (!(year == null || year2 == null || year.intValue() <= 0 || year2.intValue() <= 0)) {
            int abs = Math.abs(year.intValue() - year2.intValue());
            score = abs <= 3 ? score + 10 : abs <= 10 ? score + 5 : score;
        }
        // The flag adds a flat 5, so the maximum is 40+25+30+10+5 = 110. A track with the same
        // artist, album, a shared genre and the same year, without the flag, scores 105.
        return z ? score + 5 : score;
    }
}
