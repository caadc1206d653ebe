package app.repository.coroutines

import com.melvetia.xstreamredline.R
import kotlinx.coroutines.flow.FlowCollector
import menu.MenuItem
import resource.Resource

/**
 * @suppress
 */
suspend fun FlowCollector<Resource<*>>.mainMenuSetupCoroutine() {
  emit(Resource.loading(data = null))
  val menuList = ArrayList<MenuItem>()
  menuList.add(MenuItem(R.drawable.menu_icon_tv, R.string.main_menu_tv))
  menuList.add(MenuItem(R.drawable.menu_icon_movies, R.string.main_menu_vod))
  menuList.add(MenuItem(R.drawable.menu_icon_series, R.string.main_menu_series))
  menuList.add(MenuItem(R.drawable.menu_icon_settings, R.string.main_menu_settings))
  emit(Resource.success(data = menuList))
}
