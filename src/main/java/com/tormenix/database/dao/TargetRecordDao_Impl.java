/*
 * Keeps goal records in the SQLite table targetrecordtable, turning TargetRecordData objects into
 * bound statement arguments and cursor rows back into TargetRecordData through the Room runtime.
 * Writes come in three shapes: two entity adapters that write whole records, one cached statement
 * per fixed delete or update, and a statement compiled on each call for the delete by a list of
 * ids. Each write opens a transaction around its statement, and that transaction nests inside any
 * transaction the caller already holds. Reads borrow a pooled RoomSQLiteQuery, bind it, run it
 * without a transaction and map each column by name. They return a single TargetRecordData or
 * null, a list that is empty when nothing matches, or a list of serverId values. Every public DAO
 * method first checks it is not being called from a suspending transaction's context, and every
 * method that finds rows by user takes userId as a plain long.
 */
package com.tormenix.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tormenix.database.daoEntity.TargetRecordData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TargetRecordDao_Impl implements TargetRecordDao {
  /**
   * Database handle shared by every member. The adapters and cached statements compile against it,
   * each write opens and ends its transaction through it, and each query's cursor comes from it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole TargetRecordData objects with INSERT OR REPLACE. Only insertTargetList uses it.
   * Because it is itself a cached statement, one compiled insert serves every element of a list.
   */
  private final EntityInsertionAdapter<TargetRecordData> __insertionAdapterOfTargetRecordData;

  /**
   * Rewrites all seventeen columns of the row whose autoId equals the record's autoId. Only
   * updateTarget uses it, always with a list.
   */
  private final EntityDeletionOrUpdateAdapter<TargetRecordData> __updateAdapterOfTargetRecordData;

  /**
   * Each SharedSQLiteStatement field below holds one fixed SQL text that is compiled the first
   * time it is acquired and then reused. acquire returns the cached statement when no other caller
   * holds it and a new one otherwise. release must follow in a finally block, or the cached
   * statement stays locked and later calls keep compiling new ones. This one backs
   * deleteAllTarget.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTarget;

  /**
   * Backs the single-id deleteTarget(long). The list overload of the same name does not use it,
   * because its placeholder count changes with the list size.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTarget;

  /**
   * Backs deleteMeasureUserUploadRecord. Its filter has no placeholders, so nothing is bound
   * between acquire and execute.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMeasureUserUploadRecord;

  /**
   * Backs updateServiceId. It is the only cached update that leaves isModification alone.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateServiceId;

  /**
   * Backs updateMilestoneState, which writes the stage column and marks the row modified.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMilestoneState;

  /**
   * Backs updateGoalState, which writes targetStatus and marks the row modified.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateGoalState;

  /**
   * Backs updateGoalComplete. It has three placeholders: completion value, completion timestamp
   * and autoId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateGoalComplete;

  /**
   * Backs updateGoalCompleteState. Its placeholders match updateGoalComplete's, but it also writes
   * fixed status and stage values.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateGoalCompleteState;

  /**
   * Backs updateBodyFatGoalCompleteState. It writes the fixed status value but not the stage.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateBodyFatGoalCompleteState;

  /**
   * Backs updateGoalsDays. It is the only cached statement with a subquery, and it binds userId
   * twice.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateGoalsDays;

  /**
   * Backs deleteTargetByServerId. The rows it removes are those sharing a timestamp and user but
   * not the given serverId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTargetByServerId;

  /**
   * Only creates the adapter and statement objects; no SQL is compiled here. Each createQuery runs
   * when its statement is first acquired, so building this DAO does no database I/O, and a wrong
   * SQL text only fails when its method is first called.
   */
  public TargetRecordDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTargetRecordData = new EntityInsertionAdapter<TargetRecordData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the bind indexes 1 to 17 in bind below. nullif(?, 0) sends
        // NULL instead of 0 for autoId, so a record that still carries autoId 0 is not written
        // with the literal key 0. With OR REPLACE, a record whose values clash with an existing
        // row on a key or unique constraint deletes that row and takes its place instead of
        // aborting the batch. Example: inserting autoId 4 when row 4 exists replaces row 4
        // wholesale.
        return "INSERT OR REPLACE INTO `TargetRecordTable` (`autoId`,`userId`,`serverId`,`targetType`,`targetStatus`,`targetSetTimeStamp`,`targetCompleteTimeStamp`,`targetValue`,`keepWeightUpperLimitValue`,`keepWeightLowerLimitValue`,`targetUnit`,`targetPersistentTime`,`targetInitValue`,`targetMilestoneStage`,`isNewVersionRecord`,`targetCompleteValue`,`isModification`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TargetRecordData entity) {
        // Bind indexes must match the column list in createQuery exactly. Most columns are
        // integers, so moving one here without changing the SQL writes values into the wrong
        // columns with no type error. autoId at index 1 is bound as the raw long; the nullif in
        // the SQL handles the 0 case, not this code.
        statement.bindLong(1, entity.getAutoId());
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getServerId());
        statement.bindLong(4, entity.getTargetType());
        statement.bindLong(5, entity.getTargetStatus());
        statement.bindLong(6, entity.getTargetSetTs());
        statement.bindLong(7, entity.getTargetCompleteTs());
        // bindString does not accept a Java null, so each nullable text column is tested first and
        // given bindNull instead. The same check guards indexes 9, 10, 13 and 16. A null here is
        // stored as SQL NULL, and the queries later read that NULL back as null.
        if (entity.getTargetValue() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTargetValue());
        }
        if (entity.getKeepWeightUpperLimitValue() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getKeepWeightUpperLimitValue());
        }
        if (entity.getKeepWeightLowerLimitValue() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getKeepWeightLowerLimitValue());
        }
        // targetUnit and targetPersistentTime are numeric and bound without a null check; whatever
        // the getters return is stored unchanged.
        statement.bindLong(11, entity.getTargetUnit());
        statement.bindLong(12, entity.getTargetPersistentTime());
        if (entity.getTargetInitValue() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTargetInitValue());
        }
        statement.bindLong(14, entity.getTargetMilestoneStage());
        // isNewVersionRecord and isModification are bound as plain integers with no conversion to
        // 0 or 1. The isModification value stored here is what queryAllNotUploadGoal later tests
        // with == 1.
        statement.bindLong(15, entity.isNewVersionRecord());
        if (entity.getTargetCompleteValue() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getTargetCompleteValue());
        }
        statement.bindLong(17, entity.isModification());
      }
    };
    this.__updateAdapterOfTargetRecordData = new EntityDeletionOrUpdateAdapter<TargetRecordData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Sets all seventeen columns, including autoId itself, and finds the row through the WHERE
        // placeholder bound at index 18. OR REPLACE means that if the new values clash with
        // another row's unique constraint, that other row is removed rather than the update
        // failing.
        return "UPDATE OR REPLACE `TargetRecordTable` SET `autoId` = ?,`userId` = ?,`serverId` = ?,`targetType` = ?,`targetStatus` = ?,`targetSetTimeStamp` = ?,`targetCompleteTimeStamp` = ?,`targetValue` = ?,`keepWeightUpperLimitValue` = ?,`keepWeightLowerLimitValue` = ?,`targetUnit` = ?,`targetPersistentTime` = ?,`targetInitValue` = ?,`targetMilestoneStage` = ?,`isNewVersionRecord` = ?,`targetCompleteValue` = ?,`isModification` = ? WHERE `autoId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TargetRecordData entity) {
        // Indexes 1 to 17 follow the SET list in the same order as the insert adapter, so a column
        // added to one adapter must be added to both.
        statement.bindLong(1, entity.getAutoId());
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getServerId());
        statement.bindLong(4, entity.getTargetType());
        statement.bindLong(5, entity.getTargetStatus());
        statement.bindLong(6, entity.getTargetSetTs());
        statement.bindLong(7, entity.getTargetCompleteTs());
        if (entity.getTargetValue() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTargetValue());
        }
        if (entity.getKeepWeightUpperLimitValue() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getKeepWeightUpperLimitValue());
        }
        if (entity.getKeepWeightLowerLimitValue() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getKeepWeightLowerLimitValue());
        }
        statement.bindLong(11, entity.getTargetUnit());
        statement.bindLong(12, entity.getTargetPersistentTime());
        if (entity.getTargetInitValue() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTargetInitValue());
        }
        statement.bindLong(14, entity.getTargetMilestoneStage());
        statement.bindLong(15, entity.isNewVersionRecord());
        if (entity.getTargetCompleteValue() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getTargetCompleteValue());
        }
        statement.bindLong(17, entity.isModification());
        // Index 18 repeats autoId for the WHERE clause. Because SET autoId gets the same value,
        // the key never changes through this adapter. A record whose autoId matches no row updates
        // nothing and raises no error.
        statement.bindLong(18, entity.getAutoId());
      }
    };
    this.__preparedStmtOfDeleteAllTarget = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so rows of every user are removed. That includes rows with
        // serverId 0 or isModification 1, which queryAllNotUploadGoal would otherwise still
        // return.
        final String _query = "delete from targetrecordtable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTarget = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The single placeholder is bound by deleteTarget(long). An autoId that matches no row
        // deletes nothing and throws nothing.
        final String _query = "delete from targetrecordtable where autoId =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMeasureUserUploadRecord = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A row is removed only when both userId and serverId are nonzero. Example: of rows
        // (userId 5, serverId 0), (5, 12) and (0, 12), only (5, 12) is deleted. The (5, 0) row
        // survives and still matches queryAllNotUploadGoal's serverId = 0 test.
        final String _query = "delete from targetrecordtable where userId != 0 and serverId != 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateServiceId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only serverId changes. isModification keeps its previous value, unlike the state updates
        // below, which all force it to 1. So a row that had isModification 1 still matches
        // queryAllNotUploadGoal after this runs.
        final String _query = "Update targetrecordtable Set serverId=? Where autoId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMilestoneState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Writing isModification = 1 in the same statement makes the row match
        // queryAllNotUploadGoal's isModification == 1 test even when serverId is already nonzero.
        // The bound value goes into targetMilestoneStage, not targetStatus.
        final String _query = "Update targetrecordtable Set targetMilestoneStage=?, isModification = 1 Where autoId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGoalState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same pattern as the stage update but for targetStatus. Milestone stage and completion
        // fields are left as they were.
        final String _query = "Update targetrecordtable Set targetStatus=?, isModification = 1 Where autoId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGoalComplete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholders run completion value, completion timestamp, then autoId. Status and stage
        // stay unchanged, and the row is marked modified.
        final String _query = "Update targetrecordtable Set targetCompleteValue=?, targetCompleteTimeStamp=?, isModification = 1 Where autoId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGoalCompleteState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Besides the two completion fields, this writes targetStatus 3 and targetMilestoneStage 5
        // as literals in the SQL. Callers cannot pass other values for them, and changing them
        // means editing this string.
        final String _query = "Update targetrecordtable Set targetCompleteValue=?, targetCompleteTimeStamp=?, targetStatus = 3, targetMilestoneStage = 5, isModification = 1 Where autoId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBodyFatGoalCompleteState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Differs from the statement above only by leaving targetMilestoneStage untouched.
        // Completion value, completion timestamp, status 3 and isModification 1 are written as
        // there.
        final String _query = "Update targetrecordtable Set targetCompleteValue=?, targetCompleteTimeStamp=?, targetStatus = 3, isModification = 1 Where autoId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGoalsDays = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the user's row or rows with the newest targetSetTimeStamp are updated, and the
        // subquery looks at every goal type. Example: user 5 with rows at timestamps 100 and 200
        // gets only the 200 row changed; two rows both at 200 would both change. With no rows for
        // the user, MAX yields NULL, = NULL is never true, and nothing changes. isModification is
        // not set here.
        final String _query = "Update targetrecordtable Set targetPersistentTime=? Where userId=? AND targetSetTimeStamp = (SELECT MAX(targetSetTimeStamp) FROM targetrecordtable WHERE userId = ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTargetByServerId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes the user's rows at one targetSetTimeStamp except those carrying the given
        // serverId. Example: user 5 has rows at timestamp 100 with serverId 0 and 7; passing
        // serverId 7 deletes the serverId 0 row and keeps row 7. Passing a serverId that none of
        // those rows has deletes all of them.
        final String _query = "delete from targetrecordtable where targetSetTimeStamp=? and userId=? and serverId!=?";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list in one transaction. If any insert throws, setTransactionSuccessful is
   * never reached and endTransaction rolls back every element written so far. An empty list opens
   * and commits a transaction that writes nothing.
   */
  @Override
  public void insertTargetList(final List<TargetRecordData> targetList) {
    // Room's guard throws if this thread inherited the context of a suspending transaction it does
    // not itself hold. It stops a blocking call from running outside that transaction. Every
    // public method here starts with it before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTargetRecordData.insert(targetList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple binds and runs the update once per element inside one transaction. A record
   * whose autoId matches no row is skipped without error, because the affected-row count it
   * returns is discarded here.
   */
  @Override
  public void updateTarget(final List<TargetRecordData> targetList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Elements are written in list order. If two elements share an autoId, the later one's
      // values are the ones that remain.
      __updateAdapterOfTargetRecordData.handleMultiple(targetList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Acquire comes before beginTransaction and release sits in the outer finally. The cached
   * statement is therefore returned even when the delete or the transaction itself throws.
   */
  @Override
  public void deleteAllTarget() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTarget.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of deleted rows, but it is ignored, so callers
        // cannot tell whether the table was already empty.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllTarget.release(_stmt);
    }
  }

  /**
   * The id is bound before the transaction opens. The acquired statement stays reserved for this
   * caller until release, so a concurrent call gets its own statement instead of rebinding this
   * one.
   */
  @Override
  public void deleteTarget(final long autoId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTarget.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, autoId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteTarget.release(_stmt);
    }
  }

  /**
   * Needs no bound arguments; the whole filter lives in the cached SQL. It follows the same
   * acquire, transaction and release order as deleteAllTarget.
   */
  @Override
  public void deleteMeasureUserUploadRecord() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMeasureUserUploadRecord.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteMeasureUserUploadRecord.release(_stmt);
    }
  }

  /**
   * Placeholder 1 is serverId and placeholder 2 is autoId, the reverse of the parameter order, so
   * the binds follow the SQL rather than the signature. Example: updateServiceId(4, 900) sets
   * serverId 900 on the row whose autoId is 4.
   */
  @Override
  public void updateServiceId(final long autoId, final long serviceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateServiceId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, serviceId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, autoId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateServiceId.release(_stmt);
    }
  }

  /**
   * targetState is written into targetMilestoneStage, not targetStatus, despite the parameter
   * name. The int widens to long for bindLong.
   */
  @Override
  public void updateMilestoneState(final long autoId, final int targetState) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMilestoneState.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, targetState);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, autoId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateMilestoneState.release(_stmt);
    }
  }

  /**
   * Example: updateGoalState(4, 2) writes targetStatus 2 and isModification 1 on autoId 4. An
   * autoId that matches no row changes nothing and throws nothing.
   */
  @Override
  public void updateGoalState(final long autoId, final int goalState) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGoalState.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, goalState);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, autoId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateGoalState.release(_stmt);
    }
  }

  /**
   * targetWeight is stored in targetCompleteValue, and a null value becomes SQL NULL through
   * bindNull. The completion timestamp is written as given, with no check against the set
   * timestamp.
   */
  @Override
  public void updateGoalComplete(final long autoId, final String targetWeight,
      final long completeTimeStamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGoalComplete.acquire();
    int _argIndex = 1;
    // The string is the only nullable argument of this method, which is why only index 1 has a
    // null branch.
    if (targetWeight == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, targetWeight);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, completeTimeStamp);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, autoId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateGoalComplete.release(_stmt);
    }
  }

  /**
   * Binds exactly as updateGoalComplete does. The extra status 3 and stage 5 come only from the
   * SQL text, so this method and updateGoalComplete differ only in which cached statement they
   * acquire.
   */
  @Override
  public void updateGoalCompleteState(final long autoId, final String targetWeight,
      final long completeTimeStamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGoalCompleteState.acquire();
    int _argIndex = 1;
    if (targetWeight == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, targetWeight);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, completeTimeStamp);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, autoId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateGoalCompleteState.release(_stmt);
    }
  }

  /**
   * Uses the same three bindings as the two completion methods above. Only its cached SQL differs,
   * by leaving the milestone stage as it was.
   */
  @Override
  public void updateBodyFatGoalCompleteState(final long autoId, final String targetWeight,
      final long completeTimeStamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBodyFatGoalCompleteState.acquire();
    int _argIndex = 1;
    if (targetWeight == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, targetWeight);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, completeTimeStamp);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, autoId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateBodyFatGoalCompleteState.release(_stmt);
    }
  }

  /**
   * userId is bound at both 2 and 3: once for the outer WHERE and once inside the MAX subquery.
   * Giving both the same value keeps the timestamp lookup and the update on the same user.
   * persistentTime is an int widened to long.
   */
  @Override
  public void updateGoalsDays(final long userId, final int persistentTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGoalsDays.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, persistentTime);
    _argIndex = 2;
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

  /**
   * Binds timeStamp, userId and serverId at 1, 2 and 3, following the SQL rather than the
   * parameter order userId, serverId, timeStamp. Swapping any two long arguments compiles and
   * simply matches different rows.
   */
  @Override
  public void deleteTargetByServerId(final long userId, final long serverId,
      final long timeStamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTargetByServerId.acquire();
    int _argIndex = 1;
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

  /**
   * Returns the user's newest row with targetStatus 1 and targetInitValue below 1, of any goal
   * type, or null. A NULL targetInitValue never satisfies < 1, so rows without an initial value
   * are not returned here.
   */
  @Override
  public TargetRecordData queryProcessingGoalWithNotInitValue(final long userServerId) {
    final String _sql = "Select * From targetrecordtable Where userId =? and targetStatus = 1 and targetInitValue < 1 order by targetSetTimeStamp desc limit 1";
    // acquire borrows a pooled query object sized for one argument. The release in the finally
    // returns it to the pool, so _statement must not be kept or used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userServerId);
    // The guard runs after binding but before any database access. The bound pooled query is still
    // released in the finally only once the query has started; if the guard throws, that release
    // is skipped.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null passes no cancellation
    // signal. The cursor reads lazily from the database and stays open until the finally closes
    // it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved by name once before any row is read. getColumnIndexOrThrow
      // throws if the result lacks a column, so a schema mismatch fails here rather than reading
      // the wrong position. Select * returns all seventeen columns used below.
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "targetStatus");
      final int _cursorIndexOfTargetSetTs = CursorUtil.getColumnIndexOrThrow(_cursor, "targetSetTimeStamp");
      final int _cursorIndexOfTargetCompleteTs = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteTimeStamp");
      final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
      final int _cursorIndexOfKeepWeightUpperLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightUpperLimitValue");
      final int _cursorIndexOfKeepWeightLowerLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightLowerLimitValue");
      final int _cursorIndexOfTargetUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUnit");
      final int _cursorIndexOfTargetPersistentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPersistentTime");
      final int _cursorIndexOfTargetInitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetInitValue");
      final int _cursorIndexOfTargetMilestoneStage = CursorUtil.getColumnIndexOrThrow(_cursor, "targetMilestoneStage");
      final int _cursorIndexOfIsNewVersionRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewVersionRecord");
      final int _cursorIndexOfTargetCompleteValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteValue");
      final int _cursorIndexOfIsModification = CursorUtil.getColumnIndexOrThrow(_cursor, "isModification");
      final TargetRecordData _result;
      // moveToFirst returns false on an empty result, which is how the null return arises. With
      // limit 1 there is at most one row to read.
      if (_cursor.moveToFirst()) {
        final long _tmpAutoId;
        // Integer columns are read without a null check; Android's SQLite cursor reads a NULL in
        // them as 0.
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpServerId;
        _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final int _tmpTargetType;
        _tmpTargetType = _cursor.getInt(_cursorIndexOfTargetType);
        final int _tmpTargetStatus;
        _tmpTargetStatus = _cursor.getInt(_cursorIndexOfTargetStatus);
        final long _tmpTargetSetTs;
        _tmpTargetSetTs = _cursor.getLong(_cursorIndexOfTargetSetTs);
        final long _tmpTargetCompleteTs;
        _tmpTargetCompleteTs = _cursor.getLong(_cursorIndexOfTargetCompleteTs);
        final String _tmpTargetValue;
        // Each nullable text column is tested with isNull before getString, so a SQL NULL becomes
        // an explicit Java null. The same pattern repeats for each text column below.
        if (_cursor.isNull(_cursorIndexOfTargetValue)) {
          _tmpTargetValue = null;
        } else {
          _tmpTargetValue = _cursor.getString(_cursorIndexOfTargetValue);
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
        final int _tmpTargetUnit;
        _tmpTargetUnit = _cursor.getInt(_cursorIndexOfTargetUnit);
        final long _tmpTargetPersistentTime;
        _tmpTargetPersistentTime = _cursor.getLong(_cursorIndexOfTargetPersistentTime);
        final String _tmpTargetInitValue;
        if (_cursor.isNull(_cursorIndexOfTargetInitValue)) {
          _tmpTargetInitValue = null;
        } else {
          _tmpTargetInitValue = _cursor.getString(_cursorIndexOfTargetInitValue);
        }
        final int _tmpTargetMilestoneStage;
        _tmpTargetMilestoneStage = _cursor.getInt(_cursorIndexOfTargetMilestoneStage);
        final int _tmpIsNewVersionRecord;
        _tmpIsNewVersionRecord = _cursor.getInt(_cursorIndexOfIsNewVersionRecord);
        final String _tmpTargetCompleteValue;
        if (_cursor.isNull(_cursorIndexOfTargetCompleteValue)) {
          _tmpTargetCompleteValue = null;
        } else {
          _tmpTargetCompleteValue = _cursor.getString(_cursorIndexOfTargetCompleteValue);
        }
        final int _tmpIsModification;
        _tmpIsModification = _cursor.getInt(_cursorIndexOfIsModification);
        // The arguments follow the constructor's parameter order, which must match the seventeen
        // columns read above. The set and complete timestamps fill the Ts positions sixth and
        // seventh. Reordering columns in the entity means reordering this call too.
        _result = new TargetRecordData(_tmpAutoId,_tmpUserId,_tmpServerId,_tmpTargetType,_tmpTargetStatus,_tmpTargetSetTs,_tmpTargetCompleteTs,_tmpTargetValue,_tmpKeepWeightUpperLimitValue,_tmpKeepWeightLowerLimitValue,_tmpTargetUnit,_tmpTargetPersistentTime,_tmpTargetInitValue,_tmpTargetMilestoneStage,_tmpIsNewVersionRecord,_tmpTargetCompleteValue,_tmpIsModification);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to the pool, and both happen even
      // when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like queryProcessingGoalWithNotInitValue but limited to targetType 1 or 2. In SQLite == is the
   * same operator as =, so the mixed spellings in the SQL behave alike.
   */
  @Override
  public TargetRecordData queryWeightProcessingGoalAndNotInitValue(final long userServerId) {
    // Example: for user 5 with in-progress rows of type 1 at timestamp 100, type 2 at 200 and type
    // 3 at 300, all with targetInitValue "0", the type 3 row is filtered out and the type 2 row at
    // 200 is returned.
    final String _sql = "Select * From targetrecordtable Where userId =? and targetStatus = 1 and (targetType = 1 or targetType == 2) and targetInitValue < 1 order by targetSetTimeStamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userServerId);
    __db.assertNotSuspendingTransaction();
    // As in the other single-row queries, nothing here opens a transaction, so a write from
    // another thread may land between this read and the caller's next write.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "targetStatus");
      final int _cursorIndexOfTargetSetTs = CursorUtil.getColumnIndexOrThrow(_cursor, "targetSetTimeStamp");
      final int _cursorIndexOfTargetCompleteTs = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteTimeStamp");
      final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
      final int _cursorIndexOfKeepWeightUpperLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightUpperLimitValue");
      final int _cursorIndexOfKeepWeightLowerLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightLowerLimitValue");
      final int _cursorIndexOfTargetUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUnit");
      final int _cursorIndexOfTargetPersistentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPersistentTime");
      final int _cursorIndexOfTargetInitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetInitValue");
      final int _cursorIndexOfTargetMilestoneStage = CursorUtil.getColumnIndexOrThrow(_cursor, "targetMilestoneStage");
      final int _cursorIndexOfIsNewVersionRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewVersionRecord");
      final int _cursorIndexOfTargetCompleteValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteValue");
      final int _cursorIndexOfIsModification = CursorUtil.getColumnIndexOrThrow(_cursor, "isModification");
      final TargetRecordData _result;
      if (_cursor.moveToFirst()) {
        final long _tmpAutoId;
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpServerId;
        _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final int _tmpTargetType;
        _tmpTargetType = _cursor.getInt(_cursorIndexOfTargetType);
        final int _tmpTargetStatus;
        _tmpTargetStatus = _cursor.getInt(_cursorIndexOfTargetStatus);
        final long _tmpTargetSetTs;
        _tmpTargetSetTs = _cursor.getLong(_cursorIndexOfTargetSetTs);
        final long _tmpTargetCompleteTs;
        _tmpTargetCompleteTs = _cursor.getLong(_cursorIndexOfTargetCompleteTs);
        final String _tmpTargetValue;
        if (_cursor.isNull(_cursorIndexOfTargetValue)) {
          _tmpTargetValue = null;
        } else {
          _tmpTargetValue = _cursor.getString(_cursorIndexOfTargetValue);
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
        final int _tmpTargetUnit;
        _tmpTargetUnit = _cursor.getInt(_cursorIndexOfTargetUnit);
        final long _tmpTargetPersistentTime;
        _tmpTargetPersistentTime = _cursor.getLong(_cursorIndexOfTargetPersistentTime);
        final String _tmpTargetInitValue;
        if (_cursor.isNull(_cursorIndexOfTargetInitValue)) {
          _tmpTargetInitValue = null;
        } else {
          _tmpTargetInitValue = _cursor.getString(_cursorIndexOfTargetInitValue);
        }
        final int _tmpTargetMilestoneStage;
        _tmpTargetMilestoneStage = _cursor.getInt(_cursorIndexOfTargetMilestoneStage);
        final int _tmpIsNewVersionRecord;
        _tmpIsNewVersionRecord = _cursor.getInt(_cursorIndexOfIsNewVersionRecord);
        final String _tmpTargetCompleteValue;
        if (_cursor.isNull(_cursorIndexOfTargetCompleteValue)) {
          _tmpTargetCompleteValue = null;
        } else {
          _tmpTargetCompleteValue = _cursor.getString(_cursorIndexOfTargetCompleteValue);
        }
        final int _tmpIsModification;
        _tmpIsModification = _cursor.getInt(_cursorIndexOfIsModification);
        _result = new TargetRecordData(_tmpAutoId,_tmpUserId,_tmpServerId,_tmpTargetType,_tmpTargetStatus,_tmpTargetSetTs,_tmpTargetCompleteTs,_tmpTargetValue,_tmpKeepWeightUpperLimitValue,_tmpKeepWeightLowerLimitValue,_tmpTargetUnit,_tmpTargetPersistentTime,_tmpTargetInitValue,_tmpTargetMilestoneStage,_tmpIsNewVersionRecord,_tmpTargetCompleteValue,_tmpIsModification);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Widens the type filter to 1, 2 and 3 and drops the targetInitValue test. It returns the newest
   * in-progress row of those types whatever its initial value holds, including NULL.
   */
  @Override
  public TargetRecordData queryWeightProcessingGoal(final long userServerId) {
    // Example: with in-progress rows of type 3 at timestamp 300 and type 1 at 100, this returns
    // the type 3 row, whereas queryWeightProcessingGoalAndNotInitValue would have returned the
    // type 1 row if its initial value passed the < 1 test.
    final String _sql = "Select * From targetrecordtable Where userId =? and targetStatus = 1 and (targetType = 1 or targetType == 2 or targetType == 3) order by targetSetTimeStamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userServerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "targetStatus");
      final int _cursorIndexOfTargetSetTs = CursorUtil.getColumnIndexOrThrow(_cursor, "targetSetTimeStamp");
      final int _cursorIndexOfTargetCompleteTs = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteTimeStamp");
      final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
      final int _cursorIndexOfKeepWeightUpperLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightUpperLimitValue");
      final int _cursorIndexOfKeepWeightLowerLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightLowerLimitValue");
      final int _cursorIndexOfTargetUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUnit");
      final int _cursorIndexOfTargetPersistentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPersistentTime");
      final int _cursorIndexOfTargetInitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetInitValue");
      final int _cursorIndexOfTargetMilestoneStage = CursorUtil.getColumnIndexOrThrow(_cursor, "targetMilestoneStage");
      final int _cursorIndexOfIsNewVersionRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewVersionRecord");
      final int _cursorIndexOfTargetCompleteValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteValue");
      final int _cursorIndexOfIsModification = CursorUtil.getColumnIndexOrThrow(_cursor, "isModification");
      final TargetRecordData _result;
      if (_cursor.moveToFirst()) {
        final long _tmpAutoId;
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpServerId;
        _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final int _tmpTargetType;
        _tmpTargetType = _cursor.getInt(_cursorIndexOfTargetType);
        final int _tmpTargetStatus;
        _tmpTargetStatus = _cursor.getInt(_cursorIndexOfTargetStatus);
        final long _tmpTargetSetTs;
        _tmpTargetSetTs = _cursor.getLong(_cursorIndexOfTargetSetTs);
        final long _tmpTargetCompleteTs;
        _tmpTargetCompleteTs = _cursor.getLong(_cursorIndexOfTargetCompleteTs);
        final String _tmpTargetValue;
        if (_cursor.isNull(_cursorIndexOfTargetValue)) {
          _tmpTargetValue = null;
        } else {
          _tmpTargetValue = _cursor.getString(_cursorIndexOfTargetValue);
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
        final int _tmpTargetUnit;
        _tmpTargetUnit = _cursor.getInt(_cursorIndexOfTargetUnit);
        final long _tmpTargetPersistentTime;
        _tmpTargetPersistentTime = _cursor.getLong(_cursorIndexOfTargetPersistentTime);
        final String _tmpTargetInitValue;
        if (_cursor.isNull(_cursorIndexOfTargetInitValue)) {
          _tmpTargetInitValue = null;
        } else {
          _tmpTargetInitValue = _cursor.getString(_cursorIndexOfTargetInitValue);
        }
        final int _tmpTargetMilestoneStage;
        _tmpTargetMilestoneStage = _cursor.getInt(_cursorIndexOfTargetMilestoneStage);
        final int _tmpIsNewVersionRecord;
        _tmpIsNewVersionRecord = _cursor.getInt(_cursorIndexOfIsNewVersionRecord);
        final String _tmpTargetCompleteValue;
        if (_cursor.isNull(_cursorIndexOfTargetCompleteValue)) {
          _tmpTargetCompleteValue = null;
        } else {
          _tmpTargetCompleteValue = _cursor.getString(_cursorIndexOfTargetCompleteValue);
        }
        final int _tmpIsModification;
        _tmpIsModification = _cursor.getInt(_cursorIndexOfIsModification);
        _result = new TargetRecordData(_tmpAutoId,_tmpUserId,_tmpServerId,_tmpTargetType,_tmpTargetStatus,_tmpTargetSetTs,_tmpTargetCompleteTs,_tmpTargetValue,_tmpKeepWeightUpperLimitValue,_tmpKeepWeightLowerLimitValue,_tmpTargetUnit,_tmpTargetPersistentTime,_tmpTargetInitValue,_tmpTargetMilestoneStage,_tmpIsNewVersionRecord,_tmpTargetCompleteValue,_tmpIsModification);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Has no status filter: the newest row of type 1, 2 or 3 comes back whatever its targetStatus.
   * Example: a completed type 1 row at timestamp 500 wins over an in-progress type 2 row at 400.
   */
  @Override
  public TargetRecordData queryRecentlyWeightTypeGoal(final long userId) {
    final String _sql = "Select * From targetrecordtable Where userId =? and (targetType = 1 or targetType == 2 or targetType == 3) order by targetSetTimeStamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "targetStatus");
      // These index variables carry longer names than in the queries above but hold the same two
      // timestamp columns, read into the same Ts locals.
      final int _cursorIndexOfTargetSetTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "targetSetTimeStamp");
      final int _cursorIndexOfTargetCompleteTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteTimeStamp");
      final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
      final int _cursorIndexOfKeepWeightUpperLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightUpperLimitValue");
      final int _cursorIndexOfKeepWeightLowerLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightLowerLimitValue");
      final int _cursorIndexOfTargetUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUnit");
      final int _cursorIndexOfTargetPersistentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPersistentTime");
      final int _cursorIndexOfTargetInitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetInitValue");
      final int _cursorIndexOfTargetMilestoneStage = CursorUtil.getColumnIndexOrThrow(_cursor, "targetMilestoneStage");
      final int _cursorIndexOfIsNewVersionRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewVersionRecord");
      final int _cursorIndexOfTargetCompleteValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteValue");
      final int _cursorIndexOfIsModification = CursorUtil.getColumnIndexOrThrow(_cursor, "isModification");
      final TargetRecordData _result;
      if (_cursor.moveToFirst()) {
        final long _tmpAutoId;
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpServerId;
        _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final int _tmpTargetType;
        _tmpTargetType = _cursor.getInt(_cursorIndexOfTargetType);
        final int _tmpTargetStatus;
        _tmpTargetStatus = _cursor.getInt(_cursorIndexOfTargetStatus);
        final long _tmpTargetSetTs;
        _tmpTargetSetTs = _cursor.getLong(_cursorIndexOfTargetSetTimeStamp);
        final long _tmpTargetCompleteTs;
        _tmpTargetCompleteTs = _cursor.getLong(_cursorIndexOfTargetCompleteTimeStamp);
        final String _tmpTargetValue;
        if (_cursor.isNull(_cursorIndexOfTargetValue)) {
          _tmpTargetValue = null;
        } else {
          _tmpTargetValue = _cursor.getString(_cursorIndexOfTargetValue);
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
        final int _tmpTargetUnit;
        _tmpTargetUnit = _cursor.getInt(_cursorIndexOfTargetUnit);
        final long _tmpTargetPersistentTime;
        _tmpTargetPersistentTime = _cursor.getLong(_cursorIndexOfTargetPersistentTime);
        final String _tmpTargetInitValue;
        if (_cursor.isNull(_cursorIndexOfTargetInitValue)) {
          _tmpTargetInitValue = null;
        } else {
          _tmpTargetInitValue = _cursor.getString(_cursorIndexOfTargetInitValue);
        }
        final int _tmpTargetMilestoneStage;
        _tmpTargetMilestoneStage = _cursor.getInt(_cursorIndexOfTargetMilestoneStage);
        final int _tmpIsNewVersionRecord;
        _tmpIsNewVersionRecord = _cursor.getInt(_cursorIndexOfIsNewVersionRecord);
        final String _tmpTargetCompleteValue;
        if (_cursor.isNull(_cursorIndexOfTargetCompleteValue)) {
          _tmpTargetCompleteValue = null;
        } else {
          _tmpTargetCompleteValue = _cursor.getString(_cursorIndexOfTargetCompleteValue);
        }
        final int _tmpIsModification;
        _tmpIsModification = _cursor.getInt(_cursorIndexOfIsModification);
        _result = new TargetRecordData(_tmpAutoId,_tmpUserId,_tmpServerId,_tmpTargetType,_tmpTargetStatus,_tmpTargetSetTs,_tmpTargetCompleteTs,_tmpTargetValue,_tmpKeepWeightUpperLimitValue,_tmpKeepWeightLowerLimitValue,_tmpTargetUnit,_tmpTargetPersistentTime,_tmpTargetInitValue,_tmpTargetMilestoneStage,_tmpIsNewVersionRecord,_tmpTargetCompleteValue,_tmpIsModification);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The type 4 and 5 counterpart of queryWeightProcessingGoalAndNotInitValue. It needs
   * targetStatus 1 and targetInitValue below 1, and returns the newest such row or null.
   */
  @Override
  public TargetRecordData queryBodyFatProcessingGoalAndNotInitValue(final long userServerId) {
    // Mixes = and == in one parenthesised OR, which SQLite treats the same. The parentheses
    // matter, because without them the AND filters before the OR would bind only to the first type
    // test.
    final String _sql = "Select * From targetrecordtable Where userId =? and targetStatus = 1 and (targetType = 4 or targetType == 5) and targetInitValue < 1 order by targetSetTimeStamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userServerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "targetStatus");
      final int _cursorIndexOfTargetSetTs = CursorUtil.getColumnIndexOrThrow(_cursor, "targetSetTimeStamp");
      final int _cursorIndexOfTargetCompleteTs = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteTimeStamp");
      final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
      final int _cursorIndexOfKeepWeightUpperLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightUpperLimitValue");
      final int _cursorIndexOfKeepWeightLowerLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightLowerLimitValue");
      final int _cursorIndexOfTargetUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUnit");
      final int _cursorIndexOfTargetPersistentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPersistentTime");
      final int _cursorIndexOfTargetInitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetInitValue");
      final int _cursorIndexOfTargetMilestoneStage = CursorUtil.getColumnIndexOrThrow(_cursor, "targetMilestoneStage");
      final int _cursorIndexOfIsNewVersionRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewVersionRecord");
      final int _cursorIndexOfTargetCompleteValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteValue");
      final int _cursorIndexOfIsModification = CursorUtil.getColumnIndexOrThrow(_cursor, "isModification");
      final TargetRecordData _result;
      if (_cursor.moveToFirst()) {
        final long _tmpAutoId;
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpServerId;
        _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final int _tmpTargetType;
        _tmpTargetType = _cursor.getInt(_cursorIndexOfTargetType);
        final int _tmpTargetStatus;
        _tmpTargetStatus = _cursor.getInt(_cursorIndexOfTargetStatus);
        final long _tmpTargetSetTs;
        _tmpTargetSetTs = _cursor.getLong(_cursorIndexOfTargetSetTs);
        final long _tmpTargetCompleteTs;
        _tmpTargetCompleteTs = _cursor.getLong(_cursorIndexOfTargetCompleteTs);
        final String _tmpTargetValue;
        if (_cursor.isNull(_cursorIndexOfTargetValue)) {
          _tmpTargetValue = null;
        } else {
          _tmpTargetValue = _cursor.getString(_cursorIndexOfTargetValue);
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
        final int _tmpTargetUnit;
        _tmpTargetUnit = _cursor.getInt(_cursorIndexOfTargetUnit);
        final long _tmpTargetPersistentTime;
        _tmpTargetPersistentTime = _cursor.getLong(_cursorIndexOfTargetPersistentTime);
        final String _tmpTargetInitValue;
        if (_cursor.isNull(_cursorIndexOfTargetInitValue)) {
          _tmpTargetInitValue = null;
        } else {
          _tmpTargetInitValue = _cursor.getString(_cursorIndexOfTargetInitValue);
        }
        final int _tmpTargetMilestoneStage;
        _tmpTargetMilestoneStage = _cursor.getInt(_cursorIndexOfTargetMilestoneStage);
        final int _tmpIsNewVersionRecord;
        _tmpIsNewVersionRecord = _cursor.getInt(_cursorIndexOfIsNewVersionRecord);
        final String _tmpTargetCompleteValue;
        if (_cursor.isNull(_cursorIndexOfTargetCompleteValue)) {
          _tmpTargetCompleteValue = null;
        } else {
          _tmpTargetCompleteValue = _cursor.getString(_cursorIndexOfTargetCompleteValue);
        }
        final int _tmpIsModification;
        _tmpIsModification = _cursor.getInt(_cursorIndexOfIsModification);
        _result = new TargetRecordData(_tmpAutoId,_tmpUserId,_tmpServerId,_tmpTargetType,_tmpTargetStatus,_tmpTargetSetTs,_tmpTargetCompleteTs,_tmpTargetValue,_tmpKeepWeightUpperLimitValue,_tmpKeepWeightLowerLimitValue,_tmpTargetUnit,_tmpTargetPersistentTime,_tmpTargetInitValue,_tmpTargetMilestoneStage,_tmpIsNewVersionRecord,_tmpTargetCompleteValue,_tmpIsModification);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same type 4 and 5 filter with targetStatus 1, but without the targetInitValue test. A newest
   * in-progress row with a NULL or larger initial value is returned here where
   * queryBodyFatProcessingGoalAndNotInitValue would skip it.
   */
  @Override
  public TargetRecordData queryBodyFatProcessingGoal(final long userServerId) {
    final String _sql = "Select * From targetrecordtable Where userId =? and targetStatus = 1 and (targetType = 4 or targetType == 5) order by targetSetTimeStamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userServerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "targetStatus");
      final int _cursorIndexOfTargetSetTs = CursorUtil.getColumnIndexOrThrow(_cursor, "targetSetTimeStamp");
      final int _cursorIndexOfTargetCompleteTs = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteTimeStamp");
      final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
      final int _cursorIndexOfKeepWeightUpperLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightUpperLimitValue");
      final int _cursorIndexOfKeepWeightLowerLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightLowerLimitValue");
      final int _cursorIndexOfTargetUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUnit");
      final int _cursorIndexOfTargetPersistentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPersistentTime");
      final int _cursorIndexOfTargetInitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetInitValue");
      final int _cursorIndexOfTargetMilestoneStage = CursorUtil.getColumnIndexOrThrow(_cursor, "targetMilestoneStage");
      final int _cursorIndexOfIsNewVersionRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewVersionRecord");
      final int _cursorIndexOfTargetCompleteValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteValue");
      final int _cursorIndexOfIsModification = CursorUtil.getColumnIndexOrThrow(_cursor, "isModification");
      final TargetRecordData _result;
      if (_cursor.moveToFirst()) {
        final long _tmpAutoId;
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpServerId;
        _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final int _tmpTargetType;
        _tmpTargetType = _cursor.getInt(_cursorIndexOfTargetType);
        final int _tmpTargetStatus;
        _tmpTargetStatus = _cursor.getInt(_cursorIndexOfTargetStatus);
        final long _tmpTargetSetTs;
        _tmpTargetSetTs = _cursor.getLong(_cursorIndexOfTargetSetTs);
        final long _tmpTargetCompleteTs;
        _tmpTargetCompleteTs = _cursor.getLong(_cursorIndexOfTargetCompleteTs);
        final String _tmpTargetValue;
        if (_cursor.isNull(_cursorIndexOfTargetValue)) {
          _tmpTargetValue = null;
        } else {
          _tmpTargetValue = _cursor.getString(_cursorIndexOfTargetValue);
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
        final int _tmpTargetUnit;
        _tmpTargetUnit = _cursor.getInt(_cursorIndexOfTargetUnit);
        final long _tmpTargetPersistentTime;
        _tmpTargetPersistentTime = _cursor.getLong(_cursorIndexOfTargetPersistentTime);
        final String _tmpTargetInitValue;
        if (_cursor.isNull(_cursorIndexOfTargetInitValue)) {
          _tmpTargetInitValue = null;
        } else {
          _tmpTargetInitValue = _cursor.getString(_cursorIndexOfTargetInitValue);
        }
        final int _tmpTargetMilestoneStage;
        _tmpTargetMilestoneStage = _cursor.getInt(_cursorIndexOfTargetMilestoneStage);
        final int _tmpIsNewVersionRecord;
        _tmpIsNewVersionRecord = _cursor.getInt(_cursorIndexOfIsNewVersionRecord);
        final String _tmpTargetCompleteValue;
        if (_cursor.isNull(_cursorIndexOfTargetCompleteValue)) {
          _tmpTargetCompleteValue = null;
        } else {
          _tmpTargetCompleteValue = _cursor.getString(_cursorIndexOfTargetCompleteValue);
        }
        final int _tmpIsModification;
        _tmpIsModification = _cursor.getInt(_cursorIndexOfIsModification);
        _result = new TargetRecordData(_tmpAutoId,_tmpUserId,_tmpServerId,_tmpTargetType,_tmpTargetStatus,_tmpTargetSetTs,_tmpTargetCompleteTs,_tmpTargetValue,_tmpKeepWeightUpperLimitValue,_tmpKeepWeightLowerLimitValue,_tmpTargetUnit,_tmpTargetPersistentTime,_tmpTargetInitValue,_tmpTargetMilestoneStage,_tmpIsNewVersionRecord,_tmpTargetCompleteValue,_tmpIsModification);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Newest type 4 or 5 row for the user in any status, or null. It is the body fat counterpart of
   * queryRecentlyWeightTypeGoal.
   */
  @Override
  public TargetRecordData queryRecentlyBodyFatTypeGoal(final long userId) {
    final String _sql = "Select * From targetrecordtable Where userId =? and (targetType == 4 or targetType == 5) order by targetSetTimeStamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "targetStatus");
      final int _cursorIndexOfTargetSetTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "targetSetTimeStamp");
      final int _cursorIndexOfTargetCompleteTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteTimeStamp");
      final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
      final int _cursorIndexOfKeepWeightUpperLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightUpperLimitValue");
      final int _cursorIndexOfKeepWeightLowerLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightLowerLimitValue");
      final int _cursorIndexOfTargetUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUnit");
      final int _cursorIndexOfTargetPersistentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPersistentTime");
      final int _cursorIndexOfTargetInitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetInitValue");
      final int _cursorIndexOfTargetMilestoneStage = CursorUtil.getColumnIndexOrThrow(_cursor, "targetMilestoneStage");
      final int _cursorIndexOfIsNewVersionRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewVersionRecord");
      final int _cursorIndexOfTargetCompleteValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteValue");
      final int _cursorIndexOfIsModification = CursorUtil.getColumnIndexOrThrow(_cursor, "isModification");
      final TargetRecordData _result;
      if (_cursor.moveToFirst()) {
        final long _tmpAutoId;
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpServerId;
        _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final int _tmpTargetType;
        _tmpTargetType = _cursor.getInt(_cursorIndexOfTargetType);
        final int _tmpTargetStatus;
        _tmpTargetStatus = _cursor.getInt(_cursorIndexOfTargetStatus);
        final long _tmpTargetSetTs;
        _tmpTargetSetTs = _cursor.getLong(_cursorIndexOfTargetSetTimeStamp);
        final long _tmpTargetCompleteTs;
        _tmpTargetCompleteTs = _cursor.getLong(_cursorIndexOfTargetCompleteTimeStamp);
        final String _tmpTargetValue;
        if (_cursor.isNull(_cursorIndexOfTargetValue)) {
          _tmpTargetValue = null;
        } else {
          _tmpTargetValue = _cursor.getString(_cursorIndexOfTargetValue);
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
        final int _tmpTargetUnit;
        _tmpTargetUnit = _cursor.getInt(_cursorIndexOfTargetUnit);
        final long _tmpTargetPersistentTime;
        _tmpTargetPersistentTime = _cursor.getLong(_cursorIndexOfTargetPersistentTime);
        final String _tmpTargetInitValue;
        if (_cursor.isNull(_cursorIndexOfTargetInitValue)) {
          _tmpTargetInitValue = null;
        } else {
          _tmpTargetInitValue = _cursor.getString(_cursorIndexOfTargetInitValue);
        }
        final int _tmpTargetMilestoneStage;
        _tmpTargetMilestoneStage = _cursor.getInt(_cursorIndexOfTargetMilestoneStage);
        final int _tmpIsNewVersionRecord;
        _tmpIsNewVersionRecord = _cursor.getInt(_cursorIndexOfIsNewVersionRecord);
        final String _tmpTargetCompleteValue;
        if (_cursor.isNull(_cursorIndexOfTargetCompleteValue)) {
          _tmpTargetCompleteValue = null;
        } else {
          _tmpTargetCompleteValue = _cursor.getString(_cursorIndexOfTargetCompleteValue);
        }
        final int _tmpIsModification;
        _tmpIsModification = _cursor.getInt(_cursorIndexOfIsModification);
        _result = new TargetRecordData(_tmpAutoId,_tmpUserId,_tmpServerId,_tmpTargetType,_tmpTargetStatus,_tmpTargetSetTs,_tmpTargetCompleteTs,_tmpTargetValue,_tmpKeepWeightUpperLimitValue,_tmpKeepWeightLowerLimitValue,_tmpTargetUnit,_tmpTargetPersistentTime,_tmpTargetInitValue,_tmpTargetMilestoneStage,_tmpIsNewVersionRecord,_tmpTargetCompleteValue,_tmpIsModification);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row for the user whose targetStatus is not 1 and whose targetType is not 3,
   * newest first. Types 4 and 5 are included. Example: rows (status 3, type 1, ts 200), (status 1,
   * type 2, ts 300) and (status 2, type 3, ts 100) give a one-element list holding the ts 200 row.
   */
  @Override
  public List<TargetRecordData> queryCompleteAndInCompleteGoal(final long userServerId) {
    final String _sql = "Select * From targetrecordtable Where userId =? and targetStatus != 1 and targetType != 3 order by targetSetTimeStamp Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userServerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "targetStatus");
      final int _cursorIndexOfTargetSetTs = CursorUtil.getColumnIndexOrThrow(_cursor, "targetSetTimeStamp");
      final int _cursorIndexOfTargetCompleteTs = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteTimeStamp");
      final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
      final int _cursorIndexOfKeepWeightUpperLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightUpperLimitValue");
      final int _cursorIndexOfKeepWeightLowerLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightLowerLimitValue");
      final int _cursorIndexOfTargetUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUnit");
      final int _cursorIndexOfTargetPersistentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPersistentTime");
      final int _cursorIndexOfTargetInitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetInitValue");
      final int _cursorIndexOfTargetMilestoneStage = CursorUtil.getColumnIndexOrThrow(_cursor, "targetMilestoneStage");
      final int _cursorIndexOfIsNewVersionRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewVersionRecord");
      final int _cursorIndexOfTargetCompleteValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteValue");
      final int _cursorIndexOfIsModification = CursorUtil.getColumnIndexOrThrow(_cursor, "isModification");
      // getCount sizes the list up front. moveToNext starts before the first row, so the loop
      // visits each row once, and an empty cursor yields an empty list rather than null. The order
      // of the list is the SQL's descending set timestamp.
      final List<TargetRecordData> _result = new ArrayList<TargetRecordData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TargetRecordData _item;
        final long _tmpAutoId;
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpServerId;
        _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final int _tmpTargetType;
        _tmpTargetType = _cursor.getInt(_cursorIndexOfTargetType);
        final int _tmpTargetStatus;
        _tmpTargetStatus = _cursor.getInt(_cursorIndexOfTargetStatus);
        final long _tmpTargetSetTs;
        _tmpTargetSetTs = _cursor.getLong(_cursorIndexOfTargetSetTs);
        final long _tmpTargetCompleteTs;
        _tmpTargetCompleteTs = _cursor.getLong(_cursorIndexOfTargetCompleteTs);
        final String _tmpTargetValue;
        if (_cursor.isNull(_cursorIndexOfTargetValue)) {
          _tmpTargetValue = null;
        } else {
          _tmpTargetValue = _cursor.getString(_cursorIndexOfTargetValue);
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
        final int _tmpTargetUnit;
        _tmpTargetUnit = _cursor.getInt(_cursorIndexOfTargetUnit);
        final long _tmpTargetPersistentTime;
        _tmpTargetPersistentTime = _cursor.getLong(_cursorIndexOfTargetPersistentTime);
        final String _tmpTargetInitValue;
        if (_cursor.isNull(_cursorIndexOfTargetInitValue)) {
          _tmpTargetInitValue = null;
        } else {
          _tmpTargetInitValue = _cursor.getString(_cursorIndexOfTargetInitValue);
        }
        final int _tmpTargetMilestoneStage;
        _tmpTargetMilestoneStage = _cursor.getInt(_cursorIndexOfTargetMilestoneStage);
        final int _tmpIsNewVersionRecord;
        _tmpIsNewVersionRecord = _cursor.getInt(_cursorIndexOfIsNewVersionRecord);
        final String _tmpTargetCompleteValue;
        if (_cursor.isNull(_cursorIndexOfTargetCompleteValue)) {
          _tmpTargetCompleteValue = null;
        } else {
          _tmpTargetCompleteValue = _cursor.getString(_cursorIndexOfTargetCompleteValue);
        }
        final int _tmpIsModification;
        _tmpIsModification = _cursor.getInt(_cursorIndexOfIsModification);
        _item = new TargetRecordData(_tmpAutoId,_tmpUserId,_tmpServerId,_tmpTargetType,_tmpTargetStatus,_tmpTargetSetTs,_tmpTargetCompleteTs,_tmpTargetValue,_tmpKeepWeightUpperLimitValue,_tmpKeepWeightLowerLimitValue,_tmpTargetUnit,_tmpTargetPersistentTime,_tmpTargetInitValue,_tmpTargetMilestoneStage,_tmpIsNewVersionRecord,_tmpTargetCompleteValue,_tmpIsModification);
        // Each row becomes a new TargetRecordData, so the list holds no references into the cursor
        // once it is closed.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Newest row for the user of any type and status, or null. Rows with equal targetSetTimeStamp
   * come back in an order SQLite chooses, since nothing breaks the tie.
   */
  @Override
  public TargetRecordData queryRecentlyGoal(final long userId) {
    final String _sql = "Select * From targetrecordtable Where userId =? order by targetSetTimeStamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "targetStatus");
      final int _cursorIndexOfTargetSetTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "targetSetTimeStamp");
      final int _cursorIndexOfTargetCompleteTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteTimeStamp");
      final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
      final int _cursorIndexOfKeepWeightUpperLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightUpperLimitValue");
      final int _cursorIndexOfKeepWeightLowerLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightLowerLimitValue");
      final int _cursorIndexOfTargetUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUnit");
      final int _cursorIndexOfTargetPersistentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPersistentTime");
      final int _cursorIndexOfTargetInitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetInitValue");
      final int _cursorIndexOfTargetMilestoneStage = CursorUtil.getColumnIndexOrThrow(_cursor, "targetMilestoneStage");
      final int _cursorIndexOfIsNewVersionRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewVersionRecord");
      final int _cursorIndexOfTargetCompleteValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteValue");
      final int _cursorIndexOfIsModification = CursorUtil.getColumnIndexOrThrow(_cursor, "isModification");
      final TargetRecordData _result;
      if (_cursor.moveToFirst()) {
        final long _tmpAutoId;
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpServerId;
        _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final int _tmpTargetType;
        _tmpTargetType = _cursor.getInt(_cursorIndexOfTargetType);
        final int _tmpTargetStatus;
        _tmpTargetStatus = _cursor.getInt(_cursorIndexOfTargetStatus);
        final long _tmpTargetSetTs;
        _tmpTargetSetTs = _cursor.getLong(_cursorIndexOfTargetSetTimeStamp);
        final long _tmpTargetCompleteTs;
        _tmpTargetCompleteTs = _cursor.getLong(_cursorIndexOfTargetCompleteTimeStamp);
        final String _tmpTargetValue;
        if (_cursor.isNull(_cursorIndexOfTargetValue)) {
          _tmpTargetValue = null;
        } else {
          _tmpTargetValue = _cursor.getString(_cursorIndexOfTargetValue);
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
        final int _tmpTargetUnit;
        _tmpTargetUnit = _cursor.getInt(_cursorIndexOfTargetUnit);
        final long _tmpTargetPersistentTime;
        _tmpTargetPersistentTime = _cursor.getLong(_cursorIndexOfTargetPersistentTime);
        final String _tmpTargetInitValue;
        if (_cursor.isNull(_cursorIndexOfTargetInitValue)) {
          _tmpTargetInitValue = null;
        } else {
          _tmpTargetInitValue = _cursor.getString(_cursorIndexOfTargetInitValue);
        }
        final int _tmpTargetMilestoneStage;
        _tmpTargetMilestoneStage = _cursor.getInt(_cursorIndexOfTargetMilestoneStage);
        final int _tmpIsNewVersionRecord;
        _tmpIsNewVersionRecord = _cursor.getInt(_cursorIndexOfIsNewVersionRecord);
        final String _tmpTargetCompleteValue;
        if (_cursor.isNull(_cursorIndexOfTargetCompleteValue)) {
          _tmpTargetCompleteValue = null;
        } else {
          _tmpTargetCompleteValue = _cursor.getString(_cursorIndexOfTargetCompleteValue);
        }
        final int _tmpIsModification;
        _tmpIsModification = _cursor.getInt(_cursorIndexOfIsModification);
        _result = new TargetRecordData(_tmpAutoId,_tmpUserId,_tmpServerId,_tmpTargetType,_tmpTargetStatus,_tmpTargetSetTs,_tmpTargetCompleteTs,_tmpTargetValue,_tmpKeepWeightUpperLimitValue,_tmpKeepWeightLowerLimitValue,_tmpTargetUnit,_tmpTargetPersistentTime,_tmpTargetInitValue,_tmpTargetMilestoneStage,_tmpIsNewVersionRecord,_tmpTargetCompleteValue,_tmpIsModification);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Collects rows needing upload for a set of users: those never uploaded (serverId 0) and those
   * changed afterwards (isModification 1). The statement text is rebuilt on every call because the
   * IN list length follows userList.
   */
  @Override
  public List<TargetRecordData> queryAllNotUploadGoal(final List<Long> userList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select * From targetrecordtable Where (serverId = 0 or isModification == 1) and userId in (");
    final int _inputSize = userList.size();
    // appendPlaceholders writes one ? per element, comma separated; for [3, 8] the SQL ends in
    // userId in (?,?). An empty list gives in (), which SQLite accepts and which matches no row,
    // so the result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    // The pooled query is requested with exactly as many arguments as there are placeholders, so
    // the argument count and SQL text stay in step.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : userList) {
      // A null element binds SQL NULL. userId = NULL is never true inside IN, so that slot matches
      // nothing while the other elements still work.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      // Arguments are 1-based, so the index starts at 1 and advances once per element whether or
      // not it was null.
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "targetStatus");
      final int _cursorIndexOfTargetSetTs = CursorUtil.getColumnIndexOrThrow(_cursor, "targetSetTimeStamp");
      final int _cursorIndexOfTargetCompleteTs = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteTimeStamp");
      final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
      final int _cursorIndexOfKeepWeightUpperLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightUpperLimitValue");
      final int _cursorIndexOfKeepWeightLowerLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightLowerLimitValue");
      final int _cursorIndexOfTargetUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUnit");
      final int _cursorIndexOfTargetPersistentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPersistentTime");
      final int _cursorIndexOfTargetInitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetInitValue");
      final int _cursorIndexOfTargetMilestoneStage = CursorUtil.getColumnIndexOrThrow(_cursor, "targetMilestoneStage");
      final int _cursorIndexOfIsNewVersionRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewVersionRecord");
      final int _cursorIndexOfTargetCompleteValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteValue");
      final int _cursorIndexOfIsModification = CursorUtil.getColumnIndexOrThrow(_cursor, "isModification");
      final List<TargetRecordData> _result = new ArrayList<TargetRecordData>(_cursor.getCount());
      // No ORDER BY is given, so the list follows whatever order SQLite scans the rows in; callers
      // needing an order must sort it themselves.
      while (_cursor.moveToNext()) {
        final TargetRecordData _item_1;
        final long _tmpAutoId;
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpServerId;
        _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final int _tmpTargetType;
        _tmpTargetType = _cursor.getInt(_cursorIndexOfTargetType);
        final int _tmpTargetStatus;
        _tmpTargetStatus = _cursor.getInt(_cursorIndexOfTargetStatus);
        final long _tmpTargetSetTs;
        _tmpTargetSetTs = _cursor.getLong(_cursorIndexOfTargetSetTs);
        final long _tmpTargetCompleteTs;
        _tmpTargetCompleteTs = _cursor.getLong(_cursorIndexOfTargetCompleteTs);
        final String _tmpTargetValue;
        if (_cursor.isNull(_cursorIndexOfTargetValue)) {
          _tmpTargetValue = null;
        } else {
          _tmpTargetValue = _cursor.getString(_cursorIndexOfTargetValue);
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
        final int _tmpTargetUnit;
        _tmpTargetUnit = _cursor.getInt(_cursorIndexOfTargetUnit);
        final long _tmpTargetPersistentTime;
        _tmpTargetPersistentTime = _cursor.getLong(_cursorIndexOfTargetPersistentTime);
        final String _tmpTargetInitValue;
        if (_cursor.isNull(_cursorIndexOfTargetInitValue)) {
          _tmpTargetInitValue = null;
        } else {
          _tmpTargetInitValue = _cursor.getString(_cursorIndexOfTargetInitValue);
        }
        final int _tmpTargetMilestoneStage;
        _tmpTargetMilestoneStage = _cursor.getInt(_cursorIndexOfTargetMilestoneStage);
        final int _tmpIsNewVersionRecord;
        _tmpIsNewVersionRecord = _cursor.getInt(_cursorIndexOfIsNewVersionRecord);
        final String _tmpTargetCompleteValue;
        if (_cursor.isNull(_cursorIndexOfTargetCompleteValue)) {
          _tmpTargetCompleteValue = null;
        } else {
          _tmpTargetCompleteValue = _cursor.getString(_cursorIndexOfTargetCompleteValue);
        }
        final int _tmpIsModification;
        _tmpIsModification = _cursor.getInt(_cursorIndexOfIsModification);
        _item_1 = new TargetRecordData(_tmpAutoId,_tmpUserId,_tmpServerId,_tmpTargetType,_tmpTargetStatus,_tmpTargetSetTs,_tmpTargetCompleteTs,_tmpTargetValue,_tmpKeepWeightUpperLimitValue,_tmpKeepWeightLowerLimitValue,_tmpTargetUnit,_tmpTargetPersistentTime,_tmpTargetInitValue,_tmpTargetMilestoneStage,_tmpIsNewVersionRecord,_tmpTargetCompleteValue,_tmpIsModification);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up the user's row with a given serverId. With no ORDER BY, if several rows share that
   * serverId the first one SQLite yields is returned. Passing 0 returns one of the user's rows
   * with serverId 0, if any.
   */
  @Override
  public TargetRecordData queryGoalsByServerId(final long userId, final long targetServerId) {
    final String _sql = "Select * From targetrecordtable where serverId=? and userId=?";
    // Binds targetServerId at 1 and userId at 2, matching the WHERE order rather than the
    // parameter order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, targetServerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "targetStatus");
      final int _cursorIndexOfTargetSetTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "targetSetTimeStamp");
      final int _cursorIndexOfTargetCompleteTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteTimeStamp");
      final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
      final int _cursorIndexOfKeepWeightUpperLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightUpperLimitValue");
      final int _cursorIndexOfKeepWeightLowerLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightLowerLimitValue");
      final int _cursorIndexOfTargetUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUnit");
      final int _cursorIndexOfTargetPersistentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPersistentTime");
      final int _cursorIndexOfTargetInitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetInitValue");
      final int _cursorIndexOfTargetMilestoneStage = CursorUtil.getColumnIndexOrThrow(_cursor, "targetMilestoneStage");
      final int _cursorIndexOfIsNewVersionRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewVersionRecord");
      final int _cursorIndexOfTargetCompleteValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteValue");
      final int _cursorIndexOfIsModification = CursorUtil.getColumnIndexOrThrow(_cursor, "isModification");
      final TargetRecordData _result;
      if (_cursor.moveToFirst()) {
        final long _tmpAutoId;
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpServerId;
        _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final int _tmpTargetType;
        _tmpTargetType = _cursor.getInt(_cursorIndexOfTargetType);
        final int _tmpTargetStatus;
        _tmpTargetStatus = _cursor.getInt(_cursorIndexOfTargetStatus);
        final long _tmpTargetSetTs;
        _tmpTargetSetTs = _cursor.getLong(_cursorIndexOfTargetSetTimeStamp);
        final long _tmpTargetCompleteTs;
        _tmpTargetCompleteTs = _cursor.getLong(_cursorIndexOfTargetCompleteTimeStamp);
        final String _tmpTargetValue;
        if (_cursor.isNull(_cursorIndexOfTargetValue)) {
          _tmpTargetValue = null;
        } else {
          _tmpTargetValue = _cursor.getString(_cursorIndexOfTargetValue);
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
        final int _tmpTargetUnit;
        _tmpTargetUnit = _cursor.getInt(_cursorIndexOfTargetUnit);
        final long _tmpTargetPersistentTime;
        _tmpTargetPersistentTime = _cursor.getLong(_cursorIndexOfTargetPersistentTime);
        final String _tmpTargetInitValue;
        if (_cursor.isNull(_cursorIndexOfTargetInitValue)) {
          _tmpTargetInitValue = null;
        } else {
          _tmpTargetInitValue = _cursor.getString(_cursorIndexOfTargetInitValue);
        }
        final int _tmpTargetMilestoneStage;
        _tmpTargetMilestoneStage = _cursor.getInt(_cursorIndexOfTargetMilestoneStage);
        final int _tmpIsNewVersionRecord;
        _tmpIsNewVersionRecord = _cursor.getInt(_cursorIndexOfIsNewVersionRecord);
        final String _tmpTargetCompleteValue;
        if (_cursor.isNull(_cursorIndexOfTargetCompleteValue)) {
          _tmpTargetCompleteValue = null;
        } else {
          _tmpTargetCompleteValue = _cursor.getString(_cursorIndexOfTargetCompleteValue);
        }
        final int _tmpIsModification;
        _tmpIsModification = _cursor.getInt(_cursorIndexOfIsModification);
        _result = new TargetRecordData(_tmpAutoId,_tmpUserId,_tmpServerId,_tmpTargetType,_tmpTargetStatus,_tmpTargetSetTs,_tmpTargetCompleteTs,_tmpTargetValue,_tmpKeepWeightUpperLimitValue,_tmpKeepWeightLowerLimitValue,_tmpTargetUnit,_tmpTargetPersistentTime,_tmpTargetInitValue,_tmpTargetMilestoneStage,_tmpIsNewVersionRecord,_tmpTargetCompleteValue,_tmpIsModification);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Newest row of type 1, 2 or 3 for the user with exactly the given status, or null. Status is
   * bound first and userId second, following the SQL. Example: status 3 with completed rows at
   * timestamps 100 and 250 returns the 250 row, even if an in-progress row at 400 exists.
   */
  @Override
  public TargetRecordData queryTargetStatusOrderByTime(final long userId, final int status) {
    final String _sql = "Select * From targetrecordtable where targetStatus =? and userId=? and targetType IN (1, 2, 3) order by targetSetTimeStamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "targetStatus");
      final int _cursorIndexOfTargetSetTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "targetSetTimeStamp");
      final int _cursorIndexOfTargetCompleteTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteTimeStamp");
      final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
      final int _cursorIndexOfKeepWeightUpperLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightUpperLimitValue");
      final int _cursorIndexOfKeepWeightLowerLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightLowerLimitValue");
      final int _cursorIndexOfTargetUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUnit");
      final int _cursorIndexOfTargetPersistentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPersistentTime");
      final int _cursorIndexOfTargetInitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetInitValue");
      final int _cursorIndexOfTargetMilestoneStage = CursorUtil.getColumnIndexOrThrow(_cursor, "targetMilestoneStage");
      final int _cursorIndexOfIsNewVersionRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewVersionRecord");
      final int _cursorIndexOfTargetCompleteValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteValue");
      final int _cursorIndexOfIsModification = CursorUtil.getColumnIndexOrThrow(_cursor, "isModification");
      final TargetRecordData _result;
      if (_cursor.moveToFirst()) {
        final long _tmpAutoId;
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpServerId;
        _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final int _tmpTargetType;
        _tmpTargetType = _cursor.getInt(_cursorIndexOfTargetType);
        final int _tmpTargetStatus;
        _tmpTargetStatus = _cursor.getInt(_cursorIndexOfTargetStatus);
        final long _tmpTargetSetTs;
        _tmpTargetSetTs = _cursor.getLong(_cursorIndexOfTargetSetTimeStamp);
        final long _tmpTargetCompleteTs;
        _tmpTargetCompleteTs = _cursor.getLong(_cursorIndexOfTargetCompleteTimeStamp);
        final String _tmpTargetValue;
        if (_cursor.isNull(_cursorIndexOfTargetValue)) {
          _tmpTargetValue = null;
        } else {
          _tmpTargetValue = _cursor.getString(_cursorIndexOfTargetValue);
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
        final int _tmpTargetUnit;
        _tmpTargetUnit = _cursor.getInt(_cursorIndexOfTargetUnit);
        final long _tmpTargetPersistentTime;
        _tmpTargetPersistentTime = _cursor.getLong(_cursorIndexOfTargetPersistentTime);
        final String _tmpTargetInitValue;
        if (_cursor.isNull(_cursorIndexOfTargetInitValue)) {
          _tmpTargetInitValue = null;
        } else {
          _tmpTargetInitValue = _cursor.getString(_cursorIndexOfTargetInitValue);
        }
        final int _tmpTargetMilestoneStage;
        _tmpTargetMilestoneStage = _cursor.getInt(_cursorIndexOfTargetMilestoneStage);
        final int _tmpIsNewVersionRecord;
        _tmpIsNewVersionRecord = _cursor.getInt(_cursorIndexOfIsNewVersionRecord);
        final String _tmpTargetCompleteValue;
        if (_cursor.isNull(_cursorIndexOfTargetCompleteValue)) {
          _tmpTargetCompleteValue = null;
        } else {
          _tmpTargetCompleteValue = _cursor.getString(_cursorIndexOfTargetCompleteValue);
        }
        final int _tmpIsModification;
        _tmpIsModification = _cursor.getInt(_cursorIndexOfIsModification);
        _result = new TargetRecordData(_tmpAutoId,_tmpUserId,_tmpServerId,_tmpTargetType,_tmpTargetStatus,_tmpTargetSetTs,_tmpTargetCompleteTs,_tmpTargetValue,_tmpKeepWeightUpperLimitValue,_tmpKeepWeightLowerLimitValue,_tmpTargetUnit,_tmpTargetPersistentTime,_tmpTargetInitValue,_tmpTargetMilestoneStage,_tmpIsNewVersionRecord,_tmpTargetCompleteValue,_tmpIsModification);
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
  public TargetRecordData queryTargetCompleteStatus(final long userId, final int status) {
    // Returns a row only when the user's newest type 1, 2 or 3 row, by targetSetTimeStamp, itself
    // has the given status. Example: rows (status 3, ts 100) and (status 1, ts 200) with status 3
    // give null, because the newest timestamp 200 belongs to a status 1 row. With status 1 the ts
    // 200 row is returned.
    final String _sql = "Select * From targetrecordtable where targetStatus =? and userId=? and targetType IN (1, 2, 3) and targetSetTimeStamp =(SELECT MAX(targetSetTimeStamp) FROM targetrecordtable where targetType IN (1, 2, 3) and userId=? )";
    // Three arguments: status, then userId for the outer filter and again for the subquery. With
    // no rows of those types for the user, MAX is NULL and the result is null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "targetStatus");
      final int _cursorIndexOfTargetSetTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "targetSetTimeStamp");
      final int _cursorIndexOfTargetCompleteTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteTimeStamp");
      final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
      final int _cursorIndexOfKeepWeightUpperLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightUpperLimitValue");
      final int _cursorIndexOfKeepWeightLowerLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightLowerLimitValue");
      final int _cursorIndexOfTargetUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUnit");
      final int _cursorIndexOfTargetPersistentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPersistentTime");
      final int _cursorIndexOfTargetInitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetInitValue");
      final int _cursorIndexOfTargetMilestoneStage = CursorUtil.getColumnIndexOrThrow(_cursor, "targetMilestoneStage");
      final int _cursorIndexOfIsNewVersionRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewVersionRecord");
      final int _cursorIndexOfTargetCompleteValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteValue");
      final int _cursorIndexOfIsModification = CursorUtil.getColumnIndexOrThrow(_cursor, "isModification");
      final TargetRecordData _result;
      // If two weight-type rows share the newest timestamp and both have the status, the row the
      // cursor reaches first is returned, because there is neither ORDER BY nor limit.
      if (_cursor.moveToFirst()) {
        final long _tmpAutoId;
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpServerId;
        _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final int _tmpTargetType;
        _tmpTargetType = _cursor.getInt(_cursorIndexOfTargetType);
        final int _tmpTargetStatus;
        _tmpTargetStatus = _cursor.getInt(_cursorIndexOfTargetStatus);
        final long _tmpTargetSetTs;
        _tmpTargetSetTs = _cursor.getLong(_cursorIndexOfTargetSetTimeStamp);
        final long _tmpTargetCompleteTs;
        _tmpTargetCompleteTs = _cursor.getLong(_cursorIndexOfTargetCompleteTimeStamp);
        final String _tmpTargetValue;
        if (_cursor.isNull(_cursorIndexOfTargetValue)) {
          _tmpTargetValue = null;
        } else {
          _tmpTargetValue = _cursor.getString(_cursorIndexOfTargetValue);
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
        final int _tmpTargetUnit;
        _tmpTargetUnit = _cursor.getInt(_cursorIndexOfTargetUnit);
        final long _tmpTargetPersistentTime;
        _tmpTargetPersistentTime = _cursor.getLong(_cursorIndexOfTargetPersistentTime);
        final String _tmpTargetInitValue;
        if (_cursor.isNull(_cursorIndexOfTargetInitValue)) {
          _tmpTargetInitValue = null;
        } else {
          _tmpTargetInitValue = _cursor.getString(_cursorIndexOfTargetInitValue);
        }
        final int _tmpTargetMilestoneStage;
        _tmpTargetMilestoneStage = _cursor.getInt(_cursorIndexOfTargetMilestoneStage);
        final int _tmpIsNewVersionRecord;
        _tmpIsNewVersionRecord = _cursor.getInt(_cursorIndexOfIsNewVersionRecord);
        final String _tmpTargetCompleteValue;
        if (_cursor.isNull(_cursorIndexOfTargetCompleteValue)) {
          _tmpTargetCompleteValue = null;
        } else {
          _tmpTargetCompleteValue = _cursor.getString(_cursorIndexOfTargetCompleteValue);
        }
        final int _tmpIsModification;
        _tmpIsModification = _cursor.getInt(_cursorIndexOfIsModification);
        _result = new TargetRecordData(_tmpAutoId,_tmpUserId,_tmpServerId,_tmpTargetType,_tmpTargetStatus,_tmpTargetSetTs,_tmpTargetCompleteTs,_tmpTargetValue,_tmpKeepWeightUpperLimitValue,_tmpKeepWeightLowerLimitValue,_tmpTargetUnit,_tmpTargetPersistentTime,_tmpTargetInitValue,_tmpTargetMilestoneStage,_tmpIsNewVersionRecord,_tmpTargetCompleteValue,_tmpIsModification);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the serverId of every row in the table, across all users. Duplicates and zeros are kept,
   * and the order is whatever SQLite scans.
   */
  @Override
  public List<Long> getAllServerIds() {
    final String _sql = "SELECT serverId FROM targetrecordtable";
    // Acquired with zero arguments since the SQL has no placeholders. The pooled query is still
    // released in the finally like the others.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // The single selected column is index 0. A NULL there becomes a null element, which is why
        // the list holds Long rather than long.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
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
   * The read counterpart of deleteTargetByServerId: it finds a row for the user at the given
   * targetSetTimeStamp whose serverId differs from targetServerId. Example: rows at ts 100 with
   * serverId 0 and 7, queried with 7, return the serverId 0 row. With several matches the first
   * SQLite yields is returned.
   */
  @Override
  public TargetRecordData queryTargetByTimeStampAndServerId(final long userId,
      final long targetServerId, final long timeStamp) {
    final String _sql = "Select * From targetrecordtable where targetSetTimeStamp=? and userId=? and serverId!=?";
    // Binds timeStamp, userId, then targetServerId to follow the SQL, not the parameter order
    // userId, targetServerId, timeStamp.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timeStamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, targetServerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "targetStatus");
      final int _cursorIndexOfTargetSetTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "targetSetTimeStamp");
      final int _cursorIndexOfTargetCompleteTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteTimeStamp");
      final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
      final int _cursorIndexOfKeepWeightUpperLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightUpperLimitValue");
      final int _cursorIndexOfKeepWeightLowerLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightLowerLimitValue");
      final int _cursorIndexOfTargetUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUnit");
      final int _cursorIndexOfTargetPersistentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPersistentTime");
      final int _cursorIndexOfTargetInitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetInitValue");
      final int _cursorIndexOfTargetMilestoneStage = CursorUtil.getColumnIndexOrThrow(_cursor, "targetMilestoneStage");
      final int _cursorIndexOfIsNewVersionRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewVersionRecord");
      final int _cursorIndexOfTargetCompleteValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCompleteValue");
      final int _cursorIndexOfIsModification = CursorUtil.getColumnIndexOrThrow(_cursor, "isModification");
      final TargetRecordData _result;
      if (_cursor.moveToFirst()) {
        final long _tmpAutoId;
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpServerId;
        _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final int _tmpTargetType;
        _tmpTargetType = _cursor.getInt(_cursorIndexOfTargetType);
        final int _tmpTargetStatus;
        _tmpTargetStatus = _cursor.getInt(_cursorIndexOfTargetStatus);
        final long _tmpTargetSetTs;
        _tmpTargetSetTs = _cursor.getLong(_cursorIndexOfTargetSetTimeStamp);
        final long _tmpTargetCompleteTs;
        _tmpTargetCompleteTs = _cursor.getLong(_cursorIndexOfTargetCompleteTimeStamp);
        final String _tmpTargetValue;
        if (_cursor.isNull(_cursorIndexOfTargetValue)) {
          _tmpTargetValue = null;
        } else {
          _tmpTargetValue = _cursor.getString(_cursorIndexOfTargetValue);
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
        final int _tmpTargetUnit;
        _tmpTargetUnit = _cursor.getInt(_cursorIndexOfTargetUnit);
        final long _tmpTargetPersistentTime;
        _tmpTargetPersistentTime = _cursor.getLong(_cursorIndexOfTargetPersistentTime);
        final String _tmpTargetInitValue;
        if (_cursor.isNull(_cursorIndexOfTargetInitValue)) {
          _tmpTargetInitValue = null;
        } else {
          _tmpTargetInitValue = _cursor.getString(_cursorIndexOfTargetInitValue);
        }
        final int _tmpTargetMilestoneStage;
        _tmpTargetMilestoneStage = _cursor.getInt(_cursorIndexOfTargetMilestoneStage);
        final int _tmpIsNewVersionRecord;
        _tmpIsNewVersionRecord = _cursor.getInt(_cursorIndexOfIsNewVersionRecord);
        final String _tmpTargetCompleteValue;
        if (_cursor.isNull(_cursorIndexOfTargetCompleteValue)) {
          _tmpTargetCompleteValue = null;
        } else {
          _tmpTargetCompleteValue = _cursor.getString(_cursorIndexOfTargetCompleteValue);
        }
        final int _tmpIsModification;
        _tmpIsModification = _cursor.getInt(_cursorIndexOfIsModification);
        _result = new TargetRecordData(_tmpAutoId,_tmpUserId,_tmpServerId,_tmpTargetType,_tmpTargetStatus,_tmpTargetSetTs,_tmpTargetCompleteTs,_tmpTargetValue,_tmpKeepWeightUpperLimitValue,_tmpKeepWeightLowerLimitValue,_tmpTargetUnit,_tmpTargetPersistentTime,_tmpTargetInitValue,_tmpTargetMilestoneStage,_tmpIsNewVersionRecord,_tmpTargetCompleteValue,_tmpIsModification);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes every row whose autoId is in the list, in one transaction. An empty list gives in (),
   * which deletes nothing, and null elements bind NULL and match no row. Duplicate ids are
   * harmless, because each row is removed once.
   */
  @Override
  public void deleteTarget(final List<Long> autoIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from targetrecordtable where autoId in (");
    final int _inputSize = autoIds.size();
    // The number of placeholders follows the list size, which is why this overload cannot use a
    // cached SharedSQLiteStatement.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // compileStatement is called on each call and before the transaction opens. No acquire or
    // release pairs with it, because the statement is not shared with other calls.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : autoIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding is finished before beginTransaction, so the transaction covers only the single
    // delete. A throw from it still rolls back through endTransaction in the finally.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list, so this DAO asks for no type converter instances. That fits columns
   * that are all read and bound as long, int or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
