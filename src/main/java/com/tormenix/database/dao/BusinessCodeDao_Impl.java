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
import com.tormenix.database.daoEntity.BusinessCode;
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
public final class BusinessCodeDao_Impl implements BusinessCodeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BusinessCode> __insertionAdapterOfBusinessCode;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public BusinessCodeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBusinessCode = new EntityInsertionAdapter<BusinessCode>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `business_code` (`id`,`module_code`,`coding`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BusinessCode entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getModuleCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getModuleCode());
        }
        if (entity.getCoding() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCoding());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from business_code";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM business_code WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<BusinessCode> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBusinessCode.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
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
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<BusinessCode> getAllInfo() {
    final String _sql = "select * from business_code";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfModule_code = CursorUtil.getColumnIndexOrThrow(_cursor, "module_code");
      final int _cursorIndexOfCoding = CursorUtil.getColumnIndexOrThrow(_cursor, "coding");
      final List<BusinessCode> _result = new ArrayList<BusinessCode>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BusinessCode _item;
        _item = new BusinessCode();
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        String _tmpModuleCode;
        if (_cursor.isNull(_cursorIndexOfModule_code)) {
          _tmpModuleCode = null;
        } else {
          _tmpModuleCode = _cursor.getString(_cursorIndexOfModule_code);
        }
        _item.setModuleCode(_tmpModuleCode);
        String _tmpCoding;
        if (_cursor.isNull(_cursorIndexOfCoding)) {
          _tmpCoding = null;
        } else {
          _tmpCoding = _cursor.getString(_cursorIndexOfCoding);
        }
        _item.setCoding(_tmpCoding);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BusinessCode selectCodingInfo(final String moduleCode) {
    final String _sql = "select * from business_code where module_code=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moduleCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfModule_code = CursorUtil.getColumnIndexOrThrow(_cursor, "module_code");
      final int _cursorIndexOfCoding = CursorUtil.getColumnIndexOrThrow(_cursor, "coding");
      final BusinessCode _result;
      if (_cursor.moveToFirst()) {
        _result = new BusinessCode();
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        String _tmpModuleCode;
        if (_cursor.isNull(_cursorIndexOfModule_code)) {
          _tmpModuleCode = null;
        } else {
          _tmpModuleCode = _cursor.getString(_cursorIndexOfModule_code);
        }
        _result.setModuleCode(_tmpModuleCode);
        String _tmpCoding;
        if (_cursor.isNull(_cursorIndexOfCoding)) {
          _tmpCoding = null;
        } else {
          _tmpCoding = _cursor.getString(_cursorIndexOfCoding);
        }
        _result.setCoding(_tmpCoding);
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
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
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
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public int getCount() {
    final String _sql = "select count(*)from business_code";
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
