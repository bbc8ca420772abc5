// Stands in for app.media.MediaItemRef, the name the playback files give Media3's MediaItem.
package app.media

typealias MediaItemRef = androidx.media3.common.MediaItem
