/*
 * Keeps the goal records of the CompositionScaleGoalData table in a Room database and reads them
 * back as CompositionScaleGoalData objects, lists, LiveData streams or a coroutine count. Writes
 * that store whole objects go through insertion, replacement and update adapters. Writes that
 * change a few columns by key reuse shared prepared statements. Each write method wraps its
 * statement in its own transaction, so an error thrown during the call rolls the table back to its
 * state before the call. Reads bind their arguments into a pooled RoomSQLiteQuery, find column
 * positions by name, copy each row into a new entity and set its id last; serverId and isSync
 * carry the upload state that many queries filter on.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tormenix.database.daoEntity.CompositionScaleGoalData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room-backed implementation of CompositionScaleGoalDao for one RoomDatabase. All state lives in
 * final fields set once by the constructor: the database handle, three entity adapters and eight
 * shared statements. Each shared statement is reused across calls through acquire and release. The
 * blocking methods call assertNotSuspendingTransaction before touching the database, while the
 * LiveData and coroutine methods hand their query to Room to run later.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CompositionScaleGoalDao_Impl implements CompositionScaleGoalDao {
  // The one database every method uses. It opens and ends the transactions around each write,
  // compiles the dynamic statement in changeGoalStateByUserId and runs the cursor queries. Its
  // invalidation tracker re-runs the LiveData queries when the table is written.
  private final RoomDatabase __db;

  // Adapter behind insertAll. Its INSERT OR ABORT means a clash with a key or other constraint
  // throws. Because insertAll runs inside a transaction, every row of that batch is rolled back,
  // not only the failing one.
  private final EntityInsertionAdapter<CompositionScaleGoalData> __insertionAdapterOfCompositionScaleGoalData;

  // Adapter behind insertAllGoal. With INSERT OR REPLACE, an incoming row that clashes with a
  // stored row on a key or unique constraint deletes the stored row and is then inserted, so the
  // call does not fail on rows that already exist.
  private final EntityInsertionAdapter<CompositionScaleGoalData> __replacementAdapterOfCompositionScaleGoalData;

  // Adapter behind updateTarget. It rewrites every column of the row whose id equals the entity's
  // id. An entity whose id matches no row leaves the table unchanged.
  private final EntityDeletionOrUpdateAdapter<CompositionScaleGoalData> __updateAdapterOfCompositionScaleGoalData;

  // Shared statement for updateGoalByUserId. It stamps a server id onto goals found by user and
  // set time and marks them synced.
  private final SharedSQLiteStatement __preparedStmtOfUpdateGoalByUserId;

  // Shared statement for deleteGoalByUserIdAndTime. It removes goals by user and set time,
  // whatever their sync state.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGoalByUserIdAndTime;

  // Shared statement for goalComplete. It marks one goal, found by id, as completed and stores its
  // completion value and time.
  private final SharedSQLiteStatement __preparedStmtOfGoalComplete;

  // Shared statement for changeGoalSyncState. It writes only the isSync flag of one goal found by
  // id.
  private final SharedSQLiteStatement __preparedStmtOfChangeGoalSyncState;

  // Shared statement for deleteGoalByUserId. It deletes the synced goals of every user row whose
  // superId matches the argument.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGoalByUserId;

  // Shared statement for deleteByUserId. It deletes the synced goals of a single userId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  // Shared statement for updateGoalsDays. It changes targetPersistentTime on the user's most
  // recently set goal.
  private final SharedSQLiteStatement __preparedStmtOfUpdateGoalsDays;

  // Shared statement for deleteTargetByServerId. It removes the rows that share a goal's user and
  // set time but carry a different serverId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTargetByServerId;

  // Wires each adapter and shared statement to the given database. Nothing is compiled or executed
  // here: each object only supplies its SQL through createQuery and, for the adapters, its bind
  // code. Room compiles a statement when it is first acquired and keeps it for reuse whenever no
  // other call holds it.
  public CompositionScaleGoalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompositionScaleGoalData = new EntityInsertionAdapter<CompositionScaleGoalData>(__db) {
      @Override
      protected String createQuery() {
        // The id value passes through nullif(?, 0). An entity whose id is 0 sends NULL for id,
        // which leaves the key for SQLite to choose when id is an integer primary key. An entity
        // with id 17 is sent as 17 unchanged.
        return "INSERT OR ABORT INTO `CompositionScaleGoalData` (`userId`,`serverId`,`targetType`,`targetStatus`,`targetSetTimestamp`,`targetValue`,`targetInitValue`,`keepWeightUpperLimitValue`,`keepWeightLowerLimitValue`,`targetPersistentTime`,`targetCompleteTs`,`targetCompleteValue`,`isSync`,`timeUnit`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CompositionScaleGoalData value) {
        // Positions 1 to 15 must line up with the column list in the query above: userId is 1,
        // serverId 2, targetType 3 and so on, up to id at 15. Adding a column means changing the
        // column list, the placeholder count and these indices together; otherwise values land in
        // the wrong columns.
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getServerId());
        stmt.bindLong(3, value.getTargetType());
        stmt.bindLong(4, value.getTargetStatus());
        stmt.bindLong(5, value.getTargetSetTimestamp());
        // Each nullable text field is checked first because bindString rejects a null value. A
        // goal with no targetValue is stored with SQL NULL in that column, and the read methods
        // turn NULL back into a null field.
        if (value.getTargetValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTargetValue());
        }
        if (value.getTargetInitValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTargetInitValue());
        }
        if (value.getKeepWeightUpperLimitValue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getKeepWeightUpperLimitValue());
        }
        if (value.getKeepWeightLowerLimitValue() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getKeepWeightLowerLimitValue());
        }
        // targetPersistentTime and targetCompleteTs are bound with bindLong and no null check, so
        // this adapter never writes NULL into those two columns.
        stmt.bindLong(10, value.getTargetPersistentTime());
        stmt.bindLong(11, value.getTargetCompleteTs());
        if (value.getTargetCompleteValue() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTargetCompleteValue());
        }
        // isSync is written as an integer. Elsewhere this class treats 1 as uploaded and selects
        // rows with 0 when collecting goals still to upload.
        stmt.bindLong(13, value.isSync());
        stmt.bindLong(14, value.getTimeUnit());
        // id comes last so that it feeds the nullif(?, 0) placeholder at the end of the VALUES
        // list.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__replacementAdapterOfCompositionScaleGoalData = new EntityInsertionAdapter<CompositionScaleGoalData>(__db) {
      @Override
      protected String createQuery() {
        // Uses the same columns and placeholders as the ABORT adapter; only the conflict clause
        // differs. Under REPLACE, SQLite deletes any stored row the new one clashes with before it
        // inserts, so the old row's values are dropped, not merged. An id of 0 is still sent as
        // NULL.
        return "INSERT OR REPLACE INTO `CompositionScaleGoalData` (`userId`,`serverId`,`targetType`,`targetStatus`,`targetSetTimestamp`,`targetValue`,`targetInitValue`,`keepWeightUpperLimitValue`,`keepWeightLowerLimitValue`,`targetPersistentTime`,`targetCompleteTs`,`targetCompleteValue`,`isSync`,`timeUnit`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CompositionScaleGoalData value) {
        // Keep this bind order identical to the insertion adapter's. Both queries list their
        // columns in the same order, so a change to one must be copied to the other.
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getServerId());
        stmt.bindLong(3, value.getTargetType());
        stmt.bindLong(4, value.getTargetStatus());
        stmt.bindLong(5, value.getTargetSetTimestamp());
        if (value.getTargetValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTargetValue());
        }
        if (value.getTargetInitValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTargetInitValue());
        }
        if (value.getKeepWeightUpperLimitValue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getKeepWeightUpperLimitValue());
        }
        if (value.getKeepWeightLowerLimitValue() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getKeepWeightLowerLimitValue());
        }
        stmt.bindLong(10, value.getTargetPersistentTime());
        stmt.bindLong(11, value.getTargetCompleteTs());
        if (value.getTargetCompleteValue() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTargetCompleteValue());
        }
        stmt.bindLong(13, value.isSync());
        stmt.bindLong(14, value.getTimeUnit());
        stmt.bindLong(15, value.getId());
      }
    };
    this.__updateAdapterOfCompositionScaleGoalData = new EntityDeletionOrUpdateAdapter<CompositionScaleGoalData>(__db) {
      @Override
      protected String createQuery() {
        // All fifteen columns are rewritten, including id, for the row matched by the final WHERE
        // placeholder. With OR REPLACE, if the new values clash with a uniqueness rule held by a
        // different row, that other row is deleted and the update goes ahead instead of failing.
        return "UPDATE OR REPLACE `CompositionScaleGoalData` SET `userId` = ?,`serverId` = ?,`targetType` = ?,`targetStatus` = ?,`targetSetTimestamp` = ?,`targetValue` = ?,`targetInitValue` = ?,`keepWeightUpperLimitValue` = ?,`keepWeightLowerLimitValue` = ?,`targetPersistentTime` = ?,`targetCompleteTs` = ?,`targetCompleteValue` = ?,`isSync` = ?,`timeUnit` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CompositionScaleGoalData value) {
        // Positions 1 to 15 follow the SET list in order, so this block mirrors the insert
        // binding. Position 16 is the WHERE key.
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getServerId());
        stmt.bindLong(3, value.getTargetType());
        stmt.bindLong(4, value.getTargetStatus());
        stmt.bindLong(5, value.getTargetSetTimestamp());
        if (value.getTargetValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTargetValue());
        }
        if (value.getTargetInitValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTargetInitValue());
        }
        if (value.getKeepWeightUpperLimitValue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getKeepWeightUpperLimitValue());
        }
        if (value.getKeepWeightLowerLimitValue() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getKeepWeightLowerLimitValue());
        }
        stmt.bindLong(10, value.getTargetPersistentTime());
        stmt.bindLong(11, value.getTargetCompleteTs());
        if (value.getTargetCompleteValue() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTargetCompleteValue());
        }
        stmt.bindLong(13, value.isSync());
        stmt.bindLong(14, value.getTimeUnit());
        stmt.bindLong(15, value.getId());
        // The id is bound twice from the same getter, once as the new value and once as the WHERE
        // key. For an entity with id 7 the statement becomes SET …, id = 7 WHERE id = 7, so this
        // update never moves a row to another id.
        stmt.bindLong(16, value.getId());
      }
    };
    this.__preparedStmtOfUpdateGoalByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders are serverId, then userId, then targetSetTimestamp. Every goal of that
        // user set at that exact time is changed, and isSync is forced to 1 whatever it was
        // before.
        final String _query = "Update CompositionScaleGoalData set serverId =?, isSync = 1 Where userId=? and targetSetTimestamp =? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGoalByUserIdAndTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on user and set time only, so it also removes rows whose isSync is 0, unlike the
        // two sync-filtered deletes below.
        final String _query = "delete from CompositionScaleGoalData Where userId=? and targetSetTimestamp =?";
        return _query;
      }
    };
    this.__preparedStmtOfGoalComplete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // targetStatus is fixed to 3 here rather than bound, and 3 is the status
        // allAchievedGoalByUserId selects. The caller chooses isSync, so a completion can be
        // recorded as not yet uploaded.
        final String _query = "Update CompositionScaleGoalData Set targetCompleteValue=?, targetCompleteTs=?, targetStatus = 3, isSync = ? Where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfChangeGoalSyncState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the sync flag changes and serverId is left alone. A row with serverId 0 is
        // therefore still picked by queryAllNotUploadGoal even after its isSync is set to 1.
        final String _query = "Update CompositionScaleGoalData set isSync = ? Where id=? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGoalByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound value is compared with user.superId, not with the goal's own userId. The
        // subquery collects every user id under that superId. Only goals with isSync = 1 are
        // deleted, so goals still waiting for upload survive.
        final String _query = "delete from CompositionScaleGoalData Where userId in (select id from user where superId =?) and isSync = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the goal's userId directly. Like the superId form above, it keeps any row whose
        // isSync is not 1.
        final String _query = "delete from CompositionScaleGoalData Where userId =? and isSync = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGoalsDays = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery finds the user's latest targetSetTimeStamp, and only rows at that time are
        // updated. SQLite ignores case in column names, so targetSetTimeStamp here is the same
        // column as targetSetTimestamp. If the user has no goals, the subquery yields NULL, the
        // comparison is never true and nothing changes.
        final String _query = "Update CompositionScaleGoalData Set targetPersistentTime=? Where userId=? AND targetSetTimeStamp = (SELECT MAX(targetSetTimeStamp) FROM CompositionScaleGoalData WHERE userId = ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTargetByServerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps the row whose serverId equals the argument and deletes the other rows of that user
        // set at the same time. queryTargetByTimeStampAndServerId uses the same three conditions.
        final String _query = "delete from CompositionScaleGoalData where targetSetTimeStamp=? and userId=? and serverId!=?";
        return _query;
      }
    };
  }

  // Inserts the given goals one after another through the ABORT adapter, all inside one
  // transaction. An empty argument runs an empty transaction and changes nothing.
  @Override
  public void insertAll(final CompositionScaleGoalData... bodyScales) {
    // Room's guard against running this blocking call from a coroutine context that belongs to a
    // suspending transaction this thread is not part of. In that case it throws instead of writing
    // outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompositionScaleGoalData.insert(bodyScales);
      // Reached only if every insert returned normally. If one insert throws, endTransaction in
      // the finally block rolls back the rows already inserted in this call.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the list through the REPLACE adapter in one transaction. Stored rows that clash with
  // incoming ones are replaced, so this call succeeds where insertAll would throw.
  @Override
  public void insertAllGoal(final List<CompositionScaleGoalData> bodyScaleList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __replacementAdapterOfCompositionScaleGoalData.insert(bodyScaleList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites each goal in the list by its id, all inside one transaction.
  @Override
  public void updateTarget(final List<CompositionScaleGoalData> goalRecordList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity and returns the total number of changed
      // rows, which is dropped here. A goal whose id is not in the table is skipped without any
      // error.
      __updateAdapterOfCompositionScaleGoalData.handleMultiple(goalRecordList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Records the server id for the goals found by user and set time and flags them as synced.
  @Override
  public void updateGoalByUserId(final long userId, final long serverId, final long timeStamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGoalByUserId.acquire();
    int _argIndex = 1;
    // The first placeholder in the SQL is serverId, so the second parameter is bound first and
    // userId second. Keep the indices in step with the placeholder order, not with the parameter
    // order.
    _stmt.bindLong(_argIndex, serverId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, timeStamp);
    // The outer try releases the shared statement even when executing or committing throws. The
    // inner try ends the transaction before that release happens.
    try {
      __db.beginTransaction();
      try {
        // The affected-row count is discarded, so a user and time that match no row finish
        // silently with no change.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Hands the statement back to its shared slot. Without this, the next acquire would find the
      // slot still taken and compile a fresh statement on every later call.
      __preparedStmtOfUpdateGoalByUserId.release(_stmt);
    }
  }

  // Deletes every goal of the user set at that exact time, synced or not. Here the bind order
  // matches the parameter order.
  @Override
  public void deleteGoalByUserIdAndTime(final long userId, final long timeStamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGoalByUserIdAndTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, timeStamp);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteGoalByUserIdAndTime.release(_stmt);
    }
  }

  // Marks the goal whose id equals orderId as completed, storing its completion value, its
  // completion time and the caller's sync flag.
  @Override
  public void goalComplete(final long orderId, final int isSync,
      final String targetCompleteValue, final long targetCompleteTimeStamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfGoalComplete.acquire();
    int _argIndex = 1;
    // A null targetCompleteValue is stored as SQL NULL. The SQL takes the value first, then the
    // timestamp, the sync flag and finally the id, which differs from the parameter order.
    if (targetCompleteValue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, targetCompleteValue);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, targetCompleteTimeStamp);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, isSync);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, orderId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfGoalComplete.release(_stmt);
    }
  }

  // Sets isSync on the goal whose id is orderId. An id with no row changes nothing and raises no
  // error.
  @Override
  public void changeGoalSyncState(final long orderId, final int sync) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfChangeGoalSyncState.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, sync);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, orderId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfChangeGoalSyncState.release(_stmt);
    }
  }

  // Despite the parameter name, the value is matched against user.superId in the user table, so
  // one call can clear synced goals for several users. queryGoalCount counts the same rows this
  // would delete.
  @Override
  public void deleteGoalByUserId(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGoalByUserId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteGoalByUserId.release(_stmt);
    }
  }

  // The argument named targetId is bound to userId. Only rows with isSync = 1 are removed, so a
  // goal still waiting to upload is kept.
  @Override
  public void deleteByUserId(final long targetId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, targetId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  // Updates targetPersistentTime on the user's latest goal by set time. When two goals share that
  // latest time, both are updated.
  @Override
  public void updateGoalsDays(final long userId, final int targetPersistentTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGoalsDays.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, targetPersistentTime);
    _argIndex = 2;
    // userId fills both the outer WHERE and the MAX subquery. A placeholder left unbound would
    // compare against NULL, and nothing would be updated.
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, userId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateGoalsDays.release(_stmt);
    }
  }

  // Removes the other rows with the same user and set time whose serverId differs from the one
  // given. With rows serverId 0 and serverId 55 at time T, a call with 55 deletes the row with 0
  // and keeps the other. A call with 0 would instead keep the row with serverId 0 and delete the
  // one with 55.
  @Override
  public void deleteTargetByServerId(final long userId, final long serverId,
      final long timeStamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTargetByServerId.acquire();
    int _argIndex = 1;
    // The SQL reads time, then user, then serverId, so timeStamp, the third parameter, is bound
    // first.
    _stmt.bindLong(_argIndex, timeStamp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, serverId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteTargetByServerId.release(_stmt);
    }
  }

  // Returns the user's goal with the largest targetSetTimestamp, of any type, or null when the
  // user has none. If two goals share that time, SQLite may return either one.
  @Override
  public CompositionScaleGoalData findRecentGoalByUserId(final long targetId) {
    final String _sql = "Select*From CompositionScaleGoalData Where userId=? Order By targetSetTimestamp Desc Limit 1";
    // The pooled query is sized for exactly one argument. acquire takes a RoomSQLiteQuery from
    // Room's shared pool, so it must be released in the finally block below to go back there.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, targetId);
    __db.assertNotSuspendingTransaction();
    // The cursor is read straight from the database, without copying it and with no cancellation
    // signal attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so SELECT * may return them in any order. getColumnIndexOrThrow
      // throws IllegalArgumentException if the table lacks any of these fifteen names.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "targetStatus");
      final int _cursorIndexOfTargetSetTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "targetSetTimestamp");
      final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
      final int _cursorIndexOfTargetInitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetInitValue");
      final int _cursorIndexOfKeepWeightUpperLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightUpperLimitValue");
      final int _cursorIndexOfKeepWeightLowerLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightLowerLimitValue");
      final int _cursorIndexOfTargetPersistentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPersistentTime");
      final int _cursorIndexOfTargetCompleteTs = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteTs");
      final int _cursorIndexOfTargetCompleteValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteValue");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfTimeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUnit");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final CompositionScaleGoalData _result;
      // moveToFirst is false on an empty result, and the method then returns null rather than
      // throwing, so callers must handle null.
      if(_cursor.moveToFirst()) {
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpServerId;
        _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final int _tmpTargetType;
        _tmpTargetType = _cursor.getInt(_cursorIndexOfTargetType);
        final int _tmpTargetStatus;
        _tmpTargetStatus = _cursor.getInt(_cursorIndexOfTargetStatus);
        final long _tmpTargetSetTimestamp;
        _tmpTargetSetTimestamp = _cursor.getLong(_cursorIndexOfTargetSetTimestamp);
        final String _tmpTargetValue;
        // Each text column is tested with isNull before it is read, so a stored NULL becomes a
        // null field on the entity.
        if (_cursor.isNull(_cursorIndexOfTargetValue)) {
          _tmpTargetValue = null;
        } else {
          _tmpTargetValue = _cursor.getString(_cursorIndexOfTargetValue);
        }
        final String _tmpTargetInitValue;
        if (_cursor.isNull(_cursorIndexOfTargetInitValue)) {
          _tmpTargetInitValue = null;
        } else {
          _tmpTargetInitValue = _cursor.getString(_cursorIndexOfTargetInitValue);
        }
        final String _tmpKeepWeightUpperLimitValue;
        if (_cursor.isNull(_cursorIndexOfKeepWeightUpperLimitValue)) {
          _tmpKeepWeightUpperLimitValue = null;
        } else {
          _tmpKeepWeightUpperLimitValue = _cursor.getString(_cursorIndexOfKeepWeightUpperLimitValue);
        }
        final String _tmpKeepWeightLowerLimitValue;
        if (_cursor.isNull(_cursorIndexOfKeepWeightLowerLimitValue)) {
          _tmpKeepWeightLowerLimitValue = null;
        } else {
          _tmpKeepWeightLowerLimitValue = _cursor.getString(_cursorIndexOfKeepWeightLowerLimitValue);
        }
        final long _tmpTargetPersistentTime;
        // targetPersistentTime is read back as a long, even though updateGoalsDays writes it from
        // an int.
        _tmpTargetPersistentTime = _cursor.getLong(_cursorIndexOfTargetPersistentTime);
        final long _tmpTargetCompleteTs;
        _tmpTargetCompleteTs = _cursor.getLong(_cursorIndexOfTargetCompleteTs);
        final String _tmpTargetCompleteValue;
        if (_cursor.isNull(_cursorIndexOfTargetCompleteValue)) {
          _tmpTargetCompleteValue = null;
        } else {
          _tmpTargetCompleteValue = _cursor.getString(_cursorIndexOfTargetCompleteValue);
        }
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpTimeUnit;
        _tmpTimeUnit = _cursor.getInt(_cursorIndexOfTimeUnit);
        // The constructor takes the fourteen non-key columns. id is not among its arguments and is
        // set separately right after.
        _result = new CompositionScaleGoalData(_tmpUserId,_tmpServerId,_tmpTargetType,_tmpTargetStatus,_tmpTargetSetTimestamp,_tmpTargetValue,_tmpTargetInitValue,_tmpKeepWeightUpperLimitValue,_tmpKeepWeightLowerLimitValue,_tmpTargetPersistentTime,_tmpTargetCompleteTs,_tmpTargetCompleteValue,_tmpIsSync,_tmpTimeUnit);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, on both the normal path and
      // the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every goal of the user with no ORDER BY, so the order is whatever SQLite yields. A
  // user with no goals gets an empty list, never null.
  @Override
  public List<CompositionScaleGoalData> allGoalByUserId(final long userId) {
    final String _sql = "Select*From CompositionScaleGoalData Where userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "targetStatus");
      final int _cursorIndexOfTargetSetTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "targetSetTimestamp");
      final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
      final int _cursorIndexOfTargetInitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetInitValue");
      final int _cursorIndexOfKeepWeightUpperLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightUpperLimitValue");
      final int _cursorIndexOfKeepWeightLowerLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightLowerLimitValue");
      final int _cursorIndexOfTargetPersistentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPersistentTime");
      final int _cursorIndexOfTargetCompleteTs = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteTs");
      final int _cursorIndexOfTargetCompleteValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteValue");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfTimeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUnit");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized by the cursor's row count, so it does not grow while it is filled.
      final List<CompositionScaleGoalData> _result = new ArrayList<CompositionScaleGoalData>(_cursor.getCount());
      // The cursor starts before the first row, so the loop visits each row once and does not run
      // at all on an empty result.
      while(_cursor.moveToNext()) {
        final CompositionScaleGoalData _item;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpServerId;
        _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final int _tmpTargetType;
        _tmpTargetType = _cursor.getInt(_cursorIndexOfTargetType);
        final int _tmpTargetStatus;
        _tmpTargetStatus = _cursor.getInt(_cursorIndexOfTargetStatus);
        final long _tmpTargetSetTimestamp;
        _tmpTargetSetTimestamp = _cursor.getLong(_cursorIndexOfTargetSetTimestamp);
        final String _tmpTargetValue;
        if (_cursor.isNull(_cursorIndexOfTargetValue)) {
          _tmpTargetValue = null;
        } else {
          _tmpTargetValue = _cursor.getString(_cursorIndexOfTargetValue);
        }
        final String _tmpTargetInitValue;
        if (_cursor.isNull(_cursorIndexOfTargetInitValue)) {
          _tmpTargetInitValue = null;
        } else {
          _tmpTargetInitValue = _cursor.getString(_cursorIndexOfTargetInitValue);
        }
        final String _tmpKeepWeightUpperLimitValue;
        if (_cursor.isNull(_cursorIndexOfKeepWeightUpperLimitValue)) {
          _tmpKeepWeightUpperLimitValue = null;
        } else {
          _tmpKeepWeightUpperLimitValue = _cursor.getString(_cursorIndexOfKeepWeightUpperLimitValue);
        }
        final String _tmpKeepWeightLowerLimitValue;
        if (_cursor.isNull(_cursorIndexOfKeepWeightLowerLimitValue)) {
          _tmpKeepWeightLowerLimitValue = null;
        } else {
          _tmpKeepWeightLowerLimitValue = _cursor.getString(_cursorIndexOfKeepWeightLowerLimitValue);
        }
        final long _tmpTargetPersistentTime;
        _tmpTargetPersistentTime = _cursor.getLong(_cursorIndexOfTargetPersistentTime);
        final long _tmpTargetCompleteTs;
        _tmpTargetCompleteTs = _cursor.getLong(_cursorIndexOfTargetCompleteTs);
        final String _tmpTargetCompleteValue;
        if (_cursor.isNull(_cursorIndexOfTargetCompleteValue)) {
          _tmpTargetCompleteValue = null;
        } else {
          _tmpTargetCompleteValue = _cursor.getString(_cursorIndexOfTargetCompleteValue);
        }
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpTimeUnit;
        _tmpTimeUnit = _cursor.getInt(_cursorIndexOfTimeUnit);
        _item = new CompositionScaleGoalData(_tmpUserId,_tmpServerId,_tmpTargetType,_tmpTargetStatus,_tmpTargetSetTimestamp,_tmpTargetValue,_tmpTargetInitValue,_tmpKeepWeightUpperLimitValue,_tmpKeepWeightLowerLimitValue,_tmpTargetPersistentTime,_tmpTargetCompleteTs,_tmpTargetCompleteValue,_tmpIsSync,_tmpTimeUnit);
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

  // Lists the user's completed goals (status 3), newest completion first; goals completed at the
  // same time are ordered by targetType, lowest first. For completions (ts 2000, type 5), (ts
  // 1000, type 2) and (ts 1000, type 1), the result is type 5, then type 1, then type 2.
  @Override
  public List<CompositionScaleGoalData> allAchievedGoalByUserId(final long userId) {
    // 3 is the status goalComplete writes, so goals finished through goalComplete show up here.
    final String _sql = "Select*From CompositionScaleGoalData Where userId=? and targetStatus = 3 Order By targetCompleteTs Desc,targetType ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "targetStatus");
      final int _cursorIndexOfTargetSetTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "targetSetTimestamp");
      final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
      final int _cursorIndexOfTargetInitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetInitValue");
      final int _cursorIndexOfKeepWeightUpperLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightUpperLimitValue");
      final int _cursorIndexOfKeepWeightLowerLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightLowerLimitValue");
      final int _cursorIndexOfTargetPersistentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPersistentTime");
      final int _cursorIndexOfTargetCompleteTs = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteTs");
      final int _cursorIndexOfTargetCompleteValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteValue");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfTimeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUnit");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<CompositionScaleGoalData> _result = new ArrayList<CompositionScaleGoalData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CompositionScaleGoalData _item;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpServerId;
        _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final int _tmpTargetType;
        _tmpTargetType = _cursor.getInt(_cursorIndexOfTargetType);
        final int _tmpTargetStatus;
        _tmpTargetStatus = _cursor.getInt(_cursorIndexOfTargetStatus);
        final long _tmpTargetSetTimestamp;
        _tmpTargetSetTimestamp = _cursor.getLong(_cursorIndexOfTargetSetTimestamp);
        final String _tmpTargetValue;
        if (_cursor.isNull(_cursorIndexOfTargetValue)) {
          _tmpTargetValue = null;
        } else {
          _tmpTargetValue = _cursor.getString(_cursorIndexOfTargetValue);
        }
        final String _tmpTargetInitValue;
        if (_cursor.isNull(_cursorIndexOfTargetInitValue)) {
          _tmpTargetInitValue = null;
        } else {
          _tmpTargetInitValue = _cursor.getString(_cursorIndexOfTargetInitValue);
        }
        final String _tmpKeepWeightUpperLimitValue;
        if (_cursor.isNull(_cursorIndexOfKeepWeightUpperLimitValue)) {
          _tmpKeepWeightUpperLimitValue = null;
        } else {
          _tmpKeepWeightUpperLimitValue = _cursor.getString(_cursorIndexOfKeepWeightUpperLimitValue);
        }
        final String _tmpKeepWeightLowerLimitValue;
        if (_cursor.isNull(_cursorIndexOfKeepWeightLowerLimitValue)) {
          _tmpKeepWeightLowerLimitValue = null;
        } else {
          _tmpKeepWeightLowerLimitValue = _cursor.getString(_cursorIndexOfKeepWeightLowerLimitValue);
        }
        final long _tmpTargetPersistentTime;
        _tmpTargetPersistentTime = _cursor.getLong(_cursorIndexOfTargetPersistentTime);
        final long _tmpTargetCompleteTs;
        _tmpTargetCompleteTs = _cursor.getLong(_cursorIndexOfTargetCompleteTs);
        final String _tmpTargetCompleteValue;
        if (_cursor.isNull(_cursorIndexOfTargetCompleteValue)) {
          _tmpTargetCompleteValue = null;
        } else {
          _tmpTargetCompleteValue = _cursor.getString(_cursorIndexOfTargetCompleteValue);
        }
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpTimeUnit;
        _tmpTimeUnit = _cursor.getInt(_cursorIndexOfTimeUnit);
        _item = new CompositionScaleGoalData(_tmpUserId,_tmpServerId,_tmpTargetType,_tmpTargetStatus,_tmpTargetSetTimestamp,_tmpTargetValue,_tmpTargetInitValue,_tmpKeepWeightUpperLimitValue,_tmpKeepWeightLowerLimitValue,_tmpTargetPersistentTime,_tmpTargetCompleteTs,_tmpTargetCompleteValue,_tmpIsSync,_tmpTimeUnit);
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

  // Same query as findRecentGoalByUserId, returned as LiveData. It re-runs on each change to the
  // table and emits null while the user has no goal.
  @Override
  public LiveData<CompositionScaleGoalData> findRecentGoalByUserIdLiveData(final long targetId) {
    final String _sql = "Select*From CompositionScaleGoalData Where userId=? Order By targetSetTimestamp Desc Limit 1";
    // The query is acquired once and kept for the life of the LiveData, because each invalidation
    // runs call() again with the same bound argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, targetId);
    // The table-name list tells the invalidation tracker which writes trigger a re-run. The false
    // flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CompositionScaleGoalData"}, false, new Callable<CompositionScaleGoalData>() {
      @Override
      public CompositionScaleGoalData call() throws Exception {
        // There is no assertNotSuspendingTransaction here, because Room runs call() itself on its
        // query executor while the LiveData is active.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
          final int _cursorIndexOfTargetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "targetStatus");
          final int _cursorIndexOfTargetSetTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "targetSetTimestamp");
          final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
          final int _cursorIndexOfTargetInitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetInitValue");
          final int _cursorIndexOfKeepWeightUpperLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightUpperLimitValue");
          final int _cursorIndexOfKeepWeightLowerLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightLowerLimitValue");
          final int _cursorIndexOfTargetPersistentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPersistentTime");
          final int _cursorIndexOfTargetCompleteTs = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteTs");
          final int _cursorIndexOfTargetCompleteValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteValue");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfTimeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUnit");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final CompositionScaleGoalData _result;
          // Limit 1 allows at most one row, so only the first position is read.
          if(_cursor.moveToFirst()) {
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final long _tmpServerId;
            _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            final int _tmpTargetType;
            _tmpTargetType = _cursor.getInt(_cursorIndexOfTargetType);
            final int _tmpTargetStatus;
            _tmpTargetStatus = _cursor.getInt(_cursorIndexOfTargetStatus);
            final long _tmpTargetSetTimestamp;
            _tmpTargetSetTimestamp = _cursor.getLong(_cursorIndexOfTargetSetTimestamp);
            final String _tmpTargetValue;
            if (_cursor.isNull(_cursorIndexOfTargetValue)) {
              _tmpTargetValue = null;
            } else {
              _tmpTargetValue = _cursor.getString(_cursorIndexOfTargetValue);
            }
            final String _tmpTargetInitValue;
            if (_cursor.isNull(_cursorIndexOfTargetInitValue)) {
              _tmpTargetInitValue = null;
            } else {
              _tmpTargetInitValue = _cursor.getString(_cursorIndexOfTargetInitValue);
            }
            final String _tmpKeepWeightUpperLimitValue;
            if (_cursor.isNull(_cursorIndexOfKeepWeightUpperLimitValue)) {
              _tmpKeepWeightUpperLimitValue = null;
            } else {
              _tmpKeepWeightUpperLimitValue = _cursor.getString(_cursorIndexOfKeepWeightUpperLimitValue);
            }
            final String _tmpKeepWeightLowerLimitValue;
            if (_cursor.isNull(_cursorIndexOfKeepWeightLowerLimitValue)) {
              _tmpKeepWeightLowerLimitValue = null;
            } else {
              _tmpKeepWeightLowerLimitValue = _cursor.getString(_cursorIndexOfKeepWeightLowerLimitValue);
            }
            final long _tmpTargetPersistentTime;
            _tmpTargetPersistentTime = _cursor.getLong(_cursorIndexOfTargetPersistentTime);
            final long _tmpTargetCompleteTs;
            _tmpTargetCompleteTs = _cursor.getLong(_cursorIndexOfTargetCompleteTs);
            final String _tmpTargetCompleteValue;
            if (_cursor.isNull(_cursorIndexOfTargetCompleteValue)) {
              _tmpTargetCompleteValue = null;
            } else {
              _tmpTargetCompleteValue = _cursor.getString(_cursorIndexOfTargetCompleteValue);
            }
            final int _tmpIsSync;
            _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
            final int _tmpTimeUnit;
            _tmpTimeUnit = _cursor.getInt(_cursorIndexOfTimeUnit);
            _result = new CompositionScaleGoalData(_tmpUserId,_tmpServerId,_tmpTargetType,_tmpTargetStatus,_tmpTargetSetTimestamp,_tmpTargetValue,_tmpTargetInitValue,_tmpKeepWeightUpperLimitValue,_tmpKeepWeightLowerLimitValue,_tmpTargetPersistentTime,_tmpTargetCompleteTs,_tmpTargetCompleteValue,_tmpIsSync,_tmpTimeUnit);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. Releasing the query here would leave the
          // next re-run with a query that is back in the pool.
          _cursor.close();
        }
      }

      // The pooled query goes back only when the Callable is garbage collected and its finalizer
      // runs, so its return is not tied to any call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every goal of the listed users that has no server id (serverId 0) or is not synced
  // (isSync 0). A goal with serverId 42 and isSync 0 is included, one with serverId 0 and isSync 1
  // is included, and one with serverId 42 and isSync 1 is not.
  @Override
  public List<CompositionScaleGoalData> queryAllNotUploadGoal(final List<Long> bindList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select * From CompositionScaleGoalData Where (serverId = 0 or isSync == 0) and userId in (");
    final int _inputSize = bindList.size();
    // One ? is appended per list element, so the SQL text changes with the list size; three users
    // give "in (?,?,?)". An empty list gives "in ()", which SQLite treats as matching nothing, so
    // the result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size because the fixed part of the SQL has no
    // placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : bindList) {
      // A null element is bound as NULL, which no userId compares equal to. It takes up a
      // placeholder but never matches a row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "targetStatus");
      final int _cursorIndexOfTargetSetTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "targetSetTimestamp");
      final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
      final int _cursorIndexOfTargetInitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetInitValue");
      final int _cursorIndexOfKeepWeightUpperLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightUpperLimitValue");
      final int _cursorIndexOfKeepWeightLowerLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightLowerLimitValue");
      final int _cursorIndexOfTargetPersistentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPersistentTime");
      final int _cursorIndexOfTargetCompleteTs = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteTs");
      final int _cursorIndexOfTargetCompleteValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteValue");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfTimeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUnit");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<CompositionScaleGoalData> _result = new ArrayList<CompositionScaleGoalData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Named _item_1 because _item is already the loop variable over bindList in this method.
        final CompositionScaleGoalData _item_1;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpServerId;
        _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final int _tmpTargetType;
        _tmpTargetType = _cursor.getInt(_cursorIndexOfTargetType);
        final int _tmpTargetStatus;
        _tmpTargetStatus = _cursor.getInt(_cursorIndexOfTargetStatus);
        final long _tmpTargetSetTimestamp;
        _tmpTargetSetTimestamp = _cursor.getLong(_cursorIndexOfTargetSetTimestamp);
        final String _tmpTargetValue;
        if (_cursor.isNull(_cursorIndexOfTargetValue)) {
          _tmpTargetValue = null;
        } else {
          _tmpTargetValue = _cursor.getString(_cursorIndexOfTargetValue);
        }
        final String _tmpTargetInitValue;
        if (_cursor.isNull(_cursorIndexOfTargetInitValue)) {
          _tmpTargetInitValue = null;
        } else {
          _tmpTargetInitValue = _cursor.getString(_cursorIndexOfTargetInitValue);
        }
        final String _tmpKeepWeightUpperLimitValue;
        if (_cursor.isNull(_cursorIndexOfKeepWeightUpperLimitValue)) {
          _tmpKeepWeightUpperLimitValue = null;
        } else {
          _tmpKeepWeightUpperLimitValue = _cursor.getString(_cursorIndexOfKeepWeightUpperLimitValue);
        }
        final String _tmpKeepWeightLowerLimitValue;
        if (_cursor.isNull(_cursorIndexOfKeepWeightLowerLimitValue)) {
          _tmpKeepWeightLowerLimitValue = null;
        } else {
          _tmpKeepWeightLowerLimitValue = _cursor.getString(_cursorIndexOfKeepWeightLowerLimitValue);
        }
        final long _tmpTargetPersistentTime;
        _tmpTargetPersistentTime = _cursor.getLong(_cursorIndexOfTargetPersistentTime);
        final long _tmpTargetCompleteTs;
        _tmpTargetCompleteTs = _cursor.getLong(_cursorIndexOfTargetCompleteTs);
        final String _tmpTargetCompleteValue;
        if (_cursor.isNull(_cursorIndexOfTargetCompleteValue)) {
          _tmpTargetCompleteValue = null;
        } else {
          _tmpTargetCompleteValue = _cursor.getString(_cursorIndexOfTargetCompleteValue);
        }
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpTimeUnit;
        _tmpTimeUnit = _cursor.getInt(_cursorIndexOfTimeUnit);
        _item_1 = new CompositionScaleGoalData(_tmpUserId,_tmpServerId,_tmpTargetType,_tmpTargetStatus,_tmpTargetSetTimestamp,_tmpTargetValue,_tmpTargetInitValue,_tmpKeepWeightUpperLimitValue,_tmpKeepWeightLowerLimitValue,_tmpTargetPersistentTime,_tmpTargetCompleteTs,_tmpTargetCompleteValue,_tmpIsSync,_tmpTimeUnit);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending count of the synced goals that belong to users under the given superId.
  // CoroutinesRoom.execute runs the Callable on Room's query dispatcher and resumes p1 with its
  // result.
  @Override
  public Object queryGoalCount(final long userId, final Continuation<? super Integer> p1) {
    // The filter is the same as in deleteGoalByUserId, so this counts the goals that call would
    // remove.
    final String _sql = "select count(*) from CompositionScaleGoalData where userId in (select id from user where superId =?) and isSync = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // The signal is passed to CoroutinesRoom.execute, which cancels it when the calling coroutine
    // is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the count does not run inside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) with no GROUP BY always yields one row holding a number, so the null branches
          // are not reached for this SQL. The result is 0 when no goal matches.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the LiveData queries, this one runs once, so the pooled query is released
          // inside call() as soon as the cursor is done.
          _statement.release();
        }
      }
    }, p1);
  }

  // Newest goal of type 4 or 5 for the user, or null if there is none. It returns the same row as
  // findRecentFatGoalByUserId.
  @Override
  public CompositionScaleGoalData queryRecentlyBodyFatTypeGoal(final long userId) {
    // == and = are the same operator in SQLite, so the mixed spellings in these type filters
    // select the same rows.
    final String _sql = "Select * From CompositionScaleGoalData Where userId =? and (targetType == 4 or targetType == 5) order by targetSetTimeStamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "targetStatus");
      final int _cursorIndexOfTargetSetTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "targetSetTimestamp");
      final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
      final int _cursorIndexOfTargetInitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetInitValue");
      final int _cursorIndexOfKeepWeightUpperLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightUpperLimitValue");
      final int _cursorIndexOfKeepWeightLowerLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightLowerLimitValue");
      final int _cursorIndexOfTargetPersistentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPersistentTime");
      final int _cursorIndexOfTargetCompleteTs = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteTs");
      final int _cursorIndexOfTargetCompleteValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteValue");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfTimeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUnit");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final CompositionScaleGoalData _result;
      if(_cursor.moveToFirst()) {
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpServerId;
        _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final int _tmpTargetType;
        _tmpTargetType = _cursor.getInt(_cursorIndexOfTargetType);
        final int _tmpTargetStatus;
        _tmpTargetStatus = _cursor.getInt(_cursorIndexOfTargetStatus);
        final long _tmpTargetSetTimestamp;
        _tmpTargetSetTimestamp = _cursor.getLong(_cursorIndexOfTargetSetTimestamp);
        final String _tmpTargetValue;
        if (_cursor.isNull(_cursorIndexOfTargetValue)) {
          _tmpTargetValue = null;
        } else {
          _tmpTargetValue = _cursor.getString(_cursorIndexOfTargetValue);
        }
        final String _tmpTargetInitValue;
        if (_cursor.isNull(_cursorIndexOfTargetInitValue)) {
          _tmpTargetInitValue = null;
        } else {
          _tmpTargetInitValue = _cursor.getString(_cursorIndexOfTargetInitValue);
        }
        final String _tmpKeepWeightUpperLimitValue;
        if (_cursor.isNull(_cursorIndexOfKeepWeightUpperLimitValue)) {
          _tmpKeepWeightUpperLimitValue = null;
        } else {
          _tmpKeepWeightUpperLimitValue = _cursor.getString(_cursorIndexOfKeepWeightUpperLimitValue);
        }
        final String _tmpKeepWeightLowerLimitValue;
        if (_cursor.isNull(_cursorIndexOfKeepWeightLowerLimitValue)) {
          _tmpKeepWeightLowerLimitValue = null;
        } else {
          _tmpKeepWeightLowerLimitValue = _cursor.getString(_cursorIndexOfKeepWeightLowerLimitValue);
        }
        final long _tmpTargetPersistentTime;
        _tmpTargetPersistentTime = _cursor.getLong(_cursorIndexOfTargetPersistentTime);
        final long _tmpTargetCompleteTs;
        _tmpTargetCompleteTs = _cursor.getLong(_cursorIndexOfTargetCompleteTs);
        final String _tmpTargetCompleteValue;
        if (_cursor.isNull(_cursorIndexOfTargetCompleteValue)) {
          _tmpTargetCompleteValue = null;
        } else {
          _tmpTargetCompleteValue = _cursor.getString(_cursorIndexOfTargetCompleteValue);
        }
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpTimeUnit;
        _tmpTimeUnit = _cursor.getInt(_cursorIndexOfTimeUnit);
        _result = new CompositionScaleGoalData(_tmpUserId,_tmpServerId,_tmpTargetType,_tmpTargetStatus,_tmpTargetSetTimestamp,_tmpTargetValue,_tmpTargetInitValue,_tmpKeepWeightUpperLimitValue,_tmpKeepWeightLowerLimitValue,_tmpTargetPersistentTime,_tmpTargetCompleteTs,_tmpTargetCompleteValue,_tmpIsSync,_tmpTimeUnit);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Newest goal of type 1, 2 or 3 for the user, or null. The SQL is the same as in
  // findRecentWeightGoalByUserId apart from spacing and letter case.
  @Override
  public CompositionScaleGoalData queryRecentlyWeightTypeGoal(final long userId) {
    final String _sql = "Select * From CompositionScaleGoalData Where userId =? and (targetType = 1 or targetType == 2 or targetType == 3) order by targetSetTimestamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "targetStatus");
      final int _cursorIndexOfTargetSetTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "targetSetTimestamp");
      final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
      final int _cursorIndexOfTargetInitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetInitValue");
      final int _cursorIndexOfKeepWeightUpperLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightUpperLimitValue");
      final int _cursorIndexOfKeepWeightLowerLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightLowerLimitValue");
      final int _cursorIndexOfTargetPersistentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPersistentTime");
      final int _cursorIndexOfTargetCompleteTs = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteTs");
      final int _cursorIndexOfTargetCompleteValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteValue");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfTimeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUnit");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final CompositionScaleGoalData _result;
      if(_cursor.moveToFirst()) {
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpServerId;
        _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final int _tmpTargetType;
        _tmpTargetType = _cursor.getInt(_cursorIndexOfTargetType);
        final int _tmpTargetStatus;
        _tmpTargetStatus = _cursor.getInt(_cursorIndexOfTargetStatus);
        final long _tmpTargetSetTimestamp;
        _tmpTargetSetTimestamp = _cursor.getLong(_cursorIndexOfTargetSetTimestamp);
        final String _tmpTargetValue;
        if (_cursor.isNull(_cursorIndexOfTargetValue)) {
          _tmpTargetValue = null;
        } else {
          _tmpTargetValue = _cursor.getString(_cursorIndexOfTargetValue);
        }
        final String _tmpTargetInitValue;
        if (_cursor.isNull(_cursorIndexOfTargetInitValue)) {
          _tmpTargetInitValue = null;
        } else {
          _tmpTargetInitValue = _cursor.getString(_cursorIndexOfTargetInitValue);
        }
        final String _tmpKeepWeightUpperLimitValue;
        if (_cursor.isNull(_cursorIndexOfKeepWeightUpperLimitValue)) {
          _tmpKeepWeightUpperLimitValue = null;
        } else {
          _tmpKeepWeightUpperLimitValue = _cursor.getString(_cursorIndexOfKeepWeightUpperLimitValue);
        }
        final String _tmpKeepWeightLowerLimitValue;
        if (_cursor.isNull(_cursorIndexOfKeepWeightLowerLimitValue)) {
          _tmpKeepWeightLowerLimitValue = null;
        } else {
          _tmpKeepWeightLowerLimitValue = _cursor.getString(_cursorIndexOfKeepWeightLowerLimitValue);
        }
        final long _tmpTargetPersistentTime;
        _tmpTargetPersistentTime = _cursor.getLong(_cursorIndexOfTargetPersistentTime);
        final long _tmpTargetCompleteTs;
        _tmpTargetCompleteTs = _cursor.getLong(_cursorIndexOfTargetCompleteTs);
        final String _tmpTargetCompleteValue;
        if (_cursor.isNull(_cursorIndexOfTargetCompleteValue)) {
          _tmpTargetCompleteValue = null;
        } else {
          _tmpTargetCompleteValue = _cursor.getString(_cursorIndexOfTargetCompleteValue);
        }
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpTimeUnit;
        _tmpTimeUnit = _cursor.getInt(_cursorIndexOfTimeUnit);
        _result = new CompositionScaleGoalData(_tmpUserId,_tmpServerId,_tmpTargetType,_tmpTargetStatus,_tmpTargetSetTimestamp,_tmpTargetValue,_tmpTargetInitValue,_tmpKeepWeightUpperLimitValue,_tmpKeepWeightLowerLimitValue,_tmpTargetPersistentTime,_tmpTargetCompleteTs,_tmpTargetCompleteValue,_tmpIsSync,_tmpTimeUnit);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking form of the weight-type lookup that observeRecentWeightGoalByUserId streams. The
  // argument named targetId is the user id.
  @Override
  public CompositionScaleGoalData findRecentWeightGoalByUserId(final long targetId) {
    final String _sql = "Select*From CompositionScaleGoalData Where userId=? and (targetType = 1 or targetType == 2 or targetType == 3) Order By targetSetTimestamp Desc Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, targetId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "targetStatus");
      final int _cursorIndexOfTargetSetTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "targetSetTimestamp");
      final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
      final int _cursorIndexOfTargetInitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetInitValue");
      final int _cursorIndexOfKeepWeightUpperLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightUpperLimitValue");
      final int _cursorIndexOfKeepWeightLowerLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightLowerLimitValue");
      final int _cursorIndexOfTargetPersistentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPersistentTime");
      final int _cursorIndexOfTargetCompleteTs = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteTs");
      final int _cursorIndexOfTargetCompleteValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteValue");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfTimeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUnit");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final CompositionScaleGoalData _result;
      if(_cursor.moveToFirst()) {
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpServerId;
        _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final int _tmpTargetType;
        _tmpTargetType = _cursor.getInt(_cursorIndexOfTargetType);
        final int _tmpTargetStatus;
        _tmpTargetStatus = _cursor.getInt(_cursorIndexOfTargetStatus);
        final long _tmpTargetSetTimestamp;
        _tmpTargetSetTimestamp = _cursor.getLong(_cursorIndexOfTargetSetTimestamp);
        final String _tmpTargetValue;
        if (_cursor.isNull(_cursorIndexOfTargetValue)) {
          _tmpTargetValue = null;
        } else {
          _tmpTargetValue = _cursor.getString(_cursorIndexOfTargetValue);
        }
        final String _tmpTargetInitValue;
        if (_cursor.isNull(_cursorIndexOfTargetInitValue)) {
          _tmpTargetInitValue = null;
        } else {
          _tmpTargetInitValue = _cursor.getString(_cursorIndexOfTargetInitValue);
        }
        final String _tmpKeepWeightUpperLimitValue;
        if (_cursor.isNull(_cursorIndexOfKeepWeightUpperLimitValue)) {
          _tmpKeepWeightUpperLimitValue = null;
        } else {
          _tmpKeepWeightUpperLimitValue = _cursor.getString(_cursorIndexOfKeepWeightUpperLimitValue);
        }
        final String _tmpKeepWeightLowerLimitValue;
        if (_cursor.isNull(_cursorIndexOfKeepWeightLowerLimitValue)) {
          _tmpKeepWeightLowerLimitValue = null;
        } else {
          _tmpKeepWeightLowerLimitValue = _cursor.getString(_cursorIndexOfKeepWeightLowerLimitValue);
        }
        final long _tmpTargetPersistentTime;
        _tmpTargetPersistentTime = _cursor.getLong(_cursorIndexOfTargetPersistentTime);
        final long _tmpTargetCompleteTs;
        _tmpTargetCompleteTs = _cursor.getLong(_cursorIndexOfTargetCompleteTs);
        final String _tmpTargetCompleteValue;
        if (_cursor.isNull(_cursorIndexOfTargetCompleteValue)) {
          _tmpTargetCompleteValue = null;
        } else {
          _tmpTargetCompleteValue = _cursor.getString(_cursorIndexOfTargetCompleteValue);
        }
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpTimeUnit;
        _tmpTimeUnit = _cursor.getInt(_cursorIndexOfTimeUnit);
        _result = new CompositionScaleGoalData(_tmpUserId,_tmpServerId,_tmpTargetType,_tmpTargetStatus,_tmpTargetSetTimestamp,_tmpTargetValue,_tmpTargetInitValue,_tmpKeepWeightUpperLimitValue,_tmpKeepWeightLowerLimitValue,_tmpTargetPersistentTime,_tmpTargetCompleteTs,_tmpTargetCompleteValue,_tmpIsSync,_tmpTimeUnit);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking form of the type 4 or 5 lookup. With no such goal it returns null, even when the user
  // has weight-type goals.
  @Override
  public CompositionScaleGoalData findRecentFatGoalByUserId(final long targetId) {
    final String _sql = "Select*From CompositionScaleGoalData Where userId=? and (targetType = 4 or targetType == 5) Order By targetSetTimestamp Desc Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, targetId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "targetStatus");
      final int _cursorIndexOfTargetSetTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "targetSetTimestamp");
      final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
      final int _cursorIndexOfTargetInitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetInitValue");
      final int _cursorIndexOfKeepWeightUpperLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightUpperLimitValue");
      final int _cursorIndexOfKeepWeightLowerLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightLowerLimitValue");
      final int _cursorIndexOfTargetPersistentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPersistentTime");
      final int _cursorIndexOfTargetCompleteTs = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteTs");
      final int _cursorIndexOfTargetCompleteValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteValue");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfTimeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUnit");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final CompositionScaleGoalData _result;
      if(_cursor.moveToFirst()) {
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpServerId;
        _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final int _tmpTargetType;
        _tmpTargetType = _cursor.getInt(_cursorIndexOfTargetType);
        final int _tmpTargetStatus;
        _tmpTargetStatus = _cursor.getInt(_cursorIndexOfTargetStatus);
        final long _tmpTargetSetTimestamp;
        _tmpTargetSetTimestamp = _cursor.getLong(_cursorIndexOfTargetSetTimestamp);
        final String _tmpTargetValue;
        if (_cursor.isNull(_cursorIndexOfTargetValue)) {
          _tmpTargetValue = null;
        } else {
          _tmpTargetValue = _cursor.getString(_cursorIndexOfTargetValue);
        }
        final String _tmpTargetInitValue;
        if (_cursor.isNull(_cursorIndexOfTargetInitValue)) {
          _tmpTargetInitValue = null;
        } else {
          _tmpTargetInitValue = _cursor.getString(_cursorIndexOfTargetInitValue);
        }
        final String _tmpKeepWeightUpperLimitValue;
        if (_cursor.isNull(_cursorIndexOfKeepWeightUpperLimitValue)) {
          _tmpKeepWeightUpperLimitValue = null;
        } else {
          _tmpKeepWeightUpperLimitValue = _cursor.getString(_cursorIndexOfKeepWeightUpperLimitValue);
        }
        final String _tmpKeepWeightLowerLimitValue;
        if (_cursor.isNull(_cursorIndexOfKeepWeightLowerLimitValue)) {
          _tmpKeepWeightLowerLimitValue = null;
        } else {
          _tmpKeepWeightLowerLimitValue = _cursor.getString(_cursorIndexOfKeepWeightLowerLimitValue);
        }
        final long _tmpTargetPersistentTime;
        _tmpTargetPersistentTime = _cursor.getLong(_cursorIndexOfTargetPersistentTime);
        final long _tmpTargetCompleteTs;
        _tmpTargetCompleteTs = _cursor.getLong(_cursorIndexOfTargetCompleteTs);
        final String _tmpTargetCompleteValue;
        if (_cursor.isNull(_cursorIndexOfTargetCompleteValue)) {
          _tmpTargetCompleteValue = null;
        } else {
          _tmpTargetCompleteValue = _cursor.getString(_cursorIndexOfTargetCompleteValue);
        }
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpTimeUnit;
        _tmpTimeUnit = _cursor.getInt(_cursorIndexOfTimeUnit);
        _result = new CompositionScaleGoalData(_tmpUserId,_tmpServerId,_tmpTargetType,_tmpTargetStatus,_tmpTargetSetTimestamp,_tmpTargetValue,_tmpTargetInitValue,_tmpKeepWeightUpperLimitValue,_tmpKeepWeightLowerLimitValue,_tmpTargetPersistentTime,_tmpTargetCompleteTs,_tmpTargetCompleteValue,_tmpIsSync,_tmpTimeUnit);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData form of findRecentWeightGoalByUserId. Any write to the table re-runs it, including
  // writes to fat-type goals or to other users' rows, and it emits the newest weight-type goal or
  // null.
  @Override
  public LiveData<CompositionScaleGoalData> observeRecentWeightGoalByUserId(final long targetId) {
    final String _sql = "Select*From CompositionScaleGoalData Where userId=? and (targetType = 1 or targetType == 2 or targetType == 3) Order By targetSetTimestamp Desc Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, targetId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"CompositionScaleGoalData"}, false, new Callable<CompositionScaleGoalData>() {
      @Override
      public CompositionScaleGoalData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
          final int _cursorIndexOfTargetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "targetStatus");
          final int _cursorIndexOfTargetSetTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "targetSetTimestamp");
          final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
          final int _cursorIndexOfTargetInitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetInitValue");
          final int _cursorIndexOfKeepWeightUpperLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightUpperLimitValue");
          final int _cursorIndexOfKeepWeightLowerLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightLowerLimitValue");
          final int _cursorIndexOfTargetPersistentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPersistentTime");
          final int _cursorIndexOfTargetCompleteTs = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteTs");
          final int _cursorIndexOfTargetCompleteValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteValue");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfTimeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUnit");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final CompositionScaleGoalData _result;
          if(_cursor.moveToFirst()) {
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final long _tmpServerId;
            _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            final int _tmpTargetType;
            _tmpTargetType = _cursor.getInt(_cursorIndexOfTargetType);
            final int _tmpTargetStatus;
            _tmpTargetStatus = _cursor.getInt(_cursorIndexOfTargetStatus);
            final long _tmpTargetSetTimestamp;
            _tmpTargetSetTimestamp = _cursor.getLong(_cursorIndexOfTargetSetTimestamp);
            final String _tmpTargetValue;
            if (_cursor.isNull(_cursorIndexOfTargetValue)) {
              _tmpTargetValue = null;
            } else {
              _tmpTargetValue = _cursor.getString(_cursorIndexOfTargetValue);
            }
            final String _tmpTargetInitValue;
            if (_cursor.isNull(_cursorIndexOfTargetInitValue)) {
              _tmpTargetInitValue = null;
            } else {
              _tmpTargetInitValue = _cursor.getString(_cursorIndexOfTargetInitValue);
            }
            final String _tmpKeepWeightUpperLimitValue;
            if (_cursor.isNull(_cursorIndexOfKeepWeightUpperLimitValue)) {
              _tmpKeepWeightUpperLimitValue = null;
            } else {
              _tmpKeepWeightUpperLimitValue = _cursor.getString(_cursorIndexOfKeepWeightUpperLimitValue);
            }
            final String _tmpKeepWeightLowerLimitValue;
            if (_cursor.isNull(_cursorIndexOfKeepWeightLowerLimitValue)) {
              _tmpKeepWeightLowerLimitValue = null;
            } else {
              _tmpKeepWeightLowerLimitValue = _cursor.getString(_cursorIndexOfKeepWeightLowerLimitValue);
            }
            final long _tmpTargetPersistentTime;
            _tmpTargetPersistentTime = _cursor.getLong(_cursorIndexOfTargetPersistentTime);
            final long _tmpTargetCompleteTs;
            _tmpTargetCompleteTs = _cursor.getLong(_cursorIndexOfTargetCompleteTs);
            final String _tmpTargetCompleteValue;
            if (_cursor.isNull(_cursorIndexOfTargetCompleteValue)) {
              _tmpTargetCompleteValue = null;
            } else {
              _tmpTargetCompleteValue = _cursor.getString(_cursorIndexOfTargetCompleteValue);
            }
            final int _tmpIsSync;
            _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
            final int _tmpTimeUnit;
            _tmpTimeUnit = _cursor.getInt(_cursorIndexOfTimeUnit);
            _result = new CompositionScaleGoalData(_tmpUserId,_tmpServerId,_tmpTargetType,_tmpTargetStatus,_tmpTargetSetTimestamp,_tmpTargetValue,_tmpTargetInitValue,_tmpKeepWeightUpperLimitValue,_tmpKeepWeightLowerLimitValue,_tmpTargetPersistentTime,_tmpTargetCompleteTs,_tmpTargetCompleteValue,_tmpIsSync,_tmpTimeUnit);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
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

  // LiveData form of findRecentFatGoalByUserId, re-run on every change to the table; it emits null
  // while the user has no type 4 or 5 goal.
  @Override
  public LiveData<CompositionScaleGoalData> observeRecentFatGoalByUserId(final long targetId) {
    final String _sql = "Select*From CompositionScaleGoalData Where userId=? and (targetType = 4 or targetType == 5) Order By targetSetTimestamp Desc Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, targetId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"CompositionScaleGoalData"}, false, new Callable<CompositionScaleGoalData>() {
      @Override
      public CompositionScaleGoalData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
          final int _cursorIndexOfTargetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "targetStatus");
          final int _cursorIndexOfTargetSetTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "targetSetTimestamp");
          final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
          final int _cursorIndexOfTargetInitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetInitValue");
          final int _cursorIndexOfKeepWeightUpperLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightUpperLimitValue");
          final int _cursorIndexOfKeepWeightLowerLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightLowerLimitValue");
          final int _cursorIndexOfTargetPersistentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPersistentTime");
          final int _cursorIndexOfTargetCompleteTs = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteTs");
          final int _cursorIndexOfTargetCompleteValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteValue");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfTimeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUnit");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final CompositionScaleGoalData _result;
          if(_cursor.moveToFirst()) {
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final long _tmpServerId;
            _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            final int _tmpTargetType;
            _tmpTargetType = _cursor.getInt(_cursorIndexOfTargetType);
            final int _tmpTargetStatus;
            _tmpTargetStatus = _cursor.getInt(_cursorIndexOfTargetStatus);
            final long _tmpTargetSetTimestamp;
            _tmpTargetSetTimestamp = _cursor.getLong(_cursorIndexOfTargetSetTimestamp);
            final String _tmpTargetValue;
            if (_cursor.isNull(_cursorIndexOfTargetValue)) {
              _tmpTargetValue = null;
            } else {
              _tmpTargetValue = _cursor.getString(_cursorIndexOfTargetValue);
            }
            final String _tmpTargetInitValue;
            if (_cursor.isNull(_cursorIndexOfTargetInitValue)) {
              _tmpTargetInitValue = null;
            } else {
              _tmpTargetInitValue = _cursor.getString(_cursorIndexOfTargetInitValue);
            }
            final String _tmpKeepWeightUpperLimitValue;
            if (_cursor.isNull(_cursorIndexOfKeepWeightUpperLimitValue)) {
              _tmpKeepWeightUpperLimitValue = null;
            } else {
              _tmpKeepWeightUpperLimitValue = _cursor.getString(_cursorIndexOfKeepWeightUpperLimitValue);
            }
            final String _tmpKeepWeightLowerLimitValue;
            if (_cursor.isNull(_cursorIndexOfKeepWeightLowerLimitValue)) {
              _tmpKeepWeightLowerLimitValue = null;
            } else {
              _tmpKeepWeightLowerLimitValue = _cursor.getString(_cursorIndexOfKeepWeightLowerLimitValue);
            }
            final long _tmpTargetPersistentTime;
            _tmpTargetPersistentTime = _cursor.getLong(_cursorIndexOfTargetPersistentTime);
            final long _tmpTargetCompleteTs;
            _tmpTargetCompleteTs = _cursor.getLong(_cursorIndexOfTargetCompleteTs);
            final String _tmpTargetCompleteValue;
            if (_cursor.isNull(_cursorIndexOfTargetCompleteValue)) {
              _tmpTargetCompleteValue = null;
            } else {
              _tmpTargetCompleteValue = _cursor.getString(_cursorIndexOfTargetCompleteValue);
            }
            final int _tmpIsSync;
            _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
            final int _tmpTimeUnit;
            _tmpTimeUnit = _cursor.getInt(_cursorIndexOfTimeUnit);
            _result = new CompositionScaleGoalData(_tmpUserId,_tmpServerId,_tmpTargetType,_tmpTargetStatus,_tmpTargetSetTimestamp,_tmpTargetValue,_tmpTargetInitValue,_tmpKeepWeightUpperLimitValue,_tmpKeepWeightLowerLimitValue,_tmpTargetPersistentTime,_tmpTargetCompleteTs,_tmpTargetCompleteValue,_tmpIsSync,_tmpTimeUnit);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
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

  // Looks up a user's goal by server id; if several rows match, the first one SQLite returns is
  // used. Passing serverId 0 matches any of the user's goals that has no server id yet, so which
  // row comes back is not fixed.
  @Override
  public CompositionScaleGoalData queryCompositionScaleGoalByServerId(final long userId,
      final long serverId) {
    final String _sql = "Select * From CompositionScaleGoalData Where userId=? and serverId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, serverId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "targetStatus");
      final int _cursorIndexOfTargetSetTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "targetSetTimestamp");
      final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
      final int _cursorIndexOfTargetInitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetInitValue");
      final int _cursorIndexOfKeepWeightUpperLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightUpperLimitValue");
      final int _cursorIndexOfKeepWeightLowerLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightLowerLimitValue");
      final int _cursorIndexOfTargetPersistentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPersistentTime");
      final int _cursorIndexOfTargetCompleteTs = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteTs");
      final int _cursorIndexOfTargetCompleteValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteValue");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfTimeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUnit");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final CompositionScaleGoalData _result;
      if(_cursor.moveToFirst()) {
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpServerId;
        _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final int _tmpTargetType;
        _tmpTargetType = _cursor.getInt(_cursorIndexOfTargetType);
        final int _tmpTargetStatus;
        _tmpTargetStatus = _cursor.getInt(_cursorIndexOfTargetStatus);
        final long _tmpTargetSetTimestamp;
        _tmpTargetSetTimestamp = _cursor.getLong(_cursorIndexOfTargetSetTimestamp);
        final String _tmpTargetValue;
        if (_cursor.isNull(_cursorIndexOfTargetValue)) {
          _tmpTargetValue = null;
        } else {
          _tmpTargetValue = _cursor.getString(_cursorIndexOfTargetValue);
        }
        final String _tmpTargetInitValue;
        if (_cursor.isNull(_cursorIndexOfTargetInitValue)) {
          _tmpTargetInitValue = null;
        } else {
          _tmpTargetInitValue = _cursor.getString(_cursorIndexOfTargetInitValue);
        }
        final String _tmpKeepWeightUpperLimitValue;
        if (_cursor.isNull(_cursorIndexOfKeepWeightUpperLimitValue)) {
          _tmpKeepWeightUpperLimitValue = null;
        } else {
          _tmpKeepWeightUpperLimitValue = _cursor.getString(_cursorIndexOfKeepWeightUpperLimitValue);
        }
        final String _tmpKeepWeightLowerLimitValue;
        if (_cursor.isNull(_cursorIndexOfKeepWeightLowerLimitValue)) {
          _tmpKeepWeightLowerLimitValue = null;
        } else {
          _tmpKeepWeightLowerLimitValue = _cursor.getString(_cursorIndexOfKeepWeightLowerLimitValue);
        }
        final long _tmpTargetPersistentTime;
        _tmpTargetPersistentTime = _cursor.getLong(_cursorIndexOfTargetPersistentTime);
        final long _tmpTargetCompleteTs;
        _tmpTargetCompleteTs = _cursor.getLong(_cursorIndexOfTargetCompleteTs);
        final String _tmpTargetCompleteValue;
        if (_cursor.isNull(_cursorIndexOfTargetCompleteValue)) {
          _tmpTargetCompleteValue = null;
        } else {
          _tmpTargetCompleteValue = _cursor.getString(_cursorIndexOfTargetCompleteValue);
        }
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpTimeUnit;
        _tmpTimeUnit = _cursor.getInt(_cursorIndexOfTimeUnit);
        _result = new CompositionScaleGoalData(_tmpUserId,_tmpServerId,_tmpTargetType,_tmpTargetStatus,_tmpTargetSetTimestamp,_tmpTargetValue,_tmpTargetInitValue,_tmpKeepWeightUpperLimitValue,_tmpKeepWeightLowerLimitValue,_tmpTargetPersistentTime,_tmpTargetCompleteTs,_tmpTargetCompleteValue,_tmpIsSync,_tmpTimeUnit);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Newest weight-type goal (type 1, 2 or 3) of the user that has the given status, or null. It
  // can return an older goal when the user's latest weight goal has a different status.
  @Override
  public CompositionScaleGoalData queryTargetStatusOrderByTime(final long userId,
      final int targetStatus) {
    final String _sql = "Select * From CompositionScaleGoalData where targetStatus =? and userId=? and targetType IN (1, 2, 3) order by targetSetTimeStamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // targetStatus is the first placeholder and userId the second, which is the reverse of the
    // parameter order.
    _statement.bindLong(_argIndex, targetStatus);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "targetStatus");
      final int _cursorIndexOfTargetSetTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "targetSetTimestamp");
      final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
      final int _cursorIndexOfTargetInitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetInitValue");
      final int _cursorIndexOfKeepWeightUpperLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightUpperLimitValue");
      final int _cursorIndexOfKeepWeightLowerLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightLowerLimitValue");
      final int _cursorIndexOfTargetPersistentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPersistentTime");
      final int _cursorIndexOfTargetCompleteTs = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteTs");
      final int _cursorIndexOfTargetCompleteValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteValue");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfTimeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUnit");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final CompositionScaleGoalData _result;
      if(_cursor.moveToFirst()) {
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpServerId;
        _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final int _tmpTargetType;
        _tmpTargetType = _cursor.getInt(_cursorIndexOfTargetType);
        final int _tmpTargetStatus;
        _tmpTargetStatus = _cursor.getInt(_cursorIndexOfTargetStatus);
        final long _tmpTargetSetTimestamp;
        _tmpTargetSetTimestamp = _cursor.getLong(_cursorIndexOfTargetSetTimestamp);
        final String _tmpTargetValue;
        if (_cursor.isNull(_cursorIndexOfTargetValue)) {
          _tmpTargetValue = null;
        } else {
          _tmpTargetValue = _cursor.getString(_cursorIndexOfTargetValue);
        }
        final String _tmpTargetInitValue;
        if (_cursor.isNull(_cursorIndexOfTargetInitValue)) {
          _tmpTargetInitValue = null;
        } else {
          _tmpTargetInitValue = _cursor.getString(_cursorIndexOfTargetInitValue);
        }
        final String _tmpKeepWeightUpperLimitValue;
        if (_cursor.isNull(_cursorIndexOfKeepWeightUpperLimitValue)) {
          _tmpKeepWeightUpperLimitValue = null;
        } else {
          _tmpKeepWeightUpperLimitValue = _cursor.getString(_cursorIndexOfKeepWeightUpperLimitValue);
        }
        final String _tmpKeepWeightLowerLimitValue;
        if (_cursor.isNull(_cursorIndexOfKeepWeightLowerLimitValue)) {
          _tmpKeepWeightLowerLimitValue = null;
        } else {
          _tmpKeepWeightLowerLimitValue = _cursor.getString(_cursorIndexOfKeepWeightLowerLimitValue);
        }
        final long _tmpTargetPersistentTime;
        _tmpTargetPersistentTime = _cursor.getLong(_cursorIndexOfTargetPersistentTime);
        final long _tmpTargetCompleteTs;
        _tmpTargetCompleteTs = _cursor.getLong(_cursorIndexOfTargetCompleteTs);
        final String _tmpTargetCompleteValue;
        if (_cursor.isNull(_cursorIndexOfTargetCompleteValue)) {
          _tmpTargetCompleteValue = null;
        } else {
          _tmpTargetCompleteValue = _cursor.getString(_cursorIndexOfTargetCompleteValue);
        }
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpTimeUnit;
        _tmpTimeUnit = _cursor.getInt(_cursorIndexOfTimeUnit);
        _result = new CompositionScaleGoalData(_tmpUserId,_tmpServerId,_tmpTargetType,_tmpTargetStatus,_tmpTargetSetTimestamp,_tmpTargetValue,_tmpTargetInitValue,_tmpKeepWeightUpperLimitValue,_tmpKeepWeightLowerLimitValue,_tmpTargetPersistentTime,_tmpTargetCompleteTs,_tmpTargetCompleteValue,_tmpIsSync,_tmpTimeUnit);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the user's latest weight-type goal only if its status equals the one given. Example:
  // the latest weight goal has status 1 and an older one has status 3.
  // queryTargetStatusOrderByTime(user, 3) returns the older goal, while this method returns null.
  @Override
  public CompositionScaleGoalData queryTargetCompleteStatus(final long userId,
      final int targetStatus) {
    final String _sql = "Select * From CompositionScaleGoalData where targetStatus =? and userId=? and targetType IN (1, 2, 3) and targetSetTimeStamp =(SELECT MAX(targetSetTimeStamp) FROM CompositionScaleGoalData where targetType IN (1, 2, 3) and userId=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Three arguments are bound: the status, then userId for the outer filter, and userId again
    // for the MAX subquery. With no weight-type goals the subquery is NULL and the result is null.
    _statement.bindLong(_argIndex, targetStatus);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "targetStatus");
      final int _cursorIndexOfTargetSetTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "targetSetTimestamp");
      final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
      final int _cursorIndexOfTargetInitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetInitValue");
      final int _cursorIndexOfKeepWeightUpperLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightUpperLimitValue");
      final int _cursorIndexOfKeepWeightLowerLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightLowerLimitValue");
      final int _cursorIndexOfTargetPersistentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPersistentTime");
      final int _cursorIndexOfTargetCompleteTs = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteTs");
      final int _cursorIndexOfTargetCompleteValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteValue");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfTimeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUnit");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final CompositionScaleGoalData _result;
      if(_cursor.moveToFirst()) {
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpServerId;
        _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final int _tmpTargetType;
        _tmpTargetType = _cursor.getInt(_cursorIndexOfTargetType);
        final int _tmpTargetStatus;
        _tmpTargetStatus = _cursor.getInt(_cursorIndexOfTargetStatus);
        final long _tmpTargetSetTimestamp;
        _tmpTargetSetTimestamp = _cursor.getLong(_cursorIndexOfTargetSetTimestamp);
        final String _tmpTargetValue;
        if (_cursor.isNull(_cursorIndexOfTargetValue)) {
          _tmpTargetValue = null;
        } else {
          _tmpTargetValue = _cursor.getString(_cursorIndexOfTargetValue);
        }
        final String _tmpTargetInitValue;
        if (_cursor.isNull(_cursorIndexOfTargetInitValue)) {
          _tmpTargetInitValue = null;
        } else {
          _tmpTargetInitValue = _cursor.getString(_cursorIndexOfTargetInitValue);
        }
        final String _tmpKeepWeightUpperLimitValue;
        if (_cursor.isNull(_cursorIndexOfKeepWeightUpperLimitValue)) {
          _tmpKeepWeightUpperLimitValue = null;
        } else {
          _tmpKeepWeightUpperLimitValue = _cursor.getString(_cursorIndexOfKeepWeightUpperLimitValue);
        }
        final String _tmpKeepWeightLowerLimitValue;
        if (_cursor.isNull(_cursorIndexOfKeepWeightLowerLimitValue)) {
          _tmpKeepWeightLowerLimitValue = null;
        } else {
          _tmpKeepWeightLowerLimitValue = _cursor.getString(_cursorIndexOfKeepWeightLowerLimitValue);
        }
        final long _tmpTargetPersistentTime;
        _tmpTargetPersistentTime = _cursor.getLong(_cursorIndexOfTargetPersistentTime);
        final long _tmpTargetCompleteTs;
        _tmpTargetCompleteTs = _cursor.getLong(_cursorIndexOfTargetCompleteTs);
        final String _tmpTargetCompleteValue;
        if (_cursor.isNull(_cursorIndexOfTargetCompleteValue)) {
          _tmpTargetCompleteValue = null;
        } else {
          _tmpTargetCompleteValue = _cursor.getString(_cursorIndexOfTargetCompleteValue);
        }
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpTimeUnit;
        _tmpTimeUnit = _cursor.getInt(_cursorIndexOfTimeUnit);
        _result = new CompositionScaleGoalData(_tmpUserId,_tmpServerId,_tmpTargetType,_tmpTargetStatus,_tmpTargetSetTimestamp,_tmpTargetValue,_tmpTargetInitValue,_tmpKeepWeightUpperLimitValue,_tmpKeepWeightLowerLimitValue,_tmpTargetPersistentTime,_tmpTargetCompleteTs,_tmpTargetCompleteValue,_tmpIsSync,_tmpTimeUnit);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Newest goal of any type for the user, the same row findRecentGoalByUserId returns.
  @Override
  public CompositionScaleGoalData queryRecentlyGoal(final long userId) {
    final String _sql = "Select * From CompositionScaleGoalData Where userId =? order by targetSetTimestamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "targetStatus");
      final int _cursorIndexOfTargetSetTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "targetSetTimestamp");
      final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
      final int _cursorIndexOfTargetInitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetInitValue");
      final int _cursorIndexOfKeepWeightUpperLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightUpperLimitValue");
      final int _cursorIndexOfKeepWeightLowerLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightLowerLimitValue");
      final int _cursorIndexOfTargetPersistentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPersistentTime");
      final int _cursorIndexOfTargetCompleteTs = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteTs");
      final int _cursorIndexOfTargetCompleteValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteValue");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfTimeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUnit");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final CompositionScaleGoalData _result;
      if(_cursor.moveToFirst()) {
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpServerId;
        _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final int _tmpTargetType;
        _tmpTargetType = _cursor.getInt(_cursorIndexOfTargetType);
        final int _tmpTargetStatus;
        _tmpTargetStatus = _cursor.getInt(_cursorIndexOfTargetStatus);
        final long _tmpTargetSetTimestamp;
        _tmpTargetSetTimestamp = _cursor.getLong(_cursorIndexOfTargetSetTimestamp);
        final String _tmpTargetValue;
        if (_cursor.isNull(_cursorIndexOfTargetValue)) {
          _tmpTargetValue = null;
        } else {
          _tmpTargetValue = _cursor.getString(_cursorIndexOfTargetValue);
        }
        final String _tmpTargetInitValue;
        if (_cursor.isNull(_cursorIndexOfTargetInitValue)) {
          _tmpTargetInitValue = null;
        } else {
          _tmpTargetInitValue = _cursor.getString(_cursorIndexOfTargetInitValue);
        }
        final String _tmpKeepWeightUpperLimitValue;
        if (_cursor.isNull(_cursorIndexOfKeepWeightUpperLimitValue)) {
          _tmpKeepWeightUpperLimitValue = null;
        } else {
          _tmpKeepWeightUpperLimitValue = _cursor.getString(_cursorIndexOfKeepWeightUpperLimitValue);
        }
        final String _tmpKeepWeightLowerLimitValue;
        if (_cursor.isNull(_cursorIndexOfKeepWeightLowerLimitValue)) {
          _tmpKeepWeightLowerLimitValue = null;
        } else {
          _tmpKeepWeightLowerLimitValue = _cursor.getString(_cursorIndexOfKeepWeightLowerLimitValue);
        }
        final long _tmpTargetPersistentTime;
        _tmpTargetPersistentTime = _cursor.getLong(_cursorIndexOfTargetPersistentTime);
        final long _tmpTargetCompleteTs;
        _tmpTargetCompleteTs = _cursor.getLong(_cursorIndexOfTargetCompleteTs);
        final String _tmpTargetCompleteValue;
        if (_cursor.isNull(_cursorIndexOfTargetCompleteValue)) {
          _tmpTargetCompleteValue = null;
        } else {
          _tmpTargetCompleteValue = _cursor.getString(_cursorIndexOfTargetCompleteValue);
        }
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpTimeUnit;
        _tmpTimeUnit = _cursor.getInt(_cursorIndexOfTimeUnit);
        _result = new CompositionScaleGoalData(_tmpUserId,_tmpServerId,_tmpTargetType,_tmpTargetStatus,_tmpTargetSetTimestamp,_tmpTargetValue,_tmpTargetInitValue,_tmpKeepWeightUpperLimitValue,_tmpKeepWeightLowerLimitValue,_tmpTargetPersistentTime,_tmpTargetCompleteTs,_tmpTargetCompleteValue,_tmpIsSync,_tmpTimeUnit);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one of the rows that deleteTargetByServerId would delete with the same arguments, or
  // null when no such row exists. If several rows qualify, the first one SQLite returns is used.
  @Override
  public CompositionScaleGoalData queryTargetByTimeStampAndServerId(final long userId,
      final long serverId, final long targetSetTimeStamp) {
    final String _sql = "Select * From CompositionScaleGoalData where targetSetTimeStamp=? and userId=? and serverId!=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The SQL lists time, then user, then serverId, so the third parameter is bound first.
    _statement.bindLong(_argIndex, targetSetTimeStamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, serverId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "targetStatus");
      final int _cursorIndexOfTargetSetTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "targetSetTimestamp");
      final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
      final int _cursorIndexOfTargetInitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetInitValue");
      final int _cursorIndexOfKeepWeightUpperLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightUpperLimitValue");
      final int _cursorIndexOfKeepWeightLowerLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightLowerLimitValue");
      final int _cursorIndexOfTargetPersistentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPersistentTime");
      final int _cursorIndexOfTargetCompleteTs = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteTs");
      final int _cursorIndexOfTargetCompleteValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteValue");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfTimeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUnit");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final CompositionScaleGoalData _result;
      if(_cursor.moveToFirst()) {
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpServerId;
        _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final int _tmpTargetType;
        _tmpTargetType = _cursor.getInt(_cursorIndexOfTargetType);
        final int _tmpTargetStatus;
        _tmpTargetStatus = _cursor.getInt(_cursorIndexOfTargetStatus);
        final long _tmpTargetSetTimestamp;
        _tmpTargetSetTimestamp = _cursor.getLong(_cursorIndexOfTargetSetTimestamp);
        final String _tmpTargetValue;
        if (_cursor.isNull(_cursorIndexOfTargetValue)) {
          _tmpTargetValue = null;
        } else {
          _tmpTargetValue = _cursor.getString(_cursorIndexOfTargetValue);
        }
        final String _tmpTargetInitValue;
        if (_cursor.isNull(_cursorIndexOfTargetInitValue)) {
          _tmpTargetInitValue = null;
        } else {
          _tmpTargetInitValue = _cursor.getString(_cursorIndexOfTargetInitValue);
        }
        final String _tmpKeepWeightUpperLimitValue;
        if (_cursor.isNull(_cursorIndexOfKeepWeightUpperLimitValue)) {
          _tmpKeepWeightUpperLimitValue = null;
        } else {
          _tmpKeepWeightUpperLimitValue = _cursor.getString(_cursorIndexOfKeepWeightUpperLimitValue);
        }
        final String _tmpKeepWeightLowerLimitValue;
        if (_cursor.isNull(_cursorIndexOfKeepWeightLowerLimitValue)) {
          _tmpKeepWeightLowerLimitValue = null;
        } else {
          _tmpKeepWeightLowerLimitValue = _cursor.getString(_cursorIndexOfKeepWeightLowerLimitValue);
        }
        final long _tmpTargetPersistentTime;
        _tmpTargetPersistentTime = _cursor.getLong(_cursorIndexOfTargetPersistentTime);
        final long _tmpTargetCompleteTs;
        _tmpTargetCompleteTs = _cursor.getLong(_cursorIndexOfTargetCompleteTs);
        final String _tmpTargetCompleteValue;
        if (_cursor.isNull(_cursorIndexOfTargetCompleteValue)) {
          _tmpTargetCompleteValue = null;
        } else {
          _tmpTargetCompleteValue = _cursor.getString(_cursorIndexOfTargetCompleteValue);
        }
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpTimeUnit;
        _tmpTimeUnit = _cursor.getInt(_cursorIndexOfTimeUnit);
        _result = new CompositionScaleGoalData(_tmpUserId,_tmpServerId,_tmpTargetType,_tmpTargetStatus,_tmpTargetSetTimestamp,_tmpTargetValue,_tmpTargetInitValue,_tmpKeepWeightUpperLimitValue,_tmpKeepWeightLowerLimitValue,_tmpTargetPersistentTime,_tmpTargetCompleteTs,_tmpTargetCompleteValue,_tmpIsSync,_tmpTimeUnit);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Moves the user's goals that have status 1 and a type in the list to status 2, all in one
  // transaction. For types [1, 2, 3] the SQL ends "targetType in (?,?,?)", with userId at position
  // 1 and the types at positions 2 to 4. An empty list matches no row and changes nothing.
  @Override
  public void changeGoalStateByUserId(final long userId, final List<Integer> bindList) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Update CompositionScaleGoalData set targetStatus = 2 Where userId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and targetStatus = 1 and targetType in (");
    final int _inputSize = bindList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled fresh on each call, because its placeholder count depends on the
    // list and cannot use one cached shared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    // Types start at index 2 because index 1 holds userId. A null entry binds NULL and matches no
    // row.
    for (Integer _item : bindList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The count of changed rows is not returned, so callers cannot tell how many goals moved to
      // status 2.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Every column here is read and written as an integer or a string, so no type converters are
  // needed and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
