/*
 * The contract for series history rows: a Flow keyed on user and series, plus suspending insert
 * and update.
 */
package app.data.history

import app.model.SeriesHistory

import kotlinx.coroutines.flow.Flow

interface SeriesHistoryDao {

    /**
     * Yields the row matching both userId and seriesId, or null when none exists.
     */
    fun observe(userId: Long, seriesId: String): Flow<SeriesHistory?>

    suspend fun insert(seriesHistory: SeriesHistory)

    suspend fun update(seriesHistory: SeriesHistory)
}
