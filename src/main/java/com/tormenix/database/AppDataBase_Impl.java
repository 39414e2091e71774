/*
 * Implements the app's Room database: it supplies the SQLite open helper whose callbacks create,
 * drop and check every table, the invalidation tracker that lists those tables for observers, a
 * bulk wipe of all rows, each DAO's type-converter needs, and one lazily built DAO object per
 * getter. Room calls createOpenHelper and createInvalidationTracker while it sets up the database
 * object; the open helper then runs createAllTables on a new file, the migration hooks and
 * onValidateSchema on an upgraded one, and onOpen on every open. The table names in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables
 * have to stay in step, because a table left out of one list is then never created, dropped,
 * checked, observed or cleared. Each DAO getter caches its object in a volatile field on its first
 * call and locks on this database object, so two threads calling it together still end up with one
 * shared instance.
 */
package com.tormenix.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.tormenix.database.dao.ActRecordDao;
import com.tormenix.database.dao.ActRecordDao_Impl;
import com.tormenix.database.dao.AllPanelDao;
import com.tormenix.database.dao.AllPanelDao_Impl;
import com.tormenix.database.dao.AppRopeDataDao;
import com.tormenix.database.dao.AppRopeDataDao_Impl;
import com.tormenix.database.dao.BadgeInfoConfigDao;
import com.tormenix.database.dao.BadgeInfoConfigDao_Impl;
import com.tormenix.database.dao.BgmDao;
import com.tormenix.database.dao.BgmDao_Impl;
import com.tormenix.database.dao.BodyScaleDao;
import com.tormenix.database.dao.BodyScaleDao_Impl;
import com.tormenix.database.dao.BrazeDeviceBindDao;
import com.tormenix.database.dao.BrazeDeviceBindDao_Impl;
import com.tormenix.database.dao.BusinessCodeDao;
import com.tormenix.database.dao.BusinessCodeDao_Impl;
import com.tormenix.database.dao.CalfDao;
import com.tormenix.database.dao.CalfDao_Impl;
import com.tormenix.database.dao.CaloriesGoalsDataDao;
import com.tormenix.database.dao.CaloriesGoalsDataDao_Impl;
import com.tormenix.database.dao.CompositionScaleGoalDao;
import com.tormenix.database.dao.CompositionScaleGoalDao_Impl;
import com.tormenix.database.dao.CompositionScaleMeasureDao;
import com.tormenix.database.dao.CompositionScaleMeasureDao_Impl;
import com.tormenix.database.dao.CompositionScaleOfflineDao;
import com.tormenix.database.dao.CompositionScaleOfflineDao_Impl;
import com.tormenix.database.dao.DeviceDao;
import com.tormenix.database.dao.DeviceDao_Impl;
import com.tormenix.database.dao.DeviceWeeklyDao;
import com.tormenix.database.dao.DeviceWeeklyDao_Impl;
import com.tormenix.database.dao.EyesDiyDao;
import com.tormenix.database.dao.EyesDiyDao_Impl;
import com.tormenix.database.dao.FasciaGunSportReportDao;
import com.tormenix.database.dao.FasciaGunSportReportDao_Impl;
import com.tormenix.database.dao.FatInfoRecordDao;
import com.tormenix.database.dao.FatInfoRecordDao_Impl;
import com.tormenix.database.dao.FileDownloadInfoDao;
import com.tormenix.database.dao.FileDownloadInfoDao_Impl;
import com.tormenix.database.dao.FootCollectDao;
import com.tormenix.database.dao.FootCollectDao_Impl;
import com.tormenix.database.dao.FootDIYModeDao;
import com.tormenix.database.dao.FootDIYModeDao_Impl;
import com.tormenix.database.dao.GoalRecordDao;
import com.tormenix.database.dao.GoalRecordDao_Impl;
import com.tormenix.database.dao.HomeDataDao;
import com.tormenix.database.dao.HomeDataDao_Impl;
import com.tormenix.database.dao.LogDao;
import com.tormenix.database.dao.LogDao_Impl;
import com.tormenix.database.dao.MenstruationDao;
import com.tormenix.database.dao.MenstruationDao_Impl;
import com.tormenix.database.dao.MulLanguageCacheDao;
import com.tormenix.database.dao.MulLanguageCacheDao_Impl;
import com.tormenix.database.dao.NatureScaleGoalDao;
import com.tormenix.database.dao.NatureScaleGoalDao_Impl;
import com.tormenix.database.dao.NatureScaleMeasureDao;
import com.tormenix.database.dao.NatureScaleMeasureDao_Impl;
import com.tormenix.database.dao.NatureScaleSettingDao;
import com.tormenix.database.dao.NatureScaleSettingDao_Impl;
import com.tormenix.database.dao.OfflineBodyScaleDao;
import com.tormenix.database.dao.OfflineBodyScaleDao_Impl;
import com.tormenix.database.dao.OpenAppTsDao;
import com.tormenix.database.dao.OpenAppTsDao_Impl;
import com.tormenix.database.dao.PanelDao;
import com.tormenix.database.dao.PanelDao_Impl;
import com.tormenix.database.dao.RawDao;
import com.tormenix.database.dao.RawDao_Impl;
import com.tormenix.database.dao.RemoteRequestCacheDao;
import com.tormenix.database.dao.RemoteRequestCacheDao_Impl;
import com.tormenix.database.dao.RingDataDao;
import com.tormenix.database.dao.RingDataDao_Impl;
import com.tormenix.database.dao.RingSportDao;
import com.tormenix.database.dao.RingSportDao_Impl;
import com.tormenix.database.dao.RopeWeeklyGoalDao;
import com.tormenix.database.dao.RopeWeeklyGoalDao_Impl;
import com.tormenix.database.dao.RunningFatInfoDao;
import com.tormenix.database.dao.RunningFatInfoDao_Impl;
import com.tormenix.database.dao.RunningSportRecordDao;
import com.tormenix.database.dao.RunningSportRecordDao_Impl;
import com.tormenix.database.dao.ScaleCompareDataDao;
import com.tormenix.database.dao.ScaleCompareDataDao_Impl;
import com.tormenix.database.dao.SplashRecordDao;
import com.tormenix.database.dao.SplashRecordDao_Impl;
import com.tormenix.database.dao.SymptomsDao;
import com.tormenix.database.dao.SymptomsDao_Impl;
import com.tormenix.database.dao.TapeCustomBodyDao;
import com.tormenix.database.dao.TapeCustomBodyDao_Impl;
import com.tormenix.database.dao.TapeGoalsDao;
import com.tormenix.database.dao.TapeGoalsDao_Impl;
import com.tormenix.database.dao.TapeUnDeleteBodyDao;
import com.tormenix.database.dao.TapeUnDeleteBodyDao_Impl;
import com.tormenix.database.dao.TapeUserDao;
import com.tormenix.database.dao.TapeUserDao_Impl;
import com.tormenix.database.dao.TargetRecordDao;
import com.tormenix.database.dao.TargetRecordDao_Impl;
import com.tormenix.database.dao.ThirdPartScaleDataDao;
import com.tormenix.database.dao.ThirdPartScaleDataDao_Impl;
import com.tormenix.database.dao.UserBadgeDataDao;
import com.tormenix.database.dao.UserBadgeDataDao_Impl;
import com.tormenix.database.dao.UserInfoDao;
import com.tormenix.database.dao.UserInfoDao_Impl;
import com.tormenix.database.dao.UserNutritionDataDao;
import com.tormenix.database.dao.UserNutritionDataDao_Impl;
import com.tormenix.database.dao.UserPropDao;
import com.tormenix.database.dao.UserPropDao_Impl;
import com.tormenix.database.dao.UserSettingDao;
import com.tormenix.database.dao.UserSettingDao_Impl;
import com.tormenix.database.dao.WaterDrinkRecordDao;
import com.tormenix.database.dao.WaterDrinkRecordDao_Impl;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class behind AppDataBase: it implements the abstract DAO getters and the Room
 * hooks. Its own state is only the DAO fields below, which start null and are filled on demand.
 * The open SQLite handle (mDatabase), the callback list (mCallbacks) and the transaction methods
 * all come from the Room base class, so this class works only after Room has built it and called
 * createOpenHelper.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Holds the DAO that runningSportRecordDao() returns. It stays null until that getter's first
  // call builds a RunningSportRecordDao_Impl, and the same object is then handed out for the life
  // of this database. The field is volatile so that a thread reading it without the lock, on the
  // getter's fast path, sees either null or a fully built object.
  private volatile RunningSportRecordDao _runningSportRecordDao;

  // Cached LogDao_Impl for logDao(); it is null until the first call. After that the getter
  // returns this object without locking.
  private volatile LogDao _logDao;

  // Cached DAO for its same-named getter; it is written once, inside that getter's synchronized
  // block, and only read everywhere else.
  private volatile BrazeDeviceBindDao _brazeDeviceBindDao;

  // Cached FatInfoRecordDao_Impl returned by fatInfoRecordDao(). Because the field is volatile,
  // the unlocked null check in the getter can be trusted once it reads non-null.
  private volatile FatInfoRecordDao _fatInfoRecordDao;

  // Cached ScaleCompareDataDao_Impl for scaleCompareDataDao(); it is built on demand with this
  // database passed to its constructor.
  private volatile ScaleCompareDataDao _scaleCompareDataDao;

  // Cached OfflineBodyScaleDao_Impl for offlineBodyScaleDao(); it is null until that getter first
  // runs.
  private volatile OfflineBodyScaleDao _offlineBodyScaleDao;

  // Cached UserInfoDao_Impl returned by userInfoDao(); it is created once and reused by every
  // caller afterwards.
  private volatile UserInfoDao _userInfoDao;

  // Cached HomeDataDao_Impl for homeDataDao(); it is filled lazily under the lock on this database
  // object.
  private volatile HomeDataDao _homeDataDao;

  // Cached UserNutritionDataDao_Impl for userNutritionDataDao(); it stays null until that getter
  // is first used.
  private volatile UserNutritionDataDao _userNutritionDataDao;

  // Cached FileDownloadInfoDao_Impl returned by fileDownloadInfoDao().
  private volatile FileDownloadInfoDao _fileDownloadInfoDao;

  // Cached RopeWeeklyGoalDao_Impl. Note the getter that fills it is weeklyGoalDao(), not a method
  // named after the field, so a search by field name will not find the accessor.
  private volatile RopeWeeklyGoalDao _ropeWeeklyGoalDao;

  // Cached NatureScaleGoalDao_Impl for natureScaleGoalDao(); it is written once inside that
  // getter's synchronized block.
  private volatile NatureScaleGoalDao _natureScaleGoalDao;

  // Cached NatureScaleMeasureDao_Impl for natureScaleMeasureDao(); it is built on first use.
  private volatile NatureScaleMeasureDao _natureScaleMeasureDao;

  // Cached NatureScaleSettingDao_Impl for natureScaleSettingDao(); it is null until that getter
  // runs.
  private volatile NatureScaleSettingDao _natureScaleSettingDao;

  // Cached RunningFatInfoDao_Impl for runningFatInfoDao(); the same instance is returned on every
  // later call.
  private volatile RunningFatInfoDao _runningFatInfoDao;

  // Cached AppRopeDataDao_Impl. The getter that fills it is ropeDataDao(), whose name drops the
  // App prefix used by the field and type.
  private volatile AppRopeDataDao _appRopeDataDao;

  // Cached CompositionScaleOfflineDao_Impl, filled by the getter cSODao().
  private volatile CompositionScaleOfflineDao _compositionScaleOfflineDao;

  // Cached CaloriesGoalsDataDao_Impl, filled by caloriesGoalsDao(), whose name lacks the Data used
  // in the field.
  private volatile CaloriesGoalsDataDao _caloriesGoalsDataDao;

  // Cached ActRecordDao_Impl for actRecordDao(); it is null until first requested.
  private volatile ActRecordDao _actRecordDao;

  // Cached ThirdPartScaleDataDao_Impl, filled by the shorter-named getter thirdPartDao().
  private volatile ThirdPartScaleDataDao _thirdPartScaleDataDao;

  // Cached FasciaGunSportReportDao_Impl for fasciaGunSportReportDao(); it is built lazily and then
  // reused.
  private volatile FasciaGunSportReportDao _fasciaGunSportReportDao;

  // Cached OpenAppTsDao_Impl for openAppTsDao(); it is written once under the lock.
  private volatile OpenAppTsDao _openAppTsDao;

  // Cached TapeUserDao_Impl returned by tapeUserDao().
  private volatile TapeUserDao _tapeUserDao;

  // Cached TapeCustomBodyDao_Impl returned by tapeCustomBodyDao().
  private volatile TapeCustomBodyDao _tapeCustomBodyDao;

  // Cached TapeGoalsDao_Impl returned by tapeGoalsDao().
  private volatile TapeGoalsDao _tapeGoalsDao;

  // Cached TapeUnDeleteBodyDao_Impl. Its getter is tapeUndeleteDao(), with a lower-case d and no
  // Body in the name.
  private volatile TapeUnDeleteBodyDao _tapeUnDeleteBodyDao;

  // Cached CompositionScaleGoalDao_Impl, filled by the getter cSGDao().
  private volatile CompositionScaleGoalDao _compositionScaleGoalDao;

  // Cached CompositionScaleMeasureDao_Impl, filled by the getter cSMDao().
  private volatile CompositionScaleMeasureDao _compositionScaleMeasureDao;

  // Cached FootCollectDao_Impl. Its getter is named FootCollectDao(), starting with a capital
  // letter and spelled like the interface.
  private volatile FootCollectDao _footCollectDao;

  // Cached BusinessCodeDao_Impl for businessCodeDao(); it is null until that getter first runs.
  private volatile BusinessCodeDao _businessCodeDao;

  // Cached BodyScaleDao_Impl for bodyScaleDao(); it is created once and shared by all callers.
  private volatile BodyScaleDao _bodyScaleDao;

  // Cached RemoteRequestCacheDao_Impl for remoteRequestCacheDao().
  private volatile RemoteRequestCacheDao _remoteRequestCacheDao;

  // Cached SplashRecordDao_Impl for splashRecordDao().
  private volatile SplashRecordDao _splashRecordDao;

  // Cached UserSettingDao_Impl for userSettingDao(); it is built on demand under the lock.
  private volatile UserSettingDao _userSettingDao;

  // Cached BadgeInfoConfigDao_Impl for badgeInfoConfigDao().
  private volatile BadgeInfoConfigDao _badgeInfoConfigDao;

  // Cached MulLanguageCacheDao_Impl for mulLanguageCacheDao().
  private volatile MulLanguageCacheDao _mulLanguageCacheDao;

  // Cached UserBadgeDataDao_Impl for userBadgeDataDao().
  private volatile UserBadgeDataDao _userBadgeDataDao;

  // Cached RingDataDao_Impl for ringDataDao(); it is null until first requested.
  private volatile RingDataDao _ringDataDao;

  // Cached WaterDrinkRecordDao_Impl for waterDrinkRecordDao().
  private volatile WaterDrinkRecordDao _waterDrinkRecordDao;

  // Cached FootDIYModeDao_Impl. Its getter is FootDIYModeDao(), with a capital F and the same
  // spelling as the interface.
  private volatile FootDIYModeDao _footDIYModeDao;

  // Cached SymptomsDao_Impl for symptomsDao().
  private volatile SymptomsDao _symptomsDao;

  // Cached MenstruationDao_Impl for menstruationDao().
  private volatile MenstruationDao _menstruationDao;

  // Cached BgmDao_Impl for bgmDao(); it is built lazily and then reused.
  private volatile BgmDao _bgmDao;

  // Cached RingSportDao_Impl for ringSportDao().
  private volatile RingSportDao _ringSportDao;

  // Cached DeviceDao_Impl for deviceDao(); it is written once under the lock on this database.
  private volatile DeviceDao _deviceDao;

  // Cached TargetRecordDao_Impl for targetRecordDao().
  private volatile TargetRecordDao _targetRecordDao;

  // Cached DeviceWeeklyDao_Impl. Its getter is weeklyDao(), which drops the Device prefix.
  private volatile DeviceWeeklyDao _deviceWeeklyDao;

  // Cached PanelDao_Impl for panelDao(). It is a separate field from the AllPanelDao one below,
  // and each is built on its own.
  private volatile PanelDao _panelDao;

  // Cached AllPanelDao_Impl for allPanelDao(); it is null until first requested.
  private volatile AllPanelDao _allPanelDao;

  // Cached UserPropDao_Impl for userPropDao().
  private volatile UserPropDao _userPropDao;

  // Cached EyesDiyDao_Impl for eyesDiyDao().
  private volatile EyesDiyDao _eyesDiyDao;

  // Cached GoalRecordDao_Impl. Its getter is goalRecord(), with no Dao suffix.
  private volatile GoalRecordDao _goalRecordDao;

  // Cached RawDao_Impl for rawDao(); it is built on demand like the others.
  private volatile RawDao _rawDao;

  // Cached CalfDao_Impl for calfDao(); it is null until that getter's first call.
  private volatile CalfDao _calfDao;


  /**
   * Builds the SQLite open helper: it creates all tables and indexes, drops them, runs the callbacks,
   * and validates the stored schema.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The Delegate's argument 47 is the schema version Room stores in the file. On an older file
    // Room runs the migrations from the builder configuration, or, if destructive fallback is
    // allowed, calls dropAllTables and then createAllTables. The first string literal after the
    // delegate is the identity hash, which must equal the one createAllTables writes into
    // room_master_table. The second is a legacy hash that Room also accepts when it compares a
    // stored hash on open; any other stored hash makes Room refuse to open the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(47) {
      // Room calls this for a file that has no tables yet, and again after dropAllTables during a
      // destructive migration. Every statement uses IF NOT EXISTS, so running it over tables that
      // already exist does not fail. Each index is created right after its table because CREATE
      // INDEX needs the table to be there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Rows here are keyed by id with no AUTOINCREMENT, so the key comes from the value the
        // caller inserts rather than from a counter, and a second row with an id already present
        // breaks the primary key unless the DAO's conflict strategy replaces it. Columns marked
        // NOT NULL reject NULL; the rest accept it, and onValidateSchema repeats this exact split
        // column by column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `email` TEXT, `encryptedPassword` TEXT, `accountName` TEXT, `roleType` INTEGER NOT NULL, `gender` INTEGER NOT NULL, `height` REAL NOT NULL, `heightUnit` INTEGER NOT NULL, `birthday` TEXT, `waistline` INTEGER NOT NULL, `hip` INTEGER NOT NULL, `avatar` TEXT, `personType` INTEGER NOT NULL, `categoryType` INTEGER NOT NULL, `weightUnit` INTEGER NOT NULL, `currentGoalWeight` REAL NOT NULL, `weightGoalUnit` INTEGER NOT NULL, `weightGoal` REAL NOT NULL, `weightGoalDate` TEXT, `deletedAt` TEXT, `rememberCreatedAt` TEXT, `createdAt` TEXT, `token` TEXT, `isPushData` TEXT, `isPushEmailMessage` TEXT, `supplyerId` TEXT, `updatedAt` TEXT, `locale` TEXT, `facebookAccount` TEXT, `twitterAccount` TEXT, `lineAccount` TEXT, `debugFlag` INTEGER NOT NULL, `weight` REAL NOT NULL, `resistance` INTEGER NOT NULL, `secResistance` INTEGER NOT NULL, `platform` TEXT, `appId` TEXT, `appRevision` TEXT, `cellphoneType` TEXT, `systemType` TEXT, `sportGoal` INTEGER NOT NULL, `sleepGoal` INTEGER NOT NULL, `areaCode` TEXT, `testFlag` INTEGER NOT NULL, `userCode` TEXT, `agreeFlag` INTEGER NOT NULL, `bodyfatGoal` REAL NOT NULL, `initialWeight` REAL NOT NULL, `initialBodyfat` REAL NOT NULL, `reachGoalWeightFlag` INTEGER NOT NULL, `reachGoalBodyfatFlag` INTEGER NOT NULL, `clientIp` TEXT, `extraField` TEXT, `timeStamp` TEXT, `isSelected` INTEGER NOT NULL, `isMaster` INTEGER NOT NULL, `isNormalMode` INTEGER NOT NULL, `superId` INTEGER NOT NULL, `method` INTEGER NOT NULL, `userUuid` TEXT, `safe_verify_state` TEXT, `backup_email_address` TEXT, `mileageUnit` INTEGER NOT NULL, `dailyExercise` INTEGER NOT NULL, `registerAppVersion` TEXT, `revise` INTEGER NOT NULL, `thirdPartUser` INTEGER NOT NULL, `needSetPassword` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Because id alone is already the primary key, the pair (id, isSelected) can never repeat
        // either, so this unique index rejects no row that the key would accept. Its name,
        // uniqueness and column order must still match the Index entry in onValidateSchema, or
        // validation fails.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_id_isSelected` ON `user` (`id`, `isSelected`)");
        // With AUTOINCREMENT, SQLite hands out ids from sqlite_sequence and never reissues one,
        // even after its row is deleted: after rows 1 to 5 are inserted and then deleted, the next
        // insert still gets 6. Validation compares columns by name, so the column order in this
        // statement only affects the table layout on disk.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bodyScale` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` INTEGER NOT NULL, `bUserId` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL, `createTime` TEXT, `recordWeek` TEXT, `weight` REAL NOT NULL, `resistance` INTEGER NOT NULL, `secResistance` INTEGER NOT NULL, `extraField` TEXT, `rangeModel` TEXT, `stateModel` TEXT, `bmr` INTEGER NOT NULL, `bodyage` INTEGER NOT NULL, `visfat` REAL NOT NULL, `bodyfat` REAL NOT NULL, `bmi` REAL NOT NULL, `water` REAL NOT NULL, `muscle` REAL NOT NULL, `bone` REAL NOT NULL, `subfat` REAL NOT NULL, `sinew` REAL NOT NULL, `protein` REAL NOT NULL, `lbm` REAL NOT NULL, `mac` TEXT, `gender` INTEGER NOT NULL, `height` REAL NOT NULL, `heightUnit` INTEGER NOT NULL, `weightUnit` INTEGER NOT NULL, `birthday` TEXT, `sportFlag` INTEGER NOT NULL, `method` INTEGER NOT NULL, `headValue` REAL NOT NULL, `headUnit` INTEGER NOT NULL, `babyPicture` TEXT, `isDelete` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `isSyncNote` INTEGER NOT NULL, `categoryType` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `deviceType` TEXT, `isAuto` INTEGER NOT NULL, `syncFitbitWeight` INTEGER NOT NULL, `syncFitbitFat` INTEGER NOT NULL, `displayModuleType` INTEGER NOT NULL, `TW` REAL NOT NULL, `WC` REAL NOT NULL, `FC` REAL NOT NULL, `A1` REAL NOT NULL, `bodytype` INTEGER NOT NULL, `pregnantMode` INTEGER NOT NULL)");
        // id is already the primary key, so this unique index repeats that guarantee;
        // onValidateSchema expects index_bodyScale_id to be present.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_bodyScale_id` ON `bodyScale` (`id`)");
        // Device rows get an autoincremented id. did, manufacturer, bUserId and displayModuleType
        // are NOT NULL integers, while userId is stored as nullable TEXT here, unlike the INTEGER
        // userId used by most other tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `did` INTEGER NOT NULL, `deviceNumber` TEXT, `userId` TEXT, `mac` TEXT, `deviceInfoId` TEXT, `deviceName` TEXT, `firmwareVersion` TEXT, `manufacturer` INTEGER NOT NULL, `deviceType` TEXT, `deviceSequence` TEXT, `deviceModel` TEXT, `power` TEXT, `bUserId` INTEGER NOT NULL, `virtualNumber` TEXT, `pictureUrl` TEXT, `name` TEXT, `displayModuleType` INTEGER NOT NULL, `deviceNickName` TEXT, `style` TEXT)");
        // Unique index on the key column, required by the device entry in onValidateSchema.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_device_id` ON `device` (`id`)");
        // Goal records use an autoincremented local id and keep serverId as a separate NOT NULL
        // column, so the same serverId may appear on several local rows; nothing here makes it
        // unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `goal_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `type` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `completeTime` INTEGER NOT NULL, `goalValue` REAL NOT NULL, `goalUnit` INTEGER NOT NULL, `direction` INTEGER NOT NULL, `offSetTime` INTEGER NOT NULL, `initialValue` REAL NOT NULL)");
        // Unique index on id, matching the Index entry checked for goal_record.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_goal_record_id` ON `goal_record` (`id`)");
        // Same shape family as bodyScale but with its own column set: it adds hMac, deviceName and
        // dataGeneratedUser and lacks columns such as isDelete and isSelected. Changing one of
        // these two tables therefore does not change the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offline_bodyScale` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` INTEGER NOT NULL, `bUserId` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL, `createTime` TEXT, `recordWeek` TEXT, `weight` REAL NOT NULL, `resistance` INTEGER NOT NULL, `secResistance` INTEGER NOT NULL, `extraField` TEXT, `rangeModel` TEXT, `stateModel` TEXT, `bmr` INTEGER NOT NULL, `bodyage` INTEGER NOT NULL, `visfat` REAL NOT NULL, `bodyfat` REAL NOT NULL, `bmi` REAL NOT NULL, `pregnantMode` INTEGER NOT NULL, `water` REAL NOT NULL, `muscle` REAL NOT NULL, `bone` REAL NOT NULL, `subfat` REAL NOT NULL, `sinew` REAL NOT NULL, `protein` REAL NOT NULL, `lbm` REAL NOT NULL, `mac` TEXT, `gender` INTEGER NOT NULL, `height` REAL NOT NULL, `heightUnit` INTEGER NOT NULL, `weightUnit` INTEGER NOT NULL, `birthday` TEXT, `sportFlag` INTEGER NOT NULL, `method` INTEGER NOT NULL, `hMac` TEXT, `isSyncNote` INTEGER NOT NULL, `deviceType` TEXT, `displayModuleType` INTEGER NOT NULL, `deviceName` TEXT, `dataGeneratedUser` INTEGER NOT NULL)");
        // Unique index on the key column of offline_bodyScale, expected by validation.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_offline_bodyScale_id` ON `offline_bodyScale` (`id`)");
        // The primary key id is declared last. Its place in the statement has no effect on the
        // key, but the Column entry in validation still has to mark id as key position 1.
        // timeStamp and remoteId are nullable INTEGERs, and scaleName and firmwareVersion must be
        // non-null text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tape_user_data` (`userId` INTEGER NOT NULL, `timeStamp` INTEGER, `timeZone` TEXT, `bodyName` TEXT, `bodyValue` REAL NOT NULL, `bodyUnit` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `isUpload` INTEGER NOT NULL, `isCustom` INTEGER NOT NULL, `customName` TEXT, `isDelete` INTEGER NOT NULL, `createdAt` TEXT, `mac` TEXT, `measureUnit` TEXT, `remoteId` INTEGER, `scaleName` TEXT NOT NULL, `firmwareVersion` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Tape goal rows: girthType is required text, and remoteId and setupGoalAt may be NULL. No
        // index limits how many goals one userId or girthType can have.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tape_goals_data` (`userId` INTEGER NOT NULL, `remoteId` INTEGER, `setupGoalAt` INTEGER, `girthType` TEXT NOT NULL, `girthValue` REAL NOT NULL, `goalUnit` INTEGER NOT NULL, `isShowDialog` INTEGER NOT NULL, `isSetGoal` INTEGER NOT NULL, `isMoreOrLess` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Three-column table of a userId and a required name per autoincremented row. Duplicate
        // (userId, name) pairs are allowed because there is no index on them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tape_undelete_data` (`userId` INTEGER NOT NULL, `name` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Rope session rows store nearly every metric, including counts and speeds, as nullable
        // TEXT. Only upgrade and uploadServerStatus are NOT NULL integers, so numeric comparisons
        // in SQL on the text columns follow SQLite's text rules.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rope_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `motionType` TEXT, `deviceInfoId` TEXT, `deviceTypeId` TEXT, `costTime` TEXT, `avgSpeed` TEXT, `fastSpeed` TEXT, `stumbleNums` TEXT, `stumbleDetail` TEXT, `maxCotinuousJump` TEXT, `jumpNums` TEXT, `cal` TEXT, `recordTime` TEXT, `timeZone` TEXT, `challengeId` TEXT, `upgrade` INTEGER NOT NULL, `uploadServerStatus` INTEGER NOT NULL, `userId` TEXT, `remoteId` TEXT, `deviceModel` TEXT, `deviceName` TEXT, `mac` TEXT)");
        // Unique index on the rope_data key, matched by the Index entry in validation.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_rope_data_id` ON `rope_data` (`id`)");
        // Panel rows keyed by an autoincremented id. panelName is nullable but covered by the
        // unique index below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `panel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `panelName` TEXT, `md5Android` TEXT, `downLoadAndroidUrl` TEXT, `rnVersion` TEXT, `supportAndroidVersion` TEXT, `rnLibraryVersion` TEXT, `uploadDate` TEXT, `extra1` TEXT, `localFilePath` TEXT)");
        // SQLite treats NULLs as distinct in a unique index, so any number of rows may have a NULL
        // panelName, but two rows both named the same non-null value collide, and the second
        // insert fails or replaces the first according to the DAO's conflict strategy.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_panel_panelName` ON `panel` (`panelName`)");
        // Running records use uId as the autoincremented key, and every other column is NOT NULL,
        // so an insert binding null for any of them, text arrays such as paceArray included, fails
        // the constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sportRecordTable` (`uId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `deviceTypeId` TEXT NOT NULL, `deviceNumber` TEXT NOT NULL, `timeZone` TEXT NOT NULL, `areaCode` TEXT NOT NULL, `runRecordId` INTEGER NOT NULL, `source` TEXT NOT NULL, `actualMileage` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `cal` INTEGER NOT NULL, `averageSpeed` TEXT NOT NULL, `maxSlope` INTEGER NOT NULL, `stepCount` INTEGER NOT NULL, `averageHeartRate` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `dayOfYear` TEXT NOT NULL, `weekOfYear` TEXT NOT NULL, `monthOfYear` TEXT NOT NULL, `paceArray` TEXT NOT NULL, `paceMiArray` TEXT NOT NULL, `speedArray` TEXT NOT NULL, `slopeArray` TEXT NOT NULL, `cadenceArray` TEXT NOT NULL, `heartRateArray` TEXT NOT NULL, `modeType` TEXT NOT NULL, `targetValue` INTEGER NOT NULL, `isOfflineData` TEXT NOT NULL, `isUpload` INTEGER NOT NULL)");
        // Body-fat records keyed by uId; recordId is a separate NOT NULL value with no uniqueness,
        // and timeZone is kept as an integer here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fatInfoRecordTable` (`uId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `recordTimestamp` INTEGER NOT NULL, `bodyFat` REAL NOT NULL, `timeZone` INTEGER NOT NULL, `isUpload` INTEGER NOT NULL)");
        // PRIMARY KEY(userId) with no autoincrement limits this table to one row per userId;
        // writing a second row for the same user collides on the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `homeDataTable` (`userId` INTEGER NOT NULL, `rank` TEXT NOT NULL, `medalQuantity` INTEGER NOT NULL, `mileageUnit` INTEGER NOT NULL, `durationUnit` INTEGER NOT NULL, `counts` INTEGER NOT NULL, `totalCal` INTEGER NOT NULL, `totalDuration` INTEGER NOT NULL, `totalMileage` INTEGER NOT NULL, `targetDays` INTEGER NOT NULL, `targetMileage` INTEGER NOT NULL, `targetTime` INTEGER NOT NULL, `completeDays` INTEGER NOT NULL, `accumulatedMileage` INTEGER NOT NULL, `cumulativeTime` INTEGER NOT NULL, `collectionDays` TEXT NOT NULL, `weekTotalCal` INTEGER NOT NULL, `goalSettingTime` INTEGER NOT NULL, `musicType` INTEGER NOT NULL, `hasMileageUnitSet` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // Per-user profile values with an autoincremented id. No index is set on userId, so
        // several rows for one user are possible.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `runningFatInfoTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `birthday` TEXT NOT NULL, `height` REAL NOT NULL, `heightUnit` INTEGER NOT NULL, `weight` REAL NOT NULL, `weightUnit` INTEGER NOT NULL)");
        // The key here is locationId, declared in the middle of the column list, not the id
        // column. id is a NOT NULL integer with no uniqueness, so two rows can share an id as long
        // as their locationIds differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `background_music` (`id` INTEGER NOT NULL, `createTime` TEXT NOT NULL, `deviceCategory` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `langs` TEXT, `lastUpdateTime` TEXT NOT NULL, `remark` TEXT, `status` INTEGER NOT NULL, `uniKey` TEXT NOT NULL, `url` TEXT NOT NULL, `locationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `downloadTime` TEXT, `downloadPath` TEXT)");
        // Weekly state rows keyed by an id declared as the last column; every other column is NOT
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `weekly` (`deviceModel` TEXT NOT NULL, `firstTime` TEXT NOT NULL, `firstTimeStamp` INTEGER NOT NULL, `code` INTEGER NOT NULL, `lastTime` INTEGER NOT NULL, `hasPush` INTEGER NOT NULL, `pushTime` INTEGER NOT NULL, `dayOfWeek` INTEGER NOT NULL, `viewTime` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Unique index on id for the weekly table, checked by validation.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_weekly_id` ON `weekly` (`id`)");
        // Weekly goal rows with an autoincremented id and all-NOT-NULL values; gmtCreate is text
        // while utcTimestamp is an integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `weekly_goal` (`gmtCreate` TEXT NOT NULL, `targetDay` INTEGER NOT NULL, `targetRope` INTEGER NOT NULL, `targetTime` INTEGER NOT NULL, `timeZone` INTEGER NOT NULL, `utcTimestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Download bookkeeping: downloadUrl and tempPath are required, completePath is nullable,
        // and fileSize is a NOT NULL integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `file_download_info` (`downloadUrl` TEXT NOT NULL, `tempPath` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `completePath` TEXT, `fileSize` INTEGER NOT NULL)");
        // Device-user rows with an autoincremented id declared last. Every column, birthday and
        // timeZone included, is NOT NULL, so partial inserts fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `va_user` (`deviceNumber` TEXT NOT NULL, `timeZone` TEXT NOT NULL, `userId` INTEGER NOT NULL, `synUnixEpoch` INTEGER NOT NULL, `deviceKey` INTEGER NOT NULL, `slot` INTEGER NOT NULL, `algorithm` INTEGER NOT NULL, `area` INTEGER NOT NULL, `scaleType` INTEGER NOT NULL, `gender` INTEGER NOT NULL, `height` REAL NOT NULL, `lastWeight` REAL NOT NULL, `weightUnit` INTEGER NOT NULL, `birthday` TEXT NOT NULL, `userKey` INTEGER NOT NULL, `sportFlag` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Keyed by diyid rather than id. name, time and content may be NULL, and userId is
        // required text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EyesDiyBean` (`diyid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `time` INTEGER, `amplitude` INTEGER NOT NULL, `frequency` INTEGER NOT NULL, `top` INTEGER NOT NULL, `second` TEXT NOT NULL, `content` TEXT, `userId` TEXT NOT NULL)");
        // Mode rows keyed by an autoincremented id. Every other column, including uniqueId, is
        // nullable text, and nothing enforces that uniqueId is unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `footDIYMode` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uniqueId` TEXT, `userId` TEXT, `footDIYMode` TEXT, `timeStamp` TEXT, `updateTimestamp` TEXT, `diyName` TEXT)");
        // Collect rows with the same layout style as footDIYMode: an autoincremented id and
        // nullable text for the rest, with no unique constraint on uniqueId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `footCollect` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uniqueId` TEXT, `userId` TEXT, `deviceId` TEXT, `footCollectMode` TEXT, `timeStamp` TEXT, `collectName` TEXT)");
        // The column named group is wrapped in backticks because GROUP is an SQL keyword; any
        // hand-written query against this table must quote it the same way or the statement fails
        // to parse.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_prop` (`cardType` TEXT NOT NULL, `isUse` INTEGER NOT NULL, `name` TEXT NOT NULL, `outerSort` INTEGER NOT NULL, `initOuterSort` INTEGER NOT NULL, `innerSort` INTEGER NOT NULL, `initSort` INTEGER NOT NULL, `time` INTEGER, `unit` TEXT, `value` TEXT, `group` TEXT NOT NULL, `calculation` TEXT, `state` INTEGER NOT NULL, `displayModuleType` INTEGER NOT NULL, `dataSource` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `ext` TEXT)");
        // Device-bind rows with an autoincremented id; deviceNumber, deviceType and deviceName are
        // required text. No index stops the same device being recorded twice for a user.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `brazeDeviceBindTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `deviceNumber` TEXT NOT NULL, `firstBound` INTEGER NOT NULL, `deviceType` TEXT NOT NULL, `deviceName` TEXT NOT NULL)");
        // The key is a TEXT id, so it is not a rowid alias and ids are never generated; each row
        // needs its own id string. diyId links stages by value only, because no foreign key is
        // declared and the database does not check that it exists in CalfOut.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CalfDiy` (`id` TEXT NOT NULL, `diyId` TEXT NOT NULL, `stageId` TEXT NOT NULL, `stageIndex` INTEGER NOT NULL, `stageTime` INTEGER NOT NULL, `footAirbagStrength` INTEGER NOT NULL, `footRollSpeed` INTEGER NOT NULL, `footHeatingMode` INTEGER NOT NULL, `footPressureTime` INTEGER NOT NULL, `footRollSwitch` INTEGER NOT NULL, `legAirbagMode` INTEGER NOT NULL, `legAirbagStrength` INTEGER NOT NULL, `legHeating` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // PRIMARY KEY(diyId) as TEXT gives one row per diyId. Deleting a row here does not remove
        // CalfDiy rows that carry the same diyId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CalfOut` (`diyId` TEXT NOT NULL, `name` TEXT NOT NULL, `userId` TEXT NOT NULL, `timingValue` INTEGER NOT NULL, `totalTime` INTEGER NOT NULL, `updateTime` TEXT NOT NULL, PRIMARY KEY(`diyId`))");
        // Small table of a userId and a timeStamp per autoincremented row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scaleCompareDataTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL)");
        // The unique index on userId limits this table to at most one row per user, even though
        // the key is a separate id.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_scaleCompareDataTable_userId` ON `scaleCompareDataTable` (`userId`)");
        // Session report rows: startTime and endTime are text, and gearRecordsJson holds a
        // required text payload.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FasciaGunSportReportTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `exId` INTEGER NOT NULL, `sportTime` INTEGER NOT NULL, `finishRate` INTEGER NOT NULL, `courseNum` TEXT NOT NULL, `bodyPartNum` INTEGER NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `gearRecordsJson` TEXT NOT NULL, `type` INTEGER NOT NULL, `deviceVersion` TEXT NOT NULL)");
        // Custom body names per user and slot. No index on (userId, customSlot) exists, so the
        // same slot can hold several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tape_custom_body` (`userId` INTEGER NOT NULL, `customSlot` INTEGER NOT NULL, `customName` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Settings keyed by settingId. Nothing enforces one row per (userId, type), unlike
        // NatureScaleSettingTable below, which has such a unique index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserSettingTable` (`settingId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `config` TEXT NOT NULL, `version` INTEGER NOT NULL, `subUserId` INTEGER NOT NULL, `isModification` INTEGER NOT NULL)");
        // PRIMARY KEY(vid) as TEXT keeps one cache entry per vid, and every column is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MulLanguageCacheTable` (`vid` TEXT NOT NULL, `tag` TEXT NOT NULL, `languages` TEXT NOT NULL, `url` TEXT NOT NULL, `fileType` TEXT NOT NULL, PRIMARY KEY(`vid`))");
        // Shares most column names with panel but is a separate table: it adds sizeAndroid and
        // extra2, lacks localFilePath, and has no unique index on panelName, so duplicate names
        // are allowed here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PanelEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `panelName` TEXT, `md5Android` TEXT, `downLoadAndroidUrl` TEXT, `rnVersion` TEXT, `supportAndroidVersion` TEXT, `sizeAndroid` INTEGER NOT NULL, `rnLibraryVersion` TEXT, `uploadDate` TEXT, `extra1` TEXT, `extra2` TEXT)");
        // Timestamp log keyed by an autoincremented id. Each row is one userId and timeStamp pair,
        // and repeats are allowed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OpenAppTsTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL)");
        // Log rows with an autoincremented id declared last; all fields are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `logEntity` (`logType` INTEGER NOT NULL, `errorEncoding` TEXT NOT NULL, `errorCode` TEXT NOT NULL, `deviceNumber` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Cached responses keyed by id. path and params are required, content may be NULL, and no
        // index prevents two rows for the same path and params.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `remote_request_cache_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL, `path` TEXT NOT NULL, `params` TEXT NOT NULL, `content` TEXT)");
        // Every nutrient amount is stored as NOT NULL TEXT, so an absent value has to be written
        // as some string rather than NULL. The three trailing integer columns are NOT NULL flags.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserNutritionTable` (`nutritionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `mealType` TEXT NOT NULL, `mealTime` INTEGER NOT NULL, `foodAmount` TEXT NOT NULL, `foodUnit` TEXT NOT NULL, `foodId` TEXT NOT NULL, `foodName` TEXT NOT NULL, `protein` TEXT NOT NULL, `fat` TEXT NOT NULL, `tshhw` TEXT NOT NULL, `ssxw` TEXT NOT NULL, `va` TEXT NOT NULL, `vb_6` TEXT NOT NULL, `vb_12` TEXT NOT NULL, `vd` TEXT NOT NULL, `vc` TEXT NOT NULL, `ve` TEXT NOT NULL, `na` TEXT NOT NULL, `k` TEXT NOT NULL, `ca` TEXT NOT NULL, `mg` TEXT NOT NULL, `mn` TEXT NOT NULL, `zn` TEXT NOT NULL, `cu` TEXT NOT NULL, `fe` TEXT NOT NULL, `p` TEXT NOT NULL, `se` TEXT NOT NULL, `shc` TEXT NOT NULL, `ys` TEXT NOT NULL, `sugar` TEXT NOT NULL, `dgc` TEXT NOT NULL, `energy` TEXT NOT NULL, `fitbitState` INTEGER NOT NULL, `googleFitState` INTEGER NOT NULL, `samsungState` INTEGER NOT NULL)");
        // Settings keyed by an autoincremented settingId; the pair (userId, type) is made unique
        // by the next statement.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NatureScaleSettingTable` (`settingId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `config` TEXT NOT NULL)");
        // The unique index on (userId, type) allows one config row per user and type; a second
        // insert for the same pair collides, which lets a replace-on-conflict insert overwrite it.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_NatureScaleSettingTable_userId_type` ON `NatureScaleSettingTable` (`userId`, `type`)");
        // Measurement rows with nullable nutrient REAL columns and a required mealId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `natureScaleMeasureData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `mealId` INTEGER NOT NULL, `foodId` TEXT NOT NULL, `foodName` TEXT, `foodUnit` TEXT NOT NULL, `foodAmount` TEXT NOT NULL, `totalEnergy` TEXT, `mealStatus` INTEGER NOT NULL, `mealTime` INTEGER NOT NULL, `mealType` TEXT NOT NULL, `protein` REAL, `tshhw` REAL, `fat` REAL, `originalFoodAmount` REAL, `foodSearchVersion` INTEGER, `countryCode` TEXT, `thumbnailUrl` TEXT, `custom` INTEGER NOT NULL, `gennec` INTEGER)");
        // The unique index on mealId allows each mealId to appear in only one row, across all
        // users.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_natureScaleMeasureData_mealId` ON `natureScaleMeasureData` (`mealId`)");
        // goalId is the key. The separate id column is a nullable integer and userId is nullable
        // text, while rhUserId and goalStamp are the NOT NULL pair covered by the unique index
        // below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `natureScaleGoalData` (`goalId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ca` REAL, `carbsRatio` INTEGER, `createTime` TEXT, `cu` REAL, `dgc` REAL, `energy` REAL, `fat` REAL, `fatRation` INTEGER, `fe` REAL, `goalStamp` INTEGER NOT NULL, `id` INTEGER, `k` REAL, `mg` REAL, `mn` REAL, `na` REAL, `p` REAL, `protein` REAL, `proteinRatio` INTEGER, `se` REAL, `shc` REAL, `ssxw` REAL, `sugar` REAL, `timeZone` TEXT, `tshhw` REAL, `updateTime` TEXT, `userId` TEXT, `rhUserId` INTEGER NOT NULL, `va` REAL, `vb_12` REAL, `vb_6` REAL, `vc` REAL, `vd` REAL, `ve` REAL, `ys` REAL, `zn` REAL)");
        // At most one goal row per (rhUserId, goalStamp) pair; the same stamp can recur for
        // different users.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_natureScaleGoalData_rhUserId_goalStamp` ON `natureScaleGoalData` (`rhUserId`, `goalStamp`)");
        // Badge configuration rows keyed by an autoincremented id. Only guidePathName and
        // businessCode may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `badge_info_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `languageCode` TEXT NOT NULL, `badgeTypeId` INTEGER NOT NULL, `badgeTypeCode` TEXT NOT NULL, `badgeTypeName` TEXT NOT NULL, `badgeTypeSort` INTEGER NOT NULL, `badgeDescNotObtained` TEXT NOT NULL, `badgeDescObtained` TEXT NOT NULL, `badgeName` TEXT NOT NULL, `badgeSort` INTEGER NOT NULL, `badgeId` INTEGER NOT NULL, `badgeUrlNotObtained` TEXT NOT NULL, `badgeUrlObtained` TEXT NOT NULL, `conditionCode` TEXT NOT NULL, `conditionName` TEXT NOT NULL, `conditionNum` INTEGER NOT NULL, `conditionSort` INTEGER NOT NULL, `guidePath` TEXT NOT NULL, `guidePathName` TEXT, `updateTimestamp` INTEGER NOT NULL, `businessCode` TEXT)");
        // Per-user badge progress. obtainUserBadgeResList is nullable text, and no index ties rows
        // to (userId, badgeTypeId).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_badge_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `badgeTypeId` INTEGER NOT NULL, `badgeTypeCode` TEXT NOT NULL, `conditionCode` TEXT NOT NULL, `count` INTEGER NOT NULL, `lastTime` INTEGER NOT NULL, `obtainUserBadgeResList` TEXT)");
        // Target records keyed by autoId; all values, including the limit values stored as text,
        // are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TargetRecordTable` (`autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `serverId` INTEGER NOT NULL, `targetType` INTEGER NOT NULL, `targetStatus` INTEGER NOT NULL, `targetSetTimeStamp` INTEGER NOT NULL, `targetCompleteTimeStamp` INTEGER NOT NULL, `targetValue` TEXT NOT NULL, `keepWeightUpperLimitValue` TEXT NOT NULL, `keepWeightLowerLimitValue` TEXT NOT NULL, `targetUnit` INTEGER NOT NULL, `targetPersistentTime` INTEGER NOT NULL, `targetInitValue` TEXT NOT NULL, `targetMilestoneStage` INTEGER NOT NULL, `isNewVersionRecord` INTEGER NOT NULL, `targetCompleteValue` TEXT NOT NULL, `isModification` INTEGER NOT NULL)");
        // Code rows with nullable module_code and coding.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `business_code` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `module_code` TEXT, `coding` TEXT)");
        // The unique index on module_code allows one row per non-null code, while any number of
        // rows may have a NULL module_code.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_business_code_module_code` ON `business_code` (`module_code`)");
        // Splash records; the snake_case column names must be used exactly as written in any
        // query.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `splash_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `last_show_time` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `config_id` INTEGER NOT NULL)");
        // The unique index on config_id keeps one splash row per configuration id.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_splash_record_config_id` ON `splash_record` (`config_id`)");
        // Readings keyed by an autoincremented id; serviceId and date may be NULL, and isSync and
        // isAuto are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ringBloodOxygenData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serviceId` INTEGER, `userId` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `bloodyOxygen` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `date` TEXT, `isAuto` INTEGER NOT NULL)");
        // Uniqueness covers three columns, so the same userId and timestamp may hold two rows only
        // if their isAuto values differ; for example (7, 1000, 0) and (7, 1000, 1) coexist, but a
        // second (7, 1000, 1) collides.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ringBloodOxygenData_userId_timestamp_isAuto` ON `ringBloodOxygenData` (`userId`, `timestamp`, `isAuto`)");
        // Heart-rate readings with the same key and sync columns as the blood-oxygen table, plus a
        // NOT NULL heartRate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ringHeartRateData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serviceId` INTEGER, `userId` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `heartRate` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isAuto` INTEGER NOT NULL, `date` TEXT)");
        // Same three-column uniqueness as the blood-oxygen table: one row per userId, timestamp
        // and isAuto value.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ringHeartRateData_userId_timestamp_isAuto` ON `ringHeartRateData` (`userId`, `timestamp`, `isAuto`)");
        // HRV readings with hrv, heartRate and press as NOT NULL integers; this table has no
        // isAuto column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ringHrvData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serviceId` INTEGER, `userId` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `hrv` INTEGER NOT NULL, `heartRate` INTEGER NOT NULL, `press` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `date` TEXT)");
        // Uniqueness here is just (userId, timestamp), so a second reading for the same user and
        // instant collides.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ringHrvData_userId_timestamp` ON `ringHrvData` (`userId`, `timestamp`)");
        // Sleep rows with the sleeps payload as required text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ringSleepData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serviceId` INTEGER, `userId` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `sleeps` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `date` TEXT)");
        // One sleep row per (userId, timestamp).
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ringSleepData_userId_timestamp` ON `ringSleepData` (`userId`, `timestamp`)");
        // Step rows: calorie and distance are nullable REAL, steps is required text, and the three
        // factor columns are NOT NULL REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ringStepData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serviceId` INTEGER, `userId` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `calorie` REAL, `distance` REAL, `steps` TEXT NOT NULL, `total` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `date` TEXT, `distanceFactor` REAL NOT NULL, `caloriesFactor` REAL NOT NULL, `stepFactor` REAL NOT NULL)");
        // One step row per (userId, timestamp).
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ringStepData_userId_timestamp` ON `ringStepData` (`userId`, `timestamp`)");
        // Sport sessions keyed by autoId; every column, serviceId included, is NOT NULL here,
        // unlike the nullable serviceId of the other ring tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RingSportTable` (`autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serviceId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `sportType` INTEGER NOT NULL, `sportStartTimestamp` INTEGER NOT NULL, `sportTime` INTEGER NOT NULL, `averageHeartRate` INTEGER NOT NULL, `minHeartRate` INTEGER NOT NULL, `maxHeartRate` INTEGER NOT NULL, `highestHeartRate` INTEGER NOT NULL, `calorie` REAL NOT NULL, `stepCount` INTEGER NOT NULL, `paceKm` TEXT NOT NULL, `paceMile` TEXT NOT NULL, `distance` REAL NOT NULL, `heartRateArray` TEXT NOT NULL, `heartRateStageArray` TEXT NOT NULL, `isOnline` INTEGER NOT NULL, `isSync` INTEGER NOT NULL)");
        // One session per user and start timestamp; a second session starting at the same moment
        // for that user collides.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_RingSportTable_userId_sportStartTimestamp` ON `RingSportTable` (`userId`, `sportStartTimestamp`)");
        // Goal rows without any index, so repeated goals of one type for the same user and
        // timestamp are allowed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ringGoalData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serviceId` INTEGER, `userId` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `goalType` INTEGER NOT NULL, `goalValue` REAL NOT NULL)");
        // Composition measurements with 112 columns and an autoincremented id declared last. The
        // impedance values are NOT NULL REAL, while almost all derived figures are nullable, so a
        // row can be stored before those figures exist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CompositionScaleMeasureData` (`serverId` INTEGER NOT NULL, `bUserId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `birthday` TEXT, `timeStamp` INTEGER, `gender` INTEGER NOT NULL, `measureAge` INTEGER NOT NULL, `height` REAL NOT NULL, `mac` TEXT, `impedance20Body` REAL NOT NULL, `impedance20handL` REAL NOT NULL, `impedance20HandR` REAL NOT NULL, `impedance20FootL` REAL NOT NULL, `impedance20FootR` REAL NOT NULL, `impedance100Body` REAL NOT NULL, `impedance100handL` REAL NOT NULL, `impedance100HandR` REAL NOT NULL, `impedance100FootL` REAL NOT NULL, `impedance100FootR` REAL NOT NULL, `weight` REAL, `weightMax` REAL, `weightMin` REAL, `weightStandard` REAL, `weightTarget` REAL, `weightControl` REAL, `bmi` REAL, `bmiMax` REAL, `bmiMin` REAL, `bmiStandard` REAL, `bodyfat` REAL, `bfpStandard` REAL, `bfpMax` REAL, `bfpMin` REAL, `sinew` REAL, `sinewRatio` REAL, `muscleMassMax` REAL, `muscleMassMin` REAL, `ffmControl` REAL, `muscle` REAL, `smmMass` REAL, `smmMax` REAL, `smmMin` REAL, `smmStandard` REAL, `smi` REAL, `bone` REAL, `boneMax` REAL, `boneMin` REAL, `protein` REAL, `proteinMassMax` REAL, `proteinMassMin` REAL, `water` REAL, `waterMassMax` REAL, `waterMassMin` REAL, `fatFreeWeight` REAL, `subfat` REAL, `visfat` REAL, `bmr` INTEGER, `bmrStandard` INTEGER, `bmrMax` INTEGER, `bmrMin` INTEGER, `bfmControl` REAL, `bfmMax` REAL, `bfmMin` REAL, `bfmStandard` REAL, `bodyScore` REAL, `bodyType` INTEGER, `leftArmBodyfatMass` REAL, `leftArmBodyFatStandard` REAL, `leftArmBodyfatPercentage` REAL, `leftArmMuscle` REAL, `leftArmMuscleMass` REAL, `leftArmMuscleStandard` REAL, `leftLegBodyfatMass` REAL, `leftLegBodyfatStandard` REAL, `leftLegBodyfatPercentage` REAL, `leftLegMuscle` REAL, `leftLegMuscleMass` REAL, `leftLegMuscleStandard` REAL, `obesityDegree` INTEGER, `rightArmBodyfatMass` REAL, `rightArmBodyfatStandard` REAL, `rightArmBodyfatPercentage` REAL, `rightArmMuscle` REAL, `rightArmMuscleMass` REAL, `rightArmMuscleStandard` REAL, `rightLegBodyfatMass` REAL, `rightLegBodyfatStandard` REAL, `rightLegBodyfatPercentage` REAL, `rightLegMuscle` REAL, `rightLegMuscleMass` REAL, `rightLegMuscleStandard` REAL, `trunkBodyfatMass` REAL, `trunkBodyfatStandard` REAL, `trunkBodyfatPercentage` REAL, `trunkMuscle` REAL, `trunkMuscleMass` REAL, `trunkMuscleStandard` REAL, `whr` REAL, `bodyage` INTEGER, `pregnantMode` INTEGER NOT NULL, `babyMode` INTEGER NOT NULL, `syncFitbitWeight` INTEGER NOT NULL, `syncFitbitFat` INTEGER NOT NULL, `headValue` REAL, `babyPicture` TEXT, `isSync` INTEGER NOT NULL, `isAuto` INTEGER NOT NULL, `extraField` TEXT, `reportId` TEXT, `deviceType` TEXT, `displayModuleType` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The unique pair is (bUserId, timeStamp). Since timeStamp is nullable and NULLs count as
        // distinct, several rows with a NULL timeStamp can share one bUserId.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CompositionScaleMeasureData_bUserId_timeStamp` ON `CompositionScaleMeasureData` (`bUserId`, `timeStamp`)");
        // Composition goals keyed by an id declared last; every column is NOT NULL and the values
        // are stored as text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CompositionScaleGoalData` (`userId` INTEGER NOT NULL, `serverId` INTEGER NOT NULL, `targetType` INTEGER NOT NULL, `targetStatus` INTEGER NOT NULL, `targetSetTimestamp` INTEGER NOT NULL, `targetValue` TEXT NOT NULL, `targetInitValue` TEXT NOT NULL, `keepWeightUpperLimitValue` TEXT NOT NULL, `keepWeightLowerLimitValue` TEXT NOT NULL, `targetPersistentTime` INTEGER NOT NULL, `targetCompleteTs` INTEGER NOT NULL, `targetCompleteValue` TEXT NOT NULL, `isSync` INTEGER NOT NULL, `timeUnit` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Offline composition rows. Unlike CompositionScaleMeasureData, the impedance columns here
        // are nullable, and there is no index on (bUserId, timeStamp).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CompositionScaleOfflineData` (`bUserId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `weight` REAL, `impedance20Body` REAL, `impedance20handL` REAL, `impedance20HandR` REAL, `impedance20FootL` REAL, `impedance20FootR` REAL, `impedance100Body` REAL, `impedance100handL` REAL, `impedance100HandR` REAL, `impedance100FootL` REAL, `impedance100FootR` REAL, `mac` TEXT, `timeStamp` INTEGER, `deviceType` TEXT, `displayModuleType` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Keyed by autoId; id is a separate nullable integer, and drinkDate is required text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `drinkWaterRecord` (`autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `userId` INTEGER NOT NULL, `drinkCup` INTEGER NOT NULL, `drinkDate` TEXT NOT NULL, `drinkTime` INTEGER NOT NULL, `serviceSync` INTEGER NOT NULL)");
        // One row per user per drinkDate string, so a day's cups are kept in a single row rather
        // than one row per drink; the same date written in a different text format would count as
        // a different day.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_drinkWaterRecord_userId_drinkDate` ON `drinkWaterRecord` (`userId`, `drinkDate`)");
        // Symptom rows keyed by autoId, with flag and hasUpdate as NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SymptomsTable` (`autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serviceId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `symptom` INTEGER NOT NULL, `flag` INTEGER NOT NULL, `hasUpdate` INTEGER NOT NULL)");
        // One row per (userId, symptom). Recording the same symptom again for a user collides
        // unless the DAO replaces the row.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SymptomsTable_userId_symptom` ON `SymptomsTable` (`userId`, `symptom`)");
        // Period rows; symptoms and createDate are required text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MenstruationTable` (`autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serviceId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `period` INTEGER NOT NULL, `symptoms` TEXT NOT NULL, `createDate` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `timeZone` TEXT NOT NULL, `hasUpdate` INTEGER NOT NULL)");
        // One row per user per createDate string.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_MenstruationTable_userId_createDate` ON `MenstruationTable` (`userId`, `createDate`)");
        // Weight rows with nullable weight, bodyFat, bmi and lbm; no index limits duplicates by
        // timeStamp.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ThirdPartScaleData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL, `createTime` TEXT, `isSync` INTEGER NOT NULL, `isAuto` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, `weight` REAL, `bodyFat` REAL, `showSourceType` INTEGER NOT NULL, `bmi` REAL, `lbm` REAL)");
        // Calorie goal rows in which weight and the goal values are text, while the intake figures
        // are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CaloriesGoalsData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serviceId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `weight` TEXT NOT NULL, `goalType` INTEGER NOT NULL, `goalSetTimestamp` INTEGER NOT NULL, `goalInitValue` TEXT NOT NULL, `goalValue` TEXT NOT NULL, `keepWeightUpperLimitValue` TEXT NOT NULL, `keepWeightLowerLimitValue` TEXT NOT NULL, `goalIntakeCal` INTEGER NOT NULL, `goalRecommendIntakeCal` INTEGER NOT NULL, `minGoalIntakeCal` INTEGER NOT NULL, `maxGoalIntakeCal` INTEGER NOT NULL, `goalDays` INTEGER NOT NULL, `height` REAL NOT NULL, `age` INTEGER NOT NULL, `gender` INTEGER NOT NULL, `dailyExercise` INTEGER NOT NULL, `updateSource` INTEGER NOT NULL)");
        // One goal row per (userId, serviceId).
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CaloriesGoalsData_userId_serviceId` ON `CaloriesGoalsData` (`userId`, `serviceId`)");
        // Activity rows keyed by autoId. createTime, updateTime, deleteTime and imageUrl may be
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `actRecord` (`autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `sourceType` INTEGER NOT NULL, `actTypeId` INTEGER NOT NULL, `createTime` INTEGER, `updateTime` INTEGER, `deleteTime` INTEGER, `recordTime` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `kcal` INTEGER NOT NULL, `title` TEXT NOT NULL, `imageUrl` TEXT, `syncState` INTEGER NOT NULL)");
        // Unique on (serverId, userId, recordTime), so one user can hold two rows at the same
        // recordTime only when their serverIds differ.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_actRecord_serverId_userId_recordTime` ON `actRecord` (`serverId`, `userId`, `recordTime`)");
        // A plain, non-unique index on (userId, recordTime). The validation entry for it must have
        // its unique flag set to false to match.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_actRecord_userId_recordTime` ON `actRecord` (`userId`, `recordTime`)");
        // Room's bookkeeping table. It holds a single row whose identity_hash Room compares with
        // the hash passed to RoomOpenHelper when the file is opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE writes the identity row under the fixed key Room reads; this literal
        // must match the first hash argument given to RoomOpenHelper below, or Room rejects the
        // file on the next open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4a9c06cfab829983736894bd46b85ff5')");
      }

      // Called by Room during a destructive migration, just before createAllTables. It removes
      // each entity table and then notifies the callbacks.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Indexes are removed together with their table, so no separate DROP INDEX statements are
        // needed. room_master_table is not dropped here; createAllTables later overwrites its row
        // with INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `bodyScale`");
        _db.execSQL("DROP TABLE IF EXISTS `device`");
        _db.execSQL("DROP TABLE IF EXISTS `goal_record`");
        _db.execSQL("DROP TABLE IF EXISTS `offline_bodyScale`");
        _db.execSQL("DROP TABLE IF EXISTS `tape_user_data`");
        _db.execSQL("DROP TABLE IF EXISTS `tape_goals_data`");
        _db.execSQL("DROP TABLE IF EXISTS `tape_undelete_data`");
        _db.execSQL("DROP TABLE IF EXISTS `rope_data`");
        _db.execSQL("DROP TABLE IF EXISTS `panel`");
        _db.execSQL("DROP TABLE IF EXISTS `sportRecordTable`");
        _db.execSQL("DROP TABLE IF EXISTS `fatInfoRecordTable`");
        _db.execSQL("DROP TABLE IF EXISTS `homeDataTable`");
        _db.execSQL("DROP TABLE IF EXISTS `runningFatInfoTable`");
        _db.execSQL("DROP TABLE IF EXISTS `background_music`");
        _db.execSQL("DROP TABLE IF EXISTS `weekly`");
        _db.execSQL("DROP TABLE IF EXISTS `weekly_goal`");
        _db.execSQL("DROP TABLE IF EXISTS `file_download_info`");
        _db.execSQL("DROP TABLE IF EXISTS `va_user`");
        _db.execSQL("DROP TABLE IF EXISTS `EyesDiyBean`");
        _db.execSQL("DROP TABLE IF EXISTS `footDIYMode`");
        _db.execSQL("DROP TABLE IF EXISTS `footCollect`");
        _db.execSQL("DROP TABLE IF EXISTS `user_prop`");
        _db.execSQL("DROP TABLE IF EXISTS `brazeDeviceBindTable`");
        _db.execSQL("DROP TABLE IF EXISTS `CalfDiy`");
        _db.execSQL("DROP TABLE IF EXISTS `CalfOut`");
        _db.execSQL("DROP TABLE IF EXISTS `scaleCompareDataTable`");
        _db.execSQL("DROP TABLE IF EXISTS `FasciaGunSportReportTable`");
        _db.execSQL("DROP TABLE IF EXISTS `tape_custom_body`");
        _db.execSQL("DROP TABLE IF EXISTS `UserSettingTable`");
        _db.execSQL("DROP TABLE IF EXISTS `MulLanguageCacheTable`");
        _db.execSQL("DROP TABLE IF EXISTS `PanelEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `OpenAppTsTable`");
        _db.execSQL("DROP TABLE IF EXISTS `logEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `remote_request_cache_table`");
        _db.execSQL("DROP TABLE IF EXISTS `UserNutritionTable`");
        _db.execSQL("DROP TABLE IF EXISTS `NatureScaleSettingTable`");
        _db.execSQL("DROP TABLE IF EXISTS `natureScaleMeasureData`");
        _db.execSQL("DROP TABLE IF EXISTS `natureScaleGoalData`");
        _db.execSQL("DROP TABLE IF EXISTS `badge_info_config`");
        _db.execSQL("DROP TABLE IF EXISTS `user_badge_data`");
        _db.execSQL("DROP TABLE IF EXISTS `TargetRecordTable`");
        _db.execSQL("DROP TABLE IF EXISTS `business_code`");
        _db.execSQL("DROP TABLE IF EXISTS `splash_record`");
        _db.execSQL("DROP TABLE IF EXISTS `ringBloodOxygenData`");
        _db.execSQL("DROP TABLE IF EXISTS `ringHeartRateData`");
        _db.execSQL("DROP TABLE IF EXISTS `ringHrvData`");
        _db.execSQL("DROP TABLE IF EXISTS `ringSleepData`");
        _db.execSQL("DROP TABLE IF EXISTS `ringStepData`");
        _db.execSQL("DROP TABLE IF EXISTS `RingSportTable`");
        _db.execSQL("DROP TABLE IF EXISTS `ringGoalData`");
        _db.execSQL("DROP TABLE IF EXISTS `CompositionScaleMeasureData`");
        _db.execSQL("DROP TABLE IF EXISTS `CompositionScaleGoalData`");
        _db.execSQL("DROP TABLE IF EXISTS `CompositionScaleOfflineData`");
        _db.execSQL("DROP TABLE IF EXISTS `drinkWaterRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `SymptomsTable`");
        _db.execSQL("DROP TABLE IF EXISTS `MenstruationTable`");
        _db.execSQL("DROP TABLE IF EXISTS `ThirdPartScaleData`");
        _db.execSQL("DROP TABLE IF EXISTS `CaloriesGoalsData`");
        _db.execSQL("DROP TABLE IF EXISTS `actRecord`");
        // mCallbacks is null when the builder got no callbacks, which is why it is checked before
        // use. Each callback's onDestructiveMigration runs in list order with the same handle,
        // after all drops have run.
        if (mCallbacks != null) {
          // The loop reads the size once and walks the list by index.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file. It only forwards to the builder's callbacks in
      // list order, so each can seed rows into tables that now exist.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // With no callbacks registered there is nothing further to do for a new database.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration and validation have finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The base class stores the handle first so that later database work has an open
        // connection to use.
        mDatabase = _db;
        // Sets up Room's change tracking on this handle before any callback runs, so table changes
        // made from that point on can reach the invalidation observers.
        internalInitInvalidationTracker(_db);
        // Builder callbacks' onOpen runs last, after the handle and the tracker are ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called by Room before any migration step runs.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops the triggers Room uses to keep FTS tables in sync, since a migration may change
        // the tables they point at; none of the tables created here is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs rebuilding after a migration because no FTS tables, and so no sync triggers,
      // are defined here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds an expected TableInfo for each table from fixed column, foreign-key and index
      // lists, reads the actual one from the file with TableInfo.read, and returns a failing
      // result at the first table that differs. Room calls it after migrations and when a file has
      // no room_master_table; a failing result makes Room throw with the message built here, so an
      // app whose tables drifted from these lists does not open the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity is the column count, 68. Each Column takes name, declared type,
        // not-null flag, position in the primary key and default value: ("id", "INTEGER", true, 1,
        // null) means NOT NULL and first key column, while ("email", "TEXT", false, 0, null) means
        // nullable and not part of the key.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(68);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("encryptedPassword", new TableInfo.Column("encryptedPassword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("accountName", new TableInfo.Column("accountName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("roleType", new TableInfo.Column("roleType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("height", new TableInfo.Column("height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("heightUnit", new TableInfo.Column("heightUnit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("waistline", new TableInfo.Column("waistline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("hip", new TableInfo.Column("hip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("personType", new TableInfo.Column("personType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("categoryType", new TableInfo.Column("categoryType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("weightUnit", new TableInfo.Column("weightUnit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("currentGoalWeight", new TableInfo.Column("currentGoalWeight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("weightGoalUnit", new TableInfo.Column("weightGoalUnit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("weightGoal", new TableInfo.Column("weightGoal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("weightGoalDate", new TableInfo.Column("weightGoalDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("rememberCreatedAt", new TableInfo.Column("rememberCreatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isPushData", new TableInfo.Column("isPushData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isPushEmailMessage", new TableInfo.Column("isPushEmailMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("supplyerId", new TableInfo.Column("supplyerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("facebookAccount", new TableInfo.Column("facebookAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("twitterAccount", new TableInfo.Column("twitterAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("lineAccount", new TableInfo.Column("lineAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("debugFlag", new TableInfo.Column("debugFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("resistance", new TableInfo.Column("resistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("secResistance", new TableInfo.Column("secResistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("platform", new TableInfo.Column("platform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("appId", new TableInfo.Column("appId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("appRevision", new TableInfo.Column("appRevision", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("cellphoneType", new TableInfo.Column("cellphoneType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("systemType", new TableInfo.Column("systemType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("sportGoal", new TableInfo.Column("sportGoal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("sleepGoal", new TableInfo.Column("sleepGoal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("areaCode", new TableInfo.Column("areaCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("testFlag", new TableInfo.Column("testFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userCode", new TableInfo.Column("userCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("agreeFlag", new TableInfo.Column("agreeFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("bodyfatGoal", new TableInfo.Column("bodyfatGoal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("initialWeight", new TableInfo.Column("initialWeight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("initialBodyfat", new TableInfo.Column("initialBodyfat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("reachGoalWeightFlag", new TableInfo.Column("reachGoalWeightFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("reachGoalBodyfatFlag", new TableInfo.Column("reachGoalBodyfatFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("clientIp", new TableInfo.Column("clientIp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("extraField", new TableInfo.Column("extraField", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("timeStamp", new TableInfo.Column("timeStamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isMaster", new TableInfo.Column("isMaster", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isNormalMode", new TableInfo.Column("isNormalMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("superId", new TableInfo.Column("superId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("method", new TableInfo.Column("method", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userUuid", new TableInfo.Column("userUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("safe_verify_state", new TableInfo.Column("safe_verify_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("backup_email_address", new TableInfo.Column("backup_email_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("mileageUnit", new TableInfo.Column("mileageUnit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("dailyExercise", new TableInfo.Column("dailyExercise", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("registerAppVersion", new TableInfo.Column("registerAppVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("revise", new TableInfo.Column("revise", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("thirdPartUser", new TableInfo.Column("thirdPartUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("needSetPassword", new TableInfo.Column("needSetPassword", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty set, because no table in this database declares foreign keys; the file must have
        // none either, or the comparison fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        // Index entries give name, unique flag, columns and sort orders, and must match what the
        // CREATE INDEX statements produced.
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(1);
        // Describes the unique (id, isSelected) index from createAllTables; both columns use
        // ascending order because the CREATE INDEX statement gives no direction.
        _indicesUser.add(new TableInfo.Index("index_user_id_isSelected", true, Arrays.asList("id", "isSelected"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        // Compares the expected and actual table info, covering column names, types, nullability,
        // key positions and indexes; any single difference fails the check.
        if (! _infoUser.equals(_existingUser)) {
          // Returning here stops validation, so tables after the first mismatch are not checked.
          // The message pairs the expected dump with what was found, which shows exactly which
          // column or index differs.
          return new RoomOpenHelper.ValidationResult(false, "user(com.tormenix.database.daoEntity.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Expected shape of bodyScale: 51 columns with id as key position 1. The non-key NOT NULL
        // flags here must mirror the NOT NULL words in the CREATE TABLE statement exactly.
        final HashMap<String, TableInfo.Column> _columnsBodyScale = new HashMap<String, TableInfo.Column>(51);
        _columnsBodyScale.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("serverId", new TableInfo.Column("serverId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("bUserId", new TableInfo.Column("bUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("recordWeek", new TableInfo.Column("recordWeek", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("resistance", new TableInfo.Column("resistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("secResistance", new TableInfo.Column("secResistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("extraField", new TableInfo.Column("extraField", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("rangeModel", new TableInfo.Column("rangeModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("stateModel", new TableInfo.Column("stateModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("bmr", new TableInfo.Column("bmr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("bodyage", new TableInfo.Column("bodyage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("visfat", new TableInfo.Column("visfat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("bodyfat", new TableInfo.Column("bodyfat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("bmi", new TableInfo.Column("bmi", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("water", new TableInfo.Column("water", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("muscle", new TableInfo.Column("muscle", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("bone", new TableInfo.Column("bone", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("subfat", new TableInfo.Column("subfat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("sinew", new TableInfo.Column("sinew", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("protein", new TableInfo.Column("protein", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("lbm", new TableInfo.Column("lbm", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("mac", new TableInfo.Column("mac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("height", new TableInfo.Column("height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("heightUnit", new TableInfo.Column("heightUnit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("weightUnit", new TableInfo.Column("weightUnit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("sportFlag", new TableInfo.Column("sportFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("method", new TableInfo.Column("method", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("headValue", new TableInfo.Column("headValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("headUnit", new TableInfo.Column("headUnit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("babyPicture", new TableInfo.Column("babyPicture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("isSyncNote", new TableInfo.Column("isSyncNote", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("categoryType", new TableInfo.Column("categoryType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("deviceType", new TableInfo.Column("deviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("isAuto", new TableInfo.Column("isAuto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("syncFitbitWeight", new TableInfo.Column("syncFitbitWeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("syncFitbitFat", new TableInfo.Column("syncFitbitFat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("displayModuleType", new TableInfo.Column("displayModuleType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("TW", new TableInfo.Column("TW", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("WC", new TableInfo.Column("WC", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("FC", new TableInfo.Column("FC", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("A1", new TableInfo.Column("A1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("bodytype", new TableInfo.Column("bodytype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyScale.put("pregnantMode", new TableInfo.Column("pregnantMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBodyScale = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBodyScale = new HashSet<TableInfo.Index>(1);
        // Single-column unique index on id, matching index_bodyScale_id.
        _indicesBodyScale.add(new TableInfo.Index("index_bodyScale_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoBodyScale = new TableInfo("bodyScale", _columnsBodyScale, _foreignKeysBodyScale, _indicesBodyScale);
        // If the file lacks any of the 51 columns, or has an extra one, this read will not equal
        // the expected info.
        final TableInfo _existingBodyScale = TableInfo.read(_db, "bodyScale");
        if (! _infoBodyScale.equals(_existingBodyScale)) {
          // Failure for bodyScale; the tables validated earlier have passed, and those later in
          // the list are skipped.
          return new RoomOpenHelper.ValidationResult(false, "bodyScale(com.tormenix.database.daoEntity.BodyScale).\n"
                  + " Expected:\n" + _infoBodyScale + "\n"
                  + " Found:\n" + _existingBodyScale);
        }
        // Expected shape of device: 20 columns, id as key. userId is expected as nullable TEXT, so
        // the table must not store it as an integer column.
        final HashMap<String, TableInfo.Column> _columnsDevice = new HashMap<String, TableInfo.Column>(20);
        _columnsDevice.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("did", new TableInfo.Column("did", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("deviceNumber", new TableInfo.Column("deviceNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("mac", new TableInfo.Column("mac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("deviceInfoId", new TableInfo.Column("deviceInfoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("firmwareVersion", new TableInfo.Column("firmwareVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("manufacturer", new TableInfo.Column("manufacturer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("deviceType", new TableInfo.Column("deviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("deviceSequence", new TableInfo.Column("deviceSequence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("deviceModel", new TableInfo.Column("deviceModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("power", new TableInfo.Column("power", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("bUserId", new TableInfo.Column("bUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("virtualNumber", new TableInfo.Column("virtualNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("pictureUrl", new TableInfo.Column("pictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("displayModuleType", new TableInfo.Column("displayModuleType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("deviceNickName", new TableInfo.Column("deviceNickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("style", new TableInfo.Column("style", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDevice = new HashSet<TableInfo.Index>(1);
        // Unique index on the device key, as created by index_device_id.
        _indicesDevice.add(new TableInfo.Index("index_device_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoDevice = new TableInfo("device", _columnsDevice, _foreignKeysDevice, _indicesDevice);
        // Reads the live device table for comparison.
        final TableInfo _existingDevice = TableInfo.read(_db, "device");
        if (! _infoDevice.equals(_existingDevice)) {
          // Failure for device; validation ends here.
          return new RoomOpenHelper.ValidationResult(false, "device(com.tormenix.database.daoEntity.Device).\n"
                  + " Expected:\n" + _infoDevice + "\n"
                  + " Found:\n" + _existingDevice);
        }
        // Expected shape of goal_record: 12 columns, all NOT NULL, with id as the single key
        // column.
        final HashMap<String, TableInfo.Column> _columnsGoalRecord = new HashMap<String, TableInfo.Column>(12);
        _columnsGoalRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalRecord.put("serverId", new TableInfo.Column("serverId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalRecord.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalRecord.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalRecord.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalRecord.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalRecord.put("completeTime", new TableInfo.Column("completeTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalRecord.put("goalValue", new TableInfo.Column("goalValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalRecord.put("goalUnit", new TableInfo.Column("goalUnit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalRecord.put("direction", new TableInfo.Column("direction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalRecord.put("offSetTime", new TableInfo.Column("offSetTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalRecord.put("initialValue", new TableInfo.Column("initialValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoalRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoalRecord = new HashSet<TableInfo.Index>(1);
        // Unique id index expected on goal_record.
        _indicesGoalRecord.add(new TableInfo.Index("index_goal_record_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoGoalRecord = new TableInfo("goal_record", _columnsGoalRecord, _foreignKeysGoalRecord, _indicesGoalRecord);
        // Reads goal_record from the file.
        final TableInfo _existingGoalRecord = TableInfo.read(_db, "goal_record");
        if (! _infoGoalRecord.equals(_existingGoalRecord)) {
          // Failure for goal_record stops the remaining checks.
          return new RoomOpenHelper.ValidationResult(false, "goal_record(com.tormenix.database.daoEntity.GoalRecord).\n"
                  + " Expected:\n" + _infoGoalRecord + "\n"
                  + " Found:\n" + _existingGoalRecord);
        }
        // Expected shape of offline_bodyScale: 39 columns. hMac and deviceName are nullable text
        // and dataGeneratedUser is a NOT NULL integer.
        final HashMap<String, TableInfo.Column> _columnsOfflineBodyScale = new HashMap<String, TableInfo.Column>(39);
        _columnsOfflineBodyScale.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineBodyScale.put("serverId", new TableInfo.Column("serverId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineBodyScale.put("bUserId", new TableInfo.Column("bUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineBodyScale.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineBodyScale.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineBodyScale.put("recordWeek", new TableInfo.Column("recordWeek", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineBodyScale.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineBodyScale.put("resistance", new TableInfo.Column("resistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineBodyScale.put("secResistance", new TableInfo.Column("secResistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineBodyScale.put("extraField", new TableInfo.Column("extraField", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineBodyScale.put("rangeModel", new TableInfo.Column("rangeModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineBodyScale.put("stateModel", new TableInfo.Column("stateModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineBodyScale.put("bmr", new TableInfo.Column("bmr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineBodyScale.put("bodyage", new TableInfo.Column("bodyage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineBodyScale.put("visfat", new TableInfo.Column("visfat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineBodyScale.put("bodyfat", new TableInfo.Column("bodyfat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineBodyScale.put("bmi", new TableInfo.Column("bmi", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineBodyScale.put("pregnantMode", new TableInfo.Column("pregnantMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineBodyScale.put("water", new TableInfo.Column("water", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineBodyScale.put("muscle", new TableInfo.Column("muscle", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineBodyScale.put("bone", new TableInfo.Column("bone", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineBodyScale.put("subfat", new TableInfo.Column("subfat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineBodyScale.put("sinew", new TableInfo.Column("sinew", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineBodyScale.put("protein", new TableInfo.Column("protein", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineBodyScale.put("lbm", new TableInfo.Column("lbm", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineBodyScale.put("mac", new TableInfo.Column("mac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineBodyScale.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineBodyScale.put("height", new TableInfo.Column("height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineBodyScale.put("heightUnit", new TableInfo.Column("heightUnit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineBodyScale.put("weightUnit", new TableInfo.Column("weightUnit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineBodyScale.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineBodyScale.put("sportFlag", new TableInfo.Column("sportFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineBodyScale.put("method", new TableInfo.Column("method", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineBodyScale.put("hMac", new TableInfo.Column("hMac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineBodyScale.put("isSyncNote", new TableInfo.Column("isSyncNote", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineBodyScale.put("deviceType", new TableInfo.Column("deviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineBodyScale.put("displayModuleType", new TableInfo.Column("displayModuleType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineBodyScale.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineBodyScale.put("dataGeneratedUser", new TableInfo.Column("dataGeneratedUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineBodyScale = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineBodyScale = new HashSet<TableInfo.Index>(1);
        // Unique id index expected on offline_bodyScale.
        _indicesOfflineBodyScale.add(new TableInfo.Index("index_offline_bodyScale_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoOfflineBodyScale = new TableInfo("offline_bodyScale", _columnsOfflineBodyScale, _foreignKeysOfflineBodyScale, _indicesOfflineBodyScale);
        // Reads offline_bodyScale from the file.
        final TableInfo _existingOfflineBodyScale = TableInfo.read(_db, "offline_bodyScale");
        if (! _infoOfflineBodyScale.equals(_existingOfflineBodyScale)) {
          // Failure for offline_bodyScale ends validation.
          return new RoomOpenHelper.ValidationResult(false, "offline_bodyScale(com.tormenix.database.daoEntity.OfflineBodyScale).\n"
                  + " Expected:\n" + _infoOfflineBodyScale + "\n"
                  + " Found:\n" + _existingOfflineBodyScale);
        }
        // Expected shape of tape_user_data: 18 columns. The id entry is put last but still carries
        // key position 1, since a map keyed by name has no column order.
        final HashMap<String, TableInfo.Column> _columnsTapeUserData = new HashMap<String, TableInfo.Column>(18);
        _columnsTapeUserData.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTapeUserData.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTapeUserData.put("timeZone", new TableInfo.Column("timeZone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTapeUserData.put("bodyName", new TableInfo.Column("bodyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTapeUserData.put("bodyValue", new TableInfo.Column("bodyValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTapeUserData.put("bodyUnit", new TableInfo.Column("bodyUnit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTapeUserData.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTapeUserData.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTapeUserData.put("isCustom", new TableInfo.Column("isCustom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTapeUserData.put("customName", new TableInfo.Column("customName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTapeUserData.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTapeUserData.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTapeUserData.put("mac", new TableInfo.Column("mac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTapeUserData.put("measureUnit", new TableInfo.Column("measureUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTapeUserData.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTapeUserData.put("scaleName", new TableInfo.Column("scaleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTapeUserData.put("firmwareVersion", new TableInfo.Column("firmwareVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTapeUserData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTapeUserData = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 0 and nothing added: the table must have no indexes at all, so an index created
        // on it by hand would fail validation.
        final HashSet<TableInfo.Index> _indicesTapeUserData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTapeUserData = new TableInfo("tape_user_data", _columnsTapeUserData, _foreignKeysTapeUserData, _indicesTapeUserData);
        // Reads tape_user_data from the file.
        final TableInfo _existingTapeUserData = TableInfo.read(_db, "tape_user_data");
        if (! _infoTapeUserData.equals(_existingTapeUserData)) {
          // Failure for tape_user_data stops validation.
          return new RoomOpenHelper.ValidationResult(false, "tape_user_data(com.tormenix.database.daoEntity.TapeUserData).\n"
                  + " Expected:\n" + _infoTapeUserData + "\n"
                  + " Found:\n" + _existingTapeUserData);
        }
        // Expected shape of tape_goals_data: 10 columns, with remoteId and setupGoalAt expected
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsTapeGoalsData = new HashMap<String, TableInfo.Column>(10);
        _columnsTapeGoalsData.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTapeGoalsData.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTapeGoalsData.put("setupGoalAt", new TableInfo.Column("setupGoalAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTapeGoalsData.put("girthType", new TableInfo.Column("girthType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTapeGoalsData.put("girthValue", new TableInfo.Column("girthValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTapeGoalsData.put("goalUnit", new TableInfo.Column("goalUnit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTapeGoalsData.put("isShowDialog", new TableInfo.Column("isShowDialog", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTapeGoalsData.put("isSetGoal", new TableInfo.Column("isSetGoal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTapeGoalsData.put("isMoreOrLess", new TableInfo.Column("isMoreOrLess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTapeGoalsData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTapeGoalsData = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected on tape_goals_data.
        final HashSet<TableInfo.Index> _indicesTapeGoalsData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTapeGoalsData = new TableInfo("tape_goals_data", _columnsTapeGoalsData, _foreignKeysTapeGoalsData, _indicesTapeGoalsData);
        // Reads tape_goals_data from the file.
        final TableInfo _existingTapeGoalsData = TableInfo.read(_db, "tape_goals_data");
        if (! _infoTapeGoalsData.equals(_existingTapeGoalsData)) {
          // Failure for tape_goals_data ends the checks.
          return new RoomOpenHelper.ValidationResult(false, "tape_goals_data(com.tormenix.database.daoEntity.TapeGoalsData).\n"
                  + " Expected:\n" + _infoTapeGoalsData + "\n"
                  + " Found:\n" + _existingTapeGoalsData);
        }
        // Expected shape of tape_undelete_data: userId, a required name and the key id.
        final HashMap<String, TableInfo.Column> _columnsTapeUndeleteData = new HashMap<String, TableInfo.Column>(3);
        _columnsTapeUndeleteData.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTapeUndeleteData.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTapeUndeleteData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTapeUndeleteData = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected on this table.
        final HashSet<TableInfo.Index> _indicesTapeUndeleteData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTapeUndeleteData = new TableInfo("tape_undelete_data", _columnsTapeUndeleteData, _foreignKeysTapeUndeleteData, _indicesTapeUndeleteData);
        // Reads tape_undelete_data from the file.
        final TableInfo _existingTapeUndeleteData = TableInfo.read(_db, "tape_undelete_data");
        if (! _infoTapeUndeleteData.equals(_existingTapeUndeleteData)) {
          // Failure for tape_undelete_data stops validation.
          return new RoomOpenHelper.ValidationResult(false, "tape_undelete_data(com.tormenix.database.daoEntity.TapeUnDeleteBodyData).\n"
                  + " Expected:\n" + _infoTapeUndeleteData + "\n"
                  + " Found:\n" + _existingTapeUndeleteData);
        }
        // Expected shape of rope_data: 22 columns, mostly nullable TEXT. Only id, upgrade and
        // uploadServerStatus are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsRopeData = new HashMap<String, TableInfo.Column>(22);
        _columnsRopeData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRopeData.put("motionType", new TableInfo.Column("motionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRopeData.put("deviceInfoId", new TableInfo.Column("deviceInfoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRopeData.put("deviceTypeId", new TableInfo.Column("deviceTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRopeData.put("costTime", new TableInfo.Column("costTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRopeData.put("avgSpeed", new TableInfo.Column("avgSpeed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRopeData.put("fastSpeed", new TableInfo.Column("fastSpeed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRopeData.put("stumbleNums", new TableInfo.Column("stumbleNums", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRopeData.put("stumbleDetail", new TableInfo.Column("stumbleDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRopeData.put("maxCotinuousJump", new TableInfo.Column("maxCotinuousJump", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRopeData.put("jumpNums", new TableInfo.Column("jumpNums", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRopeData.put("cal", new TableInfo.Column("cal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRopeData.put("recordTime", new TableInfo.Column("recordTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRopeData.put("timeZone", new TableInfo.Column("timeZone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRopeData.put("challengeId", new TableInfo.Column("challengeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRopeData.put("upgrade", new TableInfo.Column("upgrade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRopeData.put("uploadServerStatus", new TableInfo.Column("uploadServerStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRopeData.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRopeData.put("remoteId", new TableInfo.Column("remoteId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRopeData.put("deviceModel", new TableInfo.Column("deviceModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRopeData.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRopeData.put("mac", new TableInfo.Column("mac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRopeData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRopeData = new HashSet<TableInfo.Index>(1);
        // Unique id index expected on rope_data.
        _indicesRopeData.add(new TableInfo.Index("index_rope_data_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoRopeData = new TableInfo("rope_data", _columnsRopeData, _foreignKeysRopeData, _indicesRopeData);
        // Reads rope_data from the file.
        final TableInfo _existingRopeData = TableInfo.read(_db, "rope_data");
        if (! _infoRopeData.equals(_existingRopeData)) {
          // Failure for rope_data ends validation.
          return new RoomOpenHelper.ValidationResult(false, "rope_data(com.tormenix.database.daoEntity.RopeData).\n"
                  + " Expected:\n" + _infoRopeData + "\n"
                  + " Found:\n" + _existingRopeData);
        }
        // Expected shape of panel: 10 columns, with every column except id nullable.
        final HashMap<String, TableInfo.Column> _columnsPanel = new HashMap<String, TableInfo.Column>(10);
        _columnsPanel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanel.put("panelName", new TableInfo.Column("panelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanel.put("md5Android", new TableInfo.Column("md5Android", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanel.put("downLoadAndroidUrl", new TableInfo.Column("downLoadAndroidUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanel.put("rnVersion", new TableInfo.Column("rnVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanel.put("supportAndroidVersion", new TableInfo.Column("supportAndroidVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanel.put("rnLibraryVersion", new TableInfo.Column("rnLibraryVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanel.put("uploadDate", new TableInfo.Column("uploadDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanel.put("extra1", new TableInfo.Column("extra1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanel.put("localFilePath", new TableInfo.Column("localFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPanel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPanel = new HashSet<TableInfo.Index>(1);
        // Unique index on panelName. The flag true must match the UNIQUE in createAllTables, or
        // the two index descriptions differ.
        _indicesPanel.add(new TableInfo.Index("index_panel_panelName", true, Arrays.asList("panelName"), Arrays.asList("ASC")));
        final TableInfo _infoPanel = new TableInfo("panel", _columnsPanel, _foreignKeysPanel, _indicesPanel);
        // Reads panel from the file.
        final TableInfo _existingPanel = TableInfo.read(_db, "panel");
        if (! _infoPanel.equals(_existingPanel)) {
          // Failure for panel stops validation.
          return new RoomOpenHelper.ValidationResult(false, "panel(com.tormenix.database.daoEntity.Panel).\n"
                  + " Expected:\n" + _infoPanel + "\n"
                  + " Found:\n" + _existingPanel);
        }
        // Expected shape of sportRecordTable: 30 columns, with uId as the key instead of an id
        // column, and every column NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSportRecordTable = new HashMap<String, TableInfo.Column>(30);
        _columnsSportRecordTable.put("uId", new TableInfo.Column("uId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecordTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecordTable.put("deviceTypeId", new TableInfo.Column("deviceTypeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecordTable.put("deviceNumber", new TableInfo.Column("deviceNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecordTable.put("timeZone", new TableInfo.Column("timeZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecordTable.put("areaCode", new TableInfo.Column("areaCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecordTable.put("runRecordId", new TableInfo.Column("runRecordId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecordTable.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecordTable.put("actualMileage", new TableInfo.Column("actualMileage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecordTable.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecordTable.put("cal", new TableInfo.Column("cal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecordTable.put("averageSpeed", new TableInfo.Column("averageSpeed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecordTable.put("maxSlope", new TableInfo.Column("maxSlope", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecordTable.put("stepCount", new TableInfo.Column("stepCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecordTable.put("averageHeartRate", new TableInfo.Column("averageHeartRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecordTable.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecordTable.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecordTable.put("dayOfYear", new TableInfo.Column("dayOfYear", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecordTable.put("weekOfYear", new TableInfo.Column("weekOfYear", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecordTable.put("monthOfYear", new TableInfo.Column("monthOfYear", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecordTable.put("paceArray", new TableInfo.Column("paceArray", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecordTable.put("paceMiArray", new TableInfo.Column("paceMiArray", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecordTable.put("speedArray", new TableInfo.Column("speedArray", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecordTable.put("slopeArray", new TableInfo.Column("slopeArray", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecordTable.put("cadenceArray", new TableInfo.Column("cadenceArray", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecordTable.put("heartRateArray", new TableInfo.Column("heartRateArray", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecordTable.put("modeType", new TableInfo.Column("modeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecordTable.put("targetValue", new TableInfo.Column("targetValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecordTable.put("isOfflineData", new TableInfo.Column("isOfflineData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecordTable.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSportRecordTable = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected on sportRecordTable.
        final HashSet<TableInfo.Index> _indicesSportRecordTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSportRecordTable = new TableInfo("sportRecordTable", _columnsSportRecordTable, _foreignKeysSportRecordTable, _indicesSportRecordTable);
        // Reads sportRecordTable from the file.
        final TableInfo _existingSportRecordTable = TableInfo.read(_db, "sportRecordTable");
        if (! _infoSportRecordTable.equals(_existingSportRecordTable)) {
          // Failure for sportRecordTable ends the checks.
          return new RoomOpenHelper.ValidationResult(false, "sportRecordTable(com.tormenix.database.daoEntity.RunningSportRecord).\n"
                  + " Expected:\n" + _infoSportRecordTable + "\n"
                  + " Found:\n" + _existingSportRecordTable);
        }
        // Expected shape of fatInfoRecordTable: 7 NOT NULL columns keyed by uId.
        final HashMap<String, TableInfo.Column> _columnsFatInfoRecordTable = new HashMap<String, TableInfo.Column>(7);
        _columnsFatInfoRecordTable.put("uId", new TableInfo.Column("uId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFatInfoRecordTable.put("recordId", new TableInfo.Column("recordId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFatInfoRecordTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFatInfoRecordTable.put("recordTimestamp", new TableInfo.Column("recordTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFatInfoRecordTable.put("bodyFat", new TableInfo.Column("bodyFat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFatInfoRecordTable.put("timeZone", new TableInfo.Column("timeZone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFatInfoRecordTable.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFatInfoRecordTable = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected on this table.
        final HashSet<TableInfo.Index> _indicesFatInfoRecordTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFatInfoRecordTable = new TableInfo("fatInfoRecordTable", _columnsFatInfoRecordTable, _foreignKeysFatInfoRecordTable, _indicesFatInfoRecordTable);
        // Reads fatInfoRecordTable from the file.
        final TableInfo _existingFatInfoRecordTable = TableInfo.read(_db, "fatInfoRecordTable");
        if (! _infoFatInfoRecordTable.equals(_existingFatInfoRecordTable)) {
          // Failure for fatInfoRecordTable stops validation.
          return new RoomOpenHelper.ValidationResult(false, "fatInfoRecordTable(com.tormenix.database.daoEntity.FatInfoRecordBean).\n"
                  + " Expected:\n" + _infoFatInfoRecordTable + "\n"
                  + " Found:\n" + _existingFatInfoRecordTable);
        }
        // Expected shape of homeDataTable: here userId itself is key position 1, which matches
        // PRIMARY KEY(userId) in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsHomeDataTable = new HashMap<String, TableInfo.Column>(20);
        _columnsHomeDataTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeDataTable.put("rank", new TableInfo.Column("rank", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeDataTable.put("medalQuantity", new TableInfo.Column("medalQuantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeDataTable.put("mileageUnit", new TableInfo.Column("mileageUnit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeDataTable.put("durationUnit", new TableInfo.Column("durationUnit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeDataTable.put("counts", new TableInfo.Column("counts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeDataTable.put("totalCal", new TableInfo.Column("totalCal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeDataTable.put("totalDuration", new TableInfo.Column("totalDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeDataTable.put("totalMileage", new TableInfo.Column("totalMileage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeDataTable.put("targetDays", new TableInfo.Column("targetDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeDataTable.put("targetMileage", new TableInfo.Column("targetMileage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeDataTable.put("targetTime", new TableInfo.Column("targetTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeDataTable.put("completeDays", new TableInfo.Column("completeDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeDataTable.put("accumulatedMileage", new TableInfo.Column("accumulatedMileage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeDataTable.put("cumulativeTime", new TableInfo.Column("cumulativeTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeDataTable.put("collectionDays", new TableInfo.Column("collectionDays", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeDataTable.put("weekTotalCal", new TableInfo.Column("weekTotalCal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeDataTable.put("goalSettingTime", new TableInfo.Column("goalSettingTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeDataTable.put("musicType", new TableInfo.Column("musicType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeDataTable.put("hasMileageUnitSet", new TableInfo.Column("hasMileageUnitSet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeDataTable = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected; the primary key alone limits the table to one row per user.
        final HashSet<TableInfo.Index> _indicesHomeDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeDataTable = new TableInfo("homeDataTable", _columnsHomeDataTable, _foreignKeysHomeDataTable, _indicesHomeDataTable);
        // Reads homeDataTable from the file.
        final TableInfo _existingHomeDataTable = TableInfo.read(_db, "homeDataTable");
        if (! _infoHomeDataTable.equals(_existingHomeDataTable)) {
          // Failure for homeDataTable ends validation.
          return new RoomOpenHelper.ValidationResult(false, "homeDataTable(com.tormenix.database.daoEntity.HomeDataBean).\n"
                  + " Expected:\n" + _infoHomeDataTable + "\n"
                  + " Found:\n" + _existingHomeDataTable);
        }
        // Expected shape of runningFatInfoTable: 8 NOT NULL columns with id as key.
        final HashMap<String, TableInfo.Column> _columnsRunningFatInfoTable = new HashMap<String, TableInfo.Column>(8);
        _columnsRunningFatInfoTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningFatInfoTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningFatInfoTable.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningFatInfoTable.put("birthday", new TableInfo.Column("birthday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningFatInfoTable.put("height", new TableInfo.Column("height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningFatInfoTable.put("heightUnit", new TableInfo.Column("heightUnit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningFatInfoTable.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningFatInfoTable.put("weightUnit", new TableInfo.Column("weightUnit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRunningFatInfoTable = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected on runningFatInfoTable.
        final HashSet<TableInfo.Index> _indicesRunningFatInfoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRunningFatInfoTable = new TableInfo("runningFatInfoTable", _columnsRunningFatInfoTable, _foreignKeysRunningFatInfoTable, _indicesRunningFatInfoTable);
        // Reads runningFatInfoTable from the file.
        final TableInfo _existingRunningFatInfoTable = TableInfo.read(_db, "runningFatInfoTable");
        if (! _infoRunningFatInfoTable.equals(_existingRunningFatInfoTable)) {
          // Failure for runningFatInfoTable stops validation.
          return new RoomOpenHelper.ValidationResult(false, "runningFatInfoTable(com.tormenix.database.daoEntity.RunningFatInfoBean).\n"
                  + " Expected:\n" + _infoRunningFatInfoTable + "\n"
                  + " Found:\n" + _existingRunningFatInfoTable);
        }
        // Expected shape of background_music: id is NOT NULL with key position 0, and locationId
        // has key position 1. Swapping the two would fail against the file created above.
        final HashMap<String, TableInfo.Column> _columnsBackgroundMusic = new HashMap<String, TableInfo.Column>(13);
        _columnsBackgroundMusic.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundMusic.put("createTime", new TableInfo.Column("createTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundMusic.put("deviceCategory", new TableInfo.Column("deviceCategory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundMusic.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundMusic.put("langs", new TableInfo.Column("langs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundMusic.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundMusic.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundMusic.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundMusic.put("uniKey", new TableInfo.Column("uniKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundMusic.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundMusic.put("locationId", new TableInfo.Column("locationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundMusic.put("downloadTime", new TableInfo.Column("downloadTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundMusic.put("downloadPath", new TableInfo.Column("downloadPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBackgroundMusic = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected, so nothing keeps the id values unique.
        final HashSet<TableInfo.Index> _indicesBackgroundMusic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBackgroundMusic = new TableInfo("background_music", _columnsBackgroundMusic, _foreignKeysBackgroundMusic, _indicesBackgroundMusic);
        // Reads background_music from the file.
        final TableInfo _existingBackgroundMusic = TableInfo.read(_db, "background_music");
        if (! _infoBackgroundMusic.equals(_existingBackgroundMusic)) {
          // Failure for background_music ends the checks.
          return new RoomOpenHelper.ValidationResult(false, "background_music(com.tormenix.database.daoEntity.BackgroundMusicInfo).\n"
                  + " Expected:\n" + _infoBackgroundMusic + "\n"
                  + " Found:\n" + _existingBackgroundMusic);
        }
        // Expected shape of weekly: 10 NOT NULL columns with id as key.
        final HashMap<String, TableInfo.Column> _columnsWeekly = new HashMap<String, TableInfo.Column>(10);
        _columnsWeekly.put("deviceModel", new TableInfo.Column("deviceModel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeekly.put("firstTime", new TableInfo.Column("firstTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeekly.put("firstTimeStamp", new TableInfo.Column("firstTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeekly.put("code", new TableInfo.Column("code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeekly.put("lastTime", new TableInfo.Column("lastTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeekly.put("hasPush", new TableInfo.Column("hasPush", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeekly.put("pushTime", new TableInfo.Column("pushTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeekly.put("dayOfWeek", new TableInfo.Column("dayOfWeek", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeekly.put("viewTime", new TableInfo.Column("viewTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeekly.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeekly = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeekly = new HashSet<TableInfo.Index>(1);
        // Unique id index expected on weekly.
        _indicesWeekly.add(new TableInfo.Index("index_weekly_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoWeekly = new TableInfo("weekly", _columnsWeekly, _foreignKeysWeekly, _indicesWeekly);
        // Reads weekly from the file.
        final TableInfo _existingWeekly = TableInfo.read(_db, "weekly");
        if (! _infoWeekly.equals(_existingWeekly)) {
          // Failure for weekly stops validation.
          return new RoomOpenHelper.ValidationResult(false, "weekly(com.tormenix.database.daoEntity.WeeklyState).\n"
                  + " Expected:\n" + _infoWeekly + "\n"
                  + " Found:\n" + _existingWeekly);
        }
        // Expected shape of weekly_goal: 7 NOT NULL columns with id as key.
        final HashMap<String, TableInfo.Column> _columnsWeeklyGoal = new HashMap<String, TableInfo.Column>(7);
        _columnsWeeklyGoal.put("gmtCreate", new TableInfo.Column("gmtCreate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyGoal.put("targetDay", new TableInfo.Column("targetDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyGoal.put("targetRope", new TableInfo.Column("targetRope", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyGoal.put("targetTime", new TableInfo.Column("targetTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyGoal.put("timeZone", new TableInfo.Column("timeZone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyGoal.put("utcTimestamp", new TableInfo.Column("utcTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyGoal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeeklyGoal = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected on weekly_goal.
        final HashSet<TableInfo.Index> _indicesWeeklyGoal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeeklyGoal = new TableInfo("weekly_goal", _columnsWeeklyGoal, _foreignKeysWeeklyGoal, _indicesWeeklyGoal);
        // Reads weekly_goal from the file.
        final TableInfo _existingWeeklyGoal = TableInfo.read(_db, "weekly_goal");
        if (! _infoWeeklyGoal.equals(_existingWeeklyGoal)) {
          // Failure for weekly_goal ends validation.
          return new RoomOpenHelper.ValidationResult(false, "weekly_goal(com.tormenix.database.daoEntity.WeeklyGoal).\n"
                  + " Expected:\n" + _infoWeeklyGoal + "\n"
                  + " Found:\n" + _existingWeeklyGoal);
        }
        // Expected shape of file_download_info: 6 columns, of which only completePath is nullable.
        final HashMap<String, TableInfo.Column> _columnsFileDownloadInfo = new HashMap<String, TableInfo.Column>(6);
        _columnsFileDownloadInfo.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDownloadInfo.put("tempPath", new TableInfo.Column("tempPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDownloadInfo.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDownloadInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDownloadInfo.put("completePath", new TableInfo.Column("completePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDownloadInfo.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFileDownloadInfo = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected on this table.
        final HashSet<TableInfo.Index> _indicesFileDownloadInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFileDownloadInfo = new TableInfo("file_download_info", _columnsFileDownloadInfo, _foreignKeysFileDownloadInfo, _indicesFileDownloadInfo);
        // Reads file_download_info from the file.
        final TableInfo _existingFileDownloadInfo = TableInfo.read(_db, "file_download_info");
        if (! _infoFileDownloadInfo.equals(_existingFileDownloadInfo)) {
          // Failure for file_download_info stops validation.
          return new RoomOpenHelper.ValidationResult(false, "file_download_info(com.tormenix.database.daoEntity.FileDownloadInfo).\n"
                  + " Expected:\n" + _infoFileDownloadInfo + "\n"
                  + " Found:\n" + _existingFileDownloadInfo);
        }
        // Expected shape of va_user: 17 NOT NULL columns with id as key.
        final HashMap<String, TableInfo.Column> _columnsVaUser = new HashMap<String, TableInfo.Column>(17);
        _columnsVaUser.put("deviceNumber", new TableInfo.Column("deviceNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaUser.put("timeZone", new TableInfo.Column("timeZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaUser.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaUser.put("synUnixEpoch", new TableInfo.Column("synUnixEpoch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaUser.put("deviceKey", new TableInfo.Column("deviceKey", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaUser.put("slot", new TableInfo.Column("slot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaUser.put("algorithm", new TableInfo.Column("algorithm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaUser.put("area", new TableInfo.Column("area", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaUser.put("scaleType", new TableInfo.Column("scaleType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaUser.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaUser.put("height", new TableInfo.Column("height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaUser.put("lastWeight", new TableInfo.Column("lastWeight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaUser.put("weightUnit", new TableInfo.Column("weightUnit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaUser.put("birthday", new TableInfo.Column("birthday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaUser.put("userKey", new TableInfo.Column("userKey", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaUser.put("sportFlag", new TableInfo.Column("sportFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVaUser = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected on va_user.
        final HashSet<TableInfo.Index> _indicesVaUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVaUser = new TableInfo("va_user", _columnsVaUser, _foreignKeysVaUser, _indicesVaUser);
        // Reads va_user from the file.
        final TableInfo _existingVaUser = TableInfo.read(_db, "va_user");
        if (! _infoVaUser.equals(_existingVaUser)) {
          // Failure for va_user ends validation.
          return new RoomOpenHelper.ValidationResult(false, "va_user(com.tormenix.database.daoEntity.VADeviceUser).\n"
                  + " Expected:\n" + _infoVaUser + "\n"
                  + " Found:\n" + _existingVaUser);
        }
        // Expected shape of EyesDiyBean: diyid is the key, and userId is required text even though
        // most other tables store userId as an integer.
        final HashMap<String, TableInfo.Column> _columnsEyesDiyBean = new HashMap<String, TableInfo.Column>(9);
        _columnsEyesDiyBean.put("diyid", new TableInfo.Column("diyid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEyesDiyBean.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEyesDiyBean.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEyesDiyBean.put("amplitude", new TableInfo.Column("amplitude", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEyesDiyBean.put("frequency", new TableInfo.Column("frequency", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEyesDiyBean.put("top", new TableInfo.Column("top", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEyesDiyBean.put("second", new TableInfo.Column("second", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEyesDiyBean.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEyesDiyBean.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEyesDiyBean = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected on EyesDiyBean.
        final HashSet<TableInfo.Index> _indicesEyesDiyBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEyesDiyBean = new TableInfo("EyesDiyBean", _columnsEyesDiyBean, _foreignKeysEyesDiyBean, _indicesEyesDiyBean);
        // Reads EyesDiyBean from the file.
        final TableInfo _existingEyesDiyBean = TableInfo.read(_db, "EyesDiyBean");
        if (! _infoEyesDiyBean.equals(_existingEyesDiyBean)) {
          // Failure for EyesDiyBean stops the checks.
          return new RoomOpenHelper.ValidationResult(false, "EyesDiyBean(com.tormenix.database.bean.EyesDiyBean).\n"
                  + " Expected:\n" + _infoEyesDiyBean + "\n"
                  + " Found:\n" + _existingEyesDiyBean);
        }
        // Expected shape of footDIYMode: id as key and every other column nullable text.
        final HashMap<String, TableInfo.Column> _columnsFootDIYMode = new HashMap<String, TableInfo.Column>(7);
        _columnsFootDIYMode.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFootDIYMode.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFootDIYMode.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFootDIYMode.put("footDIYMode", new TableInfo.Column("footDIYMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFootDIYMode.put("timeStamp", new TableInfo.Column("timeStamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFootDIYMode.put("updateTimestamp", new TableInfo.Column("updateTimestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFootDIYMode.put("diyName", new TableInfo.Column("diyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFootDIYMode = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected on footDIYMode.
        final HashSet<TableInfo.Index> _indicesFootDIYMode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFootDIYMode = new TableInfo("footDIYMode", _columnsFootDIYMode, _foreignKeysFootDIYMode, _indicesFootDIYMode);
        // Reads footDIYMode from the file.
        final TableInfo _existingFootDIYMode = TableInfo.read(_db, "footDIYMode");
        if (! _infoFootDIYMode.equals(_existingFootDIYMode)) {
          // Failure for footDIYMode ends validation.
          return new RoomOpenHelper.ValidationResult(false, "footDIYMode(com.tormenix.database.daoEntity.FootDIYMode).\n"
                  + " Expected:\n" + _infoFootDIYMode + "\n"
                  + " Found:\n" + _existingFootDIYMode);
        }
        // Expected shape of footCollect: id as key and every other column nullable text.
        final HashMap<String, TableInfo.Column> _columnsFootCollect = new HashMap<String, TableInfo.Column>(7);
        _columnsFootCollect.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFootCollect.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFootCollect.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFootCollect.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFootCollect.put("footCollectMode", new TableInfo.Column("footCollectMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFootCollect.put("timeStamp", new TableInfo.Column("timeStamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFootCollect.put("collectName", new TableInfo.Column("collectName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFootCollect = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected on footCollect.
        final HashSet<TableInfo.Index> _indicesFootCollect = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFootCollect = new TableInfo("footCollect", _columnsFootCollect, _foreignKeysFootCollect, _indicesFootCollect);
        // Reads footCollect from the file.
        final TableInfo _existingFootCollect = TableInfo.read(_db, "footCollect");
        if (! _infoFootCollect.equals(_existingFootCollect)) {
          // Failure for footCollect stops validation.
          return new RoomOpenHelper.ValidationResult(false, "footCollect(com.tormenix.database.daoEntity.FootCollect).\n"
                  + " Expected:\n" + _infoFootCollect + "\n"
                  + " Found:\n" + _existingFootCollect);
        }
        // Expected shape of user_prop: 18 columns. The map key is the plain word group, with no
        // backticks, because TableInfo works with bare column names.
        final HashMap<String, TableInfo.Column> _columnsProp = new HashMap<String, TableInfo.Column>(18);
        _columnsProp.put("cardType", new TableInfo.Column("cardType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProp.put("isUse", new TableInfo.Column("isUse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProp.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProp.put("outerSort", new TableInfo.Column("outerSort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProp.put("initOuterSort", new TableInfo.Column("initOuterSort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProp.put("innerSort", new TableInfo.Column("innerSort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProp.put("initSort", new TableInfo.Column("initSort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProp.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProp.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProp.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProp.put("group", new TableInfo.Column("group", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProp.put("calculation", new TableInfo.Column("calculation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProp.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProp.put("displayModuleType", new TableInfo.Column("displayModuleType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProp.put("dataSource", new TableInfo.Column("dataSource", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProp.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProp.put("ext", new TableInfo.Column("ext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProp = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected on user_prop.
        final HashSet<TableInfo.Index> _indicesProp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProp = new TableInfo("user_prop", _columnsProp, _foreignKeysProp, _indicesProp);
        // Reads user_prop from the file.
        final TableInfo _existingProp = TableInfo.read(_db, "user_prop");
        if (! _infoProp.equals(_existingProp)) {
          // Failure for user_prop ends validation.
          return new RoomOpenHelper.ValidationResult(false, "user_prop(com.tormenix.database.daoEntity.Prop).\n"
                  + " Expected:\n" + _infoProp + "\n"
                  + " Found:\n" + _existingProp);
        }
        // Expected shape of the device-bind table: 6 NOT NULL columns with id as key.
        final HashMap<String, TableInfo.Column> _columnsBrazeDeviceBindTable = new HashMap<String, TableInfo.Column>(6);
        _columnsBrazeDeviceBindTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrazeDeviceBindTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrazeDeviceBindTable.put("deviceNumber", new TableInfo.Column("deviceNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrazeDeviceBindTable.put("firstBound", new TableInfo.Column("firstBound", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrazeDeviceBindTable.put("deviceType", new TableInfo.Column("deviceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrazeDeviceBindTable.put("deviceName", new TableInfo.Column("deviceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrazeDeviceBindTable = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected on this table.
        final HashSet<TableInfo.Index> _indicesBrazeDeviceBindTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrazeDeviceBindTable = new TableInfo("brazeDeviceBindTable", _columnsBrazeDeviceBindTable, _foreignKeysBrazeDeviceBindTable, _indicesBrazeDeviceBindTable);
        // Reads the device-bind table from the file.
        final TableInfo _existingBrazeDeviceBindTable = TableInfo.read(_db, "brazeDeviceBindTable");
        if (! _infoBrazeDeviceBindTable.equals(_existingBrazeDeviceBindTable)) {
          // Failure for the device-bind table stops validation.
          return new RoomOpenHelper.ValidationResult(false, "brazeDeviceBindTable(com.tormenix.database.daoEntity.BrazeDeviceBindData).\n"
                  + " Expected:\n" + _infoBrazeDeviceBindTable + "\n"
                  + " Found:\n" + _existingBrazeDeviceBindTable);
        }
        // Expected shape of CalfDiy: id is TEXT with key position 1, so a file where this column
        // was created as INTEGER would fail the check.
        final HashMap<String, TableInfo.Column> _columnsCalfDiy = new HashMap<String, TableInfo.Column>(13);
        _columnsCalfDiy.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalfDiy.put("diyId", new TableInfo.Column("diyId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalfDiy.put("stageId", new TableInfo.Column("stageId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalfDiy.put("stageIndex", new TableInfo.Column("stageIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalfDiy.put("stageTime", new TableInfo.Column("stageTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalfDiy.put("footAirbagStrength", new TableInfo.Column("footAirbagStrength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalfDiy.put("footRollSpeed", new TableInfo.Column("footRollSpeed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalfDiy.put("footHeatingMode", new TableInfo.Column("footHeatingMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalfDiy.put("footPressureTime", new TableInfo.Column("footPressureTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalfDiy.put("footRollSwitch", new TableInfo.Column("footRollSwitch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalfDiy.put("legAirbagMode", new TableInfo.Column("legAirbagMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalfDiy.put("legAirbagStrength", new TableInfo.Column("legAirbagStrength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalfDiy.put("legHeating", new TableInfo.Column("legHeating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalfDiy = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected on CalfDiy.
        final HashSet<TableInfo.Index> _indicesCalfDiy = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalfDiy = new TableInfo("CalfDiy", _columnsCalfDiy, _foreignKeysCalfDiy, _indicesCalfDiy);
        // Reads CalfDiy from the file.
        final TableInfo _existingCalfDiy = TableInfo.read(_db, "CalfDiy");
        if (! _infoCalfDiy.equals(_existingCalfDiy)) {
          // Failure for CalfDiy ends validation.
          return new RoomOpenHelper.ValidationResult(false, "CalfDiy(com.tormenix.database.bean.CalfDiy).\n"
                  + " Expected:\n" + _infoCalfDiy + "\n"
                  + " Found:\n" + _existingCalfDiy);
        }
        // Expected shape of CalfOut: diyId is the TEXT key and every column is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCalfOut = new HashMap<String, TableInfo.Column>(6);
        _columnsCalfOut.put("diyId", new TableInfo.Column("diyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalfOut.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalfOut.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalfOut.put("timingValue", new TableInfo.Column("timingValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalfOut.put("totalTime", new TableInfo.Column("totalTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalfOut.put("updateTime", new TableInfo.Column("updateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalfOut = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected on CalfOut.
        final HashSet<TableInfo.Index> _indicesCalfOut = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalfOut = new TableInfo("CalfOut", _columnsCalfOut, _foreignKeysCalfOut, _indicesCalfOut);
        // Reads CalfOut from the file.
        final TableInfo _existingCalfOut = TableInfo.read(_db, "CalfOut");
        if (! _infoCalfOut.equals(_existingCalfOut)) {
          // Failure for CalfOut stops validation.
          return new RoomOpenHelper.ValidationResult(false, "CalfOut(com.tormenix.database.bean.CalfOut).\n"
                  + " Expected:\n" + _infoCalfOut + "\n"
                  + " Found:\n" + _existingCalfOut);
        }
        // Expected shape of scaleCompareDataTable: id, userId and timeStamp, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsScaleCompareDataTable = new HashMap<String, TableInfo.Column>(3);
        _columnsScaleCompareDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleCompareDataTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleCompareDataTable.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScaleCompareDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScaleCompareDataTable = new HashSet<TableInfo.Index>(1);
        // Unique index on userId alone, which limits the table to one row per user.
        _indicesScaleCompareDataTable.add(new TableInfo.Index("index_scaleCompareDataTable_userId", true, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoScaleCompareDataTable = new TableInfo("scaleCompareDataTable", _columnsScaleCompareDataTable, _foreignKeysScaleCompareDataTable, _indicesScaleCompareDataTable);
        // Reads scaleCompareDataTable from the file.
        final TableInfo _existingScaleCompareDataTable = TableInfo.read(_db, "scaleCompareDataTable");
        if (! _infoScaleCompareDataTable.equals(_existingScaleCompareDataTable)) {
          // Failure for scaleCompareDataTable ends validation.
          return new RoomOpenHelper.ValidationResult(false, "scaleCompareDataTable(com.tormenix.database.daoEntity.ScaleCompareData).\n"
                  + " Expected:\n" + _infoScaleCompareDataTable + "\n"
                  + " Found:\n" + _existingScaleCompareDataTable);
        }
        // Expected shape of FasciaGunSportReportTable: 12 NOT NULL columns with id as key.
        final HashMap<String, TableInfo.Column> _columnsFasciaGunSportReportTable = new HashMap<String, TableInfo.Column>(12);
        _columnsFasciaGunSportReportTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFasciaGunSportReportTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFasciaGunSportReportTable.put("exId", new TableInfo.Column("exId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFasciaGunSportReportTable.put("sportTime", new TableInfo.Column("sportTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFasciaGunSportReportTable.put("finishRate", new TableInfo.Column("finishRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFasciaGunSportReportTable.put("courseNum", new TableInfo.Column("courseNum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFasciaGunSportReportTable.put("bodyPartNum", new TableInfo.Column("bodyPartNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFasciaGunSportReportTable.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFasciaGunSportReportTable.put("endTime", new TableInfo.Column("endTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFasciaGunSportReportTable.put("gearRecordsJson", new TableInfo.Column("gearRecordsJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFasciaGunSportReportTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFasciaGunSportReportTable.put("deviceVersion", new TableInfo.Column("deviceVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFasciaGunSportReportTable = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected on this table.
        final HashSet<TableInfo.Index> _indicesFasciaGunSportReportTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFasciaGunSportReportTable = new TableInfo("FasciaGunSportReportTable", _columnsFasciaGunSportReportTable, _foreignKeysFasciaGunSportReportTable, _indicesFasciaGunSportReportTable);
        // Reads FasciaGunSportReportTable from the file.
        final TableInfo _existingFasciaGunSportReportTable = TableInfo.read(_db, "FasciaGunSportReportTable");
        if (! _infoFasciaGunSportReportTable.equals(_existingFasciaGunSportReportTable)) {
          // Failure for FasciaGunSportReportTable stops validation.
          return new RoomOpenHelper.ValidationResult(false, "FasciaGunSportReportTable(com.tormenix.database.daoEntity.FasciaGunSportReportData).\n"
                  + " Expected:\n" + _infoFasciaGunSportReportTable + "\n"
                  + " Found:\n" + _existingFasciaGunSportReportTable);
        }
        // Expected shape of tape_custom_body: userId, customSlot, customName and the key id.
        final HashMap<String, TableInfo.Column> _columnsTapeCustomBody = new HashMap<String, TableInfo.Column>(4);
        _columnsTapeCustomBody.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTapeCustomBody.put("customSlot", new TableInfo.Column("customSlot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTapeCustomBody.put("customName", new TableInfo.Column("customName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTapeCustomBody.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTapeCustomBody = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected on tape_custom_body.
        final HashSet<TableInfo.Index> _indicesTapeCustomBody = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTapeCustomBody = new TableInfo("tape_custom_body", _columnsTapeCustomBody, _foreignKeysTapeCustomBody, _indicesTapeCustomBody);
        // Reads tape_custom_body from the file.
        final TableInfo _existingTapeCustomBody = TableInfo.read(_db, "tape_custom_body");
        if (! _infoTapeCustomBody.equals(_existingTapeCustomBody)) {
          // Failure for tape_custom_body ends validation.
          return new RoomOpenHelper.ValidationResult(false, "tape_custom_body(com.tormenix.database.daoEntity.TapeCustomBody).\n"
                  + " Expected:\n" + _infoTapeCustomBody + "\n"
                  + " Found:\n" + _existingTapeCustomBody);
        }
        // Expected shape of UserSettingTable: 7 NOT NULL columns with settingId as key.
        final HashMap<String, TableInfo.Column> _columnsUserSettingTable = new HashMap<String, TableInfo.Column>(7);
        _columnsUserSettingTable.put("settingId", new TableInfo.Column("settingId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingTable.put("config", new TableInfo.Column("config", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingTable.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingTable.put("subUserId", new TableInfo.Column("subUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingTable.put("isModification", new TableInfo.Column("isModification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSettingTable = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected on UserSettingTable.
        final HashSet<TableInfo.Index> _indicesUserSettingTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserSettingTable = new TableInfo("UserSettingTable", _columnsUserSettingTable, _foreignKeysUserSettingTable, _indicesUserSettingTable);
        // Reads UserSettingTable from the file.
        final TableInfo _existingUserSettingTable = TableInfo.read(_db, "UserSettingTable");
        if (! _infoUserSettingTable.equals(_existingUserSettingTable)) {
          // Failure for UserSettingTable stops validation.
          return new RoomOpenHelper.ValidationResult(false, "UserSettingTable(com.tormenix.database.daoEntity.UserSettingData).\n"
                  + " Expected:\n" + _infoUserSettingTable + "\n"
                  + " Found:\n" + _existingUserSettingTable);
        }
        // Expected shape of MulLanguageCacheTable: vid is the TEXT key and every column is NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsMulLanguageCacheTable = new HashMap<String, TableInfo.Column>(5);
        _columnsMulLanguageCacheTable.put("vid", new TableInfo.Column("vid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMulLanguageCacheTable.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMulLanguageCacheTable.put("languages", new TableInfo.Column("languages", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMulLanguageCacheTable.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMulLanguageCacheTable.put("fileType", new TableInfo.Column("fileType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMulLanguageCacheTable = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected on this table.
        final HashSet<TableInfo.Index> _indicesMulLanguageCacheTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMulLanguageCacheTable = new TableInfo("MulLanguageCacheTable", _columnsMulLanguageCacheTable, _foreignKeysMulLanguageCacheTable, _indicesMulLanguageCacheTable);
        // Reads MulLanguageCacheTable from the file.
        final TableInfo _existingMulLanguageCacheTable = TableInfo.read(_db, "MulLanguageCacheTable");
        if (! _infoMulLanguageCacheTable.equals(_existingMulLanguageCacheTable)) {
          // Failure for MulLanguageCacheTable ends validation.
          return new RoomOpenHelper.ValidationResult(false, "MulLanguageCacheTable(com.tormenix.database.daoEntity.MulLanguageCacheData).\n"
                  + " Expected:\n" + _infoMulLanguageCacheTable + "\n"
                  + " Found:\n" + _existingMulLanguageCacheTable);
        }
        // Expected shape of PanelEntity: 11 columns, where sizeAndroid is the only NOT NULL column
        // besides id.
        final HashMap<String, TableInfo.Column> _columnsPanelEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsPanelEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanelEntity.put("panelName", new TableInfo.Column("panelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanelEntity.put("md5Android", new TableInfo.Column("md5Android", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanelEntity.put("downLoadAndroidUrl", new TableInfo.Column("downLoadAndroidUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanelEntity.put("rnVersion", new TableInfo.Column("rnVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanelEntity.put("supportAndroidVersion", new TableInfo.Column("supportAndroidVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanelEntity.put("sizeAndroid", new TableInfo.Column("sizeAndroid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanelEntity.put("rnLibraryVersion", new TableInfo.Column("rnLibraryVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanelEntity.put("uploadDate", new TableInfo.Column("uploadDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanelEntity.put("extra1", new TableInfo.Column("extra1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanelEntity.put("extra2", new TableInfo.Column("extra2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPanelEntity = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected on PanelEntity, unlike panel, whose panelName is unique.
        final HashSet<TableInfo.Index> _indicesPanelEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPanelEntity = new TableInfo("PanelEntity", _columnsPanelEntity, _foreignKeysPanelEntity, _indicesPanelEntity);
        // Reads PanelEntity from the file.
        final TableInfo _existingPanelEntity = TableInfo.read(_db, "PanelEntity");
        if (! _infoPanelEntity.equals(_existingPanelEntity)) {
          // Failure for PanelEntity stops validation.
          return new RoomOpenHelper.ValidationResult(false, "PanelEntity(com.tormenix.database.daoEntity.PanelEntity).\n"
                  + " Expected:\n" + _infoPanelEntity + "\n"
                  + " Found:\n" + _existingPanelEntity);
        }
        // Expected shape of OpenAppTsTable: id, userId and timeStamp, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsOpenAppTsTable = new HashMap<String, TableInfo.Column>(3);
        _columnsOpenAppTsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenAppTsTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenAppTsTable.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOpenAppTsTable = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected on OpenAppTsTable.
        final HashSet<TableInfo.Index> _indicesOpenAppTsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOpenAppTsTable = new TableInfo("OpenAppTsTable", _columnsOpenAppTsTable, _foreignKeysOpenAppTsTable, _indicesOpenAppTsTable);
        // Reads OpenAppTsTable from the file.
        final TableInfo _existingOpenAppTsTable = TableInfo.read(_db, "OpenAppTsTable");
        if (! _infoOpenAppTsTable.equals(_existingOpenAppTsTable)) {
          // Failure for OpenAppTsTable ends validation.
          return new RoomOpenHelper.ValidationResult(false, "OpenAppTsTable(com.tormenix.database.daoEntity.OpenAppTsData).\n"
                  + " Expected:\n" + _infoOpenAppTsTable + "\n"
                  + " Found:\n" + _existingOpenAppTsTable);
        }
        // Expected shape of logEntity: 6 NOT NULL columns with id as key.
        final HashMap<String, TableInfo.Column> _columnsLogEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsLogEntity.put("logType", new TableInfo.Column("logType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogEntity.put("errorEncoding", new TableInfo.Column("errorEncoding", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogEntity.put("errorCode", new TableInfo.Column("errorCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogEntity.put("deviceNumber", new TableInfo.Column("deviceNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogEntity = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected on logEntity.
        final HashSet<TableInfo.Index> _indicesLogEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogEntity = new TableInfo("logEntity", _columnsLogEntity, _foreignKeysLogEntity, _indicesLogEntity);
        // Reads logEntity from the file.
        final TableInfo _existingLogEntity = TableInfo.read(_db, "logEntity");
        if (! _infoLogEntity.equals(_existingLogEntity)) {
          // Failure for logEntity stops validation.
          return new RoomOpenHelper.ValidationResult(false, "logEntity(com.tormenix.database.daoEntity.LogEntity).\n"
                  + " Expected:\n" + _infoLogEntity + "\n"
                  + " Found:\n" + _existingLogEntity);
        }
        // Expected shape of remote_request_cache_table: content is the only nullable column.
        final HashMap<String, TableInfo.Column> _columnsRemoteRequestCacheTable = new HashMap<String, TableInfo.Column>(6);
        _columnsRemoteRequestCacheTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteRequestCacheTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteRequestCacheTable.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteRequestCacheTable.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteRequestCacheTable.put("params", new TableInfo.Column("params", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteRequestCacheTable.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemoteRequestCacheTable = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected on this table.
        final HashSet<TableInfo.Index> _indicesRemoteRequestCacheTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemoteRequestCacheTable = new TableInfo("remote_request_cache_table", _columnsRemoteRequestCacheTable, _foreignKeysRemoteRequestCacheTable, _indicesRemoteRequestCacheTable);
        // Reads remote_request_cache_table from the file.
        final TableInfo _existingRemoteRequestCacheTable = TableInfo.read(_db, "remote_request_cache_table");
        if (! _infoRemoteRequestCacheTable.equals(_existingRemoteRequestCacheTable)) {
          // Failure for remote_request_cache_table ends validation.
          return new RoomOpenHelper.ValidationResult(false, "remote_request_cache_table(com.tormenix.database.daoEntity.RemoteRequestCache).\n"
                  + " Expected:\n" + _infoRemoteRequestCacheTable + "\n"
                  + " Found:\n" + _existingRemoteRequestCacheTable);
        }
        // Expected shape of UserNutritionTable: 36 columns with nutritionId as key, and every
        // nutrient expected as NOT NULL TEXT.
        final HashMap<String, TableInfo.Column> _columnsUserNutritionTable = new HashMap<String, TableInfo.Column>(36);
        _columnsUserNutritionTable.put("nutritionId", new TableInfo.Column("nutritionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNutritionTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNutritionTable.put("mealType", new TableInfo.Column("mealType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNutritionTable.put("mealTime", new TableInfo.Column("mealTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNutritionTable.put("foodAmount", new TableInfo.Column("foodAmount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNutritionTable.put("foodUnit", new TableInfo.Column("foodUnit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNutritionTable.put("foodId", new TableInfo.Column("foodId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNutritionTable.put("foodName", new TableInfo.Column("foodName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNutritionTable.put("protein", new TableInfo.Column("protein", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNutritionTable.put("fat", new TableInfo.Column("fat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNutritionTable.put("tshhw", new TableInfo.Column("tshhw", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNutritionTable.put("ssxw", new TableInfo.Column("ssxw", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNutritionTable.put("va", new TableInfo.Column("va", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNutritionTable.put("vb_6", new TableInfo.Column("vb_6", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNutritionTable.put("vb_12", new TableInfo.Column("vb_12", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNutritionTable.put("vd", new TableInfo.Column("vd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNutritionTable.put("vc", new TableInfo.Column("vc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNutritionTable.put("ve", new TableInfo.Column("ve", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNutritionTable.put("na", new TableInfo.Column("na", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNutritionTable.put("k", new TableInfo.Column("k", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNutritionTable.put("ca", new TableInfo.Column("ca", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNutritionTable.put("mg", new TableInfo.Column("mg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNutritionTable.put("mn", new TableInfo.Column("mn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNutritionTable.put("zn", new TableInfo.Column("zn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNutritionTable.put("cu", new TableInfo.Column("cu", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNutritionTable.put("fe", new TableInfo.Column("fe", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNutritionTable.put("p", new TableInfo.Column("p", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNutritionTable.put("se", new TableInfo.Column("se", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNutritionTable.put("shc", new TableInfo.Column("shc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNutritionTable.put("ys", new TableInfo.Column("ys", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNutritionTable.put("sugar", new TableInfo.Column("sugar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNutritionTable.put("dgc", new TableInfo.Column("dgc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNutritionTable.put("energy", new TableInfo.Column("energy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNutritionTable.put("fitbitState", new TableInfo.Column("fitbitState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNutritionTable.put("googleFitState", new TableInfo.Column("googleFitState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNutritionTable.put("samsungState", new TableInfo.Column("samsungState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserNutritionTable = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected on UserNutritionTable.
        final HashSet<TableInfo.Index> _indicesUserNutritionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserNutritionTable = new TableInfo("UserNutritionTable", _columnsUserNutritionTable, _foreignKeysUserNutritionTable, _indicesUserNutritionTable);
        // Reads UserNutritionTable from the file.
        final TableInfo _existingUserNutritionTable = TableInfo.read(_db, "UserNutritionTable");
        if (! _infoUserNutritionTable.equals(_existingUserNutritionTable)) {
          // Failure for UserNutritionTable stops validation.
          return new RoomOpenHelper.ValidationResult(false, "UserNutritionTable(com.tormenix.database.daoEntity.UserNutritionData).\n"
                  + " Expected:\n" + _infoUserNutritionTable + "\n"
                  + " Found:\n" + _existingUserNutritionTable);
        }
        // Expected shape of NatureScaleSettingTable: settingId, userId, type and config.
        final HashMap<String, TableInfo.Column> _columnsNatureScaleSettingTable = new HashMap<String, TableInfo.Column>(4);
        _columnsNatureScaleSettingTable.put("settingId", new TableInfo.Column("settingId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleSettingTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleSettingTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleSettingTable.put("config", new TableInfo.Column("config", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNatureScaleSettingTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNatureScaleSettingTable = new HashSet<TableInfo.Index>(1);
        // Unique (userId, type) index, listed in the same column order as the CREATE INDEX
        // statement; swapping the two columns would make the descriptions differ.
        _indicesNatureScaleSettingTable.add(new TableInfo.Index("index_NatureScaleSettingTable_userId_type", true, Arrays.asList("userId", "type"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoNatureScaleSettingTable = new TableInfo("NatureScaleSettingTable", _columnsNatureScaleSettingTable, _foreignKeysNatureScaleSettingTable, _indicesNatureScaleSettingTable);
        // Reads NatureScaleSettingTable from the file.
        final TableInfo _existingNatureScaleSettingTable = TableInfo.read(_db, "NatureScaleSettingTable");
        if (! _infoNatureScaleSettingTable.equals(_existingNatureScaleSettingTable)) {
          // Failure for NatureScaleSettingTable ends validation.
          return new RoomOpenHelper.ValidationResult(false, "NatureScaleSettingTable(com.tormenix.database.daoEntity.NatureScaleSettingData).\n"
                  + " Expected:\n" + _infoNatureScaleSettingTable + "\n"
                  + " Found:\n" + _existingNatureScaleSettingTable);
        }
        // Expected shape of natureScaleMeasureData: 20 columns with id as key, and nullable REAL
        // nutrient columns.
        final HashMap<String, TableInfo.Column> _columnsNatureScaleMeasureData = new HashMap<String, TableInfo.Column>(20);
        _columnsNatureScaleMeasureData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleMeasureData.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleMeasureData.put("mealId", new TableInfo.Column("mealId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleMeasureData.put("foodId", new TableInfo.Column("foodId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleMeasureData.put("foodName", new TableInfo.Column("foodName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleMeasureData.put("foodUnit", new TableInfo.Column("foodUnit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleMeasureData.put("foodAmount", new TableInfo.Column("foodAmount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleMeasureData.put("totalEnergy", new TableInfo.Column("totalEnergy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleMeasureData.put("mealStatus", new TableInfo.Column("mealStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleMeasureData.put("mealTime", new TableInfo.Column("mealTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleMeasureData.put("mealType", new TableInfo.Column("mealType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleMeasureData.put("protein", new TableInfo.Column("protein", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleMeasureData.put("tshhw", new TableInfo.Column("tshhw", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleMeasureData.put("fat", new TableInfo.Column("fat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleMeasureData.put("originalFoodAmount", new TableInfo.Column("originalFoodAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleMeasureData.put("foodSearchVersion", new TableInfo.Column("foodSearchVersion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleMeasureData.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleMeasureData.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleMeasureData.put("custom", new TableInfo.Column("custom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleMeasureData.put("gennec", new TableInfo.Column("gennec", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNatureScaleMeasureData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNatureScaleMeasureData = new HashSet<TableInfo.Index>(1);
        // Unique index on mealId alone.
        _indicesNatureScaleMeasureData.add(new TableInfo.Index("index_natureScaleMeasureData_mealId", true, Arrays.asList("mealId"), Arrays.asList("ASC")));
        final TableInfo _infoNatureScaleMeasureData = new TableInfo("natureScaleMeasureData", _columnsNatureScaleMeasureData, _foreignKeysNatureScaleMeasureData, _indicesNatureScaleMeasureData);
        // Reads natureScaleMeasureData from the file.
        final TableInfo _existingNatureScaleMeasureData = TableInfo.read(_db, "natureScaleMeasureData");
        if (! _infoNatureScaleMeasureData.equals(_existingNatureScaleMeasureData)) {
          // Failure for natureScaleMeasureData stops validation.
          return new RoomOpenHelper.ValidationResult(false, "natureScaleMeasureData(com.tormenix.database.daoEntity.NatureScaleMeasureData).\n"
                  + " Expected:\n" + _infoNatureScaleMeasureData + "\n"
                  + " Found:\n" + _existingNatureScaleMeasureData);
        }
        // Expected shape of natureScaleGoalData: goalId has key position 1, while the column named
        // id is a nullable integer with position 0.
        final HashMap<String, TableInfo.Column> _columnsNatureScaleGoalData = new HashMap<String, TableInfo.Column>(36);
        _columnsNatureScaleGoalData.put("goalId", new TableInfo.Column("goalId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleGoalData.put("ca", new TableInfo.Column("ca", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleGoalData.put("carbsRatio", new TableInfo.Column("carbsRatio", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleGoalData.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleGoalData.put("cu", new TableInfo.Column("cu", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleGoalData.put("dgc", new TableInfo.Column("dgc", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleGoalData.put("energy", new TableInfo.Column("energy", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleGoalData.put("fat", new TableInfo.Column("fat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleGoalData.put("fatRation", new TableInfo.Column("fatRation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleGoalData.put("fe", new TableInfo.Column("fe", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleGoalData.put("goalStamp", new TableInfo.Column("goalStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleGoalData.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleGoalData.put("k", new TableInfo.Column("k", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleGoalData.put("mg", new TableInfo.Column("mg", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleGoalData.put("mn", new TableInfo.Column("mn", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleGoalData.put("na", new TableInfo.Column("na", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleGoalData.put("p", new TableInfo.Column("p", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleGoalData.put("protein", new TableInfo.Column("protein", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleGoalData.put("proteinRatio", new TableInfo.Column("proteinRatio", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleGoalData.put("se", new TableInfo.Column("se", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleGoalData.put("shc", new TableInfo.Column("shc", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleGoalData.put("ssxw", new TableInfo.Column("ssxw", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleGoalData.put("sugar", new TableInfo.Column("sugar", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleGoalData.put("timeZone", new TableInfo.Column("timeZone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleGoalData.put("tshhw", new TableInfo.Column("tshhw", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleGoalData.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleGoalData.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleGoalData.put("rhUserId", new TableInfo.Column("rhUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleGoalData.put("va", new TableInfo.Column("va", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleGoalData.put("vb_12", new TableInfo.Column("vb_12", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleGoalData.put("vb_6", new TableInfo.Column("vb_6", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleGoalData.put("vc", new TableInfo.Column("vc", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleGoalData.put("vd", new TableInfo.Column("vd", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleGoalData.put("ve", new TableInfo.Column("ve", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleGoalData.put("ys", new TableInfo.Column("ys", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureScaleGoalData.put("zn", new TableInfo.Column("zn", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNatureScaleGoalData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNatureScaleGoalData = new HashSet<TableInfo.Index>(1);
        // Unique (rhUserId, goalStamp) index, matching the one created above.
        _indicesNatureScaleGoalData.add(new TableInfo.Index("index_natureScaleGoalData_rhUserId_goalStamp", true, Arrays.asList("rhUserId", "goalStamp"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoNatureScaleGoalData = new TableInfo("natureScaleGoalData", _columnsNatureScaleGoalData, _foreignKeysNatureScaleGoalData, _indicesNatureScaleGoalData);
        // Reads natureScaleGoalData from the file.
        final TableInfo _existingNatureScaleGoalData = TableInfo.read(_db, "natureScaleGoalData");
        if (! _infoNatureScaleGoalData.equals(_existingNatureScaleGoalData)) {
          // Failure for natureScaleGoalData ends validation.
          return new RoomOpenHelper.ValidationResult(false, "natureScaleGoalData(com.tormenix.database.daoEntity.NatureScaleGoalData).\n"
                  + " Expected:\n" + _infoNatureScaleGoalData + "\n"
                  + " Found:\n" + _existingNatureScaleGoalData);
        }
        // Expected shape of badge_info_config: 21 columns, of which only guidePathName and
        // businessCode are nullable.
        final HashMap<String, TableInfo.Column> _columnsBadgeInfoConfig = new HashMap<String, TableInfo.Column>(21);
        _columnsBadgeInfoConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeInfoConfig.put("languageCode", new TableInfo.Column("languageCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeInfoConfig.put("badgeTypeId", new TableInfo.Column("badgeTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeInfoConfig.put("badgeTypeCode", new TableInfo.Column("badgeTypeCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeInfoConfig.put("badgeTypeName", new TableInfo.Column("badgeTypeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeInfoConfig.put("badgeTypeSort", new TableInfo.Column("badgeTypeSort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeInfoConfig.put("badgeDescNotObtained", new TableInfo.Column("badgeDescNotObtained", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeInfoConfig.put("badgeDescObtained", new TableInfo.Column("badgeDescObtained", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeInfoConfig.put("badgeName", new TableInfo.Column("badgeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeInfoConfig.put("badgeSort", new TableInfo.Column("badgeSort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeInfoConfig.put("badgeId", new TableInfo.Column("badgeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeInfoConfig.put("badgeUrlNotObtained", new TableInfo.Column("badgeUrlNotObtained", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeInfoConfig.put("badgeUrlObtained", new TableInfo.Column("badgeUrlObtained", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeInfoConfig.put("conditionCode", new TableInfo.Column("conditionCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeInfoConfig.put("conditionName", new TableInfo.Column("conditionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeInfoConfig.put("conditionNum", new TableInfo.Column("conditionNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeInfoConfig.put("conditionSort", new TableInfo.Column("conditionSort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeInfoConfig.put("guidePath", new TableInfo.Column("guidePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeInfoConfig.put("guidePathName", new TableInfo.Column("guidePathName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeInfoConfig.put("updateTimestamp", new TableInfo.Column("updateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeInfoConfig.put("businessCode", new TableInfo.Column("businessCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBadgeInfoConfig = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected on badge_info_config.
        final HashSet<TableInfo.Index> _indicesBadgeInfoConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBadgeInfoConfig = new TableInfo("badge_info_config", _columnsBadgeInfoConfig, _foreignKeysBadgeInfoConfig, _indicesBadgeInfoConfig);
        // Reads badge_info_config from the file.
        final TableInfo _existingBadgeInfoConfig = TableInfo.read(_db, "badge_info_config");
        if (! _infoBadgeInfoConfig.equals(_existingBadgeInfoConfig)) {
          // Failure for badge_info_config stops validation.
          return new RoomOpenHelper.ValidationResult(false, "badge_info_config(com.tormenix.database.daoEntity.BadgeInfoConfig).\n"
                  + " Expected:\n" + _infoBadgeInfoConfig + "\n"
                  + " Found:\n" + _existingBadgeInfoConfig);
        }
        // Expected shape of user_badge_data: 8 columns, with obtainUserBadgeResList nullable.
        final HashMap<String, TableInfo.Column> _columnsUserBadgeData = new HashMap<String, TableInfo.Column>(8);
        _columnsUserBadgeData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBadgeData.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBadgeData.put("badgeTypeId", new TableInfo.Column("badgeTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBadgeData.put("badgeTypeCode", new TableInfo.Column("badgeTypeCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBadgeData.put("conditionCode", new TableInfo.Column("conditionCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBadgeData.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBadgeData.put("lastTime", new TableInfo.Column("lastTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBadgeData.put("obtainUserBadgeResList", new TableInfo.Column("obtainUserBadgeResList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserBadgeData = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected on user_badge_data.
        final HashSet<TableInfo.Index> _indicesUserBadgeData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserBadgeData = new TableInfo("user_badge_data", _columnsUserBadgeData, _foreignKeysUserBadgeData, _indicesUserBadgeData);
        // Reads user_badge_data from the file.
        final TableInfo _existingUserBadgeData = TableInfo.read(_db, "user_badge_data");
        if (! _infoUserBadgeData.equals(_existingUserBadgeData)) {
          // Failure for user_badge_data ends validation.
          return new RoomOpenHelper.ValidationResult(false, "user_badge_data(com.tormenix.database.daoEntity.UserBadgeData).\n"
                  + " Expected:\n" + _infoUserBadgeData + "\n"
                  + " Found:\n" + _existingUserBadgeData);
        }
        // Expected shape of TargetRecordTable: 17 NOT NULL columns with autoId as key.
        final HashMap<String, TableInfo.Column> _columnsTargetRecordTable = new HashMap<String, TableInfo.Column>(17);
        _columnsTargetRecordTable.put("autoId", new TableInfo.Column("autoId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetRecordTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetRecordTable.put("serverId", new TableInfo.Column("serverId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetRecordTable.put("targetType", new TableInfo.Column("targetType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetRecordTable.put("targetStatus", new TableInfo.Column("targetStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetRecordTable.put("targetSetTimeStamp", new TableInfo.Column("targetSetTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetRecordTable.put("targetCompleteTimeStamp", new TableInfo.Column("targetCompleteTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetRecordTable.put("targetValue", new TableInfo.Column("targetValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetRecordTable.put("keepWeightUpperLimitValue", new TableInfo.Column("keepWeightUpperLimitValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetRecordTable.put("keepWeightLowerLimitValue", new TableInfo.Column("keepWeightLowerLimitValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetRecordTable.put("targetUnit", new TableInfo.Column("targetUnit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetRecordTable.put("targetPersistentTime", new TableInfo.Column("targetPersistentTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetRecordTable.put("targetInitValue", new TableInfo.Column("targetInitValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetRecordTable.put("targetMilestoneStage", new TableInfo.Column("targetMilestoneStage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetRecordTable.put("isNewVersionRecord", new TableInfo.Column("isNewVersionRecord", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetRecordTable.put("targetCompleteValue", new TableInfo.Column("targetCompleteValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetRecordTable.put("isModification", new TableInfo.Column("isModification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTargetRecordTable = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected on TargetRecordTable.
        final HashSet<TableInfo.Index> _indicesTargetRecordTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTargetRecordTable = new TableInfo("TargetRecordTable", _columnsTargetRecordTable, _foreignKeysTargetRecordTable, _indicesTargetRecordTable);
        // Reads TargetRecordTable from the file.
        final TableInfo _existingTargetRecordTable = TableInfo.read(_db, "TargetRecordTable");
        if (! _infoTargetRecordTable.equals(_existingTargetRecordTable)) {
          // Failure for TargetRecordTable stops validation.
          return new RoomOpenHelper.ValidationResult(false, "TargetRecordTable(com.tormenix.database.daoEntity.TargetRecordData).\n"
                  + " Expected:\n" + _infoTargetRecordTable + "\n"
                  + " Found:\n" + _existingTargetRecordTable);
        }
        // Expected shape of business_code: id, plus module_code and coding, both nullable.
        final HashMap<String, TableInfo.Column> _columnsBusinessCode = new HashMap<String, TableInfo.Column>(3);
        _columnsBusinessCode.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessCode.put("module_code", new TableInfo.Column("module_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessCode.put("coding", new TableInfo.Column("coding", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBusinessCode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBusinessCode = new HashSet<TableInfo.Index>(1);
        // Unique index on module_code, as created by index_business_code_module_code.
        _indicesBusinessCode.add(new TableInfo.Index("index_business_code_module_code", true, Arrays.asList("module_code"), Arrays.asList("ASC")));
        final TableInfo _infoBusinessCode = new TableInfo("business_code", _columnsBusinessCode, _foreignKeysBusinessCode, _indicesBusinessCode);
        // Reads business_code from the file.
        final TableInfo _existingBusinessCode = TableInfo.read(_db, "business_code");
        if (! _infoBusinessCode.equals(_existingBusinessCode)) {
          // Failure for business_code ends validation.
          return new RoomOpenHelper.ValidationResult(false, "business_code(com.tormenix.database.daoEntity.BusinessCode).\n"
                  + " Expected:\n" + _infoBusinessCode + "\n"
                  + " Found:\n" + _existingBusinessCode);
        }
        // Expected shape of splash_record: url is nullable and the three integer columns are NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsSplashRecord = new HashMap<String, TableInfo.Column>(5);
        _columnsSplashRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplashRecord.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplashRecord.put("last_show_time", new TableInfo.Column("last_show_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplashRecord.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplashRecord.put("config_id", new TableInfo.Column("config_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSplashRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSplashRecord = new HashSet<TableInfo.Index>(1);
        // Unique index on config_id.
        _indicesSplashRecord.add(new TableInfo.Index("index_splash_record_config_id", true, Arrays.asList("config_id"), Arrays.asList("ASC")));
        final TableInfo _infoSplashRecord = new TableInfo("splash_record", _columnsSplashRecord, _foreignKeysSplashRecord, _indicesSplashRecord);
        // Reads splash_record from the file.
        final TableInfo _existingSplashRecord = TableInfo.read(_db, "splash_record");
        if (! _infoSplashRecord.equals(_existingSplashRecord)) {
          // Failure for splash_record stops validation.
          return new RoomOpenHelper.ValidationResult(false, "splash_record(com.tormenix.database.daoEntity.SplashRecord).\n"
                  + " Expected:\n" + _infoSplashRecord + "\n"
                  + " Found:\n" + _existingSplashRecord);
        }
        // Expected shape of ringBloodOxygenData: 8 columns, with serviceId and date nullable.
        final HashMap<String, TableInfo.Column> _columnsRingBloodOxygenData = new HashMap<String, TableInfo.Column>(8);
        _columnsRingBloodOxygenData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingBloodOxygenData.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingBloodOxygenData.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingBloodOxygenData.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingBloodOxygenData.put("bloodyOxygen", new TableInfo.Column("bloodyOxygen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingBloodOxygenData.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingBloodOxygenData.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingBloodOxygenData.put("isAuto", new TableInfo.Column("isAuto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRingBloodOxygenData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRingBloodOxygenData = new HashSet<TableInfo.Index>(1);
        // Three-column unique index with ascending order on each column, matching the CREATE INDEX
        // statement.
        _indicesRingBloodOxygenData.add(new TableInfo.Index("index_ringBloodOxygenData_userId_timestamp_isAuto", true, Arrays.asList("userId", "timestamp", "isAuto"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoRingBloodOxygenData = new TableInfo("ringBloodOxygenData", _columnsRingBloodOxygenData, _foreignKeysRingBloodOxygenData, _indicesRingBloodOxygenData);
        // Reads ringBloodOxygenData from the file.
        final TableInfo _existingRingBloodOxygenData = TableInfo.read(_db, "ringBloodOxygenData");
        if (! _infoRingBloodOxygenData.equals(_existingRingBloodOxygenData)) {
          // Failure for ringBloodOxygenData ends validation.
          return new RoomOpenHelper.ValidationResult(false, "ringBloodOxygenData(com.tormenix.database.daoEntity.ring.RingBloodOxygenData).\n"
                  + " Expected:\n" + _infoRingBloodOxygenData + "\n"
                  + " Found:\n" + _existingRingBloodOxygenData);
        }
        // Expected shape of ringHeartRateData: 8 columns in the same pattern as the blood-oxygen
        // table.
        final HashMap<String, TableInfo.Column> _columnsRingHeartRateData = new HashMap<String, TableInfo.Column>(8);
        _columnsRingHeartRateData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingHeartRateData.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingHeartRateData.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingHeartRateData.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingHeartRateData.put("heartRate", new TableInfo.Column("heartRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingHeartRateData.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingHeartRateData.put("isAuto", new TableInfo.Column("isAuto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingHeartRateData.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRingHeartRateData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRingHeartRateData = new HashSet<TableInfo.Index>(1);
        // Three-column unique index on userId, timestamp and isAuto.
        _indicesRingHeartRateData.add(new TableInfo.Index("index_ringHeartRateData_userId_timestamp_isAuto", true, Arrays.asList("userId", "timestamp", "isAuto"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoRingHeartRateData = new TableInfo("ringHeartRateData", _columnsRingHeartRateData, _foreignKeysRingHeartRateData, _indicesRingHeartRateData);
        // Reads ringHeartRateData from the file.
        final TableInfo _existingRingHeartRateData = TableInfo.read(_db, "ringHeartRateData");
        if (! _infoRingHeartRateData.equals(_existingRingHeartRateData)) {
          // Failure for ringHeartRateData stops validation.
          return new RoomOpenHelper.ValidationResult(false, "ringHeartRateData(com.tormenix.database.daoEntity.ring.RingHeartRateData).\n"
                  + " Expected:\n" + _infoRingHeartRateData + "\n"
                  + " Found:\n" + _existingRingHeartRateData);
        }
        // Expected shape of ringHrvData: 9 columns with id as key.
        final HashMap<String, TableInfo.Column> _columnsRingHrvData = new HashMap<String, TableInfo.Column>(9);
        _columnsRingHrvData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingHrvData.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingHrvData.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingHrvData.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingHrvData.put("hrv", new TableInfo.Column("hrv", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingHrvData.put("heartRate", new TableInfo.Column("heartRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingHrvData.put("press", new TableInfo.Column("press", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingHrvData.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingHrvData.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRingHrvData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRingHrvData = new HashSet<TableInfo.Index>(1);
        // Two-column unique index on userId and timestamp.
        _indicesRingHrvData.add(new TableInfo.Index("index_ringHrvData_userId_timestamp", true, Arrays.asList("userId", "timestamp"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoRingHrvData = new TableInfo("ringHrvData", _columnsRingHrvData, _foreignKeysRingHrvData, _indicesRingHrvData);
        // Reads ringHrvData from the file.
        final TableInfo _existingRingHrvData = TableInfo.read(_db, "ringHrvData");
        if (! _infoRingHrvData.equals(_existingRingHrvData)) {
          // Failure for ringHrvData ends validation.
          return new RoomOpenHelper.ValidationResult(false, "ringHrvData(com.tormenix.database.daoEntity.ring.RingHrvData).\n"
                  + " Expected:\n" + _infoRingHrvData + "\n"
                  + " Found:\n" + _existingRingHrvData);
        }
        // Hands the remaining tables, from ringSleepData to actRecord, to onValidateSchema2 and
        // passes any failure it reports straight back.
        RoomOpenHelper.ValidationResult result = onValidateSchema2(_db);
        if (!result.isValid) {
          return result;
        }
        // Reached only when every table in both methods matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Continues onValidateSchema with the tables that follow ringHrvData, in the same order
      // createAllTables uses, and stops at the first table that differs.
      private RoomOpenHelper.ValidationResult onValidateSchema2(@androidx.annotation.NonNull
          final SupportSQLiteDatabase _db) {
        // Expected shape of ringSleepData: 7 columns, with sleeps as required text.
        final HashMap<String, TableInfo.Column> _columnsRingSleepData = new HashMap<String, TableInfo.Column>(7);
        _columnsRingSleepData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingSleepData.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingSleepData.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingSleepData.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingSleepData.put("sleeps", new TableInfo.Column("sleeps", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingSleepData.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingSleepData.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRingSleepData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRingSleepData = new HashSet<TableInfo.Index>(1);
        // Two-column unique index on userId and timestamp.
        _indicesRingSleepData.add(new TableInfo.Index("index_ringSleepData_userId_timestamp", true, Arrays.asList("userId", "timestamp"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoRingSleepData = new TableInfo("ringSleepData", _columnsRingSleepData, _foreignKeysRingSleepData, _indicesRingSleepData);
        // Reads ringSleepData from the file.
        final TableInfo _existingRingSleepData = TableInfo.read(_db, "ringSleepData");
        if (! _infoRingSleepData.equals(_existingRingSleepData)) {
          // Failure for ringSleepData stops validation.
          return new RoomOpenHelper.ValidationResult(false, "ringSleepData(com.tormenix.database.daoEntity.ring.RingSleepData).\n"
                  + " Expected:\n" + _infoRingSleepData + "\n"
                  + " Found:\n" + _existingRingSleepData);
        }
        // Expected shape of ringStepData: 13 columns, with calorie and distance nullable and the
        // three factor columns NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsRingStepData = new HashMap<String, TableInfo.Column>(13);
        _columnsRingStepData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingStepData.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingStepData.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingStepData.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingStepData.put("calorie", new TableInfo.Column("calorie", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingStepData.put("distance", new TableInfo.Column("distance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingStepData.put("steps", new TableInfo.Column("steps", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingStepData.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingStepData.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingStepData.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingStepData.put("distanceFactor", new TableInfo.Column("distanceFactor", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingStepData.put("caloriesFactor", new TableInfo.Column("caloriesFactor", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingStepData.put("stepFactor", new TableInfo.Column("stepFactor", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRingStepData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRingStepData = new HashSet<TableInfo.Index>(1);
        // Two-column unique index on userId and timestamp.
        _indicesRingStepData.add(new TableInfo.Index("index_ringStepData_userId_timestamp", true, Arrays.asList("userId", "timestamp"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoRingStepData = new TableInfo("ringStepData", _columnsRingStepData, _foreignKeysRingStepData, _indicesRingStepData);
        // Reads ringStepData from the file.
        final TableInfo _existingRingStepData = TableInfo.read(_db, "ringStepData");
        if (! _infoRingStepData.equals(_existingRingStepData)) {
          // Failure for ringStepData ends validation.
          return new RoomOpenHelper.ValidationResult(false, "ringStepData(com.tormenix.database.daoEntity.ring.RingStepData).\n"
                  + " Expected:\n" + _infoRingStepData + "\n"
                  + " Found:\n" + _existingRingStepData);
        }
        // Expected shape of RingSportTable: 19 NOT NULL columns with autoId as key.
        final HashMap<String, TableInfo.Column> _columnsRingSportTable = new HashMap<String, TableInfo.Column>(19);
        _columnsRingSportTable.put("autoId", new TableInfo.Column("autoId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingSportTable.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingSportTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingSportTable.put("sportType", new TableInfo.Column("sportType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingSportTable.put("sportStartTimestamp", new TableInfo.Column("sportStartTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingSportTable.put("sportTime", new TableInfo.Column("sportTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingSportTable.put("averageHeartRate", new TableInfo.Column("averageHeartRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingSportTable.put("minHeartRate", new TableInfo.Column("minHeartRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingSportTable.put("maxHeartRate", new TableInfo.Column("maxHeartRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingSportTable.put("highestHeartRate", new TableInfo.Column("highestHeartRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingSportTable.put("calorie", new TableInfo.Column("calorie", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingSportTable.put("stepCount", new TableInfo.Column("stepCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingSportTable.put("paceKm", new TableInfo.Column("paceKm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingSportTable.put("paceMile", new TableInfo.Column("paceMile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingSportTable.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingSportTable.put("heartRateArray", new TableInfo.Column("heartRateArray", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingSportTable.put("heartRateStageArray", new TableInfo.Column("heartRateStageArray", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingSportTable.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingSportTable.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRingSportTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRingSportTable = new HashSet<TableInfo.Index>(1);
        // Unique index on userId and sportStartTimestamp.
        _indicesRingSportTable.add(new TableInfo.Index("index_RingSportTable_userId_sportStartTimestamp", true, Arrays.asList("userId", "sportStartTimestamp"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoRingSportTable = new TableInfo("RingSportTable", _columnsRingSportTable, _foreignKeysRingSportTable, _indicesRingSportTable);
        // Reads RingSportTable from the file.
        final TableInfo _existingRingSportTable = TableInfo.read(_db, "RingSportTable");
        if (! _infoRingSportTable.equals(_existingRingSportTable)) {
          // Failure for RingSportTable stops validation.
          return new RoomOpenHelper.ValidationResult(false, "RingSportTable(com.tormenix.database.daoEntity.ring.RingSportData).\n"
                  + " Expected:\n" + _infoRingSportTable + "\n"
                  + " Found:\n" + _existingRingSportTable);
        }
        // Expected shape of ringGoalData: 7 columns with a nullable serviceId.
        final HashMap<String, TableInfo.Column> _columnsRingGoalData = new HashMap<String, TableInfo.Column>(7);
        _columnsRingGoalData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingGoalData.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingGoalData.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingGoalData.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingGoalData.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingGoalData.put("goalType", new TableInfo.Column("goalType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingGoalData.put("goalValue", new TableInfo.Column("goalValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRingGoalData = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected on ringGoalData.
        final HashSet<TableInfo.Index> _indicesRingGoalData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRingGoalData = new TableInfo("ringGoalData", _columnsRingGoalData, _foreignKeysRingGoalData, _indicesRingGoalData);
        // Reads ringGoalData from the file.
        final TableInfo _existingRingGoalData = TableInfo.read(_db, "ringGoalData");
        if (! _infoRingGoalData.equals(_existingRingGoalData)) {
          // Failure for ringGoalData ends validation.
          return new RoomOpenHelper.ValidationResult(false, "ringGoalData(com.tormenix.database.daoEntity.ring.RingGoalData).\n"
                  + " Expected:\n" + _infoRingGoalData + "\n"
                  + " Found:\n" + _existingRingGoalData);
        }
        // Expected shape of CompositionScaleMeasureData: 112 columns. The ten impedance columns
        // are NOT NULL, most body metrics are nullable, and id has key position 1 even though it
        // is the last entry.
        final HashMap<String, TableInfo.Column> _columnsCompositionScaleMeasureData = new HashMap<String, TableInfo.Column>(112);
        _columnsCompositionScaleMeasureData.put("serverId", new TableInfo.Column("serverId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("bUserId", new TableInfo.Column("bUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("measureAge", new TableInfo.Column("measureAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("height", new TableInfo.Column("height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("mac", new TableInfo.Column("mac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("impedance20Body", new TableInfo.Column("impedance20Body", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("impedance20handL", new TableInfo.Column("impedance20handL", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("impedance20HandR", new TableInfo.Column("impedance20HandR", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("impedance20FootL", new TableInfo.Column("impedance20FootL", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("impedance20FootR", new TableInfo.Column("impedance20FootR", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("impedance100Body", new TableInfo.Column("impedance100Body", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("impedance100handL", new TableInfo.Column("impedance100handL", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("impedance100HandR", new TableInfo.Column("impedance100HandR", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("impedance100FootL", new TableInfo.Column("impedance100FootL", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("impedance100FootR", new TableInfo.Column("impedance100FootR", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("weight", new TableInfo.Column("weight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("weightMax", new TableInfo.Column("weightMax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("weightMin", new TableInfo.Column("weightMin", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("weightStandard", new TableInfo.Column("weightStandard", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("weightTarget", new TableInfo.Column("weightTarget", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("weightControl", new TableInfo.Column("weightControl", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("bmi", new TableInfo.Column("bmi", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("bmiMax", new TableInfo.Column("bmiMax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("bmiMin", new TableInfo.Column("bmiMin", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("bmiStandard", new TableInfo.Column("bmiStandard", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("bodyfat", new TableInfo.Column("bodyfat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("bfpStandard", new TableInfo.Column("bfpStandard", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("bfpMax", new TableInfo.Column("bfpMax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("bfpMin", new TableInfo.Column("bfpMin", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("sinew", new TableInfo.Column("sinew", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("sinewRatio", new TableInfo.Column("sinewRatio", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("muscleMassMax", new TableInfo.Column("muscleMassMax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("muscleMassMin", new TableInfo.Column("muscleMassMin", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("ffmControl", new TableInfo.Column("ffmControl", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("muscle", new TableInfo.Column("muscle", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("smmMass", new TableInfo.Column("smmMass", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("smmMax", new TableInfo.Column("smmMax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("smmMin", new TableInfo.Column("smmMin", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("smmStandard", new TableInfo.Column("smmStandard", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("smi", new TableInfo.Column("smi", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("bone", new TableInfo.Column("bone", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("boneMax", new TableInfo.Column("boneMax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("boneMin", new TableInfo.Column("boneMin", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("protein", new TableInfo.Column("protein", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("proteinMassMax", new TableInfo.Column("proteinMassMax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("proteinMassMin", new TableInfo.Column("proteinMassMin", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("water", new TableInfo.Column("water", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("waterMassMax", new TableInfo.Column("waterMassMax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("waterMassMin", new TableInfo.Column("waterMassMin", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("fatFreeWeight", new TableInfo.Column("fatFreeWeight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("subfat", new TableInfo.Column("subfat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("visfat", new TableInfo.Column("visfat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("bmr", new TableInfo.Column("bmr", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("bmrStandard", new TableInfo.Column("bmrStandard", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("bmrMax", new TableInfo.Column("bmrMax", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("bmrMin", new TableInfo.Column("bmrMin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("bfmControl", new TableInfo.Column("bfmControl", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("bfmMax", new TableInfo.Column("bfmMax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("bfmMin", new TableInfo.Column("bfmMin", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("bfmStandard", new TableInfo.Column("bfmStandard", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("bodyScore", new TableInfo.Column("bodyScore", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("bodyType", new TableInfo.Column("bodyType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("leftArmBodyfatMass", new TableInfo.Column("leftArmBodyfatMass", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("leftArmBodyFatStandard", new TableInfo.Column("leftArmBodyFatStandard", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("leftArmBodyfatPercentage", new TableInfo.Column("leftArmBodyfatPercentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("leftArmMuscle", new TableInfo.Column("leftArmMuscle", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("leftArmMuscleMass", new TableInfo.Column("leftArmMuscleMass", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("leftArmMuscleStandard", new TableInfo.Column("leftArmMuscleStandard", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("leftLegBodyfatMass", new TableInfo.Column("leftLegBodyfatMass", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("leftLegBodyfatStandard", new TableInfo.Column("leftLegBodyfatStandard", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("leftLegBodyfatPercentage", new TableInfo.Column("leftLegBodyfatPercentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("leftLegMuscle", new TableInfo.Column("leftLegMuscle", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("leftLegMuscleMass", new TableInfo.Column("leftLegMuscleMass", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("leftLegMuscleStandard", new TableInfo.Column("leftLegMuscleStandard", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("obesityDegree", new TableInfo.Column("obesityDegree", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("rightArmBodyfatMass", new TableInfo.Column("rightArmBodyfatMass", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("rightArmBodyfatStandard", new TableInfo.Column("rightArmBodyfatStandard", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("rightArmBodyfatPercentage", new TableInfo.Column("rightArmBodyfatPercentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("rightArmMuscle", new TableInfo.Column("rightArmMuscle", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("rightArmMuscleMass", new TableInfo.Column("rightArmMuscleMass", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("rightArmMuscleStandard", new TableInfo.Column("rightArmMuscleStandard", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("rightLegBodyfatMass", new TableInfo.Column("rightLegBodyfatMass", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("rightLegBodyfatStandard", new TableInfo.Column("rightLegBodyfatStandard", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("rightLegBodyfatPercentage", new TableInfo.Column("rightLegBodyfatPercentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("rightLegMuscle", new TableInfo.Column("rightLegMuscle", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("rightLegMuscleMass", new TableInfo.Column("rightLegMuscleMass", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("rightLegMuscleStandard", new TableInfo.Column("rightLegMuscleStandard", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("trunkBodyfatMass", new TableInfo.Column("trunkBodyfatMass", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("trunkBodyfatStandard", new TableInfo.Column("trunkBodyfatStandard", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("trunkBodyfatPercentage", new TableInfo.Column("trunkBodyfatPercentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("trunkMuscle", new TableInfo.Column("trunkMuscle", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("trunkMuscleMass", new TableInfo.Column("trunkMuscleMass", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("trunkMuscleStandard", new TableInfo.Column("trunkMuscleStandard", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("whr", new TableInfo.Column("whr", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("bodyage", new TableInfo.Column("bodyage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("pregnantMode", new TableInfo.Column("pregnantMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("babyMode", new TableInfo.Column("babyMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("syncFitbitWeight", new TableInfo.Column("syncFitbitWeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("syncFitbitFat", new TableInfo.Column("syncFitbitFat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("headValue", new TableInfo.Column("headValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("babyPicture", new TableInfo.Column("babyPicture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("isAuto", new TableInfo.Column("isAuto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("extraField", new TableInfo.Column("extraField", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("reportId", new TableInfo.Column("reportId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("deviceType", new TableInfo.Column("deviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("displayModuleType", new TableInfo.Column("displayModuleType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleMeasureData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompositionScaleMeasureData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompositionScaleMeasureData = new HashSet<TableInfo.Index>(1);
        // Unique index on bUserId and timeStamp.
        _indicesCompositionScaleMeasureData.add(new TableInfo.Index("index_CompositionScaleMeasureData_bUserId_timeStamp", true, Arrays.asList("bUserId", "timeStamp"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoCompositionScaleMeasureData = new TableInfo("CompositionScaleMeasureData", _columnsCompositionScaleMeasureData, _foreignKeysCompositionScaleMeasureData, _indicesCompositionScaleMeasureData);
        // Reads CompositionScaleMeasureData from the file.
        final TableInfo _existingCompositionScaleMeasureData = TableInfo.read(_db, "CompositionScaleMeasureData");
        if (! _infoCompositionScaleMeasureData.equals(_existingCompositionScaleMeasureData)) {
          // Failure for CompositionScaleMeasureData stops validation.
          return new RoomOpenHelper.ValidationResult(false, "CompositionScaleMeasureData(com.tormenix.database.daoEntity.CompositionScaleMeasureData).\n"
                  + " Expected:\n" + _infoCompositionScaleMeasureData + "\n"
                  + " Found:\n" + _existingCompositionScaleMeasureData);
        }
        // Expected shape of CompositionScaleGoalData: 15 NOT NULL columns with id as key.
        final HashMap<String, TableInfo.Column> _columnsCompositionScaleGoalData = new HashMap<String, TableInfo.Column>(15);
        _columnsCompositionScaleGoalData.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleGoalData.put("serverId", new TableInfo.Column("serverId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleGoalData.put("targetType", new TableInfo.Column("targetType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleGoalData.put("targetStatus", new TableInfo.Column("targetStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleGoalData.put("targetSetTimestamp", new TableInfo.Column("targetSetTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleGoalData.put("targetValue", new TableInfo.Column("targetValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleGoalData.put("targetInitValue", new TableInfo.Column("targetInitValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleGoalData.put("keepWeightUpperLimitValue", new TableInfo.Column("keepWeightUpperLimitValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleGoalData.put("keepWeightLowerLimitValue", new TableInfo.Column("keepWeightLowerLimitValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleGoalData.put("targetPersistentTime", new TableInfo.Column("targetPersistentTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleGoalData.put("targetCompleteTs", new TableInfo.Column("targetCompleteTs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleGoalData.put("targetCompleteValue", new TableInfo.Column("targetCompleteValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleGoalData.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleGoalData.put("timeUnit", new TableInfo.Column("timeUnit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleGoalData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompositionScaleGoalData = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected on CompositionScaleGoalData.
        final HashSet<TableInfo.Index> _indicesCompositionScaleGoalData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompositionScaleGoalData = new TableInfo("CompositionScaleGoalData", _columnsCompositionScaleGoalData, _foreignKeysCompositionScaleGoalData, _indicesCompositionScaleGoalData);
        // Reads CompositionScaleGoalData from the file.
        final TableInfo _existingCompositionScaleGoalData = TableInfo.read(_db, "CompositionScaleGoalData");
        if (! _infoCompositionScaleGoalData.equals(_existingCompositionScaleGoalData)) {
          // Failure for CompositionScaleGoalData ends validation.
          return new RoomOpenHelper.ValidationResult(false, "CompositionScaleGoalData(com.tormenix.database.daoEntity.CompositionScaleGoalData).\n"
                  + " Expected:\n" + _infoCompositionScaleGoalData + "\n"
                  + " Found:\n" + _existingCompositionScaleGoalData);
        }
        // Expected shape of CompositionScaleOfflineData: 18 columns, with the impedance columns
        // expected nullable here, unlike the measure table.
        final HashMap<String, TableInfo.Column> _columnsCompositionScaleOfflineData = new HashMap<String, TableInfo.Column>(18);
        _columnsCompositionScaleOfflineData.put("bUserId", new TableInfo.Column("bUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleOfflineData.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleOfflineData.put("weight", new TableInfo.Column("weight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleOfflineData.put("impedance20Body", new TableInfo.Column("impedance20Body", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleOfflineData.put("impedance20handL", new TableInfo.Column("impedance20handL", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleOfflineData.put("impedance20HandR", new TableInfo.Column("impedance20HandR", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleOfflineData.put("impedance20FootL", new TableInfo.Column("impedance20FootL", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleOfflineData.put("impedance20FootR", new TableInfo.Column("impedance20FootR", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleOfflineData.put("impedance100Body", new TableInfo.Column("impedance100Body", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleOfflineData.put("impedance100handL", new TableInfo.Column("impedance100handL", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleOfflineData.put("impedance100HandR", new TableInfo.Column("impedance100HandR", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleOfflineData.put("impedance100FootL", new TableInfo.Column("impedance100FootL", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleOfflineData.put("impedance100FootR", new TableInfo.Column("impedance100FootR", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleOfflineData.put("mac", new TableInfo.Column("mac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleOfflineData.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleOfflineData.put("deviceType", new TableInfo.Column("deviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleOfflineData.put("displayModuleType", new TableInfo.Column("displayModuleType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositionScaleOfflineData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompositionScaleOfflineData = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected on CompositionScaleOfflineData.
        final HashSet<TableInfo.Index> _indicesCompositionScaleOfflineData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompositionScaleOfflineData = new TableInfo("CompositionScaleOfflineData", _columnsCompositionScaleOfflineData, _foreignKeysCompositionScaleOfflineData, _indicesCompositionScaleOfflineData);
        // Reads CompositionScaleOfflineData from the file.
        final TableInfo _existingCompositionScaleOfflineData = TableInfo.read(_db, "CompositionScaleOfflineData");
        if (! _infoCompositionScaleOfflineData.equals(_existingCompositionScaleOfflineData)) {
          // Failure for CompositionScaleOfflineData stops validation.
          return new RoomOpenHelper.ValidationResult(false, "CompositionScaleOfflineData(com.tormenix.database.daoEntity.CompositionScaleOfflineData).\n"
                  + " Expected:\n" + _infoCompositionScaleOfflineData + "\n"
                  + " Found:\n" + _existingCompositionScaleOfflineData);
        }
        // Expected shape of drinkWaterRecord: autoId is the key, and id is a nullable integer with
        // position 0.
        final HashMap<String, TableInfo.Column> _columnsDrinkWaterRecord = new HashMap<String, TableInfo.Column>(7);
        _columnsDrinkWaterRecord.put("autoId", new TableInfo.Column("autoId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrinkWaterRecord.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrinkWaterRecord.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrinkWaterRecord.put("drinkCup", new TableInfo.Column("drinkCup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrinkWaterRecord.put("drinkDate", new TableInfo.Column("drinkDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrinkWaterRecord.put("drinkTime", new TableInfo.Column("drinkTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrinkWaterRecord.put("serviceSync", new TableInfo.Column("serviceSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrinkWaterRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDrinkWaterRecord = new HashSet<TableInfo.Index>(1);
        // Unique index on userId and drinkDate.
        _indicesDrinkWaterRecord.add(new TableInfo.Index("index_drinkWaterRecord_userId_drinkDate", true, Arrays.asList("userId", "drinkDate"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDrinkWaterRecord = new TableInfo("drinkWaterRecord", _columnsDrinkWaterRecord, _foreignKeysDrinkWaterRecord, _indicesDrinkWaterRecord);
        // Reads drinkWaterRecord from the file.
        final TableInfo _existingDrinkWaterRecord = TableInfo.read(_db, "drinkWaterRecord");
        if (! _infoDrinkWaterRecord.equals(_existingDrinkWaterRecord)) {
          // Failure for drinkWaterRecord ends validation.
          return new RoomOpenHelper.ValidationResult(false, "drinkWaterRecord(com.tormenix.database.daoEntity.DrinkWaterRecord).\n"
                  + " Expected:\n" + _infoDrinkWaterRecord + "\n"
                  + " Found:\n" + _existingDrinkWaterRecord);
        }
        // Expected shape of SymptomsTable: 7 NOT NULL columns with autoId as key.
        final HashMap<String, TableInfo.Column> _columnsSymptomsTable = new HashMap<String, TableInfo.Column>(7);
        _columnsSymptomsTable.put("autoId", new TableInfo.Column("autoId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSymptomsTable.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSymptomsTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSymptomsTable.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSymptomsTable.put("symptom", new TableInfo.Column("symptom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSymptomsTable.put("flag", new TableInfo.Column("flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSymptomsTable.put("hasUpdate", new TableInfo.Column("hasUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSymptomsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSymptomsTable = new HashSet<TableInfo.Index>(1);
        // Unique index on userId and symptom.
        _indicesSymptomsTable.add(new TableInfo.Index("index_SymptomsTable_userId_symptom", true, Arrays.asList("userId", "symptom"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSymptomsTable = new TableInfo("SymptomsTable", _columnsSymptomsTable, _foreignKeysSymptomsTable, _indicesSymptomsTable);
        // Reads SymptomsTable from the file.
        final TableInfo _existingSymptomsTable = TableInfo.read(_db, "SymptomsTable");
        if (! _infoSymptomsTable.equals(_existingSymptomsTable)) {
          // Failure for SymptomsTable stops validation.
          return new RoomOpenHelper.ValidationResult(false, "SymptomsTable(com.tormenix.database.daoEntity.ring.SymptomsData).\n"
                  + " Expected:\n" + _infoSymptomsTable + "\n"
                  + " Found:\n" + _existingSymptomsTable);
        }
        // Expected shape of MenstruationTable: 9 NOT NULL columns with autoId as key.
        final HashMap<String, TableInfo.Column> _columnsMenstruationTable = new HashMap<String, TableInfo.Column>(9);
        _columnsMenstruationTable.put("autoId", new TableInfo.Column("autoId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenstruationTable.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenstruationTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenstruationTable.put("period", new TableInfo.Column("period", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenstruationTable.put("symptoms", new TableInfo.Column("symptoms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenstruationTable.put("createDate", new TableInfo.Column("createDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenstruationTable.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenstruationTable.put("timeZone", new TableInfo.Column("timeZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenstruationTable.put("hasUpdate", new TableInfo.Column("hasUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenstruationTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenstruationTable = new HashSet<TableInfo.Index>(1);
        // Unique index on userId and createDate.
        _indicesMenstruationTable.add(new TableInfo.Index("index_MenstruationTable_userId_createDate", true, Arrays.asList("userId", "createDate"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoMenstruationTable = new TableInfo("MenstruationTable", _columnsMenstruationTable, _foreignKeysMenstruationTable, _indicesMenstruationTable);
        // Reads MenstruationTable from the file.
        final TableInfo _existingMenstruationTable = TableInfo.read(_db, "MenstruationTable");
        if (! _infoMenstruationTable.equals(_existingMenstruationTable)) {
          // Failure for MenstruationTable ends validation.
          return new RoomOpenHelper.ValidationResult(false, "MenstruationTable(com.tormenix.database.daoEntity.ring.MenstruationData).\n"
                  + " Expected:\n" + _infoMenstruationTable + "\n"
                  + " Found:\n" + _existingMenstruationTable);
        }
        // Expected shape of ThirdPartScaleData: 13 columns, where createTime, weight, bodyFat, bmi
        // and lbm are nullable.
        final HashMap<String, TableInfo.Column> _columnsThirdPartScaleData = new HashMap<String, TableInfo.Column>(13);
        _columnsThirdPartScaleData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdPartScaleData.put("serverId", new TableInfo.Column("serverId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdPartScaleData.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdPartScaleData.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdPartScaleData.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdPartScaleData.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdPartScaleData.put("isAuto", new TableInfo.Column("isAuto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdPartScaleData.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdPartScaleData.put("weight", new TableInfo.Column("weight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdPartScaleData.put("bodyFat", new TableInfo.Column("bodyFat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdPartScaleData.put("showSourceType", new TableInfo.Column("showSourceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdPartScaleData.put("bmi", new TableInfo.Column("bmi", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdPartScaleData.put("lbm", new TableInfo.Column("lbm", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThirdPartScaleData = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected on ThirdPartScaleData.
        final HashSet<TableInfo.Index> _indicesThirdPartScaleData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThirdPartScaleData = new TableInfo("ThirdPartScaleData", _columnsThirdPartScaleData, _foreignKeysThirdPartScaleData, _indicesThirdPartScaleData);
        // Reads ThirdPartScaleData from the file.
        final TableInfo _existingThirdPartScaleData = TableInfo.read(_db, "ThirdPartScaleData");
        if (! _infoThirdPartScaleData.equals(_existingThirdPartScaleData)) {
          // Failure for ThirdPartScaleData stops validation.
          return new RoomOpenHelper.ValidationResult(false, "ThirdPartScaleData(com.tormenix.database.daoEntity.ThirdPartScaleData).\n"
                  + " Expected:\n" + _infoThirdPartScaleData + "\n"
                  + " Found:\n" + _existingThirdPartScaleData);
        }
        // Expected shape of CaloriesGoalsData: 20 NOT NULL columns with id as key.
        final HashMap<String, TableInfo.Column> _columnsCaloriesGoalsData = new HashMap<String, TableInfo.Column>(20);
        _columnsCaloriesGoalsData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaloriesGoalsData.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaloriesGoalsData.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaloriesGoalsData.put("weight", new TableInfo.Column("weight", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaloriesGoalsData.put("goalType", new TableInfo.Column("goalType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaloriesGoalsData.put("goalSetTimestamp", new TableInfo.Column("goalSetTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaloriesGoalsData.put("goalInitValue", new TableInfo.Column("goalInitValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaloriesGoalsData.put("goalValue", new TableInfo.Column("goalValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaloriesGoalsData.put("keepWeightUpperLimitValue", new TableInfo.Column("keepWeightUpperLimitValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaloriesGoalsData.put("keepWeightLowerLimitValue", new TableInfo.Column("keepWeightLowerLimitValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaloriesGoalsData.put("goalIntakeCal", new TableInfo.Column("goalIntakeCal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaloriesGoalsData.put("goalRecommendIntakeCal", new TableInfo.Column("goalRecommendIntakeCal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaloriesGoalsData.put("minGoalIntakeCal", new TableInfo.Column("minGoalIntakeCal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaloriesGoalsData.put("maxGoalIntakeCal", new TableInfo.Column("maxGoalIntakeCal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaloriesGoalsData.put("goalDays", new TableInfo.Column("goalDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaloriesGoalsData.put("height", new TableInfo.Column("height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaloriesGoalsData.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaloriesGoalsData.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaloriesGoalsData.put("dailyExercise", new TableInfo.Column("dailyExercise", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaloriesGoalsData.put("updateSource", new TableInfo.Column("updateSource", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCaloriesGoalsData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCaloriesGoalsData = new HashSet<TableInfo.Index>(1);
        // Unique index on userId and serviceId.
        _indicesCaloriesGoalsData.add(new TableInfo.Index("index_CaloriesGoalsData_userId_serviceId", true, Arrays.asList("userId", "serviceId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoCaloriesGoalsData = new TableInfo("CaloriesGoalsData", _columnsCaloriesGoalsData, _foreignKeysCaloriesGoalsData, _indicesCaloriesGoalsData);
        // Reads CaloriesGoalsData from the file.
        final TableInfo _existingCaloriesGoalsData = TableInfo.read(_db, "CaloriesGoalsData");
        if (! _infoCaloriesGoalsData.equals(_existingCaloriesGoalsData)) {
          // Failure for CaloriesGoalsData ends validation.
          return new RoomOpenHelper.ValidationResult(false, "CaloriesGoalsData(com.tormenix.database.daoEntity.CaloriesGoalsData).\n"
                  + " Expected:\n" + _infoCaloriesGoalsData + "\n"
                  + " Found:\n" + _existingCaloriesGoalsData);
        }
        // Expected shape of actRecord: 14 columns with autoId as key, and the three time columns
        // other than recordTime nullable.
        final HashMap<String, TableInfo.Column> _columnsActRecord = new HashMap<String, TableInfo.Column>(14);
        _columnsActRecord.put("autoId", new TableInfo.Column("autoId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActRecord.put("serverId", new TableInfo.Column("serverId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActRecord.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActRecord.put("sourceType", new TableInfo.Column("sourceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActRecord.put("actTypeId", new TableInfo.Column("actTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActRecord.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActRecord.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActRecord.put("deleteTime", new TableInfo.Column("deleteTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActRecord.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActRecord.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActRecord.put("kcal", new TableInfo.Column("kcal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActRecord.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActRecord.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActRecord.put("syncState", new TableInfo.Column("syncState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActRecord = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 2, because actRecord is the one table here with two indexes; both must be
        // present and match.
        final HashSet<TableInfo.Index> _indicesActRecord = new HashSet<TableInfo.Index>(2);
        // The unique three-column index on serverId, userId and recordTime.
        _indicesActRecord.add(new TableInfo.Index("index_actRecord_serverId_userId_recordTime", true, Arrays.asList("serverId", "userId", "recordTime"), Arrays.asList("ASC", "ASC", "ASC")));
        // The flag false marks this index as non-unique; it must match the plain CREATE INDEX in
        // createAllTables, or the index sets differ.
        _indicesActRecord.add(new TableInfo.Index("index_actRecord_userId_recordTime", false, Arrays.asList("userId", "recordTime"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoActRecord = new TableInfo("actRecord", _columnsActRecord, _foreignKeysActRecord, _indicesActRecord);
        // Reads actRecord, the last table checked, from the file.
        final TableInfo _existingActRecord = TableInfo.read(_db, "actRecord");
        if (! _infoActRecord.equals(_existingActRecord)) {
          // Failure for actRecord; nothing is left to check after it.
          return new RoomOpenHelper.ValidationResult(false, "actRecord(com.tormenix.database.daoEntity.ActRecord).\n"
                  + " Expected:\n" + _infoActRecord + "\n"
                  + " Found:\n" + _existingActRecord);
        }
        // All tables from ringSleepData to actRecord matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4a9c06cfab829983736894bd46b85ff5", "05176496b8564678253b6ff4ec8c6e89");
    // Builds the SQLite configuration from the builder's context and file name and attaches the
    // Room callback built above, so every open of this file goes through that delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the concrete SQLite helper can be
    // swapped there without changing this class; the helper is returned without opening the file.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Gives Room the list of tables whose changes are watched. The two empty maps mean there are no
  // FTS shadow tables and no views, and a table left out of the name list would never notify
  // observers about its changes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty, because no table here is an FTS table with a content shadow table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty, because the database defines no views whose underlying tables would need mapping.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the table names from createAllTables; each of the entity tables created
    // there appears in this list.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","bodyScale","device","goal_record","offline_bodyScale","tape_user_data","tape_goals_data","tape_undelete_data","rope_data","panel","sportRecordTable","fatInfoRecordTable","homeDataTable","runningFatInfoTable","background_music","weekly","weekly_goal","file_download_info","va_user","EyesDiyBean","footDIYMode","footCollect","user_prop","brazeDeviceBindTable","CalfDiy","CalfOut","scaleCompareDataTable","FasciaGunSportReportTable","tape_custom_body","UserSettingTable","MulLanguageCacheTable","PanelEntity","OpenAppTsTable","logEntity","remote_request_cache_table","UserNutritionTable","NatureScaleSettingTable","natureScaleMeasureData","natureScaleGoalData","badge_info_config","user_badge_data","TargetRecordTable","business_code","splash_record","ringBloodOxygenData","ringHeartRateData","ringHrvData","ringSleepData","ringStepData","RingSportTable","ringGoalData","CompositionScaleMeasureData","CompositionScaleGoalData","CompositionScaleOfflineData","drinkWaterRecord","SymptomsTable","MenstruationTable","ThirdPartScaleData","CaloriesGoalsData","actRecord");
  }

  // Deletes every row of every entity table in one transaction, then compacts the file. Table
  // definitions and room_master_table are kept, so the schema stays valid afterwards.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the work below blocks on disk.
    super.assertNotMainThread();
    // Gets a writable handle, which opens the file, creates it or migrates it first if it has not
    // been opened yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the base-class transaction so Room's invalidation tracking is synced before the
      // deletes; if any DELETE throws, setTransactionSuccessful is skipped and endTransaction
      // rolls all of them back, so no table is left half cleared.
      super.beginTransaction();
      // DELETE keeps the sqlite_sequence counters for AUTOINCREMENT tables, so after clearing, new
      // ids continue from the old highest value instead of starting again at 1. No foreign keys
      // exist, so the order of these statements does not matter.
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `bodyScale`");
      _db.execSQL("DELETE FROM `device`");
      _db.execSQL("DELETE FROM `goal_record`");
      _db.execSQL("DELETE FROM `offline_bodyScale`");
      _db.execSQL("DELETE FROM `tape_user_data`");
      _db.execSQL("DELETE FROM `tape_goals_data`");
      _db.execSQL("DELETE FROM `tape_undelete_data`");
      _db.execSQL("DELETE FROM `rope_data`");
      _db.execSQL("DELETE FROM `panel`");
      _db.execSQL("DELETE FROM `sportRecordTable`");
      _db.execSQL("DELETE FROM `fatInfoRecordTable`");
      _db.execSQL("DELETE FROM `homeDataTable`");
      _db.execSQL("DELETE FROM `runningFatInfoTable`");
      _db.execSQL("DELETE FROM `background_music`");
      _db.execSQL("DELETE FROM `weekly`");
      _db.execSQL("DELETE FROM `weekly_goal`");
      _db.execSQL("DELETE FROM `file_download_info`");
      _db.execSQL("DELETE FROM `va_user`");
      _db.execSQL("DELETE FROM `EyesDiyBean`");
      _db.execSQL("DELETE FROM `footDIYMode`");
      _db.execSQL("DELETE FROM `footCollect`");
      _db.execSQL("DELETE FROM `user_prop`");
      _db.execSQL("DELETE FROM `brazeDeviceBindTable`");
      _db.execSQL("DELETE FROM `CalfDiy`");
      _db.execSQL("DELETE FROM `CalfOut`");
      _db.execSQL("DELETE FROM `scaleCompareDataTable`");
      _db.execSQL("DELETE FROM `FasciaGunSportReportTable`");
      _db.execSQL("DELETE FROM `tape_custom_body`");
      _db.execSQL("DELETE FROM `UserSettingTable`");
      _db.execSQL("DELETE FROM `MulLanguageCacheTable`");
      _db.execSQL("DELETE FROM `PanelEntity`");
      _db.execSQL("DELETE FROM `OpenAppTsTable`");
      _db.execSQL("DELETE FROM `logEntity`");
      _db.execSQL("DELETE FROM `remote_request_cache_table`");
      _db.execSQL("DELETE FROM `UserNutritionTable`");
      _db.execSQL("DELETE FROM `NatureScaleSettingTable`");
      _db.execSQL("DELETE FROM `natureScaleMeasureData`");
      _db.execSQL("DELETE FROM `natureScaleGoalData`");
      _db.execSQL("DELETE FROM `badge_info_config`");
      _db.execSQL("DELETE FROM `user_badge_data`");
      _db.execSQL("DELETE FROM `TargetRecordTable`");
      _db.execSQL("DELETE FROM `business_code`");
      _db.execSQL("DELETE FROM `splash_record`");
      _db.execSQL("DELETE FROM `ringBloodOxygenData`");
      _db.execSQL("DELETE FROM `ringHeartRateData`");
      _db.execSQL("DELETE FROM `ringHrvData`");
      _db.execSQL("DELETE FROM `ringSleepData`");
      _db.execSQL("DELETE FROM `ringStepData`");
      _db.execSQL("DELETE FROM `RingSportTable`");
      _db.execSQL("DELETE FROM `ringGoalData`");
      _db.execSQL("DELETE FROM `CompositionScaleMeasureData`");
      _db.execSQL("DELETE FROM `CompositionScaleGoalData`");
      _db.execSQL("DELETE FROM `CompositionScaleOfflineData`");
      _db.execSQL("DELETE FROM `drinkWaterRecord`");
      _db.execSQL("DELETE FROM `SymptomsTable`");
      _db.execSQL("DELETE FROM `MenstruationTable`");
      _db.execSQL("DELETE FROM `ThirdPartScaleData`");
      _db.execSQL("DELETE FROM `CaloriesGoalsData`");
      _db.execSQL("DELETE FROM `actRecord`");
      // Marks the transaction for commit; it is reached only if every DELETE above succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back, and runs even when a DELETE threw.
      super.endTransaction();
      // Runs a full write-ahead-log checkpoint so the deletions reach the main database file
      // before VACUUM; the returned cursor is closed at once because only the side effect is
      // wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when the caller had an outer transaction
      // open, the file is left uncompacted.
      if (!_db.inTransaction()) {
        // Rebuilds the file to return the freed pages, which can take long on a large database.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports through
  // getRequiredConverters, so Room can check at build time that every one of them was supplied to
  // the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Plain HashMap with default capacity; one entry is added per DAO interface.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each value comes from the matching _Impl class, so adding a DAO getter without adding its
    // line here leaves its converters unchecked.
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BodyScaleDao.class, BodyScaleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceDao.class, DeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoalRecordDao.class, GoalRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfflineBodyScaleDao.class, OfflineBodyScaleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TapeUserDao.class, TapeUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TapeGoalsDao.class, TapeGoalsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TapeUnDeleteBodyDao.class, TapeUnDeleteBodyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RawDao.class, RawDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppRopeDataDao.class, AppRopeDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PanelDao.class, PanelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BgmDao.class, BgmDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceWeeklyDao.class, DeviceWeeklyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RopeWeeklyGoalDao.class, RopeWeeklyGoalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RunningSportRecordDao.class, RunningSportRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FatInfoRecordDao.class, FatInfoRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeDataDao.class, HomeDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RunningFatInfoDao.class, RunningFatInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserPropDao.class, UserPropDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FileDownloadInfoDao.class, FileDownloadInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EyesDiyDao.class, EyesDiyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BrazeDeviceBindDao.class, BrazeDeviceBindDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScaleCompareDataDao.class, ScaleCompareDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FasciaGunSportReportDao.class, FasciaGunSportReportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TapeCustomBodyDao.class, TapeCustomBodyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MulLanguageCacheDao.class, MulLanguageCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FootDIYModeDao.class, FootDIYModeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FootCollectDao.class, FootCollectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CalfDao.class, CalfDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserSettingDao.class, UserSettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AllPanelDao.class, AllPanelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OpenAppTsDao.class, OpenAppTsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LogDao.class, LogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NatureScaleSettingDao.class, NatureScaleSettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NatureScaleMeasureDao.class, NatureScaleMeasureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NatureScaleGoalDao.class, NatureScaleGoalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemoteRequestCacheDao.class, RemoteRequestCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserNutritionDataDao.class, UserNutritionDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BadgeInfoConfigDao.class, BadgeInfoConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserBadgeDataDao.class, UserBadgeDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TargetRecordDao.class, TargetRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BusinessCodeDao.class, BusinessCodeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SplashRecordDao.class, SplashRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RingDataDao.class, RingDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RingSportDao.class, RingSportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompositionScaleGoalDao.class, CompositionScaleGoalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompositionScaleMeasureDao.class, CompositionScaleMeasureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompositionScaleOfflineDao.class, CompositionScaleOfflineDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WaterDrinkRecordDao.class, WaterDrinkRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MenstruationDao.class, MenstruationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SymptomsDao.class, SymptomsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ThirdPartScaleDataDao.class, ThirdPartScaleDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CaloriesGoalsDataDao.class, CaloriesGoalsDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActRecordDao.class, ActRecordDao_Impl.getRequiredConverters());
    // The map is returned as built and not copied.
    return _typeConvertersMap;
  }

  // No automatic migration spec classes are required.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A new empty set on each call.
    return new HashSet<>();
  }

  // No automatic migrations exist, so moving past schema version 47 depends on migrations
  // registered on the builder or on destructive fallback; the spec map argument is not read.
  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // A new empty list on each call.
    return new ArrayList<>();
  }

  // Returns the single UserInfoDao_Impl for this database and builds it on the first call, using
  // double-checked locking on the volatile field; every DAO getter below follows the same steps
  // with its own field.
  @Override
  public UserInfoDao userInfoDao() {
    // Fast path: once the field is set, it is read and returned without taking the lock.
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      // Locks on this database object, the same monitor every DAO getter uses, so first calls to
      // different getters made at the same moment also wait for one another.
      synchronized(this) {
        // Second check inside the lock catches a thread that built the DAO while this one was
        // waiting, so only one instance is ever assigned.
        if(_userInfoDao == null) {
          // The DAO gets this database instance as its constructor argument.
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        // Returns from inside the lock, by which time the field holds the one shared instance.
        return _userInfoDao;
      }
    }
  }

  // Lazily builds and caches BodyScaleDao_Impl in _bodyScaleDao; later calls skip the lock.
  @Override
  public BodyScaleDao bodyScaleDao() {
    if (_bodyScaleDao != null) {
      return _bodyScaleDao;
    } else {
      synchronized(this) {
        if(_bodyScaleDao == null) {
          _bodyScaleDao = new BodyScaleDao_Impl(this);
        }
        return _bodyScaleDao;
      }
    }
  }

  // Lazily builds and caches DeviceDao_Impl in _deviceDao, passing this database to its
  // constructor.
  @Override
  public DeviceDao deviceDao() {
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        if(_deviceDao == null) {
          _deviceDao = new DeviceDao_Impl(this);
        }
        return _deviceDao;
      }
    }
  }

  // The getter name goalRecord() lacks the Dao suffix, but the steps are the same: check
  // _goalRecordDao, lock, check again, build GoalRecordDao_Impl once.
  @Override
  public GoalRecordDao goalRecord() {
    if (_goalRecordDao != null) {
      return _goalRecordDao;
    } else {
      synchronized(this) {
        if(_goalRecordDao == null) {
          _goalRecordDao = new GoalRecordDao_Impl(this);
        }
        return _goalRecordDao;
      }
    }
  }

  // Lazily builds and caches OfflineBodyScaleDao_Impl in _offlineBodyScaleDao.
  @Override
  public OfflineBodyScaleDao offlineBodyScaleDao() {
    if (_offlineBodyScaleDao != null) {
      return _offlineBodyScaleDao;
    } else {
      synchronized(this) {
        if(_offlineBodyScaleDao == null) {
          _offlineBodyScaleDao = new OfflineBodyScaleDao_Impl(this);
        }
        return _offlineBodyScaleDao;
      }
    }
  }

  // Lazily builds and caches TapeUserDao_Impl in _tapeUserDao; concurrent first callers all
  // receive the same object.
  @Override
  public TapeUserDao tapeUserDao() {
    if (_tapeUserDao != null) {
      return _tapeUserDao;
    } else {
      synchronized(this) {
        if(_tapeUserDao == null) {
          _tapeUserDao = new TapeUserDao_Impl(this);
        }
        return _tapeUserDao;
      }
    }
  }

  // Lazily builds and caches TapeGoalsDao_Impl in _tapeGoalsDao.
  @Override
  public TapeGoalsDao tapeGoalsDao() {
    if (_tapeGoalsDao != null) {
      return _tapeGoalsDao;
    } else {
      synchronized(this) {
        if(_tapeGoalsDao == null) {
          _tapeGoalsDao = new TapeGoalsDao_Impl(this);
        }
        return _tapeGoalsDao;
      }
    }
  }

  // tapeUndeleteDao() fills _tapeUnDeleteBodyDao with a TapeUnDeleteBodyDao_Impl on first call and
  // returns it afterwards.
  @Override
  public TapeUnDeleteBodyDao tapeUndeleteDao() {
    if (_tapeUnDeleteBodyDao != null) {
      return _tapeUnDeleteBodyDao;
    } else {
      synchronized(this) {
        if(_tapeUnDeleteBodyDao == null) {
          _tapeUnDeleteBodyDao = new TapeUnDeleteBodyDao_Impl(this);
        }
        return _tapeUnDeleteBodyDao;
      }
    }
  }

  // Lazily builds and caches RawDao_Impl in _rawDao. RawDao has no table of its own in
  // createAllTables, but its converter needs are still listed in getRequiredTypeConverters.
  @Override
  public RawDao rawDao() {
    if (_rawDao != null) {
      return _rawDao;
    } else {
      synchronized(this) {
        if(_rawDao == null) {
          _rawDao = new RawDao_Impl(this);
        }
        return _rawDao;
      }
    }
  }

  // ropeDataDao() builds the AppRopeDataDao_Impl once and keeps it in _appRopeDataDao.
  @Override
  public AppRopeDataDao ropeDataDao() {
    if (_appRopeDataDao != null) {
      return _appRopeDataDao;
    } else {
      synchronized(this) {
        if(_appRopeDataDao == null) {
          _appRopeDataDao = new AppRopeDataDao_Impl(this);
        }
        return _appRopeDataDao;
      }
    }
  }

  // Lazily builds and caches PanelDao_Impl in _panelDao; this object is separate from the
  // AllPanelDao one.
  @Override
  public PanelDao panelDao() {
    if (_panelDao != null) {
      return _panelDao;
    } else {
      synchronized(this) {
        if(_panelDao == null) {
          _panelDao = new PanelDao_Impl(this);
        }
        return _panelDao;
      }
    }
  }

  // Lazily builds and caches BgmDao_Impl in _bgmDao.
  @Override
  public BgmDao bgmDao() {
    if (_bgmDao != null) {
      return _bgmDao;
    } else {
      synchronized(this) {
        if(_bgmDao == null) {
          _bgmDao = new BgmDao_Impl(this);
        }
        return _bgmDao;
      }
    }
  }

  // weeklyDao() returns the DeviceWeeklyDao_Impl held in _deviceWeeklyDao and builds it on the
  // first call.
  @Override
  public DeviceWeeklyDao weeklyDao() {
    if (_deviceWeeklyDao != null) {
      return _deviceWeeklyDao;
    } else {
      synchronized(this) {
        if(_deviceWeeklyDao == null) {
          _deviceWeeklyDao = new DeviceWeeklyDao_Impl(this);
        }
        return _deviceWeeklyDao;
      }
    }
  }

  // weeklyGoalDao() returns the RopeWeeklyGoalDao_Impl held in _ropeWeeklyGoalDao; the similar
  // name to weeklyDao() covers a different DAO type.
  @Override
  public RopeWeeklyGoalDao weeklyGoalDao() {
    if (_ropeWeeklyGoalDao != null) {
      return _ropeWeeklyGoalDao;
    } else {
      synchronized(this) {
        if(_ropeWeeklyGoalDao == null) {
          _ropeWeeklyGoalDao = new RopeWeeklyGoalDao_Impl(this);
        }
        return _ropeWeeklyGoalDao;
      }
    }
  }

  // Lazily builds and caches RunningSportRecordDao_Impl in _runningSportRecordDao.
  @Override
  public RunningSportRecordDao runningSportRecordDao() {
    if (_runningSportRecordDao != null) {
      return _runningSportRecordDao;
    } else {
      synchronized(this) {
        if(_runningSportRecordDao == null) {
          _runningSportRecordDao = new RunningSportRecordDao_Impl(this);
        }
        return _runningSportRecordDao;
      }
    }
  }

  // Lazily builds and caches FatInfoRecordDao_Impl in _fatInfoRecordDao.
  @Override
  public FatInfoRecordDao fatInfoRecordDao() {
    if (_fatInfoRecordDao != null) {
      return _fatInfoRecordDao;
    } else {
      synchronized(this) {
        if(_fatInfoRecordDao == null) {
          _fatInfoRecordDao = new FatInfoRecordDao_Impl(this);
        }
        return _fatInfoRecordDao;
      }
    }
  }

  // Lazily builds and caches HomeDataDao_Impl in _homeDataDao.
  @Override
  public HomeDataDao homeDataDao() {
    if (_homeDataDao != null) {
      return _homeDataDao;
    } else {
      synchronized(this) {
        if(_homeDataDao == null) {
          _homeDataDao = new HomeDataDao_Impl(this);
        }
        return _homeDataDao;
      }
    }
  }

  // Lazily builds and caches RunningFatInfoDao_Impl in _runningFatInfoDao.
  @Override
  public RunningFatInfoDao runningFatInfoDao() {
    if (_runningFatInfoDao != null) {
      return _runningFatInfoDao;
    } else {
      synchronized(this) {
        if(_runningFatInfoDao == null) {
          _runningFatInfoDao = new RunningFatInfoDao_Impl(this);
        }
        return _runningFatInfoDao;
      }
    }
  }

  // Lazily builds and caches UserPropDao_Impl in _userPropDao.
  @Override
  public UserPropDao userPropDao() {
    if (_userPropDao != null) {
      return _userPropDao;
    } else {
      synchronized(this) {
        if(_userPropDao == null) {
          _userPropDao = new UserPropDao_Impl(this);
        }
        return _userPropDao;
      }
    }
  }

  // Lazily builds and caches FileDownloadInfoDao_Impl in _fileDownloadInfoDao.
  @Override
  public FileDownloadInfoDao fileDownloadInfoDao() {
    if (_fileDownloadInfoDao != null) {
      return _fileDownloadInfoDao;
    } else {
      synchronized(this) {
        if(_fileDownloadInfoDao == null) {
          _fileDownloadInfoDao = new FileDownloadInfoDao_Impl(this);
        }
        return _fileDownloadInfoDao;
      }
    }
  }

  // Lazily builds and caches EyesDiyDao_Impl in _eyesDiyDao.
  @Override
  public EyesDiyDao eyesDiyDao() {
    if (_eyesDiyDao != null) {
      return _eyesDiyDao;
    } else {
      synchronized(this) {
        if(_eyesDiyDao == null) {
          _eyesDiyDao = new EyesDiyDao_Impl(this);
        }
        return _eyesDiyDao;
      }
    }
  }

  // Lazily builds the device-bind DAO implementation once and keeps it in its field.
  @Override
  public BrazeDeviceBindDao brazeDeviceBindDao() {
    if (_brazeDeviceBindDao != null) {
      return _brazeDeviceBindDao;
    } else {
      synchronized(this) {
        if(_brazeDeviceBindDao == null) {
          _brazeDeviceBindDao = new BrazeDeviceBindDao_Impl(this);
        }
        return _brazeDeviceBindDao;
      }
    }
  }

  // Lazily builds and caches ScaleCompareDataDao_Impl in _scaleCompareDataDao.
  @Override
  public ScaleCompareDataDao scaleCompareDataDao() {
    if (_scaleCompareDataDao != null) {
      return _scaleCompareDataDao;
    } else {
      synchronized(this) {
        if(_scaleCompareDataDao == null) {
          _scaleCompareDataDao = new ScaleCompareDataDao_Impl(this);
        }
        return _scaleCompareDataDao;
      }
    }
  }

  // Lazily builds and caches FasciaGunSportReportDao_Impl in _fasciaGunSportReportDao.
  @Override
  public FasciaGunSportReportDao fasciaGunSportReportDao() {
    if (_fasciaGunSportReportDao != null) {
      return _fasciaGunSportReportDao;
    } else {
      synchronized(this) {
        if(_fasciaGunSportReportDao == null) {
          _fasciaGunSportReportDao = new FasciaGunSportReportDao_Impl(this);
        }
        return _fasciaGunSportReportDao;
      }
    }
  }

  // Lazily builds and caches TapeCustomBodyDao_Impl in _tapeCustomBodyDao.
  @Override
  public TapeCustomBodyDao tapeCustomBodyDao() {
    if (_tapeCustomBodyDao != null) {
      return _tapeCustomBodyDao;
    } else {
      synchronized(this) {
        if(_tapeCustomBodyDao == null) {
          _tapeCustomBodyDao = new TapeCustomBodyDao_Impl(this);
        }
        return _tapeCustomBodyDao;
      }
    }
  }

  // Lazily builds and caches MulLanguageCacheDao_Impl in _mulLanguageCacheDao.
  @Override
  public MulLanguageCacheDao mulLanguageCacheDao() {
    if (_mulLanguageCacheDao != null) {
      return _mulLanguageCacheDao;
    } else {
      synchronized(this) {
        if(_mulLanguageCacheDao == null) {
          _mulLanguageCacheDao = new MulLanguageCacheDao_Impl(this);
        }
        return _mulLanguageCacheDao;
      }
    }
  }

  // The getter FootDIYModeDao() shares its name with its return type, starting with a capital
  // letter; it fills _footDIYModeDao once with a FootDIYModeDao_Impl.
  @Override
  public FootDIYModeDao FootDIYModeDao() {
    if (_footDIYModeDao != null) {
      return _footDIYModeDao;
    } else {
      synchronized(this) {
        if(_footDIYModeDao == null) {
          _footDIYModeDao = new FootDIYModeDao_Impl(this);
        }
        return _footDIYModeDao;
      }
    }
  }

  // The getter FootCollectDao() is likewise named after its type; it fills _footCollectDao on
  // first use.
  @Override
  public FootCollectDao FootCollectDao() {
    if (_footCollectDao != null) {
      return _footCollectDao;
    } else {
      synchronized(this) {
        if(_footCollectDao == null) {
          _footCollectDao = new FootCollectDao_Impl(this);
        }
        return _footCollectDao;
      }
    }
  }

  // Lazily builds and caches CalfDao_Impl in _calfDao.
  @Override
  public CalfDao calfDao() {
    if (_calfDao != null) {
      return _calfDao;
    } else {
      synchronized(this) {
        if(_calfDao == null) {
          _calfDao = new CalfDao_Impl(this);
        }
        return _calfDao;
      }
    }
  }

  // Lazily builds and caches UserSettingDao_Impl in _userSettingDao.
  @Override
  public UserSettingDao userSettingDao() {
    if (_userSettingDao != null) {
      return _userSettingDao;
    } else {
      synchronized(this) {
        if(_userSettingDao == null) {
          _userSettingDao = new UserSettingDao_Impl(this);
        }
        return _userSettingDao;
      }
    }
  }

  // Lazily builds and caches AllPanelDao_Impl in _allPanelDao, separately from panelDao().
  @Override
  public AllPanelDao allPanelDao() {
    if (_allPanelDao != null) {
      return _allPanelDao;
    } else {
      synchronized(this) {
        if(_allPanelDao == null) {
          _allPanelDao = new AllPanelDao_Impl(this);
        }
        return _allPanelDao;
      }
    }
  }

  // Lazily builds and caches OpenAppTsDao_Impl in _openAppTsDao.
  @Override
  public OpenAppTsDao openAppTsDao() {
    if (_openAppTsDao != null) {
      return _openAppTsDao;
    } else {
      synchronized(this) {
        if(_openAppTsDao == null) {
          _openAppTsDao = new OpenAppTsDao_Impl(this);
        }
        return _openAppTsDao;
      }
    }
  }

  // Lazily builds and caches LogDao_Impl in _logDao.
  @Override
  public LogDao logDao() {
    if (_logDao != null) {
      return _logDao;
    } else {
      synchronized(this) {
        if(_logDao == null) {
          _logDao = new LogDao_Impl(this);
        }
        return _logDao;
      }
    }
  }

  // Lazily builds and caches NatureScaleSettingDao_Impl in _natureScaleSettingDao.
  @Override
  public NatureScaleSettingDao natureScaleSettingDao() {
    if (_natureScaleSettingDao != null) {
      return _natureScaleSettingDao;
    } else {
      synchronized(this) {
        if(_natureScaleSettingDao == null) {
          _natureScaleSettingDao = new NatureScaleSettingDao_Impl(this);
        }
        return _natureScaleSettingDao;
      }
    }
  }

  // Lazily builds and caches NatureScaleMeasureDao_Impl in _natureScaleMeasureDao.
  @Override
  public NatureScaleMeasureDao natureScaleMeasureDao() {
    if (_natureScaleMeasureDao != null) {
      return _natureScaleMeasureDao;
    } else {
      synchronized(this) {
        if(_natureScaleMeasureDao == null) {
          _natureScaleMeasureDao = new NatureScaleMeasureDao_Impl(this);
        }
        return _natureScaleMeasureDao;
      }
    }
  }

  // Lazily builds and caches NatureScaleGoalDao_Impl in _natureScaleGoalDao.
  @Override
  public NatureScaleGoalDao natureScaleGoalDao() {
    if (_natureScaleGoalDao != null) {
      return _natureScaleGoalDao;
    } else {
      synchronized(this) {
        if(_natureScaleGoalDao == null) {
          _natureScaleGoalDao = new NatureScaleGoalDao_Impl(this);
        }
        return _natureScaleGoalDao;
      }
    }
  }

  // Lazily builds and caches RemoteRequestCacheDao_Impl in _remoteRequestCacheDao.
  @Override
  public RemoteRequestCacheDao remoteRequestCacheDao() {
    if (_remoteRequestCacheDao != null) {
      return _remoteRequestCacheDao;
    } else {
      synchronized(this) {
        if(_remoteRequestCacheDao == null) {
          _remoteRequestCacheDao = new RemoteRequestCacheDao_Impl(this);
        }
        return _remoteRequestCacheDao;
      }
    }
  }

  // Lazily builds and caches UserNutritionDataDao_Impl in _userNutritionDataDao.
  @Override
  public UserNutritionDataDao userNutritionDataDao() {
    if (_userNutritionDataDao != null) {
      return _userNutritionDataDao;
    } else {
      synchronized(this) {
        if(_userNutritionDataDao == null) {
          _userNutritionDataDao = new UserNutritionDataDao_Impl(this);
        }
        return _userNutritionDataDao;
      }
    }
  }

  // Lazily builds and caches BadgeInfoConfigDao_Impl in _badgeInfoConfigDao.
  @Override
  public BadgeInfoConfigDao badgeInfoConfigDao() {
    if (_badgeInfoConfigDao != null) {
      return _badgeInfoConfigDao;
    } else {
      synchronized(this) {
        if(_badgeInfoConfigDao == null) {
          _badgeInfoConfigDao = new BadgeInfoConfigDao_Impl(this);
        }
        return _badgeInfoConfigDao;
      }
    }
  }

  // Lazily builds and caches UserBadgeDataDao_Impl in _userBadgeDataDao.
  @Override
  public UserBadgeDataDao userBadgeDataDao() {
    if (_userBadgeDataDao != null) {
      return _userBadgeDataDao;
    } else {
      synchronized(this) {
        if(_userBadgeDataDao == null) {
          _userBadgeDataDao = new UserBadgeDataDao_Impl(this);
        }
        return _userBadgeDataDao;
      }
    }
  }

  // Lazily builds and caches TargetRecordDao_Impl in _targetRecordDao.
  @Override
  public TargetRecordDao targetRecordDao() {
    if (_targetRecordDao != null) {
      return _targetRecordDao;
    } else {
      synchronized(this) {
        if(_targetRecordDao == null) {
          _targetRecordDao = new TargetRecordDao_Impl(this);
        }
        return _targetRecordDao;
      }
    }
  }

  // Lazily builds and caches BusinessCodeDao_Impl in _businessCodeDao.
  @Override
  public BusinessCodeDao businessCodeDao() {
    if (_businessCodeDao != null) {
      return _businessCodeDao;
    } else {
      synchronized(this) {
        if(_businessCodeDao == null) {
          _businessCodeDao = new BusinessCodeDao_Impl(this);
        }
        return _businessCodeDao;
      }
    }
  }

  // Lazily builds and caches SplashRecordDao_Impl in _splashRecordDao.
  @Override
  public SplashRecordDao splashRecordDao() {
    if (_splashRecordDao != null) {
      return _splashRecordDao;
    } else {
      synchronized(this) {
        if(_splashRecordDao == null) {
          _splashRecordDao = new SplashRecordDao_Impl(this);
        }
        return _splashRecordDao;
      }
    }
  }

  // Lazily builds and caches RingDataDao_Impl in _ringDataDao.
  @Override
  public RingDataDao ringDataDao() {
    if (_ringDataDao != null) {
      return _ringDataDao;
    } else {
      synchronized(this) {
        if(_ringDataDao == null) {
          _ringDataDao = new RingDataDao_Impl(this);
        }
        return _ringDataDao;
      }
    }
  }

  // Lazily builds and caches RingSportDao_Impl in _ringSportDao.
  @Override
  public RingSportDao ringSportDao() {
    if (_ringSportDao != null) {
      return _ringSportDao;
    } else {
      synchronized(this) {
        if(_ringSportDao == null) {
          _ringSportDao = new RingSportDao_Impl(this);
        }
        return _ringSportDao;
      }
    }
  }

  // cSGDao() returns the CompositionScaleGoalDao_Impl in _compositionScaleGoalDao and builds it on
  // the first call.
  @Override
  public CompositionScaleGoalDao cSGDao() {
    if (_compositionScaleGoalDao != null) {
      return _compositionScaleGoalDao;
    } else {
      synchronized(this) {
        if(_compositionScaleGoalDao == null) {
          _compositionScaleGoalDao = new CompositionScaleGoalDao_Impl(this);
        }
        return _compositionScaleGoalDao;
      }
    }
  }

  // cSMDao() returns the CompositionScaleMeasureDao_Impl in _compositionScaleMeasureDao and builds
  // it on the first call.
  @Override
  public CompositionScaleMeasureDao cSMDao() {
    if (_compositionScaleMeasureDao != null) {
      return _compositionScaleMeasureDao;
    } else {
      synchronized(this) {
        if(_compositionScaleMeasureDao == null) {
          _compositionScaleMeasureDao = new CompositionScaleMeasureDao_Impl(this);
        }
        return _compositionScaleMeasureDao;
      }
    }
  }

  // cSODao() returns the CompositionScaleOfflineDao_Impl in _compositionScaleOfflineDao and builds
  // it on the first call.
  @Override
  public CompositionScaleOfflineDao cSODao() {
    if (_compositionScaleOfflineDao != null) {
      return _compositionScaleOfflineDao;
    } else {
      synchronized(this) {
        if(_compositionScaleOfflineDao == null) {
          _compositionScaleOfflineDao = new CompositionScaleOfflineDao_Impl(this);
        }
        return _compositionScaleOfflineDao;
      }
    }
  }

  // Lazily builds and caches WaterDrinkRecordDao_Impl in _waterDrinkRecordDao.
  @Override
  public WaterDrinkRecordDao waterDrinkRecordDao() {
    if (_waterDrinkRecordDao != null) {
      return _waterDrinkRecordDao;
    } else {
      synchronized(this) {
        if(_waterDrinkRecordDao == null) {
          _waterDrinkRecordDao = new WaterDrinkRecordDao_Impl(this);
        }
        return _waterDrinkRecordDao;
      }
    }
  }

  // Lazily builds and caches MenstruationDao_Impl in _menstruationDao.
  @Override
  public MenstruationDao menstruationDao() {
    if (_menstruationDao != null) {
      return _menstruationDao;
    } else {
      synchronized(this) {
        if(_menstruationDao == null) {
          _menstruationDao = new MenstruationDao_Impl(this);
        }
        return _menstruationDao;
      }
    }
  }

  // Lazily builds and caches SymptomsDao_Impl in _symptomsDao.
  @Override
  public SymptomsDao symptomsDao() {
    if (_symptomsDao != null) {
      return _symptomsDao;
    } else {
      synchronized(this) {
        if(_symptomsDao == null) {
          _symptomsDao = new SymptomsDao_Impl(this);
        }
        return _symptomsDao;
      }
    }
  }

  // thirdPartDao() returns the ThirdPartScaleDataDao_Impl in _thirdPartScaleDataDao and builds it
  // on the first call.
  @Override
  public ThirdPartScaleDataDao thirdPartDao() {
    if (_thirdPartScaleDataDao != null) {
      return _thirdPartScaleDataDao;
    } else {
      synchronized(this) {
        if(_thirdPartScaleDataDao == null) {
          _thirdPartScaleDataDao = new ThirdPartScaleDataDao_Impl(this);
        }
        return _thirdPartScaleDataDao;
      }
    }
  }

  // caloriesGoalsDao() returns the CaloriesGoalsDataDao_Impl in _caloriesGoalsDataDao and builds
  // it on the first call.
  @Override
  public CaloriesGoalsDataDao caloriesGoalsDao() {
    if (_caloriesGoalsDataDao != null) {
      return _caloriesGoalsDataDao;
    } else {
      synchronized(this) {
        if(_caloriesGoalsDataDao == null) {
          _caloriesGoalsDataDao = new CaloriesGoalsDataDao_Impl(this);
        }
        return _caloriesGoalsDataDao;
      }
    }
  }

  // Lazily builds and caches ActRecordDao_Impl in _actRecordDao, the last of the DAO getters.
  @Override
  public ActRecordDao actRecordDao() {
    if (_actRecordDao != null) {
      return _actRecordDao;
    } else {
      synchronized(this) {
        if(_actRecordDao == null) {
          _actRecordDao = new ActRecordDao_Impl(this);
        }
        return _actRecordDao;
      }
    }
  }
}
