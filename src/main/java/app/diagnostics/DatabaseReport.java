package app.diagnostics;

/**
 * What the diagnostics command reports about the library database and the media cache beside it.
 */
public final class DatabaseReport {
    public final String databasePath;
    public final long databaseBytes;
    public final long cacheBytes;
    public final int schemaVersion;
    public final String integrity;
    public final int trackCount;

    public DatabaseReport(String databasePath, long databaseBytes, long cacheBytes, int schemaVersion, String integrity, int trackCount) {
        this.databasePath = databasePath;
        this.databaseBytes = databaseBytes;
        this.cacheBytes = cacheBytes;
        this.schemaVersion = schemaVersion;
        this.integrity = integrity;
        this.trackCount = trackCount;
    }
}
