/*
 * Starts MainActivity under Robolectric with an XstreamStubServer and covers the server list,
 * adding, editing and deleting servers, and connecting to the TV screen. It also covers the adult
 * PIN, settings, back handling, channel zapping and the timed channel restart. choose and connect
 * build on saveServer and start, and every wait uses until. Settings are read back from the shared
 * preferences the app writes, where string values are stored with surrounding quotes.
 */
package com.melvetia.xstreamredline.ui

import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import app.adapter.ItemListAdapter
import app.di.DatabaseModule
import app.model.XstreamServer
import com.chaos.view.PinView
import com.melvetia.xstreamredline.MainActivity
import com.melvetia.xstreamredline.R
import com.melvetia.xstreamredline.api.model.category.Category
import com.melvetia.xstreamredline.api.model.tv.Channel
import com.melvetia.xstreamredline.ui.tv.TvFragment
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import stubserver.XstreamStubServer
import java.util.concurrent.TimeUnit

/** The login, add-server, loading and TV screens against the stand-in server, in the app as it starts. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * A new server comes with every test instance and is stopped in stop.
     */
    private val server = XstreamStubServer.start(0)
    private val url = server.baseUrl()

    @After
    fun stop() {
        server.stop()
        // Undoes the scheduler handlers that the restart test swaps for a TestScheduler, so later
        // tests get the default schedulers.
        RxJavaPlugins.reset()
    }

    /**
     * Writes one row through a separate database object and closes it before the activity starts,
     * so the app reads it from the same file.
     */
    private fun saveServer() = DatabaseModule.provideDatabase(DatabaseConfig(), RuntimeEnvironment.getApplication()).run {
        runBlocking { xstreamServerDao().insert(XstreamServer(null, "Stand-in", url, "demo", "demo", "", url, false)) }
        close()
    }

    private fun start(): FragmentActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Suppress("UNCHECKED_CAST")
    private fun <T> FragmentActivity.items(list: Int) = (view<ListView>(list).adapter as ItemListAdapter<T>).items

    /** Opens the saved server's choice dialog and connects; waits for the TV screen's channels and categories. */
    private fun connect(): FragmentActivity {
        val activity = choose(R.id.xstreamConnect)
        // Waits until the channel adapter and the category list both hold data.
        until("the TV screen") { (activity.shown() as TvFragment).tvChannelAdapter.count > 0 && activity.items<Category>(R.id.tvCategoryList).isNotEmpty() }
        return activity
    }

    private fun openSettings(activity: FragmentActivity) {
        until("the main menu") { activity.view<ListView>(R.id.tvMainMenu).count == 4 }
        // Index 3 of the four TV menu entries opens settings.
        activity.view<ListView>(R.id.tvMainMenu).performItemClick(null, 3, 3)
        until("the settings") { activity.shown() is com.melvetia.xstreamredline.ui.settings.SettingsFragment }
    }

    @Test
    fun listsTheSavedServers() {
        saveServer()
        val activity = start()
        until("the saved server") { activity.items<XstreamServer>(R.id.xstreamListView).size == 1 }
        assertEquals("Stand-in", activity.items<XstreamServer>(R.id.xstreamListView)[0].name)
    }

    @Test
    fun addsAServerTheServerAccepts() {
        val activity = start()
        activity.view<View>(R.id.addNewPortal).performClick()
        until("the add-server form") { activity.view<EditText>(R.id.etPortalName).text.toString() == "http://" }
        activity.view<EditText>(R.id.etPortalName).setText(url)
        activity.view<EditText>(R.id.etPassword).setText("demo")
        activity.view<EditText>(R.id.etUser).setText("demo")
        activity.view<View>(R.id.btnAddServer).performClick()
        until("the new server in the list") { activity.items<XstreamServer>(R.id.xstreamListView).size == 1 }
        val saved = activity.items<XstreamServer>(R.id.xstreamListView)[0]
        // A server added this way is named Server 1, and its final URL equals the address typed.
        assertEquals(listOf("Server 1", url, "demo", "demo", url), listOf(saved.name, saved.url, saved.username, saved.password, saved.finalUrl))
    }

    @Test
    fun connectingLeadsThroughLoadingToTheTvScreen() {
        val activity = connect()
        // Categories keep the server's order, and the first category's channels are 101 to 103.
        assertEquals(listOf("News", "Sports", "Adult Channels"), activity.items<Category>(R.id.tvCategoryList).map { it.categoryName })
        assertEquals(listOf(101, 102, 103), activity.items<Channel>(R.id.tvChannelList).map { it.streamId })
    }

    @Test
    fun theAdultCategoryAsksForThePin() {
        val activity = connect()
        fun enterPin(pin: String) {
            // Row 2 is the adult category. Setting the PinView's text is enough to submit the PIN.
            activity.view<ListView>(R.id.tvCategoryList).performItemClick(null, 2, 2)
            ShadowDialog.getLatestDialog().findViewById<PinView>(R.id.pinView)!!.setText(pin)
            shadowOf(Looper.getMainLooper()).idle()
        }
        enterPin("1234")
        // A wrong PIN shows the wrong_pin toast, gives the dialog the asserted background color,
        // and keeps the news channels listed.
        assertEquals(activity.getString(R.string.wrong_pin), ShadowToast.getTextOfLatestToast())
        assertEquals(0x80000000.toInt(), (ShadowDialog.getLatestDialog().window!!.decorView.background as ColorDrawable).color)
        assertEquals(listOf(101, 102, 103), activity.items<Channel>(R.id.tvChannelList).map { it.streamId })
        // The second PIN is accepted and switches the list to channels 106 and 107.
        enterPin("6969")
        until("the adult channels") { activity.items<Channel>(R.id.tvChannelList).map { it.streamId } == listOf(106, 107) }
    }

    @Test
    fun settingsChooseThePlayerChangeThePinAndLogOut() {
        val activity = connect()
        openSettings(activity)
        activity.view<View>(R.id.btnSelectPlayer).performClick()
        val players = activity.shown()!!.requireView().findViewById<ListView>(R.id.playerListView)!!
        // Row 2 of the player list stores Vlc under select_player.
        players.performItemClick(null, 2, 2)
        val prefs = activity.getSharedPreferences("1", 0)
        assertEquals("\"Vlc\"", prefs.getString("select_player", null))
        activity.view<View>(R.id.btnPinChange).performClick()
        // The PIN dialog takes the current PIN first, then the new one, which ends up in the
        // Xstream preferences.
        for (pin in listOf("6969", "1234")) ShadowDialog.getLatestDialog().findViewById<PinView>(R.id.pinView)!!.setText(pin)
        assertEquals("\"1234\"", activity.getSharedPreferences("Xstream", 0).getString("adult_pin", null))
        activity.view<View>(R.id.btnLogOut).performClick()
        until("the login screen") { activity.shown() is com.melvetia.xstreamredline.ui.login.LoginFragment }
        // Logging out clears xstream_url.
        assertEquals(null, prefs.getString("xstream_url", null))
    }

    @Test
    fun editsASavedServerAndConnectsWithTheEdit() {
        val activity = choose(R.id.xstreamEdit)
        until("the edit form") { activity.view<EditText>(R.id.nameInput).text.toString() == "Stand-in" }
        // A second server at another address, so connecting after the edit shows that the app uses
        // the new address.
        val moved = XstreamStubServer.start(0)
        activity.view<EditText>(R.id.nameInput).setText("Home")
        activity.view<EditText>(R.id.addressInput).setText(moved.baseUrl())
        activity.view<EditText>(R.id.passwordInput).setText("trial")
        activity.view<EditText>(R.id.userInput).setText("trial123")
        activity.view<View>(R.id.loginButton).performClick()
        until("the edited server") { activity.items<XstreamServer>(R.id.xstreamListView)[0].name == "Home" }
        until("the choice dialog showing the edit") { activity.view<TextView>(R.id.choiceName).text.toString() == "Home" }
        activity.view<View>(R.id.xstreamConnect).performClick()
        val prefs = activity.getSharedPreferences("1", 0)
        // The text typed into userInput is saved as the password, and the text in passwordInput as
        // the user name, in the preferences and in the row alike.
        until("the account settings") { prefs.getString("xstream_password", null) == "\"trial123\"" }
        assertEquals("\"trial\"", prefs.getString("xstream_user_name", null))
        val stored = DatabaseModule.provideDatabase(DatabaseConfig(), RuntimeEnvironment.getApplication()).run {
            runBlocking { xstreamServerDao().observeAll().first() }.single().also { close() }
        }
        // Connecting also marks the edited row active.
        assertEquals(listOf("Home", moved.baseUrl(), "trial", "trial123", true), listOf(stored.name, stored.url, stored.username, stored.password, stored.isActive))
        moved.stop()
    }

    @Test
    fun deletesASavedServer() {
        val activity = choose(R.id.xstreamDelete)
        until("the server gone") { activity.items<XstreamServer>(R.id.xstreamListView).isEmpty() }
    }

    /** Starts with one saved server and presses [button] in its choice dialog. */
    private fun choose(button: Int): FragmentActivity {
        saveServer()
        val activity = start()
        until("the saved server") { activity.view<ListView>(R.id.xstreamListView).count == 1 }
        activity.view<ListView>(R.id.xstreamListView).performItemClick(null, 0, 0)
        // performClick is false until the dialog's button has a listener, so the click itself is
        // retried.
        until("the server choice") { activity.view<View>(button).performClick() }
        return activity
    }

    @Test
    fun backOnTheLoginScreenAsksBeforeLeaving() {
        val activity = start()
        activity.onBackPressed()
        // A lambda, so each wait looks the dialog up again by its tag.
        val exit = { activity.supportFragmentManager.findFragmentByTag("exit") as dialog.ExitDialogFragment }
        // Cancel closes the dialog and keeps the activity. The second back press shows it again,
        // and Exit finishes the activity.
        until("the exit dialog") { exit().requireView().findViewById<View>(R.id.exitDialogCancelButton)!!.performClick() }
        until("the exit dialog closed") { activity.supportFragmentManager.findFragmentByTag("exit") == null }
        activity.onBackPressed()
        until("the exit dialog") { exit().requireView().findViewById<View>(R.id.exitDialogExitButton)!!.performClick() }
        assertEquals(true, activity.isFinishing)
    }

    @Test
    fun upAndDownZapThroughTheChannelsWithTheListsHidden() {
        val activity = connect()
        val tv = activity.shown() as TvFragment
        // With all three lists hidden, up and down switch channels instead of moving in a list.
        listOf(R.id.tvChannelList, R.id.tvCategoryList, R.id.tvMainMenu).forEach { activity.view<View>(it).visibility = View.GONE }
        fun press(key: Int): Int {
            activity.onKeyDown(key, KeyEvent(KeyEvent.ACTION_DOWN, key))
            // 300 ms of looper time lets the switch run before lastChannel is read.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
            return tv.lastChannel.streamId!!
        }
        // From 101, up gives 102 and 103 and then wraps to 101. Down from 101 wraps to 103.
        assertEquals(listOf(102, 103, 101, 103), listOf(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN).map(::press))
        press(KeyEvent.KEYCODE_ENTER)
        // Enter shows the channel list again and hides the info bar.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.tvChannelList, R.id.includeInfobar).map { activity.view<View>(it).visibility })
    }

    @Test
    fun backReopensThePlayingChannelsCategory() {
        val activity = connect()
        activity.view<ListView>(R.id.tvChannelList).performItemClick(null, 1, 1)
        // Playing channel 102 in News saves category id 1 as the last played category.
        until("the played category saved") { activity.getSharedPreferences("1", 0).getString("last_tv_category_id", null) == "\"1\"" }
        activity.view<ListView>(R.id.tvCategoryList).performItemClick(null, 1, 1)
        until("the sports channels") { activity.items<Channel>(R.id.tvChannelList).map { it.streamId } == listOf(104, 105) }
        // Two back presses bring back the playing channel's category with row 1, channel 102,
        // selected.
        repeat(2) { activity.onBackPressed() }
        until("the news channels again") { activity.items<Channel>(R.id.tvChannelList).map { it.streamId } == listOf(101, 102, 103) }
        assertEquals(1, (activity.shown() as TvFragment).tvChannelAdapter.selectedPosition)
    }

    /** Also the 8-second restart of the last channel: only once a channel is played, once per tick, not while the app is left. */
    @Test
    fun playsAChannelAfterComingBackFromSettings() {
        // One TestScheduler stands in for both the computation and the io scheduler, so restarts()
        // decides exactly when the 8 s timer fires.
        val clock = TestScheduler().also { s -> RxJavaPlugins.setComputationSchedulerHandler { s }; RxJavaPlugins.setIoSchedulerHandler { s } }
        var opened = 0
        // opened counts the media loads of platform players; each restart shows up as one more
        // load.
        ShadowMediaPlayer.setMediaInfoProvider { opened++; ShadowMediaPlayer.MediaInfo(600_000, 0) }
        val players = mutableListOf<MediaPlayer>()
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        // Advances the scheduler 8 s and runs the main looper, then returns the number of new
        // loads: 1 for one restart, 0 for none.
        fun restarts(): Int {
            val before = opened
            clock.advanceTimeBy(8, TimeUnit.SECONDS)
            shadowOf(Looper.getMainLooper()).idle()
            return opened - before
        }
        // The saved channel is past the end of the news list (the server dropped channels), so nothing plays until a click.
        RuntimeEnvironment.getApplication().getSharedPreferences("1", 0).edit().putString("last_channel_position", "3").commit()
        val activity = connect()
        // Nothing has played yet, so a tick restarts nothing.
        assertEquals(0, restarts())
        activity.view<ListView>(R.id.tvChannelList).performItemClick(null, 0, 0)
        // After a click, a single tick gives exactly one restart.
        assertEquals(1, restarts())
        openSettings(activity)
        activity.onBackPressed()
        until("the TV screen") { (activity.shown() as TvFragment).view != null && activity.items<Category>(R.id.tvCategoryList).size == 3 }
        activity.view<ListView>(R.id.tvCategoryList).performItemClick(null, 1, 1)
        until("the sports channels") { activity.items<Channel>(R.id.tvChannelList).map { it.streamId } == listOf(104, 105) }
        activity.view<ListView>(R.id.tvChannelList).performItemClick(null, 0, 0)
        until("the played category saved") { activity.getSharedPreferences("1", 0).getString("last_tv_category_id", null) == "\"2\"" }
        // After returning from settings and playing a sports channel, a tick still gives exactly
        // one restart.
        assertEquals(1, restarts())
        // Leaving the app stops the player without releasing it (a released one cannot play again) and holds the restart.
        val app = InstrumentationRegistry.getInstrumentation()
        listOf(app::callActivityOnPause, app::callActivityOnStop).forEach { it(activity) }
        // Once stopped, the last player is IDLE and a tick restarts nothing.
        assertEquals(listOf(ShadowMediaPlayer.State.IDLE, 0), listOf(shadowOf(players.last()).state, restarts()))
        listOf(app::callActivityOnRestart, app::callActivityOnStart, app::callActivityOnResume).forEach { it(activity) }
        // After restart and resume, one tick restarts the channel and the same player plays again.
        assertEquals(listOf(1, true), listOf(restarts(), players.last().isPlaying))
    }
}
