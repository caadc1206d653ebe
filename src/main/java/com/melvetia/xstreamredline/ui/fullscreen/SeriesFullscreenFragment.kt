/*
 * Plays one series episode in a full-screen dialog, using a native MediaPlayer and key controls
 * for a remote. onCreateView inflates and binds the layout. onViewCreated reads the series, the
 * episode list and the position from the arguments, creates the player on the surface holder,
 * wires the PlayerControls controller, then opens a URL built from the stored server login. When
 * the player is prepared, it starts, hides the spinner and gives the track list to the controller.
 * The dialog key listener is attached in onCreateView and onResume and removed in onPause and
 * onDestroyView, which also releases the player.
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
import androidx.fragment.app.viewModels
import com.melvetia.xstreamredline.R
import com.melvetia.xstreamredline.api.model.series.Item
import com.melvetia.xstreamredline.api.model.series.SeriesDetail
import com.melvetia.xstreamredline.ui.series.SeriesViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentSeriesFullScreenBinding
import androidx.lifecycle.lifecycleScope
import app.binding.view.getXstreamPassword
import app.binding.view.getXstreamServerPort
import app.binding.view.getXstreamServerUrl
import app.binding.view.getXstreamUserName
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import controller.CustomMediaController
import app.player.MediaPlayerUtils
import app.player.PlayerControls
import app.vlc.tracks.Hilt_SeriesFullscreenFragment
import stream.buildEpisodeUrl
import tracks.PlayerTrackItem

@AndroidEntryPoint
class SeriesFullscreenFragment : Hilt_SeriesFullscreenFragment() {

    /**
     * Bound in onCreateView from the inflated view, then read by onViewCreated and by the key
     * listener to reach the controller's buttons.
     */
    lateinit var binding: FragmentSeriesFullScreenBinding
    /**
     * Created in onViewCreated and released in onDestroyView, so it exists only between those two
     * calls; the key listener seeks it directly.
     */
    lateinit var player: MediaPlayer
    /**
     * Holds the PlayerControls instance made in onViewCreated; key handling goes through it for
     * play, pause, progress and showing the bar.
     */
    lateinit var customMediaController: CustomMediaController
    /**
     * Filled when the player is prepared, with one PlayerTrackItem per entry of player.trackInfo,
     * keeping each track's index.
     */
    private lateinit var trackInfoList : ArrayList<PlayerTrackItem>
    private val viewModel: SeriesViewModel by viewModels()

    /**
     * Acts only on key-down events: each one first shows the controller, then acts by key code,
     * while key-up events fall through to the final false. Toggle, play and pause keys act only on
     * the first press (repeatCount 0), so holding a key does not flip playback again and again;
     * the seek keys act on every repeat. Every path returns false, so the dialog still gets its
     * default key handling.
     */
    @SuppressLint("RestrictedApi")
    private val keyListener: DialogInterface.OnKeyListener =
        DialogInterface.OnKeyListener { _, _, event ->
            val initialPress = event.repeatCount == 0
            if (event.action == KeyEvent.ACTION_DOWN) {
                customMediaController.show()
                when (event.keyCode) {
                    KeyEvent.KEYCODE_DPAD_CENTER,
                    KeyEvent.KEYCODE_ENTER -> {
                        if (!initialPress) return@OnKeyListener false
                        binding.seriesMediaController.forwardButton.requestFocus()
                    }

                    KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE,
                    KeyEvent.KEYCODE_HEADSETHOOK,
                    KeyEvent.KEYCODE_SPACE -> {
                        if (!initialPress) return@OnKeyListener false
                        customMediaController.togglePlayPause()
                        customMediaController.show()
                    }
                    //This button play
                    KeyEvent.KEYCODE_MEDIA_PLAY -> {
                        // Play is ignored while already playing, and pause or stop below is
                        // ignored while not playing, so these keys never switch to the opposite
                        // state.
                        if (!initialPress || customMediaController.isPlaying) return@OnKeyListener false
                        customMediaController.start()
                        customMediaController.updatePlayPauseButton()
                        customMediaController.show()
                    }
                    //This button would pause the video
                    KeyEvent.KEYCODE_MEDIA_PAUSE,
                    KeyEvent.KEYCODE_MEDIA_STOP -> {
                        if (!initialPress || !customMediaController.isPlaying) return@OnKeyListener false
                        customMediaController.pause()
                        customMediaController.updatePlayPauseButton()
                        customMediaController.show()
                    }
                    //This button would forward the video
                    KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                        // Seeks relative to the current position in milliseconds: from 30000,
                        // fast-forward goes to 45000, rewind to 25000, next to 90000 and previous
                        // to -30000. Each seek refreshes the progress bar and moves focus to a
                        // controller button.
                        player.seekTo(player.currentPosition + 15000)
                        customMediaController.updateProgress()
                        customMediaController.show(4500)
                        binding.seriesMediaController.previousButton.requestFocus()
                    }
                    //This button would rewind the series
                    KeyEvent.KEYCODE_MEDIA_REWIND -> {
                        player.seekTo(player.currentPosition - 5000)
                        customMediaController.updateProgress()
                        customMediaController.show(4500)
                        binding.seriesMediaController.playPauseButton.requestFocus()

                    }
                    //This button would forward the video
                    KeyEvent.KEYCODE_MEDIA_NEXT -> {
                        player.seekTo(player.currentPosition + 60000)
                        customMediaController.updateProgress()
                        customMediaController.show(4500)
                        binding.seriesMediaController.rewindButton.requestFocus()
                    }
                    //This button would rewind the series
                    KeyEvent.KEYCODE_MEDIA_PREVIOUS -> {
                        player.seekTo(player.currentPosition - 60000)
                        customMediaController.updateProgress()
                        customMediaController.show(4500)
                        binding.seriesMediaController.cancelButton.requestFocus()

                    }
                    else -> return@OnKeyListener false
                }
            }
            false
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before the dialog is built, so DialogTheme applies to it.
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false; the binding is taken from this view below instead of
        // being inflated by the binding class.
        val view = inflater.inflate(R.layout.fragment_series_full_screen, container, false)
        // The listener is cleared again in both onPause and onDestroyView, and set again in
        // onResume.
        dialog?.setOnKeyListener(keyListener)
        binding = FragmentSeriesFullScreenBinding.bind(view)

        return view
    }

    override fun onDestroyView() {
        // Removed first, so no key event reaches the listener once the player below is released.
        dialog?.setOnKeyListener(null)
        // Stops the stream with the screen, as the libVLC players do
        player.release()
        super.onDestroyView()
    }

    override fun onPause() {
        dialog?.setOnKeyListener(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        dialog?.setOnKeyListener(keyListener)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)
        // A new list each time the view is created, so tracks from an earlier view are not kept.
        trackInfoList = ArrayList()
        // The player is created and attached to the surface holder of the fullscreen view before
        // any source is opened.
        player = MediaPlayer()
        player.setAudioStreamType(AudioManager.STREAM_MUSIC)
        val holder = binding.seriesFullscreenView.holder
        MediaPlayerUtils.attachPlayerListeners(player, holder)

        // These casts throw if a key is missing or holds another type. The !! throws only when the
        // fragment has no arguments, since getInt returns 0 for a missing key.
        val seriesDetail = arguments?.get("seasons") as SeriesDetail
        val episodes = arguments?.get("episodeItem") as List<Item>
        val episodePosition = arguments?.getInt("episodePosition")!!

        binding.seriesDetail = seriesDetail
        // episodePosition must be a valid index into the episode list, or this throws.
        binding.item = episodes[episodePosition]

        // Initialize the CustomMediaController
        val playerControls = PlayerControls(requireContext(), player, binding.seriesMediaController)
        customMediaController = playerControls

        // Attach controller buttons
        binding.seriesMediaController.seekBar.setOnSeekBarChangeListener(PlayerControls.SeekListener(playerControls))
        binding.seriesMediaController.setListener(customMediaController)
        binding.seriesMediaController.playerMovieName.visibility = View.GONE // Hide movie name
        binding.seriesMediaController.playerMoviePoster.visibility = View.GONE // Hide movie poster
        // Listen to timed text and log it
        player.setOnTimedTextListener(TimedTextLogger)
        // This loop runs until the view's lifecycle scope is cancelled, before the player is
        // released.
        viewLifecycleOwner.lifecycleScope.launch {
            // Log current position and duration every 10 seconds
            while (true) {
                delay(10000)
                // The treeCount check skips building the log strings when no Timber tree is
                // planted.
                if (Timber.treeCount() > 0) {
                    Timber.d("getCurrentPosition -> ${customMediaController.currentPosition}")
                }
                if (Timber.treeCount() > 0) {
                    Timber.d("getDuration -> ${customMediaController.duration}")
                }
            }
        }

        // Registered before the source is opened below, so it is in place when preparation
        // completes. On prepare, playback starts, the loading spinner is hidden, and each track is
        // added to trackInfoList before the list goes to the controller.
        player.setOnPreparedListener {
            it.start()

            binding.spinKit.visibility = View.GONE
            player.trackInfo.forEachIndexed { index, mediaTrackInfo ->
                trackInfoList.add(
                    PlayerTrackItem(
                        index,
                        mediaTrackInfo
                    )
                )
            }

            customMediaController.setTracks(trackInfoList)
        }
        // Build URL and open media source
        val url = buildEpisodeUrl(
            getXstreamServerUrl(),
            getXstreamServerPort(),
            getXstreamUserName(),
            getXstreamPassword(),
            episodes[episodePosition]
        )
        MediaPlayerUtils.openNativeSource(requireContext(), player, url)

    }
}
