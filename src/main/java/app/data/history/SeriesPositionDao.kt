/*
 * Stores episode playback positions. observe tracks one episode by portal, series, season and
 * episode ids, and getBySeason loads rows once while suspending.
 */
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
}
