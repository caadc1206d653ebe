/*
 * Saves and reads playback positions for series episodes in the seriesPosition table through Room.
 * insert() writes one row with INSERT OR REPLACE inside a transaction on Room's coroutine
 * executor, using the insertion adapter built in the constructor. observe() watches one episode,
 * keyed by portal, series, season and episode. It returns a Flow that re-queries whenever the
 * table changes and emits the first matching row or null. getBySeason() runs once as a suspending
 * call and returns every row for a season and series, across all portals and episodes, as a list.
 */
package app.data.history;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.model.SeriesPosition;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation", "CanBeFinal"})
public final class SeriesPositionDao_Impl implements SeriesPositionDao {
  // One database shared by the insertion adapter and both queries.
  public final RoomDatabase __db;

  // Reused by every insert(); its bind() fills the seven placeholders in column-list order,
  // binding SQL NULL for each absent field.
  public final EntityInsertionAdapter<SeriesPosition> __insertionAdapterOfSeriesPosition;

  public SeriesPositionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSeriesPosition = new EntityInsertionAdapter<SeriesPosition>(__db) {
      @Override
      public String createQuery() {
        // The column is total_time while the entity field is totalTime, so the column list and the
        // bind() indices must stay in step. A row that conflicts with an existing row on a
        // uniqueness constraint replaces that row instead of failing the insert.
        return "INSERT OR REPLACE INTO `seriesPosition` (`uid`,`portalUid`,`seriesId`,`seasonId`,`episodeId`,`position`,`total_time`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final SeriesPosition value) {
        if (value.uid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.uid);
        }
        if (value.portalUid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.portalUid);
        }
        if (value.seriesId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.seriesId);
        }
        if (value.seasonId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.seasonId);
        }
        if (value.episodeId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.episodeId);
        }
        // position and totalTime are bound with bindLong here but read back with getInt by both
        // queries.
        if (value.position == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.position);
        }
        if (value.totalTime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.totalTime);
        }
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  @Override
  public Flow<SeriesPosition> observe(long portalUid, int seriesId, int seasonId,
      int episodeId) {
    // All four keys must match, so the Flow follows exactly one episode on one portal.
    final String _sql = "SELECT * FROM seriesPosition WHERE portalUid= ? AND seriesId= ? AND seasonId= ? AND episodeId= ?";
    final int _argCount = 4;
    // Bound once and reused for each re-run of the Flow; finalize() below returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, seriesId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, seasonId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, episodeId);
    // Any write to seriesPosition, such as insert(), re-runs call(), even when the changed row
    // belongs to another episode.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"seriesPosition"}, new Callable<SeriesPosition>() {
      @Override
      public SeriesPosition call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Lookups by name throw if a column is missing, so the mapping below doesn't depend on
          // the column order of SELECT *.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfPortalUid = CursorUtil.getColumnIndexOrThrow(_cursor, "portalUid");
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
          final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_time");
          final SeriesPosition _result;
          // Only the first row is mapped and no match gives null. For example, portal 3, series
          // 10, season 2, episode 5 with no saved row emits null.
          if(_cursor.moveToFirst()) {
            final Long _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            }
            final Long _tmpPortalUid;
            if (_cursor.isNull(_cursorIndexOfPortalUid)) {
              _tmpPortalUid = null;
            } else {
              _tmpPortalUid = _cursor.getLong(_cursorIndexOfPortalUid);
            }
            final Integer _tmpSeriesId;
            if (_cursor.isNull(_cursorIndexOfSeriesId)) {
              _tmpSeriesId = null;
            } else {
              _tmpSeriesId = _cursor.getInt(_cursorIndexOfSeriesId);
            }
            final Integer _tmpSeasonId;
            if (_cursor.isNull(_cursorIndexOfSeasonId)) {
              _tmpSeasonId = null;
            } else {
              _tmpSeasonId = _cursor.getInt(_cursorIndexOfSeasonId);
            }
            final Integer _tmpEpisodeId;
            if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
              _tmpEpisodeId = null;
            } else {
              _tmpEpisodeId = _cursor.getInt(_cursorIndexOfEpisodeId);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final Integer _tmpTotalTime;
            if (_cursor.isNull(_cursorIndexOfTotalTime)) {
              _tmpTotalTime = null;
            } else {
              _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
            }
            _result = new SeriesPosition(_tmpUid,_tmpPortalUid,_tmpSeriesId,_tmpSeasonId,_tmpEpisodeId,_tmpPosition,_tmpTotalTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insert(final SeriesPosition seriesPosition, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If the write throws, setTransactionSuccessful() is skipped and endTransaction() rolls
          // the insert back.
          __insertionAdapterOfSeriesPosition.insert(seriesPosition);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getBySeason(final int seasonId, final int seriesId,
      final Continuation<? super List<SeriesPosition>> continuation) {
    final String _sql = "SELECT * FROM seriesPosition WHERE seasonId= ? AND seriesId= ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seasonId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, seriesId);
    // The false flag runs the read without a transaction. The callable executes once, unlike the
    // Flow queries, which re-run on every change.
    return CoroutinesRoom.execute(__db, false, new Callable<List<SeriesPosition>>() {
      @Override
      public List<SeriesPosition> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfPortalUid = CursorUtil.getColumnIndexOrThrow(_cursor, "portalUid");
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
          final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_time");
          // The list is presized from the row count and stays empty, not null, when nothing
          // matches.
          final List<SeriesPosition> _result = new ArrayList<SeriesPosition>(_cursor.getCount());
          // moveToNext() starts before the first row and visits every row in cursor order; for
          // example, three saved episodes of season 2 give a three-element list.
          while (_cursor.moveToNext()) {
            final SeriesPosition _item;
            final Long _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            }
            final Long _tmpPortalUid;
            if (_cursor.isNull(_cursorIndexOfPortalUid)) {
              _tmpPortalUid = null;
            } else {
              _tmpPortalUid = _cursor.getLong(_cursorIndexOfPortalUid);
            }
            final Integer _tmpSeriesId;
            if (_cursor.isNull(_cursorIndexOfSeriesId)) {
              _tmpSeriesId = null;
            } else {
              _tmpSeriesId = _cursor.getInt(_cursorIndexOfSeriesId);
            }
            final Integer _tmpSeasonId;
            if (_cursor.isNull(_cursorIndexOfSeasonId)) {
              _tmpSeasonId = null;
            } else {
              _tmpSeasonId = _cursor.getInt(_cursorIndexOfSeasonId);
            }
            final Integer _tmpEpisodeId;
            if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
              _tmpEpisodeId = null;
            } else {
              _tmpEpisodeId = _cursor.getInt(_cursorIndexOfEpisodeId);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final Integer _tmpTotalTime;
            if (_cursor.isNull(_cursorIndexOfTotalTime)) {
              _tmpTotalTime = null;
            } else {
              _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
            }
            _item = new SeriesPosition(_tmpUid,_tmpPortalUid,_tmpSeriesId,_tmpSeasonId,_tmpEpisodeId,_tmpPosition,_tmpTotalTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and the pooled query are both released after this single run, since no Flow
          // keeps the query for reuse.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
