/*
 * Observes series category resources for a SeriesFragment. On success it puts a new category
 * adapter in the fragment's list and replays a click on the category position saved in per-user
 * preferences; loading and error states are only logged. The observed value is cast to Resource,
 * and fragment.run gives the body direct access to the fragment's adapter and binding fields.
 */
package series

import android.view.View
import androidx.lifecycle.Observer
import app.adapter.SeriesCategoryAdapter
import app.binding.view.XstreamHelpersKt.getSharedPrefs
import app.binding.view.XstreamHelpersKt.getXstreamUid
import com.melvetia.xstreamredline.api.model.category.Category
import timber.log.Timber
import resource.Resource
import resource.Resource.Status
import com.melvetia.xstreamredline.ui.series.SeriesFragment
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class SeriesCategoryObserver<T>(val fragment: SeriesFragment) : Observer<T?> {

    override fun onChanged(listResource: T?) {
        val m: T? = listResource
        fragment.run {
            // Any value that is not a Resource, including null, makes this cast throw.
            val resource: Resource<*> = m as Resource<*>
            when (resource.status) {
                Status.SUCCESS -> {
                    seriesCategoryAdapter = SeriesCategoryAdapter(requireContext(), resource.data!! as List<Category>)
                    binding.seriesCategoryList.adapter = seriesCategoryAdapter
                    // Reselect the category position saved in the preferences
                    try {
                        // The saved position is read from the preferences file keyed by the user's
                        // uid and decoded as a JSON integer; for a stored "3" the adapter builds
                        // the view at position 3, and the list then clicks position 3 with id 3L,
                        // which fires its item click listener as if the user chose it.
                        val view: View = seriesCategoryAdapter.getView(
                            Json { ignoreUnknownKeys = true }.decodeFromString<Int>(
                                getSharedPrefs(getXstreamUid(this).toString(), requireContext()).getString(
                                    "last_series_category_position",
                                    ""
                                )!!
                            ), null, null
                        )
                        binding.seriesCategoryList.performItemClick(
                            view,
                            Json { ignoreUnknownKeys = true }.decodeFromString<Int>(
                                getSharedPrefs(getXstreamUid(this).toString(), requireContext()).getString(
                                    "last_series_category_position",
                                    ""
                                )!!
                            ),
                            Json { ignoreUnknownKeys = true }.decodeFromString<Int>(
                                getSharedPrefs(getXstreamUid(this).toString(), requireContext()).getString(
                                    "last_series_category_position",
                                    ""
                                )!!
                            ).toLong()
                        )
                    } catch (e: Exception) {
                        // A missing or non-integer stored value makes decoding throw, and that
                        // exception is only logged, so no category is reselected.
                        Timber.e(e)
                    }
                }
                Status.LOADING -> {
                    // Logging is skipped when no Timber tree is planted.
                    if (Timber.treeCount() > 0) {
                        Timber.d(resource.toString())
                    }
                }
                Status.ERROR -> {
                    if (Timber.treeCount() > 0) {
                        Timber.e(resource.toString())
                    }
                }
            }
        }
    }
}
