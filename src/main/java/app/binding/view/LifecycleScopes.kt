package app.binding.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/** androidx's lifecycleScope under the names the players and the movie and series screens' main menus call it by. */
object LifecycleScopes {
    @JvmStatic
    fun viewScope(fragment: Fragment) = fragment.viewLifecycleOwner.lifecycleScope
}

fun lifecycleScope(owner: LifecycleOwner) = owner.lifecycleScope
