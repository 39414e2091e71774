/*
 * Stores, reads and deletes body-scale measurement rows in the offline_bodyScale SQLite table
 * through Room, mapping each row to and from an OfflineBodyScale object across 39 columns. Writes
 * use one insertion adapter, one delete-by-id adapter and two pooled shared statements, all built
 * once in the constructor. Every write runs in its own transaction on the shared RoomDatabase, so
 * a failure rolls it back. Each read acquires a pooled RoomSQLiteQuery, walks a Cursor, copies
 * every column by name into a new entity, and closes the cursor and releases the query in finally.
 * Rows whose dataGeneratedUser is -1 are returned by both filtered reads and counted by the count.
 */
package com.tormenix.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tormenix.database.daoEntity.OfflineBodyScale;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the OfflineBodyScaleDao interface on top of a single RoomDatabase. It holds no row
 * data of its own; its only state is the database handle and the reusable statement wrappers
 * created in the constructor.
 */
public final class OfflineBodyScaleDao_Impl implements OfflineBodyScaleDao {
  /**
   * Database handle shared by every method here. It begins and ends transactions, compiles the ad
   * hoc delete-by-ids statement, and runs the cursor queries.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE. Its bind order must match the column list in its
   * SQL one for one.
   */
  private final EntityInsertionAdapter<OfflineBodyScale> __insertionAdapterOfOfflineBodyScale;

  /**
   * Deletes an entity by matching only its id. No other field of the passed object is read.
   */
  private final EntityDeletionOrUpdateAdapter<OfflineBodyScale> __deletionAdapterOfOfflineBodyScale;

