/*
 * Keeps one table of per-user nutrition goal rows, natureScaleGoalData, and reads it back in
 * several time-based ways. Writes use an insertion adapter that binds 36 columns in a fixed order,
 * and deletes reuse one shared prepared statement; each runs inside an explicit transaction that
 * commits only after the statement succeeds. Reads bind their arguments into a pooled
 * RoomSQLiteQuery, run it on a cursor inside CoroutinesRoom.execute, turn each row field by field
 * into NatureScaleGoalData or a smaller bean, then close the cursor and release the query. Every
 * instance method works on the single RoomDatabase given to the constructor, and rows are picked
 * per user by the rhUserId column and ordered or grouped by the millisecond goalStamp column. Two
 * methods block the caller instead of suspending, and both must not be called from inside a
 * suspending transaction.
 */
package com.tormenix.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tormenix.database.bean.NatureScaleDailyGoal;
import com.tormenix.database.bean.NatureScaleDateRange;
import com.tormenix.database.daoEntity.NatureScaleGoalData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements NatureScaleGoalDao for natureScaleGoalData. Each DAO method's userId parameter is
 * compared with the rhUserId column, never with the text userId column, so callers must pass the
 * numeric id stored in rhUserId.
 */
public final class NatureScaleGoalDao_Impl implements NatureScaleGoalDao {
  /**
   * The database behind every statement, transaction and cursor in this class. The adapter, the
   * shared delete statement and every CoroutinesRoom.execute call take this same instance, so all
   * reads and writes see one connection pool and one transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT OR REPLACE for NatureScaleGoalData and is reused for every element
   * of every insert call. Its SQL text and its bind method must list the columns in the same
   * order; if the two drift apart, values are written into the wrong columns with no error as long
   * as the types still bind.
   */
  private final EntityInsertionAdapter<NatureScaleGoalData> __insertionAdapterOfNatureScaleGoalData;

