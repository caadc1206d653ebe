/*
 * Plays one movie in a fullscreen dialog with the platform MediaPlayer, drawing onto the layout's
 * fullscreen view. onCreate sets the dialog theme and onCreateView inflates the layout and
 * attaches the key listener. onViewCreated builds the player, the controls and the stream URL,
 * then opens the source. Once the player is prepared, it starts, hides the spinner and hands its
 * track list to the controls. Remote and keyboard keys reach the player and controls through the
 * dialog's key listener, and onDestroyView detaches that listener and releases the player.
 */
package com.melvetia.xstreamredline.ui.fullscreen

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.createViewModelLazy

import app.vlc.tracks.Hilt_VodFullscreenFragment
import com.melvetia.xstreamredline.R
import com.melvetia.xstreamredline.api.model.movie.Movie
import com.melvetia.xstreamredline.ui.vod.VodViewModel
import controller.CustomMediaController
import app.databinding.FragmentVodFullScreenBinding
import app.binding.view.ViewUtils
import app.binding.view.getXstreamPassword
import app.binding.view.getXstreamServerPort
import app.binding.view.getXstreamServerUrl
import app.binding.view.getXstreamUserName
import app.player.PlayerControls
import app.player.MediaPlayerUtils
import stream.buildStreamUrl
import tracks.PlayerTrackItem

class VodFullscreenFragment : Hilt_VodFullscreenFragment() {
    private lateinit var binding: FragmentVodFullScreenBinding
    /**
     * The store producer hands back this fragment, so the model lives in this fragment's own store
     * and is created on first access.
     */
    private val viewModel: VodViewModel by createViewModelLazy(
        VodViewModel::class,
        ViewModelStoreProvider(FragmentProvider(this))
    )
    private lateinit var player: MediaPlayer
    private lateinit var trackInfoList: ArrayList<PlayerTrackItem>
    private lateinit var customMediaController: CustomMediaController

    /**
     * Release events return before anything else, and every key-down shows the controls first. The
     * listener always returns false, so no key is consumed and the dialog's own handling, such as
     * back dismissing it, still runs.
     */
    @SuppressLint("RestrictedApi")
    private val keyListener =
        DialogInterface.OnKeyListener { _, _, event ->
            val initialPress = event.repeatCount == 0

            if (event.action != KeyEvent.ACTION_DOWN) {
                return@OnKeyListener false
            }

            customMediaController.show()

            when (event.keyCode) {
                KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                    // Enter and center act only on the first press and move focus into the
                    // controls at the forward button, so a held key does nothing more.
                    if (!initialPress) return@OnKeyListener false
                    binding.vodMediaController.forwardButton.requestFocus()
                }

                KeyEvent.KEYCODE_HEADSETHOOK, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_SPACE -> {
                    if (!initialPress) return@OnKeyListener false
                    customMediaController.togglePlayPause()
                    customMediaController.show()

                }

                // The seek cases are not gated on initialPress, so a held key seeks again on each repeat.
                // Three repeats of NEXT jump four minutes.
                KeyEvent.KEYCODE_MEDIA_NEXT -> {
                    // From 120000 ms this seeks to 180000 ms, then shows the controls with 4500
                    // and moves focus to the previous button.
                    player.seekTo(player.currentPosition + 60000)
                    customMediaController.resetTimer()
                    customMediaController.show(4500)
                    binding.vodMediaController.previousButton.requestFocus()
                }

                KeyEvent.KEYCODE_MEDIA_STOP, KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                    // Pause acts only while playing and play only while paused, so a pause key
                    // during a pause, or any repeat, leaves the controls shown with no other
                    // effect.
                    if (initialPress && customMediaController.isPlaying()) {
                        customMediaController.pause()
                        customMediaController.updatePlayPauseButton()
                        customMediaController.show()
                    }
                }

