/*
 * Drives MainActivity end to end under Robolectric against an XstreamStubServer. Each test saves
 * one server row, starts the activity, connects through the server's choice dialog, and walks from
 * the TV menu into movies or series and on to the VLC or platform player. The helpers build on
 * each other: open connects and picks a menu entry, movies and seriesDetail wait for the first
 * category's content, and savedMovieInfo and openEpisodes go one step further. Every wait goes
 * through until. The server, the database and the activity controller belong to the test instance
 * and are torn down in stop.
 */
package com.melvetia.xstreamredline.ui

import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentVodFullScreenBinding
import app.player.PlayerControls
import android.view.KeyEvent
import android.view.View
import android.widget.ListView
import android.widget.ProgressBar
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.binding.view.XstreamHelpersKt
import app.di.DatabaseModule
import app.model.SeriesPosition
import app.model.VodPosition
import app.model.XstreamServer
import com.melvetia.xstreamredline.MainActivity
import com.melvetia.xstreamredline.R
import com.melvetia.xstreamredline.api.model.movie.Movie
import com.melvetia.xstreamredline.api.model.series.Item
import com.melvetia.xstreamredline.api.model.series.Series
import com.melvetia.xstreamredline.ui.fullscreen.SeriesFullscreenFragment
import com.melvetia.xstreamredline.ui.fullscreen.SeriesVlcFullscreenFragment
import com.melvetia.xstreamredline.ui.fullscreen.VodFullscreenFragment
import com.melvetia.xstreamredline.ui.fullscreen.VodVlcFullScreenFragment
import com.melvetia.xstreamredline.ui.series.SeriesFragment
import com.melvetia.xstreamredline.ui.series.seriesdetail.SeriesDetailFragment
import com.melvetia.xstreamredline.ui.vod.VodFragment
import com.melvetia.xstreamredline.ui.vod.search.VodSearchFragment
import com.melvetia.xstreamredline.ui.vod.vodinfo.VodInfoFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import modules.DatabaseConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.util.DataSource
import org.videolan.libvlc.Media
import stubserver.XstreamStubServer
import tracks.VlcTrackItem
import java.time.Duration

/** The movie, series and player screens against the stand-in server, reached from the TV screen as a user reaches them. */
@RunWith(RobolectricTestRunner::class)
class MoviesSeriesTest {
    /**
     * A new server and database come with every test instance. url serves as both the address and
     * the final URL of the saved row.
     */
    private val server = XstreamStubServer.start(0)
    private val url = server.baseUrl()
    private val db = DatabaseModule.provideDatabase(DatabaseConfig(), RuntimeEnvironment.getApplication())

    /**
     * Set only once open builds the activity, so stop tears down a lifecycle only when one was
     * started.
     */
    private var app: ActivityController<MainActivity>? = null

    @After
    fun stop() {
        // The activity is paused, stopped and destroyed first, so it is no longer running when the
        // database and the server are closed after it.
        app?.pause()?.stop()?.destroy()
        db.close()
        server.stop()
    }

