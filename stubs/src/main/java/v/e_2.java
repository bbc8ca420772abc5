// Stand-in: a foundation node (internal) under its obfuscated name.
package v;

public class e_2 {
}
