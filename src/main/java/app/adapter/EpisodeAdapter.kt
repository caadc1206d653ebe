package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.view.invisible
import app.binding.view.show
import app.databinding.ItemEpisodeBinding
import app.model.SeriesPosition
import com.melvetia.xstreamredline.R
import com.melvetia.xstreamredline.api.model.series.Item

/**
 * Lists the episodes of a series, marking rows with saved watch progress and highlighting the row
 * at selectedPosition.
 */
class EpisodeAdapter(val context: Context, private var episodes: List<Item>,

                     private val watchHistory: List<SeriesPosition>):
   ListAdapterBase<Item?>(context, episodes) {

   @SuppressLint("ResourceAsColor")
   override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
       val binding =
           if (view == null) {
               val inflater = LayoutInflater.from(context)
               val inflated =ItemEpisodeBinding.inflate(inflater, parent, false)
               // The binding is kept in the root's tag so a recycled row reuses it instead of
               // inflating again.
               inflated.root.tag = inflated
              inflated
           } else {
               view.tag as ItemEpisodeBinding
           }
       // Watch history is matched on episodeId, which counts from 1 as the rows' numbers do; with
       // duplicates the first entry wins.
       val episodeProgress = watchHistory.firstOrNull {
           it.episodeId == position + 1
       }
       // progress is only shown once more than 10 units have been watched
       if((episodeProgress?.position ?: 0) > 10 ){

           binding.progress = episodeProgress?.position ?: 0
           binding.max = episodeProgress?.totalTime ?: 0
           binding.episodeProgress.show()
       } else {
           // A recycled row may still show the bar of the episode it held before.
           binding.episodeProgress.invisible()
       }
       binding.item = items[position]
       // The shown number is one-based, so row 0 displays 1.
       binding.position = position + 1
       // Both branches set the background because a recycled row keeps whatever its previous
       // position set.
       if(this.selectedPosition == position){
           binding.episodeLayout.background = context.getDrawable(R.drawable.category_selected)
       }
       else{
           binding.episodeLayout.setBackgroundColor(android.R.color.transparent)
       }
       return binding.root

   }
}
