/*
 * Stores, reads and deletes MenstruationData rows in the `MenstruationTable` table through Room,
 * for one RoomDatabase passed to the constructor. The constructor builds two insert adapters and
 * three delete statements once, and every method reuses them. The three insert methods are suspend
 * calls that Room runs on its transaction executor; the first two replace rows that conflict, and
 * the last skips them. The query and delete methods block the calling thread, and each query maps
 * cursor rows back into MenstruationData by column name.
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
import com.tormenix.database.daoEntity.ring.MenstruationData;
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
public final class MenstruationDao_Impl implements MenstruationDao {
  // Database that every query, transaction and prebuilt statement in this class runs against.
  private final RoomDatabase __db;

  // Insert adapter with REPLACE on conflict, used by insertData and insertDataByList.
  private final EntityInsertionAdapter<MenstruationData> __insertionAdapterOfMenstruationData;

  // Compiled once and reused, so each delete only binds its argument and executes.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMenstruationUploadRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUploadedRecordByUserId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEmptyRecordByUserId;

  // Insert adapter with IGNORE on conflict, used only by insertDataByListIgnoreConflict.
  private final EntityInsertionAdapter<MenstruationData> __insertionAdapterOfMenstruationData_1;

  public MenstruationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMenstruationData = new EntityInsertionAdapter<MenstruationData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) sends an autoId of 0 as NULL instead of 0. Under OR REPLACE, a row that
        // hits a uniqueness conflict is deleted first and the new row takes its place.
        return "INSERT OR REPLACE INTO `MenstruationTable` (`autoId`,`serviceId`,`userId`,`period`,`symptoms`,`createDate`,`timestamp`,`timeZone`,`hasUpdate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MenstruationData entity) {
        // Bind indexes 1 to 9 must follow the column order in createQuery. Reordering either one
        // without the other writes values into the wrong columns.
        statement.bindLong(1, entity.getAutoId());
        statement.bindLong(2, entity.getServiceId());
        statement.bindLong(3, entity.getUserId());
        statement.bindLong(4, entity.getPeriod());
        // Nullable text fields are bound as SQL NULL when absent. The numeric fields are always
        // bound as longs.
        if (entity.getSymptoms() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSymptoms());
        }
        if (entity.getCreateDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCreateDate());
        }
        statement.bindLong(7, entity.getTimestamp());
        if (entity.getTimeZone() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTimeZone());
        }
        statement.bindLong(9, entity.getHasUpdate());
      }
    };
    this.__preparedStmtOfDeleteMenstruationUploadRecord = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no userId condition, so it removes rows with serviceId of zero or below for every
        // user in the table.
        final String _query = "delete from `MenstruationTable` where `serviceId` <= 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUploadedRecordByUserId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Complement of the statement above, limited to one user: only rows with a positive
        // serviceId go.
        final String _query = "delete from `MenstruationTable` where userId = ? and `serviceId` > 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEmptyRecordByUserId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches an empty symptoms string only. A row whose symptoms is NULL fails `= ''` and is
        // kept even when period is 0.
        final String _query = "DELETE FROM `MenstruationTable` WHERE userId = ? AND `period` = 0 AND `symptoms` = ''";
        return _query;
      }
    };
    this.__insertionAdapterOfMenstruationData_1 = new EntityInsertionAdapter<MenstruationData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same columns and bindings as the REPLACE adapter, but a row that conflicts is skipped
        // while the other rows in the batch are still written.
        return "INSERT OR IGNORE INTO `MenstruationTable` (`autoId`,`serviceId`,`userId`,`period`,`symptoms`,`createDate`,`timestamp`,`timeZone`,`hasUpdate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MenstruationData entity) {
        // Bindings mirror the REPLACE adapter, so a change to the columns has to be made in both
        // adapters.
        statement.bindLong(1, entity.getAutoId());
        statement.bindLong(2, entity.getServiceId());
        statement.bindLong(3, entity.getUserId());
        statement.bindLong(4, entity.getPeriod());
        if (entity.getSymptoms() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSymptoms());
        }
        if (entity.getCreateDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCreateDate());
        }
        statement.bindLong(7, entity.getTimestamp());
        if (entity.getTimeZone() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTimeZone());
        }
        statement.bindLong(9, entity.getHasUpdate());
      }
    };
  }

  @Override
  public Object insertData(final MenstruationData dataList, final Continuation<? super Unit> $completion) {
    // Passing true runs the callable on Room's transaction executor. The caller suspends until it
    // finishes and gets Unit back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The insert commits only when setTransactionSuccessful is reached. If the insert throws,
        // endTransaction in finally rolls it back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMenstruationData.insert(dataList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public List<MenstruationData> queryUserAllDataByUserId(final long userId) {
    // Returns every row for the user, newest timestamp first. Rows with the same timestamp come
    // back in no set order.
    final String _sql = "select * from `MenstruationTable` where userId = ? order by `timestamp` desc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Throws if called inside a coroutine transaction from a thread that is not running it,
    // because this query blocks.
    __db.assertNotSuspendingTransaction();
    // Runs the query directly, with no copy of the cursor and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws here
      // instead of giving wrong values later.
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfSymptoms = CursorUtil.getColumnIndexOrThrow(_cursor, "symptoms");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfHasUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUpdate");
      // The list is sized from the row count, and an empty result gives an empty list, never null.
      final List<MenstruationData> _result = new ArrayList<MenstruationData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MenstruationData _item;
        final long _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        final long _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpPeriod = _cursor.getInt(_cursorIndexOfPeriod);
        String _tmpSymptoms;
        // Checks isNull first because getString on a NULL column cannot be told apart from a
        // missing value. The field stays null in the entity.
        if (_cursor.isNull(_cursorIndexOfSymptoms)) {
          _tmpSymptoms = null;
        } else {
          _tmpSymptoms = _cursor.getString(_cursorIndexOfSymptoms);
        }
        String _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        final int _tmpHasUpdate = _cursor.getInt(_cursorIndexOfHasUpdate);
        // Constructor arguments follow the same column order that the insert adapters bind.
        _item = new MenstruationData(_tmpAutoId, _tmpServiceId, _tmpUserId, _tmpPeriod, _tmpSymptoms, _tmpCreateDate, _tmpTimestamp, _tmpTimeZone, _tmpHasUpdate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query object even when mapping throws; leaving
      // out release would stop the query object from going back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteMenstruationUploadRecord() {
    // Same blocking guard as the queries, checked before a statement is taken.
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. The matching release in the outer finally hands it back
    // even if the delete or the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMenstruationUploadRecord.acquire();
    int _argIndex = 1;
    try {
      // Runs the delete in its own transaction, so the rows are removed together or not at all.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteMenstruationUploadRecord.release(_stmt);
    }
  }

  @Override
  public void deleteUploadedRecordByUserId(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUploadedRecordByUserId.acquire();
    int _argIndex = 1;
    // The user id is bound before the transaction starts, and the statement is released after it
    // ends.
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

  @Override
  public void deleteEmptyRecordByUserId(final long userId) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, transaction and release sequence as deleteUploadedRecordByUserId, with
    // the empty-record statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEmptyRecordByUserId.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfDeleteEmptyRecordByUserId.release(_stmt);
    }
  }

  @Override
  public List<MenstruationData> queryHasUpdateAllDataByUserId(final long userId) {
    // Returns the user's rows whose hasUpdate is 0, with no ORDER BY, so the row order is not
    // fixed.
    final String _sql = "select * from `MenstruationTable` where userId = ? and hasUpdate = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfSymptoms = CursorUtil.getColumnIndexOrThrow(_cursor, "symptoms");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfHasUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUpdate");
      final List<MenstruationData> _result = new ArrayList<MenstruationData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MenstruationData _item;
        final long _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        final long _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpPeriod = _cursor.getInt(_cursorIndexOfPeriod);
        String _tmpSymptoms;
        if (_cursor.isNull(_cursorIndexOfSymptoms)) {
          _tmpSymptoms = null;
        } else {
          _tmpSymptoms = _cursor.getString(_cursorIndexOfSymptoms);
        }
        String _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        final int _tmpHasUpdate = _cursor.getInt(_cursorIndexOfHasUpdate);
        _item = new MenstruationData(_tmpAutoId, _tmpServiceId, _tmpUserId, _tmpPeriod, _tmpSymptoms, _tmpCreateDate, _tmpTimestamp, _tmpTimeZone, _tmpHasUpdate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object insertDataByList(final List<MenstruationData> dataList, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Writes the whole list in one transaction. If one row fails, none of the list stays
          // written; a conflicting row replaces the stored one.
          __insertionAdapterOfMenstruationData.insert(dataList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public List<MenstruationData> querySameYearMonthDataHasBleedingByUserId(final long userId, final String yearMonth) {
    // The caller's string is used as the LIKE pattern as given. A prefix followed by % matches
    // every createDate that starts with it, and without % the whole value must match. LIMIT 1
    // means the list holds at most one row.
    final String _sql = "select * from `MenstruationTable` where userId = ? and `period` = 8 and `createDate` like ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    // A null yearMonth binds NULL, and LIKE NULL matches nothing, so the list comes back empty.
    if (yearMonth == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, yearMonth);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfSymptoms = CursorUtil.getColumnIndexOrThrow(_cursor, "symptoms");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfHasUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUpdate");
      final List<MenstruationData> _result = new ArrayList<MenstruationData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MenstruationData _item;
        final long _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        final long _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpPeriod = _cursor.getInt(_cursorIndexOfPeriod);
        String _tmpSymptoms;
        if (_cursor.isNull(_cursorIndexOfSymptoms)) {
          _tmpSymptoms = null;
        } else {
          _tmpSymptoms = _cursor.getString(_cursorIndexOfSymptoms);
        }
        String _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        final int _tmpHasUpdate = _cursor.getInt(_cursorIndexOfHasUpdate);
        _item = new MenstruationData(_tmpAutoId, _tmpServiceId, _tmpUserId, _tmpPeriod, _tmpSymptoms, _tmpCreateDate, _tmpTimestamp, _tmpTimeZone, _tmpHasUpdate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int queryHasServiceIdCountByUserId(final long userId) {
    // count(*) always returns one row, so the user's count of rows with a positive serviceId is
    // read from column 0.
    final String _sql = "select count(*) from `MenstruationTable` where userId = ? and serviceId > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The 0 fallback only applies when the cursor has no row at all; a user with no matching
      // rows already gets 0 from count(*).
      if (_cursor.moveToFirst()) {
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
  public Object insertDataByListIgnoreConflict(final List<MenstruationData> dataList, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the IGNORE adapter inside one transaction. Rows that conflict are skipped without
          // failing the batch, so stored rows are never overwritten by this method.
          __insertionAdapterOfMenstruationData_1.insert(dataList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because no column of this table needs a type converter; every field
    // maps straight to a long, int or String.
    return Collections.emptyList();
  }
}
