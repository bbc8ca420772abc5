// Stand-in: a foundation lazy-layout flow (internal) under its obfuscated name (a = collect).
package x;

public interface k_2 {
    Object a(j_2 collector, Object continuation);
}
