/*
 * Stores and reads user-made workout procedures in customProcedureTable through Room. The
 * constructor builds three statement holders once: an insertion adapter, an update adapter and a
 * shared delete statement. Each write runs inside its own transaction, which commits only if the
 * statement completes. Each read acquires a fresh RoomSQLiteQuery, binds its argument, walks the
 * cursor, and closes the cursor and releases the query in finally. The list query returns summary
 * rows without the data column, and getCustomDetailsById fetches that column separately by id.
 */
package com.example.module_running_machine.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.module_running_machine.data.CustomBeanItem;
import com.example.module_running_machine.database.entity.CustomProcedureBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomProcedureDao_Impl implements CustomProcedureDao {
  // Database handle shared by every adapter and query in this class; all transactions begin and
  // end on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CustomProcedureBean> __insertionAdapterOfCustomProcedureBean;

  private final EntityDeletionOrUpdateAdapter<CustomProcedureBean> __updateAdapterOfCustomProcedureBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCustomData;

  public CustomProcedureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds seven values in the order of the column list, and nullable strings (modeName,
    // totalMileage, data) become SQL NULL when absent. An id of 0 reaches the table as NULL
    // through nullif(?, 0), while any other id is written as given. OR REPLACE lets a row that
    // clashes on a constraint be overwritten instead of failing.
    this.__insertionAdapterOfCustomProcedureBean = new EntityInsertionAdapter<CustomProcedureBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `customProcedureTable` (`id`,`userId`,`modeName`,`cal`,`totalDuration`,`totalMileage`,`data`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomProcedureBean value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        if (value.getModeName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModeName());
        }
        stmt.bindLong(4, value.getCal());
        stmt.bindLong(5, value.getTotalDuration());
        if (value.getTotalMileage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTotalMileage());
        }
        if (value.getData() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getData());
        }
      }
    };
    // Binds the same seven values as the insert, then the id again as parameter 8 for the WHERE
    // clause. The bean must therefore carry the id of an existing row. OR ABORT makes a constraint
    // violation fail the statement instead of replacing rows.
    this.__updateAdapterOfCustomProcedureBean = new EntityDeletionOrUpdateAdapter<CustomProcedureBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `customProcedureTable` SET `id` = ?,`userId` = ?,`modeName` = ?,`cal` = ?,`totalDuration` = ?,`totalMileage` = ?,`data` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomProcedureBean value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        if (value.getModeName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModeName());
        }
        stmt.bindLong(4, value.getCal());
        stmt.bindLong(5, value.getTotalDuration());
        if (value.getTotalMileage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTotalMileage());
        }
        if (value.getData() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getData());
        }
        stmt.bindLong(8, value.getId());
      }
    };
    // One compiled delete statement reused across calls; every acquire must be matched by a
    // release so later calls can get it back.
    this.__preparedStmtOfDeleteCustomData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from customProcedureTable where id=?";
        return _query;
      }
    };
  }

  @Override
  public void insertCustomData(CustomProcedureBean data) {
    // Fails fast if called during a suspending transaction; every method here makes this check
    // before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomProcedureBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful was never reached because the insert threw, ending the
      // transaction rolls it back and leaves the table unchanged.
      __db.endTransaction();
    }
  }

  @Override
  public int updateCustomData(CustomProcedureBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns how many rows the update changed, so the caller gets 0 when no row has that
      // id.
      _total +=__updateAdapterOfCustomProcedureBean.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteCustomData(int id) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction begins, and the statement is released in finally even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCustomData.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Number of rows deleted, 0 when the id is absent.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCustomData.release(_stmt);
    }
  }

  @Override
  public List<CustomBeanItem> getCustomDataByUserId(long userId) {
    // The query supplies difficulty and isNew as constant 0, so every item has both set to 0.
    // Ordering by id descending puts the highest ids first, and the data column is left out.
    final String _sql = "select id, modeName, cal, totalDuration, totalMileage, 0 as difficulty , 0 as isNew from customProcedureTable where userId=? order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfModeName = CursorUtil.getColumnIndexOrThrow(_cursor, "modeName");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
      final int _cursorIndexOfTotalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDuration");
      final int _cursorIndexOfTotalMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMileage");
      final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      // An unknown userId yields an empty list rather than null.
      final List<CustomBeanItem> _result = new ArrayList<CustomBeanItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomBeanItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfModeName)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfModeName);
        }
        final int _tmpBurn;
        _tmpBurn = _cursor.getInt(_cursorIndexOfCal);
        final int _tmpTime;
        _tmpTime = _cursor.getInt(_cursorIndexOfTotalDuration);
        final String _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfTotalMileage)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getString(_cursorIndexOfTotalMileage);
        }
        final int _tmpDifficulty;
        _tmpDifficulty = _cursor.getInt(_cursorIndexOfDifficulty);
        final int _tmpNew;
        _tmpNew = _cursor.getInt(_cursorIndexOfIsNew);
        // Arguments follow the constructor, not the column order. For example, the row (5, 'Hill',
        // 300, 1800, '3.2', 0, 0) becomes CustomBeanItem(5, 300, 1800, 'Hill', '3.2', 0, 0): cal
        // and totalDuration come before modeName.
        _item = new CustomBeanItem(_tmpId,_tmpBurn,_tmpTime,_tmpTitle,_tmpDistance,_tmpDifficulty,_tmpNew);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getCustomDetailsById(int id) {
    final String _sql = "select data from customProcedureTable where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Returns null both when no row has the id and when the row's data is NULL, so a caller
      // cannot tell these two cases apart.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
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

  // Empty because every column here maps to a long, int or String without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
