/*
 * Writes, reads and deletes offline scale readings kept in the CompositionScaleOfflineData SQLite
 * table, through a Room database passed in by the caller. insertAll sends a whole list through one
 * reusable insertion adapter inside a single transaction. queryOfflineDataByDataMasterUser selects
 * the rows for one userId and rebuilds each entity column by column. deleteOfflineDataByIds builds
 * an IN clause sized to its list. Each of these three methods first asserts it is not running
 * inside a suspending transaction, and all of them share the one database field.
 */
package com.tormenix.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tormenix.database.daoEntity.CompositionScaleOfflineData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CompositionScaleOfflineDao_Impl implements CompositionScaleOfflineDao {
  // Every query, statement and transaction in this class goes through this database, including the
  // insertion adapter built on it.
  private final RoomDatabase __db;

  // Built once in the constructor, so the INSERT text is compiled and reused for every entity in
  // every insertAll call.
  private final EntityInsertionAdapter<CompositionScaleOfflineData> __insertionAdapterOfCompositionScaleOfflineData;

  public CompositionScaleOfflineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompositionScaleOfflineData = new EntityInsertionAdapter<CompositionScaleOfflineData>(__db) {
      @Override
      protected String createQuery() {
        // With ABORT, a new row whose key already exists fails the insert instead of overwriting
        // the stored row. nullif turns an id of 0 into NULL, so a new entity with id 0 lets SQLite choose
        // the key.
        return "INSERT OR ABORT INTO `CompositionScaleOfflineData` (`bUserId`,`userId`,`weight`,`impedance20Body`,`impedance20handL`,`impedance20HandR`,`impedance20FootL`,`impedance20FootR`,`impedance100Body`,`impedance100handL`,`impedance100HandR`,`impedance100FootL`,`impedance100FootR`,`mac`,`timeStamp`,`deviceType`,`displayModuleType`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CompositionScaleOfflineData value) {
        stmt.bindLong(1, value.getBUserId());
        stmt.bindLong(2, value.getUserId());
        if (value.getWeight() == null) {
          stmt.bindNull(3);
        } else {
          // The weight and the measurement values below are widened to double on write and read
          // back with getFloat, so a stored value returns as the nearest float.
          stmt.bindDouble(3, value.getWeight());
        }
        if (value.getImpedance20Body() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getImpedance20Body());
        }
        if (value.getImpedance20handL() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getImpedance20handL());
        }
        if (value.getImpedance20HandR() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getImpedance20HandR());
        }
        if (value.getImpedance20FootL() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getImpedance20FootL());
        }
        if (value.getImpedance20FootR() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getImpedance20FootR());
        }
        if (value.getImpedance100Body() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getImpedance100Body());
        }
        if (value.getImpedance100handL() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getImpedance100handL());
        }
        if (value.getImpedance100HandR() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getImpedance100HandR());
        }
        if (value.getImpedance100FootL() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getImpedance100FootL());
        }
        if (value.getImpedance100FootR() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getImpedance100FootR());
        }
        if (value.getMac() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMac());
        }
        if (value.getTimeStamp() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getTimeStamp());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDeviceType());
        }
        stmt.bindLong(17, value.getDisplayModuleType());
        // The id goes to the last placeholder, which is wrapped in nullif. For example, id 0 lets
        // SQLite pick a new key, while id 5 stores key 5 or fails the insert if 5 is already
        // taken.
        stmt.bindLong(18, value.getId());
      }
    };
  }

  @Override
  public void insertAll(final List<CompositionScaleOfflineData> bodyScaleList) {
    // Room throws here if the call is made from within a suspending (coroutine) transaction, where
    // this blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompositionScaleOfflineData.insert(bodyScaleList);
      // Reached only when every insert succeeded; the endTransaction call in finally then commits
      // instead of rolling back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CompositionScaleOfflineData> queryOfflineDataByDataMasterUser(final long id) {
    final String _sql = "select * from CompositionScaleOfflineData where userId =? ";
    // The query object comes from a shared pool sized for one bind argument and must be handed
    // back with release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false means the rows are read straight from the cursor instead of from an in-memory copy;
    // null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a column missing from the
      // result makes getColumnIndexOrThrow throw instead of reading the wrong column.
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfImpedance20Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20Body");
      final int _cursorIndexOfImpedance20handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20handL");
      final int _cursorIndexOfImpedance20HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20HandR");
      final int _cursorIndexOfImpedance20FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootL");
      final int _cursorIndexOfImpedance20FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootR");
      final int _cursorIndexOfImpedance100Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100Body");
      final int _cursorIndexOfImpedance100handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100handL");
      final int _cursorIndexOfImpedance100HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100HandR");
      final int _cursorIndexOfImpedance100FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootL");
      final int _cursorIndexOfImpedance100FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootR");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized to the row count so it does not grow while filling.
      final List<CompositionScaleOfflineData> _result = new ArrayList<CompositionScaleOfflineData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpBUserId;
        // Read with no null check, so a NULL stored in this column would come back as 0.
        _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final Float _tmpWeight;
        // Each nullable column is checked with isNull first, so SQL NULL becomes a Java null
        // rather than 0 or 0.0f.
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        final Float _tmpImpedance20Body;
        if (_cursor.isNull(_cursorIndexOfImpedance20Body)) {
          _tmpImpedance20Body = null;
        } else {
          _tmpImpedance20Body = _cursor.getFloat(_cursorIndexOfImpedance20Body);
        }
        final Float _tmpImpedance20handL;
        if (_cursor.isNull(_cursorIndexOfImpedance20handL)) {
          _tmpImpedance20handL = null;
        } else {
          _tmpImpedance20handL = _cursor.getFloat(_cursorIndexOfImpedance20handL);
        }
        final Float _tmpImpedance20HandR;
        if (_cursor.isNull(_cursorIndexOfImpedance20HandR)) {
          _tmpImpedance20HandR = null;
        } else {
          _tmpImpedance20HandR = _cursor.getFloat(_cursorIndexOfImpedance20HandR);
        }
        final Float _tmpImpedance20FootL;
        if (_cursor.isNull(_cursorIndexOfImpedance20FootL)) {
          _tmpImpedance20FootL = null;
        } else {
          _tmpImpedance20FootL = _cursor.getFloat(_cursorIndexOfImpedance20FootL);
        }
        final Float _tmpImpedance20FootR;
        if (_cursor.isNull(_cursorIndexOfImpedance20FootR)) {
          _tmpImpedance20FootR = null;
        } else {
          _tmpImpedance20FootR = _cursor.getFloat(_cursorIndexOfImpedance20FootR);
        }
        final Float _tmpImpedance100Body;
        if (_cursor.isNull(_cursorIndexOfImpedance100Body)) {
          _tmpImpedance100Body = null;
        } else {
          _tmpImpedance100Body = _cursor.getFloat(_cursorIndexOfImpedance100Body);
        }
        final Float _tmpImpedance100handL;
        if (_cursor.isNull(_cursorIndexOfImpedance100handL)) {
          _tmpImpedance100handL = null;
        } else {
          _tmpImpedance100handL = _cursor.getFloat(_cursorIndexOfImpedance100handL);
        }
        final Float _tmpImpedance100HandR;
        if (_cursor.isNull(_cursorIndexOfImpedance100HandR)) {
          _tmpImpedance100HandR = null;
        } else {
          _tmpImpedance100HandR = _cursor.getFloat(_cursorIndexOfImpedance100HandR);
        }
        final Float _tmpImpedance100FootL;
        if (_cursor.isNull(_cursorIndexOfImpedance100FootL)) {
          _tmpImpedance100FootL = null;
        } else {
          _tmpImpedance100FootL = _cursor.getFloat(_cursorIndexOfImpedance100FootL);
        }
        final Float _tmpImpedance100FootR;
        if (_cursor.isNull(_cursorIndexOfImpedance100FootR)) {
          _tmpImpedance100FootR = null;
        } else {
          _tmpImpedance100FootR = _cursor.getFloat(_cursorIndexOfImpedance100FootR);
        }
        final String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        final String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final int _tmpDisplayModuleType;
        _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        final CompositionScaleOfflineData _item;
        // The constructor takes 17 values in table column order and does not include the id.
        _item = new CompositionScaleOfflineData(_tmpBUserId,_tmpUserId,_tmpWeight,_tmpImpedance20Body,_tmpImpedance20handL,_tmpImpedance20HandR,_tmpImpedance20FootL,_tmpImpedance20FootR,_tmpImpedance100Body,_tmpImpedance100handL,_tmpImpedance100HandR,_tmpImpedance100FootL,_tmpImpedance100FootR,_tmpMac,_tmpTimeStamp,_tmpDeviceType,_tmpDisplayModuleType);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // The id is set after construction because it is not a constructor argument; without this
        // step every returned entity would keep whatever id the constructor leaves.
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both happen even
      // when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteOfflineDataByIds(final List<Long> dataIdList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from CompositionScaleOfflineData where id in (");
    final int _inputSize = dataIdList.size();
    // Adds one placeholder per element, for example three ids give "in (?,?,?)"; a list longer
    // than SQLite's bound-parameter limit fails when the statement is compiled.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on every call because the SQL text depends on the list size, so it cannot be built
    // once like the insert.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : dataIdList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; ids with no matching row are simply not deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list: every column maps to a type SQLite stores directly, so no type
  // converter is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
