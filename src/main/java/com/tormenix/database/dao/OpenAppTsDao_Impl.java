/*
 * Records per-user timestamp rows in OpenAppTsTable through Room and reads them back. The
 * constructor prepares a single insertion adapter, which insertRecord runs inside a transaction
 * after asserting that no suspending transaction is active. getDayCountByUserId reads only the
 * timeStamp column for one user, sorted ascending, and returns those values as a list.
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
import com.tormenix.database.daoEntity.OpenAppTsData;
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
public final class OpenAppTsDao_Impl implements OpenAppTsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OpenAppTsData> __insertionAdapterOfOpenAppTsData;

  public OpenAppTsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOpenAppTsData = new EntityInsertionAdapter<OpenAppTsData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) lets an entity with id 0 receive a database-generated key. OR ABORT makes
        // any conflicting row cause the insert to throw instead of replacing it.
        return "INSERT OR ABORT INTO `OpenAppTsTable` (`id`,`userId`,`timeStamp`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OpenAppTsData entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getTimeStamp());
      }
    };
  }

  @Override
  public void insertRecord(final OpenAppTsData openAppTsData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOpenAppTsData.insert(openAppTsData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> getDayCountByUserId(final long userId) {
    final String _sql = "SELECT timeStamp FROM OpenAppTsTable where userId = ? ORDER BY timeStamp ASC";
    // The pooled query is sized for one argument and must be released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // Index 0 is used because the SELECT names a single column, so no lookup by name is
        // needed.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
