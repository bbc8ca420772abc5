/*
 * Exercises each DAO of StatocystDatabase against the real database file that
 * StatocystDatabase.get opens: media items, user state, podcasts, downloads and the cache. Each
 * test gets an instance in open. The close step, like reset, shuts that instance and nulls the
 * private INSTANCE field so the next get builds a new one, and
 * downloadEntrySurvivesReopeningTheFile calls reset mid-test to prove a row outlives its
 * connection. The item, feed and episode helpers fill every column, so an assertEquals after a
 * read-back compares all fields and not just the id.
 */
package net.evvenia.statocyst.db

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Each job through the database as the app opens it: StatocystDatabase.get on statocyst.db. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatocystDatabaseTest {
    /**
     * Set by open, and set again by downloadEntrySurvivesReopeningTheFile after reset, so it
     * always points at the live instance.
     */
    private lateinit var db: StatocystDatabase

    @Before
    fun open() {
        // Goes through the same singleton the app uses, so these tests open the named file rather
        // than a private in-memory database.
        db = StatocystDatabase.get(RuntimeEnvironment.getApplication())
    }

    /**
     * Without clearing INSTANCE here, the next test's get could hand back the instance this test
     * has just closed.
     */
    @After
    fun close() = reset()

    /** Closes the database and forgets the app's instance, as a restart of the app would. */
    private fun reset() {
        // Close comes first: nulling the field alone would drop the reference but leave the old
        // connection open on the file.
        db.close()
        // The receiver passed to set is null because INSTANCE is a static field; setAccessible is
        // needed because it is private.
        StatocystDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Builds a row positionally, with most columns derived from id. For example, item("local-1")
     * gets path key "file:/music/local-1" and title "Title local-1", which getByPathKey and
     * jellyfinByTitle look up below. It defaults to a local, present music row with an empty
     * serverId.
     */
    private fun item(
        id: String, sourceKind: String = "local", serverId: String = "", artist: String = "A",
        album: String = "X", genre: String? = null, missing: Boolean = false, mediaKind: String = "music",
    ) = MediaItemEntity(
        id, sourceKind, "/music/$id", "file:/music/$id", "$id.flac", "flac", 1234L, 5678L, "Title $id", artist,
        album, "$artist & co", 3, 1, 1999, genre, 240_000L, 900, 44_100, 2, "flac", "flac", "/art/$id.jpg", "tag-$id",
        sourceKind, "label", "2024-01-01T00:00:00Z", "2024-01-02T00:00:00Z", missing, "album-$id", serverId, mediaKind,
    )

    @Test
    fun mediaItemsStoreReadBackAndLeaveWithTheirServer() = runBlocking {
        val dao = db.mediaItemDao()
        val local = item("local-1")
        val remote = item("jf-1", sourceKind = "jellyfin", serverId = "srv", artist = "B")
        val orphan = item("jf-2", sourceKind = "jellyfin", artist = "C")
        // A single upsert and a batch upsertAll are used together, so both insert paths are
        // covered.
        dao.upsert(local)
        dao.upsertAll(listOf(remote, orphan))

        assertEquals(local, dao.getById("local-1"))
        assertEquals(remote, dao.getById("jf-1"))
        // Expects local, remote, orphan, the order they were written in; sorting by id would have
        // put local-1 last.
        assertEquals(listOf(local, remote, orphan), dao.all())
        // Only jf-1 carries serverId "srv"; the local row and the orphan keep the empty default.
        assertEquals(listOf("jf-1"), dao.idsByServer("srv"))
        // Both local-1 and jf-2 have an empty serverId, but only the jellyfin row counts as an
        // unattributed remote, so local rows are excluded.
        assertEquals(listOf("jf-2"), dao.unattributedRemoteIds())
        // "title JF-1" still finds the row titled "Title jf-1", so the match ignores case; local
        // rows are never returned.
        assertEquals(listOf(remote), dao.jellyfinByTitle("title JF-1"))

        // Each delete returns the number of rows removed, 1 here. The two calls leave only the
        // local row behind.
        assertEquals(1, dao.deleteForServer("srv"))
        assertEquals(1, dao.deleteByIds(listOf("jf-2")))
        assertEquals(listOf(local), dao.getAll())
        assertNull(dao.getById("jf-1"))
    }

    @Test
    fun favoritesAndRecentsKeepTheirOrderAndCounts() = runBlocking {
        val dao = db.userDao()
        // toggleFavorite returns true when it adds a track and false when it removes one.
        assertTrue(dao.toggleFavorite("t1"))
        assertTrue(dao.toggleFavorite("t2"))
        // The second field is the position: t1 is added first and gets 0, t2 gets 1.
        assertEquals(listOf(FavoriteEntity("t1", 0), FavoriteEntity("t2", 1)), dao.favorites())
        assertEquals(false, dao.toggleFavorite("t1"))
        // Removing t1 does not renumber the rest, so t2 keeps position 1.
        assertEquals(listOf(FavoriteEntity("t2", 1)), dao.favorites())

        dao.recordRecent("t1", 100L)
        dao.recordRecent("t2", 150L)
        dao.recordRecent("t1", 200L)
        // Recording t1 again updates its time to 200 and its count to 2 instead of adding a second
        // row. The list comes back newest first.
        assertEquals(listOf(RecentEntity("t1", 200L, 2), RecentEntity("t2", 150L, 1)), dao.recents(10))
        // Keeps only the newest N rows, here t1 at 200.
        dao.trimRecents(1)
        assertEquals(listOf(RecentEntity("t1", 200L, 2)), dao.recents(10))

        val playlist = PlaylistEntity("p1", "Road", 42L, 3)
        val slots = listOf(PlaylistTrackEntity("p1", 0, "t9"), PlaylistTrackEntity("p1", 1, "t9"))
        // Replaces all three tables at once: t2's favorite is gone afterwards, and playlist slots
        // may repeat a track (t9 twice) at different positions.
        dao.replaceUserState(listOf(FavoriteEntity("t7", 5)), listOf(playlist), slots)
        assertEquals(listOf(FavoriteEntity("t7", 5)), dao.favorites())
        assertEquals(listOf(playlist), dao.playlists())
        assertEquals(slots, dao.playlistTracks())
    }

    /**
     * Non-default values such as podcastIndexId 77 and defaultSpeed 1.25 make the read-back prove
     * those columns round-trip.
     */
    private fun feed(id: String, subscribed: Boolean) = PodcastFeedEntity(
        id = id, feedUrl = "https://feeds.test/$id", resolvedUrl = null, siteUrl = null, title = "Feed $id",
        author = "Host", descriptionText = null, imageUrl = null, artworkPath = null, language = "en",
        categoriesJson = null, feedType = "rss", podcastIndexId = 77L, etag = null, lastModified = null,
        lastFetchedAt = null, lastSuccessAt = null, nextFetchAt = null, fetchError = null, defaultSpeed = 1.25,
        subscribed = subscribed, lastViewedAt = null, createdAt = "c", updatedAt = "u",
    )

    /**
     * guid is "g-" plus the id, which getEpisodeByGuid looks up below.
     */
    private fun episode(id: String, feedId: String, publishedAt: String) = PodcastEpisodeEntity(
        id = id, feedId = feedId, mediaItemId = "m-$id", guid = "g-$id", title = id, descriptionText = null,
        linksJson = null, link = null, enclosureUrl = "https://feeds.test/$id.mp3", enclosureType = "audio/mpeg",
        enclosureLengthBytes = 10L, durationMs = 60_000L, publishedAt = publishedAt, seasonNo = 2, episodeNo = 5,
        episodeType = "full", imageUrl = null, artworkPath = null, chaptersUrl = null, transcriptUrl = null,
        transcriptType = null, playbackSpeed = 1.5, playCount = 3, lastPlayedAt = null, firstSeenAt = publishedAt,
        createdAt = publishedAt, updatedAt = publishedAt, videoWidth = 640, videoHeight = 360,
    )

    @Test
    fun podcastFeedStoresEpisodesAndCountsThem() = runBlocking {
        val dao = db.podcastDao()
        val kept = feed("f1", subscribed = true)
        dao.upsertFeed(kept)
        // f2 is stored unsubscribed to show that getPodcasts filters it out while getEpisodeCounts
        // still counts it.
        dao.upsertFeed(feed("f2", subscribed = false))
        val older = episode("e1", "f1", "2024-01-01")
        val newer = episode("e2", "f1", "2024-02-01")
        listOf(older, newer, episode("e3", "f2", "2024-03-01")).forEach { dao.upsertEpisode(it) }

        assertEquals(listOf(kept), dao.getPodcasts())
        assertEquals(mapOf("f1" to 2, "f2" to 1), dao.getEpisodeCounts())
        // Episodes of one feed come back with the later publishedAt first.
        assertEquals(listOf(newer, older), dao.listEpisodes("f1"))
        assertEquals(older, dao.getEpisodeByGuid("f1", "g-e1"))

        // The last argument fills the updatedAt stamp; only resumePositionMs is checked
        // afterwards.
        dao.setResume("e1", 12_345L, "later")
        dao.setPlayed("e2", true, false, "later")
        assertEquals(12_345L, dao.getEpisode("e1")!!.resumePositionMs)
        val played = dao.getEpisode("e2")!!
        // Reads back played, completed and the resume position of e2, which never had setResume
        // called, as one list.
        assertEquals(listOf(true, false, 0L), listOf(played.played, played.completed, played.resumePositionMs))
    }

    @Test
    fun downloadEntrySurvivesReopeningTheFile() = runBlocking {
        // Every column is given positionally, so the equality checks after reopening cover them
        // all.
        val entry = DownloadEntity("t1", "/d/t1.opus", 1_000L, "abc", "ogg", true, "2024-05-01", "opus-128", "opus", 128, 4_000L)
        db.downloadDao().upsert(entry)
        reset()
        db = StatocystDatabase.get(RuntimeEnvironment.getApplication())
        // Proves that get opened a file named statocyst.db and not an in-memory database.
        assertTrue(db.openHelper.writableDatabase.path!!.endsWith("statocyst.db"))
        assertEquals(entry, db.downloadDao().get("t1"))
        assertEquals(listOf(entry), db.downloadDao().getAll())
        assertEquals(1, db.downloadDao().delete("t1"))
        assertNull(db.downloadDao().get("t1"))
    }

    @Test
    fun cacheEntriesAreTouchedSummedAndRemoved() = runBlocking {
        val dao = db.cacheDao()
        dao.upsert(CacheEntryEntity("t1", "/c/t1", 300L, "mp3", 10L, 10L))
        dao.upsert(CacheEntryEntity("t2", "/c/t2", 200L, null, 20L, 20L))
        // touch changes only the last column, from 10 to 500; the one before it keeps 10.
        dao.touch("t1", 500L)
        assertEquals(CacheEntryEntity("t1", "/c/t1", 300L, "mp3", 10L, 500L), dao.get("t1"))
        assertEquals(listOf("t1", "t2"), dao.getAll().map { it.trackId })
        // The sum of sizes is 300 + 200 = 500; that it equals the touch value above is a
        // coincidence.
        assertEquals(500L, dao.totalBytes())
        assertEquals(1, dao.delete("t2"))
        assertEquals(1, dao.count())
    }

    @Test
    fun radioRanksArtistThenAlbumThenGenreAndSkipsWhatCannotPlay() = runBlocking {
        val dao = db.mediaItemDao()
        // The seed is artist A, album X, genre Rock. Each other row matches it in only one way:
        // artist "a", album X, or genre "rock", each match differing only in case. The "other" row
        // matches nothing. The missing row and the podcast row match both artist and album.
        dao.upsertAll(
            listOf(
                item("seed", artist = "A", album = "X", genre = "Rock"),
                item("other", artist = "D", album = "V", genre = "Pop"),
                item("genre", artist = "C", album = "W", genre = "rock"),
                item("album", artist = "B", album = "X", genre = "Jazz"),
                item("artist", artist = "a", album = "Z", genre = "Jazz"),
                item("missing", artist = "A", album = "X", missing = true),
                item("episode", artist = "A", album = "X", mediaKind = "podcast"),
            ),
        )
        // The order is same artist, then same album, then same genre, then unrelated. The seed
        // itself, the missing row and the podcast row never appear.
        assertEquals(listOf("artist", "album", "genre", "other"), dao.radio("seed", 10).map { it.id })
        // The limit cuts the ranked list, so only the two best matches remain.
        assertEquals(listOf("artist", "album"), dao.radio("seed", 2).map { it.id })
        // An id that is not in the table gives an empty list rather than an error.
        assertEquals(emptyList<MediaItemEntity>(), dao.radio("unknown", 10))
    }

    @Test
    fun countByKindCountsEachSourceKind() = runBlocking {
        val dao = db.mediaItemDao()
        dao.upsertAll(
            listOf(
                item("l1"), item("l2", missing = true), item("j1", sourceKind = "jellyfin", serverId = "s"),
                item("p1", sourceKind = "podcast", mediaKind = "podcast"),
            ),
        )
        // local counts 2 because the missing row l2 still counts; a kind with no rows counts 0.
        assertEquals(listOf(2, 1, 0), listOf(dao.countByKind("local"), dao.countByKind("jellyfin"), dao.countByKind("smb")))
        assertEquals(4, dao.count())
        // Every row has artist A and album X, hence 1 and 1. tracks is 3: the three music rows,
        // with the missing one included and the podcast left out. total is all 4.
        assertEquals(LibraryStats(total = 4, artists = 1, albums = 1, tracks = 3), dao.libraryStats())
    }

    @Test
    fun pathKeyFindsTheRowThatAReimportReplaces() = runBlocking {
        val dao = db.mediaItemDao()
        dao.upsert(item("local-1"))
        // Finds the row by its path key alone, the way a reimport of the same file would.
        val existing = dao.getByPathKey("file:/music/local-1")!!
        // The copy keeps the id, so the upsert replaces the row; the count stays at 1.
        dao.upsert(existing.copy(title = "Retagged"))
        assertEquals(1, dao.count())
        assertEquals("Retagged", dao.getByPathKey("file:/music/local-1")!!.title)
        assertNull(dao.getByPathKey("file:/music/none"))
    }
}
