package app.media;

import node.Observable;

/**
 * Adds no members to Observable.
 */
public interface Subscriber extends Observable {
}
