// Stand-in: a foundation gestures node (internal) under its obfuscated name.
package w;

public class g0 {
}
