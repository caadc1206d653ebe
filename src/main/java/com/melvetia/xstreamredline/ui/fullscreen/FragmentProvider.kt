/*
 * Wraps one fixed fragment as a function that returns it on each call.
 */
package com.melvetia.xstreamredline.ui.fullscreen

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
