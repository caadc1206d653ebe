/*
 * Shows one series in a dialog. The series detail comes from SeriesViewModel, is grouped into
 * per-season episode lists, and is offered through a season list and then an episode list. The
 * history flow is collected at the same time and handed to SeriesHistoryCollector. The list and
 * button listeners each receive this fragment and the series. The companion keeps the live
 * instance so other code can reach the fragment while its view exists.
 */
package com.melvetia.xstreamredline.ui.series.seriesdetail

import app.adapter.EpisodeAdapter
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import base.Hilt_SeriesDetailFragment
import com.melvetia.xstreamredline.R
import com.melvetia.xstreamredline.api.model.series.Item
import com.melvetia.xstreamredline.api.model.series.Series
import com.melvetia.xstreamredline.api.model.series.SeriesDetail
import com.melvetia.xstreamredline.ui.series.SeriesViewModel
import app.databinding.FragmentSeriesDetailBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.binding.view.getXstreamPassword
import app.binding.view.getXstreamUid
import app.binding.view.getXstreamUrl
import app.binding.view.getXstreamUserName
import app.binding.view.hide
import app.binding.view.show
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.model.SeriesHistory
import app.model.SeriesPosition
import resource.Resource.Status
import timber.log.Timber
import java.util.Collections
import java.util.Formatter
import java.util.Locale

/**
 * Must be shown as a dialog, because onViewCreated calls requireDialog, which throws
 * IllegalStateException when the fragment has no dialog.
 */
class SeriesDetailFragment : Hilt_SeriesDetailFragment() {

    /**
     * Reading fragment throws NullPointerException after onDestroyView clears instance and before
     * the next onCreateView sets it.
     */
    companion object {
        /**
         * Set in onCreateView, so it holds the most recently created view's fragment, until that
         * view is destroyed.
         */
        var instance: SeriesDetailFragment? = null

        /** The instance under the name MainActivity's Back handling reads. */
        val fragment get() = instance!!
    }

    /**
     * Assigned in onCreateView, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSeriesDetailBinding

    /**
     * Assigned only when a SUCCESS response arrives.
     */
    lateinit var seriesDetail: SeriesDetail

    lateinit var adapterEpisode: EpisodeAdapter

    // Episode lists keyed by season label ("Season 1" ... "Season 17")
    var seasonEpisodes: MutableMap<String, List<Item>?> = HashMap()
    /**
     * Holds the labels of the seasons that exist, ordered by number, and serves as the backing
     * list of the season ArrayAdapter.
     */
    var seasonNames: MutableList<String> = ArrayList()
    var episodeItems: List<Item> = emptyList()
    var items: MutableList<Item> = ArrayList()
    /**
     * Restored with setSelection each time the season list opens. It starts at 0, the first
     * season.
     */
    var seasonListSelection = 0
    /**
     * Declared without delegation, so this is a Lazy and the view model is reached through .value.
     */
    val historyViewModel = viewModels<SeriesHistoryViewModel>()
    lateinit var seriesHistory: SeriesHistory
    val positionViewModel: SeriesPositionViewModel by viewModels()
    /**
     * Starts at -1, which is not a valid row index.
     */
    var selectedEpisodeIndex = -1
    var seasonTitle: String = ""
    private val stringBuilder = StringBuilder()
    /**
     * Formatter appends into stringBuilder, which is why formatTime empties the builder before
     * each call.
     */
    private val formatter: Formatter = Formatter(stringBuilder, Locale.getDefault())

