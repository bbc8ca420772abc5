// Stand-in: kotlinx.coroutines.CancellableContinuationImpl under its obfuscated name (a latch waiter).
package h9;

public class h_2 {
}
