// Stand-in: kotlin.collections.AbstractIterator, whose state and next value the files set directly.
package collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class LazyIterator implements Iterator<Object> {
    public IteratorState state = IteratorState.NotReady;
    public Object nextValue;

    public abstract void computeNext();

    @Override
    public boolean hasNext() {
        if (state == IteratorState.NotReady) {
            state = IteratorState.Failed;
            computeNext();
            // An unset state becomes Done here; Kotlin keeps Failed, so later hasNext throws.
            if (state == IteratorState.Failed) {
                state = IteratorState.Done;
            }
        }
        return state == IteratorState.Ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = IteratorState.NotReady;
        return nextValue;
    }
}
