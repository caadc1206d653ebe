/*
 * Shows a dialog for editing a server, prefilled from the XstreamServer passed under the
 * "editxstream" argument, with its layout bound to XstreamServerViewModel. onCreate sets the
 * dialog theme, onCreateView inflates and binds the layout, and onViewCreated fills the inputs.
 * onViewCreated then passes the view model's xstreamResult to a StateObserver that holds this
 * fragment and the original server.
 */
package com.melvetia.xstreamredline.ui.login.xstreamserver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.melvetia.xstreamredline.R
import app.databinding.FragmentEditXstreamBinding
import app.model.XstreamServer
import com.melvetia.xstreamredline.ui.login.XstreamServerViewModel
import app.injection.Hilt_EditXstreamFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditXstreamFragment : Hilt_EditXstreamFragment() {

    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    lateinit var binding: FragmentEditXstreamBinding
    private val viewModelDelegate = createViewModelLazy(
        XstreamServerViewModel::class,
        ViewModelStoreProvider(FragmentProvider(this)),
        null
    )

    /**
     * Resolved lazily through viewModelDelegate on first access.
     */
    val viewModel: XstreamServerViewModel by viewModelDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_edit_xstream, container, false)
        binding = FragmentEditXstreamBinding.bind(root)
        // Gives the layout's data-binding expressions access to the view model.
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireDialog throws if the fragment is not being shown as a dialog.
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)

        // Requires an XstreamServer under "editxstream"; a missing argument or one of another type
        // makes this cast throw.
        val server: XstreamServer =
            arguments?.get("editxstream") as XstreamServer

        val scope = lifecycleScope
        scope.launch(Dispatchers.Main) {
            binding.nameInput.setText(server.name)
            binding.addressInput.setText(server.url)
            binding.passwordInput.setText(server.username)
            binding.userInput.setText(server.password)
        }

            // Tied to viewLifecycleOwner, so observation stops when the view is destroyed.
            viewModel.xstreamResult.observe(viewLifecycleOwner, StateObserver(this, server));
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
