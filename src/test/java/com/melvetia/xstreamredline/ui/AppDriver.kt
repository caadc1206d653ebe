/*
 * until polls a condition while running the main looper. shown returns the last child fragment of
 * the navigation host. view looks an id up first in the activity and then in that fragment's view.
 */
package com.melvetia.xstreamredline.ui

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.melvetia.xstreamredline.R
import org.robolectric.Shadows.shadowOf

// Driving the started app in the screen tests: wait for a state, find the shown screen and its views.

/** Runs the main looper until [done] holds, for at most 30 s. */
fun until(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    // runCatching turns an exception thrown by done, such as a view that is not there yet, into
    // false, so polling continues.
    while (!runCatching(done).getOrDefault(false)) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

fun FragmentActivity.shown(): Fragment? =
    supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)?.childFragmentManager?.fragments?.lastOrNull()

fun <T : View> FragmentActivity.view(id: Int): T = (findViewById<T>(id) ?: shown()!!.requireView().findViewById(id))!!