    /** Connects to the saved stand-in server and opens main menu entry [item] (1 movies, 2 series) from the TV screen. */
    private fun open(item: Int): FragmentActivity {
        // The row is inserted before the activity starts, so the login list shows exactly this one
        // server.
        runBlocking { db.xstreamServerDao().insert(XstreamServer(null, "Stand-in", url, "demo", "demo", "", url, false)) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { app = it }.get()
        until("the saved server") { activity.view<ListView>(R.id.xstreamListView).count == 1 }
        activity.view<ListView>(R.id.xstreamListView).performItemClick(null, 0, 0)
        // performClick returns false until the choice dialog's connect button has a click
        // listener. until therefore retries the click itself rather than only waiting for the
        // view.
        until("the server choice") { activity.view<View>(R.id.xstreamConnect).performClick() }
        // count > item makes sure index item exists before it is clicked; for example, item 2
        // needs at least three entries.
        until("the TV menu") { activity.view<ListView>(R.id.tvMainMenu).count > item }
        activity.view<ListView>(R.id.tvMainMenu).performItemClick(null, item, item.toLong())
        return activity
    }

    private fun movies(): Pair<FragmentActivity, VodFragment> {
        val activity = open(1)
        // Movies 201 and 202 form the first category. The cast throws while another screen is
        // shown, which until treats as not yet.
        until("the first category's movies") { (activity.shown() as VodFragment).movieAdapter.items.map { it.streamId } == listOf("201", "202") }
        return activity to activity.shown() as VodFragment
    }

    /** Saves a position of 10 min in movie 202 and opens its details at that position (Play pressed before it has loaded does nothing); returns the activity and the account's uid. */
    private fun savedMovieInfo(): Pair<FragmentActivity, Long> {
        val (activity, vod) = movies()
        // getXstreamUid returns the uid that the app uses for the connected account, so the
        // inserted row matches what the info screen looks up.
        val uid = XstreamHelpersKt.getXstreamUid(vod)
        runBlocking { db.vodPositionDao().insert(VodPosition(null, uid, "202", 600_000, 6_300_000)) }
        vod.binding.vodGridView.performItemClick(null, 1, 1)
        // Runs the pending navigation now, so shown() returns the VodInfoFragment on the next line
        // instead of the movie grid.
        activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)!!.childFragmentManager.executePendingTransactions()
        (activity.shown() as VodInfoFragment).binding.playButton.performClick()
        // The info screen holding 600000 ms shows that the saved row reached it.
        until("the saved position") { (activity.shown() as VodInfoFragment).vodPosition.position == 600_000 }
        return activity to uid
    }

