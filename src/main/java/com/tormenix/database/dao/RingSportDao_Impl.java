/*
 * Stores ring sport records in RingSportTable and reads them back as RingSportData objects, as a
 * Room-style DAO over one RoomDatabase. Writes use two insertion adapters that bind the same 19
 * columns and differ only in conflict policy (replace or ignore), plus three reusable delete
 * statements. Each write runs inside its own database transaction and commits only when the
 * statement finishes without throwing. Synchronous reads bind their arguments to a pooled query,
 * walk the cursor and build objects by column name. getRangeByUserId and hasData instead run their
 * query inside a Callable handed to CoroutinesRoom.execute, which delivers the result through the
 * continuation.
 */
package com.tormenix.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tormenix.database.bean.DataTimeRange;
import com.tormenix.database.daoEntity.ring.RingSportData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Holds one database reference, two insertion adapters and three shared delete statements, all
 * created once in the constructor and reused on every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RingSportDao_Impl implements RingSportDao {
  // Every method in this class opens its transactions and runs its queries on this database.
  private final RoomDatabase __db;

  // Conflict policy OR REPLACE: a row whose key conflicts with an existing row replaces that row.
  // Used by insertSportList and insertSport.
  private final EntityInsertionAdapter<RingSportData> __insertionAdapterOfRingSportData;

  // Same column binding as the adapter above, but with OR IGNORE, so a conflicting row is skipped
  // and the stored row stays as it was. Only insertSportListWithIgnore uses it.
  private final EntityInsertionAdapter<RingSportData> __insertionAdapterOfRingSportData_1;

  // Reused delete that removes every synced row that belongs to any user other than 0.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRingSportUploadRecord;

  // Reused delete that removes the synced rows of one user, given as the single bound argument.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRingSportUploadRecordByUserId;

  // Reused delete that removes the rows matching one autoId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRingDataByAutoId;

  // Builds the adapters and statements but runs no SQL here. Each one supplies its SQL text
  // through createQuery and is compiled when it is first acquired.
  public RingSportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRingSportData = new EntityInsertionAdapter<RingSportData>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an autoId of 0 into NULL. If autoId is the table's integer primary
        // key, SQLite then assigns a fresh key. For example, an entity with autoId 0 is inserted
        // as a new row, while one with autoId 7 is written with key 7 and, under OR REPLACE,
        // overwrites any existing row 7.
        return "INSERT OR REPLACE INTO `RingSportTable` (`autoId`,`serviceId`,`userId`,`sportType`,`sportStartTimestamp`,`sportTime`,`averageHeartRate`,`minHeartRate`,`maxHeartRate`,`highestHeartRate`,`calorie`,`stepCount`,`paceKm`,`paceMile`,`distance`,`heartRateArray`,`heartRateStageArray`,`isOnline`,`isSync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, RingSportData entity) {
        // Parameter indexes 1 to 19 follow the column order of the INSERT text exactly. If either
        // one is reordered without the other, values of the same type land in the wrong column
        // without any error.
        statement.bindLong(1, entity.getAutoId());
        statement.bindLong(2, entity.getServiceId());
        statement.bindLong(3, entity.getUserId());
        statement.bindLong(4, entity.getSportType());
        statement.bindLong(5, entity.getSportStartTimestamp());
        statement.bindLong(6, entity.getSportTime());
        statement.bindLong(7, entity.getAverageHeartRate());
        statement.bindLong(8, entity.getMinHeartRate());
        statement.bindLong(9, entity.getMaxHeartRate());
        statement.bindLong(10, entity.getHighestHeartRate());
        // calorie is bound as a double here and read back with getFloat in the queries below, so
        // the stored value passes through double precision on the way in.
        statement.bindDouble(11, entity.getCalorie());
        statement.bindLong(12, entity.getStepCount());
        // Nullable text columns are bound as SQL NULL explicitly, because the framework's
        // bindString does not accept null. The same pattern repeats for paceMile, heartRateArray
        // and heartRateStageArray.
        if (entity.getPaceKm() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getPaceKm());
        }
        if (entity.getPaceMile() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getPaceMile());
        }
        statement.bindDouble(15, entity.getDistance());
        if (entity.getHeartRateArray() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getHeartRateArray());
        }
        if (entity.getHeartRateStageArray() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getHeartRateStageArray());
        }
        // isOnline and isSync are bound as integers. The deletes and queries below test isSync
        // against 0 and 1, so those two values decide which rows count as synced.
        statement.bindLong(18, entity.isOnline());
        statement.bindLong(19, entity.isSync());
      }
    };
    this.__insertionAdapterOfRingSportData_1 = new EntityInsertionAdapter<RingSportData>(__db) {
      @Override
      protected String createQuery() {
        // Same statement as the replace adapter except for OR IGNORE. Because of nullif, an entity
        // with autoId 0 cannot conflict on autoId, so it can only be skipped if it conflicts on
        // some other constraint.
        return "INSERT OR IGNORE INTO `RingSportTable` (`autoId`,`serviceId`,`userId`,`sportType`,`sportStartTimestamp`,`sportTime`,`averageHeartRate`,`minHeartRate`,`maxHeartRate`,`highestHeartRate`,`calorie`,`stepCount`,`paceKm`,`paceMile`,`distance`,`heartRateArray`,`heartRateStageArray`,`isOnline`,`isSync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, RingSportData entity) {
        // This binding copies the one in the replace adapter, index for index. Any column change
        // must be made in both places and in the query mappers.
        statement.bindLong(1, entity.getAutoId());
        statement.bindLong(2, entity.getServiceId());
        statement.bindLong(3, entity.getUserId());
        statement.bindLong(4, entity.getSportType());
        statement.bindLong(5, entity.getSportStartTimestamp());
        statement.bindLong(6, entity.getSportTime());
        statement.bindLong(7, entity.getAverageHeartRate());
        statement.bindLong(8, entity.getMinHeartRate());
        statement.bindLong(9, entity.getMaxHeartRate());
        statement.bindLong(10, entity.getHighestHeartRate());
        statement.bindDouble(11, entity.getCalorie());
        statement.bindLong(12, entity.getStepCount());
        if (entity.getPaceKm() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getPaceKm());
        }
        if (entity.getPaceMile() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getPaceMile());
        }
        statement.bindDouble(15, entity.getDistance());
        if (entity.getHeartRateArray() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getHeartRateArray());
        }
        if (entity.getHeartRateStageArray() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getHeartRateStageArray());
        }
        statement.bindLong(18, entity.isOnline());
        statement.bindLong(19, entity.isSync());
      }
    };
    this.__preparedStmtOfDeleteRingSportUploadRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // userId != 0 keeps the rows stored under user 0. isSync == 1 keeps every row that is not
        // yet synced, whoever owns it.
        final String _query = "delete from ringsporttable where userId != 0 and isSync == 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRingSportUploadRecordByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the synced rows of the bound user, so that user's unsynced rows survive.
        final String _query = "delete from ringsporttable where userId = ? and isSync == 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRingDataByAutoId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row whose autoId equals the bound value. Deleting an autoId that does not
        // exist changes nothing and raises no error.
        final String _query = "delete from ringsporttable where autoId = ?";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction. If any row throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back the rows already inserted from the same list. An empty
  // list commits without changes.
  @Override
  public void insertSportList(final List<RingSportData> recordList) {
    // Stops this blocking call from running inside a suspending transaction that the database
    // already holds. The same guard opens every synchronous method here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRingSportData.insert(recordList);
      // Marks the transaction for commit. This line is reached only when the insert returned
      // normally, so a failure leaves the transaction unmarked and endTransaction rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as insertSportList, but conflicting rows are skipped silently. No ids are returned, so
  // the caller cannot tell which rows were actually stored.
  @Override
  public void insertSportListWithIgnore(final List<RingSportData> recordList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRingSportData_1.insert(recordList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts a single entity, despite the parameter name, and returns the row id SQLite reports for
  // the inserted row. For an entity with autoId 0 this is the newly generated id.
  @Override
  public long insertSport(final RingSportData recordList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRingSportData.insertAndReturnId(recordList);
      __db.setTransactionSuccessful();
      // The return value is captured before finally runs. endTransaction then commits, because the
      // transaction was already marked successful.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the shared delete for synced rows of all non-zero users inside a transaction. The count
  // of deleted rows is not returned.
  @Override
  public void deleteRingSportUploadRecord() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement, or a new one if the cached one is in use.
    // The outer finally releases it, so the cache is freed even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRingSportUploadRecord.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, but this method discards it.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteRingSportUploadRecord.release(_stmt);
    }
  }

  // Deletes the synced rows of one user. The acquire, bind, transaction and release steps are the
  // same as in deleteRingSportUploadRecord.
  @Override
  public void deleteRingSportUploadRecordByUserId(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRingSportUploadRecordByUserId.acquire();
    int _argIndex = 1;
    // The value is bound to the statement before the try, and binds to the only placeholder in the
    // query.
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
      __preparedStmtOfDeleteRingSportUploadRecordByUserId.release(_stmt);
    }
  }

  // Deletes rows by autoId with the same acquire, bind, transaction and release steps as the other
  // deletes.
  @Override
  public void deleteRingDataByAutoId(final long autoId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRingDataByAutoId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, autoId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteRingDataByAutoId.release(_stmt);
    }
  }

  // Returns the first row whose autoId matches, or null when none does. Unlike the writes, this
  // read opens no explicit transaction.
  @Override
  public RingSportData querySportDataByAutoId(final long autoId) {
    final String _sql = "select * from ringsporttable where autoId = ?";
    // Takes a pooled query object sized for one argument. It is released in finally and must not
    // be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, autoId);
    __db.assertNotSuspendingTransaction();
    // The two trailing arguments mean the cursor is not copied and no cancellation signal is
    // passed, so the cursor reads directly from the database until it is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, so the column order of select * does not
      // matter. getColumnIndexOrThrow throws if a column is missing from the table.
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfSportStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "sportStartTimestamp");
      final int _cursorIndexOfSportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sportTime");
      final int _cursorIndexOfAverageHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHeartRate");
      final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "minHeartRate");
      final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeartRate");
      final int _cursorIndexOfHighestHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "highestHeartRate");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCount");
      final int _cursorIndexOfPaceKm = CursorUtil.getColumnIndexOrThrow(_cursor, "paceKm");
      final int _cursorIndexOfPaceMile = CursorUtil.getColumnIndexOrThrow(_cursor, "paceMile");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfHeartRateArray = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRateArray");
      final int _cursorIndexOfHeartRateStageArray = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRateStageArray");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final RingSportData _result;
      // An empty result makes moveToFirst return false and the method returns null. When several
      // rows match, only the first is read.
      if(_cursor.moveToFirst()) {
        final long _tmpAutoId;
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        final long _tmpServiceId;
        _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpSportType;
        _tmpSportType = _cursor.getInt(_cursorIndexOfSportType);
        final long _tmpSportStartTimestamp;
        _tmpSportStartTimestamp = _cursor.getLong(_cursorIndexOfSportStartTimestamp);
        final long _tmpSportTime;
        _tmpSportTime = _cursor.getLong(_cursorIndexOfSportTime);
        final int _tmpAverageHeartRate;
        _tmpAverageHeartRate = _cursor.getInt(_cursorIndexOfAverageHeartRate);
        final int _tmpMinHeartRate;
        _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
        final int _tmpMaxHeartRate;
        _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
        final int _tmpHighestHeartRate;
        _tmpHighestHeartRate = _cursor.getInt(_cursorIndexOfHighestHeartRate);
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        final int _tmpStepCount;
        _tmpStepCount = _cursor.getInt(_cursorIndexOfStepCount);
        final String _tmpPaceKm;
        // A NULL column is mapped to a Java null here and not converted to any other string. The
        // other nullable text columns follow the same pattern.
        if (_cursor.isNull(_cursorIndexOfPaceKm)) {
          _tmpPaceKm = null;
        } else {
          _tmpPaceKm = _cursor.getString(_cursorIndexOfPaceKm);
        }
        final String _tmpPaceMile;
        if (_cursor.isNull(_cursorIndexOfPaceMile)) {
          _tmpPaceMile = null;
        } else {
          _tmpPaceMile = _cursor.getString(_cursorIndexOfPaceMile);
        }
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final String _tmpHeartRateArray;
        if (_cursor.isNull(_cursorIndexOfHeartRateArray)) {
          _tmpHeartRateArray = null;
        } else {
          _tmpHeartRateArray = _cursor.getString(_cursorIndexOfHeartRateArray);
        }
        final String _tmpHeartRateStageArray;
        if (_cursor.isNull(_cursorIndexOfHeartRateStageArray)) {
          _tmpHeartRateStageArray = null;
        } else {
          _tmpHeartRateStageArray = _cursor.getString(_cursorIndexOfHeartRateStageArray);
        }
        final int _tmpIsOnline;
        _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        // Arguments are passed by position in the same order as the column list. A change to
        // RingSportData's constructor order must be mirrored here and in the other mappers.
        _result = new RingSportData(_tmpAutoId,_tmpServiceId,_tmpUserId,_tmpSportType,_tmpSportStartTimestamp,_tmpSportTime,_tmpAverageHeartRate,_tmpMinHeartRate,_tmpMaxHeartRate,_tmpHighestHeartRate,_tmpCalorie,_tmpStepCount,_tmpPaceKm,_tmpPaceMile,_tmpDistance,_tmpHeartRateArray,_tmpHeartRateStageArray,_tmpIsOnline,_tmpIsSync);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query is released in finally, so a failure while
      // mapping still frees both.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists one user's rows that have isSync 0. The query has no ORDER BY, so the order of the
  // results is not fixed.
  @Override
  public List<RingSportData> queryNotSyncSportDataByUserId(final long userId) {
    final String _sql = "select * from ringsporttable where userId = ? and isSync == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfSportStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "sportStartTimestamp");
      final int _cursorIndexOfSportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sportTime");
      final int _cursorIndexOfAverageHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHeartRate");
      final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "minHeartRate");
      final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeartRate");
      final int _cursorIndexOfHighestHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "highestHeartRate");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCount");
      final int _cursorIndexOfPaceKm = CursorUtil.getColumnIndexOrThrow(_cursor, "paceKm");
      final int _cursorIndexOfPaceMile = CursorUtil.getColumnIndexOrThrow(_cursor, "paceMile");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfHeartRateArray = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRateArray");
      final int _cursorIndexOfHeartRateStageArray = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRateStageArray");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      // The list is sized from the row count. An empty result gives an empty list, never null.
      final List<RingSportData> _result = new ArrayList<RingSportData>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop visits each row exactly once.
      while(_cursor.moveToNext()) {
        final RingSportData _item;
        final long _tmpAutoId;
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        final long _tmpServiceId;
        _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpSportType;
        _tmpSportType = _cursor.getInt(_cursorIndexOfSportType);
        final long _tmpSportStartTimestamp;
        _tmpSportStartTimestamp = _cursor.getLong(_cursorIndexOfSportStartTimestamp);
        final long _tmpSportTime;
        _tmpSportTime = _cursor.getLong(_cursorIndexOfSportTime);
        final int _tmpAverageHeartRate;
        _tmpAverageHeartRate = _cursor.getInt(_cursorIndexOfAverageHeartRate);
        final int _tmpMinHeartRate;
        _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
        final int _tmpMaxHeartRate;
        _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
        final int _tmpHighestHeartRate;
        _tmpHighestHeartRate = _cursor.getInt(_cursorIndexOfHighestHeartRate);
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        final int _tmpStepCount;
        _tmpStepCount = _cursor.getInt(_cursorIndexOfStepCount);
        final String _tmpPaceKm;
        if (_cursor.isNull(_cursorIndexOfPaceKm)) {
          _tmpPaceKm = null;
        } else {
          _tmpPaceKm = _cursor.getString(_cursorIndexOfPaceKm);
        }
        final String _tmpPaceMile;
        if (_cursor.isNull(_cursorIndexOfPaceMile)) {
          _tmpPaceMile = null;
        } else {
          _tmpPaceMile = _cursor.getString(_cursorIndexOfPaceMile);
        }
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final String _tmpHeartRateArray;
        if (_cursor.isNull(_cursorIndexOfHeartRateArray)) {
          _tmpHeartRateArray = null;
        } else {
          _tmpHeartRateArray = _cursor.getString(_cursorIndexOfHeartRateArray);
        }
        final String _tmpHeartRateStageArray;
        if (_cursor.isNull(_cursorIndexOfHeartRateStageArray)) {
          _tmpHeartRateStageArray = null;
        } else {
          _tmpHeartRateStageArray = _cursor.getString(_cursorIndexOfHeartRateStageArray);
        }
        final int _tmpIsOnline;
        _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        _item = new RingSportData(_tmpAutoId,_tmpServiceId,_tmpUserId,_tmpSportType,_tmpSportStartTimestamp,_tmpSportTime,_tmpAverageHeartRate,_tmpMinHeartRate,_tmpMaxHeartRate,_tmpHighestHeartRate,_tmpCalorie,_tmpStepCount,_tmpPaceKm,_tmpPaceMile,_tmpDistance,_tmpHeartRateArray,_tmpHeartRateStageArray,_tmpIsOnline,_tmpIsSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts one user's rows that have isSync 1. count(*) always returns one row, so the 0 fallback
  // only covers a cursor that has no rows at all.
  @Override
  public long querySportDataSyncCountByUserId(final long userId) {
    final String _sql = "select count(*) from ringsporttable where userId = ? and isSync == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one user's rows of one sportType whose start timestamp lies in the range, newest
  // first.
  @Override
  public List<RingSportData> querySportDataByTypeAndTimePeriod(final long userId, final int type,
      final long startTime, final long endTime) {
    // BETWEEN includes both ends. With startTime 100 and endTime 200, rows at 100, 150 and 200 all
    // match. If startTime is greater than endTime, nothing matches and the list is empty.
    final String _sql = "select * from ringsporttable where userId = ? and sportType = ? and sportStartTimestamp between ? and ? order by sportStartTimestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfSportStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "sportStartTimestamp");
      final int _cursorIndexOfSportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sportTime");
      final int _cursorIndexOfAverageHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHeartRate");
      final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "minHeartRate");
      final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeartRate");
      final int _cursorIndexOfHighestHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "highestHeartRate");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCount");
      final int _cursorIndexOfPaceKm = CursorUtil.getColumnIndexOrThrow(_cursor, "paceKm");
      final int _cursorIndexOfPaceMile = CursorUtil.getColumnIndexOrThrow(_cursor, "paceMile");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfHeartRateArray = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRateArray");
      final int _cursorIndexOfHeartRateStageArray = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRateStageArray");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      // The building of each object from the cursor below is the same as in
      // queryNotSyncSportDataByUserId. Only the WHERE clause and the ordering differ.
      final List<RingSportData> _result = new ArrayList<RingSportData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RingSportData _item;
        final long _tmpAutoId;
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        final long _tmpServiceId;
        _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpSportType;
        _tmpSportType = _cursor.getInt(_cursorIndexOfSportType);
        final long _tmpSportStartTimestamp;
        _tmpSportStartTimestamp = _cursor.getLong(_cursorIndexOfSportStartTimestamp);
        final long _tmpSportTime;
        _tmpSportTime = _cursor.getLong(_cursorIndexOfSportTime);
        final int _tmpAverageHeartRate;
        _tmpAverageHeartRate = _cursor.getInt(_cursorIndexOfAverageHeartRate);
        final int _tmpMinHeartRate;
        _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
        final int _tmpMaxHeartRate;
        _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
        final int _tmpHighestHeartRate;
        _tmpHighestHeartRate = _cursor.getInt(_cursorIndexOfHighestHeartRate);
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        final int _tmpStepCount;
        _tmpStepCount = _cursor.getInt(_cursorIndexOfStepCount);
        final String _tmpPaceKm;
        if (_cursor.isNull(_cursorIndexOfPaceKm)) {
          _tmpPaceKm = null;
        } else {
          _tmpPaceKm = _cursor.getString(_cursorIndexOfPaceKm);
        }
        final String _tmpPaceMile;
        if (_cursor.isNull(_cursorIndexOfPaceMile)) {
          _tmpPaceMile = null;
        } else {
          _tmpPaceMile = _cursor.getString(_cursorIndexOfPaceMile);
        }
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final String _tmpHeartRateArray;
        if (_cursor.isNull(_cursorIndexOfHeartRateArray)) {
          _tmpHeartRateArray = null;
        } else {
          _tmpHeartRateArray = _cursor.getString(_cursorIndexOfHeartRateArray);
        }
        final String _tmpHeartRateStageArray;
        if (_cursor.isNull(_cursorIndexOfHeartRateStageArray)) {
          _tmpHeartRateStageArray = null;
        } else {
          _tmpHeartRateStageArray = _cursor.getString(_cursorIndexOfHeartRateStageArray);
        }
        final int _tmpIsOnline;
        _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        _item = new RingSportData(_tmpAutoId,_tmpServiceId,_tmpUserId,_tmpSportType,_tmpSportStartTimestamp,_tmpSportTime,_tmpAverageHeartRate,_tmpMinHeartRate,_tmpMaxHeartRate,_tmpHighestHeartRate,_tmpCalorie,_tmpStepCount,_tmpPaceKm,_tmpPaceMile,_tmpDistance,_tmpHeartRateArray,_tmpHeartRateStageArray,_tmpIsOnline,_tmpIsSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same as querySportDataByTypeAndTimePeriod but across all sport types. The range includes both
  // ends and the results are sorted by start timestamp, newest first.
  @Override
  public List<RingSportData> querySportDataByTimePeriod(final long userId, final long startTime,
      final long endTime) {
    final String _sql = "select * from ringsporttable where userId = ? and sportStartTimestamp between ? and ? order by sportStartTimestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfSportStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "sportStartTimestamp");
      final int _cursorIndexOfSportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sportTime");
      final int _cursorIndexOfAverageHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHeartRate");
      final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "minHeartRate");
      final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeartRate");
      final int _cursorIndexOfHighestHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "highestHeartRate");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCount");
      final int _cursorIndexOfPaceKm = CursorUtil.getColumnIndexOrThrow(_cursor, "paceKm");
      final int _cursorIndexOfPaceMile = CursorUtil.getColumnIndexOrThrow(_cursor, "paceMile");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfHeartRateArray = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRateArray");
      final int _cursorIndexOfHeartRateStageArray = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRateStageArray");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      // An empty time range yields an empty list, not null.
      final List<RingSportData> _result = new ArrayList<RingSportData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RingSportData _item;
        final long _tmpAutoId;
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        final long _tmpServiceId;
        _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpSportType;
        _tmpSportType = _cursor.getInt(_cursorIndexOfSportType);
        final long _tmpSportStartTimestamp;
        _tmpSportStartTimestamp = _cursor.getLong(_cursorIndexOfSportStartTimestamp);
        final long _tmpSportTime;
        _tmpSportTime = _cursor.getLong(_cursorIndexOfSportTime);
        final int _tmpAverageHeartRate;
        _tmpAverageHeartRate = _cursor.getInt(_cursorIndexOfAverageHeartRate);
        final int _tmpMinHeartRate;
        _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
        final int _tmpMaxHeartRate;
        _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
        final int _tmpHighestHeartRate;
        _tmpHighestHeartRate = _cursor.getInt(_cursorIndexOfHighestHeartRate);
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        final int _tmpStepCount;
        _tmpStepCount = _cursor.getInt(_cursorIndexOfStepCount);
        final String _tmpPaceKm;
        if (_cursor.isNull(_cursorIndexOfPaceKm)) {
          _tmpPaceKm = null;
        } else {
          _tmpPaceKm = _cursor.getString(_cursorIndexOfPaceKm);
        }
        final String _tmpPaceMile;
        if (_cursor.isNull(_cursorIndexOfPaceMile)) {
          _tmpPaceMile = null;
        } else {
          _tmpPaceMile = _cursor.getString(_cursorIndexOfPaceMile);
        }
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final String _tmpHeartRateArray;
        if (_cursor.isNull(_cursorIndexOfHeartRateArray)) {
          _tmpHeartRateArray = null;
        } else {
          _tmpHeartRateArray = _cursor.getString(_cursorIndexOfHeartRateArray);
        }
        final String _tmpHeartRateStageArray;
        if (_cursor.isNull(_cursorIndexOfHeartRateStageArray)) {
          _tmpHeartRateStageArray = null;
        } else {
          _tmpHeartRateStageArray = _cursor.getString(_cursorIndexOfHeartRateStageArray);
        }
        final int _tmpIsOnline;
        _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        _item = new RingSportData(_tmpAutoId,_tmpServiceId,_tmpUserId,_tmpSportType,_tmpSportStartTimestamp,_tmpSportTime,_tmpAverageHeartRate,_tmpMinHeartRate,_tmpMaxHeartRate,_tmpHighestHeartRate,_tmpCalorie,_tmpStepCount,_tmpPaceKm,_tmpPaceMile,_tmpDistance,_tmpHeartRateArray,_tmpHeartRateStageArray,_tmpIsOnline,_tmpIsSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts every row of one user, synced or not, and returns the count as an int.
  @Override
  public int countSportRecordsByUser(final long userId) {
    final String _sql = "select count(*) from ringsporttable where userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The count is read from column 0 of the single aggregate row.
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

  // This is the compiled form of a suspend function. The Object it returns is either the result or
  // the coroutine-suspended marker, and the result itself arrives through $completion.
  @Override
  public Object getRangeByUserId(final long userId,
      final Continuation<? super DataTimeRange> $completion) {
    // An aggregate with no GROUP BY returns exactly one row even when the user has no records. In
    // that case both columns are NULL, and they are read below with getLong without an isNull
    // check.
    final String _sql = "select MIN(sportStartTimestamp) as minTimeStamp, MAX(sportStartTimestamp) as maxTimeStamp from ringsporttable where userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // With inTransaction false, CoroutinesRoom.execute runs the Callable on Room's query executor
    // rather than the calling thread, then resumes the continuation with its return value.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DataTimeRange>() {
      @Override
      public DataTimeRange call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DataTimeRange _result;
          if(_cursor.moveToFirst()) {
            final long _tmpMinDate;
            _tmpMinDate = _cursor.getLong(0);
            final long _tmpMaxDate;
            // Column 0 holds the earliest start timestamp and column 1 the latest, matching the
            // aliases in the SELECT.
            _tmpMaxDate = _cursor.getLong(1);
            _result = new DataTimeRange(_tmpMinDate,_tmpMaxDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is released inside the Callable, so it stays held until the
          // background query finishes.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Checks whether the table holds any row at all, for any user. It resolves to 1 when at least
  // one row exists and to null when the table is empty.
  @Override
  public Object hasData(final Continuation<? super Integer> $completion) {
    // LIMIT 1 lets SQLite stop at the first row it finds rather than scanning the whole table.
    final String _sql = "select 1 from ringsporttable limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            // The selected literal 1 is not NULL, so in practice a null result comes only from an
            // empty table reaching the else branch.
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

  // Returns an empty list because every column here maps to a primitive, a float or a String, so
  // no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
