/*
 * Builds a car snapshot: the build time as text plus four recommendation sections drawn from the
 * library's tracks, a set of favorite track ids and a play history. buildMix drops tracks flagged
 * missing and finds each track's latest play. It then takes up to three seed tracks from the
 * history and accumulates artist, genre and album affinities from favorites and plays. Every
 * playable track is scored with additive bonuses, recency penalties and a hash-based jitter. The
 * sorted scores are cut to an 80-track mix with a soft per-artist cap, and slices of that mix
 * become sections through createSection. normalizeKey, splitGenres, addWeight and normalizeWeights
 * give every affinity map and lookup the same keys.
 */
package app.playback;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.radio.ChainedComparator;
import app.radio.RadioUtils;
import net.evvenia.statocyst.db.MediaItemEntity;
import net.evvenia.statocyst.db.RecentEntity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;

public final class MixBuilder {
    /**
     * Formats the build time passed to CarSnapshot; it is set once in the static block below.
     */
    public static final DateTimeFormatter timeFormatter;

    /**
     * Matches runs of one or more characters that are neither Unicode letters nor digits;
     * normalizeKey turns each run into one space, so "Rock/Pop" and "Rock - Pop" produce the same
     * key.
     */
    public static final g9.d_2 nonWordPattern = new g9.d_2("[^\\p{L}\\p{N}]+");

    static {
        DateTimeFormatter formatter = u3.d0_2.q();
        // Formatting an Instant needs a zone for date and time fields, so the zone is attached
        // here before timeFormatter formats the build time at the end of buildMix.
        timeFormatter = formatter.withZone(u3.d0_2.o());
    }

