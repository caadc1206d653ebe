/*
 * Streams VOD categories from the repository and stores each emitted value, whatever its status,
 * in categories.
 */
package app.ui.vod

import com.melvetia.xstreamredline.ui.vod.VodViewModel
import kotlinx.coroutines.flow.collect

suspend fun VodViewModel.fetchCategories(url: String, username: String, password: String) {
    vodRepository.getCategories(url, username, password)
        .collect {
            categories.setValue(it)
        }
}
