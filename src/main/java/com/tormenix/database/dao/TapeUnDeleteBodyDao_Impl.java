/*
 * Keeps a per-user list of names in the tape_undelete_data table. Rows are added, listed and
 * looked up by name, and removed by name, by user, by a set of users or all at once. The
 * constructor prepares one insert adapter and four shared DELETE statements against the
 * RoomDatabase. Each of those deletes acquires its statement, binds, runs inside a transaction and
 * releases in finally. Reads map cursor rows to TapeUnDeleteBodyData through its no-argument
 * constructor and setters. Every method except getRequiredConverters first asserts that it is not
 * inside a suspending transaction.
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
import com.tormenix.database.daoEntity.TapeUnDeleteBodyData;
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
public final class TapeUnDeleteBodyDao_Impl implements TapeUnDeleteBodyDao {
  // The database shared by the insert adapter, the four cached statements and every query.
  private final RoomDatabase __db;

  // Insert helper for one TapeUnDeleteBodyData or a list of them, with replace-on-conflict.
  private final EntityInsertionAdapter<TapeUnDeleteBodyData> __insertionAdapterOfTapeUnDeleteBodyData;

  // Deletes one user's rows with a given name. Its SQL takes the name first, then the userId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByName;

  // Deletes the whole table, for every user.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Deletes every row of one user.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByUserId;

  // Has the same effect as the by-name statement, but its SQL takes the userId first and the name
  // second.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TapeUnDeleteBodyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTapeUnDeleteBodyData = new EntityInsertionAdapter<TapeUnDeleteBodyData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL so the database can assign the key. With OR REPLACE, a
        // row that clashes on a unique key is replaced rather than raising an error.
        return "INSERT OR REPLACE INTO `tape_undelete_data` (`userId`,`name`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TapeUnDeleteBodyData entity) {
        statement.bindLong(1, entity.getUserId());
        // A null name is stored as SQL NULL.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // The id goes to the third placeholder, inside nullif.
        statement.bindLong(3, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteByName = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tape_undelete_data where name = ? and userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tape_undelete_data";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllByUserId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tape_undelete_data where userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tape_undelete_data where userId = ? and name = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TapeUnDeleteBodyData userData) {
    __db.assertNotSuspendingTransaction();
    // The single insert runs in its own transaction, so if it throws the table is left as it was.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTapeUnDeleteBodyData.insert(userData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TapeUnDeleteBodyData> queryByUserId(final long userId) {
    final String _sql = "SELECT * FROM tape_undelete_data where userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The only argument. Rows of other users are never returned.
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Presized to the row count. A user with no rows gives an empty list.
      final List<TapeUnDeleteBodyData> _result = new ArrayList<TapeUnDeleteBodyData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TapeUnDeleteBodyData _item;
        // This entity is built empty and filled through setters, one column at a time, instead of
        // through a constructor.
        _item = new TapeUnDeleteBodyData();
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        String _tmpName;
        // A stored NULL name comes back as null.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        // The id is read with getInt, as a 32-bit value.
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TapeUnDeleteBodyData findName(final long userId, final String name) {
    // There is no LIMIT. If the user has several rows with this name, the first one the cursor
    // returns is used and the rest are skipped.
    final String _sql = "SELECT * FROM tape_undelete_data where name = ? and userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null name binds NULL. In SQL, name = NULL is never true, so the method then returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final TapeUnDeleteBodyData _result;
      // No matching row gives null.
      if (_cursor.moveToFirst()) {
        _result = new TapeUnDeleteBodyData();
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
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
  public void deleteByName(final long userId, final String name) {
    __db.assertNotSuspendingTransaction();
    // The cached statement is taken before binding. The release in finally frees it for the next
    // caller.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByName.acquire();
    int _argIndex = 1;
    // Same NULL rule as in findName: a null name deletes nothing.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex++;
    _stmt.bindLong(_argIndex, userId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByName.release(_stmt);
    }
  }

  @Override
  public void deleteUserByIds(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    // The SQL text depends on the list size, so it is built and compiled on each call rather than
    // cached in the constructor.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tape_undelete_data WHERE userId IN (");
    final int _inputSizeIds = ids.size();
    // Adds one comma-separated placeholder per id, so three ids give "IN (?,?,?)". An empty list
    // leaves "IN ()", which SQLite treats as matching no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are filled from index 1 in list order. A null element binds NULL, which equals
    // no userId.
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete commits only after executeUpdateDelete returns normally.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Takes no arguments and removes the rows of every user.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insert(final List<TapeUnDeleteBodyData> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction, so a failure partway through rolls the whole batch
      // back.
      __insertionAdapterOfTapeUnDeleteBodyData.insert(dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllByUserId(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByUserId.acquire();
    int _argIndex = 1;
    // Every row that carries this userId is removed, whatever its name.
    _stmt.bindLong(_argIndex, userId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllByUserId.release(_stmt);
    }
  }

  @Override
  public void delete(final long userId, final String bodyName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // userId goes first, then bodyName, matching this statement's placeholder order. That is the
    // reverse of deleteByName.
    _stmt.bindLong(_argIndex, userId);
    _argIndex++;
    // A null bodyName deletes nothing, because name = NULL never matches.
    if (bodyName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bodyName);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters are needed, since the columns are long, String and int only.
    return Collections.emptyList();
  }
}
