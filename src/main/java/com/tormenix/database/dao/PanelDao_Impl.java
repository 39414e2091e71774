/*
 * Stores and reads Panel rows in the SQLite `panel` table through Room, implementing every method
 * of PanelDao. The constructor builds three reusable write objects on the shared RoomDatabase: one
 * upsert adapter and two delete statements. Each write method runs inside its own transaction.
 * Each read borrows a pooled RoomSQLiteQuery, binds its arguments and runs it with DBUtil.query.
 * It then copies each row, column by column, into a new Panel and closes the cursor and releases
 * the query in a finally block. Every public method first asserts that it is not running inside a
 * suspending transaction.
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

import com.tormenix.database.daoEntity.Panel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PanelDao_Impl implements PanelDao {
  // The single database that every statement, transaction and query in this class runs against.
  private final RoomDatabase __db;

  // Compiles the upsert SQL once and reuses it. bind() below fills placeholders 1 to 10 from a
  // Panel's fields.
  private final EntityInsertionAdapter<Panel> __insertionAdapterOfPanel;

  // Reused delete-by-id statement. Callers must pair acquire() with release() so that later calls
  // can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeletePanel;

  // Reused delete-everything statement, with the same acquire/release pairing as the delete-by-id
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPanel;

  // Only wires the statement objects to the database. Room asks each one for its SQL through
  // createQuery() when the statement is first needed.
  public PanelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPanel = new EntityInsertionAdapter<Panel>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh row id. For example,
        // id 0 inserts a new row, while id 5 replaces any existing row with id 5 because of OR
        // REPLACE.
        return "INSERT OR REPLACE INTO `panel` (`id`,`panelName`,`md5Android`,`downLoadAndroidUrl`,`rnVersion`,`supportAndroidVersion`,`rnLibraryVersion`,`uploadDate`,`extra1`,`localFilePath`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Panel value) {
        // The id is a primitive long, so it is always bound. An unset id of 0 is then changed to
        // NULL by the nullif in the SQL.
        stmt.bindLong(1, value.id);
        // Every String column follows this same pattern. A null field is bound as SQL NULL
        // explicitly, because bindString does not accept a null value.
        if (value.panelName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.panelName);
        }
        if (value.md5Android == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.md5Android);
        }
        if (value.downLoadAndroidUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.downLoadAndroidUrl);
        }
        if (value.rnVersion == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.rnVersion);
        }
        if (value.supportAndroidVersion == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.supportAndroidVersion);
        }
        if (value.rnLibraryVersion == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.rnLibraryVersion);
        }
        if (value.uploadDate == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.uploadDate);
        }
        if (value.extra1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.extra1);
        }
        if (value.localFilePath == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.localFilePath);
        }
      }
    };
    this.__preparedStmtOfDeletePanel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a NULL argument, `id=?` is never true, so the statement deletes nothing.
        final String _query = "delete from panel where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPanel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this clears the whole table.
        final String _query = "delete from panel";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final Panel... panel) {
    // Throws if the calling thread is inside a coroutine-based Room transaction, where this
    // blocking call must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPanel.insert(panel);
      // Marking the transaction as successful before endTransaction is what commits it. Without
      // this step, endTransaction rolls back every insert.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Panel panel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPanel.insert(panel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePanel(final Long id) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. The outer finally block returns it even when the
    // delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePanel.acquire();
    int _argIndex = 1;
    // A null id is bound as NULL, which matches no row, so the call succeeds without deleting
    // anything.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    try {
      // The transaction is started inside the outer try, so the statement is released even if
      // beginTransaction throws.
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
  public void deleteAllPanel() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPanel.acquire();
    try {
      __db.beginTransaction();
      try {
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
  public Panel queryPanelByName(final String name) {
    final String _sql = "select * from panel where panelName=? order by id Desc Limit 1";
    // Borrows a pooled query object sized for one argument. It is returned to the pool by
    // release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    // The false flag means the cursor is not copied into memory first. The null means no
    // cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name. Each lookup throws if the result lacks that
      // column, which makes a table and entity mismatch fail here rather than read the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPanelName = CursorUtil.getColumnIndexOrThrow(_cursor, "panelName");
      final int _cursorIndexOfMd5Android = CursorUtil.getColumnIndexOrThrow(_cursor, "md5Android");
      final int _cursorIndexOfDownLoadAndroidUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoadAndroidUrl");
      final int _cursorIndexOfRnVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "rnVersion");
      final int _cursorIndexOfSupportAndroidVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "supportAndroidVersion");
      final int _cursorIndexOfRnLibraryVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "rnLibraryVersion");
      final int _cursorIndexOfUploadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDate");
      final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
      final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
      final Panel _result;
      // An empty result leaves the cursor unable to move to the first row, and that is what
      // produces the null return.
      if(_cursor.moveToFirst()) {
        _result = new Panel();
        // The id column is read directly with no null check because the field is a primitive.
        _result.id = _cursor.getLong(_cursorIndexOfId);
        // Each String column is checked for SQL NULL first, so a missing value becomes a Java null
        // field.
        if (_cursor.isNull(_cursorIndexOfPanelName)) {
          _result.panelName = null;
        } else {
          _result.panelName = _cursor.getString(_cursorIndexOfPanelName);
        }
        if (_cursor.isNull(_cursorIndexOfMd5Android)) {
          _result.md5Android = null;
        } else {
          _result.md5Android = _cursor.getString(_cursorIndexOfMd5Android);
        }
        if (_cursor.isNull(_cursorIndexOfDownLoadAndroidUrl)) {
          _result.downLoadAndroidUrl = null;
        } else {
          _result.downLoadAndroidUrl = _cursor.getString(_cursorIndexOfDownLoadAndroidUrl);
        }
        if (_cursor.isNull(_cursorIndexOfRnVersion)) {
          _result.rnVersion = null;
        } else {
          _result.rnVersion = _cursor.getString(_cursorIndexOfRnVersion);
        }
        if (_cursor.isNull(_cursorIndexOfSupportAndroidVersion)) {
          _result.supportAndroidVersion = null;
        } else {
          _result.supportAndroidVersion = _cursor.getString(_cursorIndexOfSupportAndroidVersion);
        }
        if (_cursor.isNull(_cursorIndexOfRnLibraryVersion)) {
          _result.rnLibraryVersion = null;
        } else {
          _result.rnLibraryVersion = _cursor.getString(_cursorIndexOfRnLibraryVersion);
        }
        if (_cursor.isNull(_cursorIndexOfUploadDate)) {
          _result.uploadDate = null;
        } else {
          _result.uploadDate = _cursor.getString(_cursorIndexOfUploadDate);
        }
        if (_cursor.isNull(_cursorIndexOfExtra1)) {
          _result.extra1 = null;
        } else {
          _result.extra1 = _cursor.getString(_cursorIndexOfExtra1);
        }
        if (_cursor.isNull(_cursorIndexOfLocalFilePath)) {
          _result.localFilePath = null;
        } else {
          _result.localFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Panel> allPanel() {
    final String _sql = "select * from panel";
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
      final int _cursorIndexOfRnLibraryVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "rnLibraryVersion");
      final int _cursorIndexOfUploadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDate");
      final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
      final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
      // The row count is used only as the starting capacity of the list.
      final List<Panel> _result = new ArrayList<Panel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Panel _item;
        _item = new Panel();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfPanelName)) {
          _item.panelName = null;
        } else {
          _item.panelName = _cursor.getString(_cursorIndexOfPanelName);
        }
        if (_cursor.isNull(_cursorIndexOfMd5Android)) {
          _item.md5Android = null;
        } else {
          _item.md5Android = _cursor.getString(_cursorIndexOfMd5Android);
        }
        if (_cursor.isNull(_cursorIndexOfDownLoadAndroidUrl)) {
          _item.downLoadAndroidUrl = null;
        } else {
          _item.downLoadAndroidUrl = _cursor.getString(_cursorIndexOfDownLoadAndroidUrl);
        }
        if (_cursor.isNull(_cursorIndexOfRnVersion)) {
          _item.rnVersion = null;
        } else {
          _item.rnVersion = _cursor.getString(_cursorIndexOfRnVersion);
        }
        if (_cursor.isNull(_cursorIndexOfSupportAndroidVersion)) {
          _item.supportAndroidVersion = null;
        } else {
          _item.supportAndroidVersion = _cursor.getString(_cursorIndexOfSupportAndroidVersion);
        }
        if (_cursor.isNull(_cursorIndexOfRnLibraryVersion)) {
          _item.rnLibraryVersion = null;
        } else {
          _item.rnLibraryVersion = _cursor.getString(_cursorIndexOfRnLibraryVersion);
        }
        if (_cursor.isNull(_cursorIndexOfUploadDate)) {
          _item.uploadDate = null;
        } else {
          _item.uploadDate = _cursor.getString(_cursorIndexOfUploadDate);
        }
        if (_cursor.isNull(_cursorIndexOfExtra1)) {
          _item.extra1 = null;
        } else {
          _item.extra1 = _cursor.getString(_cursorIndexOfExtra1);
        }
        if (_cursor.isNull(_cursorIndexOfLocalFilePath)) {
          _item.localFilePath = null;
        } else {
          _item.localFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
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
  public List<Panel> queryAllByName(final String panelName) {
    final String _sql = "select * from panel where panelName=? order by id Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (panelName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, panelName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPanelName = CursorUtil.getColumnIndexOrThrow(_cursor, "panelName");
      final int _cursorIndexOfMd5Android = CursorUtil.getColumnIndexOrThrow(_cursor, "md5Android");
      final int _cursorIndexOfDownLoadAndroidUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoadAndroidUrl");
      final int _cursorIndexOfRnVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "rnVersion");
      final int _cursorIndexOfSupportAndroidVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "supportAndroidVersion");
      final int _cursorIndexOfRnLibraryVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "rnLibraryVersion");
      final int _cursorIndexOfUploadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDate");
      final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
      final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
      final List<Panel> _result = new ArrayList<Panel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Panel _item;
        _item = new Panel();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfPanelName)) {
          _item.panelName = null;
        } else {
          _item.panelName = _cursor.getString(_cursorIndexOfPanelName);
        }
        if (_cursor.isNull(_cursorIndexOfMd5Android)) {
          _item.md5Android = null;
        } else {
          _item.md5Android = _cursor.getString(_cursorIndexOfMd5Android);
        }
        if (_cursor.isNull(_cursorIndexOfDownLoadAndroidUrl)) {
          _item.downLoadAndroidUrl = null;
        } else {
          _item.downLoadAndroidUrl = _cursor.getString(_cursorIndexOfDownLoadAndroidUrl);
        }
        if (_cursor.isNull(_cursorIndexOfRnVersion)) {
          _item.rnVersion = null;
        } else {
          _item.rnVersion = _cursor.getString(_cursorIndexOfRnVersion);
        }
        if (_cursor.isNull(_cursorIndexOfSupportAndroidVersion)) {
          _item.supportAndroidVersion = null;
        } else {
          _item.supportAndroidVersion = _cursor.getString(_cursorIndexOfSupportAndroidVersion);
        }
        if (_cursor.isNull(_cursorIndexOfRnLibraryVersion)) {
          _item.rnLibraryVersion = null;
        } else {
          _item.rnLibraryVersion = _cursor.getString(_cursorIndexOfRnLibraryVersion);
        }
        if (_cursor.isNull(_cursorIndexOfUploadDate)) {
          _item.uploadDate = null;
        } else {
          _item.uploadDate = _cursor.getString(_cursorIndexOfUploadDate);
        }
        if (_cursor.isNull(_cursorIndexOfExtra1)) {
          _item.extra1 = null;
        } else {
          _item.extra1 = _cursor.getString(_cursorIndexOfExtra1);
        }
        if (_cursor.isNull(_cursorIndexOfLocalFilePath)) {
          _item.localFilePath = null;
        } else {
          _item.localFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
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
  public List<Panel> queryAllEmptySupportAndroidVersion() {
    final String _sql = "select * from panel where supportAndroidVersion is null or supportAndroidVersion = ''";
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
      final int _cursorIndexOfRnLibraryVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "rnLibraryVersion");
      final int _cursorIndexOfUploadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDate");
      final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
      final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
      final List<Panel> _result = new ArrayList<Panel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Panel _item;
        _item = new Panel();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfPanelName)) {
          _item.panelName = null;
        } else {
          _item.panelName = _cursor.getString(_cursorIndexOfPanelName);
        }
        if (_cursor.isNull(_cursorIndexOfMd5Android)) {
          _item.md5Android = null;
        } else {
          _item.md5Android = _cursor.getString(_cursorIndexOfMd5Android);
        }
        if (_cursor.isNull(_cursorIndexOfDownLoadAndroidUrl)) {
          _item.downLoadAndroidUrl = null;
        } else {
          _item.downLoadAndroidUrl = _cursor.getString(_cursorIndexOfDownLoadAndroidUrl);
        }
        if (_cursor.isNull(_cursorIndexOfRnVersion)) {
          _item.rnVersion = null;
        } else {
          _item.rnVersion = _cursor.getString(_cursorIndexOfRnVersion);
        }
        if (_cursor.isNull(_cursorIndexOfSupportAndroidVersion)) {
          _item.supportAndroidVersion = null;
        } else {
          _item.supportAndroidVersion = _cursor.getString(_cursorIndexOfSupportAndroidVersion);
        }
        if (_cursor.isNull(_cursorIndexOfRnLibraryVersion)) {
          _item.rnLibraryVersion = null;
        } else {
          _item.rnLibraryVersion = _cursor.getString(_cursorIndexOfRnLibraryVersion);
        }
        if (_cursor.isNull(_cursorIndexOfUploadDate)) {
          _item.uploadDate = null;
        } else {
          _item.uploadDate = _cursor.getString(_cursorIndexOfUploadDate);
        }
        if (_cursor.isNull(_cursorIndexOfExtra1)) {
          _item.extra1 = null;
        } else {
          _item.extra1 = _cursor.getString(_cursorIndexOfExtra1);
        }
        if (_cursor.isNull(_cursorIndexOfLocalFilePath)) {
          _item.localFilePath = null;
        } else {
          _item.localFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to a long or a String, so no type
  // converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
