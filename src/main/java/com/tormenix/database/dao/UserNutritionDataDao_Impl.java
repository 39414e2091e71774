/*
 * Stores and reads nutrition rows per user in the SQLite table UserNutritionTable through Room, as
 * the implementation of UserNutritionDataDao. The constructor prepares one insertion adapter and
 * seven reusable SQL statements, all tied to the same RoomDatabase. Each write method acquires its
 * statement, binds arguments, runs it inside a database transaction and releases the statement in
 * a finally block. Each read builds a pooled RoomSQLiteQuery, opens a cursor and copies every row,
 * column by column, into a UserNutritionData object. Inserts and the list and single-row lookups
 * are suspend functions run through CoroutinesRoom, while the update, delete and last-id methods
 * run on the caller's thread. The integer columns fitbitState, googleFitState and samsungState are
 * set by the update methods and used as filters by the lookups.
 */
package com.tormenix.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tormenix.database.daoEntity.UserNutritionData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every field of the class is final and assigned once in the constructor, so the class keeps no
 * state that changes after construction. The annotation silences unchecked and deprecation
 * warnings for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserNutritionDataDao_Impl implements UserNutritionDataDao {
  // Database that every adapter, shared statement and query in this class runs against. Each write
  // method opens and closes its transactions on it, and each read opens its cursor through it.
  private final RoomDatabase __db;

  // Builds and binds the 36-column INSERT statement for UserNutritionData. The insert method
  // reuses it for every element of a batch, so the column order in its query and the bind indexes
  // must stay in step.
  private final EntityInsertionAdapter<UserNutritionData> __insertionAdapterOfUserNutritionData;

  // Sets fitbitState for the rows that match both a user and a food id. It has three placeholders,
  // bound in the order new state, userId, foodId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFitbitUploadState;

  // Sets fitbitState for every row of one user, whatever the food id. It has two placeholders, new
  // state then userId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFitbitUploadState_1;

  // Sets samsungState to the fixed value 1 for the rows that match a user and a food id. The state
  // is written into the SQL text, so only userId and foodId are bound.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSamsungUploadState;

  // Sets samsungState to a value from the caller for every row of one user. It has two
  // placeholders, state first, then userId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSamsungUploadState_1;

  // Sets googleFitState to the fixed value 1 for the rows that match a user and a food id. It
  // binds userId at index 1 and foodId at index 2.
  private final SharedSQLiteStatement __preparedStmtOfUpdateGoogleFitUploadState;

  // Sets googleFitState to a value from the caller for every row of one user. The state is bound
  // at index 1 and userId at index 2.
  private final SharedSQLiteStatement __preparedStmtOfUpdateGoogleFitUploadState_1;

  // Removes every row that belongs to one userId. deleteUserNutritionData uses it and passes on
  // the number of deleted rows.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserNutritionData;

  // Only wires each query string to its adapter or shared statement. None of the constructor code
  // shown touches the database; statements are prepared when a method first acquires them.
  public UserNutritionDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter. createQuery supplies the SQL and bind maps one entity onto its
    // placeholders, and the adapter's insert runs that pair once for each entity it is given.
    this.__insertionAdapterOfUserNutritionData = new EntityInsertionAdapter<UserNutritionData>(__db) {
      @Override
      protected String createQuery() {
        // The 36 column names and 36 placeholders pair up by position, so placeholder n receives
        // the value bound at index n in bind below. On a primary-key or unique conflict, INSERT OR
        // REPLACE deletes the old row and writes the new one, so an entity whose nutritionId
        // already exists overwrites it instead of failing. nullif(?, 0) sends a nutritionId of 0
        // to SQLite as NULL and any other id unchanged; if the key is an integer primary key, that
        // NULL lets SQLite pick a fresh row id.
        return "INSERT OR REPLACE INTO `UserNutritionTable` (`nutritionId`,`userId`,`mealType`,`mealTime`,`foodAmount`,`foodUnit`,`foodId`,`foodName`,`protein`,`fat`,`tshhw`,`ssxw`,`va`,`vb_6`,`vb_12`,`vd`,`vc`,`ve`,`na`,`k`,`ca`,`mg`,`mn`,`zn`,`cu`,`fe`,`p`,`se`,`shc`,`ys`,`sugar`,`dgc`,`energy`,`fitbitState`,`googleFitState`,`samsungState`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Runs once per inserted entity, writing its fields onto indexes 1 through 36 in the same
      // order as the column list. Primitive getters are bound directly, and each String getter is
      // checked for null first.
      @Override
      protected void bind(SupportSQLiteStatement stmt, UserNutritionData value) {
        // Index 1 feeds the nullif(?, 0) placeholder. For example, an entity with nutritionId 0 is
        // stored with a NULL key, while one with nutritionId 42 is stored under 42.
        stmt.bindLong(1, value.getNutritionId());
        // userId is a primitive long and has no null check. The update, delete and lookup methods
        // below all select rows by this column.
        stmt.bindLong(2, value.getUserId());
        // Nullable text columns follow one pattern: a null getter result binds SQL NULL, and
        // anything else is bound as text. The read methods turn NULL back into a Java null, so a
        // null mealType comes back as null.
        if (value.getMealType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMealType());
        }
        // mealTime is bound as a long. It is read back with getLong at the matching column in
        // every lookup.
        stmt.bindLong(4, value.getMealTime());
        // foodAmount is kept as text, not as a number. A value such as "150" is stored and
        // returned exactly as the string given.
        if (value.getFoodAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFoodAmount());
        }
        if (value.getFoodUnit() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFoodUnit());
        }
        // foodId at index 7 is the column the per-food update statements match on. An entity
        // inserted with a null foodId therefore gets a NULL foodId in its row.
        if (value.getFoodId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFoodId());
        }
        if (value.getFoodName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFoodName());
        }
        // Indexes 9 through 33 hold the text columns protein through energy, all bound with the
        // same null-or-string rule. Their values are stored as strings, so SQL comparison or
        // arithmetic on them would follow SQLite's text rules.
        if (value.getProtein() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProtein());
        }
        if (value.getFat() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFat());
        }
        if (value.getTshhw() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTshhw());
        }
        if (value.getSsxw() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSsxw());
        }
        if (value.getVa() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVa());
        }
        // Column vb_6 pairs with index 14 and vb_12 with index 15, matching their positions in the
        // INSERT column list.
        if (value.getVb_6() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVb_6());
        }
        if (value.getVb_12() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVb_12());
        }
        if (value.getVd() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVd());
        }
        if (value.getVc() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVc());
        }
        if (value.getVe() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getVe());
        }
        if (value.getNa() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNa());
        }
        if (value.getK() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getK());
        }
        if (value.getCa() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCa());
        }
        if (value.getMg() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getMg());
        }
        if (value.getMn() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMn());
        }
        if (value.getZn() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getZn());
        }
        if (value.getCu() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCu());
        }
        if (value.getFe() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getFe());
        }
        if (value.getP() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getP());
        }
        if (value.getSe() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSe());
        }
        if (value.getShc() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getShc());
        }
        if (value.getYs() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getYs());
        }
        if (value.getSugar() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSugar());
        }
        if (value.getDgc() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getDgc());
        }
        // energy at index 33 is the last nullable text column. Every index after it holds a
        // primitive int.
        if (value.getEnergy() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getEnergy());
        }
        // The three state columns take indexes 34, 35 and 36 in the order fitbitState,
        // googleFitState, samsungState. This is the same order the column list in createQuery
        // uses, so swapping two of these lines would store each state in the other column.
        stmt.bindLong(34, value.getFitbitState());
        stmt.bindLong(35, value.getGoogleFitState());
        stmt.bindLong(36, value.getSamsungState());
      }
    };
    // Each SharedSQLiteStatement is prepared once and handed out by acquire. It has to be given
    // back with release so that a later call can reuse it.
    this.__preparedStmtOfUpdateFitbitUploadState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The three placeholders are bound in the order SET value, userId, foodId. The two update
        // methods that use this statement follow that order.
        final String _query = "Update UserNutritionTable SET fitbitState=? WHERE userId=? AND foodId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFitbitUploadState_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Leaves out the foodId condition, so one call changes fitbitState on every row whose
        // userId matches.
        final String _query = "Update UserNutritionTable SET fitbitState=? WHERE userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSamsungUploadState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the constant 1 instead of a placeholder, so its two bind indexes are userId (1)
        // and foodId (2), not state and userId.
        final String _query = "Update UserNutritionTable SET samsungState= 1 WHERE userId=? AND foodId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSamsungUploadState_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the per-food samsung statement, the value comes from the caller through the first
        // placeholder.
        final String _query = "Update UserNutritionTable SET samsungState= ? WHERE userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGoogleFitUploadState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Mirrors the samsung per-food statement: the value 1 is fixed in the SQL and only userId
        // and foodId are bound.
        final String _query = "Update UserNutritionTable SET googleFitState= 1 WHERE userId=? AND foodId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGoogleFitUploadState_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Mirrors the other user-wide statements: the state at index 1 and userId at index 2.
        final String _query = "Update UserNutritionTable SET googleFitState= ? WHERE userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserNutritionData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no foodId or state condition, so every row for the bound user is removed.
        final String _query = "delete from UserNutritionTable where userId =?";
        return _query;
      }
    };
  }

  // Seen from Java as a suspend function. The continuation argument lets CoroutinesRoom resume the
  // caller, and the returned Object is the Kotlin result, Unit here, or a marker that the call is
  // suspended. Passing true asks Room to run the callable in a transaction context.
  @Override
  public Object insertUserNutritionData(final List<UserNutritionData> data,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Wraps the whole batch in one transaction. If any row fails, none of the list's rows are
        // kept; with three entities, a failure on the third undoes the first two.
        __db.beginTransaction();
        try {
          // The adapter binds and executes its INSERT OR REPLACE once per list element. An empty
          // list runs no statements and commits an empty transaction.
          __insertionAdapterOfUserNutritionData.insert(data);
          // Marks the transaction to commit. If an exception skips this line, the endTransaction
          // below rolls the batch back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Always ends the transaction, committing if it was marked successful and rolling back
          // otherwise, even when the insert throws.
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Interface form of the per-food update. It passes 0 as the new fitbitState to the
  // three-argument overload below.
  @Override
  public void updateFitbitUploadState(final long userId, final String foodId) {
    updateFitbitUploadState(userId, foodId, 0);
  }

  // Sets fitbitState to newState for rows matching both userId and foodId. This overload carries
  // no @Override, and the two-argument form above reaches it.
  public void updateFitbitUploadState(final long userId, final String foodId, final int newState) {
    // Room check that throws if this blocking call is made from inside a suspending transaction.
    // It keeps the synchronous write out of a coroutine transaction's thread.
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. It is released only in the outer finally, so the same
    // object can be reused on the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFitbitUploadState.acquire();
    int _argIndex = 1;
    // newState goes to the SET placeholder at index 1. For example, (userId 7, foodId "a1",
    // newState 2) binds 2, 7, "a1" at indexes 1, 2, 3.
    _stmt.bindLong(_argIndex, newState);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 3;
    // A null foodId binds SQL NULL. Because foodId=NULL is never true in SQL, such a call changes
    // no rows, even where foodId is NULL.
    if (foodId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, foodId);
    }
    // The outer try only handles releasing the statement. The inner try handles the transaction,
    // so a failed update still rolls back and still returns the statement.
    try {
      __db.beginTransaction();
      try {
        // Returns the number of changed rows, which this method discards because it is void.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Gives the statement back to its SharedSQLiteStatement. Skipping this would leave it held
      // and make the next acquire build a new one.
      __preparedStmtOfUpdateFitbitUploadState.release(_stmt);
    }
  }

  // Sets fitbitState on every row of the user, with no foodId filter. For example, newState 1 for
  // a user with five rows changes all five.
  @Override
  public void updateFitbitUploadState(final long userId, final int newState) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFitbitUploadState_1.acquire();
    int _argIndex = 1;
    // State at index 1 and userId at index 2 match the placeholder order in the user-wide fitbit
    // statement.
    _stmt.bindLong(_argIndex, newState);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    try {
      __db.beginTransaction();
      try {
        // The changed-row count is dropped here as well. A user with no rows leaves the table
        // untouched and raises no error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateFitbitUploadState_1.release(_stmt);
    }
  }

  // Marks rows matching userId and foodId with samsungState 1, the value fixed in the SQL. No
  // state argument is needed or accepted.
  @Override
  public void updateSamsungUploadState(final long userId, final String foodId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSamsungUploadState.acquire();
    int _argIndex = 1;
    // userId takes index 1 because the state is not a placeholder in this statement.
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    // As in the other per-food updates, a null foodId binds NULL and matches no row.
    if (foodId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, foodId);
    }
    try {
      __db.beginTransaction();
      try {
        // Runs inside the transaction opened on the line above, so the update and its commit
        // happen together.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSamsungUploadState.release(_stmt);
    }
  }

  // Sets samsungState to newState on every row of the user. Calling it with 0 clears the state
  // that the per-food samsung update sets to 1.
  @Override
  public void updateSamsungUploadState(final long userId, final int newState) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSamsungUploadState_1.acquire();
    int _argIndex = 1;
    // Binds the caller's state first because the SET placeholder comes before the WHERE
    // placeholder.
    _stmt.bindLong(_argIndex, newState);
    _argIndex = 2;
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
      __preparedStmtOfUpdateSamsungUploadState_1.release(_stmt);
    }
  }

  // Marks rows matching userId and foodId with googleFitState 1. After this, those rows no longer
  // match getGoogleFitUnUploadList, which selects googleFitState 0.
  @Override
  public void updateGoogleFitUploadState(final long userId, final String foodId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGoogleFitUploadState.acquire();
    int _argIndex = 1;
    // userId is bound at index 1, as in the samsung per-food update, since the state is fixed in
    // the SQL.
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    if (foodId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, foodId);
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
      __preparedStmtOfUpdateGoogleFitUploadState.release(_stmt);
    }
  }

  // Sets googleFitState to newState across all of the user's rows. Passing 0 makes every row of
  // that user show up again in getGoogleFitUnUploadList.
  @Override
  public void updateGoogleFitUploadState(final long userId, final int newState) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGoogleFitUploadState_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newState);
    _argIndex = 2;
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
      __preparedStmtOfUpdateGoogleFitUploadState_1.release(_stmt);
    }
  }

  // Deletes all rows for userId in one transaction and returns how many were removed. For example,
  // a user with four rows returns 4, and an unknown userId returns 0.
  @Override
  public int deleteUserNutritionData(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserNutritionData.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    try {
      __db.beginTransaction();
      try {
        // The count is saved before the transaction is marked successful, so the value returned is
        // the one the commit applies to.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Runs before the outer finally, so the transaction has ended before the statement is
        // released, even when the method returns from inside the try.
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteUserNutritionData.release(_stmt);
    }
  }

  // Blocking lookup of the largest nutritionId stored for a user, or null when the user has none.
  @Override
  public Long getLastDataId(final long userId) {
    // MAX over no matching rows still yields one row holding NULL. For example, ids 3, 8 and 5
    // give 8, and a user with no rows gives NULL.
    final String _sql = "SELECT MAX(nutritionId) FROM UserNutritionTable where userId=?";
    // Borrows a pooled query object sized for one argument. The finally block below returns it to
    // the pool through release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // The same guard against blocking calls inside a suspending transaction that the update
    // methods use. It runs after binding and before the query is executed.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means the read cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // The aggregate returns one row, so the column is read from the first row; with no row at
      // all, the result falls back to null.
      if (_cursor.moveToFirst()) {
        final Long _tmp;
        // A NULL aggregate becomes a Java null instead of getLong's value, so callers can tell an
        // empty user apart from a real id.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor before the query object goes back to the pool, and both run even if
      // reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Suspend lookup of the single row just below currentId that has the given fitbitState for this
  // user. Returns null when no such row exists.
  @Override
  public Object getLastDataFitbitUnUpload(final long userId, final int state, final long currentId,
      Continuation<? super UserNutritionData> p3) {
    // Filters by user and state, keeps ids smaller than currentId and takes the highest one. For
    // example, matching ids 3, 5, 8 and 9 with currentId 9 return the row with id 8; currentId 3
    // returns nothing.
    final String _sql = "SELECT * FROM UserNutritionTable WHERE userId=? AND fitbitState==? AND nutritionId<? ORDER BY nutritionId DESC LIMIT 1";
    // Three arguments are bound before the callable runs, so the statement is already complete
    // when the coroutine executes it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, state);
    _argIndex = 3;
    _statement.bindLong(_argIndex, currentId);
    // Lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction: the single SELECT runs as it is, inside the callable that
    // CoroutinesRoom schedules.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserNutritionData>() {
      @Override
      public UserNutritionData call() throws Exception {
        // The query runs with the cancellation signal not passed here (null), and it opens the
        // cursor in the callable, not on the calling thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query. getColumnIndexOrThrow throws if
          // a name is missing from the result, so a renamed column fails here and not while
          // mapping.
          final int _cursorIndexOfNutritionId = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritionId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfMealType = CursorUtil.getColumnIndexOrThrow(_cursor, "mealType");
          final int _cursorIndexOfMealTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mealTime");
          final int _cursorIndexOfFoodAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "foodAmount");
          final int _cursorIndexOfFoodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "foodUnit");
          final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodId");
          final int _cursorIndexOfFoodName = CursorUtil.getColumnIndexOrThrow(_cursor, "foodName");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
          final int _cursorIndexOfTshhw = CursorUtil.getColumnIndexOrThrow(_cursor, "tshhw");
          final int _cursorIndexOfSsxw = CursorUtil.getColumnIndexOrThrow(_cursor, "ssxw");
          final int _cursorIndexOfVa = CursorUtil.getColumnIndexOrThrow(_cursor, "va");
          final int _cursorIndexOfVb6 = CursorUtil.getColumnIndexOrThrow(_cursor, "vb_6");
          final int _cursorIndexOfVb12 = CursorUtil.getColumnIndexOrThrow(_cursor, "vb_12");
          final int _cursorIndexOfVd = CursorUtil.getColumnIndexOrThrow(_cursor, "vd");
          final int _cursorIndexOfVc = CursorUtil.getColumnIndexOrThrow(_cursor, "vc");
          final int _cursorIndexOfVe = CursorUtil.getColumnIndexOrThrow(_cursor, "ve");
          final int _cursorIndexOfNa = CursorUtil.getColumnIndexOrThrow(_cursor, "na");
          final int _cursorIndexOfK = CursorUtil.getColumnIndexOrThrow(_cursor, "k");
          final int _cursorIndexOfCa = CursorUtil.getColumnIndexOrThrow(_cursor, "ca");
          final int _cursorIndexOfMg = CursorUtil.getColumnIndexOrThrow(_cursor, "mg");
          final int _cursorIndexOfMn = CursorUtil.getColumnIndexOrThrow(_cursor, "mn");
          final int _cursorIndexOfZn = CursorUtil.getColumnIndexOrThrow(_cursor, "zn");
          final int _cursorIndexOfCu = CursorUtil.getColumnIndexOrThrow(_cursor, "cu");
          final int _cursorIndexOfFe = CursorUtil.getColumnIndexOrThrow(_cursor, "fe");
          final int _cursorIndexOfP = CursorUtil.getColumnIndexOrThrow(_cursor, "p");
          final int _cursorIndexOfSe = CursorUtil.getColumnIndexOrThrow(_cursor, "se");
          final int _cursorIndexOfShc = CursorUtil.getColumnIndexOrThrow(_cursor, "shc");
          final int _cursorIndexOfYs = CursorUtil.getColumnIndexOrThrow(_cursor, "ys");
          final int _cursorIndexOfSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "sugar");
          final int _cursorIndexOfDgc = CursorUtil.getColumnIndexOrThrow(_cursor, "dgc");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
          final int _cursorIndexOfFitbitState = CursorUtil.getColumnIndexOrThrow(_cursor, "fitbitState");
          final int _cursorIndexOfGoogleFitState = CursorUtil.getColumnIndexOrThrow(_cursor, "googleFitState");
          final int _cursorIndexOfSamsungState = CursorUtil.getColumnIndexOrThrow(_cursor, "samsungState");
          final UserNutritionData _result;
          // Only the first row is read. The query already limits the result to one row, and an
          // empty result skips the mapping.
          if(_cursor.moveToFirst()) {
            final long _tmpNutritionId;
            // nutritionId, userId and mealTime are mapped to primitive longs with no null check,
            // unlike the text columns.
            _tmpNutritionId = _cursor.getLong(_cursorIndexOfNutritionId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpMealType;
            // NULL text columns become Java null, and any other value is read as a string. This
            // mirrors the binding rule in the insert adapter.
            if (_cursor.isNull(_cursorIndexOfMealType)) {
              _tmpMealType = null;
            } else {
              _tmpMealType = _cursor.getString(_cursorIndexOfMealType);
            }
            final long _tmpMealTime;
            _tmpMealTime = _cursor.getLong(_cursorIndexOfMealTime);
            final String _tmpFoodAmount;
            if (_cursor.isNull(_cursorIndexOfFoodAmount)) {
              _tmpFoodAmount = null;
            } else {
              _tmpFoodAmount = _cursor.getString(_cursorIndexOfFoodAmount);
            }
            final String _tmpFoodUnit;
            if (_cursor.isNull(_cursorIndexOfFoodUnit)) {
              _tmpFoodUnit = null;
            } else {
              _tmpFoodUnit = _cursor.getString(_cursorIndexOfFoodUnit);
            }
            final String _tmpFoodId;
            if (_cursor.isNull(_cursorIndexOfFoodId)) {
              _tmpFoodId = null;
            } else {
              _tmpFoodId = _cursor.getString(_cursorIndexOfFoodId);
            }
            final String _tmpFoodName;
            if (_cursor.isNull(_cursorIndexOfFoodName)) {
              _tmpFoodName = null;
            } else {
              _tmpFoodName = _cursor.getString(_cursorIndexOfFoodName);
            }
            final String _tmpProtein;
            if (_cursor.isNull(_cursorIndexOfProtein)) {
              _tmpProtein = null;
            } else {
              _tmpProtein = _cursor.getString(_cursorIndexOfProtein);
            }
            final String _tmpFat;
            if (_cursor.isNull(_cursorIndexOfFat)) {
              _tmpFat = null;
            } else {
              _tmpFat = _cursor.getString(_cursorIndexOfFat);
            }
            final String _tmpTshhw;
            if (_cursor.isNull(_cursorIndexOfTshhw)) {
              _tmpTshhw = null;
            } else {
              _tmpTshhw = _cursor.getString(_cursorIndexOfTshhw);
            }
            final String _tmpSsxw;
            if (_cursor.isNull(_cursorIndexOfSsxw)) {
              _tmpSsxw = null;
            } else {
              _tmpSsxw = _cursor.getString(_cursorIndexOfSsxw);
            }
            final String _tmpVa;
            if (_cursor.isNull(_cursorIndexOfVa)) {
              _tmpVa = null;
            } else {
              _tmpVa = _cursor.getString(_cursorIndexOfVa);
            }
            final String _tmpVb_6;
            if (_cursor.isNull(_cursorIndexOfVb6)) {
              _tmpVb_6 = null;
            } else {
              _tmpVb_6 = _cursor.getString(_cursorIndexOfVb6);
            }
            final String _tmpVb_12;
            if (_cursor.isNull(_cursorIndexOfVb12)) {
              _tmpVb_12 = null;
            } else {
              _tmpVb_12 = _cursor.getString(_cursorIndexOfVb12);
            }
            final String _tmpVd;
            if (_cursor.isNull(_cursorIndexOfVd)) {
              _tmpVd = null;
            } else {
              _tmpVd = _cursor.getString(_cursorIndexOfVd);
            }
            final String _tmpVc;
            if (_cursor.isNull(_cursorIndexOfVc)) {
              _tmpVc = null;
            } else {
              _tmpVc = _cursor.getString(_cursorIndexOfVc);
            }
            final String _tmpVe;
            if (_cursor.isNull(_cursorIndexOfVe)) {
              _tmpVe = null;
            } else {
              _tmpVe = _cursor.getString(_cursorIndexOfVe);
            }
            final String _tmpNa;
            if (_cursor.isNull(_cursorIndexOfNa)) {
              _tmpNa = null;
            } else {
              _tmpNa = _cursor.getString(_cursorIndexOfNa);
            }
            final String _tmpK;
            if (_cursor.isNull(_cursorIndexOfK)) {
              _tmpK = null;
            } else {
              _tmpK = _cursor.getString(_cursorIndexOfK);
            }
            final String _tmpCa;
            if (_cursor.isNull(_cursorIndexOfCa)) {
              _tmpCa = null;
            } else {
              _tmpCa = _cursor.getString(_cursorIndexOfCa);
            }
            final String _tmpMg;
            if (_cursor.isNull(_cursorIndexOfMg)) {
              _tmpMg = null;
            } else {
              _tmpMg = _cursor.getString(_cursorIndexOfMg);
            }
            final String _tmpMn;
            if (_cursor.isNull(_cursorIndexOfMn)) {
              _tmpMn = null;
            } else {
              _tmpMn = _cursor.getString(_cursorIndexOfMn);
            }
            final String _tmpZn;
            if (_cursor.isNull(_cursorIndexOfZn)) {
              _tmpZn = null;
            } else {
              _tmpZn = _cursor.getString(_cursorIndexOfZn);
            }
            final String _tmpCu;
            if (_cursor.isNull(_cursorIndexOfCu)) {
              _tmpCu = null;
            } else {
              _tmpCu = _cursor.getString(_cursorIndexOfCu);
            }
            final String _tmpFe;
            if (_cursor.isNull(_cursorIndexOfFe)) {
              _tmpFe = null;
            } else {
              _tmpFe = _cursor.getString(_cursorIndexOfFe);
            }
            final String _tmpP;
            if (_cursor.isNull(_cursorIndexOfP)) {
              _tmpP = null;
            } else {
              _tmpP = _cursor.getString(_cursorIndexOfP);
            }
            final String _tmpSe;
            if (_cursor.isNull(_cursorIndexOfSe)) {
              _tmpSe = null;
            } else {
              _tmpSe = _cursor.getString(_cursorIndexOfSe);
            }
            final String _tmpShc;
            if (_cursor.isNull(_cursorIndexOfShc)) {
              _tmpShc = null;
            } else {
              _tmpShc = _cursor.getString(_cursorIndexOfShc);
            }
            final String _tmpYs;
            if (_cursor.isNull(_cursorIndexOfYs)) {
              _tmpYs = null;
            } else {
              _tmpYs = _cursor.getString(_cursorIndexOfYs);
            }
            final String _tmpSugar;
            if (_cursor.isNull(_cursorIndexOfSugar)) {
              _tmpSugar = null;
            } else {
              _tmpSugar = _cursor.getString(_cursorIndexOfSugar);
            }
            final String _tmpDgc;
            if (_cursor.isNull(_cursorIndexOfDgc)) {
              _tmpDgc = null;
            } else {
              _tmpDgc = _cursor.getString(_cursorIndexOfDgc);
            }
            final String _tmpEnergy;
            if (_cursor.isNull(_cursorIndexOfEnergy)) {
              _tmpEnergy = null;
            } else {
              _tmpEnergy = _cursor.getString(_cursorIndexOfEnergy);
            }
            // The three state columns are read as ints in column order, in the same form the
            // update statements write them.
            final int _tmpFitbitState;
            _tmpFitbitState = _cursor.getInt(_cursorIndexOfFitbitState);
            final int _tmpGoogleFitState;
            _tmpGoogleFitState = _cursor.getInt(_cursorIndexOfGoogleFitState);
            final int _tmpSamsungState;
            _tmpSamsungState = _cursor.getInt(_cursorIndexOfSamsungState);
            // The 36 values are passed by position, so their order here must match the
            // UserNutritionData constructor: the ids first, then the text columns from mealType
            // through energy, then the three states.
            _result = new UserNutritionData(_tmpNutritionId,_tmpUserId,_tmpMealType,_tmpMealTime,_tmpFoodAmount,_tmpFoodUnit,_tmpFoodId,_tmpFoodName,_tmpProtein,_tmpFat,_tmpTshhw,_tmpSsxw,_tmpVa,_tmpVb_6,_tmpVb_12,_tmpVd,_tmpVc,_tmpVe,_tmpNa,_tmpK,_tmpCa,_tmpMg,_tmpMn,_tmpZn,_tmpCu,_tmpFe,_tmpP,_tmpSe,_tmpShc,_tmpYs,_tmpSugar,_tmpDgc,_tmpEnergy,_tmpFitbitState,_tmpGoogleFitState,_tmpSamsungState);
          } else {
            // No row below currentId with that state, so the suspend call resumes with null.
            _result = null;
          }
          return _result;
        } finally {
          // Runs after the mapping, so the pooled query is released only once the callable has
          // finished with it, not when the outer method returns.
          _cursor.close();
          _statement.release();
        }
      }
    }, p3);
  }

  // Suspend list of one user's rows with the given fitbitState and nutritionId below lastId,
  // newest first.
  @Override
  public Object getFitBitUnUploadListLessId(final long userId, final int state, final long lastId,
      Continuation<? super List<UserNutritionData>> p3) {
    // Same filter as the single-row lookup but without LIMIT. For example, matching ids 3, 5 and 8
    // with lastId 8 give the rows with ids 5 then 3.
    final String _sql = "SELECT * FROM UserNutritionTable WHERE userId=? AND fitbitState==? AND nutritionId <? ORDER BY nutritionId DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, state);
    _argIndex = 3;
    // lastId is an exclusive upper bound, so the row whose id equals it is left out.
    _statement.bindLong(_argIndex, lastId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserNutritionData>>() {
      @Override
      public List<UserNutritionData> call() throws Exception {
        // Opens the cursor on the thread that runs the callable. The query object stays bound
        // until the finally block releases it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNutritionId = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritionId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfMealType = CursorUtil.getColumnIndexOrThrow(_cursor, "mealType");
          final int _cursorIndexOfMealTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mealTime");
          final int _cursorIndexOfFoodAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "foodAmount");
          final int _cursorIndexOfFoodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "foodUnit");
          final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodId");
          final int _cursorIndexOfFoodName = CursorUtil.getColumnIndexOrThrow(_cursor, "foodName");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
          final int _cursorIndexOfTshhw = CursorUtil.getColumnIndexOrThrow(_cursor, "tshhw");
          final int _cursorIndexOfSsxw = CursorUtil.getColumnIndexOrThrow(_cursor, "ssxw");
          final int _cursorIndexOfVa = CursorUtil.getColumnIndexOrThrow(_cursor, "va");
          final int _cursorIndexOfVb6 = CursorUtil.getColumnIndexOrThrow(_cursor, "vb_6");
          final int _cursorIndexOfVb12 = CursorUtil.getColumnIndexOrThrow(_cursor, "vb_12");
          final int _cursorIndexOfVd = CursorUtil.getColumnIndexOrThrow(_cursor, "vd");
          final int _cursorIndexOfVc = CursorUtil.getColumnIndexOrThrow(_cursor, "vc");
          final int _cursorIndexOfVe = CursorUtil.getColumnIndexOrThrow(_cursor, "ve");
          final int _cursorIndexOfNa = CursorUtil.getColumnIndexOrThrow(_cursor, "na");
          final int _cursorIndexOfK = CursorUtil.getColumnIndexOrThrow(_cursor, "k");
          final int _cursorIndexOfCa = CursorUtil.getColumnIndexOrThrow(_cursor, "ca");
          final int _cursorIndexOfMg = CursorUtil.getColumnIndexOrThrow(_cursor, "mg");
          final int _cursorIndexOfMn = CursorUtil.getColumnIndexOrThrow(_cursor, "mn");
          final int _cursorIndexOfZn = CursorUtil.getColumnIndexOrThrow(_cursor, "zn");
          final int _cursorIndexOfCu = CursorUtil.getColumnIndexOrThrow(_cursor, "cu");
          final int _cursorIndexOfFe = CursorUtil.getColumnIndexOrThrow(_cursor, "fe");
          final int _cursorIndexOfP = CursorUtil.getColumnIndexOrThrow(_cursor, "p");
          final int _cursorIndexOfSe = CursorUtil.getColumnIndexOrThrow(_cursor, "se");
          final int _cursorIndexOfShc = CursorUtil.getColumnIndexOrThrow(_cursor, "shc");
          final int _cursorIndexOfYs = CursorUtil.getColumnIndexOrThrow(_cursor, "ys");
          final int _cursorIndexOfSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "sugar");
          final int _cursorIndexOfDgc = CursorUtil.getColumnIndexOrThrow(_cursor, "dgc");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
          final int _cursorIndexOfFitbitState = CursorUtil.getColumnIndexOrThrow(_cursor, "fitbitState");
          final int _cursorIndexOfGoogleFitState = CursorUtil.getColumnIndexOrThrow(_cursor, "googleFitState");
          final int _cursorIndexOfSamsungState = CursorUtil.getColumnIndexOrThrow(_cursor, "samsungState");
          // The list is sized from the cursor's row count, so an empty result returns an empty
          // list rather than null.
          final List<UserNutritionData> _result = new ArrayList<UserNutritionData>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext reads each row once in the SQL's
          // descending id order, and the list keeps that order.
          while(_cursor.moveToNext()) {
            final UserNutritionData _item;
            final long _tmpNutritionId;
            _tmpNutritionId = _cursor.getLong(_cursorIndexOfNutritionId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpMealType;
            if (_cursor.isNull(_cursorIndexOfMealType)) {
              _tmpMealType = null;
            } else {
              _tmpMealType = _cursor.getString(_cursorIndexOfMealType);
            }
            final long _tmpMealTime;
            _tmpMealTime = _cursor.getLong(_cursorIndexOfMealTime);
            final String _tmpFoodAmount;
            if (_cursor.isNull(_cursorIndexOfFoodAmount)) {
              _tmpFoodAmount = null;
            } else {
              _tmpFoodAmount = _cursor.getString(_cursorIndexOfFoodAmount);
            }
            final String _tmpFoodUnit;
            if (_cursor.isNull(_cursorIndexOfFoodUnit)) {
              _tmpFoodUnit = null;
            } else {
              _tmpFoodUnit = _cursor.getString(_cursorIndexOfFoodUnit);
            }
            // foodId is read back as text or null. Per-food updates need that value to find this
            // row again.
            final String _tmpFoodId;
            if (_cursor.isNull(_cursorIndexOfFoodId)) {
              _tmpFoodId = null;
            } else {
              _tmpFoodId = _cursor.getString(_cursorIndexOfFoodId);
            }
            final String _tmpFoodName;
            if (_cursor.isNull(_cursorIndexOfFoodName)) {
              _tmpFoodName = null;
            } else {
              _tmpFoodName = _cursor.getString(_cursorIndexOfFoodName);
            }
            final String _tmpProtein;
            if (_cursor.isNull(_cursorIndexOfProtein)) {
              _tmpProtein = null;
            } else {
              _tmpProtein = _cursor.getString(_cursorIndexOfProtein);
            }
            final String _tmpFat;
            if (_cursor.isNull(_cursorIndexOfFat)) {
              _tmpFat = null;
            } else {
              _tmpFat = _cursor.getString(_cursorIndexOfFat);
            }
            final String _tmpTshhw;
            if (_cursor.isNull(_cursorIndexOfTshhw)) {
              _tmpTshhw = null;
            } else {
              _tmpTshhw = _cursor.getString(_cursorIndexOfTshhw);
            }
            final String _tmpSsxw;
            if (_cursor.isNull(_cursorIndexOfSsxw)) {
              _tmpSsxw = null;
            } else {
              _tmpSsxw = _cursor.getString(_cursorIndexOfSsxw);
            }
            final String _tmpVa;
            if (_cursor.isNull(_cursorIndexOfVa)) {
              _tmpVa = null;
            } else {
              _tmpVa = _cursor.getString(_cursorIndexOfVa);
            }
            final String _tmpVb_6;
            if (_cursor.isNull(_cursorIndexOfVb6)) {
              _tmpVb_6 = null;
            } else {
              _tmpVb_6 = _cursor.getString(_cursorIndexOfVb6);
            }
            final String _tmpVb_12;
            if (_cursor.isNull(_cursorIndexOfVb12)) {
              _tmpVb_12 = null;
            } else {
              _tmpVb_12 = _cursor.getString(_cursorIndexOfVb12);
            }
            final String _tmpVd;
            if (_cursor.isNull(_cursorIndexOfVd)) {
              _tmpVd = null;
            } else {
              _tmpVd = _cursor.getString(_cursorIndexOfVd);
            }
            final String _tmpVc;
            if (_cursor.isNull(_cursorIndexOfVc)) {
              _tmpVc = null;
            } else {
              _tmpVc = _cursor.getString(_cursorIndexOfVc);
            }
            final String _tmpVe;
            if (_cursor.isNull(_cursorIndexOfVe)) {
              _tmpVe = null;
            } else {
              _tmpVe = _cursor.getString(_cursorIndexOfVe);
            }
            final String _tmpNa;
            if (_cursor.isNull(_cursorIndexOfNa)) {
              _tmpNa = null;
            } else {
              _tmpNa = _cursor.getString(_cursorIndexOfNa);
            }
            final String _tmpK;
            if (_cursor.isNull(_cursorIndexOfK)) {
              _tmpK = null;
            } else {
              _tmpK = _cursor.getString(_cursorIndexOfK);
            }
            final String _tmpCa;
            if (_cursor.isNull(_cursorIndexOfCa)) {
              _tmpCa = null;
            } else {
              _tmpCa = _cursor.getString(_cursorIndexOfCa);
            }
            final String _tmpMg;
            if (_cursor.isNull(_cursorIndexOfMg)) {
              _tmpMg = null;
            } else {
              _tmpMg = _cursor.getString(_cursorIndexOfMg);
            }
            final String _tmpMn;
            if (_cursor.isNull(_cursorIndexOfMn)) {
              _tmpMn = null;
            } else {
              _tmpMn = _cursor.getString(_cursorIndexOfMn);
            }
            final String _tmpZn;
            if (_cursor.isNull(_cursorIndexOfZn)) {
              _tmpZn = null;
            } else {
              _tmpZn = _cursor.getString(_cursorIndexOfZn);
            }
            final String _tmpCu;
            if (_cursor.isNull(_cursorIndexOfCu)) {
              _tmpCu = null;
            } else {
              _tmpCu = _cursor.getString(_cursorIndexOfCu);
            }
            final String _tmpFe;
            if (_cursor.isNull(_cursorIndexOfFe)) {
              _tmpFe = null;
            } else {
              _tmpFe = _cursor.getString(_cursorIndexOfFe);
            }
            final String _tmpP;
            if (_cursor.isNull(_cursorIndexOfP)) {
              _tmpP = null;
            } else {
              _tmpP = _cursor.getString(_cursorIndexOfP);
            }
            final String _tmpSe;
            if (_cursor.isNull(_cursorIndexOfSe)) {
              _tmpSe = null;
            } else {
              _tmpSe = _cursor.getString(_cursorIndexOfSe);
            }
            final String _tmpShc;
            if (_cursor.isNull(_cursorIndexOfShc)) {
              _tmpShc = null;
            } else {
              _tmpShc = _cursor.getString(_cursorIndexOfShc);
            }
            final String _tmpYs;
            if (_cursor.isNull(_cursorIndexOfYs)) {
              _tmpYs = null;
            } else {
              _tmpYs = _cursor.getString(_cursorIndexOfYs);
            }
            final String _tmpSugar;
            if (_cursor.isNull(_cursorIndexOfSugar)) {
              _tmpSugar = null;
            } else {
              _tmpSugar = _cursor.getString(_cursorIndexOfSugar);
            }
            final String _tmpDgc;
            if (_cursor.isNull(_cursorIndexOfDgc)) {
              _tmpDgc = null;
            } else {
              _tmpDgc = _cursor.getString(_cursorIndexOfDgc);
            }
            final String _tmpEnergy;
            if (_cursor.isNull(_cursorIndexOfEnergy)) {
              _tmpEnergy = null;
            } else {
              _tmpEnergy = _cursor.getString(_cursorIndexOfEnergy);
            }
            // The int reads match the column types used by the update statements, which bind state
            // values with bindLong.
            final int _tmpFitbitState;
            _tmpFitbitState = _cursor.getInt(_cursorIndexOfFitbitState);
            final int _tmpGoogleFitState;
            _tmpGoogleFitState = _cursor.getInt(_cursorIndexOfGoogleFitState);
            final int _tmpSamsungState;
            _tmpSamsungState = _cursor.getInt(_cursorIndexOfSamsungState);
            // Built with the same positional constructor call as the single-row lookup, so any
            // change to the field order has to be made in both.
            _item = new UserNutritionData(_tmpNutritionId,_tmpUserId,_tmpMealType,_tmpMealTime,_tmpFoodAmount,_tmpFoodUnit,_tmpFoodId,_tmpFoodName,_tmpProtein,_tmpFat,_tmpTshhw,_tmpSsxw,_tmpVa,_tmpVb_6,_tmpVb_12,_tmpVd,_tmpVc,_tmpVe,_tmpNa,_tmpK,_tmpCa,_tmpMg,_tmpMn,_tmpZn,_tmpCu,_tmpFe,_tmpP,_tmpSe,_tmpShc,_tmpYs,_tmpSugar,_tmpDgc,_tmpEnergy,_tmpFitbitState,_tmpGoogleFitState,_tmpSamsungState);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query in finally keeps pooled objects from
          // leaking when a row fails to map.
          _cursor.close();
          _statement.release();
        }
      }
    }, p3);
  }

  // Suspend list of all of one user's rows whose fitbitState equals state, with no id bound,
  // newest first.
  @Override
  public Object getFitBitUnUploadList(final long userId, final int state,
      Continuation<? super List<UserNutritionData>> p2) {
    // Has no nutritionId condition, so it returns what the LessId variant returns plus every
    // higher id. For example, matching ids 3, 5 and 8 give 8, 5, 3.
    final String _sql = "SELECT * FROM UserNutritionTable WHERE userId=? AND fitbitState==? ORDER BY nutritionId DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, state);
    // Each call gets its own cancellation signal, so cancelling one caller does not affect
    // another's query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserNutritionData>>() {
      @Override
      public List<UserNutritionData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNutritionId = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritionId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfMealType = CursorUtil.getColumnIndexOrThrow(_cursor, "mealType");
          final int _cursorIndexOfMealTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mealTime");
          final int _cursorIndexOfFoodAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "foodAmount");
          final int _cursorIndexOfFoodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "foodUnit");
          final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodId");
          final int _cursorIndexOfFoodName = CursorUtil.getColumnIndexOrThrow(_cursor, "foodName");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
          final int _cursorIndexOfTshhw = CursorUtil.getColumnIndexOrThrow(_cursor, "tshhw");
          final int _cursorIndexOfSsxw = CursorUtil.getColumnIndexOrThrow(_cursor, "ssxw");
          final int _cursorIndexOfVa = CursorUtil.getColumnIndexOrThrow(_cursor, "va");
          final int _cursorIndexOfVb6 = CursorUtil.getColumnIndexOrThrow(_cursor, "vb_6");
          final int _cursorIndexOfVb12 = CursorUtil.getColumnIndexOrThrow(_cursor, "vb_12");
          final int _cursorIndexOfVd = CursorUtil.getColumnIndexOrThrow(_cursor, "vd");
          final int _cursorIndexOfVc = CursorUtil.getColumnIndexOrThrow(_cursor, "vc");
          final int _cursorIndexOfVe = CursorUtil.getColumnIndexOrThrow(_cursor, "ve");
          final int _cursorIndexOfNa = CursorUtil.getColumnIndexOrThrow(_cursor, "na");
          final int _cursorIndexOfK = CursorUtil.getColumnIndexOrThrow(_cursor, "k");
          final int _cursorIndexOfCa = CursorUtil.getColumnIndexOrThrow(_cursor, "ca");
          final int _cursorIndexOfMg = CursorUtil.getColumnIndexOrThrow(_cursor, "mg");
          final int _cursorIndexOfMn = CursorUtil.getColumnIndexOrThrow(_cursor, "mn");
          final int _cursorIndexOfZn = CursorUtil.getColumnIndexOrThrow(_cursor, "zn");
          final int _cursorIndexOfCu = CursorUtil.getColumnIndexOrThrow(_cursor, "cu");
          final int _cursorIndexOfFe = CursorUtil.getColumnIndexOrThrow(_cursor, "fe");
          final int _cursorIndexOfP = CursorUtil.getColumnIndexOrThrow(_cursor, "p");
          final int _cursorIndexOfSe = CursorUtil.getColumnIndexOrThrow(_cursor, "se");
          final int _cursorIndexOfShc = CursorUtil.getColumnIndexOrThrow(_cursor, "shc");
          final int _cursorIndexOfYs = CursorUtil.getColumnIndexOrThrow(_cursor, "ys");
          final int _cursorIndexOfSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "sugar");
          final int _cursorIndexOfDgc = CursorUtil.getColumnIndexOrThrow(_cursor, "dgc");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
          final int _cursorIndexOfFitbitState = CursorUtil.getColumnIndexOrThrow(_cursor, "fitbitState");
          final int _cursorIndexOfGoogleFitState = CursorUtil.getColumnIndexOrThrow(_cursor, "googleFitState");
          final int _cursorIndexOfSamsungState = CursorUtil.getColumnIndexOrThrow(_cursor, "samsungState");
          // A user with no matching rows gets an empty list, not null.
          final List<UserNutritionData> _result = new ArrayList<UserNutritionData>(_cursor.getCount());
          // Rows are added in the order the cursor returns them, which the ORDER BY clause sets to
          // descending nutritionId.
          while(_cursor.moveToNext()) {
            final UserNutritionData _item;
            final long _tmpNutritionId;
            _tmpNutritionId = _cursor.getLong(_cursorIndexOfNutritionId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpMealType;
            if (_cursor.isNull(_cursorIndexOfMealType)) {
              _tmpMealType = null;
            } else {
              _tmpMealType = _cursor.getString(_cursorIndexOfMealType);
            }
            final long _tmpMealTime;
            _tmpMealTime = _cursor.getLong(_cursorIndexOfMealTime);
            final String _tmpFoodAmount;
            if (_cursor.isNull(_cursorIndexOfFoodAmount)) {
              _tmpFoodAmount = null;
            } else {
              _tmpFoodAmount = _cursor.getString(_cursorIndexOfFoodAmount);
            }
            final String _tmpFoodUnit;
            if (_cursor.isNull(_cursorIndexOfFoodUnit)) {
              _tmpFoodUnit = null;
            } else {
              _tmpFoodUnit = _cursor.getString(_cursorIndexOfFoodUnit);
            }
            final String _tmpFoodId;
            if (_cursor.isNull(_cursorIndexOfFoodId)) {
              _tmpFoodId = null;
            } else {
              _tmpFoodId = _cursor.getString(_cursorIndexOfFoodId);
            }
            final String _tmpFoodName;
            if (_cursor.isNull(_cursorIndexOfFoodName)) {
              _tmpFoodName = null;
            } else {
              _tmpFoodName = _cursor.getString(_cursorIndexOfFoodName);
            }
            final String _tmpProtein;
            if (_cursor.isNull(_cursorIndexOfProtein)) {
              _tmpProtein = null;
            } else {
              _tmpProtein = _cursor.getString(_cursorIndexOfProtein);
            }
            final String _tmpFat;
            if (_cursor.isNull(_cursorIndexOfFat)) {
              _tmpFat = null;
            } else {
              _tmpFat = _cursor.getString(_cursorIndexOfFat);
            }
            final String _tmpTshhw;
            if (_cursor.isNull(_cursorIndexOfTshhw)) {
              _tmpTshhw = null;
            } else {
              _tmpTshhw = _cursor.getString(_cursorIndexOfTshhw);
            }
            final String _tmpSsxw;
            if (_cursor.isNull(_cursorIndexOfSsxw)) {
              _tmpSsxw = null;
            } else {
              _tmpSsxw = _cursor.getString(_cursorIndexOfSsxw);
            }
            final String _tmpVa;
            if (_cursor.isNull(_cursorIndexOfVa)) {
              _tmpVa = null;
            } else {
              _tmpVa = _cursor.getString(_cursorIndexOfVa);
            }
            final String _tmpVb_6;
            if (_cursor.isNull(_cursorIndexOfVb6)) {
              _tmpVb_6 = null;
            } else {
              _tmpVb_6 = _cursor.getString(_cursorIndexOfVb6);
            }
            final String _tmpVb_12;
            if (_cursor.isNull(_cursorIndexOfVb12)) {
              _tmpVb_12 = null;
            } else {
              _tmpVb_12 = _cursor.getString(_cursorIndexOfVb12);
            }
            final String _tmpVd;
            if (_cursor.isNull(_cursorIndexOfVd)) {
              _tmpVd = null;
            } else {
              _tmpVd = _cursor.getString(_cursorIndexOfVd);
            }
            final String _tmpVc;
            if (_cursor.isNull(_cursorIndexOfVc)) {
              _tmpVc = null;
            } else {
              _tmpVc = _cursor.getString(_cursorIndexOfVc);
            }
            final String _tmpVe;
            if (_cursor.isNull(_cursorIndexOfVe)) {
              _tmpVe = null;
            } else {
              _tmpVe = _cursor.getString(_cursorIndexOfVe);
            }
            final String _tmpNa;
            if (_cursor.isNull(_cursorIndexOfNa)) {
              _tmpNa = null;
            } else {
              _tmpNa = _cursor.getString(_cursorIndexOfNa);
            }
            final String _tmpK;
            if (_cursor.isNull(_cursorIndexOfK)) {
              _tmpK = null;
            } else {
              _tmpK = _cursor.getString(_cursorIndexOfK);
            }
            final String _tmpCa;
            if (_cursor.isNull(_cursorIndexOfCa)) {
              _tmpCa = null;
            } else {
              _tmpCa = _cursor.getString(_cursorIndexOfCa);
            }
            final String _tmpMg;
            if (_cursor.isNull(_cursorIndexOfMg)) {
              _tmpMg = null;
            } else {
              _tmpMg = _cursor.getString(_cursorIndexOfMg);
            }
            final String _tmpMn;
            if (_cursor.isNull(_cursorIndexOfMn)) {
              _tmpMn = null;
            } else {
              _tmpMn = _cursor.getString(_cursorIndexOfMn);
            }
            final String _tmpZn;
            if (_cursor.isNull(_cursorIndexOfZn)) {
              _tmpZn = null;
            } else {
              _tmpZn = _cursor.getString(_cursorIndexOfZn);
            }
            final String _tmpCu;
            if (_cursor.isNull(_cursorIndexOfCu)) {
              _tmpCu = null;
            } else {
              _tmpCu = _cursor.getString(_cursorIndexOfCu);
            }
            final String _tmpFe;
            if (_cursor.isNull(_cursorIndexOfFe)) {
              _tmpFe = null;
            } else {
              _tmpFe = _cursor.getString(_cursorIndexOfFe);
            }
            final String _tmpP;
            if (_cursor.isNull(_cursorIndexOfP)) {
              _tmpP = null;
            } else {
              _tmpP = _cursor.getString(_cursorIndexOfP);
            }
            final String _tmpSe;
            if (_cursor.isNull(_cursorIndexOfSe)) {
              _tmpSe = null;
            } else {
              _tmpSe = _cursor.getString(_cursorIndexOfSe);
            }
            final String _tmpShc;
            if (_cursor.isNull(_cursorIndexOfShc)) {
              _tmpShc = null;
            } else {
              _tmpShc = _cursor.getString(_cursorIndexOfShc);
            }
            final String _tmpYs;
            if (_cursor.isNull(_cursorIndexOfYs)) {
              _tmpYs = null;
            } else {
              _tmpYs = _cursor.getString(_cursorIndexOfYs);
            }
            final String _tmpSugar;
            if (_cursor.isNull(_cursorIndexOfSugar)) {
              _tmpSugar = null;
            } else {
              _tmpSugar = _cursor.getString(_cursorIndexOfSugar);
            }
            final String _tmpDgc;
            if (_cursor.isNull(_cursorIndexOfDgc)) {
              _tmpDgc = null;
            } else {
              _tmpDgc = _cursor.getString(_cursorIndexOfDgc);
            }
            final String _tmpEnergy;
            if (_cursor.isNull(_cursorIndexOfEnergy)) {
              _tmpEnergy = null;
            } else {
              _tmpEnergy = _cursor.getString(_cursorIndexOfEnergy);
            }
            final int _tmpFitbitState;
            _tmpFitbitState = _cursor.getInt(_cursorIndexOfFitbitState);
            final int _tmpGoogleFitState;
            _tmpGoogleFitState = _cursor.getInt(_cursorIndexOfGoogleFitState);
            final int _tmpSamsungState;
            _tmpSamsungState = _cursor.getInt(_cursorIndexOfSamsungState);
            // Each row becomes a new UserNutritionData, so the returned list holds no references
            // to the cursor once it is closed.
            _item = new UserNutritionData(_tmpNutritionId,_tmpUserId,_tmpMealType,_tmpMealTime,_tmpFoodAmount,_tmpFoodUnit,_tmpFoodId,_tmpFoodName,_tmpProtein,_tmpFat,_tmpTshhw,_tmpSsxw,_tmpVa,_tmpVb_6,_tmpVb_12,_tmpVd,_tmpVc,_tmpVe,_tmpNa,_tmpK,_tmpCa,_tmpMg,_tmpMn,_tmpZn,_tmpCu,_tmpFe,_tmpP,_tmpSe,_tmpShc,_tmpYs,_tmpSugar,_tmpDgc,_tmpEnergy,_tmpFitbitState,_tmpGoogleFitState,_tmpSamsungState);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs before the list reaches the caller, so the cursor is already closed when the
          // coroutine resumes.
          _cursor.close();
          _statement.release();
        }
      }
    }, p2);
  }

  // Suspend list of one user's rows whose googleFitState is 0, newest first. Only userId is a
  // parameter.
  @Override
  public Object getGoogleFitUnUploadList(final long userId,
      Continuation<? super List<UserNutritionData>> p1) {
    // The state is fixed at 0 in the SQL. Rows the per-food Google Fit update has set to 1 drop
    // out of this list.
    final String _sql = "SELECT * FROM UserNutritionTable WHERE userId=? AND googleFitState==0 ORDER BY nutritionId DESC ";
    // Sized for one argument, because the state value is written into the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Scheduled by CoroutinesRoom like the other reads, without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserNutritionData>>() {
      @Override
      public List<UserNutritionData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNutritionId = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritionId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfMealType = CursorUtil.getColumnIndexOrThrow(_cursor, "mealType");
          final int _cursorIndexOfMealTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mealTime");
          final int _cursorIndexOfFoodAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "foodAmount");
          final int _cursorIndexOfFoodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "foodUnit");
          final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodId");
          final int _cursorIndexOfFoodName = CursorUtil.getColumnIndexOrThrow(_cursor, "foodName");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
          final int _cursorIndexOfTshhw = CursorUtil.getColumnIndexOrThrow(_cursor, "tshhw");
          final int _cursorIndexOfSsxw = CursorUtil.getColumnIndexOrThrow(_cursor, "ssxw");
          final int _cursorIndexOfVa = CursorUtil.getColumnIndexOrThrow(_cursor, "va");
          final int _cursorIndexOfVb6 = CursorUtil.getColumnIndexOrThrow(_cursor, "vb_6");
          final int _cursorIndexOfVb12 = CursorUtil.getColumnIndexOrThrow(_cursor, "vb_12");
          final int _cursorIndexOfVd = CursorUtil.getColumnIndexOrThrow(_cursor, "vd");
          final int _cursorIndexOfVc = CursorUtil.getColumnIndexOrThrow(_cursor, "vc");
          final int _cursorIndexOfVe = CursorUtil.getColumnIndexOrThrow(_cursor, "ve");
          final int _cursorIndexOfNa = CursorUtil.getColumnIndexOrThrow(_cursor, "na");
          final int _cursorIndexOfK = CursorUtil.getColumnIndexOrThrow(_cursor, "k");
          final int _cursorIndexOfCa = CursorUtil.getColumnIndexOrThrow(_cursor, "ca");
          final int _cursorIndexOfMg = CursorUtil.getColumnIndexOrThrow(_cursor, "mg");
          final int _cursorIndexOfMn = CursorUtil.getColumnIndexOrThrow(_cursor, "mn");
          final int _cursorIndexOfZn = CursorUtil.getColumnIndexOrThrow(_cursor, "zn");
          final int _cursorIndexOfCu = CursorUtil.getColumnIndexOrThrow(_cursor, "cu");
          final int _cursorIndexOfFe = CursorUtil.getColumnIndexOrThrow(_cursor, "fe");
          final int _cursorIndexOfP = CursorUtil.getColumnIndexOrThrow(_cursor, "p");
          final int _cursorIndexOfSe = CursorUtil.getColumnIndexOrThrow(_cursor, "se");
          final int _cursorIndexOfShc = CursorUtil.getColumnIndexOrThrow(_cursor, "shc");
          final int _cursorIndexOfYs = CursorUtil.getColumnIndexOrThrow(_cursor, "ys");
          final int _cursorIndexOfSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "sugar");
          final int _cursorIndexOfDgc = CursorUtil.getColumnIndexOrThrow(_cursor, "dgc");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
          final int _cursorIndexOfFitbitState = CursorUtil.getColumnIndexOrThrow(_cursor, "fitbitState");
          final int _cursorIndexOfGoogleFitState = CursorUtil.getColumnIndexOrThrow(_cursor, "googleFitState");
          final int _cursorIndexOfSamsungState = CursorUtil.getColumnIndexOrThrow(_cursor, "samsungState");
          // Sized from the cursor's row count. If nothing matches, the method returns an empty
          // list.
          final List<UserNutritionData> _result = new ArrayList<UserNutritionData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserNutritionData _item;
            final long _tmpNutritionId;
            _tmpNutritionId = _cursor.getLong(_cursorIndexOfNutritionId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpMealType;
            if (_cursor.isNull(_cursorIndexOfMealType)) {
              _tmpMealType = null;
            } else {
              _tmpMealType = _cursor.getString(_cursorIndexOfMealType);
            }
            final long _tmpMealTime;
            _tmpMealTime = _cursor.getLong(_cursorIndexOfMealTime);
            final String _tmpFoodAmount;
            if (_cursor.isNull(_cursorIndexOfFoodAmount)) {
              _tmpFoodAmount = null;
            } else {
              _tmpFoodAmount = _cursor.getString(_cursorIndexOfFoodAmount);
            }
            final String _tmpFoodUnit;
            if (_cursor.isNull(_cursorIndexOfFoodUnit)) {
              _tmpFoodUnit = null;
            } else {
              _tmpFoodUnit = _cursor.getString(_cursorIndexOfFoodUnit);
            }
            final String _tmpFoodId;
            if (_cursor.isNull(_cursorIndexOfFoodId)) {
              _tmpFoodId = null;
            } else {
              _tmpFoodId = _cursor.getString(_cursorIndexOfFoodId);
            }
            final String _tmpFoodName;
            if (_cursor.isNull(_cursorIndexOfFoodName)) {
              _tmpFoodName = null;
            } else {
              _tmpFoodName = _cursor.getString(_cursorIndexOfFoodName);
            }
            final String _tmpProtein;
            if (_cursor.isNull(_cursorIndexOfProtein)) {
              _tmpProtein = null;
            } else {
              _tmpProtein = _cursor.getString(_cursorIndexOfProtein);
            }
            final String _tmpFat;
            if (_cursor.isNull(_cursorIndexOfFat)) {
              _tmpFat = null;
            } else {
              _tmpFat = _cursor.getString(_cursorIndexOfFat);
            }
            final String _tmpTshhw;
            if (_cursor.isNull(_cursorIndexOfTshhw)) {
              _tmpTshhw = null;
            } else {
              _tmpTshhw = _cursor.getString(_cursorIndexOfTshhw);
            }
            final String _tmpSsxw;
            if (_cursor.isNull(_cursorIndexOfSsxw)) {
              _tmpSsxw = null;
            } else {
              _tmpSsxw = _cursor.getString(_cursorIndexOfSsxw);
            }
            final String _tmpVa;
            if (_cursor.isNull(_cursorIndexOfVa)) {
              _tmpVa = null;
            } else {
              _tmpVa = _cursor.getString(_cursorIndexOfVa);
            }
            final String _tmpVb_6;
            if (_cursor.isNull(_cursorIndexOfVb6)) {
              _tmpVb_6 = null;
            } else {
              _tmpVb_6 = _cursor.getString(_cursorIndexOfVb6);
            }
            final String _tmpVb_12;
            if (_cursor.isNull(_cursorIndexOfVb12)) {
              _tmpVb_12 = null;
            } else {
              _tmpVb_12 = _cursor.getString(_cursorIndexOfVb12);
            }
            final String _tmpVd;
            if (_cursor.isNull(_cursorIndexOfVd)) {
              _tmpVd = null;
            } else {
              _tmpVd = _cursor.getString(_cursorIndexOfVd);
            }
            final String _tmpVc;
            if (_cursor.isNull(_cursorIndexOfVc)) {
              _tmpVc = null;
            } else {
              _tmpVc = _cursor.getString(_cursorIndexOfVc);
            }
            final String _tmpVe;
            if (_cursor.isNull(_cursorIndexOfVe)) {
              _tmpVe = null;
            } else {
              _tmpVe = _cursor.getString(_cursorIndexOfVe);
            }
            final String _tmpNa;
            if (_cursor.isNull(_cursorIndexOfNa)) {
              _tmpNa = null;
            } else {
              _tmpNa = _cursor.getString(_cursorIndexOfNa);
            }
            final String _tmpK;
            if (_cursor.isNull(_cursorIndexOfK)) {
              _tmpK = null;
            } else {
              _tmpK = _cursor.getString(_cursorIndexOfK);
            }
            final String _tmpCa;
            if (_cursor.isNull(_cursorIndexOfCa)) {
              _tmpCa = null;
            } else {
              _tmpCa = _cursor.getString(_cursorIndexOfCa);
            }
            final String _tmpMg;
            if (_cursor.isNull(_cursorIndexOfMg)) {
              _tmpMg = null;
            } else {
              _tmpMg = _cursor.getString(_cursorIndexOfMg);
            }
            final String _tmpMn;
            if (_cursor.isNull(_cursorIndexOfMn)) {
              _tmpMn = null;
            } else {
              _tmpMn = _cursor.getString(_cursorIndexOfMn);
            }
            final String _tmpZn;
            if (_cursor.isNull(_cursorIndexOfZn)) {
              _tmpZn = null;
            } else {
              _tmpZn = _cursor.getString(_cursorIndexOfZn);
            }
            final String _tmpCu;
            if (_cursor.isNull(_cursorIndexOfCu)) {
              _tmpCu = null;
            } else {
              _tmpCu = _cursor.getString(_cursorIndexOfCu);
            }
            final String _tmpFe;
            if (_cursor.isNull(_cursorIndexOfFe)) {
              _tmpFe = null;
            } else {
              _tmpFe = _cursor.getString(_cursorIndexOfFe);
            }
            final String _tmpP;
            if (_cursor.isNull(_cursorIndexOfP)) {
              _tmpP = null;
            } else {
              _tmpP = _cursor.getString(_cursorIndexOfP);
            }
            final String _tmpSe;
            if (_cursor.isNull(_cursorIndexOfSe)) {
              _tmpSe = null;
            } else {
              _tmpSe = _cursor.getString(_cursorIndexOfSe);
            }
            final String _tmpShc;
            if (_cursor.isNull(_cursorIndexOfShc)) {
              _tmpShc = null;
            } else {
              _tmpShc = _cursor.getString(_cursorIndexOfShc);
            }
            final String _tmpYs;
            if (_cursor.isNull(_cursorIndexOfYs)) {
              _tmpYs = null;
            } else {
              _tmpYs = _cursor.getString(_cursorIndexOfYs);
            }
            final String _tmpSugar;
            if (_cursor.isNull(_cursorIndexOfSugar)) {
              _tmpSugar = null;
            } else {
              _tmpSugar = _cursor.getString(_cursorIndexOfSugar);
            }
            final String _tmpDgc;
            if (_cursor.isNull(_cursorIndexOfDgc)) {
              _tmpDgc = null;
            } else {
              _tmpDgc = _cursor.getString(_cursorIndexOfDgc);
            }
            final String _tmpEnergy;
            if (_cursor.isNull(_cursorIndexOfEnergy)) {
              _tmpEnergy = null;
            } else {
              _tmpEnergy = _cursor.getString(_cursorIndexOfEnergy);
            }
            final int _tmpFitbitState;
            _tmpFitbitState = _cursor.getInt(_cursorIndexOfFitbitState);
            final int _tmpGoogleFitState;
            _tmpGoogleFitState = _cursor.getInt(_cursorIndexOfGoogleFitState);
            final int _tmpSamsungState;
            _tmpSamsungState = _cursor.getInt(_cursorIndexOfSamsungState);
            // Uses the same positional mapping as the fitbit lists, so rows from all three list
            // queries have the same shape.
            _item = new UserNutritionData(_tmpNutritionId,_tmpUserId,_tmpMealType,_tmpMealTime,_tmpFoodAmount,_tmpFoodUnit,_tmpFoodId,_tmpFoodName,_tmpProtein,_tmpFat,_tmpTshhw,_tmpSsxw,_tmpVa,_tmpVb_6,_tmpVb_12,_tmpVd,_tmpVc,_tmpVe,_tmpNa,_tmpK,_tmpCa,_tmpMg,_tmpMn,_tmpZn,_tmpCu,_tmpFe,_tmpP,_tmpSe,_tmpShc,_tmpYs,_tmpSugar,_tmpDgc,_tmpEnergy,_tmpFitbitState,_tmpGoogleFitState,_tmpSamsungState);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Releases the cursor and the pooled query on both normal return and exception.
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  // Suspend list of one user's rows whose samsungState is 0, newest first. The per-food samsung
  // update takes rows out of it by setting 1.
  @Override
  public Object getSamsungUnUploadList(final long userId,
      Continuation<? super List<UserNutritionData>> p1) {
    // The samsungState condition is a literal 0, so the only bound value is userId at index 1.
    final String _sql = "SELECT * FROM UserNutritionTable WHERE userId=? AND samsungState==0 ORDER BY nutritionId DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Lets the query stop when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserNutritionData>>() {
      @Override
      public List<UserNutritionData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNutritionId = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritionId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfMealType = CursorUtil.getColumnIndexOrThrow(_cursor, "mealType");
          final int _cursorIndexOfMealTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mealTime");
          final int _cursorIndexOfFoodAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "foodAmount");
          final int _cursorIndexOfFoodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "foodUnit");
          final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodId");
          final int _cursorIndexOfFoodName = CursorUtil.getColumnIndexOrThrow(_cursor, "foodName");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
          final int _cursorIndexOfTshhw = CursorUtil.getColumnIndexOrThrow(_cursor, "tshhw");
          final int _cursorIndexOfSsxw = CursorUtil.getColumnIndexOrThrow(_cursor, "ssxw");
          final int _cursorIndexOfVa = CursorUtil.getColumnIndexOrThrow(_cursor, "va");
          final int _cursorIndexOfVb6 = CursorUtil.getColumnIndexOrThrow(_cursor, "vb_6");
          final int _cursorIndexOfVb12 = CursorUtil.getColumnIndexOrThrow(_cursor, "vb_12");
          final int _cursorIndexOfVd = CursorUtil.getColumnIndexOrThrow(_cursor, "vd");
          final int _cursorIndexOfVc = CursorUtil.getColumnIndexOrThrow(_cursor, "vc");
          final int _cursorIndexOfVe = CursorUtil.getColumnIndexOrThrow(_cursor, "ve");
          final int _cursorIndexOfNa = CursorUtil.getColumnIndexOrThrow(_cursor, "na");
          final int _cursorIndexOfK = CursorUtil.getColumnIndexOrThrow(_cursor, "k");
          final int _cursorIndexOfCa = CursorUtil.getColumnIndexOrThrow(_cursor, "ca");
          final int _cursorIndexOfMg = CursorUtil.getColumnIndexOrThrow(_cursor, "mg");
          final int _cursorIndexOfMn = CursorUtil.getColumnIndexOrThrow(_cursor, "mn");
          final int _cursorIndexOfZn = CursorUtil.getColumnIndexOrThrow(_cursor, "zn");
          final int _cursorIndexOfCu = CursorUtil.getColumnIndexOrThrow(_cursor, "cu");
          final int _cursorIndexOfFe = CursorUtil.getColumnIndexOrThrow(_cursor, "fe");
          final int _cursorIndexOfP = CursorUtil.getColumnIndexOrThrow(_cursor, "p");
          final int _cursorIndexOfSe = CursorUtil.getColumnIndexOrThrow(_cursor, "se");
          final int _cursorIndexOfShc = CursorUtil.getColumnIndexOrThrow(_cursor, "shc");
          final int _cursorIndexOfYs = CursorUtil.getColumnIndexOrThrow(_cursor, "ys");
          final int _cursorIndexOfSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "sugar");
          final int _cursorIndexOfDgc = CursorUtil.getColumnIndexOrThrow(_cursor, "dgc");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
          final int _cursorIndexOfFitbitState = CursorUtil.getColumnIndexOrThrow(_cursor, "fitbitState");
          final int _cursorIndexOfGoogleFitState = CursorUtil.getColumnIndexOrThrow(_cursor, "googleFitState");
          final int _cursorIndexOfSamsungState = CursorUtil.getColumnIndexOrThrow(_cursor, "samsungState");
          // An empty result gives an empty list, which callers can loop over without a null check.
          final List<UserNutritionData> _result = new ArrayList<UserNutritionData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserNutritionData _item;
            final long _tmpNutritionId;
            _tmpNutritionId = _cursor.getLong(_cursorIndexOfNutritionId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpMealType;
            if (_cursor.isNull(_cursorIndexOfMealType)) {
              _tmpMealType = null;
            } else {
              _tmpMealType = _cursor.getString(_cursorIndexOfMealType);
            }
            final long _tmpMealTime;
            _tmpMealTime = _cursor.getLong(_cursorIndexOfMealTime);
            final String _tmpFoodAmount;
            if (_cursor.isNull(_cursorIndexOfFoodAmount)) {
              _tmpFoodAmount = null;
            } else {
              _tmpFoodAmount = _cursor.getString(_cursorIndexOfFoodAmount);
            }
            final String _tmpFoodUnit;
            if (_cursor.isNull(_cursorIndexOfFoodUnit)) {
              _tmpFoodUnit = null;
            } else {
              _tmpFoodUnit = _cursor.getString(_cursorIndexOfFoodUnit);
            }
            final String _tmpFoodId;
            if (_cursor.isNull(_cursorIndexOfFoodId)) {
              _tmpFoodId = null;
            } else {
              _tmpFoodId = _cursor.getString(_cursorIndexOfFoodId);
            }
            final String _tmpFoodName;
            if (_cursor.isNull(_cursorIndexOfFoodName)) {
              _tmpFoodName = null;
            } else {
              _tmpFoodName = _cursor.getString(_cursorIndexOfFoodName);
            }
            final String _tmpProtein;
            if (_cursor.isNull(_cursorIndexOfProtein)) {
              _tmpProtein = null;
            } else {
              _tmpProtein = _cursor.getString(_cursorIndexOfProtein);
            }
            final String _tmpFat;
            if (_cursor.isNull(_cursorIndexOfFat)) {
              _tmpFat = null;
            } else {
              _tmpFat = _cursor.getString(_cursorIndexOfFat);
            }
            final String _tmpTshhw;
            if (_cursor.isNull(_cursorIndexOfTshhw)) {
              _tmpTshhw = null;
            } else {
              _tmpTshhw = _cursor.getString(_cursorIndexOfTshhw);
            }
            final String _tmpSsxw;
            if (_cursor.isNull(_cursorIndexOfSsxw)) {
              _tmpSsxw = null;
            } else {
              _tmpSsxw = _cursor.getString(_cursorIndexOfSsxw);
            }
            final String _tmpVa;
            if (_cursor.isNull(_cursorIndexOfVa)) {
              _tmpVa = null;
            } else {
              _tmpVa = _cursor.getString(_cursorIndexOfVa);
            }
            final String _tmpVb_6;
            if (_cursor.isNull(_cursorIndexOfVb6)) {
              _tmpVb_6 = null;
            } else {
              _tmpVb_6 = _cursor.getString(_cursorIndexOfVb6);
            }
            final String _tmpVb_12;
            if (_cursor.isNull(_cursorIndexOfVb12)) {
              _tmpVb_12 = null;
            } else {
              _tmpVb_12 = _cursor.getString(_cursorIndexOfVb12);
            }
            final String _tmpVd;
            if (_cursor.isNull(_cursorIndexOfVd)) {
              _tmpVd = null;
            } else {
              _tmpVd = _cursor.getString(_cursorIndexOfVd);
            }
            final String _tmpVc;
            if (_cursor.isNull(_cursorIndexOfVc)) {
              _tmpVc = null;
            } else {
              _tmpVc = _cursor.getString(_cursorIndexOfVc);
            }
            final String _tmpVe;
            if (_cursor.isNull(_cursorIndexOfVe)) {
              _tmpVe = null;
            } else {
              _tmpVe = _cursor.getString(_cursorIndexOfVe);
            }
            final String _tmpNa;
            if (_cursor.isNull(_cursorIndexOfNa)) {
              _tmpNa = null;
            } else {
              _tmpNa = _cursor.getString(_cursorIndexOfNa);
            }
            final String _tmpK;
            if (_cursor.isNull(_cursorIndexOfK)) {
              _tmpK = null;
            } else {
              _tmpK = _cursor.getString(_cursorIndexOfK);
            }
            final String _tmpCa;
            if (_cursor.isNull(_cursorIndexOfCa)) {
              _tmpCa = null;
            } else {
              _tmpCa = _cursor.getString(_cursorIndexOfCa);
            }
            final String _tmpMg;
            if (_cursor.isNull(_cursorIndexOfMg)) {
              _tmpMg = null;
            } else {
              _tmpMg = _cursor.getString(_cursorIndexOfMg);
            }
            final String _tmpMn;
            if (_cursor.isNull(_cursorIndexOfMn)) {
              _tmpMn = null;
            } else {
              _tmpMn = _cursor.getString(_cursorIndexOfMn);
            }
            final String _tmpZn;
            if (_cursor.isNull(_cursorIndexOfZn)) {
              _tmpZn = null;
            } else {
              _tmpZn = _cursor.getString(_cursorIndexOfZn);
            }
            final String _tmpCu;
            if (_cursor.isNull(_cursorIndexOfCu)) {
              _tmpCu = null;
            } else {
              _tmpCu = _cursor.getString(_cursorIndexOfCu);
            }
            final String _tmpFe;
            if (_cursor.isNull(_cursorIndexOfFe)) {
              _tmpFe = null;
            } else {
              _tmpFe = _cursor.getString(_cursorIndexOfFe);
            }
            final String _tmpP;
            if (_cursor.isNull(_cursorIndexOfP)) {
              _tmpP = null;
            } else {
              _tmpP = _cursor.getString(_cursorIndexOfP);
            }
            final String _tmpSe;
            if (_cursor.isNull(_cursorIndexOfSe)) {
              _tmpSe = null;
            } else {
              _tmpSe = _cursor.getString(_cursorIndexOfSe);
            }
            final String _tmpShc;
            if (_cursor.isNull(_cursorIndexOfShc)) {
              _tmpShc = null;
            } else {
              _tmpShc = _cursor.getString(_cursorIndexOfShc);
            }
            final String _tmpYs;
            if (_cursor.isNull(_cursorIndexOfYs)) {
              _tmpYs = null;
            } else {
              _tmpYs = _cursor.getString(_cursorIndexOfYs);
            }
            final String _tmpSugar;
            if (_cursor.isNull(_cursorIndexOfSugar)) {
              _tmpSugar = null;
            } else {
              _tmpSugar = _cursor.getString(_cursorIndexOfSugar);
            }
            final String _tmpDgc;
            if (_cursor.isNull(_cursorIndexOfDgc)) {
              _tmpDgc = null;
            } else {
              _tmpDgc = _cursor.getString(_cursorIndexOfDgc);
            }
            final String _tmpEnergy;
            if (_cursor.isNull(_cursorIndexOfEnergy)) {
              _tmpEnergy = null;
            } else {
              _tmpEnergy = _cursor.getString(_cursorIndexOfEnergy);
            }
            final int _tmpFitbitState;
            _tmpFitbitState = _cursor.getInt(_cursorIndexOfFitbitState);
            final int _tmpGoogleFitState;
            _tmpGoogleFitState = _cursor.getInt(_cursorIndexOfGoogleFitState);
            final int _tmpSamsungState;
            _tmpSamsungState = _cursor.getInt(_cursorIndexOfSamsungState);
            // Copies the samsungState value as read, so every row in this list has samsungState 0.
            _item = new UserNutritionData(_tmpNutritionId,_tmpUserId,_tmpMealType,_tmpMealTime,_tmpFoodAmount,_tmpFoodUnit,_tmpFoodId,_tmpFoodName,_tmpProtein,_tmpFat,_tmpTshhw,_tmpSsxw,_tmpVa,_tmpVb_6,_tmpVb_12,_tmpVd,_tmpVc,_tmpVe,_tmpNa,_tmpK,_tmpCa,_tmpMg,_tmpMn,_tmpZn,_tmpCu,_tmpFe,_tmpP,_tmpSe,_tmpShc,_tmpYs,_tmpSugar,_tmpDgc,_tmpEnergy,_tmpFitbitState,_tmpGoogleFitState,_tmpSamsungState);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor and then releases the query, in the same order as every other read.
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  // Reports that this DAO needs no Room type converters. The columns it reads and writes are only
  // long, int and String values, which it binds and reads directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
