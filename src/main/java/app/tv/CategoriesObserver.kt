/*
 * Observes Resource values for the TV category list and, on SUCCESS, installs a fresh
 * ItemListAdapter on the fragment and its list view. It then restores the saved category position
 * to both the list selection and the adapter's selectedPosition. ERROR and LOADING are only
 * logged.
 */
package app.tv

import androidx.lifecycle.Observer
import app.adapter.ItemListAdapter
import app.binding.view.XstreamHelpersKt.getSharedPrefs
import app.binding.view.getXstreamUid
import common.JsonReadConfig
import timber.log.Timber
import resource.Resource
import resource.Resource.Status
import com.melvetia.xstreamredline.ui.tv.TvFragment
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class CategoriesObserver<T>(val fragment: TvFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // Every emitted value must be a Resource, or this cast throws ClassCastException.
        val resource = value as Resource<*>
        when (resource.status) {
            Status.SUCCESS -> {
                fragment.categoryAdapter = ItemListAdapter(
                    fragment.requireContext(), resource.data!! as List<Any?>, 1
                )
                fragment.binding.tvCategoryList.adapter = fragment.categoryAdapter
                fragment.categoryAdapter.notifyDataSetChanged()
                // The position is stored as a JSON Int in the prefs file named by the Xstream uid.
                // This branch has no try, so a failed read or decode propagates out of onChanged.
                fragment.binding.tvCategoryList.setSelection(Json(builderAction = JsonReadConfig.config).decodeFromString<Int>(getSharedPrefs(fragment.getXstreamUid().toString(),
                    fragment.requireContext()
                ).getString("last_tv_category_position","")!!))
                fragment.categoryAdapter.selectedPosition=(Json(builderAction = JsonReadConfig.config).decodeFromString<Int>(getSharedPrefs(fragment.getXstreamUid().toString(),
                    fragment.requireContext()
                ).getString("last_tv_category_position","")!!))
                fragment.categoryAdapter.notifyDataSetChanged()
            }
            Status.ERROR -> {
                // Logging is skipped when no Timber tree is planted.
                if (Timber.treeCount() > 0) {
                    Timber.w(resource.toString())
                }
            }
            Status.LOADING -> {
                if (Timber.treeCount() > 0) {
                    Timber.d(resource.toString())
                }
            }
        }
    }
}
