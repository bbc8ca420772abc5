// Stand-in: Compose UI's internal Owner under its obfuscated name: requestFocus asks the host view for focus.
package q1;

public interface y0_2 {
    boolean requestFocus();
}
