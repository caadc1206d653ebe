/*
 * Implements the server DAO on Room. Adapters built once in the constructor hold the SQL for
 * insert, update, delete and delete-by-id, and bindServer fills the eight column slots that insert
 * and update share. Every write goes through write, which runs it inside a transaction through
 * Room's coroutine helper and suspends the caller. Reads return Flows over the xstreamServer table
 * that rerun their query whenever that table changes, and readServers turns a cursor into
 * XstreamServer objects. Each read statement is acquired once per Flow and released in finalize.
 */
package app.data.history;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.model.XstreamServer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation", "CanBeFinal"})
public final class XstreamServerDao_Impl implements XstreamServerDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<XstreamServer> __insertionAdapterOfXstreamServer;

  public final EntityDeletionOrUpdateAdapter<XstreamServer> __deletionAdapterOfXstreamServer;

  public final EntityDeletionOrUpdateAdapter<XstreamServer> __updateAdapterOfXstreamServer;

  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public XstreamServerDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, an item whose uid already exists overwrites that row instead of
    // failing.
    this.__insertionAdapterOfXstreamServer = new EntityInsertionAdapter<XstreamServer>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `xstreamServer` (`uid`,`name`,`url`,`username`,`password`,`path`,`finalUrl`,`isActive`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final XstreamServer value) {
        bindServer(stmt, value);
      }
    };
    // Deletion matches on uid alone, and the item's other fields are ignored. A null uid binds
    // NULL, which `uid = ?` never matches, so nothing is deleted.
    this.__deletionAdapterOfXstreamServer = new EntityDeletionOrUpdateAdapter<XstreamServer>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `xstreamServer` WHERE `uid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final XstreamServer value) {
        if (value.uid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.uid);
        }
      }
    };
    // There are nine slots. Slots 1 to 8 set the columns through bindServer, and slot 9 is the
    // WHERE key, bound from the same uid. OR REPLACE lets a key conflict overwrite the other row
    // instead of aborting.
    this.__updateAdapterOfXstreamServer = new EntityDeletionOrUpdateAdapter<XstreamServer>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `xstreamServer` SET `uid` = ?,`name` = ?,`url` = ?,`username` = ?,`password` = ?,`path` = ?,`finalUrl` = ?,`isActive` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final XstreamServer value) {
        bindServer(stmt, value);
        if (value.uid == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.uid);
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM xstreamServer WHERE uid = ?";
      }
    };
  }

  // The slot order must match the INSERT column list and the first eight SET columns of the
  // UPDATE: uid is 1, the six text columns are 2 to 7, and isActive is 8.
  private static void bindServer(final SupportSQLiteStatement stmt, final XstreamServer value) {
    if (value.uid == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.uid);
    }
    // The array order gives the slot, so _i 0 (name) goes to slot 2 and _i 5 (finalUrl) goes to
    // slot 7.
    final String[] _texts = {value.name, value.url, value.username, value.password, value.path, value.finalUrl};
    for (int _i = 0; _i < _texts.length; _i++) {
      if (_texts[_i] == null) {
        stmt.bindNull(_i + 2);
      } else {
        stmt.bindString(_i + 2, _texts[_i]);
      }
    }
    // The Boolean is stored as an integer: true is 1, false is 0, and null stays NULL. readServers
    // maps it back with != 0.
    if (value.isActive == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindLong(8, value.isActive ? 1 : 0);
    }
  }

  // The work is handed to Room's coroutine helper, which suspends the caller until the callable
  // completes. The Object return follows Kotlin's suspend calling convention.
  private Object write(final Runnable _write, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If _write throws, setTransactionSuccessful is skipped and endTransaction rolls back, and
        // the exception reaches the suspended caller.
        __db.beginTransaction();
        try {
          _write.run();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final XstreamServer item, final Continuation<? super Unit> continuation) {
    return write(() -> __insertionAdapterOfXstreamServer.insert(item), continuation);
  }

  @Override
  public Object update(final XstreamServer item, final Continuation<? super Unit> continuation) {
    // The affected count from handle is discarded. An item whose uid matches no row changes
    // nothing and raises no error.
    return write(() -> __updateAdapterOfXstreamServer.handle(item), continuation);
  }

  @Override
  public Object delete(final XstreamServer item, final Continuation<? super Unit> continuation) {
    // This uses the uid-only DELETE above, so an unsaved item with a null uid removes nothing.
    return write(() -> __deletionAdapterOfXstreamServer.handle(item), continuation);
  }

  @Override
  public Object deleteById(final long uid, final Continuation<? super Unit> continuation) {
    return write(() -> {
      // The shared statement is acquired for each call and released in finally, so a failed delete
      // still returns it for reuse.
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
      _stmt.bindLong(1, uid);
      try {
        // A uid with no row deletes zero rows and raises no error.
        _stmt.executeUpdateDelete();
      } finally {
        __preparedStmtOfDeleteById.release(_stmt);
      }
    }, continuation);
  }

  @Override
  public Flow<List<XstreamServer>> observeAll() {
    // The statement is acquired once when the Flow is built, and every re-query reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM xstreamServer", 0);
    // The table-name array tells Room which table's changes rerun call and emit a fresh list.
    // Passing false means the read runs without a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"xstreamServer"}, new Callable<List<XstreamServer>>() {
      @Override
      public List<XstreamServer> call() throws Exception {
        return readServers(_statement);
      }

      // Release happens only when the callable is garbage-collected, which returns the statement
      // to Room's pool.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<XstreamServer> observeById(final long uid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM xstreamServer WHERE uid = ?", 1);
    // The uid is bound once here, so it stays fixed for this Flow's whole life.
    _statement.bindLong(1, uid);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"xstreamServer"}, new Callable<XstreamServer>() {
      @Override
      public XstreamServer call() throws Exception {
        final List<XstreamServer> _result = readServers(_statement);
        // An empty result emits null, and otherwise the first row is emitted.
        return _result.isEmpty() ? null : _result.get(0);
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> observeCount() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM xstreamServer", 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"xstreamServer"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT(*) yields one row, and the empty or NULL checks fall back to 0.
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : 0;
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

  // Shared by observeAll and observeById. Columns are found by name, so the column order of SELECT
  // * does not matter, and a missing column throws.
  private List<XstreamServer> readServers(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfFinalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "finalUrl");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final List<XstreamServer> _result = new ArrayList<XstreamServer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // uid and isActive are read as boxed values, so a NULL column becomes null instead of 0 or
        // false.
        final Long _tmpUid = _cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getLong(_cursorIndexOfUid);
        // A stored 1 reads as true and 0 reads as false, and any other non-zero value also reads
        // as true.
        final Boolean _tmpIsActive = _cursor.isNull(_cursorIndexOfIsActive) ? null : _cursor.getInt(_cursorIndexOfIsActive) != 0;
        _result.add(new XstreamServer(_tmpUid, _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfUrl),
            _cursor.getString(_cursorIndexOfUsername), _cursor.getString(_cursorIndexOfPassword),
            _cursor.getString(_cursorIndexOfPath), _cursor.getString(_cursorIndexOfFinalUrl), _tmpIsActive));
      }
      return _result;
    } finally {
      // The cursor is closed even if building an object throws midway.
      _cursor.close();
    }
  }
}
