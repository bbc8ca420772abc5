/*
 * Immutable value type for one browse-tree entry: an id and title that may not be null, optional
 * display and lookup fields, and a child layout style. Two constructors build it, one taking
 * explicit values and one that nulls the fields a bit mask selects. copy() derives a node with a
 * new id or subtitle. equals, hashCode and toString cover all eleven fields, so two nodes built
 * from the same values are equal and hash alike.
 */
package app.playback;

import kotlin.jvm.internal.Intrinsics;

/**
 * A single node in the media browse tree.
 */
public final class BrowseNode {

  public final String id;
  public final String title;
  public final String subtitle;
  public final boolean playable;

  public final Integer trackNumber;
  public final String trackId;
  public final String albumId;
  public final String imageTag;
  public final ArtKey art;
  public final String podcastArtworkPath;

  public final LayoutMode childStyle;

  /** Copies {@code node}; flag 1 in {@code mask} keeps its id, flag 4 keeps its subtitle. */
  public static BrowseNode copy(BrowseNode node, String newId, String newSubtitle, int mask) {
    // Bit 1 set keeps node.id, otherwise newId is used; bit 4 does the same for the subtitle, and
    // every other field is copied as is. Example: mask 1 with newSubtitle "2 songs" keeps the id
    // and sets the subtitle to "2 songs"; mask 5 gives an equal copy.
    String id = (mask & 1) != 0 ? node.id : newId;
    String str;
    if ((mask & 4) != 0) {
      str = node.subtitle;
    } else {
      str = newSubtitle;
    }

    // With bit 1 clear, a null newId fails here, before any node is built.
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(node.title, "title");
    return new BrowseNode(
        id,
        node.title,
        str,
        node.playable,
        node.trackNumber,
        node.trackId,
        node.albumId,
        node.imageTag,
        node.art,
        node.podcastArtworkPath,
        node.childStyle
    );
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    // instanceof also rejects null, so equals(null) is false.
    if (!(other instanceof BrowseNode)) {
      return false;
    }

    BrowseNode that = (BrowseNode) other;
    if (!Intrinsics.areEqual(id, that.id)) {
      return false;
    }

    if (!Intrinsics.areEqual(title, that.title)) {
      return false;
    }

    if (!Intrinsics.areEqual(subtitle, that.subtitle)) {
      return false;
    }

    // childStyle is compared with ==, by reference, while the other nullable fields go through
    // areEqual, which treats two nulls as equal.
    return playable == that.playable
        && Intrinsics.areEqual(trackNumber, that.trackNumber)
        && Intrinsics.areEqual(trackId, that.trackId)
        && Intrinsics.areEqual(albumId, that.albumId)
        && Intrinsics.areEqual(imageTag, that.imageTag)
        && Intrinsics.areEqual(art, that.art)
        && Intrinsics.areEqual(podcastArtworkPath, that.podcastArtworkPath)
        && childStyle == that.childStyle;
  }

  @Override
  public final int hashCode() {
    // Uses the same fields as equals, folded with the multiply-by-31 step; id and title are hashed
    // directly because the constructor rejects null for them, and any other null field adds 0.
    int result = id.hashCode();
    result = result * 31 + title.hashCode();

    String str = subtitle;
    int subHash = 0;
    if (str == null) {
      subHash = 0;
    } else {
      subHash = str.hashCode();
    }

    result = result * 31 + subHash;
    result = result * 31 + Boolean.hashCode(playable);
    if (trackNumber == null) subHash = 0;
    else subHash = trackNumber.hashCode();

    result = result * 31 + subHash;
    if (trackId == null) subHash = 0;
    else subHash = trackId.hashCode();

    result = result * 31 + subHash;
    if (albumId == null) subHash = 0;
    else subHash = albumId.hashCode();

    result = result * 31 + subHash;
    if (imageTag == null) subHash = 0;
    else subHash = imageTag.hashCode();

    result = result * 31 + subHash;
    if (art == null) subHash = 0;
    else subHash = art.hashCode();

    result = result * 31 + subHash;
    if (podcastArtworkPath == null) subHash = 0;
    else subHash = podcastArtworkPath.hashCode();

    result = result * 31 + subHash;
    if (childStyle == null) subHash = 0;
    else subHash = childStyle.hashCode();
    return result * 31 + subHash;
  }

  @Override
  public final String toString() {
    StringBuilder sb = org.conscrypt.a_2.j("BrowseNode(id=", id, ", title=", title, ", subtitle=");
    sb.append(subtitle);
    sb.append(", playable=");
    sb.append(playable);
    sb.append(", trackNumber=");
    sb.append(trackNumber);
    sb.append(", trackId=");
    sb.append(trackId);
    sb.append(", albumId=");
    org.conscrypt.a_2.s(sb, albumId, ", imageTag=", imageTag, ", art=");
    sb.append(art);
    sb.append(", podcastArtworkPath=");
    sb.append(podcastArtworkPath);
    sb.append(", childStyle=");
    sb.append(childStyle);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Mask bits choose defaults: 4 nulls subtitle, 8 makes playable false, and 16 through 1024 null
   * trackNumber, trackId, albumId, imageTag, art, podcastArtworkPath and childStyle in that order.
   * A clear bit keeps the argument, and playable is true unless bit 8 is set. Example: mask 12
   * gives a node with no subtitle that is not playable.
   */
  public BrowseNode(
      String paramId,
      String paramTitle,
      String paramSubtitle,
      Integer paramTrackNumber,
      String paramTrackId,
      String paramAlbumId,
      String paramImageTag,
      ArtKey paramArt,
      String paramPodcastArtworkPath,
      LayoutMode paramChildStyle,
      int mask
  ) {
    this(
        paramId,
        paramTitle,
        (mask & 4) == 0 ? paramSubtitle : null,
        (mask & 8) == 0,
        (mask & 16) == 0 ? paramTrackNumber : null,
        (mask & 32) == 0 ? paramTrackId : null,
        (mask & 64) == 0 ? paramAlbumId : null,
        (mask & 128) == 0 ? paramImageTag : null,
        (mask & 256) == 0 ? paramArt : null,
        (mask & 512) != 0 ? null : paramPodcastArtworkPath,
        (mask & 1024) != 0 ? null : paramChildStyle
    );
  }

  public BrowseNode(
      String paramId,
      String paramTitle,
      String paramSubtitle,
      boolean paramPlayable,
      Integer paramTrackNumber,
      String paramTrackId,
      String paramAlbumId,
      String paramImageTag,
      ArtKey paramArt,
      String paramPodcastArtworkPath,
      LayoutMode paramChildStyle
  ) {
    // Fails on a null id or title, which hashCode relies on.
    Intrinsics.checkNotNullParameter(paramId, "id");
    Intrinsics.checkNotNullParameter(paramTitle, "title");
    this.id = paramId;
    this.title = paramTitle;
    this.subtitle = paramSubtitle;
    this.playable = paramPlayable;
    this.trackNumber = paramTrackNumber;
    this.trackId = paramTrackId;
    this.albumId = paramAlbumId;
    this.imageTag = paramImageTag;
    this.art = paramArt;
    this.podcastArtworkPath = paramPodcastArtworkPath;
    this.childStyle = paramChildStyle;
  }
}
