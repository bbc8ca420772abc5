// Stand-in: Tink Key, the result of the key parsers copied into TypedDispatcher.
package v7;

public class b_2 {
}
