package app.widget;

/** The now-playing layouts a widget height selects (RenderFunction): compact, large, or full with favorites. */
public enum PlaybackLog {
    COMPACT,
    LARGE,
    FULL
}
