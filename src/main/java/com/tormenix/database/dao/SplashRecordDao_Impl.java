/*
 * Tracks splash records in splash_record through Room, each with a url, a last-shown time, a
 * creation time and a config id. Rows are inserted with replace-on-conflict. They are then deleted
 * and updated by config_id, not by their own id, using four shared prepared statements borrowed
 * and released around each write. Reads build SplashRecord objects through the no-argument
 * constructor and setters, either the whole table as a list or one row for a config id. Each
 * method blocks and asserts it is not inside a suspending transaction.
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
import com.tormenix.database.daoEntity.SplashRecord;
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
public final class SplashRecordDao_Impl implements SplashRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SplashRecord> __insertionAdapterOfSplashRecord;

  // Each of these four shared statements keeps one compiled statement for reuse. The methods that
  // use one acquire it, bind arguments, run it in a transaction and release it in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUrl;

  public SplashRecordDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSplashRecord = new EntityInsertionAdapter<SplashRecord>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the row never gets key 0. OR REPLACE lets a
        // row that clashes on a unique key replace the stored one.
        return "INSERT OR REPLACE INTO `splash_record` (`id`,`url`,`last_show_time`,`create_time`,`config_id`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SplashRecord entity) {
        statement.bindLong(1, entity.getId());
        // A null url is bound as SQL NULL; the other four columns are longs and always bound.
        if (entity.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUrl());
        }
        statement.bindLong(3, entity.getLastShowTime());
        statement.bindLong(4, entity.getCreateTime());
        statement.bindLong(5, entity.getConfigId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches config_id, not id, so delete(id) removes every row whose config id equals the
        // argument.
        final String _query = "DELETE FROM splash_record WHERE config_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM splash_record";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 is last_show_time and placeholder 2 is config_id, the reverse of update's
        // parameter order.
        final String _query = "UPDATE splash_record SET last_show_time=? WHERE config_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUrl = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE splash_record SET url=? WHERE config_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SplashRecord list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSplashRecord.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // The config id is bound before the transaction. The statement is released in the outer
    // finally whether or not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        // Empties the table; the affected-row count is discarded, so callers cannot tell how many
        // rows went.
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
  public List<SplashRecord> getAllInfo() {
    final String _sql = "SELECT * FROM splash_record";
    // The SQL has no placeholders, so the pooled query is acquired with zero argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLast_show_time = CursorUtil.getColumnIndexOrThrow(_cursor, "last_show_time");
      final int _cursorIndexOfCreate_time = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfConfig_id = CursorUtil.getColumnIndexOrThrow(_cursor, "config_id");
      // The list is presized to the row count; an empty table gives an empty list, not null.
      final List<SplashRecord> _result = new ArrayList<SplashRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SplashRecord _item;
        // Each record is filled through setters, one column at a time.
        _item = new SplashRecord();
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        String _tmpUrl;
        // A NULL url stays null on the record instead of being read as a string.
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final long _tmpLastShowTime = _cursor.getLong(_cursorIndexOfLast_show_time);
        _item.setLastShowTime(_tmpLastShowTime);
        final long _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreate_time);
        _item.setCreateTime(_tmpCreateTime);
        final long _tmpConfigId = _cursor.getLong(_cursorIndexOfConfig_id);
        _item.setConfigId(_tmpConfigId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SplashRecord selectSplashRecord(final long configId) {
    // LIMIT 1 keeps a single row even if several share the config id; with no ORDER BY, SQLite
    // picks which one.
    final String _sql = "SELECT * FROM splash_record WHERE config_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, configId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLast_show_time = CursorUtil.getColumnIndexOrThrow(_cursor, "last_show_time");
      final int _cursorIndexOfCreate_time = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfConfig_id = CursorUtil.getColumnIndexOrThrow(_cursor, "config_id");
      final SplashRecord _result;
      // Returns null when no row has this config id.
      if (_cursor.moveToFirst()) {
        _result = new SplashRecord();
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final long _tmpLastShowTime = _cursor.getLong(_cursorIndexOfLast_show_time);
        _result.setLastShowTime(_tmpLastShowTime);
        final long _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreate_time);
        _result.setCreateTime(_tmpCreateTime);
        final long _tmpConfigId = _cursor.getLong(_cursorIndexOfConfig_id);
        _result.setConfigId(_tmpConfigId);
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
  public void update(final long configId, final long lastShowTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // Binds lastShowTime before configId to match the SQL. For example, update(7, 1000) runs SET
    // last_show_time=1000 WHERE config_id=7, touching every row with config id 7.
    _stmt.bindLong(_argIndex, lastShowTime);
    _argIndex++;
    _stmt.bindLong(_argIndex, configId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void updateUrl(final long configId, final String url) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUrl.acquire();
    int _argIndex = 1;
    // A null url is bound as SQL NULL, which clears the url of the matching rows.
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    _argIndex++;
    _stmt.bindLong(_argIndex, configId);
    try {
      __db.beginTransaction();
      try {
        // If no row has the config id, the table is unchanged; the updated-row count is not
        // returned.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateUrl.release(_stmt);
    }
  }

  // Returns an empty list because no type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
