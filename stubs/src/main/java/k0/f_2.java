// Stand-in: androidx.compose.runtime.BroadcastFrameClock.FrameAwaiter (internal) under its obfuscated name.
package k0;

public class f_2 {
}
