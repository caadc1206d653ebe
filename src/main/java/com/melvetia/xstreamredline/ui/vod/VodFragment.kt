/*
 * Shows a video-on-demand screen: a category list beside a grid of movies, with a main menu,
 * driven by remote-control keys. Categories and movies are fetched through a
 * navigation-graph-scoped VodViewModel and observed as LiveData. The full movie pool is kept in
 * allMovies, and each category click filters it into filteredMovies for a fresh grid adapter. The
 * last clicked category row is stored in per-user shared preferences as a JSON integer and
 * replayed when movies load or the list is reopened. Key events arrive over EventBus, and the
 * focus and selection fields kept by the listeners decide what each key does.
 */
package com.melvetia.xstreamredline.ui.vod

import app.adapter.ItemListAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.melvetia.xstreamredline.R
import com.melvetia.xstreamredline.api.model.category.Category
import com.melvetia.xstreamredline.api.model.movie.Movie
import com.melvetia.xstreamredline.ui.GeneralViewModel
import app.databinding.FragmentVodBinding
import event.KeyEventMessage
import app.binding.view.adultPin
import app.binding.view.getXstreamPassword
import app.binding.view.getXstreamUid
import app.binding.view.getXstreamUrl
import app.binding.view.getXstreamUserName
import app.binding.view.XstreamHelpersKt.getSharedPrefs
import androidx.lifecycle.viewModelScope
import app.binding.view.hide
import app.binding.view.isVodFavMode
import app.binding.view.XstreamHelpersKt.makeToast
import app.binding.view.navigateSafe
import app.binding.view.putString
import app.binding.view.show
import app.binding.view.showPinDialog
import helpers.selectListPosition
import items.SeriesItems
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import timber.log.Timber
import app.menu.MainMenuAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import resource.Resource
import app.ui.vod.fetchCategories
import app.ui.vod.Hilt_VodFragment
import app.ui.vod.MainMenuClickListener
import app.ui.vod.MainMenuFocusListener
import app.ui.vod.fetchMovies
import app.ui.vod.VodCategoryObserver
import app.ui.vod.VodStateObserver

class VodFragment : Hilt_VodFragment() {

    /**
     * Grid row last reported by movieSelectedListener; -1 until the grid reports a selection. Key
     * 3 and the left/right wrap checks read it.
     */
    var selectedMovieIndex: Int = -1
    /**
     * lateinit properties throw if read before assignment, so each code path below touches an
     * adapter only after it has been set.
     */
    lateinit var mainMenuAdapter: MainMenuAdapter
    lateinit var movieCategoryAdapter: ItemListAdapter<Category>
    /**
     * Category row last reported by categorySelectedListener; the up/down wrap logic compares it
     * with the first and last rows.
     */
    var selectedCategoryIndex: Int = -1
    lateinit var movieAdapter: ItemListAdapter<Movie>
    /**
     * Kept in sync by categoryFocusListener and gridFocusListener so onKeyEvent only acts on the
     * list or grid that actually holds focus.
     */
    var categoryListHasFocus: Boolean = false
    var gridHasFocus: Boolean = false
    lateinit var binding: FragmentVodBinding

    companion object {
        /**
         * Holds the most recently created instance, set in onCreateView and cleared when it is
         * destroyed.
         */
        var vodInstance: VodFragment? = null

        /** The instance under the name MainActivity's Back handling reads. */
        val fragment get() = vodInstance!!
    }

    /**
     * Scoped to this fragment, so it is recreated along with the fragment.
     */
    val generalViewModel: GeneralViewModel by viewModels()

    /**
     * Scoped to the whole navigation graph, so loaded categories and allMovies survive navigating
     * to the info or search screen and coming back.
     */
    val vodViewModel: VodViewModel by navGraphViewModels(R.id.nav_graph) {
        defaultViewModelProviderFactory
    }

