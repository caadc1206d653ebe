/*
 * Groups the data sources the view models use. Some classes are thin holders for the API or a DAO;
 * the rest are repositories whose methods return cold flows. The TV and VOD flows each run a
 * fetcher, retry through a handler, map the final error and run upstream on Dispatchers.IO, while
 * the series flows are left plain. Nothing runs until a caller collects, and each collection calls
 * the fetcher again.
 */
package repository

import android.content.Context
import api.XstreamApi
import app.data.history.SeriesHistoryDao
import app.data.history.SeriesPositionDao
import app.data.history.VodPositionDao
import app.data.history.XstreamServerDao
import app.repository.coroutines.*
import com.melvetia.xstreamredline.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen
import kotlinx.serialization.json.Json

/** The main menu needs no data source: GeneralViewModel builds it. */
class GeneralRepository

class LoginRepository(@JvmField val api: XstreamApi)

class XstreamServerRepository(@JvmField val api: XstreamApi, @JvmField val xstreamServerDao: XstreamServerDao)

/**
 * retryWhen sits before catch, so only an error the retry handler declines reaches the error
 * mapper. flowOn moves all of it to the IO dispatcher.
 */
class TvRepository(@JvmField val api: XstreamApi) {
    fun fetchCategories(url: String, username: String, password: String) =
        flow { CategoriesFetcher(this@TvRepository, url, username, password)(this) }
            .retryWhen { cause, attempt -> CategoriesRetryHandler()(this, cause, attempt) }
            .catch { CategoriesErrorMapper()(this, it) }.flowOn(Dispatchers.IO)

    fun fetchAllChannels(url: String, username: String, password: String) =
        flow { AllChannelsFetcher(this@TvRepository, url, username, password)(this) }
            .retryWhen { cause, attempt -> ChannelsRetryHandler()(this, cause, attempt) }
            .catch { ChannelsErrorMapper()(this, it) }.flowOn(Dispatchers.IO)
}

class VodRepository(@JvmField val api: XstreamApi) {
    fun getCategories(url: String, username: String, password: String) =
        flow { fetchVodCategories(this@VodRepository, url, username, password) }
            .retryWhen { cause, attempt -> retryVodCategories(cause, attempt) }
            .catch { with(VodCategoriesErrorHandler()) { invoke(it) } }.flowOn(Dispatchers.IO)

    fun getMovies(url: String, username: String, password: String) =
        flow { fetchVodMovie(this@VodRepository, url, username, password) }
            .retryWhen { cause, attempt -> retryVodMovie(cause, attempt) }
            .catch { handleVodMovieError(it) }.flowOn(Dispatchers.IO)

    /**
     * The fetcher takes username and password before url, unlike this method's own parameter
     * order.
     */
    fun getMoviesDetail(url: String, username: String, password: String, streamId: Int) =
        flow { with(VodMovieDetailFetcher(this@VodRepository, username, password, url, streamId)) { invoke() } }
            .retryWhen { cause, attempt -> with(VodDetailRetry()) { invoke(cause, attempt) } }
            .catch { with(VodDetailErrorHandler()) { invoke(it) } }.flowOn(Dispatchers.IO)
}

/** Plain flows: the callers (series/Get*Coroutine) add the retry and the error mapping. */
class SeriesRepository(@JvmField val api: XstreamApi) {
    /**
     * The call inside resolves to the imported fetch function, which takes the repository as its
     * first argument; this method takes only three.
     */
    fun fetchSeriesCategories(url: String, username: String, password: String) =
        flow { fetchSeriesCategories(this@SeriesRepository, url, username, password) }

    fun fetchSeries(url: String, username: String, password: String) =
        flow { fetchSeries(this@SeriesRepository, url, username, password) }

    fun fetchSeriesDetail(url: String, username: String, password: String, seriesId: Int) =
        flow { with(SeriesDetailFetcher(this@SeriesRepository, username, password, url, seriesId)) { invoke() } }
}

/** updateUrl is the setting R.string.update_url unless a caller hands one in. */
class UpdateRepository(@JvmField val api: XstreamApi, @JvmField val updateUrl: String) {
    /**
     * Reads the URL from resources, so this constructor needs a Context.
     */
    constructor(api: XstreamApi, context: Context) : this(api, context.getString(R.string.update_url))

    /**
     * Lenient and ignoring unknown keys; each repository instance builds its own.
     */
    val json = Json { ignoreUnknownKeys = true; isLenient = true }
}

class SeriesHistoryRepository(@JvmField val seriesHistoryDao: SeriesHistoryDao)

class SeriesPositionRepository(@JvmField val seriesPositionDao: SeriesPositionDao)

class VodPositionRepository(@JvmField val vodPositionDao: VodPositionDao)
