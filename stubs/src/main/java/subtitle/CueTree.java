// Stand-in: Media3's internal TtmlNode tree (ArtworkCache LIB part).
package subtitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

public final class CueTree {
    public CueTree root;

    public void collectTimes(TreeSet times, boolean includeChildren) {
    }

    public void collectCues(long timeMs, CueTree node, ArrayList out) {
    }

    public void collectSpans(long timeMs, boolean descendant, CueTree node, TreeMap out) {
    }

    public void collectImages(long timeMs, Map styles, HashMap regions, CueTree node, TreeMap out) {
    }
}
