// Stand-in: okio's internal EocdRecord (the end of central directory record of a zip).
package zip;

public final class CentralDirectoryInfo {
    public final int commentByteCount;
    public final long entryCount;
    public final long centralDirectoryOffset;

    public CentralDirectoryInfo(int commentByteCount, long entryCount, long centralDirectoryOffset) {
        this.commentByteCount = commentByteCount;
        this.entryCount = entryCount;
        this.centralDirectoryOffset = centralDirectoryOffset;
    }
}
