/*
 * Logs each timed text event from a MediaPlayer through Timber, at debug level, when logging is
 * set up.
 */
package com.melvetia.xstreamredline.ui.fullscreen

import android.media.MediaPlayer
import android.media.TimedText

import timber.log.Timber

object TimedTextLogger : MediaPlayer.OnTimedTextListener {

  override fun onTimedText(mp: MediaPlayer?, text: TimedText?) {
    // The text is turned into a string only when at least one Timber tree is planted, so nothing
    // is built when logging is off.
    if (Timber.treeCount() > 0) Timber.d(text.toString())
  }
}
