/*
 * Maps HomeDataBean objects to and from rows of homeDataTable through the RoomDatabase passed in.
 * The constructor builds four reusable SQL helpers once: an insertion adapter, an update adapter
 * and two shared statements. The DAO methods reuse these helpers on every call. Each write runs
 * inside a transaction that is marked successful only after its statement finishes, so an
 * exception rolls back all of that call's work. Reads bind their arguments into a pooled query,
 * find each column by name, rebuild beans row by row, and close the cursor and release the query
 * in a finally block. updateMusicTypeByUserId is a suspend call run through CoroutinesRoom; the
 * other methods block the calling thread.
 */
package com.tormenix.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tormenix.database.daoEntity.HomeDataBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeDataDao_Impl implements HomeDataDao {
  // The adapters and statements below are bound to this database, and every method opens its
  // transactions and queries on it.
  private final RoomDatabase __db;

  // Writes a whole bean with INSERT OR REPLACE. A row that clashes on a unique key is deleted and
  // replaced instead of raising an error.
  private final EntityInsertionAdapter<HomeDataBean> __insertionAdapterOfHomeDataBean;

  // Rewrites every column of the row whose userId matches the bean's own userId. A bean with no
  // matching row changes nothing.
  private final EntityDeletionOrUpdateAdapter<HomeDataBean> __updateAdapterOfHomeDataBean;

  // A single reusable statement that empties the table. It must be acquired before each use and
  // released afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  // A reusable statement with two placeholders: musicType is the first and userId is the second.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMusicTypeByUserId;

  public HomeDataDao_Impl(RoomDatabase __db) {
    // All helpers are created once here and kept for the DAO's lifetime. Their SQL is compiled
    // lazily by Room when first acquired.
    this.__db = __db;
    this.__insertionAdapterOfHomeDataBean = new EntityInsertionAdapter<HomeDataBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the 1-based indexes used in bind below. Adding or moving a
        // column means renumbering both.
        return "INSERT OR REPLACE INTO `homeDataTable` (`userId`,`rank`,`medalQuantity`,`mileageUnit`,`durationUnit`,`counts`,`totalCal`,`totalDuration`,`totalMileage`,`targetDays`,`targetMileage`,`targetTime`,`completeDays`,`accumulatedMileage`,`cumulativeTime`,`collectionDays`,`weekTotalCal`,`goalSettingTime`,`musicType`,`hasMileageUnitSet`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, HomeDataBean value) {
        stmt.bindLong(1, value.getUserId());
        // rank and collectionDays are the only fields checked for null before binding. Every other
        // field is a primitive and is bound as a long.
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
        stmt.bindLong(12, value.getTargetTime());
        stmt.bindLong(13, value.getCompleteDays());
        stmt.bindLong(14, value.getAccumulatedMileage());
        stmt.bindLong(15, value.getCumulativeTime());
        if (value.getCollectionDays() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCollectionDays());
        }
        stmt.bindLong(17, value.getWeekTotalCal());
        stmt.bindLong(18, value.getGoalSettingTime());
        stmt.bindLong(19, value.getMusicType());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // readers turn any nonzero value back into true.
        final int _tmp = value.getHasMileageUnitSet() ? 1 : 0;
        stmt.bindLong(20, _tmp);
      }
    };
    this.__updateAdapterOfHomeDataBean = new EntityDeletionOrUpdateAdapter<HomeDataBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint failure stop this statement and throw. That exception then
        // rolls back the enclosing transaction in updateHomeData.
        return "UPDATE OR ABORT `homeDataTable` SET `userId` = ?,`rank` = ?,`medalQuantity` = ?,`mileageUnit` = ?,`durationUnit` = ?,`counts` = ?,`totalCal` = ?,`totalDuration` = ?,`totalMileage` = ?,`targetDays` = ?,`targetMileage` = ?,`targetTime` = ?,`completeDays` = ?,`accumulatedMileage` = ?,`cumulativeTime` = ?,`collectionDays` = ?,`weekTotalCal` = ?,`goalSettingTime` = ?,`musicType` = ?,`hasMileageUnitSet` = ? WHERE `userId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, HomeDataBean value) {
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
        stmt.bindLong(12, value.getTargetTime());
        stmt.bindLong(13, value.getCompleteDays());
        stmt.bindLong(14, value.getAccumulatedMileage());
        stmt.bindLong(15, value.getCumulativeTime());
        if (value.getCollectionDays() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCollectionDays());
        }
        stmt.bindLong(17, value.getWeekTotalCal());
        stmt.bindLong(18, value.getGoalSettingTime());
        stmt.bindLong(19, value.getMusicType());
        final int _tmp = value.getHasMileageUnitSet() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        // Placeholder 21 feeds the WHERE clause and uses the same userId as column 1. The key is
        // therefore rewritten to itself, and this update cannot move a bean to a different userId.
        stmt.bindLong(21, value.getUserId());
      }
    };
    // Only a fixed SQL string is needed because there is nothing to bind. Statements are handed
    // out by acquire and returned by release.
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from homeDataTable";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMusicTypeByUserId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update homeDataTable set musicType=? where userId= ?";
        return _query;
      }
    };
  }

  @Override
  public void insertHomeData(HomeDataBean homeDataBean) {
    // Rejects a call made from inside a suspending transaction, since this blocking path opens its
    // own transaction instead.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomeDataBean.insert(homeDataBean);
      // This line is reached only when insert did not throw. endTransaction in the finally commits
      // if this ran and rolls back otherwise.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateHomeData(HomeDataBean... homeDataBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The beans are updated one after another inside one transaction. If any update throws, the
      // earlier updates in the same call are rolled back too. An empty array commits a transaction
      // that changes nothing.
      __updateAdapterOfHomeDataBean.handleMultiple(homeDataBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and handed back in the outer finally.
    // It returns to the pool even when the delete or the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    try {
      __db.beginTransaction();
      try {
        // Deletes every row for every user, because the statement has no WHERE clause.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  @Override
  public Object updateMusicTypeByUserId(int musicType, long userId,
      Continuation<? super Unit> $completion) {
    // The value true asks Room to run the callable inside a transaction and resume the caller's
    // continuation with its Unit result. The Object returned is the suspend-call result.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMusicTypeByUserId.acquire();
        int _argIndex = 1;
        // The indexes follow the placeholder order in the query: musicType is 1 and userId is 2.
        _stmt.bindLong(_argIndex, musicType);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        try {
          __db.beginTransaction();
          try {
            // An unknown userId updates zero rows and is not treated as an error. Unit.INSTANCE is
            // returned either way.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateMusicTypeByUserId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public List<HomeDataBean> getAllHomeData() {
    final String _sql = "select * from homeDataTable";
    // A pooled query object with zero bind arguments. It must be released in the finally below so
    // the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null leaves the query without a cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name once before the loop, so the column order of SELECT *
      // does not matter. A missing column throws instead of returning a wrong index.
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
      final int _cursorIndexOfTargetTime = CursorUtil.getColumnIndexOrThrow(_cursor, "targetTime");
      final int _cursorIndexOfCompleteDays = CursorUtil.getColumnIndexOrThrow(_cursor, "completeDays");
      final int _cursorIndexOfAccumulatedMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "accumulatedMileage");
      final int _cursorIndexOfCumulativeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cumulativeTime");
      final int _cursorIndexOfCollectionDays = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionDays");
      final int _cursorIndexOfWeekTotalCal = CursorUtil.getColumnIndexOrThrow(_cursor, "weekTotalCal");
      final int _cursorIndexOfGoalSettingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "goalSettingTime");
      final int _cursorIndexOfMusicType = CursorUtil.getColumnIndexOrThrow(_cursor, "musicType");
      final int _cursorIndexOfHasMileageUnitSet = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMileageUnitSet");
      // The capacity comes from the row count, so an empty table yields an empty list, never null.
      final List<HomeDataBean> _result = new ArrayList<HomeDataBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HomeDataBean _item;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final String _tmpRank;
        // A NULL rank stays null in the bean rather than being read as a string.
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
        final int _tmpTargetTime;
        _tmpTargetTime = _cursor.getInt(_cursorIndexOfTargetTime);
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
        final long _tmpGoalSettingTime;
        // Besides userId, goalSettingTime is the only field read as a long; all the other numeric
        // fields are read with getInt.
        _tmpGoalSettingTime = _cursor.getLong(_cursorIndexOfGoalSettingTime);
        final int _tmpMusicType;
        _tmpMusicType = _cursor.getInt(_cursorIndexOfMusicType);
        final boolean _tmpHasMileageUnitSet;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasMileageUnitSet);
        // This reverses the 1/0 encoding in the adapters. For example, 1 gives true, 0 gives
        // false, and any other nonzero value also gives true.
        _tmpHasMileageUnitSet = _tmp != 0;
        // The constructor arguments follow the column order of the insert statement. A change to
        // the bean's constructor must be mirrored here and in getHomeDataByUserId.
        _item = new HomeDataBean(_tmpUserId,_tmpRank,_tmpMedalQuantity,_tmpMileageUnit,_tmpDurationUnit,_tmpCounts,_tmpTotalCal,_tmpTotalDuration,_tmpTotalMileage,_tmpTargetDays,_tmpTargetMileage,_tmpTargetTime,_tmpCompleteDays,_tmpAccumulatedMileage,_tmpCumulativeTime,_tmpCollectionDays,_tmpWeekTotalCal,_tmpGoalSettingTime,_tmpMusicType,_tmpHasMileageUnitSet);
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
    final String _sql = "select * from homeDataTable where userId =? ";
    // One bind slot, filled with userId before the query runs.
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
      final int _cursorIndexOfTargetTime = CursorUtil.getColumnIndexOrThrow(_cursor, "targetTime");
      final int _cursorIndexOfCompleteDays = CursorUtil.getColumnIndexOrThrow(_cursor, "completeDays");
      final int _cursorIndexOfAccumulatedMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "accumulatedMileage");
      final int _cursorIndexOfCumulativeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cumulativeTime");
      final int _cursorIndexOfCollectionDays = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionDays");
      final int _cursorIndexOfWeekTotalCal = CursorUtil.getColumnIndexOrThrow(_cursor, "weekTotalCal");
      final int _cursorIndexOfGoalSettingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "goalSettingTime");
      final int _cursorIndexOfMusicType = CursorUtil.getColumnIndexOrThrow(_cursor, "musicType");
      final int _cursorIndexOfHasMileageUnitSet = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMileageUnitSet");
      final HomeDataBean _result;
      // Only the first matching row is turned into a bean. When no row has this userId, the method
      // returns null, so callers must handle a missing record.
      if (_cursor.moveToFirst()) {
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
        final int _tmpTargetTime;
        _tmpTargetTime = _cursor.getInt(_cursorIndexOfTargetTime);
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
        final long _tmpGoalSettingTime;
        _tmpGoalSettingTime = _cursor.getLong(_cursorIndexOfGoalSettingTime);
        final int _tmpMusicType;
        _tmpMusicType = _cursor.getInt(_cursorIndexOfMusicType);
        final boolean _tmpHasMileageUnitSet;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasMileageUnitSet);
        _tmpHasMileageUnitSet = _tmp != 0;
        _result = new HomeDataBean(_tmpUserId,_tmpRank,_tmpMedalQuantity,_tmpMileageUnit,_tmpDurationUnit,_tmpCounts,_tmpTotalCal,_tmpTotalDuration,_tmpTotalMileage,_tmpTargetDays,_tmpTargetMileage,_tmpTargetTime,_tmpCompleteDays,_tmpAccumulatedMileage,_tmpCumulativeTime,_tmpCollectionDays,_tmpWeekTotalCal,_tmpGoalSettingTime,_tmpMusicType,_tmpHasMileageUnitSet);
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
  public int getMusicTypeByUserId(long userId) {
    // Selects only the musicType column, so the value is read at cursor index 0 rather than by
    // name.
    final String _sql = "select musicType from homeDataTable where userId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // No row for this userId yields 0, which callers cannot tell apart from a stored musicType
        // of 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
