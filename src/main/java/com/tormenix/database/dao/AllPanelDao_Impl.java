/*
 * Stores, reads and deletes PanelEntity rows in an SQLite table through the RoomDatabase given to
 * the constructor. The constructor builds three reusable statements: one that inserts or replaces
 * an entity and two that delete rows. The write methods acquire one of them, run it inside a
 * transaction and release it afterwards. The read methods fill a pooled RoomSQLiteQuery, open a
 * cursor, copy the eleven columns of each row into the PanelEntity constructor, and close the
 * cursor and release the query in finally blocks. Every public method except getRequiredConverters
 * first calls assertNotSuspendingTransaction on the database.
 */
package com.tormenix.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tormenix.database.daoEntity.PanelEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AllPanelDao_Impl implements AllPanelDao {
  /**
   * Database that runs every query and transaction in this class; the three statements below are
   * created against it.
   */
  private final RoomDatabase __db;

  /**
   * Turns each PanelEntity into one run of the insert statement, filling the eleven placeholders
   * in the order the columns are listed.
   */
  private final EntityInsertionAdapter<PanelEntity> __insertionAdapterOfPanelEntity;

  /**
   * Shared statement reused across calls to deleteAllPanel; each acquire must be matched by a
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPanel;

  /**
   * Shared statement reused across calls to deletePanel; it carries one id parameter.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePanel;

  public AllPanelDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPanelEntity = new EntityInsertionAdapter<PanelEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, so SQLite picks a new rowid; any other id is
        // inserted as given, and OR REPLACE overwrites a row that conflicts with it. Example: an
        // entity with id 0 adds a new row, while one with id 5 replaces the existing row 5.
        return "INSERT OR REPLACE INTO `PanelEntity` (`id`,`panelName`,`md5Android`,`downLoadAndroidUrl`,`rnVersion`,`supportAndroidVersion`,`sizeAndroid`,`rnLibraryVersion`,`uploadDate`,`extra1`,`extra2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final PanelEntity value) {
        // Placeholder numbers must stay in step with the column list in createQuery: 1 is id, 2 is
        // panelName, and so on up to 11 for extra2. Each String column binds NULL when its getter
        // returns null.
        stmt.bindLong(1, value.getId());
        if (value.getPanelName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPanelName());
        }
        if (value.getMd5Android() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMd5Android());
        }
        if (value.getDownLoadAndroidUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDownLoadAndroidUrl());
        }
        if (value.getRnVersion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRnVersion());
        }
        if (value.getSupportAndroidVersion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSupportAndroidVersion());
        }
        // sizeAndroid is bound with no null branch; both read methods restore it with getInt.
        stmt.bindLong(7, value.getSizeAndroid());
        if (value.getRnLibraryVersion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRnLibraryVersion());
        }
        if (value.getUploadDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUploadDate());
        }
        if (value.getExtra1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExtra1());
        }
        if (value.getExtra2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExtra2());
        }
      }
    };
    this.__preparedStmtOfDeleteAllPanel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row in the table is removed.
        final String _query = "delete from PanelEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePanel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound by deletePanel before the statement runs.
        final String _query = "delete from PanelEntity where id=?";
        return _query;
      }
    };
  }

  @Override
  public void insertAllPanel(final List<PanelEntity> panelList) {
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction. If any insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back the rows already inserted from this list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPanelEntity.insert(panelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPanel() {
    __db.assertNotSuspendingTransaction();
    // The release in the outer finally returns the statement even if the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPanel.acquire();
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows is discarded; an empty table simply deletes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllPanel.release(_stmt);
    }
  }

  @Override
  public void deletePanel(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePanel.acquire();
    int _argIndex = 1;
    // An id with no matching row deletes nothing and raises no error.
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
      __preparedStmtOfDeletePanel.release(_stmt);
    }
  }

  @Override
  public PanelEntity selectPanelInfo(final String panelName) {
    // The match is by SQL equality, so a null panelName is bound as NULL and "panelName = NULL"
    // never matches; that call always returns null.
    final String _sql = "select * from PanelEntity where panelName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (panelName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, panelName);
    }
    __db.assertNotSuspendingTransaction();
    // Passing false gives a plain cursor rather than a copied one, and null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read; a missing column
      // throws instead of being read from the wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPanelName = CursorUtil.getColumnIndexOrThrow(_cursor, "panelName");
      final int _cursorIndexOfMd5Android = CursorUtil.getColumnIndexOrThrow(_cursor, "md5Android");
      final int _cursorIndexOfDownLoadAndroidUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoadAndroidUrl");
      final int _cursorIndexOfRnVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "rnVersion");
      final int _cursorIndexOfSupportAndroidVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "supportAndroidVersion");
      final int _cursorIndexOfSizeAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeAndroid");
      final int _cursorIndexOfRnLibraryVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "rnLibraryVersion");
      final int _cursorIndexOfUploadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDate");
      final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
      final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
      final PanelEntity _result;
      // Only the first row is read. With no ORDER BY, SQLite's row order decides which entity
      // comes back when several rows share a panelName.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpPanelName;
        if (_cursor.isNull(_cursorIndexOfPanelName)) {
          _tmpPanelName = null;
        } else {
          _tmpPanelName = _cursor.getString(_cursorIndexOfPanelName);
        }
        final String _tmpMd5Android;
        if (_cursor.isNull(_cursorIndexOfMd5Android)) {
          _tmpMd5Android = null;
        } else {
          _tmpMd5Android = _cursor.getString(_cursorIndexOfMd5Android);
        }
        final String _tmpDownLoadAndroidUrl;
        if (_cursor.isNull(_cursorIndexOfDownLoadAndroidUrl)) {
          _tmpDownLoadAndroidUrl = null;
        } else {
          _tmpDownLoadAndroidUrl = _cursor.getString(_cursorIndexOfDownLoadAndroidUrl);
        }
        final String _tmpRnVersion;
        if (_cursor.isNull(_cursorIndexOfRnVersion)) {
          _tmpRnVersion = null;
        } else {
          _tmpRnVersion = _cursor.getString(_cursorIndexOfRnVersion);
        }
        final String _tmpSupportAndroidVersion;
        if (_cursor.isNull(_cursorIndexOfSupportAndroidVersion)) {
          _tmpSupportAndroidVersion = null;
        } else {
          _tmpSupportAndroidVersion = _cursor.getString(_cursorIndexOfSupportAndroidVersion);
        }
        final int _tmpSizeAndroid;
        // Read as an int even though the insert binds it with bindLong.
        _tmpSizeAndroid = _cursor.getInt(_cursorIndexOfSizeAndroid);
        final String _tmpRnLibraryVersion;
        if (_cursor.isNull(_cursorIndexOfRnLibraryVersion)) {
          _tmpRnLibraryVersion = null;
        } else {
          _tmpRnLibraryVersion = _cursor.getString(_cursorIndexOfRnLibraryVersion);
        }
        final String _tmpUploadDate;
        if (_cursor.isNull(_cursorIndexOfUploadDate)) {
          _tmpUploadDate = null;
        } else {
          _tmpUploadDate = _cursor.getString(_cursorIndexOfUploadDate);
        }
        final String _tmpExtra1;
        if (_cursor.isNull(_cursorIndexOfExtra1)) {
          _tmpExtra1 = null;
        } else {
          _tmpExtra1 = _cursor.getString(_cursorIndexOfExtra1);
        }
        final String _tmpExtra2;
        if (_cursor.isNull(_cursorIndexOfExtra2)) {
          _tmpExtra2 = null;
        } else {
          _tmpExtra2 = _cursor.getString(_cursorIndexOfExtra2);
        }
        // The argument order must match the PanelEntity constructor, from id through extra2.
        _result = new PanelEntity(_tmpId,_tmpPanelName,_tmpMd5Android,_tmpDownLoadAndroidUrl,_tmpRnVersion,_tmpSupportAndroidVersion,_tmpSizeAndroid,_tmpRnLibraryVersion,_tmpUploadDate,_tmpExtra1,_tmpExtra2);
      } else {
        // No row with that name gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to the pool, and both happen on
      // every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PanelEntity> getPanelsInfo() {
    final String _sql = "select * from PanelEntity";
    // Zero arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPanelName = CursorUtil.getColumnIndexOrThrow(_cursor, "panelName");
      final int _cursorIndexOfMd5Android = CursorUtil.getColumnIndexOrThrow(_cursor, "md5Android");
      final int _cursorIndexOfDownLoadAndroidUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoadAndroidUrl");
      final int _cursorIndexOfRnVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "rnVersion");
      final int _cursorIndexOfSupportAndroidVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "supportAndroidVersion");
      final int _cursorIndexOfSizeAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeAndroid");
      final int _cursorIndexOfRnLibraryVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "rnLibraryVersion");
      final int _cursorIndexOfUploadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDate");
      final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
      final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
      // The list is sized to the cursor's row count so it does not need to grow while rows are
      // added.
      final List<PanelEntity> _result = new ArrayList<PanelEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row. An empty table
      // returns an empty list, not null.
      while(_cursor.moveToNext()) {
        final PanelEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpPanelName;
        if (_cursor.isNull(_cursorIndexOfPanelName)) {
          _tmpPanelName = null;
        } else {
          _tmpPanelName = _cursor.getString(_cursorIndexOfPanelName);
        }
        final String _tmpMd5Android;
        if (_cursor.isNull(_cursorIndexOfMd5Android)) {
          _tmpMd5Android = null;
        } else {
          _tmpMd5Android = _cursor.getString(_cursorIndexOfMd5Android);
        }
        final String _tmpDownLoadAndroidUrl;
        if (_cursor.isNull(_cursorIndexOfDownLoadAndroidUrl)) {
          _tmpDownLoadAndroidUrl = null;
        } else {
          _tmpDownLoadAndroidUrl = _cursor.getString(_cursorIndexOfDownLoadAndroidUrl);
        }
        final String _tmpRnVersion;
        if (_cursor.isNull(_cursorIndexOfRnVersion)) {
          _tmpRnVersion = null;
        } else {
          _tmpRnVersion = _cursor.getString(_cursorIndexOfRnVersion);
        }
        final String _tmpSupportAndroidVersion;
        if (_cursor.isNull(_cursorIndexOfSupportAndroidVersion)) {
          _tmpSupportAndroidVersion = null;
        } else {
          _tmpSupportAndroidVersion = _cursor.getString(_cursorIndexOfSupportAndroidVersion);
        }
        final int _tmpSizeAndroid;
        _tmpSizeAndroid = _cursor.getInt(_cursorIndexOfSizeAndroid);
        final String _tmpRnLibraryVersion;
        if (_cursor.isNull(_cursorIndexOfRnLibraryVersion)) {
          _tmpRnLibraryVersion = null;
        } else {
          _tmpRnLibraryVersion = _cursor.getString(_cursorIndexOfRnLibraryVersion);
        }
        final String _tmpUploadDate;
        if (_cursor.isNull(_cursorIndexOfUploadDate)) {
          _tmpUploadDate = null;
        } else {
          _tmpUploadDate = _cursor.getString(_cursorIndexOfUploadDate);
        }
        final String _tmpExtra1;
        if (_cursor.isNull(_cursorIndexOfExtra1)) {
          _tmpExtra1 = null;
        } else {
          _tmpExtra1 = _cursor.getString(_cursorIndexOfExtra1);
        }
        final String _tmpExtra2;
        if (_cursor.isNull(_cursorIndexOfExtra2)) {
          _tmpExtra2 = null;
        } else {
          _tmpExtra2 = _cursor.getString(_cursorIndexOfExtra2);
        }
        _item = new PanelEntity(_tmpId,_tmpPanelName,_tmpMd5Android,_tmpDownLoadAndroidUrl,_tmpRnVersion,_tmpSupportAndroidVersion,_tmpSizeAndroid,_tmpRnLibraryVersion,_tmpUploadDate,_tmpExtra1,_tmpExtra2);
        _result.add(_item);
      }
      // Rows come back in whatever order SQLite returns them, since the query has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    final String _sql = "Select COUNT(*) FROM PanelEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields exactly one row even for an empty table, so the else branch returning 0 is
      // only a fallback.
      if(_cursor.moveToFirst()) {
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

  /**
   * Returns an empty list: no type converter classes are needed, because every column maps
   * directly to a long, int or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
