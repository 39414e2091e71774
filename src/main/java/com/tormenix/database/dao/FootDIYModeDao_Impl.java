/*
 * Implements the FootDIYModeDao interface on a Room database for the footDIYMode table, which has
 * a numeric id and six text columns. The constructor prepares one insertion adapter and two
 * reusable statements, all tied to the same database. The write methods bind their arguments, run
 * inside a transaction and then return the statement for reuse. queryAll reads the rows of one
 * userId into FootDIYMode objects. Each method first checks that it is not called inside a
 * suspending transaction, and null arguments are bound as SQL NULL rather than rejected.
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

import com.tormenix.database.daoEntity.FootDIYMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FootDIYModeDao_Impl implements FootDIYModeDao {
  /**
   * Database shared by every adapter and statement below; it supplies the transactions and cursor
   * queries.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole FootDIYMode objects, binding their fields in the column order of its INSERT
   * query.
   */
  private final EntityInsertionAdapter<FootDIYMode> __insertionAdapterOfFootDIYMode;

  /**
   * Compiled once and reused across calls; acquire and release must stay paired so the statement
   * can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFootDIYMode;

  /**
   * Follows the same acquire and release rule as the delete statement, for the update keyed by
   * uniqueId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdataFootDIYMode;

  public FootDIYModeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFootDIYMode = new EntityInsertionAdapter<FootDIYMode>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so a new object is not stored with key 0. OR REPLACE
        // means a row that clashes on a unique constraint is replaced instead of raising an error.
        return "INSERT OR REPLACE INTO `footDIYMode` (`id`,`uniqueId`,`userId`,`footDIYMode`,`timeStamp`,`updateTimestamp`,`diyName`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FootDIYMode value) {
        // Positions 1 to 7 must follow the column list in the query above. id is bound without a
        // null check, unlike the text fields.
        stmt.bindLong(1, value.id);
        if (value.uniqueId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uniqueId);
        }
        if (value.userId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.userId);
        }
        if (value.footDIYMode == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.footDIYMode);
        }
        if (value.timeStamp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.timeStamp);
        }
        if (value.updateTimestamp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.updateTimestamp);
        }
        if (value.diyName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.diyName);
        }
      }
    };
    this.__preparedStmtOfDeleteFootDIYMode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must match. A null argument binds NULL, and = NULL is never true in SQL,
        // so no row is deleted then.
        final String _query = "Delete From footDIYMode Where userId =? And uniqueId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdataFootDIYMode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on uniqueId alone, so every row with that uniqueId is changed, and userId and
        // timeStamp are left as they were.
        final String _query = "Update footDIYMode Set diyName=? ,footDIYMode = ?,  updateTimestamp=?  Where uniqueId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertFootDIYMode(FootDIYMode footDIYMode) {
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert atomic. endTransaction in finally rolls back if insert
    // throws before setTransactionSuccessful.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFootDIYMode.insert(footDIYMode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFootDIYMode(String userId, String uniqueId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFootDIYMode.acquire();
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
    // The outer finally returns the statement for reuse even when execution throws.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFootDIYMode.release(_stmt);
    }
  }

  @Override
  public void updataFootDIYMode(String diyName, String footMode, String updateTime,
      String uniqueId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdataFootDIYMode.acquire();
    // Indexes 1 to 4 follow the placeholder order in the update query: name, mode, update time,
    // then the uniqueId key.
    int _argIndex = 1;
    if (diyName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, diyName);
    }
    _argIndex = 2;
    if (footMode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, footMode);
    }
    _argIndex = 3;
    if (updateTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updateTime);
    }
    _argIndex = 4;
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
      __preparedStmtOfUpdataFootDIYMode.release(_stmt);
    }
  }

  @Override
  public List<FootDIYMode> queryAll(String userId) {
    // timeStamp is bound and read as text, so the descending order is a string comparison: "9"
    // sorts before "10". Rows with a NULL timeStamp come last.
    final String _sql = "Select * From footDIYMode Where userId=? order by timeStamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly rather than copied, so it must stay open until the loop ends and
    // is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the row loop, and a missing column
      // throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFootDIYMode = CursorUtil.getColumnIndexOrThrow(_cursor, "footDIYMode");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimestamp");
      final int _cursorIndexOfDiyName = CursorUtil.getColumnIndexOrThrow(_cursor, "diyName");
      // Sized from the row count; an empty result gives an empty list, never null.
      final List<FootDIYMode> _result = new ArrayList<FootDIYMode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FootDIYMode _item;
        _item = new FootDIYMode();
        _item.id = _cursor.getLong(_cursorIndexOfId);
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
        if (_cursor.isNull(_cursorIndexOfFootDIYMode)) {
          _item.footDIYMode = null;
        } else {
          _item.footDIYMode = _cursor.getString(_cursorIndexOfFootDIYMode);
        }
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _item.timeStamp = null;
        } else {
          _item.timeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        if (_cursor.isNull(_cursorIndexOfUpdateTimestamp)) {
          _item.updateTimestamp = null;
        } else {
          _item.updateTimestamp = _cursor.getString(_cursorIndexOfUpdateTimestamp);
        }
        if (_cursor.isNull(_cursorIndexOfDiyName)) {
          _item.diyName = null;
        } else {
          _item.diyName = _cursor.getString(_cursorIndexOfDiyName);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released back to Room's pool even if mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * All mapped fields are longs or strings, so no type converters are needed and the list is
   * empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
