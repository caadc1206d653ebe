/*
 * Plays one series episode full screen inside a dialog fragment using libVLC, and keeps a record
 * of how far the viewer got. onViewCreated reads the series, episode list, episode index and saved
 * position from the arguments. It builds the LibVLC instance and player, wraps the player in a
 * PlaybackController that drives the on-screen controller, and starts a stream whose URL comes
 * from the stored server credentials. A coroutine tied to the view lifecycle stores position and
 * duration every five seconds. The first video-output event gathers the subtitle and audio tracks,
 * wires the track buttons and seeks to the saved position, while keyListener maps media keys to
 * seeks and play or pause.
 */
package com.melvetia.xstreamredline.ui.fullscreen

import app.adapter.ItemListAdapter
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.melvetia.xstreamredline.R
import com.melvetia.xstreamredline.api.model.series.Item
import com.melvetia.xstreamredline.api.model.series.SeriesDetail
import com.melvetia.xstreamredline.ui.series.seriesdetail.SeriesPositionViewModel
import controller.CustomMediaController
import app.databinding.FragmentSeriesVlcFullscreenBinding
import common.PlayerPopupDialog
import app.model.SeriesPosition
import app.binding.view.getXstreamPassword
import app.binding.view.getXstreamServerPort
import app.binding.view.getXstreamServerUrl
import app.binding.view.getXstreamUserName
import app.binding.view.hide
import app.vlc.tracks.AudioTrackClickListener
import app.vlc.tracks.SeriesSubtitleClickListener
import app.vlc.tracks.Hilt_SeriesVlcFullscreenFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.interfaces.IVLCVout
import app.playback.PlaybackController
import stream.buildEpisodeUrl
import tracks.VlcTrackItem
import timber.log.Timber

/**
 * Shown as a dialog. The binding, player and controller fields are first assigned in onCreateView
 * or onViewCreated, so nothing may read them before the view exists.
 */
class SeriesVlcFullscreenFragment : Hilt_SeriesVlcFullscreenFragment() {

    /**
     * Scoped to this fragment; the save loop passes it a SeriesPosition snapshot through
     * insertSeriesPosition.
     */
    private val viewModel:SeriesPositionViewModel by viewModels()
    lateinit var binding:FragmentSeriesVlcFullscreenBinding
    lateinit var libVLC: LibVLC
    lateinit var vlcPlayer: MediaPlayer

    lateinit var customMediaController: CustomMediaController

    /**
     * Both lists are created empty in onViewCreated and are filled only while
     * trackCollectionPending is true.
     */
    lateinit var subtitleList: MutableList<VlcTrackItem>
    lateinit var audioList: MutableList<VlcTrackItem>
    lateinit var subtitleDialog: PlayerPopupDialog
    lateinit var audioDialog: PlayerPopupDialog
    lateinit var subtitleAdapter: ItemListAdapter<VlcTrackItem>
    lateinit var audioAdapter: ItemListAdapter<VlcTrackItem>

    /**
     * Starts true and is cleared after the first Vout event. Tracks therefore come from that event
     * only, and later Vout events add no duplicates.
     */
    var trackCollectionPending = true


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            val view=inflater.inflate(R.layout.fragment_series_vlc_fullscreen, container, false)
        // The key listener is attached in onCreateView and onResume and removed in onPause and
        // onDestroyView.
        dialog?.setOnKeyListener(keyListener)
            // Bound here so that onViewCreated and the listeners can reach the views through
            // binding.
            binding = FragmentSeriesVlcFullscreenBinding.bind(view)

