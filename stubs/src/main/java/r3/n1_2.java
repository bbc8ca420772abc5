// Stand-in: a media3 item with a field c and its Bundle form c() (TypedDispatcher kinds 22 and else).
package r3;

import android.os.Bundle;

public final class n1_2 {
    public Object c;

    public Bundle c() {
        return new Bundle();
    }
}
