// Stand-in: Compose UI's AndroidComposeView (internal members) under its obfuscated name (getSnapshotObserver).
package r1;

public interface s_2 {
    q1.a1_2 getSnapshotObserver();
}
