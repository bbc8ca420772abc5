// Stand-in: the legacy stub's controller callback holding pending search requests (h = lock, j = the list).
package app.preview;

import java.util.ArrayList;
import java.util.List;

public class c1_2 implements q1_2 {
    public final Object h = new Object();
    public final List<Object> j = new ArrayList<>();
}
