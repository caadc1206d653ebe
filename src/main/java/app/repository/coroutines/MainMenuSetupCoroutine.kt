/*
 * Builds the fixed main menu: emits loading, then a success holding four icon-and-label items for
 * TV, movies, series and settings.
 */
package app.repository.coroutines

import com.melvetia.xstreamredline.R
import kotlinx.coroutines.flow.FlowCollector
import app.menu.MainMenuItem
import resource.Resource

/**
 * @suppress
 */
suspend fun FlowCollector<Resource<*>>.mainMenuSetupCoroutine() {
  emit(Resource.loading(data = null))
  // Items keep the order they are added in, so a new entry's place in the list depends on where
  // its add call goes.
  val menuList = ArrayList<MainMenuItem>()
  menuList.add(MainMenuItem(R.drawable.menu_icon_tv, R.string.main_menu_tv))
  menuList.add(MainMenuItem(R.drawable.menu_icon_movies, R.string.main_menu_vod))
  menuList.add(MainMenuItem(R.drawable.menu_icon_series, R.string.main_menu_series))
  menuList.add(MainMenuItem(R.drawable.menu_icon_settings, R.string.main_menu_settings))
  emit(Resource.success(data = menuList))
}
