/*
 * Keeps home-screen statistics rows keyed by userId in homeDataTable and reads them back through
 * Room. The constructor builds an insertion adapter and an update adapter that bind the same
 * seventeen columns in the same order. The update also binds userId a second time as its WHERE
 * key. Every write runs in a transaction that is rolled back if any step throws. Reads acquire a
 * RoomSQLiteQuery, resolve column positions by name, and copy each row into a HomeDataBean or a
 * single int. The cursor is closed and the query released in finally, whether or not mapping
 * succeeds.
 */
package com.example.module_running_machine.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.module_running_machine.database.entity.HomeDataBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeDataDao_Impl implements HomeDataDao {
  // Shared by both adapters and every query; transactions start and end on this handle.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HomeDataBean> __insertionAdapterOfHomeDataBean;

  private final EntityDeletionOrUpdateAdapter<HomeDataBean> __updateAdapterOfHomeDataBean;

  public HomeDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list and the bind indices must stay aligned: index 1 is userId, 2 rank, 16
    // collectionDays and 17 weekTotalCal. Unlike the custom-procedure insert, userId is bound as
    // given with no nullif, so 0 is stored as 0. OR REPLACE removes any row that clashes on a
    // constraint and writes this one in its place.
    this.__insertionAdapterOfHomeDataBean = new EntityInsertionAdapter<HomeDataBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `homeDataTable` (`userId`,`rank`,`medalQuantity`,`mileageUnit`,`durationUnit`,`counts`,`totalCal`,`totalDuration`,`totalMileage`,`targetDays`,`targetMileage`,`targetMinutes`,`completeDays`,`accumulatedMileage`,`cumulativeTime`,`collectionDays`,`weekTotalCal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeDataBean value) {
        stmt.bindLong(1, value.getUserId());
        // rank and collectionDays are the only nullable columns; a null string is bound as SQL
        // NULL instead of being passed to bindString.
        if (value.getRank() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRank());
        }
        // Each counter, unit and target value is bound as an integer.
        stmt.bindLong(3, value.getMedalQuantity());
        stmt.bindLong(4, value.getMileageUnit());
        stmt.bindLong(5, value.getDurationUnit());
        stmt.bindLong(6, value.getCounts());
        stmt.bindLong(7, value.getTotalCal());
        stmt.bindLong(8, value.getTotalDuration());
        stmt.bindLong(9, value.getTotalMileage());
        stmt.bindLong(10, value.getTargetDays());
        stmt.bindLong(11, value.getTargetMileage());
        stmt.bindLong(12, value.getTargetMinutes());
        stmt.bindLong(13, value.getCompleteDays());
        stmt.bindLong(14, value.getAccumulatedMileage());
        stmt.bindLong(15, value.getCumulativeTime());
        if (value.getCollectionDays() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCollectionDays());
        }
        stmt.bindLong(17, value.getWeekTotalCal());
      }
    };
    // UPDATE OR ABORT finds the row by userId. Parameter 1 sets userId to that same value, so this
    // path never changes a row's key. A constraint failure aborts the statement instead of
    // replacing rows.
    this.__updateAdapterOfHomeDataBean = new EntityDeletionOrUpdateAdapter<HomeDataBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `homeDataTable` SET `userId` = ?,`rank` = ?,`medalQuantity` = ?,`mileageUnit` = ?,`durationUnit` = ?,`counts` = ?,`totalCal` = ?,`totalDuration` = ?,`totalMileage` = ?,`targetDays` = ?,`targetMileage` = ?,`targetMinutes` = ?,`completeDays` = ?,`accumulatedMileage` = ?,`cumulativeTime` = ?,`collectionDays` = ?,`weekTotalCal` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeDataBean value) {
        stmt.bindLong(1, value.getUserId());
        if (value.getRank() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRank());
        }
        stmt.bindLong(3, value.getMedalQuantity());
        stmt.bindLong(4, value.getMileageUnit());
        stmt.bindLong(5, value.getDurationUnit());
        stmt.bindLong(6, value.getCounts());
        stmt.bindLong(7, value.getTotalCal());
        stmt.bindLong(8, value.getTotalDuration());
        stmt.bindLong(9, value.getTotalMileage());
        stmt.bindLong(10, value.getTargetDays());
        stmt.bindLong(11, value.getTargetMileage());
        stmt.bindLong(12, value.getTargetMinutes());
        stmt.bindLong(13, value.getCompleteDays());
        stmt.bindLong(14, value.getAccumulatedMileage());
        stmt.bindLong(15, value.getCumulativeTime());
        if (value.getCollectionDays() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCollectionDays());
        }
        stmt.bindLong(17, value.getWeekTotalCal());
        // Parameter 18 feeds the WHERE clause. It reads the same getter as parameter 1; if the two
        // differed, an update would match one row and rewrite its key.
        stmt.bindLong(18, value.getUserId());
      }
    };
  }

  @Override
  public void insertHomeData(HomeDataBean data) {
    // Fails fast if called during a suspending transaction; every method in this class makes this
    // check before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomeDataBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      // If the insert threw, setTransactionSuccessful was skipped and ending the transaction rolls
      // the insert back.
      __db.endTransaction();
    }
  }

  @Override
  public void updateHomeData(HomeDataBean... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the update once per bean. A bean whose userId matches no row
      // changes nothing, and the total row count is discarded because this method returns void.
      __updateAdapterOfHomeDataBean.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<HomeDataBean> getAllHomeData() {
    // Selects every column, with positions looked up by name, so column order in the table does
    // not matter. A missing column makes getColumnIndexOrThrow throw before any row is read.
    final String _sql = "select * from homeDataTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false and null runs the query without copying the cursor and without a cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfMedalQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "medalQuantity");
      final int _cursorIndexOfMileageUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageUnit");
      final int _cursorIndexOfDurationUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "durationUnit");
      final int _cursorIndexOfCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "counts");
      final int _cursorIndexOfTotalCal = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCal");
      final int _cursorIndexOfTotalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDuration");
      final int _cursorIndexOfTotalMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMileage");
      final int _cursorIndexOfTargetDays = CursorUtil.getColumnIndexOrThrow(_cursor, "targetDays");
      final int _cursorIndexOfTargetMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "targetMileage");
      final int _cursorIndexOfTargetMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "targetMinutes");
      final int _cursorIndexOfCompleteDays = CursorUtil.getColumnIndexOrThrow(_cursor, "completeDays");
      final int _cursorIndexOfAccumulatedMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "accumulatedMileage");
      final int _cursorIndexOfCumulativeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cumulativeTime");
      final int _cursorIndexOfCollectionDays = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionDays");
      final int _cursorIndexOfWeekTotalCal = CursorUtil.getColumnIndexOrThrow(_cursor, "weekTotalCal");
      // An empty table gives an empty list rather than null.
      final List<HomeDataBean> _result = new ArrayList<HomeDataBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HomeDataBean _item;
        final long _tmpUserId;
        // userId is the only column read as long; the other numeric columns are read with getInt.
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final String _tmpRank;
        if (_cursor.isNull(_cursorIndexOfRank)) {
          _tmpRank = null;
        } else {
          _tmpRank = _cursor.getString(_cursorIndexOfRank);
        }
        final int _tmpMedalQuantity;
        _tmpMedalQuantity = _cursor.getInt(_cursorIndexOfMedalQuantity);
        final int _tmpMileageUnit;
        _tmpMileageUnit = _cursor.getInt(_cursorIndexOfMileageUnit);
        final int _tmpDurationUnit;
        _tmpDurationUnit = _cursor.getInt(_cursorIndexOfDurationUnit);
        final int _tmpCounts;
        _tmpCounts = _cursor.getInt(_cursorIndexOfCounts);
        final int _tmpTotalCal;
        _tmpTotalCal = _cursor.getInt(_cursorIndexOfTotalCal);
        final int _tmpTotalDuration;
        _tmpTotalDuration = _cursor.getInt(_cursorIndexOfTotalDuration);
        final int _tmpTotalMileage;
        _tmpTotalMileage = _cursor.getInt(_cursorIndexOfTotalMileage);
        final int _tmpTargetDays;
        _tmpTargetDays = _cursor.getInt(_cursorIndexOfTargetDays);
        final int _tmpTargetMileage;
        _tmpTargetMileage = _cursor.getInt(_cursorIndexOfTargetMileage);
        final int _tmpTargetMinutes;
        _tmpTargetMinutes = _cursor.getInt(_cursorIndexOfTargetMinutes);
        final int _tmpCompleteDays;
        _tmpCompleteDays = _cursor.getInt(_cursorIndexOfCompleteDays);
        final int _tmpAccumulatedMileage;
        _tmpAccumulatedMileage = _cursor.getInt(_cursorIndexOfAccumulatedMileage);
        final int _tmpCumulativeTime;
        _tmpCumulativeTime = _cursor.getInt(_cursorIndexOfCumulativeTime);
        final String _tmpCollectionDays;
        if (_cursor.isNull(_cursorIndexOfCollectionDays)) {
          _tmpCollectionDays = null;
        } else {
          _tmpCollectionDays = _cursor.getString(_cursorIndexOfCollectionDays);
        }
        final int _tmpWeekTotalCal;
        _tmpWeekTotalCal = _cursor.getInt(_cursorIndexOfWeekTotalCal);
        // Constructor arguments follow the same order the insert binds. Adding a column therefore
        // means updating the bean constructor, both bind methods and both mapping blocks in this
        // class together.
        _item = new HomeDataBean(_tmpUserId,_tmpRank,_tmpMedalQuantity,_tmpMileageUnit,_tmpDurationUnit,_tmpCounts,_tmpTotalCal,_tmpTotalDuration,_tmpTotalMileage,_tmpTargetDays,_tmpTargetMileage,_tmpTargetMinutes,_tmpCompleteDays,_tmpAccumulatedMileage,_tmpCumulativeTime,_tmpCollectionDays,_tmpWeekTotalCal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HomeDataBean getHomeDataByUserId(long userId) {
    // Uses the same by-name column lookup and row mapping as getAllHomeData, but reads at most one
    // row.
    final String _sql = "select * from homeDataTable where userId =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfMedalQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "medalQuantity");
      final int _cursorIndexOfMileageUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageUnit");
      final int _cursorIndexOfDurationUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "durationUnit");
      final int _cursorIndexOfCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "counts");
      final int _cursorIndexOfTotalCal = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCal");
      final int _cursorIndexOfTotalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDuration");
      final int _cursorIndexOfTotalMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMileage");
      final int _cursorIndexOfTargetDays = CursorUtil.getColumnIndexOrThrow(_cursor, "targetDays");
      final int _cursorIndexOfTargetMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "targetMileage");
      final int _cursorIndexOfTargetMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "targetMinutes");
      final int _cursorIndexOfCompleteDays = CursorUtil.getColumnIndexOrThrow(_cursor, "completeDays");
      final int _cursorIndexOfAccumulatedMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "accumulatedMileage");
      final int _cursorIndexOfCumulativeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cumulativeTime");
      final int _cursorIndexOfCollectionDays = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionDays");
      final int _cursorIndexOfWeekTotalCal = CursorUtil.getColumnIndexOrThrow(_cursor, "weekTotalCal");
      final HomeDataBean _result;
      // If several rows shared the userId, only the first returned would be mapped; the rest are
      // ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final String _tmpRank;
        if (_cursor.isNull(_cursorIndexOfRank)) {
          _tmpRank = null;
        } else {
          _tmpRank = _cursor.getString(_cursorIndexOfRank);
        }
        final int _tmpMedalQuantity;
        _tmpMedalQuantity = _cursor.getInt(_cursorIndexOfMedalQuantity);
        final int _tmpMileageUnit;
        _tmpMileageUnit = _cursor.getInt(_cursorIndexOfMileageUnit);
        final int _tmpDurationUnit;
        _tmpDurationUnit = _cursor.getInt(_cursorIndexOfDurationUnit);
        final int _tmpCounts;
        _tmpCounts = _cursor.getInt(_cursorIndexOfCounts);
        final int _tmpTotalCal;
        _tmpTotalCal = _cursor.getInt(_cursorIndexOfTotalCal);
        final int _tmpTotalDuration;
        _tmpTotalDuration = _cursor.getInt(_cursorIndexOfTotalDuration);
        final int _tmpTotalMileage;
        _tmpTotalMileage = _cursor.getInt(_cursorIndexOfTotalMileage);
        final int _tmpTargetDays;
        _tmpTargetDays = _cursor.getInt(_cursorIndexOfTargetDays);
        final int _tmpTargetMileage;
        _tmpTargetMileage = _cursor.getInt(_cursorIndexOfTargetMileage);
        final int _tmpTargetMinutes;
        _tmpTargetMinutes = _cursor.getInt(_cursorIndexOfTargetMinutes);
        final int _tmpCompleteDays;
        _tmpCompleteDays = _cursor.getInt(_cursorIndexOfCompleteDays);
        final int _tmpAccumulatedMileage;
        _tmpAccumulatedMileage = _cursor.getInt(_cursorIndexOfAccumulatedMileage);
        final int _tmpCumulativeTime;
        _tmpCumulativeTime = _cursor.getInt(_cursorIndexOfCumulativeTime);
        final String _tmpCollectionDays;
        if (_cursor.isNull(_cursorIndexOfCollectionDays)) {
          _tmpCollectionDays = null;
        } else {
          _tmpCollectionDays = _cursor.getString(_cursorIndexOfCollectionDays);
        }
        final int _tmpWeekTotalCal;
        _tmpWeekTotalCal = _cursor.getInt(_cursorIndexOfWeekTotalCal);
        _result = new HomeDataBean(_tmpUserId,_tmpRank,_tmpMedalQuantity,_tmpMileageUnit,_tmpDurationUnit,_tmpCounts,_tmpTotalCal,_tmpTotalDuration,_tmpTotalMileage,_tmpTargetDays,_tmpTargetMileage,_tmpTargetMinutes,_tmpCompleteDays,_tmpAccumulatedMileage,_tmpCumulativeTime,_tmpCollectionDays,_tmpWeekTotalCal);
      } else {
        // No stored row for this user, so callers must handle a null result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getMileageUnitByUserId(long userId) {
    // The alias unit is never looked up by name; the value is read from column position 0.
    final String _sql = "select mileageUnit as unit from homeDataTable where userId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Returns 0 when no row exists, the same value as a stored mileageUnit of 0, so a caller
      // sees the two cases alike.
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

  // Empty because every column here maps to a long, int or String without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
