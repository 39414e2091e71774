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
import com.tormenix.database.daoEntity.User;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDao_Impl implements UserInfoDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserInfo;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  private final SharedSQLiteStatement __preparedStmtOfSetSelectedUser;

  private final SharedSQLiteStatement __preparedStmtOfResetSetSelectedUser;

  private final SharedSQLiteStatement __preparedStmtOfResetMainUser;

  private final SharedSQLiteStatement __preparedStmtOfClearMaster;

  private final SharedSQLiteStatement __preparedStmtOfExitNormalMode;

  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAllUserHeightUnit;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMasterUserToTempUser;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserHeightUnit;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserUnit;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserWeightUnit;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserMileageUnit;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserHeightById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserHeightByMasterId;

  private final SharedSQLiteStatement __preparedStmtOfSetUserWeight;

  private final SharedSQLiteStatement __preparedStmtOfUadateWeightAndWeightUnit;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMemberUser;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserToken;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserAvatar;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMemberUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserFromId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfSelectedNormalMode;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNeedSetPassword;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserPushState;

  private final SharedSQLiteStatement __preparedStmtOfLockAdjustBodyAgeFlag;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserPushEmailMessage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDailyExerciseByUserId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserBackupEmail;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserMainEmail;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserSafeVerifyState;

  public UserInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteUserInfo = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM user WHERE id =?";
        return _query;
      }
    };
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `user` (`id`,`email`,`encryptedPassword`,`accountName`,`roleType`,`gender`,`height`,`heightUnit`,`birthday`,`waistline`,`hip`,`avatar`,`personType`,`categoryType`,`weightUnit`,`currentGoalWeight`,`weightGoalUnit`,`weightGoal`,`weightGoalDate`,`deletedAt`,`rememberCreatedAt`,`createdAt`,`token`,`isPushData`,`isPushEmailMessage`,`supplyerId`,`updatedAt`,`locale`,`facebookAccount`,`twitterAccount`,`lineAccount`,`debugFlag`,`weight`,`resistance`,`secResistance`,`platform`,`appId`,`appRevision`,`cellphoneType`,`systemType`,`sportGoal`,`sleepGoal`,`areaCode`,`testFlag`,`userCode`,`agreeFlag`,`bodyfatGoal`,`initialWeight`,`initialBodyfat`,`reachGoalWeightFlag`,`reachGoalBodyfatFlag`,`clientIp`,`extraField`,`timeStamp`,`isSelected`,`isMaster`,`isNormalMode`,`superId`,`method`,`userUuid`,`safe_verify_state`,`backup_email_address`,`mileageUnit`,`dailyExercise`,`registerAppVersion`,`revise`,`thirdPartUser`,`needSetPassword`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final User entity) {
        statement.bindLong(1, entity.id);
        if (entity.email == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.email);
        }
        if (entity.encryptedPassword == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.encryptedPassword);
        }
        if (entity.accountName == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.accountName);
        }
        statement.bindLong(5, entity.roleType);
        statement.bindLong(6, entity.gender);
        statement.bindDouble(7, entity.height);
        statement.bindLong(8, entity.heightUnit);
        if (entity.birthday == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.birthday);
        }
        statement.bindLong(10, entity.waistline);
        statement.bindLong(11, entity.hip);
        if (entity.avatar == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.avatar);
        }
        statement.bindLong(13, entity.personType);
        statement.bindLong(14, entity.categoryType);
        statement.bindLong(15, entity.weightUnit);
        statement.bindDouble(16, entity.currentGoalWeight);
        statement.bindLong(17, entity.weightGoalUnit);
        statement.bindDouble(18, entity.weightGoal);
        if (entity.weightGoalDate == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.weightGoalDate);
        }
        if (entity.deletedAt == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.deletedAt);
        }
        if (entity.rememberCreatedAt == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.rememberCreatedAt);
        }
        if (entity.createdAt == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.createdAt);
        }
        if (entity.token == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.token);
        }
        if (entity.isPushData == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.isPushData);
        }
        if (entity.isPushEmailMessage == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.isPushEmailMessage);
        }
        if (entity.supplyerId == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.supplyerId);
        }
        if (entity.updatedAt == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.updatedAt);
        }
        if (entity.locale == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.locale);
        }
        if (entity.facebookAccount == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.facebookAccount);
        }
        if (entity.twitterAccount == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.twitterAccount);
        }
        if (entity.lineAccount == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.lineAccount);
        }
        statement.bindLong(32, entity.debugFlag);
        statement.bindDouble(33, entity.weight);
        statement.bindLong(34, entity.resistance);
        statement.bindLong(35, entity.secResistance);
        if (entity.platform == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.platform);
        }
        if (entity.appId == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.appId);
        }
        if (entity.appRevision == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.appRevision);
        }
        if (entity.cellphoneType == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.cellphoneType);
        }
        if (entity.systemType == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.systemType);
        }
        statement.bindLong(41, entity.sportGoal);
        statement.bindLong(42, entity.sleepGoal);
        if (entity.getAreaCode() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getAreaCode());
        }
        statement.bindLong(44, entity.testFlag);
        if (entity.userCode == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, entity.userCode);
        }
        statement.bindLong(46, entity.agreeFlag);
        statement.bindDouble(47, entity.bodyfatGoal);
        statement.bindDouble(48, entity.initialWeight);
        statement.bindDouble(49, entity.initialBodyfat);
        statement.bindLong(50, entity.reachGoalWeightFlag);
        statement.bindLong(51, entity.reachGoalBodyfatFlag);
        if (entity.clientIp == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, entity.clientIp);
        }
        if (entity.extraField == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, entity.extraField);
        }
        if (entity.timeStamp == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, entity.timeStamp);
        }
        statement.bindLong(55, entity.isSelected);
        statement.bindLong(56, entity.isMaster);
        statement.bindLong(57, entity.isNormalMode);
        statement.bindLong(58, entity.superId);
        statement.bindLong(59, entity.method);
        if (entity.userUuid == null) {
          statement.bindNull(60);
        } else {
          statement.bindString(60, entity.userUuid);
        }
        if (entity.safe_verify_state == null) {
          statement.bindNull(61);
        } else {
          statement.bindString(61, entity.safe_verify_state);
        }
        if (entity.backup_email_address == null) {
          statement.bindNull(62);
        } else {
          statement.bindString(62, entity.backup_email_address);
        }
        statement.bindLong(63, entity.mileageUnit);
        statement.bindLong(64, entity.getDailyExercise());
        if (entity.registerAppVersion == null) {
          statement.bindNull(65);
        } else {
          statement.bindString(65, entity.registerAppVersion);
        }
        statement.bindLong(66, entity.getRevise());
        final int _tmp67 = entity.thirdPartUser ? 1 : 0;
        statement.bindLong(67, _tmp67);
        final int _tmp68 = entity.needSetPassword ? 1 : 0;
        statement.bindLong(68, _tmp68);
      }
    };
    this.__preparedStmtOfSetSelectedUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update user set isSelected = 1 where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfResetSetSelectedUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update user set isSelected = 0";
        return _query;
      }
    };
    this.__preparedStmtOfResetMainUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update user set isSelected = 1 where isMaster = 1";
        return _query;
      }
    };
    this.__preparedStmtOfClearMaster = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update user set isMaster = 0 where id >0";
        return _query;
      }
    };
    this.__preparedStmtOfExitNormalMode = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update user set isNormalMode = 1";
        return _query;
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `user` SET `id` = ?,`email` = ?,`encryptedPassword` = ?,`accountName` = ?,`roleType` = ?,`gender` = ?,`height` = ?,`heightUnit` = ?,`birthday` = ?,`waistline` = ?,`hip` = ?,`avatar` = ?,`personType` = ?,`categoryType` = ?,`weightUnit` = ?,`currentGoalWeight` = ?,`weightGoalUnit` = ?,`weightGoal` = ?,`weightGoalDate` = ?,`deletedAt` = ?,`rememberCreatedAt` = ?,`createdAt` = ?,`token` = ?,`isPushData` = ?,`isPushEmailMessage` = ?,`supplyerId` = ?,`updatedAt` = ?,`locale` = ?,`facebookAccount` = ?,`twitterAccount` = ?,`lineAccount` = ?,`debugFlag` = ?,`weight` = ?,`resistance` = ?,`secResistance` = ?,`platform` = ?,`appId` = ?,`appRevision` = ?,`cellphoneType` = ?,`systemType` = ?,`sportGoal` = ?,`sleepGoal` = ?,`areaCode` = ?,`testFlag` = ?,`userCode` = ?,`agreeFlag` = ?,`bodyfatGoal` = ?,`initialWeight` = ?,`initialBodyfat` = ?,`reachGoalWeightFlag` = ?,`reachGoalBodyfatFlag` = ?,`clientIp` = ?,`extraField` = ?,`timeStamp` = ?,`isSelected` = ?,`isMaster` = ?,`isNormalMode` = ?,`superId` = ?,`method` = ?,`userUuid` = ?,`safe_verify_state` = ?,`backup_email_address` = ?,`mileageUnit` = ?,`dailyExercise` = ?,`registerAppVersion` = ?,`revise` = ?,`thirdPartUser` = ?,`needSetPassword` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final User entity) {
        statement.bindLong(1, entity.id);
        if (entity.email == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.email);
        }
        if (entity.encryptedPassword == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.encryptedPassword);
        }
        if (entity.accountName == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.accountName);
        }
        statement.bindLong(5, entity.roleType);
        statement.bindLong(6, entity.gender);
        statement.bindDouble(7, entity.height);
        statement.bindLong(8, entity.heightUnit);
        if (entity.birthday == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.birthday);
        }
        statement.bindLong(10, entity.waistline);
        statement.bindLong(11, entity.hip);
        if (entity.avatar == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.avatar);
        }
        statement.bindLong(13, entity.personType);
        statement.bindLong(14, entity.categoryType);
        statement.bindLong(15, entity.weightUnit);
        statement.bindDouble(16, entity.currentGoalWeight);
        statement.bindLong(17, entity.weightGoalUnit);
        statement.bindDouble(18, entity.weightGoal);
        if (entity.weightGoalDate == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.weightGoalDate);
        }
        if (entity.deletedAt == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.deletedAt);
        }
        if (entity.rememberCreatedAt == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.rememberCreatedAt);
        }
        if (entity.createdAt == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.createdAt);
        }
        if (entity.token == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.token);
        }
        if (entity.isPushData == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.isPushData);
        }
        if (entity.isPushEmailMessage == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.isPushEmailMessage);
        }
        if (entity.supplyerId == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.supplyerId);
        }
        if (entity.updatedAt == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.updatedAt);
        }
        if (entity.locale == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.locale);
        }
        if (entity.facebookAccount == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.facebookAccount);
        }
        if (entity.twitterAccount == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.twitterAccount);
        }
        if (entity.lineAccount == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.lineAccount);
        }
        statement.bindLong(32, entity.debugFlag);
        statement.bindDouble(33, entity.weight);
        statement.bindLong(34, entity.resistance);
        statement.bindLong(35, entity.secResistance);
        if (entity.platform == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.platform);
        }
        if (entity.appId == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.appId);
        }
        if (entity.appRevision == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.appRevision);
        }
        if (entity.cellphoneType == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.cellphoneType);
        }
        if (entity.systemType == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.systemType);
        }
        statement.bindLong(41, entity.sportGoal);
        statement.bindLong(42, entity.sleepGoal);
        if (entity.getAreaCode() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getAreaCode());
        }
        statement.bindLong(44, entity.testFlag);
        if (entity.userCode == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, entity.userCode);
        }
        statement.bindLong(46, entity.agreeFlag);
        statement.bindDouble(47, entity.bodyfatGoal);
        statement.bindDouble(48, entity.initialWeight);
        statement.bindDouble(49, entity.initialBodyfat);
        statement.bindLong(50, entity.reachGoalWeightFlag);
        statement.bindLong(51, entity.reachGoalBodyfatFlag);
        if (entity.clientIp == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, entity.clientIp);
        }
        if (entity.extraField == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, entity.extraField);
        }
        if (entity.timeStamp == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, entity.timeStamp);
        }
        statement.bindLong(55, entity.isSelected);
        statement.bindLong(56, entity.isMaster);
        statement.bindLong(57, entity.isNormalMode);
        statement.bindLong(58, entity.superId);
        statement.bindLong(59, entity.method);
        if (entity.userUuid == null) {
          statement.bindNull(60);
        } else {
          statement.bindString(60, entity.userUuid);
        }
        if (entity.safe_verify_state == null) {
          statement.bindNull(61);
        } else {
          statement.bindString(61, entity.safe_verify_state);
        }
        if (entity.backup_email_address == null) {
          statement.bindNull(62);
        } else {
          statement.bindString(62, entity.backup_email_address);
        }
        statement.bindLong(63, entity.mileageUnit);
        statement.bindLong(64, entity.getDailyExercise());
        if (entity.registerAppVersion == null) {
          statement.bindNull(65);
        } else {
          statement.bindString(65, entity.registerAppVersion);
        }
        statement.bindLong(66, entity.getRevise());
        final int _tmp67 = entity.thirdPartUser ? 1 : 0;
        statement.bindLong(67, _tmp67);
        final int _tmp68 = entity.needSetPassword ? 1 : 0;
        statement.bindLong(68, _tmp68);
        statement.bindLong(69, entity.id);
      }
    };
    this.__preparedStmtOfUpdateAllUserHeightUnit = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update user set heightUnit = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMasterUserToTempUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update user set isMaster = 0, isNormalMode = 0 where id >0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserHeightUnit = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update user set heightUnit =?   where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserUnit = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update user set heightUnit =? , weightUnit = ? where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserWeightUnit = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update user set weightUnit =?   where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserMileageUnit = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update user set mileageUnit =?   where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserHeightById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update user set height =? where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserHeightByMasterId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update user set height =? where superId =? and  id != superId";
        return _query;
      }
    };
    this.__preparedStmtOfSetUserWeight = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update user set weight =? where isMaster = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUadateWeightAndWeightUnit = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update user set weight =?, weightUnit=? where isSelected = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMemberUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM user WHERE superId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserToken = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update user set token =? where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserAvatar = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update user set avatar =? where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMemberUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM user WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserFromId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM user WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
    this.__preparedStmtOfSelectedNormalMode = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update user set isNormalMode = 0 where id>0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNeedSetPassword = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update user set needSetPassword = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserPushState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update user set isPushData = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfLockAdjustBodyAgeFlag = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update user set revise =? where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserPushEmailMessage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update user set isPushEmailMessage =? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDailyExerciseByUserId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE user SET dailyExercise = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserBackupEmail = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update user set backup_email_address =? where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserMainEmail = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update user set email =? where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserSafeVerifyState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update user set safe_verify_state =? where id = ?";
        return _query;
      }
    };
  }

  @Override
  public User findUserThatHasLogin() {
    final String _sql = "select * from user where isMaster = 1 and token !=''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedPassword");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
      final int _cursorIndexOfRoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "roleType");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfHeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "heightUnit");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfWaistline = CursorUtil.getColumnIndexOrThrow(_cursor, "waistline");
      final int _cursorIndexOfHip = CursorUtil.getColumnIndexOrThrow(_cursor, "hip");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(_cursor, "personType");
      final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryType");
      final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
      final int _cursorIndexOfCurrentGoalWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "currentGoalWeight");
      final int _cursorIndexOfWeightGoalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalUnit");
      final int _cursorIndexOfWeightGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoal");
      final int _cursorIndexOfWeightGoalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalDate");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfRememberCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "rememberCreatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfIsPushData = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushData");
      final int _cursorIndexOfIsPushEmailMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushEmailMessage");
      final int _cursorIndexOfSupplyerId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplyerId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfFacebookAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookAccount");
      final int _cursorIndexOfTwitterAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterAccount");
      final int _cursorIndexOfLineAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "lineAccount");
      final int _cursorIndexOfDebugFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "debugFlag");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "resistance");
      final int _cursorIndexOfSecResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "secResistance");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfAppRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "appRevision");
      final int _cursorIndexOfCellphoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "cellphoneType");
      final int _cursorIndexOfSystemType = CursorUtil.getColumnIndexOrThrow(_cursor, "systemType");
      final int _cursorIndexOfSportGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "sportGoal");
      final int _cursorIndexOfSleepGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepGoal");
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
      final int _cursorIndexOfTestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "testFlag");
      final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCode");
      final int _cursorIndexOfAgreeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "agreeFlag");
      final int _cursorIndexOfBodyfatGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfatGoal");
      final int _cursorIndexOfInitialWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "initialWeight");
      final int _cursorIndexOfInitialBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "initialBodyfat");
      final int _cursorIndexOfReachGoalWeightFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reachGoalWeightFlag");
      final int _cursorIndexOfReachGoalBodyfatFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reachGoalBodyfatFlag");
      final int _cursorIndexOfClientIp = CursorUtil.getColumnIndexOrThrow(_cursor, "clientIp");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "isMaster");
      final int _cursorIndexOfIsNormalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isNormalMode");
      final int _cursorIndexOfSuperId = CursorUtil.getColumnIndexOrThrow(_cursor, "superId");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUuid");
      final int _cursorIndexOfSafe_verify_state = CursorUtil.getColumnIndexOrThrow(_cursor, "safe_verify_state");
      final int _cursorIndexOfBackup_email_address = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_email_address");
      final int _cursorIndexOfMileageUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageUnit");
      final int _cursorIndexOfDailyExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyExercise");
      final int _cursorIndexOfRegisterAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "registerAppVersion");
      final int _cursorIndexOfRevise = CursorUtil.getColumnIndexOrThrow(_cursor, "revise");
      final int _cursorIndexOfThirdPartUser = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartUser");
      final int _cursorIndexOfNeedSetPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "needSetPassword");
      final User _result;
      if (_cursor.moveToFirst()) {
        _result = new User();
        final int _tmpIsNormalMode = _cursor.getInt(_cursorIndexOfIsNormalMode);
        _result.isNormalMode = _tmpIsNormalMode;
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.email = _tmpEmail;
        String _tmpEncryptedPassword;
        if (_cursor.isNull(_cursorIndexOfEncryptedPassword)) {
          _tmpEncryptedPassword = null;
        } else {
          _tmpEncryptedPassword = _cursor.getString(_cursorIndexOfEncryptedPassword);
        }
        _result.encryptedPassword = _tmpEncryptedPassword;
        String _tmpSafe_verify_state;
        if (_cursor.isNull(_cursorIndexOfSafe_verify_state)) {
          _tmpSafe_verify_state = null;
        } else {
          _tmpSafe_verify_state = _cursor.getString(_cursorIndexOfSafe_verify_state);
        }
        _result.safe_verify_state = _tmpSafe_verify_state;
        String _tmpAccountName;
        if (_cursor.isNull(_cursorIndexOfAccountName)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        }
        _result.accountName = _tmpAccountName;
        final int _tmpRoleType = _cursor.getInt(_cursorIndexOfRoleType);
        _result.roleType = _tmpRoleType;
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _result.gender = _tmpGender;
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        _result.height = _tmpHeight;
        final int _tmpHeightUnit = _cursor.getInt(_cursorIndexOfHeightUnit);
        _result.heightUnit = _tmpHeightUnit;
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        _result.birthday = _tmpBirthday;
        String _tmpAreaCode;
        if (_cursor.isNull(_cursorIndexOfAreaCode)) {
          _tmpAreaCode = null;
        } else {
          _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
        }
        _result.setAreaCode(_tmpAreaCode);
        final int _tmpWaistline = _cursor.getInt(_cursorIndexOfWaistline);
        _result.waistline = _tmpWaistline;
        final int _tmpHip = _cursor.getInt(_cursorIndexOfHip);
        _result.hip = _tmpHip;
        String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _result.avatar = _tmpAvatar;
        final int _tmpPersonType = _cursor.getInt(_cursorIndexOfPersonType);
        _result.personType = _tmpPersonType;
        final int _tmpCategoryType = _cursor.getInt(_cursorIndexOfCategoryType);
        _result.categoryType = _tmpCategoryType;
        final int _tmpWeightUnit = _cursor.getInt(_cursorIndexOfWeightUnit);
        _result.weightUnit = _tmpWeightUnit;
        final float _tmpCurrentGoalWeight = _cursor.getFloat(_cursorIndexOfCurrentGoalWeight);
        _result.currentGoalWeight = _tmpCurrentGoalWeight;
        final int _tmpWeightGoalUnit = _cursor.getInt(_cursorIndexOfWeightGoalUnit);
        _result.weightGoalUnit = _tmpWeightGoalUnit;
        final float _tmpWeightGoal = _cursor.getFloat(_cursorIndexOfWeightGoal);
        _result.weightGoal = _tmpWeightGoal;
        String _tmpWeightGoalDate;
        if (_cursor.isNull(_cursorIndexOfWeightGoalDate)) {
          _tmpWeightGoalDate = null;
        } else {
          _tmpWeightGoalDate = _cursor.getString(_cursorIndexOfWeightGoalDate);
        }
        _result.weightGoalDate = _tmpWeightGoalDate;
        String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.deletedAt = _tmpDeletedAt;
        String _tmpRememberCreatedAt;
        if (_cursor.isNull(_cursorIndexOfRememberCreatedAt)) {
          _tmpRememberCreatedAt = null;
        } else {
          _tmpRememberCreatedAt = _cursor.getString(_cursorIndexOfRememberCreatedAt);
        }
        _result.rememberCreatedAt = _tmpRememberCreatedAt;
        String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.createdAt = _tmpCreatedAt;
        String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _result.token = _tmpToken;
        String _tmpIsPushData;
        if (_cursor.isNull(_cursorIndexOfIsPushData)) {
          _tmpIsPushData = null;
        } else {
          _tmpIsPushData = _cursor.getString(_cursorIndexOfIsPushData);
        }
        _result.isPushData = _tmpIsPushData;
        String _tmpIsPushEmailMessage;
        if (_cursor.isNull(_cursorIndexOfIsPushEmailMessage)) {
          _tmpIsPushEmailMessage = null;
        } else {
          _tmpIsPushEmailMessage = _cursor.getString(_cursorIndexOfIsPushEmailMessage);
        }
        _result.isPushEmailMessage = _tmpIsPushEmailMessage;
        String _tmpSupplyerId;
        if (_cursor.isNull(_cursorIndexOfSupplyerId)) {
          _tmpSupplyerId = null;
        } else {
          _tmpSupplyerId = _cursor.getString(_cursorIndexOfSupplyerId);
        }
        _result.supplyerId = _tmpSupplyerId;
        String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.updatedAt = _tmpUpdatedAt;
        String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        _result.locale = _tmpLocale;
        String _tmpFacebookAccount;
        if (_cursor.isNull(_cursorIndexOfFacebookAccount)) {
          _tmpFacebookAccount = null;
        } else {
          _tmpFacebookAccount = _cursor.getString(_cursorIndexOfFacebookAccount);
        }
        _result.facebookAccount = _tmpFacebookAccount;
        String _tmpTwitterAccount;
        if (_cursor.isNull(_cursorIndexOfTwitterAccount)) {
          _tmpTwitterAccount = null;
        } else {
          _tmpTwitterAccount = _cursor.getString(_cursorIndexOfTwitterAccount);
        }
        _result.twitterAccount = _tmpTwitterAccount;
        String _tmpLineAccount;
        if (_cursor.isNull(_cursorIndexOfLineAccount)) {
          _tmpLineAccount = null;
        } else {
          _tmpLineAccount = _cursor.getString(_cursorIndexOfLineAccount);
        }
        _result.lineAccount = _tmpLineAccount;
        final int _tmpDebugFlag = _cursor.getInt(_cursorIndexOfDebugFlag);
        _result.debugFlag = _tmpDebugFlag;
        final float _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _result.weight = _tmpWeight;
        final int _tmpResistance = _cursor.getInt(_cursorIndexOfResistance);
        _result.resistance = _tmpResistance;
        final int _tmpSecResistance = _cursor.getInt(_cursorIndexOfSecResistance);
        _result.secResistance = _tmpSecResistance;
        String _tmpPlatform;
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _tmpPlatform = null;
        } else {
          _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
        }
        _result.platform = _tmpPlatform;
        String _tmpAppId;
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        }
        _result.appId = _tmpAppId;
        String _tmpAppRevision;
        if (_cursor.isNull(_cursorIndexOfAppRevision)) {
          _tmpAppRevision = null;
        } else {
          _tmpAppRevision = _cursor.getString(_cursorIndexOfAppRevision);
        }
        _result.appRevision = _tmpAppRevision;
        String _tmpRegisterAppVersion;
        if (_cursor.isNull(_cursorIndexOfRegisterAppVersion)) {
          _tmpRegisterAppVersion = null;
        } else {
          _tmpRegisterAppVersion = _cursor.getString(_cursorIndexOfRegisterAppVersion);
        }
        _result.registerAppVersion = _tmpRegisterAppVersion;
        String _tmpCellphoneType;
        if (_cursor.isNull(_cursorIndexOfCellphoneType)) {
          _tmpCellphoneType = null;
        } else {
          _tmpCellphoneType = _cursor.getString(_cursorIndexOfCellphoneType);
        }
        _result.cellphoneType = _tmpCellphoneType;
        String _tmpSystemType;
        if (_cursor.isNull(_cursorIndexOfSystemType)) {
          _tmpSystemType = null;
        } else {
          _tmpSystemType = _cursor.getString(_cursorIndexOfSystemType);
        }
        _result.systemType = _tmpSystemType;
        final int _tmpSportGoal = _cursor.getInt(_cursorIndexOfSportGoal);
        _result.sportGoal = _tmpSportGoal;
        final int _tmpSleepGoal = _cursor.getInt(_cursorIndexOfSleepGoal);
        _result.sleepGoal = _tmpSleepGoal;
        final int _tmpReachGoalBodyfatFlag = _cursor.getInt(_cursorIndexOfReachGoalBodyfatFlag);
        _result.reachGoalBodyfatFlag = _tmpReachGoalBodyfatFlag;
        final int _tmpReachGoalWeightFlag = _cursor.getInt(_cursorIndexOfReachGoalWeightFlag);
        _result.reachGoalWeightFlag = _tmpReachGoalWeightFlag;
        final int _tmpRevise = _cursor.getInt(_cursorIndexOfRevise);
        _result.setRevise(_tmpRevise);
        final int _tmpAgreeFlag = _cursor.getInt(_cursorIndexOfAgreeFlag);
        _result.agreeFlag = _tmpAgreeFlag;
        final int _tmpTestFlag = _cursor.getInt(_cursorIndexOfTestFlag);
        _result.testFlag = _tmpTestFlag;
        String _tmpBackup_email_address;
        if (_cursor.isNull(_cursorIndexOfBackup_email_address)) {
          _tmpBackup_email_address = null;
        } else {
          _tmpBackup_email_address = _cursor.getString(_cursorIndexOfBackup_email_address);
        }
        _result.backup_email_address = _tmpBackup_email_address;
        String _tmpClientIp;
        if (_cursor.isNull(_cursorIndexOfClientIp)) {
          _tmpClientIp = null;
        } else {
          _tmpClientIp = _cursor.getString(_cursorIndexOfClientIp);
        }
        _result.clientIp = _tmpClientIp;
        String _tmpExtraField;
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _tmpExtraField = null;
        } else {
          _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        _result.extraField = _tmpExtraField;
        final int _tmpMethod = _cursor.getInt(_cursorIndexOfMethod);
        _result.method = _tmpMethod;
        final boolean _tmpThirdPartUser = _cursor.getInt(_cursorIndexOfThirdPartUser) != 0;
        _result.thirdPartUser = _tmpThirdPartUser;
        String _tmpUserCode;
        if (_cursor.isNull(_cursorIndexOfUserCode)) {
          _tmpUserCode = null;
        } else {
          _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
        }
        _result.userCode = _tmpUserCode;
        String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        _result.userUuid = _tmpUserUuid;
        final boolean _tmpNeedSetPassword = _cursor.getInt(_cursorIndexOfNeedSetPassword) != 0;
        _result.needSetPassword = _tmpNeedSetPassword;
        String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _result.timeStamp = _tmpTimeStamp;
        final float _tmpBodyfatGoal = _cursor.getFloat(_cursorIndexOfBodyfatGoal);
        _result.bodyfatGoal = _tmpBodyfatGoal;
        final float _tmpInitialWeight = _cursor.getFloat(_cursorIndexOfInitialWeight);
        _result.initialWeight = _tmpInitialWeight;
        final float _tmpInitialBodyfat = _cursor.getFloat(_cursorIndexOfInitialBodyfat);
        _result.initialBodyfat = _tmpInitialBodyfat;
        final int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _result.isSelected = _tmpIsSelected;
        final int _tmpMileageUnit = _cursor.getInt(_cursorIndexOfMileageUnit);
        _result.mileageUnit = _tmpMileageUnit;
        final int _tmpIsMaster = _cursor.getInt(_cursorIndexOfIsMaster);
        _result.isMaster = _tmpIsMaster;
        final long _tmpSuperId = _cursor.getLong(_cursorIndexOfSuperId);
        _result.superId = _tmpSuperId;
        final int _tmpDailyExercise = _cursor.getInt(_cursorIndexOfDailyExercise);
        _result.setDailyExercise(_tmpDailyExercise);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<User> findMasterUser() {
    // same statement as findUser(), observed on the user table
    return __db.getInvalidationTracker().createLiveData(new String[] {"user"}, false, new Callable<User>() {
      @Override
      @Nullable
      public User call() throws Exception {
        return findUser();
      }
    });
  }

  @Override
  public User findUser() {
    final String _sql = "select * from user where isMaster = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedPassword");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
      final int _cursorIndexOfRoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "roleType");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfHeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "heightUnit");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfWaistline = CursorUtil.getColumnIndexOrThrow(_cursor, "waistline");
      final int _cursorIndexOfHip = CursorUtil.getColumnIndexOrThrow(_cursor, "hip");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(_cursor, "personType");
      final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryType");
      final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
      final int _cursorIndexOfCurrentGoalWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "currentGoalWeight");
      final int _cursorIndexOfWeightGoalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalUnit");
      final int _cursorIndexOfWeightGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoal");
      final int _cursorIndexOfWeightGoalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalDate");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfRememberCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "rememberCreatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfIsPushData = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushData");
      final int _cursorIndexOfIsPushEmailMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushEmailMessage");
      final int _cursorIndexOfSupplyerId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplyerId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfFacebookAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookAccount");
      final int _cursorIndexOfTwitterAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterAccount");
      final int _cursorIndexOfLineAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "lineAccount");
      final int _cursorIndexOfDebugFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "debugFlag");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "resistance");
      final int _cursorIndexOfSecResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "secResistance");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfAppRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "appRevision");
      final int _cursorIndexOfCellphoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "cellphoneType");
      final int _cursorIndexOfSystemType = CursorUtil.getColumnIndexOrThrow(_cursor, "systemType");
      final int _cursorIndexOfSportGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "sportGoal");
      final int _cursorIndexOfSleepGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepGoal");
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
      final int _cursorIndexOfTestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "testFlag");
      final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCode");
      final int _cursorIndexOfAgreeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "agreeFlag");
      final int _cursorIndexOfBodyfatGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfatGoal");
      final int _cursorIndexOfInitialWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "initialWeight");
      final int _cursorIndexOfInitialBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "initialBodyfat");
      final int _cursorIndexOfReachGoalWeightFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reachGoalWeightFlag");
      final int _cursorIndexOfReachGoalBodyfatFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reachGoalBodyfatFlag");
      final int _cursorIndexOfClientIp = CursorUtil.getColumnIndexOrThrow(_cursor, "clientIp");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "isMaster");
      final int _cursorIndexOfIsNormalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isNormalMode");
      final int _cursorIndexOfSuperId = CursorUtil.getColumnIndexOrThrow(_cursor, "superId");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUuid");
      final int _cursorIndexOfSafe_verify_state = CursorUtil.getColumnIndexOrThrow(_cursor, "safe_verify_state");
      final int _cursorIndexOfBackup_email_address = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_email_address");
      final int _cursorIndexOfMileageUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageUnit");
      final int _cursorIndexOfDailyExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyExercise");
      final int _cursorIndexOfRegisterAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "registerAppVersion");
      final int _cursorIndexOfRevise = CursorUtil.getColumnIndexOrThrow(_cursor, "revise");
      final int _cursorIndexOfThirdPartUser = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartUser");
      final int _cursorIndexOfNeedSetPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "needSetPassword");
      final User _result;
      if (_cursor.moveToFirst()) {
        _result = new User();
        final int _tmpIsNormalMode = _cursor.getInt(_cursorIndexOfIsNormalMode);
        _result.isNormalMode = _tmpIsNormalMode;
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.email = _tmpEmail;
        String _tmpEncryptedPassword;
        if (_cursor.isNull(_cursorIndexOfEncryptedPassword)) {
          _tmpEncryptedPassword = null;
        } else {
          _tmpEncryptedPassword = _cursor.getString(_cursorIndexOfEncryptedPassword);
        }
        _result.encryptedPassword = _tmpEncryptedPassword;
        String _tmpSafe_verify_state;
        if (_cursor.isNull(_cursorIndexOfSafe_verify_state)) {
          _tmpSafe_verify_state = null;
        } else {
          _tmpSafe_verify_state = _cursor.getString(_cursorIndexOfSafe_verify_state);
        }
        _result.safe_verify_state = _tmpSafe_verify_state;
        String _tmpAccountName;
        if (_cursor.isNull(_cursorIndexOfAccountName)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        }
        _result.accountName = _tmpAccountName;
        final int _tmpRoleType = _cursor.getInt(_cursorIndexOfRoleType);
        _result.roleType = _tmpRoleType;
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _result.gender = _tmpGender;
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        _result.height = _tmpHeight;
        final int _tmpHeightUnit = _cursor.getInt(_cursorIndexOfHeightUnit);
        _result.heightUnit = _tmpHeightUnit;
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        _result.birthday = _tmpBirthday;
        String _tmpAreaCode;
        if (_cursor.isNull(_cursorIndexOfAreaCode)) {
          _tmpAreaCode = null;
        } else {
          _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
        }
        _result.setAreaCode(_tmpAreaCode);
        final int _tmpWaistline = _cursor.getInt(_cursorIndexOfWaistline);
        _result.waistline = _tmpWaistline;
        final int _tmpHip = _cursor.getInt(_cursorIndexOfHip);
        _result.hip = _tmpHip;
        String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _result.avatar = _tmpAvatar;
        final int _tmpPersonType = _cursor.getInt(_cursorIndexOfPersonType);
        _result.personType = _tmpPersonType;
        final int _tmpCategoryType = _cursor.getInt(_cursorIndexOfCategoryType);
        _result.categoryType = _tmpCategoryType;
        final int _tmpWeightUnit = _cursor.getInt(_cursorIndexOfWeightUnit);
        _result.weightUnit = _tmpWeightUnit;
        final float _tmpCurrentGoalWeight = _cursor.getFloat(_cursorIndexOfCurrentGoalWeight);
        _result.currentGoalWeight = _tmpCurrentGoalWeight;
        final int _tmpWeightGoalUnit = _cursor.getInt(_cursorIndexOfWeightGoalUnit);
        _result.weightGoalUnit = _tmpWeightGoalUnit;
        final float _tmpWeightGoal = _cursor.getFloat(_cursorIndexOfWeightGoal);
        _result.weightGoal = _tmpWeightGoal;
        String _tmpWeightGoalDate;
        if (_cursor.isNull(_cursorIndexOfWeightGoalDate)) {
          _tmpWeightGoalDate = null;
        } else {
          _tmpWeightGoalDate = _cursor.getString(_cursorIndexOfWeightGoalDate);
        }
        _result.weightGoalDate = _tmpWeightGoalDate;
        String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.deletedAt = _tmpDeletedAt;
        String _tmpRememberCreatedAt;
        if (_cursor.isNull(_cursorIndexOfRememberCreatedAt)) {
          _tmpRememberCreatedAt = null;
        } else {
          _tmpRememberCreatedAt = _cursor.getString(_cursorIndexOfRememberCreatedAt);
        }
        _result.rememberCreatedAt = _tmpRememberCreatedAt;
        String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.createdAt = _tmpCreatedAt;
        String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _result.token = _tmpToken;
        String _tmpIsPushData;
        if (_cursor.isNull(_cursorIndexOfIsPushData)) {
          _tmpIsPushData = null;
        } else {
          _tmpIsPushData = _cursor.getString(_cursorIndexOfIsPushData);
        }
        _result.isPushData = _tmpIsPushData;
        String _tmpIsPushEmailMessage;
        if (_cursor.isNull(_cursorIndexOfIsPushEmailMessage)) {
          _tmpIsPushEmailMessage = null;
        } else {
          _tmpIsPushEmailMessage = _cursor.getString(_cursorIndexOfIsPushEmailMessage);
        }
        _result.isPushEmailMessage = _tmpIsPushEmailMessage;
        String _tmpSupplyerId;
        if (_cursor.isNull(_cursorIndexOfSupplyerId)) {
          _tmpSupplyerId = null;
        } else {
          _tmpSupplyerId = _cursor.getString(_cursorIndexOfSupplyerId);
        }
        _result.supplyerId = _tmpSupplyerId;
        String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.updatedAt = _tmpUpdatedAt;
        String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        _result.locale = _tmpLocale;
        String _tmpFacebookAccount;
        if (_cursor.isNull(_cursorIndexOfFacebookAccount)) {
          _tmpFacebookAccount = null;
        } else {
          _tmpFacebookAccount = _cursor.getString(_cursorIndexOfFacebookAccount);
        }
        _result.facebookAccount = _tmpFacebookAccount;
        String _tmpTwitterAccount;
        if (_cursor.isNull(_cursorIndexOfTwitterAccount)) {
          _tmpTwitterAccount = null;
        } else {
          _tmpTwitterAccount = _cursor.getString(_cursorIndexOfTwitterAccount);
        }
        _result.twitterAccount = _tmpTwitterAccount;
        String _tmpLineAccount;
        if (_cursor.isNull(_cursorIndexOfLineAccount)) {
          _tmpLineAccount = null;
        } else {
          _tmpLineAccount = _cursor.getString(_cursorIndexOfLineAccount);
        }
        _result.lineAccount = _tmpLineAccount;
        final int _tmpDebugFlag = _cursor.getInt(_cursorIndexOfDebugFlag);
        _result.debugFlag = _tmpDebugFlag;
        final float _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _result.weight = _tmpWeight;
        final int _tmpResistance = _cursor.getInt(_cursorIndexOfResistance);
        _result.resistance = _tmpResistance;
        final int _tmpSecResistance = _cursor.getInt(_cursorIndexOfSecResistance);
        _result.secResistance = _tmpSecResistance;
        String _tmpPlatform;
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _tmpPlatform = null;
        } else {
          _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
        }
        _result.platform = _tmpPlatform;
        String _tmpAppId;
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        }
        _result.appId = _tmpAppId;
        String _tmpAppRevision;
        if (_cursor.isNull(_cursorIndexOfAppRevision)) {
          _tmpAppRevision = null;
        } else {
          _tmpAppRevision = _cursor.getString(_cursorIndexOfAppRevision);
        }
        _result.appRevision = _tmpAppRevision;
        String _tmpRegisterAppVersion;
        if (_cursor.isNull(_cursorIndexOfRegisterAppVersion)) {
          _tmpRegisterAppVersion = null;
        } else {
          _tmpRegisterAppVersion = _cursor.getString(_cursorIndexOfRegisterAppVersion);
        }
        _result.registerAppVersion = _tmpRegisterAppVersion;
        String _tmpCellphoneType;
        if (_cursor.isNull(_cursorIndexOfCellphoneType)) {
          _tmpCellphoneType = null;
        } else {
          _tmpCellphoneType = _cursor.getString(_cursorIndexOfCellphoneType);
        }
        _result.cellphoneType = _tmpCellphoneType;
        String _tmpSystemType;
        if (_cursor.isNull(_cursorIndexOfSystemType)) {
          _tmpSystemType = null;
        } else {
          _tmpSystemType = _cursor.getString(_cursorIndexOfSystemType);
        }
        _result.systemType = _tmpSystemType;
        final int _tmpSportGoal = _cursor.getInt(_cursorIndexOfSportGoal);
        _result.sportGoal = _tmpSportGoal;
        final int _tmpSleepGoal = _cursor.getInt(_cursorIndexOfSleepGoal);
        _result.sleepGoal = _tmpSleepGoal;
        final int _tmpReachGoalBodyfatFlag = _cursor.getInt(_cursorIndexOfReachGoalBodyfatFlag);
        _result.reachGoalBodyfatFlag = _tmpReachGoalBodyfatFlag;
        final int _tmpReachGoalWeightFlag = _cursor.getInt(_cursorIndexOfReachGoalWeightFlag);
        _result.reachGoalWeightFlag = _tmpReachGoalWeightFlag;
        final int _tmpRevise = _cursor.getInt(_cursorIndexOfRevise);
        _result.setRevise(_tmpRevise);
        final int _tmpAgreeFlag = _cursor.getInt(_cursorIndexOfAgreeFlag);
        _result.agreeFlag = _tmpAgreeFlag;
        final int _tmpTestFlag = _cursor.getInt(_cursorIndexOfTestFlag);
        _result.testFlag = _tmpTestFlag;
        String _tmpBackup_email_address;
        if (_cursor.isNull(_cursorIndexOfBackup_email_address)) {
          _tmpBackup_email_address = null;
        } else {
          _tmpBackup_email_address = _cursor.getString(_cursorIndexOfBackup_email_address);
        }
        _result.backup_email_address = _tmpBackup_email_address;
        String _tmpClientIp;
        if (_cursor.isNull(_cursorIndexOfClientIp)) {
          _tmpClientIp = null;
        } else {
          _tmpClientIp = _cursor.getString(_cursorIndexOfClientIp);
        }
        _result.clientIp = _tmpClientIp;
        String _tmpExtraField;
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _tmpExtraField = null;
        } else {
          _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        _result.extraField = _tmpExtraField;
        final int _tmpMethod = _cursor.getInt(_cursorIndexOfMethod);
        _result.method = _tmpMethod;
        final boolean _tmpThirdPartUser = _cursor.getInt(_cursorIndexOfThirdPartUser) != 0;
        _result.thirdPartUser = _tmpThirdPartUser;
        String _tmpUserCode;
        if (_cursor.isNull(_cursorIndexOfUserCode)) {
          _tmpUserCode = null;
        } else {
          _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
        }
        _result.userCode = _tmpUserCode;
        String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        _result.userUuid = _tmpUserUuid;
        final boolean _tmpNeedSetPassword = _cursor.getInt(_cursorIndexOfNeedSetPassword) != 0;
        _result.needSetPassword = _tmpNeedSetPassword;
        String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _result.timeStamp = _tmpTimeStamp;
        final float _tmpBodyfatGoal = _cursor.getFloat(_cursorIndexOfBodyfatGoal);
        _result.bodyfatGoal = _tmpBodyfatGoal;
        final float _tmpInitialWeight = _cursor.getFloat(_cursorIndexOfInitialWeight);
        _result.initialWeight = _tmpInitialWeight;
        final float _tmpInitialBodyfat = _cursor.getFloat(_cursorIndexOfInitialBodyfat);
        _result.initialBodyfat = _tmpInitialBodyfat;
        final int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _result.isSelected = _tmpIsSelected;
        final int _tmpMileageUnit = _cursor.getInt(_cursorIndexOfMileageUnit);
        _result.mileageUnit = _tmpMileageUnit;
        final int _tmpIsMaster = _cursor.getInt(_cursorIndexOfIsMaster);
        _result.isMaster = _tmpIsMaster;
        final long _tmpSuperId = _cursor.getLong(_cursorIndexOfSuperId);
        _result.superId = _tmpSuperId;
        final int _tmpDailyExercise = _cursor.getInt(_cursorIndexOfDailyExercise);
        _result.setDailyExercise(_tmpDailyExercise);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public User findUserThatMayNull() {
    final String _sql = "select * from user where isMaster = 1 and token !=''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedPassword");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
      final int _cursorIndexOfRoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "roleType");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfHeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "heightUnit");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfWaistline = CursorUtil.getColumnIndexOrThrow(_cursor, "waistline");
      final int _cursorIndexOfHip = CursorUtil.getColumnIndexOrThrow(_cursor, "hip");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(_cursor, "personType");
      final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryType");
      final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
      final int _cursorIndexOfCurrentGoalWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "currentGoalWeight");
      final int _cursorIndexOfWeightGoalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalUnit");
      final int _cursorIndexOfWeightGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoal");
      final int _cursorIndexOfWeightGoalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalDate");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfRememberCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "rememberCreatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfIsPushData = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushData");
      final int _cursorIndexOfIsPushEmailMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushEmailMessage");
      final int _cursorIndexOfSupplyerId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplyerId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfFacebookAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookAccount");
      final int _cursorIndexOfTwitterAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterAccount");
      final int _cursorIndexOfLineAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "lineAccount");
      final int _cursorIndexOfDebugFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "debugFlag");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "resistance");
      final int _cursorIndexOfSecResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "secResistance");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfAppRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "appRevision");
      final int _cursorIndexOfCellphoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "cellphoneType");
      final int _cursorIndexOfSystemType = CursorUtil.getColumnIndexOrThrow(_cursor, "systemType");
      final int _cursorIndexOfSportGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "sportGoal");
      final int _cursorIndexOfSleepGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepGoal");
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
      final int _cursorIndexOfTestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "testFlag");
      final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCode");
      final int _cursorIndexOfAgreeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "agreeFlag");
      final int _cursorIndexOfBodyfatGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfatGoal");
      final int _cursorIndexOfInitialWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "initialWeight");
      final int _cursorIndexOfInitialBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "initialBodyfat");
      final int _cursorIndexOfReachGoalWeightFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reachGoalWeightFlag");
      final int _cursorIndexOfReachGoalBodyfatFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reachGoalBodyfatFlag");
      final int _cursorIndexOfClientIp = CursorUtil.getColumnIndexOrThrow(_cursor, "clientIp");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "isMaster");
      final int _cursorIndexOfIsNormalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isNormalMode");
      final int _cursorIndexOfSuperId = CursorUtil.getColumnIndexOrThrow(_cursor, "superId");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUuid");
      final int _cursorIndexOfSafe_verify_state = CursorUtil.getColumnIndexOrThrow(_cursor, "safe_verify_state");
      final int _cursorIndexOfBackup_email_address = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_email_address");
      final int _cursorIndexOfMileageUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageUnit");
      final int _cursorIndexOfDailyExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyExercise");
      final int _cursorIndexOfRegisterAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "registerAppVersion");
      final int _cursorIndexOfRevise = CursorUtil.getColumnIndexOrThrow(_cursor, "revise");
      final int _cursorIndexOfThirdPartUser = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartUser");
      final int _cursorIndexOfNeedSetPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "needSetPassword");
      final User _result;
      if (_cursor.moveToFirst()) {
        _result = new User();
        final int _tmpIsNormalMode = _cursor.getInt(_cursorIndexOfIsNormalMode);
        _result.isNormalMode = _tmpIsNormalMode;
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.email = _tmpEmail;
        String _tmpEncryptedPassword;
        if (_cursor.isNull(_cursorIndexOfEncryptedPassword)) {
          _tmpEncryptedPassword = null;
        } else {
          _tmpEncryptedPassword = _cursor.getString(_cursorIndexOfEncryptedPassword);
        }
        _result.encryptedPassword = _tmpEncryptedPassword;
        String _tmpSafe_verify_state;
        if (_cursor.isNull(_cursorIndexOfSafe_verify_state)) {
          _tmpSafe_verify_state = null;
        } else {
          _tmpSafe_verify_state = _cursor.getString(_cursorIndexOfSafe_verify_state);
        }
        _result.safe_verify_state = _tmpSafe_verify_state;
        String _tmpAccountName;
        if (_cursor.isNull(_cursorIndexOfAccountName)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        }
        _result.accountName = _tmpAccountName;
        final int _tmpRoleType = _cursor.getInt(_cursorIndexOfRoleType);
        _result.roleType = _tmpRoleType;
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _result.gender = _tmpGender;
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        _result.height = _tmpHeight;
        final int _tmpHeightUnit = _cursor.getInt(_cursorIndexOfHeightUnit);
        _result.heightUnit = _tmpHeightUnit;
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        _result.birthday = _tmpBirthday;
        String _tmpAreaCode;
        if (_cursor.isNull(_cursorIndexOfAreaCode)) {
          _tmpAreaCode = null;
        } else {
          _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
        }
        _result.setAreaCode(_tmpAreaCode);
        final int _tmpWaistline = _cursor.getInt(_cursorIndexOfWaistline);
        _result.waistline = _tmpWaistline;
        final int _tmpHip = _cursor.getInt(_cursorIndexOfHip);
        _result.hip = _tmpHip;
        String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _result.avatar = _tmpAvatar;
        final int _tmpPersonType = _cursor.getInt(_cursorIndexOfPersonType);
        _result.personType = _tmpPersonType;
        final int _tmpCategoryType = _cursor.getInt(_cursorIndexOfCategoryType);
        _result.categoryType = _tmpCategoryType;
        final int _tmpWeightUnit = _cursor.getInt(_cursorIndexOfWeightUnit);
        _result.weightUnit = _tmpWeightUnit;
        final float _tmpCurrentGoalWeight = _cursor.getFloat(_cursorIndexOfCurrentGoalWeight);
        _result.currentGoalWeight = _tmpCurrentGoalWeight;
        final int _tmpWeightGoalUnit = _cursor.getInt(_cursorIndexOfWeightGoalUnit);
        _result.weightGoalUnit = _tmpWeightGoalUnit;
        final float _tmpWeightGoal = _cursor.getFloat(_cursorIndexOfWeightGoal);
        _result.weightGoal = _tmpWeightGoal;
        String _tmpWeightGoalDate;
        if (_cursor.isNull(_cursorIndexOfWeightGoalDate)) {
          _tmpWeightGoalDate = null;
        } else {
          _tmpWeightGoalDate = _cursor.getString(_cursorIndexOfWeightGoalDate);
        }
        _result.weightGoalDate = _tmpWeightGoalDate;
        String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.deletedAt = _tmpDeletedAt;
        String _tmpRememberCreatedAt;
        if (_cursor.isNull(_cursorIndexOfRememberCreatedAt)) {
          _tmpRememberCreatedAt = null;
        } else {
          _tmpRememberCreatedAt = _cursor.getString(_cursorIndexOfRememberCreatedAt);
        }
        _result.rememberCreatedAt = _tmpRememberCreatedAt;
        String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.createdAt = _tmpCreatedAt;
        String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _result.token = _tmpToken;
        String _tmpIsPushData;
        if (_cursor.isNull(_cursorIndexOfIsPushData)) {
          _tmpIsPushData = null;
        } else {
          _tmpIsPushData = _cursor.getString(_cursorIndexOfIsPushData);
        }
        _result.isPushData = _tmpIsPushData;
        String _tmpIsPushEmailMessage;
        if (_cursor.isNull(_cursorIndexOfIsPushEmailMessage)) {
          _tmpIsPushEmailMessage = null;
        } else {
          _tmpIsPushEmailMessage = _cursor.getString(_cursorIndexOfIsPushEmailMessage);
        }
        _result.isPushEmailMessage = _tmpIsPushEmailMessage;
        String _tmpSupplyerId;
        if (_cursor.isNull(_cursorIndexOfSupplyerId)) {
          _tmpSupplyerId = null;
        } else {
          _tmpSupplyerId = _cursor.getString(_cursorIndexOfSupplyerId);
        }
        _result.supplyerId = _tmpSupplyerId;
        String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.updatedAt = _tmpUpdatedAt;
        String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        _result.locale = _tmpLocale;
        String _tmpFacebookAccount;
        if (_cursor.isNull(_cursorIndexOfFacebookAccount)) {
          _tmpFacebookAccount = null;
        } else {
          _tmpFacebookAccount = _cursor.getString(_cursorIndexOfFacebookAccount);
        }
        _result.facebookAccount = _tmpFacebookAccount;
        String _tmpTwitterAccount;
        if (_cursor.isNull(_cursorIndexOfTwitterAccount)) {
          _tmpTwitterAccount = null;
        } else {
          _tmpTwitterAccount = _cursor.getString(_cursorIndexOfTwitterAccount);
        }
        _result.twitterAccount = _tmpTwitterAccount;
        String _tmpLineAccount;
        if (_cursor.isNull(_cursorIndexOfLineAccount)) {
          _tmpLineAccount = null;
        } else {
          _tmpLineAccount = _cursor.getString(_cursorIndexOfLineAccount);
        }
        _result.lineAccount = _tmpLineAccount;
        final int _tmpDebugFlag = _cursor.getInt(_cursorIndexOfDebugFlag);
        _result.debugFlag = _tmpDebugFlag;
        final float _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _result.weight = _tmpWeight;
        final int _tmpResistance = _cursor.getInt(_cursorIndexOfResistance);
        _result.resistance = _tmpResistance;
        final int _tmpSecResistance = _cursor.getInt(_cursorIndexOfSecResistance);
        _result.secResistance = _tmpSecResistance;
        String _tmpPlatform;
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _tmpPlatform = null;
        } else {
          _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
        }
        _result.platform = _tmpPlatform;
        String _tmpAppId;
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        }
        _result.appId = _tmpAppId;
        String _tmpAppRevision;
        if (_cursor.isNull(_cursorIndexOfAppRevision)) {
          _tmpAppRevision = null;
        } else {
          _tmpAppRevision = _cursor.getString(_cursorIndexOfAppRevision);
        }
        _result.appRevision = _tmpAppRevision;
        String _tmpRegisterAppVersion;
        if (_cursor.isNull(_cursorIndexOfRegisterAppVersion)) {
          _tmpRegisterAppVersion = null;
        } else {
          _tmpRegisterAppVersion = _cursor.getString(_cursorIndexOfRegisterAppVersion);
        }
        _result.registerAppVersion = _tmpRegisterAppVersion;
        String _tmpCellphoneType;
        if (_cursor.isNull(_cursorIndexOfCellphoneType)) {
          _tmpCellphoneType = null;
        } else {
          _tmpCellphoneType = _cursor.getString(_cursorIndexOfCellphoneType);
        }
        _result.cellphoneType = _tmpCellphoneType;
        String _tmpSystemType;
        if (_cursor.isNull(_cursorIndexOfSystemType)) {
          _tmpSystemType = null;
        } else {
          _tmpSystemType = _cursor.getString(_cursorIndexOfSystemType);
        }
        _result.systemType = _tmpSystemType;
        final int _tmpSportGoal = _cursor.getInt(_cursorIndexOfSportGoal);
        _result.sportGoal = _tmpSportGoal;
        final int _tmpSleepGoal = _cursor.getInt(_cursorIndexOfSleepGoal);
        _result.sleepGoal = _tmpSleepGoal;
        final int _tmpReachGoalBodyfatFlag = _cursor.getInt(_cursorIndexOfReachGoalBodyfatFlag);
        _result.reachGoalBodyfatFlag = _tmpReachGoalBodyfatFlag;
        final int _tmpReachGoalWeightFlag = _cursor.getInt(_cursorIndexOfReachGoalWeightFlag);
        _result.reachGoalWeightFlag = _tmpReachGoalWeightFlag;
        final int _tmpRevise = _cursor.getInt(_cursorIndexOfRevise);
        _result.setRevise(_tmpRevise);
        final int _tmpAgreeFlag = _cursor.getInt(_cursorIndexOfAgreeFlag);
        _result.agreeFlag = _tmpAgreeFlag;
        final int _tmpTestFlag = _cursor.getInt(_cursorIndexOfTestFlag);
        _result.testFlag = _tmpTestFlag;
        String _tmpBackup_email_address;
        if (_cursor.isNull(_cursorIndexOfBackup_email_address)) {
          _tmpBackup_email_address = null;
        } else {
          _tmpBackup_email_address = _cursor.getString(_cursorIndexOfBackup_email_address);
        }
        _result.backup_email_address = _tmpBackup_email_address;
        String _tmpClientIp;
        if (_cursor.isNull(_cursorIndexOfClientIp)) {
          _tmpClientIp = null;
        } else {
          _tmpClientIp = _cursor.getString(_cursorIndexOfClientIp);
        }
        _result.clientIp = _tmpClientIp;
        String _tmpExtraField;
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _tmpExtraField = null;
        } else {
          _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        _result.extraField = _tmpExtraField;
        final int _tmpMethod = _cursor.getInt(_cursorIndexOfMethod);
        _result.method = _tmpMethod;
        final boolean _tmpThirdPartUser = _cursor.getInt(_cursorIndexOfThirdPartUser) != 0;
        _result.thirdPartUser = _tmpThirdPartUser;
        String _tmpUserCode;
        if (_cursor.isNull(_cursorIndexOfUserCode)) {
          _tmpUserCode = null;
        } else {
          _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
        }
        _result.userCode = _tmpUserCode;
        String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        _result.userUuid = _tmpUserUuid;
        final boolean _tmpNeedSetPassword = _cursor.getInt(_cursorIndexOfNeedSetPassword) != 0;
        _result.needSetPassword = _tmpNeedSetPassword;
        String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _result.timeStamp = _tmpTimeStamp;
        final float _tmpBodyfatGoal = _cursor.getFloat(_cursorIndexOfBodyfatGoal);
        _result.bodyfatGoal = _tmpBodyfatGoal;
        final float _tmpInitialWeight = _cursor.getFloat(_cursorIndexOfInitialWeight);
        _result.initialWeight = _tmpInitialWeight;
        final float _tmpInitialBodyfat = _cursor.getFloat(_cursorIndexOfInitialBodyfat);
        _result.initialBodyfat = _tmpInitialBodyfat;
        final int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _result.isSelected = _tmpIsSelected;
        final int _tmpMileageUnit = _cursor.getInt(_cursorIndexOfMileageUnit);
        _result.mileageUnit = _tmpMileageUnit;
        final int _tmpIsMaster = _cursor.getInt(_cursorIndexOfIsMaster);
        _result.isMaster = _tmpIsMaster;
        final long _tmpSuperId = _cursor.getLong(_cursorIndexOfSuperId);
        _result.superId = _tmpSuperId;
        final int _tmpDailyExercise = _cursor.getInt(_cursorIndexOfDailyExercise);
        _result.setDailyExercise(_tmpDailyExercise);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public User findSelectedUser() {
    final String _sql = "select * from user where isSelected = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedPassword");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
      final int _cursorIndexOfRoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "roleType");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfHeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "heightUnit");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfWaistline = CursorUtil.getColumnIndexOrThrow(_cursor, "waistline");
      final int _cursorIndexOfHip = CursorUtil.getColumnIndexOrThrow(_cursor, "hip");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(_cursor, "personType");
      final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryType");
      final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
      final int _cursorIndexOfCurrentGoalWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "currentGoalWeight");
      final int _cursorIndexOfWeightGoalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalUnit");
      final int _cursorIndexOfWeightGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoal");
      final int _cursorIndexOfWeightGoalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalDate");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfRememberCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "rememberCreatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfIsPushData = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushData");
      final int _cursorIndexOfIsPushEmailMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushEmailMessage");
      final int _cursorIndexOfSupplyerId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplyerId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfFacebookAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookAccount");
      final int _cursorIndexOfTwitterAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterAccount");
      final int _cursorIndexOfLineAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "lineAccount");
      final int _cursorIndexOfDebugFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "debugFlag");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "resistance");
      final int _cursorIndexOfSecResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "secResistance");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfAppRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "appRevision");
      final int _cursorIndexOfCellphoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "cellphoneType");
      final int _cursorIndexOfSystemType = CursorUtil.getColumnIndexOrThrow(_cursor, "systemType");
      final int _cursorIndexOfSportGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "sportGoal");
      final int _cursorIndexOfSleepGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepGoal");
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
      final int _cursorIndexOfTestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "testFlag");
      final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCode");
      final int _cursorIndexOfAgreeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "agreeFlag");
      final int _cursorIndexOfBodyfatGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfatGoal");
      final int _cursorIndexOfInitialWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "initialWeight");
      final int _cursorIndexOfInitialBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "initialBodyfat");
      final int _cursorIndexOfReachGoalWeightFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reachGoalWeightFlag");
      final int _cursorIndexOfReachGoalBodyfatFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reachGoalBodyfatFlag");
      final int _cursorIndexOfClientIp = CursorUtil.getColumnIndexOrThrow(_cursor, "clientIp");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "isMaster");
      final int _cursorIndexOfIsNormalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isNormalMode");
      final int _cursorIndexOfSuperId = CursorUtil.getColumnIndexOrThrow(_cursor, "superId");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUuid");
      final int _cursorIndexOfSafe_verify_state = CursorUtil.getColumnIndexOrThrow(_cursor, "safe_verify_state");
      final int _cursorIndexOfBackup_email_address = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_email_address");
      final int _cursorIndexOfMileageUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageUnit");
      final int _cursorIndexOfDailyExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyExercise");
      final int _cursorIndexOfRegisterAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "registerAppVersion");
      final int _cursorIndexOfRevise = CursorUtil.getColumnIndexOrThrow(_cursor, "revise");
      final int _cursorIndexOfThirdPartUser = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartUser");
      final int _cursorIndexOfNeedSetPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "needSetPassword");
      final User _result;
      if (_cursor.moveToFirst()) {
        _result = new User();
        final int _tmpIsNormalMode = _cursor.getInt(_cursorIndexOfIsNormalMode);
        _result.isNormalMode = _tmpIsNormalMode;
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.email = _tmpEmail;
        String _tmpEncryptedPassword;
        if (_cursor.isNull(_cursorIndexOfEncryptedPassword)) {
          _tmpEncryptedPassword = null;
        } else {
          _tmpEncryptedPassword = _cursor.getString(_cursorIndexOfEncryptedPassword);
        }
        _result.encryptedPassword = _tmpEncryptedPassword;
        String _tmpSafe_verify_state;
        if (_cursor.isNull(_cursorIndexOfSafe_verify_state)) {
          _tmpSafe_verify_state = null;
        } else {
          _tmpSafe_verify_state = _cursor.getString(_cursorIndexOfSafe_verify_state);
        }
        _result.safe_verify_state = _tmpSafe_verify_state;
        String _tmpAccountName;
        if (_cursor.isNull(_cursorIndexOfAccountName)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        }
        _result.accountName = _tmpAccountName;
        final int _tmpRoleType = _cursor.getInt(_cursorIndexOfRoleType);
        _result.roleType = _tmpRoleType;
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _result.gender = _tmpGender;
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        _result.height = _tmpHeight;
        final int _tmpHeightUnit = _cursor.getInt(_cursorIndexOfHeightUnit);
        _result.heightUnit = _tmpHeightUnit;
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        _result.birthday = _tmpBirthday;
        String _tmpAreaCode;
        if (_cursor.isNull(_cursorIndexOfAreaCode)) {
          _tmpAreaCode = null;
        } else {
          _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
        }
        _result.setAreaCode(_tmpAreaCode);
        final int _tmpWaistline = _cursor.getInt(_cursorIndexOfWaistline);
        _result.waistline = _tmpWaistline;
        final int _tmpHip = _cursor.getInt(_cursorIndexOfHip);
        _result.hip = _tmpHip;
        String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _result.avatar = _tmpAvatar;
        final int _tmpPersonType = _cursor.getInt(_cursorIndexOfPersonType);
        _result.personType = _tmpPersonType;
        final int _tmpCategoryType = _cursor.getInt(_cursorIndexOfCategoryType);
        _result.categoryType = _tmpCategoryType;
        final int _tmpWeightUnit = _cursor.getInt(_cursorIndexOfWeightUnit);
        _result.weightUnit = _tmpWeightUnit;
        final float _tmpCurrentGoalWeight = _cursor.getFloat(_cursorIndexOfCurrentGoalWeight);
        _result.currentGoalWeight = _tmpCurrentGoalWeight;
        final int _tmpWeightGoalUnit = _cursor.getInt(_cursorIndexOfWeightGoalUnit);
        _result.weightGoalUnit = _tmpWeightGoalUnit;
        final float _tmpWeightGoal = _cursor.getFloat(_cursorIndexOfWeightGoal);
        _result.weightGoal = _tmpWeightGoal;
        String _tmpWeightGoalDate;
        if (_cursor.isNull(_cursorIndexOfWeightGoalDate)) {
          _tmpWeightGoalDate = null;
        } else {
          _tmpWeightGoalDate = _cursor.getString(_cursorIndexOfWeightGoalDate);
        }
        _result.weightGoalDate = _tmpWeightGoalDate;
        String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.deletedAt = _tmpDeletedAt;
        String _tmpRememberCreatedAt;
        if (_cursor.isNull(_cursorIndexOfRememberCreatedAt)) {
          _tmpRememberCreatedAt = null;
        } else {
          _tmpRememberCreatedAt = _cursor.getString(_cursorIndexOfRememberCreatedAt);
        }
        _result.rememberCreatedAt = _tmpRememberCreatedAt;
        String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.createdAt = _tmpCreatedAt;
        String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _result.token = _tmpToken;
        String _tmpIsPushData;
        if (_cursor.isNull(_cursorIndexOfIsPushData)) {
          _tmpIsPushData = null;
        } else {
          _tmpIsPushData = _cursor.getString(_cursorIndexOfIsPushData);
        }
        _result.isPushData = _tmpIsPushData;
        String _tmpIsPushEmailMessage;
        if (_cursor.isNull(_cursorIndexOfIsPushEmailMessage)) {
          _tmpIsPushEmailMessage = null;
        } else {
          _tmpIsPushEmailMessage = _cursor.getString(_cursorIndexOfIsPushEmailMessage);
        }
        _result.isPushEmailMessage = _tmpIsPushEmailMessage;
        String _tmpSupplyerId;
        if (_cursor.isNull(_cursorIndexOfSupplyerId)) {
          _tmpSupplyerId = null;
        } else {
          _tmpSupplyerId = _cursor.getString(_cursorIndexOfSupplyerId);
        }
        _result.supplyerId = _tmpSupplyerId;
        String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.updatedAt = _tmpUpdatedAt;
        String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        _result.locale = _tmpLocale;
        String _tmpFacebookAccount;
        if (_cursor.isNull(_cursorIndexOfFacebookAccount)) {
          _tmpFacebookAccount = null;
        } else {
          _tmpFacebookAccount = _cursor.getString(_cursorIndexOfFacebookAccount);
        }
        _result.facebookAccount = _tmpFacebookAccount;
        String _tmpTwitterAccount;
        if (_cursor.isNull(_cursorIndexOfTwitterAccount)) {
          _tmpTwitterAccount = null;
        } else {
          _tmpTwitterAccount = _cursor.getString(_cursorIndexOfTwitterAccount);
        }
        _result.twitterAccount = _tmpTwitterAccount;
        String _tmpLineAccount;
        if (_cursor.isNull(_cursorIndexOfLineAccount)) {
          _tmpLineAccount = null;
        } else {
          _tmpLineAccount = _cursor.getString(_cursorIndexOfLineAccount);
        }
        _result.lineAccount = _tmpLineAccount;
        final int _tmpDebugFlag = _cursor.getInt(_cursorIndexOfDebugFlag);
        _result.debugFlag = _tmpDebugFlag;
        final float _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _result.weight = _tmpWeight;
        final int _tmpResistance = _cursor.getInt(_cursorIndexOfResistance);
        _result.resistance = _tmpResistance;
        final int _tmpSecResistance = _cursor.getInt(_cursorIndexOfSecResistance);
        _result.secResistance = _tmpSecResistance;
        String _tmpPlatform;
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _tmpPlatform = null;
        } else {
          _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
        }
        _result.platform = _tmpPlatform;
        String _tmpAppId;
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        }
        _result.appId = _tmpAppId;
        String _tmpAppRevision;
        if (_cursor.isNull(_cursorIndexOfAppRevision)) {
          _tmpAppRevision = null;
        } else {
          _tmpAppRevision = _cursor.getString(_cursorIndexOfAppRevision);
        }
        _result.appRevision = _tmpAppRevision;
        String _tmpRegisterAppVersion;
        if (_cursor.isNull(_cursorIndexOfRegisterAppVersion)) {
          _tmpRegisterAppVersion = null;
        } else {
          _tmpRegisterAppVersion = _cursor.getString(_cursorIndexOfRegisterAppVersion);
        }
        _result.registerAppVersion = _tmpRegisterAppVersion;
        String _tmpCellphoneType;
        if (_cursor.isNull(_cursorIndexOfCellphoneType)) {
          _tmpCellphoneType = null;
        } else {
          _tmpCellphoneType = _cursor.getString(_cursorIndexOfCellphoneType);
        }
        _result.cellphoneType = _tmpCellphoneType;
        String _tmpSystemType;
        if (_cursor.isNull(_cursorIndexOfSystemType)) {
          _tmpSystemType = null;
        } else {
          _tmpSystemType = _cursor.getString(_cursorIndexOfSystemType);
        }
        _result.systemType = _tmpSystemType;
        final int _tmpSportGoal = _cursor.getInt(_cursorIndexOfSportGoal);
        _result.sportGoal = _tmpSportGoal;
        final int _tmpSleepGoal = _cursor.getInt(_cursorIndexOfSleepGoal);
        _result.sleepGoal = _tmpSleepGoal;
        final int _tmpReachGoalBodyfatFlag = _cursor.getInt(_cursorIndexOfReachGoalBodyfatFlag);
        _result.reachGoalBodyfatFlag = _tmpReachGoalBodyfatFlag;
        final int _tmpReachGoalWeightFlag = _cursor.getInt(_cursorIndexOfReachGoalWeightFlag);
        _result.reachGoalWeightFlag = _tmpReachGoalWeightFlag;
        final int _tmpRevise = _cursor.getInt(_cursorIndexOfRevise);
        _result.setRevise(_tmpRevise);
        final int _tmpAgreeFlag = _cursor.getInt(_cursorIndexOfAgreeFlag);
        _result.agreeFlag = _tmpAgreeFlag;
        final int _tmpTestFlag = _cursor.getInt(_cursorIndexOfTestFlag);
        _result.testFlag = _tmpTestFlag;
        String _tmpBackup_email_address;
        if (_cursor.isNull(_cursorIndexOfBackup_email_address)) {
          _tmpBackup_email_address = null;
        } else {
          _tmpBackup_email_address = _cursor.getString(_cursorIndexOfBackup_email_address);
        }
        _result.backup_email_address = _tmpBackup_email_address;
        String _tmpClientIp;
        if (_cursor.isNull(_cursorIndexOfClientIp)) {
          _tmpClientIp = null;
        } else {
          _tmpClientIp = _cursor.getString(_cursorIndexOfClientIp);
        }
        _result.clientIp = _tmpClientIp;
        String _tmpExtraField;
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _tmpExtraField = null;
        } else {
          _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        _result.extraField = _tmpExtraField;
        final int _tmpMethod = _cursor.getInt(_cursorIndexOfMethod);
        _result.method = _tmpMethod;
        final boolean _tmpThirdPartUser = _cursor.getInt(_cursorIndexOfThirdPartUser) != 0;
        _result.thirdPartUser = _tmpThirdPartUser;
        String _tmpUserCode;
        if (_cursor.isNull(_cursorIndexOfUserCode)) {
          _tmpUserCode = null;
        } else {
          _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
        }
        _result.userCode = _tmpUserCode;
        String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        _result.userUuid = _tmpUserUuid;
        final boolean _tmpNeedSetPassword = _cursor.getInt(_cursorIndexOfNeedSetPassword) != 0;
        _result.needSetPassword = _tmpNeedSetPassword;
        String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _result.timeStamp = _tmpTimeStamp;
        final float _tmpBodyfatGoal = _cursor.getFloat(_cursorIndexOfBodyfatGoal);
        _result.bodyfatGoal = _tmpBodyfatGoal;
        final float _tmpInitialWeight = _cursor.getFloat(_cursorIndexOfInitialWeight);
        _result.initialWeight = _tmpInitialWeight;
        final float _tmpInitialBodyfat = _cursor.getFloat(_cursorIndexOfInitialBodyfat);
        _result.initialBodyfat = _tmpInitialBodyfat;
        final int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _result.isSelected = _tmpIsSelected;
        final int _tmpMileageUnit = _cursor.getInt(_cursorIndexOfMileageUnit);
        _result.mileageUnit = _tmpMileageUnit;
        final int _tmpIsMaster = _cursor.getInt(_cursorIndexOfIsMaster);
        _result.isMaster = _tmpIsMaster;
        final long _tmpSuperId = _cursor.getLong(_cursorIndexOfSuperId);
        _result.superId = _tmpSuperId;
        final int _tmpDailyExercise = _cursor.getInt(_cursorIndexOfDailyExercise);
        _result.setDailyExercise(_tmpDailyExercise);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<User> findSelectedUserLD() {
    final String _sql = "select *from user where isSelected = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return __db.getInvalidationTracker().createLiveData(new String[] {"user"}, false, new Callable<User>() {
      @Override
      @Nullable
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "email");
          final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndex(_cursor, "encryptedPassword");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndex(_cursor, "accountName");
          final int _cursorIndexOfRoleType = CursorUtil.getColumnIndex(_cursor, "roleType");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndex(_cursor, "gender");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndex(_cursor, "height");
          final int _cursorIndexOfHeightUnit = CursorUtil.getColumnIndex(_cursor, "heightUnit");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndex(_cursor, "birthday");
          final int _cursorIndexOfWaistline = CursorUtil.getColumnIndex(_cursor, "waistline");
          final int _cursorIndexOfHip = CursorUtil.getColumnIndex(_cursor, "hip");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndex(_cursor, "avatar");
          final int _cursorIndexOfPersonType = CursorUtil.getColumnIndex(_cursor, "personType");
          final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndex(_cursor, "categoryType");
          final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndex(_cursor, "weightUnit");
          final int _cursorIndexOfCurrentGoalWeight = CursorUtil.getColumnIndex(_cursor, "currentGoalWeight");
          final int _cursorIndexOfWeightGoalUnit = CursorUtil.getColumnIndex(_cursor, "weightGoalUnit");
          final int _cursorIndexOfWeightGoal = CursorUtil.getColumnIndex(_cursor, "weightGoal");
          final int _cursorIndexOfWeightGoalDate = CursorUtil.getColumnIndex(_cursor, "weightGoalDate");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deletedAt");
          final int _cursorIndexOfRememberCreatedAt = CursorUtil.getColumnIndex(_cursor, "rememberCreatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndex(_cursor, "token");
          final int _cursorIndexOfIsPushData = CursorUtil.getColumnIndex(_cursor, "isPushData");
          final int _cursorIndexOfIsPushEmailMessage = CursorUtil.getColumnIndex(_cursor, "isPushEmailMessage");
          final int _cursorIndexOfSupplyerId = CursorUtil.getColumnIndex(_cursor, "supplyerId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndex(_cursor, "locale");
          final int _cursorIndexOfFacebookAccount = CursorUtil.getColumnIndex(_cursor, "facebookAccount");
          final int _cursorIndexOfTwitterAccount = CursorUtil.getColumnIndex(_cursor, "twitterAccount");
          final int _cursorIndexOfLineAccount = CursorUtil.getColumnIndex(_cursor, "lineAccount");
          final int _cursorIndexOfDebugFlag = CursorUtil.getColumnIndex(_cursor, "debugFlag");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndex(_cursor, "weight");
          final int _cursorIndexOfResistance = CursorUtil.getColumnIndex(_cursor, "resistance");
          final int _cursorIndexOfSecResistance = CursorUtil.getColumnIndex(_cursor, "secResistance");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndex(_cursor, "platform");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndex(_cursor, "appId");
          final int _cursorIndexOfAppRevision = CursorUtil.getColumnIndex(_cursor, "appRevision");
          final int _cursorIndexOfCellphoneType = CursorUtil.getColumnIndex(_cursor, "cellphoneType");
          final int _cursorIndexOfSystemType = CursorUtil.getColumnIndex(_cursor, "systemType");
          final int _cursorIndexOfSportGoal = CursorUtil.getColumnIndex(_cursor, "sportGoal");
          final int _cursorIndexOfSleepGoal = CursorUtil.getColumnIndex(_cursor, "sleepGoal");
          final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndex(_cursor, "areaCode");
          final int _cursorIndexOfTestFlag = CursorUtil.getColumnIndex(_cursor, "testFlag");
          final int _cursorIndexOfUserCode = CursorUtil.getColumnIndex(_cursor, "userCode");
          final int _cursorIndexOfAgreeFlag = CursorUtil.getColumnIndex(_cursor, "agreeFlag");
          final int _cursorIndexOfBodyfatGoal = CursorUtil.getColumnIndex(_cursor, "bodyfatGoal");
          final int _cursorIndexOfInitialWeight = CursorUtil.getColumnIndex(_cursor, "initialWeight");
          final int _cursorIndexOfInitialBodyfat = CursorUtil.getColumnIndex(_cursor, "initialBodyfat");
          final int _cursorIndexOfReachGoalWeightFlag = CursorUtil.getColumnIndex(_cursor, "reachGoalWeightFlag");
          final int _cursorIndexOfReachGoalBodyfatFlag = CursorUtil.getColumnIndex(_cursor, "reachGoalBodyfatFlag");
          final int _cursorIndexOfClientIp = CursorUtil.getColumnIndex(_cursor, "clientIp");
          final int _cursorIndexOfExtraField = CursorUtil.getColumnIndex(_cursor, "extraField");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndex(_cursor, "timeStamp");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndex(_cursor, "isSelected");
          final int _cursorIndexOfIsMaster = CursorUtil.getColumnIndex(_cursor, "isMaster");
          final int _cursorIndexOfIsNormalMode = CursorUtil.getColumnIndex(_cursor, "isNormalMode");
          final int _cursorIndexOfSuperId = CursorUtil.getColumnIndex(_cursor, "superId");
          final int _cursorIndexOfMethod = CursorUtil.getColumnIndex(_cursor, "method");
          final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndex(_cursor, "userUuid");
          final int _cursorIndexOfSafe_verify_state = CursorUtil.getColumnIndex(_cursor, "safe_verify_state");
          final int _cursorIndexOfBackup_email_address = CursorUtil.getColumnIndex(_cursor, "backup_email_address");
          final int _cursorIndexOfMileageUnit = CursorUtil.getColumnIndex(_cursor, "mileageUnit");
          final int _cursorIndexOfDailyExercise = CursorUtil.getColumnIndex(_cursor, "dailyExercise");
          final int _cursorIndexOfRegisterAppVersion = CursorUtil.getColumnIndex(_cursor, "registerAppVersion");
          final int _cursorIndexOfRevise = CursorUtil.getColumnIndex(_cursor, "revise");
          final int _cursorIndexOfThirdPartUser = CursorUtil.getColumnIndex(_cursor, "thirdPartUser");
          final int _cursorIndexOfNeedSetPassword = CursorUtil.getColumnIndex(_cursor, "needSetPassword");
          final User _result;
          if (_cursor.moveToFirst()) {
            _result = new User();
            int _tmpIsNormalMode;
            if (_cursorIndexOfIsNormalMode == -1) {
              _tmpIsNormalMode = 0;
            } else {
              _tmpIsNormalMode = _cursor.getInt(_cursorIndexOfIsNormalMode);
            }
            _result.isNormalMode = _tmpIsNormalMode;
            long _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.id = _tmpId;
            String _tmpEmail;
            if (_cursorIndexOfEmail == -1 || _cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.email = _tmpEmail;
            String _tmpEncryptedPassword;
            if (_cursorIndexOfEncryptedPassword == -1 || _cursor.isNull(_cursorIndexOfEncryptedPassword)) {
              _tmpEncryptedPassword = null;
            } else {
              _tmpEncryptedPassword = _cursor.getString(_cursorIndexOfEncryptedPassword);
            }
            _result.encryptedPassword = _tmpEncryptedPassword;
            String _tmpSafe_verify_state;
            if (_cursorIndexOfSafe_verify_state == -1 || _cursor.isNull(_cursorIndexOfSafe_verify_state)) {
              _tmpSafe_verify_state = null;
            } else {
              _tmpSafe_verify_state = _cursor.getString(_cursorIndexOfSafe_verify_state);
            }
            _result.safe_verify_state = _tmpSafe_verify_state;
            String _tmpAccountName;
            if (_cursorIndexOfAccountName == -1 || _cursor.isNull(_cursorIndexOfAccountName)) {
              _tmpAccountName = null;
            } else {
              _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
            }
            _result.accountName = _tmpAccountName;
            int _tmpRoleType;
            if (_cursorIndexOfRoleType == -1) {
              _tmpRoleType = 0;
            } else {
              _tmpRoleType = _cursor.getInt(_cursorIndexOfRoleType);
            }
            _result.roleType = _tmpRoleType;
            int _tmpGender;
            if (_cursorIndexOfGender == -1) {
              _tmpGender = 0;
            } else {
              _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            }
            _result.gender = _tmpGender;
            float _tmpHeight;
            if (_cursorIndexOfHeight == -1) {
              _tmpHeight = 0f;
            } else {
              _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
            }
            _result.height = _tmpHeight;
            int _tmpHeightUnit;
            if (_cursorIndexOfHeightUnit == -1) {
              _tmpHeightUnit = 0;
            } else {
              _tmpHeightUnit = _cursor.getInt(_cursorIndexOfHeightUnit);
            }
            _result.heightUnit = _tmpHeightUnit;
            String _tmpBirthday;
            if (_cursorIndexOfBirthday == -1 || _cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            _result.birthday = _tmpBirthday;
            String _tmpAreaCode;
            if (_cursorIndexOfAreaCode == -1 || _cursor.isNull(_cursorIndexOfAreaCode)) {
              _tmpAreaCode = null;
            } else {
              _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
            }
            _result.setAreaCode(_tmpAreaCode);
            int _tmpWaistline;
            if (_cursorIndexOfWaistline == -1) {
              _tmpWaistline = 0;
            } else {
              _tmpWaistline = _cursor.getInt(_cursorIndexOfWaistline);
            }
            _result.waistline = _tmpWaistline;
            int _tmpHip;
            if (_cursorIndexOfHip == -1) {
              _tmpHip = 0;
            } else {
              _tmpHip = _cursor.getInt(_cursorIndexOfHip);
            }
            _result.hip = _tmpHip;
            String _tmpAvatar;
            if (_cursorIndexOfAvatar == -1 || _cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            _result.avatar = _tmpAvatar;
            int _tmpPersonType;
            if (_cursorIndexOfPersonType == -1) {
              _tmpPersonType = 0;
            } else {
              _tmpPersonType = _cursor.getInt(_cursorIndexOfPersonType);
            }
            _result.personType = _tmpPersonType;
            int _tmpCategoryType;
            if (_cursorIndexOfCategoryType == -1) {
              _tmpCategoryType = 0;
            } else {
              _tmpCategoryType = _cursor.getInt(_cursorIndexOfCategoryType);
            }
            _result.categoryType = _tmpCategoryType;
            int _tmpWeightUnit;
            if (_cursorIndexOfWeightUnit == -1) {
              _tmpWeightUnit = 0;
            } else {
              _tmpWeightUnit = _cursor.getInt(_cursorIndexOfWeightUnit);
            }
            _result.weightUnit = _tmpWeightUnit;
            float _tmpCurrentGoalWeight;
            if (_cursorIndexOfCurrentGoalWeight == -1) {
              _tmpCurrentGoalWeight = 0f;
            } else {
              _tmpCurrentGoalWeight = _cursor.getFloat(_cursorIndexOfCurrentGoalWeight);
            }
            _result.currentGoalWeight = _tmpCurrentGoalWeight;
            int _tmpWeightGoalUnit;
            if (_cursorIndexOfWeightGoalUnit == -1) {
              _tmpWeightGoalUnit = 0;
            } else {
              _tmpWeightGoalUnit = _cursor.getInt(_cursorIndexOfWeightGoalUnit);
            }
            _result.weightGoalUnit = _tmpWeightGoalUnit;
            float _tmpWeightGoal;
            if (_cursorIndexOfWeightGoal == -1) {
              _tmpWeightGoal = 0f;
            } else {
              _tmpWeightGoal = _cursor.getFloat(_cursorIndexOfWeightGoal);
            }
            _result.weightGoal = _tmpWeightGoal;
            String _tmpWeightGoalDate;
            if (_cursorIndexOfWeightGoalDate == -1 || _cursor.isNull(_cursorIndexOfWeightGoalDate)) {
              _tmpWeightGoalDate = null;
            } else {
              _tmpWeightGoalDate = _cursor.getString(_cursorIndexOfWeightGoalDate);
            }
            _result.weightGoalDate = _tmpWeightGoalDate;
            String _tmpDeletedAt;
            if (_cursorIndexOfDeletedAt == -1 || _cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _result.deletedAt = _tmpDeletedAt;
            String _tmpRememberCreatedAt;
            if (_cursorIndexOfRememberCreatedAt == -1 || _cursor.isNull(_cursorIndexOfRememberCreatedAt)) {
              _tmpRememberCreatedAt = null;
            } else {
              _tmpRememberCreatedAt = _cursor.getString(_cursorIndexOfRememberCreatedAt);
            }
            _result.rememberCreatedAt = _tmpRememberCreatedAt;
            String _tmpCreatedAt;
            if (_cursorIndexOfCreatedAt == -1 || _cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.createdAt = _tmpCreatedAt;
            String _tmpToken;
            if (_cursorIndexOfToken == -1 || _cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            _result.token = _tmpToken;
            String _tmpIsPushData;
            if (_cursorIndexOfIsPushData == -1 || _cursor.isNull(_cursorIndexOfIsPushData)) {
              _tmpIsPushData = null;
            } else {
              _tmpIsPushData = _cursor.getString(_cursorIndexOfIsPushData);
            }
            _result.isPushData = _tmpIsPushData;
            String _tmpIsPushEmailMessage;
            if (_cursorIndexOfIsPushEmailMessage == -1 || _cursor.isNull(_cursorIndexOfIsPushEmailMessage)) {
              _tmpIsPushEmailMessage = null;
            } else {
              _tmpIsPushEmailMessage = _cursor.getString(_cursorIndexOfIsPushEmailMessage);
            }
            _result.isPushEmailMessage = _tmpIsPushEmailMessage;
            String _tmpSupplyerId;
            if (_cursorIndexOfSupplyerId == -1 || _cursor.isNull(_cursorIndexOfSupplyerId)) {
              _tmpSupplyerId = null;
            } else {
              _tmpSupplyerId = _cursor.getString(_cursorIndexOfSupplyerId);
            }
            _result.supplyerId = _tmpSupplyerId;
            String _tmpUpdatedAt;
            if (_cursorIndexOfUpdatedAt == -1 || _cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.updatedAt = _tmpUpdatedAt;
            String _tmpLocale;
            if (_cursorIndexOfLocale == -1 || _cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            _result.locale = _tmpLocale;
            String _tmpFacebookAccount;
            if (_cursorIndexOfFacebookAccount == -1 || _cursor.isNull(_cursorIndexOfFacebookAccount)) {
              _tmpFacebookAccount = null;
            } else {
              _tmpFacebookAccount = _cursor.getString(_cursorIndexOfFacebookAccount);
            }
            _result.facebookAccount = _tmpFacebookAccount;
            String _tmpTwitterAccount;
            if (_cursorIndexOfTwitterAccount == -1 || _cursor.isNull(_cursorIndexOfTwitterAccount)) {
              _tmpTwitterAccount = null;
            } else {
              _tmpTwitterAccount = _cursor.getString(_cursorIndexOfTwitterAccount);
            }
            _result.twitterAccount = _tmpTwitterAccount;
            String _tmpLineAccount;
            if (_cursorIndexOfLineAccount == -1 || _cursor.isNull(_cursorIndexOfLineAccount)) {
              _tmpLineAccount = null;
            } else {
              _tmpLineAccount = _cursor.getString(_cursorIndexOfLineAccount);
            }
            _result.lineAccount = _tmpLineAccount;
            int _tmpDebugFlag;
            if (_cursorIndexOfDebugFlag == -1) {
              _tmpDebugFlag = 0;
            } else {
              _tmpDebugFlag = _cursor.getInt(_cursorIndexOfDebugFlag);
            }
            _result.debugFlag = _tmpDebugFlag;
            float _tmpWeight;
            if (_cursorIndexOfWeight == -1) {
              _tmpWeight = 0f;
            } else {
              _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            }
            _result.weight = _tmpWeight;
            int _tmpResistance;
            if (_cursorIndexOfResistance == -1) {
              _tmpResistance = 0;
            } else {
              _tmpResistance = _cursor.getInt(_cursorIndexOfResistance);
            }
            _result.resistance = _tmpResistance;
            int _tmpSecResistance;
            if (_cursorIndexOfSecResistance == -1) {
              _tmpSecResistance = 0;
            } else {
              _tmpSecResistance = _cursor.getInt(_cursorIndexOfSecResistance);
            }
            _result.secResistance = _tmpSecResistance;
            String _tmpPlatform;
            if (_cursorIndexOfPlatform == -1 || _cursor.isNull(_cursorIndexOfPlatform)) {
              _tmpPlatform = null;
            } else {
              _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
            }
            _result.platform = _tmpPlatform;
            String _tmpAppId;
            if (_cursorIndexOfAppId == -1 || _cursor.isNull(_cursorIndexOfAppId)) {
              _tmpAppId = null;
            } else {
              _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
            }
            _result.appId = _tmpAppId;
            String _tmpAppRevision;
            if (_cursorIndexOfAppRevision == -1 || _cursor.isNull(_cursorIndexOfAppRevision)) {
              _tmpAppRevision = null;
            } else {
              _tmpAppRevision = _cursor.getString(_cursorIndexOfAppRevision);
            }
            _result.appRevision = _tmpAppRevision;
            String _tmpRegisterAppVersion;
            if (_cursorIndexOfRegisterAppVersion == -1 || _cursor.isNull(_cursorIndexOfRegisterAppVersion)) {
              _tmpRegisterAppVersion = null;
            } else {
              _tmpRegisterAppVersion = _cursor.getString(_cursorIndexOfRegisterAppVersion);
            }
            _result.registerAppVersion = _tmpRegisterAppVersion;
            String _tmpCellphoneType;
            if (_cursorIndexOfCellphoneType == -1 || _cursor.isNull(_cursorIndexOfCellphoneType)) {
              _tmpCellphoneType = null;
            } else {
              _tmpCellphoneType = _cursor.getString(_cursorIndexOfCellphoneType);
            }
            _result.cellphoneType = _tmpCellphoneType;
            String _tmpSystemType;
            if (_cursorIndexOfSystemType == -1 || _cursor.isNull(_cursorIndexOfSystemType)) {
              _tmpSystemType = null;
            } else {
              _tmpSystemType = _cursor.getString(_cursorIndexOfSystemType);
            }
            _result.systemType = _tmpSystemType;
            int _tmpSportGoal;
            if (_cursorIndexOfSportGoal == -1) {
              _tmpSportGoal = 0;
            } else {
              _tmpSportGoal = _cursor.getInt(_cursorIndexOfSportGoal);
            }
            _result.sportGoal = _tmpSportGoal;
            int _tmpSleepGoal;
            if (_cursorIndexOfSleepGoal == -1) {
              _tmpSleepGoal = 0;
            } else {
              _tmpSleepGoal = _cursor.getInt(_cursorIndexOfSleepGoal);
            }
            _result.sleepGoal = _tmpSleepGoal;
            int _tmpReachGoalBodyfatFlag;
            if (_cursorIndexOfReachGoalBodyfatFlag == -1) {
              _tmpReachGoalBodyfatFlag = 0;
            } else {
              _tmpReachGoalBodyfatFlag = _cursor.getInt(_cursorIndexOfReachGoalBodyfatFlag);
            }
            _result.reachGoalBodyfatFlag = _tmpReachGoalBodyfatFlag;
            int _tmpReachGoalWeightFlag;
            if (_cursorIndexOfReachGoalWeightFlag == -1) {
              _tmpReachGoalWeightFlag = 0;
            } else {
              _tmpReachGoalWeightFlag = _cursor.getInt(_cursorIndexOfReachGoalWeightFlag);
            }
            _result.reachGoalWeightFlag = _tmpReachGoalWeightFlag;
            int _tmpRevise;
            if (_cursorIndexOfRevise == -1) {
              _tmpRevise = 0;
            } else {
              _tmpRevise = _cursor.getInt(_cursorIndexOfRevise);
            }
            _result.setRevise(_tmpRevise);
            int _tmpAgreeFlag;
            if (_cursorIndexOfAgreeFlag == -1) {
              _tmpAgreeFlag = 0;
            } else {
              _tmpAgreeFlag = _cursor.getInt(_cursorIndexOfAgreeFlag);
            }
            _result.agreeFlag = _tmpAgreeFlag;
            int _tmpTestFlag;
            if (_cursorIndexOfTestFlag == -1) {
              _tmpTestFlag = 0;
            } else {
              _tmpTestFlag = _cursor.getInt(_cursorIndexOfTestFlag);
            }
            _result.testFlag = _tmpTestFlag;
            String _tmpBackup_email_address;
            if (_cursorIndexOfBackup_email_address == -1 || _cursor.isNull(_cursorIndexOfBackup_email_address)) {
              _tmpBackup_email_address = null;
            } else {
              _tmpBackup_email_address = _cursor.getString(_cursorIndexOfBackup_email_address);
            }
            _result.backup_email_address = _tmpBackup_email_address;
            String _tmpClientIp;
            if (_cursorIndexOfClientIp == -1 || _cursor.isNull(_cursorIndexOfClientIp)) {
              _tmpClientIp = null;
            } else {
              _tmpClientIp = _cursor.getString(_cursorIndexOfClientIp);
            }
            _result.clientIp = _tmpClientIp;
            String _tmpExtraField;
            if (_cursorIndexOfExtraField == -1 || _cursor.isNull(_cursorIndexOfExtraField)) {
              _tmpExtraField = null;
            } else {
              _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
            }
            _result.extraField = _tmpExtraField;
            int _tmpMethod;
            if (_cursorIndexOfMethod == -1) {
              _tmpMethod = 0;
            } else {
              _tmpMethod = _cursor.getInt(_cursorIndexOfMethod);
            }
            _result.method = _tmpMethod;
            boolean _tmpThirdPartUser;
            if (_cursorIndexOfThirdPartUser == -1) {
              _tmpThirdPartUser = false;
            } else {
              _tmpThirdPartUser = _cursor.getInt(_cursorIndexOfThirdPartUser) != 0;
            }
            _result.thirdPartUser = _tmpThirdPartUser;
            String _tmpUserCode;
            if (_cursorIndexOfUserCode == -1 || _cursor.isNull(_cursorIndexOfUserCode)) {
              _tmpUserCode = null;
            } else {
              _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
            }
            _result.userCode = _tmpUserCode;
            String _tmpUserUuid;
            if (_cursorIndexOfUserUuid == -1 || _cursor.isNull(_cursorIndexOfUserUuid)) {
              _tmpUserUuid = null;
            } else {
              _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
            }
            _result.userUuid = _tmpUserUuid;
            boolean _tmpNeedSetPassword;
            if (_cursorIndexOfNeedSetPassword == -1) {
              _tmpNeedSetPassword = false;
            } else {
              _tmpNeedSetPassword = _cursor.getInt(_cursorIndexOfNeedSetPassword) != 0;
            }
            _result.needSetPassword = _tmpNeedSetPassword;
            String _tmpTimeStamp;
            if (_cursorIndexOfTimeStamp == -1 || _cursor.isNull(_cursorIndexOfTimeStamp)) {
              _tmpTimeStamp = null;
            } else {
              _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
            }
            _result.timeStamp = _tmpTimeStamp;
            float _tmpBodyfatGoal;
            if (_cursorIndexOfBodyfatGoal == -1) {
              _tmpBodyfatGoal = 0f;
            } else {
              _tmpBodyfatGoal = _cursor.getFloat(_cursorIndexOfBodyfatGoal);
            }
            _result.bodyfatGoal = _tmpBodyfatGoal;
            float _tmpInitialWeight;
            if (_cursorIndexOfInitialWeight == -1) {
              _tmpInitialWeight = 0f;
            } else {
              _tmpInitialWeight = _cursor.getFloat(_cursorIndexOfInitialWeight);
            }
            _result.initialWeight = _tmpInitialWeight;
            float _tmpInitialBodyfat;
            if (_cursorIndexOfInitialBodyfat == -1) {
              _tmpInitialBodyfat = 0f;
            } else {
              _tmpInitialBodyfat = _cursor.getFloat(_cursorIndexOfInitialBodyfat);
            }
            _result.initialBodyfat = _tmpInitialBodyfat;
            int _tmpIsSelected;
            if (_cursorIndexOfIsSelected == -1) {
              _tmpIsSelected = 0;
            } else {
              _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
            }
            _result.isSelected = _tmpIsSelected;
            int _tmpMileageUnit;
            if (_cursorIndexOfMileageUnit == -1) {
              _tmpMileageUnit = 0;
            } else {
              _tmpMileageUnit = _cursor.getInt(_cursorIndexOfMileageUnit);
            }
            _result.mileageUnit = _tmpMileageUnit;
            int _tmpIsMaster;
            if (_cursorIndexOfIsMaster == -1) {
              _tmpIsMaster = 0;
            } else {
              _tmpIsMaster = _cursor.getInt(_cursorIndexOfIsMaster);
            }
            _result.isMaster = _tmpIsMaster;
            long _tmpSuperId;
            if (_cursorIndexOfSuperId == -1) {
              _tmpSuperId = 0;
            } else {
              _tmpSuperId = _cursor.getLong(_cursorIndexOfSuperId);
            }
            _result.superId = _tmpSuperId;
            int _tmpDailyExercise;
            if (_cursorIndexOfDailyExercise == -1) {
              _tmpDailyExercise = 0;
            } else {
              _tmpDailyExercise = _cursor.getInt(_cursorIndexOfDailyExercise);
            }
            _result.setDailyExercise(_tmpDailyExercise);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public User findSelectedUserMayNull() {
    final String _sql = "select * from user where isSelected = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedPassword");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
      final int _cursorIndexOfRoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "roleType");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfHeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "heightUnit");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfWaistline = CursorUtil.getColumnIndexOrThrow(_cursor, "waistline");
      final int _cursorIndexOfHip = CursorUtil.getColumnIndexOrThrow(_cursor, "hip");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(_cursor, "personType");
      final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryType");
      final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
      final int _cursorIndexOfCurrentGoalWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "currentGoalWeight");
      final int _cursorIndexOfWeightGoalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalUnit");
      final int _cursorIndexOfWeightGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoal");
      final int _cursorIndexOfWeightGoalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalDate");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfRememberCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "rememberCreatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfIsPushData = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushData");
      final int _cursorIndexOfIsPushEmailMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushEmailMessage");
      final int _cursorIndexOfSupplyerId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplyerId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfFacebookAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookAccount");
      final int _cursorIndexOfTwitterAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterAccount");
      final int _cursorIndexOfLineAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "lineAccount");
      final int _cursorIndexOfDebugFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "debugFlag");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "resistance");
      final int _cursorIndexOfSecResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "secResistance");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfAppRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "appRevision");
      final int _cursorIndexOfCellphoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "cellphoneType");
      final int _cursorIndexOfSystemType = CursorUtil.getColumnIndexOrThrow(_cursor, "systemType");
      final int _cursorIndexOfSportGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "sportGoal");
      final int _cursorIndexOfSleepGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepGoal");
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
      final int _cursorIndexOfTestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "testFlag");
      final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCode");
      final int _cursorIndexOfAgreeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "agreeFlag");
      final int _cursorIndexOfBodyfatGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfatGoal");
      final int _cursorIndexOfInitialWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "initialWeight");
      final int _cursorIndexOfInitialBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "initialBodyfat");
      final int _cursorIndexOfReachGoalWeightFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reachGoalWeightFlag");
      final int _cursorIndexOfReachGoalBodyfatFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reachGoalBodyfatFlag");
      final int _cursorIndexOfClientIp = CursorUtil.getColumnIndexOrThrow(_cursor, "clientIp");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "isMaster");
      final int _cursorIndexOfIsNormalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isNormalMode");
      final int _cursorIndexOfSuperId = CursorUtil.getColumnIndexOrThrow(_cursor, "superId");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUuid");
      final int _cursorIndexOfSafe_verify_state = CursorUtil.getColumnIndexOrThrow(_cursor, "safe_verify_state");
      final int _cursorIndexOfBackup_email_address = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_email_address");
      final int _cursorIndexOfMileageUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageUnit");
      final int _cursorIndexOfDailyExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyExercise");
      final int _cursorIndexOfRegisterAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "registerAppVersion");
      final int _cursorIndexOfRevise = CursorUtil.getColumnIndexOrThrow(_cursor, "revise");
      final int _cursorIndexOfThirdPartUser = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartUser");
      final int _cursorIndexOfNeedSetPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "needSetPassword");
      final User _result;
      if (_cursor.moveToFirst()) {
        _result = new User();
        final int _tmpIsNormalMode = _cursor.getInt(_cursorIndexOfIsNormalMode);
        _result.isNormalMode = _tmpIsNormalMode;
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.email = _tmpEmail;
        String _tmpEncryptedPassword;
        if (_cursor.isNull(_cursorIndexOfEncryptedPassword)) {
          _tmpEncryptedPassword = null;
        } else {
          _tmpEncryptedPassword = _cursor.getString(_cursorIndexOfEncryptedPassword);
        }
        _result.encryptedPassword = _tmpEncryptedPassword;
        String _tmpSafe_verify_state;
        if (_cursor.isNull(_cursorIndexOfSafe_verify_state)) {
          _tmpSafe_verify_state = null;
        } else {
          _tmpSafe_verify_state = _cursor.getString(_cursorIndexOfSafe_verify_state);
        }
        _result.safe_verify_state = _tmpSafe_verify_state;
        String _tmpAccountName;
        if (_cursor.isNull(_cursorIndexOfAccountName)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        }
        _result.accountName = _tmpAccountName;
        final int _tmpRoleType = _cursor.getInt(_cursorIndexOfRoleType);
        _result.roleType = _tmpRoleType;
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _result.gender = _tmpGender;
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        _result.height = _tmpHeight;
        final int _tmpHeightUnit = _cursor.getInt(_cursorIndexOfHeightUnit);
        _result.heightUnit = _tmpHeightUnit;
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        _result.birthday = _tmpBirthday;
        String _tmpAreaCode;
        if (_cursor.isNull(_cursorIndexOfAreaCode)) {
          _tmpAreaCode = null;
        } else {
          _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
        }
        _result.setAreaCode(_tmpAreaCode);
        final int _tmpWaistline = _cursor.getInt(_cursorIndexOfWaistline);
        _result.waistline = _tmpWaistline;
        final int _tmpHip = _cursor.getInt(_cursorIndexOfHip);
        _result.hip = _tmpHip;
        String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _result.avatar = _tmpAvatar;
        final int _tmpPersonType = _cursor.getInt(_cursorIndexOfPersonType);
        _result.personType = _tmpPersonType;
        final int _tmpCategoryType = _cursor.getInt(_cursorIndexOfCategoryType);
        _result.categoryType = _tmpCategoryType;
        final int _tmpWeightUnit = _cursor.getInt(_cursorIndexOfWeightUnit);
        _result.weightUnit = _tmpWeightUnit;
        final float _tmpCurrentGoalWeight = _cursor.getFloat(_cursorIndexOfCurrentGoalWeight);
        _result.currentGoalWeight = _tmpCurrentGoalWeight;
        final int _tmpWeightGoalUnit = _cursor.getInt(_cursorIndexOfWeightGoalUnit);
        _result.weightGoalUnit = _tmpWeightGoalUnit;
        final float _tmpWeightGoal = _cursor.getFloat(_cursorIndexOfWeightGoal);
        _result.weightGoal = _tmpWeightGoal;
        String _tmpWeightGoalDate;
        if (_cursor.isNull(_cursorIndexOfWeightGoalDate)) {
          _tmpWeightGoalDate = null;
        } else {
          _tmpWeightGoalDate = _cursor.getString(_cursorIndexOfWeightGoalDate);
        }
        _result.weightGoalDate = _tmpWeightGoalDate;
        String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.deletedAt = _tmpDeletedAt;
        String _tmpRememberCreatedAt;
        if (_cursor.isNull(_cursorIndexOfRememberCreatedAt)) {
          _tmpRememberCreatedAt = null;
        } else {
          _tmpRememberCreatedAt = _cursor.getString(_cursorIndexOfRememberCreatedAt);
        }
        _result.rememberCreatedAt = _tmpRememberCreatedAt;
        String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.createdAt = _tmpCreatedAt;
        String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _result.token = _tmpToken;
        String _tmpIsPushData;
        if (_cursor.isNull(_cursorIndexOfIsPushData)) {
          _tmpIsPushData = null;
        } else {
          _tmpIsPushData = _cursor.getString(_cursorIndexOfIsPushData);
        }
        _result.isPushData = _tmpIsPushData;
        String _tmpIsPushEmailMessage;
        if (_cursor.isNull(_cursorIndexOfIsPushEmailMessage)) {
          _tmpIsPushEmailMessage = null;
        } else {
          _tmpIsPushEmailMessage = _cursor.getString(_cursorIndexOfIsPushEmailMessage);
        }
        _result.isPushEmailMessage = _tmpIsPushEmailMessage;
        String _tmpSupplyerId;
        if (_cursor.isNull(_cursorIndexOfSupplyerId)) {
          _tmpSupplyerId = null;
        } else {
          _tmpSupplyerId = _cursor.getString(_cursorIndexOfSupplyerId);
        }
        _result.supplyerId = _tmpSupplyerId;
        String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.updatedAt = _tmpUpdatedAt;
        String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        _result.locale = _tmpLocale;
        String _tmpFacebookAccount;
        if (_cursor.isNull(_cursorIndexOfFacebookAccount)) {
          _tmpFacebookAccount = null;
        } else {
          _tmpFacebookAccount = _cursor.getString(_cursorIndexOfFacebookAccount);
        }
        _result.facebookAccount = _tmpFacebookAccount;
        String _tmpTwitterAccount;
        if (_cursor.isNull(_cursorIndexOfTwitterAccount)) {
          _tmpTwitterAccount = null;
        } else {
          _tmpTwitterAccount = _cursor.getString(_cursorIndexOfTwitterAccount);
        }
        _result.twitterAccount = _tmpTwitterAccount;
        String _tmpLineAccount;
        if (_cursor.isNull(_cursorIndexOfLineAccount)) {
          _tmpLineAccount = null;
        } else {
          _tmpLineAccount = _cursor.getString(_cursorIndexOfLineAccount);
        }
        _result.lineAccount = _tmpLineAccount;
        final int _tmpDebugFlag = _cursor.getInt(_cursorIndexOfDebugFlag);
        _result.debugFlag = _tmpDebugFlag;
        final float _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _result.weight = _tmpWeight;
        final int _tmpResistance = _cursor.getInt(_cursorIndexOfResistance);
        _result.resistance = _tmpResistance;
        final int _tmpSecResistance = _cursor.getInt(_cursorIndexOfSecResistance);
        _result.secResistance = _tmpSecResistance;
        String _tmpPlatform;
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _tmpPlatform = null;
        } else {
          _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
        }
        _result.platform = _tmpPlatform;
        String _tmpAppId;
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        }
        _result.appId = _tmpAppId;
        String _tmpAppRevision;
        if (_cursor.isNull(_cursorIndexOfAppRevision)) {
          _tmpAppRevision = null;
        } else {
          _tmpAppRevision = _cursor.getString(_cursorIndexOfAppRevision);
        }
        _result.appRevision = _tmpAppRevision;
        String _tmpRegisterAppVersion;
        if (_cursor.isNull(_cursorIndexOfRegisterAppVersion)) {
          _tmpRegisterAppVersion = null;
        } else {
          _tmpRegisterAppVersion = _cursor.getString(_cursorIndexOfRegisterAppVersion);
        }
        _result.registerAppVersion = _tmpRegisterAppVersion;
        String _tmpCellphoneType;
        if (_cursor.isNull(_cursorIndexOfCellphoneType)) {
          _tmpCellphoneType = null;
        } else {
          _tmpCellphoneType = _cursor.getString(_cursorIndexOfCellphoneType);
        }
        _result.cellphoneType = _tmpCellphoneType;
        String _tmpSystemType;
        if (_cursor.isNull(_cursorIndexOfSystemType)) {
          _tmpSystemType = null;
        } else {
          _tmpSystemType = _cursor.getString(_cursorIndexOfSystemType);
        }
        _result.systemType = _tmpSystemType;
        final int _tmpSportGoal = _cursor.getInt(_cursorIndexOfSportGoal);
        _result.sportGoal = _tmpSportGoal;
        final int _tmpSleepGoal = _cursor.getInt(_cursorIndexOfSleepGoal);
        _result.sleepGoal = _tmpSleepGoal;
        final int _tmpReachGoalBodyfatFlag = _cursor.getInt(_cursorIndexOfReachGoalBodyfatFlag);
        _result.reachGoalBodyfatFlag = _tmpReachGoalBodyfatFlag;
        final int _tmpReachGoalWeightFlag = _cursor.getInt(_cursorIndexOfReachGoalWeightFlag);
        _result.reachGoalWeightFlag = _tmpReachGoalWeightFlag;
        final int _tmpRevise = _cursor.getInt(_cursorIndexOfRevise);
        _result.setRevise(_tmpRevise);
        final int _tmpAgreeFlag = _cursor.getInt(_cursorIndexOfAgreeFlag);
        _result.agreeFlag = _tmpAgreeFlag;
        final int _tmpTestFlag = _cursor.getInt(_cursorIndexOfTestFlag);
        _result.testFlag = _tmpTestFlag;
        String _tmpBackup_email_address;
        if (_cursor.isNull(_cursorIndexOfBackup_email_address)) {
          _tmpBackup_email_address = null;
        } else {
          _tmpBackup_email_address = _cursor.getString(_cursorIndexOfBackup_email_address);
        }
        _result.backup_email_address = _tmpBackup_email_address;
        String _tmpClientIp;
        if (_cursor.isNull(_cursorIndexOfClientIp)) {
          _tmpClientIp = null;
        } else {
          _tmpClientIp = _cursor.getString(_cursorIndexOfClientIp);
        }
        _result.clientIp = _tmpClientIp;
        String _tmpExtraField;
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _tmpExtraField = null;
        } else {
          _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        _result.extraField = _tmpExtraField;
        final int _tmpMethod = _cursor.getInt(_cursorIndexOfMethod);
        _result.method = _tmpMethod;
        final boolean _tmpThirdPartUser = _cursor.getInt(_cursorIndexOfThirdPartUser) != 0;
        _result.thirdPartUser = _tmpThirdPartUser;
        String _tmpUserCode;
        if (_cursor.isNull(_cursorIndexOfUserCode)) {
          _tmpUserCode = null;
        } else {
          _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
        }
        _result.userCode = _tmpUserCode;
        String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        _result.userUuid = _tmpUserUuid;
        final boolean _tmpNeedSetPassword = _cursor.getInt(_cursorIndexOfNeedSetPassword) != 0;
        _result.needSetPassword = _tmpNeedSetPassword;
        String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _result.timeStamp = _tmpTimeStamp;
        final float _tmpBodyfatGoal = _cursor.getFloat(_cursorIndexOfBodyfatGoal);
        _result.bodyfatGoal = _tmpBodyfatGoal;
        final float _tmpInitialWeight = _cursor.getFloat(_cursorIndexOfInitialWeight);
        _result.initialWeight = _tmpInitialWeight;
        final float _tmpInitialBodyfat = _cursor.getFloat(_cursorIndexOfInitialBodyfat);
        _result.initialBodyfat = _tmpInitialBodyfat;
        final int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _result.isSelected = _tmpIsSelected;
        final int _tmpMileageUnit = _cursor.getInt(_cursorIndexOfMileageUnit);
        _result.mileageUnit = _tmpMileageUnit;
        final int _tmpIsMaster = _cursor.getInt(_cursorIndexOfIsMaster);
        _result.isMaster = _tmpIsMaster;
        final long _tmpSuperId = _cursor.getLong(_cursorIndexOfSuperId);
        _result.superId = _tmpSuperId;
        final int _tmpDailyExercise = _cursor.getInt(_cursorIndexOfDailyExercise);
        _result.setDailyExercise(_tmpDailyExercise);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public User findUserById(final long id) {
    final String _sql = "select * from user where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedPassword");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
      final int _cursorIndexOfRoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "roleType");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfHeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "heightUnit");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfWaistline = CursorUtil.getColumnIndexOrThrow(_cursor, "waistline");
      final int _cursorIndexOfHip = CursorUtil.getColumnIndexOrThrow(_cursor, "hip");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(_cursor, "personType");
      final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryType");
      final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
      final int _cursorIndexOfCurrentGoalWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "currentGoalWeight");
      final int _cursorIndexOfWeightGoalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalUnit");
      final int _cursorIndexOfWeightGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoal");
      final int _cursorIndexOfWeightGoalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalDate");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfRememberCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "rememberCreatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfIsPushData = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushData");
      final int _cursorIndexOfIsPushEmailMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushEmailMessage");
      final int _cursorIndexOfSupplyerId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplyerId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfFacebookAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookAccount");
      final int _cursorIndexOfTwitterAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterAccount");
      final int _cursorIndexOfLineAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "lineAccount");
      final int _cursorIndexOfDebugFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "debugFlag");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "resistance");
      final int _cursorIndexOfSecResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "secResistance");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfAppRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "appRevision");
      final int _cursorIndexOfCellphoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "cellphoneType");
      final int _cursorIndexOfSystemType = CursorUtil.getColumnIndexOrThrow(_cursor, "systemType");
      final int _cursorIndexOfSportGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "sportGoal");
      final int _cursorIndexOfSleepGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepGoal");
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
      final int _cursorIndexOfTestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "testFlag");
      final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCode");
      final int _cursorIndexOfAgreeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "agreeFlag");
      final int _cursorIndexOfBodyfatGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfatGoal");
      final int _cursorIndexOfInitialWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "initialWeight");
      final int _cursorIndexOfInitialBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "initialBodyfat");
      final int _cursorIndexOfReachGoalWeightFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reachGoalWeightFlag");
      final int _cursorIndexOfReachGoalBodyfatFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reachGoalBodyfatFlag");
      final int _cursorIndexOfClientIp = CursorUtil.getColumnIndexOrThrow(_cursor, "clientIp");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "isMaster");
      final int _cursorIndexOfIsNormalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isNormalMode");
      final int _cursorIndexOfSuperId = CursorUtil.getColumnIndexOrThrow(_cursor, "superId");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUuid");
      final int _cursorIndexOfSafe_verify_state = CursorUtil.getColumnIndexOrThrow(_cursor, "safe_verify_state");
      final int _cursorIndexOfBackup_email_address = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_email_address");
      final int _cursorIndexOfMileageUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageUnit");
      final int _cursorIndexOfDailyExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyExercise");
      final int _cursorIndexOfRegisterAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "registerAppVersion");
      final int _cursorIndexOfRevise = CursorUtil.getColumnIndexOrThrow(_cursor, "revise");
      final int _cursorIndexOfThirdPartUser = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartUser");
      final int _cursorIndexOfNeedSetPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "needSetPassword");
      final User _result;
      if (_cursor.moveToFirst()) {
        _result = new User();
        final int _tmpIsNormalMode = _cursor.getInt(_cursorIndexOfIsNormalMode);
        _result.isNormalMode = _tmpIsNormalMode;
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.email = _tmpEmail;
        String _tmpEncryptedPassword;
        if (_cursor.isNull(_cursorIndexOfEncryptedPassword)) {
          _tmpEncryptedPassword = null;
        } else {
          _tmpEncryptedPassword = _cursor.getString(_cursorIndexOfEncryptedPassword);
        }
        _result.encryptedPassword = _tmpEncryptedPassword;
        String _tmpSafe_verify_state;
        if (_cursor.isNull(_cursorIndexOfSafe_verify_state)) {
          _tmpSafe_verify_state = null;
        } else {
          _tmpSafe_verify_state = _cursor.getString(_cursorIndexOfSafe_verify_state);
        }
        _result.safe_verify_state = _tmpSafe_verify_state;
        String _tmpAccountName;
        if (_cursor.isNull(_cursorIndexOfAccountName)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        }
        _result.accountName = _tmpAccountName;
        final int _tmpRoleType = _cursor.getInt(_cursorIndexOfRoleType);
        _result.roleType = _tmpRoleType;
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _result.gender = _tmpGender;
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        _result.height = _tmpHeight;
        final int _tmpHeightUnit = _cursor.getInt(_cursorIndexOfHeightUnit);
        _result.heightUnit = _tmpHeightUnit;
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        _result.birthday = _tmpBirthday;
        String _tmpAreaCode;
        if (_cursor.isNull(_cursorIndexOfAreaCode)) {
          _tmpAreaCode = null;
        } else {
          _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
        }
        _result.setAreaCode(_tmpAreaCode);
        final int _tmpWaistline = _cursor.getInt(_cursorIndexOfWaistline);
        _result.waistline = _tmpWaistline;
        final int _tmpHip = _cursor.getInt(_cursorIndexOfHip);
        _result.hip = _tmpHip;
        String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _result.avatar = _tmpAvatar;
        final int _tmpPersonType = _cursor.getInt(_cursorIndexOfPersonType);
        _result.personType = _tmpPersonType;
        final int _tmpCategoryType = _cursor.getInt(_cursorIndexOfCategoryType);
        _result.categoryType = _tmpCategoryType;
        final int _tmpWeightUnit = _cursor.getInt(_cursorIndexOfWeightUnit);
        _result.weightUnit = _tmpWeightUnit;
        final float _tmpCurrentGoalWeight = _cursor.getFloat(_cursorIndexOfCurrentGoalWeight);
        _result.currentGoalWeight = _tmpCurrentGoalWeight;
        final int _tmpWeightGoalUnit = _cursor.getInt(_cursorIndexOfWeightGoalUnit);
        _result.weightGoalUnit = _tmpWeightGoalUnit;
        final float _tmpWeightGoal = _cursor.getFloat(_cursorIndexOfWeightGoal);
        _result.weightGoal = _tmpWeightGoal;
        String _tmpWeightGoalDate;
        if (_cursor.isNull(_cursorIndexOfWeightGoalDate)) {
          _tmpWeightGoalDate = null;
        } else {
          _tmpWeightGoalDate = _cursor.getString(_cursorIndexOfWeightGoalDate);
        }
        _result.weightGoalDate = _tmpWeightGoalDate;
        String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.deletedAt = _tmpDeletedAt;
        String _tmpRememberCreatedAt;
        if (_cursor.isNull(_cursorIndexOfRememberCreatedAt)) {
          _tmpRememberCreatedAt = null;
        } else {
          _tmpRememberCreatedAt = _cursor.getString(_cursorIndexOfRememberCreatedAt);
        }
        _result.rememberCreatedAt = _tmpRememberCreatedAt;
        String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.createdAt = _tmpCreatedAt;
        String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _result.token = _tmpToken;
        String _tmpIsPushData;
        if (_cursor.isNull(_cursorIndexOfIsPushData)) {
          _tmpIsPushData = null;
        } else {
          _tmpIsPushData = _cursor.getString(_cursorIndexOfIsPushData);
        }
        _result.isPushData = _tmpIsPushData;
        String _tmpIsPushEmailMessage;
        if (_cursor.isNull(_cursorIndexOfIsPushEmailMessage)) {
          _tmpIsPushEmailMessage = null;
        } else {
          _tmpIsPushEmailMessage = _cursor.getString(_cursorIndexOfIsPushEmailMessage);
        }
        _result.isPushEmailMessage = _tmpIsPushEmailMessage;
        String _tmpSupplyerId;
        if (_cursor.isNull(_cursorIndexOfSupplyerId)) {
          _tmpSupplyerId = null;
        } else {
          _tmpSupplyerId = _cursor.getString(_cursorIndexOfSupplyerId);
        }
        _result.supplyerId = _tmpSupplyerId;
        String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.updatedAt = _tmpUpdatedAt;
        String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        _result.locale = _tmpLocale;
        String _tmpFacebookAccount;
        if (_cursor.isNull(_cursorIndexOfFacebookAccount)) {
          _tmpFacebookAccount = null;
        } else {
          _tmpFacebookAccount = _cursor.getString(_cursorIndexOfFacebookAccount);
        }
        _result.facebookAccount = _tmpFacebookAccount;
        String _tmpTwitterAccount;
        if (_cursor.isNull(_cursorIndexOfTwitterAccount)) {
          _tmpTwitterAccount = null;
        } else {
          _tmpTwitterAccount = _cursor.getString(_cursorIndexOfTwitterAccount);
        }
        _result.twitterAccount = _tmpTwitterAccount;
        String _tmpLineAccount;
        if (_cursor.isNull(_cursorIndexOfLineAccount)) {
          _tmpLineAccount = null;
        } else {
          _tmpLineAccount = _cursor.getString(_cursorIndexOfLineAccount);
        }
        _result.lineAccount = _tmpLineAccount;
        final int _tmpDebugFlag = _cursor.getInt(_cursorIndexOfDebugFlag);
        _result.debugFlag = _tmpDebugFlag;
        final float _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _result.weight = _tmpWeight;
        final int _tmpResistance = _cursor.getInt(_cursorIndexOfResistance);
        _result.resistance = _tmpResistance;
        final int _tmpSecResistance = _cursor.getInt(_cursorIndexOfSecResistance);
        _result.secResistance = _tmpSecResistance;
        String _tmpPlatform;
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _tmpPlatform = null;
        } else {
          _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
        }
        _result.platform = _tmpPlatform;
        String _tmpAppId;
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        }
        _result.appId = _tmpAppId;
        String _tmpAppRevision;
        if (_cursor.isNull(_cursorIndexOfAppRevision)) {
          _tmpAppRevision = null;
        } else {
          _tmpAppRevision = _cursor.getString(_cursorIndexOfAppRevision);
        }
        _result.appRevision = _tmpAppRevision;
        String _tmpRegisterAppVersion;
        if (_cursor.isNull(_cursorIndexOfRegisterAppVersion)) {
          _tmpRegisterAppVersion = null;
        } else {
          _tmpRegisterAppVersion = _cursor.getString(_cursorIndexOfRegisterAppVersion);
        }
        _result.registerAppVersion = _tmpRegisterAppVersion;
        String _tmpCellphoneType;
        if (_cursor.isNull(_cursorIndexOfCellphoneType)) {
          _tmpCellphoneType = null;
        } else {
          _tmpCellphoneType = _cursor.getString(_cursorIndexOfCellphoneType);
        }
        _result.cellphoneType = _tmpCellphoneType;
        String _tmpSystemType;
        if (_cursor.isNull(_cursorIndexOfSystemType)) {
          _tmpSystemType = null;
        } else {
          _tmpSystemType = _cursor.getString(_cursorIndexOfSystemType);
        }
        _result.systemType = _tmpSystemType;
        final int _tmpSportGoal = _cursor.getInt(_cursorIndexOfSportGoal);
        _result.sportGoal = _tmpSportGoal;
        final int _tmpSleepGoal = _cursor.getInt(_cursorIndexOfSleepGoal);
        _result.sleepGoal = _tmpSleepGoal;
        final int _tmpReachGoalBodyfatFlag = _cursor.getInt(_cursorIndexOfReachGoalBodyfatFlag);
        _result.reachGoalBodyfatFlag = _tmpReachGoalBodyfatFlag;
        final int _tmpReachGoalWeightFlag = _cursor.getInt(_cursorIndexOfReachGoalWeightFlag);
        _result.reachGoalWeightFlag = _tmpReachGoalWeightFlag;
        final int _tmpRevise = _cursor.getInt(_cursorIndexOfRevise);
        _result.setRevise(_tmpRevise);
        final int _tmpAgreeFlag = _cursor.getInt(_cursorIndexOfAgreeFlag);
        _result.agreeFlag = _tmpAgreeFlag;
        final int _tmpTestFlag = _cursor.getInt(_cursorIndexOfTestFlag);
        _result.testFlag = _tmpTestFlag;
        String _tmpBackup_email_address;
        if (_cursor.isNull(_cursorIndexOfBackup_email_address)) {
          _tmpBackup_email_address = null;
        } else {
          _tmpBackup_email_address = _cursor.getString(_cursorIndexOfBackup_email_address);
        }
        _result.backup_email_address = _tmpBackup_email_address;
        String _tmpClientIp;
        if (_cursor.isNull(_cursorIndexOfClientIp)) {
          _tmpClientIp = null;
        } else {
          _tmpClientIp = _cursor.getString(_cursorIndexOfClientIp);
        }
        _result.clientIp = _tmpClientIp;
        String _tmpExtraField;
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _tmpExtraField = null;
        } else {
          _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        _result.extraField = _tmpExtraField;
        final int _tmpMethod = _cursor.getInt(_cursorIndexOfMethod);
        _result.method = _tmpMethod;
        final boolean _tmpThirdPartUser = _cursor.getInt(_cursorIndexOfThirdPartUser) != 0;
        _result.thirdPartUser = _tmpThirdPartUser;
        String _tmpUserCode;
        if (_cursor.isNull(_cursorIndexOfUserCode)) {
          _tmpUserCode = null;
        } else {
          _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
        }
        _result.userCode = _tmpUserCode;
        String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        _result.userUuid = _tmpUserUuid;
        final boolean _tmpNeedSetPassword = _cursor.getInt(_cursorIndexOfNeedSetPassword) != 0;
        _result.needSetPassword = _tmpNeedSetPassword;
        String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _result.timeStamp = _tmpTimeStamp;
        final float _tmpBodyfatGoal = _cursor.getFloat(_cursorIndexOfBodyfatGoal);
        _result.bodyfatGoal = _tmpBodyfatGoal;
        final float _tmpInitialWeight = _cursor.getFloat(_cursorIndexOfInitialWeight);
        _result.initialWeight = _tmpInitialWeight;
        final float _tmpInitialBodyfat = _cursor.getFloat(_cursorIndexOfInitialBodyfat);
        _result.initialBodyfat = _tmpInitialBodyfat;
        final int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _result.isSelected = _tmpIsSelected;
        final int _tmpMileageUnit = _cursor.getInt(_cursorIndexOfMileageUnit);
        _result.mileageUnit = _tmpMileageUnit;
        final int _tmpIsMaster = _cursor.getInt(_cursorIndexOfIsMaster);
        _result.isMaster = _tmpIsMaster;
        final long _tmpSuperId = _cursor.getLong(_cursorIndexOfSuperId);
        _result.superId = _tmpSuperId;
        final int _tmpDailyExercise = _cursor.getInt(_cursorIndexOfDailyExercise);
        _result.setDailyExercise(_tmpDailyExercise);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public User findUserByUserId(final long id) {
    final String _sql = "SELECT * from user where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedPassword");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
      final int _cursorIndexOfRoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "roleType");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfHeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "heightUnit");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfWaistline = CursorUtil.getColumnIndexOrThrow(_cursor, "waistline");
      final int _cursorIndexOfHip = CursorUtil.getColumnIndexOrThrow(_cursor, "hip");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(_cursor, "personType");
      final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryType");
      final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
      final int _cursorIndexOfCurrentGoalWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "currentGoalWeight");
      final int _cursorIndexOfWeightGoalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalUnit");
      final int _cursorIndexOfWeightGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoal");
      final int _cursorIndexOfWeightGoalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalDate");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfRememberCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "rememberCreatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfIsPushData = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushData");
      final int _cursorIndexOfIsPushEmailMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushEmailMessage");
      final int _cursorIndexOfSupplyerId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplyerId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfFacebookAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookAccount");
      final int _cursorIndexOfTwitterAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterAccount");
      final int _cursorIndexOfLineAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "lineAccount");
      final int _cursorIndexOfDebugFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "debugFlag");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "resistance");
      final int _cursorIndexOfSecResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "secResistance");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfAppRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "appRevision");
      final int _cursorIndexOfCellphoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "cellphoneType");
      final int _cursorIndexOfSystemType = CursorUtil.getColumnIndexOrThrow(_cursor, "systemType");
      final int _cursorIndexOfSportGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "sportGoal");
      final int _cursorIndexOfSleepGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepGoal");
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
      final int _cursorIndexOfTestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "testFlag");
      final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCode");
      final int _cursorIndexOfAgreeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "agreeFlag");
      final int _cursorIndexOfBodyfatGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfatGoal");
      final int _cursorIndexOfInitialWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "initialWeight");
      final int _cursorIndexOfInitialBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "initialBodyfat");
      final int _cursorIndexOfReachGoalWeightFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reachGoalWeightFlag");
      final int _cursorIndexOfReachGoalBodyfatFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reachGoalBodyfatFlag");
      final int _cursorIndexOfClientIp = CursorUtil.getColumnIndexOrThrow(_cursor, "clientIp");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "isMaster");
      final int _cursorIndexOfIsNormalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isNormalMode");
      final int _cursorIndexOfSuperId = CursorUtil.getColumnIndexOrThrow(_cursor, "superId");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUuid");
      final int _cursorIndexOfSafe_verify_state = CursorUtil.getColumnIndexOrThrow(_cursor, "safe_verify_state");
      final int _cursorIndexOfBackup_email_address = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_email_address");
      final int _cursorIndexOfMileageUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageUnit");
      final int _cursorIndexOfDailyExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyExercise");
      final int _cursorIndexOfRegisterAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "registerAppVersion");
      final int _cursorIndexOfRevise = CursorUtil.getColumnIndexOrThrow(_cursor, "revise");
      final int _cursorIndexOfThirdPartUser = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartUser");
      final int _cursorIndexOfNeedSetPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "needSetPassword");
      final User _result;
      if (_cursor.moveToFirst()) {
        _result = new User();
        final int _tmpIsNormalMode = _cursor.getInt(_cursorIndexOfIsNormalMode);
        _result.isNormalMode = _tmpIsNormalMode;
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.email = _tmpEmail;
        String _tmpEncryptedPassword;
        if (_cursor.isNull(_cursorIndexOfEncryptedPassword)) {
          _tmpEncryptedPassword = null;
        } else {
          _tmpEncryptedPassword = _cursor.getString(_cursorIndexOfEncryptedPassword);
        }
        _result.encryptedPassword = _tmpEncryptedPassword;
        String _tmpSafe_verify_state;
        if (_cursor.isNull(_cursorIndexOfSafe_verify_state)) {
          _tmpSafe_verify_state = null;
        } else {
          _tmpSafe_verify_state = _cursor.getString(_cursorIndexOfSafe_verify_state);
        }
        _result.safe_verify_state = _tmpSafe_verify_state;
        String _tmpAccountName;
        if (_cursor.isNull(_cursorIndexOfAccountName)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        }
        _result.accountName = _tmpAccountName;
        final int _tmpRoleType = _cursor.getInt(_cursorIndexOfRoleType);
        _result.roleType = _tmpRoleType;
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _result.gender = _tmpGender;
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        _result.height = _tmpHeight;
        final int _tmpHeightUnit = _cursor.getInt(_cursorIndexOfHeightUnit);
        _result.heightUnit = _tmpHeightUnit;
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        _result.birthday = _tmpBirthday;
        String _tmpAreaCode;
        if (_cursor.isNull(_cursorIndexOfAreaCode)) {
          _tmpAreaCode = null;
        } else {
          _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
        }
        _result.setAreaCode(_tmpAreaCode);
        final int _tmpWaistline = _cursor.getInt(_cursorIndexOfWaistline);
        _result.waistline = _tmpWaistline;
        final int _tmpHip = _cursor.getInt(_cursorIndexOfHip);
        _result.hip = _tmpHip;
        String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _result.avatar = _tmpAvatar;
        final int _tmpPersonType = _cursor.getInt(_cursorIndexOfPersonType);
        _result.personType = _tmpPersonType;
        final int _tmpCategoryType = _cursor.getInt(_cursorIndexOfCategoryType);
        _result.categoryType = _tmpCategoryType;
        final int _tmpWeightUnit = _cursor.getInt(_cursorIndexOfWeightUnit);
        _result.weightUnit = _tmpWeightUnit;
        final float _tmpCurrentGoalWeight = _cursor.getFloat(_cursorIndexOfCurrentGoalWeight);
        _result.currentGoalWeight = _tmpCurrentGoalWeight;
        final int _tmpWeightGoalUnit = _cursor.getInt(_cursorIndexOfWeightGoalUnit);
        _result.weightGoalUnit = _tmpWeightGoalUnit;
        final float _tmpWeightGoal = _cursor.getFloat(_cursorIndexOfWeightGoal);
        _result.weightGoal = _tmpWeightGoal;
        String _tmpWeightGoalDate;
        if (_cursor.isNull(_cursorIndexOfWeightGoalDate)) {
          _tmpWeightGoalDate = null;
        } else {
          _tmpWeightGoalDate = _cursor.getString(_cursorIndexOfWeightGoalDate);
        }
        _result.weightGoalDate = _tmpWeightGoalDate;
        String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.deletedAt = _tmpDeletedAt;
        String _tmpRememberCreatedAt;
        if (_cursor.isNull(_cursorIndexOfRememberCreatedAt)) {
          _tmpRememberCreatedAt = null;
        } else {
          _tmpRememberCreatedAt = _cursor.getString(_cursorIndexOfRememberCreatedAt);
        }
        _result.rememberCreatedAt = _tmpRememberCreatedAt;
        String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.createdAt = _tmpCreatedAt;
        String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _result.token = _tmpToken;
        String _tmpIsPushData;
        if (_cursor.isNull(_cursorIndexOfIsPushData)) {
          _tmpIsPushData = null;
        } else {
          _tmpIsPushData = _cursor.getString(_cursorIndexOfIsPushData);
        }
        _result.isPushData = _tmpIsPushData;
        String _tmpIsPushEmailMessage;
        if (_cursor.isNull(_cursorIndexOfIsPushEmailMessage)) {
          _tmpIsPushEmailMessage = null;
        } else {
          _tmpIsPushEmailMessage = _cursor.getString(_cursorIndexOfIsPushEmailMessage);
        }
        _result.isPushEmailMessage = _tmpIsPushEmailMessage;
        String _tmpSupplyerId;
        if (_cursor.isNull(_cursorIndexOfSupplyerId)) {
          _tmpSupplyerId = null;
        } else {
          _tmpSupplyerId = _cursor.getString(_cursorIndexOfSupplyerId);
        }
        _result.supplyerId = _tmpSupplyerId;
        String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.updatedAt = _tmpUpdatedAt;
        String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        _result.locale = _tmpLocale;
        String _tmpFacebookAccount;
        if (_cursor.isNull(_cursorIndexOfFacebookAccount)) {
          _tmpFacebookAccount = null;
        } else {
          _tmpFacebookAccount = _cursor.getString(_cursorIndexOfFacebookAccount);
        }
        _result.facebookAccount = _tmpFacebookAccount;
        String _tmpTwitterAccount;
        if (_cursor.isNull(_cursorIndexOfTwitterAccount)) {
          _tmpTwitterAccount = null;
        } else {
          _tmpTwitterAccount = _cursor.getString(_cursorIndexOfTwitterAccount);
        }
        _result.twitterAccount = _tmpTwitterAccount;
        String _tmpLineAccount;
        if (_cursor.isNull(_cursorIndexOfLineAccount)) {
          _tmpLineAccount = null;
        } else {
          _tmpLineAccount = _cursor.getString(_cursorIndexOfLineAccount);
        }
        _result.lineAccount = _tmpLineAccount;
        final int _tmpDebugFlag = _cursor.getInt(_cursorIndexOfDebugFlag);
        _result.debugFlag = _tmpDebugFlag;
        final float _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _result.weight = _tmpWeight;
        final int _tmpResistance = _cursor.getInt(_cursorIndexOfResistance);
        _result.resistance = _tmpResistance;
        final int _tmpSecResistance = _cursor.getInt(_cursorIndexOfSecResistance);
        _result.secResistance = _tmpSecResistance;
        String _tmpPlatform;
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _tmpPlatform = null;
        } else {
          _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
        }
        _result.platform = _tmpPlatform;
        String _tmpAppId;
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        }
        _result.appId = _tmpAppId;
        String _tmpAppRevision;
        if (_cursor.isNull(_cursorIndexOfAppRevision)) {
          _tmpAppRevision = null;
        } else {
          _tmpAppRevision = _cursor.getString(_cursorIndexOfAppRevision);
        }
        _result.appRevision = _tmpAppRevision;
        String _tmpRegisterAppVersion;
        if (_cursor.isNull(_cursorIndexOfRegisterAppVersion)) {
          _tmpRegisterAppVersion = null;
        } else {
          _tmpRegisterAppVersion = _cursor.getString(_cursorIndexOfRegisterAppVersion);
        }
        _result.registerAppVersion = _tmpRegisterAppVersion;
        String _tmpCellphoneType;
        if (_cursor.isNull(_cursorIndexOfCellphoneType)) {
          _tmpCellphoneType = null;
        } else {
          _tmpCellphoneType = _cursor.getString(_cursorIndexOfCellphoneType);
        }
        _result.cellphoneType = _tmpCellphoneType;
        String _tmpSystemType;
        if (_cursor.isNull(_cursorIndexOfSystemType)) {
          _tmpSystemType = null;
        } else {
          _tmpSystemType = _cursor.getString(_cursorIndexOfSystemType);
        }
        _result.systemType = _tmpSystemType;
        final int _tmpSportGoal = _cursor.getInt(_cursorIndexOfSportGoal);
        _result.sportGoal = _tmpSportGoal;
        final int _tmpSleepGoal = _cursor.getInt(_cursorIndexOfSleepGoal);
        _result.sleepGoal = _tmpSleepGoal;
        final int _tmpReachGoalBodyfatFlag = _cursor.getInt(_cursorIndexOfReachGoalBodyfatFlag);
        _result.reachGoalBodyfatFlag = _tmpReachGoalBodyfatFlag;
        final int _tmpReachGoalWeightFlag = _cursor.getInt(_cursorIndexOfReachGoalWeightFlag);
        _result.reachGoalWeightFlag = _tmpReachGoalWeightFlag;
        final int _tmpRevise = _cursor.getInt(_cursorIndexOfRevise);
        _result.setRevise(_tmpRevise);
        final int _tmpAgreeFlag = _cursor.getInt(_cursorIndexOfAgreeFlag);
        _result.agreeFlag = _tmpAgreeFlag;
        final int _tmpTestFlag = _cursor.getInt(_cursorIndexOfTestFlag);
        _result.testFlag = _tmpTestFlag;
        String _tmpBackup_email_address;
        if (_cursor.isNull(_cursorIndexOfBackup_email_address)) {
          _tmpBackup_email_address = null;
        } else {
          _tmpBackup_email_address = _cursor.getString(_cursorIndexOfBackup_email_address);
        }
        _result.backup_email_address = _tmpBackup_email_address;
        String _tmpClientIp;
        if (_cursor.isNull(_cursorIndexOfClientIp)) {
          _tmpClientIp = null;
        } else {
          _tmpClientIp = _cursor.getString(_cursorIndexOfClientIp);
        }
        _result.clientIp = _tmpClientIp;
        String _tmpExtraField;
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _tmpExtraField = null;
        } else {
          _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        _result.extraField = _tmpExtraField;
        final int _tmpMethod = _cursor.getInt(_cursorIndexOfMethod);
        _result.method = _tmpMethod;
        final boolean _tmpThirdPartUser = _cursor.getInt(_cursorIndexOfThirdPartUser) != 0;
        _result.thirdPartUser = _tmpThirdPartUser;
        String _tmpUserCode;
        if (_cursor.isNull(_cursorIndexOfUserCode)) {
          _tmpUserCode = null;
        } else {
          _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
        }
        _result.userCode = _tmpUserCode;
        String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        _result.userUuid = _tmpUserUuid;
        final boolean _tmpNeedSetPassword = _cursor.getInt(_cursorIndexOfNeedSetPassword) != 0;
        _result.needSetPassword = _tmpNeedSetPassword;
        String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _result.timeStamp = _tmpTimeStamp;
        final float _tmpBodyfatGoal = _cursor.getFloat(_cursorIndexOfBodyfatGoal);
        _result.bodyfatGoal = _tmpBodyfatGoal;
        final float _tmpInitialWeight = _cursor.getFloat(_cursorIndexOfInitialWeight);
        _result.initialWeight = _tmpInitialWeight;
        final float _tmpInitialBodyfat = _cursor.getFloat(_cursorIndexOfInitialBodyfat);
        _result.initialBodyfat = _tmpInitialBodyfat;
        final int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _result.isSelected = _tmpIsSelected;
        final int _tmpMileageUnit = _cursor.getInt(_cursorIndexOfMileageUnit);
        _result.mileageUnit = _tmpMileageUnit;
        final int _tmpIsMaster = _cursor.getInt(_cursorIndexOfIsMaster);
        _result.isMaster = _tmpIsMaster;
        final long _tmpSuperId = _cursor.getLong(_cursorIndexOfSuperId);
        _result.superId = _tmpSuperId;
        final int _tmpDailyExercise = _cursor.getInt(_cursorIndexOfDailyExercise);
        _result.setDailyExercise(_tmpDailyExercise);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public User findUserMaster(final int isNormalMode) {
    final String _sql = "select * from user where isMaster = 1 and isNormalMode =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isNormalMode);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedPassword");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
      final int _cursorIndexOfRoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "roleType");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfHeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "heightUnit");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfWaistline = CursorUtil.getColumnIndexOrThrow(_cursor, "waistline");
      final int _cursorIndexOfHip = CursorUtil.getColumnIndexOrThrow(_cursor, "hip");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(_cursor, "personType");
      final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryType");
      final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
      final int _cursorIndexOfCurrentGoalWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "currentGoalWeight");
      final int _cursorIndexOfWeightGoalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalUnit");
      final int _cursorIndexOfWeightGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoal");
      final int _cursorIndexOfWeightGoalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalDate");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfRememberCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "rememberCreatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfIsPushData = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushData");
      final int _cursorIndexOfIsPushEmailMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushEmailMessage");
      final int _cursorIndexOfSupplyerId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplyerId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfFacebookAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookAccount");
      final int _cursorIndexOfTwitterAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterAccount");
      final int _cursorIndexOfLineAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "lineAccount");
      final int _cursorIndexOfDebugFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "debugFlag");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "resistance");
      final int _cursorIndexOfSecResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "secResistance");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfAppRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "appRevision");
      final int _cursorIndexOfCellphoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "cellphoneType");
      final int _cursorIndexOfSystemType = CursorUtil.getColumnIndexOrThrow(_cursor, "systemType");
      final int _cursorIndexOfSportGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "sportGoal");
      final int _cursorIndexOfSleepGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepGoal");
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
      final int _cursorIndexOfTestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "testFlag");
      final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCode");
      final int _cursorIndexOfAgreeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "agreeFlag");
      final int _cursorIndexOfBodyfatGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfatGoal");
      final int _cursorIndexOfInitialWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "initialWeight");
      final int _cursorIndexOfInitialBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "initialBodyfat");
      final int _cursorIndexOfReachGoalWeightFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reachGoalWeightFlag");
      final int _cursorIndexOfReachGoalBodyfatFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reachGoalBodyfatFlag");
      final int _cursorIndexOfClientIp = CursorUtil.getColumnIndexOrThrow(_cursor, "clientIp");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "isMaster");
      final int _cursorIndexOfIsNormalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isNormalMode");
      final int _cursorIndexOfSuperId = CursorUtil.getColumnIndexOrThrow(_cursor, "superId");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUuid");
      final int _cursorIndexOfSafe_verify_state = CursorUtil.getColumnIndexOrThrow(_cursor, "safe_verify_state");
      final int _cursorIndexOfBackup_email_address = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_email_address");
      final int _cursorIndexOfMileageUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageUnit");
      final int _cursorIndexOfDailyExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyExercise");
      final int _cursorIndexOfRegisterAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "registerAppVersion");
      final int _cursorIndexOfRevise = CursorUtil.getColumnIndexOrThrow(_cursor, "revise");
      final int _cursorIndexOfThirdPartUser = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartUser");
      final int _cursorIndexOfNeedSetPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "needSetPassword");
      final User _result;
      if (_cursor.moveToFirst()) {
        _result = new User();
        final int _tmpIsNormalMode = _cursor.getInt(_cursorIndexOfIsNormalMode);
        _result.isNormalMode = _tmpIsNormalMode;
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.email = _tmpEmail;
        String _tmpEncryptedPassword;
        if (_cursor.isNull(_cursorIndexOfEncryptedPassword)) {
          _tmpEncryptedPassword = null;
        } else {
          _tmpEncryptedPassword = _cursor.getString(_cursorIndexOfEncryptedPassword);
        }
        _result.encryptedPassword = _tmpEncryptedPassword;
        String _tmpSafe_verify_state;
        if (_cursor.isNull(_cursorIndexOfSafe_verify_state)) {
          _tmpSafe_verify_state = null;
        } else {
          _tmpSafe_verify_state = _cursor.getString(_cursorIndexOfSafe_verify_state);
        }
        _result.safe_verify_state = _tmpSafe_verify_state;
        String _tmpAccountName;
        if (_cursor.isNull(_cursorIndexOfAccountName)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        }
        _result.accountName = _tmpAccountName;
        final int _tmpRoleType = _cursor.getInt(_cursorIndexOfRoleType);
        _result.roleType = _tmpRoleType;
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _result.gender = _tmpGender;
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        _result.height = _tmpHeight;
        final int _tmpHeightUnit = _cursor.getInt(_cursorIndexOfHeightUnit);
        _result.heightUnit = _tmpHeightUnit;
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        _result.birthday = _tmpBirthday;
        String _tmpAreaCode;
        if (_cursor.isNull(_cursorIndexOfAreaCode)) {
          _tmpAreaCode = null;
        } else {
          _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
        }
        _result.setAreaCode(_tmpAreaCode);
        final int _tmpWaistline = _cursor.getInt(_cursorIndexOfWaistline);
        _result.waistline = _tmpWaistline;
        final int _tmpHip = _cursor.getInt(_cursorIndexOfHip);
        _result.hip = _tmpHip;
        String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _result.avatar = _tmpAvatar;
        final int _tmpPersonType = _cursor.getInt(_cursorIndexOfPersonType);
        _result.personType = _tmpPersonType;
        final int _tmpCategoryType = _cursor.getInt(_cursorIndexOfCategoryType);
        _result.categoryType = _tmpCategoryType;
        final int _tmpWeightUnit = _cursor.getInt(_cursorIndexOfWeightUnit);
        _result.weightUnit = _tmpWeightUnit;
        final float _tmpCurrentGoalWeight = _cursor.getFloat(_cursorIndexOfCurrentGoalWeight);
        _result.currentGoalWeight = _tmpCurrentGoalWeight;
        final int _tmpWeightGoalUnit = _cursor.getInt(_cursorIndexOfWeightGoalUnit);
        _result.weightGoalUnit = _tmpWeightGoalUnit;
        final float _tmpWeightGoal = _cursor.getFloat(_cursorIndexOfWeightGoal);
        _result.weightGoal = _tmpWeightGoal;
        String _tmpWeightGoalDate;
        if (_cursor.isNull(_cursorIndexOfWeightGoalDate)) {
          _tmpWeightGoalDate = null;
        } else {
          _tmpWeightGoalDate = _cursor.getString(_cursorIndexOfWeightGoalDate);
        }
        _result.weightGoalDate = _tmpWeightGoalDate;
        String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.deletedAt = _tmpDeletedAt;
        String _tmpRememberCreatedAt;
        if (_cursor.isNull(_cursorIndexOfRememberCreatedAt)) {
          _tmpRememberCreatedAt = null;
        } else {
          _tmpRememberCreatedAt = _cursor.getString(_cursorIndexOfRememberCreatedAt);
        }
        _result.rememberCreatedAt = _tmpRememberCreatedAt;
        String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.createdAt = _tmpCreatedAt;
        String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _result.token = _tmpToken;
        String _tmpIsPushData;
        if (_cursor.isNull(_cursorIndexOfIsPushData)) {
          _tmpIsPushData = null;
        } else {
          _tmpIsPushData = _cursor.getString(_cursorIndexOfIsPushData);
        }
        _result.isPushData = _tmpIsPushData;
        String _tmpIsPushEmailMessage;
        if (_cursor.isNull(_cursorIndexOfIsPushEmailMessage)) {
          _tmpIsPushEmailMessage = null;
        } else {
          _tmpIsPushEmailMessage = _cursor.getString(_cursorIndexOfIsPushEmailMessage);
        }
        _result.isPushEmailMessage = _tmpIsPushEmailMessage;
        String _tmpSupplyerId;
        if (_cursor.isNull(_cursorIndexOfSupplyerId)) {
          _tmpSupplyerId = null;
        } else {
          _tmpSupplyerId = _cursor.getString(_cursorIndexOfSupplyerId);
        }
        _result.supplyerId = _tmpSupplyerId;
        String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.updatedAt = _tmpUpdatedAt;
        String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        _result.locale = _tmpLocale;
        String _tmpFacebookAccount;
        if (_cursor.isNull(_cursorIndexOfFacebookAccount)) {
          _tmpFacebookAccount = null;
        } else {
          _tmpFacebookAccount = _cursor.getString(_cursorIndexOfFacebookAccount);
        }
        _result.facebookAccount = _tmpFacebookAccount;
        String _tmpTwitterAccount;
        if (_cursor.isNull(_cursorIndexOfTwitterAccount)) {
          _tmpTwitterAccount = null;
        } else {
          _tmpTwitterAccount = _cursor.getString(_cursorIndexOfTwitterAccount);
        }
        _result.twitterAccount = _tmpTwitterAccount;
        String _tmpLineAccount;
        if (_cursor.isNull(_cursorIndexOfLineAccount)) {
          _tmpLineAccount = null;
        } else {
          _tmpLineAccount = _cursor.getString(_cursorIndexOfLineAccount);
        }
        _result.lineAccount = _tmpLineAccount;
        final int _tmpDebugFlag = _cursor.getInt(_cursorIndexOfDebugFlag);
        _result.debugFlag = _tmpDebugFlag;
        final float _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _result.weight = _tmpWeight;
        final int _tmpResistance = _cursor.getInt(_cursorIndexOfResistance);
        _result.resistance = _tmpResistance;
        final int _tmpSecResistance = _cursor.getInt(_cursorIndexOfSecResistance);
        _result.secResistance = _tmpSecResistance;
        String _tmpPlatform;
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _tmpPlatform = null;
        } else {
          _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
        }
        _result.platform = _tmpPlatform;
        String _tmpAppId;
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        }
        _result.appId = _tmpAppId;
        String _tmpAppRevision;
        if (_cursor.isNull(_cursorIndexOfAppRevision)) {
          _tmpAppRevision = null;
        } else {
          _tmpAppRevision = _cursor.getString(_cursorIndexOfAppRevision);
        }
        _result.appRevision = _tmpAppRevision;
        String _tmpRegisterAppVersion;
        if (_cursor.isNull(_cursorIndexOfRegisterAppVersion)) {
          _tmpRegisterAppVersion = null;
        } else {
          _tmpRegisterAppVersion = _cursor.getString(_cursorIndexOfRegisterAppVersion);
        }
        _result.registerAppVersion = _tmpRegisterAppVersion;
        String _tmpCellphoneType;
        if (_cursor.isNull(_cursorIndexOfCellphoneType)) {
          _tmpCellphoneType = null;
        } else {
          _tmpCellphoneType = _cursor.getString(_cursorIndexOfCellphoneType);
        }
        _result.cellphoneType = _tmpCellphoneType;
        String _tmpSystemType;
        if (_cursor.isNull(_cursorIndexOfSystemType)) {
          _tmpSystemType = null;
        } else {
          _tmpSystemType = _cursor.getString(_cursorIndexOfSystemType);
        }
        _result.systemType = _tmpSystemType;
        final int _tmpSportGoal = _cursor.getInt(_cursorIndexOfSportGoal);
        _result.sportGoal = _tmpSportGoal;
        final int _tmpSleepGoal = _cursor.getInt(_cursorIndexOfSleepGoal);
        _result.sleepGoal = _tmpSleepGoal;
        final int _tmpReachGoalBodyfatFlag = _cursor.getInt(_cursorIndexOfReachGoalBodyfatFlag);
        _result.reachGoalBodyfatFlag = _tmpReachGoalBodyfatFlag;
        final int _tmpReachGoalWeightFlag = _cursor.getInt(_cursorIndexOfReachGoalWeightFlag);
        _result.reachGoalWeightFlag = _tmpReachGoalWeightFlag;
        final int _tmpRevise = _cursor.getInt(_cursorIndexOfRevise);
        _result.setRevise(_tmpRevise);
        final int _tmpAgreeFlag = _cursor.getInt(_cursorIndexOfAgreeFlag);
        _result.agreeFlag = _tmpAgreeFlag;
        final int _tmpTestFlag = _cursor.getInt(_cursorIndexOfTestFlag);
        _result.testFlag = _tmpTestFlag;
        String _tmpBackup_email_address;
        if (_cursor.isNull(_cursorIndexOfBackup_email_address)) {
          _tmpBackup_email_address = null;
        } else {
          _tmpBackup_email_address = _cursor.getString(_cursorIndexOfBackup_email_address);
        }
        _result.backup_email_address = _tmpBackup_email_address;
        String _tmpClientIp;
        if (_cursor.isNull(_cursorIndexOfClientIp)) {
          _tmpClientIp = null;
        } else {
          _tmpClientIp = _cursor.getString(_cursorIndexOfClientIp);
        }
        _result.clientIp = _tmpClientIp;
        String _tmpExtraField;
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _tmpExtraField = null;
        } else {
          _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        _result.extraField = _tmpExtraField;
        final int _tmpMethod = _cursor.getInt(_cursorIndexOfMethod);
        _result.method = _tmpMethod;
        final boolean _tmpThirdPartUser = _cursor.getInt(_cursorIndexOfThirdPartUser) != 0;
        _result.thirdPartUser = _tmpThirdPartUser;
        String _tmpUserCode;
        if (_cursor.isNull(_cursorIndexOfUserCode)) {
          _tmpUserCode = null;
        } else {
          _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
        }
        _result.userCode = _tmpUserCode;
        String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        _result.userUuid = _tmpUserUuid;
        final boolean _tmpNeedSetPassword = _cursor.getInt(_cursorIndexOfNeedSetPassword) != 0;
        _result.needSetPassword = _tmpNeedSetPassword;
        String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _result.timeStamp = _tmpTimeStamp;
        final float _tmpBodyfatGoal = _cursor.getFloat(_cursorIndexOfBodyfatGoal);
        _result.bodyfatGoal = _tmpBodyfatGoal;
        final float _tmpInitialWeight = _cursor.getFloat(_cursorIndexOfInitialWeight);
        _result.initialWeight = _tmpInitialWeight;
        final float _tmpInitialBodyfat = _cursor.getFloat(_cursorIndexOfInitialBodyfat);
        _result.initialBodyfat = _tmpInitialBodyfat;
        final int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _result.isSelected = _tmpIsSelected;
        final int _tmpMileageUnit = _cursor.getInt(_cursorIndexOfMileageUnit);
        _result.mileageUnit = _tmpMileageUnit;
        final int _tmpIsMaster = _cursor.getInt(_cursorIndexOfIsMaster);
        _result.isMaster = _tmpIsMaster;
        final long _tmpSuperId = _cursor.getLong(_cursorIndexOfSuperId);
        _result.superId = _tmpSuperId;
        final int _tmpDailyExercise = _cursor.getInt(_cursorIndexOfDailyExercise);
        _result.setDailyExercise(_tmpDailyExercise);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<User> findAllUserBySuperId(final long masterUserId) {
    final String _sql = "select * from user where superId=? and superId != id ORDER BY birthday ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, masterUserId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedPassword");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
      final int _cursorIndexOfRoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "roleType");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfHeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "heightUnit");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfWaistline = CursorUtil.getColumnIndexOrThrow(_cursor, "waistline");
      final int _cursorIndexOfHip = CursorUtil.getColumnIndexOrThrow(_cursor, "hip");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(_cursor, "personType");
      final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryType");
      final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
      final int _cursorIndexOfCurrentGoalWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "currentGoalWeight");
      final int _cursorIndexOfWeightGoalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalUnit");
      final int _cursorIndexOfWeightGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoal");
      final int _cursorIndexOfWeightGoalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalDate");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfRememberCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "rememberCreatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfIsPushData = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushData");
      final int _cursorIndexOfIsPushEmailMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushEmailMessage");
      final int _cursorIndexOfSupplyerId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplyerId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfFacebookAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookAccount");
      final int _cursorIndexOfTwitterAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterAccount");
      final int _cursorIndexOfLineAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "lineAccount");
      final int _cursorIndexOfDebugFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "debugFlag");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "resistance");
      final int _cursorIndexOfSecResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "secResistance");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfAppRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "appRevision");
      final int _cursorIndexOfCellphoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "cellphoneType");
      final int _cursorIndexOfSystemType = CursorUtil.getColumnIndexOrThrow(_cursor, "systemType");
      final int _cursorIndexOfSportGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "sportGoal");
      final int _cursorIndexOfSleepGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepGoal");
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
      final int _cursorIndexOfTestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "testFlag");
      final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCode");
      final int _cursorIndexOfAgreeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "agreeFlag");
      final int _cursorIndexOfBodyfatGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfatGoal");
      final int _cursorIndexOfInitialWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "initialWeight");
      final int _cursorIndexOfInitialBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "initialBodyfat");
      final int _cursorIndexOfReachGoalWeightFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reachGoalWeightFlag");
      final int _cursorIndexOfReachGoalBodyfatFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reachGoalBodyfatFlag");
      final int _cursorIndexOfClientIp = CursorUtil.getColumnIndexOrThrow(_cursor, "clientIp");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "isMaster");
      final int _cursorIndexOfIsNormalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isNormalMode");
      final int _cursorIndexOfSuperId = CursorUtil.getColumnIndexOrThrow(_cursor, "superId");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUuid");
      final int _cursorIndexOfSafe_verify_state = CursorUtil.getColumnIndexOrThrow(_cursor, "safe_verify_state");
      final int _cursorIndexOfBackup_email_address = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_email_address");
      final int _cursorIndexOfMileageUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageUnit");
      final int _cursorIndexOfDailyExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyExercise");
      final int _cursorIndexOfRegisterAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "registerAppVersion");
      final int _cursorIndexOfRevise = CursorUtil.getColumnIndexOrThrow(_cursor, "revise");
      final int _cursorIndexOfThirdPartUser = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartUser");
      final int _cursorIndexOfNeedSetPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "needSetPassword");
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        final int _tmpIsNormalMode = _cursor.getInt(_cursorIndexOfIsNormalMode);
        _item.isNormalMode = _tmpIsNormalMode;
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.email = _tmpEmail;
        String _tmpEncryptedPassword;
        if (_cursor.isNull(_cursorIndexOfEncryptedPassword)) {
          _tmpEncryptedPassword = null;
        } else {
          _tmpEncryptedPassword = _cursor.getString(_cursorIndexOfEncryptedPassword);
        }
        _item.encryptedPassword = _tmpEncryptedPassword;
        String _tmpSafe_verify_state;
        if (_cursor.isNull(_cursorIndexOfSafe_verify_state)) {
          _tmpSafe_verify_state = null;
        } else {
          _tmpSafe_verify_state = _cursor.getString(_cursorIndexOfSafe_verify_state);
        }
        _item.safe_verify_state = _tmpSafe_verify_state;
        String _tmpAccountName;
        if (_cursor.isNull(_cursorIndexOfAccountName)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        }
        _item.accountName = _tmpAccountName;
        final int _tmpRoleType = _cursor.getInt(_cursorIndexOfRoleType);
        _item.roleType = _tmpRoleType;
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.gender = _tmpGender;
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        _item.height = _tmpHeight;
        final int _tmpHeightUnit = _cursor.getInt(_cursorIndexOfHeightUnit);
        _item.heightUnit = _tmpHeightUnit;
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        _item.birthday = _tmpBirthday;
        String _tmpAreaCode;
        if (_cursor.isNull(_cursorIndexOfAreaCode)) {
          _tmpAreaCode = null;
        } else {
          _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
        }
        _item.setAreaCode(_tmpAreaCode);
        final int _tmpWaistline = _cursor.getInt(_cursorIndexOfWaistline);
        _item.waistline = _tmpWaistline;
        final int _tmpHip = _cursor.getInt(_cursorIndexOfHip);
        _item.hip = _tmpHip;
        String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.avatar = _tmpAvatar;
        final int _tmpPersonType = _cursor.getInt(_cursorIndexOfPersonType);
        _item.personType = _tmpPersonType;
        final int _tmpCategoryType = _cursor.getInt(_cursorIndexOfCategoryType);
        _item.categoryType = _tmpCategoryType;
        final int _tmpWeightUnit = _cursor.getInt(_cursorIndexOfWeightUnit);
        _item.weightUnit = _tmpWeightUnit;
        final float _tmpCurrentGoalWeight = _cursor.getFloat(_cursorIndexOfCurrentGoalWeight);
        _item.currentGoalWeight = _tmpCurrentGoalWeight;
        final int _tmpWeightGoalUnit = _cursor.getInt(_cursorIndexOfWeightGoalUnit);
        _item.weightGoalUnit = _tmpWeightGoalUnit;
        final float _tmpWeightGoal = _cursor.getFloat(_cursorIndexOfWeightGoal);
        _item.weightGoal = _tmpWeightGoal;
        String _tmpWeightGoalDate;
        if (_cursor.isNull(_cursorIndexOfWeightGoalDate)) {
          _tmpWeightGoalDate = null;
        } else {
          _tmpWeightGoalDate = _cursor.getString(_cursorIndexOfWeightGoalDate);
        }
        _item.weightGoalDate = _tmpWeightGoalDate;
        String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item.deletedAt = _tmpDeletedAt;
        String _tmpRememberCreatedAt;
        if (_cursor.isNull(_cursorIndexOfRememberCreatedAt)) {
          _tmpRememberCreatedAt = null;
        } else {
          _tmpRememberCreatedAt = _cursor.getString(_cursorIndexOfRememberCreatedAt);
        }
        _item.rememberCreatedAt = _tmpRememberCreatedAt;
        String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.createdAt = _tmpCreatedAt;
        String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item.token = _tmpToken;
        String _tmpIsPushData;
        if (_cursor.isNull(_cursorIndexOfIsPushData)) {
          _tmpIsPushData = null;
        } else {
          _tmpIsPushData = _cursor.getString(_cursorIndexOfIsPushData);
        }
        _item.isPushData = _tmpIsPushData;
        String _tmpIsPushEmailMessage;
        if (_cursor.isNull(_cursorIndexOfIsPushEmailMessage)) {
          _tmpIsPushEmailMessage = null;
        } else {
          _tmpIsPushEmailMessage = _cursor.getString(_cursorIndexOfIsPushEmailMessage);
        }
        _item.isPushEmailMessage = _tmpIsPushEmailMessage;
        String _tmpSupplyerId;
        if (_cursor.isNull(_cursorIndexOfSupplyerId)) {
          _tmpSupplyerId = null;
        } else {
          _tmpSupplyerId = _cursor.getString(_cursorIndexOfSupplyerId);
        }
        _item.supplyerId = _tmpSupplyerId;
        String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.updatedAt = _tmpUpdatedAt;
        String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        _item.locale = _tmpLocale;
        String _tmpFacebookAccount;
        if (_cursor.isNull(_cursorIndexOfFacebookAccount)) {
          _tmpFacebookAccount = null;
        } else {
          _tmpFacebookAccount = _cursor.getString(_cursorIndexOfFacebookAccount);
        }
        _item.facebookAccount = _tmpFacebookAccount;
        String _tmpTwitterAccount;
        if (_cursor.isNull(_cursorIndexOfTwitterAccount)) {
          _tmpTwitterAccount = null;
        } else {
          _tmpTwitterAccount = _cursor.getString(_cursorIndexOfTwitterAccount);
        }
        _item.twitterAccount = _tmpTwitterAccount;
        String _tmpLineAccount;
        if (_cursor.isNull(_cursorIndexOfLineAccount)) {
          _tmpLineAccount = null;
        } else {
          _tmpLineAccount = _cursor.getString(_cursorIndexOfLineAccount);
        }
        _item.lineAccount = _tmpLineAccount;
        final int _tmpDebugFlag = _cursor.getInt(_cursorIndexOfDebugFlag);
        _item.debugFlag = _tmpDebugFlag;
        final float _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _item.weight = _tmpWeight;
        final int _tmpResistance = _cursor.getInt(_cursorIndexOfResistance);
        _item.resistance = _tmpResistance;
        final int _tmpSecResistance = _cursor.getInt(_cursorIndexOfSecResistance);
        _item.secResistance = _tmpSecResistance;
        String _tmpPlatform;
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _tmpPlatform = null;
        } else {
          _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
        }
        _item.platform = _tmpPlatform;
        String _tmpAppId;
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        }
        _item.appId = _tmpAppId;
        String _tmpAppRevision;
        if (_cursor.isNull(_cursorIndexOfAppRevision)) {
          _tmpAppRevision = null;
        } else {
          _tmpAppRevision = _cursor.getString(_cursorIndexOfAppRevision);
        }
        _item.appRevision = _tmpAppRevision;
        String _tmpRegisterAppVersion;
        if (_cursor.isNull(_cursorIndexOfRegisterAppVersion)) {
          _tmpRegisterAppVersion = null;
        } else {
          _tmpRegisterAppVersion = _cursor.getString(_cursorIndexOfRegisterAppVersion);
        }
        _item.registerAppVersion = _tmpRegisterAppVersion;
        String _tmpCellphoneType;
        if (_cursor.isNull(_cursorIndexOfCellphoneType)) {
          _tmpCellphoneType = null;
        } else {
          _tmpCellphoneType = _cursor.getString(_cursorIndexOfCellphoneType);
        }
        _item.cellphoneType = _tmpCellphoneType;
        String _tmpSystemType;
        if (_cursor.isNull(_cursorIndexOfSystemType)) {
          _tmpSystemType = null;
        } else {
          _tmpSystemType = _cursor.getString(_cursorIndexOfSystemType);
        }
        _item.systemType = _tmpSystemType;
        final int _tmpSportGoal = _cursor.getInt(_cursorIndexOfSportGoal);
        _item.sportGoal = _tmpSportGoal;
        final int _tmpSleepGoal = _cursor.getInt(_cursorIndexOfSleepGoal);
        _item.sleepGoal = _tmpSleepGoal;
        final int _tmpReachGoalBodyfatFlag = _cursor.getInt(_cursorIndexOfReachGoalBodyfatFlag);
        _item.reachGoalBodyfatFlag = _tmpReachGoalBodyfatFlag;
        final int _tmpReachGoalWeightFlag = _cursor.getInt(_cursorIndexOfReachGoalWeightFlag);
        _item.reachGoalWeightFlag = _tmpReachGoalWeightFlag;
        final int _tmpRevise = _cursor.getInt(_cursorIndexOfRevise);
        _item.setRevise(_tmpRevise);
        final int _tmpAgreeFlag = _cursor.getInt(_cursorIndexOfAgreeFlag);
        _item.agreeFlag = _tmpAgreeFlag;
        final int _tmpTestFlag = _cursor.getInt(_cursorIndexOfTestFlag);
        _item.testFlag = _tmpTestFlag;
        String _tmpBackup_email_address;
        if (_cursor.isNull(_cursorIndexOfBackup_email_address)) {
          _tmpBackup_email_address = null;
        } else {
          _tmpBackup_email_address = _cursor.getString(_cursorIndexOfBackup_email_address);
        }
        _item.backup_email_address = _tmpBackup_email_address;
        String _tmpClientIp;
        if (_cursor.isNull(_cursorIndexOfClientIp)) {
          _tmpClientIp = null;
        } else {
          _tmpClientIp = _cursor.getString(_cursorIndexOfClientIp);
        }
        _item.clientIp = _tmpClientIp;
        String _tmpExtraField;
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _tmpExtraField = null;
        } else {
          _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        _item.extraField = _tmpExtraField;
        final int _tmpMethod = _cursor.getInt(_cursorIndexOfMethod);
        _item.method = _tmpMethod;
        final boolean _tmpThirdPartUser = _cursor.getInt(_cursorIndexOfThirdPartUser) != 0;
        _item.thirdPartUser = _tmpThirdPartUser;
        String _tmpUserCode;
        if (_cursor.isNull(_cursorIndexOfUserCode)) {
          _tmpUserCode = null;
        } else {
          _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
        }
        _item.userCode = _tmpUserCode;
        String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        _item.userUuid = _tmpUserUuid;
        final boolean _tmpNeedSetPassword = _cursor.getInt(_cursorIndexOfNeedSetPassword) != 0;
        _item.needSetPassword = _tmpNeedSetPassword;
        String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item.timeStamp = _tmpTimeStamp;
        final float _tmpBodyfatGoal = _cursor.getFloat(_cursorIndexOfBodyfatGoal);
        _item.bodyfatGoal = _tmpBodyfatGoal;
        final float _tmpInitialWeight = _cursor.getFloat(_cursorIndexOfInitialWeight);
        _item.initialWeight = _tmpInitialWeight;
        final float _tmpInitialBodyfat = _cursor.getFloat(_cursorIndexOfInitialBodyfat);
        _item.initialBodyfat = _tmpInitialBodyfat;
        final int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _item.isSelected = _tmpIsSelected;
        final int _tmpMileageUnit = _cursor.getInt(_cursorIndexOfMileageUnit);
        _item.mileageUnit = _tmpMileageUnit;
        final int _tmpIsMaster = _cursor.getInt(_cursorIndexOfIsMaster);
        _item.isMaster = _tmpIsMaster;
        final long _tmpSuperId = _cursor.getLong(_cursorIndexOfSuperId);
        _item.superId = _tmpSuperId;
        final int _tmpDailyExercise = _cursor.getInt(_cursorIndexOfDailyExercise);
        _item.setDailyExercise(_tmpDailyExercise);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<User> findUserByNormalMode(final int mode) {
    final String _sql = "select * from user where superId != id and isNormalMode =? ORDER BY birthday ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mode);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedPassword");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
      final int _cursorIndexOfRoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "roleType");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfHeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "heightUnit");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfWaistline = CursorUtil.getColumnIndexOrThrow(_cursor, "waistline");
      final int _cursorIndexOfHip = CursorUtil.getColumnIndexOrThrow(_cursor, "hip");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(_cursor, "personType");
      final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryType");
      final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
      final int _cursorIndexOfCurrentGoalWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "currentGoalWeight");
      final int _cursorIndexOfWeightGoalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalUnit");
      final int _cursorIndexOfWeightGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoal");
      final int _cursorIndexOfWeightGoalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalDate");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfRememberCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "rememberCreatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfIsPushData = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushData");
      final int _cursorIndexOfIsPushEmailMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushEmailMessage");
      final int _cursorIndexOfSupplyerId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplyerId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfFacebookAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookAccount");
      final int _cursorIndexOfTwitterAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterAccount");
      final int _cursorIndexOfLineAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "lineAccount");
      final int _cursorIndexOfDebugFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "debugFlag");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "resistance");
      final int _cursorIndexOfSecResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "secResistance");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfAppRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "appRevision");
      final int _cursorIndexOfCellphoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "cellphoneType");
      final int _cursorIndexOfSystemType = CursorUtil.getColumnIndexOrThrow(_cursor, "systemType");
      final int _cursorIndexOfSportGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "sportGoal");
      final int _cursorIndexOfSleepGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepGoal");
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
      final int _cursorIndexOfTestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "testFlag");
      final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCode");
      final int _cursorIndexOfAgreeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "agreeFlag");
      final int _cursorIndexOfBodyfatGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfatGoal");
      final int _cursorIndexOfInitialWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "initialWeight");
      final int _cursorIndexOfInitialBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "initialBodyfat");
      final int _cursorIndexOfReachGoalWeightFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reachGoalWeightFlag");
      final int _cursorIndexOfReachGoalBodyfatFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reachGoalBodyfatFlag");
      final int _cursorIndexOfClientIp = CursorUtil.getColumnIndexOrThrow(_cursor, "clientIp");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "isMaster");
      final int _cursorIndexOfIsNormalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isNormalMode");
      final int _cursorIndexOfSuperId = CursorUtil.getColumnIndexOrThrow(_cursor, "superId");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUuid");
      final int _cursorIndexOfSafe_verify_state = CursorUtil.getColumnIndexOrThrow(_cursor, "safe_verify_state");
      final int _cursorIndexOfBackup_email_address = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_email_address");
      final int _cursorIndexOfMileageUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageUnit");
      final int _cursorIndexOfDailyExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyExercise");
      final int _cursorIndexOfRegisterAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "registerAppVersion");
      final int _cursorIndexOfRevise = CursorUtil.getColumnIndexOrThrow(_cursor, "revise");
      final int _cursorIndexOfThirdPartUser = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartUser");
      final int _cursorIndexOfNeedSetPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "needSetPassword");
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        final int _tmpIsNormalMode = _cursor.getInt(_cursorIndexOfIsNormalMode);
        _item.isNormalMode = _tmpIsNormalMode;
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.email = _tmpEmail;
        String _tmpEncryptedPassword;
        if (_cursor.isNull(_cursorIndexOfEncryptedPassword)) {
          _tmpEncryptedPassword = null;
        } else {
          _tmpEncryptedPassword = _cursor.getString(_cursorIndexOfEncryptedPassword);
        }
        _item.encryptedPassword = _tmpEncryptedPassword;
        String _tmpSafe_verify_state;
        if (_cursor.isNull(_cursorIndexOfSafe_verify_state)) {
          _tmpSafe_verify_state = null;
        } else {
          _tmpSafe_verify_state = _cursor.getString(_cursorIndexOfSafe_verify_state);
        }
        _item.safe_verify_state = _tmpSafe_verify_state;
        String _tmpAccountName;
        if (_cursor.isNull(_cursorIndexOfAccountName)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        }
        _item.accountName = _tmpAccountName;
        final int _tmpRoleType = _cursor.getInt(_cursorIndexOfRoleType);
        _item.roleType = _tmpRoleType;
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.gender = _tmpGender;
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        _item.height = _tmpHeight;
        final int _tmpHeightUnit = _cursor.getInt(_cursorIndexOfHeightUnit);
        _item.heightUnit = _tmpHeightUnit;
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        _item.birthday = _tmpBirthday;
        String _tmpAreaCode;
        if (_cursor.isNull(_cursorIndexOfAreaCode)) {
          _tmpAreaCode = null;
        } else {
          _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
        }
        _item.setAreaCode(_tmpAreaCode);
        final int _tmpWaistline = _cursor.getInt(_cursorIndexOfWaistline);
        _item.waistline = _tmpWaistline;
        final int _tmpHip = _cursor.getInt(_cursorIndexOfHip);
        _item.hip = _tmpHip;
        String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.avatar = _tmpAvatar;
        final int _tmpPersonType = _cursor.getInt(_cursorIndexOfPersonType);
        _item.personType = _tmpPersonType;
        final int _tmpCategoryType = _cursor.getInt(_cursorIndexOfCategoryType);
        _item.categoryType = _tmpCategoryType;
        final int _tmpWeightUnit = _cursor.getInt(_cursorIndexOfWeightUnit);
        _item.weightUnit = _tmpWeightUnit;
        final float _tmpCurrentGoalWeight = _cursor.getFloat(_cursorIndexOfCurrentGoalWeight);
        _item.currentGoalWeight = _tmpCurrentGoalWeight;
        final int _tmpWeightGoalUnit = _cursor.getInt(_cursorIndexOfWeightGoalUnit);
        _item.weightGoalUnit = _tmpWeightGoalUnit;
        final float _tmpWeightGoal = _cursor.getFloat(_cursorIndexOfWeightGoal);
        _item.weightGoal = _tmpWeightGoal;
        String _tmpWeightGoalDate;
        if (_cursor.isNull(_cursorIndexOfWeightGoalDate)) {
          _tmpWeightGoalDate = null;
        } else {
          _tmpWeightGoalDate = _cursor.getString(_cursorIndexOfWeightGoalDate);
        }
        _item.weightGoalDate = _tmpWeightGoalDate;
        String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item.deletedAt = _tmpDeletedAt;
        String _tmpRememberCreatedAt;
        if (_cursor.isNull(_cursorIndexOfRememberCreatedAt)) {
          _tmpRememberCreatedAt = null;
        } else {
          _tmpRememberCreatedAt = _cursor.getString(_cursorIndexOfRememberCreatedAt);
        }
        _item.rememberCreatedAt = _tmpRememberCreatedAt;
        String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.createdAt = _tmpCreatedAt;
        String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item.token = _tmpToken;
        String _tmpIsPushData;
        if (_cursor.isNull(_cursorIndexOfIsPushData)) {
          _tmpIsPushData = null;
        } else {
          _tmpIsPushData = _cursor.getString(_cursorIndexOfIsPushData);
        }
        _item.isPushData = _tmpIsPushData;
        String _tmpIsPushEmailMessage;
        if (_cursor.isNull(_cursorIndexOfIsPushEmailMessage)) {
          _tmpIsPushEmailMessage = null;
        } else {
          _tmpIsPushEmailMessage = _cursor.getString(_cursorIndexOfIsPushEmailMessage);
        }
        _item.isPushEmailMessage = _tmpIsPushEmailMessage;
        String _tmpSupplyerId;
        if (_cursor.isNull(_cursorIndexOfSupplyerId)) {
          _tmpSupplyerId = null;
        } else {
          _tmpSupplyerId = _cursor.getString(_cursorIndexOfSupplyerId);
        }
        _item.supplyerId = _tmpSupplyerId;
        String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.updatedAt = _tmpUpdatedAt;
        String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        _item.locale = _tmpLocale;
        String _tmpFacebookAccount;
        if (_cursor.isNull(_cursorIndexOfFacebookAccount)) {
          _tmpFacebookAccount = null;
        } else {
          _tmpFacebookAccount = _cursor.getString(_cursorIndexOfFacebookAccount);
        }
        _item.facebookAccount = _tmpFacebookAccount;
        String _tmpTwitterAccount;
        if (_cursor.isNull(_cursorIndexOfTwitterAccount)) {
          _tmpTwitterAccount = null;
        } else {
          _tmpTwitterAccount = _cursor.getString(_cursorIndexOfTwitterAccount);
        }
        _item.twitterAccount = _tmpTwitterAccount;
        String _tmpLineAccount;
        if (_cursor.isNull(_cursorIndexOfLineAccount)) {
          _tmpLineAccount = null;
        } else {
          _tmpLineAccount = _cursor.getString(_cursorIndexOfLineAccount);
        }
        _item.lineAccount = _tmpLineAccount;
        final int _tmpDebugFlag = _cursor.getInt(_cursorIndexOfDebugFlag);
        _item.debugFlag = _tmpDebugFlag;
        final float _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _item.weight = _tmpWeight;
        final int _tmpResistance = _cursor.getInt(_cursorIndexOfResistance);
        _item.resistance = _tmpResistance;
        final int _tmpSecResistance = _cursor.getInt(_cursorIndexOfSecResistance);
        _item.secResistance = _tmpSecResistance;
        String _tmpPlatform;
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _tmpPlatform = null;
        } else {
          _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
        }
        _item.platform = _tmpPlatform;
        String _tmpAppId;
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        }
        _item.appId = _tmpAppId;
        String _tmpAppRevision;
        if (_cursor.isNull(_cursorIndexOfAppRevision)) {
          _tmpAppRevision = null;
        } else {
          _tmpAppRevision = _cursor.getString(_cursorIndexOfAppRevision);
        }
        _item.appRevision = _tmpAppRevision;
        String _tmpRegisterAppVersion;
        if (_cursor.isNull(_cursorIndexOfRegisterAppVersion)) {
          _tmpRegisterAppVersion = null;
        } else {
          _tmpRegisterAppVersion = _cursor.getString(_cursorIndexOfRegisterAppVersion);
        }
        _item.registerAppVersion = _tmpRegisterAppVersion;
        String _tmpCellphoneType;
        if (_cursor.isNull(_cursorIndexOfCellphoneType)) {
          _tmpCellphoneType = null;
        } else {
          _tmpCellphoneType = _cursor.getString(_cursorIndexOfCellphoneType);
        }
        _item.cellphoneType = _tmpCellphoneType;
        String _tmpSystemType;
        if (_cursor.isNull(_cursorIndexOfSystemType)) {
          _tmpSystemType = null;
        } else {
          _tmpSystemType = _cursor.getString(_cursorIndexOfSystemType);
        }
        _item.systemType = _tmpSystemType;
        final int _tmpSportGoal = _cursor.getInt(_cursorIndexOfSportGoal);
        _item.sportGoal = _tmpSportGoal;
        final int _tmpSleepGoal = _cursor.getInt(_cursorIndexOfSleepGoal);
        _item.sleepGoal = _tmpSleepGoal;
        final int _tmpReachGoalBodyfatFlag = _cursor.getInt(_cursorIndexOfReachGoalBodyfatFlag);
        _item.reachGoalBodyfatFlag = _tmpReachGoalBodyfatFlag;
        final int _tmpReachGoalWeightFlag = _cursor.getInt(_cursorIndexOfReachGoalWeightFlag);
        _item.reachGoalWeightFlag = _tmpReachGoalWeightFlag;
        final int _tmpRevise = _cursor.getInt(_cursorIndexOfRevise);
        _item.setRevise(_tmpRevise);
        final int _tmpAgreeFlag = _cursor.getInt(_cursorIndexOfAgreeFlag);
        _item.agreeFlag = _tmpAgreeFlag;
        final int _tmpTestFlag = _cursor.getInt(_cursorIndexOfTestFlag);
        _item.testFlag = _tmpTestFlag;
        String _tmpBackup_email_address;
        if (_cursor.isNull(_cursorIndexOfBackup_email_address)) {
          _tmpBackup_email_address = null;
        } else {
          _tmpBackup_email_address = _cursor.getString(_cursorIndexOfBackup_email_address);
        }
        _item.backup_email_address = _tmpBackup_email_address;
        String _tmpClientIp;
        if (_cursor.isNull(_cursorIndexOfClientIp)) {
          _tmpClientIp = null;
        } else {
          _tmpClientIp = _cursor.getString(_cursorIndexOfClientIp);
        }
        _item.clientIp = _tmpClientIp;
        String _tmpExtraField;
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _tmpExtraField = null;
        } else {
          _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        _item.extraField = _tmpExtraField;
        final int _tmpMethod = _cursor.getInt(_cursorIndexOfMethod);
        _item.method = _tmpMethod;
        final boolean _tmpThirdPartUser = _cursor.getInt(_cursorIndexOfThirdPartUser) != 0;
        _item.thirdPartUser = _tmpThirdPartUser;
        String _tmpUserCode;
        if (_cursor.isNull(_cursorIndexOfUserCode)) {
          _tmpUserCode = null;
        } else {
          _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
        }
        _item.userCode = _tmpUserCode;
        String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        _item.userUuid = _tmpUserUuid;
        final boolean _tmpNeedSetPassword = _cursor.getInt(_cursorIndexOfNeedSetPassword) != 0;
        _item.needSetPassword = _tmpNeedSetPassword;
        String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item.timeStamp = _tmpTimeStamp;
        final float _tmpBodyfatGoal = _cursor.getFloat(_cursorIndexOfBodyfatGoal);
        _item.bodyfatGoal = _tmpBodyfatGoal;
        final float _tmpInitialWeight = _cursor.getFloat(_cursorIndexOfInitialWeight);
        _item.initialWeight = _tmpInitialWeight;
        final float _tmpInitialBodyfat = _cursor.getFloat(_cursorIndexOfInitialBodyfat);
        _item.initialBodyfat = _tmpInitialBodyfat;
        final int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _item.isSelected = _tmpIsSelected;
        final int _tmpMileageUnit = _cursor.getInt(_cursorIndexOfMileageUnit);
        _item.mileageUnit = _tmpMileageUnit;
        final int _tmpIsMaster = _cursor.getInt(_cursorIndexOfIsMaster);
        _item.isMaster = _tmpIsMaster;
        final long _tmpSuperId = _cursor.getLong(_cursorIndexOfSuperId);
        _item.superId = _tmpSuperId;
        final int _tmpDailyExercise = _cursor.getInt(_cursorIndexOfDailyExercise);
        _item.setDailyExercise(_tmpDailyExercise);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public User findTempUser() {
    final String _sql = "select * from user where superId<=0 and isNormalMode=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedPassword");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
      final int _cursorIndexOfRoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "roleType");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfHeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "heightUnit");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfWaistline = CursorUtil.getColumnIndexOrThrow(_cursor, "waistline");
      final int _cursorIndexOfHip = CursorUtil.getColumnIndexOrThrow(_cursor, "hip");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(_cursor, "personType");
      final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryType");
      final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
      final int _cursorIndexOfCurrentGoalWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "currentGoalWeight");
      final int _cursorIndexOfWeightGoalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalUnit");
      final int _cursorIndexOfWeightGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoal");
      final int _cursorIndexOfWeightGoalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalDate");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfRememberCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "rememberCreatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfIsPushData = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushData");
      final int _cursorIndexOfIsPushEmailMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushEmailMessage");
      final int _cursorIndexOfSupplyerId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplyerId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfFacebookAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookAccount");
      final int _cursorIndexOfTwitterAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterAccount");
      final int _cursorIndexOfLineAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "lineAccount");
      final int _cursorIndexOfDebugFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "debugFlag");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "resistance");
      final int _cursorIndexOfSecResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "secResistance");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfAppRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "appRevision");
      final int _cursorIndexOfCellphoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "cellphoneType");
      final int _cursorIndexOfSystemType = CursorUtil.getColumnIndexOrThrow(_cursor, "systemType");
      final int _cursorIndexOfSportGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "sportGoal");
      final int _cursorIndexOfSleepGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepGoal");
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
      final int _cursorIndexOfTestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "testFlag");
      final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCode");
      final int _cursorIndexOfAgreeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "agreeFlag");
      final int _cursorIndexOfBodyfatGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfatGoal");
      final int _cursorIndexOfInitialWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "initialWeight");
      final int _cursorIndexOfInitialBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "initialBodyfat");
      final int _cursorIndexOfReachGoalWeightFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reachGoalWeightFlag");
      final int _cursorIndexOfReachGoalBodyfatFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reachGoalBodyfatFlag");
      final int _cursorIndexOfClientIp = CursorUtil.getColumnIndexOrThrow(_cursor, "clientIp");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "isMaster");
      final int _cursorIndexOfIsNormalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isNormalMode");
      final int _cursorIndexOfSuperId = CursorUtil.getColumnIndexOrThrow(_cursor, "superId");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUuid");
      final int _cursorIndexOfSafe_verify_state = CursorUtil.getColumnIndexOrThrow(_cursor, "safe_verify_state");
      final int _cursorIndexOfBackup_email_address = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_email_address");
      final int _cursorIndexOfMileageUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageUnit");
      final int _cursorIndexOfDailyExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyExercise");
      final int _cursorIndexOfRegisterAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "registerAppVersion");
      final int _cursorIndexOfRevise = CursorUtil.getColumnIndexOrThrow(_cursor, "revise");
      final int _cursorIndexOfThirdPartUser = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartUser");
      final int _cursorIndexOfNeedSetPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "needSetPassword");
      final User _result;
      if (_cursor.moveToFirst()) {
        _result = new User();
        final int _tmpIsNormalMode = _cursor.getInt(_cursorIndexOfIsNormalMode);
        _result.isNormalMode = _tmpIsNormalMode;
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.email = _tmpEmail;
        String _tmpEncryptedPassword;
        if (_cursor.isNull(_cursorIndexOfEncryptedPassword)) {
          _tmpEncryptedPassword = null;
        } else {
          _tmpEncryptedPassword = _cursor.getString(_cursorIndexOfEncryptedPassword);
        }
        _result.encryptedPassword = _tmpEncryptedPassword;
        String _tmpSafe_verify_state;
        if (_cursor.isNull(_cursorIndexOfSafe_verify_state)) {
          _tmpSafe_verify_state = null;
        } else {
          _tmpSafe_verify_state = _cursor.getString(_cursorIndexOfSafe_verify_state);
        }
        _result.safe_verify_state = _tmpSafe_verify_state;
        String _tmpAccountName;
        if (_cursor.isNull(_cursorIndexOfAccountName)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        }
        _result.accountName = _tmpAccountName;
        final int _tmpRoleType = _cursor.getInt(_cursorIndexOfRoleType);
        _result.roleType = _tmpRoleType;
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _result.gender = _tmpGender;
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        _result.height = _tmpHeight;
        final int _tmpHeightUnit = _cursor.getInt(_cursorIndexOfHeightUnit);
        _result.heightUnit = _tmpHeightUnit;
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        _result.birthday = _tmpBirthday;
        String _tmpAreaCode;
        if (_cursor.isNull(_cursorIndexOfAreaCode)) {
          _tmpAreaCode = null;
        } else {
          _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
        }
        _result.setAreaCode(_tmpAreaCode);
        final int _tmpWaistline = _cursor.getInt(_cursorIndexOfWaistline);
        _result.waistline = _tmpWaistline;
        final int _tmpHip = _cursor.getInt(_cursorIndexOfHip);
        _result.hip = _tmpHip;
        String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _result.avatar = _tmpAvatar;
        final int _tmpPersonType = _cursor.getInt(_cursorIndexOfPersonType);
        _result.personType = _tmpPersonType;
        final int _tmpCategoryType = _cursor.getInt(_cursorIndexOfCategoryType);
        _result.categoryType = _tmpCategoryType;
        final int _tmpWeightUnit = _cursor.getInt(_cursorIndexOfWeightUnit);
        _result.weightUnit = _tmpWeightUnit;
        final float _tmpCurrentGoalWeight = _cursor.getFloat(_cursorIndexOfCurrentGoalWeight);
        _result.currentGoalWeight = _tmpCurrentGoalWeight;
        final int _tmpWeightGoalUnit = _cursor.getInt(_cursorIndexOfWeightGoalUnit);
        _result.weightGoalUnit = _tmpWeightGoalUnit;
        final float _tmpWeightGoal = _cursor.getFloat(_cursorIndexOfWeightGoal);
        _result.weightGoal = _tmpWeightGoal;
        String _tmpWeightGoalDate;
        if (_cursor.isNull(_cursorIndexOfWeightGoalDate)) {
          _tmpWeightGoalDate = null;
        } else {
          _tmpWeightGoalDate = _cursor.getString(_cursorIndexOfWeightGoalDate);
        }
        _result.weightGoalDate = _tmpWeightGoalDate;
        String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.deletedAt = _tmpDeletedAt;
        String _tmpRememberCreatedAt;
        if (_cursor.isNull(_cursorIndexOfRememberCreatedAt)) {
          _tmpRememberCreatedAt = null;
        } else {
          _tmpRememberCreatedAt = _cursor.getString(_cursorIndexOfRememberCreatedAt);
        }
        _result.rememberCreatedAt = _tmpRememberCreatedAt;
        String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.createdAt = _tmpCreatedAt;
        String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _result.token = _tmpToken;
        String _tmpIsPushData;
        if (_cursor.isNull(_cursorIndexOfIsPushData)) {
          _tmpIsPushData = null;
        } else {
          _tmpIsPushData = _cursor.getString(_cursorIndexOfIsPushData);
        }
        _result.isPushData = _tmpIsPushData;
        String _tmpIsPushEmailMessage;
        if (_cursor.isNull(_cursorIndexOfIsPushEmailMessage)) {
          _tmpIsPushEmailMessage = null;
        } else {
          _tmpIsPushEmailMessage = _cursor.getString(_cursorIndexOfIsPushEmailMessage);
        }
        _result.isPushEmailMessage = _tmpIsPushEmailMessage;
        String _tmpSupplyerId;
        if (_cursor.isNull(_cursorIndexOfSupplyerId)) {
          _tmpSupplyerId = null;
        } else {
          _tmpSupplyerId = _cursor.getString(_cursorIndexOfSupplyerId);
        }
        _result.supplyerId = _tmpSupplyerId;
        String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.updatedAt = _tmpUpdatedAt;
        String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        _result.locale = _tmpLocale;
        String _tmpFacebookAccount;
        if (_cursor.isNull(_cursorIndexOfFacebookAccount)) {
          _tmpFacebookAccount = null;
        } else {
          _tmpFacebookAccount = _cursor.getString(_cursorIndexOfFacebookAccount);
        }
        _result.facebookAccount = _tmpFacebookAccount;
        String _tmpTwitterAccount;
        if (_cursor.isNull(_cursorIndexOfTwitterAccount)) {
          _tmpTwitterAccount = null;
        } else {
          _tmpTwitterAccount = _cursor.getString(_cursorIndexOfTwitterAccount);
        }
        _result.twitterAccount = _tmpTwitterAccount;
        String _tmpLineAccount;
        if (_cursor.isNull(_cursorIndexOfLineAccount)) {
          _tmpLineAccount = null;
        } else {
          _tmpLineAccount = _cursor.getString(_cursorIndexOfLineAccount);
        }
        _result.lineAccount = _tmpLineAccount;
        final int _tmpDebugFlag = _cursor.getInt(_cursorIndexOfDebugFlag);
        _result.debugFlag = _tmpDebugFlag;
        final float _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _result.weight = _tmpWeight;
        final int _tmpResistance = _cursor.getInt(_cursorIndexOfResistance);
        _result.resistance = _tmpResistance;
        final int _tmpSecResistance = _cursor.getInt(_cursorIndexOfSecResistance);
        _result.secResistance = _tmpSecResistance;
        String _tmpPlatform;
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _tmpPlatform = null;
        } else {
          _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
        }
        _result.platform = _tmpPlatform;
        String _tmpAppId;
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        }
        _result.appId = _tmpAppId;
        String _tmpAppRevision;
        if (_cursor.isNull(_cursorIndexOfAppRevision)) {
          _tmpAppRevision = null;
        } else {
          _tmpAppRevision = _cursor.getString(_cursorIndexOfAppRevision);
        }
        _result.appRevision = _tmpAppRevision;
        String _tmpRegisterAppVersion;
        if (_cursor.isNull(_cursorIndexOfRegisterAppVersion)) {
          _tmpRegisterAppVersion = null;
        } else {
          _tmpRegisterAppVersion = _cursor.getString(_cursorIndexOfRegisterAppVersion);
        }
        _result.registerAppVersion = _tmpRegisterAppVersion;
        String _tmpCellphoneType;
        if (_cursor.isNull(_cursorIndexOfCellphoneType)) {
          _tmpCellphoneType = null;
        } else {
          _tmpCellphoneType = _cursor.getString(_cursorIndexOfCellphoneType);
        }
        _result.cellphoneType = _tmpCellphoneType;
        String _tmpSystemType;
        if (_cursor.isNull(_cursorIndexOfSystemType)) {
          _tmpSystemType = null;
        } else {
          _tmpSystemType = _cursor.getString(_cursorIndexOfSystemType);
        }
        _result.systemType = _tmpSystemType;
        final int _tmpSportGoal = _cursor.getInt(_cursorIndexOfSportGoal);
        _result.sportGoal = _tmpSportGoal;
        final int _tmpSleepGoal = _cursor.getInt(_cursorIndexOfSleepGoal);
        _result.sleepGoal = _tmpSleepGoal;
        final int _tmpReachGoalBodyfatFlag = _cursor.getInt(_cursorIndexOfReachGoalBodyfatFlag);
        _result.reachGoalBodyfatFlag = _tmpReachGoalBodyfatFlag;
        final int _tmpReachGoalWeightFlag = _cursor.getInt(_cursorIndexOfReachGoalWeightFlag);
        _result.reachGoalWeightFlag = _tmpReachGoalWeightFlag;
        final int _tmpRevise = _cursor.getInt(_cursorIndexOfRevise);
        _result.setRevise(_tmpRevise);
        final int _tmpAgreeFlag = _cursor.getInt(_cursorIndexOfAgreeFlag);
        _result.agreeFlag = _tmpAgreeFlag;
        final int _tmpTestFlag = _cursor.getInt(_cursorIndexOfTestFlag);
        _result.testFlag = _tmpTestFlag;
        String _tmpBackup_email_address;
        if (_cursor.isNull(_cursorIndexOfBackup_email_address)) {
          _tmpBackup_email_address = null;
        } else {
          _tmpBackup_email_address = _cursor.getString(_cursorIndexOfBackup_email_address);
        }
        _result.backup_email_address = _tmpBackup_email_address;
        String _tmpClientIp;
        if (_cursor.isNull(_cursorIndexOfClientIp)) {
          _tmpClientIp = null;
        } else {
          _tmpClientIp = _cursor.getString(_cursorIndexOfClientIp);
        }
        _result.clientIp = _tmpClientIp;
        String _tmpExtraField;
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _tmpExtraField = null;
        } else {
          _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        _result.extraField = _tmpExtraField;
        final int _tmpMethod = _cursor.getInt(_cursorIndexOfMethod);
        _result.method = _tmpMethod;
        final boolean _tmpThirdPartUser = _cursor.getInt(_cursorIndexOfThirdPartUser) != 0;
        _result.thirdPartUser = _tmpThirdPartUser;
        String _tmpUserCode;
        if (_cursor.isNull(_cursorIndexOfUserCode)) {
          _tmpUserCode = null;
        } else {
          _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
        }
        _result.userCode = _tmpUserCode;
        String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        _result.userUuid = _tmpUserUuid;
        final boolean _tmpNeedSetPassword = _cursor.getInt(_cursorIndexOfNeedSetPassword) != 0;
        _result.needSetPassword = _tmpNeedSetPassword;
        String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _result.timeStamp = _tmpTimeStamp;
        final float _tmpBodyfatGoal = _cursor.getFloat(_cursorIndexOfBodyfatGoal);
        _result.bodyfatGoal = _tmpBodyfatGoal;
        final float _tmpInitialWeight = _cursor.getFloat(_cursorIndexOfInitialWeight);
        _result.initialWeight = _tmpInitialWeight;
        final float _tmpInitialBodyfat = _cursor.getFloat(_cursorIndexOfInitialBodyfat);
        _result.initialBodyfat = _tmpInitialBodyfat;
        final int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _result.isSelected = _tmpIsSelected;
        final int _tmpMileageUnit = _cursor.getInt(_cursorIndexOfMileageUnit);
        _result.mileageUnit = _tmpMileageUnit;
        final int _tmpIsMaster = _cursor.getInt(_cursorIndexOfIsMaster);
        _result.isMaster = _tmpIsMaster;
        final long _tmpSuperId = _cursor.getLong(_cursorIndexOfSuperId);
        _result.superId = _tmpSuperId;
        final int _tmpDailyExercise = _cursor.getInt(_cursorIndexOfDailyExercise);
        _result.setDailyExercise(_tmpDailyExercise);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteUserInfo(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserInfo.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteUserInfo.release(_stmt);
    }
  }

  @Override
  public void insertAll(final User... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends User> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setSelectedUser(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSelectedUser.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetSelectedUser.release(_stmt);
    }
  }

  @Override
  public void resetSetSelectedUser() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetSetSelectedUser.acquire();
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
      __preparedStmtOfResetSetSelectedUser.release(_stmt);
    }
  }

  @Override
  public void resetMainUser() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetMainUser.acquire();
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
      __preparedStmtOfResetMainUser.release(_stmt);
    }
  }

  @Override
  public List<User> getSubUser(final long id) {
    final String _sql = "select * from user where superId =? and superId != id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedPassword");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
      final int _cursorIndexOfRoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "roleType");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfHeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "heightUnit");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfWaistline = CursorUtil.getColumnIndexOrThrow(_cursor, "waistline");
      final int _cursorIndexOfHip = CursorUtil.getColumnIndexOrThrow(_cursor, "hip");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(_cursor, "personType");
      final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryType");
      final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
      final int _cursorIndexOfCurrentGoalWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "currentGoalWeight");
      final int _cursorIndexOfWeightGoalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalUnit");
      final int _cursorIndexOfWeightGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoal");
      final int _cursorIndexOfWeightGoalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalDate");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfRememberCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "rememberCreatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfIsPushData = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushData");
      final int _cursorIndexOfIsPushEmailMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushEmailMessage");
      final int _cursorIndexOfSupplyerId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplyerId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfFacebookAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookAccount");
      final int _cursorIndexOfTwitterAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterAccount");
      final int _cursorIndexOfLineAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "lineAccount");
      final int _cursorIndexOfDebugFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "debugFlag");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "resistance");
      final int _cursorIndexOfSecResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "secResistance");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfAppRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "appRevision");
      final int _cursorIndexOfCellphoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "cellphoneType");
      final int _cursorIndexOfSystemType = CursorUtil.getColumnIndexOrThrow(_cursor, "systemType");
      final int _cursorIndexOfSportGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "sportGoal");
      final int _cursorIndexOfSleepGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepGoal");
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
      final int _cursorIndexOfTestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "testFlag");
      final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCode");
      final int _cursorIndexOfAgreeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "agreeFlag");
      final int _cursorIndexOfBodyfatGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfatGoal");
      final int _cursorIndexOfInitialWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "initialWeight");
      final int _cursorIndexOfInitialBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "initialBodyfat");
      final int _cursorIndexOfReachGoalWeightFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reachGoalWeightFlag");
      final int _cursorIndexOfReachGoalBodyfatFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reachGoalBodyfatFlag");
      final int _cursorIndexOfClientIp = CursorUtil.getColumnIndexOrThrow(_cursor, "clientIp");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "isMaster");
      final int _cursorIndexOfIsNormalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isNormalMode");
      final int _cursorIndexOfSuperId = CursorUtil.getColumnIndexOrThrow(_cursor, "superId");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUuid");
      final int _cursorIndexOfSafe_verify_state = CursorUtil.getColumnIndexOrThrow(_cursor, "safe_verify_state");
      final int _cursorIndexOfBackup_email_address = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_email_address");
      final int _cursorIndexOfMileageUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageUnit");
      final int _cursorIndexOfDailyExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyExercise");
      final int _cursorIndexOfRegisterAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "registerAppVersion");
      final int _cursorIndexOfRevise = CursorUtil.getColumnIndexOrThrow(_cursor, "revise");
      final int _cursorIndexOfThirdPartUser = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartUser");
      final int _cursorIndexOfNeedSetPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "needSetPassword");
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        final int _tmpIsNormalMode = _cursor.getInt(_cursorIndexOfIsNormalMode);
        _item.isNormalMode = _tmpIsNormalMode;
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.email = _tmpEmail;
        String _tmpEncryptedPassword;
        if (_cursor.isNull(_cursorIndexOfEncryptedPassword)) {
          _tmpEncryptedPassword = null;
        } else {
          _tmpEncryptedPassword = _cursor.getString(_cursorIndexOfEncryptedPassword);
        }
        _item.encryptedPassword = _tmpEncryptedPassword;
        String _tmpSafe_verify_state;
        if (_cursor.isNull(_cursorIndexOfSafe_verify_state)) {
          _tmpSafe_verify_state = null;
        } else {
          _tmpSafe_verify_state = _cursor.getString(_cursorIndexOfSafe_verify_state);
        }
        _item.safe_verify_state = _tmpSafe_verify_state;
        String _tmpAccountName;
        if (_cursor.isNull(_cursorIndexOfAccountName)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        }
        _item.accountName = _tmpAccountName;
        final int _tmpRoleType = _cursor.getInt(_cursorIndexOfRoleType);
        _item.roleType = _tmpRoleType;
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.gender = _tmpGender;
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        _item.height = _tmpHeight;
        final int _tmpHeightUnit = _cursor.getInt(_cursorIndexOfHeightUnit);
        _item.heightUnit = _tmpHeightUnit;
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        _item.birthday = _tmpBirthday;
        String _tmpAreaCode;
        if (_cursor.isNull(_cursorIndexOfAreaCode)) {
          _tmpAreaCode = null;
        } else {
          _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
        }
        _item.setAreaCode(_tmpAreaCode);
        final int _tmpWaistline = _cursor.getInt(_cursorIndexOfWaistline);
        _item.waistline = _tmpWaistline;
        final int _tmpHip = _cursor.getInt(_cursorIndexOfHip);
        _item.hip = _tmpHip;
        String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.avatar = _tmpAvatar;
        final int _tmpPersonType = _cursor.getInt(_cursorIndexOfPersonType);
        _item.personType = _tmpPersonType;
        final int _tmpCategoryType = _cursor.getInt(_cursorIndexOfCategoryType);
        _item.categoryType = _tmpCategoryType;
        final int _tmpWeightUnit = _cursor.getInt(_cursorIndexOfWeightUnit);
        _item.weightUnit = _tmpWeightUnit;
        final float _tmpCurrentGoalWeight = _cursor.getFloat(_cursorIndexOfCurrentGoalWeight);
        _item.currentGoalWeight = _tmpCurrentGoalWeight;
        final int _tmpWeightGoalUnit = _cursor.getInt(_cursorIndexOfWeightGoalUnit);
        _item.weightGoalUnit = _tmpWeightGoalUnit;
        final float _tmpWeightGoal = _cursor.getFloat(_cursorIndexOfWeightGoal);
        _item.weightGoal = _tmpWeightGoal;
        String _tmpWeightGoalDate;
        if (_cursor.isNull(_cursorIndexOfWeightGoalDate)) {
          _tmpWeightGoalDate = null;
        } else {
          _tmpWeightGoalDate = _cursor.getString(_cursorIndexOfWeightGoalDate);
        }
        _item.weightGoalDate = _tmpWeightGoalDate;
        String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item.deletedAt = _tmpDeletedAt;
        String _tmpRememberCreatedAt;
        if (_cursor.isNull(_cursorIndexOfRememberCreatedAt)) {
          _tmpRememberCreatedAt = null;
        } else {
          _tmpRememberCreatedAt = _cursor.getString(_cursorIndexOfRememberCreatedAt);
        }
        _item.rememberCreatedAt = _tmpRememberCreatedAt;
        String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.createdAt = _tmpCreatedAt;
        String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item.token = _tmpToken;
        String _tmpIsPushData;
        if (_cursor.isNull(_cursorIndexOfIsPushData)) {
          _tmpIsPushData = null;
        } else {
          _tmpIsPushData = _cursor.getString(_cursorIndexOfIsPushData);
        }
        _item.isPushData = _tmpIsPushData;
        String _tmpIsPushEmailMessage;
        if (_cursor.isNull(_cursorIndexOfIsPushEmailMessage)) {
          _tmpIsPushEmailMessage = null;
        } else {
          _tmpIsPushEmailMessage = _cursor.getString(_cursorIndexOfIsPushEmailMessage);
        }
        _item.isPushEmailMessage = _tmpIsPushEmailMessage;
        String _tmpSupplyerId;
        if (_cursor.isNull(_cursorIndexOfSupplyerId)) {
          _tmpSupplyerId = null;
        } else {
          _tmpSupplyerId = _cursor.getString(_cursorIndexOfSupplyerId);
        }
        _item.supplyerId = _tmpSupplyerId;
        String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.updatedAt = _tmpUpdatedAt;
        String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        _item.locale = _tmpLocale;
        String _tmpFacebookAccount;
        if (_cursor.isNull(_cursorIndexOfFacebookAccount)) {
          _tmpFacebookAccount = null;
        } else {
          _tmpFacebookAccount = _cursor.getString(_cursorIndexOfFacebookAccount);
        }
        _item.facebookAccount = _tmpFacebookAccount;
        String _tmpTwitterAccount;
        if (_cursor.isNull(_cursorIndexOfTwitterAccount)) {
          _tmpTwitterAccount = null;
        } else {
          _tmpTwitterAccount = _cursor.getString(_cursorIndexOfTwitterAccount);
        }
        _item.twitterAccount = _tmpTwitterAccount;
        String _tmpLineAccount;
        if (_cursor.isNull(_cursorIndexOfLineAccount)) {
          _tmpLineAccount = null;
        } else {
          _tmpLineAccount = _cursor.getString(_cursorIndexOfLineAccount);
        }
        _item.lineAccount = _tmpLineAccount;
        final int _tmpDebugFlag = _cursor.getInt(_cursorIndexOfDebugFlag);
        _item.debugFlag = _tmpDebugFlag;
        final float _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _item.weight = _tmpWeight;
        final int _tmpResistance = _cursor.getInt(_cursorIndexOfResistance);
        _item.resistance = _tmpResistance;
        final int _tmpSecResistance = _cursor.getInt(_cursorIndexOfSecResistance);
        _item.secResistance = _tmpSecResistance;
        String _tmpPlatform;
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _tmpPlatform = null;
        } else {
          _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
        }
        _item.platform = _tmpPlatform;
        String _tmpAppId;
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        }
        _item.appId = _tmpAppId;
        String _tmpAppRevision;
        if (_cursor.isNull(_cursorIndexOfAppRevision)) {
          _tmpAppRevision = null;
        } else {
          _tmpAppRevision = _cursor.getString(_cursorIndexOfAppRevision);
        }
        _item.appRevision = _tmpAppRevision;
        String _tmpRegisterAppVersion;
        if (_cursor.isNull(_cursorIndexOfRegisterAppVersion)) {
          _tmpRegisterAppVersion = null;
        } else {
          _tmpRegisterAppVersion = _cursor.getString(_cursorIndexOfRegisterAppVersion);
        }
        _item.registerAppVersion = _tmpRegisterAppVersion;
        String _tmpCellphoneType;
        if (_cursor.isNull(_cursorIndexOfCellphoneType)) {
          _tmpCellphoneType = null;
        } else {
          _tmpCellphoneType = _cursor.getString(_cursorIndexOfCellphoneType);
        }
        _item.cellphoneType = _tmpCellphoneType;
        String _tmpSystemType;
        if (_cursor.isNull(_cursorIndexOfSystemType)) {
          _tmpSystemType = null;
        } else {
          _tmpSystemType = _cursor.getString(_cursorIndexOfSystemType);
        }
        _item.systemType = _tmpSystemType;
        final int _tmpSportGoal = _cursor.getInt(_cursorIndexOfSportGoal);
        _item.sportGoal = _tmpSportGoal;
        final int _tmpSleepGoal = _cursor.getInt(_cursorIndexOfSleepGoal);
        _item.sleepGoal = _tmpSleepGoal;
        final int _tmpReachGoalBodyfatFlag = _cursor.getInt(_cursorIndexOfReachGoalBodyfatFlag);
        _item.reachGoalBodyfatFlag = _tmpReachGoalBodyfatFlag;
        final int _tmpReachGoalWeightFlag = _cursor.getInt(_cursorIndexOfReachGoalWeightFlag);
        _item.reachGoalWeightFlag = _tmpReachGoalWeightFlag;
        final int _tmpRevise = _cursor.getInt(_cursorIndexOfRevise);
        _item.setRevise(_tmpRevise);
        final int _tmpAgreeFlag = _cursor.getInt(_cursorIndexOfAgreeFlag);
        _item.agreeFlag = _tmpAgreeFlag;
        final int _tmpTestFlag = _cursor.getInt(_cursorIndexOfTestFlag);
        _item.testFlag = _tmpTestFlag;
        String _tmpBackup_email_address;
        if (_cursor.isNull(_cursorIndexOfBackup_email_address)) {
          _tmpBackup_email_address = null;
        } else {
          _tmpBackup_email_address = _cursor.getString(_cursorIndexOfBackup_email_address);
        }
        _item.backup_email_address = _tmpBackup_email_address;
        String _tmpClientIp;
        if (_cursor.isNull(_cursorIndexOfClientIp)) {
          _tmpClientIp = null;
        } else {
          _tmpClientIp = _cursor.getString(_cursorIndexOfClientIp);
        }
        _item.clientIp = _tmpClientIp;
        String _tmpExtraField;
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _tmpExtraField = null;
        } else {
          _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        _item.extraField = _tmpExtraField;
        final int _tmpMethod = _cursor.getInt(_cursorIndexOfMethod);
        _item.method = _tmpMethod;
        final boolean _tmpThirdPartUser = _cursor.getInt(_cursorIndexOfThirdPartUser) != 0;
        _item.thirdPartUser = _tmpThirdPartUser;
        String _tmpUserCode;
        if (_cursor.isNull(_cursorIndexOfUserCode)) {
          _tmpUserCode = null;
        } else {
          _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
        }
        _item.userCode = _tmpUserCode;
        String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        _item.userUuid = _tmpUserUuid;
        final boolean _tmpNeedSetPassword = _cursor.getInt(_cursorIndexOfNeedSetPassword) != 0;
        _item.needSetPassword = _tmpNeedSetPassword;
        String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item.timeStamp = _tmpTimeStamp;
        final float _tmpBodyfatGoal = _cursor.getFloat(_cursorIndexOfBodyfatGoal);
        _item.bodyfatGoal = _tmpBodyfatGoal;
        final float _tmpInitialWeight = _cursor.getFloat(_cursorIndexOfInitialWeight);
        _item.initialWeight = _tmpInitialWeight;
        final float _tmpInitialBodyfat = _cursor.getFloat(_cursorIndexOfInitialBodyfat);
        _item.initialBodyfat = _tmpInitialBodyfat;
        final int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _item.isSelected = _tmpIsSelected;
        final int _tmpMileageUnit = _cursor.getInt(_cursorIndexOfMileageUnit);
        _item.mileageUnit = _tmpMileageUnit;
        final int _tmpIsMaster = _cursor.getInt(_cursorIndexOfIsMaster);
        _item.isMaster = _tmpIsMaster;
        final long _tmpSuperId = _cursor.getLong(_cursorIndexOfSuperId);
        _item.superId = _tmpSuperId;
        final int _tmpDailyExercise = _cursor.getInt(_cursorIndexOfDailyExercise);
        _item.setDailyExercise(_tmpDailyExercise);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getChildCount(final long superId) {
    final String _sql = "select count(superId) from user where superId =? and superId != id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, superId);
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

  @Override
  public List<User> getUserAndSubUser(final long id) {
    final String _sql = "select * from user where superId =? ORDER BY birthday ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedPassword");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
      final int _cursorIndexOfRoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "roleType");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfHeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "heightUnit");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfWaistline = CursorUtil.getColumnIndexOrThrow(_cursor, "waistline");
      final int _cursorIndexOfHip = CursorUtil.getColumnIndexOrThrow(_cursor, "hip");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(_cursor, "personType");
      final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryType");
      final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
      final int _cursorIndexOfCurrentGoalWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "currentGoalWeight");
      final int _cursorIndexOfWeightGoalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalUnit");
      final int _cursorIndexOfWeightGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoal");
      final int _cursorIndexOfWeightGoalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalDate");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfRememberCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "rememberCreatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfIsPushData = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushData");
      final int _cursorIndexOfIsPushEmailMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushEmailMessage");
      final int _cursorIndexOfSupplyerId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplyerId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfFacebookAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookAccount");
      final int _cursorIndexOfTwitterAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterAccount");
      final int _cursorIndexOfLineAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "lineAccount");
      final int _cursorIndexOfDebugFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "debugFlag");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "resistance");
      final int _cursorIndexOfSecResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "secResistance");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfAppRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "appRevision");
      final int _cursorIndexOfCellphoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "cellphoneType");
      final int _cursorIndexOfSystemType = CursorUtil.getColumnIndexOrThrow(_cursor, "systemType");
      final int _cursorIndexOfSportGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "sportGoal");
      final int _cursorIndexOfSleepGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepGoal");
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
      final int _cursorIndexOfTestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "testFlag");
      final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCode");
      final int _cursorIndexOfAgreeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "agreeFlag");
      final int _cursorIndexOfBodyfatGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfatGoal");
      final int _cursorIndexOfInitialWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "initialWeight");
      final int _cursorIndexOfInitialBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "initialBodyfat");
      final int _cursorIndexOfReachGoalWeightFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reachGoalWeightFlag");
      final int _cursorIndexOfReachGoalBodyfatFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reachGoalBodyfatFlag");
      final int _cursorIndexOfClientIp = CursorUtil.getColumnIndexOrThrow(_cursor, "clientIp");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "isMaster");
      final int _cursorIndexOfIsNormalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isNormalMode");
      final int _cursorIndexOfSuperId = CursorUtil.getColumnIndexOrThrow(_cursor, "superId");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUuid");
      final int _cursorIndexOfSafe_verify_state = CursorUtil.getColumnIndexOrThrow(_cursor, "safe_verify_state");
      final int _cursorIndexOfBackup_email_address = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_email_address");
      final int _cursorIndexOfMileageUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageUnit");
      final int _cursorIndexOfDailyExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyExercise");
      final int _cursorIndexOfRegisterAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "registerAppVersion");
      final int _cursorIndexOfRevise = CursorUtil.getColumnIndexOrThrow(_cursor, "revise");
      final int _cursorIndexOfThirdPartUser = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartUser");
      final int _cursorIndexOfNeedSetPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "needSetPassword");
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        final int _tmpIsNormalMode = _cursor.getInt(_cursorIndexOfIsNormalMode);
        _item.isNormalMode = _tmpIsNormalMode;
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.email = _tmpEmail;
        String _tmpEncryptedPassword;
        if (_cursor.isNull(_cursorIndexOfEncryptedPassword)) {
          _tmpEncryptedPassword = null;
        } else {
          _tmpEncryptedPassword = _cursor.getString(_cursorIndexOfEncryptedPassword);
        }
        _item.encryptedPassword = _tmpEncryptedPassword;
        String _tmpSafe_verify_state;
        if (_cursor.isNull(_cursorIndexOfSafe_verify_state)) {
          _tmpSafe_verify_state = null;
        } else {
          _tmpSafe_verify_state = _cursor.getString(_cursorIndexOfSafe_verify_state);
        }
        _item.safe_verify_state = _tmpSafe_verify_state;
        String _tmpAccountName;
        if (_cursor.isNull(_cursorIndexOfAccountName)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        }
        _item.accountName = _tmpAccountName;
        final int _tmpRoleType = _cursor.getInt(_cursorIndexOfRoleType);
        _item.roleType = _tmpRoleType;
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.gender = _tmpGender;
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        _item.height = _tmpHeight;
        final int _tmpHeightUnit = _cursor.getInt(_cursorIndexOfHeightUnit);
        _item.heightUnit = _tmpHeightUnit;
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        _item.birthday = _tmpBirthday;
        String _tmpAreaCode;
        if (_cursor.isNull(_cursorIndexOfAreaCode)) {
          _tmpAreaCode = null;
        } else {
          _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
        }
        _item.setAreaCode(_tmpAreaCode);
        final int _tmpWaistline = _cursor.getInt(_cursorIndexOfWaistline);
        _item.waistline = _tmpWaistline;
        final int _tmpHip = _cursor.getInt(_cursorIndexOfHip);
        _item.hip = _tmpHip;
        String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.avatar = _tmpAvatar;
        final int _tmpPersonType = _cursor.getInt(_cursorIndexOfPersonType);
        _item.personType = _tmpPersonType;
        final int _tmpCategoryType = _cursor.getInt(_cursorIndexOfCategoryType);
        _item.categoryType = _tmpCategoryType;
        final int _tmpWeightUnit = _cursor.getInt(_cursorIndexOfWeightUnit);
        _item.weightUnit = _tmpWeightUnit;
        final float _tmpCurrentGoalWeight = _cursor.getFloat(_cursorIndexOfCurrentGoalWeight);
        _item.currentGoalWeight = _tmpCurrentGoalWeight;
        final int _tmpWeightGoalUnit = _cursor.getInt(_cursorIndexOfWeightGoalUnit);
        _item.weightGoalUnit = _tmpWeightGoalUnit;
        final float _tmpWeightGoal = _cursor.getFloat(_cursorIndexOfWeightGoal);
        _item.weightGoal = _tmpWeightGoal;
        String _tmpWeightGoalDate;
        if (_cursor.isNull(_cursorIndexOfWeightGoalDate)) {
          _tmpWeightGoalDate = null;
        } else {
          _tmpWeightGoalDate = _cursor.getString(_cursorIndexOfWeightGoalDate);
        }
        _item.weightGoalDate = _tmpWeightGoalDate;
        String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item.deletedAt = _tmpDeletedAt;
        String _tmpRememberCreatedAt;
        if (_cursor.isNull(_cursorIndexOfRememberCreatedAt)) {
          _tmpRememberCreatedAt = null;
        } else {
          _tmpRememberCreatedAt = _cursor.getString(_cursorIndexOfRememberCreatedAt);
        }
        _item.rememberCreatedAt = _tmpRememberCreatedAt;
        String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.createdAt = _tmpCreatedAt;
        String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item.token = _tmpToken;
        String _tmpIsPushData;
        if (_cursor.isNull(_cursorIndexOfIsPushData)) {
          _tmpIsPushData = null;
        } else {
          _tmpIsPushData = _cursor.getString(_cursorIndexOfIsPushData);
        }
        _item.isPushData = _tmpIsPushData;
        String _tmpIsPushEmailMessage;
        if (_cursor.isNull(_cursorIndexOfIsPushEmailMessage)) {
          _tmpIsPushEmailMessage = null;
        } else {
          _tmpIsPushEmailMessage = _cursor.getString(_cursorIndexOfIsPushEmailMessage);
        }
        _item.isPushEmailMessage = _tmpIsPushEmailMessage;
        String _tmpSupplyerId;
        if (_cursor.isNull(_cursorIndexOfSupplyerId)) {
          _tmpSupplyerId = null;
        } else {
          _tmpSupplyerId = _cursor.getString(_cursorIndexOfSupplyerId);
        }
        _item.supplyerId = _tmpSupplyerId;
        String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.updatedAt = _tmpUpdatedAt;
        String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        _item.locale = _tmpLocale;
        String _tmpFacebookAccount;
        if (_cursor.isNull(_cursorIndexOfFacebookAccount)) {
          _tmpFacebookAccount = null;
        } else {
          _tmpFacebookAccount = _cursor.getString(_cursorIndexOfFacebookAccount);
        }
        _item.facebookAccount = _tmpFacebookAccount;
        String _tmpTwitterAccount;
        if (_cursor.isNull(_cursorIndexOfTwitterAccount)) {
          _tmpTwitterAccount = null;
        } else {
          _tmpTwitterAccount = _cursor.getString(_cursorIndexOfTwitterAccount);
        }
        _item.twitterAccount = _tmpTwitterAccount;
        String _tmpLineAccount;
        if (_cursor.isNull(_cursorIndexOfLineAccount)) {
          _tmpLineAccount = null;
        } else {
          _tmpLineAccount = _cursor.getString(_cursorIndexOfLineAccount);
        }
        _item.lineAccount = _tmpLineAccount;
        final int _tmpDebugFlag = _cursor.getInt(_cursorIndexOfDebugFlag);
        _item.debugFlag = _tmpDebugFlag;
        final float _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _item.weight = _tmpWeight;
        final int _tmpResistance = _cursor.getInt(_cursorIndexOfResistance);
        _item.resistance = _tmpResistance;
        final int _tmpSecResistance = _cursor.getInt(_cursorIndexOfSecResistance);
        _item.secResistance = _tmpSecResistance;
        String _tmpPlatform;
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _tmpPlatform = null;
        } else {
          _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
        }
        _item.platform = _tmpPlatform;
        String _tmpAppId;
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        }
        _item.appId = _tmpAppId;
        String _tmpAppRevision;
        if (_cursor.isNull(_cursorIndexOfAppRevision)) {
          _tmpAppRevision = null;
        } else {
          _tmpAppRevision = _cursor.getString(_cursorIndexOfAppRevision);
        }
        _item.appRevision = _tmpAppRevision;
        String _tmpRegisterAppVersion;
        if (_cursor.isNull(_cursorIndexOfRegisterAppVersion)) {
          _tmpRegisterAppVersion = null;
        } else {
          _tmpRegisterAppVersion = _cursor.getString(_cursorIndexOfRegisterAppVersion);
        }
        _item.registerAppVersion = _tmpRegisterAppVersion;
        String _tmpCellphoneType;
        if (_cursor.isNull(_cursorIndexOfCellphoneType)) {
          _tmpCellphoneType = null;
        } else {
          _tmpCellphoneType = _cursor.getString(_cursorIndexOfCellphoneType);
        }
        _item.cellphoneType = _tmpCellphoneType;
        String _tmpSystemType;
        if (_cursor.isNull(_cursorIndexOfSystemType)) {
          _tmpSystemType = null;
        } else {
          _tmpSystemType = _cursor.getString(_cursorIndexOfSystemType);
        }
        _item.systemType = _tmpSystemType;
        final int _tmpSportGoal = _cursor.getInt(_cursorIndexOfSportGoal);
        _item.sportGoal = _tmpSportGoal;
        final int _tmpSleepGoal = _cursor.getInt(_cursorIndexOfSleepGoal);
        _item.sleepGoal = _tmpSleepGoal;
        final int _tmpReachGoalBodyfatFlag = _cursor.getInt(_cursorIndexOfReachGoalBodyfatFlag);
        _item.reachGoalBodyfatFlag = _tmpReachGoalBodyfatFlag;
        final int _tmpReachGoalWeightFlag = _cursor.getInt(_cursorIndexOfReachGoalWeightFlag);
        _item.reachGoalWeightFlag = _tmpReachGoalWeightFlag;
        final int _tmpRevise = _cursor.getInt(_cursorIndexOfRevise);
        _item.setRevise(_tmpRevise);
        final int _tmpAgreeFlag = _cursor.getInt(_cursorIndexOfAgreeFlag);
        _item.agreeFlag = _tmpAgreeFlag;
        final int _tmpTestFlag = _cursor.getInt(_cursorIndexOfTestFlag);
        _item.testFlag = _tmpTestFlag;
        String _tmpBackup_email_address;
        if (_cursor.isNull(_cursorIndexOfBackup_email_address)) {
          _tmpBackup_email_address = null;
        } else {
          _tmpBackup_email_address = _cursor.getString(_cursorIndexOfBackup_email_address);
        }
        _item.backup_email_address = _tmpBackup_email_address;
        String _tmpClientIp;
        if (_cursor.isNull(_cursorIndexOfClientIp)) {
          _tmpClientIp = null;
        } else {
          _tmpClientIp = _cursor.getString(_cursorIndexOfClientIp);
        }
        _item.clientIp = _tmpClientIp;
        String _tmpExtraField;
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _tmpExtraField = null;
        } else {
          _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        _item.extraField = _tmpExtraField;
        final int _tmpMethod = _cursor.getInt(_cursorIndexOfMethod);
        _item.method = _tmpMethod;
        final boolean _tmpThirdPartUser = _cursor.getInt(_cursorIndexOfThirdPartUser) != 0;
        _item.thirdPartUser = _tmpThirdPartUser;
        String _tmpUserCode;
        if (_cursor.isNull(_cursorIndexOfUserCode)) {
          _tmpUserCode = null;
        } else {
          _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
        }
        _item.userCode = _tmpUserCode;
        String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        _item.userUuid = _tmpUserUuid;
        final boolean _tmpNeedSetPassword = _cursor.getInt(_cursorIndexOfNeedSetPassword) != 0;
        _item.needSetPassword = _tmpNeedSetPassword;
        String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item.timeStamp = _tmpTimeStamp;
        final float _tmpBodyfatGoal = _cursor.getFloat(_cursorIndexOfBodyfatGoal);
        _item.bodyfatGoal = _tmpBodyfatGoal;
        final float _tmpInitialWeight = _cursor.getFloat(_cursorIndexOfInitialWeight);
        _item.initialWeight = _tmpInitialWeight;
        final float _tmpInitialBodyfat = _cursor.getFloat(_cursorIndexOfInitialBodyfat);
        _item.initialBodyfat = _tmpInitialBodyfat;
        final int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _item.isSelected = _tmpIsSelected;
        final int _tmpMileageUnit = _cursor.getInt(_cursorIndexOfMileageUnit);
        _item.mileageUnit = _tmpMileageUnit;
        final int _tmpIsMaster = _cursor.getInt(_cursorIndexOfIsMaster);
        _item.isMaster = _tmpIsMaster;
        final long _tmpSuperId = _cursor.getLong(_cursorIndexOfSuperId);
        _item.superId = _tmpSuperId;
        final int _tmpDailyExercise = _cursor.getInt(_cursorIndexOfDailyExercise);
        _item.setDailyExercise(_tmpDailyExercise);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<User> getUserAndSubUserNoBaby(final long id) {
    final String _sql = "select * from user where superId =? and categoryType != 1 ORDER BY birthday ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedPassword");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
      final int _cursorIndexOfRoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "roleType");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfHeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "heightUnit");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfWaistline = CursorUtil.getColumnIndexOrThrow(_cursor, "waistline");
      final int _cursorIndexOfHip = CursorUtil.getColumnIndexOrThrow(_cursor, "hip");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(_cursor, "personType");
      final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryType");
      final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
      final int _cursorIndexOfCurrentGoalWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "currentGoalWeight");
      final int _cursorIndexOfWeightGoalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalUnit");
      final int _cursorIndexOfWeightGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoal");
      final int _cursorIndexOfWeightGoalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalDate");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfRememberCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "rememberCreatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfIsPushData = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushData");
      final int _cursorIndexOfIsPushEmailMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushEmailMessage");
      final int _cursorIndexOfSupplyerId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplyerId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfFacebookAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookAccount");
      final int _cursorIndexOfTwitterAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterAccount");
      final int _cursorIndexOfLineAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "lineAccount");
      final int _cursorIndexOfDebugFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "debugFlag");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "resistance");
      final int _cursorIndexOfSecResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "secResistance");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfAppRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "appRevision");
      final int _cursorIndexOfCellphoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "cellphoneType");
      final int _cursorIndexOfSystemType = CursorUtil.getColumnIndexOrThrow(_cursor, "systemType");
      final int _cursorIndexOfSportGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "sportGoal");
      final int _cursorIndexOfSleepGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepGoal");
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
      final int _cursorIndexOfTestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "testFlag");
      final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCode");
      final int _cursorIndexOfAgreeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "agreeFlag");
      final int _cursorIndexOfBodyfatGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfatGoal");
      final int _cursorIndexOfInitialWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "initialWeight");
      final int _cursorIndexOfInitialBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "initialBodyfat");
      final int _cursorIndexOfReachGoalWeightFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reachGoalWeightFlag");
      final int _cursorIndexOfReachGoalBodyfatFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reachGoalBodyfatFlag");
      final int _cursorIndexOfClientIp = CursorUtil.getColumnIndexOrThrow(_cursor, "clientIp");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "isMaster");
      final int _cursorIndexOfIsNormalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isNormalMode");
      final int _cursorIndexOfSuperId = CursorUtil.getColumnIndexOrThrow(_cursor, "superId");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUuid");
      final int _cursorIndexOfSafe_verify_state = CursorUtil.getColumnIndexOrThrow(_cursor, "safe_verify_state");
      final int _cursorIndexOfBackup_email_address = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_email_address");
      final int _cursorIndexOfMileageUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageUnit");
      final int _cursorIndexOfDailyExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyExercise");
      final int _cursorIndexOfRegisterAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "registerAppVersion");
      final int _cursorIndexOfRevise = CursorUtil.getColumnIndexOrThrow(_cursor, "revise");
      final int _cursorIndexOfThirdPartUser = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartUser");
      final int _cursorIndexOfNeedSetPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "needSetPassword");
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        final int _tmpIsNormalMode = _cursor.getInt(_cursorIndexOfIsNormalMode);
        _item.isNormalMode = _tmpIsNormalMode;
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.email = _tmpEmail;
        String _tmpEncryptedPassword;
        if (_cursor.isNull(_cursorIndexOfEncryptedPassword)) {
          _tmpEncryptedPassword = null;
        } else {
          _tmpEncryptedPassword = _cursor.getString(_cursorIndexOfEncryptedPassword);
        }
        _item.encryptedPassword = _tmpEncryptedPassword;
        String _tmpSafe_verify_state;
        if (_cursor.isNull(_cursorIndexOfSafe_verify_state)) {
          _tmpSafe_verify_state = null;
        } else {
          _tmpSafe_verify_state = _cursor.getString(_cursorIndexOfSafe_verify_state);
        }
        _item.safe_verify_state = _tmpSafe_verify_state;
        String _tmpAccountName;
        if (_cursor.isNull(_cursorIndexOfAccountName)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        }
        _item.accountName = _tmpAccountName;
        final int _tmpRoleType = _cursor.getInt(_cursorIndexOfRoleType);
        _item.roleType = _tmpRoleType;
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.gender = _tmpGender;
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        _item.height = _tmpHeight;
        final int _tmpHeightUnit = _cursor.getInt(_cursorIndexOfHeightUnit);
        _item.heightUnit = _tmpHeightUnit;
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        _item.birthday = _tmpBirthday;
        String _tmpAreaCode;
        if (_cursor.isNull(_cursorIndexOfAreaCode)) {
          _tmpAreaCode = null;
        } else {
          _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
        }
        _item.setAreaCode(_tmpAreaCode);
        final int _tmpWaistline = _cursor.getInt(_cursorIndexOfWaistline);
        _item.waistline = _tmpWaistline;
        final int _tmpHip = _cursor.getInt(_cursorIndexOfHip);
        _item.hip = _tmpHip;
        String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.avatar = _tmpAvatar;
        final int _tmpPersonType = _cursor.getInt(_cursorIndexOfPersonType);
        _item.personType = _tmpPersonType;
        final int _tmpCategoryType = _cursor.getInt(_cursorIndexOfCategoryType);
        _item.categoryType = _tmpCategoryType;
        final int _tmpWeightUnit = _cursor.getInt(_cursorIndexOfWeightUnit);
        _item.weightUnit = _tmpWeightUnit;
        final float _tmpCurrentGoalWeight = _cursor.getFloat(_cursorIndexOfCurrentGoalWeight);
        _item.currentGoalWeight = _tmpCurrentGoalWeight;
        final int _tmpWeightGoalUnit = _cursor.getInt(_cursorIndexOfWeightGoalUnit);
        _item.weightGoalUnit = _tmpWeightGoalUnit;
        final float _tmpWeightGoal = _cursor.getFloat(_cursorIndexOfWeightGoal);
        _item.weightGoal = _tmpWeightGoal;
        String _tmpWeightGoalDate;
        if (_cursor.isNull(_cursorIndexOfWeightGoalDate)) {
          _tmpWeightGoalDate = null;
        } else {
          _tmpWeightGoalDate = _cursor.getString(_cursorIndexOfWeightGoalDate);
        }
        _item.weightGoalDate = _tmpWeightGoalDate;
        String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item.deletedAt = _tmpDeletedAt;
        String _tmpRememberCreatedAt;
        if (_cursor.isNull(_cursorIndexOfRememberCreatedAt)) {
          _tmpRememberCreatedAt = null;
        } else {
          _tmpRememberCreatedAt = _cursor.getString(_cursorIndexOfRememberCreatedAt);
        }
        _item.rememberCreatedAt = _tmpRememberCreatedAt;
        String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.createdAt = _tmpCreatedAt;
        String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item.token = _tmpToken;
        String _tmpIsPushData;
        if (_cursor.isNull(_cursorIndexOfIsPushData)) {
          _tmpIsPushData = null;
        } else {
          _tmpIsPushData = _cursor.getString(_cursorIndexOfIsPushData);
        }
        _item.isPushData = _tmpIsPushData;
        String _tmpIsPushEmailMessage;
        if (_cursor.isNull(_cursorIndexOfIsPushEmailMessage)) {
          _tmpIsPushEmailMessage = null;
        } else {
          _tmpIsPushEmailMessage = _cursor.getString(_cursorIndexOfIsPushEmailMessage);
        }
        _item.isPushEmailMessage = _tmpIsPushEmailMessage;
        String _tmpSupplyerId;
        if (_cursor.isNull(_cursorIndexOfSupplyerId)) {
          _tmpSupplyerId = null;
        } else {
          _tmpSupplyerId = _cursor.getString(_cursorIndexOfSupplyerId);
        }
        _item.supplyerId = _tmpSupplyerId;
        String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.updatedAt = _tmpUpdatedAt;
        String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        _item.locale = _tmpLocale;
        String _tmpFacebookAccount;
        if (_cursor.isNull(_cursorIndexOfFacebookAccount)) {
          _tmpFacebookAccount = null;
        } else {
          _tmpFacebookAccount = _cursor.getString(_cursorIndexOfFacebookAccount);
        }
        _item.facebookAccount = _tmpFacebookAccount;
        String _tmpTwitterAccount;
        if (_cursor.isNull(_cursorIndexOfTwitterAccount)) {
          _tmpTwitterAccount = null;
        } else {
          _tmpTwitterAccount = _cursor.getString(_cursorIndexOfTwitterAccount);
        }
        _item.twitterAccount = _tmpTwitterAccount;
        String _tmpLineAccount;
        if (_cursor.isNull(_cursorIndexOfLineAccount)) {
          _tmpLineAccount = null;
        } else {
          _tmpLineAccount = _cursor.getString(_cursorIndexOfLineAccount);
        }
        _item.lineAccount = _tmpLineAccount;
        final int _tmpDebugFlag = _cursor.getInt(_cursorIndexOfDebugFlag);
        _item.debugFlag = _tmpDebugFlag;
        final float _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _item.weight = _tmpWeight;
        final int _tmpResistance = _cursor.getInt(_cursorIndexOfResistance);
        _item.resistance = _tmpResistance;
        final int _tmpSecResistance = _cursor.getInt(_cursorIndexOfSecResistance);
        _item.secResistance = _tmpSecResistance;
        String _tmpPlatform;
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _tmpPlatform = null;
        } else {
          _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
        }
        _item.platform = _tmpPlatform;
        String _tmpAppId;
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        }
        _item.appId = _tmpAppId;
        String _tmpAppRevision;
        if (_cursor.isNull(_cursorIndexOfAppRevision)) {
          _tmpAppRevision = null;
        } else {
          _tmpAppRevision = _cursor.getString(_cursorIndexOfAppRevision);
        }
        _item.appRevision = _tmpAppRevision;
        String _tmpRegisterAppVersion;
        if (_cursor.isNull(_cursorIndexOfRegisterAppVersion)) {
          _tmpRegisterAppVersion = null;
        } else {
          _tmpRegisterAppVersion = _cursor.getString(_cursorIndexOfRegisterAppVersion);
        }
        _item.registerAppVersion = _tmpRegisterAppVersion;
        String _tmpCellphoneType;
        if (_cursor.isNull(_cursorIndexOfCellphoneType)) {
          _tmpCellphoneType = null;
        } else {
          _tmpCellphoneType = _cursor.getString(_cursorIndexOfCellphoneType);
        }
        _item.cellphoneType = _tmpCellphoneType;
        String _tmpSystemType;
        if (_cursor.isNull(_cursorIndexOfSystemType)) {
          _tmpSystemType = null;
        } else {
          _tmpSystemType = _cursor.getString(_cursorIndexOfSystemType);
        }
        _item.systemType = _tmpSystemType;
        final int _tmpSportGoal = _cursor.getInt(_cursorIndexOfSportGoal);
        _item.sportGoal = _tmpSportGoal;
        final int _tmpSleepGoal = _cursor.getInt(_cursorIndexOfSleepGoal);
        _item.sleepGoal = _tmpSleepGoal;
        final int _tmpReachGoalBodyfatFlag = _cursor.getInt(_cursorIndexOfReachGoalBodyfatFlag);
        _item.reachGoalBodyfatFlag = _tmpReachGoalBodyfatFlag;
        final int _tmpReachGoalWeightFlag = _cursor.getInt(_cursorIndexOfReachGoalWeightFlag);
        _item.reachGoalWeightFlag = _tmpReachGoalWeightFlag;
        final int _tmpRevise = _cursor.getInt(_cursorIndexOfRevise);
        _item.setRevise(_tmpRevise);
        final int _tmpAgreeFlag = _cursor.getInt(_cursorIndexOfAgreeFlag);
        _item.agreeFlag = _tmpAgreeFlag;
        final int _tmpTestFlag = _cursor.getInt(_cursorIndexOfTestFlag);
        _item.testFlag = _tmpTestFlag;
        String _tmpBackup_email_address;
        if (_cursor.isNull(_cursorIndexOfBackup_email_address)) {
          _tmpBackup_email_address = null;
        } else {
          _tmpBackup_email_address = _cursor.getString(_cursorIndexOfBackup_email_address);
        }
        _item.backup_email_address = _tmpBackup_email_address;
        String _tmpClientIp;
        if (_cursor.isNull(_cursorIndexOfClientIp)) {
          _tmpClientIp = null;
        } else {
          _tmpClientIp = _cursor.getString(_cursorIndexOfClientIp);
        }
        _item.clientIp = _tmpClientIp;
        String _tmpExtraField;
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _tmpExtraField = null;
        } else {
          _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        _item.extraField = _tmpExtraField;
        final int _tmpMethod = _cursor.getInt(_cursorIndexOfMethod);
        _item.method = _tmpMethod;
        final boolean _tmpThirdPartUser = _cursor.getInt(_cursorIndexOfThirdPartUser) != 0;
        _item.thirdPartUser = _tmpThirdPartUser;
        String _tmpUserCode;
        if (_cursor.isNull(_cursorIndexOfUserCode)) {
          _tmpUserCode = null;
        } else {
          _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
        }
        _item.userCode = _tmpUserCode;
        String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        _item.userUuid = _tmpUserUuid;
        final boolean _tmpNeedSetPassword = _cursor.getInt(_cursorIndexOfNeedSetPassword) != 0;
        _item.needSetPassword = _tmpNeedSetPassword;
        String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item.timeStamp = _tmpTimeStamp;
        final float _tmpBodyfatGoal = _cursor.getFloat(_cursorIndexOfBodyfatGoal);
        _item.bodyfatGoal = _tmpBodyfatGoal;
        final float _tmpInitialWeight = _cursor.getFloat(_cursorIndexOfInitialWeight);
        _item.initialWeight = _tmpInitialWeight;
        final float _tmpInitialBodyfat = _cursor.getFloat(_cursorIndexOfInitialBodyfat);
        _item.initialBodyfat = _tmpInitialBodyfat;
        final int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _item.isSelected = _tmpIsSelected;
        final int _tmpMileageUnit = _cursor.getInt(_cursorIndexOfMileageUnit);
        _item.mileageUnit = _tmpMileageUnit;
        final int _tmpIsMaster = _cursor.getInt(_cursorIndexOfIsMaster);
        _item.isMaster = _tmpIsMaster;
        final long _tmpSuperId = _cursor.getLong(_cursorIndexOfSuperId);
        _item.superId = _tmpSuperId;
        final int _tmpDailyExercise = _cursor.getInt(_cursorIndexOfDailyExercise);
        _item.setDailyExercise(_tmpDailyExercise);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<User>> getUserAndSubUserByLiveData(final long id) {
    final String _sql = "select * from user where superId =? ORDER BY birthday ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"user"}, false, new Callable<List<User>>() {
      @Override
      @Nullable
      public List<User> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedPassword");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
          final int _cursorIndexOfRoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "roleType");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfHeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "heightUnit");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfWaistline = CursorUtil.getColumnIndexOrThrow(_cursor, "waistline");
          final int _cursorIndexOfHip = CursorUtil.getColumnIndexOrThrow(_cursor, "hip");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(_cursor, "personType");
          final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryType");
          final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
          final int _cursorIndexOfCurrentGoalWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "currentGoalWeight");
          final int _cursorIndexOfWeightGoalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalUnit");
          final int _cursorIndexOfWeightGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoal");
          final int _cursorIndexOfWeightGoalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalDate");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfRememberCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "rememberCreatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfIsPushData = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushData");
          final int _cursorIndexOfIsPushEmailMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushEmailMessage");
          final int _cursorIndexOfSupplyerId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplyerId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfFacebookAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookAccount");
          final int _cursorIndexOfTwitterAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterAccount");
          final int _cursorIndexOfLineAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "lineAccount");
          final int _cursorIndexOfDebugFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "debugFlag");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "resistance");
          final int _cursorIndexOfSecResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "secResistance");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfAppRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "appRevision");
          final int _cursorIndexOfCellphoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "cellphoneType");
          final int _cursorIndexOfSystemType = CursorUtil.getColumnIndexOrThrow(_cursor, "systemType");
          final int _cursorIndexOfSportGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "sportGoal");
          final int _cursorIndexOfSleepGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepGoal");
          final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
          final int _cursorIndexOfTestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "testFlag");
          final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCode");
          final int _cursorIndexOfAgreeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "agreeFlag");
          final int _cursorIndexOfBodyfatGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfatGoal");
          final int _cursorIndexOfInitialWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "initialWeight");
          final int _cursorIndexOfInitialBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "initialBodyfat");
          final int _cursorIndexOfReachGoalWeightFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reachGoalWeightFlag");
          final int _cursorIndexOfReachGoalBodyfatFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reachGoalBodyfatFlag");
          final int _cursorIndexOfClientIp = CursorUtil.getColumnIndexOrThrow(_cursor, "clientIp");
          final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "isMaster");
          final int _cursorIndexOfIsNormalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isNormalMode");
          final int _cursorIndexOfSuperId = CursorUtil.getColumnIndexOrThrow(_cursor, "superId");
          final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
          final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUuid");
          final int _cursorIndexOfSafe_verify_state = CursorUtil.getColumnIndexOrThrow(_cursor, "safe_verify_state");
          final int _cursorIndexOfBackup_email_address = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_email_address");
          final int _cursorIndexOfMileageUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageUnit");
          final int _cursorIndexOfDailyExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyExercise");
          final int _cursorIndexOfRegisterAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "registerAppVersion");
          final int _cursorIndexOfRevise = CursorUtil.getColumnIndexOrThrow(_cursor, "revise");
          final int _cursorIndexOfThirdPartUser = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartUser");
          final int _cursorIndexOfNeedSetPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "needSetPassword");
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final User _item;
            _item = new User();
            final int _tmpIsNormalMode = _cursor.getInt(_cursorIndexOfIsNormalMode);
            _item.isNormalMode = _tmpIsNormalMode;
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.id = _tmpId;
            String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.email = _tmpEmail;
            String _tmpEncryptedPassword;
            if (_cursor.isNull(_cursorIndexOfEncryptedPassword)) {
              _tmpEncryptedPassword = null;
            } else {
              _tmpEncryptedPassword = _cursor.getString(_cursorIndexOfEncryptedPassword);
            }
            _item.encryptedPassword = _tmpEncryptedPassword;
            String _tmpSafe_verify_state;
            if (_cursor.isNull(_cursorIndexOfSafe_verify_state)) {
              _tmpSafe_verify_state = null;
            } else {
              _tmpSafe_verify_state = _cursor.getString(_cursorIndexOfSafe_verify_state);
            }
            _item.safe_verify_state = _tmpSafe_verify_state;
            String _tmpAccountName;
            if (_cursor.isNull(_cursorIndexOfAccountName)) {
              _tmpAccountName = null;
            } else {
              _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
            }
            _item.accountName = _tmpAccountName;
            final int _tmpRoleType = _cursor.getInt(_cursorIndexOfRoleType);
            _item.roleType = _tmpRoleType;
            final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            _item.gender = _tmpGender;
            final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
            _item.height = _tmpHeight;
            final int _tmpHeightUnit = _cursor.getInt(_cursorIndexOfHeightUnit);
            _item.heightUnit = _tmpHeightUnit;
            String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            _item.birthday = _tmpBirthday;
            String _tmpAreaCode;
            if (_cursor.isNull(_cursorIndexOfAreaCode)) {
              _tmpAreaCode = null;
            } else {
              _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
            }
            _item.setAreaCode(_tmpAreaCode);
            final int _tmpWaistline = _cursor.getInt(_cursorIndexOfWaistline);
            _item.waistline = _tmpWaistline;
            final int _tmpHip = _cursor.getInt(_cursorIndexOfHip);
            _item.hip = _tmpHip;
            String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            _item.avatar = _tmpAvatar;
            final int _tmpPersonType = _cursor.getInt(_cursorIndexOfPersonType);
            _item.personType = _tmpPersonType;
            final int _tmpCategoryType = _cursor.getInt(_cursorIndexOfCategoryType);
            _item.categoryType = _tmpCategoryType;
            final int _tmpWeightUnit = _cursor.getInt(_cursorIndexOfWeightUnit);
            _item.weightUnit = _tmpWeightUnit;
            final float _tmpCurrentGoalWeight = _cursor.getFloat(_cursorIndexOfCurrentGoalWeight);
            _item.currentGoalWeight = _tmpCurrentGoalWeight;
            final int _tmpWeightGoalUnit = _cursor.getInt(_cursorIndexOfWeightGoalUnit);
            _item.weightGoalUnit = _tmpWeightGoalUnit;
            final float _tmpWeightGoal = _cursor.getFloat(_cursorIndexOfWeightGoal);
            _item.weightGoal = _tmpWeightGoal;
            String _tmpWeightGoalDate;
            if (_cursor.isNull(_cursorIndexOfWeightGoalDate)) {
              _tmpWeightGoalDate = null;
            } else {
              _tmpWeightGoalDate = _cursor.getString(_cursorIndexOfWeightGoalDate);
            }
            _item.weightGoalDate = _tmpWeightGoalDate;
            String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _item.deletedAt = _tmpDeletedAt;
            String _tmpRememberCreatedAt;
            if (_cursor.isNull(_cursorIndexOfRememberCreatedAt)) {
              _tmpRememberCreatedAt = null;
            } else {
              _tmpRememberCreatedAt = _cursor.getString(_cursorIndexOfRememberCreatedAt);
            }
            _item.rememberCreatedAt = _tmpRememberCreatedAt;
            String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.createdAt = _tmpCreatedAt;
            String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            _item.token = _tmpToken;
            String _tmpIsPushData;
            if (_cursor.isNull(_cursorIndexOfIsPushData)) {
              _tmpIsPushData = null;
            } else {
              _tmpIsPushData = _cursor.getString(_cursorIndexOfIsPushData);
            }
            _item.isPushData = _tmpIsPushData;
            String _tmpIsPushEmailMessage;
            if (_cursor.isNull(_cursorIndexOfIsPushEmailMessage)) {
              _tmpIsPushEmailMessage = null;
            } else {
              _tmpIsPushEmailMessage = _cursor.getString(_cursorIndexOfIsPushEmailMessage);
            }
            _item.isPushEmailMessage = _tmpIsPushEmailMessage;
            String _tmpSupplyerId;
            if (_cursor.isNull(_cursorIndexOfSupplyerId)) {
              _tmpSupplyerId = null;
            } else {
              _tmpSupplyerId = _cursor.getString(_cursorIndexOfSupplyerId);
            }
            _item.supplyerId = _tmpSupplyerId;
            String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.updatedAt = _tmpUpdatedAt;
            String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            _item.locale = _tmpLocale;
            String _tmpFacebookAccount;
            if (_cursor.isNull(_cursorIndexOfFacebookAccount)) {
              _tmpFacebookAccount = null;
            } else {
              _tmpFacebookAccount = _cursor.getString(_cursorIndexOfFacebookAccount);
            }
            _item.facebookAccount = _tmpFacebookAccount;
            String _tmpTwitterAccount;
            if (_cursor.isNull(_cursorIndexOfTwitterAccount)) {
              _tmpTwitterAccount = null;
            } else {
              _tmpTwitterAccount = _cursor.getString(_cursorIndexOfTwitterAccount);
            }
            _item.twitterAccount = _tmpTwitterAccount;
            String _tmpLineAccount;
            if (_cursor.isNull(_cursorIndexOfLineAccount)) {
              _tmpLineAccount = null;
            } else {
              _tmpLineAccount = _cursor.getString(_cursorIndexOfLineAccount);
            }
            _item.lineAccount = _tmpLineAccount;
            final int _tmpDebugFlag = _cursor.getInt(_cursorIndexOfDebugFlag);
            _item.debugFlag = _tmpDebugFlag;
            final float _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            _item.weight = _tmpWeight;
            final int _tmpResistance = _cursor.getInt(_cursorIndexOfResistance);
            _item.resistance = _tmpResistance;
            final int _tmpSecResistance = _cursor.getInt(_cursorIndexOfSecResistance);
            _item.secResistance = _tmpSecResistance;
            String _tmpPlatform;
            if (_cursor.isNull(_cursorIndexOfPlatform)) {
              _tmpPlatform = null;
            } else {
              _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
            }
            _item.platform = _tmpPlatform;
            String _tmpAppId;
            if (_cursor.isNull(_cursorIndexOfAppId)) {
              _tmpAppId = null;
            } else {
              _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
            }
            _item.appId = _tmpAppId;
            String _tmpAppRevision;
            if (_cursor.isNull(_cursorIndexOfAppRevision)) {
              _tmpAppRevision = null;
            } else {
              _tmpAppRevision = _cursor.getString(_cursorIndexOfAppRevision);
            }
            _item.appRevision = _tmpAppRevision;
            String _tmpRegisterAppVersion;
            if (_cursor.isNull(_cursorIndexOfRegisterAppVersion)) {
              _tmpRegisterAppVersion = null;
            } else {
              _tmpRegisterAppVersion = _cursor.getString(_cursorIndexOfRegisterAppVersion);
            }
            _item.registerAppVersion = _tmpRegisterAppVersion;
            String _tmpCellphoneType;
            if (_cursor.isNull(_cursorIndexOfCellphoneType)) {
              _tmpCellphoneType = null;
            } else {
              _tmpCellphoneType = _cursor.getString(_cursorIndexOfCellphoneType);
            }
            _item.cellphoneType = _tmpCellphoneType;
            String _tmpSystemType;
            if (_cursor.isNull(_cursorIndexOfSystemType)) {
              _tmpSystemType = null;
            } else {
              _tmpSystemType = _cursor.getString(_cursorIndexOfSystemType);
            }
            _item.systemType = _tmpSystemType;
            final int _tmpSportGoal = _cursor.getInt(_cursorIndexOfSportGoal);
            _item.sportGoal = _tmpSportGoal;
            final int _tmpSleepGoal = _cursor.getInt(_cursorIndexOfSleepGoal);
            _item.sleepGoal = _tmpSleepGoal;
            final int _tmpReachGoalBodyfatFlag = _cursor.getInt(_cursorIndexOfReachGoalBodyfatFlag);
            _item.reachGoalBodyfatFlag = _tmpReachGoalBodyfatFlag;
            final int _tmpReachGoalWeightFlag = _cursor.getInt(_cursorIndexOfReachGoalWeightFlag);
            _item.reachGoalWeightFlag = _tmpReachGoalWeightFlag;
            final int _tmpRevise = _cursor.getInt(_cursorIndexOfRevise);
            _item.setRevise(_tmpRevise);
            final int _tmpAgreeFlag = _cursor.getInt(_cursorIndexOfAgreeFlag);
            _item.agreeFlag = _tmpAgreeFlag;
            final int _tmpTestFlag = _cursor.getInt(_cursorIndexOfTestFlag);
            _item.testFlag = _tmpTestFlag;
            String _tmpBackup_email_address;
            if (_cursor.isNull(_cursorIndexOfBackup_email_address)) {
              _tmpBackup_email_address = null;
            } else {
              _tmpBackup_email_address = _cursor.getString(_cursorIndexOfBackup_email_address);
            }
            _item.backup_email_address = _tmpBackup_email_address;
            String _tmpClientIp;
            if (_cursor.isNull(_cursorIndexOfClientIp)) {
              _tmpClientIp = null;
            } else {
              _tmpClientIp = _cursor.getString(_cursorIndexOfClientIp);
            }
            _item.clientIp = _tmpClientIp;
            String _tmpExtraField;
            if (_cursor.isNull(_cursorIndexOfExtraField)) {
              _tmpExtraField = null;
            } else {
              _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
            }
            _item.extraField = _tmpExtraField;
            final int _tmpMethod = _cursor.getInt(_cursorIndexOfMethod);
            _item.method = _tmpMethod;
            final boolean _tmpThirdPartUser = _cursor.getInt(_cursorIndexOfThirdPartUser) != 0;
            _item.thirdPartUser = _tmpThirdPartUser;
            String _tmpUserCode;
            if (_cursor.isNull(_cursorIndexOfUserCode)) {
              _tmpUserCode = null;
            } else {
              _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
            }
            _item.userCode = _tmpUserCode;
            String _tmpUserUuid;
            if (_cursor.isNull(_cursorIndexOfUserUuid)) {
              _tmpUserUuid = null;
            } else {
              _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
            }
            _item.userUuid = _tmpUserUuid;
            final boolean _tmpNeedSetPassword = _cursor.getInt(_cursorIndexOfNeedSetPassword) != 0;
            _item.needSetPassword = _tmpNeedSetPassword;
            String _tmpTimeStamp;
            if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
              _tmpTimeStamp = null;
            } else {
              _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
            }
            _item.timeStamp = _tmpTimeStamp;
            final float _tmpBodyfatGoal = _cursor.getFloat(_cursorIndexOfBodyfatGoal);
            _item.bodyfatGoal = _tmpBodyfatGoal;
            final float _tmpInitialWeight = _cursor.getFloat(_cursorIndexOfInitialWeight);
            _item.initialWeight = _tmpInitialWeight;
            final float _tmpInitialBodyfat = _cursor.getFloat(_cursorIndexOfInitialBodyfat);
            _item.initialBodyfat = _tmpInitialBodyfat;
            final int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
            _item.isSelected = _tmpIsSelected;
            final int _tmpMileageUnit = _cursor.getInt(_cursorIndexOfMileageUnit);
            _item.mileageUnit = _tmpMileageUnit;
            final int _tmpIsMaster = _cursor.getInt(_cursorIndexOfIsMaster);
            _item.isMaster = _tmpIsMaster;
            final long _tmpSuperId = _cursor.getLong(_cursorIndexOfSuperId);
            _item.superId = _tmpSuperId;
            final int _tmpDailyExercise = _cursor.getInt(_cursorIndexOfDailyExercise);
            _item.setDailyExercise(_tmpDailyExercise);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void clearMaster() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearMaster.acquire();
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
      __preparedStmtOfClearMaster.release(_stmt);
    }
  }

  @Override
  public void exitNormalMode() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfExitNormalMode.acquire();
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
      __preparedStmtOfExitNormalMode.release(_stmt);
    }
  }

  @Override
  public int upDataUser(final User user) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAllUserHeightUnit(final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllUserHeightUnit.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateAllUserHeightUnit.release(_stmt);
    }
  }

  @Override
  public Object updateMasterUserToTempUser(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMasterUserToTempUser.acquire();
        int _argIndex = 1;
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
          __preparedStmtOfUpdateMasterUserToTempUser.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void updateUserHeightUnit(final long id, final int unit) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserHeightUnit.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, unit);
    _argIndex++;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateUserHeightUnit.release(_stmt);
    }
  }

  @Override
  public void updateUserUnit(final long id, final int weightUnit, final int heightUnit) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserUnit.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, heightUnit);
    _argIndex++;
    _stmt.bindLong(_argIndex, weightUnit);
    _argIndex++;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateUserUnit.release(_stmt);
    }
  }

  @Override
  public void updateUserWeightUnit(final long id, final int unit) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserWeightUnit.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, unit);
    _argIndex++;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateUserWeightUnit.release(_stmt);
    }
  }

  @Override
  public void updateUserMileageUnit(final long id, final int mileageUnit) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserMileageUnit.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, mileageUnit);
    _argIndex++;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateUserMileageUnit.release(_stmt);
    }
  }

  @Override
  public LiveData<Integer> getMileageUnitLiveData() {
    final String _sql = "select mileageUnit from user where isMaster = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return __db.getInvalidationTracker().createLiveData(new String[] {"user"}, false, new Callable<Integer>() {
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getUserHeightBelowMinHeight(final long id, final float minUserHeight, final Continuation<? super List<User>> $completion) {
    final String _sql = "select height,id from user where id =? and height < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    _statement.bindDouble(_argIndex, minUserHeight);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<User>>() {
      @Override
      @Nullable
      public List<User> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "email");
          final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndex(_cursor, "encryptedPassword");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndex(_cursor, "accountName");
          final int _cursorIndexOfRoleType = CursorUtil.getColumnIndex(_cursor, "roleType");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndex(_cursor, "gender");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndex(_cursor, "height");
          final int _cursorIndexOfHeightUnit = CursorUtil.getColumnIndex(_cursor, "heightUnit");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndex(_cursor, "birthday");
          final int _cursorIndexOfWaistline = CursorUtil.getColumnIndex(_cursor, "waistline");
          final int _cursorIndexOfHip = CursorUtil.getColumnIndex(_cursor, "hip");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndex(_cursor, "avatar");
          final int _cursorIndexOfPersonType = CursorUtil.getColumnIndex(_cursor, "personType");
          final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndex(_cursor, "categoryType");
          final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndex(_cursor, "weightUnit");
          final int _cursorIndexOfCurrentGoalWeight = CursorUtil.getColumnIndex(_cursor, "currentGoalWeight");
          final int _cursorIndexOfWeightGoalUnit = CursorUtil.getColumnIndex(_cursor, "weightGoalUnit");
          final int _cursorIndexOfWeightGoal = CursorUtil.getColumnIndex(_cursor, "weightGoal");
          final int _cursorIndexOfWeightGoalDate = CursorUtil.getColumnIndex(_cursor, "weightGoalDate");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deletedAt");
          final int _cursorIndexOfRememberCreatedAt = CursorUtil.getColumnIndex(_cursor, "rememberCreatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndex(_cursor, "token");
          final int _cursorIndexOfIsPushData = CursorUtil.getColumnIndex(_cursor, "isPushData");
          final int _cursorIndexOfIsPushEmailMessage = CursorUtil.getColumnIndex(_cursor, "isPushEmailMessage");
          final int _cursorIndexOfSupplyerId = CursorUtil.getColumnIndex(_cursor, "supplyerId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndex(_cursor, "locale");
          final int _cursorIndexOfFacebookAccount = CursorUtil.getColumnIndex(_cursor, "facebookAccount");
          final int _cursorIndexOfTwitterAccount = CursorUtil.getColumnIndex(_cursor, "twitterAccount");
          final int _cursorIndexOfLineAccount = CursorUtil.getColumnIndex(_cursor, "lineAccount");
          final int _cursorIndexOfDebugFlag = CursorUtil.getColumnIndex(_cursor, "debugFlag");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndex(_cursor, "weight");
          final int _cursorIndexOfResistance = CursorUtil.getColumnIndex(_cursor, "resistance");
          final int _cursorIndexOfSecResistance = CursorUtil.getColumnIndex(_cursor, "secResistance");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndex(_cursor, "platform");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndex(_cursor, "appId");
          final int _cursorIndexOfAppRevision = CursorUtil.getColumnIndex(_cursor, "appRevision");
          final int _cursorIndexOfCellphoneType = CursorUtil.getColumnIndex(_cursor, "cellphoneType");
          final int _cursorIndexOfSystemType = CursorUtil.getColumnIndex(_cursor, "systemType");
          final int _cursorIndexOfSportGoal = CursorUtil.getColumnIndex(_cursor, "sportGoal");
          final int _cursorIndexOfSleepGoal = CursorUtil.getColumnIndex(_cursor, "sleepGoal");
          final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndex(_cursor, "areaCode");
          final int _cursorIndexOfTestFlag = CursorUtil.getColumnIndex(_cursor, "testFlag");
          final int _cursorIndexOfUserCode = CursorUtil.getColumnIndex(_cursor, "userCode");
          final int _cursorIndexOfAgreeFlag = CursorUtil.getColumnIndex(_cursor, "agreeFlag");
          final int _cursorIndexOfBodyfatGoal = CursorUtil.getColumnIndex(_cursor, "bodyfatGoal");
          final int _cursorIndexOfInitialWeight = CursorUtil.getColumnIndex(_cursor, "initialWeight");
          final int _cursorIndexOfInitialBodyfat = CursorUtil.getColumnIndex(_cursor, "initialBodyfat");
          final int _cursorIndexOfReachGoalWeightFlag = CursorUtil.getColumnIndex(_cursor, "reachGoalWeightFlag");
          final int _cursorIndexOfReachGoalBodyfatFlag = CursorUtil.getColumnIndex(_cursor, "reachGoalBodyfatFlag");
          final int _cursorIndexOfClientIp = CursorUtil.getColumnIndex(_cursor, "clientIp");
          final int _cursorIndexOfExtraField = CursorUtil.getColumnIndex(_cursor, "extraField");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndex(_cursor, "timeStamp");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndex(_cursor, "isSelected");
          final int _cursorIndexOfIsMaster = CursorUtil.getColumnIndex(_cursor, "isMaster");
          final int _cursorIndexOfIsNormalMode = CursorUtil.getColumnIndex(_cursor, "isNormalMode");
          final int _cursorIndexOfSuperId = CursorUtil.getColumnIndex(_cursor, "superId");
          final int _cursorIndexOfMethod = CursorUtil.getColumnIndex(_cursor, "method");
          final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndex(_cursor, "userUuid");
          final int _cursorIndexOfSafe_verify_state = CursorUtil.getColumnIndex(_cursor, "safe_verify_state");
          final int _cursorIndexOfBackup_email_address = CursorUtil.getColumnIndex(_cursor, "backup_email_address");
          final int _cursorIndexOfMileageUnit = CursorUtil.getColumnIndex(_cursor, "mileageUnit");
          final int _cursorIndexOfDailyExercise = CursorUtil.getColumnIndex(_cursor, "dailyExercise");
          final int _cursorIndexOfRegisterAppVersion = CursorUtil.getColumnIndex(_cursor, "registerAppVersion");
          final int _cursorIndexOfRevise = CursorUtil.getColumnIndex(_cursor, "revise");
          final int _cursorIndexOfThirdPartUser = CursorUtil.getColumnIndex(_cursor, "thirdPartUser");
          final int _cursorIndexOfNeedSetPassword = CursorUtil.getColumnIndex(_cursor, "needSetPassword");
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final User _item;
            _item = new User();
            int _tmpIsNormalMode;
            if (_cursorIndexOfIsNormalMode == -1) {
              _tmpIsNormalMode = 0;
            } else {
              _tmpIsNormalMode = _cursor.getInt(_cursorIndexOfIsNormalMode);
            }
            _item.isNormalMode = _tmpIsNormalMode;
            long _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.id = _tmpId;
            String _tmpEmail;
            if (_cursorIndexOfEmail == -1 || _cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.email = _tmpEmail;
            String _tmpEncryptedPassword;
            if (_cursorIndexOfEncryptedPassword == -1 || _cursor.isNull(_cursorIndexOfEncryptedPassword)) {
              _tmpEncryptedPassword = null;
            } else {
              _tmpEncryptedPassword = _cursor.getString(_cursorIndexOfEncryptedPassword);
            }
            _item.encryptedPassword = _tmpEncryptedPassword;
            String _tmpSafe_verify_state;
            if (_cursorIndexOfSafe_verify_state == -1 || _cursor.isNull(_cursorIndexOfSafe_verify_state)) {
              _tmpSafe_verify_state = null;
            } else {
              _tmpSafe_verify_state = _cursor.getString(_cursorIndexOfSafe_verify_state);
            }
            _item.safe_verify_state = _tmpSafe_verify_state;
            String _tmpAccountName;
            if (_cursorIndexOfAccountName == -1 || _cursor.isNull(_cursorIndexOfAccountName)) {
              _tmpAccountName = null;
            } else {
              _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
            }
            _item.accountName = _tmpAccountName;
            int _tmpRoleType;
            if (_cursorIndexOfRoleType == -1) {
              _tmpRoleType = 0;
            } else {
              _tmpRoleType = _cursor.getInt(_cursorIndexOfRoleType);
            }
            _item.roleType = _tmpRoleType;
            int _tmpGender;
            if (_cursorIndexOfGender == -1) {
              _tmpGender = 0;
            } else {
              _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            }
            _item.gender = _tmpGender;
            float _tmpHeight;
            if (_cursorIndexOfHeight == -1) {
              _tmpHeight = 0f;
            } else {
              _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
            }
            _item.height = _tmpHeight;
            int _tmpHeightUnit;
            if (_cursorIndexOfHeightUnit == -1) {
              _tmpHeightUnit = 0;
            } else {
              _tmpHeightUnit = _cursor.getInt(_cursorIndexOfHeightUnit);
            }
            _item.heightUnit = _tmpHeightUnit;
            String _tmpBirthday;
            if (_cursorIndexOfBirthday == -1 || _cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            _item.birthday = _tmpBirthday;
            String _tmpAreaCode;
            if (_cursorIndexOfAreaCode == -1 || _cursor.isNull(_cursorIndexOfAreaCode)) {
              _tmpAreaCode = null;
            } else {
              _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
            }
            _item.setAreaCode(_tmpAreaCode);
            int _tmpWaistline;
            if (_cursorIndexOfWaistline == -1) {
              _tmpWaistline = 0;
            } else {
              _tmpWaistline = _cursor.getInt(_cursorIndexOfWaistline);
            }
            _item.waistline = _tmpWaistline;
            int _tmpHip;
            if (_cursorIndexOfHip == -1) {
              _tmpHip = 0;
            } else {
              _tmpHip = _cursor.getInt(_cursorIndexOfHip);
            }
            _item.hip = _tmpHip;
            String _tmpAvatar;
            if (_cursorIndexOfAvatar == -1 || _cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            _item.avatar = _tmpAvatar;
            int _tmpPersonType;
            if (_cursorIndexOfPersonType == -1) {
              _tmpPersonType = 0;
            } else {
              _tmpPersonType = _cursor.getInt(_cursorIndexOfPersonType);
            }
            _item.personType = _tmpPersonType;
            int _tmpCategoryType;
            if (_cursorIndexOfCategoryType == -1) {
              _tmpCategoryType = 0;
            } else {
              _tmpCategoryType = _cursor.getInt(_cursorIndexOfCategoryType);
            }
            _item.categoryType = _tmpCategoryType;
            int _tmpWeightUnit;
            if (_cursorIndexOfWeightUnit == -1) {
              _tmpWeightUnit = 0;
            } else {
              _tmpWeightUnit = _cursor.getInt(_cursorIndexOfWeightUnit);
            }
            _item.weightUnit = _tmpWeightUnit;
            float _tmpCurrentGoalWeight;
            if (_cursorIndexOfCurrentGoalWeight == -1) {
              _tmpCurrentGoalWeight = 0f;
            } else {
              _tmpCurrentGoalWeight = _cursor.getFloat(_cursorIndexOfCurrentGoalWeight);
            }
            _item.currentGoalWeight = _tmpCurrentGoalWeight;
            int _tmpWeightGoalUnit;
            if (_cursorIndexOfWeightGoalUnit == -1) {
              _tmpWeightGoalUnit = 0;
            } else {
              _tmpWeightGoalUnit = _cursor.getInt(_cursorIndexOfWeightGoalUnit);
            }
            _item.weightGoalUnit = _tmpWeightGoalUnit;
            float _tmpWeightGoal;
            if (_cursorIndexOfWeightGoal == -1) {
              _tmpWeightGoal = 0f;
            } else {
              _tmpWeightGoal = _cursor.getFloat(_cursorIndexOfWeightGoal);
            }
            _item.weightGoal = _tmpWeightGoal;
            String _tmpWeightGoalDate;
            if (_cursorIndexOfWeightGoalDate == -1 || _cursor.isNull(_cursorIndexOfWeightGoalDate)) {
              _tmpWeightGoalDate = null;
            } else {
              _tmpWeightGoalDate = _cursor.getString(_cursorIndexOfWeightGoalDate);
            }
            _item.weightGoalDate = _tmpWeightGoalDate;
            String _tmpDeletedAt;
            if (_cursorIndexOfDeletedAt == -1 || _cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _item.deletedAt = _tmpDeletedAt;
            String _tmpRememberCreatedAt;
            if (_cursorIndexOfRememberCreatedAt == -1 || _cursor.isNull(_cursorIndexOfRememberCreatedAt)) {
              _tmpRememberCreatedAt = null;
            } else {
              _tmpRememberCreatedAt = _cursor.getString(_cursorIndexOfRememberCreatedAt);
            }
            _item.rememberCreatedAt = _tmpRememberCreatedAt;
            String _tmpCreatedAt;
            if (_cursorIndexOfCreatedAt == -1 || _cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.createdAt = _tmpCreatedAt;
            String _tmpToken;
            if (_cursorIndexOfToken == -1 || _cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            _item.token = _tmpToken;
            String _tmpIsPushData;
            if (_cursorIndexOfIsPushData == -1 || _cursor.isNull(_cursorIndexOfIsPushData)) {
              _tmpIsPushData = null;
            } else {
              _tmpIsPushData = _cursor.getString(_cursorIndexOfIsPushData);
            }
            _item.isPushData = _tmpIsPushData;
            String _tmpIsPushEmailMessage;
            if (_cursorIndexOfIsPushEmailMessage == -1 || _cursor.isNull(_cursorIndexOfIsPushEmailMessage)) {
              _tmpIsPushEmailMessage = null;
            } else {
              _tmpIsPushEmailMessage = _cursor.getString(_cursorIndexOfIsPushEmailMessage);
            }
            _item.isPushEmailMessage = _tmpIsPushEmailMessage;
            String _tmpSupplyerId;
            if (_cursorIndexOfSupplyerId == -1 || _cursor.isNull(_cursorIndexOfSupplyerId)) {
              _tmpSupplyerId = null;
            } else {
              _tmpSupplyerId = _cursor.getString(_cursorIndexOfSupplyerId);
            }
            _item.supplyerId = _tmpSupplyerId;
            String _tmpUpdatedAt;
            if (_cursorIndexOfUpdatedAt == -1 || _cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.updatedAt = _tmpUpdatedAt;
            String _tmpLocale;
            if (_cursorIndexOfLocale == -1 || _cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            _item.locale = _tmpLocale;
            String _tmpFacebookAccount;
            if (_cursorIndexOfFacebookAccount == -1 || _cursor.isNull(_cursorIndexOfFacebookAccount)) {
              _tmpFacebookAccount = null;
            } else {
              _tmpFacebookAccount = _cursor.getString(_cursorIndexOfFacebookAccount);
            }
            _item.facebookAccount = _tmpFacebookAccount;
            String _tmpTwitterAccount;
            if (_cursorIndexOfTwitterAccount == -1 || _cursor.isNull(_cursorIndexOfTwitterAccount)) {
              _tmpTwitterAccount = null;
            } else {
              _tmpTwitterAccount = _cursor.getString(_cursorIndexOfTwitterAccount);
            }
            _item.twitterAccount = _tmpTwitterAccount;
            String _tmpLineAccount;
            if (_cursorIndexOfLineAccount == -1 || _cursor.isNull(_cursorIndexOfLineAccount)) {
              _tmpLineAccount = null;
            } else {
              _tmpLineAccount = _cursor.getString(_cursorIndexOfLineAccount);
            }
            _item.lineAccount = _tmpLineAccount;
            int _tmpDebugFlag;
            if (_cursorIndexOfDebugFlag == -1) {
              _tmpDebugFlag = 0;
            } else {
              _tmpDebugFlag = _cursor.getInt(_cursorIndexOfDebugFlag);
            }
            _item.debugFlag = _tmpDebugFlag;
            float _tmpWeight;
            if (_cursorIndexOfWeight == -1) {
              _tmpWeight = 0f;
            } else {
              _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            }
            _item.weight = _tmpWeight;
            int _tmpResistance;
            if (_cursorIndexOfResistance == -1) {
              _tmpResistance = 0;
            } else {
              _tmpResistance = _cursor.getInt(_cursorIndexOfResistance);
            }
            _item.resistance = _tmpResistance;
            int _tmpSecResistance;
            if (_cursorIndexOfSecResistance == -1) {
              _tmpSecResistance = 0;
            } else {
              _tmpSecResistance = _cursor.getInt(_cursorIndexOfSecResistance);
            }
            _item.secResistance = _tmpSecResistance;
            String _tmpPlatform;
            if (_cursorIndexOfPlatform == -1 || _cursor.isNull(_cursorIndexOfPlatform)) {
              _tmpPlatform = null;
            } else {
              _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
            }
            _item.platform = _tmpPlatform;
            String _tmpAppId;
            if (_cursorIndexOfAppId == -1 || _cursor.isNull(_cursorIndexOfAppId)) {
              _tmpAppId = null;
            } else {
              _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
            }
            _item.appId = _tmpAppId;
            String _tmpAppRevision;
            if (_cursorIndexOfAppRevision == -1 || _cursor.isNull(_cursorIndexOfAppRevision)) {
              _tmpAppRevision = null;
            } else {
              _tmpAppRevision = _cursor.getString(_cursorIndexOfAppRevision);
            }
            _item.appRevision = _tmpAppRevision;
            String _tmpRegisterAppVersion;
            if (_cursorIndexOfRegisterAppVersion == -1 || _cursor.isNull(_cursorIndexOfRegisterAppVersion)) {
              _tmpRegisterAppVersion = null;
            } else {
              _tmpRegisterAppVersion = _cursor.getString(_cursorIndexOfRegisterAppVersion);
            }
            _item.registerAppVersion = _tmpRegisterAppVersion;
            String _tmpCellphoneType;
            if (_cursorIndexOfCellphoneType == -1 || _cursor.isNull(_cursorIndexOfCellphoneType)) {
              _tmpCellphoneType = null;
            } else {
              _tmpCellphoneType = _cursor.getString(_cursorIndexOfCellphoneType);
            }
            _item.cellphoneType = _tmpCellphoneType;
            String _tmpSystemType;
            if (_cursorIndexOfSystemType == -1 || _cursor.isNull(_cursorIndexOfSystemType)) {
              _tmpSystemType = null;
            } else {
              _tmpSystemType = _cursor.getString(_cursorIndexOfSystemType);
            }
            _item.systemType = _tmpSystemType;
            int _tmpSportGoal;
            if (_cursorIndexOfSportGoal == -1) {
              _tmpSportGoal = 0;
            } else {
              _tmpSportGoal = _cursor.getInt(_cursorIndexOfSportGoal);
            }
            _item.sportGoal = _tmpSportGoal;
            int _tmpSleepGoal;
            if (_cursorIndexOfSleepGoal == -1) {
              _tmpSleepGoal = 0;
            } else {
              _tmpSleepGoal = _cursor.getInt(_cursorIndexOfSleepGoal);
            }
            _item.sleepGoal = _tmpSleepGoal;
            int _tmpReachGoalBodyfatFlag;
            if (_cursorIndexOfReachGoalBodyfatFlag == -1) {
              _tmpReachGoalBodyfatFlag = 0;
            } else {
              _tmpReachGoalBodyfatFlag = _cursor.getInt(_cursorIndexOfReachGoalBodyfatFlag);
            }
            _item.reachGoalBodyfatFlag = _tmpReachGoalBodyfatFlag;
            int _tmpReachGoalWeightFlag;
            if (_cursorIndexOfReachGoalWeightFlag == -1) {
              _tmpReachGoalWeightFlag = 0;
            } else {
              _tmpReachGoalWeightFlag = _cursor.getInt(_cursorIndexOfReachGoalWeightFlag);
            }
            _item.reachGoalWeightFlag = _tmpReachGoalWeightFlag;
            int _tmpRevise;
            if (_cursorIndexOfRevise == -1) {
              _tmpRevise = 0;
            } else {
              _tmpRevise = _cursor.getInt(_cursorIndexOfRevise);
            }
            _item.setRevise(_tmpRevise);
            int _tmpAgreeFlag;
            if (_cursorIndexOfAgreeFlag == -1) {
              _tmpAgreeFlag = 0;
            } else {
              _tmpAgreeFlag = _cursor.getInt(_cursorIndexOfAgreeFlag);
            }
            _item.agreeFlag = _tmpAgreeFlag;
            int _tmpTestFlag;
            if (_cursorIndexOfTestFlag == -1) {
              _tmpTestFlag = 0;
            } else {
              _tmpTestFlag = _cursor.getInt(_cursorIndexOfTestFlag);
            }
            _item.testFlag = _tmpTestFlag;
            String _tmpBackup_email_address;
            if (_cursorIndexOfBackup_email_address == -1 || _cursor.isNull(_cursorIndexOfBackup_email_address)) {
              _tmpBackup_email_address = null;
            } else {
              _tmpBackup_email_address = _cursor.getString(_cursorIndexOfBackup_email_address);
            }
            _item.backup_email_address = _tmpBackup_email_address;
            String _tmpClientIp;
            if (_cursorIndexOfClientIp == -1 || _cursor.isNull(_cursorIndexOfClientIp)) {
              _tmpClientIp = null;
            } else {
              _tmpClientIp = _cursor.getString(_cursorIndexOfClientIp);
            }
            _item.clientIp = _tmpClientIp;
            String _tmpExtraField;
            if (_cursorIndexOfExtraField == -1 || _cursor.isNull(_cursorIndexOfExtraField)) {
              _tmpExtraField = null;
            } else {
              _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
            }
            _item.extraField = _tmpExtraField;
            int _tmpMethod;
            if (_cursorIndexOfMethod == -1) {
              _tmpMethod = 0;
            } else {
              _tmpMethod = _cursor.getInt(_cursorIndexOfMethod);
            }
            _item.method = _tmpMethod;
            boolean _tmpThirdPartUser;
            if (_cursorIndexOfThirdPartUser == -1) {
              _tmpThirdPartUser = false;
            } else {
              _tmpThirdPartUser = _cursor.getInt(_cursorIndexOfThirdPartUser) != 0;
            }
            _item.thirdPartUser = _tmpThirdPartUser;
            String _tmpUserCode;
            if (_cursorIndexOfUserCode == -1 || _cursor.isNull(_cursorIndexOfUserCode)) {
              _tmpUserCode = null;
            } else {
              _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
            }
            _item.userCode = _tmpUserCode;
            String _tmpUserUuid;
            if (_cursorIndexOfUserUuid == -1 || _cursor.isNull(_cursorIndexOfUserUuid)) {
              _tmpUserUuid = null;
            } else {
              _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
            }
            _item.userUuid = _tmpUserUuid;
            boolean _tmpNeedSetPassword;
            if (_cursorIndexOfNeedSetPassword == -1) {
              _tmpNeedSetPassword = false;
            } else {
              _tmpNeedSetPassword = _cursor.getInt(_cursorIndexOfNeedSetPassword) != 0;
            }
            _item.needSetPassword = _tmpNeedSetPassword;
            String _tmpTimeStamp;
            if (_cursorIndexOfTimeStamp == -1 || _cursor.isNull(_cursorIndexOfTimeStamp)) {
              _tmpTimeStamp = null;
            } else {
              _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
            }
            _item.timeStamp = _tmpTimeStamp;
            float _tmpBodyfatGoal;
            if (_cursorIndexOfBodyfatGoal == -1) {
              _tmpBodyfatGoal = 0f;
            } else {
              _tmpBodyfatGoal = _cursor.getFloat(_cursorIndexOfBodyfatGoal);
            }
            _item.bodyfatGoal = _tmpBodyfatGoal;
            float _tmpInitialWeight;
            if (_cursorIndexOfInitialWeight == -1) {
              _tmpInitialWeight = 0f;
            } else {
              _tmpInitialWeight = _cursor.getFloat(_cursorIndexOfInitialWeight);
            }
            _item.initialWeight = _tmpInitialWeight;
            float _tmpInitialBodyfat;
            if (_cursorIndexOfInitialBodyfat == -1) {
              _tmpInitialBodyfat = 0f;
            } else {
              _tmpInitialBodyfat = _cursor.getFloat(_cursorIndexOfInitialBodyfat);
            }
            _item.initialBodyfat = _tmpInitialBodyfat;
            int _tmpIsSelected;
            if (_cursorIndexOfIsSelected == -1) {
              _tmpIsSelected = 0;
            } else {
              _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
            }
            _item.isSelected = _tmpIsSelected;
            int _tmpMileageUnit;
            if (_cursorIndexOfMileageUnit == -1) {
              _tmpMileageUnit = 0;
            } else {
              _tmpMileageUnit = _cursor.getInt(_cursorIndexOfMileageUnit);
            }
            _item.mileageUnit = _tmpMileageUnit;
            int _tmpIsMaster;
            if (_cursorIndexOfIsMaster == -1) {
              _tmpIsMaster = 0;
            } else {
              _tmpIsMaster = _cursor.getInt(_cursorIndexOfIsMaster);
            }
            _item.isMaster = _tmpIsMaster;
            long _tmpSuperId;
            if (_cursorIndexOfSuperId == -1) {
              _tmpSuperId = 0;
            } else {
              _tmpSuperId = _cursor.getLong(_cursorIndexOfSuperId);
            }
            _item.superId = _tmpSuperId;
            int _tmpDailyExercise;
            if (_cursorIndexOfDailyExercise == -1) {
              _tmpDailyExercise = 0;
            } else {
              _tmpDailyExercise = _cursor.getInt(_cursorIndexOfDailyExercise);
            }
            _item.setDailyExercise(_tmpDailyExercise);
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

  @Override
  public void updateUserHeightById(final long id, final float userHeight) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserHeightById.acquire();
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, userHeight);
    _argIndex++;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateUserHeightById.release(_stmt);
    }
  }

  @Override
  public void updateUserHeightByMasterId(final long id, final float minUserHeight) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserHeightByMasterId.acquire();
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, minUserHeight);
    _argIndex++;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateUserHeightByMasterId.release(_stmt);
    }
  }

  @Override
  public void setUserWeight(final float value) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetUserWeight.acquire();
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, value);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetUserWeight.release(_stmt);
    }
  }

  @Override
  public void uadateWeightAndWeightUnit(final float weight, final int weightUnit) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUadateWeightAndWeightUnit.acquire();
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, weight);
    _argIndex++;
    _stmt.bindLong(_argIndex, weightUnit);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUadateWeightAndWeightUnit.release(_stmt);
    }
  }

  @Override
  public void deleteUserByIds(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user WHERE id IN (");
    final int _inputSizeIds = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllMemberUser(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMemberUser.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllMemberUser.release(_stmt);
    }
  }

  @Override
  public void updateUserToken(final String token, final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserToken.acquire();
    int _argIndex = 1;
    if (token == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, token);
    }
    _argIndex++;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateUserToken.release(_stmt);
    }
  }

  @Override
  public void updateUserAvatar(final String avatar, final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserAvatar.acquire();
    int _argIndex = 1;
    if (avatar == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, avatar);
    }
    _argIndex++;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateUserAvatar.release(_stmt);
    }
  }

  @Override
  public void deleteMemberUser(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMemberUser.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteMemberUser.release(_stmt);
    }
  }

  @Override
  public LiveData<List<User>> queryMemberLD(final long id) {
    final String _sql = "select * from user where superId =? and superId != id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"user"}, false, new Callable<List<User>>() {
      @Override
      @Nullable
      public List<User> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedPassword");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
          final int _cursorIndexOfRoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "roleType");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfHeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "heightUnit");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfWaistline = CursorUtil.getColumnIndexOrThrow(_cursor, "waistline");
          final int _cursorIndexOfHip = CursorUtil.getColumnIndexOrThrow(_cursor, "hip");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(_cursor, "personType");
          final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryType");
          final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
          final int _cursorIndexOfCurrentGoalWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "currentGoalWeight");
          final int _cursorIndexOfWeightGoalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalUnit");
          final int _cursorIndexOfWeightGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoal");
          final int _cursorIndexOfWeightGoalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalDate");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfRememberCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "rememberCreatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfIsPushData = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushData");
          final int _cursorIndexOfIsPushEmailMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushEmailMessage");
          final int _cursorIndexOfSupplyerId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplyerId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfFacebookAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookAccount");
          final int _cursorIndexOfTwitterAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterAccount");
          final int _cursorIndexOfLineAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "lineAccount");
          final int _cursorIndexOfDebugFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "debugFlag");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "resistance");
          final int _cursorIndexOfSecResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "secResistance");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfAppRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "appRevision");
          final int _cursorIndexOfCellphoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "cellphoneType");
          final int _cursorIndexOfSystemType = CursorUtil.getColumnIndexOrThrow(_cursor, "systemType");
          final int _cursorIndexOfSportGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "sportGoal");
          final int _cursorIndexOfSleepGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepGoal");
          final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
          final int _cursorIndexOfTestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "testFlag");
          final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCode");
          final int _cursorIndexOfAgreeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "agreeFlag");
          final int _cursorIndexOfBodyfatGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfatGoal");
          final int _cursorIndexOfInitialWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "initialWeight");
          final int _cursorIndexOfInitialBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "initialBodyfat");
          final int _cursorIndexOfReachGoalWeightFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reachGoalWeightFlag");
          final int _cursorIndexOfReachGoalBodyfatFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reachGoalBodyfatFlag");
          final int _cursorIndexOfClientIp = CursorUtil.getColumnIndexOrThrow(_cursor, "clientIp");
          final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "isMaster");
          final int _cursorIndexOfIsNormalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isNormalMode");
          final int _cursorIndexOfSuperId = CursorUtil.getColumnIndexOrThrow(_cursor, "superId");
          final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
          final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUuid");
          final int _cursorIndexOfSafe_verify_state = CursorUtil.getColumnIndexOrThrow(_cursor, "safe_verify_state");
          final int _cursorIndexOfBackup_email_address = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_email_address");
          final int _cursorIndexOfMileageUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageUnit");
          final int _cursorIndexOfDailyExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyExercise");
          final int _cursorIndexOfRegisterAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "registerAppVersion");
          final int _cursorIndexOfRevise = CursorUtil.getColumnIndexOrThrow(_cursor, "revise");
          final int _cursorIndexOfThirdPartUser = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartUser");
          final int _cursorIndexOfNeedSetPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "needSetPassword");
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final User _item;
            _item = new User();
            final int _tmpIsNormalMode = _cursor.getInt(_cursorIndexOfIsNormalMode);
            _item.isNormalMode = _tmpIsNormalMode;
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.id = _tmpId;
            String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.email = _tmpEmail;
            String _tmpEncryptedPassword;
            if (_cursor.isNull(_cursorIndexOfEncryptedPassword)) {
              _tmpEncryptedPassword = null;
            } else {
              _tmpEncryptedPassword = _cursor.getString(_cursorIndexOfEncryptedPassword);
            }
            _item.encryptedPassword = _tmpEncryptedPassword;
            String _tmpSafe_verify_state;
            if (_cursor.isNull(_cursorIndexOfSafe_verify_state)) {
              _tmpSafe_verify_state = null;
            } else {
              _tmpSafe_verify_state = _cursor.getString(_cursorIndexOfSafe_verify_state);
            }
            _item.safe_verify_state = _tmpSafe_verify_state;
            String _tmpAccountName;
            if (_cursor.isNull(_cursorIndexOfAccountName)) {
              _tmpAccountName = null;
            } else {
              _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
            }
            _item.accountName = _tmpAccountName;
            final int _tmpRoleType = _cursor.getInt(_cursorIndexOfRoleType);
            _item.roleType = _tmpRoleType;
            final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            _item.gender = _tmpGender;
            final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
            _item.height = _tmpHeight;
            final int _tmpHeightUnit = _cursor.getInt(_cursorIndexOfHeightUnit);
            _item.heightUnit = _tmpHeightUnit;
            String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            _item.birthday = _tmpBirthday;
            String _tmpAreaCode;
            if (_cursor.isNull(_cursorIndexOfAreaCode)) {
              _tmpAreaCode = null;
            } else {
              _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
            }
            _item.setAreaCode(_tmpAreaCode);
            final int _tmpWaistline = _cursor.getInt(_cursorIndexOfWaistline);
            _item.waistline = _tmpWaistline;
            final int _tmpHip = _cursor.getInt(_cursorIndexOfHip);
            _item.hip = _tmpHip;
            String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            _item.avatar = _tmpAvatar;
            final int _tmpPersonType = _cursor.getInt(_cursorIndexOfPersonType);
            _item.personType = _tmpPersonType;
            final int _tmpCategoryType = _cursor.getInt(_cursorIndexOfCategoryType);
            _item.categoryType = _tmpCategoryType;
            final int _tmpWeightUnit = _cursor.getInt(_cursorIndexOfWeightUnit);
            _item.weightUnit = _tmpWeightUnit;
            final float _tmpCurrentGoalWeight = _cursor.getFloat(_cursorIndexOfCurrentGoalWeight);
            _item.currentGoalWeight = _tmpCurrentGoalWeight;
            final int _tmpWeightGoalUnit = _cursor.getInt(_cursorIndexOfWeightGoalUnit);
            _item.weightGoalUnit = _tmpWeightGoalUnit;
            final float _tmpWeightGoal = _cursor.getFloat(_cursorIndexOfWeightGoal);
            _item.weightGoal = _tmpWeightGoal;
            String _tmpWeightGoalDate;
            if (_cursor.isNull(_cursorIndexOfWeightGoalDate)) {
              _tmpWeightGoalDate = null;
            } else {
              _tmpWeightGoalDate = _cursor.getString(_cursorIndexOfWeightGoalDate);
            }
            _item.weightGoalDate = _tmpWeightGoalDate;
            String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _item.deletedAt = _tmpDeletedAt;
            String _tmpRememberCreatedAt;
            if (_cursor.isNull(_cursorIndexOfRememberCreatedAt)) {
              _tmpRememberCreatedAt = null;
            } else {
              _tmpRememberCreatedAt = _cursor.getString(_cursorIndexOfRememberCreatedAt);
            }
            _item.rememberCreatedAt = _tmpRememberCreatedAt;
            String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.createdAt = _tmpCreatedAt;
            String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            _item.token = _tmpToken;
            String _tmpIsPushData;
            if (_cursor.isNull(_cursorIndexOfIsPushData)) {
              _tmpIsPushData = null;
            } else {
              _tmpIsPushData = _cursor.getString(_cursorIndexOfIsPushData);
            }
            _item.isPushData = _tmpIsPushData;
            String _tmpIsPushEmailMessage;
            if (_cursor.isNull(_cursorIndexOfIsPushEmailMessage)) {
              _tmpIsPushEmailMessage = null;
            } else {
              _tmpIsPushEmailMessage = _cursor.getString(_cursorIndexOfIsPushEmailMessage);
            }
            _item.isPushEmailMessage = _tmpIsPushEmailMessage;
            String _tmpSupplyerId;
            if (_cursor.isNull(_cursorIndexOfSupplyerId)) {
              _tmpSupplyerId = null;
            } else {
              _tmpSupplyerId = _cursor.getString(_cursorIndexOfSupplyerId);
            }
            _item.supplyerId = _tmpSupplyerId;
            String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.updatedAt = _tmpUpdatedAt;
            String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            _item.locale = _tmpLocale;
            String _tmpFacebookAccount;
            if (_cursor.isNull(_cursorIndexOfFacebookAccount)) {
              _tmpFacebookAccount = null;
            } else {
              _tmpFacebookAccount = _cursor.getString(_cursorIndexOfFacebookAccount);
            }
            _item.facebookAccount = _tmpFacebookAccount;
            String _tmpTwitterAccount;
            if (_cursor.isNull(_cursorIndexOfTwitterAccount)) {
              _tmpTwitterAccount = null;
            } else {
              _tmpTwitterAccount = _cursor.getString(_cursorIndexOfTwitterAccount);
            }
            _item.twitterAccount = _tmpTwitterAccount;
            String _tmpLineAccount;
            if (_cursor.isNull(_cursorIndexOfLineAccount)) {
              _tmpLineAccount = null;
            } else {
              _tmpLineAccount = _cursor.getString(_cursorIndexOfLineAccount);
            }
            _item.lineAccount = _tmpLineAccount;
            final int _tmpDebugFlag = _cursor.getInt(_cursorIndexOfDebugFlag);
            _item.debugFlag = _tmpDebugFlag;
            final float _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            _item.weight = _tmpWeight;
            final int _tmpResistance = _cursor.getInt(_cursorIndexOfResistance);
            _item.resistance = _tmpResistance;
            final int _tmpSecResistance = _cursor.getInt(_cursorIndexOfSecResistance);
            _item.secResistance = _tmpSecResistance;
            String _tmpPlatform;
            if (_cursor.isNull(_cursorIndexOfPlatform)) {
              _tmpPlatform = null;
            } else {
              _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
            }
            _item.platform = _tmpPlatform;
            String _tmpAppId;
            if (_cursor.isNull(_cursorIndexOfAppId)) {
              _tmpAppId = null;
            } else {
              _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
            }
            _item.appId = _tmpAppId;
            String _tmpAppRevision;
            if (_cursor.isNull(_cursorIndexOfAppRevision)) {
              _tmpAppRevision = null;
            } else {
              _tmpAppRevision = _cursor.getString(_cursorIndexOfAppRevision);
            }
            _item.appRevision = _tmpAppRevision;
            String _tmpRegisterAppVersion;
            if (_cursor.isNull(_cursorIndexOfRegisterAppVersion)) {
              _tmpRegisterAppVersion = null;
            } else {
              _tmpRegisterAppVersion = _cursor.getString(_cursorIndexOfRegisterAppVersion);
            }
            _item.registerAppVersion = _tmpRegisterAppVersion;
            String _tmpCellphoneType;
            if (_cursor.isNull(_cursorIndexOfCellphoneType)) {
              _tmpCellphoneType = null;
            } else {
              _tmpCellphoneType = _cursor.getString(_cursorIndexOfCellphoneType);
            }
            _item.cellphoneType = _tmpCellphoneType;
            String _tmpSystemType;
            if (_cursor.isNull(_cursorIndexOfSystemType)) {
              _tmpSystemType = null;
            } else {
              _tmpSystemType = _cursor.getString(_cursorIndexOfSystemType);
            }
            _item.systemType = _tmpSystemType;
            final int _tmpSportGoal = _cursor.getInt(_cursorIndexOfSportGoal);
            _item.sportGoal = _tmpSportGoal;
            final int _tmpSleepGoal = _cursor.getInt(_cursorIndexOfSleepGoal);
            _item.sleepGoal = _tmpSleepGoal;
            final int _tmpReachGoalBodyfatFlag = _cursor.getInt(_cursorIndexOfReachGoalBodyfatFlag);
            _item.reachGoalBodyfatFlag = _tmpReachGoalBodyfatFlag;
            final int _tmpReachGoalWeightFlag = _cursor.getInt(_cursorIndexOfReachGoalWeightFlag);
            _item.reachGoalWeightFlag = _tmpReachGoalWeightFlag;
            final int _tmpRevise = _cursor.getInt(_cursorIndexOfRevise);
            _item.setRevise(_tmpRevise);
            final int _tmpAgreeFlag = _cursor.getInt(_cursorIndexOfAgreeFlag);
            _item.agreeFlag = _tmpAgreeFlag;
            final int _tmpTestFlag = _cursor.getInt(_cursorIndexOfTestFlag);
            _item.testFlag = _tmpTestFlag;
            String _tmpBackup_email_address;
            if (_cursor.isNull(_cursorIndexOfBackup_email_address)) {
              _tmpBackup_email_address = null;
            } else {
              _tmpBackup_email_address = _cursor.getString(_cursorIndexOfBackup_email_address);
            }
            _item.backup_email_address = _tmpBackup_email_address;
            String _tmpClientIp;
            if (_cursor.isNull(_cursorIndexOfClientIp)) {
              _tmpClientIp = null;
            } else {
              _tmpClientIp = _cursor.getString(_cursorIndexOfClientIp);
            }
            _item.clientIp = _tmpClientIp;
            String _tmpExtraField;
            if (_cursor.isNull(_cursorIndexOfExtraField)) {
              _tmpExtraField = null;
            } else {
              _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
            }
            _item.extraField = _tmpExtraField;
            final int _tmpMethod = _cursor.getInt(_cursorIndexOfMethod);
            _item.method = _tmpMethod;
            final boolean _tmpThirdPartUser = _cursor.getInt(_cursorIndexOfThirdPartUser) != 0;
            _item.thirdPartUser = _tmpThirdPartUser;
            String _tmpUserCode;
            if (_cursor.isNull(_cursorIndexOfUserCode)) {
              _tmpUserCode = null;
            } else {
              _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
            }
            _item.userCode = _tmpUserCode;
            String _tmpUserUuid;
            if (_cursor.isNull(_cursorIndexOfUserUuid)) {
              _tmpUserUuid = null;
            } else {
              _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
            }
            _item.userUuid = _tmpUserUuid;
            final boolean _tmpNeedSetPassword = _cursor.getInt(_cursorIndexOfNeedSetPassword) != 0;
            _item.needSetPassword = _tmpNeedSetPassword;
            String _tmpTimeStamp;
            if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
              _tmpTimeStamp = null;
            } else {
              _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
            }
            _item.timeStamp = _tmpTimeStamp;
            final float _tmpBodyfatGoal = _cursor.getFloat(_cursorIndexOfBodyfatGoal);
            _item.bodyfatGoal = _tmpBodyfatGoal;
            final float _tmpInitialWeight = _cursor.getFloat(_cursorIndexOfInitialWeight);
            _item.initialWeight = _tmpInitialWeight;
            final float _tmpInitialBodyfat = _cursor.getFloat(_cursorIndexOfInitialBodyfat);
            _item.initialBodyfat = _tmpInitialBodyfat;
            final int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
            _item.isSelected = _tmpIsSelected;
            final int _tmpMileageUnit = _cursor.getInt(_cursorIndexOfMileageUnit);
            _item.mileageUnit = _tmpMileageUnit;
            final int _tmpIsMaster = _cursor.getInt(_cursorIndexOfIsMaster);
            _item.isMaster = _tmpIsMaster;
            final long _tmpSuperId = _cursor.getLong(_cursorIndexOfSuperId);
            _item.superId = _tmpSuperId;
            final int _tmpDailyExercise = _cursor.getInt(_cursorIndexOfDailyExercise);
            _item.setDailyExercise(_tmpDailyExercise);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<User> querySuperUser(final long id) {
    final String _sql = "select * from user where id =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedPassword");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
      final int _cursorIndexOfRoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "roleType");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfHeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "heightUnit");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfWaistline = CursorUtil.getColumnIndexOrThrow(_cursor, "waistline");
      final int _cursorIndexOfHip = CursorUtil.getColumnIndexOrThrow(_cursor, "hip");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(_cursor, "personType");
      final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryType");
      final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
      final int _cursorIndexOfCurrentGoalWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "currentGoalWeight");
      final int _cursorIndexOfWeightGoalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalUnit");
      final int _cursorIndexOfWeightGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoal");
      final int _cursorIndexOfWeightGoalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalDate");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfRememberCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "rememberCreatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfIsPushData = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushData");
      final int _cursorIndexOfIsPushEmailMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushEmailMessage");
      final int _cursorIndexOfSupplyerId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplyerId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfFacebookAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookAccount");
      final int _cursorIndexOfTwitterAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterAccount");
      final int _cursorIndexOfLineAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "lineAccount");
      final int _cursorIndexOfDebugFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "debugFlag");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "resistance");
      final int _cursorIndexOfSecResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "secResistance");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfAppRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "appRevision");
      final int _cursorIndexOfCellphoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "cellphoneType");
      final int _cursorIndexOfSystemType = CursorUtil.getColumnIndexOrThrow(_cursor, "systemType");
      final int _cursorIndexOfSportGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "sportGoal");
      final int _cursorIndexOfSleepGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepGoal");
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
      final int _cursorIndexOfTestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "testFlag");
      final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCode");
      final int _cursorIndexOfAgreeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "agreeFlag");
      final int _cursorIndexOfBodyfatGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfatGoal");
      final int _cursorIndexOfInitialWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "initialWeight");
      final int _cursorIndexOfInitialBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "initialBodyfat");
      final int _cursorIndexOfReachGoalWeightFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reachGoalWeightFlag");
      final int _cursorIndexOfReachGoalBodyfatFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reachGoalBodyfatFlag");
      final int _cursorIndexOfClientIp = CursorUtil.getColumnIndexOrThrow(_cursor, "clientIp");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "isMaster");
      final int _cursorIndexOfIsNormalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isNormalMode");
      final int _cursorIndexOfSuperId = CursorUtil.getColumnIndexOrThrow(_cursor, "superId");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUuid");
      final int _cursorIndexOfSafe_verify_state = CursorUtil.getColumnIndexOrThrow(_cursor, "safe_verify_state");
      final int _cursorIndexOfBackup_email_address = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_email_address");
      final int _cursorIndexOfMileageUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageUnit");
      final int _cursorIndexOfDailyExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyExercise");
      final int _cursorIndexOfRegisterAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "registerAppVersion");
      final int _cursorIndexOfRevise = CursorUtil.getColumnIndexOrThrow(_cursor, "revise");
      final int _cursorIndexOfThirdPartUser = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartUser");
      final int _cursorIndexOfNeedSetPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "needSetPassword");
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        final int _tmpIsNormalMode = _cursor.getInt(_cursorIndexOfIsNormalMode);
        _item.isNormalMode = _tmpIsNormalMode;
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.email = _tmpEmail;
        String _tmpEncryptedPassword;
        if (_cursor.isNull(_cursorIndexOfEncryptedPassword)) {
          _tmpEncryptedPassword = null;
        } else {
          _tmpEncryptedPassword = _cursor.getString(_cursorIndexOfEncryptedPassword);
        }
        _item.encryptedPassword = _tmpEncryptedPassword;
        String _tmpSafe_verify_state;
        if (_cursor.isNull(_cursorIndexOfSafe_verify_state)) {
          _tmpSafe_verify_state = null;
        } else {
          _tmpSafe_verify_state = _cursor.getString(_cursorIndexOfSafe_verify_state);
        }
        _item.safe_verify_state = _tmpSafe_verify_state;
        String _tmpAccountName;
        if (_cursor.isNull(_cursorIndexOfAccountName)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        }
        _item.accountName = _tmpAccountName;
        final int _tmpRoleType = _cursor.getInt(_cursorIndexOfRoleType);
        _item.roleType = _tmpRoleType;
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.gender = _tmpGender;
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        _item.height = _tmpHeight;
        final int _tmpHeightUnit = _cursor.getInt(_cursorIndexOfHeightUnit);
        _item.heightUnit = _tmpHeightUnit;
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        _item.birthday = _tmpBirthday;
        String _tmpAreaCode;
        if (_cursor.isNull(_cursorIndexOfAreaCode)) {
          _tmpAreaCode = null;
        } else {
          _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
        }
        _item.setAreaCode(_tmpAreaCode);
        final int _tmpWaistline = _cursor.getInt(_cursorIndexOfWaistline);
        _item.waistline = _tmpWaistline;
        final int _tmpHip = _cursor.getInt(_cursorIndexOfHip);
        _item.hip = _tmpHip;
        String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.avatar = _tmpAvatar;
        final int _tmpPersonType = _cursor.getInt(_cursorIndexOfPersonType);
        _item.personType = _tmpPersonType;
        final int _tmpCategoryType = _cursor.getInt(_cursorIndexOfCategoryType);
        _item.categoryType = _tmpCategoryType;
        final int _tmpWeightUnit = _cursor.getInt(_cursorIndexOfWeightUnit);
        _item.weightUnit = _tmpWeightUnit;
        final float _tmpCurrentGoalWeight = _cursor.getFloat(_cursorIndexOfCurrentGoalWeight);
        _item.currentGoalWeight = _tmpCurrentGoalWeight;
        final int _tmpWeightGoalUnit = _cursor.getInt(_cursorIndexOfWeightGoalUnit);
        _item.weightGoalUnit = _tmpWeightGoalUnit;
        final float _tmpWeightGoal = _cursor.getFloat(_cursorIndexOfWeightGoal);
        _item.weightGoal = _tmpWeightGoal;
        String _tmpWeightGoalDate;
        if (_cursor.isNull(_cursorIndexOfWeightGoalDate)) {
          _tmpWeightGoalDate = null;
        } else {
          _tmpWeightGoalDate = _cursor.getString(_cursorIndexOfWeightGoalDate);
        }
        _item.weightGoalDate = _tmpWeightGoalDate;
        String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item.deletedAt = _tmpDeletedAt;
        String _tmpRememberCreatedAt;
        if (_cursor.isNull(_cursorIndexOfRememberCreatedAt)) {
          _tmpRememberCreatedAt = null;
        } else {
          _tmpRememberCreatedAt = _cursor.getString(_cursorIndexOfRememberCreatedAt);
        }
        _item.rememberCreatedAt = _tmpRememberCreatedAt;
        String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.createdAt = _tmpCreatedAt;
        String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item.token = _tmpToken;
        String _tmpIsPushData;
        if (_cursor.isNull(_cursorIndexOfIsPushData)) {
          _tmpIsPushData = null;
        } else {
          _tmpIsPushData = _cursor.getString(_cursorIndexOfIsPushData);
        }
        _item.isPushData = _tmpIsPushData;
        String _tmpIsPushEmailMessage;
        if (_cursor.isNull(_cursorIndexOfIsPushEmailMessage)) {
          _tmpIsPushEmailMessage = null;
        } else {
          _tmpIsPushEmailMessage = _cursor.getString(_cursorIndexOfIsPushEmailMessage);
        }
        _item.isPushEmailMessage = _tmpIsPushEmailMessage;
        String _tmpSupplyerId;
        if (_cursor.isNull(_cursorIndexOfSupplyerId)) {
          _tmpSupplyerId = null;
        } else {
          _tmpSupplyerId = _cursor.getString(_cursorIndexOfSupplyerId);
        }
        _item.supplyerId = _tmpSupplyerId;
        String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.updatedAt = _tmpUpdatedAt;
        String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        _item.locale = _tmpLocale;
        String _tmpFacebookAccount;
        if (_cursor.isNull(_cursorIndexOfFacebookAccount)) {
          _tmpFacebookAccount = null;
        } else {
          _tmpFacebookAccount = _cursor.getString(_cursorIndexOfFacebookAccount);
        }
        _item.facebookAccount = _tmpFacebookAccount;
        String _tmpTwitterAccount;
        if (_cursor.isNull(_cursorIndexOfTwitterAccount)) {
          _tmpTwitterAccount = null;
        } else {
          _tmpTwitterAccount = _cursor.getString(_cursorIndexOfTwitterAccount);
        }
        _item.twitterAccount = _tmpTwitterAccount;
        String _tmpLineAccount;
        if (_cursor.isNull(_cursorIndexOfLineAccount)) {
          _tmpLineAccount = null;
        } else {
          _tmpLineAccount = _cursor.getString(_cursorIndexOfLineAccount);
        }
        _item.lineAccount = _tmpLineAccount;
        final int _tmpDebugFlag = _cursor.getInt(_cursorIndexOfDebugFlag);
        _item.debugFlag = _tmpDebugFlag;
        final float _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _item.weight = _tmpWeight;
        final int _tmpResistance = _cursor.getInt(_cursorIndexOfResistance);
        _item.resistance = _tmpResistance;
        final int _tmpSecResistance = _cursor.getInt(_cursorIndexOfSecResistance);
        _item.secResistance = _tmpSecResistance;
        String _tmpPlatform;
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _tmpPlatform = null;
        } else {
          _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
        }
        _item.platform = _tmpPlatform;
        String _tmpAppId;
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        }
        _item.appId = _tmpAppId;
        String _tmpAppRevision;
        if (_cursor.isNull(_cursorIndexOfAppRevision)) {
          _tmpAppRevision = null;
        } else {
          _tmpAppRevision = _cursor.getString(_cursorIndexOfAppRevision);
        }
        _item.appRevision = _tmpAppRevision;
        String _tmpRegisterAppVersion;
        if (_cursor.isNull(_cursorIndexOfRegisterAppVersion)) {
          _tmpRegisterAppVersion = null;
        } else {
          _tmpRegisterAppVersion = _cursor.getString(_cursorIndexOfRegisterAppVersion);
        }
        _item.registerAppVersion = _tmpRegisterAppVersion;
        String _tmpCellphoneType;
        if (_cursor.isNull(_cursorIndexOfCellphoneType)) {
          _tmpCellphoneType = null;
        } else {
          _tmpCellphoneType = _cursor.getString(_cursorIndexOfCellphoneType);
        }
        _item.cellphoneType = _tmpCellphoneType;
        String _tmpSystemType;
        if (_cursor.isNull(_cursorIndexOfSystemType)) {
          _tmpSystemType = null;
        } else {
          _tmpSystemType = _cursor.getString(_cursorIndexOfSystemType);
        }
        _item.systemType = _tmpSystemType;
        final int _tmpSportGoal = _cursor.getInt(_cursorIndexOfSportGoal);
        _item.sportGoal = _tmpSportGoal;
        final int _tmpSleepGoal = _cursor.getInt(_cursorIndexOfSleepGoal);
        _item.sleepGoal = _tmpSleepGoal;
        final int _tmpReachGoalBodyfatFlag = _cursor.getInt(_cursorIndexOfReachGoalBodyfatFlag);
        _item.reachGoalBodyfatFlag = _tmpReachGoalBodyfatFlag;
        final int _tmpReachGoalWeightFlag = _cursor.getInt(_cursorIndexOfReachGoalWeightFlag);
        _item.reachGoalWeightFlag = _tmpReachGoalWeightFlag;
        final int _tmpRevise = _cursor.getInt(_cursorIndexOfRevise);
        _item.setRevise(_tmpRevise);
        final int _tmpAgreeFlag = _cursor.getInt(_cursorIndexOfAgreeFlag);
        _item.agreeFlag = _tmpAgreeFlag;
        final int _tmpTestFlag = _cursor.getInt(_cursorIndexOfTestFlag);
        _item.testFlag = _tmpTestFlag;
        String _tmpBackup_email_address;
        if (_cursor.isNull(_cursorIndexOfBackup_email_address)) {
          _tmpBackup_email_address = null;
        } else {
          _tmpBackup_email_address = _cursor.getString(_cursorIndexOfBackup_email_address);
        }
        _item.backup_email_address = _tmpBackup_email_address;
        String _tmpClientIp;
        if (_cursor.isNull(_cursorIndexOfClientIp)) {
          _tmpClientIp = null;
        } else {
          _tmpClientIp = _cursor.getString(_cursorIndexOfClientIp);
        }
        _item.clientIp = _tmpClientIp;
        String _tmpExtraField;
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _tmpExtraField = null;
        } else {
          _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        _item.extraField = _tmpExtraField;
        final int _tmpMethod = _cursor.getInt(_cursorIndexOfMethod);
        _item.method = _tmpMethod;
        final boolean _tmpThirdPartUser = _cursor.getInt(_cursorIndexOfThirdPartUser) != 0;
        _item.thirdPartUser = _tmpThirdPartUser;
        String _tmpUserCode;
        if (_cursor.isNull(_cursorIndexOfUserCode)) {
          _tmpUserCode = null;
        } else {
          _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
        }
        _item.userCode = _tmpUserCode;
        String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        _item.userUuid = _tmpUserUuid;
        final boolean _tmpNeedSetPassword = _cursor.getInt(_cursorIndexOfNeedSetPassword) != 0;
        _item.needSetPassword = _tmpNeedSetPassword;
        String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item.timeStamp = _tmpTimeStamp;
        final float _tmpBodyfatGoal = _cursor.getFloat(_cursorIndexOfBodyfatGoal);
        _item.bodyfatGoal = _tmpBodyfatGoal;
        final float _tmpInitialWeight = _cursor.getFloat(_cursorIndexOfInitialWeight);
        _item.initialWeight = _tmpInitialWeight;
        final float _tmpInitialBodyfat = _cursor.getFloat(_cursorIndexOfInitialBodyfat);
        _item.initialBodyfat = _tmpInitialBodyfat;
        final int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _item.isSelected = _tmpIsSelected;
        final int _tmpMileageUnit = _cursor.getInt(_cursorIndexOfMileageUnit);
        _item.mileageUnit = _tmpMileageUnit;
        final int _tmpIsMaster = _cursor.getInt(_cursorIndexOfIsMaster);
        _item.isMaster = _tmpIsMaster;
        final long _tmpSuperId = _cursor.getLong(_cursorIndexOfSuperId);
        _item.superId = _tmpSuperId;
        final int _tmpDailyExercise = _cursor.getInt(_cursorIndexOfDailyExercise);
        _item.setDailyExercise(_tmpDailyExercise);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteUserFromId(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserFromId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteUserFromId.release(_stmt);
    }
  }

  @Override
  public LiveData<List<User>> queryUserLD(final long id) {
    // both callers (MemberManagerActivity, MemberActivity) read the main user first, then its members
    final String _sql = "select * from user where superId =? ORDER BY isMaster DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"user"}, false, new Callable<List<User>>() {
      @Override
      @Nullable
      public List<User> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedPassword");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
          final int _cursorIndexOfRoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "roleType");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfHeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "heightUnit");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfWaistline = CursorUtil.getColumnIndexOrThrow(_cursor, "waistline");
          final int _cursorIndexOfHip = CursorUtil.getColumnIndexOrThrow(_cursor, "hip");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(_cursor, "personType");
          final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryType");
          final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
          final int _cursorIndexOfCurrentGoalWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "currentGoalWeight");
          final int _cursorIndexOfWeightGoalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalUnit");
          final int _cursorIndexOfWeightGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoal");
          final int _cursorIndexOfWeightGoalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGoalDate");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfRememberCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "rememberCreatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfIsPushData = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushData");
          final int _cursorIndexOfIsPushEmailMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushEmailMessage");
          final int _cursorIndexOfSupplyerId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplyerId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfFacebookAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookAccount");
          final int _cursorIndexOfTwitterAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterAccount");
          final int _cursorIndexOfLineAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "lineAccount");
          final int _cursorIndexOfDebugFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "debugFlag");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "resistance");
          final int _cursorIndexOfSecResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "secResistance");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfAppRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "appRevision");
          final int _cursorIndexOfCellphoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "cellphoneType");
          final int _cursorIndexOfSystemType = CursorUtil.getColumnIndexOrThrow(_cursor, "systemType");
          final int _cursorIndexOfSportGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "sportGoal");
          final int _cursorIndexOfSleepGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepGoal");
          final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
          final int _cursorIndexOfTestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "testFlag");
          final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCode");
          final int _cursorIndexOfAgreeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "agreeFlag");
          final int _cursorIndexOfBodyfatGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfatGoal");
          final int _cursorIndexOfInitialWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "initialWeight");
          final int _cursorIndexOfInitialBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "initialBodyfat");
          final int _cursorIndexOfReachGoalWeightFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reachGoalWeightFlag");
          final int _cursorIndexOfReachGoalBodyfatFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reachGoalBodyfatFlag");
          final int _cursorIndexOfClientIp = CursorUtil.getColumnIndexOrThrow(_cursor, "clientIp");
          final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "isMaster");
          final int _cursorIndexOfIsNormalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isNormalMode");
          final int _cursorIndexOfSuperId = CursorUtil.getColumnIndexOrThrow(_cursor, "superId");
          final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
          final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUuid");
          final int _cursorIndexOfSafe_verify_state = CursorUtil.getColumnIndexOrThrow(_cursor, "safe_verify_state");
          final int _cursorIndexOfBackup_email_address = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_email_address");
          final int _cursorIndexOfMileageUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageUnit");
          final int _cursorIndexOfDailyExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyExercise");
          final int _cursorIndexOfRegisterAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "registerAppVersion");
          final int _cursorIndexOfRevise = CursorUtil.getColumnIndexOrThrow(_cursor, "revise");
          final int _cursorIndexOfThirdPartUser = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartUser");
          final int _cursorIndexOfNeedSetPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "needSetPassword");
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final User _item;
            _item = new User();
            final int _tmpIsNormalMode = _cursor.getInt(_cursorIndexOfIsNormalMode);
            _item.isNormalMode = _tmpIsNormalMode;
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.id = _tmpId;
            String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.email = _tmpEmail;
            String _tmpEncryptedPassword;
            if (_cursor.isNull(_cursorIndexOfEncryptedPassword)) {
              _tmpEncryptedPassword = null;
            } else {
              _tmpEncryptedPassword = _cursor.getString(_cursorIndexOfEncryptedPassword);
            }
            _item.encryptedPassword = _tmpEncryptedPassword;
            String _tmpSafe_verify_state;
            if (_cursor.isNull(_cursorIndexOfSafe_verify_state)) {
              _tmpSafe_verify_state = null;
            } else {
              _tmpSafe_verify_state = _cursor.getString(_cursorIndexOfSafe_verify_state);
            }
            _item.safe_verify_state = _tmpSafe_verify_state;
            String _tmpAccountName;
            if (_cursor.isNull(_cursorIndexOfAccountName)) {
              _tmpAccountName = null;
            } else {
              _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
            }
            _item.accountName = _tmpAccountName;
            final int _tmpRoleType = _cursor.getInt(_cursorIndexOfRoleType);
            _item.roleType = _tmpRoleType;
            final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            _item.gender = _tmpGender;
            final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
            _item.height = _tmpHeight;
            final int _tmpHeightUnit = _cursor.getInt(_cursorIndexOfHeightUnit);
            _item.heightUnit = _tmpHeightUnit;
            String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            _item.birthday = _tmpBirthday;
            String _tmpAreaCode;
            if (_cursor.isNull(_cursorIndexOfAreaCode)) {
              _tmpAreaCode = null;
            } else {
              _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
            }
            _item.setAreaCode(_tmpAreaCode);
            final int _tmpWaistline = _cursor.getInt(_cursorIndexOfWaistline);
            _item.waistline = _tmpWaistline;
            final int _tmpHip = _cursor.getInt(_cursorIndexOfHip);
            _item.hip = _tmpHip;
            String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            _item.avatar = _tmpAvatar;
            final int _tmpPersonType = _cursor.getInt(_cursorIndexOfPersonType);
            _item.personType = _tmpPersonType;
            final int _tmpCategoryType = _cursor.getInt(_cursorIndexOfCategoryType);
            _item.categoryType = _tmpCategoryType;
            final int _tmpWeightUnit = _cursor.getInt(_cursorIndexOfWeightUnit);
            _item.weightUnit = _tmpWeightUnit;
            final float _tmpCurrentGoalWeight = _cursor.getFloat(_cursorIndexOfCurrentGoalWeight);
            _item.currentGoalWeight = _tmpCurrentGoalWeight;
            final int _tmpWeightGoalUnit = _cursor.getInt(_cursorIndexOfWeightGoalUnit);
            _item.weightGoalUnit = _tmpWeightGoalUnit;
            final float _tmpWeightGoal = _cursor.getFloat(_cursorIndexOfWeightGoal);
            _item.weightGoal = _tmpWeightGoal;
            String _tmpWeightGoalDate;
            if (_cursor.isNull(_cursorIndexOfWeightGoalDate)) {
              _tmpWeightGoalDate = null;
            } else {
              _tmpWeightGoalDate = _cursor.getString(_cursorIndexOfWeightGoalDate);
            }
            _item.weightGoalDate = _tmpWeightGoalDate;
            String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _item.deletedAt = _tmpDeletedAt;
            String _tmpRememberCreatedAt;
            if (_cursor.isNull(_cursorIndexOfRememberCreatedAt)) {
              _tmpRememberCreatedAt = null;
            } else {
              _tmpRememberCreatedAt = _cursor.getString(_cursorIndexOfRememberCreatedAt);
            }
            _item.rememberCreatedAt = _tmpRememberCreatedAt;
            String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.createdAt = _tmpCreatedAt;
            String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            _item.token = _tmpToken;
            String _tmpIsPushData;
            if (_cursor.isNull(_cursorIndexOfIsPushData)) {
              _tmpIsPushData = null;
            } else {
              _tmpIsPushData = _cursor.getString(_cursorIndexOfIsPushData);
            }
            _item.isPushData = _tmpIsPushData;
            String _tmpIsPushEmailMessage;
            if (_cursor.isNull(_cursorIndexOfIsPushEmailMessage)) {
              _tmpIsPushEmailMessage = null;
            } else {
              _tmpIsPushEmailMessage = _cursor.getString(_cursorIndexOfIsPushEmailMessage);
            }
            _item.isPushEmailMessage = _tmpIsPushEmailMessage;
            String _tmpSupplyerId;
            if (_cursor.isNull(_cursorIndexOfSupplyerId)) {
              _tmpSupplyerId = null;
            } else {
              _tmpSupplyerId = _cursor.getString(_cursorIndexOfSupplyerId);
            }
            _item.supplyerId = _tmpSupplyerId;
            String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.updatedAt = _tmpUpdatedAt;
            String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            _item.locale = _tmpLocale;
            String _tmpFacebookAccount;
            if (_cursor.isNull(_cursorIndexOfFacebookAccount)) {
              _tmpFacebookAccount = null;
            } else {
              _tmpFacebookAccount = _cursor.getString(_cursorIndexOfFacebookAccount);
            }
            _item.facebookAccount = _tmpFacebookAccount;
            String _tmpTwitterAccount;
            if (_cursor.isNull(_cursorIndexOfTwitterAccount)) {
              _tmpTwitterAccount = null;
            } else {
              _tmpTwitterAccount = _cursor.getString(_cursorIndexOfTwitterAccount);
            }
            _item.twitterAccount = _tmpTwitterAccount;
            String _tmpLineAccount;
            if (_cursor.isNull(_cursorIndexOfLineAccount)) {
              _tmpLineAccount = null;
            } else {
              _tmpLineAccount = _cursor.getString(_cursorIndexOfLineAccount);
            }
            _item.lineAccount = _tmpLineAccount;
            final int _tmpDebugFlag = _cursor.getInt(_cursorIndexOfDebugFlag);
            _item.debugFlag = _tmpDebugFlag;
            final float _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            _item.weight = _tmpWeight;
            final int _tmpResistance = _cursor.getInt(_cursorIndexOfResistance);
            _item.resistance = _tmpResistance;
            final int _tmpSecResistance = _cursor.getInt(_cursorIndexOfSecResistance);
            _item.secResistance = _tmpSecResistance;
            String _tmpPlatform;
            if (_cursor.isNull(_cursorIndexOfPlatform)) {
              _tmpPlatform = null;
            } else {
              _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
            }
            _item.platform = _tmpPlatform;
            String _tmpAppId;
            if (_cursor.isNull(_cursorIndexOfAppId)) {
              _tmpAppId = null;
            } else {
              _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
            }
            _item.appId = _tmpAppId;
            String _tmpAppRevision;
            if (_cursor.isNull(_cursorIndexOfAppRevision)) {
              _tmpAppRevision = null;
            } else {
              _tmpAppRevision = _cursor.getString(_cursorIndexOfAppRevision);
            }
            _item.appRevision = _tmpAppRevision;
            String _tmpRegisterAppVersion;
            if (_cursor.isNull(_cursorIndexOfRegisterAppVersion)) {
              _tmpRegisterAppVersion = null;
            } else {
              _tmpRegisterAppVersion = _cursor.getString(_cursorIndexOfRegisterAppVersion);
            }
            _item.registerAppVersion = _tmpRegisterAppVersion;
            String _tmpCellphoneType;
            if (_cursor.isNull(_cursorIndexOfCellphoneType)) {
              _tmpCellphoneType = null;
            } else {
              _tmpCellphoneType = _cursor.getString(_cursorIndexOfCellphoneType);
            }
            _item.cellphoneType = _tmpCellphoneType;
            String _tmpSystemType;
            if (_cursor.isNull(_cursorIndexOfSystemType)) {
              _tmpSystemType = null;
            } else {
              _tmpSystemType = _cursor.getString(_cursorIndexOfSystemType);
            }
            _item.systemType = _tmpSystemType;
            final int _tmpSportGoal = _cursor.getInt(_cursorIndexOfSportGoal);
            _item.sportGoal = _tmpSportGoal;
            final int _tmpSleepGoal = _cursor.getInt(_cursorIndexOfSleepGoal);
            _item.sleepGoal = _tmpSleepGoal;
            final int _tmpReachGoalBodyfatFlag = _cursor.getInt(_cursorIndexOfReachGoalBodyfatFlag);
            _item.reachGoalBodyfatFlag = _tmpReachGoalBodyfatFlag;
            final int _tmpReachGoalWeightFlag = _cursor.getInt(_cursorIndexOfReachGoalWeightFlag);
            _item.reachGoalWeightFlag = _tmpReachGoalWeightFlag;
            final int _tmpRevise = _cursor.getInt(_cursorIndexOfRevise);
            _item.setRevise(_tmpRevise);
            final int _tmpAgreeFlag = _cursor.getInt(_cursorIndexOfAgreeFlag);
            _item.agreeFlag = _tmpAgreeFlag;
            final int _tmpTestFlag = _cursor.getInt(_cursorIndexOfTestFlag);
            _item.testFlag = _tmpTestFlag;
            String _tmpBackup_email_address;
            if (_cursor.isNull(_cursorIndexOfBackup_email_address)) {
              _tmpBackup_email_address = null;
            } else {
              _tmpBackup_email_address = _cursor.getString(_cursorIndexOfBackup_email_address);
            }
            _item.backup_email_address = _tmpBackup_email_address;
            String _tmpClientIp;
            if (_cursor.isNull(_cursorIndexOfClientIp)) {
              _tmpClientIp = null;
            } else {
              _tmpClientIp = _cursor.getString(_cursorIndexOfClientIp);
            }
            _item.clientIp = _tmpClientIp;
            String _tmpExtraField;
            if (_cursor.isNull(_cursorIndexOfExtraField)) {
              _tmpExtraField = null;
            } else {
              _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
            }
            _item.extraField = _tmpExtraField;
            final int _tmpMethod = _cursor.getInt(_cursorIndexOfMethod);
            _item.method = _tmpMethod;
            final boolean _tmpThirdPartUser = _cursor.getInt(_cursorIndexOfThirdPartUser) != 0;
            _item.thirdPartUser = _tmpThirdPartUser;
            String _tmpUserCode;
            if (_cursor.isNull(_cursorIndexOfUserCode)) {
              _tmpUserCode = null;
            } else {
              _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
            }
            _item.userCode = _tmpUserCode;
            String _tmpUserUuid;
            if (_cursor.isNull(_cursorIndexOfUserUuid)) {
              _tmpUserUuid = null;
            } else {
              _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
            }
            _item.userUuid = _tmpUserUuid;
            final boolean _tmpNeedSetPassword = _cursor.getInt(_cursorIndexOfNeedSetPassword) != 0;
            _item.needSetPassword = _tmpNeedSetPassword;
            String _tmpTimeStamp;
            if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
              _tmpTimeStamp = null;
            } else {
              _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
            }
            _item.timeStamp = _tmpTimeStamp;
            final float _tmpBodyfatGoal = _cursor.getFloat(_cursorIndexOfBodyfatGoal);
            _item.bodyfatGoal = _tmpBodyfatGoal;
            final float _tmpInitialWeight = _cursor.getFloat(_cursorIndexOfInitialWeight);
            _item.initialWeight = _tmpInitialWeight;
            final float _tmpInitialBodyfat = _cursor.getFloat(_cursorIndexOfInitialBodyfat);
            _item.initialBodyfat = _tmpInitialBodyfat;
            final int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
            _item.isSelected = _tmpIsSelected;
            final int _tmpMileageUnit = _cursor.getInt(_cursorIndexOfMileageUnit);
            _item.mileageUnit = _tmpMileageUnit;
            final int _tmpIsMaster = _cursor.getInt(_cursorIndexOfIsMaster);
            _item.isMaster = _tmpIsMaster;
            final long _tmpSuperId = _cursor.getLong(_cursorIndexOfSuperId);
            _item.superId = _tmpSuperId;
            final int _tmpDailyExercise = _cursor.getInt(_cursorIndexOfDailyExercise);
            _item.setDailyExercise(_tmpDailyExercise);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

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

  @Override
  public void selectedNormalMode() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSelectedNormalMode.acquire();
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
      __preparedStmtOfSelectedNormalMode.release(_stmt);
    }
  }

  @Override
  public Object updateNeedSetPassword(final long userId, final boolean state, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNeedSetPassword.acquire();
        int _argIndex = 1;
        final int _tmp_argIndex = state ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_argIndex);
        _argIndex++;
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
          __preparedStmtOfUpdateNeedSetPassword.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void updateUserPushState(final long id, final String state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserPushState.acquire();
    int _argIndex = 1;
    if (state == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, state);
    }
    _argIndex++;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateUserPushState.release(_stmt);
    }
  }

  @Override
  public void lockAdjustBodyAgeFlag(final long id, final int adjustBodyAge) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfLockAdjustBodyAgeFlag.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, adjustBodyAge);
    _argIndex++;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfLockAdjustBodyAgeFlag.release(_stmt);
    }
  }

  @Override
  public void updateUserPushEmailMessage(final long id, final String isPushEmailMessage) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserPushEmailMessage.acquire();
    int _argIndex = 1;
    if (isPushEmailMessage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isPushEmailMessage);
    }
    _argIndex++;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateUserPushEmailMessage.release(_stmt);
    }
  }

  @Override
  public void updateDailyExerciseByUserId(final long userId, final int exercise) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDailyExerciseByUserId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, exercise);
    _argIndex++;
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
      __preparedStmtOfUpdateDailyExerciseByUserId.release(_stmt);
    }
  }

  @Override
  public Object getAllChildUserId(final long superId, final Continuation<? super List<Long>> $completion) {
    final String _sql = "select id from user where (superId = ? or id = ?) and  superId>0;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, superId);
    _argIndex++;
    _statement.bindLong(_argIndex, superId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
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

  @Override
  public Object getUserAllMember(final long id, final Continuation<? super List<? extends User>> $completion) {
    final String _sql = "select id from user where (superId = ? or id = ?) and  superId>0 AND id not in (0, -1);";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<User>>() {
      @Override
      @Nullable
      public List<User> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "email");
          final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndex(_cursor, "encryptedPassword");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndex(_cursor, "accountName");
          final int _cursorIndexOfRoleType = CursorUtil.getColumnIndex(_cursor, "roleType");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndex(_cursor, "gender");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndex(_cursor, "height");
          final int _cursorIndexOfHeightUnit = CursorUtil.getColumnIndex(_cursor, "heightUnit");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndex(_cursor, "birthday");
          final int _cursorIndexOfWaistline = CursorUtil.getColumnIndex(_cursor, "waistline");
          final int _cursorIndexOfHip = CursorUtil.getColumnIndex(_cursor, "hip");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndex(_cursor, "avatar");
          final int _cursorIndexOfPersonType = CursorUtil.getColumnIndex(_cursor, "personType");
          final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndex(_cursor, "categoryType");
          final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndex(_cursor, "weightUnit");
          final int _cursorIndexOfCurrentGoalWeight = CursorUtil.getColumnIndex(_cursor, "currentGoalWeight");
          final int _cursorIndexOfWeightGoalUnit = CursorUtil.getColumnIndex(_cursor, "weightGoalUnit");
          final int _cursorIndexOfWeightGoal = CursorUtil.getColumnIndex(_cursor, "weightGoal");
          final int _cursorIndexOfWeightGoalDate = CursorUtil.getColumnIndex(_cursor, "weightGoalDate");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deletedAt");
          final int _cursorIndexOfRememberCreatedAt = CursorUtil.getColumnIndex(_cursor, "rememberCreatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndex(_cursor, "token");
          final int _cursorIndexOfIsPushData = CursorUtil.getColumnIndex(_cursor, "isPushData");
          final int _cursorIndexOfIsPushEmailMessage = CursorUtil.getColumnIndex(_cursor, "isPushEmailMessage");
          final int _cursorIndexOfSupplyerId = CursorUtil.getColumnIndex(_cursor, "supplyerId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndex(_cursor, "locale");
          final int _cursorIndexOfFacebookAccount = CursorUtil.getColumnIndex(_cursor, "facebookAccount");
          final int _cursorIndexOfTwitterAccount = CursorUtil.getColumnIndex(_cursor, "twitterAccount");
          final int _cursorIndexOfLineAccount = CursorUtil.getColumnIndex(_cursor, "lineAccount");
          final int _cursorIndexOfDebugFlag = CursorUtil.getColumnIndex(_cursor, "debugFlag");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndex(_cursor, "weight");
          final int _cursorIndexOfResistance = CursorUtil.getColumnIndex(_cursor, "resistance");
          final int _cursorIndexOfSecResistance = CursorUtil.getColumnIndex(_cursor, "secResistance");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndex(_cursor, "platform");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndex(_cursor, "appId");
          final int _cursorIndexOfAppRevision = CursorUtil.getColumnIndex(_cursor, "appRevision");
          final int _cursorIndexOfCellphoneType = CursorUtil.getColumnIndex(_cursor, "cellphoneType");
          final int _cursorIndexOfSystemType = CursorUtil.getColumnIndex(_cursor, "systemType");
          final int _cursorIndexOfSportGoal = CursorUtil.getColumnIndex(_cursor, "sportGoal");
          final int _cursorIndexOfSleepGoal = CursorUtil.getColumnIndex(_cursor, "sleepGoal");
          final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndex(_cursor, "areaCode");
          final int _cursorIndexOfTestFlag = CursorUtil.getColumnIndex(_cursor, "testFlag");
          final int _cursorIndexOfUserCode = CursorUtil.getColumnIndex(_cursor, "userCode");
          final int _cursorIndexOfAgreeFlag = CursorUtil.getColumnIndex(_cursor, "agreeFlag");
          final int _cursorIndexOfBodyfatGoal = CursorUtil.getColumnIndex(_cursor, "bodyfatGoal");
          final int _cursorIndexOfInitialWeight = CursorUtil.getColumnIndex(_cursor, "initialWeight");
          final int _cursorIndexOfInitialBodyfat = CursorUtil.getColumnIndex(_cursor, "initialBodyfat");
          final int _cursorIndexOfReachGoalWeightFlag = CursorUtil.getColumnIndex(_cursor, "reachGoalWeightFlag");
          final int _cursorIndexOfReachGoalBodyfatFlag = CursorUtil.getColumnIndex(_cursor, "reachGoalBodyfatFlag");
          final int _cursorIndexOfClientIp = CursorUtil.getColumnIndex(_cursor, "clientIp");
          final int _cursorIndexOfExtraField = CursorUtil.getColumnIndex(_cursor, "extraField");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndex(_cursor, "timeStamp");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndex(_cursor, "isSelected");
          final int _cursorIndexOfIsMaster = CursorUtil.getColumnIndex(_cursor, "isMaster");
          final int _cursorIndexOfIsNormalMode = CursorUtil.getColumnIndex(_cursor, "isNormalMode");
          final int _cursorIndexOfSuperId = CursorUtil.getColumnIndex(_cursor, "superId");
          final int _cursorIndexOfMethod = CursorUtil.getColumnIndex(_cursor, "method");
          final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndex(_cursor, "userUuid");
          final int _cursorIndexOfSafe_verify_state = CursorUtil.getColumnIndex(_cursor, "safe_verify_state");
          final int _cursorIndexOfBackup_email_address = CursorUtil.getColumnIndex(_cursor, "backup_email_address");
          final int _cursorIndexOfMileageUnit = CursorUtil.getColumnIndex(_cursor, "mileageUnit");
          final int _cursorIndexOfDailyExercise = CursorUtil.getColumnIndex(_cursor, "dailyExercise");
          final int _cursorIndexOfRegisterAppVersion = CursorUtil.getColumnIndex(_cursor, "registerAppVersion");
          final int _cursorIndexOfRevise = CursorUtil.getColumnIndex(_cursor, "revise");
          final int _cursorIndexOfThirdPartUser = CursorUtil.getColumnIndex(_cursor, "thirdPartUser");
          final int _cursorIndexOfNeedSetPassword = CursorUtil.getColumnIndex(_cursor, "needSetPassword");
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final User _item;
            _item = new User();
            int _tmpIsNormalMode;
            if (_cursorIndexOfIsNormalMode == -1) {
              _tmpIsNormalMode = 0;
            } else {
              _tmpIsNormalMode = _cursor.getInt(_cursorIndexOfIsNormalMode);
            }
            _item.isNormalMode = _tmpIsNormalMode;
            long _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.id = _tmpId;
            String _tmpEmail;
            if (_cursorIndexOfEmail == -1 || _cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.email = _tmpEmail;
            String _tmpEncryptedPassword;
            if (_cursorIndexOfEncryptedPassword == -1 || _cursor.isNull(_cursorIndexOfEncryptedPassword)) {
              _tmpEncryptedPassword = null;
            } else {
              _tmpEncryptedPassword = _cursor.getString(_cursorIndexOfEncryptedPassword);
            }
            _item.encryptedPassword = _tmpEncryptedPassword;
            String _tmpSafe_verify_state;
            if (_cursorIndexOfSafe_verify_state == -1 || _cursor.isNull(_cursorIndexOfSafe_verify_state)) {
              _tmpSafe_verify_state = null;
            } else {
              _tmpSafe_verify_state = _cursor.getString(_cursorIndexOfSafe_verify_state);
            }
            _item.safe_verify_state = _tmpSafe_verify_state;
            String _tmpAccountName;
            if (_cursorIndexOfAccountName == -1 || _cursor.isNull(_cursorIndexOfAccountName)) {
              _tmpAccountName = null;
            } else {
              _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
            }
            _item.accountName = _tmpAccountName;
            int _tmpRoleType;
            if (_cursorIndexOfRoleType == -1) {
              _tmpRoleType = 0;
            } else {
              _tmpRoleType = _cursor.getInt(_cursorIndexOfRoleType);
            }
            _item.roleType = _tmpRoleType;
            int _tmpGender;
            if (_cursorIndexOfGender == -1) {
              _tmpGender = 0;
            } else {
              _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            }
            _item.gender = _tmpGender;
            float _tmpHeight;
            if (_cursorIndexOfHeight == -1) {
              _tmpHeight = 0f;
            } else {
              _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
            }
            _item.height = _tmpHeight;
            int _tmpHeightUnit;
            if (_cursorIndexOfHeightUnit == -1) {
              _tmpHeightUnit = 0;
            } else {
              _tmpHeightUnit = _cursor.getInt(_cursorIndexOfHeightUnit);
            }
            _item.heightUnit = _tmpHeightUnit;
            String _tmpBirthday;
            if (_cursorIndexOfBirthday == -1 || _cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            _item.birthday = _tmpBirthday;
            String _tmpAreaCode;
            if (_cursorIndexOfAreaCode == -1 || _cursor.isNull(_cursorIndexOfAreaCode)) {
              _tmpAreaCode = null;
            } else {
              _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
            }
            _item.setAreaCode(_tmpAreaCode);
            int _tmpWaistline;
            if (_cursorIndexOfWaistline == -1) {
              _tmpWaistline = 0;
            } else {
              _tmpWaistline = _cursor.getInt(_cursorIndexOfWaistline);
            }
            _item.waistline = _tmpWaistline;
            int _tmpHip;
            if (_cursorIndexOfHip == -1) {
              _tmpHip = 0;
            } else {
              _tmpHip = _cursor.getInt(_cursorIndexOfHip);
            }
            _item.hip = _tmpHip;
            String _tmpAvatar;
            if (_cursorIndexOfAvatar == -1 || _cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            _item.avatar = _tmpAvatar;
            int _tmpPersonType;
            if (_cursorIndexOfPersonType == -1) {
              _tmpPersonType = 0;
            } else {
              _tmpPersonType = _cursor.getInt(_cursorIndexOfPersonType);
            }
            _item.personType = _tmpPersonType;
            int _tmpCategoryType;
            if (_cursorIndexOfCategoryType == -1) {
              _tmpCategoryType = 0;
            } else {
              _tmpCategoryType = _cursor.getInt(_cursorIndexOfCategoryType);
            }
            _item.categoryType = _tmpCategoryType;
            int _tmpWeightUnit;
            if (_cursorIndexOfWeightUnit == -1) {
              _tmpWeightUnit = 0;
            } else {
              _tmpWeightUnit = _cursor.getInt(_cursorIndexOfWeightUnit);
            }
            _item.weightUnit = _tmpWeightUnit;
            float _tmpCurrentGoalWeight;
            if (_cursorIndexOfCurrentGoalWeight == -1) {
              _tmpCurrentGoalWeight = 0f;
            } else {
              _tmpCurrentGoalWeight = _cursor.getFloat(_cursorIndexOfCurrentGoalWeight);
            }
            _item.currentGoalWeight = _tmpCurrentGoalWeight;
            int _tmpWeightGoalUnit;
            if (_cursorIndexOfWeightGoalUnit == -1) {
              _tmpWeightGoalUnit = 0;
            } else {
              _tmpWeightGoalUnit = _cursor.getInt(_cursorIndexOfWeightGoalUnit);
            }
            _item.weightGoalUnit = _tmpWeightGoalUnit;
            float _tmpWeightGoal;
            if (_cursorIndexOfWeightGoal == -1) {
              _tmpWeightGoal = 0f;
            } else {
              _tmpWeightGoal = _cursor.getFloat(_cursorIndexOfWeightGoal);
            }
            _item.weightGoal = _tmpWeightGoal;
            String _tmpWeightGoalDate;
            if (_cursorIndexOfWeightGoalDate == -1 || _cursor.isNull(_cursorIndexOfWeightGoalDate)) {
              _tmpWeightGoalDate = null;
            } else {
              _tmpWeightGoalDate = _cursor.getString(_cursorIndexOfWeightGoalDate);
            }
            _item.weightGoalDate = _tmpWeightGoalDate;
            String _tmpDeletedAt;
            if (_cursorIndexOfDeletedAt == -1 || _cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _item.deletedAt = _tmpDeletedAt;
            String _tmpRememberCreatedAt;
            if (_cursorIndexOfRememberCreatedAt == -1 || _cursor.isNull(_cursorIndexOfRememberCreatedAt)) {
              _tmpRememberCreatedAt = null;
            } else {
              _tmpRememberCreatedAt = _cursor.getString(_cursorIndexOfRememberCreatedAt);
            }
            _item.rememberCreatedAt = _tmpRememberCreatedAt;
            String _tmpCreatedAt;
            if (_cursorIndexOfCreatedAt == -1 || _cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.createdAt = _tmpCreatedAt;
            String _tmpToken;
            if (_cursorIndexOfToken == -1 || _cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            _item.token = _tmpToken;
            String _tmpIsPushData;
            if (_cursorIndexOfIsPushData == -1 || _cursor.isNull(_cursorIndexOfIsPushData)) {
              _tmpIsPushData = null;
            } else {
              _tmpIsPushData = _cursor.getString(_cursorIndexOfIsPushData);
            }
            _item.isPushData = _tmpIsPushData;
            String _tmpIsPushEmailMessage;
            if (_cursorIndexOfIsPushEmailMessage == -1 || _cursor.isNull(_cursorIndexOfIsPushEmailMessage)) {
              _tmpIsPushEmailMessage = null;
            } else {
              _tmpIsPushEmailMessage = _cursor.getString(_cursorIndexOfIsPushEmailMessage);
            }
            _item.isPushEmailMessage = _tmpIsPushEmailMessage;
            String _tmpSupplyerId;
            if (_cursorIndexOfSupplyerId == -1 || _cursor.isNull(_cursorIndexOfSupplyerId)) {
              _tmpSupplyerId = null;
            } else {
              _tmpSupplyerId = _cursor.getString(_cursorIndexOfSupplyerId);
            }
            _item.supplyerId = _tmpSupplyerId;
            String _tmpUpdatedAt;
            if (_cursorIndexOfUpdatedAt == -1 || _cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.updatedAt = _tmpUpdatedAt;
            String _tmpLocale;
            if (_cursorIndexOfLocale == -1 || _cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            _item.locale = _tmpLocale;
            String _tmpFacebookAccount;
            if (_cursorIndexOfFacebookAccount == -1 || _cursor.isNull(_cursorIndexOfFacebookAccount)) {
              _tmpFacebookAccount = null;
            } else {
              _tmpFacebookAccount = _cursor.getString(_cursorIndexOfFacebookAccount);
            }
            _item.facebookAccount = _tmpFacebookAccount;
            String _tmpTwitterAccount;
            if (_cursorIndexOfTwitterAccount == -1 || _cursor.isNull(_cursorIndexOfTwitterAccount)) {
              _tmpTwitterAccount = null;
            } else {
              _tmpTwitterAccount = _cursor.getString(_cursorIndexOfTwitterAccount);
            }
            _item.twitterAccount = _tmpTwitterAccount;
            String _tmpLineAccount;
            if (_cursorIndexOfLineAccount == -1 || _cursor.isNull(_cursorIndexOfLineAccount)) {
              _tmpLineAccount = null;
            } else {
              _tmpLineAccount = _cursor.getString(_cursorIndexOfLineAccount);
            }
            _item.lineAccount = _tmpLineAccount;
            int _tmpDebugFlag;
            if (_cursorIndexOfDebugFlag == -1) {
              _tmpDebugFlag = 0;
            } else {
              _tmpDebugFlag = _cursor.getInt(_cursorIndexOfDebugFlag);
            }
            _item.debugFlag = _tmpDebugFlag;
            float _tmpWeight;
            if (_cursorIndexOfWeight == -1) {
              _tmpWeight = 0f;
            } else {
              _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            }
            _item.weight = _tmpWeight;
            int _tmpResistance;
            if (_cursorIndexOfResistance == -1) {
              _tmpResistance = 0;
            } else {
              _tmpResistance = _cursor.getInt(_cursorIndexOfResistance);
            }
            _item.resistance = _tmpResistance;
            int _tmpSecResistance;
            if (_cursorIndexOfSecResistance == -1) {
              _tmpSecResistance = 0;
            } else {
              _tmpSecResistance = _cursor.getInt(_cursorIndexOfSecResistance);
            }
            _item.secResistance = _tmpSecResistance;
            String _tmpPlatform;
            if (_cursorIndexOfPlatform == -1 || _cursor.isNull(_cursorIndexOfPlatform)) {
              _tmpPlatform = null;
            } else {
              _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
            }
            _item.platform = _tmpPlatform;
            String _tmpAppId;
            if (_cursorIndexOfAppId == -1 || _cursor.isNull(_cursorIndexOfAppId)) {
              _tmpAppId = null;
            } else {
              _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
            }
            _item.appId = _tmpAppId;
            String _tmpAppRevision;
            if (_cursorIndexOfAppRevision == -1 || _cursor.isNull(_cursorIndexOfAppRevision)) {
              _tmpAppRevision = null;
            } else {
              _tmpAppRevision = _cursor.getString(_cursorIndexOfAppRevision);
            }
            _item.appRevision = _tmpAppRevision;
            String _tmpRegisterAppVersion;
            if (_cursorIndexOfRegisterAppVersion == -1 || _cursor.isNull(_cursorIndexOfRegisterAppVersion)) {
              _tmpRegisterAppVersion = null;
            } else {
              _tmpRegisterAppVersion = _cursor.getString(_cursorIndexOfRegisterAppVersion);
            }
            _item.registerAppVersion = _tmpRegisterAppVersion;
            String _tmpCellphoneType;
            if (_cursorIndexOfCellphoneType == -1 || _cursor.isNull(_cursorIndexOfCellphoneType)) {
              _tmpCellphoneType = null;
            } else {
              _tmpCellphoneType = _cursor.getString(_cursorIndexOfCellphoneType);
            }
            _item.cellphoneType = _tmpCellphoneType;
            String _tmpSystemType;
            if (_cursorIndexOfSystemType == -1 || _cursor.isNull(_cursorIndexOfSystemType)) {
              _tmpSystemType = null;
            } else {
              _tmpSystemType = _cursor.getString(_cursorIndexOfSystemType);
            }
            _item.systemType = _tmpSystemType;
            int _tmpSportGoal;
            if (_cursorIndexOfSportGoal == -1) {
              _tmpSportGoal = 0;
            } else {
              _tmpSportGoal = _cursor.getInt(_cursorIndexOfSportGoal);
            }
            _item.sportGoal = _tmpSportGoal;
            int _tmpSleepGoal;
            if (_cursorIndexOfSleepGoal == -1) {
              _tmpSleepGoal = 0;
            } else {
              _tmpSleepGoal = _cursor.getInt(_cursorIndexOfSleepGoal);
            }
            _item.sleepGoal = _tmpSleepGoal;
            int _tmpReachGoalBodyfatFlag;
            if (_cursorIndexOfReachGoalBodyfatFlag == -1) {
              _tmpReachGoalBodyfatFlag = 0;
            } else {
              _tmpReachGoalBodyfatFlag = _cursor.getInt(_cursorIndexOfReachGoalBodyfatFlag);
            }
            _item.reachGoalBodyfatFlag = _tmpReachGoalBodyfatFlag;
            int _tmpReachGoalWeightFlag;
            if (_cursorIndexOfReachGoalWeightFlag == -1) {
              _tmpReachGoalWeightFlag = 0;
            } else {
              _tmpReachGoalWeightFlag = _cursor.getInt(_cursorIndexOfReachGoalWeightFlag);
            }
            _item.reachGoalWeightFlag = _tmpReachGoalWeightFlag;
            int _tmpRevise;
            if (_cursorIndexOfRevise == -1) {
              _tmpRevise = 0;
            } else {
              _tmpRevise = _cursor.getInt(_cursorIndexOfRevise);
            }
            _item.setRevise(_tmpRevise);
            int _tmpAgreeFlag;
            if (_cursorIndexOfAgreeFlag == -1) {
              _tmpAgreeFlag = 0;
            } else {
              _tmpAgreeFlag = _cursor.getInt(_cursorIndexOfAgreeFlag);
            }
            _item.agreeFlag = _tmpAgreeFlag;
            int _tmpTestFlag;
            if (_cursorIndexOfTestFlag == -1) {
              _tmpTestFlag = 0;
            } else {
              _tmpTestFlag = _cursor.getInt(_cursorIndexOfTestFlag);
            }
            _item.testFlag = _tmpTestFlag;
            String _tmpBackup_email_address;
            if (_cursorIndexOfBackup_email_address == -1 || _cursor.isNull(_cursorIndexOfBackup_email_address)) {
              _tmpBackup_email_address = null;
            } else {
              _tmpBackup_email_address = _cursor.getString(_cursorIndexOfBackup_email_address);
            }
            _item.backup_email_address = _tmpBackup_email_address;
            String _tmpClientIp;
            if (_cursorIndexOfClientIp == -1 || _cursor.isNull(_cursorIndexOfClientIp)) {
              _tmpClientIp = null;
            } else {
              _tmpClientIp = _cursor.getString(_cursorIndexOfClientIp);
            }
            _item.clientIp = _tmpClientIp;
            String _tmpExtraField;
            if (_cursorIndexOfExtraField == -1 || _cursor.isNull(_cursorIndexOfExtraField)) {
              _tmpExtraField = null;
            } else {
              _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
            }
            _item.extraField = _tmpExtraField;
            int _tmpMethod;
            if (_cursorIndexOfMethod == -1) {
              _tmpMethod = 0;
            } else {
              _tmpMethod = _cursor.getInt(_cursorIndexOfMethod);
            }
            _item.method = _tmpMethod;
            boolean _tmpThirdPartUser;
            if (_cursorIndexOfThirdPartUser == -1) {
              _tmpThirdPartUser = false;
            } else {
              _tmpThirdPartUser = _cursor.getInt(_cursorIndexOfThirdPartUser) != 0;
            }
            _item.thirdPartUser = _tmpThirdPartUser;
            String _tmpUserCode;
            if (_cursorIndexOfUserCode == -1 || _cursor.isNull(_cursorIndexOfUserCode)) {
              _tmpUserCode = null;
            } else {
              _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
            }
            _item.userCode = _tmpUserCode;
            String _tmpUserUuid;
            if (_cursorIndexOfUserUuid == -1 || _cursor.isNull(_cursorIndexOfUserUuid)) {
              _tmpUserUuid = null;
            } else {
              _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
            }
            _item.userUuid = _tmpUserUuid;
            boolean _tmpNeedSetPassword;
            if (_cursorIndexOfNeedSetPassword == -1) {
              _tmpNeedSetPassword = false;
            } else {
              _tmpNeedSetPassword = _cursor.getInt(_cursorIndexOfNeedSetPassword) != 0;
            }
            _item.needSetPassword = _tmpNeedSetPassword;
            String _tmpTimeStamp;
            if (_cursorIndexOfTimeStamp == -1 || _cursor.isNull(_cursorIndexOfTimeStamp)) {
              _tmpTimeStamp = null;
            } else {
              _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
            }
            _item.timeStamp = _tmpTimeStamp;
            float _tmpBodyfatGoal;
            if (_cursorIndexOfBodyfatGoal == -1) {
              _tmpBodyfatGoal = 0f;
            } else {
              _tmpBodyfatGoal = _cursor.getFloat(_cursorIndexOfBodyfatGoal);
            }
            _item.bodyfatGoal = _tmpBodyfatGoal;
            float _tmpInitialWeight;
            if (_cursorIndexOfInitialWeight == -1) {
              _tmpInitialWeight = 0f;
            } else {
              _tmpInitialWeight = _cursor.getFloat(_cursorIndexOfInitialWeight);
            }
            _item.initialWeight = _tmpInitialWeight;
            float _tmpInitialBodyfat;
            if (_cursorIndexOfInitialBodyfat == -1) {
              _tmpInitialBodyfat = 0f;
            } else {
              _tmpInitialBodyfat = _cursor.getFloat(_cursorIndexOfInitialBodyfat);
            }
            _item.initialBodyfat = _tmpInitialBodyfat;
            int _tmpIsSelected;
            if (_cursorIndexOfIsSelected == -1) {
              _tmpIsSelected = 0;
            } else {
              _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
            }
            _item.isSelected = _tmpIsSelected;
            int _tmpMileageUnit;
            if (_cursorIndexOfMileageUnit == -1) {
              _tmpMileageUnit = 0;
            } else {
              _tmpMileageUnit = _cursor.getInt(_cursorIndexOfMileageUnit);
            }
            _item.mileageUnit = _tmpMileageUnit;
            int _tmpIsMaster;
            if (_cursorIndexOfIsMaster == -1) {
              _tmpIsMaster = 0;
            } else {
              _tmpIsMaster = _cursor.getInt(_cursorIndexOfIsMaster);
            }
            _item.isMaster = _tmpIsMaster;
            long _tmpSuperId;
            if (_cursorIndexOfSuperId == -1) {
              _tmpSuperId = 0;
            } else {
              _tmpSuperId = _cursor.getLong(_cursorIndexOfSuperId);
            }
            _item.superId = _tmpSuperId;
            int _tmpDailyExercise;
            if (_cursorIndexOfDailyExercise == -1) {
              _tmpDailyExercise = 0;
            } else {
              _tmpDailyExercise = _cursor.getInt(_cursorIndexOfDailyExercise);
            }
            _item.setDailyExercise(_tmpDailyExercise);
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

  @Override
  public void updateUserBackupEmail(final long userId, final String address) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserBackupEmail.acquire();
    int _argIndex = 1;
    if (address == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, address);
    }
    _argIndex++;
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
      __preparedStmtOfUpdateUserBackupEmail.release(_stmt);
    }
  }

  @Override
  public void updateUserMainEmail(final long userId, final String email) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserMainEmail.acquire();
    int _argIndex = 1;
    if (email == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, email);
    }
    _argIndex++;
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
      __preparedStmtOfUpdateUserMainEmail.release(_stmt);
    }
  }

  @Override
  public Object updateUserSafeVerifyState(final long userId, final String state, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserSafeVerifyState.acquire();
        int _argIndex = 1;
        if (state == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, state);
        }
        _argIndex++;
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
          __preparedStmtOfUpdateUserSafeVerifyState.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
