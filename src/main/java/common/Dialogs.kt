package common

import android.app.Dialog
import app.databinding.AbstractTrackPanelBinding
import app.databinding.ConfirmDialogBindingBase
import app.databinding.PinEntryBindingBase

/** The shown PIN dialog and its binding. */
class PinDialog(@JvmField val binding: PinEntryBindingBase, @JvmField val dialog: Dialog)

/** The "already watched" dialog and its binding. */
class WatchedDialog(@JvmField val binding: ConfirmDialogBindingBase, @JvmField val dialog: Dialog)

/** The track list popup of the players and its binding. */
class PlayerPopupDialog(@JvmField val binding: AbstractTrackPanelBinding, @JvmField val dialog: Dialog)
