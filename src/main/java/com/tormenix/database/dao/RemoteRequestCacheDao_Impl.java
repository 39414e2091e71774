/*
 * Stores and looks up cached request contents in remote_request_cache_table, where each row holds
 * a user id, a timestamp, a path, a params string and the content. The constructor prepares one
 * insertion adapter and five reusable statements that all point at the same database. Each write
 * method acquires its statement, binds arguments, runs it inside its own transaction and releases
 * it afterwards. getCacheByPath matches on the same user/path/params triple that deleteCache and
 * updateTimeStamp use, and returns at most one row or null.
 */
package com.tormenix.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tormenix.database.daoEntity.RemoteRequestCache;

import java.util.Collections;
import java.util.List;

public final class RemoteRequestCacheDao_Impl implements RemoteRequestCacheDao {
  private final RoomDatabase __db;

  /**
   * Inserts whole RemoteRequestCache objects. The SQL and the binding order are both defined in
   * the anonymous subclass below.
   */
  private final EntityInsertionAdapter<RemoteRequestCache> __insertionAdapterOfRemoteRequestCache;

  /**
   * Each SharedSQLiteStatement compiles its SQL once and hands the same statement out again
   * between acquire and release calls, so every acquire below is paired with a release in a
   * finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCache;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTimeStamp;

  private final SharedSQLiteStatement __preparedStmtOfUpdateContent;

  public RemoteRequestCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemoteRequestCache = new EntityInsertionAdapter<RemoteRequestCache>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE overwrites any existing row whose key conflicts. nullif(?, 0) turns an
        // id of 0 into NULL so SQLite assigns a new row id. For example, id 0 inserts a new row,
        // while id 7 replaces row 7 if it exists.
        return "INSERT OR REPLACE INTO `remote_request_cache_table` (`id`,`userId`,`timeStamp`,`path`,`params`,`content`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, RemoteRequestCache value) {
        // Positions 1 to 6 follow the column list in the INSERT, so reordering columns in the SQL
        // means reordering these binds too.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getUserId());
        statement.bindLong(3, value.getTimeStamp());
        // A null path, params or content is stored as SQL NULL rather than as an empty string.
        if (value.getPath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getPath());
        }
        if (value.getParams() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getParams());
        }
        if (value.getContent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getContent());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From remote_request_cache_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From remote_request_cache_table where userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In SQL, column = NULL is never true, so calling this with a null path or params deletes
        // nothing, even for rows that stored NULL there.
        final String _query = "Delete from remote_request_cache_table where userId=? and path=? and params=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTimeStamp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update remote_request_cache_table Set timeStamp=? Where userId =? and path=? and params=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update remote_request_cache_table Set content=? Where id =?";
        return _query;
      }
    };
  }

  @Override
  public void insertCache(RemoteRequestCache remoteRequestCache) {
    // The single insert runs inside its own transaction, committed only if insert returns without
    // throwing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRemoteRequestCache.insert(remoteRequestCache);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the outer finally,
    // so it goes back for reuse whether the delete commits or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
  public void deleteUserId(long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserId.acquire();
    int _argIndex = 1;
    // Arguments bound here stay on the shared statement until release, which is why binding and
    // execution happen within one acquire/release pair.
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
      __preparedStmtOfDeleteUserId.release(_stmt);
    }
  }

  @Override
  public void deleteCache(long userId, String path, String params) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCache.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    _argIndex = 3;
    if (params == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, params);
    }
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of affected rows, but the count is discarded, so
        // a call that matches nothing completes silently.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCache.release(_stmt);
    }
  }

  @Override
  public void updateTimeStamp(long userId, String path, String params, long timeStamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTimeStamp.acquire();
    int _argIndex = 1;
    // timeStamp is bound first even though it is the last parameter, because the SET placeholder
    // comes before the three WHERE placeholders in the SQL.
    _stmt.bindLong(_argIndex, timeStamp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 3;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    _argIndex = 4;
    if (params == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, params);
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
      __preparedStmtOfUpdateTimeStamp.release(_stmt);
    }
  }

  @Override
  public void updateContent(long id, String content) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContent.acquire();
    int _argIndex = 1;
    // Passing null content sets the column to NULL for the row with the given id. An id with no
    // row changes nothing.
    if (content == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, content);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateContent.release(_stmt);
    }
  }

  @Override
  public RemoteRequestCache getCacheByPath(long userId, String path, String params) {
    // Limit 1 returns a single row even if several match. With no ORDER BY, which of them comes
    // back is not defined.
    final String _sql = "Select*From remote_request_cache_table Where userId=? and path=? and params=? Limit 1";
    // Takes a pooled query object sized for three arguments; it is returned to the pool by release
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    _argIndex = 3;
    if (params == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, params);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Unlike the optional lookups in RawDao_Impl, getColumnIndexOrThrow fails at once if the
      // table lacks one of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final RemoteRequestCache _result;
      // moveToFirst returns false on an empty result, so callers get null when no row matches the
      // triple.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpParams;
        if (_cursor.isNull(_cursorIndexOfParams)) {
          _tmpParams = null;
        } else {
          _tmpParams = _cursor.getString(_cursorIndexOfParams);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        // Constructor arguments follow the table's column order: id, userId, timeStamp, path,
        // params, content.
        _result = new RemoteRequestCache(_tmpId,_tmpUserId,_tmpTimeStamp,_tmpPath,_tmpParams,_tmpContent);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released back to the pool, even when
      // reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty list: every column here is a long or a String, so no TypeConverter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
