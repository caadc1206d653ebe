package app.data.history;

import android.database.Cursor;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.model.VodPosition;

import la.l_2;

import w0.j_2;

@SuppressWarnings({"unchecked", "deprecation", "CanBeFinal"})
public final class VodPositionDao_Impl implements VodPositionDao {
  public final w0.h_2 __db;

  public final w0.f_2<VodPosition> __insertionAdapterOfVodPosition;

  public VodPositionDao_Impl(final w0.h_2 __db) {
    this.__db = __db;
    // Five placeholders, bound in column order. vodId is bound as text, and null fields bind as
    // SQL NULL.
    this.__insertionAdapterOfVodPosition = new w0.f_2<VodPosition>(__db) {
      @Override
      public String c() {
        // A row that conflicts on a unique or primary key is replaced by this one.
        return "INSERT OR REPLACE INTO `vodPosition` (`uid`,`userId`,`vodId`,`position`,`total_time`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void e(final a1.f_2 stmt, final VodPosition value) {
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
        if (value.vodId == null) {
          stmt.f.bindNull(3);
        } else {
          stmt.f.bindString(3, value.vodId);
        }
        if (value.position == null) {
          stmt.f.bindNull(4);
        } else {
          stmt.f.bindLong(4, value.position);
        }
        if (value.totalTime == null) {
          stmt.f.bindNull(5);
        } else {
          stmt.f.bindLong(5, value.totalTime);
        }
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  @Override
  public Object insert(final VodPosition vodPosition, final oa.d_2<? super l_2> continuation) {
    return w0.c_2.b(__db, true, new Callable<l_2>() {
      @Override
      public l_2 call() throws Exception {
        __db.c();
        try {
          __insertionAdapterOfVodPosition.f(vodPosition);
          // Reached only if the write didn't throw. __db.f() in finally runs either way.
          __db.k();
          return l_2.a;
        } finally {
          __db.f();
        }
      }
    }, continuation);
  }

  @Override
  public hb.b_2<VodPosition> observe(String vodId, long userId) {
    final String _sql = "SELECT * FROM vodPosition WHERE vodId= ? and userId= ? ";
    final int _argCount = 2;
    final j_2 _statement = j_2.a(_sql, _argCount);
    int _argIndex = 1;
    // vodId fills placeholder 1 as text and userId placeholder 2, following the WHERE order.
    _statement.k(_argIndex, vodId);
    _argIndex = 2;
    _statement.b(_argIndex, userId);
    return w0.c_2.a(__db, false, new String[] {"vodPosition"}, new Callable<VodPosition>() {
      @Override
      public VodPosition call() throws Exception {
        final Cursor _cursor = y0.b_2.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = b.f_2.h(_cursor, "uid");
          final int _cursorIndexOfUserId = b.f_2.h(_cursor, "userId");
          final int _cursorIndexOfVodId = b.f_2.h(_cursor, "vodId");
          final int _cursorIndexOfPosition = b.f_2.h(_cursor, "position");
          final int _cursorIndexOfTotalTime = b.f_2.h(_cursor, "total_time");
          final VodPosition _result;
          // Only the first matching row is used. No match yields null.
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
            // No isNull check: getString gives null for a NULL column, so vodId may come back
            // null.
            _tmpVodId = _cursor.getString(_cursorIndexOfVodId);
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
            _result = new VodPosition(_tmpUid,_tmpUserId,_tmpVodId,_tmpPosition,_tmpTotalTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so a failing read still releases the cursor.
          _cursor.close();
        }
      }

      // call() reuses _statement on each run, so the statement is released only here.
      @Override
      public void finalize() {
        _statement.n();
      }
    });
  }
}
