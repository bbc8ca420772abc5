package app.podcast

import java.io.ByteArrayOutputStream
import java.io.InputStream

/**
 * The plugin's podcast transport. The fetches themselves are the jobs' (FeedFetchJob, RawFetchJob,
 * PodcastArtCacher, PodcastOperationJob); they share the bounded read here.
 */
class PodcastTransport {
    companion object {
        /** Reads [input] to its end, but no more than [maxBytes] bytes. */
        @JvmStatic
        fun readBounded(input: InputStream, maxBytes: Int): ByteArray {
            val out = ByteArrayOutputStream()
            val buffer = ByteArray(8192)
            while (out.size() < maxBytes) {
                val read = input.read(buffer, 0, minOf(buffer.size, maxBytes - out.size()))
                if (read < 0) break
                out.write(buffer, 0, read)
            }
            return out.toByteArray()
        }
    }
}
