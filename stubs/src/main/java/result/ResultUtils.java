// Bridge: kotlin.ResultKt.createFailure under a renamed name.
package result;

import kotlin.ResultKt;

public final class ResultUtils {
    public static Object toFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
