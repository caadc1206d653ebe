/*
 * Supplies a ViewModelStore by asking the wrapped producer for the fragment on each call and
 * reading that fragment's store, which fits the store producer of createViewModelLazy.
 */
package com.melvetia.xstreamredline.ui.fullscreen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val fragmentProvider: () -> Fragment) :
  () -> ViewModelStore {
  /**
   * The cast holds for androidx fragments, which implement ViewModelStoreOwner.
   */
  override fun invoke() =
    (fragmentProvider() as ViewModelStoreOwner).viewModelStore
}
