/*
 * Polls connectivity once a second for as long as the calling coroutine stays active, storing the
 * result in the fragment's stopped property.
 */
package app.tv

import android.content.Context
import android.net.ConnectivityManager
import com.melvetia.xstreamredline.ui.tv.TvFragment
import timber.log.Timber
import kotlinx.coroutines.delay

suspend fun TvFragment.startUpdates(){
    while (true) {
        try {val connectivityManager =
                requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            stopped = (connectivityManager!!.activeNetworkInfo != null
                    && connectivityManager.activeNetworkInfo!!.isAvailable
                    && connectivityManager.activeNetworkInfo!!.isConnected)
        } catch (e: Exception) {
            e.printStackTrace()
            stopped=(false)
        }
        if (Timber.treeCount() > 0) {
            Timber.d("connected " + stopped)
        }
        delay(1000)
    }
}
