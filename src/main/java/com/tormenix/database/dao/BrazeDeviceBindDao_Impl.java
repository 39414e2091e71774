/*
 * Stores and reads device-binding rows in one SQLite table through Room. The constructor builds
 * three reusable pieces on the given database: an insertion adapter whose upsert SQL and bind step
 * serve insertRecord and insertRecords, and two shared delete statements, one for a single id and
 * one for rows with userId 0. Every write runs in a transaction that rolls back if the statement
 * throws. Every read looks up the cursor columns by name once and maps each row into the entity
 * through its six-argument constructor. Each public method first asserts it is not inside a
 * suspending transaction, and each blocks the calling thread.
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
import com.tormenix.database.daoEntity.BrazeDeviceBindData;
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
public final class BrazeDeviceBindDao_Impl implements BrazeDeviceBindDao {
  // The database that every statement here is compiled against and every transaction begins on.
  private final RoomDatabase __db;

  // Holds the compiled INSERT for the entity; insert accepts one entity or a list and binds each
  // in turn.
  private final EntityInsertionAdapter<BrazeDeviceBindData> __insertionAdapterOfBrazeDeviceBindData;

  // Acquired and released around each call, so the compiled delete is reused rather than
  // recompiled.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecordById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTouristRecord;

  public BrazeDeviceBindDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies only the SQL; the adapter compiles it when it is first needed.
    this.__insertionAdapterOfBrazeDeviceBindData = new EntityInsertionAdapter<BrazeDeviceBindData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE removes any existing row that collides on a key before inserting, so an
        // entity whose id already exists overwrites that row. nullif(?, 0) turns an id of 0 into
        // NULL. Example: id 0 binds NULL instead of 0, while id 12 binds 12 and replaces row 12 if
        // it exists.
        return "INSERT OR REPLACE INTO `brazeDeviceBindTable` (`id`,`userId`,`deviceNumber`,`firstBound`,`deviceType`,`deviceName`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BrazeDeviceBindData entity) {
        // Indexes are 1-based and follow the column list above: 1 id, 2 userId, 3 deviceNumber, 4
        // firstBound, 5 deviceType, 6 deviceName.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        // A null string is bound with bindNull, so the column stores SQL NULL.
        if (entity.getDeviceNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeviceNumber());
        }
        // SQLite has no boolean type, so firstBound is stored as 1 or 0 and read back as true for
        // any nonzero value.
        final int _tmp4 = entity.getFirst_bound() ? 1 : 0;
        statement.bindLong(4, _tmp4);
        if (entity.getDevice_type() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDevice_type());
        }
        if (entity.getDevice_name() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDevice_name());
        }
      }
    };
    this.__preparedStmtOfDeleteRecordById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from brazeDeviceBindTable where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTouristRecord = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches only rows whose userId is exactly 0; queryTouristBindDevice selects by the same
        // condition.
        final String _query = "delete from brazeDeviceBindTable where  userId = 0";
        return _query;
      }
    };
  }

  @Override
  public void insertRecord(final BrazeDeviceBindData brazeDeviceBindData) {
    // Throws if called while a coroutine holds a Room transaction, because blocking calls are not
    // allowed there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrazeDeviceBindData.insert(brazeDeviceBindData);
      // Marks success so that endTransaction commits. If insert throws, this line is skipped and
      // endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteRecordById(final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction opens and released in the outer finally, so it
    // goes back to the shared statement even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, which is 0 when no row has that
        // id.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteRecordById.release(_stmt);
    }
  }

  @Override
  public int deleteMultiRecordByIds(final long[] ids) {
    __db.assertNotSuspendingTransaction();
    // The placeholder count depends on ids.length, so the SQL is built on each call instead of
    // held in a shared statement. Example: ids {4, 9} gives "where id in(?,?)", bound with 4 and
    // then 9.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from brazeDeviceBindTable where id in(");
    final int _inputSizeIds = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Binding happens before the transaction begins; the delete and its row count are committed
    // together.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BrazeDeviceBindData> getAllRecord() {
    // Rows come back highest id first.
    final String _sql = "select * from brazeDeviceBindTable order by id desc";
    // The query object comes from a shared pool and must be released, which the finally block
    // does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop; a missing column throws
      // rather than reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
      final int _cursorIndexOfFirstBound = CursorUtil.getColumnIndexOrThrow(_cursor, "firstBound");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      // Sized to the row count up front; an empty table yields an empty list, never null.
      final List<BrazeDeviceBindData> _result = new ArrayList<BrazeDeviceBindData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BrazeDeviceBindData _item;
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        String _tmpDeviceNumber;
        if (_cursor.isNull(_cursorIndexOfDeviceNumber)) {
          _tmpDeviceNumber = null;
        } else {
          _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
        }
        final boolean _tmpFirst_bound = _cursor.getInt(_cursorIndexOfFirstBound) != 0;
        String _tmpDevice_type;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDevice_type = null;
        } else {
          _tmpDevice_type = _cursor.getString(_cursorIndexOfDeviceType);
        }
        String _tmpDevice_name;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDevice_name = null;
        } else {
          _tmpDevice_name = _cursor.getString(_cursorIndexOfDeviceName);
        }
        // The argument order must match the entity constructor: id, userId, deviceNumber,
        // firstBound, deviceType, deviceName.
        _item = new BrazeDeviceBindData(_tmpId, _tmpUserId, _tmpDeviceNumber, _tmpFirst_bound, _tmpDevice_type, _tmpDevice_name);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, closing the cursor and returning the query to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertRecords(final List<BrazeDeviceBindData> brazeDeviceBindDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrazeDeviceBindData.insert(brazeDeviceBindDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public BrazeDeviceBindData queryBindDeviceByUserIdAndDeviceNumber(final long userId, final String deviceNumber) {
    // limit 1 makes the first matching row the answer when several rows share userId and
    // deviceNumber. With no order by, SQL does not fix which row comes first.
    final String _sql = "select * from brazeDeviceBindTable where userId = ? and deviceNumber = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    // A null deviceNumber binds NULL, and "deviceNumber = NULL" is never true in SQL. The method
    // then returns null even if rows with a null deviceNumber exist.
    if (deviceNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
      final int _cursorIndexOfFirstBound = CursorUtil.getColumnIndexOrThrow(_cursor, "firstBound");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final BrazeDeviceBindData _result;
      // moveToFirst is false when nothing matched, which leads to the null result below.
      if (_cursor.moveToFirst()) {
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        String _tmpDeviceNumber;
        if (_cursor.isNull(_cursorIndexOfDeviceNumber)) {
          _tmpDeviceNumber = null;
        } else {
          _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
        }
        final boolean _tmpFirst_bound = _cursor.getInt(_cursorIndexOfFirstBound) != 0;
        String _tmpDevice_type;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDevice_type = null;
        } else {
          _tmpDevice_type = _cursor.getString(_cursorIndexOfDeviceType);
        }
        String _tmpDevice_name;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDevice_name = null;
        } else {
          _tmpDevice_name = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _result = new BrazeDeviceBindData(_tmpId, _tmpUserId, _tmpDeviceNumber, _tmpFirst_bound, _tmpDevice_type, _tmpDevice_name);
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
  public int deleteTouristRecord() {
    __db.assertNotSuspendingTransaction();
    // There are no parameters to bind; the shared statement runs as acquired.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTouristRecord.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfDeleteTouristRecord.release(_stmt);
    }
  }

  @Override
  public List<BrazeDeviceBindData> queryTouristBindDevice() {
    // With no order by, callers get these rows in whatever order SQLite returns them.
    final String _sql = "select * from brazeDeviceBindTable where userId = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
      final int _cursorIndexOfFirstBound = CursorUtil.getColumnIndexOrThrow(_cursor, "firstBound");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final List<BrazeDeviceBindData> _result = new ArrayList<BrazeDeviceBindData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BrazeDeviceBindData _item;
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        String _tmpDeviceNumber;
        if (_cursor.isNull(_cursorIndexOfDeviceNumber)) {
          _tmpDeviceNumber = null;
        } else {
          _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
        }
        final boolean _tmpFirst_bound = _cursor.getInt(_cursorIndexOfFirstBound) != 0;
        String _tmpDevice_type;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDevice_type = null;
        } else {
          _tmpDevice_type = _cursor.getString(_cursorIndexOfDeviceType);
        }
        String _tmpDevice_name;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDevice_name = null;
        } else {
          _tmpDevice_name = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item = new BrazeDeviceBindData(_tmpId, _tmpUserId, _tmpDeviceNumber, _tmpFirst_bound, _tmpDevice_type, _tmpDevice_name);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list, so no type converters take part in mapping this entity.
    return Collections.emptyList();
  }
}
