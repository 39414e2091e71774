/*
 * Stores and reads ring measurement records in six SQLite tables (steps, blood oxygen, heart rate,
 * HRV, sleep and goals) through Room, implementing the RingDataDao interface. The constructor
 * builds insert and update adapters per entity and shared DELETE statements per table, all tied to
 * the one RoomDatabase passed in, and each method reuses those objects or acquires a pooled
 * RoomSQLiteQuery for its SELECT. Blocking methods first assert they are not inside a suspending
 * transaction and run on the caller's thread, while methods taking a Continuation wrap their work
 * in a Callable handed to CoroutinesRoom.execute, which resumes the coroutine with the result.
 * Every insert, update and delete runs between beginTransaction and endTransaction, so a failure
 * part way through a batch leaves none of that batch's rows changed. Cursors are closed and pooled
 * queries released in finally blocks, so an exception while mapping rows still returns those
 * resources.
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
import com.tormenix.database.bean.DailyStepStatisticsBean;
import com.tormenix.database.bean.DataTimeRange;
import com.tormenix.database.bean.RingDataLastTimeStamp;
import com.tormenix.database.daoEntity.ring.RingBloodOxygenData;
import com.tormenix.database.daoEntity.ring.RingGoalData;
import com.tormenix.database.daoEntity.ring.RingHeartRateData;
import com.tormenix.database.daoEntity.ring.RingHrvData;
import com.tormenix.database.daoEntity.ring.RingSleepData;
import com.tormenix.database.daoEntity.ring.RingStepData;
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
 * Final DAO implementation whose fields are all final and assigned once in the constructor;
 * per-call state lives only in locals, acquired statements and cursors, so calls do not share
 * mutable data through this object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RingDataDao_Impl implements RingDataDao {
  // The single database handle every adapter, shared statement and query here is built against; a
  // transaction begun on it by one method covers only the writes made inside that method's try
  // block.
  private final RoomDatabase __db;

  // Step insert adapter using INSERT OR ABORT: a row that breaks a key or constraint makes the
  // statement throw, and because insertRingStepData never reaches setTransactionSuccessful, rows
  // already inserted from the same list are rolled back.
  private final EntityInsertionAdapter<RingStepData> __insertionAdapterOfRingStepData;

  // Step update adapter that rewrites every column of the row whose id matches the entity, so a
  // nullable field left null in the entity is written as SQL NULL over any stored value.
  private final EntityDeletionOrUpdateAdapter<RingStepData> __updateAdapterOfRingStepData;

  // Blood-oxygen insert adapter with OR ABORT, shared by the list insert and the single insert
  // that returns the new row id.
  private final EntityInsertionAdapter<RingBloodOxygenData> __insertionAdapterOfRingBloodOxygenData;

  // Blood-oxygen update adapter, used only by uploadRingBloodOxygenSleepData; it matches rows on
  // id and rewrites all eight columns.
  private final EntityDeletionOrUpdateAdapter<RingBloodOxygenData> __updateAdapterOfRingBloodOxygenData;

  // First of two heart-rate insert adapters: this one uses OR ABORT and serves the blocking list
  // insert, so a clashing row throws and the batch is rolled back.
  private final EntityInsertionAdapter<RingHeartRateData> __insertionAdapterOfRingHeartRateData;

  // Second heart-rate insert adapter, identical in columns and binding but using OR REPLACE; it
  // serves only the suspending single insert, so the same clashing row that fails through the list
  // method replaces the stored row through the suspend method.
  private final EntityInsertionAdapter<RingHeartRateData> __insertionAdapterOfRingHeartRateData_1;

  // Heart-rate update adapter used by updateRingHearRateData; rows are matched on id.
  private final EntityDeletionOrUpdateAdapter<RingHeartRateData> __updateAdapterOfRingHeartRateData;

  // HRV insert adapter with OR ABORT, used by insertRingHrvData.
  private final EntityInsertionAdapter<RingHrvData> __insertionAdapterOfRingHrvData;

  // HRV update adapter used by updateRingHrvData; it writes hrv, heartRate and press along with
  // the shared columns.
  private final EntityDeletionOrUpdateAdapter<RingHrvData> __updateAdapterOfRingHrvData;

  // Sleep insert adapter with OR ABORT, used by insertRingSleepData.
  private final EntityInsertionAdapter<RingSleepData> __insertionAdapterOfRingSleepData;

  // Sleep update adapter used by updateRingSleepData, matching rows on id.
  private final EntityDeletionOrUpdateAdapter<RingSleepData> __updateAdapterOfRingSleepData;

  // Goal insert adapter with OR REPLACE; it backs both goal insert methods, and since no goal
  // update adapter exists here, changing a stored goal means inserting an entity with the same id
  // so the old row is replaced.
  private final EntityInsertionAdapter<RingGoalData> __insertionAdapterOfRingGoalData;

  // Blocking-path DELETE for one user's step rows; a SharedSQLiteStatement is compiled once and
  // handed out through acquire, then returned with release after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRingStepDataByUser;

  // Blocking-path DELETE for one user's sleep rows.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRingSleepDataByUser;

  // Blocking-path DELETE for one user's heart-rate rows.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRingHeartRateDataByUser;

  // Blocking-path DELETE for one user's HRV rows.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRingHrvDataByUser;

  // Blocking-path DELETE for one user's blood-oxygen rows.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRingBloodOxygenDataByUser;

  // Blocking-path DELETE for one user's goal rows.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRingGoalDataByUser;

  // Suspend-path DELETE for step rows with the same SQL as the blocking one; keeping a separate
  // shared statement means a blocking and a suspending delete on the same table each draw from
  // their own reusable statement object.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRingStepDataByUserSuspend;

  // Suspend-path DELETE for sleep rows, paired with deleteAllRingSleepDataByUserSuspend.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRingSleepDataByUserSuspend;

  // Suspend-path DELETE for heart-rate rows, paired with deleteAllRingHeartRateDataByUserSuspend.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRingHeartRateDataByUserSuspend;

  // Suspend-path DELETE for HRV rows, paired with deleteAllRingHrvDataByUserSuspend.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRingHrvDataByUserSuspend;

  // Suspend-path DELETE for blood-oxygen rows, paired with
  // deleteAllRingBloodOxygenDataByUserSuspend.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRingBloodOxygenDataByUserSuspend;

  // Suspend-path DELETE for goal rows, paired with deleteAllRingGoalDataByUserSuspend.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRingGoalDataByUserSuspend;

  // Builds every adapter and shared statement against the given database; each one supplies its
  // SQL only through createQuery, so nothing is prepared against SQLite until a statement is first
  // acquired by a DAO call.
  public RingDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRingStepData = new EntityInsertionAdapter<RingStepData>(__db) {
      // The column list fixes the bind indices used below: index 1 is id and index 13 is
      // stepFactor, so adding or reordering a column means changing both this string and bind.
      // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id was never set is inserted
      // with a NULL id rather than the value 0.
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `ringStepData` (`id`,`serviceId`,`userId`,`isSync`,`calorie`,`distance`,`steps`,`total`,`timestamp`,`date`,`distanceFactor`,`caloriesFactor`,`stepFactor`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the entity in placeholder order; each boxed, nullable getter is checked first so a
      // missing value becomes SQL NULL instead of throwing on unboxing, while primitive getters
      // are bound directly.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RingStepData entity) {
        statement.bindLong(1, entity.getId());
        // serviceId is a boxed Long that may be null, so bindNull is used for it; a null here
        // reads back as null in every step query below.
        if (entity.getServiceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getServiceId());
        }
        statement.bindLong(3, entity.getUserId());
        // isSync is stored as an integer flag; the need-upload and count queries below split rows
        // on isSync = 0 versus isSync != 0.
        statement.bindLong(4, entity.isSync());
        // calorie and distance are nullable doubles; a null stays NULL in the table, which the SUM
        // in queryDailyStepDataByTimeStamp skips.
        if (entity.getCalorie() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getCalorie());
        }
        if (entity.getDistance() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getDistance());
        }
        // steps is kept as a text column and stored exactly as the entity's string; nothing here
        // parses it.
        if (entity.getSteps() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSteps());
        }
        // total is the integer column that queryDailyStepDataByTimeStamp adds up per user from a
        // given timestamp.
        statement.bindLong(8, entity.getTotal());
        statement.bindLong(9, entity.getTimestamp());
        if (entity.getDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getDate());
        }
        // The three factor values are bound with bindDouble and read back with getFloat, so a
        // float value is widened on the way in and narrowed again on the way out.
        statement.bindDouble(11, entity.getDistanceFactor());
        statement.bindDouble(12, entity.getCaloriesFactor());
        statement.bindDouble(13, entity.getStepFactor());
      }
    };
    // Step updater; its SET list and WHERE clause share the same id, so an update never moves a
    // row to a different key.
    this.__updateAdapterOfRingStepData = new EntityDeletionOrUpdateAdapter<RingStepData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder 1 sets id and placeholder 14 selects the row, and both receive getId(); an
        // entity whose id matches no row updates nothing and raises no error.
        return "UPDATE OR ABORT `ringStepData` SET `id` = ?,`serviceId` = ?,`userId` = ?,`isSync` = ?,`calorie` = ?,`distance` = ?,`steps` = ?,`total` = ?,`timestamp` = ?,`date` = ?,`distanceFactor` = ?,`caloriesFactor` = ?,`stepFactor` = ? WHERE `id` = ?";
      }

      // Binds exactly as the insert adapter does for indices 1 to 13, then adds the WHERE id at
      // index 14; the two bind methods must change together if a column is added.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RingStepData entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getServiceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getServiceId());
        }
        statement.bindLong(3, entity.getUserId());
        statement.bindLong(4, entity.isSync());
        if (entity.getCalorie() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getCalorie());
        }
        if (entity.getDistance() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getDistance());
        }
        if (entity.getSteps() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSteps());
        }
        statement.bindLong(8, entity.getTotal());
        statement.bindLong(9, entity.getTimestamp());
        if (entity.getDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getDate());
        }
        statement.bindDouble(11, entity.getDistanceFactor());
        statement.bindDouble(12, entity.getCaloriesFactor());
        statement.bindDouble(13, entity.getStepFactor());
        // Index 14 feeds WHERE `id` = ?; it must stay last to match the SQL above.
        statement.bindLong(14, entity.getId());
      }
    };
    // Blood-oxygen inserter; its placeholders follow the column order id, serviceId, userId,
    // isSync, bloodyOxygen, timestamp, date, isAuto.
    this.__insertionAdapterOfRingBloodOxygenData = new EntityInsertionAdapter<RingBloodOxygenData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Eight placeholders with date before isAuto, which is the reverse of the heart-rate
        // table, so bind indices cannot be copied between the two entity types.
        return "INSERT OR ABORT INTO `ringBloodOxygenData` (`id`,`serviceId`,`userId`,`isSync`,`bloodyOxygen`,`timestamp`,`date`,`isAuto`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      // Binds the blood-oxygen entity; bloodyOxygen and isAuto come from primitive getters and are
      // bound without a null check, while serviceId and date may be NULL.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RingBloodOxygenData entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getServiceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getServiceId());
        }
        statement.bindLong(3, entity.getUserId());
        statement.bindLong(4, entity.isSync());
        // bloodyOxygen is bound as an integer with bindLong and later read with getInt.
        statement.bindLong(5, entity.getBloodyOxygen());
        statement.bindLong(6, entity.getTimestamp());
        if (entity.getDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDate());
        }
        // isAuto is the last placeholder here, index 8.
        statement.bindLong(8, entity.isAuto());
      }
    };
    // Blood-oxygen updater used by uploadRingBloodOxygenSleepData.
    this.__updateAdapterOfRingBloodOxygenData = new EntityDeletionOrUpdateAdapter<RingBloodOxygenData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rewrites all eight columns for the row whose id equals placeholder 9.
        return "UPDATE OR ABORT `ringBloodOxygenData` SET `id` = ?,`serviceId` = ?,`userId` = ?,`isSync` = ?,`bloodyOxygen` = ?,`timestamp` = ?,`date` = ?,`isAuto` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RingBloodOxygenData entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getServiceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getServiceId());
        }
        statement.bindLong(3, entity.getUserId());
        statement.bindLong(4, entity.isSync());
        statement.bindLong(5, entity.getBloodyOxygen());
        statement.bindLong(6, entity.getTimestamp());
        if (entity.getDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDate());
        }
        statement.bindLong(8, entity.isAuto());
        // Index 9 feeds the WHERE id match and takes the same value as index 1.
        statement.bindLong(9, entity.getId());
      }
    };
    // Heart-rate inserter used by the list insert; conflicts abort the statement.
    this.__insertionAdapterOfRingHeartRateData = new EntityInsertionAdapter<RingHeartRateData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Heart-rate columns place isAuto before date, so index 7 is isAuto and index 8 is date
        // here.
        return "INSERT OR ABORT INTO `ringHeartRateData` (`id`,`serviceId`,`userId`,`isSync`,`heartRate`,`timestamp`,`isAuto`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      // Binds a heart-rate entity; heartRate, timestamp and isAuto are primitives, serviceId and
      // date are nullable.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RingHeartRateData entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getServiceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getServiceId());
        }
        statement.bindLong(3, entity.getUserId());
        statement.bindLong(4, entity.isSync());
        statement.bindLong(5, entity.getHeartRate());
        statement.bindLong(6, entity.getTimestamp());
        statement.bindLong(7, entity.isAuto());
        if (entity.getDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDate());
        }
      }
    };
    // OR REPLACE twin of the heart-rate inserter, used only by the suspending single insert.
    this.__insertionAdapterOfRingHeartRateData_1 = new EntityInsertionAdapter<RingHeartRateData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a row clashing with an existing one on id or any unique constraint
        // makes SQLite delete the stored row and insert this one; for example, inserting an entity
        // with id 7 when id 7 exists leaves one row with id 7 holding the new values.
        return "INSERT OR REPLACE INTO `ringHeartRateData` (`id`,`serviceId`,`userId`,`isSync`,`heartRate`,`timestamp`,`isAuto`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      // Same binding as the OR ABORT heart-rate adapter; the two must be kept identical because
      // they share one column list.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RingHeartRateData entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getServiceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getServiceId());
        }
        statement.bindLong(3, entity.getUserId());
        statement.bindLong(4, entity.isSync());
        statement.bindLong(5, entity.getHeartRate());
        statement.bindLong(6, entity.getTimestamp());
        statement.bindLong(7, entity.isAuto());
        if (entity.getDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDate());
        }
      }
    };
    // Heart-rate updater used by updateRingHearRateData.
    this.__updateAdapterOfRingHeartRateData = new EntityDeletionOrUpdateAdapter<RingHeartRateData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Nine placeholders: eight columns then WHERE id.
        return "UPDATE OR ABORT `ringHeartRateData` SET `id` = ?,`serviceId` = ?,`userId` = ?,`isSync` = ?,`heartRate` = ?,`timestamp` = ?,`isAuto` = ?,`date` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RingHeartRateData entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getServiceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getServiceId());
        }
        statement.bindLong(3, entity.getUserId());
        statement.bindLong(4, entity.isSync());
        statement.bindLong(5, entity.getHeartRate());
        statement.bindLong(6, entity.getTimestamp());
        statement.bindLong(7, entity.isAuto());
        if (entity.getDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDate());
        }
        // The trailing WHERE id is index 9, bound from the same getId() as index 1.
        statement.bindLong(9, entity.getId());
      }
    };
    // HRV inserter; each row carries hrv, heartRate and press besides the common columns.
    this.__insertionAdapterOfRingHrvData = new EntityInsertionAdapter<RingHrvData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Nine placeholders in the order id, serviceId, userId, isSync, hrv, heartRate, press,
        // timestamp, date.
        return "INSERT OR ABORT INTO `ringHrvData` (`id`,`serviceId`,`userId`,`isSync`,`hrv`,`heartRate`,`press`,`timestamp`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      // Binds an HRV entity; hrv, heartRate and press are primitive ints, so none of them can be
      // stored as NULL through this adapter.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RingHrvData entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getServiceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getServiceId());
        }
        statement.bindLong(3, entity.getUserId());
        statement.bindLong(4, entity.isSync());
        // The values bound at indices 5 and 7 are what the range queries filter on, with
        // conditions such as hrv != 0, press != -1, press > -1 and hrv > -1.
        statement.bindLong(5, entity.getHrv());
        statement.bindLong(6, entity.getHeartRate());
        statement.bindLong(7, entity.getPress());
        statement.bindLong(8, entity.getTimestamp());
        if (entity.getDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDate());
        }
      }
    };
    // HRV updater used by updateRingHrvData.
    this.__updateAdapterOfRingHrvData = new EntityDeletionOrUpdateAdapter<RingHrvData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Ten placeholders: nine columns then WHERE id.
        return "UPDATE OR ABORT `ringHrvData` SET `id` = ?,`serviceId` = ?,`userId` = ?,`isSync` = ?,`hrv` = ?,`heartRate` = ?,`press` = ?,`timestamp` = ?,`date` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RingHrvData entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getServiceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getServiceId());
        }
        statement.bindLong(3, entity.getUserId());
        statement.bindLong(4, entity.isSync());
        statement.bindLong(5, entity.getHrv());
        statement.bindLong(6, entity.getHeartRate());
        statement.bindLong(7, entity.getPress());
        statement.bindLong(8, entity.getTimestamp());
        if (entity.getDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDate());
        }
        // Index 10 is the WHERE id match.
        statement.bindLong(10, entity.getId());
      }
    };
    // Sleep inserter used by insertRingSleepData.
    this.__insertionAdapterOfRingSleepData = new EntityInsertionAdapter<RingSleepData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Seven placeholders; sleeps is a text column stored as given.
        return "INSERT OR ABORT INTO `ringSleepData` (`id`,`serviceId`,`userId`,`isSync`,`sleeps`,`timestamp`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      // Binds a sleep entity; sleeps and date may be NULL, timestamp may not.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RingSleepData entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getServiceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getServiceId());
        }
        statement.bindLong(3, entity.getUserId());
        statement.bindLong(4, entity.isSync());
        if (entity.getSleeps() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSleeps());
        }
        statement.bindLong(6, entity.getTimestamp());
        if (entity.getDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDate());
        }
      }
    };
    // Sleep updater used by updateRingSleepData.
    this.__updateAdapterOfRingSleepData = new EntityDeletionOrUpdateAdapter<RingSleepData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Eight placeholders: seven columns then WHERE id.
        return "UPDATE OR ABORT `ringSleepData` SET `id` = ?,`serviceId` = ?,`userId` = ?,`isSync` = ?,`sleeps` = ?,`timestamp` = ?,`date` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RingSleepData entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getServiceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getServiceId());
        }
        statement.bindLong(3, entity.getUserId());
        statement.bindLong(4, entity.isSync());
        if (entity.getSleeps() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSleeps());
        }
        statement.bindLong(6, entity.getTimestamp());
        if (entity.getDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDate());
        }
        // Index 8 is the WHERE id match.
        statement.bindLong(8, entity.getId());
      }
    };
    // Goal inserter, the only write path for goals in this class.
    this.__insertionAdapterOfRingGoalData = new EntityInsertionAdapter<RingGoalData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a goal with an id already present overwrites that row; the goalType
        // column is what queryLatestRingGoal filters on.
        return "INSERT OR REPLACE INTO `ringGoalData` (`id`,`serviceId`,`userId`,`isSync`,`timestamp`,`goalType`,`goalValue`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      // Binds a goal entity; goalType is bound as an integer and goalValue as a double, read back
      // later with getInt and getFloat.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RingGoalData entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getServiceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getServiceId());
        }
        statement.bindLong(3, entity.getUserId());
        statement.bindLong(4, entity.isSync());
        statement.bindLong(5, entity.getTimestamp());
        statement.bindLong(6, entity.getGoalType());
        statement.bindDouble(7, entity.getGoalValue());
      }
    };
    // Removes every step row of one user, whatever its isSync value; rows of other users are
    // untouched.
    this.__preparedStmtOfDeleteAllRingStepDataByUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The single placeholder receives the userId in deleteAllRingStepDataByUser.
        final String _query = "DELETE FROM ringStepData WHERE userId = ?";
        return _query;
      }
    };
    // Removes every sleep row of one user.
    this.__preparedStmtOfDeleteAllRingSleepDataByUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ringSleepData WHERE userId = ?";
        return _query;
      }
    };
    // Removes every heart-rate row of one user.
    this.__preparedStmtOfDeleteAllRingHeartRateDataByUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ringHeartRateData WHERE userId = ?";
        return _query;
      }
    };
    // Removes every HRV row of one user.
    this.__preparedStmtOfDeleteAllRingHrvDataByUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ringHrvData WHERE userId = ?";
        return _query;
      }
    };
    // Removes every blood-oxygen row of one user.
    this.__preparedStmtOfDeleteAllRingBloodOxygenDataByUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ringBloodOxygenData WHERE userId = ?";
        return _query;
      }
    };
    // Removes every goal row of one user.
    this.__preparedStmtOfDeleteAllRingGoalDataByUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ringGoalData WHERE userId = ?";
        return _query;
      }
    };
    // Same step DELETE as the blocking one, kept as its own shared statement for the suspending
    // caller.
    this.__preparedStmtOfDeleteAllRingStepDataByUserSuspend = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ringStepData WHERE userId = ?";
        return _query;
      }
    };
    // Same sleep DELETE, for the suspending caller.
    this.__preparedStmtOfDeleteAllRingSleepDataByUserSuspend = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ringSleepData WHERE userId = ?";
        return _query;
      }
    };
    // Same heart-rate DELETE, for the suspending caller.
    this.__preparedStmtOfDeleteAllRingHeartRateDataByUserSuspend = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ringHeartRateData WHERE userId = ?";
        return _query;
      }
    };
    // Same HRV DELETE, for the suspending caller.
    this.__preparedStmtOfDeleteAllRingHrvDataByUserSuspend = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ringHrvData WHERE userId = ?";
        return _query;
      }
    };
    // Same blood-oxygen DELETE, for the suspending caller.
    this.__preparedStmtOfDeleteAllRingBloodOxygenDataByUserSuspend = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ringBloodOxygenData WHERE userId = ?";
        return _query;
      }
    };
    // Same goal DELETE, for the suspending caller.
    this.__preparedStmtOfDeleteAllRingGoalDataByUserSuspend = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ringGoalData WHERE userId = ?";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction; because the adapter uses OR ABORT, if the second of
  // three entities clashes, the exception skips setTransactionSuccessful and endTransaction rolls
  // back the first one too, so none of the three remain.
  @Override
  public void insertRingStepData(final List<RingStepData> list) {
    // Throws when called from inside a suspending Room transaction, where this blocking call on
    // another thread would not join that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list runs no INSERT, and the transaction commits with nothing changed.
      __insertionAdapterOfRingStepData.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each step entity by id inside one transaction; any exception rolls back all updates
  // from this list.
  @Override
  public void updateRingStepData(final List<RingStepData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs one UPDATE per entity and returns the total rows changed, which is
      // discarded here, so the caller cannot tell whether any id matched.
      __updateAdapterOfRingStepData.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts a list of blood-oxygen rows atomically with OR ABORT semantics.
  @Override
  public void insertRingBloodOxygenData(final List<RingBloodOxygenData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRingBloodOxygenData.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one blood-oxygen row and returns its rowid; with OR ABORT a clash throws instead of
  // returning a value.
  @Override
  public long insertRingBloodOxygenData(final RingBloodOxygenData bloodOxygenData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is captured before setTransactionSuccessful so it can be returned after the finally
      // block ends the transaction.
      final long _result = __insertionAdapterOfRingBloodOxygenData.insertAndReturnId(bloodOxygenData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates blood-oxygen rows by id inside one transaction; only ringBloodOxygenData is touched,
  // and no sleep table is written.
  @Override
  public void uploadRingBloodOxygenSleepData(final List<RingBloodOxygenData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRingBloodOxygenData.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking list insert of heart-rate rows through the OR ABORT adapter, so one clash rolls back
  // the whole list.
  @Override
  public void insertRingHearRateData(final List<RingHeartRateData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRingHeartRateData.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending single heart-rate insert through the OR REPLACE adapter; passing true makes
  // CoroutinesRoom.execute run the Callable on Room's transaction executor, and the Long returned
  // is the inserted rowid.
  @Override
  public Object insertRingHearRateData(final RingHeartRateData ringHeartRateData, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The Callable still opens its own transaction, so the insert and its commit happen
        // together even when called outside withTransaction.
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfRingHeartRateData_1.insertAndReturnId(ringHeartRateData);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates heart-rate rows by id in one transaction; rows with no matching id are skipped
  // silently.
  @Override
  public void updateRingHearRateData(final List<RingHeartRateData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRingHeartRateData.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts HRV rows atomically with OR ABORT semantics.
  @Override
  public void insertRingHrvData(final List<RingHrvData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRingHrvData.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates HRV rows by id in one transaction.
  @Override
  public void updateRingHrvData(final List<RingHrvData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRingHrvData.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts sleep rows atomically with OR ABORT semantics.
  @Override
  public void insertRingSleepData(final List<RingSleepData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRingSleepData.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates sleep rows by id in one transaction.
  @Override
  public void updateRingSleepData(final List<RingSleepData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRingSleepData.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending range read of HRV rows, ascending, that drops rows whose hrv is 0 or whose press is
  // -1. With start 100 and end 200, rows at 100 (hrv 40, press 3), 150 (hrv 0) and 200 (hrv 35,
  // press -1) yield only the row at 100; BETWEEN includes both ends.
  @Override
  public Object queryHrvDataByTimestamp(final long userId, final long startTimeStamp, final long endTimeStamp, final Continuation<? super List<RingHrvData>> $completion) {
    final String _sql = "SELECT * FROM ringHrvData WHERE userId = ? AND timestamp BETWEEN ? AND ? AND hrv != 0 AND press != -1 ORDER BY timestamp ASC";
    // The pooled query is sized for three arguments and is released in the Callable's finally
    // block, not here, because the Callable runs after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, startTimeStamp);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeStamp);
    // The signal is handed to CoroutinesRoom.execute, which triggers it when the calling coroutine
    // is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RingHrvData>>() {
      @Override
      @Nullable
      public List<RingHrvData> call() throws Exception {
        // false means the cursor is not copied into memory up front; the null argument means no
        // cancellation signal is attached to this particular query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop; getColumnIndexOrThrow
          // throws IllegalArgumentException if a column such as press is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, "hrv");
          final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
          final int _cursorIndexOfPress = CursorUtil.getColumnIndexOrThrow(_cursor, "press");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // getCount sizes the list to the number of rows, so no resizing happens while rows are
          // added.
          final List<RingHrvData> _result = new ArrayList<RingHrvData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RingHrvData _item;
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            Long _tmpServiceId;
            // serviceId is the only nullable numeric column in an HRV row, so it alone needs an
            // isNull check before reading.
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
            }
            final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
            final int _tmpHrv = _cursor.getInt(_cursorIndexOfHrv);
            final int _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
            final int _tmpPress = _cursor.getInt(_cursorIndexOfPress);
            final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            // Constructor arguments follow the entity's field order, which differs from nothing
            // here but must match the RingHrvData constructor exactly.
            _item = new RingHrvData(_tmpId, _tmpServiceId, _tmpUserId, _tmpIsSync, _tmpHrv, _tmpHeartRate, _tmpPress, _tmpTimestamp, _tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query run even if reading a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same filter as queryHrvDataByTimestamp but returns the rows newest first.
  @Override
  public Object queryHrvDataByTimestampRangeDesc(final long userId, final long startTimeStamp, final long endTimeStamp, final Continuation<? super List<RingHrvData>> $completion) {
    // ORDER BY timestamp DESC puts the latest row at index 0 of the returned list.
    final String _sql = "SELECT * FROM ringHrvData WHERE userId = ? AND timestamp BETWEEN ? AND ? AND hrv != 0 AND press != -1 ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, startTimeStamp);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeStamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RingHrvData>>() {
      @Override
      @Nullable
      public List<RingHrvData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, "hrv");
          final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
          final int _cursorIndexOfPress = CursorUtil.getColumnIndexOrThrow(_cursor, "press");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<RingHrvData> _result = new ArrayList<RingHrvData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RingHrvData _item;
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            Long _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
            }
            final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
            final int _tmpHrv = _cursor.getInt(_cursorIndexOfHrv);
            final int _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
            final int _tmpPress = _cursor.getInt(_cursorIndexOfPress);
            final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item = new RingHrvData(_tmpId, _tmpServiceId, _tmpUserId, _tmpIsSync, _tmpHrv, _tmpHeartRate, _tmpPress, _tmpTimestamp, _tmpDate);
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

  // Suspending range read of all HRV rows in the window, ascending, with no hrv or press filter,
  // so rows with hrv 0 or press -1 are included.
  @Override
  public Object queryHrvDataByTimeStampRange(final long userId, final long startTimeStamp, final long endTimeStamp, final Continuation<? super List<RingHrvData>> $completion) {
    final String _sql = "SELECT * FROM ringHrvData WHERE userId = ? AND timestamp BETWEEN ? AND ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, startTimeStamp);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeStamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RingHrvData>>() {
      @Override
      @Nullable
      public List<RingHrvData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, "hrv");
          final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
          final int _cursorIndexOfPress = CursorUtil.getColumnIndexOrThrow(_cursor, "press");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<RingHrvData> _result = new ArrayList<RingHrvData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RingHrvData _item;
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            Long _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
            }
            final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
            final int _tmpHrv = _cursor.getInt(_cursorIndexOfHrv);
            final int _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
            final int _tmpPress = _cursor.getInt(_cursorIndexOfPress);
            final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item = new RingHrvData(_tmpId, _tmpServiceId, _tmpUserId, _tmpIsSync, _tmpHrv, _tmpHeartRate, _tmpPress, _tmpTimestamp, _tmpDate);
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

  // Blocking read with the same conditions as queryHrvDataByTimeStampRange; it runs on the
  // caller's thread and returns the list directly.
  @Override
  public List<RingHrvData> queryUserRingPressDataByIdAndTimeStamp(final long userId, final long startTimeStamp, final long endTimeStamp) {
    final String _sql = "SELECT * FROM ringHrvData WHERE userId = ? AND timestamp BETWEEN ? AND ? ORDER BY timestamp ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, startTimeStamp);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeStamp);
    // The suspending-transaction check runs after binding but before the query touches the
    // database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, "hrv");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
      final int _cursorIndexOfPress = CursorUtil.getColumnIndexOrThrow(_cursor, "press");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final List<RingHrvData> _result = new ArrayList<RingHrvData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RingHrvData _item;
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        Long _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
        }
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpHrv = _cursor.getInt(_cursorIndexOfHrv);
        final int _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
        final int _tmpPress = _cursor.getInt(_cursorIndexOfPress);
        final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item = new RingHrvData(_tmpId, _tmpServiceId, _tmpUserId, _tmpIsSync, _tmpHrv, _tmpHeartRate, _tmpPress, _tmpTimestamp, _tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the single newest step row for the user, or null when the user has none; if two rows
  // share the top timestamp, which one LIMIT 1 returns is not fixed by the SQL.
  @Override
  public RingStepData queryLatestActivityData(final long userId) {
    // DESC with LIMIT 1 picks the maximum timestamp without reading the rest of the user's rows
    // into the cursor.
    final String _sql = "SELECT * FROM ringStepData WHERE userId = ? ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDistanceFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceFactor");
      final int _cursorIndexOfCaloriesFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesFactor");
      final int _cursorIndexOfStepFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "stepFactor");
      final RingStepData _result;
      // moveToFirst is false only when no row matched, which maps to a null result.
      if (_cursor.moveToFirst()) {
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        Long _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
        }
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        Double _tmpCalorie;
        if (_cursor.isNull(_cursorIndexOfCalorie)) {
          _tmpCalorie = null;
        } else {
          _tmpCalorie = _cursor.getDouble(_cursorIndexOfCalorie);
        }
        Double _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        }
        String _tmpSteps;
        if (_cursor.isNull(_cursorIndexOfSteps)) {
          _tmpSteps = null;
        } else {
          _tmpSteps = _cursor.getString(_cursorIndexOfSteps);
        }
        final int _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
        final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        // The three factor columns are read as floats, matching the float parameters of the
        // RingStepData constructor.
        final float _tmpDistanceFactor = _cursor.getFloat(_cursorIndexOfDistanceFactor);
        final float _tmpCaloriesFactor = _cursor.getFloat(_cursorIndexOfCaloriesFactor);
        final float _tmpStepFactor = _cursor.getFloat(_cursorIndexOfStepFactor);
        _result = new RingStepData(_tmpId, _tmpServiceId, _tmpUserId, _tmpIsSync, _tmpCalorie, _tmpDistance, _tmpSteps, _tmpTotal, _tmpTimestamp, _tmpDate, _tmpDistanceFactor, _tmpCaloriesFactor, _tmpStepFactor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the latest goal of one type recorded at or before thatDayLatestTime. With goals of
  // that type at 10, 20 and 30 and thatDayLatestTime 25, the row at 20 is returned; with
  // thatDayLatestTime 5, null.
  @Override
  public RingGoalData queryLatestRingGoal(final long userId, final int goalType, final long thatDayLatestTime) {
    final String _sql = "SELECT * FROM ringGoalData WHERE goalType = ? AND userId = ? AND timestamp <= ? ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Arguments are bound in the order they appear in the SQL, goalType first, then userId, then
    // the time bound; swapping them would silently match the wrong rows.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, goalType);
    _argIndex++;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, thatDayLatestTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goalType");
      final int _cursorIndexOfGoalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "goalValue");
      final RingGoalData _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        Long _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
        }
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpGoalType = _cursor.getInt(_cursorIndexOfGoalType);
        // goalValue was bound as a double and is read back as a float here.
        final float _tmpGoalValue = _cursor.getFloat(_cursorIndexOfGoalValue);
        _result = new RingGoalData(_tmpId, _tmpServiceId, _tmpUserId, _tmpIsSync, _tmpTimestamp, _tmpGoalType, _tmpGoalValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending read of every blood-oxygen row in the inclusive window, oldest first.
  @Override
  public Object queryBloodOxygenDataByTimestamp(final long userId, final long startTimeStamp, final long endTimeStamp, final Continuation<? super List<RingBloodOxygenData>> $completion) {
    final String _sql = "SELECT * FROM ringBloodOxygenData WHERE userId = ? AND timestamp BETWEEN ? AND ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, startTimeStamp);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeStamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RingBloodOxygenData>>() {
      @Override
      @Nullable
      public List<RingBloodOxygenData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfBloodyOxygen = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodyOxygen");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
          final List<RingBloodOxygenData> _result = new ArrayList<RingBloodOxygenData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RingBloodOxygenData _item;
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            Long _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
            }
            final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
            final int _tmpBloodyOxygen = _cursor.getInt(_cursorIndexOfBloodyOxygen);
            final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            // isAuto is read after date, matching this table's column layout.
            final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
            _item = new RingBloodOxygenData(_tmpId, _tmpServiceId, _tmpUserId, _tmpIsSync, _tmpBloodyOxygen, _tmpTimestamp, _tmpDate, _tmpIsAuto);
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

  // Suspending read of at most the 12 newest blood-oxygen rows in the window; with 30 rows in
  // range, the 12 latest come back, newest first.
  @Override
  public Object queryBloodOxygenDataByTimeStampRange(final long userId, final long startTimeStamp, final long endTimeStamp, final Continuation<? super List<RingBloodOxygenData>> $completion) {
    // LIMIT 12 is applied after ordering by timestamp DESC, so it keeps the most recent rows
    // rather than the earliest.
    final String _sql = "SELECT * FROM ringBloodOxygenData WHERE userId = ? AND timestamp BETWEEN ? AND ? ORDER BY timestamp DESC LIMIT 12";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, startTimeStamp);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeStamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RingBloodOxygenData>>() {
      @Override
      @Nullable
      public List<RingBloodOxygenData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfBloodyOxygen = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodyOxygen");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
          final List<RingBloodOxygenData> _result = new ArrayList<RingBloodOxygenData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RingBloodOxygenData _item;
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            Long _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
            }
            final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
            final int _tmpBloodyOxygen = _cursor.getInt(_cursorIndexOfBloodyOxygen);
            final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
            _item = new RingBloodOxygenData(_tmpId, _tmpServiceId, _tmpUserId, _tmpIsSync, _tmpBloodyOxygen, _tmpTimestamp, _tmpDate, _tmpIsAuto);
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

  // Suspending read of every blood-oxygen row in the window, newest first, with no row limit.
  @Override
  public Object queryBloodOxygenDataByTimestampRangeDesc(final long userId, final long startTimeStamp, final long endTimeStamp, final Continuation<? super List<RingBloodOxygenData>> $completion) {
    final String _sql = "SELECT * FROM ringBloodOxygenData WHERE userId = ? AND timestamp BETWEEN ? AND ? ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, startTimeStamp);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeStamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RingBloodOxygenData>>() {
      @Override
      @Nullable
      public List<RingBloodOxygenData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfBloodyOxygen = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodyOxygen");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
          final List<RingBloodOxygenData> _result = new ArrayList<RingBloodOxygenData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RingBloodOxygenData _item;
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            Long _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
            }
            final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
            final int _tmpBloodyOxygen = _cursor.getInt(_cursorIndexOfBloodyOxygen);
            final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
            _item = new RingBloodOxygenData(_tmpId, _tmpServiceId, _tmpUserId, _tmpIsSync, _tmpBloodyOxygen, _tmpTimestamp, _tmpDate, _tmpIsAuto);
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

  // Suspending single goal insert through the OR REPLACE adapter, run on Room's transaction
  // executor; it returns the rowid of the stored row.
  @Override
  public Object insertRingGoalData(final RingGoalData ringGoalData, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfRingGoalData.insertAndReturnId(ringGoalData);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking list goal insert with OR REPLACE; if two entities in the list share an id, the later
  // one replaces the earlier, leaving one row with the later values.
  @Override
  public void insertRingGoalData(final List<RingGoalData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRingGoalData.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking read of step rows in the inclusive window; the SQL has no ORDER BY, so row order is
  // whatever SQLite produces.
  @Override
  public List<RingStepData> queryStepByTime(final long userId, final long startTime, final long endTime) {
    final String _sql = "SELECT * FROM ringStepData WHERE userId = ? AND timestamp BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, startTime);
    _argIndex++;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDistanceFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceFactor");
      final int _cursorIndexOfCaloriesFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesFactor");
      final int _cursorIndexOfStepFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "stepFactor");
      final List<RingStepData> _result = new ArrayList<RingStepData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RingStepData _item;
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        Long _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
        }
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        Double _tmpCalorie;
        if (_cursor.isNull(_cursorIndexOfCalorie)) {
          _tmpCalorie = null;
        } else {
          _tmpCalorie = _cursor.getDouble(_cursorIndexOfCalorie);
        }
        Double _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        }
        String _tmpSteps;
        if (_cursor.isNull(_cursorIndexOfSteps)) {
          _tmpSteps = null;
        } else {
          _tmpSteps = _cursor.getString(_cursorIndexOfSteps);
        }
        final int _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
        final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final float _tmpDistanceFactor = _cursor.getFloat(_cursorIndexOfDistanceFactor);
        final float _tmpCaloriesFactor = _cursor.getFloat(_cursorIndexOfCaloriesFactor);
        final float _tmpStepFactor = _cursor.getFloat(_cursorIndexOfStepFactor);
        _item = new RingStepData(_tmpId, _tmpServiceId, _tmpUserId, _tmpIsSync, _tmpCalorie, _tmpDistance, _tmpSteps, _tmpTotal, _tmpTimestamp, _tmpDate, _tmpDistanceFactor, _tmpCaloriesFactor, _tmpStepFactor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of heart-rate rows in the window with no ORDER BY, so callers must not rely on
  // the row order.
  @Override
  public List<RingHeartRateData> queryHeartRateByTimeStampRange(final long userId, final long startTimeStamp, final long endTimeStamp) {
    final String _sql = "SELECT * FROM ringHeartRateData WHERE userId = ? AND timestamp BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, startTimeStamp);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeStamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final List<RingHeartRateData> _result = new ArrayList<RingHeartRateData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RingHeartRateData _item;
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        Long _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
        }
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
        final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item = new RingHeartRateData(_tmpId, _tmpServiceId, _tmpUserId, _tmpIsSync, _tmpHeartRate, _tmpTimestamp, _tmpIsAuto, _tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of heart-rate rows in the window, newest first.
  @Override
  public List<RingHeartRateData> queryHeartRateByTimeStampRangeDesc(final long userId, final long startTimeStamp, final long endTimeStamp) {
    final String _sql = "SELECT * FROM ringHeartRateData WHERE userId = ? AND timestamp BETWEEN ? AND ? ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, startTimeStamp);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeStamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final List<RingHeartRateData> _result = new ArrayList<RingHeartRateData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RingHeartRateData _item;
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        Long _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
        }
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
        final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item = new RingHeartRateData(_tmpId, _tmpServiceId, _tmpUserId, _tmpIsSync, _tmpHeartRate, _tmpTimestamp, _tmpIsAuto, _tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of at most the 12 newest heart-rate rows in the window.
  @Override
  public List<RingHeartRateData> queryHeartRateDataByTime(final long userId, final long startTime, final long endTime) {
    final String _sql = "SELECT * FROM ringHeartRateData WHERE userId = ? AND timestamp BETWEEN ? AND ? ORDER BY timestamp DESC LIMIT 12";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, startTime);
    _argIndex++;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final List<RingHeartRateData> _result = new ArrayList<RingHeartRateData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RingHeartRateData _item;
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        Long _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
        }
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
        final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item = new RingHeartRateData(_tmpId, _tmpServiceId, _tmpUserId, _tmpIsSync, _tmpHeartRate, _tmpTimestamp, _tmpIsAuto, _tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of sleep rows in the window, oldest first.
  @Override
  public List<RingSleepData> queryDailySleepDataByTimeStampRange(final long userId, final long startTimeStamp, final long endTimeStamp) {
    final String _sql = "SELECT * FROM ringSleepData WHERE userId = ? AND timestamp BETWEEN ? AND ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, startTimeStamp);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeStamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfSleeps = CursorUtil.getColumnIndexOrThrow(_cursor, "sleeps");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final List<RingSleepData> _result = new ArrayList<RingSleepData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RingSleepData _item;
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        Long _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
        }
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        String _tmpSleeps;
        if (_cursor.isNull(_cursorIndexOfSleeps)) {
          _tmpSleeps = null;
        } else {
          _tmpSleeps = _cursor.getString(_cursorIndexOfSleeps);
        }
        final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item = new RingSleepData(_tmpId, _tmpServiceId, _tmpUserId, _tmpIsSync, _tmpSleeps, _tmpTimestamp, _tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending lookup of the user's earliest sleep timestamp; it uses ORDER BY ASC LIMIT 1, so a
  // user with no sleep rows gives an empty cursor and the result is null.
  @Override
  public Object queryMinTimestampFromSleepData(final long userId, final Continuation<? super Long> $completion) {
    final String _sql = "SELECT timestamp FROM ringSleepData WHERE userId = ? ORDER BY timestamp ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            // SQLite sorts NULL first in ascending order, so a NULL timestamp, if one were stored,
            // would be the row returned here and would map to null.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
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
    }, $completion);
  }

  // Earliest HRV timestamp for the user, or null when the user has no HRV rows.
  @Override
  public Object queryMinTimestampFromHrvData(final long userId, final Continuation<? super Long> $completion) {
    final String _sql = "SELECT timestamp FROM ringHrvData WHERE userId = ? ORDER BY timestamp ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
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
    }, $completion);
  }

  // Earliest heart-rate timestamp for the user, or null when there are none.
  @Override
  public Object queryMinTimestampFromHeartRateData(final long userId, final Continuation<? super Long> $completion) {
    final String _sql = "SELECT timestamp FROM ringHeartRateData WHERE userId = ? ORDER BY timestamp ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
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
    }, $completion);
  }

  // Earliest blood-oxygen timestamp for the user, or null when there are none.
  @Override
  public Object queryMinTimestampFromSpo2Data(final long userId, final Continuation<? super Long> $completion) {
    final String _sql = "SELECT timestamp FROM ringBloodOxygenData WHERE userId = ? ORDER BY timestamp ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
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
    }, $completion);
  }

  // Earliest step timestamp for the user, or null when there are none.
  @Override
  public Object queryMinTimestampFromStepData(final long userId, final Continuation<? super Long> $completion) {
    final String _sql = "SELECT timestamp FROM ringStepData WHERE userId = ? ORDER BY timestamp ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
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
    }, $completion);
  }

  // Returns the user's oldest full sleep row, or null when there are none.
  @Override
  public RingSleepData queryFirstSleepData(final long userId) {
    final String _sql = "SELECT * FROM ringSleepData WHERE userId = ? ORDER BY timestamp ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfSleeps = CursorUtil.getColumnIndexOrThrow(_cursor, "sleeps");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final RingSleepData _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        Long _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
        }
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        String _tmpSleeps;
        if (_cursor.isNull(_cursorIndexOfSleeps)) {
          _tmpSleeps = null;
        } else {
          _tmpSleeps = _cursor.getString(_cursorIndexOfSleeps);
        }
        final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result = new RingSleepData(_tmpId, _tmpServiceId, _tmpUserId, _tmpIsSync, _tmpSleeps, _tmpTimestamp, _tmpDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the largest step timestamp for the user as a primitive long. MAX without GROUP BY
  // yields exactly one row even when nothing matches, and in that case its value is NULL.
  @Override
  public long queryStepMaxTimeStampByUserId(final long userId) {
    final String _sql = "SELECT MAX(timestamp) FROM ringStepData WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // The else branch is reached only when the cursor holds no row at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Largest sleep timestamp for the user, read from the single row MAX produces.
  @Override
  public long querySleepMaxTimeStampByUserId(final long userId) {
    final String _sql = "SELECT MAX(timestamp) FROM ringSleepData WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Largest HRV timestamp for the user, read from the single row MAX produces.
  @Override
  public long queryHrvMaxTimeStampByUserId(final long userId) {
    final String _sql = "SELECT MAX(timestamp) FROM ringHrvData WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Largest heart-rate timestamp for the user, read from the single row MAX produces.
  @Override
  public long queryHeartRateMaxTimeStampByUserId(final long userId) {
    final String _sql = "SELECT MAX(timestamp) FROM ringHeartRateData WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Largest blood-oxygen timestamp for the user, read from the single row MAX produces.
  @Override
  public long queryBloodOxygenMaxTimeStampByUserId(final long userId) {
    final String _sql = "SELECT MAX(timestamp) FROM ringBloodOxygenData WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the user's goal rows whose isSync is not 0; COUNT returns a single row, so the ORDER BY
  // does not change the number returned.
  @Override
  public Object queryRingGoalDataCountByUser(final long userId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM ringGoalData WHERE userId = ? AND isSync != 0 ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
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
    }, $completion);
  }

  // Counts the user's goal rows whose isSync is 0.
  @Override
  public Object queryRingGoalSyncCountByUser(final long userId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM ringGoalData WHERE userId = ? AND isSync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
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
    }, $completion);
  }

  // Suspending read of the user's step rows with isSync = 0, in no set order.
  @Override
  public Object queryStepDataNeedUpload(final long userId, final Continuation<? super List<RingStepData>> $completion) {
    final String _sql = "SELECT * FROM ringStepData WHERE userId = ? AND isSync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RingStepData>>() {
      @Override
      @Nullable
      public List<RingStepData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDistanceFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceFactor");
          final int _cursorIndexOfCaloriesFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesFactor");
          final int _cursorIndexOfStepFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "stepFactor");
          final List<RingStepData> _result = new ArrayList<RingStepData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RingStepData _item;
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            Long _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
            }
            final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
            Double _tmpCalorie;
            if (_cursor.isNull(_cursorIndexOfCalorie)) {
              _tmpCalorie = null;
            } else {
              _tmpCalorie = _cursor.getDouble(_cursorIndexOfCalorie);
            }
            Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
            String _tmpSteps;
            if (_cursor.isNull(_cursorIndexOfSteps)) {
              _tmpSteps = null;
            } else {
              _tmpSteps = _cursor.getString(_cursorIndexOfSteps);
            }
            final int _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
            final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final float _tmpDistanceFactor = _cursor.getFloat(_cursorIndexOfDistanceFactor);
            final float _tmpCaloriesFactor = _cursor.getFloat(_cursorIndexOfCaloriesFactor);
            final float _tmpStepFactor = _cursor.getFloat(_cursorIndexOfStepFactor);
            _item = new RingStepData(_tmpId, _tmpServiceId, _tmpUserId, _tmpIsSync, _tmpCalorie, _tmpDistance, _tmpSteps, _tmpTotal, _tmpTimestamp, _tmpDate, _tmpDistanceFactor, _tmpCaloriesFactor, _tmpStepFactor);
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

  // Blocking count of the user's step rows with isSync = 0; COUNT(*) gives one row holding 0 when
  // nothing matches.
  @Override
  public int countStepRecordsByUser(final long userId) {
    final String _sql = "SELECT COUNT(*) FROM ringStepData WHERE userId = ? AND isSync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  // Suspending count of the user's step rows whose isSync is not 0.
  @Override
  public Object queryRingStepSyncCountByUser(final long userId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM ringStepData WHERE userId = ? AND isSync != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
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
    }, $completion);
  }

  // Suspending read of the user's sleep rows with isSync = 0.
  @Override
  public Object querySleepDataNeedUpload(final long userId, final Continuation<? super List<RingSleepData>> $completion) {
    final String _sql = "SELECT * FROM ringSleepData WHERE userId = ? AND isSync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RingSleepData>>() {
      @Override
      @Nullable
      public List<RingSleepData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfSleeps = CursorUtil.getColumnIndexOrThrow(_cursor, "sleeps");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<RingSleepData> _result = new ArrayList<RingSleepData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RingSleepData _item;
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            Long _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
            }
            final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
            String _tmpSleeps;
            if (_cursor.isNull(_cursorIndexOfSleeps)) {
              _tmpSleeps = null;
            } else {
              _tmpSleeps = _cursor.getString(_cursorIndexOfSleeps);
            }
            final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item = new RingSleepData(_tmpId, _tmpServiceId, _tmpUserId, _tmpIsSync, _tmpSleeps, _tmpTimestamp, _tmpDate);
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

  // Suspending count of the user's sleep rows whose isSync is not 0.
  @Override
  public Object queryRingSleepSyncCountByUser(final long userId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM ringSleepData WHERE userId = ? AND isSync != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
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
    }, $completion);
  }

  // Suspending read of the user's HRV rows with isSync = 0, with no hrv or press filter.
  @Override
  public Object queryHrvDataNeedUpload(final long userId, final Continuation<? super List<RingHrvData>> $completion) {
    final String _sql = "SELECT * FROM ringHrvData WHERE userId = ? AND isSync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RingHrvData>>() {
      @Override
      @Nullable
      public List<RingHrvData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, "hrv");
          final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
          final int _cursorIndexOfPress = CursorUtil.getColumnIndexOrThrow(_cursor, "press");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<RingHrvData> _result = new ArrayList<RingHrvData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RingHrvData _item;
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            Long _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
            }
            final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
            final int _tmpHrv = _cursor.getInt(_cursorIndexOfHrv);
            final int _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
            final int _tmpPress = _cursor.getInt(_cursorIndexOfPress);
            final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item = new RingHrvData(_tmpId, _tmpServiceId, _tmpUserId, _tmpIsSync, _tmpHrv, _tmpHeartRate, _tmpPress, _tmpTimestamp, _tmpDate);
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

  // Suspending count of the user's HRV rows whose isSync is not 0.
  @Override
  public Object queryRingHrvSyncCountByUser(final long userId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM ringHrvData WHERE userId = ? AND isSync != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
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
    }, $completion);
  }

  // Suspending read of the user's heart-rate rows with isSync = 0.
  @Override
  public Object queryHeartRateDataNeedUpload(final long userId, final Continuation<? super List<RingHeartRateData>> $completion) {
    final String _sql = "SELECT * FROM ringHeartRateData WHERE userId = ? AND isSync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RingHeartRateData>>() {
      @Override
      @Nullable
      public List<RingHeartRateData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<RingHeartRateData> _result = new ArrayList<RingHeartRateData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RingHeartRateData _item;
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            Long _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
            }
            final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
            final int _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
            final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
            String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item = new RingHeartRateData(_tmpId, _tmpServiceId, _tmpUserId, _tmpIsSync, _tmpHeartRate, _tmpTimestamp, _tmpIsAuto, _tmpDate);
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

  // Suspending count of all of the user's heart-rate rows, whatever their isSync value.
  @Override
  public Object queryRingHeartCountByUser(final long userId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM ringHeartRateData WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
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
    }, $completion);
  }

  // Suspending count of the user's heart-rate rows whose isSync is not 0; subtracting this from
  // queryRingHeartCountByUser gives the rows with isSync 0.
  @Override
  public Object queryRingHeartSyncCountByUser(final long userId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM ringHeartRateData WHERE userId = ? AND isSync != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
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
    }, $completion);
  }

  // Suspending read of the user's blood-oxygen rows with isSync = 0.
  @Override
  public Object queryBloodOxygenDataNeedUpload(final long userId, final Continuation<? super List<RingBloodOxygenData>> $completion) {
    final String _sql = "SELECT * FROM ringBloodOxygenData WHERE userId = ? AND isSync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RingBloodOxygenData>>() {
      @Override
      @Nullable
      public List<RingBloodOxygenData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfBloodyOxygen = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodyOxygen");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
          final List<RingBloodOxygenData> _result = new ArrayList<RingBloodOxygenData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RingBloodOxygenData _item;
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            Long _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
            }
            final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
            final int _tmpBloodyOxygen = _cursor.getInt(_cursorIndexOfBloodyOxygen);
            final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
            _item = new RingBloodOxygenData(_tmpId, _tmpServiceId, _tmpUserId, _tmpIsSync, _tmpBloodyOxygen, _tmpTimestamp, _tmpDate, _tmpIsAuto);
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

  // Suspending count of the user's blood-oxygen rows whose isSync is not 0.
  @Override
  public Object queryRingBloodOxygenSyncCountByUser(final long userId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM ringBloodOxygenData WHERE userId = ? AND isSync != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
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
    }, $completion);
  }

  // Suspending count of all of the user's blood-oxygen rows; the blocking overload below narrows
  // this to a time window and isSync != 0.
  @Override
  public Object queryRingBloodOxygenCountByUser(final long userId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM ringBloodOxygenData WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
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
    }, $completion);
  }

  // Blocking count of the user's blood-oxygen rows in the inclusive window whose isSync is not 0;
  // for rows at 100, 150 and 200 with isSync 1, 0 and 1 and a window of 100 to 200, the result is
  // 2.
  @Override
  public int queryRingBloodOxygenCountByUser(final long userId, final long startTime, final long endTime) {
    final String _sql = "SELECT COUNT(*) FROM ringBloodOxygenData WHERE userId = ? AND timestamp BETWEEN ? AND ? AND isSync != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, startTime);
    _argIndex++;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  // Deletes all of one user's step rows: it acquires the shared statement, binds the userId,
  // executes it inside a transaction and then releases the statement; the deleted-row count from
  // executeUpdateDelete is not returned.
  @Override
  public void deleteAllRingStepDataByUser(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRingStepDataByUser.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    try {
      // beginTransaction sits inside the outer try so that the statement is released even if
      // starting the transaction throws.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release returns the statement to the shared slot so the next call can reuse it instead of
      // preparing a new one.
      __preparedStmtOfDeleteAllRingStepDataByUser.release(_stmt);
    }
  }

  // Deletes all of one user's sleep rows using the same acquire, bind, transaction and release
  // sequence.
  @Override
  public void deleteAllRingSleepDataByUser(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRingSleepDataByUser.acquire();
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
      __preparedStmtOfDeleteAllRingSleepDataByUser.release(_stmt);
    }
  }

  // Deletes all of one user's heart-rate rows.
  @Override
  public void deleteAllRingHeartRateDataByUser(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRingHeartRateDataByUser.acquire();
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
      __preparedStmtOfDeleteAllRingHeartRateDataByUser.release(_stmt);
    }
  }

  // Deletes all of one user's HRV rows.
  @Override
  public void deleteAllRingHrvDataByUser(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRingHrvDataByUser.acquire();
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
      __preparedStmtOfDeleteAllRingHrvDataByUser.release(_stmt);
    }
  }

  // Deletes all of one user's blood-oxygen rows.
  @Override
  public void deleteAllRingBloodOxygenDataByUser(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRingBloodOxygenDataByUser.acquire();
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
      __preparedStmtOfDeleteAllRingBloodOxygenDataByUser.release(_stmt);
    }
  }

  // Deletes all of one user's goal rows.
  @Override
  public void deleteAllRingGoalDataByUser(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRingGoalDataByUser.acquire();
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
      __preparedStmtOfDeleteAllRingGoalDataByUser.release(_stmt);
    }
  }

  // Suspending delete of one user's step rows; acquiring, binding, executing and releasing all
  // happen inside the Callable on Room's transaction executor, and Unit.INSTANCE is the value a
  // suspend function returning Unit resumes with.
  @Override
  public Object deleteAllRingStepDataByUserSuspend(final long userId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRingStepDataByUserSuspend.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // The return inside the inner try still runs endTransaction and then the outer release
            // before the value reaches the coroutine.
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllRingStepDataByUserSuspend.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspending delete of one user's sleep rows, structured like the step version.
  @Override
  public Object deleteAllRingSleepDataByUserSuspend(final long userId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRingSleepDataByUserSuspend.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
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
          __preparedStmtOfDeleteAllRingSleepDataByUserSuspend.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspending delete of one user's heart-rate rows.
  @Override
  public Object deleteAllRingHeartRateDataByUserSuspend(final long userId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRingHeartRateDataByUserSuspend.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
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
          __preparedStmtOfDeleteAllRingHeartRateDataByUserSuspend.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspending delete of one user's HRV rows.
  @Override
  public Object deleteAllRingHrvDataByUserSuspend(final long userId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRingHrvDataByUserSuspend.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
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
          __preparedStmtOfDeleteAllRingHrvDataByUserSuspend.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspending delete of one user's blood-oxygen rows.
  @Override
  public Object deleteAllRingBloodOxygenDataByUserSuspend(final long userId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRingBloodOxygenDataByUserSuspend.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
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
          __preparedStmtOfDeleteAllRingBloodOxygenDataByUserSuspend.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspending delete of one user's goal rows.
  @Override
  public Object deleteAllRingGoalDataByUserSuspend(final long userId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRingGoalDataByUserSuspend.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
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
          __preparedStmtOfDeleteAllRingGoalDataByUserSuspend.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspending check of whether the step table holds any row for any user; EXISTS yields 1 when at
  // least one row is present and 0 when the table is empty, so the null branches are not reached
  // by this SQL.
  @Override
  public Object hasData(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM ringStepData LIMIT 1)";
    // The query takes no arguments, so the pooled query is acquired with a count of 0 and nothing
    // is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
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
    }, $completion);
  }

  // Runs a query built by the caller and returns the first column of its first row as an Integer,
  // or null when there is no row or the value is NULL; a fractional result such as an AVG comes
  // back as a whole number because it is read with getInt.
  @Override
  public Integer getAverageValueInCustomRanges(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller owns the SupportSQLiteQuery, so only the cursor is closed here and nothing is
    // released.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Suspending lookup of the user's blood-oxygen row with exactly the given timestamp; if several
  // share it, LIMIT 1 returns one of them, and no match gives null.
  @Override
  public Object queryDailyBloodOxygenDataByTimeStamp(final long userId, final long timeStamp, final Continuation<? super RingBloodOxygenData> $completion) {
    final String _sql = "SELECT * FROM ringBloodOxygenData WHERE userId = ? AND timestamp = ? ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, timeStamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RingBloodOxygenData>() {
      @Override
      @Nullable
      public RingBloodOxygenData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfBloodyOxygen = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodyOxygen");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
          final RingBloodOxygenData _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            Long _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
            }
            final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
            final int _tmpBloodyOxygen = _cursor.getInt(_cursorIndexOfBloodyOxygen);
            final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
            _result = new RingBloodOxygenData(_tmpId, _tmpServiceId, _tmpUserId, _tmpIsSync, _tmpBloodyOxygen, _tmpTimestamp, _tmpDate, _tmpIsAuto);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending lookup of the HRV row at exactly the given timestamp whose press is greater than
  // -1; a row at that timestamp with press -1 is skipped, so the result is null.
  @Override
  public Object queryDailyHrvDataByTimeStamp(final long userId, final long timeStamp, final Continuation<? super RingHrvData> $completion) {
    final String _sql = "SELECT * FROM ringHrvData WHERE userId = ? AND timestamp = ? AND press > -1 ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, timeStamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RingHrvData>() {
      @Override
      @Nullable
      public RingHrvData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, "hrv");
          final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
          final int _cursorIndexOfPress = CursorUtil.getColumnIndexOrThrow(_cursor, "press");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final RingHrvData _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            Long _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
            }
            final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
            final int _tmpHrv = _cursor.getInt(_cursorIndexOfHrv);
            final int _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
            final int _tmpPress = _cursor.getInt(_cursorIndexOfPress);
            final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _result = new RingHrvData(_tmpId, _tmpServiceId, _tmpUserId, _tmpIsSync, _tmpHrv, _tmpHeartRate, _tmpPress, _tmpTimestamp, _tmpDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending lookup of the heart-rate row at exactly the given timestamp, or null when none
  // exists.
  @Override
  public Object queryDailyHeartRateDataByTimeStamp(final long userId, final long timeStamp, final Continuation<? super RingHeartRateData> $completion) {
    final String _sql = "SELECT * FROM ringHeartRateData WHERE userId = ? AND timestamp = ? ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, timeStamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RingHeartRateData>() {
      @Override
      @Nullable
      public RingHeartRateData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final RingHeartRateData _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            Long _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
            }
            final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
            final int _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
            final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
            String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _result = new RingHeartRateData(_tmpId, _tmpServiceId, _tmpUserId, _tmpIsSync, _tmpHeartRate, _tmpTimestamp, _tmpIsAuto, _tmpDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending read of the user's sleep rows from the given timestamp up to a fixed bound that
  // strftime('%s', ...) computes as a count of seconds since the Unix epoch, oldest first; only
  // one argument is bound because the upper bound is written into the SQL.
  @Override
  public Object queryDailySleepDataByTimeStamp(final long userId, final long timestamp, final Continuation<? super List<RingSleepData>> $completion) {
    final String _sql = "SELECT * FROM ringSleepData WHERE userId = ? AND timestamp BETWEEN ? AND strftime('%s', '2100-12-31 23:59:59') ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, timestamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RingSleepData>>() {
      @Override
      @Nullable
      public List<RingSleepData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfSleeps = CursorUtil.getColumnIndexOrThrow(_cursor, "sleeps");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<RingSleepData> _result = new ArrayList<RingSleepData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RingSleepData _item;
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            Long _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
            }
            final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
            String _tmpSleeps;
            if (_cursor.isNull(_cursorIndexOfSleeps)) {
              _tmpSleeps = null;
            } else {
              _tmpSleeps = _cursor.getString(_cursorIndexOfSleeps);
            }
            final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item = new RingSleepData(_tmpId, _tmpServiceId, _tmpUserId, _tmpIsSync, _tmpSleeps, _tmpTimestamp, _tmpDate);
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

  // Suspending lookup of the newest blood-oxygen row in the inclusive window, or null when the
  // window has none.
  @Override
  public Object queryLatestBloodOxygenData(final long userId, final long startTimeStamp, final long endTimeStamp, final Continuation<? super RingBloodOxygenData> $completion) {
    final String _sql = "SELECT * FROM ringBloodOxygenData WHERE userId = ? AND timestamp BETWEEN ? AND ? ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, startTimeStamp);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeStamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RingBloodOxygenData>() {
      @Override
      @Nullable
      public RingBloodOxygenData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfBloodyOxygen = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodyOxygen");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
          final RingBloodOxygenData _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            Long _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
            }
            final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
            final int _tmpBloodyOxygen = _cursor.getInt(_cursorIndexOfBloodyOxygen);
            final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
            _result = new RingBloodOxygenData(_tmpId, _tmpServiceId, _tmpUserId, _tmpIsSync, _tmpBloodyOxygen, _tmpTimestamp, _tmpDate, _tmpIsAuto);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending lookup of the newest HRV row in the window whose press is above -1; with rows at
  // 100 (press 2) and 200 (press -1), the row at 100 is returned.
  @Override
  public Object queryLatestDailyPressData(final long userId, final long startTimeStamp, final long endTimeStamp, final Continuation<? super RingHrvData> $completion) {
    final String _sql = "SELECT * FROM ringHrvData WHERE userId = ? AND timestamp BETWEEN ? AND ? AND press > -1 ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, startTimeStamp);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeStamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RingHrvData>() {
      @Override
      @Nullable
      public RingHrvData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, "hrv");
          final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
          final int _cursorIndexOfPress = CursorUtil.getColumnIndexOrThrow(_cursor, "press");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final RingHrvData _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            Long _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
            }
            final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
            final int _tmpHrv = _cursor.getInt(_cursorIndexOfHrv);
            final int _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
            final int _tmpPress = _cursor.getInt(_cursorIndexOfPress);
            final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _result = new RingHrvData(_tmpId, _tmpServiceId, _tmpUserId, _tmpIsSync, _tmpHrv, _tmpHeartRate, _tmpPress, _tmpTimestamp, _tmpDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending lookup of the newest HRV row in the window whose hrv is above -1; unlike the hrv !=
  // 0 filter in queryHrvDataByTimestamp, a row with hrv 0 qualifies here.
  @Override
  public Object queryLatestDailyHrvData(final long userId, final long startTimeStamp, final long endTimeStamp, final Continuation<? super RingHrvData> $completion) {
    final String _sql = "SELECT * FROM ringHrvData WHERE userId = ? AND timestamp BETWEEN ? AND ? AND hrv > -1 ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, startTimeStamp);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeStamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RingHrvData>() {
      @Override
      @Nullable
      public RingHrvData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, "hrv");
          final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
          final int _cursorIndexOfPress = CursorUtil.getColumnIndexOrThrow(_cursor, "press");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final RingHrvData _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            Long _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
            }
            final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
            final int _tmpHrv = _cursor.getInt(_cursorIndexOfHrv);
            final int _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
            final int _tmpPress = _cursor.getInt(_cursorIndexOfPress);
            final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _result = new RingHrvData(_tmpId, _tmpServiceId, _tmpUserId, _tmpIsSync, _tmpHrv, _tmpHeartRate, _tmpPress, _tmpTimestamp, _tmpDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending lookup of the newest heart-rate row in the window, or null.
  @Override
  public Object queryLatestHeartRateDataData(final long userId, final long startTimeStamp, final long endTimeStamp, final Continuation<? super RingHeartRateData> $completion) {
    final String _sql = "SELECT * FROM ringHeartRateData WHERE userId = ? AND timestamp BETWEEN ? AND ? ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, startTimeStamp);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeStamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RingHeartRateData>() {
      @Override
      @Nullable
      public RingHeartRateData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final RingHeartRateData _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            Long _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
            }
            final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
            final int _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
            final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
            String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _result = new RingHeartRateData(_tmpId, _tmpServiceId, _tmpUserId, _tmpIsSync, _tmpHeartRate, _tmpTimestamp, _tmpIsAuto, _tmpDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Blocking page of heart-rate rows, newest first; with limit 20 and offset 40 it returns the
  // 41st to 60th newest rows, and an offset past the end gives an empty list.
  @Override
  public List<RingHeartRateData> queryRingHeartRateDataByLimitRange(final long userId, final int limit, final long offset) {
    final String _sql = "SELECT * FROM ringHeartRateData WHERE userId = ? ORDER BY timestamp DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    // limit and offset are bound as placeholders after userId, in the order they appear in the
    // SQL.
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final List<RingHeartRateData> _result = new ArrayList<RingHeartRateData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RingHeartRateData _item;
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        Long _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
        }
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
        final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item = new RingHeartRateData(_tmpId, _tmpServiceId, _tmpUserId, _tmpIsSync, _tmpHeartRate, _tmpTimestamp, _tmpIsAuto, _tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of the newest timestamp in each of the five measurement tables for one user, in
  // one row. The outer aggregate over ringStepData has no GROUP BY, so one row comes back even
  // when the user has no step rows, and each missing table gives a NULL column.
  @Override
  public RingDataLastTimeStamp queryRingMaxTimeStampByUserId(final long userId) {
    final String _sql = "SELECT MAX(timestamp) AS stepTimeStamp, (SELECT MAX(timestamp) FROM ringSleepData WHERE userId = ?) AS sleepTimeStamp, (SELECT MAX(timestamp) FROM ringHrvData WHERE userId = ?) AS hrvTimeStamp, (SELECT MAX(timestamp) FROM ringHeartRateData WHERE userId = ?) AS heartRateTimeStamp, (SELECT MAX(timestamp) FROM ringBloodOxygenData WHERE userId = ?) AS bloodOxygenTimeStamp FROM ringStepData WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // All five placeholders take the userId; in text order they are the sleep, HRV, heart-rate and
    // blood-oxygen subqueries, then the outer step WHERE, which matters only if one is ever given
    // a different value.
    for (int _argIndex = 1; _argIndex <= 5; _argIndex++) {
      _statement.bindLong(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndex returns -1 rather than throwing when an alias is absent from the result.
      final int _cursorIndexOfStepTimeStamp = CursorUtil.getColumnIndex(_cursor, "stepTimeStamp");
      final int _cursorIndexOfSleepTimeStamp = CursorUtil.getColumnIndex(_cursor, "sleepTimeStamp");
      final int _cursorIndexOfHrvTimeStamp = CursorUtil.getColumnIndex(_cursor, "hrvTimeStamp");
      final int _cursorIndexOfHeartRateTimeStamp = CursorUtil.getColumnIndex(_cursor, "heartRateTimeStamp");
      final int _cursorIndexOfBloodOxygenTimeStamp = CursorUtil.getColumnIndex(_cursor, "bloodOxygenTimeStamp");
      final RingDataLastTimeStamp _result;
      if (_cursor.moveToFirst()) {
        // Each timestamp is boxed and set to null when its table has no rows for the user, so
        // callers can tell an empty table from a real value.
        final Long _tmpStepTimeStamp = _cursor.isNull(_cursorIndexOfStepTimeStamp) ? null : _cursor.getLong(_cursorIndexOfStepTimeStamp);
        final Long _tmpSleepTimeStamp = _cursor.isNull(_cursorIndexOfSleepTimeStamp) ? null : _cursor.getLong(_cursorIndexOfSleepTimeStamp);
        final Long _tmpHrvTimeStamp = _cursor.isNull(_cursorIndexOfHrvTimeStamp) ? null : _cursor.getLong(_cursorIndexOfHrvTimeStamp);
        final Long _tmpHeartRateTimeStamp = _cursor.isNull(_cursorIndexOfHeartRateTimeStamp) ? null : _cursor.getLong(_cursorIndexOfHeartRateTimeStamp);
        final Long _tmpBloodOxygenTimeStamp = _cursor.isNull(_cursorIndexOfBloodOxygenTimeStamp) ? null : _cursor.getLong(_cursorIndexOfBloodOxygenTimeStamp);
        _result = new RingDataLastTimeStamp(_tmpStepTimeStamp, _tmpSleepTimeStamp, _tmpHrvTimeStamp, _tmpHeartRateTimeStamp, _tmpBloodOxygenTimeStamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending read of the oldest and newest step timestamps for one user, returned as a
  // DataTimeRange; the aggregate always yields one row, and a missing alias gives 0 through the -1
  // checks.
  @Override
  public Object getRangeByUserId(final long userId, final Continuation<? super DataTimeRange> $completion) {
    final String _sql = "SELECT MIN(timestamp) AS minTimeStamp, MAX(timestamp) AS maxTimeStamp FROM ringStepData WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DataTimeRange>() {
      @Override
      @Nullable
      public DataTimeRange call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMinTimeStamp = CursorUtil.getColumnIndex(_cursor, "minTimeStamp");
          final int _cursorIndexOfMaxTimeStamp = CursorUtil.getColumnIndex(_cursor, "maxTimeStamp");
          final DataTimeRange _result;
          if (_cursor.moveToFirst()) {
            long _tmpMinTimeStamp;
            // Only a missing column is turned into 0 here; the value itself is read with getLong
            // without a NULL check.
            if (_cursorIndexOfMinTimeStamp == -1) {
              _tmpMinTimeStamp = 0;
            } else {
              _tmpMinTimeStamp = _cursor.getLong(_cursorIndexOfMinTimeStamp);
            }
            long _tmpMaxTimeStamp;
            if (_cursorIndexOfMaxTimeStamp == -1) {
              _tmpMaxTimeStamp = 0;
            } else {
              _tmpMaxTimeStamp = _cursor.getLong(_cursorIndexOfMaxTimeStamp);
            }
            _result = new DataTimeRange(_tmpMinTimeStamp, _tmpMaxTimeStamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending totals of steps, distance and calories for the user from the given timestamp up to
  // the fixed strftime bound; rows with total 1200 and 800 and distance 1.5 and 2.5 give 2000
  // steps and 4.0 distance.
  @Override
  public Object queryDailyStepDataByTimeStamp(final long userId, final long timestamp, final Continuation<? super DailyStepStatisticsBean> $completion) {
    final String _sql = "SELECT SUM(total) AS totalSteps, SUM(distance) AS totalDistance, SUM(calorie) AS totalCal FROM ringStepData WHERE userId = ? AND timestamp BETWEEN ? AND  strftime('%s', '2100-12-31 23:59:59')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, timestamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DailyStepStatisticsBean>() {
      @Override
      @Nullable
      public DailyStepStatisticsBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTotalSteps = CursorUtil.getColumnIndex(_cursor, "totalSteps");
          final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndex(_cursor, "totalDistance");
          final int _cursorIndexOfTotalCal = CursorUtil.getColumnIndex(_cursor, "totalCal");
          final DailyStepStatisticsBean _result;
          if (_cursor.moveToFirst()) {
            // The bean is created with its no-argument constructor and filled through setters,
            // unlike the entities, which are built through their constructors.
            _result = new DailyStepStatisticsBean();
            Integer _tmpTotalSteps;
            // SUM over no matching rows is NULL, so a user with nothing in range gets null totals
            // rather than 0.
            if (_cursorIndexOfTotalSteps == -1 || _cursor.isNull(_cursorIndexOfTotalSteps)) {
              _tmpTotalSteps = null;
            } else {
              _tmpTotalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
            }
            _result.setTotalSteps(_tmpTotalSteps);
            Double _tmpTotalDistance;
            if (_cursorIndexOfTotalDistance == -1 || _cursor.isNull(_cursorIndexOfTotalDistance)) {
              _tmpTotalDistance = null;
            } else {
              _tmpTotalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
            }
            _result.setTotalDistance(_tmpTotalDistance);
            Double _tmpTotalCal;
            if (_cursorIndexOfTotalCal == -1 || _cursor.isNull(_cursorIndexOfTotalCal)) {
              _tmpTotalCal = null;
            } else {
              _tmpTotalCal = _cursor.getDouble(_cursorIndexOfTotalCal);
            }
            _result.setTotalCal(_tmpTotalCal);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // No type converters are needed because every value bound or read here is a primitive, a boxed
  // number or a String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
