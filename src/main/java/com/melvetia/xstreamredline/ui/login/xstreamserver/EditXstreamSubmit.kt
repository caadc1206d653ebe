/*
 * Saves an edited Xstream server entry. It authenticates the submitted server data through the
 * fragment's view model, copies the URL into the entry, and authenticates again. It then copies
 * the name and credentials into the entry and saves it. Each LiveData result becomes a flow, and
 * only SUCCESS statuses move the chain forward, so any other status stops it before anything is
 * saved. Errors thrown inside the chain are logged, and each completed save shows a Toast and
 * dismisses the fragment on the main thread.
 */
package com.melvetia.xstreamredline.ui.login.xstreamserver

import android.widget.Toast
import androidx.lifecycle.asFlow
import com.melvetia.xstreamredline.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import app.model.XstreamServer
import resource.Resource
import resource.Resource.Status

class EditXstreamSubmit(
    private val source: StateObserver,
    private val authResource: Resource<XstreamServer>,
    private val entry: XstreamServer
) {

    suspend fun run(scope: CoroutineScope) {
        // Logs the uid only when at least one Timber tree is planted.
        if (timber.log.Timber.treeCount() > 0) timber.log.Timber.i(source.server.uid.toString())
        source.fragment.apply {
            viewModel.apply {
                // authResource.data must be non-null here: this first !! runs outside the flow, so
                // a null throws out of run rather than reaching catch.
                authenticate(this@EditXstreamSubmit.authResource.data!!)
                    .asFlow()
                    .filter { it.status == Status.SUCCESS }
                    .flatMapLatest {
                        // Update the XTREAM URL with the new one
                        entry.url = this@EditXstreamSubmit.authResource.data!!.url
                        // entry.url is already set from the edited form before this second
                        // authentication runs.
                        authenticate(this@EditXstreamSubmit.authResource.data!!).asFlow()
                    }.filter { it.status == Status.SUCCESS }
                    .flatMapLatest {
                        // Update the XTREAM with the identifiers
                        val data = this@EditXstreamSubmit.authResource.data!!
                        entry.path = data.url
                        entry.name = data.name
                        entry.username = data.username
                        entry.password = data.password
                        // Removes every "/c/" from the URL, so "a/c/b" becomes "ab"; a null url
                        // leaves finalUrl null.
                        entry.finalUrl = data.url?.replace("/c/", "")
                        entry.isActive = false
                        // The entry is saved once per successful second authentication, and
                        // flowOf(Unit) gives collect one item to react to.
                        saveXstream(entry)
                        flowOf(Unit)
                    }
                    .catch { timber.log.Timber.e(it) }
                    .collect {
                        // The Toast and dismiss touch the UI, so they are posted to the main
                        // thread.
                        scope.launch(Dispatchers.Main) {
                            // The message shows entry.url, which the first step set from
                            // authResource.data.
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.success_portal_edit) +
                                    " ${entry.name} (${entry.url})",
                                Toast.LENGTH_LONG
                            ).show()
                            dismiss()
                        }
                    }
            }
        }
    }
}
