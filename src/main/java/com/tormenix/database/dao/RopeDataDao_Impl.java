/*
 * Maps RopeData objects to and from the rope_data table of a RoomDatabase, with one SQL statement
 * behind each DAO method. Writes go through adapter objects or shared prepared statements built
 * once in the constructor. Each write runs inside its own beginTransaction,
 * setTransactionSuccessful, endTransaction block, so a thrown exception rolls that write back.
 * Reads bind arguments to a pooled RoomSQLiteQuery, copy cursor columns into new RopeData objects
 * field by field, and release the cursor and query in finally blocks. The LiveData readers
 * register a callable with the database's invalidation tracker so it reruns after rope_data
 * changes, and they free their query only when that callable is finalized.
 */
package com.tormenix.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tormenix.database.daoEntity.RopeData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All fields are final and set once in the constructor. Methods share them by acquiring and
 * releasing statements on each call rather than holding one open between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RopeDataDao_Impl implements RopeDataDao {
  // Database that every statement compiles against and every transaction runs on.
  private final RoomDatabase __db;

  // Used by the varargs insertAll. On a key conflict, INSERT OR ABORT throws, and the surrounding
  // transaction then rolls back the whole batch.
  private final EntityInsertionAdapter<RopeData> __insertionAdapterOfRopeData;

  // Used by the List insertAll. A row whose key already exists replaces the stored row instead of
  // failing.
  private final EntityInsertionAdapter<RopeData> __insertionAdapterOfRopeData_1;

  // Deletes by the entity's id only; every other field of the passed object is ignored.
  private final EntityDeletionOrUpdateAdapter<RopeData> __deletionAdapterOfRopeData;

  // Rewrites every column of the row matching the entity's id; upDataFit uses it.
  private final EntityDeletionOrUpdateAdapter<RopeData> __updateAdapterOfRopeData;

  // Backs updateDataUploadId. Callers acquire it, bind, execute, then release it in finally so the
  // compiled statement can be reused by the next call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDataUploadId;

  // Backs deleteAll; it takes no arguments, so it is only acquired, executed and released.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Backs deleteRopeData; its single argument is the deviceInfoId to match.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRopeData;

  // Backs deleteRopeDataById; its single argument is the id to match.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRopeDataById;

  // Builds every adapter and shared statement up front. Their SQL is compiled on first acquire, so
  // construction itself runs no statement against the table.
  public RopeDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRopeData = new EntityInsertionAdapter<RopeData>(__db) {
      @Override
      public String createQuery() {
        // The column list and the bind calls below must stay in the same order. nullif(?, 0) turns
        // an id of 0 into NULL, so a fresh object does not store 0 as its key.
        return "INSERT OR ABORT INTO `rope_data` (`id`,`motionType`,`deviceInfoId`,`deviceTypeId`,`costTime`,`avgSpeed`,`fastSpeed`,`stumbleNums`,`stumbleDetail`,`maxCotinuousJump`,`jumpNums`,`cal`,`recordTime`,`timeZone`,`challengeId`,`upgrade`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RopeData value) {
        // id fills the nullif placeholder. A new RopeData with id 0 is sent as NULL and the table
        // supplies the key, while an object with id 42 is written with 42.
        stmt.bindLong(1, value.id);
        // bindString does not accept null, so each nullable String column takes the bindNull
        // branch when its field is null.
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
        // stumbleDetail is not bound directly. The converter first turns it into a String, and a
        // null result from the converter is written as SQL NULL.
        final String _tmp = RopeData.SThumbConverter.storeStumbleDetailToString(value.stumbleDetail);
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
        // The boolean upgrade is stored as 1 or 0; the readers map any nonzero value back to true.
        final int _tmp_1 = value.upgrade ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
      }
    };
    // Binds exactly as the ABORT adapter does and differs only in its conflict clause, so a column
    // change must be made in both adapters to keep them in step.
    this.__insertionAdapterOfRopeData_1 = new EntityInsertionAdapter<RopeData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any row that clashes on a unique key before inserting, so inserting a
        // RopeData with an id already in the table overwrites that row.
        return "INSERT OR REPLACE INTO `rope_data` (`id`,`motionType`,`deviceInfoId`,`deviceTypeId`,`costTime`,`avgSpeed`,`fastSpeed`,`stumbleNums`,`stumbleDetail`,`maxCotinuousJump`,`jumpNums`,`cal`,`recordTime`,`timeZone`,`challengeId`,`upgrade`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RopeData value) {
        // Under REPLACE, a nonzero id decides which stored row is overwritten. An id of 0 still
        // becomes NULL, exactly as in the ABORT adapter.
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
        // This must stay the inverse of getStumbleDetail, which the readers use, or stored details
        // will not read back as the same value.
        final String _tmp = RopeData.SThumbConverter.storeStumbleDetailToString(value.stumbleDetail);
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
        final int _tmp_1 = value.upgrade ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
      }
    };
    // When called through handle, this returns the number of rows removed, which is 0 when no row
    // has that id.
    this.__deletionAdapterOfRopeData = new EntityDeletionOrUpdateAdapter<RopeData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `rope_data` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RopeData value) {
        // Only the key is bound, because the WHERE clause is the statement's only placeholder.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfRopeData = new EntityDeletionOrUpdateAdapter<RopeData>(__db) {
      @Override
      public String createQuery() {
        // Both SET id and WHERE id take the same field. The update therefore rewrites the other
        // fifteen columns of that row and leaves its key as it was.
        return "UPDATE OR REPLACE `rope_data` SET `id` = ?,`motionType` = ?,`deviceInfoId` = ?,`deviceTypeId` = ?,`costTime` = ?,`avgSpeed` = ?,`fastSpeed` = ?,`stumbleNums` = ?,`stumbleDetail` = ?,`maxCotinuousJump` = ?,`jumpNums` = ?,`cal` = ?,`recordTime` = ?,`timeZone` = ?,`challengeId` = ?,`upgrade` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RopeData value) {
        // Parameters 1 to 16 follow the same order as the insert adapters, so the same
        // field-to-column mapping holds here.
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
        final String _tmp = RopeData.SThumbConverter.storeStumbleDetailToString(value.stumbleDetail);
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
        final int _tmp_1 = value.upgrade ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        // Parameter 17 is the WHERE id. For example, a RopeData with id 7 updates only the row
        // whose id is 7, and handle returns 0 if no such row exists.
        stmt.bindLong(17, value.id);
      }
    };
    this.__preparedStmtOfUpdateDataUploadId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rewrites the key of the rows matched by deviceInfoId. Parameter 1 is the new id and
        // parameter 2 is the deviceInfoId to match.
        final String _query = "Update ROPE_DATA Set id=? where deviceInfoId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes every rope_data row.
        final String _query = "delete from rope_data";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRopeData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches rows by deviceInfoId. A NULL argument matches nothing, because = never holds
        // against NULL in SQL.
        final String _query = "delete from rope_data WHERE deviceInfoId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRopeDataById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the row with the given key; no row is touched when the id is absent.
        final String _query = "delete from rope_data WHERE id = ?";
        return _query;
      }
    };
  }

  // Inserts the given rows in one transaction. If any row throws, for example on an id that
  // already exists, setTransactionSuccessful is skipped and endTransaction rolls back the rows
  // this call already inserted.
  @Override
  public void insertAll(final RopeData... datas) {
    // Rejects calls made from inside a suspending transaction of this database before any work
    // starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRopeData.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same single-transaction batch as the varargs form, but it uses the REPLACE adapter, so rows
  // with existing keys overwrite the stored ones instead of aborting the batch.
  @Override
  public void insertAll(final List<RopeData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRopeData_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with data.id and discards the count. Use deleteFit when the caller needs to
  // know whether a row was removed.
  @Override
  public void delete(final RopeData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRopeData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same delete as delete(), but it returns the number of rows removed, which is 0 when no row has
  // data.id.
  @Override
  public int deleteFit(final RopeData data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfRopeData.handle(data);
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally. The transaction ends, and commits because it
      // was marked successful, before the caller receives the count.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the full-row update for data.id in its own transaction and returns the number of rows
  // changed, which is 0 when the id is not in the table.
  @Override
  public int upDataFit(final RopeData data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfRopeData.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Binds updateId as the new id and uploadId as the deviceInfoId to match. For example, arguments
  // (5, 12) set id 5 on the rows whose deviceInfoId compares equal to 12.
  @Override
  public void updateDataUploadId(final long updateId, final long uploadId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDataUploadId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, updateId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, uploadId);
    // Binding happens before the transaction begins. The release in finally returns the statement
    // even when the update throws.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the affected row count, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDataUploadId.release(_stmt);
    }
  }

  // Clears the table in one transaction. Observers of the LiveData methods are notified
  // afterwards, because rope_data changed.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Deletes every row for one deviceInfoId in a single transaction. A null argument is bound as
  // NULL and therefore deletes nothing.
  @Override
  public void deleteRopeData(final String deviceInfoId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRopeData.acquire();
    int _argIndex = 1;
    if (deviceInfoId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceInfoId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRopeData.release(_stmt);
    }
  }

  // The int id is widened to long for binding; every other step matches the other shared-statement
  // deletes.
  @Override
  public void deleteRopeDataById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRopeDataById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRopeDataById.release(_stmt);
    }
  }

  // Loads every row in no guaranteed order. It returns an empty list, never null, when the table
  // is empty.
  @Override
  public List<RopeData> queryRopeData() {
    final String _sql = "select * from rope_data";
    // Takes a pooled query object sized for zero arguments. It must go back to the pool through
    // release, which the finally below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal; this method owns the returned cursor and must
    // close it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop. A missing column throws
      // instead of silently reading the wrong field.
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
      final int _cursorIndexOfUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "upgrade");
      // Presizes the list to the cursor's row count so adding rows does not grow it.
      final List<RopeData> _result = new ArrayList<RopeData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RopeData _item;
        _item = new RopeData();
        // id is read with getInt, so the field holds an int even though writes bind it as a long.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // Each text column is checked with isNull first so that SQL NULL becomes Java null.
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
        // stumbleDetail is read as nullable text and handed to the converter. The converter
        // rebuilds the field value and is called even when the text is null.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStumbleDetail)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStumbleDetail);
        }
        _item.stumbleDetail = RopeData.SThumbConverter.getStumbleDetail(_tmp);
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUpgrade);
        _item.upgrade = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released on both the normal path and the exception
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row with that id, or null when none exists. Only the first matching row is read.
  @Override
  public RopeData getRopeDataById(final int id) {
    final String _sql = "select * from rope_data WHERE id = ?";
    // Pooled query sized for the one argument bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "upgrade");
      final RopeData _result;
      // moveToFirst returns false when no row matched, which leads to the null result further
      // down.
      if(_cursor.moveToFirst()) {
        _result = new RopeData();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfMotionType)) {
          _result.motionType = null;
        } else {
          _result.motionType = _cursor.getString(_cursorIndexOfMotionType);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
          _result.deviceInfoId = null;
        } else {
          _result.deviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceTypeId)) {
          _result.deviceTypeId = null;
        } else {
          _result.deviceTypeId = _cursor.getString(_cursorIndexOfDeviceTypeId);
        }
        if (_cursor.isNull(_cursorIndexOfCostTime)) {
          _result.costTime = null;
        } else {
          _result.costTime = _cursor.getString(_cursorIndexOfCostTime);
        }
        if (_cursor.isNull(_cursorIndexOfAvgSpeed)) {
          _result.avgSpeed = null;
        } else {
          _result.avgSpeed = _cursor.getString(_cursorIndexOfAvgSpeed);
        }
        if (_cursor.isNull(_cursorIndexOfFastSpeed)) {
          _result.fastSpeed = null;
        } else {
          _result.fastSpeed = _cursor.getString(_cursorIndexOfFastSpeed);
        }
        if (_cursor.isNull(_cursorIndexOfStumbleNums)) {
          _result.stumbleNums = null;
        } else {
          _result.stumbleNums = _cursor.getString(_cursorIndexOfStumbleNums);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStumbleDetail)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStumbleDetail);
        }
        // Uses the same converter step as the list readers, so a change to getStumbleDetail
        // affects every read path.
        _result.stumbleDetail = RopeData.SThumbConverter.getStumbleDetail(_tmp);
        if (_cursor.isNull(_cursorIndexOfMaxCotinuousJump)) {
          _result.maxCotinuousJump = null;
        } else {
          _result.maxCotinuousJump = _cursor.getString(_cursorIndexOfMaxCotinuousJump);
        }
        if (_cursor.isNull(_cursorIndexOfJumpNums)) {
          _result.jumpNums = null;
        } else {
          _result.jumpNums = _cursor.getString(_cursorIndexOfJumpNums);
        }
        if (_cursor.isNull(_cursorIndexOfCal)) {
          _result.cal = null;
        } else {
          _result.cal = _cursor.getString(_cursorIndexOfCal);
        }
        if (_cursor.isNull(_cursorIndexOfRecordTime)) {
          _result.recordTime = null;
        } else {
          _result.recordTime = _cursor.getString(_cursorIndexOfRecordTime);
        }
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _result.timeZone = null;
        } else {
          _result.timeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        if (_cursor.isNull(_cursorIndexOfChallengeId)) {
          _result.challengeId = null;
        } else {
          _result.challengeId = _cursor.getString(_cursorIndexOfChallengeId);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUpgrade);
        _result.upgrade = _tmp_1 != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable read of the first row of rope_data, in whatever order SQLite returns rows. It emits
  // null while the table is empty and computes a new value after writes to rope_data while it is
  // observed.
  @Override
  public LiveData<RopeData> findRopeDataLiveData() {
    final String _sql = "select*from rope_data ";
    // Unlike the blocking reads, this acquires the query once and reuses it for every rerun of the
    // callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches only the rope_data table. The false argument means the callable runs
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"rope_data"}, false, new Callable<RopeData>() {
      @Override
      public RopeData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "upgrade");
          final RopeData _result;
          // Rows after the first are never read, so with several stored rows only one reaches
          // observers.
          if(_cursor.moveToFirst()) {
            _result = new RopeData();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfMotionType)) {
              _result.motionType = null;
            } else {
              _result.motionType = _cursor.getString(_cursorIndexOfMotionType);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
              _result.deviceInfoId = null;
            } else {
              _result.deviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceTypeId)) {
              _result.deviceTypeId = null;
            } else {
              _result.deviceTypeId = _cursor.getString(_cursorIndexOfDeviceTypeId);
            }
            if (_cursor.isNull(_cursorIndexOfCostTime)) {
              _result.costTime = null;
            } else {
              _result.costTime = _cursor.getString(_cursorIndexOfCostTime);
            }
            if (_cursor.isNull(_cursorIndexOfAvgSpeed)) {
              _result.avgSpeed = null;
            } else {
              _result.avgSpeed = _cursor.getString(_cursorIndexOfAvgSpeed);
            }
            if (_cursor.isNull(_cursorIndexOfFastSpeed)) {
              _result.fastSpeed = null;
            } else {
              _result.fastSpeed = _cursor.getString(_cursorIndexOfFastSpeed);
            }
            if (_cursor.isNull(_cursorIndexOfStumbleNums)) {
              _result.stumbleNums = null;
            } else {
              _result.stumbleNums = _cursor.getString(_cursorIndexOfStumbleNums);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStumbleDetail)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStumbleDetail);
            }
            _result.stumbleDetail = RopeData.SThumbConverter.getStumbleDetail(_tmp);
            if (_cursor.isNull(_cursorIndexOfMaxCotinuousJump)) {
              _result.maxCotinuousJump = null;
            } else {
              _result.maxCotinuousJump = _cursor.getString(_cursorIndexOfMaxCotinuousJump);
            }
            if (_cursor.isNull(_cursorIndexOfJumpNums)) {
              _result.jumpNums = null;
            } else {
              _result.jumpNums = _cursor.getString(_cursorIndexOfJumpNums);
            }
            if (_cursor.isNull(_cursorIndexOfCal)) {
              _result.cal = null;
            } else {
              _result.cal = _cursor.getString(_cursorIndexOfCal);
            }
            if (_cursor.isNull(_cursorIndexOfRecordTime)) {
              _result.recordTime = null;
            } else {
              _result.recordTime = _cursor.getString(_cursorIndexOfRecordTime);
            }
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _result.timeZone = null;
            } else {
              _result.timeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            if (_cursor.isNull(_cursorIndexOfChallengeId)) {
              _result.challengeId = null;
            } else {
              _result.challengeId = _cursor.getString(_cursorIndexOfChallengeId);
            }
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUpgrade);
            _result.upgrade = _tmp_1 != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the query stays alive for the next
          // invalidation.
          _cursor.close();
        }
      }

      // The pooled query is returned when this callable is finalized by the garbage collector, not
      // when observers detach.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Sums costTime over all rows. The column holds strings, and SQLite's SUM reads numeric-looking
  // text as numbers, so stored values "30" and "45" add up to 75.
  @Override
  public int queryAllCostTime() {
    final String _sql = "select SUM(costTime) from rope_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY always yields exactly one row, so the else branch returning
      // 0 is only a fallback. With no rows, SUM gives NULL, which is read here without an isNull
      // check.
      if(_cursor.moveToFirst()) {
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

  // LiveData count of rows that reruns after each change to rope_data. COUNT(*) yields 0, not
  // NULL, on an empty table, so the isNull branch below does not fire for it.
  @Override
  public LiveData<Integer> querySize() {
    final String _sql = "select COUNT(*) from rope_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"rope_data"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // A NULL aggregate becomes a null Integer rather than 0, so observers must handle
            // null.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking total of jumpNums. Text is coerced to numbers by SUM exactly as in queryAllCostTime.
  @Override
  public int queryAllJumpNumbs() {
    final String _sql = "select SUM(jumpNums) from rope_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  // LiveData form of queryAllCostTime. It emits null rather than 0 while the table is empty,
  // because SUM over no rows is NULL.
  @Override
  public LiveData<Integer> queryAllCostTimeLiveData() {
    final String _sql = "select SUM(costTime) from rope_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"rope_data"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData form of queryAllJumpNumbs. It emits null on an empty table and a fresh total after
  // every change to rope_data.
  @Override
  public LiveData<Integer> queryAllJumpNumbsLiveData() {
    final String _sql = "select SUM(jumpNums) from rope_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"rope_data"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData total of cal. It emits null on an empty table, where the blocking queryAllCal follows
  // its own getInt path instead.
  @Override
  public LiveData<Integer> queryAllCalLiveData() {
    final String _sql = "select SUM(cal) from rope_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"rope_data"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking total of cal, using the same single-row aggregate read as the other SUM methods.
  @Override
  public int queryAllCal() {
    final String _sql = "select SUM(cal) from rope_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  // Blocking row count, which is 0 on an empty table; querySize is the observable form.
  @Override
  public int getSize() {
    final String _sql = "select COUNT(*) from rope_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  // Returns rows whose recordTime lies between startTime and endTime inclusive, newest first. For
  // example, arguments (endTime 200, startTime 100) return rows with recordTime from 100 to 200,
  // the 200 row first. When startTime exceeds endTime, BETWEEN matches nothing and the list is
  // empty.
  @Override
  public List<RopeData> queryRopeDataByDay(final long endTime, final long startTime) {
    final String _sql = "select*from rope_data where recordTime between ? and ? ORDER by recordTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The second argument is the lower bound, the first the upper bound.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "upgrade");
      // Rows are added in cursor order, so the list keeps the descending recordTime order given in
      // the SQL.
      final List<RopeData> _result = new ArrayList<RopeData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RopeData _item;
        _item = new RopeData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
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
        _item.stumbleDetail = RopeData.SThumbConverter.getStumbleDetail(_tmp);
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUpgrade);
        _item.upgrade = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because the one converter used, RopeData.SThumbConverter, is called
  // through static methods, and no converter instance has to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
