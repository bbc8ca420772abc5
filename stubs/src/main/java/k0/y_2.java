// Stand-in: a compose runtime Choreographer frame callback under its obfuscated name.
package k0;

public abstract class y_2 implements android.view.Choreographer.FrameCallback {
}
