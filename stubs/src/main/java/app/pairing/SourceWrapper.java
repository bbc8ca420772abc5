// Stand-in: a media3 DataSource wrapper around an upstream w3.h_2 (TypedDispatcher.k, a library copy).
package app.pairing;

public final class SourceWrapper implements w3.h_2 {
    public final w3.h_2 upstream;

    public SourceWrapper(w3.h_2 upstream) {
        this.upstream = upstream;
    }
}
