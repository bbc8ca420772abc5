// Bridge: kotlinx.coroutines.Job under its obfuscated name.
package h9;

public interface a1_2 extends kotlinx.coroutines.Job {
}
