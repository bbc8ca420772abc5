/*
 * Wraps an ObjectVector of Subscriber slots, initially backed by a 16-element array; DONE and
 * EMPTY are two distinct shared instances.
 */
package app.media;

import vector.ObjectVector;

public final class CallbackQueue {
    public final ObjectVector queue = new ObjectVector(new Subscriber[16]);
    public static final CallbackQueue DONE = new CallbackQueue();
    public static final CallbackQueue EMPTY = new CallbackQueue();
}
