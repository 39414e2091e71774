package com.tormenix.database;

import com.tormenix.database.dao.ActRecordDao;
import com.tormenix.database.dao.AllPanelDao;
import com.tormenix.database.dao.AppRopeDataDao;
import com.tormenix.database.dao.BadgeInfoConfigDao;
import com.tormenix.database.dao.BgmDao;
import com.tormenix.database.dao.BodyScaleDao;
import com.tormenix.database.dao.BrazeDeviceBindDao;
import com.tormenix.database.dao.BusinessCodeDao;
import com.tormenix.database.dao.CalfDao;
import com.tormenix.database.dao.CaloriesGoalsDataDao;
import com.tormenix.database.dao.CompositionScaleGoalDao;
import com.tormenix.database.dao.CompositionScaleMeasureDao;
import com.tormenix.database.dao.CompositionScaleOfflineDao;
import com.tormenix.database.dao.DeviceDao;
import com.tormenix.database.dao.DeviceWeeklyDao;
import com.tormenix.database.dao.EyesDiyDao;
import com.tormenix.database.dao.FasciaGunSportReportDao;
import com.tormenix.database.dao.FatInfoRecordDao;
import com.tormenix.database.dao.FileDownloadInfoDao;
import com.tormenix.database.dao.FootCollectDao;
import com.tormenix.database.dao.FootDIYModeDao;
import com.tormenix.database.dao.GoalRecordDao;
import com.tormenix.database.dao.HomeDataDao;
import com.tormenix.database.dao.LogDao;
import com.tormenix.database.dao.MenstruationDao;
import com.tormenix.database.dao.MulLanguageCacheDao;
import com.tormenix.database.dao.NatureScaleGoalDao;
import com.tormenix.database.dao.NatureScaleMeasureDao;
import com.tormenix.database.dao.NatureScaleSettingDao;
import com.tormenix.database.dao.OfflineBodyScaleDao;
import com.tormenix.database.dao.OpenAppTsDao;
import com.tormenix.database.dao.PanelDao;
import com.tormenix.database.dao.RawDao;
import com.tormenix.database.dao.RemoteRequestCacheDao;
import com.tormenix.database.dao.RingDataDao;
import com.tormenix.database.dao.RingSportDao;
import com.tormenix.database.dao.RopeWeeklyGoalDao;
import com.tormenix.database.dao.RunningFatInfoDao;
import com.tormenix.database.dao.RunningSportRecordDao;
import com.tormenix.database.dao.ScaleCompareDataDao;
import com.tormenix.database.dao.SplashRecordDao;
import com.tormenix.database.dao.SymptomsDao;
import com.tormenix.database.dao.TapeCustomBodyDao;
import com.tormenix.database.dao.TapeGoalsDao;
import com.tormenix.database.dao.TapeUnDeleteBodyDao;
import com.tormenix.database.dao.TapeUserDao;
import com.tormenix.database.dao.TargetRecordDao;
import com.tormenix.database.dao.ThirdPartScaleDataDao;
import com.tormenix.database.dao.UserBadgeDataDao;
import com.tormenix.database.dao.UserInfoDao;
import com.tormenix.database.dao.UserNutritionDataDao;
import com.tormenix.database.dao.UserPropDao;
import com.tormenix.database.dao.UserSettingDao;
import com.tormenix.database.dao.WaterDrinkRecordDao;

/**
 * Concrete subclass of AppDataBase that keeps one field per DAO type, so each DAO type has a
 * single slot on this database object.
 */
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Every DAO field below is volatile, so a reference stored by one thread is visible to any other
   * thread that reads the field, without locking. Each field starts out null until something
   * assigns it, so a reader has to handle null. Volatile does not make a
   * check-for-null-then-assign step atomic: two threads can both see null and each store a
   * different instance. If only one instance per database may ever exist, that step needs a lock
   * around it. Any new DAO field added to this list should also be volatile, or other threads
   * might keep seeing a stale null.
   */
  private volatile RunningSportRecordDao _runningSportRecordDao;

  private volatile LogDao _logDao;

  private volatile BrazeDeviceBindDao _brazeDeviceBindDao;

  private volatile FatInfoRecordDao _fatInfoRecordDao;

  private volatile ScaleCompareDataDao _scaleCompareDataDao;

  private volatile OfflineBodyScaleDao _offlineBodyScaleDao;

  private volatile UserInfoDao _userInfoDao;

  private volatile HomeDataDao _homeDataDao;

  private volatile UserNutritionDataDao _userNutritionDataDao;

  private volatile FileDownloadInfoDao _fileDownloadInfoDao;

  private volatile RopeWeeklyGoalDao _ropeWeeklyGoalDao;

  private volatile NatureScaleGoalDao _natureScaleGoalDao;

  private volatile NatureScaleMeasureDao _natureScaleMeasureDao;

  private volatile NatureScaleSettingDao _natureScaleSettingDao;

  private volatile RunningFatInfoDao _runningFatInfoDao;

  private volatile AppRopeDataDao _appRopeDataDao;

  private volatile CompositionScaleOfflineDao _compositionScaleOfflineDao;

  private volatile CaloriesGoalsDataDao _caloriesGoalsDataDao;

  private volatile ActRecordDao _actRecordDao;

  private volatile ThirdPartScaleDataDao _thirdPartScaleDataDao;

  private volatile FasciaGunSportReportDao _fasciaGunSportReportDao;

  private volatile OpenAppTsDao _openAppTsDao;

  private volatile TapeUserDao _tapeUserDao;

  private volatile TapeCustomBodyDao _tapeCustomBodyDao;

  private volatile TapeGoalsDao _tapeGoalsDao;

  private volatile TapeUnDeleteBodyDao _tapeUnDeleteBodyDao;

  private volatile CompositionScaleGoalDao _compositionScaleGoalDao;

  private volatile CompositionScaleMeasureDao _compositionScaleMeasureDao;

  private volatile FootCollectDao _footCollectDao;

  private volatile BusinessCodeDao _businessCodeDao;

  private volatile BodyScaleDao _bodyScaleDao;

  private volatile RemoteRequestCacheDao _remoteRequestCacheDao;

  private volatile SplashRecordDao _splashRecordDao;

  private volatile UserSettingDao _userSettingDao;

  private volatile BadgeInfoConfigDao _badgeInfoConfigDao;

  private volatile MulLanguageCacheDao _mulLanguageCacheDao;

  private volatile UserBadgeDataDao _userBadgeDataDao;

  private volatile RingDataDao _ringDataDao;

  private volatile WaterDrinkRecordDao _waterDrinkRecordDao;

  private volatile FootDIYModeDao _footDIYModeDao;

  private volatile SymptomsDao _symptomsDao;

  private volatile MenstruationDao _menstruationDao;

  private volatile BgmDao _bgmDao;

  private volatile RingSportDao _ringSportDao;

  private volatile DeviceDao _deviceDao;

  private volatile TargetRecordDao _targetRecordDao;

  private volatile DeviceWeeklyDao _deviceWeeklyDao;

  private volatile PanelDao _panelDao;

  private volatile AllPanelDao _allPanelDao;

  private volatile UserPropDao _userPropDao;

  private volatile EyesDiyDao _eyesDiyDao;

  private volatile GoalRecordDao _goalRecordDao;

  private volatile RawDao _rawDao;

  private volatile CalfDao _calfDao;
}
