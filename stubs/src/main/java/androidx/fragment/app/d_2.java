// Bridge: kotlin.NoWhenBranchMatchedException under an R8-merged name.
package androidx.fragment.app;

public final class d_2 extends kotlin.NoWhenBranchMatchedException {
}
