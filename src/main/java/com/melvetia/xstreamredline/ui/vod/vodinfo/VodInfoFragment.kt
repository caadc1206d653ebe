/*
 * Shows one movie, passed as the "movie" argument, in a full-screen-styled dialog and asks the
 * shared VodViewModel for its fuller details. It watches the saved playback position for the movie
 * and the current user, and creates a zeroed record when none exists. The play button opens the
 * full-screen player with the movie and that position. When earlier progress exists, a dialog
 * first offers resume or restart.
 */
package com.melvetia.xstreamredline.ui.vod.vodinfo

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels

import base.Hilt_VodInfoFragment

import com.melvetia.xstreamredline.R
import com.melvetia.xstreamredline.api.model.movie.Movie
import com.melvetia.xstreamredline.ui.vod.VodViewModel

import app.databinding.FragmentVodInfoBinding

import app.binding.view.getXstreamPassword
import app.binding.view.getXstreamUid
import app.binding.view.getXstreamUrl
import app.binding.view.getXstreamUserName
import app.binding.view.navigateSafe
import app.binding.view.showWatchedDialog

import java.util.Formatter
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import timber.log.Timber

import app.model.VodPosition

class VodInfoFragment : Hilt_VodInfoFragment() {
    lateinit var binding: FragmentVodInfoBinding
    lateinit var vodPosition: VodPosition
    private val positionViewModel: VodPositionViewModel by viewModels()
    /**
     * Scoped to R.id.nav_graph, so this instance is shared with other fragments in that graph for
     * as long as the graph is on the back stack.
     */
    private val vodViewModel: VodViewModel by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies the style when it builds its dialog, so it must be set here in
        // onCreate, before that happens.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_vod_info, container, false)
        binding = FragmentVodInfoBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)
        // The cast throws if the argument is missing or is not a Movie, and the streamId!! calls
        // below throw if the movie has no stream id.
        val movie = arguments?.get("movie") as Movie
        binding.movie = movie
        binding.appCompatTextView6.movementMethod = ScrollingMovementMethod()
        binding.playButton.requestFocus()
        vodViewModel.getSingleMovie(getXstreamUrl(), getXstreamUserName(), getXstreamPassword(), movie.streamId!!.toInt())
        vodViewModel.movieInfo.observe(viewLifecycleOwner) { movieInfo ->
            binding.movieInfo = movieInfo
        }

        // Uses the saved playback position, or stores a new one starting at zero
        lifecycleScope.launch {
            // This runs in the fragment's lifecycleScope rather than the view's, so collection
            // goes on until the fragment itself is destroyed, and vodPosition is replaced on every
            // emission.
            positionViewModel.vodPositionRepository.vodPositionDao.observe(movie.streamId!!, getXstreamUid())
                .asLiveData().asFlow().catch {
                Timber.d(it)
            }.collect {
                if (it != null) {
                    vodPosition = it
                } else {
                    vodPosition = VodPosition(null, getXstreamUid(), movie.streamId, 0, 0)
                    positionViewModel.insertVodPosition(vodPosition)
                }
            }
        }

        binding.playButton.setOnClickListener {
            // Until the saved position has loaded there is nothing to play from, so a press does
            // nothing.
            if (!::vodPosition.isInitialized) return@setOnClickListener
            val bundle = Bundle()
            bundle.putParcelable("movie", movie)
            // A stored position above zero means the movie was partly watched, so the user chooses
            // between resume and restart; at zero it goes straight to the player.
            if (vodPosition.position!! > 0) {
                val dialog = showWatchedDialog()
                val watchedTime = formatTime(vodPosition.position!!)
                // Throws if the stored record has no total time.
                val totalTime = formatTime(vodPosition.totalTime!!)
                dialog.binding.watchedTime = watchedTime
                dialog.binding.totalTime = totalTime
                dialog.binding.resumeButton.setOnClickListener {
                    // The position is put in the bundle at click time, so it carries the latest
                    // value collected above.
                    bundle.putParcelable("vodPosition", vodPosition)
                    dialog.dialog.dismiss()
                    navigateSafe(R.id.action_vodInfoFragment_to_vodVlcFullScreenFragment, bundle)
                }
                dialog.binding.restartButton.setOnClickListener {
                    // The zeroed record keeps the existing uid and is saved before navigating, so
                    // the player receives a position of zero.
                    vodPosition = VodPosition(vodPosition.uid, getXstreamUid(), movie.streamId, 0, 0)
                    positionViewModel.insertVodPosition(vodPosition)
                    bundle.putParcelable("vodPosition", vodPosition)
                    dialog.dialog.dismiss()
                    navigateSafe(R.id.action_vodInfoFragment_to_vodVlcFullScreenFragment, bundle)
                }
            } else {
                bundle.putParcelable("vodPosition", vodPosition)
                navigateSafe(R.id.action_vodInfoFragment_to_vodVlcFullScreenFragment, bundle)
            }
        }
    }

    private val formatBuilder: StringBuilder = StringBuilder()
    /**
     * The formatter writes into formatBuilder, so each format call appends to that builder's
     * contents.
     */
    private val formatter: Formatter = Formatter(formatBuilder, Locale.getDefault())

    // Formats milliseconds as h:mm:ss, or mm:ss below one hour
    private fun formatTime(timeMs: Int): String {
        // Integer division drops sub-second milliseconds, e.g. 3 725 000 ms is 3725 s, which gives
        // 1 hour, 2 minutes and 5 seconds and "1:02:05", while 65 000 ms gives "01:05".
        val totalSeconds: Int = timeMs / 1000
        val seconds: Int = totalSeconds % 60
        val minutes: Int = totalSeconds / 60 % 60
        val hours: Int = totalSeconds / 3600
        // Clearing the builder first keeps text from an earlier call out of the returned string.
        formatBuilder.setLength(0)
        return if (hours > 0) formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() else formatter.format("%02d:%02d", minutes, seconds).toString()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
