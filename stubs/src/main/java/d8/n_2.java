// Stand-in: a Tink primitive base class (package-private in Tink).
package d8;

public abstract class n_2 {
}
