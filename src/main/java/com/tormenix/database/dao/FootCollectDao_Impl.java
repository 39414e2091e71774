/*
 * Stores and reads footCollect rows through Room with plain blocking calls: one insert, one delete
 * by user and unique id, and one query of all rows for a user. Each write runs in its own
 * transaction. Each method calls assertNotSuspendingTransaction, so none may run inside a
 * suspending transaction. Reads copy cursor columns straight into the public fields of a
 * FootCollect built with its no-argument constructor.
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

import com.tormenix.database.daoEntity.FootCollect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FootCollectDao_Impl implements FootCollectDao {
  /**
   * Database that the insert adapter and the shared delete statement are compiled against, and on
   * which each method opens its transaction.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FootCollect> __insertionAdapterOfFootCollect;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFootCollectMode;

  public FootCollectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFootCollect = new EntityInsertionAdapter<FootCollect>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) maps id 0 to NULL so a new key is assigned. OR ABORT fails the insert when
        // it clashes on a key.
        return "INSERT OR ABORT INTO `footCollect` (`id`,`uniqueId`,`userId`,`deviceId`,`footCollectMode`,`timeStamp`,`collectName`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, FootCollect value) {
        // Parameter 1 is the id, matching the column list. Every other field, timeStamp included,
        // is a nullable String, and each null is bound as SQL NULL.
        statement.bindLong(1, value.id);
        if (value.uniqueId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.uniqueId);
        }
        if (value.userId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.userId);
        }
        if (value.deviceId == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.deviceId);
        }
        if (value.footCollectMode == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.footCollectMode);
        }
        if (value.timeStamp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.timeStamp);
        }
        if (value.collectName == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.collectName);
        }
      }
    };
    // Compiled once and reused, this deletes every row whose userId and uniqueId both equal the
    // arguments.
    this.__preparedStmtOfDeleteFootCollectMode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From footCollect Where userId =? And uniqueId=?";
        return _query;
      }
    };
  }

  /**
   * Inserts one row inside a transaction. If insert throws, for example on the abort for a key
   * clash, endTransaction in finally rolls back and the exception reaches the caller.
   */
  @Override
  public void insertFootCollectMode(final FootCollect footCollect) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFootCollect.insert(footCollect);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds userId and then uniqueId, in the WHERE clause's order. A null for either is bound as
   * NULL, which no SQL equality matches, so nothing is deleted. The shared statement is released
   * in the outer finally whether the delete commits or throws.
   */
  @Override
  public void deleteFootCollectMode(final String userId, final String uniqueId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFootCollectMode.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (uniqueId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uniqueId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFootCollectMode.release(_stmt);
    }
  }

  /**
   * Returns all rows for userId as a new list in cursor order, empty when none match or when
   * userId is null, and never null itself. The cursor is closed and the query released in finally.
   */
  @Override
  public List<FootCollect> queryAll(final String userId) {
    final String _sql = "Select * From footCollect Where userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved by column name, so a renamed or missing column throws here rather
      // than reading the wrong value.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfFootCollectMode = CursorUtil.getColumnIndexOrThrow(_cursor, "footCollectMode");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfCollectName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectName");
      final List<FootCollect> _result = new ArrayList<FootCollect>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FootCollect _item;
        // Each field is assigned directly: the id is read as a long, and string columns keep NULL
        // as null.
        _item = new FootCollect();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _item.uniqueId = null;
        } else {
          _item.uniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _item.deviceId = null;
        } else {
          _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        if (_cursor.isNull(_cursorIndexOfFootCollectMode)) {
          _item.footCollectMode = null;
        } else {
          _item.footCollectMode = _cursor.getString(_cursorIndexOfFootCollectMode);
        }
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _item.timeStamp = null;
        } else {
          _item.timeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        if (_cursor.isNull(_cursorIndexOfCollectName)) {
          _item.collectName = null;
        } else {
          _item.collectName = _cursor.getString(_cursorIndexOfCollectName);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column maps to a long or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
