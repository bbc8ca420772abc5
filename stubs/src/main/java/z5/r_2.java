// Stand-in: media3 MediaUtils (i = convertToLibraryParams) over the app.preview stand-ins.
package z5;

import android.content.Context;
import android.os.Bundle;

public final class r_2 {
    public static app.preview.y0_2 i(Context context, Bundle extras) {
        return new app.preview.y0_2(extras);
    }
}
