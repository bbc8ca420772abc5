package app.function;

/**
 * Callback contract taking three Objects and returning one Object.
 */
public interface TernaryFunction extends k8.c_2 {
    Object apply(Object first, Object second, Object third);
}
