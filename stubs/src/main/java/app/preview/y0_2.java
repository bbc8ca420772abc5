// Stand-in: media3 MediaLibraryService.LibraryParams (its extras).
package app.preview;

import android.os.Bundle;

public final class y0_2 {
    public final Bundle extras;

    public y0_2(Bundle extras) {
        this.extras = extras;
    }
}
