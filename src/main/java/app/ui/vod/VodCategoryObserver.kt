/*
 * Observes the VOD category resource. On success it builds an adapter of categories, attaches it
 * to the fragment's list, then clicks the position saved in shared preferences so the last opened
 * category is selected again. Loading and error states are only logged, and only when a Timber
 * tree is planted. The fragment's binding and context must exist when a value arrives.
 */
package app.ui.vod

import androidx.lifecycle.Observer
import app.binding.view.XstreamHelpersKt.getSharedPrefs
import app.binding.view.getXstreamUid
import resource.Resource
import resource.Resource.Status
import timber.log.Timber
import app.adapter.ItemListAdapter
import com.melvetia.xstreamredline.api.model.category.Category
import com.melvetia.xstreamredline.ui.vod.VodFragment
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class VodCategoryObserver<T>(private val fragment : VodFragment) : Observer<T> {

    override fun onChanged(t: T) {
        // Each value is cast to Resource, and its data is later cast unchecked to a list of
        // Category.
        val response = t as Resource<*>
        when (response.status) {
            Status.SUCCESS -> {
                // The adapter is stored on the fragment first because the restore click below
                // reads it back from there.
                fragment.movieCategoryAdapter = ItemListAdapter(
                    fragment.requireContext(),
                    response.data!! as List<Category>,
                    5
                )
                fragment.binding.movieCategoryList.adapter = fragment.movieCategoryAdapter
                // The saved position is decoded three times: for the view, the position and the
                // id; a stored "3" gives getView(3), position 3 and id 3L. A value that is not a
                // JSON integer makes decoding throw, and the catch logs it and leaves nothing
                // selected.
                try {
                    // reselect the category that was open last time
                    fragment.binding.movieCategoryList.performItemClick(
                        fragment.movieCategoryAdapter.getView(
                            Json { ignoreUnknownKeys = true }.decodeFromString<Int>(
                                getSharedPrefs(fragment.getXstreamUid().toString(), fragment.requireContext())
                                    .getString("last_vod_category_position", "")!!
                            ), null, null
                        ),
                        Json { ignoreUnknownKeys = true }.decodeFromString<Int>(
                            getSharedPrefs(fragment.getXstreamUid().toString(), fragment.requireContext())
                                .getString("last_vod_category_position", "")!!
                        ),
                        Json { ignoreUnknownKeys = true }.decodeFromString<Int>(
                            getSharedPrefs(fragment.getXstreamUid().toString(), fragment.requireContext())
                                .getString("last_vod_category_position", "")!!
                        ).toLong()
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            Status.LOADING -> {
                // Skips building the response string when no tree is planted.
                if (Timber.treeCount() > 0) {
                    Timber.d(response.toString())
                }
            }
            Status.ERROR -> {
                if (Timber.treeCount() > 0) {
                    Timber.e(response.toString())
                }
            }
        }
    }
}
