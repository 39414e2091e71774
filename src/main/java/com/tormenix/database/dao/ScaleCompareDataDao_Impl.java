/*
 * Keeps userId and timeStamp records in scaleCompareDataTable through Room. Inserts replace
 * clashing rows. A lookup maps the first row for a user back to a ScaleCompareData. Two shared
 * prepared statements delete by userId or by id, and both delete methods return the number of rows
 * removed, so callers can tell whether anything matched.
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
import com.tormenix.database.daoEntity.ScaleCompareData;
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
public final class ScaleCompareDataDao_Impl implements ScaleCompareDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ScaleCompareData> __insertionAdapterOfScaleCompareData;

  // Each shared statement keeps one compiled DELETE for reuse; every acquire in the delete methods
  // is paired with a release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSelectDataByUserId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSelectDataById;

  public ScaleCompareDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScaleCompareData = new EntityInsertionAdapter<ScaleCompareData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL rather than 0. OR REPLACE overwrites a row that
        // clashes on a unique key.
        return "INSERT OR REPLACE INTO `scaleCompareDataTable` (`id`,`userId`,`timeStamp`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ScaleCompareData entity) {
        // Binds follow the column order of createQuery: 1 is id, 2 is userId, 3 is timeStamp.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getTimeStamp());
      }
    };
    this.__preparedStmtOfDeleteSelectDataByUserId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM scaleCompareDataTable WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSelectDataById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM scaleCompareDataTable WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertSelectData(final ScaleCompareData scaleCompareData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert commits only if setTransactionSuccessful runs before endTransaction; an
      // exception rolls it back.
      __insertionAdapterOfScaleCompareData.insert(scaleCompareData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteSelectDataByUserId(final long userId) {
    __db.assertNotSuspendingTransaction();
    // The userId is bound before the transaction opens. The statement goes back to the shared slot
    // in the outer finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSelectDataByUserId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, for example 0 when the user had
        // no rows or 3 when three matched.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSelectDataByUserId.release(_stmt);
    }
  }

  @Override
  public ScaleCompareData querySelectDataByUserId(final long userId) {
    final String _sql = "SELECT * FROM scaleCompareDataTable WHERE userId = ?";
    // Pooled query with one argument slot, released after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final ScaleCompareData _result;
      // Several rows may share a userId; only the first one the cursor yields is returned, and
      // null when there are none.
      if (_cursor.moveToFirst()) {
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _result = new ScaleCompareData(_tmpId, _tmpUserId, _tmpTimeStamp);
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
  public int deleteSelectDataById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSelectDataById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // Returns the number of deleted rows, so 0 means no row had this id.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSelectDataById.release(_stmt);
    }
  }

  // Returns an empty list because no type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
