package app.binding.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/** androidx's lifecycleScope under the names the players, their track menus and the main menus call it by. */
object LifecycleScopes {
    @JvmStatic
    fun getLifecycleScope(owner: LifecycleOwner) = owner.lifecycleScope

    @JvmStatic
    fun viewScope(fragment: Fragment) = fragment.viewLifecycleOwner.lifecycleScope
}

fun lifecycleScope(owner: LifecycleOwner) = owner.lifecycleScope
