// Stand-in: media3 SessionCommand (custom action and extras).
package app.preview;

import android.os.Bundle;

public final class r3_2 {
    public final String customAction;
    public final Bundle extras;

    public r3_2(String customAction, Bundle extras) {
        this.customAction = customAction;
        this.extras = extras;
    }
}
