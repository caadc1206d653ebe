/*
 * Stores and watches one viewing-history row per user and series in the seriesHistory table
 * through Room. The constructor builds two statement adapters over the shared RoomDatabase.
 * insert() runs the INSERT OR REPLACE adapter and update() runs the UPDATE OR REPLACE adapter,
 * each inside its own transaction on Room's coroutine executor. observe() binds its two keys once
 * into a pooled query and returns a Flow that re-runs that query whenever seriesHistory changes,
 * emitting the first matching row or null. The entity's seasonNumber and episodeNumber fields are
 * stored as text in the seasonId and episodeId columns.
 */
package app.data.history;

import android.database.Cursor;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.model.SeriesHistory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation", "CanBeFinal"})
public final class SeriesHistoryDao_Impl implements SeriesHistoryDao {
  // Shared by both adapters and by observe(); every read and write in this DAO goes through this
  // one database.
  public final RoomDatabase __db;

  // Built once in the constructor and reused for every insert(); the adapter prepares the SQL from
  // createQuery() and fills it through bind().
  public final EntityInsertionAdapter<SeriesHistory> __insertionAdapterOfSeriesHistory;

  // Used only by update(); handle() runs the UPDATE for the given entity and finds the target row
  // by its uid.
  public final EntityDeletionOrUpdateAdapter<SeriesHistory> __updateAdapterOfSeriesHistory;

  public SeriesHistoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The five placeholders are bound in the order of the column list in createQuery(). A null field is
    // bound as SQL NULL rather than skipped.
    this.__insertionAdapterOfSeriesHistory = new EntityInsertionAdapter<SeriesHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `seriesHistory` (`uid`,`userId`,`seriesId`,`seasonId`,`episodeId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final SeriesHistory value) {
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
        if (value.seriesId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.seriesId);
        }
        // seasonNumber and episodeNumber are strings that land in the seasonId and episodeId
        // columns by position, so the column list and this binding order must change together.
        if (value.seasonNumber == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.seasonNumber);
        }
        if (value.episodeNumber == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.episodeNumber);
        }
      }
    };
    new AtomicBoolean(false);
    this.__updateAdapterOfSeriesHistory = new EntityDeletionOrUpdateAdapter<SeriesHistory>(__db) {
      @Override
      public String createQuery() {
        // Six placeholders: the first five set every column and the sixth repeats uid in the WHERE
        // clause. If the new values clash with another row on a uniqueness constraint, OR REPLACE
        // deletes that other row instead of failing.
        return "UPDATE OR REPLACE `seriesHistory` SET `uid` = ?,`userId` = ?,`seriesId` = ?,`seasonId` = ?,`episodeId` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final SeriesHistory value) {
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
        if (value.seriesId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.seriesId);
        }
        if (value.seasonNumber == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.seasonNumber);
        }
        if (value.episodeNumber == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.episodeNumber);
        }
        // uid is bound twice, once for SET and once for WHERE. With a null uid the WHERE becomes
        // uid = NULL, which SQL never treats as true, so no row is updated.
        if (value.uid == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.uid);
        }
      }
    };
  }

  @Override
  public Object insert(final SeriesHistory seriesHistory, final Continuation<? super Unit> continuation) {
    // The true flag runs the work in a transaction; the Object return and the Continuation let
    // Kotlin callers suspend until the write ends.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSeriesHistory.insert(seriesHistory);
          // __db.setTransactionSuccessful() is reached only if the adapter's write didn't throw. __db.endTransaction() runs in finally
          // either way.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<SeriesHistory> observe(long userId, String seriesId) {
    // userId is bound as a long and seriesId as text, in the order the placeholders appear.
    final String _sql = "SELECT * FROM seriesHistory WHERE userId= ? AND seriesId= ?";
    final int _argCount = 2;
    // The pooled query is bound once here and reused for every Flow emission; only finalize()
    // below returns it to the pool, not each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindString(_argIndex, seriesId);
    // Listening on seriesHistory means any write to that table, including insert() and update(),
    // re-runs call() and emits a fresh value.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"seriesHistory"}, new Callable<SeriesHistory>() {
      @Override
      public SeriesHistory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name and a missing one throws, so the reads below don't depend on
          // the SELECT * column order.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
          final int _cursorIndexOfSeasonNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
          final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final SeriesHistory _result;
          // Only the first matching row is mapped; with no match the Flow emits null. For example,
          // two rows for user 7 and series "12" yield only the one the cursor returns first.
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
              // seriesId is read as an int, though both adapters bind it with bindLong.
              _tmpSeriesId = _cursor.getInt(_cursorIndexOfSeriesId);
            }
            final String _tmpSeasonNumber;
            // The two text columns are read with getString and no isNull check, unlike the numeric
            // columns above.
            _tmpSeasonNumber = _cursor.getString(_cursorIndexOfSeasonNumber);
            final String _tmpEpisodeNumber;
            _tmpEpisodeNumber = _cursor.getString(_cursorIndexOfEpisodeNumber);
            _result = new SeriesHistory(_tmpUid,_tmpUserId,_tmpSeriesId,_tmpSeasonNumber,_tmpEpisodeNumber);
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
  public Object update(final SeriesHistory seriesHistory, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If handle() throws, setTransactionSuccessful() is skipped and endTransaction() rolls
          // the update back.
          __updateAdapterOfSeriesHistory.handle(seriesHistory);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
