/*
 * Runs the app's API interface against a local XstreamStubServer, building Retrofit through the
 * same module functions the app uses. This covers the request paths and the JSON mapping together.
 * Each test blocks on the suspend calls with runBlocking and compares the decoded fields with the
 * server's fixed data.
 */
package api

import app.api.ApiAction
import app.di.JsonMediaTypeHolder
import app.di.NetworkModule
import app.di.OkHttpModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import stubserver.XstreamStubServer
import java.net.URL

/** Each player_api.php action the app uses, through the app's own Retrofit, decoded into the models. */
class XstreamApiTest {
    /**
     * Port 0 lets the system pick a free port, and the address the tests call is read back from
     * the running server.
     */
    private val server = XstreamStubServer.start(0)
    private val host = server.baseUrl()
    /**
     * The same holder is passed to both the OkHttp builder and Retrofit.
     */
    private val api = JsonMediaTypeHolder().let {
        NetworkModule.provideRetrofit(it, OkHttpModule.provideOkHttpClientBuilder(it).build()).create(XstreamApi::class.java)
    }

    /**
     * JUnit builds a new instance for each test, so each test starts its own server and this stops
     * it.
     */
    @After
    fun stop() = server.stop()

    @Test
    fun authAcceptsTheAccountAndPointsBackAtTheServer() = runBlocking {
        val auth = api.authenticate(host, "demo", "demo")
        assertEquals(1, auth.userInfo.auth)
        assertEquals("4102444800", auth.userInfo.expDate)
        // The server info's protocol, url and port must join back into exactly the address the
        // test called.
        assertEquals(host, auth.serverInfo.run { "$serverProtocol://$url:$port" })
        // A wrong password still decodes normally, with auth 0 rather than an HTTP failure.
        assertEquals(0, api.authenticate(host, "demo", "wrong").userInfo.auth)
    }

    @Test
    fun liveCategoriesAndChannelsAllAndByCategory() = runBlocking {
        val categories = api.getLiveCategories(host, "demo", "demo", action = "get_live_categories")
        // Categories must arrive in server order, with all three present.
        assertEquals(listOf("1" to "News", "2" to "Sports", "3" to "Adult Channels"), categories.map { it.categoryId to it.categoryName })
        // The unfiltered call returns all seven live stream ids, 101 to 107, in order.
        assertEquals((101..107).toList(), api.getLiveStreams(host, "demo", "demo", action = "get_live_streams").map { it.streamId })
        // Filtering by category 2 must return only its two channels, each carrying that category
        // id.
        val sports = api.getLiveStreamsByCategory(host, "demo", "demo", action = "get_live_streams", categoryId = "2")
        assertEquals(listOf("Sports One" to "2", "Sports Two" to "2"), sports.map { it.name to it.categoryId })
    }

    @Test
    fun vodCategoriesStreamsAndInfo() = runBlocking {
        // The VOD and series calls take an ApiAction constant, while the live calls take the
        // action as a string.
        assertEquals(listOf("10", "11"), api.getCategories(host, "demo", "demo", ApiAction.get_vod_categories).map { it.categoryId })
        val movies = api.getStreams(host, "demo", "demo", ApiAction.get_vod_streams)
        assertEquals(listOf("201" to "10", "202" to "10", "203" to "11"), movies.map { it.streamId to it.categoryId })
        // The second movie, 202, decodes with an mkv container extension.
        assertEquals("mkv", movies[1].containerExtension)
        val info = api.getVodInfo(username = "demo", password = "demo", host = host, action = "get_vod_info", vodId = 202)
        assertEquals(202, info.movieData.streamId)
        // All five info strings are compared as one list, so a failure shows every field at once.
        assertEquals(listOf("Action, Thriller", "B. Buffer", "Forty seconds to answer.", "2021", "C. Cache"),
            info.info.run { listOf(genre, director, description, year, cast) })
    }

    @Test
    fun seriesCategoriesSeriesAndEpisodesBySeason() = runBlocking {
        assertEquals(listOf("20", "21"), api.getCategories(host, "demo", "demo", ApiAction.get_series_categories).map { it.categoryId })
        val series = api.getSeries(host, "demo", "demo", ApiAction.get_series)
        // Series ids decode as Int, while category ids stay strings.
        assertEquals(listOf(301 to "20", 302 to "21"), series.map { it.seriesId to it.categoryId })
        val detail = api.getSeriesInfo(username = "demo", password = "demo", host = host, action = "get_series_info", seriesId = 301)
        assertEquals("The Stub Files", detail.info.name)
        // Each season's episodes sit in their own numbered list; the first holds 401 and 402.
        assertEquals(listOf("401", "402"), detail.episodes.items1.map { it.id })
        assertEquals(listOf("Every ten seconds.", "The socket closes."), detail.episodes.items2.map { it.info.plot })
        // A season the series lacks decodes as null, not as an empty list.
        assertNull(detail.episodes.items3)
    }

    @Test
    fun updateFileComesAsItsText() = runBlocking {
        val response = api.getUpdateApp("$host/update/update.txt")
        // The expected text is read straight from the server and trimmed, so the body must equal
        // the file's text without trailing whitespace.
        assertEquals(URL("$host/update/update.txt").readText().trim(), response.body())
    }
}
