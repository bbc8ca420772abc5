// Stand-in: Media3's Subtitle interface under renamed member names (ArtworkCache LIB part).
package timeline;

import java.util.List;

public interface TimedSource {
    int findIndex(long timeMs);

    int getTimeCount();

    long getTime(int index);

    List buildCues(long timeMs);
}
