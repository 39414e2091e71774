/*
 * Defines the app's single Room database: one shared instance built lazily under a lock, a chain
 * of schema migrations that carry an existing database file forward one version at a time, DAO
 * accessors whose bodies Room generates, and a logout cleanup routine. When the database is first
 * opened, Room reads the schema version stored in the file and runs the registered migrations in
 * sequence from that version upward before any DAO query reaches the tables. After migrating, Room
 * checks the resulting tables and indices against the entity classes, so each migration must leave
 * the same table, column and index shapes those entities declare. Callers reach tables through
 * getInstance() followed by one of the abstract DAO accessors. removeLoginData() combines several
 * DAOs and a routed provider to clear user-specific rows, part of it on a background coroutine and
 * part on the calling thread.
 */
package com.tormenix.database

import android.annotation.SuppressLint
import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.alibaba.android.arouter.launcher.ARouter
import com.tormenix.database.dao.ActRecordDao
import com.tormenix.database.dao.AllPanelDao
import com.tormenix.database.dao.AppRopeDataDao
import com.tormenix.database.dao.BadgeInfoConfigDao
import com.tormenix.database.dao.BgmDao
import com.tormenix.database.dao.BodyScaleDao
import com.tormenix.database.dao.BrazeDeviceBindDao
import com.tormenix.database.dao.BusinessCodeDao
import com.tormenix.database.dao.CalfDao
import com.tormenix.database.dao.CaloriesGoalsDataDao
import com.tormenix.database.dao.CompositionScaleGoalDao
import com.tormenix.database.dao.CompositionScaleMeasureDao
import com.tormenix.database.dao.CompositionScaleOfflineDao
import com.tormenix.database.dao.DeviceDao
import com.tormenix.database.dao.DeviceWeeklyDao
import com.tormenix.database.dao.EyesDiyDao
import com.tormenix.database.dao.FasciaGunSportReportDao
import com.tormenix.database.dao.FatInfoRecordDao
import com.tormenix.database.dao.FileDownloadInfoDao
import com.tormenix.database.dao.FootCollectDao
import com.tormenix.database.dao.FootDIYModeDao
import com.tormenix.database.dao.GoalRecordDao
import com.tormenix.database.dao.HomeDataDao
import com.tormenix.database.dao.LogDao
import com.tormenix.database.dao.MenstruationDao
import com.tormenix.database.dao.MulLanguageCacheDao
import com.tormenix.database.dao.NatureScaleGoalDao
import com.tormenix.database.dao.NatureScaleMeasureDao
import com.tormenix.database.dao.NatureScaleSettingDao
import com.tormenix.database.dao.OfflineBodyScaleDao
import com.tormenix.database.dao.OpenAppTsDao
import com.tormenix.database.dao.PanelDao
import com.tormenix.database.dao.RawDao
import com.tormenix.database.dao.RemoteRequestCacheDao
import com.tormenix.database.dao.RingDataDao
import com.tormenix.database.dao.RingSportDao
import com.tormenix.database.dao.RopeWeeklyGoalDao
import com.tormenix.database.dao.RunningFatInfoDao
import com.tormenix.database.dao.RunningSportRecordDao
import com.tormenix.database.dao.ScaleCompareDataDao
import com.tormenix.database.dao.SplashRecordDao
import com.tormenix.database.dao.SymptomsDao
import com.tormenix.database.dao.TapeCustomBodyDao
import com.tormenix.database.dao.TapeGoalsDao
import com.tormenix.database.dao.TapeUnDeleteBodyDao
import com.tormenix.database.dao.TapeUserDao
import com.tormenix.database.dao.TargetRecordDao
import com.tormenix.database.dao.ThirdPartScaleDataDao
import com.tormenix.database.dao.UserBadgeDataDao
import com.tormenix.database.dao.UserInfoDao
import com.tormenix.database.dao.UserNutritionDataDao
import com.tormenix.database.dao.UserPropDao
import com.tormenix.database.dao.UserSettingDao
import com.tormenix.database.dao.WaterDrinkRecordDao
import com.tormenix.database.service.TreadmillLogoutClearDataIProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Abstract so that Room can generate the concrete subclass and the body of each abstract DAO
 * accessor declared at the bottom. Instances here come from getInstance(), which caches one object
 * per process in the companion.
 */
abstract class AppDataBase : RoomDatabase() {

