// Stand-in: a coroutine latch (internal fields: i = lock, j = waiters) under its obfuscated name.
package a4;

public class d_2 {
    public final Object i = new Object();
    public Object j;
}