    /**
     * The casts below expect MediaItemEntity elements in tracks, String ids in favoriteIds and
     * RecentEntity elements in recents; other types throw ClassCastException. The clock is read
     * once, so every age in one build uses the same instant. With empty tracks no candidate
     * survives and each section list comes out empty.
     */
    public static CarSnapshot buildMix(List tracks, Set favoriteIds, List recents) {
        long now = System.currentTimeMillis();
        List availableTracks = new ArrayList();
        Iterator it = tracks.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Missing tracks never enter tracksById, so a recent or favorite that points at one is
            // ignored by every later lookup.
            if (!((MediaItemEntity) next).getMissing()) {
                availableTracks.add(next);
            }
        }
        int tracksByIdCapacity = l8.x_2.Y(CollectionsKt.collectionSizeOrDefault(availableTracks, 10));
        // Capacity has a floor of 16. If two tracks share an id, the later one in list order
        // replaces the earlier value.
        Map<String, MediaItemEntity> tracksById = new LinkedHashMap<>(tracksByIdCapacity < 16 ? 16 : tracksByIdCapacity);
        Iterator availableIt = availableTracks.iterator();
        while (availableIt.hasNext()) {
            MediaItemEntity track = (MediaItemEntity) availableIt.next();
            tracksById.put(track.getId(), track);
        }
        ArrayList known = new ArrayList();
        Iterator recentIt = recents.iterator();
        while (recentIt.hasNext()) {
            Object recent = recentIt.next();
            // Plays whose track is unknown or missing are dropped here, so they form no group and
            // set no latest play.
            if (tracksById.containsKey(((RecentEntity) recent).getTrackId())) {
                known.add(recent);
            }
        }
        // Groups plays by track id in first-seen order; a list is created only when a play is
        // added, so no group is empty.
        Map<String, List<RecentEntity>> grouped = new LinkedHashMap<>();
        Iterator knownIt = known.iterator();
        while (knownIt.hasNext()) {
            RecentEntity recentEntity = (RecentEntity) knownIt.next();
            String trackId = recentEntity.getTrackId();
            List<RecentEntity> existing = grouped.get(trackId);
            if (existing == null) {
                existing = new ArrayList<>();
                grouped.put(trackId, existing);
            }
            existing.add(recentEntity);
        }
        // Most recent play of each track
        Map latestRecentByTrackId = new LinkedHashMap(l8.x_2.Y(grouped.size()));
        for (Map.Entry<String, List<RecentEntity>> group : grouped.entrySet()) {
            Object key = group.getKey();
            List<RecentEntity> plays = group.getValue();
            Iterator<RecentEntity> playIt = plays.iterator();
            RecentEntity latest;
            if (!playIt.hasNext()) {
                latest = null;
            } else {
                latest = playIt.next();
                long latestPlayedAt = latest.getPlayedAt();
                while (playIt.hasNext()) {
                    RecentEntity other = playIt.next();
                    long otherPlayedAt = other.getPlayedAt();
                    // The strict comparison keeps the first play met on ties: plays at 100, 300
                    // and 300 leave the first 300 entry as latest.
                    if (latestPlayedAt < otherPlayedAt) {
                        latest = other;
                        latestPlayedAt = otherPlayedAt;
                    }
                }
            }
            if (latest == null) {
                latest = (RecentEntity) CollectionsKt.first(plays);
            }
            latestRecentByTrackId.put(key, latest);
        }
        List playableTracks = new ArrayList();
        Iterator playableIt = tracks.iterator();
        while (playableIt.hasNext()) {
            Object next = playableIt.next();
            if (!((MediaItemEntity) next).getMissing()) {
                playableTracks.add(next);
            }
        }
        // Candidates follow the input order of tracks and include every non-missing track, whether
        // played or not.
        List candidates = new ArrayList(CollectionsKt.collectionSizeOrDefault(playableTracks, 10));
        Iterator candidateSourceIt = playableTracks.iterator();
        while (candidateSourceIt.hasNext()) {
            MediaItemEntity entity = (MediaItemEntity) candidateSourceIt.next();
            RecentEntity latest = (RecentEntity) latestRecentByTrackId.get(entity.getId());
            Long lastPlayedAt = latest != null ? Long.valueOf(latest.getPlayedAt()) : null;
            RecentEntity latestForCount = (RecentEntity) latestRecentByTrackId.get(entity.getId());
            // Both the last play time and the play count come only from the latest play entry; a
            // never-played track gets null and 0.
            candidates.add(new MixCandidate(entity, lastPlayedAt, latestForCount != null ? latestForCount.getPlayCount() : 0));
        }
        ArrayList recentTracks = new ArrayList();
        Iterator recentTrackIt = recents.iterator();
        while (recentTrackIt.hasNext()) {
            Object recent = recentTrackIt.next();
            // Produces one track per history entry in recents order; the next loop keeps only the
            // first occurrence of each id.
            MediaItemEntity recentTrack = tracksById.get(((RecentEntity) recent).getTrackId());
            if (recentTrack != null) {
                recentTracks.add(recentTrack);
            }
        }
        List uniqueRecents = new ArrayList();
        Set<String> seenRecentIds = new HashSet<>();
        Iterator uniqueIt = recentTracks.iterator();
        while (uniqueIt.hasNext()) {
            Object next = uniqueIt.next();
            if (seenRecentIds.add(((MediaItemEntity) next).getId())) {
                uniqueRecents.add(next);
            }
        }
        // Seeds are the first three distinct known tracks in the order recents was given.
        List seeds = CollectionsKt.take(uniqueRecents, 3);
        String signature;
        if (seeds.isEmpty()) {
            signature = "library";
        } else {
            List seedIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(seeds, 10));
            Iterator seedIdIt = seeds.iterator();
            while (seedIdIt.hasNext()) {
                seedIds.add(((MediaItemEntity) seedIdIt.next()).getId());
            }
            // Example: seeds with ids t9, t2 and t5 give "t2|t5|t9". Sorting makes the signature
            // depend only on which seeds there are, not their order, and limit -1 means nothing is
            // truncated.
            signature = CollectionsKt.joinToString(CollectionsKt.sorted(seedIds), "|", "", "", -1, "...", null);
        }
        LinkedHashMap artistAffinity = new LinkedHashMap();
        LinkedHashMap genreAffinity = new LinkedHashMap();
        LinkedHashMap albumAffinity = new LinkedHashMap();
        // Each known favorite adds 2.5 to its artist, 1.5 to each of its genres and 0.3 to its
        // album. Unknown ids add nothing.
        Iterator favoriteIdIt = favoriteIds.iterator();
        while (favoriteIdIt.hasNext()) {
            String favoriteId = (String) favoriteIdIt.next();
            MediaItemEntity favorite = tracksById.get(favoriteId);
            if (favorite != null && !favorite.getMissing()) {
                addWeight(artistAffinity, normalizeKey(favorite.getArtist()), 2.5d);
                Iterator genreIt = splitGenres(favorite).iterator();
                while (genreIt.hasNext()) {
                    addWeight(genreAffinity, (String) ((k8.g_2) genreIt.next()).i, 1.5d);
                }
                addWeight(albumAffinity, normalizeKey(favorite.getAlbum()), 0.3d);
            }
        }
        // Every history entry counts on its own, so a track that appears five times in recents
        // adds its weight five times.
        Iterator playIt = recents.iterator();
        while (playIt.hasNext()) {
            RecentEntity play = (RecentEntity) playIt.next();
            MediaItemEntity playedTrack = tracksById.get(play.getTrackId());
            if (playedTrack != null && !playedTrack.getMissing()) {
                // Age in days since this play; a play time later than now is clamped to 0.
                double daysSince = Math.max(0.0d, (now - play.getPlayedAt()) / 86400000.0d);
                // Decay bands: up to 7 days 1.0, up to 30 days 0.65, up to 90 days 0.35, older
                // 0.15.
                double recencyDecay = daysSince <= 7.0d ? 1.0d : daysSince <= 30.0d ? 0.65d : daysSince <= 90.0d ? 0.35d : 0.15d;
                // Example: playCount 3 gives ln 4 / 4 ≈ 0.347. The bonus reaches its cap of 1.0
                // from playCount 54, since ln 55 ≈ 4.007.
                double repeatBonus = Math.min(1.0d, Math.log(play.getPlayCount() + 1.0d) / 4.0d);
                // With a non-negative playCount the weight lies between 0.15 and 2.0. Example: 10
                // days old with playCount 3 gives 1.347 × 0.65 ≈ 0.875 for the artist, 0.70 for
                // each genre and 0.35 for the album.
                double weight = (repeatBonus + 1.0d) * recencyDecay;
                addWeight(artistAffinity, normalizeKey(playedTrack.getArtist()), weight);
                Iterator genreIt = splitGenres(playedTrack).iterator();
                while (genreIt.hasNext()) {
                    addWeight(genreAffinity, (String) ((k8.g_2) genreIt.next()).i, weight * 0.8d);
                }
                addWeight(albumAffinity, normalizeKey(playedTrack.getAlbum()), weight * 0.4d);
            }
        }
        // Each map is scaled so that its strongest key is 1.0. That makes the multipliers below
        // (30 artist, 18 genre, 8 album) the most points each kind of affinity can add.
        Map normalizedArtists = normalizeWeights(artistAffinity);
        Map normalizedGenres = normalizeWeights(genreAffinity);
        Map normalizedAlbums = normalizeWeights(albumAffinity);
        List scored = new ArrayList();
        Iterator candidateIt = candidates.iterator();
        while (candidateIt.hasNext()) {
            MixCandidate candidate = (MixCandidate) candidateIt.next();
            MediaItemEntity entity = candidate.entity;
            Number last = candidate.lastPlayedAt;
            // null means the track has never been played; an age is clamped at 0 like the affinity
            // ages above.
            Double days = last != null ? Double.valueOf(Math.max(0.0d, (now - last.longValue()) / 86400000.0d)) : null;
            // Tracks played within the last half day are left out
            if (days == null || days.doubleValue() >= 0.5d) {
                List reasons = new ArrayList();
                double score = 0.0d;
                // The favorite bonus checks the raw id set, so it does not depend on the
                // favorite's own affinity entries.
                boolean isFavorite = favoriteIds.contains(entity.getId());
                if (isFavorite) {
                    score = 0.0d + 25.0d;
                    reasons.add(new Reason("favorite", "In your favorites", 25.0d));
                }
                Double artistValue = (Double) normalizedArtists.get(normalizeKey(entity.getArtist()));
                double artistWeight = artistValue != null ? artistValue.doubleValue() : 0.0d;
                if (artistWeight > 0.0d) {
                    // A track by the single strongest artist earns the full 30 points; an artist
                    // at half the top weight earns 15.
                    double artistContribution = artistWeight * 30.0d;
                    score += artistContribution;
                    String artist = entity.getArtist();
                    if (StringsKt.isBlank(artist)) {
                        artist = "an artist you play";
                    }
                    reasons.add(new Reason("artist-affinity", "More from " + artist, artistContribution));
                }
                // Only the strongest matching genre counts, so a track with several liked genres
                // still earns at most 18 points.
                List genreEntries = splitGenres(entity);
                List genreAffinities = new ArrayList(CollectionsKt.collectionSizeOrDefault(genreEntries, 10));
                Iterator genreIt = genreEntries.iterator();
                while (genreIt.hasNext()) {
                    k8.g_2 genre = (k8.g_2) genreIt.next();
                    Double genreValue = (Double) normalizedGenres.get(genre.i);
                    Double value = genreValue != null ? genreValue.doubleValue() : 0.0d;
                    genreAffinities.add(new k8.g_2(genre, value));
                }
                List strongGenres = new ArrayList();
                Iterator strongGenreIt = genreAffinities.iterator();
                while (strongGenreIt.hasNext()) {
                    Object next = strongGenreIt.next();
                    if (((Number) ((k8.g_2) next).i).doubleValue() > 0.0d) {
                        strongGenres.add(next);
                    }
                }
                Iterator maxIt = strongGenres.iterator();
                Object maxElem = null;
                if (maxIt.hasNext()) {
                    Object best = maxIt.next();
                    if (!maxIt.hasNext()) {
                        maxElem = best;
                    } else {
                        double maxValue = ((Number) ((k8.g_2) best).i).doubleValue();
                        do {
                            Object other = maxIt.next();
                            double otherValue = ((Number) ((k8.g_2) other).i).doubleValue();
                            // Double.compare with a strict less-than keeps the earlier genre when
                            // two share the top value.
                            if (Double.compare(maxValue, otherValue) < 0) {
                                best = other;
                                maxValue = otherValue;
                            }
                        } while (maxIt.hasNext());
                        maxElem = best;
                    }
                }
                k8.g_2 topGenre = (k8.g_2) maxElem;
                if (topGenre != null) {
                    double topGenreValue = ((Number) topGenre.i).doubleValue();
                    double genreContribution = topGenreValue * 18.0d;
                    score += genreContribution;
                    reasons.add(new Reason("genre-affinity", "Matches your " + ((k8.g_2) topGenre.h).h + " listening", genreContribution));
                }
                Double albumValue = (Double) normalizedAlbums.get(normalizeKey(entity.getAlbum()));
                double albumWeight = albumValue != null ? albumValue.doubleValue() : 0.0d;
                if (albumWeight > 0.0d) {
                    // Album affinity adds at most 8 points, the smallest of the three affinity
                    // bonuses.
                    double albumContribution = albumWeight * 8.0d;
                    score += albumContribution;
                    String album = entity.getAlbum();
                    if (StringsKt.isBlank(album)) {
                        album = "an album you play";
                    }
                    reasons.add(new Reason("album-affinity", "From " + album, albumContribution));
                }
                List seedCandidates = new ArrayList();
                Iterator seedIt = seeds.iterator();
                while (seedIt.hasNext()) {
                    Object next = seedIt.next();
                    // A seed is never compared with itself, so a recently played track earns no
                    // similarity points from its own play.
                    if (!Intrinsics.areEqual(((MediaItemEntity) next).getId(), entity.getId())) {
                        seedCandidates.add(next);
                    }
                }
                List seedScores = new ArrayList(CollectionsKt.collectionSizeOrDefault(seedCandidates, 10));
                Iterator seedCandidateIt = seedCandidates.iterator();
                while (seedCandidateIt.hasNext()) {
                    MediaItemEntity seed = (MediaItemEntity) seedCandidateIt.next();
                    // Example: a similarity score of 40 becomes 0.5 and later adds 10 points; any
                    // score of 80 or more is capped to the full 20.
                    Double similarity = RadioUtils.similarityScore(seed, entity, false) / 80.0d;
                    seedScores.add(new k8.g_2(seed, similarity));
                }
                List strongSeeds = new ArrayList();
                Iterator seedScoreIt = seedScores.iterator();
                while (seedScoreIt.hasNext()) {
                    Object next = seedScoreIt.next();
                    // Seeds with zero or negative similarity are dropped, so unrelated seeds add
                    // no reason.
                    if (((Number) ((k8.g_2) next).i).doubleValue() > 0.0d) {
                        strongSeeds.add(next);
                    }
                }
                Iterator maxSeedIt = strongSeeds.iterator();
                Object maxSeedElem = null;
                if (maxSeedIt.hasNext()) {
                    Object bestSeed = maxSeedIt.next();
                    if (!maxSeedIt.hasNext()) {
                        maxSeedElem = bestSeed;
                    } else {
                        double maxSeedValue = ((Number) ((k8.g_2) bestSeed).i).doubleValue();
                        do {
                            Object otherSeed = maxSeedIt.next();
                            double otherValue = ((Number) ((k8.g_2) otherSeed).i).doubleValue();
                            if (Double.compare(maxSeedValue, otherValue) < 0) {
                                bestSeed = otherSeed;
                                maxSeedValue = otherValue;
                            }
                        } while (maxSeedIt.hasNext());
                        maxSeedElem = bestSeed;
                    }
                }
                k8.g_2 bestResemblance = (k8.g_2) maxSeedElem;
                if (bestResemblance != null) {
                    double capped = Math.min(1.0d, ((Number) bestResemblance.i).doubleValue());
                    double seedContribution = capped * 20.0d;
                    score += seedContribution;
                    reasons.add(new Reason("seed-similarity", "Similar to songs you played recently", seedContribution));
                }
                // Played tracks: 0.5 to 2 days ago lose 22, more than 2 up to 7 days lose 10, more
                // than 7 up to 30 days stay unchanged, and over 30 days gain 6. Never-played
                // favorites gain 6 and other never-played tracks gain 4.
                if (days != null) {
                    double daysHeard = days.doubleValue();
                    if (daysHeard <= 2.0d) {
                        score -= 22.0d;
                    } else if (daysHeard <= 7.0d) {
                        score -= 10.0d;
                    } else if (daysHeard > 30.0d) {
                        score += 6.0d;
                        reasons.add(new Reason("rediscover", isFavorite ? "A favorite you have not played lately" : "Not played in a while", 6.0d));
                    }
                } else if (isFavorite) {
                    score += 6.0d;
                    reasons.add(new Reason("rediscover", "A favorite you have not played yet", 6.0d));
                } else {
                    score += 4.0d;
                    reasons.add(new Reason("discovery", "New to you", 4.0d));
                }
                // Small deterministic jitter from the seed signature and track id
                String noise = androidx.fragment.app.p_2.w(signature, "|", entity.getId());
                int noiseHash = 0;
                for (int idx = 0; idx < noise.length(); idx++) {
                    noiseHash = (noiseHash * 31) + noise.charAt(idx);
                }
                // Math.abs on the widened long keeps Integer.MIN_VALUE positive, so variety is
                // always 0 to 3. The same signature and id give the same jitter, while a change of
                // seeds reshuffles near ties.
                double variety = Math.abs((long) noiseHash) % 4;
                // Example: a never-played favorite with artist weight 1.0, top genre 0.5 and seed
                // similarity 40 scores 25 + 30 + 9 + 10 + 6 = 80, plus 0 to 3 of variety.
                double finalScore = score + variety;
                // Keeps only the first two reasons after sorting with NodeComparator(6); a track
                // with no bonus still gets one fallback reason.
                ArrayList topReasons = (ArrayList) CollectionsKt.toMutableList(CollectionsKt.take(CollectionsKt.sortedWith(reasons, new NodeComparator(6)), 2));
                if (topReasons.isEmpty()) {
                    topReasons.add(new Reason("discovery", "A fresh pick from your library", 0.0d));
                }
                // The stored score is finalScore times 10, passed through a9.a_2.Q, then divided
                // by 10.
                scored.add(new ScoredItem(entity, a9.a_2.Q(finalScore * 10) / 10.0d, topReasons));
            }
        }
        NodeComparator primaryOrder = new NodeComparator(5);
        // The artist cap below depends on this order, because earlier items claim the two slots
        // for their artist first.
        List sorted = CollectionsKt.sortedWith(scored, new ChainedComparator(primaryOrder, 4));
        int mixSize = 80;
        List mixed = new ArrayList();
        List overflow = new ArrayList();
        Map artistCounts = new LinkedHashMap();
        // At most two tracks per artist; the rest only fill remaining slots
        Iterator sortedIt = sorted.iterator();
        while (sortedIt.hasNext()) {
            ScoredItem scoredItem = (ScoredItem) sortedIt.next();
            String normalizedArtist = normalizeKey(scoredItem.entity.getArtist());
            Integer currentCount = (Integer) artistCounts.get(normalizedArtist);
            int count = currentCount != null ? currentCount.intValue() : 0;
            // An empty normalized artist is never counted or capped. Example: the third item by
            // "Artist A" goes to overflow, and the first two are kept.
            if (normalizedArtist.length() > 0 && count >= 2) {
                overflow.add(scoredItem);
                continue;
            }
            mixed.add(scoredItem);
            if (normalizedArtist.length() > 0) {
                count++;
                artistCounts.put(normalizedArtist, Integer.valueOf(count));
            }
            if (mixed.size() == mixSize) {
                break;
            }
        }
        // Capped items fill any free slots in their sorted order, so a small library can still
        // yield several tracks by one artist.
        if (mixed.size() < mixSize) {
            Iterator overflowIt = overflow.iterator();
            while (overflowIt.hasNext()) {
                mixed.add(overflowIt.next());
                if (mixed.size() == mixSize) {
                    break;
                }
            }
        }
        // mixed already stops at mixSize, so this take only bounds the list.
        List mixTracks = CollectionsKt.take(mixed, mixSize);
        List recentlyPlayedIds = new ArrayList();
        Iterator trackIt = tracks.iterator();
        while (trackIt.hasNext()) {
            MediaItemEntity t = (MediaItemEntity) trackIt.next();
            if (!t.getMissing()) {
                // A non-missing track joins the pool if it is a favorite that was never played, or
                // if its latest play is more than 30 days old. Non-favorites that were never
                // played, and tracks played within 30 days, are skipped.
                if (!favoriteIds.contains(t.getId()) || latestRecentByTrackId.get(t.getId()) != null) {
                    RecentEntity latest = (RecentEntity) latestRecentByTrackId.get(t.getId());
                    // The 30-day limit is computed in long because of the L suffix: 2,592,000,000
                    // ms, which would overflow int.
                    if (latest == null || now - latest.getPlayedAt() <= 30 * 86400000L) {
                        continue;
                    }
                }
                recentlyPlayedIds.add(t);
            }
        }
        List recentTrackIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(recentlyPlayedIds, 10));
        Iterator recentTrackIdIt = recentlyPlayedIds.iterator();
        while (recentTrackIdIt.hasNext()) {
            recentTrackIds.add(((MediaItemEntity) recentTrackIdIt.next()).getId());
        }
        Set recentTrackIdSet = CollectionsKt.toSet(recentTrackIds);
        List rediscoverTrackPool = new ArrayList();
        Iterator mixIt = mixTracks.iterator();
        while (mixIt.hasNext()) {
            Object next = mixIt.next();
            if (recentTrackIdSet.contains(((ScoredItem) next).entity.getId())) {
                rediscoverTrackPool.add(next);
            }
        }
        // Rediscover keeps mix order and includes only pool tracks that made the 80-track cut, up
        // to 12 of them.
        List rediscoverTracks = CollectionsKt.take(rediscoverTrackPool, 12);
        List deepMixTracks = new ArrayList();
        Iterator deepIt = mixTracks.iterator();
        while (deepIt.hasNext()) {
            ScoredItem item = (ScoredItem) deepIt.next();
            // A mix item counts as a deep cut if one of its kept top two reasons is artist or
            // album affinity. A track whose affinity reason ranked below two others does not
            // qualify.
            if (!item.reasons.isEmpty()) {
                Iterator reasonIt = item.reasons.iterator();
                while (true) {
                    if (!reasonIt.hasNext()) {
                        break;
                    }
                    Reason reason = (Reason) reasonIt.next();
                    if (reason.code.equals("artist-affinity") || reason.code.equals("album-affinity")) {
                        deepMixTracks.add(item);
                        break;
                    }
                }
            }
        }
        List deepCutsEntries = CollectionsKt.take(deepMixTracks, 12);
        List mixTrackEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(mixTracks, 10));
        int rank = 0;
        Iterator rankIt = mixTracks.iterator();
        while (rankIt.hasNext()) {
            Object next = rankIt.next();
            int nextRank = rank + 1;
            // rank becomes negative only after int overflow; throwIndexOverflow then throws, and
            // the throw null after it is never reached.
            if (rank < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            mixTrackEntries.add(new k8.g_2(((ScoredItem) next).entity.getId(), Integer.valueOf(rank)));
            rank = nextRank;
        }
        // Built from (track id, mix position) entries and passed to v.s_2 to order the favorites
        // below.
        Map rankLookup = l8.x_2.b0(mixTrackEntries);
        List favoriteTracks = new ArrayList();
        Iterator favoriteTrackIt = favoriteIds.iterator();
        while (favoriteTrackIt.hasNext()) {
            // tracksById holds only non-missing tracks, so missing or unknown favorites are
            // skipped; order follows the iteration order of favoriteIds.
            MediaItemEntity favoriteTrack = tracksById.get(favoriteTrackIt.next());
            if (favoriteTrack != null) {
                favoriteTracks.add(favoriteTrack);
            }
        }
        // Favorites are sorted with a comparator that a9.a_2.o builds from the rank lookup and the
        // TITLE and ID key functions, then capped at 12.
        List sortedFavorites = CollectionsKt.take(CollectionsKt.sortedWith(favoriteTracks, a9.a_2.o(new v.s_2(6, rankLookup), MediaItemKeyFunction.TITLE, MediaItemKeyFunction.ID)), 12);
        // Daily drift is the top 12 of the ranked mix.
        List dailyDriftEntries = CollectionsKt.take(mixTracks, 12);
        ArrayList dailyDriftTracks = new ArrayList(CollectionsKt.collectionSizeOrDefault(dailyDriftEntries, 10));
        Iterator dailyDriftIt = dailyDriftEntries.iterator();
        while (dailyDriftIt.hasNext()) {
            ScoredItem scoredItem = (ScoredItem) dailyDriftIt.next();
            dailyDriftTracks.add(scoredItem.entity.getId());
        }
        List dailyDriftReasonEntries = CollectionsKt.take(mixTracks, 12);
        int dailyDriftCapacity = l8.x_2.Y(CollectionsKt.collectionSizeOrDefault(dailyDriftReasonEntries, 10));
        LinkedHashMap dailyDriftReasons = new LinkedHashMap(dailyDriftCapacity < 16 ? 16 : dailyDriftCapacity);
        Iterator dailyDriftReasonIt = dailyDriftReasonEntries.iterator();
        while (dailyDriftReasonIt.hasNext()) {
            ScoredItem scoredItem = (ScoredItem) dailyDriftReasonIt.next();
            String id = scoredItem.entity.getId();
            // The section label is the first of the kept top reasons, falling back to "Picked for
            // you".
            Reason firstReason = (Reason) CollectionsKt.firstOrNull(scoredItem.reasons);
            String reasonLabel = firstReason != null ? firstReason.label : null;
            if (reasonLabel == null) {
                reasonLabel = "Picked for you";
            }
            dailyDriftReasons.put(id, reasonLabel);
        }
        CarMix dailyDriftSection = createSection("daily-drift", "Daily drift", "Favorites + today's plays", dailyDriftTracks, dailyDriftReasons);
        ArrayList rediscoverTracksList = new ArrayList(CollectionsKt.collectionSizeOrDefault(rediscoverTracks, 10));
        Iterator rediscoverIt = rediscoverTracks.iterator();
        while (rediscoverIt.hasNext()) {
            ScoredItem scoredItem = (ScoredItem) rediscoverIt.next();
            rediscoverTracksList.add(scoredItem.entity.getId());
        }
        int rediscoverCapacity = l8.x_2.Y(CollectionsKt.collectionSizeOrDefault(rediscoverTracks, 10));
        LinkedHashMap rediscoverReasons = new LinkedHashMap(rediscoverCapacity < 16 ? 16 : rediscoverCapacity);
        Iterator rediscoverReasonIt = rediscoverTracks.iterator();
        while (rediscoverReasonIt.hasNext()) {
            ScoredItem scoredItem = (ScoredItem) rediscoverReasonIt.next();
            // Every rediscover track gets the same fixed label instead of its scored reason.
            rediscoverReasons.put(scoredItem.entity.getId(), "Not played in a while");
        }
        CarMix rediscoverSection = createSection("rediscover", "Rediscover", "Not played in 30+ days", rediscoverTracksList, rediscoverReasons);
        ArrayList deepCutsTracksList = new ArrayList(CollectionsKt.collectionSizeOrDefault(deepCutsEntries, 10));
        Iterator deepCutsIt = deepCutsEntries.iterator();
        while (deepCutsIt.hasNext()) {
            ScoredItem scoredItem = (ScoredItem) deepCutsIt.next();
            deepCutsTracksList.add(scoredItem.entity.getId());
        }
        int deepCutsCapacity = l8.x_2.Y(CollectionsKt.collectionSizeOrDefault(deepCutsEntries, 10));
        LinkedHashMap deepCutsReasons = new LinkedHashMap(deepCutsCapacity < 16 ? 16 : deepCutsCapacity);
        Iterator deepCutsReasonIt = deepCutsEntries.iterator();
        while (deepCutsReasonIt.hasNext()) {
            ScoredItem scoredItem = (ScoredItem) deepCutsReasonIt.next();
            // Deep cuts also use one fixed label for every track.
            deepCutsReasons.put(scoredItem.entity.getId(), "More from your top artists");
        }
        CarMix deepCutsSection = createSection("deep-cuts", "Deep cuts", "More from your top artists", deepCutsTracksList, deepCutsReasons);
        ArrayList topFavoritesList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedFavorites, 10));
        Iterator topFavoritesIt = sortedFavorites.iterator();
        while (topFavoritesIt.hasNext()) {
            topFavoritesList.add(((MediaItemEntity) topFavoritesIt.next()).getId());
        }
        int topFavoritesCapacity = l8.x_2.Y(CollectionsKt.collectionSizeOrDefault(sortedFavorites, 10));
        // Same capacity floor of 16 as the other reason maps.
        LinkedHashMap topFavoritesReasons = new LinkedHashMap(topFavoritesCapacity >= 16 ? topFavoritesCapacity : 16);
        Iterator topFavoritesReasonIt = sortedFavorites.iterator();
        while (topFavoritesReasonIt.hasNext()) {
            MediaItemEntity favoriteTrack = (MediaItemEntity) topFavoritesReasonIt.next();
            topFavoritesReasons.put(favoriteTrack.getId(), "In your favorites");
        }
        CarMix favoritesRadioSection = createSection("favorites-radio", "Favorites radio", "One tap, already familiar", topFavoritesList, topFavoritesReasons);
        // Sections are listed in a fixed order: daily drift, rediscover, deep cuts, then favorites
        // radio.
        List sections = l8.l.k0(new CarMix[]{dailyDriftSection, rediscoverSection, deepCutsSection, favoritesRadioSection});
        // The label uses the same now that drove every age calculation above.
        String formatted = timeFormatter.format(Instant.ofEpochMilli(now));
        return new CarSnapshot(formatted, sections);
    }

    /**
     * A null genre is treated as empty. The genre text and the delimiters , ; / | are passed to
     * g9.e_2.C0. Each resulting part becomes an entry built from its g9.e_2.J0 text and its
     * normalizeKey form. Entries whose i field is empty are dropped, so empty tokens such as the
     * space between ",," add no genre.
     */
    public static ArrayList splitGenres(MediaItemEntity track) {
        String genre = track.getGenre();
        if (genre == null) genre = "";
        Iterable parts = g9.e_2.C0(genre, new char[]{',', ';', '/', '|'});
        ArrayList pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            String part = (String) it.next();
            String originalName = g9.e_2.J0(part).toString();
            String normalizedName = normalizeKey(part);
            pairs.add(new k8.g_2(originalName, normalizedName));
        }
        ArrayList nonEmpty = new ArrayList();
        Iterator pairIt = pairs.iterator();
        while (pairIt.hasNext()) {
            Object next = pairIt.next();
            if (((CharSequence) ((k8.g_2) next).i).length() > 0) {
                nonEmpty.add(next);
            }
        }
        return nonEmpty;
    }

    public static CarMix createSection(String id, String title, String subtitle, ArrayList trackIds, LinkedHashMap reasonById) {
        // distinct keeps the first occurrence of each id, and at most 12 ids are kept. An empty
        // result returns null instead of a section, which buildMix passes on unchanged.
        List trackIdsInSection = CollectionsKt.take(CollectionsKt.distinct(trackIds), 12);
        if (trackIdsInSection.isEmpty()) {
            return null;
        }
        int capacity = l8.x_2.Y(CollectionsKt.collectionSizeOrDefault(trackIdsInSection, 10));
        LinkedHashMap reasons = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator it = trackIdsInSection.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            String reason = (String) reasonById.get((String) next);
            if (reason == null) {
                // Ids without a supplied reason get the generic label.
                reason = "For you";
            }
            reasons.put(next, reason);
        }
        return new CarMix(id, title, subtitle, trackIdsInSection, reasons);
    }

    /**
     * null becomes an empty string. Locale.ROOT keeps lower-casing independent of the device
     * locale, for example for the Turkish dotted I. Example: "AC/DC!" becomes "ac/dc!", then "ac
     * dc " before the g9.e_2.J0 step.
     */
    public static String normalizeKey(String value) {
        String input = value != null ? value : "";
        String lowerAlphaNum = input.toLowerCase(Locale.ROOT);
        String replaced = nonWordPattern.h.matcher(lowerAlphaNum).replaceAll(" ");
        return g9.e_2.J0(replaced).toString();
    }

    /**
     * Scans the values once for the maximum, then divides every value by it, keeping key order.
     * Example: {a: 2.5, b: 1.0} becomes {a: 1.0, b: 0.4}.
     */
    public static Map normalizeWeights(LinkedHashMap values) {
        Double maxValue = null;
        Iterator it = values.values().iterator();
        if (it.hasNext()) {
            double max = ((Number) it.next()).doubleValue();
            while (it.hasNext()) {
                double d = ((Number) it.next()).doubleValue();
                max = Math.max(max, d);
            }
            maxValue = max;
        }
        double maxValueOrZero = maxValue != null ? maxValue : 0.0d;
        // An empty map, or one whose maximum is 0 or below, returns MapsKt.emptyMap() instead of dividing
        // by zero. Any lookup on the result then finds no weight.
        if (maxValueOrZero <= 0.0d) {
            return MapsKt.emptyMap();
        }
        Map result = new LinkedHashMap(l8.x_2.Y(values.size()));
        Iterator entryIt = values.entrySet().iterator();
        while (entryIt.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIt.next();
            Object key = entry.getKey();
            double value = ((Number) entry.getValue()).doubleValue();
            double normalizedValue = value / maxValueOrZero;
            result.put(key, Double.valueOf(normalizedValue));
        }
        return result;
    }

    /**
     * Accumulates weight under key, starting from 0 for a new key. An empty key is ignored, so
     * tracks whose artist, album or genre normalizes to nothing add no affinity.
     */
    public static void addWeight(LinkedHashMap map, String key, double weight) {
        if (key.length() == 0) {
            return;
        }
        Double currentValue = (Double) map.get(key);
        double oldVal = currentValue != null ? currentValue.doubleValue() : 0.0d;
        map.put(key, Double.valueOf(oldVal + weight));
    }
}