    /**
     * Holds the process-wide singleton state and every migration step. The migration objects are
     * private vals, created once when the companion is first touched and then reused by the single
     * builder call in getInstance().
     */
    companion object {
        /**
         * Cached database, null until the first getInstance() call builds it. It is a public var,
         * so a direct read before that first call yields null, and setting it back to null makes
         * the next getInstance() build a fresh database object.
         */
        var INSTANCE: AppDataBase? = null
        /**
         * Private monitor for the check-then-build in getInstance(); only its identity matters, so
         * a plain Any is enough. Holding it makes concurrent first callers build the database once
         * instead of each creating its own Room instance.
         */
        private val sLock = Any()

        /**
         * File name Room opens inside the app's database directory. Changing it makes Room open or
         * create a different file: the data under the old name stays behind, and no migration runs
         * on it.
         */
        val DATABASE_NAME = "HealthAppDataBase.db"

        /**
         * Moves the schema from version 2 to 3. Room runs a step like this inside the open
         * helper's upgrade transaction, so a statement that throws rolls the whole step back and
         * the open fails. The columns added here are nullable and have no DEFAULT, so existing
         * goal_record and device rows read NULL in each of them until they are rewritten.
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {

                database.execSQL("ALTER TABLE goal_record  ADD COLUMN offSetTime INTEGER")
                database.execSQL("ALTER TABLE device  ADD COLUMN userId TEXT")
                database.execSQL("ALTER TABLE device  ADD COLUMN manufacturer INTEGER")
                database.execSQL("ALTER TABLE device  ADD COLUMN deviceSequence TEXT")
                database.execSQL("ALTER TABLE device  ADD COLUMN deviceInfoId TEXT")
            }
        }

        /**
         * SQLite only accepts ADD COLUMN with NOT NULL when a non-null DEFAULT is given; that
         * default then fills every existing row. After this step an old bodyScale row reads
         * headValue 0.0, headUnit 0, isDelete 0, isSelected 0, and babyPicture NULL.
         */
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE bodyScale ADD COLUMN headValue REAL NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE bodyScale ADD COLUMN headUnit INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE bodyScale ADD COLUMN babyPicture TEXT")
                database.execSQL("ALTER TABLE bodyScale ADD COLUMN isDelete INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE bodyScale ADD COLUMN isSelected INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * Creates the rope_data, offline_rope_data and panel tables and widens CardBean. The
         * offline table has the same columns as rope_data except for upgrade. The index names
         * follow Room's index_<table>_<columns> pattern, which the post-migration check compares
         * against the entities' declared indices.
         */
        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS " +
                        "`rope_data` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`motionType` TEXT, " +
                        "`deviceInfoId` TEXT, " +
                        "`deviceTypeId` TEXT, " +
                        "`costTime` TEXT, " +
                        "`avgSpeed` TEXT, " +
                        "`fastSpeed` TEXT, " +
                        "`stumbleNums` TEXT, " +
                        "`stumbleDetail` TEXT, " +
                        "`maxCotinuousJump` TEXT, " +
                        "`jumpNums` TEXT, " +
                        "`cal` TEXT, " +
                        "`recordTime` TEXT, " +
                        "`timeZone` TEXT, " +
                        "`challengeId` TEXT, " +
                        "`upgrade` INTEGER NOT NULL)")
                // Declares id unique on its own index. Because id is already the autoincrement
                // primary key, inserts only succeed with ids that do not exist yet in either case.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_rope_data_id` ON `rope_data` (`id`)")
                database.execSQL("CREATE TABLE IF NOT EXISTS " +
                        "`offline_rope_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`motionType` TEXT, " +
                        "`deviceInfoId` TEXT, " +
                        "`deviceTypeId` TEXT, " +
                        "`costTime` TEXT, " +
                        "`avgSpeed` TEXT, " +
                        "`fastSpeed` TEXT, " +
                        "`stumbleNums` TEXT, " +
                        "`stumbleDetail` TEXT, " +
                        "`maxCotinuousJump` TEXT, " +
                        "`jumpNums` TEXT, " +
                        "`cal` TEXT, " +
                        "`recordTime` TEXT, " +
                        "`timeZone` TEXT, " +
                        "`challengeId` TEXT)")
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_offline_rope_data_id` ON `offline_rope_data` (`id`)")
                // ALTER TABLE fails on a table that does not exist, so this line needs CardBean to
                // be present at version 4. The DEFAULT 0 fills cardFunctionType for existing
                // cards.
                database.execSQL("ALTER TABLE CardBean ADD COLUMN cardFunctionType INTEGER NOT NULL DEFAULT 0")
                // Creates the panel table that later versions keep. MIGRATION_27_28 adds a
                // separate PanelEntity table rather than changing this one.
                database.execSQL("CREATE TABLE IF NOT EXISTS "+
                "`panel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "+
                "`panelName` TEXT, "+
                "`md5Android` TEXT, "+
                "`downLoadAndroidUrl` TEXT, "+
                "`rnVersion` TEXT, "+
                "`supportAndroidVersion` TEXT, "+
                "`rnLibraryVersion` TEXT, "+
                "`uploadDate` TEXT, "+
                "`extra1` TEXT,`localFilePath` TEXT)")
                // A unique index keeps at most one panel row per non-null panelName. For example,
                // a second insert with an existing name conflicts, and what happens then depends
                // on the DAO's conflict strategy. SQLite treats NULLs in a unique index as
                // distinct, so several rows with a NULL panelName are allowed.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_panel_panelName` ON `panel` (`panelName`)")
            }
        }

        /**
         * Both new bodyScale columns are NOT NULL with DEFAULT 0. Rows stored before this step
         * therefore carry userId 0 and categoryType 0, rather than NULL, until they are rewritten.
         */
        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE bodyScale ADD COLUMN  `categoryType` INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE bodyScale ADD COLUMN   `userId` INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * deviceType is nullable and has no default, so old rows read NULL. isAuto fills existing
         * rows with 0.
         */
        private val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE bodyScale ADD COLUMN deviceType TEXT")
                database.execSQL("ALTER TABLE bodyScale ADD COLUMN isAuto INTEGER NOT NULL DEFAULT 0")
            }
        }


        /**
         * Adds three nullable text columns to device; existing devices read NULL in each of them.
         */
        private val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE device ADD COLUMN virtualNumber TEXT")
                database.execSQL("ALTER TABLE device ADD COLUMN pictureUrl TEXT")
                database.execSQL("ALTER TABLE device ADD COLUMN name TEXT")
            }
        }


        /**
         * Creates four tables: sportRecordTable, fatInfoRecordTable, homeDataTable and
         * runningFatInfoTable. Their columns are NOT NULL with no DEFAULT, so every insert has to
         * supply every column or SQLite rejects the row.
         */
        private val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS " +
                        "`sportRecordTable` (" +
                        "`uId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`userId` INTEGER NOT NULL, " +
                        "`deviceTypeId` TEXT NOT NULL, " +
                        "`deviceNumber` TEXT NOT NULL, " +
                        "`timeZone` TEXT NOT NULL, " +
                        "`areaCode` TEXT NOT NULL, " +
                        "`runRecordId` INTEGER NOT NULL, " +
                        "`source` TEXT NOT NULL, " +
                        "`actualMileage` INTEGER NOT NULL, " +
                        "`duration` INTEGER NOT NULL, " +
                        "`cal` INTEGER NOT NULL, " +
                        "`averageSpeed` TEXT NOT NULL, " +
                        "`maxSlope` INTEGER NOT NULL, " +
                        "`stepCount` INTEGER NOT NULL, " +
                        "`averageHeartRate` INTEGER NOT NULL, " +
                        "`startTime` INTEGER NOT NULL, " +
                        "`endTime` INTEGER NOT NULL, " +
                        "`dayOfYear` TEXT NOT NULL, " +
                        "`weekOfYear` TEXT NOT NULL, " +
                        "`monthOfYear` TEXT NOT NULL, " +
                        "`paceArray` TEXT NOT NULL, " +
                        "`paceMiArray` TEXT NOT NULL, " +
                        "`speedArray` TEXT NOT NULL, " +
                        "`slopeArray` TEXT NOT NULL, " +
                        "`cadenceArray` TEXT NOT NULL, " +
                        "`heartRateArray` TEXT NOT NULL, " +
                        "`modeType` TEXT NOT NULL, " +
                        "`targetValue` INTEGER NOT NULL, " +
                        "`isOfflineData` TEXT NOT NULL, " +
                        "`isUpload` INTEGER NOT NULL)")
                database.execSQL("CREATE TABLE IF NOT EXISTS " +
                        "`fatInfoRecordTable` (" +
                        "`uId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`recordId` INTEGER NOT NULL, " +
                        "`userId` INTEGER NOT NULL, " +
                        "`recordTimestamp` INTEGER NOT NULL, " +
                        "`bodyFat` REAL NOT NULL, " +
                        "`timeZone` INTEGER NOT NULL, " +
                        "`isUpload` INTEGER NOT NULL)")
                // homeDataTable is keyed by userId with no autoincrement column, so it holds at
                // most one row per user. A second insert for the same userId hits the primary key,
                // and the outcome depends on the DAO's conflict strategy.
                database.execSQL("CREATE TABLE IF NOT EXISTS " +
                        "`homeDataTable` (" +
                        "`userId` INTEGER NOT NULL, " +
                        "`rank` TEXT NOT NULL, " +
                        "`medalQuantity` INTEGER NOT NULL, " +
                        "`mileageUnit` INTEGER NOT NULL, " +
                        "`durationUnit` INTEGER NOT NULL, " +
                        "`counts` INTEGER NOT NULL, " +
                        "`totalCal` INTEGER NOT NULL, " +
                        "`totalDuration` INTEGER NOT NULL, " +
                        "`totalMileage` INTEGER NOT NULL, " +
                        "`targetDays` INTEGER NOT NULL, " +
                        "`targetMileage` INTEGER NOT NULL, " +
                        "`targetTime` INTEGER NOT NULL, " +
                        "`completeDays` INTEGER NOT NULL, " +
                        "`accumulatedMileage` INTEGER NOT NULL, " +
                        "`cumulativeTime` INTEGER NOT NULL, " +
                        "`collectionDays` TEXT NOT NULL, " +
                        "`weekTotalCal` INTEGER NOT NULL, " +
                        "`goalSettingTime` INTEGER NOT NULL, " +
                        "`musicType` INTEGER NOT NULL, " +
                        "`hasMileageUnitSet` INTEGER NOT NULL, PRIMARY KEY(`userId`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS "+
                        "`runningFatInfoTable` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`userId` INTEGER NOT NULL, " +
                        "`sex` INTEGER NOT NULL, " +
                        "`birthday` TEXT NOT NULL, " +
                        "`height` REAL NOT NULL, " +
                        "`heightUnit` INTEGER NOT NULL, " +
                        "`weight` REAL NOT NULL, " +
                        "`weightUnit` INTEGER NOT NULL)")
            }
        }


        /**
         * Rebuilds rope_data instead of altering it. Rows stored before version 10 are discarded,
         * not copied into the new table.
         */
        private val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // Plain DROP TABLE, without IF EXISTS, throws when the table is absent and aborts
                // the upgrade. This step therefore depends on MIGRATION_4_5 having created
                // rope_data on the path to version 10.
                database.execSQL(
                    "DROP TABLE rope_data"
                )
                // The recreated table puts deviceModel, deviceName, mac and remoteId ahead of the
                // old columns and adds uploadServerStatus and userId. upgrade and
                // uploadServerStatus default to 0 for inserts that omit them.
                database.execSQL("CREATE TABLE IF NOT EXISTS " +
                        "`rope_data` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                        "`deviceModel` TEXT," +
                        "`deviceName` TEXT ," +
                        "`mac` TEXT," +
                        "`remoteId` TEXT," +
                        "`motionType` TEXT, " +
                        "`deviceInfoId` TEXT, " +
                        "`deviceTypeId` TEXT, " +
                        "`costTime` TEXT, " +
                        "`avgSpeed` TEXT, " +
                        "`fastSpeed` TEXT, " +
                        "`stumbleNums` TEXT, " +
                        "`stumbleDetail` TEXT, " +
                        "`maxCotinuousJump` TEXT, " +
                        "`jumpNums` TEXT, " +
                        "`cal` TEXT, " +
                        "`recordTime` TEXT, " +
                        "`timeZone` TEXT, " +
                        "`challengeId` TEXT, " +
                        "`upgrade` INTEGER NOT NULL DEFAULT 0,"+
                        "uploadServerStatus INTEGER NOT NULL DEFAULT 0,"+
                        "userId TEXT)")
                // The table was dropped and recreated, so its unique index has to be declared
                // again here under the same name.
                database.execSQL(
                    "CREATE UNIQUE INDEX IF NOT EXISTS `index_rope_data_id` ON `rope_data` (`id`)"
                )

                // background_music uses locationId as the autoincrement key, while id is only a
                // NOT NULL column. The schema therefore does not stop two rows from sharing the
                // same id value.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS " +
                            "`background_music` (`id` INTEGER NOT NULL, " +
                            "`createTime` TEXT NOT NULL, " +
                            "`deviceCategory` INTEGER NOT NULL, " +
                            "`isDeleted` INTEGER NOT NULL, " +
                            "`langs` TEXT, " +
                            "`lastUpdateTime` TEXT NOT NULL, " +
                            "`remark` TEXT, " +
                            "`status` INTEGER NOT NULL, " +
                            "`uniKey` TEXT NOT NULL, " +
                            "`url` TEXT NOT NULL, " +
                            "`locationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`downloadTime` TEXT, " +
                            "`downloadPath` TEXT)"
                )

                // The weekly table is keyed by an autoincrement id, and the unique index that
                // follows covers the same id column. No column here limits rows per deviceModel.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS " +
                            "`weekly` (`deviceModel` TEXT NOT NULL, " +
                            "`firstTime` TEXT NOT NULL, " +
                            "`firstTimeStamp` INTEGER NOT NULL, " +
                            "`code` INTEGER NOT NULL, " +
                            "`lastTime` INTEGER NOT NULL, " +
                            "`hasPush` INTEGER NOT NULL, " +
                            "`pushTime` INTEGER NOT NULL, " +
                            "`dayOfWeek` INTEGER NOT NULL, " +
                            "`viewTime` INTEGER NOT NULL, " +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
                )

                database.execSQL(
                    "CREATE UNIQUE INDEX IF NOT EXISTS `index_weekly_id` ON `weekly` (`id`)"
                )

                // weekly_goal has every column NOT NULL with no defaults. removeLoginData() clears
                // this table through weeklyGoalDao() on logout.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS " +
                            "`weekly_goal` (" +
                            "`gmtCreate` TEXT NOT NULL, " +
                            "`targetDay` INTEGER NOT NULL, " +
                            "`targetRope` INTEGER NOT NULL, " +
                            "`targetTime` INTEGER NOT NULL, " +
                            "`timeZone` INTEGER NOT NULL, " +
                            "`utcTimestamp` INTEGER NOT NULL, " +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
                )

                // Both ALTERs need CardBean to exist at version 9. multilingualJson is nullable;
                // objectVersionNumber fills existing cards with 0.
                database.execSQL(
                    "ALTER TABLE CardBean ADD COLUMN multilingualJson TEXT"
                )
                database.execSQL(
                    "ALTER TABLE CardBean ADD COLUMN objectVersionNumber INTEGER NOT NULL DEFAULT 0"
                )
            }
        }

        /**
         * Adds a nullable hMac to offline_bodyScale and creates va_user. va_user has nine NOT NULL
         * columns with no defaults; the lower-case "not NULL" on area is the same constraint,
         * since SQLite keywords are case-insensitive.
         */
        private val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE offline_bodyScale ADD COLUMN hMac TEXT")
                database.execSQL("CREATE TABLE IF NOT EXISTS " +
                        "`va_user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`deviceNumber` TEXT NOT NULL, " +
                        "`timeZone` TEXT NOT NULL, " +
                        "`userId` INTEGER NOT NULL, " +
                        "`synUnixEpoch` INTEGER NOT NULL, " +
                        "`deviceKey` INTEGER NOT NULL, " +
                        "`slot` INTEGER NOT NULL, " +
                        "`algorithm` INTEGER NOT NULL, " +
                        "`area` INTEGER not NULL)")
            }
        }



        /**
         * Creates file_download_info. completePath is the only nullable column, so a row can exist
         * with just its temporary path, URL, timestamp and size set.
         */
        private val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `file_download_info` (`downloadUrl` TEXT NOT NULL, `tempPath` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `completePath` TEXT, `fileSize` INTEGER NOT NULL)")
            }
        }

        private val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // EyesDiyBean allows NULL in name, time and content. amplitude, frequency, top,
                // second and userId must always be supplied.
                database.execSQL("CREATE TABLE IF NOT EXISTS `EyesDiyBean` (`diyid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `time` INTEGER, `amplitude` INTEGER NOT NULL, `frequency` INTEGER NOT NULL, `top` INTEGER NOT NULL, `second` TEXT NOT NULL, `content` TEXT, `userId` TEXT NOT NULL)")
            }
        }

        /**
         * Creates footDIYMode and footCollect with every non-key column nullable. Neither table
         * has a unique index, so repeated uniqueId values can coexist.
         */
        private val MIGRATION_13_14 = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `footDIYMode` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uniqueId` TEXT, `userId` TEXT, `footDIYMode` TEXT, `timeStamp` TEXT, `updateTimestamp` TEXT, `diyName` TEXT)")
                database.execSQL("CREATE TABLE IF NOT EXISTS `footCollect` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uniqueId` TEXT, `userId` TEXT, `deviceId` TEXT, `footCollectMode` TEXT, `timeStamp` TEXT, `collectName` TEXT)")
            }
        }

        /**
         * Creates user_prop and widens va_user. Each va_user addition is NOT NULL with a default,
         * so existing users get 0 or 0.0 in the numeric columns and the given literal for
         * birthday. DOUBLE has no storage class of its own in SQLite and takes REAL affinity.
         */
        private val MIGRATION_14_15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // group is an SQL keyword, so it only works as a column name in backticks. Any
                // later query or ALTER naming this column needs the same quoting.
                database.execSQL("CREATE TABLE IF NOT EXISTS `user_prop` (`cardType` TEXT NOT NULL, `isUse` INTEGER NOT NULL, `name` TEXT NOT NULL,`initOuterSort` INTEGER NOT NULL, `outerSort` INTEGER NOT NULL, `innerSort` INTEGER NOT NULL, `initSort` INTEGER NOT NULL, `time` INTEGER, `unit` TEXT, `value` TEXT, `group` TEXT NOT NULL, `calculation` TEXT, `state` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `ext` TEXT)")
                database.execSQL("ALTER TABLE va_user ADD COLUMN scaleType INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE va_user ADD COLUMN gender INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE va_user ADD COLUMN height DOUBLE NOT NULL DEFAULT 0.0")
                database.execSQL("ALTER TABLE va_user ADD COLUMN lastWeight DOUBLE NOT NULL DEFAULT 0.0")
                database.execSQL("ALTER TABLE va_user ADD COLUMN weightUnit INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE va_user ADD COLUMN birthday TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE va_user ADD COLUMN userKey INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE va_user ADD COLUMN sportFlag INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * These defaults are 1, not the 0 used elsewhere in this chain. Every bodyScale row stored
         * before version 16 therefore starts with both sync flags set.
         */
        private val MIGRATION_15_16 = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE bodyScale ADD COLUMN syncFitbitWeight INTEGER NOT NULL DEFAULT 1")
                database.execSQL("ALTER TABLE bodyScale ADD COLUMN syncFitbitFat INTEGER NOT NULL DEFAULT 1")
            }
        }

        /**
         * Adds a nullable userUuid to user. brazeDeviceBindTable has every column NOT NULL with no
         * defaults, including firstBound.
         */
        private val MIGRATION_16_17 = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE user ADD COLUMN userUuid TEXT")
                database.execSQL("CREATE TABLE IF NOT EXISTS `brazeDeviceBindTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `deviceNumber` TEXT NOT NULL, `firstBound` INTEGER NOT NULL, `deviceType` TEXT NOT NULL, `deviceName` TEXT NOT NULL)")
            }
        }

        /**
         * CalfDiy and CalfOut use caller-supplied text primary keys (id and diyId) rather than
         * autoincrement integers. Inserting a key that already exists conflicts, and the outcome
         * depends on the DAO.
         */
        private val MIGRATION_17_18 = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `CalfDiy` (`id` TEXT NOT NULL, `diyId` TEXT NOT NULL, `stageId` TEXT NOT NULL, `stageIndex` INTEGER NOT NULL, `stageTime` INTEGER NOT NULL, `footAirbagStrength` INTEGER NOT NULL, `footRollSpeed` INTEGER NOT NULL, `footHeatingMode` INTEGER NOT NULL, `footPressureTime` INTEGER NOT NULL, `footRollSwitch` INTEGER NOT NULL, `legAirbagMode` INTEGER NOT NULL, `legAirbagStrength` INTEGER NOT NULL, `legHeating` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `CalfOut` (`diyId` TEXT NOT NULL, `name` TEXT NOT NULL, `userId` TEXT NOT NULL, `timingValue` INTEGER NOT NULL, `totalTime` INTEGER NOT NULL, `updateTime` TEXT NOT NULL, PRIMARY KEY(`diyId`))")

            }
        }

        /**
         * The unique index on userId allows one scaleCompareDataTable row per user. For example,
         * user 5 may have a single row; a second row for user 5 conflicts. The index name has no
         * column suffix, and the post-migration check compares it as written.
         */
        private val MIGRATION_18_19 = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `scaleCompareDataTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL)")
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_scaleCompareDataTable` ON `scaleCompareDataTable` (`userId`)")
            }
        }

        /**
         * BIGINT takes INTEGER affinity in SQLite. The two remoteId columns and setupGoalAt are
         * nullable, so existing tape rows read NULL until they are written again.
         */
        private val MIGRATION_19_20 = object : Migration(19, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE tape_user_data ADD COLUMN remoteId  BIGINT")
                database.execSQL("ALTER TABLE tape_goals_data ADD COLUMN remoteId BIGINT")
                database.execSQL("ALTER TABLE tape_goals_data ADD COLUMN setupGoalAt  BIGINT")
                // Creates FasciaGunSportReportTable. MIGRATION_25_26 later adds deviceVersion and
                // type to it, so that step needs this one to have run on the same path.
                database.execSQL("CREATE TABLE IF NOT EXISTS `FasciaGunSportReportTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `exId` INTEGER NOT NULL, `sportTime` INTEGER NOT NULL, `finishRate` INTEGER NOT NULL, `courseNum` TEXT NOT NULL, `bodyPartNum` INTEGER NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `gearRecordsJson` TEXT NOT NULL)")
            }
        }

        /**
         * Existing offline_bodyScale rows get pregnantMode 0; bodyScale receives the same column
         * in MIGRATION_29_30.
         */
        private val MIGRATION_20_21 = object : Migration(20, 21) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE offline_bodyScale ADD COLUMN pregnantMode INTEGER NOT NULL DEFAULT 0")
            }
        }

        private val MIGRATION_21_22 = object : Migration(21, 22) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Nullable text column, so existing users read NULL here until the value is
                // written.
                database.execSQL("ALTER TABLE  user ADD COLUMN isPushEmailMessage TEXT")
            }
        }

        private val MIGRATION_22_23 = object : Migration(22, 23) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // customName defaults to '' for inserts that omit it. In tape_user_data,
                // measureUnit is nullable, while scaleName and firmwareVersion are NOT NULL with a
                // literal default that fills existing rows.
                database.execSQL("CREATE TABLE IF NOT EXISTS `tape_custom_body` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customSlot` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `customName` TEXT NOT NULL DEFAULT '')")
                database.execSQL("ALTER TABLE tape_user_data ADD COLUMN measureUnit TEXT")
                database.execSQL("ALTER TABLE tape_user_data ADD COLUMN scaleName TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE tape_user_data ADD COLUMN firmwareVersion TEXT NOT NULL DEFAULT ''")
            }
        }

        /**
         * Adds displayModuleType with default 0 to four tables at once. If any of bodyScale,
         * device, user_prop or offline_bodyScale is missing, the whole step rolls back. deviceType
         * on offline_bodyScale is nullable.
         */
        private val MIGRATION_23_24 = object : Migration(23, 24) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE bodyScale ADD COLUMN displayModuleType INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE device ADD COLUMN displayModuleType INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE user_prop ADD COLUMN displayModuleType INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE offline_bodyScale ADD COLUMN displayModuleType INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE offline_bodyScale ADD COLUMN deviceType TEXT")
            }
        }

        private val MIGRATION_24_25 = object : Migration(24, 25) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // UserSettingTable has no unique index, so one userId and type pair can have
                // several settings rows.
                database.execSQL("CREATE TABLE IF NOT EXISTS `UserSettingTable` (`settingId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `config` TEXT NOT NULL, `version` INTEGER NOT NULL, `subUserId` INTEGER NOT NULL, `isModification` INTEGER NOT NULL)")
            }
        }

        /**
         * revise and the other -1 defaults in this chain make rows written before the column
         * existed read -1, not 0. MulLanguageCacheTable is keyed by vid, so it holds one row per
         * vid.
         */
        private val MIGRATION_25_26 = object : Migration(25, 26) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE user ADD COLUMN revise INTEGER NOT NULL DEFAULT -1")
                database.execSQL("CREATE TABLE IF NOT EXISTS `MulLanguageCacheTable` (`vid` TEXT NOT NULL, `tag` TEXT NOT NULL, `languages` TEXT NOT NULL, `url` TEXT NOT NULL, `fileType` TEXT NOT NULL, PRIMARY KEY(`vid`))")
                database.execSQL("ALTER TABLE FasciaGunSportReportTable ADD COLUMN deviceVersion TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE FasciaGunSportReportTable ADD COLUMN type INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * Both columns are nullable text with snake_case names. The entity must map them by these
         * exact names, or the post-migration check fails.
         */
        private val MIGRATION_26_27 = object : Migration(26, 27) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE user ADD COLUMN safe_verify_state TEXT")
                database.execSQL("ALTER TABLE user ADD COLUMN backup_email_address TEXT")
            }
        }

        /**
         * Drops CardBean together with every card row. IF EXISTS keeps the step from failing when
         * the table is already gone. PanelEntity is a new table next to panel; its sizeAndroid
         * column is NOT NULL with default 0.
         */
        private val MIGRATION_27_28 = object : Migration(27, 28) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS CardBean")
                database.execSQL("CREATE TABLE IF NOT EXISTS " +
                        "`PanelEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`panelName` TEXT, " +
                        "`md5Android` TEXT, " +
                        "`downLoadAndroidUrl` TEXT, " +
                        "`rnVersion` TEXT, " +
                        "`supportAndroidVersion` TEXT," +
                        "`sizeAndroid` INTEGER NOT NULL DEFAULT 0, " +
                        "`rnLibraryVersion` TEXT, " +
                        "`uploadDate` TEXT, " +
                        "`extra1` TEXT," +
                        "`extra2` TEXT)")
            }
        }

        /**
         * OpenAppTsTable stores a user and timestamp per row. There is no unique index, so the
         * same user can have many rows.
         */
        private val MIGRATION_28_29 = object : Migration(28, 29) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `OpenAppTsTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL)")
            }
        }

        /**
         * dataGeneratedUser defaults to -1, so existing offline records carry -1 rather than a
         * real user id. pregnantMode is added to bodyScale with default 0, matching what
         * offline_bodyScale received in MIGRATION_20_21.
         */
        private val MIGRATION_29_30 = object : Migration(29, 30) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE offline_bodyScale ADD COLUMN `deviceName` TEXT")
                database.execSQL("ALTER TABLE offline_bodyScale ADD COLUMN `dataGeneratedUser` INTEGER NOT NULL DEFAULT -1")
                database.execSQL("ALTER TABLE bodyScale ADD COLUMN `pregnantMode` INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * Adds LogEntity, five numeric bodyScale columns with default 0, and initialValue on
         * goal_record. goal_record was last altered in MIGRATION_2_3, so it must still exist at
         * version 30.
         */
        private val MIGRATION_30_31 = object : Migration(30, 31) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `LogEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `logType` INTEGER NOT NULL, `errorEncoding` TEXT NOT NULL, `errorCode` TEXT NOT NULL, `deviceNumber` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)")
                database.execSQL("ALTER TABLE bodyScale ADD COLUMN TW DOUBLE NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE bodyScale ADD COLUMN WC DOUBLE NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE bodyScale ADD COLUMN FC DOUBLE NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE bodyScale ADD COLUMN A1 DOUBLE NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE bodyScale ADD COLUMN bodytype INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE goal_record ADD COLUMN initialValue DOUBLE NOT NULL DEFAULT 0.0")
            }
        }

        /**
         * remote_request_cache_table allows NULL only in content. UserNutritionTable has every
         * nutrient stored as NOT NULL text with no defaults, so inserts must supply each value as
         * a string.
         */
        private val MIGRATION_31_32 = object : Migration(31, 32) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `remote_request_cache_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL,`path` TEXT NOT NULL,`params` TEXT NOT NULL,`content` TEXT)")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `UserNutritionTable` (" +
                            "`nutritionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`userId` INTEGER NOT NULL, " +
                            "`mealType` TEXT NOT NULL, " +
                            "`mealTime` INTEGER NOT NULL, " +
                            "`foodAmount` TEXT NOT NULL, " +
                            "`foodUnit` TEXT NOT NULL, " +
                            "`foodId` TEXT NOT NULL, " +
                            "`foodName` TEXT NOT NULL, " +
                            "`protein` TEXT NOT NULL, " +
                            "`fat` TEXT NOT NULL, " +
                            "`tshhw` TEXT NOT NULL, " +
                            "`ssxw` TEXT NOT NULL, " +
                            "`va` TEXT NOT NULL, " +
                            "`vb_6` TEXT NOT NULL, " +
                            "`vb_12` TEXT NOT NULL, " +
                            "`vd` TEXT NOT NULL, " +
                            "`vc` TEXT NOT NULL, " +
                            "`ve` TEXT NOT NULL, " +
                            "`na` TEXT NOT NULL, " +
                            "`k` TEXT NOT NULL, " +
                            "`ca` TEXT NOT NULL, " +
                            "`mg` TEXT NOT NULL, " +
                            "`mn` TEXT NOT NULL, " +
                            "`zn` TEXT NOT NULL, " +
                            "`cu` TEXT NOT NULL, " +
                            "`fe` TEXT NOT NULL, " +
                            "`p` TEXT NOT NULL, " +
                            "`se` TEXT NOT NULL, " +
                            "`shc` TEXT NOT NULL, " +
                            "`ys` TEXT NOT NULL, " +
                            "`sugar` TEXT NOT NULL, " +
                            "`dgc` TEXT NOT NULL, " +
                            "`energy` TEXT NOT NULL, " +
                            "`fitbitState` INTEGER NOT NULL, " +
                            "`googleFitState` INTEGER NOT NULL, " +
                            "`samsungState` INTEGER NOT NULL)"
                )
            }
        }

        /**
         * dailyExercise defaults to -1 for existing users. NatureScaleSettingTable is created
         * before its index, because an index can only be built on a table that already exists.
         */
        private val MIGRATION_32_33 = object : Migration(32, 33) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE user ADD COLUMN dailyExercise  INTEGER NOT NULL DEFAULT -1")
                database.execSQL("CREATE TABLE IF NOT EXISTS `NatureScaleSettingTable` ("+
                        "`settingId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "+
                        "`userId` INTEGER NOT NULL, "+
                        "`type` INTEGER NOT NULL, "+
                        "`config` TEXT NOT NULL)")
                // Allows one settings row per user and type. For example, userId 7 with type 1 and
                // userId 7 with type 2 coexist, but a second row for (7, 1) conflicts.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_NatureScaleSettingTable_userId_type` ON `NatureScaleSettingTable` (`userId`, `type`)")

                // natureScaleMeasureData keeps foodName, totalEnergy and the macro columns
                // nullable. MIGRATION_40_41, MIGRATION_41_42 and MIGRATION_45_46 later add columns
                // to it.
                database.execSQL("CREATE TABLE IF NOT EXISTS `natureScaleMeasureData` ("+
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "+
                        "`userId` INTEGER NOT NULL, "+
                        "`mealId` INTEGER NOT NULL, "+
                        "`foodId` TEXT NOT NULL, "+
                        "`foodName` TEXT, "+
                        "`foodUnit` TEXT NOT NULL, "+
                        "`foodAmount` TEXT NOT NULL, "+
                        "`totalEnergy` TEXT, "+
                        "`mealStatus` INTEGER NOT NULL, "+
                        "`mealTime` INTEGER NOT NULL, "+
                        "`mealType` TEXT NOT NULL, "+
                        "`protein` REAL, "+
                        "`tshhw` REAL, "+
                        "`fat` REAL, "+
                        "`originalFoodAmount` REAL)")
                // natureScaleGoalData has both an autoincrement goalId and a nullable id, and both
                // a text userId and a required integer rhUserId.
                database.execSQL("CREATE TABLE IF NOT EXISTS `natureScaleGoalData` (`goalId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ca` REAL, `carbsRatio` INTEGER, `createTime` TEXT, `cu` REAL, `dgc` REAL, `energy` REAL, `fat` REAL, `fatRation` INTEGER, `fe` REAL, `goalStamp` INTEGER NOT NULL, `id` INTEGER, `k` REAL, `mg` REAL, `mn` REAL, `na` REAL, `p` REAL, `protein` REAL, `proteinRatio` INTEGER, `se` REAL, `shc` REAL, `ssxw` REAL, `sugar` REAL, `timeZone` TEXT, `tshhw` REAL, `updateTime` TEXT, `userId` TEXT, `rhUserId` INTEGER NOT NULL, `va` REAL, `vb_12` REAL, `vb_6` REAL, `vc` REAL, `vd` REAL, `ve` REAL, `ys` REAL, `zn` REAL)")
                // The index name mentions userId, but the indexed columns are rhUserId and
                // goalStamp. Room compares both the name and the columns with the entity, so
                // neither can change alone. Example: rhUserId 3 can have one goal per goalStamp.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_natureScaleGoalData_userId_goalStamp` ON `natureScaleGoalData` (`rhUserId`, `goalStamp`)")
                // Each mealId may appear once in natureScaleMeasureData; a second row with the
                // same mealId conflicts.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_natureScaleMeasureData_mealId` ON `natureScaleMeasureData` (`mealId`)")

            }

        }


        private val MIGRATION_33_34 = object : Migration(33, 34) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // badge_info_config has no unique index, so the same badge can be stored several
                // times, for example once per languageCode. Only guidePathName is nullable.
                database.execSQL("CREATE TABLE IF NOT EXISTS `badge_info_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"+
 "`languageCode` TEXT NOT NULL, "+
 "`badgeTypeId` INTEGER NOT NULL, "+
 "`badgeTypeCode` TEXT NOT NULL, "+
 "`badgeTypeName` TEXT NOT NULL, "+
 "`badgeTypeSort` INTEGER NOT NULL, "+
 "`badgeDescNotObtained` TEXT NOT NULL, "+
 "`badgeDescObtained` TEXT NOT NULL, "+
 "`badgeName` TEXT NOT NULL, "+
 "`badgeSort` INTEGER NOT NULL, "+
 "`badgeId` INTEGER NOT NULL, "+
 "`badgeUrlNotObtained` TEXT NOT NULL, "+
 "`badgeUrlObtained` TEXT NOT NULL, "+
 "`conditionCode` TEXT NOT NULL, "+
 "`conditionName` TEXT NOT NULL, "+
 "`conditionNum` INTEGER NOT NULL, "+
 "`conditionSort` INTEGER NOT NULL, "+
 "`guidePath` TEXT NOT NULL, "+
 "`guidePathName` TEXT, "+
 "`updateTimestamp` INTEGER NOT NULL)")
                // user_badge_data keeps obtainUserBadgeResList nullable. All other columns,
                // including count and lastTime, must be supplied on insert.
                database.execSQL("CREATE TABLE IF NOT EXISTS `user_badge_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `badgeTypeId` INTEGER NOT NULL, `badgeTypeCode` TEXT NOT NULL, `conditionCode` TEXT NOT NULL, `count` INTEGER NOT NULL, `lastTime` INTEGER NOT NULL, `obtainUserBadgeResList` TEXT)")
            }
        }


        private val MIGRATION_34_35 = object : Migration(34, 35) {
            override fun migrate(database: SupportSQLiteDatabase) {
               // SQLite reads the single-quoted name in this position as the column name
               // isModification. Every column is NOT NULL with no default.
               database.execSQL("CREATE TABLE IF NOT EXISTS `TargetRecordTable` ("+
                       "`autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "+
                       "`userId` INTEGER NOT NULL, "+
                       "`serverId` INTEGER NOT NULL, "+
                       "`targetType` INTEGER NOT NULL, "+
                       "`targetStatus` INTEGER NOT NULL, "+
                       "`targetSetTimeStamp` INTEGER NOT NULL, "+
                       "`targetCompleteTimeStamp` INTEGER NOT NULL, "+
                       "`targetValue` TEXT NOT NULL, "+
                       "`keepWeightUpperLimitValue` TEXT NOT NULL, "+
                       "`keepWeightLowerLimitValue` TEXT NOT NULL, "+
                       "`targetUnit` INTEGER NOT NULL, "+
                       "`targetPersistentTime` INTEGER NOT NULL, "+
                       "`targetInitValue` TEXT NOT NULL, "+
                       "`targetMilestoneStage` INTEGER NOT NULL, "+
                       "`isNewVersionRecord` INTEGER NOT NULL, "+
                       "`targetCompleteValue` TEXT NOT NULL, "+
                       "'isModification' INTEGER NOT NULL)")
            }
        }

        /**
         * Nullable, so devices stored before this step read NULL for deviceNickName.
         */
        private val MIGRATION_35_36 = object : Migration(35, 36) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE device ADD COLUMN deviceNickName TEXT")
            }
        }


        private  val MIGRATION_36_37= object :Migration(36,37){
                override fun migrate(database: SupportSQLiteDatabase) {
                  // The ALTER needs badge_info_config from MIGRATION_33_34 on the same path.
                  // business_code then gets one row per non-null module_code through the unique
                  // index below.
                  database.execSQL("ALTER TABLE badge_info_config ADD COLUMN businessCode TEXT")
                  database.execSQL("CREATE TABLE IF NOT EXISTS `business_code` ("+
                          "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "+
                          "`module_code` TEXT, "+
                          "`coding` TEXT)")
                  database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_business_code_module_code` ON `business_code` (`module_code`)")
                  // splash_record gets a unique index on config_id, so each configuration has one
                  // row holding its last_show_time. last_show_time and create_time are NOT NULL
                  // with no default.
                  database.execSQL("CREATE TABLE IF NOT EXISTS `splash_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `last_show_time` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `config_id` INTEGER NOT NULL)")
                  database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_splash_record_config_id` ON `splash_record` (`config_id`)")
                }
            }


        private  val MIGRATION_37_38 = @SuppressLint("Range")
        object :Migration(37,38){
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("CREATE TABLE IF NOT EXISTS `ringBloodOxygenData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serviceId` INTEGER, `userId` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `bloodyOxygen` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `date` TEXT, `isAuto` INTEGER NOT NULL)")
                    // This index covers isAuto as well as the two columns in its name. For
                    // example, rows (userId 1, timestamp 1000, isAuto 0) and (1, 1000, isAuto 1)
                    // coexist, while a repeat of either one conflicts. The heart rate index below
                    // follows the same rule.
                    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ringBloodOxygenData_userId_timestamp` ON `ringBloodOxygenData` (`userId`, `timestamp`, `isAuto`)")
                    database.execSQL("CREATE TABLE IF NOT EXISTS `ringHeartRateData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serviceId` INTEGER, `userId` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `heartRate` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isAuto` INTEGER NOT NULL, `date` TEXT)")
                    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ringHeartRateData_userId_timestamp` ON `ringHeartRateData` (`userId`, `timestamp`, `isAuto`)")
                    database.execSQL("CREATE TABLE IF NOT EXISTS `ringHrvData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serviceId` INTEGER, `userId` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `hrv` INTEGER NOT NULL, `heartRate` INTEGER NOT NULL, `press` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `date` TEXT)")
                    // The hrv and sleep indices use only userId and timestamp, so unlike the
                    // oxygen and heart rate tables they allow one row per user per timestamp.
                    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ringHrvData_userId_timestamp` ON `ringHrvData` (`userId`, `timestamp`)")
                    database.execSQL("CREATE TABLE IF NOT EXISTS `ringSleepData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serviceId` INTEGER, `userId` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `sleeps` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `date` TEXT)")
                    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ringSleepData_userId_timestamp` ON `ringSleepData` (`userId`, `timestamp`)")
                    database.execSQL("CREATE TABLE IF NOT EXISTS `ringStepData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serviceId` INTEGER, `userId` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `calorie` REAL, `distance` REAL, `steps` TEXT NOT NULL, `total` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `date` TEXT)")
                    // RingSportTable requires a serviceId, while the other ring tables allow it to
                    // be NULL. Its unique index allows one session per user per start timestamp.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `RingSportTable` (`autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serviceId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `sportType` INTEGER NOT NULL, `sportStartTimestamp` INTEGER NOT NULL, `sportTime` INTEGER NOT NULL, `averageHeartRate` INTEGER NOT NULL, `minHeartRate` INTEGER NOT NULL, `maxHeartRate` INTEGER NOT NULL, `highestHeartRate` INTEGER NOT NULL, `calorie` REAL NOT NULL, `stepCount` INTEGER NOT NULL, `paceKm` TEXT NOT NULL, `paceMile` TEXT NOT NULL, `distance` REAL NOT NULL, `heartRateArray` TEXT NOT NULL, `heartRateStageArray` TEXT NOT NULL, `isOnline` INTEGER NOT NULL, `isSync` INTEGER NOT NULL)")
                    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_RingSportTable_userId_sportStartTimestamp` ON `RingSportTable` (`userId`, `sportStartTimestamp`)")
                    // Placed after RingSportTable but still after ringStepData was created, which
                    // is the only ordering this index needs.
                    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ringStepData_userId_timestamp` ON `ringStepData` (`userId`, `timestamp`)")
                    database.execSQL("ALTER TABLE user ADD COLUMN mileageUnit INTEGER NOT NULL DEFAULT -1")
                    // goalType defaults to 1 for inserts that omit it. ringGoalData has no unique
                    // index, so several goals can share a user and timestamp.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `ringGoalData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serviceId` INTEGER, `userId` INTEGER NOT NULL, `isSync` INTEGER NOT NULL,  `timestamp` INTEGER NOT NULL, `goalType` INTEGER NOT NULL DEFAULT 1, `goalValue` DOUBLE NOT NULL)")
                    database.execSQL("ALTER TABLE device ADD COLUMN style TEXT")

                }
            }

        /**
         * Each factor is NOT NULL with DEFAULT 1, so step rows stored before version 39 read 1.0
         * for distance, calorie and step factors.
         */
        private val MIGRATION_38_39 =object :Migration(38,39){

            @SuppressLint("Range")
            override fun migrate(database: SupportSQLiteDatabase){

                database.execSQL("ALTER TABLE ringStepData ADD COLUMN distanceFactor REAL NOT NULL DEFAULT 1")
                database.execSQL("ALTER TABLE ringStepData ADD COLUMN caloriesFactor REAL NOT NULL DEFAULT 1")
                database.execSQL("ALTER TABLE ringStepData ADD COLUMN stepFactor REAL NOT NULL DEFAULT 1")
            }
        }


      private val MIGRATION_39_40 = object : Migration(39,40){
            override fun migrate(database: SupportSQLiteDatabase) {
                // CompositionScaleGoalData gives timeUnit a default of 2 for inserts that omit it.
                // Every other column is required.
                database.execSQL("CREATE TABLE IF NOT EXISTS `CompositionScaleGoalData` (" +
                    "`userId` INTEGER NOT NULL, `serverId` INTEGER NOT NULL, " +
                        "`targetType` INTEGER NOT NULL, `targetStatus` INTEGER NOT NULL, " +
                        "`targetSetTimestamp` INTEGER NOT NULL, `targetValue` TEXT NOT NULL, " +
                        "`targetInitValue` TEXT NOT NULL, `keepWeightUpperLimitValue` TEXT NOT NULL, " +
                        "`keepWeightLowerLimitValue` TEXT NOT NULL, `targetPersistentTime` INTEGER NOT NULL," +
                        "`targetCompleteTs` INTEGER NOT NULL, `targetCompleteValue` TEXT NOT NULL, " +
                        "`isSync` INTEGER NOT NULL, `timeUnit` INTEGER NOT NULL default 2, " +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")

                // In CompositionScaleOfflineData the weight and impedance readings are nullable.
                // bUserId, userId and displayModuleType must always be present.
                database.execSQL("CREATE TABLE IF NOT EXISTS `CompositionScaleOfflineData` (" +
                        "`bUserId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `weight` REAL, " +
                        "`impedance20Body` REAL, `impedance20handL` REAL, `impedance20HandR` REAL, " +
                        "`impedance20FootL` REAL, `impedance20FootR` REAL, `impedance100Body` REAL, " +
                        "`impedance100handL` REAL, `impedance100HandR` REAL, `impedance100FootL` REAL, " +
                        "`impedance100FootR` REAL, `mac` TEXT, `timeStamp` INTEGER, " +
                        "`deviceType` TEXT, `displayModuleType` INTEGER NOT NULL, " +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")

                // In the measurement table the twenty impedance columns and the profile fields are
                // NOT NULL. Every derived body metric is nullable, so a row can be stored before
                // those values exist.
                database.execSQL("CREATE TABLE IF NOT EXISTS `CompositionScaleMeasureData` (" +
                        "`serverId` INTEGER NOT NULL, `bUserId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, " +
                        "`birthday` TEXT, `timeStamp` INTEGER, `gender` INTEGER NOT NULL, " +
                        "`measureAge` INTEGER NOT NULL, `height` REAL NOT NULL, `mac` TEXT, " +
                        "`impedance20Body` REAL NOT NULL, `impedance20handL` REAL NOT NULL, " +
                        "`impedance20HandR` REAL NOT NULL, `impedance20FootL` REAL NOT NULL, " +
                        "`impedance20FootR` REAL NOT NULL, `impedance100Body` REAL NOT NULL, " +
                        "`impedance100handL` REAL NOT NULL, `impedance100HandR` REAL NOT NULL, " +
                        "`impedance100FootL` REAL NOT NULL, `impedance100FootR` REAL NOT NULL, " +
                        "`weight` REAL, `weightMax` REAL, `weightMin` REAL, `weightStandard` REAL, " +
                        "`weightTarget` REAL, `weightControl` REAL, `bmi` REAL, `bmiMax` REAL, " +
                        "`bmiMin` REAL, `bmiStandard` REAL, `bodyfat` REAL, `bfpStandard` REAL, " +
                        "`bfpMax` REAL, `bfpMin` REAL, `sinew` REAL, `sinewRatio` REAL, `muscleMassMax` REAL, " +
                        "`muscleMassMin` REAL, `ffmControl` REAL, `muscle` REAL, `smmMass` REAL, " +
                        "`smmMax` REAL, `smmMin` REAL, `smmStandard` REAL, `smi` REAL, `bone` REAL, " +
                        "`boneMax` REAL, `boneMin` REAL, `protein` REAL, `proteinMassMax` REAL, " +
                        "`proteinMassMin` REAL, `water` REAL, `waterMassMax` REAL, `waterMassMin` REAL, " +
                        "`fatFreeWeight` REAL, `subfat` REAL, `visfat` REAL, `bmr` INTEGER, `bmrStandard` INTEGER, " +
                        "`bmrMax` INTEGER, `bmrMin` INTEGER, `bfmControl` REAL, `bfmMax` REAL, " +
                        "`bfmMin` REAL, `bfmStandard` REAL, `bodyScore` REAL, `bodyType` INTEGER, " +
                        "`leftArmBodyfatMass` REAL, `leftArmBodyFatStandard` REAL, " +
                        "`leftArmBodyfatPercentage` REAL, `leftArmMuscle` REAL, `leftArmMuscleMass` REAL, " +
                        "`leftArmMuscleStandard` REAL, `leftLegBodyfatMass` REAL, " +
                        "`leftLegBodyfatStandard` REAL, `leftLegBodyfatPercentage` REAL, " +
                        "`leftLegMuscle` REAL, `leftLegMuscleMass` REAL, `leftLegMuscleStandard` REAL, " +
                        "`obesityDegree` INTEGER, `rightArmBodyfatMass` REAL, " +
                        "`rightArmBodyfatStandard` REAL, `rightArmBodyfatPercentage` REAL, " +
                        "`rightArmMuscle` REAL, `rightArmMuscleMass` REAL, `rightArmMuscleStandard` REAL, " +
                        "`rightLegBodyfatMass` REAL, `rightLegBodyfatStandard` REAL, " +
                        "`rightLegBodyfatPercentage` REAL, `rightLegMuscle` REAL, `rightLegMuscleMass` REAL, " +
                        "`rightLegMuscleStandard` REAL, `trunkBodyfatMass` REAL, `trunkBodyfatStandard` REAL, " +
                        "`trunkBodyfatPercentage` REAL, `trunkMuscle` REAL, `trunkMuscleMass` REAL, " +
                        "`trunkMuscleStandard` REAL, `whr` REAL, `bodyage` INTEGER, `pregnantMode` INTEGER NOT NULL, " +
                        "`babyMode` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `isAuto` INTEGER NOT NULL, " +
                        "`extraField` TEXT, `reportId` TEXT, `deviceType` TEXT, `displayModuleType` INTEGER NOT NULL, " +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")

                // At most one measurement per bUserId and timeStamp. timeStamp is nullable, and
                // SQLite treats NULLs as distinct in a unique index, so rows with a NULL timeStamp
                // never conflict with each other.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CompositionScaleMeasureData_bUserId_timeStamp` " +
                        "ON `CompositionScaleMeasureData` (`bUserId`, `timeStamp`)")
                // Nullable INTEGER without a default, so existing user_prop rows read NULL for
                // dataSource.
                database.execSQL("ALTER TABLE user_prop ADD COLUMN dataSource INTEGER")



            }
        }


        private  val MIGRATION_40_41 = object : Migration(40,41){
            override fun migrate(database: SupportSQLiteDatabase) {
                // The unique (userId, drinkDate) index keeps one drinkWaterRecord row per user per
                // date string. For example, a second row for user 4 on the same drinkDate
                // conflicts, so the daily total has to be updated in place.
                database.execSQL("CREATE TABLE IF NOT EXISTS `drinkWaterRecord` (`autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `userId` INTEGER NOT NULL, `drinkCup` INTEGER NOT NULL, `drinkDate` TEXT NOT NULL, `drinkTime` INTEGER NOT NULL, `serviceSync` INTEGER NOT NULL)")
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_drinkWaterRecord_userId_drinkDate` ON `drinkWaterRecord` (`userId`, `drinkDate`)")

                // Both new columns are nullable, so meals stored before version 41 read NULL for
                // foodSearchVersion and countryCode.
                database.execSQL("ALTER TABLE natureScaleMeasureData ADD COLUMN foodSearchVersion INTEGER")
                database.execSQL("ALTER TABLE natureScaleMeasureData ADD COLUMN countryCode TEXT")
            }
        }

        /**
         * Adds one nullable column. The val keeps its mixed-case name, and getInstance() registers
         * it under that name.
         */
        private val  Migration_41_42 = object :Migration(41,42){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE natureScaleMeasureData ADD COLUMN thumbnailUrl TEXT")
            }
        }

        private val MIGRATION_42_43 = object  : Migration(42,43){
            override fun migrate(database: SupportSQLiteDatabase) {
              // SymptomsTable and MenstruationTable are created before their unique indices. Each
              // symptom value appears once per user, and each createDate once per user.
              database.execSQL("CREATE TABLE IF NOT EXISTS SymptomsTable (`autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serviceId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `symptom` INTEGER NOT NULL, `flag` INTEGER NOT NULL, `hasUpdate` INTEGER NOT NULL)")
                database.execSQL("CREATE TABLE IF NOT EXISTS MenstruationTable (`autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serviceId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `period` INTEGER NOT NULL, `symptoms` TEXT NOT NULL, `createDate` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `timeZone` TEXT NOT NULL, `hasUpdate` INTEGER NOT NULL)")
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_MenstruationTable_userId_createDate` ON `MenstruationTable` (`userId`, `createDate`)")
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SymptomsTable_userId_symptom` ON `SymptomsTable` (`userId`, `symptom`)")

                //体重仪新增head和fitbit信息
                database.execSQL("ALTER TABLE CompositionScaleMeasureData ADD COLUMN syncFitbitWeight INTEGER NOT NULL DEFAULT 1")
                // The two sync flags default to 1, as they did for bodyScale in MIGRATION_15_16.
                // headValue and babyPicture are nullable.
                database.execSQL("ALTER TABLE CompositionScaleMeasureData ADD COLUMN syncFitbitFat INTEGER NOT NULL DEFAULT 1")
                database.execSQL("ALTER TABLE CompositionScaleMeasureData ADD COLUMN headValue REAL")
                database.execSQL("ALTER TABLE CompositionScaleMeasureData ADD COLUMN babyPicture TEXT")

            }
        }

        /**
         * Existing users get 0 for both thirdPartUser and needSetPassword.
         */
        private val MIGRATION_43_44 = object : Migration(43,44){
            override fun migrate(database: SupportSQLiteDatabase) {

                database.execSQL("ALTER TABLE user ADD COLUMN thirdPartUser INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE user ADD COLUMN needSetPassword INTEGER NOT NULL DEFAULT 0")

            }
        }


        private val MIGRATION_44_45 = object :Migration(44,45){
            override fun migrate(database: SupportSQLiteDatabase) {
                // ThirdPartScaleData has no unique index, so one user can hold several rows with
                // the same timeStamp. weight, bodyFat, bmi and lbm are nullable.
                database.execSQL("CREATE TABLE IF NOT EXISTS `ThirdPartScaleData` " +
                        "(`serverId` INTEGER NOT NULL,"+
                        " `userId` INTEGER NOT NULL, "+
                        "`timeStamp` INTEGER NOT NULL, "+
                        "`createTime` TEXT, " +
                        "`isSync` INTEGER NOT NULL, "+
                        "`isAuto` INTEGER NOT NULL, "+
                        "`isDelete` INTEGER NOT NULL, "+
                        "`weight` REAL, "+
                        "`bodyFat` REAL, "+
                        "`showSourceType` INTEGER NOT NULL, "+
                        "`bmi` REAL," +
                        "`lbm` REAL, "+
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            }
        }


        /**
         * custom defaults to 0 for existing meals; gennec is nullable with no default.
         */
        private val MIGRATION_45_46 = object  : Migration(45,46)
        {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE natureScaleMeasureData ADD COLUMN custom INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE natureScaleMeasureData ADD COLUMN gennec INTEGER")

            }
        }



        private  val MIGRATION_46_47 = @SuppressLint("Range")
        object :Migration(46,47)
        {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE user ADD COLUMN registerAppVersion TEXT")
                database.execSQL("CREATE TABLE IF NOT EXISTS `CaloriesGoalsData` (`serviceId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `weight` TEXT NOT NULL, `goalType` INTEGER NOT NULL, `goalSetTimestamp` INTEGER NOT NULL, `goalInitValue` TEXT NOT NULL, `goalValue` TEXT NOT NULL, `keepWeightUpperLimitValue` TEXT NOT NULL, `keepWeightLowerLimitValue` TEXT NOT NULL, `goalIntakeCal` INTEGER NOT NULL, `goalRecommendIntakeCal` INTEGER NOT NULL,`minGoalIntakeCal` INTEGER NOT NULL, `maxGoalIntakeCal` INTEGER NOT NULL, `goalDays` INTEGER NOT NULL, `height` REAL NOT NULL, `age` INTEGER NOT NULL, `gender` INTEGER NOT NULL, `dailyExercise` INTEGER NOT NULL, `updateSource` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CaloriesGoalsData_userId_serviceId` ON `CaloriesGoalsData` (`userId`, `serviceId`)")
                database.execSQL("CREATE TABLE IF NOT EXISTS `actRecord` (`autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `sourceType` INTEGER NOT NULL, `actTypeId` INTEGER NOT NULL, `createTime` INTEGER, `updateTime` INTEGER, `deleteTime` INTEGER, `recordTime` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `kcal` INTEGER NOT NULL, `title` TEXT NOT NULL, `imageUrl` TEXT, `syncState` INTEGER NOT NULL)")
                // The unique index leads with serverId. For example, two records with serverId 0
                // for the same user conflict only when their recordTime is equal too.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_actRecord_serverId_userId_recordTime` ON `actRecord` (`serverId`, `userId`, `recordTime`)")
                // Non-unique, led by userId. SQLite can only use an index for a leading column, so
                // the unique index above, which starts with serverId, does not serve lookups by
                // user and time.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_actRecord_userId_recordTime` ON `actRecord` (`userId`, `recordTime`)")
            }
        }



        @JvmStatic
        fun getInstance(context: Context = DataBaseApp.INSTANCE): AppDataBase {
            // The lock covers both the null check and the build, and every call takes it, even
            // after the instance exists.
            synchronized(sLock) {
                if (INSTANCE == null) {
                    // Building does not open the file. Room opens the database and runs the
                    // migrations on first access, which can be on the main thread because
                    // allowMainThreadQueries() turns off Room's check for queries there. The order
                    // in addMigrations does not matter, since Room picks each step by its start
                    // and end versions. No destructive fallback is set, so a stored version with
                    // no path here, such as version 1, makes the open throw instead of wiping the
                    // file.
                    INSTANCE = Room.databaseBuilder(
                        context.applicationContext,
                        AppDataBase::class.java,
                        DATABASE_NAME
                    ).addMigrations(
                        MIGRATION_2_3,
                        MIGRATION_3_4,
                        MIGRATION_4_5,
                        MIGRATION_5_6,
                        MIGRATION_6_7,
                        MIGRATION_7_8,
                        MIGRATION_8_9,
                        MIGRATION_9_10,
                        MIGRATION_10_11,
                        MIGRATION_11_12,
                        MIGRATION_12_13,
                        MIGRATION_13_14,
                        MIGRATION_14_15,
                        MIGRATION_15_16,
                        MIGRATION_16_17,
                        MIGRATION_17_18,
                        MIGRATION_18_19,
                        MIGRATION_19_20,
                        MIGRATION_20_21,
                        MIGRATION_21_22,
                        MIGRATION_22_23,
                        MIGRATION_23_24,
                        MIGRATION_24_25,
                        MIGRATION_25_26,
                        MIGRATION_26_27,
                        MIGRATION_27_28,
                        MIGRATION_28_29,
                        MIGRATION_29_30,
                        MIGRATION_30_31,
                        MIGRATION_31_32,
                        MIGRATION_32_33,
                        MIGRATION_33_34,
                        MIGRATION_34_35,
                        MIGRATION_35_36,
                        MIGRATION_36_37,
                        MIGRATION_37_38,
                        MIGRATION_38_39,
                        MIGRATION_39_40,
                        MIGRATION_40_41,
                        Migration_41_42,
                        MIGRATION_42_43,
                        MIGRATION_43_44,
                        MIGRATION_44_45,
                        MIGRATION_45_46,
                        MIGRATION_46_47

                    ).allowMainThreadQueries()
                        .build()
                }
                // Non-null here, because the block above assigned it under the same lock unless it
                // was already set.
                return INSTANCE!!
            }
        }


    }

    /**
     * Room generates each accessor below; each DAO it returns runs its queries against this
     * database instance.
     */
    public abstract fun userInfoDao(): UserInfoDao

    public abstract fun splashRecordDao(): SplashRecordDao

    public abstract fun deviceDao(): DeviceDao

    public abstract fun tapeUserDao(): TapeUserDao

    public abstract fun tapeGoalsDao(): TapeGoalsDao

    public abstract fun tapeCustomBodyDao(): TapeCustomBodyDao

    public abstract fun logDao(): LogDao

    /**
     * removeLoginData() calls this DAO's deleteAll() on logout.
     */
    public abstract fun ropeDataDao(): AppRopeDataDao

    public abstract fun bgmDao(): BgmDao

    /**
     * removeLoginData() clears this table with deleteAllWeekly(), and uses weeklyGoalDao() below
     * with deleteAll().
     */
    public abstract fun weeklyDao(): DeviceWeeklyDao

    public abstract fun weeklyGoalDao(): RopeWeeklyGoalDao

    public abstract fun userSettingDao(): UserSettingDao

    public abstract fun fileDownloadInfoDao(): FileDownloadInfoDao

    public abstract fun allPanelDao(): AllPanelDao

    public abstract fun panelDao(): PanelDao

    public abstract fun eyesDiyDao(): EyesDiyDao

    public abstract fun FootDIYModeDao(): FootDIYModeDao

    public abstract fun FootCollectDao(): FootCollectDao

    public abstract fun userPropDao(): UserPropDao

    public abstract fun runningFatInfoDao(): RunningFatInfoDao

    /**
     * removeLoginData() clears this DAO's records when a user row exists.
     */
    public abstract fun runningSportRecordDao(): RunningSportRecordDao

    public abstract fun remoteRequestCacheDao(): RemoteRequestCacheDao

    public abstract fun userNutritionDataDao(): UserNutritionDataDao

    public abstract fun natureScaleSettingDao(): NatureScaleSettingDao

    public abstract fun natureScaleMeasureDao(): NatureScaleMeasureDao

    public abstract fun natureScaleGoalDao(): NatureScaleGoalDao

    public abstract fun homeDataDao(): HomeDataDao

    public abstract fun badgeInfoConfigDao(): BadgeInfoConfigDao

    public abstract fun userBadgeDataDao(): UserBadgeDataDao

    public abstract fun targetRecordDao(): TargetRecordDao

    public abstract fun businessCodeDao(): BusinessCodeDao

    public abstract fun ringSportDao(): RingSportDao

    public abstract fun ringDataDao(): RingDataDao

    public abstract fun cSGDao(): CompositionScaleGoalDao

    public abstract fun cSODao(): CompositionScaleOfflineDao

    public abstract fun cSMDao():CompositionScaleMeasureDao


    public abstract fun mulLanguageCacheDao(): MulLanguageCacheDao

    public abstract fun scaleCompareDataDao(): ScaleCompareDataDao

    public abstract fun fasciaGunSportReportDao(): FasciaGunSportReportDao

    public abstract fun waterDrinkRecordDao(): WaterDrinkRecordDao

    public abstract fun symptomsDao(): SymptomsDao

    public abstract fun menstruationDao(): MenstruationDao

    public abstract fun actRecordDao(): ActRecordDao

    public abstract fun rawDao(): RawDao

    public abstract fun offlineBodyScaleDao(): OfflineBodyScaleDao

    public abstract fun bodyScaleDao(): BodyScaleDao

    public abstract fun thirdPartDao(): ThirdPartScaleDataDao

    public abstract fun calfDao(): CalfDao

    public abstract fun fatInfoRecordDao(): FatInfoRecordDao

    public abstract fun openAppTsDao():OpenAppTsDao

    public abstract fun caloriesGoalsDao(): CaloriesGoalsDataDao

    public abstract fun tapeUndeleteDao(): TapeUnDeleteBodyDao

    public abstract fun brazeDeviceBindDao(): BrazeDeviceBindDao

    public abstract fun goalRecord(): GoalRecordDao

    // Clears per-user rope and treadmill data when the user logs out
    fun removeLoginData(){

  // The three deletes run in this order inside a GlobalScope coroutine, which is not tied to any
  // lifecycle. They may finish after removeLoginData() returns, and an exception from them never
  // reaches the caller.
  GlobalScope.launch {
      weeklyGoalDao().deleteAll()
      weeklyDao().deleteAllWeekly()
      ropeDataDao().deleteAll()
  }


        // Runs on the calling thread, not in the coroutine above. On the main thread this works
        // only because getInstance() enables allowMainThreadQueries().
        val user = userInfoDao().findUserThatMayNull()
        // With no stored user, only the coroutine deletes happen; the running records and
        // treadmill data are left as they are.
        if (user != null) {
                user.id.also {
                    // Running records are deleted first, then the provider routed at
                    // /running/treadmillClearData clears its own data. If the navigation result is
                    // null or not a TreadmillLogoutClearDataIProvider, the cast throws and
                    // removeLoginData() fails at that point.
                    runningSportRecordDao().deleteAllRecord()

                    (ARouter.getInstance().build("/running/treadmillClearData")
                        .navigation() as TreadmillLogoutClearDataIProvider).clearData()
                }
        }
    }










}
