/*
 * Stores, changes and reads rows of the CaloriesGoalsData table through Room on one RoomDatabase,
 * turning each row into a CaloriesGoalsData object with twenty columns and back. The constructor
 * builds two insert adapters that differ only in their conflict rule, one update adapter keyed on
 * id, and two reusable statements: one deletes a user's rows and one edits the user's newest goal.
 * Each write method runs inside a transaction, so a failure part way through rolls back every row
 * of that call. The blocking reads return the newest or first matching row, or null. Two
 * suspending reads run their query through CoroutinesRoom and give the result to the caller's
 * continuation.
 */
package com.tormenix.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tormenix.database.bean.CaloriesGoalsTimeStampData;
import com.tormenix.database.daoEntity.CaloriesGoalsData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Every method works on the single database passed to the constructor. The adapters and shared
 * statements created there are kept in final fields and reused by every later call.
 */
public final class CaloriesGoalsDataDao_Impl implements CaloriesGoalsDataDao {
  /**
   * Database that all adapters, shared statements and queries run against. It also supplies the
   * begin, mark-successful and end transaction calls used by the write methods.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR ABORT and is used only by the varargs insertAll. A row that breaks a table
   * constraint makes that whole call throw.
   */
  private final EntityInsertionAdapter<CaloriesGoalsData> __insertionAdapterOfCaloriesGoalsData;

  /**
   * Binds columns exactly like the adapter above but uses INSERT OR REPLACE. It is used only by
   * the list insertAll, so a row that clashes on a unique or primary key replaces the old row
   * instead of failing.
   */
  private final EntityInsertionAdapter<CaloriesGoalsData> __insertionAdapterOfCaloriesGoalsData_1;

  /**
   * Rewrites all twenty columns of the row whose id equals the entity's id. It is used only by
   * updateTarget.
   */
  private final EntityDeletionOrUpdateAdapter<CaloriesGoalsData> __updateAdapterOfCaloriesGoalsData;

