/*
 * Room implementation of RecentQRDao over the RecentQR table. The writes insertQR, delete and
 * deleteAllRecentQR are suspend calls that run their statement inside a transaction through
 * CoroutinesRoom. getAll and getRecentQRByAccountAndCurrency block the calling thread, while
 * getOldestRecentQR and getRecordsCount suspend and can be cancelled. Every entity read maps rows
 * through one converter. The two ordered queries sort on created_at in opposite directions: newest
 * first for getAll, oldest first for the single-row lookup.
 */
package kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
public final class RecentQRDao_Impl implements RecentQRDao {
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so an entity whose id matches a stored row overwrites it.
  private final EntityInsertionAdapter<RecentQR> __insertionAdapterOfRecentQR;

  private final EntityDeletionOrUpdateAdapter<RecentQR> __deletionAdapterOfRecentQR;

  // One DELETE statement compiled once and borrowed for each deleteAllRecentQR call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecentQR;

  public RecentQRDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentQR = new EntityInsertionAdapter<RecentQR>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a zero id counts as unset.
        return "INSERT OR REPLACE INTO `RecentQR` (`id`,`account`,`full_name`,`color`,`tag_name`,`partner_id`,`partner_type`,`biller_name`,`biller_name_kh`,`currency`,`qr_code`,`image_url`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecentQR entity) {
        statement.bindLong(1, entity.getId());
        // Every string column is bound with bindString and no null branch, so each of these
        // getters must return non-null or the insert throws.
        statement.bindString(2, entity.getAccount());
        statement.bindString(3, entity.getFullName());
        statement.bindString(4, entity.getColor());
        statement.bindString(5, entity.getTagName());
        statement.bindString(6, entity.getPartnerId());
        statement.bindString(7, entity.getPartnerType());
        statement.bindString(8, entity.getBillerName());
        statement.bindString(9, entity.getBillerNameKh());
        statement.bindString(10, entity.getCurrency());
        statement.bindString(11, entity.getQrCode());
        statement.bindString(12, entity.getImageUrl());
        statement.bindString(13, entity.getCreatedAt());
      }
    };
    this.__deletionAdapterOfRecentQR = new EntityDeletionOrUpdateAdapter<RecentQR>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on id alone: an entity with id 7 removes row 7 whatever its other fields hold,
        // and an unknown id deletes nothing.
        return "DELETE FROM `RecentQR` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecentQR entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAllRecentQR = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM RecentQR";
        return _query;
      }
    };
  }

  @Override
  public Object insertQR(final RecentQR qr, final Continuation<? super Unit> $completion) {
    // true selects a transaction, so the callable runs on Room's transaction executor and the
    // caller suspends until it commits or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecentQR.insert(qr);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final RecentQR qr, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows were deleted; that count is not passed on.
          __deletionAdapterOfRecentQR.handle(qr);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllRecentQR(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecentQR.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released in finally after endTransaction, so a failing delete still returns the
          // statement.
          __preparedStmtOfDeleteAllRecentQR.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public List<RecentQR> getAll(final int limit) {
    // created_at is bound and read as text, so this is string order; newest first holds only when
    // the stored format sorts as text in time order.
    final String _sql = "SELECT * FROM RecentQR ORDER BY created_at DESC LIMIT ? OFFSET 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite treats a negative LIMIT as no limit, and 0 yields an empty list.
    _statement.bindLong(1, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized from the cursor's row count.
      final List<RecentQR> _result = new ArrayList<RecentQR>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_RecentQR(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RecentQR getRecentQRByAccountAndCurrency(final String account, final String currency) {
    // There is no ORDER BY: if several rows share account and currency, the first row the cursor
    // yields is returned, and no match gives null.
    final String _sql = "SELECT * FROM RecentQR WHERE account = ? AND currency = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Both arguments must be non-null, since they are bound with bindString.
    _statement.bindString(1, account);
    _statement.bindString(2, currency);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __entityCursorConverter_RecentQR(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getOldestRecentQR(final Continuation<? super RecentQR> $completion) {
    final String _sql = "SELECT * FROM RecentQR ORDER BY created_at ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction, so this runs as a plain read on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RecentQR>() {
      @Override
      public RecentQR call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? __entityCursorConverter_RecentQR(_cursor) : null;
        } finally {
          _cursor.close();
          // The statement is acquired outside the callable but released inside it, after its
          // single use.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getRecordsCount(final Continuation<? super Integer> $completion) {
    // COUNT(account) skips rows with a NULL account; rows written by insertQR always have one,
    // since it binds account with bindString.
    final String _sql = "SELECT COUNT(account) FROM RecentQR";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT returns one row even for an empty table, giving 0; the fallback 0 covers a
          // cursor with no row.
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reads all thirteen columns by name, in the order of the RecentQR constructor, using getString
  // without null checks.
  private RecentQR __entityCursorConverter_RecentQR(@NonNull final Cursor _cursor) {
    return new RecentQR(
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "account")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "full_name")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "color")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "tag_name")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "partner_type")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "biller_name")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "biller_name_kh")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "currency")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "qr_code")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "image_url")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "created_at")));
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
