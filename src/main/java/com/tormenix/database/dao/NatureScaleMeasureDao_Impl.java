/*
 * Persists per-user food measurement rows in natureScaleMeasureData and answers list, count and
 * nutrient-total queries over them through Room. Most methods take a Continuation and hand their
 * work to CoroutinesRoom.execute: writes run inside a transaction, and reads bind their arguments
 * first, then run with a cancellation signal so a cancelled coroutine can abort the query. Three
 * methods (queryStartMeasureTimeByUser, queryDailyElementSumByTimeStampLive,
 * deleteAllMeasureDataByUser) block the caller instead and assert they are not inside a suspending
 * transaction. Aggregate queries name their result columns with aliases, the mapping code reads
 * values by those names, and any name a query does not produce is filled with 0 or null.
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
import com.tormenix.database.bean.DailyElementTotal;
import com.tormenix.database.bean.NatureScaleDateRange;
import com.tormenix.database.daoEntity.NatureScaleMeasureData;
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
 * Room DAO implementation; the insertion adapter and the four shared statements are built once in
 * the constructor and reused by every call on this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NatureScaleMeasureDao_Impl implements NatureScaleMeasureDao {
  // Database that every query, statement and transaction in this class goes through.
  private final RoomDatabase __db;

  // Writes whole entities, binding all twenty columns in the order the insert statement lists
  // them.
  private final EntityInsertionAdapter<NatureScaleMeasureData> __insertionAdapterOfNatureScaleMeasureData;

  // Shared delete for one (userId, mealId) pair; acquire and release hand out one compiled
  // statement so it is not recompiled on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMeasureData;

  // Shared delete of all of a user's rows, used by the blocking deleteAllMeasureDataByUser.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMeasureDataByUser;

  // Holds the same SQL as the statement above, but is used only by the suspending
  // deleteAllMeasureDataByUserSuspend, so the two calls do not share one statement object.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMeasureDataByUserSuspend;

  // Shared update of the editable columns of one (userId, mealId) row.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRecord;

  public NatureScaleMeasureDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNatureScaleMeasureData = new EntityInsertionAdapter<NatureScaleMeasureData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity whose id is 0 is written without an
        // id value; any other id is written as given, and OR REPLACE then overwrites a row that
        // conflicts on a uniqueness constraint.
        return "INSERT OR REPLACE INTO `natureScaleMeasureData` (`id`,`userId`,`mealId`,`foodId`,`foodName`,`foodUnit`,`foodAmount`,`totalEnergy`,`mealStatus`,`mealTime`,`mealType`,`protein`,`tshhw`,`fat`,`originalFoodAmount`,`foodSearchVersion`,`countryCode`,`thumbnailUrl`,`custom`,`gennec`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NatureScaleMeasureData entity) {
        // id, userId, mealId, mealStatus and mealTime are primitive values and are always bound;
        // the nullable fields after them bind NULL when absent.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getMealId());
        if (entity.getFoodId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFoodId());
        }
        if (entity.getFoodName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFoodName());
        }
        if (entity.getFoodUnit() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFoodUnit());
        }
        // foodAmount and totalEnergy are bound as text, while protein, tshhw, fat and
        // originalFoodAmount are bound as doubles, so the read methods must use getString and
        // getDouble for them to match.
        if (entity.getFoodAmount() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFoodAmount());
        }
        if (entity.getTotalEnergy() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTotalEnergy());
        }
        statement.bindLong(9, entity.getMealStatus());
        statement.bindLong(10, entity.getMealTime());
        if (entity.getMealType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getMealType());
        }
        if (entity.getProtein() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getProtein());
        }
        if (entity.getTshhw() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getTshhw());
        }
        if (entity.getFat() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getFat());
        }
        if (entity.getOriginalFoodAmount() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getOriginalFoodAmount());
        }
        if (entity.getFoodSearchVersion() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getFoodSearchVersion());
        }
        if (entity.getCountryCode() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCountryCode());
        }
        if (entity.getThumbnailUrl() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getThumbnailUrl());
        }
        // The boolean custom is stored as 1 or 0; the readers turn any nonzero value back into
        // true.
        final int _tmp19 = entity.getCustom() ? 1 : 0;
        statement.bindLong(19, _tmp19);
        // gennec is nullable; the aggregate queries filter on its value, so a row with NULL gennec
        // is never counted in any DailyElementTotal.
        if (entity.getGennec() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getGennec());
        }
      }
    };
    this.__preparedStmtOfDeleteMeasureData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM natureScaleMeasureData WHERE userId = ? AND mealId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMeasureDataByUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM natureScaleMeasureData WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMeasureDataByUserSuspend = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM natureScaleMeasureData WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecord = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholders 1 to 12 are the new values in the order written here, and 13 and 14 are
        // userId and mealId; updateRecord must bind in exactly this order, since countryCode comes
        // before foodSearchVersion.
        final String _query = "UPDATE natureScaleMeasureData SET foodUnit =?,foodAmount =?, totalEnergy =?,protein =?,tshhw =?,fat =?,mealType =?,originalFoodAmount =?,countryCode =?, foodSearchVersion =?,thumbnailUrl=?, custom =? WHERE userId =? AND mealId =?";
        return _query;
      }
    };
  }

  // Inserts or replaces the whole list in one transaction run through CoroutinesRoom with the
  // transaction flag set, so either all entities are written or, if any insert throws, none are.
  @Override
  public Object insert(final List<NatureScaleMeasureData> natureScaleList, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNatureScaleMeasureData.insert(natureScaleList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns column 0 of every row for the user as a string, in ascending mealTime order, with null
  // for a NULL value; an empty list when the user has no rows.
  @Override
  public Object queryMeasureDataDailyListByUser(final long userId, final Continuation<? super List<String>> $completion) {
    final String _sql = "select * from natureScaleMeasureData where userId =? order by mealTime asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // The cancellation signal is handed to CoroutinesRoom, so cancelling the calling coroutine can
    // abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @Nullable
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the cursor's row count up front so the list does not grow while rows are
          // added.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query returned to its pool in finally, so both happen on
          // success, failure or cancellation.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Counts all rows for the user; COUNT(*) without GROUP BY always returns exactly one row, so the
  // result is 0 rather than null when the user has no rows.
  @Override
  public Object queryLocalMeasureDataCount(final long userId, final Continuation<? super Integer> $completion) {
    final String _sql = "select count(*)  from natureScaleMeasureData where userId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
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
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Counts the user's rows whose totalEnergy is not 0 and whose mealStatus is not 2; a NULL
  // totalEnergy also fails the != test, so such rows are left out as well.
  @Override
  public Object queryLocalMeasureFullDataCount(final long userId, final Continuation<? super Integer> $completion) {
    final String _sql = "select count(*) from natureScaleMeasureData where userId =? AND totalEnergy != 0 AND mealStatus != 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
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
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Blocking query for the user's earliest mealTime. MIN without GROUP BY always returns one row,
  // so the value comes from getLong even when the user has no rows and MIN yields SQL NULL.
  @Override
  public long queryStartMeasureTimeByUser(final long userId) {
    final String _sql = "SELECT MIN(mealTime) FROM natureScaleMeasureData WHERE userId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Throws if called from inside a suspending transaction on this thread, because this blocking
    // read must not run within one.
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

  // Returns the user's rows with mealTime from startTimeStamp to endTimeStamp, both ends included
  // because BETWEEN is inclusive, in ascending mealTime order.
  @Override
  public Object queryListByUserIdInRange(final long userId, final long startTimeStamp, final long endTimeStamp, final Continuation<? super List<NatureScaleMeasureData>> $completion) {
    final String _sql = "SELECT * FROM `natureScaleMeasureData` WHERE userId = ? AND mealTime BETWEEN ? AND ? ORDER BY `mealTime` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, startTimeStamp);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeStamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NatureScaleMeasureData>>() {
      @Override
      @Nullable
      public List<NatureScaleMeasureData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name and throw if absent, so a table that lacks any entity
          // column fails at once instead of producing partly filled entities.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfMealId = CursorUtil.getColumnIndexOrThrow(_cursor, "mealId");
          final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodId");
          final int _cursorIndexOfFoodName = CursorUtil.getColumnIndexOrThrow(_cursor, "foodName");
          final int _cursorIndexOfFoodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "foodUnit");
          final int _cursorIndexOfFoodAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "foodAmount");
          final int _cursorIndexOfTotalEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEnergy");
          final int _cursorIndexOfMealStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mealStatus");
          final int _cursorIndexOfMealTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mealTime");
          final int _cursorIndexOfMealType = CursorUtil.getColumnIndexOrThrow(_cursor, "mealType");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfTshhw = CursorUtil.getColumnIndexOrThrow(_cursor, "tshhw");
          final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
          final int _cursorIndexOfOriginalFoodAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "originalFoodAmount");
          final int _cursorIndexOfFoodSearchVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "foodSearchVersion");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
          final int _cursorIndexOfGennec = CursorUtil.getColumnIndexOrThrow(_cursor, "gennec");
          // Each row is rebuilt with its nullable columns read as null when NULL, and the results
          // are passed to the constructor in the same order as the insert binds them.
          final List<NatureScaleMeasureData> _result = new ArrayList<NatureScaleMeasureData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NatureScaleMeasureData _item;
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final long _tmpMealId = _cursor.getLong(_cursorIndexOfMealId);
            String _tmpFoodId;
            if (_cursor.isNull(_cursorIndexOfFoodId)) {
              _tmpFoodId = null;
            } else {
              _tmpFoodId = _cursor.getString(_cursorIndexOfFoodId);
            }
            String _tmpFoodName;
            if (_cursor.isNull(_cursorIndexOfFoodName)) {
              _tmpFoodName = null;
            } else {
              _tmpFoodName = _cursor.getString(_cursorIndexOfFoodName);
            }
            String _tmpFoodUnit;
            if (_cursor.isNull(_cursorIndexOfFoodUnit)) {
              _tmpFoodUnit = null;
            } else {
              _tmpFoodUnit = _cursor.getString(_cursorIndexOfFoodUnit);
            }
            String _tmpFoodAmount;
            if (_cursor.isNull(_cursorIndexOfFoodAmount)) {
              _tmpFoodAmount = null;
            } else {
              _tmpFoodAmount = _cursor.getString(_cursorIndexOfFoodAmount);
            }
            String _tmpTotalEnergy;
            if (_cursor.isNull(_cursorIndexOfTotalEnergy)) {
              _tmpTotalEnergy = null;
            } else {
              _tmpTotalEnergy = _cursor.getString(_cursorIndexOfTotalEnergy);
            }
            final int _tmpMealStatus = _cursor.getInt(_cursorIndexOfMealStatus);
            final long _tmpMealTime = _cursor.getLong(_cursorIndexOfMealTime);
            String _tmpMealType;
            if (_cursor.isNull(_cursorIndexOfMealType)) {
              _tmpMealType = null;
            } else {
              _tmpMealType = _cursor.getString(_cursorIndexOfMealType);
            }
            Double _tmpProtein;
            if (_cursor.isNull(_cursorIndexOfProtein)) {
              _tmpProtein = null;
            } else {
              _tmpProtein = _cursor.getDouble(_cursorIndexOfProtein);
            }
            Double _tmpTshhw;
            if (_cursor.isNull(_cursorIndexOfTshhw)) {
              _tmpTshhw = null;
            } else {
              _tmpTshhw = _cursor.getDouble(_cursorIndexOfTshhw);
            }
            Double _tmpFat;
            if (_cursor.isNull(_cursorIndexOfFat)) {
              _tmpFat = null;
            } else {
              _tmpFat = _cursor.getDouble(_cursorIndexOfFat);
            }
            Double _tmpOriginalFoodAmount;
            if (_cursor.isNull(_cursorIndexOfOriginalFoodAmount)) {
              _tmpOriginalFoodAmount = null;
            } else {
              _tmpOriginalFoodAmount = _cursor.getDouble(_cursorIndexOfOriginalFoodAmount);
            }
            Integer _tmpFoodSearchVersion;
            if (_cursor.isNull(_cursorIndexOfFoodSearchVersion)) {
              _tmpFoodSearchVersion = null;
            } else {
              _tmpFoodSearchVersion = _cursor.getInt(_cursorIndexOfFoodSearchVersion);
            }
            String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            // Turns the stored 1 or 0 back into a boolean; any nonzero value counts as true.
            final boolean _tmpCustom = _cursor.getInt(_cursorIndexOfCustom) != 0;
            Integer _tmpGennec;
            if (_cursor.isNull(_cursorIndexOfGennec)) {
              _tmpGennec = null;
            } else {
              _tmpGennec = _cursor.getInt(_cursorIndexOfGennec);
            }
            _item = new NatureScaleMeasureData(_tmpId, _tmpUserId, _tmpMealId, _tmpFoodId, _tmpFoodName, _tmpFoodUnit, _tmpFoodAmount, _tmpTotalEnergy, _tmpMealStatus, _tmpMealTime, _tmpMealType, _tmpProtein, _tmpTshhw, _tmpFat, _tmpOriginalFoodAmount, _tmpFoodSearchVersion, _tmpCountryCode, _tmpThumbnailUrl, _tmpCustom, _tmpGennec);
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

  // Returns the user's rows whose mealTime equals the timestamp exactly, ordered by foodAmount
  // descending, mapped the same way as queryListByUserIdInRange.
  @Override
  public Object queryMeasureListByTimeStamp(final long userId, final long timestamp, final Continuation<? super List<NatureScaleMeasureData>> $completion) {
    final String _sql = "SELECT * FROM natureScaleMeasureData WHERE userId = ? AND `mealTime` = ? ORDER BY foodAmount DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, timestamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NatureScaleMeasureData>>() {
      @Override
      @Nullable
      public List<NatureScaleMeasureData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfMealId = CursorUtil.getColumnIndexOrThrow(_cursor, "mealId");
          final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodId");
          final int _cursorIndexOfFoodName = CursorUtil.getColumnIndexOrThrow(_cursor, "foodName");
          final int _cursorIndexOfFoodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "foodUnit");
          final int _cursorIndexOfFoodAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "foodAmount");
          final int _cursorIndexOfTotalEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEnergy");
          final int _cursorIndexOfMealStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mealStatus");
          final int _cursorIndexOfMealTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mealTime");
          final int _cursorIndexOfMealType = CursorUtil.getColumnIndexOrThrow(_cursor, "mealType");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfTshhw = CursorUtil.getColumnIndexOrThrow(_cursor, "tshhw");
          final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
          final int _cursorIndexOfOriginalFoodAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "originalFoodAmount");
          final int _cursorIndexOfFoodSearchVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "foodSearchVersion");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
          final int _cursorIndexOfGennec = CursorUtil.getColumnIndexOrThrow(_cursor, "gennec");
          final List<NatureScaleMeasureData> _result = new ArrayList<NatureScaleMeasureData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NatureScaleMeasureData _item;
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final long _tmpMealId = _cursor.getLong(_cursorIndexOfMealId);
            String _tmpFoodId;
            if (_cursor.isNull(_cursorIndexOfFoodId)) {
              _tmpFoodId = null;
            } else {
              _tmpFoodId = _cursor.getString(_cursorIndexOfFoodId);
            }
            String _tmpFoodName;
            if (_cursor.isNull(_cursorIndexOfFoodName)) {
              _tmpFoodName = null;
            } else {
              _tmpFoodName = _cursor.getString(_cursorIndexOfFoodName);
            }
            String _tmpFoodUnit;
            if (_cursor.isNull(_cursorIndexOfFoodUnit)) {
              _tmpFoodUnit = null;
            } else {
              _tmpFoodUnit = _cursor.getString(_cursorIndexOfFoodUnit);
            }
            String _tmpFoodAmount;
            if (_cursor.isNull(_cursorIndexOfFoodAmount)) {
              _tmpFoodAmount = null;
            } else {
              _tmpFoodAmount = _cursor.getString(_cursorIndexOfFoodAmount);
            }
            String _tmpTotalEnergy;
            if (_cursor.isNull(_cursorIndexOfTotalEnergy)) {
              _tmpTotalEnergy = null;
            } else {
              _tmpTotalEnergy = _cursor.getString(_cursorIndexOfTotalEnergy);
            }
            final int _tmpMealStatus = _cursor.getInt(_cursorIndexOfMealStatus);
            final long _tmpMealTime = _cursor.getLong(_cursorIndexOfMealTime);
            String _tmpMealType;
            if (_cursor.isNull(_cursorIndexOfMealType)) {
              _tmpMealType = null;
            } else {
              _tmpMealType = _cursor.getString(_cursorIndexOfMealType);
            }
            Double _tmpProtein;
            if (_cursor.isNull(_cursorIndexOfProtein)) {
              _tmpProtein = null;
            } else {
              _tmpProtein = _cursor.getDouble(_cursorIndexOfProtein);
            }
            Double _tmpTshhw;
            if (_cursor.isNull(_cursorIndexOfTshhw)) {
              _tmpTshhw = null;
            } else {
              _tmpTshhw = _cursor.getDouble(_cursorIndexOfTshhw);
            }
            Double _tmpFat;
            if (_cursor.isNull(_cursorIndexOfFat)) {
              _tmpFat = null;
            } else {
              _tmpFat = _cursor.getDouble(_cursorIndexOfFat);
            }
            Double _tmpOriginalFoodAmount;
            if (_cursor.isNull(_cursorIndexOfOriginalFoodAmount)) {
              _tmpOriginalFoodAmount = null;
            } else {
              _tmpOriginalFoodAmount = _cursor.getDouble(_cursorIndexOfOriginalFoodAmount);
            }
            Integer _tmpFoodSearchVersion;
            if (_cursor.isNull(_cursorIndexOfFoodSearchVersion)) {
              _tmpFoodSearchVersion = null;
            } else {
              _tmpFoodSearchVersion = _cursor.getInt(_cursorIndexOfFoodSearchVersion);
            }
            String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            final boolean _tmpCustom = _cursor.getInt(_cursorIndexOfCustom) != 0;
            Integer _tmpGennec;
            if (_cursor.isNull(_cursorIndexOfGennec)) {
              _tmpGennec = null;
            } else {
              _tmpGennec = _cursor.getInt(_cursorIndexOfGennec);
            }
            _item = new NatureScaleMeasureData(_tmpId, _tmpUserId, _tmpMealId, _tmpFoodId, _tmpFoodName, _tmpFoodUnit, _tmpFoodAmount, _tmpTotalEnergy, _tmpMealStatus, _tmpMealTime, _tmpMealType, _tmpProtein, _tmpTshhw, _tmpFat, _tmpOriginalFoodAmount, _tmpFoodSearchVersion, _tmpCountryCode, _tmpThumbnailUrl, _tmpCustom, _tmpGennec);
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

  // Totals the user's rows at one exact mealTime whose gennec is 0 or 5. The aggregate always
  // returns one row, so the result is never null; with no matching rows dataNumber is 0.
  @Override
  public Object queryDailyElementSumByTimeStamp(final long userId, final long timestamp, final Continuation<? super DailyElementTotal> $completion) {
    // maxTimestamp is selected but dateStr is not, so this query fills the time field of the
    // result and leaves the date string null.
    final String _sql = "SELECT COUNT(*) AS dataNumber, MAX(mealTime) AS maxTimestamp, SUM(totalEnergy) AS totalEnergy,SUM(protein) AS totalProtein,SUM(tshhw) AS totalTshhw,SUM(fat) AS totalFat FROM natureScaleMeasureData  WHERE userId = ? AND gennec in (0,5) AND mealTime =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, timestamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DailyElementTotal>() {
      @Override
      @Nullable
      public DailyElementTotal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndex returns -1 for a missing column instead of throwing, so the same
          // mapping code can serve queries that select different subsets of the DailyElementTotal
          // fields.
          final int _cursorIndexOfDataNumber = CursorUtil.getColumnIndex(_cursor, "dataNumber");
          final int _cursorIndexOfTotalEnergy = CursorUtil.getColumnIndex(_cursor, "totalEnergy");
          final int _cursorIndexOfTotalTshhw = CursorUtil.getColumnIndex(_cursor, "totalTshhw");
          final int _cursorIndexOfTotalProtein = CursorUtil.getColumnIndex(_cursor, "totalProtein");
          final int _cursorIndexOfTotalFat = CursorUtil.getColumnIndex(_cursor, "totalFat");
          final int _cursorIndexOfDateStr = CursorUtil.getColumnIndex(_cursor, "dateStr");
          final int _cursorIndexOfMaxTimestamp = CursorUtil.getColumnIndex(_cursor, "maxTimestamp");
          final DailyElementTotal _result;
          if (_cursor.moveToFirst()) {
            long _tmpDataNumber;
            // A missing column falls back to 0, 0.0 or null; here dateStr is missing, so the
            // result always carries a null dateStr.
            if (_cursorIndexOfDataNumber == -1) {
              _tmpDataNumber = 0;
            } else {
              _tmpDataNumber = _cursor.getLong(_cursorIndexOfDataNumber);
            }
            double _tmpTotalEnergy;
            if (_cursorIndexOfTotalEnergy == -1) {
              _tmpTotalEnergy = 0.0;
            } else {
              _tmpTotalEnergy = _cursor.getDouble(_cursorIndexOfTotalEnergy);
            }
            double _tmpTotalTshhw;
            if (_cursorIndexOfTotalTshhw == -1) {
              _tmpTotalTshhw = 0.0;
            } else {
              _tmpTotalTshhw = _cursor.getDouble(_cursorIndexOfTotalTshhw);
            }
            double _tmpTotalProtein;
            if (_cursorIndexOfTotalProtein == -1) {
              _tmpTotalProtein = 0.0;
            } else {
              _tmpTotalProtein = _cursor.getDouble(_cursorIndexOfTotalProtein);
            }
            double _tmpTotalFat;
            if (_cursorIndexOfTotalFat == -1) {
              _tmpTotalFat = 0.0;
            } else {
              _tmpTotalFat = _cursor.getDouble(_cursorIndexOfTotalFat);
            }
            String _tmpDateStr;
            if (_cursorIndexOfDateStr == -1 || _cursor.isNull(_cursorIndexOfDateStr)) {
              _tmpDateStr = null;
            } else {
              _tmpDateStr = _cursor.getString(_cursorIndexOfDateStr);
            }
            long _tmpMaxTimestamp;
            if (_cursorIndexOfMaxTimestamp == -1) {
              _tmpMaxTimestamp = 0;
            } else {
              _tmpMaxTimestamp = _cursor.getLong(_cursorIndexOfMaxTimestamp);
            }
            _result = new DailyElementTotal(_tmpDataNumber, _tmpTotalEnergy, _tmpTotalTshhw, _tmpTotalProtein, _tmpTotalFat, _tmpDateStr, _tmpMaxTimestamp);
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

  // Groups the user's rows in the inclusive time range whose gennec is 0 or 5 into one
  // DailyElementTotal per local calendar day; days without rows produce no entry.
  @Override
  public Object queryDailyElementSumRangeByUser(final long userId, final long startTimeStamp, final long endTimeStamp, final Continuation<? super List<DailyElementTotal>> $completion) {
    // mealTime is in milliseconds and is divided by 1000 for unixepoch, so 90000 becomes 90
    // seconds after the epoch before conversion to local time. Grouping uses the date part only,
    // and dateStr carries the full date and time of one row in the group.
    final String _sql = "SELECT COUNT(*) AS dataNumber, datetime(mealTime/1000,'unixepoch','localtime') AS dateStr, SUM(totalEnergy) AS totalEnergy,SUM(protein) AS totalProtein,SUM(tshhw) AS totalTshhw,SUM(fat) AS totalFat  FROM natureScaleMeasureData  WHERE userId = ? AND gennec in (0,5) AND mealTime between ? AND ? GROUP BY date(datetime(mealTime/1000,'unixepoch','localtime'))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, startTimeStamp);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeStamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DailyElementTotal>>() {
      @Override
      @Nullable
      public List<DailyElementTotal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDataNumber = CursorUtil.getColumnIndex(_cursor, "dataNumber");
          final int _cursorIndexOfTotalEnergy = CursorUtil.getColumnIndex(_cursor, "totalEnergy");
          final int _cursorIndexOfTotalTshhw = CursorUtil.getColumnIndex(_cursor, "totalTshhw");
          final int _cursorIndexOfTotalProtein = CursorUtil.getColumnIndex(_cursor, "totalProtein");
          final int _cursorIndexOfTotalFat = CursorUtil.getColumnIndex(_cursor, "totalFat");
          final int _cursorIndexOfDateStr = CursorUtil.getColumnIndex(_cursor, "dateStr");
          // maxTimestamp is not selected here, so every item gets 0 for it through the -1 fallback
          // below.
          final int _cursorIndexOfMaxTimestamp = CursorUtil.getColumnIndex(_cursor, "maxTimestamp");
          final List<DailyElementTotal> _result = new ArrayList<DailyElementTotal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DailyElementTotal _item;
            long _tmpDataNumber;
            if (_cursorIndexOfDataNumber == -1) {
              _tmpDataNumber = 0;
            } else {
              _tmpDataNumber = _cursor.getLong(_cursorIndexOfDataNumber);
            }
            double _tmpTotalEnergy;
            if (_cursorIndexOfTotalEnergy == -1) {
              _tmpTotalEnergy = 0.0;
            } else {
              _tmpTotalEnergy = _cursor.getDouble(_cursorIndexOfTotalEnergy);
            }
            double _tmpTotalTshhw;
            if (_cursorIndexOfTotalTshhw == -1) {
              _tmpTotalTshhw = 0.0;
            } else {
              _tmpTotalTshhw = _cursor.getDouble(_cursorIndexOfTotalTshhw);
            }
            double _tmpTotalProtein;
            if (_cursorIndexOfTotalProtein == -1) {
              _tmpTotalProtein = 0.0;
            } else {
              _tmpTotalProtein = _cursor.getDouble(_cursorIndexOfTotalProtein);
            }
            double _tmpTotalFat;
            if (_cursorIndexOfTotalFat == -1) {
              _tmpTotalFat = 0.0;
            } else {
              _tmpTotalFat = _cursor.getDouble(_cursorIndexOfTotalFat);
            }
            String _tmpDateStr;
            if (_cursorIndexOfDateStr == -1 || _cursor.isNull(_cursorIndexOfDateStr)) {
              _tmpDateStr = null;
            } else {
              _tmpDateStr = _cursor.getString(_cursorIndexOfDateStr);
            }
            long _tmpMaxTimestamp;
            if (_cursorIndexOfMaxTimestamp == -1) {
              _tmpMaxTimestamp = 0;
            } else {
              _tmpMaxTimestamp = _cursor.getLong(_cursorIndexOfMaxTimestamp);
            }
            _item = new DailyElementTotal(_tmpDataNumber, _tmpTotalEnergy, _tmpTotalTshhw, _tmpTotalProtein, _tmpTotalFat, _tmpDateStr, _tmpMaxTimestamp);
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

  // Like queryDailyElementSumRangeByUser but only counts rows with gennec 0, and also returns each
  // day's latest mealTime as maxTimestamp.
  @Override
  public Object queryDailyElementSumByRange(final long userId, final long startTimeStamp, final long endTimeStamp, final Continuation<? super List<DailyElementTotal>> $completion) {
    // Because MAX(mealTime) is present, SQLite takes the bare dateStr from the row holding that
    // maximum, so dateStr shows the time of the day's last row.
    final String _sql = "SELECT COUNT(*) AS dataNumber, datetime(mealTime/1000,'unixepoch','localtime') AS dateStr, MAX(mealTime) AS maxTimestamp, SUM(totalEnergy) AS totalEnergy,SUM(protein) AS totalProtein,SUM(tshhw) AS totalTshhw,SUM(fat) AS totalFat FROM natureScaleMeasureData WHERE userId = ? AND `mealTime` between ? AND ? AND gennec = 0 GROUP BY date(datetime(mealTime/1000,'unixepoch','localtime'))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, startTimeStamp);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeStamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DailyElementTotal>>() {
      @Override
      @Nullable
      public List<DailyElementTotal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDataNumber = CursorUtil.getColumnIndex(_cursor, "dataNumber");
          final int _cursorIndexOfTotalEnergy = CursorUtil.getColumnIndex(_cursor, "totalEnergy");
          final int _cursorIndexOfTotalTshhw = CursorUtil.getColumnIndex(_cursor, "totalTshhw");
          final int _cursorIndexOfTotalProtein = CursorUtil.getColumnIndex(_cursor, "totalProtein");
          final int _cursorIndexOfTotalFat = CursorUtil.getColumnIndex(_cursor, "totalFat");
          final int _cursorIndexOfDateStr = CursorUtil.getColumnIndex(_cursor, "dateStr");
          final int _cursorIndexOfMaxTimestamp = CursorUtil.getColumnIndex(_cursor, "maxTimestamp");
          final List<DailyElementTotal> _result = new ArrayList<DailyElementTotal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DailyElementTotal _item;
            long _tmpDataNumber;
            if (_cursorIndexOfDataNumber == -1) {
              _tmpDataNumber = 0;
            } else {
              _tmpDataNumber = _cursor.getLong(_cursorIndexOfDataNumber);
            }
            double _tmpTotalEnergy;
            if (_cursorIndexOfTotalEnergy == -1) {
              _tmpTotalEnergy = 0.0;
            } else {
              _tmpTotalEnergy = _cursor.getDouble(_cursorIndexOfTotalEnergy);
            }
            double _tmpTotalTshhw;
            if (_cursorIndexOfTotalTshhw == -1) {
              _tmpTotalTshhw = 0.0;
            } else {
              _tmpTotalTshhw = _cursor.getDouble(_cursorIndexOfTotalTshhw);
            }
            double _tmpTotalProtein;
            if (_cursorIndexOfTotalProtein == -1) {
              _tmpTotalProtein = 0.0;
            } else {
              _tmpTotalProtein = _cursor.getDouble(_cursorIndexOfTotalProtein);
            }
            double _tmpTotalFat;
            if (_cursorIndexOfTotalFat == -1) {
              _tmpTotalFat = 0.0;
            } else {
              _tmpTotalFat = _cursor.getDouble(_cursorIndexOfTotalFat);
            }
            String _tmpDateStr;
            if (_cursorIndexOfDateStr == -1 || _cursor.isNull(_cursorIndexOfDateStr)) {
              _tmpDateStr = null;
            } else {
              _tmpDateStr = _cursor.getString(_cursorIndexOfDateStr);
            }
            long _tmpMaxTimestamp;
            if (_cursorIndexOfMaxTimestamp == -1) {
              _tmpMaxTimestamp = 0;
            } else {
              _tmpMaxTimestamp = _cursor.getLong(_cursorIndexOfMaxTimestamp);
            }
            _item = new DailyElementTotal(_tmpDataNumber, _tmpTotalEnergy, _tmpTotalTshhw, _tmpTotalProtein, _tmpTotalFat, _tmpDateStr, _tmpMaxTimestamp);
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

  // Totals the user's gennec-0 rows whose local datetime string equals timeStr exactly, to the
  // second, so timeStr must be in SQLite's datetime format, with date and time separated by a
  // space.
  @Override
  public Object queryDailyElementSumByTimeStr(final long userId, final String timeStr, final Continuation<? super DailyElementTotal> $completion) {
    final String _sql = "SELECT COUNT(*) AS dataNumber, SUM(totalEnergy) AS totalEnergy,SUM(protein) AS totalProtein,SUM(tshhw) AS totalTshhw,SUM(fat) AS totalFat FROM natureScaleMeasureData  WHERE userId = ? AND gennec = 0 AND datetime(mealTime/1000,'unixepoch','localtime') =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    // A null timeStr binds NULL, the comparison is never true, and the result has dataNumber 0.
    if (timeStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timeStr);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DailyElementTotal>() {
      @Override
      @Nullable
      public DailyElementTotal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDataNumber = CursorUtil.getColumnIndex(_cursor, "dataNumber");
          final int _cursorIndexOfTotalEnergy = CursorUtil.getColumnIndex(_cursor, "totalEnergy");
          final int _cursorIndexOfTotalTshhw = CursorUtil.getColumnIndex(_cursor, "totalTshhw");
          final int _cursorIndexOfTotalProtein = CursorUtil.getColumnIndex(_cursor, "totalProtein");
          final int _cursorIndexOfTotalFat = CursorUtil.getColumnIndex(_cursor, "totalFat");
          final int _cursorIndexOfDateStr = CursorUtil.getColumnIndex(_cursor, "dateStr");
          // Neither dateStr nor maxTimestamp is selected, so the result always carries null and 0
          // for them.
          final int _cursorIndexOfMaxTimestamp = CursorUtil.getColumnIndex(_cursor, "maxTimestamp");
          final DailyElementTotal _result;
          if (_cursor.moveToFirst()) {
            long _tmpDataNumber;
            if (_cursorIndexOfDataNumber == -1) {
              _tmpDataNumber = 0;
            } else {
              _tmpDataNumber = _cursor.getLong(_cursorIndexOfDataNumber);
            }
            double _tmpTotalEnergy;
            if (_cursorIndexOfTotalEnergy == -1) {
              _tmpTotalEnergy = 0.0;
            } else {
              _tmpTotalEnergy = _cursor.getDouble(_cursorIndexOfTotalEnergy);
            }
            double _tmpTotalTshhw;
            if (_cursorIndexOfTotalTshhw == -1) {
              _tmpTotalTshhw = 0.0;
            } else {
              _tmpTotalTshhw = _cursor.getDouble(_cursorIndexOfTotalTshhw);
            }
            double _tmpTotalProtein;
            if (_cursorIndexOfTotalProtein == -1) {
              _tmpTotalProtein = 0.0;
            } else {
              _tmpTotalProtein = _cursor.getDouble(_cursorIndexOfTotalProtein);
            }
            double _tmpTotalFat;
            if (_cursorIndexOfTotalFat == -1) {
              _tmpTotalFat = 0.0;
            } else {
              _tmpTotalFat = _cursor.getDouble(_cursorIndexOfTotalFat);
            }
            String _tmpDateStr;
            if (_cursorIndexOfDateStr == -1 || _cursor.isNull(_cursorIndexOfDateStr)) {
              _tmpDateStr = null;
            } else {
              _tmpDateStr = _cursor.getString(_cursorIndexOfDateStr);
            }
            long _tmpMaxTimestamp;
            if (_cursorIndexOfMaxTimestamp == -1) {
              _tmpMaxTimestamp = 0;
            } else {
              _tmpMaxTimestamp = _cursor.getLong(_cursorIndexOfMaxTimestamp);
            }
            _result = new DailyElementTotal(_tmpDataNumber, _tmpTotalEnergy, _tmpTotalTshhw, _tmpTotalProtein, _tmpTotalFat, _tmpDateStr, _tmpMaxTimestamp);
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

  // Blocking counterpart of queryDailyElementSumByTimeStamp that counts only gennec 0, not 0 and
  // 5, and returns its single aggregate row directly.
  @Override
  public DailyElementTotal queryDailyElementSumByTimeStampLive(final long userId, final long timestamp) {
    final String _sql = "SELECT COUNT(*) AS dataNumber, MAX(mealTime) AS maxTimestamp, SUM(totalEnergy) AS totalEnergy,SUM(protein) AS totalProtein,SUM(tshhw) AS totalTshhw,SUM(fat) AS totalFat FROM natureScaleMeasureData  WHERE userId = ? AND gennec = 0 AND mealTime =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, timestamp);
    // Throws if called from inside a suspending transaction on this thread, because this read
    // blocks the caller.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDataNumber = CursorUtil.getColumnIndex(_cursor, "dataNumber");
      final int _cursorIndexOfTotalEnergy = CursorUtil.getColumnIndex(_cursor, "totalEnergy");
      final int _cursorIndexOfTotalTshhw = CursorUtil.getColumnIndex(_cursor, "totalTshhw");
      final int _cursorIndexOfTotalProtein = CursorUtil.getColumnIndex(_cursor, "totalProtein");
      final int _cursorIndexOfTotalFat = CursorUtil.getColumnIndex(_cursor, "totalFat");
      final int _cursorIndexOfDateStr = CursorUtil.getColumnIndex(_cursor, "dateStr");
      final int _cursorIndexOfMaxTimestamp = CursorUtil.getColumnIndex(_cursor, "maxTimestamp");
      final DailyElementTotal _result;
      if (_cursor.moveToFirst()) {
        long _tmpDataNumber;
        if (_cursorIndexOfDataNumber == -1) {
          _tmpDataNumber = 0;
        } else {
          _tmpDataNumber = _cursor.getLong(_cursorIndexOfDataNumber);
        }
        double _tmpTotalEnergy;
        if (_cursorIndexOfTotalEnergy == -1) {
          _tmpTotalEnergy = 0.0;
        } else {
          _tmpTotalEnergy = _cursor.getDouble(_cursorIndexOfTotalEnergy);
        }
        double _tmpTotalTshhw;
        if (_cursorIndexOfTotalTshhw == -1) {
          _tmpTotalTshhw = 0.0;
        } else {
          _tmpTotalTshhw = _cursor.getDouble(_cursorIndexOfTotalTshhw);
        }
        double _tmpTotalProtein;
        if (_cursorIndexOfTotalProtein == -1) {
          _tmpTotalProtein = 0.0;
        } else {
          _tmpTotalProtein = _cursor.getDouble(_cursorIndexOfTotalProtein);
        }
        double _tmpTotalFat;
        if (_cursorIndexOfTotalFat == -1) {
          _tmpTotalFat = 0.0;
        } else {
          _tmpTotalFat = _cursor.getDouble(_cursorIndexOfTotalFat);
        }
        String _tmpDateStr;
        if (_cursorIndexOfDateStr == -1 || _cursor.isNull(_cursorIndexOfDateStr)) {
          _tmpDateStr = null;
        } else {
          _tmpDateStr = _cursor.getString(_cursorIndexOfDateStr);
        }
        long _tmpMaxTimestamp;
        if (_cursorIndexOfMaxTimestamp == -1) {
          _tmpMaxTimestamp = 0;
        } else {
          _tmpMaxTimestamp = _cursor.getLong(_cursorIndexOfMaxTimestamp);
        }
        _result = new DailyElementTotal(_tmpDataNumber, _tmpTotalEnergy, _tmpTotalTshhw, _tmpTotalProtein, _tmpTotalFat, _tmpDateStr, _tmpMaxTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes the user's rows with the given mealId inside a transaction; the count of removed rows
  // is discarded.
  @Override
  public Object deleteMeasureData(final long userId, final long mealId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired inside the callable, so binding and execution happen on
        // the same thread, and the outer finally releases it even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMeasureData.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex++;
        _stmt.bindLong(_argIndex, mealId);
        try {
          // Beginning the transaction after binding means a failure while binding releases the
          // statement without opening a transaction.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteMeasureData.release(_stmt);
        }
      }
    }, $completion);
  }

  // Blocking delete of every row for the user, run in its own transaction.
  @Override
  public void deleteAllMeasureDataByUser(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMeasureDataByUser.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfDeleteAllMeasureDataByUser.release(_stmt);
    }
  }

  // Suspending version of deleteAllMeasureDataByUser that uses its own shared statement.
  @Override
  public Object deleteAllMeasureDataByUserSuspend(final long userId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMeasureDataByUserSuspend.acquire();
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
          __preparedStmtOfDeleteAllMeasureDataByUserSuspend.release(_stmt);
        }
      }
    }, $completion);
  }

  // Aggregates all of the user's gennec-0 rows. Without GROUP BY the aggregate returns one row, so
  // the list always holds exactly one item, with dataNumber 0 when nothing matches; dateStr is not
  // selected and stays null.
  @Override
  public Object queryDailyElementSumByUser(final long userId, final Continuation<? super List<DailyElementTotal>> $completion) {
    final String _sql = "SELECT COUNT(*) AS dataNumber, MAX(mealTime) AS maxTimestamp, SUM(totalEnergy) AS totalEnergy,SUM(protein) AS totalProtein,SUM(tshhw) AS totalTshhw,SUM(fat) AS totalFat FROM natureScaleMeasureData  WHERE userId = ? AND gennec = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DailyElementTotal>>() {
      @Override
      @Nullable
      public List<DailyElementTotal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDataNumber = CursorUtil.getColumnIndex(_cursor, "dataNumber");
          final int _cursorIndexOfTotalEnergy = CursorUtil.getColumnIndex(_cursor, "totalEnergy");
          final int _cursorIndexOfTotalTshhw = CursorUtil.getColumnIndex(_cursor, "totalTshhw");
          final int _cursorIndexOfTotalProtein = CursorUtil.getColumnIndex(_cursor, "totalProtein");
          final int _cursorIndexOfTotalFat = CursorUtil.getColumnIndex(_cursor, "totalFat");
          final int _cursorIndexOfDateStr = CursorUtil.getColumnIndex(_cursor, "dateStr");
          final int _cursorIndexOfMaxTimestamp = CursorUtil.getColumnIndex(_cursor, "maxTimestamp");
          final List<DailyElementTotal> _result = new ArrayList<DailyElementTotal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DailyElementTotal _item;
            long _tmpDataNumber;
            if (_cursorIndexOfDataNumber == -1) {
              _tmpDataNumber = 0;
            } else {
              _tmpDataNumber = _cursor.getLong(_cursorIndexOfDataNumber);
            }
            double _tmpTotalEnergy;
            if (_cursorIndexOfTotalEnergy == -1) {
              _tmpTotalEnergy = 0.0;
            } else {
              _tmpTotalEnergy = _cursor.getDouble(_cursorIndexOfTotalEnergy);
            }
            double _tmpTotalTshhw;
            if (_cursorIndexOfTotalTshhw == -1) {
              _tmpTotalTshhw = 0.0;
            } else {
              _tmpTotalTshhw = _cursor.getDouble(_cursorIndexOfTotalTshhw);
            }
            double _tmpTotalProtein;
            if (_cursorIndexOfTotalProtein == -1) {
              _tmpTotalProtein = 0.0;
            } else {
              _tmpTotalProtein = _cursor.getDouble(_cursorIndexOfTotalProtein);
            }
            double _tmpTotalFat;
            if (_cursorIndexOfTotalFat == -1) {
              _tmpTotalFat = 0.0;
            } else {
              _tmpTotalFat = _cursor.getDouble(_cursorIndexOfTotalFat);
            }
            String _tmpDateStr;
            if (_cursorIndexOfDateStr == -1 || _cursor.isNull(_cursorIndexOfDateStr)) {
              _tmpDateStr = null;
            } else {
              _tmpDateStr = _cursor.getString(_cursorIndexOfDateStr);
            }
            long _tmpMaxTimestamp;
            if (_cursorIndexOfMaxTimestamp == -1) {
              _tmpMaxTimestamp = 0;
            } else {
              _tmpMaxTimestamp = _cursor.getLong(_cursorIndexOfMaxTimestamp);
            }
            _item = new DailyElementTotal(_tmpDataNumber, _tmpTotalEnergy, _tmpTotalTshhw, _tmpTotalProtein, _tmpTotalFat, _tmpDateStr, _tmpMaxTimestamp);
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

  // Updates the editable columns of the row matching userId and mealId and returns how many rows
  // changed, 0 when none match. foodId, foodName, mealStatus, mealTime and gennec are left
  // unchanged, and a null argument writes NULL into its column.
  @Override
  public Object updateRecord(final long userId, final long mealId, final String foodUnit, final String foodAmount, final String totalEnergy, final String mealType, final Double protein, final Double tshhw, final Double fat, final Double originalFoodAmount, final Integer foodSearchVersion, final String countryCode, final String thumbnailUrl, final boolean custom, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecord.acquire();
        int _argIndex = 1;
        if (foodUnit == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, foodUnit);
        }
        _argIndex++;
        if (foodAmount == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, foodAmount);
        }
        _argIndex++;
        if (totalEnergy == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, totalEnergy);
        }
        _argIndex++;
        if (protein == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindDouble(_argIndex, protein);
        }
        _argIndex++;
        if (tshhw == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindDouble(_argIndex, tshhw);
        }
        _argIndex++;
        if (fat == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindDouble(_argIndex, fat);
        }
        _argIndex++;
        if (mealType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, mealType);
        }
        _argIndex++;
        if (originalFoodAmount == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindDouble(_argIndex, originalFoodAmount);
        }
        _argIndex++;
        if (countryCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, countryCode);
        }
        _argIndex++;
        if (foodSearchVersion == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, foodSearchVersion);
        }
        _argIndex++;
        if (thumbnailUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, thumbnailUrl);
        }
        _argIndex++;
        // custom is bound as 1 or 0 to match how the insert adapter stores it.
        final int _tmp_argIndex = custom ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_argIndex);
        // The two WHERE values are bound last because they follow the twelve SET placeholders in
        // the statement text.
        _argIndex++;
        _stmt.bindLong(_argIndex, userId);
        _argIndex++;
        _stmt.bindLong(_argIndex, mealId);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete gives the number of rows the update changed, which becomes the
            // coroutine's result.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateRecord.release(_stmt);
        }
      }
    }, $completion);
  }

  // Counts the user's gennec-0 rows, excluding mealStatus 2, whose protein, tshhw and fat are all
  // exactly 0; a NULL in any of the three fails its = 0 test, so such rows are not counted.
  @Override
  public Object queryUnknownGennecFoodCount(final long userId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT count(*) FROM natureScaleMeasureData WHERE userId = ? AND gennec = 0 AND mealStatus != 2 AND protein = 0 AND tshhw = 0 AND fat = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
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
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the user's earliest and latest mealTime as a NatureScaleDateRange. MIN and MAX always
  // return one row, so the else branch giving null is not reached for this query.
  @Override
  public Object getMeasureDataRangeByUserId(final long userId, final Continuation<? super NatureScaleDateRange> $completion) {
    final String _sql = "SELECT MIN(`mealTime`) AS minTimeStamp,MAX(`mealTime`) AS maxTimeStamp  FROM natureScaleMeasureData WHERE userId = ?";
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
          // Values are read by the minTimeStamp and maxTimeStamp aliases, so renaming an alias in
          // the SQL would silently give 0 through the -1 fallback.
          final int _cursorIndexOfMaxTimeStamp = CursorUtil.getColumnIndex(_cursor, "maxTimeStamp");
          final int _cursorIndexOfMinTimeStamp = CursorUtil.getColumnIndex(_cursor, "minTimeStamp");
          final NatureScaleDateRange _result;
          if (_cursor.moveToFirst()) {
            long _tmpMaxTimeStamp;
            if (_cursorIndexOfMaxTimeStamp == -1) {
              _tmpMaxTimeStamp = 0;
            } else {
              _tmpMaxTimeStamp = _cursor.getLong(_cursorIndexOfMaxTimeStamp);
            }
            long _tmpMinTimeStamp;
            if (_cursorIndexOfMinTimeStamp == -1) {
              _tmpMinTimeStamp = 0;
            } else {
              _tmpMinTimeStamp = _cursor.getLong(_cursorIndexOfMinTimeStamp);
            }
            // The constructor takes the maximum first and the minimum second, the reverse of the
            // column order in the SQL.
            _result = new NatureScaleDateRange(_tmpMaxTimeStamp, _tmpMinTimeStamp);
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

  // No type converters are needed because every column maps to a primitive, a boxed number, a
  // boolean or a String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
