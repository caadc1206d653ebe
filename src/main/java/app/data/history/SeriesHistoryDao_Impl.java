package app.data.history;

import android.database.Cursor;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.model.SeriesHistory;

import la.l_2;

import w0.j_2;

@SuppressWarnings({"unchecked", "deprecation", "CanBeFinal"})
public final class SeriesHistoryDao_Impl implements SeriesHistoryDao {
  public final w0.h_2 __db;

  public final w0.f_2<SeriesHistory> __insertionAdapterOfSeriesHistory;

  public final w0.e_2<SeriesHistory> __updateAdapterOfSeriesHistory;

  public SeriesHistoryDao_Impl(final w0.h_2 __db) {
    this.__db = __db;
    // The five placeholders are bound in the order of the column list in c(). A null field is
    // bound as SQL NULL rather than skipped.
    this.__insertionAdapterOfSeriesHistory = new w0.f_2<SeriesHistory>(__db) {
      @Override
      public String c() {
        // With OR REPLACE, a row that conflicts on a unique or primary key is deleted and this one
        // is written in its place.
        return "INSERT OR REPLACE INTO `seriesHistory` (`uid`,`userId`,`seriesId`,`seasonId`,`episodeId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void e(final a1.f_2 stmt, final SeriesHistory value) {
        if (value.uid == null) {
          stmt.f.bindNull(1);
        } else {
          stmt.f.bindLong(1, value.uid);
        }
        if (value.userId == null) {
          stmt.f.bindNull(2);
        } else {
          stmt.f.bindLong(2, value.userId);
        }
        if (value.seriesId == null) {
          stmt.f.bindNull(3);
        } else {
          stmt.f.bindLong(3, value.seriesId);
        }
        // seasonNumber is stored in the seasonId column and episodeNumber in episodeId, both as
        // text. observe reads them back with the same pairing, so a rename must change both sides.
        if (value.seasonNumber == null) {
          stmt.f.bindNull(4);
        } else {
          stmt.f.bindString(4, value.seasonNumber);
        }
        if (value.episodeNumber == null) {
          stmt.f.bindNull(5);
        } else {
          stmt.f.bindString(5, value.episodeNumber);
        }
      }
    };
    new AtomicBoolean(false);
    this.__updateAdapterOfSeriesHistory = new w0.e_2<SeriesHistory>(__db) {
      @Override
      public String c() {
        // Placeholder 6 is the WHERE uid. With a null uid, "uid = NULL" matches no row, so nothing
        // is updated.
        return "UPDATE OR REPLACE `seriesHistory` SET `uid` = ?,`userId` = ?,`seriesId` = ?,`seasonId` = ?,`episodeId` = ? WHERE `uid` = ?";
      }

      @Override
      public void e(final a1.f_2 stmt, final SeriesHistory value) {
        if (value.uid == null) {
          stmt.f.bindNull(1);
        } else {
          stmt.f.bindLong(1, value.uid);
        }
        if (value.userId == null) {
          stmt.f.bindNull(2);
        } else {
          stmt.f.bindLong(2, value.userId);
        }
        if (value.seriesId == null) {
          stmt.f.bindNull(3);
        } else {
          stmt.f.bindLong(3, value.seriesId);
        }
        if (value.seasonNumber == null) {
          stmt.f.bindNull(4);
        } else {
          stmt.f.bindString(4, value.seasonNumber);
        }
        if (value.episodeNumber == null) {
          stmt.f.bindNull(5);
        } else {
          stmt.f.bindString(5, value.episodeNumber);
        }
        // uid is bound a second time here, for the WHERE clause. Positions 1 to 5 set the columns.
        if (value.uid == null) {
          stmt.f.bindNull(6);
        } else {
          stmt.f.bindLong(6, value.uid);
        }
      }
    };
  }

  @Override
  public Object insert(final SeriesHistory seriesHistory, final oa.d_2<? super l_2> continuation) {
    return w0.c_2.b(__db, true, new Callable<l_2>() {
      @Override
      public l_2 call() throws Exception {
        __db.c();
        try {
          __insertionAdapterOfSeriesHistory.f(seriesHistory);
          // __db.k() is reached only if the adapter's write didn't throw. __db.f() runs in finally
          // either way.
          __db.k();
          return l_2.a;
        } finally {
          __db.f();
        }
      }
    }, continuation);
  }

  @Override
  public hb.b_2<SeriesHistory> observe(long userId, String seriesId) {
    final String _sql = "SELECT * FROM seriesHistory WHERE userId= ? AND seriesId= ?";
    final int _argCount = 2;
    final j_2 _statement = j_2.a(_sql, _argCount);
    int _argIndex = 1;
    _statement.b(_argIndex, userId);
    _argIndex = 2;
    _statement.k(_argIndex, seriesId);
    return w0.c_2.a(__db, false, new String[] {"seriesHistory"}, new Callable<SeriesHistory>() {
      @Override
      public SeriesHistory call() throws Exception {
        final Cursor _cursor = y0.b_2.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = b.f_2.h(_cursor, "uid");
          final int _cursorIndexOfUserId = b.f_2.h(_cursor, "userId");
          final int _cursorIndexOfSeriesId = b.f_2.h(_cursor, "seriesId");
          final int _cursorIndexOfSeasonNumber = b.f_2.h(_cursor, "seasonId");
          final int _cursorIndexOfEpisodeNumber = b.f_2.h(_cursor, "episodeId");
          final SeriesHistory _result;
          // Only the first matching row is mapped. With no match the result is null.
          if(_cursor.moveToFirst()) {
            final Long _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            }
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final Integer _tmpSeriesId;
            if (_cursor.isNull(_cursorIndexOfSeriesId)) {
              _tmpSeriesId = null;
            } else {
              _tmpSeriesId = _cursor.getInt(_cursorIndexOfSeriesId);
            }
            final String _tmpSeasonNumber;
            // No isNull check is needed, since an Android cursor returns null from getString for a
            // NULL column.
            _tmpSeasonNumber = _cursor.getString(_cursorIndexOfSeasonNumber);
            final String _tmpEpisodeNumber;
            _tmpEpisodeNumber = _cursor.getString(_cursorIndexOfEpisodeNumber);
            _result = new SeriesHistory(_tmpUid,_tmpUserId,_tmpSeriesId,_tmpSeasonNumber,_tmpEpisodeNumber);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so a read that throws still releases the cursor.
          _cursor.close();
        }
      }

      // call() reads from _statement every time it runs, so the statement is released here rather
      // than after a single read.
      @Override
      public void finalize() {
        _statement.n();
      }
    });
  }

  @Override
  public Object update(final SeriesHistory seriesHistory, final oa.d_2<? super l_2> continuation) {
    return w0.c_2.b(__db, true, new Callable<l_2>() {
      @Override
      public l_2 call() throws Exception {
        __db.c();
        try {
          __updateAdapterOfSeriesHistory.f(seriesHistory);
          // Reached only when the update didn't throw. The finally block runs either way.
          __db.k();
          return l_2.a;
        } finally {
          __db.f();
        }
      }
    }, continuation);
  }
}
