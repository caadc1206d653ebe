package app.data.history;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.model.SeriesPosition;

import la.l_2;

import w0.j_2;

@SuppressWarnings({"unchecked", "deprecation", "CanBeFinal"})
public final class SeriesPositionDao_Impl implements SeriesPositionDao {
  public final w0.h_2 __db;

  public final w0.f_2<SeriesPosition> __insertionAdapterOfSeriesPosition;

  public SeriesPositionDao_Impl(final w0.h_2 __db) {
    this.__db = __db;
    // Seven placeholders, bound in column order. totalTime goes to total_time, and null fields
    // bind as SQL NULL.
    this.__insertionAdapterOfSeriesPosition = new w0.f_2<SeriesPosition>(__db) {
      @Override
      public String c() {
        // A row that conflicts on a unique or primary key is replaced by this one rather than
        // rejected.
        return "INSERT OR REPLACE INTO `seriesPosition` (`uid`,`portalUid`,`seriesId`,`seasonId`,`episodeId`,`position`,`total_time`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void e(final a1.f_2 stmt, final SeriesPosition value) {
        if (value.uid == null) {
          stmt.f.bindNull(1);
        } else {
          stmt.f.bindLong(1, value.uid);
        }
        if (value.portalUid == null) {
          stmt.f.bindNull(2);
        } else {
          stmt.f.bindLong(2, value.portalUid);
        }
        if (value.seriesId == null) {
          stmt.f.bindNull(3);
        } else {
          stmt.f.bindLong(3, value.seriesId);
        }
        if (value.seasonId == null) {
          stmt.f.bindNull(4);
        } else {
          stmt.f.bindLong(4, value.seasonId);
        }
        if (value.episodeId == null) {
          stmt.f.bindNull(5);
        } else {
          stmt.f.bindLong(5, value.episodeId);
        }
        if (value.position == null) {
          stmt.f.bindNull(6);
        } else {
          stmt.f.bindLong(6, value.position);
        }
        if (value.totalTime == null) {
          stmt.f.bindNull(7);
        } else {
          stmt.f.bindLong(7, value.totalTime);
        }
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  @Override
  public hb.b_2<SeriesPosition> observe(long portalUid, int seriesId, int seasonId,
      int episodeId) {
    // A row must match all four keys. The binds at positions 1 to 4 follow the placeholder order
    // in this string.
    final String _sql = "SELECT * FROM seriesPosition WHERE portalUid= ? AND seriesId= ? AND seasonId= ? AND episodeId= ?";
    final int _argCount = 4;
    final j_2 _statement = j_2.a(_sql, _argCount);
    int _argIndex = 1;
    _statement.b(_argIndex, portalUid);
    _argIndex = 2;
    _statement.b(_argIndex, seriesId);
    _argIndex = 3;
    _statement.b(_argIndex, seasonId);
    _argIndex = 4;
    _statement.b(_argIndex, episodeId);
    return w0.c_2.a(__db, false, new String[] {"seriesPosition"}, new Callable<SeriesPosition>() {
      @Override
      public SeriesPosition call() throws Exception {
        final Cursor _cursor = y0.b_2.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = b.f_2.h(_cursor, "uid");
          // The column is named portalUid here, while the history table keys on userId.
          final int _cursorIndexOfPortalUid = b.f_2.h(_cursor, "portalUid");
          final int _cursorIndexOfSeriesId = b.f_2.h(_cursor, "seriesId");
          final int _cursorIndexOfSeasonId = b.f_2.h(_cursor, "seasonId");
          final int _cursorIndexOfEpisodeId = b.f_2.h(_cursor, "episodeId");
          final int _cursorIndexOfPosition = b.f_2.h(_cursor, "position");
          // The column is total_time in the table and totalTime on the model.
          final int _cursorIndexOfTotalTime = b.f_2.h(_cursor, "total_time");
          final SeriesPosition _result;
          // Only the first matching row is mapped. With no match the result is null.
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
          // Closed in finally so a failing column read still releases the cursor.
          _cursor.close();
        }
      }

      // call() reuses _statement on each run, so the statement is released only here, not after a
      // read.
      @Override
      public void finalize() {
        _statement.n();
      }
    });
  }

  @Override
  public Object insert(final SeriesPosition seriesPosition, final oa.d_2<? super l_2> continuation) {
    return w0.c_2.b(__db, true, new Callable<l_2>() {
      @Override
      public l_2 call() throws Exception {
        __db.c();
        try {
          __insertionAdapterOfSeriesPosition.f(seriesPosition);
          // Reached only if the adapter's write didn't throw. The finally block runs in both
          // cases.
          __db.k();
          return l_2.a;
        } finally {
          __db.f();
        }
      }
    }, continuation);
  }

  @Override
  public Object getBySeason(final int seasonId, final int seriesId,
      final oa.d_2<? super List<SeriesPosition>> continuation) {
    // portalUid is not filtered, so rows of every portalUid for this season and series come back
    // together.
    final String _sql = "SELECT * FROM seriesPosition WHERE seasonId= ? AND seriesId= ?";
    final int _argCount = 2;
    final j_2 _statement = j_2.a(_sql, _argCount);
    int _argIndex = 1;
    // Placeholder 1 is seasonId and 2 is seriesId, matching the WHERE order rather than the order
    // in observe.
    _statement.b(_argIndex, seasonId);
    _argIndex = 2;
    _statement.b(_argIndex, seriesId);
    return w0.c_2.b(__db, false, new Callable<List<SeriesPosition>>() {
      @Override
      public List<SeriesPosition> call() throws Exception {
        final Cursor _cursor = y0.b_2.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = b.f_2.h(_cursor, "uid");
          final int _cursorIndexOfPortalUid = b.f_2.h(_cursor, "portalUid");
          final int _cursorIndexOfSeriesId = b.f_2.h(_cursor, "seriesId");
          final int _cursorIndexOfSeasonId = b.f_2.h(_cursor, "seasonId");
          final int _cursorIndexOfEpisodeId = b.f_2.h(_cursor, "episodeId");
          final int _cursorIndexOfPosition = b.f_2.h(_cursor, "position");
          final int _cursorIndexOfTotalTime = b.f_2.h(_cursor, "total_time");
          // With no matching rows this stays an empty list, never null.
          final List<SeriesPosition> _result = new ArrayList<SeriesPosition>(_cursor.getCount());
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
          _cursor.close();
          // Released in finally after this one read, unlike observe, which defers it to finalize.
          // This callable is therefore single-use.
          _statement.n();
        }
      }
    }, continuation);
  }
}
