/*
 * Stores and reads body-fat records in the SQLite table fatInfoRecordTable through Room, with all
 * members sharing the one RoomDatabase passed to the constructor. Writes go through one insertion
 * adapter and two reusable delete statements, and each write runs inside its own transaction.
 * Reads bind the user id into a pooled RoomSQLiteQuery and turn each cursor row into a
 * FatInfoRecordBean, looking columns up by name. Two reads return LiveData that re-runs the query
 * whenever the table changes. The others run at once on the calling thread and release their query
 * before returning.
 */
package com.tormenix.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tormenix.database.daoEntity.FatInfoRecordBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FatInfoRecordDao_Impl implements FatInfoRecordDao {
  /**
   * Every insert, delete and query runs against this database, and the LiveData reads also take
   * their invalidation tracker from it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both the single-bean and list inserts, so the SQL
   * and binding rules live in one place.
   */
  private final EntityInsertionAdapter<FatInfoRecordBean> __insertionAdapterOfFatInfoRecordBean;

  /**
   * Shared statements are taken with acquire and handed back with release, so a statement not in
   * use is reused instead of compiled again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFatRecordIsUpload;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserRecord;

  public FatInfoRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFatInfoRecordBean = new EntityInsertionAdapter<FatInfoRecordBean>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns a bound uId of 0 into NULL, so a bean whose uId is 0 stores NULL for that
        // column rather than 0. OR REPLACE makes a row that collides on a unique key replace the
        // stored row instead of failing.
        return "INSERT OR REPLACE INTO `fatInfoRecordTable` (`uId`,`recordId`,`userId`,`recordTimestamp`,`bodyFat`,`timeZone`,`isUpload`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FatInfoRecordBean value) {
        // Bind indexes follow the column list in the INSERT: 1 is uId through 7 is isUpload.
        // Reordering either side alone would write values into the wrong columns.
        stmt.bindLong(1, value.getUId());
        stmt.bindLong(2, value.getRecordId());
        stmt.bindLong(3, value.getUserId());
        stmt.bindLong(4, value.getRecordTimestamp());
        // bodyFat is written as a double but read back with getFloat, so a value such as 23.45
        // comes back as the nearest float.
        stmt.bindDouble(5, value.getBodyFat());
        stmt.bindLong(6, value.getTimeZone());
        // isUpload is stored as an integer, and the delete and query below compare it with 1 and
        // 0.
        stmt.bindLong(7, value.isUpload());
      }
    };
    this.__preparedStmtOfDeleteFatRecordIsUpload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no user filter, so uploaded rows of every user are removed.
        final String _query = "delete from fatInfoRecordTable where isUpload = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from fatInfoRecordTable where userId=?";
        return _query;
      }
    };
  }

  /**
   * If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
   * back.
   */
  @Override
  public void insertFatRecord(final FatInfoRecordBean fatInfoRecordBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFatInfoRecordBean.insert(fatInfoRecordBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list goes in one transaction, so a failure part-way leaves none of its beans stored.
   * An empty list commits an empty transaction.
   */
  @Override
  public void insertFatRecords(final List<FatInfoRecordBean> fatInfoRecordBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFatInfoRecordBean.insert(fatInfoRecordBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFatRecordIsUpload() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // returns to the pool even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFatRecordIsUpload.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFatRecordIsUpload.release(_stmt);
    }
  }

  @Override
  public void deleteUserRecord(final long userId) {
    __db.assertNotSuspendingTransaction();
    // The user id is bound before the try, and the shared statement keeps this binding only until
    // it is released.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserRecord.acquire();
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
      __preparedStmtOfDeleteUserRecord.release(_stmt);
    }
  }

  @Override
  public LiveData<List<FatInfoRecordBean>> getFatRecordByUserId(final long userId) {
    // Newest first: rows sort by recordTimestamp descending, so the largest timestamp comes first.
    final String _sql = "select * from fatInfoRecordTable where userId=? order by recordTimestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // The tracker watches fatInfoRecordTable, so any insert or delete on it makes an active
    // observer re-run call. The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"fatInfoRecordTable"}, false, new Callable<List<FatInfoRecordBean>>() {
      @Override
      public List<FatInfoRecordBean> call() throws Exception {
        // The same bound query serves every re-run, so it is released only in finalize, once the
        // callable itself is collected.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, and getColumnIndexOrThrow throws
          // if the table no longer has that column.
          final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uId");
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTimestamp");
          final int _cursorIndexOfBodyFat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyFat");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          // Sizing the list from getCount avoids regrowing it, and an empty result gives an empty
          // list, never null.
          final List<FatInfoRecordBean> _result = new ArrayList<FatInfoRecordBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FatInfoRecordBean _item;
            final long _tmpUId;
            _tmpUId = _cursor.getLong(_cursorIndexOfUId);
            final long _tmpRecordId;
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final long _tmpRecordTimestamp;
            _tmpRecordTimestamp = _cursor.getLong(_cursorIndexOfRecordTimestamp);
            final float _tmpBodyFat;
            _tmpBodyFat = _cursor.getFloat(_cursorIndexOfBodyFat);
            final int _tmpTimeZone;
            _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
            final int _tmpIsUpload;
            _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
            // Arguments must keep the bean constructor's order: uId, recordId, userId,
            // recordTimestamp, bodyFat, timeZone, isUpload.
            _item = new FatInfoRecordBean(_tmpUId,_tmpRecordId,_tmpUserId,_tmpRecordTimestamp,_tmpBodyFat,_tmpTimeZone,_tmpIsUpload);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the LiveData's callable is garbage-collected. Releasing it
        // earlier would break later re-runs.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<FatInfoRecordBean> getRecentlyFatRecordByUserId(final long userId) {
    // limit 1 with descending timestamps yields only the user's latest record.
    final String _sql = "select * from fatInfoRecordTable where userId=? order by recordTimestamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"fatInfoRecordTable"}, false, new Callable<FatInfoRecordBean>() {
      @Override
      public FatInfoRecordBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uId");
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTimestamp");
          final int _cursorIndexOfBodyFat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyFat");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          final FatInfoRecordBean _result;
          // moveToFirst is false for a user with no rows, and the LiveData then emits null, so
          // observers must handle a null value.
          if(_cursor.moveToFirst()) {
            final long _tmpUId;
            _tmpUId = _cursor.getLong(_cursorIndexOfUId);
            final long _tmpRecordId;
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final long _tmpRecordTimestamp;
            _tmpRecordTimestamp = _cursor.getLong(_cursorIndexOfRecordTimestamp);
            final float _tmpBodyFat;
            _tmpBodyFat = _cursor.getFloat(_cursorIndexOfBodyFat);
            final int _tmpTimeZone;
            _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
            final int _tmpIsUpload;
            _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
            _result = new FatInfoRecordBean(_tmpUId,_tmpRecordId,_tmpUserId,_tmpRecordTimestamp,_tmpBodyFat,_tmpTimeZone,_tmpIsUpload);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<FatInfoRecordBean> queryNotUploadFatRecord(final long userId) {
    // Only rows with isUpload 0 are returned, in whatever order SQLite yields, since there is no
    // ORDER BY.
    final String _sql = "select * from fatInfoRecordTable where userId=? and isUpload = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Throws if called inside a suspending transaction, since this blocking query would run
    // outside it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uId");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTimestamp");
      final int _cursorIndexOfBodyFat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyFat");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final List<FatInfoRecordBean> _result = new ArrayList<FatInfoRecordBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FatInfoRecordBean _item;
        final long _tmpUId;
        _tmpUId = _cursor.getLong(_cursorIndexOfUId);
        final long _tmpRecordId;
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpRecordTimestamp;
        _tmpRecordTimestamp = _cursor.getLong(_cursorIndexOfRecordTimestamp);
        final float _tmpBodyFat;
        _tmpBodyFat = _cursor.getFloat(_cursorIndexOfBodyFat);
        final int _tmpTimeZone;
        _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        final int _tmpIsUpload;
        _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _item = new FatInfoRecordBean(_tmpUId,_tmpRecordId,_tmpUserId,_tmpRecordTimestamp,_tmpBodyFat,_tmpTimeZone,_tmpIsUpload);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is returned to the pool. After release, _statement
      // must not be touched.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FatInfoRecordBean> getFatRecordToLimit(final long userId, final int start,
      final int end) {
    // SQLite reads "LIMIT a, b" as offset a and row count b, so start is rows skipped and end is
    // how many rows to return. For example, start 20 and end 10 give the 21st to 30th newest
    // records.
    final String _sql = "select * from fatInfoRecordTable where userId=? order by recordTimestamp desc limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    _argIndex = 3;
    _statement.bindLong(_argIndex, end);
    // Runs synchronously, so it blocks the calling thread until every row is read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uId");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTimestamp");
      final int _cursorIndexOfBodyFat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyFat");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final List<FatInfoRecordBean> _result = new ArrayList<FatInfoRecordBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FatInfoRecordBean _item;
        final long _tmpUId;
        _tmpUId = _cursor.getLong(_cursorIndexOfUId);
        final long _tmpRecordId;
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpRecordTimestamp;
        _tmpRecordTimestamp = _cursor.getLong(_cursorIndexOfRecordTimestamp);
        final float _tmpBodyFat;
        _tmpBodyFat = _cursor.getFloat(_cursorIndexOfBodyFat);
        final int _tmpTimeZone;
        _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        final int _tmpIsUpload;
        _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _item = new FatInfoRecordBean(_tmpUId,_tmpRecordId,_tmpUserId,_tmpRecordTimestamp,_tmpBodyFat,_tmpTimeZone,_tmpIsUpload);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps to a primitive, so Room needs no type
   * converter for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
