// Stand-in: androidx.customview.poolingcontainer's internal PoolingContainerListenerHolder, which the decompiled
// getPoolingContainerListenerHolder copy creates and keeps in a view tag.
package f3;

public final class a_2 {
}
