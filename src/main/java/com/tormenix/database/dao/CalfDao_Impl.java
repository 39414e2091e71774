/*
 * Implements CalfDao on a Room database for two tables: CalfOut, one row per diyId holding a name,
 * a userId, two integer timings and an updateTime string, and CalfDiy, stage rows keyed by id and
 * linked to a CalfOut row through diyId. The constructor builds every insert, update and delete
 * adapter and shared statement once, and each write method then runs one of them inside its own
 * transaction on the shared database. The list reads first read CalfOut rows and gather their
 * diyIds. They then load every matching CalfDiy row in one batched IN query through the private
 * relation helper, and pair each CalfOut with its stage list as a CalfBean.
 */
package com.tormenix.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tormenix.database.bean.CalfBean;
import com.tormenix.database.bean.CalfDiy;
import com.tormenix.database.bean.CalfOut;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CalfDao_Impl implements CalfDao {
  // The database that every adapter, shared statement and query below is bound to; each method
  // begins and ends its transaction on it.
  private final RoomDatabase __db;

  // Inserts CalfOut with OR ABORT: a constraint conflict throws, and because the caller's
  // transaction is then never marked successful, the whole call rolls back.
  private final EntityInsertionAdapter<CalfOut> __insertionAdapterOfCalfOut;

  // OR ABORT insert of CalfDiy, used by insertAllOut(CalfDiy) and insertAll(List).
  private final EntityInsertionAdapter<CalfDiy> __insertionAdapterOfCalfDiy;

  // OR REPLACE insert of CalfDiy, used by both update(CalfDiy) overloads. A row that conflicts on
  // a key is deleted and rewritten instead of throwing, so those updates also insert rows that did
  // not exist.
  private final EntityInsertionAdapter<CalfDiy> __insertionAdapterOfCalfDiy_1;

  // Deletes the CalfOut row whose diyId matches the entity's diyId; no other field of the entity
  // is looked at.
  private final EntityDeletionOrUpdateAdapter<CalfOut> __deletionAdapterOfCalfOut;

  // Deletes the CalfDiy row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<CalfDiy> __deletionAdapterOfCalfDiy;

  // Rewrites every column of the CalfOut row found by the entity's diyId.
  private final EntityDeletionOrUpdateAdapter<CalfOut> __updateAdapterOfCalfOut;

  // Shared statements are acquired for one call and released afterwards, so one compiled statement
  // can be reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDiy;

  // Only wires the adapters and statements to the database; no table is read or written here.
  public CalfDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalfOut = new EntityInsertionAdapter<CalfOut>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1 to 6 follow the column list, and bind() must fill them in the same order.
        return "INSERT OR ABORT INTO `CalfOut` (`diyId`,`name`,`userId`,`timingValue`,`totalTime`,`updateTime`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final CalfOut entity) {
        // Nullable strings are bound with bindNull explicitly, so bindString is never handed a
        // null.
        if (entity.getDiyId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDiyId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserId());
        }
        // timingValue and totalTime come from primitive getters, so they are bound as longs with
        // no null case.
        statement.bindLong(4, entity.getTimingValue());
        statement.bindLong(5, entity.getTotalTime());
        if (entity.getUpdateTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUpdateTime());
        }
      }
    };
    this.__insertionAdapterOfCalfDiy = new EntityInsertionAdapter<CalfDiy>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Thirteen placeholders in column order; the relation helper later reads these columns
        // back by the same positions 0 to 12.
        return "INSERT OR ABORT INTO `CalfDiy` (`id`,`diyId`,`stageId`,`stageIndex`,`stageTime`,`footAirbagStrength`,`footRollSpeed`,`footHeatingMode`,`footPressureTime`,`footRollSwitch`,`legAirbagMode`,`legAirbagStrength`,`legHeating`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final CalfDiy entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getDiyId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDiyId());
        }
        if (entity.getStageId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStageId());
        }
        statement.bindLong(4, entity.getStageIndex());
        statement.bindLong(5, entity.getStageTime());
        statement.bindLong(6, entity.getFootAirbagStrength());
        statement.bindLong(7, entity.getFootRollSpeed());
        statement.bindLong(8, entity.getFootHeatingMode());
        statement.bindLong(9, entity.getFootPressureTime());
        // Booleans are stored as 1 or 0; the relation helper maps any nonzero value back to true.
        final int _tmp;
        _tmp = entity.getFootRollSwitch() ? 1 : 0;
        statement.bindLong(10, _tmp);
        statement.bindLong(11, entity.getLegAirbagMode());
        statement.bindLong(12, entity.getLegAirbagStrength());
        final int _tmp_1;
        _tmp_1 = entity.getLegHeating() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
      }
    };
    this.__insertionAdapterOfCalfDiy_1 = new EntityInsertionAdapter<CalfDiy>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same column list and binding as the OR ABORT adapter; only the conflict clause differs.
        return "INSERT OR REPLACE INTO `CalfDiy` (`id`,`diyId`,`stageId`,`stageIndex`,`stageTime`,`footAirbagStrength`,`footRollSpeed`,`footHeatingMode`,`footPressureTime`,`footRollSwitch`,`legAirbagMode`,`legAirbagStrength`,`legHeating`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final CalfDiy entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getDiyId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDiyId());
        }
        if (entity.getStageId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStageId());
        }
        statement.bindLong(4, entity.getStageIndex());
        statement.bindLong(5, entity.getStageTime());
        statement.bindLong(6, entity.getFootAirbagStrength());
        statement.bindLong(7, entity.getFootRollSpeed());
        statement.bindLong(8, entity.getFootHeatingMode());
        statement.bindLong(9, entity.getFootPressureTime());
        final int _tmp;
        _tmp = entity.getFootRollSwitch() ? 1 : 0;
        statement.bindLong(10, _tmp);
        statement.bindLong(11, entity.getLegAirbagMode());
        statement.bindLong(12, entity.getLegAirbagStrength());
        final int _tmp_1;
        _tmp_1 = entity.getLegHeating() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
      }
    };
    this.__deletionAdapterOfCalfOut = new EntityDeletionOrUpdateAdapter<CalfOut>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `CalfOut` WHERE `diyId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final CalfOut entity) {
        if (entity.getDiyId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDiyId());
        }
      }
    };
    this.__deletionAdapterOfCalfDiy = new EntityDeletionOrUpdateAdapter<CalfDiy>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `CalfDiy` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final CalfDiy entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfCalfOut = new EntityDeletionOrUpdateAdapter<CalfOut>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Seven placeholders: the six SET values plus diyId again for WHERE. The row is found by
        // the entity's own diyId, so an entity with diyId "a" rewrites row "a". If no row has that
        // diyId, nothing changes and nothing is inserted.
        return "UPDATE OR ABORT `CalfOut` SET `diyId` = ?,`name` = ?,`userId` = ?,`timingValue` = ?,`totalTime` = ?,`updateTime` = ? WHERE `diyId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final CalfOut entity) {
        if (entity.getDiyId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDiyId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserId());
        }
        statement.bindLong(4, entity.getTimingValue());
        statement.bindLong(5, entity.getTotalTime());
        if (entity.getUpdateTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUpdateTime());
        }
        // Placeholder 7 is the WHERE key and is bound the same way as placeholder 1.
        if (entity.getDiyId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDiyId());
        }
      }
    };
    // Deletes CalfOut rows by a bare diyId string, with no entity needed.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM CalfOut WHERE diyId=?";
        return _query;
      }
    };
    // Clears all of CalfOut; CalfDiy rows are left in place.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM CalfOut";
        return _query;
      }
    };
    // Removes every CalfDiy stage row that belongs to the given diyId.
    this.__preparedStmtOfDeleteDiy = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM CalfDiy WHERE diyId=?";
        return _query;
      }
    };
  }

  // Each write below follows the same shape. It asserts it is not inside a suspending transaction,
  // begins a transaction and runs the adapter. It marks success only after the adapter returns,
  // and ends the transaction in finally. An exception skips the success mark, so endTransaction
  // rolls the work back.
  @Override
  public void insertAllOut(final CalfOut user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCalfOut.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // This overload takes a CalfDiy and inserts it with OR ABORT, so a duplicate key throws.
  @Override
  public void insertAllOut(final CalfDiy user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCalfDiy.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All varargs entities are written with OR REPLACE in one transaction; if one fails, none is
  // kept.
  @Override
  public void update(final CalfDiy... diyben) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCalfDiy_1.insert(diyben);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-entity form of the OR REPLACE write above.
  @Override
  public void update(final CalfDiy diyben) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCalfDiy_1.insert(diyben);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list with OR ABORT in one transaction, so a single conflicting entry rolls
  // back the entire batch.
  @Override
  public void insertAll(final List<CalfDiy> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCalfDiy.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Only the entity's diyId matters; the other fields may hold any value.
  @Override
  public void delete(final CalfOut user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCalfOut.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Only the entity's id matters for the match.
  @Override
  public void delete(final CalfDiy user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCalfDiy.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the full-row update adapter, which matches on diyId.
  @Override
  public void update(final CalfOut CalfBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCalfOut.handle(CalfBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Despite the name, every column of each row is rewritten, the same as updateProfile; all rows
  // are written in one transaction.
  @Override
  public void updateStatus(final CalfOut... status) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCalfOut.handleMultiple(status);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateProfile(final CalfOut... profile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCalfOut.handleMultiple(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the varargs updateProfile, using the same adapter and the same single
  // transaction.
  @Override
  public void updateProfile(final List<CalfOut> profile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCalfOut.handleMultiple(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Delegates to the interface's default implementation inside an outer transaction. Any
  // transactions the delegated calls open nest inside this one, so a failure in any of them rolls
  // back the whole list.
  @Override
  public void update(final List<CalfDiy> list) {
    __db.beginTransaction();
    try {
      CalfDao.DefaultImpls.update(CalfDao_Impl.this, list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The key is bound before the try, and the outer finally releases the statement for reuse even
  // when execution throws.
  @Override
  public void delete(final String diyid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null diyid binds NULL, and "diyId = NULL" matches no row in SQL, so nothing is deleted.
    if (diyid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, diyid);
    }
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

  // Same acquire, execute and release pattern, with no arguments to bind.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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

  // Same pattern as delete(String); as there, a null diyid matches and removes nothing.
  @Override
  public void deleteDiy(final String diyid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDiy.acquire();
    int _argIndex = 1;
    if (diyid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, diyid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDiy.release(_stmt);
    }
  }

  // Reads every CalfOut row with its CalfDiy stages. The CalfOut query and the CalfDiy query run
  // in one transaction, so both see the same data.
  @Override
  public List<CalfBean> getAll() {
    final String _sql = "SELECT * FROM CalfOut ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column positions are looked up by name once; getColumnIndexOrThrow throws if a column is
        // absent from the result.
        final int _cursorIndexOfDiyId = CursorUtil.getColumnIndexOrThrow(_cursor, "diyId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfTimingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "timingValue");
        final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
        // First pass over the cursor: each distinct non-null diyId gets one empty list, and a
        // repeated diyId keeps its first list.
        final ArrayMap<String, ArrayList<CalfDiy>> _collectionList = new ArrayMap<String, ArrayList<CalfDiy>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfDiyId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfDiyId);
          }
          if (_tmpKey != null) {
            if (!_collectionList.containsKey(_tmpKey)) {
              _collectionList.put(_tmpKey, new ArrayList<CalfDiy>());
            }
          }
        }
        // Rewinds to before the first row so the second pass's moveToNext starts at row 0 again.
        _cursor.moveToPosition(-1);
        // Fills the lists in the map in place; a diyId with no stage rows keeps its empty list.
        __fetchRelationshipCalfDiyAscomTormenixDatabaseBeanCalfDiy(_collectionList);
        final List<CalfBean> _result = new ArrayList<CalfBean>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final CalfOut _item;
          final boolean _tmpIsNull;
          // The CalfOut is left null only when all six columns are NULL; if any column has a
          // value, an object is built and NULL strings become null fields.
          _tmpIsNull = _cursor.isNull(_cursorIndexOfDiyId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfTimingValue) && _cursor.isNull(_cursorIndexOfTotalTime) && _cursor.isNull(_cursorIndexOfUpdateTime);
          if (_tmpIsNull) {
            _item = null;
          } else {
            _item = new CalfOut();
            final String _tmpDiyId;
            if (_cursor.isNull(_cursorIndexOfDiyId)) {
              _tmpDiyId = null;
            } else {
              _tmpDiyId = _cursor.getString(_cursorIndexOfDiyId);
            }
            _item.setDiyId(_tmpDiyId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            _item.setTimingValue(_cursor.getInt(_cursorIndexOfTimingValue));
            _item.setTotalTime(_cursor.getInt(_cursorIndexOfTotalTime));
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            _item.setUpdateTime(_tmpUpdateTime);
          }
          final ArrayList<CalfDiy> _tmpListCalfDiyben;
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfDiyId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfDiyId);
          }
          // The list comes from the shared map, so two CalfOut rows with the same diyId would both
          // hold the same list instance. A row with a null diyId gets a fresh empty list instead.
          if (_tmpKey_1 != null) {
            _tmpListCalfDiyben = _collectionList.get(_tmpKey_1);
          } else {
            _tmpListCalfDiyben = new ArrayList<CalfDiy>();
          }
          final CalfBean _tmpCalfBean = new CalfBean(_item,_tmpListCalfDiyben);
          _result.add(_tmpCalfBean);
        }
        // Success is marked only after every CalfBean is built. The cursor and query are released
        // in the inner finally, before endTransaction runs in the outer one.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Same two-pass build as getAll, limited to one user. The result list keeps the cursor's order,
  // which is by updateTime descending.
  @Override
  public List<CalfBean> getAllByUserId(final String userId) {
    final String _sql = "SELECT * FROM CalfOut WHERE userId=? ORDER BY updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, and "userId = NULL" matches nothing, so the result is an empty
    // list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfDiyId = CursorUtil.getColumnIndexOrThrow(_cursor, "diyId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfTimingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "timingValue");
        final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
        final ArrayMap<String, ArrayList<CalfDiy>> _collectionList = new ArrayMap<String, ArrayList<CalfDiy>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfDiyId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfDiyId);
          }
          if (_tmpKey != null) {
            if (!_collectionList.containsKey(_tmpKey)) {
              _collectionList.put(_tmpKey, new ArrayList<CalfDiy>());
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipCalfDiyAscomTormenixDatabaseBeanCalfDiy(_collectionList);
        final List<CalfBean> _result = new ArrayList<CalfBean>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final CalfOut _item;
          final boolean _tmpIsNull;
          _tmpIsNull = _cursor.isNull(_cursorIndexOfDiyId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfTimingValue) && _cursor.isNull(_cursorIndexOfTotalTime) && _cursor.isNull(_cursorIndexOfUpdateTime);
          if (_tmpIsNull) {
            _item = null;
          } else {
            _item = new CalfOut();
            final String _tmpDiyId;
            if (_cursor.isNull(_cursorIndexOfDiyId)) {
              _tmpDiyId = null;
            } else {
              _tmpDiyId = _cursor.getString(_cursorIndexOfDiyId);
            }
            _item.setDiyId(_tmpDiyId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            _item.setTimingValue(_cursor.getInt(_cursorIndexOfTimingValue));
            _item.setTotalTime(_cursor.getInt(_cursorIndexOfTotalTime));
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            _item.setUpdateTime(_tmpUpdateTime);
          }
          final ArrayList<CalfDiy> _tmpListCalfDiyben;
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfDiyId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfDiyId);
          }
          if (_tmpKey_1 != null) {
            _tmpListCalfDiyben = _collectionList.get(_tmpKey_1);
          } else {
            _tmpListCalfDiyben = new ArrayList<CalfDiy>();
          }
          final CalfBean _tmpCalfBean = new CalfBean(_item,_tmpListCalfDiyben);
          _result.add(_tmpCalfBean);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Reads a single CalfOut without stages and without a transaction, since only one query runs.
  // diyid is bound as a long.
  @Override
  public CalfOut query(final int diyid, final String userId) {
    final String _sql = "SELECT* FROM CalfOut WHERE diyId=? AND userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, diyid);
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDiyId = CursorUtil.getColumnIndexOrThrow(_cursor, "diyId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "timingValue");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final CalfOut _result;
      // Only the first matching row is used, and null is returned when no row matches.
      if (_cursor.moveToFirst()) {
        _result = new CalfOut();
        final String _tmpDiyId;
        if (_cursor.isNull(_cursorIndexOfDiyId)) {
          _tmpDiyId = null;
        } else {
          _tmpDiyId = _cursor.getString(_cursorIndexOfDiyId);
        }
        _result.setDiyId(_tmpDiyId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        // The integer columns are read with getInt with no null check, unlike the string columns.
        _result.setTimingValue(_cursor.getInt(_cursorIndexOfTimingValue));
        _result.setTotalTime(_cursor.getInt(_cursorIndexOfTotalTime));
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _result.setUpdateTime(_tmpUpdateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // All mapped fields are strings, ints or booleans, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Loads the CalfDiy rows for every diyId key in the map and appends them to that key's list. The
  // map is both the input key set and the output.
  private void __fetchRelationshipCalfDiyAscomTormenixDatabaseBeanCalfDiy(
      @NonNull final ArrayMap<String, ArrayList<CalfDiy>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query at all; the method returns at once.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Maps over 999 keys are split by RelationUtil into smaller maps, each passed back through
    // this method. This keeps the bound parameter count within SQLite's default limit of 999.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipCalfDiyAscomTormenixDatabaseBeanCalfDiy(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`diyId`,`stageId`,`stageIndex`,`stageTime`,`footAirbagStrength`,`footRollSpeed`,`footHeatingMode`,`footPressureTime`,`footRollSwitch`,`legAirbagMode`,`legAirbagStrength`,`legHeating` FROM `CalfDiy` WHERE `diyId` IN (");
    // One placeholder per key: for 3 keys the clause becomes "IN (?,?,?)" and the statement takes
    // 3 arguments.
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {

      // Arguments are bound in key-set iteration order; for an IN list the order does not change
      // which rows match.
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing, and in that case every list is left empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "diyId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<CalfDiy> _tmpRelation = _map.get(_tmpKey);
          // Rows are added only when their diyId is a key in this map.
          if (_tmpRelation != null) {
            final CalfDiy _item_1;
            _item_1 = new CalfDiy();
            final String _tmpId;
            // Columns are read by fixed position 0 to 12, matching the explicit SELECT list above,
            // so changing that list means changing these indexes too.
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            _item_1.setId(_tmpId);
            final String _tmpDiyId;
            if (_cursor.isNull(1)) {
              _tmpDiyId = null;
            } else {
              _tmpDiyId = _cursor.getString(1);
            }
            _item_1.setDiyId(_tmpDiyId);
            final String _tmpStageId;
            if (_cursor.isNull(2)) {
              _tmpStageId = null;
            } else {
              _tmpStageId = _cursor.getString(2);
            }
            _item_1.setStageId(_tmpStageId);
            _item_1.setStageIndex(_cursor.getInt(3));
            _item_1.setStageTime(_cursor.getInt(4));
            _item_1.setFootAirbagStrength(_cursor.getInt(5));
            _item_1.setFootRollSpeed(_cursor.getInt(6));
            _item_1.setFootHeatingMode(_cursor.getInt(7));
            _item_1.setFootPressureTime(_cursor.getInt(8));
            final boolean _tmpFootRollSwitch;
            final int _tmp;
            _tmp = _cursor.getInt(9);
            // Any nonzero stored value maps to true: 1 gives true, 0 gives false.
            _tmpFootRollSwitch = _tmp != 0;
            _item_1.setFootRollSwitch(_tmpFootRollSwitch);
            _item_1.setLegAirbagMode(_cursor.getInt(10));
            _item_1.setLegAirbagStrength(_cursor.getInt(11));
            final boolean _tmpLegHeating;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(12);
            _tmpLegHeating = _tmp_1 != 0;
            _item_1.setLegHeating(_tmpLegHeating);
            // Stages are appended in cursor order. The query has no ORDER BY, and nothing here
            // sorts by stageIndex.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even when reading a row throws.
      _cursor.close();
    }
  }
}
