/*
 * Pairs a widget class with a holder function and the list of sizes it supports, in three public
 * final fields.
 */
package app.widget;

import java.util.List;

import app.function.QuaternaryFunction;
import kotlin.jvm.internal.Intrinsics;
import runtime.FunctionValue;

/**
 * One widget component bound to the sizes it supports.
 */
public final class WidgetBinding {
  public final Class type;

  public final FunctionValue holder;

  public final List sizes;

  public WidgetBinding(Class type, QuaternaryFunction holder, List sizes) {
    Intrinsics.checkNotNullParameter(sizes, "sizes");

    this.type = type;
    // Throws ClassCastException unless holder is a FunctionValue.
    this.holder = (FunctionValue) holder;
    this.sizes = sizes;
  }
}
