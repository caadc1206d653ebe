/*
 * Adapts TextWatcher to a single callback that runs in a coroutine in the given lifecycle's scope.
 */
package watcher

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.launch

/** Hands each finished edit's text to onText, on the main thread and only while the lifecycle is not destroyed. */
class LifecycleTextWatcher(private val lifecycle: Lifecycle, private val onText: (String?) -> Unit) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // The Editable is converted inside the block, and a null Editable reaches onText as null.
        lifecycle.coroutineScope.launch { onText(s?.toString()) }
    }

    /**
     * Only the finished edit is reported, so the two other callbacks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
