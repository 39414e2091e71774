/*
 * Stores and reads `WeeklyState` records in the `weekly` table of a Room database. The constructor
 * builds four reusable statement holders: insert-or-replace, delete by id, update by id, and
 * delete all. The suspend-style methods run these inside an explicit transaction through
 * `CoroutinesRoom.execute`. The two readers map cursor columns by name into `WeeklyState`, turning
 * 0/1 integers back into booleans and restoring `id` through `setId`. `getAllWeekly` runs as a
 * coroutine with a cancellation signal, while `getDeviceModelWeekly` blocks the caller and returns
 * one row or null.
 */
package com.tormenix.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tormenix.database.daoEntity.WeeklyState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceWeeklyDao_Impl implements DeviceWeeklyDao {
  // Database handle shared by every adapter, statement and query here; each write begins and ends
  // its transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WeeklyState> __insertionAdapterOfWeeklyState;

  private final EntityDeletionOrUpdateAdapter<WeeklyState> __deletionAdapterOfWeeklyState;

  private final EntityDeletionOrUpdateAdapter<WeeklyState> __updateAdapterOfWeeklyState;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWeekly;

  public DeviceWeeklyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeeklyState = new EntityInsertionAdapter<WeeklyState>(__db) {
      @Override
      protected String createQuery() {
        // `nullif(?, 0)` stores an id of 0 as NULL, so a new, unsaved record does not claim key 0.
        // `OR REPLACE` means a nonzero id that already exists overwrites that row instead of
        // failing. For example, id 7 replaces row 7.
        return "INSERT OR REPLACE INTO `weekly` (`deviceModel`,`firstTime`,`firstTimeStamp`,`code`,`lastTime`,`hasPush`,`pushTime`,`dayOfWeek`,`viewTime`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, WeeklyState value) {
        // Nullable string columns need an explicit `bindNull`, because `bindString` cannot take a
        // null value.
        if (value.getDeviceModel() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDeviceModel());
        }
        if (value.getFirstTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstTime());
        }
        stmt.bindLong(3, value.getFirstTimeStamp());
        final int _tmp;
        // Booleans are stored as 1 or 0. The readers below treat any nonzero value as true.
        _tmp = value.getCode() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getLastTime());
        final int _tmp_1;
        _tmp_1 = value.getHasPush() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.getPushTime());
        stmt.bindLong(8, value.getDayOfWeek());
        stmt.bindLong(9, value.getViewTime());
        // Parameter positions must follow the column order in `createQuery`. A column added to the
        // query needs a matching bind at the same index.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__deletionAdapterOfWeeklyState = new EntityDeletionOrUpdateAdapter<WeeklyState>(__db) {
      @Override
      protected String createQuery() {
        // Only the id identifies the row, so the other fields of the passed object play no part in
        // the delete. If no row has that id, nothing is removed.
        return "DELETE FROM `weekly` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, WeeklyState value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfWeeklyState = new EntityDeletionOrUpdateAdapter<WeeklyState>(__db) {
      @Override
      protected String createQuery() {
        // `id` is set to itself here, and the `WHERE` clause uses the same value. `OR REPLACE`
        // resolves a uniqueness conflict by removing the conflicting row instead of aborting.
        return "UPDATE OR REPLACE `weekly` SET `deviceModel` = ?,`firstTime` = ?,`firstTimeStamp` = ?,`code` = ?,`lastTime` = ?,`hasPush` = ?,`pushTime` = ?,`dayOfWeek` = ?,`viewTime` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, WeeklyState value) {
        if (value.getDeviceModel() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDeviceModel());
        }
        if (value.getFirstTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstTime());
        }
        stmt.bindLong(3, value.getFirstTimeStamp());
        final int _tmp;
        _tmp = value.getCode() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getLastTime());
        final int _tmp_1;
        _tmp_1 = value.getHasPush() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.getPushTime());
        stmt.bindLong(8, value.getDayOfWeek());
        stmt.bindLong(9, value.getViewTime());
        stmt.bindLong(10, value.getId());
        // Parameter 11 feeds the `WHERE` clause. It repeats the value bound at 10, so the updated
        // row keeps its key.
        stmt.bindLong(11, value.getId());
      }
    };
    // Compiled once and handed out through `acquire`/`release`, so repeated calls reuse one
    // prepared statement.
    this.__preparedStmtOfDeleteAllWeekly = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from weekly";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<WeeklyState> weeklyList,
      Continuation<? super Unit> continuation) {
    // The `true` flag asks `CoroutinesRoom` to run the callable as a transactional write. The
    // explicit begin/end below still brackets the actual work.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // `setTransactionSuccessful` is reached only if the insert does not throw.
        // `endTransaction` in `finally` then commits, or rolls back on failure. One failing row in
        // `weeklyList` undoes the whole batch.
        __db.beginTransaction();
        try {
          __insertionAdapterOfWeeklyState.insert(weeklyList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final WeeklyState weeklyState, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same transaction pattern as `insertAll`, for a single record; the insert-or-replace
          // rules above apply.
          __insertionAdapterOfWeeklyState.insert(weeklyState);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final WeeklyState weeklyState, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // `handle` binds only the record's id and runs the delete. A record whose id matches no
          // row leaves the table unchanged without an error.
          __deletionAdapterOfWeeklyState.handle(weeklyState);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final WeeklyState weeklyState, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The update touches only the row whose id equals the record's id. If no row matches,
          // nothing changes.
          __updateAdapterOfWeeklyState.handle(weeklyState);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllWeekly(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens. It is released in the outer
        // `finally`, so it goes back for reuse even if the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWeekly.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every row of `weekly`. The affected-row count that `executeUpdateDelete`
            // returns is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllWeekly.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllWeekly(Continuation<? super List<WeeklyState>> continuation) {
    final String _sql = "select * from weekly";
    // The query has no `?` placeholders, so zero arguments are reserved.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is created outside the callable so that cancelling the calling coroutine can be
    // tied to this query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // `false` marks this as a read that does not need a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WeeklyState>>() {
      @Override
      public List<WeeklyState> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. A missing column throws
          // here rather than returning partial data.
          final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
          final int _cursorIndexOfFirstTime = CursorUtil.getColumnIndexOrThrow(_cursor, "firstTime");
          final int _cursorIndexOfFirstTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "firstTimeStamp");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
          final int _cursorIndexOfHasPush = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPush");
          final int _cursorIndexOfPushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pushTime");
          final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "dayOfWeek");
          final int _cursorIndexOfViewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "viewTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized from the row count. An empty table yields an empty list, never null.
          final List<WeeklyState> _result = new ArrayList<WeeklyState>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WeeklyState _item;
            final String _tmpDeviceModel;
            if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
              _tmpDeviceModel = null;
            } else {
              _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
            }
            final String _tmpFirstTime;
            if (_cursor.isNull(_cursorIndexOfFirstTime)) {
              _tmpFirstTime = null;
            } else {
              _tmpFirstTime = _cursor.getString(_cursorIndexOfFirstTime);
            }
            final long _tmpFirstTimeStamp;
            _tmpFirstTimeStamp = _cursor.getLong(_cursorIndexOfFirstTimeStamp);
            final boolean _tmpCode;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCode);
            // Any nonzero stored value maps to true, matching the 1/0 written by the adapters.
            _tmpCode = _tmp != 0;
            final long _tmpLastTime;
            _tmpLastTime = _cursor.getLong(_cursorIndexOfLastTime);
            final boolean _tmpHasPush;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasPush);
            _tmpHasPush = _tmp_1 != 0;
            final int _tmpPushTime;
            _tmpPushTime = _cursor.getInt(_cursorIndexOfPushTime);
            final int _tmpDayOfWeek;
            _tmpDayOfWeek = _cursor.getInt(_cursorIndexOfDayOfWeek);
            final long _tmpViewTime;
            _tmpViewTime = _cursor.getLong(_cursorIndexOfViewTime);
            // The constructor takes no id, so the key is set afterwards. Without `setId`, the item
            // would keep its default id, and a later delete or update would target the wrong row.
            _item = new WeeklyState(_tmpDeviceModel,_tmpFirstTime,_tmpFirstTimeStamp,_tmpCode,_tmpLastTime,_tmpHasPush,_tmpPushTime,_tmpDayOfWeek,_tmpViewTime);
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released in `finally`, so both are freed
          // even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public WeeklyState getDeviceModelWeekly(String model) {
    // Equality with a bound NULL never matches in SQL. A null `model` therefore finds no row, and
    // the method returns null.
    final String _sql = "select * from weekly where deviceModel=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (model == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, model);
    }
    // This query blocks the calling thread. The assertion refuses to run it while this thread
    // holds a transaction opened by a suspending call.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfFirstTime = CursorUtil.getColumnIndexOrThrow(_cursor, "firstTime");
      final int _cursorIndexOfFirstTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "firstTimeStamp");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
      final int _cursorIndexOfHasPush = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPush");
      final int _cursorIndexOfPushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pushTime");
      final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "dayOfWeek");
      final int _cursorIndexOfViewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "viewTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final WeeklyState _result;
      // Only the first row is read. With no `ORDER BY`, which row comes first is not fixed when
      // several rows share the same `deviceModel`.
      if(_cursor.moveToFirst()) {
        final String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        final String _tmpFirstTime;
        if (_cursor.isNull(_cursorIndexOfFirstTime)) {
          _tmpFirstTime = null;
        } else {
          _tmpFirstTime = _cursor.getString(_cursorIndexOfFirstTime);
        }
        final long _tmpFirstTimeStamp;
        _tmpFirstTimeStamp = _cursor.getLong(_cursorIndexOfFirstTimeStamp);
        final boolean _tmpCode;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCode);
        _tmpCode = _tmp != 0;
        final long _tmpLastTime;
        _tmpLastTime = _cursor.getLong(_cursorIndexOfLastTime);
        final boolean _tmpHasPush;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasPush);
        _tmpHasPush = _tmp_1 != 0;
        final int _tmpPushTime;
        _tmpPushTime = _cursor.getInt(_cursorIndexOfPushTime);
        final int _tmpDayOfWeek;
        _tmpDayOfWeek = _cursor.getInt(_cursorIndexOfDayOfWeek);
        final long _tmpViewTime;
        _tmpViewTime = _cursor.getLong(_cursorIndexOfViewTime);
        _result = new WeeklyState(_tmpDeviceModel,_tmpFirstTime,_tmpFirstTimeStamp,_tmpCode,_tmpLastTime,_tmpHasPush,_tmpPushTime,_tmpDayOfWeek,_tmpViewTime);
        _result.setId(_cursor.getLong(_cursorIndexOfId));
      } else {
        // No matching row gives a null result, so callers must handle null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to a string, number or boolean, so no
  // type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
