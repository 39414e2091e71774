/*
 * Keeps a user's symptom entries in SymptomsTable through Room, each with a service id, timestamp,
 * symptom code, flag and a hasUpdate marker. Two coroutine insert methods write whole lists inside
 * one transaction: one skips rows that clash on a unique key and the other replaces them. Blocking
 * reads return a user's rows whose hasUpdate is 0, newest first, or report whether the user has
 * any row at all. A shared statement sets hasUpdate to 1 for all of a user's rows, after which the
 * list reads skip them.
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
import com.tormenix.database.daoEntity.ring.SymptomsData;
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
public final class SymptomsDao_Impl implements SymptomsDao {
  private final RoomDatabase __db;

  // Insertion adapter used by insertDataByListIgnoreConflict.
  private final EntityInsertionAdapter<SymptomsData> __insertionAdapterOfSymptomsData;

  // Insertion adapter used by insertDataByList. It has the same columns and binds as the one above
  // and differs only in its conflict clause.
  private final EntityInsertionAdapter<SymptomsData> __insertionAdapterOfSymptomsData_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUploadedRecordByUserId;

  public SymptomsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSymptomsData = new EntityInsertionAdapter<SymptomsData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE silently skips any row that clashes on a unique key and keeps the stored one.
        // nullif(?, 0) turns an autoId of 0 into NULL so it is not stored as 0.
        return "INSERT OR IGNORE INTO `SymptomsTable` (`autoId`,`serviceId`,`userId`,`timestamp`,`symptom`,`flag`,`hasUpdate`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SymptomsData entity) {
        // Parameter numbers follow the column list in createQuery, and both adapters must stay in
        // step with it.
        statement.bindLong(1, entity.getAutoId());
        statement.bindLong(2, entity.getServiceId());
        statement.bindLong(3, entity.getUserId());
        statement.bindLong(4, entity.getTimestamp());
        statement.bindLong(5, entity.getSymptom());
        statement.bindLong(6, entity.getFlag());
        statement.bindLong(7, entity.getHasUpdate());
      }
    };
    this.__insertionAdapterOfSymptomsData_1 = new EntityInsertionAdapter<SymptomsData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE drops a clashing stored row and writes the new one in its place.
        return "INSERT OR REPLACE INTO `SymptomsTable` (`autoId`,`serviceId`,`userId`,`timestamp`,`symptom`,`flag`,`hasUpdate`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SymptomsData entity) {
        statement.bindLong(1, entity.getAutoId());
        statement.bindLong(2, entity.getServiceId());
        statement.bindLong(3, entity.getUserId());
        statement.bindLong(4, entity.getTimestamp());
        statement.bindLong(5, entity.getSymptom());
        statement.bindLong(6, entity.getFlag());
        statement.bindLong(7, entity.getHasUpdate());
      }
    };
    this.__preparedStmtOfDeleteUploadedRecordByUserId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No row is removed: every row of the user gets hasUpdate = 1. That hides them from both
        // list queries, which filter on hasUpdate = 0.
        final String _query = "UPDATE SymptomsTable SET hasUpdate = 1 WHERE userId = ?";
        return _query;
      }
    };
  }

  // This is a Kotlin suspend function seen from Java. The continuation resumes the caller, and the
  // returned Object is either the result or a suspension marker.
  @Override
  public Object insertDataByListIgnoreConflict(final List<SymptomsData> dataList, final Continuation<? super Unit> $completion) {
    // true makes Room run the callable as a transaction on its transaction executor instead of the
    // caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in one transaction, so an exception on any element rolls back all
          // of them. Rows skipped by OR IGNORE do not cause a failure.
          __insertionAdapterOfSymptomsData.insert(dataList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public int queryHasServiceIdCountByUserId(final long userId) {
    // EXISTS always yields one row: 1 if the user has at least one row with any hasUpdate value,
    // otherwise 0. It is not a count of rows.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM SymptomsTable WHERE userId= ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Reads column 0 by position because the EXISTS result has no column name to look up. The
        // 0 fallback covers a cursor with no rows.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SymptomsData> queryUserAllDataByUserId(final long userId) {
    // Returns only rows still at hasUpdate 0, newest timestamp first; an empty list means none are
    // pending.
    final String _sql = "SELECT * FROM SymptomsTable WHERE userId = ? AND hasUpdate = 0 ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSymptom = CursorUtil.getColumnIndexOrThrow(_cursor, "symptom");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfHasUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUpdate");
      // The list is presized to the cursor's row count; no match gives an empty list, not null.
      final List<SymptomsData> _result = new ArrayList<SymptomsData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SymptomsData _item;
        final long _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        final long _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpSymptom = _cursor.getInt(_cursorIndexOfSymptom);
        final int _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        final int _tmpHasUpdate = _cursor.getInt(_cursorIndexOfHasUpdate);
        // Built through the full constructor in the table's column order.
        _item = new SymptomsData(_tmpAutoId, _tmpServiceId, _tmpUserId, _tmpTimestamp, _tmpSymptom, _tmpFlag, _tmpHasUpdate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object insertDataByList(final List<SymptomsData> dataList, final Continuation<? super Unit> $completion) {
    // Same transaction flow as insertDataByListIgnoreConflict, but through the replacing adapter,
    // so clashing stored rows are overwritten.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSymptomsData_1.insert(dataList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public List<SymptomsData> queryNeedUpdateAllDataByUserId(final long userId) {
    // Same SQL and mapping as queryUserAllDataByUserId, so both return the same rows in the same
    // order.
    final String _sql = "SELECT * FROM SymptomsTable WHERE userId = ? AND hasUpdate = 0 ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSymptom = CursorUtil.getColumnIndexOrThrow(_cursor, "symptom");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfHasUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUpdate");
      final List<SymptomsData> _result = new ArrayList<SymptomsData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SymptomsData _item;
        final long _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        final long _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpSymptom = _cursor.getInt(_cursorIndexOfSymptom);
        final int _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        final int _tmpHasUpdate = _cursor.getInt(_cursorIndexOfHasUpdate);
        _item = new SymptomsData(_tmpAutoId, _tmpServiceId, _tmpUserId, _tmpTimestamp, _tmpSymptom, _tmpFlag, _tmpHasUpdate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteUploadedRecordByUserId(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUploadedRecordByUserId.acquire();
    int _argIndex = 1;
    // The userId is bound before the transaction opens. The shared statement is released in the
    // outer finally even if the update fails.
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
      __preparedStmtOfDeleteUploadedRecordByUserId.release(_stmt);
    }
  }

  // Returns an empty list because no type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
