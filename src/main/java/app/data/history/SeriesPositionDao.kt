package app.data.history

import app.model.SeriesPosition

import kotlinx.coroutines.flow.Flow

interface SeriesPositionDao {

    fun observe(portalUid: Long, seriesId: Int, seasonId: Int, episodeId: Int): Flow<SeriesPosition?>
    /**
     * getBySeason takes seasonId before seriesId, unlike observe. Swapped ints still compile.
     */
    suspend fun getBySeason(seasonId: Int, seriesId: Int): List<SeriesPosition>
    suspend fun insert(seriesPosition: SeriesPosition)

    fun getSeriesPosition(portalUid: Long, seriesId: Int, seasonId: Int, episodeId: Int) = observe(portalUid, seriesId, seasonId, episodeId)
    suspend fun getSeriesPositionList(seasonId: Int, seriesId: Int) = getBySeason(seasonId, seriesId)
    suspend fun insertSeriesPosition(seriesPosition: SeriesPosition) = insert(seriesPosition)
}
