/*
 * Plays a movie full screen inside a dialog fragment with LibVLC, starting from a saved
 * VodPosition and writing the position back while it plays. onViewCreated builds the LibVLC
 * instance and player, wires PlaybackController to the on-screen controller, and on the first Vout
 * event collects tracks and seeks to the saved position. A coroutine tied to the view lifecycle
 * stores the position every ten seconds. keyListener turns remote and media keys into play, pause
 * and seek actions on the same controller and player. The listener is attached in onCreateView and
 * onResume and detached in onPause and onDestroyView, and the player and LibVLC are released in
 * onDestroyView.
 */
package com.melvetia.xstreamredline.ui.fullscreen

import app.adapter.ItemListAdapter
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.melvetia.xstreamredline.R
import com.melvetia.xstreamredline.api.model.movie.Movie
import app.model.VodPosition
import com.melvetia.xstreamredline.ui.vod.vodinfo.VodPositionViewModel
import controller.CustomMediaController
import app.databinding.FragmentVodVlcFullScreenBinding
import common.PlayerPopupDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.interfaces.IVLCVout
import app.playback.PlaybackController
import app.vlc.tracks.VodAudioClickListener
import app.vlc.tracks.VodSubtitleClickListener
import app.vlc.tracks.Hilt_VodVlcFullScreenFragment
import stream.buildStreamUrl
import tracks.VlcTrackItem
import androidx.lifecycle.lifecycleScope
import app.binding.view.ViewUtils
import app.binding.view.XstreamHelpersKt.getXstreamPassword
import app.binding.view.XstreamHelpersKt.getXstreamServerPort
import app.binding.view.XstreamHelpersKt.getXstreamServerUrl
import app.binding.view.XstreamHelpersKt.getXstreamUserName

class VodVlcFullScreenFragment : Hilt_VodVlcFullScreenFragment() {
    lateinit var binding: FragmentVodVlcFullScreenBinding
    lateinit var libVLC: LibVLC
    lateinit var vlcPlayer: MediaPlayer
    lateinit var customMediaController: CustomMediaController
    /**
     * Filled from the player's subtitle tracks on the first Vout event.
     */
    lateinit var subtitleList: MutableList<VlcTrackItem>
    /**
     * Filled from the player's audio tracks on the first Vout event, next to subtitleList.
     */
    lateinit var audioList: MutableList<VlcTrackItem>

