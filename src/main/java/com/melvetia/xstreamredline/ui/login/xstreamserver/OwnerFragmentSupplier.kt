package com.melvetia.xstreamredline.ui.login.xstreamserver

import androidx.fragment.app.Fragment

/**
 * Supplies this fragment as the owner whose ViewModelStore backs the view model.
 */
class OwnerFragmentSupplier(private val fragment: Fragment) : () -> Any {
    override fun invoke(): Any {
        return fragment
    }
}
