// Stand-in: Compose's MutableVector (final in the runtime) as the decompiled callback queue copy
// (app/media/CallbackQueue) builds it: an array of content.
package vector;

public final class ObjectVector {
    public Object[] content;

    public ObjectVector(Object[] content) {
        this.content = content;
    }
}
