package app.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.util.SizeF
import androidx.media3.session.MediaLibraryService
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.hopefulaspirationsindustries.statocyst.R
import kotlinx.coroutines.runBlocking
import net.evvenia.statocyst.db.FavoriteEntity
import net.evvenia.statocyst.db.MediaItemEntity
import net.evvenia.statocyst.db.StatocystDatabase
import net.evvenia.statocyst.media.PlaybackService
import net.evvenia.statocyst.widget.NowPlayingWidget
import net.evvenia.statocyst.widget.QuickPicksWidget
import net.evvenia.statocyst.widget.SpeedDialWidget
import net.evvenia.statocyst.widget.WidgetActionReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The widgets as the launcher runs them: widgets placed through AppWidgetManager, their refresh, and the receiver. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetsTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val db = StatocystDatabase.get(ctx)
    private val manager = shadowOf(AppWidgetManager.getInstance(ctx))

    /** Closes the database and forgets the app's instance, as a restart of the app would. */
    @After
    fun close() {
        db.close()
        StatocystDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // The database file outlives the test in Robolectric's app directory: the next test starts without it.
        ctx.deleteDatabase("statocyst.db")
    }

    private fun item(id: String, album: String) = MediaItemEntity(
        id, "local", "/music/$id", "file:/music/$id", "$id.flac", "flac", 1234L, 5678L, "Title $id", "Artist",
        album, null, 3, 1, 1999, null, 240_000L, 900, 44_100, 2, "flac", "flac", null, null,
        "local", "label", "2024-01-01T00:00:00Z", "2024-01-02T00:00:00Z", false, null, "", "music",
    )

    /** One favourite (t1), one recent (t2), t2 playing. */
    private fun library() {
        runBlocking {
            db.mediaItemDao().upsert(item("t1", "X"))
            db.mediaItemDao().upsert(item("t2", "Y"))
            db.userDao().insertFavorites(listOf(FavoriteEntity("t1", 0)))
            db.userDao().recordRecent("t2", 1000L)
        }
        ctx.getSharedPreferences("statocyst_widget", 0).edit().putString("trackId", "t2").putString("title", "Title t2")
            .putString("artist", "Artist").putBoolean("playing", true).commit()
    }

    private fun settle() {
        WidgetUtils.executor.submit {}.get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun placedWidgetsShowTheTrackAndPicks() {
        library()
        val picks = manager.createWidget(QuickPicksWidget::class.java, R.layout.widget_quick_picks)
        val nowPlaying = manager.createWidget(NowPlayingWidget::class.java, R.layout.widget_now_playing)
        settle()

        // The smallest size (180x56): a strip of recents then favourites, without header.
        val strip = manager.getViewFor(picks)!!
        assertEquals("Title t2", text(strip, R.id.pick_1_title))
        assertEquals("Title t1", text(strip, R.id.pick_2_title))
        assertEquals(View.GONE, strip.findViewById<View>(R.id.picks_header)!!.visibility)
        assertEquals("Title t2", text(manager.getViewFor(nowPlaying)!!, R.id.widget_title))
        assertEquals("Pause", text(manager.getViewFor(nowPlaying)!!, R.id.widget_play_pause))

        // The full now-playing layout at a taller size lists the favourites.
        val data = runBlocking { WidgetDataLoader(ctx).load() }
        val full = WidgetUtils.renderForSizes(ctx, data, WidgetUtils.widgetTypes[0] as WidgetBinding)
            .apply(ctx, FrameLayout(ctx), null, SizeF(180f, 200f))
        assertEquals("1  Title t1 – Artist", text(full, R.id.widget_fav_1))
    }

    @Test
    fun speedDialHeaderNamesTheListsItShows() {
        library()
        manager.createWidget(SpeedDialWidget::class.java, R.layout.widget_speed_dial)
        settle()
        val data = runBlocking { WidgetDataLoader(ctx).load() }
        val dial = WidgetUtils.renderForSizes(ctx, data, WidgetUtils.widgetTypes[4] as WidgetBinding)
            .apply(ctx, FrameLayout(ctx), null, SizeF(180f, 200f))
        assertEquals("History and favorites", text(dial, R.id.dial_header))
        val factory = SpeedDialViewsFactory(ctx)
        factory.onDataSetChanged()
        assertEquals(2, factory.count)
    }

    @Test
    fun toggleFavoriteFlipsTheStoredTrack() {
        library()
        ctx.sendBroadcast(Intent("net.evvenia.statocyst.widget.TOGGLE_FAVORITE")
            .setComponent(ComponentName(ctx, WidgetActionReceiver::class.java)))
        shadowOf(Looper.getMainLooper()).idle()
        // The toggle runs on its own thread, then queues the refresh.
        val deadline = System.currentTimeMillis() + 5000
        while (runBlocking { db.userDao().isFavorite("t2") } == 0 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(listOf("t1", "t2"), runBlocking { db.userDao().favorites().map { it.trackId } })
    }

    @Test
    fun aPickPlaysItsTrackWithItsListQueued() {
        library()
        testing.MediaFixture.reset()
        // Playable files: half a second of 16-bit mono PCM each; t1 played last, t2 the newer favourite.
        runBlocking {
            for (id in listOf("t1", "t2")) {
                val wav = testing.MediaFixture.wav(java.io.File(ctx.filesDir, "$id.wav"), 16000)
                db.mediaItemDao().upsert(item(id, id).copy(path = wav.path))
            }
            db.userDao().recordRecent("t1", 2000L)
            db.userDao().insertFavorites(listOf(FavoriteEntity("t2", 1)))
        }
        // PlaybackService bound as the app binds it; the receiver's MediaController connects to it.
        val service = Robolectric.buildService(PlaybackService::class.java).create()
        shadowOf(ctx).setComponentNameAndServiceForBindService(
            ComponentName(ctx, PlaybackService::class.java),
            service.get().onBind(Intent(MediaLibraryService.SERVICE_INTERFACE)),
        )
        val player = service.get().player
        fun queued(): List<String> {
            val deadline = System.currentTimeMillis() + 10_000
            while (player.mediaItemCount == 0 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
                Thread.sleep(5)
            }
            return (0 until player.mediaItemCount).map { player.getMediaItemAt(it).mediaMetadata.extras!!.getString("trackId")!! }
        }
        val picks = manager.createWidget(QuickPicksWidget::class.java, R.layout.widget_quick_picks)
        settle()

        // The first pick, t1 from the recents, plays within the recents (t1, t2).
        manager.getViewFor(picks)!!.findViewById<View>(R.id.pick_1)!!.performClick()
        assertEquals(listOf("t1", "t2"), queued())
        assertEquals(0, player.currentMediaItemIndex)

        // Without a context the track plays within the favourites, newest first (t2, t1).
        player.clearMediaItems()
        ctx.sendBroadcast(Intent("net.evvenia.statocyst.widget.PLAY_TRACK").putExtra("trackId", "t1")
            .setComponent(ComponentName(ctx, WidgetActionReceiver::class.java)))
        assertEquals(listOf("t2", "t1"), queued())
        assertEquals(1, player.currentMediaItemIndex)
        service.destroy()
    }
}
