package app.function;

/**
 * Callback contract taking four Objects and returning one Object.
 */
public interface QuaternaryFunction extends k8.c_2 {
    Object apply(Object first, Object second, Object third, Object fourth);
}