    private val viewModel: VodPositionViewModel by viewModels()
    lateinit var subtitleAdapter: ItemListAdapter<VlcTrackItem>
    lateinit var audioAdapter: ItemListAdapter<VlcTrackItem>
    lateinit var subtitleDialog: PlayerPopupDialog
    lateinit var audioDialog: PlayerPopupDialog
    /**
     * Stays true until the first Vout event has run, so later Vout events do not add the same
     * tracks to the lists again.
     */
    var tracksPending = true
    /**
     * Cleared once the saved position has been applied, so later Vout events do not seek back to
     * it again.
     */
    var seekPending = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.DialogTheme)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_vod_vlc_full_screen, container, false
        )

        dialog?.setOnKeyListener(keyListener)

        binding = FragmentVodVlcFullScreenBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        dialog?.setOnKeyListener(null)
        // The player is released before the LibVLC instance it was created from.
        vlcPlayer.release()
        libVLC.release()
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
        subtitleList = mutableListOf<VlcTrackItem>()
        audioList = mutableListOf<VlcTrackItem>()

        // Both arguments are required: a missing bundle or key leaves null, and casting null to a
        // non-null type throws.
        val vodPosition = arguments?.get("vodPosition") as VodPosition
        val selectedMovie = arguments?.get("movie") as Movie
        binding.setMovie(selectedMovie)
        val libVLC_Options = ArrayList<String>()
        libVLC_Options.add("--no-drop-late-frames")
        libVLC_Options.add("--no-skip-frames")
        libVLC_Options.add("--rtsp-tcp")
        libVLC_Options.add("--autoscale")
        libVLC_Options.add("-vvv")
        libVLC = LibVLC(requireContext(), libVLC_Options);

        libVLC.setUserAgent("Xstream Application", "Xstream Android App");
        vlcPlayer = MediaPlayer(libVLC)

        // The player renders into binding.videoLayout from here on, so this must follow the
        // creation of vlcPlayer and come before play().
        vlcPlayer.attachViews(binding.videoLayout, null, false, false)
        customMediaController = PlaybackController(vlcPlayer, binding.vodMediaController)
        // The 100 ms timer has an empty onTick, and its onFinish restarts it while the fragment
        // still has a view.
        val timer: CountDownTimer = object : CountDownTimer(100, 50) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // Runs again until the view is gone.
                if (this@VodVlcFullScreenFragment.view != null) start()
            }
        }.start()
        binding.vodMediaController.seekBar.setOnSeekBarChangeListener(customMediaController.getSeekBarChangeListener())

        binding.vodMediaController.setListener(customMediaController)
        binding.vodMediaController.seriesMovieName.visibility = View.GONE
        binding.vodMediaController.seriesMoviePoster.visibility = View.GONE

        vlcPlayer.vlcVout.addCallback(object : IVLCVout.Callback {
            override fun onSurfacesCreated(ivlcVout: IVLCVout) {
                // Sizes the video output to the pixel size of binding.layout once the surfaces
                // exist.
                vlcPlayer.vlcVout.setWindowSize(
                    binding.layout.width, binding.layout.height
                )


            }

            override fun onSurfacesDestroyed(ivlcVout: IVLCVout) {
                if (Timber.treeCount() > 0) Timber.d("")


            }
        })
        vlcPlayer.setEventListener(object : MediaPlayer.EventListener {
            override fun onEvent(event: MediaPlayer.Event) {
                when (event.type) {
                    MediaPlayer.Event.Vout -> {
                        // A null track array is treated as empty. Tracks are added only while
                        // tracksPending is still true, which holds on the first Vout event only.
                        for (track in vlcPlayer.spuTracks ?: emptyArray()) {
                            if (tracksPending) subtitleList.add(VlcTrackItem(track.id, track))

                        }
                        for (track in vlcPlayer.audioTracks ?: emptyArray()) {
                            if (tracksPending) audioList.add(VlcTrackItem(track.id, track))
                        }

                        // A saved position of 0 means there is nothing to resume. For example,
                        // 125000 sets the player time to 125000 ms, 2:05 into the movie. The !!
                        // throws if position is null.
                        if (vodPosition.position!! != 0 && seekPending) {
                            vlcPlayer.time = vodPosition.position!!.toLong()
                            seekPending = false
                        }
                        tracksPending = false

                        // The track click listeners receive the fragment itself, and they are set
                        // again on every Vout event.
                        binding.vodMediaController.exitButton.setOnClickListener(
                            VodSubtitleClickListener(
                                this@VodVlcFullScreenFragment
                            )
                        )
                        binding.vodMediaController.nextButton.setOnClickListener(
                            VodAudioClickListener(
                                this@VodVlcFullScreenFragment
                            )
                        )
                        // Hides the loading indicator once video output exists.
                        ViewUtils.hide(binding.spinKit)
                    }
                }
            }


        })


        // Saves the playback position every 10 seconds while playing
        viewLifecycleOwner.lifecycleScope
            .launch {
                // Runs on the main thread until the view's scope is cancelled, and saves at each interval
                // whatever the player state is.
                while (true) {
                    delay(10000)
                    // The value stored as the position comes from updateProgress, and the total
                    // time comes from the controller's duration.
                    vodPosition.position = customMediaController.updateProgress()
                    vodPosition.totalTime = customMediaController.duration
                    viewModel.insertVodPosition(vodPosition)
                }
            }

        // The stream address is built from the stored server URL, port and credentials together
        // with the selected movie.
        val httpUrl = buildStreamUrl(
            getXstreamServerUrl(this),
            getXstreamServerPort(this),
            getXstreamUserName(this),
            getXstreamPassword(this),
            selectedMovie
        )
        val media = Media(libVLC, Uri.parse(httpUrl))
        // Turns hardware decoding on without forcing it.
        media.setHWDecoderEnabled(true, false)
        media.addOption(":network-caching=150");
        media.addOption(":clock-jitter=0");
        media.addOption(":clock-synchro=0");
        // The player takes its own reference to the media, so the release below drops only the
        // local one.
        vlcPlayer.media = media
        media.release()
        vlcPlayer.play()
    }

    private val keyListener: DialogInterface.OnKeyListener =
        object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                // initialPress is false for auto-repeat events from a held key. The play, pause
                // and toggle branches use it to act once per press, while the seek branches act on
                // every repeat.
                val initialPress = event!!.repeatCount == 0
                if (event.action == KeyEvent.ACTION_DOWN) {
                    // Every key-down shows the controller, including keys that none of the
                    // branches below handle.
                    customMediaController.show()
                    when (event.keyCode) {
                        KeyEvent.KEYCODE_MEDIA_PLAY -> {
                            // Play is ignored when the player is already playing, and Pause or
                            // Stop is ignored when it is already paused.
                            if (!initialPress || customMediaController.isPlaying) return false
                            customMediaController.start()
                            customMediaController.updatePlayPauseButton()
                            customMediaController.show()
                        }
                        KeyEvent.KEYCODE_MEDIA_STOP, KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                            if (!initialPress || !customMediaController.isPlaying) {
                                return false
                            }
                            customMediaController.pause()
                            customMediaController.updatePlayPauseButton()
                            customMediaController.show()
                        }
                        KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                            // Jumps 15 s forward only if that stays before the end. For example,
                            // with a duration of 100000 ms and a time of 90000 ms, 90000 is not
                            // below 85000, so the position stays where it is.
                            if (vlcPlayer.time < customMediaController.duration - 15000) {
                                vlcPlayer.time = vlcPlayer.time + 15000
                            }
                            customMediaController.updateProgress()
                            customMediaController.show(4500)
                            binding.vodMediaController.rewindButton.requestFocus()
                        }
                        KeyEvent.KEYCODE_MEDIA_REWIND -> {
                            // Rewinds 15 s only when more than 15 s have played. At 10000 ms
                            // nothing changes, because the position is not clamped to 0.
                            if (vlcPlayer.time > 15000) {
                                vlcPlayer.time = vlcPlayer.time - 15000
                            }
                            customMediaController.updateProgress()
                            customMediaController.show(4500)
                            binding.vodMediaController.cancelButton.requestFocus()
                        }
                        KeyEvent.KEYCODE_SPACE, KeyEvent.KEYCODE_HEADSETHOOK, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                            if (!initialPress) {
                                return false
                            }
                            customMediaController.togglePlayPause()
                            customMediaController.show()
                        }
                        KeyEvent.KEYCODE_MEDIA_PREVIOUS -> {
                            // The Previous key steps back 60 s and Next steps forward 60 s, under
                            // the same bounds as the 15 s keys.
                            if (vlcPlayer.time > 60000) {
                                vlcPlayer.time = vlcPlayer.time - 60000
                            }
                            customMediaController.updateProgress()
                            customMediaController.show(4500)
                            binding.vodMediaController.playPauseButton.requestFocus()
                        }
                        KeyEvent.KEYCODE_MEDIA_NEXT -> {
                            if (vlcPlayer.time < customMediaController.duration - 60000) {
                                vlcPlayer.time = vlcPlayer.time + 60000
                            }
                            customMediaController.updateProgress()
                            customMediaController.show(4500)
                            binding.vodMediaController.previousButton.requestFocus()
                        }
                    }
                }
                // Every path through this method returns false, so the key is never reported as
                // consumed and the dialog's own key handling still runs.
                return false
            }
        }
}
