// Bridge: androidx.compose.runtime.ProvidableCompositionLocal under an invented name, for locals the files read that
// the library keeps private or hands out only through a composable getter: `read` reads it in the given composer.
package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public class ProvidableLocal {
    private final Function1<Composer, Object> reader;

    public ProvidableLocal(Function1<Composer, Object> reader) {
        this.reader = reader;
    }

    public Object read(Composer composer) {
        return reader.invoke(composer);
    }
}
