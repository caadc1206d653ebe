/*
 * Shows a remote-driven screen of series sorted into categories: a main menu, a category list and
 * a grid of series. Categories and series are loaded through a SeriesViewModel scoped to the
 * navigation graph. When the series arrive, the fragment replays a click on the last category
 * stored in per-user preferences, and that click fills the grid with only that category's series.
 * Item-selected and focus listeners record positions and focus flags, and the EventBus key handler
 * reads them to toggle the category list, wrap selection, navigate or build a favourite bundle.
 * seriesCategoryAdapter must be set before a series result or category key event arrives, because
 * both read it.
 */
package com.melvetia.xstreamredline.ui.series

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.navGraphViewModels

import app.binding.view.XstreamHelpersKt.getSharedPrefs
import app.binding.view.XstreamHelpersKt.getXstreamPassword
import app.binding.view.XstreamHelpersKt.getXstreamUid
import app.binding.view.XstreamHelpersKt.getXstreamUrl
import app.binding.view.XstreamHelpersKt.getXstreamUserName
import app.binding.view.hide
import app.binding.view.XstreamHelpersKt.isSeriesFavMode
import app.binding.view.navigateSafe
import app.binding.view.putString
import app.binding.view.show

import app.adapter.SeriesAdapter
import app.adapter.SeriesCategoryAdapter
import app.menu.MainMenuAdapter

import app.databinding.FragmentSeriesBinding

import resource.Resource

import com.melvetia.xstreamredline.R
import com.melvetia.xstreamredline.api.model.series.Series
import com.melvetia.xstreamredline.ui.GeneralViewModel

import dagger.hilt.android.AndroidEntryPoint
import series.Hilt_SeriesFragment

import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import series.SeriesCategoryObserver
import series.MainMenuClickListener
import series.MenuFocusListener
import series.SeriesStateObserver
import event.KeyEventMessage
import items.SeriesItems
import timber.log.Timber
import helpers.selectListPosition

@AndroidEntryPoint
class SeriesFragment : Hilt_SeriesFragment() {

    /**
     * Bound in onCreateView; every listener and observer reaches the views through it, so nothing
     * here may run before onCreateView.
     */
    lateinit var binding: FragmentSeriesBinding
    lateinit var mainMenuAdapter: MainMenuAdapter
    /**
     * Not assigned in this class, but read by the category click listener, the series observer's
     * replayed click and the DPAD wrap checks, so it has to be initialised before any of them run.
     */
    lateinit var seriesCategoryAdapter: SeriesCategoryAdapter
    /**
     * Replaced on every category click with an adapter over the filtered list; the click and key
     * handlers always read the current instance.
     */
    lateinit var seriesAdapter: SeriesAdapter
    /**
     * -1 means no row has been selected yet; it never equals 0 or count - 1, so the DPAD wrap
     * checks stay inactive until a selection event arrives.
     */
    private var selectedCategoryPosition = -1
    private var selectedSeriesPosition = -1


    /**
     * Set by the focus listeners and read in onKeyEvent, so wrap and favourite keys act only on
     * the view that has focus.
     */
    private var categoryListFocused = false
    private var gridFocused = false
    private val generalViewModel: GeneralViewModel by viewModels()
    /**
     * Scoped to the navigation graph rather than the fragment, so loaded categories and allSeries
     * outlive this view; that is why the categories check below can find data loaded on an earlier
     * visit.
     */
    val seriesViewModel: SeriesViewModel by navGraphViewModels(R.id.nav_graph) {
        defaultViewModelProviderFactory
    }

    companion object {}

