// Stand-in: the legacy stub's pending search request.
package app.preview;

import android.os.Bundle;

public final class d1_2 {
    public final r1_2 controller;
    public final Object remoteUserInfo;
    public final String query;
    public final Bundle extras;
    public final a6.q_2 result;

    public d1_2(r1_2 controller, Object remoteUserInfo, String query, Bundle extras, a6.q_2 result) {
        this.controller = controller;
        this.remoteUserInfo = remoteUserInfo;
        this.query = query;
        this.extras = extras;
        this.result = result;
    }
}