    /**
     * Registers with EventBus here as well as in onResume, and publishes this instance before any
     * view callbacks run.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_vod, container, false)
        EventBus.getDefault().register(this)
        // Binds the already inflated root; the !! throws if the layout yields no
        // FragmentVodBinding.
        binding = DataBindingUtil.bind<FragmentVodBinding>(root)!!
        vodInstance = this
        return root
    }


    /**
     * Wires listeners, starts both fetches and installs observers; it must follow onCreateView
     * because every step uses binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The state observer receives the fragment itself so it can reach its views and adapters.
        generalViewModel.items.observe(viewLifecycleOwner,VodStateObserver<Any>(this))
        binding.vodMainMenu.onItemClickListener = MainMenuClickListener(this)
        binding.vodMainMenu.onFocusChangeListener = MainMenuFocusListener(this)
        if (Timber.treeCount() > 0) {
            Timber.d("category::")
        }
        binding.movieCategoryList.onItemSelectedListener = categorySelectedListener
        binding.movieCategoryList.onFocusChangeListener = categoryFocusListener
        // Supplies the four localized labels shown for the screen's actions.
        binding.streamLinks = SeriesItems(
            getString(R.string.categories), getString(R.string.search),
            getString(R.string.add_fav),
            getString(R.string.fav_mode)
        )
        binding.movieCategoryList.onItemClickListener = categoryClickListener
        // Every view creation stores the JSON literal false under vod_fav_mode, so the screen
        // always opens with favourites mode switched off.
        Json.encodeToString(Boolean.serializer(), false).also {
            getSharedPrefs(getXstreamUid().toString(), requireContext()).edit {
                putString("vod_fav_mode", it)
            }
        }
        val portalUrl = getXstreamUrl()
        val username = getXstreamUserName()
        val password = getXstreamPassword()
        // categories are only fetched when none are loaded yet
        if (vodViewModel.categories.value?.data == null) {
            // Launched in viewModelScope rather than the view's scope, so the fetch keeps running
            // if the view is torn down and ends only when the ViewModel is cleared.
            vodViewModel.viewModelScope.launch(
                block = { vodViewModel.fetchCategories(portalUrl, username, password) }
            )
        }
        vodViewModel.categories.observe(viewLifecycleOwner,VodCategoryObserver(this))
        binding.vodGridView.onFocusChangeListener = gridFocusListener
        binding.vodGridView.onItemClickListener = movieClickListener
        binding.vodGridView.onItemSelectedListener = movieSelectedListener
        // Unlike categories, movies are fetched again on every view creation.
        vodViewModel.viewModelScope.launch(
            block = { vodViewModel.fetchMovies(
                getXstreamUrl(),
                getXstreamUserName(),
                getXstreamPassword(),
            ) }
        )
        vodViewModel.movieList.observe(viewLifecycleOwner, object : Observer<Resource<List<Movie>>> {
            override fun onChanged(resource: Resource<List<Movie>>) {
                // ordinal 0 carries the loaded movies, the other states are only logged
                when (resource.status.ordinal) {
                    0 -> {
                        try {
                            // The bar is held at 50 while the adapter is built; each path that
                            // finishes normally hides it again.
                            binding.progressbar.show()
                            binding.progressbar.progress = 50
                            // Replaces what the fetch appended, so it holds each movie once.
                            // allMovies is the unfiltered pool that
                            // selectCategory filters from, and key 2 reads it as well.
                            vodViewModel.allMovies.apply { clear() }.addAll(resource.data!!)
                            // In favourites mode the loaded list is only stored in allMovies and
                            // the grid is left untouched.
                            if (!isVodFavMode) {
                                // First load on this fragment instance with at least one movie:
                                // build the grid adapter, then replay the remembered category.
                                if (!hasMovieAdapter() && resource.data.isNotEmpty()) {
                                    if (Timber.treeCount() > 0) {
                                        Timber.d("Initialized")
                                    }
                                    movieAdapter = ItemListAdapter(requireContext(), resource.data!!, 4)
                                    binding.vodGridView.adapter= movieAdapter
                                    binding.vodGridView.requestFocus()
                                    binding.progressbar.hide()
                                    // Replays a click on the stored category row, which runs
                                    // categoryClickListener and therefore selectCategory, or the
                                    // PIN dialog for an adult category. The view, position and id
                                    // all come from the same stored value; for example, a stored
                                    // "3" gives row 3 and id 3L.
                                    binding.movieCategoryList.performItemClick(
                                        movieCategoryAdapter.getView(
                                            Json.decodeFromString(
                                                Int.serializer(),
                                                getSharedPrefs(
                                                    getXstreamUid().toString(),
                                                    requireContext()
                                                ).getString(
                                                    "last_vod_category_position",
                                                    ""
                                                )!!
                                            ), null, null
                                        ),
                                        Json.decodeFromString(
                                            Int.serializer(),
                                            getSharedPrefs(
                                                getXstreamUid().toString(),
                                                requireContext()
                                            ).getString(
                                                "last_vod_category_position",
                                                ""
                                            )!!
                                        ),
                                        Json.decodeFromString(
                                            Int.serializer(),
                                            getSharedPrefs(
                                                getXstreamUid().toString(),
                                                requireContext()
                                            ).getString(
                                                "last_vod_category_position",
                                                ""
                                            )!!
                                        ).toLong()
                                    )
                                } else {
                                    // The fragment can keep movieAdapter while its view is
                                    // rebuilt, leaving the new grid without an adapter. In that
                                    // case a fresh adapter over the whole list is attached and no
                                    // category is replayed.
                                    if (binding.vodGridView.adapter == null) {
                                        if (Timber.treeCount() > 0) {
                                            Timber.d("Adapter")
                                        }
                                        movieAdapter =
                                            ItemListAdapter(requireContext(), resource.data, 4)
                                        binding.vodGridView.adapter=movieAdapter
                                        movieAdapter.notifyDataSetChanged()
                                        binding.progressbar.hide()
                                        return
                                    }
                                    // An empty result returns here before the progress bar is
                                    // hidden.
                                    if (resource.data.isEmpty()) {
                                        return
                                    }
                                    if (Timber.treeCount() > 0) {
                                        Timber.d("Not Empty")
                                    }
                                    binding.progressbar.hide()
                                    binding.movieCategoryList.performItemClick(
                                        movieCategoryAdapter.getView(
                                            Json.decodeFromString(
                                                Int.serializer(),
                                                getSharedPrefs(
                                                    getXstreamUid().toString(),
                                                    requireContext()
                                                ).getString(
                                                    "last_vod_category_position",
                                                    ""
                                                )!!
                                            ), null, null
                                        ),
                                        Json.decodeFromString(
                                            Int.serializer(),
                                            getSharedPrefs(
                                                getXstreamUid().toString(),
                                                requireContext()
                                            ).getString(
                                                "last_vod_category_position",
                                                ""
                                            )!!
                                        ),
                                        Json.decodeFromString(
                                            Int.serializer(),
                                            getSharedPrefs(
                                                getXstreamUid().toString(),
                                                requireContext()
                                            ).getString(
                                                "last_vod_category_position",
                                                ""
                                            )!!
                                        ).toLong()
                                    )
                                }
                                // Reached after the category replay, never after the early returns
                                // above.
                                movieAdapter.notifyDataSetChanged()
                            }
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }

                    1 -> if (Timber.treeCount() > 0) {
                        Timber.w(resource.toString())
                    }
                    2 -> if (Timber.treeCount() > 0) {
                        Timber.d(resource.toString())
                    }
                }
            }
        })
        // Initial focus goes to the first category row, so the remote starts in the list.
        binding.movieCategoryList.requestFocus()
        binding.movieCategoryList.setSelection(0)
    }

    override fun onResume() {
        super.onResume()
        // EventBus throws when a subscriber registers twice, and onCreateView may already have
        // registered, so the check is required.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Paired with the registration in onResume, so key events stop whenever the fragment is
        // not visible.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared reference only if it still points at this instance, so a newer
        // fragment's reference is left in place.
        if (vodInstance === this) vodInstance = null
    }

    @Subscribe
    fun onKeyEvent(keyMessage: KeyEventMessage) {
        val keyEvent = keyMessage.keyEvent
        // Only the initial press counts, not auto-repeats from a held key. A missing key event
        // counts as not a first press.
        val firstPress = keyEvent != null && keyEvent.repeatCount == 0
        when (keyMessage.keyCode) {
            KeyEvent.KEYCODE_1,
            KeyEvent.KEYCODE_PROG_RED -> if (firstPress) {
                toggleCategoryList()
            }

            KeyEvent.KEYCODE_2,
            KeyEvent.KEYCODE_PROG_GREEN -> {
                val bundle = Bundle()
                bundle.putParcelableArrayList(
                    "movieList",
                    vodViewModel.allMovies
                )
                // No firstPress check here, so every event for this key, repeats included, calls
                // navigateSafe.
                navigateSafe(R.id.action_vodFragment_to_vodSearchFragment)
            }

            KeyEvent.KEYCODE_3,
            KeyEvent.KEYCODE_PROG_YELLOW -> {
                // Reads the movie at selectedMovieIndex, but only while the grid has focus and on
                // the first press.
                if (gridHasFocus) {
                    if (firstPress) {
                        val bundle = Bundle()
                        bundle.putParcelable(
                            "favMovie",
                            movieAdapter.getItem(selectedMovieIndex) as Movie?
                        )
                    }
                }
            }

            KeyEvent.KEYCODE_DPAD_UP -> {
                // Wraps around: with 10 categories, pressing up on row 0 while the list has focus
                // selects row 9.
                if (selectedCategoryIndex == 0) {
                    if (categoryListHasFocus) {
                        selectListPosition(
                            lifecycleScope,
                            binding.movieCategoryList,
                            movieCategoryAdapter.count - 1
                        )
                    }
                }
            }

            KeyEvent.KEYCODE_DPAD_DOWN -> {
                // Wraps the other way: pressing down on the last row, say row 9 of 10, selects row
                // 0.
                if (selectedCategoryIndex == movieCategoryAdapter.count - 1) {
                    if (categoryListHasFocus) {
                        selectListPosition(lifecycleScope, binding.movieCategoryList, 0)
                    }
                }
            }

            KeyEvent.KEYCODE_DPAD_LEFT -> {
                // Acts only when the last movie is the selected one and the grid has focus; the
                // selection then moves one step from the adapter's selectedPosition.
                if (selectedMovieIndex == movieAdapter.count - 1) {
                    if (gridHasFocus) {
                        selectListPosition(
                            lifecycleScope,
                            binding.vodGridView,
                            movieAdapter.selectedPosition - 1
                        )
                    }
                }
            }

            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (selectedMovieIndex == movieAdapter.count - 1) {
                    if (gridHasFocus) {
                        selectListPosition(
                            lifecycleScope,
                            binding.vodGridView,
                            movieAdapter.selectedPosition + 1
                        )
                    }
                }
            }
        }
    }

    /**
     * Flips the category list between shown and gone and resizes the grid to fill the space; each
     * call undoes the previous one.
     */
    private fun toggleCategoryList() {
        if (binding.movieCategoryList.visibility == View.GONE)
            binding.movieCategoryList.visibility = View.VISIBLE
        else binding.movieCategoryList.visibility = View.GONE
        if (binding.movieCategoryList.isVisible) {
            // The list takes up one column of space, so the grid drops a column, for example from
            // 5 to 4. The focus chain then runs from the menu to the list and from the list to the
            // grid.
            binding.vodGridView.numColumns = binding.vodGridView.numColumns - 1
            binding.vodGridView.nextFocusLeftId=R.id.movieCategoryList
            binding.vodMainMenu.nextFocusRightId=R.id.movieCategoryList
            binding.movieCategoryList.requestFocus()
            // Returns the highlight to the row stored by the last selectCategory call.
            binding.movieCategoryList.setSelection(
                Json.decodeFromString(
                    Int.serializer(),
                    getSharedPrefs(getXstreamUid().toString(), requireContext()).getString(
                        "last_vod_category_position",
                        ""
                    )!!
                )
            )
        } else {
            // The hidden list gives its column back, so 4 becomes 5 again, and the menu and grid
            // become direct focus neighbours.
            binding.vodGridView.numColumns = binding.vodGridView.numColumns + 1
            binding.vodGridView.nextFocusLeftId=R.id.vodMainMenu
            binding.vodMainMenu.nextFocusRightId=R.id.vodGridView
            binding.vodGridView.requestFocus()
            binding.vodGridView.setSelection(0)
        }
    }

