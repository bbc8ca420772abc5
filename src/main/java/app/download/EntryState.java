/*
 * Lifecycle states of a download; QueueSnapshot treats FAILED and DONE as finished.
 */
package app.download;

public enum EntryState {
    QUEUED,
    ACTIVE,
    RETRYING,
    WAITING,
    COMPRESSING,
    FAILED,
    DONE;

}
