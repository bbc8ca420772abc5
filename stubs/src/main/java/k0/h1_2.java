// Stand-in: androidx.compose.runtime.ProduceStateScopeImpl (internal) under its obfuscated name.
package k0;

public class h1_2 {
}
