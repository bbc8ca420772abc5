// Stand-in: Compose foundation's internal bring-into-view request queue (items).
package bringintoview;

import vector.GrowableArray;

public final class BringIntoViewQueue {
    public final GrowableArray items = new GrowableArray(new Object[16]);
}
