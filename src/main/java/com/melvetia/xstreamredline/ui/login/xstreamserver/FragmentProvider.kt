/*
 * Wraps a fragment as a no-argument function that returns it, which is the owner supplier
 * ViewModelStoreProvider expects.
 */
package com.melvetia.xstreamredline.ui.login.xstreamserver

import androidx.fragment.app.Fragment

/**
 * Supplies this fragment as the owner whose ViewModelStore backs the view model.
 */
class FragmentProvider(private val fragment: Fragment) : () -> Any {
    override fun invoke(): Any {
        return fragment
    }
}
