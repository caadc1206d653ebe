/*
 * Starts MainActivity through Robolectric at a fixed landscape size with native graphics, against
 * a local XstreamStubServer. The tests check the first destination, the update dialog path and the
 * timed licence check. Uncaught exceptions on the test thread are stored in a field rather than
 * failing the run, so tests can assert when one was thrown and with which message.
 */
package com.melvetia.xstreamredline

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import app.di2.UpdateStateObserver
import com.melvetia.xstreamredline.api.model.update.UpdateApp
import com.melvetia.xstreamredline.ui.until
import androidx.navigation.fragment.NavHostFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import resource.Resource
import stubserver.XstreamStubServer
import java.io.File
import java.net.BindException
import java.util.concurrent.TimeUnit

/**
 * The app as Android starts it (XstreamApplication, then MainActivity), with the stand-in server on the port the
 * update_url setting names. Also the README's start command: it prints the texts of the first screen and writes
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class AppStartTest {
    /**
     * lateinit because the server, and with it the port, exists only once setUp has run.
     */
    private lateinit var server: XstreamStubServer
    /**
     * Set by the handler installed in setUp; it stays null while nothing has escaped to the test
     * thread.
     */
    private var uncaught: Throwable? = null

    @Before
    fun setUp() {
        // Port 8080 is tried first. If it is taken, a free port is used, and anything that expects
        // 8080 will miss the server.
        server = try { XstreamStubServer.start(8080) } catch (e: BindException) { XstreamStubServer.start(0) }
        // The handler keeps only the most recent exception; each new one overwrites the field.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> uncaught = e }
    }

    @After
    fun tearDown() = server.stop()

    /**
     * setup drives the activity through create, start and resume to visible. Idling the main
     * looper then runs whatever was posted during startup.
     */
    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Collects texts depth first in child order. It skips blank texts and every subtree whose root
     * is not visible.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun startsOnTheLoginScreen() {
        val activity = start()
        // The nav host is found by its container id, and the check is on the navigation graph's
        // current destination, not on any visible view.
        val host = activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
        assertEquals(R.id.loginFragment, host.navController.currentDestination?.id)
        val root = activity.window.decorView
        println("Screen texts: " + texts(root))
        // The bitmap takes the decor view's laid-out size, set by the qualifiers at 960 by 540 dp
        // at mdpi, where one dp is one pixel.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality argument has no effect. The target directory must
        // already exist, or opening the stream fails.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun anUpdateWithAHigherVersionIsDownloadedAndOffered() {
        val activity = start()
        // The update carries version code 100009 beside 100008, and its apk address points at the
        // local server.
        val update = UpdateApp(255, null, "1.0.9", 100009, 0, 0, server.baseUrl() + "/update/app.apk", "1.0.8", 100008)
        // The observer is fed directly rather than through a view model, so only its reaction to a
        // successful result is under test.
        UpdateStateObserver(activity).onChanged(Resource.success(update))
        // The dialog counts as shown once its update button can be found in the latest dialog.
        until("the update dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.updateButton) != null }
        // The release note list must be present and empty for this update.
        assertEquals(0, ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.releaseNoteListView)!!.count)
        // This also fails if anything during the download or the dialog threw on the test thread.
        assertNull(uncaught)
    }

    @Test
    fun licenceCheckFailsAfter240sWithoutAKnownLauncher() {
        start()
        // Advancing the main looper clock to one second short of 240 seconds must not yet trigger
        // the check.
        shadowOf(Looper.getMainLooper()).idleFor(239, TimeUnit.SECONDS)
        assertNull(uncaught)
        // The last second crosses 240 seconds, and the check's exception must reach the handler
        // with exactly this message.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertEquals("There is a thief!", uncaught?.message)
    }

    @Test
    fun licenceCheckPassesWithAKnownLauncherInstalled() {
        // A package with this fixed name is registered in Robolectric's package manager before
        // startup, so it is installed when the check runs.
        val info = PackageInfo().apply {
            packageName = "com.melvetia.premiumui"
            applicationInfo = ApplicationInfo().apply { packageName = "com.melvetia.premiumui" }
        }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
        start()
        // Idling one second past the deadline shows that the check passed, rather than only being
        // late.
        shadowOf(Looper.getMainLooper()).idleFor(241, TimeUnit.SECONDS)
        assertNull(uncaught)
    }
}
