// Stand-in: androidx.media3.datasource.DataSource.Factory (k = createDataSource) over the w3.h_2 stand-in.
package w3;

public interface g_2 {
    h_2 k();
}
