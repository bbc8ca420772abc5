package app.media;

import node.Observable;

/**
 * Implementations are handed the Toggle through onToggle.
 */
public interface ToggleListener extends Observable {
    void onToggle(Toggle toggle);
}