    /**
     * onCreateView also registers, so the isRegistered check keeps a later onStart from
     * registering the same subscriber twice.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregistering here stops key messages from reaching the fragment while it is stopped.
     */
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_series, container, false)
        // Registers before the binding exists; a key message posted now would reach onKeyEvent
        // while binding is still unset.
        EventBus.getDefault().register(this)
        binding = DataBindingUtil.bind<FragmentSeriesBinding>(view)!!
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // These helper listeners and observers take the fragment itself, so they can reach its
        // binding and adapters.
        generalViewModel.items.observe(viewLifecycleOwner, SeriesStateObserver(this))
        binding.seriesMainMenu.setOnItemClickListener(MainMenuClickListener(this))
        binding.seriesMainMenu.onFocusChangeListener = MenuFocusListener(this)
        binding.seriesCategoryList.onItemSelectedListener = categorySelectedListener
        binding.seriesCategoryList.onFocusChangeListener = categoryFocusListener
        binding.seriesItems = SeriesItems(
            getString(R.string.categories),
            getString(R.string.search),
            getString(R.string.add_fav),
            getString(R.string.fav_mode)
        )
        binding.seriesCategoryList.onItemClickListener = categoryClickListener
        // Preferences are taken per Xstream uid, so the fav flag and the last category position
        // are kept separately for each user.
        val preferences = getSharedPrefs(
            getXstreamUid(this@SeriesFragment).toString(),
            requireContext()
        )
        // Every view creation resets favourite mode by writing the JSON text false under
        // series_fav_mode, before isSeriesFavMode is read below.
        val favMode = Json.encodeToString(false)
        val editor = preferences.edit()
        editor.putString("series_fav_mode", favMode)
        editor.apply()
        val xstreamUrl = getXstreamUrl(this)
        val username = getXstreamUserName(this)
        val password = getXstreamPassword(this)
        // Categories are only requested while none have been loaded yet
        if (seriesViewModel.categories.value?.data == null) {
            // Launched in viewModelScope, so the load continues even if this view is destroyed
            // before it finishes.
            seriesViewModel.viewModelScope.launch {
                seriesViewModel.loadCategories(xstreamUrl, username, password)
            }
        }
        seriesViewModel.categories.observe(viewLifecycleOwner, SeriesCategoryObserver(this))
        binding.seriesGridView.onFocusChangeListener = gridFocusListener
        binding.seriesGridView.onItemClickListener = seriesClickListener
        // Picks the grid's selection listener once per view creation; both listeners store the
        // position into selectedSeriesPosition.
        if (isSeriesFavMode(this)) {
            binding.seriesGridView.onItemSelectedListener = gridSelectedListener
        } else {
            binding.seriesGridView.onItemSelectedListener = seriesSelectedListener
        }
        val url = getXstreamUrl(this@SeriesFragment)
        val seriesUsername = getXstreamUserName(this@SeriesFragment)
        val seriesPassword = getXstreamPassword(this@SeriesFragment)
        // Marks the list as loading before the fetch. The observer registered below then starts
        // from LOADING, which is only logged, instead of replaying a SUCCESS kept in the view
        // model from an earlier visit.
        seriesViewModel.seriesList.value = Resource.loading(null)
        seriesViewModel.viewModelScope.launch {
            seriesViewModel.loadSeries(url, seriesUsername, seriesPassword)
        }
        seriesViewModel.seriesList.observe(
            viewLifecycleOwner,
            object : Observer<Resource<List<Series>?>> {
                override fun onChanged(resource: Resource<List<Series>?>) {
                    when (resource.status) {
                        Resource.Status.SUCCESS -> {
                            try {
                                binding.progressbar.show()
                                binding.progressbar.progress = 50
                                // allSeries gets the loaded series once (the fetch appended them too);
                                // the category click filter
                                // reads from it.
                                seriesViewModel.allSeries.apply { clear() }.addAll(resource.data!!)
                                if (!isSeriesFavMode(this@SeriesFragment)) {
                                    // First result with data: shows the full list, then replays
                                    // the click on the stored category. For example, a stored "3"
                                    // becomes a click on row 3 with id 3, which swaps in an
                                    // adapter holding only that category's series.
                                    if (!this@SeriesFragment::seriesAdapter.isInitialized && resource.data!!.isNotEmpty()) {
                                        seriesAdapter =
                                            SeriesAdapter(requireContext(), resource.data!!)
                                        binding.seriesGridView.adapter = seriesAdapter
                                        binding.progressbar.hide()
                                        // performItemClick runs categoryClickListener with the
                                        // stored position as both position and id; the row view is
                                        // built fresh through getView with no convert view or
                                        // parent.
                                        binding.seriesCategoryList.performItemClick(
                                            seriesCategoryAdapter.getView(
                                                Json.decodeFromString<Int>(
                                                    getSharedPrefs(
                                                        getXstreamUid(this@SeriesFragment).toString(),
                                                        requireContext()
                                                    ).getString("last_series_category_position", "")!!
                                                ), null, null
                                            ),
                                            Json.decodeFromString<Int>(
                                                getSharedPrefs(
                                                    getXstreamUid(this@SeriesFragment).toString(),
                                                    requireContext()
                                                ).getString("last_series_category_position", "")!!
                                            ),
                                            Json.decodeFromString<Int>(
                                                getSharedPrefs(
                                                    getXstreamUid(this@SeriesFragment).toString(),
                                                    requireContext()
                                                ).getString("last_series_category_position", "")!!
                                            ).toLong()
                                        )
                                    } else {
                                        // Later results: a grid left without an adapter gets the
                                        // whole list and the handler stops there, and an empty
                                        // result changes nothing; otherwise the stored category is
                                        // replayed again so the grid shows data filtered from the
                                        // refreshed allSeries.
                                        if (binding.seriesGridView.adapter == null) {

                                            seriesAdapter =
                                                SeriesAdapter(requireContext(), resource.data!!)
                                            binding.seriesGridView.adapter = seriesAdapter
                                            seriesAdapter.notifyDataSetChanged()
                                            binding.progressbar.hide()
                                            return
                                        } else if (resource.data!!.isEmpty()) {
                                            return
                                        }
                                        binding.progressbar.hide()
                                        binding.seriesCategoryList.performItemClick(
                                            seriesCategoryAdapter.getView(
                                                Json.decodeFromString<Int>(
                                                    getSharedPrefs(
                                                        getXstreamUid(this@SeriesFragment).toString(),
                                                        requireContext()
                                                    ).getString("last_series_category_position", "")!!
                                                ), null, null
                                            ),
                                            Json.decodeFromString<Int>(
                                                getSharedPrefs(
                                                    getXstreamUid(this@SeriesFragment).toString(),
                                                    requireContext()
                                                ).getString("last_series_category_position", "")!!
                                            ),
                                            Json.decodeFromString<Int>(
                                                getSharedPrefs(
                                                    getXstreamUid(this@SeriesFragment).toString(),
                                                    requireContext()
                                                ).getString("last_series_category_position", "")!!
                                            ).toLong()
                                        )
                                    }
                                    // Refreshes whichever adapter is current after the branch
                                    // above, usually the filtered one set by the replayed click.
                                    seriesAdapter.notifyDataSetChanged()
                                }
                            } catch (ex: Exception) {
                                // Any exception in the success handling, such as from decoding the
                                // stored position or from the !! checks, is logged and leaves the
                                // grid as it was.
                                Timber.e(ex)
                            }
                        }

                        // LOADING and ERROR are only logged, and only when a Timber tree is
                        // planted; the grid keeps its current contents.
                        Resource.Status.LOADING -> {
                            if (Timber.treeCount() > 0) Timber.i(resource.toString())
                        }

                        Resource.Status.ERROR -> {
                            if (Timber.treeCount() > 0) Timber.w(resource.toString())
                        }
                    }
                }
            })
        // Starts focus on the first category. The grid only takes focus after a category click
        // calls requestFocus on it.
        binding.seriesCategoryList.requestFocus()
        binding.seriesCategoryList.setSelection(0)

    }


    /**
     * Only records the highlighted category row; onKeyEvent compares it with the list ends to
     * decide when to wrap.
     */
    private val categorySelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            selectedCategoryPosition = position
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            if (Timber.treeCount() > 0) Timber.w("")
        }
    }

    private val categoryFocusListener = View.OnFocusChangeListener { view, hasFocus ->
        categoryListFocused = hasFocus
    }

    /**
     * Shows the clicked category's series by scanning allSeries and keeping entries whose
     * categoryId text equals the category's id as a string. For example, a category with id 12
     * keeps series whose categoryId is "12". It then stores the position as a JSON number and
     * moves focus to the grid.
     */
    private val categoryClickListener = AdapterView.OnItemClickListener {
            parent, view, position, id ->
        val category = seriesCategoryAdapter.items[position]
        binding.setCategory(category)
        seriesViewModel.filteredSeries = ArrayList()
        // The grid is detached while filteredSeries is rebuilt and gets the new adapter only after
        // the loop fills it.
        binding.seriesGridView.adapter = null
        seriesCategoryAdapter.selectedPosition = position
        seriesCategoryAdapter.notifyDataSetChanged()
        val context = requireContext()
        val categoryId = category.categoryId.toString()
        seriesViewModel.filteredSeries.clear()
        for (series in seriesViewModel.allSeries) {
            if (categoryId == series.categoryId) {
                seriesViewModel.filteredSeries.add(series)
            }
        }
        seriesAdapter = SeriesAdapter(
            context,
            seriesViewModel.filteredSeries
        )
        binding.seriesGridView.adapter = seriesAdapter
        // Saved as JSON text, so position 4 is stored as "4"; the restore code decodes it with
        // Json.decodeFromString<Int>.
        getSharedPrefs(
            getXstreamUid(this@SeriesFragment).toString(),
            requireContext()
        ).putString(
            "last_series_category_position",
            Json.encodeToString(position)
        )
        binding.seriesGridView.requestFocus()
    }

    /**
     * Used for the grid outside favourite mode; it feeds selectedSeriesPosition, which the DPAD
     * and yellow-key branches read.
     */
    private val seriesSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            selectedSeriesPosition = position
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            if (Timber.treeCount() > 0) Timber.w("")
        }
    }

    /**
     * Used for the grid in favourite mode; it writes the same selectedSeriesPosition field as
     * seriesSelectedListener.
     */
    private val gridSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            selectedSeriesPosition = position
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            if (Timber.treeCount() > 0) Timber.w("")
        }
    }

    /**
     * Passes the clicked series as a Parcelable under the key series to the detail destination,
     * taking it from the adapter currently attached to the grid.
     */
    private val seriesClickListener = AdapterView.OnItemClickListener {
          parent, view, position, id ->
        val series: Series = seriesAdapter.items[position]
        val bundle = Bundle()
        bundle.putParcelable("series", series)
        navigateSafe(
            R.id.action_seriesFragment_to_seriesDetailFragment,
            bundle
        )
    }

    private val gridFocusListener = View.OnFocusChangeListener { view, hasFocus ->
        gridFocused = hasFocus

    }

    /**
     * With EventBus's default thread mode, this runs on the thread that posts the KeyEventMessage.
     */
    @Subscribe
    fun onKeyEvent(event: KeyEventMessage) {

        // True only for the first event of a press, because auto-repeats have a repeat count of 1
        // or more; a null keyEvent also gives false, so toggle and favourite actions ignore it.
        val isDown = (event.keyEvent?.repeatCount == 0)

        when (event.keyCode) {
            // Toggles the category list on the first press only. Showing it takes a column from
            // the grid and hiding it gives one back, so 5 columns become 4 and then 5 again.
            // Left/right focus links are re-pointed so the list is skipped while hidden.
            KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_PROG_RED -> {
                if (isDown) {
                    if (binding.seriesCategoryList.visibility == View.GONE) {
                        binding.seriesCategoryList.visibility = View.VISIBLE
                    } else {
                        binding.seriesCategoryList.visibility = View.GONE
                    }
                    if (binding.seriesCategoryList.visibility == View.VISIBLE) {
                        binding.seriesGridView.numColumns = binding.seriesGridView.numColumns - 1
                        binding.seriesGridView.nextFocusLeftId =
                            R.id.seriesCategoryList

                        binding.seriesMainMenu.nextFocusRightId =
                            R.id.seriesCategoryList

                        binding.seriesCategoryList.requestFocus()
                        // Returns the list highlight to the category last saved by
                        // categoryClickListener, decoded from its JSON text.
                        binding.seriesCategoryList.setSelection(
                            Json.decodeFromString<Int>(
                                getSharedPrefs(
                                    getXstreamUid(this@SeriesFragment).toString(),
                                    requireContext()
                                ).getString("last_series_category_position", "")!!
                            )
                        ) // Update the selection
                    } else {
                        binding.seriesGridView.numColumns = binding.seriesGridView.numColumns + 1
                        binding.seriesGridView.nextFocusLeftId =
                            R.id.seriesMainMenu
                        binding.seriesMainMenu.nextFocusRightId =
                            R.id.seriesGridView
                        binding.seriesGridView.requestFocus()
                        binding.seriesGridView.setSelection(0)
                    }
                }
            }
            // Acts on every press, including repeats, and returns without touching other state.
            KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_PROG_GREEN -> {
                navigateSafe(
                    R.id.action_seriesFragment_to_seriesSearchFragment
                )
                return
            }

            // Wraps the category list from top to bottom. With 12 categories, pressing up on row 0
            // while the list has focus asks selectListPosition for row 11.
            KeyEvent.KEYCODE_DPAD_UP -> {
                if (selectedCategoryPosition == 0 && categoryListFocused) {
                    selectListPosition(
                        lifecycleScope, binding.seriesCategoryList,
                        seriesCategoryAdapter.count - 1
                    )
                }
                return
            }

            // Wraps from bottom to top: with 12 categories, down on row 11 while the list has
            // focus selects row 0.
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (selectedCategoryPosition == seriesCategoryAdapter.count - 1 && categoryListFocused) selectListPosition(
                    lifecycleScope, binding.seriesCategoryList, 0
                )
                return
            }
            // Acts only when the grid has focus and the recorded selection is the adapter's last
            // item; the target index is the adapter's selectedPosition plus one.
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (selectedSeriesPosition == seriesAdapter.count - 1 && gridFocused) {
                    selectListPosition(
                        lifecycleScope,
                        binding.seriesGridView,
                        seriesAdapter.selectedPosition + 1
                    )
                }
                return
            }

            // Same condition as the right key, with a target index of the adapter's
            // selectedPosition minus one.
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (selectedSeriesPosition == seriesAdapter.count - 1 && gridFocused) {
                    selectListPosition(
                        lifecycleScope,
                        binding.seriesGridView,
                        seriesAdapter.selectedPosition - 1
                    )
                }
                return
            }

            // Acts only on the first press while the grid has focus. In favourite mode it returns
            // at once; otherwise it puts the selected series under favSeries into a new bundle.
            KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_PROG_YELLOW -> {
                if (gridFocused && isDown) {
                    if (isSeriesFavMode(this)) {
                        lifecycleScope.launch { }
                        return
                    }
                    val bundle = Bundle()
                    bundle.putParcelable(
                        "favSeries",
                        seriesAdapter.getItem(selectedSeriesPosition) as Series
                    )
                }
                return

            }


        }
    }

}
