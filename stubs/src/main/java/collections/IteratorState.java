// Stand-in: the state of kotlin.collections.AbstractIterator (kotlin.collections.State, internal).
package collections;

public enum IteratorState {
    Ready,
    NotReady,
    Done,
    Failed
}
