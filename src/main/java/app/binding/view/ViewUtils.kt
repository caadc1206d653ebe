/*
 * Each extension forwards its receiver to the matching static method, so both languages share one
 * implementation.
 */
package app.binding.view

import android.view.View

// The visibility helpers of ViewUtils in the extension form Kotlin callers use.

fun View.show() = ViewUtils.show(this)
fun View.hide() = ViewUtils.hide(this)
fun View.invisible() = ViewUtils.invisible(this)
