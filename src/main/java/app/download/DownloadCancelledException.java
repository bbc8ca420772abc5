package app.download;

/**
     * A planned stop thrown at a safe point in the transfer loop, distinguishing a cancelled
     * download from a transport failure that should be retried.
     */
    public final class DownloadCancelledException extends RuntimeException {
        public DownloadCancelledException() {
            super("Download cancelled");
        }
    }
