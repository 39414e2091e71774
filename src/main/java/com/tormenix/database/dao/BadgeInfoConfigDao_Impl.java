/*
 * Stores and reads badge configuration rows in the SQLite table badge_info_config through Room,
 * implementing BadgeInfoConfigDao. The constructor prepares three reusable statements against one
 * RoomDatabase: an insert-or-replace adapter, an update-or-replace adapter matched on id, and a
 * shared delete-all statement. The write methods run these inside a database transaction on Room's
 * coroutine transaction path. The read methods bind a language code or an id list into a pooled
 * RoomSQLiteQuery and map each cursor row, column by column, into a new BadgeInfoConfig.
 * findLastUpdateTimestamp runs synchronously on the calling thread; every other DAO method takes a
 * Continuation and completes through the coroutine machinery.
 */
package com.tormenix.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tormenix.database.daoEntity.BadgeInfoConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements every DAO operation over the single badge_info_config table; all statements and
 * transactions go through the RoomDatabase passed to the constructor, so one instance should be
 * built per database.
 */
public final class BadgeInfoConfigDao_Impl implements BadgeInfoConfigDao {
  /**
   * Database that every statement, query and transaction in this class runs against; the adapters
   * and the shared statement below are tied to it at construction.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once and reused for every insert; it binds one BadgeInfoConfig at a time into the
   * 21-column INSERT OR REPLACE statement.
   */
  private final EntityInsertionAdapter<BadgeInfoConfig> __insertionAdapterOfBadgeInfoConfig;

