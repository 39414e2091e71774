/*
 * Stores, reads and deletes one user's drink-water records in the drinkWaterRecord table of a
 * RoomDatabase. The constructor builds an insert adapter and a shared delete statement once, and
 * later calls reuse them. Each blocking query checks that it is not inside a suspending
 * transaction, binds its arguments, maps cursor rows into DrinkWaterRecord objects, and closes the
 * cursor and releases the statement in a finally block. getDataRangeByUserId and hasData instead
 * hand their query to CoroutinesRoom.execute and deliver the result through the continuation.
 * insertAll and deleteAllDrinkRecordByUserId each run inside an explicit transaction.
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
import com.tormenix.database.bean.DataTimeRange;
import com.tormenix.database.daoEntity.DrinkWaterRecord;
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
public final class WaterDrinkRecordDao_Impl implements WaterDrinkRecordDao {
  // The one database that every statement, adapter and transaction in this class works against.
  private final RoomDatabase __db;

  // Used only by insertAll; it binds all seven columns of a record for each insert.
  private final EntityInsertionAdapter<DrinkWaterRecord> __insertionAdapterOfDrinkWaterRecord;

  // Compiled once and shared across calls, so each acquire must be matched by a release, as
  // deleteAllDrinkRecordByUserId does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDrinkRecordByUserId;

  public WaterDrinkRecordDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDrinkWaterRecord = new EntityInsertionAdapter<DrinkWaterRecord>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) writes NULL instead of an autoId of 0, while a nonzero autoId such as 5 is
        // written as is; OR REPLACE overwrites any existing row that conflicts on a unique key.
        return "INSERT OR REPLACE INTO `drinkWaterRecord` (`autoId`,`id`,`userId`,`drinkCup`,`drinkDate`,`drinkTime`,`serviceSync`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DrinkWaterRecord entity) {
        // Bind indexes 1 to 7 follow the column list in createQuery, so reordering one requires
        // reordering the other.
        statement.bindLong(1, entity.getAutoId());
        // id and drinkDate may be null and are bound as SQL NULL; the other fields are primitives
        // and are always bound as numbers.
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getId());
        }
        statement.bindLong(3, entity.getUserId());
        statement.bindLong(4, entity.getDrinkCup());
        if (entity.getDrinkDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDrinkDate());
        }
        statement.bindLong(6, entity.getDrinkTime());
        statement.bindLong(7, entity.getServiceSync());
      }
    };
    this.__preparedStmtOfDeleteAllDrinkRecordByUserId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from drinkWaterRecord where userId =?";
        return _query;
      }
    };
  }

  @Override
  public DrinkWaterRecord findWaterDrinkRecordByUserAndTime(final long userId, final String drinkDate) {
    final String _sql = "SELECT * FROM drinkWaterRecord WHERE userId = ? AND drinkDate = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    // A null date is bound as NULL, and drinkDate = NULL is never true in SQL, so a null date
    // always produces a null result.
    if (drinkDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, drinkDate);
    }
    // Room throws here if the call is made inside a coroutine-based transaction, where this
    // blocking query is not allowed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The OrThrow lookups fail at once if the table lacks a column, rather than reading from a
      // wrong index.
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDrinkCup = CursorUtil.getColumnIndexOrThrow(_cursor, "drinkCup");
      final int _cursorIndexOfDrinkDate = CursorUtil.getColumnIndexOrThrow(_cursor, "drinkDate");
      final int _cursorIndexOfDrinkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "drinkTime");
      final int _cursorIndexOfServiceSync = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceSync");
      final DrinkWaterRecord _result;
      // When moveToFirst finds no row, the method returns null instead of an empty record.
      if (_cursor.moveToFirst()) {
        final long _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpDrinkCup = _cursor.getInt(_cursorIndexOfDrinkCup);
        String _tmpDrinkDate;
        if (_cursor.isNull(_cursorIndexOfDrinkDate)) {
          _tmpDrinkDate = null;
        } else {
          _tmpDrinkDate = _cursor.getString(_cursorIndexOfDrinkDate);
        }
        final long _tmpDrinkTime = _cursor.getLong(_cursorIndexOfDrinkTime);
        final int _tmpServiceSync = _cursor.getInt(_cursorIndexOfServiceSync);
        _result = new DrinkWaterRecord(_tmpAutoId, _tmpId, _tmpUserId, _tmpDrinkCup, _tmpDrinkDate, _tmpDrinkTime, _tmpServiceSync);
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
  public Object getDataRangeByUserId(final long userId, final Continuation<? super DataTimeRange> $completion) {
    final String _sql = "SELECT MIN(drinkTime) AS minTimeStamp, MAX(drinkTime) AS maxTimeStamp FROM drinkWaterRecord WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // This signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // With inTransaction false, the callable runs without a transaction, and its value resumes
    // $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DataTimeRange>() {
      @Override
      @Nullable
      public DataTimeRange call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndex returns -1 instead of throwing, and a missing alias then falls back to
          // a timestamp of 0.
          final int _cursorIndexOfMinTimeStamp = CursorUtil.getColumnIndex(_cursor, "minTimeStamp");
          final int _cursorIndexOfMaxTimeStamp = CursorUtil.getColumnIndex(_cursor, "maxTimeStamp");
          final DataTimeRange _result;
          if (_cursor.moveToFirst()) {
            long _tmpMinTimeStamp;
            if (_cursorIndexOfMinTimeStamp == -1) {
              _tmpMinTimeStamp = 0;
            } else {
              _tmpMinTimeStamp = _cursor.getLong(_cursorIndexOfMinTimeStamp);
            }
            long _tmpMaxTimeStamp;
            if (_cursorIndexOfMaxTimeStamp == -1) {
              _tmpMaxTimeStamp = 0;
            } else {
              _tmpMaxTimeStamp = _cursor.getLong(_cursorIndexOfMaxTimeStamp);
            }
            _result = new DataTimeRange(_tmpMinTimeStamp, _tmpMaxTimeStamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released inside call, after the query has run, because the query
          // executes inside this callable.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void insertAll(final List<DrinkWaterRecord> waterDrinkRecordList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDrinkWaterRecord.insert(waterDrinkRecordList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DrinkWaterRecord> queryAllNotUploadData(final long userId) {
    final String _sql = "SELECT * FROM drinkWaterRecord where userId =? and serviceSync != 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDrinkCup = CursorUtil.getColumnIndexOrThrow(_cursor, "drinkCup");
      final int _cursorIndexOfDrinkDate = CursorUtil.getColumnIndexOrThrow(_cursor, "drinkDate");
      final int _cursorIndexOfDrinkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "drinkTime");
      final int _cursorIndexOfServiceSync = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceSync");
      // The list is sized from the row count and is empty, never null, when nothing matches.
      final List<DrinkWaterRecord> _result = new ArrayList<DrinkWaterRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DrinkWaterRecord _item;
        final long _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpDrinkCup = _cursor.getInt(_cursorIndexOfDrinkCup);
        String _tmpDrinkDate;
        if (_cursor.isNull(_cursorIndexOfDrinkDate)) {
          _tmpDrinkDate = null;
        } else {
          _tmpDrinkDate = _cursor.getString(_cursorIndexOfDrinkDate);
        }
        final long _tmpDrinkTime = _cursor.getLong(_cursorIndexOfDrinkTime);
        final int _tmpServiceSync = _cursor.getInt(_cursorIndexOfServiceSync);
        _item = new DrinkWaterRecord(_tmpAutoId, _tmpId, _tmpUserId, _tmpDrinkCup, _tmpDrinkDate, _tmpDrinkTime, _tmpServiceSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DrinkWaterRecord> queryLocalDrinkRecordByDate(final long userId, final List<String> drinkDataService) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM drinkWaterRecord where userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and drinkDate IN (");
    final int _inputSizeDrinkDataService = drinkDataService.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeDrinkDataService);
    // Rows come back newest first by drinkTime, the same order the returned list keeps.
    _stringBuilder.append(") ORDER BY drinkTime DESC");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSizeDrinkDataService);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    // A null entry is bound as NULL and so never matches a stored date, but it still takes up its
    // placeholder slot.
    for (String _item : drinkDataService) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDrinkCup = CursorUtil.getColumnIndexOrThrow(_cursor, "drinkCup");
      final int _cursorIndexOfDrinkDate = CursorUtil.getColumnIndexOrThrow(_cursor, "drinkDate");
      final int _cursorIndexOfDrinkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "drinkTime");
      final int _cursorIndexOfServiceSync = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceSync");
      final List<DrinkWaterRecord> _result = new ArrayList<DrinkWaterRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DrinkWaterRecord _item;
        final long _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpDrinkCup = _cursor.getInt(_cursorIndexOfDrinkCup);
        String _tmpDrinkDate;
        if (_cursor.isNull(_cursorIndexOfDrinkDate)) {
          _tmpDrinkDate = null;
        } else {
          _tmpDrinkDate = _cursor.getString(_cursorIndexOfDrinkDate);
        }
        final long _tmpDrinkTime = _cursor.getLong(_cursorIndexOfDrinkTime);
        final int _tmpServiceSync = _cursor.getInt(_cursorIndexOfServiceSync);
        _item = new DrinkWaterRecord(_tmpAutoId, _tmpId, _tmpUserId, _tmpDrinkCup, _tmpDrinkDate, _tmpDrinkTime, _tmpServiceSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int queryLocalGoalDataCountSynced(final long userId) {
    final String _sql = "SELECT count(1) FROM drinkWaterRecord where userId = ? and serviceSync = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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
  public void deleteAllDrinkRecordByUserId(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDrinkRecordByUserId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows that executeUpdateDelete returns is discarded; deleting zero
        // rows is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllDrinkRecordByUserId.release(_stmt);
    }
  }

  @Override
  public Object hasData(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT count(1) FROM drinkWaterRecord";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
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
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
