/*
 * Handles clicks on the main menu. Before dispatching, it compares the saved last-played category
 * id with the saved changed category id. If they differ, it re-clicks that category and restores
 * the saved channel highlight, logging any failure so the menu action still runs. The clicked
 * entry's title is then resolved and compared by text: TV reveals and focuses the lists, while
 * VOD, series and settings navigate through navigateSafe.
 */
package app.tv

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.lifecycleScope
import com.melvetia.xstreamredline.R
import com.melvetia.xstreamredline.api.model.category.Category
import com.melvetia.xstreamredline.ui.tv.TvFragment
import app.binding.view.XstreamHelpersKt.getSharedPrefs
import app.binding.view.getXstreamUid
import app.binding.view.navigateSafe
import common.JsonReadConfig
import timber.log.Timber
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.adapter.ItemListAdapter

class MainMenuItemClickListener(val fragment: TvFragment) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        try {
            // Both ids are stored as JSON strings in the prefs file named by the Xstream uid. When
            // they are equal, the whole restore block is skipped.
            val checkPlayChannelCategoryId = Json(builderAction = JsonReadConfig.config).decodeFromString<String>(getSharedPrefs(fragment.getXstreamUid().toString(), fragment.requireContext()).getString("last_tv_category_id","")!!)
            if (checkPlayChannelCategoryId != Json(builderAction = JsonReadConfig.config).decodeFromString<String>(getSharedPrefs(fragment.getXstreamUid().toString(), fragment.requireContext()).getString("change_tv_category_id","")!!)) {
                val findCategoryIndex: Int = fragment.findCategoryIndex(
                    checkPlayChannelCategoryId,
                    fragment.categoryAdapter.items as List<Category>
                )
                // Fires the category list's own click listener, passing the view from getView and
                // the found index as both position and id.
                fragment.binding.tvCategoryList.performItemClick(
                    fragment.categoryAdapter.getView(
                        findCategoryIndex,
                        null,
                        null
                    ),
                    findCategoryIndex,
                    (
                            findCategoryIndex.toLong()
                            )
                )
                val channelAdapter: ItemListAdapter<*> = fragment.tvChannelAdapter
                // This read goes through TvFragment.fragment rather than the listener's fragment
                // property.
                channelAdapter.selectedPosition = (Json(builderAction = JsonReadConfig.config).decodeFromString<Int>(getSharedPrefs(TvFragment.fragment.getXstreamUid().toString(), TvFragment.fragment.requireContext()).getString("last_channel_position","")!!))
                channelAdapter.notifyDataSetChanged()
                fragment.tvChannelAdapter.notifyDataSetChanged()
            }
        }catch (e:Exception){
            Timber.e(e)
        }
        val menuItemText = fragment.mainMenuAdapter.items[position].titleRes
        when {
            // Branches are tried in order against resolved text, and a title matching none of the
            // four does nothing.
            fragment.getString(menuItemText) == fragment.getString(R.string.main_menu_tv) -> {
                fragment.binding.tvCategoryList.visibility = View.VISIBLE
                fragment.binding.tvChannelList.visibility = View.VISIBLE

                // Launching on Main queues the focus request behind the current click handling
                // instead of running it inline.
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.binding.tvCategoryList.requestFocus()
                }
            }
            fragment.getString(menuItemText) == fragment.getString(R.string.main_menu_vod) -> {
                fragment.navigateSafe(R.id.action_tvFragment_to_vodFragment)
            }
            fragment.getString(menuItemText) == fragment.getString(R.string.main_menu_series) -> {
                fragment.navigateSafe(R.id.action_tvFragment_to_seriesFragment)
            }
            fragment.getString(menuItemText) == fragment.getString(R.string.main_menu_settings) -> {
                fragment.navigateSafe(R.id.action_tvFragment_to_settingsFragment)
            }
        }
    }
}
