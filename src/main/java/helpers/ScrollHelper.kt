package helpers

import android.widget.AbsListView
import kotlinx.coroutines.CoroutineScope

/** selectListPosition under the names the movie screen calls it by, for its category list and its grid. */
object ScrollHelper {
    fun scrollList(scope: CoroutineScope, list: AbsListView, position: Int) = selectListPosition(scope, list, position)
    fun scrollGrid(scope: CoroutineScope, grid: AbsListView, position: Int) = selectListPosition(scope, grid, position)
}
