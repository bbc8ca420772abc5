// Stand-in: a foundation lazy-layout collector (internal) under its obfuscated name.
package x;

public interface j_2 {
}
