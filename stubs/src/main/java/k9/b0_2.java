// Bridge: kotlinx.coroutines.flow.SharedFlow under its obfuscated name.
package k9;

public interface b0_2 extends d_2 {
}
