// Bridge: okhttp3.Headers under an invented name (size, name(i), value(i)); holds the real headers.
package http;

public final class HeaderList {
    public final okhttp3.Headers headers;

    public HeaderList(okhttp3.Headers headers) {
        this.headers = headers;
    }

    public int size() {
        return headers.size();
    }

    public String name(int index) {
        return headers.name(index);
    }

    public String value(int index) {
        return headers.value(index);
    }
}
