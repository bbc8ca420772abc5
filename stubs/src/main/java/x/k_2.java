// Stand-in: a foundation lazy-layout flow (internal) under its obfuscated name (a = collect); a with a press is
// MutableInteractionSource.emit (suspend).
package x;

public interface k_2 {
    Object a(j_2 collector, Object continuation);

    Object a(m_2 interaction, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
