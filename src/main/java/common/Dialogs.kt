package common

import android.app.Dialog
import app.databinding.DiaogPlayerPopupBinding
import app.databinding.IsItWatchedDialogBinding
import app.databinding.DialogPinBinding

/** The shown PIN dialog and its binding. */
class PinDialog(@JvmField val binding: DialogPinBinding, @JvmField val dialog: Dialog)

/** The "already watched" dialog and its binding. */
class WatchedDialog(@JvmField val binding: IsItWatchedDialogBinding, @JvmField val dialog: Dialog)

/** The track list popup of the players and its binding. */
class PlayerPopupDialog(@JvmField val binding: DiaogPlayerPopupBinding, @JvmField val dialog: Dialog)