  /**
   * Reused for every update; binds 22 parameters per entity: the 21 column values followed by the
   * id used in the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<BadgeInfoConfig> __updateAdapterOfBadgeInfoConfig;

  /**
   * Pooled DELETE statement; deleteAll acquires it for one call and must release it afterwards, or
   * later calls cannot reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the statement holders eagerly but runs no SQL; each query text is only compiled when an
   * adapter or the shared statement is first used.
   */
  public BadgeInfoConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBadgeInfoConfig = new EntityInsertionAdapter<BadgeInfoConfig>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before it is stored, while any other id, such as
        // 7, is written as given; with OR REPLACE, a new row that conflicts on a unique or primary
        // key makes SQLite delete the old row first, so inserting a fresh entity with id 7
        // overwrites the existing row 7 instead of failing.
        return "INSERT OR REPLACE INTO `badge_info_config` (`id`,`languageCode`,`badgeTypeId`,`badgeTypeCode`,`badgeTypeName`,`badgeTypeSort`,`badgeDescNotObtained`,`badgeDescObtained`,`badgeName`,`badgeSort`,`badgeId`,`badgeUrlNotObtained`,`badgeUrlObtained`,`conditionCode`,`conditionName`,`conditionNum`,`conditionSort`,`guidePath`,`guidePathName`,`updateTimestamp`,`businessCode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter positions 1 to 21 must follow the column order in the INSERT text above exactly;
      // adding a column means changing the column list, the VALUES placeholders and this binding
      // order together.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BadgeInfoConfig entity) {
        // Position 1 feeds nullif, so the bound value here decides between keeping an id and
        // storing NULL as described in the query.
        statement.bindLong(1, entity.getId());
        // Each String field is checked and bound with bindNull when absent, rather than being
        // passed to bindString, so a missing value is stored as SQL NULL.
        if (entity.getLanguageCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLanguageCode());
        }
        // Numeric getters are bound directly without a null check, as bindLong takes a primitive
        // long.
        statement.bindLong(3, entity.getBadgeTypeId());
        if (entity.getBadgeTypeCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBadgeTypeCode());
        }
        if (entity.getBadgeTypeName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBadgeTypeName());
        }
        // Sort, id and count fields are all widened to long for binding, whatever their type on
        // the entity.
        statement.bindLong(6, entity.getBadgeTypeSort());
        if (entity.getBadgeDescNotObtained() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBadgeDescNotObtained());
        }
        if (entity.getBadgeDescObtained() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBadgeDescObtained());
        }
        if (entity.getBadgeName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBadgeName());
        }
        statement.bindLong(10, entity.getBadgeSort());
        statement.bindLong(11, entity.getBadgeId());
        if (entity.getBadgeUrlNotObtained() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getBadgeUrlNotObtained());
        }
        if (entity.getBadgeUrlObtained() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getBadgeUrlObtained());
        }
        if (entity.getConditionCode() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getConditionCode());
        }
        if (entity.getConditionName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getConditionName());
        }
        statement.bindLong(16, entity.getConditionNum());
        statement.bindLong(17, entity.getConditionSort());
        if (entity.getGuidePath() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getGuidePath());
        }
        if (entity.getGuidePathName() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getGuidePathName());
        }
        // This stored value is what findLastUpdateTimestamp takes the maximum of per language
        // code.
        statement.bindLong(20, entity.getUpdateTimestamp());
        if (entity.getBusinessCode() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getBusinessCode());
        }
      }
    };
    this.__updateAdapterOfBadgeInfoConfig = new EntityDeletionOrUpdateAdapter<BadgeInfoConfig>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches the row by the WHERE id parameter and rewrites every column, id included; OR
        // REPLACE resolves a conflict on a unique key by removing the conflicting row, and an
        // entity whose id matches no row changes nothing.
        return "UPDATE OR REPLACE `badge_info_config` SET `id` = ?,`languageCode` = ?,`badgeTypeId` = ?,`badgeTypeCode` = ?,`badgeTypeName` = ?,`badgeTypeSort` = ?,`badgeDescNotObtained` = ?,`badgeDescObtained` = ?,`badgeName` = ?,`badgeSort` = ?,`badgeId` = ?,`badgeUrlNotObtained` = ?,`badgeUrlObtained` = ?,`conditionCode` = ?,`conditionName` = ?,`conditionNum` = ?,`conditionSort` = ?,`guidePath` = ?,`guidePathName` = ?,`updateTimestamp` = ?,`businessCode` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BadgeInfoConfig entity) {
        // Unlike the insert, the id is bound as is here with no nullif, so an entity with id 0
        // sets the id column to 0 and can only match a row whose id is 0.
        statement.bindLong(1, entity.getId());
        if (entity.getLanguageCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLanguageCode());
        }
        statement.bindLong(3, entity.getBadgeTypeId());
        if (entity.getBadgeTypeCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBadgeTypeCode());
        }
        if (entity.getBadgeTypeName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBadgeTypeName());
        }
        statement.bindLong(6, entity.getBadgeTypeSort());
        if (entity.getBadgeDescNotObtained() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBadgeDescNotObtained());
        }
        if (entity.getBadgeDescObtained() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBadgeDescObtained());
        }
        if (entity.getBadgeName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBadgeName());
        }
        statement.bindLong(10, entity.getBadgeSort());
        statement.bindLong(11, entity.getBadgeId());
        if (entity.getBadgeUrlNotObtained() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getBadgeUrlNotObtained());
        }
        if (entity.getBadgeUrlObtained() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getBadgeUrlObtained());
        }
        if (entity.getConditionCode() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getConditionCode());
        }
        if (entity.getConditionName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getConditionName());
        }
        statement.bindLong(16, entity.getConditionNum());
        statement.bindLong(17, entity.getConditionSort());
        if (entity.getGuidePath() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getGuidePath());
        }
        if (entity.getGuidePathName() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getGuidePathName());
        }
        statement.bindLong(20, entity.getUpdateTimestamp());
        if (entity.getBusinessCode() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getBusinessCode());
        }
        // Position 22 is the WHERE key; it repeats the entity's current id, so the SET id value
        // and the matched id are always the same for a given entity.
        statement.bindLong(22, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row regardless of language code or business code; there is no WHERE
        // clause.
        final String _query = "Delete From badge_info_config";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list as one unit; the true flag sends the work to Room's transaction path,
   * and the explicit transaction makes a failure on any element discard all earlier inserts from
   * this call.
   */
  @Override
  public Object insertAll(final List<BadgeInfoConfig> configs,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The transaction is begun before any insert so that the whole list commits together or
        // not at all.
        __db.beginTransaction();
        try {
          // Inserts each entity in list order with the shared adapter; a later entity with the
          // same key as an earlier one replaces it under OR REPLACE.
          __insertionAdapterOfBadgeInfoConfig.insert(configs);
          // Marking success only after every insert returned is what lets endTransaction commit;
          // if insert throws, this line is skipped and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both success and failure so the transaction is always closed; it commits only
          // if setTransactionSuccessful was reached.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Updates each entity by id inside one transaction, so either all rows in the list change or
   * none do.
   */
  @Override
  public Object updateAll(final List<BadgeInfoConfig> configs,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds and executes the update once per entity and returns the count of
          // changed rows, which is discarded here.
          __updateAdapterOfBadgeInfoConfig.handleMultiple(configs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Runs the interface's default body for insetNewData inside a suspending withTransaction, so all
   * DAO calls that body makes share one transaction and roll back together on failure.
   */
  @Override
  public Object insetNewData(final List<BadgeInfoConfig> newData,
      final Continuation<? super Unit> continuation) {
    // The lambda hands the body this instance and the transaction's continuation, so its nested
    // DAO calls run on the same connection inside the transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> BadgeInfoConfigDao.DefaultImpls.insetNewData(BadgeInfoConfigDao_Impl.this, newData, __cont), continuation);
  }

  /**
   * Empties the table inside a transaction on Room's transaction path.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it goes back to the pool even when beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of deleted rows; the count is not used.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Must always run once per acquire; the shared statement is not available to the next
          // call until it is released.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns the newest updateTimestamp stored for one language code, or null when there is none;
   * it blocks the calling thread, so it must not be called on the main thread.
   */
  @Override
  public Long findLastUpdateTimestamp(final String languageCode) {
    // MAX over zero matching rows still yields one row holding NULL, which is mapped to a null
    // Long below rather than to 0.
    final String _sql = "Select MAX(updateTimestamp) From badge_info_config Where languageCode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null languageCode binds SQL NULL, and languageCode=NULL is never true in SQL, so a null
    // argument always produces a null result.
    if (languageCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageCode);
    }
    // Throws if this blocking query is issued from inside a suspending transaction, where it could
    // run on a different connection than that transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // An aggregate query without GROUP BY returns exactly one row, so the else branch is only a
      // guard; both branches give null when no timestamp is found.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // The column is read as long, matching the bindLong used when the timestamp was written.
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen in finally, so both are returned
      // even if reading the cursor throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads every row for one language code; the argument is bound on the caller's thread, then the
   * query runs inside the callable on Room's executor as a non-transactional read.
   */
  @Override
  public Object getAllBadgeInfoConfig(final String languageCode,
      final Continuation<? super List<BadgeInfoConfig>> continuation) {
    // There is no ORDER BY, so rows come back in whatever order SQLite scans them; callers that
    // need badge or type order must sort by the sort fields themselves.
    final String _sql = "Select * From badge_info_config Where languageCode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in findLastUpdateTimestamp, a null languageCode matches no rows, and the list comes back
    // empty.
    if (languageCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageCode);
    }
    // The signal is passed to the query so that cancelling the calling coroutine can abort a
    // running read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BadgeInfoConfig>>() {
      @Override
      @NonNull
      public List<BadgeInfoConfig> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the loop, and reused for every row;
          // getColumnIndexOrThrow fails fast if the table lacks a column the mapping expects.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfBadgeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeTypeId");
          final int _cursorIndexOfBadgeTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeTypeCode");
          final int _cursorIndexOfBadgeTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeTypeName");
          final int _cursorIndexOfBadgeTypeSort = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeTypeSort");
          final int _cursorIndexOfBadgeDescNotObtained = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeDescNotObtained");
          final int _cursorIndexOfBadgeDescObtained = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeDescObtained");
          final int _cursorIndexOfBadgeName = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeName");
          final int _cursorIndexOfBadgeSort = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeSort");
          final int _cursorIndexOfBadgeId = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeId");
          final int _cursorIndexOfBadgeUrlNotObtained = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeUrlNotObtained");
          final int _cursorIndexOfBadgeUrlObtained = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeUrlObtained");
          final int _cursorIndexOfConditionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionCode");
          final int _cursorIndexOfConditionName = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionName");
          final int _cursorIndexOfConditionNum = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionNum");
          final int _cursorIndexOfConditionSort = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionSort");
          final int _cursorIndexOfGuidePath = CursorUtil.getColumnIndexOrThrow(_cursor, "guidePath");
          final int _cursorIndexOfGuidePathName = CursorUtil.getColumnIndexOrThrow(_cursor, "guidePathName");
          final int _cursorIndexOfUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimestamp");
          final int _cursorIndexOfBusinessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "businessCode");
          // Presized to the cursor's row count so that adding the rows never grows the list.
          final List<BadgeInfoConfig> _result = new ArrayList<BadgeInfoConfig>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BadgeInfoConfig _item;
            _item = new BadgeInfoConfig();
            // id is read as an int although it was bound as long, so the entity's id field holds
            // only int-range values.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmpLanguageCode;
            // Every String column is tested with isNull before getString, so a stored NULL reaches
            // the entity as null.
            if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
              _tmpLanguageCode = null;
            } else {
              _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
            }
            _item.setLanguageCode(_tmpLanguageCode);
            // Numeric columns are read without a null check, in the same type as the matching
            // setter.
            _item.setBadgeTypeId(_cursor.getLong(_cursorIndexOfBadgeTypeId));
            final String _tmpBadgeTypeCode;
            if (_cursor.isNull(_cursorIndexOfBadgeTypeCode)) {
              _tmpBadgeTypeCode = null;
            } else {
              _tmpBadgeTypeCode = _cursor.getString(_cursorIndexOfBadgeTypeCode);
            }
            _item.setBadgeTypeCode(_tmpBadgeTypeCode);
            final String _tmpBadgeTypeName;
            if (_cursor.isNull(_cursorIndexOfBadgeTypeName)) {
              _tmpBadgeTypeName = null;
            } else {
              _tmpBadgeTypeName = _cursor.getString(_cursorIndexOfBadgeTypeName);
            }
            _item.setBadgeTypeName(_tmpBadgeTypeName);
            _item.setBadgeTypeSort(_cursor.getInt(_cursorIndexOfBadgeTypeSort));
            final String _tmpBadgeDescNotObtained;
            if (_cursor.isNull(_cursorIndexOfBadgeDescNotObtained)) {
              _tmpBadgeDescNotObtained = null;
            } else {
              _tmpBadgeDescNotObtained = _cursor.getString(_cursorIndexOfBadgeDescNotObtained);
            }
            _item.setBadgeDescNotObtained(_tmpBadgeDescNotObtained);
            final String _tmpBadgeDescObtained;
            if (_cursor.isNull(_cursorIndexOfBadgeDescObtained)) {
              _tmpBadgeDescObtained = null;
            } else {
              _tmpBadgeDescObtained = _cursor.getString(_cursorIndexOfBadgeDescObtained);
            }
            _item.setBadgeDescObtained(_tmpBadgeDescObtained);
            final String _tmpBadgeName;
            if (_cursor.isNull(_cursorIndexOfBadgeName)) {
              _tmpBadgeName = null;
            } else {
              _tmpBadgeName = _cursor.getString(_cursorIndexOfBadgeName);
            }
            _item.setBadgeName(_tmpBadgeName);
            _item.setBadgeSort(_cursor.getInt(_cursorIndexOfBadgeSort));
            _item.setBadgeId(_cursor.getLong(_cursorIndexOfBadgeId));
            final String _tmpBadgeUrlNotObtained;
            if (_cursor.isNull(_cursorIndexOfBadgeUrlNotObtained)) {
              _tmpBadgeUrlNotObtained = null;
            } else {
              _tmpBadgeUrlNotObtained = _cursor.getString(_cursorIndexOfBadgeUrlNotObtained);
            }
            _item.setBadgeUrlNotObtained(_tmpBadgeUrlNotObtained);
            final String _tmpBadgeUrlObtained;
            if (_cursor.isNull(_cursorIndexOfBadgeUrlObtained)) {
              _tmpBadgeUrlObtained = null;
            } else {
              _tmpBadgeUrlObtained = _cursor.getString(_cursorIndexOfBadgeUrlObtained);
            }
            _item.setBadgeUrlObtained(_tmpBadgeUrlObtained);
            final String _tmpConditionCode;
            if (_cursor.isNull(_cursorIndexOfConditionCode)) {
              _tmpConditionCode = null;
            } else {
              _tmpConditionCode = _cursor.getString(_cursorIndexOfConditionCode);
            }
            _item.setConditionCode(_tmpConditionCode);
            final String _tmpConditionName;
            if (_cursor.isNull(_cursorIndexOfConditionName)) {
              _tmpConditionName = null;
            } else {
              _tmpConditionName = _cursor.getString(_cursorIndexOfConditionName);
            }
            _item.setConditionName(_tmpConditionName);
            _item.setConditionNum(_cursor.getInt(_cursorIndexOfConditionNum));
            _item.setConditionSort(_cursor.getInt(_cursorIndexOfConditionSort));
            final String _tmpGuidePath;
            if (_cursor.isNull(_cursorIndexOfGuidePath)) {
              _tmpGuidePath = null;
            } else {
              _tmpGuidePath = _cursor.getString(_cursorIndexOfGuidePath);
            }
            _item.setGuidePath(_tmpGuidePath);
            final String _tmpGuidePathName;
            if (_cursor.isNull(_cursorIndexOfGuidePathName)) {
              _tmpGuidePathName = null;
            } else {
              _tmpGuidePathName = _cursor.getString(_cursorIndexOfGuidePathName);
            }
            _item.setGuidePathName(_tmpGuidePathName);
            // Read as long, the same width as when it was written by bindLong.
            _item.setUpdateTimestamp(_cursor.getLong(_cursorIndexOfUpdateTimestamp));
            final String _tmpBusinessCode;
            if (_cursor.isNull(_cursorIndexOfBusinessCode)) {
              _tmpBusinessCode = null;
            } else {
              _tmpBusinessCode = _cursor.getString(_cursorIndexOfBusinessCode);
            }
            _item.setBusinessCode(_tmpBusinessCode);
            // One new entity is created per row, so the returned list never shares instances with
            // earlier calls.
            _result.add(_item);
          }
          // With no matching rows this is an empty list, never null.
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is released only after the callable finishes, because it was bound
          // before dispatch and is used inside the callable.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Loads rows for one language code whose conditionCode is one of the given codes; the SQL text
   * is built per call because the number of placeholders depends on the list size.
   */
  @Override
  public Object getBadgeInfoConfigInList(final String languageCode, final List<String> conditionCodes,
      final Continuation<? super List<BadgeInfoConfig>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The language placeholder is added as a separate string so that its position is fixed at
    // index 1, ahead of the list.
    _stringBuilder.append("Select * From badge_info_config WHERE languageCode=");
    _stringBuilder.append("?");
    _stringBuilder.append(" And conditionCode IN (");
    final int _inputSize = conditionCodes.size();
    // Adds one comma-separated placeholder per code; for example, for language "en" and codes
    // ["a", "b", "c"] the SQL ends with languageCode=? And conditionCode IN (?,?,?) and has 4
    // arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument for the language plus one per code; an empty list gives IN () with only the
    // language argument.
    final int _argCount = 1 + _inputSize;
    // The pooled query is sized to the exact argument count, so every index from 1 to _argCount
    // must be bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (languageCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageCode);
    }
    // List items start at index 2 because index 1 holds the language code; in the example "a", "b"
    // and "c" go to 2, 3 and 4.
    _argIndex = 2;
    for (String _item : conditionCodes) {
      // A null code binds SQL NULL, and conditionCode IN (NULL) is never true, so a null entry
      // matches no row while the others still do.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs as a cancellable, non-transactional read, the same way as getAllBadgeInfoConfig.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BadgeInfoConfig>>() {
      @Override
      @NonNull
      public List<BadgeInfoConfig> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same name-to-index lookup as in getAllBadgeInfoConfig, resolved once per call before
          // reading rows.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfBadgeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeTypeId");
          final int _cursorIndexOfBadgeTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeTypeCode");
          final int _cursorIndexOfBadgeTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeTypeName");
          final int _cursorIndexOfBadgeTypeSort = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeTypeSort");
          final int _cursorIndexOfBadgeDescNotObtained = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeDescNotObtained");
          final int _cursorIndexOfBadgeDescObtained = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeDescObtained");
          final int _cursorIndexOfBadgeName = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeName");
          final int _cursorIndexOfBadgeSort = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeSort");
          final int _cursorIndexOfBadgeId = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeId");
          final int _cursorIndexOfBadgeUrlNotObtained = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeUrlNotObtained");
          final int _cursorIndexOfBadgeUrlObtained = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeUrlObtained");
          final int _cursorIndexOfConditionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionCode");
          final int _cursorIndexOfConditionName = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionName");
          final int _cursorIndexOfConditionNum = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionNum");
          final int _cursorIndexOfConditionSort = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionSort");
          final int _cursorIndexOfGuidePath = CursorUtil.getColumnIndexOrThrow(_cursor, "guidePath");
          final int _cursorIndexOfGuidePathName = CursorUtil.getColumnIndexOrThrow(_cursor, "guidePathName");
          final int _cursorIndexOfUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimestamp");
          final int _cursorIndexOfBusinessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "businessCode");
          final List<BadgeInfoConfig> _result = new ArrayList<BadgeInfoConfig>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Named _item_1 so it does not clash with the _item loop variable used for binding the
            // codes above.
            final BadgeInfoConfig _item_1;
            _item_1 = new BadgeInfoConfig();
            // Row mapping matches getAllBadgeInfoConfig field for field; a change to the entity's
            // columns must be made in each of the three read methods.
            _item_1.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmpLanguageCode;
            if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
              _tmpLanguageCode = null;
            } else {
              _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
            }
            _item_1.setLanguageCode(_tmpLanguageCode);
            _item_1.setBadgeTypeId(_cursor.getLong(_cursorIndexOfBadgeTypeId));
            final String _tmpBadgeTypeCode;
            if (_cursor.isNull(_cursorIndexOfBadgeTypeCode)) {
              _tmpBadgeTypeCode = null;
            } else {
              _tmpBadgeTypeCode = _cursor.getString(_cursorIndexOfBadgeTypeCode);
            }
            _item_1.setBadgeTypeCode(_tmpBadgeTypeCode);
            final String _tmpBadgeTypeName;
            if (_cursor.isNull(_cursorIndexOfBadgeTypeName)) {
              _tmpBadgeTypeName = null;
            } else {
              _tmpBadgeTypeName = _cursor.getString(_cursorIndexOfBadgeTypeName);
            }
            _item_1.setBadgeTypeName(_tmpBadgeTypeName);
            _item_1.setBadgeTypeSort(_cursor.getInt(_cursorIndexOfBadgeTypeSort));
            final String _tmpBadgeDescNotObtained;
            if (_cursor.isNull(_cursorIndexOfBadgeDescNotObtained)) {
              _tmpBadgeDescNotObtained = null;
            } else {
              _tmpBadgeDescNotObtained = _cursor.getString(_cursorIndexOfBadgeDescNotObtained);
            }
            _item_1.setBadgeDescNotObtained(_tmpBadgeDescNotObtained);
            final String _tmpBadgeDescObtained;
            if (_cursor.isNull(_cursorIndexOfBadgeDescObtained)) {
              _tmpBadgeDescObtained = null;
            } else {
              _tmpBadgeDescObtained = _cursor.getString(_cursorIndexOfBadgeDescObtained);
            }
            _item_1.setBadgeDescObtained(_tmpBadgeDescObtained);
            final String _tmpBadgeName;
            if (_cursor.isNull(_cursorIndexOfBadgeName)) {
              _tmpBadgeName = null;
            } else {
              _tmpBadgeName = _cursor.getString(_cursorIndexOfBadgeName);
            }
            _item_1.setBadgeName(_tmpBadgeName);
            _item_1.setBadgeSort(_cursor.getInt(_cursorIndexOfBadgeSort));
            _item_1.setBadgeId(_cursor.getLong(_cursorIndexOfBadgeId));
            final String _tmpBadgeUrlNotObtained;
            if (_cursor.isNull(_cursorIndexOfBadgeUrlNotObtained)) {
              _tmpBadgeUrlNotObtained = null;
            } else {
              _tmpBadgeUrlNotObtained = _cursor.getString(_cursorIndexOfBadgeUrlNotObtained);
            }
            _item_1.setBadgeUrlNotObtained(_tmpBadgeUrlNotObtained);
            final String _tmpBadgeUrlObtained;
            if (_cursor.isNull(_cursorIndexOfBadgeUrlObtained)) {
              _tmpBadgeUrlObtained = null;
            } else {
              _tmpBadgeUrlObtained = _cursor.getString(_cursorIndexOfBadgeUrlObtained);
            }
            _item_1.setBadgeUrlObtained(_tmpBadgeUrlObtained);
            final String _tmpConditionCode;
            if (_cursor.isNull(_cursorIndexOfConditionCode)) {
              _tmpConditionCode = null;
            } else {
              _tmpConditionCode = _cursor.getString(_cursorIndexOfConditionCode);
            }
            _item_1.setConditionCode(_tmpConditionCode);
            final String _tmpConditionName;
            if (_cursor.isNull(_cursorIndexOfConditionName)) {
              _tmpConditionName = null;
            } else {
              _tmpConditionName = _cursor.getString(_cursorIndexOfConditionName);
            }
            _item_1.setConditionName(_tmpConditionName);
            _item_1.setConditionNum(_cursor.getInt(_cursorIndexOfConditionNum));
            _item_1.setConditionSort(_cursor.getInt(_cursorIndexOfConditionSort));
            final String _tmpGuidePath;
            if (_cursor.isNull(_cursorIndexOfGuidePath)) {
              _tmpGuidePath = null;
            } else {
              _tmpGuidePath = _cursor.getString(_cursorIndexOfGuidePath);
            }
            _item_1.setGuidePath(_tmpGuidePath);
            final String _tmpGuidePathName;
            if (_cursor.isNull(_cursorIndexOfGuidePathName)) {
              _tmpGuidePathName = null;
            } else {
              _tmpGuidePathName = _cursor.getString(_cursorIndexOfGuidePathName);
            }
            _item_1.setGuidePathName(_tmpGuidePathName);
            _item_1.setUpdateTimestamp(_cursor.getLong(_cursorIndexOfUpdateTimestamp));
            final String _tmpBusinessCode;
            if (_cursor.isNull(_cursorIndexOfBusinessCode)) {
              _tmpBusinessCode = null;
            } else {
              _tmpBusinessCode = _cursor.getString(_cursorIndexOfBusinessCode);
            }
            _item_1.setBusinessCode(_tmpBusinessCode);
            _result.add(_item_1);
          }
          // Empty when no row matches, including when conditionCodes is empty.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Loads every row whose badgeId is in the given list, across all language codes, so one badgeId
   * can return several rows.
   */
  @Override
  public Object getBadgeInfoConfigWithBadgeIdList(final List<Long> ids,
      final Continuation<? super List<BadgeInfoConfig>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select * From badge_info_config WHERE badgeId IN (");
    final int _inputSize = ids.size();
    // For ids [5, 9] this produces badgeId IN (?,?) with 5 bound at index 1 and 9 at index 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // With no language parameter, the argument count is just the list size, and list binding
    // starts at index 1.
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element binds SQL NULL, which never matches in an IN list; the other ids are still
      // matched.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        // The Long is unboxed here; this branch is only reached for non-null elements.
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BadgeInfoConfig>>() {
      @Override
      @NonNull
      public List<BadgeInfoConfig> call() throws Exception {
        // Runs inside the cancellable callable with the same per-row mapping as the other read
        // methods.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfBadgeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeTypeId");
          final int _cursorIndexOfBadgeTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeTypeCode");
          final int _cursorIndexOfBadgeTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeTypeName");
          final int _cursorIndexOfBadgeTypeSort = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeTypeSort");
          final int _cursorIndexOfBadgeDescNotObtained = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeDescNotObtained");
          final int _cursorIndexOfBadgeDescObtained = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeDescObtained");
          final int _cursorIndexOfBadgeName = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeName");
          final int _cursorIndexOfBadgeSort = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeSort");
          final int _cursorIndexOfBadgeId = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeId");
          final int _cursorIndexOfBadgeUrlNotObtained = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeUrlNotObtained");
          final int _cursorIndexOfBadgeUrlObtained = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeUrlObtained");
          final int _cursorIndexOfConditionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionCode");
          final int _cursorIndexOfConditionName = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionName");
          final int _cursorIndexOfConditionNum = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionNum");
          final int _cursorIndexOfConditionSort = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionSort");
          final int _cursorIndexOfGuidePath = CursorUtil.getColumnIndexOrThrow(_cursor, "guidePath");
          final int _cursorIndexOfGuidePathName = CursorUtil.getColumnIndexOrThrow(_cursor, "guidePathName");
          final int _cursorIndexOfUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimestamp");
          final int _cursorIndexOfBusinessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "businessCode");
          // Presized from the cursor's row count, which can exceed ids.size() when several rows
          // share one badgeId.
          final List<BadgeInfoConfig> _result = new ArrayList<BadgeInfoConfig>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BadgeInfoConfig _item_1;
            _item_1 = new BadgeInfoConfig();
            _item_1.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmpLanguageCode;
            if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
              _tmpLanguageCode = null;
            } else {
              _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
            }
            _item_1.setLanguageCode(_tmpLanguageCode);
            _item_1.setBadgeTypeId(_cursor.getLong(_cursorIndexOfBadgeTypeId));
            final String _tmpBadgeTypeCode;
            if (_cursor.isNull(_cursorIndexOfBadgeTypeCode)) {
              _tmpBadgeTypeCode = null;
            } else {
              _tmpBadgeTypeCode = _cursor.getString(_cursorIndexOfBadgeTypeCode);
            }
            _item_1.setBadgeTypeCode(_tmpBadgeTypeCode);
            final String _tmpBadgeTypeName;
            if (_cursor.isNull(_cursorIndexOfBadgeTypeName)) {
              _tmpBadgeTypeName = null;
            } else {
              _tmpBadgeTypeName = _cursor.getString(_cursorIndexOfBadgeTypeName);
            }
            _item_1.setBadgeTypeName(_tmpBadgeTypeName);
            _item_1.setBadgeTypeSort(_cursor.getInt(_cursorIndexOfBadgeTypeSort));
            final String _tmpBadgeDescNotObtained;
            if (_cursor.isNull(_cursorIndexOfBadgeDescNotObtained)) {
              _tmpBadgeDescNotObtained = null;
            } else {
              _tmpBadgeDescNotObtained = _cursor.getString(_cursorIndexOfBadgeDescNotObtained);
            }
            _item_1.setBadgeDescNotObtained(_tmpBadgeDescNotObtained);
            final String _tmpBadgeDescObtained;
            if (_cursor.isNull(_cursorIndexOfBadgeDescObtained)) {
              _tmpBadgeDescObtained = null;
            } else {
              _tmpBadgeDescObtained = _cursor.getString(_cursorIndexOfBadgeDescObtained);
            }
            _item_1.setBadgeDescObtained(_tmpBadgeDescObtained);
            final String _tmpBadgeName;
            if (_cursor.isNull(_cursorIndexOfBadgeName)) {
              _tmpBadgeName = null;
            } else {
              _tmpBadgeName = _cursor.getString(_cursorIndexOfBadgeName);
            }
            _item_1.setBadgeName(_tmpBadgeName);
            _item_1.setBadgeSort(_cursor.getInt(_cursorIndexOfBadgeSort));
            _item_1.setBadgeId(_cursor.getLong(_cursorIndexOfBadgeId));
            final String _tmpBadgeUrlNotObtained;
            if (_cursor.isNull(_cursorIndexOfBadgeUrlNotObtained)) {
              _tmpBadgeUrlNotObtained = null;
            } else {
              _tmpBadgeUrlNotObtained = _cursor.getString(_cursorIndexOfBadgeUrlNotObtained);
            }
            _item_1.setBadgeUrlNotObtained(_tmpBadgeUrlNotObtained);
            final String _tmpBadgeUrlObtained;
            if (_cursor.isNull(_cursorIndexOfBadgeUrlObtained)) {
              _tmpBadgeUrlObtained = null;
            } else {
              _tmpBadgeUrlObtained = _cursor.getString(_cursorIndexOfBadgeUrlObtained);
            }
            _item_1.setBadgeUrlObtained(_tmpBadgeUrlObtained);
            final String _tmpConditionCode;
            if (_cursor.isNull(_cursorIndexOfConditionCode)) {
              _tmpConditionCode = null;
            } else {
              _tmpConditionCode = _cursor.getString(_cursorIndexOfConditionCode);
            }
            _item_1.setConditionCode(_tmpConditionCode);
            final String _tmpConditionName;
            if (_cursor.isNull(_cursorIndexOfConditionName)) {
              _tmpConditionName = null;
            } else {
              _tmpConditionName = _cursor.getString(_cursorIndexOfConditionName);
            }
            _item_1.setConditionName(_tmpConditionName);
            _item_1.setConditionNum(_cursor.getInt(_cursorIndexOfConditionNum));
            _item_1.setConditionSort(_cursor.getInt(_cursorIndexOfConditionSort));
            final String _tmpGuidePath;
            if (_cursor.isNull(_cursorIndexOfGuidePath)) {
              _tmpGuidePath = null;
            } else {
              _tmpGuidePath = _cursor.getString(_cursorIndexOfGuidePath);
            }
            _item_1.setGuidePath(_tmpGuidePath);
            final String _tmpGuidePathName;
            if (_cursor.isNull(_cursorIndexOfGuidePathName)) {
              _tmpGuidePathName = null;
            } else {
              _tmpGuidePathName = _cursor.getString(_cursorIndexOfGuidePathName);
            }
            _item_1.setGuidePathName(_tmpGuidePathName);
            _item_1.setUpdateTimestamp(_cursor.getLong(_cursorIndexOfUpdateTimestamp));
            final String _tmpBusinessCode;
            if (_cursor.isNull(_cursorIndexOfBusinessCode)) {
              _tmpBusinessCode = null;
            } else {
              _tmpBusinessCode = _cursor.getString(_cursorIndexOfBusinessCode);
            }
            _item_1.setBusinessCode(_tmpBusinessCode);
            _result.add(_item_1);
          }
          // Rows whose badgeId is not stored are simply absent; the list is not padded to the
          // length of ids.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reports that this DAO relies on no type converters, since every column is mapped to a String
   * or a primitive number directly.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
