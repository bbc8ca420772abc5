// Stand-in: androidx.compose.ui.semantics.SemanticsConfiguration, the SemanticsPropertyReceiver of semantics blocks,
// under its obfuscated name (d = set, h = its property map).
package v1;

import java.util.LinkedHashMap;
import java.util.Map;

public class i_2 {
    public final Map h = new LinkedHashMap();

    public void d(Object key, Object value) {
        h.put(key, value);
    }
}
