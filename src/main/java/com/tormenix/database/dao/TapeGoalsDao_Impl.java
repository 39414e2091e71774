/*
 * Keeps per-user girth goal rows in the SQLite table tape_goals_data through Room, and turns them
 * back into TapeGoalsData objects. The constructor builds two insert adapters, one that aborts on
 * a key clash and one that replaces, plus seven reusable update or delete statements that the
 * fixed-shape write methods acquire, bind, run inside a transaction and release. Read methods bind
 * their arguments into a pooled RoomSQLiteQuery, map each cursor row column by column into a
 * TapeGoalsData, set its id afterwards, then close the cursor and release the query. Most writes
 * address a row by the pair userId plus girthType. Blocking methods must not be called from inside
 * a suspending Room transaction; getUserGoalList is the coroutine-based read.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tormenix.database.daoEntity.TapeGoalsData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Every method shares the one database and the statements built once in the constructor, so an
 * instance should live as long as that database.
 */
public final class TapeGoalsDao_Impl implements TapeGoalsDao {
  /**
   * Database that compiles every statement and whose begin, success and end calls wrap every
   * write, so each write commits or rolls back as one unit.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR ABORT adapter: a row whose key clashes with an existing one throws, and the
   * enclosing transaction then rolls back.
   */
  private final EntityInsertionAdapter<TapeGoalsData> __insertionAdapterOfTapeGoalsData;

  /**
   * INSERT OR REPLACE adapter: a clashing existing row is removed and the new values are written
   * in its place, so no exception is thrown for the clash.
   */
  private final EntityInsertionAdapter<TapeGoalsData> __insertionAdapterOfTapeGoalsDataReplace;