        return view
    }




    /**
     * The player was created from libVLC, so it is released first. Destroying the view also
     * cancels viewLifecycleOwner's scope, which ends the five-second save loop.
     */
    override fun onDestroyView() {
        dialog?.setOnKeyListener(null)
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
        super.onViewCreated(view, savedInstanceState)
        requireDialog().window?.run { setWindowAnimations(R.style.DialogAnimation) }


        subtitleList = mutableListOf()
        audioList = mutableListOf()

        // These casts throw if seasons, episodeItem or seriesPosition is missing, so callers must
        // supply all three.
        val seriesDetail = arguments?.get("seasons") as SeriesDetail
        val episodeList = arguments?.get("episodeItem") as List<Item>

        // getInt yields 0 when the key is absent, so a missing index plays the first episode; the
        // !! throws only when there is no arguments bundle at all.
        val episodePosition = arguments?.getInt("episodePosition")!!
        binding.seriesDetail=seriesDetail
        // episodePosition must be a valid index into episodeList.
        binding.item=episodeList[episodePosition]
        val seriesPosition = arguments?.get("seriesPosition") as SeriesPosition
        // Checking treeCount skips building the log string when no Timber tree is planted.
        if (Timber.treeCount() > 0) Timber.d("position:: $seriesPosition  -- $seriesDetail")


        val context=requireContext()
            val vlcOptions: ArrayList<String> = ArrayList()


        // These options must be in the list before LibVLC is constructed. They keep late or
        // skipped frames from being dropped, force RTSP over TCP, enable autoscaling and turn on
        // verbose logging.
        vlcOptions.add("--no-drop-late-frames")
        vlcOptions.add("--no-skip-frames")
        vlcOptions.add("--rtsp-tcp")
        vlcOptions.add("--autoscale")
        vlcOptions.add("-vvv")

        libVLC = LibVLC(context, vlcOptions)
        libVLC.setUserAgent("Xstream Application", "Xstream Android App")
        vlcPlayer = MediaPlayer(libVLC)
        vlcPlayer.attachViews(binding.vlcLayout, null, false, false)

        // One PlaybackController serves as the CustomMediaController that the keys and the save
        // loop use, as the controller view's listener and, through SeekListener, as the seek bar
        // handler.
        val playbackController = PlaybackController(
            vlcPlayer,
            binding.seriesMediaController
        )
        customMediaController = playbackController


        binding.seriesMediaController.seekBar.setOnSeekBarChangeListener(PlaybackController.SeekListener(playbackController))
        binding.seriesMediaController.listener = customMediaController
 

        binding.seriesMediaController.playerMovieName.isVisible=false
        binding.seriesMediaController.playerMoviePoster.isVisible=false

        // Save the playback position every five seconds
        viewLifecycleOwner.lifecycleScope.launch {
            while (true) {
                // The delay comes first, so the first save happens after five seconds; after 12
                // seconds, two saves have run.
                delay(5000)
                // The same SeriesPosition object taken from the arguments is updated in place and
                // inserted again each time, so each insert carries the latest position and total
                // time.
                seriesPosition.position = customMediaController.currentPosition
                seriesPosition.totalTime = customMediaController.duration
                viewModel.insertSeriesPosition(seriesPosition)
                if (Timber.treeCount() > 0) Timber.d("insert $seriesPosition")
            }
        }


        vlcPlayer.vlcVout.addCallback(object : IVLCVout.Callback {
            override fun onSurfacesCreated(ivlcVout: IVLCVout) {
                // Sizes the video output to the container layout once surfaces exist, so the
                // picture scales to the fragment's area.
                vlcPlayer.vlcVout.setWindowSize(binding.layout.width, binding.layout.height)
            }

            override fun onSurfacesDestroyed(ivlcVout: IVLCVout) {
                if (Timber.treeCount() > 0) Timber.d("")
            }
        })
        // Only Vout events are handled. They signal that video output has started, which is when
        // track lists become available and a seek can take effect.
        vlcPlayer.setEventListener { event: MediaPlayer.Event ->
            if (event.type == MediaPlayer.Event.Vout) {
                //Check Subtitle Tracks
                val subtitleTracks=vlcPlayer.spuTracks
                if (subtitleTracks != null) {
                    for (trackDescription in subtitleTracks) {
                        if (trackCollectionPending) {
                            subtitleList.add(
                                VlcTrackItem(
                                    trackDescription.id,
                                    trackDescription
                                )
                            )
                        }
                    }
                }
                //Collect AudioTracks
                val audioTracks = vlcPlayer.audioTracks
                if (audioTracks != null) {
                    for (trackDescription in audioTracks) {
                        if (trackCollectionPending) {
                            audioList.add(
                                VlcTrackItem(
                                    trackDescription.id,
                                    trackDescription
                                )
                            )
                        }
                    }
                }
                // Cleared only after both loops run, so a single event fills both lists.
                trackCollectionPending = false
                binding.seriesMediaController.exitButton.setOnClickListener(
                    SeriesSubtitleClickListener(
                        this
                    )
                )
                binding.seriesMediaController.nextButton.setOnClickListener(AudioTrackClickListener(this))
                // Resumes from the position saved earlier, which came from the controller's
                // currentPosition.
                vlcPlayer.time = seriesPosition.position!!.toLong()

                // Hides the loading indicator once video output exists.
                binding.spinKit.hide()

            }
        }

        // Combines the stored server address, port, user name and password with the selected
        // episode.
        val url = buildEpisodeUrl(
        getXstreamServerUrl(),
        getXstreamServerPort(),
        getXstreamUserName(),
        getXstreamPassword(),
        episodeList[episodePosition]
        )
        val uri = Uri.parse(url)

        val media = Media(libVLC, uri)
        // Turns hardware decoding on without forcing it.
        media.setHWDecoderEnabled(true, false)
         // A 150 ms network cache keeps buffering short, and the two clock options turn off jitter
         // compensation and clock synchronisation.
         media.addOption(":network-caching=150")
        media.addOption(":clock-jitter=0")
        media.addOption(":clock-synchro=0")
        vlcPlayer.media = media
        // Drops this fragment's reference now that the player holds the media.
        media.release()
        vlcPlayer.play()
    }



    /**
     * Every path returns consumed, which is false, so the dialog still handles each key after this
     * listener runs.
     */
    private val keyListener = DialogInterface.OnKeyListener { _: DialogInterface?, _: Int, event: KeyEvent ->
        val togglePlayback = { toggle: Boolean ->
            if (toggle) {
                customMediaController.togglePlayPause()
                customMediaController.show()
            }
        }
        val consumed = false

        // True only for the first event of a held key. Holding play or pause therefore acts once
        // rather than repeating.
        val initialPress = event.repeatCount == 0
        if (event.action == KeyEvent.ACTION_DOWN) {
                // Show the custom controller
                customMediaController.show()

                    // toggle ends up true only for space, the headset hook and play/pause on an
                    // initial press; every other key that reaches here yields false.
                    val toggle:Boolean= when (event.keyCode) {
                        KeyEvent.KEYCODE_MEDIA_NEXT ->{
                            // Jumps 60000 ms ahead. The seek keys return here, so
                            // togglePlayback is never reached for them.
                            vlcPlayer.time=vlcPlayer.time+1000*60
                            customMediaController.currentPosition
                            customMediaController.show(4500)
                            binding.seriesMediaController.previousButton.requestFocus()
                            return@OnKeyListener consumed
                        }
                        // Jumps back 60000 ms, for example from 90000 ms to 30000 ms, then shows
                        // the controller and moves focus to a controller button.
                        KeyEvent.KEYCODE_MEDIA_PREVIOUS -> {
                            vlcPlayer.time=vlcPlayer.time-1000*60
                            customMediaController.currentPosition
                            customMediaController.show(4500)
                            binding.seriesMediaController.playPauseButton.requestFocus()
                            return@OnKeyListener consumed
                        }
                        KeyEvent.KEYCODE_MEDIA_REWIND ->{
                            // Steps back 15000 ms; from 20000 ms the new time is 5000 ms.
                            vlcPlayer.time=vlcPlayer.time-1000*15
                            customMediaController.currentPosition
                            customMediaController.show(4500)
                            binding.seriesMediaController.cancelButton.requestFocus()
                            return@OnKeyListener consumed
                        }
                        KeyEvent.KEYCODE_MEDIA_FAST_FORWARD ->{
                            // Steps forward 15000 ms; from 20000 ms the new time is 35000 ms.
                            vlcPlayer.time=vlcPlayer.time+1000*15
                            customMediaController.currentPosition
                            customMediaController.show(4500)
                            binding.seriesMediaController.rewindButton.requestFocus()
                            return@OnKeyListener consumed
                        }


                        // Play and pause act here; false keeps the toggle below from undoing them.
                        KeyEvent.KEYCODE_MEDIA_PLAY -> if (initialPress && !customMediaController.isPlaying) {
                            customMediaController.start()
                            false
                        } else false
                        // Stop is treated the same as pause, and it only acts while playback is
                        // running.
                        KeyEvent.KEYCODE_MEDIA_PAUSE ,KeyEvent.KEYCODE_MEDIA_STOP-> if (initialPress && customMediaController.isPlaying) {
                            customMediaController.pause()
                            false
                        } else false
                        KeyEvent.KEYCODE_SPACE,KeyEvent.KEYCODE_HEADSETHOOK,KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> initialPress
                        else -> false
                    }
            // When toggle is true, this flips play/pause and shows the controller again.
            togglePlayback(toggle)
        }
        return@OnKeyListener consumed
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is created, so the dialog uses
        // DialogTheme.
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

}
