/*
 * Room implementation of FloatingButtonDao that stores FloatingButtonConfig rows. insert blocks
 * its caller and writes through an INSERT OR REPLACE adapter inside a transaction. deleteAll is a
 * suspend call that runs a shared DELETE statement through CoroutinesRoom. get reads one row back
 * into a config, or null for an empty table. Nullable text and boolean fields pass through
 * bindString and bindBoolean going in and through isNull checks coming out, so a null survives the
 * round trip rather than becoming false.
 */
package kh.com.truemoney.truemoneymobile.restructure.localStorage.floatingButton;

import android.database.Cursor;

import androidx.annotation.NonNull;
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

import kh.com.truemoney.truemoneymobile.ui.main.homepage.FloatingButtonConfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FloatingButtonDao_Impl implements FloatingButtonDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FloatingButtonConfig> __insertionAdapterOfFloatingButtonConfig;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FloatingButtonDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFloatingButtonConfig = new EntityInsertionAdapter<FloatingButtonConfig>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) stores NULL in the id when the entity's id is 0, so a zero id counts as
        // unset; a nonzero id such as 5 replaces any stored row with id 5.
        return "INSERT OR REPLACE INTO `FloatingButtonConfig` (`id`,`icon_url`,`is_enabled`,`button_title_kh`,`button_title`,`content_url`,`title`,`title_kh`,`is_title_enabled`,`number_ticket`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FloatingButtonConfig entity) {
        // Indices 1 to 10 follow the column list in createQuery; changing one without the other
        // binds values to the wrong columns.
        statement.bindLong(1, entity.getId());
        bindString(statement, 2, entity.getIconUrl());
        bindBoolean(statement, 3, entity.isEnabled());
        bindString(statement, 4, entity.getButtonTitleKh());
        bindString(statement, 5, entity.getButtonTitle());
        bindString(statement, 6, entity.getContentUrl());
        bindString(statement, 7, entity.getTitle());
        bindString(statement, 8, entity.getTitleKh());
        bindBoolean(statement, 9, entity.isTitleEnabled());
        // numberTicket is nullable; the null branch avoids unboxing a null Integer into bindLong.
        if (entity.getNumberTicket() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getNumberTicket());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM FloatingButtonConfig";
        return _query;
      }
    };
  }

  private static void bindString(SupportSQLiteStatement statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  // Encodes true as 1, false as 0 and null as NULL; get turns any nonzero value back into true.
  private static void bindBoolean(SupportSQLiteStatement statement, int index, Boolean value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindLong(index, value ? 1 : 0);
    }
  }

  @Override
  public void insert(final FloatingButtonConfig data) {
    // A Room check that rejects this blocking call while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFloatingButtonConfig.insert(data);
      // Marks the transaction for commit; if insert throws first, endTransaction in finally rolls
      // it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    // The true argument runs the callable inside a transaction on Room's coroutine executor, and
    // the call suspends until the delete finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The shared statement is handed back for reuse only after the transaction ends,
          // including when the delete throws.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public FloatingButtonConfig get() {
    // There is no ORDER BY, so when several rows exist the query does not fix which one comes
    // back.
    final String _sql = "SELECT * FROM FloatingButtonConfig LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty table gives null before any column lookup.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
      final int _cursorIndexOfIsTitleEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_title_enabled");
      final int _cursorIndexOfNumberTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "number_ticket");
      // A NULL column stays null instead of defaulting to false; otherwise 0 reads as false and 1
      // as true.
      final Boolean _tmpIsEnabled = _cursor.isNull(_cursorIndexOfIsEnabled) ? null : _cursor.getInt(_cursorIndexOfIsEnabled) != 0;
      final Boolean _tmpIsTitleEnabled = _cursor.isNull(_cursorIndexOfIsTitleEnabled) ? null : _cursor.getInt(_cursorIndexOfIsTitleEnabled) != 0;
      final Integer _tmpNumberTicket = _cursor.isNull(_cursorIndexOfNumberTicket) ? null : _cursor.getInt(_cursorIndexOfNumberTicket);
      return new FloatingButtonConfig(
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
          getString(_cursor, "icon_url"),
          _tmpIsEnabled,
          getString(_cursor, "button_title_kh"),
          getString(_cursor, "button_title"),
          getString(_cursor, "content_url"),
          getString(_cursor, "title"),
          getString(_cursor, "title_kh"),
          _tmpIsTitleEnabled,
          _tmpNumberTicket);
    } finally {
      // Runs on both the early null return and the normal return, closing the cursor and releasing
      // the query object.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks the column up by name on each call and throws if the table lacks it.
  private static String getString(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
