/*
 * Stores and looks up language cache rows in MulLanguageCacheTable, keyed by the vid column.
 * Inserts go through an insertion adapter that overwrites conflicting rows. Reads bind the key
 * into a pooled query and map only the first matching row. Deletes use either a shared prepared
 * statement for one key or an IN statement built for several keys. Every DAO method blocks the
 * caller and first asserts it is not inside a suspending transaction, and every write runs in its
 * own transaction that is committed only if the statement completes without throwing.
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
import com.tormenix.database.daoEntity.MulLanguageCacheData;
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

/**
 * Room DAO implementation whose methods all run against the single database passed to the
 * constructor; the adapter and the shared statement below are built once there and reused by every
 * call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MulLanguageCacheDao_Impl implements MulLanguageCacheDao {
  // Database that every query, statement and transaction in this class goes through.
  private final RoomDatabase __db;

  // Writes whole entities, binding the five columns in the order the insert statement lists them.
  private final EntityInsertionAdapter<MulLanguageCacheData> __insertionAdapterOfMulLanguageCacheData;

  // Holds one compiled delete-by-vid statement; acquire and release hand it out so it is not
  // recompiled on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOneRecordById;

  public MulLanguageCacheDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMulLanguageCacheData = new EntityInsertionAdapter<MulLanguageCacheData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row that breaks a uniqueness constraint is deleted first, so
        // re-inserting an existing key overwrites the old values instead of failing.
        return "INSERT OR REPLACE INTO `MulLanguageCacheTable` (`vid`,`tag`,`languages`,`url`,`fileType`) VALUES (?,?,?,?,?)";
      }

      // Positions 1 to 5 must follow the column order of the insert above; any null field is bound
      // as SQL NULL rather than skipped, so it clears that column.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MulLanguageCacheData entity) {
        if (entity.getVid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getVid());
        }
        if (entity.getTag() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTag());
        }
        if (entity.getLanguages() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLanguages());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrl());
        }
        if (entity.getFileType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFileType());
        }
      }
    };
    this.__preparedStmtOfDeleteOneRecordById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from MulLanguageCacheTable where vid=?";
        return _query;
      }
    };
  }

  // Returns the first row whose vid equals the key, rebuilt column by column, or null when no row
  // matches.
  @Override
  public MulLanguageCacheData queryLanguageDataByKey(final String key) {
    final String _sql = "select * from `MulLanguageCacheTable` where vid= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and vid = NULL is never true in SQL, so a null key always yields a
    // null result.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name and throw if absent, so a table that lacks one of these five
      // columns fails here rather than producing a half-filled object.
      final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final MulLanguageCacheData _result;
      // Only the first row is read; any further rows with the same vid are ignored.
      if (_cursor.moveToFirst()) {
        String _tmpVid;
        if (_cursor.isNull(_cursorIndexOfVid)) {
          _tmpVid = null;
        } else {
          _tmpVid = _cursor.getString(_cursorIndexOfVid);
        }
        String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        String _tmpLanguages;
        if (_cursor.isNull(_cursorIndexOfLanguages)) {
          _tmpLanguages = null;
        } else {
          _tmpLanguages = _cursor.getString(_cursorIndexOfLanguages);
        }
        String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        _result = new MulLanguageCacheData(_tmpVid, _tmpTag, _tmpLanguages, _tmpUrl, _tmpFileType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads only the languages column for a key; the column sits at index 0 because it is the only
  // one selected.
  @Override
  public String queryLanguageFieldByKey(final String key) {
    final String _sql = "select languages from `MulLanguageCacheTable` where vid= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        // A row whose languages is NULL and a missing row both give null, so a caller cannot tell
        // them apart from the return value.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts or replaces one entity inside a transaction that is rolled back if the insert throws.
  @Override
  public void insertRecord(final MulLanguageCacheData mulLanguageCacheDao) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMulLanguageCacheData.insert(mulLanguageCacheDao);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so either every entity is written or, if any insert
  // throws, none are.
  @Override
  public void insertRecords(final List<MulLanguageCacheData> mulLanguageCacheDao) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMulLanguageCacheData.insert(mulLanguageCacheDao);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the rows whose vid equals the key and returns how many were removed, 0 when none match
  // or the key is null.
  @Override
  public int deleteOneRecordById(final String key) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOneRecordById.acquire();
    int _argIndex = 1;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The shared statement is released after the transaction ends, including on failure, so the
      // next caller can acquire it.
      __preparedStmtOfDeleteOneRecordById.release(_stmt);
    }
  }

  // Deletes every row whose vid is in the list and returns the total removed; three keys produce
  // "delete from MulLanguageCacheTable where vid IN (?,?,?)" bound to keys 1 to 3 in list order.
  @Override
  public int deleteMultiRecordByIds(final ArrayList<String> keys) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from MulLanguageCacheTable where vid IN (");
    final int _inputSizeKeys = keys.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeKeys);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on every call because the number of placeholders depends on the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : keys) {
      // A null entry binds NULL, which matches no row, so it adds nothing to the count.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed because every column maps directly to a String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
