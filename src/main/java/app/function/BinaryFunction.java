package app.function;

/**
 * Callback contract taking two Objects and returning one Object.
 */
public interface BinaryFunction extends k8.c_2 {
    Object apply3(Object first, Object second);
}
