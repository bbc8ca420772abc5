// Stand-in: a foundation bring-into-view rectangle provider (a Function0) under its obfuscated name.
package b0;

public interface i_2 {
}
