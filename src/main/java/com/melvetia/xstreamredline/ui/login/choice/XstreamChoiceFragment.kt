/*
 * Shows one saved server, passed in the arguments under "xstream", in a dialog that offers edit,
 * delete and connect actions. The fragment watches the stored record by uid so that both the
 * binding and the local `xstream` variable follow database changes, and every click handler reads
 * that variable when it runs. Connect marks the server active, saves it, stores its uid, user name
 * and password as JSON strings in shared preferences, sets the URL, and then opens the loading
 * screen on the main thread.
 */
package com.melvetia.xstreamredline.ui.login.choice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.binding.view.XstreamHelpersKt.getSharedPrefs
import app.binding.view.getXstreamUid
import app.binding.view.navigateSafe
import app.binding.view.putString
import app.binding.view.setXstreamUrl
import com.melvetia.xstreamredline.R
import app.databinding.FragmentXstreamChoiceBinding
import app.model.XstreamServer
import timber.log.Timber
import com.melvetia.xstreamredline.ui.login.XstreamServerViewModel
import app.injection.Hilt_XstreamChoiceFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@AndroidEntryPoint
class XstreamChoiceFragment : Hilt_XstreamChoiceFragment(){

    private val viewModel by viewModels<XstreamServerViewModel>()
    lateinit var binding: FragmentXstreamChoiceBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layout: View =
            inflater.inflate(R.layout.fragment_xstream_choice, container, false)
        // The `!!` throws if the inflated layout is not a data-binding layout.
        binding = DataBindingUtil.bind(layout)!!
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // `requireDialog()` throws unless the fragment is being shown as a dialog.
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)

        // The cast fails when the argument is missing, and the `uid!!` on the next line fails when
        // the uid is null.
        var xstream = arguments?.get("xstream") as XstreamServer
        binding.xstream = xstream
        viewModel.xstreamServerRepository.xstreamServerDao.observeById(xstream.uid!!)
            .asLiveData().observe(viewLifecycleOwner) {
                binding.xstream = it
                // A null emission, such as after a delete, clears the binding but leaves `xstream`
                // holding the last non-null record.
                it?.let { xstream = it }
        }

        binding.editButton.setOnClickListener {
            val bundle = Bundle().apply {
                putParcelable("editxstream", xstream)
            }
            navigateSafe(
                R.id.action_xstreamChoiceFragment_to_editXstreamFragment,
                bundle
            )
        }

        binding.deleteButton.setOnClickListener {
            // The delete is launched and not awaited, so the toast and `dismiss()` below run
            // before it finishes.
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.xstreamServerRepository.xstreamServerDao.delete(xstream)
            }
            Toast.makeText(
                requireContext(),
                "${xstream.name} ${getString(R.string.success_portal_delete)}",
                Toast.LENGTH_LONG
            ).show()
            dismiss()
        }

        binding.connectButton.setOnClickListener {
            xstream.isActive = true
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.saveXstream(xstream)
                // Debug log of the server being connected
                if (Timber.treeCount() > 0) {
                    Timber.d("connect ${xstream.name} ${xstream.uid}")
                }
                // This runs on the IO dispatcher, and `requireContext()` throws if the fragment
                // has been detached by then.
                val context = requireContext()
                val uid = xstream.uid
                val uidPreferences = getSharedPrefs("Xstream", context)
                uidPreferences.putString("xstream_uid", Json {}.encodeToString(uid))
                setXstreamUrl(xstream.finalUrl!!)

                val userName = xstream.username!!
                // The uid is written above before `getXstreamUid()` is called here. That call
                // names the preferences file used for the user name and password.
                val userNamePreferences = getSharedPrefs(getXstreamUid().toString(), requireContext())
                userNamePreferences.putString("xstream_user_name", Json {}.encodeToString(userName))

                val password = xstream.password!!
                val passwordPreferences = getSharedPrefs(getXstreamUid().toString(), requireContext())
                passwordPreferences.putString("xstream_password", Json {}.encodeToString(password))
                // Navigation moves back to the main dispatcher because it changes the UI.
                launch(Dispatchers.Main) { navigateSafe(R.id.action_xstreamChoiceFragment_to_loadingFragment) }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so that it takes effect.
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
