/*
 * Stores and reads WeeklyGoal rows in the weekly_goal table through a Room database. The
 * constructor builds an insert adapter and a shared delete statement, and the methods wrap them in
 * transactions. The blocking methods first assert that they are not inside a suspending
 * transaction. The coroutine methods give a Callable to CoroutinesRoom.execute, which runs it and
 * resumes the continuation with its result. The lookup by timestamp maps the first matching row
 * back into a WeeklyGoal, or gives null.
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
import com.tormenix.database.daoEntity.WeeklyGoal;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class RopeWeeklyGoalDao_Impl implements RopeWeeklyGoalDao {
  // Every statement, adapter and transaction in this class runs against this one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WeeklyGoal> __insertionAdapterOfWeeklyGoal;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RopeWeeklyGoalDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeeklyGoal = new EntityInsertionAdapter<WeeklyGoal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif binds NULL in place of an id of 0, so 0 itself is never written as the id. OR
        // REPLACE swaps out an existing row on a key conflict instead of failing.
        return "INSERT OR REPLACE INTO `weekly_goal` (`gmtCreate`,`targetDay`,`targetRope`,`targetTime`,`timeZone`,`utcTimestamp`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      // Bind indices 1 to 7 must follow the column order in the INSERT above. gmtCreate is the
      // only field that can bind NULL; the others bind as longs.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WeeklyGoal entity) {
        if (entity.getGmtCreate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getGmtCreate());
        }
        statement.bindLong(2, entity.getTargetDay());
        statement.bindLong(3, entity.getTargetRope());
        statement.bindLong(4, entity.getTargetTime());
        statement.bindLong(5, entity.getTimeZone());
        statement.bindLong(6, entity.getUtcTimestamp());
        statement.bindLong(7, entity.getId());
      }
    };
    // The compiled DELETE is reused across calls, so each use must pair acquire with release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM weekly_goal";
        return _query;
      }
    };
  }

  // All given goals go in one transaction. If any insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back every row. An empty array commits an empty transaction.
  @Override
  public void insertAll(final WeeklyGoal... weeklyGoal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWeeklyGoal.insert(weeklyGoal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<WeeklyGoal> goals, final Continuation<? super Unit> $completion) {
    // Passing true runs the Callable inside a Room transaction context, so the nested begin and
    // end calls join that work.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWeeklyGoal.insert(goals);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The release at the outer finally runs even when the transaction throws, so the shared
    // statement is always handed back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Object getWeeklyGoalByEndTime(final long endTime, final Continuation<? super WeeklyGoal> $completion) {
    // The match on utcTimestamp is exact. LIMIT 1 means that if several rows share the timestamp,
    // only one is returned, with no ORDER BY to pick which.
    final String _sql = "SELECT * FROM weekly_goal WHERE utcTimestamp = ? LIMIT 1";
    // The query holds one argument slot and is released in the finally block after the cursor is
    // read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, endTime);
    // The signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WeeklyGoal>() {
      @Override
      @Nullable
      public WeeklyGoal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the result set lacks that column, so a schema mismatch fails
          // here and not with a wrong value.
          final int _cursorIndexOfGmtCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "gmtCreate");
          final int _cursorIndexOfTargetDay = CursorUtil.getColumnIndexOrThrow(_cursor, "targetDay");
          final int _cursorIndexOfTargetRope = CursorUtil.getColumnIndexOrThrow(_cursor, "targetRope");
          final int _cursorIndexOfTargetTime = CursorUtil.getColumnIndexOrThrow(_cursor, "targetTime");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfUtcTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "utcTimestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final WeeklyGoal _result;
          // An empty cursor yields null, for example when no goal has that end time.
          if (_cursor.moveToFirst()) {
            String _tmpGmtCreate;
            if (_cursor.isNull(_cursorIndexOfGmtCreate)) {
              _tmpGmtCreate = null;
            } else {
              _tmpGmtCreate = _cursor.getString(_cursorIndexOfGmtCreate);
            }
            final int _tmpTargetDay = _cursor.getInt(_cursorIndexOfTargetDay);
            final int _tmpTargetRope = _cursor.getInt(_cursorIndexOfTargetRope);
            final int _tmpTargetTime = _cursor.getInt(_cursorIndexOfTargetTime);
            final int _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
            final long _tmpUtcTimestamp = _cursor.getLong(_cursorIndexOfUtcTimestamp);
            // The id is not a constructor argument, so it is read and set on the object after
            // construction.
            _result = new WeeklyGoal(_tmpGmtCreate, _tmpTargetDay, _tmpTargetRope, _tmpTargetTime, _tmpTimeZone, _tmpUtcTimestamp);
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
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
    }, $completion);
  }

  // No type converters are needed, since every column maps to a String, int or long.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
