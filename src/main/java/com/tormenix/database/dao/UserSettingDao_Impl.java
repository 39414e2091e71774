/*
 * Writes, changes and reads UserSettingData rows in UserSettingTable through a Room database.
 * Inserts and whole-row updates go through two entity adapters, whose bind methods map the seven
 * entity fields onto statement parameters. Deletes and column-level updates reuse shared prepared
 * statements: each call acquires one, binds it, executes it inside a transaction and releases it.
 * Reads bind a pooled RoomSQLiteQuery and turn each cursor row back into a UserSettingData.
 * Blocking methods first assert they are not inside a suspending transaction, while the methods
 * taking a Continuation hand the same work to CoroutinesRoom.execute.
 */
package com.tormenix.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tormenix.database.daoEntity.UserSettingData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserSettingDao_Impl implements UserSettingDao {
  // Database that every adapter and shared statement is built against; all reads and writes in
  // this class run on it and use its transaction calls.
  private final RoomDatabase __db;

  // Used by all three insert methods, so changing its query or bind order changes how every insert
  // stores rows.
  private final EntityInsertionAdapter<UserSettingData> __insertionAdapterOfUserSettingData;

  private final EntityDeletionOrUpdateAdapter<UserSettingData> __updateAdapterOfUserSettingData;

  // Each SharedSQLiteStatement keeps one compiled statement that is reused across calls; every
  // acquire below is paired with a release in a finally block so the statement is handed back even
  // when execution throws.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserSetting;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserAndType;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserSettingByTypeNotSuspend;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserSettingByTypeAndSubUserId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserSettingStateByTypeAndSubUserId;

  public UserSettingDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserSettingData = new EntityInsertionAdapter<UserSettingData>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) writes a settingId of 0 as NULL and any other value unchanged, e.g. 0
        // becomes NULL while 7 stays 7. OR REPLACE means a row that clashes on a unique constraint
        // is deleted and replaced rather than failing the insert.
        return "INSERT OR REPLACE INTO `UserSettingTable` (`settingId`,`userId`,`type`,`config`,`version`,`subUserId`,`isModification`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final UserSettingData value) {
        // Parameter positions 1 to 7 follow the column order in createQuery; reordering either the
        // binds or the column list would store values in the wrong columns.
        stmt.bindLong(1, value.getSettingId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getType());
        // config is the only field bound as a possible NULL; the read methods map a NULL column
        // back to a null String.
        if (value.getConfig() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getConfig());
        }
        stmt.bindLong(5, value.getVersion());
        stmt.bindLong(6, value.getSubUserId());
        // The boolean is stored as integer 1 or 0; the query methods read any nonzero value back
        // as true.
        final int _tmp = value.isModification() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__updateAdapterOfUserSettingData = new EntityDeletionOrUpdateAdapter<UserSettingData>(__db) {
      @Override
      protected String createQuery() {
        // The row is located by settingId in the WHERE clause, and every column, including
        // settingId itself, is overwritten with the entity's values.
        return "UPDATE OR REPLACE `UserSettingTable` SET `settingId` = ?,`userId` = ?,`type` = ?,`config` = ?,`version` = ?,`subUserId` = ?,`isModification` = ? WHERE `settingId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final UserSettingData value) {
        stmt.bindLong(1, value.getSettingId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getType());
        if (value.getConfig() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getConfig());
        }
        stmt.bindLong(5, value.getVersion());
        stmt.bindLong(6, value.getSubUserId());
        final int _tmp = value.isModification() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // Parameter 8 is the WHERE key and repeats the same settingId bound at position 1, so the
        // key is written back to itself.
        stmt.bindLong(8, value.getSettingId());
      }
    };
    this.__preparedStmtOfDeleteUserSetting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound value is compared with the subUserId column, so deleteUserSetting removes rows
        // by subUserId even though its parameter is named userId.
        final String _query = "delete from UserSettingTable where subUserId =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserAndType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Two parameters, subUserId first and type second; the bind order in deleteUserAndType
        // must match this order.
        final String _query = "delete from UserSettingTable where subUserId =? and type =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserSettingByTypeNotSuspend = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keyed by userId and type, so every row with that pair gets the new config, version and
        // flag, whatever its subUserId.
        final String _query = "Update UserSettingTable Set config = ?,version=?,isModification=? Where userId = ? And type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserSettingByTypeAndSubUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the same three columns as the userId-keyed update, but rows are selected by
        // subUserId and type.
        final String _query = "Update UserSettingTable Set config =?, version=?, isModification=? Where subUserId =? And type =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserSettingStateByTypeAndSubUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the isModification flag; config and version of the matched rows keep their
        // values.
        final String _query = "Update UserSettingTable Set isModification=? Where subUserId =? And type =?";
        return _query;
      }
    };
  }

  @Override
  public void insertUserSettingList(final List<UserSettingData> list) {
    // Guards this blocking method against being called from inside a suspending Room transaction,
    // where beginning another transaction on this thread would not behave as expected.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted inside one transaction, so an exception on any element rolls
      // back the elements already inserted.
      __insertionAdapterOfUserSettingData.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached; an exception skips
      // that call and the transaction rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertUserSetting(final UserSettingData setting) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserSettingData.insert(setting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertUserSettingBySuspend(final UserSettingData setting,
      final Continuation<? super Unit> $completion) {
    // The true argument runs the Callable inside a transaction on Room's executor. The Object
    // result is the coroutine result or a suspension marker for the caller's Continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserSettingData.insert(setting);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public int updateUserSettingList(final List<UserSettingData> list) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of rows changed across the list, e.g. three entities of
      // which only two settingIds exist in the table gives 2.
      _total +=__updateAdapterOfUserSettingData.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateUserSetting(final UserSettingData setting) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 1 when a row with this settingId exists and 0 when none does; the update is not
      // turned into an insert.
      _total +=__updateAdapterOfUserSettingData.handle(setting);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteUserSetting(final long userId) {
    __db.assertNotSuspendingTransaction();
    // Parameters are bound before the transaction begins; the statement stays bound until it is
    // released below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserSetting.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows deleted, 0 when no row has this subUserId.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release sits in the outer finally so the shared statement is returned even when
      // beginTransaction or the delete throws.
      __preparedStmtOfDeleteUserSetting.release(_stmt);
    }
  }

  @Override
  public int deleteUserAndType(final long userId, final int userType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserAndType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    // userType is matched against the type column of the table.
    _stmt.bindLong(_argIndex, userType);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteUserAndType.release(_stmt);
    }
  }

  @Override
  public void updateUserSettingByTypeNotSuspend(final String config, final long version,
      final long userId, final int type, final boolean isModification) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserSettingByTypeNotSuspend.acquire();
    int _argIndex = 1;
    // A null config clears the column instead of skipping it.
    if (config == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, config);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, version);
    _argIndex = 3;
    final int _tmp = isModification ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    // userId is bound at position 4 for the WHERE userId clause and type at position 5; swapping
    // them would match the wrong rows.
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, type);
    try {
      __db.beginTransaction();
      try {
        // The affected row count is discarded, so callers cannot tell whether any row matched.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateUserSettingByTypeNotSuspend.release(_stmt);
    }
  }

  @Override
  public Object updateUserSettingByType(final String config, final long version, final long userId,
      final int type, final boolean isModification, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Uses the same shared statement as updateUserSettingByTypeNotSuspend; acquiring it inside
        // the Callable keeps binding and execution on the thread that runs the transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserSettingByTypeNotSuspend.acquire();
        int _argIndex = 1;
        if (config == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, config);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, version);
        _argIndex = 3;
        final int _tmp = isModification ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, type);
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
          __preparedStmtOfUpdateUserSettingByTypeNotSuspend.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateUserSettingByTypeAndSubUserId(final int type, final long subUserId,
      final String config, final long version, final boolean isModification,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // This statement is shared with updateUserSettingByTypeAndSubUserIdPure, so both methods
        // must bind the same five positions in the same order.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserSettingByTypeAndSubUserId.acquire();
        int _argIndex = 1;
        if (config == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, config);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, version);
        _argIndex = 3;
        final int _tmp = isModification ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        // subUserId goes to position 4 and type to position 5, although the method takes type
        // first in its parameter list.
        _stmt.bindLong(_argIndex, subUserId);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, type);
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
          __preparedStmtOfUpdateUserSettingByTypeAndSubUserId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void updateUserSettingByTypeAndSubUserIdPure(final int type, final long subUserId,
      final String config, final long version, final boolean isModification) {
    // Blocking twin of updateUserSettingByTypeAndSubUserId with identical binding, for callers
    // that are not in a coroutine.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserSettingByTypeAndSubUserId.acquire();
    int _argIndex = 1;
    if (config == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, config);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, version);
    _argIndex = 3;
    final int _tmp = isModification ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, subUserId);
    _argIndex = 5;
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
      __preparedStmtOfUpdateUserSettingByTypeAndSubUserId.release(_stmt);
    }
  }

  @Override
  public Object updateUserSettingStateByTypeAndSubUserId(final int type, final long subUserId,
      final boolean isModification, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserSettingStateByTypeAndSubUserId.acquire();
        int _argIndex = 1;
        // The flag is the first parameter here because it is the only column in the SET clause;
        // subUserId and type follow for the WHERE clause.
        final int _tmp = isModification ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, subUserId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, type);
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
          __preparedStmtOfUpdateUserSettingStateByTypeAndSubUserId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public UserSettingData queryUserSettingByUserIdAndType(final long subUserId, final int type) {
    // Although the method name mentions userId, the first argument is compared with the subUserId
    // column.
    final String _sql = "select * from UserSettingTable where subUserId =? and type =?";
    // The pooled query is sized for two arguments and released in the finally block together with
    // the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subUserId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor without copying it into memory first, and null means the query
    // takes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the rows are read; a missing column
      // throws instead of returning wrong data.
      final int _cursorIndexOfSettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "settingId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfSubUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "subUserId");
      final int _cursorIndexOfIsModification = CursorUtil.getColumnIndexOrThrow(_cursor, "isModification");
      final UserSettingData _result;
      // Only the first row is mapped: if several rows share this subUserId and type, the rest are
      // ignored, and no match returns null.
      if(_cursor.moveToFirst()) {
        final long _tmpSettingId;
        _tmpSettingId = _cursor.getLong(_cursorIndexOfSettingId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpConfig;
        // config is checked for NULL first, because it is the one column that the entity may hold
        // as null.
        if (_cursor.isNull(_cursorIndexOfConfig)) {
          _tmpConfig = null;
        } else {
          _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
        }
        final long _tmpVersion;
        _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        final long _tmpSubUserId;
        _tmpSubUserId = _cursor.getLong(_cursorIndexOfSubUserId);
        final boolean _tmpIsModification;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsModification);
        // Any nonzero integer reads as true, so the 1 and 0 written by the binders come back as
        // true and false.
        _tmpIsModification = _tmp != 0;
        _result = new UserSettingData(_tmpSettingId,_tmpUserId,_tmpType,_tmpConfig,_tmpVersion,_tmpSubUserId,_tmpIsModification);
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
  public List<UserSettingData> queryUserSettingListByUser(final long userId) {
    // This list query matches on userId, while queryUserSettingByUserIdAndType matches on
    // subUserId.
    final String _sql = "select * from UserSettingTable where userId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "settingId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfSubUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "subUserId");
      final int _cursorIndexOfIsModification = CursorUtil.getColumnIndexOrThrow(_cursor, "isModification");
      // The list is pre-sized to the row count; no matching rows give an empty list, never null.
      final List<UserSettingData> _result = new ArrayList<UserSettingData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserSettingData _item;
        final long _tmpSettingId;
        _tmpSettingId = _cursor.getLong(_cursorIndexOfSettingId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpConfig;
        if (_cursor.isNull(_cursorIndexOfConfig)) {
          _tmpConfig = null;
        } else {
          _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
        }
        final long _tmpVersion;
        _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        final long _tmpSubUserId;
        _tmpSubUserId = _cursor.getLong(_cursorIndexOfSubUserId);
        final boolean _tmpIsModification;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsModification);
        _tmpIsModification = _tmp != 0;
        _item = new UserSettingData(_tmpSettingId,_tmpUserId,_tmpType,_tmpConfig,_tmpVersion,_tmpSubUserId,_tmpIsModification);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The table columns need no custom type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
