// Stand-in: a kotlinx.coroutines Runnable (HandlerContext's resume task) under its obfuscated name.
package t7;

public abstract class t_2 implements Runnable {
}
