/*
 * Feeds a list widget from one untyped list, showing either series or movie rows depending on a
 * mode fixed at construction. getCount, getItem and getView all read dataSource, so setDataSource
 * changes what the rows show. The filter is created once and given this adapter. Rows reuse
 * recycled views through the binding stored in each view's tag.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import app.databinding.ItemMovieBinding
import app.databinding.ItemSeriesBinding
import app.filter.VodFilter
import com.melvetia.xstreamredline.api.model.movie.Movie
import com.melvetia.xstreamredline.api.model.series.Series

// mode 0 lists series, mode 1 lists movies
class MediaAdapter(private val context: Context, @JvmField var dataSource: ArrayList<*>, private val mode: Int): BaseAdapter(), Filterable {
    /**
     * Built once when the adapter is created, from the list passed in at that time. Mode 1 uses
     * the two-argument form; every other mode passes 1 as a third argument. Both branches treat
     * the list as movies, whatever the mode is.
     */
    private val filter =
        when(mode){
            1 -> VodFilter(dataSource as List<Movie>, this)
            else ->  VodFilter(dataSource as List<Movie>, this, 1)
        }

    /**
     * Replaces the list that getCount, getItem and getView read, and both branches do the same
     * thing. Nothing here tells the widget that the data changed.
     */
    fun setDataSource(dataSource: ArrayList<*>){
        when(mode){
            0 -> this.dataSource = dataSource
            else -> this.dataSource = dataSource
        }
    }

    override fun getCount(): Int {
       return when(mode){
            0 -> dataSource.size
           else -> dataSource.size
        }
    }

    override fun getFilter(): Filter {
        return when (mode) {
            0 -> filter as Filter
            else -> filter as Filter
        }
    }

    /**
     * Mode 0 casts to Series and any other mode casts to Movie, so an element of the other type
     * throws ClassCastException.
     */
    override fun getItem(position: Int): Any {
        return when(mode){
            0 -> dataSource[position] as Series
            else -> dataSource[position] as Movie
        }
    }

    override fun getItemId(position: Int): Long {
      return 0;
    }

    /**
     * Because the mode never changes, a recycled convertView always came from this mode's layout,
     * so casting its tag to this mode's binding type matches.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return when(mode){
            0 -> {
                val binding =
                    if (convertView == null) {
                        val inflater = LayoutInflater.from(context)
                        val inflated = ItemSeriesBinding.inflate(
                            inflater,
                            parent,
                            false
                        )

                        // Keeping the binding in the tag lets a later call skip inflation when
                        // this view comes back as convertView.
                        inflated.root.tag = inflated
                        inflated
                    } else {
                        convertView.tag as ItemSeriesBinding
                    }
                binding.series = dataSource[position] as Series
                binding.root
            }
            else -> {
                val binding =
                    if (convertView == null) {
                        val inflater = LayoutInflater.from(context)
                        val inflated = ItemMovieBinding.inflate(
                            inflater,
                            parent,
                            false
                        )

                        inflated.root.tag = inflated
                        inflated
                    } else {
                        convertView.tag as ItemMovieBinding
                    }
                binding.movie = dataSource[position] as Movie
                binding.root
            }
        }

    }


}
