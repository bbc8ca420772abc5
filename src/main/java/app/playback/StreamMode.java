/*
 * Two stream modes, DIRECT and TRANSCODE, carrying no data of their own.
 */
package app.playback;

public enum StreamMode {
    DIRECT,
    TRANSCODE
}
