// Stand-in: androidx.compose.runtime.snapshots.SnapshotStateObserver (internal fields) under its obfuscated name:
// f = observedScopeMaps lock, h = currentMap.
package u0;

public class x_2 {
    public final Object f = new Object();
    public w_2 h;
}
