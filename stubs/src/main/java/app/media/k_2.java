// Stand-in: Compose UI's internal FocusStateImpl under its obfuscated name (the ordinals the focus copies switch on).
package app.media;

public enum k_2 {
    Active, ActiveParent, Captured, Inactive
}
