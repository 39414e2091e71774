/*
 * Stores and reads jump-rope session rows in the SQLite table rope_data through Room, converting
 * between table rows and RopeData objects. Writes go through insertion, deletion and update
 * adapters or reusable SharedSQLiteStatement objects built once in the constructor. Each write
 * binds its values by position and runs inside a begin, mark-successful, end transaction, so an
 * exception before the success mark rolls the change back. Reads acquire a pooled RoomSQLiteQuery,
 * bind arguments, walk a Cursor and copy each column into new result objects, then close the
 * cursor and release the query in finally blocks. Blocking methods first assert they are not
 * inside a suspending transaction, Continuation-taking methods run their work through
 * CoroutinesRoom.execute, and LiveData methods re-run their query whenever rope_data is
 * invalidated.
 */
package com.tormenix.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tormenix.database.bean.DataTimeRange;
import com.tormenix.database.bean.RopeStatisticsData;
import com.tormenix.database.daoEntity.RopeData;
import com.tormenix.database.daoEntity.StatisticsResult;
import com.tormenix.database.daoEntity.WeekStatisticsResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements AppRopeDataDao against one RoomDatabase. Every adapter and shared statement held in
 * the fields below is bound to that database, and the SQL inside them names the 22 rope_data
 * columns in one fixed order. The bind methods and the cursor readers depend on that order, so
 * adding or renaming a column means changing every place that lists them, including the three bind
 * methods and each reader block.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppRopeDataDao_Impl implements AppRopeDataDao {
  // Database handle used for every query, every transaction, and the invalidation tracker that
  // drives the LiveData queries. All adapters and shared statements below were created with this
  // same handle, so they share its connection and its transaction state.
  private final RoomDatabase __db;

  // Insert adapter whose SQL uses INSERT OR ABORT. Only the varargs insertAll uses it, so a row
  // whose id already exists makes that call throw instead of overwriting the stored row.
  private final EntityInsertionAdapter<RopeData> __insertionAdapterOfRopeData;

  // Insert adapter whose SQL uses INSERT OR REPLACE. The coroutine insertAll(List) uses it, so an
  // incoming row with an existing id replaces the stored row.
  private final EntityInsertionAdapter<RopeData> __insertionAdapterOfRopeData_1;

  // Delete adapter keyed only on id. delete and deleteFit use it, and deleteFit returns its row
  // count.
  private final EntityDeletionOrUpdateAdapter<RopeData> __deletionAdapterOfRopeData;

  // Update adapter that rewrites all 22 columns of the row whose id matches. upDataFit uses it for
  // a single row and updateRopeData uses it for a list.
  private final EntityDeletionOrUpdateAdapter<RopeData> __updateAdapterOfRopeData;

  // Reusable statement for updateDataUploadId. It writes a new id into the rows that match a
  // deviceInfoId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDataUploadId;

  // Reusable statement that empties rope_data. Only the suspending deleteAll uses it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement that removes all rows with a given deviceInfoId. deleteRopeData uses it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRopeData;

  // Reusable statement that removes one user's rows at one uploadServerStatus value.
  // deleteStatusById uses it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteStatusById;

  // Reusable statement that removes a single row by id. deleteRopeDataById uses it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRopeDataById;

  // Reusable statement that moves one user's rows from one uploadServerStatus value to another.
  // changeRopeData uses it.
  private final SharedSQLiteStatement __preparedStmtOfChangeRopeData;

  // Reusable statement that writes remoteId and a new status into a user's rows whose status is 0.
  // changeRopeDataRemoteStatus uses it.
  private final SharedSQLiteStatement __preparedStmtOfChangeRopeDataRemoteStatus;

  // Reusable statement behind deleteRopeDataByIds. Despite the name, its SQL does not remove rows:
  // it sets uploadServerStatus to 2 on every row whose id appears in a comma-separated list.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRopeDataByIds;

  // Builds every adapter and shared statement exactly once, so later calls only bind values and
  // execute. Each anonymous subclass supplies its SQL through createQuery, and the insert and
  // update adapters also supply a bind method that fills placeholders from a RopeData. None of
  // these objects runs SQL during construction.
  public AppRopeDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRopeData = new EntityInsertionAdapter<RopeData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next row id itself; any
        // other id is stored as given. For example, id 0 inserts with a fresh key, while id 42
        // inserts as 42 and aborts if 42 is already taken. The column list must stay in the same
        // order as the bind positions 1 to 22 below.
        return "INSERT OR ABORT INTO `rope_data` (`id`,`motionType`,`deviceInfoId`,`deviceTypeId`,`costTime`,`avgSpeed`,`fastSpeed`,`stumbleNums`,`stumbleDetail`,`maxCotinuousJump`,`jumpNums`,`cal`,`recordTime`,`timeZone`,`challengeId`,`upgrade`,`uploadServerStatus`,`userId`,`remoteId`,`deviceModel`,`deviceName`,`mac`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RopeData value) {
        // Position 1 is the primitive id, so it has no null branch. It feeds the nullif in the
        // SQL, which is where 0 means "assign a new key".
        stmt.bindLong(1, value.id);
        // Each nullable String field follows the same pattern: a Java null becomes SQL NULL
        // through bindNull, and any other value is bound as text. The counters and measurements,
        // such as costTime, jumpNums and cal, are all bound as text here, and the SUM queries
        // further down add those text values up.
        if (value.motionType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.motionType);
        }
        if (value.deviceInfoId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.deviceInfoId);
        }
        if (value.deviceTypeId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.deviceTypeId);
        }
        if (value.costTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.costTime);
        }
        if (value.avgSpeed == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.avgSpeed);
        }
        if (value.fastSpeed == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.fastSpeed);
        }
        if (value.stumbleNums == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.stumbleNums);
        }
        // stumbleDetail is not a String, so it goes through the static converter on RopeData
        // first. If the converter returns null, column 9 is stored as NULL; otherwise its string
        // form is stored.
        final String _tmp = RopeData.SThumbConverter.storeStumbleDetailToString(value.stumbleDetail);
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        if (value.maxCotinuousJump == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.maxCotinuousJump);
        }
        if (value.jumpNums == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.jumpNums);
        }
        if (value.cal == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.cal);
        }
        if (value.recordTime == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.recordTime);
        }
        if (value.timeZone == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.timeZone);
        }
        if (value.challengeId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.challengeId);
        }
        // The boolean upgrade is stored as 1 for true and 0 for false. The readers turn it back
        // into a boolean with a non-zero test.
        final int _tmp_1 = value.upgrade ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        // uploadServerStatus is a primitive and is always bound as a number. The statistics
        // queries filter on its values 0 and 1, and deleteRopeDataByIds writes 2.
        stmt.bindLong(17, value.uploadServerStatus);
        if (value.userId == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.userId);
        }
        if (value.remoteId == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.remoteId);
        }
        if (value.deviceModel == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.deviceModel);
        }
        if (value.deviceName == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.deviceName);
        }
        if (value.mac == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.mac);
        }
      }
    };
    this.__insertionAdapterOfRopeData_1 = new EntityInsertionAdapter<RopeData>(__db) {
      @Override
      public String createQuery() {
        // Same columns and the same nullif(?, 0) key rule as the ABORT adapter, but OR REPLACE
        // removes any conflicting row before inserting. For example, inserting a RopeData with id
        // 7 when row 7 exists leaves only the new row 7, with none of the old values kept.
        return "INSERT OR REPLACE INTO `rope_data` (`id`,`motionType`,`deviceInfoId`,`deviceTypeId`,`costTime`,`avgSpeed`,`fastSpeed`,`stumbleNums`,`stumbleDetail`,`maxCotinuousJump`,`jumpNums`,`cal`,`recordTime`,`timeZone`,`challengeId`,`upgrade`,`uploadServerStatus`,`userId`,`remoteId`,`deviceModel`,`deviceName`,`mac`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RopeData value) {
        // Binding order and null handling are identical to the ABORT adapter's bind method. Both
        // lists must be changed together if a column is added or moved, or values will land in the
        // wrong columns.
        stmt.bindLong(1, value.id);
        if (value.motionType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.motionType);
        }
        if (value.deviceInfoId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.deviceInfoId);
        }
        if (value.deviceTypeId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.deviceTypeId);
        }
        if (value.costTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.costTime);
        }
        if (value.avgSpeed == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.avgSpeed);
        }
        if (value.fastSpeed == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.fastSpeed);
        }
        if (value.stumbleNums == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.stumbleNums);
        }
        // The converter runs again for each row on this path, so a null stumbleDetail becomes NULL
        // exactly as it does in the ABORT adapter.
        final String _tmp = RopeData.SThumbConverter.storeStumbleDetailToString(value.stumbleDetail);
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        if (value.maxCotinuousJump == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.maxCotinuousJump);
        }
        if (value.jumpNums == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.jumpNums);
        }
        if (value.cal == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.cal);
        }
        if (value.recordTime == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.recordTime);
        }
        if (value.timeZone == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.timeZone);
        }
        if (value.challengeId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.challengeId);
        }
        final int _tmp_1 = value.upgrade ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        stmt.bindLong(17, value.uploadServerStatus);
        if (value.userId == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.userId);
        }
        if (value.remoteId == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.remoteId);
        }
        if (value.deviceModel == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.deviceModel);
        }
        if (value.deviceName == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.deviceName);
        }
        if (value.mac == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.mac);
        }
      }
    };
    this.__deletionAdapterOfRopeData = new EntityDeletionOrUpdateAdapter<RopeData>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key identifies the row to delete. The other fields of the passed object
        // play no part in the deletion.
        return "DELETE FROM `rope_data` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RopeData value) {
        // Binds value.id to the single placeholder. If no row has that id, the delete affects 0
        // rows and does not throw.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfRopeData = new EntityDeletionOrUpdateAdapter<RopeData>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, including id, on the row whose id equals the 23rd placeholder. OR
        // REPLACE means that if the new values collide with another row's unique key, that other
        // row is removed instead of the update failing.
        return "UPDATE OR REPLACE `rope_data` SET `id` = ?,`motionType` = ?,`deviceInfoId` = ?,`deviceTypeId` = ?,`costTime` = ?,`avgSpeed` = ?,`fastSpeed` = ?,`stumbleNums` = ?,`stumbleDetail` = ?,`maxCotinuousJump` = ?,`jumpNums` = ?,`cal` = ?,`recordTime` = ?,`timeZone` = ?,`challengeId` = ?,`upgrade` = ?,`uploadServerStatus` = ?,`userId` = ?,`remoteId` = ?,`deviceModel` = ?,`deviceName` = ?,`mac` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RopeData value) {
        // Position 1 sets the id column and position 23 selects the row, and both come from
        // value.id, so the row keeps its key. For example, a RopeData with id 5 rewrites row 5 and
        // leaves its id at 5.
        stmt.bindLong(1, value.id);
        if (value.motionType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.motionType);
        }
        if (value.deviceInfoId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.deviceInfoId);
        }
        if (value.deviceTypeId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.deviceTypeId);
        }
        if (value.costTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.costTime);
        }
        if (value.avgSpeed == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.avgSpeed);
        }
        if (value.fastSpeed == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.fastSpeed);
        }
        if (value.stumbleNums == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.stumbleNums);
        }
        // The stumbleDetail converter is applied here as well, so an updated row stores the same
        // string form that an insert would.
        final String _tmp = RopeData.SThumbConverter.storeStumbleDetailToString(value.stumbleDetail);
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        if (value.maxCotinuousJump == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.maxCotinuousJump);
        }
        if (value.jumpNums == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.jumpNums);
        }
        if (value.cal == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.cal);
        }
        if (value.recordTime == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.recordTime);
        }
        if (value.timeZone == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.timeZone);
        }
        if (value.challengeId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.challengeId);
        }
        // The upgrade flag is encoded the same way as in the inserts, 1 for true and 0 for false,
        // so readers see a consistent value.
        final int _tmp_1 = value.upgrade ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        stmt.bindLong(17, value.uploadServerStatus);
        if (value.userId == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.userId);
        }
        if (value.remoteId == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.remoteId);
        }
        if (value.deviceModel == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.deviceModel);
        }
        if (value.deviceName == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.deviceName);
        }
        if (value.mac == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.mac);
        }
        // Position 23 is the WHERE key. It is bound from the same id as position 1, so the update
        // cannot move a row to a different key.
        stmt.bindLong(23, value.id);
      }
    };
    this.__preparedStmtOfUpdateDataUploadId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Overwrites the primary key id of every row whose deviceInfoId matches. If two rows share
        // that deviceInfoId, both would receive the same id, which the key does not allow; the
        // statement then fails and its transaction rolls back.
        final String _query = "Update ROPE_DATA Set id=? where deviceInfoId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row for every user.
        final String _query = "delete from rope_data";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRopeData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL argument never equals anything in SQL, so binding null here deletes nothing.
        final String _query = "delete from rope_data WHERE deviceInfoId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStatusById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold. For example, user 3 with status 1 removes only that user's
        // status-1 rows and leaves the user's status-0 rows in place.
        final String _query = "delete from rope_data where userId=? AND uploadServerStatus= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRopeDataById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary key, so at most one row is affected.
        final String _query = "delete from rope_data WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfChangeRopeData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is new status, then old status, then user. changeRopeData binds the
        // arguments in that order, which is not the order of its own parameters.
        final String _query = "update rope_data set uploadServerStatus=? where uploadServerStatus=? and userId= ?";
        return _query;
      }
    };
    this.__preparedStmtOfChangeRopeDataRemoteStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows still at status 0 are changed, and all of a user's status-0 rows receive the
        // same remoteId. Running the statement a second time finds no status-0 rows left to
        // change.
        final String _query = "update rope_data set remoteId=?, uploadServerStatus=? where uploadServerStatus=0 and userId= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRopeDataByIds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Wraps both the list and each id in commas so that only whole ids match. For example, "3,
        // 12" loses its spaces to become ",3,12,"; id 12 finds ",12," and is marked, while id 1
        // looks for ",1," and is not.
        final String _query = "UPDATE rope_data SET uploadServerStatus=2 WHERE instr(',' || replace(?, ' ', '') || ',', ',' || id || ',') > 0";
        return _query;
      }
    };
  }

  // Blocking batch insert with ABORT semantics. The whole array is written in one transaction, so
  // one conflicting id rolls back every row of the call.
  @Override
  public void insertAll(final RopeData... ropeData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter compiles its statement once and binds and executes it for each element.
      // setTransactionSuccessful is reached only if every element was inserted.
      __insertionAdapterOfRopeData.insert(ropeData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending batch insert with REPLACE semantics. Passing true to CoroutinesRoom.execute runs
  // the Callable inside a Room transaction, and the explicit begin and end inside it nest within
  // that transaction.
  @Override
  public Object insertAll(final List<? extends RopeData> ropeData,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The REPLACE adapter means that existing ids are overwritten rather than rejected, so
          // calling this again with the same list does not throw.
          __insertionAdapterOfRopeData_1.insert(ropeData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking delete of the row carrying the given id. Unlike deleteFit, it discards the count of
  // removed rows.
  @Override
  public void delete(final RopeData ropeData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRopeData.handle(ropeData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows were deleted: 1 when a row had that id and 0 when none did. The count is
  // read before the transaction ends, so it reflects only this call.
  @Override
  public int deleteFit(final RopeData ropeData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfRopeData.handle(ropeData);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows updated, 1 or 0, depending on whether the id existed. A 0 means
  // nothing was written; the update adapter does not insert a missing row.
  @Override
  public int upDataFit(final RopeData ropeData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfRopeData.handle(ropeData);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending update of many rows in one transaction. An element whose id has no row is skipped,
  // and an exception partway through rolls back the updates already applied in this call.
  @Override
  public Object updateRopeData(final List<? extends RopeData> ropeData,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfRopeData.handleMultiple(ropeData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Binds id at position 1 and deviceInfoId at position 2, matching the SQL's SET and then WHERE
  // order. Swapping these two bind calls would silently rewrite the wrong rows.
  @Override
  public void updateDataUploadId(final long id, final long deviceInfoId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the try and handed back in the outer finally. That
    // way it returns to the pool even when the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDataUploadId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, deviceInfoId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDataUploadId.release(_stmt);
    }
  }

  // Suspending wipe of the whole table inside a Room transaction. LiveData queries that observe
  // rope_data are invalidated afterwards, which makes them re-run their queries.
  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes every row with this deviceInfoId. Passing null deletes nothing, because the comparison
  // with NULL is never true.
  @Override
  public void deleteRopeData(final String deviceInfoId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRopeData.acquire();
    int _argIndex = 1;
    if (deviceInfoId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceInfoId);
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
      __preparedStmtOfDeleteRopeData.release(_stmt);
    }
  }

  // Removes one user's rows at a single status; rows at any other status stay. Both values are
  // bound as numbers.
  @Override
  public void deleteStatusById(final long userId, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStatusById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, status);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteStatusById.release(_stmt);
    }
  }

  // Blocking delete by key that does not report how many rows it removed. deleteFit does report
  // that count.
  @Override
  public void deleteRopeDataById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRopeDataById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteRopeDataById.release(_stmt);
    }
  }

  // The Callable binds newState first, then oldState, then userId, matching the SQL. For example,
  // user 7 with old 0 and new 1 moves user 7's status-0 rows to 1 and leaves other users
  // untouched.
  @Override
  public Object changeRopeData(final long userId, final int oldState, final int newState,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfChangeRopeData.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, newState);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, oldState);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, userId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfChangeRopeData.release(_stmt);
        }
      }
    }, continuation);
  }

  // remoteId is taken as an int and bound as a number, and every status-0 row of the user receives
  // that same value together with newState. Readers later return remoteId as a String.
  @Override
  public Object changeRopeDataRemoteStatus(final long userId, final int remoteId,
      final int newState, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfChangeRopeDataRemoteStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, remoteId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, newState);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, userId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfChangeRopeDataRemoteStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns the number of rows whose status changed. Rows are not removed: each listed id is set
  // to status 2, which the statistics and pagination queries leave out because they keep only
  // statuses 0 and 1. A null list makes instr yield NULL, so nothing changes and 0 is returned.
  @Override
  public Object deleteRopeDataByIds(final String ids, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRopeDataByIds.acquire();
        int _argIndex = 1;
        if (ids == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, ids);
        }
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete reports the count of affected rows. It is boxed into the Integer
            // that the coroutine resumes with.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteRopeDataByIds.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns every row of every user. The SQL has no ORDER BY, so the order of the list is not
  // fixed.
  @Override
  public List<RopeData> queryRopeData() {
    final String _sql = "select * from rope_data";
    // Takes a pooled query object sized for 0 arguments. It must be released exactly once, which
    // the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The blocking query runs on the calling thread after the suspending-transaction check. No
    // cancellation signal is passed, so the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop. getColumnIndexOrThrow fails
      // fast if the table lacks a column, for example after a schema change that left this reader
      // behind.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMotionType = CursorUtil.getColumnIndexOrThrow(_cursor, "motionType");
      final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
      final int _cursorIndexOfDeviceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeId");
      final int _cursorIndexOfCostTime = CursorUtil.getColumnIndexOrThrow(_cursor, "costTime");
      final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSpeed");
      final int _cursorIndexOfFastSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "fastSpeed");
      final int _cursorIndexOfStumbleNums = CursorUtil.getColumnIndexOrThrow(_cursor, "stumbleNums");
      final int _cursorIndexOfStumbleDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "stumbleDetail");
      final int _cursorIndexOfMaxCotinuousJump = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCotinuousJump");
      final int _cursorIndexOfJumpNums = CursorUtil.getColumnIndexOrThrow(_cursor, "jumpNums");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeId");
      final int _cursorIndexOfUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "upgrade");
      final int _cursorIndexOfUploadServerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadServerStatus");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      // Sizes the list to the cursor's row count, so an empty table returns an empty list rather
      // than null.
      final List<RopeData> _result = new ArrayList<RopeData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RopeData _item;
        _item = new RopeData();
        // id is read with getInt, so no null check is needed for it.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfMotionType)) {
          _item.motionType = null;
        } else {
          _item.motionType = _cursor.getString(_cursorIndexOfMotionType);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
          _item.deviceInfoId = null;
        } else {
          _item.deviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceTypeId)) {
          _item.deviceTypeId = null;
        } else {
          _item.deviceTypeId = _cursor.getString(_cursorIndexOfDeviceTypeId);
        }
        if (_cursor.isNull(_cursorIndexOfCostTime)) {
          _item.costTime = null;
        } else {
          _item.costTime = _cursor.getString(_cursorIndexOfCostTime);
        }
        if (_cursor.isNull(_cursorIndexOfAvgSpeed)) {
          _item.avgSpeed = null;
        } else {
          _item.avgSpeed = _cursor.getString(_cursorIndexOfAvgSpeed);
        }
        if (_cursor.isNull(_cursorIndexOfFastSpeed)) {
          _item.fastSpeed = null;
        } else {
          _item.fastSpeed = _cursor.getString(_cursorIndexOfFastSpeed);
        }
        if (_cursor.isNull(_cursorIndexOfStumbleNums)) {
          _item.stumbleNums = null;
        } else {
          _item.stumbleNums = _cursor.getString(_cursorIndexOfStumbleNums);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStumbleDetail)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStumbleDetail);
        }
        // Passes the raw text, or null, back through the converter to rebuild stumbleDetail. It is
        // the reverse of storeStumbleDetailToString in the bind methods.
        _item.stumbleDetail = RopeData.SThumbConverter.getStumbleDetail(_tmp);
        if (_cursor.isNull(_cursorIndexOfMaxCotinuousJump)) {
          _item.maxCotinuousJump = null;
        } else {
          _item.maxCotinuousJump = _cursor.getString(_cursorIndexOfMaxCotinuousJump);
        }
        if (_cursor.isNull(_cursorIndexOfJumpNums)) {
          _item.jumpNums = null;
        } else {
          _item.jumpNums = _cursor.getString(_cursorIndexOfJumpNums);
        }
        if (_cursor.isNull(_cursorIndexOfCal)) {
          _item.cal = null;
        } else {
          _item.cal = _cursor.getString(_cursorIndexOfCal);
        }
        if (_cursor.isNull(_cursorIndexOfRecordTime)) {
          _item.recordTime = null;
        } else {
          _item.recordTime = _cursor.getString(_cursorIndexOfRecordTime);
        }
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _item.timeZone = null;
        } else {
          _item.timeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        if (_cursor.isNull(_cursorIndexOfChallengeId)) {
          _item.challengeId = null;
        } else {
          _item.challengeId = _cursor.getString(_cursorIndexOfChallengeId);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUpgrade);
        // Any non-zero stored value reads back as true. For example, 1 and 2 both become true and
        // only 0 becomes false.
        _item.upgrade = _tmp_1 != 0;
        // Read with getInt and no isNull check, matching how the bind methods always write it as a
        // number.
        _item.uploadServerStatus = _cursor.getInt(_cursorIndexOfUploadServerStatus);
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _item.remoteId = null;
        } else {
          _item.remoteId = _cursor.getString(_cursorIndexOfRemoteId);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _item.deviceModel = null;
        } else {
          _item.deviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _item.deviceName = null;
        } else {
          _item.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _item.mac = null;
        } else {
          _item.mac = _cursor.getString(_cursorIndexOfMac);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released. Both happen in finally, so an
      // exception while mapping rows still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row with that id, or null when no row matches. Because id is the key, at most one
  // row can be found.
  @Override
  public RopeData getRopeDataById(final int id) {
    final String _sql = "select * from rope_data WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMotionType = CursorUtil.getColumnIndexOrThrow(_cursor, "motionType");
      final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
      final int _cursorIndexOfDeviceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeId");
      final int _cursorIndexOfCostTime = CursorUtil.getColumnIndexOrThrow(_cursor, "costTime");
      final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSpeed");
      final int _cursorIndexOfFastSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "fastSpeed");
      final int _cursorIndexOfStumbleNums = CursorUtil.getColumnIndexOrThrow(_cursor, "stumbleNums");
      final int _cursorIndexOfStumbleDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "stumbleDetail");
      final int _cursorIndexOfMaxCotinuousJump = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCotinuousJump");
      final int _cursorIndexOfJumpNums = CursorUtil.getColumnIndexOrThrow(_cursor, "jumpNums");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeId");
      final int _cursorIndexOfUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "upgrade");
      final int _cursorIndexOfUploadServerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadServerStatus");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final RopeData _result;
      // An empty result leaves moveToFirst false, so the method returns null instead of an object
      // with empty fields.
      if (_cursor.moveToFirst()) {
        _result = new RopeData();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfMotionType)) {
          _result.motionType = null;
        } else {
          _result.motionType = _cursor.getString(_cursorIndexOfMotionType);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
          _result.deviceInfoId = null;
        } else {
          _result.deviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceTypeId)) {
          _result.deviceTypeId = null;
        } else {
          _result.deviceTypeId = _cursor.getString(_cursorIndexOfDeviceTypeId);
        }
        if (_cursor.isNull(_cursorIndexOfCostTime)) {
          _result.costTime = null;
        } else {
          _result.costTime = _cursor.getString(_cursorIndexOfCostTime);
        }
        if (_cursor.isNull(_cursorIndexOfAvgSpeed)) {
          _result.avgSpeed = null;
        } else {
          _result.avgSpeed = _cursor.getString(_cursorIndexOfAvgSpeed);
        }
        if (_cursor.isNull(_cursorIndexOfFastSpeed)) {
          _result.fastSpeed = null;
        } else {
          _result.fastSpeed = _cursor.getString(_cursorIndexOfFastSpeed);
        }
        if (_cursor.isNull(_cursorIndexOfStumbleNums)) {
          _result.stumbleNums = null;
        } else {
          _result.stumbleNums = _cursor.getString(_cursorIndexOfStumbleNums);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStumbleDetail)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStumbleDetail);
        }
        _result.stumbleDetail = RopeData.SThumbConverter.getStumbleDetail(_tmp);
        if (_cursor.isNull(_cursorIndexOfMaxCotinuousJump)) {
          _result.maxCotinuousJump = null;
        } else {
          _result.maxCotinuousJump = _cursor.getString(_cursorIndexOfMaxCotinuousJump);
        }
        if (_cursor.isNull(_cursorIndexOfJumpNums)) {
          _result.jumpNums = null;
        } else {
          _result.jumpNums = _cursor.getString(_cursorIndexOfJumpNums);
        }
        if (_cursor.isNull(_cursorIndexOfCal)) {
          _result.cal = null;
        } else {
          _result.cal = _cursor.getString(_cursorIndexOfCal);
        }
        if (_cursor.isNull(_cursorIndexOfRecordTime)) {
          _result.recordTime = null;
        } else {
          _result.recordTime = _cursor.getString(_cursorIndexOfRecordTime);
        }
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _result.timeZone = null;
        } else {
          _result.timeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        if (_cursor.isNull(_cursorIndexOfChallengeId)) {
          _result.challengeId = null;
        } else {
          _result.challengeId = _cursor.getString(_cursorIndexOfChallengeId);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUpgrade);
        _result.upgrade = _tmp_1 != 0;
        _result.uploadServerStatus = _cursor.getInt(_cursorIndexOfUploadServerStatus);
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.userId = null;
        } else {
          _result.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _result.remoteId = null;
        } else {
          _result.remoteId = _cursor.getString(_cursorIndexOfRemoteId);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _result.deviceModel = null;
        } else {
          _result.deviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _result.deviceName = null;
        } else {
          _result.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _result.mac = null;
        } else {
          _result.mac = _cursor.getString(_cursorIndexOfMac);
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

  // Returns all rows for a user in no set order. userId is bound as a long, while the readers
  // return the column as a String.
  @Override
  public List<RopeData> getRopeDataByUserId(final long userId) {
    final String _sql = "select * from rope_data WHERE userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMotionType = CursorUtil.getColumnIndexOrThrow(_cursor, "motionType");
      final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
      final int _cursorIndexOfDeviceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeId");
      final int _cursorIndexOfCostTime = CursorUtil.getColumnIndexOrThrow(_cursor, "costTime");
      final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSpeed");
      final int _cursorIndexOfFastSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "fastSpeed");
      final int _cursorIndexOfStumbleNums = CursorUtil.getColumnIndexOrThrow(_cursor, "stumbleNums");
      final int _cursorIndexOfStumbleDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "stumbleDetail");
      final int _cursorIndexOfMaxCotinuousJump = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCotinuousJump");
      final int _cursorIndexOfJumpNums = CursorUtil.getColumnIndexOrThrow(_cursor, "jumpNums");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeId");
      final int _cursorIndexOfUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "upgrade");
      final int _cursorIndexOfUploadServerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadServerStatus");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      // An unknown user yields an empty list, not null.
      final List<RopeData> _result = new ArrayList<RopeData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RopeData _item;
        _item = new RopeData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfMotionType)) {
          _item.motionType = null;
        } else {
          _item.motionType = _cursor.getString(_cursorIndexOfMotionType);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
          _item.deviceInfoId = null;
        } else {
          _item.deviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceTypeId)) {
          _item.deviceTypeId = null;
        } else {
          _item.deviceTypeId = _cursor.getString(_cursorIndexOfDeviceTypeId);
        }
        if (_cursor.isNull(_cursorIndexOfCostTime)) {
          _item.costTime = null;
        } else {
          _item.costTime = _cursor.getString(_cursorIndexOfCostTime);
        }
        if (_cursor.isNull(_cursorIndexOfAvgSpeed)) {
          _item.avgSpeed = null;
        } else {
          _item.avgSpeed = _cursor.getString(_cursorIndexOfAvgSpeed);
        }
        if (_cursor.isNull(_cursorIndexOfFastSpeed)) {
          _item.fastSpeed = null;
        } else {
          _item.fastSpeed = _cursor.getString(_cursorIndexOfFastSpeed);
        }
        if (_cursor.isNull(_cursorIndexOfStumbleNums)) {
          _item.stumbleNums = null;
        } else {
          _item.stumbleNums = _cursor.getString(_cursorIndexOfStumbleNums);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStumbleDetail)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStumbleDetail);
        }
        _item.stumbleDetail = RopeData.SThumbConverter.getStumbleDetail(_tmp);
        if (_cursor.isNull(_cursorIndexOfMaxCotinuousJump)) {
          _item.maxCotinuousJump = null;
        } else {
          _item.maxCotinuousJump = _cursor.getString(_cursorIndexOfMaxCotinuousJump);
        }
        if (_cursor.isNull(_cursorIndexOfJumpNums)) {
          _item.jumpNums = null;
        } else {
          _item.jumpNums = _cursor.getString(_cursorIndexOfJumpNums);
        }
        if (_cursor.isNull(_cursorIndexOfCal)) {
          _item.cal = null;
        } else {
          _item.cal = _cursor.getString(_cursorIndexOfCal);
        }
        if (_cursor.isNull(_cursorIndexOfRecordTime)) {
          _item.recordTime = null;
        } else {
          _item.recordTime = _cursor.getString(_cursorIndexOfRecordTime);
        }
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _item.timeZone = null;
        } else {
          _item.timeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        if (_cursor.isNull(_cursorIndexOfChallengeId)) {
          _item.challengeId = null;
        } else {
          _item.challengeId = _cursor.getString(_cursorIndexOfChallengeId);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUpgrade);
        _item.upgrade = _tmp_1 != 0;
        _item.uploadServerStatus = _cursor.getInt(_cursorIndexOfUploadServerStatus);
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _item.remoteId = null;
        } else {
          _item.remoteId = _cursor.getString(_cursorIndexOfRemoteId);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _item.deviceModel = null;
        } else {
          _item.deviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _item.deviceName = null;
        } else {
          _item.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _item.mac = null;
        } else {
          _item.mac = _cursor.getString(_cursorIndexOfMac);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Filters by user and one status value. For example, status 0 returns that user's rows still at
  // 0; rows at 1 or 2 are excluded.
  @Override
  public List<RopeData> getStatusRopeDataByUserId(final long userId, final int uploadServerStatus) {
    final String _sql = "select * from rope_data WHERE userId=? AND uploadServerStatus=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uploadServerStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMotionType = CursorUtil.getColumnIndexOrThrow(_cursor, "motionType");
      final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
      final int _cursorIndexOfDeviceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeId");
      final int _cursorIndexOfCostTime = CursorUtil.getColumnIndexOrThrow(_cursor, "costTime");
      final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSpeed");
      final int _cursorIndexOfFastSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "fastSpeed");
      final int _cursorIndexOfStumbleNums = CursorUtil.getColumnIndexOrThrow(_cursor, "stumbleNums");
      final int _cursorIndexOfStumbleDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "stumbleDetail");
      final int _cursorIndexOfMaxCotinuousJump = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCotinuousJump");
      final int _cursorIndexOfJumpNums = CursorUtil.getColumnIndexOrThrow(_cursor, "jumpNums");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeId");
      final int _cursorIndexOfUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "upgrade");
      final int _cursorIndexOfUploadServerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadServerStatus");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      // The loop body is the same mapping used by the other list readers, so a column change has
      // to be made here as well.
      final List<RopeData> _result = new ArrayList<RopeData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RopeData _item;
        _item = new RopeData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfMotionType)) {
          _item.motionType = null;
        } else {
          _item.motionType = _cursor.getString(_cursorIndexOfMotionType);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
          _item.deviceInfoId = null;
        } else {
          _item.deviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceTypeId)) {
          _item.deviceTypeId = null;
        } else {
          _item.deviceTypeId = _cursor.getString(_cursorIndexOfDeviceTypeId);
        }
        if (_cursor.isNull(_cursorIndexOfCostTime)) {
          _item.costTime = null;
        } else {
          _item.costTime = _cursor.getString(_cursorIndexOfCostTime);
        }
        if (_cursor.isNull(_cursorIndexOfAvgSpeed)) {
          _item.avgSpeed = null;
        } else {
          _item.avgSpeed = _cursor.getString(_cursorIndexOfAvgSpeed);
        }
        if (_cursor.isNull(_cursorIndexOfFastSpeed)) {
          _item.fastSpeed = null;
        } else {
          _item.fastSpeed = _cursor.getString(_cursorIndexOfFastSpeed);
        }
        if (_cursor.isNull(_cursorIndexOfStumbleNums)) {
          _item.stumbleNums = null;
        } else {
          _item.stumbleNums = _cursor.getString(_cursorIndexOfStumbleNums);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStumbleDetail)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStumbleDetail);
        }
        _item.stumbleDetail = RopeData.SThumbConverter.getStumbleDetail(_tmp);
        if (_cursor.isNull(_cursorIndexOfMaxCotinuousJump)) {
          _item.maxCotinuousJump = null;
        } else {
          _item.maxCotinuousJump = _cursor.getString(_cursorIndexOfMaxCotinuousJump);
        }
        if (_cursor.isNull(_cursorIndexOfJumpNums)) {
          _item.jumpNums = null;
        } else {
          _item.jumpNums = _cursor.getString(_cursorIndexOfJumpNums);
        }
        if (_cursor.isNull(_cursorIndexOfCal)) {
          _item.cal = null;
        } else {
          _item.cal = _cursor.getString(_cursorIndexOfCal);
        }
        if (_cursor.isNull(_cursorIndexOfRecordTime)) {
          _item.recordTime = null;
        } else {
          _item.recordTime = _cursor.getString(_cursorIndexOfRecordTime);
        }
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _item.timeZone = null;
        } else {
          _item.timeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        if (_cursor.isNull(_cursorIndexOfChallengeId)) {
          _item.challengeId = null;
        } else {
          _item.challengeId = _cursor.getString(_cursorIndexOfChallengeId);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUpgrade);
        _item.upgrade = _tmp_1 != 0;
        _item.uploadServerStatus = _cursor.getInt(_cursorIndexOfUploadServerStatus);
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _item.remoteId = null;
        } else {
          _item.remoteId = _cursor.getString(_cursorIndexOfRemoteId);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _item.deviceModel = null;
        } else {
          _item.deviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _item.deviceName = null;
        } else {
          _item.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _item.mac = null;
        } else {
          _item.mac = _cursor.getString(_cursorIndexOfMac);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observes the whole table but emits only the first row the query returns, and null while the
  // table is empty. With no ORDER BY, which row comes first is up to SQLite.
  @Override
  public LiveData<RopeData> findRopeDataLiveData() {
    final String _sql = "select*from rope_data ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable runs again each time rope_data is invalidated while the LiveData is active.
    // false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"rope_data"}, false, new Callable<RopeData>() {
      @Override
      public RopeData call() throws Exception {
        // This path makes no suspending-transaction check, because the Callable runs on a
        // background executor chosen by the invalidation tracker.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMotionType = CursorUtil.getColumnIndexOrThrow(_cursor, "motionType");
          final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
          final int _cursorIndexOfDeviceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeId");
          final int _cursorIndexOfCostTime = CursorUtil.getColumnIndexOrThrow(_cursor, "costTime");
          final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSpeed");
          final int _cursorIndexOfFastSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "fastSpeed");
          final int _cursorIndexOfStumbleNums = CursorUtil.getColumnIndexOrThrow(_cursor, "stumbleNums");
          final int _cursorIndexOfStumbleDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "stumbleDetail");
          final int _cursorIndexOfMaxCotinuousJump = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCotinuousJump");
          final int _cursorIndexOfJumpNums = CursorUtil.getColumnIndexOrThrow(_cursor, "jumpNums");
          final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeId");
          final int _cursorIndexOfUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "upgrade");
          final int _cursorIndexOfUploadServerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadServerStatus");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
          final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
          final RopeData _result;
          // An empty table yields null, and observers receive that null value.
          if (_cursor.moveToFirst()) {
            _result = new RopeData();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfMotionType)) {
              _result.motionType = null;
            } else {
              _result.motionType = _cursor.getString(_cursorIndexOfMotionType);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
              _result.deviceInfoId = null;
            } else {
              _result.deviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceTypeId)) {
              _result.deviceTypeId = null;
            } else {
              _result.deviceTypeId = _cursor.getString(_cursorIndexOfDeviceTypeId);
            }
            if (_cursor.isNull(_cursorIndexOfCostTime)) {
              _result.costTime = null;
            } else {
              _result.costTime = _cursor.getString(_cursorIndexOfCostTime);
            }
            if (_cursor.isNull(_cursorIndexOfAvgSpeed)) {
              _result.avgSpeed = null;
            } else {
              _result.avgSpeed = _cursor.getString(_cursorIndexOfAvgSpeed);
            }
            if (_cursor.isNull(_cursorIndexOfFastSpeed)) {
              _result.fastSpeed = null;
            } else {
              _result.fastSpeed = _cursor.getString(_cursorIndexOfFastSpeed);
            }
            if (_cursor.isNull(_cursorIndexOfStumbleNums)) {
              _result.stumbleNums = null;
            } else {
              _result.stumbleNums = _cursor.getString(_cursorIndexOfStumbleNums);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStumbleDetail)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStumbleDetail);
            }
            _result.stumbleDetail = RopeData.SThumbConverter.getStumbleDetail(_tmp);
            if (_cursor.isNull(_cursorIndexOfMaxCotinuousJump)) {
              _result.maxCotinuousJump = null;
            } else {
              _result.maxCotinuousJump = _cursor.getString(_cursorIndexOfMaxCotinuousJump);
            }
            if (_cursor.isNull(_cursorIndexOfJumpNums)) {
              _result.jumpNums = null;
            } else {
              _result.jumpNums = _cursor.getString(_cursorIndexOfJumpNums);
            }
            if (_cursor.isNull(_cursorIndexOfCal)) {
              _result.cal = null;
            } else {
              _result.cal = _cursor.getString(_cursorIndexOfCal);
            }
            if (_cursor.isNull(_cursorIndexOfRecordTime)) {
              _result.recordTime = null;
            } else {
              _result.recordTime = _cursor.getString(_cursorIndexOfRecordTime);
            }
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _result.timeZone = null;
            } else {
              _result.timeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            if (_cursor.isNull(_cursorIndexOfChallengeId)) {
              _result.challengeId = null;
            } else {
              _result.challengeId = _cursor.getString(_cursorIndexOfChallengeId);
            }
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUpgrade);
            _result.upgrade = _tmp_1 != 0;
            _result.uploadServerStatus = _cursor.getInt(_cursorIndexOfUploadServerStatus);
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _result.userId = null;
            } else {
              _result.userId = _cursor.getString(_cursorIndexOfUserId);
            }
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _result.remoteId = null;
            } else {
              _result.remoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
              _result.deviceModel = null;
            } else {
              _result.deviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _result.deviceName = null;
            } else {
              _result.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            if (_cursor.isNull(_cursorIndexOfMac)) {
              _result.mac = null;
            } else {
              _result.mac = _cursor.getString(_cursorIndexOfMac);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query must outlive a single run because the Callable re-executes it on every
      // change. It is therefore released only when the Callable is finalized, not in the finally
      // block above.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // SUM adds up costTime values that the bind methods store as text; SQLite converts each one to a
  // number while summing. The method reads the single result with getInt and no isNull check,
  // unlike queryAllCostTimeLiveData, which maps NULL to null.
  @Override
  public int queryAllCostTime() {
    final String _sql = "select SUM(costTime) from rope_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  // Emits the row count of the whole table and re-emits it after any change to rope_data. COUNT(*)
  // is never NULL, so observers always receive a number.
  @Override
  public LiveData<Integer> querySize() {
    final String _sql = "select COUNT(*) from rope_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"rope_data"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // This null branch is shared with the SUM readers. For COUNT(*) the column never holds
            // NULL, so it is not taken.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending total of jumpNums for one user. SUM over no rows is NULL, so a user with no records
  // resumes with null rather than 0.
  @Override
  public Object getUserTotalJumpNumb(final String userId, Continuation<? super Integer> continuation) {
    final String _sql = "select SUM(jumpNums) from rope_data WHERE userId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The signal is created before execute and passed into it. Because the statement is released
    // inside the Callable's finally, it is used for one run only.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking twin of getUserTotalJumpNumb with the same SQL. It reads the sum with getInt and no
  // isNull check, where the suspending version returns null.
  @Override
  public int getUserTotalJumpNumbJ(final String userId) {
    final String _sql = "select SUM(jumpNums) from rope_data WHERE userId= ?";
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
      final int _result;
      if (_cursor.moveToFirst()) {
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

  // Returns the largest recordTime stored for the user, as text. It returns null when the user has
  // no rows, because MAX over none is NULL.
  @Override
  public String getLastDataTime(final String userId) {
    final String _sql = "select MAX(recordTime) from rope_data WHERE userId= ?";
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
      final String _result;
      if (_cursor.moveToFirst()) {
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

  // Live total of costTime across all users. It re-runs on each change to the table and emits null
  // while the table is empty.
  @Override
  public LiveData<Integer> queryAllCostTimeLiveData() {
    final String _sql = "select SUM(costTime) from rope_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"rope_data"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live total of jumpNums across all users, with the same re-run and null rules as
  // queryAllCostTimeLiveData.
  @Override
  public LiveData<Integer> queryAllJumpNumbsLiveData() {
    final String _sql = "select SUM(jumpNums) from rope_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"rope_data"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live total of cal across all users. It emits null while no row has a value to add.
  @Override
  public LiveData<Integer> queryAllCalLiveData() {
    final String _sql = "select SUM(cal) from rope_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"rope_data"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking total of cal across all users. Like queryAllCostTime, it reads with getInt and does
  // not check for NULL.
  @Override
  public int queryAllCal() {
    final String _sql = "select SUM(cal) from rope_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  // Blocking row count of the whole table, the one-shot counterpart of querySize.
  @Override
  public int getSize() {
    final String _sql = "select COUNT(*) from rope_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  // The parameters arrive as endTime, startTime, but startTime is bound first so that the SQL
  // reads BETWEEN start AND end. For example, start 100 and end 200 returns rows with recordTime
  // from 100 to 200 inclusive, newest first. If start is greater than end, no rows match.
  @Override
  public List<RopeData> queryRopeDataByDay(final long endTime, final long startTime) {
    // Has no userId condition and no status condition, so rows of every user and every status are
    // returned.
    final String _sql = "select*from rope_data where recordTime between ? and ? ORDER by recordTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMotionType = CursorUtil.getColumnIndexOrThrow(_cursor, "motionType");
      final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
      final int _cursorIndexOfDeviceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeId");
      final int _cursorIndexOfCostTime = CursorUtil.getColumnIndexOrThrow(_cursor, "costTime");
      final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSpeed");
      final int _cursorIndexOfFastSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "fastSpeed");
      final int _cursorIndexOfStumbleNums = CursorUtil.getColumnIndexOrThrow(_cursor, "stumbleNums");
      final int _cursorIndexOfStumbleDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "stumbleDetail");
      final int _cursorIndexOfMaxCotinuousJump = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCotinuousJump");
      final int _cursorIndexOfJumpNums = CursorUtil.getColumnIndexOrThrow(_cursor, "jumpNums");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeId");
      final int _cursorIndexOfUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "upgrade");
      final int _cursorIndexOfUploadServerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadServerStatus");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final List<RopeData> _result = new ArrayList<RopeData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RopeData _item;
        _item = new RopeData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfMotionType)) {
          _item.motionType = null;
        } else {
          _item.motionType = _cursor.getString(_cursorIndexOfMotionType);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
          _item.deviceInfoId = null;
        } else {
          _item.deviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceTypeId)) {
          _item.deviceTypeId = null;
        } else {
          _item.deviceTypeId = _cursor.getString(_cursorIndexOfDeviceTypeId);
        }
        if (_cursor.isNull(_cursorIndexOfCostTime)) {
          _item.costTime = null;
        } else {
          _item.costTime = _cursor.getString(_cursorIndexOfCostTime);
        }
        if (_cursor.isNull(_cursorIndexOfAvgSpeed)) {
          _item.avgSpeed = null;
        } else {
          _item.avgSpeed = _cursor.getString(_cursorIndexOfAvgSpeed);
        }
        if (_cursor.isNull(_cursorIndexOfFastSpeed)) {
          _item.fastSpeed = null;
        } else {
          _item.fastSpeed = _cursor.getString(_cursorIndexOfFastSpeed);
        }
        if (_cursor.isNull(_cursorIndexOfStumbleNums)) {
          _item.stumbleNums = null;
        } else {
          _item.stumbleNums = _cursor.getString(_cursorIndexOfStumbleNums);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStumbleDetail)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStumbleDetail);
        }
        _item.stumbleDetail = RopeData.SThumbConverter.getStumbleDetail(_tmp);
        if (_cursor.isNull(_cursorIndexOfMaxCotinuousJump)) {
          _item.maxCotinuousJump = null;
        } else {
          _item.maxCotinuousJump = _cursor.getString(_cursorIndexOfMaxCotinuousJump);
        }
        if (_cursor.isNull(_cursorIndexOfJumpNums)) {
          _item.jumpNums = null;
        } else {
          _item.jumpNums = _cursor.getString(_cursorIndexOfJumpNums);
        }
        if (_cursor.isNull(_cursorIndexOfCal)) {
          _item.cal = null;
        } else {
          _item.cal = _cursor.getString(_cursorIndexOfCal);
        }
        if (_cursor.isNull(_cursorIndexOfRecordTime)) {
          _item.recordTime = null;
        } else {
          _item.recordTime = _cursor.getString(_cursorIndexOfRecordTime);
        }
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _item.timeZone = null;
        } else {
          _item.timeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        if (_cursor.isNull(_cursorIndexOfChallengeId)) {
          _item.challengeId = null;
        } else {
          _item.challengeId = _cursor.getString(_cursorIndexOfChallengeId);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUpgrade);
        _item.upgrade = _tmp_1 != 0;
        _item.uploadServerStatus = _cursor.getInt(_cursorIndexOfUploadServerStatus);
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _item.remoteId = null;
        } else {
          _item.remoteId = _cursor.getString(_cursorIndexOfRemoteId);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _item.deviceModel = null;
        } else {
          _item.deviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _item.deviceName = null;
        } else {
          _item.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _item.mac = null;
        } else {
          _item.mac = _cursor.getString(_cursorIndexOfMac);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sums one user's jumpNums between startTime and endTime inclusive. Arguments are bound in the
  // SQL's order: user, then start, then end.
  @Override
  public int querySumAllDayJumps(final long userId, final long startTime, final long endTime) {
    final String _sql = "select SUM(jumpNums) from rope_data where userId= ? and recordTime between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  // Groups one user's rows at status 0 or 1 by recordTime formatted with the caller's strftime
  // pattern. For example, '%Y-%m' gives one result per local month. A null userId or null pattern
  // matches no rows, because comparisons with NULL are never true.
  @Override
  public Object queryStatisticsData(final String timeFormat, final Long userId, final long startTime,
      final long endTime,
      Continuation<? super List<RopeStatisticsData>> continuation) {
    // recordTime is rounded and read as Unix seconds, then shifted to the device's local time
    // before formatting. The DESC order sorts the formatted strings, so it follows time order only
    // for zero-padded, largest-unit-first patterns.
    final String _sql = "select strftime(?, datetime(round(recordTime), 'unixepoch', 'localtime')) as dateFormat,COUNT(id) as motionCounts,sum(cal) as calSum,sum(costTime) as costTimeSum,sum(jumpNums) as jumpNumsSum from rope_data where ((uploadServerStatus = 0 OR uploadServerStatus = 1) AND userId=? AND recordTime BETWEEN  ? AND ?) group by dateFormat ORDER BY dateFormat DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (timeFormat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timeFormat);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RopeStatisticsData>>() {
      @Override
      public List<RopeStatisticsData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each group becomes one RopeStatisticsData. Every column, counts and sums included, is
          // read as a String, and NULL columns become null.
          final List<RopeStatisticsData> _result = new ArrayList<RopeStatisticsData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RopeStatisticsData _item;
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            final String _tmp_1;
            if (_cursor.isNull(1)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(1);
            }
            final String _tmp_2;
            if (_cursor.isNull(2)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(2);
            }
            final String _tmp_3;
            if (_cursor.isNull(3)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(3);
            }
            final String _tmp_4;
            if (_cursor.isNull(4)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(4);
            }
            // The constructor takes values by position in the SELECT order: dateFormat,
            // motionCounts, calSum, costTimeSum, jumpNumsSum. Reordering the SELECT without
            // changing this call would misplace the values.
            _item = new RopeStatisticsData(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_4);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Aggregates without GROUP BY always return exactly one row, so the result is never null in
  // practice. A user with no rows at status 0 or 1 gets count 0 and sums read through getInt with
  // no isNull check.
  @Override
  public Object queryAllStatistics(final Long userId,
      Continuation<? super StatisticsResult> continuation) {
    final String _sql = "SELECT COUNT(id) as count, SUM(costTime) AS costTimeSum, SUM(jumpNums) AS jumpNumsSum, SUM(cal) AS calSum FROM rope_data WHERE userId = ? AND (uploadServerStatus = 0 OR uploadServerStatus = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<StatisticsResult>() {
      @Override
      public StatisticsResult call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final StatisticsResult _result;
          if (_cursor.moveToFirst()) {
            _result = new StatisticsResult();
            // Columns are read by position in the SELECT order: count, costTimeSum, jumpNumsSum,
            // calSum.
            _result.count = _cursor.getInt(0);
            _result.costTimeSum = _cursor.getInt(1);
            _result.jumpNumsSum = _cursor.getInt(2);
            _result.calSum = _cursor.getInt(3);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns one page of a user's status-0 and status-1 rows in the time range, newest first. LIMIT
  // ?,? takes an offset and then a count; for example, startPosition 20 and pageSize 10 return
  // rows 21 to 30 of that order.
  @Override
  public Object queryPaginationData(final Long userId, final long startTime, final long endTime,
      final int startPosition, final int pageSize,
      Continuation<? super List<? extends RopeData>> continuation) {
    final String _sql = "SELECT * FROM rope_data WHERE userId = ? AND (uploadServerStatus = 0 OR uploadServerStatus = 1) AND recordTime  BETWEEN ? AND ? ORDER BY recordTime DESC LIMIT ?,?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 4;
    // The offset is bound at position 4 and the page size at position 5. Swapping them would turn
    // the offset into the page length.
    _statement.bindLong(_argIndex, startPosition);
    _argIndex = 5;
    _statement.bindLong(_argIndex, pageSize);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends RopeData>>() {
      @Override
      public List<? extends RopeData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMotionType = CursorUtil.getColumnIndexOrThrow(_cursor, "motionType");
          final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
          final int _cursorIndexOfDeviceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeId");
          final int _cursorIndexOfCostTime = CursorUtil.getColumnIndexOrThrow(_cursor, "costTime");
          final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSpeed");
          final int _cursorIndexOfFastSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "fastSpeed");
          final int _cursorIndexOfStumbleNums = CursorUtil.getColumnIndexOrThrow(_cursor, "stumbleNums");
          final int _cursorIndexOfStumbleDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "stumbleDetail");
          final int _cursorIndexOfMaxCotinuousJump = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCotinuousJump");
          final int _cursorIndexOfJumpNums = CursorUtil.getColumnIndexOrThrow(_cursor, "jumpNums");
          final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeId");
          final int _cursorIndexOfUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "upgrade");
          final int _cursorIndexOfUploadServerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadServerStatus");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
          final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
          final List<RopeData> _result = new ArrayList<RopeData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RopeData _item;
            _item = new RopeData();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfMotionType)) {
              _item.motionType = null;
            } else {
              _item.motionType = _cursor.getString(_cursorIndexOfMotionType);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
              _item.deviceInfoId = null;
            } else {
              _item.deviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceTypeId)) {
              _item.deviceTypeId = null;
            } else {
              _item.deviceTypeId = _cursor.getString(_cursorIndexOfDeviceTypeId);
            }
            if (_cursor.isNull(_cursorIndexOfCostTime)) {
              _item.costTime = null;
            } else {
              _item.costTime = _cursor.getString(_cursorIndexOfCostTime);
            }
            if (_cursor.isNull(_cursorIndexOfAvgSpeed)) {
              _item.avgSpeed = null;
            } else {
              _item.avgSpeed = _cursor.getString(_cursorIndexOfAvgSpeed);
            }
            if (_cursor.isNull(_cursorIndexOfFastSpeed)) {
              _item.fastSpeed = null;
            } else {
              _item.fastSpeed = _cursor.getString(_cursorIndexOfFastSpeed);
            }
            if (_cursor.isNull(_cursorIndexOfStumbleNums)) {
              _item.stumbleNums = null;
            } else {
              _item.stumbleNums = _cursor.getString(_cursorIndexOfStumbleNums);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStumbleDetail)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStumbleDetail);
            }
            _item.stumbleDetail = RopeData.SThumbConverter.getStumbleDetail(_tmp);
            if (_cursor.isNull(_cursorIndexOfMaxCotinuousJump)) {
              _item.maxCotinuousJump = null;
            } else {
              _item.maxCotinuousJump = _cursor.getString(_cursorIndexOfMaxCotinuousJump);
            }
            if (_cursor.isNull(_cursorIndexOfJumpNums)) {
              _item.jumpNums = null;
            } else {
              _item.jumpNums = _cursor.getString(_cursorIndexOfJumpNums);
            }
            if (_cursor.isNull(_cursorIndexOfCal)) {
              _item.cal = null;
            } else {
              _item.cal = _cursor.getString(_cursorIndexOfCal);
            }
            if (_cursor.isNull(_cursorIndexOfRecordTime)) {
              _item.recordTime = null;
            } else {
              _item.recordTime = _cursor.getString(_cursorIndexOfRecordTime);
            }
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _item.timeZone = null;
            } else {
              _item.timeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            if (_cursor.isNull(_cursorIndexOfChallengeId)) {
              _item.challengeId = null;
            } else {
              _item.challengeId = _cursor.getString(_cursorIndexOfChallengeId);
            }
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUpgrade);
            _item.upgrade = _tmp_1 != 0;
            _item.uploadServerStatus = _cursor.getInt(_cursorIndexOfUploadServerStatus);
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _item.userId = null;
            } else {
              _item.userId = _cursor.getString(_cursorIndexOfUserId);
            }
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _item.remoteId = null;
            } else {
              _item.remoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
              _item.deviceModel = null;
            } else {
              _item.deviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _item.deviceName = null;
            } else {
              _item.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            if (_cursor.isNull(_cursorIndexOfMac)) {
              _item.mac = null;
            } else {
              _item.mac = _cursor.getString(_cursorIndexOfMac);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same grouping as queryStatisticsData, but with the pattern fixed to '%Y-%m-%d', so there is
  // one entry per local calendar day. Two records on the same local day fall into one group with
  // motionCounts 2.
  @Override
  public Object queryDayStatistics(final Long userId, final long startTime, final long endTime,
      Continuation<? super List<RopeStatisticsData>> continuation) {
    // Only three placeholders are used here because the date pattern is written into the SQL
    // rather than bound.
    final String _sql = "SELECT strftime('%Y-%m-%d', datetime(round(recordTime), 'unixepoch', 'localtime')) AS dateFormat, COUNT(id) AS motionCounts,sum(cal) AS calSum,sum(costTime) AS costTimeSum,sum(jumpNums) AS jumpNumsSum FROM rope_data WHERE ((uploadServerStatus = 0 OR uploadServerStatus = 1) AND userId=?  AND recordTime BETWEEN  ? AND ?) GROUP BY  dateFormat ORDER BY dateFormat DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RopeStatisticsData>>() {
      @Override
      public List<RopeStatisticsData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<RopeStatisticsData> _result = new ArrayList<RopeStatisticsData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RopeStatisticsData _item;
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            final String _tmp_1;
            if (_cursor.isNull(1)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(1);
            }
            final String _tmp_2;
            if (_cursor.isNull(2)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(2);
            }
            final String _tmp_3;
            if (_cursor.isNull(3)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(3);
            }
            final String _tmp_4;
            if (_cursor.isNull(4)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(4);
            }
            _item = new RopeStatisticsData(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_4);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns one user's rows in the time range, newest first, with no status filter, so rows at
  // status 2 are included. userId is bound as text here, unlike getRopeDataByUserId, which binds a
  // long.
  @Override
  public Object queryRopeDataByUserAndTime(final String userId, final long startTime,
      final long endTime, Continuation<? super List<? extends RopeData>> continuation) {
    final String _sql = "SELECT * FROM rope_data WHERE userId = ? AND (recordTime BETWEEN ? AND ?) ORDER by recordTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RopeData>>() {
      @Override
      public List<RopeData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMotionType = CursorUtil.getColumnIndexOrThrow(_cursor, "motionType");
          final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
          final int _cursorIndexOfDeviceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeId");
          final int _cursorIndexOfCostTime = CursorUtil.getColumnIndexOrThrow(_cursor, "costTime");
          final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSpeed");
          final int _cursorIndexOfFastSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "fastSpeed");
          final int _cursorIndexOfStumbleNums = CursorUtil.getColumnIndexOrThrow(_cursor, "stumbleNums");
          final int _cursorIndexOfStumbleDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "stumbleDetail");
          final int _cursorIndexOfMaxCotinuousJump = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCotinuousJump");
          final int _cursorIndexOfJumpNums = CursorUtil.getColumnIndexOrThrow(_cursor, "jumpNums");
          final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeId");
          final int _cursorIndexOfUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "upgrade");
          final int _cursorIndexOfUploadServerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadServerStatus");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
          final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
          final List<RopeData> _result = new ArrayList<RopeData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RopeData _item;
            _item = new RopeData();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfMotionType)) {
              _item.motionType = null;
            } else {
              _item.motionType = _cursor.getString(_cursorIndexOfMotionType);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
              _item.deviceInfoId = null;
            } else {
              _item.deviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceTypeId)) {
              _item.deviceTypeId = null;
            } else {
              _item.deviceTypeId = _cursor.getString(_cursorIndexOfDeviceTypeId);
            }
            if (_cursor.isNull(_cursorIndexOfCostTime)) {
              _item.costTime = null;
            } else {
              _item.costTime = _cursor.getString(_cursorIndexOfCostTime);
            }
            if (_cursor.isNull(_cursorIndexOfAvgSpeed)) {
              _item.avgSpeed = null;
            } else {
              _item.avgSpeed = _cursor.getString(_cursorIndexOfAvgSpeed);
            }
            if (_cursor.isNull(_cursorIndexOfFastSpeed)) {
              _item.fastSpeed = null;
            } else {
              _item.fastSpeed = _cursor.getString(_cursorIndexOfFastSpeed);
            }
            if (_cursor.isNull(_cursorIndexOfStumbleNums)) {
              _item.stumbleNums = null;
            } else {
              _item.stumbleNums = _cursor.getString(_cursorIndexOfStumbleNums);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStumbleDetail)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStumbleDetail);
            }
            _item.stumbleDetail = RopeData.SThumbConverter.getStumbleDetail(_tmp);
            if (_cursor.isNull(_cursorIndexOfMaxCotinuousJump)) {
              _item.maxCotinuousJump = null;
            } else {
              _item.maxCotinuousJump = _cursor.getString(_cursorIndexOfMaxCotinuousJump);
            }
            if (_cursor.isNull(_cursorIndexOfJumpNums)) {
              _item.jumpNums = null;
            } else {
              _item.jumpNums = _cursor.getString(_cursorIndexOfJumpNums);
            }
            if (_cursor.isNull(_cursorIndexOfCal)) {
              _item.cal = null;
            } else {
              _item.cal = _cursor.getString(_cursorIndexOfCal);
            }
            if (_cursor.isNull(_cursorIndexOfRecordTime)) {
              _item.recordTime = null;
            } else {
              _item.recordTime = _cursor.getString(_cursorIndexOfRecordTime);
            }
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _item.timeZone = null;
            } else {
              _item.timeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            if (_cursor.isNull(_cursorIndexOfChallengeId)) {
              _item.challengeId = null;
            } else {
              _item.challengeId = _cursor.getString(_cursorIndexOfChallengeId);
            }
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUpgrade);
            _item.upgrade = _tmp_1 != 0;
            _item.uploadServerStatus = _cursor.getInt(_cursorIndexOfUploadServerStatus);
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _item.userId = null;
            } else {
              _item.userId = _cursor.getString(_cursorIndexOfUserId);
            }
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _item.remoteId = null;
            } else {
              _item.remoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
              _item.deviceModel = null;
            } else {
              _item.deviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _item.deviceName = null;
            } else {
              _item.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            if (_cursor.isNull(_cursorIndexOfMac)) {
              _item.mac = null;
            } else {
              _item.mac = _cursor.getString(_cursorIndexOfMac);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // COUNT(*) always yields one non-NULL row, so the coroutine resumes with a number, 0 for a user
  // with no rows. The null branches are never taken for this query.
  @Override
  public Object countRopeRecordsByUser(final String userId,
      Continuation<? super Integer> continuation) {
    final String _sql = "SELECT count(*) FROM rope_data WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the earliest and latest recordTime for the user as a DataTimeRange. For a user with no
  // rows, MIN and MAX are NULL and are still passed through getLong, since there is no isNull
  // check here.
  @Override
  public Object getRangeByUserId(final String userId,
      Continuation<? super DataTimeRange> continuation) {
    final String _sql = "select MIN(recordTime) as minTimeStamp, MAX(recordTime) as maxTimeStamp from rope_data where userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DataTimeRange>() {
      @Override
      public DataTimeRange call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DataTimeRange _result;
          if (_cursor.moveToFirst()) {
            final long _tmp;
            // Column 0 is minTimeStamp and column 1 is maxTimeStamp, passed to the DataTimeRange
            // constructor in that order.
            _tmp = _cursor.getLong(0);
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(1);
            _result = new DataTimeRange(_tmp,_tmp_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Stops after the first row found. It resumes with 1 when the table has any row and with null
  // when it is empty, since moveToFirst then fails.
  @Override
  public Object hasData(Continuation<? super Integer> continuation) {
    final String _sql = "select 1 from rope_data limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Runs whatever query the caller supplies and returns the first column of each row as a String,
  // with NULL mapped to null. The caller's SQL must put the wanted value in column 0; any other
  // columns are ignored.
  @Override
  public List<String> editRopeDataList(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // An empty result yields an empty list. The cursor is closed in finally, and there is no
      // pooled statement here to release.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps the caller's query onto WeekStatisticsResult by column name. getColumnIndex returns -1
  // for a name the query did not select, and that field is then left at its default.
  @Override
  public List<WeekStatisticsResult> selectStatistics(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndex(_cursor, "endTime");
      final int _cursorIndexOfMotionCounts = CursorUtil.getColumnIndex(_cursor, "motionCounts");
      final int _cursorIndexOfCalSum = CursorUtil.getColumnIndex(_cursor, "calSum");
      final int _cursorIndexOfCostTimeSum = CursorUtil.getColumnIndex(_cursor, "costTimeSum");
      final int _cursorIndexOfJumpNumsSum = CursorUtil.getColumnIndex(_cursor, "jumpNumsSum");
      final List<WeekStatisticsResult> _result = new ArrayList<WeekStatisticsResult>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WeekStatisticsResult _item;
        _item = new WeekStatisticsResult();
        // For example, a query that selects only endTime and jumpNumsSum fills those two fields
        // and leaves motionCounts, calSum and costTimeSum untouched on every item.
        if (_cursorIndexOfEndTime != -1) {
          _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        if (_cursorIndexOfMotionCounts != -1) {
          _item.motionCounts = _cursor.getInt(_cursorIndexOfMotionCounts);
        }
        if (_cursorIndexOfCalSum != -1) {
          _item.calSum = _cursor.getInt(_cursorIndexOfCalSum);
        }
        if (_cursorIndexOfCostTimeSum != -1) {
          _item.costTimeSum = _cursor.getInt(_cursorIndexOfCostTimeSum);
        }
        if (_cursorIndexOfJumpNumsSum != -1) {
          _item.jumpNumsSum = _cursor.getInt(_cursorIndexOfJumpNumsSum);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reports no type converters to register for this DAO. The stumbleDetail conversion is done by
  // direct calls to RopeData.SThumbConverter in the bind and read code above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
