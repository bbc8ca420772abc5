// Stand-in: androidx.media3.transformer.Transformer (media3-transformer is not served) under its obfuscated name:
// g() = verifyApplicationThread, g = its listeners (a = add), e = start(EditedMediaItem, path), getProgress, cancel.
// It exports the audio of one file to an MPEG-4 file with the platform's MediaExtractor, MediaCodec (decoder, then an
// AAC encoder at the given bitrate) and MediaMuxer, on a thread of its own; listeners hear of the end on the thread
// that built it, as the library's do.
package app.bridge;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Unlike media3's Transformer, which also carries the video and gives listeners a Composition and
 * an ExportResult, this stub only re-encodes the first audio track it finds to AAC LC at the given
 * bitrate, and its listeners get no arguments on success and a bare Exception on failure.
 */
public final class s1 {
    public static final int PROGRESS_STATE_NOT_STARTED = 0;
    public static final int PROGRESS_STATE_AVAILABLE = 2;

    /** Transformer.Listener: the export ended. */
    public interface Listener {
        void onCompleted();

        void onError(Exception error);
    }

    /** ListenerSet of the listeners. */
    public static final class Listeners {
        final List<Listener> listeners = new CopyOnWriteArrayList<>();

        public void a(Listener listener) {
            listeners.add(listener);
        }
    }

    /** EditedMediaItem: the file whose audio is exported. */
    public static final class EditedMediaItem {
        public final File source;

        public EditedMediaItem(File source) {
            this.source = source;
        }
    }

    public final Listeners g = new Listeners();
    private final Looper looper;
    private final Handler handler;
    private final String audioMimeType;
    private final int audioBitrate;
    private Thread export;
    private volatile boolean ended;
    private volatile boolean cancelled;
    private volatile int progress;

    public s1(String audioMimeType, int audioBitrate) {
        this.looper = Looper.myLooper();
        this.handler = new Handler(looper);
        this.audioMimeType = audioMimeType;
        this.audioBitrate = audioBitrate;
    }

    public void g() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Transformer is accessed on the wrong thread.");
        }
    }

    public void e(EditedMediaItem item, String path) {
        g();
        if (export != null && !ended) {
            throw new IllegalStateException("There is already an export in progress.");
        }
        ended = false;
        cancelled = false;
        progress = 0;
        export = new Thread(() -> {
            Exception failure = null;
            try {
                exportAudio(item.source, path);
            } catch (Exception error) {
                failure = error;
            }
            Exception error = failure;
            handler.post(() -> {
                ended = true;
                if (cancelled) {
                    return;
                }
                for (Listener listener : g.listeners) {
                    if (error == null) {
                        listener.onCompleted();
                    } else {
                        listener.onError(error);
                    }
                }
            });
        }, "Transformer");
        export.start();
    }

    public int getProgress(b6.e_2 holder) {
        g();
        if (export == null || ended) {
            return PROGRESS_STATE_NOT_STARTED;
        }
        holder.a = progress;
        return PROGRESS_STATE_AVAILABLE;
    }

    /**
     * Unlike the library, which stops and releases the export before it returns, this only sets a
     * flag: the export thread stops at its next loop pass, and start keeps throwing until that
     * thread's end has been posted back.
     */
    public void cancel() {
        g();
        cancelled = true;
    }

    private void exportAudio(File source, String path) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec decoder = null;
        MediaCodec encoder = null;
        MediaMuxer muxer = null;
        boolean muxing = false;
        try {
            extractor.setDataSource(source.getAbsolutePath());
            MediaFormat input = null;
            for (int i = 0; i < extractor.getTrackCount() && input == null; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    extractor.selectTrack(i);
                    input = format;
                }
            }
            if (input == null) {
                throw new IOException("The file has no audio track");
            }
            long durationUs = input.containsKey(MediaFormat.KEY_DURATION) ? input.getLong(MediaFormat.KEY_DURATION) : 0L;
            int sampleRate = input.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            int channels = input.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            decoder = MediaCodec.createDecoderByType(input.getString(MediaFormat.KEY_MIME));
            decoder.configure(input, null, null, 0);
            decoder.start();
            MediaFormat output = MediaFormat.createAudioFormat(audioMimeType, sampleRate, channels);
            output.setInteger(MediaFormat.KEY_BIT_RATE, audioBitrate);
            output.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            encoder = MediaCodec.createEncoderByType(audioMimeType);
            encoder.configure(output, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            encoder.start();
            muxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int track = -1;
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            boolean decoded = false;
            boolean encoded = false;
            // One decoded buffer at a time is handed to the encoder, in slices of its input buffers.
            int pcmIndex = -1;
            ByteBuffer pcm = null;
            long pcmTimeUs = 0L;
            boolean pcmLast = false;
            while (!encoded && !cancelled) {
                if (!inputDone) {
                    int index = decoder.dequeueInputBuffer(10000L);
                    if (index >= 0) {
                        int size = extractor.readSampleData(decoder.getInputBuffer(index), 0);
                        if (size < 0) {
                            decoder.queueInputBuffer(index, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            long timeUs = extractor.getSampleTime();
                            decoder.queueInputBuffer(index, 0, size, timeUs, 0);
                            extractor.advance();
                            if (durationUs > 0L) {
                                progress = (int) Math.min(99L, timeUs * 100L / durationUs);
                            }
                        }
                    }
                }
                if (pcmIndex < 0 && !decoded) {
                    int index = decoder.dequeueOutputBuffer(info, 10000L);
                    if (index >= 0) {
                        pcmIndex = index;
                        pcm = decoder.getOutputBuffer(index);
                        pcm.position(info.offset);
                        pcm.limit(info.offset + info.size);
                        pcmTimeUs = info.presentationTimeUs;
                        pcmLast = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                    }
                }
                if (pcmIndex >= 0) {
                    int index = encoder.dequeueInputBuffer(10000L);
                    if (index >= 0) {
                        ByteBuffer into = encoder.getInputBuffer(index);
                        into.clear();
                        int n = Math.min(pcm.remaining(), into.remaining());
                        ByteBuffer slice = pcm.duplicate();
                        slice.limit(pcm.position() + n);
                        into.put(slice);
                        pcm.position(pcm.position() + n);
                        boolean done = !pcm.hasRemaining();
                        encoder.queueInputBuffer(index, 0, n, pcmTimeUs,
                                done && pcmLast ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
                        pcmTimeUs += n * 1000000L / (2L * channels * sampleRate);
                        if (done) {
                            decoder.releaseOutputBuffer(pcmIndex, false);
                            pcmIndex = -1;
                            decoded = pcmLast;
                        }
                    }
                }
                int index = encoder.dequeueOutputBuffer(info, 10000L);
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED && track < 0) {
                    track = muxer.addTrack(encoder.getOutputFormat());
                    muxer.start();
                    muxing = true;
                } else if (index >= 0) {
                    if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0) {
                        if (track < 0) {
                            track = muxer.addTrack(encoder.getOutputFormat());
                            muxer.start();
                            muxing = true;
                        }
                        muxer.writeSampleData(track, encoder.getOutputBuffer(index), info);
                    }
                    encoder.releaseOutputBuffer(index, false);
                    encoded = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                }
            }
            if (!cancelled && !muxing) {
                throw new IOException("The encoder produced no audio");
            }
        } finally {
            extractor.release();
            if (decoder != null) {
                decoder.release();
            }
            if (encoder != null) {
                encoder.release();
            }
            if (muxer != null) {
                if (muxing) {
                    muxer.stop();
                }
                muxer.release();
            }
        }
        progress = 100;
    }
}
