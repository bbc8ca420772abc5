// Bridge: kotlin.Function (the marker of every function type) under its obfuscated name.
package k8;

public interface c_2 extends kotlin.Function {
}
