/*
 * The start command. The program runs in its host, Robolectric: main() runs one RobolectricTestRunner method through
 * JUnitCore; StartHost builds the manifest's Application, binds PlaybackService to the service Robolectric builds, and
 * takes MainActivity through its lifecycle (the Capacitor bridge with its three plugins). The web UI is not in the
 * repository, so the start plays its part: each input line `Plugin.method {json}` becomes a PluginCall invoked through
 * the bridge as the web layer's messages are, and every resolve, reject and event is printed as one JSON line.
 *
 * Input: the file named by -Dstart.input, else standard input; blank lines and lines starting with # are skipped.
 * Stand-ins: -Dstart.art=<folder> starts standin.ExternalArtServer on loopback and sets statocyst.external_art_url.
 * -Dstart.timeoutMs (default 30000) bounds the wait for each call's answer.
 */
package start

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ExternalArtServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun run() {
        System.getProperty("start.art")?.let { System.setProperty("statocyst.external_art_url", ExternalArtServer(File(it)).start()) }
        val host = StartHost { line -> synchronized(System.out) { println(line) } }
        host.open()
        val timeoutMs = System.getProperty("start.timeoutMs")?.toLong() ?: 30_000L
        val input = System.getProperty("start.input")?.let { File(it).bufferedReader() } ?: System.`in`.bufferedReader()
        input.useLines { lines ->
            for (raw in lines) {
                val line = raw.trim()
                if (line.isNotEmpty() && !line.startsWith("#")) host.call(line, timeoutMs)
            }
        }
        host.close()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore().run(Request.method(Start::class.java, "run"))
            result.failures.forEach { System.err.println(it.trace) }
        }
    }
}
