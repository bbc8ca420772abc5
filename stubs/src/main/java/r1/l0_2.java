// Stand-in: the compose-ui ComponentCallbacks2 (ImageVectorCache cleaner) under its obfuscated name.
package r1;

public abstract class l0_2 implements android.content.ComponentCallbacks {
}
