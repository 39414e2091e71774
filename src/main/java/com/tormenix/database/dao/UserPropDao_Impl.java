/*
 * Maps Prop objects to and from rows of the user_prop table on a Room database, implementing
 * UserPropDao. The constructor builds five reusable statement holders: an insert that aborts on
 * conflict, an insert that replaces on conflict, a delete by id, an update by id and a delete by
 * userId. Each write method wraps one of them in a transaction. Five of the seven DAO methods take
 * a Continuation and pass a Callable to CoroutinesRoom.execute, which runs it off the caller's
 * thread. delete and getPropIsUse block on the calling thread instead. Both read methods turn each
 * cursor row back into a Prop through its 15-argument constructor, then set id, userId and ext
 * through setters.
 */
package com.tormenix.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tormenix.database.daoEntity.Prop;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every statement holder is created once per DAO instance and bound to the same database, so the
 * DAO keeps no state beyond these final fields.
 */
public final class UserPropDao_Impl implements UserPropDao {
  /**
   * Every adapter, shared statement and query in this class runs against this database, and its
   * begin/end transaction calls bracket each write.
   */
  private final RoomDatabase __db;

  /**
   * Used only by the array overload of insertAll; its ABORT policy makes an insert fail when it
   * breaks a constraint such as a duplicate id.
   */
  private final EntityInsertionAdapter<Prop> __insertionAdapterOfProp;

  /**
   * Used only by the List overload of insertAll; its REPLACE policy deletes a conflicting row and
   * then inserts the new one instead of failing.
   */
  private final EntityInsertionAdapter<Prop> __insertionAdapterOfProp_1;

  /**
   * Used by delete; it binds only the entity's id, so no other field takes part in matching.
   */
  private final EntityDeletionOrUpdateAdapter<Prop> __deletionAdapterOfProp;