    /**
     * Property reference check, used to tell the first movie load on this instance from later
     * ones.
     */
    private fun hasMovieAdapter(): Boolean {
        return ::movieAdapter.isInitialized
    }

    /**
     * position is the clicked category row. It is persisted as a JSON integer so the next view can
     * restore it. For example, position 3 is stored as "3".
     */
    private fun selectCategory(fragment: VodFragment, category: Category, position: Int) {
        // Rebuilds the grid from scratch for one category: the old adapter is detached and a new
        // list object is filled from allMovies. The !! on categoryId throws for a category without
        // an id. Movies match by plain equality of category ids, and the grid takes focus at the
        // end.
        fragment.binding.setCategory(category)
        // A new list is created, so an adapter built over the previous filteredMovies keeps its
        // old contents.
        fragment.vodViewModel.filteredMovies = ArrayList()
        fragment.binding.vodGridView.adapter = null
        // Marks the row in the category adapter so it can draw the chosen category;
        // notifyDataSetChanged redraws it.
        fragment.movieCategoryAdapter.selectedPosition = position
        fragment.movieCategoryAdapter.notifyDataSetChanged()
        val context = fragment.requireContext()
        val categoryId = category.categoryId!!
        fragment.vodViewModel.filteredMovies.clear()
        for (movie in fragment.vodViewModel.allMovies) {
            if (categoryId == movie.categoryId) {
                fragment.vodViewModel.filteredMovies.add(movie)
            }
        }
        fragment.movieAdapter = ItemListAdapter(context, fragment.vodViewModel.filteredMovies, 4)
       fragment.binding.vodGridView.adapter= fragment.movieAdapter
        // The stored value is what the movie observer and toggleCategoryList decode later.
        getSharedPrefs(
            fragment.getXstreamUid().toString(),
            fragment.requireContext()
        )
            .putString("last_vod_category_position", Json.encodeToString(Int.serializer(), position))

        fragment.binding.vodGridView.requestFocus()
    }


