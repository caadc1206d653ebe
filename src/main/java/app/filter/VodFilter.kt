/*
 * Narrows a list of titles to those whose name contains the typed text, ignoring case, and pushes
 * the result into a MediaAdapter. performFiltering builds the result list, then publishResults
 * hands it to the adapter and triggers a redraw. With mode 0 the items are read as Movie; any
 * other mode reads the same list as Series. A null or empty query yields the full list.
 */
package app.filter

import android.util.Log
import android.widget.Filter
import app.adapter.MediaAdapter
import com.melvetia.xstreamredline.api.model.movie.Movie
import com.melvetia.xstreamredline.api.model.series.Series
import timber.log.Timber
import java.util.Locale

class VodFilter(var allVods:List<Movie>, var adapter: MediaAdapter, val mode:Int = 0): Filter() {
    lateinit var matches: ArrayList<Movie>
    lateinit var matchesHashSet: HashSet<Movie>
    var filtered:List<Movie> = allVods

    @Suppress("UNCHECKED_CAST")
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val filterResults = FilterResults()
        if(!constraint.isNullOrEmpty()){
            val query = constraint.toString().lowercase(Locale.getDefault())
            matches = ArrayList()
            matchesHashSet = HashSet()
            if(mode == 0){
                allVods.forEach {
                    // Both sides are lowercased with the default locale, so the query "war"
                    // matches "Star Wars"; once a query is given, an item with a null name throws
                    // here.
                    if(it.name?.lowercase(Locale.getDefault())!!.contains(query)){
                        matchesHashSet.add(it)
                    }
                }
            }else{
                // In series mode the list actually holds Series items
                (allVods as List<Series>).forEach {
                    if(it.name?.lowercase(Locale.getDefault())!!.contains(query)){
                        (matches as ArrayList<Any>).add(it)
                        (matchesHashSet as HashSet<Any>).add(it)
                    }
                }
            }
            // Copying from the HashSet drops items that are equal to one another, and the result
            // follows hash order rather than the order of allVods.
            val list = ArrayList(matchesHashSet)

            filterResults.values = list
            filterResults.count = list.size

        }else{
            filterResults.values = allVods
            filterResults.count = allVods.size
        }
        if(mode == 0) {
            Log.e("filter", filterResults.values.toString())
            Log.e("filter", filterResults.count.toString())
        }
        return filterResults
    }

    @Suppress("UNCHECKED_CAST")
    override fun publishResults(sequence: CharSequence?, results: FilterResults?) {
        val items = results?.values as ArrayList<Movie>
        // The adapter's data is replaced first, so the notifyDataSetChanged call below redraws
        // from the new list.
        adapter.setDataSource(items)
        if(Timber.treeCount()>0){
            Timber.d(items.toString())
        }
        adapter.notifyDataSetChanged()
    }


}
