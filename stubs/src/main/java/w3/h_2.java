// Stand-in: androidx.media3.datasource.DataSource, as TypedDispatcher names it (no member called).
package w3;

public interface h_2 {
}
