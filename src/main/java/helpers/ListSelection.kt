/*
 * Posts a list selection to the main thread through the given coroutine scope.
 */
package helpers

import android.widget.AbsListView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Selects a row of a list on the main thread, after pending layout; the lists wrap with it. */
fun selectListPosition(scope: CoroutineScope, list: AbsListView, position: Int) {
    // Runs in a new coroutine, so the call returns before the row is selected.
    scope.launch(Dispatchers.Main) { list.setSelection(position) }
}
