// Bridge: okhttp3.Headers.Builder under a renamed name (the int argument is unused).
package http;

public final class HeaderBuilder {
    private final okhttp3.Headers.Builder builder = new okhttp3.Headers.Builder();

    public HeaderBuilder(int unused) {
    }

    public void add(String name, String value) {
        builder.add(name, value);
    }

    public void removeAll(String name) {
        builder.removeAll(name);
    }

    public Headers build() {
        return new Headers(builder.build());
    }
}
