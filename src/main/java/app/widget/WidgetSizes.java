/*
 * Fixed size lists, each made of float pairs; every list begins with 180 by 56, and the medium and
 * small lists are identical.
 */
package app.widget;

import java.util.List;

import tuples.Pair2;
import kotlin.collections.CollectionsKt;

public abstract class WidgetSizes {
  public static final List mediumSizes = CollectionsKt.listOf(new Pair2(180f, 56f), new Pair2(180f, 110f));

  public static final List smallSizes = CollectionsKt.listOf(new Pair2(180f, 56f), new Pair2(180f, 110f));

  /**
   * Only compact and large offer three sizes.
   */
  public static final List compactSizes = CollectionsKt.listOf(new Pair2(180f, 56f), new Pair2(180f, 90f), new Pair2(180f, 170f));

  public static final List wideSizes = CollectionsKt.listOf(new Pair2(180f, 56f), new Pair2(180f, 160f));

  public static final List largeSizes = CollectionsKt.listOf(new Pair2(180f, 56f), new Pair2(180f, 110f), new Pair2(180f, 180f));
}
