/*
 * Runs the settings screen from view callbacks alone: each button reads or writes
 * SharedPreferences and may show a list or a dialog. Per-account values go to the file named after
 * the Xstream uid, while the adult PIN goes to one global file. All stored values are JSON-encoded
 * strings. askPin chains PIN dialogs through callbacks, so a change asks for the new PIN only
 * after the current one passes.
 */
package com.melvetia.xstreamredline.ui.settings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import app.binding.view.PrefsWriter
import app.binding.view.XstreamHelpersKt.getAdultPin
import app.binding.view.XstreamHelpersKt.getSharedPrefs
import app.binding.view.getXstreamUid
import app.binding.view.navigateSafe
import app.binding.view.showPinDialog
import app.databinding.FragmentSettingsBinding
import com.melvetia.xstreamredline.R
import com.melvetia.xstreamredline.player.SelectPlayer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.text.DateFormat
import java.util.Date

/**
 * Settings: the player of the TV screen (per-account "select_player"), the adult PIN (global
 * "adult_pin", changed after the current one is entered) and logging out of the server.
 */
class SettingsFragment : Fragment() {
    private lateinit var binding: FragmentSettingsBinding

    /**
     * Looked up on each call, so the file always follows the current uid.
     */
    private fun accountPrefs() = getSharedPrefs(getXstreamUid().toString(), requireContext())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Any decoding failure becomes null through runCatching, which leaves the expiry unset.
        val expire = runCatching { Json.decodeFromString<String>(accountPrefs().getString("xstream_expire_date", "")!!) }.getOrNull()
        // A numeric value counts as seconds and is multiplied by 1000 for Date, so 86400 becomes
        // 86400000 ms. Any other text is shown as it stands.
        binding.setExpireDate(expire?.toLongOrNull()?.let { DateFormat.getDateInstance().format(Date(it * 1000)) } ?: expire)
        binding.tvVersion.text = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
        val playerList = binding.playerSelection.playerList
        // Rows follow SelectPlayer.values(), so a clicked position indexes straight back into the
        // same array.
        playerList.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, SelectPlayer.values())
        binding.btnSelectPlayer.setOnClickListener { playerList.visibility = View.VISIBLE; playerList.requestFocus() }
        playerList.setOnItemClickListener { _, _, position, _ ->
            PrefsWriter.putString(accountPrefs(), "select_player", Json.encodeToString(SelectPlayer.values()[position]))
            playerList.visibility = View.GONE
            Toast.makeText(requireContext(), SelectPlayer.values()[position].name, Toast.LENGTH_SHORT).show()
        }
        // The inner askPin runs only after the current PIN matched, and it takes any four
        // characters as the new PIN.
        binding.btnPinChange.setOnClickListener { askPin(getAdultPin(this)) { askPin(null) { pin -> savePin(pin) } } }
        binding.btnLogOut.setOnClickListener {
            // Only the server URL is removed. The nav graph is popped inclusively, so Back cannot
            // return to the logged-in screens.
            accountPrefs().edit().remove("xstream_url").apply()
            navigateSafe(R.id.loginFragment, null, NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build())
        }
    }

    /** Shows the PIN dialog; four characters equal to [expected] (any four if null) go to [then]. */
    private fun askPin(expected: String?, then: (String) -> Unit) {
        val pinDialog = showPinDialog()
        pinDialog.binding.pinView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                // Fires on each edit. Nothing happens until four characters are entered; then the
                // dialog closes whether or not the PIN matched.
                if (text.length < 4) return
                pinDialog.dialog.dismiss()
                if (expected == null || text.equals(expected, ignoreCase = true)) then(text)
                else Toast.makeText(requireContext(), getString(R.string.wrong_pin), Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Written to the global Xstream file, not the per-account one, so the PIN applies to all
     * accounts.
     */
    private fun savePin(pin: String) =
        PrefsWriter.putString(getSharedPrefs("Xstream", requireContext()), "adult_pin", Json.encodeToString(pin))
}
