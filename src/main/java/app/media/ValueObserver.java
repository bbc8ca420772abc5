package app.media;

import node.Observable;

/**
 * Implementations receive each FocusState through dispatch.
 */
public interface ValueObserver extends Observable {
    void dispatch(FocusState state);
}
