/*
 * A function object whose a() returns System.currentTimeMillis() boxed as a Long. The shared
 * currentTime instance passes System and the method's name and signature to the superclass.
 */
package app.download;

import app.function.a_2;
import y8.h_2;

public final class CurrentTimeMillisRef
extends h_2
implements a_2 {
    public static final CurrentTimeMillisRef currentTime = new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object a() {
        return System.currentTimeMillis();
    }

    public CurrentTimeMillisRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
