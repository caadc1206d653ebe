package app.scrolling

import android.widget.AbsListView
import helpers.selectListPosition as select
import kotlinx.coroutines.CoroutineScope

/** selectListPosition under the names the series screen calls it by, for its category list and its grid. */
object ListNavigator {
    fun selectListPosition(scope: CoroutineScope, list: AbsListView, position: Int) = select(scope, list, position)
    fun selectGridPosition(scope: CoroutineScope, grid: AbsListView, position: Int) = select(scope, grid, position)
}
