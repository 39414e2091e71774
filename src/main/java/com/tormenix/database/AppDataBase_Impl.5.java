package com.tormenix.database;

import com.tormenix.database.dao.ActRecordDao;
import com.tormenix.database.dao.ActRecordDao_Impl;
import com.tormenix.database.dao.BadgeInfoConfigDao;
import com.tormenix.database.dao.BadgeInfoConfigDao_Impl;
import com.tormenix.database.dao.BusinessCodeDao;
import com.tormenix.database.dao.BusinessCodeDao_Impl;
import com.tormenix.database.dao.CaloriesGoalsDataDao;
import com.tormenix.database.dao.CaloriesGoalsDataDao_Impl;
import com.tormenix.database.dao.CompositionScaleGoalDao;
import com.tormenix.database.dao.CompositionScaleGoalDao_Impl;
import com.tormenix.database.dao.CompositionScaleMeasureDao;
import com.tormenix.database.dao.CompositionScaleMeasureDao_Impl;
import com.tormenix.database.dao.CompositionScaleOfflineDao;
import com.tormenix.database.dao.CompositionScaleOfflineDao_Impl;
import com.tormenix.database.dao.MenstruationDao;
import com.tormenix.database.dao.MenstruationDao_Impl;
import com.tormenix.database.dao.NatureScaleGoalDao;
import com.tormenix.database.dao.NatureScaleGoalDao_Impl;
import com.tormenix.database.dao.RemoteRequestCacheDao;
import com.tormenix.database.dao.RemoteRequestCacheDao_Impl;
import com.tormenix.database.dao.RingDataDao;
import com.tormenix.database.dao.RingDataDao_Impl;
import com.tormenix.database.dao.RingSportDao;
import com.tormenix.database.dao.RingSportDao_Impl;
import com.tormenix.database.dao.SplashRecordDao;
import com.tormenix.database.dao.SplashRecordDao_Impl;
import com.tormenix.database.dao.SymptomsDao;
import com.tormenix.database.dao.SymptomsDao_Impl;
import com.tormenix.database.dao.TargetRecordDao;
import com.tormenix.database.dao.TargetRecordDao_Impl;
import com.tormenix.database.dao.ThirdPartScaleDataDao;
import com.tormenix.database.dao.ThirdPartScaleDataDao_Impl;
import com.tormenix.database.dao.UserBadgeDataDao;
import com.tormenix.database.dao.UserBadgeDataDao_Impl;
import com.tormenix.database.dao.UserNutritionDataDao;
import com.tormenix.database.dao.UserNutritionDataDao_Impl;
import com.tormenix.database.dao.WaterDrinkRecordDao;
import com.tormenix.database.dao.WaterDrinkRecordDao_Impl;

/**
 * Supplies one lazily created DAO per accessor. Any accessor may be called from any thread. Fields
 * are never reset here, so each accessor returns the same instance for the life of this database
 * object.
 */
@SuppressWarnings("unchecked")
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Every DAO field is volatile because the getters read it without a lock. Without volatile, a
   * thread could see a non-null reference to a DAO whose constructor writes are not yet visible.
   */
  private volatile RemoteRequestCacheDao _remoteRequestCacheDao;

  private volatile UserNutritionDataDao _userNutritionDataDao;

  private volatile BadgeInfoConfigDao _badgeInfoConfigDao;

  private volatile UserBadgeDataDao _userBadgeDataDao;

  private volatile TargetRecordDao _targetRecordDao;

  private volatile BusinessCodeDao _businessCodeDao;

  private volatile SplashRecordDao _splashRecordDao;

  private volatile RingDataDao _ringDataDao;

  private volatile RingSportDao _ringSportDao;

  private volatile CompositionScaleGoalDao _compositionScaleGoalDao;

  private volatile CompositionScaleMeasureDao _compositionScaleMeasureDao;

  private volatile CompositionScaleOfflineDao _compositionScaleOfflineDao;

  private volatile WaterDrinkRecordDao _waterDrinkRecordDao;

  private volatile MenstruationDao _menstruationDao;

  private volatile SymptomsDao _symptomsDao;

  private volatile NatureScaleGoalDao _natureScaleGoalDao;

  private volatile ThirdPartScaleDataDao _thirdPartScaleDataDao;

  private volatile CaloriesGoalsDataDao _caloriesGoalsDataDao;

  private volatile ActRecordDao _actRecordDao;

  /**
   * Each DAO getter below uses the same double-checked locking, so every change here applies to
   * all of them.
   */
  @Override
  public NatureScaleGoalDao natureScaleGoalDao() {
    // Fast path: once the DAO exists, callers return without taking the lock.
    if (_natureScaleGoalDao != null) {
      return _natureScaleGoalDao;
    } else {
      // All getters lock on this database object, so creating one DAO briefly blocks creating any
      // other. Code elsewhere that synchronizes on the database also contends here.
      synchronized(this) {
        // Re-check under the lock. Two threads can both see null above. Without this check, each
        // would build its own DAO, and earlier callers would keep a different instance than later
        // ones.
        if(_natureScaleGoalDao == null) {
          // The DAO gets this database instance, so it is bound to this object and not to any
          // other database instance.
          _natureScaleGoalDao = new NatureScaleGoalDao_Impl(this);
        }
        // The field is read while the lock is still held, so the caller gets the instance that is
        // now published to all threads.
        return _natureScaleGoalDao;
      }
    }
  }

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

  /**
   * The field name does not follow the getter name here. When adding or renaming a DAO, pair each
   * getter with its own volatile field.
   */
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

  /**
   * A new DAO needs the same three parts as the others: a volatile field, a null check outside the
   * lock, and a re-check inside it.
   */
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
