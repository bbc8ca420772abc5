package icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MusicNoteKt;

/** The icons of the Automotive screen that are not built in place: the empty-state card's icon (music note). */
public final class AppIcons {
    private AppIcons() {
    }

    public static vector.VectorImage emptyStateIcon() {
        return new g1.e_2(MusicNoteKt.getMusicNote(Icons.Filled.INSTANCE));
    }
}
