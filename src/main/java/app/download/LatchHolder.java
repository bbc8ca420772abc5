package app.download;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
     * Holds the completion latch and the first-error cell shared with a running download.
     */
    public final class LatchHolder {
        public final CountDownLatch doneLatch;

        public final AtomicReference errorRef;

        public LatchHolder(CountDownLatch latch, AtomicReference error) {
            this.doneLatch = latch;
            this.errorRef = error;
        }
    }
