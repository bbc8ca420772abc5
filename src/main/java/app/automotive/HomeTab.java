package app.automotive;

/** Tabs of the in-car home screen. */
public enum HomeTab {
    /**
     * TabSelectAction maps kinds 0 to 2 onto the first three constants, and every other kind onto
     * RADIO.
     */
    FOR_YOU,
    LIBRARY,
    FAVORITES,
    RADIO,
}
