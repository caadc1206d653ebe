/*
 * Builds and checks the SQLite schema for four tables behind Room and hands out their DAOs.
 * createOpenHelper gives Room a RoomOpenHelper delegate that creates the tables on first open and
 * drops them on destructive migration. On open, the delegate checks each table against the column
 * lists in COLUMNS. TABLES and COLUMNS are parallel arrays shared by validation, dropping,
 * clearing and the invalidation tracker. Each DAO is created on first request and then reused.
 */
package com.melvetia.xstreamredline.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import app.data.history.SeriesHistoryDao;
import app.data.history.SeriesHistoryDao_Impl;
import app.data.history.SeriesPositionDao;
import app.data.history.SeriesPositionDao_Impl;
import app.data.history.VodPositionDao;
import app.data.history.VodPositionDao_Impl;
import app.data.history.XstreamServerDao;
import app.data.history.XstreamServerDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class XstreamDatabase_Impl extends XstreamDatabase {
  // Order matters: COLUMNS is indexed in parallel, and onValidateSchema attaches the unique index
  // only to entry 0, seriesPosition.
  private static final String[] TABLES = {"seriesPosition", "vodPosition", "seriesHistory", "xstreamServer"};

  // Each entry holds name-type pairs joined by commas with no spaces after them, because
  // validation splits on ',' and then on ' '. For example, 'vodId TEXT' gives name vodId and type
  // TEXT. The entries must agree with the CREATE TABLE statements or validation fails.
  private static final String[] COLUMNS = {
      "uid INTEGER,portalUid INTEGER,seriesId INTEGER,seasonId INTEGER,episodeId INTEGER,position INTEGER,total_time INTEGER",
      "uid INTEGER,userId INTEGER,vodId TEXT,position INTEGER,total_time INTEGER",
      "uid INTEGER,userId INTEGER,seriesId INTEGER,seasonId TEXT,episodeId TEXT",
      "uid INTEGER,name TEXT,url TEXT,username TEXT,password TEXT,path TEXT,finalUrl TEXT,isActive INTEGER"};

  // Volatile, so the double-checked locking in the accessors publishes a fully built DAO to other
  // threads.
  private volatile VodPositionDao _vodPositionDao;

  private volatile SeriesPositionDao _seriesPositionDao;

  private volatile XstreamServerDao _xstreamServerDao;

  private volatile SeriesHistoryDao _seriesHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 8 is the schema version that Room compares with the stored one to decide whether migration
    // runs.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `seriesPosition` (`uid` INTEGER, `portalUid` INTEGER, `seriesId` INTEGER, `seasonId` INTEGER, `episodeId` INTEGER, `position` INTEGER, `total_time` INTEGER, PRIMARY KEY(`uid`))");
        // Unique over the four columns, so a second row with the same portal, series, season and
        // episode violates the index instead of adding a duplicate.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_seriesPosition_portalUid_seriesId_seasonId_episodeId` ON `seriesPosition` (`portalUid`, `seriesId`, `seasonId`, `episodeId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vodPosition` (`uid` INTEGER, `userId` INTEGER, `vodId` TEXT, `position` INTEGER, `total_time` INTEGER, PRIMARY KEY(`uid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `seriesHistory` (`uid` INTEGER, `userId` INTEGER, `seriesId` INTEGER, `seasonId` TEXT, `episodeId` TEXT, PRIMARY KEY(`uid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `xstreamServer` (`uid` INTEGER, `name` TEXT, `url` TEXT, `username` TEXT, `password` TEXT, `path` TEXT, `finalUrl` TEXT, `isActive` INTEGER, PRIMARY KEY(`uid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash that RoomOpenHelper checks on later opens; it must equal the
        // first hash passed to the RoomOpenHelper constructor.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b5ba5f4ce3fe3aa0ebfdd76a08307c58')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        for (String _table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        // Lets registered callbacks react once every table has been dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first, so the instance holds the live database before tracker setup and the
        // callbacks run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step, so full-text-search sync triggers do not fire during it.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Rebuilds the expected TableInfo of each table from COLUMNS and compares it with what
        // SQLite reports; the first mismatch ends validation.
        for (int _t = 0; _t < TABLES.length; _t++) {
          final String[] _columns = COLUMNS[_t].split(",");
          final HashMap<String, TableInfo.Column> _columnsMap = new HashMap<String, TableInfo.Column>(_columns.length);
          for (String _column : _columns) {
            final String[] _nameType = _column.split(" ");
            // Every column is declared nullable with no default. uid gets primary key position 1
            // and every other column 0, matching PRIMARY KEY(`uid`).
            _columnsMap.put(_nameType[0], new TableInfo.Column(_nameType[0], _nameType[1], false, _nameType[0].equals("uid") ? 1 : 0, null, TableInfo.CREATED_FROM_ENTITY));
          }
          final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(1);
          // Only seriesPosition carries an index; the other tables expect an empty index set.
          if (_t == 0) {
            _indices.add(new TableInfo.Index("index_seriesPosition_portalUid_seriesId_seasonId_episodeId", true, Arrays.asList("portalUid", "seriesId", "seasonId", "episodeId"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
          }
          final TableInfo _info = new TableInfo(TABLES[_t], _columnsMap, new HashSet<TableInfo.ForeignKey>(0), _indices);
          final TableInfo _existing = TableInfo.read(_db, TABLES[_t]);
          if (! _info.equals(_existing)) {
            // The message names the entity by capitalizing the table name under app.model, and it
            // prints both schemas. For example, seriesHistory becomes app.model.SeriesHistory.
            return new RoomOpenHelper.ValidationResult(false, TABLES[_t] + "(app.model." + Character.toUpperCase(TABLES[_t].charAt(0)) + TABLES[_t].substring(1) + ").\n"
                    + " Expected:\n" + _info + "\n"
                    + " Found:\n" + _existing);
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b5ba5f4ce3fe3aa0ebfdd76a08307c58", "a5bd41fbbd85e4d1a4da06a429b52198");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration picks the concrete helper; this code supplies only the
    // name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observes all four tables with no shadow-table or view mappings, so a write to any of them
    // notifies observers of that table.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), TABLES);
  }

  @Override
  public void clearAllTables() {
    // Clearing does disk work, so it is refused on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deletes rows but keeps the tables. All deletes share one transaction, so either all four
      // tables are emptied or none are.
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint and a VACUUM compact the file. VACUUM is
      // skipped while a transaction is still open, because SQLite does not allow it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public VodPositionDao vodPositionDao() {
    // Double-checked locking: the unsynchronized check keeps later calls lock-free, and the second
    // check inside the lock stops two threads from each creating a DAO.
    if (_vodPositionDao == null) {
      synchronized(this) {
        if(_vodPositionDao == null) {
          _vodPositionDao = new VodPositionDao_Impl(this);
        }
      }
    }
    return _vodPositionDao;
  }

  @Override
  public SeriesPositionDao seriesPositionDao() {
    if (_seriesPositionDao == null) {
      synchronized(this) {
        if(_seriesPositionDao == null) {
          _seriesPositionDao = new SeriesPositionDao_Impl(this);
        }
      }
    }
    return _seriesPositionDao;
  }

  @Override
  public XstreamServerDao xstreamServerDao() {
    if (_xstreamServerDao == null) {
      synchronized(this) {
        if(_xstreamServerDao == null) {
          _xstreamServerDao = new XstreamServerDao_Impl(this);
        }
      }
    }
    return _xstreamServerDao;
  }

  @Override
  public SeriesHistoryDao seriesHistoryDao() {
    if (_seriesHistoryDao == null) {
      synchronized(this) {
        if(_seriesHistoryDao == null) {
          _seriesHistoryDao = new SeriesHistoryDao_Impl(this);
        }
      }
    }
    return _seriesHistoryDao;
  }
}
