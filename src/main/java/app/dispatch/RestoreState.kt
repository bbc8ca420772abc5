package app.dispatch

/**
 * The tail of a browse list that did not fit the first queue window: the media id of the last
 * queued item (the anchor), the list's remaining track ids and how many of them are queued.
 */
class RestoreState(
    @JvmField val anchorMediaId: String,
    @JvmField val items: List<String>,
    @JvmField var startIndex: Int = 0,
)
