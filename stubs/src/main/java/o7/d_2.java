// Bridge: com.google.common.base.Function under its obfuscated name.
package o7;

public interface d_2 extends com.google.common.base.Function<Object, Object> {
}
