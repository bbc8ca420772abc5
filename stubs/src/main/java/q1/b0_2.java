// Stand-in: Compose UI's internal AlignmentLines under its obfuscated name: a = alignmentLinesOwner, b = dirty,
// g = the calculated lines; static a = addAlignmentLine, b = getAlignmentLinesMap(coordinator), c = getPositionFor.
package q1;

public abstract class b0_2 {
    public Object a;
    public boolean b;
    public final java.util.Map g = new java.util.HashMap();

    public abstract java.util.Map b(t0_2 coordinator);

    public abstract int c(t0_2 coordinator, o1.l line);

    public static void a(b0_2 lines, o1.l line, int position, t0_2 coordinator) {
        throw new UnsupportedOperationException("AlignmentLines.addAlignmentLine");
    }
}
