// Stand-in: Compose colorspace DoubleFunction (internal; c = invoke).
package d1;

public interface h_2 {
    double c(double x);
}
