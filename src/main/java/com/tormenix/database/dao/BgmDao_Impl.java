/*
 * Stores and reads background music records in the background_music table through Room, turning
 * each BackgroundMusicInfo into thirteen bound columns and back. The constructor builds an
 * insert-or-replace adapter, a delete adapter and an update-or-replace adapter, both of the latter
 * keyed on locationId, plus one shared statement that rewrites only the download fields for a
 * uniKey. Every write method wraps its adapter or statement in a begin, mark-successful, end
 * transaction, so a failure anywhere in the call rolls back the whole call. Suspending methods
 * hand their work to CoroutinesRoom.execute and finish through the Continuation, while insert,
 * delete and getAllBgm block the calling thread. The three queries map rows the same way: ten
 * constructor values, then setters for locationId, downloadTime and downloadPath.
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

import com.tormenix.database.daoEntity.BackgroundMusicInfo;
import com.tormenix.database.daoEntity.Lang;
import com.tormenix.database.daoEntity.LangConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BgmDao_Impl implements BgmDao {
  // The database that every adapter and statement here is bound to; it is also used to begin, mark
  // and end each transaction and to run each query.
  private final RoomDatabase __db;

  // Writes whole rows with INSERT OR REPLACE, so a row that clashes with a unique or primary key
  // of a stored row replaces that stored row instead of failing.
  private final EntityInsertionAdapter<BackgroundMusicInfo> __insertionAdapterOfBackgroundMusicInfo;

  // Converts the langs list to and from its single text column; this one instance serves both
  // write adapters and all three query mappers.
  private final LangConverters __langConverters = new LangConverters();

  // Deletes by locationId alone, so only that field of the passed object matters; its other fields
  // may differ from the stored row.
  private final EntityDeletionOrUpdateAdapter<BackgroundMusicInfo> __deletionAdapterOfBackgroundMusicInfo;

  // Rewrites all thirteen columns of the row whose locationId equals the object's own locationId.
  private final EntityDeletionOrUpdateAdapter<BackgroundMusicInfo> __updateAdapterOfBackgroundMusicInfo;

  // One compiled UPDATE reused across calls of updateBgmInfo; every acquire must be paired with a
  // release so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateBgmInfo;

  // Only sets up SQL text and binding callbacks; no statement runs until one of the DAO methods is
  // called.
  public BgmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBackgroundMusicInfo = new EntityInsertionAdapter<BackgroundMusicInfo>(__db) {
      @Override
      protected String createQuery() {
        // Placeholders follow the column list order, 1 through 13. The eleventh is wrapped in
        // nullif, so a locationId of 0 is written as NULL and any other value is written
        // unchanged: locationId 0 stores NULL, locationId 7 stores 7.
        return "INSERT OR REPLACE INTO `background_music` (`id`,`createTime`,`deviceCategory`,`isDeleted`,`langs`,`lastUpdateTime`,`remark`,`status`,`uniKey`,`url`,`locationId`,`downloadTime`,`downloadPath`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BackgroundMusicInfo value) {
        // Binding order must match the column list above; each nullable string is checked first so
        // that a null field is stored as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getCreateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreateTime());
        }
        stmt.bindLong(3, value.getDeviceCategory());
        // The boolean is stored as an integer, true as 1 and false as 0; the readers below treat
        // any non-zero value as true.
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // The langs list is stored as one text value produced by the converter; when the converter
        // returns null, the column is set to NULL.
        final String _tmp_1 = __langConverters.objectToString(value.getLangs());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getLastUpdateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastUpdateTime());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemark());
        }
        stmt.bindLong(8, value.getStatus());
        if (value.getUniKey() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUniKey());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUrl());
        }
        // Bound as a plain long; the nullif in the SQL is what turns 0 into NULL.
        stmt.bindLong(11, value.getLocationId());
        if (value.getDownloadTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDownloadTime());
        }
        if (value.getDownloadPath() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDownloadPath());
        }
      }
    };
    this.__deletionAdapterOfBackgroundMusicInfo = new EntityDeletionOrUpdateAdapter<BackgroundMusicInfo>(__db) {
      @Override
      protected String createQuery() {
        // Removes every row with the bound locationId; a locationId that matches no row deletes
        // nothing and raises no error.
        return "DELETE FROM `background_music` WHERE `locationId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BackgroundMusicInfo value) {
        stmt.bindLong(1, value.getLocationId());
      }
    };
    this.__updateAdapterOfBackgroundMusicInfo = new EntityDeletionOrUpdateAdapter<BackgroundMusicInfo>(__db) {
      @Override
      protected String createQuery() {
        // With UPDATE OR REPLACE, if the new values clash with a unique constraint of another row,
        // SQLite removes that other row instead of failing the update. The fourteenth placeholder
        // feeds the WHERE clause.
        return "UPDATE OR REPLACE `background_music` SET `id` = ?,`createTime` = ?,`deviceCategory` = ?,`isDeleted` = ?,`langs` = ?,`lastUpdateTime` = ?,`remark` = ?,`status` = ?,`uniKey` = ?,`url` = ?,`locationId` = ?,`downloadTime` = ?,`downloadPath` = ? WHERE `locationId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BackgroundMusicInfo value) {
        // Parameters 1 to 13 repeat the insertion binding exactly; when a column is added, both
        // binders and the three readers must change together.
        stmt.bindLong(1, value.getId());
        if (value.getCreateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreateTime());
        }
        stmt.bindLong(3, value.getDeviceCategory());
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final String _tmp_1 = __langConverters.objectToString(value.getLangs());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getLastUpdateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastUpdateTime());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemark());
        }
        stmt.bindLong(8, value.getStatus());
        if (value.getUniKey() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUniKey());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUrl());
        }
        stmt.bindLong(11, value.getLocationId());
        if (value.getDownloadTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDownloadTime());
        }
        if (value.getDownloadPath() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDownloadPath());
        }
        // The WHERE key and the SET value for locationId both come from getLocationId, so an
        // object with locationId 5 updates row 5, and that row keeps 5.
        stmt.bindLong(14, value.getLocationId());
      }
    };
    this.__preparedStmtOfUpdateBgmInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only the two download columns. Placeholder order is downloadTime, downloadPath,
        // then uniKey, and updateBgmInfo binds them in that order. Every row with the given uniKey
        // changes, whatever its deviceCategory.
        final String _query = "UPDATE background_music SET downloadTime=?,downloadPath=? WHERE uniKey=?";
        return _query;
      }
    };
  }

  // Suspends while the whole list is written; the true flag has CoroutinesRoom run the body on
  // Room's transaction executor.
  @Override
  public Object insertAll(final List<BackgroundMusicInfo> bgmData,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All rows share this transaction. If any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back the rows already written, so a list of three whose
        // third row fails leaves the table unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBackgroundMusicInfo.insert(bgmData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on success or failure, and commits only when the transaction was marked
          // successful first.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking single-row insert on the caller's thread. The assertion throws when the call comes
  // from inside a suspending transaction's coroutine context, where this blocking transaction
  // would not join the suspending one.
  @Override
  public void insert(final BackgroundMusicInfo bgmData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBackgroundMusicInfo.insert(bgmData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking delete of the stored row whose locationId equals bgmData's; nothing changes when no
  // row matches.
  @Override
  public void delete(final BackgroundMusicInfo bgmData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBackgroundMusicInfo.handle(bgmData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending batch delete. Each element is deleted by its own locationId inside one transaction,
  // so a failure on any element restores all rows already deleted. An empty list just runs an
  // empty transaction.
  @Override
  public Object deleteBackgroundMusicInfoList(final List<BackgroundMusicInfo> infoList,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfBackgroundMusicInfo.handleMultiple(infoList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending full-row update matched on locationId; when no row has that locationId, the table
  // is left unchanged rather than gaining a new row.
  @Override
  public Object updateBgm(final BackgroundMusicInfo bgmData,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBackgroundMusicInfo.handle(bgmData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates every element in one transaction, matching each row by its own locationId; a failure
  // part way rolls back the earlier updates.
  @Override
  public Object updateBgmList(final List<BackgroundMusicInfo> ropeData,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBackgroundMusicInfo.handleMultiple(ropeData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Sets downloadTime and downloadPath on every row whose uniKey matches, and leaves all other
  // columns as they were.
  @Override
  public Object updateBgmInfo(final String uniKey, final String downloadTime,
      final String downloadPath, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, or a fresh one if the shared one is
        // already in use; the outer finally below returns it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBgmInfo.acquire();
        int _argIndex = 1;
        // Arguments are bound before the transaction starts; a null downloadTime or downloadPath
        // is stored as NULL in that column.
        if (downloadTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, downloadTime);
        }
        _argIndex = 2;
        if (downloadPath == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, downloadPath);
        }
        _argIndex = 3;
        // A null uniKey is bound as NULL, and uniKey = NULL is never true in SQL, so such a call
        // updates no rows.
        if (uniKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uniKey);
        }
        // The outer finally releases the statement even when the transaction throws, so the next
        // call can reuse it.
        try {
          __db.beginTransaction();
          try {
            // The count of changed rows is discarded, so callers cannot tell whether any row
            // matched.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateBgmInfo.release(_stmt);
        }
      }
    }, $completion);
  }

  // Blocking read of the whole table on the caller's thread, with no filter or ORDER BY, so SQLite
  // decides the row order.
  @Override
  public List<BackgroundMusicInfo> getAllBgm() {
    final String _sql = "select * from background_music";
    // Zero bound arguments; the query object comes from Room's pool and goes back through release
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false asks for a cursor without copying its rows first, and the null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws, so
      // the table must still contain all thirteen names.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfDeviceCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCategory");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLangs = CursorUtil.getColumnIndexOrThrow(_cursor, "langs");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUniKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uniKey");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTime");
      final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
      // Sized to the row count so the list need not grow while filling; an empty table gives an
      // empty list, not null.
      final List<BackgroundMusicInfo> _result = new ArrayList<BackgroundMusicInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BackgroundMusicInfo _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCreateTime;
        // Each nullable text column is checked with isNull first, so SQL NULL becomes a Java null.
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final int _tmpDeviceCategory;
        _tmpDeviceCategory = _cursor.getInt(_cursorIndexOfDeviceCategory);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any non-zero integer reads as true, so a stored 2 also gives isDeleted true; only 0
        // reads as false.
        _tmpIsDeleted = _tmp != 0;
        final List<Lang> _tmpLangs;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLangs)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLangs);
        }
        // A NULL langs column passes null to the converter; the list that comes back is decided by
        // LangConverters.
        _tmpLangs = __langConverters.stringToObject(_tmp_1);
        final String _tmpLastUpdateTime;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
          _tmpLastUpdateTime = null;
        } else {
          _tmpLastUpdateTime = _cursor.getString(_cursorIndexOfLastUpdateTime);
        }
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpUniKey;
        if (_cursor.isNull(_cursorIndexOfUniKey)) {
          _tmpUniKey = null;
        } else {
          _tmpUniKey = _cursor.getString(_cursorIndexOfUniKey);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        // The constructor takes only ten values. locationId, downloadTime and downloadPath are
        // read afterwards and applied through setters, so the object is complete only after those
        // three calls.
        _item = new BackgroundMusicInfo(_tmpId,_tmpCreateTime,_tmpDeviceCategory,_tmpIsDeleted,_tmpLangs,_tmpLastUpdateTime,_tmpRemark,_tmpStatus,_tmpUniKey,_tmpUrl);
        final long _tmpLocationId;
        _tmpLocationId = _cursor.getLong(_cursorIndexOfLocationId);
        _item.setLocationId(_tmpLocationId);
        final String _tmpDownloadTime;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmpDownloadTime = null;
        } else {
          _tmpDownloadTime = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        _item.setDownloadTime(_tmpDownloadTime);
        final String _tmpDownloadPath;
        if (_cursor.isNull(_cursorIndexOfDownloadPath)) {
          _tmpDownloadPath = null;
        } else {
          _tmpDownloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
        }
        _item.setDownloadPath(_tmpDownloadPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor before returning the pooled query, on success or failure.
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending read of all rows with the given deviceCategory. The argument is bound here, on the
  // caller's side, and the query itself runs later inside the Callable.
  @Override
  public Object getBgmByDevice(final int deviceCategory,
      Continuation<? super List<BackgroundMusicInfo>> $completion) {
    final String _sql = "select * from background_music where deviceCategory=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceCategory);
    // The signal lets CoroutinesRoom cancel the running SQLite query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag keeps this read off the transaction executor, since it changes nothing.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BackgroundMusicInfo>>() {
      @Override
      public List<BackgroundMusicInfo> call() throws Exception {
        // The mapping below repeats getAllBgm column by column; a change to one reader must be
        // made in all three.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfDeviceCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCategory");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLangs = CursorUtil.getColumnIndexOrThrow(_cursor, "langs");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUniKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uniKey");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTime");
          final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
          final List<BackgroundMusicInfo> _result = new ArrayList<BackgroundMusicInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BackgroundMusicInfo _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            final int _tmpDeviceCategory;
            _tmpDeviceCategory = _cursor.getInt(_cursorIndexOfDeviceCategory);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final List<Lang> _tmpLangs;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLangs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLangs);
            }
            _tmpLangs = __langConverters.stringToObject(_tmp_1);
            final String _tmpLastUpdateTime;
            if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
              _tmpLastUpdateTime = null;
            } else {
              _tmpLastUpdateTime = _cursor.getString(_cursorIndexOfLastUpdateTime);
            }
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpUniKey;
            if (_cursor.isNull(_cursorIndexOfUniKey)) {
              _tmpUniKey = null;
            } else {
              _tmpUniKey = _cursor.getString(_cursorIndexOfUniKey);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item = new BackgroundMusicInfo(_tmpId,_tmpCreateTime,_tmpDeviceCategory,_tmpIsDeleted,_tmpLangs,_tmpLastUpdateTime,_tmpRemark,_tmpStatus,_tmpUniKey,_tmpUrl);
            final long _tmpLocationId;
            _tmpLocationId = _cursor.getLong(_cursorIndexOfLocationId);
            _item.setLocationId(_tmpLocationId);
            final String _tmpDownloadTime;
            if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
              _tmpDownloadTime = null;
            } else {
              _tmpDownloadTime = _cursor.getString(_cursorIndexOfDownloadTime);
            }
            _item.setDownloadTime(_tmpDownloadTime);
            final String _tmpDownloadPath;
            if (_cursor.isNull(_cursorIndexOfDownloadPath)) {
              _tmpDownloadPath = null;
            } else {
              _tmpDownloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
            }
            _item.setDownloadPath(_tmpDownloadPath);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is acquired outside the Callable but released only here, after the
          // query has run.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending read filtered on both deviceCategory and uniKey. It returns a list because nothing
  // here limits the match to one row.
  @Override
  public Object getBgmByUniKey(final int deviceCategory, final String uniKey,
      Continuation<? super List<BackgroundMusicInfo>> $completion) {
    final String _sql = "select * from background_music where deviceCategory=? and uniKey=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceCategory);
    _argIndex = 2;
    // A null uniKey binds NULL, and uniKey = NULL matches nothing in SQL, so the result is an
    // empty list.
    if (uniKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uniKey);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BackgroundMusicInfo>>() {
      @Override
      public List<BackgroundMusicInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfDeviceCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCategory");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLangs = CursorUtil.getColumnIndexOrThrow(_cursor, "langs");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUniKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uniKey");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTime");
          final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
          final List<BackgroundMusicInfo> _result = new ArrayList<BackgroundMusicInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BackgroundMusicInfo _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            final int _tmpDeviceCategory;
            _tmpDeviceCategory = _cursor.getInt(_cursorIndexOfDeviceCategory);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final List<Lang> _tmpLangs;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLangs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLangs);
            }
            _tmpLangs = __langConverters.stringToObject(_tmp_1);
            final String _tmpLastUpdateTime;
            if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
              _tmpLastUpdateTime = null;
            } else {
              _tmpLastUpdateTime = _cursor.getString(_cursorIndexOfLastUpdateTime);
            }
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpUniKey;
            if (_cursor.isNull(_cursorIndexOfUniKey)) {
              _tmpUniKey = null;
            } else {
              _tmpUniKey = _cursor.getString(_cursorIndexOfUniKey);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            // Same ten-argument construction followed by the same three setters as in the other
            // two readers.
            _item = new BackgroundMusicInfo(_tmpId,_tmpCreateTime,_tmpDeviceCategory,_tmpIsDeleted,_tmpLangs,_tmpLastUpdateTime,_tmpRemark,_tmpStatus,_tmpUniKey,_tmpUrl);
            final long _tmpLocationId;
            _tmpLocationId = _cursor.getLong(_cursorIndexOfLocationId);
            _item.setLocationId(_tmpLocationId);
            final String _tmpDownloadTime;
            if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
              _tmpDownloadTime = null;
            } else {
              _tmpDownloadTime = _cursor.getString(_cursorIndexOfDownloadTime);
            }
            _item.setDownloadTime(_tmpDownloadTime);
            final String _tmpDownloadPath;
            if (_cursor.isNull(_cursorIndexOfDownloadPath)) {
              _tmpDownloadPath = null;
            } else {
              _tmpDownloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
            }
            _item.setDownloadPath(_tmpDownloadPath);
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

  // Returns an empty list: the only converter used here is created by this class's own field
  // initializer, so nothing has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
