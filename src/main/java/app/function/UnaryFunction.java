package app.function;

/**
 * Callback contract taking a single Object and returning one Object.
 */
public interface UnaryFunction extends k8.c_2 {
    Object apply2(Object value);
}
