// Stand-in: Compose UI's internal AlignmentLinesOwner under its obfuscated name: s = isPlaced, c = alignmentLines,
// p = layoutChildren, l = innerCoordinator.
package q1;

public interface a_2 {
    boolean s();

    b0_2 c();

    void p();

    t0_2 l();
}
