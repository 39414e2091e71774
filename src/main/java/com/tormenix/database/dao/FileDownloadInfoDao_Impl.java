/*
 * Implements FileDownloadInfoDao on Room for the file_download_info table, which holds each
 * download's URL, temporary path, time stamp, id, finished path and size. The constructor builds
 * three entity adapters (insert, delete and full-row update) and two shared statements that patch
 * completePath or fileSize by URL, and the public methods drive these. Each DAO method hands a
 * Callable to CoroutinesRoom.execute and returns that call's result object. Writes run inside
 * their own transaction, and reads run outside one with a cancellation signal. Reads rebuild
 * FileDownloadInfo through its three-argument constructor and then set id, completePath and
 * fileSize.
 */
package com.tormenix.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tormenix.database.daoEntity.FileDownloadInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FileDownloadInfoDao_Impl implements FileDownloadInfoDao {
  /**
   * Database that every adapter and shared statement is compiled against, and on which each method
   * opens its transaction.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FileDownloadInfo> __insertionAdapterOfFileDownloadInfo;

  private final EntityDeletionOrUpdateAdapter<FileDownloadInfo> __deletionAdapterOfFileDownloadInfo;

  private final EntityDeletionOrUpdateAdapter<FileDownloadInfo> __updateAdapterOfFileDownloadInfo;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCompletePath;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFileLength;

  public FileDownloadInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Writes a whole entity. Values are bound in the order of the INSERT's column list, so id goes
    // to parameter 4, not 1. Under OR REPLACE, a row that clashes on a unique key, such as an
    // existing id, is deleted and the new row is stored in its place.
    this.__insertionAdapterOfFileDownloadInfo = new EntityInsertionAdapter<FileDownloadInfo>(__db) {
      @Override
      protected String createQuery() {
        // An entity whose id is still 0 is stored with a NULL id, so the database chooses the key.
        // Any other id is kept as given and may replace an existing row.
        return "INSERT OR REPLACE INTO `file_download_info` (`downloadUrl`,`tempPath`,`timeStamp`,`id`,`completePath`,`fileSize`) VALUES (?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, FileDownloadInfo value) {
        // Nullable strings go through bindNull. timeStamp, id and fileSize are bound directly as
        // longs.
        if (value.getDownloadUrl() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDownloadUrl());
        }
        if (value.getTempPath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTempPath());
        }
        statement.bindLong(3, value.getTimeStamp());
        statement.bindLong(4, value.getId());
        if (value.getCompletePath() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getCompletePath());
        }
        statement.bindLong(6, value.getFileSize());
      }
    };
    // Deletes by id alone, so the entity's other fields are ignored. An id that matches no row
    // changes nothing.
    this.__deletionAdapterOfFileDownloadInfo = new EntityDeletionOrUpdateAdapter<FileDownloadInfo>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `file_download_info` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, FileDownloadInfo value) {
        statement.bindLong(1, value.getId());
      }
    };
    // Rewrites every column of the row whose id equals the entity's id. Parameter 7 repeats the id
    // for the WHERE clause, so parameter 4 sets id to the value it already has. OR REPLACE lets
    // the update remove another row whose unique values it would duplicate, instead of failing.
    this.__updateAdapterOfFileDownloadInfo = new EntityDeletionOrUpdateAdapter<FileDownloadInfo>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR REPLACE `file_download_info` SET `downloadUrl` = ?,`tempPath` = ?,`timeStamp` = ?,`id` = ?,`completePath` = ?,`fileSize` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, FileDownloadInfo value) {
        if (value.getDownloadUrl() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDownloadUrl());
        }
        if (value.getTempPath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTempPath());
        }
        statement.bindLong(3, value.getTimeStamp());
        statement.bindLong(4, value.getId());
        if (value.getCompletePath() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getCompletePath());
        }
        statement.bindLong(6, value.getFileSize());
        statement.bindLong(7, value.getId());
      }
    };
    // Both shared statements are compiled once and reused through acquire and release. Each
    // matches on downloadUrl, so every row with that URL is changed.
    this.__preparedStmtOfUpdateCompletePath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update file_download_info Set completePath=?  Where downloadUrl=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFileLength = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update file_download_info Set  fileSize=? Where downloadUrl=?";
        return _query;
      }
    };
  }

  /**
   * The Callable opens its own transaction and marks it successful only after the insert returns.
   * If insert throws, endTransaction in finally rolls the write back. The call completes with
   * Unit.
   */
  @Override
  public Object insert(final FileDownloadInfo info, final Continuation<Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFileDownloadInfo.insert(info);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Removes the row with info's id, following the same commit-or-rollback pattern as insert.
   */
  @Override
  public Object deleteInfo(final FileDownloadInfo info, final Continuation<Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfFileDownloadInfo.handle(info);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Deletes every listed entity by id within one transaction, so either all deletes commit or, if
   * one throws, none do. An empty list commits with no change.
   */
  @Override
  public Object deleteInfoList(final List<FileDownloadInfo> infoList,
      final Continuation<Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfFileDownloadInfo.handleMultiple(infoList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Replaces the whole row matched by info's id. An id that matches no row updates nothing.
   */
  @Override
  public Object updateInfo(final FileDownloadInfo info, final Continuation<Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfFileDownloadInfo.handle(info);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Applies the full-row update to each entity in one transaction, so the updates succeed or roll
   * back together.
   */
  @Override
  public Object updateInfoList(final List<FileDownloadInfo> infos,
      final Continuation<Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfFileDownloadInfo.handleMultiple(infos);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Sets completePath on every row whose downloadUrl equals the argument. A null downloadUrl is
   * bound as NULL, and downloadUrl=NULL is never true in SQL, so no row changes. A null
   * completePath clears the column.
   */
  @Override
  public Object updateCompletePath(final String downloadUrl, final String completePath,
      final Continuation<Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands back the shared compiled statement, and the outer finally must release it
        // so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCompletePath.acquire();
        // The SQL takes completePath first and downloadUrl second, the reverse of the method's
        // parameter order.
        int _argIndex = 1;
        if (completePath == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, completePath);
        }
        _argIndex = 2;
        if (downloadUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, downloadUrl);
        }
        // The transaction wraps only the execution. The release below runs whether the update
        // commits or throws.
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
          __preparedStmtOfUpdateCompletePath.release(_stmt);
        }
      }
    }, arg2);
  }

  /**
   * Stores fileLength as fileSize on all rows with the given URL, and, as in updateCompletePath, a
   * null URL matches nothing. fileLength is bound to index 1 because the SQL's SET comes before
   * its WHERE parameter.
   */
  @Override
  public Object updateFileLength(final String downloadUrl, final long fileLength,
      final Continuation<Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileLength.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, fileLength);
        _argIndex = 2;
        if (downloadUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, downloadUrl);
        }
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
          __preparedStmtOfUpdateFileLength.release(_stmt);
        }
      }
    }, arg2);
  }

  /**
   * Loads every row into a list in cursor order, which is empty when the table is empty. The query
   * is acquired before execute and released only in the Callable's finally, together with the
   * cursor. Passing false means no transaction is opened, and the cancellation signal lets a
   * cancelled coroutine stop the running query.
   */
  @Override
  public Object getAllInfo(final Continuation<List<FileDownloadInfo>> arg0) {
    final String _sql = "select * from file_download_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FileDownloadInfo>>() {
      @Override
      public List<FileDownloadInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved by name once per query, so the code does not depend on the
          // table's column order. A missing column throws here.
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfTempPath = CursorUtil.getColumnIndexOrThrow(_cursor, "tempPath");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompletePath = CursorUtil.getColumnIndexOrThrow(_cursor, "completePath");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          // Sized to the row count so the list does not regrow while it fills.
          final List<FileDownloadInfo> _result = new ArrayList<FileDownloadInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FileDownloadInfo _item;
            final String _tmpDownloadUrl;
            if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
              _tmpDownloadUrl = null;
            } else {
              _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            }
            final String _tmpTempPath;
            if (_cursor.isNull(_cursorIndexOfTempPath)) {
              _tmpTempPath = null;
            } else {
              _tmpTempPath = _cursor.getString(_cursorIndexOfTempPath);
            }
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            // The constructor takes only url, tempPath and timeStamp. id, completePath and
            // fileSize are restored through setters afterwards, so all six stored columns reach
            // the item.
            _item = new FileDownloadInfo(_tmpDownloadUrl,_tmpTempPath,_tmpTimeStamp);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCompletePath;
            if (_cursor.isNull(_cursorIndexOfCompletePath)) {
              _tmpCompletePath = null;
            } else {
              _tmpCompletePath = _cursor.getString(_cursorIndexOfCompletePath);
            }
            _item.setCompletePath(_tmpCompletePath);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            _item.setFileSize(_tmpFileSize);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  /**
   * Returns the first row whose downloadUrl equals fileUrl, or null when none match, which
   * includes a null fileUrl. The argument is bound before execute, so the query is complete by the
   * time the Callable runs.
   */
  @Override
  public Object getInfoByUrl(final String fileUrl,
      final Continuation<FileDownloadInfo> arg1) {
    final String _sql = "select * from file_download_info where downloadUrl=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fileUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileUrl);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FileDownloadInfo>() {
      @Override
      public FileDownloadInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfTempPath = CursorUtil.getColumnIndexOrThrow(_cursor, "tempPath");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompletePath = CursorUtil.getColumnIndexOrThrow(_cursor, "completePath");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final FileDownloadInfo _result;
          // Only the first matching row is read, and other rows sharing the URL are ignored. With
          // no ORDER BY, which row comes first is left to SQLite.
          if(_cursor.moveToFirst()) {
            final String _tmpDownloadUrl;
            if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
              _tmpDownloadUrl = null;
            } else {
              _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            }
            final String _tmpTempPath;
            if (_cursor.isNull(_cursorIndexOfTempPath)) {
              _tmpTempPath = null;
            } else {
              _tmpTempPath = _cursor.getString(_cursorIndexOfTempPath);
            }
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _result = new FileDownloadInfo(_tmpDownloadUrl,_tmpTempPath,_tmpTimeStamp);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpCompletePath;
            if (_cursor.isNull(_cursorIndexOfCompletePath)) {
              _tmpCompletePath = null;
            } else {
              _tmpCompletePath = _cursor.getString(_cursorIndexOfCompletePath);
            }
            _result.setCompletePath(_tmpCompletePath);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            _result.setFileSize(_tmpFileSize);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Empty because every column is bound and read as a String or a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
