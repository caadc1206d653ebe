package app.menu

/** One main-menu entry (TV, Movies, Series, Settings): icon and title resources. */
class MainMenuItem(@JvmField val iconRes: Int, @JvmField val titleRes: Int)
