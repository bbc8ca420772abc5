// Stand-in: a library-internal controller with a ready flag (ArtworkCache LIB part).
package sync;

public class Controller {
    public boolean ready;
}
