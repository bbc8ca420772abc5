// Bridge: Guava ListenableFuture (a transformed one) under an obfuscated name (a = addListener).
package t7;

public interface e0_2 extends v_2 {
}
