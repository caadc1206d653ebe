/*
 * The contract for saved servers. It offers Flows of the list, of one server by uid and of the
 * count, plus suspending writes that callers run from coroutines.
 */
package app.data.history

import app.model.XstreamServer

import kotlinx.coroutines.flow.Flow

/**
 * Every method takes or yields XstreamServer items. uid is the key used by observeById and
 * deleteById.
 */
interface XstreamServerDao {

    fun observeAll(): Flow<List<XstreamServer>>

    fun observeById(uid: Long): Flow<XstreamServer?>

    fun observeCount(): Flow<Int>

    suspend fun deleteById(uid: Long)

    suspend fun insert(item: XstreamServer)

    suspend fun update(item: XstreamServer)

    suspend fun delete(item: XstreamServer)
}
