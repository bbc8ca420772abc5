/*
 * Immutable snapshot of what a widget shows: track id, title, artist, artwork URI and a playing
 * flag. No null checks are made on the strings, and the class gives value equality, a matching
 * hashCode and a readable toString.
 */
package app.widget;

import org.conscrypt.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetState {
  public final String trackId;
  public final String title;
  public final String artist;
  public final String artworkUri;
  public final boolean playing;

  public WidgetState(String trackId, String title, String artist, String artworkUri,
             boolean playing) {
    this.trackId = trackId;
    this.title = title;
    this.artist = artist;
    this.artworkUri = artworkUri;
    this.playing = playing;
  }

  /** True when a track id is present and non-empty. */
  public final boolean hasTrack() {
    // Both null and an empty id count as no track.
    CharSequence id = this.trackId;
    return !(id == null || id.length() == 0);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof WidgetState)) {
      return false;
    } else {
      WidgetState that = (WidgetState) o;
      // Strings compare null-safely, so two nulls are equal and null never equals a value.
      if (!Intrinsics.areEqual(this.trackId, that.trackId)) {
        return false;
      } else if (!Intrinsics.areEqual(this.title, that.title)) {
        return false;
      } else if (!Intrinsics.areEqual(this.artist, that.artist)) {
        return false;
      } else if (!Intrinsics.areEqual(this.artworkUri, that.artworkUri)) {
        return false;
      } else {
        return this.playing == that.playing;
      }
    }
  }

  @Override
  public final int hashCode() {
    // Null strings contribute 0, so a state with all strings null and playing false hashes to
    // Boolean.hashCode(false), which is 1237.
    int result = (this.trackId == null ? 0 : this.trackId.hashCode()) * 31;
    result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
    result = (result + (this.artist == null ? 0 : this.artist.hashCode())) * 31;
    result = (result + (this.artworkUri == null ? 0 : this.artworkUri.hashCode())) * 31;
    return Boolean.hashCode(this.playing) + result;
  }

  @Override
  public final String toString() {
    StringBuilder builder = a_2.j("WidgetState(trackId=", this.trackId, ", title=", this.title,
            ", artist=");
    a_2.s(builder, this.artist, ", artworkUri=", this.artworkUri, ", playing=");
    return builder.append(this.playing).append(")").toString();
  }
}
