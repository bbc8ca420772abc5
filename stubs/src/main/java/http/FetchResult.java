// Bridge: okhttp3.HttpUrl under a renamed name.
package http;

public final class FetchResult {
    public final okhttp3.HttpUrl url;

    public FetchResult(okhttp3.HttpUrl url) {
        this.url = url;
    }
}
