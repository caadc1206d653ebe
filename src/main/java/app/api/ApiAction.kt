package app.api

/** Actions of player_api.php that callers pass as constants; Retrofit sends the name. */
@Suppress("EnumEntryName")
enum class ApiAction { get_vod_categories, get_vod_streams, get_series_categories, get_series }