  /**
   * Pooled statement that empties the table. Callers must acquire it before use and release it
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Pooled statement that removes rows sharing a timeStamp, keeping only the highest id in each
   * group.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSameData;

  /**
   * Builds the four write helpers once, so later calls reuse their compiled SQL rather than
   * rebuilding it. The passed database must stay open for as long as this DAO is in use.
   */
  public OfflineBodyScaleDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The SQL lists 39 columns and 39 placeholders. The first placeholder is wrapped in nullif(?,
    // 0), so an entity whose id is 0 is written with a NULL id rather than 0. A nonzero id that
    // collides with an existing row's key makes OR REPLACE overwrite that row.
    this.__insertionAdapterOfOfflineBodyScale = new EntityInsertionAdapter<OfflineBodyScale>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `offline_bodyScale` (`id`,`serverId`,`bUserId`,`timeStamp`,`createTime`,`recordWeek`,`weight`,`resistance`,`secResistance`,`extraField`,`rangeModel`,`stateModel`,`bmr`,`bodyage`,`visfat`,`bodyfat`,`bmi`,`pregnantMode`,`water`,`muscle`,`bone`,`subfat`,`sinew`,`protein`,`lbm`,`mac`,`gender`,`height`,`heightUnit`,`weightUnit`,`birthday`,`sportFlag`,`method`,`hMac`,`isSyncNote`,`deviceType`,`displayModuleType`,`deviceName`,`dataGeneratedUser`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final OfflineBodyScale entity) {
        // Placeholder positions follow the column order in createQuery: id is 1 and
        // dataGeneratedUser is 39. Adding, removing or reordering a column means changing the SQL,
        // these binds, and the cursor mapping in all three list queries together.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.serverId);
        statement.bindLong(3, entity.bUserId);
        statement.bindLong(4, entity.timeStamp);
        // Each String field is checked for null because bindString cannot carry a null value. A
        // null field is stored as SQL NULL, and the readers turn it back into a null field.
        if (entity.createTime == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.createTime);
        }
        if (entity.recordWeek == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.recordWeek);
        }
        // Float measurements are bound as doubles and later read back with getFloat. Integer
        // flags, units and ids are bound with bindLong, so they are never written as NULL by this
        // adapter.
        statement.bindDouble(7, entity.weight);
        statement.bindLong(8, entity.resistance);
        statement.bindLong(9, entity.secResistance);
        if (entity.extraField == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.extraField);
        }
        if (entity.rangeModel == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.rangeModel);
        }
        if (entity.stateModel == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.stateModel);
        }
        statement.bindLong(13, entity.bmr);
        statement.bindLong(14, entity.bodyage);
        statement.bindDouble(15, entity.visfat);
        statement.bindDouble(16, entity.bodyfat);
        statement.bindDouble(17, entity.bmi);
        statement.bindLong(18, entity.pregnantMode);
        statement.bindDouble(19, entity.water);
        statement.bindDouble(20, entity.muscle);
        statement.bindDouble(21, entity.bone);
        statement.bindDouble(22, entity.subfat);
        statement.bindDouble(23, entity.sinew);
        statement.bindDouble(24, entity.protein);
        statement.bindDouble(25, entity.lbm);
        if (entity.mac == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.mac);
        }
        statement.bindLong(27, entity.gender);
        statement.bindDouble(28, entity.height);
        statement.bindLong(29, entity.heightUnit);
        statement.bindLong(30, entity.weightUnit);
        if (entity.birthday == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.birthday);
        }
        statement.bindLong(32, entity.sportFlag);
        statement.bindLong(33, entity.method);
        if (entity.hMac == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.hMac);
        }
        statement.bindLong(35, entity.isSyncNote);
        if (entity.deviceType == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.deviceType);
        }
        statement.bindLong(37, entity.displayModuleType);
        if (entity.deviceName == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.deviceName);
        }
        // The last bind fills placeholder 39. Rows written here always carry a dataGeneratedUser
        // value, and the filtered queries and the count select on that value.
        statement.bindLong(39, entity.dataGeneratedUser);
      }
    };
    // The delete adapter binds only the entity id. Deleting an object whose id matches no row
    // changes nothing and raises no error.
    this.__deletionAdapterOfOfflineBodyScale = new EntityDeletionOrUpdateAdapter<OfflineBodyScale>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `offline_bodyScale` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final OfflineBodyScale entity) {
        statement.bindLong(1, entity.id);
      }
    };
    // Statement text is fixed with no placeholders, so the same compiled statement can be reused
    // across calls without rebinding.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From offline_bodyScale";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSameData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The inner select keeps MAX(id) for each distinct timeStamp, and the outer delete removes
        // every row not in that set. Example: rows (id 3, ts 100), (id 7, ts 100) and (id 5, ts
        // 200) leave ids 7 and 5, deleting id 3. Because insert always binds timeStamp, these
        // groups cover every row written by this class.
        final String _query = "DELETE FROM offline_bodyScale WHERE id NOT IN ( SELECT a.id FROM ( SELECT MAX( id ) AS id FROM offline_bodyScale GROUP BY `timeStamp` )a )";
        return _query;
      }
    };
  }

  /**
   * Writes a single entity. With the replace conflict rule, inserting an entity whose nonzero id
   * already exists overwrites that row rather than failing.
   */
  @Override
  public void insert(final OfflineBodyScale bodyScale) {
    // Fails fast if called from inside a suspending transaction, before any database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped, so the endTransaction in
      // finally rolls the write back.
      __insertionAdapterOfOfflineBodyScale.insert(bodyScale);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally so the transaction is always closed. Leaving it open would
      // block later transactions on this database.
      __db.endTransaction();
    }
  }

  /**
   * Writes all entities in one transaction. An error on any element rolls back the whole list,
   * including elements already inserted earlier in the loop.
   */
  @Override
  public void insertList(final List<? extends OfflineBodyScale> offlineBodyScales) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter iterates the list in order. Two entities with the same nonzero id leave only
      // the later one stored, because the second replaces the first.
      __insertionAdapterOfOfflineBodyScale.insert(offlineBodyScales);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals bodyScale.id, inside its own transaction.
   */
  @Override
  public void delete(final OfflineBodyScale bodyScale) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE. The number of affected rows it yields is not
      // passed on to the caller.
      __deletionAdapterOfOfflineBodyScale.handle(bodyScale);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row in offline_bodyScale. The transaction is nested inside the statement
   * acquire/release pair.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquires the shared statement first, so the outer finally can always return it to the pool.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      // If the delete fails, the transaction rolls back and the table keeps its rows.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release happens in the outer finally even when the transaction throws. Skipping it would
      // leave the shared statement marked as in use.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Removes rows that share a timeStamp, keeping the row with the highest id in each group.
   * Running it a second time deletes nothing, since every timeStamp then has only one row.
   */
  @Override
  public void deleteSameData() {
    __db.assertNotSuspendingTransaction();
    // Uses the same acquire, transaction, release nesting as deleteAll, with the same reason for
    // releasing in the outer finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSameData.acquire();
    try {
      __db.beginTransaction();
      try {
        // The whole group deletion runs as a single statement inside the transaction, so it either
        // removes every duplicate or none of them.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSameData.release(_stmt);
    }
  }

  /**
   * Returns every row, with no filter and no order. An empty table yields an empty list, not null.
   */
  @Override
  public List<OfflineBodyScale> queryAll() {
    final String _sql = "Select*From offline_bodyScale";
    // Acquires a pooled query with zero bound arguments. It is returned to the pool in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The two trailing arguments mean the result is not copied and no cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, before the loop. If the table lacks a column,
      // getColumnIndexOrThrow throws and no partial list is returned.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfRecordWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "recordWeek");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "resistance");
      final int _cursorIndexOfSecResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "secResistance");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfRangeModel = CursorUtil.getColumnIndexOrThrow(_cursor, "rangeModel");
      final int _cursorIndexOfStateModel = CursorUtil.getColumnIndexOrThrow(_cursor, "stateModel");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfBodyage = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyage");
      final int _cursorIndexOfVisfat = CursorUtil.getColumnIndexOrThrow(_cursor, "visfat");
      final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfat");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfPregnantMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantMode");
      final int _cursorIndexOfWater = CursorUtil.getColumnIndexOrThrow(_cursor, "water");
      final int _cursorIndexOfMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle");
      final int _cursorIndexOfBone = CursorUtil.getColumnIndexOrThrow(_cursor, "bone");
      final int _cursorIndexOfSubfat = CursorUtil.getColumnIndexOrThrow(_cursor, "subfat");
      final int _cursorIndexOfSinew = CursorUtil.getColumnIndexOrThrow(_cursor, "sinew");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfLbm = CursorUtil.getColumnIndexOrThrow(_cursor, "lbm");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfHeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "heightUnit");
      final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfSportFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sportFlag");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfHMac = CursorUtil.getColumnIndexOrThrow(_cursor, "hMac");
      final int _cursorIndexOfIsSyncNote = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncNote");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDataGeneratedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "dataGeneratedUser");
      // The list is presized to the cursor's row count so adding each row does not trigger growth.
      final List<OfflineBodyScale> _result = new ArrayList<OfflineBodyScale>(_cursor.getCount());
      // Builds one new entity per row and fills every one of the 39 fields before adding it to the
      // list.
      while (_cursor.moveToNext()) {
        final OfflineBodyScale _item;
        _item = new OfflineBodyScale();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.serverId = _cursor.getLong(_cursorIndexOfServerId);
        _item.bUserId = _cursor.getLong(_cursorIndexOfBUserId);
        _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        // Text columns are checked with isNull so a SQL NULL becomes a null field. Numeric columns
        // are read directly with no null check.
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _item.createTime = null;
        } else {
          _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        if (_cursor.isNull(_cursorIndexOfRecordWeek)) {
          _item.recordWeek = null;
        } else {
          _item.recordWeek = _cursor.getString(_cursorIndexOfRecordWeek);
        }
        // weight is read with getFloat even though it was bound with bindDouble, so the value
        // comes back at float precision.
        _item.weight = _cursor.getFloat(_cursorIndexOfWeight);
        _item.resistance = _cursor.getInt(_cursorIndexOfResistance);
        _item.secResistance = _cursor.getInt(_cursorIndexOfSecResistance);
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _item.extraField = null;
        } else {
          _item.extraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        if (_cursor.isNull(_cursorIndexOfRangeModel)) {
          _item.rangeModel = null;
        } else {
          _item.rangeModel = _cursor.getString(_cursorIndexOfRangeModel);
        }
        if (_cursor.isNull(_cursorIndexOfStateModel)) {
          _item.stateModel = null;
        } else {
          _item.stateModel = _cursor.getString(_cursorIndexOfStateModel);
        }
        _item.bmr = _cursor.getInt(_cursorIndexOfBmr);
        _item.bodyage = _cursor.getInt(_cursorIndexOfBodyage);
        _item.visfat = _cursor.getFloat(_cursorIndexOfVisfat);
        _item.bodyfat = _cursor.getFloat(_cursorIndexOfBodyfat);
        _item.bmi = _cursor.getFloat(_cursorIndexOfBmi);
        _item.pregnantMode = _cursor.getInt(_cursorIndexOfPregnantMode);
        _item.water = _cursor.getFloat(_cursorIndexOfWater);
        _item.muscle = _cursor.getFloat(_cursorIndexOfMuscle);
        _item.bone = _cursor.getFloat(_cursorIndexOfBone);
        _item.subfat = _cursor.getFloat(_cursorIndexOfSubfat);
        _item.sinew = _cursor.getFloat(_cursorIndexOfSinew);
        _item.protein = _cursor.getFloat(_cursorIndexOfProtein);
        _item.lbm = _cursor.getFloat(_cursorIndexOfLbm);
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _item.mac = null;
        } else {
          _item.mac = _cursor.getString(_cursorIndexOfMac);
        }
        _item.gender = _cursor.getInt(_cursorIndexOfGender);
        _item.height = _cursor.getFloat(_cursorIndexOfHeight);
        _item.heightUnit = _cursor.getInt(_cursorIndexOfHeightUnit);
        _item.weightUnit = _cursor.getInt(_cursorIndexOfWeightUnit);
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _item.birthday = null;
        } else {
          _item.birthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        _item.sportFlag = _cursor.getInt(_cursorIndexOfSportFlag);
        _item.method = _cursor.getInt(_cursorIndexOfMethod);
        if (_cursor.isNull(_cursorIndexOfHMac)) {
          _item.hMac = null;
        } else {
          _item.hMac = _cursor.getString(_cursorIndexOfHMac);
        }
        _item.isSyncNote = _cursor.getInt(_cursorIndexOfIsSyncNote);
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _item.deviceType = null;
        } else {
          _item.deviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _item.displayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _item.deviceName = null;
        } else {
          _item.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        // The last field read is dataGeneratedUser. The three list queries map rows the same way
        // and must change together.
        _item.dataGeneratedUser = _cursor.getInt(_cursorIndexOfDataGeneratedUser);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both run even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose dataGeneratedUser equals the argument, plus rows holding -1. Example: an
   * argument of 1 returns the rows with 1 and the rows with -1. An argument of -1 returns only the
   * -1 rows.
   */
  @Override
  public List<OfflineBodyScale> queryOfflineDataByDataGeneratedUser(final int dataGeneratedUser) {
    final String _sql = "select * from offline_bodyScale where dataGeneratedUser=? or dataGeneratedUser=-1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The argument is bound as a long into the single placeholder, so its value never becomes part
    // of the SQL text.
    _statement.bindLong(1, dataGeneratedUser);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfRecordWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "recordWeek");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "resistance");
      final int _cursorIndexOfSecResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "secResistance");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfRangeModel = CursorUtil.getColumnIndexOrThrow(_cursor, "rangeModel");
      final int _cursorIndexOfStateModel = CursorUtil.getColumnIndexOrThrow(_cursor, "stateModel");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfBodyage = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyage");
      final int _cursorIndexOfVisfat = CursorUtil.getColumnIndexOrThrow(_cursor, "visfat");
      final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfat");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfPregnantMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantMode");
      final int _cursorIndexOfWater = CursorUtil.getColumnIndexOrThrow(_cursor, "water");
      final int _cursorIndexOfMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle");
      final int _cursorIndexOfBone = CursorUtil.getColumnIndexOrThrow(_cursor, "bone");
      final int _cursorIndexOfSubfat = CursorUtil.getColumnIndexOrThrow(_cursor, "subfat");
      final int _cursorIndexOfSinew = CursorUtil.getColumnIndexOrThrow(_cursor, "sinew");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfLbm = CursorUtil.getColumnIndexOrThrow(_cursor, "lbm");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfHeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "heightUnit");
      final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfSportFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sportFlag");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfHMac = CursorUtil.getColumnIndexOrThrow(_cursor, "hMac");
      final int _cursorIndexOfIsSyncNote = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncNote");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDataGeneratedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "dataGeneratedUser");
      // Column lookup and row mapping below repeat queryAll's, so the same null rules and float
      // reads apply here.
      final List<OfflineBodyScale> _result = new ArrayList<OfflineBodyScale>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfflineBodyScale _item;
        _item = new OfflineBodyScale();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.serverId = _cursor.getLong(_cursorIndexOfServerId);
        _item.bUserId = _cursor.getLong(_cursorIndexOfBUserId);
        _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _item.createTime = null;
        } else {
          _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        if (_cursor.isNull(_cursorIndexOfRecordWeek)) {
          _item.recordWeek = null;
        } else {
          _item.recordWeek = _cursor.getString(_cursorIndexOfRecordWeek);
        }
        _item.weight = _cursor.getFloat(_cursorIndexOfWeight);
        _item.resistance = _cursor.getInt(_cursorIndexOfResistance);
        _item.secResistance = _cursor.getInt(_cursorIndexOfSecResistance);
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _item.extraField = null;
        } else {
          _item.extraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        if (_cursor.isNull(_cursorIndexOfRangeModel)) {
          _item.rangeModel = null;
        } else {
          _item.rangeModel = _cursor.getString(_cursorIndexOfRangeModel);
        }
        if (_cursor.isNull(_cursorIndexOfStateModel)) {
          _item.stateModel = null;
        } else {
          _item.stateModel = _cursor.getString(_cursorIndexOfStateModel);
        }
        _item.bmr = _cursor.getInt(_cursorIndexOfBmr);
        _item.bodyage = _cursor.getInt(_cursorIndexOfBodyage);
        _item.visfat = _cursor.getFloat(_cursorIndexOfVisfat);
        _item.bodyfat = _cursor.getFloat(_cursorIndexOfBodyfat);
        _item.bmi = _cursor.getFloat(_cursorIndexOfBmi);
        _item.pregnantMode = _cursor.getInt(_cursorIndexOfPregnantMode);
        _item.water = _cursor.getFloat(_cursorIndexOfWater);
        _item.muscle = _cursor.getFloat(_cursorIndexOfMuscle);
        _item.bone = _cursor.getFloat(_cursorIndexOfBone);
        _item.subfat = _cursor.getFloat(_cursorIndexOfSubfat);
        _item.sinew = _cursor.getFloat(_cursorIndexOfSinew);
        _item.protein = _cursor.getFloat(_cursorIndexOfProtein);
        _item.lbm = _cursor.getFloat(_cursorIndexOfLbm);
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _item.mac = null;
        } else {
          _item.mac = _cursor.getString(_cursorIndexOfMac);
        }
        _item.gender = _cursor.getInt(_cursorIndexOfGender);
        _item.height = _cursor.getFloat(_cursorIndexOfHeight);
        _item.heightUnit = _cursor.getInt(_cursorIndexOfHeightUnit);
        _item.weightUnit = _cursor.getInt(_cursorIndexOfWeightUnit);
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _item.birthday = null;
        } else {
          _item.birthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        _item.sportFlag = _cursor.getInt(_cursorIndexOfSportFlag);
        _item.method = _cursor.getInt(_cursorIndexOfMethod);
        if (_cursor.isNull(_cursorIndexOfHMac)) {
          _item.hMac = null;
        } else {
          _item.hMac = _cursor.getString(_cursorIndexOfHMac);
        }
        _item.isSyncNote = _cursor.getInt(_cursorIndexOfIsSyncNote);
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _item.deviceType = null;
        } else {
          _item.deviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _item.displayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _item.deviceName = null;
        } else {
          _item.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.dataGeneratedUser = _cursor.getInt(_cursorIndexOfDataGeneratedUser);
        _result.add(_item);
      }
      // The result comes back in whatever order SQLite returns the rows, because this query has no
      // order by.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one page of at most 20 rows whose dataGeneratedUser is 2 or -1, newest timeStamp
   * first, skipping the first offset rows.
   */
  @Override
  public List<OfflineBodyScale> queryTouristOfflineData(final int offset) {
    // The page size of 20 is fixed in the SQL, so callers step the offset by 20. Example: offset
    // 40 returns the 41st to the 60th newest matching rows. Rows sharing a timeStamp have no order
    // set by this query.
    final String _sql = "select * from offline_bodyScale where  dataGeneratedUser=2 or dataGeneratedUser=-1 order by timeStamp desc limit 20 offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Only the offset is bound. A value past the last row yields an empty list.
    _statement.bindLong(1, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfRecordWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "recordWeek");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "resistance");
      final int _cursorIndexOfSecResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "secResistance");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfRangeModel = CursorUtil.getColumnIndexOrThrow(_cursor, "rangeModel");
      final int _cursorIndexOfStateModel = CursorUtil.getColumnIndexOrThrow(_cursor, "stateModel");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfBodyage = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyage");
      final int _cursorIndexOfVisfat = CursorUtil.getColumnIndexOrThrow(_cursor, "visfat");
      final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfat");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfPregnantMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantMode");
      final int _cursorIndexOfWater = CursorUtil.getColumnIndexOrThrow(_cursor, "water");
      final int _cursorIndexOfMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle");
      final int _cursorIndexOfBone = CursorUtil.getColumnIndexOrThrow(_cursor, "bone");
      final int _cursorIndexOfSubfat = CursorUtil.getColumnIndexOrThrow(_cursor, "subfat");
      final int _cursorIndexOfSinew = CursorUtil.getColumnIndexOrThrow(_cursor, "sinew");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfLbm = CursorUtil.getColumnIndexOrThrow(_cursor, "lbm");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfHeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "heightUnit");
      final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfSportFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sportFlag");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfHMac = CursorUtil.getColumnIndexOrThrow(_cursor, "hMac");
      final int _cursorIndexOfIsSyncNote = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncNote");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDataGeneratedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "dataGeneratedUser");
      final List<OfflineBodyScale> _result = new ArrayList<OfflineBodyScale>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfflineBodyScale _item;
        _item = new OfflineBodyScale();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.serverId = _cursor.getLong(_cursorIndexOfServerId);
        _item.bUserId = _cursor.getLong(_cursorIndexOfBUserId);
        _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _item.createTime = null;
        } else {
          _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        if (_cursor.isNull(_cursorIndexOfRecordWeek)) {
          _item.recordWeek = null;
        } else {
          _item.recordWeek = _cursor.getString(_cursorIndexOfRecordWeek);
        }
        _item.weight = _cursor.getFloat(_cursorIndexOfWeight);
        _item.resistance = _cursor.getInt(_cursorIndexOfResistance);
        _item.secResistance = _cursor.getInt(_cursorIndexOfSecResistance);
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _item.extraField = null;
        } else {
          _item.extraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        if (_cursor.isNull(_cursorIndexOfRangeModel)) {
          _item.rangeModel = null;
        } else {
          _item.rangeModel = _cursor.getString(_cursorIndexOfRangeModel);
        }
        if (_cursor.isNull(_cursorIndexOfStateModel)) {
          _item.stateModel = null;
        } else {
          _item.stateModel = _cursor.getString(_cursorIndexOfStateModel);
        }
        _item.bmr = _cursor.getInt(_cursorIndexOfBmr);
        _item.bodyage = _cursor.getInt(_cursorIndexOfBodyage);
        _item.visfat = _cursor.getFloat(_cursorIndexOfVisfat);
        _item.bodyfat = _cursor.getFloat(_cursorIndexOfBodyfat);
        _item.bmi = _cursor.getFloat(_cursorIndexOfBmi);
        _item.pregnantMode = _cursor.getInt(_cursorIndexOfPregnantMode);
        _item.water = _cursor.getFloat(_cursorIndexOfWater);
        _item.muscle = _cursor.getFloat(_cursorIndexOfMuscle);
        _item.bone = _cursor.getFloat(_cursorIndexOfBone);
        _item.subfat = _cursor.getFloat(_cursorIndexOfSubfat);
        _item.sinew = _cursor.getFloat(_cursorIndexOfSinew);
        _item.protein = _cursor.getFloat(_cursorIndexOfProtein);
        _item.lbm = _cursor.getFloat(_cursorIndexOfLbm);
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _item.mac = null;
        } else {
          _item.mac = _cursor.getString(_cursorIndexOfMac);
        }
        _item.gender = _cursor.getInt(_cursorIndexOfGender);
        _item.height = _cursor.getFloat(_cursorIndexOfHeight);
        _item.heightUnit = _cursor.getInt(_cursorIndexOfHeightUnit);
        _item.weightUnit = _cursor.getInt(_cursorIndexOfWeightUnit);
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _item.birthday = null;
        } else {
          _item.birthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        _item.sportFlag = _cursor.getInt(_cursorIndexOfSportFlag);
        _item.method = _cursor.getInt(_cursorIndexOfMethod);
        if (_cursor.isNull(_cursorIndexOfHMac)) {
          _item.hMac = null;
        } else {
          _item.hMac = _cursor.getString(_cursorIndexOfHMac);
        }
        _item.isSyncNote = _cursor.getInt(_cursorIndexOfIsSyncNote);
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _item.deviceType = null;
        } else {
          _item.deviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _item.displayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _item.deviceName = null;
        } else {
          _item.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.dataGeneratedUser = _cursor.getInt(_cursorIndexOfDataGeneratedUser);
        _result.add(_item);
      }
      // The list keeps the descending timeStamp order produced by the query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the rows matched by the paged tourist query, using the same where clause. Example: a
   * count of 45 means pages at offsets 0, 20 and 40, with 5 rows on the last page.
   */
  @Override
  public int queryTouristOfflineDataCount() {
    // The filter must stay identical to queryTouristOfflineData's, or the count and the pages will
    // disagree.
    final String _sql = "select count(*) from offline_bodyScale where  dataGeneratedUser=2 or dataGeneratedUser=-1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) normally yields one row. The moveToFirst check still returns 0 if the cursor
      // comes back empty.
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

  /**
   * Deletes every row whose id is in idList, in one statement inside one transaction.
   */
  @Override
  public void deleteOfflineDataByIds(final List<Long> idList) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built per call because the number of placeholders depends on the list size, so a
    // pooled shared statement with fixed text cannot be used.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from offline_bodyScale where id in (");
    final int _inputSize = idList.size();
    // Appends one comma-separated placeholder per element. Example: a list of [4, 9] gives "delete
    // from offline_bodyScale where id in (?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction begins. An error while binding
    // therefore happens before any transaction is opened.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are numbered from 1 in list order, matching the order in which they were
    // appended.
    for (Long _item : idList) {
      // A null element is bound as SQL NULL. In an IN list, a NULL never equals an id, so it
      // deletes no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Duplicate ids in the list delete the matching row once and cause no error.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because none of this DAO's columns or parameters need a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
