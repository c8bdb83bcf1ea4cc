/*
 * Stores HomeTopMenu rows in a Room SQLite table. insert writes a list and replaces rows on
 * conflict, getAll reads every row back into objects, and deleteAll empties the table as a
 * suspending coroutine call. The insert adapter and the shared delete statement are built once in
 * the constructor and reused on the same RoomDatabase for every call. insert and getAll block the
 * calling thread, while deleteAll runs inside its own transaction through CoroutinesRoom.
 */
package kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.topMenu;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeTopMenuDao_Impl implements HomeTopMenuDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HomeTopMenu> __insertionAdapterOfHomeTopMenu;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HomeTopMenuDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeTopMenu = new EntityInsertionAdapter<HomeTopMenu>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The eight placeholders match bind indexes 1 to 8 below. Through nullif, an id of 0 is
        // bound as NULL, so for an integer primary key SQLite assigns the next rowid. Any other id
        // that already exists has its row replaced because of OR REPLACE.
        return "INSERT OR REPLACE INTO `HomeTopMenu` (`id`,`title`,`titleKh`,`appLink`,`bannerId`,`logo`,`priority`,`badgeName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HomeTopMenu entity) {
        // The id is a primitive, so it is always bound and needs no null branch.
        statement.bindLong(1, entity.getId());
        // Each nullable column is bound with bindNull when its value is null, so a missing value
        // is stored as SQL NULL.
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getTitleKh() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitleKh());
        }
        if (entity.getAppLink() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAppLink());
        }
        if (entity.getBannerId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBannerId());
        }
        if (entity.getLogo() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLogo());
        }
        // priority is an Integer that is widened to long. A null priority is stored as NULL, not
        // 0.
        if (entity.getPriority() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getPriority());
        }
        if (entity.getBadgeName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBadgeName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM HomeTopMenu";
        return _query;
      }
    };
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    // The true flag makes Room run the callable on its transaction executor and resume the caller
    // through $completion when it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is shared between calls, so it must be released in the finally block or
        // later deletes cannot reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // Without this flag, endTransaction rolls the delete back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public List<HomeTopMenu> getAll() {
    final String _sql = "SELECT * FROM HomeTopMenu";
    // The query has no bind arguments, so the count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Prevents this blocking read from being called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name and throw if a column is missing. The loop
      // then reads by index and does not depend on the column order of SELECT *.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTitleKh = CursorUtil.getColumnIndexOrThrow(_cursor, "titleKh");
      final int _cursorIndexOfAppLink = CursorUtil.getColumnIndexOrThrow(_cursor, "appLink");
      final int _cursorIndexOfBannerId = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerId");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfBadgeName = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeName");
      // The list is presized to the row count. An empty table yields an empty list, never null.
      final List<HomeTopMenu> _result = new ArrayList<HomeTopMenu>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HomeTopMenu _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpTitleKh;
        if (_cursor.isNull(_cursorIndexOfTitleKh)) {
          _tmpTitleKh = null;
        } else {
          _tmpTitleKh = _cursor.getString(_cursorIndexOfTitleKh);
        }
        final String _tmpAppLink;
        if (_cursor.isNull(_cursorIndexOfAppLink)) {
          _tmpAppLink = null;
        } else {
          _tmpAppLink = _cursor.getString(_cursorIndexOfAppLink);
        }
        final String _tmpBannerId;
        if (_cursor.isNull(_cursorIndexOfBannerId)) {
          _tmpBannerId = null;
        } else {
          _tmpBannerId = _cursor.getString(_cursorIndexOfBannerId);
        }
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final Integer _tmpPriority;
        // NULL is checked first because getInt would turn it into 0. A stored NULL priority
        // therefore comes back as null.
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        }
        final String _tmpBadgeName;
        if (_cursor.isNull(_cursorIndexOfBadgeName)) {
          _tmpBadgeName = null;
        } else {
          _tmpBadgeName = _cursor.getString(_cursorIndexOfBadgeName);
        }
        _item = new HomeTopMenu(_tmpId,_tmpTitle,_tmpTitleKh,_tmpAppLink,_tmpBannerId,_tmpLogo,_tmpPriority,_tmpBadgeName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if building a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final List<HomeTopMenu> menuList) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction, so either every row is written or none is. If two
    // entries share a nonzero id, the later one replaces the earlier one.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomeTopMenu.insert(menuList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
