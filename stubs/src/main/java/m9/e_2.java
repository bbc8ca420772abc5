// Stand-in: kotlinx.coroutines.internal.ContextScope under its obfuscated name.
package m9;

public class e_2 {
}
