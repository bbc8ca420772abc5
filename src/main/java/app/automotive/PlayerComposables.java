/*
 * Holds one shared wrapper around SkipButtonLambda.PLACEHOLDER, built at class load.
 */
package app.automotive;

public abstract class PlayerComposables {

    public static final s0.a_2 emptyIconContent;

    static {
        emptyIconContent = new s0.a_2(1762677608, SkipButtonLambda.PLACEHOLDER, false);
    }
}
