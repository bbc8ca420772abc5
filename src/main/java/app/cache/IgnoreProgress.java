/*
 * Shared two-argument callback that takes a downloaded byte count and a nullable total and returns
 * Unit; fetchTrack passes it, so download progress is dropped.
 */
package app.cache;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/**
 * No-op caching progress callback.
 */
public final class IgnoreProgress extends Lambda implements x8.e_2 {
    public static final IgnoreProgress INSTANCE = new IgnoreProgress(2);

    @Override
    public final Object g(Object p1, Object p2) {
        long downloaded = ((Number)p1).longValue();
        Long total = (Long)p2;
        return Unit.INSTANCE;
    }

    public IgnoreProgress(int arity) {
        super(arity);
    }
}
