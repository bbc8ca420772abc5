/*
 * The start command. The program runs in its host, Robolectric: main() runs one RobolectricTestRunner method through
 * JUnitCore; StartHost builds the manifest's Application on a phone-like host, binds PlaybackService to the service
 * Robolectric builds, and takes MainActivity through its lifecycle (the Capacitor bridge with its three plugins). The
 * web UI is not in the repository, so the start plays its part: each input line `Plugin.method {json}` becomes a
 * PluginCall invoked through the bridge as the web layer's messages are, and every resolve, reject and event is
 * printed as one JSON line. At the end of the input the host closes and the process ends (status 1 if the run failed).
 *
 * Input: the file named by -Dstart.input, else standard input; blank lines and lines starting with # are skipped.
 * -Dstart.timeoutMs (default 30000) bounds the wait for each call's answer. While the next line is awaited the main
 * looper keeps running, so playback goes on and its events are printed as they come.
 * Stand-ins, each on loopback, announced by one JSON line {"standIn": ...} before the first call:
 *   -Dstart.art=<folder>                     standin.ExternalArtServer; sets statocyst.external_art_url
 *   -Dstart.jellyfin=<folder> -Dstart.jellyfinUsers=<name>:<password>[,...]   standin.JellyfinServer
 *   -Dstart.feeds=<folder>                   standin.FeedServer
 *   -Dstart.podcastIndex=<feeds.json> -Dstart.podcastIndexKey=<key>:<secret>  standin.PodcastIndexServer; sets
 *                                            statocyst.podcast_index_url
 *   -Dstart.relay=<host name>                standin.TokenServer and RelayServer; sets statocyst.account_url,
 *                                            statocyst.relay_address and the trust store to the relay's CA
 */
package start

import app.pairing.RelayPairing
import java.io.File
import java.nio.file.Files
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlin.system.exitProcess
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ExternalArtServer
import standin.FeedServer
import standin.JellyfinServer
import standin.PodcastIndexServer
import standin.RelayServer
import standin.TokenServer

@RunWith(RobolectricTestRunner::class)
class Start {
    private val stops = ArrayList<() -> Unit>()

    private fun print(line: JSONObject) = synchronized(System.out) { println(line) }

    /** The value of [option]; an error where it is missing. */
    private fun option(option: String) = System.getProperty(option) ?: error("needs -D$option")

    /** `<name>:<value>` as a pair; an error naming [option] where there is no colon. */
    private fun pair(text: String, option: String): Pair<String, String> {
        require(':' in text) { "-D$option: '$text' is not <name>:<value>" }
        return text.substringBefore(':') to text.substringAfter(':')
    }

    /** Starts the stand-ins that the options name and prints what a user needs of each. */
    private fun startStandIns() {
        System.getProperty("start.art")?.let { folder ->
            val art = ExternalArtServer(File(folder))
            System.setProperty("statocyst.external_art_url", art.start())
            stops += art::stop
            print(JSONObject().put("standIn", "externalArt").put("url", art.baseUrl()))
        }
        System.getProperty("start.jellyfin")?.let { folder ->
            val jellyfin = JellyfinServer(File(folder), option("start.jellyfinUsers").split(',').associate { pair(it, "start.jellyfinUsers") })
            stops += jellyfin::stop
            print(JSONObject().put("standIn", "jellyfin").put("url", jellyfin.start()))
        }
        System.getProperty("start.feeds")?.let { folder ->
            val feeds = FeedServer(File(folder))
            stops += feeds::stop
            print(JSONObject().put("standIn", "feeds").put("url", feeds.start()))
        }
        System.getProperty("start.podcastIndex")?.let { path ->
            val (key, secret) = pair(option("start.podcastIndexKey"), "start.podcastIndexKey")
            val index = PodcastIndexServer(key, secret, JSONArray(File(path).readText()))
            System.setProperty("statocyst.podcast_index_url", index.start())
            stops += index::stop
            print(JSONObject().put("standIn", "podcastIndex").put("url", System.getProperty("statocyst.podcast_index_url")))
        }
        System.getProperty("start.relay")?.let { host ->
            val (tokens, relay) = startRelay(host)
            stops += tokens::stop
            stops += relay::stop
            print(JSONObject().put("standIn", "relay").put("host", host).put("code", relay.newPairingCode())
                .put("refreshToken", tokens.issueRefreshToken()))
        }
    }

    @Test
    fun run() {
        val host = StartHost(::print)
        try {
            startStandIns()
            host.open()
            val timeoutMs = System.getProperty("start.timeoutMs")?.toLong() ?: 30_000L
            val input = System.getProperty("start.input")?.let { File(it).bufferedReader() } ?: System.`in`.bufferedReader()
            // Lines are read on their own thread, so that the main looper (and with it the player's clock) keeps
            // running while the next line is awaited, as a phone's main thread does. null marks the end of the input.
            val lines = LinkedBlockingQueue<Result<String?>>()
            thread(isDaemon = true, name = "start-input") {
                lines.put(runCatching { input.useLines { it.forEach { line -> lines.put(Result.success(line)) } }; null })
            }
            while (true) {
                val next = lines.poll(10, TimeUnit.MILLISECONDS)
                if (next == null) { host.idle(); continue }
                val line = next.getOrThrow()?.trim() ?: break
                if (line.isNotEmpty() && !line.startsWith("#")) host.call(line, timeoutMs)
            }
        } finally {
            host.close()
            stops.asReversed().forEach { it() }
        }
    }

    companion object {
        /** TokenServer and RelayServer for [host], with statocyst.account_url, the relay address and the trust store set. */
        fun startRelay(host: String): Pair<TokenServer, RelayServer> {
            val tokens = TokenServer()
            System.setProperty("statocyst.account_url", tokens.start())
            val relay = RelayServer(host, tokens)
            System.setProperty(RelayPairing.ADDRESS_SETTING, relay.start())
            val trust = File(Files.createTempDirectory("relay").toFile(), "ca.p12")
            relay.writeTrustStore(trust)
            System.setProperty("javax.net.ssl.trustStore", trust.path)
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            return tokens to relay
        }

        /** Runs the start; the host's threads (main looper, player, plugins) are not daemons, so it ends the process. */
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore().run(Request.method(Start::class.java, "run"))
            result.failures.forEach { System.err.println(it.trace) }
            System.out.flush()
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
