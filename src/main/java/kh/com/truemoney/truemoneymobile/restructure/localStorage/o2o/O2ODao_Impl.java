/*
 * Room data access for the O2O table, which this code treats as a single-row store. insert writes
 * with INSERT OR REPLACE, get reads only the first row, and deleteAll empties the table from a
 * coroutine. All three use the shared RoomDatabase handle and run their writes inside a
 * transaction. The insertion adapter and the delete statement are built once in the constructor
 * and reused by every call.
 */
package kh.com.truemoney.truemoneymobile.restructure.localStorage.o2o;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kh.com.truemoney.truemoneymobile.restructure.common.model.O2OResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class O2ODao_Impl implements O2ODao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<O2OResponse.O2O> __insertionAdapterOfO2O;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public O2ODao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfO2O = new EntityInsertionAdapter<O2OResponse.O2O>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL instead of 0, so such a row takes a key chosen by
        // SQLite; any other id replaces the existing row with that id.
        return "INSERT OR REPLACE INTO `O2O` (`id`,`is_enable`,`game_icon`,`game_url`,`ticket_count`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, O2OResponse.O2O value) {
        stmt.bindLong(1, value.getId());
        // The boolean is stored as 1 or 0, and get() reads any non-zero value back as true.
        final int _tmp = value.isEnable() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // Null strings are bound explicitly as SQL NULL, because bindString does not accept a null
        // value.
        if (value.getGameIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGameIcon());
        }
        if (value.getGameUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGameUrl());
        }
        stmt.bindLong(5, value.getTicketCount());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM O2O";
        return _query;
      }
    };
  }

  @Override
  public void insert(final O2OResponse.O2O o2o) {
    // Blocking call: Room rejects it while a suspending transaction is open on this thread. The
    // transaction commits only if the insert returns without throwing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfO2O.insert(o2o);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    // The true flag tells Room this work runs in a transaction; the suspend result is delivered
    // through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired on each call and released in finally, so it is returned
        // to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public O2OResponse.O2O get() {
    // With several rows, LIMIT 1 returns one of them in SQLite's unspecified order; an empty table
    // makes get() return null.
    final String _sql = "SELECT * FROM O2O LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so a missing column throws rather than reading the wrong
      // field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enable");
      final int _cursorIndexOfGameIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "game_icon");
      final int _cursorIndexOfGameUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "game_url");
      final int _cursorIndexOfTicketCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_count");
      final O2OResponse.O2O _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpIsEnable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEnable);
        _tmpIsEnable = _tmp != 0;
        final String _tmpGameIcon;
        if (_cursor.isNull(_cursorIndexOfGameIcon)) {
          _tmpGameIcon = null;
        } else {
          _tmpGameIcon = _cursor.getString(_cursorIndexOfGameIcon);
        }
        final String _tmpGameUrl;
        if (_cursor.isNull(_cursorIndexOfGameUrl)) {
          _tmpGameUrl = null;
        } else {
          _tmpGameUrl = _cursor.getString(_cursorIndexOfGameUrl);
        }
        final int _tmpTicketCount;
        _tmpTicketCount = _cursor.getInt(_cursorIndexOfTicketCount);
        _result = new O2OResponse.O2O(_tmpId,_tmpIsEnable,_tmpGameIcon,_tmpGameUrl,_tmpTicketCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query object are released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Room uses this list; the DAO relies on no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
