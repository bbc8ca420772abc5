// Stand-in: emoji2's flatbuffer MetadataList (a Table) as the decompiled MetadataListReader.read copy fills it:
// h = bb_pos, i = vtable_start, j = vtable_size, k = bb.
package i3;

import java.nio.ByteBuffer;

public final class b_2 {
    public int h;
    public int i;
    public int j;
    public ByteBuffer k;
}
