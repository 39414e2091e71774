/*
 * Stores and reads device rows and va_user rows through one RoomDatabase. On writes, it binds
 * Device and VADeviceUser fields to SQL parameters; on reads, it turns each cursor row into a new
 * object. The constructor builds one reusable statement holder per write. Each write method
 * acquires its holder, binds the arguments in placeholder order, runs the statement inside its own
 * transaction and hands the holder back. Each blocking read acquires a pooled query, binds it,
 * walks the cursor column by column and releases both cursor and query in a finally block. One
 * read instead returns LiveData, which reruns its query whenever the device table changes.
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
import com.tormenix.database.daoEntity.Device;
import com.tormenix.database.daoEntity.VADeviceUser;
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
 * Implements DeviceDao with one RoomDatabase and a fixed set of insert, update and delete adapters
 * and shared statements, all created once in the constructor and reused by every call. Reads that
 * return whole rows look up every column index with a throwing lookup before touching any row, so
 * the result must contain all twenty device columns or all seventeen va_user columns. Methods that
 * return a single object give null when nothing matches. Methods that return a list give an empty
 * list instead. Count methods give 0.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDao_Impl implements DeviceDao {
  // The database that every adapter, shared statement and pooled query in this class runs against.
  // It also supplies the transactions wrapped around each write and the invalidation tracker
  // behind findDeviceLiveData. Every holder below is bound to this instance at construction, so
  // one DeviceDao_Impl can only ever serve the database it was built with.
  private final RoomDatabase __db;

  // Writes Device objects with INSERT OR REPLACE. insertAll, insertAllDevice and insertDevice all
  // use it, so a change to its column list or bind order affects all three at once.
  private final EntityInsertionAdapter<Device> __insertionAdapterOfDevice;

  // Rewrites every column of the device row whose id equals the entity's id. upDataMember is its
  // only user and returns the affected-row count that handle reports.
  private final EntityDeletionOrUpdateAdapter<Device> __updateAdapterOfDevice;

  // Shared statement behind updateDeviceDid. It sets did on every device row that has the given
  // deviceNumber.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDeviceDid;

  // Shared statement behind updateFirmwareVersionByDeviceNumber. It takes the new version as
  // placeholder 1 and the deviceNumber as placeholder 2.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFirmwareVersionByDeviceNumber;

  // Shared statement behind changeDeviceSecName. It updates deviceNickName only on rows matched by
  // both userId and deviceNumber.
  private final SharedSQLiteStatement __preparedStmtOfChangeDeviceSecName;

  // Deletes one device row matched by id alone. The other fields of the Device passed in do not
  // affect which row is removed.
  private final EntityDeletionOrUpdateAdapter<Device> __deletionAdapterOfDevice;

  // Shared statement behind deleteDeviceByDeviceId. It removes every device row with a given
  // deviceNumber, for all users.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceByDeviceId;

  // Shared statement behind deleteAll. It empties the device table and does not touch va_user.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Writes VADeviceUser objects into va_user with INSERT OR REPLACE. insertAllVA and
  // insertAllVAUser both use it, so they behave the same apart from taking an array or a List.
  private final EntityInsertionAdapter<VADeviceUser> __insertionAdapterOfVADeviceUser;

  // Rewrites all seventeen va_user columns of the row whose id matches. Only upDataVAUser uses it.
  private final EntityDeletionOrUpdateAdapter<VADeviceUser> __updateAdapterOfVADeviceUser;

  // Shared statement behind deleteAllVADevice. It empties va_user and does not touch the device
  // table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllVADevice;

  // Shared statement behind deleteAllVA. It removes va_user rows by deviceNumber, for every
  // userId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllVA;

  // Shared statement behind deleteAllVAByUser. It removes every va_user row belonging to one
  // userId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllVAByUser;

  // Shared statement behind deleteDeviceByInfoId. It removes every device row with a given
  // deviceInfoId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceByInfoId;

  // Shared statement behind deleteDeviceInfo. It removes every device row with a given userId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceInfo;

  // Deletes one va_user row by id. Only deleteVA uses it.
  private final EntityDeletionOrUpdateAdapter<VADeviceUser> __deletionAdapterOfVADeviceUser;

  // Shared statement behind deleteVAUserInfo. It removes va_user rows that match both userId and
  // deviceNumber.
  private final SharedSQLiteStatement __preparedStmtOfDeleteVAUserInfo;

  // Stores the database and builds every adapter and shared statement up front as anonymous
  // subclasses. Each subclass only supplies its SQL text and, for adapters, how entity fields map
  // to placeholder positions. Building them runs no SQL: a statement is compiled the first time it
  // is acquired, so a typo in one of these strings surfaces on first use, not here. All holders
  // keep the same database reference, which is why the object can't be moved to another database
  // after construction.
  public DeviceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDevice = new EntityInsertionAdapter<Device>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Lists twenty columns in the same order that bind fills positions 1 to 20, so adding a
        // column means adding it here and in bind at the matching index. nullif(?, 0) turns an id
        // of 0 into NULL, which lets the database assign a key to a Device that was never stored;
        // any non-zero id is written as given. OR REPLACE means a clash on an existing key deletes
        // the old row and inserts this one, so re-inserting a Device with id 7 overwrites row 7
        // instead of throwing.
        return "INSERT OR REPLACE INTO `device` (`id`,`did`,`deviceNumber`,`userId`,`mac`,`deviceInfoId`,`deviceName`,`firmwareVersion`,`manufacturer`,`deviceType`,`deviceSequence`,`deviceModel`,`power`,`bUserId`,`virtualNumber`,`pictureUrl`,`name`,`displayModuleType`,`deviceNickName`,`style`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Device entity) {
        // Position 1 is the value inside nullif. A Device with id 0 is stored under a newly
        // assigned key, while a Device with id 42 replaces whatever row 42 held, or creates row 42
        // if there was none.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.did);
        // Android statements reject a null in bindString, so each nullable String field is checked
        // first and NULL is bound explicitly instead. The same check repeats for every String
        // column below and in every other bind body in this class.
        if (entity.deviceNumber == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.deviceNumber);
        }
        if (entity.userId == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.userId);
        }
        if (entity.mac == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.mac);
        }
        if (entity.deviceInfoId == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.deviceInfoId);
        }
        if (entity.deviceName == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.deviceName);
        }
        if (entity.firmwareVersion == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.firmwareVersion);
        }
        // manufacturer is a primitive int, so this path always writes a number and can never store
        // NULL in that column.
        statement.bindLong(9, entity.manufacturer);
        if (entity.deviceType == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.deviceType);
        }
        if (entity.deviceSequence == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.deviceSequence);
        }
        if (entity.deviceModel == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.deviceModel);
        }
        if (entity.power == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.power);
        }
        // bUserId is a primitive long and is always written as a number. userId at position 4 is a
        // nullable string and is bound with bindString, so the two user-related columns are stored
        // in different forms.
        statement.bindLong(14, entity.bUserId);
        if (entity.virtualNumber == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.virtualNumber);
        }
        if (entity.pictureUrl == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.pictureUrl);
        }
        if (entity.name == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.name);
        }
        // displayModuleType is a primitive int, widened to long for binding. Like manufacturer, it
        // is never written as NULL from here.
        statement.bindLong(18, entity.displayModuleType);
        if (entity.deviceNickName == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.deviceNickName);
        }
        if (entity.style == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.style);
        }
      }
    };
    this.__updateAdapterOfDevice = new EntityDeletionOrUpdateAdapter<Device>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Twenty SET columns and one WHERE id = ? give twenty-one placeholders, filled by bind
        // below. OR ABORT means a constraint failure stops this statement and throws. The
        // surrounding transaction in upDataMember then ends without success and rolls back. If no
        // row has the entity's id, the statement changes nothing and handle reports 0; it never
        // falls back to an insert.
        return "UPDATE OR ABORT `device` SET `id` = ?,`did` = ?,`deviceNumber` = ?,`userId` = ?,`mac` = ?,`deviceInfoId` = ?,`deviceName` = ?,`firmwareVersion` = ?,`manufacturer` = ?,`deviceType` = ?,`deviceSequence` = ?,`deviceModel` = ?,`power` = ?,`bUserId` = ?,`virtualNumber` = ?,`pictureUrl` = ?,`name` = ?,`displayModuleType` = ?,`deviceNickName` = ?,`style` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Device entity) {
        // Positions 1 to 20 follow exactly the order used by the insert adapter above. When the
        // column list changes, both bind bodies and both SQL strings must be edited together, or
        // values land in the wrong columns.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.did);
        if (entity.deviceNumber == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.deviceNumber);
        }
        if (entity.userId == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.userId);
        }
        if (entity.mac == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.mac);
        }
        if (entity.deviceInfoId == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.deviceInfoId);
        }
        if (entity.deviceName == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.deviceName);
        }
        if (entity.firmwareVersion == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.firmwareVersion);
        }
        statement.bindLong(9, entity.manufacturer);
        if (entity.deviceType == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.deviceType);
        }
        if (entity.deviceSequence == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.deviceSequence);
        }
        if (entity.deviceModel == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.deviceModel);
        }
        if (entity.power == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.power);
        }
        statement.bindLong(14, entity.bUserId);
        if (entity.virtualNumber == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.virtualNumber);
        }
        if (entity.pictureUrl == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.pictureUrl);
        }
        if (entity.name == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.name);
        }
        statement.bindLong(18, entity.displayModuleType);
        if (entity.deviceNickName == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.deviceNickName);
        }
        if (entity.style == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.style);
        }
        // Position 21 fills WHERE id = ? with the same id written to position 1, so the row is
        // found by its key and keeps it. A Device with id 9 updates row 9 only; one with id 0
        // updates nothing unless a row is stored under key 0.
        statement.bindLong(21, entity.id);
      }
    };
    this.__preparedStmtOfUpdateDeviceDid = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches rows on deviceNumber with no user filter, so every device row sharing that
        // number gets the new did, whichever user it belongs to.
        final String _query = "UPDATE device SET did = ? WHERE deviceNumber = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFirmwareVersionByDeviceNumber = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // firmwareVersion is placeholder 1 and deviceNumber is placeholder 2; the method binds its
        // arguments in that order. Every row with that deviceNumber is updated, across all users.
        final String _query = "UPDATE device SET firmwareVersion = ? WHERE deviceNumber = ?";
        return _query;
      }
    };
    this.__preparedStmtOfChangeDeviceSecName = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Three placeholders must be bound before execution. A row changes only when both its
        // userId and its deviceNumber match the bound values.
        final String _query = "UPDATE device SET deviceNickName = ? WHERE userId = ? AND deviceNumber = ?";
        return _query;
      }
    };
    this.__deletionAdapterOfDevice = new EntityDeletionOrUpdateAdapter<Device>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the key is bound. A Device whose other fields are stale still removes the right
        // row, and a Device whose id isn't stored removes nothing, without any error.
        return "DELETE FROM `device` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Device entity) {
        statement.bindLong(1, entity.id);
      }
    };
    this.__preparedStmtOfDeleteDeviceByDeviceId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no userId condition, so deleting a deviceNumber removes that device for every user
        // who has it.
        final String _query = "DELETE FROM device WHERE deviceNumber = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause and no parameters, so deleteAll binds nothing before running it.
        final String _query = "DELETE FROM device";
        return _query;
      }
    };
    this.__insertionAdapterOfVADeviceUser = new EntityInsertionAdapter<VADeviceUser>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The key column comes last here, at position 17, unlike the device insert where it is
        // first. bind must therefore put getId() at 17. nullif(?, 0) again turns an id of 0 into
        // NULL so the database assigns a key, and OR REPLACE overwrites a row that already has the
        // same key instead of failing.
        return "INSERT OR REPLACE INTO `va_user` (`deviceNumber`,`timeZone`,`userId`,`synUnixEpoch`,`deviceKey`,`slot`,`algorithm`,`area`,`scaleType`,`gender`,`height`,`lastWeight`,`weightUnit`,`birthday`,`userKey`,`sportFlag`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VADeviceUser entity) {
        // deviceNumber, timeZone and birthday are the only nullable strings in a va_user row.
        // Every other field is a primitive and is bound as a number or a double, never as NULL.
        if (entity.getDeviceNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDeviceNumber());
        }
        if (entity.getTimeZone() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTimeZone());
        }
        // userId is written as a number in va_user, while the device adapters write Device.userId
        // as a string. The same user is therefore held in different forms in the two tables, and
        // queries on each table bind it differently.
        statement.bindLong(3, entity.getUserId());
        statement.bindLong(4, entity.getSynUnixEpoch());
        statement.bindLong(5, entity.getDeviceKey());
        statement.bindLong(6, entity.getSlot());
        statement.bindLong(7, entity.getAlgorithm());
        statement.bindLong(8, entity.getArea());
        statement.bindLong(9, entity.getScaleType());
        statement.bindLong(10, entity.getGender());
        // height and lastWeight are written with bindDouble. The va_user reads further down use
        // getFloat, so both values come back at float precision, however they were computed before
        // storing.
        statement.bindDouble(11, entity.getHeight());
        statement.bindDouble(12, entity.getLastWeight());
        statement.bindLong(13, entity.getWeightUnit());
        if (entity.getBirthday() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getBirthday());
        }
        statement.bindLong(15, entity.getUserKey());
        statement.bindLong(16, entity.getSportFlag());
        // The id fills the nullif at the end of the VALUES list. A VADeviceUser with id 0 gets a
        // new key; one with id 5 replaces row 5.
        statement.bindLong(17, entity.getId());
      }
    };
    this.__updateAdapterOfVADeviceUser = new EntityDeletionOrUpdateAdapter<VADeviceUser>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Seventeen SET columns plus WHERE id = ? make eighteen placeholders. bind fills the
        // seventeen fields in insert order and then the id once more at position 18.
        return "UPDATE OR ABORT `va_user` SET `deviceNumber` = ?,`timeZone` = ?,`userId` = ?,`synUnixEpoch` = ?,`deviceKey` = ?,`slot` = ?,`algorithm` = ?,`area` = ?,`scaleType` = ?,`gender` = ?,`height` = ?,`lastWeight` = ?,`weightUnit` = ?,`birthday` = ?,`userKey` = ?,`sportFlag` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VADeviceUser entity) {
        if (entity.getDeviceNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDeviceNumber());
        }
        if (entity.getTimeZone() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTimeZone());
        }
        statement.bindLong(3, entity.getUserId());
        statement.bindLong(4, entity.getSynUnixEpoch());
        statement.bindLong(5, entity.getDeviceKey());
        statement.bindLong(6, entity.getSlot());
        statement.bindLong(7, entity.getAlgorithm());
        statement.bindLong(8, entity.getArea());
        statement.bindLong(9, entity.getScaleType());
        statement.bindLong(10, entity.getGender());
        statement.bindDouble(11, entity.getHeight());
        statement.bindDouble(12, entity.getLastWeight());
        statement.bindLong(13, entity.getWeightUnit());
        if (entity.getBirthday() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getBirthday());
        }
        statement.bindLong(15, entity.getUserKey());
        statement.bindLong(16, entity.getSportFlag());
        // The same id goes to the SET id at position 17 and to the WHERE clause at 18, so the row
        // is matched by its current key and keeps it. A user with id 3 rewrites row 3 only; an id
        // that isn't stored changes nothing and handle returns 0.
        statement.bindLong(17, entity.getId());
        statement.bindLong(18, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAllVADevice = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every va_user row of every user. No arguments are bound.
        final String _query = "DELETE FROM va_user";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllVA = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears va_user rows by deviceNumber for all userIds at once.
        final String _query = "DELETE FROM va_user WHERE deviceNumber = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllVAByUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears all va_user rows of one userId, whatever their deviceNumber.
        final String _query = "DELETE FROM va_user WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDeviceByInfoId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches rows on deviceInfoId with no user filter, so several rows are cleared if they
        // share that value.
        final String _query = "DELETE FROM device WHERE deviceInfoId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDeviceInfo = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches rows on userId, so one execution clears every device row belonging to that user.
        final String _query = "DELETE FROM device WHERE userId = ?";
        return _query;
      }
    };
    this.__deletionAdapterOfVADeviceUser = new EntityDeletionOrUpdateAdapter<VADeviceUser>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the key is bound. deleteVA needs a VADeviceUser that carries the stored id; one
        // still holding 0 matches no row unless a row was stored under key 0.
        return "DELETE FROM `va_user` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VADeviceUser entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteVAUserInfo = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // userId is placeholder 1 and deviceNumber is placeholder 2. Both must match for a row to
        // be removed.
        final String _query = "DELETE FROM va_user WHERE userId = ? AND deviceNumber = ?";
        return _query;
      }
    };
  }

  // Inserts every given device inside one transaction. If any single insert throws, the
  // transaction ends without success and none of the rows from this call remain. An empty varargs
  // array still opens and commits a transaction that writes nothing.
  @Override
  public void insertAll(final Device... devices) {
    // Throws when the calling thread carries a coroutine context that belongs to a suspending
    // transaction without holding that transaction. Room refuses the blocking call rather than let
    // it run outside the transaction the caller expects. Every blocking method in this class makes
    // this same check first.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDevice.insert(devices);
      // Marking success before endTransaction is what makes the end commit. If insert throws, this
      // line is skipped and the finally block ends the transaction as a rollback.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as insertAll but takes a List. Rows are written in list order, so if two devices share a
  // non-zero id, the later one replaces the earlier and only the last survives.
  @Override
  public void insertAllDevice(final List<Device> devices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDevice.insert(devices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-row form of insertAll. A device with id 0 gets a key from the database, but this method
  // returns nothing. A caller that needs the new key has to read the row back, for example with
  // queryDeviceByMac.
  @Override
  public void insertDevice(final Device device) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDevice.insert(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of device rows changed: 1 when a row with the device's id exists and 0 when
  // none does. Nothing is inserted in the 0 case, so new devices must go through one of the insert
  // methods.
  @Override
  public int upDataMember(final Device device) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the affected-row count for this one entity, and _total collects it so the
      // method can return it. The return inside try still runs endTransaction in the finally
      // block, after success has been marked.
      _total += __updateAdapterOfDevice.handle(device);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Counts all device rows of every user, with no filter. The cursor holds a single row whose only
  // column is the count.
  @Override
  public int queryCount() {
    final String _sql = "SELECT COUNT(*) FROM device";
    // Acquires a pooled query sized for zero arguments, since this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always produces one row, so the else branch that gives 0 only covers an
      // unexpectedly empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen in finally, so the pooled query goes
      // back to the pool even if reading throws. Skipping release would leave that query object
      // out of the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Binds did to placeholder 1 and deviceNumber to placeholder 2, in SQL order, and runs the
  // update in its own transaction. A null deviceNumber is bound as NULL, and deviceNumber = NULL
  // is never true in SQL, so no row changes.
  @Override
  public void updateDeviceDid(final String deviceNumber, final long did) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It must be given back with release, which
    // happens in the outer finally, so the next call can reuse it instead of compiling another.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeviceDid.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, did);
    _argIndex++;
    if (deviceNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceNumber);
    }
    // The inner try/finally owns the transaction, and the outer one makes sure the statement is
    // released even when beginTransaction or the update throws.
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows changed, but the result is dropped, so a
        // caller can't tell whether any deviceNumber matched.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDeviceDid.release(_stmt);
    }
  }

  // Binds the version first and the deviceNumber second, matching the SQL. A null firmwareVersion
  // clears the column to NULL on every matching row; a null deviceNumber matches no row and
  // changes nothing.
  @Override
  public void updateFirmwareVersionByDeviceNumber(final String deviceNumber, final String firmwareVersion) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFirmwareVersionByDeviceNumber.acquire();
    int _argIndex = 1;
    if (firmwareVersion == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, firmwareVersion);
    }
    _argIndex++;
    if (deviceNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceNumber);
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
      __preparedStmtOfUpdateFirmwareVersionByDeviceNumber.release(_stmt);
    }
  }

  // Binds three values into the shared nickname statement and runs it in its own transaction. Like
  // the other shared-statement updates, it returns nothing, so a call that matched no row can't be
  // told apart from one that did.
  @Override
  public void changeDeviceSecName(final long userId, final String newDeviceName, final String curDeviceName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfChangeDeviceSecName.acquire();
    int _argIndex = 1;
    if (curDeviceName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, curDeviceName);
    }
    _argIndex++;
    _stmt.bindLong(_argIndex, userId);
    _argIndex++;
    if (newDeviceName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newDeviceName);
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
      __preparedStmtOfChangeDeviceSecName.release(_stmt);
    }
  }

  // Binds userId once and returns LiveData whose query Room runs off the caller's thread while the
  // LiveData has active observers. It runs the query again each time a transaction writes the
  // device table. Newest rows come first because of ORDER BY id DESC. The pooled query stays bound
  // for the life of the LiveData, because every rerun uses the same bound statement.
  @Override
  public LiveData<List<Device>> findDeviceLiveData(final long userId) {
    final String _sql = "SELECT * FROM device WHERE userId = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // The table array names only device, so writes to va_user never trigger a rerun. false means
    // each run happens outside a database transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"device"}, false, new Callable<List<Device>>() {
      @Override
      @Nullable
      public List<Device> call() throws Exception {
        // Has no assertNotSuspendingTransaction call, since this callable runs on Room's
        // background executor rather than on the thread that called findDeviceLiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
          final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
          final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
          final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
          final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfDeviceSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSequence");
          final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
          final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
          final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
          final int _cursorIndexOfVirtualNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualNumber");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
          final int _cursorIndexOfDeviceNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNickName");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
          // Sizes the list to the row count up front, so adding rows never needs to grow it.
          final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
          // Each row becomes a new Device. Every rerun therefore hands observers a new list of new
          // objects and never updates objects from an earlier emission.
          while (_cursor.moveToNext()) {
            final Device _item;
            _item = new Device();
            // id and did are read as primitive longs with no null check, because their fields
            // can't hold null.
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.id = _tmpId;
            final long _tmpDid = _cursor.getLong(_cursorIndexOfDid);
            _item.did = _tmpDid;
            String _tmpDeviceNumber;
            // Checks isNull before reading, so a SQL NULL becomes a Java null string. The same
            // check repeats for every string column in every row reader below.
            if (_cursor.isNull(_cursorIndexOfDeviceNumber)) {
              _tmpDeviceNumber = null;
            } else {
              _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
            }
            _item.deviceNumber = _tmpDeviceNumber;
            String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.userId = _tmpUserId;
            String _tmpMac;
            if (_cursor.isNull(_cursorIndexOfMac)) {
              _tmpMac = null;
            } else {
              _tmpMac = _cursor.getString(_cursorIndexOfMac);
            }
            _item.mac = _tmpMac;
            String _tmpDeviceInfoId;
            if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
              _tmpDeviceInfoId = null;
            } else {
              _tmpDeviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
            }
            _item.deviceInfoId = _tmpDeviceInfoId;
            String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            _item.deviceName = _tmpDeviceName;
            String _tmpFirmwareVersion;
            if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
              _tmpFirmwareVersion = null;
            } else {
              _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
            }
            _item.firmwareVersion = _tmpFirmwareVersion;
            // manufacturer has no null check because its field is a primitive int. bUserId and
            // displayModuleType below are read the same way.
            final int _tmpManufacturer = _cursor.getInt(_cursorIndexOfManufacturer);
            _item.manufacturer = _tmpManufacturer;
            String _tmpDeviceType;
            if (_cursor.isNull(_cursorIndexOfDeviceType)) {
              _tmpDeviceType = null;
            } else {
              _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
            }
            _item.deviceType = _tmpDeviceType;
            String _tmpDeviceSequence;
            if (_cursor.isNull(_cursorIndexOfDeviceSequence)) {
              _tmpDeviceSequence = null;
            } else {
              _tmpDeviceSequence = _cursor.getString(_cursorIndexOfDeviceSequence);
            }
            _item.deviceSequence = _tmpDeviceSequence;
            String _tmpDeviceModel;
            if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
              _tmpDeviceModel = null;
            } else {
              _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
            }
            _item.deviceModel = _tmpDeviceModel;
            String _tmpPower;
            if (_cursor.isNull(_cursorIndexOfPower)) {
              _tmpPower = null;
            } else {
              _tmpPower = _cursor.getString(_cursorIndexOfPower);
            }
            _item.power = _tmpPower;
            final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
            _item.bUserId = _tmpBUserId;
            String _tmpVirtualNumber;
            if (_cursor.isNull(_cursorIndexOfVirtualNumber)) {
              _tmpVirtualNumber = null;
            } else {
              _tmpVirtualNumber = _cursor.getString(_cursorIndexOfVirtualNumber);
            }
            _item.virtualNumber = _tmpVirtualNumber;
            String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            _item.pictureUrl = _tmpPictureUrl;
            String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.name = _tmpName;
            final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
            _item.displayModuleType = _tmpDisplayModuleType;
            String _tmpDeviceNickName;
            if (_cursor.isNull(_cursorIndexOfDeviceNickName)) {
              _tmpDeviceNickName = null;
            } else {
              _tmpDeviceNickName = _cursor.getString(_cursorIndexOfDeviceNickName);
            }
            _item.deviceNickName = _tmpDeviceNickName;
            String _tmpStyle;
            if (_cursor.isNull(_cursorIndexOfStyle)) {
              _tmpStyle = null;
            } else {
              _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
            }
            _item.style = _tmpStyle;
            // A row is added only after all twenty fields are set, so an exception in the middle
            // of a row leaves no half-filled Device in the list.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query object must outlive this call, since the
          // LiveData may run it again.
          _cursor.close();
        }
      }

      // Releases the pooled query when this callable is garbage-collected. At that point no future
      // rerun can need it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the same SQL and ordering as findDeviceLiveData, but once, on the calling thread, and
  // returns a plain list. An empty list means the user has no device rows.
  @Override
  public List<Device> findDeviceList(final long userId) {
    final String _sql = "SELECT * FROM device WHERE userId = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // The assertion comes after binding but before the query touches the database, so a refused
    // call has only bound values on a pooled query. The finally block never runs in that case,
    // because the assertion comes before the try.
    __db.assertNotSuspendingTransaction();
    // false means the returned cursor is read directly instead of being copied first. null means
    // no cancellation signal, so the query can't be cancelled once it has started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSequence");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfVirtualNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualNumber");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfDeviceNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNickName");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Device _item;
        _item = new Device();
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final long _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        _item.did = _tmpDid;
        String _tmpDeviceNumber;
        if (_cursor.isNull(_cursorIndexOfDeviceNumber)) {
          _tmpDeviceNumber = null;
        } else {
          _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
        }
        _item.deviceNumber = _tmpDeviceNumber;
        String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.userId = _tmpUserId;
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _item.mac = _tmpMac;
        String _tmpDeviceInfoId;
        if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
          _tmpDeviceInfoId = null;
        } else {
          _tmpDeviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
        }
        _item.deviceInfoId = _tmpDeviceInfoId;
        String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.deviceName = _tmpDeviceName;
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _item.firmwareVersion = _tmpFirmwareVersion;
        final int _tmpManufacturer = _cursor.getInt(_cursorIndexOfManufacturer);
        _item.manufacturer = _tmpManufacturer;
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _item.deviceType = _tmpDeviceType;
        String _tmpDeviceSequence;
        if (_cursor.isNull(_cursorIndexOfDeviceSequence)) {
          _tmpDeviceSequence = null;
        } else {
          _tmpDeviceSequence = _cursor.getString(_cursorIndexOfDeviceSequence);
        }
        _item.deviceSequence = _tmpDeviceSequence;
        String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        _item.deviceModel = _tmpDeviceModel;
        String _tmpPower;
        if (_cursor.isNull(_cursorIndexOfPower)) {
          _tmpPower = null;
        } else {
          _tmpPower = _cursor.getString(_cursorIndexOfPower);
        }
        _item.power = _tmpPower;
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        _item.bUserId = _tmpBUserId;
        String _tmpVirtualNumber;
        if (_cursor.isNull(_cursorIndexOfVirtualNumber)) {
          _tmpVirtualNumber = null;
        } else {
          _tmpVirtualNumber = _cursor.getString(_cursorIndexOfVirtualNumber);
        }
        _item.virtualNumber = _tmpVirtualNumber;
        String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        _item.pictureUrl = _tmpPictureUrl;
        String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.name = _tmpName;
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _item.displayModuleType = _tmpDisplayModuleType;
        String _tmpDeviceNickName;
        if (_cursor.isNull(_cursorIndexOfDeviceNickName)) {
          _tmpDeviceNickName = null;
        } else {
          _tmpDeviceNickName = _cursor.getString(_cursorIndexOfDeviceNickName);
        }
        _item.deviceNickName = _tmpDeviceNickName;
        String _tmpStyle;
        if (_cursor.isNull(_cursorIndexOfStyle)) {
          _tmpStyle = null;
        } else {
          _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
        }
        _item.style = _tmpStyle;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first device of the given userId and deviceType whose deviceNumber is in the list,
  // or null. The SQL string is built on every call because the IN list's placeholder count depends
  // on the list size. With no ORDER BY, which row LIMIT 1 picks when several match is left to
  // SQLite.
  @Override
  public Device queryVersionDevice(final long id, final String deviceType, final List<String> deviceNumberList) {
    // Builds the SQL text from pieces because a fixed string can't hold a variable number of
    // placeholders.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM device WHERE userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND deviceType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND deviceNumber IN (");
    final int _inputSizeDeviceNumberList = deviceNumberList.size();
    // Appends one ? per list element, separated by commas, so a list of three numbers gives IN
    // (?,?,?). An empty list gives IN (), which SQLite treats as matching nothing, so the method
    // then returns null.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeDeviceNumberList);
    _stringBuilder.append(") LIMIT 1");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders: one for userId, one for deviceType
    // and one per list element. A list of three numbers gives 5.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + 1 + _inputSizeDeviceNumberList);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    if (deviceType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceType);
    }
    _argIndex++;
    // Elements are bound from position 3 onward, in list order. A null element binds NULL, which
    // never equals any deviceNumber, so it adds no match but still uses up a position.
    for (String _item : deviceNumberList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSequence");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfVirtualNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualNumber");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfDeviceNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNickName");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      // Only the first row is read. The result stays null when the cursor is empty.
      final Device _result;
      if (_cursor.moveToFirst()) {
        _result = new Device();
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        final long _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        _result.did = _tmpDid;
        String _tmpDeviceNumber;
        if (_cursor.isNull(_cursorIndexOfDeviceNumber)) {
          _tmpDeviceNumber = null;
        } else {
          _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
        }
        _result.deviceNumber = _tmpDeviceNumber;
        String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.userId = _tmpUserId;
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _result.mac = _tmpMac;
        String _tmpDeviceInfoId;
        if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
          _tmpDeviceInfoId = null;
        } else {
          _tmpDeviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
        }
        _result.deviceInfoId = _tmpDeviceInfoId;
        String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _result.deviceName = _tmpDeviceName;
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _result.firmwareVersion = _tmpFirmwareVersion;
        final int _tmpManufacturer = _cursor.getInt(_cursorIndexOfManufacturer);
        _result.manufacturer = _tmpManufacturer;
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _result.deviceType = _tmpDeviceType;
        String _tmpDeviceSequence;
        if (_cursor.isNull(_cursorIndexOfDeviceSequence)) {
          _tmpDeviceSequence = null;
        } else {
          _tmpDeviceSequence = _cursor.getString(_cursorIndexOfDeviceSequence);
        }
        _result.deviceSequence = _tmpDeviceSequence;
        String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        _result.deviceModel = _tmpDeviceModel;
        String _tmpPower;
        if (_cursor.isNull(_cursorIndexOfPower)) {
          _tmpPower = null;
        } else {
          _tmpPower = _cursor.getString(_cursorIndexOfPower);
        }
        _result.power = _tmpPower;
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        _result.bUserId = _tmpBUserId;
        String _tmpVirtualNumber;
        if (_cursor.isNull(_cursorIndexOfVirtualNumber)) {
          _tmpVirtualNumber = null;
        } else {
          _tmpVirtualNumber = _cursor.getString(_cursorIndexOfVirtualNumber);
        }
        _result.virtualNumber = _tmpVirtualNumber;
        String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        _result.pictureUrl = _tmpPictureUrl;
        String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.name = _tmpName;
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _result.displayModuleType = _tmpDisplayModuleType;
        String _tmpDeviceNickName;
        if (_cursor.isNull(_cursorIndexOfDeviceNickName)) {
          _tmpDeviceNickName = null;
        } else {
          _tmpDeviceNickName = _cursor.getString(_cursorIndexOfDeviceNickName);
        }
        _result.deviceNickName = _tmpDeviceNickName;
        String _tmpStyle;
        if (_cursor.isNull(_cursorIndexOfStyle)) {
          _tmpStyle = null;
        } else {
          _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
        }
        _result.style = _tmpStyle;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every device row of all users, newest id first. An empty table gives an empty list.
  @Override
  public List<Device> queryDevice() {
    final String _sql = "SELECT * FROM device ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSequence");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfVirtualNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualNumber");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfDeviceNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNickName");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      // The list is preallocated to the full table size, since this query has no filter.
      final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Device _item;
        _item = new Device();
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final long _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        _item.did = _tmpDid;
        String _tmpDeviceNumber;
        if (_cursor.isNull(_cursorIndexOfDeviceNumber)) {
          _tmpDeviceNumber = null;
        } else {
          _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
        }
        _item.deviceNumber = _tmpDeviceNumber;
        String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.userId = _tmpUserId;
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _item.mac = _tmpMac;
        String _tmpDeviceInfoId;
        if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
          _tmpDeviceInfoId = null;
        } else {
          _tmpDeviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
        }
        _item.deviceInfoId = _tmpDeviceInfoId;
        String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.deviceName = _tmpDeviceName;
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _item.firmwareVersion = _tmpFirmwareVersion;
        final int _tmpManufacturer = _cursor.getInt(_cursorIndexOfManufacturer);
        _item.manufacturer = _tmpManufacturer;
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _item.deviceType = _tmpDeviceType;
        String _tmpDeviceSequence;
        if (_cursor.isNull(_cursorIndexOfDeviceSequence)) {
          _tmpDeviceSequence = null;
        } else {
          _tmpDeviceSequence = _cursor.getString(_cursorIndexOfDeviceSequence);
        }
        _item.deviceSequence = _tmpDeviceSequence;
        String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        _item.deviceModel = _tmpDeviceModel;
        String _tmpPower;
        if (_cursor.isNull(_cursorIndexOfPower)) {
          _tmpPower = null;
        } else {
          _tmpPower = _cursor.getString(_cursorIndexOfPower);
        }
        _item.power = _tmpPower;
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        _item.bUserId = _tmpBUserId;
        String _tmpVirtualNumber;
        if (_cursor.isNull(_cursorIndexOfVirtualNumber)) {
          _tmpVirtualNumber = null;
        } else {
          _tmpVirtualNumber = _cursor.getString(_cursorIndexOfVirtualNumber);
        }
        _item.virtualNumber = _tmpVirtualNumber;
        String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        _item.pictureUrl = _tmpPictureUrl;
        String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.name = _tmpName;
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _item.displayModuleType = _tmpDisplayModuleType;
        String _tmpDeviceNickName;
        if (_cursor.isNull(_cursorIndexOfDeviceNickName)) {
          _tmpDeviceNickName = null;
        } else {
          _tmpDeviceNickName = _cursor.getString(_cursorIndexOfDeviceNickName);
        }
        _item.deviceNickName = _tmpDeviceNickName;
        String _tmpStyle;
        if (_cursor.isNull(_cursorIndexOfStyle)) {
          _tmpStyle = null;
        } else {
          _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
        }
        _item.style = _tmpStyle;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every device whose deviceType equals tape, across all users and in no fixed order. A
  // null tape binds NULL, and deviceType = NULL never matches, so the list comes back empty.
  @Override
  public List<Device> queryTape(final String tape) {
    final String _sql = "SELECT * FROM device WHERE deviceType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tape == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tape);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSequence");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfVirtualNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualNumber");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfDeviceNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNickName");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Device _item;
        _item = new Device();
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final long _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        _item.did = _tmpDid;
        String _tmpDeviceNumber;
        if (_cursor.isNull(_cursorIndexOfDeviceNumber)) {
          _tmpDeviceNumber = null;
        } else {
          _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
        }
        _item.deviceNumber = _tmpDeviceNumber;
        String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.userId = _tmpUserId;
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _item.mac = _tmpMac;
        String _tmpDeviceInfoId;
        if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
          _tmpDeviceInfoId = null;
        } else {
          _tmpDeviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
        }
        _item.deviceInfoId = _tmpDeviceInfoId;
        String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.deviceName = _tmpDeviceName;
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _item.firmwareVersion = _tmpFirmwareVersion;
        final int _tmpManufacturer = _cursor.getInt(_cursorIndexOfManufacturer);
        _item.manufacturer = _tmpManufacturer;
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _item.deviceType = _tmpDeviceType;
        String _tmpDeviceSequence;
        if (_cursor.isNull(_cursorIndexOfDeviceSequence)) {
          _tmpDeviceSequence = null;
        } else {
          _tmpDeviceSequence = _cursor.getString(_cursorIndexOfDeviceSequence);
        }
        _item.deviceSequence = _tmpDeviceSequence;
        String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        _item.deviceModel = _tmpDeviceModel;
        String _tmpPower;
        if (_cursor.isNull(_cursorIndexOfPower)) {
          _tmpPower = null;
        } else {
          _tmpPower = _cursor.getString(_cursorIndexOfPower);
        }
        _item.power = _tmpPower;
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        _item.bUserId = _tmpBUserId;
        String _tmpVirtualNumber;
        if (_cursor.isNull(_cursorIndexOfVirtualNumber)) {
          _tmpVirtualNumber = null;
        } else {
          _tmpVirtualNumber = _cursor.getString(_cursorIndexOfVirtualNumber);
        }
        _item.virtualNumber = _tmpVirtualNumber;
        String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        _item.pictureUrl = _tmpPictureUrl;
        String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.name = _tmpName;
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _item.displayModuleType = _tmpDisplayModuleType;
        String _tmpDeviceNickName;
        if (_cursor.isNull(_cursorIndexOfDeviceNickName)) {
          _tmpDeviceNickName = null;
        } else {
          _tmpDeviceNickName = _cursor.getString(_cursorIndexOfDeviceNickName);
        }
        _item.deviceNickName = _tmpDeviceNickName;
        String _tmpStyle;
        if (_cursor.isNull(_cursorIndexOfStyle)) {
          _tmpStyle = null;
        } else {
          _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
        }
        _item.style = _tmpStyle;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Does what queryTape does, but for several types at once. The placeholders are built per call,
  // so ["a","b"] gives IN (?,?) with two arguments. An empty list gives IN () and an empty result.
  @Override
  public List<Device> queryTapeList(final List<String> tapeList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM device WHERE deviceType IN (");
    final int _inputSizeTapeList = tapeList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeTapeList);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count is just the list size, because the IN list is the query's only parameter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizeTapeList);
    int _argIndex = 1;
    // Elements are bound from position 1, in list order. Duplicates in the list don't duplicate
    // rows, because IN only tests membership.
    for (String _item : tapeList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSequence");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfVirtualNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualNumber");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfDeviceNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNickName");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Device _item;
        _item = new Device();
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final long _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        _item.did = _tmpDid;
        String _tmpDeviceNumber;
        if (_cursor.isNull(_cursorIndexOfDeviceNumber)) {
          _tmpDeviceNumber = null;
        } else {
          _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
        }
        _item.deviceNumber = _tmpDeviceNumber;
        String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.userId = _tmpUserId;
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _item.mac = _tmpMac;
        String _tmpDeviceInfoId;
        if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
          _tmpDeviceInfoId = null;
        } else {
          _tmpDeviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
        }
        _item.deviceInfoId = _tmpDeviceInfoId;
        String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.deviceName = _tmpDeviceName;
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _item.firmwareVersion = _tmpFirmwareVersion;
        final int _tmpManufacturer = _cursor.getInt(_cursorIndexOfManufacturer);
        _item.manufacturer = _tmpManufacturer;
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _item.deviceType = _tmpDeviceType;
        String _tmpDeviceSequence;
        if (_cursor.isNull(_cursorIndexOfDeviceSequence)) {
          _tmpDeviceSequence = null;
        } else {
          _tmpDeviceSequence = _cursor.getString(_cursorIndexOfDeviceSequence);
        }
        _item.deviceSequence = _tmpDeviceSequence;
        String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        _item.deviceModel = _tmpDeviceModel;
        String _tmpPower;
        if (_cursor.isNull(_cursorIndexOfPower)) {
          _tmpPower = null;
        } else {
          _tmpPower = _cursor.getString(_cursorIndexOfPower);
        }
        _item.power = _tmpPower;
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        _item.bUserId = _tmpBUserId;
        String _tmpVirtualNumber;
        if (_cursor.isNull(_cursorIndexOfVirtualNumber)) {
          _tmpVirtualNumber = null;
        } else {
          _tmpVirtualNumber = _cursor.getString(_cursorIndexOfVirtualNumber);
        }
        _item.virtualNumber = _tmpVirtualNumber;
        String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        _item.pictureUrl = _tmpPictureUrl;
        String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.name = _tmpName;
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _item.displayModuleType = _tmpDisplayModuleType;
        String _tmpDeviceNickName;
        if (_cursor.isNull(_cursorIndexOfDeviceNickName)) {
          _tmpDeviceNickName = null;
        } else {
          _tmpDeviceNickName = _cursor.getString(_cursorIndexOfDeviceNickName);
        }
        _item.deviceNickName = _tmpDeviceNickName;
        String _tmpStyle;
        if (_cursor.isNull(_cursorIndexOfStyle)) {
          _tmpStyle = null;
        } else {
          _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
        }
        _item.style = _tmpStyle;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Single-row query on deviceType and userId with LIMIT 1 and no ORDER BY, so which row comes
  // back when several match is not fixed. A null argument binds NULL and the method returns null.
  @Override
  public Device deviceByDeviceType(final String deviceType, final String macAdd) {
    final String _sql = "SELECT * FROM device WHERE deviceType = ? AND userId = ? LIMIT 1";
    // Two arguments are expected, matching the two placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (deviceType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceType);
    }
    _argIndex++;
    if (macAdd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macAdd);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSequence");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfVirtualNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualNumber");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfDeviceNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNickName");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final Device _result;
      if (_cursor.moveToFirst()) {
        _result = new Device();
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        final long _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        _result.did = _tmpDid;
        String _tmpDeviceNumber;
        if (_cursor.isNull(_cursorIndexOfDeviceNumber)) {
          _tmpDeviceNumber = null;
        } else {
          _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
        }
        _result.deviceNumber = _tmpDeviceNumber;
        String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.userId = _tmpUserId;
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _result.mac = _tmpMac;
        String _tmpDeviceInfoId;
        if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
          _tmpDeviceInfoId = null;
        } else {
          _tmpDeviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
        }
        _result.deviceInfoId = _tmpDeviceInfoId;
        String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _result.deviceName = _tmpDeviceName;
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _result.firmwareVersion = _tmpFirmwareVersion;
        final int _tmpManufacturer = _cursor.getInt(_cursorIndexOfManufacturer);
        _result.manufacturer = _tmpManufacturer;
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _result.deviceType = _tmpDeviceType;
        String _tmpDeviceSequence;
        if (_cursor.isNull(_cursorIndexOfDeviceSequence)) {
          _tmpDeviceSequence = null;
        } else {
          _tmpDeviceSequence = _cursor.getString(_cursorIndexOfDeviceSequence);
        }
        _result.deviceSequence = _tmpDeviceSequence;
        String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        _result.deviceModel = _tmpDeviceModel;
        String _tmpPower;
        if (_cursor.isNull(_cursorIndexOfPower)) {
          _tmpPower = null;
        } else {
          _tmpPower = _cursor.getString(_cursorIndexOfPower);
        }
        _result.power = _tmpPower;
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        _result.bUserId = _tmpBUserId;
        String _tmpVirtualNumber;
        if (_cursor.isNull(_cursorIndexOfVirtualNumber)) {
          _tmpVirtualNumber = null;
        } else {
          _tmpVirtualNumber = _cursor.getString(_cursorIndexOfVirtualNumber);
        }
        _result.virtualNumber = _tmpVirtualNumber;
        String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        _result.pictureUrl = _tmpPictureUrl;
        String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.name = _tmpName;
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _result.displayModuleType = _tmpDisplayModuleType;
        String _tmpDeviceNickName;
        if (_cursor.isNull(_cursorIndexOfDeviceNickName)) {
          _tmpDeviceNickName = null;
        } else {
          _tmpDeviceNickName = _cursor.getString(_cursorIndexOfDeviceNickName);
        }
        _result.deviceNickName = _tmpDeviceNickName;
        String _tmpStyle;
        if (_cursor.isNull(_cursorIndexOfStyle)) {
          _tmpStyle = null;
        } else {
          _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
        }
        _result.style = _tmpStyle;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one device of the given type, from any user, or null. With no ORDER BY and no user
  // filter, which user's device comes back when several exist is not fixed.
  @Override
  public Device queryDeviceByDeviceType(final String deviceType) {
    final String _sql = "SELECT * FROM device WHERE deviceType = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSequence");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfVirtualNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualNumber");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfDeviceNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNickName");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final Device _result;
      if (_cursor.moveToFirst()) {
        _result = new Device();
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        final long _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        _result.did = _tmpDid;
        String _tmpDeviceNumber;
        if (_cursor.isNull(_cursorIndexOfDeviceNumber)) {
          _tmpDeviceNumber = null;
        } else {
          _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
        }
        _result.deviceNumber = _tmpDeviceNumber;
        String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.userId = _tmpUserId;
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _result.mac = _tmpMac;
        String _tmpDeviceInfoId;
        if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
          _tmpDeviceInfoId = null;
        } else {
          _tmpDeviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
        }
        _result.deviceInfoId = _tmpDeviceInfoId;
        String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _result.deviceName = _tmpDeviceName;
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _result.firmwareVersion = _tmpFirmwareVersion;
        final int _tmpManufacturer = _cursor.getInt(_cursorIndexOfManufacturer);
        _result.manufacturer = _tmpManufacturer;
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _result.deviceType = _tmpDeviceType;
        String _tmpDeviceSequence;
        if (_cursor.isNull(_cursorIndexOfDeviceSequence)) {
          _tmpDeviceSequence = null;
        } else {
          _tmpDeviceSequence = _cursor.getString(_cursorIndexOfDeviceSequence);
        }
        _result.deviceSequence = _tmpDeviceSequence;
        String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        _result.deviceModel = _tmpDeviceModel;
        String _tmpPower;
        if (_cursor.isNull(_cursorIndexOfPower)) {
          _tmpPower = null;
        } else {
          _tmpPower = _cursor.getString(_cursorIndexOfPower);
        }
        _result.power = _tmpPower;
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        _result.bUserId = _tmpBUserId;
        String _tmpVirtualNumber;
        if (_cursor.isNull(_cursorIndexOfVirtualNumber)) {
          _tmpVirtualNumber = null;
        } else {
          _tmpVirtualNumber = _cursor.getString(_cursorIndexOfVirtualNumber);
        }
        _result.virtualNumber = _tmpVirtualNumber;
        String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        _result.pictureUrl = _tmpPictureUrl;
        String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.name = _tmpName;
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _result.displayModuleType = _tmpDisplayModuleType;
        String _tmpDeviceNickName;
        if (_cursor.isNull(_cursorIndexOfDeviceNickName)) {
          _tmpDeviceNickName = null;
        } else {
          _tmpDeviceNickName = _cursor.getString(_cursorIndexOfDeviceNickName);
        }
        _result.deviceNickName = _tmpDeviceNickName;
        String _tmpStyle;
        if (_cursor.isNull(_cursorIndexOfStyle)) {
          _tmpStyle = null;
        } else {
          _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
        }
        _result.style = _tmpStyle;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // userId is a nullable Long, bound as a number when present. A null Long binds NULL, and since
  // userId = NULL never holds, the method then returns null.
  @Override
  public Device queryDeviceByDeviceTypeAndUserId(final String deviceType, final Long userId) {
    final String _sql = "SELECT * FROM device WHERE deviceType = ? AND userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (deviceType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceType);
    }
    _argIndex++;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSequence");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfVirtualNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualNumber");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfDeviceNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNickName");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final Device _result;
      if (_cursor.moveToFirst()) {
        _result = new Device();
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        final long _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        _result.did = _tmpDid;
        String _tmpDeviceNumber;
        if (_cursor.isNull(_cursorIndexOfDeviceNumber)) {
          _tmpDeviceNumber = null;
        } else {
          _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
        }
        _result.deviceNumber = _tmpDeviceNumber;
        String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.userId = _tmpUserId;
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _result.mac = _tmpMac;
        String _tmpDeviceInfoId;
        if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
          _tmpDeviceInfoId = null;
        } else {
          _tmpDeviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
        }
        _result.deviceInfoId = _tmpDeviceInfoId;
        String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _result.deviceName = _tmpDeviceName;
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _result.firmwareVersion = _tmpFirmwareVersion;
        final int _tmpManufacturer = _cursor.getInt(_cursorIndexOfManufacturer);
        _result.manufacturer = _tmpManufacturer;
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _result.deviceType = _tmpDeviceType;
        String _tmpDeviceSequence;
        if (_cursor.isNull(_cursorIndexOfDeviceSequence)) {
          _tmpDeviceSequence = null;
        } else {
          _tmpDeviceSequence = _cursor.getString(_cursorIndexOfDeviceSequence);
        }
        _result.deviceSequence = _tmpDeviceSequence;
        String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        _result.deviceModel = _tmpDeviceModel;
        String _tmpPower;
        if (_cursor.isNull(_cursorIndexOfPower)) {
          _tmpPower = null;
        } else {
          _tmpPower = _cursor.getString(_cursorIndexOfPower);
        }
        _result.power = _tmpPower;
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        _result.bUserId = _tmpBUserId;
        String _tmpVirtualNumber;
        if (_cursor.isNull(_cursorIndexOfVirtualNumber)) {
          _tmpVirtualNumber = null;
        } else {
          _tmpVirtualNumber = _cursor.getString(_cursorIndexOfVirtualNumber);
        }
        _result.virtualNumber = _tmpVirtualNumber;
        String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        _result.pictureUrl = _tmpPictureUrl;
        String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.name = _tmpName;
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _result.displayModuleType = _tmpDisplayModuleType;
        String _tmpDeviceNickName;
        if (_cursor.isNull(_cursorIndexOfDeviceNickName)) {
          _tmpDeviceNickName = null;
        } else {
          _tmpDeviceNickName = _cursor.getString(_cursorIndexOfDeviceNickName);
        }
        _result.deviceNickName = _tmpDeviceNickName;
        String _tmpStyle;
        if (_cursor.isNull(_cursorIndexOfStyle)) {
          _tmpStyle = null;
        } else {
          _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
        }
        _result.style = _tmpStyle;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Compares deviceNo with the deviceNumber column and takes the first match from any user. It
  // returns null when nothing matches or deviceNo is null.
  @Override
  public Device queryDeviceByMac(final String deviceNo) {
    final String _sql = "SELECT * FROM device WHERE deviceNumber = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSequence");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfVirtualNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualNumber");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfDeviceNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNickName");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final Device _result;
      if (_cursor.moveToFirst()) {
        _result = new Device();
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        final long _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        _result.did = _tmpDid;
        String _tmpDeviceNumber;
        if (_cursor.isNull(_cursorIndexOfDeviceNumber)) {
          _tmpDeviceNumber = null;
        } else {
          _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
        }
        _result.deviceNumber = _tmpDeviceNumber;
        String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.userId = _tmpUserId;
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _result.mac = _tmpMac;
        String _tmpDeviceInfoId;
        if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
          _tmpDeviceInfoId = null;
        } else {
          _tmpDeviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
        }
        _result.deviceInfoId = _tmpDeviceInfoId;
        String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _result.deviceName = _tmpDeviceName;
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _result.firmwareVersion = _tmpFirmwareVersion;
        final int _tmpManufacturer = _cursor.getInt(_cursorIndexOfManufacturer);
        _result.manufacturer = _tmpManufacturer;
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _result.deviceType = _tmpDeviceType;
        String _tmpDeviceSequence;
        if (_cursor.isNull(_cursorIndexOfDeviceSequence)) {
          _tmpDeviceSequence = null;
        } else {
          _tmpDeviceSequence = _cursor.getString(_cursorIndexOfDeviceSequence);
        }
        _result.deviceSequence = _tmpDeviceSequence;
        String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        _result.deviceModel = _tmpDeviceModel;
        String _tmpPower;
        if (_cursor.isNull(_cursorIndexOfPower)) {
          _tmpPower = null;
        } else {
          _tmpPower = _cursor.getString(_cursorIndexOfPower);
        }
        _result.power = _tmpPower;
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        _result.bUserId = _tmpBUserId;
        String _tmpVirtualNumber;
        if (_cursor.isNull(_cursorIndexOfVirtualNumber)) {
          _tmpVirtualNumber = null;
        } else {
          _tmpVirtualNumber = _cursor.getString(_cursorIndexOfVirtualNumber);
        }
        _result.virtualNumber = _tmpVirtualNumber;
        String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        _result.pictureUrl = _tmpPictureUrl;
        String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.name = _tmpName;
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _result.displayModuleType = _tmpDisplayModuleType;
        String _tmpDeviceNickName;
        if (_cursor.isNull(_cursorIndexOfDeviceNickName)) {
          _tmpDeviceNickName = null;
        } else {
          _tmpDeviceNickName = _cursor.getString(_cursorIndexOfDeviceNickName);
        }
        _result.deviceNickName = _tmpDeviceNickName;
        String _tmpStyle;
        if (_cursor.isNull(_cursorIndexOfStyle)) {
          _tmpStyle = null;
        } else {
          _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
        }
        _result.style = _tmpStyle;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same lookup restricted to one userId. queryBindDeviceByDeviceId and
  // queryBindDeviceByDeviceNumber run identical SQL with identical bindings, so all three return
  // the same row for the same arguments.
  @Override
  public Device queryDeviceByMac(final String deviceNo, final long userId) {
    final String _sql = "SELECT * FROM device WHERE deviceNumber = ? AND userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (deviceNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceNo);
    }
    _argIndex++;
    // userId is a primitive long here, so unlike the Long overloads it can't be bound as NULL.
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSequence");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfVirtualNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualNumber");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfDeviceNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNickName");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final Device _result;
      if (_cursor.moveToFirst()) {
        _result = new Device();
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        final long _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        _result.did = _tmpDid;
        String _tmpDeviceNumber;
        if (_cursor.isNull(_cursorIndexOfDeviceNumber)) {
          _tmpDeviceNumber = null;
        } else {
          _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
        }
        _result.deviceNumber = _tmpDeviceNumber;
        String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.userId = _tmpUserId;
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _result.mac = _tmpMac;
        String _tmpDeviceInfoId;
        if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
          _tmpDeviceInfoId = null;
        } else {
          _tmpDeviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
        }
        _result.deviceInfoId = _tmpDeviceInfoId;
        String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _result.deviceName = _tmpDeviceName;
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _result.firmwareVersion = _tmpFirmwareVersion;
        final int _tmpManufacturer = _cursor.getInt(_cursorIndexOfManufacturer);
        _result.manufacturer = _tmpManufacturer;
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _result.deviceType = _tmpDeviceType;
        String _tmpDeviceSequence;
        if (_cursor.isNull(_cursorIndexOfDeviceSequence)) {
          _tmpDeviceSequence = null;
        } else {
          _tmpDeviceSequence = _cursor.getString(_cursorIndexOfDeviceSequence);
        }
        _result.deviceSequence = _tmpDeviceSequence;
        String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        _result.deviceModel = _tmpDeviceModel;
        String _tmpPower;
        if (_cursor.isNull(_cursorIndexOfPower)) {
          _tmpPower = null;
        } else {
          _tmpPower = _cursor.getString(_cursorIndexOfPower);
        }
        _result.power = _tmpPower;
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        _result.bUserId = _tmpBUserId;
        String _tmpVirtualNumber;
        if (_cursor.isNull(_cursorIndexOfVirtualNumber)) {
          _tmpVirtualNumber = null;
        } else {
          _tmpVirtualNumber = _cursor.getString(_cursorIndexOfVirtualNumber);
        }
        _result.virtualNumber = _tmpVirtualNumber;
        String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        _result.pictureUrl = _tmpPictureUrl;
        String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.name = _tmpName;
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _result.displayModuleType = _tmpDisplayModuleType;
        String _tmpDeviceNickName;
        if (_cursor.isNull(_cursorIndexOfDeviceNickName)) {
          _tmpDeviceNickName = null;
        } else {
          _tmpDeviceNickName = _cursor.getString(_cursorIndexOfDeviceNickName);
        }
        _result.deviceNickName = _tmpDeviceNickName;
        String _tmpStyle;
        if (_cursor.isNull(_cursorIndexOfStyle)) {
          _tmpStyle = null;
        } else {
          _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
        }
        _result.style = _tmpStyle;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Needs both deviceNumber and deviceName to match, and returns the first such row from any user,
  // or null. A null in either argument gives null.
  @Override
  public Device queryDeviceByMacAndName(final String deviceNo, final String deviceName) {
    final String _sql = "SELECT * FROM device WHERE deviceNumber = ? AND deviceName = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (deviceNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceNo);
    }
    _argIndex++;
    if (deviceName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSequence");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfVirtualNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualNumber");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfDeviceNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNickName");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final Device _result;
      if (_cursor.moveToFirst()) {
        _result = new Device();
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        final long _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        _result.did = _tmpDid;
        String _tmpDeviceNumber;
        if (_cursor.isNull(_cursorIndexOfDeviceNumber)) {
          _tmpDeviceNumber = null;
        } else {
          _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
        }
        _result.deviceNumber = _tmpDeviceNumber;
        String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.userId = _tmpUserId;
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _result.mac = _tmpMac;
        String _tmpDeviceInfoId;
        if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
          _tmpDeviceInfoId = null;
        } else {
          _tmpDeviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
        }
        _result.deviceInfoId = _tmpDeviceInfoId;
        String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _result.deviceName = _tmpDeviceName;
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _result.firmwareVersion = _tmpFirmwareVersion;
        final int _tmpManufacturer = _cursor.getInt(_cursorIndexOfManufacturer);
        _result.manufacturer = _tmpManufacturer;
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _result.deviceType = _tmpDeviceType;
        String _tmpDeviceSequence;
        if (_cursor.isNull(_cursorIndexOfDeviceSequence)) {
          _tmpDeviceSequence = null;
        } else {
          _tmpDeviceSequence = _cursor.getString(_cursorIndexOfDeviceSequence);
        }
        _result.deviceSequence = _tmpDeviceSequence;
        String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        _result.deviceModel = _tmpDeviceModel;
        String _tmpPower;
        if (_cursor.isNull(_cursorIndexOfPower)) {
          _tmpPower = null;
        } else {
          _tmpPower = _cursor.getString(_cursorIndexOfPower);
        }
        _result.power = _tmpPower;
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        _result.bUserId = _tmpBUserId;
        String _tmpVirtualNumber;
        if (_cursor.isNull(_cursorIndexOfVirtualNumber)) {
          _tmpVirtualNumber = null;
        } else {
          _tmpVirtualNumber = _cursor.getString(_cursorIndexOfVirtualNumber);
        }
        _result.virtualNumber = _tmpVirtualNumber;
        String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        _result.pictureUrl = _tmpPictureUrl;
        String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.name = _tmpName;
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _result.displayModuleType = _tmpDisplayModuleType;
        String _tmpDeviceNickName;
        if (_cursor.isNull(_cursorIndexOfDeviceNickName)) {
          _tmpDeviceNickName = null;
        } else {
          _tmpDeviceNickName = _cursor.getString(_cursorIndexOfDeviceNickName);
        }
        _result.deviceNickName = _tmpDeviceNickName;
        String _tmpStyle;
        if (_cursor.isNull(_cursorIndexOfStyle)) {
          _tmpStyle = null;
        } else {
          _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
        }
        _result.style = _tmpStyle;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the user's devices of one type. A null in either argument binds NULL, matches nothing
  // and gives 0.
  @Override
  public int countByDeviceTypeAndUserId(final String type, final Long userId) {
    final String _sql = "SELECT COUNT(*) FROM device WHERE deviceType = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex++;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // The COUNT(*) column at index 0 always holds a value, so no null check is needed.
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

  // Picks the user's device with the highest id among the listed types. If ids 4 and 9 match,
  // ORDER BY id DESC LIMIT 1 returns the row with id 9. It returns null when nothing matches,
  // which includes an empty type list.
  @Override
  public Device queryTypeDevice(final List<String> type, final long userId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM device WHERE deviceType IN (");
    final int _inputSizeType = type.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeType);
    _stringBuilder.append(") AND userId = ");
    _stringBuilder.append("?");
    // ORDER BY before LIMIT is what makes the single row deterministic here, unlike the LIMIT 1
    // lookups above that have no ordering.
    _stringBuilder.append(" ORDER BY id DESC LIMIT 1");
    final String _sql = _stringBuilder.toString();
    // One argument per type plus one for userId, so three types give 4.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizeType + 1);
    int _argIndex = 1;
    for (String _item : type) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // userId is bound last because its placeholder follows the IN list in the SQL. _argIndex has
    // already moved past every list element when this line runs.
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSequence");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfVirtualNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualNumber");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfDeviceNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNickName");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final Device _result;
      if (_cursor.moveToFirst()) {
        _result = new Device();
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        final long _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        _result.did = _tmpDid;
        String _tmpDeviceNumber;
        if (_cursor.isNull(_cursorIndexOfDeviceNumber)) {
          _tmpDeviceNumber = null;
        } else {
          _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
        }
        _result.deviceNumber = _tmpDeviceNumber;
        String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.userId = _tmpUserId;
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _result.mac = _tmpMac;
        String _tmpDeviceInfoId;
        if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
          _tmpDeviceInfoId = null;
        } else {
          _tmpDeviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
        }
        _result.deviceInfoId = _tmpDeviceInfoId;
        String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _result.deviceName = _tmpDeviceName;
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _result.firmwareVersion = _tmpFirmwareVersion;
        final int _tmpManufacturer = _cursor.getInt(_cursorIndexOfManufacturer);
        _result.manufacturer = _tmpManufacturer;
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _result.deviceType = _tmpDeviceType;
        String _tmpDeviceSequence;
        if (_cursor.isNull(_cursorIndexOfDeviceSequence)) {
          _tmpDeviceSequence = null;
        } else {
          _tmpDeviceSequence = _cursor.getString(_cursorIndexOfDeviceSequence);
        }
        _result.deviceSequence = _tmpDeviceSequence;
        String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        _result.deviceModel = _tmpDeviceModel;
        String _tmpPower;
        if (_cursor.isNull(_cursorIndexOfPower)) {
          _tmpPower = null;
        } else {
          _tmpPower = _cursor.getString(_cursorIndexOfPower);
        }
        _result.power = _tmpPower;
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        _result.bUserId = _tmpBUserId;
        String _tmpVirtualNumber;
        if (_cursor.isNull(_cursorIndexOfVirtualNumber)) {
          _tmpVirtualNumber = null;
        } else {
          _tmpVirtualNumber = _cursor.getString(_cursorIndexOfVirtualNumber);
        }
        _result.virtualNumber = _tmpVirtualNumber;
        String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        _result.pictureUrl = _tmpPictureUrl;
        String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.name = _tmpName;
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _result.displayModuleType = _tmpDisplayModuleType;
        String _tmpDeviceNickName;
        if (_cursor.isNull(_cursorIndexOfDeviceNickName)) {
          _tmpDeviceNickName = null;
        } else {
          _tmpDeviceNickName = _cursor.getString(_cursorIndexOfDeviceNickName);
        }
        _result.deviceNickName = _tmpDeviceNickName;
        String _tmpStyle;
        if (_cursor.isNull(_cursorIndexOfStyle)) {
          _tmpStyle = null;
        } else {
          _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
        }
        _result.style = _tmpStyle;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all of the user's devices whose deviceType is in modelList, in no fixed order. The
  // list size drives the placeholder count, and an empty list gives an empty result.
  @Override
  public List<Device> queryDeviceModel(final List<String> modelList, final long userID) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM device WHERE deviceType IN (");
    final int _inputSizeModelList = modelList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeModelList);
    _stringBuilder.append(") AND userId = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizeModelList + 1);
    int _argIndex = 1;
    for (String _item : modelList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // userID fills the final placeholder after all modelList entries, at position modelList.size()
    // + 1.
    _statement.bindLong(_argIndex, userID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSequence");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfVirtualNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualNumber");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfDeviceNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNickName");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Device _item;
        _item = new Device();
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final long _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        _item.did = _tmpDid;
        String _tmpDeviceNumber;
        if (_cursor.isNull(_cursorIndexOfDeviceNumber)) {
          _tmpDeviceNumber = null;
        } else {
          _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
        }
        _item.deviceNumber = _tmpDeviceNumber;
        String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.userId = _tmpUserId;
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _item.mac = _tmpMac;
        String _tmpDeviceInfoId;
        if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
          _tmpDeviceInfoId = null;
        } else {
          _tmpDeviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
        }
        _item.deviceInfoId = _tmpDeviceInfoId;
        String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.deviceName = _tmpDeviceName;
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _item.firmwareVersion = _tmpFirmwareVersion;
        final int _tmpManufacturer = _cursor.getInt(_cursorIndexOfManufacturer);
        _item.manufacturer = _tmpManufacturer;
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _item.deviceType = _tmpDeviceType;
        String _tmpDeviceSequence;
        if (_cursor.isNull(_cursorIndexOfDeviceSequence)) {
          _tmpDeviceSequence = null;
        } else {
          _tmpDeviceSequence = _cursor.getString(_cursorIndexOfDeviceSequence);
        }
        _item.deviceSequence = _tmpDeviceSequence;
        String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        _item.deviceModel = _tmpDeviceModel;
        String _tmpPower;
        if (_cursor.isNull(_cursorIndexOfPower)) {
          _tmpPower = null;
        } else {
          _tmpPower = _cursor.getString(_cursorIndexOfPower);
        }
        _item.power = _tmpPower;
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        _item.bUserId = _tmpBUserId;
        String _tmpVirtualNumber;
        if (_cursor.isNull(_cursorIndexOfVirtualNumber)) {
          _tmpVirtualNumber = null;
        } else {
          _tmpVirtualNumber = _cursor.getString(_cursorIndexOfVirtualNumber);
        }
        _item.virtualNumber = _tmpVirtualNumber;
        String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        _item.pictureUrl = _tmpPictureUrl;
        String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.name = _tmpName;
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _item.displayModuleType = _tmpDisplayModuleType;
        String _tmpDeviceNickName;
        if (_cursor.isNull(_cursorIndexOfDeviceNickName)) {
          _tmpDeviceNickName = null;
        } else {
          _tmpDeviceNickName = _cursor.getString(_cursorIndexOfDeviceNickName);
        }
        _item.deviceNickName = _tmpDeviceNickName;
        String _tmpStyle;
        if (_cursor.isNull(_cursorIndexOfStyle)) {
          _tmpStyle = null;
        } else {
          _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
        }
        _item.style = _tmpStyle;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes the row whose id matches device.id inside a transaction. The count from handle is
  // dropped, so deleting a row that isn't stored fails silently.
  @Override
  public void delete(final Device device) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDevice.handle(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Matches on the deviceInfoId column, not the id key, and returns the first hit from any user,
  // or null.
  @Override
  public Device queryDeviceById(final String deviceNo) {
    final String _sql = "SELECT * FROM device WHERE deviceInfoId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSequence");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfVirtualNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualNumber");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfDeviceNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNickName");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final Device _result;
      if (_cursor.moveToFirst()) {
        _result = new Device();
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        final long _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        _result.did = _tmpDid;
        String _tmpDeviceNumber;
        if (_cursor.isNull(_cursorIndexOfDeviceNumber)) {
          _tmpDeviceNumber = null;
        } else {
          _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
        }
        _result.deviceNumber = _tmpDeviceNumber;
        String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.userId = _tmpUserId;
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _result.mac = _tmpMac;
        String _tmpDeviceInfoId;
        if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
          _tmpDeviceInfoId = null;
        } else {
          _tmpDeviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
        }
        _result.deviceInfoId = _tmpDeviceInfoId;
        String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _result.deviceName = _tmpDeviceName;
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _result.firmwareVersion = _tmpFirmwareVersion;
        final int _tmpManufacturer = _cursor.getInt(_cursorIndexOfManufacturer);
        _result.manufacturer = _tmpManufacturer;
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _result.deviceType = _tmpDeviceType;
        String _tmpDeviceSequence;
        if (_cursor.isNull(_cursorIndexOfDeviceSequence)) {
          _tmpDeviceSequence = null;
        } else {
          _tmpDeviceSequence = _cursor.getString(_cursorIndexOfDeviceSequence);
        }
        _result.deviceSequence = _tmpDeviceSequence;
        String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        _result.deviceModel = _tmpDeviceModel;
        String _tmpPower;
        if (_cursor.isNull(_cursorIndexOfPower)) {
          _tmpPower = null;
        } else {
          _tmpPower = _cursor.getString(_cursorIndexOfPower);
        }
        _result.power = _tmpPower;
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        _result.bUserId = _tmpBUserId;
        String _tmpVirtualNumber;
        if (_cursor.isNull(_cursorIndexOfVirtualNumber)) {
          _tmpVirtualNumber = null;
        } else {
          _tmpVirtualNumber = _cursor.getString(_cursorIndexOfVirtualNumber);
        }
        _result.virtualNumber = _tmpVirtualNumber;
        String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        _result.pictureUrl = _tmpPictureUrl;
        String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.name = _tmpName;
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _result.displayModuleType = _tmpDisplayModuleType;
        String _tmpDeviceNickName;
        if (_cursor.isNull(_cursorIndexOfDeviceNickName)) {
          _tmpDeviceNickName = null;
        } else {
          _tmpDeviceNickName = _cursor.getString(_cursorIndexOfDeviceNickName);
        }
        _result.deviceNickName = _tmpDeviceNickName;
        String _tmpStyle;
        if (_cursor.isNull(_cursorIndexOfStyle)) {
          _tmpStyle = null;
        } else {
          _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
        }
        _result.style = _tmpStyle;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every device row whose deviceNumber equals deviceId, for all users, in one
  // transaction. A null argument deletes nothing.
  @Override
  public void deleteDeviceByDeviceId(final String deviceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceByDeviceId.acquire();
    int _argIndex = 1;
    if (deviceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceId);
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
      __preparedStmtOfDeleteDeviceByDeviceId.release(_stmt);
    }
  }

  // Same SQL and bindings as queryDeviceByMac(String, long) and queryBindDeviceByDeviceNumber. It
  // returns the user's first device with that deviceNumber, or null.
  @Override
  public Device queryBindDeviceByDeviceId(final String deviceNo, final long userId) {
    final String _sql = "SELECT * FROM device WHERE deviceNumber = ? AND userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (deviceNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceNo);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSequence");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfVirtualNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualNumber");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfDeviceNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNickName");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final Device _result;
      if (_cursor.moveToFirst()) {
        _result = new Device();
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        final long _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        _result.did = _tmpDid;
        String _tmpDeviceNumber;
        if (_cursor.isNull(_cursorIndexOfDeviceNumber)) {
          _tmpDeviceNumber = null;
        } else {
          _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
        }
        _result.deviceNumber = _tmpDeviceNumber;
        String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.userId = _tmpUserId;
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _result.mac = _tmpMac;
        String _tmpDeviceInfoId;
        if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
          _tmpDeviceInfoId = null;
        } else {
          _tmpDeviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
        }
        _result.deviceInfoId = _tmpDeviceInfoId;
        String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _result.deviceName = _tmpDeviceName;
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _result.firmwareVersion = _tmpFirmwareVersion;
        final int _tmpManufacturer = _cursor.getInt(_cursorIndexOfManufacturer);
        _result.manufacturer = _tmpManufacturer;
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _result.deviceType = _tmpDeviceType;
        String _tmpDeviceSequence;
        if (_cursor.isNull(_cursorIndexOfDeviceSequence)) {
          _tmpDeviceSequence = null;
        } else {
          _tmpDeviceSequence = _cursor.getString(_cursorIndexOfDeviceSequence);
        }
        _result.deviceSequence = _tmpDeviceSequence;
        String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        _result.deviceModel = _tmpDeviceModel;
        String _tmpPower;
        if (_cursor.isNull(_cursorIndexOfPower)) {
          _tmpPower = null;
        } else {
          _tmpPower = _cursor.getString(_cursorIndexOfPower);
        }
        _result.power = _tmpPower;
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        _result.bUserId = _tmpBUserId;
        String _tmpVirtualNumber;
        if (_cursor.isNull(_cursorIndexOfVirtualNumber)) {
          _tmpVirtualNumber = null;
        } else {
          _tmpVirtualNumber = _cursor.getString(_cursorIndexOfVirtualNumber);
        }
        _result.virtualNumber = _tmpVirtualNumber;
        String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        _result.pictureUrl = _tmpPictureUrl;
        String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.name = _tmpName;
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _result.displayModuleType = _tmpDisplayModuleType;
        String _tmpDeviceNickName;
        if (_cursor.isNull(_cursorIndexOfDeviceNickName)) {
          _tmpDeviceNickName = null;
        } else {
          _tmpDeviceNickName = _cursor.getString(_cursorIndexOfDeviceNickName);
        }
        _result.deviceNickName = _tmpDeviceNickName;
        String _tmpStyle;
        if (_cursor.isNull(_cursorIndexOfStyle)) {
          _tmpStyle = null;
        } else {
          _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
        }
        _result.style = _tmpStyle;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every device of the user whose deviceModel equals deviceNo, as a list in no fixed
  // order. A null deviceNo gives an empty list.
  @Override
  public List<Device> queryBindDeviceByDeviceModel(final String deviceNo, final long userId) {
    final String _sql = "SELECT * FROM device WHERE deviceModel = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (deviceNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceNo);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSequence");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfVirtualNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualNumber");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfDeviceNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNickName");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Device _item;
        _item = new Device();
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final long _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        _item.did = _tmpDid;
        String _tmpDeviceNumber;
        if (_cursor.isNull(_cursorIndexOfDeviceNumber)) {
          _tmpDeviceNumber = null;
        } else {
          _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
        }
        _item.deviceNumber = _tmpDeviceNumber;
        String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.userId = _tmpUserId;
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _item.mac = _tmpMac;
        String _tmpDeviceInfoId;
        if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
          _tmpDeviceInfoId = null;
        } else {
          _tmpDeviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
        }
        _item.deviceInfoId = _tmpDeviceInfoId;
        String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.deviceName = _tmpDeviceName;
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _item.firmwareVersion = _tmpFirmwareVersion;
        final int _tmpManufacturer = _cursor.getInt(_cursorIndexOfManufacturer);
        _item.manufacturer = _tmpManufacturer;
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _item.deviceType = _tmpDeviceType;
        String _tmpDeviceSequence;
        if (_cursor.isNull(_cursorIndexOfDeviceSequence)) {
          _tmpDeviceSequence = null;
        } else {
          _tmpDeviceSequence = _cursor.getString(_cursorIndexOfDeviceSequence);
        }
        _item.deviceSequence = _tmpDeviceSequence;
        String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        _item.deviceModel = _tmpDeviceModel;
        String _tmpPower;
        if (_cursor.isNull(_cursorIndexOfPower)) {
          _tmpPower = null;
        } else {
          _tmpPower = _cursor.getString(_cursorIndexOfPower);
        }
        _item.power = _tmpPower;
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        _item.bUserId = _tmpBUserId;
        String _tmpVirtualNumber;
        if (_cursor.isNull(_cursorIndexOfVirtualNumber)) {
          _tmpVirtualNumber = null;
        } else {
          _tmpVirtualNumber = _cursor.getString(_cursorIndexOfVirtualNumber);
        }
        _item.virtualNumber = _tmpVirtualNumber;
        String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        _item.pictureUrl = _tmpPictureUrl;
        String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.name = _tmpName;
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _item.displayModuleType = _tmpDisplayModuleType;
        String _tmpDeviceNickName;
        if (_cursor.isNull(_cursorIndexOfDeviceNickName)) {
          _tmpDeviceNickName = null;
        } else {
          _tmpDeviceNickName = _cursor.getString(_cursorIndexOfDeviceNickName);
        }
        _item.deviceNickName = _tmpDeviceNickName;
        String _tmpStyle;
        if (_cursor.isNull(_cursorIndexOfStyle)) {
          _tmpStyle = null;
        } else {
          _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
        }
        _item.style = _tmpStyle;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Single-row lookup on deviceInfoId and userId. The string did is compared with the deviceInfoId
  // column, not with the numeric did column.
  @Override
  public Device queryBindDeviceByDeviceInfoId(final String did, final long userId) {
    final String _sql = "SELECT * FROM device WHERE deviceInfoId = ? AND userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (did == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, did);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSequence");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfVirtualNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualNumber");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfDeviceNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNickName");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final Device _result;
      if (_cursor.moveToFirst()) {
        _result = new Device();
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        final long _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        _result.did = _tmpDid;
        String _tmpDeviceNumber;
        if (_cursor.isNull(_cursorIndexOfDeviceNumber)) {
          _tmpDeviceNumber = null;
        } else {
          _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
        }
        _result.deviceNumber = _tmpDeviceNumber;
        String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.userId = _tmpUserId;
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _result.mac = _tmpMac;
        String _tmpDeviceInfoId;
        if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
          _tmpDeviceInfoId = null;
        } else {
          _tmpDeviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
        }
        _result.deviceInfoId = _tmpDeviceInfoId;
        String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _result.deviceName = _tmpDeviceName;
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _result.firmwareVersion = _tmpFirmwareVersion;
        final int _tmpManufacturer = _cursor.getInt(_cursorIndexOfManufacturer);
        _result.manufacturer = _tmpManufacturer;
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _result.deviceType = _tmpDeviceType;
        String _tmpDeviceSequence;
        if (_cursor.isNull(_cursorIndexOfDeviceSequence)) {
          _tmpDeviceSequence = null;
        } else {
          _tmpDeviceSequence = _cursor.getString(_cursorIndexOfDeviceSequence);
        }
        _result.deviceSequence = _tmpDeviceSequence;
        String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        _result.deviceModel = _tmpDeviceModel;
        String _tmpPower;
        if (_cursor.isNull(_cursorIndexOfPower)) {
          _tmpPower = null;
        } else {
          _tmpPower = _cursor.getString(_cursorIndexOfPower);
        }
        _result.power = _tmpPower;
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        _result.bUserId = _tmpBUserId;
        String _tmpVirtualNumber;
        if (_cursor.isNull(_cursorIndexOfVirtualNumber)) {
          _tmpVirtualNumber = null;
        } else {
          _tmpVirtualNumber = _cursor.getString(_cursorIndexOfVirtualNumber);
        }
        _result.virtualNumber = _tmpVirtualNumber;
        String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        _result.pictureUrl = _tmpPictureUrl;
        String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.name = _tmpName;
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _result.displayModuleType = _tmpDisplayModuleType;
        String _tmpDeviceNickName;
        if (_cursor.isNull(_cursorIndexOfDeviceNickName)) {
          _tmpDeviceNickName = null;
        } else {
          _tmpDeviceNickName = _cursor.getString(_cursorIndexOfDeviceNickName);
        }
        _result.deviceNickName = _tmpDeviceNickName;
        String _tmpStyle;
        if (_cursor.isNull(_cursorIndexOfStyle)) {
          _tmpStyle = null;
        } else {
          _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
        }
        _result.style = _tmpStyle;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Identical SQL and bindings to queryBindDeviceByDeviceId, so either method can serve the
  // other's callers.
  @Override
  public Device queryBindDeviceByDeviceNumber(final String deviceNo, final long userId) {
    final String _sql = "SELECT * FROM device WHERE deviceNumber = ? AND userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (deviceNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceNo);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSequence");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfVirtualNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualNumber");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfDeviceNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNickName");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final Device _result;
      if (_cursor.moveToFirst()) {
        _result = new Device();
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        final long _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        _result.did = _tmpDid;
        String _tmpDeviceNumber;
        if (_cursor.isNull(_cursorIndexOfDeviceNumber)) {
          _tmpDeviceNumber = null;
        } else {
          _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
        }
        _result.deviceNumber = _tmpDeviceNumber;
        String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.userId = _tmpUserId;
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _result.mac = _tmpMac;
        String _tmpDeviceInfoId;
        if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
          _tmpDeviceInfoId = null;
        } else {
          _tmpDeviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
        }
        _result.deviceInfoId = _tmpDeviceInfoId;
        String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _result.deviceName = _tmpDeviceName;
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _result.firmwareVersion = _tmpFirmwareVersion;
        final int _tmpManufacturer = _cursor.getInt(_cursorIndexOfManufacturer);
        _result.manufacturer = _tmpManufacturer;
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _result.deviceType = _tmpDeviceType;
        String _tmpDeviceSequence;
        if (_cursor.isNull(_cursorIndexOfDeviceSequence)) {
          _tmpDeviceSequence = null;
        } else {
          _tmpDeviceSequence = _cursor.getString(_cursorIndexOfDeviceSequence);
        }
        _result.deviceSequence = _tmpDeviceSequence;
        String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        _result.deviceModel = _tmpDeviceModel;
        String _tmpPower;
        if (_cursor.isNull(_cursorIndexOfPower)) {
          _tmpPower = null;
        } else {
          _tmpPower = _cursor.getString(_cursorIndexOfPower);
        }
        _result.power = _tmpPower;
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        _result.bUserId = _tmpBUserId;
        String _tmpVirtualNumber;
        if (_cursor.isNull(_cursorIndexOfVirtualNumber)) {
          _tmpVirtualNumber = null;
        } else {
          _tmpVirtualNumber = _cursor.getString(_cursorIndexOfVirtualNumber);
        }
        _result.virtualNumber = _tmpVirtualNumber;
        String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        _result.pictureUrl = _tmpPictureUrl;
        String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.name = _tmpName;
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _result.displayModuleType = _tmpDisplayModuleType;
        String _tmpDeviceNickName;
        if (_cursor.isNull(_cursorIndexOfDeviceNickName)) {
          _tmpDeviceNickName = null;
        } else {
          _tmpDeviceNickName = _cursor.getString(_cursorIndexOfDeviceNickName);
        }
        _result.deviceNickName = _tmpDeviceNickName;
        String _tmpStyle;
        if (_cursor.isNull(_cursorIndexOfStyle)) {
          _tmpStyle = null;
        } else {
          _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
        }
        _result.style = _tmpStyle;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads only the deviceInfoId column, at index 0. Null comes back both when no row matches mac
  // and userId and when the matching row stores NULL, so callers can't tell the two cases apart.
  // Both arguments are bound as strings here.
  @Override
  public String getDeviceInfoIdByMacUserId(final String mac, final String userId) {
    final String _sql = "SELECT deviceInfoId FROM device WHERE mac = ? AND userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (mac == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mac);
    }
    _argIndex++;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        // A SELECT of one column still returns a row when the value is NULL, so this separate
        // check is needed to give null rather than read a missing string.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first device with this exact deviceName from any user, or null.
  @Override
  public Device queryDeviceByDeviceName(final String device) {
    final String _sql = "SELECT * FROM device WHERE deviceName = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (device == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, device);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSequence");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfVirtualNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualNumber");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfDeviceNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNickName");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final Device _result;
      if (_cursor.moveToFirst()) {
        _result = new Device();
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        final long _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        _result.did = _tmpDid;
        String _tmpDeviceNumber;
        if (_cursor.isNull(_cursorIndexOfDeviceNumber)) {
          _tmpDeviceNumber = null;
        } else {
          _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
        }
        _result.deviceNumber = _tmpDeviceNumber;
        String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.userId = _tmpUserId;
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _result.mac = _tmpMac;
        String _tmpDeviceInfoId;
        if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
          _tmpDeviceInfoId = null;
        } else {
          _tmpDeviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
        }
        _result.deviceInfoId = _tmpDeviceInfoId;
        String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _result.deviceName = _tmpDeviceName;
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _result.firmwareVersion = _tmpFirmwareVersion;
        final int _tmpManufacturer = _cursor.getInt(_cursorIndexOfManufacturer);
        _result.manufacturer = _tmpManufacturer;
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _result.deviceType = _tmpDeviceType;
        String _tmpDeviceSequence;
        if (_cursor.isNull(_cursorIndexOfDeviceSequence)) {
          _tmpDeviceSequence = null;
        } else {
          _tmpDeviceSequence = _cursor.getString(_cursorIndexOfDeviceSequence);
        }
        _result.deviceSequence = _tmpDeviceSequence;
        String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        _result.deviceModel = _tmpDeviceModel;
        String _tmpPower;
        if (_cursor.isNull(_cursorIndexOfPower)) {
          _tmpPower = null;
        } else {
          _tmpPower = _cursor.getString(_cursorIndexOfPower);
        }
        _result.power = _tmpPower;
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        _result.bUserId = _tmpBUserId;
        String _tmpVirtualNumber;
        if (_cursor.isNull(_cursorIndexOfVirtualNumber)) {
          _tmpVirtualNumber = null;
        } else {
          _tmpVirtualNumber = _cursor.getString(_cursorIndexOfVirtualNumber);
        }
        _result.virtualNumber = _tmpVirtualNumber;
        String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        _result.pictureUrl = _tmpPictureUrl;
        String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.name = _tmpName;
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _result.displayModuleType = _tmpDisplayModuleType;
        String _tmpDeviceNickName;
        if (_cursor.isNull(_cursorIndexOfDeviceNickName)) {
          _tmpDeviceNickName = null;
        } else {
          _tmpDeviceNickName = _cursor.getString(_cursorIndexOfDeviceNickName);
        }
        _result.deviceNickName = _tmpDeviceNickName;
        String _tmpStyle;
        if (_cursor.isNull(_cursorIndexOfStyle)) {
          _tmpStyle = null;
        } else {
          _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
        }
        _result.style = _tmpStyle;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same SQL and bindings as queryTypeDevice: the user's highest-id device among the listed types,
  // or null.
  @Override
  public Device queryBindDeviceByDeviceTypeOrder(final List<String> deviceType, final long userId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM device WHERE deviceType IN (");
    final int _inputSizeDeviceType = deviceType.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeDeviceType);
    _stringBuilder.append(") AND userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY id DESC LIMIT 1");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizeDeviceType + 1);
    int _argIndex = 1;
    for (String _item : deviceType) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSequence");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfVirtualNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualNumber");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfDeviceNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNickName");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final Device _result;
      if (_cursor.moveToFirst()) {
        _result = new Device();
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        final long _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        _result.did = _tmpDid;
        String _tmpDeviceNumber;
        if (_cursor.isNull(_cursorIndexOfDeviceNumber)) {
          _tmpDeviceNumber = null;
        } else {
          _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
        }
        _result.deviceNumber = _tmpDeviceNumber;
        String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.userId = _tmpUserId;
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _result.mac = _tmpMac;
        String _tmpDeviceInfoId;
        if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
          _tmpDeviceInfoId = null;
        } else {
          _tmpDeviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
        }
        _result.deviceInfoId = _tmpDeviceInfoId;
        String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _result.deviceName = _tmpDeviceName;
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _result.firmwareVersion = _tmpFirmwareVersion;
        final int _tmpManufacturer = _cursor.getInt(_cursorIndexOfManufacturer);
        _result.manufacturer = _tmpManufacturer;
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _result.deviceType = _tmpDeviceType;
        String _tmpDeviceSequence;
        if (_cursor.isNull(_cursorIndexOfDeviceSequence)) {
          _tmpDeviceSequence = null;
        } else {
          _tmpDeviceSequence = _cursor.getString(_cursorIndexOfDeviceSequence);
        }
        _result.deviceSequence = _tmpDeviceSequence;
        String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        _result.deviceModel = _tmpDeviceModel;
        String _tmpPower;
        if (_cursor.isNull(_cursorIndexOfPower)) {
          _tmpPower = null;
        } else {
          _tmpPower = _cursor.getString(_cursorIndexOfPower);
        }
        _result.power = _tmpPower;
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        _result.bUserId = _tmpBUserId;
        String _tmpVirtualNumber;
        if (_cursor.isNull(_cursorIndexOfVirtualNumber)) {
          _tmpVirtualNumber = null;
        } else {
          _tmpVirtualNumber = _cursor.getString(_cursorIndexOfVirtualNumber);
        }
        _result.virtualNumber = _tmpVirtualNumber;
        String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        _result.pictureUrl = _tmpPictureUrl;
        String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.name = _tmpName;
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _result.displayModuleType = _tmpDisplayModuleType;
        String _tmpDeviceNickName;
        if (_cursor.isNull(_cursorIndexOfDeviceNickName)) {
          _tmpDeviceNickName = null;
        } else {
          _tmpDeviceNickName = _cursor.getString(_cursorIndexOfDeviceNickName);
        }
        _result.deviceNickName = _tmpDeviceNickName;
        String _tmpStyle;
        if (_cursor.isNull(_cursorIndexOfStyle)) {
          _tmpStyle = null;
        } else {
          _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
        }
        _result.style = _tmpStyle;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every device whose deviceType is in the list, for all users and in no fixed order.
  @Override
  public List<Device> queryAllDeviceByType(final List<String> deviceType) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM device WHERE deviceType IN (");
    final int _inputSizeDeviceType = deviceType.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeDeviceType);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizeDeviceType);
    int _argIndex = 1;
    for (String _item : deviceType) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSequence");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfVirtualNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualNumber");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfDeviceNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNickName");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Device _item;
        _item = new Device();
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final long _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        _item.did = _tmpDid;
        String _tmpDeviceNumber;
        if (_cursor.isNull(_cursorIndexOfDeviceNumber)) {
          _tmpDeviceNumber = null;
        } else {
          _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
        }
        _item.deviceNumber = _tmpDeviceNumber;
        String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.userId = _tmpUserId;
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _item.mac = _tmpMac;
        String _tmpDeviceInfoId;
        if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
          _tmpDeviceInfoId = null;
        } else {
          _tmpDeviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
        }
        _item.deviceInfoId = _tmpDeviceInfoId;
        String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.deviceName = _tmpDeviceName;
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _item.firmwareVersion = _tmpFirmwareVersion;
        final int _tmpManufacturer = _cursor.getInt(_cursorIndexOfManufacturer);
        _item.manufacturer = _tmpManufacturer;
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _item.deviceType = _tmpDeviceType;
        String _tmpDeviceSequence;
        if (_cursor.isNull(_cursorIndexOfDeviceSequence)) {
          _tmpDeviceSequence = null;
        } else {
          _tmpDeviceSequence = _cursor.getString(_cursorIndexOfDeviceSequence);
        }
        _item.deviceSequence = _tmpDeviceSequence;
        String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        _item.deviceModel = _tmpDeviceModel;
        String _tmpPower;
        if (_cursor.isNull(_cursorIndexOfPower)) {
          _tmpPower = null;
        } else {
          _tmpPower = _cursor.getString(_cursorIndexOfPower);
        }
        _item.power = _tmpPower;
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        _item.bUserId = _tmpBUserId;
        String _tmpVirtualNumber;
        if (_cursor.isNull(_cursorIndexOfVirtualNumber)) {
          _tmpVirtualNumber = null;
        } else {
          _tmpVirtualNumber = _cursor.getString(_cursorIndexOfVirtualNumber);
        }
        _item.virtualNumber = _tmpVirtualNumber;
        String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        _item.pictureUrl = _tmpPictureUrl;
        String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.name = _tmpName;
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _item.displayModuleType = _tmpDisplayModuleType;
        String _tmpDeviceNickName;
        if (_cursor.isNull(_cursorIndexOfDeviceNickName)) {
          _tmpDeviceNickName = null;
        } else {
          _tmpDeviceNickName = _cursor.getString(_cursorIndexOfDeviceNickName);
        }
        _item.deviceNickName = _tmpDeviceNickName;
        String _tmpStyle;
        if (_cursor.isNull(_cursorIndexOfStyle)) {
          _tmpStyle = null;
        } else {
          _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
        }
        _item.style = _tmpStyle;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // List form of queryTypeDevice: all of the user's devices of the listed types, newest id first.
  // Its first element is the row queryTypeDevice returns for the same arguments.
  @Override
  public List<Device> queryTypeDevices(final List<String> deviceType, final long userId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM device WHERE deviceType IN (");
    final int _inputSizeDeviceType = deviceType.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeDeviceType);
    _stringBuilder.append(") AND userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY id DESC");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizeDeviceType + 1);
    int _argIndex = 1;
    for (String _item : deviceType) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSequence");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfVirtualNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualNumber");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfDeviceNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNickName");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Device _item;
        _item = new Device();
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final long _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        _item.did = _tmpDid;
        String _tmpDeviceNumber;
        if (_cursor.isNull(_cursorIndexOfDeviceNumber)) {
          _tmpDeviceNumber = null;
        } else {
          _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
        }
        _item.deviceNumber = _tmpDeviceNumber;
        String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.userId = _tmpUserId;
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _item.mac = _tmpMac;
        String _tmpDeviceInfoId;
        if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
          _tmpDeviceInfoId = null;
        } else {
          _tmpDeviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
        }
        _item.deviceInfoId = _tmpDeviceInfoId;
        String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.deviceName = _tmpDeviceName;
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _item.firmwareVersion = _tmpFirmwareVersion;
        final int _tmpManufacturer = _cursor.getInt(_cursorIndexOfManufacturer);
        _item.manufacturer = _tmpManufacturer;
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _item.deviceType = _tmpDeviceType;
        String _tmpDeviceSequence;
        if (_cursor.isNull(_cursorIndexOfDeviceSequence)) {
          _tmpDeviceSequence = null;
        } else {
          _tmpDeviceSequence = _cursor.getString(_cursorIndexOfDeviceSequence);
        }
        _item.deviceSequence = _tmpDeviceSequence;
        String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        _item.deviceModel = _tmpDeviceModel;
        String _tmpPower;
        if (_cursor.isNull(_cursorIndexOfPower)) {
          _tmpPower = null;
        } else {
          _tmpPower = _cursor.getString(_cursorIndexOfPower);
        }
        _item.power = _tmpPower;
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        _item.bUserId = _tmpBUserId;
        String _tmpVirtualNumber;
        if (_cursor.isNull(_cursorIndexOfVirtualNumber)) {
          _tmpVirtualNumber = null;
        } else {
          _tmpVirtualNumber = _cursor.getString(_cursorIndexOfVirtualNumber);
        }
        _item.virtualNumber = _tmpVirtualNumber;
        String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        _item.pictureUrl = _tmpPictureUrl;
        String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.name = _tmpName;
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _item.displayModuleType = _tmpDisplayModuleType;
        String _tmpDeviceNickName;
        if (_cursor.isNull(_cursorIndexOfDeviceNickName)) {
          _tmpDeviceNickName = null;
        } else {
          _tmpDeviceNickName = _cursor.getString(_cursorIndexOfDeviceNickName);
        }
        _item.deviceNickName = _tmpDeviceNickName;
        String _tmpStyle;
        if (_cursor.isNull(_cursorIndexOfStyle)) {
          _tmpStyle = null;
        } else {
          _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
        }
        _item.style = _tmpStyle;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads only firmwareVersion, at index 0. Null is returned both for no matching row and for a
  // row whose stored version is NULL.
  @Override
  public String queryFirmwareVersionByDeviceNumber(final String deviceType, final long userId) {
    final String _sql = "SELECT firmwareVersion FROM device WHERE deviceNumber = ? AND userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (deviceType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceType);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empties the device table for all users in one transaction. va_user rows are left alone, so
  // clearing both tables also needs deleteAllVADevice.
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

  // The deviceType literal 'buzzer' is written into the SQL, so only userId is bound. Returns that
  // user's first buzzer device, or null.
  @Override
  public Device queryBuzzerDevice(final long userId) {
    final String _sql = "SELECT * FROM device WHERE userId = ? AND deviceType = 'buzzer' LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSequence");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfVirtualNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualNumber");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfDeviceNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNickName");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final Device _result;
      if (_cursor.moveToFirst()) {
        _result = new Device();
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        final long _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        _result.did = _tmpDid;
        String _tmpDeviceNumber;
        if (_cursor.isNull(_cursorIndexOfDeviceNumber)) {
          _tmpDeviceNumber = null;
        } else {
          _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
        }
        _result.deviceNumber = _tmpDeviceNumber;
        String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.userId = _tmpUserId;
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _result.mac = _tmpMac;
        String _tmpDeviceInfoId;
        if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
          _tmpDeviceInfoId = null;
        } else {
          _tmpDeviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
        }
        _result.deviceInfoId = _tmpDeviceInfoId;
        String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _result.deviceName = _tmpDeviceName;
        String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _result.firmwareVersion = _tmpFirmwareVersion;
        final int _tmpManufacturer = _cursor.getInt(_cursorIndexOfManufacturer);
        _result.manufacturer = _tmpManufacturer;
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _result.deviceType = _tmpDeviceType;
        String _tmpDeviceSequence;
        if (_cursor.isNull(_cursorIndexOfDeviceSequence)) {
          _tmpDeviceSequence = null;
        } else {
          _tmpDeviceSequence = _cursor.getString(_cursorIndexOfDeviceSequence);
        }
        _result.deviceSequence = _tmpDeviceSequence;
        String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        _result.deviceModel = _tmpDeviceModel;
        String _tmpPower;
        if (_cursor.isNull(_cursorIndexOfPower)) {
          _tmpPower = null;
        } else {
          _tmpPower = _cursor.getString(_cursorIndexOfPower);
        }
        _result.power = _tmpPower;
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        _result.bUserId = _tmpBUserId;
        String _tmpVirtualNumber;
        if (_cursor.isNull(_cursorIndexOfVirtualNumber)) {
          _tmpVirtualNumber = null;
        } else {
          _tmpVirtualNumber = _cursor.getString(_cursorIndexOfVirtualNumber);
        }
        _result.virtualNumber = _tmpVirtualNumber;
        String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        _result.pictureUrl = _tmpPictureUrl;
        String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.name = _tmpName;
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _result.displayModuleType = _tmpDisplayModuleType;
        String _tmpDeviceNickName;
        if (_cursor.isNull(_cursorIndexOfDeviceNickName)) {
          _tmpDeviceNickName = null;
        } else {
          _tmpDeviceNickName = _cursor.getString(_cursorIndexOfDeviceNickName);
        }
        _result.deviceNickName = _tmpDeviceNickName;
        String _tmpStyle;
        if (_cursor.isNull(_cursorIndexOfStyle)) {
          _tmpStyle = null;
        } else {
          _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
        }
        _result.style = _tmpStyle;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts the given VADeviceUser objects in one transaction. Any failure rolls back every row
  // from this call.
  @Override
  public void insertAllVA(final VADeviceUser... vaDeviceUsers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVADeviceUser.insert(vaDeviceUsers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns 1 when a va_user row with the user's id exists and 0 otherwise. No row is inserted in
  // the 0 case.
  @Override
  public int upDataVAUser(final VADeviceUser user) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfVADeviceUser.handle(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first va_user row with this deviceNumber, from any userId, or null.
  @Override
  public VADeviceUser queryVAUserByMac(final String macAddAll) {
    final String _sql = "SELECT * FROM va_user WHERE deviceNumber = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (macAddAll == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macAddAll);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All seventeen va_user columns must be present in the result. A missing one throws here,
      // before any field is read.
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSynUnixEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "synUnixEpoch");
      final int _cursorIndexOfDeviceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceKey");
      final int _cursorIndexOfSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "slot");
      final int _cursorIndexOfAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithm");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfScaleType = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleType");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfLastWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWeight");
      final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "userKey");
      final int _cursorIndexOfSportFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sportFlag");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final VADeviceUser _result;
      if (_cursor.moveToFirst()) {
        _result = new VADeviceUser();
        String _tmpDeviceNumber;
        if (_cursor.isNull(_cursorIndexOfDeviceNumber)) {
          _tmpDeviceNumber = null;
        } else {
          _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
        }
        _result.setDeviceNumber(_tmpDeviceNumber);
        String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        // userId and synUnixEpoch are read as longs. The other integer fields, including id, are
        // read as ints.
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final long _tmpSynUnixEpoch = _cursor.getLong(_cursorIndexOfSynUnixEpoch);
        _result.setSynUnixEpoch(_tmpSynUnixEpoch);
        final int _tmpDeviceKey = _cursor.getInt(_cursorIndexOfDeviceKey);
        _result.setDeviceKey(_tmpDeviceKey);
        final int _tmpSlot = _cursor.getInt(_cursorIndexOfSlot);
        _result.setSlot(_tmpSlot);
        final int _tmpAlgorithm = _cursor.getInt(_cursorIndexOfAlgorithm);
        _result.setAlgorithm(_tmpAlgorithm);
        final int _tmpArea = _cursor.getInt(_cursorIndexOfArea);
        _result.setArea(_tmpArea);
        final int _tmpScaleType = _cursor.getInt(_cursorIndexOfScaleType);
        _result.setScaleType(_tmpScaleType);
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        // height is read with getFloat although it was written with bindDouble, so it comes back
        // at float precision. lastWeight below behaves the same way.
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        _result.setHeight(_tmpHeight);
        final float _tmpLastWeight = _cursor.getFloat(_cursorIndexOfLastWeight);
        _result.setLastWeight(_tmpLastWeight);
        final int _tmpWeightUnit = _cursor.getInt(_cursorIndexOfWeightUnit);
        _result.setWeightUnit(_tmpWeightUnit);
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        _result.setBirthday(_tmpBirthday);
        final int _tmpUserKey = _cursor.getInt(_cursorIndexOfUserKey);
        _result.setUserKey(_tmpUserKey);
        final int _tmpSportFlag = _cursor.getInt(_cursorIndexOfSportFlag);
        _result.setSportFlag(_tmpSportFlag);
        // id is read as an int here, although both adapters bind it with bindLong.
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first va_user row matching both userId and deviceNumber, or null. A null userId
  // binds NULL and gives null.
  @Override
  public VADeviceUser queryVAUserByMacAndId(final Long userId, final String macAdd) {
    final String _sql = "SELECT * FROM va_user WHERE userId = ? AND deviceNumber = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    _argIndex++;
    if (macAdd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macAdd);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSynUnixEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "synUnixEpoch");
      final int _cursorIndexOfDeviceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceKey");
      final int _cursorIndexOfSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "slot");
      final int _cursorIndexOfAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithm");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfScaleType = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleType");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfLastWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWeight");
      final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "userKey");
      final int _cursorIndexOfSportFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sportFlag");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final VADeviceUser _result;
      if (_cursor.moveToFirst()) {
        _result = new VADeviceUser();
        String _tmpDeviceNumber;
        if (_cursor.isNull(_cursorIndexOfDeviceNumber)) {
          _tmpDeviceNumber = null;
        } else {
          _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
        }
        _result.setDeviceNumber(_tmpDeviceNumber);
        String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final long _tmpSynUnixEpoch = _cursor.getLong(_cursorIndexOfSynUnixEpoch);
        _result.setSynUnixEpoch(_tmpSynUnixEpoch);
        final int _tmpDeviceKey = _cursor.getInt(_cursorIndexOfDeviceKey);
        _result.setDeviceKey(_tmpDeviceKey);
        final int _tmpSlot = _cursor.getInt(_cursorIndexOfSlot);
        _result.setSlot(_tmpSlot);
        final int _tmpAlgorithm = _cursor.getInt(_cursorIndexOfAlgorithm);
        _result.setAlgorithm(_tmpAlgorithm);
        final int _tmpArea = _cursor.getInt(_cursorIndexOfArea);
        _result.setArea(_tmpArea);
        final int _tmpScaleType = _cursor.getInt(_cursorIndexOfScaleType);
        _result.setScaleType(_tmpScaleType);
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        _result.setHeight(_tmpHeight);
        final float _tmpLastWeight = _cursor.getFloat(_cursorIndexOfLastWeight);
        _result.setLastWeight(_tmpLastWeight);
        final int _tmpWeightUnit = _cursor.getInt(_cursorIndexOfWeightUnit);
        _result.setWeightUnit(_tmpWeightUnit);
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        _result.setBirthday(_tmpBirthday);
        final int _tmpUserKey = _cursor.getInt(_cursorIndexOfUserKey);
        _result.setUserKey(_tmpUserKey);
        final int _tmpSportFlag = _cursor.getInt(_cursorIndexOfSportFlag);
        _result.setSportFlag(_tmpSportFlag);
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empties va_user for every user in one transaction.
  @Override
  public void deleteAllVADevice() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllVADevice.acquire();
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
      __preparedStmtOfDeleteAllVADevice.release(_stmt);
    }
  }

  // Runs the shared va_user delete in its own transaction. A null argument is bound as NULL and
  // deletes nothing.
  @Override
  public void deleteAllVA(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllVA.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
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
      __preparedStmtOfDeleteAllVA.release(_stmt);
    }
  }

  // Deletes all va_user rows of this userId. A null Long deletes nothing.
  @Override
  public void deleteAllVAByUser(final Long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllVAByUser.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, userId);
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
      __preparedStmtOfDeleteAllVAByUser.release(_stmt);
    }
  }

  // Deletes device rows by deviceInfoId. A null argument deletes nothing.
  @Override
  public void deleteDeviceByInfoId(final String macAddAll) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceByInfoId.acquire();
    int _argIndex = 1;
    if (macAddAll == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, macAddAll);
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
      __preparedStmtOfDeleteDeviceByInfoId.release(_stmt);
    }
  }

  // Runs the shared delete in its own transaction. A null Long binds NULL and deletes nothing.
  @Override
  public void deleteDeviceInfo(final Long did) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceInfo.acquire();
    int _argIndex = 1;
    if (did == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, did);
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
      __preparedStmtOfDeleteDeviceInfo.release(_stmt);
    }
  }

  // List form of insertAllVA, with the same all-or-nothing transaction.
  @Override
  public void insertAllVAUser(final List<VADeviceUser> vaDeviceUsers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVADeviceUser.insert(vaDeviceUsers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by the user's id only; the other fields do not affect which row is removed.
  @Override
  public void deleteVA(final VADeviceUser user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVADeviceUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Both values must match for a row to be deleted. A null in either deletes nothing.
  @Override
  public void deleteVAUserInfo(final Long userId, final String macAddAll) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVAUserInfo.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, userId);
    }
    _argIndex++;
    if (macAddAll == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, macAddAll);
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
      __preparedStmtOfDeleteVAUserInfo.release(_stmt);
    }
  }

  // Reports no type converters, since every column here maps directly to a String, long, int,
  // float or double.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
