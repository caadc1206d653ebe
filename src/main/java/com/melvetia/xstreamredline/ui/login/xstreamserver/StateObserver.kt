/*
 * Reacts to each xstreamResult emission for EditXstreamFragment. On success it builds an entry
 * from the original server and runs EditXstreamSubmit on the IO dispatcher in the fragment's
 * lifecycleScope. On error it shows the message as a toast, and while loading it logs the value.
 */
package com.melvetia.xstreamredline.ui.login.xstreamserver

import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.model.XstreamServer
import resource.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class StateObserver(val fragment: EditXstreamFragment, val server: XstreamServer) : Observer<Resource<XstreamServer>> {
    override fun onChanged(value: Resource<XstreamServer>) {
        when(value.status) {
            Resource.Status.SUCCESS -> {
                // Keeps only the original uid; every other field is null.
                val entry: XstreamServer = XstreamServer(server.uid, null, null, null, null, null, null, null)
                val scope = fragment.lifecycleScope
                scope.launch(Dispatchers.IO) {
                    EditXstreamSubmit(this@StateObserver, value, entry).run(this)
                }
            }
            Resource.Status.ERROR -> {
                Toast.makeText(fragment.requireContext(), value.message, Toast.LENGTH_SHORT).show()
            }
            // Logs only when at least one Timber tree is planted.
            Resource.Status.LOADING -> if (Timber.treeCount() > 0) {
                Timber.d(value.toString())
            }
        }
    }
}
