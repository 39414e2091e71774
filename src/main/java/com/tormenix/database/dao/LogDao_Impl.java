/*
 * Stores and reads LogEntity rows in logEntity through the given RoomDatabase. The constructor
 * prepares an insertion adapter and a shared delete-all statement that later calls reuse. Inserts
 * and deletes each run in one transaction that commits only after the statement completes.
 * queryByDeviceType returns at most the 100 newest entries for one log type and device.
 * deleteByIds builds its SQL at call time to fit the number of ids given.
 */
package com.tormenix.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tormenix.database.daoEntity.LogEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LogDao_Impl implements LogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LogEntity> __insertionAdapterOfLogEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogEntity = new EntityInsertionAdapter<LogEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id was never set is inserted
        // with a NULL id. Any other id is written as given, and OR ABORT makes a clash on that id
        // throw.
        return "INSERT OR ABORT INTO `logEntity` (`logType`,`errorEncoding`,`errorCode`,`deviceNumber`,`timestamp`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LogEntity value) {
        stmt.bindLong(1, value.getLogType());
        if (value.getErrorEncoding() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getErrorEncoding());
        }
        if (value.getErrorCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getErrorCode());
        }
        if (value.getDeviceNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceNumber());
        }
        stmt.bindLong(5, value.getTimestamp());
        // The id is bound last to fill the sixth placeholder, the one wrapped in nullif.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from logEntity";
        return _query;
      }
    };
  }

  @Override
  public void addLogs(LogEntity... logEntitys) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are inserted under one transaction. If one insert aborts, the exception skips
      // setTransactionSuccessful and none of the batch is kept.
      __insertionAdapterOfLogEntity.insert(logEntitys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The statement is returned to the pool even when the delete throws, so the next deleteAll
      // can reuse it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<LogEntity> queryByDeviceType(String deviceNumber, int type) {
    // logType is bound at 1 and deviceNumber at 2, the reverse of the parameter order. Rows are
    // sorted newest timestamp first and capped at 100.
    final String _sql = "select * From logEntity where logType =? and deviceNumber =? Order By timeStamp Desc Limit 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    if (deviceNumber == null) {
      // deviceNumber = NULL is never true in SQL, so a null device number returns an empty list.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLogType = CursorUtil.getColumnIndexOrThrow(_cursor, "logType");
      final int _cursorIndexOfErrorEncoding = CursorUtil.getColumnIndexOrThrow(_cursor, "errorEncoding");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized from the row count, which is at most 100 because of the LIMIT.
      final List<LogEntity> _result = new ArrayList<LogEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LogEntity _item;
        final int _tmpLogType;
        _tmpLogType = _cursor.getInt(_cursorIndexOfLogType);
        final String _tmpErrorEncoding;
        if (_cursor.isNull(_cursorIndexOfErrorEncoding)) {
          _tmpErrorEncoding = null;
        } else {
          _tmpErrorEncoding = _cursor.getString(_cursorIndexOfErrorEncoding);
        }
        final String _tmpErrorCode;
        if (_cursor.isNull(_cursorIndexOfErrorCode)) {
          _tmpErrorCode = null;
        } else {
          _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        }
        final String _tmpDeviceNumber;
        if (_cursor.isNull(_cursorIndexOfDeviceNumber)) {
          _tmpDeviceNumber = null;
        } else {
          _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        // The constructor has no id parameter, so the id is read and set on the entity after it is
        // built.
        _item = new LogEntity(_tmpLogType,_tmpErrorEncoding,_tmpErrorCode,_tmpDeviceNumber,_tmpTimestamp);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByIds(List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    // One placeholder is appended per id; for example, three ids give "in (?,?,?)". The statement
    // is compiled fresh on each call because its text depends on the list size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from logEntity where id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element binds NULL, which matches no row, so in effect it deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Runs in its own transaction, which commits only if the delete completes.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
