/*
 * Reference-counts a node within a ReferencePool. The first acquire adds the node to the pool's
 * active set and pins whatever node pending holds by acquiring it into retained; the last release
 * undoes both. Acquiring one node therefore also acquires the chain reachable through pending.
 */
package app.dispatch;

import state.Counter;
import state.EqualityPolicy;
import state.PrefetchCache;
import state.StateFactory;

public final class ReferenceNode {
    public final Object owner;
    public final ReferencePool pool;
    public final Counter initialMarker = StateFactory.createIntState(-1);
    public final Counter refCount = StateFactory.createIntState(0);
    public final PrefetchCache retained = StateFactory.createState(null, EqualityPolicy.DEFAULT);
    public final PrefetchCache pending = StateFactory.createState(null, EqualityPolicy.DEFAULT);

    public ReferenceNode(Object owner, ReferencePool pool) {
        this.owner = owner;
        this.pool = pool;
    }

    /**
     * pending is read only on the 0-to-1 transition. For example, acquire, acquire, release leaves
     * the count at 1, with the pool entry and the retained node unchanged.
     */
    public final ReferenceNode acquire() {
        Counter counter = this.refCount;
        if (counter.get() == 0) {
            this.pool.active.add(this);
            ReferenceNode node = (ReferenceNode) this.pending.getValue();
            ReferenceNode retained = null;
            if (node != null) {
                node.acquire();
                retained = node;
            }
            this.retained.setValue(retained);
        }

        counter.set(counter.get() + 1);
        return this;
    }

    /**
     * Throws when the count is zero or less, so each release must match one acquire. At zero the
     * retained node is released and cleared.
     */
    public final void release() {
        Counter counter = this.refCount;

        if (counter.get() <= 0) {
            throw new IllegalStateException("Release should only be called once");
        }

        counter.set(counter.get() - 1);
        if (counter.get() == 0) {
            this.pool.active.remove(this);
            PrefetchCache state = this.retained;
            ReferenceNode node = (ReferenceNode) state.getValue();
            if (node != null) {
                node.release();
            }

            state.setValue(null);
        }
    }
}
