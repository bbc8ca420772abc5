package app.download;

/**
     * The kind of remote server a download comes from.
     */
public enum ServerKind {
NONE,
JELLYFIN,
PODCAST
}
