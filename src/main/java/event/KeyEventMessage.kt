package event

import android.view.KeyEvent

/** A remote-control key that MainActivity posts on the EventBus to the screen shown. */
class KeyEventMessage(val keyCode: Int, val keyEvent: KeyEvent?)
