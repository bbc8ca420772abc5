// Stand-in: a Compose UI platform statics holder under its obfuscated name (b = the "frame sent" flag).
package r1;

public final class e1_2 {
    public static final java.util.concurrent.atomic.AtomicBoolean b = new java.util.concurrent.atomic.AtomicBoolean(false);
}
