/*
 * Stores and reads per-user badge progress rows in the user_badge_data table through Room, mapping
 * each row to a UserBadgeData entity. Writes go through an insert-or-replace adapter, an
 * update-by-id adapter and three reusable statements for a targeted count update and for deletes.
 * Reads run one of three SELECTs and turn each cursor row into an entity column by column. The
 * obtain list is held in one text column, and a single converter instance turns it into a string
 * on every bind and back into a list on every read. All methods except deleteAll suspend through
 * CoroutinesRoom; deleteAll blocks its caller.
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
import com.tormenix.database.daoEntity.ObtainUserBadgeRes;
import com.tormenix.database.daoEntity.ObtainUserBadgeResConverters;
import com.tormenix.database.daoEntity.UserBadgeData;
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
public final class UserBadgeDataDao_Impl implements UserBadgeDataDao {
  // Database every adapter, statement and query in this class runs against; it is also used to
  // begin and end the transactions wrapped around each write.
  private final RoomDatabase __db;

  // Binds all eight columns of an entity for the insert-or-replace used by insertAll.
  private final EntityInsertionAdapter<UserBadgeData> __insertionAdapterOfUserBadgeData;

  // Binds all eight columns plus the id again for the WHERE clause, used by updateAll.
  private final EntityDeletionOrUpdateAdapter<UserBadgeData> __updateAdapterOfUserBadgeData;

  // Shared statements compile their SQL once and hand the same statement out again after release,
  // so each acquire below must be paired with a release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserBadgeData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByUserId;

  // One converter instance, shared by both bind methods and all three read paths, so the text
  // stored in the list column and the text parsed back use the same format.
  private final ObtainUserBadgeResConverters __obtainUserBadgeResConverters = new ObtainUserBadgeResConverters();

  // Builds every adapter and statement against the given database; their SQL is supplied here but
  // is only compiled when each is first acquired.
  public UserBadgeDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserBadgeData = new EntityInsertionAdapter<UserBadgeData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new entity with the default id 0 is stored
        // with a NULL id instead of 0, while a non-zero id is kept. OR REPLACE deletes any
        // existing row that clashes on a unique key and inserts this one in its place, so
        // inserting the same id twice leaves one row holding the newer values.
        return "INSERT OR REPLACE INTO `user_badge_data` (`id`,`userId`,`badgeTypeId`,`badgeTypeCode`,`conditionCode`,`count`,`lastTime`,`obtainUserBadgeResList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserBadgeData entity) {
        // Parameter numbers follow the column list of the INSERT, so 1 is id and 8 is
        // obtainUserBadgeResList; reordering the columns in the SQL means renumbering every bind
        // here.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getBadgeTypeId());
        // A nullable string must be bound with bindNull, so each string column checks for null
        // before binding.
        if (entity.getBadgeTypeCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBadgeTypeCode());
        }
        if (entity.getConditionCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getConditionCode());
        }
        statement.bindLong(6, entity.getCount());
        statement.bindLong(7, entity.getLastTime());
        // A null list is stored as SQL NULL without calling the converter; a non-null list, even
        // an empty one, is passed to objectToString and stored as text.
        final String _tmp8 = entity.getObtainUserBadgeResList() == null ? null : __obtainUserBadgeResConverters.objectToString(entity.getObtainUserBadgeResList());
        if (_tmp8 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp8);
        }
      }
    };
    this.__updateAdapterOfUserBadgeData = new EntityDeletionOrUpdateAdapter<UserBadgeData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT makes a constraint violation throw; an entity whose id matches no row
        // changes nothing and raises no error.
        return "UPDATE OR ABORT `user_badge_data` SET `id` = ?,`userId` = ?,`badgeTypeId` = ?,`badgeTypeCode` = ?,`conditionCode` = ?,`count` = ?,`lastTime` = ?,`obtainUserBadgeResList` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserBadgeData entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getBadgeTypeId());
        if (entity.getBadgeTypeCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBadgeTypeCode());
        }
        if (entity.getConditionCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getConditionCode());
        }
        statement.bindLong(6, entity.getCount());
        statement.bindLong(7, entity.getLastTime());
        final String _tmp8 = entity.getObtainUserBadgeResList() == null ? null : __obtainUserBadgeResConverters.objectToString(entity.getObtainUserBadgeResList());
        if (_tmp8 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp8);
        }
        // Parameter 9 is the id again, for the WHERE clause, so each row is found by its current
        // id before parameters 1 to 8 overwrite every column.
        statement.bindLong(9, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from user_badge_data";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserBadgeData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholders run count, lastTime, userId, conditionCode, in the order of the SET list
        // and then the WHERE clause; updateUserBadgeData binds in that same order.
        final String _query = "UPDATE user_badge_data SET count = ?, lastTime = ? WHERE userId = ? AND conditionCode = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllByUserId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from user_badge_data where userId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object getAllUserBadgeData(final long userId, final Continuation<? super List<UserBadgeData>> $completion) {
    // Rows come back sorted by conditionCode. SQLite sorts NULLs first in ascending order, so rows
    // without a code lead the list.
    final String _sql = "SELECT * FROM user_badge_data WHERE userId=? ORDER BY conditionCode";
    // The pooled query is sized for one argument; it is released in the finally block of the
    // callable once the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // The signal is handed to CoroutinesRoom.execute, which cancels it when the calling coroutine
    // is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read is not wrapped in a transaction; the callable runs off the caller's
    // thread and its result resumes $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserBadgeData>>() {
      @Override
      @Nullable
      public List<UserBadgeData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once before the loop; a missing column throws
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfBadgeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeTypeId");
          final int _cursorIndexOfBadgeTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeTypeCode");
          final int _cursorIndexOfConditionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionCode");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
          final int _cursorIndexOfObtainUserBadgeResList = CursorUtil.getColumnIndexOrThrow(_cursor, "obtainUserBadgeResList");
          // The list is sized from the row count, so a user with no rows gets an empty list, not
          // null.
          final List<UserBadgeData> _result = new ArrayList<UserBadgeData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserBadgeData _item;
            _item = new UserBadgeData();
            // id, userId, badgeTypeId, count and lastTime are read straight as numbers, so a NULL
            // in one of those columns would come back as 0.
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final long _tmpBadgeTypeId = _cursor.getLong(_cursorIndexOfBadgeTypeId);
            _item.setBadgeTypeId(_tmpBadgeTypeId);
            String _tmpBadgeTypeCode;
            if (_cursor.isNull(_cursorIndexOfBadgeTypeCode)) {
              _tmpBadgeTypeCode = null;
            } else {
              _tmpBadgeTypeCode = _cursor.getString(_cursorIndexOfBadgeTypeCode);
            }
            _item.setBadgeTypeCode(_tmpBadgeTypeCode);
            String _tmpConditionCode;
            if (_cursor.isNull(_cursorIndexOfConditionCode)) {
              _tmpConditionCode = null;
            } else {
              _tmpConditionCode = _cursor.getString(_cursorIndexOfConditionCode);
            }
            _item.setConditionCode(_tmpConditionCode);
            final int _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _item.setCount(_tmpCount);
            final long _tmpLastTime = _cursor.getLong(_cursorIndexOfLastTime);
            _item.setLastTime(_tmpLastTime);
            List<ObtainUserBadgeRes> _tmpObtainUserBadgeResList;
            // A NULL list column becomes a null list on the entity; only non-null text is passed
            // to stringToObject.
            if (_cursor.isNull(_cursorIndexOfObtainUserBadgeResList)) {
              _tmpObtainUserBadgeResList = null;
            } else {
              _tmpObtainUserBadgeResList = __obtainUserBadgeResConverters.stringToObject(_cursor.getString(_cursorIndexOfObtainUserBadgeResList));
            }
            _item.setObtainUserBadgeResList(_tmpObtainUserBadgeResList);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen even when mapping throws, for
          // example when the converter fails on stored text.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Inserts the whole list in one transaction, so a failure part way through rolls back the rows
  // already written in that call.
  @Override
  public Object insertAll(final List<UserBadgeData> configs, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity goes through the nullif and OR REPLACE insert; the row ids it produces are
          // not returned to the caller.
          __insertionAdapterOfUserBadgeData.insert(configs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<UserBadgeData> configs, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the update once per entity and sums the changed rows, but the
          // total is dropped; a thrown error skips setTransactionSuccessful, so endTransaction
          // rolls back the earlier updates.
          __updateAdapterOfUserBadgeData.handleMultiple(configs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs on the caller's thread and does not suspend, unlike the other writes.
  @Override
  public void deleteAll() {
    // Room throws here if this blocking call is made inside a transaction started by a suspending
    // call, since that transaction is bound to another thread.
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
      // Released in the outer finally so the shared statement can be reused even when the delete
      // or the transaction fails.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Sets count and lastTime on every row matching both userId and conditionCode; the number of
  // changed rows is not returned, so a missing row goes unnoticed.
  @Override
  public Object updateUserBadgeData(final long userId, final String conditionCode, final int newCount, final long updateTime, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired and bound inside the callable, on the thread that executes it,
        // and not in the calling coroutine.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserBadgeData.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, newCount);
        _argIndex++;
        _stmt.bindLong(_argIndex, updateTime);
        _argIndex++;
        _stmt.bindLong(_argIndex, userId);
        _argIndex++;
        // A null conditionCode is bound as NULL, but "conditionCode = NULL" is never true in SQL,
        // so that call changes no rows, even rows whose code is NULL.
        if (conditionCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, conditionCode);
        }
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
          __preparedStmtOfUpdateUserBadgeData.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns a list, not one entity, because nothing in the query limits the match to one row; the
  // rows come back in no set order.
  @Override
  public Object getUserBadgeDataByCode(final long userId, final String conditionCode, final Continuation<? super List<UserBadgeData>> $completion) {
    final String _sql = "SELECT * FROM user_badge_data WHERE userId =? and conditionCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    // As with the update, a null code matches nothing, so the result is an empty list.
    if (conditionCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conditionCode);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserBadgeData>>() {
      @Override
      @Nullable
      public List<UserBadgeData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfBadgeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeTypeId");
          final int _cursorIndexOfBadgeTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeTypeCode");
          final int _cursorIndexOfConditionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionCode");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
          final int _cursorIndexOfObtainUserBadgeResList = CursorUtil.getColumnIndexOrThrow(_cursor, "obtainUserBadgeResList");
          final List<UserBadgeData> _result = new ArrayList<UserBadgeData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserBadgeData _item;
            _item = new UserBadgeData();
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final long _tmpBadgeTypeId = _cursor.getLong(_cursorIndexOfBadgeTypeId);
            _item.setBadgeTypeId(_tmpBadgeTypeId);
            String _tmpBadgeTypeCode;
            if (_cursor.isNull(_cursorIndexOfBadgeTypeCode)) {
              _tmpBadgeTypeCode = null;
            } else {
              _tmpBadgeTypeCode = _cursor.getString(_cursorIndexOfBadgeTypeCode);
            }
            _item.setBadgeTypeCode(_tmpBadgeTypeCode);
            String _tmpConditionCode;
            if (_cursor.isNull(_cursorIndexOfConditionCode)) {
              _tmpConditionCode = null;
            } else {
              _tmpConditionCode = _cursor.getString(_cursorIndexOfConditionCode);
            }
            _item.setConditionCode(_tmpConditionCode);
            final int _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _item.setCount(_tmpCount);
            final long _tmpLastTime = _cursor.getLong(_cursorIndexOfLastTime);
            _item.setLastTime(_tmpLastTime);
            List<ObtainUserBadgeRes> _tmpObtainUserBadgeResList;
            if (_cursor.isNull(_cursorIndexOfObtainUserBadgeResList)) {
              _tmpObtainUserBadgeResList = null;
            } else {
              _tmpObtainUserBadgeResList = __obtainUserBadgeResConverters.stringToObject(_cursor.getString(_cursorIndexOfObtainUserBadgeResList));
            }
            _item.setObtainUserBadgeResList(_tmpObtainUserBadgeResList);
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

  // The SQL is built at call time because the number of IN placeholders depends on the list size.
  @Override
  public Object getUserBadgeDataInList(final long userId, final List<String> conditionCodes, final Continuation<? super List<UserBadgeData>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM user_badge_data WHERE userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND conditionCode IN (");
    // The size is read once and used both for the placeholders and for the argument count, so the
    // list must not change while the query is built.
    final int _inputSizeConditionCodes = conditionCodes.size();
    // Appends one "?" per code, separated by commas; for three codes the SQL ends "IN (?,?,?)" and
    // the query below is acquired with 4 arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeConditionCodes);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Argument 1 is userId and the codes take 2 to n+1 in list order, matching the placeholders.
    // With an empty list the SQL ends "IN ()", which SQLite accepts and which matches no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSizeConditionCodes);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    // Null entries are bound as NULL and match nothing inside IN, so they add no rows; a code
    // listed twice still returns each row only once.
    for (String _item : conditionCodes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserBadgeData>>() {
      @Override
      @Nullable
      public List<UserBadgeData> call() throws Exception {
        // The row mapping is the same as in getAllUserBadgeData, so a change to the columns must
        // be made in all three read methods.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfBadgeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeTypeId");
          final int _cursorIndexOfBadgeTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeTypeCode");
          final int _cursorIndexOfConditionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionCode");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
          final int _cursorIndexOfObtainUserBadgeResList = CursorUtil.getColumnIndexOrThrow(_cursor, "obtainUserBadgeResList");
          final List<UserBadgeData> _result = new ArrayList<UserBadgeData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserBadgeData _item;
            _item = new UserBadgeData();
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final long _tmpBadgeTypeId = _cursor.getLong(_cursorIndexOfBadgeTypeId);
            _item.setBadgeTypeId(_tmpBadgeTypeId);
            String _tmpBadgeTypeCode;
            if (_cursor.isNull(_cursorIndexOfBadgeTypeCode)) {
              _tmpBadgeTypeCode = null;
            } else {
              _tmpBadgeTypeCode = _cursor.getString(_cursorIndexOfBadgeTypeCode);
            }
            _item.setBadgeTypeCode(_tmpBadgeTypeCode);
            String _tmpConditionCode;
            if (_cursor.isNull(_cursorIndexOfConditionCode)) {
              _tmpConditionCode = null;
            } else {
              _tmpConditionCode = _cursor.getString(_cursorIndexOfConditionCode);
            }
            _item.setConditionCode(_tmpConditionCode);
            final int _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _item.setCount(_tmpCount);
            final long _tmpLastTime = _cursor.getLong(_cursorIndexOfLastTime);
            _item.setLastTime(_tmpLastTime);
            List<ObtainUserBadgeRes> _tmpObtainUserBadgeResList;
            if (_cursor.isNull(_cursorIndexOfObtainUserBadgeResList)) {
              _tmpObtainUserBadgeResList = null;
            } else {
              _tmpObtainUserBadgeResList = __obtainUserBadgeResConverters.stringToObject(_cursor.getString(_cursorIndexOfObtainUserBadgeResList));
            }
            _item.setObtainUserBadgeResList(_tmpObtainUserBadgeResList);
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

  // Removes every row for one user in its own transaction; other users' rows are untouched, and a
  // user with no rows is not an error.
  @Override
  public Object deleteAllByUserId(final long userId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Bound with the single userId placeholder of the shared delete, then released in the
        // outer finally whatever the outcome.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByUserId.acquire();
        int _argIndex = 1;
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
          __preparedStmtOfDeleteAllByUserId.release(_stmt);
        }
      }
    }, $completion);
  }

  // The list is empty because the converter this class needs is made by its own field initializer
  // and not supplied by the database.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
