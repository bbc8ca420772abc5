/*
 * Immutable value holding a widget's state, whether the current track is a favorite, and the
 * favorite, recent and history lists, with value-based equals, hashCode and toString.
 */
package app.widget;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetData {
  public final WidgetState state;
  public final boolean currentIsFavorite;
  public final List favorites;
  public final List recents;
  public final List history;

  public WidgetData(WidgetState state, boolean currentIsFavorite, List favorites,
             List recents, List history) {
    // All four object fields must be non-null; hashCode below calls methods on each without null
    // checks.
    Intrinsics.checkNotNullParameter(state, "state");
    Intrinsics.checkNotNullParameter(favorites, "favorites");
    Intrinsics.checkNotNullParameter(recents, "recents");
    Intrinsics.checkNotNullParameter(history, "history");

    this.state = state;
    this.currentIsFavorite = currentIsFavorite;
    this.favorites = favorites;
    this.recents = recents;
    this.history = history;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof WidgetData)) {
      return false;
    } else {
      WidgetData that = (WidgetData) o;
      // Equality requires all five fields to match; lists compare by their own equals, so both
      // order and elements matter.
      if (!Intrinsics.areEqual(this.state, that.state)) {
        return false;
      } else if (this.currentIsFavorite != that.currentIsFavorite) {
        return false;
      } else if (!Intrinsics.areEqual(this.favorites, that.favorites)) {
        return false;
      } else if (!Intrinsics.areEqual(this.recents, that.recents)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.history, that.history);
      }
    }
  }

  @Override
  public final int hashCode() {
    int result = org.conscrypt.a_2.d(this.state.hashCode() * 31, 31, this.currentIsFavorite);
    // Each list is folded in as (list hash + running result) * 31, with history added last, so
    // objects equal under equals hash equally.
    result = (this.favorites.hashCode() + result) * 31;
    result = (this.recents.hashCode() + result) * 31;
    return this.history.hashCode() + result;
  }

  @Override
  public final String toString() {
    return "WidgetData(state=" + this.state + ", currentIsFavorite=" + this.currentIsFavorite + ", " +
            "favorites=" + this.favorites + ", recents=" + this.recents + ", history=" + this.history
            + ")";
  }
}
