/*
 * Shows each Series from the list handed to the base adapter as one row, and inflates a row layout
 * only when no recycled view is supplied.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ItemSeriesBinding
import com.melvetia.xstreamredline.api.model.series.Series

class SeriesAdapter(private val context: Context, private var seriesSource: List<Series>): ListAdapterBase<Series>(context, seriesSource) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding =
            if (convertView == null) {
                val inflater = LayoutInflater.from(context)
                val inflated =
                 ItemSeriesBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                // The binding is kept in the tag so a recycled view can be bound to a new item
                // without inflating again.
                inflated.root.tag = inflated
                inflated
            } else {
                convertView.tag as ItemSeriesBinding
            }
        binding.series = items[position];
        return binding.root
    }
}
