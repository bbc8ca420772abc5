// Bridge: androidx.core.view.KeyEventDispatcher.Component under its obfuscated name.
package b3;

public interface k_2 extends androidx.core.view.KeyEventDispatcher.Component {
}
