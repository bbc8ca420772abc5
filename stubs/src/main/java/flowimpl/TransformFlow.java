// Stand-in: kotlinx's ChannelFlowTransformLatest (internal) under a renamed name: fuse and collect as the R8 copy
// calls them, with the continuation passed by hand.
package flowimpl;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

public final class TransformFlow {
    public final Object transform;
    public final Object flow;
    public final CoroutineContext context;
    public final int capacity;
    public final BufferOverflow onBufferOverflow;

    public TransformFlow(Object transform, Object flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        this.transform = transform;
        this.flow = flow;
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    public TransformFlow fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return new TransformFlow(transform, flow, context, capacity, onBufferOverflow);
    }

    public Object collect(Object collector, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
