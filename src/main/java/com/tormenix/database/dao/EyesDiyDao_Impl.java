/*
 * Maps EyesDiyBean objects to and from rows of the EyesDiyBean table in a Room database. The
 * constructor builds the write adapters once; each binds the nine bean fields to numbered
 * placeholders in a fixed column order. Each write runs in its own transaction, so a failing
 * statement undoes the whole call. Reads bind their arguments to a pooled query, walk the cursor
 * and rebuild one bean per row, turning the content column back into a list with the same
 * converter used for writing. Every query and write method first checks that it is not running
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
import com.tormenix.database.bean.EyesDiyBean;
import com.tormenix.database.utils.EyesDbItemConverter;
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

/**
 * Implements each EyesDiyDao method with fixed SQL. The column order diyid, name, time, amplitude,
 * frequency, top, second, content, userId is shared by every insert and update binding, so adding
 * a column means changing each query string and bind method together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EyesDiyDao_Impl implements EyesDiyDao {
  // Database that all adapters and queries run against; it also owns the transaction opened by
  // each write.
  private final RoomDatabase __db;

  // Insert adapter with the ABORT conflict policy, used by the varargs and list insertAll
  // overloads. A key clash throws, the transaction is then never marked successful, and every row
  // of that call is rolled back.
  private final EntityInsertionAdapter<EyesDiyBean> __insertionAdapterOfEyesDiyBean;

  // Insert adapter with the REPLACE conflict policy, used only by the single-bean insertAll: a row
  // with the same key is removed and the new one is written in its place.
  private final EntityInsertionAdapter<EyesDiyBean> __insertionAdapterOfEyesDiyBean_1;

  // Shared by every update overload. It matches rows by diyid, so a bean whose diyid is not in the
  // table changes nothing and raises no error.
  private final EntityDeletionOrUpdateAdapter<EyesDiyBean> __updateAdapterOfEyesDiyBean;

  // Reusable statement for deleting by a bare diyid, so callers need no bean.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Deletes by the diyid of the given bean; all other fields of the bean are ignored.
  private final EntityDeletionOrUpdateAdapter<EyesDiyBean> __deletionAdapterOfEyesDiyBean;

  // Reusable statement that clears the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Converts the content list to a single string column and back; one instance is shared by all
  // binders and readers of this DAO.
  private final EyesDbItemConverter __eyesDbItemConverter = new EyesDbItemConverter();

  public EyesDiyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEyesDiyBean = new EntityInsertionAdapter<EyesDiyBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns a bound diyid of 0 into NULL, so a bean whose id is still 0 does not store
        // the literal key 0; any other value is written as given.
        return "INSERT OR ABORT INTO `EyesDiyBean` (`diyid`,`name`,`time`,`amplitude`,`frequency`,`top`,`second`,`content`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EyesDiyBean entity) {
        // Placeholder numbers follow the column list above, from 1 for diyid to 9 for userId.
        // Nullable object fields are bound with bindNull instead of passing null to a typed bind.
        statement.bindLong(1, entity.getDiyid());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getTime());
        }
        statement.bindLong(4, entity.getAmplitude());
        statement.bindLong(5, entity.getFrequency());
        // Stored as 1 for true and 0 for false; readers treat any nonzero value as true.
        final int _tmp6 = entity.getTop() ? 1 : 0;
        statement.bindLong(6, _tmp6);
        if (entity.getSecond() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSecond());
        }
        // The content list is serialised only when present; a null list, or a converter that
        // returns null, leaves the column NULL.
        final String _tmp8 = entity.getContent() == null ? null : __eyesDbItemConverter.objectToString(entity.getContent());
        if (_tmp8 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp8);
        }
        if (entity.getUserId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUserId());
        }
      }
    };
    this.__insertionAdapterOfEyesDiyBean_1 = new EntityInsertionAdapter<EyesDiyBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same column order and nullif rule as the ABORT adapter; only the conflict clause
        // differs, so the two bind methods must stay in step.
        return "INSERT OR REPLACE INTO `EyesDiyBean` (`diyid`,`name`,`time`,`amplitude`,`frequency`,`top`,`second`,`content`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EyesDiyBean entity) {
        statement.bindLong(1, entity.getDiyid());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getTime());
        }
        statement.bindLong(4, entity.getAmplitude());
        statement.bindLong(5, entity.getFrequency());
        final int _tmp6 = entity.getTop() ? 1 : 0;
        statement.bindLong(6, _tmp6);
        if (entity.getSecond() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSecond());
        }
        final String _tmp8 = entity.getContent() == null ? null : __eyesDbItemConverter.objectToString(entity.getContent());
        if (_tmp8 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp8);
        }
        if (entity.getUserId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUserId());
        }
      }
    };
    this.__updateAdapterOfEyesDiyBean = new EntityDeletionOrUpdateAdapter<EyesDiyBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rewrites every column, including diyid itself; the tenth placeholder is the WHERE key.
        return "UPDATE OR ABORT `EyesDiyBean` SET `diyid` = ?,`name` = ?,`time` = ?,`amplitude` = ?,`frequency` = ?,`top` = ?,`second` = ?,`content` = ?,`userId` = ? WHERE `diyid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EyesDiyBean entity) {
        statement.bindLong(1, entity.getDiyid());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getTime());
        }
        statement.bindLong(4, entity.getAmplitude());
        statement.bindLong(5, entity.getFrequency());
        final int _tmp6 = entity.getTop() ? 1 : 0;
        statement.bindLong(6, _tmp6);
        if (entity.getSecond() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSecond());
        }
        final String _tmp8 = entity.getContent() == null ? null : __eyesDbItemConverter.objectToString(entity.getContent());
        if (_tmp8 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp8);
        }
        if (entity.getUserId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUserId());
        }
        // Binds the bean's diyid again as the match key. Both placeholders carry the same value,
        // so an update never moves a row to a different diyid.
        statement.bindLong(10, entity.getDiyid());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The single placeholder is bound by delete(int) before each run.
        final String _query = "delete from EyesDiyBean where diyid=?";
        return _query;
      }
    };
    this.__deletionAdapterOfEyesDiyBean = new EntityDeletionOrUpdateAdapter<EyesDiyBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `EyesDiyBean` WHERE `diyid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EyesDiyBean entity) {
        // Only the key is bound; for a bean with diyid 5 this runs the DELETE with diyid = 5.
        statement.bindLong(1, entity.getDiyid());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from EyesDiyBean ";
        return _query;
      }
    };
  }

  @Override
  public List<EyesDiyBean> getAll() {
    // Reads every row with no filter; the result is an empty list, not null, when the table has no
    // rows.
    final String _sql = "select * from EyesDiyBean ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // Blocking read: throws before any cursor is opened if called from within a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The false flag skips copying the cursor, and the null signal means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, not once per row; a missing column
      // throws before any row is read.
      final int _cursorIndexOfDiyid = CursorUtil.getColumnIndexOrThrow(_cursor, "diyid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfAmplitude = CursorUtil.getColumnIndexOrThrow(_cursor, "amplitude");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "second");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      // Pre-sized to the row count so the list does not grow while it is being filled.
      final List<EyesDiyBean> _result = new ArrayList<EyesDiyBean>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends after the last row.
      while (_cursor.moveToNext()) {
        final EyesDiyBean _item;
        _item = new EyesDiyBean();
        String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        // diyid, frequency and amplitude are read as plain ints with no NULL check, unlike the
        // nullable columns around them.
        final int _tmpDiyid = _cursor.getInt(_cursorIndexOfDiyid);
        _item.setDiyid(_tmpDiyid);
        // Any nonzero stored value maps to true; for example, a stored 2 reads back as true.
        final boolean _tmpTop = _cursor.getInt(_cursorIndexOfTop) != 0;
        _item.setTop(_tmpTop);
        Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final int _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        _item.setFrequency(_tmpFrequency);
        final int _tmpAmplitude = _cursor.getInt(_cursorIndexOfAmplitude);
        _item.setAmplitude(_tmpAmplitude);
        String _tmpSecond;
        if (_cursor.isNull(_cursorIndexOfSecond)) {
          _tmpSecond = null;
        } else {
          _tmpSecond = _cursor.getString(_cursorIndexOfSecond);
        }
        _item.setSecond(_tmpSecond);
        List<EyesDiyBean.Content> _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          // The stored string goes back through the converter; a NULL column gives a null list,
          // not an empty one.
          _tmpContent = __eyesDbItemConverter.stringToObject(_cursor.getString(_cursorIndexOfContent));
        }
        _item.setContent(_tmpContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EyesDiyBean> loadAllByIds(final int[] userIds) {
    // Builds the IN list at run time with one placeholder per array element. For {3, 7} the SQL
    // ends in userId IN (?,?)) OR (userId = ''), and 3 and 7 are bound to positions 1 and 2.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM EyesDiyBean WHERE (userId IN (");
    final int _inputSizeUserIds = userIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeUserIds);
    // Rows whose userId is an empty string are returned whatever the array holds.
    _stringBuilder.append(")) OR (userId = '')");
    final String _sql = _stringBuilder.toString();
    // Sized to the array length, so each generated placeholder has a binding slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizeUserIds);
    int _argIndex = 1;
    // Bound in array order starting at 1, because SQLite placeholders are one-based.
    for (int _item : userIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDiyid = CursorUtil.getColumnIndexOrThrow(_cursor, "diyid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfAmplitude = CursorUtil.getColumnIndexOrThrow(_cursor, "amplitude");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "second");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final List<EyesDiyBean> _result = new ArrayList<EyesDiyBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EyesDiyBean _item;
        _item = new EyesDiyBean();
        String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final int _tmpDiyid = _cursor.getInt(_cursorIndexOfDiyid);
        _item.setDiyid(_tmpDiyid);
        final boolean _tmpTop = _cursor.getInt(_cursorIndexOfTop) != 0;
        _item.setTop(_tmpTop);
        Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final int _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        _item.setFrequency(_tmpFrequency);
        final int _tmpAmplitude = _cursor.getInt(_cursorIndexOfAmplitude);
        _item.setAmplitude(_tmpAmplitude);
        String _tmpSecond;
        if (_cursor.isNull(_cursorIndexOfSecond)) {
          _tmpSecond = null;
        } else {
          _tmpSecond = _cursor.getString(_cursorIndexOfSecond);
        }
        _item.setSecond(_tmpSecond);
        List<EyesDiyBean.Content> _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = __eyesDbItemConverter.stringToObject(_cursor.getString(_cursorIndexOfContent));
        }
        _item.setContent(_tmpContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EyesDiyBean query(final int diyid, final String userId) {
    // LIMIT 1 with moveToFirst yields at most one bean; if no row matches both keys, the method
    // returns null.
    final String _sql = "SELECT * FROM EyesDiyBean WHERE diyid =? AND userId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, diyid);
    _argIndex++;
    // A null userId binds NULL. In SQL, userId=NULL is never true, so the result is then always
    // null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDiyid = CursorUtil.getColumnIndexOrThrow(_cursor, "diyid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfAmplitude = CursorUtil.getColumnIndexOrThrow(_cursor, "amplitude");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "second");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final EyesDiyBean _result;
      // Only the first row is read; a false moveToFirst means no match and leads to the null
      // result below.
      if (_cursor.moveToFirst()) {
        _result = new EyesDiyBean();
        String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final int _tmpDiyid = _cursor.getInt(_cursorIndexOfDiyid);
        _result.setDiyid(_tmpDiyid);
        final boolean _tmpTop = _cursor.getInt(_cursorIndexOfTop) != 0;
        _result.setTop(_tmpTop);
        Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        _result.setTime(_tmpTime);
        String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final int _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        _result.setFrequency(_tmpFrequency);
        final int _tmpAmplitude = _cursor.getInt(_cursorIndexOfAmplitude);
        _result.setAmplitude(_tmpAmplitude);
        String _tmpSecond;
        if (_cursor.isNull(_cursorIndexOfSecond)) {
          _tmpSecond = null;
        } else {
          _tmpSecond = _cursor.getString(_cursorIndexOfSecond);
        }
        _result.setSecond(_tmpSecond);
        List<EyesDiyBean.Content> _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = __eyesDbItemConverter.stringToObject(_cursor.getString(_cursorIndexOfContent));
        }
        _result.setContent(_tmpContent);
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
  public List<EyesDiyBean> getALlByDest(final String userId) {
    // Returns every row for one userId. As in query, a null userId matches nothing and yields an
    // empty list.
    final String _sql = "SELECT * FROM EyesDiyBean WHERE userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDiyid = CursorUtil.getColumnIndexOrThrow(_cursor, "diyid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfAmplitude = CursorUtil.getColumnIndexOrThrow(_cursor, "amplitude");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "second");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final List<EyesDiyBean> _result = new ArrayList<EyesDiyBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EyesDiyBean _item;
        _item = new EyesDiyBean();
        String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final int _tmpDiyid = _cursor.getInt(_cursorIndexOfDiyid);
        _item.setDiyid(_tmpDiyid);
        final boolean _tmpTop = _cursor.getInt(_cursorIndexOfTop) != 0;
        _item.setTop(_tmpTop);
        Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final int _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        _item.setFrequency(_tmpFrequency);
        final int _tmpAmplitude = _cursor.getInt(_cursorIndexOfAmplitude);
        _item.setAmplitude(_tmpAmplitude);
        String _tmpSecond;
        if (_cursor.isNull(_cursorIndexOfSecond)) {
          _tmpSecond = null;
        } else {
          _tmpSecond = _cursor.getString(_cursorIndexOfSecond);
        }
        _item.setSecond(_tmpSecond);
        List<EyesDiyBean.Content> _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = __eyesDbItemConverter.stringToObject(_cursor.getString(_cursorIndexOfContent));
        }
        _item.setContent(_tmpContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Varargs insert through the ABORT adapter in one transaction. For three beans where the second
  // clashes on diyid, the exception ends the transaction unmarked and none of the three rows
  // remain.
  @Override
  public void insertAll(final EyesDiyBean... user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEyesDiyBean.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the same all-or-nothing ABORT insert.
  @Override
  public void insertAll(final List<EyesDiyBean> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEyesDiyBean.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The single-bean insert uses the REPLACE adapter instead, so an existing row with the same
  // diyid is overwritten rather than causing an error.
  @Override
  public void insertAll(final EyesDiyBean list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEyesDiyBean_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // updateStatus, both updateProfile overloads and both update overloads run the same full-row
  // update and differ only in how beans are passed. The affected-row count from handleMultiple is
  // dropped.
  @Override
  public void updateStatus(final EyesDiyBean... statuses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEyesDiyBean.handleMultiple(statuses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same update as updateStatus; all given beans are written in one transaction, so one failure
  // undoes them all.
  @Override
  public void updateProfile(final EyesDiyBean... profile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEyesDiyBean.handleMultiple(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Beans are applied in order within one transaction, so when two beans share a diyid, the later
  // one's fields are the ones kept.
  @Override
  public void update(final EyesDiyBean... eyesDiyBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEyesDiyBean.handleMultiple(eyesDiyBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form. An empty list runs no statement but still opens and commits a transaction.
  @Override
  public void updateProfile(final List<EyesDiyBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEyesDiyBean.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-bean update through handle rather than handleMultiple, with the same SQL and binding.
  @Override
  public void update(final EyesDiyBean eyesDiyBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEyesDiyBean.handle(eyesDiyBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by id without needing a bean; an id with no row deletes nothing and raises no error.
  @Override
  public void delete(final int diyid) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction opens.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, diyid);
    // The outer finally returns the statement even if the delete or the transaction throws, so
    // later callers can acquire it again.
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

  // Deletes by the bean's diyid only; a bean whose id has no row deletes nothing without error.
  @Override
  public void delete(final EyesDiyBean user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEyesDiyBean.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row in one transaction; the shared statement has no placeholders, so nothing is
  // bound.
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

  // Reports that no converters need to be supplied from outside; EyesDbItemConverter is created
  // directly in the field above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
