// Stand-in: a MediaBrowserServiceCompat.Result subclass used by the legacy stub copies.
package a6;

public class q_2 extends b0_2 {
}
