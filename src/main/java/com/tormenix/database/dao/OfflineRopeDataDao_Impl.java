/*
 * Implements OfflineRopeDataDao on a Room database for the offline_rope_data table: two inserts, a
 * delete of every row, and a read of every row. Writes bind each OfflineRopeData field to a
 * numbered SQL parameter in the INSERT's column order, with stumbleDetail passed through
 * SThumbConverter as text; the read reverses that mapping from a cursor. The varargs insert aborts
 * on a key conflict, while the list insert replaces the stored row. Each write runs in its own
 * transaction, which a finally block always ends and rolls back unless it was marked successful.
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

import com.tormenix.database.daoEntity.OfflineRopeData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OfflineRopeDataDao_Impl implements OfflineRopeDataDao {

  /**
   * Database that supplies the transactions and connections for every method here.
   */
  private final RoomDatabase __db;

  /**
   * OR ABORT adapter, used only by the varargs insertAll; a row whose key already exists makes the
   * insert throw.
   */
  private final EntityInsertionAdapter<OfflineRopeData> __insertionAdapterOfOfflineRopeData;

  /**
   * OR REPLACE adapter, used only by the List insertAll; a row whose key already exists is removed
   * and the new one written.
   */
  private final EntityInsertionAdapter<OfflineRopeData> __insertionAdapterOfOfflineRopeData_1;

  /**
   * Shared DELETE statement; deleteAll acquires it and must release it so the next call can reuse
   * it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the two insert adapters and the delete statement once per instance; they hold SQL text
   * and binding logic but touch no rows until a method runs.
   */
  public OfflineRopeDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfflineRopeData = new EntityInsertionAdapter<OfflineRopeData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so an object whose id is still 0 gets its key
        // from the table; any other id is inserted as given.
        return "INSERT OR ABORT INTO `offline_rope_data` (`id`,`motionType`,`deviceInfoId`,`deviceTypeId`,`costTime`,`avgSpeed`,`fastSpeed`,`stumbleNums`,`stumbleDetail`,`maxCotinuousJump`,`jumpNums`,`cal`,`recordTime`,`timeZone`,`challengeId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineRopeData value) {
        // Positions 1 to 15 follow the column list in createQuery, so reordering one side without
        // the other writes values into the wrong columns. id is bound as a long, and each String
        // field binds NULL when it is null.
        stmt.bindLong(1, value.id);
        if (value.motionType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.motionType);
        }
        if (value.deviceInfoId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.deviceInfoId);
        }
        if (value.deviceTypeId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.deviceTypeId);
        }
        if (value.costTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.costTime);
        }
        if (value.avgSpeed == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.avgSpeed);
        }
        if (value.fastSpeed == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.fastSpeed);
        }
        if (value.stumbleNums == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.stumbleNums);
        }
        final String _tmp;
        // stumbleDetail is turned into text by the converter before binding, and a null result is
        // stored as NULL.
        _tmp = OfflineRopeData.SThumbConverter.storeStumbleDetailToString(value.stumbleDetail);
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        if (value.maxCotinuousJump == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.maxCotinuousJump);
        }
        if (value.jumpNums == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.jumpNums);
        }
        if (value.cal == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.cal);
        }
        if (value.recordTime == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.recordTime);
        }
        if (value.timeZone == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.timeZone);
        }
        if (value.challengeId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.challengeId);
        }
      }
    };
    this.__insertionAdapterOfOfflineRopeData_1 = new EntityInsertionAdapter<OfflineRopeData>(__db) {
      @Override
      public String createQuery() {
        // Same columns and bindings as the first adapter; only the conflict clause differs.
        return "INSERT OR REPLACE INTO `offline_rope_data` (`id`,`motionType`,`deviceInfoId`,`deviceTypeId`,`costTime`,`avgSpeed`,`fastSpeed`,`stumbleNums`,`stumbleDetail`,`maxCotinuousJump`,`jumpNums`,`cal`,`recordTime`,`timeZone`,`challengeId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineRopeData value) {
        stmt.bindLong(1, value.id);
        if (value.motionType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.motionType);
        }
        if (value.deviceInfoId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.deviceInfoId);
        }
        if (value.deviceTypeId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.deviceTypeId);
        }
        if (value.costTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.costTime);
        }
        if (value.avgSpeed == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.avgSpeed);
        }
        if (value.fastSpeed == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.fastSpeed);
        }
        if (value.stumbleNums == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.stumbleNums);
        }
        final String _tmp;
        _tmp = OfflineRopeData.SThumbConverter.storeStumbleDetailToString(value.stumbleDetail);
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        if (value.maxCotinuousJump == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.maxCotinuousJump);
        }
        if (value.jumpNums == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.jumpNums);
        }
        if (value.cal == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.cal);
        }
        if (value.recordTime == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.recordTime);
        }
        if (value.timeZone == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.timeZone);
        }
        if (value.challengeId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.challengeId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from offline_rope_data";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final OfflineRopeData... offlineRopeData) {
    // Room's check that this blocking call is not made while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    // All rows go in one transaction. If any row conflicts under OR ABORT, the insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back rows already written in
    // this call. For example, inserting three rows where the second has an existing id stores none
    // of the three.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfflineRopeData.insert(offlineRopeData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<OfflineRopeData> offlineRopeData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under OR REPLACE a duplicate id overwrites the stored row, so the batch commits even when
      // ids already exist. A list that repeats the same nonzero id keeps the later element.
      __insertionAdapterOfOfflineRopeData_1.insert(offlineRopeData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in the finally block, so
    // the statement returns to its shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row with no condition; on an empty table nothing changes and the transaction
      // still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<OfflineRopeData> queryOfflineRopeData() {
    final String _sql = "select * from offline_rope_data";
    // The query has no parameters, hence 0 bind slots; the pooled statement is released in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread, outside any transaction and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once before the loop, so a missing column throws at
      // once rather than partway through the rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMotionType = CursorUtil.getColumnIndexOrThrow(_cursor, "motionType");
      final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
      final int _cursorIndexOfDeviceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeId");
      final int _cursorIndexOfCostTime = CursorUtil.getColumnIndexOrThrow(_cursor, "costTime");
      final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSpeed");
      final int _cursorIndexOfFastSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "fastSpeed");
      final int _cursorIndexOfStumbleNums = CursorUtil.getColumnIndexOrThrow(_cursor, "stumbleNums");
      final int _cursorIndexOfStumbleDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "stumbleDetail");
      final int _cursorIndexOfMaxCotinuousJump = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCotinuousJump");
      final int _cursorIndexOfJumpNums = CursorUtil.getColumnIndexOrThrow(_cursor, "jumpNums");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeId");
      // Sized to the row count; an empty table yields an empty list, not null.
      final List<OfflineRopeData> _result = new ArrayList<OfflineRopeData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfflineRopeData _item = new OfflineRopeData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // Each text column is checked with isNull, so a stored NULL becomes a null field.
        if (_cursor.isNull(_cursorIndexOfMotionType)) {
          _item.motionType = null;
        } else {
          _item.motionType = _cursor.getString(_cursorIndexOfMotionType);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
          _item.deviceInfoId = null;
        } else {
          _item.deviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceTypeId)) {
          _item.deviceTypeId = null;
        } else {
          _item.deviceTypeId = _cursor.getString(_cursorIndexOfDeviceTypeId);
        }
        if (_cursor.isNull(_cursorIndexOfCostTime)) {
          _item.costTime = null;
        } else {
          _item.costTime = _cursor.getString(_cursorIndexOfCostTime);
        }
        if (_cursor.isNull(_cursorIndexOfAvgSpeed)) {
          _item.avgSpeed = null;
        } else {
          _item.avgSpeed = _cursor.getString(_cursorIndexOfAvgSpeed);
        }
        if (_cursor.isNull(_cursorIndexOfFastSpeed)) {
          _item.fastSpeed = null;
        } else {
          _item.fastSpeed = _cursor.getString(_cursorIndexOfFastSpeed);
        }
        if (_cursor.isNull(_cursorIndexOfStumbleNums)) {
          _item.stumbleNums = null;
        } else {
          _item.stumbleNums = _cursor.getString(_cursorIndexOfStumbleNums);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStumbleDetail)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStumbleDetail);
        }
        // stumbleDetail is rebuilt from its stored text through the converter, which receives null
        // when the column is NULL.
        _item.stumbleDetail = OfflineRopeData.SThumbConverter.getStumbleDetail(_tmp);
        if (_cursor.isNull(_cursorIndexOfMaxCotinuousJump)) {
          _item.maxCotinuousJump = null;
        } else {
          _item.maxCotinuousJump = _cursor.getString(_cursorIndexOfMaxCotinuousJump);
        }
        if (_cursor.isNull(_cursorIndexOfJumpNums)) {
          _item.jumpNums = null;
        } else {
          _item.jumpNums = _cursor.getString(_cursorIndexOfJumpNums);
        }
        if (_cursor.isNull(_cursorIndexOfCal)) {
          _item.cal = null;
        } else {
          _item.cal = _cursor.getString(_cursorIndexOfCal);
        }
        if (_cursor.isNull(_cursorIndexOfRecordTime)) {
          _item.recordTime = null;
        } else {
          _item.recordTime = _cursor.getString(_cursorIndexOfRecordTime);
        }
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _item.timeZone = null;
        } else {
          _item.timeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        if (_cursor.isNull(_cursorIndexOfChallengeId)) {
          _item.challengeId = null;
        } else {
          _item.challengeId = _cursor.getString(_cursorIndexOfChallengeId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool whether or not reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no converter classes for Room to supply; the stumbleDetail conversion here calls
   * SThumbConverter's static methods directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
