/*
 * Observes Resource values carrying TV channels and, on SUCCESS, rebuilds the channel adapter and
 * attaches it to the channel list. It then replays the saved channel by simulating a click at the
 * saved position. The click goes through tvChannelList's own item-click listener, so that listener
 * handles it as it would a user's click. Any exception in the success path, such as a failed cast
 * or JSON decode, is logged rather than thrown. ERROR and LOADING states are only logged.
 */
package app.tv

import androidx.lifecycle.Observer
import app.adapter.ItemListAdapter
import app.binding.view.XstreamHelpersKt.getSharedPrefs
import app.binding.view.getXstreamUid
import com.melvetia.xstreamredline.ui.tv.TvFragment
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import resource.Resource
import resource.Resource.Status
import timber.log.Timber
import common.JsonReadConfig

class ChannelsObserver<T>(val fragment: TvFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val resource = value as Resource<*>
        when (resource.status) {
            Status.SUCCESS -> {
                try {
                    fragment.tvChannelAdapter = ItemListAdapter(
                        fragment.requireContext(),
                        resource.data!! as List<Any?>, 0
                    )
                    fragment.binding.tvChannelList.adapter = fragment.tvChannelAdapter
                    // The saved position is replayed only when it is below the adapter's count.
                    // For example, a saved 7 with a 5-channel list skips the click entirely.
                    if (Json(builderAction = JsonReadConfig.config).decodeFromString<Int>(
                            getSharedPrefs(fragment.getXstreamUid().toString(),
                                fragment.requireContext()
                            ).getString("last_channel_position","")!!
                        ) < fragment.tvChannelAdapter.count
                    ) {
                        // performItemClick takes a view, a position and an id. The view comes from
                        // getView with no convertView and no parent, and the id is the position
                        // widened to Long, so position 3 gives id 3L.
                        fragment.binding.tvChannelList.performItemClick(
                            fragment.tvChannelAdapter.getView(
                                Json(builderAction = JsonReadConfig.config).decodeFromString<Int>(
                                    getSharedPrefs(fragment.getXstreamUid().toString(),
                                        fragment.requireContext()
                                    ).getString("last_channel_position","")!!
                                ),
                                null,
                                null
                            ),
                            Json(builderAction = JsonReadConfig.config).decodeFromString<Int>(
                                getSharedPrefs(fragment.getXstreamUid().toString(),
                                    fragment.requireContext()
                                ).getString("last_channel_position","")!!
                            ),
                            Json(builderAction = JsonReadConfig.config).decodeFromString<Int>(
                                getSharedPrefs(fragment.getXstreamUid().toString(),
                                    fragment.requireContext()
                                ).getString("last_channel_position","")!!
                            ).toLong()
                        )
                    }
                } catch (e: Exception) {
                    // Unlike the other branches, this has no treeCount check; Timber drops the
                    // call when no tree is planted.
                    Timber.e(e)
                }
            }

            Status.ERROR -> {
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
