/*
 * Builds each row of the main menu list from a data-bound layout, keeping the binding in the row's
 * tag so recycled rows can reuse it, and highlights the row whose position matches the inherited
 * selectedPosition.
 */
package app.menu

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.adapter.ListAdapterBase
import com.melvetia.xstreamredline.R
import app.databinding.ItemMainMenuBinding

class MainMenuAdapter(val context: Context, val items: List<MainMenuItem>) : ListAdapterBase<MainMenuItem>(context, items) {
    @SuppressLint("ResourceAsColor")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding: ItemMainMenuBinding
        // A row is inflated only when there is no view to recycle, and its binding is stored in
        // the tag so the else branch can get it back by cast.
        if (convertView == null) {
            binding = ItemMainMenuBinding.inflate(
                LayoutInflater.from(context), parent,
                false
            )
            val root = binding.getRoot()
            root.setTag(binding)
        } else {
            binding = convertView.getTag() as ItemMainMenuBinding
        }
        binding.setItem(items[position])
        if (selectedPosition == position) {
            binding.mainMenuItemLayout.setBackground(context.getDrawable(R.drawable.menu_close_selected))
        } else {
            // Recycled rows may still carry the highlight drawable, so every unselected row is
            // reset to transparent.
            binding.mainMenuItemLayout.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        }
        return binding.getRoot()
    }

}
