// Stand-in: Media3's ProgressiveMediaPeriod release internals (sample queues with their DRM sessions, the extractor
// holder) under a renamed name, for DispatchRunnable.kt kind 6.
package media;

public class MediaPeriod {
    public SampleQueue[] sampleQueues = new SampleQueue[0];
    public ExtractorHolder extractorAdapter = new ExtractorHolder();

    public static class SampleQueue {
        public DrmSession drmSession;
        public Object eventDispatcher;
        public Object format;

        public void reset(boolean resetUpstreamFormat) {
        }
    }

    public interface DrmSession {
        void release(Object eventDispatcher);
    }

    public static class ExtractorHolder {
        public Object extractor;
        public Object input;
    }
}
