/*
 * Stores, reads, updates and deletes fascia gun sport report rows in FasciaGunSportReportTable
 * through one RoomDatabase, implementing FasciaGunSportReportDao. The constructor builds three
 * reusable helpers on that database: an insertion adapter, a shared delete-by-user-and-id
 * statement, and an update adapter keyed on id. Each write method first asserts it is not inside a
 * suspending transaction, then begins a transaction, runs one statement, marks success and ends
 * the transaction in a finally block, so a thrown error rolls the write back. The single read maps
 * cursor columns by name back into FasciaGunSportReportData through its twelve-argument
 * constructor.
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
import com.tormenix.database.daoEntity.FasciaGunSportReportData;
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
public final class FasciaGunSportReportDao_Impl implements FasciaGunSportReportDao {
  // Database that every adapter, shared statement and query in this class runs against.
  private final RoomDatabase __db;

  // With INSERT OR ABORT, a constraint conflict aborts the statement and throws, so the caller's
  // transaction is never marked successful.
  private final EntityInsertionAdapter<FasciaGunSportReportData> __insertionAdapterOfFasciaGunSportReportData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOneRecordById;

  private final EntityDeletionOrUpdateAdapter<FasciaGunSportReportData> __updateAdapterOfFasciaGunSportReportData;

  public FasciaGunSportReportDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFasciaGunSportReportData = new EntityInsertionAdapter<FasciaGunSportReportData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif binds NULL instead of 0 for id: nullif(0, 0) is NULL while nullif(7, 0) is 7, so
        // an entity whose id is still 0 does not insert a literal 0 key.
        return "INSERT OR ABORT INTO `FasciaGunSportReportTable` (`id`,`userId`,`exId`,`sportTime`,`finishRate`,`courseNum`,`bodyPartNum`,`startTime`,`endTime`,`gearRecordsJson`,`type`,`deviceVersion`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FasciaGunSportReportData entity) {
        // Positions 1 to 12 follow the column order in the INSERT text; changing either side alone
        // shifts values into the wrong columns. Nullable strings go through bindNull because
        // bindString does not accept null.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getExId());
        statement.bindLong(4, entity.getSportTime());
        statement.bindLong(5, entity.getFinishRate());
        if (entity.getCourseNum() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCourseNum());
        }
        statement.bindLong(7, entity.getBodyPartNum());
        if (entity.getStartTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEndTime());
        }
        if (entity.getGearRecordsJson() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getGearRecordsJson());
        }
        statement.bindLong(11, entity.getType());
        if (entity.getDeviceVersion() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDeviceVersion());
        }
      }
    };
    // One compiled statement reused across calls; every acquire must be paired with a release so
    // later callers can reuse it.
    this.__preparedStmtOfDeleteOneRecordById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both userId and id must match, so an id that belongs to another user deletes nothing.
        final String _query = "DELETE FROM FasciaGunSportReportTable WHERE userId = ? AND id = ?";
        return _query;
      }
    };
    // Writes every column of an existing row, locating it by its id.
    this.__updateAdapterOfFasciaGunSportReportData = new EntityDeletionOrUpdateAdapter<FasciaGunSportReportData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // id appears both in SET and WHERE; both get the entity's own id, so the key itself never
        // changes.
        return "UPDATE OR ABORT `FasciaGunSportReportTable` SET `id` = ?,`userId` = ?,`exId` = ?,`sportTime` = ?,`finishRate` = ?,`courseNum` = ?,`bodyPartNum` = ?,`startTime` = ?,`endTime` = ?,`gearRecordsJson` = ?,`type` = ?,`deviceVersion` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FasciaGunSportReportData entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getExId());
        statement.bindLong(4, entity.getSportTime());
        statement.bindLong(5, entity.getFinishRate());
        if (entity.getCourseNum() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCourseNum());
        }
        statement.bindLong(7, entity.getBodyPartNum());
        if (entity.getStartTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEndTime());
        }
        if (entity.getGearRecordsJson() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getGearRecordsJson());
        }
        statement.bindLong(11, entity.getType());
        if (entity.getDeviceVersion() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDeviceVersion());
        }
        // Parameter 13 is the WHERE id, bound to the same value as parameter 1.
        statement.bindLong(13, entity.getId());
      }
    };
  }

  @Override
  public List<FasciaGunSportReportData> getAllRecord(final long userId) {
    // startTime is read as text, so DESC sorts by string comparison, not by parsed time; in SQLite
    // NULL sorts lowest, so rows with no startTime come last.
    final String _sql = "SELECT * FROM FasciaGunSportReportTable WHERE userId= ? ORDER BY startTime DESC";
    // Pooled query object with one argument slot; it is returned to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Room rejects blocking calls made while a suspending transaction is in progress, so this
    // fails fast instead of running outside it.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly rather than copied into memory, and null means the
    // query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop; a missing column throws here
      // rather than per row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfExId = CursorUtil.getColumnIndexOrThrow(_cursor, "exId");
      final int _cursorIndexOfSportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sportTime");
      final int _cursorIndexOfFinishRate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishRate");
      final int _cursorIndexOfCourseNum = CursorUtil.getColumnIndexOrThrow(_cursor, "courseNum");
      final int _cursorIndexOfBodyPartNum = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyPartNum");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfGearRecordsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "gearRecordsJson");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDeviceVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceVersion");
      // Capacity is the row count, so the list does not grow while filling; an empty result
      // returns an empty list, not null.
      final List<FasciaGunSportReportData> _result = new ArrayList<FasciaGunSportReportData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FasciaGunSportReportData _item;
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpExId = _cursor.getInt(_cursorIndexOfExId);
        final int _tmpSportTime = _cursor.getInt(_cursorIndexOfSportTime);
        final int _tmpFinishRate = _cursor.getInt(_cursorIndexOfFinishRate);
        String _tmpCourseNum;
        // Nullable text columns are checked with isNull so a SQL NULL becomes a Java null.
        if (_cursor.isNull(_cursorIndexOfCourseNum)) {
          _tmpCourseNum = null;
        } else {
          _tmpCourseNum = _cursor.getString(_cursorIndexOfCourseNum);
        }
        final int _tmpBodyPartNum = _cursor.getInt(_cursorIndexOfBodyPartNum);
        String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        String _tmpGearRecordsJson;
        if (_cursor.isNull(_cursorIndexOfGearRecordsJson)) {
          _tmpGearRecordsJson = null;
        } else {
          _tmpGearRecordsJson = _cursor.getString(_cursorIndexOfGearRecordsJson);
        }
        final int _tmpType = _cursor.getInt(_cursorIndexOfType);
        String _tmpDeviceVersion;
        if (_cursor.isNull(_cursorIndexOfDeviceVersion)) {
          _tmpDeviceVersion = null;
        } else {
          _tmpDeviceVersion = _cursor.getString(_cursorIndexOfDeviceVersion);
        }
        // Argument order must match the entity constructor; several neighbouring parameters are
        // ints, so a swap would still compile.
        _item = new FasciaGunSportReportData(_tmpId, _tmpUserId, _tmpExId, _tmpSportTime, _tmpFinishRate, _tmpCourseNum, _tmpBodyPartNum, _tmpStartTime, _tmpEndTime, _tmpGearRecordsJson, _tmpType, _tmpDeviceVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertRecord(final FasciaGunSportReportData fasciaGunSportReportData) {
    // Same guard as the read path; the insert then runs in its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFasciaGunSportReportData.insert(fasciaGunSportReportData);
      // Reached only if insert did not throw; otherwise endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOneRecordById(final long userId, final long id) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction starts; the statement is released in the outer
    // finally, after the transaction has ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOneRecordById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex++;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows removed, 0 when no row matches both userId and id.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOneRecordById.release(_stmt);
    }
  }

  @Override
  public int deleteMultiRecordByIds(final long userId, final long[] ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder per id is appended, e.g. ids {3, 5} give "... id IN (?,?) and userId = ?",
    // with 3 and 5 bound to positions 1 and 2 and userId to 3.
    _stringBuilder.append("DELETE FROM FasciaGunSportReportTable WHERE id IN (");
    final int _inputSizeIds = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
    _stringBuilder.append(") and userId = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call because the placeholder count depends on the input length, so it
    // cannot use a shared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // userId is bound last because its placeholder follows all the id placeholders.
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      // Count of rows deleted; ids with no matching row for this user add nothing.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteMultiRecordByIdsList(final long userId, final ArrayList<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM FasciaGunSportReportTable WHERE id IN (");
    // Same statement shape as the array variant, sized from the list.
    final int _inputSizeIds = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
    _stringBuilder.append(") and userId = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element is bound as NULL; id IN (NULL) matches no row, so that entry deletes
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateRecord(final FasciaGunSportReportData fasciaGunSportReportData) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows were updated, 0 when no row has this id; nothing is inserted
      // in that case.
      _total += __updateAdapterOfFasciaGunSportReportData.handle(fasciaGunSportReportData);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed by this DAO, so the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
