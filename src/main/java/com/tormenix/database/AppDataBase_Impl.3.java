package com.tormenix.database;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class. The same 60 table names appear in the invalidation tracker and in
 * clearAllTables, and the two lists must stay in step whenever a table is added, renamed or
 * dropped.
 */
@SuppressWarnings("unchecked")
public final class AppDataBase_Impl extends AppDataBase {
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps stay empty, so no table is backed by a shadow table and no view depends on a
    // table. Capacity 0 fits that.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the tables named here notify observers when they change. A table left out still works
    // for reads and writes, but queries observing it will not refresh after a change.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","bodyScale","device","goal_record","offline_bodyScale","tape_user_data","tape_goals_data","tape_undelete_data","rope_data","panel","sportRecordTable","fatInfoRecordTable","homeDataTable","runningFatInfoTable","background_music","weekly","weekly_goal","file_download_info","va_user","EyesDiyBean","footDIYMode","footCollect","user_prop","brazeDeviceBindTable","CalfDiy","CalfOut","scaleCompareDataTable","FasciaGunSportReportTable","tape_custom_body","UserSettingTable","MulLanguageCacheTable","PanelEntity","OpenAppTsTable","logEntity","remote_request_cache_table","UserNutritionTable","NatureScaleSettingTable","natureScaleMeasureData","natureScaleGoalData","badge_info_config","user_badge_data","TargetRecordTable","business_code","splash_record","ringBloodOxygenData","ringHeartRateData","ringHrvData","ringSleepData","ringStepData","RingSportTable","ringGoalData","CompositionScaleMeasureData","CompositionScaleGoalData","CompositionScaleOfflineData","drinkWaterRecord","SymptomsTable","MenstruationTable","ThirdPartScaleData","CaloriesGoalsData","actRecord");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, because deleting 60
    // tables and the VACUUM below can block for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All 60 deletes commit together or not at all. If any statement throws,
      // setTransactionSuccessful is never reached and endTransaction rolls every table back.
      super.beginTransaction();
      // Deletes run in this order and nothing defers foreign-key checks. If a table ever
      // references another by foreign key, the child table must be cleared before its parent.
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
      // Reached only when every delete succeeded. Without it, endTransaction discards them all.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike. The checkpoint and VACUUM below therefore also run
      // after a rolled-back clear.
      super.endTransaction();
      // A full checkpoint copies the write-ahead log back into the main database file, so the
      // VACUUM that follows can shrink the file. The returned cursor is not needed and is closed
      // at once so it does not leak.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller opened an outer transaction,
      // endTransaction above only closes the inner one, so the file is not compacted on that call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes its implementation needs, so the
    // database can check that every required converter was supplied when it was built. A DAO
    // missing from this map has its converters left out of that check. There are 54 DAOs here for
    // 60 tables, so a DAO may cover more than one table.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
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
    return _typeConvertersMap;
  }
}
