/*
 * Movie playback positions: a Flow of one movie's row for a user, and a suspending insert.
 */
package app.data.history

import app.model.VodPosition

import kotlinx.coroutines.flow.Flow

interface VodPositionDao {

    /**
     * observe takes vodId before userId, the reverse of SeriesHistoryDao.observe.
     */
    fun observe(vodId: String, userId: Long): Flow<VodPosition?>

    suspend fun insert(vodPosition: VodPosition)
}
