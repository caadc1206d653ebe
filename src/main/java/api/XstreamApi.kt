/*
 * Retrofit calls to the player API. Each suspend call sends a GET to player_api.php on the given
 * host, with the username and password as query parameters. The action chooses which list or
 * detail object the server returns, and that reply is parsed into the declared model type. Live
 * calls take action as a plain string, while VOD and series list calls take the ApiAction enum.
 * Calls that return a model throw HttpException on a non-2xx reply. getUpdateApp returns the
 * Response itself, so its caller checks the status.
 */
package api

import app.api.ApiAction
import com.melvetia.xstreamredline.api.model.auth.Auth
import com.melvetia.xstreamredline.api.model.category.Category
import com.melvetia.xstreamredline.api.model.movie.Movie
import com.melvetia.xstreamredline.api.model.movie.MovieInfo
import com.melvetia.xstreamredline.api.model.series.Series
import com.melvetia.xstreamredline.api.model.series.SeriesDetail
import com.melvetia.xstreamredline.api.model.tv.Channel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

private const val PLAYER_API = "{host}/player_api.php"

/**
 * The Xtream player API. Every call names its server: the host argument ("http://name:port") makes
 * the URL absolute, so Retrofit's placeholder base URL is never used.
 */
interface XstreamApi {
    /** Account check (the add-server form and the loading screen's login); auth is 1 in user_info only for a known account. */
    @GET(PLAYER_API)
    suspend fun authenticate(
        @Path("host", encoded = true) baseUrl: String,
        @Query("username") username: String,
        @Query("password") password: String,
    ): Auth

    /**
     * The action is sent verbatim as a string, and the server answers with the categories it
     * names.
     */
    @GET(PLAYER_API)
    suspend fun getLiveCategories(
        @Path("host", encoded = true) server: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
    ): List<Category>

    @GET(PLAYER_API)
    suspend fun getLiveStreams(
        @Path("host", encoded = true) server: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
    ): List<Channel>

    /**
     * category_id limits the channels to one category and is sent exactly as given.
     */
    @GET(PLAYER_API)
    suspend fun getLiveStreamsByCategory(
        @Path("host", encoded = true) server: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
        @Query("category_id") categoryId: String,
    ): List<Channel>

    /** VOD or series categories, by the action. */
    @GET(PLAYER_API)
    suspend fun getCategories(
        @Path("host", encoded = true) host: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: ApiAction,
    ): List<Category>

    /**
     * The enum constant's name becomes the action value, so ApiAction.get_vod_streams sends
     * action=get_vod_streams.
     */
    @GET(PLAYER_API)
    suspend fun getStreams(
        @Path("host", encoded = true) host: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: ApiAction,
    ): List<Movie>

    /**
     * vodId is sent as its decimal text, so 42 becomes vod_id=42, next to the credentials and
     * action.
     */
    @GET(PLAYER_API)
    suspend fun getVodInfo(
        @Path("host", encoded = true) host: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
        @Query("vod_id") vodId: Int,
    ): MovieInfo

    /**
     * The enum name is the action, as in getStreams, but the reply is parsed as Series items.
     */
    @GET(PLAYER_API)
    suspend fun getSeries(
        @Path("host", encoded = true) host: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: ApiAction,
    ): List<Series>

    /**
     * This has the same shape as getVodInfo, keyed by series_id instead of vod_id.
     */
    @GET(PLAYER_API)
    suspend fun getSeriesInfo(
        @Path("host", encoded = true) host: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
        @Query("series_id") seriesId: Int,
    ): SeriesDetail

    /** The update file (hex text of the encrypted update JSON) at its full URL. */
    @GET
    suspend fun getUpdateApp(@Url url: String): Response<String>
}
