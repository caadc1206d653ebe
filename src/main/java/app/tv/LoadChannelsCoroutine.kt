/*
 * Fetches the channels of one category on a background dispatcher and publishes only successful
 * results to the view model.
 */
package app.tv

import resource.Resource.Status
import com.melvetia.xstreamredline.ui.tv.TvViewModel
import app.repository.coroutines.ChannelsByCategoryFetcher
import app.repository.coroutines.tvChannelsErrorCoroutine
import app.repository.coroutines.tvChannelsRetryCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen

suspend fun loadChannels(
    viewModel: TvViewModel,
    baseUrl: String,
    username: String,
    password: String,
    categoryId: String
) {
    // The fetcher emits into this flow's collector, and retryWhen re-runs it while
    // tvChannelsRetryCoroutine returns true. catch handles what survives the retries, and flowOn
    // moves all of that onto Dispatchers.IO while collect stays on the caller's context.
    val channels = flow { ChannelsByCategoryFetcher(viewModel.tvRepository,baseUrl, username, password, categoryId)(this) }
        .retryWhen { cause, attempt -> tvChannelsRetryCoroutine(cause, attempt) }
        .catch { tvChannelsErrorCoroutine(it) }
        .flowOn(Dispatchers.IO)
    channels.collect {
        // Only SUCCESS results reach viewModel.channels. Other states are dropped.
        when (it.status) {
                Status.SUCCESS -> {viewModel.channels.value=(it)}
                else -> {}
        }
    }
}
