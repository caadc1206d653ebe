/*
 * Checks the Room database that DatabaseModule.provideDatabase builds under Robolectric. One test
 * writes and reads a server, a movie position and episode positions through the DAOs. The other
 * builds a version-7 file by hand with the raw SQLite open helper and then opens it through
 * provideDatabase, so the upgrade path runs on real old data. Both tests open the file named
 * xstream.db, so the version-7 file must be written and closed before open() is called.
 */
package com.melvetia.xstreamredline.db

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.di.CreateTablesMigration
import app.di.DatabaseModule
import app.model.SeriesPosition
import app.model.VodPosition
import app.model.XstreamServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import modules.DatabaseConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class XstreamDatabaseTest {
    /**
     * Builds a new database object on every call; each test closes the one it opened.
     */
    private fun open() = DatabaseModule.provideDatabase(DatabaseConfig(), RuntimeEnvironment.getApplication())

    @Test
    fun storesAndReadsAServerAMoviePositionAndAnEpisodePosition() = runBlocking {
        val db = open()
        val servers = db.xstreamServerDao()
        // uid is null, so the database assigns the key. The test reads it back instead of assuming
        // a value.
        servers.insert(XstreamServer(null, "Home", "http://127.0.0.1:1", "demo", "demo", "", "http://127.0.0.1:1", true))
        // single() fails unless the insert produced exactly one row.
        val saved = servers.observeAll().first().single()
        val uid = saved.uid!!
        assertEquals(saved, servers.observeById(uid).first())
        assertEquals(true, saved.isActive)
        // A movie position is keyed by the stream id as a string and by the account uid; 5000 of
        // 60000 is written and read back.
        db.vodPositionDao().insert(VodPosition(null, uid, "201", 5000, 60000))
        assertEquals(5000, db.vodPositionDao().observe("201", uid).first()!!.position)
        val episodes = db.seriesPositionDao()
        episodes.insert(SeriesPosition(null, uid, 301, 1, 401, 700, 2700))
        // the unique index keeps one row per account, series, season and episode: the next insert replaces it
        episodes.insert(SeriesPosition(null, uid, 301, 1, 401, 900, 2700))
        // getBySeason takes the season first, then the series id. A single element of 900 shows
        // that the second insert replaced the row rather than adding one.
        assertEquals(listOf(900), episodes.getBySeason(1, 301).map { it.position })
        assertEquals(900, episodes.observe(uid, 301, 1, 401).first()!!.position)
        // Deleting the only server must leave a count of zero.
        servers.deleteById(uid)
        assertEquals(0, servers.observeCount().first())
        db.close()
    }

    @Test
    fun opensAVersion7FileThroughTheMigration() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // Callback(7) makes the helper stamp the file as version 7. onCreate builds the server
        // table and what CreateTablesMigration(6, 7) adds, then inserts a server row with uid 3.
        val v7 = object : SupportSQLiteOpenHelper.Callback(7) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE `xstreamServer` (`uid` INTEGER, `name` TEXT, `url` TEXT, `username` TEXT, `password` TEXT, `path` TEXT, `finalUrl` TEXT, `isActive` INTEGER, PRIMARY KEY(`uid`))")
                CreateTablesMigration(6, 7).migrate(db)
                db.execSQL("INSERT INTO xstreamServer (uid, name) VALUES (?, ?)", arrayOf<Any>(3, "Old"))
            }

            // Left empty because this helper only ever creates the file at version 7.
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        // Reading writableDatabase forces onCreate to run and the file to be written. close
        // releases it before provideDatabase reopens the same name.
        FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(app).name("xstream.db").callback(v7).build())
            .apply { writableDatabase; close() }
        val db = open()
        assertEquals("Old", db.xstreamServerDao().observeById(3).first()!!.name)
        // The unique series-position index must exist after opening: sqlite_master must count
        // exactly one index with that name.
        db.query("SELECT COUNT(*) FROM sqlite_master WHERE type = 'index' AND name = ?", arrayOf("index_seriesPosition_portalUid_seriesId_seasonId_episodeId"))
            .use { it.moveToFirst(); assertEquals(1, it.getInt(0)) }
        // Version 8 shows that the file was upgraded past 7 on open.
        assertEquals(8, db.openHelper.readableDatabase.version)
        db.close()
    }
}
