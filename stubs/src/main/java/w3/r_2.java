// Stand-in: a media3 HTTP DataSource built with connect/read timeouts and a request-properties holder.
package w3;

public final class r_2 implements h_2 {
    public final int connectTimeoutMs;
    public final int readTimeoutMs;
    public final Object requestProperties;

    public r_2(int connectTimeoutMs, int readTimeoutMs, Object requestProperties) {
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.requestProperties = requestProperties;
    }
}
