/*
 * Reads and writes body measurement rows for each user in tape_user_data, through a RoomDatabase
 * handed in once. The constructor prepares two insert adapters that differ only in conflict policy
 * (IGNORE for batch insert, REPLACE for single insert), an update adapter keyed on id, and three
 * cached DELETE statements. Blocking methods assert they are not inside a suspending transaction,
 * and writes run in a transaction that rolls back if anything throws. Queries bind into a pooled
 * RoomSQLiteQuery, map each row column by column to a TapeUserData, and close the cursor and
 * release the query in finally. Several methods mark rows by setting isDelete instead of removing
 * them, and getLastTapeData is the one suspending query.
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
import com.tormenix.database.daoEntity.TapeUserData;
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
public final class TapeUserDao_Impl implements TapeUserDao {
  // The database behind every adapter, statement and query in this class.
  private final RoomDatabase __db;

  // Batch insert helper using INSERT OR IGNORE. Only insertAllUser uses it.
  private final EntityInsertionAdapter<TapeUserData> __insertionAdapterOfTapeUserData;

  // Single-row insert helper using INSERT OR REPLACE. Only insert uses it.
  private final EntityInsertionAdapter<TapeUserData> __insertionAdapterOfTapeUserData_1;

  // Cached delete of all rows of one user.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Cached delete of one user's rows at an exact timeStamp.
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  // Cached delete of the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Update helper that writes every column of an entity to the row with the same id.
  private final EntityDeletionOrUpdateAdapter<TapeUserData> __updateAdapterOfTapeUserData;

  public TapeUserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTapeUserData = new EntityInsertionAdapter<TapeUserData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Seventeen data columns plus id, so eighteen placeholders. nullif turns an id of 0 into
        // NULL so the database can assign the key. OR IGNORE means an entity that clashes with an
        // existing row on a unique key is skipped without error, and the existing row stays
        // unchanged.
        return "INSERT OR IGNORE INTO `tape_user_data` (`userId`,`timeStamp`,`timeZone`,`bodyName`,`bodyValue`,`bodyUnit`,`isSelected`,`isUpload`,`isCustom`,`customName`,`isDelete`,`createdAt`,`mac`,`measureUnit`,`remoteId`,`scaleName`,`firmwareVersion`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TapeUserData entity) {
        // Placeholder numbers follow the column list in createQuery. Adding or moving a column
        // means renumbering every bind below, and the matching binds in the other two adapters, in
        // step.
        statement.bindLong(1, entity.getUserId());
        // timeStamp is a boxed Long, so a missing time is stored as NULL. Such a row then fails
        // every timeStamp comparison used in this class, including BETWEEN, equality and "!= 0".
        if (entity.getTimeStamp() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getTimeStamp());
        }
        if (entity.getTimeZone() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTimeZone());
        }
        if (entity.getBodyName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBodyName());
        }
        // bodyValue is bound as a double. The queries read it back with getFloat, so only float
        // precision survives a round trip.
        statement.bindDouble(5, entity.getBodyValue());
        statement.bindLong(6, entity.getBodyUnit());
        // The flag columns isSelected, isUpload, isCustom and isDelete are bound as plain ints and
        // are never NULL when written through this adapter.
        statement.bindLong(7, entity.isSelected());
        statement.bindLong(8, entity.isUpload());
        statement.bindLong(9, entity.isCustom());
        if (entity.getCustomName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCustomName());
        }
        statement.bindLong(11, entity.isDelete());
        if (entity.getCreatedAt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCreatedAt());
        }
        if (entity.getMac() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getMac());
        }
        if (entity.getMeasureUnit() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getMeasureUnit());
        }
        // remoteId is a nullable Long. NULL fails both the "remoteId <= 0" and "remoteId < 0"
        // filters used later, so such rows are skipped by the offline query and by the
        // remoteId-limited delete and mark.
        if (entity.getRemoteId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getRemoteId());
        }
        if (entity.getScaleName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getScaleName());
        }
        if (entity.getFirmwareVersion() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getFirmwareVersion());
        }
        // The id goes to the last placeholder, inside nullif.
        statement.bindLong(18, entity.getId());
      }
    };
    this.__insertionAdapterOfTapeUserData_1 = new EntityInsertionAdapter<TapeUserData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same columns and binding as the batch adapter; only the conflict clause differs. With OR
        // REPLACE, a row that clashes on a unique key is deleted and this entity written in its
        // place, so a single insert can overwrite a stored row.
        return "INSERT OR REPLACE INTO `tape_user_data` (`userId`,`timeStamp`,`timeZone`,`bodyName`,`bodyValue`,`bodyUnit`,`isSelected`,`isUpload`,`isCustom`,`customName`,`isDelete`,`createdAt`,`mac`,`measureUnit`,`remoteId`,`scaleName`,`firmwareVersion`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TapeUserData entity) {
        // These binds mirror the batch adapter one for one. The two must change together whenever
        // the column list changes.
        statement.bindLong(1, entity.getUserId());
        if (entity.getTimeStamp() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getTimeStamp());
        }
        if (entity.getTimeZone() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTimeZone());
        }
        if (entity.getBodyName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBodyName());
        }
        // Bound as a double here, and narrowed back with getFloat on every read path.
        statement.bindDouble(5, entity.getBodyValue());
        statement.bindLong(6, entity.getBodyUnit());
        statement.bindLong(7, entity.isSelected());
        statement.bindLong(8, entity.isUpload());
        statement.bindLong(9, entity.isCustom());
        if (entity.getCustomName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCustomName());
        }
        statement.bindLong(11, entity.isDelete());
        if (entity.getCreatedAt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCreatedAt());
        }
        if (entity.getMac() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getMac());
        }
        if (entity.getMeasureUnit() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getMeasureUnit());
        }
        // A null remoteId stays NULL rather than becoming 0. That matters for the remoteId
        // comparisons further down, where 0 matches and NULL does not.
        if (entity.getRemoteId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getRemoteId());
        }
        if (entity.getScaleName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getScaleName());
        }
        if (entity.getFirmwareVersion() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getFirmwareVersion());
        }
        // The last placeholder passes through nullif, so an id of 0 lets the database pick the
        // key.
        statement.bindLong(18, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes the user's rows outright, including rows that other methods only marked through
        // isDelete.
        final String _query = "DELETE FROM tape_user_data WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Exact match on both columns. Rows whose timeStamp is NULL are never hit.
        final String _query = "DELETE FROM tape_user_data WHERE userId = ? AND timeStamp = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so this empties the table for all users.
        final String _query = "DELETE FROM tape_user_data";
        return _query;
      }
    };
    this.__updateAdapterOfTapeUserData = new EntityDeletionOrUpdateAdapter<TapeUserData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Every column, including id, is rewritten. The WHERE uses the same id, so the row keeps
        // its key and is found by it. OR ABORT makes a constraint violation throw and undo this
        // statement.
        return "UPDATE OR ABORT `tape_user_data` SET `userId` = ?,`timeStamp` = ?,`timeZone` = ?,`bodyName` = ?,`bodyValue` = ?,`bodyUnit` = ?,`isSelected` = ?,`isUpload` = ?,`isCustom` = ?,`customName` = ?,`isDelete` = ?,`createdAt` = ?,`mac` = ?,`measureUnit` = ?,`remoteId` = ?,`scaleName` = ?,`firmwareVersion` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TapeUserData entity) {
        // The first eighteen binds follow the SET list in order, matching the insert adapters'
        // numbering.
        statement.bindLong(1, entity.getUserId());
        if (entity.getTimeStamp() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getTimeStamp());
        }
        if (entity.getTimeZone() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTimeZone());
        }
        if (entity.getBodyName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBodyName());
        }
        // Written as a double and read back as a float by the query methods.
        statement.bindDouble(5, entity.getBodyValue());
        statement.bindLong(6, entity.getBodyUnit());
        statement.bindLong(7, entity.isSelected());
        statement.bindLong(8, entity.isUpload());
        statement.bindLong(9, entity.isCustom());
        if (entity.getCustomName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCustomName());
        }
        statement.bindLong(11, entity.isDelete());
        if (entity.getCreatedAt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCreatedAt());
        }
        if (entity.getMac() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getMac());
        }
        if (entity.getMeasureUnit() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getMeasureUnit());
        }
        // A null remoteId overwrites any stored value with NULL, since every column is rewritten
        // on update.
        if (entity.getRemoteId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getRemoteId());
        }
        if (entity.getScaleName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getScaleName());
        }
        if (entity.getFirmwareVersion() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getFirmwareVersion());
        }
        // Position 18 is the id in the SET list.
        statement.bindLong(18, entity.getId());
        // Position 19 is the WHERE id. Binding the same value twice both selects the row and
        // leaves its key unchanged. An entity whose id matches no row updates nothing.
        statement.bindLong(19, entity.getId());
      }
    };
  }

  @Override
  public void insertAllUser(final List<TapeUserData> userDataList) {
    __db.assertNotSuspendingTransaction();
    // The whole batch runs in one transaction. Entities skipped by OR IGNORE do not stop it, but
    // any other failure rolls back everything inserted in this call.
    __db.beginTransaction();
    try {
      // Uses the IGNORE adapter, so a clashing entity is dropped while the rest are stored. An
      // empty list commits nothing.
      __insertionAdapterOfTapeUserData.insert(userDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final TapeUserData userData) {
    __db.assertNotSuspendingTransaction();
    // A single entity written in its own transaction.
    __db.beginTransaction();
    try {
      // Unlike insertAllUser, this goes through the REPLACE adapter, so a clashing row already
      // stored is overwritten rather than kept.
      __insertionAdapterOfTapeUserData_1.insert(userData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long userId) {
    __db.assertNotSuspendingTransaction();
    // If another call already holds the cached statement, acquire compiles a fresh one instead of
    // waiting.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Every row of this user is removed, whatever its isDelete or remoteId value.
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
      // Runs even if the delete throws, returning the cached statement for reuse.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void delete(final long userId, final long timeStamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
    int _argIndex = 1;
    // userId is the first placeholder and timeStamp the second, in the order they appear in the
    // SQL.
    _stmt.bindLong(_argIndex, userId);
    _argIndex++;
    _stmt.bindLong(_argIndex, timeStamp);
    try {
      __db.beginTransaction();
      try {
        // Removes all of this user's rows at exactly that time, for every bodyName.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Frees the cached statement whether or not the transaction succeeded.
      __preparedStmtOfDelete_1.release(_stmt);
    }
  }

  @Override
  public void deleteByTimeStampList(final long userId, final List<Long> timeStamp) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // This is an UPDATE, not a DELETE. Matching rows stay in the table with isDelete set to 1, and
    // queries that only exclude isDelete 4 still return them.
    _stringBuilder.append("UPDATE tape_user_data SET isDelete=1 WHERE userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND timeStamp IN (");
    final int _inputSizeTimeStamp = timeStamp.size();
    // One placeholder per timestamp. For [100, 200] the SQL ends in "timeStamp IN (?,?)", with the
    // userId at index 1, 100 at index 2 and 200 at index 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeTimeStamp);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // userId fills placeholder 1, so the list elements start at index 2.
    _stmt.bindLong(_argIndex, userId);
    _argIndex++;
    for (Long _item : timeStamp) {
      // A null element binds NULL, which matches no timeStamp.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The text changes with the list size, so it is compiled on each call and run in its own
    // transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteReverse(final long userId, final List<Long> timeStamp) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same shape as deleteByTimeStampList, but it writes isDelete=2 to the matching rows instead
    // of 1. Nothing is removed.
    _stringBuilder.append("UPDATE tape_user_data SET isDelete=2 WHERE userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND timeStamp IN (");
    final int _inputSizeTimeStamp = timeStamp.size();
    // An empty list leaves "IN ()", which SQLite treats as matching no row, so nothing changes.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeTimeStamp);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Index 1 is the user, and the timestamps follow from index 2 upward in list order.
    _stmt.bindLong(_argIndex, userId);
    _argIndex++;
    for (Long _item : timeStamp) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed, but this method returns void, so
      // callers cannot tell whether anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUserByIds(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // A real DELETE keyed on the userId column: every row of each listed user is removed. For [7,
    // 9] the SQL ends in "userId IN (?,?)", with 7 at index 1 and 9 at index 2.
    _stringBuilder.append("DELETE FROM tape_user_data WHERE userId IN (");
    final int _inputSizeIds = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Elements are bound from index 1, since there is no leading argument. A null element matches
    // nothing.
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // All users are handled by one statement in one transaction, so either every listed user loses
    // their rows or none does.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDataByIds(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Marks rows by the id column, not by user, setting isDelete to 4. The lookups that filter on
    // "isDelete != 4" then skip these rows.
    _stringBuilder.append("UPDATE tape_user_data SET isDelete=4 WHERE id IN (");
    final int _inputSizeIds = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
    // Only rows whose remoteId is below zero are marked. A listed id whose row has remoteId -1
    // gets isDelete 4; one with remoteId 0 or NULL keeps its old isDelete.
    _stringBuilder.append(") AND remoteId < 0");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The ids fill the placeholders from index 1. The remoteId condition takes no argument.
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

  @Override
  public void deleteUserEmptyRemoteIdDataByTimeStampList(final long userId, final List<Long> timeStamps) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // A real DELETE limited to one user, to rows whose remoteId is zero or negative, and to the
    // listed times.
    _stringBuilder.append("DELETE FROM tape_user_data WHERE userId = ");
    _stringBuilder.append("?");
    // Uses "<= 0" where deleteDataByIds uses "< 0", so a row with remoteId exactly 0 is deleted
    // here but would not be marked there. A NULL remoteId matches neither.
    _stringBuilder.append(" AND remoteId <= 0 AND timeStamp IN (");
    final int _inputSizeTimeStamps = timeStamps.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeTimeStamps);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // userId is placeholder 1, and the timestamps start at 2.
    _stmt.bindLong(_argIndex, userId);
    _argIndex++;
    for (Long _item : timeStamps) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Rows with a positive remoteId at the same times survive this transaction untouched.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Takes no arguments and removes every user's rows in one statement.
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
      // Returned to the cache even if the delete failed.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<TapeUserData> queryAll() {
    // No filter and no ORDER BY: every user's rows come back in whatever order SQLite yields,
    // including rows marked through isDelete.
    final String _sql = "SELECT * FROM tape_user_data";
    // Pooled query with zero arguments, still released in finally like the others.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is resolved by name once, so the mapping does not depend on column order in the
      // table. A missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfBodyName = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyName");
      final int _cursorIndexOfBodyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyValue");
      final int _cursorIndexOfBodyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyUnit");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
      final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "customName");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfMeasureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "measureUnit");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfScaleName = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Presized to the row count. An empty table gives an empty list.
      final List<TapeUserData> _result = new ArrayList<TapeUserData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TapeUserData _item;
        // Each entity is built empty and then filled by one setter per column.
        _item = new TapeUserData();
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        // timeStamp is read into a boxed Long, so a stored NULL stays null instead of becoming 0.
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        String _tmpBodyName;
        if (_cursor.isNull(_cursorIndexOfBodyName)) {
          _tmpBodyName = null;
        } else {
          _tmpBodyName = _cursor.getString(_cursorIndexOfBodyName);
        }
        _item.setBodyName(_tmpBodyName);
        // Read as a float, although the adapters wrote it as a double.
        final float _tmpBodyValue = _cursor.getFloat(_cursorIndexOfBodyValue);
        _item.setBodyValue(_tmpBodyValue);
        final int _tmpBodyUnit = _cursor.getInt(_cursorIndexOfBodyUnit);
        _item.setBodyUnit(_tmpBodyUnit);
        // The flags come back as raw ints, so values such as 2 or 4 in isDelete arrive unchanged
        // rather than being folded to a boolean.
        final int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _item.setSelected(_tmpIsSelected);
        final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _item.setUpload(_tmpIsUpload);
        final int _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom);
        _item.setCustom(_tmpIsCustom);
        String _tmpCustomName;
        if (_cursor.isNull(_cursorIndexOfCustomName)) {
          _tmpCustomName = null;
        } else {
          _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
        }
        _item.setCustomName(_tmpCustomName);
        final int _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item.setDelete(_tmpIsDelete);
        String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _item.setMac(_tmpMac);
        String _tmpMeasureUnit;
        if (_cursor.isNull(_cursorIndexOfMeasureUnit)) {
          _tmpMeasureUnit = null;
        } else {
          _tmpMeasureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
        }
        _item.setMeasureUnit(_tmpMeasureUnit);
        // remoteId keeps NULL as null, distinct from 0 and from negative values.
        Long _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
        }
        _item.setRemoteId(_tmpRemoteId);
        String _tmpScaleName;
        if (_cursor.isNull(_cursorIndexOfScaleName)) {
          _tmpScaleName = null;
        } else {
          _tmpScaleName = _cursor.getString(_cursorIndexOfScaleName);
        }
        _item.setScaleName(_tmpScaleName);
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _item.setFirmwareVersion(_tmpFirmwareVersion);
        // The id is read through getInt.
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TapeUserData> queryAllByUserId(final long userId) {
    // Only this user's rows, oldest first. SQLite sorts NULL before any number in ascending order,
    // so rows without a timeStamp come first.
    final String _sql = "SELECT * FROM tape_user_data where userId = ? order by timeStamp asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single argument, bound at index 1.
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // DBUtil.query runs without a cancellation signal, so the read always completes on the calling
    // thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfBodyName = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyName");
      final int _cursorIndexOfBodyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyValue");
      final int _cursorIndexOfBodyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyUnit");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
      final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "customName");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfMeasureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "measureUnit");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfScaleName = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Returns an empty list, not null, for a user with no rows.
      final List<TapeUserData> _result = new ArrayList<TapeUserData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TapeUserData _item;
        _item = new TapeUserData();
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        String _tmpBodyName;
        if (_cursor.isNull(_cursorIndexOfBodyName)) {
          _tmpBodyName = null;
        } else {
          _tmpBodyName = _cursor.getString(_cursorIndexOfBodyName);
        }
        _item.setBodyName(_tmpBodyName);
        final float _tmpBodyValue = _cursor.getFloat(_cursorIndexOfBodyValue);
        _item.setBodyValue(_tmpBodyValue);
        final int _tmpBodyUnit = _cursor.getInt(_cursorIndexOfBodyUnit);
        _item.setBodyUnit(_tmpBodyUnit);
        final int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _item.setSelected(_tmpIsSelected);
        final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _item.setUpload(_tmpIsUpload);
        final int _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom);
        _item.setCustom(_tmpIsCustom);
        String _tmpCustomName;
        if (_cursor.isNull(_cursorIndexOfCustomName)) {
          _tmpCustomName = null;
        } else {
          _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
        }
        _item.setCustomName(_tmpCustomName);
        // isDelete is copied as stored. This query does not exclude rows marked 1, 2 or 4.
        final int _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item.setDelete(_tmpIsDelete);
        String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _item.setMac(_tmpMac);
        String _tmpMeasureUnit;
        if (_cursor.isNull(_cursorIndexOfMeasureUnit)) {
          _tmpMeasureUnit = null;
        } else {
          _tmpMeasureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
        }
        _item.setMeasureUnit(_tmpMeasureUnit);
        Long _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
        }
        _item.setRemoteId(_tmpRemoteId);
        String _tmpScaleName;
        if (_cursor.isNull(_cursorIndexOfScaleName)) {
          _tmpScaleName = null;
        } else {
          _tmpScaleName = _cursor.getString(_cursorIndexOfScaleName);
        }
        _item.setScaleName(_tmpScaleName);
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _item.setFirmwareVersion(_tmpFirmwareVersion);
        // The id is set last, after all data columns.
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TapeUserData findUserById(final long id) {
    // Matches on remoteId, not on id: the argument is compared with the remoteId column.
    final String _sql = "SELECT * FROM tape_user_data where remoteId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Passing 0 or a negative value matches local rows whose remoteId equals that value, across
    // all users.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfBodyName = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyName");
      final int _cursorIndexOfBodyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyValue");
      final int _cursorIndexOfBodyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyUnit");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
      final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "customName");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfMeasureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "measureUnit");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfScaleName = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final TapeUserData _result;
      // There is no ORDER BY or LIMIT. If several rows share this remoteId, the first row the
      // cursor returns is used and the rest are ignored. No row gives null.
      if (_cursor.moveToFirst()) {
        _result = new TapeUserData();
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _result.setTimeStamp(_tmpTimeStamp);
        String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        String _tmpBodyName;
        if (_cursor.isNull(_cursorIndexOfBodyName)) {
          _tmpBodyName = null;
        } else {
          _tmpBodyName = _cursor.getString(_cursorIndexOfBodyName);
        }
        _result.setBodyName(_tmpBodyName);
        final float _tmpBodyValue = _cursor.getFloat(_cursorIndexOfBodyValue);
        _result.setBodyValue(_tmpBodyValue);
        final int _tmpBodyUnit = _cursor.getInt(_cursorIndexOfBodyUnit);
        _result.setBodyUnit(_tmpBodyUnit);
        final int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _result.setSelected(_tmpIsSelected);
        final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _result.setUpload(_tmpIsUpload);
        final int _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom);
        _result.setCustom(_tmpIsCustom);
        String _tmpCustomName;
        if (_cursor.isNull(_cursorIndexOfCustomName)) {
          _tmpCustomName = null;
        } else {
          _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
        }
        _result.setCustomName(_tmpCustomName);
        final int _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        _result.setDelete(_tmpIsDelete);
        String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(_tmpCreatedAt);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _result.setMac(_tmpMac);
        String _tmpMeasureUnit;
        if (_cursor.isNull(_cursorIndexOfMeasureUnit)) {
          _tmpMeasureUnit = null;
        } else {
          _tmpMeasureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
        }
        _result.setMeasureUnit(_tmpMeasureUnit);
        Long _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
        }
        // The remoteId read back here is the same value that was searched for.
        _result.setRemoteId(_tmpRemoteId);
        String _tmpScaleName;
        if (_cursor.isNull(_cursorIndexOfScaleName)) {
          _tmpScaleName = null;
        } else {
          _tmpScaleName = _cursor.getString(_cursorIndexOfScaleName);
        }
        _result.setScaleName(_tmpScaleName);
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _result.setFirmwareVersion(_tmpFirmwareVersion);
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

  @Override
  public Object getLastTapeData(final long userId, final Continuation<? super List<TapeUserData>> $completion) {
    // Descending order with LIMIT 1 gives at most one element, the user's newest row. In
    // descending order NULL timestamps sort last, so such a row is chosen only if none of the
    // user's rows has a time.
    final String _sql = "SELECT * FROM tape_user_data where userId = ? order by timeStamp desc LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound before the Callable is built, so the Callable only runs the already-prepared query.
    _statement.bindLong(_argIndex, userId);
    // CoroutinesRoom.execute cancels this signal if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened around the read. The Callable runs on Room's coroutine
    // dispatcher rather than on the caller's thread.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TapeUserData>>() {
      @Override
      @Nullable
      public List<TapeUserData> call() throws Exception {
        // Unlike the blocking methods, this path has no assertNotSuspendingTransaction call before
        // the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfBodyName = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyName");
          final int _cursorIndexOfBodyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyValue");
          final int _cursorIndexOfBodyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyUnit");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
          final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "customName");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
          final int _cursorIndexOfMeasureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "measureUnit");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfScaleName = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleName");
          final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Presized from getCount, which is 0 or 1 under LIMIT 1.
          final List<TapeUserData> _result = new ArrayList<TapeUserData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TapeUserData _item;
            _item = new TapeUserData();
            final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            Long _tmpTimeStamp;
            if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
              _tmpTimeStamp = null;
            } else {
              _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            }
            _item.setTimeStamp(_tmpTimeStamp);
            String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            _item.setTimeZone(_tmpTimeZone);
            String _tmpBodyName;
            if (_cursor.isNull(_cursorIndexOfBodyName)) {
              _tmpBodyName = null;
            } else {
              _tmpBodyName = _cursor.getString(_cursorIndexOfBodyName);
            }
            _item.setBodyName(_tmpBodyName);
            final float _tmpBodyValue = _cursor.getFloat(_cursorIndexOfBodyValue);
            _item.setBodyValue(_tmpBodyValue);
            final int _tmpBodyUnit = _cursor.getInt(_cursorIndexOfBodyUnit);
            _item.setBodyUnit(_tmpBodyUnit);
            final int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
            _item.setSelected(_tmpIsSelected);
            final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
            _item.setUpload(_tmpIsUpload);
            final int _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom);
            _item.setCustom(_tmpIsCustom);
            String _tmpCustomName;
            if (_cursor.isNull(_cursorIndexOfCustomName)) {
              _tmpCustomName = null;
            } else {
              _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
            }
            _item.setCustomName(_tmpCustomName);
            final int _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
            _item.setDelete(_tmpIsDelete);
            String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(_tmpCreatedAt);
            String _tmpMac;
            if (_cursor.isNull(_cursorIndexOfMac)) {
              _tmpMac = null;
            } else {
              _tmpMac = _cursor.getString(_cursorIndexOfMac);
            }
            _item.setMac(_tmpMac);
            String _tmpMeasureUnit;
            if (_cursor.isNull(_cursorIndexOfMeasureUnit)) {
              _tmpMeasureUnit = null;
            } else {
              _tmpMeasureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
            }
            _item.setMeasureUnit(_tmpMeasureUnit);
            Long _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
            }
            _item.setRemoteId(_tmpRemoteId);
            String _tmpScaleName;
            if (_cursor.isNull(_cursorIndexOfScaleName)) {
              _tmpScaleName = null;
            } else {
              _tmpScaleName = _cursor.getString(_cursorIndexOfScaleName);
            }
            _item.setScaleName(_tmpScaleName);
            String _tmpFirmwareVersion;
            if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
              _tmpFirmwareVersion = null;
            } else {
              _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
            }
            _item.setFirmwareVersion(_tmpFirmwareVersion);
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          // This list is the value the suspended caller resumes with. It is empty when the user
          // has no rows.
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is released inside the Callable, after the read, rather than in the
          // outer method that acquired it.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public int getCountByUserId(final long userId) {
    // COUNT(*) counts every row of the user, marked rows included.
    final String _sql = "SELECT COUNT(*) FROM tape_user_data where userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY always yields exactly one row, so the else branch is only a
      // guard. An unknown user already gets 0 from COUNT itself.
      if (_cursor.moveToFirst()) {
        // Column 0 is the only column in the result.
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

  @Override
  public long findNewest(final long userId) {
    // MAX over the user's timestamps. NULL timestamps are ignored by MAX.
    final String _sql = "SELECT MAX(timeStamp) FROM tape_user_data where userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // With no rows for the user, MAX still yields one row holding NULL. getLong on Android's
      // cursor reads that NULL as 0, so the method returns 0 in that case as well.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> findTimeList(final long userId) {
    // Reads only the timeStamp column, oldest first. Duplicates are kept, one entry per row, so
    // two body names measured at the same time give two equal entries.
    final String _sql = "SELECT timeStamp FROM tape_user_data where userId = ? order by timeStamp asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized to the row count. A user with no rows gives an empty list.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // Column 0 is the lone timeStamp. A NULL is added as a null element, and ascending order
        // puts such entries at the front.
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

  @Override
  public long findOldest(final long userId) {
    // MIN ignores NULL timestamps.
    final String _sql = "SELECT MIN(timeStamp) FROM tape_user_data where userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        // For a user with no timed rows, MIN yields NULL, which getLong reads as 0, the same as
        // findNewest.
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TapeUserData findUserLatestTapeData(final long userId) {
    // Same SQL as getLastTapeData, but blocking and returning a single entity or null instead of a
    // list.
    final String _sql = "SELECT * FROM tape_user_data where userId = ? order by timeStamp desc LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The only argument.
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfBodyName = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyName");
      final int _cursorIndexOfBodyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyValue");
      final int _cursorIndexOfBodyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyUnit");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
      final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "customName");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfMeasureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "measureUnit");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfScaleName = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final TapeUserData _result;
      // moveToFirst returning false means the user has no rows, which gives null.
      if (_cursor.moveToFirst()) {
        _result = new TapeUserData();
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _result.setTimeStamp(_tmpTimeStamp);
        String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        String _tmpBodyName;
        if (_cursor.isNull(_cursorIndexOfBodyName)) {
          _tmpBodyName = null;
        } else {
          _tmpBodyName = _cursor.getString(_cursorIndexOfBodyName);
        }
        _result.setBodyName(_tmpBodyName);
        // Float read of a value written as a double, as in the list queries.
        final float _tmpBodyValue = _cursor.getFloat(_cursorIndexOfBodyValue);
        _result.setBodyValue(_tmpBodyValue);
        final int _tmpBodyUnit = _cursor.getInt(_cursorIndexOfBodyUnit);
        _result.setBodyUnit(_tmpBodyUnit);
        final int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _result.setSelected(_tmpIsSelected);
        final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _result.setUpload(_tmpIsUpload);
        final int _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom);
        _result.setCustom(_tmpIsCustom);
        String _tmpCustomName;
        if (_cursor.isNull(_cursorIndexOfCustomName)) {
          _tmpCustomName = null;
        } else {
          _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
        }
        _result.setCustomName(_tmpCustomName);
        final int _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        _result.setDelete(_tmpIsDelete);
        String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(_tmpCreatedAt);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _result.setMac(_tmpMac);
        String _tmpMeasureUnit;
        if (_cursor.isNull(_cursorIndexOfMeasureUnit)) {
          _tmpMeasureUnit = null;
        } else {
          _tmpMeasureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
        }
        _result.setMeasureUnit(_tmpMeasureUnit);
        Long _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
        }
        // remoteId may be null, zero, negative or positive, and is passed through unchanged.
        _result.setRemoteId(_tmpRemoteId);
        String _tmpScaleName;
        if (_cursor.isNull(_cursorIndexOfScaleName)) {
          _tmpScaleName = null;
        } else {
          _tmpScaleName = _cursor.getString(_cursorIndexOfScaleName);
        }
        _result.setScaleName(_tmpScaleName);
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _result.setFirmwareVersion(_tmpFirmwareVersion);
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        // The id completes the entity, so it can be handed straight to updateUser, which matches
        // on id.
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

  @Override
  public List<TapeUserData> getDateBySelectStamp(final long userId, final long startTimeStamp, final long endTimeStamp) {
    // BETWEEN includes both ends: with start 1000 and end 2000, rows at 1000 and at 2000 are both
    // returned. If start is greater than end, nothing matches. Results come newest first.
    final String _sql = "SELECT * FROM tape_user_data where userId = ? and timeStamp between ? and ? order by timeStamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Bound in SQL order: user, then start, then end.
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, startTimeStamp);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeStamp);
    __db.assertNotSuspendingTransaction();
    // Rows whose timeStamp is NULL never satisfy BETWEEN and are left out.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfBodyName = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyName");
      final int _cursorIndexOfBodyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyValue");
      final int _cursorIndexOfBodyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyUnit");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
      final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "customName");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfMeasureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "measureUnit");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfScaleName = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Presized to the rows that matched the range. An empty range gives an empty list.
      final List<TapeUserData> _result = new ArrayList<TapeUserData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TapeUserData _item;
        _item = new TapeUserData();
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        String _tmpBodyName;
        if (_cursor.isNull(_cursorIndexOfBodyName)) {
          _tmpBodyName = null;
        } else {
          _tmpBodyName = _cursor.getString(_cursorIndexOfBodyName);
        }
        _item.setBodyName(_tmpBodyName);
        final float _tmpBodyValue = _cursor.getFloat(_cursorIndexOfBodyValue);
        _item.setBodyValue(_tmpBodyValue);
        final int _tmpBodyUnit = _cursor.getInt(_cursorIndexOfBodyUnit);
        _item.setBodyUnit(_tmpBodyUnit);
        final int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _item.setSelected(_tmpIsSelected);
        final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _item.setUpload(_tmpIsUpload);
        final int _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom);
        _item.setCustom(_tmpIsCustom);
        String _tmpCustomName;
        if (_cursor.isNull(_cursorIndexOfCustomName)) {
          _tmpCustomName = null;
        } else {
          _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
        }
        _item.setCustomName(_tmpCustomName);
        // Marked rows are returned too, since the range filter does not look at isDelete.
        final int _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item.setDelete(_tmpIsDelete);
        String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _item.setMac(_tmpMac);
        String _tmpMeasureUnit;
        if (_cursor.isNull(_cursorIndexOfMeasureUnit)) {
          _tmpMeasureUnit = null;
        } else {
          _tmpMeasureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
        }
        _item.setMeasureUnit(_tmpMeasureUnit);
        Long _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
        }
        _item.setRemoteId(_tmpRemoteId);
        String _tmpScaleName;
        if (_cursor.isNull(_cursorIndexOfScaleName)) {
          _tmpScaleName = null;
        } else {
          _tmpScaleName = _cursor.getString(_cursorIndexOfScaleName);
        }
        _item.setScaleName(_tmpScaleName);
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _item.setFirmwareVersion(_tmpFirmwareVersion);
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      // Newest first, because of the descending sort in the SQL.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TapeUserData> getDateBySelectStampSort(final long userId, final long startTimeStamp, final long endTimeStamp) {
    // Same filter as getDateBySelectStamp; only the order differs, ascending so the oldest comes
    // first.
    final String _sql = "SELECT * FROM tape_user_data where userId = ? and timeStamp between ? and ? order by timeStamp asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    // The start is inclusive, like the end bound next.
    _statement.bindLong(_argIndex, startTimeStamp);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeStamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfBodyName = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyName");
      final int _cursorIndexOfBodyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyValue");
      final int _cursorIndexOfBodyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyUnit");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
      final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "customName");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfMeasureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "measureUnit");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfScaleName = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Presized from the cursor count, as in the descending variant.
      final List<TapeUserData> _result = new ArrayList<TapeUserData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TapeUserData _item;
        _item = new TapeUserData();
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        String _tmpBodyName;
        if (_cursor.isNull(_cursorIndexOfBodyName)) {
          _tmpBodyName = null;
        } else {
          _tmpBodyName = _cursor.getString(_cursorIndexOfBodyName);
        }
        _item.setBodyName(_tmpBodyName);
        final float _tmpBodyValue = _cursor.getFloat(_cursorIndexOfBodyValue);
        _item.setBodyValue(_tmpBodyValue);
        final int _tmpBodyUnit = _cursor.getInt(_cursorIndexOfBodyUnit);
        _item.setBodyUnit(_tmpBodyUnit);
        final int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _item.setSelected(_tmpIsSelected);
        final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _item.setUpload(_tmpIsUpload);
        final int _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom);
        _item.setCustom(_tmpIsCustom);
        String _tmpCustomName;
        if (_cursor.isNull(_cursorIndexOfCustomName)) {
          _tmpCustomName = null;
        } else {
          _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
        }
        _item.setCustomName(_tmpCustomName);
        final int _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        // Every isDelete value is kept as read. Callers filter any marked rows themselves.
        _item.setDelete(_tmpIsDelete);
        String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _item.setMac(_tmpMac);
        String _tmpMeasureUnit;
        if (_cursor.isNull(_cursorIndexOfMeasureUnit)) {
          _tmpMeasureUnit = null;
        } else {
          _tmpMeasureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
        }
        _item.setMeasureUnit(_tmpMeasureUnit);
        Long _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
        }
        _item.setRemoteId(_tmpRemoteId);
        String _tmpScaleName;
        if (_cursor.isNull(_cursorIndexOfScaleName)) {
          _tmpScaleName = null;
        } else {
          _tmpScaleName = _cursor.getString(_cursorIndexOfScaleName);
        }
        _item.setScaleName(_tmpScaleName);
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _item.setFirmwareVersion(_tmpFirmwareVersion);
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      // Oldest first, so the last element is the newest row in the range.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TapeUserData> queryAllThatOffline() {
    // Rows of every user whose remoteId is 0 or negative, newest first. A NULL remoteId fails the
    // comparison and is left out.
    final String _sql = "SELECT * FROM tape_user_data where remoteId <=0  order by timeStamp desc";
    // Takes no arguments, but the pooled query is still released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfBodyName = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyName");
      final int _cursorIndexOfBodyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyValue");
      final int _cursorIndexOfBodyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyUnit");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
      final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "customName");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfMeasureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "measureUnit");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfScaleName = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // An empty list means no row of any user has a remoteId of 0 or below.
      final List<TapeUserData> _result = new ArrayList<TapeUserData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TapeUserData _item;
        _item = new TapeUserData();
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        String _tmpBodyName;
        if (_cursor.isNull(_cursorIndexOfBodyName)) {
          _tmpBodyName = null;
        } else {
          _tmpBodyName = _cursor.getString(_cursorIndexOfBodyName);
        }
        _item.setBodyName(_tmpBodyName);
        final float _tmpBodyValue = _cursor.getFloat(_cursorIndexOfBodyValue);
        _item.setBodyValue(_tmpBodyValue);
        final int _tmpBodyUnit = _cursor.getInt(_cursorIndexOfBodyUnit);
        _item.setBodyUnit(_tmpBodyUnit);
        final int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _item.setSelected(_tmpIsSelected);
        final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _item.setUpload(_tmpIsUpload);
        final int _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom);
        _item.setCustom(_tmpIsCustom);
        String _tmpCustomName;
        if (_cursor.isNull(_cursorIndexOfCustomName)) {
          _tmpCustomName = null;
        } else {
          _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
        }
        _item.setCustomName(_tmpCustomName);
        final int _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item.setDelete(_tmpIsDelete);
        String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _item.setMac(_tmpMac);
        String _tmpMeasureUnit;
        if (_cursor.isNull(_cursorIndexOfMeasureUnit)) {
          _tmpMeasureUnit = null;
        } else {
          _tmpMeasureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
        }
        _item.setMeasureUnit(_tmpMeasureUnit);
        Long _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
        }
        // remoteId is copied as read, so callers can tell rows holding 0 from those holding a
        // negative value.
        _item.setRemoteId(_tmpRemoteId);
        String _tmpScaleName;
        if (_cursor.isNull(_cursorIndexOfScaleName)) {
          _tmpScaleName = null;
        } else {
          _tmpScaleName = _cursor.getString(_cursorIndexOfScaleName);
        }
        _item.setScaleName(_tmpScaleName);
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _item.setFirmwareVersion(_tmpFirmwareVersion);
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      // Rows of different users are interleaved, ordered only by time.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateUser(final List<TapeUserData> user) {
    __db.assertNotSuspendingTransaction();
    // All updates run in one transaction. If one entity's UPDATE aborts on a constraint,
    // endTransaction rolls back those already applied in this call.
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the UPDATE once per entity in list order. An entity whose id
      // matches no row changes nothing and raises no error.
      __updateAdapterOfTapeUserData.handleMultiple(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TapeUserData> getCustomByBetweenTime(final long userId, final String bodyName, final long timeStart, final long timeEnd) {
    // Filters on bodyName, not customName, plus user and an inclusive time range, newest first.
    // Bind order is bodyName, userId, start, end.
    final String _sql = "SELECT * FROM tape_user_data where bodyName = ? AND userId = ? and timeStamp between ? and ? order by timeStamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null bodyName binds NULL, and bodyName = NULL matches nothing, so the list comes back
    // empty.
    if (bodyName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bodyName);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    // Both time bounds are inclusive, as BETWEEN always is.
    _statement.bindLong(_argIndex, timeStart);
    _argIndex++;
    _statement.bindLong(_argIndex, timeEnd);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfBodyName = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyName");
      final int _cursorIndexOfBodyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyValue");
      final int _cursorIndexOfBodyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyUnit");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
      final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "customName");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfMeasureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "measureUnit");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfScaleName = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Presized to the matching rows. No match gives an empty list.
      final List<TapeUserData> _result = new ArrayList<TapeUserData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TapeUserData _item;
        _item = new TapeUserData();
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        String _tmpBodyName;
        if (_cursor.isNull(_cursorIndexOfBodyName)) {
          _tmpBodyName = null;
        } else {
          _tmpBodyName = _cursor.getString(_cursorIndexOfBodyName);
        }
        _item.setBodyName(_tmpBodyName);
        final float _tmpBodyValue = _cursor.getFloat(_cursorIndexOfBodyValue);
        _item.setBodyValue(_tmpBodyValue);
        final int _tmpBodyUnit = _cursor.getInt(_cursorIndexOfBodyUnit);
        _item.setBodyUnit(_tmpBodyUnit);
        final int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _item.setSelected(_tmpIsSelected);
        final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _item.setUpload(_tmpIsUpload);
        final int _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom);
        _item.setCustom(_tmpIsCustom);
        String _tmpCustomName;
        if (_cursor.isNull(_cursorIndexOfCustomName)) {
          _tmpCustomName = null;
        } else {
          _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
        }
        _item.setCustomName(_tmpCustomName);
        final int _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        // isDelete is not filtered here, so marked rows of this body name are included.
        _item.setDelete(_tmpIsDelete);
        String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _item.setMac(_tmpMac);
        String _tmpMeasureUnit;
        if (_cursor.isNull(_cursorIndexOfMeasureUnit)) {
          _tmpMeasureUnit = null;
        } else {
          _tmpMeasureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
        }
        _item.setMeasureUnit(_tmpMeasureUnit);
        Long _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
        }
        _item.setRemoteId(_tmpRemoteId);
        String _tmpScaleName;
        if (_cursor.isNull(_cursorIndexOfScaleName)) {
          _tmpScaleName = null;
        } else {
          _tmpScaleName = _cursor.getString(_cursorIndexOfScaleName);
        }
        _item.setScaleName(_tmpScaleName);
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _item.setFirmwareVersion(_tmpFirmwareVersion);
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getSelectedCount(final long userId, final long startTime, final long endTime) {
    // Counts the user's rows in the inclusive range, across all body names and whatever their
    // isDelete value. With start 100 and end 100, only rows at exactly 100 are counted.
    final String _sql = "SELECT COUNT(*) FROM tape_user_data where userId = ? and timeStamp between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, startTime);
    _argIndex++;
    // Bound in SQL order: user, start, end.
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT always gives one row, so the else branch is a guard. An empty range yields 0 from
      // COUNT.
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

  @Override
  public TapeUserData findByTimeStampAndBodyName(final long timeStamp, final String bodyName) {
    // No userId filter: rows of any user at this time and body name qualify. isDelete != 4 skips
    // rows marked by deleteDataByIds. All candidates share the same timeStamp, so SQLite decides
    // which one LIMIT 1 keeps.
    final String _sql = "SELECT * FROM tape_user_data WHERE timeStamp = ? AND bodyName = ? AND isDelete != 4 ORDER BY timeStamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // timeStamp is bound first, bodyName second.
    _statement.bindLong(_argIndex, timeStamp);
    _argIndex++;
    // A null bodyName binds NULL, so nothing matches and null is returned.
    if (bodyName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bodyName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfBodyName = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyName");
      final int _cursorIndexOfBodyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyValue");
      final int _cursorIndexOfBodyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyUnit");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
      final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "customName");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfMeasureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "measureUnit");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfScaleName = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final TapeUserData _result;
      // A row is read only when one survived the filters. Otherwise the result is null.
      if (_cursor.moveToFirst()) {
        _result = new TapeUserData();
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _result.setTimeStamp(_tmpTimeStamp);
        String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        String _tmpBodyName;
        if (_cursor.isNull(_cursorIndexOfBodyName)) {
          _tmpBodyName = null;
        } else {
          _tmpBodyName = _cursor.getString(_cursorIndexOfBodyName);
        }
        _result.setBodyName(_tmpBodyName);
        final float _tmpBodyValue = _cursor.getFloat(_cursorIndexOfBodyValue);
        _result.setBodyValue(_tmpBodyValue);
        final int _tmpBodyUnit = _cursor.getInt(_cursorIndexOfBodyUnit);
        _result.setBodyUnit(_tmpBodyUnit);
        final int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _result.setSelected(_tmpIsSelected);
        final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _result.setUpload(_tmpIsUpload);
        final int _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom);
        _result.setCustom(_tmpIsCustom);
        String _tmpCustomName;
        if (_cursor.isNull(_cursorIndexOfCustomName)) {
          _tmpCustomName = null;
        } else {
          _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
        }
        _result.setCustomName(_tmpCustomName);
        final int _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        // Always something other than 4 here, because the SQL excluded rows marked 4.
        _result.setDelete(_tmpIsDelete);
        String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(_tmpCreatedAt);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _result.setMac(_tmpMac);
        String _tmpMeasureUnit;
        if (_cursor.isNull(_cursorIndexOfMeasureUnit)) {
          _tmpMeasureUnit = null;
        } else {
          _tmpMeasureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
        }
        _result.setMeasureUnit(_tmpMeasureUnit);
        Long _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
        }
        _result.setRemoteId(_tmpRemoteId);
        String _tmpScaleName;
        if (_cursor.isNull(_cursorIndexOfScaleName)) {
          _tmpScaleName = null;
        } else {
          _tmpScaleName = _cursor.getString(_cursorIndexOfScaleName);
        }
        _result.setScaleName(_tmpScaleName);
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _result.setFirmwareVersion(_tmpFirmwareVersion);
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

  @Override
  public TapeUserData queryByTimeStamp(final long timeStamp, final String bodyName) {
    // Same SQL and binding order as findByTimeStampAndBodyName: timeStamp first, then bodyName, no
    // user filter, rows marked 4 skipped.
    final String _sql = "SELECT * FROM tape_user_data WHERE timeStamp = ? AND bodyName = ? AND isDelete != 4 ORDER BY timeStamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timeStamp);
    _argIndex++;
    // A null bodyName matches nothing, giving null.
    if (bodyName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bodyName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfBodyName = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyName");
      final int _cursorIndexOfBodyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyValue");
      final int _cursorIndexOfBodyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyUnit");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
      final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "customName");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfMeasureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "measureUnit");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfScaleName = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final TapeUserData _result;
      // Only the first row is read, and LIMIT 1 means at most one exists.
      if (_cursor.moveToFirst()) {
        _result = new TapeUserData();
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _result.setTimeStamp(_tmpTimeStamp);
        String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        String _tmpBodyName;
        if (_cursor.isNull(_cursorIndexOfBodyName)) {
          _tmpBodyName = null;
        } else {
          _tmpBodyName = _cursor.getString(_cursorIndexOfBodyName);
        }
        _result.setBodyName(_tmpBodyName);
        final float _tmpBodyValue = _cursor.getFloat(_cursorIndexOfBodyValue);
        _result.setBodyValue(_tmpBodyValue);
        final int _tmpBodyUnit = _cursor.getInt(_cursorIndexOfBodyUnit);
        _result.setBodyUnit(_tmpBodyUnit);
        final int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _result.setSelected(_tmpIsSelected);
        final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _result.setUpload(_tmpIsUpload);
        final int _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom);
        _result.setCustom(_tmpIsCustom);
        String _tmpCustomName;
        if (_cursor.isNull(_cursorIndexOfCustomName)) {
          _tmpCustomName = null;
        } else {
          _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
        }
        _result.setCustomName(_tmpCustomName);
        final int _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        // Never 4, as the WHERE clause removed those rows.
        _result.setDelete(_tmpIsDelete);
        String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(_tmpCreatedAt);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _result.setMac(_tmpMac);
        String _tmpMeasureUnit;
        if (_cursor.isNull(_cursorIndexOfMeasureUnit)) {
          _tmpMeasureUnit = null;
        } else {
          _tmpMeasureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
        }
        _result.setMeasureUnit(_tmpMeasureUnit);
        Long _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
        }
        _result.setRemoteId(_tmpRemoteId);
        String _tmpScaleName;
        if (_cursor.isNull(_cursorIndexOfScaleName)) {
          _tmpScaleName = null;
        } else {
          _tmpScaleName = _cursor.getString(_cursorIndexOfScaleName);
        }
        _result.setScaleName(_tmpScaleName);
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _result.setFirmwareVersion(_tmpFirmwareVersion);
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

  @Override
  public TapeUserData findUserLastCustomBody(final long userId, final String customName) {
    // Matches customName rather than bodyName, for one user, and skips rows with isDelete 4.
    // Newest first, so it returns the latest such row or null.
    final String _sql = "SELECT * FROM tape_user_data WHERE userId = ? AND customName = ? AND isDelete != 4 ORDER BY timeStamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // userId is bound first here, then customName.
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    // A null customName binds NULL, so nothing matches and the result is null.
    if (customName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfBodyName = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyName");
      final int _cursorIndexOfBodyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyValue");
      final int _cursorIndexOfBodyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyUnit");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
      final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "customName");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfMeasureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "measureUnit");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfScaleName = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final TapeUserData _result;
      // Under LIMIT 1, moveToFirst either lands on the newest match or reports that there is none.
      if (_cursor.moveToFirst()) {
        _result = new TapeUserData();
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _result.setTimeStamp(_tmpTimeStamp);
        String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        String _tmpBodyName;
        if (_cursor.isNull(_cursorIndexOfBodyName)) {
          _tmpBodyName = null;
        } else {
          _tmpBodyName = _cursor.getString(_cursorIndexOfBodyName);
        }
        _result.setBodyName(_tmpBodyName);
        final float _tmpBodyValue = _cursor.getFloat(_cursorIndexOfBodyValue);
        _result.setBodyValue(_tmpBodyValue);
        final int _tmpBodyUnit = _cursor.getInt(_cursorIndexOfBodyUnit);
        _result.setBodyUnit(_tmpBodyUnit);
        final int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _result.setSelected(_tmpIsSelected);
        final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _result.setUpload(_tmpIsUpload);
        final int _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom);
        _result.setCustom(_tmpIsCustom);
        String _tmpCustomName;
        if (_cursor.isNull(_cursorIndexOfCustomName)) {
          _tmpCustomName = null;
        } else {
          _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
        }
        _result.setCustomName(_tmpCustomName);
        final int _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        // A value of 4 cannot appear here, because of the filter.
        _result.setDelete(_tmpIsDelete);
        String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(_tmpCreatedAt);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _result.setMac(_tmpMac);
        String _tmpMeasureUnit;
        if (_cursor.isNull(_cursorIndexOfMeasureUnit)) {
          _tmpMeasureUnit = null;
        } else {
          _tmpMeasureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
        }
        _result.setMeasureUnit(_tmpMeasureUnit);
        Long _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
        }
        _result.setRemoteId(_tmpRemoteId);
        String _tmpScaleName;
        if (_cursor.isNull(_cursorIndexOfScaleName)) {
          _tmpScaleName = null;
        } else {
          _tmpScaleName = _cursor.getString(_cursorIndexOfScaleName);
        }
        _result.setScaleName(_tmpScaleName);
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _result.setFirmwareVersion(_tmpFirmwareVersion);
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

  @Override
  public TapeUserData findUserLatestBody(final long userId, final String bodyName) {
    // Latest row for this user and bodyName, with no isDelete filter. Unlike the customName
    // lookups, a row marked with 4 can still be returned here.
    final String _sql = "SELECT * FROM tape_user_data WHERE bodyName = ? AND userId = ? ORDER BY timeStamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // bodyName is bound first, then userId.
    if (bodyName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bodyName);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfBodyName = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyName");
      final int _cursorIndexOfBodyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyValue");
      final int _cursorIndexOfBodyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyUnit");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
      final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "customName");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfMeasureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "measureUnit");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfScaleName = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final TapeUserData _result;
      // No row for this pair gives null.
      if (_cursor.moveToFirst()) {
        _result = new TapeUserData();
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _result.setTimeStamp(_tmpTimeStamp);
        String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        String _tmpBodyName;
        if (_cursor.isNull(_cursorIndexOfBodyName)) {
          _tmpBodyName = null;
        } else {
          _tmpBodyName = _cursor.getString(_cursorIndexOfBodyName);
        }
        _result.setBodyName(_tmpBodyName);
        final float _tmpBodyValue = _cursor.getFloat(_cursorIndexOfBodyValue);
        _result.setBodyValue(_tmpBodyValue);
        final int _tmpBodyUnit = _cursor.getInt(_cursorIndexOfBodyUnit);
        _result.setBodyUnit(_tmpBodyUnit);
        final int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _result.setSelected(_tmpIsSelected);
        final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _result.setUpload(_tmpIsUpload);
        final int _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom);
        _result.setCustom(_tmpIsCustom);
        String _tmpCustomName;
        if (_cursor.isNull(_cursorIndexOfCustomName)) {
          _tmpCustomName = null;
        } else {
          _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
        }
        _result.setCustomName(_tmpCustomName);
        final int _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        // Any isDelete value, including 4, can come back from this query.
        _result.setDelete(_tmpIsDelete);
        String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(_tmpCreatedAt);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _result.setMac(_tmpMac);
        String _tmpMeasureUnit;
        if (_cursor.isNull(_cursorIndexOfMeasureUnit)) {
          _tmpMeasureUnit = null;
        } else {
          _tmpMeasureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
        }
        _result.setMeasureUnit(_tmpMeasureUnit);
        Long _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
        }
        _result.setRemoteId(_tmpRemoteId);
        String _tmpScaleName;
        if (_cursor.isNull(_cursorIndexOfScaleName)) {
          _tmpScaleName = null;
        } else {
          _tmpScaleName = _cursor.getString(_cursorIndexOfScaleName);
        }
        _result.setScaleName(_tmpScaleName);
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _result.setFirmwareVersion(_tmpFirmwareVersion);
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

  @Override
  public TapeUserData findUserLatestCustomBody(final long userId, final String customBody) {
    // Same filter as findUserLastCustomBody, but the parameters are bound the other way round:
    // customName first, then userId.
    final String _sql = "SELECT * FROM tape_user_data WHERE customName = ? AND userId = ? and isDelete != 4 ORDER BY timeStamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null customBody binds NULL and yields null.
    if (customBody == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customBody);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfBodyName = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyName");
      final int _cursorIndexOfBodyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyValue");
      final int _cursorIndexOfBodyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyUnit");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
      final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "customName");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfMeasureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "measureUnit");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfScaleName = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final TapeUserData _result;
      // The newest surviving row, or null.
      if (_cursor.moveToFirst()) {
        _result = new TapeUserData();
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _result.setTimeStamp(_tmpTimeStamp);
        String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        String _tmpBodyName;
        if (_cursor.isNull(_cursorIndexOfBodyName)) {
          _tmpBodyName = null;
        } else {
          _tmpBodyName = _cursor.getString(_cursorIndexOfBodyName);
        }
        _result.setBodyName(_tmpBodyName);
        final float _tmpBodyValue = _cursor.getFloat(_cursorIndexOfBodyValue);
        _result.setBodyValue(_tmpBodyValue);
        final int _tmpBodyUnit = _cursor.getInt(_cursorIndexOfBodyUnit);
        _result.setBodyUnit(_tmpBodyUnit);
        final int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _result.setSelected(_tmpIsSelected);
        final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _result.setUpload(_tmpIsUpload);
        final int _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom);
        _result.setCustom(_tmpIsCustom);
        String _tmpCustomName;
        if (_cursor.isNull(_cursorIndexOfCustomName)) {
          _tmpCustomName = null;
        } else {
          _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
        }
        _result.setCustomName(_tmpCustomName);
        final int _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        // Never 4 here, because of the filter.
        _result.setDelete(_tmpIsDelete);
        String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(_tmpCreatedAt);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _result.setMac(_tmpMac);
        String _tmpMeasureUnit;
        if (_cursor.isNull(_cursorIndexOfMeasureUnit)) {
          _tmpMeasureUnit = null;
        } else {
          _tmpMeasureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
        }
        _result.setMeasureUnit(_tmpMeasureUnit);
        Long _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
        }
        _result.setRemoteId(_tmpRemoteId);
        String _tmpScaleName;
        if (_cursor.isNull(_cursorIndexOfScaleName)) {
          _tmpScaleName = null;
        } else {
          _tmpScaleName = _cursor.getString(_cursorIndexOfScaleName);
        }
        _result.setScaleName(_tmpScaleName);
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _result.setFirmwareVersion(_tmpFirmwareVersion);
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

  @Override
  public List<TapeUserData> findUserListByName(final String name) {
    // Rows of every user with this bodyName, excluding isDelete 4, newest first.
    final String _sql = "SELECT * FROM tape_user_data where bodyName = ? and isDelete != 4 ORDER BY timeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL and returns an empty list.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfBodyName = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyName");
      final int _cursorIndexOfBodyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyValue");
      final int _cursorIndexOfBodyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyUnit");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
      final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "customName");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfMeasureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "measureUnit");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfScaleName = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Presized to the matches across all users.
      final List<TapeUserData> _result = new ArrayList<TapeUserData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TapeUserData _item;
        _item = new TapeUserData();
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        String _tmpBodyName;
        if (_cursor.isNull(_cursorIndexOfBodyName)) {
          _tmpBodyName = null;
        } else {
          _tmpBodyName = _cursor.getString(_cursorIndexOfBodyName);
        }
        _item.setBodyName(_tmpBodyName);
        final float _tmpBodyValue = _cursor.getFloat(_cursorIndexOfBodyValue);
        _item.setBodyValue(_tmpBodyValue);
        final int _tmpBodyUnit = _cursor.getInt(_cursorIndexOfBodyUnit);
        _item.setBodyUnit(_tmpBodyUnit);
        final int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _item.setSelected(_tmpIsSelected);
        final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _item.setUpload(_tmpIsUpload);
        final int _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom);
        _item.setCustom(_tmpIsCustom);
        String _tmpCustomName;
        if (_cursor.isNull(_cursorIndexOfCustomName)) {
          _tmpCustomName = null;
        } else {
          _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
        }
        _item.setCustomName(_tmpCustomName);
        final int _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        // Only values other than 4 reach this point.
        _item.setDelete(_tmpIsDelete);
        String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _item.setMac(_tmpMac);
        String _tmpMeasureUnit;
        if (_cursor.isNull(_cursorIndexOfMeasureUnit)) {
          _tmpMeasureUnit = null;
        } else {
          _tmpMeasureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
        }
        _item.setMeasureUnit(_tmpMeasureUnit);
        Long _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
        }
        _item.setRemoteId(_tmpRemoteId);
        String _tmpScaleName;
        if (_cursor.isNull(_cursorIndexOfScaleName)) {
          _tmpScaleName = null;
        } else {
          _tmpScaleName = _cursor.getString(_cursorIndexOfScaleName);
        }
        _item.setScaleName(_tmpScaleName);
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _item.setFirmwareVersion(_tmpFirmwareVersion);
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TapeUserData> findCustomListByNameAndUserId(final String name, final long userId) {
    // One user's rows whose customName equals name, excluding isDelete 4, newest first.
    final String _sql = "SELECT * FROM tape_user_data where customName = ? and userId = ? and isDelete != 4 ORDER BY timeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // customName is bound first, then userId. A null name matches nothing.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfBodyName = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyName");
      final int _cursorIndexOfBodyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyValue");
      final int _cursorIndexOfBodyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyUnit");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
      final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "customName");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfMeasureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "measureUnit");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfScaleName = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // An empty list when the user has no live rows with that custom name.
      final List<TapeUserData> _result = new ArrayList<TapeUserData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TapeUserData _item;
        _item = new TapeUserData();
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        String _tmpBodyName;
        if (_cursor.isNull(_cursorIndexOfBodyName)) {
          _tmpBodyName = null;
        } else {
          _tmpBodyName = _cursor.getString(_cursorIndexOfBodyName);
        }
        _item.setBodyName(_tmpBodyName);
        final float _tmpBodyValue = _cursor.getFloat(_cursorIndexOfBodyValue);
        _item.setBodyValue(_tmpBodyValue);
        final int _tmpBodyUnit = _cursor.getInt(_cursorIndexOfBodyUnit);
        _item.setBodyUnit(_tmpBodyUnit);
        final int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _item.setSelected(_tmpIsSelected);
        final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _item.setUpload(_tmpIsUpload);
        final int _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom);
        _item.setCustom(_tmpIsCustom);
        String _tmpCustomName;
        if (_cursor.isNull(_cursorIndexOfCustomName)) {
          _tmpCustomName = null;
        } else {
          _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
        }
        _item.setCustomName(_tmpCustomName);
        // Values other than 4 only.
        final int _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item.setDelete(_tmpIsDelete);
        String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _item.setMac(_tmpMac);
        String _tmpMeasureUnit;
        if (_cursor.isNull(_cursorIndexOfMeasureUnit)) {
          _tmpMeasureUnit = null;
        } else {
          _tmpMeasureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
        }
        _item.setMeasureUnit(_tmpMeasureUnit);
        Long _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
        }
        _item.setRemoteId(_tmpRemoteId);
        String _tmpScaleName;
        if (_cursor.isNull(_cursorIndexOfScaleName)) {
          _tmpScaleName = null;
        } else {
          _tmpScaleName = _cursor.getString(_cursorIndexOfScaleName);
        }
        _item.setScaleName(_tmpScaleName);
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _item.setFirmwareVersion(_tmpFirmwareVersion);
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getAllDataList(final long id, final long startTime, final long endTime) {
    // Returns only ids. A row qualifies when it belongs to the user, its timeStamp is nonzero and
    // inside the inclusive range, and isUpload is exactly 1. A NULL timeStamp fails "!= 0" as
    // well. Results are newest first.
    final String _sql = "SELECT id FROM tape_user_data where userId = ? and timeStamp != 0 AND timeStamp between ? and ? AND isUpload = 1 order by timeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // This argument is named id but is compared with the userId column.
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    _statement.bindLong(_argIndex, startTime);
    _argIndex++;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized to the number of qualifying rows.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // The id is read here with getLong, not getInt as in the entity queries, and boxed. A NULL
        // id would be added as a null element.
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

  @Override
  public List<Long> getAllDataIdList(final Long id, final long startTime, final long endTime) {
    // Same SQL as getAllDataList; the only difference is that this method takes the user id boxed.
    final String _sql = "SELECT id FROM tape_user_data where userId = ? and timeStamp != 0 AND timeStamp between ? and ? AND isUpload = 1 order by timeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null id binds NULL, and userId = NULL is never true, so the list comes back empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, startTime);
    _argIndex++;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same mapping as getAllDataList: one Long per qualifying row.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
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

  @Override
  public int queryAllThatOfflineCount() {
    // Counts rows of every user whose isUpload is 0. This is a different test from
    // queryAllThatOffline's remoteId filter, so the count need not equal the size of that list.
    final String _sql = "SELECT COUNT(*) FROM tape_user_data where isUpload = 0 order by timeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT yields one row even with nothing to count, giving 0.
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

  @Override
  public List<TapeUserData> getRecentByType(final long userId, final long startTimeStamp, final String girthType) {
    // Open-ended range: rows at or after startTimeStamp with no upper bound, newest first. With
    // start 500, rows at 500 and 900 both come back, and rows at 499 do not.
    final String _sql = "SELECT * FROM tape_user_data where bodyName = ? AND userId = ? AND timeStamp >= ? order by timeStamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // girthType is compared with bodyName and bound first. A null value gives an empty list.
    if (girthType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, girthType);
    }
    _argIndex++;
    // userId is second and the start time third, matching the SQL.
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, startTimeStamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfBodyName = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyName");
      final int _cursorIndexOfBodyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyValue");
      final int _cursorIndexOfBodyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyUnit");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
      final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "customName");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfMeasureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "measureUnit");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfScaleName = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Presized to the matching rows. No recent rows gives an empty list.
      final List<TapeUserData> _result = new ArrayList<TapeUserData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TapeUserData _item;
        _item = new TapeUserData();
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        String _tmpBodyName;
        if (_cursor.isNull(_cursorIndexOfBodyName)) {
          _tmpBodyName = null;
        } else {
          _tmpBodyName = _cursor.getString(_cursorIndexOfBodyName);
        }
        _item.setBodyName(_tmpBodyName);
        final float _tmpBodyValue = _cursor.getFloat(_cursorIndexOfBodyValue);
        _item.setBodyValue(_tmpBodyValue);
        final int _tmpBodyUnit = _cursor.getInt(_cursorIndexOfBodyUnit);
        _item.setBodyUnit(_tmpBodyUnit);
        final int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _item.setSelected(_tmpIsSelected);
        final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _item.setUpload(_tmpIsUpload);
        final int _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom);
        _item.setCustom(_tmpIsCustom);
        String _tmpCustomName;
        if (_cursor.isNull(_cursorIndexOfCustomName)) {
          _tmpCustomName = null;
        } else {
          _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
        }
        _item.setCustomName(_tmpCustomName);
        final int _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        // Marked rows are not excluded by this query.
        _item.setDelete(_tmpIsDelete);
        String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _item.setMac(_tmpMac);
        String _tmpMeasureUnit;
        if (_cursor.isNull(_cursorIndexOfMeasureUnit)) {
          _tmpMeasureUnit = null;
        } else {
          _tmpMeasureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
        }
        _item.setMeasureUnit(_tmpMeasureUnit);
        Long _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
        }
        _item.setRemoteId(_tmpRemoteId);
        String _tmpScaleName;
        if (_cursor.isNull(_cursorIndexOfScaleName)) {
          _tmpScaleName = null;
        } else {
          _tmpScaleName = _cursor.getString(_cursorIndexOfScaleName);
        }
        _item.setScaleName(_tmpScaleName);
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _item.setFirmwareVersion(_tmpFirmwareVersion);
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TapeUserData> getWeekTrendByBody(final long userId, final String bodyName) {
    // No time range here: every row of this user with this bodyName, oldest first, marked rows
    // included.
    final String _sql = "SELECT * FROM tape_user_data where userId = ? AND bodyName = ? order by timeStamp asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // userId is bound first, bodyName second.
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    // A null bodyName matches nothing, giving an empty list.
    if (bodyName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bodyName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfBodyName = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyName");
      final int _cursorIndexOfBodyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyValue");
      final int _cursorIndexOfBodyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyUnit");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
      final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "customName");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfMeasureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "measureUnit");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfScaleName = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Presized to all matching rows, which may cover the user's whole history.
      final List<TapeUserData> _result = new ArrayList<TapeUserData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TapeUserData _item;
        _item = new TapeUserData();
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        String _tmpBodyName;
        if (_cursor.isNull(_cursorIndexOfBodyName)) {
          _tmpBodyName = null;
        } else {
          _tmpBodyName = _cursor.getString(_cursorIndexOfBodyName);
        }
        _item.setBodyName(_tmpBodyName);
        final float _tmpBodyValue = _cursor.getFloat(_cursorIndexOfBodyValue);
        _item.setBodyValue(_tmpBodyValue);
        final int _tmpBodyUnit = _cursor.getInt(_cursorIndexOfBodyUnit);
        _item.setBodyUnit(_tmpBodyUnit);
        final int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _item.setSelected(_tmpIsSelected);
        final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _item.setUpload(_tmpIsUpload);
        final int _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom);
        _item.setCustom(_tmpIsCustom);
        String _tmpCustomName;
        if (_cursor.isNull(_cursorIndexOfCustomName)) {
          _tmpCustomName = null;
        } else {
          _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
        }
        _item.setCustomName(_tmpCustomName);
        final int _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        // isDelete is passed through as stored.
        _item.setDelete(_tmpIsDelete);
        String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _item.setMac(_tmpMac);
        String _tmpMeasureUnit;
        if (_cursor.isNull(_cursorIndexOfMeasureUnit)) {
          _tmpMeasureUnit = null;
        } else {
          _tmpMeasureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
        }
        _item.setMeasureUnit(_tmpMeasureUnit);
        Long _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
        }
        _item.setRemoteId(_tmpRemoteId);
        String _tmpScaleName;
        if (_cursor.isNull(_cursorIndexOfScaleName)) {
          _tmpScaleName = null;
        } else {
          _tmpScaleName = _cursor.getString(_cursorIndexOfScaleName);
        }
        _item.setScaleName(_tmpScaleName);
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _item.setFirmwareVersion(_tmpFirmwareVersion);
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TapeUserData> getYearTrendByBody(final long userId, final String bodyName) {
    // Same SQL and binding as getWeekTrendByBody. No date window is applied, so both methods
    // return the same rows for the same arguments.
    final String _sql = "SELECT * FROM tape_user_data where userId = ? AND bodyName = ? order by timeStamp asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    // A null bodyName gives an empty list.
    if (bodyName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bodyName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfBodyName = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyName");
      final int _cursorIndexOfBodyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyValue");
      final int _cursorIndexOfBodyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyUnit");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
      final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "customName");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfMeasureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "measureUnit");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfScaleName = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized to every matching row in the user's history.
      final List<TapeUserData> _result = new ArrayList<TapeUserData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TapeUserData _item;
        _item = new TapeUserData();
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        String _tmpBodyName;
        if (_cursor.isNull(_cursorIndexOfBodyName)) {
          _tmpBodyName = null;
        } else {
          _tmpBodyName = _cursor.getString(_cursorIndexOfBodyName);
        }
        _item.setBodyName(_tmpBodyName);
        final float _tmpBodyValue = _cursor.getFloat(_cursorIndexOfBodyValue);
        _item.setBodyValue(_tmpBodyValue);
        final int _tmpBodyUnit = _cursor.getInt(_cursorIndexOfBodyUnit);
        _item.setBodyUnit(_tmpBodyUnit);
        final int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _item.setSelected(_tmpIsSelected);
        final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _item.setUpload(_tmpIsUpload);
        final int _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom);
        _item.setCustom(_tmpIsCustom);
        String _tmpCustomName;
        if (_cursor.isNull(_cursorIndexOfCustomName)) {
          _tmpCustomName = null;
        } else {
          _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
        }
        _item.setCustomName(_tmpCustomName);
        final int _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        // No isDelete filtering in this query.
        _item.setDelete(_tmpIsDelete);
        String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _item.setMac(_tmpMac);
        String _tmpMeasureUnit;
        if (_cursor.isNull(_cursorIndexOfMeasureUnit)) {
          _tmpMeasureUnit = null;
        } else {
          _tmpMeasureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
        }
        _item.setMeasureUnit(_tmpMeasureUnit);
        Long _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
        }
        _item.setRemoteId(_tmpRemoteId);
        String _tmpScaleName;
        if (_cursor.isNull(_cursorIndexOfScaleName)) {
          _tmpScaleName = null;
        } else {
          _tmpScaleName = _cursor.getString(_cursorIndexOfScaleName);
        }
        _item.setScaleName(_tmpScaleName);
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _item.setFirmwareVersion(_tmpFirmwareVersion);
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TapeUserData> queryTapeDataByTimestamp(final long userId, final long timeStamp) {
    // All rows of one user at exactly this time, across body names. There is no ORDER BY, so
    // SQLite decides the order.
    final String _sql = "SELECT * FROM tape_user_data WHERE userId = ? AND timeStamp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    // An exact match, so rows with a NULL timeStamp are never returned.
    _statement.bindLong(_argIndex, timeStamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfBodyName = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyName");
      final int _cursorIndexOfBodyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyValue");
      final int _cursorIndexOfBodyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyUnit");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
      final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "customName");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfMeasureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "measureUnit");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfScaleName = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Several entries can share this timeStamp, one per body name stored at that time.
      final List<TapeUserData> _result = new ArrayList<TapeUserData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TapeUserData _item;
        _item = new TapeUserData();
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        String _tmpBodyName;
        if (_cursor.isNull(_cursorIndexOfBodyName)) {
          _tmpBodyName = null;
        } else {
          _tmpBodyName = _cursor.getString(_cursorIndexOfBodyName);
        }
        _item.setBodyName(_tmpBodyName);
        final float _tmpBodyValue = _cursor.getFloat(_cursorIndexOfBodyValue);
        _item.setBodyValue(_tmpBodyValue);
        final int _tmpBodyUnit = _cursor.getInt(_cursorIndexOfBodyUnit);
        _item.setBodyUnit(_tmpBodyUnit);
        final int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _item.setSelected(_tmpIsSelected);
        final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _item.setUpload(_tmpIsUpload);
        final int _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom);
        _item.setCustom(_tmpIsCustom);
        String _tmpCustomName;
        if (_cursor.isNull(_cursorIndexOfCustomName)) {
          _tmpCustomName = null;
        } else {
          _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
        }
        _item.setCustomName(_tmpCustomName);
        final int _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        // Marked rows at this time are returned as well.
        _item.setDelete(_tmpIsDelete);
        String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _item.setMac(_tmpMac);
        String _tmpMeasureUnit;
        if (_cursor.isNull(_cursorIndexOfMeasureUnit)) {
          _tmpMeasureUnit = null;
        } else {
          _tmpMeasureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
        }
        _item.setMeasureUnit(_tmpMeasureUnit);
        Long _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
        }
        _item.setRemoteId(_tmpRemoteId);
        String _tmpScaleName;
        if (_cursor.isNull(_cursorIndexOfScaleName)) {
          _tmpScaleName = null;
        } else {
          _tmpScaleName = _cursor.getString(_cursorIndexOfScaleName);
        }
        _item.setScaleName(_tmpScaleName);
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _item.setFirmwareVersion(_tmpFirmwareVersion);
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty, since every column maps to a primitive, a boxed Long or a String without a converter.
    return Collections.emptyList();
  }
}
