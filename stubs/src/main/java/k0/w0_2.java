// Bridge: androidx.compose.runtime.MutableState (ParcelableSnapshotMutableState) under its obfuscated name.
package k0;

public interface w0_2 extends androidx.compose.runtime.MutableState {
}
