/*
 * Holds eight shared composable wrappers, built once when the class loads. Each pairs a fixed
 * integer key with one singleton from EmptyStateLambda or SkipButtonLambda and the flag false.
 * Four cover the list header and empty-state messages; four cover the previous and next icons at
 * the small and large size.
 */
package app.automotive;

public abstract class PlayerComposableCache {

    public static final s0.a_2 forYouHeader;

    public static final s0.a_2 noMixesMessage;

    public static final s0.a_2 nothingPlayedMessage;

    public static final s0.a_2 parkHint;

    public static final s0.a_2 previousIconSmall;

    public static final s0.a_2 nextIconSmall;

    public static final s0.a_2 previousIconLarge;

    public static final s0.a_2 nextIconLarge;

    static {
        // The empty-state wrappers hold arity-3 lambdas, and the icon wrappers below hold arity-2
        // ones.
        forYouHeader = new s0.a_2(-905461624, EmptyStateLambda.HEADER, false);
        noMixesMessage = new s0.a_2(-67851187, EmptyStateLambda.NO_MIXES, false);
        nothingPlayedMessage = new s0.a_2(5014390, EmptyStateLambda.NOTHING_PLAYED, false);
        parkHint = new s0.a_2(-428949291, EmptyStateLambda.PARK_HISTORY, false);
        previousIconSmall = new s0.a_2(1893238499, SkipButtonLambda.PREVIOUS_24, false);
        nextIconSmall = new s0.a_2(1057200972, SkipButtonLambda.NEXT_24, false);
        previousIconLarge = new s0.a_2(1104545529, SkipButtonLambda.PREVIOUS_30, false);
        nextIconLarge = new s0.a_2(1881660016, SkipButtonLambda.NEXT_30, false);
    }
}
