// Stand-in: androidx.compose.foundation.interaction.PressInteraction.Press (its constructor takes a mangled Offset)
// under its obfuscated name, built from the packed press position.
package x;

public final class m_2 {
    public final long a;

    public m_2(long pressPosition) {
        this.a = pressPosition;
    }
}