    @Test
    fun theMovieScreenListsTheServersMoviesAndTheSearchNarrowsThem() {
        val (activity, vod) = movies()
        // Equal views show that the fragment's binding was inflated into the view the navigation
        // host displays.
        assertEquals("the bound view is the one in the navigation host", vod.requireView(), vod.binding.root)
        assertEquals(listOf("Action", "Comedy"), vod.movieCategoryAdapter.items.map { it.categoryName })
        // Index 1 is the Comedy category, whose only movie is 203.
        vod.binding.movieCategoryList.performItemClick(null, 1, 1)
        assertEquals(listOf("203"), vod.movieAdapter.items.map { it.streamId })
        // The 2 key on the movie grid opens the search screen.
        activity.onKeyDown(KeyEvent.KEYCODE_2, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_2))
        until("the search screen") { activity.shown() is VodSearchFragment }
        val search = activity.shown() as VodSearchFragment
        // The upper-case query still finds Timeout, so matching does not depend on case.
        search.binding.searchText.setText("TIME")
        until("the match") { search.binding.searchVodGridView.adapter?.count == 1 }
        assertEquals("Timeout", (search.binding.searchVodGridView.adapter.getItem(0) as Movie).name)
    }

    @Test
    fun theMovieInfoShowsTheMovieAndPlaysItFromTheSavedPositionAndPlayPausePauses() {
        val (activity, _) = savedMovieInfo()
        val info = activity.shown() as VodInfoFragment
        until("the movie's details") { info.binding.movieInfo != null }
        assertEquals("Timeout", info.binding.movie!!.name)
        info.binding.playButton.performClick()
        // btnYes in the resume dialog resumes playback, so the VLC player's time reaches at least
        // the saved 600000 ms.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes)!!.performClick()
        until("the player") { (activity.shown() as VodVlcFullScreenFragment).vlcPlayer.time >= 600_000 }
        val player = (activity.shown() as VodVlcFullScreenFragment).vlcPlayer
        // The stream URL is the base URL, then movie, user, password and stream id with .mkv: here
        // demo, demo and 202.
        assertEquals("$url/movie/demo/demo/202.mkv", (player.media as Media).uri.toString())
        assertEquals(true, player.isPlaying)
        // After the activity is paused and resumed, the play-pause key sent to the fragment's
        // dialog must still pause playback.
        app!!.pause().resume()
        (activity.shown() as VodVlcFullScreenFragment).dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))
        assertEquals(false, player.isPlaying)
    }

    @Test
    fun restartingAMovieReplacesItsSavedPosition() {
        val (activity, uid) = savedMovieInfo()
        (activity.shown() as VodInfoFragment).binding.playButton.performClick()
        // btnNo starts from the beginning. The polled row for 202 must then drop below 600000 as
        // the app writes the new position.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnNo)!!.performClick()
        until("the player") { (activity.shown() as VodVlcFullScreenFragment).vlcPlayer.isPlaying }
        until("the position restarted") { runBlocking { db.vodPositionDao().observe("202", uid).first() }!!.position!! < 600_000 }
    }

    @Test
    fun thePlayersAudioMenuMarksTheCurrentTrackAndSwitchesTrack() {
        val (activity, vod) = movies()
        // Movie 201 has no saved row. Its info shows position 0, and Play starts the player
        // without a resume dialog.
        vod.binding.vodGridView.performItemClick(null, 0, 0)
        until("the movie's details") { (activity.shown() as VodInfoFragment).vodPosition.position == 0 }
        (activity.shown() as VodInfoFragment).binding.playButton.performClick()
        until("the player") { (activity.shown() as VodVlcFullScreenFragment).vlcPlayer.isPlaying }
        val player = activity.shown() as VodVlcFullScreenFragment
        // The controller's next button opens the audio track list in a dialog.
        player.binding.vodMediaController.nextButton.performClick()
        val tracks = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.popupListView)!!
        // The rows hold track ids -1 and 1 in that order. The adapter marks index 1 as the current
        // track.
        assertEquals(listOf(-1, 1), (0 until tracks.count).map { (tracks.getItemAtPosition(it) as VlcTrackItem).trackId })
        assertEquals(1, player.audioAdapter.selectedPosition)
        // Picking row 0 switches the player's audio track to -1.
        tracks.performItemClick(null, 0, 0)
        assertEquals(-1, player.vlcPlayer.audioTrack)
    }

    /**
     * Waits for playback, then compares the shadow's data source with one built from the same URL,
     * so the player was given exactly that address.
     */
    private fun assertPlays(player: MediaPlayer, url: String) {
        until("playback") { player.isPlaying }
        assertEquals(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(url)), shadowOf(player).dataSource)
    }

    @Test
    fun thePlatformPlayerPlaysAMovieSeeksAndPausesByKeyAndStopsWithTheScreen() {
        // Every platform player gets a duration of 6300000 ms and no preparation delay, so there
        // is room to seek forward.
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(6_300_000, 0) }
        val (activity, vod) = movies()
        // Navigates straight to the platform player destination with movie 202 as its argument,
        // skipping the info screen.
        vod.findNavController().navigate(R.id.vodFullscreenFragment, bundleOf("movie" to vod.movieAdapter.items[1]))
        until("the player") { activity.shown() is VodFullscreenFragment }
        val fragment = activity.shown() as VodFullscreenFragment
        // The media controller's listener is the PlayerControls that holds the MediaPlayer; this
        // is how the test reaches the player.
        val controls = DataBindingUtil.findBinding<FragmentVodFullScreenBinding>(fragment.requireView())!!.vodMediaController.mListener as PlayerControls
        assertPlays(controls.player, "$url/movie/demo/demo/202.mkv")
        fragment.dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD))
        // Fast-forward must move playback at least 15000 ms from the start.
        until("the seek") { controls.player.currentPosition >= 15_000 }
        fragment.dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))
        assertEquals(false, controls.player.isPlaying)
        activity.onBackPressed()
        until("the player closed") { activity.shown() is VodFragment }
        // Leaving the screen must release the player: the shadow reports State.END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(controls.player).state)
    }

    private fun seriesDetail(): Pair<FragmentActivity, SeriesDetailFragment> {
        val activity = open(2)
        // Series 301 is alone in the first category, and the second category holds only 302.
        until("the first category's series") { (activity.shown() as SeriesFragment).seriesAdapter.items.map(Series::seriesId) == listOf(301) }
        val series = activity.shown() as SeriesFragment
        assertEquals(listOf("Drama", "Kids"), series.seriesCategoryAdapter.items.map { it.categoryName })
        series.binding.seriesCategoryList.performItemClick(null, 1, 1)
        assertEquals(listOf(302), series.seriesAdapter.items.map(Series::seriesId))
        // Returns to the first category and opens 301, whose detail must list two seasons.
        series.binding.seriesCategoryList.performItemClick(null, 0, 0)
        series.binding.seriesGridView.performItemClick(null, 0, 0)
        until("the seasons") { (activity.shown() as SeriesDetailFragment).seasonNames.size == 2 }
        return activity to activity.shown() as SeriesDetailFragment
    }

    /**
     * Picks a season by its list index (0 is the first) through the season button and list, then
     * opens the episode list. It waits for two episodes and returns them, so it only fits seasons
     * with exactly two episodes.
     */
    private fun SeriesDetailFragment.openEpisodes(season: Int): List<Item> {
        binding.seasonButton.performClick()
        binding.seasonListLayout.seasonListView.performItemClick(null, season, season.toLong())
        binding.episodeButton.performClick()
        until("the episodes") { binding.episodeListlayout.episodeListView.adapter?.count == 2 }
        @Suppress("UNCHECKED_CAST")
        return (0 until 2).map { binding.episodeListlayout.episodeListView.adapter.getItem(it) as Item }
    }

    @Test
    fun theSeriesMainMenuOpensOnFocusOnTheSeriesEntry() {
        val activity = open(2)
        // The menu must have its four entries before focus is simulated.
        until("the series screen's menu") { (activity.shown() as SeriesFragment).binding.seriesMainMenu.count == 4 }
        val series = activity.shown() as SeriesFragment
        val menu = series.binding.seriesMainMenu
        // Calling the listener directly stands for focus arriving. The list selects entry 2 while
        // the adapter's marker stays at -1, and only losing focus moves the marker to 2.
        menu.onFocusChangeListener.onFocusChange(menu, true)
        until("the series entry selected") { menu.selectedItemPosition == 2 }
        assertEquals(-1, series.mainMenuAdapter.selectedPosition)
        menu.onFocusChangeListener.onFocusChange(menu, false)
        assertEquals(2, series.mainMenuAdapter.selectedPosition)
    }

    @Test
    fun theSeriesScreenListsTheSeriesAndTheDetailItsSeasonsInNumberOrderAndEpisodes() {
        val (activity, detail) = seriesDetail()
        assertEquals(listOf("Season 1", "Season 2"), detail.seasonNames)
        // Season index 1 is the second season, whose episodes are 403 and 404.
        assertEquals(listOf("403", "404"), detail.openEpisodes(1).map { it.id })
        detail.findNavController().popBackStack()
        until("the series screen") { activity.shown() is SeriesFragment }
        val series = activity.shown() as SeriesFragment
        assertEquals("the bound view is the one in the navigation host", series.requireView(), series.binding.root)
        series.binding.seriesCategoryList.performItemClick(null, 1, 1)
        series.binding.seriesGridView.performItemClick(null, 0, 0)
        // Series 302 has seasons 1, 2 and 10. Sorting by number puts Season 10 last rather than
        // after Season 1.
        until("the seasons in number order") { (activity.shown() as SeriesDetailFragment).seasonNames == listOf("Season 1", "Season 2", "Season 10") }
    }

    @Test
    fun aPlayedEpisodeKeepsItsPosition() {
        val (activity, detail) = seriesDetail()
        // The favorite button acts as Play on the detail. With no episode picked, it must not
        // navigate.
        detail.binding.favoriteButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Play before an episode is picked stays on the detail", detail, activity.shown())
        detail.openEpisodes(0)
        // Row 1 of the first season is episode 2 of season 1 of series 301. Picking it writes the
        // row that stored() reads.
        detail.binding.episodeListlayout.episodeListView.performItemClick(null, 1, 1)
        val uid = XstreamHelpersKt.getXstreamUid(detail)
        // The DAO's observe takes uid, series, season and episode in that order.
        fun stored(): SeriesPosition? = runBlocking { db.seriesPositionDao().observe(uid, 301, 1, 2).first() }
        until("the episode's record") { stored() != null }
        detail.binding.favoriteButton.performClick()
        until("the player") { (activity.shown() as SeriesVlcFullscreenFragment).vlcPlayer.isPlaying }
        // Episodes use the series path and the episode id, here 402.
        assertEquals("$url/series/demo/demo/402.mkv", ((activity.shown() as SeriesVlcFullscreenFragment).vlcPlayer.media as Media).uri.toString())
        app!!.pause().resume()
        val player = activity.shown() as SeriesVlcFullscreenFragment
        fun press(key: Int) = player.dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key)).let { player.vlcPlayer.isPlaying }
        // The pause key gives false and the play key gives true, read right after each key.
        assertEquals(listOf(false, true), listOf(KeyEvent.KEYCODE_MEDIA_PAUSE, KeyEvent.KEYCODE_MEDIA_PLAY).map(::press))
        // Moves the main looper's clock by 11 s so that delayed work posted during playback runs.
        // The stored position must then reach at least 5000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        until("the saved position") { stored()!!.position!! >= 5_000 }
    }

    @Test
    fun theEpisodeListShowsTheSavedProgressAndItsDialogResumesOrRestartsTheEpisode() {
        val (activity, detail) = seriesDetail()
        val uid = XstreamHelpersKt.getXstreamUid(detail)
        fun stored(episode: Int): SeriesPosition? = runBlocking { db.seriesPositionDao().observe(uid, 301, 1, episode).first() }
        // Episode 2 of season 1 gets 600000 of 2400000 before its list opens, so its row can show
        // that progress.
        runBlocking { db.seriesPositionDao().insert(SeriesPosition(null, uid, 301, 1, 2, 600_000, 2_400_000)) }
        detail.openEpisodes(0)
        val list = detail.binding.episodeListlayout.episodeListView
        // Builds a row through the adapter, optionally reusing a view, and runs its pending
        // bindings so the bar is current. It returns that row's progress bar.
        fun bar(row: Int, reused: View? = null) = (list.adapter.getView(row, reused, list).tag as ViewDataBinding).apply { executePendingBindings() }
            .root.findViewById<ProgressBar>(R.id.episodeProgress)!!
        assertEquals(View.INVISIBLE, bar(0).visibility)
        assertEquals(listOf(View.VISIBLE, 600_000, 2_400_000), bar(1).let { listOf(it.visibility, it.progress, it.max) })
        // Reusing episode 2's row for episode 1 must hide the bar again rather than keep the old
        // row's state.
        assertEquals("the played row's view reused for the unplayed one", View.INVISIBLE, bar(0, list.adapter.getView(1, null, list)).visibility)
        detail.binding.episodeListlayout.episodeListView.performItemClick(null, 1, 1)
        // Picking row 1 loads the saved 600000 ms into the detail.
        until("the episode's record") { detail.seriesPosition.position == 600_000 }
        detail.binding.favoriteButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes)!!.performClick()
        until("the player at the saved position") { (activity.shown() as SeriesVlcFullscreenFragment).vlcPlayer.time >= 600_000 }
        activity.onBackPressed()
        until("the detail") { activity.shown() is SeriesDetailFragment }
        detail.binding.favoriteButton.performClick()
        // This time btnNo restarts the episode from the start.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnNo)!!.performClick()
        until("the player from the start") { (activity.shown() as SeriesVlcFullscreenFragment).vlcPlayer.isPlaying }
        assertEquals(true, (activity.shown() as SeriesVlcFullscreenFragment).vlcPlayer.time < 600_000)
        // The restart overwrites episode 2's row, and episode 1, never played, has no row at all.
        until("the episode's record reset") { stored(2)!!.position!! < 600_000 }
        assertEquals(null, stored(1))
    }

    @Test
    fun thePlatformPlayerPlaysAnEpisode() {
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(2_400_000, 0) }
        val (activity, detail) = seriesDetail()
        val episodes = ArrayList(detail.openEpisodes(0))
        // The seasons, the episode list and index 1 are passed as arguments, so the player opens
        // episode 402.
        detail.findNavController().navigate(R.id.seriesFullscreenFragment,
            bundleOf("seasons" to detail.binding.seriesDetail, "episodeItem" to episodes, "episodePosition" to 1))
        until("the player") { activity.shown() is SeriesFullscreenFragment }
        val player = activity.shown() as SeriesFullscreenFragment
        assertPlays(player.player, "$url/series/demo/demo/402.mkv")
        // The play-pause key must still pause playback after the activity is paused and resumed.
        app!!.pause().resume()
        player.dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))
        assertEquals(false, player.player.isPlaying)
    }
}
