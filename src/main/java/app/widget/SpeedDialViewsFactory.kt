/*
 * Supplies the speed-dial grid's tile views: onDataSetChanged reloads the widget data and keeps
 * history followed by favorites, and getViewAt builds one tile from that list.
 */
package app.widget

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.hopefulaspirationsindustries.statocyst.R
import kotlinx.coroutines.runBlocking

/**
 * The speed-dial grid's tiles: history, then favorites, the lists the header names. Each tile's fill-in
 * carries trackId and contextId into RenderFunction's PLAY_TRACK template.
 */
class SpeedDialViewsFactory(private val context: Context) : RemoteViewsService.RemoteViewsFactory {

    private var tiles: List<Track> = emptyList()

    override fun onCreate() {
    }

    override fun onDataSetChanged() {
        // runBlocking holds this call until loading ends, so getCount and getViewAt called
        // afterwards see the new list.
        val data = runBlocking { WidgetDataLoader(context).load() }
        @Suppress("UNCHECKED_CAST")
        tiles = (data.history as List<Track>) + (data.favorites as List<Track>)
    }

    override fun onDestroy() {
        tiles = emptyList()
    }

    override fun getCount(): Int = tiles.size

    override fun getViewAt(position: Int): RemoteViews {
        val track = tiles[position]
        val views = RemoteViews(context.packageName, R.layout.widget_speed_dial_item)
        views.setImageViewBitmap(R.id.dial_item_art, ArtworkRenderer.loadArtwork(context, track.artworkUrl, track.title, 200))
        views.setTextViewText(R.id.dial_item_title, track.title)
        views.setOnClickFillInIntent(
            R.id.dial_item,
            Intent().putExtra("trackId", track.trackId).putExtra("contextId", track.contextId)
        )
        return views
    }

    override fun getLoadingView(): RemoteViews? = null

    override fun getViewTypeCount(): Int = 1

    /**
     * Ids are positions and not stable, which stays correct when one track fills two tiles.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun hasStableIds(): Boolean = false
}