                KeyEvent.KEYCODE_MEDIA_PLAY -> {
                    if (initialPress && !customMediaController.isPlaying()) {
                        customMediaController.start()
                        customMediaController.updatePlayPauseButton()
                        customMediaController.show()
                    }
                }

                KeyEvent.KEYCODE_MEDIA_PREVIOUS -> {
                    // Seeks one minute back, so from 90000 ms it asks for 30000 ms.
                    player.seekTo(player.currentPosition - 60000)
                    customMediaController.resetTimer()
                    customMediaController.show(4500)
                    binding.vodMediaController.playPauseButton.requestFocus()
                }

                KeyEvent.KEYCODE_MEDIA_REWIND -> {
                    // Rewind steps five seconds and fast forward fifteen, so at 60000 ms rewind
                    // gives 55000 ms and fast forward gives 75000 ms.
                    player.seekTo(player.currentPosition - 5000)
                    customMediaController.resetTimer()
                    customMediaController.show(4500)
                    binding.vodMediaController.cancelButton.requestFocus()
                }

                KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                    player.seekTo(player.currentPosition + 15000)
                    customMediaController.resetTimer()
                    customMediaController.show(4500)
                    binding.vodMediaController.rewindButton.requestFocus()
                }
            }

            return@OnKeyListener false
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The dialog already exists when the view is inflated, so it can take the key listener
        // here.
        val view = inflater.inflate(R.layout.fragment_vod_full_screen, container, false)
        dialog?.setOnKeyListener(keyListener)
        binding = FragmentVodFullScreenBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        // The listener is detached first so that no key reaches the player or binding as they are
        // torn down.
        dialog?.setOnKeyListener(null)
        // Stops the stream with the screen, as the libVLC players do
        player.release()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Cleared again here so the dialog holds no listener of this fragment up to its
        // destruction.
        dialog?.setOnKeyListener(null)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val win = requireDialog().window
        if (win != null) {
            win.setWindowAnimations(R.style.DialogAnimation)
        }
        // The list, the player and the prepared listener are all set up before the source opens,
        // because the prepared callback reads trackInfoList and customMediaController.
        trackInfoList = ArrayList()
        player = MediaPlayer()
        player.setAudioStreamType(AudioManager.STREAM_MUSIC)
        with(player) {
            setOnPreparedListener(MediaPlayer.OnPreparedListener {
                it.start()
                binding.spinKit.visibility = View.GONE
                val info = player.trackInfo
                // Each track becomes an item holding its position in trackInfo, so three tracks
                // give indexes 0, 1 and 2.
                for ((index, track) in info.withIndex()) {
                    trackInfoList.add(PlayerTrackItem(index, track))
                }
                customMediaController.setTracks(trackInfoList)
            })
        }

        with(binding) {
            val displayHolder = vodFullscreenView.getHolder()
            MediaPlayerUtils.attachPlayerListeners(player, displayHolder)
        }
        // The arguments must hold a Movie under the key movie, or this cast throws.
        val movie = arguments?.get("movie") as Movie
        binding.movie = movie

        // The controls share the one player that the key listener seeks, and they also serve as
        // the seek bar listener and the controller layout's listener.
        customMediaController =
            PlayerControls(requireContext(), player, binding.vodMediaController)
        binding.vodMediaController.seekBar.setOnSeekBarChangeListener(customMediaController.getSeekBarChangeListener())
        binding.vodMediaController.listener = customMediaController
        // The controller layout's name and poster views stay hidden on this screen.
        ViewUtils.hide(binding.vodMediaController.seriesMovieName)
        ViewUtils.hide(binding.vodMediaController.seriesMoviePoster)
        player.setOnTimedTextListener(TimedTextLogger)

        // The source opens last, after every listener the player calls back into is in place.
        MediaPlayerUtils.openNativeSource(
            requireContext(), player, buildStreamUrl(
                getXstreamServerUrl(),
                getXstreamServerPort(),
                getXstreamUserName(),
                getXstreamPassword(),
                movie
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so that it applies when the dialog is created later.
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }
}
