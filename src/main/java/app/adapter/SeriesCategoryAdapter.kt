/*
 * Shows categories as rows and highlights the row whose index equals the base adapter's
 * selectedPosition. Row views are recycled through the binding held in their tag.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ItemSeriesCategoryBinding
import com.melvetia.xstreamredline.R
import com.melvetia.xstreamredline.api.model.category.Category

class SeriesCategoryAdapter(private val context: Context, list: List<Category>): ListAdapterBase<Category>(context, list) {
    @SuppressLint("ResourceAsColor")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding =
            if (convertView == null) {
                val inflater = LayoutInflater.from(context)
                val inflated =ItemSeriesCategoryBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                inflated.root.tag = inflated
                inflated
            } else {
                convertView.tag as ItemSeriesCategoryBinding
            }
        binding.category = items[position]
        // Both branches set the background, so a recycled row that was highlighted loses the
        // highlight when it shows another category. For example, with selectedPosition 2, only
        // index 2 gets the drawable and every other index is cleared to transparent.
        if(this.selectedPosition == position){
            binding.seriesCategoryLayout.background = context.getDrawable(R.drawable.category_selected)
        }
        else{
            binding.seriesCategoryLayout.setBackgroundColor(android.R.color.transparent)
        }
        return binding.root
    }
}
