/*
 * Two fixed layout choices, list or grid, compared by identity.
 */
package app.playback;

public enum LayoutMode {
    LIST,
    GRID;

    private LayoutMode() {
    }
}
