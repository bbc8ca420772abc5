// Stand-in: media3 MediaLibrarySessionImpl (package-private) as the legacy stub copies call it (f = context).
package app.preview;

import android.content.Context;
import android.os.Bundle;

public class i1_2 {
    public Context f;

    public Object t(r1_2 controller, y0_2 params) {
        return null;
    }

    public t7.v_2 r(r1_2 controller, r3_2 command, Bundle extras) {
        return null;
    }

    public t7.v_2 s(r1_2 controller, String parentId, int page, int pageSize, y0_2 params) {
        return null;
    }

    public void y(r1_2 controller, String query, y0_2 params) {
    }
}