  /**
   * Used by update; it rewrites every column of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<Prop> __updateAdapterOfProp;

  /**
   * One compiled statement is shared across calls; deletePropByUserId must acquire it before
   * binding and release it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePropByUserId;

  public UserPropDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProp = new EntityInsertionAdapter<Prop>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a Prop with id 0 is inserted without an
        // explicit id, while any other id is inserted as given. Under ABORT, inserting [a with id
        // 0, b with id 5] when id 5 already exists throws on b. insertAll's transaction then ends
        // without success and a is rolled back too.
        return "INSERT OR ABORT INTO `user_prop` (`cardType`,`isUse`,`name`,`outerSort`,`initOuterSort`,`innerSort`,`initSort`,`time`,`unit`,`value`,`group`,`calculation`,`state`,`displayModuleType`,`dataSource`,`id`,`userId`,`ext`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
      }

      // The parameter positions must follow the column order in createQuery: cardType is 1, ext is
      // 18, and id is 16, the slot wrapped by nullif.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Prop entity) {
        // Each nullable reference field gets an explicit null check and bindNull; the primitive
        // fields are bound directly with bindLong.
        if (entity.getCardType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCardType());
        }
        // isUse is stored as an integer; getPropIsUse later selects only rows where it equals 1.
        statement.bindLong(2, entity.isUse());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindLong(4, entity.getOuterSort());
        statement.bindLong(5, entity.getInitOuterSort());
        statement.bindLong(6, entity.getInnerSort());
        statement.bindLong(7, entity.getInitSort());
        // time is a boxed Long, so it is unboxed into bindLong only after the null check.
        if (entity.getTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getTime());
        }
        if (entity.getUnit() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUnit());
        }
        if (entity.getValue() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getValue());
        }
        if (entity.getGroup() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getGroup());
        }
        if (entity.getCalculation() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCalculation());
        }
        statement.bindLong(13, entity.getState());
        statement.bindLong(14, entity.getDisplayModuleType());
        // dataSource is nullable and numeric: it is bound as a long when present and as NULL
        // otherwise.
        if (entity.getDataSource() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getDataSource());
        }
        // An id of 0 bound here becomes NULL through nullif in the SQL.
        statement.bindLong(16, entity.getId());
        statement.bindLong(17, entity.getUserId());
        if (entity.getExt() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getExt());
        }
      }
    };
    this.__insertionAdapterOfProp_1 = new EntityInsertionAdapter<Prop>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same column list and id handling as the ABORT insert. Here a row that clashes on a
        // uniqueness constraint is removed and the new values take its place, so re-inserting a
        // Prop with an existing id overwrites that row.
        return "INSERT OR REPLACE INTO `user_prop` (`cardType`,`isUse`,`name`,`outerSort`,`initOuterSort`,`innerSort`,`initSort`,`time`,`unit`,`value`,`group`,`calculation`,`state`,`displayModuleType`,`dataSource`,`id`,`userId`,`ext`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
      }

      // The binding order must stay identical to the ABORT adapter's, because both statements
      // share one column list.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Prop entity) {
        if (entity.getCardType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCardType());
        }
        statement.bindLong(2, entity.isUse());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindLong(4, entity.getOuterSort());
        statement.bindLong(5, entity.getInitOuterSort());
        statement.bindLong(6, entity.getInnerSort());
        statement.bindLong(7, entity.getInitSort());
        if (entity.getTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getTime());
        }
        if (entity.getUnit() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUnit());
        }
        if (entity.getValue() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getValue());
        }
        if (entity.getGroup() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getGroup());
        }
        if (entity.getCalculation() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCalculation());
        }
        statement.bindLong(13, entity.getState());
        statement.bindLong(14, entity.getDisplayModuleType());
        if (entity.getDataSource() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getDataSource());
        }
        statement.bindLong(16, entity.getId());
        statement.bindLong(17, entity.getUserId());
        if (entity.getExt() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getExt());
        }
      }
    };
    this.__deletionAdapterOfProp = new EntityDeletionOrUpdateAdapter<Prop>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A row is matched on id alone; a Prop whose id is not in the table deletes nothing, and
        // no error is raised.
        return "DELETE FROM `user_prop` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Prop entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfProp = new EntityDeletionOrUpdateAdapter<Prop>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // All 18 columns, id included, are set from the entity, and the row is chosen by the id in
        // the 19th parameter. OR REPLACE means that a uniqueness conflict caused by the new values
        // removes the other row rather than failing.
        return "UPDATE OR REPLACE `user_prop` SET `cardType` = ?,`isUse` = ?,`name` = ?,`outerSort` = ?,`initOuterSort` = ?,`innerSort` = ?,`initSort` = ?,`time` = ?,`unit` = ?,`value` = ?,`group` = ?,`calculation` = ?,`state` = ?,`displayModuleType` = ?,`dataSource` = ?,`id` = ?,`userId` = ?,`ext` = ? WHERE `id` = ?";
      }

      // Positions 1 to 18 follow the SET list in order, and position 19 is the WHERE key.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Prop entity) {
        if (entity.getCardType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCardType());
        }
        statement.bindLong(2, entity.isUse());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindLong(4, entity.getOuterSort());
        statement.bindLong(5, entity.getInitOuterSort());
        statement.bindLong(6, entity.getInnerSort());
        statement.bindLong(7, entity.getInitSort());
        if (entity.getTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getTime());
        }
        if (entity.getUnit() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUnit());
        }
        if (entity.getValue() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getValue());
        }
        if (entity.getGroup() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getGroup());
        }
        if (entity.getCalculation() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCalculation());
        }
        statement.bindLong(13, entity.getState());
        statement.bindLong(14, entity.getDisplayModuleType());
        if (entity.getDataSource() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getDataSource());
        }
        statement.bindLong(16, entity.getId());
        statement.bindLong(17, entity.getUserId());
        if (entity.getExt() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getExt());
        }
        // Positions 16 and 19 both come from getId, so an update keeps the row's id unchanged; an
        // id cannot be changed through this statement.
        statement.bindLong(19, entity.getId());
      }
    };
    this.__preparedStmtOfDeletePropByUserId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A row is matched on userId only, so every prop of that user is deleted in one statement.
        final String _query = "delete from user_prop WHERE userId = ?";
        return _query;
      }
    };
  }

  /**
   * The whole array is inserted inside one transaction with the ABORT adapter. The true argument
   * makes CoroutinesRoom.execute run the Callable as a transactional call, and the function's
   * result is delivered through the continuation.
   */
  @Override
  public Object insertAll(final Prop[] prop, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Elements are bound and executed one after another in array order; an empty array runs
          // no statement and commits an empty transaction.
          __insertionAdapterOfProp.insert(prop);
          // This is reached only after every element has been inserted; an exception skips it, so
          // endTransaction rolls back every row from this call.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Unlike the array overload, this one uses the REPLACE adapter, so rows with ids that already
   * exist are overwritten rather than failing the whole batch.
   */
  @Override
  public Object insertAll(final List<Prop> propData, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProp_1.insert(propData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Runs synchronously on the caller's thread. The assertion comes first to guard against calling
   * this blocking method from inside a suspending transaction.
   */
  @Override
  public void delete(final Prop prop) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is discarded here, so the caller cannot
      // tell whether a row matched.
      __deletionAdapterOfProp.handle(prop);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The result delivered through the continuation is the number of rows changed: 1 when a row with
   * prop's id exists, 0 when none does.
   */
  @Override
  public Object update(final Prop prop, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The count is read before the transaction commits, and it is returned only if
          // setTransactionSuccessful runs without throwing.
          int _total = __updateAdapterOfProp.handle(prop);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * The userId is boxed and may be null. A null is bound as NULL, and since userId = NULL is never
   * true in SQL, that call deletes nothing.
   */
  @Override
  public Object deletePropByUserId(final Long userId, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired and bound inside the Callable, so binding happens on
        // the thread that executes the delete.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePropByUserId.acquire();
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, userId);
        }
        // The inner finally ends the transaction, and the outer finally returns the statement to
        // the shared holder even when the delete throws.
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
          __preparedStmtOfDeletePropByUserId.release(_stmt);
        }
      }
    }, arg1);
  }

  /**
   * The query is built and bound on the caller's thread before execution. The false argument runs
   * the read outside a transaction, and the cancellation signal lets cancelling the coroutine
   * abort the running query.
   */
  @Override
  public Object getPropByUserId(final long userId, final Continuation<? super List<Prop>> arg1) {
    final String _sql = "select * from user_prop WHERE userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Prop>>() {
      @Override
      @NonNull
      public List<Prop> call() throws Exception {
        // DBUtil.query is called with no cancellation signal here and with copying disabled
        // (false), so the live cursor is read directly and must be closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the row loop;
          // getColumnIndexOrThrow throws if the table lacks one of these columns.
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
          final int _cursorIndexOfIsUse = CursorUtil.getColumnIndexOrThrow(_cursor, "isUse");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOuterSort = CursorUtil.getColumnIndexOrThrow(_cursor, "outerSort");
          final int _cursorIndexOfInitOuterSort = CursorUtil.getColumnIndexOrThrow(_cursor, "initOuterSort");
          final int _cursorIndexOfInnerSort = CursorUtil.getColumnIndexOrThrow(_cursor, "innerSort");
          final int _cursorIndexOfInitSort = CursorUtil.getColumnIndexOrThrow(_cursor, "initSort");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfCalculation = CursorUtil.getColumnIndexOrThrow(_cursor, "calculation");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
          final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSource");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
          // Sizing the list to the cursor's row count avoids growing it while rows are appended.
          final List<Prop> _result = new ArrayList<Prop>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Prop _item;
            final String _tmpCardType;
            if (_cursor.isNull(_cursorIndexOfCardType)) {
              _tmpCardType = null;
            } else {
              _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
            }
            final int _tmpIsUse;
            _tmpIsUse = _cursor.getInt(_cursorIndexOfIsUse);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpOuterSort;
            _tmpOuterSort = _cursor.getInt(_cursorIndexOfOuterSort);
            final int _tmpInitOuterSort;
            _tmpInitOuterSort = _cursor.getInt(_cursorIndexOfInitOuterSort);
            final int _tmpInnerSort;
            _tmpInnerSort = _cursor.getInt(_cursorIndexOfInnerSort);
            final int _tmpInitSort;
            _tmpInitSort = _cursor.getInt(_cursorIndexOfInitSort);
            final Long _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            }
            final String _tmpUnit;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            final String _tmpCalculation;
            if (_cursor.isNull(_cursorIndexOfCalculation)) {
              _tmpCalculation = null;
            } else {
              _tmpCalculation = _cursor.getString(_cursorIndexOfCalculation);
            }
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final int _tmpDisplayModuleType;
            _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
            final Integer _tmpDataSource;
            if (_cursor.isNull(_cursorIndexOfDataSource)) {
              _tmpDataSource = null;
            } else {
              _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
            }
            // The constructor takes the first 15 columns. id, userId and ext are not constructor
            // parameters, so they are applied through setters right after.
            _item = new Prop(_tmpCardType,_tmpIsUse,_tmpName,_tmpOuterSort,_tmpInitOuterSort,_tmpInnerSort,_tmpInitSort,_tmpTime,_tmpUnit,_tmpValue,_tmpGroup,_tmpCalculation,_tmpState,_tmpDisplayModuleType,_tmpDataSource);
            // id is read with getInt, and userId with getLong on the next line.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
            final String _tmpExt;
            if (_cursor.isNull(_cursorIndexOfExt)) {
              _tmpExt = null;
            } else {
              _tmpExt = _cursor.getString(_cursorIndexOfExt);
            }
            _item.setExt(_tmpExt);
            _result.add(_item);
          }
          // When no row has the given userId, the loop never runs and an empty list is returned,
          // never null.
          return _result;
        } finally {
          // The cursor is closed before the query object is released back to Room, on both normal
          // and exceptional exit.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Synchronous query that returns props with isUse = 1 whose group is one of the given values.
   * groups must not be null, because its size is read immediately.
   */
  @Override
  public List<Prop> getPropIsUse(final List<String> groups) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from user_prop WHERE isUse = 1 and  ");
    // group is quoted with backticks because GROUP is an SQL keyword and would otherwise break the
    // statement.
    _stringBuilder.append(" `group`  ");
    _stringBuilder.append("in (");
    final int _inputSize = groups.size();
    // One placeholder is written per list element, for example groups ["a", "b"] produce "in
    // (?,?)". An empty list produces "in ()", which SQLite treats as an empty set matching no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of groups, because the IN list holds the only
    // parameters.
    final int _argCount = 0 + _inputSize + 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : groups) {
      // A null entry is bound as NULL, which IN never matches, so null groups add no rows; the
      // index still advances to keep later bindings aligned.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The query runs on the caller's thread, so the assertion first checks that this is not inside
    // a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
      final int _cursorIndexOfIsUse = CursorUtil.getColumnIndexOrThrow(_cursor, "isUse");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOuterSort = CursorUtil.getColumnIndexOrThrow(_cursor, "outerSort");
      final int _cursorIndexOfInitOuterSort = CursorUtil.getColumnIndexOrThrow(_cursor, "initOuterSort");
      final int _cursorIndexOfInnerSort = CursorUtil.getColumnIndexOrThrow(_cursor, "innerSort");
      final int _cursorIndexOfInitSort = CursorUtil.getColumnIndexOrThrow(_cursor, "initSort");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfCalculation = CursorUtil.getColumnIndexOrThrow(_cursor, "calculation");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSource");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      // Rows are mapped exactly as in getPropByUserId: the same column lookups, null checks,
      // constructor call and setters.
      final List<Prop> _result = new ArrayList<Prop>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Prop _item_1;
        final String _tmpCardType;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmpCardType = null;
        } else {
          _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        }
        final int _tmpIsUse;
        _tmpIsUse = _cursor.getInt(_cursorIndexOfIsUse);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpOuterSort;
        _tmpOuterSort = _cursor.getInt(_cursorIndexOfOuterSort);
        final int _tmpInitOuterSort;
        _tmpInitOuterSort = _cursor.getInt(_cursorIndexOfInitOuterSort);
        final int _tmpInnerSort;
        _tmpInnerSort = _cursor.getInt(_cursorIndexOfInnerSort);
        final int _tmpInitSort;
        _tmpInitSort = _cursor.getInt(_cursorIndexOfInitSort);
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final String _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final String _tmpGroup;
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _tmpGroup = null;
        } else {
          _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        }
        final String _tmpCalculation;
        if (_cursor.isNull(_cursorIndexOfCalculation)) {
          _tmpCalculation = null;
        } else {
          _tmpCalculation = _cursor.getString(_cursorIndexOfCalculation);
        }
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final int _tmpDisplayModuleType;
        _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        final Integer _tmpDataSource;
        if (_cursor.isNull(_cursorIndexOfDataSource)) {
          _tmpDataSource = null;
        } else {
          _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
        }
        _item_1 = new Prop(_tmpCardType,_tmpIsUse,_tmpName,_tmpOuterSort,_tmpInitOuterSort,_tmpInnerSort,_tmpInitSort,_tmpTime,_tmpUnit,_tmpValue,_tmpGroup,_tmpCalculation,_tmpState,_tmpDisplayModuleType,_tmpDataSource);
        _item_1.setId(_cursor.getInt(_cursorIndexOfId));
        _item_1.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        final String _tmpExt;
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _tmpExt = null;
        } else {
          _tmpExt = _cursor.getString(_cursorIndexOfExt);
        }
        _item_1.setExt(_tmpExt);
        _result.add(_item_1);
      }
      // Rows come back in the order the cursor returns them, as no ORDER BY is given; no match
      // yields an empty list.
      return _result;
    } finally {
      // The cursor is closed before the query is released, on both normal and exceptional exit.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every Prop column is stored as a plain string or integer, so this DAO requires no type
   * converters and returns an empty list.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
