package com.tormenix.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import com.tormenix.database.dao.AllPanelDao;
import com.tormenix.database.dao.AllPanelDao_Impl;
import com.tormenix.database.dao.AppRopeDataDao;
import com.tormenix.database.dao.AppRopeDataDao_Impl;
import com.tormenix.database.dao.BgmDao;
import com.tormenix.database.dao.BgmDao_Impl;
import com.tormenix.database.dao.BodyScaleDao;
import com.tormenix.database.dao.BodyScaleDao_Impl;
import com.tormenix.database.dao.BrazeDeviceBindDao;
import com.tormenix.database.dao.BrazeDeviceBindDao_Impl;
import com.tormenix.database.dao.CalfDao;
import com.tormenix.database.dao.CalfDao_Impl;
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
import com.tormenix.database.dao.MulLanguageCacheDao;
import com.tormenix.database.dao.MulLanguageCacheDao_Impl;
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
import com.tormenix.database.dao.RopeWeeklyGoalDao;
import com.tormenix.database.dao.RopeWeeklyGoalDao_Impl;
import com.tormenix.database.dao.RunningFatInfoDao;
import com.tormenix.database.dao.RunningFatInfoDao_Impl;
import com.tormenix.database.dao.RunningSportRecordDao;
import com.tormenix.database.dao.RunningSportRecordDao_Impl;
import com.tormenix.database.dao.ScaleCompareDataDao;
import com.tormenix.database.dao.ScaleCompareDataDao_Impl;
import com.tormenix.database.dao.TapeCustomBodyDao;
import com.tormenix.database.dao.TapeCustomBodyDao_Impl;
import com.tormenix.database.dao.TapeGoalsDao;
import com.tormenix.database.dao.TapeGoalsDao_Impl;
import com.tormenix.database.dao.TapeUnDeleteBodyDao;
import com.tormenix.database.dao.TapeUnDeleteBodyDao_Impl;
import com.tormenix.database.dao.TapeUserDao;
import com.tormenix.database.dao.TapeUserDao_Impl;
import com.tormenix.database.dao.UserInfoDao;
import com.tormenix.database.dao.UserInfoDao_Impl;
import com.tormenix.database.dao.UserPropDao;
import com.tormenix.database.dao.UserPropDao_Impl;
import com.tormenix.database.dao.UserSettingDao;
import com.tormenix.database.dao.UserSettingDao_Impl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation; each DAO is created lazily and cached in a volatile field.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // The volatile modifier is what makes the unlocked null check in each getter sound. Without it,
  // a thread could see a non-null reference before the DAO's constructor writes are visible to it.
  // The same holds for every field below, and removing volatile from any one of them breaks its
  // getter.
  private volatile UserInfoDao _userInfoDao;

  private volatile BodyScaleDao _bodyScaleDao;

  private volatile DeviceDao _deviceDao;

  private volatile GoalRecordDao _goalRecordDao;

  private volatile OfflineBodyScaleDao _offlineBodyScaleDao;

  private volatile TapeUserDao _tapeUserDao;

  private volatile TapeGoalsDao _tapeGoalsDao;

  private volatile TapeUnDeleteBodyDao _tapeUnDeleteBodyDao;

  private volatile RawDao _rawDao;

  private volatile AppRopeDataDao _appRopeDataDao;

  private volatile PanelDao _panelDao;

  private volatile BgmDao _bgmDao;

  private volatile DeviceWeeklyDao _deviceWeeklyDao;

  private volatile RopeWeeklyGoalDao _ropeWeeklyGoalDao;

  private volatile RunningSportRecordDao _runningSportRecordDao;

  private volatile FatInfoRecordDao _fatInfoRecordDao;

  private volatile HomeDataDao _homeDataDao;

  private volatile RunningFatInfoDao _runningFatInfoDao;

  private volatile UserPropDao _userPropDao;

  private volatile FileDownloadInfoDao _fileDownloadInfoDao;

  private volatile EyesDiyDao _eyesDiyDao;

  private volatile BrazeDeviceBindDao _brazeDeviceBindDao;

  private volatile ScaleCompareDataDao _scaleCompareDataDao;

  private volatile FasciaGunSportReportDao _fasciaGunSportReportDao;

  private volatile TapeCustomBodyDao _tapeCustomBodyDao;

  private volatile MulLanguageCacheDao _mulLanguageCacheDao;

  private volatile FootDIYModeDao _footDIYModeDao;

  private volatile FootCollectDao _footCollectDao;

  private volatile CalfDao _calfDao;

  private volatile UserSettingDao _userSettingDao;

  private volatile AllPanelDao _allPanelDao;

  private volatile OpenAppTsDao _openAppTsDao;

  private volatile LogDao _logDao;

  private volatile NatureScaleSettingDao _natureScaleSettingDao;

  private volatile NatureScaleMeasureDao _natureScaleMeasureDao;

  // No auto-migration spec classes are required. A new empty set is returned on each call, so
  // callers never share one instance.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  // No auto-migrations are supplied, so the spec map passed in is ignored and a fresh empty list
  // is returned every time.
  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<>();
  }

  // Double-checked lazy creation, repeated for every DAO below. The first call builds one instance
  // bound to this database, and every later call on any thread returns that same instance. A DAO
  // is never built until its getter is first called.
  @Override
  public UserInfoDao userInfoDao() {
    // On this fast path no lock is taken, so once the field is set, callers never wait on the
    // monitor.
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      // The lock is this database object, so all DAO getters share one monitor and first-time
      // creation of different DAOs runs one at a time. Any other code that synchronizes on the
      // database instance competes for the same lock.
      synchronized(this) {
        // This second check, made under the lock, is needed because two threads can both pass the
        // outer null check. Without it, the later thread would replace the instance the first one
        // has already returned.
        if(_userInfoDao == null) {
          // The constructor runs while the shared lock is held, so a slow DAO constructor delays
          // the first access to every other DAO.
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        // The field is read again under the lock rather than kept in a local, so a thread that
        // lost the race returns the winner's instance.
        return _userInfoDao;
      }
    }
  }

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

  // Getter names are fixed by the abstract declarations they override, which is why some differ
  // from the field names, as goalRecord does from _goalRecordDao. Renaming one here alone breaks
  // the @Override.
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

  // The getter name tapeUndeleteDao has different casing from the field _tapeUnDeleteBodyDao it
  // returns, and the name must match the overridden declaration.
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

  // The getter name ropeDataDao differs from its type AppRopeDataDao, and callers use this name.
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

  // weeklyDao returns the DeviceWeeklyDao, while weeklyGoalDao below returns the
  // RopeWeeklyGoalDao, so the two names are easy to mix up.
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

  // This getter and FootCollectDao below start with a capital letter and share their return type's
  // name. The capitalization has to stay as the override requires.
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
}
