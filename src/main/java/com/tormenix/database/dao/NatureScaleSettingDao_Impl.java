/*
 * Stores and reads per-user settings rows in NatureScaleSettingTable through Room, each row
 * holding a settingId, userId, integer type and optional config string. The constructor builds
 * three reusable writers on the same database: an insert-or-replace adapter, an update adapter
 * keyed by settingId, and a shared statement that rewrites config for a user and type pair.
 * Blocking methods first assert they are not inside a suspending transaction, and they wrap writes
 * in a transaction. Reads map cursor columns by name into NatureScaleSettingData objects. The
 * config-by-type update runs as a suspend call through CoroutinesRoom.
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
import com.tormenix.database.daoEntity.NatureScaleSettingData;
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
public final class NatureScaleSettingDao_Impl implements NatureScaleSettingDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insertUserSetting, so the insert SQL is compiled
  // per database rather than per call.
  private final EntityInsertionAdapter<NatureScaleSettingData> __insertionAdapterOfNatureScaleSettingData;

  private final EntityDeletionOrUpdateAdapter<NatureScaleSettingData> __updateAdapterOfNatureScaleSettingData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserSettingByType;

  public NatureScaleSettingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNatureScaleSettingData = new EntityInsertionAdapter<NatureScaleSettingData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) binds a settingId of 0 as NULL, so an entity built with id 0 gets a
        // database-generated key. OR REPLACE means a row that conflicts on a key is deleted and
        // rewritten, so the insert does not fail.
        return "INSERT OR REPLACE INTO `NatureScaleSettingTable` (`settingId`,`userId`,`type`,`config`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NatureScaleSettingData entity) {
        statement.bindLong(1, entity.getSettingId());
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getType());
        // bindString cannot take null, so a missing config is bound explicitly as SQL NULL; the
        // same pattern appears in the update adapter and the shared statement.
        if (entity.getConfig() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getConfig());
        }
      }
    };
    this.__updateAdapterOfNatureScaleSettingData = new EntityDeletionOrUpdateAdapter<NatureScaleSettingData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The row is located by its current settingId. OR ABORT makes a constraint violation throw
        // instead of silently skipping the row.
        return "UPDATE OR ABORT `NatureScaleSettingTable` SET `settingId` = ?,`userId` = ?,`type` = ?,`config` = ? WHERE `settingId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NatureScaleSettingData entity) {
        statement.bindLong(1, entity.getSettingId());
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getType());
        if (entity.getConfig() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getConfig());
        }
        // The fifth placeholder is the WHERE key and gets the same settingId as the first, so the
        // key column is rewritten with its own value.
        statement.bindLong(5, entity.getSettingId());
      }
    };
    // SharedSQLiteStatement hands out one compiled statement and must get it back through release,
    // as updateUserSettingByType does in its finally block.
    this.__preparedStmtOfUpdateUserSettingByType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on userId and type, not on settingId, so every row for that pair receives the
        // new config. When no row matches, nothing is changed and nothing is inserted.
        final String _query = "UPDATE NatureScaleSettingTable SET config = ? WHERE userId = ? AND type = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertUserSetting(final NatureScaleSettingData natureScaleSettingData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNatureScaleSettingData.insert(natureScaleSettingData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public NatureScaleSettingData queryUserSettingByUserIdAndType(final long userId, final int type) {
    final String _sql = "SELECT * FROM NatureScaleSettingTable WHERE userId = ? AND type = ? LIMIT 1";
    // The query object comes from Room's pool sized for two arguments and is returned by release
    // in the finally block. Skipping that would leak pooled queries.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the mapping does not depend on column order, and a
      // missing column throws instead of reading the wrong field.
      final int _cursorIndexOfSettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "settingId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      final NatureScaleSettingData _result;
      // moveToFirst is false on an empty cursor, which yields the null result.
      if (_cursor.moveToFirst()) {
        final long _tmpSettingId = _cursor.getLong(_cursorIndexOfSettingId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpType = _cursor.getInt(_cursorIndexOfType);
        String _tmpConfig;
        if (_cursor.isNull(_cursorIndexOfConfig)) {
          _tmpConfig = null;
        } else {
          _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
        }
        _result = new NatureScaleSettingData(_tmpSettingId, _tmpUserId, _tmpType, _tmpConfig);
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
  public List<NatureScaleSettingData> queryUserSettingListByUser(final long userId) {
    final String _sql = "SELECT * FROM NatureScaleSettingTable WHERE userId = ?";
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
      // The list is presized to the cursor's row count, so adding the rows does not make the list
      // grow.
      final List<NatureScaleSettingData> _result = new ArrayList<NatureScaleSettingData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NatureScaleSettingData _item;
        final long _tmpSettingId = _cursor.getLong(_cursorIndexOfSettingId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpType = _cursor.getInt(_cursorIndexOfType);
        String _tmpConfig;
        if (_cursor.isNull(_cursorIndexOfConfig)) {
          _tmpConfig = null;
        } else {
          _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
        }
        _item = new NatureScaleSettingData(_tmpSettingId, _tmpUserId, _tmpType, _tmpConfig);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int updateUserSetting(final NatureScaleSettingData natureScaleSettingData) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfNatureScaleSettingData.handle(natureScaleSettingData);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateUserSettingByType(final String config, final long userId, final int type, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired inside the Callable, so binding and execution happen on
        // Room's executor thread.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserSettingByType.acquire();
        int _argIndex = 1;
        if (config == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, config);
        }
        _argIndex++;
        _stmt.bindLong(_argIndex, userId);
        _argIndex++;
        _stmt.bindLong(_argIndex, type);
        // The outer finally returns the statement even if the transaction throws, so the next
        // caller can reuse it.
        try {
          __db.beginTransaction();
          try {
            // The affected row count is discarded; callers only learn that the update finished or
            // threw.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateUserSettingByType.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
