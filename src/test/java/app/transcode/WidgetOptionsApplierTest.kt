/*
 * Runs WidgetOptionsApplier.transcodeFile against Robolectric's shadow MediaExtractor and
 * MediaCodec. setUp registers an MP3 decoder and an AAC encoder that both copy input bytes to
 * output, and the encoder also records each format it is configured with. episode() writes a small
 * file and registers one extractor track for its path. tearDown clears both shadows so these
 * registrations do not carry into the next test.
 */
package app.transcode

import android.app.Application
import android.media.MediaFormat
import app.download.DownloadEvents
import app.download.DownloadQuality
import java.io.File
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource

/** A podcast episode's local AAC copy, through DownloadStarter on the device's codecs (Robolectric's here). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetOptionsApplierTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Appended by the encoder's onConfigured, one entry per configure call, so its size counts
     * configurations.
     */
    private val configured = mutableListOf<MediaFormat>()

    /**
     * Progress sink that reports the network as available and the job as never cancelled. Only
     * percentages are kept.
     */
    private class Events : DownloadEvents {
        val percents = mutableListOf<Int>()
        // Appends under a lock on the list itself, so calls from more than one thread do not
        // interleave.
        override fun onPercent(percent: Int) { synchronized(percents) { percents.add(percent) } }
        override fun onWaiting() {}
        override fun onProgress(downloaded: Long, total: Long?) {}
        override fun isNetworkAvailable() = true
        override fun isCancelled() = false
        override fun onRetry(reason: String, attempt: Int) {}
    }

    @Before fun setUp() {
        // Input and output buffers of 4096 bytes. The lambda copies each input buffer unchanged.
        val copy = ShadowMediaCodec.CodecConfig(4096, 4096) { input, output -> output.put(input) }
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_AUDIO_MPEG, copy)
        // Object form rather than a lambda, so onConfigured can be overridden to capture the
        // encoder's format.
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC, ShadowMediaCodec.CodecConfig(4096, 4096, object : ShadowMediaCodec.CodecConfig.Codec {
            override fun process(input: java.nio.ByteBuffer, output: java.nio.ByteBuffer) { output.put(input) }
            override fun onConfigured(format: MediaFormat, surface: android.view.Surface?, crypto: android.media.MediaCrypto?, flags: Int) {
                configured.add(format)
            }
        }))
    }

    @After fun tearDown() {
        ShadowMediaCodec.clearCodecs()
        ShadowMediaExtractor.reset()
    }

    private fun episode(name: String, mime: String): File {
        // The ten bytes are never parsed: the extractor shadow serves the track registered below
        // for this path.
        val file = File(app.filesDir, name).apply { writeBytes(ByteArray(10)) }
        // KEY_DURATION is in microseconds, so this is a two-second 44.1 kHz stereo track.
        val format = MediaFormat.createAudioFormat(mime, 44100, 2).apply { setLong(MediaFormat.KEY_DURATION, 2_000_000L) }
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.absolutePath), format, ByteArray(20000) { (it % 127).toByte() })
        return file
    }

    @Test
    fun audioIsEncodedToAacAtTheQualitysBitrate() {
        val out = File(app.filesDir, "e1.transcode.m4a.tmp")

        // The MP3 source matches the decoder registered in setUp.
        WidgetOptionsApplier.transcodeFile(app, episode("e1.part", MediaFormat.MIMETYPE_AUDIO_MPEG), out, DownloadQuality.AUDIO_ONLY, Events())

        assertTrue(out.length() > 0)
        assertEquals(1, configured.size)
        // AUDIO_ONLY is expected to configure the encoder at 128000 bits per second.
        assertEquals(128000, configured[0].getInteger(MediaFormat.KEY_BIT_RATE))
        assertEquals(MediaFormat.MIMETYPE_AUDIO_AAC, configured[0].getString(MediaFormat.KEY_MIME))
    }

    @Test
    fun exportErrorIsRethrown() {
        val out = File(app.filesDir, "e2.transcode.m4a.tmp")
        val error = assertThrows(IOException::class.java) {
            // An AVC format gives the extractor only a video track for this path.
            WidgetOptionsApplier.transcodeFile(app, episode("e2.part", MediaFormat.MIMETYPE_VIDEO_AVC), out, DownloadQuality.AUDIO_ONLY, Events())
        }
        assertEquals("The file has no audio track", error.message)
    }
}
