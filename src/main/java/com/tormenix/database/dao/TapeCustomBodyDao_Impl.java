/*
 * Stores and reads per-user custom body names, keyed by user and slot, in the tape_custom_body
 * table through a RoomDatabase passed in once. The constructor prepares one insert adapter and one
 * shared UPDATE statement, and the methods reuse them. Writes run in a database transaction that
 * commits only once setTransactionSuccessful is reached, so a thrown exception rolls the change
 * back. Reads bind their arguments into a pooled RoomSQLiteQuery and walk the cursor into
 * TapeCustomBody objects. They close the cursor and release the query in finally. Every blocking
 * method first checks that it is not running inside a suspending transaction.
 */
package com.tormenix.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.tormenix.database.daoEntity.TapeCustomBody;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TapeCustomBodyDao_Impl implements TapeCustomBodyDao {
  // The database that every statement and transaction here goes through. The same instance backs
  // the insert adapter and the shared UPDATE built in the constructor.
  private final RoomDatabase __db;

  // Insert helper that holds the INSERT OR REPLACE text and knows how to bind one TapeCustomBody.
  // Both insert overloads use it.
  private final EntityInsertionAdapter<TapeCustomBody> __insertionAdapterOfTapeCustomBody;

  // Cached UPDATE statement reused across modifyCustomName calls. Each acquire must be paired with
  // a release, or later calls keep compiling fresh statements.
  private final SharedSQLiteStatement __preparedStmtOfModifyCustomName;

  public TapeCustomBodyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTapeCustomBody = new EntityInsertionAdapter<TapeCustomBody>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so a new TapeCustomBody whose id is still 0
        // leaves the key for the database to fill. Any other id is written as given. OR REPLACE
        // means a row that clashes on a unique key is removed and this one is written in its
        // place, instead of the insert failing.
        return "INSERT OR REPLACE INTO `tape_custom_body` (`userId`,`customSlot`,`customName`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TapeCustomBody entity) {
        statement.bindLong(1, entity.getUserId());
        statement.bindLong(2, entity.getCustomSlot());
        // customName is the only column bound through a null check. A null name is stored as SQL
        // NULL rather than passed to bindString.
        if (entity.getCustomName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCustomName());
        }
        // The id goes to the fourth placeholder, the one wrapped in nullif.
        statement.bindLong(4, entity.getId());
      }
    };
    this.__preparedStmtOfModifyCustomName = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE tape_custom_body SET customName=? WHERE userId = ? AND customSlot = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TapeCustomBody tapeCustomBody) {
    __db.assertNotSuspendingTransaction();
    // The insert either commits whole or, if it throws, is rolled back by endTransaction because
    // the success flag was never set.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTapeCustomBody.insert(tapeCustomBody);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<TapeCustomBody> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. If any entity fails, the rows already
      // written in this call are rolled back. An empty list commits nothing.
      __insertionAdapterOfTapeCustomBody.insert(dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TapeCustomBody> queryByUserId(final long userId) {
    final String _sql = "SELECT * FROM tape_custom_body where userId = ?";
    // Pooled query object sized for one argument. It goes back to the pool through release in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop. getColumnIndexOrThrow fails at
      // once if the result lacks a column.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCustomSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "customSlot");
      final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "customName");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Presized to the row count. An unknown user yields an empty list, never null.
      final List<TapeCustomBody> _result = new ArrayList<TapeCustomBody>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TapeCustomBody _item;
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpCustomSlot = _cursor.getInt(_cursorIndexOfCustomSlot);
        String _tmpCustomName;
        if (_cursor.isNull(_cursorIndexOfCustomName)) {
          _tmpCustomName = null;
        } else {
          _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
        }
        // The entity is built through its three-argument constructor. The id is not a constructor
        // argument, so it is set afterwards from the same row.
        _item = new TapeCustomBody(_tmpUserId, _tmpCustomSlot, _tmpCustomName);
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both cleanups run even when mapping throws, so neither the cursor nor the pooled query is
      // left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TapeCustomBody queryCustomByCustomSlot(final long userId, final int customSlot) {
    // The placeholders take slot first, then user, and the binds below follow that order. LIMIT 1
    // without ORDER BY means that if several rows share this user and slot, SQLite decides which
    // one comes back.
    final String _sql = "SELECT * FROM tape_custom_body where customSlot =? AND userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customSlot);
    _argIndex++;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCustomSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "customSlot");
      final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "customName");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final TapeCustomBody _result;
      // No matching row gives null, so callers must check the result before using it.
      if (_cursor.moveToFirst()) {
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpCustomSlot = _cursor.getInt(_cursorIndexOfCustomSlot);
        String _tmpCustomName;
        if (_cursor.isNull(_cursorIndexOfCustomName)) {
          _tmpCustomName = null;
        } else {
          _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
        }
        _result = new TapeCustomBody(_tmpUserId, _tmpCustomSlot, _tmpCustomName);
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void modifyCustomName(final long userId, final int customSlot, final String customName) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached statement when it is free, or compiles a new one while another
    // call holds it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfModifyCustomName.acquire();
    int _argIndex = 1;
    // A null customName clears the column to NULL for the matching rows.
    if (customName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customName);
    }
    _argIndex++;
    // The statement updates every row with this user and slot. If none exists, nothing is written
    // and no row is created.
    _stmt.bindLong(_argIndex, userId);
    _argIndex++;
    _stmt.bindLong(_argIndex, customSlot);
    // The outer try makes the release run even if the transaction throws, so the cached statement
    // becomes free again.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfModifyCustomName.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since each column maps straight to a long, an int or a
    // String.
    return Collections.emptyList();
  }
}
