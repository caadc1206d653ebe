/*
 * Inflates every data binding layout under Robolectric. Each must produce its expected generated
 * class with all final view and nested binding fields filled. A second test checks that one
 * layout's variables reach the views of an included layout. Layout ids are looked up by reflection
 * on R.layout, and the binding fields by walking the class hierarchy up to ViewDataBinding.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.melvetia.xstreamredline.R
import com.melvetia.xstreamredline.api.model.category.Category
import com.melvetia.xstreamredline.api.model.tv.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

/**
 * A plain Application replaces the app's own, so inflation runs without its startup code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LayoutBindingTest {
    // each layout of the mapper and the binding class it builds
    private val layouts = """
        colorful_buttons ColorfulButtonsBindingImpl dialog_pin DialogPinBindingImpl diaog_player_popup DiaogPlayerPopupBindingImpl
        fragment_add_xstream FragmentAddXstreamBindingImpl fragment_edit_xstream FragmentEditXstreamBindingImpl
        fragment_episode FragmentEpisodeBindingImpl fragment_exit_dialog FragmentExitDialogBindingImpl fragment_loading FragmentLoadingBindingImpl
        fragment_login FragmentLoginBindingImpl fragment_season FragmentSeasonBindingImpl fragment_select_player FragmentSelectPlayerBindingImpl
        fragment_series FragmentSeriesBindingImpl fragment_series_detail FragmentSeriesDetailBindingImpl
        fragment_series_full_screen FragmentSeriesFullScreenBindingImpl fragment_series_search FragmentSeriesSearchBindingImpl
        fragment_series_vlc_fullscreen FragmentSeriesVlcFullscreenBindingImpl fragment_settings FragmentSettingsBindingImpl fragment_tv FragmentTvBindingImpl
        fragment_update FragmentUpdateBindingImpl fragment_vod FragmentVodBindingImpl fragment_vod_full_screen FragmentVodFullScreenBindingImpl
        fragment_vod_info FragmentVodInfoBindingImpl fragment_vod_search FragmentVodSearchBindingImpl fragment_vod_vlc_full_screen FragmentVodVlcFullScreenBindingImpl
        fragment_xstream_choice FragmentXstreamChoiceBindingImpl infobar InfobarBindingImpl is_it_watched_dialog IsItWatchedDialogBindingImpl
        item_episode ItemEpisodeBindingImpl item_fav_tv_category ItemFavTvCategoryBindingImpl item_main_menu ItemMainMenuBindingImpl
        item_movie ItemMovieBindingImpl item_movie_category ItemMovieCategoryBindingImpl item_player_track ItemPlayerTrackBindingImpl
        item_release_note ItemReleaseNoteBindingImpl item_season ItemSeasonBindingImpl item_series ItemSeriesBindingImpl
        item_series_category ItemSeriesCategoryBindingImpl item_tv_category ItemTvCategoryBindingImpl item_tv_channel ItemTvChannelBindingImpl
        item_vlc_player_track ItemVlcPlayerTrackBindingImpl item_xstream ItemXstreamBindingImpl media_controller MediaControllerBindingImpl
        series_fragment_header SeriesFragmentHeaderBindingImpl snackbar_download_app SnackbarDownloadAppBindingImpl update_dialog UpdateDialogBindingImpl
        vod_fragment_header VodFragmentHeaderBindingImpl"""

    @Test
    fun everyLayoutInflatesIntoItsBindingWithItsViewsBound() {
        // Wrapping the application in the app theme lets layouts resolve attributes from that
        // theme.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // Splitting on any whitespace and pairing consecutive words gives a layout name then a
        // class name, so line breaks in the text don't matter. An odd word count would leave a
        // one-word last chunk, and destructuring it would throw.
        val pairs = layouts.trim().split(Regex("\\s+")).chunked(2)
        // The count of 46 catches a name lost from, or added to, the text block.
        assertEquals(46, pairs.size)
        for ((layout, cls) in pairs) {
            // The layout id comes from the R.layout field named like the layout; a misspelt name
            // throws NoSuchFieldException before any inflation.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout::class.java.getField(layout).getInt(null), null, false)
            // The layout name is the failure message, so a mismatch says which layout built the
            // wrong class. A null binding fails here too, since its name is null.
            assertEquals(layout, "app.databinding.$cls", binding?.javaClass?.name)
            // Collects declared fields from the binding class up to, but not including,
            // ViewDataBinding. Each final instance field holding a View or a nested binding must
            // be non-null after inflation.
            generateSequence<Class<*>>(binding!!.javaClass) { it.superclass }.takeWhile { it != ViewDataBinding::class.java }
                .flatMap { it.declaredFields.asSequence() }
                .filter { Modifier.isFinal(it.modifiers) && !Modifier.isStatic(it.modifiers) }
                .filter { View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) }
                .forEach { assertNotNull("$layout: ${it.name}", it.get(binding)) }
        }
    }

    @Test
    fun theTvScreenShowsItsChannelInTheIncludedInfoBar() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // The double bang turns a null binding for fragment_tv into an immediate failure.
        val binding = DataBindingUtil.inflate<FragmentTvBinding>(inflater, R.layout.fragment_tv, null, false)!!
        binding.setCategory(Category(null, null, "News", "1", 0, 0))
        binding.setChannel(Channel("News 24", null, "1", 101))
        // Number 7 must show as 0007 in the info bar, per the assertion below.
        binding.setChannelNumber(7)
        // Data binding applies variables later by default. This call pushes them into the views
        // now, so the texts can be read right away.
        binding.executePendingBindings()
        // The included info bar has its own binding. Its number, title and category texts are
        // compared in that order.
        val infoBar = binding.includeInfobar
        assertEquals(listOf("0007", "News 24", "News"), listOf(infoBar.numberText, infoBar.titleText, infoBar.categoryText).map { it.text.toString() })
    }
}