  /**
   * One reusable compiled DELETE keyed by rhUserId, shared by the blocking and the suspending
   * delete. Each use must pair acquire with release, since the statement object is handed out
   * again once released.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGoalDataByUser;

  /**
   * Only builds the two statement holders around the given database; the SQL strings come from
   * their createQuery methods when a statement is first needed, so constructing the DAO runs no
   * SQL.
   */
  public NatureScaleGoalDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNatureScaleGoalData = new EntityInsertionAdapter<NatureScaleGoalData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Lists 36 columns and 36 placeholders; placeholder N is filled by bind position N below,
        // for example goalStamp is the 11th name and is bound at 11. nullif(?, 0) turns a goalId
        // of 0 into NULL, which lets SQLite pick the key when goalId is the integer primary key; a
        // non-zero goalId is written as given. OR REPLACE means a row that clashes on a unique or
        // primary key is deleted and this one written in its place, so re-inserting a goal with an
        // existing goalId updates it instead of failing.
        return "INSERT OR REPLACE INTO `natureScaleGoalData` (`goalId`,`ca`,`carbsRatio`,`createTime`,`cu`,`dgc`,`energy`,`fat`,`fatRation`,`fe`,`goalStamp`,`id`,`k`,`mg`,`mn`,`na`,`p`,`protein`,`proteinRatio`,`se`,`shc`,`ssxw`,`sugar`,`timeZone`,`tshhw`,`updateTime`,`userId`,`rhUserId`,`va`,`vb_12`,`vb_6`,`vc`,`vd`,`ve`,`ys`,`zn`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the statement. Nullable boxed values are checked first and written
      // as SQL NULL, because passing a null Double or Integer straight to bindDouble or bindLong
      // would fail on unboxing; three values, goalId, goalStamp and rhUserId, are read as
      // primitives and bound with no check.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NatureScaleGoalData entity) {
        // Bound at position 1 as a plain long; a value of 0 becomes NULL through the nullif in the
        // SQL, so 0 means no key chosen yet.
        statement.bindLong(1, entity.getGoalId());
        if (entity.getCa() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getCa());
        }
        // carbsRatio is an Integer but goes in with bindLong; the int widens to a long, and the
        // column gets an integer value, unlike the Double values beside it.
        if (entity.getCarbsRatio() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCarbsRatio());
        }
        // createTime is text here, not a number, so it plays no part in the time ordering; every
        // time query in this class uses goalStamp instead.
        if (entity.getCreateTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCreateTime());
        }
        if (entity.getCu() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getCu());
        }
        if (entity.getDgc() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getDgc());
        }
        if (entity.getEnergy() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getEnergy());
        }
        if (entity.getFat() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getFat());
        }
        // fatRation, like carbsRatio and proteinRatio, is an Integer bound with bindLong, so these
        // three columns read back through getInt in the query methods.
        if (entity.getFatRation() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getFatRation());
        }
        if (entity.getFe() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getFe());
        }
        // goalStamp is always bound, so no stored row lacks it; the readers rely on that by
        // reading it with getLong and no null check, and it is the value every ORDER BY, BETWEEN
        // and day grouping below uses.
        statement.bindLong(11, entity.getGoalStamp());
        // id is a separate nullable Integer at position 12, not the goalId key at position 1; a
        // null id is stored as NULL and read back as null.
        if (entity.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getId());
        }
        if (entity.getK() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getK());
        }
        if (entity.getMg() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getMg());
        }
        if (entity.getMn() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getMn());
        }
        if (entity.getNa() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getNa());
        }
        if (entity.getP() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getP());
        }
        if (entity.getProtein() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getProtein());
        }
        if (entity.getProteinRatio() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getProteinRatio());
        }
        if (entity.getSe() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, entity.getSe());
        }
        if (entity.getShc() == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, entity.getShc());
        }
        if (entity.getSsxw() == null) {
          statement.bindNull(22);
        } else {
          statement.bindDouble(22, entity.getSsxw());
        }
        if (entity.getSugar() == null) {
          statement.bindNull(23);
        } else {
          statement.bindDouble(23, entity.getSugar());
        }
        if (entity.getTimeZone() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getTimeZone());
        }
        if (entity.getTshhw() == null) {
          statement.bindNull(25);
        } else {
          statement.bindDouble(25, entity.getTshhw());
        }
        if (entity.getUpdateTime() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getUpdateTime());
        }
        // userId at position 27 is a text column, while rhUserId at position 28 is a long; the
        // delete and every query filter on rhUserId only.
        if (entity.getUserId() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getUserId());
        }
        // rhUserId is bound with no null check, as every per-user filter depends on it; a row
        // stored with the wrong number here is invisible to that user's queries.
        statement.bindLong(28, entity.getRhUserId());
        if (entity.getVa() == null) {
          statement.bindNull(29);
        } else {
          statement.bindDouble(29, entity.getVa());
        }
        if (entity.getVb_12() == null) {
          statement.bindNull(30);
        } else {
          statement.bindDouble(30, entity.getVb_12());
        }
        if (entity.getVb_6() == null) {
          statement.bindNull(31);
        } else {
          statement.bindDouble(31, entity.getVb_6());
        }
        if (entity.getVc() == null) {
          statement.bindNull(32);
        } else {
          statement.bindDouble(32, entity.getVc());
        }
        if (entity.getVd() == null) {
          statement.bindNull(33);
        } else {
          statement.bindDouble(33, entity.getVd());
        }
        if (entity.getVe() == null) {
          statement.bindNull(34);
        } else {
          statement.bindDouble(34, entity.getVe());
        }
        if (entity.getYs() == null) {
          statement.bindNull(35);
        } else {
          statement.bindDouble(35, entity.getYs());
        }
        // The last of the 36 positions; adding a column means extending the SQL list, the
        // placeholder count and this sequence together, in the same order.
        if (entity.getZn() == null) {
          statement.bindNull(36);
        } else {
          statement.bindDouble(36, entity.getZn());
        }
      }
    };
    // Built once and reused by both delete methods; acquire hands out the compiled statement and
    // release returns it for the next call.
    this.__preparedStmtOfDeleteAllGoalDataByUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every goal row whose rhUserId equals the bound value, whatever its goalStamp;
        // when no row matches nothing is removed and no error is raised.
        final String _query = "delete  from natureScaleGoalData where rhUserId=?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces the whole list as one unit on the database's transaction context and
   * returns Unit when done. An empty list runs an empty transaction and changes nothing.
   */
  @Override
  public Object insert(final List<NatureScaleGoalData> natureScaleGoalList,
      final Continuation<? super Unit> $completion) {
    // The true argument tells CoroutinesRoom this work is a transaction, so it runs on the
    // executor reserved for transactions rather than the one for plain reads.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // All elements go in under one transaction, so either the whole list is stored or, if any
        // element fails, none of it.
        __db.beginTransaction();
        try {
          // Binds and executes the shared INSERT once per element, in list order; with OR REPLACE,
          // a later element with the same key as an earlier one overwrites it, so the last one
          // wins.
          __insertionAdapterOfNatureScaleGoalData.insert(natureScaleGoalList);
          // Marking success before endTransaction is what makes endTransaction commit; if insert
          // throws first, this line is skipped and the finally block rolls everything back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on success and on failure alike, so the transaction is always closed; without it
          // the connection would be left holding an open transaction.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes all rows for one rhUserId, blocking the calling thread until the delete commits.
   */
  @Override
  public void deleteAllGoalDataByUser(final long userId) {
    // Throws when the caller is inside a suspending transaction, where this blocking call could
    // deadlock on the transaction thread; the suspending variant below is the one to use there.
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled DELETE; the outer finally returns it even if the delete throws, so
    // the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGoalDataByUser.acquire();
    int _argIndex = 1;
    // The only placeholder is the rhUserId filter at position 1; the statement is rebound on each
    // call, so no value from a previous call remains.
    _stmt.bindLong(_argIndex, userId);
    try {
      __db.beginTransaction();
      try {
        // Returns the number of deleted rows, which is discarded here, so callers cannot tell a
        // delete of 5 rows from a delete of 0.
        _stmt.executeUpdateDelete();
        // Must come after the delete succeeds; without it endTransaction would roll the delete
        // back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Hands the statement back after the transaction has ended, whether the delete committed or
      // rolled back.
      __preparedStmtOfDeleteAllGoalDataByUser.release(_stmt);
    }
  }

  /**
   * Same delete as deleteAllGoalDataByUser, but suspends and runs on the transaction context
   * picked by CoroutinesRoom, so it can be called from coroutines and from inside a suspending
   * transaction.
   */
  @Override
  public Object deleteAllGoalDataByUserSuspend(final long userId,
      final Continuation<? super Unit> $completion) {
    // The true flag asks for the transaction executor, because the callable opens its own
    // transaction around the delete.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired inside the callable, so the statement is held only while the delete actually
        // runs on the database thread.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGoalDataByUser.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        try {
          __db.beginTransaction();
          try {
            // The affected row count is dropped, the callable returns Unit, and the caller only
            // learns whether the delete threw.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released in the outer finally, after endTransaction, so the statement goes back for
          // reuse whether the delete committed or failed.
          __preparedStmtOfDeleteAllGoalDataByUser.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Counts the stored goal rows for one rhUserId and resumes the caller with that number.
   */
  @Override
  public Object queryLocalGoalDataCount(final long userId, final Continuation<? super Integer> $completion) {
    // count(*) without GROUP BY yields exactly one row, so a user with no goals gets 0, and a user
    // with 3 stored rows gets 3.
    final String _sql = "select count(*) from natureScaleGoalData where rhUserId =?";
    // Takes a pooled query object with room for one argument; it is bound now, on the calling
    // side, and released inside the callable once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Created per call and passed to CoroutinesRoom.execute with the callable.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction is opened: the count is a single read and runs on the
    // query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        // Runs the SQL directly on the database; the false argument means the cursor is used as
        // returned, with no in-memory copy.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Reads only column 0 of the first row; the isNull check turns an SQL NULL into a Java
          // null instead of a number.
          if (_cursor.moveToFirst()) {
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
          // Closes the cursor before the query object is released; this order holds for every read
          // method below.
          _cursor.close();
          // Returns the query object to its pool; using _statement after this line is not allowed,
          // as the pooled object may be handed to another query.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the newest goal row for one rhUserId whose goalStamp lies within the two given bounds,
   * or null when none does.
   */
  @Override
  public Object queryNatureScaleGoalByTime(final long userId, final long startTimeStamp,
      final long endTimeStamp, final Continuation<? super NatureScaleGoalData> $completion) {
    // BETWEEN includes both ends. With bounds 1000 and 2000 and rows stamped 1000, 1500, 2000 and
    // 2500, only the first three qualify and the row at 2000 is returned. With a start above the
    // end, no row qualifies and the result is null.
    final String _sql = "select * from natureScaleGoalData where rhUserId=? and goalStamp between ? and ? order by goalStamp desc limit 1";
    // Three arguments: rhUserId at 1, the lower bound at 2 and the upper bound at 3, matching the
    // order of the ? marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTimeStamp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTimeStamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NatureScaleGoalData>() {
      @Override
      @Nullable
      public NatureScaleGoalData call() throws Exception {
        // Runs the query on the read context picked by CoroutinesRoom.execute and gives back the
        // raw cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up once by name before any row is read; a name missing
          // from the result throws, so a schema that renames a column fails here rather than
          // returning wrong data.
          final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
          final int _cursorIndexOfCa = CursorUtil.getColumnIndexOrThrow(_cursor, "ca");
          final int _cursorIndexOfCarbsRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "carbsRatio");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCu = CursorUtil.getColumnIndexOrThrow(_cursor, "cu");
          final int _cursorIndexOfDgc = CursorUtil.getColumnIndexOrThrow(_cursor, "dgc");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
          final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
          final int _cursorIndexOfFatRation = CursorUtil.getColumnIndexOrThrow(_cursor, "fatRation");
          final int _cursorIndexOfFe = CursorUtil.getColumnIndexOrThrow(_cursor, "fe");
          final int _cursorIndexOfGoalStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "goalStamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfK = CursorUtil.getColumnIndexOrThrow(_cursor, "k");
          final int _cursorIndexOfMg = CursorUtil.getColumnIndexOrThrow(_cursor, "mg");
          final int _cursorIndexOfMn = CursorUtil.getColumnIndexOrThrow(_cursor, "mn");
          final int _cursorIndexOfNa = CursorUtil.getColumnIndexOrThrow(_cursor, "na");
          final int _cursorIndexOfP = CursorUtil.getColumnIndexOrThrow(_cursor, "p");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfProteinRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinRatio");
          final int _cursorIndexOfSe = CursorUtil.getColumnIndexOrThrow(_cursor, "se");
          final int _cursorIndexOfShc = CursorUtil.getColumnIndexOrThrow(_cursor, "shc");
          final int _cursorIndexOfSsxw = CursorUtil.getColumnIndexOrThrow(_cursor, "ssxw");
          final int _cursorIndexOfSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "sugar");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfTshhw = CursorUtil.getColumnIndexOrThrow(_cursor, "tshhw");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfRhUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "rhUserId");
          final int _cursorIndexOfVa = CursorUtil.getColumnIndexOrThrow(_cursor, "va");
          final int _cursorIndexOfVb12 = CursorUtil.getColumnIndexOrThrow(_cursor, "vb_12");
          final int _cursorIndexOfVb6 = CursorUtil.getColumnIndexOrThrow(_cursor, "vb_6");
          final int _cursorIndexOfVc = CursorUtil.getColumnIndexOrThrow(_cursor, "vc");
          final int _cursorIndexOfVd = CursorUtil.getColumnIndexOrThrow(_cursor, "vd");
          final int _cursorIndexOfVe = CursorUtil.getColumnIndexOrThrow(_cursor, "ve");
          final int _cursorIndexOfYs = CursorUtil.getColumnIndexOrThrow(_cursor, "ys");
          final int _cursorIndexOfZn = CursorUtil.getColumnIndexOrThrow(_cursor, "zn");
          final NatureScaleGoalData _result;
          // At most one row can come back because of limit 1; moveToFirst returns false on an
          // empty result, which leads to the null branch.
          if (_cursor.moveToFirst()) {
            final long _tmpGoalId;
            // goalId is read as a primitive long without a null check, since the entity takes it
            // as a long.
            _tmpGoalId = _cursor.getLong(_cursorIndexOfGoalId);
            final Double _tmpCa;
            // Each nullable column goes through isNull first, so an SQL NULL reaches the entity as
            // null and not as a number.
            if (_cursor.isNull(_cursorIndexOfCa)) {
              _tmpCa = null;
            } else {
              _tmpCa = _cursor.getDouble(_cursorIndexOfCa);
            }
            final Integer _tmpCarbsRatio;
            if (_cursor.isNull(_cursorIndexOfCarbsRatio)) {
              _tmpCarbsRatio = null;
            } else {
              _tmpCarbsRatio = _cursor.getInt(_cursorIndexOfCarbsRatio);
            }
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            final Double _tmpCu;
            if (_cursor.isNull(_cursorIndexOfCu)) {
              _tmpCu = null;
            } else {
              _tmpCu = _cursor.getDouble(_cursorIndexOfCu);
            }
            final Double _tmpDgc;
            if (_cursor.isNull(_cursorIndexOfDgc)) {
              _tmpDgc = null;
            } else {
              _tmpDgc = _cursor.getDouble(_cursorIndexOfDgc);
            }
            final Double _tmpEnergy;
            if (_cursor.isNull(_cursorIndexOfEnergy)) {
              _tmpEnergy = null;
            } else {
              _tmpEnergy = _cursor.getDouble(_cursorIndexOfEnergy);
            }
            final Double _tmpFat;
            if (_cursor.isNull(_cursorIndexOfFat)) {
              _tmpFat = null;
            } else {
              _tmpFat = _cursor.getDouble(_cursorIndexOfFat);
            }
            final Integer _tmpFatRation;
            if (_cursor.isNull(_cursorIndexOfFatRation)) {
              _tmpFatRation = null;
            } else {
              _tmpFatRation = _cursor.getInt(_cursorIndexOfFatRation);
            }
            final Double _tmpFe;
            if (_cursor.isNull(_cursorIndexOfFe)) {
              _tmpFe = null;
            } else {
              _tmpFe = _cursor.getDouble(_cursorIndexOfFe);
            }
            final long _tmpGoalStamp;
            // goalStamp is a primitive long, matching how the insert always binds it.
            _tmpGoalStamp = _cursor.getLong(_cursorIndexOfGoalStamp);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Double _tmpK;
            if (_cursor.isNull(_cursorIndexOfK)) {
              _tmpK = null;
            } else {
              _tmpK = _cursor.getDouble(_cursorIndexOfK);
            }
            final Double _tmpMg;
            if (_cursor.isNull(_cursorIndexOfMg)) {
              _tmpMg = null;
            } else {
              _tmpMg = _cursor.getDouble(_cursorIndexOfMg);
            }
            final Double _tmpMn;
            if (_cursor.isNull(_cursorIndexOfMn)) {
              _tmpMn = null;
            } else {
              _tmpMn = _cursor.getDouble(_cursorIndexOfMn);
            }
            final Double _tmpNa;
            if (_cursor.isNull(_cursorIndexOfNa)) {
              _tmpNa = null;
            } else {
              _tmpNa = _cursor.getDouble(_cursorIndexOfNa);
            }
            final Double _tmpP;
            if (_cursor.isNull(_cursorIndexOfP)) {
              _tmpP = null;
            } else {
              _tmpP = _cursor.getDouble(_cursorIndexOfP);
            }
            final Double _tmpProtein;
            if (_cursor.isNull(_cursorIndexOfProtein)) {
              _tmpProtein = null;
            } else {
              _tmpProtein = _cursor.getDouble(_cursorIndexOfProtein);
            }
            final Integer _tmpProteinRatio;
            if (_cursor.isNull(_cursorIndexOfProteinRatio)) {
              _tmpProteinRatio = null;
            } else {
              _tmpProteinRatio = _cursor.getInt(_cursorIndexOfProteinRatio);
            }
            final Double _tmpSe;
            if (_cursor.isNull(_cursorIndexOfSe)) {
              _tmpSe = null;
            } else {
              _tmpSe = _cursor.getDouble(_cursorIndexOfSe);
            }
            final Double _tmpShc;
            if (_cursor.isNull(_cursorIndexOfShc)) {
              _tmpShc = null;
            } else {
              _tmpShc = _cursor.getDouble(_cursorIndexOfShc);
            }
            final Double _tmpSsxw;
            if (_cursor.isNull(_cursorIndexOfSsxw)) {
              _tmpSsxw = null;
            } else {
              _tmpSsxw = _cursor.getDouble(_cursorIndexOfSsxw);
            }
            final Double _tmpSugar;
            if (_cursor.isNull(_cursorIndexOfSugar)) {
              _tmpSugar = null;
            } else {
              _tmpSugar = _cursor.getDouble(_cursorIndexOfSugar);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final Double _tmpTshhw;
            if (_cursor.isNull(_cursorIndexOfTshhw)) {
              _tmpTshhw = null;
            } else {
              _tmpTshhw = _cursor.getDouble(_cursorIndexOfTshhw);
            }
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final long _tmpRhUserId;
            // rhUserId is read like goalStamp, with no null check, as the entity takes a primitive
            // long.
            _tmpRhUserId = _cursor.getLong(_cursorIndexOfRhUserId);
            final Double _tmpVa;
            if (_cursor.isNull(_cursorIndexOfVa)) {
              _tmpVa = null;
            } else {
              _tmpVa = _cursor.getDouble(_cursorIndexOfVa);
            }
            final Double _tmpVb_12;
            if (_cursor.isNull(_cursorIndexOfVb12)) {
              _tmpVb_12 = null;
            } else {
              _tmpVb_12 = _cursor.getDouble(_cursorIndexOfVb12);
            }
            final Double _tmpVb_6;
            if (_cursor.isNull(_cursorIndexOfVb6)) {
              _tmpVb_6 = null;
            } else {
              _tmpVb_6 = _cursor.getDouble(_cursorIndexOfVb6);
            }
            final Double _tmpVc;
            if (_cursor.isNull(_cursorIndexOfVc)) {
              _tmpVc = null;
            } else {
              _tmpVc = _cursor.getDouble(_cursorIndexOfVc);
            }
            final Double _tmpVd;
            if (_cursor.isNull(_cursorIndexOfVd)) {
              _tmpVd = null;
            } else {
              _tmpVd = _cursor.getDouble(_cursorIndexOfVd);
            }
            final Double _tmpVe;
            if (_cursor.isNull(_cursorIndexOfVe)) {
              _tmpVe = null;
            } else {
              _tmpVe = _cursor.getDouble(_cursorIndexOfVe);
            }
            final Double _tmpYs;
            if (_cursor.isNull(_cursorIndexOfYs)) {
              _tmpYs = null;
            } else {
              _tmpYs = _cursor.getDouble(_cursorIndexOfYs);
            }
            final Double _tmpZn;
            if (_cursor.isNull(_cursorIndexOfZn)) {
              _tmpZn = null;
            } else {
              _tmpZn = _cursor.getDouble(_cursorIndexOfZn);
            }
            // Arguments are positional and many share the type Double, so swapping two would still
            // compile and silently exchange their values; this order must follow the
            // NatureScaleGoalData constructor exactly.
            _result = new NatureScaleGoalData(_tmpGoalId,_tmpCa,_tmpCarbsRatio,_tmpCreateTime,_tmpCu,_tmpDgc,_tmpEnergy,_tmpFat,_tmpFatRation,_tmpFe,_tmpGoalStamp,_tmpId,_tmpK,_tmpMg,_tmpMn,_tmpNa,_tmpP,_tmpProtein,_tmpProteinRatio,_tmpSe,_tmpShc,_tmpSsxw,_tmpSugar,_tmpTimeZone,_tmpTshhw,_tmpUpdateTime,_tmpUserId,_tmpRhUserId,_tmpVa,_tmpVb_12,_tmpVb_6,_tmpVc,_tmpVd,_tmpVe,_tmpYs,_tmpZn);
          } else {
            // No row in range: the suspend call resumes with null.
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

  /**
   * Returns the single newest goal row for one rhUserId by goalStamp, or null when the user has
   * none.
   */
  @Override
  public Object queryLastNatureScaleGoalByUser(final long userId,
      final Continuation<? super NatureScaleGoalData> $completion) {
    // No time bound: ordering by goalStamp descending with limit 1 picks the largest stamp. With
    // rows at 1000, 3000 and 2000, the 3000 row is returned; when two rows share the largest
    // stamp, the SQL does not fix which one comes back.
    final String _sql = "select * from natureScaleGoalData where rhUserId=?  order by goalStamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is rhUserId; no other value narrows the search.
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NatureScaleGoalData>() {
      @Override
      @Nullable
      public NatureScaleGoalData call() throws Exception {
        // Same cursor path as the other single-row reads: query, look up columns, read at most the
        // first row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looked up by name, so the column order in the table does not matter, only that every
          // name exists.
          final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
          final int _cursorIndexOfCa = CursorUtil.getColumnIndexOrThrow(_cursor, "ca");
          final int _cursorIndexOfCarbsRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "carbsRatio");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCu = CursorUtil.getColumnIndexOrThrow(_cursor, "cu");
          final int _cursorIndexOfDgc = CursorUtil.getColumnIndexOrThrow(_cursor, "dgc");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
          final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
          final int _cursorIndexOfFatRation = CursorUtil.getColumnIndexOrThrow(_cursor, "fatRation");
          final int _cursorIndexOfFe = CursorUtil.getColumnIndexOrThrow(_cursor, "fe");
          final int _cursorIndexOfGoalStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "goalStamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfK = CursorUtil.getColumnIndexOrThrow(_cursor, "k");
          final int _cursorIndexOfMg = CursorUtil.getColumnIndexOrThrow(_cursor, "mg");
          final int _cursorIndexOfMn = CursorUtil.getColumnIndexOrThrow(_cursor, "mn");
          final int _cursorIndexOfNa = CursorUtil.getColumnIndexOrThrow(_cursor, "na");
          final int _cursorIndexOfP = CursorUtil.getColumnIndexOrThrow(_cursor, "p");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfProteinRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinRatio");
          final int _cursorIndexOfSe = CursorUtil.getColumnIndexOrThrow(_cursor, "se");
          final int _cursorIndexOfShc = CursorUtil.getColumnIndexOrThrow(_cursor, "shc");
          final int _cursorIndexOfSsxw = CursorUtil.getColumnIndexOrThrow(_cursor, "ssxw");
          final int _cursorIndexOfSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "sugar");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfTshhw = CursorUtil.getColumnIndexOrThrow(_cursor, "tshhw");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfRhUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "rhUserId");
          final int _cursorIndexOfVa = CursorUtil.getColumnIndexOrThrow(_cursor, "va");
          final int _cursorIndexOfVb12 = CursorUtil.getColumnIndexOrThrow(_cursor, "vb_12");
          final int _cursorIndexOfVb6 = CursorUtil.getColumnIndexOrThrow(_cursor, "vb_6");
          final int _cursorIndexOfVc = CursorUtil.getColumnIndexOrThrow(_cursor, "vc");
          final int _cursorIndexOfVd = CursorUtil.getColumnIndexOrThrow(_cursor, "vd");
          final int _cursorIndexOfVe = CursorUtil.getColumnIndexOrThrow(_cursor, "ve");
          final int _cursorIndexOfYs = CursorUtil.getColumnIndexOrThrow(_cursor, "ys");
          final int _cursorIndexOfZn = CursorUtil.getColumnIndexOrThrow(_cursor, "zn");
          final NatureScaleGoalData _result;
          // Only the first row matters here; limit 1 means no other row is returned anyway.
          if (_cursor.moveToFirst()) {
            final long _tmpGoalId;
            // goalId comes back as the stored key, so passing this entity back to insert replaces
            // the same row.
            _tmpGoalId = _cursor.getLong(_cursorIndexOfGoalId);
            final Double _tmpCa;
            if (_cursor.isNull(_cursorIndexOfCa)) {
              _tmpCa = null;
            } else {
              _tmpCa = _cursor.getDouble(_cursorIndexOfCa);
            }
            final Integer _tmpCarbsRatio;
            if (_cursor.isNull(_cursorIndexOfCarbsRatio)) {
              _tmpCarbsRatio = null;
            } else {
              _tmpCarbsRatio = _cursor.getInt(_cursorIndexOfCarbsRatio);
            }
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            final Double _tmpCu;
            if (_cursor.isNull(_cursorIndexOfCu)) {
              _tmpCu = null;
            } else {
              _tmpCu = _cursor.getDouble(_cursorIndexOfCu);
            }
            final Double _tmpDgc;
            if (_cursor.isNull(_cursorIndexOfDgc)) {
              _tmpDgc = null;
            } else {
              _tmpDgc = _cursor.getDouble(_cursorIndexOfDgc);
            }
            final Double _tmpEnergy;
            if (_cursor.isNull(_cursorIndexOfEnergy)) {
              _tmpEnergy = null;
            } else {
              _tmpEnergy = _cursor.getDouble(_cursorIndexOfEnergy);
            }
            final Double _tmpFat;
            if (_cursor.isNull(_cursorIndexOfFat)) {
              _tmpFat = null;
            } else {
              _tmpFat = _cursor.getDouble(_cursorIndexOfFat);
            }
            final Integer _tmpFatRation;
            if (_cursor.isNull(_cursorIndexOfFatRation)) {
              _tmpFatRation = null;
            } else {
              _tmpFatRation = _cursor.getInt(_cursorIndexOfFatRation);
            }
            final Double _tmpFe;
            if (_cursor.isNull(_cursorIndexOfFe)) {
              _tmpFe = null;
            } else {
              _tmpFe = _cursor.getDouble(_cursorIndexOfFe);
            }
            final long _tmpGoalStamp;
            _tmpGoalStamp = _cursor.getLong(_cursorIndexOfGoalStamp);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Double _tmpK;
            if (_cursor.isNull(_cursorIndexOfK)) {
              _tmpK = null;
            } else {
              _tmpK = _cursor.getDouble(_cursorIndexOfK);
            }
            final Double _tmpMg;
            if (_cursor.isNull(_cursorIndexOfMg)) {
              _tmpMg = null;
            } else {
              _tmpMg = _cursor.getDouble(_cursorIndexOfMg);
            }
            final Double _tmpMn;
            if (_cursor.isNull(_cursorIndexOfMn)) {
              _tmpMn = null;
            } else {
              _tmpMn = _cursor.getDouble(_cursorIndexOfMn);
            }
            final Double _tmpNa;
            if (_cursor.isNull(_cursorIndexOfNa)) {
              _tmpNa = null;
            } else {
              _tmpNa = _cursor.getDouble(_cursorIndexOfNa);
            }
            final Double _tmpP;
            if (_cursor.isNull(_cursorIndexOfP)) {
              _tmpP = null;
            } else {
              _tmpP = _cursor.getDouble(_cursorIndexOfP);
            }
            final Double _tmpProtein;
            if (_cursor.isNull(_cursorIndexOfProtein)) {
              _tmpProtein = null;
            } else {
              _tmpProtein = _cursor.getDouble(_cursorIndexOfProtein);
            }
            final Integer _tmpProteinRatio;
            if (_cursor.isNull(_cursorIndexOfProteinRatio)) {
              _tmpProteinRatio = null;
            } else {
              _tmpProteinRatio = _cursor.getInt(_cursorIndexOfProteinRatio);
            }
            final Double _tmpSe;
            if (_cursor.isNull(_cursorIndexOfSe)) {
              _tmpSe = null;
            } else {
              _tmpSe = _cursor.getDouble(_cursorIndexOfSe);
            }
            final Double _tmpShc;
            if (_cursor.isNull(_cursorIndexOfShc)) {
              _tmpShc = null;
            } else {
              _tmpShc = _cursor.getDouble(_cursorIndexOfShc);
            }
            final Double _tmpSsxw;
            if (_cursor.isNull(_cursorIndexOfSsxw)) {
              _tmpSsxw = null;
            } else {
              _tmpSsxw = _cursor.getDouble(_cursorIndexOfSsxw);
            }
            final Double _tmpSugar;
            if (_cursor.isNull(_cursorIndexOfSugar)) {
              _tmpSugar = null;
            } else {
              _tmpSugar = _cursor.getDouble(_cursorIndexOfSugar);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final Double _tmpTshhw;
            if (_cursor.isNull(_cursorIndexOfTshhw)) {
              _tmpTshhw = null;
            } else {
              _tmpTshhw = _cursor.getDouble(_cursorIndexOfTshhw);
            }
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final long _tmpRhUserId;
            _tmpRhUserId = _cursor.getLong(_cursorIndexOfRhUserId);
            final Double _tmpVa;
            if (_cursor.isNull(_cursorIndexOfVa)) {
              _tmpVa = null;
            } else {
              _tmpVa = _cursor.getDouble(_cursorIndexOfVa);
            }
            final Double _tmpVb_12;
            if (_cursor.isNull(_cursorIndexOfVb12)) {
              _tmpVb_12 = null;
            } else {
              _tmpVb_12 = _cursor.getDouble(_cursorIndexOfVb12);
            }
            final Double _tmpVb_6;
            if (_cursor.isNull(_cursorIndexOfVb6)) {
              _tmpVb_6 = null;
            } else {
              _tmpVb_6 = _cursor.getDouble(_cursorIndexOfVb6);
            }
            final Double _tmpVc;
            if (_cursor.isNull(_cursorIndexOfVc)) {
              _tmpVc = null;
            } else {
              _tmpVc = _cursor.getDouble(_cursorIndexOfVc);
            }
            final Double _tmpVd;
            if (_cursor.isNull(_cursorIndexOfVd)) {
              _tmpVd = null;
            } else {
              _tmpVd = _cursor.getDouble(_cursorIndexOfVd);
            }
            final Double _tmpVe;
            if (_cursor.isNull(_cursorIndexOfVe)) {
              _tmpVe = null;
            } else {
              _tmpVe = _cursor.getDouble(_cursorIndexOfVe);
            }
            final Double _tmpYs;
            if (_cursor.isNull(_cursorIndexOfYs)) {
              _tmpYs = null;
            } else {
              _tmpYs = _cursor.getDouble(_cursorIndexOfYs);
            }
            final Double _tmpZn;
            if (_cursor.isNull(_cursorIndexOfZn)) {
              _tmpZn = null;
            } else {
              _tmpZn = _cursor.getDouble(_cursorIndexOfZn);
            }
            // Rebuilds the full entity with all 36 values, in the same order the insert wrote
            // them.
            _result = new NatureScaleGoalData(_tmpGoalId,_tmpCa,_tmpCarbsRatio,_tmpCreateTime,_tmpCu,_tmpDgc,_tmpEnergy,_tmpFat,_tmpFatRation,_tmpFe,_tmpGoalStamp,_tmpId,_tmpK,_tmpMg,_tmpMn,_tmpNa,_tmpP,_tmpProtein,_tmpProteinRatio,_tmpSe,_tmpShc,_tmpSsxw,_tmpSugar,_tmpTimeZone,_tmpTshhw,_tmpUpdateTime,_tmpUserId,_tmpRhUserId,_tmpVa,_tmpVb_12,_tmpVb_6,_tmpVc,_tmpVd,_tmpVe,_tmpYs,_tmpZn);
          } else {
            // A user with no stored goals gets null, not an empty entity.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released whether the row was read or not.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the latest goal row for one rhUserId stamped at or before the given time, or null when
   * every row is later.
   */
  @Override
  public Object queryNatureScaleGoalBeforeTime(final long userId, final long endTimeStamp,
      final Continuation<? super NatureScaleGoalData> $completion) {
    // The <= keeps a row stamped exactly at the bound. With rows at 1000, 1500 and 2000 and a
    // bound of 1500, the 1500 row is returned; with a bound of 999, nothing qualifies and the
    // result is null.
    final String _sql = "select * from natureScaleGoalData where rhUserId=? and goalStamp <= ? order by goalStamp desc limit 1";
    // Two arguments: rhUserId at 1, the upper time bound at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTimeStamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NatureScaleGoalData>() {
      @Override
      @Nullable
      public NatureScaleGoalData call() throws Exception {
        // Runs the query on the read context chosen by CoroutinesRoom.execute; the false argument
        // keeps the cursor uncopied.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every one of the 36 names must be present in the select * result, or the lookup throws
          // before any row is read.
          final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
          final int _cursorIndexOfCa = CursorUtil.getColumnIndexOrThrow(_cursor, "ca");
          final int _cursorIndexOfCarbsRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "carbsRatio");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCu = CursorUtil.getColumnIndexOrThrow(_cursor, "cu");
          final int _cursorIndexOfDgc = CursorUtil.getColumnIndexOrThrow(_cursor, "dgc");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
          final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
          final int _cursorIndexOfFatRation = CursorUtil.getColumnIndexOrThrow(_cursor, "fatRation");
          final int _cursorIndexOfFe = CursorUtil.getColumnIndexOrThrow(_cursor, "fe");
          final int _cursorIndexOfGoalStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "goalStamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfK = CursorUtil.getColumnIndexOrThrow(_cursor, "k");
          final int _cursorIndexOfMg = CursorUtil.getColumnIndexOrThrow(_cursor, "mg");
          final int _cursorIndexOfMn = CursorUtil.getColumnIndexOrThrow(_cursor, "mn");
          final int _cursorIndexOfNa = CursorUtil.getColumnIndexOrThrow(_cursor, "na");
          final int _cursorIndexOfP = CursorUtil.getColumnIndexOrThrow(_cursor, "p");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfProteinRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinRatio");
          final int _cursorIndexOfSe = CursorUtil.getColumnIndexOrThrow(_cursor, "se");
          final int _cursorIndexOfShc = CursorUtil.getColumnIndexOrThrow(_cursor, "shc");
          final int _cursorIndexOfSsxw = CursorUtil.getColumnIndexOrThrow(_cursor, "ssxw");
          final int _cursorIndexOfSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "sugar");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfTshhw = CursorUtil.getColumnIndexOrThrow(_cursor, "tshhw");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfRhUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "rhUserId");
          final int _cursorIndexOfVa = CursorUtil.getColumnIndexOrThrow(_cursor, "va");
          final int _cursorIndexOfVb12 = CursorUtil.getColumnIndexOrThrow(_cursor, "vb_12");
          final int _cursorIndexOfVb6 = CursorUtil.getColumnIndexOrThrow(_cursor, "vb_6");
          final int _cursorIndexOfVc = CursorUtil.getColumnIndexOrThrow(_cursor, "vc");
          final int _cursorIndexOfVd = CursorUtil.getColumnIndexOrThrow(_cursor, "vd");
          final int _cursorIndexOfVe = CursorUtil.getColumnIndexOrThrow(_cursor, "ve");
          final int _cursorIndexOfYs = CursorUtil.getColumnIndexOrThrow(_cursor, "ys");
          final int _cursorIndexOfZn = CursorUtil.getColumnIndexOrThrow(_cursor, "zn");
          final NatureScaleGoalData _result;
          // An empty result skips the field reads entirely and leaves null as the result.
          if (_cursor.moveToFirst()) {
            final long _tmpGoalId;
            _tmpGoalId = _cursor.getLong(_cursorIndexOfGoalId);
            final Double _tmpCa;
            if (_cursor.isNull(_cursorIndexOfCa)) {
              _tmpCa = null;
            } else {
              _tmpCa = _cursor.getDouble(_cursorIndexOfCa);
            }
            final Integer _tmpCarbsRatio;
            if (_cursor.isNull(_cursorIndexOfCarbsRatio)) {
              _tmpCarbsRatio = null;
            } else {
              _tmpCarbsRatio = _cursor.getInt(_cursorIndexOfCarbsRatio);
            }
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            final Double _tmpCu;
            if (_cursor.isNull(_cursorIndexOfCu)) {
              _tmpCu = null;
            } else {
              _tmpCu = _cursor.getDouble(_cursorIndexOfCu);
            }
            final Double _tmpDgc;
            if (_cursor.isNull(_cursorIndexOfDgc)) {
              _tmpDgc = null;
            } else {
              _tmpDgc = _cursor.getDouble(_cursorIndexOfDgc);
            }
            final Double _tmpEnergy;
            if (_cursor.isNull(_cursorIndexOfEnergy)) {
              _tmpEnergy = null;
            } else {
              _tmpEnergy = _cursor.getDouble(_cursorIndexOfEnergy);
            }
            final Double _tmpFat;
            if (_cursor.isNull(_cursorIndexOfFat)) {
              _tmpFat = null;
            } else {
              _tmpFat = _cursor.getDouble(_cursorIndexOfFat);
            }
            final Integer _tmpFatRation;
            if (_cursor.isNull(_cursorIndexOfFatRation)) {
              _tmpFatRation = null;
            } else {
              _tmpFatRation = _cursor.getInt(_cursorIndexOfFatRation);
            }
            final Double _tmpFe;
            if (_cursor.isNull(_cursorIndexOfFe)) {
              _tmpFe = null;
            } else {
              _tmpFe = _cursor.getDouble(_cursorIndexOfFe);
            }
            final long _tmpGoalStamp;
            _tmpGoalStamp = _cursor.getLong(_cursorIndexOfGoalStamp);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Double _tmpK;
            if (_cursor.isNull(_cursorIndexOfK)) {
              _tmpK = null;
            } else {
              _tmpK = _cursor.getDouble(_cursorIndexOfK);
            }
            final Double _tmpMg;
            if (_cursor.isNull(_cursorIndexOfMg)) {
              _tmpMg = null;
            } else {
              _tmpMg = _cursor.getDouble(_cursorIndexOfMg);
            }
            final Double _tmpMn;
            if (_cursor.isNull(_cursorIndexOfMn)) {
              _tmpMn = null;
            } else {
              _tmpMn = _cursor.getDouble(_cursorIndexOfMn);
            }
            final Double _tmpNa;
            if (_cursor.isNull(_cursorIndexOfNa)) {
              _tmpNa = null;
            } else {
              _tmpNa = _cursor.getDouble(_cursorIndexOfNa);
            }
            final Double _tmpP;
            if (_cursor.isNull(_cursorIndexOfP)) {
              _tmpP = null;
            } else {
              _tmpP = _cursor.getDouble(_cursorIndexOfP);
            }
            final Double _tmpProtein;
            if (_cursor.isNull(_cursorIndexOfProtein)) {
              _tmpProtein = null;
            } else {
              _tmpProtein = _cursor.getDouble(_cursorIndexOfProtein);
            }
            final Integer _tmpProteinRatio;
            if (_cursor.isNull(_cursorIndexOfProteinRatio)) {
              _tmpProteinRatio = null;
            } else {
              _tmpProteinRatio = _cursor.getInt(_cursorIndexOfProteinRatio);
            }
            final Double _tmpSe;
            if (_cursor.isNull(_cursorIndexOfSe)) {
              _tmpSe = null;
            } else {
              _tmpSe = _cursor.getDouble(_cursorIndexOfSe);
            }
            final Double _tmpShc;
            if (_cursor.isNull(_cursorIndexOfShc)) {
              _tmpShc = null;
            } else {
              _tmpShc = _cursor.getDouble(_cursorIndexOfShc);
            }
            final Double _tmpSsxw;
            if (_cursor.isNull(_cursorIndexOfSsxw)) {
              _tmpSsxw = null;
            } else {
              _tmpSsxw = _cursor.getDouble(_cursorIndexOfSsxw);
            }
            final Double _tmpSugar;
            if (_cursor.isNull(_cursorIndexOfSugar)) {
              _tmpSugar = null;
            } else {
              _tmpSugar = _cursor.getDouble(_cursorIndexOfSugar);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final Double _tmpTshhw;
            if (_cursor.isNull(_cursorIndexOfTshhw)) {
              _tmpTshhw = null;
            } else {
              _tmpTshhw = _cursor.getDouble(_cursorIndexOfTshhw);
            }
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final long _tmpRhUserId;
            _tmpRhUserId = _cursor.getLong(_cursorIndexOfRhUserId);
            final Double _tmpVa;
            if (_cursor.isNull(_cursorIndexOfVa)) {
              _tmpVa = null;
            } else {
              _tmpVa = _cursor.getDouble(_cursorIndexOfVa);
            }
            final Double _tmpVb_12;
            if (_cursor.isNull(_cursorIndexOfVb12)) {
              _tmpVb_12 = null;
            } else {
              _tmpVb_12 = _cursor.getDouble(_cursorIndexOfVb12);
            }
            final Double _tmpVb_6;
            if (_cursor.isNull(_cursorIndexOfVb6)) {
              _tmpVb_6 = null;
            } else {
              _tmpVb_6 = _cursor.getDouble(_cursorIndexOfVb6);
            }
            final Double _tmpVc;
            if (_cursor.isNull(_cursorIndexOfVc)) {
              _tmpVc = null;
            } else {
              _tmpVc = _cursor.getDouble(_cursorIndexOfVc);
            }
            final Double _tmpVd;
            if (_cursor.isNull(_cursorIndexOfVd)) {
              _tmpVd = null;
            } else {
              _tmpVd = _cursor.getDouble(_cursorIndexOfVd);
            }
            final Double _tmpVe;
            if (_cursor.isNull(_cursorIndexOfVe)) {
              _tmpVe = null;
            } else {
              _tmpVe = _cursor.getDouble(_cursorIndexOfVe);
            }
            final Double _tmpYs;
            if (_cursor.isNull(_cursorIndexOfYs)) {
              _tmpYs = null;
            } else {
              _tmpYs = _cursor.getDouble(_cursorIndexOfYs);
            }
            final Double _tmpZn;
            if (_cursor.isNull(_cursorIndexOfZn)) {
              _tmpZn = null;
            } else {
              _tmpZn = _cursor.getDouble(_cursorIndexOfZn);
            }
            // The same positional constructor call as in the other readers; a change to the
            // entity's parameters must be repeated in each of them.
            _result = new NatureScaleGoalData(_tmpGoalId,_tmpCa,_tmpCarbsRatio,_tmpCreateTime,_tmpCu,_tmpDgc,_tmpEnergy,_tmpFat,_tmpFatRation,_tmpFe,_tmpGoalStamp,_tmpId,_tmpK,_tmpMg,_tmpMn,_tmpNa,_tmpP,_tmpProtein,_tmpProteinRatio,_tmpSe,_tmpShc,_tmpSsxw,_tmpSugar,_tmpTimeZone,_tmpTshhw,_tmpUpdateTime,_tmpUserId,_tmpRhUserId,_tmpVa,_tmpVb_12,_tmpVb_6,_tmpVc,_tmpVd,_tmpVe,_tmpYs,_tmpZn);
          } else {
            // No row at or before the bound.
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

  /**
   * Same query as queryNatureScaleGoalBeforeTime, but it runs on the caller's thread and returns
   * the row directly, blocking until the read completes.
   */
  @Override
  public NatureScaleGoalData queryNatureScaleGoalBeforeTimeLive(final long userId,
      final long endTimeStamp) {
    // Identical SQL to the suspending version: with rows at 1000 and 2000 and a bound of 1999, the
    // 1000 row comes back.
    final String _sql = "select * from natureScaleGoalData where rhUserId=? and goalStamp <= ? order by goalStamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTimeStamp);
    // Checked after binding but before the query runs; inside a suspending transaction this
    // blocking read throws here instead of running.
    __db.assertNotSuspendingTransaction();
    // No CoroutinesRoom wrapper, so the query runs right here on whatever thread made the call.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookups are the same as in the suspending readers, done once before reading the
      // single row.
      final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
      final int _cursorIndexOfCa = CursorUtil.getColumnIndexOrThrow(_cursor, "ca");
      final int _cursorIndexOfCarbsRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "carbsRatio");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCu = CursorUtil.getColumnIndexOrThrow(_cursor, "cu");
      final int _cursorIndexOfDgc = CursorUtil.getColumnIndexOrThrow(_cursor, "dgc");
      final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
      final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
      final int _cursorIndexOfFatRation = CursorUtil.getColumnIndexOrThrow(_cursor, "fatRation");
      final int _cursorIndexOfFe = CursorUtil.getColumnIndexOrThrow(_cursor, "fe");
      final int _cursorIndexOfGoalStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "goalStamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfK = CursorUtil.getColumnIndexOrThrow(_cursor, "k");
      final int _cursorIndexOfMg = CursorUtil.getColumnIndexOrThrow(_cursor, "mg");
      final int _cursorIndexOfMn = CursorUtil.getColumnIndexOrThrow(_cursor, "mn");
      final int _cursorIndexOfNa = CursorUtil.getColumnIndexOrThrow(_cursor, "na");
      final int _cursorIndexOfP = CursorUtil.getColumnIndexOrThrow(_cursor, "p");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfProteinRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinRatio");
      final int _cursorIndexOfSe = CursorUtil.getColumnIndexOrThrow(_cursor, "se");
      final int _cursorIndexOfShc = CursorUtil.getColumnIndexOrThrow(_cursor, "shc");
      final int _cursorIndexOfSsxw = CursorUtil.getColumnIndexOrThrow(_cursor, "ssxw");
      final int _cursorIndexOfSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "sugar");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfTshhw = CursorUtil.getColumnIndexOrThrow(_cursor, "tshhw");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRhUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "rhUserId");
      final int _cursorIndexOfVa = CursorUtil.getColumnIndexOrThrow(_cursor, "va");
      final int _cursorIndexOfVb12 = CursorUtil.getColumnIndexOrThrow(_cursor, "vb_12");
      final int _cursorIndexOfVb6 = CursorUtil.getColumnIndexOrThrow(_cursor, "vb_6");
      final int _cursorIndexOfVc = CursorUtil.getColumnIndexOrThrow(_cursor, "vc");
      final int _cursorIndexOfVd = CursorUtil.getColumnIndexOrThrow(_cursor, "vd");
      final int _cursorIndexOfVe = CursorUtil.getColumnIndexOrThrow(_cursor, "ve");
      final int _cursorIndexOfYs = CursorUtil.getColumnIndexOrThrow(_cursor, "ys");
      final int _cursorIndexOfZn = CursorUtil.getColumnIndexOrThrow(_cursor, "zn");
      final NatureScaleGoalData _result;
      // At most one row exists because of limit 1; false means no goal at or before the bound.
      if (_cursor.moveToFirst()) {
        final long _tmpGoalId;
        _tmpGoalId = _cursor.getLong(_cursorIndexOfGoalId);
        final Double _tmpCa;
        if (_cursor.isNull(_cursorIndexOfCa)) {
          _tmpCa = null;
        } else {
          _tmpCa = _cursor.getDouble(_cursorIndexOfCa);
        }
        final Integer _tmpCarbsRatio;
        if (_cursor.isNull(_cursorIndexOfCarbsRatio)) {
          _tmpCarbsRatio = null;
        } else {
          _tmpCarbsRatio = _cursor.getInt(_cursorIndexOfCarbsRatio);
        }
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final Double _tmpCu;
        if (_cursor.isNull(_cursorIndexOfCu)) {
          _tmpCu = null;
        } else {
          _tmpCu = _cursor.getDouble(_cursorIndexOfCu);
        }
        final Double _tmpDgc;
        if (_cursor.isNull(_cursorIndexOfDgc)) {
          _tmpDgc = null;
        } else {
          _tmpDgc = _cursor.getDouble(_cursorIndexOfDgc);
        }
        final Double _tmpEnergy;
        if (_cursor.isNull(_cursorIndexOfEnergy)) {
          _tmpEnergy = null;
        } else {
          _tmpEnergy = _cursor.getDouble(_cursorIndexOfEnergy);
        }
        final Double _tmpFat;
        if (_cursor.isNull(_cursorIndexOfFat)) {
          _tmpFat = null;
        } else {
          _tmpFat = _cursor.getDouble(_cursorIndexOfFat);
        }
        final Integer _tmpFatRation;
        if (_cursor.isNull(_cursorIndexOfFatRation)) {
          _tmpFatRation = null;
        } else {
          _tmpFatRation = _cursor.getInt(_cursorIndexOfFatRation);
        }
        final Double _tmpFe;
        if (_cursor.isNull(_cursorIndexOfFe)) {
          _tmpFe = null;
        } else {
          _tmpFe = _cursor.getDouble(_cursorIndexOfFe);
        }
        final long _tmpGoalStamp;
        _tmpGoalStamp = _cursor.getLong(_cursorIndexOfGoalStamp);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Double _tmpK;
        if (_cursor.isNull(_cursorIndexOfK)) {
          _tmpK = null;
        } else {
          _tmpK = _cursor.getDouble(_cursorIndexOfK);
        }
        final Double _tmpMg;
        if (_cursor.isNull(_cursorIndexOfMg)) {
          _tmpMg = null;
        } else {
          _tmpMg = _cursor.getDouble(_cursorIndexOfMg);
        }
        final Double _tmpMn;
        if (_cursor.isNull(_cursorIndexOfMn)) {
          _tmpMn = null;
        } else {
          _tmpMn = _cursor.getDouble(_cursorIndexOfMn);
        }
        final Double _tmpNa;
        if (_cursor.isNull(_cursorIndexOfNa)) {
          _tmpNa = null;
        } else {
          _tmpNa = _cursor.getDouble(_cursorIndexOfNa);
        }
        final Double _tmpP;
        if (_cursor.isNull(_cursorIndexOfP)) {
          _tmpP = null;
        } else {
          _tmpP = _cursor.getDouble(_cursorIndexOfP);
        }
        final Double _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getDouble(_cursorIndexOfProtein);
        }
        final Integer _tmpProteinRatio;
        if (_cursor.isNull(_cursorIndexOfProteinRatio)) {
          _tmpProteinRatio = null;
        } else {
          _tmpProteinRatio = _cursor.getInt(_cursorIndexOfProteinRatio);
        }
        final Double _tmpSe;
        if (_cursor.isNull(_cursorIndexOfSe)) {
          _tmpSe = null;
        } else {
          _tmpSe = _cursor.getDouble(_cursorIndexOfSe);
        }
        final Double _tmpShc;
        if (_cursor.isNull(_cursorIndexOfShc)) {
          _tmpShc = null;
        } else {
          _tmpShc = _cursor.getDouble(_cursorIndexOfShc);
        }
        final Double _tmpSsxw;
        if (_cursor.isNull(_cursorIndexOfSsxw)) {
          _tmpSsxw = null;
        } else {
          _tmpSsxw = _cursor.getDouble(_cursorIndexOfSsxw);
        }
        final Double _tmpSugar;
        if (_cursor.isNull(_cursorIndexOfSugar)) {
          _tmpSugar = null;
        } else {
          _tmpSugar = _cursor.getDouble(_cursorIndexOfSugar);
        }
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        final Double _tmpTshhw;
        if (_cursor.isNull(_cursorIndexOfTshhw)) {
          _tmpTshhw = null;
        } else {
          _tmpTshhw = _cursor.getDouble(_cursorIndexOfTshhw);
        }
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final long _tmpRhUserId;
        _tmpRhUserId = _cursor.getLong(_cursorIndexOfRhUserId);
        final Double _tmpVa;
        if (_cursor.isNull(_cursorIndexOfVa)) {
          _tmpVa = null;
        } else {
          _tmpVa = _cursor.getDouble(_cursorIndexOfVa);
        }
        final Double _tmpVb_12;
        if (_cursor.isNull(_cursorIndexOfVb12)) {
          _tmpVb_12 = null;
        } else {
          _tmpVb_12 = _cursor.getDouble(_cursorIndexOfVb12);
        }
        final Double _tmpVb_6;
        if (_cursor.isNull(_cursorIndexOfVb6)) {
          _tmpVb_6 = null;
        } else {
          _tmpVb_6 = _cursor.getDouble(_cursorIndexOfVb6);
        }
        final Double _tmpVc;
        if (_cursor.isNull(_cursorIndexOfVc)) {
          _tmpVc = null;
        } else {
          _tmpVc = _cursor.getDouble(_cursorIndexOfVc);
        }
        final Double _tmpVd;
        if (_cursor.isNull(_cursorIndexOfVd)) {
          _tmpVd = null;
        } else {
          _tmpVd = _cursor.getDouble(_cursorIndexOfVd);
        }
        final Double _tmpVe;
        if (_cursor.isNull(_cursorIndexOfVe)) {
          _tmpVe = null;
        } else {
          _tmpVe = _cursor.getDouble(_cursorIndexOfVe);
        }
        final Double _tmpYs;
        if (_cursor.isNull(_cursorIndexOfYs)) {
          _tmpYs = null;
        } else {
          _tmpYs = _cursor.getDouble(_cursorIndexOfYs);
        }
        final Double _tmpZn;
        if (_cursor.isNull(_cursorIndexOfZn)) {
          _tmpZn = null;
        } else {
          _tmpZn = _cursor.getDouble(_cursorIndexOfZn);
        }
        // Builds the entity in the same positional order as every other reader in this class.
        _result = new NatureScaleGoalData(_tmpGoalId,_tmpCa,_tmpCarbsRatio,_tmpCreateTime,_tmpCu,_tmpDgc,_tmpEnergy,_tmpFat,_tmpFatRation,_tmpFe,_tmpGoalStamp,_tmpId,_tmpK,_tmpMg,_tmpMn,_tmpNa,_tmpP,_tmpProtein,_tmpProteinRatio,_tmpSe,_tmpShc,_tmpSsxw,_tmpSugar,_tmpTimeZone,_tmpTshhw,_tmpUpdateTime,_tmpUserId,_tmpRhUserId,_tmpVa,_tmpVb_12,_tmpVb_6,_tmpVc,_tmpVd,_tmpVe,_tmpYs,_tmpZn);
      } else {
        // Returned directly as null to the caller, who must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen in finally, so they run even if a
      // read throws partway through the row.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the earliest goal row for one rhUserId stamped strictly after the given time, or null
   * when none is later.
   */
  @Override
  public Object queryNatureScaleGoalAfterTime(final long userId, final long endTimeStamp,
      final Continuation<? super NatureScaleGoalData> $completion) {
    // Strictly greater and ascending: with rows at 1000, 1500, 2000 and 2500 and a bound of 1500,
    // the 2000 row is returned. Paired with queryNatureScaleGoalBeforeTime on the same bound, the
    // two never return the same row, since one takes <= and this one takes >.
    final String _sql = "select * from natureScaleGoalData where rhUserId=? and goalStamp > ? order by goalStamp asc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // The parameter named endTimeStamp acts here as the exclusive lower bound of the search.
    _statement.bindLong(_argIndex, endTimeStamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NatureScaleGoalData>() {
      @Override
      @Nullable
      public NatureScaleGoalData call() throws Exception {
        // Runs the query on the read context chosen by CoroutinesRoom.execute, as the other
        // suspending readers do.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so the reads below do not depend on the
          // table's column order.
          final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
          final int _cursorIndexOfCa = CursorUtil.getColumnIndexOrThrow(_cursor, "ca");
          final int _cursorIndexOfCarbsRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "carbsRatio");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCu = CursorUtil.getColumnIndexOrThrow(_cursor, "cu");
          final int _cursorIndexOfDgc = CursorUtil.getColumnIndexOrThrow(_cursor, "dgc");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
          final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
          final int _cursorIndexOfFatRation = CursorUtil.getColumnIndexOrThrow(_cursor, "fatRation");
          final int _cursorIndexOfFe = CursorUtil.getColumnIndexOrThrow(_cursor, "fe");
          final int _cursorIndexOfGoalStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "goalStamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfK = CursorUtil.getColumnIndexOrThrow(_cursor, "k");
          final int _cursorIndexOfMg = CursorUtil.getColumnIndexOrThrow(_cursor, "mg");
          final int _cursorIndexOfMn = CursorUtil.getColumnIndexOrThrow(_cursor, "mn");
          final int _cursorIndexOfNa = CursorUtil.getColumnIndexOrThrow(_cursor, "na");
          final int _cursorIndexOfP = CursorUtil.getColumnIndexOrThrow(_cursor, "p");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfProteinRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinRatio");
          final int _cursorIndexOfSe = CursorUtil.getColumnIndexOrThrow(_cursor, "se");
          final int _cursorIndexOfShc = CursorUtil.getColumnIndexOrThrow(_cursor, "shc");
          final int _cursorIndexOfSsxw = CursorUtil.getColumnIndexOrThrow(_cursor, "ssxw");
          final int _cursorIndexOfSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "sugar");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfTshhw = CursorUtil.getColumnIndexOrThrow(_cursor, "tshhw");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfRhUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "rhUserId");
          final int _cursorIndexOfVa = CursorUtil.getColumnIndexOrThrow(_cursor, "va");
          final int _cursorIndexOfVb12 = CursorUtil.getColumnIndexOrThrow(_cursor, "vb_12");
          final int _cursorIndexOfVb6 = CursorUtil.getColumnIndexOrThrow(_cursor, "vb_6");
          final int _cursorIndexOfVc = CursorUtil.getColumnIndexOrThrow(_cursor, "vc");
          final int _cursorIndexOfVd = CursorUtil.getColumnIndexOrThrow(_cursor, "vd");
          final int _cursorIndexOfVe = CursorUtil.getColumnIndexOrThrow(_cursor, "ve");
          final int _cursorIndexOfYs = CursorUtil.getColumnIndexOrThrow(_cursor, "ys");
          final int _cursorIndexOfZn = CursorUtil.getColumnIndexOrThrow(_cursor, "zn");
          final NatureScaleGoalData _result;
          // Ascending order with limit 1 puts the earliest later row first; an empty result gives
          // false here.
          if (_cursor.moveToFirst()) {
            final long _tmpGoalId;
            _tmpGoalId = _cursor.getLong(_cursorIndexOfGoalId);
            final Double _tmpCa;
            if (_cursor.isNull(_cursorIndexOfCa)) {
              _tmpCa = null;
            } else {
              _tmpCa = _cursor.getDouble(_cursorIndexOfCa);
            }
            final Integer _tmpCarbsRatio;
            if (_cursor.isNull(_cursorIndexOfCarbsRatio)) {
              _tmpCarbsRatio = null;
            } else {
              _tmpCarbsRatio = _cursor.getInt(_cursorIndexOfCarbsRatio);
            }
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            final Double _tmpCu;
            if (_cursor.isNull(_cursorIndexOfCu)) {
              _tmpCu = null;
            } else {
              _tmpCu = _cursor.getDouble(_cursorIndexOfCu);
            }
            final Double _tmpDgc;
            if (_cursor.isNull(_cursorIndexOfDgc)) {
              _tmpDgc = null;
            } else {
              _tmpDgc = _cursor.getDouble(_cursorIndexOfDgc);
            }
            final Double _tmpEnergy;
            if (_cursor.isNull(_cursorIndexOfEnergy)) {
              _tmpEnergy = null;
            } else {
              _tmpEnergy = _cursor.getDouble(_cursorIndexOfEnergy);
            }
            final Double _tmpFat;
            if (_cursor.isNull(_cursorIndexOfFat)) {
              _tmpFat = null;
            } else {
              _tmpFat = _cursor.getDouble(_cursorIndexOfFat);
            }
            final Integer _tmpFatRation;
            if (_cursor.isNull(_cursorIndexOfFatRation)) {
              _tmpFatRation = null;
            } else {
              _tmpFatRation = _cursor.getInt(_cursorIndexOfFatRation);
            }
            final Double _tmpFe;
            if (_cursor.isNull(_cursorIndexOfFe)) {
              _tmpFe = null;
            } else {
              _tmpFe = _cursor.getDouble(_cursorIndexOfFe);
            }
            final long _tmpGoalStamp;
            _tmpGoalStamp = _cursor.getLong(_cursorIndexOfGoalStamp);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Double _tmpK;
            if (_cursor.isNull(_cursorIndexOfK)) {
              _tmpK = null;
            } else {
              _tmpK = _cursor.getDouble(_cursorIndexOfK);
            }
            final Double _tmpMg;
            if (_cursor.isNull(_cursorIndexOfMg)) {
              _tmpMg = null;
            } else {
              _tmpMg = _cursor.getDouble(_cursorIndexOfMg);
            }
            final Double _tmpMn;
            if (_cursor.isNull(_cursorIndexOfMn)) {
              _tmpMn = null;
            } else {
              _tmpMn = _cursor.getDouble(_cursorIndexOfMn);
            }
            final Double _tmpNa;
            if (_cursor.isNull(_cursorIndexOfNa)) {
              _tmpNa = null;
            } else {
              _tmpNa = _cursor.getDouble(_cursorIndexOfNa);
            }
            final Double _tmpP;
            if (_cursor.isNull(_cursorIndexOfP)) {
              _tmpP = null;
            } else {
              _tmpP = _cursor.getDouble(_cursorIndexOfP);
            }
            final Double _tmpProtein;
            if (_cursor.isNull(_cursorIndexOfProtein)) {
              _tmpProtein = null;
            } else {
              _tmpProtein = _cursor.getDouble(_cursorIndexOfProtein);
            }
            final Integer _tmpProteinRatio;
            if (_cursor.isNull(_cursorIndexOfProteinRatio)) {
              _tmpProteinRatio = null;
            } else {
              _tmpProteinRatio = _cursor.getInt(_cursorIndexOfProteinRatio);
            }
            final Double _tmpSe;
            if (_cursor.isNull(_cursorIndexOfSe)) {
              _tmpSe = null;
            } else {
              _tmpSe = _cursor.getDouble(_cursorIndexOfSe);
            }
            final Double _tmpShc;
            if (_cursor.isNull(_cursorIndexOfShc)) {
              _tmpShc = null;
            } else {
              _tmpShc = _cursor.getDouble(_cursorIndexOfShc);
            }
            final Double _tmpSsxw;
            if (_cursor.isNull(_cursorIndexOfSsxw)) {
              _tmpSsxw = null;
            } else {
              _tmpSsxw = _cursor.getDouble(_cursorIndexOfSsxw);
            }
            final Double _tmpSugar;
            if (_cursor.isNull(_cursorIndexOfSugar)) {
              _tmpSugar = null;
            } else {
              _tmpSugar = _cursor.getDouble(_cursorIndexOfSugar);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final Double _tmpTshhw;
            if (_cursor.isNull(_cursorIndexOfTshhw)) {
              _tmpTshhw = null;
            } else {
              _tmpTshhw = _cursor.getDouble(_cursorIndexOfTshhw);
            }
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final long _tmpRhUserId;
            _tmpRhUserId = _cursor.getLong(_cursorIndexOfRhUserId);
            final Double _tmpVa;
            if (_cursor.isNull(_cursorIndexOfVa)) {
              _tmpVa = null;
            } else {
              _tmpVa = _cursor.getDouble(_cursorIndexOfVa);
            }
            final Double _tmpVb_12;
            if (_cursor.isNull(_cursorIndexOfVb12)) {
              _tmpVb_12 = null;
            } else {
              _tmpVb_12 = _cursor.getDouble(_cursorIndexOfVb12);
            }
            final Double _tmpVb_6;
            if (_cursor.isNull(_cursorIndexOfVb6)) {
              _tmpVb_6 = null;
            } else {
              _tmpVb_6 = _cursor.getDouble(_cursorIndexOfVb6);
            }
            final Double _tmpVc;
            if (_cursor.isNull(_cursorIndexOfVc)) {
              _tmpVc = null;
            } else {
              _tmpVc = _cursor.getDouble(_cursorIndexOfVc);
            }
            final Double _tmpVd;
            if (_cursor.isNull(_cursorIndexOfVd)) {
              _tmpVd = null;
            } else {
              _tmpVd = _cursor.getDouble(_cursorIndexOfVd);
            }
            final Double _tmpVe;
            if (_cursor.isNull(_cursorIndexOfVe)) {
              _tmpVe = null;
            } else {
              _tmpVe = _cursor.getDouble(_cursorIndexOfVe);
            }
            final Double _tmpYs;
            if (_cursor.isNull(_cursorIndexOfYs)) {
              _tmpYs = null;
            } else {
              _tmpYs = _cursor.getDouble(_cursorIndexOfYs);
            }
            final Double _tmpZn;
            if (_cursor.isNull(_cursorIndexOfZn)) {
              _tmpZn = null;
            } else {
              _tmpZn = _cursor.getDouble(_cursorIndexOfZn);
            }
            // Positional constructor; the values appear in the same order the insert binds them.
            _result = new NatureScaleGoalData(_tmpGoalId,_tmpCa,_tmpCarbsRatio,_tmpCreateTime,_tmpCu,_tmpDgc,_tmpEnergy,_tmpFat,_tmpFatRation,_tmpFe,_tmpGoalStamp,_tmpId,_tmpK,_tmpMg,_tmpMn,_tmpNa,_tmpP,_tmpProtein,_tmpProteinRatio,_tmpSe,_tmpShc,_tmpSsxw,_tmpSugar,_tmpTimeZone,_tmpTshhw,_tmpUpdateTime,_tmpUserId,_tmpRhUserId,_tmpVa,_tmpVb_12,_tmpVb_6,_tmpVc,_tmpVd,_tmpVe,_tmpYs,_tmpZn);
          } else {
            // No row after the bound, such as a bound at or past the newest stamp.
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

  /**
   * Returns one short summary per local calendar day for one rhUserId: the day text, that day's
   * largest goalStamp, and four values from the goal row holding that stamp.
   */
  @Override
  public Object getDailyGoalListByUser(final long userId,
      final Continuation<? super List<NatureScaleDailyGoal>> $completion) {
    // goalStamp is in milliseconds, so goalStamp/1000 (integer division, e.g. 1500999 becomes
    // 1500) gives seconds for 'unixepoch'; 'localtime' turns that into the device's current local
    // time, not the stored timeZone, and strftime keeps only the YYYY-MM-DD part. Rows of one
    // local day share a key and form one group. Since MAX is the only aggregate, SQLite takes
    // energy, tshhw, protein and fat from the row that holds the maximum goalStamp. There is no
    // ORDER BY, so the query does not fix the order of the days.
    final String _sql = "select strftime('%Y-%m-%d', dateTime(goalStamp/1000, 'unixepoch', 'localtime')) as dateFormat, MAX(goalStamp) as maxGoalTimeStamp, energy,tshhw,protein,fat from natureScaleGoalData where rhUserId=?  group by dateFormat";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The only argument is rhUserId; all of the user's days are returned, with no time range.
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NatureScaleDailyGoal>>() {
      @Override
      @NonNull
      public List<NatureScaleDailyGoal> call() throws Exception {
        // Columns are read by position below, so the select list order (dateFormat,
        // maxGoalTimeStamp, energy, tshhw, protein, fat) must not change without changing these
        // reads.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the row count, which equals the number of distinct local days; a user with
          // no rows gets an empty list, never null.
          final List<NatureScaleDailyGoal> _result = new ArrayList<NatureScaleDailyGoal>(_cursor.getCount());
          // Every grouped row becomes one NatureScaleDailyGoal, in the order the cursor returns
          // the groups.
          while (_cursor.moveToNext()) {
            final NatureScaleDailyGoal _item;
            final String _tmpDateFormat;
            // Position 0 is the day text from strftime.
            if (_cursor.isNull(0)) {
              _tmpDateFormat = null;
            } else {
              _tmpDateFormat = _cursor.getString(0);
            }
            final long _tmpMaxGoalTimeStamp;
            // Position 1 is MAX(goalStamp); each group holds at least one row, and goalStamp is
            // always stored, so the value is present.
            _tmpMaxGoalTimeStamp = _cursor.getLong(1);
            final Long _tmpEnergy;
            // energy is stored as a double but read here with getLong, which drops the fractional
            // part: a stored 1850.6 becomes 1850.
            if (_cursor.isNull(2)) {
              _tmpEnergy = null;
            } else {
              _tmpEnergy = _cursor.getLong(2);
            }
            final Integer _tmpTshhw;
            if (_cursor.isNull(3)) {
              _tmpTshhw = null;
            } else {
              // tshhw, protein and fat are stored as doubles and read as int here, so 72.9 becomes
              // 72; callers get whole numbers only.
              _tmpTshhw = _cursor.getInt(3);
            }
            final Integer _tmpProtein;
            if (_cursor.isNull(4)) {
              _tmpProtein = null;
            } else {
              _tmpProtein = _cursor.getInt(4);
            }
            final Integer _tmpFat;
            if (_cursor.isNull(5)) {
              _tmpFat = null;
            } else {
              _tmpFat = _cursor.getInt(5);
            }
            // The bean takes the day text, the max stamp, then energy, tshhw, protein and fat, in
            // the same order as the select list.
            _item = new NatureScaleDailyGoal(_tmpDateFormat,_tmpMaxGoalTimeStamp,_tmpEnergy,_tmpTshhw,_tmpProtein,_tmpFat);
            _result.add(_item);
          }
          // One element per local day with a goal; days without rows are simply absent, not filled
          // in.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the smallest and largest goalStamp stored for one rhUserId as a NatureScaleDateRange.
   */
  @Override
  public Object getGoalRangeByUserId(final long userId,
      final Continuation<? super NatureScaleDateRange> $completion) {
    // An aggregate with no GROUP BY always yields exactly one row, so the cursor has a row even
    // for a user with no goals; MIN and MAX are then NULL. With rows at 1000, 4000 and 2500,
    // minTimeStamp is 1000 and maxTimeStamp is 4000.
    final String _sql = "select MIN(goalStamp) as minTimeStamp, MAX(goalStamp) as maxTimeStamp from natureScaleGoalData where rhUserId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NatureScaleDateRange>() {
      @Override
      @Nullable
      public NatureScaleDateRange call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final NatureScaleDateRange _result;
          // Because of the single-row aggregate, this branch is the path taken for any user.
          if (_cursor.moveToFirst()) {
            final long _tmpMinTimeStamp;
            // Position 0 is MIN(goalStamp) and position 1 is MAX(goalStamp), in the order of the
            // select list.
            _tmpMinTimeStamp = _cursor.getLong(0);
            final long _tmpMaxTimeStamp;
            _tmpMaxTimeStamp = _cursor.getLong(1);
            // The bean takes the maximum first and the minimum second, the reverse of the select
            // order; passing them the other way round would compile and swap the range ends.
            _result = new NatureScaleDateRange(_tmpMaxTimeStamp,_tmpMinTimeStamp);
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

  /**
   * Returns the latest goal row of each local calendar day for one rhUserId, limited to goalStamp
   * values within the two inclusive bounds, newest day first.
   */
  @Override
  public Object queryNatureScaleGoalListByTime(final long userId, final long startTimeStamp,
      final long endTimeStamp, final Continuation<? super List<NatureScaleGoalData>> $completion) {
    // The bounds filter rows before grouping, so a day's chosen row is the latest one inside the
    // range, not the day's overall latest. Grouping uses the same local-day key as
    // getDailyGoalListByUser, and the lone MAX(goalStamp) makes SQLite take the * columns from
    // each day's newest row. Example: rows at 9:00 and 18:00 on one day plus one row on the next
    // day give two results, the next day's row first, then the 18:00 row. The extra MAX column is
    // never read.
    final String _sql = "select *,MAX(goalStamp) from natureScaleGoalData where rhUserId=? and goalStamp between ? and ? group by strftime('%Y-%m-%d', dateTime(goalStamp/1000, 'unixepoch', 'localtime')) order by goalStamp desc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTimeStamp);
    _argIndex = 3;
    // Arguments go in placeholder order: rhUserId, then the lower bound, then the upper bound.
    _statement.bindLong(_argIndex, endTimeStamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NatureScaleGoalData>>() {
      @Override
      @NonNull
      public List<NatureScaleGoalData> call() throws Exception {
        // Runs the grouped query on the read context chosen by CoroutinesRoom.execute.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Name lookup finds the plain goalId and goalStamp columns; the added aggregate column
          // carries a different name and does not get in the way.
          final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
          final int _cursorIndexOfCa = CursorUtil.getColumnIndexOrThrow(_cursor, "ca");
          final int _cursorIndexOfCarbsRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "carbsRatio");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCu = CursorUtil.getColumnIndexOrThrow(_cursor, "cu");
          final int _cursorIndexOfDgc = CursorUtil.getColumnIndexOrThrow(_cursor, "dgc");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
          final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
          final int _cursorIndexOfFatRation = CursorUtil.getColumnIndexOrThrow(_cursor, "fatRation");
          final int _cursorIndexOfFe = CursorUtil.getColumnIndexOrThrow(_cursor, "fe");
          final int _cursorIndexOfGoalStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "goalStamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfK = CursorUtil.getColumnIndexOrThrow(_cursor, "k");
          final int _cursorIndexOfMg = CursorUtil.getColumnIndexOrThrow(_cursor, "mg");
          final int _cursorIndexOfMn = CursorUtil.getColumnIndexOrThrow(_cursor, "mn");
          final int _cursorIndexOfNa = CursorUtil.getColumnIndexOrThrow(_cursor, "na");
          final int _cursorIndexOfP = CursorUtil.getColumnIndexOrThrow(_cursor, "p");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfProteinRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinRatio");
          final int _cursorIndexOfSe = CursorUtil.getColumnIndexOrThrow(_cursor, "se");
          final int _cursorIndexOfShc = CursorUtil.getColumnIndexOrThrow(_cursor, "shc");
          final int _cursorIndexOfSsxw = CursorUtil.getColumnIndexOrThrow(_cursor, "ssxw");
          final int _cursorIndexOfSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "sugar");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfTshhw = CursorUtil.getColumnIndexOrThrow(_cursor, "tshhw");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfRhUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "rhUserId");
          final int _cursorIndexOfVa = CursorUtil.getColumnIndexOrThrow(_cursor, "va");
          final int _cursorIndexOfVb12 = CursorUtil.getColumnIndexOrThrow(_cursor, "vb_12");
          final int _cursorIndexOfVb6 = CursorUtil.getColumnIndexOrThrow(_cursor, "vb_6");
          final int _cursorIndexOfVc = CursorUtil.getColumnIndexOrThrow(_cursor, "vc");
          final int _cursorIndexOfVd = CursorUtil.getColumnIndexOrThrow(_cursor, "vd");
          final int _cursorIndexOfVe = CursorUtil.getColumnIndexOrThrow(_cursor, "ve");
          final int _cursorIndexOfYs = CursorUtil.getColumnIndexOrThrow(_cursor, "ys");
          final int _cursorIndexOfZn = CursorUtil.getColumnIndexOrThrow(_cursor, "zn");
          // Sized to the number of days returned; an empty range or a start above the end gives an
          // empty list.
          final List<NatureScaleGoalData> _result = new ArrayList<NatureScaleGoalData>(_cursor.getCount());
          // Each row here is one day's newest goal in range, read with the same null checks as the
          // single-row readers.
          while (_cursor.moveToNext()) {
            final NatureScaleGoalData _item;
            final long _tmpGoalId;
            _tmpGoalId = _cursor.getLong(_cursorIndexOfGoalId);
            final Double _tmpCa;
            if (_cursor.isNull(_cursorIndexOfCa)) {
              _tmpCa = null;
            } else {
              _tmpCa = _cursor.getDouble(_cursorIndexOfCa);
            }
            final Integer _tmpCarbsRatio;
            if (_cursor.isNull(_cursorIndexOfCarbsRatio)) {
              _tmpCarbsRatio = null;
            } else {
              _tmpCarbsRatio = _cursor.getInt(_cursorIndexOfCarbsRatio);
            }
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            final Double _tmpCu;
            if (_cursor.isNull(_cursorIndexOfCu)) {
              _tmpCu = null;
            } else {
              _tmpCu = _cursor.getDouble(_cursorIndexOfCu);
            }
            final Double _tmpDgc;
            if (_cursor.isNull(_cursorIndexOfDgc)) {
              _tmpDgc = null;
            } else {
              _tmpDgc = _cursor.getDouble(_cursorIndexOfDgc);
            }
            final Double _tmpEnergy;
            if (_cursor.isNull(_cursorIndexOfEnergy)) {
              _tmpEnergy = null;
            } else {
              _tmpEnergy = _cursor.getDouble(_cursorIndexOfEnergy);
            }
            final Double _tmpFat;
            if (_cursor.isNull(_cursorIndexOfFat)) {
              _tmpFat = null;
            } else {
              _tmpFat = _cursor.getDouble(_cursorIndexOfFat);
            }
            final Integer _tmpFatRation;
            if (_cursor.isNull(_cursorIndexOfFatRation)) {
              _tmpFatRation = null;
            } else {
              _tmpFatRation = _cursor.getInt(_cursorIndexOfFatRation);
            }
            final Double _tmpFe;
            if (_cursor.isNull(_cursorIndexOfFe)) {
              _tmpFe = null;
            } else {
              _tmpFe = _cursor.getDouble(_cursorIndexOfFe);
            }
            final long _tmpGoalStamp;
            _tmpGoalStamp = _cursor.getLong(_cursorIndexOfGoalStamp);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Double _tmpK;
            if (_cursor.isNull(_cursorIndexOfK)) {
              _tmpK = null;
            } else {
              _tmpK = _cursor.getDouble(_cursorIndexOfK);
            }
            final Double _tmpMg;
            if (_cursor.isNull(_cursorIndexOfMg)) {
              _tmpMg = null;
            } else {
              _tmpMg = _cursor.getDouble(_cursorIndexOfMg);
            }
            final Double _tmpMn;
            if (_cursor.isNull(_cursorIndexOfMn)) {
              _tmpMn = null;
            } else {
              _tmpMn = _cursor.getDouble(_cursorIndexOfMn);
            }
            final Double _tmpNa;
            if (_cursor.isNull(_cursorIndexOfNa)) {
              _tmpNa = null;
            } else {
              _tmpNa = _cursor.getDouble(_cursorIndexOfNa);
            }
            final Double _tmpP;
            if (_cursor.isNull(_cursorIndexOfP)) {
              _tmpP = null;
            } else {
              _tmpP = _cursor.getDouble(_cursorIndexOfP);
            }
            final Double _tmpProtein;
            if (_cursor.isNull(_cursorIndexOfProtein)) {
              _tmpProtein = null;
            } else {
              _tmpProtein = _cursor.getDouble(_cursorIndexOfProtein);
            }
            final Integer _tmpProteinRatio;
            if (_cursor.isNull(_cursorIndexOfProteinRatio)) {
              _tmpProteinRatio = null;
            } else {
              _tmpProteinRatio = _cursor.getInt(_cursorIndexOfProteinRatio);
            }
            final Double _tmpSe;
            if (_cursor.isNull(_cursorIndexOfSe)) {
              _tmpSe = null;
            } else {
              _tmpSe = _cursor.getDouble(_cursorIndexOfSe);
            }
            final Double _tmpShc;
            if (_cursor.isNull(_cursorIndexOfShc)) {
              _tmpShc = null;
            } else {
              _tmpShc = _cursor.getDouble(_cursorIndexOfShc);
            }
            final Double _tmpSsxw;
            if (_cursor.isNull(_cursorIndexOfSsxw)) {
              _tmpSsxw = null;
            } else {
              _tmpSsxw = _cursor.getDouble(_cursorIndexOfSsxw);
            }
            final Double _tmpSugar;
            if (_cursor.isNull(_cursorIndexOfSugar)) {
              _tmpSugar = null;
            } else {
              _tmpSugar = _cursor.getDouble(_cursorIndexOfSugar);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final Double _tmpTshhw;
            if (_cursor.isNull(_cursorIndexOfTshhw)) {
              _tmpTshhw = null;
            } else {
              _tmpTshhw = _cursor.getDouble(_cursorIndexOfTshhw);
            }
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final long _tmpRhUserId;
            _tmpRhUserId = _cursor.getLong(_cursorIndexOfRhUserId);
            final Double _tmpVa;
            if (_cursor.isNull(_cursorIndexOfVa)) {
              _tmpVa = null;
            } else {
              _tmpVa = _cursor.getDouble(_cursorIndexOfVa);
            }
            final Double _tmpVb_12;
            if (_cursor.isNull(_cursorIndexOfVb12)) {
              _tmpVb_12 = null;
            } else {
              _tmpVb_12 = _cursor.getDouble(_cursorIndexOfVb12);
            }
            final Double _tmpVb_6;
            if (_cursor.isNull(_cursorIndexOfVb6)) {
              _tmpVb_6 = null;
            } else {
              _tmpVb_6 = _cursor.getDouble(_cursorIndexOfVb6);
            }
            final Double _tmpVc;
            if (_cursor.isNull(_cursorIndexOfVc)) {
              _tmpVc = null;
            } else {
              _tmpVc = _cursor.getDouble(_cursorIndexOfVc);
            }
            final Double _tmpVd;
            if (_cursor.isNull(_cursorIndexOfVd)) {
              _tmpVd = null;
            } else {
              _tmpVd = _cursor.getDouble(_cursorIndexOfVd);
            }
            final Double _tmpVe;
            if (_cursor.isNull(_cursorIndexOfVe)) {
              _tmpVe = null;
            } else {
              _tmpVe = _cursor.getDouble(_cursorIndexOfVe);
            }
            final Double _tmpYs;
            if (_cursor.isNull(_cursorIndexOfYs)) {
              _tmpYs = null;
            } else {
              _tmpYs = _cursor.getDouble(_cursorIndexOfYs);
            }
            final Double _tmpZn;
            if (_cursor.isNull(_cursorIndexOfZn)) {
              _tmpZn = null;
            } else {
              _tmpZn = _cursor.getDouble(_cursorIndexOfZn);
            }
            // Positional constructor in the entity's parameter order, the same call used for every
            // full-row read in this class.
            _item = new NatureScaleGoalData(_tmpGoalId,_tmpCa,_tmpCarbsRatio,_tmpCreateTime,_tmpCu,_tmpDgc,_tmpEnergy,_tmpFat,_tmpFatRation,_tmpFe,_tmpGoalStamp,_tmpId,_tmpK,_tmpMg,_tmpMn,_tmpNa,_tmpP,_tmpProtein,_tmpProteinRatio,_tmpSe,_tmpShc,_tmpSsxw,_tmpSugar,_tmpTimeZone,_tmpTshhw,_tmpUpdateTime,_tmpUserId,_tmpRhUserId,_tmpVa,_tmpVb_12,_tmpVb_6,_tmpVc,_tmpVd,_tmpVe,_tmpYs,_tmpZn);
            // Items keep the cursor order, which the ORDER BY sets to newest goalStamp first.
            _result.add(_item);
          }
          // Annotated non-null: callers get an empty list, never null, when no day matches.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Same per-day selection as queryNatureScaleGoalListByTime but over all of one rhUserId's rows,
   * with no time bounds.
   */
  @Override
  public Object queryNatureScaleGoalListByUser(final long userId,
      final Continuation<? super List<NatureScaleGoalData>> $completion) {
    // Each local day contributes its row with the largest goalStamp, and days come newest first. A
    // user with 3 goals on one day and 1 on another gets 2 entities.
    final String _sql = "select *,MAX(goalStamp) from natureScaleGoalData where rhUserId=?  group by strftime('%Y-%m-%d', dateTime(goalStamp/1000, 'unixepoch', 'localtime')) order by goalStamp desc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // rhUserId is the only argument, so every stored day for that user is returned.
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NatureScaleGoalData>>() {
      @Override
      @NonNull
      public List<NatureScaleGoalData> call() throws Exception {
        // Runs the grouped query on the read context chosen by CoroutinesRoom.execute and gives
        // back its cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looked up once, then reused for every row of the loop below.
          final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
          final int _cursorIndexOfCa = CursorUtil.getColumnIndexOrThrow(_cursor, "ca");
          final int _cursorIndexOfCarbsRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "carbsRatio");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCu = CursorUtil.getColumnIndexOrThrow(_cursor, "cu");
          final int _cursorIndexOfDgc = CursorUtil.getColumnIndexOrThrow(_cursor, "dgc");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
          final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
          final int _cursorIndexOfFatRation = CursorUtil.getColumnIndexOrThrow(_cursor, "fatRation");
          final int _cursorIndexOfFe = CursorUtil.getColumnIndexOrThrow(_cursor, "fe");
          final int _cursorIndexOfGoalStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "goalStamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfK = CursorUtil.getColumnIndexOrThrow(_cursor, "k");
          final int _cursorIndexOfMg = CursorUtil.getColumnIndexOrThrow(_cursor, "mg");
          final int _cursorIndexOfMn = CursorUtil.getColumnIndexOrThrow(_cursor, "mn");
          final int _cursorIndexOfNa = CursorUtil.getColumnIndexOrThrow(_cursor, "na");
          final int _cursorIndexOfP = CursorUtil.getColumnIndexOrThrow(_cursor, "p");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfProteinRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinRatio");
          final int _cursorIndexOfSe = CursorUtil.getColumnIndexOrThrow(_cursor, "se");
          final int _cursorIndexOfShc = CursorUtil.getColumnIndexOrThrow(_cursor, "shc");
          final int _cursorIndexOfSsxw = CursorUtil.getColumnIndexOrThrow(_cursor, "ssxw");
          final int _cursorIndexOfSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "sugar");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfTshhw = CursorUtil.getColumnIndexOrThrow(_cursor, "tshhw");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfRhUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "rhUserId");
          final int _cursorIndexOfVa = CursorUtil.getColumnIndexOrThrow(_cursor, "va");
          final int _cursorIndexOfVb12 = CursorUtil.getColumnIndexOrThrow(_cursor, "vb_12");
          final int _cursorIndexOfVb6 = CursorUtil.getColumnIndexOrThrow(_cursor, "vb_6");
          final int _cursorIndexOfVc = CursorUtil.getColumnIndexOrThrow(_cursor, "vc");
          final int _cursorIndexOfVd = CursorUtil.getColumnIndexOrThrow(_cursor, "vd");
          final int _cursorIndexOfVe = CursorUtil.getColumnIndexOrThrow(_cursor, "ve");
          final int _cursorIndexOfYs = CursorUtil.getColumnIndexOrThrow(_cursor, "ys");
          final int _cursorIndexOfZn = CursorUtil.getColumnIndexOrThrow(_cursor, "zn");
          // Capacity equals the number of distinct local days the user has rows on.
          final List<NatureScaleGoalData> _result = new ArrayList<NatureScaleGoalData>(_cursor.getCount());
          // One entity per day-group row; the loop ends when the cursor has no further row.
          while (_cursor.moveToNext()) {
            final NatureScaleGoalData _item;
            final long _tmpGoalId;
            _tmpGoalId = _cursor.getLong(_cursorIndexOfGoalId);
            final Double _tmpCa;
            if (_cursor.isNull(_cursorIndexOfCa)) {
              _tmpCa = null;
            } else {
              _tmpCa = _cursor.getDouble(_cursorIndexOfCa);
            }
            final Integer _tmpCarbsRatio;
            if (_cursor.isNull(_cursorIndexOfCarbsRatio)) {
              _tmpCarbsRatio = null;
            } else {
              _tmpCarbsRatio = _cursor.getInt(_cursorIndexOfCarbsRatio);
            }
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            final Double _tmpCu;
            if (_cursor.isNull(_cursorIndexOfCu)) {
              _tmpCu = null;
            } else {
              _tmpCu = _cursor.getDouble(_cursorIndexOfCu);
            }
            final Double _tmpDgc;
            if (_cursor.isNull(_cursorIndexOfDgc)) {
              _tmpDgc = null;
            } else {
              _tmpDgc = _cursor.getDouble(_cursorIndexOfDgc);
            }
            final Double _tmpEnergy;
            if (_cursor.isNull(_cursorIndexOfEnergy)) {
              _tmpEnergy = null;
            } else {
              _tmpEnergy = _cursor.getDouble(_cursorIndexOfEnergy);
            }
            final Double _tmpFat;
            if (_cursor.isNull(_cursorIndexOfFat)) {
              _tmpFat = null;
            } else {
              _tmpFat = _cursor.getDouble(_cursorIndexOfFat);
            }
            final Integer _tmpFatRation;
            if (_cursor.isNull(_cursorIndexOfFatRation)) {
              _tmpFatRation = null;
            } else {
              _tmpFatRation = _cursor.getInt(_cursorIndexOfFatRation);
            }
            final Double _tmpFe;
            if (_cursor.isNull(_cursorIndexOfFe)) {
              _tmpFe = null;
            } else {
              _tmpFe = _cursor.getDouble(_cursorIndexOfFe);
            }
            final long _tmpGoalStamp;
            _tmpGoalStamp = _cursor.getLong(_cursorIndexOfGoalStamp);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Double _tmpK;
            if (_cursor.isNull(_cursorIndexOfK)) {
              _tmpK = null;
            } else {
              _tmpK = _cursor.getDouble(_cursorIndexOfK);
            }
            final Double _tmpMg;
            if (_cursor.isNull(_cursorIndexOfMg)) {
              _tmpMg = null;
            } else {
              _tmpMg = _cursor.getDouble(_cursorIndexOfMg);
            }
            final Double _tmpMn;
            if (_cursor.isNull(_cursorIndexOfMn)) {
              _tmpMn = null;
            } else {
              _tmpMn = _cursor.getDouble(_cursorIndexOfMn);
            }
            final Double _tmpNa;
            if (_cursor.isNull(_cursorIndexOfNa)) {
              _tmpNa = null;
            } else {
              _tmpNa = _cursor.getDouble(_cursorIndexOfNa);
            }
            final Double _tmpP;
            if (_cursor.isNull(_cursorIndexOfP)) {
              _tmpP = null;
            } else {
              _tmpP = _cursor.getDouble(_cursorIndexOfP);
            }
            final Double _tmpProtein;
            if (_cursor.isNull(_cursorIndexOfProtein)) {
              _tmpProtein = null;
            } else {
              _tmpProtein = _cursor.getDouble(_cursorIndexOfProtein);
            }
            final Integer _tmpProteinRatio;
            if (_cursor.isNull(_cursorIndexOfProteinRatio)) {
              _tmpProteinRatio = null;
            } else {
              _tmpProteinRatio = _cursor.getInt(_cursorIndexOfProteinRatio);
            }
            final Double _tmpSe;
            if (_cursor.isNull(_cursorIndexOfSe)) {
              _tmpSe = null;
            } else {
              _tmpSe = _cursor.getDouble(_cursorIndexOfSe);
            }
            final Double _tmpShc;
            if (_cursor.isNull(_cursorIndexOfShc)) {
              _tmpShc = null;
            } else {
              _tmpShc = _cursor.getDouble(_cursorIndexOfShc);
            }
            final Double _tmpSsxw;
            if (_cursor.isNull(_cursorIndexOfSsxw)) {
              _tmpSsxw = null;
            } else {
              _tmpSsxw = _cursor.getDouble(_cursorIndexOfSsxw);
            }
            final Double _tmpSugar;
            if (_cursor.isNull(_cursorIndexOfSugar)) {
              _tmpSugar = null;
            } else {
              _tmpSugar = _cursor.getDouble(_cursorIndexOfSugar);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final Double _tmpTshhw;
            if (_cursor.isNull(_cursorIndexOfTshhw)) {
              _tmpTshhw = null;
            } else {
              _tmpTshhw = _cursor.getDouble(_cursorIndexOfTshhw);
            }
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final long _tmpRhUserId;
            _tmpRhUserId = _cursor.getLong(_cursorIndexOfRhUserId);
            final Double _tmpVa;
            if (_cursor.isNull(_cursorIndexOfVa)) {
              _tmpVa = null;
            } else {
              _tmpVa = _cursor.getDouble(_cursorIndexOfVa);
            }
            final Double _tmpVb_12;
            if (_cursor.isNull(_cursorIndexOfVb12)) {
              _tmpVb_12 = null;
            } else {
              _tmpVb_12 = _cursor.getDouble(_cursorIndexOfVb12);
            }
            final Double _tmpVb_6;
            if (_cursor.isNull(_cursorIndexOfVb6)) {
              _tmpVb_6 = null;
            } else {
              _tmpVb_6 = _cursor.getDouble(_cursorIndexOfVb6);
            }
            final Double _tmpVc;
            if (_cursor.isNull(_cursorIndexOfVc)) {
              _tmpVc = null;
            } else {
              _tmpVc = _cursor.getDouble(_cursorIndexOfVc);
            }
            final Double _tmpVd;
            if (_cursor.isNull(_cursorIndexOfVd)) {
              _tmpVd = null;
            } else {
              _tmpVd = _cursor.getDouble(_cursorIndexOfVd);
            }
            final Double _tmpVe;
            if (_cursor.isNull(_cursorIndexOfVe)) {
              _tmpVe = null;
            } else {
              _tmpVe = _cursor.getDouble(_cursorIndexOfVe);
            }
            final Double _tmpYs;
            if (_cursor.isNull(_cursorIndexOfYs)) {
              _tmpYs = null;
            } else {
              _tmpYs = _cursor.getDouble(_cursorIndexOfYs);
            }
            final Double _tmpZn;
            if (_cursor.isNull(_cursorIndexOfZn)) {
              _tmpZn = null;
            } else {
              _tmpZn = _cursor.getDouble(_cursorIndexOfZn);
            }
            // Full entity rebuilt from that day's newest row, in the positional order the
            // constructor expects.
            _item = new NatureScaleGoalData(_tmpGoalId,_tmpCa,_tmpCarbsRatio,_tmpCreateTime,_tmpCu,_tmpDgc,_tmpEnergy,_tmpFat,_tmpFatRation,_tmpFe,_tmpGoalStamp,_tmpId,_tmpK,_tmpMg,_tmpMn,_tmpNa,_tmpP,_tmpProtein,_tmpProteinRatio,_tmpSe,_tmpShc,_tmpSsxw,_tmpSugar,_tmpTimeZone,_tmpTshhw,_tmpUpdateTime,_tmpUserId,_tmpRhUserId,_tmpVa,_tmpVb_12,_tmpVb_6,_tmpVc,_tmpVd,_tmpVe,_tmpYs,_tmpZn);
            _result.add(_item);
          }
          // Empty when the user has no rows; never null.
          return _result;
        } finally {
          // Runs after the loop or after any exception, and releases the pooled query only after
          // the cursor is closed.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Looks up the goal row with this exact rhUserId and goalStamp, the pair passed as userId and
   * goalStamp, and returns null when none matches.
   */
  @Override
  public Object queryNatureScaleGoalById(final long userId, final long goalStamp,
      final Continuation<? super NatureScaleGoalData> $completion) {
    // An exact equality on goalStamp: a stamp off by 1 ms finds nothing. If several rows share the
    // same pair, the query can return more than one, but only the first is turned into an entity.
    final String _sql = "select * from natureScaleGoalData where rhUserId=? and goalStamp=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // goalStamp is bound at position 2, after rhUserId at position 1, matching the order of the ?
    // marks.
    _statement.bindLong(_argIndex, goalStamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NatureScaleGoalData>() {
      @Override
      @Nullable
      public NatureScaleGoalData call() throws Exception {
        // Runs the lookup on the read context chosen by CoroutinesRoom.execute; there is no ORDER
        // BY here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
          final int _cursorIndexOfCa = CursorUtil.getColumnIndexOrThrow(_cursor, "ca");
          final int _cursorIndexOfCarbsRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "carbsRatio");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCu = CursorUtil.getColumnIndexOrThrow(_cursor, "cu");
          final int _cursorIndexOfDgc = CursorUtil.getColumnIndexOrThrow(_cursor, "dgc");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
          final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
          final int _cursorIndexOfFatRation = CursorUtil.getColumnIndexOrThrow(_cursor, "fatRation");
          final int _cursorIndexOfFe = CursorUtil.getColumnIndexOrThrow(_cursor, "fe");
          final int _cursorIndexOfGoalStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "goalStamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfK = CursorUtil.getColumnIndexOrThrow(_cursor, "k");
          final int _cursorIndexOfMg = CursorUtil.getColumnIndexOrThrow(_cursor, "mg");
          final int _cursorIndexOfMn = CursorUtil.getColumnIndexOrThrow(_cursor, "mn");
          final int _cursorIndexOfNa = CursorUtil.getColumnIndexOrThrow(_cursor, "na");
          final int _cursorIndexOfP = CursorUtil.getColumnIndexOrThrow(_cursor, "p");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfProteinRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinRatio");
          final int _cursorIndexOfSe = CursorUtil.getColumnIndexOrThrow(_cursor, "se");
          final int _cursorIndexOfShc = CursorUtil.getColumnIndexOrThrow(_cursor, "shc");
          final int _cursorIndexOfSsxw = CursorUtil.getColumnIndexOrThrow(_cursor, "ssxw");
          final int _cursorIndexOfSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "sugar");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfTshhw = CursorUtil.getColumnIndexOrThrow(_cursor, "tshhw");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfRhUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "rhUserId");
          final int _cursorIndexOfVa = CursorUtil.getColumnIndexOrThrow(_cursor, "va");
          final int _cursorIndexOfVb12 = CursorUtil.getColumnIndexOrThrow(_cursor, "vb_12");
          final int _cursorIndexOfVb6 = CursorUtil.getColumnIndexOrThrow(_cursor, "vb_6");
          final int _cursorIndexOfVc = CursorUtil.getColumnIndexOrThrow(_cursor, "vc");
          final int _cursorIndexOfVd = CursorUtil.getColumnIndexOrThrow(_cursor, "vd");
          final int _cursorIndexOfVe = CursorUtil.getColumnIndexOrThrow(_cursor, "ve");
          final int _cursorIndexOfYs = CursorUtil.getColumnIndexOrThrow(_cursor, "ys");
          final int _cursorIndexOfZn = CursorUtil.getColumnIndexOrThrow(_cursor, "zn");
          final NatureScaleGoalData _result;
          // Only the first matching row is read, whatever the cursor puts first.
          if (_cursor.moveToFirst()) {
            final long _tmpGoalId;
            _tmpGoalId = _cursor.getLong(_cursorIndexOfGoalId);
            final Double _tmpCa;
            if (_cursor.isNull(_cursorIndexOfCa)) {
              _tmpCa = null;
            } else {
              _tmpCa = _cursor.getDouble(_cursorIndexOfCa);
            }
            final Integer _tmpCarbsRatio;
            if (_cursor.isNull(_cursorIndexOfCarbsRatio)) {
              _tmpCarbsRatio = null;
            } else {
              _tmpCarbsRatio = _cursor.getInt(_cursorIndexOfCarbsRatio);
            }
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            final Double _tmpCu;
            if (_cursor.isNull(_cursorIndexOfCu)) {
              _tmpCu = null;
            } else {
              _tmpCu = _cursor.getDouble(_cursorIndexOfCu);
            }
            final Double _tmpDgc;
            if (_cursor.isNull(_cursorIndexOfDgc)) {
              _tmpDgc = null;
            } else {
              _tmpDgc = _cursor.getDouble(_cursorIndexOfDgc);
            }
            final Double _tmpEnergy;
            if (_cursor.isNull(_cursorIndexOfEnergy)) {
              _tmpEnergy = null;
            } else {
              _tmpEnergy = _cursor.getDouble(_cursorIndexOfEnergy);
            }
            final Double _tmpFat;
            if (_cursor.isNull(_cursorIndexOfFat)) {
              _tmpFat = null;
            } else {
              _tmpFat = _cursor.getDouble(_cursorIndexOfFat);
            }
            final Integer _tmpFatRation;
            if (_cursor.isNull(_cursorIndexOfFatRation)) {
              _tmpFatRation = null;
            } else {
              _tmpFatRation = _cursor.getInt(_cursorIndexOfFatRation);
            }
            final Double _tmpFe;
            if (_cursor.isNull(_cursorIndexOfFe)) {
              _tmpFe = null;
            } else {
              _tmpFe = _cursor.getDouble(_cursorIndexOfFe);
            }
            final long _tmpGoalStamp;
            _tmpGoalStamp = _cursor.getLong(_cursorIndexOfGoalStamp);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Double _tmpK;
            if (_cursor.isNull(_cursorIndexOfK)) {
              _tmpK = null;
            } else {
              _tmpK = _cursor.getDouble(_cursorIndexOfK);
            }
            final Double _tmpMg;
            if (_cursor.isNull(_cursorIndexOfMg)) {
              _tmpMg = null;
            } else {
              _tmpMg = _cursor.getDouble(_cursorIndexOfMg);
            }
            final Double _tmpMn;
            if (_cursor.isNull(_cursorIndexOfMn)) {
              _tmpMn = null;
            } else {
              _tmpMn = _cursor.getDouble(_cursorIndexOfMn);
            }
            final Double _tmpNa;
            if (_cursor.isNull(_cursorIndexOfNa)) {
              _tmpNa = null;
            } else {
              _tmpNa = _cursor.getDouble(_cursorIndexOfNa);
            }
            final Double _tmpP;
            if (_cursor.isNull(_cursorIndexOfP)) {
              _tmpP = null;
            } else {
              _tmpP = _cursor.getDouble(_cursorIndexOfP);
            }
            final Double _tmpProtein;
            if (_cursor.isNull(_cursorIndexOfProtein)) {
              _tmpProtein = null;
            } else {
              _tmpProtein = _cursor.getDouble(_cursorIndexOfProtein);
            }
            final Integer _tmpProteinRatio;
            if (_cursor.isNull(_cursorIndexOfProteinRatio)) {
              _tmpProteinRatio = null;
            } else {
              _tmpProteinRatio = _cursor.getInt(_cursorIndexOfProteinRatio);
            }
            final Double _tmpSe;
            if (_cursor.isNull(_cursorIndexOfSe)) {
              _tmpSe = null;
            } else {
              _tmpSe = _cursor.getDouble(_cursorIndexOfSe);
            }
            final Double _tmpShc;
            if (_cursor.isNull(_cursorIndexOfShc)) {
              _tmpShc = null;
            } else {
              _tmpShc = _cursor.getDouble(_cursorIndexOfShc);
            }
            final Double _tmpSsxw;
            if (_cursor.isNull(_cursorIndexOfSsxw)) {
              _tmpSsxw = null;
            } else {
              _tmpSsxw = _cursor.getDouble(_cursorIndexOfSsxw);
            }
            final Double _tmpSugar;
            if (_cursor.isNull(_cursorIndexOfSugar)) {
              _tmpSugar = null;
            } else {
              _tmpSugar = _cursor.getDouble(_cursorIndexOfSugar);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final Double _tmpTshhw;
            if (_cursor.isNull(_cursorIndexOfTshhw)) {
              _tmpTshhw = null;
            } else {
              _tmpTshhw = _cursor.getDouble(_cursorIndexOfTshhw);
            }
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final long _tmpRhUserId;
            _tmpRhUserId = _cursor.getLong(_cursorIndexOfRhUserId);
            final Double _tmpVa;
            if (_cursor.isNull(_cursorIndexOfVa)) {
              _tmpVa = null;
            } else {
              _tmpVa = _cursor.getDouble(_cursorIndexOfVa);
            }
            final Double _tmpVb_12;
            if (_cursor.isNull(_cursorIndexOfVb12)) {
              _tmpVb_12 = null;
            } else {
              _tmpVb_12 = _cursor.getDouble(_cursorIndexOfVb12);
            }
            final Double _tmpVb_6;
            if (_cursor.isNull(_cursorIndexOfVb6)) {
              _tmpVb_6 = null;
            } else {
              _tmpVb_6 = _cursor.getDouble(_cursorIndexOfVb6);
            }
            final Double _tmpVc;
            if (_cursor.isNull(_cursorIndexOfVc)) {
              _tmpVc = null;
            } else {
              _tmpVc = _cursor.getDouble(_cursorIndexOfVc);
            }
            final Double _tmpVd;
            if (_cursor.isNull(_cursorIndexOfVd)) {
              _tmpVd = null;
            } else {
              _tmpVd = _cursor.getDouble(_cursorIndexOfVd);
            }
            final Double _tmpVe;
            if (_cursor.isNull(_cursorIndexOfVe)) {
              _tmpVe = null;
            } else {
              _tmpVe = _cursor.getDouble(_cursorIndexOfVe);
            }
            final Double _tmpYs;
            if (_cursor.isNull(_cursorIndexOfYs)) {
              _tmpYs = null;
            } else {
              _tmpYs = _cursor.getDouble(_cursorIndexOfYs);
            }
            final Double _tmpZn;
            if (_cursor.isNull(_cursorIndexOfZn)) {
              _tmpZn = null;
            } else {
              _tmpZn = _cursor.getDouble(_cursorIndexOfZn);
            }
            // Built with the same 36-argument positional call used by the other full-row readers.
            _result = new NatureScaleGoalData(_tmpGoalId,_tmpCa,_tmpCarbsRatio,_tmpCreateTime,_tmpCu,_tmpDgc,_tmpEnergy,_tmpFat,_tmpFatRation,_tmpFe,_tmpGoalStamp,_tmpId,_tmpK,_tmpMg,_tmpMn,_tmpNa,_tmpP,_tmpProtein,_tmpProteinRatio,_tmpSe,_tmpShc,_tmpSsxw,_tmpSugar,_tmpTimeZone,_tmpTshhw,_tmpUpdateTime,_tmpUserId,_tmpRhUserId,_tmpVa,_tmpVb_12,_tmpVb_6,_tmpVc,_tmpVd,_tmpVe,_tmpYs,_tmpZn);
          } else {
            // No row with that exact pair of values.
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

  /**
   * Reports the type converters this DAO needs; every bound or read value is a primitive, a boxed
   * number or a String, so the list is empty.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty and unmodifiable, so callers cannot add converters through the returned list.
    return Collections.emptyList();
  }
}
