/*
 * Saves and watches playback positions for single video items in the vodPosition table through
 * Room. insert() writes one row with INSERT OR REPLACE inside a transaction on Room's coroutine
 * executor, using the insertion adapter built in the constructor. observe() binds a video id and a
 * user id once into a pooled query. It returns a Flow that re-runs that query whenever vodPosition
 * changes and emits the first matching row or null.
 */
package app.data.history;

import android.database.Cursor;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.model.VodPosition;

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
public final class VodPositionDao_Impl implements VodPositionDao {
  public final RoomDatabase __db;

  // Reused by every insert(); vodId is bound as text and the other four fields as integers, each
  // as SQL NULL when absent.
  public final EntityInsertionAdapter<VodPosition> __insertionAdapterOfVodPosition;

  public VodPositionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVodPosition = new EntityInsertionAdapter<VodPosition>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts with an existing row on a uniqueness constraint replaces that row
        // rather than failing the insert.
        return "INSERT OR REPLACE INTO `vodPosition` (`uid`,`userId`,`vodId`,`position`,`total_time`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final VodPosition value) {
        if (value.uid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.uid);
        }
        if (value.userId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.userId);
        }
        if (value.vodId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.vodId);
        }
        if (value.position == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.position);
        }
        if (value.totalTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.totalTime);
        }
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  @Override
  public Object insert(final VodPosition vodPosition, final Continuation<? super Unit> continuation) {
    // The true flag runs the work in a transaction; callers suspend through the Continuation until
    // the write ends.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfVodPosition.insert(vodPosition);
          // Reached only if the write didn't throw. __db.endTransaction() in finally runs either way.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<VodPosition> observe(String vodId, long userId) {
    final String _sql = "SELECT * FROM vodPosition WHERE vodId= ? and userId= ? ";
    final int _argCount = 2;
    // Reused for every re-run of the Flow and returned to the pool only in finalize().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, vodId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // Any write to vodPosition re-runs call(), so each insert() for this video and user reaches
    // collectors of this Flow.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"vodPosition"}, new Callable<VodPosition>() {
      @Override
      public VodPosition call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfVodId = CursorUtil.getColumnIndexOrThrow(_cursor, "vodId");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_time");
          final VodPosition _result;
          // Only the first match is mapped; with none the Flow emits null, for example before any
          // position is saved for this vodId and userId.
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
            final String _tmpVodId;
            // vodId is read with getString and no isNull check, unlike the numeric columns.
            _tmpVodId = _cursor.getString(_cursorIndexOfVodId);
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              // position and total_time are read with getInt, although insert() binds them with
              // bindLong.
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final Integer _tmpTotalTime;
            if (_cursor.isNull(_cursorIndexOfTotalTime)) {
              _tmpTotalTime = null;
            } else {
              _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
            }
            _result = new VodPosition(_tmpUid,_tmpUserId,_tmpVodId,_tmpPosition,_tmpTotalTime);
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
}
