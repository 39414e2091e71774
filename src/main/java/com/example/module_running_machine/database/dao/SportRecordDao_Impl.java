/*
 * Stores and reads workout records in the Room table sportRecordTable, implementing
 * SportRecordDao. Writes run inside a transaction: inserts go through an insertion adapter and
 * deletes through either a reusable shared statement or a statement compiled per call. Reads
 * acquire a pooled query, bind arguments, walk the cursor and copy each row into SportRecordBean,
 * MovementTypeItemBean, MovementRecordItemBean or RecordDaoBean objects. The day, week and month
 * queries share one shape and differ only in which of the three stored period strings they filter
 * or group by, so those strings decide where a record shows up. Each DAO method runs synchronously
 * on the calling thread and first asserts that no suspending transaction is open.
 */
package com.example.module_running_machine.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.module_running_machine.data.MovementRecordItemBean;
import com.example.module_running_machine.data.MovementTypeItemBean;
import com.example.module_running_machine.data.RecordDaoBean;
import com.example.module_running_machine.database.entity.SportRecordBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The instance holds only the database handle and three statement helpers, all built once in the
 * constructor and never reassigned, so one instance serves every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SportRecordDao_Impl implements SportRecordDao {
  // Database that every query, compiled statement and transaction in this class runs against.
  private final RoomDatabase __db;

  // Compiles the insert SQL and binds the 16 fields of one SportRecordBean into it; Room reuses
  // the compiled statement across inserts.
  private final EntityInsertionAdapter<SportRecordBean> __insertionAdapterOfSportRecordBean;

  // Reusable statement that empties the table; each use must acquire it and release it afterwards
  // so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecord;

  // Reusable statement that deletes one row by id; the id is bound again on each acquire, so
  // nothing carries over between calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOneRecordById;

  // Only creates the helpers here; their SQL is compiled later, when a statement is first acquired
  // or an insert first runs.
  public SportRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSportRecordBean = new EntityInsertionAdapter<SportRecordBean>(__db) {
      @Override
      public String createQuery() {
        // The 16 placeholders follow the column list in order, and bind() must fill them at the
        // same positions. nullif(?, 0) turns an id of 0 into NULL, so a new bean with id 0 is
        // written without an explicit key. Any other id is stored as given, and OR REPLACE removes
        // any existing row that clashes on a unique key before inserting, so re-inserting a bean
        // with a known id overwrites that record.
        return "INSERT OR REPLACE INTO `sportRecordTable` (`id`,`userId`,`source`,`mileage`,`duration`,`cal`,`averageSpeed`,`maxGradient`,`stepCount`,`averageHeartRate`,`startTime`,`endTime`,`dayOfYear`,`weekOfYear`,`monthOfYear`,`chartData`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportRecordBean value) {
        // Position 1 is the id, the value that nullif compares against 0.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getSource());
        stmt.bindLong(4, value.getMileage());
        stmt.bindLong(5, value.getDuration());
        stmt.bindLong(6, value.getCal());
        // Nullable text fields are checked first because Android's bindString rejects a null
        // argument. bindNull stores SQL NULL instead.
        if (value.getSpeed() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSpeed());
        }
        // Positions 8 to 10 fill maxGradient, stepCount and averageHeartRate, although the getters
        // are named getGradient, getStep and getRate. Keep these positions aligned with the column
        // list when either side changes.
        stmt.bindLong(8, value.getGradient());
        stmt.bindLong(9, value.getStep());
        stmt.bindLong(10, value.getRate());
        stmt.bindLong(11, value.getStartTime());
        stmt.bindLong(12, value.getEndTime());
        // The day, week and month strings are the keys that the ByTime filters and the group-by
        // queries below use. A record stored with NULL here is never matched by an equality
        // filter, and the grouping queries put all such records together in one NULL group.
        if (value.getDayOfYear() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDayOfYear());
        }
        if (value.getWeekOfYear() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getWeekOfYear());
        }
        if (value.getMonthOfYear() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMonthOfYear());
        }
        if (value.getChartData() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getChartData());
        }
      }
    };
    // No WHERE clause, so every record for every userId is removed.
    this.__preparedStmtOfDeleteAllRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from sportRecordTable";
        return _query;
      }
    };
    // The id parameter is bound as a long by deleteOneRecordById before each execution.
    this.__preparedStmtOfDeleteOneRecordById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from sportRecordTable where id =?";
        return _query;
      }
    };
  }

  // Writes one record in its own transaction. If the adapter throws, setTransactionSuccessful is
  // never reached, so endTransaction rolls back and the exception reaches the caller.
  @Override
  public void insertRecord(final SportRecordBean sportRecordBean) {
    // Room throws here if the thread is inside a coroutine-style transaction, because this
    // blocking call would otherwise deadlock against it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSportRecordBean.insert(sportRecordBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes all rows in one transaction and returns nothing, so callers cannot learn how many rows
  // were deleted.
  @Override
  public void deleteAllRecord() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the finally block
    // after it ends. That order returns the statement to the shared slot even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecord.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRecord.release(_stmt);
    }
  }

  // Returns the number of rows deleted: 0 when no row has that id, and 1 for a matching row if id
  // is unique.
  @Override
  public int deleteOneRecordById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOneRecordById.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction opens. The statement is already exclusive to this
    // call once acquired, so the binding cannot be changed by another caller.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOneRecordById.release(_stmt);
    }
  }

  // Loads every row of the table, for all users and in no defined order, into a new list. An empty
  // table gives an empty list, not null.
  @Override
  public List<SportRecordBean> getAllRecord() {
    final String _sql = "select * from sportRecordTable";
    // The 0 means the query takes no arguments. The pooled RoomSQLiteQuery is handed back by
    // release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the read on the calling thread without copying the cursor, so the cursor stays live
    // until it is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is renamed or missing, so schema drift fails before
      // any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "averageSpeed");
      final int _cursorIndexOfGradient = CursorUtil.getColumnIndexOrThrow(_cursor, "maxGradient");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCount");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHeartRate");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfDayOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "dayOfYear");
      final int _cursorIndexOfWeekOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "weekOfYear");
      final int _cursorIndexOfMonthOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "monthOfYear");
      final int _cursorIndexOfChartData = CursorUtil.getColumnIndexOrThrow(_cursor, "chartData");
      // The list is sized to the row count up front, so the loop adds items without resizing.
      final List<SportRecordBean> _result = new ArrayList<SportRecordBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SportRecordBean _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpSource;
        _tmpSource = _cursor.getInt(_cursorIndexOfSource);
        final long _tmpMileage;
        _tmpMileage = _cursor.getLong(_cursorIndexOfMileage);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final int _tmpCal;
        _tmpCal = _cursor.getInt(_cursorIndexOfCal);
        final String _tmpAverageSpeed;
        // Text columns are checked with isNull so that a stored NULL becomes a Java null.
        if (_cursor.isNull(_cursorIndexOfSpeed)) {
          _tmpAverageSpeed = null;
        } else {
          _tmpAverageSpeed = _cursor.getString(_cursorIndexOfSpeed);
        }
        final int _tmpMaxGradient;
        _tmpMaxGradient = _cursor.getInt(_cursorIndexOfGradient);
        final int _tmpStepCount;
        _tmpStepCount = _cursor.getInt(_cursorIndexOfStep);
        final int _tmpAverageHeartRate;
        _tmpAverageHeartRate = _cursor.getInt(_cursorIndexOfRate);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final String _tmpDayOfYear;
        if (_cursor.isNull(_cursorIndexOfDayOfYear)) {
          _tmpDayOfYear = null;
        } else {
          _tmpDayOfYear = _cursor.getString(_cursorIndexOfDayOfYear);
        }
        final String _tmpWeekOfYear;
        if (_cursor.isNull(_cursorIndexOfWeekOfYear)) {
          _tmpWeekOfYear = null;
        } else {
          _tmpWeekOfYear = _cursor.getString(_cursorIndexOfWeekOfYear);
        }
        final String _tmpMonthOfYear;
        if (_cursor.isNull(_cursorIndexOfMonthOfYear)) {
          _tmpMonthOfYear = null;
        } else {
          _tmpMonthOfYear = _cursor.getString(_cursorIndexOfMonthOfYear);
        }
        final String _tmpChartData;
        if (_cursor.isNull(_cursorIndexOfChartData)) {
          _tmpChartData = null;
        } else {
          _tmpChartData = _cursor.getString(_cursorIndexOfChartData);
        }
        // Arguments follow the table's column order. The bean's constructor takes them
        // positionally, so reordering either side silently swaps values of the same type.
        _item = new SportRecordBean(_tmpId,_tmpUserId,_tmpSource,_tmpMileage,_tmpDuration,_tmpCal,_tmpAverageSpeed,_tmpMaxGradient,_tmpStepCount,_tmpAverageHeartRate,_tmpStartTime,_tmpEndTime,_tmpDayOfYear,_tmpWeekOfYear,_tmpMonthOfYear,_tmpChartData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one item per record whose dayOfYear equals the argument, newest endTime first, with
  // display fields computed in SQL.
  @Override
  public List<MovementTypeItemBean> getMovementDayRecordListByTime(final String dayOfYear) {
    // endTime is read as Unix seconds and converted to local time before formatting. For example,
    // on a device set to UTC an endTime of 86400 gives "1970年01月02日 00:00:00". exerciseTitle is
    // the constant 0, isCheck is the text 'false', and the raw endTime is also returned as
    // exerciseEndTimeStamp for sorting or later lookups.
    final String _sql = "select id as id, source as source, 0 as exerciseTitle, mileage as actualMileage, duration as duration, cal as cal, strftime('%Y年%m月%d日 %H:%M:%S', datetime(endTime,'unixepoch', 'localtime')) as exerciseEndTime, endTime as exerciseEndTimeStamp, 'false' as isCheck from sportRecordTable where dayOfYear =? order by endTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and "dayOfYear = NULL" is never true, so a null day returns
    // an empty list rather than the records that have no day.
    if (dayOfYear == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dayOfYear);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfExerciseTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseTitle");
      final int _cursorIndexOfActualMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "actualMileage");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
      final int _cursorIndexOfExerciseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseEndTime");
      final int _cursorIndexOfExerciseEndTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseEndTimeStamp");
      final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
      final List<MovementTypeItemBean> _result = new ArrayList<MovementTypeItemBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MovementTypeItemBean _item;
        final int _tmpId;
        // id is read with getInt even though insert binds it as a long, so ids above
        // Integer.MAX_VALUE would be truncated here.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        // The constant 0 is read back through getString and arrives as the text "0", not null.
        final String _tmpExerciseTitle;
        if (_cursor.isNull(_cursorIndexOfExerciseTitle)) {
          _tmpExerciseTitle = null;
        } else {
          _tmpExerciseTitle = _cursor.getString(_cursorIndexOfExerciseTitle);
        }
        final int _tmpActualMileage;
        _tmpActualMileage = _cursor.getInt(_cursorIndexOfActualMileage);
        final int _tmpExerciseDuration;
        _tmpExerciseDuration = _cursor.getInt(_cursorIndexOfDuration);
        final int _tmpBurningCalories;
        _tmpBurningCalories = _cursor.getInt(_cursorIndexOfCal);
        final String _tmpExerciseEndTime;
        if (_cursor.isNull(_cursorIndexOfExerciseEndTime)) {
          _tmpExerciseEndTime = null;
        } else {
          _tmpExerciseEndTime = _cursor.getString(_cursorIndexOfExerciseEndTime);
        }
        final long _tmpExerciseEndTimeStamp;
        _tmpExerciseEndTimeStamp = _cursor.getLong(_cursorIndexOfExerciseEndTimeStamp);
        final boolean _tmpIsCheck;
        final int _tmp;
        // SQLite converts the text 'false' to the integer 0, so every item starts with isCheck
        // false.
        _tmp = _cursor.getInt(_cursorIndexOfIsCheck);
        _tmpIsCheck = _tmp != 0;
        // Note the order: the constructor takes calories before duration, which differs from the
        // SELECT order, so the variables are passed as cal then duration.
        _item = new MovementTypeItemBean(_tmpId,_tmpSource,_tmpExerciseTitle,_tmpActualMileage,_tmpBurningCalories,_tmpExerciseDuration,_tmpExerciseEndTime,_tmpExerciseEndTimeStamp,_tmpIsCheck);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same result shape as the day query, but it keeps records whose weekOfYear equals the argument.
  // A null week matches nothing and returns an empty list.
  @Override
  public List<MovementTypeItemBean> getMovementWeekRecordListByTime(final String weekOfYear) {
    // The select list must stay identical to the day and month queries because the row mapping
    // below is the same code.
    final String _sql = "select id as id, source as source, 0 as exerciseTitle, mileage as actualMileage, duration as duration, cal as cal, strftime('%Y年%m月%d日 %H:%M:%S', datetime(endTime,'unixepoch', 'localtime')) as exerciseEndTime, endTime as exerciseEndTimeStamp, 'false' as isCheck from sportRecordTable where weekOfYear =? order by endTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (weekOfYear == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, weekOfYear);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfExerciseTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseTitle");
      final int _cursorIndexOfActualMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "actualMileage");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
      final int _cursorIndexOfExerciseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseEndTime");
      final int _cursorIndexOfExerciseEndTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseEndTimeStamp");
      final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
      final List<MovementTypeItemBean> _result = new ArrayList<MovementTypeItemBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MovementTypeItemBean _item;
        final int _tmpId;
        // The int id read here is the value that deleteMultiRecordByIdsList later accepts as
        // Integer entries.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        final String _tmpExerciseTitle;
        if (_cursor.isNull(_cursorIndexOfExerciseTitle)) {
          _tmpExerciseTitle = null;
        } else {
          _tmpExerciseTitle = _cursor.getString(_cursorIndexOfExerciseTitle);
        }
        final int _tmpActualMileage;
        _tmpActualMileage = _cursor.getInt(_cursorIndexOfActualMileage);
        final int _tmpExerciseDuration;
        _tmpExerciseDuration = _cursor.getInt(_cursorIndexOfDuration);
        final int _tmpBurningCalories;
        _tmpBurningCalories = _cursor.getInt(_cursorIndexOfCal);
        final String _tmpExerciseEndTime;
        if (_cursor.isNull(_cursorIndexOfExerciseEndTime)) {
          _tmpExerciseEndTime = null;
        } else {
          _tmpExerciseEndTime = _cursor.getString(_cursorIndexOfExerciseEndTime);
        }
        final long _tmpExerciseEndTimeStamp;
        _tmpExerciseEndTimeStamp = _cursor.getLong(_cursorIndexOfExerciseEndTimeStamp);
        final boolean _tmpIsCheck;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCheck);
        // Only 0 maps to false, so the constant 'false' always yields false.
        _tmpIsCheck = _tmp != 0;
        // Calories are passed before duration here as in the day query; keep the three copies in
        // step.
        _item = new MovementTypeItemBean(_tmpId,_tmpSource,_tmpExerciseTitle,_tmpActualMileage,_tmpBurningCalories,_tmpExerciseDuration,_tmpExerciseEndTime,_tmpExerciseEndTimeStamp,_tmpIsCheck);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Month variant of the same list: it filters on monthOfYear equality, orders newest endTime
  // first, and returns an empty list for a null or unknown month.
  @Override
  public List<MovementTypeItemBean> getMovementMonthRecordListByTime(final String monthOfYear) {
    // Apart from the WHERE column, this SQL must match the day and week queries so that the shared
    // mapping code stays valid.
    final String _sql = "select id as id, source as source, 0 as exerciseTitle, mileage as actualMileage, duration as duration, cal as cal, strftime('%Y年%m月%d日 %H:%M:%S', datetime(endTime,'unixepoch', 'localtime')) as exerciseEndTime, endTime as exerciseEndTimeStamp, 'false' as isCheck from sportRecordTable where monthOfYear =? order by endTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (monthOfYear == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, monthOfYear);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfExerciseTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseTitle");
      final int _cursorIndexOfActualMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "actualMileage");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
      final int _cursorIndexOfExerciseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseEndTime");
      final int _cursorIndexOfExerciseEndTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseEndTimeStamp");
      final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
      final List<MovementTypeItemBean> _result = new ArrayList<MovementTypeItemBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MovementTypeItemBean _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        final String _tmpExerciseTitle;
        if (_cursor.isNull(_cursorIndexOfExerciseTitle)) {
          _tmpExerciseTitle = null;
        } else {
          _tmpExerciseTitle = _cursor.getString(_cursorIndexOfExerciseTitle);
        }
        final int _tmpActualMileage;
        _tmpActualMileage = _cursor.getInt(_cursorIndexOfActualMileage);
        final int _tmpExerciseDuration;
        _tmpExerciseDuration = _cursor.getInt(_cursorIndexOfDuration);
        final int _tmpBurningCalories;
        _tmpBurningCalories = _cursor.getInt(_cursorIndexOfCal);
        final String _tmpExerciseEndTime;
        if (_cursor.isNull(_cursorIndexOfExerciseEndTime)) {
          _tmpExerciseEndTime = null;
        } else {
          _tmpExerciseEndTime = _cursor.getString(_cursorIndexOfExerciseEndTime);
        }
        final long _tmpExerciseEndTimeStamp;
        _tmpExerciseEndTimeStamp = _cursor.getLong(_cursorIndexOfExerciseEndTimeStamp);
        final boolean _tmpIsCheck;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCheck);
        _tmpIsCheck = _tmp != 0;
        // Built the same way as the day and week items, with calories before duration.
        _item = new MovementTypeItemBean(_tmpId,_tmpSource,_tmpExerciseTitle,_tmpActualMileage,_tmpBurningCalories,_tmpExerciseDuration,_tmpExerciseEndTime,_tmpExerciseEndTimeStamp,_tmpIsCheck);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one summary per distinct dayOfYear, holding the summed mileage, calories and duration
  // plus the record count, with the largest day key first.
  @Override
  public List<MovementRecordItemBean> getYearMonthDayListByTime() {
    // For example, two records sharing a day with mileage 300 and 500 give mileage 800 and times
    // 2. id, endTime and the period columns are not aggregated, so SQLite takes them from one row
    // of the group, and all records without a day form a single NULL group. userId is the constant
    // 0, not the stored owner.
    final String _sql = "select sum(mileage) as mileage, sum(cal) as cal, sum(duration) as cumulativeTime, count(1) as times, id as id , 0 as userId,endTime as exerciseEndTime, dayOfYear as recordTimeDay, weekOfYear as recordTimeWeek, monthOfYear as recordTimeMonth from sportRecordTable group by dayOfYear order by dayOfYear DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
      final int _cursorIndexOfCumulativeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cumulativeTime");
      final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfExerciseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseEndTime");
      final int _cursorIndexOfRecordTimeDay = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTimeDay");
      final int _cursorIndexOfRecordTimeWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTimeWeek");
      final int _cursorIndexOfRecordTimeMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTimeMonth");
      final List<MovementRecordItemBean> _result = new ArrayList<MovementRecordItemBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MovementRecordItemBean _item;
        final int _tmpMileage;
        // The sums are read with getInt, so a group total larger than the int range wraps when
        // read.
        _tmpMileage = _cursor.getInt(_cursorIndexOfMileage);
        final int _tmpCal;
        _tmpCal = _cursor.getInt(_cursorIndexOfCal);
        final int _tmpCumulativeTime;
        _tmpCumulativeTime = _cursor.getInt(_cursorIndexOfCumulativeTime);
        final int _tmpTimes;
        _tmpTimes = _cursor.getInt(_cursorIndexOfTimes);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpUserId;
        // Always 0, because the SQL selects the literal 0 and not the userId column.
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final String _tmpExerciseEndTime;
        // exerciseEndTime holds the raw number endTime, read back as text. For example, an endTime
        // of 86400 becomes "86400", unlike the formatted date in the Movement lists.
        if (_cursor.isNull(_cursorIndexOfExerciseEndTime)) {
          _tmpExerciseEndTime = null;
        } else {
          _tmpExerciseEndTime = _cursor.getString(_cursorIndexOfExerciseEndTime);
        }
        final String _tmpRecordTimeDay;
        if (_cursor.isNull(_cursorIndexOfRecordTimeDay)) {
          _tmpRecordTimeDay = null;
        } else {
          _tmpRecordTimeDay = _cursor.getString(_cursorIndexOfRecordTimeDay);
        }
        final String _tmpRecordTimeWeek;
        if (_cursor.isNull(_cursorIndexOfRecordTimeWeek)) {
          _tmpRecordTimeWeek = null;
        } else {
          _tmpRecordTimeWeek = _cursor.getString(_cursorIndexOfRecordTimeWeek);
        }
        final String _tmpRecordTimeMonth;
        if (_cursor.isNull(_cursorIndexOfRecordTimeMonth)) {
          _tmpRecordTimeMonth = null;
        } else {
          _tmpRecordTimeMonth = _cursor.getString(_cursorIndexOfRecordTimeMonth);
        }
        // The constructor takes calories before mileage, and month before week. This matches the
        // variables passed, not the SELECT order.
        _item = new MovementRecordItemBean(_tmpId,_tmpUserId,_tmpCal,_tmpMileage,_tmpCumulativeTime,_tmpTimes,_tmpExerciseEndTime,_tmpRecordTimeDay,_tmpRecordTimeMonth,_tmpRecordTimeWeek);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Weekly version of the summary list: the same sums and counts, grouped by weekOfYear instead of
  // by day.
  @Override
  public List<MovementRecordItemBean> getYearWeekListByTime() {
    // Ordering compares the stored strings as text, so, for example, the keys "9" and "10" would
    // come out as "9" then "10" in DESC order. Key formats must sort as text for the newest-first
    // order to hold.
    final String _sql = "select sum(mileage) as mileage, sum(cal) as cal, sum(duration) as cumulativeTime, count(1) as times, id as id, 0 as userId, endTime as exerciseEndTime, dayOfYear as recordTimeDay, weekOfYear as recordTimeWeek, monthOfYear as recordTimeMonth from sportRecordTable group by weekOfYear order by weekOfYear DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
      final int _cursorIndexOfCumulativeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cumulativeTime");
      final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfExerciseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseEndTime");
      final int _cursorIndexOfRecordTimeDay = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTimeDay");
      final int _cursorIndexOfRecordTimeWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTimeWeek");
      final int _cursorIndexOfRecordTimeMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTimeMonth");
      final List<MovementRecordItemBean> _result = new ArrayList<MovementRecordItemBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MovementRecordItemBean _item;
        final int _tmpMileage;
        // Group totals are read as int, like in the daily list.
        _tmpMileage = _cursor.getInt(_cursorIndexOfMileage);
        final int _tmpCal;
        _tmpCal = _cursor.getInt(_cursorIndexOfCal);
        final int _tmpCumulativeTime;
        _tmpCumulativeTime = _cursor.getInt(_cursorIndexOfCumulativeTime);
        final int _tmpTimes;
        _tmpTimes = _cursor.getInt(_cursorIndexOfTimes);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final String _tmpExerciseEndTime;
        if (_cursor.isNull(_cursorIndexOfExerciseEndTime)) {
          _tmpExerciseEndTime = null;
        } else {
          _tmpExerciseEndTime = _cursor.getString(_cursorIndexOfExerciseEndTime);
        }
        final String _tmpRecordTimeDay;
        if (_cursor.isNull(_cursorIndexOfRecordTimeDay)) {
          _tmpRecordTimeDay = null;
        } else {
          _tmpRecordTimeDay = _cursor.getString(_cursorIndexOfRecordTimeDay);
        }
        final String _tmpRecordTimeWeek;
        if (_cursor.isNull(_cursorIndexOfRecordTimeWeek)) {
          _tmpRecordTimeWeek = null;
        } else {
          _tmpRecordTimeWeek = _cursor.getString(_cursorIndexOfRecordTimeWeek);
        }
        final String _tmpRecordTimeMonth;
        if (_cursor.isNull(_cursorIndexOfRecordTimeMonth)) {
          _tmpRecordTimeMonth = null;
        } else {
          _tmpRecordTimeMonth = _cursor.getString(_cursorIndexOfRecordTimeMonth);
        }
        // Argument order is the same as the daily list, with the month string before the week
        // string.
        _item = new MovementRecordItemBean(_tmpId,_tmpUserId,_tmpCal,_tmpMileage,_tmpCumulativeTime,_tmpTimes,_tmpExerciseEndTime,_tmpRecordTimeDay,_tmpRecordTimeMonth,_tmpRecordTimeWeek);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Monthly version of the summary list: records are grouped by monthOfYear and ordered by the
  // month string as text, descending.
  @Override
  public List<MovementRecordItemBean> getYearMonthListByTime() {
    // As in the other summaries, id and endTime come from one arbitrary row of each month group,
    // and userId is the literal 0.
    final String _sql = "select sum(mileage) as mileage, sum(cal) as cal, sum(duration) as cumulativeTime, count(1) as times, id as id, 0 as userId, endTime as exerciseEndTime, dayOfYear as recordTimeDay, weekOfYear as recordTimeWeek, monthOfYear as recordTimeMonth from sportRecordTable group by monthOfYear order by monthOfYear DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
      final int _cursorIndexOfCumulativeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cumulativeTime");
      final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfExerciseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseEndTime");
      final int _cursorIndexOfRecordTimeDay = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTimeDay");
      final int _cursorIndexOfRecordTimeWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTimeWeek");
      final int _cursorIndexOfRecordTimeMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTimeMonth");
      final List<MovementRecordItemBean> _result = new ArrayList<MovementRecordItemBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MovementRecordItemBean _item;
        final int _tmpMileage;
        _tmpMileage = _cursor.getInt(_cursorIndexOfMileage);
        final int _tmpCal;
        _tmpCal = _cursor.getInt(_cursorIndexOfCal);
        final int _tmpCumulativeTime;
        _tmpCumulativeTime = _cursor.getInt(_cursorIndexOfCumulativeTime);
        final int _tmpTimes;
        _tmpTimes = _cursor.getInt(_cursorIndexOfTimes);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final String _tmpExerciseEndTime;
        if (_cursor.isNull(_cursorIndexOfExerciseEndTime)) {
          _tmpExerciseEndTime = null;
        } else {
          _tmpExerciseEndTime = _cursor.getString(_cursorIndexOfExerciseEndTime);
        }
        final String _tmpRecordTimeDay;
        if (_cursor.isNull(_cursorIndexOfRecordTimeDay)) {
          _tmpRecordTimeDay = null;
        } else {
          _tmpRecordTimeDay = _cursor.getString(_cursorIndexOfRecordTimeDay);
        }
        final String _tmpRecordTimeWeek;
        if (_cursor.isNull(_cursorIndexOfRecordTimeWeek)) {
          _tmpRecordTimeWeek = null;
        } else {
          _tmpRecordTimeWeek = _cursor.getString(_cursorIndexOfRecordTimeWeek);
        }
        final String _tmpRecordTimeMonth;
        if (_cursor.isNull(_cursorIndexOfRecordTimeMonth)) {
          _tmpRecordTimeMonth = null;
        } else {
          _tmpRecordTimeMonth = _cursor.getString(_cursorIndexOfRecordTimeMonth);
        }
        // Kept in the same argument order as the day and week lists so that all three feed the
        // same bean layout.
        _item = new MovementRecordItemBean(_tmpId,_tmpUserId,_tmpCal,_tmpMileage,_tmpCumulativeTime,_tmpTimes,_tmpExerciseEndTime,_tmpRecordTimeDay,_tmpRecordTimeMonth,_tmpRecordTimeWeek);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the largest total duration of any single day. For example, one day with records of 30
  // and 40 and another with 50 gives 70.
  @Override
  public long getMaxDayDurationByTime() {
    // The inner query sums duration per dayOfYear, and the outer max picks the largest of those
    // sums. Records with no day add up together in one NULL group, which can also win.
    final String _sql = " select max(a.duration) from (select sum(duration) as duration from sportRecordTable group by dayOfYear) a ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // An aggregate without GROUP BY always yields one row. On an empty table that row holds
      // NULL, and getLong reads it as 0, so an empty table returns 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same as the daily maximum, but the sums are taken per weekOfYear.
  @Override
  public long getMaxWeekDurationByTime() {
    final String _sql = "select max(duration) from (select sum(duration) as duration from sportRecordTable group by weekOfYear) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // An empty table gives one NULL row, which getLong turns into 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same as the daily maximum, but the sums are taken per monthOfYear.
  @Override
  public long getMaxMonthDurationByTime() {
    final String _sql = "select max(duration) from (select sum(duration) as duration from sportRecordTable group by monthOfYear)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // As with the daily and weekly maximums, no records means the result is 0, not an exception.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sums mileage, calories and duration, and counts records, for one userId across every record
  // that user has.
  @Override
  public RecordDaoBean getTotalData(final long userId) {
    // Without GROUP BY the query returns exactly one row, even when the user has no records. In
    // that case the sums are NULL and count is 0, so the result is a bean of zeros rather than
    // null.
    final String _sql = "select sum(mileage) as mileage, sum(cal) as cal, sum(duration) as duration, count(1) as count from sportRecordTable where userId =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final RecordDaoBean _result;
      if(_cursor.moveToFirst()) {
        final long _tmpMileage;
        // A NULL sum reads as 0 through getLong and getInt, which gives the zero totals for a user
        // with no records.
        _tmpMileage = _cursor.getLong(_cursorIndexOfMileage);
        final int _tmpCal;
        _tmpCal = _cursor.getInt(_cursorIndexOfCal);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        // Argument order is calories, mileage, duration, count; it differs from the SELECT order.
        _result = new RecordDaoBean(_tmpCal,_tmpMileage,_tmpDuration,_tmpCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the full record with the given id, or returns null when no row has it.
  @Override
  public SportRecordBean getRunningReport(final int recordId) {
    final String _sql = "select * from sportRecordTable where id =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int recordId widens to long for binding, so it matches ids up to Integer.MAX_VALUE.
    _statement.bindLong(_argIndex, recordId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "averageSpeed");
      final int _cursorIndexOfGradient = CursorUtil.getColumnIndexOrThrow(_cursor, "maxGradient");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCount");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHeartRate");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfDayOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "dayOfYear");
      final int _cursorIndexOfWeekOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "weekOfYear");
      final int _cursorIndexOfMonthOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "monthOfYear");
      final int _cursorIndexOfChartData = CursorUtil.getColumnIndexOrThrow(_cursor, "chartData");
      final SportRecordBean _result;
      // Only the first row is read. With a unique id there is at most one.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpSource;
        _tmpSource = _cursor.getInt(_cursorIndexOfSource);
        final long _tmpMileage;
        _tmpMileage = _cursor.getLong(_cursorIndexOfMileage);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final int _tmpCal;
        _tmpCal = _cursor.getInt(_cursorIndexOfCal);
        final String _tmpAverageSpeed;
        if (_cursor.isNull(_cursorIndexOfSpeed)) {
          _tmpAverageSpeed = null;
        } else {
          _tmpAverageSpeed = _cursor.getString(_cursorIndexOfSpeed);
        }
        final int _tmpMaxGradient;
        _tmpMaxGradient = _cursor.getInt(_cursorIndexOfGradient);
        final int _tmpStepCount;
        _tmpStepCount = _cursor.getInt(_cursorIndexOfStep);
        final int _tmpAverageHeartRate;
        _tmpAverageHeartRate = _cursor.getInt(_cursorIndexOfRate);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final String _tmpDayOfYear;
        if (_cursor.isNull(_cursorIndexOfDayOfYear)) {
          _tmpDayOfYear = null;
        } else {
          _tmpDayOfYear = _cursor.getString(_cursorIndexOfDayOfYear);
        }
        final String _tmpWeekOfYear;
        if (_cursor.isNull(_cursorIndexOfWeekOfYear)) {
          _tmpWeekOfYear = null;
        } else {
          _tmpWeekOfYear = _cursor.getString(_cursorIndexOfWeekOfYear);
        }
        final String _tmpMonthOfYear;
        if (_cursor.isNull(_cursorIndexOfMonthOfYear)) {
          _tmpMonthOfYear = null;
        } else {
          _tmpMonthOfYear = _cursor.getString(_cursorIndexOfMonthOfYear);
        }
        final String _tmpChartData;
        if (_cursor.isNull(_cursorIndexOfChartData)) {
          _tmpChartData = null;
        } else {
          _tmpChartData = _cursor.getString(_cursorIndexOfChartData);
        }
        // Built the same way as in getAllRecord, with the 16 values in column order.
        _result = new SportRecordBean(_tmpId,_tmpUserId,_tmpSource,_tmpMileage,_tmpDuration,_tmpCal,_tmpAverageSpeed,_tmpMaxGradient,_tmpStepCount,_tmpAverageHeartRate,_tmpStartTime,_tmpEndTime,_tmpDayOfYear,_tmpWeekOfYear,_tmpMonthOfYear,_tmpChartData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every row whose id is in the array and returns how many were removed. ids must not be
  // null, because its length is read before anything else.
  @Override
  public int deleteMultiRecordByIds(final long[] ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from sportRecordTable where id in (");
    final int _inputSize = ids.length;
    // One placeholder is added per id, so three ids give "in (?,?,?)". SQLite accepts an empty
    // list, so an empty array deletes nothing and returns 0.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The placeholder count changes with the input, so the statement is compiled on each call
    // instead of being kept as a shared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Parameters start at index 1 and are bound in array order. Duplicate ids only repeat a
    // placeholder and do not change the count.
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The transaction wraps only the execution, so a failure rolls back any partial deletion.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as deleteMultiRecordByIds but takes a list of Integer ids; the list must not be null.
  @Override
  public int deleteMultiRecordByIdsList(final ArrayList<Integer> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from sportRecordTable where id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null entry binds SQL NULL, and "id IN (NULL)" matches no row, so null entries are skipped
    // without error.
    for (Integer _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // The result counts only rows actually deleted, so ids that do not exist or are repeated
      // make it smaller than the list size.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because this DAO declares no type converter classes; every field maps
  // directly to a SQLite type.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
