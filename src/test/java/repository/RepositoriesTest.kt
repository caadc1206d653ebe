/*
 * Robolectric tests that run the repositories and view models against a freshly started
 * XstreamStubServer through a real Retrofit XstreamApi. Flow results are collected into lists and
 * compared by Resource status. LiveData results are observed, and the main looper is idled until
 * the wanted status appears. JUnit builds a new instance for every test, so each test starts its
 * own server and stop() shuts it down afterwards.
 */
package repository

import android.os.Looper
import androidx.lifecycle.LiveData
import api.XstreamApi
import app.di.DatabaseModule
import app.model.XstreamServer
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.melvetia.xstreamredline.api.model.auth.Auth
import com.melvetia.xstreamredline.ui.login.XstreamServerViewModel
import com.melvetia.xstreamredline.ui.tv.TvViewModel
import com.melvetia.xstreamredline.ui.update.UpdateViewModel
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import modules.DatabaseConfig
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resource.Resource
import resource.Resource.Status
import retrofit2.Retrofit
import stubserver.XstreamStubServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RepositoriesTest {
    /**
     * Port 0 lets the system pick a free port, and url carries the one it chose.
     */
    private val server = XstreamStubServer.start(0)
    private val url = server.baseUrl()
    /**
     * Retrofit needs some base URL, while each test hands the stub's address to the repository
     * call. Unknown keys are skipped, so answers with fields the model classes lack still parse.
     */
    private val api = Retrofit.Builder().baseUrl("http://localhost/")
        .addConverterFactory(Json { ignoreUnknownKeys = true; isLenient = true }.asConverterFactory("application/json".toMediaType()))
        .build().create(XstreamApi::class.java)

    @After
    fun stop() = server.stop()

    @Test
    fun categoriesOfTheServerArriveAsSuccess() = runBlocking {
        val states = TvRepository(api).fetchCategories(url, "demo", "demo").toList()
        assertEquals(listOf(Status.LOADING, Status.SUCCESS), states.map { it.status })
        // The names come in the order of the catalogue's live_categories array, which the stub
        // returns unchanged.
        assertEquals(listOf("News", "Sports", "Adult Channels"), states[1].data!!.map { it.categoryName })
    }

    @Test
    fun aStoppedServerIsAskedAgainAfter10sInsteadOfGivingAnError() = runBlocking {
        // The server is stopped before the first call, so the request is refused, and the expected
        // result is a second LOADING rather than an ERROR.
        server.stop()
        val start = System.nanoTime()
        // take(2) ends the collection after the second LOADING. If no second state arrives, the
        // 15-second timeout fails the test instead of letting it hang.
        val states = withTimeout(15_000) { TvRepository(api).fetchCategories(url, "demo", "demo").take(2).toList() }
        assertEquals(listOf(Status.LOADING, Status.LOADING), states.map { it.status })
        // 10_000_000_000 ns is the 10 s wait before the request is repeated.
        assertTrue(System.nanoTime() - start >= 10_000_000_000)
    }

    @Test
    fun aFailureThatIsNoExceptionIsMappedToAnErrorResource() = runBlocking {
        val broken = object : XstreamApi by api {
            override suspend fun getLiveCategories(server: String, username: String, password: String, action: String) = TODO("no categories")
        }
        val states = TvRepository(broken).fetchCategories(url, "demo", "demo").toList()
        assertEquals(listOf(Status.LOADING, Status.ERROR), states.map { it.status })
        assertEquals("An operation is not implemented: no categories", states[1].message)
    }

    @Test
    fun theChannelsOfOneCategoryReachTheChannelsTheTvScreenShows() = runBlocking {
        val model = TvViewModel(TvRepository(api))
        // The stub filters live streams by category_id, so only channels of category "2" come
        // back.
        model.loadChannels(url, "demo", "demo", "2")
        assertEquals(listOf("Sports One", "Sports Two"), model.channels.value!!.data!!.map { it.name })
    }

    private fun <T> LiveData<Resource<T>>.awaitSuccess(): T = await(Status.SUCCESS).data!!

    private fun <T> LiveData<Resource<T>>.await(status: Status): Resource<T> {
        // An observer makes the LiveData active, which a liveData builder needs before it runs.
        // The empty observer is never removed.
        observeForever {}
        val end = System.currentTimeMillis() + 10_000
        // Advances the paused main looper 50 ms at a time until the status matches or 10 s of real
        // time pass. The last value is returned either way, so callers still assert, and value!!
        // throws if nothing was ever posted.
        while (value?.status != status && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return value!!
    }

    @Test
    fun theUpdateFileIsDecryptedIntoTheUpdate() {
        val update = UpdateViewModel(UpdateRepository(api, "$url/update/update.txt")).updateResult.awaitSuccess()
        // Both values come from the catalogue's update object, which the stub encrypts and the
        // repository decrypts.
        assertEquals(100008, update.latestVersionCode)
        assertEquals(listOf("Stand-in release for local runs and tests"), update.releaseNotes)
    }

    @Test
    fun anUpdateFileTheServerLacksIsAnError() {
        // "/update/missing.txt" falls through to the stub's stream handling, where it splits into
        // three parts instead of five, so the answer is 404 with an empty body.
        val state = UpdateViewModel(UpdateRepository(api, "$url/update/missing.txt")).updateResult.await(Status.ERROR)
        assertEquals(Status.ERROR, state.status)
    }

    @Test
    fun theLoginOfTheLoadingScreenReturnsTheAccount() {
        val model = XstreamServerViewModel(XstreamServerRepository(api, DatabaseModule.provideDatabase(DatabaseConfig(), RuntimeEnvironment.getApplication()).xstreamServerDao()), LoginRepository(api), RuntimeEnvironment.getApplication())
        // The stub answers auth 1 only when the username and password match an account, and 0
        // otherwise.
        assertEquals(1, model.login(url, "demo", "demo").awaitSuccess().userInfo!!.auth)
    }

    @Test
    fun aServerCheckFailingWithoutAMessageIsAnErrorResource() {
        val broken = object : XstreamApi by api {
            // Error() carries no message or cause, so this checks that a message-less Throwable
            // still ends as an ERROR resource.
            override suspend fun authenticate(baseUrl: String, username: String, password: String): Auth = throw Error()
        }
        val model = XstreamServerViewModel(XstreamServerRepository(broken, DatabaseModule.provideDatabase(DatabaseConfig(), RuntimeEnvironment.getApplication()).xstreamServerDao()), LoginRepository(api), RuntimeEnvironment.getApplication())
        val state = model.authenticate(XstreamServer(null, "Stand-in", url, "demo", "demo", "", url, false)).await(Status.ERROR)
        assertEquals(Status.ERROR, state.status)
    }
}
