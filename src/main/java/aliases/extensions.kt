// Other names under which callers import the helpers of app.binding.view: each calls the one helper it names.
package extensions

import androidx.fragment.app.Fragment
import app.binding.view.XstreamHelpersKt

fun Fragment.getXstreamServerUrl(): String = XstreamHelpersKt.getXstreamServerUrl(this)
fun Fragment.getXstreamServerPort(): String = XstreamHelpersKt.getXstreamServerPort(this)
fun Fragment.getXstreamUserName(): String = XstreamHelpersKt.getXstreamUserName(this)
fun Fragment.getXstreamPassword(): String = XstreamHelpersKt.getXstreamPassword(this)
fun Fragment.getServerUrl(): String = XstreamHelpersKt.getXstreamServerUrl(this)
fun Fragment.getServerPort(): String = XstreamHelpersKt.getXstreamServerPort(this)
fun Fragment.getUserName(): String = XstreamHelpersKt.getXstreamUserName(this)
fun Fragment.getPassword(): String = XstreamHelpersKt.getXstreamPassword(this)