    private val seriesViewModel: SeriesViewModel by viewModels()
    var seriesPositionList: List<SeriesPosition> = emptyList()
    var savedPosition: Int = 0
    lateinit var seriesPosition: SeriesPosition
    /**
     * Checks the lateinit without reading it, so it never throws.
     */
    val positionLoaded get() = ::seriesPosition.isInitialized
    var episodePicked = false
    /** The collector of the picked episode's record; picking another episode cancels it. */
    var positionJob: Job? = null
    val extras = Bundle()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with attachToRoot false, because the dialog attaches the returned
        // view itself.
        val view = inflater.inflate(R.layout.fragment_series_detail, container, false)
        binding = FragmentSeriesDetailBinding.bind(view)
        instance = this
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)
        // Throws if the "series" argument is missing or holds another type.
        val series = arguments?.get("series") as Series

        binding.series = series

        binding.appCompatTextView6.movementMethod = ScrollingMovementMethod()

        binding.seasonButton.requestFocus()

        // The !! throws NullPointerException if the series has no id.
        seriesViewModel.getSeriesDetail(getXstreamUrl(), getXstreamUserName(), getXstreamPassword(), series.seriesId!!)

        // Observing with viewLifecycleOwner drops this observer when the view is destroyed.
        seriesViewModel.seriesDetail.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    seriesDetail = response.data!!
                    binding.seriesDetail = response.data

                    seasonEpisodes["Season 1"] = response.data.episodes?.items1
                    seasonEpisodes["Season 2"] = response.data.episodes?.items2
                    seasonEpisodes["Season 3"] = response.data.episodes?.items3
                    seasonEpisodes["Season 4"] = response.data.episodes?.items4
                    seasonEpisodes["Season 5"] = response.data.episodes?.items5
                    seasonEpisodes["Season 6"] = response.data.episodes?.items6
                    seasonEpisodes["Season 7"] = response.data.episodes?.items7
                    seasonEpisodes["Season 8"] = response.data.episodes?.items8
                    seasonEpisodes["Season 9"] = response.data.episodes?.items9
                    seasonEpisodes["Season 10"] = response.data.episodes?.items10
                    seasonEpisodes["Season 11"] = response.data.episodes?.items11
                    seasonEpisodes["Season 12"] = response.data.episodes?.items12
                    seasonEpisodes["Season 13"] = response.data.episodes?.items13
                    seasonEpisodes["Season 14"] = response.data.episodes?.items14
                    seasonEpisodes["Season 15"] = response.data.episodes?.items15
                    seasonEpisodes["Season 16"] = response.data.episodes?.items16
                    seasonEpisodes["Season 17"] = response.data.episodes?.items17
                    // Drop the seasons the series does not have
                    seasonEpisodes.values.removeAll(Collections.singleton(null))

                    // Sorting by number rather than by string. HashMap may iterate "Season 10",
                    // "Season 2", "Season 1", which sort to 1, 2, 10 here, whereas plain string
                    // order would give 1, 10, 2.
                    seasonNames.addAll(seasonEpisodes.toSortedMap(compareBy { it.removePrefix("Season ").toInt() }).keys)

                }
                Status.ERROR -> {
                    // Logged only while a logging tree is planted.
                    if (Timber.treeCount() > 0) Timber.e(response.toString())
                }
                Status.LOADING -> {
                    if (Timber.treeCount() > 0) Timber.d(response.toString())
                }
            }
        }

        // Upstream failures of the history flow are logged instead of ending the
        // coroutine with an exception.
        lifecycleScope.launch {
            // Each emitted history value goes to SeriesHistoryCollector, which is given this
            // fragment.
            historyViewModel.value.getSeriesHistory(getXstreamUid(), series.seriesId!!)
                .catch { Timber.e(it) }
                .collect(SeriesHistoryCollector(this@SeriesDetailFragment))
        }

        binding.seasonListLayout.seasonListView.setOnItemClickListener(SeriesDetailSeasonClickListener(this, series))
        binding.episodeListlayout.episodeListView.setOnItemClickListener(
            SeriesDetailEpisodeClickListener(this, series)
        )

        binding.episodeButton.setOnClickListener(EpisodeButtonListener(this, series))

        // Toggles the season list and closes the episode list first, so at most one of them is
        // open.
        binding.seasonButton.setOnClickListener {

            if (binding.episodeListlayout.root.isVisible) {
                binding.episodeButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.selector_button)
                binding.episodeListlayout.root.hide()
            }

            // While seasonNames is empty (detail not loaded yet, or no seasons), a click only
            // closes the episode list.
            if (seasonNames.isNotEmpty() &&
                binding.seasonListLayout.root.isVisible) {
                binding.seasonButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.selector_button)
                binding.seasonListLayout.root.hide()
            }
            else if (seasonNames.isNotEmpty() &&
                binding.seasonListLayout.root.isVisible == false) {
                binding.seasonButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_press)
                binding.seasonListLayout.root.show()

                // A new adapter is built on every opening, over the current seasonNames.
                binding.seasonListLayout.seasonListView.adapter = ArrayAdapter(
                    requireContext(),
                    R.layout.item_season,
                    R.id.item_season,
                    seasonNames
                )
                binding.seasonListLayout.seasonListView.requestFocus(0)
                binding.seasonListLayout.seasonListView.setSelection(seasonListSelection)
            }
        }

        // favoriteButton is wired to PlayButtonListener with the same fragment and series.
        binding.favoriteButton.setOnClickListener(PlayButtonListener(this, series))
    }

    /**
     * Integer division drops the milliseconds. For example, 3725000 gives 3725 s, that is 1 h 2
     * min 5 s, which formats as "1:02:05". 65000 has zero hours and formats as "01:05".
     */
    fun formatTime(timeMs: Int): String {
        val totalSeconds = timeMs / 1000
        val seconds: Int = totalSeconds % 60
        val minutes: Int = totalSeconds / 60 % 60
        val hours: Int = totalSeconds / 3600
        // Without this reset, the text of earlier calls would stay in front of the new result.
        stringBuilder.setLength(0)

        return when {
            hours > 0 -> {
                // format returns the Formatter itself, and its toString returns the builder's
                // contents.
                formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
            }
            else -> {
                formatter.format("%02d:%02d", minutes, seconds).toString()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The identity check keeps a newer fragment's reference when an older view is destroyed
        // later.
        if (instance === this) instance = null
    }
}
