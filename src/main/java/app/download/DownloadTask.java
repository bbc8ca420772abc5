/*
 * Holds one track's download state, starting at QUEUED, plus mutable fields for byte counts,
 * format details and retries.
 */
package app.download;

// Mutable progress state of one track download.
public final class DownloadTask {
    public final String trackId;
    public EntryState state = EntryState.QUEUED;

    public String ext;
    public long progressBytes;
    public Long totalBytes;
    public Integer bitrate;
    public String codec;
    public int retryCount;

      public DownloadTask(String trackId) {
          this.trackId = trackId;
      }
      /**
       * Only FAILED and DONE count as finished; QUEUED and every other state are active.
       */
      public final boolean isActive() {
          return this.state != EntryState.FAILED && this.state != EntryState.DONE;
      }
}
