package app.download;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
     * Holds the completion latch and the first-error cell shared with a running download.
     * As the export's listener, its end releases the latch, after storing an error.
     */
    public final class LatchHolder implements app.bridge.s1.Listener {
        public final CountDownLatch doneLatch;

        public final AtomicReference errorRef;

        public LatchHolder(CountDownLatch latch, AtomicReference error) {
            this.doneLatch = latch;
            this.errorRef = error;
        }

        @Override
        public void onCompleted() {
            doneLatch.countDown();
        }

        @Override
        public void onError(Exception error) {
            errorRef.compareAndSet(null, error);
            doneLatch.countDown();
        }
    }
