/*
 * Maps GoalRecord objects to and from rows of the goal_record table through a RoomDatabase. It
 * offers three kinds of call: blocking calls, LiveData queries that rerun whenever the table
 * changes, and Kotlin suspend calls that deliver their result through a Continuation. The
 * constructor builds one insertion adapter, one update adapter and seven reusable statements, all
 * bound to the same database. Every write method runs its statement between beginTransaction and
 * endTransaction, with setTransactionSuccessful in between, so a thrown exception rolls the change
 * back. Most read methods bind their arguments into a RoomSQLiteQuery, walk the cursor and copy
 * all twelve columns into fresh GoalRecord objects. Rows are picked by userId together with small
 * integer codes in the type and status columns, and several writes move rows between status values
 * 0, 1 and 2.
 */
package com.tormenix.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.tormenix.database.daoEntity.GoalRecord;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements GoalRecordDao. Apart from the database, it holds only adapters and shared statements
 * that are created once in the constructor and never reassigned. Calls from several threads
 * therefore share those objects, and each write method acquires a shared statement and releases it
 * again within a single call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GoalRecordDao_Impl implements GoalRecordDao {
  // The database that every adapter, shared statement and query in this class runs against. The
  // transactions, cursors and invalidation tracking used below all come from this one instance.
  private final RoomDatabase __db;

  // Writes one row per GoalRecord using the INSERT text built below. Both insert and insertList
  // reuse it, so a list is written with a single compiled statement rebound once per element.
  private final EntityInsertionAdapter<GoalRecord> __insertionAdapterOfGoalRecord;

  // Rewrites all twelve columns of the row whose id equals the entity's id. Both update and
  // updateList use it, and the matching row is chosen only by id.
  private final EntityDeletionOrUpdateAdapter<GoalRecord> __updateAdapterOfGoalRecord;

  // Holds the serverId update. Its SQL has no WHERE clause, so every row in goal_record receives
  // the same bound value.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSeverId;

  // Holds the statement that empties goal_record completely. deleteAll is its only user.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Holds the delete that removes every row whose userId equals the single bound value.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Holds the update that sets status to 0 on every row matching a given userId and type, whatever
  // status those rows had before.
  private final SharedSQLiteStatement __preparedStmtOfResetWeightStatus;

  // Holds the update that sets status to 2 on every row matching a given userId and type, whatever
  // status those rows had before.
  private final SharedSQLiteStatement __preparedStmtOfSetWeightStatus;

  // Holds the blocking form of the update that turns status 1 into status 2 for one type and user.
  // Its SQL text is the same as the next field's.
  private final SharedSQLiteStatement __preparedStmtOfSetGoalUnCompleteExistLast;

  // Holds the same SQL as the previous field, but is used only by the suspend method. Keeping a
  // separate statement object means the two callers never hand each other the same compiled
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfSetGoalUnCompleteExistLastByType;

  // Only records the database and defines SQL text here; nothing is compiled yet. Each createQuery
  // string is compiled by the library the first time its adapter or statement is acquired. As a
  // result, constructing this object does not touch the database file.
  public GoalRecordDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoalRecord = new EntityInsertionAdapter<GoalRecord>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The first placeholder is wrapped in nullif(?, 0). An entity whose id is 0 is therefore
        // inserted with NULL in the id column, while any other id, say 42, is written as given. A
        // conflict on a constraint aborts the statement and throws, because of OR ABORT.
        return "INSERT OR ABORT INTO `goal_record` (`id`,`serverId`,`userId`,`status`,`type`,`startTime`,`completeTime`,`goalValue`,`goalUnit`,`direction`,`offSetTime`,`initialValue`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GoalRecord entity) {
        // The bind indexes follow the column list above. Entity field offsetTime goes into the
        // column spelled offSetTime at index 11. The float fields goalValue and initialValue are
        // widened to double for bindDouble, and every other field is bound with bindLong.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.serverId);
        statement.bindLong(3, entity.userId);
        statement.bindLong(4, entity.status);
        statement.bindLong(5, entity.type);
        statement.bindLong(6, entity.startTime);
        statement.bindLong(7, entity.completeTime);
        statement.bindDouble(8, entity.goalValue);
        statement.bindLong(9, entity.goalUnit);
        statement.bindLong(10, entity.direction);
        statement.bindLong(11, entity.offsetTime);
        statement.bindDouble(12, entity.initialValue);
      }
    };
    this.__updateAdapterOfGoalRecord = new EntityDeletionOrUpdateAdapter<GoalRecord>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is both set and used in the WHERE clause. A record therefore only rewrites the
        // row that already carries its own id, and a record whose id matches no row changes
        // nothing and raises no error.
        return "UPDATE OR ABORT `goal_record` SET `id` = ?,`serverId` = ?,`userId` = ?,`status` = ?,`type` = ?,`startTime` = ?,`completeTime` = ?,`goalValue` = ?,`goalUnit` = ?,`direction` = ?,`offSetTime` = ?,`initialValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GoalRecord entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.serverId);
        statement.bindLong(3, entity.userId);
        statement.bindLong(4, entity.status);
        statement.bindLong(5, entity.type);
        statement.bindLong(6, entity.startTime);
        statement.bindLong(7, entity.completeTime);
        statement.bindDouble(8, entity.goalValue);
        statement.bindLong(9, entity.goalUnit);
        statement.bindLong(10, entity.direction);
        statement.bindLong(11, entity.offsetTime);
        statement.bindDouble(12, entity.initialValue);
        // Index 13 fills the WHERE placeholder with the same id that index 1 writes back. Dropping
        // this bind would leave the WHERE parameter unbound, so the update would match no row.
        statement.bindLong(13, entity.id);
      }
    };
    this.__preparedStmtOfUpdateSeverId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so the single bound value overwrites serverId on all rows at once. For
        // example, three rows holding 5, 0 and 9 all end up with the new value.
        final String _query = "update goal_record set serverId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from goal_record";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // IN with one placeholder behaves like userId = ?, because only one value is ever bound
        // through this shared statement.
        final String _query = "delete from goal_record where userId in (?)";
        return _query;
      }
    };
    this.__preparedStmtOfResetWeightStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // userId is bound at index 1 and type at index 2, matching the order of the placeholders.
        // The setter methods below bind in that same order.
        final String _query = "update goal_record set status = 0 where userId = ? and type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetWeightStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same filter and binding order as the reset statement. The only difference is that
        // matching rows get status 2 instead of 0.
        final String _query = "update goal_record set status = 2 where userId = ? and type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetGoalUnCompleteExistLast = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only rows that currently have status 1 change. Here type is the first placeholder and
        // userId the second, the reverse of the two statements above. For one user and type with
        // rows at statuses 0, 1, 2, the result is 0, 2, 2.
        final String _query = "update goal_record set status = 2 where status = 1 and type =? and userId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfSetGoalUnCompleteExistLastByType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Identical text to the previous statement, so the blocking and suspend variants change
        // exactly the same rows.
        final String _query = "update goal_record set status = 2 where status = 1 and type =? and userId = ? ";
        return _query;
      }
    };
  }

  // Opens a transaction around a single insert. If the adapter throws, setTransactionSuccessful is
  // skipped, and endTransaction in the finally block then rolls the insert back.
  // assertNotSuspendingTransaction comes first so that this blocking call is rejected inside a
  // coroutine-based transaction.
  @Override
  public void insert(final GoalRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGoalRecord.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list inside one transaction. If the third of five records fails, the first
  // two are rolled back as well, so the table gains either every record or none. An empty list
  // just opens and commits an empty transaction.
  @Override
  public void insertList(final List<? extends GoalRecord> recordList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGoalRecord.insert(recordList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates one record through the update adapter, matching by id. The number of changed rows that
  // handle returns is discarded, so callers cannot tell whether a row existed.
  @Override
  public void update(final GoalRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGoalRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the update adapter to each record in the list within one transaction. A failure on any
  // element rolls back the updates already made to earlier elements.
  @Override
  public void updateList(final List<? extends GoalRecord> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGoalRecord.handleMultiple(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a LiveData watching goal_record for rows with type 1, status 2 and the given user. The
  // invalidation tracker runs the Callable when the LiveData becomes active and again after any
  // write to goal_record. Each run posts a freshly built list, which is empty when nothing
  // matches.
  @Override
  public LiveData<List<GoalRecord>> queryBodyFatGoal(final long userId) {
    final String _sql = "select * from goal_record where type = 1 and userId = ? and status = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // The false argument means the query does not run inside a transaction. The bound statement is
    // captured by the Callable and reused on every rerun, which is why it is released in finalize
    // rather than after the first call.
    return __db.getInvalidationTracker().createLiveData(new String[] {"goal_record"}, false, new Callable<List<GoalRecord>>() {
      @Override
      @Nullable
      public List<GoalRecord> call() throws Exception {
        // Opens a cursor for the captured statement without a cancellation signal. The finally
        // block below closes the cursor after each run but keeps the statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run rather than once per row.
          // getColumnIndexOrThrow throws if a column is absent, so a schema without one of these
          // twelve names fails the query instead of reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
          final int _cursorIndexOfGoalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "goalValue");
          final int _cursorIndexOfGoalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "goalUnit");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfOffSetTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offSetTime");
          final int _cursorIndexOfInitialValue = CursorUtil.getColumnIndexOrThrow(_cursor, "initialValue");
          // The list is pre-sized from the cursor's row count, so a run that finds 3 rows
          // allocates room for exactly 3.
          final List<GoalRecord> _result = new ArrayList<GoalRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GoalRecord _item;
            _item = new GoalRecord();
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.id = _tmpId;
            final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            _item.serverId = _tmpServerId;
            final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.userId = _tmpUserId;
            final int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.status = _tmpStatus;
            final int _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.type = _tmpType;
            final long _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _item.startTime = _tmpStartTime;
            final long _tmpCompleteTime = _cursor.getLong(_cursorIndexOfCompleteTime);
            _item.completeTime = _tmpCompleteTime;
            // The REAL column is read back with getFloat, narrowing the double stored by
            // bindDouble. A stored 65.5 comes back exactly, and a float such as 0.1f, widened on
            // write, returns to the same float.
            final float _tmpGoalValue = _cursor.getFloat(_cursorIndexOfGoalValue);
            _item.goalValue = _tmpGoalValue;
            final int _tmpGoalUnit = _cursor.getInt(_cursorIndexOfGoalUnit);
            _item.goalUnit = _tmpGoalUnit;
            final int _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            _item.direction = _tmpDirection;
            final float _tmpInitialValue = _cursor.getFloat(_cursorIndexOfInitialValue);
            _item.initialValue = _tmpInitialValue;
            final long _tmpOffsetTime = _cursor.getLong(_cursorIndexOfOffSetTime);
            _item.offsetTime = _tmpOffsetTime;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the Callable, and so the LiveData holding it, is garbage collected. Only then
      // does the shared query object go back to the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<GoalRecord> queryBodyFatPresentGoalLD(final long userId) {
    // Picks the status-1, type-1 row with the largest startTime. With matching rows starting at
    // 100, 300 and 200, only the row at 300 is read.
    final String _sql = "select * from goal_record where type = 1 and userId = ? and status = 1 order by startTime desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"goal_record"}, false, new Callable<GoalRecord>() {
      @Override
      @Nullable
      public GoalRecord call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
          final int _cursorIndexOfGoalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "goalValue");
          final int _cursorIndexOfGoalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "goalUnit");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfOffSetTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offSetTime");
          final int _cursorIndexOfInitialValue = CursorUtil.getColumnIndexOrThrow(_cursor, "initialValue");
          final GoalRecord _result;
          // When no row matches, moveToFirst fails and the LiveData receives null rather than an
          // empty GoalRecord, so observers must handle null.
          if (_cursor.moveToFirst()) {
            _result = new GoalRecord();
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.id = _tmpId;
            final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            _result.serverId = _tmpServerId;
            final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _result.userId = _tmpUserId;
            final int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result.status = _tmpStatus;
            final int _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result.type = _tmpType;
            final long _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _result.startTime = _tmpStartTime;
            final long _tmpCompleteTime = _cursor.getLong(_cursorIndexOfCompleteTime);
            _result.completeTime = _tmpCompleteTime;
            final float _tmpGoalValue = _cursor.getFloat(_cursorIndexOfGoalValue);
            _result.goalValue = _tmpGoalValue;
            final int _tmpGoalUnit = _cursor.getInt(_cursorIndexOfGoalUnit);
            _result.goalUnit = _tmpGoalUnit;
            final int _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            _result.direction = _tmpDirection;
            final float _tmpInitialValue = _cursor.getFloat(_cursorIndexOfInitialValue);
            _result.initialValue = _tmpInitialValue;
            final long _tmpOffsetTime = _cursor.getLong(_cursorIndexOfOffSetTime);
            _result.offsetTime = _tmpOffsetTime;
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

  // Blocking form of the previous query with the same SQL. It runs once on the calling thread and
  // releases the statement in the finally block. It returns null when the user has no type-1
  // record with status 1.
  @Override
  public GoalRecord queryBodyFatPresentGoal(final long userId) {
    final String _sql = "select * from goal_record where type = 1 and userId = ? and status = 1 order by startTime desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Rejects this blocking read when it is made inside a suspending transaction. The check runs
    // before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
      final int _cursorIndexOfGoalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "goalValue");
      final int _cursorIndexOfGoalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "goalUnit");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfOffSetTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offSetTime");
      final int _cursorIndexOfInitialValue = CursorUtil.getColumnIndexOrThrow(_cursor, "initialValue");
      final GoalRecord _result;
      if (_cursor.moveToFirst()) {
        _result = new GoalRecord();
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        _result.serverId = _tmpServerId;
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.userId = _tmpUserId;
        final int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.status = _tmpStatus;
        final int _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.type = _tmpType;
        final long _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _result.startTime = _tmpStartTime;
        final long _tmpCompleteTime = _cursor.getLong(_cursorIndexOfCompleteTime);
        _result.completeTime = _tmpCompleteTime;
        final float _tmpGoalValue = _cursor.getFloat(_cursorIndexOfGoalValue);
        _result.goalValue = _tmpGoalValue;
        final int _tmpGoalUnit = _cursor.getInt(_cursorIndexOfGoalUnit);
        _result.goalUnit = _tmpGoalUnit;
        final int _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
        _result.direction = _tmpDirection;
        final float _tmpInitialValue = _cursor.getFloat(_cursorIndexOfInitialValue);
        _result.initialValue = _tmpInitialValue;
        final long _tmpOffsetTime = _cursor.getLong(_cursorIndexOfOffSetTime);
        _result.offsetTime = _tmpOffsetTime;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both steps sit in the finally
      // block so they also run when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<GoalRecord>> queryWeightGoal(final long userId) {
    // Same shape as the type-1 list query, but filtered on type 0. It emits every type-0, status-2
    // row of the user, in whatever order SQLite returns them, since there is no ORDER BY.
    final String _sql = "select * from goal_record where type = 0 and userId = ? and status = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"goal_record"}, false, new Callable<List<GoalRecord>>() {
      @Override
      @Nullable
      public List<GoalRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
          final int _cursorIndexOfGoalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "goalValue");
          final int _cursorIndexOfGoalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "goalUnit");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfOffSetTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offSetTime");
          final int _cursorIndexOfInitialValue = CursorUtil.getColumnIndexOrThrow(_cursor, "initialValue");
          final List<GoalRecord> _result = new ArrayList<GoalRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GoalRecord _item;
            _item = new GoalRecord();
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.id = _tmpId;
            final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            _item.serverId = _tmpServerId;
            final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.userId = _tmpUserId;
            final int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.status = _tmpStatus;
            final int _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.type = _tmpType;
            final long _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _item.startTime = _tmpStartTime;
            final long _tmpCompleteTime = _cursor.getLong(_cursorIndexOfCompleteTime);
            _item.completeTime = _tmpCompleteTime;
            final float _tmpGoalValue = _cursor.getFloat(_cursorIndexOfGoalValue);
            _item.goalValue = _tmpGoalValue;
            final int _tmpGoalUnit = _cursor.getInt(_cursorIndexOfGoalUnit);
            _item.goalUnit = _tmpGoalUnit;
            final int _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            _item.direction = _tmpDirection;
            final float _tmpInitialValue = _cursor.getFloat(_cursorIndexOfInitialValue);
            _item.initialValue = _tmpInitialValue;
            final long _tmpOffsetTime = _cursor.getLong(_cursorIndexOfOffSetTime);
            _item.offsetTime = _tmpOffsetTime;
            _result.add(_item);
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

  // LiveData of the newest type-0 row with status 1 for the user, chosen by the largest startTime.
  // Null is posted when there is none.
  @Override
  public LiveData<GoalRecord> queryWeightPresentGoalLD(final long userId) {
    final String _sql = "select * from goal_record where type = 0 and userId = ? and status = 1 order by startTime desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"goal_record"}, false, new Callable<GoalRecord>() {
      @Override
      @Nullable
      public GoalRecord call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
          final int _cursorIndexOfGoalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "goalValue");
          final int _cursorIndexOfGoalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "goalUnit");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfOffSetTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offSetTime");
          final int _cursorIndexOfInitialValue = CursorUtil.getColumnIndexOrThrow(_cursor, "initialValue");
          final GoalRecord _result;
          if (_cursor.moveToFirst()) {
            _result = new GoalRecord();
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.id = _tmpId;
            final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            _result.serverId = _tmpServerId;
            final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _result.userId = _tmpUserId;
            final int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result.status = _tmpStatus;
            final int _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result.type = _tmpType;
            final long _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _result.startTime = _tmpStartTime;
            final long _tmpCompleteTime = _cursor.getLong(_cursorIndexOfCompleteTime);
            _result.completeTime = _tmpCompleteTime;
            final float _tmpGoalValue = _cursor.getFloat(_cursorIndexOfGoalValue);
            _result.goalValue = _tmpGoalValue;
            final int _tmpGoalUnit = _cursor.getInt(_cursorIndexOfGoalUnit);
            _result.goalUnit = _tmpGoalUnit;
            final int _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            _result.direction = _tmpDirection;
            final float _tmpInitialValue = _cursor.getFloat(_cursorIndexOfInitialValue);
            _result.initialValue = _tmpInitialValue;
            final long _tmpOffsetTime = _cursor.getLong(_cursorIndexOfOffSetTime);
            _result.offsetTime = _tmpOffsetTime;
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

  // Blocking counterpart of the query above. It reads at most one row and returns null when the
  // user has no type-0 record in status 1.
  @Override
  public GoalRecord queryWeightPresentGoal(final long userId) {
    final String _sql = "select * from goal_record where type = 0 and userId = ? and status = 1 order by startTime desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
      final int _cursorIndexOfGoalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "goalValue");
      final int _cursorIndexOfGoalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "goalUnit");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfOffSetTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offSetTime");
      final int _cursorIndexOfInitialValue = CursorUtil.getColumnIndexOrThrow(_cursor, "initialValue");
      final GoalRecord _result;
      if (_cursor.moveToFirst()) {
        _result = new GoalRecord();
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        _result.serverId = _tmpServerId;
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.userId = _tmpUserId;
        final int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.status = _tmpStatus;
        final int _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.type = _tmpType;
        final long _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _result.startTime = _tmpStartTime;
        final long _tmpCompleteTime = _cursor.getLong(_cursorIndexOfCompleteTime);
        _result.completeTime = _tmpCompleteTime;
        final float _tmpGoalValue = _cursor.getFloat(_cursorIndexOfGoalValue);
        _result.goalValue = _tmpGoalValue;
        final int _tmpGoalUnit = _cursor.getInt(_cursorIndexOfGoalUnit);
        _result.goalUnit = _tmpGoalUnit;
        final int _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
        _result.direction = _tmpDirection;
        final float _tmpInitialValue = _cursor.getFloat(_cursorIndexOfInitialValue);
        _result.initialValue = _tmpInitialValue;
        final long _tmpOffsetTime = _cursor.getLong(_cursorIndexOfOffSetTime);
        _result.offsetTime = _tmpOffsetTime;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Ignores type and returns the newest status-1 row of the user across all types. For example, a
  // type-0 row starting at 500 beats a type-1 row starting at 400.
  @Override
  public GoalRecord queryPresentGoal(final long userId) {
    final String _sql = "select * from goal_record where userId = ? and status = 1 order by startTime desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
      final int _cursorIndexOfGoalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "goalValue");
      final int _cursorIndexOfGoalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "goalUnit");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfOffSetTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offSetTime");
      final int _cursorIndexOfInitialValue = CursorUtil.getColumnIndexOrThrow(_cursor, "initialValue");
      final GoalRecord _result;
      if (_cursor.moveToFirst()) {
        _result = new GoalRecord();
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        _result.serverId = _tmpServerId;
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.userId = _tmpUserId;
        final int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.status = _tmpStatus;
        final int _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.type = _tmpType;
        final long _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _result.startTime = _tmpStartTime;
        final long _tmpCompleteTime = _cursor.getLong(_cursorIndexOfCompleteTime);
        _result.completeTime = _tmpCompleteTime;
        final float _tmpGoalValue = _cursor.getFloat(_cursorIndexOfGoalValue);
        _result.goalValue = _tmpGoalValue;
        final int _tmpGoalUnit = _cursor.getInt(_cursorIndexOfGoalUnit);
        _result.goalUnit = _tmpGoalUnit;
        final int _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
        _result.direction = _tmpDirection;
        final float _tmpInitialValue = _cursor.getFloat(_cursorIndexOfInitialValue);
        _result.initialValue = _tmpInitialValue;
        final long _tmpOffsetTime = _cursor.getLong(_cursorIndexOfOffSetTime);
        _result.offsetTime = _tmpOffsetTime;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData form of queryPresentGoal. It re-emits the newest status-1 row of any type after every
  // write to goal_record, or null when the user has none.
  @Override
  public LiveData<GoalRecord> queryPresentGoalLD(final long userId) {
    final String _sql = "select * from goal_record where userId = ? and status = 1 order by startTime desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"goal_record"}, false, new Callable<GoalRecord>() {
      @Override
      @Nullable
      public GoalRecord call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
          final int _cursorIndexOfGoalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "goalValue");
          final int _cursorIndexOfGoalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "goalUnit");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfOffSetTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offSetTime");
          final int _cursorIndexOfInitialValue = CursorUtil.getColumnIndexOrThrow(_cursor, "initialValue");
          final GoalRecord _result;
          if (_cursor.moveToFirst()) {
            _result = new GoalRecord();
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.id = _tmpId;
            final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            _result.serverId = _tmpServerId;
            final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _result.userId = _tmpUserId;
            final int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result.status = _tmpStatus;
            final int _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result.type = _tmpType;
            final long _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _result.startTime = _tmpStartTime;
            final long _tmpCompleteTime = _cursor.getLong(_cursorIndexOfCompleteTime);
            _result.completeTime = _tmpCompleteTime;
            final float _tmpGoalValue = _cursor.getFloat(_cursorIndexOfGoalValue);
            _result.goalValue = _tmpGoalValue;
            final int _tmpGoalUnit = _cursor.getInt(_cursorIndexOfGoalUnit);
            _result.goalUnit = _tmpGoalUnit;
            final int _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            _result.direction = _tmpDirection;
            final float _tmpInitialValue = _cursor.getFloat(_cursorIndexOfInitialValue);
            _result.initialValue = _tmpInitialValue;
            final long _tmpOffsetTime = _cursor.getLong(_cursorIndexOfOffSetTime);
            _result.offsetTime = _tmpOffsetTime;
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

  // Suspend query returning every row with the given type and user, whatever their status.
  // CoroutinesRoom.execute runs the Callable off the caller's thread and hands the list to
  // $completion. The Object return follows the Kotlin suspend convention, and the statement is
  // released inside call because the query runs only once.
  @Override
  public Object queryGoalRecordsByType(final int type, final long userId, final Continuation<? super List<? extends GoalRecord>> $completion) {
    final String _sql = "select * from goal_record where type = ? and userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex++;
    _statement.bindLong(_argIndex, userId);
    // This signal lets the database cancel the running query if the calling coroutine is
    // cancelled. It is passed to CoroutinesRoom.execute, not to DBUtil.query below.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GoalRecord>>() {
      @Override
      @Nullable
      public List<GoalRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
          final int _cursorIndexOfGoalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "goalValue");
          final int _cursorIndexOfGoalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "goalUnit");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfOffSetTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offSetTime");
          final int _cursorIndexOfInitialValue = CursorUtil.getColumnIndexOrThrow(_cursor, "initialValue");
          final List<GoalRecord> _result = new ArrayList<GoalRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GoalRecord _item;
            _item = new GoalRecord();
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.id = _tmpId;
            final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            _item.serverId = _tmpServerId;
            final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.userId = _tmpUserId;
            final int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.status = _tmpStatus;
            final int _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.type = _tmpType;
            final long _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _item.startTime = _tmpStartTime;
            final long _tmpCompleteTime = _cursor.getLong(_cursorIndexOfCompleteTime);
            _item.completeTime = _tmpCompleteTime;
            final float _tmpGoalValue = _cursor.getFloat(_cursorIndexOfGoalValue);
            _item.goalValue = _tmpGoalValue;
            final int _tmpGoalUnit = _cursor.getInt(_cursorIndexOfGoalUnit);
            _item.goalUnit = _tmpGoalUnit;
            final int _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            _item.direction = _tmpDirection;
            final float _tmpInitialValue = _cursor.getFloat(_cursorIndexOfInitialValue);
            _item.initialValue = _tmpInitialValue;
            final long _tmpOffsetTime = _cursor.getLong(_cursorIndexOfOffSetTime);
            _item.offsetTime = _tmpOffsetTime;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public List<GoalRecord> queryProcessingGoal(final long userId) {
    // Both conditions must hold: a row with status 0 but a nonzero completeTime is left out, as is
    // a row with completeTime 0 but status 1.
    final String _sql = "select * from goal_record where userId = ? and status = 0 and completeTime = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
      final int _cursorIndexOfGoalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "goalValue");
      final int _cursorIndexOfGoalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "goalUnit");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfOffSetTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offSetTime");
      final int _cursorIndexOfInitialValue = CursorUtil.getColumnIndexOrThrow(_cursor, "initialValue");
      final List<GoalRecord> _result = new ArrayList<GoalRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GoalRecord _item;
        _item = new GoalRecord();
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        _item.serverId = _tmpServerId;
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.userId = _tmpUserId;
        final int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.status = _tmpStatus;
        final int _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.type = _tmpType;
        final long _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.startTime = _tmpStartTime;
        final long _tmpCompleteTime = _cursor.getLong(_cursorIndexOfCompleteTime);
        _item.completeTime = _tmpCompleteTime;
        final float _tmpGoalValue = _cursor.getFloat(_cursorIndexOfGoalValue);
        _item.goalValue = _tmpGoalValue;
        final int _tmpGoalUnit = _cursor.getInt(_cursorIndexOfGoalUnit);
        _item.goalUnit = _tmpGoalUnit;
        final int _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
        _item.direction = _tmpDirection;
        final float _tmpInitialValue = _cursor.getFloat(_cursorIndexOfInitialValue);
        _item.initialValue = _tmpInitialValue;
        final long _tmpOffsetTime = _cursor.getLong(_cursorIndexOfOffSetTime);
        _item.offsetTime = _tmpOffsetTime;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds an IN list with one placeholder per id. For ids [5, 7] the SQL reads "userId in (?,?)",
  // and the query is acquired for 2 arguments. Because of LIMIT 1, the returned list holds at most
  // one record: the status-0, completeTime-0 row with the largest startTime among all listed
  // users.
  @Override
  public List<GoalRecord> queryAllGoalRecordByUserId(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from goal_record where userId in (");
    final int _inputSizeIds = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
    _stringBuilder.append(") and status = 0 and completeTime = 0 order by startTime desc limit 1");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizeIds);
    int _argIndex = 1;
    // Arguments are bound in list order starting at index 1. A null element is bound as SQL NULL,
    // and an IN comparison never matches NULL.
    for (Long _item : ids) {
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
      final int _cursorIndexOfGoalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "goalValue");
      final int _cursorIndexOfGoalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "goalUnit");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfOffSetTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offSetTime");
      final int _cursorIndexOfInitialValue = CursorUtil.getColumnIndexOrThrow(_cursor, "initialValue");
      final List<GoalRecord> _result = new ArrayList<GoalRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GoalRecord _item;
        _item = new GoalRecord();
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        _item.serverId = _tmpServerId;
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.userId = _tmpUserId;
        final int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.status = _tmpStatus;
        final int _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.type = _tmpType;
        final long _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.startTime = _tmpStartTime;
        final long _tmpCompleteTime = _cursor.getLong(_cursorIndexOfCompleteTime);
        _item.completeTime = _tmpCompleteTime;
        final float _tmpGoalValue = _cursor.getFloat(_cursorIndexOfGoalValue);
        _item.goalValue = _tmpGoalValue;
        final int _tmpGoalUnit = _cursor.getInt(_cursorIndexOfGoalUnit);
        _item.goalUnit = _tmpGoalUnit;
        final int _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
        _item.direction = _tmpDirection;
        final float _tmpInitialValue = _cursor.getFloat(_cursorIndexOfInitialValue);
        _item.initialValue = _tmpInitialValue;
        final long _tmpOffsetTime = _cursor.getLong(_cursorIndexOfOffSetTime);
        _item.offsetTime = _tmpOffsetTime;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GoalRecord> queryAllGoalRecord() {
    // Same status and completeTime filter as queryProcessingGoal but without a user condition, so
    // it returns matching rows from every user. The query takes no arguments, hence acquire with
    // 0.
    final String _sql = "select * from goal_record where status = 0 and completeTime = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
      final int _cursorIndexOfGoalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "goalValue");
      final int _cursorIndexOfGoalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "goalUnit");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfOffSetTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offSetTime");
      final int _cursorIndexOfInitialValue = CursorUtil.getColumnIndexOrThrow(_cursor, "initialValue");
      final List<GoalRecord> _result = new ArrayList<GoalRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GoalRecord _item;
        _item = new GoalRecord();
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        _item.serverId = _tmpServerId;
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.userId = _tmpUserId;
        final int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.status = _tmpStatus;
        final int _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.type = _tmpType;
        final long _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.startTime = _tmpStartTime;
        final long _tmpCompleteTime = _cursor.getLong(_cursorIndexOfCompleteTime);
        _item.completeTime = _tmpCompleteTime;
        final float _tmpGoalValue = _cursor.getFloat(_cursorIndexOfGoalValue);
        _item.goalValue = _tmpGoalValue;
        final int _tmpGoalUnit = _cursor.getInt(_cursorIndexOfGoalUnit);
        _item.goalUnit = _tmpGoalUnit;
        final int _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
        _item.direction = _tmpDirection;
        final float _tmpInitialValue = _cursor.getFloat(_cursorIndexOfInitialValue);
        _item.initialValue = _tmpInitialValue;
        final long _tmpOffsetTime = _cursor.getLong(_cursorIndexOfOffSetTime);
        _item.offsetTime = _tmpOffsetTime;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Acquires the shared statement, binds serverId, and executes it in a transaction, which
  // overwrites serverId on every row. The outer finally releases the statement even when
  // executeUpdateDelete throws, so the shared statement is never left checked out.
  @Override
  public void updateSeverId(final long serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSeverId.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfUpdateSeverId.release(_stmt);
    }
  }

  // Deletes every row of goal_record in one transaction. The statement takes no parameters, so
  // nothing is bound between acquire and execute.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Deletes every row whose userId equals the argument, whatever the row's own id, type or status.
  @Override
  public void deleteById(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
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
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Sets status 0 on all rows for this user and type. Binding order is userId then type, matching
  // the statement's placeholders, and swapping the two would silently match other rows.
  @Override
  public void resetWeightStatus(final long userId, final int type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetWeightStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex++;
    _stmt.bindLong(_argIndex, type);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfResetWeightStatus.release(_stmt);
    }
  }

  // Sets status 2 on all rows for this user and type, including rows already at 0 or 1. Binding
  // order is userId then type, as in resetWeightStatus.
  @Override
  public void setWeightStatus(final long userId, final int type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetWeightStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex++;
    _stmt.bindLong(_argIndex, type);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetWeightStatus.release(_stmt);
    }
  }

  // Moves the user's status-1 rows of one type to status 2 and leaves rows in other statuses
  // alone. type is bound first here, matching this statement's placeholder order.
  @Override
  public void setGoalUnCompleteExistLast(final int type, final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetGoalUnCompleteExistLast.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, type);
    _argIndex++;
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
      __preparedStmtOfSetGoalUnCompleteExistLast.release(_stmt);
    }
  }

  // Suspend form of the same status change. Passing true makes CoroutinesRoom.execute run the
  // Callable in transaction mode. The statement is acquired and released inside call, so acquire
  // and release happen on the thread that runs the update.
  @Override
  public Object setGoalUnCompleteExistLastByType(final int type, final long userId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetGoalUnCompleteExistLastByType.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, type);
        _argIndex++;
        _stmt.bindLong(_argIndex, userId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // Unit.INSTANCE is returned from inside the try block, but the finally blocks still
            // end the transaction and release the statement before the value reaches $completion,
            // so the commit happens first.
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetGoalUnCompleteExistLastByType.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getUserAllDataId(final long userId, final long startTime, final long endTime, final Continuation<? super List<Long>> $completion) {
    // BETWEEN includes both bounds: with startTime 100 and endTime 200, rows starting at 100, 150
    // and 200 all match, and the results are sorted by ascending startTime. Rows with status 2 are
    // excluded, and only type 0 counts.
    final String _sql = "select * from goal_record where userId =? and type = 0 and status != 2 and  startTime between ? and ? order by startTime asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, startTime);
    _argIndex++;
    _statement.bindLong(_argIndex, endTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            // Each row contributes only the value in result column 0, the first column of
            // goal_record as SELECT * orders it. A NULL there is kept as a null element, so the
            // list length always equals the row count.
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
    }, $completion);
  }

  @Override
  public int queryGoalCount(final long id, final long startTime, final long endTime) {
    // Uses the same filter as getUserAllDataId but returns only how many rows match, again
    // counting both range ends.
    final String _sql = "select count(*)  from goal_record where userId =? and type = 0 and status != 2 and  startTime between ? and ?  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    _statement.bindLong(_argIndex, startTime);
    _argIndex++;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A count(*) query yields one row even when no goal matches, so moveToFirst normally
      // succeeds. The 0 branch covers a cursor with no rows at all.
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

  // Removes rows whose startTime, not id, appears in the list. The statement is compiled fresh on
  // each call because the number of placeholders depends on the list size. For [1000, 2000] the
  // SQL is "startTime in (?,?)". Null elements are bound as NULL and match nothing.
  @Override
  public void deleteGoalByIds(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from goal_record where startTime in (");
    final int _inputSizeIds = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes all rows for every listed userId in one transaction. Like deleteGoalByIds, it compiles
  // a new statement per call, sized to the list, instead of using a shared one.
  @Override
  public void deleteUserByIds(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from goal_record where userId in (");
    final int _inputSizeIds = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because every GoalRecord field is stored with bindLong or bindDouble and
  // read back with plain cursor getters, so no type converter is involved.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
