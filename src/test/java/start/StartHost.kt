package start

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_NOT_METERED
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.os.Looper
import androidx.media3.session.MediaLibraryService
import com.getcapacitor.Bridge
import com.getcapacitor.JSObject
import com.getcapacitor.MessageHandler
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginResult
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import net.evvenia.statocyst.MainActivity
import net.evvenia.statocyst.db.StatocystDatabase
import net.evvenia.statocyst.media.PlaybackService
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowWebView

/**
 * The app in its host, as the start command and the tests through it use it: Application, PlaybackService bound,
 * MainActivity set up, a listener on each event the plugin sends. Every answer and event goes to [out] as one JSON
 * line: {id, call, resolve|reject} or {event, data}.
 */
class StartHost(private val out: (JSONObject) -> Unit) {
    /** The events the plugin sends; the host listens to each as the web layer does. */
    private val events = listOf(
        "playerState", "playerQueue", "playerPosition", "playbackEnded", "playbackAction",
        "downloadQueue", "downloadProgress", "cacheChanged", "importProgress", "favoritesChanged",
    )
    lateinit var activity: ActivityController<MainActivity>
    private lateinit var service: ServiceController<PlaybackService>
    lateinit var bridge: Bridge
    private lateinit var printer: Printer
    private var count = 0

    /** Sees every answer the plugins give; events come back on the saved addListener calls. */
    private inner class Printer(bridge: Bridge) : MessageHandler(bridge, bridge.webView, null) {
        val answers = ConcurrentHashMap<String, JSONObject>()
        val calls = ConcurrentHashMap<String, String>()

        override fun sendResponseMessage(call: PluginCall, successResult: PluginResult?, errorResult: PluginResult?) {
            val id = call.callbackId
            val line = JSONObject()
            if (id.startsWith("event:")) {
                line.put("event", id.removePrefix("event:"))
                line.put("data", successResult?.let { JSONObject(it.toString()) } ?: JSONObject())
            } else {
                line.put("id", id)
                line.put("call", calls[id])
                if (errorResult != null) line.put("reject", JSONObject(errorResult.toString()))
                else line.put("resolve", successResult?.let { JSONObject(it.toString()) } ?: JSONObject())
            }
            out(line)
            if (!id.startsWith("event:")) answers[id] = line
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))

    /** Idles the main looper, in small steps that let the other threads keep up, until [done] or [timeoutMs] of real time. */
    fun idleUntil(timeoutMs: Long, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < deadline) { idle(); Thread.sleep(2) }
        return done()
    }

    fun open() {
        val app = RuntimeEnvironment.getApplication()
        // A phone, where Robolectric's defaults have none: an active, validated Wi-Fi network with internet, 4 GB free
        // on the app's storage (downloads keep 500 MB free), picture-in-picture. A test that needs otherwise sets it.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also { caps ->
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            for (capability in listOf(NET_CAPABILITY_INTERNET, NET_CAPABILITY_VALIDATED, NET_CAPABILITY_NOT_METERED)) shadowOf(caps).addCapability(capability)
        })
        ShadowStatFs.registerStats(app.filesDir, 1_000_000, 1_000_000, 1_000_000)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        // Robolectric has no AndroidKeyStore; the account and podcast-credential stores need one.
        testing.FakeAndroidKeyStore.install()
        // Capacitor's bridge reads the WebView package's version.
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview"; versionName = "120.0.0.0" })
        // The plugin's MediaController binds to PlaybackService: hand it the service Robolectric builds.
        service = Robolectric.buildService(PlaybackService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, PlaybackService::class.java),
            service.get().onBind(Intent(MediaLibraryService.SERVICE_INTERFACE)),
        )
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        bridge = activity.get().bridge
        printer = Printer(bridge)
        for (event in events) {
            bridge.getPlugin("Statocyst").invoke("addListener", PluginCall(printer, "Statocyst", "event:$event", "addListener", JSObject().put("eventName", event)))
        }
        idle()
    }

    /**
     * Runs one `Plugin.method {json}` line through the bridge and idles the main looper until it is answered; returns
     * the answer line ({id, call, resolve|reject}), or null after [timeoutMs].
     */
    fun call(line: String, timeoutMs: Long = 30_000L): JSONObject? {
        val id = (++count).toString()
        val target = line.substringBefore(' ')
        val json = line.substringAfter(' ', "").trim().ifEmpty { "{}" }
        printer.calls[id] = target
        val handle = bridge.getPlugin(target.substringBefore('.'))
        try {
            if (handle == null) throw IllegalArgumentException("no plugin ${target.substringBefore('.')}")
            handle.invoke(target.substringAfter('.'), PluginCall(printer, handle.id, id, target.substringAfter('.'), JSObject(json)))
        } catch (e: Exception) {
            val line = JSONObject().put("id", id).put("call", target).put("reject", JSONObject().put("message", e.toString()))
            printer.answers[id] = line
            out(line)
        }
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!printer.answers.containsKey(id) && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(10)
        }
        if (!printer.answers.containsKey(id)) out(JSONObject().put("id", id).put("call", target).put("timeout", timeoutMs))
        // Events sent right after the answer reach the main looper next.
        repeat(5) { idle() }
        return printer.answers[id]
    }

    /** Invokes [method] (`Plugin.method`, or a Statocyst method by its name) with [args]; its answer line. */
    fun answer(method: String, args: JSONObject = JSONObject(), timeoutMs: Long = 20_000L): JSONObject =
        call("${if ('.' in method) method else "Statocyst.$method"} $args", timeoutMs) ?: error("$method did not answer")

    /** What [method] resolved; an error when it rejected. */
    fun resolved(method: String, args: JSONObject = JSONObject(), timeoutMs: Long = 20_000L): JSONObject =
        answer(method, args, timeoutMs).let { it.optJSONObject("resolve") ?: error("$method rejected: ${it.optJSONObject("reject")}") }

    /** The message [method] rejected with. */
    fun rejection(method: String, args: JSONObject): String = answer(method, args).getJSONObject("reject").getString("message")

    fun close() {
        if (!::activity.isInitialized) return
        activity.pause().stop().destroy()
        // The service releases its media session, whose id must be unique in the process.
        service.destroy()
        idle()
        // The database is a process-wide singleton: the next host opens a new one. Room may still be opening it on its
        // IO thread; closing waits for that open to finish first (closing during the open deadlocks).
        val db = StatocystDatabase.get(RuntimeEnvironment.getApplication())
        db.openHelper.writableDatabase
        db.close()
        StatocystDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }
}
