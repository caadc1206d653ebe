/*
 * One adapter serves every list in the app. getView reuses the binding stored in a recycled row's
 * tag, or else inflates the layout that the mode and the item's type pick. It then sets the item
 * on whichever binding it got, applies it at once and paints the highlight from selectedPosition.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ItemPlayerTrackBinding
import app.databinding.ItemTvCategoryBinding
import app.databinding.ItemMovieCategoryBinding
import app.databinding.ItemTvChannelBinding
import app.databinding.ItemMovieBinding
import app.databinding.ItemReleaseNoteBinding
import app.databinding.ItemXstreamBinding
import app.databinding.ItemVlcPlayerTrackBinding
import app.model.DescriptionItem
import app.model.XstreamServer
import com.melvetia.xstreamredline.R
import com.melvetia.xstreamredline.api.model.category.Category
import com.melvetia.xstreamredline.api.model.movie.Movie
import com.melvetia.xstreamredline.api.model.tv.Channel
import tracks.PlayerTrackItem
import tracks.VlcTrackItem

/**
 * The list adapter of the app. The mode picks the row: 0 a TV channel (or a player track), 1 a TV
 * category (or a VLC track), 2 a saved server, 3 a release note, 4 a movie, 5 a movie category. The row
 * at selectedPosition is highlighted.
 */
@Suppress("UNCHECKED_CAST")
class ItemListAdapter<T>(context: Context, items: List<*>, @JvmField val mode: Int) : ListAdapterBase<T>(context, items as List<T>) {

    /**
     * Mode 4 and any unlisted mode fall to the movie row. In modes 0 and 1 the item's type
     * decides: mode 1 with a Category gives item_tv_category, and anything else gives
     * item_vlc_player_track.
     */
    private fun layout(item: Any?) = when (mode) {
        0 -> if (item is Channel) R.layout.item_tv_channel else R.layout.item_player_track
        1 -> if (item is Category) R.layout.item_tv_category else R.layout.item_vlc_player_track
        2 -> R.layout.item_xstream
        3 -> R.layout.item_release_note
        5 -> R.layout.item_movie_category
        else -> R.layout.item_movie
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = items[position]
        // The tag holds the binding stored at inflation, so a recycled row skips inflating. The
        // parent is passed for layout params but the row is not attached to it.
        val binding = convertView?.tag as ViewDataBinding?
            ?: DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layout(item), parent, false)
                .also { it.root.tag = it }
        // Each cast needs the item to match the binding's type, or it throws ClassCastException.
        // Channels get a 1-based number, so position 0 shows 1.
        when (binding) {
            is ItemTvChannelBinding -> { binding.setChannel(item as Channel); binding.setPosition(position + 1) }
            is ItemPlayerTrackBinding -> binding.setAudioTrack(item as PlayerTrackItem)
            is ItemTvCategoryBinding -> binding.setCategory(item as Category)
            is ItemMovieCategoryBinding -> binding.setCategory(item as Category)
            is ItemVlcPlayerTrackBinding -> binding.setTrack(item as VlcTrackItem)
            is ItemXstreamBinding -> binding.setStats(item as XstreamServer)
            is ItemReleaseNoteBinding -> binding.setItem(item as DescriptionItem)
            is ItemMovieBinding -> binding.setMovie(item as Movie)
        }
        // The values are applied now rather than on the next frame, so the returned view is
        // already filled.
        binding.executePendingBindings()
        // Other rows get null, which clears a highlight a recycled view may still carry. With
        // selectedPosition at -1, no row matches.
        binding.root.background = if (position == selectedPosition) context.getDrawable(R.drawable.category_selected) else null
        return binding.root
    }
}
