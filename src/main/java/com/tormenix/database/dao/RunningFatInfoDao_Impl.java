/*
 * Stores and reads per-user body data (sex, birthday, height and weight with unit codes) in
 * runningFatInfoTable through Room. Writes go through a reusable insertion adapter that replaces
 * clashing rows. Reads map the first cursor row back into a RunningFatInfoBean. A shared prepared
 * statement empties the whole table. Each method blocks and first checks that it is not running
 * inside a suspending transaction.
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
import com.tormenix.database.daoEntity.RunningFatInfoBean;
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
public final class RunningFatInfoDao_Impl implements RunningFatInfoDao {
  private final RoomDatabase __db;

  // Compiles the INSERT once and reuses it on every insertInfo call.
  private final EntityInsertionAdapter<RunningFatInfoBean> __insertionAdapterOfRunningFatInfoBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFatInfo;

  public RunningFatInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRunningFatInfoBean = new EntityInsertionAdapter<RunningFatInfoBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new bean is never stored with key 0. OR
        // REPLACE makes a row that clashes on a unique key overwrite the stored one instead of
        // failing.
        return "INSERT OR REPLACE INTO `runningFatInfoTable` (`id`,`userId`,`sex`,`birthday`,`height`,`heightUnit`,`weight`,`weightUnit`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RunningFatInfoBean entity) {
        // Parameter numbers follow the column list in createQuery, so changing that list means
        // renumbering these binds.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getSex());
        // Birthday is the only nullable column and is bound as SQL NULL when absent.
        if (entity.getBirthday() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBirthday());
        }
        // Height and weight are floats widened to double here; getInfoByUserId narrows them back
        // with getFloat.
        statement.bindDouble(5, entity.getHeight());
        statement.bindLong(6, entity.getHeightUnit());
        statement.bindDouble(7, entity.getWeight());
        statement.bindLong(8, entity.getWeightUnit());
      }
    };
    this.__preparedStmtOfDeleteFatInfo = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every user's row is removed.
        final String _query = "DELETE FROM runningFatInfoTable";
        return _query;
      }
    };
  }

  @Override
  public RunningFatInfoBean getInfoByUserId(final long userId) {
    final String _sql = "SELECT * FROM runningFatInfoTable WHERE userId = ?";
    // Pooled query with one argument slot; it is handed back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the mapping does not rely on SELECT * order; a missing
      // column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfHeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "heightUnit");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
      final RunningFatInfoBean _result;
      // There is no LIMIT, so several rows for one userId are possible, but only the first is
      // mapped; with no row the method returns null.
      if (_cursor.moveToFirst()) {
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        final int _tmpHeightUnit = _cursor.getInt(_cursorIndexOfHeightUnit);
        final float _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        final int _tmpWeightUnit = _cursor.getInt(_cursorIndexOfWeightUnit);
        _result = new RunningFatInfoBean(_tmpId, _tmpUserId, _tmpSex, _tmpBirthday, _tmpHeight, _tmpHeightUnit, _tmpWeight, _tmpWeightUnit);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor closes before the query returns to the pool, and both steps run even if mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertInfo(final RunningFatInfoBean runningFatInfoBean) {
    __db.assertNotSuspendingTransaction();
    // If setTransactionSuccessful is not reached, endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRunningFatInfoBean.insert(runningFatInfoBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFatInfo() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled DELETE. The outer finally returns it for reuse even if the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFatInfo.acquire();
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
      __preparedStmtOfDeleteFatInfo.release(_stmt);
    }
  }

  // Returns an empty list because this DAO needs no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
