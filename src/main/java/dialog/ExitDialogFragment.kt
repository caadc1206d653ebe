/*
 * Inflates the exit layout, wires its two buttons and sets the dialog style before the view is
 * built.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.FragmentExitDialogBinding
import com.melvetia.xstreamredline.R

/** Asks before leaving the app: Exit closes the activity, Cancel closes the dialog. */
class ExitDialogFragment : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs in onCreate so it is in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentExitDialogBinding>(inflater, R.layout.fragment_exit_dialog, container, false)
        binding.exitButton.setOnClickListener { requireActivity().finish() }
        binding.cancelButton.setOnClickListener { dismiss() }
        // Focus starts on Cancel, so an immediate confirm press on a remote dismisses the dialog
        // instead of closing the activity.
        binding.cancelButton.requestFocus()
        return binding.root
    }
}