    /**
     * Only records the highlighted row; it does not change the grid.
     */
    val categorySelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            selectedCategoryIndex=position
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    val categoryFocusListener = View.OnFocusChangeListener { v, hasFocus ->
        categoryListHasFocus = hasFocus

    }

    /**
     * Category names containing "Adult", in any letter case, are gated behind a PIN dialog; any
     * other name selects the category at once.
     */
    val categoryClickListener = object : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            if (Timber.treeCount() > 0) {
                Timber.d("adult")
            }
            val category=movieCategoryAdapter.items[position] as Category
            val name = category.categoryName!!
            if (name.contains(
                    "Adult",
                    true
                )) {
                val pinDialog = showPinDialog()
                pinDialog.binding.pinField.addTextChangedListener(object : TextWatcher {
                    // Checks the text after every edit. A match, ignoring case, dismisses the
                    // dialog and selects the category. A 4-character non-match dismisses it with a
                    // wrong-PIN toast, so "12" waits for more input while a wrong "1234" closes
                    // the dialog.
                    override fun afterTextChanged(editable: Editable?) {
                        val
                        string = editable.toString()
                        if (string.equals(adultPin, ignoreCase = true)) {
                            pinDialog.dialog.dismiss()
                            selectCategory(fragment = this@VodFragment, category, position)
                        } else {
                            if (string.length == 4 && !string.equals(
                                    adultPin,
                                    ignoreCase = true
                                )
                            ) {
                                pinDialog.dialog.dismiss()
                                makeToast(this@VodFragment, getString(R.string.wrong_pin))
                            }
                        }
                    }

                    override fun beforeTextChanged(
                        charSequence: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        charSequence: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }
                })
            } else {
                selectCategory(this@VodFragment, category, position)
            }
        }
    }

    val movieSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            selectedMovieIndex = position
        }

        override fun onNothingSelected(adapterView: AdapterView<*>?) {}
    }

    /**
     * Opens the info screen for the tapped movie, passing it as a Parcelable under "movie".
     */
    val movieClickListener =  object : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val movie=movieAdapter.items[position] as Movie
            val bundle = Bundle()
            bundle.putParcelable("movie", movie)
            navigateSafe(R.id.action_vodFragment_to_vodInfoFragment, bundle)
        }
    }

    val gridFocusListener =
        View.OnFocusChangeListener { v, hasFocus ->
            gridHasFocus = hasFocus
        }


}