  /**
   * Compiled statement shared by calls to deleteRecordByUserId. Each use must acquire it, bind it,
   * run it and then release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecordByUserId;

  /**
   * Compiled statement shared by calls to updateGoalsDays. It has four placeholders, and the last
   * two both take the same user id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateGoalsDays;

  public CaloriesGoalsDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCaloriesGoalsData = new EntityInsertionAdapter<CaloriesGoalsData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is still 0 is inserted
        // with no explicit id and the table's own key handling decides the stored value. Any other
        // id is stored as given. OR ABORT makes a constraint clash throw instead of overwriting
        // the existing row.
        return "INSERT OR ABORT INTO `CaloriesGoalsData` (`id`,`serviceId`,`userId`,`weight`,`goalType`,`goalSetTimestamp`,`goalInitValue`,`goalValue`,`keepWeightUpperLimitValue`,`keepWeightLowerLimitValue`,`goalIntakeCal`,`goalRecommendIntakeCal`,`minGoalIntakeCal`,`maxGoalIntakeCal`,`goalDays`,`height`,`age`,`gender`,`dailyExercise`,`updateSource`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final CaloriesGoalsData entity) {
        // Bind indexes 1 to 20 follow the column order in the INSERT text. Adding, removing or
        // reordering a column means changing the text and these bindings together.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getServiceId());
        statement.bindLong(3, entity.getUserId());
        // The five String columns may be null, so a null value is bound as SQL NULL rather than
        // passed to bindString, which rejects null. Numeric getters are bound directly.
        if (entity.getWeight() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getWeight());
        }
        statement.bindLong(5, entity.getGoalType());
        statement.bindLong(6, entity.getGoalSetTimestamp());
        if (entity.getGoalInitValue() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getGoalInitValue());
        }
        if (entity.getGoalValue() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getGoalValue());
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
        statement.bindLong(11, entity.getGoalIntakeCal());
        statement.bindLong(12, entity.getGoalRecommendIntakeCal());
        statement.bindLong(13, entity.getMinGoalIntakeCal());
        statement.bindLong(14, entity.getMaxGoalIntakeCal());
        statement.bindLong(15, entity.getGoalDays());
        // Height is bound as a double here but every read method uses getFloat, so a stored height
        // comes back at float precision.
        statement.bindDouble(16, entity.getHeight());
        statement.bindLong(17, entity.getAge());
        statement.bindLong(18, entity.getGender());
        statement.bindLong(19, entity.getDailyExercise());
        statement.bindLong(20, entity.getUpdateSource());
      }
    };
    this.__insertionAdapterOfCaloriesGoalsData_1 = new EntityInsertionAdapter<CaloriesGoalsData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same text as the ABORT adapter except for OR REPLACE. When the new row conflicts on a
        // unique or primary key, SQLite deletes the old row and inserts this one instead of
        // throwing.
        return "INSERT OR REPLACE INTO `CaloriesGoalsData` (`id`,`serviceId`,`userId`,`weight`,`goalType`,`goalSetTimestamp`,`goalInitValue`,`goalValue`,`keepWeightUpperLimitValue`,`keepWeightLowerLimitValue`,`goalIntakeCal`,`goalRecommendIntakeCal`,`minGoalIntakeCal`,`maxGoalIntakeCal`,`goalDays`,`height`,`age`,`gender`,`dailyExercise`,`updateSource`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final CaloriesGoalsData entity) {
        // The bindings mirror the ABORT adapter one for one. The two must stay in step with each
        // other and with the column list in both INSERT texts.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getServiceId());
        statement.bindLong(3, entity.getUserId());
        if (entity.getWeight() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getWeight());
        }
        statement.bindLong(5, entity.getGoalType());
        statement.bindLong(6, entity.getGoalSetTimestamp());
        if (entity.getGoalInitValue() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getGoalInitValue());
        }
        if (entity.getGoalValue() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getGoalValue());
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
        statement.bindLong(11, entity.getGoalIntakeCal());
        statement.bindLong(12, entity.getGoalRecommendIntakeCal());
        statement.bindLong(13, entity.getMinGoalIntakeCal());
        statement.bindLong(14, entity.getMaxGoalIntakeCal());
        statement.bindLong(15, entity.getGoalDays());
        statement.bindDouble(16, entity.getHeight());
        statement.bindLong(17, entity.getAge());
        statement.bindLong(18, entity.getGender());
        statement.bindLong(19, entity.getDailyExercise());
        statement.bindLong(20, entity.getUpdateSource());
      }
    };
    this.__updateAdapterOfCaloriesGoalsData = new EntityDeletionOrUpdateAdapter<CaloriesGoalsData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The row is found by its id in the WHERE clause. OR REPLACE means that if the new values
        // clash with a unique constraint held by another row, that other row is deleted instead of
        // the update failing. An entity whose id is not in the table changes nothing and is not
        // inserted.
        return "UPDATE OR REPLACE `CaloriesGoalsData` SET `id` = ?,`serviceId` = ?,`userId` = ?,`weight` = ?,`goalType` = ?,`goalSetTimestamp` = ?,`goalInitValue` = ?,`goalValue` = ?,`keepWeightUpperLimitValue` = ?,`keepWeightLowerLimitValue` = ?,`goalIntakeCal` = ?,`goalRecommendIntakeCal` = ?,`minGoalIntakeCal` = ?,`maxGoalIntakeCal` = ?,`goalDays` = ?,`height` = ?,`age` = ?,`gender` = ?,`dailyExercise` = ?,`updateSource` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final CaloriesGoalsData entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getServiceId());
        statement.bindLong(3, entity.getUserId());
        if (entity.getWeight() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getWeight());
        }
        statement.bindLong(5, entity.getGoalType());
        statement.bindLong(6, entity.getGoalSetTimestamp());
        if (entity.getGoalInitValue() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getGoalInitValue());
        }
        if (entity.getGoalValue() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getGoalValue());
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
        statement.bindLong(11, entity.getGoalIntakeCal());
        statement.bindLong(12, entity.getGoalRecommendIntakeCal());
        statement.bindLong(13, entity.getMinGoalIntakeCal());
        statement.bindLong(14, entity.getMaxGoalIntakeCal());
        statement.bindLong(15, entity.getGoalDays());
        statement.bindDouble(16, entity.getHeight());
        statement.bindLong(17, entity.getAge());
        statement.bindLong(18, entity.getGender());
        statement.bindLong(19, entity.getDailyExercise());
        statement.bindLong(20, entity.getUpdateSource());
        // Position 21 fills the WHERE id = ? clause. Positions 1 to 20 are the SET values, so the
        // id is written back as itself.
        statement.bindLong(21, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteRecordByUserId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row with this userId. A user with no rows simply changes nothing.
        final String _query = "delete from CaloriesGoalsData where userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGoalsDays = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Changes only the user's rows whose goalSetTimestamp equals that user's largest one.
        // Example: user 7 has rows at timestamps 100 and 200, so only the 200 row gets the new
        // goalDays and goalIntakeCal. If two rows share 200, both change. With no rows for the
        // user the subquery yields NULL, the comparison fails, and nothing is updated.
        final String _query = "Update CaloriesGoalsData Set goalDays=?, goalIntakeCal=? Where userId=? AND goalSetTimestamp = (SELECT MAX(goalSetTimestamp) FROM CaloriesGoalsData WHERE userId = ?)";
        return _query;
      }
    };
  }

  /**
   * Inserts every given entity in one transaction through the ABORT adapter. If any row hits a
   * constraint, the exception escapes before setTransactionSuccessful, so endTransaction rolls
   * back the rows this call had already inserted.
   */
  @Override
  public void insertAll(final CaloriesGoalsData... caloriesGoalsData) {
    // Room check that fails fast when this blocking method is called from inside the coroutine
    // context of a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCaloriesGoalsData.insert(caloriesGoalsData);
      // The transaction is marked successful only after every entity was inserted. Without this
      // call, endTransaction would roll the whole batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Unlike the varargs form, the list form uses the REPLACE adapter, so rows that clash on a key
   * are overwritten instead of aborting the call. An empty list commits an empty transaction.
   */
  @Override
  public void insertAll(final List<CaloriesGoalsData> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCaloriesGoalsData_1.insert(dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTarget(final List<CaloriesGoalsData> goalRecordList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity and returns the total number of rows
      // changed, which this method discards. An entity whose id matches no row changes nothing.
      __updateAdapterOfCaloriesGoalsData.handleMultiple(goalRecordList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRecordByUserId(final long userId) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction opens. The outer finally releases the statement even
    // when the delete throws, so it goes back to the shared slot.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordByUserId.acquire();
    _stmt.bindLong(1, userId);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed; that count is ignored here.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteRecordByUserId.release(_stmt);
    }
  }

  /**
   * autoId is bound to both userId placeholders, while days and intakeCal go to goalDays and
   * goalIntakeCal. The bind order has to match the order of the ? marks in the shared statement's
   * text.
   */
  @Override
  public void updateGoalsDays(final long autoId, final int days, final int intakeCal) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGoalsDays.acquire();
    _stmt.bindLong(1, days);
    _stmt.bindLong(2, intakeCal);
    _stmt.bindLong(3, autoId);
    _stmt.bindLong(4, autoId);
    try {
      // If the update throws, the inner finally ends the transaction without success, which rolls
      // it back. The outer finally then still releases the statement.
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

  @Override
  public CaloriesGoalsData queryGoalByUserId(final long id) {
    // Sorting by goalSetTimestamp descending with limit 1 picks the user's newest goal. When
    // timestamps tie, SQLite decides which row comes first.
    final String _sql = "Select*From CaloriesGoalsData Where userId=? order by goalSetTimestamp desc limit 1";
    // The second argument is the number of ? placeholders. RoomSQLiteQuery.acquire takes the
    // object from a pool, and release in the finally returns it there.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Binding comes first, then the blocking-call check, and only then does the query run on the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A name absent from
      // the result throws, so these names must match the table's column names.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goalType");
      final int _cursorIndexOfGoalSetTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "goalSetTimestamp");
      final int _cursorIndexOfGoalInitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "goalInitValue");
      final int _cursorIndexOfGoalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "goalValue");
      final int _cursorIndexOfKeepWeightUpperLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightUpperLimitValue");
      final int _cursorIndexOfKeepWeightLowerLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightLowerLimitValue");
      final int _cursorIndexOfGoalIntakeCal = CursorUtil.getColumnIndexOrThrow(_cursor, "goalIntakeCal");
      final int _cursorIndexOfGoalRecommendIntakeCal = CursorUtil.getColumnIndexOrThrow(_cursor, "goalRecommendIntakeCal");
      final int _cursorIndexOfMinGoalIntakeCal = CursorUtil.getColumnIndexOrThrow(_cursor, "minGoalIntakeCal");
      final int _cursorIndexOfMaxGoalIntakeCal = CursorUtil.getColumnIndexOrThrow(_cursor, "maxGoalIntakeCal");
      final int _cursorIndexOfGoalDays = CursorUtil.getColumnIndexOrThrow(_cursor, "goalDays");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfDailyExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyExercise");
      final int _cursorIndexOfUpdateSource = CursorUtil.getColumnIndexOrThrow(_cursor, "updateSource");
      final CaloriesGoalsData _result;
      // moveToFirst returns false on an empty cursor. That is how a user with no goals yields
      // null.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpServiceId;
        _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final String _tmpWeight;
        // Only the five String columns are checked for NULL. Numeric columns are read directly,
        // and Android's cursor returns 0 for a NULL number.
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        }
        final int _tmpGoalType;
        _tmpGoalType = _cursor.getInt(_cursorIndexOfGoalType);
        final long _tmpGoalSetTimestamp;
        _tmpGoalSetTimestamp = _cursor.getLong(_cursorIndexOfGoalSetTimestamp);
        final String _tmpGoalInitValue;
        if (_cursor.isNull(_cursorIndexOfGoalInitValue)) {
          _tmpGoalInitValue = null;
        } else {
          _tmpGoalInitValue = _cursor.getString(_cursorIndexOfGoalInitValue);
        }
        final String _tmpGoalValue;
        if (_cursor.isNull(_cursorIndexOfGoalValue)) {
          _tmpGoalValue = null;
        } else {
          _tmpGoalValue = _cursor.getString(_cursorIndexOfGoalValue);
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
        final int _tmpGoalIntakeCal;
        _tmpGoalIntakeCal = _cursor.getInt(_cursorIndexOfGoalIntakeCal);
        final int _tmpGoalRecommendIntakeCal;
        _tmpGoalRecommendIntakeCal = _cursor.getInt(_cursorIndexOfGoalRecommendIntakeCal);
        final int _tmpMinGoalIntakeCal;
        _tmpMinGoalIntakeCal = _cursor.getInt(_cursorIndexOfMinGoalIntakeCal);
        final int _tmpMaxGoalIntakeCal;
        _tmpMaxGoalIntakeCal = _cursor.getInt(_cursorIndexOfMaxGoalIntakeCal);
        final int _tmpGoalDays;
        _tmpGoalDays = _cursor.getInt(_cursorIndexOfGoalDays);
        final float _tmpHeight;
        // Read as a float, matching the float height in the object. A value bound with bindDouble
        // comes back at float precision.
        _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpDailyExercise;
        _tmpDailyExercise = _cursor.getInt(_cursorIndexOfDailyExercise);
        final int _tmpUpdateSource;
        _tmpUpdateSource = _cursor.getInt(_cursorIndexOfUpdateSource);
        // Arguments follow the CaloriesGoalsData constructor order, which here matches the table's
        // column order. Any change to that order must be repeated in all four methods that build
        // rows this way.
        _result = new CaloriesGoalsData(_tmpId,_tmpServiceId,_tmpUserId,_tmpWeight,_tmpGoalType,_tmpGoalSetTimestamp,_tmpGoalInitValue,_tmpGoalValue,_tmpKeepWeightUpperLimitValue,_tmpKeepWeightLowerLimitValue,_tmpGoalIntakeCal,_tmpGoalRecommendIntakeCal,_tmpMinGoalIntakeCal,_tmpMaxGoalIntakeCal,_tmpGoalDays,_tmpHeight,_tmpAge,_tmpGender,_tmpDailyExercise,_tmpUpdateSource);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are both freed whether mapping succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspending read that returns the user's earliest and latest goalSetTimestamp through
   * $completion.
   */
  @Override
  public Object getCaloriesRangeByUserId(final long userId,
      final Continuation<? super CaloriesGoalsTimeStampData> $completion) {
    // An aggregate with no GROUP BY always returns exactly one row. For a user with no goals, both
    // columns are NULL and getLong reads them as 0, so the caller gets an object holding 0 and 0
    // rather than null.
    final String _sql = "select MIN(goalSetTimestamp) as minTimeStamp, MAX(goalSetTimestamp) as maxTimeStamp from CaloriesGoalsData where userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // CoroutinesRoom uses this signal to cancel the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag keeps the query outside a transaction. CoroutinesRoom runs the Callable away
    // from the caller's thread and resumes the coroutine with its return value.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CaloriesGoalsTimeStampData>() {
      @Override
      @Nullable
      public CaloriesGoalsTimeStampData call() throws Exception {
        // The query runs inside the Callable, so it happens on the thread CoroutinesRoom chooses,
        // not on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CaloriesGoalsTimeStampData _result;
          if (_cursor.moveToFirst()) {
            final long _tmpMinStamp;
            // Columns are read by position because the select list holds only the two aliases, min
            // first and max second.
            _tmpMinStamp = _cursor.getLong(0);
            final long _tmpMaxStamp;
            _tmpMaxStamp = _cursor.getLong(1);
            // The constructor takes the maximum first and the minimum second, the reverse of the
            // select order.
            _result = new CaloriesGoalsTimeStampData(_tmpMaxStamp,_tmpMinStamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released inside the Callable, after the query has run, not when the
          // outer method returns.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object queryCaloriesGoalsListByTime(final long userId, final long startTimeStamp,
      final long endTimeStamp,
      final Continuation<? super List<CaloriesGoalsData>> $completion) {
    // Keeps rows whose timestamp lies in [startTimeStamp, endTimeStamp], both ends included. It
    // then groups them by the local calendar day of goalSetTimestamp, which is in milliseconds and
    // so is divided by 1000 before 'unixepoch'. With MAX in the select list, SQLite takes each
    // group's other columns from the row holding that maximum, so each day yields its last goal.
    // Example: goals at 08:00 and 20:00 on the same local day give only the 20:00 row. Days come
    // newest first.
    final String _sql = "select *,MAX(goalSetTimestamp) from CaloriesGoalsData where userId=? and goalSetTimestamp between ? and ? group by strftime('%Y-%m-%d', dateTime(goalSetTimestamp/1000, 'unixepoch', 'localtime')) order by goalSetTimestamp desc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTimeStamp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTimeStamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The result is a non-null list built on the thread CoroutinesRoom runs the Callable on.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CaloriesGoalsData>>() {
      @Override
      @NonNull
      public List<CaloriesGoalsData> call() throws Exception {
        // The extra MAX(goalSetTimestamp) column carries its own expression name, so the lookups
        // below find the real goalSetTimestamp column and never read the extra one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goalType");
          final int _cursorIndexOfGoalSetTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "goalSetTimestamp");
          final int _cursorIndexOfGoalInitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "goalInitValue");
          final int _cursorIndexOfGoalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "goalValue");
          final int _cursorIndexOfKeepWeightUpperLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightUpperLimitValue");
          final int _cursorIndexOfKeepWeightLowerLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightLowerLimitValue");
          final int _cursorIndexOfGoalIntakeCal = CursorUtil.getColumnIndexOrThrow(_cursor, "goalIntakeCal");
          final int _cursorIndexOfGoalRecommendIntakeCal = CursorUtil.getColumnIndexOrThrow(_cursor, "goalRecommendIntakeCal");
          final int _cursorIndexOfMinGoalIntakeCal = CursorUtil.getColumnIndexOrThrow(_cursor, "minGoalIntakeCal");
          final int _cursorIndexOfMaxGoalIntakeCal = CursorUtil.getColumnIndexOrThrow(_cursor, "maxGoalIntakeCal");
          final int _cursorIndexOfGoalDays = CursorUtil.getColumnIndexOrThrow(_cursor, "goalDays");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfDailyExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyExercise");
          final int _cursorIndexOfUpdateSource = CursorUtil.getColumnIndexOrThrow(_cursor, "updateSource");
          // Capacity is set to the row count, so the list does not need to grow. No matching rows
          // give an empty list, not null.
          final List<CaloriesGoalsData> _result = new ArrayList<CaloriesGoalsData>(_cursor.getCount());
          // Starting from before the first row, moveToNext visits every row once, in the order the
          // query returned them.
          while (_cursor.moveToNext()) {
            final CaloriesGoalsData _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpServiceId;
            _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            final int _tmpGoalType;
            _tmpGoalType = _cursor.getInt(_cursorIndexOfGoalType);
            final long _tmpGoalSetTimestamp;
            _tmpGoalSetTimestamp = _cursor.getLong(_cursorIndexOfGoalSetTimestamp);
            final String _tmpGoalInitValue;
            if (_cursor.isNull(_cursorIndexOfGoalInitValue)) {
              _tmpGoalInitValue = null;
            } else {
              _tmpGoalInitValue = _cursor.getString(_cursorIndexOfGoalInitValue);
            }
            final String _tmpGoalValue;
            if (_cursor.isNull(_cursorIndexOfGoalValue)) {
              _tmpGoalValue = null;
            } else {
              _tmpGoalValue = _cursor.getString(_cursorIndexOfGoalValue);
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
            final int _tmpGoalIntakeCal;
            _tmpGoalIntakeCal = _cursor.getInt(_cursorIndexOfGoalIntakeCal);
            final int _tmpGoalRecommendIntakeCal;
            _tmpGoalRecommendIntakeCal = _cursor.getInt(_cursorIndexOfGoalRecommendIntakeCal);
            final int _tmpMinGoalIntakeCal;
            _tmpMinGoalIntakeCal = _cursor.getInt(_cursorIndexOfMinGoalIntakeCal);
            final int _tmpMaxGoalIntakeCal;
            _tmpMaxGoalIntakeCal = _cursor.getInt(_cursorIndexOfMaxGoalIntakeCal);
            final int _tmpGoalDays;
            _tmpGoalDays = _cursor.getInt(_cursorIndexOfGoalDays);
            final float _tmpHeight;
            _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            final int _tmpDailyExercise;
            _tmpDailyExercise = _cursor.getInt(_cursorIndexOfDailyExercise);
            final int _tmpUpdateSource;
            _tmpUpdateSource = _cursor.getInt(_cursorIndexOfUpdateSource);
            // Each row becomes a new CaloriesGoalsData, appended so the list keeps the query's
            // newest-day-first order.
            _item = new CaloriesGoalsData(_tmpId,_tmpServiceId,_tmpUserId,_tmpWeight,_tmpGoalType,_tmpGoalSetTimestamp,_tmpGoalInitValue,_tmpGoalValue,_tmpKeepWeightUpperLimitValue,_tmpKeepWeightLowerLimitValue,_tmpGoalIntakeCal,_tmpGoalRecommendIntakeCal,_tmpMinGoalIntakeCal,_tmpMaxGoalIntakeCal,_tmpGoalDays,_tmpHeight,_tmpAge,_tmpGender,_tmpDailyExercise,_tmpUpdateSource);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and pooled statement are freed on the background thread, even when a column
          // lookup throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public CaloriesGoalsData queryCaloriesGoalByServerId(final long id, final long serviceId) {
    // The id parameter fills the userId placeholder, and userId together with serviceId picks the
    // row. There is no ORDER BY, so when several rows match, the one returned is whichever SQLite
    // yields first.
    final String _sql = "Select * From CaloriesGoalsData Where userId=? and serviceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, serviceId);
    __db.assertNotSuspendingTransaction();
    // Blocking read on the calling thread, after the same suspending-transaction check as the
    // other blocking methods.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goalType");
      final int _cursorIndexOfGoalSetTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "goalSetTimestamp");
      final int _cursorIndexOfGoalInitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "goalInitValue");
      final int _cursorIndexOfGoalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "goalValue");
      final int _cursorIndexOfKeepWeightUpperLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightUpperLimitValue");
      final int _cursorIndexOfKeepWeightLowerLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightLowerLimitValue");
      final int _cursorIndexOfGoalIntakeCal = CursorUtil.getColumnIndexOrThrow(_cursor, "goalIntakeCal");
      final int _cursorIndexOfGoalRecommendIntakeCal = CursorUtil.getColumnIndexOrThrow(_cursor, "goalRecommendIntakeCal");
      final int _cursorIndexOfMinGoalIntakeCal = CursorUtil.getColumnIndexOrThrow(_cursor, "minGoalIntakeCal");
      final int _cursorIndexOfMaxGoalIntakeCal = CursorUtil.getColumnIndexOrThrow(_cursor, "maxGoalIntakeCal");
      final int _cursorIndexOfGoalDays = CursorUtil.getColumnIndexOrThrow(_cursor, "goalDays");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfDailyExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyExercise");
      final int _cursorIndexOfUpdateSource = CursorUtil.getColumnIndexOrThrow(_cursor, "updateSource");
      final CaloriesGoalsData _result;
      // Only the first row is mapped. The result is null when no row has this userId and serviceId
      // pair.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpServiceId;
        _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final String _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        }
        final int _tmpGoalType;
        _tmpGoalType = _cursor.getInt(_cursorIndexOfGoalType);
        final long _tmpGoalSetTimestamp;
        _tmpGoalSetTimestamp = _cursor.getLong(_cursorIndexOfGoalSetTimestamp);
        final String _tmpGoalInitValue;
        if (_cursor.isNull(_cursorIndexOfGoalInitValue)) {
          _tmpGoalInitValue = null;
        } else {
          _tmpGoalInitValue = _cursor.getString(_cursorIndexOfGoalInitValue);
        }
        final String _tmpGoalValue;
        if (_cursor.isNull(_cursorIndexOfGoalValue)) {
          _tmpGoalValue = null;
        } else {
          _tmpGoalValue = _cursor.getString(_cursorIndexOfGoalValue);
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
        final int _tmpGoalIntakeCal;
        _tmpGoalIntakeCal = _cursor.getInt(_cursorIndexOfGoalIntakeCal);
        final int _tmpGoalRecommendIntakeCal;
        _tmpGoalRecommendIntakeCal = _cursor.getInt(_cursorIndexOfGoalRecommendIntakeCal);
        final int _tmpMinGoalIntakeCal;
        _tmpMinGoalIntakeCal = _cursor.getInt(_cursorIndexOfMinGoalIntakeCal);
        final int _tmpMaxGoalIntakeCal;
        _tmpMaxGoalIntakeCal = _cursor.getInt(_cursorIndexOfMaxGoalIntakeCal);
        final int _tmpGoalDays;
        _tmpGoalDays = _cursor.getInt(_cursorIndexOfGoalDays);
        final float _tmpHeight;
        _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpDailyExercise;
        _tmpDailyExercise = _cursor.getInt(_cursorIndexOfDailyExercise);
        final int _tmpUpdateSource;
        _tmpUpdateSource = _cursor.getInt(_cursorIndexOfUpdateSource);
        _result = new CaloriesGoalsData(_tmpId,_tmpServiceId,_tmpUserId,_tmpWeight,_tmpGoalType,_tmpGoalSetTimestamp,_tmpGoalInitValue,_tmpGoalValue,_tmpKeepWeightUpperLimitValue,_tmpKeepWeightLowerLimitValue,_tmpGoalIntakeCal,_tmpGoalRecommendIntakeCal,_tmpMinGoalIntakeCal,_tmpMaxGoalIntakeCal,_tmpGoalDays,_tmpHeight,_tmpAge,_tmpGender,_tmpDailyExercise,_tmpUpdateSource);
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
  public CaloriesGoalsData getNearestCalForDate(final long userId, final long timeStamp) {
    // Picks the newest goal set at or before timeStamp. Example: with goals at 1000 and 5000, a
    // timeStamp of 4000 returns the 1000 row, 5000 returns the 5000 row because the test is <=,
    // and 500 returns null.
    final String _sql = "select * from CaloriesGoalsData where userId=? and goalSetTimestamp <= ? order by goalSetTimestamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timeStamp);
    __db.assertNotSuspendingTransaction();
    // Same mapping path as the other single-row readers: look up the column indexes, read the
    // first row, and free everything in the finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goalType");
      final int _cursorIndexOfGoalSetTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "goalSetTimestamp");
      final int _cursorIndexOfGoalInitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "goalInitValue");
      final int _cursorIndexOfGoalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "goalValue");
      final int _cursorIndexOfKeepWeightUpperLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightUpperLimitValue");
      final int _cursorIndexOfKeepWeightLowerLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keepWeightLowerLimitValue");
      final int _cursorIndexOfGoalIntakeCal = CursorUtil.getColumnIndexOrThrow(_cursor, "goalIntakeCal");
      final int _cursorIndexOfGoalRecommendIntakeCal = CursorUtil.getColumnIndexOrThrow(_cursor, "goalRecommendIntakeCal");
      final int _cursorIndexOfMinGoalIntakeCal = CursorUtil.getColumnIndexOrThrow(_cursor, "minGoalIntakeCal");
      final int _cursorIndexOfMaxGoalIntakeCal = CursorUtil.getColumnIndexOrThrow(_cursor, "maxGoalIntakeCal");
      final int _cursorIndexOfGoalDays = CursorUtil.getColumnIndexOrThrow(_cursor, "goalDays");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfDailyExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyExercise");
      final int _cursorIndexOfUpdateSource = CursorUtil.getColumnIndexOrThrow(_cursor, "updateSource");
      final CaloriesGoalsData _result;
      // Null is returned when the user has no goal at or before the timestamp, including when the
      // user has no goals at all.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpServiceId;
        _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final String _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        }
        final int _tmpGoalType;
        _tmpGoalType = _cursor.getInt(_cursorIndexOfGoalType);
        final long _tmpGoalSetTimestamp;
        _tmpGoalSetTimestamp = _cursor.getLong(_cursorIndexOfGoalSetTimestamp);
        final String _tmpGoalInitValue;
        if (_cursor.isNull(_cursorIndexOfGoalInitValue)) {
          _tmpGoalInitValue = null;
        } else {
          _tmpGoalInitValue = _cursor.getString(_cursorIndexOfGoalInitValue);
        }
        final String _tmpGoalValue;
        if (_cursor.isNull(_cursorIndexOfGoalValue)) {
          _tmpGoalValue = null;
        } else {
          _tmpGoalValue = _cursor.getString(_cursorIndexOfGoalValue);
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
        final int _tmpGoalIntakeCal;
        _tmpGoalIntakeCal = _cursor.getInt(_cursorIndexOfGoalIntakeCal);
        final int _tmpGoalRecommendIntakeCal;
        _tmpGoalRecommendIntakeCal = _cursor.getInt(_cursorIndexOfGoalRecommendIntakeCal);
        final int _tmpMinGoalIntakeCal;
        _tmpMinGoalIntakeCal = _cursor.getInt(_cursorIndexOfMinGoalIntakeCal);
        final int _tmpMaxGoalIntakeCal;
        _tmpMaxGoalIntakeCal = _cursor.getInt(_cursorIndexOfMaxGoalIntakeCal);
        final int _tmpGoalDays;
        _tmpGoalDays = _cursor.getInt(_cursorIndexOfGoalDays);
        final float _tmpHeight;
        _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpDailyExercise;
        _tmpDailyExercise = _cursor.getInt(_cursorIndexOfDailyExercise);
        final int _tmpUpdateSource;
        _tmpUpdateSource = _cursor.getInt(_cursorIndexOfUpdateSource);
        _result = new CaloriesGoalsData(_tmpId,_tmpServiceId,_tmpUserId,_tmpWeight,_tmpGoalType,_tmpGoalSetTimestamp,_tmpGoalInitValue,_tmpGoalValue,_tmpKeepWeightUpperLimitValue,_tmpKeepWeightLowerLimitValue,_tmpGoalIntakeCal,_tmpGoalRecommendIntakeCal,_tmpMinGoalIntakeCal,_tmpMaxGoalIntakeCal,_tmpGoalDays,_tmpHeight,_tmpAge,_tmpGender,_tmpDailyExercise,_tmpUpdateSource);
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
  public int getCount() {
    // Counts rows across all users, not for one user.
    final String _sql = "Select COUNT(*) FROM CaloriesGoalsData";
    // Zero placeholders, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always returns one row, so the 0 fallback only covers an empty cursor.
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

  /**
   * Room asks for the type converters this DAO needs. The list is empty because every column is
   * bound and read with plain long, double, float, int or String calls.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
