/*
 * Three listeners feed the TV fragment's main menu state. The observer builds the menu adapter
 * once a load succeeds. The focus and selection listeners copy view events into public fields of
 * the fragment for its key handling.
 */
package tvfragment

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.Observer
import app.menu.MainMenuAdapter
import app.menu.MainMenuItem
import com.melvetia.xstreamredline.ui.tv.TvFragment
import resource.Resource
import resource.Resource.Status

/** Puts the main menu items into the TV screen's menu list, with TV (the first) highlighted. */
class MainMenuObserver<T>(val fragment: TvFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // Assumes every observed value is a Resource; any other type throws ClassCastException.
        val resource = value as Resource<*>
        // Loading and error states are ignored, so the list keeps its previous adapter until a
        // success arrives.
        if (resource.status != Status.SUCCESS) return
        @Suppress("UNCHECKED_CAST")
        fragment.mainMenuAdapter = MainMenuAdapter(fragment.requireContext(), resource.data as List<MainMenuItem>)
        // The position is set before the adapter is attached, so the first row is drawn
        // highlighted from the start.
        fragment.mainMenuAdapter.selectedPosition = 0
        fragment.binding.tvMainMenu.adapter = fragment.mainMenuAdapter
    }
}

/** Tells the key handler whether the main menu has the focus. */
class MainMenuFocusListener(val fragment: TvFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        fragment.mainMenuFocused = hasFocus
    }
}

/** Tells the key handler which menu row is selected, for wrapping at the ends. */
class MainMenuSelectedListener(val fragment: TvFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.mainMenuPosition = position
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
