/*
 * These are extension forms that let Kotlin code call fragment and preference helpers as if they
 * were members. Each one forwards its receiver as the first argument to the static functions and
 * adds nothing of its own.
 */
package app.binding.view

import android.content.SharedPreferences
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

// The helpers of XstreamHelpersKt and PrefsWriter in the extension form that Kotlin callers use.

fun SharedPreferences.putString(key: String, value: String) = PrefsWriter.putString(this, key, value)
fun Fragment.getXstreamUid() = XstreamHelpersKt.getXstreamUid(this)
fun Fragment.getXstreamUrl(): String = XstreamHelpersKt.getXstreamUrl(this)
fun Fragment.setXstreamUrl(value: String) = XstreamHelpersKt.setXstreamUrl(this, value)
fun Fragment.getXstreamUserName(): String = XstreamHelpersKt.getXstreamUserName(this)
fun Fragment.getXstreamPassword(): String = XstreamHelpersKt.getXstreamPassword(this)
fun Fragment.getXstreamServerUrl(): String = XstreamHelpersKt.getXstreamServerUrl(this)
fun Fragment.getXstreamServerPort(): String = XstreamHelpersKt.getXstreamServerPort(this)
/**
 * This is a property getter, so the pin is fetched again on every read and never cached.
 */
val Fragment.adultPin: String get() = XstreamHelpersKt.getAdultPin(this)
/**
 * This is also re-evaluated on each access, so it follows the current stored setting.
 */
val Fragment.isVodFavMode get() = XstreamHelpersKt.isVodFavMode(this)
fun Fragment.showPinDialog() = XstreamHelpersKt.showPinDialog(this)
fun DialogFragment.showWatchedDialog() = XstreamHelpersKt.showWatchedDialog(this)
/**
 * The defaults let callers pass only the action. The trailing 0 is always passed and cannot be set
 * from here.
 */
fun Fragment.navigateSafe(@IdRes action: Int, args: Bundle? = null, navOptions: NavOptions? = null, navExtras: Navigator.Extras? = null) =
    XstreamHelpersKt.navigateSafe(this, action, args, navOptions, navExtras, 0)
