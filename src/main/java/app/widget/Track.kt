package app.widget

/**
 * One widget tile: a track and the list it was picked from. WidgetDataLoader builds it with its own names
 * (id, artworkUri, source); the renderers read trackId, artworkUrl and contextId.
 */
class Track(id: String, @JvmField val title: String, @JvmField val artist: String, artworkUri: String?, source: String) {
    @JvmField
    val trackId: String = id

    @JvmField
    val artworkUrl: String? = artworkUri

    /** The list the track plays within when tapped ("favorites", "recents"). */
    @JvmField
    val contextId: String = source
}
