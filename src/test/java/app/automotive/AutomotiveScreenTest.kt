/*
 * Robolectric tests that seed the Room library, bind a real PlaybackService, set the network state
 * and the automotive feature, then launch MainActivity and follow the intent it starts into
 * AutomotiveActivity. Screen checks read the Compose semantics tree: texts flattens every node's
 * text and content description, and tap clicks the nearest clickable ancestor of a matching node
 * and then idles the main looper. Every test relies on bindService running first and on close
 * tearing down the activity, the service and the database singleton, so the next test begins with
 * a fresh session and database.
 */
package app.automotive

import android.car.drivingstate.CarUxRestrictions
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.media3.session.MediaLibraryService
import app.dispatch.SwitchLambda1
import app.playback.MediaIds
import java.time.Duration
import kotlinx.coroutines.runBlocking
import net.evvenia.statocyst.MainActivity
import net.evvenia.statocyst.automotive.AutomotiveActivity
import net.evvenia.statocyst.db.MediaItemEntity
import net.evvenia.statocyst.db.StatocystDatabase
import net.evvenia.statocyst.media.PlaybackService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import testing.MediaFixture

/** The automotive screen: the car's Compose screen, started as MainActivity starts it on an automotive device, over the library. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h2000dp")
class AutomotiveScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Fetched when the test instance is built; close clears the singleton's INSTANCE field by
     * reflection afterwards.
     */
    private val db = StatocystDatabase.get(app)
    private lateinit var car: ActivityController<AutomotiveActivity>
    private lateinit var service: ServiceController<PlaybackService>

    /**
     * Only the id, the title and the fields built from the id vary; every other column is fixed,
     * so tests tell songs apart by title.
     */
    private fun item(id: String, title: String) = MediaItemEntity(
        id, "local", "/music/$id", "file:/music/$id", "$id.flac", "flac", 1234L, 5678L, title, "Artist",
        "Album", null, 3, 1, 1999, null, 240_000L, 900, 44_100, 2, "flac", "flac", null, null,
        "local", "label", "2024-01-01T00:00:00Z", "2024-01-02T00:00:00Z", false, null, "", "music",
    )

    /** Eight songs, each played once (Song 8 last). */
    private fun library() = runBlocking {
        // Song i is recorded as played at 1000·i ms, so Song 1 is the oldest play.
        for (i in 1..8) {
            db.mediaItemDao().upsert(item("t$i", "Song $i"))
            db.userDao().recordRecent("t$i", 1000L * i)
        }
    }

    /**
     * Sets the active network's capabilities with or without NET_CAPABILITY_INTERNET;
     * online(false) is what brings up the Offline notice below.
     */
    private fun online(internet: Boolean) {
        val cm = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val caps = ShadowNetworkCapabilities.newInstance()
        if (internet) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        cm.setNetworkCapabilities(app.getSystemService(ConnectivityManager::class.java)!!.activeNetwork, caps)
    }

    /**
     * Advances the main looper 20 times by 100 ms, two simulated seconds, so posted and delayed
     * work can run.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    @Before
    fun bindService() {
        MediaFixture.reset()
        // The service is created but not started; its binder for the library interface is
        // registered so that binds to PlaybackService receive it.
        service = Robolectric.buildService(PlaybackService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, PlaybackService::class.java),
            service.get().onBind(Intent(MediaLibraryService.SERVICE_INTERFACE)),
        )
        shadowOf(app.packageManager).setSystemFeature("android.hardware.type.automotive", true)
    }

    @After
    fun close() {
        // The car activity exists only if the test called start; the network test destroys its
        // first activity itself, so this call ends the second one.
        if (::car.isInitialized) car.pause().stop().destroy()
        // The service releases its media session, whose id must be unique in the process.
        service.destroy()
        db.close()
        // Clears the singleton so the next test does not pick up the database closed just above.
        StatocystDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        MediaFixture.reset()
    }

    /** The car activity as MainActivity.load starts it on an automotive device. */
    private fun start(): HomeViewModel {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The intent MainActivity started is replayed, so the car activity is launched exactly as
        // the app would launch it.
        car = Robolectric.buildActivity(AutomotiveActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val vm = ViewModelProvider(car.get())[HomeViewModel::class.java]
        // The home sections load from Room off the main thread.
        val deadline = System.currentTimeMillis() + 10000
        // Loops until the view model stops loading or ten seconds pass; on timeout the test goes
        // on with whatever is shown.
        do idle() while (vm.uiState.value.isLoading && System.currentTimeMillis() < deadline)
        // One more idle lets the screen recompose with the loaded state.
        idle()
        return vm
    }

    private fun root(): SemanticsNode {
        // Walks from the content view down two levels to the Compose view, so this depends on the
        // activity's view nesting.
        val view = (car.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0)
        return (view as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    /**
     * Pre-order and depth-first, so results come in tree order; the unmerged tree is used, so
     * texts inside merged children are found as well.
     */
    private fun all(node: SemanticsNode = root()): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /** Every text and content description on the screen, in tree order. */
    private fun texts() = all().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    private fun tap(text: String) {
        // first throws if no node has the text; the match is exact, on a text or on any content
        // description.
        var node: SemanticsNode? = all().first { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
                n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text)
        }
        // Climbs parents until one has a click action; the !! throws if the root is passed without
        // finding one.
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun screenShowsTheLibraryAndPlaysATappedTrack() {
        library()
        online(true)
        val vm = start()
        val home = texts()
        for (text in listOf("For you", "Library", "Favorites", "Radio", "FOR YOU", "Daily drift", "Song 8", "Song 1",
                "Nothing playing", "Previous track", "Play", "Next track")) assertTrue(text, text in home)
        // The texts are joined so that any entry that only contains "Offline", such as a longer
        // notice, is caught too.
        assertFalse("Offline" in home.joinToString())

        // A mix queues its tracks: at this width the now-playing card lists what comes next.
        tap("Play Daily drift")
        assertTrue("UP NEXT" in texts())
        tap("Library")
        assertTrue(texts().containsAll((1..8).map { "Song $it" }))
        tap("Song 3")
        // The media id is read back through MediaIds so it can be compared with the plain track
        // id.
        assertEquals("t3", MediaIds.trackIdFromMediaId(vm.controller!!.currentMediaItem!!.mediaId))
        // playWhenReady shows that play was requested, even though playback never starts.
        assertTrue(vm.controller!!.playWhenReady)
        // The now-playing bar names the track (the player can't decode the seeded paths, so it never reports playing).
        assertEquals("Song 3", texts().dropWhile { it != "NOW PLAYING" }[1])
    }

    @Test
    fun screenStaysWhenThePlayerCannotConnect() {
        // Binding to the service is refused, so the controller never connects, yet the library
        // must still appear.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, PlaybackService::class.java))
        library()
        online(true)
        start()
        assertTrue("Song 8" in texts())
    }

    @Test
    fun noticesFollowDrivingNetworkAndMixes() {
        // Empty library: no mix can be built, so the cached mixes count as out of date; each list shows its empty state.
        online(true)
        start()
        val empty = texts()
        assertTrue(empty.any { it.startsWith("Mix may be out of date") } && "No mixes yet" in empty && "Nothing played yet" in empty)
        // The first activity is torn down by hand so that start can build a second one over the
        // seeded library.
        car.pause().stop().destroy()

        library()
        online(false)
        val vm = start()
        assertTrue(texts().any { it.startsWith("Offline") })
        // The restrictions are built directly with distraction optimization required and sent to
        // the monitor with SwitchLambda1 kind 23 over the view model as the target.
        DrivingStateMonitor(app).dispatchRestrictions(CarUxRestrictions.Builder(true, 0xFF, 0L).build(), SwitchLambda1(23, vm))
        idle()
        val driving = texts()
        assertTrue(driving.joinToString(), driving.any { it.startsWith("Driving") } && "Park to see the rest of your history." in driving)
        // While driving, recents are cut to six, newest first: Songs 8 down to 3, with Songs 2 and
        // 1 hidden.
        assertEquals(listOf("Song 8", "Song 7", "Song 6", "Song 5", "Song 4", "Song 3"), driving.filter { it.startsWith("Song") })
    }
}
