// Bridge: kotlin.coroutines.jvm.internal.ContinuationImpl (internal in Kotlin, public to Java) under its obfuscated name.
package q8;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }
}
