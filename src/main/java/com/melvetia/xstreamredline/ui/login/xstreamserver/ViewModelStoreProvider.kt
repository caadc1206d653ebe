/*
 * Turns an owner supplier into a store supplier. Each call asks the supplier for the owner afresh
 * and returns that owner's ViewModelStore, so nothing is cached here.
 */
package com.melvetia.xstreamredline.ui.login.xstreamserver

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the store on each call, so the owner is only cast when the view model is first needed.
 */
class ViewModelStoreProvider(private val ownerSupplier: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws ClassCastException if the owner is not a ViewModelStoreOwner.
        return (ownerSupplier.invoke() as ViewModelStoreOwner).viewModelStore
    }
}
