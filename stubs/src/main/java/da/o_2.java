// Stand-in: OkHttp's final HttpUrl as the decompiled mapper copy (app/uri/UriLoader) reads it (h = the URL text).
package da;

public final class o_2 {
    public final String h;

    public o_2(String h) {
        this.h = h;
    }
}