  /**
   * Pooled delete statement. acquire hands out the shared compiled statement and release returns
   * it, so the two calls must always be paired.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Pooled statement that changes only girthValue for one user and one girth type.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateGoals;

  /**
   * Pooled statement that writes girthValue, goalUnit and isSetGoal together for one user and one
   * girth type.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateGoalsValueState;

  /**
   * Pooled statement that flips only isSetGoal for one user and one girth type.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateGoalsWithSetGoal;

  /**
   * Pooled statement that stores remoteId and setupGoalAt for one user and one girth type.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateGoalsTimeAndID;

  /**
   * Pooled statement that changes only isMoreOrLess for one user and one girth type.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateGoalsLessOrMore;

  /**
   * Pooled statement that changes only isShowDialog for a single girth type; the list overload
   * further down builds its own statement instead.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateGoalsShowDialog;

  /**
   * Only builds the adapters and statements here; SQL is compiled lazily when a statement is first
   * acquired or an adapter first inserts.
   */
  public TapeGoalsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTapeGoalsData = new EntityInsertionAdapter<TapeGoalsData>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a fresh object that still holds id 0 is
        // written without an explicit id, while an object with id 7 is written with id 7.
        return "INSERT OR ABORT INTO `tape_goals_data` (`userId`,`remoteId`,`setupGoalAt`,`girthType`,`girthValue`,`goalUnit`,`isShowDialog`,`isSetGoal`,`isMoreOrLess`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TapeGoalsData value) {
        // Bind positions follow the column list in the SQL exactly: userId is 1 and id is 10;
        // reordering either side without the other puts values in the wrong columns.
        stmt.bindLong(1, value.getUserId());
        // remoteId, setupGoalAt and girthType are nullable objects, so a null becomes SQL NULL;
        // the other fields are primitives and are bound directly.
        if (value.getRemoteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRemoteId());
        }
        if (value.getSetupGoalAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSetupGoalAt());
        }
        if (value.getGirthType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGirthType());
        }
        stmt.bindDouble(5, value.getGirthValue());
        stmt.bindLong(6, value.getGoalUnit());
        // The three flag fields are ints and are stored as integers, not as booleans.
        stmt.bindLong(7, value.isShowDialog());
        stmt.bindLong(8, value.isSetGoal());
        stmt.bindLong(9, value.isMoreOrLess());
        stmt.bindLong(10, value.getId());
      }
    };
    this.__insertionAdapterOfTapeGoalsDataReplace = new EntityInsertionAdapter<TapeGoalsData>(__db) {
      @Override
      protected String createQuery() {
        // Same ten columns and the same nullif rule for id as the aborting adapter; only the
        // conflict clause differs.
        return "INSERT OR REPLACE INTO `tape_goals_data` (`userId`,`remoteId`,`setupGoalAt`,`girthType`,`girthValue`,`goalUnit`,`isShowDialog`,`isSetGoal`,`isMoreOrLess`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TapeGoalsData value) {
        // Bind order and null handling match the aborting adapter one for one, so a change to one
        // bind method needs the same change in the other.
        stmt.bindLong(1, value.getUserId());
        if (value.getRemoteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRemoteId());
        }
        if (value.getSetupGoalAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSetupGoalAt());
        }
        if (value.getGirthType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGirthType());
        }
        stmt.bindDouble(5, value.getGirthValue());
        stmt.bindLong(6, value.getGoalUnit());
        stmt.bindLong(7, value.isShowDialog());
        stmt.bindLong(8, value.isSetGoal());
        stmt.bindLong(9, value.isMoreOrLess());
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every goal row of one user, whatever its girth type.
        final String _query = "delete from tape_goals_data where userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGoals = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a NULL girthType the comparison girthType=NULL is never true, so the update then
        // touches no rows and raises no error.
        final String _query = "update tape_goals_data set girthValue=? where userId=? and girthType=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGoalsValueState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is girthValue, goalUnit, isSetGoal, userId, girthType, which is not
        // the order of the method's parameters.
        final String _query = "update tape_goals_data set girthValue=?,goalUnit=?,isSetGoal=? where userId=? and girthType=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGoalsWithSetGoal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update tape_goals_data set isSetGoal=? where userId=? and girthType=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGoalsTimeAndID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is remoteId and placeholder 2 is setupGoalAt, the reverse of the method's
        // parameter order.
        final String _query = "update tape_goals_data set remoteId=?, setupGoalAt=? where userId=? and girthType=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGoalsLessOrMore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update tape_goals_data set isMoreOrLess=? where userId=? and girthType=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGoalsShowDialog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update tape_goals_data set isShowDialog=? where userId=? and girthType=?";
        return _query;
      }
    };
  }

  /**
   * Inserts one object with the aborting adapter, so an existing row with the same key makes this
   * throw and nothing is written.
   */
  @Override
  public void insert(final TapeGoalsData userData) {
    // Fails fast when called inside a suspending Room transaction, where this blocking call could
    // deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTapeGoalsData.insert(userData);
      // Only after this call does endTransaction commit; if insert throws, this line is skipped
      // and the finally block rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list with the replacing adapter in one transaction, so clashing rows are
   * overwritten and a failure on any item rolls back every item.
   */
  @Override
  public void insertList(final List<TapeGoalsData> userData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTapeGoalsDataReplace.insert(userData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-object form of insertList: same replacing adapter, so an existing row with the same key
   * is overwritten instead of causing an error.
   */
  @Override
  public void insertByConflict(final TapeGoalsData userData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTapeGoalsDataReplace.insert(userData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the aborting adapter inside one transaction: if any item clashes, the exception skips
   * setTransactionSuccessful and none of the list is kept.
   */
  @Override
  public void insertAllUser(final List<TapeGoalsData> userDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTapeGoalsData.insert(userDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final long userId) {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and returned in the outer finally, so it goes
    // back to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // Bound once per call; acquire may return a statement that a previous call used, so every
    // placeholder must be rebound here before executing.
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
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Sets the girth value of one user's row for one girth type; rows of other users or other types
   * stay untouched.
   */
  @Override
  public void updateGoals(final long userId, final String bodyName, final float bodyLength) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGoals.acquire();
    int _argIndex = 1;
    // The float is bound as a double because the statement has no float binder; it is read back
    // later with getFloat.
    _stmt.bindDouble(_argIndex, bodyLength);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 3;
    // A null bodyName binds NULL, which matches no row, so the call silently changes nothing.
    if (bodyName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bodyName);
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
      __preparedStmtOfUpdateGoals.release(_stmt);
    }
  }

  /**
   * Updates value, unit and set-goal flag in one statement, so the three columns change together
   * or not at all.
   */
  @Override
  public void updateGoalsValueState(final long userId, final String bodyName, final float bodyLength,
      final int bodyUnit, final int isSetGoal) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGoalsValueState.acquire();
    int _argIndex = 1;
    // Mapping from parameters to placeholders: bodyLength to 1, bodyUnit to 2, isSetGoal to 3,
    // userId to 4, bodyName to 5, following the SQL rather than the signature.
    _stmt.bindDouble(_argIndex, bodyLength);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, bodyUnit);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, isSetGoal);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 5;
    if (bodyName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bodyName);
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
      __preparedStmtOfUpdateGoalsValueState.release(_stmt);
    }
  }

  /**
   * Changes only the set-goal flag of one user's row for one girth type.
   */
  @Override
  public void updateGoalsWithSetGoal(final long userId, final String bodyName, final int isSetGoal) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGoalsWithSetGoal.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isSetGoal);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 3;
    if (bodyName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bodyName);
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
      __preparedStmtOfUpdateGoalsWithSetGoal.release(_stmt);
    }
  }

  /**
   * Stores the remote id and the goal time for one user's row of one girth type.
   */
  @Override
  public void updateGoalsTimeAndID(final long userId, final String bodyName, final long time,
      final long remoteID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGoalsTimeAndID.acquire();
    int _argIndex = 1;
    // remoteID goes to placeholder 1 and time to placeholder 2 even though the signature lists
    // time first; swapping them would store each value in the other column.
    _stmt.bindLong(_argIndex, remoteID);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, time);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 4;
    if (bodyName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bodyName);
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
      __preparedStmtOfUpdateGoalsTimeAndID.release(_stmt);
    }
  }

  /**
   * Changes only the isMoreOrLess flag of one user's row for one girth type.
   */
  @Override
  public void updateGoalsLessOrMore(final long userId, final String bodyName, final int moreOrLess) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGoalsLessOrMore.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, moreOrLess);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 3;
    if (bodyName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bodyName);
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
      __preparedStmtOfUpdateGoalsLessOrMore.release(_stmt);
    }
  }

  /**
   * Single-type form; the overload that takes a list of girth types builds its SQL at call time.
   */
  @Override
  public void updateGoalsShowDialog(final long userId, final String bodyName, final int isShowDialog) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGoalsShowDialog.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isShowDialog);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 3;
    if (bodyName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bodyName);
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
      __preparedStmtOfUpdateGoalsShowDialog.release(_stmt);
    }
  }

  /**
   * Returns every row of every user, highest id first, because the query has no user filter.
   */
  @Override
  public List<TapeGoalsData> queryAll() {
    final String _sql = "select * from tape_goals_data order by id desc";
    // Zero bound arguments; the acquired query object comes from a shared pool and is handed back
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Blocking query without a cancellation signal; it runs on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop; a missing column makes
      // getColumnIndexOrThrow throw instead of reading the wrong column.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfSetupGoalAt = CursorUtil.getColumnIndexOrThrow(_cursor, "setupGoalAt");
      final int _cursorIndexOfGirthType = CursorUtil.getColumnIndexOrThrow(_cursor, "girthType");
      final int _cursorIndexOfGirthValue = CursorUtil.getColumnIndexOrThrow(_cursor, "girthValue");
      final int _cursorIndexOfGoalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "goalUnit");
      final int _cursorIndexOfIsShowDialog = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowDialog");
      final int _cursorIndexOfIsSetGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetGoal");
      final int _cursorIndexOfIsMoreOrLess = CursorUtil.getColumnIndexOrThrow(_cursor, "isMoreOrLess");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized from the row count, and an empty table gives an empty list, never null.
      final List<TapeGoalsData> _result = new ArrayList<TapeGoalsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TapeGoalsData _item;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final Long _tmpRemoteId;
        // Nullable columns are checked with isNull first, because getLong on a NULL would yield 0
        // and lose the difference between unset and zero.
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
        }
        final Long _tmpSetupGoalAt;
        if (_cursor.isNull(_cursorIndexOfSetupGoalAt)) {
          _tmpSetupGoalAt = null;
        } else {
          _tmpSetupGoalAt = _cursor.getLong(_cursorIndexOfSetupGoalAt);
        }
        final String _tmpGirthType;
        if (_cursor.isNull(_cursorIndexOfGirthType)) {
          _tmpGirthType = null;
        } else {
          _tmpGirthType = _cursor.getString(_cursorIndexOfGirthType);
        }
        final float _tmpGirthValue;
        _tmpGirthValue = _cursor.getFloat(_cursorIndexOfGirthValue);
        final int _tmpGoalUnit;
        _tmpGoalUnit = _cursor.getInt(_cursorIndexOfGoalUnit);
        final int _tmpIsShowDialog;
        _tmpIsShowDialog = _cursor.getInt(_cursorIndexOfIsShowDialog);
        final int _tmpIsSetGoal;
        _tmpIsSetGoal = _cursor.getInt(_cursorIndexOfIsSetGoal);
        final int _tmpIsMoreOrLess;
        _tmpIsMoreOrLess = _cursor.getInt(_cursorIndexOfIsMoreOrLess);
        // The constructor takes nine values and no id, so the id is set afterwards with setId.
        _item = new TapeGoalsData(_tmpUserId,_tmpRemoteId,_tmpSetupGoalAt,_tmpGirthType,_tmpGirthValue,_tmpGoalUnit,_tmpIsShowDialog,_tmpIsSetGoal,_tmpIsMoreOrLess);
        final int _tmpId;
        // The id is read with getInt, so setId receives an int.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so both happen even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one user's row for one girth type and returns null when there is none.
   */
  @Override
  public TapeGoalsData findBodyLength(final long userId, final String type) {
    final String _sql = "select * from tape_goals_data where userId=? and girthType=?";
    // Two bound arguments: userId at 1 and the girth type at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // A null type binds NULL, which matches no row, so the method then returns null.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfSetupGoalAt = CursorUtil.getColumnIndexOrThrow(_cursor, "setupGoalAt");
      final int _cursorIndexOfGirthType = CursorUtil.getColumnIndexOrThrow(_cursor, "girthType");
      final int _cursorIndexOfGirthValue = CursorUtil.getColumnIndexOrThrow(_cursor, "girthValue");
      final int _cursorIndexOfGoalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "goalUnit");
      final int _cursorIndexOfIsShowDialog = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowDialog");
      final int _cursorIndexOfIsSetGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetGoal");
      final int _cursorIndexOfIsMoreOrLess = CursorUtil.getColumnIndexOrThrow(_cursor, "isMoreOrLess");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final TapeGoalsData _result;
      // Only the first cursor row is mapped; if several rows match, the query has no ORDER BY, so
      // which one is returned is up to SQLite.
      if(_cursor.moveToFirst()) {
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final Long _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
        }
        final Long _tmpSetupGoalAt;
        if (_cursor.isNull(_cursorIndexOfSetupGoalAt)) {
          _tmpSetupGoalAt = null;
        } else {
          _tmpSetupGoalAt = _cursor.getLong(_cursorIndexOfSetupGoalAt);
        }
        final String _tmpGirthType;
        if (_cursor.isNull(_cursorIndexOfGirthType)) {
          _tmpGirthType = null;
        } else {
          _tmpGirthType = _cursor.getString(_cursorIndexOfGirthType);
        }
        final float _tmpGirthValue;
        _tmpGirthValue = _cursor.getFloat(_cursorIndexOfGirthValue);
        final int _tmpGoalUnit;
        _tmpGoalUnit = _cursor.getInt(_cursorIndexOfGoalUnit);
        final int _tmpIsShowDialog;
        _tmpIsShowDialog = _cursor.getInt(_cursorIndexOfIsShowDialog);
        final int _tmpIsSetGoal;
        _tmpIsSetGoal = _cursor.getInt(_cursorIndexOfIsSetGoal);
        final int _tmpIsMoreOrLess;
        _tmpIsMoreOrLess = _cursor.getInt(_cursorIndexOfIsMoreOrLess);
        _result = new TapeGoalsData(_tmpUserId,_tmpRemoteId,_tmpSetupGoalAt,_tmpGirthType,_tmpGirthValue,_tmpGoalUnit,_tmpIsShowDialog,_tmpIsSetGoal,_tmpIsMoreOrLess);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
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

  /**
   * Returns one user's rows whose goal value is above zero and whose isShowDialog flag is 0, in no
   * defined order.
   */
  @Override
  public List<TapeGoalsData> findAlreadySetGoalsBody(final long userId) {
    // A row with girthValue 0 is skipped even when its flags are set, so a value of 0 counts here
    // as no goal.
    final String _sql = "select * from tape_goals_data where userId=? and girthValue > 0 and isShowDialog = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfSetupGoalAt = CursorUtil.getColumnIndexOrThrow(_cursor, "setupGoalAt");
      final int _cursorIndexOfGirthType = CursorUtil.getColumnIndexOrThrow(_cursor, "girthType");
      final int _cursorIndexOfGirthValue = CursorUtil.getColumnIndexOrThrow(_cursor, "girthValue");
      final int _cursorIndexOfGoalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "goalUnit");
      final int _cursorIndexOfIsShowDialog = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowDialog");
      final int _cursorIndexOfIsSetGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetGoal");
      final int _cursorIndexOfIsMoreOrLess = CursorUtil.getColumnIndexOrThrow(_cursor, "isMoreOrLess");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Mapping matches queryAll; a user with no matching rows gets an empty list.
      final List<TapeGoalsData> _result = new ArrayList<TapeGoalsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TapeGoalsData _item;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final Long _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
        }
        final Long _tmpSetupGoalAt;
        if (_cursor.isNull(_cursorIndexOfSetupGoalAt)) {
          _tmpSetupGoalAt = null;
        } else {
          _tmpSetupGoalAt = _cursor.getLong(_cursorIndexOfSetupGoalAt);
        }
        final String _tmpGirthType;
        if (_cursor.isNull(_cursorIndexOfGirthType)) {
          _tmpGirthType = null;
        } else {
          _tmpGirthType = _cursor.getString(_cursorIndexOfGirthType);
        }
        final float _tmpGirthValue;
        _tmpGirthValue = _cursor.getFloat(_cursorIndexOfGirthValue);
        final int _tmpGoalUnit;
        _tmpGoalUnit = _cursor.getInt(_cursorIndexOfGoalUnit);
        final int _tmpIsShowDialog;
        _tmpIsShowDialog = _cursor.getInt(_cursorIndexOfIsShowDialog);
        final int _tmpIsSetGoal;
        _tmpIsSetGoal = _cursor.getInt(_cursorIndexOfIsSetGoal);
        final int _tmpIsMoreOrLess;
        _tmpIsMoreOrLess = _cursor.getInt(_cursorIndexOfIsMoreOrLess);
        _item = new TapeGoalsData(_tmpUserId,_tmpRemoteId,_tmpSetupGoalAt,_tmpGirthType,_tmpGirthValue,_tmpGoalUnit,_tmpIsShowDialog,_tmpIsSetGoal,_tmpIsMoreOrLess);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Seen from Java, a Kotlin suspend function takes a Continuation and returns Object; callers in
   * Kotlin get the list of all rows for the user.
   */
  @Override
  public Object getUserGoalList(final long userId,
      final Continuation<? super List<TapeGoalsData>> continuation) {
    final String _sql = "select * from tape_goals_data where userId=?";
    // The query is acquired and bound before execution starts, but it is released only inside the
    // callable, after the query has run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // The signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs outside a transaction; CoroutinesRoom.execute runs the callable
    // off the caller's thread and resumes the continuation with its result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TapeGoalsData>>() {
      @Override
      public List<TapeGoalsData> call() throws Exception {
        // Passes the cancellation signal so an aborted coroutine stops this cursor query as well.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfSetupGoalAt = CursorUtil.getColumnIndexOrThrow(_cursor, "setupGoalAt");
          final int _cursorIndexOfGirthType = CursorUtil.getColumnIndexOrThrow(_cursor, "girthType");
          final int _cursorIndexOfGirthValue = CursorUtil.getColumnIndexOrThrow(_cursor, "girthValue");
          final int _cursorIndexOfGoalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "goalUnit");
          final int _cursorIndexOfIsShowDialog = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowDialog");
          final int _cursorIndexOfIsSetGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetGoal");
          final int _cursorIndexOfIsMoreOrLess = CursorUtil.getColumnIndexOrThrow(_cursor, "isMoreOrLess");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Same row mapping as the blocking reads; no matching rows give an empty list.
          final List<TapeGoalsData> _result = new ArrayList<TapeGoalsData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TapeGoalsData _item;
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final Long _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
            }
            final Long _tmpSetupGoalAt;
            if (_cursor.isNull(_cursorIndexOfSetupGoalAt)) {
              _tmpSetupGoalAt = null;
            } else {
              _tmpSetupGoalAt = _cursor.getLong(_cursorIndexOfSetupGoalAt);
            }
            final String _tmpGirthType;
            if (_cursor.isNull(_cursorIndexOfGirthType)) {
              _tmpGirthType = null;
            } else {
              _tmpGirthType = _cursor.getString(_cursorIndexOfGirthType);
            }
            final float _tmpGirthValue;
            _tmpGirthValue = _cursor.getFloat(_cursorIndexOfGirthValue);
            final int _tmpGoalUnit;
            _tmpGoalUnit = _cursor.getInt(_cursorIndexOfGoalUnit);
            final int _tmpIsShowDialog;
            _tmpIsShowDialog = _cursor.getInt(_cursorIndexOfIsShowDialog);
            final int _tmpIsSetGoal;
            _tmpIsSetGoal = _cursor.getInt(_cursorIndexOfIsSetGoal);
            final int _tmpIsMoreOrLess;
            _tmpIsMoreOrLess = _cursor.getInt(_cursorIndexOfIsMoreOrLess);
            _item = new TapeGoalsData(_tmpUserId,_tmpRemoteId,_tmpSetupGoalAt,_tmpGirthType,_tmpGirthValue,_tmpGoalUnit,_tmpIsShowDialog,_tmpIsSetGoal,_tmpIsMoreOrLess);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing and releasing happen inside the callable, since the query object is still
          // needed until the query has run.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns, for one user, the newest qualifying row of each girth type: value above zero and
   * isShowDialog 0.
   */
  @Override
  public List<TapeGoalsData> getUserAllNotCompleteGoal(final long userId) {
    // For each outer row the correlated subquery takes the highest id among qualifying rows with
    // the same girthType, and the outer row is kept only if its id equals that maximum. Example:
    // one user has waist rows with ids 3 and 8, both qualifying, so only id 8 is returned. The
    // unqualified userId, girthValue and isShowDialog refer to the inner table.
    final String _sql = "SELECT * FROM tape_goals_data goal WHERE goal.id IN ( SELECT MAX(id) FROM tape_goals_data data WHERE goal.girthType = data.girthType And userId=? and girthValue > 0 and isShowDialog = 0 ORDER BY id DESC)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfSetupGoalAt = CursorUtil.getColumnIndexOrThrow(_cursor, "setupGoalAt");
      final int _cursorIndexOfGirthType = CursorUtil.getColumnIndexOrThrow(_cursor, "girthType");
      final int _cursorIndexOfGirthValue = CursorUtil.getColumnIndexOrThrow(_cursor, "girthValue");
      final int _cursorIndexOfGoalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "goalUnit");
      final int _cursorIndexOfIsShowDialog = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowDialog");
      final int _cursorIndexOfIsSetGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetGoal");
      final int _cursorIndexOfIsMoreOrLess = CursorUtil.getColumnIndexOrThrow(_cursor, "isMoreOrLess");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Result order is not specified by the outer query; a user with no qualifying rows gets an
      // empty list.
      final List<TapeGoalsData> _result = new ArrayList<TapeGoalsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TapeGoalsData _item;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final Long _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
        }
        final Long _tmpSetupGoalAt;
        if (_cursor.isNull(_cursorIndexOfSetupGoalAt)) {
          _tmpSetupGoalAt = null;
        } else {
          _tmpSetupGoalAt = _cursor.getLong(_cursorIndexOfSetupGoalAt);
        }
        final String _tmpGirthType;
        if (_cursor.isNull(_cursorIndexOfGirthType)) {
          _tmpGirthType = null;
        } else {
          _tmpGirthType = _cursor.getString(_cursorIndexOfGirthType);
        }
        final float _tmpGirthValue;
        _tmpGirthValue = _cursor.getFloat(_cursorIndexOfGirthValue);
        final int _tmpGoalUnit;
        _tmpGoalUnit = _cursor.getInt(_cursorIndexOfGoalUnit);
        final int _tmpIsShowDialog;
        _tmpIsShowDialog = _cursor.getInt(_cursorIndexOfIsShowDialog);
        final int _tmpIsSetGoal;
        _tmpIsSetGoal = _cursor.getInt(_cursorIndexOfIsSetGoal);
        final int _tmpIsMoreOrLess;
        _tmpIsMoreOrLess = _cursor.getInt(_cursorIndexOfIsMoreOrLess);
        _item = new TapeGoalsData(_tmpUserId,_tmpRemoteId,_tmpSetupGoalAt,_tmpGirthType,_tmpGirthValue,_tmpGoalUnit,_tmpIsShowDialog,_tmpIsSetGoal,_tmpIsMoreOrLess);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes every goal row whose userId is in the list; it filters on userId, not on the row id.
   */
  @Override
  public void deleteUserByIds(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Delete from tape_goals_data where userId in (");
    final int _inputSize = ids.size();
    // One placeholder per element is appended: three ids give the text in (?,?,?) and are bound to
    // positions 1, 2 and 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL text depends on the list size, so it is compiled fresh on every call instead of
    // drawing from a pool.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element binds NULL, which matches no userId inside IN, so it deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Runs inside a transaction, so either every listed user's rows are removed or, on failure,
      // none are.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of updateGoalsShowDialog: sets one flag value on one user's rows for every girth
   * type in the list.
   */
  @Override
  public void updateGoalsShowDialog(final long userId, final List<String> bodyParts,
      final int isShowDialog) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("update tape_goals_data set isShowDialog=");
    _stringBuilder.append("?");
    _stringBuilder.append(" where userId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and girthType in (");
    final int _inputSize = bodyParts.size();
    // Placeholders for the girth types follow the two fixed ones: for the list waist, hip the SQL
    // ends in (?,?), and the parts are bound at 3 and 4.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The flag takes position 1 and userId position 2, matching the order in which the SQL text
    // was built above.
    _stmt.bindLong(_argIndex, isShowDialog);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 3;
    // Binding starts at index 3 and moves forward one per element, so the element count must equal
    // the placeholder count added above.
    for (String _item : bodyParts) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Commits only if executeUpdateDelete returned and setTransactionSuccessful ran; otherwise
      // every change of this statement is rolled back.
      __db.endTransaction();
    }
  }

  /**
   * Reports an empty list of type converters, since every column maps directly to a primitive, a
   * boxed Long or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
