/*
 * Reads and writes rows of the ThirdPartScaleData table through Room. Each result row becomes a
 * ThirdPartScaleData, or a small bean for aggregate and raw queries, and each entity becomes bound
 * statement arguments. Fixed-SQL reads acquire a pooled RoomSQLiteQuery, bind arguments in
 * placeholder order, walk the cursor, and release both cursor and query in finally. Fixed-SQL
 * writes reuse one SharedSQLiteStatement per SQL text, run inside a transaction, and hand the
 * statement back afterwards. Methods that take a list build their SQL at call time with one
 * placeholder per element. Raw-query methods run a caller-built SupportSQLiteQuery and map columns
 * by name, falling back to 0 or null when a column is absent; deleteByIds is the only suspending
 * entry point.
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
import com.tormenix.database.dao.UserTimeStamp;
import com.tormenix.database.daoEntity.ThirdPartScaleData;
import com.tormenix.module.entity.DateBean;
import com.tormenix.module.entity.DayOfWeekAvgBean;
import com.tormenix.module.entity.IndexBean;
import com.tormenix.module.entity.TimeStampBean;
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
 * The class keeps no per-call state beyond the statement objects built in the constructor. Each
 * method opens, uses and releases its own query, statement or cursor. The suppression covers the
 * unchecked and deprecated library calls made throughout.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ThirdPartScaleDataDao_Impl implements ThirdPartScaleDataDao {
  // Database that every query, statement and transaction here runs against. The shared statements
  // and the insertion adapter also compile their SQL from it.
  private final RoomDatabase __db;

  // Reusable compiled UPDATE for updateServerId. acquire() hands out the cached statement only
  // while it is free, and release() frees it again. If a caller skipped release, every later
  // acquire would compile a fresh copy instead of reusing this one.
  private final SharedSQLiteStatement __preparedStmtOfUpdateServerId;

  // Compiles the INSERT OR REPLACE once and binds each entity through bind(). insert() accepts
  // either an array or an iterable, which is how both insertAll overloads share this one adapter.
  private final EntityInsertionAdapter<ThirdPartScaleData> __insertionAdapterOfThirdPartScaleData;

  // Shared DELETE used by deleteAll. It follows the same acquire-then-release discipline as the
  // other shared statements.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared single-parameter DELETE used by deleteById(long). The list form of deleteById does not
  // use it, because its SQL changes with the list size.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Shared UPDATE used by updateSourceTypeByCreateTime, whose caller receives the changed-row
  // count.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSourceTypeByCreateTime;

  // Only wires up the statement objects; no SQL is compiled here. Each createQuery body runs
  // lazily, the first time its statement is acquired or an insert runs, so building this object
  // does no database work.
  public ThirdPartScaleDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfUpdateServerId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 is the new serverId and placeholder 2 is the timeStamp to match.
        // updateServerId therefore binds its arguments in the reverse of its parameter order.
        final String _query = "UPDATE ThirdPartScaleData SET serverId=? WHERE timeStamp=?";
        return _query;
      }
    };
    this.__insertionAdapterOfThirdPartScaleData = new EntityInsertionAdapter<ThirdPartScaleData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list fixes bind positions 1 to 13 used in bind(). nullif turns an id of 0
        // into NULL, which lets SQLite assign the row id for a rowid primary key, while any other
        // id is written as given. OR REPLACE overwrites a row that collides on a uniqueness
        // constraint instead of failing the insert.
        return "INSERT OR REPLACE INTO `ThirdPartScaleData` (`id`,`serverId`,`userId`,`timeStamp`,`createTime`,`isSync`,`isAuto`,`isDelete`,`weight`,`bodyFat`,`showSourceType`,`bmi`,`lbm`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity by insert(). Binds in column-list order: boxed, nullable fields go
      // through bindNull when null, and primitive fields are bound directly.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ThirdPartScaleData entity) {
        // Position 1 feeds nullif(?, 0). An entity with id 0 is inserted with a NULL id, so SQLite
        // chooses the key; an entity with id 42 is written as row 42, replacing any existing row
        // 42.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getServerId());
        statement.bindLong(3, entity.getUserId());
        statement.bindLong(4, entity.getTimeStamp());
        // A null createTime becomes SQL NULL. This matters to findToday and
        // updateSourceTypeByCreateTime, because their "createTime = ?" test can never match a NULL
        // value.
        if (entity.getCreateTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCreateTime());
        }
        // The three flags are stored as plain integers and compared as such on the read side. For
        // example, getUnUploadDataCount counts rows with isSync = 0, and
        // findRecentThirdPartBodyFatOneByUserId selects rows with isAuto = 1.
        statement.bindLong(6, entity.isSync());
        statement.bindLong(7, entity.isAuto());
        statement.bindLong(8, entity.isDelete());
        // Float values are widened to double for binding and narrowed back by getFloat when read.
        // Every float is exact as a double, so a weight of 70.3f reads back as the same float.
        if (entity.getWeight() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getWeight());
        }
        if (entity.getBodyFat() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getBodyFat());
        }
        // showSourceType is a primitive int, so rows written here never hold NULL in it.
        // findThirdPartDataByType and findFirstPriorityData filter on this column, and
        // updateSourceTypeByCreateTime rewrites it.
        statement.bindLong(11, entity.getShowSourceType());
        if (entity.getBmi() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getBmi());
        }
        if (entity.getLbm() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getLbm());
        }
      }
    };
    // The statement's single placeholder is bound by deleteAll to the userId whose rows are
    // removed.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from ThirdPartScaleData where id != '' and userId =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes rows whose id equals the bound value. An id with no matching row changes nothing
        // and raises no error.
        final String _query = "delete from ThirdPartScaleData where  id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSourceTypeByCreateTime = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 is the new showSourceType and placeholder 2 is the createTime to match.
        // Every row sharing that createTime is rewritten, not only one.
        final String _query = "UPDATE ThirdPartScaleData SET showSourceType = ? WHERE createTime = ?";
        return _query;
      }
    };
  }

  // Returns every row of one user, newest timeStamp first. An unknown userId yields an empty list,
  // never null.
  @Override
  public List<ThirdPartScaleData> findThirdPartDataByUserId(final long userId) {
    final String _sql = "select * from ThirdPartScaleData where userId=? order by timeStamp desc ";
    // Acquires a pooled query sized for one argument. It must go back through release() in
    // finally; after that it may be reused for another query, so nothing touches it afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Room's guard against mixing this blocking call with a suspending transaction. It throws
    // IllegalStateException when the calling thread carries a suspending transaction it is not
    // itself inside, rather than running the query outside it.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means the query cannot be
    // cancelled. The live cursor therefore stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, before the loop. With SELECT * every entity
      // column is present, so the throwing lookup is used; a table lacking one of these columns
      // would fail here rather than produce defaults.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBodyFat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyFat");
      final int _cursorIndexOfShowSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "showSourceType");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfLbm = CursorUtil.getColumnIndexOrThrow(_cursor, "lbm");
      // Presizes the list to the row count; a query with no rows yields an empty list.
      final List<ThirdPartScaleData> _result = new ArrayList<ThirdPartScaleData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ThirdPartScaleData _item;
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        String _tmpCreateTime;
        // Nullable columns are tested with isNull before reading, so SQL NULL becomes Java null
        // instead of a default value. Primitive columns such as id, userId and the flags are read
        // without this test.
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        final int _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        // REAL values are read with getFloat into a boxed Float. Keeping the type boxed preserves
        // NULL as null for weight, bodyFat, bmi and lbm.
        Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        Float _tmpBodyFat;
        if (_cursor.isNull(_cursorIndexOfBodyFat)) {
          _tmpBodyFat = null;
        } else {
          _tmpBodyFat = _cursor.getFloat(_cursorIndexOfBodyFat);
        }
        final int _tmpShowSourceType = _cursor.getInt(_cursorIndexOfShowSourceType);
        Float _tmpBmi;
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        }
        Float _tmpLbm;
        if (_cursor.isNull(_cursorIndexOfLbm)) {
          _tmpLbm = null;
        } else {
          _tmpLbm = _cursor.getFloat(_cursorIndexOfLbm);
        }
        // Argument order must match the entity constructor: id, serverId, userId, timeStamp,
        // createTime, isSync, isAuto, isDelete, weight, bodyFat, showSourceType, bmi, lbm.
        // Swapping two values of the same type would still compile but put data in the wrong
        // fields.
        _item = new ThirdPartScaleData(_tmpId, _tmpServerId, _tmpUserId, _tmpTimeStamp, _tmpCreateTime, _tmpIsSync, _tmpIsAuto, _tmpIsDelete, _tmpWeight, _tmpBodyFat, _tmpShowSourceType, _tmpBmi, _tmpLbm);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row holding the largest timeStamp in the whole table, whatever its userId.
  @Override
  public ThirdPartScaleData findMaxTimeThirdPartData() {
    // Relies on SQLite's rule that bare columns next to a single max() aggregate come from the row
    // that supplied the maximum. The result also carries a leading max(timeStamp) column, which is
    // ignored because columns are found by name. An empty table still produces one row of NULLs,
    // so an empty table does not take the branch that returns null.
    final String _sql = "select max(timeStamp),* from ThirdPartScaleData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Non-throwing lookups: a column name that is not found yields -1. Each read below then
      // falls back to 0 for primitives or null for boxed values instead of touching the cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndex(_cursor, "timeStamp");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndex(_cursor, "isSync");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndex(_cursor, "isAuto");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndex(_cursor, "isDelete");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndex(_cursor, "weight");
      final int _cursorIndexOfBodyFat = CursorUtil.getColumnIndex(_cursor, "bodyFat");
      final int _cursorIndexOfShowSourceType = CursorUtil.getColumnIndex(_cursor, "showSourceType");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndex(_cursor, "bmi");
      final int _cursorIndexOfLbm = CursorUtil.getColumnIndex(_cursor, "lbm");
      final ThirdPartScaleData _result;
      if (_cursor.moveToFirst()) {
        long _tmpId;
        // For example, with _cursorIndexOfId equal to -1 the id becomes 0 and the cursor is not
        // read for that column.
        if (_cursorIndexOfId == -1) {
          _tmpId = 0;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        long _tmpServerId;
        if (_cursorIndexOfServerId == -1) {
          _tmpServerId = 0;
        } else {
          _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        }
        long _tmpUserId;
        if (_cursorIndexOfUserId == -1) {
          _tmpUserId = 0;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        long _tmpTimeStamp;
        if (_cursorIndexOfTimeStamp == -1) {
          _tmpTimeStamp = 0;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        String _tmpCreateTime;
        if (_cursorIndexOfCreateTime == -1 || _cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        int _tmpIsSync;
        if (_cursorIndexOfIsSync == -1) {
          _tmpIsSync = 0;
        } else {
          _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        }
        int _tmpIsAuto;
        if (_cursorIndexOfIsAuto == -1) {
          _tmpIsAuto = 0;
        } else {
          _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        }
        int _tmpIsDelete;
        if (_cursorIndexOfIsDelete == -1) {
          _tmpIsDelete = 0;
        } else {
          _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        }
        Float _tmpWeight;
        if (_cursorIndexOfWeight == -1 || _cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        Float _tmpBodyFat;
        if (_cursorIndexOfBodyFat == -1 || _cursor.isNull(_cursorIndexOfBodyFat)) {
          _tmpBodyFat = null;
        } else {
          _tmpBodyFat = _cursor.getFloat(_cursorIndexOfBodyFat);
        }
        int _tmpShowSourceType;
        if (_cursorIndexOfShowSourceType == -1) {
          _tmpShowSourceType = 0;
        } else {
          _tmpShowSourceType = _cursor.getInt(_cursorIndexOfShowSourceType);
        }
        Float _tmpBmi;
        if (_cursorIndexOfBmi == -1 || _cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        }
        Float _tmpLbm;
        if (_cursorIndexOfLbm == -1 || _cursor.isNull(_cursorIndexOfLbm)) {
          _tmpLbm = null;
        } else {
          _tmpLbm = _cursor.getFloat(_cursorIndexOfLbm);
        }
        _result = new ThirdPartScaleData(_tmpId, _tmpServerId, _tmpUserId, _tmpTimeStamp, _tmpCreateTime, _tmpIsSync, _tmpIsAuto, _tmpIsDelete, _tmpWeight, _tmpBodyFat, _tmpShowSourceType, _tmpBmi, _tmpLbm);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows of one user whose showSourceType equals channelType, newest first. No match
  // yields an empty list.
  @Override
  public List<ThirdPartScaleData> findThirdPartDataByType(final int channelType, final long userId) {
    final String _sql = "select * from ThirdPartScaleData where userId=? and showSourceType =? order by timeStamp desc ";
    // The pooled query is sized for two arguments, matching the two placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // userId is bound to position 1 and channelType to position 2, following the placeholder order
    // in the SQL. This is the reverse of the parameter list.
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, channelType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBodyFat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyFat");
      final int _cursorIndexOfShowSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "showSourceType");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfLbm = CursorUtil.getColumnIndexOrThrow(_cursor, "lbm");
      final List<ThirdPartScaleData> _result = new ArrayList<ThirdPartScaleData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ThirdPartScaleData _item;
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        final int _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        Float _tmpBodyFat;
        if (_cursor.isNull(_cursorIndexOfBodyFat)) {
          _tmpBodyFat = null;
        } else {
          _tmpBodyFat = _cursor.getFloat(_cursorIndexOfBodyFat);
        }
        final int _tmpShowSourceType = _cursor.getInt(_cursorIndexOfShowSourceType);
        Float _tmpBmi;
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        }
        Float _tmpLbm;
        if (_cursor.isNull(_cursorIndexOfLbm)) {
          _tmpLbm = null;
        } else {
          _tmpLbm = _cursor.getFloat(_cursorIndexOfLbm);
        }
        _item = new ThirdPartScaleData(_tmpId, _tmpServerId, _tmpUserId, _tmpTimeStamp, _tmpCreateTime, _tmpIsSync, _tmpIsAuto, _tmpIsDelete, _tmpWeight, _tmpBodyFat, _tmpShowSourceType, _tmpBmi, _tmpLbm);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the newest row of one user whose isAuto is 1, or null if that user has none. The
  // parameter named id is matched against the userId column.
  @Override
  public ThirdPartScaleData findRecentThirdPartBodyFatOneByUserId(final long id) {
    final String _sql = "select * from ThirdPartScaleData where userId=? and isAuto = 1 order by timeStamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBodyFat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyFat");
      final int _cursorIndexOfShowSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "showSourceType");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfLbm = CursorUtil.getColumnIndexOrThrow(_cursor, "lbm");
      final ThirdPartScaleData _result;
      // LIMIT 1 allows at most one row. When moveToFirst finds none, the method returns null.
      if (_cursor.moveToFirst()) {
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        final int _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        Float _tmpBodyFat;
        if (_cursor.isNull(_cursorIndexOfBodyFat)) {
          _tmpBodyFat = null;
        } else {
          _tmpBodyFat = _cursor.getFloat(_cursorIndexOfBodyFat);
        }
        final int _tmpShowSourceType = _cursor.getInt(_cursorIndexOfShowSourceType);
        Float _tmpBmi;
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        }
        Float _tmpLbm;
        if (_cursor.isNull(_cursorIndexOfLbm)) {
          _tmpLbm = null;
        } else {
          _tmpLbm = _cursor.getFloat(_cursorIndexOfLbm);
        }
        _result = new ThirdPartScaleData(_tmpId, _tmpServerId, _tmpUserId, _tmpTimeStamp, _tmpCreateTime, _tmpIsSync, _tmpIsAuto, _tmpIsDelete, _tmpWeight, _tmpBodyFat, _tmpShowSourceType, _tmpBmi, _tmpLbm);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the newest row of one user regardless of any flag, or null when the user has no rows.
  // The id argument is matched against userId.
  @Override
  public ThirdPartScaleData findRecentThirdDataOneByUserId(final long id) {
    final String _sql = "select * from ThirdPartScaleData where userId=? order by timeStamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBodyFat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyFat");
      final int _cursorIndexOfShowSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "showSourceType");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfLbm = CursorUtil.getColumnIndexOrThrow(_cursor, "lbm");
      final ThirdPartScaleData _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        final int _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        Float _tmpBodyFat;
        if (_cursor.isNull(_cursorIndexOfBodyFat)) {
          _tmpBodyFat = null;
        } else {
          _tmpBodyFat = _cursor.getFloat(_cursorIndexOfBodyFat);
        }
        final int _tmpShowSourceType = _cursor.getInt(_cursorIndexOfShowSourceType);
        Float _tmpBmi;
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        }
        Float _tmpLbm;
        if (_cursor.isNull(_cursorIndexOfLbm)) {
          _tmpLbm = null;
        } else {
          _tmpLbm = _cursor.getFloat(_cursorIndexOfLbm);
        }
        _result = new ThirdPartScaleData(_tmpId, _tmpServerId, _tmpUserId, _tmpTimeStamp, _tmpCreateTime, _tmpIsSync, _tmpIsAuto, _tmpIsDelete, _tmpWeight, _tmpBodyFat, _tmpShowSourceType, _tmpBmi, _tmpLbm);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the smallest timeStamp among one user's rows.
  @Override
  public long findOldestThirdPartData(final long id) {
    final String _sql = "select min(timeStamp) from ThirdPartScaleData where userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // min() over no matching rows still returns one row whose value is NULL. An unknown user
      // therefore reaches getLong on that NULL rather than the else branch that returns 0.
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

  // Returns the largest timeStamp among one user's rows. When the user has no rows, the same
  // single-NULL-row aggregate behaviour as findOldestThirdPartData applies.
  @Override
  public long findNewestThirdPartData(final long id) {
    final String _sql = "select max(timeStamp) from ThirdPartScaleData where userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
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

  // Returns all rows whose userId equals id, in no specified order, with no other filter applied
  // by the SQL.
  @Override
  public List<ThirdPartScaleData> findByAutoEqualsSourceType(final long id) {
    final String _sql = "select * from ThirdPartScaleData where userId=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBodyFat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyFat");
      final int _cursorIndexOfShowSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "showSourceType");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfLbm = CursorUtil.getColumnIndexOrThrow(_cursor, "lbm");
      final List<ThirdPartScaleData> _result = new ArrayList<ThirdPartScaleData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ThirdPartScaleData _item;
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        final int _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        Float _tmpBodyFat;
        if (_cursor.isNull(_cursorIndexOfBodyFat)) {
          _tmpBodyFat = null;
        } else {
          _tmpBodyFat = _cursor.getFloat(_cursorIndexOfBodyFat);
        }
        final int _tmpShowSourceType = _cursor.getInt(_cursorIndexOfShowSourceType);
        Float _tmpBmi;
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        }
        Float _tmpLbm;
        if (_cursor.isNull(_cursorIndexOfLbm)) {
          _tmpLbm = null;
        } else {
          _tmpLbm = _cursor.getFloat(_cursorIndexOfLbm);
        }
        _item = new ThirdPartScaleData(_tmpId, _tmpServerId, _tmpUserId, _tmpTimeStamp, _tmpCreateTime, _tmpIsSync, _tmpIsAuto, _tmpIsDelete, _tmpWeight, _tmpBodyFat, _tmpShowSourceType, _tmpBmi, _tmpLbm);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose timeStamp equals the argument, or null if none. The SQL has no
  // ORDER BY, so when several rows share that timeStamp, which one comes back is up to SQLite.
  @Override
  public ThirdPartScaleData findItemByTimeStamp(final long timeStamp) {
    final String _sql = "select * from ThirdPartScaleData where timeStamp=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timeStamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBodyFat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyFat");
      final int _cursorIndexOfShowSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "showSourceType");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfLbm = CursorUtil.getColumnIndexOrThrow(_cursor, "lbm");
      final ThirdPartScaleData _result;
      // Only the first row is mapped; any further rows with the same timeStamp are left unread in
      // the cursor.
      if (_cursor.moveToFirst()) {
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        final int _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        Float _tmpBodyFat;
        if (_cursor.isNull(_cursorIndexOfBodyFat)) {
          _tmpBodyFat = null;
        } else {
          _tmpBodyFat = _cursor.getFloat(_cursorIndexOfBodyFat);
        }
        final int _tmpShowSourceType = _cursor.getInt(_cursorIndexOfShowSourceType);
        Float _tmpBmi;
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        }
        Float _tmpLbm;
        if (_cursor.isNull(_cursorIndexOfLbm)) {
          _tmpLbm = null;
        } else {
          _tmpLbm = _cursor.getFloat(_cursorIndexOfLbm);
        }
        _result = new ThirdPartScaleData(_tmpId, _tmpServerId, _tmpUserId, _tmpTimeStamp, _tmpCreateTime, _tmpIsSync, _tmpIsAuto, _tmpIsDelete, _tmpWeight, _tmpBodyFat, _tmpShowSourceType, _tmpBmi, _tmpLbm);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row of every user, newest timeStamp first; an empty table gives an empty list.
  @Override
  public List<ThirdPartScaleData> findHistory() {
    final String _sql = "select * from ThirdPartScaleData order by timeStamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBodyFat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyFat");
      final int _cursorIndexOfShowSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "showSourceType");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfLbm = CursorUtil.getColumnIndexOrThrow(_cursor, "lbm");
      final List<ThirdPartScaleData> _result = new ArrayList<ThirdPartScaleData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ThirdPartScaleData _item;
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        final int _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        Float _tmpBodyFat;
        if (_cursor.isNull(_cursorIndexOfBodyFat)) {
          _tmpBodyFat = null;
        } else {
          _tmpBodyFat = _cursor.getFloat(_cursorIndexOfBodyFat);
        }
        final int _tmpShowSourceType = _cursor.getInt(_cursorIndexOfShowSourceType);
        Float _tmpBmi;
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        }
        Float _tmpLbm;
        if (_cursor.isNull(_cursorIndexOfLbm)) {
          _tmpLbm = null;
        } else {
          _tmpLbm = _cursor.getFloat(_cursorIndexOfLbm);
        }
        _item = new ThirdPartScaleData(_tmpId, _tmpServerId, _tmpUserId, _tmpTimeStamp, _tmpCreateTime, _tmpIsSync, _tmpIsAuto, _tmpIsDelete, _tmpWeight, _tmpBodyFat, _tmpShowSourceType, _tmpBmi, _tmpLbm);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the newest row, across all users, whose isAuto value equals its own showSourceType
  // value, or null if none. The comparison is within one row: isAuto 1 with showSourceType 1
  // qualifies, while isAuto 1 with showSourceType 2 does not.
  @Override
  public ThirdPartScaleData findLatestRecordWithIsAutoEqualsShowSourceType() {
    final String _sql = "select * from ThirdPartScaleData where isAuto = showSourceType order by timeStamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBodyFat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyFat");
      final int _cursorIndexOfShowSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "showSourceType");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfLbm = CursorUtil.getColumnIndexOrThrow(_cursor, "lbm");
      final ThirdPartScaleData _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        final int _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        Float _tmpBodyFat;
        if (_cursor.isNull(_cursorIndexOfBodyFat)) {
          _tmpBodyFat = null;
        } else {
          _tmpBodyFat = _cursor.getFloat(_cursorIndexOfBodyFat);
        }
        final int _tmpShowSourceType = _cursor.getInt(_cursorIndexOfShowSourceType);
        Float _tmpBmi;
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        }
        Float _tmpLbm;
        if (_cursor.isNull(_cursorIndexOfLbm)) {
          _tmpLbm = null;
        } else {
          _tmpLbm = _cursor.getFloat(_cursorIndexOfLbm);
        }
        _result = new ThirdPartScaleData(_tmpId, _tmpServerId, _tmpUserId, _tmpTimeStamp, _tmpCreateTime, _tmpIsSync, _tmpIsAuto, _tmpIsDelete, _tmpWeight, _tmpBodyFat, _tmpShowSourceType, _tmpBmi, _tmpLbm);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sets serverId on every row whose timeStamp equals the given one. If no row matches, nothing
  // changes and no error is raised.
  @Override
  public void updateServerId(final long timeStamp, final long serverId) {
    __db.assertNotSuspendingTransaction();
    // Takes the cached statement if it is free, otherwise a freshly compiled one. Either way it is
    // handed back in the outer finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateServerId.acquire();
    int _argIndex = 1;
    // Bound in SQL order: the SET value first, then the WHERE value.
    _stmt.bindLong(_argIndex, serverId);
    _argIndex++;
    _stmt.bindLong(_argIndex, timeStamp);
    try {
      // The write runs in its own transaction. If executeUpdateDelete throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back. Inside a caller's
      // transaction this one nests into it, and the outer transaction decides the final commit.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release happens after endTransaction, even if the transaction fails, so the cached
      // statement is free again for the next call.
      __preparedStmtOfUpdateServerId.release(_stmt);
    }
  }

  // Counts rows across all users.
  @Override
  public int getCount() {
    // count(id) counts only rows whose id is not NULL. An aggregate always returns one row, so the
    // 0 fallback is only a guard.
    final String _sql = "select count(id) from ThirdPartScaleData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  // Returns (userId, timeStamp) pairs for one user, in no specified order, without loading the
  // other columns.
  @Override
  public List<UserTimeStamp> getUserTimeStamp(final long userId) {
    final String _sql = "select userId, timeStamp from ThirdPartScaleData where userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Both columns appear in the SELECT list, so these lookups find them. A -1 could only come
      // from a changed SELECT list and would then yield 0.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndex(_cursor, "timeStamp");
      final List<UserTimeStamp> _result = new ArrayList<UserTimeStamp>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserTimeStamp _item;
        long _tmpUserId;
        if (_cursorIndexOfUserId == -1) {
          _tmpUserId = 0;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        long _tmpTimeStamp;
        if (_cursorIndexOfTimeStamp == -1) {
          _tmpTimeStamp = 0;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        // One UserTimeStamp per row, built from the two values read above.
        _item = new UserTimeStamp(_tmpUserId, _tmpTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts the given entities in one transaction: either all rows are written or, if any insert
  // throws, none are. Calling with no arguments begins and commits an empty transaction.
  @Override
  public void insertAll(final ThirdPartScaleData... thirdPartData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity goes through bind() and is executed on the shared insert statement. A row that
      // conflicts on a uniqueness constraint replaces the old row rather than failing the batch.
      __insertionAdapterOfThirdPartScaleData.insert(thirdPartData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs form but for a List. The whole list is written in a single transaction.
  @Override
  public void insertAll(final List<ThirdPartScaleData> thirdPartData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfThirdPartScaleData.insert(thirdPartData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the newest row whose createTime equals the given string and whose isDelete is 0, or
  // null. Matching is exact text, so the argument must be formatted exactly as the stored
  // createTime values.
  @Override
  public ThirdPartScaleData findToday(final String today) {
    final String _sql = "select * from ThirdPartScaleData where createTime = ? and isDelete=0 order by timeStamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL. createTime = NULL is never true in SQL, so the method then
    // returns null even if rows with a NULL createTime exist.
    if (today == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, today);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBodyFat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyFat");
      final int _cursorIndexOfShowSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "showSourceType");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfLbm = CursorUtil.getColumnIndexOrThrow(_cursor, "lbm");
      final ThirdPartScaleData _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        final int _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        Float _tmpBodyFat;
        if (_cursor.isNull(_cursorIndexOfBodyFat)) {
          _tmpBodyFat = null;
        } else {
          _tmpBodyFat = _cursor.getFloat(_cursorIndexOfBodyFat);
        }
        final int _tmpShowSourceType = _cursor.getInt(_cursorIndexOfShowSourceType);
        Float _tmpBmi;
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        }
        Float _tmpLbm;
        if (_cursor.isNull(_cursorIndexOfLbm)) {
          _tmpLbm = null;
        } else {
          _tmpLbm = _cursor.getFloat(_cursorIndexOfLbm);
        }
        _result = new ThirdPartScaleData(_tmpId, _tmpServerId, _tmpUserId, _tmpTimeStamp, _tmpCreateTime, _tmpIsSync, _tmpIsAuto, _tmpIsDelete, _tmpWeight, _tmpBodyFat, _tmpShowSourceType, _tmpBmi, _tmpLbm);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a caller-built query and returns the integer in the first column of its first row, or 0
  // if there is no row. Any further columns or rows are ignored.
  @Override
  public int rawQueryDayAvgCountToPart(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query object belongs to the caller, so only the cursor is closed here. There is no
    // release call, unlike the pooled queries above.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps each row of a caller-built query to a DayOfWeekAvgBean by column name: dateFormat,
  // avgValue and count. The query must alias its result columns to exactly these names; any it
  // omits stay null or 0.
  @Override
  public List<DayOfWeekAvgBean> rawQueryDayAvgToPart(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndex(_cursor, "dateFormat");
      final int _cursorIndexOfAvgValue = CursorUtil.getColumnIndex(_cursor, "avgValue");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "count");
      final List<DayOfWeekAvgBean> _result = new ArrayList<DayOfWeekAvgBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DayOfWeekAvgBean _item;
        // The bean is created empty and filled through setters, unlike the entity, which is built
        // through its full constructor.
        _item = new DayOfWeekAvgBean();
        String _tmpDateFormat;
        if (_cursorIndexOfDateFormat == -1 || _cursor.isNull(_cursorIndexOfDateFormat)) {
          _tmpDateFormat = null;
        } else {
          _tmpDateFormat = _cursor.getString(_cursorIndexOfDateFormat);
        }
        _item.setDateFormat(_tmpDateFormat);
        // avgValue is read as text even if the query computes it numerically. SQLite converts the
        // number, so an average of 70.5 comes back as the string "70.5".
        String _tmpAvgValue;
        if (_cursorIndexOfAvgValue == -1 || _cursor.isNull(_cursorIndexOfAvgValue)) {
          _tmpAvgValue = null;
        } else {
          _tmpAvgValue = _cursor.getString(_cursorIndexOfAvgValue);
        }
        _item.setAvgValue(_tmpAvgValue);
        int _tmpCount;
        // A missing count column gives 0. A present column is read with getInt without a NULL
        // test.
        if (_cursorIndexOfCount == -1) {
          _tmpCount = 0;
        } else {
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        }
        _item.setCount(_tmpCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps each row to a DateBean from the columns timeStamp, yearMonthData, avg and count. As in
  // rawQueryDayAvgToPart, avg is read as text and missing columns fall back to 0 or null.
  @Override
  public List<DateBean> rawQueryWeekAvgToPart(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndex(_cursor, "timeStamp");
      final int _cursorIndexOfYearMonthData = CursorUtil.getColumnIndex(_cursor, "yearMonthData");
      final int _cursorIndexOfAvg = CursorUtil.getColumnIndex(_cursor, "avg");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "count");
      final List<DateBean> _result = new ArrayList<DateBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DateBean _item;
        _item = new DateBean();
        long _tmpTimeStamp;
        if (_cursorIndexOfTimeStamp == -1) {
          _tmpTimeStamp = 0;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        String _tmpYearMonthData;
        if (_cursorIndexOfYearMonthData == -1 || _cursor.isNull(_cursorIndexOfYearMonthData)) {
          _tmpYearMonthData = null;
        } else {
          _tmpYearMonthData = _cursor.getString(_cursorIndexOfYearMonthData);
        }
        _item.setYearMonthData(_tmpYearMonthData);
        String _tmpAvg;
        if (_cursorIndexOfAvg == -1 || _cursor.isNull(_cursorIndexOfAvg)) {
          _tmpAvg = null;
        } else {
          _tmpAvg = _cursor.getString(_cursorIndexOfAvg);
        }
        _item.setAvg(_tmpAvg);
        int _tmpCount;
        if (_cursorIndexOfCount == -1) {
          _tmpCount = 0;
        } else {
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        }
        _item.setCount(_tmpCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the first column of every row as a Long. SQL NULL is kept as a null element, so the
  // list size always equals the row count.
  @Override
  public List<Long> rawQueryDayListToPart(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // Checking isNull first is what lets a NULL cell become a null element instead of a
        // number.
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
    }
  }

  // Maps the first row of a caller-built query to a ThirdPartScaleData, or returns null if there
  // are no rows. Lookups are by name and non-throwing, so the query may select a subset of
  // columns. A query selecting only timeStamp and weight yields an entity with id 0, a null
  // createTime, null bmi, and the selected timeStamp and weight.
  @Override
  public ThirdPartScaleData rawQueryLatelyThirdPartData(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndex(_cursor, "timeStamp");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndex(_cursor, "isSync");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndex(_cursor, "isAuto");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndex(_cursor, "isDelete");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndex(_cursor, "weight");
      final int _cursorIndexOfBodyFat = CursorUtil.getColumnIndex(_cursor, "bodyFat");
      final int _cursorIndexOfShowSourceType = CursorUtil.getColumnIndex(_cursor, "showSourceType");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndex(_cursor, "bmi");
      final int _cursorIndexOfLbm = CursorUtil.getColumnIndex(_cursor, "lbm");
      final ThirdPartScaleData _result;
      if (_cursor.moveToFirst()) {
        long _tmpId;
        if (_cursorIndexOfId == -1) {
          _tmpId = 0;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        long _tmpServerId;
        if (_cursorIndexOfServerId == -1) {
          _tmpServerId = 0;
        } else {
          _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        }
        long _tmpUserId;
        if (_cursorIndexOfUserId == -1) {
          _tmpUserId = 0;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        long _tmpTimeStamp;
        if (_cursorIndexOfTimeStamp == -1) {
          _tmpTimeStamp = 0;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        String _tmpCreateTime;
        if (_cursorIndexOfCreateTime == -1 || _cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        int _tmpIsSync;
        if (_cursorIndexOfIsSync == -1) {
          _tmpIsSync = 0;
        } else {
          _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        }
        int _tmpIsAuto;
        if (_cursorIndexOfIsAuto == -1) {
          _tmpIsAuto = 0;
        } else {
          _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        }
        int _tmpIsDelete;
        if (_cursorIndexOfIsDelete == -1) {
          _tmpIsDelete = 0;
        } else {
          _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        }
        Float _tmpWeight;
        if (_cursorIndexOfWeight == -1 || _cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        Float _tmpBodyFat;
        if (_cursorIndexOfBodyFat == -1 || _cursor.isNull(_cursorIndexOfBodyFat)) {
          _tmpBodyFat = null;
        } else {
          _tmpBodyFat = _cursor.getFloat(_cursorIndexOfBodyFat);
        }
        int _tmpShowSourceType;
        if (_cursorIndexOfShowSourceType == -1) {
          _tmpShowSourceType = 0;
        } else {
          _tmpShowSourceType = _cursor.getInt(_cursorIndexOfShowSourceType);
        }
        Float _tmpBmi;
        if (_cursorIndexOfBmi == -1 || _cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        }
        Float _tmpLbm;
        if (_cursorIndexOfLbm == -1 || _cursor.isNull(_cursorIndexOfLbm)) {
          _tmpLbm = null;
        } else {
          _tmpLbm = _cursor.getFloat(_cursorIndexOfLbm);
        }
        _result = new ThirdPartScaleData(_tmpId, _tmpServerId, _tmpUserId, _tmpTimeStamp, _tmpCreateTime, _tmpIsSync, _tmpIsAuto, _tmpIsDelete, _tmpWeight, _tmpBodyFat, _tmpShowSourceType, _tmpBmi, _tmpLbm);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reads the first row into an IndexBean from the columns value, as a float, and moduleType, as
  // an int. Absent columns give 0, and a query with no rows gives null.
  @Override
  public IndexBean rawQueryIndex(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfValue = CursorUtil.getColumnIndex(_cursor, "value");
      final int _cursorIndexOfModuleType = CursorUtil.getColumnIndex(_cursor, "moduleType");
      final IndexBean _result;
      if (_cursor.moveToFirst()) {
        float _tmpValue;
        if (_cursorIndexOfValue == -1) {
          _tmpValue = 0f;
        } else {
          _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
        }
        int _tmpModuleType;
        if (_cursorIndexOfModuleType == -1) {
          _tmpModuleType = 0;
        } else {
          _tmpModuleType = _cursor.getInt(_cursorIndexOfModuleType);
        }
        // IndexBean takes both values through its constructor, in the order value then moduleType.
        _result = new IndexBean(_tmpValue, _tmpModuleType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reads oldestTimeStamp and newestTimeStamp from the first row into a TimeStampBean. Absent
  // columns give 0, and a query with no rows gives null.
  @Override
  public TimeStampBean rawQueryOldNewestTimeStamp(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfOldestTimeStamp = CursorUtil.getColumnIndex(_cursor, "oldestTimeStamp");
      final int _cursorIndexOfNewestTimeStamp = CursorUtil.getColumnIndex(_cursor, "newestTimeStamp");
      final TimeStampBean _result;
      if (_cursor.moveToFirst()) {
        long _tmpOldestTimeStamp;
        if (_cursorIndexOfOldestTimeStamp == -1) {
          _tmpOldestTimeStamp = 0;
        } else {
          _tmpOldestTimeStamp = _cursor.getLong(_cursorIndexOfOldestTimeStamp);
        }
        long _tmpNewestTimeStamp;
        if (_cursorIndexOfNewestTimeStamp == -1) {
          _tmpNewestTimeStamp = 0;
        } else {
          _tmpNewestTimeStamp = _cursor.getLong(_cursorIndexOfNewestTimeStamp);
        }
        _result = new TimeStampBean(_tmpOldestTimeStamp, _tmpNewestTimeStamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns all rows whose timeStamp appears in the given list, in no specified order. The SQL
  // text is built on every call because its length depends on the list size.
  @Override
  public List<ThirdPartScaleData> findThirdPartListByTimeStamp(final List<Long> timeStamp) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from ThirdPartScaleData where timeStamp in (");
    final int _inputSizeTimeStamp = timeStamp.size();
    // Appends one ? per element, separated by commas: three timestamps give "in (?,?,?)". An empty
    // list gives "in ()", which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeTimeStamp);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The pooled query is sized to exactly the number of placeholders, so bind positions run from
    // 1 to the list size. Each element also counts toward SQLite's limit on bound parameters in
    // one statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizeTimeStamp);
    int _argIndex = 1;
    for (Long _item : timeStamp) {
      // A null element is bound as NULL. timeStamp IN (NULL) matches nothing, so null elements
      // contribute no rows.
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
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBodyFat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyFat");
      final int _cursorIndexOfShowSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "showSourceType");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfLbm = CursorUtil.getColumnIndexOrThrow(_cursor, "lbm");
      final List<ThirdPartScaleData> _result = new ArrayList<ThirdPartScaleData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ThirdPartScaleData _item;
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        final int _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        Float _tmpBodyFat;
        if (_cursor.isNull(_cursorIndexOfBodyFat)) {
          _tmpBodyFat = null;
        } else {
          _tmpBodyFat = _cursor.getFloat(_cursorIndexOfBodyFat);
        }
        final int _tmpShowSourceType = _cursor.getInt(_cursorIndexOfShowSourceType);
        Float _tmpBmi;
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        }
        Float _tmpLbm;
        if (_cursor.isNull(_cursorIndexOfLbm)) {
          _tmpLbm = null;
        } else {
          _tmpLbm = _cursor.getFloat(_cursorIndexOfLbm);
        }
        _item = new ThirdPartScaleData(_tmpId, _tmpServerId, _tmpUserId, _tmpTimeStamp, _tmpCreateTime, _tmpIsSync, _tmpIsAuto, _tmpIsDelete, _tmpWeight, _tmpBodyFat, _tmpShowSourceType, _tmpBmi, _tmpLbm);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Removes rows for the userId passed as id, in one transaction, then returns the shared
  // statement.
  @Override
  public void deleteAll(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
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

  // Counts rows across all users whose isSync is exactly 0; any other isSync value is excluded.
  @Override
  public int getUnUploadDataCount() {
    final String _sql = "select count(1) from ThirdPartScaleData where isSync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  // Deletes rows whose id equals the argument, in a transaction that rolls back if the delete
  // throws.
  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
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

  // Deletes every row whose id appears in the list, using one statement and one transaction. An
  // empty list produces "in ()" and deletes nothing; null elements match nothing.
  @Override
  public void deleteById(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from ThirdPartScaleData where  id in (");
    final int _inputSizeIds = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled per call rather than shared, because the SQL text depends on the list size.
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

  // Suspending form of the list delete. The caller's coroutine resumes with Unit once the delete
  // commits, and any exception from the delete propagates to that coroutine.
  @Override
  public Object deleteByIds(final List<Long> ids, final Continuation<? super Unit> $completion) {
    // true marks the work as needing a transaction. Room runs the Callable directly when the
    // current thread is already in a transaction, and on its transaction dispatcher otherwise.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The SQL is built inside the Callable, so the list is read when the Callable runs, not
        // when deleteByIds is called.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete from ThirdPartScaleData where  id in (");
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
          // Returning from inside try still runs endTransaction in finally. That call commits,
          // because the transaction was marked successful just before.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Sets showSourceType to type on every row whose createTime equals time, and returns how many
  // rows changed. A result of 0 means no row matched.
  @Override
  public int updateSourceTypeByCreateTime(final String time, final int type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSourceTypeByCreateTime.acquire();
    int _argIndex = 1;
    // type is bound to position 1 and time to position 2, following the SET-then-WHERE order of
    // the SQL.
    _stmt.bindLong(_argIndex, type);
    _argIndex++;
    // A null time binds NULL. createTime = NULL never holds, so the update changes nothing and
    // returns 0.
    if (time == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, time);
    }
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete reports the number of rows changed. That count is returned only
        // after the transaction is marked successful.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSourceTypeByCreateTime.release(_stmt);
    }
  }

  // Returns the newest row of one userId whose isDelete is 0, or null. The uuid argument is
  // matched against userId.
  @Override
  public ThirdPartScaleData findThirdPartDataByUUID(final long uuid) {
    final String _sql = "SELECT * FROM ThirdPartScaleData WHERE userId = ? AND isDelete = 0 ORDER BY timeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBodyFat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyFat");
      final int _cursorIndexOfShowSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "showSourceType");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfLbm = CursorUtil.getColumnIndexOrThrow(_cursor, "lbm");
      final ThirdPartScaleData _result;
      // The cursor holds every matching row in timeStamp order, but only the first, newest one is
      // mapped.
      if (_cursor.moveToFirst()) {
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        final int _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        Float _tmpBodyFat;
        if (_cursor.isNull(_cursorIndexOfBodyFat)) {
          _tmpBodyFat = null;
        } else {
          _tmpBodyFat = _cursor.getFloat(_cursorIndexOfBodyFat);
        }
        final int _tmpShowSourceType = _cursor.getInt(_cursorIndexOfShowSourceType);
        Float _tmpBmi;
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        }
        Float _tmpLbm;
        if (_cursor.isNull(_cursorIndexOfLbm)) {
          _tmpLbm = null;
        } else {
          _tmpLbm = _cursor.getFloat(_cursorIndexOfLbm);
        }
        _result = new ThirdPartScaleData(_tmpId, _tmpServerId, _tmpUserId, _tmpTimeStamp, _tmpCreateTime, _tmpIsSync, _tmpIsAuto, _tmpIsDelete, _tmpWeight, _tmpBodyFat, _tmpShowSourceType, _tmpBmi, _tmpLbm);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one row with weight above 0 whose showSourceType is in channelTypes, picked by rank. A
  // source equal to the first priority parameter ranks 1, the second ranks 2, the third ranks 3,
  // and any other listed source ranks 4; the lowest rank wins. Rows of all users are considered,
  // and the query sets no order among rows of equal rank.
  @Override
  public ThirdPartScaleData findFirstPriorityData(final List<Integer> channelTypes, final int fitbitType, final int samsungType, final int healthConnectType) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // weight > 0 also excludes rows with a NULL weight, because a comparison with NULL is never
    // true.
    _stringBuilder.append("\n        SELECT * FROM ThirdPartScaleData \n        WHERE weight > 0 AND showSourceType IN (");
    final int _inputSizeChannelTypes = channelTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeChannelTypes);
    // The CASE turns showSourceType into a rank using three bound values. If the priority
    // arguments are 7, 8 and 9, and qualifying rows have sources 9 and 4, the source-9 row ranks 3
    // and the other ranks 4, so the source-9 row is returned. If two priority arguments are equal,
    // the earlier WHEN decides the rank.
    _stringBuilder.append(") \n        ORDER BY \n            CASE showSourceType\n                WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" THEN 1\n                WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" THEN 2\n                WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" THEN 3\n                ELSE 4\n            END ASC\n        LIMIT 1\n    ");
    final String _sql = _stringBuilder.toString();
    // Placeholder count is the list size plus three CASE values. A list of four types needs 7
    // arguments: positions 1 to 4 for the IN list and 5 to 7 for the ranks.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizeChannelTypes + 1 + 1 + 1);
    int _argIndex = 1;
    // List elements fill the IN positions first because they come first in the SQL text. A null
    // element binds NULL and matches nothing.
    for (Integer _item : channelTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // At this point _argIndex equals the list size plus 1. The three priority values take the next
    // three positions, in the order of their WHEN clauses.
    _statement.bindLong(_argIndex, fitbitType);
    _argIndex++;
    _statement.bindLong(_argIndex, samsungType);
    _argIndex++;
    _statement.bindLong(_argIndex, healthConnectType);
    // The Room guard runs after binding, which only touches the pooled query and not the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBodyFat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyFat");
      final int _cursorIndexOfShowSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "showSourceType");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfLbm = CursorUtil.getColumnIndexOrThrow(_cursor, "lbm");
      final ThirdPartScaleData _result;
      // LIMIT 1 leaves at most one row; when there is none, null is returned.
      if (_cursor.moveToFirst()) {
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        final int _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        Float _tmpBodyFat;
        if (_cursor.isNull(_cursorIndexOfBodyFat)) {
          _tmpBodyFat = null;
        } else {
          _tmpBodyFat = _cursor.getFloat(_cursorIndexOfBodyFat);
        }
        final int _tmpShowSourceType = _cursor.getInt(_cursorIndexOfShowSourceType);
        Float _tmpBmi;
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        }
        Float _tmpLbm;
        if (_cursor.isNull(_cursorIndexOfLbm)) {
          _tmpLbm = null;
        } else {
          _tmpLbm = _cursor.getFloat(_cursorIndexOfLbm);
        }
        _result = new ThirdPartScaleData(_tmpId, _tmpServerId, _tmpUserId, _tmpTimeStamp, _tmpCreateTime, _tmpIsSync, _tmpIsAuto, _tmpIsDelete, _tmpWeight, _tmpBodyFat, _tmpShowSourceType, _tmpBmi, _tmpLbm);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the type converters this DAO needs from the database. It returns an empty list, since
  // every column here maps to a primitive, a boxed number or a String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
