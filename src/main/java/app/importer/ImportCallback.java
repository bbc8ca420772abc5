package app.importer;

import app.download.DownloadEvents;

/**
 * The work a queue runs for one id, reporting through [events]; the download queue's store.
 */
public interface ImportCallback {
    void run(String id, DownloadEvents events) throws Exception;
}
