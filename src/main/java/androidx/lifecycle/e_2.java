/*
 * Default no-op lifecycle callbacks, so implementers override only the events they need; b and l
 * also reject a null owner.
 */
package androidx.lifecycle;

import kotlin.jvm.internal.Intrinsics;

public interface e_2 extends t_2 {
    default void b(u_2 owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    default void c(u_2 owner) {
    }

    default void l(u_2 owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    default void p(u_2 owner) {
    }
}
