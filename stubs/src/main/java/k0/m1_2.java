// Bridge: androidx.compose.runtime.Recomposer.State under its obfuscated name.
package k0;

public enum m1_2 {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
