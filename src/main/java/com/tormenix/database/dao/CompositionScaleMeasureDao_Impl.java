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
import com.tormenix.database.daoEntity.CompositionScaleMeasureData;
import com.tormenix.module.entity.DateBean;
import com.tormenix.module.entity.DayOfWeekAvgBean;
import com.tormenix.module.entity.IndexBean;
import com.tormenix.module.entity.TimeStampBean;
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
public final class CompositionScaleMeasureDao_Impl implements CompositionScaleMeasureDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CompositionScaleMeasureData> __insertionAdapterOfCompositionScaleMeasureData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  private final EntityDeletionOrUpdateAdapter<CompositionScaleMeasureData> __deletionAdapterOfCompositionScaleMeasureData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final EntityDeletionOrUpdateAdapter<CompositionScaleMeasureData> __updateAdapterOfCompositionScaleMeasureData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMeasureByUserId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFatSyncToFit;

  private final SharedSQLiteStatement __preparedStmtOfUpdateWeightSyncToFit;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStateSyncToFit;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBodyScaleNote;

  private final SharedSQLiteStatement __preparedStmtOfUpdateServerId;

  public CompositionScaleMeasureDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompositionScaleMeasureData = new EntityInsertionAdapter<CompositionScaleMeasureData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `CompositionScaleMeasureData` (`serverId`,`bUserId`,`userId`,`birthday`,`timeStamp`,`gender`,`measureAge`,`height`,`mac`,`impedance20Body`,`impedance20handL`,`impedance20HandR`,`impedance20FootL`,`impedance20FootR`,`impedance100Body`,`impedance100handL`,`impedance100HandR`,`impedance100FootL`,`impedance100FootR`,`weight`,`weightMax`,`weightMin`,`weightStandard`,`weightTarget`,`weightControl`,`bmi`,`bmiMax`,`bmiMin`,`bmiStandard`,`bodyfat`,`bfpStandard`,`bfpMax`,`bfpMin`,`sinew`,`sinewRatio`,`muscleMassMax`,`muscleMassMin`,`ffmControl`,`muscle`,`smmMass`,`smmMax`,`smmMin`,`smmStandard`,`smi`,`bone`,`boneMax`,`boneMin`,`protein`,`proteinMassMax`,`proteinMassMin`,`water`,`waterMassMax`,`waterMassMin`,`fatFreeWeight`,`subfat`,`visfat`,`bmr`,`bmrStandard`,`bmrMax`,`bmrMin`,`bfmControl`,`bfmMax`,`bfmMin`,`bfmStandard`,`bodyScore`,`bodyType`,`leftArmBodyfatMass`,`leftArmBodyFatStandard`,`leftArmBodyfatPercentage`,`leftArmMuscle`,`leftArmMuscleMass`,`leftArmMuscleStandard`,`leftLegBodyfatMass`,`leftLegBodyfatStandard`,`leftLegBodyfatPercentage`,`leftLegMuscle`,`leftLegMuscleMass`,`leftLegMuscleStandard`,`obesityDegree`,`rightArmBodyfatMass`,`rightArmBodyfatStandard`,`rightArmBodyfatPercentage`,`rightArmMuscle`,`rightArmMuscleMass`,`rightArmMuscleStandard`,`rightLegBodyfatMass`,`rightLegBodyfatStandard`,`rightLegBodyfatPercentage`,`rightLegMuscle`,`rightLegMuscleMass`,`rightLegMuscleStandard`,`trunkBodyfatMass`,`trunkBodyfatStandard`,`trunkBodyfatPercentage`,`trunkMuscle`,`trunkMuscleMass`,`trunkMuscleStandard`,`whr`,`bodyage`,`pregnantMode`,`babyMode`,`syncFitbitWeight`,`syncFitbitFat`,`headValue`,`babyPicture`,`isSync`,`isAuto`,`extraField`,`reportId`,`deviceType`,`displayModuleType`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CompositionScaleMeasureData entity) {
        statement.bindLong(1, entity.getServerId());
        statement.bindLong(2, entity.getBUserId());
        statement.bindLong(3, entity.getUserId());
        if (entity.getBirthday() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBirthday());
        }
        if (entity.getTimeStamp() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getTimeStamp());
        }
        statement.bindLong(6, entity.getGender());
        statement.bindLong(7, entity.getMeasureAge());
        statement.bindDouble(8, entity.getHeight());
        if (entity.getMac() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMac());
        }
        statement.bindDouble(10, entity.getImpedance20Body());
        statement.bindDouble(11, entity.getImpedance20handL());
        statement.bindDouble(12, entity.getImpedance20HandR());
        statement.bindDouble(13, entity.getImpedance20FootL());
        statement.bindDouble(14, entity.getImpedance20FootR());
        statement.bindDouble(15, entity.getImpedance100Body());
        statement.bindDouble(16, entity.getImpedance100handL());
        statement.bindDouble(17, entity.getImpedance100HandR());
        statement.bindDouble(18, entity.getImpedance100FootL());
        statement.bindDouble(19, entity.getImpedance100FootR());
        if (entity.getWeight() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, entity.getWeight());
        }
        if (entity.getWeightMax() == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, entity.getWeightMax());
        }
        if (entity.getWeightMin() == null) {
          statement.bindNull(22);
        } else {
          statement.bindDouble(22, entity.getWeightMin());
        }
        if (entity.getWeightStandard() == null) {
          statement.bindNull(23);
        } else {
          statement.bindDouble(23, entity.getWeightStandard());
        }
        if (entity.getWeightTarget() == null) {
          statement.bindNull(24);
        } else {
          statement.bindDouble(24, entity.getWeightTarget());
        }
        if (entity.getWeightControl() == null) {
          statement.bindNull(25);
        } else {
          statement.bindDouble(25, entity.getWeightControl());
        }
        if (entity.getBmi() == null) {
          statement.bindNull(26);
        } else {
          statement.bindDouble(26, entity.getBmi());
        }
        if (entity.getBmiMax() == null) {
          statement.bindNull(27);
        } else {
          statement.bindDouble(27, entity.getBmiMax());
        }
        if (entity.getBmiMin() == null) {
          statement.bindNull(28);
        } else {
          statement.bindDouble(28, entity.getBmiMin());
        }
        if (entity.getBmiStandard() == null) {
          statement.bindNull(29);
        } else {
          statement.bindDouble(29, entity.getBmiStandard());
        }
        if (entity.getBodyfat() == null) {
          statement.bindNull(30);
        } else {
          statement.bindDouble(30, entity.getBodyfat());
        }
        if (entity.getBfpStandard() == null) {
          statement.bindNull(31);
        } else {
          statement.bindDouble(31, entity.getBfpStandard());
        }
        if (entity.getBfpMax() == null) {
          statement.bindNull(32);
        } else {
          statement.bindDouble(32, entity.getBfpMax());
        }
        if (entity.getBfpMin() == null) {
          statement.bindNull(33);
        } else {
          statement.bindDouble(33, entity.getBfpMin());
        }
        if (entity.getSinew() == null) {
          statement.bindNull(34);
        } else {
          statement.bindDouble(34, entity.getSinew());
        }
        if (entity.getSinewRatio() == null) {
          statement.bindNull(35);
        } else {
          statement.bindDouble(35, entity.getSinewRatio());
        }
        if (entity.getMuscleMassMax() == null) {
          statement.bindNull(36);
        } else {
          statement.bindDouble(36, entity.getMuscleMassMax());
        }
        if (entity.getMuscleMassMin() == null) {
          statement.bindNull(37);
        } else {
          statement.bindDouble(37, entity.getMuscleMassMin());
        }
        if (entity.getFfmControl() == null) {
          statement.bindNull(38);
        } else {
          statement.bindDouble(38, entity.getFfmControl());
        }
        if (entity.getMuscle() == null) {
          statement.bindNull(39);
        } else {
          statement.bindDouble(39, entity.getMuscle());
        }
        if (entity.getSmmMass() == null) {
          statement.bindNull(40);
        } else {
          statement.bindDouble(40, entity.getSmmMass());
        }
        if (entity.getSmmMax() == null) {
          statement.bindNull(41);
        } else {
          statement.bindDouble(41, entity.getSmmMax());
        }
        if (entity.getSmmMin() == null) {
          statement.bindNull(42);
        } else {
          statement.bindDouble(42, entity.getSmmMin());
        }
        if (entity.getSmmStandard() == null) {
          statement.bindNull(43);
        } else {
          statement.bindDouble(43, entity.getSmmStandard());
        }
        if (entity.getSmi() == null) {
          statement.bindNull(44);
        } else {
          statement.bindDouble(44, entity.getSmi());
        }
        if (entity.getBone() == null) {
          statement.bindNull(45);
        } else {
          statement.bindDouble(45, entity.getBone());
        }
        if (entity.getBoneMax() == null) {
          statement.bindNull(46);
        } else {
          statement.bindDouble(46, entity.getBoneMax());
        }
        if (entity.getBoneMin() == null) {
          statement.bindNull(47);
        } else {
          statement.bindDouble(47, entity.getBoneMin());
        }
        if (entity.getProtein() == null) {
          statement.bindNull(48);
        } else {
          statement.bindDouble(48, entity.getProtein());
        }
        if (entity.getProteinMassMax() == null) {
          statement.bindNull(49);
        } else {
          statement.bindDouble(49, entity.getProteinMassMax());
        }
        if (entity.getProteinMassMin() == null) {
          statement.bindNull(50);
        } else {
          statement.bindDouble(50, entity.getProteinMassMin());
        }
        if (entity.getWater() == null) {
          statement.bindNull(51);
        } else {
          statement.bindDouble(51, entity.getWater());
        }
        if (entity.getWaterMassMax() == null) {
          statement.bindNull(52);
        } else {
          statement.bindDouble(52, entity.getWaterMassMax());
        }
        if (entity.getWaterMassMin() == null) {
          statement.bindNull(53);
        } else {
          statement.bindDouble(53, entity.getWaterMassMin());
        }
        if (entity.getFatFreeWeight() == null) {
          statement.bindNull(54);
        } else {
          statement.bindDouble(54, entity.getFatFreeWeight());
        }
        if (entity.getSubfat() == null) {
          statement.bindNull(55);
        } else {
          statement.bindDouble(55, entity.getSubfat());
        }
        if (entity.getVisfat() == null) {
          statement.bindNull(56);
        } else {
          statement.bindDouble(56, entity.getVisfat());
        }
        if (entity.getBmr() == null) {
          statement.bindNull(57);
        } else {
          statement.bindLong(57, entity.getBmr());
        }
        if (entity.getBmrStandard() == null) {
          statement.bindNull(58);
        } else {
          statement.bindLong(58, entity.getBmrStandard());
        }
        if (entity.getBmrMax() == null) {
          statement.bindNull(59);
        } else {
          statement.bindLong(59, entity.getBmrMax());
        }
        if (entity.getBmrMin() == null) {
          statement.bindNull(60);
        } else {
          statement.bindLong(60, entity.getBmrMin());
        }
        if (entity.getBfmControl() == null) {
          statement.bindNull(61);
        } else {
          statement.bindDouble(61, entity.getBfmControl());
        }
        if (entity.getBfmMax() == null) {
          statement.bindNull(62);
        } else {
          statement.bindDouble(62, entity.getBfmMax());
        }
        if (entity.getBfmMin() == null) {
          statement.bindNull(63);
        } else {
          statement.bindDouble(63, entity.getBfmMin());
        }
        if (entity.getBfmStandard() == null) {
          statement.bindNull(64);
        } else {
          statement.bindDouble(64, entity.getBfmStandard());
        }
        if (entity.getBodyScore() == null) {
          statement.bindNull(65);
        } else {
          statement.bindDouble(65, entity.getBodyScore());
        }
        if (entity.getBodyType() == null) {
          statement.bindNull(66);
        } else {
          statement.bindLong(66, entity.getBodyType());
        }
        if (entity.getLeftArmBodyfatMass() == null) {
          statement.bindNull(67);
        } else {
          statement.bindDouble(67, entity.getLeftArmBodyfatMass());
        }
        if (entity.getLeftArmBodyFatStandard() == null) {
          statement.bindNull(68);
        } else {
          statement.bindDouble(68, entity.getLeftArmBodyFatStandard());
        }
        if (entity.getLeftArmBodyfatPercentage() == null) {
          statement.bindNull(69);
        } else {
          statement.bindDouble(69, entity.getLeftArmBodyfatPercentage());
        }
        if (entity.getLeftArmMuscle() == null) {
          statement.bindNull(70);
        } else {
          statement.bindDouble(70, entity.getLeftArmMuscle());
        }
        if (entity.getLeftArmMuscleMass() == null) {
          statement.bindNull(71);
        } else {
          statement.bindDouble(71, entity.getLeftArmMuscleMass());
        }
        if (entity.getLeftArmMuscleStandard() == null) {
          statement.bindNull(72);
        } else {
          statement.bindDouble(72, entity.getLeftArmMuscleStandard());
        }
        if (entity.getLeftLegBodyfatMass() == null) {
          statement.bindNull(73);
        } else {
          statement.bindDouble(73, entity.getLeftLegBodyfatMass());
        }
        if (entity.getLeftLegBodyfatStandard() == null) {
          statement.bindNull(74);
        } else {
          statement.bindDouble(74, entity.getLeftLegBodyfatStandard());
        }
        if (entity.getLeftLegBodyfatPercentage() == null) {
          statement.bindNull(75);
        } else {
          statement.bindDouble(75, entity.getLeftLegBodyfatPercentage());
        }
        if (entity.getLeftLegMuscle() == null) {
          statement.bindNull(76);
        } else {
          statement.bindDouble(76, entity.getLeftLegMuscle());
        }
        if (entity.getLeftLegMuscleMass() == null) {
          statement.bindNull(77);
        } else {
          statement.bindDouble(77, entity.getLeftLegMuscleMass());
        }
        if (entity.getLeftLegMuscleStandard() == null) {
          statement.bindNull(78);
        } else {
          statement.bindDouble(78, entity.getLeftLegMuscleStandard());
        }
        if (entity.getObesityDegree() == null) {
          statement.bindNull(79);
        } else {
          statement.bindLong(79, entity.getObesityDegree());
        }
        if (entity.getRightArmBodyfatMass() == null) {
          statement.bindNull(80);
        } else {
          statement.bindDouble(80, entity.getRightArmBodyfatMass());
        }
        if (entity.getRightArmBodyfatStandard() == null) {
          statement.bindNull(81);
        } else {
          statement.bindDouble(81, entity.getRightArmBodyfatStandard());
        }
        if (entity.getRightArmBodyfatPercentage() == null) {
          statement.bindNull(82);
        } else {
          statement.bindDouble(82, entity.getRightArmBodyfatPercentage());
        }
        if (entity.getRightArmMuscle() == null) {
          statement.bindNull(83);
        } else {
          statement.bindDouble(83, entity.getRightArmMuscle());
        }
        if (entity.getRightArmMuscleMass() == null) {
          statement.bindNull(84);
        } else {
          statement.bindDouble(84, entity.getRightArmMuscleMass());
        }
        if (entity.getRightArmMuscleStandard() == null) {
          statement.bindNull(85);
        } else {
          statement.bindDouble(85, entity.getRightArmMuscleStandard());
        }
        if (entity.getRightLegBodyfatMass() == null) {
          statement.bindNull(86);
        } else {
          statement.bindDouble(86, entity.getRightLegBodyfatMass());
        }
        if (entity.getRightLegBodyfatStandard() == null) {
          statement.bindNull(87);
        } else {
          statement.bindDouble(87, entity.getRightLegBodyfatStandard());
        }
        if (entity.getRightLegBodyfatPercentage() == null) {
          statement.bindNull(88);
        } else {
          statement.bindDouble(88, entity.getRightLegBodyfatPercentage());
        }
        if (entity.getRightLegMuscle() == null) {
          statement.bindNull(89);
        } else {
          statement.bindDouble(89, entity.getRightLegMuscle());
        }
        if (entity.getRightLegMuscleMass() == null) {
          statement.bindNull(90);
        } else {
          statement.bindDouble(90, entity.getRightLegMuscleMass());
        }
        if (entity.getRightLegMuscleStandard() == null) {
          statement.bindNull(91);
        } else {
          statement.bindDouble(91, entity.getRightLegMuscleStandard());
        }
        if (entity.getTrunkBodyfatMass() == null) {
          statement.bindNull(92);
        } else {
          statement.bindDouble(92, entity.getTrunkBodyfatMass());
        }
        if (entity.getTrunkBodyfatStandard() == null) {
          statement.bindNull(93);
        } else {
          statement.bindDouble(93, entity.getTrunkBodyfatStandard());
        }
        if (entity.getTrunkBodyfatPercentage() == null) {
          statement.bindNull(94);
        } else {
          statement.bindDouble(94, entity.getTrunkBodyfatPercentage());
        }
        if (entity.getTrunkMuscle() == null) {
          statement.bindNull(95);
        } else {
          statement.bindDouble(95, entity.getTrunkMuscle());
        }
        if (entity.getTrunkMuscleMass() == null) {
          statement.bindNull(96);
        } else {
          statement.bindDouble(96, entity.getTrunkMuscleMass());
        }
        if (entity.getTrunkMuscleStandard() == null) {
          statement.bindNull(97);
        } else {
          statement.bindDouble(97, entity.getTrunkMuscleStandard());
        }
        if (entity.getWhr() == null) {
          statement.bindNull(98);
        } else {
          statement.bindDouble(98, entity.getWhr());
        }
        if (entity.getBodyage() == null) {
          statement.bindNull(99);
        } else {
          statement.bindLong(99, entity.getBodyage());
        }
        statement.bindLong(100, entity.getPregnantMode());
        statement.bindLong(101, entity.getBabyMode());
        statement.bindLong(102, entity.getSyncFitbitWeight());
        statement.bindLong(103, entity.getSyncFitbitFat());
        if (entity.getHeadValue() == null) {
          statement.bindNull(104);
        } else {
          statement.bindDouble(104, entity.getHeadValue());
        }
        if (entity.getBabyPicture() == null) {
          statement.bindNull(105);
        } else {
          statement.bindString(105, entity.getBabyPicture());
        }
        statement.bindLong(106, entity.isSync());
        statement.bindLong(107, entity.isAuto());
        if (entity.getExtraField() == null) {
          statement.bindNull(108);
        } else {
          statement.bindString(108, entity.getExtraField());
        }
        if (entity.getReportId() == null) {
          statement.bindNull(109);
        } else {
          statement.bindString(109, entity.getReportId());
        }
        if (entity.getDeviceType() == null) {
          statement.bindNull(110);
        } else {
          statement.bindString(110, entity.getDeviceType());
        }
        statement.bindLong(111, entity.getDisplayModuleType());
        statement.bindLong(112, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from `CompositionScaleMeasureData` where bUserId = ? ";
        return _query;
      }
    };
    this.__deletionAdapterOfCompositionScaleMeasureData = new EntityDeletionOrUpdateAdapter<CompositionScaleMeasureData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `CompositionScaleMeasureData` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CompositionScaleMeasureData entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from CompositionScaleMeasureData where timeStamp = ?";
        return _query;
      }
    };
    this.__updateAdapterOfCompositionScaleMeasureData = new EntityDeletionOrUpdateAdapter<CompositionScaleMeasureData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `CompositionScaleMeasureData` SET `serverId` = ?,`bUserId` = ?,`userId` = ?,`birthday` = ?,`timeStamp` = ?,`gender` = ?,`measureAge` = ?,`height` = ?,`mac` = ?,`impedance20Body` = ?,`impedance20handL` = ?,`impedance20HandR` = ?,`impedance20FootL` = ?,`impedance20FootR` = ?,`impedance100Body` = ?,`impedance100handL` = ?,`impedance100HandR` = ?,`impedance100FootL` = ?,`impedance100FootR` = ?,`weight` = ?,`weightMax` = ?,`weightMin` = ?,`weightStandard` = ?,`weightTarget` = ?,`weightControl` = ?,`bmi` = ?,`bmiMax` = ?,`bmiMin` = ?,`bmiStandard` = ?,`bodyfat` = ?,`bfpStandard` = ?,`bfpMax` = ?,`bfpMin` = ?,`sinew` = ?,`sinewRatio` = ?,`muscleMassMax` = ?,`muscleMassMin` = ?,`ffmControl` = ?,`muscle` = ?,`smmMass` = ?,`smmMax` = ?,`smmMin` = ?,`smmStandard` = ?,`smi` = ?,`bone` = ?,`boneMax` = ?,`boneMin` = ?,`protein` = ?,`proteinMassMax` = ?,`proteinMassMin` = ?,`water` = ?,`waterMassMax` = ?,`waterMassMin` = ?,`fatFreeWeight` = ?,`subfat` = ?,`visfat` = ?,`bmr` = ?,`bmrStandard` = ?,`bmrMax` = ?,`bmrMin` = ?,`bfmControl` = ?,`bfmMax` = ?,`bfmMin` = ?,`bfmStandard` = ?,`bodyScore` = ?,`bodyType` = ?,`leftArmBodyfatMass` = ?,`leftArmBodyFatStandard` = ?,`leftArmBodyfatPercentage` = ?,`leftArmMuscle` = ?,`leftArmMuscleMass` = ?,`leftArmMuscleStandard` = ?,`leftLegBodyfatMass` = ?,`leftLegBodyfatStandard` = ?,`leftLegBodyfatPercentage` = ?,`leftLegMuscle` = ?,`leftLegMuscleMass` = ?,`leftLegMuscleStandard` = ?,`obesityDegree` = ?,`rightArmBodyfatMass` = ?,`rightArmBodyfatStandard` = ?,`rightArmBodyfatPercentage` = ?,`rightArmMuscle` = ?,`rightArmMuscleMass` = ?,`rightArmMuscleStandard` = ?,`rightLegBodyfatMass` = ?,`rightLegBodyfatStandard` = ?,`rightLegBodyfatPercentage` = ?,`rightLegMuscle` = ?,`rightLegMuscleMass` = ?,`rightLegMuscleStandard` = ?,`trunkBodyfatMass` = ?,`trunkBodyfatStandard` = ?,`trunkBodyfatPercentage` = ?,`trunkMuscle` = ?,`trunkMuscleMass` = ?,`trunkMuscleStandard` = ?,`whr` = ?,`bodyage` = ?,`pregnantMode` = ?,`babyMode` = ?,`syncFitbitWeight` = ?,`syncFitbitFat` = ?,`headValue` = ?,`babyPicture` = ?,`isSync` = ?,`isAuto` = ?,`extraField` = ?,`reportId` = ?,`deviceType` = ?,`displayModuleType` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CompositionScaleMeasureData entity) {
        statement.bindLong(1, entity.getServerId());
        statement.bindLong(2, entity.getBUserId());
        statement.bindLong(3, entity.getUserId());
        if (entity.getBirthday() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBirthday());
        }
        if (entity.getTimeStamp() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getTimeStamp());
        }
        statement.bindLong(6, entity.getGender());
        statement.bindLong(7, entity.getMeasureAge());
        statement.bindDouble(8, entity.getHeight());
        if (entity.getMac() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMac());
        }
        statement.bindDouble(10, entity.getImpedance20Body());
        statement.bindDouble(11, entity.getImpedance20handL());
        statement.bindDouble(12, entity.getImpedance20HandR());
        statement.bindDouble(13, entity.getImpedance20FootL());
        statement.bindDouble(14, entity.getImpedance20FootR());
        statement.bindDouble(15, entity.getImpedance100Body());
        statement.bindDouble(16, entity.getImpedance100handL());
        statement.bindDouble(17, entity.getImpedance100HandR());
        statement.bindDouble(18, entity.getImpedance100FootL());
        statement.bindDouble(19, entity.getImpedance100FootR());
        if (entity.getWeight() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, entity.getWeight());
        }
        if (entity.getWeightMax() == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, entity.getWeightMax());
        }
        if (entity.getWeightMin() == null) {
          statement.bindNull(22);
        } else {
          statement.bindDouble(22, entity.getWeightMin());
        }
        if (entity.getWeightStandard() == null) {
          statement.bindNull(23);
        } else {
          statement.bindDouble(23, entity.getWeightStandard());
        }
        if (entity.getWeightTarget() == null) {
          statement.bindNull(24);
        } else {
          statement.bindDouble(24, entity.getWeightTarget());
        }
        if (entity.getWeightControl() == null) {
          statement.bindNull(25);
        } else {
          statement.bindDouble(25, entity.getWeightControl());
        }
        if (entity.getBmi() == null) {
          statement.bindNull(26);
        } else {
          statement.bindDouble(26, entity.getBmi());
        }
        if (entity.getBmiMax() == null) {
          statement.bindNull(27);
        } else {
          statement.bindDouble(27, entity.getBmiMax());
        }
        if (entity.getBmiMin() == null) {
          statement.bindNull(28);
        } else {
          statement.bindDouble(28, entity.getBmiMin());
        }
        if (entity.getBmiStandard() == null) {
          statement.bindNull(29);
        } else {
          statement.bindDouble(29, entity.getBmiStandard());
        }
        if (entity.getBodyfat() == null) {
          statement.bindNull(30);
        } else {
          statement.bindDouble(30, entity.getBodyfat());
        }
        if (entity.getBfpStandard() == null) {
          statement.bindNull(31);
        } else {
          statement.bindDouble(31, entity.getBfpStandard());
        }
        if (entity.getBfpMax() == null) {
          statement.bindNull(32);
        } else {
          statement.bindDouble(32, entity.getBfpMax());
        }
        if (entity.getBfpMin() == null) {
          statement.bindNull(33);
        } else {
          statement.bindDouble(33, entity.getBfpMin());
        }
        if (entity.getSinew() == null) {
          statement.bindNull(34);
        } else {
          statement.bindDouble(34, entity.getSinew());
        }
        if (entity.getSinewRatio() == null) {
          statement.bindNull(35);
        } else {
          statement.bindDouble(35, entity.getSinewRatio());
        }
        if (entity.getMuscleMassMax() == null) {
          statement.bindNull(36);
        } else {
          statement.bindDouble(36, entity.getMuscleMassMax());
        }
        if (entity.getMuscleMassMin() == null) {
          statement.bindNull(37);
        } else {
          statement.bindDouble(37, entity.getMuscleMassMin());
        }
        if (entity.getFfmControl() == null) {
          statement.bindNull(38);
        } else {
          statement.bindDouble(38, entity.getFfmControl());
        }
        if (entity.getMuscle() == null) {
          statement.bindNull(39);
        } else {
          statement.bindDouble(39, entity.getMuscle());
        }
        if (entity.getSmmMass() == null) {
          statement.bindNull(40);
        } else {
          statement.bindDouble(40, entity.getSmmMass());
        }
        if (entity.getSmmMax() == null) {
          statement.bindNull(41);
        } else {
          statement.bindDouble(41, entity.getSmmMax());
        }
        if (entity.getSmmMin() == null) {
          statement.bindNull(42);
        } else {
          statement.bindDouble(42, entity.getSmmMin());
        }
        if (entity.getSmmStandard() == null) {
          statement.bindNull(43);
        } else {
          statement.bindDouble(43, entity.getSmmStandard());
        }
        if (entity.getSmi() == null) {
          statement.bindNull(44);
        } else {
          statement.bindDouble(44, entity.getSmi());
        }
        if (entity.getBone() == null) {
          statement.bindNull(45);
        } else {
          statement.bindDouble(45, entity.getBone());
        }
        if (entity.getBoneMax() == null) {
          statement.bindNull(46);
        } else {
          statement.bindDouble(46, entity.getBoneMax());
        }
        if (entity.getBoneMin() == null) {
          statement.bindNull(47);
        } else {
          statement.bindDouble(47, entity.getBoneMin());
        }
        if (entity.getProtein() == null) {
          statement.bindNull(48);
        } else {
          statement.bindDouble(48, entity.getProtein());
        }
        if (entity.getProteinMassMax() == null) {
          statement.bindNull(49);
        } else {
          statement.bindDouble(49, entity.getProteinMassMax());
        }
        if (entity.getProteinMassMin() == null) {
          statement.bindNull(50);
        } else {
          statement.bindDouble(50, entity.getProteinMassMin());
        }
        if (entity.getWater() == null) {
          statement.bindNull(51);
        } else {
          statement.bindDouble(51, entity.getWater());
        }
        if (entity.getWaterMassMax() == null) {
          statement.bindNull(52);
        } else {
          statement.bindDouble(52, entity.getWaterMassMax());
        }
        if (entity.getWaterMassMin() == null) {
          statement.bindNull(53);
        } else {
          statement.bindDouble(53, entity.getWaterMassMin());
        }
        if (entity.getFatFreeWeight() == null) {
          statement.bindNull(54);
        } else {
          statement.bindDouble(54, entity.getFatFreeWeight());
        }
        if (entity.getSubfat() == null) {
          statement.bindNull(55);
        } else {
          statement.bindDouble(55, entity.getSubfat());
        }
        if (entity.getVisfat() == null) {
          statement.bindNull(56);
        } else {
          statement.bindDouble(56, entity.getVisfat());
        }
        if (entity.getBmr() == null) {
          statement.bindNull(57);
        } else {
          statement.bindLong(57, entity.getBmr());
        }
        if (entity.getBmrStandard() == null) {
          statement.bindNull(58);
        } else {
          statement.bindLong(58, entity.getBmrStandard());
        }
        if (entity.getBmrMax() == null) {
          statement.bindNull(59);
        } else {
          statement.bindLong(59, entity.getBmrMax());
        }
        if (entity.getBmrMin() == null) {
          statement.bindNull(60);
        } else {
          statement.bindLong(60, entity.getBmrMin());
        }
        if (entity.getBfmControl() == null) {
          statement.bindNull(61);
        } else {
          statement.bindDouble(61, entity.getBfmControl());
        }
        if (entity.getBfmMax() == null) {
          statement.bindNull(62);
        } else {
          statement.bindDouble(62, entity.getBfmMax());
        }
        if (entity.getBfmMin() == null) {
          statement.bindNull(63);
        } else {
          statement.bindDouble(63, entity.getBfmMin());
        }
        if (entity.getBfmStandard() == null) {
          statement.bindNull(64);
        } else {
          statement.bindDouble(64, entity.getBfmStandard());
        }
        if (entity.getBodyScore() == null) {
          statement.bindNull(65);
        } else {
          statement.bindDouble(65, entity.getBodyScore());
        }
        if (entity.getBodyType() == null) {
          statement.bindNull(66);
        } else {
          statement.bindLong(66, entity.getBodyType());
        }
        if (entity.getLeftArmBodyfatMass() == null) {
          statement.bindNull(67);
        } else {
          statement.bindDouble(67, entity.getLeftArmBodyfatMass());
        }
        if (entity.getLeftArmBodyFatStandard() == null) {
          statement.bindNull(68);
        } else {
          statement.bindDouble(68, entity.getLeftArmBodyFatStandard());
        }
        if (entity.getLeftArmBodyfatPercentage() == null) {
          statement.bindNull(69);
        } else {
          statement.bindDouble(69, entity.getLeftArmBodyfatPercentage());
        }
        if (entity.getLeftArmMuscle() == null) {
          statement.bindNull(70);
        } else {
          statement.bindDouble(70, entity.getLeftArmMuscle());
        }
        if (entity.getLeftArmMuscleMass() == null) {
          statement.bindNull(71);
        } else {
          statement.bindDouble(71, entity.getLeftArmMuscleMass());
        }
        if (entity.getLeftArmMuscleStandard() == null) {
          statement.bindNull(72);
        } else {
          statement.bindDouble(72, entity.getLeftArmMuscleStandard());
        }
        if (entity.getLeftLegBodyfatMass() == null) {
          statement.bindNull(73);
        } else {
          statement.bindDouble(73, entity.getLeftLegBodyfatMass());
        }
        if (entity.getLeftLegBodyfatStandard() == null) {
          statement.bindNull(74);
        } else {
          statement.bindDouble(74, entity.getLeftLegBodyfatStandard());
        }
        if (entity.getLeftLegBodyfatPercentage() == null) {
          statement.bindNull(75);
        } else {
          statement.bindDouble(75, entity.getLeftLegBodyfatPercentage());
        }
        if (entity.getLeftLegMuscle() == null) {
          statement.bindNull(76);
        } else {
          statement.bindDouble(76, entity.getLeftLegMuscle());
        }
        if (entity.getLeftLegMuscleMass() == null) {
          statement.bindNull(77);
        } else {
          statement.bindDouble(77, entity.getLeftLegMuscleMass());
        }
        if (entity.getLeftLegMuscleStandard() == null) {
          statement.bindNull(78);
        } else {
          statement.bindDouble(78, entity.getLeftLegMuscleStandard());
        }
        if (entity.getObesityDegree() == null) {
          statement.bindNull(79);
        } else {
          statement.bindLong(79, entity.getObesityDegree());
        }
        if (entity.getRightArmBodyfatMass() == null) {
          statement.bindNull(80);
        } else {
          statement.bindDouble(80, entity.getRightArmBodyfatMass());
        }
        if (entity.getRightArmBodyfatStandard() == null) {
          statement.bindNull(81);
        } else {
          statement.bindDouble(81, entity.getRightArmBodyfatStandard());
        }
        if (entity.getRightArmBodyfatPercentage() == null) {
          statement.bindNull(82);
        } else {
          statement.bindDouble(82, entity.getRightArmBodyfatPercentage());
        }
        if (entity.getRightArmMuscle() == null) {
          statement.bindNull(83);
        } else {
          statement.bindDouble(83, entity.getRightArmMuscle());
        }
        if (entity.getRightArmMuscleMass() == null) {
          statement.bindNull(84);
        } else {
          statement.bindDouble(84, entity.getRightArmMuscleMass());
        }
        if (entity.getRightArmMuscleStandard() == null) {
          statement.bindNull(85);
        } else {
          statement.bindDouble(85, entity.getRightArmMuscleStandard());
        }
        if (entity.getRightLegBodyfatMass() == null) {
          statement.bindNull(86);
        } else {
          statement.bindDouble(86, entity.getRightLegBodyfatMass());
        }
        if (entity.getRightLegBodyfatStandard() == null) {
          statement.bindNull(87);
        } else {
          statement.bindDouble(87, entity.getRightLegBodyfatStandard());
        }
        if (entity.getRightLegBodyfatPercentage() == null) {
          statement.bindNull(88);
        } else {
          statement.bindDouble(88, entity.getRightLegBodyfatPercentage());
        }
        if (entity.getRightLegMuscle() == null) {
          statement.bindNull(89);
        } else {
          statement.bindDouble(89, entity.getRightLegMuscle());
        }
        if (entity.getRightLegMuscleMass() == null) {
          statement.bindNull(90);
        } else {
          statement.bindDouble(90, entity.getRightLegMuscleMass());
        }
        if (entity.getRightLegMuscleStandard() == null) {
          statement.bindNull(91);
        } else {
          statement.bindDouble(91, entity.getRightLegMuscleStandard());
        }
        if (entity.getTrunkBodyfatMass() == null) {
          statement.bindNull(92);
        } else {
          statement.bindDouble(92, entity.getTrunkBodyfatMass());
        }
        if (entity.getTrunkBodyfatStandard() == null) {
          statement.bindNull(93);
        } else {
          statement.bindDouble(93, entity.getTrunkBodyfatStandard());
        }
        if (entity.getTrunkBodyfatPercentage() == null) {
          statement.bindNull(94);
        } else {
          statement.bindDouble(94, entity.getTrunkBodyfatPercentage());
        }
        if (entity.getTrunkMuscle() == null) {
          statement.bindNull(95);
        } else {
          statement.bindDouble(95, entity.getTrunkMuscle());
        }
        if (entity.getTrunkMuscleMass() == null) {
          statement.bindNull(96);
        } else {
          statement.bindDouble(96, entity.getTrunkMuscleMass());
        }
        if (entity.getTrunkMuscleStandard() == null) {
          statement.bindNull(97);
        } else {
          statement.bindDouble(97, entity.getTrunkMuscleStandard());
        }
        if (entity.getWhr() == null) {
          statement.bindNull(98);
        } else {
          statement.bindDouble(98, entity.getWhr());
        }
        if (entity.getBodyage() == null) {
          statement.bindNull(99);
        } else {
          statement.bindLong(99, entity.getBodyage());
        }
        statement.bindLong(100, entity.getPregnantMode());
        statement.bindLong(101, entity.getBabyMode());
        statement.bindLong(102, entity.getSyncFitbitWeight());
        statement.bindLong(103, entity.getSyncFitbitFat());
        if (entity.getHeadValue() == null) {
          statement.bindNull(104);
        } else {
          statement.bindDouble(104, entity.getHeadValue());
        }
        if (entity.getBabyPicture() == null) {
          statement.bindNull(105);
        } else {
          statement.bindString(105, entity.getBabyPicture());
        }
        statement.bindLong(106, entity.isSync());
        statement.bindLong(107, entity.isAuto());
        if (entity.getExtraField() == null) {
          statement.bindNull(108);
        } else {
          statement.bindString(108, entity.getExtraField());
        }
        if (entity.getReportId() == null) {
          statement.bindNull(109);
        } else {
          statement.bindString(109, entity.getReportId());
        }
        if (entity.getDeviceType() == null) {
          statement.bindNull(110);
        } else {
          statement.bindString(110, entity.getDeviceType());
        }
        statement.bindLong(111, entity.getDisplayModuleType());
        statement.bindLong(112, entity.getId());
        statement.bindLong(113, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteMeasureByUserId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from CompositionScaleMeasureData where bUserId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFatSyncToFit = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update CompositionScaleMeasureData set syncFitbitFat = 1 where timeStamp = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateWeightSyncToFit = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update CompositionScaleMeasureData set syncFitbitWeight = 1 where timeStamp = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStateSyncToFit = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update CompositionScaleMeasureData set isSync = 1 where timeStamp = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBodyScaleNote = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update `CompositionScaleMeasureData` set extraField = ? where timeStamp = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateServerId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update `CompositionScaleMeasureData` set serverId = ?,reportId = ?,isSync=2 where timeStamp = ?";
        return _query;
      }
    };
  }

  @Override
  public List<CompositionScaleMeasureData> queryWeightDataByDay(final long userId, final long startTime, final long endTime) {
    final String _sql = "SELECT * FROM `CompositionScaleMeasureData` WHERE bUserId = ? and weight > 0 and timeStamp BETWEEN ? AND ? ORDER BY timeStamp DESC";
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
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMeasureAge = CursorUtil.getColumnIndexOrThrow(_cursor, "measureAge");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfImpedance20Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20Body");
      final int _cursorIndexOfImpedance20handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20handL");
      final int _cursorIndexOfImpedance20HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20HandR");
      final int _cursorIndexOfImpedance20FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootL");
      final int _cursorIndexOfImpedance20FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootR");
      final int _cursorIndexOfImpedance100Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100Body");
      final int _cursorIndexOfImpedance100handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100handL");
      final int _cursorIndexOfImpedance100HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100HandR");
      final int _cursorIndexOfImpedance100FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootL");
      final int _cursorIndexOfImpedance100FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootR");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWeightMax = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMax");
      final int _cursorIndexOfWeightMin = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMin");
      final int _cursorIndexOfWeightStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "weightStandard");
      final int _cursorIndexOfWeightTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "weightTarget");
      final int _cursorIndexOfWeightControl = CursorUtil.getColumnIndexOrThrow(_cursor, "weightControl");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBmiMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMax");
      final int _cursorIndexOfBmiMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMin");
      final int _cursorIndexOfBmiStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiStandard");
      final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfat");
      final int _cursorIndexOfBfpStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpStandard");
      final int _cursorIndexOfBfpMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMax");
      final int _cursorIndexOfBfpMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMin");
      final int _cursorIndexOfSinew = CursorUtil.getColumnIndexOrThrow(_cursor, "sinew");
      final int _cursorIndexOfSinewRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "sinewRatio");
      final int _cursorIndexOfMuscleMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMax");
      final int _cursorIndexOfMuscleMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMin");
      final int _cursorIndexOfFfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmControl");
      final int _cursorIndexOfMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle");
      final int _cursorIndexOfSmmMass = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMass");
      final int _cursorIndexOfSmmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMax");
      final int _cursorIndexOfSmmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMin");
      final int _cursorIndexOfSmmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "smmStandard");
      final int _cursorIndexOfSmi = CursorUtil.getColumnIndexOrThrow(_cursor, "smi");
      final int _cursorIndexOfBone = CursorUtil.getColumnIndexOrThrow(_cursor, "bone");
      final int _cursorIndexOfBoneMax = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMax");
      final int _cursorIndexOfBoneMin = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMin");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfProteinMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMax");
      final int _cursorIndexOfProteinMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMin");
      final int _cursorIndexOfWater = CursorUtil.getColumnIndexOrThrow(_cursor, "water");
      final int _cursorIndexOfWaterMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMax");
      final int _cursorIndexOfWaterMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMin");
      final int _cursorIndexOfFatFreeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fatFreeWeight");
      final int _cursorIndexOfSubfat = CursorUtil.getColumnIndexOrThrow(_cursor, "subfat");
      final int _cursorIndexOfVisfat = CursorUtil.getColumnIndexOrThrow(_cursor, "visfat");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfBmrStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrStandard");
      final int _cursorIndexOfBmrMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMax");
      final int _cursorIndexOfBmrMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMin");
      final int _cursorIndexOfBfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmControl");
      final int _cursorIndexOfBfmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMax");
      final int _cursorIndexOfBfmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMin");
      final int _cursorIndexOfBfmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmStandard");
      final int _cursorIndexOfBodyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyScore");
      final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyType");
      final int _cursorIndexOfLeftArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatMass");
      final int _cursorIndexOfLeftArmBodyFatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyFatStandard");
      final int _cursorIndexOfLeftArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatPercentage");
      final int _cursorIndexOfLeftArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscle");
      final int _cursorIndexOfLeftArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleMass");
      final int _cursorIndexOfLeftArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleStandard");
      final int _cursorIndexOfLeftLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatMass");
      final int _cursorIndexOfLeftLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatStandard");
      final int _cursorIndexOfLeftLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatPercentage");
      final int _cursorIndexOfLeftLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscle");
      final int _cursorIndexOfLeftLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleMass");
      final int _cursorIndexOfLeftLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleStandard");
      final int _cursorIndexOfObesityDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "obesityDegree");
      final int _cursorIndexOfRightArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatMass");
      final int _cursorIndexOfRightArmBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatStandard");
      final int _cursorIndexOfRightArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatPercentage");
      final int _cursorIndexOfRightArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscle");
      final int _cursorIndexOfRightArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleMass");
      final int _cursorIndexOfRightArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleStandard");
      final int _cursorIndexOfRightLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatMass");
      final int _cursorIndexOfRightLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatStandard");
      final int _cursorIndexOfRightLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatPercentage");
      final int _cursorIndexOfRightLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscle");
      final int _cursorIndexOfRightLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleMass");
      final int _cursorIndexOfRightLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleStandard");
      final int _cursorIndexOfTrunkBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatMass");
      final int _cursorIndexOfTrunkBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatStandard");
      final int _cursorIndexOfTrunkBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatPercentage");
      final int _cursorIndexOfTrunkMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscle");
      final int _cursorIndexOfTrunkMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleMass");
      final int _cursorIndexOfTrunkMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleStandard");
      final int _cursorIndexOfWhr = CursorUtil.getColumnIndexOrThrow(_cursor, "whr");
      final int _cursorIndexOfBodyage = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyage");
      final int _cursorIndexOfPregnantMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantMode");
      final int _cursorIndexOfBabyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "babyMode");
      final int _cursorIndexOfSyncFitbitWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitWeight");
      final int _cursorIndexOfSyncFitbitFat = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitFat");
      final int _cursorIndexOfHeadValue = CursorUtil.getColumnIndexOrThrow(_cursor, "headValue");
      final int _cursorIndexOfBabyPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "babyPicture");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<CompositionScaleMeasureData> _result = new ArrayList<CompositionScaleMeasureData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CompositionScaleMeasureData _item;
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpMeasureAge = _cursor.getInt(_cursorIndexOfMeasureAge);
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final float _tmpImpedance20Body = _cursor.getFloat(_cursorIndexOfImpedance20Body);
        final float _tmpImpedance20handL = _cursor.getFloat(_cursorIndexOfImpedance20handL);
        final float _tmpImpedance20HandR = _cursor.getFloat(_cursorIndexOfImpedance20HandR);
        final float _tmpImpedance20FootL = _cursor.getFloat(_cursorIndexOfImpedance20FootL);
        final float _tmpImpedance20FootR = _cursor.getFloat(_cursorIndexOfImpedance20FootR);
        final float _tmpImpedance100Body = _cursor.getFloat(_cursorIndexOfImpedance100Body);
        final float _tmpImpedance100handL = _cursor.getFloat(_cursorIndexOfImpedance100handL);
        final float _tmpImpedance100HandR = _cursor.getFloat(_cursorIndexOfImpedance100HandR);
        final float _tmpImpedance100FootL = _cursor.getFloat(_cursorIndexOfImpedance100FootL);
        final float _tmpImpedance100FootR = _cursor.getFloat(_cursorIndexOfImpedance100FootR);
        Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        Float _tmpWeightMax;
        if (_cursor.isNull(_cursorIndexOfWeightMax)) {
          _tmpWeightMax = null;
        } else {
          _tmpWeightMax = _cursor.getFloat(_cursorIndexOfWeightMax);
        }
        Float _tmpWeightMin;
        if (_cursor.isNull(_cursorIndexOfWeightMin)) {
          _tmpWeightMin = null;
        } else {
          _tmpWeightMin = _cursor.getFloat(_cursorIndexOfWeightMin);
        }
        Float _tmpWeightStandard;
        if (_cursor.isNull(_cursorIndexOfWeightStandard)) {
          _tmpWeightStandard = null;
        } else {
          _tmpWeightStandard = _cursor.getFloat(_cursorIndexOfWeightStandard);
        }
        Float _tmpWeightTarget;
        if (_cursor.isNull(_cursorIndexOfWeightTarget)) {
          _tmpWeightTarget = null;
        } else {
          _tmpWeightTarget = _cursor.getFloat(_cursorIndexOfWeightTarget);
        }
        Float _tmpWeightControl;
        if (_cursor.isNull(_cursorIndexOfWeightControl)) {
          _tmpWeightControl = null;
        } else {
          _tmpWeightControl = _cursor.getFloat(_cursorIndexOfWeightControl);
        }
        Float _tmpBmi;
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        }
        Float _tmpBmiMax;
        if (_cursor.isNull(_cursorIndexOfBmiMax)) {
          _tmpBmiMax = null;
        } else {
          _tmpBmiMax = _cursor.getFloat(_cursorIndexOfBmiMax);
        }
        Float _tmpBmiMin;
        if (_cursor.isNull(_cursorIndexOfBmiMin)) {
          _tmpBmiMin = null;
        } else {
          _tmpBmiMin = _cursor.getFloat(_cursorIndexOfBmiMin);
        }
        Float _tmpBmiStandard;
        if (_cursor.isNull(_cursorIndexOfBmiStandard)) {
          _tmpBmiStandard = null;
        } else {
          _tmpBmiStandard = _cursor.getFloat(_cursorIndexOfBmiStandard);
        }
        Float _tmpBodyfat;
        if (_cursor.isNull(_cursorIndexOfBodyfat)) {
          _tmpBodyfat = null;
        } else {
          _tmpBodyfat = _cursor.getFloat(_cursorIndexOfBodyfat);
        }
        Float _tmpBfpStandard;
        if (_cursor.isNull(_cursorIndexOfBfpStandard)) {
          _tmpBfpStandard = null;
        } else {
          _tmpBfpStandard = _cursor.getFloat(_cursorIndexOfBfpStandard);
        }
        Float _tmpBfpMax;
        if (_cursor.isNull(_cursorIndexOfBfpMax)) {
          _tmpBfpMax = null;
        } else {
          _tmpBfpMax = _cursor.getFloat(_cursorIndexOfBfpMax);
        }
        Float _tmpBfpMin;
        if (_cursor.isNull(_cursorIndexOfBfpMin)) {
          _tmpBfpMin = null;
        } else {
          _tmpBfpMin = _cursor.getFloat(_cursorIndexOfBfpMin);
        }
        Float _tmpSinew;
        if (_cursor.isNull(_cursorIndexOfSinew)) {
          _tmpSinew = null;
        } else {
          _tmpSinew = _cursor.getFloat(_cursorIndexOfSinew);
        }
        Float _tmpSinewRatio;
        if (_cursor.isNull(_cursorIndexOfSinewRatio)) {
          _tmpSinewRatio = null;
        } else {
          _tmpSinewRatio = _cursor.getFloat(_cursorIndexOfSinewRatio);
        }
        Float _tmpMuscleMassMax;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMax)) {
          _tmpMuscleMassMax = null;
        } else {
          _tmpMuscleMassMax = _cursor.getFloat(_cursorIndexOfMuscleMassMax);
        }
        Float _tmpMuscleMassMin;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMin)) {
          _tmpMuscleMassMin = null;
        } else {
          _tmpMuscleMassMin = _cursor.getFloat(_cursorIndexOfMuscleMassMin);
        }
        Float _tmpFfmControl;
        if (_cursor.isNull(_cursorIndexOfFfmControl)) {
          _tmpFfmControl = null;
        } else {
          _tmpFfmControl = _cursor.getFloat(_cursorIndexOfFfmControl);
        }
        Float _tmpMuscle;
        if (_cursor.isNull(_cursorIndexOfMuscle)) {
          _tmpMuscle = null;
        } else {
          _tmpMuscle = _cursor.getFloat(_cursorIndexOfMuscle);
        }
        Float _tmpSmmMass;
        if (_cursor.isNull(_cursorIndexOfSmmMass)) {
          _tmpSmmMass = null;
        } else {
          _tmpSmmMass = _cursor.getFloat(_cursorIndexOfSmmMass);
        }
        Float _tmpSmmMax;
        if (_cursor.isNull(_cursorIndexOfSmmMax)) {
          _tmpSmmMax = null;
        } else {
          _tmpSmmMax = _cursor.getFloat(_cursorIndexOfSmmMax);
        }
        Float _tmpSmmMin;
        if (_cursor.isNull(_cursorIndexOfSmmMin)) {
          _tmpSmmMin = null;
        } else {
          _tmpSmmMin = _cursor.getFloat(_cursorIndexOfSmmMin);
        }
        Float _tmpSmmStandard;
        if (_cursor.isNull(_cursorIndexOfSmmStandard)) {
          _tmpSmmStandard = null;
        } else {
          _tmpSmmStandard = _cursor.getFloat(_cursorIndexOfSmmStandard);
        }
        Float _tmpSmi;
        if (_cursor.isNull(_cursorIndexOfSmi)) {
          _tmpSmi = null;
        } else {
          _tmpSmi = _cursor.getFloat(_cursorIndexOfSmi);
        }
        Float _tmpBone;
        if (_cursor.isNull(_cursorIndexOfBone)) {
          _tmpBone = null;
        } else {
          _tmpBone = _cursor.getFloat(_cursorIndexOfBone);
        }
        Float _tmpBoneMax;
        if (_cursor.isNull(_cursorIndexOfBoneMax)) {
          _tmpBoneMax = null;
        } else {
          _tmpBoneMax = _cursor.getFloat(_cursorIndexOfBoneMax);
        }
        Float _tmpBoneMin;
        if (_cursor.isNull(_cursorIndexOfBoneMin)) {
          _tmpBoneMin = null;
        } else {
          _tmpBoneMin = _cursor.getFloat(_cursorIndexOfBoneMin);
        }
        Float _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        Float _tmpProteinMassMax;
        if (_cursor.isNull(_cursorIndexOfProteinMassMax)) {
          _tmpProteinMassMax = null;
        } else {
          _tmpProteinMassMax = _cursor.getFloat(_cursorIndexOfProteinMassMax);
        }
        Float _tmpProteinMassMin;
        if (_cursor.isNull(_cursorIndexOfProteinMassMin)) {
          _tmpProteinMassMin = null;
        } else {
          _tmpProteinMassMin = _cursor.getFloat(_cursorIndexOfProteinMassMin);
        }
        Float _tmpWater;
        if (_cursor.isNull(_cursorIndexOfWater)) {
          _tmpWater = null;
        } else {
          _tmpWater = _cursor.getFloat(_cursorIndexOfWater);
        }
        Float _tmpWaterMassMax;
        if (_cursor.isNull(_cursorIndexOfWaterMassMax)) {
          _tmpWaterMassMax = null;
        } else {
          _tmpWaterMassMax = _cursor.getFloat(_cursorIndexOfWaterMassMax);
        }
        Float _tmpWaterMassMin;
        if (_cursor.isNull(_cursorIndexOfWaterMassMin)) {
          _tmpWaterMassMin = null;
        } else {
          _tmpWaterMassMin = _cursor.getFloat(_cursorIndexOfWaterMassMin);
        }
        Float _tmpFatFreeWeight;
        if (_cursor.isNull(_cursorIndexOfFatFreeWeight)) {
          _tmpFatFreeWeight = null;
        } else {
          _tmpFatFreeWeight = _cursor.getFloat(_cursorIndexOfFatFreeWeight);
        }
        Float _tmpSubfat;
        if (_cursor.isNull(_cursorIndexOfSubfat)) {
          _tmpSubfat = null;
        } else {
          _tmpSubfat = _cursor.getFloat(_cursorIndexOfSubfat);
        }
        Float _tmpVisfat;
        if (_cursor.isNull(_cursorIndexOfVisfat)) {
          _tmpVisfat = null;
        } else {
          _tmpVisfat = _cursor.getFloat(_cursorIndexOfVisfat);
        }
        Integer _tmpBmr;
        if (_cursor.isNull(_cursorIndexOfBmr)) {
          _tmpBmr = null;
        } else {
          _tmpBmr = _cursor.getInt(_cursorIndexOfBmr);
        }
        Integer _tmpBmrStandard;
        if (_cursor.isNull(_cursorIndexOfBmrStandard)) {
          _tmpBmrStandard = null;
        } else {
          _tmpBmrStandard = _cursor.getInt(_cursorIndexOfBmrStandard);
        }
        Integer _tmpBmrMax;
        if (_cursor.isNull(_cursorIndexOfBmrMax)) {
          _tmpBmrMax = null;
        } else {
          _tmpBmrMax = _cursor.getInt(_cursorIndexOfBmrMax);
        }
        Integer _tmpBmrMin;
        if (_cursor.isNull(_cursorIndexOfBmrMin)) {
          _tmpBmrMin = null;
        } else {
          _tmpBmrMin = _cursor.getInt(_cursorIndexOfBmrMin);
        }
        Float _tmpBfmControl;
        if (_cursor.isNull(_cursorIndexOfBfmControl)) {
          _tmpBfmControl = null;
        } else {
          _tmpBfmControl = _cursor.getFloat(_cursorIndexOfBfmControl);
        }
        Float _tmpBfmMax;
        if (_cursor.isNull(_cursorIndexOfBfmMax)) {
          _tmpBfmMax = null;
        } else {
          _tmpBfmMax = _cursor.getFloat(_cursorIndexOfBfmMax);
        }
        Float _tmpBfmMin;
        if (_cursor.isNull(_cursorIndexOfBfmMin)) {
          _tmpBfmMin = null;
        } else {
          _tmpBfmMin = _cursor.getFloat(_cursorIndexOfBfmMin);
        }
        Float _tmpBfmStandard;
        if (_cursor.isNull(_cursorIndexOfBfmStandard)) {
          _tmpBfmStandard = null;
        } else {
          _tmpBfmStandard = _cursor.getFloat(_cursorIndexOfBfmStandard);
        }
        Float _tmpBodyScore;
        if (_cursor.isNull(_cursorIndexOfBodyScore)) {
          _tmpBodyScore = null;
        } else {
          _tmpBodyScore = _cursor.getFloat(_cursorIndexOfBodyScore);
        }
        Integer _tmpBodyType;
        if (_cursor.isNull(_cursorIndexOfBodyType)) {
          _tmpBodyType = null;
        } else {
          _tmpBodyType = _cursor.getInt(_cursorIndexOfBodyType);
        }
        Float _tmpLeftArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatMass)) {
          _tmpLeftArmBodyfatMass = null;
        } else {
          _tmpLeftArmBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatMass);
        }
        Float _tmpLeftArmBodyFatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyFatStandard)) {
          _tmpLeftArmBodyFatStandard = null;
        } else {
          _tmpLeftArmBodyFatStandard = _cursor.getFloat(_cursorIndexOfLeftArmBodyFatStandard);
        }
        Float _tmpLeftArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatPercentage)) {
          _tmpLeftArmBodyfatPercentage = null;
        } else {
          _tmpLeftArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatPercentage);
        }
        Float _tmpLeftArmMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscle)) {
          _tmpLeftArmMuscle = null;
        } else {
          _tmpLeftArmMuscle = _cursor.getFloat(_cursorIndexOfLeftArmMuscle);
        }
        Float _tmpLeftArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleMass)) {
          _tmpLeftArmMuscleMass = null;
        } else {
          _tmpLeftArmMuscleMass = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMass);
        }
        Float _tmpLeftArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleStandard)) {
          _tmpLeftArmMuscleStandard = null;
        } else {
          _tmpLeftArmMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftArmMuscleStandard);
        }
        Float _tmpLeftLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatMass)) {
          _tmpLeftLegBodyfatMass = null;
        } else {
          _tmpLeftLegBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatMass);
        }
        Float _tmpLeftLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatStandard)) {
          _tmpLeftLegBodyfatStandard = null;
        } else {
          _tmpLeftLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatStandard);
        }
        Float _tmpLeftLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatPercentage)) {
          _tmpLeftLegBodyfatPercentage = null;
        } else {
          _tmpLeftLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatPercentage);
        }
        Float _tmpLeftLegMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscle)) {
          _tmpLeftLegMuscle = null;
        } else {
          _tmpLeftLegMuscle = _cursor.getFloat(_cursorIndexOfLeftLegMuscle);
        }
        Float _tmpLeftLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleMass)) {
          _tmpLeftLegMuscleMass = null;
        } else {
          _tmpLeftLegMuscleMass = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMass);
        }
        Float _tmpLeftLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleStandard)) {
          _tmpLeftLegMuscleStandard = null;
        } else {
          _tmpLeftLegMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftLegMuscleStandard);
        }
        Integer _tmpObesityDegree;
        if (_cursor.isNull(_cursorIndexOfObesityDegree)) {
          _tmpObesityDegree = null;
        } else {
          _tmpObesityDegree = _cursor.getInt(_cursorIndexOfObesityDegree);
        }
        Float _tmpRightArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatMass)) {
          _tmpRightArmBodyfatMass = null;
        } else {
          _tmpRightArmBodyfatMass = _cursor.getFloat(_cursorIndexOfRightArmBodyfatMass);
        }
        Float _tmpRightArmBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatStandard)) {
          _tmpRightArmBodyfatStandard = null;
        } else {
          _tmpRightArmBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightArmBodyfatStandard);
        }
        Float _tmpRightArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatPercentage)) {
          _tmpRightArmBodyfatPercentage = null;
        } else {
          _tmpRightArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightArmBodyfatPercentage);
        }
        Float _tmpRightArmMuscle;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscle)) {
          _tmpRightArmMuscle = null;
        } else {
          _tmpRightArmMuscle = _cursor.getFloat(_cursorIndexOfRightArmMuscle);
        }
        Float _tmpRightArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleMass)) {
          _tmpRightArmMuscleMass = null;
        } else {
          _tmpRightArmMuscleMass = _cursor.getFloat(_cursorIndexOfRightArmMuscleMass);
        }
        Float _tmpRightArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleStandard)) {
          _tmpRightArmMuscleStandard = null;
        } else {
          _tmpRightArmMuscleStandard = _cursor.getFloat(_cursorIndexOfRightArmMuscleStandard);
        }
        Float _tmpRightLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatMass)) {
          _tmpRightLegBodyfatMass = null;
        } else {
          _tmpRightLegBodyfatMass = _cursor.getFloat(_cursorIndexOfRightLegBodyfatMass);
        }
        Float _tmpRightLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatStandard)) {
          _tmpRightLegBodyfatStandard = null;
        } else {
          _tmpRightLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightLegBodyfatStandard);
        }
        Float _tmpRightLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatPercentage)) {
          _tmpRightLegBodyfatPercentage = null;
        } else {
          _tmpRightLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightLegBodyfatPercentage);
        }
        Float _tmpRightLegMuscle;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscle)) {
          _tmpRightLegMuscle = null;
        } else {
          _tmpRightLegMuscle = _cursor.getFloat(_cursorIndexOfRightLegMuscle);
        }
        Float _tmpRightLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleMass)) {
          _tmpRightLegMuscleMass = null;
        } else {
          _tmpRightLegMuscleMass = _cursor.getFloat(_cursorIndexOfRightLegMuscleMass);
        }
        Float _tmpRightLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleStandard)) {
          _tmpRightLegMuscleStandard = null;
        } else {
          _tmpRightLegMuscleStandard = _cursor.getFloat(_cursorIndexOfRightLegMuscleStandard);
        }
        Float _tmpTrunkBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatMass)) {
          _tmpTrunkBodyfatMass = null;
        } else {
          _tmpTrunkBodyfatMass = _cursor.getFloat(_cursorIndexOfTrunkBodyfatMass);
        }
        Float _tmpTrunkBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatStandard)) {
          _tmpTrunkBodyfatStandard = null;
        } else {
          _tmpTrunkBodyfatStandard = _cursor.getFloat(_cursorIndexOfTrunkBodyfatStandard);
        }
        Float _tmpTrunkBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatPercentage)) {
          _tmpTrunkBodyfatPercentage = null;
        } else {
          _tmpTrunkBodyfatPercentage = _cursor.getFloat(_cursorIndexOfTrunkBodyfatPercentage);
        }
        Float _tmpTrunkMuscle;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscle)) {
          _tmpTrunkMuscle = null;
        } else {
          _tmpTrunkMuscle = _cursor.getFloat(_cursorIndexOfTrunkMuscle);
        }
        Float _tmpTrunkMuscleMass;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleMass)) {
          _tmpTrunkMuscleMass = null;
        } else {
          _tmpTrunkMuscleMass = _cursor.getFloat(_cursorIndexOfTrunkMuscleMass);
        }
        Float _tmpTrunkMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleStandard)) {
          _tmpTrunkMuscleStandard = null;
        } else {
          _tmpTrunkMuscleStandard = _cursor.getFloat(_cursorIndexOfTrunkMuscleStandard);
        }
        Float _tmpWhr;
        if (_cursor.isNull(_cursorIndexOfWhr)) {
          _tmpWhr = null;
        } else {
          _tmpWhr = _cursor.getFloat(_cursorIndexOfWhr);
        }
        Integer _tmpBodyage;
        if (_cursor.isNull(_cursorIndexOfBodyage)) {
          _tmpBodyage = null;
        } else {
          _tmpBodyage = _cursor.getInt(_cursorIndexOfBodyage);
        }
        final int _tmpPregnantMode = _cursor.getInt(_cursorIndexOfPregnantMode);
        final int _tmpBabyMode = _cursor.getInt(_cursorIndexOfBabyMode);
        final int _tmpSyncFitbitWeight = _cursor.getInt(_cursorIndexOfSyncFitbitWeight);
        final int _tmpSyncFitbitFat = _cursor.getInt(_cursorIndexOfSyncFitbitFat);
        Float _tmpHeadValue;
        if (_cursor.isNull(_cursorIndexOfHeadValue)) {
          _tmpHeadValue = null;
        } else {
          _tmpHeadValue = _cursor.getFloat(_cursorIndexOfHeadValue);
        }
        String _tmpBabyPicture;
        if (_cursor.isNull(_cursorIndexOfBabyPicture)) {
          _tmpBabyPicture = null;
        } else {
          _tmpBabyPicture = _cursor.getString(_cursorIndexOfBabyPicture);
        }
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        String _tmpExtraField;
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _tmpExtraField = null;
        } else {
          _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        String _tmpReportId;
        if (_cursor.isNull(_cursorIndexOfReportId)) {
          _tmpReportId = null;
        } else {
          _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
        }
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _item = new CompositionScaleMeasureData(_tmpServerId, _tmpBUserId, _tmpUserId, _tmpBirthday, _tmpTimeStamp, _tmpGender, _tmpMeasureAge, _tmpHeight, _tmpMac, _tmpImpedance20Body, _tmpImpedance20handL, _tmpImpedance20HandR, _tmpImpedance20FootL, _tmpImpedance20FootR, _tmpImpedance100Body, _tmpImpedance100handL, _tmpImpedance100HandR, _tmpImpedance100FootL, _tmpImpedance100FootR, _tmpWeight, _tmpWeightMax, _tmpWeightMin, _tmpWeightStandard, _tmpWeightTarget, _tmpWeightControl, _tmpBmi, _tmpBmiMax, _tmpBmiMin, _tmpBmiStandard, _tmpBodyfat, _tmpBfpStandard, _tmpBfpMax, _tmpBfpMin, _tmpSinew, _tmpSinewRatio, _tmpMuscleMassMax, _tmpMuscleMassMin, _tmpFfmControl, _tmpMuscle, _tmpSmmMass, _tmpSmmMax, _tmpSmmMin, _tmpSmmStandard, _tmpSmi, _tmpBone, _tmpBoneMax, _tmpBoneMin, _tmpProtein, _tmpProteinMassMax, _tmpProteinMassMin, _tmpWater, _tmpWaterMassMax, _tmpWaterMassMin, _tmpFatFreeWeight, _tmpSubfat, _tmpVisfat, _tmpBmr, _tmpBmrStandard, _tmpBmrMax, _tmpBmrMin, _tmpBfmControl, _tmpBfmMax, _tmpBfmMin, _tmpBfmStandard, _tmpBodyScore, _tmpBodyType, _tmpLeftArmBodyfatMass, _tmpLeftArmBodyFatStandard, _tmpLeftArmBodyfatPercentage, _tmpLeftArmMuscle, _tmpLeftArmMuscleMass, _tmpLeftArmMuscleStandard, _tmpLeftLegBodyfatMass, _tmpLeftLegBodyfatStandard, _tmpLeftLegBodyfatPercentage, _tmpLeftLegMuscle, _tmpLeftLegMuscleMass, _tmpLeftLegMuscleStandard, _tmpObesityDegree, _tmpRightArmBodyfatMass, _tmpRightArmBodyfatStandard, _tmpRightArmBodyfatPercentage, _tmpRightArmMuscle, _tmpRightArmMuscleMass, _tmpRightArmMuscleStandard, _tmpRightLegBodyfatMass, _tmpRightLegBodyfatStandard, _tmpRightLegBodyfatPercentage, _tmpRightLegMuscle, _tmpRightLegMuscleMass, _tmpRightLegMuscleStandard, _tmpTrunkBodyfatMass, _tmpTrunkBodyfatStandard, _tmpTrunkBodyfatPercentage, _tmpTrunkMuscle, _tmpTrunkMuscleMass, _tmpTrunkMuscleStandard, _tmpWhr, _tmpBodyage, _tmpPregnantMode, _tmpBabyMode, _tmpSyncFitbitWeight, _tmpSyncFitbitFat, _tmpHeadValue, _tmpBabyPicture, _tmpIsSync, _tmpIsAuto, _tmpExtraField, _tmpReportId, _tmpDeviceType, _tmpDisplayModuleType);
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CompositionScaleMeasureData findRecentBodyScaleByUserId(final long id) {
    final String _sql = "SELECT * FROM `CompositionScaleMeasureData` WHERE bUserId = ? and weight > 0 ORDER BY timeStamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMeasureAge = CursorUtil.getColumnIndexOrThrow(_cursor, "measureAge");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfImpedance20Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20Body");
      final int _cursorIndexOfImpedance20handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20handL");
      final int _cursorIndexOfImpedance20HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20HandR");
      final int _cursorIndexOfImpedance20FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootL");
      final int _cursorIndexOfImpedance20FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootR");
      final int _cursorIndexOfImpedance100Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100Body");
      final int _cursorIndexOfImpedance100handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100handL");
      final int _cursorIndexOfImpedance100HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100HandR");
      final int _cursorIndexOfImpedance100FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootL");
      final int _cursorIndexOfImpedance100FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootR");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWeightMax = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMax");
      final int _cursorIndexOfWeightMin = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMin");
      final int _cursorIndexOfWeightStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "weightStandard");
      final int _cursorIndexOfWeightTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "weightTarget");
      final int _cursorIndexOfWeightControl = CursorUtil.getColumnIndexOrThrow(_cursor, "weightControl");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBmiMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMax");
      final int _cursorIndexOfBmiMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMin");
      final int _cursorIndexOfBmiStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiStandard");
      final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfat");
      final int _cursorIndexOfBfpStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpStandard");
      final int _cursorIndexOfBfpMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMax");
      final int _cursorIndexOfBfpMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMin");
      final int _cursorIndexOfSinew = CursorUtil.getColumnIndexOrThrow(_cursor, "sinew");
      final int _cursorIndexOfSinewRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "sinewRatio");
      final int _cursorIndexOfMuscleMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMax");
      final int _cursorIndexOfMuscleMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMin");
      final int _cursorIndexOfFfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmControl");
      final int _cursorIndexOfMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle");
      final int _cursorIndexOfSmmMass = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMass");
      final int _cursorIndexOfSmmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMax");
      final int _cursorIndexOfSmmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMin");
      final int _cursorIndexOfSmmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "smmStandard");
      final int _cursorIndexOfSmi = CursorUtil.getColumnIndexOrThrow(_cursor, "smi");
      final int _cursorIndexOfBone = CursorUtil.getColumnIndexOrThrow(_cursor, "bone");
      final int _cursorIndexOfBoneMax = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMax");
      final int _cursorIndexOfBoneMin = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMin");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfProteinMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMax");
      final int _cursorIndexOfProteinMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMin");
      final int _cursorIndexOfWater = CursorUtil.getColumnIndexOrThrow(_cursor, "water");
      final int _cursorIndexOfWaterMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMax");
      final int _cursorIndexOfWaterMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMin");
      final int _cursorIndexOfFatFreeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fatFreeWeight");
      final int _cursorIndexOfSubfat = CursorUtil.getColumnIndexOrThrow(_cursor, "subfat");
      final int _cursorIndexOfVisfat = CursorUtil.getColumnIndexOrThrow(_cursor, "visfat");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfBmrStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrStandard");
      final int _cursorIndexOfBmrMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMax");
      final int _cursorIndexOfBmrMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMin");
      final int _cursorIndexOfBfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmControl");
      final int _cursorIndexOfBfmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMax");
      final int _cursorIndexOfBfmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMin");
      final int _cursorIndexOfBfmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmStandard");
      final int _cursorIndexOfBodyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyScore");
      final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyType");
      final int _cursorIndexOfLeftArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatMass");
      final int _cursorIndexOfLeftArmBodyFatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyFatStandard");
      final int _cursorIndexOfLeftArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatPercentage");
      final int _cursorIndexOfLeftArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscle");
      final int _cursorIndexOfLeftArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleMass");
      final int _cursorIndexOfLeftArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleStandard");
      final int _cursorIndexOfLeftLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatMass");
      final int _cursorIndexOfLeftLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatStandard");
      final int _cursorIndexOfLeftLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatPercentage");
      final int _cursorIndexOfLeftLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscle");
      final int _cursorIndexOfLeftLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleMass");
      final int _cursorIndexOfLeftLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleStandard");
      final int _cursorIndexOfObesityDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "obesityDegree");
      final int _cursorIndexOfRightArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatMass");
      final int _cursorIndexOfRightArmBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatStandard");
      final int _cursorIndexOfRightArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatPercentage");
      final int _cursorIndexOfRightArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscle");
      final int _cursorIndexOfRightArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleMass");
      final int _cursorIndexOfRightArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleStandard");
      final int _cursorIndexOfRightLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatMass");
      final int _cursorIndexOfRightLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatStandard");
      final int _cursorIndexOfRightLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatPercentage");
      final int _cursorIndexOfRightLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscle");
      final int _cursorIndexOfRightLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleMass");
      final int _cursorIndexOfRightLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleStandard");
      final int _cursorIndexOfTrunkBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatMass");
      final int _cursorIndexOfTrunkBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatStandard");
      final int _cursorIndexOfTrunkBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatPercentage");
      final int _cursorIndexOfTrunkMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscle");
      final int _cursorIndexOfTrunkMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleMass");
      final int _cursorIndexOfTrunkMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleStandard");
      final int _cursorIndexOfWhr = CursorUtil.getColumnIndexOrThrow(_cursor, "whr");
      final int _cursorIndexOfBodyage = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyage");
      final int _cursorIndexOfPregnantMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantMode");
      final int _cursorIndexOfBabyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "babyMode");
      final int _cursorIndexOfSyncFitbitWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitWeight");
      final int _cursorIndexOfSyncFitbitFat = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitFat");
      final int _cursorIndexOfHeadValue = CursorUtil.getColumnIndexOrThrow(_cursor, "headValue");
      final int _cursorIndexOfBabyPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "babyPicture");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final CompositionScaleMeasureData _result;
      if (_cursor.moveToFirst()) {
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpMeasureAge = _cursor.getInt(_cursorIndexOfMeasureAge);
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final float _tmpImpedance20Body = _cursor.getFloat(_cursorIndexOfImpedance20Body);
        final float _tmpImpedance20handL = _cursor.getFloat(_cursorIndexOfImpedance20handL);
        final float _tmpImpedance20HandR = _cursor.getFloat(_cursorIndexOfImpedance20HandR);
        final float _tmpImpedance20FootL = _cursor.getFloat(_cursorIndexOfImpedance20FootL);
        final float _tmpImpedance20FootR = _cursor.getFloat(_cursorIndexOfImpedance20FootR);
        final float _tmpImpedance100Body = _cursor.getFloat(_cursorIndexOfImpedance100Body);
        final float _tmpImpedance100handL = _cursor.getFloat(_cursorIndexOfImpedance100handL);
        final float _tmpImpedance100HandR = _cursor.getFloat(_cursorIndexOfImpedance100HandR);
        final float _tmpImpedance100FootL = _cursor.getFloat(_cursorIndexOfImpedance100FootL);
        final float _tmpImpedance100FootR = _cursor.getFloat(_cursorIndexOfImpedance100FootR);
        Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        Float _tmpWeightMax;
        if (_cursor.isNull(_cursorIndexOfWeightMax)) {
          _tmpWeightMax = null;
        } else {
          _tmpWeightMax = _cursor.getFloat(_cursorIndexOfWeightMax);
        }
        Float _tmpWeightMin;
        if (_cursor.isNull(_cursorIndexOfWeightMin)) {
          _tmpWeightMin = null;
        } else {
          _tmpWeightMin = _cursor.getFloat(_cursorIndexOfWeightMin);
        }
        Float _tmpWeightStandard;
        if (_cursor.isNull(_cursorIndexOfWeightStandard)) {
          _tmpWeightStandard = null;
        } else {
          _tmpWeightStandard = _cursor.getFloat(_cursorIndexOfWeightStandard);
        }
        Float _tmpWeightTarget;
        if (_cursor.isNull(_cursorIndexOfWeightTarget)) {
          _tmpWeightTarget = null;
        } else {
          _tmpWeightTarget = _cursor.getFloat(_cursorIndexOfWeightTarget);
        }
        Float _tmpWeightControl;
        if (_cursor.isNull(_cursorIndexOfWeightControl)) {
          _tmpWeightControl = null;
        } else {
          _tmpWeightControl = _cursor.getFloat(_cursorIndexOfWeightControl);
        }
        Float _tmpBmi;
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        }
        Float _tmpBmiMax;
        if (_cursor.isNull(_cursorIndexOfBmiMax)) {
          _tmpBmiMax = null;
        } else {
          _tmpBmiMax = _cursor.getFloat(_cursorIndexOfBmiMax);
        }
        Float _tmpBmiMin;
        if (_cursor.isNull(_cursorIndexOfBmiMin)) {
          _tmpBmiMin = null;
        } else {
          _tmpBmiMin = _cursor.getFloat(_cursorIndexOfBmiMin);
        }
        Float _tmpBmiStandard;
        if (_cursor.isNull(_cursorIndexOfBmiStandard)) {
          _tmpBmiStandard = null;
        } else {
          _tmpBmiStandard = _cursor.getFloat(_cursorIndexOfBmiStandard);
        }
        Float _tmpBodyfat;
        if (_cursor.isNull(_cursorIndexOfBodyfat)) {
          _tmpBodyfat = null;
        } else {
          _tmpBodyfat = _cursor.getFloat(_cursorIndexOfBodyfat);
        }
        Float _tmpBfpStandard;
        if (_cursor.isNull(_cursorIndexOfBfpStandard)) {
          _tmpBfpStandard = null;
        } else {
          _tmpBfpStandard = _cursor.getFloat(_cursorIndexOfBfpStandard);
        }
        Float _tmpBfpMax;
        if (_cursor.isNull(_cursorIndexOfBfpMax)) {
          _tmpBfpMax = null;
        } else {
          _tmpBfpMax = _cursor.getFloat(_cursorIndexOfBfpMax);
        }
        Float _tmpBfpMin;
        if (_cursor.isNull(_cursorIndexOfBfpMin)) {
          _tmpBfpMin = null;
        } else {
          _tmpBfpMin = _cursor.getFloat(_cursorIndexOfBfpMin);
        }
        Float _tmpSinew;
        if (_cursor.isNull(_cursorIndexOfSinew)) {
          _tmpSinew = null;
        } else {
          _tmpSinew = _cursor.getFloat(_cursorIndexOfSinew);
        }
        Float _tmpSinewRatio;
        if (_cursor.isNull(_cursorIndexOfSinewRatio)) {
          _tmpSinewRatio = null;
        } else {
          _tmpSinewRatio = _cursor.getFloat(_cursorIndexOfSinewRatio);
        }
        Float _tmpMuscleMassMax;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMax)) {
          _tmpMuscleMassMax = null;
        } else {
          _tmpMuscleMassMax = _cursor.getFloat(_cursorIndexOfMuscleMassMax);
        }
        Float _tmpMuscleMassMin;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMin)) {
          _tmpMuscleMassMin = null;
        } else {
          _tmpMuscleMassMin = _cursor.getFloat(_cursorIndexOfMuscleMassMin);
        }
        Float _tmpFfmControl;
        if (_cursor.isNull(_cursorIndexOfFfmControl)) {
          _tmpFfmControl = null;
        } else {
          _tmpFfmControl = _cursor.getFloat(_cursorIndexOfFfmControl);
        }
        Float _tmpMuscle;
        if (_cursor.isNull(_cursorIndexOfMuscle)) {
          _tmpMuscle = null;
        } else {
          _tmpMuscle = _cursor.getFloat(_cursorIndexOfMuscle);
        }
        Float _tmpSmmMass;
        if (_cursor.isNull(_cursorIndexOfSmmMass)) {
          _tmpSmmMass = null;
        } else {
          _tmpSmmMass = _cursor.getFloat(_cursorIndexOfSmmMass);
        }
        Float _tmpSmmMax;
        if (_cursor.isNull(_cursorIndexOfSmmMax)) {
          _tmpSmmMax = null;
        } else {
          _tmpSmmMax = _cursor.getFloat(_cursorIndexOfSmmMax);
        }
        Float _tmpSmmMin;
        if (_cursor.isNull(_cursorIndexOfSmmMin)) {
          _tmpSmmMin = null;
        } else {
          _tmpSmmMin = _cursor.getFloat(_cursorIndexOfSmmMin);
        }
        Float _tmpSmmStandard;
        if (_cursor.isNull(_cursorIndexOfSmmStandard)) {
          _tmpSmmStandard = null;
        } else {
          _tmpSmmStandard = _cursor.getFloat(_cursorIndexOfSmmStandard);
        }
        Float _tmpSmi;
        if (_cursor.isNull(_cursorIndexOfSmi)) {
          _tmpSmi = null;
        } else {
          _tmpSmi = _cursor.getFloat(_cursorIndexOfSmi);
        }
        Float _tmpBone;
        if (_cursor.isNull(_cursorIndexOfBone)) {
          _tmpBone = null;
        } else {
          _tmpBone = _cursor.getFloat(_cursorIndexOfBone);
        }
        Float _tmpBoneMax;
        if (_cursor.isNull(_cursorIndexOfBoneMax)) {
          _tmpBoneMax = null;
        } else {
          _tmpBoneMax = _cursor.getFloat(_cursorIndexOfBoneMax);
        }
        Float _tmpBoneMin;
        if (_cursor.isNull(_cursorIndexOfBoneMin)) {
          _tmpBoneMin = null;
        } else {
          _tmpBoneMin = _cursor.getFloat(_cursorIndexOfBoneMin);
        }
        Float _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        Float _tmpProteinMassMax;
        if (_cursor.isNull(_cursorIndexOfProteinMassMax)) {
          _tmpProteinMassMax = null;
        } else {
          _tmpProteinMassMax = _cursor.getFloat(_cursorIndexOfProteinMassMax);
        }
        Float _tmpProteinMassMin;
        if (_cursor.isNull(_cursorIndexOfProteinMassMin)) {
          _tmpProteinMassMin = null;
        } else {
          _tmpProteinMassMin = _cursor.getFloat(_cursorIndexOfProteinMassMin);
        }
        Float _tmpWater;
        if (_cursor.isNull(_cursorIndexOfWater)) {
          _tmpWater = null;
        } else {
          _tmpWater = _cursor.getFloat(_cursorIndexOfWater);
        }
        Float _tmpWaterMassMax;
        if (_cursor.isNull(_cursorIndexOfWaterMassMax)) {
          _tmpWaterMassMax = null;
        } else {
          _tmpWaterMassMax = _cursor.getFloat(_cursorIndexOfWaterMassMax);
        }
        Float _tmpWaterMassMin;
        if (_cursor.isNull(_cursorIndexOfWaterMassMin)) {
          _tmpWaterMassMin = null;
        } else {
          _tmpWaterMassMin = _cursor.getFloat(_cursorIndexOfWaterMassMin);
        }
        Float _tmpFatFreeWeight;
        if (_cursor.isNull(_cursorIndexOfFatFreeWeight)) {
          _tmpFatFreeWeight = null;
        } else {
          _tmpFatFreeWeight = _cursor.getFloat(_cursorIndexOfFatFreeWeight);
        }
        Float _tmpSubfat;
        if (_cursor.isNull(_cursorIndexOfSubfat)) {
          _tmpSubfat = null;
        } else {
          _tmpSubfat = _cursor.getFloat(_cursorIndexOfSubfat);
        }
        Float _tmpVisfat;
        if (_cursor.isNull(_cursorIndexOfVisfat)) {
          _tmpVisfat = null;
        } else {
          _tmpVisfat = _cursor.getFloat(_cursorIndexOfVisfat);
        }
        Integer _tmpBmr;
        if (_cursor.isNull(_cursorIndexOfBmr)) {
          _tmpBmr = null;
        } else {
          _tmpBmr = _cursor.getInt(_cursorIndexOfBmr);
        }
        Integer _tmpBmrStandard;
        if (_cursor.isNull(_cursorIndexOfBmrStandard)) {
          _tmpBmrStandard = null;
        } else {
          _tmpBmrStandard = _cursor.getInt(_cursorIndexOfBmrStandard);
        }
        Integer _tmpBmrMax;
        if (_cursor.isNull(_cursorIndexOfBmrMax)) {
          _tmpBmrMax = null;
        } else {
          _tmpBmrMax = _cursor.getInt(_cursorIndexOfBmrMax);
        }
        Integer _tmpBmrMin;
        if (_cursor.isNull(_cursorIndexOfBmrMin)) {
          _tmpBmrMin = null;
        } else {
          _tmpBmrMin = _cursor.getInt(_cursorIndexOfBmrMin);
        }
        Float _tmpBfmControl;
        if (_cursor.isNull(_cursorIndexOfBfmControl)) {
          _tmpBfmControl = null;
        } else {
          _tmpBfmControl = _cursor.getFloat(_cursorIndexOfBfmControl);
        }
        Float _tmpBfmMax;
        if (_cursor.isNull(_cursorIndexOfBfmMax)) {
          _tmpBfmMax = null;
        } else {
          _tmpBfmMax = _cursor.getFloat(_cursorIndexOfBfmMax);
        }
        Float _tmpBfmMin;
        if (_cursor.isNull(_cursorIndexOfBfmMin)) {
          _tmpBfmMin = null;
        } else {
          _tmpBfmMin = _cursor.getFloat(_cursorIndexOfBfmMin);
        }
        Float _tmpBfmStandard;
        if (_cursor.isNull(_cursorIndexOfBfmStandard)) {
          _tmpBfmStandard = null;
        } else {
          _tmpBfmStandard = _cursor.getFloat(_cursorIndexOfBfmStandard);
        }
        Float _tmpBodyScore;
        if (_cursor.isNull(_cursorIndexOfBodyScore)) {
          _tmpBodyScore = null;
        } else {
          _tmpBodyScore = _cursor.getFloat(_cursorIndexOfBodyScore);
        }
        Integer _tmpBodyType;
        if (_cursor.isNull(_cursorIndexOfBodyType)) {
          _tmpBodyType = null;
        } else {
          _tmpBodyType = _cursor.getInt(_cursorIndexOfBodyType);
        }
        Float _tmpLeftArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatMass)) {
          _tmpLeftArmBodyfatMass = null;
        } else {
          _tmpLeftArmBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatMass);
        }
        Float _tmpLeftArmBodyFatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyFatStandard)) {
          _tmpLeftArmBodyFatStandard = null;
        } else {
          _tmpLeftArmBodyFatStandard = _cursor.getFloat(_cursorIndexOfLeftArmBodyFatStandard);
        }
        Float _tmpLeftArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatPercentage)) {
          _tmpLeftArmBodyfatPercentage = null;
        } else {
          _tmpLeftArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatPercentage);
        }
        Float _tmpLeftArmMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscle)) {
          _tmpLeftArmMuscle = null;
        } else {
          _tmpLeftArmMuscle = _cursor.getFloat(_cursorIndexOfLeftArmMuscle);
        }
        Float _tmpLeftArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleMass)) {
          _tmpLeftArmMuscleMass = null;
        } else {
          _tmpLeftArmMuscleMass = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMass);
        }
        Float _tmpLeftArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleStandard)) {
          _tmpLeftArmMuscleStandard = null;
        } else {
          _tmpLeftArmMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftArmMuscleStandard);
        }
        Float _tmpLeftLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatMass)) {
          _tmpLeftLegBodyfatMass = null;
        } else {
          _tmpLeftLegBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatMass);
        }
        Float _tmpLeftLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatStandard)) {
          _tmpLeftLegBodyfatStandard = null;
        } else {
          _tmpLeftLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatStandard);
        }
        Float _tmpLeftLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatPercentage)) {
          _tmpLeftLegBodyfatPercentage = null;
        } else {
          _tmpLeftLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatPercentage);
        }
        Float _tmpLeftLegMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscle)) {
          _tmpLeftLegMuscle = null;
        } else {
          _tmpLeftLegMuscle = _cursor.getFloat(_cursorIndexOfLeftLegMuscle);
        }
        Float _tmpLeftLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleMass)) {
          _tmpLeftLegMuscleMass = null;
        } else {
          _tmpLeftLegMuscleMass = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMass);
        }
        Float _tmpLeftLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleStandard)) {
          _tmpLeftLegMuscleStandard = null;
        } else {
          _tmpLeftLegMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftLegMuscleStandard);
        }
        Integer _tmpObesityDegree;
        if (_cursor.isNull(_cursorIndexOfObesityDegree)) {
          _tmpObesityDegree = null;
        } else {
          _tmpObesityDegree = _cursor.getInt(_cursorIndexOfObesityDegree);
        }
        Float _tmpRightArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatMass)) {
          _tmpRightArmBodyfatMass = null;
        } else {
          _tmpRightArmBodyfatMass = _cursor.getFloat(_cursorIndexOfRightArmBodyfatMass);
        }
        Float _tmpRightArmBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatStandard)) {
          _tmpRightArmBodyfatStandard = null;
        } else {
          _tmpRightArmBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightArmBodyfatStandard);
        }
        Float _tmpRightArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatPercentage)) {
          _tmpRightArmBodyfatPercentage = null;
        } else {
          _tmpRightArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightArmBodyfatPercentage);
        }
        Float _tmpRightArmMuscle;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscle)) {
          _tmpRightArmMuscle = null;
        } else {
          _tmpRightArmMuscle = _cursor.getFloat(_cursorIndexOfRightArmMuscle);
        }
        Float _tmpRightArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleMass)) {
          _tmpRightArmMuscleMass = null;
        } else {
          _tmpRightArmMuscleMass = _cursor.getFloat(_cursorIndexOfRightArmMuscleMass);
        }
        Float _tmpRightArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleStandard)) {
          _tmpRightArmMuscleStandard = null;
        } else {
          _tmpRightArmMuscleStandard = _cursor.getFloat(_cursorIndexOfRightArmMuscleStandard);
        }
        Float _tmpRightLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatMass)) {
          _tmpRightLegBodyfatMass = null;
        } else {
          _tmpRightLegBodyfatMass = _cursor.getFloat(_cursorIndexOfRightLegBodyfatMass);
        }
        Float _tmpRightLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatStandard)) {
          _tmpRightLegBodyfatStandard = null;
        } else {
          _tmpRightLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightLegBodyfatStandard);
        }
        Float _tmpRightLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatPercentage)) {
          _tmpRightLegBodyfatPercentage = null;
        } else {
          _tmpRightLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightLegBodyfatPercentage);
        }
        Float _tmpRightLegMuscle;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscle)) {
          _tmpRightLegMuscle = null;
        } else {
          _tmpRightLegMuscle = _cursor.getFloat(_cursorIndexOfRightLegMuscle);
        }
        Float _tmpRightLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleMass)) {
          _tmpRightLegMuscleMass = null;
        } else {
          _tmpRightLegMuscleMass = _cursor.getFloat(_cursorIndexOfRightLegMuscleMass);
        }
        Float _tmpRightLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleStandard)) {
          _tmpRightLegMuscleStandard = null;
        } else {
          _tmpRightLegMuscleStandard = _cursor.getFloat(_cursorIndexOfRightLegMuscleStandard);
        }
        Float _tmpTrunkBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatMass)) {
          _tmpTrunkBodyfatMass = null;
        } else {
          _tmpTrunkBodyfatMass = _cursor.getFloat(_cursorIndexOfTrunkBodyfatMass);
        }
        Float _tmpTrunkBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatStandard)) {
          _tmpTrunkBodyfatStandard = null;
        } else {
          _tmpTrunkBodyfatStandard = _cursor.getFloat(_cursorIndexOfTrunkBodyfatStandard);
        }
        Float _tmpTrunkBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatPercentage)) {
          _tmpTrunkBodyfatPercentage = null;
        } else {
          _tmpTrunkBodyfatPercentage = _cursor.getFloat(_cursorIndexOfTrunkBodyfatPercentage);
        }
        Float _tmpTrunkMuscle;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscle)) {
          _tmpTrunkMuscle = null;
        } else {
          _tmpTrunkMuscle = _cursor.getFloat(_cursorIndexOfTrunkMuscle);
        }
        Float _tmpTrunkMuscleMass;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleMass)) {
          _tmpTrunkMuscleMass = null;
        } else {
          _tmpTrunkMuscleMass = _cursor.getFloat(_cursorIndexOfTrunkMuscleMass);
        }
        Float _tmpTrunkMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleStandard)) {
          _tmpTrunkMuscleStandard = null;
        } else {
          _tmpTrunkMuscleStandard = _cursor.getFloat(_cursorIndexOfTrunkMuscleStandard);
        }
        Float _tmpWhr;
        if (_cursor.isNull(_cursorIndexOfWhr)) {
          _tmpWhr = null;
        } else {
          _tmpWhr = _cursor.getFloat(_cursorIndexOfWhr);
        }
        Integer _tmpBodyage;
        if (_cursor.isNull(_cursorIndexOfBodyage)) {
          _tmpBodyage = null;
        } else {
          _tmpBodyage = _cursor.getInt(_cursorIndexOfBodyage);
        }
        final int _tmpPregnantMode = _cursor.getInt(_cursorIndexOfPregnantMode);
        final int _tmpBabyMode = _cursor.getInt(_cursorIndexOfBabyMode);
        final int _tmpSyncFitbitWeight = _cursor.getInt(_cursorIndexOfSyncFitbitWeight);
        final int _tmpSyncFitbitFat = _cursor.getInt(_cursorIndexOfSyncFitbitFat);
        Float _tmpHeadValue;
        if (_cursor.isNull(_cursorIndexOfHeadValue)) {
          _tmpHeadValue = null;
        } else {
          _tmpHeadValue = _cursor.getFloat(_cursorIndexOfHeadValue);
        }
        String _tmpBabyPicture;
        if (_cursor.isNull(_cursorIndexOfBabyPicture)) {
          _tmpBabyPicture = null;
        } else {
          _tmpBabyPicture = _cursor.getString(_cursorIndexOfBabyPicture);
        }
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        String _tmpExtraField;
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _tmpExtraField = null;
        } else {
          _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        String _tmpReportId;
        if (_cursor.isNull(_cursorIndexOfReportId)) {
          _tmpReportId = null;
        } else {
          _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
        }
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _result = new CompositionScaleMeasureData(_tmpServerId, _tmpBUserId, _tmpUserId, _tmpBirthday, _tmpTimeStamp, _tmpGender, _tmpMeasureAge, _tmpHeight, _tmpMac, _tmpImpedance20Body, _tmpImpedance20handL, _tmpImpedance20HandR, _tmpImpedance20FootL, _tmpImpedance20FootR, _tmpImpedance100Body, _tmpImpedance100handL, _tmpImpedance100HandR, _tmpImpedance100FootL, _tmpImpedance100FootR, _tmpWeight, _tmpWeightMax, _tmpWeightMin, _tmpWeightStandard, _tmpWeightTarget, _tmpWeightControl, _tmpBmi, _tmpBmiMax, _tmpBmiMin, _tmpBmiStandard, _tmpBodyfat, _tmpBfpStandard, _tmpBfpMax, _tmpBfpMin, _tmpSinew, _tmpSinewRatio, _tmpMuscleMassMax, _tmpMuscleMassMin, _tmpFfmControl, _tmpMuscle, _tmpSmmMass, _tmpSmmMax, _tmpSmmMin, _tmpSmmStandard, _tmpSmi, _tmpBone, _tmpBoneMax, _tmpBoneMin, _tmpProtein, _tmpProteinMassMax, _tmpProteinMassMin, _tmpWater, _tmpWaterMassMax, _tmpWaterMassMin, _tmpFatFreeWeight, _tmpSubfat, _tmpVisfat, _tmpBmr, _tmpBmrStandard, _tmpBmrMax, _tmpBmrMin, _tmpBfmControl, _tmpBfmMax, _tmpBfmMin, _tmpBfmStandard, _tmpBodyScore, _tmpBodyType, _tmpLeftArmBodyfatMass, _tmpLeftArmBodyFatStandard, _tmpLeftArmBodyfatPercentage, _tmpLeftArmMuscle, _tmpLeftArmMuscleMass, _tmpLeftArmMuscleStandard, _tmpLeftLegBodyfatMass, _tmpLeftLegBodyfatStandard, _tmpLeftLegBodyfatPercentage, _tmpLeftLegMuscle, _tmpLeftLegMuscleMass, _tmpLeftLegMuscleStandard, _tmpObesityDegree, _tmpRightArmBodyfatMass, _tmpRightArmBodyfatStandard, _tmpRightArmBodyfatPercentage, _tmpRightArmMuscle, _tmpRightArmMuscleMass, _tmpRightArmMuscleStandard, _tmpRightLegBodyfatMass, _tmpRightLegBodyfatStandard, _tmpRightLegBodyfatPercentage, _tmpRightLegMuscle, _tmpRightLegMuscleMass, _tmpRightLegMuscleStandard, _tmpTrunkBodyfatMass, _tmpTrunkBodyfatStandard, _tmpTrunkBodyfatPercentage, _tmpTrunkMuscle, _tmpTrunkMuscleMass, _tmpTrunkMuscleStandard, _tmpWhr, _tmpBodyage, _tmpPregnantMode, _tmpBabyMode, _tmpSyncFitbitWeight, _tmpSyncFitbitFat, _tmpHeadValue, _tmpBabyPicture, _tmpIsSync, _tmpIsAuto, _tmpExtraField, _tmpReportId, _tmpDeviceType, _tmpDisplayModuleType);
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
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

  @Override
  public CompositionScaleMeasureData findRecentBodyScaleDataOneByUserId(final long id) {
    final String _sql = "SELECT * FROM `CompositionScaleMeasureData` WHERE bUserId = ? ORDER BY timeStamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMeasureAge = CursorUtil.getColumnIndexOrThrow(_cursor, "measureAge");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfImpedance20Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20Body");
      final int _cursorIndexOfImpedance20handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20handL");
      final int _cursorIndexOfImpedance20HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20HandR");
      final int _cursorIndexOfImpedance20FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootL");
      final int _cursorIndexOfImpedance20FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootR");
      final int _cursorIndexOfImpedance100Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100Body");
      final int _cursorIndexOfImpedance100handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100handL");
      final int _cursorIndexOfImpedance100HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100HandR");
      final int _cursorIndexOfImpedance100FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootL");
      final int _cursorIndexOfImpedance100FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootR");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWeightMax = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMax");
      final int _cursorIndexOfWeightMin = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMin");
      final int _cursorIndexOfWeightStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "weightStandard");
      final int _cursorIndexOfWeightTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "weightTarget");
      final int _cursorIndexOfWeightControl = CursorUtil.getColumnIndexOrThrow(_cursor, "weightControl");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBmiMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMax");
      final int _cursorIndexOfBmiMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMin");
      final int _cursorIndexOfBmiStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiStandard");
      final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfat");
      final int _cursorIndexOfBfpStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpStandard");
      final int _cursorIndexOfBfpMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMax");
      final int _cursorIndexOfBfpMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMin");
      final int _cursorIndexOfSinew = CursorUtil.getColumnIndexOrThrow(_cursor, "sinew");
      final int _cursorIndexOfSinewRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "sinewRatio");
      final int _cursorIndexOfMuscleMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMax");
      final int _cursorIndexOfMuscleMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMin");
      final int _cursorIndexOfFfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmControl");
      final int _cursorIndexOfMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle");
      final int _cursorIndexOfSmmMass = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMass");
      final int _cursorIndexOfSmmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMax");
      final int _cursorIndexOfSmmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMin");
      final int _cursorIndexOfSmmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "smmStandard");
      final int _cursorIndexOfSmi = CursorUtil.getColumnIndexOrThrow(_cursor, "smi");
      final int _cursorIndexOfBone = CursorUtil.getColumnIndexOrThrow(_cursor, "bone");
      final int _cursorIndexOfBoneMax = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMax");
      final int _cursorIndexOfBoneMin = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMin");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfProteinMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMax");
      final int _cursorIndexOfProteinMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMin");
      final int _cursorIndexOfWater = CursorUtil.getColumnIndexOrThrow(_cursor, "water");
      final int _cursorIndexOfWaterMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMax");
      final int _cursorIndexOfWaterMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMin");
      final int _cursorIndexOfFatFreeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fatFreeWeight");
      final int _cursorIndexOfSubfat = CursorUtil.getColumnIndexOrThrow(_cursor, "subfat");
      final int _cursorIndexOfVisfat = CursorUtil.getColumnIndexOrThrow(_cursor, "visfat");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfBmrStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrStandard");
      final int _cursorIndexOfBmrMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMax");
      final int _cursorIndexOfBmrMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMin");
      final int _cursorIndexOfBfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmControl");
      final int _cursorIndexOfBfmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMax");
      final int _cursorIndexOfBfmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMin");
      final int _cursorIndexOfBfmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmStandard");
      final int _cursorIndexOfBodyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyScore");
      final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyType");
      final int _cursorIndexOfLeftArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatMass");
      final int _cursorIndexOfLeftArmBodyFatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyFatStandard");
      final int _cursorIndexOfLeftArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatPercentage");
      final int _cursorIndexOfLeftArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscle");
      final int _cursorIndexOfLeftArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleMass");
      final int _cursorIndexOfLeftArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleStandard");
      final int _cursorIndexOfLeftLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatMass");
      final int _cursorIndexOfLeftLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatStandard");
      final int _cursorIndexOfLeftLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatPercentage");
      final int _cursorIndexOfLeftLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscle");
      final int _cursorIndexOfLeftLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleMass");
      final int _cursorIndexOfLeftLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleStandard");
      final int _cursorIndexOfObesityDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "obesityDegree");
      final int _cursorIndexOfRightArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatMass");
      final int _cursorIndexOfRightArmBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatStandard");
      final int _cursorIndexOfRightArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatPercentage");
      final int _cursorIndexOfRightArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscle");
      final int _cursorIndexOfRightArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleMass");
      final int _cursorIndexOfRightArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleStandard");
      final int _cursorIndexOfRightLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatMass");
      final int _cursorIndexOfRightLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatStandard");
      final int _cursorIndexOfRightLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatPercentage");
      final int _cursorIndexOfRightLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscle");
      final int _cursorIndexOfRightLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleMass");
      final int _cursorIndexOfRightLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleStandard");
      final int _cursorIndexOfTrunkBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatMass");
      final int _cursorIndexOfTrunkBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatStandard");
      final int _cursorIndexOfTrunkBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatPercentage");
      final int _cursorIndexOfTrunkMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscle");
      final int _cursorIndexOfTrunkMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleMass");
      final int _cursorIndexOfTrunkMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleStandard");
      final int _cursorIndexOfWhr = CursorUtil.getColumnIndexOrThrow(_cursor, "whr");
      final int _cursorIndexOfBodyage = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyage");
      final int _cursorIndexOfPregnantMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantMode");
      final int _cursorIndexOfBabyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "babyMode");
      final int _cursorIndexOfSyncFitbitWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitWeight");
      final int _cursorIndexOfSyncFitbitFat = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitFat");
      final int _cursorIndexOfHeadValue = CursorUtil.getColumnIndexOrThrow(_cursor, "headValue");
      final int _cursorIndexOfBabyPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "babyPicture");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final CompositionScaleMeasureData _result;
      if (_cursor.moveToFirst()) {
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpMeasureAge = _cursor.getInt(_cursorIndexOfMeasureAge);
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final float _tmpImpedance20Body = _cursor.getFloat(_cursorIndexOfImpedance20Body);
        final float _tmpImpedance20handL = _cursor.getFloat(_cursorIndexOfImpedance20handL);
        final float _tmpImpedance20HandR = _cursor.getFloat(_cursorIndexOfImpedance20HandR);
        final float _tmpImpedance20FootL = _cursor.getFloat(_cursorIndexOfImpedance20FootL);
        final float _tmpImpedance20FootR = _cursor.getFloat(_cursorIndexOfImpedance20FootR);
        final float _tmpImpedance100Body = _cursor.getFloat(_cursorIndexOfImpedance100Body);
        final float _tmpImpedance100handL = _cursor.getFloat(_cursorIndexOfImpedance100handL);
        final float _tmpImpedance100HandR = _cursor.getFloat(_cursorIndexOfImpedance100HandR);
        final float _tmpImpedance100FootL = _cursor.getFloat(_cursorIndexOfImpedance100FootL);
        final float _tmpImpedance100FootR = _cursor.getFloat(_cursorIndexOfImpedance100FootR);
        Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        Float _tmpWeightMax;
        if (_cursor.isNull(_cursorIndexOfWeightMax)) {
          _tmpWeightMax = null;
        } else {
          _tmpWeightMax = _cursor.getFloat(_cursorIndexOfWeightMax);
        }
        Float _tmpWeightMin;
        if (_cursor.isNull(_cursorIndexOfWeightMin)) {
          _tmpWeightMin = null;
        } else {
          _tmpWeightMin = _cursor.getFloat(_cursorIndexOfWeightMin);
        }
        Float _tmpWeightStandard;
        if (_cursor.isNull(_cursorIndexOfWeightStandard)) {
          _tmpWeightStandard = null;
        } else {
          _tmpWeightStandard = _cursor.getFloat(_cursorIndexOfWeightStandard);
        }
        Float _tmpWeightTarget;
        if (_cursor.isNull(_cursorIndexOfWeightTarget)) {
          _tmpWeightTarget = null;
        } else {
          _tmpWeightTarget = _cursor.getFloat(_cursorIndexOfWeightTarget);
        }
        Float _tmpWeightControl;
        if (_cursor.isNull(_cursorIndexOfWeightControl)) {
          _tmpWeightControl = null;
        } else {
          _tmpWeightControl = _cursor.getFloat(_cursorIndexOfWeightControl);
        }
        Float _tmpBmi;
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        }
        Float _tmpBmiMax;
        if (_cursor.isNull(_cursorIndexOfBmiMax)) {
          _tmpBmiMax = null;
        } else {
          _tmpBmiMax = _cursor.getFloat(_cursorIndexOfBmiMax);
        }
        Float _tmpBmiMin;
        if (_cursor.isNull(_cursorIndexOfBmiMin)) {
          _tmpBmiMin = null;
        } else {
          _tmpBmiMin = _cursor.getFloat(_cursorIndexOfBmiMin);
        }
        Float _tmpBmiStandard;
        if (_cursor.isNull(_cursorIndexOfBmiStandard)) {
          _tmpBmiStandard = null;
        } else {
          _tmpBmiStandard = _cursor.getFloat(_cursorIndexOfBmiStandard);
        }
        Float _tmpBodyfat;
        if (_cursor.isNull(_cursorIndexOfBodyfat)) {
          _tmpBodyfat = null;
        } else {
          _tmpBodyfat = _cursor.getFloat(_cursorIndexOfBodyfat);
        }
        Float _tmpBfpStandard;
        if (_cursor.isNull(_cursorIndexOfBfpStandard)) {
          _tmpBfpStandard = null;
        } else {
          _tmpBfpStandard = _cursor.getFloat(_cursorIndexOfBfpStandard);
        }
        Float _tmpBfpMax;
        if (_cursor.isNull(_cursorIndexOfBfpMax)) {
          _tmpBfpMax = null;
        } else {
          _tmpBfpMax = _cursor.getFloat(_cursorIndexOfBfpMax);
        }
        Float _tmpBfpMin;
        if (_cursor.isNull(_cursorIndexOfBfpMin)) {
          _tmpBfpMin = null;
        } else {
          _tmpBfpMin = _cursor.getFloat(_cursorIndexOfBfpMin);
        }
        Float _tmpSinew;
        if (_cursor.isNull(_cursorIndexOfSinew)) {
          _tmpSinew = null;
        } else {
          _tmpSinew = _cursor.getFloat(_cursorIndexOfSinew);
        }
        Float _tmpSinewRatio;
        if (_cursor.isNull(_cursorIndexOfSinewRatio)) {
          _tmpSinewRatio = null;
        } else {
          _tmpSinewRatio = _cursor.getFloat(_cursorIndexOfSinewRatio);
        }
        Float _tmpMuscleMassMax;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMax)) {
          _tmpMuscleMassMax = null;
        } else {
          _tmpMuscleMassMax = _cursor.getFloat(_cursorIndexOfMuscleMassMax);
        }
        Float _tmpMuscleMassMin;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMin)) {
          _tmpMuscleMassMin = null;
        } else {
          _tmpMuscleMassMin = _cursor.getFloat(_cursorIndexOfMuscleMassMin);
        }
        Float _tmpFfmControl;
        if (_cursor.isNull(_cursorIndexOfFfmControl)) {
          _tmpFfmControl = null;
        } else {
          _tmpFfmControl = _cursor.getFloat(_cursorIndexOfFfmControl);
        }
        Float _tmpMuscle;
        if (_cursor.isNull(_cursorIndexOfMuscle)) {
          _tmpMuscle = null;
        } else {
          _tmpMuscle = _cursor.getFloat(_cursorIndexOfMuscle);
        }
        Float _tmpSmmMass;
        if (_cursor.isNull(_cursorIndexOfSmmMass)) {
          _tmpSmmMass = null;
        } else {
          _tmpSmmMass = _cursor.getFloat(_cursorIndexOfSmmMass);
        }
        Float _tmpSmmMax;
        if (_cursor.isNull(_cursorIndexOfSmmMax)) {
          _tmpSmmMax = null;
        } else {
          _tmpSmmMax = _cursor.getFloat(_cursorIndexOfSmmMax);
        }
        Float _tmpSmmMin;
        if (_cursor.isNull(_cursorIndexOfSmmMin)) {
          _tmpSmmMin = null;
        } else {
          _tmpSmmMin = _cursor.getFloat(_cursorIndexOfSmmMin);
        }
        Float _tmpSmmStandard;
        if (_cursor.isNull(_cursorIndexOfSmmStandard)) {
          _tmpSmmStandard = null;
        } else {
          _tmpSmmStandard = _cursor.getFloat(_cursorIndexOfSmmStandard);
        }
        Float _tmpSmi;
        if (_cursor.isNull(_cursorIndexOfSmi)) {
          _tmpSmi = null;
        } else {
          _tmpSmi = _cursor.getFloat(_cursorIndexOfSmi);
        }
        Float _tmpBone;
        if (_cursor.isNull(_cursorIndexOfBone)) {
          _tmpBone = null;
        } else {
          _tmpBone = _cursor.getFloat(_cursorIndexOfBone);
        }
        Float _tmpBoneMax;
        if (_cursor.isNull(_cursorIndexOfBoneMax)) {
          _tmpBoneMax = null;
        } else {
          _tmpBoneMax = _cursor.getFloat(_cursorIndexOfBoneMax);
        }
        Float _tmpBoneMin;
        if (_cursor.isNull(_cursorIndexOfBoneMin)) {
          _tmpBoneMin = null;
        } else {
          _tmpBoneMin = _cursor.getFloat(_cursorIndexOfBoneMin);
        }
        Float _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        Float _tmpProteinMassMax;
        if (_cursor.isNull(_cursorIndexOfProteinMassMax)) {
          _tmpProteinMassMax = null;
        } else {
          _tmpProteinMassMax = _cursor.getFloat(_cursorIndexOfProteinMassMax);
        }
        Float _tmpProteinMassMin;
        if (_cursor.isNull(_cursorIndexOfProteinMassMin)) {
          _tmpProteinMassMin = null;
        } else {
          _tmpProteinMassMin = _cursor.getFloat(_cursorIndexOfProteinMassMin);
        }
        Float _tmpWater;
        if (_cursor.isNull(_cursorIndexOfWater)) {
          _tmpWater = null;
        } else {
          _tmpWater = _cursor.getFloat(_cursorIndexOfWater);
        }
        Float _tmpWaterMassMax;
        if (_cursor.isNull(_cursorIndexOfWaterMassMax)) {
          _tmpWaterMassMax = null;
        } else {
          _tmpWaterMassMax = _cursor.getFloat(_cursorIndexOfWaterMassMax);
        }
        Float _tmpWaterMassMin;
        if (_cursor.isNull(_cursorIndexOfWaterMassMin)) {
          _tmpWaterMassMin = null;
        } else {
          _tmpWaterMassMin = _cursor.getFloat(_cursorIndexOfWaterMassMin);
        }
        Float _tmpFatFreeWeight;
        if (_cursor.isNull(_cursorIndexOfFatFreeWeight)) {
          _tmpFatFreeWeight = null;
        } else {
          _tmpFatFreeWeight = _cursor.getFloat(_cursorIndexOfFatFreeWeight);
        }
        Float _tmpSubfat;
        if (_cursor.isNull(_cursorIndexOfSubfat)) {
          _tmpSubfat = null;
        } else {
          _tmpSubfat = _cursor.getFloat(_cursorIndexOfSubfat);
        }
        Float _tmpVisfat;
        if (_cursor.isNull(_cursorIndexOfVisfat)) {
          _tmpVisfat = null;
        } else {
          _tmpVisfat = _cursor.getFloat(_cursorIndexOfVisfat);
        }
        Integer _tmpBmr;
        if (_cursor.isNull(_cursorIndexOfBmr)) {
          _tmpBmr = null;
        } else {
          _tmpBmr = _cursor.getInt(_cursorIndexOfBmr);
        }
        Integer _tmpBmrStandard;
        if (_cursor.isNull(_cursorIndexOfBmrStandard)) {
          _tmpBmrStandard = null;
        } else {
          _tmpBmrStandard = _cursor.getInt(_cursorIndexOfBmrStandard);
        }
        Integer _tmpBmrMax;
        if (_cursor.isNull(_cursorIndexOfBmrMax)) {
          _tmpBmrMax = null;
        } else {
          _tmpBmrMax = _cursor.getInt(_cursorIndexOfBmrMax);
        }
        Integer _tmpBmrMin;
        if (_cursor.isNull(_cursorIndexOfBmrMin)) {
          _tmpBmrMin = null;
        } else {
          _tmpBmrMin = _cursor.getInt(_cursorIndexOfBmrMin);
        }
        Float _tmpBfmControl;
        if (_cursor.isNull(_cursorIndexOfBfmControl)) {
          _tmpBfmControl = null;
        } else {
          _tmpBfmControl = _cursor.getFloat(_cursorIndexOfBfmControl);
        }
        Float _tmpBfmMax;
        if (_cursor.isNull(_cursorIndexOfBfmMax)) {
          _tmpBfmMax = null;
        } else {
          _tmpBfmMax = _cursor.getFloat(_cursorIndexOfBfmMax);
        }
        Float _tmpBfmMin;
        if (_cursor.isNull(_cursorIndexOfBfmMin)) {
          _tmpBfmMin = null;
        } else {
          _tmpBfmMin = _cursor.getFloat(_cursorIndexOfBfmMin);
        }
        Float _tmpBfmStandard;
        if (_cursor.isNull(_cursorIndexOfBfmStandard)) {
          _tmpBfmStandard = null;
        } else {
          _tmpBfmStandard = _cursor.getFloat(_cursorIndexOfBfmStandard);
        }
        Float _tmpBodyScore;
        if (_cursor.isNull(_cursorIndexOfBodyScore)) {
          _tmpBodyScore = null;
        } else {
          _tmpBodyScore = _cursor.getFloat(_cursorIndexOfBodyScore);
        }
        Integer _tmpBodyType;
        if (_cursor.isNull(_cursorIndexOfBodyType)) {
          _tmpBodyType = null;
        } else {
          _tmpBodyType = _cursor.getInt(_cursorIndexOfBodyType);
        }
        Float _tmpLeftArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatMass)) {
          _tmpLeftArmBodyfatMass = null;
        } else {
          _tmpLeftArmBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatMass);
        }
        Float _tmpLeftArmBodyFatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyFatStandard)) {
          _tmpLeftArmBodyFatStandard = null;
        } else {
          _tmpLeftArmBodyFatStandard = _cursor.getFloat(_cursorIndexOfLeftArmBodyFatStandard);
        }
        Float _tmpLeftArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatPercentage)) {
          _tmpLeftArmBodyfatPercentage = null;
        } else {
          _tmpLeftArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatPercentage);
        }
        Float _tmpLeftArmMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscle)) {
          _tmpLeftArmMuscle = null;
        } else {
          _tmpLeftArmMuscle = _cursor.getFloat(_cursorIndexOfLeftArmMuscle);
        }
        Float _tmpLeftArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleMass)) {
          _tmpLeftArmMuscleMass = null;
        } else {
          _tmpLeftArmMuscleMass = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMass);
        }
        Float _tmpLeftArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleStandard)) {
          _tmpLeftArmMuscleStandard = null;
        } else {
          _tmpLeftArmMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftArmMuscleStandard);
        }
        Float _tmpLeftLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatMass)) {
          _tmpLeftLegBodyfatMass = null;
        } else {
          _tmpLeftLegBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatMass);
        }
        Float _tmpLeftLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatStandard)) {
          _tmpLeftLegBodyfatStandard = null;
        } else {
          _tmpLeftLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatStandard);
        }
        Float _tmpLeftLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatPercentage)) {
          _tmpLeftLegBodyfatPercentage = null;
        } else {
          _tmpLeftLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatPercentage);
        }
        Float _tmpLeftLegMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscle)) {
          _tmpLeftLegMuscle = null;
        } else {
          _tmpLeftLegMuscle = _cursor.getFloat(_cursorIndexOfLeftLegMuscle);
        }
        Float _tmpLeftLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleMass)) {
          _tmpLeftLegMuscleMass = null;
        } else {
          _tmpLeftLegMuscleMass = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMass);
        }
        Float _tmpLeftLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleStandard)) {
          _tmpLeftLegMuscleStandard = null;
        } else {
          _tmpLeftLegMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftLegMuscleStandard);
        }
        Integer _tmpObesityDegree;
        if (_cursor.isNull(_cursorIndexOfObesityDegree)) {
          _tmpObesityDegree = null;
        } else {
          _tmpObesityDegree = _cursor.getInt(_cursorIndexOfObesityDegree);
        }
        Float _tmpRightArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatMass)) {
          _tmpRightArmBodyfatMass = null;
        } else {
          _tmpRightArmBodyfatMass = _cursor.getFloat(_cursorIndexOfRightArmBodyfatMass);
        }
        Float _tmpRightArmBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatStandard)) {
          _tmpRightArmBodyfatStandard = null;
        } else {
          _tmpRightArmBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightArmBodyfatStandard);
        }
        Float _tmpRightArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatPercentage)) {
          _tmpRightArmBodyfatPercentage = null;
        } else {
          _tmpRightArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightArmBodyfatPercentage);
        }
        Float _tmpRightArmMuscle;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscle)) {
          _tmpRightArmMuscle = null;
        } else {
          _tmpRightArmMuscle = _cursor.getFloat(_cursorIndexOfRightArmMuscle);
        }
        Float _tmpRightArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleMass)) {
          _tmpRightArmMuscleMass = null;
        } else {
          _tmpRightArmMuscleMass = _cursor.getFloat(_cursorIndexOfRightArmMuscleMass);
        }
        Float _tmpRightArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleStandard)) {
          _tmpRightArmMuscleStandard = null;
        } else {
          _tmpRightArmMuscleStandard = _cursor.getFloat(_cursorIndexOfRightArmMuscleStandard);
        }
        Float _tmpRightLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatMass)) {
          _tmpRightLegBodyfatMass = null;
        } else {
          _tmpRightLegBodyfatMass = _cursor.getFloat(_cursorIndexOfRightLegBodyfatMass);
        }
        Float _tmpRightLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatStandard)) {
          _tmpRightLegBodyfatStandard = null;
        } else {
          _tmpRightLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightLegBodyfatStandard);
        }
        Float _tmpRightLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatPercentage)) {
          _tmpRightLegBodyfatPercentage = null;
        } else {
          _tmpRightLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightLegBodyfatPercentage);
        }
        Float _tmpRightLegMuscle;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscle)) {
          _tmpRightLegMuscle = null;
        } else {
          _tmpRightLegMuscle = _cursor.getFloat(_cursorIndexOfRightLegMuscle);
        }
        Float _tmpRightLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleMass)) {
          _tmpRightLegMuscleMass = null;
        } else {
          _tmpRightLegMuscleMass = _cursor.getFloat(_cursorIndexOfRightLegMuscleMass);
        }
        Float _tmpRightLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleStandard)) {
          _tmpRightLegMuscleStandard = null;
        } else {
          _tmpRightLegMuscleStandard = _cursor.getFloat(_cursorIndexOfRightLegMuscleStandard);
        }
        Float _tmpTrunkBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatMass)) {
          _tmpTrunkBodyfatMass = null;
        } else {
          _tmpTrunkBodyfatMass = _cursor.getFloat(_cursorIndexOfTrunkBodyfatMass);
        }
        Float _tmpTrunkBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatStandard)) {
          _tmpTrunkBodyfatStandard = null;
        } else {
          _tmpTrunkBodyfatStandard = _cursor.getFloat(_cursorIndexOfTrunkBodyfatStandard);
        }
        Float _tmpTrunkBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatPercentage)) {
          _tmpTrunkBodyfatPercentage = null;
        } else {
          _tmpTrunkBodyfatPercentage = _cursor.getFloat(_cursorIndexOfTrunkBodyfatPercentage);
        }
        Float _tmpTrunkMuscle;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscle)) {
          _tmpTrunkMuscle = null;
        } else {
          _tmpTrunkMuscle = _cursor.getFloat(_cursorIndexOfTrunkMuscle);
        }
        Float _tmpTrunkMuscleMass;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleMass)) {
          _tmpTrunkMuscleMass = null;
        } else {
          _tmpTrunkMuscleMass = _cursor.getFloat(_cursorIndexOfTrunkMuscleMass);
        }
        Float _tmpTrunkMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleStandard)) {
          _tmpTrunkMuscleStandard = null;
        } else {
          _tmpTrunkMuscleStandard = _cursor.getFloat(_cursorIndexOfTrunkMuscleStandard);
        }
        Float _tmpWhr;
        if (_cursor.isNull(_cursorIndexOfWhr)) {
          _tmpWhr = null;
        } else {
          _tmpWhr = _cursor.getFloat(_cursorIndexOfWhr);
        }
        Integer _tmpBodyage;
        if (_cursor.isNull(_cursorIndexOfBodyage)) {
          _tmpBodyage = null;
        } else {
          _tmpBodyage = _cursor.getInt(_cursorIndexOfBodyage);
        }
        final int _tmpPregnantMode = _cursor.getInt(_cursorIndexOfPregnantMode);
        final int _tmpBabyMode = _cursor.getInt(_cursorIndexOfBabyMode);
        final int _tmpSyncFitbitWeight = _cursor.getInt(_cursorIndexOfSyncFitbitWeight);
        final int _tmpSyncFitbitFat = _cursor.getInt(_cursorIndexOfSyncFitbitFat);
        Float _tmpHeadValue;
        if (_cursor.isNull(_cursorIndexOfHeadValue)) {
          _tmpHeadValue = null;
        } else {
          _tmpHeadValue = _cursor.getFloat(_cursorIndexOfHeadValue);
        }
        String _tmpBabyPicture;
        if (_cursor.isNull(_cursorIndexOfBabyPicture)) {
          _tmpBabyPicture = null;
        } else {
          _tmpBabyPicture = _cursor.getString(_cursorIndexOfBabyPicture);
        }
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        String _tmpExtraField;
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _tmpExtraField = null;
        } else {
          _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        String _tmpReportId;
        if (_cursor.isNull(_cursorIndexOfReportId)) {
          _tmpReportId = null;
        } else {
          _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
        }
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _result = new CompositionScaleMeasureData(_tmpServerId, _tmpBUserId, _tmpUserId, _tmpBirthday, _tmpTimeStamp, _tmpGender, _tmpMeasureAge, _tmpHeight, _tmpMac, _tmpImpedance20Body, _tmpImpedance20handL, _tmpImpedance20HandR, _tmpImpedance20FootL, _tmpImpedance20FootR, _tmpImpedance100Body, _tmpImpedance100handL, _tmpImpedance100HandR, _tmpImpedance100FootL, _tmpImpedance100FootR, _tmpWeight, _tmpWeightMax, _tmpWeightMin, _tmpWeightStandard, _tmpWeightTarget, _tmpWeightControl, _tmpBmi, _tmpBmiMax, _tmpBmiMin, _tmpBmiStandard, _tmpBodyfat, _tmpBfpStandard, _tmpBfpMax, _tmpBfpMin, _tmpSinew, _tmpSinewRatio, _tmpMuscleMassMax, _tmpMuscleMassMin, _tmpFfmControl, _tmpMuscle, _tmpSmmMass, _tmpSmmMax, _tmpSmmMin, _tmpSmmStandard, _tmpSmi, _tmpBone, _tmpBoneMax, _tmpBoneMin, _tmpProtein, _tmpProteinMassMax, _tmpProteinMassMin, _tmpWater, _tmpWaterMassMax, _tmpWaterMassMin, _tmpFatFreeWeight, _tmpSubfat, _tmpVisfat, _tmpBmr, _tmpBmrStandard, _tmpBmrMax, _tmpBmrMin, _tmpBfmControl, _tmpBfmMax, _tmpBfmMin, _tmpBfmStandard, _tmpBodyScore, _tmpBodyType, _tmpLeftArmBodyfatMass, _tmpLeftArmBodyFatStandard, _tmpLeftArmBodyfatPercentage, _tmpLeftArmMuscle, _tmpLeftArmMuscleMass, _tmpLeftArmMuscleStandard, _tmpLeftLegBodyfatMass, _tmpLeftLegBodyfatStandard, _tmpLeftLegBodyfatPercentage, _tmpLeftLegMuscle, _tmpLeftLegMuscleMass, _tmpLeftLegMuscleStandard, _tmpObesityDegree, _tmpRightArmBodyfatMass, _tmpRightArmBodyfatStandard, _tmpRightArmBodyfatPercentage, _tmpRightArmMuscle, _tmpRightArmMuscleMass, _tmpRightArmMuscleStandard, _tmpRightLegBodyfatMass, _tmpRightLegBodyfatStandard, _tmpRightLegBodyfatPercentage, _tmpRightLegMuscle, _tmpRightLegMuscleMass, _tmpRightLegMuscleStandard, _tmpTrunkBodyfatMass, _tmpTrunkBodyfatStandard, _tmpTrunkBodyfatPercentage, _tmpTrunkMuscle, _tmpTrunkMuscleMass, _tmpTrunkMuscleStandard, _tmpWhr, _tmpBodyage, _tmpPregnantMode, _tmpBabyMode, _tmpSyncFitbitWeight, _tmpSyncFitbitFat, _tmpHeadValue, _tmpBabyPicture, _tmpIsSync, _tmpIsAuto, _tmpExtraField, _tmpReportId, _tmpDeviceType, _tmpDisplayModuleType);
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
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

  @Override
  public LiveData<CompositionScaleMeasureData> findRecentMeasureDataByUserIdLiveData(final long id) {
    final String _sql = "SELECT * FROM `CompositionScaleMeasureData` WHERE bUserId = ? ORDER BY timeStamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"CompositionScaleMeasureData"}, false, new Callable<CompositionScaleMeasureData>() {
      @Override
      @Nullable
      public CompositionScaleMeasureData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfMeasureAge = CursorUtil.getColumnIndexOrThrow(_cursor, "measureAge");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
          final int _cursorIndexOfImpedance20Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20Body");
          final int _cursorIndexOfImpedance20handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20handL");
          final int _cursorIndexOfImpedance20HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20HandR");
          final int _cursorIndexOfImpedance20FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootL");
          final int _cursorIndexOfImpedance20FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootR");
          final int _cursorIndexOfImpedance100Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100Body");
          final int _cursorIndexOfImpedance100handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100handL");
          final int _cursorIndexOfImpedance100HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100HandR");
          final int _cursorIndexOfImpedance100FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootL");
          final int _cursorIndexOfImpedance100FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootR");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfWeightMax = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMax");
          final int _cursorIndexOfWeightMin = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMin");
          final int _cursorIndexOfWeightStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "weightStandard");
          final int _cursorIndexOfWeightTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "weightTarget");
          final int _cursorIndexOfWeightControl = CursorUtil.getColumnIndexOrThrow(_cursor, "weightControl");
          final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
          final int _cursorIndexOfBmiMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMax");
          final int _cursorIndexOfBmiMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMin");
          final int _cursorIndexOfBmiStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiStandard");
          final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfat");
          final int _cursorIndexOfBfpStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpStandard");
          final int _cursorIndexOfBfpMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMax");
          final int _cursorIndexOfBfpMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMin");
          final int _cursorIndexOfSinew = CursorUtil.getColumnIndexOrThrow(_cursor, "sinew");
          final int _cursorIndexOfSinewRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "sinewRatio");
          final int _cursorIndexOfMuscleMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMax");
          final int _cursorIndexOfMuscleMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMin");
          final int _cursorIndexOfFfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmControl");
          final int _cursorIndexOfMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle");
          final int _cursorIndexOfSmmMass = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMass");
          final int _cursorIndexOfSmmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMax");
          final int _cursorIndexOfSmmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMin");
          final int _cursorIndexOfSmmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "smmStandard");
          final int _cursorIndexOfSmi = CursorUtil.getColumnIndexOrThrow(_cursor, "smi");
          final int _cursorIndexOfBone = CursorUtil.getColumnIndexOrThrow(_cursor, "bone");
          final int _cursorIndexOfBoneMax = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMax");
          final int _cursorIndexOfBoneMin = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMin");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfProteinMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMax");
          final int _cursorIndexOfProteinMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMin");
          final int _cursorIndexOfWater = CursorUtil.getColumnIndexOrThrow(_cursor, "water");
          final int _cursorIndexOfWaterMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMax");
          final int _cursorIndexOfWaterMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMin");
          final int _cursorIndexOfFatFreeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fatFreeWeight");
          final int _cursorIndexOfSubfat = CursorUtil.getColumnIndexOrThrow(_cursor, "subfat");
          final int _cursorIndexOfVisfat = CursorUtil.getColumnIndexOrThrow(_cursor, "visfat");
          final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
          final int _cursorIndexOfBmrStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrStandard");
          final int _cursorIndexOfBmrMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMax");
          final int _cursorIndexOfBmrMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMin");
          final int _cursorIndexOfBfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmControl");
          final int _cursorIndexOfBfmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMax");
          final int _cursorIndexOfBfmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMin");
          final int _cursorIndexOfBfmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmStandard");
          final int _cursorIndexOfBodyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyScore");
          final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyType");
          final int _cursorIndexOfLeftArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatMass");
          final int _cursorIndexOfLeftArmBodyFatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyFatStandard");
          final int _cursorIndexOfLeftArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatPercentage");
          final int _cursorIndexOfLeftArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscle");
          final int _cursorIndexOfLeftArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleMass");
          final int _cursorIndexOfLeftArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleStandard");
          final int _cursorIndexOfLeftLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatMass");
          final int _cursorIndexOfLeftLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatStandard");
          final int _cursorIndexOfLeftLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatPercentage");
          final int _cursorIndexOfLeftLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscle");
          final int _cursorIndexOfLeftLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleMass");
          final int _cursorIndexOfLeftLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleStandard");
          final int _cursorIndexOfObesityDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "obesityDegree");
          final int _cursorIndexOfRightArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatMass");
          final int _cursorIndexOfRightArmBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatStandard");
          final int _cursorIndexOfRightArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatPercentage");
          final int _cursorIndexOfRightArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscle");
          final int _cursorIndexOfRightArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleMass");
          final int _cursorIndexOfRightArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleStandard");
          final int _cursorIndexOfRightLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatMass");
          final int _cursorIndexOfRightLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatStandard");
          final int _cursorIndexOfRightLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatPercentage");
          final int _cursorIndexOfRightLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscle");
          final int _cursorIndexOfRightLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleMass");
          final int _cursorIndexOfRightLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleStandard");
          final int _cursorIndexOfTrunkBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatMass");
          final int _cursorIndexOfTrunkBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatStandard");
          final int _cursorIndexOfTrunkBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatPercentage");
          final int _cursorIndexOfTrunkMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscle");
          final int _cursorIndexOfTrunkMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleMass");
          final int _cursorIndexOfTrunkMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleStandard");
          final int _cursorIndexOfWhr = CursorUtil.getColumnIndexOrThrow(_cursor, "whr");
          final int _cursorIndexOfBodyage = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyage");
          final int _cursorIndexOfPregnantMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantMode");
          final int _cursorIndexOfBabyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "babyMode");
          final int _cursorIndexOfSyncFitbitWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitWeight");
          final int _cursorIndexOfSyncFitbitFat = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitFat");
          final int _cursorIndexOfHeadValue = CursorUtil.getColumnIndexOrThrow(_cursor, "headValue");
          final int _cursorIndexOfBabyPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "babyPicture");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
          final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final CompositionScaleMeasureData _result;
          if (_cursor.moveToFirst()) {
            final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
            final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            Long _tmpTimeStamp;
            if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
              _tmpTimeStamp = null;
            } else {
              _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            }
            final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            final int _tmpMeasureAge = _cursor.getInt(_cursorIndexOfMeasureAge);
            final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
            String _tmpMac;
            if (_cursor.isNull(_cursorIndexOfMac)) {
              _tmpMac = null;
            } else {
              _tmpMac = _cursor.getString(_cursorIndexOfMac);
            }
            final float _tmpImpedance20Body = _cursor.getFloat(_cursorIndexOfImpedance20Body);
            final float _tmpImpedance20handL = _cursor.getFloat(_cursorIndexOfImpedance20handL);
            final float _tmpImpedance20HandR = _cursor.getFloat(_cursorIndexOfImpedance20HandR);
            final float _tmpImpedance20FootL = _cursor.getFloat(_cursorIndexOfImpedance20FootL);
            final float _tmpImpedance20FootR = _cursor.getFloat(_cursorIndexOfImpedance20FootR);
            final float _tmpImpedance100Body = _cursor.getFloat(_cursorIndexOfImpedance100Body);
            final float _tmpImpedance100handL = _cursor.getFloat(_cursorIndexOfImpedance100handL);
            final float _tmpImpedance100HandR = _cursor.getFloat(_cursorIndexOfImpedance100HandR);
            final float _tmpImpedance100FootL = _cursor.getFloat(_cursorIndexOfImpedance100FootL);
            final float _tmpImpedance100FootR = _cursor.getFloat(_cursorIndexOfImpedance100FootR);
            Float _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            }
            Float _tmpWeightMax;
            if (_cursor.isNull(_cursorIndexOfWeightMax)) {
              _tmpWeightMax = null;
            } else {
              _tmpWeightMax = _cursor.getFloat(_cursorIndexOfWeightMax);
            }
            Float _tmpWeightMin;
            if (_cursor.isNull(_cursorIndexOfWeightMin)) {
              _tmpWeightMin = null;
            } else {
              _tmpWeightMin = _cursor.getFloat(_cursorIndexOfWeightMin);
            }
            Float _tmpWeightStandard;
            if (_cursor.isNull(_cursorIndexOfWeightStandard)) {
              _tmpWeightStandard = null;
            } else {
              _tmpWeightStandard = _cursor.getFloat(_cursorIndexOfWeightStandard);
            }
            Float _tmpWeightTarget;
            if (_cursor.isNull(_cursorIndexOfWeightTarget)) {
              _tmpWeightTarget = null;
            } else {
              _tmpWeightTarget = _cursor.getFloat(_cursorIndexOfWeightTarget);
            }
            Float _tmpWeightControl;
            if (_cursor.isNull(_cursorIndexOfWeightControl)) {
              _tmpWeightControl = null;
            } else {
              _tmpWeightControl = _cursor.getFloat(_cursorIndexOfWeightControl);
            }
            Float _tmpBmi;
            if (_cursor.isNull(_cursorIndexOfBmi)) {
              _tmpBmi = null;
            } else {
              _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
            }
            Float _tmpBmiMax;
            if (_cursor.isNull(_cursorIndexOfBmiMax)) {
              _tmpBmiMax = null;
            } else {
              _tmpBmiMax = _cursor.getFloat(_cursorIndexOfBmiMax);
            }
            Float _tmpBmiMin;
            if (_cursor.isNull(_cursorIndexOfBmiMin)) {
              _tmpBmiMin = null;
            } else {
              _tmpBmiMin = _cursor.getFloat(_cursorIndexOfBmiMin);
            }
            Float _tmpBmiStandard;
            if (_cursor.isNull(_cursorIndexOfBmiStandard)) {
              _tmpBmiStandard = null;
            } else {
              _tmpBmiStandard = _cursor.getFloat(_cursorIndexOfBmiStandard);
            }
            Float _tmpBodyfat;
            if (_cursor.isNull(_cursorIndexOfBodyfat)) {
              _tmpBodyfat = null;
            } else {
              _tmpBodyfat = _cursor.getFloat(_cursorIndexOfBodyfat);
            }
            Float _tmpBfpStandard;
            if (_cursor.isNull(_cursorIndexOfBfpStandard)) {
              _tmpBfpStandard = null;
            } else {
              _tmpBfpStandard = _cursor.getFloat(_cursorIndexOfBfpStandard);
            }
            Float _tmpBfpMax;
            if (_cursor.isNull(_cursorIndexOfBfpMax)) {
              _tmpBfpMax = null;
            } else {
              _tmpBfpMax = _cursor.getFloat(_cursorIndexOfBfpMax);
            }
            Float _tmpBfpMin;
            if (_cursor.isNull(_cursorIndexOfBfpMin)) {
              _tmpBfpMin = null;
            } else {
              _tmpBfpMin = _cursor.getFloat(_cursorIndexOfBfpMin);
            }
            Float _tmpSinew;
            if (_cursor.isNull(_cursorIndexOfSinew)) {
              _tmpSinew = null;
            } else {
              _tmpSinew = _cursor.getFloat(_cursorIndexOfSinew);
            }
            Float _tmpSinewRatio;
            if (_cursor.isNull(_cursorIndexOfSinewRatio)) {
              _tmpSinewRatio = null;
            } else {
              _tmpSinewRatio = _cursor.getFloat(_cursorIndexOfSinewRatio);
            }
            Float _tmpMuscleMassMax;
            if (_cursor.isNull(_cursorIndexOfMuscleMassMax)) {
              _tmpMuscleMassMax = null;
            } else {
              _tmpMuscleMassMax = _cursor.getFloat(_cursorIndexOfMuscleMassMax);
            }
            Float _tmpMuscleMassMin;
            if (_cursor.isNull(_cursorIndexOfMuscleMassMin)) {
              _tmpMuscleMassMin = null;
            } else {
              _tmpMuscleMassMin = _cursor.getFloat(_cursorIndexOfMuscleMassMin);
            }
            Float _tmpFfmControl;
            if (_cursor.isNull(_cursorIndexOfFfmControl)) {
              _tmpFfmControl = null;
            } else {
              _tmpFfmControl = _cursor.getFloat(_cursorIndexOfFfmControl);
            }
            Float _tmpMuscle;
            if (_cursor.isNull(_cursorIndexOfMuscle)) {
              _tmpMuscle = null;
            } else {
              _tmpMuscle = _cursor.getFloat(_cursorIndexOfMuscle);
            }
            Float _tmpSmmMass;
            if (_cursor.isNull(_cursorIndexOfSmmMass)) {
              _tmpSmmMass = null;
            } else {
              _tmpSmmMass = _cursor.getFloat(_cursorIndexOfSmmMass);
            }
            Float _tmpSmmMax;
            if (_cursor.isNull(_cursorIndexOfSmmMax)) {
              _tmpSmmMax = null;
            } else {
              _tmpSmmMax = _cursor.getFloat(_cursorIndexOfSmmMax);
            }
            Float _tmpSmmMin;
            if (_cursor.isNull(_cursorIndexOfSmmMin)) {
              _tmpSmmMin = null;
            } else {
              _tmpSmmMin = _cursor.getFloat(_cursorIndexOfSmmMin);
            }
            Float _tmpSmmStandard;
            if (_cursor.isNull(_cursorIndexOfSmmStandard)) {
              _tmpSmmStandard = null;
            } else {
              _tmpSmmStandard = _cursor.getFloat(_cursorIndexOfSmmStandard);
            }
            Float _tmpSmi;
            if (_cursor.isNull(_cursorIndexOfSmi)) {
              _tmpSmi = null;
            } else {
              _tmpSmi = _cursor.getFloat(_cursorIndexOfSmi);
            }
            Float _tmpBone;
            if (_cursor.isNull(_cursorIndexOfBone)) {
              _tmpBone = null;
            } else {
              _tmpBone = _cursor.getFloat(_cursorIndexOfBone);
            }
            Float _tmpBoneMax;
            if (_cursor.isNull(_cursorIndexOfBoneMax)) {
              _tmpBoneMax = null;
            } else {
              _tmpBoneMax = _cursor.getFloat(_cursorIndexOfBoneMax);
            }
            Float _tmpBoneMin;
            if (_cursor.isNull(_cursorIndexOfBoneMin)) {
              _tmpBoneMin = null;
            } else {
              _tmpBoneMin = _cursor.getFloat(_cursorIndexOfBoneMin);
            }
            Float _tmpProtein;
            if (_cursor.isNull(_cursorIndexOfProtein)) {
              _tmpProtein = null;
            } else {
              _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
            }
            Float _tmpProteinMassMax;
            if (_cursor.isNull(_cursorIndexOfProteinMassMax)) {
              _tmpProteinMassMax = null;
            } else {
              _tmpProteinMassMax = _cursor.getFloat(_cursorIndexOfProteinMassMax);
            }
            Float _tmpProteinMassMin;
            if (_cursor.isNull(_cursorIndexOfProteinMassMin)) {
              _tmpProteinMassMin = null;
            } else {
              _tmpProteinMassMin = _cursor.getFloat(_cursorIndexOfProteinMassMin);
            }
            Float _tmpWater;
            if (_cursor.isNull(_cursorIndexOfWater)) {
              _tmpWater = null;
            } else {
              _tmpWater = _cursor.getFloat(_cursorIndexOfWater);
            }
            Float _tmpWaterMassMax;
            if (_cursor.isNull(_cursorIndexOfWaterMassMax)) {
              _tmpWaterMassMax = null;
            } else {
              _tmpWaterMassMax = _cursor.getFloat(_cursorIndexOfWaterMassMax);
            }
            Float _tmpWaterMassMin;
            if (_cursor.isNull(_cursorIndexOfWaterMassMin)) {
              _tmpWaterMassMin = null;
            } else {
              _tmpWaterMassMin = _cursor.getFloat(_cursorIndexOfWaterMassMin);
            }
            Float _tmpFatFreeWeight;
            if (_cursor.isNull(_cursorIndexOfFatFreeWeight)) {
              _tmpFatFreeWeight = null;
            } else {
              _tmpFatFreeWeight = _cursor.getFloat(_cursorIndexOfFatFreeWeight);
            }
            Float _tmpSubfat;
            if (_cursor.isNull(_cursorIndexOfSubfat)) {
              _tmpSubfat = null;
            } else {
              _tmpSubfat = _cursor.getFloat(_cursorIndexOfSubfat);
            }
            Float _tmpVisfat;
            if (_cursor.isNull(_cursorIndexOfVisfat)) {
              _tmpVisfat = null;
            } else {
              _tmpVisfat = _cursor.getFloat(_cursorIndexOfVisfat);
            }
            Integer _tmpBmr;
            if (_cursor.isNull(_cursorIndexOfBmr)) {
              _tmpBmr = null;
            } else {
              _tmpBmr = _cursor.getInt(_cursorIndexOfBmr);
            }
            Integer _tmpBmrStandard;
            if (_cursor.isNull(_cursorIndexOfBmrStandard)) {
              _tmpBmrStandard = null;
            } else {
              _tmpBmrStandard = _cursor.getInt(_cursorIndexOfBmrStandard);
            }
            Integer _tmpBmrMax;
            if (_cursor.isNull(_cursorIndexOfBmrMax)) {
              _tmpBmrMax = null;
            } else {
              _tmpBmrMax = _cursor.getInt(_cursorIndexOfBmrMax);
            }
            Integer _tmpBmrMin;
            if (_cursor.isNull(_cursorIndexOfBmrMin)) {
              _tmpBmrMin = null;
            } else {
              _tmpBmrMin = _cursor.getInt(_cursorIndexOfBmrMin);
            }
            Float _tmpBfmControl;
            if (_cursor.isNull(_cursorIndexOfBfmControl)) {
              _tmpBfmControl = null;
            } else {
              _tmpBfmControl = _cursor.getFloat(_cursorIndexOfBfmControl);
            }
            Float _tmpBfmMax;
            if (_cursor.isNull(_cursorIndexOfBfmMax)) {
              _tmpBfmMax = null;
            } else {
              _tmpBfmMax = _cursor.getFloat(_cursorIndexOfBfmMax);
            }
            Float _tmpBfmMin;
            if (_cursor.isNull(_cursorIndexOfBfmMin)) {
              _tmpBfmMin = null;
            } else {
              _tmpBfmMin = _cursor.getFloat(_cursorIndexOfBfmMin);
            }
            Float _tmpBfmStandard;
            if (_cursor.isNull(_cursorIndexOfBfmStandard)) {
              _tmpBfmStandard = null;
            } else {
              _tmpBfmStandard = _cursor.getFloat(_cursorIndexOfBfmStandard);
            }
            Float _tmpBodyScore;
            if (_cursor.isNull(_cursorIndexOfBodyScore)) {
              _tmpBodyScore = null;
            } else {
              _tmpBodyScore = _cursor.getFloat(_cursorIndexOfBodyScore);
            }
            Integer _tmpBodyType;
            if (_cursor.isNull(_cursorIndexOfBodyType)) {
              _tmpBodyType = null;
            } else {
              _tmpBodyType = _cursor.getInt(_cursorIndexOfBodyType);
            }
            Float _tmpLeftArmBodyfatMass;
            if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatMass)) {
              _tmpLeftArmBodyfatMass = null;
            } else {
              _tmpLeftArmBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatMass);
            }
            Float _tmpLeftArmBodyFatStandard;
            if (_cursor.isNull(_cursorIndexOfLeftArmBodyFatStandard)) {
              _tmpLeftArmBodyFatStandard = null;
            } else {
              _tmpLeftArmBodyFatStandard = _cursor.getFloat(_cursorIndexOfLeftArmBodyFatStandard);
            }
            Float _tmpLeftArmBodyfatPercentage;
            if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatPercentage)) {
              _tmpLeftArmBodyfatPercentage = null;
            } else {
              _tmpLeftArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatPercentage);
            }
            Float _tmpLeftArmMuscle;
            if (_cursor.isNull(_cursorIndexOfLeftArmMuscle)) {
              _tmpLeftArmMuscle = null;
            } else {
              _tmpLeftArmMuscle = _cursor.getFloat(_cursorIndexOfLeftArmMuscle);
            }
            Float _tmpLeftArmMuscleMass;
            if (_cursor.isNull(_cursorIndexOfLeftArmMuscleMass)) {
              _tmpLeftArmMuscleMass = null;
            } else {
              _tmpLeftArmMuscleMass = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMass);
            }
            Float _tmpLeftArmMuscleStandard;
            if (_cursor.isNull(_cursorIndexOfLeftArmMuscleStandard)) {
              _tmpLeftArmMuscleStandard = null;
            } else {
              _tmpLeftArmMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftArmMuscleStandard);
            }
            Float _tmpLeftLegBodyfatMass;
            if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatMass)) {
              _tmpLeftLegBodyfatMass = null;
            } else {
              _tmpLeftLegBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatMass);
            }
            Float _tmpLeftLegBodyfatStandard;
            if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatStandard)) {
              _tmpLeftLegBodyfatStandard = null;
            } else {
              _tmpLeftLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatStandard);
            }
            Float _tmpLeftLegBodyfatPercentage;
            if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatPercentage)) {
              _tmpLeftLegBodyfatPercentage = null;
            } else {
              _tmpLeftLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatPercentage);
            }
            Float _tmpLeftLegMuscle;
            if (_cursor.isNull(_cursorIndexOfLeftLegMuscle)) {
              _tmpLeftLegMuscle = null;
            } else {
              _tmpLeftLegMuscle = _cursor.getFloat(_cursorIndexOfLeftLegMuscle);
            }
            Float _tmpLeftLegMuscleMass;
            if (_cursor.isNull(_cursorIndexOfLeftLegMuscleMass)) {
              _tmpLeftLegMuscleMass = null;
            } else {
              _tmpLeftLegMuscleMass = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMass);
            }
            Float _tmpLeftLegMuscleStandard;
            if (_cursor.isNull(_cursorIndexOfLeftLegMuscleStandard)) {
              _tmpLeftLegMuscleStandard = null;
            } else {
              _tmpLeftLegMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftLegMuscleStandard);
            }
            Integer _tmpObesityDegree;
            if (_cursor.isNull(_cursorIndexOfObesityDegree)) {
              _tmpObesityDegree = null;
            } else {
              _tmpObesityDegree = _cursor.getInt(_cursorIndexOfObesityDegree);
            }
            Float _tmpRightArmBodyfatMass;
            if (_cursor.isNull(_cursorIndexOfRightArmBodyfatMass)) {
              _tmpRightArmBodyfatMass = null;
            } else {
              _tmpRightArmBodyfatMass = _cursor.getFloat(_cursorIndexOfRightArmBodyfatMass);
            }
            Float _tmpRightArmBodyfatStandard;
            if (_cursor.isNull(_cursorIndexOfRightArmBodyfatStandard)) {
              _tmpRightArmBodyfatStandard = null;
            } else {
              _tmpRightArmBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightArmBodyfatStandard);
            }
            Float _tmpRightArmBodyfatPercentage;
            if (_cursor.isNull(_cursorIndexOfRightArmBodyfatPercentage)) {
              _tmpRightArmBodyfatPercentage = null;
            } else {
              _tmpRightArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightArmBodyfatPercentage);
            }
            Float _tmpRightArmMuscle;
            if (_cursor.isNull(_cursorIndexOfRightArmMuscle)) {
              _tmpRightArmMuscle = null;
            } else {
              _tmpRightArmMuscle = _cursor.getFloat(_cursorIndexOfRightArmMuscle);
            }
            Float _tmpRightArmMuscleMass;
            if (_cursor.isNull(_cursorIndexOfRightArmMuscleMass)) {
              _tmpRightArmMuscleMass = null;
            } else {
              _tmpRightArmMuscleMass = _cursor.getFloat(_cursorIndexOfRightArmMuscleMass);
            }
            Float _tmpRightArmMuscleStandard;
            if (_cursor.isNull(_cursorIndexOfRightArmMuscleStandard)) {
              _tmpRightArmMuscleStandard = null;
            } else {
              _tmpRightArmMuscleStandard = _cursor.getFloat(_cursorIndexOfRightArmMuscleStandard);
            }
            Float _tmpRightLegBodyfatMass;
            if (_cursor.isNull(_cursorIndexOfRightLegBodyfatMass)) {
              _tmpRightLegBodyfatMass = null;
            } else {
              _tmpRightLegBodyfatMass = _cursor.getFloat(_cursorIndexOfRightLegBodyfatMass);
            }
            Float _tmpRightLegBodyfatStandard;
            if (_cursor.isNull(_cursorIndexOfRightLegBodyfatStandard)) {
              _tmpRightLegBodyfatStandard = null;
            } else {
              _tmpRightLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightLegBodyfatStandard);
            }
            Float _tmpRightLegBodyfatPercentage;
            if (_cursor.isNull(_cursorIndexOfRightLegBodyfatPercentage)) {
              _tmpRightLegBodyfatPercentage = null;
            } else {
              _tmpRightLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightLegBodyfatPercentage);
            }
            Float _tmpRightLegMuscle;
            if (_cursor.isNull(_cursorIndexOfRightLegMuscle)) {
              _tmpRightLegMuscle = null;
            } else {
              _tmpRightLegMuscle = _cursor.getFloat(_cursorIndexOfRightLegMuscle);
            }
            Float _tmpRightLegMuscleMass;
            if (_cursor.isNull(_cursorIndexOfRightLegMuscleMass)) {
              _tmpRightLegMuscleMass = null;
            } else {
              _tmpRightLegMuscleMass = _cursor.getFloat(_cursorIndexOfRightLegMuscleMass);
            }
            Float _tmpRightLegMuscleStandard;
            if (_cursor.isNull(_cursorIndexOfRightLegMuscleStandard)) {
              _tmpRightLegMuscleStandard = null;
            } else {
              _tmpRightLegMuscleStandard = _cursor.getFloat(_cursorIndexOfRightLegMuscleStandard);
            }
            Float _tmpTrunkBodyfatMass;
            if (_cursor.isNull(_cursorIndexOfTrunkBodyfatMass)) {
              _tmpTrunkBodyfatMass = null;
            } else {
              _tmpTrunkBodyfatMass = _cursor.getFloat(_cursorIndexOfTrunkBodyfatMass);
            }
            Float _tmpTrunkBodyfatStandard;
            if (_cursor.isNull(_cursorIndexOfTrunkBodyfatStandard)) {
              _tmpTrunkBodyfatStandard = null;
            } else {
              _tmpTrunkBodyfatStandard = _cursor.getFloat(_cursorIndexOfTrunkBodyfatStandard);
            }
            Float _tmpTrunkBodyfatPercentage;
            if (_cursor.isNull(_cursorIndexOfTrunkBodyfatPercentage)) {
              _tmpTrunkBodyfatPercentage = null;
            } else {
              _tmpTrunkBodyfatPercentage = _cursor.getFloat(_cursorIndexOfTrunkBodyfatPercentage);
            }
            Float _tmpTrunkMuscle;
            if (_cursor.isNull(_cursorIndexOfTrunkMuscle)) {
              _tmpTrunkMuscle = null;
            } else {
              _tmpTrunkMuscle = _cursor.getFloat(_cursorIndexOfTrunkMuscle);
            }
            Float _tmpTrunkMuscleMass;
            if (_cursor.isNull(_cursorIndexOfTrunkMuscleMass)) {
              _tmpTrunkMuscleMass = null;
            } else {
              _tmpTrunkMuscleMass = _cursor.getFloat(_cursorIndexOfTrunkMuscleMass);
            }
            Float _tmpTrunkMuscleStandard;
            if (_cursor.isNull(_cursorIndexOfTrunkMuscleStandard)) {
              _tmpTrunkMuscleStandard = null;
            } else {
              _tmpTrunkMuscleStandard = _cursor.getFloat(_cursorIndexOfTrunkMuscleStandard);
            }
            Float _tmpWhr;
            if (_cursor.isNull(_cursorIndexOfWhr)) {
              _tmpWhr = null;
            } else {
              _tmpWhr = _cursor.getFloat(_cursorIndexOfWhr);
            }
            Integer _tmpBodyage;
            if (_cursor.isNull(_cursorIndexOfBodyage)) {
              _tmpBodyage = null;
            } else {
              _tmpBodyage = _cursor.getInt(_cursorIndexOfBodyage);
            }
            final int _tmpPregnantMode = _cursor.getInt(_cursorIndexOfPregnantMode);
            final int _tmpBabyMode = _cursor.getInt(_cursorIndexOfBabyMode);
            final int _tmpSyncFitbitWeight = _cursor.getInt(_cursorIndexOfSyncFitbitWeight);
            final int _tmpSyncFitbitFat = _cursor.getInt(_cursorIndexOfSyncFitbitFat);
            Float _tmpHeadValue;
            if (_cursor.isNull(_cursorIndexOfHeadValue)) {
              _tmpHeadValue = null;
            } else {
              _tmpHeadValue = _cursor.getFloat(_cursorIndexOfHeadValue);
            }
            String _tmpBabyPicture;
            if (_cursor.isNull(_cursorIndexOfBabyPicture)) {
              _tmpBabyPicture = null;
            } else {
              _tmpBabyPicture = _cursor.getString(_cursorIndexOfBabyPicture);
            }
            final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
            final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
            String _tmpExtraField;
            if (_cursor.isNull(_cursorIndexOfExtraField)) {
              _tmpExtraField = null;
            } else {
              _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
            }
            String _tmpReportId;
            if (_cursor.isNull(_cursorIndexOfReportId)) {
              _tmpReportId = null;
            } else {
              _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
            }
            String _tmpDeviceType;
            if (_cursor.isNull(_cursorIndexOfDeviceType)) {
              _tmpDeviceType = null;
            } else {
              _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
            }
            final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
            _result = new CompositionScaleMeasureData(_tmpServerId, _tmpBUserId, _tmpUserId, _tmpBirthday, _tmpTimeStamp, _tmpGender, _tmpMeasureAge, _tmpHeight, _tmpMac, _tmpImpedance20Body, _tmpImpedance20handL, _tmpImpedance20HandR, _tmpImpedance20FootL, _tmpImpedance20FootR, _tmpImpedance100Body, _tmpImpedance100handL, _tmpImpedance100HandR, _tmpImpedance100FootL, _tmpImpedance100FootR, _tmpWeight, _tmpWeightMax, _tmpWeightMin, _tmpWeightStandard, _tmpWeightTarget, _tmpWeightControl, _tmpBmi, _tmpBmiMax, _tmpBmiMin, _tmpBmiStandard, _tmpBodyfat, _tmpBfpStandard, _tmpBfpMax, _tmpBfpMin, _tmpSinew, _tmpSinewRatio, _tmpMuscleMassMax, _tmpMuscleMassMin, _tmpFfmControl, _tmpMuscle, _tmpSmmMass, _tmpSmmMax, _tmpSmmMin, _tmpSmmStandard, _tmpSmi, _tmpBone, _tmpBoneMax, _tmpBoneMin, _tmpProtein, _tmpProteinMassMax, _tmpProteinMassMin, _tmpWater, _tmpWaterMassMax, _tmpWaterMassMin, _tmpFatFreeWeight, _tmpSubfat, _tmpVisfat, _tmpBmr, _tmpBmrStandard, _tmpBmrMax, _tmpBmrMin, _tmpBfmControl, _tmpBfmMax, _tmpBfmMin, _tmpBfmStandard, _tmpBodyScore, _tmpBodyType, _tmpLeftArmBodyfatMass, _tmpLeftArmBodyFatStandard, _tmpLeftArmBodyfatPercentage, _tmpLeftArmMuscle, _tmpLeftArmMuscleMass, _tmpLeftArmMuscleStandard, _tmpLeftLegBodyfatMass, _tmpLeftLegBodyfatStandard, _tmpLeftLegBodyfatPercentage, _tmpLeftLegMuscle, _tmpLeftLegMuscleMass, _tmpLeftLegMuscleStandard, _tmpObesityDegree, _tmpRightArmBodyfatMass, _tmpRightArmBodyfatStandard, _tmpRightArmBodyfatPercentage, _tmpRightArmMuscle, _tmpRightArmMuscleMass, _tmpRightArmMuscleStandard, _tmpRightLegBodyfatMass, _tmpRightLegBodyfatStandard, _tmpRightLegBodyfatPercentage, _tmpRightLegMuscle, _tmpRightLegMuscleMass, _tmpRightLegMuscleStandard, _tmpTrunkBodyfatMass, _tmpTrunkBodyfatStandard, _tmpTrunkBodyfatPercentage, _tmpTrunkMuscle, _tmpTrunkMuscleMass, _tmpTrunkMuscleStandard, _tmpWhr, _tmpBodyage, _tmpPregnantMode, _tmpBabyMode, _tmpSyncFitbitWeight, _tmpSyncFitbitFat, _tmpHeadValue, _tmpBabyPicture, _tmpIsSync, _tmpIsAuto, _tmpExtraField, _tmpReportId, _tmpDeviceType, _tmpDisplayModuleType);
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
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
  public CompositionScaleMeasureData findRecentBodyScaleBodyResistanceByUserId(final long id) {
    final String _sql = "SELECT * FROM `CompositionScaleMeasureData` WHERE bUserId = ? and `impedance20Body`> 0 ORDER BY timeStamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMeasureAge = CursorUtil.getColumnIndexOrThrow(_cursor, "measureAge");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfImpedance20Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20Body");
      final int _cursorIndexOfImpedance20handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20handL");
      final int _cursorIndexOfImpedance20HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20HandR");
      final int _cursorIndexOfImpedance20FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootL");
      final int _cursorIndexOfImpedance20FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootR");
      final int _cursorIndexOfImpedance100Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100Body");
      final int _cursorIndexOfImpedance100handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100handL");
      final int _cursorIndexOfImpedance100HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100HandR");
      final int _cursorIndexOfImpedance100FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootL");
      final int _cursorIndexOfImpedance100FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootR");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWeightMax = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMax");
      final int _cursorIndexOfWeightMin = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMin");
      final int _cursorIndexOfWeightStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "weightStandard");
      final int _cursorIndexOfWeightTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "weightTarget");
      final int _cursorIndexOfWeightControl = CursorUtil.getColumnIndexOrThrow(_cursor, "weightControl");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBmiMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMax");
      final int _cursorIndexOfBmiMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMin");
      final int _cursorIndexOfBmiStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiStandard");
      final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfat");
      final int _cursorIndexOfBfpStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpStandard");
      final int _cursorIndexOfBfpMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMax");
      final int _cursorIndexOfBfpMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMin");
      final int _cursorIndexOfSinew = CursorUtil.getColumnIndexOrThrow(_cursor, "sinew");
      final int _cursorIndexOfSinewRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "sinewRatio");
      final int _cursorIndexOfMuscleMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMax");
      final int _cursorIndexOfMuscleMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMin");
      final int _cursorIndexOfFfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmControl");
      final int _cursorIndexOfMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle");
      final int _cursorIndexOfSmmMass = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMass");
      final int _cursorIndexOfSmmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMax");
      final int _cursorIndexOfSmmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMin");
      final int _cursorIndexOfSmmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "smmStandard");
      final int _cursorIndexOfSmi = CursorUtil.getColumnIndexOrThrow(_cursor, "smi");
      final int _cursorIndexOfBone = CursorUtil.getColumnIndexOrThrow(_cursor, "bone");
      final int _cursorIndexOfBoneMax = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMax");
      final int _cursorIndexOfBoneMin = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMin");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfProteinMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMax");
      final int _cursorIndexOfProteinMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMin");
      final int _cursorIndexOfWater = CursorUtil.getColumnIndexOrThrow(_cursor, "water");
      final int _cursorIndexOfWaterMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMax");
      final int _cursorIndexOfWaterMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMin");
      final int _cursorIndexOfFatFreeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fatFreeWeight");
      final int _cursorIndexOfSubfat = CursorUtil.getColumnIndexOrThrow(_cursor, "subfat");
      final int _cursorIndexOfVisfat = CursorUtil.getColumnIndexOrThrow(_cursor, "visfat");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfBmrStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrStandard");
      final int _cursorIndexOfBmrMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMax");
      final int _cursorIndexOfBmrMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMin");
      final int _cursorIndexOfBfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmControl");
      final int _cursorIndexOfBfmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMax");
      final int _cursorIndexOfBfmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMin");
      final int _cursorIndexOfBfmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmStandard");
      final int _cursorIndexOfBodyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyScore");
      final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyType");
      final int _cursorIndexOfLeftArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatMass");
      final int _cursorIndexOfLeftArmBodyFatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyFatStandard");
      final int _cursorIndexOfLeftArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatPercentage");
      final int _cursorIndexOfLeftArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscle");
      final int _cursorIndexOfLeftArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleMass");
      final int _cursorIndexOfLeftArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleStandard");
      final int _cursorIndexOfLeftLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatMass");
      final int _cursorIndexOfLeftLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatStandard");
      final int _cursorIndexOfLeftLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatPercentage");
      final int _cursorIndexOfLeftLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscle");
      final int _cursorIndexOfLeftLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleMass");
      final int _cursorIndexOfLeftLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleStandard");
      final int _cursorIndexOfObesityDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "obesityDegree");
      final int _cursorIndexOfRightArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatMass");
      final int _cursorIndexOfRightArmBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatStandard");
      final int _cursorIndexOfRightArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatPercentage");
      final int _cursorIndexOfRightArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscle");
      final int _cursorIndexOfRightArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleMass");
      final int _cursorIndexOfRightArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleStandard");
      final int _cursorIndexOfRightLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatMass");
      final int _cursorIndexOfRightLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatStandard");
      final int _cursorIndexOfRightLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatPercentage");
      final int _cursorIndexOfRightLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscle");
      final int _cursorIndexOfRightLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleMass");
      final int _cursorIndexOfRightLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleStandard");
      final int _cursorIndexOfTrunkBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatMass");
      final int _cursorIndexOfTrunkBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatStandard");
      final int _cursorIndexOfTrunkBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatPercentage");
      final int _cursorIndexOfTrunkMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscle");
      final int _cursorIndexOfTrunkMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleMass");
      final int _cursorIndexOfTrunkMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleStandard");
      final int _cursorIndexOfWhr = CursorUtil.getColumnIndexOrThrow(_cursor, "whr");
      final int _cursorIndexOfBodyage = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyage");
      final int _cursorIndexOfPregnantMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantMode");
      final int _cursorIndexOfBabyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "babyMode");
      final int _cursorIndexOfSyncFitbitWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitWeight");
      final int _cursorIndexOfSyncFitbitFat = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitFat");
      final int _cursorIndexOfHeadValue = CursorUtil.getColumnIndexOrThrow(_cursor, "headValue");
      final int _cursorIndexOfBabyPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "babyPicture");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final CompositionScaleMeasureData _result;
      if (_cursor.moveToFirst()) {
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpMeasureAge = _cursor.getInt(_cursorIndexOfMeasureAge);
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final float _tmpImpedance20Body = _cursor.getFloat(_cursorIndexOfImpedance20Body);
        final float _tmpImpedance20handL = _cursor.getFloat(_cursorIndexOfImpedance20handL);
        final float _tmpImpedance20HandR = _cursor.getFloat(_cursorIndexOfImpedance20HandR);
        final float _tmpImpedance20FootL = _cursor.getFloat(_cursorIndexOfImpedance20FootL);
        final float _tmpImpedance20FootR = _cursor.getFloat(_cursorIndexOfImpedance20FootR);
        final float _tmpImpedance100Body = _cursor.getFloat(_cursorIndexOfImpedance100Body);
        final float _tmpImpedance100handL = _cursor.getFloat(_cursorIndexOfImpedance100handL);
        final float _tmpImpedance100HandR = _cursor.getFloat(_cursorIndexOfImpedance100HandR);
        final float _tmpImpedance100FootL = _cursor.getFloat(_cursorIndexOfImpedance100FootL);
        final float _tmpImpedance100FootR = _cursor.getFloat(_cursorIndexOfImpedance100FootR);
        Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        Float _tmpWeightMax;
        if (_cursor.isNull(_cursorIndexOfWeightMax)) {
          _tmpWeightMax = null;
        } else {
          _tmpWeightMax = _cursor.getFloat(_cursorIndexOfWeightMax);
        }
        Float _tmpWeightMin;
        if (_cursor.isNull(_cursorIndexOfWeightMin)) {
          _tmpWeightMin = null;
        } else {
          _tmpWeightMin = _cursor.getFloat(_cursorIndexOfWeightMin);
        }
        Float _tmpWeightStandard;
        if (_cursor.isNull(_cursorIndexOfWeightStandard)) {
          _tmpWeightStandard = null;
        } else {
          _tmpWeightStandard = _cursor.getFloat(_cursorIndexOfWeightStandard);
        }
        Float _tmpWeightTarget;
        if (_cursor.isNull(_cursorIndexOfWeightTarget)) {
          _tmpWeightTarget = null;
        } else {
          _tmpWeightTarget = _cursor.getFloat(_cursorIndexOfWeightTarget);
        }
        Float _tmpWeightControl;
        if (_cursor.isNull(_cursorIndexOfWeightControl)) {
          _tmpWeightControl = null;
        } else {
          _tmpWeightControl = _cursor.getFloat(_cursorIndexOfWeightControl);
        }
        Float _tmpBmi;
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        }
        Float _tmpBmiMax;
        if (_cursor.isNull(_cursorIndexOfBmiMax)) {
          _tmpBmiMax = null;
        } else {
          _tmpBmiMax = _cursor.getFloat(_cursorIndexOfBmiMax);
        }
        Float _tmpBmiMin;
        if (_cursor.isNull(_cursorIndexOfBmiMin)) {
          _tmpBmiMin = null;
        } else {
          _tmpBmiMin = _cursor.getFloat(_cursorIndexOfBmiMin);
        }
        Float _tmpBmiStandard;
        if (_cursor.isNull(_cursorIndexOfBmiStandard)) {
          _tmpBmiStandard = null;
        } else {
          _tmpBmiStandard = _cursor.getFloat(_cursorIndexOfBmiStandard);
        }
        Float _tmpBodyfat;
        if (_cursor.isNull(_cursorIndexOfBodyfat)) {
          _tmpBodyfat = null;
        } else {
          _tmpBodyfat = _cursor.getFloat(_cursorIndexOfBodyfat);
        }
        Float _tmpBfpStandard;
        if (_cursor.isNull(_cursorIndexOfBfpStandard)) {
          _tmpBfpStandard = null;
        } else {
          _tmpBfpStandard = _cursor.getFloat(_cursorIndexOfBfpStandard);
        }
        Float _tmpBfpMax;
        if (_cursor.isNull(_cursorIndexOfBfpMax)) {
          _tmpBfpMax = null;
        } else {
          _tmpBfpMax = _cursor.getFloat(_cursorIndexOfBfpMax);
        }
        Float _tmpBfpMin;
        if (_cursor.isNull(_cursorIndexOfBfpMin)) {
          _tmpBfpMin = null;
        } else {
          _tmpBfpMin = _cursor.getFloat(_cursorIndexOfBfpMin);
        }
        Float _tmpSinew;
        if (_cursor.isNull(_cursorIndexOfSinew)) {
          _tmpSinew = null;
        } else {
          _tmpSinew = _cursor.getFloat(_cursorIndexOfSinew);
        }
        Float _tmpSinewRatio;
        if (_cursor.isNull(_cursorIndexOfSinewRatio)) {
          _tmpSinewRatio = null;
        } else {
          _tmpSinewRatio = _cursor.getFloat(_cursorIndexOfSinewRatio);
        }
        Float _tmpMuscleMassMax;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMax)) {
          _tmpMuscleMassMax = null;
        } else {
          _tmpMuscleMassMax = _cursor.getFloat(_cursorIndexOfMuscleMassMax);
        }
        Float _tmpMuscleMassMin;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMin)) {
          _tmpMuscleMassMin = null;
        } else {
          _tmpMuscleMassMin = _cursor.getFloat(_cursorIndexOfMuscleMassMin);
        }
        Float _tmpFfmControl;
        if (_cursor.isNull(_cursorIndexOfFfmControl)) {
          _tmpFfmControl = null;
        } else {
          _tmpFfmControl = _cursor.getFloat(_cursorIndexOfFfmControl);
        }
        Float _tmpMuscle;
        if (_cursor.isNull(_cursorIndexOfMuscle)) {
          _tmpMuscle = null;
        } else {
          _tmpMuscle = _cursor.getFloat(_cursorIndexOfMuscle);
        }
        Float _tmpSmmMass;
        if (_cursor.isNull(_cursorIndexOfSmmMass)) {
          _tmpSmmMass = null;
        } else {
          _tmpSmmMass = _cursor.getFloat(_cursorIndexOfSmmMass);
        }
        Float _tmpSmmMax;
        if (_cursor.isNull(_cursorIndexOfSmmMax)) {
          _tmpSmmMax = null;
        } else {
          _tmpSmmMax = _cursor.getFloat(_cursorIndexOfSmmMax);
        }
        Float _tmpSmmMin;
        if (_cursor.isNull(_cursorIndexOfSmmMin)) {
          _tmpSmmMin = null;
        } else {
          _tmpSmmMin = _cursor.getFloat(_cursorIndexOfSmmMin);
        }
        Float _tmpSmmStandard;
        if (_cursor.isNull(_cursorIndexOfSmmStandard)) {
          _tmpSmmStandard = null;
        } else {
          _tmpSmmStandard = _cursor.getFloat(_cursorIndexOfSmmStandard);
        }
        Float _tmpSmi;
        if (_cursor.isNull(_cursorIndexOfSmi)) {
          _tmpSmi = null;
        } else {
          _tmpSmi = _cursor.getFloat(_cursorIndexOfSmi);
        }
        Float _tmpBone;
        if (_cursor.isNull(_cursorIndexOfBone)) {
          _tmpBone = null;
        } else {
          _tmpBone = _cursor.getFloat(_cursorIndexOfBone);
        }
        Float _tmpBoneMax;
        if (_cursor.isNull(_cursorIndexOfBoneMax)) {
          _tmpBoneMax = null;
        } else {
          _tmpBoneMax = _cursor.getFloat(_cursorIndexOfBoneMax);
        }
        Float _tmpBoneMin;
        if (_cursor.isNull(_cursorIndexOfBoneMin)) {
          _tmpBoneMin = null;
        } else {
          _tmpBoneMin = _cursor.getFloat(_cursorIndexOfBoneMin);
        }
        Float _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        Float _tmpProteinMassMax;
        if (_cursor.isNull(_cursorIndexOfProteinMassMax)) {
          _tmpProteinMassMax = null;
        } else {
          _tmpProteinMassMax = _cursor.getFloat(_cursorIndexOfProteinMassMax);
        }
        Float _tmpProteinMassMin;
        if (_cursor.isNull(_cursorIndexOfProteinMassMin)) {
          _tmpProteinMassMin = null;
        } else {
          _tmpProteinMassMin = _cursor.getFloat(_cursorIndexOfProteinMassMin);
        }
        Float _tmpWater;
        if (_cursor.isNull(_cursorIndexOfWater)) {
          _tmpWater = null;
        } else {
          _tmpWater = _cursor.getFloat(_cursorIndexOfWater);
        }
        Float _tmpWaterMassMax;
        if (_cursor.isNull(_cursorIndexOfWaterMassMax)) {
          _tmpWaterMassMax = null;
        } else {
          _tmpWaterMassMax = _cursor.getFloat(_cursorIndexOfWaterMassMax);
        }
        Float _tmpWaterMassMin;
        if (_cursor.isNull(_cursorIndexOfWaterMassMin)) {
          _tmpWaterMassMin = null;
        } else {
          _tmpWaterMassMin = _cursor.getFloat(_cursorIndexOfWaterMassMin);
        }
        Float _tmpFatFreeWeight;
        if (_cursor.isNull(_cursorIndexOfFatFreeWeight)) {
          _tmpFatFreeWeight = null;
        } else {
          _tmpFatFreeWeight = _cursor.getFloat(_cursorIndexOfFatFreeWeight);
        }
        Float _tmpSubfat;
        if (_cursor.isNull(_cursorIndexOfSubfat)) {
          _tmpSubfat = null;
        } else {
          _tmpSubfat = _cursor.getFloat(_cursorIndexOfSubfat);
        }
        Float _tmpVisfat;
        if (_cursor.isNull(_cursorIndexOfVisfat)) {
          _tmpVisfat = null;
        } else {
          _tmpVisfat = _cursor.getFloat(_cursorIndexOfVisfat);
        }
        Integer _tmpBmr;
        if (_cursor.isNull(_cursorIndexOfBmr)) {
          _tmpBmr = null;
        } else {
          _tmpBmr = _cursor.getInt(_cursorIndexOfBmr);
        }
        Integer _tmpBmrStandard;
        if (_cursor.isNull(_cursorIndexOfBmrStandard)) {
          _tmpBmrStandard = null;
        } else {
          _tmpBmrStandard = _cursor.getInt(_cursorIndexOfBmrStandard);
        }
        Integer _tmpBmrMax;
        if (_cursor.isNull(_cursorIndexOfBmrMax)) {
          _tmpBmrMax = null;
        } else {
          _tmpBmrMax = _cursor.getInt(_cursorIndexOfBmrMax);
        }
        Integer _tmpBmrMin;
        if (_cursor.isNull(_cursorIndexOfBmrMin)) {
          _tmpBmrMin = null;
        } else {
          _tmpBmrMin = _cursor.getInt(_cursorIndexOfBmrMin);
        }
        Float _tmpBfmControl;
        if (_cursor.isNull(_cursorIndexOfBfmControl)) {
          _tmpBfmControl = null;
        } else {
          _tmpBfmControl = _cursor.getFloat(_cursorIndexOfBfmControl);
        }
        Float _tmpBfmMax;
        if (_cursor.isNull(_cursorIndexOfBfmMax)) {
          _tmpBfmMax = null;
        } else {
          _tmpBfmMax = _cursor.getFloat(_cursorIndexOfBfmMax);
        }
        Float _tmpBfmMin;
        if (_cursor.isNull(_cursorIndexOfBfmMin)) {
          _tmpBfmMin = null;
        } else {
          _tmpBfmMin = _cursor.getFloat(_cursorIndexOfBfmMin);
        }
        Float _tmpBfmStandard;
        if (_cursor.isNull(_cursorIndexOfBfmStandard)) {
          _tmpBfmStandard = null;
        } else {
          _tmpBfmStandard = _cursor.getFloat(_cursorIndexOfBfmStandard);
        }
        Float _tmpBodyScore;
        if (_cursor.isNull(_cursorIndexOfBodyScore)) {
          _tmpBodyScore = null;
        } else {
          _tmpBodyScore = _cursor.getFloat(_cursorIndexOfBodyScore);
        }
        Integer _tmpBodyType;
        if (_cursor.isNull(_cursorIndexOfBodyType)) {
          _tmpBodyType = null;
        } else {
          _tmpBodyType = _cursor.getInt(_cursorIndexOfBodyType);
        }
        Float _tmpLeftArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatMass)) {
          _tmpLeftArmBodyfatMass = null;
        } else {
          _tmpLeftArmBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatMass);
        }
        Float _tmpLeftArmBodyFatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyFatStandard)) {
          _tmpLeftArmBodyFatStandard = null;
        } else {
          _tmpLeftArmBodyFatStandard = _cursor.getFloat(_cursorIndexOfLeftArmBodyFatStandard);
        }
        Float _tmpLeftArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatPercentage)) {
          _tmpLeftArmBodyfatPercentage = null;
        } else {
          _tmpLeftArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatPercentage);
        }
        Float _tmpLeftArmMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscle)) {
          _tmpLeftArmMuscle = null;
        } else {
          _tmpLeftArmMuscle = _cursor.getFloat(_cursorIndexOfLeftArmMuscle);
        }
        Float _tmpLeftArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleMass)) {
          _tmpLeftArmMuscleMass = null;
        } else {
          _tmpLeftArmMuscleMass = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMass);
        }
        Float _tmpLeftArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleStandard)) {
          _tmpLeftArmMuscleStandard = null;
        } else {
          _tmpLeftArmMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftArmMuscleStandard);
        }
        Float _tmpLeftLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatMass)) {
          _tmpLeftLegBodyfatMass = null;
        } else {
          _tmpLeftLegBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatMass);
        }
        Float _tmpLeftLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatStandard)) {
          _tmpLeftLegBodyfatStandard = null;
        } else {
          _tmpLeftLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatStandard);
        }
        Float _tmpLeftLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatPercentage)) {
          _tmpLeftLegBodyfatPercentage = null;
        } else {
          _tmpLeftLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatPercentage);
        }
        Float _tmpLeftLegMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscle)) {
          _tmpLeftLegMuscle = null;
        } else {
          _tmpLeftLegMuscle = _cursor.getFloat(_cursorIndexOfLeftLegMuscle);
        }
        Float _tmpLeftLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleMass)) {
          _tmpLeftLegMuscleMass = null;
        } else {
          _tmpLeftLegMuscleMass = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMass);
        }
        Float _tmpLeftLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleStandard)) {
          _tmpLeftLegMuscleStandard = null;
        } else {
          _tmpLeftLegMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftLegMuscleStandard);
        }
        Integer _tmpObesityDegree;
        if (_cursor.isNull(_cursorIndexOfObesityDegree)) {
          _tmpObesityDegree = null;
        } else {
          _tmpObesityDegree = _cursor.getInt(_cursorIndexOfObesityDegree);
        }
        Float _tmpRightArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatMass)) {
          _tmpRightArmBodyfatMass = null;
        } else {
          _tmpRightArmBodyfatMass = _cursor.getFloat(_cursorIndexOfRightArmBodyfatMass);
        }
        Float _tmpRightArmBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatStandard)) {
          _tmpRightArmBodyfatStandard = null;
        } else {
          _tmpRightArmBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightArmBodyfatStandard);
        }
        Float _tmpRightArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatPercentage)) {
          _tmpRightArmBodyfatPercentage = null;
        } else {
          _tmpRightArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightArmBodyfatPercentage);
        }
        Float _tmpRightArmMuscle;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscle)) {
          _tmpRightArmMuscle = null;
        } else {
          _tmpRightArmMuscle = _cursor.getFloat(_cursorIndexOfRightArmMuscle);
        }
        Float _tmpRightArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleMass)) {
          _tmpRightArmMuscleMass = null;
        } else {
          _tmpRightArmMuscleMass = _cursor.getFloat(_cursorIndexOfRightArmMuscleMass);
        }
        Float _tmpRightArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleStandard)) {
          _tmpRightArmMuscleStandard = null;
        } else {
          _tmpRightArmMuscleStandard = _cursor.getFloat(_cursorIndexOfRightArmMuscleStandard);
        }
        Float _tmpRightLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatMass)) {
          _tmpRightLegBodyfatMass = null;
        } else {
          _tmpRightLegBodyfatMass = _cursor.getFloat(_cursorIndexOfRightLegBodyfatMass);
        }
        Float _tmpRightLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatStandard)) {
          _tmpRightLegBodyfatStandard = null;
        } else {
          _tmpRightLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightLegBodyfatStandard);
        }
        Float _tmpRightLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatPercentage)) {
          _tmpRightLegBodyfatPercentage = null;
        } else {
          _tmpRightLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightLegBodyfatPercentage);
        }
        Float _tmpRightLegMuscle;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscle)) {
          _tmpRightLegMuscle = null;
        } else {
          _tmpRightLegMuscle = _cursor.getFloat(_cursorIndexOfRightLegMuscle);
        }
        Float _tmpRightLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleMass)) {
          _tmpRightLegMuscleMass = null;
        } else {
          _tmpRightLegMuscleMass = _cursor.getFloat(_cursorIndexOfRightLegMuscleMass);
        }
        Float _tmpRightLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleStandard)) {
          _tmpRightLegMuscleStandard = null;
        } else {
          _tmpRightLegMuscleStandard = _cursor.getFloat(_cursorIndexOfRightLegMuscleStandard);
        }
        Float _tmpTrunkBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatMass)) {
          _tmpTrunkBodyfatMass = null;
        } else {
          _tmpTrunkBodyfatMass = _cursor.getFloat(_cursorIndexOfTrunkBodyfatMass);
        }
        Float _tmpTrunkBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatStandard)) {
          _tmpTrunkBodyfatStandard = null;
        } else {
          _tmpTrunkBodyfatStandard = _cursor.getFloat(_cursorIndexOfTrunkBodyfatStandard);
        }
        Float _tmpTrunkBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatPercentage)) {
          _tmpTrunkBodyfatPercentage = null;
        } else {
          _tmpTrunkBodyfatPercentage = _cursor.getFloat(_cursorIndexOfTrunkBodyfatPercentage);
        }
        Float _tmpTrunkMuscle;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscle)) {
          _tmpTrunkMuscle = null;
        } else {
          _tmpTrunkMuscle = _cursor.getFloat(_cursorIndexOfTrunkMuscle);
        }
        Float _tmpTrunkMuscleMass;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleMass)) {
          _tmpTrunkMuscleMass = null;
        } else {
          _tmpTrunkMuscleMass = _cursor.getFloat(_cursorIndexOfTrunkMuscleMass);
        }
        Float _tmpTrunkMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleStandard)) {
          _tmpTrunkMuscleStandard = null;
        } else {
          _tmpTrunkMuscleStandard = _cursor.getFloat(_cursorIndexOfTrunkMuscleStandard);
        }
        Float _tmpWhr;
        if (_cursor.isNull(_cursorIndexOfWhr)) {
          _tmpWhr = null;
        } else {
          _tmpWhr = _cursor.getFloat(_cursorIndexOfWhr);
        }
        Integer _tmpBodyage;
        if (_cursor.isNull(_cursorIndexOfBodyage)) {
          _tmpBodyage = null;
        } else {
          _tmpBodyage = _cursor.getInt(_cursorIndexOfBodyage);
        }
        final int _tmpPregnantMode = _cursor.getInt(_cursorIndexOfPregnantMode);
        final int _tmpBabyMode = _cursor.getInt(_cursorIndexOfBabyMode);
        final int _tmpSyncFitbitWeight = _cursor.getInt(_cursorIndexOfSyncFitbitWeight);
        final int _tmpSyncFitbitFat = _cursor.getInt(_cursorIndexOfSyncFitbitFat);
        Float _tmpHeadValue;
        if (_cursor.isNull(_cursorIndexOfHeadValue)) {
          _tmpHeadValue = null;
        } else {
          _tmpHeadValue = _cursor.getFloat(_cursorIndexOfHeadValue);
        }
        String _tmpBabyPicture;
        if (_cursor.isNull(_cursorIndexOfBabyPicture)) {
          _tmpBabyPicture = null;
        } else {
          _tmpBabyPicture = _cursor.getString(_cursorIndexOfBabyPicture);
        }
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        String _tmpExtraField;
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _tmpExtraField = null;
        } else {
          _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        String _tmpReportId;
        if (_cursor.isNull(_cursorIndexOfReportId)) {
          _tmpReportId = null;
        } else {
          _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
        }
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _result = new CompositionScaleMeasureData(_tmpServerId, _tmpBUserId, _tmpUserId, _tmpBirthday, _tmpTimeStamp, _tmpGender, _tmpMeasureAge, _tmpHeight, _tmpMac, _tmpImpedance20Body, _tmpImpedance20handL, _tmpImpedance20HandR, _tmpImpedance20FootL, _tmpImpedance20FootR, _tmpImpedance100Body, _tmpImpedance100handL, _tmpImpedance100HandR, _tmpImpedance100FootL, _tmpImpedance100FootR, _tmpWeight, _tmpWeightMax, _tmpWeightMin, _tmpWeightStandard, _tmpWeightTarget, _tmpWeightControl, _tmpBmi, _tmpBmiMax, _tmpBmiMin, _tmpBmiStandard, _tmpBodyfat, _tmpBfpStandard, _tmpBfpMax, _tmpBfpMin, _tmpSinew, _tmpSinewRatio, _tmpMuscleMassMax, _tmpMuscleMassMin, _tmpFfmControl, _tmpMuscle, _tmpSmmMass, _tmpSmmMax, _tmpSmmMin, _tmpSmmStandard, _tmpSmi, _tmpBone, _tmpBoneMax, _tmpBoneMin, _tmpProtein, _tmpProteinMassMax, _tmpProteinMassMin, _tmpWater, _tmpWaterMassMax, _tmpWaterMassMin, _tmpFatFreeWeight, _tmpSubfat, _tmpVisfat, _tmpBmr, _tmpBmrStandard, _tmpBmrMax, _tmpBmrMin, _tmpBfmControl, _tmpBfmMax, _tmpBfmMin, _tmpBfmStandard, _tmpBodyScore, _tmpBodyType, _tmpLeftArmBodyfatMass, _tmpLeftArmBodyFatStandard, _tmpLeftArmBodyfatPercentage, _tmpLeftArmMuscle, _tmpLeftArmMuscleMass, _tmpLeftArmMuscleStandard, _tmpLeftLegBodyfatMass, _tmpLeftLegBodyfatStandard, _tmpLeftLegBodyfatPercentage, _tmpLeftLegMuscle, _tmpLeftLegMuscleMass, _tmpLeftLegMuscleStandard, _tmpObesityDegree, _tmpRightArmBodyfatMass, _tmpRightArmBodyfatStandard, _tmpRightArmBodyfatPercentage, _tmpRightArmMuscle, _tmpRightArmMuscleMass, _tmpRightArmMuscleStandard, _tmpRightLegBodyfatMass, _tmpRightLegBodyfatStandard, _tmpRightLegBodyfatPercentage, _tmpRightLegMuscle, _tmpRightLegMuscleMass, _tmpRightLegMuscleStandard, _tmpTrunkBodyfatMass, _tmpTrunkBodyfatStandard, _tmpTrunkBodyfatPercentage, _tmpTrunkMuscle, _tmpTrunkMuscleMass, _tmpTrunkMuscleStandard, _tmpWhr, _tmpBodyage, _tmpPregnantMode, _tmpBabyMode, _tmpSyncFitbitWeight, _tmpSyncFitbitFat, _tmpHeadValue, _tmpBabyPicture, _tmpIsSync, _tmpIsAuto, _tmpExtraField, _tmpReportId, _tmpDeviceType, _tmpDisplayModuleType);
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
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

  @Override
  public void insertAll(final List<CompositionScaleMeasureData> bodyScaleList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompositionScaleMeasureData.insert(bodyScaleList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll1(final CompositionScaleMeasureData... bodyScales) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompositionScaleMeasureData.insert(bodyScales);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CompositionScaleMeasureData> queryAllDataUnSyncByMasterUser(final long userId) {
    final String _sql = "SELECT * FROM CompositionScaleMeasureData  WHERE isSync = 1 AND bUserId = ? limit 400";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMeasureAge = CursorUtil.getColumnIndexOrThrow(_cursor, "measureAge");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfImpedance20Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20Body");
      final int _cursorIndexOfImpedance20handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20handL");
      final int _cursorIndexOfImpedance20HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20HandR");
      final int _cursorIndexOfImpedance20FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootL");
      final int _cursorIndexOfImpedance20FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootR");
      final int _cursorIndexOfImpedance100Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100Body");
      final int _cursorIndexOfImpedance100handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100handL");
      final int _cursorIndexOfImpedance100HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100HandR");
      final int _cursorIndexOfImpedance100FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootL");
      final int _cursorIndexOfImpedance100FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootR");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWeightMax = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMax");
      final int _cursorIndexOfWeightMin = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMin");
      final int _cursorIndexOfWeightStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "weightStandard");
      final int _cursorIndexOfWeightTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "weightTarget");
      final int _cursorIndexOfWeightControl = CursorUtil.getColumnIndexOrThrow(_cursor, "weightControl");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBmiMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMax");
      final int _cursorIndexOfBmiMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMin");
      final int _cursorIndexOfBmiStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiStandard");
      final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfat");
      final int _cursorIndexOfBfpStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpStandard");
      final int _cursorIndexOfBfpMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMax");
      final int _cursorIndexOfBfpMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMin");
      final int _cursorIndexOfSinew = CursorUtil.getColumnIndexOrThrow(_cursor, "sinew");
      final int _cursorIndexOfSinewRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "sinewRatio");
      final int _cursorIndexOfMuscleMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMax");
      final int _cursorIndexOfMuscleMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMin");
      final int _cursorIndexOfFfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmControl");
      final int _cursorIndexOfMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle");
      final int _cursorIndexOfSmmMass = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMass");
      final int _cursorIndexOfSmmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMax");
      final int _cursorIndexOfSmmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMin");
      final int _cursorIndexOfSmmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "smmStandard");
      final int _cursorIndexOfSmi = CursorUtil.getColumnIndexOrThrow(_cursor, "smi");
      final int _cursorIndexOfBone = CursorUtil.getColumnIndexOrThrow(_cursor, "bone");
      final int _cursorIndexOfBoneMax = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMax");
      final int _cursorIndexOfBoneMin = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMin");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfProteinMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMax");
      final int _cursorIndexOfProteinMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMin");
      final int _cursorIndexOfWater = CursorUtil.getColumnIndexOrThrow(_cursor, "water");
      final int _cursorIndexOfWaterMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMax");
      final int _cursorIndexOfWaterMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMin");
      final int _cursorIndexOfFatFreeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fatFreeWeight");
      final int _cursorIndexOfSubfat = CursorUtil.getColumnIndexOrThrow(_cursor, "subfat");
      final int _cursorIndexOfVisfat = CursorUtil.getColumnIndexOrThrow(_cursor, "visfat");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfBmrStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrStandard");
      final int _cursorIndexOfBmrMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMax");
      final int _cursorIndexOfBmrMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMin");
      final int _cursorIndexOfBfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmControl");
      final int _cursorIndexOfBfmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMax");
      final int _cursorIndexOfBfmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMin");
      final int _cursorIndexOfBfmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmStandard");
      final int _cursorIndexOfBodyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyScore");
      final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyType");
      final int _cursorIndexOfLeftArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatMass");
      final int _cursorIndexOfLeftArmBodyFatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyFatStandard");
      final int _cursorIndexOfLeftArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatPercentage");
      final int _cursorIndexOfLeftArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscle");
      final int _cursorIndexOfLeftArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleMass");
      final int _cursorIndexOfLeftArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleStandard");
      final int _cursorIndexOfLeftLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatMass");
      final int _cursorIndexOfLeftLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatStandard");
      final int _cursorIndexOfLeftLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatPercentage");
      final int _cursorIndexOfLeftLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscle");
      final int _cursorIndexOfLeftLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleMass");
      final int _cursorIndexOfLeftLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleStandard");
      final int _cursorIndexOfObesityDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "obesityDegree");
      final int _cursorIndexOfRightArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatMass");
      final int _cursorIndexOfRightArmBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatStandard");
      final int _cursorIndexOfRightArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatPercentage");
      final int _cursorIndexOfRightArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscle");
      final int _cursorIndexOfRightArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleMass");
      final int _cursorIndexOfRightArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleStandard");
      final int _cursorIndexOfRightLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatMass");
      final int _cursorIndexOfRightLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatStandard");
      final int _cursorIndexOfRightLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatPercentage");
      final int _cursorIndexOfRightLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscle");
      final int _cursorIndexOfRightLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleMass");
      final int _cursorIndexOfRightLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleStandard");
      final int _cursorIndexOfTrunkBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatMass");
      final int _cursorIndexOfTrunkBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatStandard");
      final int _cursorIndexOfTrunkBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatPercentage");
      final int _cursorIndexOfTrunkMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscle");
      final int _cursorIndexOfTrunkMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleMass");
      final int _cursorIndexOfTrunkMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleStandard");
      final int _cursorIndexOfWhr = CursorUtil.getColumnIndexOrThrow(_cursor, "whr");
      final int _cursorIndexOfBodyage = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyage");
      final int _cursorIndexOfPregnantMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantMode");
      final int _cursorIndexOfBabyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "babyMode");
      final int _cursorIndexOfSyncFitbitWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitWeight");
      final int _cursorIndexOfSyncFitbitFat = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitFat");
      final int _cursorIndexOfHeadValue = CursorUtil.getColumnIndexOrThrow(_cursor, "headValue");
      final int _cursorIndexOfBabyPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "babyPicture");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<CompositionScaleMeasureData> _result = new ArrayList<CompositionScaleMeasureData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CompositionScaleMeasureData _item;
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpMeasureAge = _cursor.getInt(_cursorIndexOfMeasureAge);
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final float _tmpImpedance20Body = _cursor.getFloat(_cursorIndexOfImpedance20Body);
        final float _tmpImpedance20handL = _cursor.getFloat(_cursorIndexOfImpedance20handL);
        final float _tmpImpedance20HandR = _cursor.getFloat(_cursorIndexOfImpedance20HandR);
        final float _tmpImpedance20FootL = _cursor.getFloat(_cursorIndexOfImpedance20FootL);
        final float _tmpImpedance20FootR = _cursor.getFloat(_cursorIndexOfImpedance20FootR);
        final float _tmpImpedance100Body = _cursor.getFloat(_cursorIndexOfImpedance100Body);
        final float _tmpImpedance100handL = _cursor.getFloat(_cursorIndexOfImpedance100handL);
        final float _tmpImpedance100HandR = _cursor.getFloat(_cursorIndexOfImpedance100HandR);
        final float _tmpImpedance100FootL = _cursor.getFloat(_cursorIndexOfImpedance100FootL);
        final float _tmpImpedance100FootR = _cursor.getFloat(_cursorIndexOfImpedance100FootR);
        Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        Float _tmpWeightMax;
        if (_cursor.isNull(_cursorIndexOfWeightMax)) {
          _tmpWeightMax = null;
        } else {
          _tmpWeightMax = _cursor.getFloat(_cursorIndexOfWeightMax);
        }
        Float _tmpWeightMin;
        if (_cursor.isNull(_cursorIndexOfWeightMin)) {
          _tmpWeightMin = null;
        } else {
          _tmpWeightMin = _cursor.getFloat(_cursorIndexOfWeightMin);
        }
        Float _tmpWeightStandard;
        if (_cursor.isNull(_cursorIndexOfWeightStandard)) {
          _tmpWeightStandard = null;
        } else {
          _tmpWeightStandard = _cursor.getFloat(_cursorIndexOfWeightStandard);
        }
        Float _tmpWeightTarget;
        if (_cursor.isNull(_cursorIndexOfWeightTarget)) {
          _tmpWeightTarget = null;
        } else {
          _tmpWeightTarget = _cursor.getFloat(_cursorIndexOfWeightTarget);
        }
        Float _tmpWeightControl;
        if (_cursor.isNull(_cursorIndexOfWeightControl)) {
          _tmpWeightControl = null;
        } else {
          _tmpWeightControl = _cursor.getFloat(_cursorIndexOfWeightControl);
        }
        Float _tmpBmi;
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        }
        Float _tmpBmiMax;
        if (_cursor.isNull(_cursorIndexOfBmiMax)) {
          _tmpBmiMax = null;
        } else {
          _tmpBmiMax = _cursor.getFloat(_cursorIndexOfBmiMax);
        }
        Float _tmpBmiMin;
        if (_cursor.isNull(_cursorIndexOfBmiMin)) {
          _tmpBmiMin = null;
        } else {
          _tmpBmiMin = _cursor.getFloat(_cursorIndexOfBmiMin);
        }
        Float _tmpBmiStandard;
        if (_cursor.isNull(_cursorIndexOfBmiStandard)) {
          _tmpBmiStandard = null;
        } else {
          _tmpBmiStandard = _cursor.getFloat(_cursorIndexOfBmiStandard);
        }
        Float _tmpBodyfat;
        if (_cursor.isNull(_cursorIndexOfBodyfat)) {
          _tmpBodyfat = null;
        } else {
          _tmpBodyfat = _cursor.getFloat(_cursorIndexOfBodyfat);
        }
        Float _tmpBfpStandard;
        if (_cursor.isNull(_cursorIndexOfBfpStandard)) {
          _tmpBfpStandard = null;
        } else {
          _tmpBfpStandard = _cursor.getFloat(_cursorIndexOfBfpStandard);
        }
        Float _tmpBfpMax;
        if (_cursor.isNull(_cursorIndexOfBfpMax)) {
          _tmpBfpMax = null;
        } else {
          _tmpBfpMax = _cursor.getFloat(_cursorIndexOfBfpMax);
        }
        Float _tmpBfpMin;
        if (_cursor.isNull(_cursorIndexOfBfpMin)) {
          _tmpBfpMin = null;
        } else {
          _tmpBfpMin = _cursor.getFloat(_cursorIndexOfBfpMin);
        }
        Float _tmpSinew;
        if (_cursor.isNull(_cursorIndexOfSinew)) {
          _tmpSinew = null;
        } else {
          _tmpSinew = _cursor.getFloat(_cursorIndexOfSinew);
        }
        Float _tmpSinewRatio;
        if (_cursor.isNull(_cursorIndexOfSinewRatio)) {
          _tmpSinewRatio = null;
        } else {
          _tmpSinewRatio = _cursor.getFloat(_cursorIndexOfSinewRatio);
        }
        Float _tmpMuscleMassMax;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMax)) {
          _tmpMuscleMassMax = null;
        } else {
          _tmpMuscleMassMax = _cursor.getFloat(_cursorIndexOfMuscleMassMax);
        }
        Float _tmpMuscleMassMin;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMin)) {
          _tmpMuscleMassMin = null;
        } else {
          _tmpMuscleMassMin = _cursor.getFloat(_cursorIndexOfMuscleMassMin);
        }
        Float _tmpFfmControl;
        if (_cursor.isNull(_cursorIndexOfFfmControl)) {
          _tmpFfmControl = null;
        } else {
          _tmpFfmControl = _cursor.getFloat(_cursorIndexOfFfmControl);
        }
        Float _tmpMuscle;
        if (_cursor.isNull(_cursorIndexOfMuscle)) {
          _tmpMuscle = null;
        } else {
          _tmpMuscle = _cursor.getFloat(_cursorIndexOfMuscle);
        }
        Float _tmpSmmMass;
        if (_cursor.isNull(_cursorIndexOfSmmMass)) {
          _tmpSmmMass = null;
        } else {
          _tmpSmmMass = _cursor.getFloat(_cursorIndexOfSmmMass);
        }
        Float _tmpSmmMax;
        if (_cursor.isNull(_cursorIndexOfSmmMax)) {
          _tmpSmmMax = null;
        } else {
          _tmpSmmMax = _cursor.getFloat(_cursorIndexOfSmmMax);
        }
        Float _tmpSmmMin;
        if (_cursor.isNull(_cursorIndexOfSmmMin)) {
          _tmpSmmMin = null;
        } else {
          _tmpSmmMin = _cursor.getFloat(_cursorIndexOfSmmMin);
        }
        Float _tmpSmmStandard;
        if (_cursor.isNull(_cursorIndexOfSmmStandard)) {
          _tmpSmmStandard = null;
        } else {
          _tmpSmmStandard = _cursor.getFloat(_cursorIndexOfSmmStandard);
        }
        Float _tmpSmi;
        if (_cursor.isNull(_cursorIndexOfSmi)) {
          _tmpSmi = null;
        } else {
          _tmpSmi = _cursor.getFloat(_cursorIndexOfSmi);
        }
        Float _tmpBone;
        if (_cursor.isNull(_cursorIndexOfBone)) {
          _tmpBone = null;
        } else {
          _tmpBone = _cursor.getFloat(_cursorIndexOfBone);
        }
        Float _tmpBoneMax;
        if (_cursor.isNull(_cursorIndexOfBoneMax)) {
          _tmpBoneMax = null;
        } else {
          _tmpBoneMax = _cursor.getFloat(_cursorIndexOfBoneMax);
        }
        Float _tmpBoneMin;
        if (_cursor.isNull(_cursorIndexOfBoneMin)) {
          _tmpBoneMin = null;
        } else {
          _tmpBoneMin = _cursor.getFloat(_cursorIndexOfBoneMin);
        }
        Float _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        Float _tmpProteinMassMax;
        if (_cursor.isNull(_cursorIndexOfProteinMassMax)) {
          _tmpProteinMassMax = null;
        } else {
          _tmpProteinMassMax = _cursor.getFloat(_cursorIndexOfProteinMassMax);
        }
        Float _tmpProteinMassMin;
        if (_cursor.isNull(_cursorIndexOfProteinMassMin)) {
          _tmpProteinMassMin = null;
        } else {
          _tmpProteinMassMin = _cursor.getFloat(_cursorIndexOfProteinMassMin);
        }
        Float _tmpWater;
        if (_cursor.isNull(_cursorIndexOfWater)) {
          _tmpWater = null;
        } else {
          _tmpWater = _cursor.getFloat(_cursorIndexOfWater);
        }
        Float _tmpWaterMassMax;
        if (_cursor.isNull(_cursorIndexOfWaterMassMax)) {
          _tmpWaterMassMax = null;
        } else {
          _tmpWaterMassMax = _cursor.getFloat(_cursorIndexOfWaterMassMax);
        }
        Float _tmpWaterMassMin;
        if (_cursor.isNull(_cursorIndexOfWaterMassMin)) {
          _tmpWaterMassMin = null;
        } else {
          _tmpWaterMassMin = _cursor.getFloat(_cursorIndexOfWaterMassMin);
        }
        Float _tmpFatFreeWeight;
        if (_cursor.isNull(_cursorIndexOfFatFreeWeight)) {
          _tmpFatFreeWeight = null;
        } else {
          _tmpFatFreeWeight = _cursor.getFloat(_cursorIndexOfFatFreeWeight);
        }
        Float _tmpSubfat;
        if (_cursor.isNull(_cursorIndexOfSubfat)) {
          _tmpSubfat = null;
        } else {
          _tmpSubfat = _cursor.getFloat(_cursorIndexOfSubfat);
        }
        Float _tmpVisfat;
        if (_cursor.isNull(_cursorIndexOfVisfat)) {
          _tmpVisfat = null;
        } else {
          _tmpVisfat = _cursor.getFloat(_cursorIndexOfVisfat);
        }
        Integer _tmpBmr;
        if (_cursor.isNull(_cursorIndexOfBmr)) {
          _tmpBmr = null;
        } else {
          _tmpBmr = _cursor.getInt(_cursorIndexOfBmr);
        }
        Integer _tmpBmrStandard;
        if (_cursor.isNull(_cursorIndexOfBmrStandard)) {
          _tmpBmrStandard = null;
        } else {
          _tmpBmrStandard = _cursor.getInt(_cursorIndexOfBmrStandard);
        }
        Integer _tmpBmrMax;
        if (_cursor.isNull(_cursorIndexOfBmrMax)) {
          _tmpBmrMax = null;
        } else {
          _tmpBmrMax = _cursor.getInt(_cursorIndexOfBmrMax);
        }
        Integer _tmpBmrMin;
        if (_cursor.isNull(_cursorIndexOfBmrMin)) {
          _tmpBmrMin = null;
        } else {
          _tmpBmrMin = _cursor.getInt(_cursorIndexOfBmrMin);
        }
        Float _tmpBfmControl;
        if (_cursor.isNull(_cursorIndexOfBfmControl)) {
          _tmpBfmControl = null;
        } else {
          _tmpBfmControl = _cursor.getFloat(_cursorIndexOfBfmControl);
        }
        Float _tmpBfmMax;
        if (_cursor.isNull(_cursorIndexOfBfmMax)) {
          _tmpBfmMax = null;
        } else {
          _tmpBfmMax = _cursor.getFloat(_cursorIndexOfBfmMax);
        }
        Float _tmpBfmMin;
        if (_cursor.isNull(_cursorIndexOfBfmMin)) {
          _tmpBfmMin = null;
        } else {
          _tmpBfmMin = _cursor.getFloat(_cursorIndexOfBfmMin);
        }
        Float _tmpBfmStandard;
        if (_cursor.isNull(_cursorIndexOfBfmStandard)) {
          _tmpBfmStandard = null;
        } else {
          _tmpBfmStandard = _cursor.getFloat(_cursorIndexOfBfmStandard);
        }
        Float _tmpBodyScore;
        if (_cursor.isNull(_cursorIndexOfBodyScore)) {
          _tmpBodyScore = null;
        } else {
          _tmpBodyScore = _cursor.getFloat(_cursorIndexOfBodyScore);
        }
        Integer _tmpBodyType;
        if (_cursor.isNull(_cursorIndexOfBodyType)) {
          _tmpBodyType = null;
        } else {
          _tmpBodyType = _cursor.getInt(_cursorIndexOfBodyType);
        }
        Float _tmpLeftArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatMass)) {
          _tmpLeftArmBodyfatMass = null;
        } else {
          _tmpLeftArmBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatMass);
        }
        Float _tmpLeftArmBodyFatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyFatStandard)) {
          _tmpLeftArmBodyFatStandard = null;
        } else {
          _tmpLeftArmBodyFatStandard = _cursor.getFloat(_cursorIndexOfLeftArmBodyFatStandard);
        }
        Float _tmpLeftArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatPercentage)) {
          _tmpLeftArmBodyfatPercentage = null;
        } else {
          _tmpLeftArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatPercentage);
        }
        Float _tmpLeftArmMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscle)) {
          _tmpLeftArmMuscle = null;
        } else {
          _tmpLeftArmMuscle = _cursor.getFloat(_cursorIndexOfLeftArmMuscle);
        }
        Float _tmpLeftArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleMass)) {
          _tmpLeftArmMuscleMass = null;
        } else {
          _tmpLeftArmMuscleMass = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMass);
        }
        Float _tmpLeftArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleStandard)) {
          _tmpLeftArmMuscleStandard = null;
        } else {
          _tmpLeftArmMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftArmMuscleStandard);
        }
        Float _tmpLeftLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatMass)) {
          _tmpLeftLegBodyfatMass = null;
        } else {
          _tmpLeftLegBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatMass);
        }
        Float _tmpLeftLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatStandard)) {
          _tmpLeftLegBodyfatStandard = null;
        } else {
          _tmpLeftLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatStandard);
        }
        Float _tmpLeftLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatPercentage)) {
          _tmpLeftLegBodyfatPercentage = null;
        } else {
          _tmpLeftLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatPercentage);
        }
        Float _tmpLeftLegMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscle)) {
          _tmpLeftLegMuscle = null;
        } else {
          _tmpLeftLegMuscle = _cursor.getFloat(_cursorIndexOfLeftLegMuscle);
        }
        Float _tmpLeftLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleMass)) {
          _tmpLeftLegMuscleMass = null;
        } else {
          _tmpLeftLegMuscleMass = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMass);
        }
        Float _tmpLeftLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleStandard)) {
          _tmpLeftLegMuscleStandard = null;
        } else {
          _tmpLeftLegMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftLegMuscleStandard);
        }
        Integer _tmpObesityDegree;
        if (_cursor.isNull(_cursorIndexOfObesityDegree)) {
          _tmpObesityDegree = null;
        } else {
          _tmpObesityDegree = _cursor.getInt(_cursorIndexOfObesityDegree);
        }
        Float _tmpRightArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatMass)) {
          _tmpRightArmBodyfatMass = null;
        } else {
          _tmpRightArmBodyfatMass = _cursor.getFloat(_cursorIndexOfRightArmBodyfatMass);
        }
        Float _tmpRightArmBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatStandard)) {
          _tmpRightArmBodyfatStandard = null;
        } else {
          _tmpRightArmBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightArmBodyfatStandard);
        }
        Float _tmpRightArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatPercentage)) {
          _tmpRightArmBodyfatPercentage = null;
        } else {
          _tmpRightArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightArmBodyfatPercentage);
        }
        Float _tmpRightArmMuscle;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscle)) {
          _tmpRightArmMuscle = null;
        } else {
          _tmpRightArmMuscle = _cursor.getFloat(_cursorIndexOfRightArmMuscle);
        }
        Float _tmpRightArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleMass)) {
          _tmpRightArmMuscleMass = null;
        } else {
          _tmpRightArmMuscleMass = _cursor.getFloat(_cursorIndexOfRightArmMuscleMass);
        }
        Float _tmpRightArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleStandard)) {
          _tmpRightArmMuscleStandard = null;
        } else {
          _tmpRightArmMuscleStandard = _cursor.getFloat(_cursorIndexOfRightArmMuscleStandard);
        }
        Float _tmpRightLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatMass)) {
          _tmpRightLegBodyfatMass = null;
        } else {
          _tmpRightLegBodyfatMass = _cursor.getFloat(_cursorIndexOfRightLegBodyfatMass);
        }
        Float _tmpRightLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatStandard)) {
          _tmpRightLegBodyfatStandard = null;
        } else {
          _tmpRightLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightLegBodyfatStandard);
        }
        Float _tmpRightLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatPercentage)) {
          _tmpRightLegBodyfatPercentage = null;
        } else {
          _tmpRightLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightLegBodyfatPercentage);
        }
        Float _tmpRightLegMuscle;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscle)) {
          _tmpRightLegMuscle = null;
        } else {
          _tmpRightLegMuscle = _cursor.getFloat(_cursorIndexOfRightLegMuscle);
        }
        Float _tmpRightLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleMass)) {
          _tmpRightLegMuscleMass = null;
        } else {
          _tmpRightLegMuscleMass = _cursor.getFloat(_cursorIndexOfRightLegMuscleMass);
        }
        Float _tmpRightLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleStandard)) {
          _tmpRightLegMuscleStandard = null;
        } else {
          _tmpRightLegMuscleStandard = _cursor.getFloat(_cursorIndexOfRightLegMuscleStandard);
        }
        Float _tmpTrunkBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatMass)) {
          _tmpTrunkBodyfatMass = null;
        } else {
          _tmpTrunkBodyfatMass = _cursor.getFloat(_cursorIndexOfTrunkBodyfatMass);
        }
        Float _tmpTrunkBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatStandard)) {
          _tmpTrunkBodyfatStandard = null;
        } else {
          _tmpTrunkBodyfatStandard = _cursor.getFloat(_cursorIndexOfTrunkBodyfatStandard);
        }
        Float _tmpTrunkBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatPercentage)) {
          _tmpTrunkBodyfatPercentage = null;
        } else {
          _tmpTrunkBodyfatPercentage = _cursor.getFloat(_cursorIndexOfTrunkBodyfatPercentage);
        }
        Float _tmpTrunkMuscle;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscle)) {
          _tmpTrunkMuscle = null;
        } else {
          _tmpTrunkMuscle = _cursor.getFloat(_cursorIndexOfTrunkMuscle);
        }
        Float _tmpTrunkMuscleMass;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleMass)) {
          _tmpTrunkMuscleMass = null;
        } else {
          _tmpTrunkMuscleMass = _cursor.getFloat(_cursorIndexOfTrunkMuscleMass);
        }
        Float _tmpTrunkMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleStandard)) {
          _tmpTrunkMuscleStandard = null;
        } else {
          _tmpTrunkMuscleStandard = _cursor.getFloat(_cursorIndexOfTrunkMuscleStandard);
        }
        Float _tmpWhr;
        if (_cursor.isNull(_cursorIndexOfWhr)) {
          _tmpWhr = null;
        } else {
          _tmpWhr = _cursor.getFloat(_cursorIndexOfWhr);
        }
        Integer _tmpBodyage;
        if (_cursor.isNull(_cursorIndexOfBodyage)) {
          _tmpBodyage = null;
        } else {
          _tmpBodyage = _cursor.getInt(_cursorIndexOfBodyage);
        }
        final int _tmpPregnantMode = _cursor.getInt(_cursorIndexOfPregnantMode);
        final int _tmpBabyMode = _cursor.getInt(_cursorIndexOfBabyMode);
        final int _tmpSyncFitbitWeight = _cursor.getInt(_cursorIndexOfSyncFitbitWeight);
        final int _tmpSyncFitbitFat = _cursor.getInt(_cursorIndexOfSyncFitbitFat);
        Float _tmpHeadValue;
        if (_cursor.isNull(_cursorIndexOfHeadValue)) {
          _tmpHeadValue = null;
        } else {
          _tmpHeadValue = _cursor.getFloat(_cursorIndexOfHeadValue);
        }
        String _tmpBabyPicture;
        if (_cursor.isNull(_cursorIndexOfBabyPicture)) {
          _tmpBabyPicture = null;
        } else {
          _tmpBabyPicture = _cursor.getString(_cursorIndexOfBabyPicture);
        }
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        String _tmpExtraField;
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _tmpExtraField = null;
        } else {
          _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        String _tmpReportId;
        if (_cursor.isNull(_cursorIndexOfReportId)) {
          _tmpReportId = null;
        } else {
          _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
        }
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _item = new CompositionScaleMeasureData(_tmpServerId, _tmpBUserId, _tmpUserId, _tmpBirthday, _tmpTimeStamp, _tmpGender, _tmpMeasureAge, _tmpHeight, _tmpMac, _tmpImpedance20Body, _tmpImpedance20handL, _tmpImpedance20HandR, _tmpImpedance20FootL, _tmpImpedance20FootR, _tmpImpedance100Body, _tmpImpedance100handL, _tmpImpedance100HandR, _tmpImpedance100FootL, _tmpImpedance100FootR, _tmpWeight, _tmpWeightMax, _tmpWeightMin, _tmpWeightStandard, _tmpWeightTarget, _tmpWeightControl, _tmpBmi, _tmpBmiMax, _tmpBmiMin, _tmpBmiStandard, _tmpBodyfat, _tmpBfpStandard, _tmpBfpMax, _tmpBfpMin, _tmpSinew, _tmpSinewRatio, _tmpMuscleMassMax, _tmpMuscleMassMin, _tmpFfmControl, _tmpMuscle, _tmpSmmMass, _tmpSmmMax, _tmpSmmMin, _tmpSmmStandard, _tmpSmi, _tmpBone, _tmpBoneMax, _tmpBoneMin, _tmpProtein, _tmpProteinMassMax, _tmpProteinMassMin, _tmpWater, _tmpWaterMassMax, _tmpWaterMassMin, _tmpFatFreeWeight, _tmpSubfat, _tmpVisfat, _tmpBmr, _tmpBmrStandard, _tmpBmrMax, _tmpBmrMin, _tmpBfmControl, _tmpBfmMax, _tmpBfmMin, _tmpBfmStandard, _tmpBodyScore, _tmpBodyType, _tmpLeftArmBodyfatMass, _tmpLeftArmBodyFatStandard, _tmpLeftArmBodyfatPercentage, _tmpLeftArmMuscle, _tmpLeftArmMuscleMass, _tmpLeftArmMuscleStandard, _tmpLeftLegBodyfatMass, _tmpLeftLegBodyfatStandard, _tmpLeftLegBodyfatPercentage, _tmpLeftLegMuscle, _tmpLeftLegMuscleMass, _tmpLeftLegMuscleStandard, _tmpObesityDegree, _tmpRightArmBodyfatMass, _tmpRightArmBodyfatStandard, _tmpRightArmBodyfatPercentage, _tmpRightArmMuscle, _tmpRightArmMuscleMass, _tmpRightArmMuscleStandard, _tmpRightLegBodyfatMass, _tmpRightLegBodyfatStandard, _tmpRightLegBodyfatPercentage, _tmpRightLegMuscle, _tmpRightLegMuscleMass, _tmpRightLegMuscleStandard, _tmpTrunkBodyfatMass, _tmpTrunkBodyfatStandard, _tmpTrunkBodyfatPercentage, _tmpTrunkMuscle, _tmpTrunkMuscleMass, _tmpTrunkMuscleStandard, _tmpWhr, _tmpBodyage, _tmpPregnantMode, _tmpBabyMode, _tmpSyncFitbitWeight, _tmpSyncFitbitFat, _tmpHeadValue, _tmpBabyPicture, _tmpIsSync, _tmpIsAuto, _tmpExtraField, _tmpReportId, _tmpDeviceType, _tmpDisplayModuleType);
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByUserId(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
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
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  @Override
  public void delete(final CompositionScaleMeasureData bodyScale) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCompositionScaleMeasureData.handle(bodyScale);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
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
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteBodyScaleByAutoIds(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM CompositionScaleMeasureData WHERE id in(");
    final int _inputSizeIds = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
    _stringBuilder.append(") ");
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
  public void deleteBodyScaleByIds(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from CompositionScaleMeasureData where timeStamp in(");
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
  public void deleteUserByIds(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from CompositionScaleMeasureData where bUserId in (");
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
  public int updateBodyScale(final CompositionScaleMeasureData bodyScale) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfCompositionScaleMeasureData.handle(bodyScale);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteBodyScale(final CompositionScaleMeasureData bodyScale) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfCompositionScaleMeasureData.handle(bodyScale);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CompositionScaleMeasureData> findBodyScaleByUserId(final long userId) {
    final String _sql = "SELECT * FROM CompositionScaleMeasureData WHERE bUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMeasureAge = CursorUtil.getColumnIndexOrThrow(_cursor, "measureAge");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfImpedance20Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20Body");
      final int _cursorIndexOfImpedance20handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20handL");
      final int _cursorIndexOfImpedance20HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20HandR");
      final int _cursorIndexOfImpedance20FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootL");
      final int _cursorIndexOfImpedance20FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootR");
      final int _cursorIndexOfImpedance100Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100Body");
      final int _cursorIndexOfImpedance100handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100handL");
      final int _cursorIndexOfImpedance100HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100HandR");
      final int _cursorIndexOfImpedance100FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootL");
      final int _cursorIndexOfImpedance100FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootR");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWeightMax = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMax");
      final int _cursorIndexOfWeightMin = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMin");
      final int _cursorIndexOfWeightStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "weightStandard");
      final int _cursorIndexOfWeightTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "weightTarget");
      final int _cursorIndexOfWeightControl = CursorUtil.getColumnIndexOrThrow(_cursor, "weightControl");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBmiMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMax");
      final int _cursorIndexOfBmiMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMin");
      final int _cursorIndexOfBmiStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiStandard");
      final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfat");
      final int _cursorIndexOfBfpStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpStandard");
      final int _cursorIndexOfBfpMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMax");
      final int _cursorIndexOfBfpMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMin");
      final int _cursorIndexOfSinew = CursorUtil.getColumnIndexOrThrow(_cursor, "sinew");
      final int _cursorIndexOfSinewRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "sinewRatio");
      final int _cursorIndexOfMuscleMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMax");
      final int _cursorIndexOfMuscleMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMin");
      final int _cursorIndexOfFfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmControl");
      final int _cursorIndexOfMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle");
      final int _cursorIndexOfSmmMass = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMass");
      final int _cursorIndexOfSmmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMax");
      final int _cursorIndexOfSmmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMin");
      final int _cursorIndexOfSmmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "smmStandard");
      final int _cursorIndexOfSmi = CursorUtil.getColumnIndexOrThrow(_cursor, "smi");
      final int _cursorIndexOfBone = CursorUtil.getColumnIndexOrThrow(_cursor, "bone");
      final int _cursorIndexOfBoneMax = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMax");
      final int _cursorIndexOfBoneMin = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMin");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfProteinMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMax");
      final int _cursorIndexOfProteinMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMin");
      final int _cursorIndexOfWater = CursorUtil.getColumnIndexOrThrow(_cursor, "water");
      final int _cursorIndexOfWaterMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMax");
      final int _cursorIndexOfWaterMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMin");
      final int _cursorIndexOfFatFreeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fatFreeWeight");
      final int _cursorIndexOfSubfat = CursorUtil.getColumnIndexOrThrow(_cursor, "subfat");
      final int _cursorIndexOfVisfat = CursorUtil.getColumnIndexOrThrow(_cursor, "visfat");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfBmrStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrStandard");
      final int _cursorIndexOfBmrMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMax");
      final int _cursorIndexOfBmrMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMin");
      final int _cursorIndexOfBfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmControl");
      final int _cursorIndexOfBfmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMax");
      final int _cursorIndexOfBfmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMin");
      final int _cursorIndexOfBfmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmStandard");
      final int _cursorIndexOfBodyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyScore");
      final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyType");
      final int _cursorIndexOfLeftArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatMass");
      final int _cursorIndexOfLeftArmBodyFatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyFatStandard");
      final int _cursorIndexOfLeftArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatPercentage");
      final int _cursorIndexOfLeftArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscle");
      final int _cursorIndexOfLeftArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleMass");
      final int _cursorIndexOfLeftArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleStandard");
      final int _cursorIndexOfLeftLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatMass");
      final int _cursorIndexOfLeftLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatStandard");
      final int _cursorIndexOfLeftLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatPercentage");
      final int _cursorIndexOfLeftLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscle");
      final int _cursorIndexOfLeftLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleMass");
      final int _cursorIndexOfLeftLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleStandard");
      final int _cursorIndexOfObesityDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "obesityDegree");
      final int _cursorIndexOfRightArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatMass");
      final int _cursorIndexOfRightArmBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatStandard");
      final int _cursorIndexOfRightArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatPercentage");
      final int _cursorIndexOfRightArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscle");
      final int _cursorIndexOfRightArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleMass");
      final int _cursorIndexOfRightArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleStandard");
      final int _cursorIndexOfRightLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatMass");
      final int _cursorIndexOfRightLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatStandard");
      final int _cursorIndexOfRightLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatPercentage");
      final int _cursorIndexOfRightLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscle");
      final int _cursorIndexOfRightLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleMass");
      final int _cursorIndexOfRightLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleStandard");
      final int _cursorIndexOfTrunkBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatMass");
      final int _cursorIndexOfTrunkBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatStandard");
      final int _cursorIndexOfTrunkBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatPercentage");
      final int _cursorIndexOfTrunkMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscle");
      final int _cursorIndexOfTrunkMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleMass");
      final int _cursorIndexOfTrunkMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleStandard");
      final int _cursorIndexOfWhr = CursorUtil.getColumnIndexOrThrow(_cursor, "whr");
      final int _cursorIndexOfBodyage = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyage");
      final int _cursorIndexOfPregnantMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantMode");
      final int _cursorIndexOfBabyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "babyMode");
      final int _cursorIndexOfSyncFitbitWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitWeight");
      final int _cursorIndexOfSyncFitbitFat = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitFat");
      final int _cursorIndexOfHeadValue = CursorUtil.getColumnIndexOrThrow(_cursor, "headValue");
      final int _cursorIndexOfBabyPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "babyPicture");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<CompositionScaleMeasureData> _result = new ArrayList<CompositionScaleMeasureData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CompositionScaleMeasureData _item;
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpMeasureAge = _cursor.getInt(_cursorIndexOfMeasureAge);
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final float _tmpImpedance20Body = _cursor.getFloat(_cursorIndexOfImpedance20Body);
        final float _tmpImpedance20handL = _cursor.getFloat(_cursorIndexOfImpedance20handL);
        final float _tmpImpedance20HandR = _cursor.getFloat(_cursorIndexOfImpedance20HandR);
        final float _tmpImpedance20FootL = _cursor.getFloat(_cursorIndexOfImpedance20FootL);
        final float _tmpImpedance20FootR = _cursor.getFloat(_cursorIndexOfImpedance20FootR);
        final float _tmpImpedance100Body = _cursor.getFloat(_cursorIndexOfImpedance100Body);
        final float _tmpImpedance100handL = _cursor.getFloat(_cursorIndexOfImpedance100handL);
        final float _tmpImpedance100HandR = _cursor.getFloat(_cursorIndexOfImpedance100HandR);
        final float _tmpImpedance100FootL = _cursor.getFloat(_cursorIndexOfImpedance100FootL);
        final float _tmpImpedance100FootR = _cursor.getFloat(_cursorIndexOfImpedance100FootR);
        Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        Float _tmpWeightMax;
        if (_cursor.isNull(_cursorIndexOfWeightMax)) {
          _tmpWeightMax = null;
        } else {
          _tmpWeightMax = _cursor.getFloat(_cursorIndexOfWeightMax);
        }
        Float _tmpWeightMin;
        if (_cursor.isNull(_cursorIndexOfWeightMin)) {
          _tmpWeightMin = null;
        } else {
          _tmpWeightMin = _cursor.getFloat(_cursorIndexOfWeightMin);
        }
        Float _tmpWeightStandard;
        if (_cursor.isNull(_cursorIndexOfWeightStandard)) {
          _tmpWeightStandard = null;
        } else {
          _tmpWeightStandard = _cursor.getFloat(_cursorIndexOfWeightStandard);
        }
        Float _tmpWeightTarget;
        if (_cursor.isNull(_cursorIndexOfWeightTarget)) {
          _tmpWeightTarget = null;
        } else {
          _tmpWeightTarget = _cursor.getFloat(_cursorIndexOfWeightTarget);
        }
        Float _tmpWeightControl;
        if (_cursor.isNull(_cursorIndexOfWeightControl)) {
          _tmpWeightControl = null;
        } else {
          _tmpWeightControl = _cursor.getFloat(_cursorIndexOfWeightControl);
        }
        Float _tmpBmi;
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        }
        Float _tmpBmiMax;
        if (_cursor.isNull(_cursorIndexOfBmiMax)) {
          _tmpBmiMax = null;
        } else {
          _tmpBmiMax = _cursor.getFloat(_cursorIndexOfBmiMax);
        }
        Float _tmpBmiMin;
        if (_cursor.isNull(_cursorIndexOfBmiMin)) {
          _tmpBmiMin = null;
        } else {
          _tmpBmiMin = _cursor.getFloat(_cursorIndexOfBmiMin);
        }
        Float _tmpBmiStandard;
        if (_cursor.isNull(_cursorIndexOfBmiStandard)) {
          _tmpBmiStandard = null;
        } else {
          _tmpBmiStandard = _cursor.getFloat(_cursorIndexOfBmiStandard);
        }
        Float _tmpBodyfat;
        if (_cursor.isNull(_cursorIndexOfBodyfat)) {
          _tmpBodyfat = null;
        } else {
          _tmpBodyfat = _cursor.getFloat(_cursorIndexOfBodyfat);
        }
        Float _tmpBfpStandard;
        if (_cursor.isNull(_cursorIndexOfBfpStandard)) {
          _tmpBfpStandard = null;
        } else {
          _tmpBfpStandard = _cursor.getFloat(_cursorIndexOfBfpStandard);
        }
        Float _tmpBfpMax;
        if (_cursor.isNull(_cursorIndexOfBfpMax)) {
          _tmpBfpMax = null;
        } else {
          _tmpBfpMax = _cursor.getFloat(_cursorIndexOfBfpMax);
        }
        Float _tmpBfpMin;
        if (_cursor.isNull(_cursorIndexOfBfpMin)) {
          _tmpBfpMin = null;
        } else {
          _tmpBfpMin = _cursor.getFloat(_cursorIndexOfBfpMin);
        }
        Float _tmpSinew;
        if (_cursor.isNull(_cursorIndexOfSinew)) {
          _tmpSinew = null;
        } else {
          _tmpSinew = _cursor.getFloat(_cursorIndexOfSinew);
        }
        Float _tmpSinewRatio;
        if (_cursor.isNull(_cursorIndexOfSinewRatio)) {
          _tmpSinewRatio = null;
        } else {
          _tmpSinewRatio = _cursor.getFloat(_cursorIndexOfSinewRatio);
        }
        Float _tmpMuscleMassMax;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMax)) {
          _tmpMuscleMassMax = null;
        } else {
          _tmpMuscleMassMax = _cursor.getFloat(_cursorIndexOfMuscleMassMax);
        }
        Float _tmpMuscleMassMin;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMin)) {
          _tmpMuscleMassMin = null;
        } else {
          _tmpMuscleMassMin = _cursor.getFloat(_cursorIndexOfMuscleMassMin);
        }
        Float _tmpFfmControl;
        if (_cursor.isNull(_cursorIndexOfFfmControl)) {
          _tmpFfmControl = null;
        } else {
          _tmpFfmControl = _cursor.getFloat(_cursorIndexOfFfmControl);
        }
        Float _tmpMuscle;
        if (_cursor.isNull(_cursorIndexOfMuscle)) {
          _tmpMuscle = null;
        } else {
          _tmpMuscle = _cursor.getFloat(_cursorIndexOfMuscle);
        }
        Float _tmpSmmMass;
        if (_cursor.isNull(_cursorIndexOfSmmMass)) {
          _tmpSmmMass = null;
        } else {
          _tmpSmmMass = _cursor.getFloat(_cursorIndexOfSmmMass);
        }
        Float _tmpSmmMax;
        if (_cursor.isNull(_cursorIndexOfSmmMax)) {
          _tmpSmmMax = null;
        } else {
          _tmpSmmMax = _cursor.getFloat(_cursorIndexOfSmmMax);
        }
        Float _tmpSmmMin;
        if (_cursor.isNull(_cursorIndexOfSmmMin)) {
          _tmpSmmMin = null;
        } else {
          _tmpSmmMin = _cursor.getFloat(_cursorIndexOfSmmMin);
        }
        Float _tmpSmmStandard;
        if (_cursor.isNull(_cursorIndexOfSmmStandard)) {
          _tmpSmmStandard = null;
        } else {
          _tmpSmmStandard = _cursor.getFloat(_cursorIndexOfSmmStandard);
        }
        Float _tmpSmi;
        if (_cursor.isNull(_cursorIndexOfSmi)) {
          _tmpSmi = null;
        } else {
          _tmpSmi = _cursor.getFloat(_cursorIndexOfSmi);
        }
        Float _tmpBone;
        if (_cursor.isNull(_cursorIndexOfBone)) {
          _tmpBone = null;
        } else {
          _tmpBone = _cursor.getFloat(_cursorIndexOfBone);
        }
        Float _tmpBoneMax;
        if (_cursor.isNull(_cursorIndexOfBoneMax)) {
          _tmpBoneMax = null;
        } else {
          _tmpBoneMax = _cursor.getFloat(_cursorIndexOfBoneMax);
        }
        Float _tmpBoneMin;
        if (_cursor.isNull(_cursorIndexOfBoneMin)) {
          _tmpBoneMin = null;
        } else {
          _tmpBoneMin = _cursor.getFloat(_cursorIndexOfBoneMin);
        }
        Float _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        Float _tmpProteinMassMax;
        if (_cursor.isNull(_cursorIndexOfProteinMassMax)) {
          _tmpProteinMassMax = null;
        } else {
          _tmpProteinMassMax = _cursor.getFloat(_cursorIndexOfProteinMassMax);
        }
        Float _tmpProteinMassMin;
        if (_cursor.isNull(_cursorIndexOfProteinMassMin)) {
          _tmpProteinMassMin = null;
        } else {
          _tmpProteinMassMin = _cursor.getFloat(_cursorIndexOfProteinMassMin);
        }
        Float _tmpWater;
        if (_cursor.isNull(_cursorIndexOfWater)) {
          _tmpWater = null;
        } else {
          _tmpWater = _cursor.getFloat(_cursorIndexOfWater);
        }
        Float _tmpWaterMassMax;
        if (_cursor.isNull(_cursorIndexOfWaterMassMax)) {
          _tmpWaterMassMax = null;
        } else {
          _tmpWaterMassMax = _cursor.getFloat(_cursorIndexOfWaterMassMax);
        }
        Float _tmpWaterMassMin;
        if (_cursor.isNull(_cursorIndexOfWaterMassMin)) {
          _tmpWaterMassMin = null;
        } else {
          _tmpWaterMassMin = _cursor.getFloat(_cursorIndexOfWaterMassMin);
        }
        Float _tmpFatFreeWeight;
        if (_cursor.isNull(_cursorIndexOfFatFreeWeight)) {
          _tmpFatFreeWeight = null;
        } else {
          _tmpFatFreeWeight = _cursor.getFloat(_cursorIndexOfFatFreeWeight);
        }
        Float _tmpSubfat;
        if (_cursor.isNull(_cursorIndexOfSubfat)) {
          _tmpSubfat = null;
        } else {
          _tmpSubfat = _cursor.getFloat(_cursorIndexOfSubfat);
        }
        Float _tmpVisfat;
        if (_cursor.isNull(_cursorIndexOfVisfat)) {
          _tmpVisfat = null;
        } else {
          _tmpVisfat = _cursor.getFloat(_cursorIndexOfVisfat);
        }
        Integer _tmpBmr;
        if (_cursor.isNull(_cursorIndexOfBmr)) {
          _tmpBmr = null;
        } else {
          _tmpBmr = _cursor.getInt(_cursorIndexOfBmr);
        }
        Integer _tmpBmrStandard;
        if (_cursor.isNull(_cursorIndexOfBmrStandard)) {
          _tmpBmrStandard = null;
        } else {
          _tmpBmrStandard = _cursor.getInt(_cursorIndexOfBmrStandard);
        }
        Integer _tmpBmrMax;
        if (_cursor.isNull(_cursorIndexOfBmrMax)) {
          _tmpBmrMax = null;
        } else {
          _tmpBmrMax = _cursor.getInt(_cursorIndexOfBmrMax);
        }
        Integer _tmpBmrMin;
        if (_cursor.isNull(_cursorIndexOfBmrMin)) {
          _tmpBmrMin = null;
        } else {
          _tmpBmrMin = _cursor.getInt(_cursorIndexOfBmrMin);
        }
        Float _tmpBfmControl;
        if (_cursor.isNull(_cursorIndexOfBfmControl)) {
          _tmpBfmControl = null;
        } else {
          _tmpBfmControl = _cursor.getFloat(_cursorIndexOfBfmControl);
        }
        Float _tmpBfmMax;
        if (_cursor.isNull(_cursorIndexOfBfmMax)) {
          _tmpBfmMax = null;
        } else {
          _tmpBfmMax = _cursor.getFloat(_cursorIndexOfBfmMax);
        }
        Float _tmpBfmMin;
        if (_cursor.isNull(_cursorIndexOfBfmMin)) {
          _tmpBfmMin = null;
        } else {
          _tmpBfmMin = _cursor.getFloat(_cursorIndexOfBfmMin);
        }
        Float _tmpBfmStandard;
        if (_cursor.isNull(_cursorIndexOfBfmStandard)) {
          _tmpBfmStandard = null;
        } else {
          _tmpBfmStandard = _cursor.getFloat(_cursorIndexOfBfmStandard);
        }
        Float _tmpBodyScore;
        if (_cursor.isNull(_cursorIndexOfBodyScore)) {
          _tmpBodyScore = null;
        } else {
          _tmpBodyScore = _cursor.getFloat(_cursorIndexOfBodyScore);
        }
        Integer _tmpBodyType;
        if (_cursor.isNull(_cursorIndexOfBodyType)) {
          _tmpBodyType = null;
        } else {
          _tmpBodyType = _cursor.getInt(_cursorIndexOfBodyType);
        }
        Float _tmpLeftArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatMass)) {
          _tmpLeftArmBodyfatMass = null;
        } else {
          _tmpLeftArmBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatMass);
        }
        Float _tmpLeftArmBodyFatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyFatStandard)) {
          _tmpLeftArmBodyFatStandard = null;
        } else {
          _tmpLeftArmBodyFatStandard = _cursor.getFloat(_cursorIndexOfLeftArmBodyFatStandard);
        }
        Float _tmpLeftArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatPercentage)) {
          _tmpLeftArmBodyfatPercentage = null;
        } else {
          _tmpLeftArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatPercentage);
        }
        Float _tmpLeftArmMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscle)) {
          _tmpLeftArmMuscle = null;
        } else {
          _tmpLeftArmMuscle = _cursor.getFloat(_cursorIndexOfLeftArmMuscle);
        }
        Float _tmpLeftArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleMass)) {
          _tmpLeftArmMuscleMass = null;
        } else {
          _tmpLeftArmMuscleMass = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMass);
        }
        Float _tmpLeftArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleStandard)) {
          _tmpLeftArmMuscleStandard = null;
        } else {
          _tmpLeftArmMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftArmMuscleStandard);
        }
        Float _tmpLeftLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatMass)) {
          _tmpLeftLegBodyfatMass = null;
        } else {
          _tmpLeftLegBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatMass);
        }
        Float _tmpLeftLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatStandard)) {
          _tmpLeftLegBodyfatStandard = null;
        } else {
          _tmpLeftLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatStandard);
        }
        Float _tmpLeftLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatPercentage)) {
          _tmpLeftLegBodyfatPercentage = null;
        } else {
          _tmpLeftLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatPercentage);
        }
        Float _tmpLeftLegMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscle)) {
          _tmpLeftLegMuscle = null;
        } else {
          _tmpLeftLegMuscle = _cursor.getFloat(_cursorIndexOfLeftLegMuscle);
        }
        Float _tmpLeftLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleMass)) {
          _tmpLeftLegMuscleMass = null;
        } else {
          _tmpLeftLegMuscleMass = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMass);
        }
        Float _tmpLeftLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleStandard)) {
          _tmpLeftLegMuscleStandard = null;
        } else {
          _tmpLeftLegMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftLegMuscleStandard);
        }
        Integer _tmpObesityDegree;
        if (_cursor.isNull(_cursorIndexOfObesityDegree)) {
          _tmpObesityDegree = null;
        } else {
          _tmpObesityDegree = _cursor.getInt(_cursorIndexOfObesityDegree);
        }
        Float _tmpRightArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatMass)) {
          _tmpRightArmBodyfatMass = null;
        } else {
          _tmpRightArmBodyfatMass = _cursor.getFloat(_cursorIndexOfRightArmBodyfatMass);
        }
        Float _tmpRightArmBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatStandard)) {
          _tmpRightArmBodyfatStandard = null;
        } else {
          _tmpRightArmBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightArmBodyfatStandard);
        }
        Float _tmpRightArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatPercentage)) {
          _tmpRightArmBodyfatPercentage = null;
        } else {
          _tmpRightArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightArmBodyfatPercentage);
        }
        Float _tmpRightArmMuscle;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscle)) {
          _tmpRightArmMuscle = null;
        } else {
          _tmpRightArmMuscle = _cursor.getFloat(_cursorIndexOfRightArmMuscle);
        }
        Float _tmpRightArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleMass)) {
          _tmpRightArmMuscleMass = null;
        } else {
          _tmpRightArmMuscleMass = _cursor.getFloat(_cursorIndexOfRightArmMuscleMass);
        }
        Float _tmpRightArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleStandard)) {
          _tmpRightArmMuscleStandard = null;
        } else {
          _tmpRightArmMuscleStandard = _cursor.getFloat(_cursorIndexOfRightArmMuscleStandard);
        }
        Float _tmpRightLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatMass)) {
          _tmpRightLegBodyfatMass = null;
        } else {
          _tmpRightLegBodyfatMass = _cursor.getFloat(_cursorIndexOfRightLegBodyfatMass);
        }
        Float _tmpRightLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatStandard)) {
          _tmpRightLegBodyfatStandard = null;
        } else {
          _tmpRightLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightLegBodyfatStandard);
        }
        Float _tmpRightLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatPercentage)) {
          _tmpRightLegBodyfatPercentage = null;
        } else {
          _tmpRightLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightLegBodyfatPercentage);
        }
        Float _tmpRightLegMuscle;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscle)) {
          _tmpRightLegMuscle = null;
        } else {
          _tmpRightLegMuscle = _cursor.getFloat(_cursorIndexOfRightLegMuscle);
        }
        Float _tmpRightLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleMass)) {
          _tmpRightLegMuscleMass = null;
        } else {
          _tmpRightLegMuscleMass = _cursor.getFloat(_cursorIndexOfRightLegMuscleMass);
        }
        Float _tmpRightLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleStandard)) {
          _tmpRightLegMuscleStandard = null;
        } else {
          _tmpRightLegMuscleStandard = _cursor.getFloat(_cursorIndexOfRightLegMuscleStandard);
        }
        Float _tmpTrunkBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatMass)) {
          _tmpTrunkBodyfatMass = null;
        } else {
          _tmpTrunkBodyfatMass = _cursor.getFloat(_cursorIndexOfTrunkBodyfatMass);
        }
        Float _tmpTrunkBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatStandard)) {
          _tmpTrunkBodyfatStandard = null;
        } else {
          _tmpTrunkBodyfatStandard = _cursor.getFloat(_cursorIndexOfTrunkBodyfatStandard);
        }
        Float _tmpTrunkBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatPercentage)) {
          _tmpTrunkBodyfatPercentage = null;
        } else {
          _tmpTrunkBodyfatPercentage = _cursor.getFloat(_cursorIndexOfTrunkBodyfatPercentage);
        }
        Float _tmpTrunkMuscle;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscle)) {
          _tmpTrunkMuscle = null;
        } else {
          _tmpTrunkMuscle = _cursor.getFloat(_cursorIndexOfTrunkMuscle);
        }
        Float _tmpTrunkMuscleMass;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleMass)) {
          _tmpTrunkMuscleMass = null;
        } else {
          _tmpTrunkMuscleMass = _cursor.getFloat(_cursorIndexOfTrunkMuscleMass);
        }
        Float _tmpTrunkMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleStandard)) {
          _tmpTrunkMuscleStandard = null;
        } else {
          _tmpTrunkMuscleStandard = _cursor.getFloat(_cursorIndexOfTrunkMuscleStandard);
        }
        Float _tmpWhr;
        if (_cursor.isNull(_cursorIndexOfWhr)) {
          _tmpWhr = null;
        } else {
          _tmpWhr = _cursor.getFloat(_cursorIndexOfWhr);
        }
        Integer _tmpBodyage;
        if (_cursor.isNull(_cursorIndexOfBodyage)) {
          _tmpBodyage = null;
        } else {
          _tmpBodyage = _cursor.getInt(_cursorIndexOfBodyage);
        }
        final int _tmpPregnantMode = _cursor.getInt(_cursorIndexOfPregnantMode);
        final int _tmpBabyMode = _cursor.getInt(_cursorIndexOfBabyMode);
        final int _tmpSyncFitbitWeight = _cursor.getInt(_cursorIndexOfSyncFitbitWeight);
        final int _tmpSyncFitbitFat = _cursor.getInt(_cursorIndexOfSyncFitbitFat);
        Float _tmpHeadValue;
        if (_cursor.isNull(_cursorIndexOfHeadValue)) {
          _tmpHeadValue = null;
        } else {
          _tmpHeadValue = _cursor.getFloat(_cursorIndexOfHeadValue);
        }
        String _tmpBabyPicture;
        if (_cursor.isNull(_cursorIndexOfBabyPicture)) {
          _tmpBabyPicture = null;
        } else {
          _tmpBabyPicture = _cursor.getString(_cursorIndexOfBabyPicture);
        }
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        String _tmpExtraField;
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _tmpExtraField = null;
        } else {
          _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        String _tmpReportId;
        if (_cursor.isNull(_cursorIndexOfReportId)) {
          _tmpReportId = null;
        } else {
          _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
        }
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _item = new CompositionScaleMeasureData(_tmpServerId, _tmpBUserId, _tmpUserId, _tmpBirthday, _tmpTimeStamp, _tmpGender, _tmpMeasureAge, _tmpHeight, _tmpMac, _tmpImpedance20Body, _tmpImpedance20handL, _tmpImpedance20HandR, _tmpImpedance20FootL, _tmpImpedance20FootR, _tmpImpedance100Body, _tmpImpedance100handL, _tmpImpedance100HandR, _tmpImpedance100FootL, _tmpImpedance100FootR, _tmpWeight, _tmpWeightMax, _tmpWeightMin, _tmpWeightStandard, _tmpWeightTarget, _tmpWeightControl, _tmpBmi, _tmpBmiMax, _tmpBmiMin, _tmpBmiStandard, _tmpBodyfat, _tmpBfpStandard, _tmpBfpMax, _tmpBfpMin, _tmpSinew, _tmpSinewRatio, _tmpMuscleMassMax, _tmpMuscleMassMin, _tmpFfmControl, _tmpMuscle, _tmpSmmMass, _tmpSmmMax, _tmpSmmMin, _tmpSmmStandard, _tmpSmi, _tmpBone, _tmpBoneMax, _tmpBoneMin, _tmpProtein, _tmpProteinMassMax, _tmpProteinMassMin, _tmpWater, _tmpWaterMassMax, _tmpWaterMassMin, _tmpFatFreeWeight, _tmpSubfat, _tmpVisfat, _tmpBmr, _tmpBmrStandard, _tmpBmrMax, _tmpBmrMin, _tmpBfmControl, _tmpBfmMax, _tmpBfmMin, _tmpBfmStandard, _tmpBodyScore, _tmpBodyType, _tmpLeftArmBodyfatMass, _tmpLeftArmBodyFatStandard, _tmpLeftArmBodyfatPercentage, _tmpLeftArmMuscle, _tmpLeftArmMuscleMass, _tmpLeftArmMuscleStandard, _tmpLeftLegBodyfatMass, _tmpLeftLegBodyfatStandard, _tmpLeftLegBodyfatPercentage, _tmpLeftLegMuscle, _tmpLeftLegMuscleMass, _tmpLeftLegMuscleStandard, _tmpObesityDegree, _tmpRightArmBodyfatMass, _tmpRightArmBodyfatStandard, _tmpRightArmBodyfatPercentage, _tmpRightArmMuscle, _tmpRightArmMuscleMass, _tmpRightArmMuscleStandard, _tmpRightLegBodyfatMass, _tmpRightLegBodyfatStandard, _tmpRightLegBodyfatPercentage, _tmpRightLegMuscle, _tmpRightLegMuscleMass, _tmpRightLegMuscleStandard, _tmpTrunkBodyfatMass, _tmpTrunkBodyfatStandard, _tmpTrunkBodyfatPercentage, _tmpTrunkMuscle, _tmpTrunkMuscleMass, _tmpTrunkMuscleStandard, _tmpWhr, _tmpBodyage, _tmpPregnantMode, _tmpBabyMode, _tmpSyncFitbitWeight, _tmpSyncFitbitFat, _tmpHeadValue, _tmpBabyPicture, _tmpIsSync, _tmpIsAuto, _tmpExtraField, _tmpReportId, _tmpDeviceType, _tmpDisplayModuleType);
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<CompositionScaleMeasureData>> findLiveDataByUserId(final long userId) {
    final String _sql = "SELECT * FROM CompositionScaleMeasureData WHERE bUserId = ? ORDER BY timeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"CompositionScaleMeasureData"}, false, new Callable<List<CompositionScaleMeasureData>>() {
      @Override
      @Nullable
      public List<CompositionScaleMeasureData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfMeasureAge = CursorUtil.getColumnIndexOrThrow(_cursor, "measureAge");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
          final int _cursorIndexOfImpedance20Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20Body");
          final int _cursorIndexOfImpedance20handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20handL");
          final int _cursorIndexOfImpedance20HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20HandR");
          final int _cursorIndexOfImpedance20FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootL");
          final int _cursorIndexOfImpedance20FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootR");
          final int _cursorIndexOfImpedance100Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100Body");
          final int _cursorIndexOfImpedance100handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100handL");
          final int _cursorIndexOfImpedance100HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100HandR");
          final int _cursorIndexOfImpedance100FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootL");
          final int _cursorIndexOfImpedance100FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootR");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfWeightMax = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMax");
          final int _cursorIndexOfWeightMin = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMin");
          final int _cursorIndexOfWeightStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "weightStandard");
          final int _cursorIndexOfWeightTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "weightTarget");
          final int _cursorIndexOfWeightControl = CursorUtil.getColumnIndexOrThrow(_cursor, "weightControl");
          final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
          final int _cursorIndexOfBmiMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMax");
          final int _cursorIndexOfBmiMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMin");
          final int _cursorIndexOfBmiStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiStandard");
          final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfat");
          final int _cursorIndexOfBfpStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpStandard");
          final int _cursorIndexOfBfpMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMax");
          final int _cursorIndexOfBfpMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMin");
          final int _cursorIndexOfSinew = CursorUtil.getColumnIndexOrThrow(_cursor, "sinew");
          final int _cursorIndexOfSinewRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "sinewRatio");
          final int _cursorIndexOfMuscleMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMax");
          final int _cursorIndexOfMuscleMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMin");
          final int _cursorIndexOfFfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmControl");
          final int _cursorIndexOfMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle");
          final int _cursorIndexOfSmmMass = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMass");
          final int _cursorIndexOfSmmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMax");
          final int _cursorIndexOfSmmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMin");
          final int _cursorIndexOfSmmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "smmStandard");
          final int _cursorIndexOfSmi = CursorUtil.getColumnIndexOrThrow(_cursor, "smi");
          final int _cursorIndexOfBone = CursorUtil.getColumnIndexOrThrow(_cursor, "bone");
          final int _cursorIndexOfBoneMax = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMax");
          final int _cursorIndexOfBoneMin = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMin");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfProteinMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMax");
          final int _cursorIndexOfProteinMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMin");
          final int _cursorIndexOfWater = CursorUtil.getColumnIndexOrThrow(_cursor, "water");
          final int _cursorIndexOfWaterMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMax");
          final int _cursorIndexOfWaterMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMin");
          final int _cursorIndexOfFatFreeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fatFreeWeight");
          final int _cursorIndexOfSubfat = CursorUtil.getColumnIndexOrThrow(_cursor, "subfat");
          final int _cursorIndexOfVisfat = CursorUtil.getColumnIndexOrThrow(_cursor, "visfat");
          final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
          final int _cursorIndexOfBmrStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrStandard");
          final int _cursorIndexOfBmrMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMax");
          final int _cursorIndexOfBmrMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMin");
          final int _cursorIndexOfBfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmControl");
          final int _cursorIndexOfBfmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMax");
          final int _cursorIndexOfBfmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMin");
          final int _cursorIndexOfBfmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmStandard");
          final int _cursorIndexOfBodyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyScore");
          final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyType");
          final int _cursorIndexOfLeftArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatMass");
          final int _cursorIndexOfLeftArmBodyFatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyFatStandard");
          final int _cursorIndexOfLeftArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatPercentage");
          final int _cursorIndexOfLeftArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscle");
          final int _cursorIndexOfLeftArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleMass");
          final int _cursorIndexOfLeftArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleStandard");
          final int _cursorIndexOfLeftLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatMass");
          final int _cursorIndexOfLeftLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatStandard");
          final int _cursorIndexOfLeftLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatPercentage");
          final int _cursorIndexOfLeftLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscle");
          final int _cursorIndexOfLeftLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleMass");
          final int _cursorIndexOfLeftLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleStandard");
          final int _cursorIndexOfObesityDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "obesityDegree");
          final int _cursorIndexOfRightArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatMass");
          final int _cursorIndexOfRightArmBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatStandard");
          final int _cursorIndexOfRightArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatPercentage");
          final int _cursorIndexOfRightArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscle");
          final int _cursorIndexOfRightArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleMass");
          final int _cursorIndexOfRightArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleStandard");
          final int _cursorIndexOfRightLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatMass");
          final int _cursorIndexOfRightLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatStandard");
          final int _cursorIndexOfRightLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatPercentage");
          final int _cursorIndexOfRightLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscle");
          final int _cursorIndexOfRightLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleMass");
          final int _cursorIndexOfRightLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleStandard");
          final int _cursorIndexOfTrunkBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatMass");
          final int _cursorIndexOfTrunkBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatStandard");
          final int _cursorIndexOfTrunkBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatPercentage");
          final int _cursorIndexOfTrunkMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscle");
          final int _cursorIndexOfTrunkMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleMass");
          final int _cursorIndexOfTrunkMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleStandard");
          final int _cursorIndexOfWhr = CursorUtil.getColumnIndexOrThrow(_cursor, "whr");
          final int _cursorIndexOfBodyage = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyage");
          final int _cursorIndexOfPregnantMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantMode");
          final int _cursorIndexOfBabyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "babyMode");
          final int _cursorIndexOfSyncFitbitWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitWeight");
          final int _cursorIndexOfSyncFitbitFat = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitFat");
          final int _cursorIndexOfHeadValue = CursorUtil.getColumnIndexOrThrow(_cursor, "headValue");
          final int _cursorIndexOfBabyPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "babyPicture");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
          final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<CompositionScaleMeasureData> _result = new ArrayList<CompositionScaleMeasureData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CompositionScaleMeasureData _item;
            final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
            final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            Long _tmpTimeStamp;
            if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
              _tmpTimeStamp = null;
            } else {
              _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            }
            final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            final int _tmpMeasureAge = _cursor.getInt(_cursorIndexOfMeasureAge);
            final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
            String _tmpMac;
            if (_cursor.isNull(_cursorIndexOfMac)) {
              _tmpMac = null;
            } else {
              _tmpMac = _cursor.getString(_cursorIndexOfMac);
            }
            final float _tmpImpedance20Body = _cursor.getFloat(_cursorIndexOfImpedance20Body);
            final float _tmpImpedance20handL = _cursor.getFloat(_cursorIndexOfImpedance20handL);
            final float _tmpImpedance20HandR = _cursor.getFloat(_cursorIndexOfImpedance20HandR);
            final float _tmpImpedance20FootL = _cursor.getFloat(_cursorIndexOfImpedance20FootL);
            final float _tmpImpedance20FootR = _cursor.getFloat(_cursorIndexOfImpedance20FootR);
            final float _tmpImpedance100Body = _cursor.getFloat(_cursorIndexOfImpedance100Body);
            final float _tmpImpedance100handL = _cursor.getFloat(_cursorIndexOfImpedance100handL);
            final float _tmpImpedance100HandR = _cursor.getFloat(_cursorIndexOfImpedance100HandR);
            final float _tmpImpedance100FootL = _cursor.getFloat(_cursorIndexOfImpedance100FootL);
            final float _tmpImpedance100FootR = _cursor.getFloat(_cursorIndexOfImpedance100FootR);
            Float _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            }
            Float _tmpWeightMax;
            if (_cursor.isNull(_cursorIndexOfWeightMax)) {
              _tmpWeightMax = null;
            } else {
              _tmpWeightMax = _cursor.getFloat(_cursorIndexOfWeightMax);
            }
            Float _tmpWeightMin;
            if (_cursor.isNull(_cursorIndexOfWeightMin)) {
              _tmpWeightMin = null;
            } else {
              _tmpWeightMin = _cursor.getFloat(_cursorIndexOfWeightMin);
            }
            Float _tmpWeightStandard;
            if (_cursor.isNull(_cursorIndexOfWeightStandard)) {
              _tmpWeightStandard = null;
            } else {
              _tmpWeightStandard = _cursor.getFloat(_cursorIndexOfWeightStandard);
            }
            Float _tmpWeightTarget;
            if (_cursor.isNull(_cursorIndexOfWeightTarget)) {
              _tmpWeightTarget = null;
            } else {
              _tmpWeightTarget = _cursor.getFloat(_cursorIndexOfWeightTarget);
            }
            Float _tmpWeightControl;
            if (_cursor.isNull(_cursorIndexOfWeightControl)) {
              _tmpWeightControl = null;
            } else {
              _tmpWeightControl = _cursor.getFloat(_cursorIndexOfWeightControl);
            }
            Float _tmpBmi;
            if (_cursor.isNull(_cursorIndexOfBmi)) {
              _tmpBmi = null;
            } else {
              _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
            }
            Float _tmpBmiMax;
            if (_cursor.isNull(_cursorIndexOfBmiMax)) {
              _tmpBmiMax = null;
            } else {
              _tmpBmiMax = _cursor.getFloat(_cursorIndexOfBmiMax);
            }
            Float _tmpBmiMin;
            if (_cursor.isNull(_cursorIndexOfBmiMin)) {
              _tmpBmiMin = null;
            } else {
              _tmpBmiMin = _cursor.getFloat(_cursorIndexOfBmiMin);
            }
            Float _tmpBmiStandard;
            if (_cursor.isNull(_cursorIndexOfBmiStandard)) {
              _tmpBmiStandard = null;
            } else {
              _tmpBmiStandard = _cursor.getFloat(_cursorIndexOfBmiStandard);
            }
            Float _tmpBodyfat;
            if (_cursor.isNull(_cursorIndexOfBodyfat)) {
              _tmpBodyfat = null;
            } else {
              _tmpBodyfat = _cursor.getFloat(_cursorIndexOfBodyfat);
            }
            Float _tmpBfpStandard;
            if (_cursor.isNull(_cursorIndexOfBfpStandard)) {
              _tmpBfpStandard = null;
            } else {
              _tmpBfpStandard = _cursor.getFloat(_cursorIndexOfBfpStandard);
            }
            Float _tmpBfpMax;
            if (_cursor.isNull(_cursorIndexOfBfpMax)) {
              _tmpBfpMax = null;
            } else {
              _tmpBfpMax = _cursor.getFloat(_cursorIndexOfBfpMax);
            }
            Float _tmpBfpMin;
            if (_cursor.isNull(_cursorIndexOfBfpMin)) {
              _tmpBfpMin = null;
            } else {
              _tmpBfpMin = _cursor.getFloat(_cursorIndexOfBfpMin);
            }
            Float _tmpSinew;
            if (_cursor.isNull(_cursorIndexOfSinew)) {
              _tmpSinew = null;
            } else {
              _tmpSinew = _cursor.getFloat(_cursorIndexOfSinew);
            }
            Float _tmpSinewRatio;
            if (_cursor.isNull(_cursorIndexOfSinewRatio)) {
              _tmpSinewRatio = null;
            } else {
              _tmpSinewRatio = _cursor.getFloat(_cursorIndexOfSinewRatio);
            }
            Float _tmpMuscleMassMax;
            if (_cursor.isNull(_cursorIndexOfMuscleMassMax)) {
              _tmpMuscleMassMax = null;
            } else {
              _tmpMuscleMassMax = _cursor.getFloat(_cursorIndexOfMuscleMassMax);
            }
            Float _tmpMuscleMassMin;
            if (_cursor.isNull(_cursorIndexOfMuscleMassMin)) {
              _tmpMuscleMassMin = null;
            } else {
              _tmpMuscleMassMin = _cursor.getFloat(_cursorIndexOfMuscleMassMin);
            }
            Float _tmpFfmControl;
            if (_cursor.isNull(_cursorIndexOfFfmControl)) {
              _tmpFfmControl = null;
            } else {
              _tmpFfmControl = _cursor.getFloat(_cursorIndexOfFfmControl);
            }
            Float _tmpMuscle;
            if (_cursor.isNull(_cursorIndexOfMuscle)) {
              _tmpMuscle = null;
            } else {
              _tmpMuscle = _cursor.getFloat(_cursorIndexOfMuscle);
            }
            Float _tmpSmmMass;
            if (_cursor.isNull(_cursorIndexOfSmmMass)) {
              _tmpSmmMass = null;
            } else {
              _tmpSmmMass = _cursor.getFloat(_cursorIndexOfSmmMass);
            }
            Float _tmpSmmMax;
            if (_cursor.isNull(_cursorIndexOfSmmMax)) {
              _tmpSmmMax = null;
            } else {
              _tmpSmmMax = _cursor.getFloat(_cursorIndexOfSmmMax);
            }
            Float _tmpSmmMin;
            if (_cursor.isNull(_cursorIndexOfSmmMin)) {
              _tmpSmmMin = null;
            } else {
              _tmpSmmMin = _cursor.getFloat(_cursorIndexOfSmmMin);
            }
            Float _tmpSmmStandard;
            if (_cursor.isNull(_cursorIndexOfSmmStandard)) {
              _tmpSmmStandard = null;
            } else {
              _tmpSmmStandard = _cursor.getFloat(_cursorIndexOfSmmStandard);
            }
            Float _tmpSmi;
            if (_cursor.isNull(_cursorIndexOfSmi)) {
              _tmpSmi = null;
            } else {
              _tmpSmi = _cursor.getFloat(_cursorIndexOfSmi);
            }
            Float _tmpBone;
            if (_cursor.isNull(_cursorIndexOfBone)) {
              _tmpBone = null;
            } else {
              _tmpBone = _cursor.getFloat(_cursorIndexOfBone);
            }
            Float _tmpBoneMax;
            if (_cursor.isNull(_cursorIndexOfBoneMax)) {
              _tmpBoneMax = null;
            } else {
              _tmpBoneMax = _cursor.getFloat(_cursorIndexOfBoneMax);
            }
            Float _tmpBoneMin;
            if (_cursor.isNull(_cursorIndexOfBoneMin)) {
              _tmpBoneMin = null;
            } else {
              _tmpBoneMin = _cursor.getFloat(_cursorIndexOfBoneMin);
            }
            Float _tmpProtein;
            if (_cursor.isNull(_cursorIndexOfProtein)) {
              _tmpProtein = null;
            } else {
              _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
            }
            Float _tmpProteinMassMax;
            if (_cursor.isNull(_cursorIndexOfProteinMassMax)) {
              _tmpProteinMassMax = null;
            } else {
              _tmpProteinMassMax = _cursor.getFloat(_cursorIndexOfProteinMassMax);
            }
            Float _tmpProteinMassMin;
            if (_cursor.isNull(_cursorIndexOfProteinMassMin)) {
              _tmpProteinMassMin = null;
            } else {
              _tmpProteinMassMin = _cursor.getFloat(_cursorIndexOfProteinMassMin);
            }
            Float _tmpWater;
            if (_cursor.isNull(_cursorIndexOfWater)) {
              _tmpWater = null;
            } else {
              _tmpWater = _cursor.getFloat(_cursorIndexOfWater);
            }
            Float _tmpWaterMassMax;
            if (_cursor.isNull(_cursorIndexOfWaterMassMax)) {
              _tmpWaterMassMax = null;
            } else {
              _tmpWaterMassMax = _cursor.getFloat(_cursorIndexOfWaterMassMax);
            }
            Float _tmpWaterMassMin;
            if (_cursor.isNull(_cursorIndexOfWaterMassMin)) {
              _tmpWaterMassMin = null;
            } else {
              _tmpWaterMassMin = _cursor.getFloat(_cursorIndexOfWaterMassMin);
            }
            Float _tmpFatFreeWeight;
            if (_cursor.isNull(_cursorIndexOfFatFreeWeight)) {
              _tmpFatFreeWeight = null;
            } else {
              _tmpFatFreeWeight = _cursor.getFloat(_cursorIndexOfFatFreeWeight);
            }
            Float _tmpSubfat;
            if (_cursor.isNull(_cursorIndexOfSubfat)) {
              _tmpSubfat = null;
            } else {
              _tmpSubfat = _cursor.getFloat(_cursorIndexOfSubfat);
            }
            Float _tmpVisfat;
            if (_cursor.isNull(_cursorIndexOfVisfat)) {
              _tmpVisfat = null;
            } else {
              _tmpVisfat = _cursor.getFloat(_cursorIndexOfVisfat);
            }
            Integer _tmpBmr;
            if (_cursor.isNull(_cursorIndexOfBmr)) {
              _tmpBmr = null;
            } else {
              _tmpBmr = _cursor.getInt(_cursorIndexOfBmr);
            }
            Integer _tmpBmrStandard;
            if (_cursor.isNull(_cursorIndexOfBmrStandard)) {
              _tmpBmrStandard = null;
            } else {
              _tmpBmrStandard = _cursor.getInt(_cursorIndexOfBmrStandard);
            }
            Integer _tmpBmrMax;
            if (_cursor.isNull(_cursorIndexOfBmrMax)) {
              _tmpBmrMax = null;
            } else {
              _tmpBmrMax = _cursor.getInt(_cursorIndexOfBmrMax);
            }
            Integer _tmpBmrMin;
            if (_cursor.isNull(_cursorIndexOfBmrMin)) {
              _tmpBmrMin = null;
            } else {
              _tmpBmrMin = _cursor.getInt(_cursorIndexOfBmrMin);
            }
            Float _tmpBfmControl;
            if (_cursor.isNull(_cursorIndexOfBfmControl)) {
              _tmpBfmControl = null;
            } else {
              _tmpBfmControl = _cursor.getFloat(_cursorIndexOfBfmControl);
            }
            Float _tmpBfmMax;
            if (_cursor.isNull(_cursorIndexOfBfmMax)) {
              _tmpBfmMax = null;
            } else {
              _tmpBfmMax = _cursor.getFloat(_cursorIndexOfBfmMax);
            }
            Float _tmpBfmMin;
            if (_cursor.isNull(_cursorIndexOfBfmMin)) {
              _tmpBfmMin = null;
            } else {
              _tmpBfmMin = _cursor.getFloat(_cursorIndexOfBfmMin);
            }
            Float _tmpBfmStandard;
            if (_cursor.isNull(_cursorIndexOfBfmStandard)) {
              _tmpBfmStandard = null;
            } else {
              _tmpBfmStandard = _cursor.getFloat(_cursorIndexOfBfmStandard);
            }
            Float _tmpBodyScore;
            if (_cursor.isNull(_cursorIndexOfBodyScore)) {
              _tmpBodyScore = null;
            } else {
              _tmpBodyScore = _cursor.getFloat(_cursorIndexOfBodyScore);
            }
            Integer _tmpBodyType;
            if (_cursor.isNull(_cursorIndexOfBodyType)) {
              _tmpBodyType = null;
            } else {
              _tmpBodyType = _cursor.getInt(_cursorIndexOfBodyType);
            }
            Float _tmpLeftArmBodyfatMass;
            if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatMass)) {
              _tmpLeftArmBodyfatMass = null;
            } else {
              _tmpLeftArmBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatMass);
            }
            Float _tmpLeftArmBodyFatStandard;
            if (_cursor.isNull(_cursorIndexOfLeftArmBodyFatStandard)) {
              _tmpLeftArmBodyFatStandard = null;
            } else {
              _tmpLeftArmBodyFatStandard = _cursor.getFloat(_cursorIndexOfLeftArmBodyFatStandard);
            }
            Float _tmpLeftArmBodyfatPercentage;
            if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatPercentage)) {
              _tmpLeftArmBodyfatPercentage = null;
            } else {
              _tmpLeftArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatPercentage);
            }
            Float _tmpLeftArmMuscle;
            if (_cursor.isNull(_cursorIndexOfLeftArmMuscle)) {
              _tmpLeftArmMuscle = null;
            } else {
              _tmpLeftArmMuscle = _cursor.getFloat(_cursorIndexOfLeftArmMuscle);
            }
            Float _tmpLeftArmMuscleMass;
            if (_cursor.isNull(_cursorIndexOfLeftArmMuscleMass)) {
              _tmpLeftArmMuscleMass = null;
            } else {
              _tmpLeftArmMuscleMass = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMass);
            }
            Float _tmpLeftArmMuscleStandard;
            if (_cursor.isNull(_cursorIndexOfLeftArmMuscleStandard)) {
              _tmpLeftArmMuscleStandard = null;
            } else {
              _tmpLeftArmMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftArmMuscleStandard);
            }
            Float _tmpLeftLegBodyfatMass;
            if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatMass)) {
              _tmpLeftLegBodyfatMass = null;
            } else {
              _tmpLeftLegBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatMass);
            }
            Float _tmpLeftLegBodyfatStandard;
            if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatStandard)) {
              _tmpLeftLegBodyfatStandard = null;
            } else {
              _tmpLeftLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatStandard);
            }
            Float _tmpLeftLegBodyfatPercentage;
            if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatPercentage)) {
              _tmpLeftLegBodyfatPercentage = null;
            } else {
              _tmpLeftLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatPercentage);
            }
            Float _tmpLeftLegMuscle;
            if (_cursor.isNull(_cursorIndexOfLeftLegMuscle)) {
              _tmpLeftLegMuscle = null;
            } else {
              _tmpLeftLegMuscle = _cursor.getFloat(_cursorIndexOfLeftLegMuscle);
            }
            Float _tmpLeftLegMuscleMass;
            if (_cursor.isNull(_cursorIndexOfLeftLegMuscleMass)) {
              _tmpLeftLegMuscleMass = null;
            } else {
              _tmpLeftLegMuscleMass = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMass);
            }
            Float _tmpLeftLegMuscleStandard;
            if (_cursor.isNull(_cursorIndexOfLeftLegMuscleStandard)) {
              _tmpLeftLegMuscleStandard = null;
            } else {
              _tmpLeftLegMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftLegMuscleStandard);
            }
            Integer _tmpObesityDegree;
            if (_cursor.isNull(_cursorIndexOfObesityDegree)) {
              _tmpObesityDegree = null;
            } else {
              _tmpObesityDegree = _cursor.getInt(_cursorIndexOfObesityDegree);
            }
            Float _tmpRightArmBodyfatMass;
            if (_cursor.isNull(_cursorIndexOfRightArmBodyfatMass)) {
              _tmpRightArmBodyfatMass = null;
            } else {
              _tmpRightArmBodyfatMass = _cursor.getFloat(_cursorIndexOfRightArmBodyfatMass);
            }
            Float _tmpRightArmBodyfatStandard;
            if (_cursor.isNull(_cursorIndexOfRightArmBodyfatStandard)) {
              _tmpRightArmBodyfatStandard = null;
            } else {
              _tmpRightArmBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightArmBodyfatStandard);
            }
            Float _tmpRightArmBodyfatPercentage;
            if (_cursor.isNull(_cursorIndexOfRightArmBodyfatPercentage)) {
              _tmpRightArmBodyfatPercentage = null;
            } else {
              _tmpRightArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightArmBodyfatPercentage);
            }
            Float _tmpRightArmMuscle;
            if (_cursor.isNull(_cursorIndexOfRightArmMuscle)) {
              _tmpRightArmMuscle = null;
            } else {
              _tmpRightArmMuscle = _cursor.getFloat(_cursorIndexOfRightArmMuscle);
            }
            Float _tmpRightArmMuscleMass;
            if (_cursor.isNull(_cursorIndexOfRightArmMuscleMass)) {
              _tmpRightArmMuscleMass = null;
            } else {
              _tmpRightArmMuscleMass = _cursor.getFloat(_cursorIndexOfRightArmMuscleMass);
            }
            Float _tmpRightArmMuscleStandard;
            if (_cursor.isNull(_cursorIndexOfRightArmMuscleStandard)) {
              _tmpRightArmMuscleStandard = null;
            } else {
              _tmpRightArmMuscleStandard = _cursor.getFloat(_cursorIndexOfRightArmMuscleStandard);
            }
            Float _tmpRightLegBodyfatMass;
            if (_cursor.isNull(_cursorIndexOfRightLegBodyfatMass)) {
              _tmpRightLegBodyfatMass = null;
            } else {
              _tmpRightLegBodyfatMass = _cursor.getFloat(_cursorIndexOfRightLegBodyfatMass);
            }
            Float _tmpRightLegBodyfatStandard;
            if (_cursor.isNull(_cursorIndexOfRightLegBodyfatStandard)) {
              _tmpRightLegBodyfatStandard = null;
            } else {
              _tmpRightLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightLegBodyfatStandard);
            }
            Float _tmpRightLegBodyfatPercentage;
            if (_cursor.isNull(_cursorIndexOfRightLegBodyfatPercentage)) {
              _tmpRightLegBodyfatPercentage = null;
            } else {
              _tmpRightLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightLegBodyfatPercentage);
            }
            Float _tmpRightLegMuscle;
            if (_cursor.isNull(_cursorIndexOfRightLegMuscle)) {
              _tmpRightLegMuscle = null;
            } else {
              _tmpRightLegMuscle = _cursor.getFloat(_cursorIndexOfRightLegMuscle);
            }
            Float _tmpRightLegMuscleMass;
            if (_cursor.isNull(_cursorIndexOfRightLegMuscleMass)) {
              _tmpRightLegMuscleMass = null;
            } else {
              _tmpRightLegMuscleMass = _cursor.getFloat(_cursorIndexOfRightLegMuscleMass);
            }
            Float _tmpRightLegMuscleStandard;
            if (_cursor.isNull(_cursorIndexOfRightLegMuscleStandard)) {
              _tmpRightLegMuscleStandard = null;
            } else {
              _tmpRightLegMuscleStandard = _cursor.getFloat(_cursorIndexOfRightLegMuscleStandard);
            }
            Float _tmpTrunkBodyfatMass;
            if (_cursor.isNull(_cursorIndexOfTrunkBodyfatMass)) {
              _tmpTrunkBodyfatMass = null;
            } else {
              _tmpTrunkBodyfatMass = _cursor.getFloat(_cursorIndexOfTrunkBodyfatMass);
            }
            Float _tmpTrunkBodyfatStandard;
            if (_cursor.isNull(_cursorIndexOfTrunkBodyfatStandard)) {
              _tmpTrunkBodyfatStandard = null;
            } else {
              _tmpTrunkBodyfatStandard = _cursor.getFloat(_cursorIndexOfTrunkBodyfatStandard);
            }
            Float _tmpTrunkBodyfatPercentage;
            if (_cursor.isNull(_cursorIndexOfTrunkBodyfatPercentage)) {
              _tmpTrunkBodyfatPercentage = null;
            } else {
              _tmpTrunkBodyfatPercentage = _cursor.getFloat(_cursorIndexOfTrunkBodyfatPercentage);
            }
            Float _tmpTrunkMuscle;
            if (_cursor.isNull(_cursorIndexOfTrunkMuscle)) {
              _tmpTrunkMuscle = null;
            } else {
              _tmpTrunkMuscle = _cursor.getFloat(_cursorIndexOfTrunkMuscle);
            }
            Float _tmpTrunkMuscleMass;
            if (_cursor.isNull(_cursorIndexOfTrunkMuscleMass)) {
              _tmpTrunkMuscleMass = null;
            } else {
              _tmpTrunkMuscleMass = _cursor.getFloat(_cursorIndexOfTrunkMuscleMass);
            }
            Float _tmpTrunkMuscleStandard;
            if (_cursor.isNull(_cursorIndexOfTrunkMuscleStandard)) {
              _tmpTrunkMuscleStandard = null;
            } else {
              _tmpTrunkMuscleStandard = _cursor.getFloat(_cursorIndexOfTrunkMuscleStandard);
            }
            Float _tmpWhr;
            if (_cursor.isNull(_cursorIndexOfWhr)) {
              _tmpWhr = null;
            } else {
              _tmpWhr = _cursor.getFloat(_cursorIndexOfWhr);
            }
            Integer _tmpBodyage;
            if (_cursor.isNull(_cursorIndexOfBodyage)) {
              _tmpBodyage = null;
            } else {
              _tmpBodyage = _cursor.getInt(_cursorIndexOfBodyage);
            }
            final int _tmpPregnantMode = _cursor.getInt(_cursorIndexOfPregnantMode);
            final int _tmpBabyMode = _cursor.getInt(_cursorIndexOfBabyMode);
            final int _tmpSyncFitbitWeight = _cursor.getInt(_cursorIndexOfSyncFitbitWeight);
            final int _tmpSyncFitbitFat = _cursor.getInt(_cursorIndexOfSyncFitbitFat);
            Float _tmpHeadValue;
            if (_cursor.isNull(_cursorIndexOfHeadValue)) {
              _tmpHeadValue = null;
            } else {
              _tmpHeadValue = _cursor.getFloat(_cursorIndexOfHeadValue);
            }
            String _tmpBabyPicture;
            if (_cursor.isNull(_cursorIndexOfBabyPicture)) {
              _tmpBabyPicture = null;
            } else {
              _tmpBabyPicture = _cursor.getString(_cursorIndexOfBabyPicture);
            }
            final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
            final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
            String _tmpExtraField;
            if (_cursor.isNull(_cursorIndexOfExtraField)) {
              _tmpExtraField = null;
            } else {
              _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
            }
            String _tmpReportId;
            if (_cursor.isNull(_cursorIndexOfReportId)) {
              _tmpReportId = null;
            } else {
              _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
            }
            String _tmpDeviceType;
            if (_cursor.isNull(_cursorIndexOfDeviceType)) {
              _tmpDeviceType = null;
            } else {
              _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
            }
            final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
            _item = new CompositionScaleMeasureData(_tmpServerId, _tmpBUserId, _tmpUserId, _tmpBirthday, _tmpTimeStamp, _tmpGender, _tmpMeasureAge, _tmpHeight, _tmpMac, _tmpImpedance20Body, _tmpImpedance20handL, _tmpImpedance20HandR, _tmpImpedance20FootL, _tmpImpedance20FootR, _tmpImpedance100Body, _tmpImpedance100handL, _tmpImpedance100HandR, _tmpImpedance100FootL, _tmpImpedance100FootR, _tmpWeight, _tmpWeightMax, _tmpWeightMin, _tmpWeightStandard, _tmpWeightTarget, _tmpWeightControl, _tmpBmi, _tmpBmiMax, _tmpBmiMin, _tmpBmiStandard, _tmpBodyfat, _tmpBfpStandard, _tmpBfpMax, _tmpBfpMin, _tmpSinew, _tmpSinewRatio, _tmpMuscleMassMax, _tmpMuscleMassMin, _tmpFfmControl, _tmpMuscle, _tmpSmmMass, _tmpSmmMax, _tmpSmmMin, _tmpSmmStandard, _tmpSmi, _tmpBone, _tmpBoneMax, _tmpBoneMin, _tmpProtein, _tmpProteinMassMax, _tmpProteinMassMin, _tmpWater, _tmpWaterMassMax, _tmpWaterMassMin, _tmpFatFreeWeight, _tmpSubfat, _tmpVisfat, _tmpBmr, _tmpBmrStandard, _tmpBmrMax, _tmpBmrMin, _tmpBfmControl, _tmpBfmMax, _tmpBfmMin, _tmpBfmStandard, _tmpBodyScore, _tmpBodyType, _tmpLeftArmBodyfatMass, _tmpLeftArmBodyFatStandard, _tmpLeftArmBodyfatPercentage, _tmpLeftArmMuscle, _tmpLeftArmMuscleMass, _tmpLeftArmMuscleStandard, _tmpLeftLegBodyfatMass, _tmpLeftLegBodyfatStandard, _tmpLeftLegBodyfatPercentage, _tmpLeftLegMuscle, _tmpLeftLegMuscleMass, _tmpLeftLegMuscleStandard, _tmpObesityDegree, _tmpRightArmBodyfatMass, _tmpRightArmBodyfatStandard, _tmpRightArmBodyfatPercentage, _tmpRightArmMuscle, _tmpRightArmMuscleMass, _tmpRightArmMuscleStandard, _tmpRightLegBodyfatMass, _tmpRightLegBodyfatStandard, _tmpRightLegBodyfatPercentage, _tmpRightLegMuscle, _tmpRightLegMuscleMass, _tmpRightLegMuscleStandard, _tmpTrunkBodyfatMass, _tmpTrunkBodyfatStandard, _tmpTrunkBodyfatPercentage, _tmpTrunkMuscle, _tmpTrunkMuscleMass, _tmpTrunkMuscleStandard, _tmpWhr, _tmpBodyage, _tmpPregnantMode, _tmpBabyMode, _tmpSyncFitbitWeight, _tmpSyncFitbitFat, _tmpHeadValue, _tmpBabyPicture, _tmpIsSync, _tmpIsAuto, _tmpExtraField, _tmpReportId, _tmpDeviceType, _tmpDisplayModuleType);
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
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
  public CompositionScaleMeasureData findBodyScaleById(final long id) {
    final String _sql = "SELECT * FROM CompositionScaleMeasureData where id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMeasureAge = CursorUtil.getColumnIndexOrThrow(_cursor, "measureAge");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfImpedance20Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20Body");
      final int _cursorIndexOfImpedance20handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20handL");
      final int _cursorIndexOfImpedance20HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20HandR");
      final int _cursorIndexOfImpedance20FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootL");
      final int _cursorIndexOfImpedance20FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootR");
      final int _cursorIndexOfImpedance100Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100Body");
      final int _cursorIndexOfImpedance100handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100handL");
      final int _cursorIndexOfImpedance100HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100HandR");
      final int _cursorIndexOfImpedance100FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootL");
      final int _cursorIndexOfImpedance100FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootR");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWeightMax = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMax");
      final int _cursorIndexOfWeightMin = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMin");
      final int _cursorIndexOfWeightStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "weightStandard");
      final int _cursorIndexOfWeightTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "weightTarget");
      final int _cursorIndexOfWeightControl = CursorUtil.getColumnIndexOrThrow(_cursor, "weightControl");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBmiMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMax");
      final int _cursorIndexOfBmiMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMin");
      final int _cursorIndexOfBmiStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiStandard");
      final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfat");
      final int _cursorIndexOfBfpStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpStandard");
      final int _cursorIndexOfBfpMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMax");
      final int _cursorIndexOfBfpMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMin");
      final int _cursorIndexOfSinew = CursorUtil.getColumnIndexOrThrow(_cursor, "sinew");
      final int _cursorIndexOfSinewRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "sinewRatio");
      final int _cursorIndexOfMuscleMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMax");
      final int _cursorIndexOfMuscleMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMin");
      final int _cursorIndexOfFfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmControl");
      final int _cursorIndexOfMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle");
      final int _cursorIndexOfSmmMass = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMass");
      final int _cursorIndexOfSmmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMax");
      final int _cursorIndexOfSmmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMin");
      final int _cursorIndexOfSmmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "smmStandard");
      final int _cursorIndexOfSmi = CursorUtil.getColumnIndexOrThrow(_cursor, "smi");
      final int _cursorIndexOfBone = CursorUtil.getColumnIndexOrThrow(_cursor, "bone");
      final int _cursorIndexOfBoneMax = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMax");
      final int _cursorIndexOfBoneMin = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMin");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfProteinMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMax");
      final int _cursorIndexOfProteinMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMin");
      final int _cursorIndexOfWater = CursorUtil.getColumnIndexOrThrow(_cursor, "water");
      final int _cursorIndexOfWaterMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMax");
      final int _cursorIndexOfWaterMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMin");
      final int _cursorIndexOfFatFreeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fatFreeWeight");
      final int _cursorIndexOfSubfat = CursorUtil.getColumnIndexOrThrow(_cursor, "subfat");
      final int _cursorIndexOfVisfat = CursorUtil.getColumnIndexOrThrow(_cursor, "visfat");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfBmrStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrStandard");
      final int _cursorIndexOfBmrMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMax");
      final int _cursorIndexOfBmrMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMin");
      final int _cursorIndexOfBfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmControl");
      final int _cursorIndexOfBfmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMax");
      final int _cursorIndexOfBfmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMin");
      final int _cursorIndexOfBfmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmStandard");
      final int _cursorIndexOfBodyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyScore");
      final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyType");
      final int _cursorIndexOfLeftArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatMass");
      final int _cursorIndexOfLeftArmBodyFatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyFatStandard");
      final int _cursorIndexOfLeftArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatPercentage");
      final int _cursorIndexOfLeftArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscle");
      final int _cursorIndexOfLeftArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleMass");
      final int _cursorIndexOfLeftArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleStandard");
      final int _cursorIndexOfLeftLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatMass");
      final int _cursorIndexOfLeftLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatStandard");
      final int _cursorIndexOfLeftLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatPercentage");
      final int _cursorIndexOfLeftLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscle");
      final int _cursorIndexOfLeftLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleMass");
      final int _cursorIndexOfLeftLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleStandard");
      final int _cursorIndexOfObesityDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "obesityDegree");
      final int _cursorIndexOfRightArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatMass");
      final int _cursorIndexOfRightArmBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatStandard");
      final int _cursorIndexOfRightArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatPercentage");
      final int _cursorIndexOfRightArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscle");
      final int _cursorIndexOfRightArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleMass");
      final int _cursorIndexOfRightArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleStandard");
      final int _cursorIndexOfRightLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatMass");
      final int _cursorIndexOfRightLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatStandard");
      final int _cursorIndexOfRightLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatPercentage");
      final int _cursorIndexOfRightLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscle");
      final int _cursorIndexOfRightLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleMass");
      final int _cursorIndexOfRightLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleStandard");
      final int _cursorIndexOfTrunkBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatMass");
      final int _cursorIndexOfTrunkBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatStandard");
      final int _cursorIndexOfTrunkBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatPercentage");
      final int _cursorIndexOfTrunkMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscle");
      final int _cursorIndexOfTrunkMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleMass");
      final int _cursorIndexOfTrunkMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleStandard");
      final int _cursorIndexOfWhr = CursorUtil.getColumnIndexOrThrow(_cursor, "whr");
      final int _cursorIndexOfBodyage = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyage");
      final int _cursorIndexOfPregnantMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantMode");
      final int _cursorIndexOfBabyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "babyMode");
      final int _cursorIndexOfSyncFitbitWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitWeight");
      final int _cursorIndexOfSyncFitbitFat = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitFat");
      final int _cursorIndexOfHeadValue = CursorUtil.getColumnIndexOrThrow(_cursor, "headValue");
      final int _cursorIndexOfBabyPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "babyPicture");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final CompositionScaleMeasureData _result;
      if (_cursor.moveToFirst()) {
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpMeasureAge = _cursor.getInt(_cursorIndexOfMeasureAge);
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final float _tmpImpedance20Body = _cursor.getFloat(_cursorIndexOfImpedance20Body);
        final float _tmpImpedance20handL = _cursor.getFloat(_cursorIndexOfImpedance20handL);
        final float _tmpImpedance20HandR = _cursor.getFloat(_cursorIndexOfImpedance20HandR);
        final float _tmpImpedance20FootL = _cursor.getFloat(_cursorIndexOfImpedance20FootL);
        final float _tmpImpedance20FootR = _cursor.getFloat(_cursorIndexOfImpedance20FootR);
        final float _tmpImpedance100Body = _cursor.getFloat(_cursorIndexOfImpedance100Body);
        final float _tmpImpedance100handL = _cursor.getFloat(_cursorIndexOfImpedance100handL);
        final float _tmpImpedance100HandR = _cursor.getFloat(_cursorIndexOfImpedance100HandR);
        final float _tmpImpedance100FootL = _cursor.getFloat(_cursorIndexOfImpedance100FootL);
        final float _tmpImpedance100FootR = _cursor.getFloat(_cursorIndexOfImpedance100FootR);
        Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        Float _tmpWeightMax;
        if (_cursor.isNull(_cursorIndexOfWeightMax)) {
          _tmpWeightMax = null;
        } else {
          _tmpWeightMax = _cursor.getFloat(_cursorIndexOfWeightMax);
        }
        Float _tmpWeightMin;
        if (_cursor.isNull(_cursorIndexOfWeightMin)) {
          _tmpWeightMin = null;
        } else {
          _tmpWeightMin = _cursor.getFloat(_cursorIndexOfWeightMin);
        }
        Float _tmpWeightStandard;
        if (_cursor.isNull(_cursorIndexOfWeightStandard)) {
          _tmpWeightStandard = null;
        } else {
          _tmpWeightStandard = _cursor.getFloat(_cursorIndexOfWeightStandard);
        }
        Float _tmpWeightTarget;
        if (_cursor.isNull(_cursorIndexOfWeightTarget)) {
          _tmpWeightTarget = null;
        } else {
          _tmpWeightTarget = _cursor.getFloat(_cursorIndexOfWeightTarget);
        }
        Float _tmpWeightControl;
        if (_cursor.isNull(_cursorIndexOfWeightControl)) {
          _tmpWeightControl = null;
        } else {
          _tmpWeightControl = _cursor.getFloat(_cursorIndexOfWeightControl);
        }
        Float _tmpBmi;
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        }
        Float _tmpBmiMax;
        if (_cursor.isNull(_cursorIndexOfBmiMax)) {
          _tmpBmiMax = null;
        } else {
          _tmpBmiMax = _cursor.getFloat(_cursorIndexOfBmiMax);
        }
        Float _tmpBmiMin;
        if (_cursor.isNull(_cursorIndexOfBmiMin)) {
          _tmpBmiMin = null;
        } else {
          _tmpBmiMin = _cursor.getFloat(_cursorIndexOfBmiMin);
        }
        Float _tmpBmiStandard;
        if (_cursor.isNull(_cursorIndexOfBmiStandard)) {
          _tmpBmiStandard = null;
        } else {
          _tmpBmiStandard = _cursor.getFloat(_cursorIndexOfBmiStandard);
        }
        Float _tmpBodyfat;
        if (_cursor.isNull(_cursorIndexOfBodyfat)) {
          _tmpBodyfat = null;
        } else {
          _tmpBodyfat = _cursor.getFloat(_cursorIndexOfBodyfat);
        }
        Float _tmpBfpStandard;
        if (_cursor.isNull(_cursorIndexOfBfpStandard)) {
          _tmpBfpStandard = null;
        } else {
          _tmpBfpStandard = _cursor.getFloat(_cursorIndexOfBfpStandard);
        }
        Float _tmpBfpMax;
        if (_cursor.isNull(_cursorIndexOfBfpMax)) {
          _tmpBfpMax = null;
        } else {
          _tmpBfpMax = _cursor.getFloat(_cursorIndexOfBfpMax);
        }
        Float _tmpBfpMin;
        if (_cursor.isNull(_cursorIndexOfBfpMin)) {
          _tmpBfpMin = null;
        } else {
          _tmpBfpMin = _cursor.getFloat(_cursorIndexOfBfpMin);
        }
        Float _tmpSinew;
        if (_cursor.isNull(_cursorIndexOfSinew)) {
          _tmpSinew = null;
        } else {
          _tmpSinew = _cursor.getFloat(_cursorIndexOfSinew);
        }
        Float _tmpSinewRatio;
        if (_cursor.isNull(_cursorIndexOfSinewRatio)) {
          _tmpSinewRatio = null;
        } else {
          _tmpSinewRatio = _cursor.getFloat(_cursorIndexOfSinewRatio);
        }
        Float _tmpMuscleMassMax;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMax)) {
          _tmpMuscleMassMax = null;
        } else {
          _tmpMuscleMassMax = _cursor.getFloat(_cursorIndexOfMuscleMassMax);
        }
        Float _tmpMuscleMassMin;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMin)) {
          _tmpMuscleMassMin = null;
        } else {
          _tmpMuscleMassMin = _cursor.getFloat(_cursorIndexOfMuscleMassMin);
        }
        Float _tmpFfmControl;
        if (_cursor.isNull(_cursorIndexOfFfmControl)) {
          _tmpFfmControl = null;
        } else {
          _tmpFfmControl = _cursor.getFloat(_cursorIndexOfFfmControl);
        }
        Float _tmpMuscle;
        if (_cursor.isNull(_cursorIndexOfMuscle)) {
          _tmpMuscle = null;
        } else {
          _tmpMuscle = _cursor.getFloat(_cursorIndexOfMuscle);
        }
        Float _tmpSmmMass;
        if (_cursor.isNull(_cursorIndexOfSmmMass)) {
          _tmpSmmMass = null;
        } else {
          _tmpSmmMass = _cursor.getFloat(_cursorIndexOfSmmMass);
        }
        Float _tmpSmmMax;
        if (_cursor.isNull(_cursorIndexOfSmmMax)) {
          _tmpSmmMax = null;
        } else {
          _tmpSmmMax = _cursor.getFloat(_cursorIndexOfSmmMax);
        }
        Float _tmpSmmMin;
        if (_cursor.isNull(_cursorIndexOfSmmMin)) {
          _tmpSmmMin = null;
        } else {
          _tmpSmmMin = _cursor.getFloat(_cursorIndexOfSmmMin);
        }
        Float _tmpSmmStandard;
        if (_cursor.isNull(_cursorIndexOfSmmStandard)) {
          _tmpSmmStandard = null;
        } else {
          _tmpSmmStandard = _cursor.getFloat(_cursorIndexOfSmmStandard);
        }
        Float _tmpSmi;
        if (_cursor.isNull(_cursorIndexOfSmi)) {
          _tmpSmi = null;
        } else {
          _tmpSmi = _cursor.getFloat(_cursorIndexOfSmi);
        }
        Float _tmpBone;
        if (_cursor.isNull(_cursorIndexOfBone)) {
          _tmpBone = null;
        } else {
          _tmpBone = _cursor.getFloat(_cursorIndexOfBone);
        }
        Float _tmpBoneMax;
        if (_cursor.isNull(_cursorIndexOfBoneMax)) {
          _tmpBoneMax = null;
        } else {
          _tmpBoneMax = _cursor.getFloat(_cursorIndexOfBoneMax);
        }
        Float _tmpBoneMin;
        if (_cursor.isNull(_cursorIndexOfBoneMin)) {
          _tmpBoneMin = null;
        } else {
          _tmpBoneMin = _cursor.getFloat(_cursorIndexOfBoneMin);
        }
        Float _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        Float _tmpProteinMassMax;
        if (_cursor.isNull(_cursorIndexOfProteinMassMax)) {
          _tmpProteinMassMax = null;
        } else {
          _tmpProteinMassMax = _cursor.getFloat(_cursorIndexOfProteinMassMax);
        }
        Float _tmpProteinMassMin;
        if (_cursor.isNull(_cursorIndexOfProteinMassMin)) {
          _tmpProteinMassMin = null;
        } else {
          _tmpProteinMassMin = _cursor.getFloat(_cursorIndexOfProteinMassMin);
        }
        Float _tmpWater;
        if (_cursor.isNull(_cursorIndexOfWater)) {
          _tmpWater = null;
        } else {
          _tmpWater = _cursor.getFloat(_cursorIndexOfWater);
        }
        Float _tmpWaterMassMax;
        if (_cursor.isNull(_cursorIndexOfWaterMassMax)) {
          _tmpWaterMassMax = null;
        } else {
          _tmpWaterMassMax = _cursor.getFloat(_cursorIndexOfWaterMassMax);
        }
        Float _tmpWaterMassMin;
        if (_cursor.isNull(_cursorIndexOfWaterMassMin)) {
          _tmpWaterMassMin = null;
        } else {
          _tmpWaterMassMin = _cursor.getFloat(_cursorIndexOfWaterMassMin);
        }
        Float _tmpFatFreeWeight;
        if (_cursor.isNull(_cursorIndexOfFatFreeWeight)) {
          _tmpFatFreeWeight = null;
        } else {
          _tmpFatFreeWeight = _cursor.getFloat(_cursorIndexOfFatFreeWeight);
        }
        Float _tmpSubfat;
        if (_cursor.isNull(_cursorIndexOfSubfat)) {
          _tmpSubfat = null;
        } else {
          _tmpSubfat = _cursor.getFloat(_cursorIndexOfSubfat);
        }
        Float _tmpVisfat;
        if (_cursor.isNull(_cursorIndexOfVisfat)) {
          _tmpVisfat = null;
        } else {
          _tmpVisfat = _cursor.getFloat(_cursorIndexOfVisfat);
        }
        Integer _tmpBmr;
        if (_cursor.isNull(_cursorIndexOfBmr)) {
          _tmpBmr = null;
        } else {
          _tmpBmr = _cursor.getInt(_cursorIndexOfBmr);
        }
        Integer _tmpBmrStandard;
        if (_cursor.isNull(_cursorIndexOfBmrStandard)) {
          _tmpBmrStandard = null;
        } else {
          _tmpBmrStandard = _cursor.getInt(_cursorIndexOfBmrStandard);
        }
        Integer _tmpBmrMax;
        if (_cursor.isNull(_cursorIndexOfBmrMax)) {
          _tmpBmrMax = null;
        } else {
          _tmpBmrMax = _cursor.getInt(_cursorIndexOfBmrMax);
        }
        Integer _tmpBmrMin;
        if (_cursor.isNull(_cursorIndexOfBmrMin)) {
          _tmpBmrMin = null;
        } else {
          _tmpBmrMin = _cursor.getInt(_cursorIndexOfBmrMin);
        }
        Float _tmpBfmControl;
        if (_cursor.isNull(_cursorIndexOfBfmControl)) {
          _tmpBfmControl = null;
        } else {
          _tmpBfmControl = _cursor.getFloat(_cursorIndexOfBfmControl);
        }
        Float _tmpBfmMax;
        if (_cursor.isNull(_cursorIndexOfBfmMax)) {
          _tmpBfmMax = null;
        } else {
          _tmpBfmMax = _cursor.getFloat(_cursorIndexOfBfmMax);
        }
        Float _tmpBfmMin;
        if (_cursor.isNull(_cursorIndexOfBfmMin)) {
          _tmpBfmMin = null;
        } else {
          _tmpBfmMin = _cursor.getFloat(_cursorIndexOfBfmMin);
        }
        Float _tmpBfmStandard;
        if (_cursor.isNull(_cursorIndexOfBfmStandard)) {
          _tmpBfmStandard = null;
        } else {
          _tmpBfmStandard = _cursor.getFloat(_cursorIndexOfBfmStandard);
        }
        Float _tmpBodyScore;
        if (_cursor.isNull(_cursorIndexOfBodyScore)) {
          _tmpBodyScore = null;
        } else {
          _tmpBodyScore = _cursor.getFloat(_cursorIndexOfBodyScore);
        }
        Integer _tmpBodyType;
        if (_cursor.isNull(_cursorIndexOfBodyType)) {
          _tmpBodyType = null;
        } else {
          _tmpBodyType = _cursor.getInt(_cursorIndexOfBodyType);
        }
        Float _tmpLeftArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatMass)) {
          _tmpLeftArmBodyfatMass = null;
        } else {
          _tmpLeftArmBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatMass);
        }
        Float _tmpLeftArmBodyFatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyFatStandard)) {
          _tmpLeftArmBodyFatStandard = null;
        } else {
          _tmpLeftArmBodyFatStandard = _cursor.getFloat(_cursorIndexOfLeftArmBodyFatStandard);
        }
        Float _tmpLeftArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatPercentage)) {
          _tmpLeftArmBodyfatPercentage = null;
        } else {
          _tmpLeftArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatPercentage);
        }
        Float _tmpLeftArmMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscle)) {
          _tmpLeftArmMuscle = null;
        } else {
          _tmpLeftArmMuscle = _cursor.getFloat(_cursorIndexOfLeftArmMuscle);
        }
        Float _tmpLeftArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleMass)) {
          _tmpLeftArmMuscleMass = null;
        } else {
          _tmpLeftArmMuscleMass = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMass);
        }
        Float _tmpLeftArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleStandard)) {
          _tmpLeftArmMuscleStandard = null;
        } else {
          _tmpLeftArmMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftArmMuscleStandard);
        }
        Float _tmpLeftLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatMass)) {
          _tmpLeftLegBodyfatMass = null;
        } else {
          _tmpLeftLegBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatMass);
        }
        Float _tmpLeftLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatStandard)) {
          _tmpLeftLegBodyfatStandard = null;
        } else {
          _tmpLeftLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatStandard);
        }
        Float _tmpLeftLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatPercentage)) {
          _tmpLeftLegBodyfatPercentage = null;
        } else {
          _tmpLeftLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatPercentage);
        }
        Float _tmpLeftLegMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscle)) {
          _tmpLeftLegMuscle = null;
        } else {
          _tmpLeftLegMuscle = _cursor.getFloat(_cursorIndexOfLeftLegMuscle);
        }
        Float _tmpLeftLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleMass)) {
          _tmpLeftLegMuscleMass = null;
        } else {
          _tmpLeftLegMuscleMass = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMass);
        }
        Float _tmpLeftLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleStandard)) {
          _tmpLeftLegMuscleStandard = null;
        } else {
          _tmpLeftLegMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftLegMuscleStandard);
        }
        Integer _tmpObesityDegree;
        if (_cursor.isNull(_cursorIndexOfObesityDegree)) {
          _tmpObesityDegree = null;
        } else {
          _tmpObesityDegree = _cursor.getInt(_cursorIndexOfObesityDegree);
        }
        Float _tmpRightArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatMass)) {
          _tmpRightArmBodyfatMass = null;
        } else {
          _tmpRightArmBodyfatMass = _cursor.getFloat(_cursorIndexOfRightArmBodyfatMass);
        }
        Float _tmpRightArmBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatStandard)) {
          _tmpRightArmBodyfatStandard = null;
        } else {
          _tmpRightArmBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightArmBodyfatStandard);
        }
        Float _tmpRightArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatPercentage)) {
          _tmpRightArmBodyfatPercentage = null;
        } else {
          _tmpRightArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightArmBodyfatPercentage);
        }
        Float _tmpRightArmMuscle;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscle)) {
          _tmpRightArmMuscle = null;
        } else {
          _tmpRightArmMuscle = _cursor.getFloat(_cursorIndexOfRightArmMuscle);
        }
        Float _tmpRightArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleMass)) {
          _tmpRightArmMuscleMass = null;
        } else {
          _tmpRightArmMuscleMass = _cursor.getFloat(_cursorIndexOfRightArmMuscleMass);
        }
        Float _tmpRightArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleStandard)) {
          _tmpRightArmMuscleStandard = null;
        } else {
          _tmpRightArmMuscleStandard = _cursor.getFloat(_cursorIndexOfRightArmMuscleStandard);
        }
        Float _tmpRightLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatMass)) {
          _tmpRightLegBodyfatMass = null;
        } else {
          _tmpRightLegBodyfatMass = _cursor.getFloat(_cursorIndexOfRightLegBodyfatMass);
        }
        Float _tmpRightLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatStandard)) {
          _tmpRightLegBodyfatStandard = null;
        } else {
          _tmpRightLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightLegBodyfatStandard);
        }
        Float _tmpRightLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatPercentage)) {
          _tmpRightLegBodyfatPercentage = null;
        } else {
          _tmpRightLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightLegBodyfatPercentage);
        }
        Float _tmpRightLegMuscle;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscle)) {
          _tmpRightLegMuscle = null;
        } else {
          _tmpRightLegMuscle = _cursor.getFloat(_cursorIndexOfRightLegMuscle);
        }
        Float _tmpRightLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleMass)) {
          _tmpRightLegMuscleMass = null;
        } else {
          _tmpRightLegMuscleMass = _cursor.getFloat(_cursorIndexOfRightLegMuscleMass);
        }
        Float _tmpRightLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleStandard)) {
          _tmpRightLegMuscleStandard = null;
        } else {
          _tmpRightLegMuscleStandard = _cursor.getFloat(_cursorIndexOfRightLegMuscleStandard);
        }
        Float _tmpTrunkBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatMass)) {
          _tmpTrunkBodyfatMass = null;
        } else {
          _tmpTrunkBodyfatMass = _cursor.getFloat(_cursorIndexOfTrunkBodyfatMass);
        }
        Float _tmpTrunkBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatStandard)) {
          _tmpTrunkBodyfatStandard = null;
        } else {
          _tmpTrunkBodyfatStandard = _cursor.getFloat(_cursorIndexOfTrunkBodyfatStandard);
        }
        Float _tmpTrunkBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatPercentage)) {
          _tmpTrunkBodyfatPercentage = null;
        } else {
          _tmpTrunkBodyfatPercentage = _cursor.getFloat(_cursorIndexOfTrunkBodyfatPercentage);
        }
        Float _tmpTrunkMuscle;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscle)) {
          _tmpTrunkMuscle = null;
        } else {
          _tmpTrunkMuscle = _cursor.getFloat(_cursorIndexOfTrunkMuscle);
        }
        Float _tmpTrunkMuscleMass;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleMass)) {
          _tmpTrunkMuscleMass = null;
        } else {
          _tmpTrunkMuscleMass = _cursor.getFloat(_cursorIndexOfTrunkMuscleMass);
        }
        Float _tmpTrunkMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleStandard)) {
          _tmpTrunkMuscleStandard = null;
        } else {
          _tmpTrunkMuscleStandard = _cursor.getFloat(_cursorIndexOfTrunkMuscleStandard);
        }
        Float _tmpWhr;
        if (_cursor.isNull(_cursorIndexOfWhr)) {
          _tmpWhr = null;
        } else {
          _tmpWhr = _cursor.getFloat(_cursorIndexOfWhr);
        }
        Integer _tmpBodyage;
        if (_cursor.isNull(_cursorIndexOfBodyage)) {
          _tmpBodyage = null;
        } else {
          _tmpBodyage = _cursor.getInt(_cursorIndexOfBodyage);
        }
        final int _tmpPregnantMode = _cursor.getInt(_cursorIndexOfPregnantMode);
        final int _tmpBabyMode = _cursor.getInt(_cursorIndexOfBabyMode);
        final int _tmpSyncFitbitWeight = _cursor.getInt(_cursorIndexOfSyncFitbitWeight);
        final int _tmpSyncFitbitFat = _cursor.getInt(_cursorIndexOfSyncFitbitFat);
        Float _tmpHeadValue;
        if (_cursor.isNull(_cursorIndexOfHeadValue)) {
          _tmpHeadValue = null;
        } else {
          _tmpHeadValue = _cursor.getFloat(_cursorIndexOfHeadValue);
        }
        String _tmpBabyPicture;
        if (_cursor.isNull(_cursorIndexOfBabyPicture)) {
          _tmpBabyPicture = null;
        } else {
          _tmpBabyPicture = _cursor.getString(_cursorIndexOfBabyPicture);
        }
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        String _tmpExtraField;
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _tmpExtraField = null;
        } else {
          _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        String _tmpReportId;
        if (_cursor.isNull(_cursorIndexOfReportId)) {
          _tmpReportId = null;
        } else {
          _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
        }
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _result = new CompositionScaleMeasureData(_tmpServerId, _tmpBUserId, _tmpUserId, _tmpBirthday, _tmpTimeStamp, _tmpGender, _tmpMeasureAge, _tmpHeight, _tmpMac, _tmpImpedance20Body, _tmpImpedance20handL, _tmpImpedance20HandR, _tmpImpedance20FootL, _tmpImpedance20FootR, _tmpImpedance100Body, _tmpImpedance100handL, _tmpImpedance100HandR, _tmpImpedance100FootL, _tmpImpedance100FootR, _tmpWeight, _tmpWeightMax, _tmpWeightMin, _tmpWeightStandard, _tmpWeightTarget, _tmpWeightControl, _tmpBmi, _tmpBmiMax, _tmpBmiMin, _tmpBmiStandard, _tmpBodyfat, _tmpBfpStandard, _tmpBfpMax, _tmpBfpMin, _tmpSinew, _tmpSinewRatio, _tmpMuscleMassMax, _tmpMuscleMassMin, _tmpFfmControl, _tmpMuscle, _tmpSmmMass, _tmpSmmMax, _tmpSmmMin, _tmpSmmStandard, _tmpSmi, _tmpBone, _tmpBoneMax, _tmpBoneMin, _tmpProtein, _tmpProteinMassMax, _tmpProteinMassMin, _tmpWater, _tmpWaterMassMax, _tmpWaterMassMin, _tmpFatFreeWeight, _tmpSubfat, _tmpVisfat, _tmpBmr, _tmpBmrStandard, _tmpBmrMax, _tmpBmrMin, _tmpBfmControl, _tmpBfmMax, _tmpBfmMin, _tmpBfmStandard, _tmpBodyScore, _tmpBodyType, _tmpLeftArmBodyfatMass, _tmpLeftArmBodyFatStandard, _tmpLeftArmBodyfatPercentage, _tmpLeftArmMuscle, _tmpLeftArmMuscleMass, _tmpLeftArmMuscleStandard, _tmpLeftLegBodyfatMass, _tmpLeftLegBodyfatStandard, _tmpLeftLegBodyfatPercentage, _tmpLeftLegMuscle, _tmpLeftLegMuscleMass, _tmpLeftLegMuscleStandard, _tmpObesityDegree, _tmpRightArmBodyfatMass, _tmpRightArmBodyfatStandard, _tmpRightArmBodyfatPercentage, _tmpRightArmMuscle, _tmpRightArmMuscleMass, _tmpRightArmMuscleStandard, _tmpRightLegBodyfatMass, _tmpRightLegBodyfatStandard, _tmpRightLegBodyfatPercentage, _tmpRightLegMuscle, _tmpRightLegMuscleMass, _tmpRightLegMuscleStandard, _tmpTrunkBodyfatMass, _tmpTrunkBodyfatStandard, _tmpTrunkBodyfatPercentage, _tmpTrunkMuscle, _tmpTrunkMuscleMass, _tmpTrunkMuscleStandard, _tmpWhr, _tmpBodyage, _tmpPregnantMode, _tmpBabyMode, _tmpSyncFitbitWeight, _tmpSyncFitbitFat, _tmpHeadValue, _tmpBabyPicture, _tmpIsSync, _tmpIsAuto, _tmpExtraField, _tmpReportId, _tmpDeviceType, _tmpDisplayModuleType);
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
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

  @Override
  public List<CompositionScaleMeasureData> querySpecifyDateMeasureDataDesc(final long userId, final long startTime, final long endTime) {
    final String _sql = "SELECT * FROM `CompositionScaleMeasureData` WHERE bUserId = ? and timeStamp BETWEEN ? AND ? ORDER BY timeStamp DESC";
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
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMeasureAge = CursorUtil.getColumnIndexOrThrow(_cursor, "measureAge");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfImpedance20Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20Body");
      final int _cursorIndexOfImpedance20handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20handL");
      final int _cursorIndexOfImpedance20HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20HandR");
      final int _cursorIndexOfImpedance20FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootL");
      final int _cursorIndexOfImpedance20FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootR");
      final int _cursorIndexOfImpedance100Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100Body");
      final int _cursorIndexOfImpedance100handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100handL");
      final int _cursorIndexOfImpedance100HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100HandR");
      final int _cursorIndexOfImpedance100FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootL");
      final int _cursorIndexOfImpedance100FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootR");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWeightMax = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMax");
      final int _cursorIndexOfWeightMin = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMin");
      final int _cursorIndexOfWeightStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "weightStandard");
      final int _cursorIndexOfWeightTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "weightTarget");
      final int _cursorIndexOfWeightControl = CursorUtil.getColumnIndexOrThrow(_cursor, "weightControl");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBmiMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMax");
      final int _cursorIndexOfBmiMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMin");
      final int _cursorIndexOfBmiStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiStandard");
      final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfat");
      final int _cursorIndexOfBfpStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpStandard");
      final int _cursorIndexOfBfpMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMax");
      final int _cursorIndexOfBfpMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMin");
      final int _cursorIndexOfSinew = CursorUtil.getColumnIndexOrThrow(_cursor, "sinew");
      final int _cursorIndexOfSinewRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "sinewRatio");
      final int _cursorIndexOfMuscleMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMax");
      final int _cursorIndexOfMuscleMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMin");
      final int _cursorIndexOfFfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmControl");
      final int _cursorIndexOfMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle");
      final int _cursorIndexOfSmmMass = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMass");
      final int _cursorIndexOfSmmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMax");
      final int _cursorIndexOfSmmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMin");
      final int _cursorIndexOfSmmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "smmStandard");
      final int _cursorIndexOfSmi = CursorUtil.getColumnIndexOrThrow(_cursor, "smi");
      final int _cursorIndexOfBone = CursorUtil.getColumnIndexOrThrow(_cursor, "bone");
      final int _cursorIndexOfBoneMax = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMax");
      final int _cursorIndexOfBoneMin = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMin");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfProteinMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMax");
      final int _cursorIndexOfProteinMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMin");
      final int _cursorIndexOfWater = CursorUtil.getColumnIndexOrThrow(_cursor, "water");
      final int _cursorIndexOfWaterMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMax");
      final int _cursorIndexOfWaterMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMin");
      final int _cursorIndexOfFatFreeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fatFreeWeight");
      final int _cursorIndexOfSubfat = CursorUtil.getColumnIndexOrThrow(_cursor, "subfat");
      final int _cursorIndexOfVisfat = CursorUtil.getColumnIndexOrThrow(_cursor, "visfat");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfBmrStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrStandard");
      final int _cursorIndexOfBmrMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMax");
      final int _cursorIndexOfBmrMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMin");
      final int _cursorIndexOfBfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmControl");
      final int _cursorIndexOfBfmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMax");
      final int _cursorIndexOfBfmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMin");
      final int _cursorIndexOfBfmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmStandard");
      final int _cursorIndexOfBodyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyScore");
      final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyType");
      final int _cursorIndexOfLeftArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatMass");
      final int _cursorIndexOfLeftArmBodyFatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyFatStandard");
      final int _cursorIndexOfLeftArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatPercentage");
      final int _cursorIndexOfLeftArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscle");
      final int _cursorIndexOfLeftArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleMass");
      final int _cursorIndexOfLeftArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleStandard");
      final int _cursorIndexOfLeftLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatMass");
      final int _cursorIndexOfLeftLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatStandard");
      final int _cursorIndexOfLeftLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatPercentage");
      final int _cursorIndexOfLeftLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscle");
      final int _cursorIndexOfLeftLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleMass");
      final int _cursorIndexOfLeftLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleStandard");
      final int _cursorIndexOfObesityDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "obesityDegree");
      final int _cursorIndexOfRightArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatMass");
      final int _cursorIndexOfRightArmBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatStandard");
      final int _cursorIndexOfRightArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatPercentage");
      final int _cursorIndexOfRightArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscle");
      final int _cursorIndexOfRightArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleMass");
      final int _cursorIndexOfRightArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleStandard");
      final int _cursorIndexOfRightLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatMass");
      final int _cursorIndexOfRightLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatStandard");
      final int _cursorIndexOfRightLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatPercentage");
      final int _cursorIndexOfRightLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscle");
      final int _cursorIndexOfRightLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleMass");
      final int _cursorIndexOfRightLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleStandard");
      final int _cursorIndexOfTrunkBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatMass");
      final int _cursorIndexOfTrunkBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatStandard");
      final int _cursorIndexOfTrunkBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatPercentage");
      final int _cursorIndexOfTrunkMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscle");
      final int _cursorIndexOfTrunkMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleMass");
      final int _cursorIndexOfTrunkMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleStandard");
      final int _cursorIndexOfWhr = CursorUtil.getColumnIndexOrThrow(_cursor, "whr");
      final int _cursorIndexOfBodyage = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyage");
      final int _cursorIndexOfPregnantMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantMode");
      final int _cursorIndexOfBabyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "babyMode");
      final int _cursorIndexOfSyncFitbitWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitWeight");
      final int _cursorIndexOfSyncFitbitFat = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitFat");
      final int _cursorIndexOfHeadValue = CursorUtil.getColumnIndexOrThrow(_cursor, "headValue");
      final int _cursorIndexOfBabyPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "babyPicture");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<CompositionScaleMeasureData> _result = new ArrayList<CompositionScaleMeasureData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CompositionScaleMeasureData _item;
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpMeasureAge = _cursor.getInt(_cursorIndexOfMeasureAge);
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final float _tmpImpedance20Body = _cursor.getFloat(_cursorIndexOfImpedance20Body);
        final float _tmpImpedance20handL = _cursor.getFloat(_cursorIndexOfImpedance20handL);
        final float _tmpImpedance20HandR = _cursor.getFloat(_cursorIndexOfImpedance20HandR);
        final float _tmpImpedance20FootL = _cursor.getFloat(_cursorIndexOfImpedance20FootL);
        final float _tmpImpedance20FootR = _cursor.getFloat(_cursorIndexOfImpedance20FootR);
        final float _tmpImpedance100Body = _cursor.getFloat(_cursorIndexOfImpedance100Body);
        final float _tmpImpedance100handL = _cursor.getFloat(_cursorIndexOfImpedance100handL);
        final float _tmpImpedance100HandR = _cursor.getFloat(_cursorIndexOfImpedance100HandR);
        final float _tmpImpedance100FootL = _cursor.getFloat(_cursorIndexOfImpedance100FootL);
        final float _tmpImpedance100FootR = _cursor.getFloat(_cursorIndexOfImpedance100FootR);
        Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        Float _tmpWeightMax;
        if (_cursor.isNull(_cursorIndexOfWeightMax)) {
          _tmpWeightMax = null;
        } else {
          _tmpWeightMax = _cursor.getFloat(_cursorIndexOfWeightMax);
        }
        Float _tmpWeightMin;
        if (_cursor.isNull(_cursorIndexOfWeightMin)) {
          _tmpWeightMin = null;
        } else {
          _tmpWeightMin = _cursor.getFloat(_cursorIndexOfWeightMin);
        }
        Float _tmpWeightStandard;
        if (_cursor.isNull(_cursorIndexOfWeightStandard)) {
          _tmpWeightStandard = null;
        } else {
          _tmpWeightStandard = _cursor.getFloat(_cursorIndexOfWeightStandard);
        }
        Float _tmpWeightTarget;
        if (_cursor.isNull(_cursorIndexOfWeightTarget)) {
          _tmpWeightTarget = null;
        } else {
          _tmpWeightTarget = _cursor.getFloat(_cursorIndexOfWeightTarget);
        }
        Float _tmpWeightControl;
        if (_cursor.isNull(_cursorIndexOfWeightControl)) {
          _tmpWeightControl = null;
        } else {
          _tmpWeightControl = _cursor.getFloat(_cursorIndexOfWeightControl);
        }
        Float _tmpBmi;
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        }
        Float _tmpBmiMax;
        if (_cursor.isNull(_cursorIndexOfBmiMax)) {
          _tmpBmiMax = null;
        } else {
          _tmpBmiMax = _cursor.getFloat(_cursorIndexOfBmiMax);
        }
        Float _tmpBmiMin;
        if (_cursor.isNull(_cursorIndexOfBmiMin)) {
          _tmpBmiMin = null;
        } else {
          _tmpBmiMin = _cursor.getFloat(_cursorIndexOfBmiMin);
        }
        Float _tmpBmiStandard;
        if (_cursor.isNull(_cursorIndexOfBmiStandard)) {
          _tmpBmiStandard = null;
        } else {
          _tmpBmiStandard = _cursor.getFloat(_cursorIndexOfBmiStandard);
        }
        Float _tmpBodyfat;
        if (_cursor.isNull(_cursorIndexOfBodyfat)) {
          _tmpBodyfat = null;
        } else {
          _tmpBodyfat = _cursor.getFloat(_cursorIndexOfBodyfat);
        }
        Float _tmpBfpStandard;
        if (_cursor.isNull(_cursorIndexOfBfpStandard)) {
          _tmpBfpStandard = null;
        } else {
          _tmpBfpStandard = _cursor.getFloat(_cursorIndexOfBfpStandard);
        }
        Float _tmpBfpMax;
        if (_cursor.isNull(_cursorIndexOfBfpMax)) {
          _tmpBfpMax = null;
        } else {
          _tmpBfpMax = _cursor.getFloat(_cursorIndexOfBfpMax);
        }
        Float _tmpBfpMin;
        if (_cursor.isNull(_cursorIndexOfBfpMin)) {
          _tmpBfpMin = null;
        } else {
          _tmpBfpMin = _cursor.getFloat(_cursorIndexOfBfpMin);
        }
        Float _tmpSinew;
        if (_cursor.isNull(_cursorIndexOfSinew)) {
          _tmpSinew = null;
        } else {
          _tmpSinew = _cursor.getFloat(_cursorIndexOfSinew);
        }
        Float _tmpSinewRatio;
        if (_cursor.isNull(_cursorIndexOfSinewRatio)) {
          _tmpSinewRatio = null;
        } else {
          _tmpSinewRatio = _cursor.getFloat(_cursorIndexOfSinewRatio);
        }
        Float _tmpMuscleMassMax;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMax)) {
          _tmpMuscleMassMax = null;
        } else {
          _tmpMuscleMassMax = _cursor.getFloat(_cursorIndexOfMuscleMassMax);
        }
        Float _tmpMuscleMassMin;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMin)) {
          _tmpMuscleMassMin = null;
        } else {
          _tmpMuscleMassMin = _cursor.getFloat(_cursorIndexOfMuscleMassMin);
        }
        Float _tmpFfmControl;
        if (_cursor.isNull(_cursorIndexOfFfmControl)) {
          _tmpFfmControl = null;
        } else {
          _tmpFfmControl = _cursor.getFloat(_cursorIndexOfFfmControl);
        }
        Float _tmpMuscle;
        if (_cursor.isNull(_cursorIndexOfMuscle)) {
          _tmpMuscle = null;
        } else {
          _tmpMuscle = _cursor.getFloat(_cursorIndexOfMuscle);
        }
        Float _tmpSmmMass;
        if (_cursor.isNull(_cursorIndexOfSmmMass)) {
          _tmpSmmMass = null;
        } else {
          _tmpSmmMass = _cursor.getFloat(_cursorIndexOfSmmMass);
        }
        Float _tmpSmmMax;
        if (_cursor.isNull(_cursorIndexOfSmmMax)) {
          _tmpSmmMax = null;
        } else {
          _tmpSmmMax = _cursor.getFloat(_cursorIndexOfSmmMax);
        }
        Float _tmpSmmMin;
        if (_cursor.isNull(_cursorIndexOfSmmMin)) {
          _tmpSmmMin = null;
        } else {
          _tmpSmmMin = _cursor.getFloat(_cursorIndexOfSmmMin);
        }
        Float _tmpSmmStandard;
        if (_cursor.isNull(_cursorIndexOfSmmStandard)) {
          _tmpSmmStandard = null;
        } else {
          _tmpSmmStandard = _cursor.getFloat(_cursorIndexOfSmmStandard);
        }
        Float _tmpSmi;
        if (_cursor.isNull(_cursorIndexOfSmi)) {
          _tmpSmi = null;
        } else {
          _tmpSmi = _cursor.getFloat(_cursorIndexOfSmi);
        }
        Float _tmpBone;
        if (_cursor.isNull(_cursorIndexOfBone)) {
          _tmpBone = null;
        } else {
          _tmpBone = _cursor.getFloat(_cursorIndexOfBone);
        }
        Float _tmpBoneMax;
        if (_cursor.isNull(_cursorIndexOfBoneMax)) {
          _tmpBoneMax = null;
        } else {
          _tmpBoneMax = _cursor.getFloat(_cursorIndexOfBoneMax);
        }
        Float _tmpBoneMin;
        if (_cursor.isNull(_cursorIndexOfBoneMin)) {
          _tmpBoneMin = null;
        } else {
          _tmpBoneMin = _cursor.getFloat(_cursorIndexOfBoneMin);
        }
        Float _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        Float _tmpProteinMassMax;
        if (_cursor.isNull(_cursorIndexOfProteinMassMax)) {
          _tmpProteinMassMax = null;
        } else {
          _tmpProteinMassMax = _cursor.getFloat(_cursorIndexOfProteinMassMax);
        }
        Float _tmpProteinMassMin;
        if (_cursor.isNull(_cursorIndexOfProteinMassMin)) {
          _tmpProteinMassMin = null;
        } else {
          _tmpProteinMassMin = _cursor.getFloat(_cursorIndexOfProteinMassMin);
        }
        Float _tmpWater;
        if (_cursor.isNull(_cursorIndexOfWater)) {
          _tmpWater = null;
        } else {
          _tmpWater = _cursor.getFloat(_cursorIndexOfWater);
        }
        Float _tmpWaterMassMax;
        if (_cursor.isNull(_cursorIndexOfWaterMassMax)) {
          _tmpWaterMassMax = null;
        } else {
          _tmpWaterMassMax = _cursor.getFloat(_cursorIndexOfWaterMassMax);
        }
        Float _tmpWaterMassMin;
        if (_cursor.isNull(_cursorIndexOfWaterMassMin)) {
          _tmpWaterMassMin = null;
        } else {
          _tmpWaterMassMin = _cursor.getFloat(_cursorIndexOfWaterMassMin);
        }
        Float _tmpFatFreeWeight;
        if (_cursor.isNull(_cursorIndexOfFatFreeWeight)) {
          _tmpFatFreeWeight = null;
        } else {
          _tmpFatFreeWeight = _cursor.getFloat(_cursorIndexOfFatFreeWeight);
        }
        Float _tmpSubfat;
        if (_cursor.isNull(_cursorIndexOfSubfat)) {
          _tmpSubfat = null;
        } else {
          _tmpSubfat = _cursor.getFloat(_cursorIndexOfSubfat);
        }
        Float _tmpVisfat;
        if (_cursor.isNull(_cursorIndexOfVisfat)) {
          _tmpVisfat = null;
        } else {
          _tmpVisfat = _cursor.getFloat(_cursorIndexOfVisfat);
        }
        Integer _tmpBmr;
        if (_cursor.isNull(_cursorIndexOfBmr)) {
          _tmpBmr = null;
        } else {
          _tmpBmr = _cursor.getInt(_cursorIndexOfBmr);
        }
        Integer _tmpBmrStandard;
        if (_cursor.isNull(_cursorIndexOfBmrStandard)) {
          _tmpBmrStandard = null;
        } else {
          _tmpBmrStandard = _cursor.getInt(_cursorIndexOfBmrStandard);
        }
        Integer _tmpBmrMax;
        if (_cursor.isNull(_cursorIndexOfBmrMax)) {
          _tmpBmrMax = null;
        } else {
          _tmpBmrMax = _cursor.getInt(_cursorIndexOfBmrMax);
        }
        Integer _tmpBmrMin;
        if (_cursor.isNull(_cursorIndexOfBmrMin)) {
          _tmpBmrMin = null;
        } else {
          _tmpBmrMin = _cursor.getInt(_cursorIndexOfBmrMin);
        }
        Float _tmpBfmControl;
        if (_cursor.isNull(_cursorIndexOfBfmControl)) {
          _tmpBfmControl = null;
        } else {
          _tmpBfmControl = _cursor.getFloat(_cursorIndexOfBfmControl);
        }
        Float _tmpBfmMax;
        if (_cursor.isNull(_cursorIndexOfBfmMax)) {
          _tmpBfmMax = null;
        } else {
          _tmpBfmMax = _cursor.getFloat(_cursorIndexOfBfmMax);
        }
        Float _tmpBfmMin;
        if (_cursor.isNull(_cursorIndexOfBfmMin)) {
          _tmpBfmMin = null;
        } else {
          _tmpBfmMin = _cursor.getFloat(_cursorIndexOfBfmMin);
        }
        Float _tmpBfmStandard;
        if (_cursor.isNull(_cursorIndexOfBfmStandard)) {
          _tmpBfmStandard = null;
        } else {
          _tmpBfmStandard = _cursor.getFloat(_cursorIndexOfBfmStandard);
        }
        Float _tmpBodyScore;
        if (_cursor.isNull(_cursorIndexOfBodyScore)) {
          _tmpBodyScore = null;
        } else {
          _tmpBodyScore = _cursor.getFloat(_cursorIndexOfBodyScore);
        }
        Integer _tmpBodyType;
        if (_cursor.isNull(_cursorIndexOfBodyType)) {
          _tmpBodyType = null;
        } else {
          _tmpBodyType = _cursor.getInt(_cursorIndexOfBodyType);
        }
        Float _tmpLeftArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatMass)) {
          _tmpLeftArmBodyfatMass = null;
        } else {
          _tmpLeftArmBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatMass);
        }
        Float _tmpLeftArmBodyFatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyFatStandard)) {
          _tmpLeftArmBodyFatStandard = null;
        } else {
          _tmpLeftArmBodyFatStandard = _cursor.getFloat(_cursorIndexOfLeftArmBodyFatStandard);
        }
        Float _tmpLeftArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatPercentage)) {
          _tmpLeftArmBodyfatPercentage = null;
        } else {
          _tmpLeftArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatPercentage);
        }
        Float _tmpLeftArmMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscle)) {
          _tmpLeftArmMuscle = null;
        } else {
          _tmpLeftArmMuscle = _cursor.getFloat(_cursorIndexOfLeftArmMuscle);
        }
        Float _tmpLeftArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleMass)) {
          _tmpLeftArmMuscleMass = null;
        } else {
          _tmpLeftArmMuscleMass = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMass);
        }
        Float _tmpLeftArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleStandard)) {
          _tmpLeftArmMuscleStandard = null;
        } else {
          _tmpLeftArmMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftArmMuscleStandard);
        }
        Float _tmpLeftLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatMass)) {
          _tmpLeftLegBodyfatMass = null;
        } else {
          _tmpLeftLegBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatMass);
        }
        Float _tmpLeftLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatStandard)) {
          _tmpLeftLegBodyfatStandard = null;
        } else {
          _tmpLeftLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatStandard);
        }
        Float _tmpLeftLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatPercentage)) {
          _tmpLeftLegBodyfatPercentage = null;
        } else {
          _tmpLeftLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatPercentage);
        }
        Float _tmpLeftLegMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscle)) {
          _tmpLeftLegMuscle = null;
        } else {
          _tmpLeftLegMuscle = _cursor.getFloat(_cursorIndexOfLeftLegMuscle);
        }
        Float _tmpLeftLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleMass)) {
          _tmpLeftLegMuscleMass = null;
        } else {
          _tmpLeftLegMuscleMass = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMass);
        }
        Float _tmpLeftLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleStandard)) {
          _tmpLeftLegMuscleStandard = null;
        } else {
          _tmpLeftLegMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftLegMuscleStandard);
        }
        Integer _tmpObesityDegree;
        if (_cursor.isNull(_cursorIndexOfObesityDegree)) {
          _tmpObesityDegree = null;
        } else {
          _tmpObesityDegree = _cursor.getInt(_cursorIndexOfObesityDegree);
        }
        Float _tmpRightArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatMass)) {
          _tmpRightArmBodyfatMass = null;
        } else {
          _tmpRightArmBodyfatMass = _cursor.getFloat(_cursorIndexOfRightArmBodyfatMass);
        }
        Float _tmpRightArmBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatStandard)) {
          _tmpRightArmBodyfatStandard = null;
        } else {
          _tmpRightArmBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightArmBodyfatStandard);
        }
        Float _tmpRightArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatPercentage)) {
          _tmpRightArmBodyfatPercentage = null;
        } else {
          _tmpRightArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightArmBodyfatPercentage);
        }
        Float _tmpRightArmMuscle;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscle)) {
          _tmpRightArmMuscle = null;
        } else {
          _tmpRightArmMuscle = _cursor.getFloat(_cursorIndexOfRightArmMuscle);
        }
        Float _tmpRightArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleMass)) {
          _tmpRightArmMuscleMass = null;
        } else {
          _tmpRightArmMuscleMass = _cursor.getFloat(_cursorIndexOfRightArmMuscleMass);
        }
        Float _tmpRightArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleStandard)) {
          _tmpRightArmMuscleStandard = null;
        } else {
          _tmpRightArmMuscleStandard = _cursor.getFloat(_cursorIndexOfRightArmMuscleStandard);
        }
        Float _tmpRightLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatMass)) {
          _tmpRightLegBodyfatMass = null;
        } else {
          _tmpRightLegBodyfatMass = _cursor.getFloat(_cursorIndexOfRightLegBodyfatMass);
        }
        Float _tmpRightLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatStandard)) {
          _tmpRightLegBodyfatStandard = null;
        } else {
          _tmpRightLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightLegBodyfatStandard);
        }
        Float _tmpRightLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatPercentage)) {
          _tmpRightLegBodyfatPercentage = null;
        } else {
          _tmpRightLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightLegBodyfatPercentage);
        }
        Float _tmpRightLegMuscle;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscle)) {
          _tmpRightLegMuscle = null;
        } else {
          _tmpRightLegMuscle = _cursor.getFloat(_cursorIndexOfRightLegMuscle);
        }
        Float _tmpRightLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleMass)) {
          _tmpRightLegMuscleMass = null;
        } else {
          _tmpRightLegMuscleMass = _cursor.getFloat(_cursorIndexOfRightLegMuscleMass);
        }
        Float _tmpRightLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleStandard)) {
          _tmpRightLegMuscleStandard = null;
        } else {
          _tmpRightLegMuscleStandard = _cursor.getFloat(_cursorIndexOfRightLegMuscleStandard);
        }
        Float _tmpTrunkBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatMass)) {
          _tmpTrunkBodyfatMass = null;
        } else {
          _tmpTrunkBodyfatMass = _cursor.getFloat(_cursorIndexOfTrunkBodyfatMass);
        }
        Float _tmpTrunkBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatStandard)) {
          _tmpTrunkBodyfatStandard = null;
        } else {
          _tmpTrunkBodyfatStandard = _cursor.getFloat(_cursorIndexOfTrunkBodyfatStandard);
        }
        Float _tmpTrunkBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatPercentage)) {
          _tmpTrunkBodyfatPercentage = null;
        } else {
          _tmpTrunkBodyfatPercentage = _cursor.getFloat(_cursorIndexOfTrunkBodyfatPercentage);
        }
        Float _tmpTrunkMuscle;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscle)) {
          _tmpTrunkMuscle = null;
        } else {
          _tmpTrunkMuscle = _cursor.getFloat(_cursorIndexOfTrunkMuscle);
        }
        Float _tmpTrunkMuscleMass;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleMass)) {
          _tmpTrunkMuscleMass = null;
        } else {
          _tmpTrunkMuscleMass = _cursor.getFloat(_cursorIndexOfTrunkMuscleMass);
        }
        Float _tmpTrunkMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleStandard)) {
          _tmpTrunkMuscleStandard = null;
        } else {
          _tmpTrunkMuscleStandard = _cursor.getFloat(_cursorIndexOfTrunkMuscleStandard);
        }
        Float _tmpWhr;
        if (_cursor.isNull(_cursorIndexOfWhr)) {
          _tmpWhr = null;
        } else {
          _tmpWhr = _cursor.getFloat(_cursorIndexOfWhr);
        }
        Integer _tmpBodyage;
        if (_cursor.isNull(_cursorIndexOfBodyage)) {
          _tmpBodyage = null;
        } else {
          _tmpBodyage = _cursor.getInt(_cursorIndexOfBodyage);
        }
        final int _tmpPregnantMode = _cursor.getInt(_cursorIndexOfPregnantMode);
        final int _tmpBabyMode = _cursor.getInt(_cursorIndexOfBabyMode);
        final int _tmpSyncFitbitWeight = _cursor.getInt(_cursorIndexOfSyncFitbitWeight);
        final int _tmpSyncFitbitFat = _cursor.getInt(_cursorIndexOfSyncFitbitFat);
        Float _tmpHeadValue;
        if (_cursor.isNull(_cursorIndexOfHeadValue)) {
          _tmpHeadValue = null;
        } else {
          _tmpHeadValue = _cursor.getFloat(_cursorIndexOfHeadValue);
        }
        String _tmpBabyPicture;
        if (_cursor.isNull(_cursorIndexOfBabyPicture)) {
          _tmpBabyPicture = null;
        } else {
          _tmpBabyPicture = _cursor.getString(_cursorIndexOfBabyPicture);
        }
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        String _tmpExtraField;
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _tmpExtraField = null;
        } else {
          _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        String _tmpReportId;
        if (_cursor.isNull(_cursorIndexOfReportId)) {
          _tmpReportId = null;
        } else {
          _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
        }
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _item = new CompositionScaleMeasureData(_tmpServerId, _tmpBUserId, _tmpUserId, _tmpBirthday, _tmpTimeStamp, _tmpGender, _tmpMeasureAge, _tmpHeight, _tmpMac, _tmpImpedance20Body, _tmpImpedance20handL, _tmpImpedance20HandR, _tmpImpedance20FootL, _tmpImpedance20FootR, _tmpImpedance100Body, _tmpImpedance100handL, _tmpImpedance100HandR, _tmpImpedance100FootL, _tmpImpedance100FootR, _tmpWeight, _tmpWeightMax, _tmpWeightMin, _tmpWeightStandard, _tmpWeightTarget, _tmpWeightControl, _tmpBmi, _tmpBmiMax, _tmpBmiMin, _tmpBmiStandard, _tmpBodyfat, _tmpBfpStandard, _tmpBfpMax, _tmpBfpMin, _tmpSinew, _tmpSinewRatio, _tmpMuscleMassMax, _tmpMuscleMassMin, _tmpFfmControl, _tmpMuscle, _tmpSmmMass, _tmpSmmMax, _tmpSmmMin, _tmpSmmStandard, _tmpSmi, _tmpBone, _tmpBoneMax, _tmpBoneMin, _tmpProtein, _tmpProteinMassMax, _tmpProteinMassMin, _tmpWater, _tmpWaterMassMax, _tmpWaterMassMin, _tmpFatFreeWeight, _tmpSubfat, _tmpVisfat, _tmpBmr, _tmpBmrStandard, _tmpBmrMax, _tmpBmrMin, _tmpBfmControl, _tmpBfmMax, _tmpBfmMin, _tmpBfmStandard, _tmpBodyScore, _tmpBodyType, _tmpLeftArmBodyfatMass, _tmpLeftArmBodyFatStandard, _tmpLeftArmBodyfatPercentage, _tmpLeftArmMuscle, _tmpLeftArmMuscleMass, _tmpLeftArmMuscleStandard, _tmpLeftLegBodyfatMass, _tmpLeftLegBodyfatStandard, _tmpLeftLegBodyfatPercentage, _tmpLeftLegMuscle, _tmpLeftLegMuscleMass, _tmpLeftLegMuscleStandard, _tmpObesityDegree, _tmpRightArmBodyfatMass, _tmpRightArmBodyfatStandard, _tmpRightArmBodyfatPercentage, _tmpRightArmMuscle, _tmpRightArmMuscleMass, _tmpRightArmMuscleStandard, _tmpRightLegBodyfatMass, _tmpRightLegBodyfatStandard, _tmpRightLegBodyfatPercentage, _tmpRightLegMuscle, _tmpRightLegMuscleMass, _tmpRightLegMuscleStandard, _tmpTrunkBodyfatMass, _tmpTrunkBodyfatStandard, _tmpTrunkBodyfatPercentage, _tmpTrunkMuscle, _tmpTrunkMuscleMass, _tmpTrunkMuscleStandard, _tmpWhr, _tmpBodyage, _tmpPregnantMode, _tmpBabyMode, _tmpSyncFitbitWeight, _tmpSyncFitbitFat, _tmpHeadValue, _tmpBabyPicture, _tmpIsSync, _tmpIsAuto, _tmpExtraField, _tmpReportId, _tmpDeviceType, _tmpDisplayModuleType);
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> rawQueryDayListToPart(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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
    }
  }

  @Override
  public List<DayOfWeekAvgBean> rawQueryDayAvgToPart(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndex(_cursor, "dateFormat");
      final int _cursorIndexOfAvgValue = CursorUtil.getColumnIndex(_cursor, "avgValue");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "count");
      final List<DayOfWeekAvgBean> _result = new ArrayList<DayOfWeekAvgBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DayOfWeekAvgBean _item;
        _item = new DayOfWeekAvgBean();
        String _tmpDateFormat;
        if (_cursorIndexOfDateFormat == -1 || _cursor.isNull(_cursorIndexOfDateFormat)) {
          _tmpDateFormat = null;
        } else {
          _tmpDateFormat = _cursor.getString(_cursorIndexOfDateFormat);
        }
        _item.setDateFormat(_tmpDateFormat);
        String _tmpAvgValue;
        if (_cursorIndexOfAvgValue == -1 || _cursor.isNull(_cursorIndexOfAvgValue)) {
          _tmpAvgValue = null;
        } else {
          _tmpAvgValue = _cursor.getString(_cursorIndexOfAvgValue);
        }
        _item.setAvgValue(_tmpAvgValue);
        int _tmpCount;
        if (_cursorIndexOfCount == -1) {
          _tmpCount = 0;
        } else {
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        }
        _item.setCount(_tmpCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public TimeStampBean rawQueryOldNewestTimeStamp(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfOldestTimeStamp = CursorUtil.getColumnIndex(_cursor, "oldestTimeStamp");
      final int _cursorIndexOfNewestTimeStamp = CursorUtil.getColumnIndex(_cursor, "newestTimeStamp");
      final TimeStampBean _result;
      if (_cursor.moveToFirst()) {
        long _tmpOldestTimeStamp;
        if (_cursorIndexOfOldestTimeStamp == -1) {
          _tmpOldestTimeStamp = 0;
        } else {
          _tmpOldestTimeStamp = _cursor.getLong(_cursorIndexOfOldestTimeStamp);
        }
        long _tmpNewestTimeStamp;
        if (_cursorIndexOfNewestTimeStamp == -1) {
          _tmpNewestTimeStamp = 0;
        } else {
          _tmpNewestTimeStamp = _cursor.getLong(_cursorIndexOfNewestTimeStamp);
        }
        _result = new TimeStampBean(_tmpOldestTimeStamp, _tmpNewestTimeStamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<DateBean> rawQueryWeekAvgToPart(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndex(_cursor, "timeStamp");
      final int _cursorIndexOfYearMonthData = CursorUtil.getColumnIndex(_cursor, "yearMonthData");
      final int _cursorIndexOfAvg = CursorUtil.getColumnIndex(_cursor, "avg");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "count");
      final List<DateBean> _result = new ArrayList<DateBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DateBean _item;
        _item = new DateBean();
        long _tmpTimeStamp;
        if (_cursorIndexOfTimeStamp == -1) {
          _tmpTimeStamp = 0;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        String _tmpYearMonthData;
        if (_cursorIndexOfYearMonthData == -1 || _cursor.isNull(_cursorIndexOfYearMonthData)) {
          _tmpYearMonthData = null;
        } else {
          _tmpYearMonthData = _cursor.getString(_cursorIndexOfYearMonthData);
        }
        _item.setYearMonthData(_tmpYearMonthData);
        String _tmpAvg;
        if (_cursorIndexOfAvg == -1 || _cursor.isNull(_cursorIndexOfAvg)) {
          _tmpAvg = null;
        } else {
          _tmpAvg = _cursor.getString(_cursorIndexOfAvg);
        }
        _item.setAvg(_tmpAvg);
        int _tmpCount;
        if (_cursorIndexOfCount == -1) {
          _tmpCount = 0;
        } else {
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        }
        _item.setCount(_tmpCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public CompositionScaleMeasureData rawQueryLatelyBodyScale(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndex(_cursor, "bUserId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndex(_cursor, "birthday");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndex(_cursor, "timeStamp");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndex(_cursor, "gender");
      final int _cursorIndexOfMeasureAge = CursorUtil.getColumnIndex(_cursor, "measureAge");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndex(_cursor, "height");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndex(_cursor, "mac");
      final int _cursorIndexOfImpedance20Body = CursorUtil.getColumnIndex(_cursor, "impedance20Body");
      final int _cursorIndexOfImpedance20handL = CursorUtil.getColumnIndex(_cursor, "impedance20handL");
      final int _cursorIndexOfImpedance20HandR = CursorUtil.getColumnIndex(_cursor, "impedance20HandR");
      final int _cursorIndexOfImpedance20FootL = CursorUtil.getColumnIndex(_cursor, "impedance20FootL");
      final int _cursorIndexOfImpedance20FootR = CursorUtil.getColumnIndex(_cursor, "impedance20FootR");
      final int _cursorIndexOfImpedance100Body = CursorUtil.getColumnIndex(_cursor, "impedance100Body");
      final int _cursorIndexOfImpedance100handL = CursorUtil.getColumnIndex(_cursor, "impedance100handL");
      final int _cursorIndexOfImpedance100HandR = CursorUtil.getColumnIndex(_cursor, "impedance100HandR");
      final int _cursorIndexOfImpedance100FootL = CursorUtil.getColumnIndex(_cursor, "impedance100FootL");
      final int _cursorIndexOfImpedance100FootR = CursorUtil.getColumnIndex(_cursor, "impedance100FootR");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndex(_cursor, "weight");
      final int _cursorIndexOfWeightMax = CursorUtil.getColumnIndex(_cursor, "weightMax");
      final int _cursorIndexOfWeightMin = CursorUtil.getColumnIndex(_cursor, "weightMin");
      final int _cursorIndexOfWeightStandard = CursorUtil.getColumnIndex(_cursor, "weightStandard");
      final int _cursorIndexOfWeightTarget = CursorUtil.getColumnIndex(_cursor, "weightTarget");
      final int _cursorIndexOfWeightControl = CursorUtil.getColumnIndex(_cursor, "weightControl");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndex(_cursor, "bmi");
      final int _cursorIndexOfBmiMax = CursorUtil.getColumnIndex(_cursor, "bmiMax");
      final int _cursorIndexOfBmiMin = CursorUtil.getColumnIndex(_cursor, "bmiMin");
      final int _cursorIndexOfBmiStandard = CursorUtil.getColumnIndex(_cursor, "bmiStandard");
      final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndex(_cursor, "bodyfat");
      final int _cursorIndexOfBfpStandard = CursorUtil.getColumnIndex(_cursor, "bfpStandard");
      final int _cursorIndexOfBfpMax = CursorUtil.getColumnIndex(_cursor, "bfpMax");
      final int _cursorIndexOfBfpMin = CursorUtil.getColumnIndex(_cursor, "bfpMin");
      final int _cursorIndexOfSinew = CursorUtil.getColumnIndex(_cursor, "sinew");
      final int _cursorIndexOfSinewRatio = CursorUtil.getColumnIndex(_cursor, "sinewRatio");
      final int _cursorIndexOfMuscleMassMax = CursorUtil.getColumnIndex(_cursor, "muscleMassMax");
      final int _cursorIndexOfMuscleMassMin = CursorUtil.getColumnIndex(_cursor, "muscleMassMin");
      final int _cursorIndexOfFfmControl = CursorUtil.getColumnIndex(_cursor, "ffmControl");
      final int _cursorIndexOfMuscle = CursorUtil.getColumnIndex(_cursor, "muscle");
      final int _cursorIndexOfSmmMass = CursorUtil.getColumnIndex(_cursor, "smmMass");
      final int _cursorIndexOfSmmMax = CursorUtil.getColumnIndex(_cursor, "smmMax");
      final int _cursorIndexOfSmmMin = CursorUtil.getColumnIndex(_cursor, "smmMin");
      final int _cursorIndexOfSmmStandard = CursorUtil.getColumnIndex(_cursor, "smmStandard");
      final int _cursorIndexOfSmi = CursorUtil.getColumnIndex(_cursor, "smi");
      final int _cursorIndexOfBone = CursorUtil.getColumnIndex(_cursor, "bone");
      final int _cursorIndexOfBoneMax = CursorUtil.getColumnIndex(_cursor, "boneMax");
      final int _cursorIndexOfBoneMin = CursorUtil.getColumnIndex(_cursor, "boneMin");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndex(_cursor, "protein");
      final int _cursorIndexOfProteinMassMax = CursorUtil.getColumnIndex(_cursor, "proteinMassMax");
      final int _cursorIndexOfProteinMassMin = CursorUtil.getColumnIndex(_cursor, "proteinMassMin");
      final int _cursorIndexOfWater = CursorUtil.getColumnIndex(_cursor, "water");
      final int _cursorIndexOfWaterMassMax = CursorUtil.getColumnIndex(_cursor, "waterMassMax");
      final int _cursorIndexOfWaterMassMin = CursorUtil.getColumnIndex(_cursor, "waterMassMin");
      final int _cursorIndexOfFatFreeWeight = CursorUtil.getColumnIndex(_cursor, "fatFreeWeight");
      final int _cursorIndexOfSubfat = CursorUtil.getColumnIndex(_cursor, "subfat");
      final int _cursorIndexOfVisfat = CursorUtil.getColumnIndex(_cursor, "visfat");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndex(_cursor, "bmr");
      final int _cursorIndexOfBmrStandard = CursorUtil.getColumnIndex(_cursor, "bmrStandard");
      final int _cursorIndexOfBmrMax = CursorUtil.getColumnIndex(_cursor, "bmrMax");
      final int _cursorIndexOfBmrMin = CursorUtil.getColumnIndex(_cursor, "bmrMin");
      final int _cursorIndexOfBfmControl = CursorUtil.getColumnIndex(_cursor, "bfmControl");
      final int _cursorIndexOfBfmMax = CursorUtil.getColumnIndex(_cursor, "bfmMax");
      final int _cursorIndexOfBfmMin = CursorUtil.getColumnIndex(_cursor, "bfmMin");
      final int _cursorIndexOfBfmStandard = CursorUtil.getColumnIndex(_cursor, "bfmStandard");
      final int _cursorIndexOfBodyScore = CursorUtil.getColumnIndex(_cursor, "bodyScore");
      final int _cursorIndexOfBodyType = CursorUtil.getColumnIndex(_cursor, "bodyType");
      final int _cursorIndexOfLeftArmBodyfatMass = CursorUtil.getColumnIndex(_cursor, "leftArmBodyfatMass");
      final int _cursorIndexOfLeftArmBodyFatStandard = CursorUtil.getColumnIndex(_cursor, "leftArmBodyFatStandard");
      final int _cursorIndexOfLeftArmBodyfatPercentage = CursorUtil.getColumnIndex(_cursor, "leftArmBodyfatPercentage");
      final int _cursorIndexOfLeftArmMuscle = CursorUtil.getColumnIndex(_cursor, "leftArmMuscle");
      final int _cursorIndexOfLeftArmMuscleMass = CursorUtil.getColumnIndex(_cursor, "leftArmMuscleMass");
      final int _cursorIndexOfLeftArmMuscleStandard = CursorUtil.getColumnIndex(_cursor, "leftArmMuscleStandard");
      final int _cursorIndexOfLeftLegBodyfatMass = CursorUtil.getColumnIndex(_cursor, "leftLegBodyfatMass");
      final int _cursorIndexOfLeftLegBodyfatStandard = CursorUtil.getColumnIndex(_cursor, "leftLegBodyfatStandard");
      final int _cursorIndexOfLeftLegBodyfatPercentage = CursorUtil.getColumnIndex(_cursor, "leftLegBodyfatPercentage");
      final int _cursorIndexOfLeftLegMuscle = CursorUtil.getColumnIndex(_cursor, "leftLegMuscle");
      final int _cursorIndexOfLeftLegMuscleMass = CursorUtil.getColumnIndex(_cursor, "leftLegMuscleMass");
      final int _cursorIndexOfLeftLegMuscleStandard = CursorUtil.getColumnIndex(_cursor, "leftLegMuscleStandard");
      final int _cursorIndexOfObesityDegree = CursorUtil.getColumnIndex(_cursor, "obesityDegree");
      final int _cursorIndexOfRightArmBodyfatMass = CursorUtil.getColumnIndex(_cursor, "rightArmBodyfatMass");
      final int _cursorIndexOfRightArmBodyfatStandard = CursorUtil.getColumnIndex(_cursor, "rightArmBodyfatStandard");
      final int _cursorIndexOfRightArmBodyfatPercentage = CursorUtil.getColumnIndex(_cursor, "rightArmBodyfatPercentage");
      final int _cursorIndexOfRightArmMuscle = CursorUtil.getColumnIndex(_cursor, "rightArmMuscle");
      final int _cursorIndexOfRightArmMuscleMass = CursorUtil.getColumnIndex(_cursor, "rightArmMuscleMass");
      final int _cursorIndexOfRightArmMuscleStandard = CursorUtil.getColumnIndex(_cursor, "rightArmMuscleStandard");
      final int _cursorIndexOfRightLegBodyfatMass = CursorUtil.getColumnIndex(_cursor, "rightLegBodyfatMass");
      final int _cursorIndexOfRightLegBodyfatStandard = CursorUtil.getColumnIndex(_cursor, "rightLegBodyfatStandard");
      final int _cursorIndexOfRightLegBodyfatPercentage = CursorUtil.getColumnIndex(_cursor, "rightLegBodyfatPercentage");
      final int _cursorIndexOfRightLegMuscle = CursorUtil.getColumnIndex(_cursor, "rightLegMuscle");
      final int _cursorIndexOfRightLegMuscleMass = CursorUtil.getColumnIndex(_cursor, "rightLegMuscleMass");
      final int _cursorIndexOfRightLegMuscleStandard = CursorUtil.getColumnIndex(_cursor, "rightLegMuscleStandard");
      final int _cursorIndexOfTrunkBodyfatMass = CursorUtil.getColumnIndex(_cursor, "trunkBodyfatMass");
      final int _cursorIndexOfTrunkBodyfatStandard = CursorUtil.getColumnIndex(_cursor, "trunkBodyfatStandard");
      final int _cursorIndexOfTrunkBodyfatPercentage = CursorUtil.getColumnIndex(_cursor, "trunkBodyfatPercentage");
      final int _cursorIndexOfTrunkMuscle = CursorUtil.getColumnIndex(_cursor, "trunkMuscle");
      final int _cursorIndexOfTrunkMuscleMass = CursorUtil.getColumnIndex(_cursor, "trunkMuscleMass");
      final int _cursorIndexOfTrunkMuscleStandard = CursorUtil.getColumnIndex(_cursor, "trunkMuscleStandard");
      final int _cursorIndexOfWhr = CursorUtil.getColumnIndex(_cursor, "whr");
      final int _cursorIndexOfBodyage = CursorUtil.getColumnIndex(_cursor, "bodyage");
      final int _cursorIndexOfPregnantMode = CursorUtil.getColumnIndex(_cursor, "pregnantMode");
      final int _cursorIndexOfBabyMode = CursorUtil.getColumnIndex(_cursor, "babyMode");
      final int _cursorIndexOfSyncFitbitWeight = CursorUtil.getColumnIndex(_cursor, "syncFitbitWeight");
      final int _cursorIndexOfSyncFitbitFat = CursorUtil.getColumnIndex(_cursor, "syncFitbitFat");
      final int _cursorIndexOfHeadValue = CursorUtil.getColumnIndex(_cursor, "headValue");
      final int _cursorIndexOfBabyPicture = CursorUtil.getColumnIndex(_cursor, "babyPicture");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndex(_cursor, "isSync");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndex(_cursor, "isAuto");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndex(_cursor, "extraField");
      final int _cursorIndexOfReportId = CursorUtil.getColumnIndex(_cursor, "reportId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndex(_cursor, "deviceType");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndex(_cursor, "displayModuleType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final CompositionScaleMeasureData _result;
      if (_cursor.moveToFirst()) {
        long _tmpServerId;
        if (_cursorIndexOfServerId == -1) {
          _tmpServerId = 0;
        } else {
          _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        }
        long _tmpBUserId;
        if (_cursorIndexOfBUserId == -1) {
          _tmpBUserId = 0;
        } else {
          _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        }
        long _tmpUserId;
        if (_cursorIndexOfUserId == -1) {
          _tmpUserId = 0;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        String _tmpBirthday;
        if (_cursorIndexOfBirthday == -1 || _cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        Long _tmpTimeStamp;
        if (_cursorIndexOfTimeStamp == -1 || _cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        int _tmpGender;
        if (_cursorIndexOfGender == -1) {
          _tmpGender = 0;
        } else {
          _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        }
        int _tmpMeasureAge;
        if (_cursorIndexOfMeasureAge == -1) {
          _tmpMeasureAge = 0;
        } else {
          _tmpMeasureAge = _cursor.getInt(_cursorIndexOfMeasureAge);
        }
        float _tmpHeight;
        if (_cursorIndexOfHeight == -1) {
          _tmpHeight = 0f;
        } else {
          _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        }
        String _tmpMac;
        if (_cursorIndexOfMac == -1 || _cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        float _tmpImpedance20Body;
        if (_cursorIndexOfImpedance20Body == -1) {
          _tmpImpedance20Body = 0f;
        } else {
          _tmpImpedance20Body = _cursor.getFloat(_cursorIndexOfImpedance20Body);
        }
        float _tmpImpedance20handL;
        if (_cursorIndexOfImpedance20handL == -1) {
          _tmpImpedance20handL = 0f;
        } else {
          _tmpImpedance20handL = _cursor.getFloat(_cursorIndexOfImpedance20handL);
        }
        float _tmpImpedance20HandR;
        if (_cursorIndexOfImpedance20HandR == -1) {
          _tmpImpedance20HandR = 0f;
        } else {
          _tmpImpedance20HandR = _cursor.getFloat(_cursorIndexOfImpedance20HandR);
        }
        float _tmpImpedance20FootL;
        if (_cursorIndexOfImpedance20FootL == -1) {
          _tmpImpedance20FootL = 0f;
        } else {
          _tmpImpedance20FootL = _cursor.getFloat(_cursorIndexOfImpedance20FootL);
        }
        float _tmpImpedance20FootR;
        if (_cursorIndexOfImpedance20FootR == -1) {
          _tmpImpedance20FootR = 0f;
        } else {
          _tmpImpedance20FootR = _cursor.getFloat(_cursorIndexOfImpedance20FootR);
        }
        float _tmpImpedance100Body;
        if (_cursorIndexOfImpedance100Body == -1) {
          _tmpImpedance100Body = 0f;
        } else {
          _tmpImpedance100Body = _cursor.getFloat(_cursorIndexOfImpedance100Body);
        }
        float _tmpImpedance100handL;
        if (_cursorIndexOfImpedance100handL == -1) {
          _tmpImpedance100handL = 0f;
        } else {
          _tmpImpedance100handL = _cursor.getFloat(_cursorIndexOfImpedance100handL);
        }
        float _tmpImpedance100HandR;
        if (_cursorIndexOfImpedance100HandR == -1) {
          _tmpImpedance100HandR = 0f;
        } else {
          _tmpImpedance100HandR = _cursor.getFloat(_cursorIndexOfImpedance100HandR);
        }
        float _tmpImpedance100FootL;
        if (_cursorIndexOfImpedance100FootL == -1) {
          _tmpImpedance100FootL = 0f;
        } else {
          _tmpImpedance100FootL = _cursor.getFloat(_cursorIndexOfImpedance100FootL);
        }
        float _tmpImpedance100FootR;
        if (_cursorIndexOfImpedance100FootR == -1) {
          _tmpImpedance100FootR = 0f;
        } else {
          _tmpImpedance100FootR = _cursor.getFloat(_cursorIndexOfImpedance100FootR);
        }
        Float _tmpWeight;
        if (_cursorIndexOfWeight == -1 || _cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        Float _tmpWeightMax;
        if (_cursorIndexOfWeightMax == -1 || _cursor.isNull(_cursorIndexOfWeightMax)) {
          _tmpWeightMax = null;
        } else {
          _tmpWeightMax = _cursor.getFloat(_cursorIndexOfWeightMax);
        }
        Float _tmpWeightMin;
        if (_cursorIndexOfWeightMin == -1 || _cursor.isNull(_cursorIndexOfWeightMin)) {
          _tmpWeightMin = null;
        } else {
          _tmpWeightMin = _cursor.getFloat(_cursorIndexOfWeightMin);
        }
        Float _tmpWeightStandard;
        if (_cursorIndexOfWeightStandard == -1 || _cursor.isNull(_cursorIndexOfWeightStandard)) {
          _tmpWeightStandard = null;
        } else {
          _tmpWeightStandard = _cursor.getFloat(_cursorIndexOfWeightStandard);
        }
        Float _tmpWeightTarget;
        if (_cursorIndexOfWeightTarget == -1 || _cursor.isNull(_cursorIndexOfWeightTarget)) {
          _tmpWeightTarget = null;
        } else {
          _tmpWeightTarget = _cursor.getFloat(_cursorIndexOfWeightTarget);
        }
        Float _tmpWeightControl;
        if (_cursorIndexOfWeightControl == -1 || _cursor.isNull(_cursorIndexOfWeightControl)) {
          _tmpWeightControl = null;
        } else {
          _tmpWeightControl = _cursor.getFloat(_cursorIndexOfWeightControl);
        }
        Float _tmpBmi;
        if (_cursorIndexOfBmi == -1 || _cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        }
        Float _tmpBmiMax;
        if (_cursorIndexOfBmiMax == -1 || _cursor.isNull(_cursorIndexOfBmiMax)) {
          _tmpBmiMax = null;
        } else {
          _tmpBmiMax = _cursor.getFloat(_cursorIndexOfBmiMax);
        }
        Float _tmpBmiMin;
        if (_cursorIndexOfBmiMin == -1 || _cursor.isNull(_cursorIndexOfBmiMin)) {
          _tmpBmiMin = null;
        } else {
          _tmpBmiMin = _cursor.getFloat(_cursorIndexOfBmiMin);
        }
        Float _tmpBmiStandard;
        if (_cursorIndexOfBmiStandard == -1 || _cursor.isNull(_cursorIndexOfBmiStandard)) {
          _tmpBmiStandard = null;
        } else {
          _tmpBmiStandard = _cursor.getFloat(_cursorIndexOfBmiStandard);
        }
        Float _tmpBodyfat;
        if (_cursorIndexOfBodyfat == -1 || _cursor.isNull(_cursorIndexOfBodyfat)) {
          _tmpBodyfat = null;
        } else {
          _tmpBodyfat = _cursor.getFloat(_cursorIndexOfBodyfat);
        }
        Float _tmpBfpStandard;
        if (_cursorIndexOfBfpStandard == -1 || _cursor.isNull(_cursorIndexOfBfpStandard)) {
          _tmpBfpStandard = null;
        } else {
          _tmpBfpStandard = _cursor.getFloat(_cursorIndexOfBfpStandard);
        }
        Float _tmpBfpMax;
        if (_cursorIndexOfBfpMax == -1 || _cursor.isNull(_cursorIndexOfBfpMax)) {
          _tmpBfpMax = null;
        } else {
          _tmpBfpMax = _cursor.getFloat(_cursorIndexOfBfpMax);
        }
        Float _tmpBfpMin;
        if (_cursorIndexOfBfpMin == -1 || _cursor.isNull(_cursorIndexOfBfpMin)) {
          _tmpBfpMin = null;
        } else {
          _tmpBfpMin = _cursor.getFloat(_cursorIndexOfBfpMin);
        }
        Float _tmpSinew;
        if (_cursorIndexOfSinew == -1 || _cursor.isNull(_cursorIndexOfSinew)) {
          _tmpSinew = null;
        } else {
          _tmpSinew = _cursor.getFloat(_cursorIndexOfSinew);
        }
        Float _tmpSinewRatio;
        if (_cursorIndexOfSinewRatio == -1 || _cursor.isNull(_cursorIndexOfSinewRatio)) {
          _tmpSinewRatio = null;
        } else {
          _tmpSinewRatio = _cursor.getFloat(_cursorIndexOfSinewRatio);
        }
        Float _tmpMuscleMassMax;
        if (_cursorIndexOfMuscleMassMax == -1 || _cursor.isNull(_cursorIndexOfMuscleMassMax)) {
          _tmpMuscleMassMax = null;
        } else {
          _tmpMuscleMassMax = _cursor.getFloat(_cursorIndexOfMuscleMassMax);
        }
        Float _tmpMuscleMassMin;
        if (_cursorIndexOfMuscleMassMin == -1 || _cursor.isNull(_cursorIndexOfMuscleMassMin)) {
          _tmpMuscleMassMin = null;
        } else {
          _tmpMuscleMassMin = _cursor.getFloat(_cursorIndexOfMuscleMassMin);
        }
        Float _tmpFfmControl;
        if (_cursorIndexOfFfmControl == -1 || _cursor.isNull(_cursorIndexOfFfmControl)) {
          _tmpFfmControl = null;
        } else {
          _tmpFfmControl = _cursor.getFloat(_cursorIndexOfFfmControl);
        }
        Float _tmpMuscle;
        if (_cursorIndexOfMuscle == -1 || _cursor.isNull(_cursorIndexOfMuscle)) {
          _tmpMuscle = null;
        } else {
          _tmpMuscle = _cursor.getFloat(_cursorIndexOfMuscle);
        }
        Float _tmpSmmMass;
        if (_cursorIndexOfSmmMass == -1 || _cursor.isNull(_cursorIndexOfSmmMass)) {
          _tmpSmmMass = null;
        } else {
          _tmpSmmMass = _cursor.getFloat(_cursorIndexOfSmmMass);
        }
        Float _tmpSmmMax;
        if (_cursorIndexOfSmmMax == -1 || _cursor.isNull(_cursorIndexOfSmmMax)) {
          _tmpSmmMax = null;
        } else {
          _tmpSmmMax = _cursor.getFloat(_cursorIndexOfSmmMax);
        }
        Float _tmpSmmMin;
        if (_cursorIndexOfSmmMin == -1 || _cursor.isNull(_cursorIndexOfSmmMin)) {
          _tmpSmmMin = null;
        } else {
          _tmpSmmMin = _cursor.getFloat(_cursorIndexOfSmmMin);
        }
        Float _tmpSmmStandard;
        if (_cursorIndexOfSmmStandard == -1 || _cursor.isNull(_cursorIndexOfSmmStandard)) {
          _tmpSmmStandard = null;
        } else {
          _tmpSmmStandard = _cursor.getFloat(_cursorIndexOfSmmStandard);
        }
        Float _tmpSmi;
        if (_cursorIndexOfSmi == -1 || _cursor.isNull(_cursorIndexOfSmi)) {
          _tmpSmi = null;
        } else {
          _tmpSmi = _cursor.getFloat(_cursorIndexOfSmi);
        }
        Float _tmpBone;
        if (_cursorIndexOfBone == -1 || _cursor.isNull(_cursorIndexOfBone)) {
          _tmpBone = null;
        } else {
          _tmpBone = _cursor.getFloat(_cursorIndexOfBone);
        }
        Float _tmpBoneMax;
        if (_cursorIndexOfBoneMax == -1 || _cursor.isNull(_cursorIndexOfBoneMax)) {
          _tmpBoneMax = null;
        } else {
          _tmpBoneMax = _cursor.getFloat(_cursorIndexOfBoneMax);
        }
        Float _tmpBoneMin;
        if (_cursorIndexOfBoneMin == -1 || _cursor.isNull(_cursorIndexOfBoneMin)) {
          _tmpBoneMin = null;
        } else {
          _tmpBoneMin = _cursor.getFloat(_cursorIndexOfBoneMin);
        }
        Float _tmpProtein;
        if (_cursorIndexOfProtein == -1 || _cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        Float _tmpProteinMassMax;
        if (_cursorIndexOfProteinMassMax == -1 || _cursor.isNull(_cursorIndexOfProteinMassMax)) {
          _tmpProteinMassMax = null;
        } else {
          _tmpProteinMassMax = _cursor.getFloat(_cursorIndexOfProteinMassMax);
        }
        Float _tmpProteinMassMin;
        if (_cursorIndexOfProteinMassMin == -1 || _cursor.isNull(_cursorIndexOfProteinMassMin)) {
          _tmpProteinMassMin = null;
        } else {
          _tmpProteinMassMin = _cursor.getFloat(_cursorIndexOfProteinMassMin);
        }
        Float _tmpWater;
        if (_cursorIndexOfWater == -1 || _cursor.isNull(_cursorIndexOfWater)) {
          _tmpWater = null;
        } else {
          _tmpWater = _cursor.getFloat(_cursorIndexOfWater);
        }
        Float _tmpWaterMassMax;
        if (_cursorIndexOfWaterMassMax == -1 || _cursor.isNull(_cursorIndexOfWaterMassMax)) {
          _tmpWaterMassMax = null;
        } else {
          _tmpWaterMassMax = _cursor.getFloat(_cursorIndexOfWaterMassMax);
        }
        Float _tmpWaterMassMin;
        if (_cursorIndexOfWaterMassMin == -1 || _cursor.isNull(_cursorIndexOfWaterMassMin)) {
          _tmpWaterMassMin = null;
        } else {
          _tmpWaterMassMin = _cursor.getFloat(_cursorIndexOfWaterMassMin);
        }
        Float _tmpFatFreeWeight;
        if (_cursorIndexOfFatFreeWeight == -1 || _cursor.isNull(_cursorIndexOfFatFreeWeight)) {
          _tmpFatFreeWeight = null;
        } else {
          _tmpFatFreeWeight = _cursor.getFloat(_cursorIndexOfFatFreeWeight);
        }
        Float _tmpSubfat;
        if (_cursorIndexOfSubfat == -1 || _cursor.isNull(_cursorIndexOfSubfat)) {
          _tmpSubfat = null;
        } else {
          _tmpSubfat = _cursor.getFloat(_cursorIndexOfSubfat);
        }
        Float _tmpVisfat;
        if (_cursorIndexOfVisfat == -1 || _cursor.isNull(_cursorIndexOfVisfat)) {
          _tmpVisfat = null;
        } else {
          _tmpVisfat = _cursor.getFloat(_cursorIndexOfVisfat);
        }
        Integer _tmpBmr;
        if (_cursorIndexOfBmr == -1 || _cursor.isNull(_cursorIndexOfBmr)) {
          _tmpBmr = null;
        } else {
          _tmpBmr = _cursor.getInt(_cursorIndexOfBmr);
        }
        Integer _tmpBmrStandard;
        if (_cursorIndexOfBmrStandard == -1 || _cursor.isNull(_cursorIndexOfBmrStandard)) {
          _tmpBmrStandard = null;
        } else {
          _tmpBmrStandard = _cursor.getInt(_cursorIndexOfBmrStandard);
        }
        Integer _tmpBmrMax;
        if (_cursorIndexOfBmrMax == -1 || _cursor.isNull(_cursorIndexOfBmrMax)) {
          _tmpBmrMax = null;
        } else {
          _tmpBmrMax = _cursor.getInt(_cursorIndexOfBmrMax);
        }
        Integer _tmpBmrMin;
        if (_cursorIndexOfBmrMin == -1 || _cursor.isNull(_cursorIndexOfBmrMin)) {
          _tmpBmrMin = null;
        } else {
          _tmpBmrMin = _cursor.getInt(_cursorIndexOfBmrMin);
        }
        Float _tmpBfmControl;
        if (_cursorIndexOfBfmControl == -1 || _cursor.isNull(_cursorIndexOfBfmControl)) {
          _tmpBfmControl = null;
        } else {
          _tmpBfmControl = _cursor.getFloat(_cursorIndexOfBfmControl);
        }
        Float _tmpBfmMax;
        if (_cursorIndexOfBfmMax == -1 || _cursor.isNull(_cursorIndexOfBfmMax)) {
          _tmpBfmMax = null;
        } else {
          _tmpBfmMax = _cursor.getFloat(_cursorIndexOfBfmMax);
        }
        Float _tmpBfmMin;
        if (_cursorIndexOfBfmMin == -1 || _cursor.isNull(_cursorIndexOfBfmMin)) {
          _tmpBfmMin = null;
        } else {
          _tmpBfmMin = _cursor.getFloat(_cursorIndexOfBfmMin);
        }
        Float _tmpBfmStandard;
        if (_cursorIndexOfBfmStandard == -1 || _cursor.isNull(_cursorIndexOfBfmStandard)) {
          _tmpBfmStandard = null;
        } else {
          _tmpBfmStandard = _cursor.getFloat(_cursorIndexOfBfmStandard);
        }
        Float _tmpBodyScore;
        if (_cursorIndexOfBodyScore == -1 || _cursor.isNull(_cursorIndexOfBodyScore)) {
          _tmpBodyScore = null;
        } else {
          _tmpBodyScore = _cursor.getFloat(_cursorIndexOfBodyScore);
        }
        Integer _tmpBodyType;
        if (_cursorIndexOfBodyType == -1 || _cursor.isNull(_cursorIndexOfBodyType)) {
          _tmpBodyType = null;
        } else {
          _tmpBodyType = _cursor.getInt(_cursorIndexOfBodyType);
        }
        Float _tmpLeftArmBodyfatMass;
        if (_cursorIndexOfLeftArmBodyfatMass == -1 || _cursor.isNull(_cursorIndexOfLeftArmBodyfatMass)) {
          _tmpLeftArmBodyfatMass = null;
        } else {
          _tmpLeftArmBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatMass);
        }
        Float _tmpLeftArmBodyFatStandard;
        if (_cursorIndexOfLeftArmBodyFatStandard == -1 || _cursor.isNull(_cursorIndexOfLeftArmBodyFatStandard)) {
          _tmpLeftArmBodyFatStandard = null;
        } else {
          _tmpLeftArmBodyFatStandard = _cursor.getFloat(_cursorIndexOfLeftArmBodyFatStandard);
        }
        Float _tmpLeftArmBodyfatPercentage;
        if (_cursorIndexOfLeftArmBodyfatPercentage == -1 || _cursor.isNull(_cursorIndexOfLeftArmBodyfatPercentage)) {
          _tmpLeftArmBodyfatPercentage = null;
        } else {
          _tmpLeftArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatPercentage);
        }
        Float _tmpLeftArmMuscle;
        if (_cursorIndexOfLeftArmMuscle == -1 || _cursor.isNull(_cursorIndexOfLeftArmMuscle)) {
          _tmpLeftArmMuscle = null;
        } else {
          _tmpLeftArmMuscle = _cursor.getFloat(_cursorIndexOfLeftArmMuscle);
        }
        Float _tmpLeftArmMuscleMass;
        if (_cursorIndexOfLeftArmMuscleMass == -1 || _cursor.isNull(_cursorIndexOfLeftArmMuscleMass)) {
          _tmpLeftArmMuscleMass = null;
        } else {
          _tmpLeftArmMuscleMass = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMass);
        }
        Float _tmpLeftArmMuscleStandard;
        if (_cursorIndexOfLeftArmMuscleStandard == -1 || _cursor.isNull(_cursorIndexOfLeftArmMuscleStandard)) {
          _tmpLeftArmMuscleStandard = null;
        } else {
          _tmpLeftArmMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftArmMuscleStandard);
        }
        Float _tmpLeftLegBodyfatMass;
        if (_cursorIndexOfLeftLegBodyfatMass == -1 || _cursor.isNull(_cursorIndexOfLeftLegBodyfatMass)) {
          _tmpLeftLegBodyfatMass = null;
        } else {
          _tmpLeftLegBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatMass);
        }
        Float _tmpLeftLegBodyfatStandard;
        if (_cursorIndexOfLeftLegBodyfatStandard == -1 || _cursor.isNull(_cursorIndexOfLeftLegBodyfatStandard)) {
          _tmpLeftLegBodyfatStandard = null;
        } else {
          _tmpLeftLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatStandard);
        }
        Float _tmpLeftLegBodyfatPercentage;
        if (_cursorIndexOfLeftLegBodyfatPercentage == -1 || _cursor.isNull(_cursorIndexOfLeftLegBodyfatPercentage)) {
          _tmpLeftLegBodyfatPercentage = null;
        } else {
          _tmpLeftLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatPercentage);
        }
        Float _tmpLeftLegMuscle;
        if (_cursorIndexOfLeftLegMuscle == -1 || _cursor.isNull(_cursorIndexOfLeftLegMuscle)) {
          _tmpLeftLegMuscle = null;
        } else {
          _tmpLeftLegMuscle = _cursor.getFloat(_cursorIndexOfLeftLegMuscle);
        }
        Float _tmpLeftLegMuscleMass;
        if (_cursorIndexOfLeftLegMuscleMass == -1 || _cursor.isNull(_cursorIndexOfLeftLegMuscleMass)) {
          _tmpLeftLegMuscleMass = null;
        } else {
          _tmpLeftLegMuscleMass = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMass);
        }
        Float _tmpLeftLegMuscleStandard;
        if (_cursorIndexOfLeftLegMuscleStandard == -1 || _cursor.isNull(_cursorIndexOfLeftLegMuscleStandard)) {
          _tmpLeftLegMuscleStandard = null;
        } else {
          _tmpLeftLegMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftLegMuscleStandard);
        }
        Integer _tmpObesityDegree;
        if (_cursorIndexOfObesityDegree == -1 || _cursor.isNull(_cursorIndexOfObesityDegree)) {
          _tmpObesityDegree = null;
        } else {
          _tmpObesityDegree = _cursor.getInt(_cursorIndexOfObesityDegree);
        }
        Float _tmpRightArmBodyfatMass;
        if (_cursorIndexOfRightArmBodyfatMass == -1 || _cursor.isNull(_cursorIndexOfRightArmBodyfatMass)) {
          _tmpRightArmBodyfatMass = null;
        } else {
          _tmpRightArmBodyfatMass = _cursor.getFloat(_cursorIndexOfRightArmBodyfatMass);
        }
        Float _tmpRightArmBodyfatStandard;
        if (_cursorIndexOfRightArmBodyfatStandard == -1 || _cursor.isNull(_cursorIndexOfRightArmBodyfatStandard)) {
          _tmpRightArmBodyfatStandard = null;
        } else {
          _tmpRightArmBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightArmBodyfatStandard);
        }
        Float _tmpRightArmBodyfatPercentage;
        if (_cursorIndexOfRightArmBodyfatPercentage == -1 || _cursor.isNull(_cursorIndexOfRightArmBodyfatPercentage)) {
          _tmpRightArmBodyfatPercentage = null;
        } else {
          _tmpRightArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightArmBodyfatPercentage);
        }
        Float _tmpRightArmMuscle;
        if (_cursorIndexOfRightArmMuscle == -1 || _cursor.isNull(_cursorIndexOfRightArmMuscle)) {
          _tmpRightArmMuscle = null;
        } else {
          _tmpRightArmMuscle = _cursor.getFloat(_cursorIndexOfRightArmMuscle);
        }
        Float _tmpRightArmMuscleMass;
        if (_cursorIndexOfRightArmMuscleMass == -1 || _cursor.isNull(_cursorIndexOfRightArmMuscleMass)) {
          _tmpRightArmMuscleMass = null;
        } else {
          _tmpRightArmMuscleMass = _cursor.getFloat(_cursorIndexOfRightArmMuscleMass);
        }
        Float _tmpRightArmMuscleStandard;
        if (_cursorIndexOfRightArmMuscleStandard == -1 || _cursor.isNull(_cursorIndexOfRightArmMuscleStandard)) {
          _tmpRightArmMuscleStandard = null;
        } else {
          _tmpRightArmMuscleStandard = _cursor.getFloat(_cursorIndexOfRightArmMuscleStandard);
        }
        Float _tmpRightLegBodyfatMass;
        if (_cursorIndexOfRightLegBodyfatMass == -1 || _cursor.isNull(_cursorIndexOfRightLegBodyfatMass)) {
          _tmpRightLegBodyfatMass = null;
        } else {
          _tmpRightLegBodyfatMass = _cursor.getFloat(_cursorIndexOfRightLegBodyfatMass);
        }
        Float _tmpRightLegBodyfatStandard;
        if (_cursorIndexOfRightLegBodyfatStandard == -1 || _cursor.isNull(_cursorIndexOfRightLegBodyfatStandard)) {
          _tmpRightLegBodyfatStandard = null;
        } else {
          _tmpRightLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightLegBodyfatStandard);
        }
        Float _tmpRightLegBodyfatPercentage;
        if (_cursorIndexOfRightLegBodyfatPercentage == -1 || _cursor.isNull(_cursorIndexOfRightLegBodyfatPercentage)) {
          _tmpRightLegBodyfatPercentage = null;
        } else {
          _tmpRightLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightLegBodyfatPercentage);
        }
        Float _tmpRightLegMuscle;
        if (_cursorIndexOfRightLegMuscle == -1 || _cursor.isNull(_cursorIndexOfRightLegMuscle)) {
          _tmpRightLegMuscle = null;
        } else {
          _tmpRightLegMuscle = _cursor.getFloat(_cursorIndexOfRightLegMuscle);
        }
        Float _tmpRightLegMuscleMass;
        if (_cursorIndexOfRightLegMuscleMass == -1 || _cursor.isNull(_cursorIndexOfRightLegMuscleMass)) {
          _tmpRightLegMuscleMass = null;
        } else {
          _tmpRightLegMuscleMass = _cursor.getFloat(_cursorIndexOfRightLegMuscleMass);
        }
        Float _tmpRightLegMuscleStandard;
        if (_cursorIndexOfRightLegMuscleStandard == -1 || _cursor.isNull(_cursorIndexOfRightLegMuscleStandard)) {
          _tmpRightLegMuscleStandard = null;
        } else {
          _tmpRightLegMuscleStandard = _cursor.getFloat(_cursorIndexOfRightLegMuscleStandard);
        }
        Float _tmpTrunkBodyfatMass;
        if (_cursorIndexOfTrunkBodyfatMass == -1 || _cursor.isNull(_cursorIndexOfTrunkBodyfatMass)) {
          _tmpTrunkBodyfatMass = null;
        } else {
          _tmpTrunkBodyfatMass = _cursor.getFloat(_cursorIndexOfTrunkBodyfatMass);
        }
        Float _tmpTrunkBodyfatStandard;
        if (_cursorIndexOfTrunkBodyfatStandard == -1 || _cursor.isNull(_cursorIndexOfTrunkBodyfatStandard)) {
          _tmpTrunkBodyfatStandard = null;
        } else {
          _tmpTrunkBodyfatStandard = _cursor.getFloat(_cursorIndexOfTrunkBodyfatStandard);
        }
        Float _tmpTrunkBodyfatPercentage;
        if (_cursorIndexOfTrunkBodyfatPercentage == -1 || _cursor.isNull(_cursorIndexOfTrunkBodyfatPercentage)) {
          _tmpTrunkBodyfatPercentage = null;
        } else {
          _tmpTrunkBodyfatPercentage = _cursor.getFloat(_cursorIndexOfTrunkBodyfatPercentage);
        }
        Float _tmpTrunkMuscle;
        if (_cursorIndexOfTrunkMuscle == -1 || _cursor.isNull(_cursorIndexOfTrunkMuscle)) {
          _tmpTrunkMuscle = null;
        } else {
          _tmpTrunkMuscle = _cursor.getFloat(_cursorIndexOfTrunkMuscle);
        }
        Float _tmpTrunkMuscleMass;
        if (_cursorIndexOfTrunkMuscleMass == -1 || _cursor.isNull(_cursorIndexOfTrunkMuscleMass)) {
          _tmpTrunkMuscleMass = null;
        } else {
          _tmpTrunkMuscleMass = _cursor.getFloat(_cursorIndexOfTrunkMuscleMass);
        }
        Float _tmpTrunkMuscleStandard;
        if (_cursorIndexOfTrunkMuscleStandard == -1 || _cursor.isNull(_cursorIndexOfTrunkMuscleStandard)) {
          _tmpTrunkMuscleStandard = null;
        } else {
          _tmpTrunkMuscleStandard = _cursor.getFloat(_cursorIndexOfTrunkMuscleStandard);
        }
        Float _tmpWhr;
        if (_cursorIndexOfWhr == -1 || _cursor.isNull(_cursorIndexOfWhr)) {
          _tmpWhr = null;
        } else {
          _tmpWhr = _cursor.getFloat(_cursorIndexOfWhr);
        }
        Integer _tmpBodyage;
        if (_cursorIndexOfBodyage == -1 || _cursor.isNull(_cursorIndexOfBodyage)) {
          _tmpBodyage = null;
        } else {
          _tmpBodyage = _cursor.getInt(_cursorIndexOfBodyage);
        }
        int _tmpPregnantMode;
        if (_cursorIndexOfPregnantMode == -1) {
          _tmpPregnantMode = 0;
        } else {
          _tmpPregnantMode = _cursor.getInt(_cursorIndexOfPregnantMode);
        }
        int _tmpBabyMode;
        if (_cursorIndexOfBabyMode == -1) {
          _tmpBabyMode = 0;
        } else {
          _tmpBabyMode = _cursor.getInt(_cursorIndexOfBabyMode);
        }
        int _tmpSyncFitbitWeight;
        if (_cursorIndexOfSyncFitbitWeight == -1) {
          _tmpSyncFitbitWeight = 0;
        } else {
          _tmpSyncFitbitWeight = _cursor.getInt(_cursorIndexOfSyncFitbitWeight);
        }
        int _tmpSyncFitbitFat;
        if (_cursorIndexOfSyncFitbitFat == -1) {
          _tmpSyncFitbitFat = 0;
        } else {
          _tmpSyncFitbitFat = _cursor.getInt(_cursorIndexOfSyncFitbitFat);
        }
        Float _tmpHeadValue;
        if (_cursorIndexOfHeadValue == -1 || _cursor.isNull(_cursorIndexOfHeadValue)) {
          _tmpHeadValue = null;
        } else {
          _tmpHeadValue = _cursor.getFloat(_cursorIndexOfHeadValue);
        }
        String _tmpBabyPicture;
        if (_cursorIndexOfBabyPicture == -1 || _cursor.isNull(_cursorIndexOfBabyPicture)) {
          _tmpBabyPicture = null;
        } else {
          _tmpBabyPicture = _cursor.getString(_cursorIndexOfBabyPicture);
        }
        int _tmpIsSync;
        if (_cursorIndexOfIsSync == -1) {
          _tmpIsSync = 0;
        } else {
          _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        }
        int _tmpIsAuto;
        if (_cursorIndexOfIsAuto == -1) {
          _tmpIsAuto = 0;
        } else {
          _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        }
        String _tmpExtraField;
        if (_cursorIndexOfExtraField == -1 || _cursor.isNull(_cursorIndexOfExtraField)) {
          _tmpExtraField = null;
        } else {
          _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        String _tmpReportId;
        if (_cursorIndexOfReportId == -1 || _cursor.isNull(_cursorIndexOfReportId)) {
          _tmpReportId = null;
        } else {
          _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
        }
        String _tmpDeviceType;
        if (_cursorIndexOfDeviceType == -1 || _cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        int _tmpDisplayModuleType;
        if (_cursorIndexOfDisplayModuleType == -1) {
          _tmpDisplayModuleType = 0;
        } else {
          _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        }
        _result = new CompositionScaleMeasureData(_tmpServerId, _tmpBUserId, _tmpUserId, _tmpBirthday, _tmpTimeStamp, _tmpGender, _tmpMeasureAge, _tmpHeight, _tmpMac, _tmpImpedance20Body, _tmpImpedance20handL, _tmpImpedance20HandR, _tmpImpedance20FootL, _tmpImpedance20FootR, _tmpImpedance100Body, _tmpImpedance100handL, _tmpImpedance100HandR, _tmpImpedance100FootL, _tmpImpedance100FootR, _tmpWeight, _tmpWeightMax, _tmpWeightMin, _tmpWeightStandard, _tmpWeightTarget, _tmpWeightControl, _tmpBmi, _tmpBmiMax, _tmpBmiMin, _tmpBmiStandard, _tmpBodyfat, _tmpBfpStandard, _tmpBfpMax, _tmpBfpMin, _tmpSinew, _tmpSinewRatio, _tmpMuscleMassMax, _tmpMuscleMassMin, _tmpFfmControl, _tmpMuscle, _tmpSmmMass, _tmpSmmMax, _tmpSmmMin, _tmpSmmStandard, _tmpSmi, _tmpBone, _tmpBoneMax, _tmpBoneMin, _tmpProtein, _tmpProteinMassMax, _tmpProteinMassMin, _tmpWater, _tmpWaterMassMax, _tmpWaterMassMin, _tmpFatFreeWeight, _tmpSubfat, _tmpVisfat, _tmpBmr, _tmpBmrStandard, _tmpBmrMax, _tmpBmrMin, _tmpBfmControl, _tmpBfmMax, _tmpBfmMin, _tmpBfmStandard, _tmpBodyScore, _tmpBodyType, _tmpLeftArmBodyfatMass, _tmpLeftArmBodyFatStandard, _tmpLeftArmBodyfatPercentage, _tmpLeftArmMuscle, _tmpLeftArmMuscleMass, _tmpLeftArmMuscleStandard, _tmpLeftLegBodyfatMass, _tmpLeftLegBodyfatStandard, _tmpLeftLegBodyfatPercentage, _tmpLeftLegMuscle, _tmpLeftLegMuscleMass, _tmpLeftLegMuscleStandard, _tmpObesityDegree, _tmpRightArmBodyfatMass, _tmpRightArmBodyfatStandard, _tmpRightArmBodyfatPercentage, _tmpRightArmMuscle, _tmpRightArmMuscleMass, _tmpRightArmMuscleStandard, _tmpRightLegBodyfatMass, _tmpRightLegBodyfatStandard, _tmpRightLegBodyfatPercentage, _tmpRightLegMuscle, _tmpRightLegMuscleMass, _tmpRightLegMuscleStandard, _tmpTrunkBodyfatMass, _tmpTrunkBodyfatStandard, _tmpTrunkBodyfatPercentage, _tmpTrunkMuscle, _tmpTrunkMuscleMass, _tmpTrunkMuscleStandard, _tmpWhr, _tmpBodyage, _tmpPregnantMode, _tmpBabyMode, _tmpSyncFitbitWeight, _tmpSyncFitbitFat, _tmpHeadValue, _tmpBabyPicture, _tmpIsSync, _tmpIsAuto, _tmpExtraField, _tmpReportId, _tmpDeviceType, _tmpDisplayModuleType);
        long _tmpId;
        if (_cursorIndexOfId == -1) {
          _tmpId = 0;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int rawQueryDayAvgCountToPart(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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
    }
  }

  @Override
  public IndexBean rawQueryIndex(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfValue = CursorUtil.getColumnIndex(_cursor, "value");
      final int _cursorIndexOfModuleType = CursorUtil.getColumnIndex(_cursor, "moduleType");
      final IndexBean _result;
      if (_cursor.moveToFirst()) {
        float _tmpValue;
        if (_cursorIndexOfValue == -1) {
          _tmpValue = 0f;
        } else {
          _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
        }
        int _tmpModuleType;
        if (_cursorIndexOfModuleType == -1) {
          _tmpModuleType = 0;
        } else {
          _tmpModuleType = _cursor.getInt(_cursorIndexOfModuleType);
        }
        _result = new IndexBean(_tmpValue, _tmpModuleType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public CompositionScaleMeasureData queryTimeLaterDataByUserIdAndTime(final long id, final long startTime) {
    final String _sql = "SELECT * FROM `CompositionScaleMeasureData` WHERE bUserId = ? and timeStamp <= ? ORDER BY timeStamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    _statement.bindLong(_argIndex, startTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMeasureAge = CursorUtil.getColumnIndexOrThrow(_cursor, "measureAge");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfImpedance20Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20Body");
      final int _cursorIndexOfImpedance20handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20handL");
      final int _cursorIndexOfImpedance20HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20HandR");
      final int _cursorIndexOfImpedance20FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootL");
      final int _cursorIndexOfImpedance20FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootR");
      final int _cursorIndexOfImpedance100Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100Body");
      final int _cursorIndexOfImpedance100handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100handL");
      final int _cursorIndexOfImpedance100HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100HandR");
      final int _cursorIndexOfImpedance100FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootL");
      final int _cursorIndexOfImpedance100FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootR");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWeightMax = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMax");
      final int _cursorIndexOfWeightMin = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMin");
      final int _cursorIndexOfWeightStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "weightStandard");
      final int _cursorIndexOfWeightTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "weightTarget");
      final int _cursorIndexOfWeightControl = CursorUtil.getColumnIndexOrThrow(_cursor, "weightControl");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBmiMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMax");
      final int _cursorIndexOfBmiMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMin");
      final int _cursorIndexOfBmiStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiStandard");
      final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfat");
      final int _cursorIndexOfBfpStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpStandard");
      final int _cursorIndexOfBfpMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMax");
      final int _cursorIndexOfBfpMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMin");
      final int _cursorIndexOfSinew = CursorUtil.getColumnIndexOrThrow(_cursor, "sinew");
      final int _cursorIndexOfSinewRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "sinewRatio");
      final int _cursorIndexOfMuscleMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMax");
      final int _cursorIndexOfMuscleMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMin");
      final int _cursorIndexOfFfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmControl");
      final int _cursorIndexOfMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle");
      final int _cursorIndexOfSmmMass = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMass");
      final int _cursorIndexOfSmmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMax");
      final int _cursorIndexOfSmmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMin");
      final int _cursorIndexOfSmmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "smmStandard");
      final int _cursorIndexOfSmi = CursorUtil.getColumnIndexOrThrow(_cursor, "smi");
      final int _cursorIndexOfBone = CursorUtil.getColumnIndexOrThrow(_cursor, "bone");
      final int _cursorIndexOfBoneMax = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMax");
      final int _cursorIndexOfBoneMin = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMin");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfProteinMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMax");
      final int _cursorIndexOfProteinMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMin");
      final int _cursorIndexOfWater = CursorUtil.getColumnIndexOrThrow(_cursor, "water");
      final int _cursorIndexOfWaterMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMax");
      final int _cursorIndexOfWaterMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMin");
      final int _cursorIndexOfFatFreeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fatFreeWeight");
      final int _cursorIndexOfSubfat = CursorUtil.getColumnIndexOrThrow(_cursor, "subfat");
      final int _cursorIndexOfVisfat = CursorUtil.getColumnIndexOrThrow(_cursor, "visfat");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfBmrStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrStandard");
      final int _cursorIndexOfBmrMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMax");
      final int _cursorIndexOfBmrMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMin");
      final int _cursorIndexOfBfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmControl");
      final int _cursorIndexOfBfmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMax");
      final int _cursorIndexOfBfmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMin");
      final int _cursorIndexOfBfmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmStandard");
      final int _cursorIndexOfBodyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyScore");
      final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyType");
      final int _cursorIndexOfLeftArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatMass");
      final int _cursorIndexOfLeftArmBodyFatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyFatStandard");
      final int _cursorIndexOfLeftArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatPercentage");
      final int _cursorIndexOfLeftArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscle");
      final int _cursorIndexOfLeftArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleMass");
      final int _cursorIndexOfLeftArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleStandard");
      final int _cursorIndexOfLeftLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatMass");
      final int _cursorIndexOfLeftLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatStandard");
      final int _cursorIndexOfLeftLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatPercentage");
      final int _cursorIndexOfLeftLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscle");
      final int _cursorIndexOfLeftLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleMass");
      final int _cursorIndexOfLeftLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleStandard");
      final int _cursorIndexOfObesityDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "obesityDegree");
      final int _cursorIndexOfRightArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatMass");
      final int _cursorIndexOfRightArmBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatStandard");
      final int _cursorIndexOfRightArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatPercentage");
      final int _cursorIndexOfRightArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscle");
      final int _cursorIndexOfRightArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleMass");
      final int _cursorIndexOfRightArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleStandard");
      final int _cursorIndexOfRightLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatMass");
      final int _cursorIndexOfRightLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatStandard");
      final int _cursorIndexOfRightLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatPercentage");
      final int _cursorIndexOfRightLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscle");
      final int _cursorIndexOfRightLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleMass");
      final int _cursorIndexOfRightLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleStandard");
      final int _cursorIndexOfTrunkBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatMass");
      final int _cursorIndexOfTrunkBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatStandard");
      final int _cursorIndexOfTrunkBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatPercentage");
      final int _cursorIndexOfTrunkMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscle");
      final int _cursorIndexOfTrunkMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleMass");
      final int _cursorIndexOfTrunkMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleStandard");
      final int _cursorIndexOfWhr = CursorUtil.getColumnIndexOrThrow(_cursor, "whr");
      final int _cursorIndexOfBodyage = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyage");
      final int _cursorIndexOfPregnantMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantMode");
      final int _cursorIndexOfBabyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "babyMode");
      final int _cursorIndexOfSyncFitbitWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitWeight");
      final int _cursorIndexOfSyncFitbitFat = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitFat");
      final int _cursorIndexOfHeadValue = CursorUtil.getColumnIndexOrThrow(_cursor, "headValue");
      final int _cursorIndexOfBabyPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "babyPicture");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final CompositionScaleMeasureData _result;
      if (_cursor.moveToFirst()) {
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpMeasureAge = _cursor.getInt(_cursorIndexOfMeasureAge);
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final float _tmpImpedance20Body = _cursor.getFloat(_cursorIndexOfImpedance20Body);
        final float _tmpImpedance20handL = _cursor.getFloat(_cursorIndexOfImpedance20handL);
        final float _tmpImpedance20HandR = _cursor.getFloat(_cursorIndexOfImpedance20HandR);
        final float _tmpImpedance20FootL = _cursor.getFloat(_cursorIndexOfImpedance20FootL);
        final float _tmpImpedance20FootR = _cursor.getFloat(_cursorIndexOfImpedance20FootR);
        final float _tmpImpedance100Body = _cursor.getFloat(_cursorIndexOfImpedance100Body);
        final float _tmpImpedance100handL = _cursor.getFloat(_cursorIndexOfImpedance100handL);
        final float _tmpImpedance100HandR = _cursor.getFloat(_cursorIndexOfImpedance100HandR);
        final float _tmpImpedance100FootL = _cursor.getFloat(_cursorIndexOfImpedance100FootL);
        final float _tmpImpedance100FootR = _cursor.getFloat(_cursorIndexOfImpedance100FootR);
        Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        Float _tmpWeightMax;
        if (_cursor.isNull(_cursorIndexOfWeightMax)) {
          _tmpWeightMax = null;
        } else {
          _tmpWeightMax = _cursor.getFloat(_cursorIndexOfWeightMax);
        }
        Float _tmpWeightMin;
        if (_cursor.isNull(_cursorIndexOfWeightMin)) {
          _tmpWeightMin = null;
        } else {
          _tmpWeightMin = _cursor.getFloat(_cursorIndexOfWeightMin);
        }
        Float _tmpWeightStandard;
        if (_cursor.isNull(_cursorIndexOfWeightStandard)) {
          _tmpWeightStandard = null;
        } else {
          _tmpWeightStandard = _cursor.getFloat(_cursorIndexOfWeightStandard);
        }
        Float _tmpWeightTarget;
        if (_cursor.isNull(_cursorIndexOfWeightTarget)) {
          _tmpWeightTarget = null;
        } else {
          _tmpWeightTarget = _cursor.getFloat(_cursorIndexOfWeightTarget);
        }
        Float _tmpWeightControl;
        if (_cursor.isNull(_cursorIndexOfWeightControl)) {
          _tmpWeightControl = null;
        } else {
          _tmpWeightControl = _cursor.getFloat(_cursorIndexOfWeightControl);
        }
        Float _tmpBmi;
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        }
        Float _tmpBmiMax;
        if (_cursor.isNull(_cursorIndexOfBmiMax)) {
          _tmpBmiMax = null;
        } else {
          _tmpBmiMax = _cursor.getFloat(_cursorIndexOfBmiMax);
        }
        Float _tmpBmiMin;
        if (_cursor.isNull(_cursorIndexOfBmiMin)) {
          _tmpBmiMin = null;
        } else {
          _tmpBmiMin = _cursor.getFloat(_cursorIndexOfBmiMin);
        }
        Float _tmpBmiStandard;
        if (_cursor.isNull(_cursorIndexOfBmiStandard)) {
          _tmpBmiStandard = null;
        } else {
          _tmpBmiStandard = _cursor.getFloat(_cursorIndexOfBmiStandard);
        }
        Float _tmpBodyfat;
        if (_cursor.isNull(_cursorIndexOfBodyfat)) {
          _tmpBodyfat = null;
        } else {
          _tmpBodyfat = _cursor.getFloat(_cursorIndexOfBodyfat);
        }
        Float _tmpBfpStandard;
        if (_cursor.isNull(_cursorIndexOfBfpStandard)) {
          _tmpBfpStandard = null;
        } else {
          _tmpBfpStandard = _cursor.getFloat(_cursorIndexOfBfpStandard);
        }
        Float _tmpBfpMax;
        if (_cursor.isNull(_cursorIndexOfBfpMax)) {
          _tmpBfpMax = null;
        } else {
          _tmpBfpMax = _cursor.getFloat(_cursorIndexOfBfpMax);
        }
        Float _tmpBfpMin;
        if (_cursor.isNull(_cursorIndexOfBfpMin)) {
          _tmpBfpMin = null;
        } else {
          _tmpBfpMin = _cursor.getFloat(_cursorIndexOfBfpMin);
        }
        Float _tmpSinew;
        if (_cursor.isNull(_cursorIndexOfSinew)) {
          _tmpSinew = null;
        } else {
          _tmpSinew = _cursor.getFloat(_cursorIndexOfSinew);
        }
        Float _tmpSinewRatio;
        if (_cursor.isNull(_cursorIndexOfSinewRatio)) {
          _tmpSinewRatio = null;
        } else {
          _tmpSinewRatio = _cursor.getFloat(_cursorIndexOfSinewRatio);
        }
        Float _tmpMuscleMassMax;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMax)) {
          _tmpMuscleMassMax = null;
        } else {
          _tmpMuscleMassMax = _cursor.getFloat(_cursorIndexOfMuscleMassMax);
        }
        Float _tmpMuscleMassMin;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMin)) {
          _tmpMuscleMassMin = null;
        } else {
          _tmpMuscleMassMin = _cursor.getFloat(_cursorIndexOfMuscleMassMin);
        }
        Float _tmpFfmControl;
        if (_cursor.isNull(_cursorIndexOfFfmControl)) {
          _tmpFfmControl = null;
        } else {
          _tmpFfmControl = _cursor.getFloat(_cursorIndexOfFfmControl);
        }
        Float _tmpMuscle;
        if (_cursor.isNull(_cursorIndexOfMuscle)) {
          _tmpMuscle = null;
        } else {
          _tmpMuscle = _cursor.getFloat(_cursorIndexOfMuscle);
        }
        Float _tmpSmmMass;
        if (_cursor.isNull(_cursorIndexOfSmmMass)) {
          _tmpSmmMass = null;
        } else {
          _tmpSmmMass = _cursor.getFloat(_cursorIndexOfSmmMass);
        }
        Float _tmpSmmMax;
        if (_cursor.isNull(_cursorIndexOfSmmMax)) {
          _tmpSmmMax = null;
        } else {
          _tmpSmmMax = _cursor.getFloat(_cursorIndexOfSmmMax);
        }
        Float _tmpSmmMin;
        if (_cursor.isNull(_cursorIndexOfSmmMin)) {
          _tmpSmmMin = null;
        } else {
          _tmpSmmMin = _cursor.getFloat(_cursorIndexOfSmmMin);
        }
        Float _tmpSmmStandard;
        if (_cursor.isNull(_cursorIndexOfSmmStandard)) {
          _tmpSmmStandard = null;
        } else {
          _tmpSmmStandard = _cursor.getFloat(_cursorIndexOfSmmStandard);
        }
        Float _tmpSmi;
        if (_cursor.isNull(_cursorIndexOfSmi)) {
          _tmpSmi = null;
        } else {
          _tmpSmi = _cursor.getFloat(_cursorIndexOfSmi);
        }
        Float _tmpBone;
        if (_cursor.isNull(_cursorIndexOfBone)) {
          _tmpBone = null;
        } else {
          _tmpBone = _cursor.getFloat(_cursorIndexOfBone);
        }
        Float _tmpBoneMax;
        if (_cursor.isNull(_cursorIndexOfBoneMax)) {
          _tmpBoneMax = null;
        } else {
          _tmpBoneMax = _cursor.getFloat(_cursorIndexOfBoneMax);
        }
        Float _tmpBoneMin;
        if (_cursor.isNull(_cursorIndexOfBoneMin)) {
          _tmpBoneMin = null;
        } else {
          _tmpBoneMin = _cursor.getFloat(_cursorIndexOfBoneMin);
        }
        Float _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        Float _tmpProteinMassMax;
        if (_cursor.isNull(_cursorIndexOfProteinMassMax)) {
          _tmpProteinMassMax = null;
        } else {
          _tmpProteinMassMax = _cursor.getFloat(_cursorIndexOfProteinMassMax);
        }
        Float _tmpProteinMassMin;
        if (_cursor.isNull(_cursorIndexOfProteinMassMin)) {
          _tmpProteinMassMin = null;
        } else {
          _tmpProteinMassMin = _cursor.getFloat(_cursorIndexOfProteinMassMin);
        }
        Float _tmpWater;
        if (_cursor.isNull(_cursorIndexOfWater)) {
          _tmpWater = null;
        } else {
          _tmpWater = _cursor.getFloat(_cursorIndexOfWater);
        }
        Float _tmpWaterMassMax;
        if (_cursor.isNull(_cursorIndexOfWaterMassMax)) {
          _tmpWaterMassMax = null;
        } else {
          _tmpWaterMassMax = _cursor.getFloat(_cursorIndexOfWaterMassMax);
        }
        Float _tmpWaterMassMin;
        if (_cursor.isNull(_cursorIndexOfWaterMassMin)) {
          _tmpWaterMassMin = null;
        } else {
          _tmpWaterMassMin = _cursor.getFloat(_cursorIndexOfWaterMassMin);
        }
        Float _tmpFatFreeWeight;
        if (_cursor.isNull(_cursorIndexOfFatFreeWeight)) {
          _tmpFatFreeWeight = null;
        } else {
          _tmpFatFreeWeight = _cursor.getFloat(_cursorIndexOfFatFreeWeight);
        }
        Float _tmpSubfat;
        if (_cursor.isNull(_cursorIndexOfSubfat)) {
          _tmpSubfat = null;
        } else {
          _tmpSubfat = _cursor.getFloat(_cursorIndexOfSubfat);
        }
        Float _tmpVisfat;
        if (_cursor.isNull(_cursorIndexOfVisfat)) {
          _tmpVisfat = null;
        } else {
          _tmpVisfat = _cursor.getFloat(_cursorIndexOfVisfat);
        }
        Integer _tmpBmr;
        if (_cursor.isNull(_cursorIndexOfBmr)) {
          _tmpBmr = null;
        } else {
          _tmpBmr = _cursor.getInt(_cursorIndexOfBmr);
        }
        Integer _tmpBmrStandard;
        if (_cursor.isNull(_cursorIndexOfBmrStandard)) {
          _tmpBmrStandard = null;
        } else {
          _tmpBmrStandard = _cursor.getInt(_cursorIndexOfBmrStandard);
        }
        Integer _tmpBmrMax;
        if (_cursor.isNull(_cursorIndexOfBmrMax)) {
          _tmpBmrMax = null;
        } else {
          _tmpBmrMax = _cursor.getInt(_cursorIndexOfBmrMax);
        }
        Integer _tmpBmrMin;
        if (_cursor.isNull(_cursorIndexOfBmrMin)) {
          _tmpBmrMin = null;
        } else {
          _tmpBmrMin = _cursor.getInt(_cursorIndexOfBmrMin);
        }
        Float _tmpBfmControl;
        if (_cursor.isNull(_cursorIndexOfBfmControl)) {
          _tmpBfmControl = null;
        } else {
          _tmpBfmControl = _cursor.getFloat(_cursorIndexOfBfmControl);
        }
        Float _tmpBfmMax;
        if (_cursor.isNull(_cursorIndexOfBfmMax)) {
          _tmpBfmMax = null;
        } else {
          _tmpBfmMax = _cursor.getFloat(_cursorIndexOfBfmMax);
        }
        Float _tmpBfmMin;
        if (_cursor.isNull(_cursorIndexOfBfmMin)) {
          _tmpBfmMin = null;
        } else {
          _tmpBfmMin = _cursor.getFloat(_cursorIndexOfBfmMin);
        }
        Float _tmpBfmStandard;
        if (_cursor.isNull(_cursorIndexOfBfmStandard)) {
          _tmpBfmStandard = null;
        } else {
          _tmpBfmStandard = _cursor.getFloat(_cursorIndexOfBfmStandard);
        }
        Float _tmpBodyScore;
        if (_cursor.isNull(_cursorIndexOfBodyScore)) {
          _tmpBodyScore = null;
        } else {
          _tmpBodyScore = _cursor.getFloat(_cursorIndexOfBodyScore);
        }
        Integer _tmpBodyType;
        if (_cursor.isNull(_cursorIndexOfBodyType)) {
          _tmpBodyType = null;
        } else {
          _tmpBodyType = _cursor.getInt(_cursorIndexOfBodyType);
        }
        Float _tmpLeftArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatMass)) {
          _tmpLeftArmBodyfatMass = null;
        } else {
          _tmpLeftArmBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatMass);
        }
        Float _tmpLeftArmBodyFatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyFatStandard)) {
          _tmpLeftArmBodyFatStandard = null;
        } else {
          _tmpLeftArmBodyFatStandard = _cursor.getFloat(_cursorIndexOfLeftArmBodyFatStandard);
        }
        Float _tmpLeftArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatPercentage)) {
          _tmpLeftArmBodyfatPercentage = null;
        } else {
          _tmpLeftArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatPercentage);
        }
        Float _tmpLeftArmMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscle)) {
          _tmpLeftArmMuscle = null;
        } else {
          _tmpLeftArmMuscle = _cursor.getFloat(_cursorIndexOfLeftArmMuscle);
        }
        Float _tmpLeftArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleMass)) {
          _tmpLeftArmMuscleMass = null;
        } else {
          _tmpLeftArmMuscleMass = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMass);
        }
        Float _tmpLeftArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleStandard)) {
          _tmpLeftArmMuscleStandard = null;
        } else {
          _tmpLeftArmMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftArmMuscleStandard);
        }
        Float _tmpLeftLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatMass)) {
          _tmpLeftLegBodyfatMass = null;
        } else {
          _tmpLeftLegBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatMass);
        }
        Float _tmpLeftLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatStandard)) {
          _tmpLeftLegBodyfatStandard = null;
        } else {
          _tmpLeftLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatStandard);
        }
        Float _tmpLeftLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatPercentage)) {
          _tmpLeftLegBodyfatPercentage = null;
        } else {
          _tmpLeftLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatPercentage);
        }
        Float _tmpLeftLegMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscle)) {
          _tmpLeftLegMuscle = null;
        } else {
          _tmpLeftLegMuscle = _cursor.getFloat(_cursorIndexOfLeftLegMuscle);
        }
        Float _tmpLeftLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleMass)) {
          _tmpLeftLegMuscleMass = null;
        } else {
          _tmpLeftLegMuscleMass = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMass);
        }
        Float _tmpLeftLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleStandard)) {
          _tmpLeftLegMuscleStandard = null;
        } else {
          _tmpLeftLegMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftLegMuscleStandard);
        }
        Integer _tmpObesityDegree;
        if (_cursor.isNull(_cursorIndexOfObesityDegree)) {
          _tmpObesityDegree = null;
        } else {
          _tmpObesityDegree = _cursor.getInt(_cursorIndexOfObesityDegree);
        }
        Float _tmpRightArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatMass)) {
          _tmpRightArmBodyfatMass = null;
        } else {
          _tmpRightArmBodyfatMass = _cursor.getFloat(_cursorIndexOfRightArmBodyfatMass);
        }
        Float _tmpRightArmBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatStandard)) {
          _tmpRightArmBodyfatStandard = null;
        } else {
          _tmpRightArmBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightArmBodyfatStandard);
        }
        Float _tmpRightArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatPercentage)) {
          _tmpRightArmBodyfatPercentage = null;
        } else {
          _tmpRightArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightArmBodyfatPercentage);
        }
        Float _tmpRightArmMuscle;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscle)) {
          _tmpRightArmMuscle = null;
        } else {
          _tmpRightArmMuscle = _cursor.getFloat(_cursorIndexOfRightArmMuscle);
        }
        Float _tmpRightArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleMass)) {
          _tmpRightArmMuscleMass = null;
        } else {
          _tmpRightArmMuscleMass = _cursor.getFloat(_cursorIndexOfRightArmMuscleMass);
        }
        Float _tmpRightArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleStandard)) {
          _tmpRightArmMuscleStandard = null;
        } else {
          _tmpRightArmMuscleStandard = _cursor.getFloat(_cursorIndexOfRightArmMuscleStandard);
        }
        Float _tmpRightLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatMass)) {
          _tmpRightLegBodyfatMass = null;
        } else {
          _tmpRightLegBodyfatMass = _cursor.getFloat(_cursorIndexOfRightLegBodyfatMass);
        }
        Float _tmpRightLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatStandard)) {
          _tmpRightLegBodyfatStandard = null;
        } else {
          _tmpRightLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightLegBodyfatStandard);
        }
        Float _tmpRightLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatPercentage)) {
          _tmpRightLegBodyfatPercentage = null;
        } else {
          _tmpRightLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightLegBodyfatPercentage);
        }
        Float _tmpRightLegMuscle;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscle)) {
          _tmpRightLegMuscle = null;
        } else {
          _tmpRightLegMuscle = _cursor.getFloat(_cursorIndexOfRightLegMuscle);
        }
        Float _tmpRightLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleMass)) {
          _tmpRightLegMuscleMass = null;
        } else {
          _tmpRightLegMuscleMass = _cursor.getFloat(_cursorIndexOfRightLegMuscleMass);
        }
        Float _tmpRightLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleStandard)) {
          _tmpRightLegMuscleStandard = null;
        } else {
          _tmpRightLegMuscleStandard = _cursor.getFloat(_cursorIndexOfRightLegMuscleStandard);
        }
        Float _tmpTrunkBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatMass)) {
          _tmpTrunkBodyfatMass = null;
        } else {
          _tmpTrunkBodyfatMass = _cursor.getFloat(_cursorIndexOfTrunkBodyfatMass);
        }
        Float _tmpTrunkBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatStandard)) {
          _tmpTrunkBodyfatStandard = null;
        } else {
          _tmpTrunkBodyfatStandard = _cursor.getFloat(_cursorIndexOfTrunkBodyfatStandard);
        }
        Float _tmpTrunkBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatPercentage)) {
          _tmpTrunkBodyfatPercentage = null;
        } else {
          _tmpTrunkBodyfatPercentage = _cursor.getFloat(_cursorIndexOfTrunkBodyfatPercentage);
        }
        Float _tmpTrunkMuscle;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscle)) {
          _tmpTrunkMuscle = null;
        } else {
          _tmpTrunkMuscle = _cursor.getFloat(_cursorIndexOfTrunkMuscle);
        }
        Float _tmpTrunkMuscleMass;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleMass)) {
          _tmpTrunkMuscleMass = null;
        } else {
          _tmpTrunkMuscleMass = _cursor.getFloat(_cursorIndexOfTrunkMuscleMass);
        }
        Float _tmpTrunkMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleStandard)) {
          _tmpTrunkMuscleStandard = null;
        } else {
          _tmpTrunkMuscleStandard = _cursor.getFloat(_cursorIndexOfTrunkMuscleStandard);
        }
        Float _tmpWhr;
        if (_cursor.isNull(_cursorIndexOfWhr)) {
          _tmpWhr = null;
        } else {
          _tmpWhr = _cursor.getFloat(_cursorIndexOfWhr);
        }
        Integer _tmpBodyage;
        if (_cursor.isNull(_cursorIndexOfBodyage)) {
          _tmpBodyage = null;
        } else {
          _tmpBodyage = _cursor.getInt(_cursorIndexOfBodyage);
        }
        final int _tmpPregnantMode = _cursor.getInt(_cursorIndexOfPregnantMode);
        final int _tmpBabyMode = _cursor.getInt(_cursorIndexOfBabyMode);
        final int _tmpSyncFitbitWeight = _cursor.getInt(_cursorIndexOfSyncFitbitWeight);
        final int _tmpSyncFitbitFat = _cursor.getInt(_cursorIndexOfSyncFitbitFat);
        Float _tmpHeadValue;
        if (_cursor.isNull(_cursorIndexOfHeadValue)) {
          _tmpHeadValue = null;
        } else {
          _tmpHeadValue = _cursor.getFloat(_cursorIndexOfHeadValue);
        }
        String _tmpBabyPicture;
        if (_cursor.isNull(_cursorIndexOfBabyPicture)) {
          _tmpBabyPicture = null;
        } else {
          _tmpBabyPicture = _cursor.getString(_cursorIndexOfBabyPicture);
        }
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        String _tmpExtraField;
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _tmpExtraField = null;
        } else {
          _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        String _tmpReportId;
        if (_cursor.isNull(_cursorIndexOfReportId)) {
          _tmpReportId = null;
        } else {
          _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
        }
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _result = new CompositionScaleMeasureData(_tmpServerId, _tmpBUserId, _tmpUserId, _tmpBirthday, _tmpTimeStamp, _tmpGender, _tmpMeasureAge, _tmpHeight, _tmpMac, _tmpImpedance20Body, _tmpImpedance20handL, _tmpImpedance20HandR, _tmpImpedance20FootL, _tmpImpedance20FootR, _tmpImpedance100Body, _tmpImpedance100handL, _tmpImpedance100HandR, _tmpImpedance100FootL, _tmpImpedance100FootR, _tmpWeight, _tmpWeightMax, _tmpWeightMin, _tmpWeightStandard, _tmpWeightTarget, _tmpWeightControl, _tmpBmi, _tmpBmiMax, _tmpBmiMin, _tmpBmiStandard, _tmpBodyfat, _tmpBfpStandard, _tmpBfpMax, _tmpBfpMin, _tmpSinew, _tmpSinewRatio, _tmpMuscleMassMax, _tmpMuscleMassMin, _tmpFfmControl, _tmpMuscle, _tmpSmmMass, _tmpSmmMax, _tmpSmmMin, _tmpSmmStandard, _tmpSmi, _tmpBone, _tmpBoneMax, _tmpBoneMin, _tmpProtein, _tmpProteinMassMax, _tmpProteinMassMin, _tmpWater, _tmpWaterMassMax, _tmpWaterMassMin, _tmpFatFreeWeight, _tmpSubfat, _tmpVisfat, _tmpBmr, _tmpBmrStandard, _tmpBmrMax, _tmpBmrMin, _tmpBfmControl, _tmpBfmMax, _tmpBfmMin, _tmpBfmStandard, _tmpBodyScore, _tmpBodyType, _tmpLeftArmBodyfatMass, _tmpLeftArmBodyFatStandard, _tmpLeftArmBodyfatPercentage, _tmpLeftArmMuscle, _tmpLeftArmMuscleMass, _tmpLeftArmMuscleStandard, _tmpLeftLegBodyfatMass, _tmpLeftLegBodyfatStandard, _tmpLeftLegBodyfatPercentage, _tmpLeftLegMuscle, _tmpLeftLegMuscleMass, _tmpLeftLegMuscleStandard, _tmpObesityDegree, _tmpRightArmBodyfatMass, _tmpRightArmBodyfatStandard, _tmpRightArmBodyfatPercentage, _tmpRightArmMuscle, _tmpRightArmMuscleMass, _tmpRightArmMuscleStandard, _tmpRightLegBodyfatMass, _tmpRightLegBodyfatStandard, _tmpRightLegBodyfatPercentage, _tmpRightLegMuscle, _tmpRightLegMuscleMass, _tmpRightLegMuscleStandard, _tmpTrunkBodyfatMass, _tmpTrunkBodyfatStandard, _tmpTrunkBodyfatPercentage, _tmpTrunkMuscle, _tmpTrunkMuscleMass, _tmpTrunkMuscleStandard, _tmpWhr, _tmpBodyage, _tmpPregnantMode, _tmpBabyMode, _tmpSyncFitbitWeight, _tmpSyncFitbitFat, _tmpHeadValue, _tmpBabyPicture, _tmpIsSync, _tmpIsAuto, _tmpExtraField, _tmpReportId, _tmpDeviceType, _tmpDisplayModuleType);
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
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

  @Override
  public CompositionScaleMeasureData queryTimeLaterFatByUserIdAndTime(final long id, final long startTime) {
    final String _sql = "SELECT * FROM `CompositionScaleMeasureData` WHERE bUserId = ? and timeStamp <= ? ORDER BY timeStamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    _statement.bindLong(_argIndex, startTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMeasureAge = CursorUtil.getColumnIndexOrThrow(_cursor, "measureAge");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfImpedance20Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20Body");
      final int _cursorIndexOfImpedance20handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20handL");
      final int _cursorIndexOfImpedance20HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20HandR");
      final int _cursorIndexOfImpedance20FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootL");
      final int _cursorIndexOfImpedance20FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootR");
      final int _cursorIndexOfImpedance100Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100Body");
      final int _cursorIndexOfImpedance100handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100handL");
      final int _cursorIndexOfImpedance100HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100HandR");
      final int _cursorIndexOfImpedance100FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootL");
      final int _cursorIndexOfImpedance100FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootR");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWeightMax = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMax");
      final int _cursorIndexOfWeightMin = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMin");
      final int _cursorIndexOfWeightStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "weightStandard");
      final int _cursorIndexOfWeightTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "weightTarget");
      final int _cursorIndexOfWeightControl = CursorUtil.getColumnIndexOrThrow(_cursor, "weightControl");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBmiMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMax");
      final int _cursorIndexOfBmiMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMin");
      final int _cursorIndexOfBmiStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiStandard");
      final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfat");
      final int _cursorIndexOfBfpStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpStandard");
      final int _cursorIndexOfBfpMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMax");
      final int _cursorIndexOfBfpMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMin");
      final int _cursorIndexOfSinew = CursorUtil.getColumnIndexOrThrow(_cursor, "sinew");
      final int _cursorIndexOfSinewRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "sinewRatio");
      final int _cursorIndexOfMuscleMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMax");
      final int _cursorIndexOfMuscleMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMin");
      final int _cursorIndexOfFfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmControl");
      final int _cursorIndexOfMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle");
      final int _cursorIndexOfSmmMass = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMass");
      final int _cursorIndexOfSmmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMax");
      final int _cursorIndexOfSmmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMin");
      final int _cursorIndexOfSmmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "smmStandard");
      final int _cursorIndexOfSmi = CursorUtil.getColumnIndexOrThrow(_cursor, "smi");
      final int _cursorIndexOfBone = CursorUtil.getColumnIndexOrThrow(_cursor, "bone");
      final int _cursorIndexOfBoneMax = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMax");
      final int _cursorIndexOfBoneMin = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMin");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfProteinMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMax");
      final int _cursorIndexOfProteinMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMin");
      final int _cursorIndexOfWater = CursorUtil.getColumnIndexOrThrow(_cursor, "water");
      final int _cursorIndexOfWaterMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMax");
      final int _cursorIndexOfWaterMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMin");
      final int _cursorIndexOfFatFreeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fatFreeWeight");
      final int _cursorIndexOfSubfat = CursorUtil.getColumnIndexOrThrow(_cursor, "subfat");
      final int _cursorIndexOfVisfat = CursorUtil.getColumnIndexOrThrow(_cursor, "visfat");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfBmrStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrStandard");
      final int _cursorIndexOfBmrMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMax");
      final int _cursorIndexOfBmrMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMin");
      final int _cursorIndexOfBfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmControl");
      final int _cursorIndexOfBfmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMax");
      final int _cursorIndexOfBfmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMin");
      final int _cursorIndexOfBfmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmStandard");
      final int _cursorIndexOfBodyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyScore");
      final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyType");
      final int _cursorIndexOfLeftArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatMass");
      final int _cursorIndexOfLeftArmBodyFatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyFatStandard");
      final int _cursorIndexOfLeftArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatPercentage");
      final int _cursorIndexOfLeftArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscle");
      final int _cursorIndexOfLeftArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleMass");
      final int _cursorIndexOfLeftArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleStandard");
      final int _cursorIndexOfLeftLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatMass");
      final int _cursorIndexOfLeftLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatStandard");
      final int _cursorIndexOfLeftLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatPercentage");
      final int _cursorIndexOfLeftLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscle");
      final int _cursorIndexOfLeftLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleMass");
      final int _cursorIndexOfLeftLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleStandard");
      final int _cursorIndexOfObesityDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "obesityDegree");
      final int _cursorIndexOfRightArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatMass");
      final int _cursorIndexOfRightArmBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatStandard");
      final int _cursorIndexOfRightArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatPercentage");
      final int _cursorIndexOfRightArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscle");
      final int _cursorIndexOfRightArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleMass");
      final int _cursorIndexOfRightArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleStandard");
      final int _cursorIndexOfRightLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatMass");
      final int _cursorIndexOfRightLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatStandard");
      final int _cursorIndexOfRightLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatPercentage");
      final int _cursorIndexOfRightLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscle");
      final int _cursorIndexOfRightLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleMass");
      final int _cursorIndexOfRightLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleStandard");
      final int _cursorIndexOfTrunkBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatMass");
      final int _cursorIndexOfTrunkBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatStandard");
      final int _cursorIndexOfTrunkBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatPercentage");
      final int _cursorIndexOfTrunkMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscle");
      final int _cursorIndexOfTrunkMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleMass");
      final int _cursorIndexOfTrunkMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleStandard");
      final int _cursorIndexOfWhr = CursorUtil.getColumnIndexOrThrow(_cursor, "whr");
      final int _cursorIndexOfBodyage = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyage");
      final int _cursorIndexOfPregnantMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantMode");
      final int _cursorIndexOfBabyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "babyMode");
      final int _cursorIndexOfSyncFitbitWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitWeight");
      final int _cursorIndexOfSyncFitbitFat = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitFat");
      final int _cursorIndexOfHeadValue = CursorUtil.getColumnIndexOrThrow(_cursor, "headValue");
      final int _cursorIndexOfBabyPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "babyPicture");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final CompositionScaleMeasureData _result;
      if (_cursor.moveToFirst()) {
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpMeasureAge = _cursor.getInt(_cursorIndexOfMeasureAge);
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final float _tmpImpedance20Body = _cursor.getFloat(_cursorIndexOfImpedance20Body);
        final float _tmpImpedance20handL = _cursor.getFloat(_cursorIndexOfImpedance20handL);
        final float _tmpImpedance20HandR = _cursor.getFloat(_cursorIndexOfImpedance20HandR);
        final float _tmpImpedance20FootL = _cursor.getFloat(_cursorIndexOfImpedance20FootL);
        final float _tmpImpedance20FootR = _cursor.getFloat(_cursorIndexOfImpedance20FootR);
        final float _tmpImpedance100Body = _cursor.getFloat(_cursorIndexOfImpedance100Body);
        final float _tmpImpedance100handL = _cursor.getFloat(_cursorIndexOfImpedance100handL);
        final float _tmpImpedance100HandR = _cursor.getFloat(_cursorIndexOfImpedance100HandR);
        final float _tmpImpedance100FootL = _cursor.getFloat(_cursorIndexOfImpedance100FootL);
        final float _tmpImpedance100FootR = _cursor.getFloat(_cursorIndexOfImpedance100FootR);
        Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        Float _tmpWeightMax;
        if (_cursor.isNull(_cursorIndexOfWeightMax)) {
          _tmpWeightMax = null;
        } else {
          _tmpWeightMax = _cursor.getFloat(_cursorIndexOfWeightMax);
        }
        Float _tmpWeightMin;
        if (_cursor.isNull(_cursorIndexOfWeightMin)) {
          _tmpWeightMin = null;
        } else {
          _tmpWeightMin = _cursor.getFloat(_cursorIndexOfWeightMin);
        }
        Float _tmpWeightStandard;
        if (_cursor.isNull(_cursorIndexOfWeightStandard)) {
          _tmpWeightStandard = null;
        } else {
          _tmpWeightStandard = _cursor.getFloat(_cursorIndexOfWeightStandard);
        }
        Float _tmpWeightTarget;
        if (_cursor.isNull(_cursorIndexOfWeightTarget)) {
          _tmpWeightTarget = null;
        } else {
          _tmpWeightTarget = _cursor.getFloat(_cursorIndexOfWeightTarget);
        }
        Float _tmpWeightControl;
        if (_cursor.isNull(_cursorIndexOfWeightControl)) {
          _tmpWeightControl = null;
        } else {
          _tmpWeightControl = _cursor.getFloat(_cursorIndexOfWeightControl);
        }
        Float _tmpBmi;
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        }
        Float _tmpBmiMax;
        if (_cursor.isNull(_cursorIndexOfBmiMax)) {
          _tmpBmiMax = null;
        } else {
          _tmpBmiMax = _cursor.getFloat(_cursorIndexOfBmiMax);
        }
        Float _tmpBmiMin;
        if (_cursor.isNull(_cursorIndexOfBmiMin)) {
          _tmpBmiMin = null;
        } else {
          _tmpBmiMin = _cursor.getFloat(_cursorIndexOfBmiMin);
        }
        Float _tmpBmiStandard;
        if (_cursor.isNull(_cursorIndexOfBmiStandard)) {
          _tmpBmiStandard = null;
        } else {
          _tmpBmiStandard = _cursor.getFloat(_cursorIndexOfBmiStandard);
        }
        Float _tmpBodyfat;
        if (_cursor.isNull(_cursorIndexOfBodyfat)) {
          _tmpBodyfat = null;
        } else {
          _tmpBodyfat = _cursor.getFloat(_cursorIndexOfBodyfat);
        }
        Float _tmpBfpStandard;
        if (_cursor.isNull(_cursorIndexOfBfpStandard)) {
          _tmpBfpStandard = null;
        } else {
          _tmpBfpStandard = _cursor.getFloat(_cursorIndexOfBfpStandard);
        }
        Float _tmpBfpMax;
        if (_cursor.isNull(_cursorIndexOfBfpMax)) {
          _tmpBfpMax = null;
        } else {
          _tmpBfpMax = _cursor.getFloat(_cursorIndexOfBfpMax);
        }
        Float _tmpBfpMin;
        if (_cursor.isNull(_cursorIndexOfBfpMin)) {
          _tmpBfpMin = null;
        } else {
          _tmpBfpMin = _cursor.getFloat(_cursorIndexOfBfpMin);
        }
        Float _tmpSinew;
        if (_cursor.isNull(_cursorIndexOfSinew)) {
          _tmpSinew = null;
        } else {
          _tmpSinew = _cursor.getFloat(_cursorIndexOfSinew);
        }
        Float _tmpSinewRatio;
        if (_cursor.isNull(_cursorIndexOfSinewRatio)) {
          _tmpSinewRatio = null;
        } else {
          _tmpSinewRatio = _cursor.getFloat(_cursorIndexOfSinewRatio);
        }
        Float _tmpMuscleMassMax;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMax)) {
          _tmpMuscleMassMax = null;
        } else {
          _tmpMuscleMassMax = _cursor.getFloat(_cursorIndexOfMuscleMassMax);
        }
        Float _tmpMuscleMassMin;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMin)) {
          _tmpMuscleMassMin = null;
        } else {
          _tmpMuscleMassMin = _cursor.getFloat(_cursorIndexOfMuscleMassMin);
        }
        Float _tmpFfmControl;
        if (_cursor.isNull(_cursorIndexOfFfmControl)) {
          _tmpFfmControl = null;
        } else {
          _tmpFfmControl = _cursor.getFloat(_cursorIndexOfFfmControl);
        }
        Float _tmpMuscle;
        if (_cursor.isNull(_cursorIndexOfMuscle)) {
          _tmpMuscle = null;
        } else {
          _tmpMuscle = _cursor.getFloat(_cursorIndexOfMuscle);
        }
        Float _tmpSmmMass;
        if (_cursor.isNull(_cursorIndexOfSmmMass)) {
          _tmpSmmMass = null;
        } else {
          _tmpSmmMass = _cursor.getFloat(_cursorIndexOfSmmMass);
        }
        Float _tmpSmmMax;
        if (_cursor.isNull(_cursorIndexOfSmmMax)) {
          _tmpSmmMax = null;
        } else {
          _tmpSmmMax = _cursor.getFloat(_cursorIndexOfSmmMax);
        }
        Float _tmpSmmMin;
        if (_cursor.isNull(_cursorIndexOfSmmMin)) {
          _tmpSmmMin = null;
        } else {
          _tmpSmmMin = _cursor.getFloat(_cursorIndexOfSmmMin);
        }
        Float _tmpSmmStandard;
        if (_cursor.isNull(_cursorIndexOfSmmStandard)) {
          _tmpSmmStandard = null;
        } else {
          _tmpSmmStandard = _cursor.getFloat(_cursorIndexOfSmmStandard);
        }
        Float _tmpSmi;
        if (_cursor.isNull(_cursorIndexOfSmi)) {
          _tmpSmi = null;
        } else {
          _tmpSmi = _cursor.getFloat(_cursorIndexOfSmi);
        }
        Float _tmpBone;
        if (_cursor.isNull(_cursorIndexOfBone)) {
          _tmpBone = null;
        } else {
          _tmpBone = _cursor.getFloat(_cursorIndexOfBone);
        }
        Float _tmpBoneMax;
        if (_cursor.isNull(_cursorIndexOfBoneMax)) {
          _tmpBoneMax = null;
        } else {
          _tmpBoneMax = _cursor.getFloat(_cursorIndexOfBoneMax);
        }
        Float _tmpBoneMin;
        if (_cursor.isNull(_cursorIndexOfBoneMin)) {
          _tmpBoneMin = null;
        } else {
          _tmpBoneMin = _cursor.getFloat(_cursorIndexOfBoneMin);
        }
        Float _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        Float _tmpProteinMassMax;
        if (_cursor.isNull(_cursorIndexOfProteinMassMax)) {
          _tmpProteinMassMax = null;
        } else {
          _tmpProteinMassMax = _cursor.getFloat(_cursorIndexOfProteinMassMax);
        }
        Float _tmpProteinMassMin;
        if (_cursor.isNull(_cursorIndexOfProteinMassMin)) {
          _tmpProteinMassMin = null;
        } else {
          _tmpProteinMassMin = _cursor.getFloat(_cursorIndexOfProteinMassMin);
        }
        Float _tmpWater;
        if (_cursor.isNull(_cursorIndexOfWater)) {
          _tmpWater = null;
        } else {
          _tmpWater = _cursor.getFloat(_cursorIndexOfWater);
        }
        Float _tmpWaterMassMax;
        if (_cursor.isNull(_cursorIndexOfWaterMassMax)) {
          _tmpWaterMassMax = null;
        } else {
          _tmpWaterMassMax = _cursor.getFloat(_cursorIndexOfWaterMassMax);
        }
        Float _tmpWaterMassMin;
        if (_cursor.isNull(_cursorIndexOfWaterMassMin)) {
          _tmpWaterMassMin = null;
        } else {
          _tmpWaterMassMin = _cursor.getFloat(_cursorIndexOfWaterMassMin);
        }
        Float _tmpFatFreeWeight;
        if (_cursor.isNull(_cursorIndexOfFatFreeWeight)) {
          _tmpFatFreeWeight = null;
        } else {
          _tmpFatFreeWeight = _cursor.getFloat(_cursorIndexOfFatFreeWeight);
        }
        Float _tmpSubfat;
        if (_cursor.isNull(_cursorIndexOfSubfat)) {
          _tmpSubfat = null;
        } else {
          _tmpSubfat = _cursor.getFloat(_cursorIndexOfSubfat);
        }
        Float _tmpVisfat;
        if (_cursor.isNull(_cursorIndexOfVisfat)) {
          _tmpVisfat = null;
        } else {
          _tmpVisfat = _cursor.getFloat(_cursorIndexOfVisfat);
        }
        Integer _tmpBmr;
        if (_cursor.isNull(_cursorIndexOfBmr)) {
          _tmpBmr = null;
        } else {
          _tmpBmr = _cursor.getInt(_cursorIndexOfBmr);
        }
        Integer _tmpBmrStandard;
        if (_cursor.isNull(_cursorIndexOfBmrStandard)) {
          _tmpBmrStandard = null;
        } else {
          _tmpBmrStandard = _cursor.getInt(_cursorIndexOfBmrStandard);
        }
        Integer _tmpBmrMax;
        if (_cursor.isNull(_cursorIndexOfBmrMax)) {
          _tmpBmrMax = null;
        } else {
          _tmpBmrMax = _cursor.getInt(_cursorIndexOfBmrMax);
        }
        Integer _tmpBmrMin;
        if (_cursor.isNull(_cursorIndexOfBmrMin)) {
          _tmpBmrMin = null;
        } else {
          _tmpBmrMin = _cursor.getInt(_cursorIndexOfBmrMin);
        }
        Float _tmpBfmControl;
        if (_cursor.isNull(_cursorIndexOfBfmControl)) {
          _tmpBfmControl = null;
        } else {
          _tmpBfmControl = _cursor.getFloat(_cursorIndexOfBfmControl);
        }
        Float _tmpBfmMax;
        if (_cursor.isNull(_cursorIndexOfBfmMax)) {
          _tmpBfmMax = null;
        } else {
          _tmpBfmMax = _cursor.getFloat(_cursorIndexOfBfmMax);
        }
        Float _tmpBfmMin;
        if (_cursor.isNull(_cursorIndexOfBfmMin)) {
          _tmpBfmMin = null;
        } else {
          _tmpBfmMin = _cursor.getFloat(_cursorIndexOfBfmMin);
        }
        Float _tmpBfmStandard;
        if (_cursor.isNull(_cursorIndexOfBfmStandard)) {
          _tmpBfmStandard = null;
        } else {
          _tmpBfmStandard = _cursor.getFloat(_cursorIndexOfBfmStandard);
        }
        Float _tmpBodyScore;
        if (_cursor.isNull(_cursorIndexOfBodyScore)) {
          _tmpBodyScore = null;
        } else {
          _tmpBodyScore = _cursor.getFloat(_cursorIndexOfBodyScore);
        }
        Integer _tmpBodyType;
        if (_cursor.isNull(_cursorIndexOfBodyType)) {
          _tmpBodyType = null;
        } else {
          _tmpBodyType = _cursor.getInt(_cursorIndexOfBodyType);
        }
        Float _tmpLeftArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatMass)) {
          _tmpLeftArmBodyfatMass = null;
        } else {
          _tmpLeftArmBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatMass);
        }
        Float _tmpLeftArmBodyFatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyFatStandard)) {
          _tmpLeftArmBodyFatStandard = null;
        } else {
          _tmpLeftArmBodyFatStandard = _cursor.getFloat(_cursorIndexOfLeftArmBodyFatStandard);
        }
        Float _tmpLeftArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatPercentage)) {
          _tmpLeftArmBodyfatPercentage = null;
        } else {
          _tmpLeftArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatPercentage);
        }
        Float _tmpLeftArmMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscle)) {
          _tmpLeftArmMuscle = null;
        } else {
          _tmpLeftArmMuscle = _cursor.getFloat(_cursorIndexOfLeftArmMuscle);
        }
        Float _tmpLeftArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleMass)) {
          _tmpLeftArmMuscleMass = null;
        } else {
          _tmpLeftArmMuscleMass = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMass);
        }
        Float _tmpLeftArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleStandard)) {
          _tmpLeftArmMuscleStandard = null;
        } else {
          _tmpLeftArmMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftArmMuscleStandard);
        }
        Float _tmpLeftLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatMass)) {
          _tmpLeftLegBodyfatMass = null;
        } else {
          _tmpLeftLegBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatMass);
        }
        Float _tmpLeftLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatStandard)) {
          _tmpLeftLegBodyfatStandard = null;
        } else {
          _tmpLeftLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatStandard);
        }
        Float _tmpLeftLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatPercentage)) {
          _tmpLeftLegBodyfatPercentage = null;
        } else {
          _tmpLeftLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatPercentage);
        }
        Float _tmpLeftLegMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscle)) {
          _tmpLeftLegMuscle = null;
        } else {
          _tmpLeftLegMuscle = _cursor.getFloat(_cursorIndexOfLeftLegMuscle);
        }
        Float _tmpLeftLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleMass)) {
          _tmpLeftLegMuscleMass = null;
        } else {
          _tmpLeftLegMuscleMass = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMass);
        }
        Float _tmpLeftLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleStandard)) {
          _tmpLeftLegMuscleStandard = null;
        } else {
          _tmpLeftLegMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftLegMuscleStandard);
        }
        Integer _tmpObesityDegree;
        if (_cursor.isNull(_cursorIndexOfObesityDegree)) {
          _tmpObesityDegree = null;
        } else {
          _tmpObesityDegree = _cursor.getInt(_cursorIndexOfObesityDegree);
        }
        Float _tmpRightArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatMass)) {
          _tmpRightArmBodyfatMass = null;
        } else {
          _tmpRightArmBodyfatMass = _cursor.getFloat(_cursorIndexOfRightArmBodyfatMass);
        }
        Float _tmpRightArmBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatStandard)) {
          _tmpRightArmBodyfatStandard = null;
        } else {
          _tmpRightArmBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightArmBodyfatStandard);
        }
        Float _tmpRightArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatPercentage)) {
          _tmpRightArmBodyfatPercentage = null;
        } else {
          _tmpRightArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightArmBodyfatPercentage);
        }
        Float _tmpRightArmMuscle;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscle)) {
          _tmpRightArmMuscle = null;
        } else {
          _tmpRightArmMuscle = _cursor.getFloat(_cursorIndexOfRightArmMuscle);
        }
        Float _tmpRightArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleMass)) {
          _tmpRightArmMuscleMass = null;
        } else {
          _tmpRightArmMuscleMass = _cursor.getFloat(_cursorIndexOfRightArmMuscleMass);
        }
        Float _tmpRightArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleStandard)) {
          _tmpRightArmMuscleStandard = null;
        } else {
          _tmpRightArmMuscleStandard = _cursor.getFloat(_cursorIndexOfRightArmMuscleStandard);
        }
        Float _tmpRightLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatMass)) {
          _tmpRightLegBodyfatMass = null;
        } else {
          _tmpRightLegBodyfatMass = _cursor.getFloat(_cursorIndexOfRightLegBodyfatMass);
        }
        Float _tmpRightLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatStandard)) {
          _tmpRightLegBodyfatStandard = null;
        } else {
          _tmpRightLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightLegBodyfatStandard);
        }
        Float _tmpRightLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatPercentage)) {
          _tmpRightLegBodyfatPercentage = null;
        } else {
          _tmpRightLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightLegBodyfatPercentage);
        }
        Float _tmpRightLegMuscle;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscle)) {
          _tmpRightLegMuscle = null;
        } else {
          _tmpRightLegMuscle = _cursor.getFloat(_cursorIndexOfRightLegMuscle);
        }
        Float _tmpRightLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleMass)) {
          _tmpRightLegMuscleMass = null;
        } else {
          _tmpRightLegMuscleMass = _cursor.getFloat(_cursorIndexOfRightLegMuscleMass);
        }
        Float _tmpRightLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleStandard)) {
          _tmpRightLegMuscleStandard = null;
        } else {
          _tmpRightLegMuscleStandard = _cursor.getFloat(_cursorIndexOfRightLegMuscleStandard);
        }
        Float _tmpTrunkBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatMass)) {
          _tmpTrunkBodyfatMass = null;
        } else {
          _tmpTrunkBodyfatMass = _cursor.getFloat(_cursorIndexOfTrunkBodyfatMass);
        }
        Float _tmpTrunkBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatStandard)) {
          _tmpTrunkBodyfatStandard = null;
        } else {
          _tmpTrunkBodyfatStandard = _cursor.getFloat(_cursorIndexOfTrunkBodyfatStandard);
        }
        Float _tmpTrunkBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatPercentage)) {
          _tmpTrunkBodyfatPercentage = null;
        } else {
          _tmpTrunkBodyfatPercentage = _cursor.getFloat(_cursorIndexOfTrunkBodyfatPercentage);
        }
        Float _tmpTrunkMuscle;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscle)) {
          _tmpTrunkMuscle = null;
        } else {
          _tmpTrunkMuscle = _cursor.getFloat(_cursorIndexOfTrunkMuscle);
        }
        Float _tmpTrunkMuscleMass;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleMass)) {
          _tmpTrunkMuscleMass = null;
        } else {
          _tmpTrunkMuscleMass = _cursor.getFloat(_cursorIndexOfTrunkMuscleMass);
        }
        Float _tmpTrunkMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleStandard)) {
          _tmpTrunkMuscleStandard = null;
        } else {
          _tmpTrunkMuscleStandard = _cursor.getFloat(_cursorIndexOfTrunkMuscleStandard);
        }
        Float _tmpWhr;
        if (_cursor.isNull(_cursorIndexOfWhr)) {
          _tmpWhr = null;
        } else {
          _tmpWhr = _cursor.getFloat(_cursorIndexOfWhr);
        }
        Integer _tmpBodyage;
        if (_cursor.isNull(_cursorIndexOfBodyage)) {
          _tmpBodyage = null;
        } else {
          _tmpBodyage = _cursor.getInt(_cursorIndexOfBodyage);
        }
        final int _tmpPregnantMode = _cursor.getInt(_cursorIndexOfPregnantMode);
        final int _tmpBabyMode = _cursor.getInt(_cursorIndexOfBabyMode);
        final int _tmpSyncFitbitWeight = _cursor.getInt(_cursorIndexOfSyncFitbitWeight);
        final int _tmpSyncFitbitFat = _cursor.getInt(_cursorIndexOfSyncFitbitFat);
        Float _tmpHeadValue;
        if (_cursor.isNull(_cursorIndexOfHeadValue)) {
          _tmpHeadValue = null;
        } else {
          _tmpHeadValue = _cursor.getFloat(_cursorIndexOfHeadValue);
        }
        String _tmpBabyPicture;
        if (_cursor.isNull(_cursorIndexOfBabyPicture)) {
          _tmpBabyPicture = null;
        } else {
          _tmpBabyPicture = _cursor.getString(_cursorIndexOfBabyPicture);
        }
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        String _tmpExtraField;
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _tmpExtraField = null;
        } else {
          _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        String _tmpReportId;
        if (_cursor.isNull(_cursorIndexOfReportId)) {
          _tmpReportId = null;
        } else {
          _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
        }
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _result = new CompositionScaleMeasureData(_tmpServerId, _tmpBUserId, _tmpUserId, _tmpBirthday, _tmpTimeStamp, _tmpGender, _tmpMeasureAge, _tmpHeight, _tmpMac, _tmpImpedance20Body, _tmpImpedance20handL, _tmpImpedance20HandR, _tmpImpedance20FootL, _tmpImpedance20FootR, _tmpImpedance100Body, _tmpImpedance100handL, _tmpImpedance100HandR, _tmpImpedance100FootL, _tmpImpedance100FootR, _tmpWeight, _tmpWeightMax, _tmpWeightMin, _tmpWeightStandard, _tmpWeightTarget, _tmpWeightControl, _tmpBmi, _tmpBmiMax, _tmpBmiMin, _tmpBmiStandard, _tmpBodyfat, _tmpBfpStandard, _tmpBfpMax, _tmpBfpMin, _tmpSinew, _tmpSinewRatio, _tmpMuscleMassMax, _tmpMuscleMassMin, _tmpFfmControl, _tmpMuscle, _tmpSmmMass, _tmpSmmMax, _tmpSmmMin, _tmpSmmStandard, _tmpSmi, _tmpBone, _tmpBoneMax, _tmpBoneMin, _tmpProtein, _tmpProteinMassMax, _tmpProteinMassMin, _tmpWater, _tmpWaterMassMax, _tmpWaterMassMin, _tmpFatFreeWeight, _tmpSubfat, _tmpVisfat, _tmpBmr, _tmpBmrStandard, _tmpBmrMax, _tmpBmrMin, _tmpBfmControl, _tmpBfmMax, _tmpBfmMin, _tmpBfmStandard, _tmpBodyScore, _tmpBodyType, _tmpLeftArmBodyfatMass, _tmpLeftArmBodyFatStandard, _tmpLeftArmBodyfatPercentage, _tmpLeftArmMuscle, _tmpLeftArmMuscleMass, _tmpLeftArmMuscleStandard, _tmpLeftLegBodyfatMass, _tmpLeftLegBodyfatStandard, _tmpLeftLegBodyfatPercentage, _tmpLeftLegMuscle, _tmpLeftLegMuscleMass, _tmpLeftLegMuscleStandard, _tmpObesityDegree, _tmpRightArmBodyfatMass, _tmpRightArmBodyfatStandard, _tmpRightArmBodyfatPercentage, _tmpRightArmMuscle, _tmpRightArmMuscleMass, _tmpRightArmMuscleStandard, _tmpRightLegBodyfatMass, _tmpRightLegBodyfatStandard, _tmpRightLegBodyfatPercentage, _tmpRightLegMuscle, _tmpRightLegMuscleMass, _tmpRightLegMuscleStandard, _tmpTrunkBodyfatMass, _tmpTrunkBodyfatStandard, _tmpTrunkBodyfatPercentage, _tmpTrunkMuscle, _tmpTrunkMuscleMass, _tmpTrunkMuscleStandard, _tmpWhr, _tmpBodyage, _tmpPregnantMode, _tmpBabyMode, _tmpSyncFitbitWeight, _tmpSyncFitbitFat, _tmpHeadValue, _tmpBabyPicture, _tmpIsSync, _tmpIsAuto, _tmpExtraField, _tmpReportId, _tmpDeviceType, _tmpDisplayModuleType);
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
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

  @Override
  public CompositionScaleMeasureData queryFirstLostFatAchieveDataByUserId(final long id, final long startTime, final float goalFatValue) {
    final String _sql = "SELECT * FROM `CompositionScaleMeasureData` WHERE bUserId = ? and bodyfat <= ? and timeStamp >= ? ORDER BY timeStamp ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    _statement.bindDouble(_argIndex, goalFatValue);
    _argIndex++;
    _statement.bindLong(_argIndex, startTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMeasureAge = CursorUtil.getColumnIndexOrThrow(_cursor, "measureAge");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfImpedance20Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20Body");
      final int _cursorIndexOfImpedance20handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20handL");
      final int _cursorIndexOfImpedance20HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20HandR");
      final int _cursorIndexOfImpedance20FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootL");
      final int _cursorIndexOfImpedance20FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootR");
      final int _cursorIndexOfImpedance100Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100Body");
      final int _cursorIndexOfImpedance100handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100handL");
      final int _cursorIndexOfImpedance100HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100HandR");
      final int _cursorIndexOfImpedance100FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootL");
      final int _cursorIndexOfImpedance100FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootR");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWeightMax = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMax");
      final int _cursorIndexOfWeightMin = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMin");
      final int _cursorIndexOfWeightStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "weightStandard");
      final int _cursorIndexOfWeightTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "weightTarget");
      final int _cursorIndexOfWeightControl = CursorUtil.getColumnIndexOrThrow(_cursor, "weightControl");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBmiMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMax");
      final int _cursorIndexOfBmiMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMin");
      final int _cursorIndexOfBmiStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiStandard");
      final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfat");
      final int _cursorIndexOfBfpStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpStandard");
      final int _cursorIndexOfBfpMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMax");
      final int _cursorIndexOfBfpMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMin");
      final int _cursorIndexOfSinew = CursorUtil.getColumnIndexOrThrow(_cursor, "sinew");
      final int _cursorIndexOfSinewRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "sinewRatio");
      final int _cursorIndexOfMuscleMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMax");
      final int _cursorIndexOfMuscleMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMin");
      final int _cursorIndexOfFfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmControl");
      final int _cursorIndexOfMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle");
      final int _cursorIndexOfSmmMass = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMass");
      final int _cursorIndexOfSmmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMax");
      final int _cursorIndexOfSmmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMin");
      final int _cursorIndexOfSmmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "smmStandard");
      final int _cursorIndexOfSmi = CursorUtil.getColumnIndexOrThrow(_cursor, "smi");
      final int _cursorIndexOfBone = CursorUtil.getColumnIndexOrThrow(_cursor, "bone");
      final int _cursorIndexOfBoneMax = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMax");
      final int _cursorIndexOfBoneMin = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMin");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfProteinMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMax");
      final int _cursorIndexOfProteinMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMin");
      final int _cursorIndexOfWater = CursorUtil.getColumnIndexOrThrow(_cursor, "water");
      final int _cursorIndexOfWaterMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMax");
      final int _cursorIndexOfWaterMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMin");
      final int _cursorIndexOfFatFreeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fatFreeWeight");
      final int _cursorIndexOfSubfat = CursorUtil.getColumnIndexOrThrow(_cursor, "subfat");
      final int _cursorIndexOfVisfat = CursorUtil.getColumnIndexOrThrow(_cursor, "visfat");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfBmrStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrStandard");
      final int _cursorIndexOfBmrMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMax");
      final int _cursorIndexOfBmrMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMin");
      final int _cursorIndexOfBfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmControl");
      final int _cursorIndexOfBfmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMax");
      final int _cursorIndexOfBfmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMin");
      final int _cursorIndexOfBfmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmStandard");
      final int _cursorIndexOfBodyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyScore");
      final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyType");
      final int _cursorIndexOfLeftArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatMass");
      final int _cursorIndexOfLeftArmBodyFatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyFatStandard");
      final int _cursorIndexOfLeftArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatPercentage");
      final int _cursorIndexOfLeftArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscle");
      final int _cursorIndexOfLeftArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleMass");
      final int _cursorIndexOfLeftArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleStandard");
      final int _cursorIndexOfLeftLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatMass");
      final int _cursorIndexOfLeftLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatStandard");
      final int _cursorIndexOfLeftLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatPercentage");
      final int _cursorIndexOfLeftLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscle");
      final int _cursorIndexOfLeftLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleMass");
      final int _cursorIndexOfLeftLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleStandard");
      final int _cursorIndexOfObesityDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "obesityDegree");
      final int _cursorIndexOfRightArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatMass");
      final int _cursorIndexOfRightArmBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatStandard");
      final int _cursorIndexOfRightArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatPercentage");
      final int _cursorIndexOfRightArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscle");
      final int _cursorIndexOfRightArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleMass");
      final int _cursorIndexOfRightArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleStandard");
      final int _cursorIndexOfRightLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatMass");
      final int _cursorIndexOfRightLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatStandard");
      final int _cursorIndexOfRightLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatPercentage");
      final int _cursorIndexOfRightLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscle");
      final int _cursorIndexOfRightLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleMass");
      final int _cursorIndexOfRightLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleStandard");
      final int _cursorIndexOfTrunkBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatMass");
      final int _cursorIndexOfTrunkBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatStandard");
      final int _cursorIndexOfTrunkBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatPercentage");
      final int _cursorIndexOfTrunkMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscle");
      final int _cursorIndexOfTrunkMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleMass");
      final int _cursorIndexOfTrunkMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleStandard");
      final int _cursorIndexOfWhr = CursorUtil.getColumnIndexOrThrow(_cursor, "whr");
      final int _cursorIndexOfBodyage = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyage");
      final int _cursorIndexOfPregnantMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantMode");
      final int _cursorIndexOfBabyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "babyMode");
      final int _cursorIndexOfSyncFitbitWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitWeight");
      final int _cursorIndexOfSyncFitbitFat = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitFat");
      final int _cursorIndexOfHeadValue = CursorUtil.getColumnIndexOrThrow(_cursor, "headValue");
      final int _cursorIndexOfBabyPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "babyPicture");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final CompositionScaleMeasureData _result;
      if (_cursor.moveToFirst()) {
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpMeasureAge = _cursor.getInt(_cursorIndexOfMeasureAge);
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final float _tmpImpedance20Body = _cursor.getFloat(_cursorIndexOfImpedance20Body);
        final float _tmpImpedance20handL = _cursor.getFloat(_cursorIndexOfImpedance20handL);
        final float _tmpImpedance20HandR = _cursor.getFloat(_cursorIndexOfImpedance20HandR);
        final float _tmpImpedance20FootL = _cursor.getFloat(_cursorIndexOfImpedance20FootL);
        final float _tmpImpedance20FootR = _cursor.getFloat(_cursorIndexOfImpedance20FootR);
        final float _tmpImpedance100Body = _cursor.getFloat(_cursorIndexOfImpedance100Body);
        final float _tmpImpedance100handL = _cursor.getFloat(_cursorIndexOfImpedance100handL);
        final float _tmpImpedance100HandR = _cursor.getFloat(_cursorIndexOfImpedance100HandR);
        final float _tmpImpedance100FootL = _cursor.getFloat(_cursorIndexOfImpedance100FootL);
        final float _tmpImpedance100FootR = _cursor.getFloat(_cursorIndexOfImpedance100FootR);
        Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        Float _tmpWeightMax;
        if (_cursor.isNull(_cursorIndexOfWeightMax)) {
          _tmpWeightMax = null;
        } else {
          _tmpWeightMax = _cursor.getFloat(_cursorIndexOfWeightMax);
        }
        Float _tmpWeightMin;
        if (_cursor.isNull(_cursorIndexOfWeightMin)) {
          _tmpWeightMin = null;
        } else {
          _tmpWeightMin = _cursor.getFloat(_cursorIndexOfWeightMin);
        }
        Float _tmpWeightStandard;
        if (_cursor.isNull(_cursorIndexOfWeightStandard)) {
          _tmpWeightStandard = null;
        } else {
          _tmpWeightStandard = _cursor.getFloat(_cursorIndexOfWeightStandard);
        }
        Float _tmpWeightTarget;
        if (_cursor.isNull(_cursorIndexOfWeightTarget)) {
          _tmpWeightTarget = null;
        } else {
          _tmpWeightTarget = _cursor.getFloat(_cursorIndexOfWeightTarget);
        }
        Float _tmpWeightControl;
        if (_cursor.isNull(_cursorIndexOfWeightControl)) {
          _tmpWeightControl = null;
        } else {
          _tmpWeightControl = _cursor.getFloat(_cursorIndexOfWeightControl);
        }
        Float _tmpBmi;
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        }
        Float _tmpBmiMax;
        if (_cursor.isNull(_cursorIndexOfBmiMax)) {
          _tmpBmiMax = null;
        } else {
          _tmpBmiMax = _cursor.getFloat(_cursorIndexOfBmiMax);
        }
        Float _tmpBmiMin;
        if (_cursor.isNull(_cursorIndexOfBmiMin)) {
          _tmpBmiMin = null;
        } else {
          _tmpBmiMin = _cursor.getFloat(_cursorIndexOfBmiMin);
        }
        Float _tmpBmiStandard;
        if (_cursor.isNull(_cursorIndexOfBmiStandard)) {
          _tmpBmiStandard = null;
        } else {
          _tmpBmiStandard = _cursor.getFloat(_cursorIndexOfBmiStandard);
        }
        Float _tmpBodyfat;
        if (_cursor.isNull(_cursorIndexOfBodyfat)) {
          _tmpBodyfat = null;
        } else {
          _tmpBodyfat = _cursor.getFloat(_cursorIndexOfBodyfat);
        }
        Float _tmpBfpStandard;
        if (_cursor.isNull(_cursorIndexOfBfpStandard)) {
          _tmpBfpStandard = null;
        } else {
          _tmpBfpStandard = _cursor.getFloat(_cursorIndexOfBfpStandard);
        }
        Float _tmpBfpMax;
        if (_cursor.isNull(_cursorIndexOfBfpMax)) {
          _tmpBfpMax = null;
        } else {
          _tmpBfpMax = _cursor.getFloat(_cursorIndexOfBfpMax);
        }
        Float _tmpBfpMin;
        if (_cursor.isNull(_cursorIndexOfBfpMin)) {
          _tmpBfpMin = null;
        } else {
          _tmpBfpMin = _cursor.getFloat(_cursorIndexOfBfpMin);
        }
        Float _tmpSinew;
        if (_cursor.isNull(_cursorIndexOfSinew)) {
          _tmpSinew = null;
        } else {
          _tmpSinew = _cursor.getFloat(_cursorIndexOfSinew);
        }
        Float _tmpSinewRatio;
        if (_cursor.isNull(_cursorIndexOfSinewRatio)) {
          _tmpSinewRatio = null;
        } else {
          _tmpSinewRatio = _cursor.getFloat(_cursorIndexOfSinewRatio);
        }
        Float _tmpMuscleMassMax;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMax)) {
          _tmpMuscleMassMax = null;
        } else {
          _tmpMuscleMassMax = _cursor.getFloat(_cursorIndexOfMuscleMassMax);
        }
        Float _tmpMuscleMassMin;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMin)) {
          _tmpMuscleMassMin = null;
        } else {
          _tmpMuscleMassMin = _cursor.getFloat(_cursorIndexOfMuscleMassMin);
        }
        Float _tmpFfmControl;
        if (_cursor.isNull(_cursorIndexOfFfmControl)) {
          _tmpFfmControl = null;
        } else {
          _tmpFfmControl = _cursor.getFloat(_cursorIndexOfFfmControl);
        }
        Float _tmpMuscle;
        if (_cursor.isNull(_cursorIndexOfMuscle)) {
          _tmpMuscle = null;
        } else {
          _tmpMuscle = _cursor.getFloat(_cursorIndexOfMuscle);
        }
        Float _tmpSmmMass;
        if (_cursor.isNull(_cursorIndexOfSmmMass)) {
          _tmpSmmMass = null;
        } else {
          _tmpSmmMass = _cursor.getFloat(_cursorIndexOfSmmMass);
        }
        Float _tmpSmmMax;
        if (_cursor.isNull(_cursorIndexOfSmmMax)) {
          _tmpSmmMax = null;
        } else {
          _tmpSmmMax = _cursor.getFloat(_cursorIndexOfSmmMax);
        }
        Float _tmpSmmMin;
        if (_cursor.isNull(_cursorIndexOfSmmMin)) {
          _tmpSmmMin = null;
        } else {
          _tmpSmmMin = _cursor.getFloat(_cursorIndexOfSmmMin);
        }
        Float _tmpSmmStandard;
        if (_cursor.isNull(_cursorIndexOfSmmStandard)) {
          _tmpSmmStandard = null;
        } else {
          _tmpSmmStandard = _cursor.getFloat(_cursorIndexOfSmmStandard);
        }
        Float _tmpSmi;
        if (_cursor.isNull(_cursorIndexOfSmi)) {
          _tmpSmi = null;
        } else {
          _tmpSmi = _cursor.getFloat(_cursorIndexOfSmi);
        }
        Float _tmpBone;
        if (_cursor.isNull(_cursorIndexOfBone)) {
          _tmpBone = null;
        } else {
          _tmpBone = _cursor.getFloat(_cursorIndexOfBone);
        }
        Float _tmpBoneMax;
        if (_cursor.isNull(_cursorIndexOfBoneMax)) {
          _tmpBoneMax = null;
        } else {
          _tmpBoneMax = _cursor.getFloat(_cursorIndexOfBoneMax);
        }
        Float _tmpBoneMin;
        if (_cursor.isNull(_cursorIndexOfBoneMin)) {
          _tmpBoneMin = null;
        } else {
          _tmpBoneMin = _cursor.getFloat(_cursorIndexOfBoneMin);
        }
        Float _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        Float _tmpProteinMassMax;
        if (_cursor.isNull(_cursorIndexOfProteinMassMax)) {
          _tmpProteinMassMax = null;
        } else {
          _tmpProteinMassMax = _cursor.getFloat(_cursorIndexOfProteinMassMax);
        }
        Float _tmpProteinMassMin;
        if (_cursor.isNull(_cursorIndexOfProteinMassMin)) {
          _tmpProteinMassMin = null;
        } else {
          _tmpProteinMassMin = _cursor.getFloat(_cursorIndexOfProteinMassMin);
        }
        Float _tmpWater;
        if (_cursor.isNull(_cursorIndexOfWater)) {
          _tmpWater = null;
        } else {
          _tmpWater = _cursor.getFloat(_cursorIndexOfWater);
        }
        Float _tmpWaterMassMax;
        if (_cursor.isNull(_cursorIndexOfWaterMassMax)) {
          _tmpWaterMassMax = null;
        } else {
          _tmpWaterMassMax = _cursor.getFloat(_cursorIndexOfWaterMassMax);
        }
        Float _tmpWaterMassMin;
        if (_cursor.isNull(_cursorIndexOfWaterMassMin)) {
          _tmpWaterMassMin = null;
        } else {
          _tmpWaterMassMin = _cursor.getFloat(_cursorIndexOfWaterMassMin);
        }
        Float _tmpFatFreeWeight;
        if (_cursor.isNull(_cursorIndexOfFatFreeWeight)) {
          _tmpFatFreeWeight = null;
        } else {
          _tmpFatFreeWeight = _cursor.getFloat(_cursorIndexOfFatFreeWeight);
        }
        Float _tmpSubfat;
        if (_cursor.isNull(_cursorIndexOfSubfat)) {
          _tmpSubfat = null;
        } else {
          _tmpSubfat = _cursor.getFloat(_cursorIndexOfSubfat);
        }
        Float _tmpVisfat;
        if (_cursor.isNull(_cursorIndexOfVisfat)) {
          _tmpVisfat = null;
        } else {
          _tmpVisfat = _cursor.getFloat(_cursorIndexOfVisfat);
        }
        Integer _tmpBmr;
        if (_cursor.isNull(_cursorIndexOfBmr)) {
          _tmpBmr = null;
        } else {
          _tmpBmr = _cursor.getInt(_cursorIndexOfBmr);
        }
        Integer _tmpBmrStandard;
        if (_cursor.isNull(_cursorIndexOfBmrStandard)) {
          _tmpBmrStandard = null;
        } else {
          _tmpBmrStandard = _cursor.getInt(_cursorIndexOfBmrStandard);
        }
        Integer _tmpBmrMax;
        if (_cursor.isNull(_cursorIndexOfBmrMax)) {
          _tmpBmrMax = null;
        } else {
          _tmpBmrMax = _cursor.getInt(_cursorIndexOfBmrMax);
        }
        Integer _tmpBmrMin;
        if (_cursor.isNull(_cursorIndexOfBmrMin)) {
          _tmpBmrMin = null;
        } else {
          _tmpBmrMin = _cursor.getInt(_cursorIndexOfBmrMin);
        }
        Float _tmpBfmControl;
        if (_cursor.isNull(_cursorIndexOfBfmControl)) {
          _tmpBfmControl = null;
        } else {
          _tmpBfmControl = _cursor.getFloat(_cursorIndexOfBfmControl);
        }
        Float _tmpBfmMax;
        if (_cursor.isNull(_cursorIndexOfBfmMax)) {
          _tmpBfmMax = null;
        } else {
          _tmpBfmMax = _cursor.getFloat(_cursorIndexOfBfmMax);
        }
        Float _tmpBfmMin;
        if (_cursor.isNull(_cursorIndexOfBfmMin)) {
          _tmpBfmMin = null;
        } else {
          _tmpBfmMin = _cursor.getFloat(_cursorIndexOfBfmMin);
        }
        Float _tmpBfmStandard;
        if (_cursor.isNull(_cursorIndexOfBfmStandard)) {
          _tmpBfmStandard = null;
        } else {
          _tmpBfmStandard = _cursor.getFloat(_cursorIndexOfBfmStandard);
        }
        Float _tmpBodyScore;
        if (_cursor.isNull(_cursorIndexOfBodyScore)) {
          _tmpBodyScore = null;
        } else {
          _tmpBodyScore = _cursor.getFloat(_cursorIndexOfBodyScore);
        }
        Integer _tmpBodyType;
        if (_cursor.isNull(_cursorIndexOfBodyType)) {
          _tmpBodyType = null;
        } else {
          _tmpBodyType = _cursor.getInt(_cursorIndexOfBodyType);
        }
        Float _tmpLeftArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatMass)) {
          _tmpLeftArmBodyfatMass = null;
        } else {
          _tmpLeftArmBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatMass);
        }
        Float _tmpLeftArmBodyFatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyFatStandard)) {
          _tmpLeftArmBodyFatStandard = null;
        } else {
          _tmpLeftArmBodyFatStandard = _cursor.getFloat(_cursorIndexOfLeftArmBodyFatStandard);
        }
        Float _tmpLeftArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatPercentage)) {
          _tmpLeftArmBodyfatPercentage = null;
        } else {
          _tmpLeftArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatPercentage);
        }
        Float _tmpLeftArmMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscle)) {
          _tmpLeftArmMuscle = null;
        } else {
          _tmpLeftArmMuscle = _cursor.getFloat(_cursorIndexOfLeftArmMuscle);
        }
        Float _tmpLeftArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleMass)) {
          _tmpLeftArmMuscleMass = null;
        } else {
          _tmpLeftArmMuscleMass = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMass);
        }
        Float _tmpLeftArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleStandard)) {
          _tmpLeftArmMuscleStandard = null;
        } else {
          _tmpLeftArmMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftArmMuscleStandard);
        }
        Float _tmpLeftLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatMass)) {
          _tmpLeftLegBodyfatMass = null;
        } else {
          _tmpLeftLegBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatMass);
        }
        Float _tmpLeftLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatStandard)) {
          _tmpLeftLegBodyfatStandard = null;
        } else {
          _tmpLeftLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatStandard);
        }
        Float _tmpLeftLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatPercentage)) {
          _tmpLeftLegBodyfatPercentage = null;
        } else {
          _tmpLeftLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatPercentage);
        }
        Float _tmpLeftLegMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscle)) {
          _tmpLeftLegMuscle = null;
        } else {
          _tmpLeftLegMuscle = _cursor.getFloat(_cursorIndexOfLeftLegMuscle);
        }
        Float _tmpLeftLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleMass)) {
          _tmpLeftLegMuscleMass = null;
        } else {
          _tmpLeftLegMuscleMass = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMass);
        }
        Float _tmpLeftLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleStandard)) {
          _tmpLeftLegMuscleStandard = null;
        } else {
          _tmpLeftLegMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftLegMuscleStandard);
        }
        Integer _tmpObesityDegree;
        if (_cursor.isNull(_cursorIndexOfObesityDegree)) {
          _tmpObesityDegree = null;
        } else {
          _tmpObesityDegree = _cursor.getInt(_cursorIndexOfObesityDegree);
        }
        Float _tmpRightArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatMass)) {
          _tmpRightArmBodyfatMass = null;
        } else {
          _tmpRightArmBodyfatMass = _cursor.getFloat(_cursorIndexOfRightArmBodyfatMass);
        }
        Float _tmpRightArmBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatStandard)) {
          _tmpRightArmBodyfatStandard = null;
        } else {
          _tmpRightArmBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightArmBodyfatStandard);
        }
        Float _tmpRightArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatPercentage)) {
          _tmpRightArmBodyfatPercentage = null;
        } else {
          _tmpRightArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightArmBodyfatPercentage);
        }
        Float _tmpRightArmMuscle;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscle)) {
          _tmpRightArmMuscle = null;
        } else {
          _tmpRightArmMuscle = _cursor.getFloat(_cursorIndexOfRightArmMuscle);
        }
        Float _tmpRightArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleMass)) {
          _tmpRightArmMuscleMass = null;
        } else {
          _tmpRightArmMuscleMass = _cursor.getFloat(_cursorIndexOfRightArmMuscleMass);
        }
        Float _tmpRightArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleStandard)) {
          _tmpRightArmMuscleStandard = null;
        } else {
          _tmpRightArmMuscleStandard = _cursor.getFloat(_cursorIndexOfRightArmMuscleStandard);
        }
        Float _tmpRightLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatMass)) {
          _tmpRightLegBodyfatMass = null;
        } else {
          _tmpRightLegBodyfatMass = _cursor.getFloat(_cursorIndexOfRightLegBodyfatMass);
        }
        Float _tmpRightLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatStandard)) {
          _tmpRightLegBodyfatStandard = null;
        } else {
          _tmpRightLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightLegBodyfatStandard);
        }
        Float _tmpRightLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatPercentage)) {
          _tmpRightLegBodyfatPercentage = null;
        } else {
          _tmpRightLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightLegBodyfatPercentage);
        }
        Float _tmpRightLegMuscle;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscle)) {
          _tmpRightLegMuscle = null;
        } else {
          _tmpRightLegMuscle = _cursor.getFloat(_cursorIndexOfRightLegMuscle);
        }
        Float _tmpRightLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleMass)) {
          _tmpRightLegMuscleMass = null;
        } else {
          _tmpRightLegMuscleMass = _cursor.getFloat(_cursorIndexOfRightLegMuscleMass);
        }
        Float _tmpRightLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleStandard)) {
          _tmpRightLegMuscleStandard = null;
        } else {
          _tmpRightLegMuscleStandard = _cursor.getFloat(_cursorIndexOfRightLegMuscleStandard);
        }
        Float _tmpTrunkBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatMass)) {
          _tmpTrunkBodyfatMass = null;
        } else {
          _tmpTrunkBodyfatMass = _cursor.getFloat(_cursorIndexOfTrunkBodyfatMass);
        }
        Float _tmpTrunkBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatStandard)) {
          _tmpTrunkBodyfatStandard = null;
        } else {
          _tmpTrunkBodyfatStandard = _cursor.getFloat(_cursorIndexOfTrunkBodyfatStandard);
        }
        Float _tmpTrunkBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatPercentage)) {
          _tmpTrunkBodyfatPercentage = null;
        } else {
          _tmpTrunkBodyfatPercentage = _cursor.getFloat(_cursorIndexOfTrunkBodyfatPercentage);
        }
        Float _tmpTrunkMuscle;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscle)) {
          _tmpTrunkMuscle = null;
        } else {
          _tmpTrunkMuscle = _cursor.getFloat(_cursorIndexOfTrunkMuscle);
        }
        Float _tmpTrunkMuscleMass;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleMass)) {
          _tmpTrunkMuscleMass = null;
        } else {
          _tmpTrunkMuscleMass = _cursor.getFloat(_cursorIndexOfTrunkMuscleMass);
        }
        Float _tmpTrunkMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleStandard)) {
          _tmpTrunkMuscleStandard = null;
        } else {
          _tmpTrunkMuscleStandard = _cursor.getFloat(_cursorIndexOfTrunkMuscleStandard);
        }
        Float _tmpWhr;
        if (_cursor.isNull(_cursorIndexOfWhr)) {
          _tmpWhr = null;
        } else {
          _tmpWhr = _cursor.getFloat(_cursorIndexOfWhr);
        }
        Integer _tmpBodyage;
        if (_cursor.isNull(_cursorIndexOfBodyage)) {
          _tmpBodyage = null;
        } else {
          _tmpBodyage = _cursor.getInt(_cursorIndexOfBodyage);
        }
        final int _tmpPregnantMode = _cursor.getInt(_cursorIndexOfPregnantMode);
        final int _tmpBabyMode = _cursor.getInt(_cursorIndexOfBabyMode);
        final int _tmpSyncFitbitWeight = _cursor.getInt(_cursorIndexOfSyncFitbitWeight);
        final int _tmpSyncFitbitFat = _cursor.getInt(_cursorIndexOfSyncFitbitFat);
        Float _tmpHeadValue;
        if (_cursor.isNull(_cursorIndexOfHeadValue)) {
          _tmpHeadValue = null;
        } else {
          _tmpHeadValue = _cursor.getFloat(_cursorIndexOfHeadValue);
        }
        String _tmpBabyPicture;
        if (_cursor.isNull(_cursorIndexOfBabyPicture)) {
          _tmpBabyPicture = null;
        } else {
          _tmpBabyPicture = _cursor.getString(_cursorIndexOfBabyPicture);
        }
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        String _tmpExtraField;
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _tmpExtraField = null;
        } else {
          _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        String _tmpReportId;
        if (_cursor.isNull(_cursorIndexOfReportId)) {
          _tmpReportId = null;
        } else {
          _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
        }
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _result = new CompositionScaleMeasureData(_tmpServerId, _tmpBUserId, _tmpUserId, _tmpBirthday, _tmpTimeStamp, _tmpGender, _tmpMeasureAge, _tmpHeight, _tmpMac, _tmpImpedance20Body, _tmpImpedance20handL, _tmpImpedance20HandR, _tmpImpedance20FootL, _tmpImpedance20FootR, _tmpImpedance100Body, _tmpImpedance100handL, _tmpImpedance100HandR, _tmpImpedance100FootL, _tmpImpedance100FootR, _tmpWeight, _tmpWeightMax, _tmpWeightMin, _tmpWeightStandard, _tmpWeightTarget, _tmpWeightControl, _tmpBmi, _tmpBmiMax, _tmpBmiMin, _tmpBmiStandard, _tmpBodyfat, _tmpBfpStandard, _tmpBfpMax, _tmpBfpMin, _tmpSinew, _tmpSinewRatio, _tmpMuscleMassMax, _tmpMuscleMassMin, _tmpFfmControl, _tmpMuscle, _tmpSmmMass, _tmpSmmMax, _tmpSmmMin, _tmpSmmStandard, _tmpSmi, _tmpBone, _tmpBoneMax, _tmpBoneMin, _tmpProtein, _tmpProteinMassMax, _tmpProteinMassMin, _tmpWater, _tmpWaterMassMax, _tmpWaterMassMin, _tmpFatFreeWeight, _tmpSubfat, _tmpVisfat, _tmpBmr, _tmpBmrStandard, _tmpBmrMax, _tmpBmrMin, _tmpBfmControl, _tmpBfmMax, _tmpBfmMin, _tmpBfmStandard, _tmpBodyScore, _tmpBodyType, _tmpLeftArmBodyfatMass, _tmpLeftArmBodyFatStandard, _tmpLeftArmBodyfatPercentage, _tmpLeftArmMuscle, _tmpLeftArmMuscleMass, _tmpLeftArmMuscleStandard, _tmpLeftLegBodyfatMass, _tmpLeftLegBodyfatStandard, _tmpLeftLegBodyfatPercentage, _tmpLeftLegMuscle, _tmpLeftLegMuscleMass, _tmpLeftLegMuscleStandard, _tmpObesityDegree, _tmpRightArmBodyfatMass, _tmpRightArmBodyfatStandard, _tmpRightArmBodyfatPercentage, _tmpRightArmMuscle, _tmpRightArmMuscleMass, _tmpRightArmMuscleStandard, _tmpRightLegBodyfatMass, _tmpRightLegBodyfatStandard, _tmpRightLegBodyfatPercentage, _tmpRightLegMuscle, _tmpRightLegMuscleMass, _tmpRightLegMuscleStandard, _tmpTrunkBodyfatMass, _tmpTrunkBodyfatStandard, _tmpTrunkBodyfatPercentage, _tmpTrunkMuscle, _tmpTrunkMuscleMass, _tmpTrunkMuscleStandard, _tmpWhr, _tmpBodyage, _tmpPregnantMode, _tmpBabyMode, _tmpSyncFitbitWeight, _tmpSyncFitbitFat, _tmpHeadValue, _tmpBabyPicture, _tmpIsSync, _tmpIsAuto, _tmpExtraField, _tmpReportId, _tmpDeviceType, _tmpDisplayModuleType);
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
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

  @Override
  public CompositionScaleMeasureData queryFirstLostWeightAchieveDataByUserId(final long id, final long startTime, final float goalWeightValue) {
    final String _sql = "SELECT * FROM `CompositionScaleMeasureData` WHERE bUserId = ? and weight <= ? and timeStamp >= ? ORDER BY timeStamp ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    _statement.bindDouble(_argIndex, goalWeightValue);
    _argIndex++;
    _statement.bindLong(_argIndex, startTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMeasureAge = CursorUtil.getColumnIndexOrThrow(_cursor, "measureAge");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfImpedance20Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20Body");
      final int _cursorIndexOfImpedance20handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20handL");
      final int _cursorIndexOfImpedance20HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20HandR");
      final int _cursorIndexOfImpedance20FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootL");
      final int _cursorIndexOfImpedance20FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootR");
      final int _cursorIndexOfImpedance100Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100Body");
      final int _cursorIndexOfImpedance100handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100handL");
      final int _cursorIndexOfImpedance100HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100HandR");
      final int _cursorIndexOfImpedance100FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootL");
      final int _cursorIndexOfImpedance100FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootR");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWeightMax = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMax");
      final int _cursorIndexOfWeightMin = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMin");
      final int _cursorIndexOfWeightStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "weightStandard");
      final int _cursorIndexOfWeightTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "weightTarget");
      final int _cursorIndexOfWeightControl = CursorUtil.getColumnIndexOrThrow(_cursor, "weightControl");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBmiMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMax");
      final int _cursorIndexOfBmiMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMin");
      final int _cursorIndexOfBmiStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiStandard");
      final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfat");
      final int _cursorIndexOfBfpStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpStandard");
      final int _cursorIndexOfBfpMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMax");
      final int _cursorIndexOfBfpMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMin");
      final int _cursorIndexOfSinew = CursorUtil.getColumnIndexOrThrow(_cursor, "sinew");
      final int _cursorIndexOfSinewRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "sinewRatio");
      final int _cursorIndexOfMuscleMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMax");
      final int _cursorIndexOfMuscleMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMin");
      final int _cursorIndexOfFfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmControl");
      final int _cursorIndexOfMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle");
      final int _cursorIndexOfSmmMass = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMass");
      final int _cursorIndexOfSmmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMax");
      final int _cursorIndexOfSmmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMin");
      final int _cursorIndexOfSmmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "smmStandard");
      final int _cursorIndexOfSmi = CursorUtil.getColumnIndexOrThrow(_cursor, "smi");
      final int _cursorIndexOfBone = CursorUtil.getColumnIndexOrThrow(_cursor, "bone");
      final int _cursorIndexOfBoneMax = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMax");
      final int _cursorIndexOfBoneMin = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMin");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfProteinMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMax");
      final int _cursorIndexOfProteinMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMin");
      final int _cursorIndexOfWater = CursorUtil.getColumnIndexOrThrow(_cursor, "water");
      final int _cursorIndexOfWaterMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMax");
      final int _cursorIndexOfWaterMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMin");
      final int _cursorIndexOfFatFreeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fatFreeWeight");
      final int _cursorIndexOfSubfat = CursorUtil.getColumnIndexOrThrow(_cursor, "subfat");
      final int _cursorIndexOfVisfat = CursorUtil.getColumnIndexOrThrow(_cursor, "visfat");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfBmrStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrStandard");
      final int _cursorIndexOfBmrMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMax");
      final int _cursorIndexOfBmrMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMin");
      final int _cursorIndexOfBfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmControl");
      final int _cursorIndexOfBfmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMax");
      final int _cursorIndexOfBfmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMin");
      final int _cursorIndexOfBfmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmStandard");
      final int _cursorIndexOfBodyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyScore");
      final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyType");
      final int _cursorIndexOfLeftArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatMass");
      final int _cursorIndexOfLeftArmBodyFatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyFatStandard");
      final int _cursorIndexOfLeftArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatPercentage");
      final int _cursorIndexOfLeftArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscle");
      final int _cursorIndexOfLeftArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleMass");
      final int _cursorIndexOfLeftArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleStandard");
      final int _cursorIndexOfLeftLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatMass");
      final int _cursorIndexOfLeftLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatStandard");
      final int _cursorIndexOfLeftLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatPercentage");
      final int _cursorIndexOfLeftLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscle");
      final int _cursorIndexOfLeftLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleMass");
      final int _cursorIndexOfLeftLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleStandard");
      final int _cursorIndexOfObesityDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "obesityDegree");
      final int _cursorIndexOfRightArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatMass");
      final int _cursorIndexOfRightArmBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatStandard");
      final int _cursorIndexOfRightArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatPercentage");
      final int _cursorIndexOfRightArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscle");
      final int _cursorIndexOfRightArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleMass");
      final int _cursorIndexOfRightArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleStandard");
      final int _cursorIndexOfRightLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatMass");
      final int _cursorIndexOfRightLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatStandard");
      final int _cursorIndexOfRightLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatPercentage");
      final int _cursorIndexOfRightLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscle");
      final int _cursorIndexOfRightLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleMass");
      final int _cursorIndexOfRightLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleStandard");
      final int _cursorIndexOfTrunkBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatMass");
      final int _cursorIndexOfTrunkBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatStandard");
      final int _cursorIndexOfTrunkBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatPercentage");
      final int _cursorIndexOfTrunkMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscle");
      final int _cursorIndexOfTrunkMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleMass");
      final int _cursorIndexOfTrunkMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleStandard");
      final int _cursorIndexOfWhr = CursorUtil.getColumnIndexOrThrow(_cursor, "whr");
      final int _cursorIndexOfBodyage = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyage");
      final int _cursorIndexOfPregnantMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantMode");
      final int _cursorIndexOfBabyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "babyMode");
      final int _cursorIndexOfSyncFitbitWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitWeight");
      final int _cursorIndexOfSyncFitbitFat = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitFat");
      final int _cursorIndexOfHeadValue = CursorUtil.getColumnIndexOrThrow(_cursor, "headValue");
      final int _cursorIndexOfBabyPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "babyPicture");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final CompositionScaleMeasureData _result;
      if (_cursor.moveToFirst()) {
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpMeasureAge = _cursor.getInt(_cursorIndexOfMeasureAge);
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final float _tmpImpedance20Body = _cursor.getFloat(_cursorIndexOfImpedance20Body);
        final float _tmpImpedance20handL = _cursor.getFloat(_cursorIndexOfImpedance20handL);
        final float _tmpImpedance20HandR = _cursor.getFloat(_cursorIndexOfImpedance20HandR);
        final float _tmpImpedance20FootL = _cursor.getFloat(_cursorIndexOfImpedance20FootL);
        final float _tmpImpedance20FootR = _cursor.getFloat(_cursorIndexOfImpedance20FootR);
        final float _tmpImpedance100Body = _cursor.getFloat(_cursorIndexOfImpedance100Body);
        final float _tmpImpedance100handL = _cursor.getFloat(_cursorIndexOfImpedance100handL);
        final float _tmpImpedance100HandR = _cursor.getFloat(_cursorIndexOfImpedance100HandR);
        final float _tmpImpedance100FootL = _cursor.getFloat(_cursorIndexOfImpedance100FootL);
        final float _tmpImpedance100FootR = _cursor.getFloat(_cursorIndexOfImpedance100FootR);
        Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        Float _tmpWeightMax;
        if (_cursor.isNull(_cursorIndexOfWeightMax)) {
          _tmpWeightMax = null;
        } else {
          _tmpWeightMax = _cursor.getFloat(_cursorIndexOfWeightMax);
        }
        Float _tmpWeightMin;
        if (_cursor.isNull(_cursorIndexOfWeightMin)) {
          _tmpWeightMin = null;
        } else {
          _tmpWeightMin = _cursor.getFloat(_cursorIndexOfWeightMin);
        }
        Float _tmpWeightStandard;
        if (_cursor.isNull(_cursorIndexOfWeightStandard)) {
          _tmpWeightStandard = null;
        } else {
          _tmpWeightStandard = _cursor.getFloat(_cursorIndexOfWeightStandard);
        }
        Float _tmpWeightTarget;
        if (_cursor.isNull(_cursorIndexOfWeightTarget)) {
          _tmpWeightTarget = null;
        } else {
          _tmpWeightTarget = _cursor.getFloat(_cursorIndexOfWeightTarget);
        }
        Float _tmpWeightControl;
        if (_cursor.isNull(_cursorIndexOfWeightControl)) {
          _tmpWeightControl = null;
        } else {
          _tmpWeightControl = _cursor.getFloat(_cursorIndexOfWeightControl);
        }
        Float _tmpBmi;
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        }
        Float _tmpBmiMax;
        if (_cursor.isNull(_cursorIndexOfBmiMax)) {
          _tmpBmiMax = null;
        } else {
          _tmpBmiMax = _cursor.getFloat(_cursorIndexOfBmiMax);
        }
        Float _tmpBmiMin;
        if (_cursor.isNull(_cursorIndexOfBmiMin)) {
          _tmpBmiMin = null;
        } else {
          _tmpBmiMin = _cursor.getFloat(_cursorIndexOfBmiMin);
        }
        Float _tmpBmiStandard;
        if (_cursor.isNull(_cursorIndexOfBmiStandard)) {
          _tmpBmiStandard = null;
        } else {
          _tmpBmiStandard = _cursor.getFloat(_cursorIndexOfBmiStandard);
        }
        Float _tmpBodyfat;
        if (_cursor.isNull(_cursorIndexOfBodyfat)) {
          _tmpBodyfat = null;
        } else {
          _tmpBodyfat = _cursor.getFloat(_cursorIndexOfBodyfat);
        }
        Float _tmpBfpStandard;
        if (_cursor.isNull(_cursorIndexOfBfpStandard)) {
          _tmpBfpStandard = null;
        } else {
          _tmpBfpStandard = _cursor.getFloat(_cursorIndexOfBfpStandard);
        }
        Float _tmpBfpMax;
        if (_cursor.isNull(_cursorIndexOfBfpMax)) {
          _tmpBfpMax = null;
        } else {
          _tmpBfpMax = _cursor.getFloat(_cursorIndexOfBfpMax);
        }
        Float _tmpBfpMin;
        if (_cursor.isNull(_cursorIndexOfBfpMin)) {
          _tmpBfpMin = null;
        } else {
          _tmpBfpMin = _cursor.getFloat(_cursorIndexOfBfpMin);
        }
        Float _tmpSinew;
        if (_cursor.isNull(_cursorIndexOfSinew)) {
          _tmpSinew = null;
        } else {
          _tmpSinew = _cursor.getFloat(_cursorIndexOfSinew);
        }
        Float _tmpSinewRatio;
        if (_cursor.isNull(_cursorIndexOfSinewRatio)) {
          _tmpSinewRatio = null;
        } else {
          _tmpSinewRatio = _cursor.getFloat(_cursorIndexOfSinewRatio);
        }
        Float _tmpMuscleMassMax;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMax)) {
          _tmpMuscleMassMax = null;
        } else {
          _tmpMuscleMassMax = _cursor.getFloat(_cursorIndexOfMuscleMassMax);
        }
        Float _tmpMuscleMassMin;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMin)) {
          _tmpMuscleMassMin = null;
        } else {
          _tmpMuscleMassMin = _cursor.getFloat(_cursorIndexOfMuscleMassMin);
        }
        Float _tmpFfmControl;
        if (_cursor.isNull(_cursorIndexOfFfmControl)) {
          _tmpFfmControl = null;
        } else {
          _tmpFfmControl = _cursor.getFloat(_cursorIndexOfFfmControl);
        }
        Float _tmpMuscle;
        if (_cursor.isNull(_cursorIndexOfMuscle)) {
          _tmpMuscle = null;
        } else {
          _tmpMuscle = _cursor.getFloat(_cursorIndexOfMuscle);
        }
        Float _tmpSmmMass;
        if (_cursor.isNull(_cursorIndexOfSmmMass)) {
          _tmpSmmMass = null;
        } else {
          _tmpSmmMass = _cursor.getFloat(_cursorIndexOfSmmMass);
        }
        Float _tmpSmmMax;
        if (_cursor.isNull(_cursorIndexOfSmmMax)) {
          _tmpSmmMax = null;
        } else {
          _tmpSmmMax = _cursor.getFloat(_cursorIndexOfSmmMax);
        }
        Float _tmpSmmMin;
        if (_cursor.isNull(_cursorIndexOfSmmMin)) {
          _tmpSmmMin = null;
        } else {
          _tmpSmmMin = _cursor.getFloat(_cursorIndexOfSmmMin);
        }
        Float _tmpSmmStandard;
        if (_cursor.isNull(_cursorIndexOfSmmStandard)) {
          _tmpSmmStandard = null;
        } else {
          _tmpSmmStandard = _cursor.getFloat(_cursorIndexOfSmmStandard);
        }
        Float _tmpSmi;
        if (_cursor.isNull(_cursorIndexOfSmi)) {
          _tmpSmi = null;
        } else {
          _tmpSmi = _cursor.getFloat(_cursorIndexOfSmi);
        }
        Float _tmpBone;
        if (_cursor.isNull(_cursorIndexOfBone)) {
          _tmpBone = null;
        } else {
          _tmpBone = _cursor.getFloat(_cursorIndexOfBone);
        }
        Float _tmpBoneMax;
        if (_cursor.isNull(_cursorIndexOfBoneMax)) {
          _tmpBoneMax = null;
        } else {
          _tmpBoneMax = _cursor.getFloat(_cursorIndexOfBoneMax);
        }
        Float _tmpBoneMin;
        if (_cursor.isNull(_cursorIndexOfBoneMin)) {
          _tmpBoneMin = null;
        } else {
          _tmpBoneMin = _cursor.getFloat(_cursorIndexOfBoneMin);
        }
        Float _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        Float _tmpProteinMassMax;
        if (_cursor.isNull(_cursorIndexOfProteinMassMax)) {
          _tmpProteinMassMax = null;
        } else {
          _tmpProteinMassMax = _cursor.getFloat(_cursorIndexOfProteinMassMax);
        }
        Float _tmpProteinMassMin;
        if (_cursor.isNull(_cursorIndexOfProteinMassMin)) {
          _tmpProteinMassMin = null;
        } else {
          _tmpProteinMassMin = _cursor.getFloat(_cursorIndexOfProteinMassMin);
        }
        Float _tmpWater;
        if (_cursor.isNull(_cursorIndexOfWater)) {
          _tmpWater = null;
        } else {
          _tmpWater = _cursor.getFloat(_cursorIndexOfWater);
        }
        Float _tmpWaterMassMax;
        if (_cursor.isNull(_cursorIndexOfWaterMassMax)) {
          _tmpWaterMassMax = null;
        } else {
          _tmpWaterMassMax = _cursor.getFloat(_cursorIndexOfWaterMassMax);
        }
        Float _tmpWaterMassMin;
        if (_cursor.isNull(_cursorIndexOfWaterMassMin)) {
          _tmpWaterMassMin = null;
        } else {
          _tmpWaterMassMin = _cursor.getFloat(_cursorIndexOfWaterMassMin);
        }
        Float _tmpFatFreeWeight;
        if (_cursor.isNull(_cursorIndexOfFatFreeWeight)) {
          _tmpFatFreeWeight = null;
        } else {
          _tmpFatFreeWeight = _cursor.getFloat(_cursorIndexOfFatFreeWeight);
        }
        Float _tmpSubfat;
        if (_cursor.isNull(_cursorIndexOfSubfat)) {
          _tmpSubfat = null;
        } else {
          _tmpSubfat = _cursor.getFloat(_cursorIndexOfSubfat);
        }
        Float _tmpVisfat;
        if (_cursor.isNull(_cursorIndexOfVisfat)) {
          _tmpVisfat = null;
        } else {
          _tmpVisfat = _cursor.getFloat(_cursorIndexOfVisfat);
        }
        Integer _tmpBmr;
        if (_cursor.isNull(_cursorIndexOfBmr)) {
          _tmpBmr = null;
        } else {
          _tmpBmr = _cursor.getInt(_cursorIndexOfBmr);
        }
        Integer _tmpBmrStandard;
        if (_cursor.isNull(_cursorIndexOfBmrStandard)) {
          _tmpBmrStandard = null;
        } else {
          _tmpBmrStandard = _cursor.getInt(_cursorIndexOfBmrStandard);
        }
        Integer _tmpBmrMax;
        if (_cursor.isNull(_cursorIndexOfBmrMax)) {
          _tmpBmrMax = null;
        } else {
          _tmpBmrMax = _cursor.getInt(_cursorIndexOfBmrMax);
        }
        Integer _tmpBmrMin;
        if (_cursor.isNull(_cursorIndexOfBmrMin)) {
          _tmpBmrMin = null;
        } else {
          _tmpBmrMin = _cursor.getInt(_cursorIndexOfBmrMin);
        }
        Float _tmpBfmControl;
        if (_cursor.isNull(_cursorIndexOfBfmControl)) {
          _tmpBfmControl = null;
        } else {
          _tmpBfmControl = _cursor.getFloat(_cursorIndexOfBfmControl);
        }
        Float _tmpBfmMax;
        if (_cursor.isNull(_cursorIndexOfBfmMax)) {
          _tmpBfmMax = null;
        } else {
          _tmpBfmMax = _cursor.getFloat(_cursorIndexOfBfmMax);
        }
        Float _tmpBfmMin;
        if (_cursor.isNull(_cursorIndexOfBfmMin)) {
          _tmpBfmMin = null;
        } else {
          _tmpBfmMin = _cursor.getFloat(_cursorIndexOfBfmMin);
        }
        Float _tmpBfmStandard;
        if (_cursor.isNull(_cursorIndexOfBfmStandard)) {
          _tmpBfmStandard = null;
        } else {
          _tmpBfmStandard = _cursor.getFloat(_cursorIndexOfBfmStandard);
        }
        Float _tmpBodyScore;
        if (_cursor.isNull(_cursorIndexOfBodyScore)) {
          _tmpBodyScore = null;
        } else {
          _tmpBodyScore = _cursor.getFloat(_cursorIndexOfBodyScore);
        }
        Integer _tmpBodyType;
        if (_cursor.isNull(_cursorIndexOfBodyType)) {
          _tmpBodyType = null;
        } else {
          _tmpBodyType = _cursor.getInt(_cursorIndexOfBodyType);
        }
        Float _tmpLeftArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatMass)) {
          _tmpLeftArmBodyfatMass = null;
        } else {
          _tmpLeftArmBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatMass);
        }
        Float _tmpLeftArmBodyFatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyFatStandard)) {
          _tmpLeftArmBodyFatStandard = null;
        } else {
          _tmpLeftArmBodyFatStandard = _cursor.getFloat(_cursorIndexOfLeftArmBodyFatStandard);
        }
        Float _tmpLeftArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatPercentage)) {
          _tmpLeftArmBodyfatPercentage = null;
        } else {
          _tmpLeftArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatPercentage);
        }
        Float _tmpLeftArmMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscle)) {
          _tmpLeftArmMuscle = null;
        } else {
          _tmpLeftArmMuscle = _cursor.getFloat(_cursorIndexOfLeftArmMuscle);
        }
        Float _tmpLeftArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleMass)) {
          _tmpLeftArmMuscleMass = null;
        } else {
          _tmpLeftArmMuscleMass = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMass);
        }
        Float _tmpLeftArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleStandard)) {
          _tmpLeftArmMuscleStandard = null;
        } else {
          _tmpLeftArmMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftArmMuscleStandard);
        }
        Float _tmpLeftLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatMass)) {
          _tmpLeftLegBodyfatMass = null;
        } else {
          _tmpLeftLegBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatMass);
        }
        Float _tmpLeftLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatStandard)) {
          _tmpLeftLegBodyfatStandard = null;
        } else {
          _tmpLeftLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatStandard);
        }
        Float _tmpLeftLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatPercentage)) {
          _tmpLeftLegBodyfatPercentage = null;
        } else {
          _tmpLeftLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatPercentage);
        }
        Float _tmpLeftLegMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscle)) {
          _tmpLeftLegMuscle = null;
        } else {
          _tmpLeftLegMuscle = _cursor.getFloat(_cursorIndexOfLeftLegMuscle);
        }
        Float _tmpLeftLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleMass)) {
          _tmpLeftLegMuscleMass = null;
        } else {
          _tmpLeftLegMuscleMass = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMass);
        }
        Float _tmpLeftLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleStandard)) {
          _tmpLeftLegMuscleStandard = null;
        } else {
          _tmpLeftLegMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftLegMuscleStandard);
        }
        Integer _tmpObesityDegree;
        if (_cursor.isNull(_cursorIndexOfObesityDegree)) {
          _tmpObesityDegree = null;
        } else {
          _tmpObesityDegree = _cursor.getInt(_cursorIndexOfObesityDegree);
        }
        Float _tmpRightArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatMass)) {
          _tmpRightArmBodyfatMass = null;
        } else {
          _tmpRightArmBodyfatMass = _cursor.getFloat(_cursorIndexOfRightArmBodyfatMass);
        }
        Float _tmpRightArmBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatStandard)) {
          _tmpRightArmBodyfatStandard = null;
        } else {
          _tmpRightArmBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightArmBodyfatStandard);
        }
        Float _tmpRightArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatPercentage)) {
          _tmpRightArmBodyfatPercentage = null;
        } else {
          _tmpRightArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightArmBodyfatPercentage);
        }
        Float _tmpRightArmMuscle;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscle)) {
          _tmpRightArmMuscle = null;
        } else {
          _tmpRightArmMuscle = _cursor.getFloat(_cursorIndexOfRightArmMuscle);
        }
        Float _tmpRightArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleMass)) {
          _tmpRightArmMuscleMass = null;
        } else {
          _tmpRightArmMuscleMass = _cursor.getFloat(_cursorIndexOfRightArmMuscleMass);
        }
        Float _tmpRightArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleStandard)) {
          _tmpRightArmMuscleStandard = null;
        } else {
          _tmpRightArmMuscleStandard = _cursor.getFloat(_cursorIndexOfRightArmMuscleStandard);
        }
        Float _tmpRightLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatMass)) {
          _tmpRightLegBodyfatMass = null;
        } else {
          _tmpRightLegBodyfatMass = _cursor.getFloat(_cursorIndexOfRightLegBodyfatMass);
        }
        Float _tmpRightLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatStandard)) {
          _tmpRightLegBodyfatStandard = null;
        } else {
          _tmpRightLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightLegBodyfatStandard);
        }
        Float _tmpRightLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatPercentage)) {
          _tmpRightLegBodyfatPercentage = null;
        } else {
          _tmpRightLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightLegBodyfatPercentage);
        }
        Float _tmpRightLegMuscle;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscle)) {
          _tmpRightLegMuscle = null;
        } else {
          _tmpRightLegMuscle = _cursor.getFloat(_cursorIndexOfRightLegMuscle);
        }
        Float _tmpRightLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleMass)) {
          _tmpRightLegMuscleMass = null;
        } else {
          _tmpRightLegMuscleMass = _cursor.getFloat(_cursorIndexOfRightLegMuscleMass);
        }
        Float _tmpRightLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleStandard)) {
          _tmpRightLegMuscleStandard = null;
        } else {
          _tmpRightLegMuscleStandard = _cursor.getFloat(_cursorIndexOfRightLegMuscleStandard);
        }
        Float _tmpTrunkBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatMass)) {
          _tmpTrunkBodyfatMass = null;
        } else {
          _tmpTrunkBodyfatMass = _cursor.getFloat(_cursorIndexOfTrunkBodyfatMass);
        }
        Float _tmpTrunkBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatStandard)) {
          _tmpTrunkBodyfatStandard = null;
        } else {
          _tmpTrunkBodyfatStandard = _cursor.getFloat(_cursorIndexOfTrunkBodyfatStandard);
        }
        Float _tmpTrunkBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatPercentage)) {
          _tmpTrunkBodyfatPercentage = null;
        } else {
          _tmpTrunkBodyfatPercentage = _cursor.getFloat(_cursorIndexOfTrunkBodyfatPercentage);
        }
        Float _tmpTrunkMuscle;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscle)) {
          _tmpTrunkMuscle = null;
        } else {
          _tmpTrunkMuscle = _cursor.getFloat(_cursorIndexOfTrunkMuscle);
        }
        Float _tmpTrunkMuscleMass;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleMass)) {
          _tmpTrunkMuscleMass = null;
        } else {
          _tmpTrunkMuscleMass = _cursor.getFloat(_cursorIndexOfTrunkMuscleMass);
        }
        Float _tmpTrunkMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleStandard)) {
          _tmpTrunkMuscleStandard = null;
        } else {
          _tmpTrunkMuscleStandard = _cursor.getFloat(_cursorIndexOfTrunkMuscleStandard);
        }
        Float _tmpWhr;
        if (_cursor.isNull(_cursorIndexOfWhr)) {
          _tmpWhr = null;
        } else {
          _tmpWhr = _cursor.getFloat(_cursorIndexOfWhr);
        }
        Integer _tmpBodyage;
        if (_cursor.isNull(_cursorIndexOfBodyage)) {
          _tmpBodyage = null;
        } else {
          _tmpBodyage = _cursor.getInt(_cursorIndexOfBodyage);
        }
        final int _tmpPregnantMode = _cursor.getInt(_cursorIndexOfPregnantMode);
        final int _tmpBabyMode = _cursor.getInt(_cursorIndexOfBabyMode);
        final int _tmpSyncFitbitWeight = _cursor.getInt(_cursorIndexOfSyncFitbitWeight);
        final int _tmpSyncFitbitFat = _cursor.getInt(_cursorIndexOfSyncFitbitFat);
        Float _tmpHeadValue;
        if (_cursor.isNull(_cursorIndexOfHeadValue)) {
          _tmpHeadValue = null;
        } else {
          _tmpHeadValue = _cursor.getFloat(_cursorIndexOfHeadValue);
        }
        String _tmpBabyPicture;
        if (_cursor.isNull(_cursorIndexOfBabyPicture)) {
          _tmpBabyPicture = null;
        } else {
          _tmpBabyPicture = _cursor.getString(_cursorIndexOfBabyPicture);
        }
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        String _tmpExtraField;
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _tmpExtraField = null;
        } else {
          _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        String _tmpReportId;
        if (_cursor.isNull(_cursorIndexOfReportId)) {
          _tmpReportId = null;
        } else {
          _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
        }
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _result = new CompositionScaleMeasureData(_tmpServerId, _tmpBUserId, _tmpUserId, _tmpBirthday, _tmpTimeStamp, _tmpGender, _tmpMeasureAge, _tmpHeight, _tmpMac, _tmpImpedance20Body, _tmpImpedance20handL, _tmpImpedance20HandR, _tmpImpedance20FootL, _tmpImpedance20FootR, _tmpImpedance100Body, _tmpImpedance100handL, _tmpImpedance100HandR, _tmpImpedance100FootL, _tmpImpedance100FootR, _tmpWeight, _tmpWeightMax, _tmpWeightMin, _tmpWeightStandard, _tmpWeightTarget, _tmpWeightControl, _tmpBmi, _tmpBmiMax, _tmpBmiMin, _tmpBmiStandard, _tmpBodyfat, _tmpBfpStandard, _tmpBfpMax, _tmpBfpMin, _tmpSinew, _tmpSinewRatio, _tmpMuscleMassMax, _tmpMuscleMassMin, _tmpFfmControl, _tmpMuscle, _tmpSmmMass, _tmpSmmMax, _tmpSmmMin, _tmpSmmStandard, _tmpSmi, _tmpBone, _tmpBoneMax, _tmpBoneMin, _tmpProtein, _tmpProteinMassMax, _tmpProteinMassMin, _tmpWater, _tmpWaterMassMax, _tmpWaterMassMin, _tmpFatFreeWeight, _tmpSubfat, _tmpVisfat, _tmpBmr, _tmpBmrStandard, _tmpBmrMax, _tmpBmrMin, _tmpBfmControl, _tmpBfmMax, _tmpBfmMin, _tmpBfmStandard, _tmpBodyScore, _tmpBodyType, _tmpLeftArmBodyfatMass, _tmpLeftArmBodyFatStandard, _tmpLeftArmBodyfatPercentage, _tmpLeftArmMuscle, _tmpLeftArmMuscleMass, _tmpLeftArmMuscleStandard, _tmpLeftLegBodyfatMass, _tmpLeftLegBodyfatStandard, _tmpLeftLegBodyfatPercentage, _tmpLeftLegMuscle, _tmpLeftLegMuscleMass, _tmpLeftLegMuscleStandard, _tmpObesityDegree, _tmpRightArmBodyfatMass, _tmpRightArmBodyfatStandard, _tmpRightArmBodyfatPercentage, _tmpRightArmMuscle, _tmpRightArmMuscleMass, _tmpRightArmMuscleStandard, _tmpRightLegBodyfatMass, _tmpRightLegBodyfatStandard, _tmpRightLegBodyfatPercentage, _tmpRightLegMuscle, _tmpRightLegMuscleMass, _tmpRightLegMuscleStandard, _tmpTrunkBodyfatMass, _tmpTrunkBodyfatStandard, _tmpTrunkBodyfatPercentage, _tmpTrunkMuscle, _tmpTrunkMuscleMass, _tmpTrunkMuscleStandard, _tmpWhr, _tmpBodyage, _tmpPregnantMode, _tmpBabyMode, _tmpSyncFitbitWeight, _tmpSyncFitbitFat, _tmpHeadValue, _tmpBabyPicture, _tmpIsSync, _tmpIsAuto, _tmpExtraField, _tmpReportId, _tmpDeviceType, _tmpDisplayModuleType);
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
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

  @Override
  public CompositionScaleMeasureData queryRecentlyWeightBodyScaleByGoalStartTs(final long id, final long startTs) {
    final String _sql = "SELECT * FROM `CompositionScaleMeasureData` WHERE bUserId = ? and weight > 0 and timeStamp >= ? LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    _statement.bindLong(_argIndex, startTs);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMeasureAge = CursorUtil.getColumnIndexOrThrow(_cursor, "measureAge");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfImpedance20Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20Body");
      final int _cursorIndexOfImpedance20handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20handL");
      final int _cursorIndexOfImpedance20HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20HandR");
      final int _cursorIndexOfImpedance20FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootL");
      final int _cursorIndexOfImpedance20FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootR");
      final int _cursorIndexOfImpedance100Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100Body");
      final int _cursorIndexOfImpedance100handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100handL");
      final int _cursorIndexOfImpedance100HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100HandR");
      final int _cursorIndexOfImpedance100FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootL");
      final int _cursorIndexOfImpedance100FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootR");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWeightMax = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMax");
      final int _cursorIndexOfWeightMin = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMin");
      final int _cursorIndexOfWeightStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "weightStandard");
      final int _cursorIndexOfWeightTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "weightTarget");
      final int _cursorIndexOfWeightControl = CursorUtil.getColumnIndexOrThrow(_cursor, "weightControl");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBmiMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMax");
      final int _cursorIndexOfBmiMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMin");
      final int _cursorIndexOfBmiStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiStandard");
      final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfat");
      final int _cursorIndexOfBfpStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpStandard");
      final int _cursorIndexOfBfpMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMax");
      final int _cursorIndexOfBfpMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMin");
      final int _cursorIndexOfSinew = CursorUtil.getColumnIndexOrThrow(_cursor, "sinew");
      final int _cursorIndexOfSinewRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "sinewRatio");
      final int _cursorIndexOfMuscleMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMax");
      final int _cursorIndexOfMuscleMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMin");
      final int _cursorIndexOfFfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmControl");
      final int _cursorIndexOfMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle");
      final int _cursorIndexOfSmmMass = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMass");
      final int _cursorIndexOfSmmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMax");
      final int _cursorIndexOfSmmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMin");
      final int _cursorIndexOfSmmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "smmStandard");
      final int _cursorIndexOfSmi = CursorUtil.getColumnIndexOrThrow(_cursor, "smi");
      final int _cursorIndexOfBone = CursorUtil.getColumnIndexOrThrow(_cursor, "bone");
      final int _cursorIndexOfBoneMax = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMax");
      final int _cursorIndexOfBoneMin = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMin");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfProteinMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMax");
      final int _cursorIndexOfProteinMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMin");
      final int _cursorIndexOfWater = CursorUtil.getColumnIndexOrThrow(_cursor, "water");
      final int _cursorIndexOfWaterMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMax");
      final int _cursorIndexOfWaterMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMin");
      final int _cursorIndexOfFatFreeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fatFreeWeight");
      final int _cursorIndexOfSubfat = CursorUtil.getColumnIndexOrThrow(_cursor, "subfat");
      final int _cursorIndexOfVisfat = CursorUtil.getColumnIndexOrThrow(_cursor, "visfat");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfBmrStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrStandard");
      final int _cursorIndexOfBmrMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMax");
      final int _cursorIndexOfBmrMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMin");
      final int _cursorIndexOfBfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmControl");
      final int _cursorIndexOfBfmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMax");
      final int _cursorIndexOfBfmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMin");
      final int _cursorIndexOfBfmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmStandard");
      final int _cursorIndexOfBodyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyScore");
      final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyType");
      final int _cursorIndexOfLeftArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatMass");
      final int _cursorIndexOfLeftArmBodyFatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyFatStandard");
      final int _cursorIndexOfLeftArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatPercentage");
      final int _cursorIndexOfLeftArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscle");
      final int _cursorIndexOfLeftArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleMass");
      final int _cursorIndexOfLeftArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleStandard");
      final int _cursorIndexOfLeftLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatMass");
      final int _cursorIndexOfLeftLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatStandard");
      final int _cursorIndexOfLeftLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatPercentage");
      final int _cursorIndexOfLeftLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscle");
      final int _cursorIndexOfLeftLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleMass");
      final int _cursorIndexOfLeftLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleStandard");
      final int _cursorIndexOfObesityDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "obesityDegree");
      final int _cursorIndexOfRightArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatMass");
      final int _cursorIndexOfRightArmBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatStandard");
      final int _cursorIndexOfRightArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatPercentage");
      final int _cursorIndexOfRightArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscle");
      final int _cursorIndexOfRightArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleMass");
      final int _cursorIndexOfRightArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleStandard");
      final int _cursorIndexOfRightLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatMass");
      final int _cursorIndexOfRightLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatStandard");
      final int _cursorIndexOfRightLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatPercentage");
      final int _cursorIndexOfRightLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscle");
      final int _cursorIndexOfRightLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleMass");
      final int _cursorIndexOfRightLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleStandard");
      final int _cursorIndexOfTrunkBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatMass");
      final int _cursorIndexOfTrunkBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatStandard");
      final int _cursorIndexOfTrunkBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatPercentage");
      final int _cursorIndexOfTrunkMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscle");
      final int _cursorIndexOfTrunkMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleMass");
      final int _cursorIndexOfTrunkMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleStandard");
      final int _cursorIndexOfWhr = CursorUtil.getColumnIndexOrThrow(_cursor, "whr");
      final int _cursorIndexOfBodyage = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyage");
      final int _cursorIndexOfPregnantMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantMode");
      final int _cursorIndexOfBabyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "babyMode");
      final int _cursorIndexOfSyncFitbitWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitWeight");
      final int _cursorIndexOfSyncFitbitFat = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitFat");
      final int _cursorIndexOfHeadValue = CursorUtil.getColumnIndexOrThrow(_cursor, "headValue");
      final int _cursorIndexOfBabyPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "babyPicture");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final CompositionScaleMeasureData _result;
      if (_cursor.moveToFirst()) {
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpMeasureAge = _cursor.getInt(_cursorIndexOfMeasureAge);
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final float _tmpImpedance20Body = _cursor.getFloat(_cursorIndexOfImpedance20Body);
        final float _tmpImpedance20handL = _cursor.getFloat(_cursorIndexOfImpedance20handL);
        final float _tmpImpedance20HandR = _cursor.getFloat(_cursorIndexOfImpedance20HandR);
        final float _tmpImpedance20FootL = _cursor.getFloat(_cursorIndexOfImpedance20FootL);
        final float _tmpImpedance20FootR = _cursor.getFloat(_cursorIndexOfImpedance20FootR);
        final float _tmpImpedance100Body = _cursor.getFloat(_cursorIndexOfImpedance100Body);
        final float _tmpImpedance100handL = _cursor.getFloat(_cursorIndexOfImpedance100handL);
        final float _tmpImpedance100HandR = _cursor.getFloat(_cursorIndexOfImpedance100HandR);
        final float _tmpImpedance100FootL = _cursor.getFloat(_cursorIndexOfImpedance100FootL);
        final float _tmpImpedance100FootR = _cursor.getFloat(_cursorIndexOfImpedance100FootR);
        Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        Float _tmpWeightMax;
        if (_cursor.isNull(_cursorIndexOfWeightMax)) {
          _tmpWeightMax = null;
        } else {
          _tmpWeightMax = _cursor.getFloat(_cursorIndexOfWeightMax);
        }
        Float _tmpWeightMin;
        if (_cursor.isNull(_cursorIndexOfWeightMin)) {
          _tmpWeightMin = null;
        } else {
          _tmpWeightMin = _cursor.getFloat(_cursorIndexOfWeightMin);
        }
        Float _tmpWeightStandard;
        if (_cursor.isNull(_cursorIndexOfWeightStandard)) {
          _tmpWeightStandard = null;
        } else {
          _tmpWeightStandard = _cursor.getFloat(_cursorIndexOfWeightStandard);
        }
        Float _tmpWeightTarget;
        if (_cursor.isNull(_cursorIndexOfWeightTarget)) {
          _tmpWeightTarget = null;
        } else {
          _tmpWeightTarget = _cursor.getFloat(_cursorIndexOfWeightTarget);
        }
        Float _tmpWeightControl;
        if (_cursor.isNull(_cursorIndexOfWeightControl)) {
          _tmpWeightControl = null;
        } else {
          _tmpWeightControl = _cursor.getFloat(_cursorIndexOfWeightControl);
        }
        Float _tmpBmi;
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        }
        Float _tmpBmiMax;
        if (_cursor.isNull(_cursorIndexOfBmiMax)) {
          _tmpBmiMax = null;
        } else {
          _tmpBmiMax = _cursor.getFloat(_cursorIndexOfBmiMax);
        }
        Float _tmpBmiMin;
        if (_cursor.isNull(_cursorIndexOfBmiMin)) {
          _tmpBmiMin = null;
        } else {
          _tmpBmiMin = _cursor.getFloat(_cursorIndexOfBmiMin);
        }
        Float _tmpBmiStandard;
        if (_cursor.isNull(_cursorIndexOfBmiStandard)) {
          _tmpBmiStandard = null;
        } else {
          _tmpBmiStandard = _cursor.getFloat(_cursorIndexOfBmiStandard);
        }
        Float _tmpBodyfat;
        if (_cursor.isNull(_cursorIndexOfBodyfat)) {
          _tmpBodyfat = null;
        } else {
          _tmpBodyfat = _cursor.getFloat(_cursorIndexOfBodyfat);
        }
        Float _tmpBfpStandard;
        if (_cursor.isNull(_cursorIndexOfBfpStandard)) {
          _tmpBfpStandard = null;
        } else {
          _tmpBfpStandard = _cursor.getFloat(_cursorIndexOfBfpStandard);
        }
        Float _tmpBfpMax;
        if (_cursor.isNull(_cursorIndexOfBfpMax)) {
          _tmpBfpMax = null;
        } else {
          _tmpBfpMax = _cursor.getFloat(_cursorIndexOfBfpMax);
        }
        Float _tmpBfpMin;
        if (_cursor.isNull(_cursorIndexOfBfpMin)) {
          _tmpBfpMin = null;
        } else {
          _tmpBfpMin = _cursor.getFloat(_cursorIndexOfBfpMin);
        }
        Float _tmpSinew;
        if (_cursor.isNull(_cursorIndexOfSinew)) {
          _tmpSinew = null;
        } else {
          _tmpSinew = _cursor.getFloat(_cursorIndexOfSinew);
        }
        Float _tmpSinewRatio;
        if (_cursor.isNull(_cursorIndexOfSinewRatio)) {
          _tmpSinewRatio = null;
        } else {
          _tmpSinewRatio = _cursor.getFloat(_cursorIndexOfSinewRatio);
        }
        Float _tmpMuscleMassMax;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMax)) {
          _tmpMuscleMassMax = null;
        } else {
          _tmpMuscleMassMax = _cursor.getFloat(_cursorIndexOfMuscleMassMax);
        }
        Float _tmpMuscleMassMin;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMin)) {
          _tmpMuscleMassMin = null;
        } else {
          _tmpMuscleMassMin = _cursor.getFloat(_cursorIndexOfMuscleMassMin);
        }
        Float _tmpFfmControl;
        if (_cursor.isNull(_cursorIndexOfFfmControl)) {
          _tmpFfmControl = null;
        } else {
          _tmpFfmControl = _cursor.getFloat(_cursorIndexOfFfmControl);
        }
        Float _tmpMuscle;
        if (_cursor.isNull(_cursorIndexOfMuscle)) {
          _tmpMuscle = null;
        } else {
          _tmpMuscle = _cursor.getFloat(_cursorIndexOfMuscle);
        }
        Float _tmpSmmMass;
        if (_cursor.isNull(_cursorIndexOfSmmMass)) {
          _tmpSmmMass = null;
        } else {
          _tmpSmmMass = _cursor.getFloat(_cursorIndexOfSmmMass);
        }
        Float _tmpSmmMax;
        if (_cursor.isNull(_cursorIndexOfSmmMax)) {
          _tmpSmmMax = null;
        } else {
          _tmpSmmMax = _cursor.getFloat(_cursorIndexOfSmmMax);
        }
        Float _tmpSmmMin;
        if (_cursor.isNull(_cursorIndexOfSmmMin)) {
          _tmpSmmMin = null;
        } else {
          _tmpSmmMin = _cursor.getFloat(_cursorIndexOfSmmMin);
        }
        Float _tmpSmmStandard;
        if (_cursor.isNull(_cursorIndexOfSmmStandard)) {
          _tmpSmmStandard = null;
        } else {
          _tmpSmmStandard = _cursor.getFloat(_cursorIndexOfSmmStandard);
        }
        Float _tmpSmi;
        if (_cursor.isNull(_cursorIndexOfSmi)) {
          _tmpSmi = null;
        } else {
          _tmpSmi = _cursor.getFloat(_cursorIndexOfSmi);
        }
        Float _tmpBone;
        if (_cursor.isNull(_cursorIndexOfBone)) {
          _tmpBone = null;
        } else {
          _tmpBone = _cursor.getFloat(_cursorIndexOfBone);
        }
        Float _tmpBoneMax;
        if (_cursor.isNull(_cursorIndexOfBoneMax)) {
          _tmpBoneMax = null;
        } else {
          _tmpBoneMax = _cursor.getFloat(_cursorIndexOfBoneMax);
        }
        Float _tmpBoneMin;
        if (_cursor.isNull(_cursorIndexOfBoneMin)) {
          _tmpBoneMin = null;
        } else {
          _tmpBoneMin = _cursor.getFloat(_cursorIndexOfBoneMin);
        }
        Float _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        Float _tmpProteinMassMax;
        if (_cursor.isNull(_cursorIndexOfProteinMassMax)) {
          _tmpProteinMassMax = null;
        } else {
          _tmpProteinMassMax = _cursor.getFloat(_cursorIndexOfProteinMassMax);
        }
        Float _tmpProteinMassMin;
        if (_cursor.isNull(_cursorIndexOfProteinMassMin)) {
          _tmpProteinMassMin = null;
        } else {
          _tmpProteinMassMin = _cursor.getFloat(_cursorIndexOfProteinMassMin);
        }
        Float _tmpWater;
        if (_cursor.isNull(_cursorIndexOfWater)) {
          _tmpWater = null;
        } else {
          _tmpWater = _cursor.getFloat(_cursorIndexOfWater);
        }
        Float _tmpWaterMassMax;
        if (_cursor.isNull(_cursorIndexOfWaterMassMax)) {
          _tmpWaterMassMax = null;
        } else {
          _tmpWaterMassMax = _cursor.getFloat(_cursorIndexOfWaterMassMax);
        }
        Float _tmpWaterMassMin;
        if (_cursor.isNull(_cursorIndexOfWaterMassMin)) {
          _tmpWaterMassMin = null;
        } else {
          _tmpWaterMassMin = _cursor.getFloat(_cursorIndexOfWaterMassMin);
        }
        Float _tmpFatFreeWeight;
        if (_cursor.isNull(_cursorIndexOfFatFreeWeight)) {
          _tmpFatFreeWeight = null;
        } else {
          _tmpFatFreeWeight = _cursor.getFloat(_cursorIndexOfFatFreeWeight);
        }
        Float _tmpSubfat;
        if (_cursor.isNull(_cursorIndexOfSubfat)) {
          _tmpSubfat = null;
        } else {
          _tmpSubfat = _cursor.getFloat(_cursorIndexOfSubfat);
        }
        Float _tmpVisfat;
        if (_cursor.isNull(_cursorIndexOfVisfat)) {
          _tmpVisfat = null;
        } else {
          _tmpVisfat = _cursor.getFloat(_cursorIndexOfVisfat);
        }
        Integer _tmpBmr;
        if (_cursor.isNull(_cursorIndexOfBmr)) {
          _tmpBmr = null;
        } else {
          _tmpBmr = _cursor.getInt(_cursorIndexOfBmr);
        }
        Integer _tmpBmrStandard;
        if (_cursor.isNull(_cursorIndexOfBmrStandard)) {
          _tmpBmrStandard = null;
        } else {
          _tmpBmrStandard = _cursor.getInt(_cursorIndexOfBmrStandard);
        }
        Integer _tmpBmrMax;
        if (_cursor.isNull(_cursorIndexOfBmrMax)) {
          _tmpBmrMax = null;
        } else {
          _tmpBmrMax = _cursor.getInt(_cursorIndexOfBmrMax);
        }
        Integer _tmpBmrMin;
        if (_cursor.isNull(_cursorIndexOfBmrMin)) {
          _tmpBmrMin = null;
        } else {
          _tmpBmrMin = _cursor.getInt(_cursorIndexOfBmrMin);
        }
        Float _tmpBfmControl;
        if (_cursor.isNull(_cursorIndexOfBfmControl)) {
          _tmpBfmControl = null;
        } else {
          _tmpBfmControl = _cursor.getFloat(_cursorIndexOfBfmControl);
        }
        Float _tmpBfmMax;
        if (_cursor.isNull(_cursorIndexOfBfmMax)) {
          _tmpBfmMax = null;
        } else {
          _tmpBfmMax = _cursor.getFloat(_cursorIndexOfBfmMax);
        }
        Float _tmpBfmMin;
        if (_cursor.isNull(_cursorIndexOfBfmMin)) {
          _tmpBfmMin = null;
        } else {
          _tmpBfmMin = _cursor.getFloat(_cursorIndexOfBfmMin);
        }
        Float _tmpBfmStandard;
        if (_cursor.isNull(_cursorIndexOfBfmStandard)) {
          _tmpBfmStandard = null;
        } else {
          _tmpBfmStandard = _cursor.getFloat(_cursorIndexOfBfmStandard);
        }
        Float _tmpBodyScore;
        if (_cursor.isNull(_cursorIndexOfBodyScore)) {
          _tmpBodyScore = null;
        } else {
          _tmpBodyScore = _cursor.getFloat(_cursorIndexOfBodyScore);
        }
        Integer _tmpBodyType;
        if (_cursor.isNull(_cursorIndexOfBodyType)) {
          _tmpBodyType = null;
        } else {
          _tmpBodyType = _cursor.getInt(_cursorIndexOfBodyType);
        }
        Float _tmpLeftArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatMass)) {
          _tmpLeftArmBodyfatMass = null;
        } else {
          _tmpLeftArmBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatMass);
        }
        Float _tmpLeftArmBodyFatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyFatStandard)) {
          _tmpLeftArmBodyFatStandard = null;
        } else {
          _tmpLeftArmBodyFatStandard = _cursor.getFloat(_cursorIndexOfLeftArmBodyFatStandard);
        }
        Float _tmpLeftArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatPercentage)) {
          _tmpLeftArmBodyfatPercentage = null;
        } else {
          _tmpLeftArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatPercentage);
        }
        Float _tmpLeftArmMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscle)) {
          _tmpLeftArmMuscle = null;
        } else {
          _tmpLeftArmMuscle = _cursor.getFloat(_cursorIndexOfLeftArmMuscle);
        }
        Float _tmpLeftArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleMass)) {
          _tmpLeftArmMuscleMass = null;
        } else {
          _tmpLeftArmMuscleMass = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMass);
        }
        Float _tmpLeftArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleStandard)) {
          _tmpLeftArmMuscleStandard = null;
        } else {
          _tmpLeftArmMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftArmMuscleStandard);
        }
        Float _tmpLeftLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatMass)) {
          _tmpLeftLegBodyfatMass = null;
        } else {
          _tmpLeftLegBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatMass);
        }
        Float _tmpLeftLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatStandard)) {
          _tmpLeftLegBodyfatStandard = null;
        } else {
          _tmpLeftLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatStandard);
        }
        Float _tmpLeftLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatPercentage)) {
          _tmpLeftLegBodyfatPercentage = null;
        } else {
          _tmpLeftLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatPercentage);
        }
        Float _tmpLeftLegMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscle)) {
          _tmpLeftLegMuscle = null;
        } else {
          _tmpLeftLegMuscle = _cursor.getFloat(_cursorIndexOfLeftLegMuscle);
        }
        Float _tmpLeftLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleMass)) {
          _tmpLeftLegMuscleMass = null;
        } else {
          _tmpLeftLegMuscleMass = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMass);
        }
        Float _tmpLeftLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleStandard)) {
          _tmpLeftLegMuscleStandard = null;
        } else {
          _tmpLeftLegMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftLegMuscleStandard);
        }
        Integer _tmpObesityDegree;
        if (_cursor.isNull(_cursorIndexOfObesityDegree)) {
          _tmpObesityDegree = null;
        } else {
          _tmpObesityDegree = _cursor.getInt(_cursorIndexOfObesityDegree);
        }
        Float _tmpRightArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatMass)) {
          _tmpRightArmBodyfatMass = null;
        } else {
          _tmpRightArmBodyfatMass = _cursor.getFloat(_cursorIndexOfRightArmBodyfatMass);
        }
        Float _tmpRightArmBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatStandard)) {
          _tmpRightArmBodyfatStandard = null;
        } else {
          _tmpRightArmBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightArmBodyfatStandard);
        }
        Float _tmpRightArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatPercentage)) {
          _tmpRightArmBodyfatPercentage = null;
        } else {
          _tmpRightArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightArmBodyfatPercentage);
        }
        Float _tmpRightArmMuscle;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscle)) {
          _tmpRightArmMuscle = null;
        } else {
          _tmpRightArmMuscle = _cursor.getFloat(_cursorIndexOfRightArmMuscle);
        }
        Float _tmpRightArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleMass)) {
          _tmpRightArmMuscleMass = null;
        } else {
          _tmpRightArmMuscleMass = _cursor.getFloat(_cursorIndexOfRightArmMuscleMass);
        }
        Float _tmpRightArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleStandard)) {
          _tmpRightArmMuscleStandard = null;
        } else {
          _tmpRightArmMuscleStandard = _cursor.getFloat(_cursorIndexOfRightArmMuscleStandard);
        }
        Float _tmpRightLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatMass)) {
          _tmpRightLegBodyfatMass = null;
        } else {
          _tmpRightLegBodyfatMass = _cursor.getFloat(_cursorIndexOfRightLegBodyfatMass);
        }
        Float _tmpRightLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatStandard)) {
          _tmpRightLegBodyfatStandard = null;
        } else {
          _tmpRightLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightLegBodyfatStandard);
        }
        Float _tmpRightLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatPercentage)) {
          _tmpRightLegBodyfatPercentage = null;
        } else {
          _tmpRightLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightLegBodyfatPercentage);
        }
        Float _tmpRightLegMuscle;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscle)) {
          _tmpRightLegMuscle = null;
        } else {
          _tmpRightLegMuscle = _cursor.getFloat(_cursorIndexOfRightLegMuscle);
        }
        Float _tmpRightLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleMass)) {
          _tmpRightLegMuscleMass = null;
        } else {
          _tmpRightLegMuscleMass = _cursor.getFloat(_cursorIndexOfRightLegMuscleMass);
        }
        Float _tmpRightLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleStandard)) {
          _tmpRightLegMuscleStandard = null;
        } else {
          _tmpRightLegMuscleStandard = _cursor.getFloat(_cursorIndexOfRightLegMuscleStandard);
        }
        Float _tmpTrunkBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatMass)) {
          _tmpTrunkBodyfatMass = null;
        } else {
          _tmpTrunkBodyfatMass = _cursor.getFloat(_cursorIndexOfTrunkBodyfatMass);
        }
        Float _tmpTrunkBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatStandard)) {
          _tmpTrunkBodyfatStandard = null;
        } else {
          _tmpTrunkBodyfatStandard = _cursor.getFloat(_cursorIndexOfTrunkBodyfatStandard);
        }
        Float _tmpTrunkBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatPercentage)) {
          _tmpTrunkBodyfatPercentage = null;
        } else {
          _tmpTrunkBodyfatPercentage = _cursor.getFloat(_cursorIndexOfTrunkBodyfatPercentage);
        }
        Float _tmpTrunkMuscle;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscle)) {
          _tmpTrunkMuscle = null;
        } else {
          _tmpTrunkMuscle = _cursor.getFloat(_cursorIndexOfTrunkMuscle);
        }
        Float _tmpTrunkMuscleMass;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleMass)) {
          _tmpTrunkMuscleMass = null;
        } else {
          _tmpTrunkMuscleMass = _cursor.getFloat(_cursorIndexOfTrunkMuscleMass);
        }
        Float _tmpTrunkMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleStandard)) {
          _tmpTrunkMuscleStandard = null;
        } else {
          _tmpTrunkMuscleStandard = _cursor.getFloat(_cursorIndexOfTrunkMuscleStandard);
        }
        Float _tmpWhr;
        if (_cursor.isNull(_cursorIndexOfWhr)) {
          _tmpWhr = null;
        } else {
          _tmpWhr = _cursor.getFloat(_cursorIndexOfWhr);
        }
        Integer _tmpBodyage;
        if (_cursor.isNull(_cursorIndexOfBodyage)) {
          _tmpBodyage = null;
        } else {
          _tmpBodyage = _cursor.getInt(_cursorIndexOfBodyage);
        }
        final int _tmpPregnantMode = _cursor.getInt(_cursorIndexOfPregnantMode);
        final int _tmpBabyMode = _cursor.getInt(_cursorIndexOfBabyMode);
        final int _tmpSyncFitbitWeight = _cursor.getInt(_cursorIndexOfSyncFitbitWeight);
        final int _tmpSyncFitbitFat = _cursor.getInt(_cursorIndexOfSyncFitbitFat);
        Float _tmpHeadValue;
        if (_cursor.isNull(_cursorIndexOfHeadValue)) {
          _tmpHeadValue = null;
        } else {
          _tmpHeadValue = _cursor.getFloat(_cursorIndexOfHeadValue);
        }
        String _tmpBabyPicture;
        if (_cursor.isNull(_cursorIndexOfBabyPicture)) {
          _tmpBabyPicture = null;
        } else {
          _tmpBabyPicture = _cursor.getString(_cursorIndexOfBabyPicture);
        }
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        String _tmpExtraField;
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _tmpExtraField = null;
        } else {
          _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        String _tmpReportId;
        if (_cursor.isNull(_cursorIndexOfReportId)) {
          _tmpReportId = null;
        } else {
          _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
        }
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _result = new CompositionScaleMeasureData(_tmpServerId, _tmpBUserId, _tmpUserId, _tmpBirthday, _tmpTimeStamp, _tmpGender, _tmpMeasureAge, _tmpHeight, _tmpMac, _tmpImpedance20Body, _tmpImpedance20handL, _tmpImpedance20HandR, _tmpImpedance20FootL, _tmpImpedance20FootR, _tmpImpedance100Body, _tmpImpedance100handL, _tmpImpedance100HandR, _tmpImpedance100FootL, _tmpImpedance100FootR, _tmpWeight, _tmpWeightMax, _tmpWeightMin, _tmpWeightStandard, _tmpWeightTarget, _tmpWeightControl, _tmpBmi, _tmpBmiMax, _tmpBmiMin, _tmpBmiStandard, _tmpBodyfat, _tmpBfpStandard, _tmpBfpMax, _tmpBfpMin, _tmpSinew, _tmpSinewRatio, _tmpMuscleMassMax, _tmpMuscleMassMin, _tmpFfmControl, _tmpMuscle, _tmpSmmMass, _tmpSmmMax, _tmpSmmMin, _tmpSmmStandard, _tmpSmi, _tmpBone, _tmpBoneMax, _tmpBoneMin, _tmpProtein, _tmpProteinMassMax, _tmpProteinMassMin, _tmpWater, _tmpWaterMassMax, _tmpWaterMassMin, _tmpFatFreeWeight, _tmpSubfat, _tmpVisfat, _tmpBmr, _tmpBmrStandard, _tmpBmrMax, _tmpBmrMin, _tmpBfmControl, _tmpBfmMax, _tmpBfmMin, _tmpBfmStandard, _tmpBodyScore, _tmpBodyType, _tmpLeftArmBodyfatMass, _tmpLeftArmBodyFatStandard, _tmpLeftArmBodyfatPercentage, _tmpLeftArmMuscle, _tmpLeftArmMuscleMass, _tmpLeftArmMuscleStandard, _tmpLeftLegBodyfatMass, _tmpLeftLegBodyfatStandard, _tmpLeftLegBodyfatPercentage, _tmpLeftLegMuscle, _tmpLeftLegMuscleMass, _tmpLeftLegMuscleStandard, _tmpObesityDegree, _tmpRightArmBodyfatMass, _tmpRightArmBodyfatStandard, _tmpRightArmBodyfatPercentage, _tmpRightArmMuscle, _tmpRightArmMuscleMass, _tmpRightArmMuscleStandard, _tmpRightLegBodyfatMass, _tmpRightLegBodyfatStandard, _tmpRightLegBodyfatPercentage, _tmpRightLegMuscle, _tmpRightLegMuscleMass, _tmpRightLegMuscleStandard, _tmpTrunkBodyfatMass, _tmpTrunkBodyfatStandard, _tmpTrunkBodyfatPercentage, _tmpTrunkMuscle, _tmpTrunkMuscleMass, _tmpTrunkMuscleStandard, _tmpWhr, _tmpBodyage, _tmpPregnantMode, _tmpBabyMode, _tmpSyncFitbitWeight, _tmpSyncFitbitFat, _tmpHeadValue, _tmpBabyPicture, _tmpIsSync, _tmpIsAuto, _tmpExtraField, _tmpReportId, _tmpDeviceType, _tmpDisplayModuleType);
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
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

  @Override
  public CompositionScaleMeasureData queryFirstIncreaseWeightAchieveDataByUserId(final long id, final long startTime, final float goalWeightValue) {
    final String _sql = "SELECT * FROM `CompositionScaleMeasureData` WHERE bUserId = ? and weight >= ? and timeStamp >= ? ORDER BY timeStamp ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    _statement.bindDouble(_argIndex, goalWeightValue);
    _argIndex++;
    _statement.bindLong(_argIndex, startTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMeasureAge = CursorUtil.getColumnIndexOrThrow(_cursor, "measureAge");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfImpedance20Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20Body");
      final int _cursorIndexOfImpedance20handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20handL");
      final int _cursorIndexOfImpedance20HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20HandR");
      final int _cursorIndexOfImpedance20FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootL");
      final int _cursorIndexOfImpedance20FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootR");
      final int _cursorIndexOfImpedance100Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100Body");
      final int _cursorIndexOfImpedance100handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100handL");
      final int _cursorIndexOfImpedance100HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100HandR");
      final int _cursorIndexOfImpedance100FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootL");
      final int _cursorIndexOfImpedance100FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootR");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWeightMax = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMax");
      final int _cursorIndexOfWeightMin = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMin");
      final int _cursorIndexOfWeightStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "weightStandard");
      final int _cursorIndexOfWeightTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "weightTarget");
      final int _cursorIndexOfWeightControl = CursorUtil.getColumnIndexOrThrow(_cursor, "weightControl");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBmiMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMax");
      final int _cursorIndexOfBmiMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMin");
      final int _cursorIndexOfBmiStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiStandard");
      final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfat");
      final int _cursorIndexOfBfpStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpStandard");
      final int _cursorIndexOfBfpMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMax");
      final int _cursorIndexOfBfpMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMin");
      final int _cursorIndexOfSinew = CursorUtil.getColumnIndexOrThrow(_cursor, "sinew");
      final int _cursorIndexOfSinewRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "sinewRatio");
      final int _cursorIndexOfMuscleMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMax");
      final int _cursorIndexOfMuscleMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMin");
      final int _cursorIndexOfFfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmControl");
      final int _cursorIndexOfMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle");
      final int _cursorIndexOfSmmMass = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMass");
      final int _cursorIndexOfSmmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMax");
      final int _cursorIndexOfSmmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMin");
      final int _cursorIndexOfSmmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "smmStandard");
      final int _cursorIndexOfSmi = CursorUtil.getColumnIndexOrThrow(_cursor, "smi");
      final int _cursorIndexOfBone = CursorUtil.getColumnIndexOrThrow(_cursor, "bone");
      final int _cursorIndexOfBoneMax = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMax");
      final int _cursorIndexOfBoneMin = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMin");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfProteinMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMax");
      final int _cursorIndexOfProteinMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMin");
      final int _cursorIndexOfWater = CursorUtil.getColumnIndexOrThrow(_cursor, "water");
      final int _cursorIndexOfWaterMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMax");
      final int _cursorIndexOfWaterMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMin");
      final int _cursorIndexOfFatFreeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fatFreeWeight");
      final int _cursorIndexOfSubfat = CursorUtil.getColumnIndexOrThrow(_cursor, "subfat");
      final int _cursorIndexOfVisfat = CursorUtil.getColumnIndexOrThrow(_cursor, "visfat");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfBmrStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrStandard");
      final int _cursorIndexOfBmrMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMax");
      final int _cursorIndexOfBmrMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMin");
      final int _cursorIndexOfBfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmControl");
      final int _cursorIndexOfBfmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMax");
      final int _cursorIndexOfBfmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMin");
      final int _cursorIndexOfBfmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmStandard");
      final int _cursorIndexOfBodyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyScore");
      final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyType");
      final int _cursorIndexOfLeftArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatMass");
      final int _cursorIndexOfLeftArmBodyFatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyFatStandard");
      final int _cursorIndexOfLeftArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatPercentage");
      final int _cursorIndexOfLeftArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscle");
      final int _cursorIndexOfLeftArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleMass");
      final int _cursorIndexOfLeftArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleStandard");
      final int _cursorIndexOfLeftLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatMass");
      final int _cursorIndexOfLeftLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatStandard");
      final int _cursorIndexOfLeftLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatPercentage");
      final int _cursorIndexOfLeftLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscle");
      final int _cursorIndexOfLeftLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleMass");
      final int _cursorIndexOfLeftLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleStandard");
      final int _cursorIndexOfObesityDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "obesityDegree");
      final int _cursorIndexOfRightArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatMass");
      final int _cursorIndexOfRightArmBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatStandard");
      final int _cursorIndexOfRightArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatPercentage");
      final int _cursorIndexOfRightArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscle");
      final int _cursorIndexOfRightArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleMass");
      final int _cursorIndexOfRightArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleStandard");
      final int _cursorIndexOfRightLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatMass");
      final int _cursorIndexOfRightLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatStandard");
      final int _cursorIndexOfRightLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatPercentage");
      final int _cursorIndexOfRightLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscle");
      final int _cursorIndexOfRightLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleMass");
      final int _cursorIndexOfRightLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleStandard");
      final int _cursorIndexOfTrunkBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatMass");
      final int _cursorIndexOfTrunkBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatStandard");
      final int _cursorIndexOfTrunkBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatPercentage");
      final int _cursorIndexOfTrunkMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscle");
      final int _cursorIndexOfTrunkMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleMass");
      final int _cursorIndexOfTrunkMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleStandard");
      final int _cursorIndexOfWhr = CursorUtil.getColumnIndexOrThrow(_cursor, "whr");
      final int _cursorIndexOfBodyage = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyage");
      final int _cursorIndexOfPregnantMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantMode");
      final int _cursorIndexOfBabyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "babyMode");
      final int _cursorIndexOfSyncFitbitWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitWeight");
      final int _cursorIndexOfSyncFitbitFat = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitFat");
      final int _cursorIndexOfHeadValue = CursorUtil.getColumnIndexOrThrow(_cursor, "headValue");
      final int _cursorIndexOfBabyPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "babyPicture");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final CompositionScaleMeasureData _result;
      if (_cursor.moveToFirst()) {
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpMeasureAge = _cursor.getInt(_cursorIndexOfMeasureAge);
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final float _tmpImpedance20Body = _cursor.getFloat(_cursorIndexOfImpedance20Body);
        final float _tmpImpedance20handL = _cursor.getFloat(_cursorIndexOfImpedance20handL);
        final float _tmpImpedance20HandR = _cursor.getFloat(_cursorIndexOfImpedance20HandR);
        final float _tmpImpedance20FootL = _cursor.getFloat(_cursorIndexOfImpedance20FootL);
        final float _tmpImpedance20FootR = _cursor.getFloat(_cursorIndexOfImpedance20FootR);
        final float _tmpImpedance100Body = _cursor.getFloat(_cursorIndexOfImpedance100Body);
        final float _tmpImpedance100handL = _cursor.getFloat(_cursorIndexOfImpedance100handL);
        final float _tmpImpedance100HandR = _cursor.getFloat(_cursorIndexOfImpedance100HandR);
        final float _tmpImpedance100FootL = _cursor.getFloat(_cursorIndexOfImpedance100FootL);
        final float _tmpImpedance100FootR = _cursor.getFloat(_cursorIndexOfImpedance100FootR);
        Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        Float _tmpWeightMax;
        if (_cursor.isNull(_cursorIndexOfWeightMax)) {
          _tmpWeightMax = null;
        } else {
          _tmpWeightMax = _cursor.getFloat(_cursorIndexOfWeightMax);
        }
        Float _tmpWeightMin;
        if (_cursor.isNull(_cursorIndexOfWeightMin)) {
          _tmpWeightMin = null;
        } else {
          _tmpWeightMin = _cursor.getFloat(_cursorIndexOfWeightMin);
        }
        Float _tmpWeightStandard;
        if (_cursor.isNull(_cursorIndexOfWeightStandard)) {
          _tmpWeightStandard = null;
        } else {
          _tmpWeightStandard = _cursor.getFloat(_cursorIndexOfWeightStandard);
        }
        Float _tmpWeightTarget;
        if (_cursor.isNull(_cursorIndexOfWeightTarget)) {
          _tmpWeightTarget = null;
        } else {
          _tmpWeightTarget = _cursor.getFloat(_cursorIndexOfWeightTarget);
        }
        Float _tmpWeightControl;
        if (_cursor.isNull(_cursorIndexOfWeightControl)) {
          _tmpWeightControl = null;
        } else {
          _tmpWeightControl = _cursor.getFloat(_cursorIndexOfWeightControl);
        }
        Float _tmpBmi;
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        }
        Float _tmpBmiMax;
        if (_cursor.isNull(_cursorIndexOfBmiMax)) {
          _tmpBmiMax = null;
        } else {
          _tmpBmiMax = _cursor.getFloat(_cursorIndexOfBmiMax);
        }
        Float _tmpBmiMin;
        if (_cursor.isNull(_cursorIndexOfBmiMin)) {
          _tmpBmiMin = null;
        } else {
          _tmpBmiMin = _cursor.getFloat(_cursorIndexOfBmiMin);
        }
        Float _tmpBmiStandard;
        if (_cursor.isNull(_cursorIndexOfBmiStandard)) {
          _tmpBmiStandard = null;
        } else {
          _tmpBmiStandard = _cursor.getFloat(_cursorIndexOfBmiStandard);
        }
        Float _tmpBodyfat;
        if (_cursor.isNull(_cursorIndexOfBodyfat)) {
          _tmpBodyfat = null;
        } else {
          _tmpBodyfat = _cursor.getFloat(_cursorIndexOfBodyfat);
        }
        Float _tmpBfpStandard;
        if (_cursor.isNull(_cursorIndexOfBfpStandard)) {
          _tmpBfpStandard = null;
        } else {
          _tmpBfpStandard = _cursor.getFloat(_cursorIndexOfBfpStandard);
        }
        Float _tmpBfpMax;
        if (_cursor.isNull(_cursorIndexOfBfpMax)) {
          _tmpBfpMax = null;
        } else {
          _tmpBfpMax = _cursor.getFloat(_cursorIndexOfBfpMax);
        }
        Float _tmpBfpMin;
        if (_cursor.isNull(_cursorIndexOfBfpMin)) {
          _tmpBfpMin = null;
        } else {
          _tmpBfpMin = _cursor.getFloat(_cursorIndexOfBfpMin);
        }
        Float _tmpSinew;
        if (_cursor.isNull(_cursorIndexOfSinew)) {
          _tmpSinew = null;
        } else {
          _tmpSinew = _cursor.getFloat(_cursorIndexOfSinew);
        }
        Float _tmpSinewRatio;
        if (_cursor.isNull(_cursorIndexOfSinewRatio)) {
          _tmpSinewRatio = null;
        } else {
          _tmpSinewRatio = _cursor.getFloat(_cursorIndexOfSinewRatio);
        }
        Float _tmpMuscleMassMax;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMax)) {
          _tmpMuscleMassMax = null;
        } else {
          _tmpMuscleMassMax = _cursor.getFloat(_cursorIndexOfMuscleMassMax);
        }
        Float _tmpMuscleMassMin;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMin)) {
          _tmpMuscleMassMin = null;
        } else {
          _tmpMuscleMassMin = _cursor.getFloat(_cursorIndexOfMuscleMassMin);
        }
        Float _tmpFfmControl;
        if (_cursor.isNull(_cursorIndexOfFfmControl)) {
          _tmpFfmControl = null;
        } else {
          _tmpFfmControl = _cursor.getFloat(_cursorIndexOfFfmControl);
        }
        Float _tmpMuscle;
        if (_cursor.isNull(_cursorIndexOfMuscle)) {
          _tmpMuscle = null;
        } else {
          _tmpMuscle = _cursor.getFloat(_cursorIndexOfMuscle);
        }
        Float _tmpSmmMass;
        if (_cursor.isNull(_cursorIndexOfSmmMass)) {
          _tmpSmmMass = null;
        } else {
          _tmpSmmMass = _cursor.getFloat(_cursorIndexOfSmmMass);
        }
        Float _tmpSmmMax;
        if (_cursor.isNull(_cursorIndexOfSmmMax)) {
          _tmpSmmMax = null;
        } else {
          _tmpSmmMax = _cursor.getFloat(_cursorIndexOfSmmMax);
        }
        Float _tmpSmmMin;
        if (_cursor.isNull(_cursorIndexOfSmmMin)) {
          _tmpSmmMin = null;
        } else {
          _tmpSmmMin = _cursor.getFloat(_cursorIndexOfSmmMin);
        }
        Float _tmpSmmStandard;
        if (_cursor.isNull(_cursorIndexOfSmmStandard)) {
          _tmpSmmStandard = null;
        } else {
          _tmpSmmStandard = _cursor.getFloat(_cursorIndexOfSmmStandard);
        }
        Float _tmpSmi;
        if (_cursor.isNull(_cursorIndexOfSmi)) {
          _tmpSmi = null;
        } else {
          _tmpSmi = _cursor.getFloat(_cursorIndexOfSmi);
        }
        Float _tmpBone;
        if (_cursor.isNull(_cursorIndexOfBone)) {
          _tmpBone = null;
        } else {
          _tmpBone = _cursor.getFloat(_cursorIndexOfBone);
        }
        Float _tmpBoneMax;
        if (_cursor.isNull(_cursorIndexOfBoneMax)) {
          _tmpBoneMax = null;
        } else {
          _tmpBoneMax = _cursor.getFloat(_cursorIndexOfBoneMax);
        }
        Float _tmpBoneMin;
        if (_cursor.isNull(_cursorIndexOfBoneMin)) {
          _tmpBoneMin = null;
        } else {
          _tmpBoneMin = _cursor.getFloat(_cursorIndexOfBoneMin);
        }
        Float _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        Float _tmpProteinMassMax;
        if (_cursor.isNull(_cursorIndexOfProteinMassMax)) {
          _tmpProteinMassMax = null;
        } else {
          _tmpProteinMassMax = _cursor.getFloat(_cursorIndexOfProteinMassMax);
        }
        Float _tmpProteinMassMin;
        if (_cursor.isNull(_cursorIndexOfProteinMassMin)) {
          _tmpProteinMassMin = null;
        } else {
          _tmpProteinMassMin = _cursor.getFloat(_cursorIndexOfProteinMassMin);
        }
        Float _tmpWater;
        if (_cursor.isNull(_cursorIndexOfWater)) {
          _tmpWater = null;
        } else {
          _tmpWater = _cursor.getFloat(_cursorIndexOfWater);
        }
        Float _tmpWaterMassMax;
        if (_cursor.isNull(_cursorIndexOfWaterMassMax)) {
          _tmpWaterMassMax = null;
        } else {
          _tmpWaterMassMax = _cursor.getFloat(_cursorIndexOfWaterMassMax);
        }
        Float _tmpWaterMassMin;
        if (_cursor.isNull(_cursorIndexOfWaterMassMin)) {
          _tmpWaterMassMin = null;
        } else {
          _tmpWaterMassMin = _cursor.getFloat(_cursorIndexOfWaterMassMin);
        }
        Float _tmpFatFreeWeight;
        if (_cursor.isNull(_cursorIndexOfFatFreeWeight)) {
          _tmpFatFreeWeight = null;
        } else {
          _tmpFatFreeWeight = _cursor.getFloat(_cursorIndexOfFatFreeWeight);
        }
        Float _tmpSubfat;
        if (_cursor.isNull(_cursorIndexOfSubfat)) {
          _tmpSubfat = null;
        } else {
          _tmpSubfat = _cursor.getFloat(_cursorIndexOfSubfat);
        }
        Float _tmpVisfat;
        if (_cursor.isNull(_cursorIndexOfVisfat)) {
          _tmpVisfat = null;
        } else {
          _tmpVisfat = _cursor.getFloat(_cursorIndexOfVisfat);
        }
        Integer _tmpBmr;
        if (_cursor.isNull(_cursorIndexOfBmr)) {
          _tmpBmr = null;
        } else {
          _tmpBmr = _cursor.getInt(_cursorIndexOfBmr);
        }
        Integer _tmpBmrStandard;
        if (_cursor.isNull(_cursorIndexOfBmrStandard)) {
          _tmpBmrStandard = null;
        } else {
          _tmpBmrStandard = _cursor.getInt(_cursorIndexOfBmrStandard);
        }
        Integer _tmpBmrMax;
        if (_cursor.isNull(_cursorIndexOfBmrMax)) {
          _tmpBmrMax = null;
        } else {
          _tmpBmrMax = _cursor.getInt(_cursorIndexOfBmrMax);
        }
        Integer _tmpBmrMin;
        if (_cursor.isNull(_cursorIndexOfBmrMin)) {
          _tmpBmrMin = null;
        } else {
          _tmpBmrMin = _cursor.getInt(_cursorIndexOfBmrMin);
        }
        Float _tmpBfmControl;
        if (_cursor.isNull(_cursorIndexOfBfmControl)) {
          _tmpBfmControl = null;
        } else {
          _tmpBfmControl = _cursor.getFloat(_cursorIndexOfBfmControl);
        }
        Float _tmpBfmMax;
        if (_cursor.isNull(_cursorIndexOfBfmMax)) {
          _tmpBfmMax = null;
        } else {
          _tmpBfmMax = _cursor.getFloat(_cursorIndexOfBfmMax);
        }
        Float _tmpBfmMin;
        if (_cursor.isNull(_cursorIndexOfBfmMin)) {
          _tmpBfmMin = null;
        } else {
          _tmpBfmMin = _cursor.getFloat(_cursorIndexOfBfmMin);
        }
        Float _tmpBfmStandard;
        if (_cursor.isNull(_cursorIndexOfBfmStandard)) {
          _tmpBfmStandard = null;
        } else {
          _tmpBfmStandard = _cursor.getFloat(_cursorIndexOfBfmStandard);
        }
        Float _tmpBodyScore;
        if (_cursor.isNull(_cursorIndexOfBodyScore)) {
          _tmpBodyScore = null;
        } else {
          _tmpBodyScore = _cursor.getFloat(_cursorIndexOfBodyScore);
        }
        Integer _tmpBodyType;
        if (_cursor.isNull(_cursorIndexOfBodyType)) {
          _tmpBodyType = null;
        } else {
          _tmpBodyType = _cursor.getInt(_cursorIndexOfBodyType);
        }
        Float _tmpLeftArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatMass)) {
          _tmpLeftArmBodyfatMass = null;
        } else {
          _tmpLeftArmBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatMass);
        }
        Float _tmpLeftArmBodyFatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyFatStandard)) {
          _tmpLeftArmBodyFatStandard = null;
        } else {
          _tmpLeftArmBodyFatStandard = _cursor.getFloat(_cursorIndexOfLeftArmBodyFatStandard);
        }
        Float _tmpLeftArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatPercentage)) {
          _tmpLeftArmBodyfatPercentage = null;
        } else {
          _tmpLeftArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatPercentage);
        }
        Float _tmpLeftArmMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscle)) {
          _tmpLeftArmMuscle = null;
        } else {
          _tmpLeftArmMuscle = _cursor.getFloat(_cursorIndexOfLeftArmMuscle);
        }
        Float _tmpLeftArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleMass)) {
          _tmpLeftArmMuscleMass = null;
        } else {
          _tmpLeftArmMuscleMass = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMass);
        }
        Float _tmpLeftArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleStandard)) {
          _tmpLeftArmMuscleStandard = null;
        } else {
          _tmpLeftArmMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftArmMuscleStandard);
        }
        Float _tmpLeftLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatMass)) {
          _tmpLeftLegBodyfatMass = null;
        } else {
          _tmpLeftLegBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatMass);
        }
        Float _tmpLeftLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatStandard)) {
          _tmpLeftLegBodyfatStandard = null;
        } else {
          _tmpLeftLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatStandard);
        }
        Float _tmpLeftLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatPercentage)) {
          _tmpLeftLegBodyfatPercentage = null;
        } else {
          _tmpLeftLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatPercentage);
        }
        Float _tmpLeftLegMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscle)) {
          _tmpLeftLegMuscle = null;
        } else {
          _tmpLeftLegMuscle = _cursor.getFloat(_cursorIndexOfLeftLegMuscle);
        }
        Float _tmpLeftLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleMass)) {
          _tmpLeftLegMuscleMass = null;
        } else {
          _tmpLeftLegMuscleMass = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMass);
        }
        Float _tmpLeftLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleStandard)) {
          _tmpLeftLegMuscleStandard = null;
        } else {
          _tmpLeftLegMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftLegMuscleStandard);
        }
        Integer _tmpObesityDegree;
        if (_cursor.isNull(_cursorIndexOfObesityDegree)) {
          _tmpObesityDegree = null;
        } else {
          _tmpObesityDegree = _cursor.getInt(_cursorIndexOfObesityDegree);
        }
        Float _tmpRightArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatMass)) {
          _tmpRightArmBodyfatMass = null;
        } else {
          _tmpRightArmBodyfatMass = _cursor.getFloat(_cursorIndexOfRightArmBodyfatMass);
        }
        Float _tmpRightArmBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatStandard)) {
          _tmpRightArmBodyfatStandard = null;
        } else {
          _tmpRightArmBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightArmBodyfatStandard);
        }
        Float _tmpRightArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatPercentage)) {
          _tmpRightArmBodyfatPercentage = null;
        } else {
          _tmpRightArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightArmBodyfatPercentage);
        }
        Float _tmpRightArmMuscle;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscle)) {
          _tmpRightArmMuscle = null;
        } else {
          _tmpRightArmMuscle = _cursor.getFloat(_cursorIndexOfRightArmMuscle);
        }
        Float _tmpRightArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleMass)) {
          _tmpRightArmMuscleMass = null;
        } else {
          _tmpRightArmMuscleMass = _cursor.getFloat(_cursorIndexOfRightArmMuscleMass);
        }
        Float _tmpRightArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleStandard)) {
          _tmpRightArmMuscleStandard = null;
        } else {
          _tmpRightArmMuscleStandard = _cursor.getFloat(_cursorIndexOfRightArmMuscleStandard);
        }
        Float _tmpRightLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatMass)) {
          _tmpRightLegBodyfatMass = null;
        } else {
          _tmpRightLegBodyfatMass = _cursor.getFloat(_cursorIndexOfRightLegBodyfatMass);
        }
        Float _tmpRightLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatStandard)) {
          _tmpRightLegBodyfatStandard = null;
        } else {
          _tmpRightLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightLegBodyfatStandard);
        }
        Float _tmpRightLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatPercentage)) {
          _tmpRightLegBodyfatPercentage = null;
        } else {
          _tmpRightLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightLegBodyfatPercentage);
        }
        Float _tmpRightLegMuscle;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscle)) {
          _tmpRightLegMuscle = null;
        } else {
          _tmpRightLegMuscle = _cursor.getFloat(_cursorIndexOfRightLegMuscle);
        }
        Float _tmpRightLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleMass)) {
          _tmpRightLegMuscleMass = null;
        } else {
          _tmpRightLegMuscleMass = _cursor.getFloat(_cursorIndexOfRightLegMuscleMass);
        }
        Float _tmpRightLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleStandard)) {
          _tmpRightLegMuscleStandard = null;
        } else {
          _tmpRightLegMuscleStandard = _cursor.getFloat(_cursorIndexOfRightLegMuscleStandard);
        }
        Float _tmpTrunkBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatMass)) {
          _tmpTrunkBodyfatMass = null;
        } else {
          _tmpTrunkBodyfatMass = _cursor.getFloat(_cursorIndexOfTrunkBodyfatMass);
        }
        Float _tmpTrunkBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatStandard)) {
          _tmpTrunkBodyfatStandard = null;
        } else {
          _tmpTrunkBodyfatStandard = _cursor.getFloat(_cursorIndexOfTrunkBodyfatStandard);
        }
        Float _tmpTrunkBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatPercentage)) {
          _tmpTrunkBodyfatPercentage = null;
        } else {
          _tmpTrunkBodyfatPercentage = _cursor.getFloat(_cursorIndexOfTrunkBodyfatPercentage);
        }
        Float _tmpTrunkMuscle;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscle)) {
          _tmpTrunkMuscle = null;
        } else {
          _tmpTrunkMuscle = _cursor.getFloat(_cursorIndexOfTrunkMuscle);
        }
        Float _tmpTrunkMuscleMass;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleMass)) {
          _tmpTrunkMuscleMass = null;
        } else {
          _tmpTrunkMuscleMass = _cursor.getFloat(_cursorIndexOfTrunkMuscleMass);
        }
        Float _tmpTrunkMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleStandard)) {
          _tmpTrunkMuscleStandard = null;
        } else {
          _tmpTrunkMuscleStandard = _cursor.getFloat(_cursorIndexOfTrunkMuscleStandard);
        }
        Float _tmpWhr;
        if (_cursor.isNull(_cursorIndexOfWhr)) {
          _tmpWhr = null;
        } else {
          _tmpWhr = _cursor.getFloat(_cursorIndexOfWhr);
        }
        Integer _tmpBodyage;
        if (_cursor.isNull(_cursorIndexOfBodyage)) {
          _tmpBodyage = null;
        } else {
          _tmpBodyage = _cursor.getInt(_cursorIndexOfBodyage);
        }
        final int _tmpPregnantMode = _cursor.getInt(_cursorIndexOfPregnantMode);
        final int _tmpBabyMode = _cursor.getInt(_cursorIndexOfBabyMode);
        final int _tmpSyncFitbitWeight = _cursor.getInt(_cursorIndexOfSyncFitbitWeight);
        final int _tmpSyncFitbitFat = _cursor.getInt(_cursorIndexOfSyncFitbitFat);
        Float _tmpHeadValue;
        if (_cursor.isNull(_cursorIndexOfHeadValue)) {
          _tmpHeadValue = null;
        } else {
          _tmpHeadValue = _cursor.getFloat(_cursorIndexOfHeadValue);
        }
        String _tmpBabyPicture;
        if (_cursor.isNull(_cursorIndexOfBabyPicture)) {
          _tmpBabyPicture = null;
        } else {
          _tmpBabyPicture = _cursor.getString(_cursorIndexOfBabyPicture);
        }
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        String _tmpExtraField;
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _tmpExtraField = null;
        } else {
          _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        String _tmpReportId;
        if (_cursor.isNull(_cursorIndexOfReportId)) {
          _tmpReportId = null;
        } else {
          _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
        }
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _result = new CompositionScaleMeasureData(_tmpServerId, _tmpBUserId, _tmpUserId, _tmpBirthday, _tmpTimeStamp, _tmpGender, _tmpMeasureAge, _tmpHeight, _tmpMac, _tmpImpedance20Body, _tmpImpedance20handL, _tmpImpedance20HandR, _tmpImpedance20FootL, _tmpImpedance20FootR, _tmpImpedance100Body, _tmpImpedance100handL, _tmpImpedance100HandR, _tmpImpedance100FootL, _tmpImpedance100FootR, _tmpWeight, _tmpWeightMax, _tmpWeightMin, _tmpWeightStandard, _tmpWeightTarget, _tmpWeightControl, _tmpBmi, _tmpBmiMax, _tmpBmiMin, _tmpBmiStandard, _tmpBodyfat, _tmpBfpStandard, _tmpBfpMax, _tmpBfpMin, _tmpSinew, _tmpSinewRatio, _tmpMuscleMassMax, _tmpMuscleMassMin, _tmpFfmControl, _tmpMuscle, _tmpSmmMass, _tmpSmmMax, _tmpSmmMin, _tmpSmmStandard, _tmpSmi, _tmpBone, _tmpBoneMax, _tmpBoneMin, _tmpProtein, _tmpProteinMassMax, _tmpProteinMassMin, _tmpWater, _tmpWaterMassMax, _tmpWaterMassMin, _tmpFatFreeWeight, _tmpSubfat, _tmpVisfat, _tmpBmr, _tmpBmrStandard, _tmpBmrMax, _tmpBmrMin, _tmpBfmControl, _tmpBfmMax, _tmpBfmMin, _tmpBfmStandard, _tmpBodyScore, _tmpBodyType, _tmpLeftArmBodyfatMass, _tmpLeftArmBodyFatStandard, _tmpLeftArmBodyfatPercentage, _tmpLeftArmMuscle, _tmpLeftArmMuscleMass, _tmpLeftArmMuscleStandard, _tmpLeftLegBodyfatMass, _tmpLeftLegBodyfatStandard, _tmpLeftLegBodyfatPercentage, _tmpLeftLegMuscle, _tmpLeftLegMuscleMass, _tmpLeftLegMuscleStandard, _tmpObesityDegree, _tmpRightArmBodyfatMass, _tmpRightArmBodyfatStandard, _tmpRightArmBodyfatPercentage, _tmpRightArmMuscle, _tmpRightArmMuscleMass, _tmpRightArmMuscleStandard, _tmpRightLegBodyfatMass, _tmpRightLegBodyfatStandard, _tmpRightLegBodyfatPercentage, _tmpRightLegMuscle, _tmpRightLegMuscleMass, _tmpRightLegMuscleStandard, _tmpTrunkBodyfatMass, _tmpTrunkBodyfatStandard, _tmpTrunkBodyfatPercentage, _tmpTrunkMuscle, _tmpTrunkMuscleMass, _tmpTrunkMuscleStandard, _tmpWhr, _tmpBodyage, _tmpPregnantMode, _tmpBabyMode, _tmpSyncFitbitWeight, _tmpSyncFitbitFat, _tmpHeadValue, _tmpBabyPicture, _tmpIsSync, _tmpIsAuto, _tmpExtraField, _tmpReportId, _tmpDeviceType, _tmpDisplayModuleType);
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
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

  @Override
  public CompositionScaleMeasureData queryFirstIncreaseFatAchieveDataByUserId(final long id, final long startTime, final float goalFatValue) {
    final String _sql = "SELECT * FROM `CompositionScaleMeasureData` WHERE bUserId = ? and bodyfat >= ? and timeStamp >= ? ORDER BY timeStamp ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    _statement.bindDouble(_argIndex, goalFatValue);
    _argIndex++;
    _statement.bindLong(_argIndex, startTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMeasureAge = CursorUtil.getColumnIndexOrThrow(_cursor, "measureAge");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfImpedance20Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20Body");
      final int _cursorIndexOfImpedance20handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20handL");
      final int _cursorIndexOfImpedance20HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20HandR");
      final int _cursorIndexOfImpedance20FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootL");
      final int _cursorIndexOfImpedance20FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootR");
      final int _cursorIndexOfImpedance100Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100Body");
      final int _cursorIndexOfImpedance100handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100handL");
      final int _cursorIndexOfImpedance100HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100HandR");
      final int _cursorIndexOfImpedance100FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootL");
      final int _cursorIndexOfImpedance100FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootR");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWeightMax = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMax");
      final int _cursorIndexOfWeightMin = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMin");
      final int _cursorIndexOfWeightStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "weightStandard");
      final int _cursorIndexOfWeightTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "weightTarget");
      final int _cursorIndexOfWeightControl = CursorUtil.getColumnIndexOrThrow(_cursor, "weightControl");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBmiMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMax");
      final int _cursorIndexOfBmiMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMin");
      final int _cursorIndexOfBmiStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiStandard");
      final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfat");
      final int _cursorIndexOfBfpStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpStandard");
      final int _cursorIndexOfBfpMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMax");
      final int _cursorIndexOfBfpMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMin");
      final int _cursorIndexOfSinew = CursorUtil.getColumnIndexOrThrow(_cursor, "sinew");
      final int _cursorIndexOfSinewRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "sinewRatio");
      final int _cursorIndexOfMuscleMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMax");
      final int _cursorIndexOfMuscleMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMin");
      final int _cursorIndexOfFfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmControl");
      final int _cursorIndexOfMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle");
      final int _cursorIndexOfSmmMass = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMass");
      final int _cursorIndexOfSmmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMax");
      final int _cursorIndexOfSmmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMin");
      final int _cursorIndexOfSmmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "smmStandard");
      final int _cursorIndexOfSmi = CursorUtil.getColumnIndexOrThrow(_cursor, "smi");
      final int _cursorIndexOfBone = CursorUtil.getColumnIndexOrThrow(_cursor, "bone");
      final int _cursorIndexOfBoneMax = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMax");
      final int _cursorIndexOfBoneMin = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMin");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfProteinMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMax");
      final int _cursorIndexOfProteinMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMin");
      final int _cursorIndexOfWater = CursorUtil.getColumnIndexOrThrow(_cursor, "water");
      final int _cursorIndexOfWaterMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMax");
      final int _cursorIndexOfWaterMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMin");
      final int _cursorIndexOfFatFreeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fatFreeWeight");
      final int _cursorIndexOfSubfat = CursorUtil.getColumnIndexOrThrow(_cursor, "subfat");
      final int _cursorIndexOfVisfat = CursorUtil.getColumnIndexOrThrow(_cursor, "visfat");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfBmrStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrStandard");
      final int _cursorIndexOfBmrMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMax");
      final int _cursorIndexOfBmrMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMin");
      final int _cursorIndexOfBfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmControl");
      final int _cursorIndexOfBfmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMax");
      final int _cursorIndexOfBfmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMin");
      final int _cursorIndexOfBfmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmStandard");
      final int _cursorIndexOfBodyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyScore");
      final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyType");
      final int _cursorIndexOfLeftArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatMass");
      final int _cursorIndexOfLeftArmBodyFatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyFatStandard");
      final int _cursorIndexOfLeftArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatPercentage");
      final int _cursorIndexOfLeftArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscle");
      final int _cursorIndexOfLeftArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleMass");
      final int _cursorIndexOfLeftArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleStandard");
      final int _cursorIndexOfLeftLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatMass");
      final int _cursorIndexOfLeftLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatStandard");
      final int _cursorIndexOfLeftLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatPercentage");
      final int _cursorIndexOfLeftLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscle");
      final int _cursorIndexOfLeftLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleMass");
      final int _cursorIndexOfLeftLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleStandard");
      final int _cursorIndexOfObesityDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "obesityDegree");
      final int _cursorIndexOfRightArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatMass");
      final int _cursorIndexOfRightArmBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatStandard");
      final int _cursorIndexOfRightArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatPercentage");
      final int _cursorIndexOfRightArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscle");
      final int _cursorIndexOfRightArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleMass");
      final int _cursorIndexOfRightArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleStandard");
      final int _cursorIndexOfRightLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatMass");
      final int _cursorIndexOfRightLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatStandard");
      final int _cursorIndexOfRightLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatPercentage");
      final int _cursorIndexOfRightLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscle");
      final int _cursorIndexOfRightLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleMass");
      final int _cursorIndexOfRightLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleStandard");
      final int _cursorIndexOfTrunkBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatMass");
      final int _cursorIndexOfTrunkBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatStandard");
      final int _cursorIndexOfTrunkBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatPercentage");
      final int _cursorIndexOfTrunkMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscle");
      final int _cursorIndexOfTrunkMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleMass");
      final int _cursorIndexOfTrunkMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleStandard");
      final int _cursorIndexOfWhr = CursorUtil.getColumnIndexOrThrow(_cursor, "whr");
      final int _cursorIndexOfBodyage = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyage");
      final int _cursorIndexOfPregnantMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantMode");
      final int _cursorIndexOfBabyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "babyMode");
      final int _cursorIndexOfSyncFitbitWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitWeight");
      final int _cursorIndexOfSyncFitbitFat = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitFat");
      final int _cursorIndexOfHeadValue = CursorUtil.getColumnIndexOrThrow(_cursor, "headValue");
      final int _cursorIndexOfBabyPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "babyPicture");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final CompositionScaleMeasureData _result;
      if (_cursor.moveToFirst()) {
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpMeasureAge = _cursor.getInt(_cursorIndexOfMeasureAge);
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final float _tmpImpedance20Body = _cursor.getFloat(_cursorIndexOfImpedance20Body);
        final float _tmpImpedance20handL = _cursor.getFloat(_cursorIndexOfImpedance20handL);
        final float _tmpImpedance20HandR = _cursor.getFloat(_cursorIndexOfImpedance20HandR);
        final float _tmpImpedance20FootL = _cursor.getFloat(_cursorIndexOfImpedance20FootL);
        final float _tmpImpedance20FootR = _cursor.getFloat(_cursorIndexOfImpedance20FootR);
        final float _tmpImpedance100Body = _cursor.getFloat(_cursorIndexOfImpedance100Body);
        final float _tmpImpedance100handL = _cursor.getFloat(_cursorIndexOfImpedance100handL);
        final float _tmpImpedance100HandR = _cursor.getFloat(_cursorIndexOfImpedance100HandR);
        final float _tmpImpedance100FootL = _cursor.getFloat(_cursorIndexOfImpedance100FootL);
        final float _tmpImpedance100FootR = _cursor.getFloat(_cursorIndexOfImpedance100FootR);
        Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        Float _tmpWeightMax;
        if (_cursor.isNull(_cursorIndexOfWeightMax)) {
          _tmpWeightMax = null;
        } else {
          _tmpWeightMax = _cursor.getFloat(_cursorIndexOfWeightMax);
        }
        Float _tmpWeightMin;
        if (_cursor.isNull(_cursorIndexOfWeightMin)) {
          _tmpWeightMin = null;
        } else {
          _tmpWeightMin = _cursor.getFloat(_cursorIndexOfWeightMin);
        }
        Float _tmpWeightStandard;
        if (_cursor.isNull(_cursorIndexOfWeightStandard)) {
          _tmpWeightStandard = null;
        } else {
          _tmpWeightStandard = _cursor.getFloat(_cursorIndexOfWeightStandard);
        }
        Float _tmpWeightTarget;
        if (_cursor.isNull(_cursorIndexOfWeightTarget)) {
          _tmpWeightTarget = null;
        } else {
          _tmpWeightTarget = _cursor.getFloat(_cursorIndexOfWeightTarget);
        }
        Float _tmpWeightControl;
        if (_cursor.isNull(_cursorIndexOfWeightControl)) {
          _tmpWeightControl = null;
        } else {
          _tmpWeightControl = _cursor.getFloat(_cursorIndexOfWeightControl);
        }
        Float _tmpBmi;
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        }
        Float _tmpBmiMax;
        if (_cursor.isNull(_cursorIndexOfBmiMax)) {
          _tmpBmiMax = null;
        } else {
          _tmpBmiMax = _cursor.getFloat(_cursorIndexOfBmiMax);
        }
        Float _tmpBmiMin;
        if (_cursor.isNull(_cursorIndexOfBmiMin)) {
          _tmpBmiMin = null;
        } else {
          _tmpBmiMin = _cursor.getFloat(_cursorIndexOfBmiMin);
        }
        Float _tmpBmiStandard;
        if (_cursor.isNull(_cursorIndexOfBmiStandard)) {
          _tmpBmiStandard = null;
        } else {
          _tmpBmiStandard = _cursor.getFloat(_cursorIndexOfBmiStandard);
        }
        Float _tmpBodyfat;
        if (_cursor.isNull(_cursorIndexOfBodyfat)) {
          _tmpBodyfat = null;
        } else {
          _tmpBodyfat = _cursor.getFloat(_cursorIndexOfBodyfat);
        }
        Float _tmpBfpStandard;
        if (_cursor.isNull(_cursorIndexOfBfpStandard)) {
          _tmpBfpStandard = null;
        } else {
          _tmpBfpStandard = _cursor.getFloat(_cursorIndexOfBfpStandard);
        }
        Float _tmpBfpMax;
        if (_cursor.isNull(_cursorIndexOfBfpMax)) {
          _tmpBfpMax = null;
        } else {
          _tmpBfpMax = _cursor.getFloat(_cursorIndexOfBfpMax);
        }
        Float _tmpBfpMin;
        if (_cursor.isNull(_cursorIndexOfBfpMin)) {
          _tmpBfpMin = null;
        } else {
          _tmpBfpMin = _cursor.getFloat(_cursorIndexOfBfpMin);
        }
        Float _tmpSinew;
        if (_cursor.isNull(_cursorIndexOfSinew)) {
          _tmpSinew = null;
        } else {
          _tmpSinew = _cursor.getFloat(_cursorIndexOfSinew);
        }
        Float _tmpSinewRatio;
        if (_cursor.isNull(_cursorIndexOfSinewRatio)) {
          _tmpSinewRatio = null;
        } else {
          _tmpSinewRatio = _cursor.getFloat(_cursorIndexOfSinewRatio);
        }
        Float _tmpMuscleMassMax;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMax)) {
          _tmpMuscleMassMax = null;
        } else {
          _tmpMuscleMassMax = _cursor.getFloat(_cursorIndexOfMuscleMassMax);
        }
        Float _tmpMuscleMassMin;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMin)) {
          _tmpMuscleMassMin = null;
        } else {
          _tmpMuscleMassMin = _cursor.getFloat(_cursorIndexOfMuscleMassMin);
        }
        Float _tmpFfmControl;
        if (_cursor.isNull(_cursorIndexOfFfmControl)) {
          _tmpFfmControl = null;
        } else {
          _tmpFfmControl = _cursor.getFloat(_cursorIndexOfFfmControl);
        }
        Float _tmpMuscle;
        if (_cursor.isNull(_cursorIndexOfMuscle)) {
          _tmpMuscle = null;
        } else {
          _tmpMuscle = _cursor.getFloat(_cursorIndexOfMuscle);
        }
        Float _tmpSmmMass;
        if (_cursor.isNull(_cursorIndexOfSmmMass)) {
          _tmpSmmMass = null;
        } else {
          _tmpSmmMass = _cursor.getFloat(_cursorIndexOfSmmMass);
        }
        Float _tmpSmmMax;
        if (_cursor.isNull(_cursorIndexOfSmmMax)) {
          _tmpSmmMax = null;
        } else {
          _tmpSmmMax = _cursor.getFloat(_cursorIndexOfSmmMax);
        }
        Float _tmpSmmMin;
        if (_cursor.isNull(_cursorIndexOfSmmMin)) {
          _tmpSmmMin = null;
        } else {
          _tmpSmmMin = _cursor.getFloat(_cursorIndexOfSmmMin);
        }
        Float _tmpSmmStandard;
        if (_cursor.isNull(_cursorIndexOfSmmStandard)) {
          _tmpSmmStandard = null;
        } else {
          _tmpSmmStandard = _cursor.getFloat(_cursorIndexOfSmmStandard);
        }
        Float _tmpSmi;
        if (_cursor.isNull(_cursorIndexOfSmi)) {
          _tmpSmi = null;
        } else {
          _tmpSmi = _cursor.getFloat(_cursorIndexOfSmi);
        }
        Float _tmpBone;
        if (_cursor.isNull(_cursorIndexOfBone)) {
          _tmpBone = null;
        } else {
          _tmpBone = _cursor.getFloat(_cursorIndexOfBone);
        }
        Float _tmpBoneMax;
        if (_cursor.isNull(_cursorIndexOfBoneMax)) {
          _tmpBoneMax = null;
        } else {
          _tmpBoneMax = _cursor.getFloat(_cursorIndexOfBoneMax);
        }
        Float _tmpBoneMin;
        if (_cursor.isNull(_cursorIndexOfBoneMin)) {
          _tmpBoneMin = null;
        } else {
          _tmpBoneMin = _cursor.getFloat(_cursorIndexOfBoneMin);
        }
        Float _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        Float _tmpProteinMassMax;
        if (_cursor.isNull(_cursorIndexOfProteinMassMax)) {
          _tmpProteinMassMax = null;
        } else {
          _tmpProteinMassMax = _cursor.getFloat(_cursorIndexOfProteinMassMax);
        }
        Float _tmpProteinMassMin;
        if (_cursor.isNull(_cursorIndexOfProteinMassMin)) {
          _tmpProteinMassMin = null;
        } else {
          _tmpProteinMassMin = _cursor.getFloat(_cursorIndexOfProteinMassMin);
        }
        Float _tmpWater;
        if (_cursor.isNull(_cursorIndexOfWater)) {
          _tmpWater = null;
        } else {
          _tmpWater = _cursor.getFloat(_cursorIndexOfWater);
        }
        Float _tmpWaterMassMax;
        if (_cursor.isNull(_cursorIndexOfWaterMassMax)) {
          _tmpWaterMassMax = null;
        } else {
          _tmpWaterMassMax = _cursor.getFloat(_cursorIndexOfWaterMassMax);
        }
        Float _tmpWaterMassMin;
        if (_cursor.isNull(_cursorIndexOfWaterMassMin)) {
          _tmpWaterMassMin = null;
        } else {
          _tmpWaterMassMin = _cursor.getFloat(_cursorIndexOfWaterMassMin);
        }
        Float _tmpFatFreeWeight;
        if (_cursor.isNull(_cursorIndexOfFatFreeWeight)) {
          _tmpFatFreeWeight = null;
        } else {
          _tmpFatFreeWeight = _cursor.getFloat(_cursorIndexOfFatFreeWeight);
        }
        Float _tmpSubfat;
        if (_cursor.isNull(_cursorIndexOfSubfat)) {
          _tmpSubfat = null;
        } else {
          _tmpSubfat = _cursor.getFloat(_cursorIndexOfSubfat);
        }
        Float _tmpVisfat;
        if (_cursor.isNull(_cursorIndexOfVisfat)) {
          _tmpVisfat = null;
        } else {
          _tmpVisfat = _cursor.getFloat(_cursorIndexOfVisfat);
        }
        Integer _tmpBmr;
        if (_cursor.isNull(_cursorIndexOfBmr)) {
          _tmpBmr = null;
        } else {
          _tmpBmr = _cursor.getInt(_cursorIndexOfBmr);
        }
        Integer _tmpBmrStandard;
        if (_cursor.isNull(_cursorIndexOfBmrStandard)) {
          _tmpBmrStandard = null;
        } else {
          _tmpBmrStandard = _cursor.getInt(_cursorIndexOfBmrStandard);
        }
        Integer _tmpBmrMax;
        if (_cursor.isNull(_cursorIndexOfBmrMax)) {
          _tmpBmrMax = null;
        } else {
          _tmpBmrMax = _cursor.getInt(_cursorIndexOfBmrMax);
        }
        Integer _tmpBmrMin;
        if (_cursor.isNull(_cursorIndexOfBmrMin)) {
          _tmpBmrMin = null;
        } else {
          _tmpBmrMin = _cursor.getInt(_cursorIndexOfBmrMin);
        }
        Float _tmpBfmControl;
        if (_cursor.isNull(_cursorIndexOfBfmControl)) {
          _tmpBfmControl = null;
        } else {
          _tmpBfmControl = _cursor.getFloat(_cursorIndexOfBfmControl);
        }
        Float _tmpBfmMax;
        if (_cursor.isNull(_cursorIndexOfBfmMax)) {
          _tmpBfmMax = null;
        } else {
          _tmpBfmMax = _cursor.getFloat(_cursorIndexOfBfmMax);
        }
        Float _tmpBfmMin;
        if (_cursor.isNull(_cursorIndexOfBfmMin)) {
          _tmpBfmMin = null;
        } else {
          _tmpBfmMin = _cursor.getFloat(_cursorIndexOfBfmMin);
        }
        Float _tmpBfmStandard;
        if (_cursor.isNull(_cursorIndexOfBfmStandard)) {
          _tmpBfmStandard = null;
        } else {
          _tmpBfmStandard = _cursor.getFloat(_cursorIndexOfBfmStandard);
        }
        Float _tmpBodyScore;
        if (_cursor.isNull(_cursorIndexOfBodyScore)) {
          _tmpBodyScore = null;
        } else {
          _tmpBodyScore = _cursor.getFloat(_cursorIndexOfBodyScore);
        }
        Integer _tmpBodyType;
        if (_cursor.isNull(_cursorIndexOfBodyType)) {
          _tmpBodyType = null;
        } else {
          _tmpBodyType = _cursor.getInt(_cursorIndexOfBodyType);
        }
        Float _tmpLeftArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatMass)) {
          _tmpLeftArmBodyfatMass = null;
        } else {
          _tmpLeftArmBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatMass);
        }
        Float _tmpLeftArmBodyFatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyFatStandard)) {
          _tmpLeftArmBodyFatStandard = null;
        } else {
          _tmpLeftArmBodyFatStandard = _cursor.getFloat(_cursorIndexOfLeftArmBodyFatStandard);
        }
        Float _tmpLeftArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatPercentage)) {
          _tmpLeftArmBodyfatPercentage = null;
        } else {
          _tmpLeftArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatPercentage);
        }
        Float _tmpLeftArmMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscle)) {
          _tmpLeftArmMuscle = null;
        } else {
          _tmpLeftArmMuscle = _cursor.getFloat(_cursorIndexOfLeftArmMuscle);
        }
        Float _tmpLeftArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleMass)) {
          _tmpLeftArmMuscleMass = null;
        } else {
          _tmpLeftArmMuscleMass = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMass);
        }
        Float _tmpLeftArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleStandard)) {
          _tmpLeftArmMuscleStandard = null;
        } else {
          _tmpLeftArmMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftArmMuscleStandard);
        }
        Float _tmpLeftLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatMass)) {
          _tmpLeftLegBodyfatMass = null;
        } else {
          _tmpLeftLegBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatMass);
        }
        Float _tmpLeftLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatStandard)) {
          _tmpLeftLegBodyfatStandard = null;
        } else {
          _tmpLeftLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatStandard);
        }
        Float _tmpLeftLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatPercentage)) {
          _tmpLeftLegBodyfatPercentage = null;
        } else {
          _tmpLeftLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatPercentage);
        }
        Float _tmpLeftLegMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscle)) {
          _tmpLeftLegMuscle = null;
        } else {
          _tmpLeftLegMuscle = _cursor.getFloat(_cursorIndexOfLeftLegMuscle);
        }
        Float _tmpLeftLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleMass)) {
          _tmpLeftLegMuscleMass = null;
        } else {
          _tmpLeftLegMuscleMass = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMass);
        }
        Float _tmpLeftLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleStandard)) {
          _tmpLeftLegMuscleStandard = null;
        } else {
          _tmpLeftLegMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftLegMuscleStandard);
        }
        Integer _tmpObesityDegree;
        if (_cursor.isNull(_cursorIndexOfObesityDegree)) {
          _tmpObesityDegree = null;
        } else {
          _tmpObesityDegree = _cursor.getInt(_cursorIndexOfObesityDegree);
        }
        Float _tmpRightArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatMass)) {
          _tmpRightArmBodyfatMass = null;
        } else {
          _tmpRightArmBodyfatMass = _cursor.getFloat(_cursorIndexOfRightArmBodyfatMass);
        }
        Float _tmpRightArmBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatStandard)) {
          _tmpRightArmBodyfatStandard = null;
        } else {
          _tmpRightArmBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightArmBodyfatStandard);
        }
        Float _tmpRightArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatPercentage)) {
          _tmpRightArmBodyfatPercentage = null;
        } else {
          _tmpRightArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightArmBodyfatPercentage);
        }
        Float _tmpRightArmMuscle;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscle)) {
          _tmpRightArmMuscle = null;
        } else {
          _tmpRightArmMuscle = _cursor.getFloat(_cursorIndexOfRightArmMuscle);
        }
        Float _tmpRightArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleMass)) {
          _tmpRightArmMuscleMass = null;
        } else {
          _tmpRightArmMuscleMass = _cursor.getFloat(_cursorIndexOfRightArmMuscleMass);
        }
        Float _tmpRightArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleStandard)) {
          _tmpRightArmMuscleStandard = null;
        } else {
          _tmpRightArmMuscleStandard = _cursor.getFloat(_cursorIndexOfRightArmMuscleStandard);
        }
        Float _tmpRightLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatMass)) {
          _tmpRightLegBodyfatMass = null;
        } else {
          _tmpRightLegBodyfatMass = _cursor.getFloat(_cursorIndexOfRightLegBodyfatMass);
        }
        Float _tmpRightLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatStandard)) {
          _tmpRightLegBodyfatStandard = null;
        } else {
          _tmpRightLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightLegBodyfatStandard);
        }
        Float _tmpRightLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatPercentage)) {
          _tmpRightLegBodyfatPercentage = null;
        } else {
          _tmpRightLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightLegBodyfatPercentage);
        }
        Float _tmpRightLegMuscle;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscle)) {
          _tmpRightLegMuscle = null;
        } else {
          _tmpRightLegMuscle = _cursor.getFloat(_cursorIndexOfRightLegMuscle);
        }
        Float _tmpRightLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleMass)) {
          _tmpRightLegMuscleMass = null;
        } else {
          _tmpRightLegMuscleMass = _cursor.getFloat(_cursorIndexOfRightLegMuscleMass);
        }
        Float _tmpRightLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleStandard)) {
          _tmpRightLegMuscleStandard = null;
        } else {
          _tmpRightLegMuscleStandard = _cursor.getFloat(_cursorIndexOfRightLegMuscleStandard);
        }
        Float _tmpTrunkBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatMass)) {
          _tmpTrunkBodyfatMass = null;
        } else {
          _tmpTrunkBodyfatMass = _cursor.getFloat(_cursorIndexOfTrunkBodyfatMass);
        }
        Float _tmpTrunkBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatStandard)) {
          _tmpTrunkBodyfatStandard = null;
        } else {
          _tmpTrunkBodyfatStandard = _cursor.getFloat(_cursorIndexOfTrunkBodyfatStandard);
        }
        Float _tmpTrunkBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatPercentage)) {
          _tmpTrunkBodyfatPercentage = null;
        } else {
          _tmpTrunkBodyfatPercentage = _cursor.getFloat(_cursorIndexOfTrunkBodyfatPercentage);
        }
        Float _tmpTrunkMuscle;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscle)) {
          _tmpTrunkMuscle = null;
        } else {
          _tmpTrunkMuscle = _cursor.getFloat(_cursorIndexOfTrunkMuscle);
        }
        Float _tmpTrunkMuscleMass;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleMass)) {
          _tmpTrunkMuscleMass = null;
        } else {
          _tmpTrunkMuscleMass = _cursor.getFloat(_cursorIndexOfTrunkMuscleMass);
        }
        Float _tmpTrunkMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleStandard)) {
          _tmpTrunkMuscleStandard = null;
        } else {
          _tmpTrunkMuscleStandard = _cursor.getFloat(_cursorIndexOfTrunkMuscleStandard);
        }
        Float _tmpWhr;
        if (_cursor.isNull(_cursorIndexOfWhr)) {
          _tmpWhr = null;
        } else {
          _tmpWhr = _cursor.getFloat(_cursorIndexOfWhr);
        }
        Integer _tmpBodyage;
        if (_cursor.isNull(_cursorIndexOfBodyage)) {
          _tmpBodyage = null;
        } else {
          _tmpBodyage = _cursor.getInt(_cursorIndexOfBodyage);
        }
        final int _tmpPregnantMode = _cursor.getInt(_cursorIndexOfPregnantMode);
        final int _tmpBabyMode = _cursor.getInt(_cursorIndexOfBabyMode);
        final int _tmpSyncFitbitWeight = _cursor.getInt(_cursorIndexOfSyncFitbitWeight);
        final int _tmpSyncFitbitFat = _cursor.getInt(_cursorIndexOfSyncFitbitFat);
        Float _tmpHeadValue;
        if (_cursor.isNull(_cursorIndexOfHeadValue)) {
          _tmpHeadValue = null;
        } else {
          _tmpHeadValue = _cursor.getFloat(_cursorIndexOfHeadValue);
        }
        String _tmpBabyPicture;
        if (_cursor.isNull(_cursorIndexOfBabyPicture)) {
          _tmpBabyPicture = null;
        } else {
          _tmpBabyPicture = _cursor.getString(_cursorIndexOfBabyPicture);
        }
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        String _tmpExtraField;
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _tmpExtraField = null;
        } else {
          _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        String _tmpReportId;
        if (_cursor.isNull(_cursorIndexOfReportId)) {
          _tmpReportId = null;
        } else {
          _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
        }
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _result = new CompositionScaleMeasureData(_tmpServerId, _tmpBUserId, _tmpUserId, _tmpBirthday, _tmpTimeStamp, _tmpGender, _tmpMeasureAge, _tmpHeight, _tmpMac, _tmpImpedance20Body, _tmpImpedance20handL, _tmpImpedance20HandR, _tmpImpedance20FootL, _tmpImpedance20FootR, _tmpImpedance100Body, _tmpImpedance100handL, _tmpImpedance100HandR, _tmpImpedance100FootL, _tmpImpedance100FootR, _tmpWeight, _tmpWeightMax, _tmpWeightMin, _tmpWeightStandard, _tmpWeightTarget, _tmpWeightControl, _tmpBmi, _tmpBmiMax, _tmpBmiMin, _tmpBmiStandard, _tmpBodyfat, _tmpBfpStandard, _tmpBfpMax, _tmpBfpMin, _tmpSinew, _tmpSinewRatio, _tmpMuscleMassMax, _tmpMuscleMassMin, _tmpFfmControl, _tmpMuscle, _tmpSmmMass, _tmpSmmMax, _tmpSmmMin, _tmpSmmStandard, _tmpSmi, _tmpBone, _tmpBoneMax, _tmpBoneMin, _tmpProtein, _tmpProteinMassMax, _tmpProteinMassMin, _tmpWater, _tmpWaterMassMax, _tmpWaterMassMin, _tmpFatFreeWeight, _tmpSubfat, _tmpVisfat, _tmpBmr, _tmpBmrStandard, _tmpBmrMax, _tmpBmrMin, _tmpBfmControl, _tmpBfmMax, _tmpBfmMin, _tmpBfmStandard, _tmpBodyScore, _tmpBodyType, _tmpLeftArmBodyfatMass, _tmpLeftArmBodyFatStandard, _tmpLeftArmBodyfatPercentage, _tmpLeftArmMuscle, _tmpLeftArmMuscleMass, _tmpLeftArmMuscleStandard, _tmpLeftLegBodyfatMass, _tmpLeftLegBodyfatStandard, _tmpLeftLegBodyfatPercentage, _tmpLeftLegMuscle, _tmpLeftLegMuscleMass, _tmpLeftLegMuscleStandard, _tmpObesityDegree, _tmpRightArmBodyfatMass, _tmpRightArmBodyfatStandard, _tmpRightArmBodyfatPercentage, _tmpRightArmMuscle, _tmpRightArmMuscleMass, _tmpRightArmMuscleStandard, _tmpRightLegBodyfatMass, _tmpRightLegBodyfatStandard, _tmpRightLegBodyfatPercentage, _tmpRightLegMuscle, _tmpRightLegMuscleMass, _tmpRightLegMuscleStandard, _tmpTrunkBodyfatMass, _tmpTrunkBodyfatStandard, _tmpTrunkBodyfatPercentage, _tmpTrunkMuscle, _tmpTrunkMuscleMass, _tmpTrunkMuscleStandard, _tmpWhr, _tmpBodyage, _tmpPregnantMode, _tmpBabyMode, _tmpSyncFitbitWeight, _tmpSyncFitbitFat, _tmpHeadValue, _tmpBabyPicture, _tmpIsSync, _tmpIsAuto, _tmpExtraField, _tmpReportId, _tmpDeviceType, _tmpDisplayModuleType);
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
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

  @Override
  public CompositionScaleMeasureData findRecentBodyScaleBodyBodyfatOneByUserId(final long id) {
    final String _sql = "SELECT * FROM `CompositionScaleMeasureData` WHERE bUserId = ? and bodyfat > 0  order BY timeStamp desc LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMeasureAge = CursorUtil.getColumnIndexOrThrow(_cursor, "measureAge");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfImpedance20Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20Body");
      final int _cursorIndexOfImpedance20handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20handL");
      final int _cursorIndexOfImpedance20HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20HandR");
      final int _cursorIndexOfImpedance20FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootL");
      final int _cursorIndexOfImpedance20FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootR");
      final int _cursorIndexOfImpedance100Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100Body");
      final int _cursorIndexOfImpedance100handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100handL");
      final int _cursorIndexOfImpedance100HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100HandR");
      final int _cursorIndexOfImpedance100FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootL");
      final int _cursorIndexOfImpedance100FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootR");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWeightMax = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMax");
      final int _cursorIndexOfWeightMin = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMin");
      final int _cursorIndexOfWeightStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "weightStandard");
      final int _cursorIndexOfWeightTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "weightTarget");
      final int _cursorIndexOfWeightControl = CursorUtil.getColumnIndexOrThrow(_cursor, "weightControl");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBmiMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMax");
      final int _cursorIndexOfBmiMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMin");
      final int _cursorIndexOfBmiStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiStandard");
      final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfat");
      final int _cursorIndexOfBfpStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpStandard");
      final int _cursorIndexOfBfpMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMax");
      final int _cursorIndexOfBfpMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMin");
      final int _cursorIndexOfSinew = CursorUtil.getColumnIndexOrThrow(_cursor, "sinew");
      final int _cursorIndexOfSinewRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "sinewRatio");
      final int _cursorIndexOfMuscleMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMax");
      final int _cursorIndexOfMuscleMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMin");
      final int _cursorIndexOfFfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmControl");
      final int _cursorIndexOfMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle");
      final int _cursorIndexOfSmmMass = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMass");
      final int _cursorIndexOfSmmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMax");
      final int _cursorIndexOfSmmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMin");
      final int _cursorIndexOfSmmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "smmStandard");
      final int _cursorIndexOfSmi = CursorUtil.getColumnIndexOrThrow(_cursor, "smi");
      final int _cursorIndexOfBone = CursorUtil.getColumnIndexOrThrow(_cursor, "bone");
      final int _cursorIndexOfBoneMax = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMax");
      final int _cursorIndexOfBoneMin = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMin");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfProteinMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMax");
      final int _cursorIndexOfProteinMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMin");
      final int _cursorIndexOfWater = CursorUtil.getColumnIndexOrThrow(_cursor, "water");
      final int _cursorIndexOfWaterMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMax");
      final int _cursorIndexOfWaterMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMin");
      final int _cursorIndexOfFatFreeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fatFreeWeight");
      final int _cursorIndexOfSubfat = CursorUtil.getColumnIndexOrThrow(_cursor, "subfat");
      final int _cursorIndexOfVisfat = CursorUtil.getColumnIndexOrThrow(_cursor, "visfat");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfBmrStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrStandard");
      final int _cursorIndexOfBmrMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMax");
      final int _cursorIndexOfBmrMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMin");
      final int _cursorIndexOfBfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmControl");
      final int _cursorIndexOfBfmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMax");
      final int _cursorIndexOfBfmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMin");
      final int _cursorIndexOfBfmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmStandard");
      final int _cursorIndexOfBodyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyScore");
      final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyType");
      final int _cursorIndexOfLeftArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatMass");
      final int _cursorIndexOfLeftArmBodyFatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyFatStandard");
      final int _cursorIndexOfLeftArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatPercentage");
      final int _cursorIndexOfLeftArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscle");
      final int _cursorIndexOfLeftArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleMass");
      final int _cursorIndexOfLeftArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleStandard");
      final int _cursorIndexOfLeftLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatMass");
      final int _cursorIndexOfLeftLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatStandard");
      final int _cursorIndexOfLeftLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatPercentage");
      final int _cursorIndexOfLeftLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscle");
      final int _cursorIndexOfLeftLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleMass");
      final int _cursorIndexOfLeftLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleStandard");
      final int _cursorIndexOfObesityDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "obesityDegree");
      final int _cursorIndexOfRightArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatMass");
      final int _cursorIndexOfRightArmBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatStandard");
      final int _cursorIndexOfRightArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatPercentage");
      final int _cursorIndexOfRightArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscle");
      final int _cursorIndexOfRightArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleMass");
      final int _cursorIndexOfRightArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleStandard");
      final int _cursorIndexOfRightLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatMass");
      final int _cursorIndexOfRightLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatStandard");
      final int _cursorIndexOfRightLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatPercentage");
      final int _cursorIndexOfRightLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscle");
      final int _cursorIndexOfRightLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleMass");
      final int _cursorIndexOfRightLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleStandard");
      final int _cursorIndexOfTrunkBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatMass");
      final int _cursorIndexOfTrunkBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatStandard");
      final int _cursorIndexOfTrunkBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatPercentage");
      final int _cursorIndexOfTrunkMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscle");
      final int _cursorIndexOfTrunkMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleMass");
      final int _cursorIndexOfTrunkMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleStandard");
      final int _cursorIndexOfWhr = CursorUtil.getColumnIndexOrThrow(_cursor, "whr");
      final int _cursorIndexOfBodyage = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyage");
      final int _cursorIndexOfPregnantMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantMode");
      final int _cursorIndexOfBabyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "babyMode");
      final int _cursorIndexOfSyncFitbitWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitWeight");
      final int _cursorIndexOfSyncFitbitFat = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitFat");
      final int _cursorIndexOfHeadValue = CursorUtil.getColumnIndexOrThrow(_cursor, "headValue");
      final int _cursorIndexOfBabyPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "babyPicture");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final CompositionScaleMeasureData _result;
      if (_cursor.moveToFirst()) {
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpMeasureAge = _cursor.getInt(_cursorIndexOfMeasureAge);
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final float _tmpImpedance20Body = _cursor.getFloat(_cursorIndexOfImpedance20Body);
        final float _tmpImpedance20handL = _cursor.getFloat(_cursorIndexOfImpedance20handL);
        final float _tmpImpedance20HandR = _cursor.getFloat(_cursorIndexOfImpedance20HandR);
        final float _tmpImpedance20FootL = _cursor.getFloat(_cursorIndexOfImpedance20FootL);
        final float _tmpImpedance20FootR = _cursor.getFloat(_cursorIndexOfImpedance20FootR);
        final float _tmpImpedance100Body = _cursor.getFloat(_cursorIndexOfImpedance100Body);
        final float _tmpImpedance100handL = _cursor.getFloat(_cursorIndexOfImpedance100handL);
        final float _tmpImpedance100HandR = _cursor.getFloat(_cursorIndexOfImpedance100HandR);
        final float _tmpImpedance100FootL = _cursor.getFloat(_cursorIndexOfImpedance100FootL);
        final float _tmpImpedance100FootR = _cursor.getFloat(_cursorIndexOfImpedance100FootR);
        Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        Float _tmpWeightMax;
        if (_cursor.isNull(_cursorIndexOfWeightMax)) {
          _tmpWeightMax = null;
        } else {
          _tmpWeightMax = _cursor.getFloat(_cursorIndexOfWeightMax);
        }
        Float _tmpWeightMin;
        if (_cursor.isNull(_cursorIndexOfWeightMin)) {
          _tmpWeightMin = null;
        } else {
          _tmpWeightMin = _cursor.getFloat(_cursorIndexOfWeightMin);
        }
        Float _tmpWeightStandard;
        if (_cursor.isNull(_cursorIndexOfWeightStandard)) {
          _tmpWeightStandard = null;
        } else {
          _tmpWeightStandard = _cursor.getFloat(_cursorIndexOfWeightStandard);
        }
        Float _tmpWeightTarget;
        if (_cursor.isNull(_cursorIndexOfWeightTarget)) {
          _tmpWeightTarget = null;
        } else {
          _tmpWeightTarget = _cursor.getFloat(_cursorIndexOfWeightTarget);
        }
        Float _tmpWeightControl;
        if (_cursor.isNull(_cursorIndexOfWeightControl)) {
          _tmpWeightControl = null;
        } else {
          _tmpWeightControl = _cursor.getFloat(_cursorIndexOfWeightControl);
        }
        Float _tmpBmi;
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        }
        Float _tmpBmiMax;
        if (_cursor.isNull(_cursorIndexOfBmiMax)) {
          _tmpBmiMax = null;
        } else {
          _tmpBmiMax = _cursor.getFloat(_cursorIndexOfBmiMax);
        }
        Float _tmpBmiMin;
        if (_cursor.isNull(_cursorIndexOfBmiMin)) {
          _tmpBmiMin = null;
        } else {
          _tmpBmiMin = _cursor.getFloat(_cursorIndexOfBmiMin);
        }
        Float _tmpBmiStandard;
        if (_cursor.isNull(_cursorIndexOfBmiStandard)) {
          _tmpBmiStandard = null;
        } else {
          _tmpBmiStandard = _cursor.getFloat(_cursorIndexOfBmiStandard);
        }
        Float _tmpBodyfat;
        if (_cursor.isNull(_cursorIndexOfBodyfat)) {
          _tmpBodyfat = null;
        } else {
          _tmpBodyfat = _cursor.getFloat(_cursorIndexOfBodyfat);
        }
        Float _tmpBfpStandard;
        if (_cursor.isNull(_cursorIndexOfBfpStandard)) {
          _tmpBfpStandard = null;
        } else {
          _tmpBfpStandard = _cursor.getFloat(_cursorIndexOfBfpStandard);
        }
        Float _tmpBfpMax;
        if (_cursor.isNull(_cursorIndexOfBfpMax)) {
          _tmpBfpMax = null;
        } else {
          _tmpBfpMax = _cursor.getFloat(_cursorIndexOfBfpMax);
        }
        Float _tmpBfpMin;
        if (_cursor.isNull(_cursorIndexOfBfpMin)) {
          _tmpBfpMin = null;
        } else {
          _tmpBfpMin = _cursor.getFloat(_cursorIndexOfBfpMin);
        }
        Float _tmpSinew;
        if (_cursor.isNull(_cursorIndexOfSinew)) {
          _tmpSinew = null;
        } else {
          _tmpSinew = _cursor.getFloat(_cursorIndexOfSinew);
        }
        Float _tmpSinewRatio;
        if (_cursor.isNull(_cursorIndexOfSinewRatio)) {
          _tmpSinewRatio = null;
        } else {
          _tmpSinewRatio = _cursor.getFloat(_cursorIndexOfSinewRatio);
        }
        Float _tmpMuscleMassMax;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMax)) {
          _tmpMuscleMassMax = null;
        } else {
          _tmpMuscleMassMax = _cursor.getFloat(_cursorIndexOfMuscleMassMax);
        }
        Float _tmpMuscleMassMin;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMin)) {
          _tmpMuscleMassMin = null;
        } else {
          _tmpMuscleMassMin = _cursor.getFloat(_cursorIndexOfMuscleMassMin);
        }
        Float _tmpFfmControl;
        if (_cursor.isNull(_cursorIndexOfFfmControl)) {
          _tmpFfmControl = null;
        } else {
          _tmpFfmControl = _cursor.getFloat(_cursorIndexOfFfmControl);
        }
        Float _tmpMuscle;
        if (_cursor.isNull(_cursorIndexOfMuscle)) {
          _tmpMuscle = null;
        } else {
          _tmpMuscle = _cursor.getFloat(_cursorIndexOfMuscle);
        }
        Float _tmpSmmMass;
        if (_cursor.isNull(_cursorIndexOfSmmMass)) {
          _tmpSmmMass = null;
        } else {
          _tmpSmmMass = _cursor.getFloat(_cursorIndexOfSmmMass);
        }
        Float _tmpSmmMax;
        if (_cursor.isNull(_cursorIndexOfSmmMax)) {
          _tmpSmmMax = null;
        } else {
          _tmpSmmMax = _cursor.getFloat(_cursorIndexOfSmmMax);
        }
        Float _tmpSmmMin;
        if (_cursor.isNull(_cursorIndexOfSmmMin)) {
          _tmpSmmMin = null;
        } else {
          _tmpSmmMin = _cursor.getFloat(_cursorIndexOfSmmMin);
        }
        Float _tmpSmmStandard;
        if (_cursor.isNull(_cursorIndexOfSmmStandard)) {
          _tmpSmmStandard = null;
        } else {
          _tmpSmmStandard = _cursor.getFloat(_cursorIndexOfSmmStandard);
        }
        Float _tmpSmi;
        if (_cursor.isNull(_cursorIndexOfSmi)) {
          _tmpSmi = null;
        } else {
          _tmpSmi = _cursor.getFloat(_cursorIndexOfSmi);
        }
        Float _tmpBone;
        if (_cursor.isNull(_cursorIndexOfBone)) {
          _tmpBone = null;
        } else {
          _tmpBone = _cursor.getFloat(_cursorIndexOfBone);
        }
        Float _tmpBoneMax;
        if (_cursor.isNull(_cursorIndexOfBoneMax)) {
          _tmpBoneMax = null;
        } else {
          _tmpBoneMax = _cursor.getFloat(_cursorIndexOfBoneMax);
        }
        Float _tmpBoneMin;
        if (_cursor.isNull(_cursorIndexOfBoneMin)) {
          _tmpBoneMin = null;
        } else {
          _tmpBoneMin = _cursor.getFloat(_cursorIndexOfBoneMin);
        }
        Float _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        Float _tmpProteinMassMax;
        if (_cursor.isNull(_cursorIndexOfProteinMassMax)) {
          _tmpProteinMassMax = null;
        } else {
          _tmpProteinMassMax = _cursor.getFloat(_cursorIndexOfProteinMassMax);
        }
        Float _tmpProteinMassMin;
        if (_cursor.isNull(_cursorIndexOfProteinMassMin)) {
          _tmpProteinMassMin = null;
        } else {
          _tmpProteinMassMin = _cursor.getFloat(_cursorIndexOfProteinMassMin);
        }
        Float _tmpWater;
        if (_cursor.isNull(_cursorIndexOfWater)) {
          _tmpWater = null;
        } else {
          _tmpWater = _cursor.getFloat(_cursorIndexOfWater);
        }
        Float _tmpWaterMassMax;
        if (_cursor.isNull(_cursorIndexOfWaterMassMax)) {
          _tmpWaterMassMax = null;
        } else {
          _tmpWaterMassMax = _cursor.getFloat(_cursorIndexOfWaterMassMax);
        }
        Float _tmpWaterMassMin;
        if (_cursor.isNull(_cursorIndexOfWaterMassMin)) {
          _tmpWaterMassMin = null;
        } else {
          _tmpWaterMassMin = _cursor.getFloat(_cursorIndexOfWaterMassMin);
        }
        Float _tmpFatFreeWeight;
        if (_cursor.isNull(_cursorIndexOfFatFreeWeight)) {
          _tmpFatFreeWeight = null;
        } else {
          _tmpFatFreeWeight = _cursor.getFloat(_cursorIndexOfFatFreeWeight);
        }
        Float _tmpSubfat;
        if (_cursor.isNull(_cursorIndexOfSubfat)) {
          _tmpSubfat = null;
        } else {
          _tmpSubfat = _cursor.getFloat(_cursorIndexOfSubfat);
        }
        Float _tmpVisfat;
        if (_cursor.isNull(_cursorIndexOfVisfat)) {
          _tmpVisfat = null;
        } else {
          _tmpVisfat = _cursor.getFloat(_cursorIndexOfVisfat);
        }
        Integer _tmpBmr;
        if (_cursor.isNull(_cursorIndexOfBmr)) {
          _tmpBmr = null;
        } else {
          _tmpBmr = _cursor.getInt(_cursorIndexOfBmr);
        }
        Integer _tmpBmrStandard;
        if (_cursor.isNull(_cursorIndexOfBmrStandard)) {
          _tmpBmrStandard = null;
        } else {
          _tmpBmrStandard = _cursor.getInt(_cursorIndexOfBmrStandard);
        }
        Integer _tmpBmrMax;
        if (_cursor.isNull(_cursorIndexOfBmrMax)) {
          _tmpBmrMax = null;
        } else {
          _tmpBmrMax = _cursor.getInt(_cursorIndexOfBmrMax);
        }
        Integer _tmpBmrMin;
        if (_cursor.isNull(_cursorIndexOfBmrMin)) {
          _tmpBmrMin = null;
        } else {
          _tmpBmrMin = _cursor.getInt(_cursorIndexOfBmrMin);
        }
        Float _tmpBfmControl;
        if (_cursor.isNull(_cursorIndexOfBfmControl)) {
          _tmpBfmControl = null;
        } else {
          _tmpBfmControl = _cursor.getFloat(_cursorIndexOfBfmControl);
        }
        Float _tmpBfmMax;
        if (_cursor.isNull(_cursorIndexOfBfmMax)) {
          _tmpBfmMax = null;
        } else {
          _tmpBfmMax = _cursor.getFloat(_cursorIndexOfBfmMax);
        }
        Float _tmpBfmMin;
        if (_cursor.isNull(_cursorIndexOfBfmMin)) {
          _tmpBfmMin = null;
        } else {
          _tmpBfmMin = _cursor.getFloat(_cursorIndexOfBfmMin);
        }
        Float _tmpBfmStandard;
        if (_cursor.isNull(_cursorIndexOfBfmStandard)) {
          _tmpBfmStandard = null;
        } else {
          _tmpBfmStandard = _cursor.getFloat(_cursorIndexOfBfmStandard);
        }
        Float _tmpBodyScore;
        if (_cursor.isNull(_cursorIndexOfBodyScore)) {
          _tmpBodyScore = null;
        } else {
          _tmpBodyScore = _cursor.getFloat(_cursorIndexOfBodyScore);
        }
        Integer _tmpBodyType;
        if (_cursor.isNull(_cursorIndexOfBodyType)) {
          _tmpBodyType = null;
        } else {
          _tmpBodyType = _cursor.getInt(_cursorIndexOfBodyType);
        }
        Float _tmpLeftArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatMass)) {
          _tmpLeftArmBodyfatMass = null;
        } else {
          _tmpLeftArmBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatMass);
        }
        Float _tmpLeftArmBodyFatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyFatStandard)) {
          _tmpLeftArmBodyFatStandard = null;
        } else {
          _tmpLeftArmBodyFatStandard = _cursor.getFloat(_cursorIndexOfLeftArmBodyFatStandard);
        }
        Float _tmpLeftArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatPercentage)) {
          _tmpLeftArmBodyfatPercentage = null;
        } else {
          _tmpLeftArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatPercentage);
        }
        Float _tmpLeftArmMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscle)) {
          _tmpLeftArmMuscle = null;
        } else {
          _tmpLeftArmMuscle = _cursor.getFloat(_cursorIndexOfLeftArmMuscle);
        }
        Float _tmpLeftArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleMass)) {
          _tmpLeftArmMuscleMass = null;
        } else {
          _tmpLeftArmMuscleMass = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMass);
        }
        Float _tmpLeftArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleStandard)) {
          _tmpLeftArmMuscleStandard = null;
        } else {
          _tmpLeftArmMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftArmMuscleStandard);
        }
        Float _tmpLeftLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatMass)) {
          _tmpLeftLegBodyfatMass = null;
        } else {
          _tmpLeftLegBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatMass);
        }
        Float _tmpLeftLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatStandard)) {
          _tmpLeftLegBodyfatStandard = null;
        } else {
          _tmpLeftLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatStandard);
        }
        Float _tmpLeftLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatPercentage)) {
          _tmpLeftLegBodyfatPercentage = null;
        } else {
          _tmpLeftLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatPercentage);
        }
        Float _tmpLeftLegMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscle)) {
          _tmpLeftLegMuscle = null;
        } else {
          _tmpLeftLegMuscle = _cursor.getFloat(_cursorIndexOfLeftLegMuscle);
        }
        Float _tmpLeftLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleMass)) {
          _tmpLeftLegMuscleMass = null;
        } else {
          _tmpLeftLegMuscleMass = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMass);
        }
        Float _tmpLeftLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleStandard)) {
          _tmpLeftLegMuscleStandard = null;
        } else {
          _tmpLeftLegMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftLegMuscleStandard);
        }
        Integer _tmpObesityDegree;
        if (_cursor.isNull(_cursorIndexOfObesityDegree)) {
          _tmpObesityDegree = null;
        } else {
          _tmpObesityDegree = _cursor.getInt(_cursorIndexOfObesityDegree);
        }
        Float _tmpRightArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatMass)) {
          _tmpRightArmBodyfatMass = null;
        } else {
          _tmpRightArmBodyfatMass = _cursor.getFloat(_cursorIndexOfRightArmBodyfatMass);
        }
        Float _tmpRightArmBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatStandard)) {
          _tmpRightArmBodyfatStandard = null;
        } else {
          _tmpRightArmBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightArmBodyfatStandard);
        }
        Float _tmpRightArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatPercentage)) {
          _tmpRightArmBodyfatPercentage = null;
        } else {
          _tmpRightArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightArmBodyfatPercentage);
        }
        Float _tmpRightArmMuscle;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscle)) {
          _tmpRightArmMuscle = null;
        } else {
          _tmpRightArmMuscle = _cursor.getFloat(_cursorIndexOfRightArmMuscle);
        }
        Float _tmpRightArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleMass)) {
          _tmpRightArmMuscleMass = null;
        } else {
          _tmpRightArmMuscleMass = _cursor.getFloat(_cursorIndexOfRightArmMuscleMass);
        }
        Float _tmpRightArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleStandard)) {
          _tmpRightArmMuscleStandard = null;
        } else {
          _tmpRightArmMuscleStandard = _cursor.getFloat(_cursorIndexOfRightArmMuscleStandard);
        }
        Float _tmpRightLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatMass)) {
          _tmpRightLegBodyfatMass = null;
        } else {
          _tmpRightLegBodyfatMass = _cursor.getFloat(_cursorIndexOfRightLegBodyfatMass);
        }
        Float _tmpRightLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatStandard)) {
          _tmpRightLegBodyfatStandard = null;
        } else {
          _tmpRightLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightLegBodyfatStandard);
        }
        Float _tmpRightLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatPercentage)) {
          _tmpRightLegBodyfatPercentage = null;
        } else {
          _tmpRightLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightLegBodyfatPercentage);
        }
        Float _tmpRightLegMuscle;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscle)) {
          _tmpRightLegMuscle = null;
        } else {
          _tmpRightLegMuscle = _cursor.getFloat(_cursorIndexOfRightLegMuscle);
        }
        Float _tmpRightLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleMass)) {
          _tmpRightLegMuscleMass = null;
        } else {
          _tmpRightLegMuscleMass = _cursor.getFloat(_cursorIndexOfRightLegMuscleMass);
        }
        Float _tmpRightLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleStandard)) {
          _tmpRightLegMuscleStandard = null;
        } else {
          _tmpRightLegMuscleStandard = _cursor.getFloat(_cursorIndexOfRightLegMuscleStandard);
        }
        Float _tmpTrunkBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatMass)) {
          _tmpTrunkBodyfatMass = null;
        } else {
          _tmpTrunkBodyfatMass = _cursor.getFloat(_cursorIndexOfTrunkBodyfatMass);
        }
        Float _tmpTrunkBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatStandard)) {
          _tmpTrunkBodyfatStandard = null;
        } else {
          _tmpTrunkBodyfatStandard = _cursor.getFloat(_cursorIndexOfTrunkBodyfatStandard);
        }
        Float _tmpTrunkBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatPercentage)) {
          _tmpTrunkBodyfatPercentage = null;
        } else {
          _tmpTrunkBodyfatPercentage = _cursor.getFloat(_cursorIndexOfTrunkBodyfatPercentage);
        }
        Float _tmpTrunkMuscle;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscle)) {
          _tmpTrunkMuscle = null;
        } else {
          _tmpTrunkMuscle = _cursor.getFloat(_cursorIndexOfTrunkMuscle);
        }
        Float _tmpTrunkMuscleMass;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleMass)) {
          _tmpTrunkMuscleMass = null;
        } else {
          _tmpTrunkMuscleMass = _cursor.getFloat(_cursorIndexOfTrunkMuscleMass);
        }
        Float _tmpTrunkMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleStandard)) {
          _tmpTrunkMuscleStandard = null;
        } else {
          _tmpTrunkMuscleStandard = _cursor.getFloat(_cursorIndexOfTrunkMuscleStandard);
        }
        Float _tmpWhr;
        if (_cursor.isNull(_cursorIndexOfWhr)) {
          _tmpWhr = null;
        } else {
          _tmpWhr = _cursor.getFloat(_cursorIndexOfWhr);
        }
        Integer _tmpBodyage;
        if (_cursor.isNull(_cursorIndexOfBodyage)) {
          _tmpBodyage = null;
        } else {
          _tmpBodyage = _cursor.getInt(_cursorIndexOfBodyage);
        }
        final int _tmpPregnantMode = _cursor.getInt(_cursorIndexOfPregnantMode);
        final int _tmpBabyMode = _cursor.getInt(_cursorIndexOfBabyMode);
        final int _tmpSyncFitbitWeight = _cursor.getInt(_cursorIndexOfSyncFitbitWeight);
        final int _tmpSyncFitbitFat = _cursor.getInt(_cursorIndexOfSyncFitbitFat);
        Float _tmpHeadValue;
        if (_cursor.isNull(_cursorIndexOfHeadValue)) {
          _tmpHeadValue = null;
        } else {
          _tmpHeadValue = _cursor.getFloat(_cursorIndexOfHeadValue);
        }
        String _tmpBabyPicture;
        if (_cursor.isNull(_cursorIndexOfBabyPicture)) {
          _tmpBabyPicture = null;
        } else {
          _tmpBabyPicture = _cursor.getString(_cursorIndexOfBabyPicture);
        }
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        String _tmpExtraField;
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _tmpExtraField = null;
        } else {
          _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        String _tmpReportId;
        if (_cursor.isNull(_cursorIndexOfReportId)) {
          _tmpReportId = null;
        } else {
          _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
        }
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _result = new CompositionScaleMeasureData(_tmpServerId, _tmpBUserId, _tmpUserId, _tmpBirthday, _tmpTimeStamp, _tmpGender, _tmpMeasureAge, _tmpHeight, _tmpMac, _tmpImpedance20Body, _tmpImpedance20handL, _tmpImpedance20HandR, _tmpImpedance20FootL, _tmpImpedance20FootR, _tmpImpedance100Body, _tmpImpedance100handL, _tmpImpedance100HandR, _tmpImpedance100FootL, _tmpImpedance100FootR, _tmpWeight, _tmpWeightMax, _tmpWeightMin, _tmpWeightStandard, _tmpWeightTarget, _tmpWeightControl, _tmpBmi, _tmpBmiMax, _tmpBmiMin, _tmpBmiStandard, _tmpBodyfat, _tmpBfpStandard, _tmpBfpMax, _tmpBfpMin, _tmpSinew, _tmpSinewRatio, _tmpMuscleMassMax, _tmpMuscleMassMin, _tmpFfmControl, _tmpMuscle, _tmpSmmMass, _tmpSmmMax, _tmpSmmMin, _tmpSmmStandard, _tmpSmi, _tmpBone, _tmpBoneMax, _tmpBoneMin, _tmpProtein, _tmpProteinMassMax, _tmpProteinMassMin, _tmpWater, _tmpWaterMassMax, _tmpWaterMassMin, _tmpFatFreeWeight, _tmpSubfat, _tmpVisfat, _tmpBmr, _tmpBmrStandard, _tmpBmrMax, _tmpBmrMin, _tmpBfmControl, _tmpBfmMax, _tmpBfmMin, _tmpBfmStandard, _tmpBodyScore, _tmpBodyType, _tmpLeftArmBodyfatMass, _tmpLeftArmBodyFatStandard, _tmpLeftArmBodyfatPercentage, _tmpLeftArmMuscle, _tmpLeftArmMuscleMass, _tmpLeftArmMuscleStandard, _tmpLeftLegBodyfatMass, _tmpLeftLegBodyfatStandard, _tmpLeftLegBodyfatPercentage, _tmpLeftLegMuscle, _tmpLeftLegMuscleMass, _tmpLeftLegMuscleStandard, _tmpObesityDegree, _tmpRightArmBodyfatMass, _tmpRightArmBodyfatStandard, _tmpRightArmBodyfatPercentage, _tmpRightArmMuscle, _tmpRightArmMuscleMass, _tmpRightArmMuscleStandard, _tmpRightLegBodyfatMass, _tmpRightLegBodyfatStandard, _tmpRightLegBodyfatPercentage, _tmpRightLegMuscle, _tmpRightLegMuscleMass, _tmpRightLegMuscleStandard, _tmpTrunkBodyfatMass, _tmpTrunkBodyfatStandard, _tmpTrunkBodyfatPercentage, _tmpTrunkMuscle, _tmpTrunkMuscleMass, _tmpTrunkMuscleStandard, _tmpWhr, _tmpBodyage, _tmpPregnantMode, _tmpBabyMode, _tmpSyncFitbitWeight, _tmpSyncFitbitFat, _tmpHeadValue, _tmpBabyPicture, _tmpIsSync, _tmpIsAuto, _tmpExtraField, _tmpReportId, _tmpDeviceType, _tmpDisplayModuleType);
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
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

  @Override
  public List<CompositionScaleMeasureData> findTwoBodyScaleBodyFatByUserId(final long id) {
    final String _sql = "SELECT * FROM `CompositionScaleMeasureData` WHERE bUserId = ? ORDER BY timeStamp LIMIT 2 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMeasureAge = CursorUtil.getColumnIndexOrThrow(_cursor, "measureAge");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfImpedance20Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20Body");
      final int _cursorIndexOfImpedance20handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20handL");
      final int _cursorIndexOfImpedance20HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20HandR");
      final int _cursorIndexOfImpedance20FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootL");
      final int _cursorIndexOfImpedance20FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootR");
      final int _cursorIndexOfImpedance100Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100Body");
      final int _cursorIndexOfImpedance100handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100handL");
      final int _cursorIndexOfImpedance100HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100HandR");
      final int _cursorIndexOfImpedance100FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootL");
      final int _cursorIndexOfImpedance100FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootR");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWeightMax = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMax");
      final int _cursorIndexOfWeightMin = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMin");
      final int _cursorIndexOfWeightStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "weightStandard");
      final int _cursorIndexOfWeightTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "weightTarget");
      final int _cursorIndexOfWeightControl = CursorUtil.getColumnIndexOrThrow(_cursor, "weightControl");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBmiMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMax");
      final int _cursorIndexOfBmiMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMin");
      final int _cursorIndexOfBmiStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiStandard");
      final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfat");
      final int _cursorIndexOfBfpStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpStandard");
      final int _cursorIndexOfBfpMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMax");
      final int _cursorIndexOfBfpMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMin");
      final int _cursorIndexOfSinew = CursorUtil.getColumnIndexOrThrow(_cursor, "sinew");
      final int _cursorIndexOfSinewRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "sinewRatio");
      final int _cursorIndexOfMuscleMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMax");
      final int _cursorIndexOfMuscleMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMin");
      final int _cursorIndexOfFfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmControl");
      final int _cursorIndexOfMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle");
      final int _cursorIndexOfSmmMass = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMass");
      final int _cursorIndexOfSmmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMax");
      final int _cursorIndexOfSmmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMin");
      final int _cursorIndexOfSmmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "smmStandard");
      final int _cursorIndexOfSmi = CursorUtil.getColumnIndexOrThrow(_cursor, "smi");
      final int _cursorIndexOfBone = CursorUtil.getColumnIndexOrThrow(_cursor, "bone");
      final int _cursorIndexOfBoneMax = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMax");
      final int _cursorIndexOfBoneMin = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMin");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfProteinMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMax");
      final int _cursorIndexOfProteinMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMin");
      final int _cursorIndexOfWater = CursorUtil.getColumnIndexOrThrow(_cursor, "water");
      final int _cursorIndexOfWaterMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMax");
      final int _cursorIndexOfWaterMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMin");
      final int _cursorIndexOfFatFreeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fatFreeWeight");
      final int _cursorIndexOfSubfat = CursorUtil.getColumnIndexOrThrow(_cursor, "subfat");
      final int _cursorIndexOfVisfat = CursorUtil.getColumnIndexOrThrow(_cursor, "visfat");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfBmrStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrStandard");
      final int _cursorIndexOfBmrMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMax");
      final int _cursorIndexOfBmrMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMin");
      final int _cursorIndexOfBfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmControl");
      final int _cursorIndexOfBfmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMax");
      final int _cursorIndexOfBfmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMin");
      final int _cursorIndexOfBfmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmStandard");
      final int _cursorIndexOfBodyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyScore");
      final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyType");
      final int _cursorIndexOfLeftArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatMass");
      final int _cursorIndexOfLeftArmBodyFatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyFatStandard");
      final int _cursorIndexOfLeftArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatPercentage");
      final int _cursorIndexOfLeftArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscle");
      final int _cursorIndexOfLeftArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleMass");
      final int _cursorIndexOfLeftArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleStandard");
      final int _cursorIndexOfLeftLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatMass");
      final int _cursorIndexOfLeftLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatStandard");
      final int _cursorIndexOfLeftLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatPercentage");
      final int _cursorIndexOfLeftLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscle");
      final int _cursorIndexOfLeftLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleMass");
      final int _cursorIndexOfLeftLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleStandard");
      final int _cursorIndexOfObesityDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "obesityDegree");
      final int _cursorIndexOfRightArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatMass");
      final int _cursorIndexOfRightArmBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatStandard");
      final int _cursorIndexOfRightArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatPercentage");
      final int _cursorIndexOfRightArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscle");
      final int _cursorIndexOfRightArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleMass");
      final int _cursorIndexOfRightArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleStandard");
      final int _cursorIndexOfRightLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatMass");
      final int _cursorIndexOfRightLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatStandard");
      final int _cursorIndexOfRightLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatPercentage");
      final int _cursorIndexOfRightLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscle");
      final int _cursorIndexOfRightLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleMass");
      final int _cursorIndexOfRightLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleStandard");
      final int _cursorIndexOfTrunkBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatMass");
      final int _cursorIndexOfTrunkBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatStandard");
      final int _cursorIndexOfTrunkBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatPercentage");
      final int _cursorIndexOfTrunkMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscle");
      final int _cursorIndexOfTrunkMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleMass");
      final int _cursorIndexOfTrunkMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleStandard");
      final int _cursorIndexOfWhr = CursorUtil.getColumnIndexOrThrow(_cursor, "whr");
      final int _cursorIndexOfBodyage = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyage");
      final int _cursorIndexOfPregnantMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantMode");
      final int _cursorIndexOfBabyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "babyMode");
      final int _cursorIndexOfSyncFitbitWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitWeight");
      final int _cursorIndexOfSyncFitbitFat = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitFat");
      final int _cursorIndexOfHeadValue = CursorUtil.getColumnIndexOrThrow(_cursor, "headValue");
      final int _cursorIndexOfBabyPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "babyPicture");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<CompositionScaleMeasureData> _result = new ArrayList<CompositionScaleMeasureData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CompositionScaleMeasureData _item;
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpMeasureAge = _cursor.getInt(_cursorIndexOfMeasureAge);
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final float _tmpImpedance20Body = _cursor.getFloat(_cursorIndexOfImpedance20Body);
        final float _tmpImpedance20handL = _cursor.getFloat(_cursorIndexOfImpedance20handL);
        final float _tmpImpedance20HandR = _cursor.getFloat(_cursorIndexOfImpedance20HandR);
        final float _tmpImpedance20FootL = _cursor.getFloat(_cursorIndexOfImpedance20FootL);
        final float _tmpImpedance20FootR = _cursor.getFloat(_cursorIndexOfImpedance20FootR);
        final float _tmpImpedance100Body = _cursor.getFloat(_cursorIndexOfImpedance100Body);
        final float _tmpImpedance100handL = _cursor.getFloat(_cursorIndexOfImpedance100handL);
        final float _tmpImpedance100HandR = _cursor.getFloat(_cursorIndexOfImpedance100HandR);
        final float _tmpImpedance100FootL = _cursor.getFloat(_cursorIndexOfImpedance100FootL);
        final float _tmpImpedance100FootR = _cursor.getFloat(_cursorIndexOfImpedance100FootR);
        Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        Float _tmpWeightMax;
        if (_cursor.isNull(_cursorIndexOfWeightMax)) {
          _tmpWeightMax = null;
        } else {
          _tmpWeightMax = _cursor.getFloat(_cursorIndexOfWeightMax);
        }
        Float _tmpWeightMin;
        if (_cursor.isNull(_cursorIndexOfWeightMin)) {
          _tmpWeightMin = null;
        } else {
          _tmpWeightMin = _cursor.getFloat(_cursorIndexOfWeightMin);
        }
        Float _tmpWeightStandard;
        if (_cursor.isNull(_cursorIndexOfWeightStandard)) {
          _tmpWeightStandard = null;
        } else {
          _tmpWeightStandard = _cursor.getFloat(_cursorIndexOfWeightStandard);
        }
        Float _tmpWeightTarget;
        if (_cursor.isNull(_cursorIndexOfWeightTarget)) {
          _tmpWeightTarget = null;
        } else {
          _tmpWeightTarget = _cursor.getFloat(_cursorIndexOfWeightTarget);
        }
        Float _tmpWeightControl;
        if (_cursor.isNull(_cursorIndexOfWeightControl)) {
          _tmpWeightControl = null;
        } else {
          _tmpWeightControl = _cursor.getFloat(_cursorIndexOfWeightControl);
        }
        Float _tmpBmi;
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        }
        Float _tmpBmiMax;
        if (_cursor.isNull(_cursorIndexOfBmiMax)) {
          _tmpBmiMax = null;
        } else {
          _tmpBmiMax = _cursor.getFloat(_cursorIndexOfBmiMax);
        }
        Float _tmpBmiMin;
        if (_cursor.isNull(_cursorIndexOfBmiMin)) {
          _tmpBmiMin = null;
        } else {
          _tmpBmiMin = _cursor.getFloat(_cursorIndexOfBmiMin);
        }
        Float _tmpBmiStandard;
        if (_cursor.isNull(_cursorIndexOfBmiStandard)) {
          _tmpBmiStandard = null;
        } else {
          _tmpBmiStandard = _cursor.getFloat(_cursorIndexOfBmiStandard);
        }
        Float _tmpBodyfat;
        if (_cursor.isNull(_cursorIndexOfBodyfat)) {
          _tmpBodyfat = null;
        } else {
          _tmpBodyfat = _cursor.getFloat(_cursorIndexOfBodyfat);
        }
        Float _tmpBfpStandard;
        if (_cursor.isNull(_cursorIndexOfBfpStandard)) {
          _tmpBfpStandard = null;
        } else {
          _tmpBfpStandard = _cursor.getFloat(_cursorIndexOfBfpStandard);
        }
        Float _tmpBfpMax;
        if (_cursor.isNull(_cursorIndexOfBfpMax)) {
          _tmpBfpMax = null;
        } else {
          _tmpBfpMax = _cursor.getFloat(_cursorIndexOfBfpMax);
        }
        Float _tmpBfpMin;
        if (_cursor.isNull(_cursorIndexOfBfpMin)) {
          _tmpBfpMin = null;
        } else {
          _tmpBfpMin = _cursor.getFloat(_cursorIndexOfBfpMin);
        }
        Float _tmpSinew;
        if (_cursor.isNull(_cursorIndexOfSinew)) {
          _tmpSinew = null;
        } else {
          _tmpSinew = _cursor.getFloat(_cursorIndexOfSinew);
        }
        Float _tmpSinewRatio;
        if (_cursor.isNull(_cursorIndexOfSinewRatio)) {
          _tmpSinewRatio = null;
        } else {
          _tmpSinewRatio = _cursor.getFloat(_cursorIndexOfSinewRatio);
        }
        Float _tmpMuscleMassMax;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMax)) {
          _tmpMuscleMassMax = null;
        } else {
          _tmpMuscleMassMax = _cursor.getFloat(_cursorIndexOfMuscleMassMax);
        }
        Float _tmpMuscleMassMin;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMin)) {
          _tmpMuscleMassMin = null;
        } else {
          _tmpMuscleMassMin = _cursor.getFloat(_cursorIndexOfMuscleMassMin);
        }
        Float _tmpFfmControl;
        if (_cursor.isNull(_cursorIndexOfFfmControl)) {
          _tmpFfmControl = null;
        } else {
          _tmpFfmControl = _cursor.getFloat(_cursorIndexOfFfmControl);
        }
        Float _tmpMuscle;
        if (_cursor.isNull(_cursorIndexOfMuscle)) {
          _tmpMuscle = null;
        } else {
          _tmpMuscle = _cursor.getFloat(_cursorIndexOfMuscle);
        }
        Float _tmpSmmMass;
        if (_cursor.isNull(_cursorIndexOfSmmMass)) {
          _tmpSmmMass = null;
        } else {
          _tmpSmmMass = _cursor.getFloat(_cursorIndexOfSmmMass);
        }
        Float _tmpSmmMax;
        if (_cursor.isNull(_cursorIndexOfSmmMax)) {
          _tmpSmmMax = null;
        } else {
          _tmpSmmMax = _cursor.getFloat(_cursorIndexOfSmmMax);
        }
        Float _tmpSmmMin;
        if (_cursor.isNull(_cursorIndexOfSmmMin)) {
          _tmpSmmMin = null;
        } else {
          _tmpSmmMin = _cursor.getFloat(_cursorIndexOfSmmMin);
        }
        Float _tmpSmmStandard;
        if (_cursor.isNull(_cursorIndexOfSmmStandard)) {
          _tmpSmmStandard = null;
        } else {
          _tmpSmmStandard = _cursor.getFloat(_cursorIndexOfSmmStandard);
        }
        Float _tmpSmi;
        if (_cursor.isNull(_cursorIndexOfSmi)) {
          _tmpSmi = null;
        } else {
          _tmpSmi = _cursor.getFloat(_cursorIndexOfSmi);
        }
        Float _tmpBone;
        if (_cursor.isNull(_cursorIndexOfBone)) {
          _tmpBone = null;
        } else {
          _tmpBone = _cursor.getFloat(_cursorIndexOfBone);
        }
        Float _tmpBoneMax;
        if (_cursor.isNull(_cursorIndexOfBoneMax)) {
          _tmpBoneMax = null;
        } else {
          _tmpBoneMax = _cursor.getFloat(_cursorIndexOfBoneMax);
        }
        Float _tmpBoneMin;
        if (_cursor.isNull(_cursorIndexOfBoneMin)) {
          _tmpBoneMin = null;
        } else {
          _tmpBoneMin = _cursor.getFloat(_cursorIndexOfBoneMin);
        }
        Float _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        Float _tmpProteinMassMax;
        if (_cursor.isNull(_cursorIndexOfProteinMassMax)) {
          _tmpProteinMassMax = null;
        } else {
          _tmpProteinMassMax = _cursor.getFloat(_cursorIndexOfProteinMassMax);
        }
        Float _tmpProteinMassMin;
        if (_cursor.isNull(_cursorIndexOfProteinMassMin)) {
          _tmpProteinMassMin = null;
        } else {
          _tmpProteinMassMin = _cursor.getFloat(_cursorIndexOfProteinMassMin);
        }
        Float _tmpWater;
        if (_cursor.isNull(_cursorIndexOfWater)) {
          _tmpWater = null;
        } else {
          _tmpWater = _cursor.getFloat(_cursorIndexOfWater);
        }
        Float _tmpWaterMassMax;
        if (_cursor.isNull(_cursorIndexOfWaterMassMax)) {
          _tmpWaterMassMax = null;
        } else {
          _tmpWaterMassMax = _cursor.getFloat(_cursorIndexOfWaterMassMax);
        }
        Float _tmpWaterMassMin;
        if (_cursor.isNull(_cursorIndexOfWaterMassMin)) {
          _tmpWaterMassMin = null;
        } else {
          _tmpWaterMassMin = _cursor.getFloat(_cursorIndexOfWaterMassMin);
        }
        Float _tmpFatFreeWeight;
        if (_cursor.isNull(_cursorIndexOfFatFreeWeight)) {
          _tmpFatFreeWeight = null;
        } else {
          _tmpFatFreeWeight = _cursor.getFloat(_cursorIndexOfFatFreeWeight);
        }
        Float _tmpSubfat;
        if (_cursor.isNull(_cursorIndexOfSubfat)) {
          _tmpSubfat = null;
        } else {
          _tmpSubfat = _cursor.getFloat(_cursorIndexOfSubfat);
        }
        Float _tmpVisfat;
        if (_cursor.isNull(_cursorIndexOfVisfat)) {
          _tmpVisfat = null;
        } else {
          _tmpVisfat = _cursor.getFloat(_cursorIndexOfVisfat);
        }
        Integer _tmpBmr;
        if (_cursor.isNull(_cursorIndexOfBmr)) {
          _tmpBmr = null;
        } else {
          _tmpBmr = _cursor.getInt(_cursorIndexOfBmr);
        }
        Integer _tmpBmrStandard;
        if (_cursor.isNull(_cursorIndexOfBmrStandard)) {
          _tmpBmrStandard = null;
        } else {
          _tmpBmrStandard = _cursor.getInt(_cursorIndexOfBmrStandard);
        }
        Integer _tmpBmrMax;
        if (_cursor.isNull(_cursorIndexOfBmrMax)) {
          _tmpBmrMax = null;
        } else {
          _tmpBmrMax = _cursor.getInt(_cursorIndexOfBmrMax);
        }
        Integer _tmpBmrMin;
        if (_cursor.isNull(_cursorIndexOfBmrMin)) {
          _tmpBmrMin = null;
        } else {
          _tmpBmrMin = _cursor.getInt(_cursorIndexOfBmrMin);
        }
        Float _tmpBfmControl;
        if (_cursor.isNull(_cursorIndexOfBfmControl)) {
          _tmpBfmControl = null;
        } else {
          _tmpBfmControl = _cursor.getFloat(_cursorIndexOfBfmControl);
        }
        Float _tmpBfmMax;
        if (_cursor.isNull(_cursorIndexOfBfmMax)) {
          _tmpBfmMax = null;
        } else {
          _tmpBfmMax = _cursor.getFloat(_cursorIndexOfBfmMax);
        }
        Float _tmpBfmMin;
        if (_cursor.isNull(_cursorIndexOfBfmMin)) {
          _tmpBfmMin = null;
        } else {
          _tmpBfmMin = _cursor.getFloat(_cursorIndexOfBfmMin);
        }
        Float _tmpBfmStandard;
        if (_cursor.isNull(_cursorIndexOfBfmStandard)) {
          _tmpBfmStandard = null;
        } else {
          _tmpBfmStandard = _cursor.getFloat(_cursorIndexOfBfmStandard);
        }
        Float _tmpBodyScore;
        if (_cursor.isNull(_cursorIndexOfBodyScore)) {
          _tmpBodyScore = null;
        } else {
          _tmpBodyScore = _cursor.getFloat(_cursorIndexOfBodyScore);
        }
        Integer _tmpBodyType;
        if (_cursor.isNull(_cursorIndexOfBodyType)) {
          _tmpBodyType = null;
        } else {
          _tmpBodyType = _cursor.getInt(_cursorIndexOfBodyType);
        }
        Float _tmpLeftArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatMass)) {
          _tmpLeftArmBodyfatMass = null;
        } else {
          _tmpLeftArmBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatMass);
        }
        Float _tmpLeftArmBodyFatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyFatStandard)) {
          _tmpLeftArmBodyFatStandard = null;
        } else {
          _tmpLeftArmBodyFatStandard = _cursor.getFloat(_cursorIndexOfLeftArmBodyFatStandard);
        }
        Float _tmpLeftArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatPercentage)) {
          _tmpLeftArmBodyfatPercentage = null;
        } else {
          _tmpLeftArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatPercentage);
        }
        Float _tmpLeftArmMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscle)) {
          _tmpLeftArmMuscle = null;
        } else {
          _tmpLeftArmMuscle = _cursor.getFloat(_cursorIndexOfLeftArmMuscle);
        }
        Float _tmpLeftArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleMass)) {
          _tmpLeftArmMuscleMass = null;
        } else {
          _tmpLeftArmMuscleMass = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMass);
        }
        Float _tmpLeftArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleStandard)) {
          _tmpLeftArmMuscleStandard = null;
        } else {
          _tmpLeftArmMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftArmMuscleStandard);
        }
        Float _tmpLeftLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatMass)) {
          _tmpLeftLegBodyfatMass = null;
        } else {
          _tmpLeftLegBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatMass);
        }
        Float _tmpLeftLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatStandard)) {
          _tmpLeftLegBodyfatStandard = null;
        } else {
          _tmpLeftLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatStandard);
        }
        Float _tmpLeftLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatPercentage)) {
          _tmpLeftLegBodyfatPercentage = null;
        } else {
          _tmpLeftLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatPercentage);
        }
        Float _tmpLeftLegMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscle)) {
          _tmpLeftLegMuscle = null;
        } else {
          _tmpLeftLegMuscle = _cursor.getFloat(_cursorIndexOfLeftLegMuscle);
        }
        Float _tmpLeftLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleMass)) {
          _tmpLeftLegMuscleMass = null;
        } else {
          _tmpLeftLegMuscleMass = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMass);
        }
        Float _tmpLeftLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleStandard)) {
          _tmpLeftLegMuscleStandard = null;
        } else {
          _tmpLeftLegMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftLegMuscleStandard);
        }
        Integer _tmpObesityDegree;
        if (_cursor.isNull(_cursorIndexOfObesityDegree)) {
          _tmpObesityDegree = null;
        } else {
          _tmpObesityDegree = _cursor.getInt(_cursorIndexOfObesityDegree);
        }
        Float _tmpRightArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatMass)) {
          _tmpRightArmBodyfatMass = null;
        } else {
          _tmpRightArmBodyfatMass = _cursor.getFloat(_cursorIndexOfRightArmBodyfatMass);
        }
        Float _tmpRightArmBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatStandard)) {
          _tmpRightArmBodyfatStandard = null;
        } else {
          _tmpRightArmBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightArmBodyfatStandard);
        }
        Float _tmpRightArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatPercentage)) {
          _tmpRightArmBodyfatPercentage = null;
        } else {
          _tmpRightArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightArmBodyfatPercentage);
        }
        Float _tmpRightArmMuscle;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscle)) {
          _tmpRightArmMuscle = null;
        } else {
          _tmpRightArmMuscle = _cursor.getFloat(_cursorIndexOfRightArmMuscle);
        }
        Float _tmpRightArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleMass)) {
          _tmpRightArmMuscleMass = null;
        } else {
          _tmpRightArmMuscleMass = _cursor.getFloat(_cursorIndexOfRightArmMuscleMass);
        }
        Float _tmpRightArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleStandard)) {
          _tmpRightArmMuscleStandard = null;
        } else {
          _tmpRightArmMuscleStandard = _cursor.getFloat(_cursorIndexOfRightArmMuscleStandard);
        }
        Float _tmpRightLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatMass)) {
          _tmpRightLegBodyfatMass = null;
        } else {
          _tmpRightLegBodyfatMass = _cursor.getFloat(_cursorIndexOfRightLegBodyfatMass);
        }
        Float _tmpRightLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatStandard)) {
          _tmpRightLegBodyfatStandard = null;
        } else {
          _tmpRightLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightLegBodyfatStandard);
        }
        Float _tmpRightLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatPercentage)) {
          _tmpRightLegBodyfatPercentage = null;
        } else {
          _tmpRightLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightLegBodyfatPercentage);
        }
        Float _tmpRightLegMuscle;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscle)) {
          _tmpRightLegMuscle = null;
        } else {
          _tmpRightLegMuscle = _cursor.getFloat(_cursorIndexOfRightLegMuscle);
        }
        Float _tmpRightLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleMass)) {
          _tmpRightLegMuscleMass = null;
        } else {
          _tmpRightLegMuscleMass = _cursor.getFloat(_cursorIndexOfRightLegMuscleMass);
        }
        Float _tmpRightLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleStandard)) {
          _tmpRightLegMuscleStandard = null;
        } else {
          _tmpRightLegMuscleStandard = _cursor.getFloat(_cursorIndexOfRightLegMuscleStandard);
        }
        Float _tmpTrunkBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatMass)) {
          _tmpTrunkBodyfatMass = null;
        } else {
          _tmpTrunkBodyfatMass = _cursor.getFloat(_cursorIndexOfTrunkBodyfatMass);
        }
        Float _tmpTrunkBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatStandard)) {
          _tmpTrunkBodyfatStandard = null;
        } else {
          _tmpTrunkBodyfatStandard = _cursor.getFloat(_cursorIndexOfTrunkBodyfatStandard);
        }
        Float _tmpTrunkBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatPercentage)) {
          _tmpTrunkBodyfatPercentage = null;
        } else {
          _tmpTrunkBodyfatPercentage = _cursor.getFloat(_cursorIndexOfTrunkBodyfatPercentage);
        }
        Float _tmpTrunkMuscle;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscle)) {
          _tmpTrunkMuscle = null;
        } else {
          _tmpTrunkMuscle = _cursor.getFloat(_cursorIndexOfTrunkMuscle);
        }
        Float _tmpTrunkMuscleMass;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleMass)) {
          _tmpTrunkMuscleMass = null;
        } else {
          _tmpTrunkMuscleMass = _cursor.getFloat(_cursorIndexOfTrunkMuscleMass);
        }
        Float _tmpTrunkMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleStandard)) {
          _tmpTrunkMuscleStandard = null;
        } else {
          _tmpTrunkMuscleStandard = _cursor.getFloat(_cursorIndexOfTrunkMuscleStandard);
        }
        Float _tmpWhr;
        if (_cursor.isNull(_cursorIndexOfWhr)) {
          _tmpWhr = null;
        } else {
          _tmpWhr = _cursor.getFloat(_cursorIndexOfWhr);
        }
        Integer _tmpBodyage;
        if (_cursor.isNull(_cursorIndexOfBodyage)) {
          _tmpBodyage = null;
        } else {
          _tmpBodyage = _cursor.getInt(_cursorIndexOfBodyage);
        }
        final int _tmpPregnantMode = _cursor.getInt(_cursorIndexOfPregnantMode);
        final int _tmpBabyMode = _cursor.getInt(_cursorIndexOfBabyMode);
        final int _tmpSyncFitbitWeight = _cursor.getInt(_cursorIndexOfSyncFitbitWeight);
        final int _tmpSyncFitbitFat = _cursor.getInt(_cursorIndexOfSyncFitbitFat);
        Float _tmpHeadValue;
        if (_cursor.isNull(_cursorIndexOfHeadValue)) {
          _tmpHeadValue = null;
        } else {
          _tmpHeadValue = _cursor.getFloat(_cursorIndexOfHeadValue);
        }
        String _tmpBabyPicture;
        if (_cursor.isNull(_cursorIndexOfBabyPicture)) {
          _tmpBabyPicture = null;
        } else {
          _tmpBabyPicture = _cursor.getString(_cursorIndexOfBabyPicture);
        }
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        String _tmpExtraField;
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _tmpExtraField = null;
        } else {
          _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        String _tmpReportId;
        if (_cursor.isNull(_cursorIndexOfReportId)) {
          _tmpReportId = null;
        } else {
          _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
        }
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _item = new CompositionScaleMeasureData(_tmpServerId, _tmpBUserId, _tmpUserId, _tmpBirthday, _tmpTimeStamp, _tmpGender, _tmpMeasureAge, _tmpHeight, _tmpMac, _tmpImpedance20Body, _tmpImpedance20handL, _tmpImpedance20HandR, _tmpImpedance20FootL, _tmpImpedance20FootR, _tmpImpedance100Body, _tmpImpedance100handL, _tmpImpedance100HandR, _tmpImpedance100FootL, _tmpImpedance100FootR, _tmpWeight, _tmpWeightMax, _tmpWeightMin, _tmpWeightStandard, _tmpWeightTarget, _tmpWeightControl, _tmpBmi, _tmpBmiMax, _tmpBmiMin, _tmpBmiStandard, _tmpBodyfat, _tmpBfpStandard, _tmpBfpMax, _tmpBfpMin, _tmpSinew, _tmpSinewRatio, _tmpMuscleMassMax, _tmpMuscleMassMin, _tmpFfmControl, _tmpMuscle, _tmpSmmMass, _tmpSmmMax, _tmpSmmMin, _tmpSmmStandard, _tmpSmi, _tmpBone, _tmpBoneMax, _tmpBoneMin, _tmpProtein, _tmpProteinMassMax, _tmpProteinMassMin, _tmpWater, _tmpWaterMassMax, _tmpWaterMassMin, _tmpFatFreeWeight, _tmpSubfat, _tmpVisfat, _tmpBmr, _tmpBmrStandard, _tmpBmrMax, _tmpBmrMin, _tmpBfmControl, _tmpBfmMax, _tmpBfmMin, _tmpBfmStandard, _tmpBodyScore, _tmpBodyType, _tmpLeftArmBodyfatMass, _tmpLeftArmBodyFatStandard, _tmpLeftArmBodyfatPercentage, _tmpLeftArmMuscle, _tmpLeftArmMuscleMass, _tmpLeftArmMuscleStandard, _tmpLeftLegBodyfatMass, _tmpLeftLegBodyfatStandard, _tmpLeftLegBodyfatPercentage, _tmpLeftLegMuscle, _tmpLeftLegMuscleMass, _tmpLeftLegMuscleStandard, _tmpObesityDegree, _tmpRightArmBodyfatMass, _tmpRightArmBodyfatStandard, _tmpRightArmBodyfatPercentage, _tmpRightArmMuscle, _tmpRightArmMuscleMass, _tmpRightArmMuscleStandard, _tmpRightLegBodyfatMass, _tmpRightLegBodyfatStandard, _tmpRightLegBodyfatPercentage, _tmpRightLegMuscle, _tmpRightLegMuscleMass, _tmpRightLegMuscleStandard, _tmpTrunkBodyfatMass, _tmpTrunkBodyfatStandard, _tmpTrunkBodyfatPercentage, _tmpTrunkMuscle, _tmpTrunkMuscleMass, _tmpTrunkMuscleStandard, _tmpWhr, _tmpBodyage, _tmpPregnantMode, _tmpBabyMode, _tmpSyncFitbitWeight, _tmpSyncFitbitFat, _tmpHeadValue, _tmpBabyPicture, _tmpIsSync, _tmpIsAuto, _tmpExtraField, _tmpReportId, _tmpDeviceType, _tmpDisplayModuleType);
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CompositionScaleMeasureData queryBodyScaleByTimeStamp(final long id, final long timeStamp) {
    final String _sql = "select * from `CompositionScaleMeasureData` where bUserId = ? and timeStamp <= ? ORDER BY timeStamp DESC LIMIT 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    _statement.bindLong(_argIndex, timeStamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMeasureAge = CursorUtil.getColumnIndexOrThrow(_cursor, "measureAge");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfImpedance20Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20Body");
      final int _cursorIndexOfImpedance20handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20handL");
      final int _cursorIndexOfImpedance20HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20HandR");
      final int _cursorIndexOfImpedance20FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootL");
      final int _cursorIndexOfImpedance20FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootR");
      final int _cursorIndexOfImpedance100Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100Body");
      final int _cursorIndexOfImpedance100handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100handL");
      final int _cursorIndexOfImpedance100HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100HandR");
      final int _cursorIndexOfImpedance100FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootL");
      final int _cursorIndexOfImpedance100FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootR");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWeightMax = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMax");
      final int _cursorIndexOfWeightMin = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMin");
      final int _cursorIndexOfWeightStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "weightStandard");
      final int _cursorIndexOfWeightTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "weightTarget");
      final int _cursorIndexOfWeightControl = CursorUtil.getColumnIndexOrThrow(_cursor, "weightControl");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBmiMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMax");
      final int _cursorIndexOfBmiMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMin");
      final int _cursorIndexOfBmiStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiStandard");
      final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfat");
      final int _cursorIndexOfBfpStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpStandard");
      final int _cursorIndexOfBfpMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMax");
      final int _cursorIndexOfBfpMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMin");
      final int _cursorIndexOfSinew = CursorUtil.getColumnIndexOrThrow(_cursor, "sinew");
      final int _cursorIndexOfSinewRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "sinewRatio");
      final int _cursorIndexOfMuscleMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMax");
      final int _cursorIndexOfMuscleMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMin");
      final int _cursorIndexOfFfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmControl");
      final int _cursorIndexOfMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle");
      final int _cursorIndexOfSmmMass = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMass");
      final int _cursorIndexOfSmmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMax");
      final int _cursorIndexOfSmmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMin");
      final int _cursorIndexOfSmmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "smmStandard");
      final int _cursorIndexOfSmi = CursorUtil.getColumnIndexOrThrow(_cursor, "smi");
      final int _cursorIndexOfBone = CursorUtil.getColumnIndexOrThrow(_cursor, "bone");
      final int _cursorIndexOfBoneMax = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMax");
      final int _cursorIndexOfBoneMin = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMin");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfProteinMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMax");
      final int _cursorIndexOfProteinMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMin");
      final int _cursorIndexOfWater = CursorUtil.getColumnIndexOrThrow(_cursor, "water");
      final int _cursorIndexOfWaterMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMax");
      final int _cursorIndexOfWaterMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMin");
      final int _cursorIndexOfFatFreeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fatFreeWeight");
      final int _cursorIndexOfSubfat = CursorUtil.getColumnIndexOrThrow(_cursor, "subfat");
      final int _cursorIndexOfVisfat = CursorUtil.getColumnIndexOrThrow(_cursor, "visfat");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfBmrStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrStandard");
      final int _cursorIndexOfBmrMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMax");
      final int _cursorIndexOfBmrMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMin");
      final int _cursorIndexOfBfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmControl");
      final int _cursorIndexOfBfmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMax");
      final int _cursorIndexOfBfmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMin");
      final int _cursorIndexOfBfmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmStandard");
      final int _cursorIndexOfBodyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyScore");
      final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyType");
      final int _cursorIndexOfLeftArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatMass");
      final int _cursorIndexOfLeftArmBodyFatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyFatStandard");
      final int _cursorIndexOfLeftArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatPercentage");
      final int _cursorIndexOfLeftArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscle");
      final int _cursorIndexOfLeftArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleMass");
      final int _cursorIndexOfLeftArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleStandard");
      final int _cursorIndexOfLeftLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatMass");
      final int _cursorIndexOfLeftLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatStandard");
      final int _cursorIndexOfLeftLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatPercentage");
      final int _cursorIndexOfLeftLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscle");
      final int _cursorIndexOfLeftLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleMass");
      final int _cursorIndexOfLeftLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleStandard");
      final int _cursorIndexOfObesityDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "obesityDegree");
      final int _cursorIndexOfRightArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatMass");
      final int _cursorIndexOfRightArmBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatStandard");
      final int _cursorIndexOfRightArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatPercentage");
      final int _cursorIndexOfRightArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscle");
      final int _cursorIndexOfRightArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleMass");
      final int _cursorIndexOfRightArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleStandard");
      final int _cursorIndexOfRightLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatMass");
      final int _cursorIndexOfRightLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatStandard");
      final int _cursorIndexOfRightLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatPercentage");
      final int _cursorIndexOfRightLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscle");
      final int _cursorIndexOfRightLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleMass");
      final int _cursorIndexOfRightLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleStandard");
      final int _cursorIndexOfTrunkBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatMass");
      final int _cursorIndexOfTrunkBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatStandard");
      final int _cursorIndexOfTrunkBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatPercentage");
      final int _cursorIndexOfTrunkMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscle");
      final int _cursorIndexOfTrunkMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleMass");
      final int _cursorIndexOfTrunkMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleStandard");
      final int _cursorIndexOfWhr = CursorUtil.getColumnIndexOrThrow(_cursor, "whr");
      final int _cursorIndexOfBodyage = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyage");
      final int _cursorIndexOfPregnantMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantMode");
      final int _cursorIndexOfBabyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "babyMode");
      final int _cursorIndexOfSyncFitbitWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitWeight");
      final int _cursorIndexOfSyncFitbitFat = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitFat");
      final int _cursorIndexOfHeadValue = CursorUtil.getColumnIndexOrThrow(_cursor, "headValue");
      final int _cursorIndexOfBabyPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "babyPicture");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final CompositionScaleMeasureData _result;
      if (_cursor.moveToFirst()) {
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpMeasureAge = _cursor.getInt(_cursorIndexOfMeasureAge);
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final float _tmpImpedance20Body = _cursor.getFloat(_cursorIndexOfImpedance20Body);
        final float _tmpImpedance20handL = _cursor.getFloat(_cursorIndexOfImpedance20handL);
        final float _tmpImpedance20HandR = _cursor.getFloat(_cursorIndexOfImpedance20HandR);
        final float _tmpImpedance20FootL = _cursor.getFloat(_cursorIndexOfImpedance20FootL);
        final float _tmpImpedance20FootR = _cursor.getFloat(_cursorIndexOfImpedance20FootR);
        final float _tmpImpedance100Body = _cursor.getFloat(_cursorIndexOfImpedance100Body);
        final float _tmpImpedance100handL = _cursor.getFloat(_cursorIndexOfImpedance100handL);
        final float _tmpImpedance100HandR = _cursor.getFloat(_cursorIndexOfImpedance100HandR);
        final float _tmpImpedance100FootL = _cursor.getFloat(_cursorIndexOfImpedance100FootL);
        final float _tmpImpedance100FootR = _cursor.getFloat(_cursorIndexOfImpedance100FootR);
        Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        Float _tmpWeightMax;
        if (_cursor.isNull(_cursorIndexOfWeightMax)) {
          _tmpWeightMax = null;
        } else {
          _tmpWeightMax = _cursor.getFloat(_cursorIndexOfWeightMax);
        }
        Float _tmpWeightMin;
        if (_cursor.isNull(_cursorIndexOfWeightMin)) {
          _tmpWeightMin = null;
        } else {
          _tmpWeightMin = _cursor.getFloat(_cursorIndexOfWeightMin);
        }
        Float _tmpWeightStandard;
        if (_cursor.isNull(_cursorIndexOfWeightStandard)) {
          _tmpWeightStandard = null;
        } else {
          _tmpWeightStandard = _cursor.getFloat(_cursorIndexOfWeightStandard);
        }
        Float _tmpWeightTarget;
        if (_cursor.isNull(_cursorIndexOfWeightTarget)) {
          _tmpWeightTarget = null;
        } else {
          _tmpWeightTarget = _cursor.getFloat(_cursorIndexOfWeightTarget);
        }
        Float _tmpWeightControl;
        if (_cursor.isNull(_cursorIndexOfWeightControl)) {
          _tmpWeightControl = null;
        } else {
          _tmpWeightControl = _cursor.getFloat(_cursorIndexOfWeightControl);
        }
        Float _tmpBmi;
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        }
        Float _tmpBmiMax;
        if (_cursor.isNull(_cursorIndexOfBmiMax)) {
          _tmpBmiMax = null;
        } else {
          _tmpBmiMax = _cursor.getFloat(_cursorIndexOfBmiMax);
        }
        Float _tmpBmiMin;
        if (_cursor.isNull(_cursorIndexOfBmiMin)) {
          _tmpBmiMin = null;
        } else {
          _tmpBmiMin = _cursor.getFloat(_cursorIndexOfBmiMin);
        }
        Float _tmpBmiStandard;
        if (_cursor.isNull(_cursorIndexOfBmiStandard)) {
          _tmpBmiStandard = null;
        } else {
          _tmpBmiStandard = _cursor.getFloat(_cursorIndexOfBmiStandard);
        }
        Float _tmpBodyfat;
        if (_cursor.isNull(_cursorIndexOfBodyfat)) {
          _tmpBodyfat = null;
        } else {
          _tmpBodyfat = _cursor.getFloat(_cursorIndexOfBodyfat);
        }
        Float _tmpBfpStandard;
        if (_cursor.isNull(_cursorIndexOfBfpStandard)) {
          _tmpBfpStandard = null;
        } else {
          _tmpBfpStandard = _cursor.getFloat(_cursorIndexOfBfpStandard);
        }
        Float _tmpBfpMax;
        if (_cursor.isNull(_cursorIndexOfBfpMax)) {
          _tmpBfpMax = null;
        } else {
          _tmpBfpMax = _cursor.getFloat(_cursorIndexOfBfpMax);
        }
        Float _tmpBfpMin;
        if (_cursor.isNull(_cursorIndexOfBfpMin)) {
          _tmpBfpMin = null;
        } else {
          _tmpBfpMin = _cursor.getFloat(_cursorIndexOfBfpMin);
        }
        Float _tmpSinew;
        if (_cursor.isNull(_cursorIndexOfSinew)) {
          _tmpSinew = null;
        } else {
          _tmpSinew = _cursor.getFloat(_cursorIndexOfSinew);
        }
        Float _tmpSinewRatio;
        if (_cursor.isNull(_cursorIndexOfSinewRatio)) {
          _tmpSinewRatio = null;
        } else {
          _tmpSinewRatio = _cursor.getFloat(_cursorIndexOfSinewRatio);
        }
        Float _tmpMuscleMassMax;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMax)) {
          _tmpMuscleMassMax = null;
        } else {
          _tmpMuscleMassMax = _cursor.getFloat(_cursorIndexOfMuscleMassMax);
        }
        Float _tmpMuscleMassMin;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMin)) {
          _tmpMuscleMassMin = null;
        } else {
          _tmpMuscleMassMin = _cursor.getFloat(_cursorIndexOfMuscleMassMin);
        }
        Float _tmpFfmControl;
        if (_cursor.isNull(_cursorIndexOfFfmControl)) {
          _tmpFfmControl = null;
        } else {
          _tmpFfmControl = _cursor.getFloat(_cursorIndexOfFfmControl);
        }
        Float _tmpMuscle;
        if (_cursor.isNull(_cursorIndexOfMuscle)) {
          _tmpMuscle = null;
        } else {
          _tmpMuscle = _cursor.getFloat(_cursorIndexOfMuscle);
        }
        Float _tmpSmmMass;
        if (_cursor.isNull(_cursorIndexOfSmmMass)) {
          _tmpSmmMass = null;
        } else {
          _tmpSmmMass = _cursor.getFloat(_cursorIndexOfSmmMass);
        }
        Float _tmpSmmMax;
        if (_cursor.isNull(_cursorIndexOfSmmMax)) {
          _tmpSmmMax = null;
        } else {
          _tmpSmmMax = _cursor.getFloat(_cursorIndexOfSmmMax);
        }
        Float _tmpSmmMin;
        if (_cursor.isNull(_cursorIndexOfSmmMin)) {
          _tmpSmmMin = null;
        } else {
          _tmpSmmMin = _cursor.getFloat(_cursorIndexOfSmmMin);
        }
        Float _tmpSmmStandard;
        if (_cursor.isNull(_cursorIndexOfSmmStandard)) {
          _tmpSmmStandard = null;
        } else {
          _tmpSmmStandard = _cursor.getFloat(_cursorIndexOfSmmStandard);
        }
        Float _tmpSmi;
        if (_cursor.isNull(_cursorIndexOfSmi)) {
          _tmpSmi = null;
        } else {
          _tmpSmi = _cursor.getFloat(_cursorIndexOfSmi);
        }
        Float _tmpBone;
        if (_cursor.isNull(_cursorIndexOfBone)) {
          _tmpBone = null;
        } else {
          _tmpBone = _cursor.getFloat(_cursorIndexOfBone);
        }
        Float _tmpBoneMax;
        if (_cursor.isNull(_cursorIndexOfBoneMax)) {
          _tmpBoneMax = null;
        } else {
          _tmpBoneMax = _cursor.getFloat(_cursorIndexOfBoneMax);
        }
        Float _tmpBoneMin;
        if (_cursor.isNull(_cursorIndexOfBoneMin)) {
          _tmpBoneMin = null;
        } else {
          _tmpBoneMin = _cursor.getFloat(_cursorIndexOfBoneMin);
        }
        Float _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        Float _tmpProteinMassMax;
        if (_cursor.isNull(_cursorIndexOfProteinMassMax)) {
          _tmpProteinMassMax = null;
        } else {
          _tmpProteinMassMax = _cursor.getFloat(_cursorIndexOfProteinMassMax);
        }
        Float _tmpProteinMassMin;
        if (_cursor.isNull(_cursorIndexOfProteinMassMin)) {
          _tmpProteinMassMin = null;
        } else {
          _tmpProteinMassMin = _cursor.getFloat(_cursorIndexOfProteinMassMin);
        }
        Float _tmpWater;
        if (_cursor.isNull(_cursorIndexOfWater)) {
          _tmpWater = null;
        } else {
          _tmpWater = _cursor.getFloat(_cursorIndexOfWater);
        }
        Float _tmpWaterMassMax;
        if (_cursor.isNull(_cursorIndexOfWaterMassMax)) {
          _tmpWaterMassMax = null;
        } else {
          _tmpWaterMassMax = _cursor.getFloat(_cursorIndexOfWaterMassMax);
        }
        Float _tmpWaterMassMin;
        if (_cursor.isNull(_cursorIndexOfWaterMassMin)) {
          _tmpWaterMassMin = null;
        } else {
          _tmpWaterMassMin = _cursor.getFloat(_cursorIndexOfWaterMassMin);
        }
        Float _tmpFatFreeWeight;
        if (_cursor.isNull(_cursorIndexOfFatFreeWeight)) {
          _tmpFatFreeWeight = null;
        } else {
          _tmpFatFreeWeight = _cursor.getFloat(_cursorIndexOfFatFreeWeight);
        }
        Float _tmpSubfat;
        if (_cursor.isNull(_cursorIndexOfSubfat)) {
          _tmpSubfat = null;
        } else {
          _tmpSubfat = _cursor.getFloat(_cursorIndexOfSubfat);
        }
        Float _tmpVisfat;
        if (_cursor.isNull(_cursorIndexOfVisfat)) {
          _tmpVisfat = null;
        } else {
          _tmpVisfat = _cursor.getFloat(_cursorIndexOfVisfat);
        }
        Integer _tmpBmr;
        if (_cursor.isNull(_cursorIndexOfBmr)) {
          _tmpBmr = null;
        } else {
          _tmpBmr = _cursor.getInt(_cursorIndexOfBmr);
        }
        Integer _tmpBmrStandard;
        if (_cursor.isNull(_cursorIndexOfBmrStandard)) {
          _tmpBmrStandard = null;
        } else {
          _tmpBmrStandard = _cursor.getInt(_cursorIndexOfBmrStandard);
        }
        Integer _tmpBmrMax;
        if (_cursor.isNull(_cursorIndexOfBmrMax)) {
          _tmpBmrMax = null;
        } else {
          _tmpBmrMax = _cursor.getInt(_cursorIndexOfBmrMax);
        }
        Integer _tmpBmrMin;
        if (_cursor.isNull(_cursorIndexOfBmrMin)) {
          _tmpBmrMin = null;
        } else {
          _tmpBmrMin = _cursor.getInt(_cursorIndexOfBmrMin);
        }
        Float _tmpBfmControl;
        if (_cursor.isNull(_cursorIndexOfBfmControl)) {
          _tmpBfmControl = null;
        } else {
          _tmpBfmControl = _cursor.getFloat(_cursorIndexOfBfmControl);
        }
        Float _tmpBfmMax;
        if (_cursor.isNull(_cursorIndexOfBfmMax)) {
          _tmpBfmMax = null;
        } else {
          _tmpBfmMax = _cursor.getFloat(_cursorIndexOfBfmMax);
        }
        Float _tmpBfmMin;
        if (_cursor.isNull(_cursorIndexOfBfmMin)) {
          _tmpBfmMin = null;
        } else {
          _tmpBfmMin = _cursor.getFloat(_cursorIndexOfBfmMin);
        }
        Float _tmpBfmStandard;
        if (_cursor.isNull(_cursorIndexOfBfmStandard)) {
          _tmpBfmStandard = null;
        } else {
          _tmpBfmStandard = _cursor.getFloat(_cursorIndexOfBfmStandard);
        }
        Float _tmpBodyScore;
        if (_cursor.isNull(_cursorIndexOfBodyScore)) {
          _tmpBodyScore = null;
        } else {
          _tmpBodyScore = _cursor.getFloat(_cursorIndexOfBodyScore);
        }
        Integer _tmpBodyType;
        if (_cursor.isNull(_cursorIndexOfBodyType)) {
          _tmpBodyType = null;
        } else {
          _tmpBodyType = _cursor.getInt(_cursorIndexOfBodyType);
        }
        Float _tmpLeftArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatMass)) {
          _tmpLeftArmBodyfatMass = null;
        } else {
          _tmpLeftArmBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatMass);
        }
        Float _tmpLeftArmBodyFatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyFatStandard)) {
          _tmpLeftArmBodyFatStandard = null;
        } else {
          _tmpLeftArmBodyFatStandard = _cursor.getFloat(_cursorIndexOfLeftArmBodyFatStandard);
        }
        Float _tmpLeftArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatPercentage)) {
          _tmpLeftArmBodyfatPercentage = null;
        } else {
          _tmpLeftArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatPercentage);
        }
        Float _tmpLeftArmMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscle)) {
          _tmpLeftArmMuscle = null;
        } else {
          _tmpLeftArmMuscle = _cursor.getFloat(_cursorIndexOfLeftArmMuscle);
        }
        Float _tmpLeftArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleMass)) {
          _tmpLeftArmMuscleMass = null;
        } else {
          _tmpLeftArmMuscleMass = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMass);
        }
        Float _tmpLeftArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleStandard)) {
          _tmpLeftArmMuscleStandard = null;
        } else {
          _tmpLeftArmMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftArmMuscleStandard);
        }
        Float _tmpLeftLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatMass)) {
          _tmpLeftLegBodyfatMass = null;
        } else {
          _tmpLeftLegBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatMass);
        }
        Float _tmpLeftLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatStandard)) {
          _tmpLeftLegBodyfatStandard = null;
        } else {
          _tmpLeftLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatStandard);
        }
        Float _tmpLeftLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatPercentage)) {
          _tmpLeftLegBodyfatPercentage = null;
        } else {
          _tmpLeftLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatPercentage);
        }
        Float _tmpLeftLegMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscle)) {
          _tmpLeftLegMuscle = null;
        } else {
          _tmpLeftLegMuscle = _cursor.getFloat(_cursorIndexOfLeftLegMuscle);
        }
        Float _tmpLeftLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleMass)) {
          _tmpLeftLegMuscleMass = null;
        } else {
          _tmpLeftLegMuscleMass = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMass);
        }
        Float _tmpLeftLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleStandard)) {
          _tmpLeftLegMuscleStandard = null;
        } else {
          _tmpLeftLegMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftLegMuscleStandard);
        }
        Integer _tmpObesityDegree;
        if (_cursor.isNull(_cursorIndexOfObesityDegree)) {
          _tmpObesityDegree = null;
        } else {
          _tmpObesityDegree = _cursor.getInt(_cursorIndexOfObesityDegree);
        }
        Float _tmpRightArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatMass)) {
          _tmpRightArmBodyfatMass = null;
        } else {
          _tmpRightArmBodyfatMass = _cursor.getFloat(_cursorIndexOfRightArmBodyfatMass);
        }
        Float _tmpRightArmBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatStandard)) {
          _tmpRightArmBodyfatStandard = null;
        } else {
          _tmpRightArmBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightArmBodyfatStandard);
        }
        Float _tmpRightArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatPercentage)) {
          _tmpRightArmBodyfatPercentage = null;
        } else {
          _tmpRightArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightArmBodyfatPercentage);
        }
        Float _tmpRightArmMuscle;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscle)) {
          _tmpRightArmMuscle = null;
        } else {
          _tmpRightArmMuscle = _cursor.getFloat(_cursorIndexOfRightArmMuscle);
        }
        Float _tmpRightArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleMass)) {
          _tmpRightArmMuscleMass = null;
        } else {
          _tmpRightArmMuscleMass = _cursor.getFloat(_cursorIndexOfRightArmMuscleMass);
        }
        Float _tmpRightArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleStandard)) {
          _tmpRightArmMuscleStandard = null;
        } else {
          _tmpRightArmMuscleStandard = _cursor.getFloat(_cursorIndexOfRightArmMuscleStandard);
        }
        Float _tmpRightLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatMass)) {
          _tmpRightLegBodyfatMass = null;
        } else {
          _tmpRightLegBodyfatMass = _cursor.getFloat(_cursorIndexOfRightLegBodyfatMass);
        }
        Float _tmpRightLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatStandard)) {
          _tmpRightLegBodyfatStandard = null;
        } else {
          _tmpRightLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightLegBodyfatStandard);
        }
        Float _tmpRightLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatPercentage)) {
          _tmpRightLegBodyfatPercentage = null;
        } else {
          _tmpRightLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightLegBodyfatPercentage);
        }
        Float _tmpRightLegMuscle;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscle)) {
          _tmpRightLegMuscle = null;
        } else {
          _tmpRightLegMuscle = _cursor.getFloat(_cursorIndexOfRightLegMuscle);
        }
        Float _tmpRightLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleMass)) {
          _tmpRightLegMuscleMass = null;
        } else {
          _tmpRightLegMuscleMass = _cursor.getFloat(_cursorIndexOfRightLegMuscleMass);
        }
        Float _tmpRightLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleStandard)) {
          _tmpRightLegMuscleStandard = null;
        } else {
          _tmpRightLegMuscleStandard = _cursor.getFloat(_cursorIndexOfRightLegMuscleStandard);
        }
        Float _tmpTrunkBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatMass)) {
          _tmpTrunkBodyfatMass = null;
        } else {
          _tmpTrunkBodyfatMass = _cursor.getFloat(_cursorIndexOfTrunkBodyfatMass);
        }
        Float _tmpTrunkBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatStandard)) {
          _tmpTrunkBodyfatStandard = null;
        } else {
          _tmpTrunkBodyfatStandard = _cursor.getFloat(_cursorIndexOfTrunkBodyfatStandard);
        }
        Float _tmpTrunkBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatPercentage)) {
          _tmpTrunkBodyfatPercentage = null;
        } else {
          _tmpTrunkBodyfatPercentage = _cursor.getFloat(_cursorIndexOfTrunkBodyfatPercentage);
        }
        Float _tmpTrunkMuscle;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscle)) {
          _tmpTrunkMuscle = null;
        } else {
          _tmpTrunkMuscle = _cursor.getFloat(_cursorIndexOfTrunkMuscle);
        }
        Float _tmpTrunkMuscleMass;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleMass)) {
          _tmpTrunkMuscleMass = null;
        } else {
          _tmpTrunkMuscleMass = _cursor.getFloat(_cursorIndexOfTrunkMuscleMass);
        }
        Float _tmpTrunkMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleStandard)) {
          _tmpTrunkMuscleStandard = null;
        } else {
          _tmpTrunkMuscleStandard = _cursor.getFloat(_cursorIndexOfTrunkMuscleStandard);
        }
        Float _tmpWhr;
        if (_cursor.isNull(_cursorIndexOfWhr)) {
          _tmpWhr = null;
        } else {
          _tmpWhr = _cursor.getFloat(_cursorIndexOfWhr);
        }
        Integer _tmpBodyage;
        if (_cursor.isNull(_cursorIndexOfBodyage)) {
          _tmpBodyage = null;
        } else {
          _tmpBodyage = _cursor.getInt(_cursorIndexOfBodyage);
        }
        final int _tmpPregnantMode = _cursor.getInt(_cursorIndexOfPregnantMode);
        final int _tmpBabyMode = _cursor.getInt(_cursorIndexOfBabyMode);
        final int _tmpSyncFitbitWeight = _cursor.getInt(_cursorIndexOfSyncFitbitWeight);
        final int _tmpSyncFitbitFat = _cursor.getInt(_cursorIndexOfSyncFitbitFat);
        Float _tmpHeadValue;
        if (_cursor.isNull(_cursorIndexOfHeadValue)) {
          _tmpHeadValue = null;
        } else {
          _tmpHeadValue = _cursor.getFloat(_cursorIndexOfHeadValue);
        }
        String _tmpBabyPicture;
        if (_cursor.isNull(_cursorIndexOfBabyPicture)) {
          _tmpBabyPicture = null;
        } else {
          _tmpBabyPicture = _cursor.getString(_cursorIndexOfBabyPicture);
        }
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        String _tmpExtraField;
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _tmpExtraField = null;
        } else {
          _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        String _tmpReportId;
        if (_cursor.isNull(_cursorIndexOfReportId)) {
          _tmpReportId = null;
        } else {
          _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
        }
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _result = new CompositionScaleMeasureData(_tmpServerId, _tmpBUserId, _tmpUserId, _tmpBirthday, _tmpTimeStamp, _tmpGender, _tmpMeasureAge, _tmpHeight, _tmpMac, _tmpImpedance20Body, _tmpImpedance20handL, _tmpImpedance20HandR, _tmpImpedance20FootL, _tmpImpedance20FootR, _tmpImpedance100Body, _tmpImpedance100handL, _tmpImpedance100HandR, _tmpImpedance100FootL, _tmpImpedance100FootR, _tmpWeight, _tmpWeightMax, _tmpWeightMin, _tmpWeightStandard, _tmpWeightTarget, _tmpWeightControl, _tmpBmi, _tmpBmiMax, _tmpBmiMin, _tmpBmiStandard, _tmpBodyfat, _tmpBfpStandard, _tmpBfpMax, _tmpBfpMin, _tmpSinew, _tmpSinewRatio, _tmpMuscleMassMax, _tmpMuscleMassMin, _tmpFfmControl, _tmpMuscle, _tmpSmmMass, _tmpSmmMax, _tmpSmmMin, _tmpSmmStandard, _tmpSmi, _tmpBone, _tmpBoneMax, _tmpBoneMin, _tmpProtein, _tmpProteinMassMax, _tmpProteinMassMin, _tmpWater, _tmpWaterMassMax, _tmpWaterMassMin, _tmpFatFreeWeight, _tmpSubfat, _tmpVisfat, _tmpBmr, _tmpBmrStandard, _tmpBmrMax, _tmpBmrMin, _tmpBfmControl, _tmpBfmMax, _tmpBfmMin, _tmpBfmStandard, _tmpBodyScore, _tmpBodyType, _tmpLeftArmBodyfatMass, _tmpLeftArmBodyFatStandard, _tmpLeftArmBodyfatPercentage, _tmpLeftArmMuscle, _tmpLeftArmMuscleMass, _tmpLeftArmMuscleStandard, _tmpLeftLegBodyfatMass, _tmpLeftLegBodyfatStandard, _tmpLeftLegBodyfatPercentage, _tmpLeftLegMuscle, _tmpLeftLegMuscleMass, _tmpLeftLegMuscleStandard, _tmpObesityDegree, _tmpRightArmBodyfatMass, _tmpRightArmBodyfatStandard, _tmpRightArmBodyfatPercentage, _tmpRightArmMuscle, _tmpRightArmMuscleMass, _tmpRightArmMuscleStandard, _tmpRightLegBodyfatMass, _tmpRightLegBodyfatStandard, _tmpRightLegBodyfatPercentage, _tmpRightLegMuscle, _tmpRightLegMuscleMass, _tmpRightLegMuscleStandard, _tmpTrunkBodyfatMass, _tmpTrunkBodyfatStandard, _tmpTrunkBodyfatPercentage, _tmpTrunkMuscle, _tmpTrunkMuscleMass, _tmpTrunkMuscleStandard, _tmpWhr, _tmpBodyage, _tmpPregnantMode, _tmpBabyMode, _tmpSyncFitbitWeight, _tmpSyncFitbitFat, _tmpHeadValue, _tmpBabyPicture, _tmpIsSync, _tmpIsAuto, _tmpExtraField, _tmpReportId, _tmpDeviceType, _tmpDisplayModuleType);
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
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

  @Override
  public long findNewestBodyScale(final long id) {
    final String _sql = "SELECT MAX(timeStamp) FROM CompositionScaleMeasureData WHERE bUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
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

  @Override
  public long findOldestBodyScale(final long id) {
    final String _sql = "SELECT MIN(timeStamp) FROM CompositionScaleMeasureData WHERE bUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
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

  @Override
  public void deleteMeasureByUserId(final long superId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMeasureByUserId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, superId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteMeasureByUserId.release(_stmt);
    }
  }

  @Override
  public Object queryMeasureCount(final long superId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT count(*)  FROM `CompositionScaleMeasureData` a WHERE a.bUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, superId);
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

  @Override
  public List<CompositionScaleMeasureData> allNeedSyncFitbitData(final long userId) {
    final String _sql = "select * from CompositionScaleMeasureData where bUserId =? and isSync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMeasureAge = CursorUtil.getColumnIndexOrThrow(_cursor, "measureAge");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfImpedance20Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20Body");
      final int _cursorIndexOfImpedance20handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20handL");
      final int _cursorIndexOfImpedance20HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20HandR");
      final int _cursorIndexOfImpedance20FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootL");
      final int _cursorIndexOfImpedance20FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootR");
      final int _cursorIndexOfImpedance100Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100Body");
      final int _cursorIndexOfImpedance100handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100handL");
      final int _cursorIndexOfImpedance100HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100HandR");
      final int _cursorIndexOfImpedance100FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootL");
      final int _cursorIndexOfImpedance100FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootR");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWeightMax = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMax");
      final int _cursorIndexOfWeightMin = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMin");
      final int _cursorIndexOfWeightStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "weightStandard");
      final int _cursorIndexOfWeightTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "weightTarget");
      final int _cursorIndexOfWeightControl = CursorUtil.getColumnIndexOrThrow(_cursor, "weightControl");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBmiMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMax");
      final int _cursorIndexOfBmiMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMin");
      final int _cursorIndexOfBmiStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiStandard");
      final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfat");
      final int _cursorIndexOfBfpStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpStandard");
      final int _cursorIndexOfBfpMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMax");
      final int _cursorIndexOfBfpMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMin");
      final int _cursorIndexOfSinew = CursorUtil.getColumnIndexOrThrow(_cursor, "sinew");
      final int _cursorIndexOfSinewRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "sinewRatio");
      final int _cursorIndexOfMuscleMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMax");
      final int _cursorIndexOfMuscleMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMin");
      final int _cursorIndexOfFfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmControl");
      final int _cursorIndexOfMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle");
      final int _cursorIndexOfSmmMass = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMass");
      final int _cursorIndexOfSmmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMax");
      final int _cursorIndexOfSmmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMin");
      final int _cursorIndexOfSmmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "smmStandard");
      final int _cursorIndexOfSmi = CursorUtil.getColumnIndexOrThrow(_cursor, "smi");
      final int _cursorIndexOfBone = CursorUtil.getColumnIndexOrThrow(_cursor, "bone");
      final int _cursorIndexOfBoneMax = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMax");
      final int _cursorIndexOfBoneMin = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMin");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfProteinMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMax");
      final int _cursorIndexOfProteinMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMin");
      final int _cursorIndexOfWater = CursorUtil.getColumnIndexOrThrow(_cursor, "water");
      final int _cursorIndexOfWaterMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMax");
      final int _cursorIndexOfWaterMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMin");
      final int _cursorIndexOfFatFreeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fatFreeWeight");
      final int _cursorIndexOfSubfat = CursorUtil.getColumnIndexOrThrow(_cursor, "subfat");
      final int _cursorIndexOfVisfat = CursorUtil.getColumnIndexOrThrow(_cursor, "visfat");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfBmrStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrStandard");
      final int _cursorIndexOfBmrMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMax");
      final int _cursorIndexOfBmrMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMin");
      final int _cursorIndexOfBfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmControl");
      final int _cursorIndexOfBfmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMax");
      final int _cursorIndexOfBfmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMin");
      final int _cursorIndexOfBfmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmStandard");
      final int _cursorIndexOfBodyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyScore");
      final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyType");
      final int _cursorIndexOfLeftArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatMass");
      final int _cursorIndexOfLeftArmBodyFatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyFatStandard");
      final int _cursorIndexOfLeftArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatPercentage");
      final int _cursorIndexOfLeftArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscle");
      final int _cursorIndexOfLeftArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleMass");
      final int _cursorIndexOfLeftArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleStandard");
      final int _cursorIndexOfLeftLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatMass");
      final int _cursorIndexOfLeftLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatStandard");
      final int _cursorIndexOfLeftLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatPercentage");
      final int _cursorIndexOfLeftLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscle");
      final int _cursorIndexOfLeftLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleMass");
      final int _cursorIndexOfLeftLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleStandard");
      final int _cursorIndexOfObesityDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "obesityDegree");
      final int _cursorIndexOfRightArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatMass");
      final int _cursorIndexOfRightArmBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatStandard");
      final int _cursorIndexOfRightArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatPercentage");
      final int _cursorIndexOfRightArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscle");
      final int _cursorIndexOfRightArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleMass");
      final int _cursorIndexOfRightArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleStandard");
      final int _cursorIndexOfRightLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatMass");
      final int _cursorIndexOfRightLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatStandard");
      final int _cursorIndexOfRightLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatPercentage");
      final int _cursorIndexOfRightLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscle");
      final int _cursorIndexOfRightLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleMass");
      final int _cursorIndexOfRightLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleStandard");
      final int _cursorIndexOfTrunkBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatMass");
      final int _cursorIndexOfTrunkBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatStandard");
      final int _cursorIndexOfTrunkBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatPercentage");
      final int _cursorIndexOfTrunkMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscle");
      final int _cursorIndexOfTrunkMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleMass");
      final int _cursorIndexOfTrunkMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleStandard");
      final int _cursorIndexOfWhr = CursorUtil.getColumnIndexOrThrow(_cursor, "whr");
      final int _cursorIndexOfBodyage = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyage");
      final int _cursorIndexOfPregnantMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantMode");
      final int _cursorIndexOfBabyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "babyMode");
      final int _cursorIndexOfSyncFitbitWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitWeight");
      final int _cursorIndexOfSyncFitbitFat = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitFat");
      final int _cursorIndexOfHeadValue = CursorUtil.getColumnIndexOrThrow(_cursor, "headValue");
      final int _cursorIndexOfBabyPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "babyPicture");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<CompositionScaleMeasureData> _result = new ArrayList<CompositionScaleMeasureData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CompositionScaleMeasureData _item;
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpMeasureAge = _cursor.getInt(_cursorIndexOfMeasureAge);
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final float _tmpImpedance20Body = _cursor.getFloat(_cursorIndexOfImpedance20Body);
        final float _tmpImpedance20handL = _cursor.getFloat(_cursorIndexOfImpedance20handL);
        final float _tmpImpedance20HandR = _cursor.getFloat(_cursorIndexOfImpedance20HandR);
        final float _tmpImpedance20FootL = _cursor.getFloat(_cursorIndexOfImpedance20FootL);
        final float _tmpImpedance20FootR = _cursor.getFloat(_cursorIndexOfImpedance20FootR);
        final float _tmpImpedance100Body = _cursor.getFloat(_cursorIndexOfImpedance100Body);
        final float _tmpImpedance100handL = _cursor.getFloat(_cursorIndexOfImpedance100handL);
        final float _tmpImpedance100HandR = _cursor.getFloat(_cursorIndexOfImpedance100HandR);
        final float _tmpImpedance100FootL = _cursor.getFloat(_cursorIndexOfImpedance100FootL);
        final float _tmpImpedance100FootR = _cursor.getFloat(_cursorIndexOfImpedance100FootR);
        Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        Float _tmpWeightMax;
        if (_cursor.isNull(_cursorIndexOfWeightMax)) {
          _tmpWeightMax = null;
        } else {
          _tmpWeightMax = _cursor.getFloat(_cursorIndexOfWeightMax);
        }
        Float _tmpWeightMin;
        if (_cursor.isNull(_cursorIndexOfWeightMin)) {
          _tmpWeightMin = null;
        } else {
          _tmpWeightMin = _cursor.getFloat(_cursorIndexOfWeightMin);
        }
        Float _tmpWeightStandard;
        if (_cursor.isNull(_cursorIndexOfWeightStandard)) {
          _tmpWeightStandard = null;
        } else {
          _tmpWeightStandard = _cursor.getFloat(_cursorIndexOfWeightStandard);
        }
        Float _tmpWeightTarget;
        if (_cursor.isNull(_cursorIndexOfWeightTarget)) {
          _tmpWeightTarget = null;
        } else {
          _tmpWeightTarget = _cursor.getFloat(_cursorIndexOfWeightTarget);
        }
        Float _tmpWeightControl;
        if (_cursor.isNull(_cursorIndexOfWeightControl)) {
          _tmpWeightControl = null;
        } else {
          _tmpWeightControl = _cursor.getFloat(_cursorIndexOfWeightControl);
        }
        Float _tmpBmi;
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        }
        Float _tmpBmiMax;
        if (_cursor.isNull(_cursorIndexOfBmiMax)) {
          _tmpBmiMax = null;
        } else {
          _tmpBmiMax = _cursor.getFloat(_cursorIndexOfBmiMax);
        }
        Float _tmpBmiMin;
        if (_cursor.isNull(_cursorIndexOfBmiMin)) {
          _tmpBmiMin = null;
        } else {
          _tmpBmiMin = _cursor.getFloat(_cursorIndexOfBmiMin);
        }
        Float _tmpBmiStandard;
        if (_cursor.isNull(_cursorIndexOfBmiStandard)) {
          _tmpBmiStandard = null;
        } else {
          _tmpBmiStandard = _cursor.getFloat(_cursorIndexOfBmiStandard);
        }
        Float _tmpBodyfat;
        if (_cursor.isNull(_cursorIndexOfBodyfat)) {
          _tmpBodyfat = null;
        } else {
          _tmpBodyfat = _cursor.getFloat(_cursorIndexOfBodyfat);
        }
        Float _tmpBfpStandard;
        if (_cursor.isNull(_cursorIndexOfBfpStandard)) {
          _tmpBfpStandard = null;
        } else {
          _tmpBfpStandard = _cursor.getFloat(_cursorIndexOfBfpStandard);
        }
        Float _tmpBfpMax;
        if (_cursor.isNull(_cursorIndexOfBfpMax)) {
          _tmpBfpMax = null;
        } else {
          _tmpBfpMax = _cursor.getFloat(_cursorIndexOfBfpMax);
        }
        Float _tmpBfpMin;
        if (_cursor.isNull(_cursorIndexOfBfpMin)) {
          _tmpBfpMin = null;
        } else {
          _tmpBfpMin = _cursor.getFloat(_cursorIndexOfBfpMin);
        }
        Float _tmpSinew;
        if (_cursor.isNull(_cursorIndexOfSinew)) {
          _tmpSinew = null;
        } else {
          _tmpSinew = _cursor.getFloat(_cursorIndexOfSinew);
        }
        Float _tmpSinewRatio;
        if (_cursor.isNull(_cursorIndexOfSinewRatio)) {
          _tmpSinewRatio = null;
        } else {
          _tmpSinewRatio = _cursor.getFloat(_cursorIndexOfSinewRatio);
        }
        Float _tmpMuscleMassMax;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMax)) {
          _tmpMuscleMassMax = null;
        } else {
          _tmpMuscleMassMax = _cursor.getFloat(_cursorIndexOfMuscleMassMax);
        }
        Float _tmpMuscleMassMin;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMin)) {
          _tmpMuscleMassMin = null;
        } else {
          _tmpMuscleMassMin = _cursor.getFloat(_cursorIndexOfMuscleMassMin);
        }
        Float _tmpFfmControl;
        if (_cursor.isNull(_cursorIndexOfFfmControl)) {
          _tmpFfmControl = null;
        } else {
          _tmpFfmControl = _cursor.getFloat(_cursorIndexOfFfmControl);
        }
        Float _tmpMuscle;
        if (_cursor.isNull(_cursorIndexOfMuscle)) {
          _tmpMuscle = null;
        } else {
          _tmpMuscle = _cursor.getFloat(_cursorIndexOfMuscle);
        }
        Float _tmpSmmMass;
        if (_cursor.isNull(_cursorIndexOfSmmMass)) {
          _tmpSmmMass = null;
        } else {
          _tmpSmmMass = _cursor.getFloat(_cursorIndexOfSmmMass);
        }
        Float _tmpSmmMax;
        if (_cursor.isNull(_cursorIndexOfSmmMax)) {
          _tmpSmmMax = null;
        } else {
          _tmpSmmMax = _cursor.getFloat(_cursorIndexOfSmmMax);
        }
        Float _tmpSmmMin;
        if (_cursor.isNull(_cursorIndexOfSmmMin)) {
          _tmpSmmMin = null;
        } else {
          _tmpSmmMin = _cursor.getFloat(_cursorIndexOfSmmMin);
        }
        Float _tmpSmmStandard;
        if (_cursor.isNull(_cursorIndexOfSmmStandard)) {
          _tmpSmmStandard = null;
        } else {
          _tmpSmmStandard = _cursor.getFloat(_cursorIndexOfSmmStandard);
        }
        Float _tmpSmi;
        if (_cursor.isNull(_cursorIndexOfSmi)) {
          _tmpSmi = null;
        } else {
          _tmpSmi = _cursor.getFloat(_cursorIndexOfSmi);
        }
        Float _tmpBone;
        if (_cursor.isNull(_cursorIndexOfBone)) {
          _tmpBone = null;
        } else {
          _tmpBone = _cursor.getFloat(_cursorIndexOfBone);
        }
        Float _tmpBoneMax;
        if (_cursor.isNull(_cursorIndexOfBoneMax)) {
          _tmpBoneMax = null;
        } else {
          _tmpBoneMax = _cursor.getFloat(_cursorIndexOfBoneMax);
        }
        Float _tmpBoneMin;
        if (_cursor.isNull(_cursorIndexOfBoneMin)) {
          _tmpBoneMin = null;
        } else {
          _tmpBoneMin = _cursor.getFloat(_cursorIndexOfBoneMin);
        }
        Float _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        Float _tmpProteinMassMax;
        if (_cursor.isNull(_cursorIndexOfProteinMassMax)) {
          _tmpProteinMassMax = null;
        } else {
          _tmpProteinMassMax = _cursor.getFloat(_cursorIndexOfProteinMassMax);
        }
        Float _tmpProteinMassMin;
        if (_cursor.isNull(_cursorIndexOfProteinMassMin)) {
          _tmpProteinMassMin = null;
        } else {
          _tmpProteinMassMin = _cursor.getFloat(_cursorIndexOfProteinMassMin);
        }
        Float _tmpWater;
        if (_cursor.isNull(_cursorIndexOfWater)) {
          _tmpWater = null;
        } else {
          _tmpWater = _cursor.getFloat(_cursorIndexOfWater);
        }
        Float _tmpWaterMassMax;
        if (_cursor.isNull(_cursorIndexOfWaterMassMax)) {
          _tmpWaterMassMax = null;
        } else {
          _tmpWaterMassMax = _cursor.getFloat(_cursorIndexOfWaterMassMax);
        }
        Float _tmpWaterMassMin;
        if (_cursor.isNull(_cursorIndexOfWaterMassMin)) {
          _tmpWaterMassMin = null;
        } else {
          _tmpWaterMassMin = _cursor.getFloat(_cursorIndexOfWaterMassMin);
        }
        Float _tmpFatFreeWeight;
        if (_cursor.isNull(_cursorIndexOfFatFreeWeight)) {
          _tmpFatFreeWeight = null;
        } else {
          _tmpFatFreeWeight = _cursor.getFloat(_cursorIndexOfFatFreeWeight);
        }
        Float _tmpSubfat;
        if (_cursor.isNull(_cursorIndexOfSubfat)) {
          _tmpSubfat = null;
        } else {
          _tmpSubfat = _cursor.getFloat(_cursorIndexOfSubfat);
        }
        Float _tmpVisfat;
        if (_cursor.isNull(_cursorIndexOfVisfat)) {
          _tmpVisfat = null;
        } else {
          _tmpVisfat = _cursor.getFloat(_cursorIndexOfVisfat);
        }
        Integer _tmpBmr;
        if (_cursor.isNull(_cursorIndexOfBmr)) {
          _tmpBmr = null;
        } else {
          _tmpBmr = _cursor.getInt(_cursorIndexOfBmr);
        }
        Integer _tmpBmrStandard;
        if (_cursor.isNull(_cursorIndexOfBmrStandard)) {
          _tmpBmrStandard = null;
        } else {
          _tmpBmrStandard = _cursor.getInt(_cursorIndexOfBmrStandard);
        }
        Integer _tmpBmrMax;
        if (_cursor.isNull(_cursorIndexOfBmrMax)) {
          _tmpBmrMax = null;
        } else {
          _tmpBmrMax = _cursor.getInt(_cursorIndexOfBmrMax);
        }
        Integer _tmpBmrMin;
        if (_cursor.isNull(_cursorIndexOfBmrMin)) {
          _tmpBmrMin = null;
        } else {
          _tmpBmrMin = _cursor.getInt(_cursorIndexOfBmrMin);
        }
        Float _tmpBfmControl;
        if (_cursor.isNull(_cursorIndexOfBfmControl)) {
          _tmpBfmControl = null;
        } else {
          _tmpBfmControl = _cursor.getFloat(_cursorIndexOfBfmControl);
        }
        Float _tmpBfmMax;
        if (_cursor.isNull(_cursorIndexOfBfmMax)) {
          _tmpBfmMax = null;
        } else {
          _tmpBfmMax = _cursor.getFloat(_cursorIndexOfBfmMax);
        }
        Float _tmpBfmMin;
        if (_cursor.isNull(_cursorIndexOfBfmMin)) {
          _tmpBfmMin = null;
        } else {
          _tmpBfmMin = _cursor.getFloat(_cursorIndexOfBfmMin);
        }
        Float _tmpBfmStandard;
        if (_cursor.isNull(_cursorIndexOfBfmStandard)) {
          _tmpBfmStandard = null;
        } else {
          _tmpBfmStandard = _cursor.getFloat(_cursorIndexOfBfmStandard);
        }
        Float _tmpBodyScore;
        if (_cursor.isNull(_cursorIndexOfBodyScore)) {
          _tmpBodyScore = null;
        } else {
          _tmpBodyScore = _cursor.getFloat(_cursorIndexOfBodyScore);
        }
        Integer _tmpBodyType;
        if (_cursor.isNull(_cursorIndexOfBodyType)) {
          _tmpBodyType = null;
        } else {
          _tmpBodyType = _cursor.getInt(_cursorIndexOfBodyType);
        }
        Float _tmpLeftArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatMass)) {
          _tmpLeftArmBodyfatMass = null;
        } else {
          _tmpLeftArmBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatMass);
        }
        Float _tmpLeftArmBodyFatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyFatStandard)) {
          _tmpLeftArmBodyFatStandard = null;
        } else {
          _tmpLeftArmBodyFatStandard = _cursor.getFloat(_cursorIndexOfLeftArmBodyFatStandard);
        }
        Float _tmpLeftArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatPercentage)) {
          _tmpLeftArmBodyfatPercentage = null;
        } else {
          _tmpLeftArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatPercentage);
        }
        Float _tmpLeftArmMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscle)) {
          _tmpLeftArmMuscle = null;
        } else {
          _tmpLeftArmMuscle = _cursor.getFloat(_cursorIndexOfLeftArmMuscle);
        }
        Float _tmpLeftArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleMass)) {
          _tmpLeftArmMuscleMass = null;
        } else {
          _tmpLeftArmMuscleMass = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMass);
        }
        Float _tmpLeftArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleStandard)) {
          _tmpLeftArmMuscleStandard = null;
        } else {
          _tmpLeftArmMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftArmMuscleStandard);
        }
        Float _tmpLeftLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatMass)) {
          _tmpLeftLegBodyfatMass = null;
        } else {
          _tmpLeftLegBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatMass);
        }
        Float _tmpLeftLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatStandard)) {
          _tmpLeftLegBodyfatStandard = null;
        } else {
          _tmpLeftLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatStandard);
        }
        Float _tmpLeftLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatPercentage)) {
          _tmpLeftLegBodyfatPercentage = null;
        } else {
          _tmpLeftLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatPercentage);
        }
        Float _tmpLeftLegMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscle)) {
          _tmpLeftLegMuscle = null;
        } else {
          _tmpLeftLegMuscle = _cursor.getFloat(_cursorIndexOfLeftLegMuscle);
        }
        Float _tmpLeftLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleMass)) {
          _tmpLeftLegMuscleMass = null;
        } else {
          _tmpLeftLegMuscleMass = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMass);
        }
        Float _tmpLeftLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleStandard)) {
          _tmpLeftLegMuscleStandard = null;
        } else {
          _tmpLeftLegMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftLegMuscleStandard);
        }
        Integer _tmpObesityDegree;
        if (_cursor.isNull(_cursorIndexOfObesityDegree)) {
          _tmpObesityDegree = null;
        } else {
          _tmpObesityDegree = _cursor.getInt(_cursorIndexOfObesityDegree);
        }
        Float _tmpRightArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatMass)) {
          _tmpRightArmBodyfatMass = null;
        } else {
          _tmpRightArmBodyfatMass = _cursor.getFloat(_cursorIndexOfRightArmBodyfatMass);
        }
        Float _tmpRightArmBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatStandard)) {
          _tmpRightArmBodyfatStandard = null;
        } else {
          _tmpRightArmBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightArmBodyfatStandard);
        }
        Float _tmpRightArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatPercentage)) {
          _tmpRightArmBodyfatPercentage = null;
        } else {
          _tmpRightArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightArmBodyfatPercentage);
        }
        Float _tmpRightArmMuscle;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscle)) {
          _tmpRightArmMuscle = null;
        } else {
          _tmpRightArmMuscle = _cursor.getFloat(_cursorIndexOfRightArmMuscle);
        }
        Float _tmpRightArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleMass)) {
          _tmpRightArmMuscleMass = null;
        } else {
          _tmpRightArmMuscleMass = _cursor.getFloat(_cursorIndexOfRightArmMuscleMass);
        }
        Float _tmpRightArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleStandard)) {
          _tmpRightArmMuscleStandard = null;
        } else {
          _tmpRightArmMuscleStandard = _cursor.getFloat(_cursorIndexOfRightArmMuscleStandard);
        }
        Float _tmpRightLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatMass)) {
          _tmpRightLegBodyfatMass = null;
        } else {
          _tmpRightLegBodyfatMass = _cursor.getFloat(_cursorIndexOfRightLegBodyfatMass);
        }
        Float _tmpRightLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatStandard)) {
          _tmpRightLegBodyfatStandard = null;
        } else {
          _tmpRightLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightLegBodyfatStandard);
        }
        Float _tmpRightLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatPercentage)) {
          _tmpRightLegBodyfatPercentage = null;
        } else {
          _tmpRightLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightLegBodyfatPercentage);
        }
        Float _tmpRightLegMuscle;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscle)) {
          _tmpRightLegMuscle = null;
        } else {
          _tmpRightLegMuscle = _cursor.getFloat(_cursorIndexOfRightLegMuscle);
        }
        Float _tmpRightLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleMass)) {
          _tmpRightLegMuscleMass = null;
        } else {
          _tmpRightLegMuscleMass = _cursor.getFloat(_cursorIndexOfRightLegMuscleMass);
        }
        Float _tmpRightLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleStandard)) {
          _tmpRightLegMuscleStandard = null;
        } else {
          _tmpRightLegMuscleStandard = _cursor.getFloat(_cursorIndexOfRightLegMuscleStandard);
        }
        Float _tmpTrunkBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatMass)) {
          _tmpTrunkBodyfatMass = null;
        } else {
          _tmpTrunkBodyfatMass = _cursor.getFloat(_cursorIndexOfTrunkBodyfatMass);
        }
        Float _tmpTrunkBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatStandard)) {
          _tmpTrunkBodyfatStandard = null;
        } else {
          _tmpTrunkBodyfatStandard = _cursor.getFloat(_cursorIndexOfTrunkBodyfatStandard);
        }
        Float _tmpTrunkBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatPercentage)) {
          _tmpTrunkBodyfatPercentage = null;
        } else {
          _tmpTrunkBodyfatPercentage = _cursor.getFloat(_cursorIndexOfTrunkBodyfatPercentage);
        }
        Float _tmpTrunkMuscle;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscle)) {
          _tmpTrunkMuscle = null;
        } else {
          _tmpTrunkMuscle = _cursor.getFloat(_cursorIndexOfTrunkMuscle);
        }
        Float _tmpTrunkMuscleMass;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleMass)) {
          _tmpTrunkMuscleMass = null;
        } else {
          _tmpTrunkMuscleMass = _cursor.getFloat(_cursorIndexOfTrunkMuscleMass);
        }
        Float _tmpTrunkMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleStandard)) {
          _tmpTrunkMuscleStandard = null;
        } else {
          _tmpTrunkMuscleStandard = _cursor.getFloat(_cursorIndexOfTrunkMuscleStandard);
        }
        Float _tmpWhr;
        if (_cursor.isNull(_cursorIndexOfWhr)) {
          _tmpWhr = null;
        } else {
          _tmpWhr = _cursor.getFloat(_cursorIndexOfWhr);
        }
        Integer _tmpBodyage;
        if (_cursor.isNull(_cursorIndexOfBodyage)) {
          _tmpBodyage = null;
        } else {
          _tmpBodyage = _cursor.getInt(_cursorIndexOfBodyage);
        }
        final int _tmpPregnantMode = _cursor.getInt(_cursorIndexOfPregnantMode);
        final int _tmpBabyMode = _cursor.getInt(_cursorIndexOfBabyMode);
        final int _tmpSyncFitbitWeight = _cursor.getInt(_cursorIndexOfSyncFitbitWeight);
        final int _tmpSyncFitbitFat = _cursor.getInt(_cursorIndexOfSyncFitbitFat);
        Float _tmpHeadValue;
        if (_cursor.isNull(_cursorIndexOfHeadValue)) {
          _tmpHeadValue = null;
        } else {
          _tmpHeadValue = _cursor.getFloat(_cursorIndexOfHeadValue);
        }
        String _tmpBabyPicture;
        if (_cursor.isNull(_cursorIndexOfBabyPicture)) {
          _tmpBabyPicture = null;
        } else {
          _tmpBabyPicture = _cursor.getString(_cursorIndexOfBabyPicture);
        }
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        String _tmpExtraField;
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _tmpExtraField = null;
        } else {
          _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        String _tmpReportId;
        if (_cursor.isNull(_cursorIndexOfReportId)) {
          _tmpReportId = null;
        } else {
          _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
        }
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _item = new CompositionScaleMeasureData(_tmpServerId, _tmpBUserId, _tmpUserId, _tmpBirthday, _tmpTimeStamp, _tmpGender, _tmpMeasureAge, _tmpHeight, _tmpMac, _tmpImpedance20Body, _tmpImpedance20handL, _tmpImpedance20HandR, _tmpImpedance20FootL, _tmpImpedance20FootR, _tmpImpedance100Body, _tmpImpedance100handL, _tmpImpedance100HandR, _tmpImpedance100FootL, _tmpImpedance100FootR, _tmpWeight, _tmpWeightMax, _tmpWeightMin, _tmpWeightStandard, _tmpWeightTarget, _tmpWeightControl, _tmpBmi, _tmpBmiMax, _tmpBmiMin, _tmpBmiStandard, _tmpBodyfat, _tmpBfpStandard, _tmpBfpMax, _tmpBfpMin, _tmpSinew, _tmpSinewRatio, _tmpMuscleMassMax, _tmpMuscleMassMin, _tmpFfmControl, _tmpMuscle, _tmpSmmMass, _tmpSmmMax, _tmpSmmMin, _tmpSmmStandard, _tmpSmi, _tmpBone, _tmpBoneMax, _tmpBoneMin, _tmpProtein, _tmpProteinMassMax, _tmpProteinMassMin, _tmpWater, _tmpWaterMassMax, _tmpWaterMassMin, _tmpFatFreeWeight, _tmpSubfat, _tmpVisfat, _tmpBmr, _tmpBmrStandard, _tmpBmrMax, _tmpBmrMin, _tmpBfmControl, _tmpBfmMax, _tmpBfmMin, _tmpBfmStandard, _tmpBodyScore, _tmpBodyType, _tmpLeftArmBodyfatMass, _tmpLeftArmBodyFatStandard, _tmpLeftArmBodyfatPercentage, _tmpLeftArmMuscle, _tmpLeftArmMuscleMass, _tmpLeftArmMuscleStandard, _tmpLeftLegBodyfatMass, _tmpLeftLegBodyfatStandard, _tmpLeftLegBodyfatPercentage, _tmpLeftLegMuscle, _tmpLeftLegMuscleMass, _tmpLeftLegMuscleStandard, _tmpObesityDegree, _tmpRightArmBodyfatMass, _tmpRightArmBodyfatStandard, _tmpRightArmBodyfatPercentage, _tmpRightArmMuscle, _tmpRightArmMuscleMass, _tmpRightArmMuscleStandard, _tmpRightLegBodyfatMass, _tmpRightLegBodyfatStandard, _tmpRightLegBodyfatPercentage, _tmpRightLegMuscle, _tmpRightLegMuscleMass, _tmpRightLegMuscleStandard, _tmpTrunkBodyfatMass, _tmpTrunkBodyfatStandard, _tmpTrunkBodyfatPercentage, _tmpTrunkMuscle, _tmpTrunkMuscleMass, _tmpTrunkMuscleStandard, _tmpWhr, _tmpBodyage, _tmpPregnantMode, _tmpBabyMode, _tmpSyncFitbitWeight, _tmpSyncFitbitFat, _tmpHeadValue, _tmpBabyPicture, _tmpIsSync, _tmpIsAuto, _tmpExtraField, _tmpReportId, _tmpDeviceType, _tmpDisplayModuleType);
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateFatSyncToFit(final long timeStamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFatSyncToFit.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, timeStamp);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateFatSyncToFit.release(_stmt);
    }
  }

  @Override
  public void updateWeightSyncToFit(final long timeStamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWeightSyncToFit.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, timeStamp);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateWeightSyncToFit.release(_stmt);
    }
  }

  @Override
  public void updateStateSyncToFit(final long timeStamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStateSyncToFit.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, timeStamp);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateStateSyncToFit.release(_stmt);
    }
  }

  @Override
  public CompositionScaleMeasureData queryRecentlyWeightByServerId(final long id, final long serverId) {
    final String _sql = "select * from CompositionScaleMeasureData where bUserId = ? and timeStamp < ? ORDER BY timeStamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    _statement.bindLong(_argIndex, serverId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMeasureAge = CursorUtil.getColumnIndexOrThrow(_cursor, "measureAge");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfImpedance20Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20Body");
      final int _cursorIndexOfImpedance20handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20handL");
      final int _cursorIndexOfImpedance20HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20HandR");
      final int _cursorIndexOfImpedance20FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootL");
      final int _cursorIndexOfImpedance20FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootR");
      final int _cursorIndexOfImpedance100Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100Body");
      final int _cursorIndexOfImpedance100handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100handL");
      final int _cursorIndexOfImpedance100HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100HandR");
      final int _cursorIndexOfImpedance100FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootL");
      final int _cursorIndexOfImpedance100FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootR");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWeightMax = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMax");
      final int _cursorIndexOfWeightMin = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMin");
      final int _cursorIndexOfWeightStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "weightStandard");
      final int _cursorIndexOfWeightTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "weightTarget");
      final int _cursorIndexOfWeightControl = CursorUtil.getColumnIndexOrThrow(_cursor, "weightControl");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBmiMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMax");
      final int _cursorIndexOfBmiMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMin");
      final int _cursorIndexOfBmiStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiStandard");
      final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfat");
      final int _cursorIndexOfBfpStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpStandard");
      final int _cursorIndexOfBfpMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMax");
      final int _cursorIndexOfBfpMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMin");
      final int _cursorIndexOfSinew = CursorUtil.getColumnIndexOrThrow(_cursor, "sinew");
      final int _cursorIndexOfSinewRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "sinewRatio");
      final int _cursorIndexOfMuscleMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMax");
      final int _cursorIndexOfMuscleMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMin");
      final int _cursorIndexOfFfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmControl");
      final int _cursorIndexOfMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle");
      final int _cursorIndexOfSmmMass = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMass");
      final int _cursorIndexOfSmmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMax");
      final int _cursorIndexOfSmmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMin");
      final int _cursorIndexOfSmmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "smmStandard");
      final int _cursorIndexOfSmi = CursorUtil.getColumnIndexOrThrow(_cursor, "smi");
      final int _cursorIndexOfBone = CursorUtil.getColumnIndexOrThrow(_cursor, "bone");
      final int _cursorIndexOfBoneMax = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMax");
      final int _cursorIndexOfBoneMin = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMin");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfProteinMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMax");
      final int _cursorIndexOfProteinMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMin");
      final int _cursorIndexOfWater = CursorUtil.getColumnIndexOrThrow(_cursor, "water");
      final int _cursorIndexOfWaterMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMax");
      final int _cursorIndexOfWaterMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMin");
      final int _cursorIndexOfFatFreeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fatFreeWeight");
      final int _cursorIndexOfSubfat = CursorUtil.getColumnIndexOrThrow(_cursor, "subfat");
      final int _cursorIndexOfVisfat = CursorUtil.getColumnIndexOrThrow(_cursor, "visfat");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfBmrStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrStandard");
      final int _cursorIndexOfBmrMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMax");
      final int _cursorIndexOfBmrMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMin");
      final int _cursorIndexOfBfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmControl");
      final int _cursorIndexOfBfmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMax");
      final int _cursorIndexOfBfmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMin");
      final int _cursorIndexOfBfmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmStandard");
      final int _cursorIndexOfBodyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyScore");
      final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyType");
      final int _cursorIndexOfLeftArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatMass");
      final int _cursorIndexOfLeftArmBodyFatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyFatStandard");
      final int _cursorIndexOfLeftArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatPercentage");
      final int _cursorIndexOfLeftArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscle");
      final int _cursorIndexOfLeftArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleMass");
      final int _cursorIndexOfLeftArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleStandard");
      final int _cursorIndexOfLeftLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatMass");
      final int _cursorIndexOfLeftLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatStandard");
      final int _cursorIndexOfLeftLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatPercentage");
      final int _cursorIndexOfLeftLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscle");
      final int _cursorIndexOfLeftLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleMass");
      final int _cursorIndexOfLeftLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleStandard");
      final int _cursorIndexOfObesityDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "obesityDegree");
      final int _cursorIndexOfRightArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatMass");
      final int _cursorIndexOfRightArmBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatStandard");
      final int _cursorIndexOfRightArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatPercentage");
      final int _cursorIndexOfRightArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscle");
      final int _cursorIndexOfRightArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleMass");
      final int _cursorIndexOfRightArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleStandard");
      final int _cursorIndexOfRightLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatMass");
      final int _cursorIndexOfRightLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatStandard");
      final int _cursorIndexOfRightLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatPercentage");
      final int _cursorIndexOfRightLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscle");
      final int _cursorIndexOfRightLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleMass");
      final int _cursorIndexOfRightLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleStandard");
      final int _cursorIndexOfTrunkBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatMass");
      final int _cursorIndexOfTrunkBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatStandard");
      final int _cursorIndexOfTrunkBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatPercentage");
      final int _cursorIndexOfTrunkMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscle");
      final int _cursorIndexOfTrunkMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleMass");
      final int _cursorIndexOfTrunkMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleStandard");
      final int _cursorIndexOfWhr = CursorUtil.getColumnIndexOrThrow(_cursor, "whr");
      final int _cursorIndexOfBodyage = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyage");
      final int _cursorIndexOfPregnantMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantMode");
      final int _cursorIndexOfBabyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "babyMode");
      final int _cursorIndexOfSyncFitbitWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitWeight");
      final int _cursorIndexOfSyncFitbitFat = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitFat");
      final int _cursorIndexOfHeadValue = CursorUtil.getColumnIndexOrThrow(_cursor, "headValue");
      final int _cursorIndexOfBabyPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "babyPicture");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final CompositionScaleMeasureData _result;
      if (_cursor.moveToFirst()) {
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpMeasureAge = _cursor.getInt(_cursorIndexOfMeasureAge);
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final float _tmpImpedance20Body = _cursor.getFloat(_cursorIndexOfImpedance20Body);
        final float _tmpImpedance20handL = _cursor.getFloat(_cursorIndexOfImpedance20handL);
        final float _tmpImpedance20HandR = _cursor.getFloat(_cursorIndexOfImpedance20HandR);
        final float _tmpImpedance20FootL = _cursor.getFloat(_cursorIndexOfImpedance20FootL);
        final float _tmpImpedance20FootR = _cursor.getFloat(_cursorIndexOfImpedance20FootR);
        final float _tmpImpedance100Body = _cursor.getFloat(_cursorIndexOfImpedance100Body);
        final float _tmpImpedance100handL = _cursor.getFloat(_cursorIndexOfImpedance100handL);
        final float _tmpImpedance100HandR = _cursor.getFloat(_cursorIndexOfImpedance100HandR);
        final float _tmpImpedance100FootL = _cursor.getFloat(_cursorIndexOfImpedance100FootL);
        final float _tmpImpedance100FootR = _cursor.getFloat(_cursorIndexOfImpedance100FootR);
        Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        Float _tmpWeightMax;
        if (_cursor.isNull(_cursorIndexOfWeightMax)) {
          _tmpWeightMax = null;
        } else {
          _tmpWeightMax = _cursor.getFloat(_cursorIndexOfWeightMax);
        }
        Float _tmpWeightMin;
        if (_cursor.isNull(_cursorIndexOfWeightMin)) {
          _tmpWeightMin = null;
        } else {
          _tmpWeightMin = _cursor.getFloat(_cursorIndexOfWeightMin);
        }
        Float _tmpWeightStandard;
        if (_cursor.isNull(_cursorIndexOfWeightStandard)) {
          _tmpWeightStandard = null;
        } else {
          _tmpWeightStandard = _cursor.getFloat(_cursorIndexOfWeightStandard);
        }
        Float _tmpWeightTarget;
        if (_cursor.isNull(_cursorIndexOfWeightTarget)) {
          _tmpWeightTarget = null;
        } else {
          _tmpWeightTarget = _cursor.getFloat(_cursorIndexOfWeightTarget);
        }
        Float _tmpWeightControl;
        if (_cursor.isNull(_cursorIndexOfWeightControl)) {
          _tmpWeightControl = null;
        } else {
          _tmpWeightControl = _cursor.getFloat(_cursorIndexOfWeightControl);
        }
        Float _tmpBmi;
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        }
        Float _tmpBmiMax;
        if (_cursor.isNull(_cursorIndexOfBmiMax)) {
          _tmpBmiMax = null;
        } else {
          _tmpBmiMax = _cursor.getFloat(_cursorIndexOfBmiMax);
        }
        Float _tmpBmiMin;
        if (_cursor.isNull(_cursorIndexOfBmiMin)) {
          _tmpBmiMin = null;
        } else {
          _tmpBmiMin = _cursor.getFloat(_cursorIndexOfBmiMin);
        }
        Float _tmpBmiStandard;
        if (_cursor.isNull(_cursorIndexOfBmiStandard)) {
          _tmpBmiStandard = null;
        } else {
          _tmpBmiStandard = _cursor.getFloat(_cursorIndexOfBmiStandard);
        }
        Float _tmpBodyfat;
        if (_cursor.isNull(_cursorIndexOfBodyfat)) {
          _tmpBodyfat = null;
        } else {
          _tmpBodyfat = _cursor.getFloat(_cursorIndexOfBodyfat);
        }
        Float _tmpBfpStandard;
        if (_cursor.isNull(_cursorIndexOfBfpStandard)) {
          _tmpBfpStandard = null;
        } else {
          _tmpBfpStandard = _cursor.getFloat(_cursorIndexOfBfpStandard);
        }
        Float _tmpBfpMax;
        if (_cursor.isNull(_cursorIndexOfBfpMax)) {
          _tmpBfpMax = null;
        } else {
          _tmpBfpMax = _cursor.getFloat(_cursorIndexOfBfpMax);
        }
        Float _tmpBfpMin;
        if (_cursor.isNull(_cursorIndexOfBfpMin)) {
          _tmpBfpMin = null;
        } else {
          _tmpBfpMin = _cursor.getFloat(_cursorIndexOfBfpMin);
        }
        Float _tmpSinew;
        if (_cursor.isNull(_cursorIndexOfSinew)) {
          _tmpSinew = null;
        } else {
          _tmpSinew = _cursor.getFloat(_cursorIndexOfSinew);
        }
        Float _tmpSinewRatio;
        if (_cursor.isNull(_cursorIndexOfSinewRatio)) {
          _tmpSinewRatio = null;
        } else {
          _tmpSinewRatio = _cursor.getFloat(_cursorIndexOfSinewRatio);
        }
        Float _tmpMuscleMassMax;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMax)) {
          _tmpMuscleMassMax = null;
        } else {
          _tmpMuscleMassMax = _cursor.getFloat(_cursorIndexOfMuscleMassMax);
        }
        Float _tmpMuscleMassMin;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMin)) {
          _tmpMuscleMassMin = null;
        } else {
          _tmpMuscleMassMin = _cursor.getFloat(_cursorIndexOfMuscleMassMin);
        }
        Float _tmpFfmControl;
        if (_cursor.isNull(_cursorIndexOfFfmControl)) {
          _tmpFfmControl = null;
        } else {
          _tmpFfmControl = _cursor.getFloat(_cursorIndexOfFfmControl);
        }
        Float _tmpMuscle;
        if (_cursor.isNull(_cursorIndexOfMuscle)) {
          _tmpMuscle = null;
        } else {
          _tmpMuscle = _cursor.getFloat(_cursorIndexOfMuscle);
        }
        Float _tmpSmmMass;
        if (_cursor.isNull(_cursorIndexOfSmmMass)) {
          _tmpSmmMass = null;
        } else {
          _tmpSmmMass = _cursor.getFloat(_cursorIndexOfSmmMass);
        }
        Float _tmpSmmMax;
        if (_cursor.isNull(_cursorIndexOfSmmMax)) {
          _tmpSmmMax = null;
        } else {
          _tmpSmmMax = _cursor.getFloat(_cursorIndexOfSmmMax);
        }
        Float _tmpSmmMin;
        if (_cursor.isNull(_cursorIndexOfSmmMin)) {
          _tmpSmmMin = null;
        } else {
          _tmpSmmMin = _cursor.getFloat(_cursorIndexOfSmmMin);
        }
        Float _tmpSmmStandard;
        if (_cursor.isNull(_cursorIndexOfSmmStandard)) {
          _tmpSmmStandard = null;
        } else {
          _tmpSmmStandard = _cursor.getFloat(_cursorIndexOfSmmStandard);
        }
        Float _tmpSmi;
        if (_cursor.isNull(_cursorIndexOfSmi)) {
          _tmpSmi = null;
        } else {
          _tmpSmi = _cursor.getFloat(_cursorIndexOfSmi);
        }
        Float _tmpBone;
        if (_cursor.isNull(_cursorIndexOfBone)) {
          _tmpBone = null;
        } else {
          _tmpBone = _cursor.getFloat(_cursorIndexOfBone);
        }
        Float _tmpBoneMax;
        if (_cursor.isNull(_cursorIndexOfBoneMax)) {
          _tmpBoneMax = null;
        } else {
          _tmpBoneMax = _cursor.getFloat(_cursorIndexOfBoneMax);
        }
        Float _tmpBoneMin;
        if (_cursor.isNull(_cursorIndexOfBoneMin)) {
          _tmpBoneMin = null;
        } else {
          _tmpBoneMin = _cursor.getFloat(_cursorIndexOfBoneMin);
        }
        Float _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        Float _tmpProteinMassMax;
        if (_cursor.isNull(_cursorIndexOfProteinMassMax)) {
          _tmpProteinMassMax = null;
        } else {
          _tmpProteinMassMax = _cursor.getFloat(_cursorIndexOfProteinMassMax);
        }
        Float _tmpProteinMassMin;
        if (_cursor.isNull(_cursorIndexOfProteinMassMin)) {
          _tmpProteinMassMin = null;
        } else {
          _tmpProteinMassMin = _cursor.getFloat(_cursorIndexOfProteinMassMin);
        }
        Float _tmpWater;
        if (_cursor.isNull(_cursorIndexOfWater)) {
          _tmpWater = null;
        } else {
          _tmpWater = _cursor.getFloat(_cursorIndexOfWater);
        }
        Float _tmpWaterMassMax;
        if (_cursor.isNull(_cursorIndexOfWaterMassMax)) {
          _tmpWaterMassMax = null;
        } else {
          _tmpWaterMassMax = _cursor.getFloat(_cursorIndexOfWaterMassMax);
        }
        Float _tmpWaterMassMin;
        if (_cursor.isNull(_cursorIndexOfWaterMassMin)) {
          _tmpWaterMassMin = null;
        } else {
          _tmpWaterMassMin = _cursor.getFloat(_cursorIndexOfWaterMassMin);
        }
        Float _tmpFatFreeWeight;
        if (_cursor.isNull(_cursorIndexOfFatFreeWeight)) {
          _tmpFatFreeWeight = null;
        } else {
          _tmpFatFreeWeight = _cursor.getFloat(_cursorIndexOfFatFreeWeight);
        }
        Float _tmpSubfat;
        if (_cursor.isNull(_cursorIndexOfSubfat)) {
          _tmpSubfat = null;
        } else {
          _tmpSubfat = _cursor.getFloat(_cursorIndexOfSubfat);
        }
        Float _tmpVisfat;
        if (_cursor.isNull(_cursorIndexOfVisfat)) {
          _tmpVisfat = null;
        } else {
          _tmpVisfat = _cursor.getFloat(_cursorIndexOfVisfat);
        }
        Integer _tmpBmr;
        if (_cursor.isNull(_cursorIndexOfBmr)) {
          _tmpBmr = null;
        } else {
          _tmpBmr = _cursor.getInt(_cursorIndexOfBmr);
        }
        Integer _tmpBmrStandard;
        if (_cursor.isNull(_cursorIndexOfBmrStandard)) {
          _tmpBmrStandard = null;
        } else {
          _tmpBmrStandard = _cursor.getInt(_cursorIndexOfBmrStandard);
        }
        Integer _tmpBmrMax;
        if (_cursor.isNull(_cursorIndexOfBmrMax)) {
          _tmpBmrMax = null;
        } else {
          _tmpBmrMax = _cursor.getInt(_cursorIndexOfBmrMax);
        }
        Integer _tmpBmrMin;
        if (_cursor.isNull(_cursorIndexOfBmrMin)) {
          _tmpBmrMin = null;
        } else {
          _tmpBmrMin = _cursor.getInt(_cursorIndexOfBmrMin);
        }
        Float _tmpBfmControl;
        if (_cursor.isNull(_cursorIndexOfBfmControl)) {
          _tmpBfmControl = null;
        } else {
          _tmpBfmControl = _cursor.getFloat(_cursorIndexOfBfmControl);
        }
        Float _tmpBfmMax;
        if (_cursor.isNull(_cursorIndexOfBfmMax)) {
          _tmpBfmMax = null;
        } else {
          _tmpBfmMax = _cursor.getFloat(_cursorIndexOfBfmMax);
        }
        Float _tmpBfmMin;
        if (_cursor.isNull(_cursorIndexOfBfmMin)) {
          _tmpBfmMin = null;
        } else {
          _tmpBfmMin = _cursor.getFloat(_cursorIndexOfBfmMin);
        }
        Float _tmpBfmStandard;
        if (_cursor.isNull(_cursorIndexOfBfmStandard)) {
          _tmpBfmStandard = null;
        } else {
          _tmpBfmStandard = _cursor.getFloat(_cursorIndexOfBfmStandard);
        }
        Float _tmpBodyScore;
        if (_cursor.isNull(_cursorIndexOfBodyScore)) {
          _tmpBodyScore = null;
        } else {
          _tmpBodyScore = _cursor.getFloat(_cursorIndexOfBodyScore);
        }
        Integer _tmpBodyType;
        if (_cursor.isNull(_cursorIndexOfBodyType)) {
          _tmpBodyType = null;
        } else {
          _tmpBodyType = _cursor.getInt(_cursorIndexOfBodyType);
        }
        Float _tmpLeftArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatMass)) {
          _tmpLeftArmBodyfatMass = null;
        } else {
          _tmpLeftArmBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatMass);
        }
        Float _tmpLeftArmBodyFatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyFatStandard)) {
          _tmpLeftArmBodyFatStandard = null;
        } else {
          _tmpLeftArmBodyFatStandard = _cursor.getFloat(_cursorIndexOfLeftArmBodyFatStandard);
        }
        Float _tmpLeftArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatPercentage)) {
          _tmpLeftArmBodyfatPercentage = null;
        } else {
          _tmpLeftArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatPercentage);
        }
        Float _tmpLeftArmMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscle)) {
          _tmpLeftArmMuscle = null;
        } else {
          _tmpLeftArmMuscle = _cursor.getFloat(_cursorIndexOfLeftArmMuscle);
        }
        Float _tmpLeftArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleMass)) {
          _tmpLeftArmMuscleMass = null;
        } else {
          _tmpLeftArmMuscleMass = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMass);
        }
        Float _tmpLeftArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleStandard)) {
          _tmpLeftArmMuscleStandard = null;
        } else {
          _tmpLeftArmMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftArmMuscleStandard);
        }
        Float _tmpLeftLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatMass)) {
          _tmpLeftLegBodyfatMass = null;
        } else {
          _tmpLeftLegBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatMass);
        }
        Float _tmpLeftLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatStandard)) {
          _tmpLeftLegBodyfatStandard = null;
        } else {
          _tmpLeftLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatStandard);
        }
        Float _tmpLeftLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatPercentage)) {
          _tmpLeftLegBodyfatPercentage = null;
        } else {
          _tmpLeftLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatPercentage);
        }
        Float _tmpLeftLegMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscle)) {
          _tmpLeftLegMuscle = null;
        } else {
          _tmpLeftLegMuscle = _cursor.getFloat(_cursorIndexOfLeftLegMuscle);
        }
        Float _tmpLeftLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleMass)) {
          _tmpLeftLegMuscleMass = null;
        } else {
          _tmpLeftLegMuscleMass = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMass);
        }
        Float _tmpLeftLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleStandard)) {
          _tmpLeftLegMuscleStandard = null;
        } else {
          _tmpLeftLegMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftLegMuscleStandard);
        }
        Integer _tmpObesityDegree;
        if (_cursor.isNull(_cursorIndexOfObesityDegree)) {
          _tmpObesityDegree = null;
        } else {
          _tmpObesityDegree = _cursor.getInt(_cursorIndexOfObesityDegree);
        }
        Float _tmpRightArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatMass)) {
          _tmpRightArmBodyfatMass = null;
        } else {
          _tmpRightArmBodyfatMass = _cursor.getFloat(_cursorIndexOfRightArmBodyfatMass);
        }
        Float _tmpRightArmBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatStandard)) {
          _tmpRightArmBodyfatStandard = null;
        } else {
          _tmpRightArmBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightArmBodyfatStandard);
        }
        Float _tmpRightArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatPercentage)) {
          _tmpRightArmBodyfatPercentage = null;
        } else {
          _tmpRightArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightArmBodyfatPercentage);
        }
        Float _tmpRightArmMuscle;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscle)) {
          _tmpRightArmMuscle = null;
        } else {
          _tmpRightArmMuscle = _cursor.getFloat(_cursorIndexOfRightArmMuscle);
        }
        Float _tmpRightArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleMass)) {
          _tmpRightArmMuscleMass = null;
        } else {
          _tmpRightArmMuscleMass = _cursor.getFloat(_cursorIndexOfRightArmMuscleMass);
        }
        Float _tmpRightArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleStandard)) {
          _tmpRightArmMuscleStandard = null;
        } else {
          _tmpRightArmMuscleStandard = _cursor.getFloat(_cursorIndexOfRightArmMuscleStandard);
        }
        Float _tmpRightLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatMass)) {
          _tmpRightLegBodyfatMass = null;
        } else {
          _tmpRightLegBodyfatMass = _cursor.getFloat(_cursorIndexOfRightLegBodyfatMass);
        }
        Float _tmpRightLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatStandard)) {
          _tmpRightLegBodyfatStandard = null;
        } else {
          _tmpRightLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightLegBodyfatStandard);
        }
        Float _tmpRightLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatPercentage)) {
          _tmpRightLegBodyfatPercentage = null;
        } else {
          _tmpRightLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightLegBodyfatPercentage);
        }
        Float _tmpRightLegMuscle;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscle)) {
          _tmpRightLegMuscle = null;
        } else {
          _tmpRightLegMuscle = _cursor.getFloat(_cursorIndexOfRightLegMuscle);
        }
        Float _tmpRightLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleMass)) {
          _tmpRightLegMuscleMass = null;
        } else {
          _tmpRightLegMuscleMass = _cursor.getFloat(_cursorIndexOfRightLegMuscleMass);
        }
        Float _tmpRightLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleStandard)) {
          _tmpRightLegMuscleStandard = null;
        } else {
          _tmpRightLegMuscleStandard = _cursor.getFloat(_cursorIndexOfRightLegMuscleStandard);
        }
        Float _tmpTrunkBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatMass)) {
          _tmpTrunkBodyfatMass = null;
        } else {
          _tmpTrunkBodyfatMass = _cursor.getFloat(_cursorIndexOfTrunkBodyfatMass);
        }
        Float _tmpTrunkBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatStandard)) {
          _tmpTrunkBodyfatStandard = null;
        } else {
          _tmpTrunkBodyfatStandard = _cursor.getFloat(_cursorIndexOfTrunkBodyfatStandard);
        }
        Float _tmpTrunkBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatPercentage)) {
          _tmpTrunkBodyfatPercentage = null;
        } else {
          _tmpTrunkBodyfatPercentage = _cursor.getFloat(_cursorIndexOfTrunkBodyfatPercentage);
        }
        Float _tmpTrunkMuscle;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscle)) {
          _tmpTrunkMuscle = null;
        } else {
          _tmpTrunkMuscle = _cursor.getFloat(_cursorIndexOfTrunkMuscle);
        }
        Float _tmpTrunkMuscleMass;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleMass)) {
          _tmpTrunkMuscleMass = null;
        } else {
          _tmpTrunkMuscleMass = _cursor.getFloat(_cursorIndexOfTrunkMuscleMass);
        }
        Float _tmpTrunkMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleStandard)) {
          _tmpTrunkMuscleStandard = null;
        } else {
          _tmpTrunkMuscleStandard = _cursor.getFloat(_cursorIndexOfTrunkMuscleStandard);
        }
        Float _tmpWhr;
        if (_cursor.isNull(_cursorIndexOfWhr)) {
          _tmpWhr = null;
        } else {
          _tmpWhr = _cursor.getFloat(_cursorIndexOfWhr);
        }
        Integer _tmpBodyage;
        if (_cursor.isNull(_cursorIndexOfBodyage)) {
          _tmpBodyage = null;
        } else {
          _tmpBodyage = _cursor.getInt(_cursorIndexOfBodyage);
        }
        final int _tmpPregnantMode = _cursor.getInt(_cursorIndexOfPregnantMode);
        final int _tmpBabyMode = _cursor.getInt(_cursorIndexOfBabyMode);
        final int _tmpSyncFitbitWeight = _cursor.getInt(_cursorIndexOfSyncFitbitWeight);
        final int _tmpSyncFitbitFat = _cursor.getInt(_cursorIndexOfSyncFitbitFat);
        Float _tmpHeadValue;
        if (_cursor.isNull(_cursorIndexOfHeadValue)) {
          _tmpHeadValue = null;
        } else {
          _tmpHeadValue = _cursor.getFloat(_cursorIndexOfHeadValue);
        }
        String _tmpBabyPicture;
        if (_cursor.isNull(_cursorIndexOfBabyPicture)) {
          _tmpBabyPicture = null;
        } else {
          _tmpBabyPicture = _cursor.getString(_cursorIndexOfBabyPicture);
        }
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        String _tmpExtraField;
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _tmpExtraField = null;
        } else {
          _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        String _tmpReportId;
        if (_cursor.isNull(_cursorIndexOfReportId)) {
          _tmpReportId = null;
        } else {
          _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
        }
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _result = new CompositionScaleMeasureData(_tmpServerId, _tmpBUserId, _tmpUserId, _tmpBirthday, _tmpTimeStamp, _tmpGender, _tmpMeasureAge, _tmpHeight, _tmpMac, _tmpImpedance20Body, _tmpImpedance20handL, _tmpImpedance20HandR, _tmpImpedance20FootL, _tmpImpedance20FootR, _tmpImpedance100Body, _tmpImpedance100handL, _tmpImpedance100HandR, _tmpImpedance100FootL, _tmpImpedance100FootR, _tmpWeight, _tmpWeightMax, _tmpWeightMin, _tmpWeightStandard, _tmpWeightTarget, _tmpWeightControl, _tmpBmi, _tmpBmiMax, _tmpBmiMin, _tmpBmiStandard, _tmpBodyfat, _tmpBfpStandard, _tmpBfpMax, _tmpBfpMin, _tmpSinew, _tmpSinewRatio, _tmpMuscleMassMax, _tmpMuscleMassMin, _tmpFfmControl, _tmpMuscle, _tmpSmmMass, _tmpSmmMax, _tmpSmmMin, _tmpSmmStandard, _tmpSmi, _tmpBone, _tmpBoneMax, _tmpBoneMin, _tmpProtein, _tmpProteinMassMax, _tmpProteinMassMin, _tmpWater, _tmpWaterMassMax, _tmpWaterMassMin, _tmpFatFreeWeight, _tmpSubfat, _tmpVisfat, _tmpBmr, _tmpBmrStandard, _tmpBmrMax, _tmpBmrMin, _tmpBfmControl, _tmpBfmMax, _tmpBfmMin, _tmpBfmStandard, _tmpBodyScore, _tmpBodyType, _tmpLeftArmBodyfatMass, _tmpLeftArmBodyFatStandard, _tmpLeftArmBodyfatPercentage, _tmpLeftArmMuscle, _tmpLeftArmMuscleMass, _tmpLeftArmMuscleStandard, _tmpLeftLegBodyfatMass, _tmpLeftLegBodyfatStandard, _tmpLeftLegBodyfatPercentage, _tmpLeftLegMuscle, _tmpLeftLegMuscleMass, _tmpLeftLegMuscleStandard, _tmpObesityDegree, _tmpRightArmBodyfatMass, _tmpRightArmBodyfatStandard, _tmpRightArmBodyfatPercentage, _tmpRightArmMuscle, _tmpRightArmMuscleMass, _tmpRightArmMuscleStandard, _tmpRightLegBodyfatMass, _tmpRightLegBodyfatStandard, _tmpRightLegBodyfatPercentage, _tmpRightLegMuscle, _tmpRightLegMuscleMass, _tmpRightLegMuscleStandard, _tmpTrunkBodyfatMass, _tmpTrunkBodyfatStandard, _tmpTrunkBodyfatPercentage, _tmpTrunkMuscle, _tmpTrunkMuscleMass, _tmpTrunkMuscleStandard, _tmpWhr, _tmpBodyage, _tmpPregnantMode, _tmpBabyMode, _tmpSyncFitbitWeight, _tmpSyncFitbitFat, _tmpHeadValue, _tmpBabyPicture, _tmpIsSync, _tmpIsAuto, _tmpExtraField, _tmpReportId, _tmpDeviceType, _tmpDisplayModuleType);
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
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

  @Override
  public CompositionScaleMeasureData findRecentBodyFatByUserId(final long userId) {
    final String _sql = "SELECT * FROM `CompositionScaleMeasureData` WHERE bUserId = ? and bodyfat > 0 ORDER BY timeStamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMeasureAge = CursorUtil.getColumnIndexOrThrow(_cursor, "measureAge");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfImpedance20Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20Body");
      final int _cursorIndexOfImpedance20handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20handL");
      final int _cursorIndexOfImpedance20HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20HandR");
      final int _cursorIndexOfImpedance20FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootL");
      final int _cursorIndexOfImpedance20FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootR");
      final int _cursorIndexOfImpedance100Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100Body");
      final int _cursorIndexOfImpedance100handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100handL");
      final int _cursorIndexOfImpedance100HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100HandR");
      final int _cursorIndexOfImpedance100FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootL");
      final int _cursorIndexOfImpedance100FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootR");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWeightMax = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMax");
      final int _cursorIndexOfWeightMin = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMin");
      final int _cursorIndexOfWeightStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "weightStandard");
      final int _cursorIndexOfWeightTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "weightTarget");
      final int _cursorIndexOfWeightControl = CursorUtil.getColumnIndexOrThrow(_cursor, "weightControl");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBmiMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMax");
      final int _cursorIndexOfBmiMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMin");
      final int _cursorIndexOfBmiStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiStandard");
      final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfat");
      final int _cursorIndexOfBfpStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpStandard");
      final int _cursorIndexOfBfpMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMax");
      final int _cursorIndexOfBfpMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMin");
      final int _cursorIndexOfSinew = CursorUtil.getColumnIndexOrThrow(_cursor, "sinew");
      final int _cursorIndexOfSinewRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "sinewRatio");
      final int _cursorIndexOfMuscleMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMax");
      final int _cursorIndexOfMuscleMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMin");
      final int _cursorIndexOfFfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmControl");
      final int _cursorIndexOfMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle");
      final int _cursorIndexOfSmmMass = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMass");
      final int _cursorIndexOfSmmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMax");
      final int _cursorIndexOfSmmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMin");
      final int _cursorIndexOfSmmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "smmStandard");
      final int _cursorIndexOfSmi = CursorUtil.getColumnIndexOrThrow(_cursor, "smi");
      final int _cursorIndexOfBone = CursorUtil.getColumnIndexOrThrow(_cursor, "bone");
      final int _cursorIndexOfBoneMax = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMax");
      final int _cursorIndexOfBoneMin = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMin");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfProteinMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMax");
      final int _cursorIndexOfProteinMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMin");
      final int _cursorIndexOfWater = CursorUtil.getColumnIndexOrThrow(_cursor, "water");
      final int _cursorIndexOfWaterMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMax");
      final int _cursorIndexOfWaterMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMin");
      final int _cursorIndexOfFatFreeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fatFreeWeight");
      final int _cursorIndexOfSubfat = CursorUtil.getColumnIndexOrThrow(_cursor, "subfat");
      final int _cursorIndexOfVisfat = CursorUtil.getColumnIndexOrThrow(_cursor, "visfat");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfBmrStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrStandard");
      final int _cursorIndexOfBmrMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMax");
      final int _cursorIndexOfBmrMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMin");
      final int _cursorIndexOfBfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmControl");
      final int _cursorIndexOfBfmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMax");
      final int _cursorIndexOfBfmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMin");
      final int _cursorIndexOfBfmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmStandard");
      final int _cursorIndexOfBodyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyScore");
      final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyType");
      final int _cursorIndexOfLeftArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatMass");
      final int _cursorIndexOfLeftArmBodyFatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyFatStandard");
      final int _cursorIndexOfLeftArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatPercentage");
      final int _cursorIndexOfLeftArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscle");
      final int _cursorIndexOfLeftArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleMass");
      final int _cursorIndexOfLeftArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleStandard");
      final int _cursorIndexOfLeftLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatMass");
      final int _cursorIndexOfLeftLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatStandard");
      final int _cursorIndexOfLeftLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatPercentage");
      final int _cursorIndexOfLeftLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscle");
      final int _cursorIndexOfLeftLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleMass");
      final int _cursorIndexOfLeftLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleStandard");
      final int _cursorIndexOfObesityDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "obesityDegree");
      final int _cursorIndexOfRightArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatMass");
      final int _cursorIndexOfRightArmBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatStandard");
      final int _cursorIndexOfRightArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatPercentage");
      final int _cursorIndexOfRightArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscle");
      final int _cursorIndexOfRightArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleMass");
      final int _cursorIndexOfRightArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleStandard");
      final int _cursorIndexOfRightLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatMass");
      final int _cursorIndexOfRightLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatStandard");
      final int _cursorIndexOfRightLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatPercentage");
      final int _cursorIndexOfRightLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscle");
      final int _cursorIndexOfRightLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleMass");
      final int _cursorIndexOfRightLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleStandard");
      final int _cursorIndexOfTrunkBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatMass");
      final int _cursorIndexOfTrunkBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatStandard");
      final int _cursorIndexOfTrunkBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatPercentage");
      final int _cursorIndexOfTrunkMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscle");
      final int _cursorIndexOfTrunkMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleMass");
      final int _cursorIndexOfTrunkMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleStandard");
      final int _cursorIndexOfWhr = CursorUtil.getColumnIndexOrThrow(_cursor, "whr");
      final int _cursorIndexOfBodyage = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyage");
      final int _cursorIndexOfPregnantMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantMode");
      final int _cursorIndexOfBabyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "babyMode");
      final int _cursorIndexOfSyncFitbitWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitWeight");
      final int _cursorIndexOfSyncFitbitFat = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitFat");
      final int _cursorIndexOfHeadValue = CursorUtil.getColumnIndexOrThrow(_cursor, "headValue");
      final int _cursorIndexOfBabyPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "babyPicture");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final CompositionScaleMeasureData _result;
      if (_cursor.moveToFirst()) {
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpMeasureAge = _cursor.getInt(_cursorIndexOfMeasureAge);
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final float _tmpImpedance20Body = _cursor.getFloat(_cursorIndexOfImpedance20Body);
        final float _tmpImpedance20handL = _cursor.getFloat(_cursorIndexOfImpedance20handL);
        final float _tmpImpedance20HandR = _cursor.getFloat(_cursorIndexOfImpedance20HandR);
        final float _tmpImpedance20FootL = _cursor.getFloat(_cursorIndexOfImpedance20FootL);
        final float _tmpImpedance20FootR = _cursor.getFloat(_cursorIndexOfImpedance20FootR);
        final float _tmpImpedance100Body = _cursor.getFloat(_cursorIndexOfImpedance100Body);
        final float _tmpImpedance100handL = _cursor.getFloat(_cursorIndexOfImpedance100handL);
        final float _tmpImpedance100HandR = _cursor.getFloat(_cursorIndexOfImpedance100HandR);
        final float _tmpImpedance100FootL = _cursor.getFloat(_cursorIndexOfImpedance100FootL);
        final float _tmpImpedance100FootR = _cursor.getFloat(_cursorIndexOfImpedance100FootR);
        Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        Float _tmpWeightMax;
        if (_cursor.isNull(_cursorIndexOfWeightMax)) {
          _tmpWeightMax = null;
        } else {
          _tmpWeightMax = _cursor.getFloat(_cursorIndexOfWeightMax);
        }
        Float _tmpWeightMin;
        if (_cursor.isNull(_cursorIndexOfWeightMin)) {
          _tmpWeightMin = null;
        } else {
          _tmpWeightMin = _cursor.getFloat(_cursorIndexOfWeightMin);
        }
        Float _tmpWeightStandard;
        if (_cursor.isNull(_cursorIndexOfWeightStandard)) {
          _tmpWeightStandard = null;
        } else {
          _tmpWeightStandard = _cursor.getFloat(_cursorIndexOfWeightStandard);
        }
        Float _tmpWeightTarget;
        if (_cursor.isNull(_cursorIndexOfWeightTarget)) {
          _tmpWeightTarget = null;
        } else {
          _tmpWeightTarget = _cursor.getFloat(_cursorIndexOfWeightTarget);
        }
        Float _tmpWeightControl;
        if (_cursor.isNull(_cursorIndexOfWeightControl)) {
          _tmpWeightControl = null;
        } else {
          _tmpWeightControl = _cursor.getFloat(_cursorIndexOfWeightControl);
        }
        Float _tmpBmi;
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        }
        Float _tmpBmiMax;
        if (_cursor.isNull(_cursorIndexOfBmiMax)) {
          _tmpBmiMax = null;
        } else {
          _tmpBmiMax = _cursor.getFloat(_cursorIndexOfBmiMax);
        }
        Float _tmpBmiMin;
        if (_cursor.isNull(_cursorIndexOfBmiMin)) {
          _tmpBmiMin = null;
        } else {
          _tmpBmiMin = _cursor.getFloat(_cursorIndexOfBmiMin);
        }
        Float _tmpBmiStandard;
        if (_cursor.isNull(_cursorIndexOfBmiStandard)) {
          _tmpBmiStandard = null;
        } else {
          _tmpBmiStandard = _cursor.getFloat(_cursorIndexOfBmiStandard);
        }
        Float _tmpBodyfat;
        if (_cursor.isNull(_cursorIndexOfBodyfat)) {
          _tmpBodyfat = null;
        } else {
          _tmpBodyfat = _cursor.getFloat(_cursorIndexOfBodyfat);
        }
        Float _tmpBfpStandard;
        if (_cursor.isNull(_cursorIndexOfBfpStandard)) {
          _tmpBfpStandard = null;
        } else {
          _tmpBfpStandard = _cursor.getFloat(_cursorIndexOfBfpStandard);
        }
        Float _tmpBfpMax;
        if (_cursor.isNull(_cursorIndexOfBfpMax)) {
          _tmpBfpMax = null;
        } else {
          _tmpBfpMax = _cursor.getFloat(_cursorIndexOfBfpMax);
        }
        Float _tmpBfpMin;
        if (_cursor.isNull(_cursorIndexOfBfpMin)) {
          _tmpBfpMin = null;
        } else {
          _tmpBfpMin = _cursor.getFloat(_cursorIndexOfBfpMin);
        }
        Float _tmpSinew;
        if (_cursor.isNull(_cursorIndexOfSinew)) {
          _tmpSinew = null;
        } else {
          _tmpSinew = _cursor.getFloat(_cursorIndexOfSinew);
        }
        Float _tmpSinewRatio;
        if (_cursor.isNull(_cursorIndexOfSinewRatio)) {
          _tmpSinewRatio = null;
        } else {
          _tmpSinewRatio = _cursor.getFloat(_cursorIndexOfSinewRatio);
        }
        Float _tmpMuscleMassMax;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMax)) {
          _tmpMuscleMassMax = null;
        } else {
          _tmpMuscleMassMax = _cursor.getFloat(_cursorIndexOfMuscleMassMax);
        }
        Float _tmpMuscleMassMin;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMin)) {
          _tmpMuscleMassMin = null;
        } else {
          _tmpMuscleMassMin = _cursor.getFloat(_cursorIndexOfMuscleMassMin);
        }
        Float _tmpFfmControl;
        if (_cursor.isNull(_cursorIndexOfFfmControl)) {
          _tmpFfmControl = null;
        } else {
          _tmpFfmControl = _cursor.getFloat(_cursorIndexOfFfmControl);
        }
        Float _tmpMuscle;
        if (_cursor.isNull(_cursorIndexOfMuscle)) {
          _tmpMuscle = null;
        } else {
          _tmpMuscle = _cursor.getFloat(_cursorIndexOfMuscle);
        }
        Float _tmpSmmMass;
        if (_cursor.isNull(_cursorIndexOfSmmMass)) {
          _tmpSmmMass = null;
        } else {
          _tmpSmmMass = _cursor.getFloat(_cursorIndexOfSmmMass);
        }
        Float _tmpSmmMax;
        if (_cursor.isNull(_cursorIndexOfSmmMax)) {
          _tmpSmmMax = null;
        } else {
          _tmpSmmMax = _cursor.getFloat(_cursorIndexOfSmmMax);
        }
        Float _tmpSmmMin;
        if (_cursor.isNull(_cursorIndexOfSmmMin)) {
          _tmpSmmMin = null;
        } else {
          _tmpSmmMin = _cursor.getFloat(_cursorIndexOfSmmMin);
        }
        Float _tmpSmmStandard;
        if (_cursor.isNull(_cursorIndexOfSmmStandard)) {
          _tmpSmmStandard = null;
        } else {
          _tmpSmmStandard = _cursor.getFloat(_cursorIndexOfSmmStandard);
        }
        Float _tmpSmi;
        if (_cursor.isNull(_cursorIndexOfSmi)) {
          _tmpSmi = null;
        } else {
          _tmpSmi = _cursor.getFloat(_cursorIndexOfSmi);
        }
        Float _tmpBone;
        if (_cursor.isNull(_cursorIndexOfBone)) {
          _tmpBone = null;
        } else {
          _tmpBone = _cursor.getFloat(_cursorIndexOfBone);
        }
        Float _tmpBoneMax;
        if (_cursor.isNull(_cursorIndexOfBoneMax)) {
          _tmpBoneMax = null;
        } else {
          _tmpBoneMax = _cursor.getFloat(_cursorIndexOfBoneMax);
        }
        Float _tmpBoneMin;
        if (_cursor.isNull(_cursorIndexOfBoneMin)) {
          _tmpBoneMin = null;
        } else {
          _tmpBoneMin = _cursor.getFloat(_cursorIndexOfBoneMin);
        }
        Float _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        Float _tmpProteinMassMax;
        if (_cursor.isNull(_cursorIndexOfProteinMassMax)) {
          _tmpProteinMassMax = null;
        } else {
          _tmpProteinMassMax = _cursor.getFloat(_cursorIndexOfProteinMassMax);
        }
        Float _tmpProteinMassMin;
        if (_cursor.isNull(_cursorIndexOfProteinMassMin)) {
          _tmpProteinMassMin = null;
        } else {
          _tmpProteinMassMin = _cursor.getFloat(_cursorIndexOfProteinMassMin);
        }
        Float _tmpWater;
        if (_cursor.isNull(_cursorIndexOfWater)) {
          _tmpWater = null;
        } else {
          _tmpWater = _cursor.getFloat(_cursorIndexOfWater);
        }
        Float _tmpWaterMassMax;
        if (_cursor.isNull(_cursorIndexOfWaterMassMax)) {
          _tmpWaterMassMax = null;
        } else {
          _tmpWaterMassMax = _cursor.getFloat(_cursorIndexOfWaterMassMax);
        }
        Float _tmpWaterMassMin;
        if (_cursor.isNull(_cursorIndexOfWaterMassMin)) {
          _tmpWaterMassMin = null;
        } else {
          _tmpWaterMassMin = _cursor.getFloat(_cursorIndexOfWaterMassMin);
        }
        Float _tmpFatFreeWeight;
        if (_cursor.isNull(_cursorIndexOfFatFreeWeight)) {
          _tmpFatFreeWeight = null;
        } else {
          _tmpFatFreeWeight = _cursor.getFloat(_cursorIndexOfFatFreeWeight);
        }
        Float _tmpSubfat;
        if (_cursor.isNull(_cursorIndexOfSubfat)) {
          _tmpSubfat = null;
        } else {
          _tmpSubfat = _cursor.getFloat(_cursorIndexOfSubfat);
        }
        Float _tmpVisfat;
        if (_cursor.isNull(_cursorIndexOfVisfat)) {
          _tmpVisfat = null;
        } else {
          _tmpVisfat = _cursor.getFloat(_cursorIndexOfVisfat);
        }
        Integer _tmpBmr;
        if (_cursor.isNull(_cursorIndexOfBmr)) {
          _tmpBmr = null;
        } else {
          _tmpBmr = _cursor.getInt(_cursorIndexOfBmr);
        }
        Integer _tmpBmrStandard;
        if (_cursor.isNull(_cursorIndexOfBmrStandard)) {
          _tmpBmrStandard = null;
        } else {
          _tmpBmrStandard = _cursor.getInt(_cursorIndexOfBmrStandard);
        }
        Integer _tmpBmrMax;
        if (_cursor.isNull(_cursorIndexOfBmrMax)) {
          _tmpBmrMax = null;
        } else {
          _tmpBmrMax = _cursor.getInt(_cursorIndexOfBmrMax);
        }
        Integer _tmpBmrMin;
        if (_cursor.isNull(_cursorIndexOfBmrMin)) {
          _tmpBmrMin = null;
        } else {
          _tmpBmrMin = _cursor.getInt(_cursorIndexOfBmrMin);
        }
        Float _tmpBfmControl;
        if (_cursor.isNull(_cursorIndexOfBfmControl)) {
          _tmpBfmControl = null;
        } else {
          _tmpBfmControl = _cursor.getFloat(_cursorIndexOfBfmControl);
        }
        Float _tmpBfmMax;
        if (_cursor.isNull(_cursorIndexOfBfmMax)) {
          _tmpBfmMax = null;
        } else {
          _tmpBfmMax = _cursor.getFloat(_cursorIndexOfBfmMax);
        }
        Float _tmpBfmMin;
        if (_cursor.isNull(_cursorIndexOfBfmMin)) {
          _tmpBfmMin = null;
        } else {
          _tmpBfmMin = _cursor.getFloat(_cursorIndexOfBfmMin);
        }
        Float _tmpBfmStandard;
        if (_cursor.isNull(_cursorIndexOfBfmStandard)) {
          _tmpBfmStandard = null;
        } else {
          _tmpBfmStandard = _cursor.getFloat(_cursorIndexOfBfmStandard);
        }
        Float _tmpBodyScore;
        if (_cursor.isNull(_cursorIndexOfBodyScore)) {
          _tmpBodyScore = null;
        } else {
          _tmpBodyScore = _cursor.getFloat(_cursorIndexOfBodyScore);
        }
        Integer _tmpBodyType;
        if (_cursor.isNull(_cursorIndexOfBodyType)) {
          _tmpBodyType = null;
        } else {
          _tmpBodyType = _cursor.getInt(_cursorIndexOfBodyType);
        }
        Float _tmpLeftArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatMass)) {
          _tmpLeftArmBodyfatMass = null;
        } else {
          _tmpLeftArmBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatMass);
        }
        Float _tmpLeftArmBodyFatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyFatStandard)) {
          _tmpLeftArmBodyFatStandard = null;
        } else {
          _tmpLeftArmBodyFatStandard = _cursor.getFloat(_cursorIndexOfLeftArmBodyFatStandard);
        }
        Float _tmpLeftArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatPercentage)) {
          _tmpLeftArmBodyfatPercentage = null;
        } else {
          _tmpLeftArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatPercentage);
        }
        Float _tmpLeftArmMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscle)) {
          _tmpLeftArmMuscle = null;
        } else {
          _tmpLeftArmMuscle = _cursor.getFloat(_cursorIndexOfLeftArmMuscle);
        }
        Float _tmpLeftArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleMass)) {
          _tmpLeftArmMuscleMass = null;
        } else {
          _tmpLeftArmMuscleMass = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMass);
        }
        Float _tmpLeftArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleStandard)) {
          _tmpLeftArmMuscleStandard = null;
        } else {
          _tmpLeftArmMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftArmMuscleStandard);
        }
        Float _tmpLeftLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatMass)) {
          _tmpLeftLegBodyfatMass = null;
        } else {
          _tmpLeftLegBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatMass);
        }
        Float _tmpLeftLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatStandard)) {
          _tmpLeftLegBodyfatStandard = null;
        } else {
          _tmpLeftLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatStandard);
        }
        Float _tmpLeftLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatPercentage)) {
          _tmpLeftLegBodyfatPercentage = null;
        } else {
          _tmpLeftLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatPercentage);
        }
        Float _tmpLeftLegMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscle)) {
          _tmpLeftLegMuscle = null;
        } else {
          _tmpLeftLegMuscle = _cursor.getFloat(_cursorIndexOfLeftLegMuscle);
        }
        Float _tmpLeftLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleMass)) {
          _tmpLeftLegMuscleMass = null;
        } else {
          _tmpLeftLegMuscleMass = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMass);
        }
        Float _tmpLeftLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleStandard)) {
          _tmpLeftLegMuscleStandard = null;
        } else {
          _tmpLeftLegMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftLegMuscleStandard);
        }
        Integer _tmpObesityDegree;
        if (_cursor.isNull(_cursorIndexOfObesityDegree)) {
          _tmpObesityDegree = null;
        } else {
          _tmpObesityDegree = _cursor.getInt(_cursorIndexOfObesityDegree);
        }
        Float _tmpRightArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatMass)) {
          _tmpRightArmBodyfatMass = null;
        } else {
          _tmpRightArmBodyfatMass = _cursor.getFloat(_cursorIndexOfRightArmBodyfatMass);
        }
        Float _tmpRightArmBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatStandard)) {
          _tmpRightArmBodyfatStandard = null;
        } else {
          _tmpRightArmBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightArmBodyfatStandard);
        }
        Float _tmpRightArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatPercentage)) {
          _tmpRightArmBodyfatPercentage = null;
        } else {
          _tmpRightArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightArmBodyfatPercentage);
        }
        Float _tmpRightArmMuscle;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscle)) {
          _tmpRightArmMuscle = null;
        } else {
          _tmpRightArmMuscle = _cursor.getFloat(_cursorIndexOfRightArmMuscle);
        }
        Float _tmpRightArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleMass)) {
          _tmpRightArmMuscleMass = null;
        } else {
          _tmpRightArmMuscleMass = _cursor.getFloat(_cursorIndexOfRightArmMuscleMass);
        }
        Float _tmpRightArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleStandard)) {
          _tmpRightArmMuscleStandard = null;
        } else {
          _tmpRightArmMuscleStandard = _cursor.getFloat(_cursorIndexOfRightArmMuscleStandard);
        }
        Float _tmpRightLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatMass)) {
          _tmpRightLegBodyfatMass = null;
        } else {
          _tmpRightLegBodyfatMass = _cursor.getFloat(_cursorIndexOfRightLegBodyfatMass);
        }
        Float _tmpRightLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatStandard)) {
          _tmpRightLegBodyfatStandard = null;
        } else {
          _tmpRightLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightLegBodyfatStandard);
        }
        Float _tmpRightLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatPercentage)) {
          _tmpRightLegBodyfatPercentage = null;
        } else {
          _tmpRightLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightLegBodyfatPercentage);
        }
        Float _tmpRightLegMuscle;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscle)) {
          _tmpRightLegMuscle = null;
        } else {
          _tmpRightLegMuscle = _cursor.getFloat(_cursorIndexOfRightLegMuscle);
        }
        Float _tmpRightLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleMass)) {
          _tmpRightLegMuscleMass = null;
        } else {
          _tmpRightLegMuscleMass = _cursor.getFloat(_cursorIndexOfRightLegMuscleMass);
        }
        Float _tmpRightLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleStandard)) {
          _tmpRightLegMuscleStandard = null;
        } else {
          _tmpRightLegMuscleStandard = _cursor.getFloat(_cursorIndexOfRightLegMuscleStandard);
        }
        Float _tmpTrunkBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatMass)) {
          _tmpTrunkBodyfatMass = null;
        } else {
          _tmpTrunkBodyfatMass = _cursor.getFloat(_cursorIndexOfTrunkBodyfatMass);
        }
        Float _tmpTrunkBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatStandard)) {
          _tmpTrunkBodyfatStandard = null;
        } else {
          _tmpTrunkBodyfatStandard = _cursor.getFloat(_cursorIndexOfTrunkBodyfatStandard);
        }
        Float _tmpTrunkBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatPercentage)) {
          _tmpTrunkBodyfatPercentage = null;
        } else {
          _tmpTrunkBodyfatPercentage = _cursor.getFloat(_cursorIndexOfTrunkBodyfatPercentage);
        }
        Float _tmpTrunkMuscle;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscle)) {
          _tmpTrunkMuscle = null;
        } else {
          _tmpTrunkMuscle = _cursor.getFloat(_cursorIndexOfTrunkMuscle);
        }
        Float _tmpTrunkMuscleMass;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleMass)) {
          _tmpTrunkMuscleMass = null;
        } else {
          _tmpTrunkMuscleMass = _cursor.getFloat(_cursorIndexOfTrunkMuscleMass);
        }
        Float _tmpTrunkMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleStandard)) {
          _tmpTrunkMuscleStandard = null;
        } else {
          _tmpTrunkMuscleStandard = _cursor.getFloat(_cursorIndexOfTrunkMuscleStandard);
        }
        Float _tmpWhr;
        if (_cursor.isNull(_cursorIndexOfWhr)) {
          _tmpWhr = null;
        } else {
          _tmpWhr = _cursor.getFloat(_cursorIndexOfWhr);
        }
        Integer _tmpBodyage;
        if (_cursor.isNull(_cursorIndexOfBodyage)) {
          _tmpBodyage = null;
        } else {
          _tmpBodyage = _cursor.getInt(_cursorIndexOfBodyage);
        }
        final int _tmpPregnantMode = _cursor.getInt(_cursorIndexOfPregnantMode);
        final int _tmpBabyMode = _cursor.getInt(_cursorIndexOfBabyMode);
        final int _tmpSyncFitbitWeight = _cursor.getInt(_cursorIndexOfSyncFitbitWeight);
        final int _tmpSyncFitbitFat = _cursor.getInt(_cursorIndexOfSyncFitbitFat);
        Float _tmpHeadValue;
        if (_cursor.isNull(_cursorIndexOfHeadValue)) {
          _tmpHeadValue = null;
        } else {
          _tmpHeadValue = _cursor.getFloat(_cursorIndexOfHeadValue);
        }
        String _tmpBabyPicture;
        if (_cursor.isNull(_cursorIndexOfBabyPicture)) {
          _tmpBabyPicture = null;
        } else {
          _tmpBabyPicture = _cursor.getString(_cursorIndexOfBabyPicture);
        }
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        String _tmpExtraField;
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _tmpExtraField = null;
        } else {
          _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        String _tmpReportId;
        if (_cursor.isNull(_cursorIndexOfReportId)) {
          _tmpReportId = null;
        } else {
          _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
        }
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _result = new CompositionScaleMeasureData(_tmpServerId, _tmpBUserId, _tmpUserId, _tmpBirthday, _tmpTimeStamp, _tmpGender, _tmpMeasureAge, _tmpHeight, _tmpMac, _tmpImpedance20Body, _tmpImpedance20handL, _tmpImpedance20HandR, _tmpImpedance20FootL, _tmpImpedance20FootR, _tmpImpedance100Body, _tmpImpedance100handL, _tmpImpedance100HandR, _tmpImpedance100FootL, _tmpImpedance100FootR, _tmpWeight, _tmpWeightMax, _tmpWeightMin, _tmpWeightStandard, _tmpWeightTarget, _tmpWeightControl, _tmpBmi, _tmpBmiMax, _tmpBmiMin, _tmpBmiStandard, _tmpBodyfat, _tmpBfpStandard, _tmpBfpMax, _tmpBfpMin, _tmpSinew, _tmpSinewRatio, _tmpMuscleMassMax, _tmpMuscleMassMin, _tmpFfmControl, _tmpMuscle, _tmpSmmMass, _tmpSmmMax, _tmpSmmMin, _tmpSmmStandard, _tmpSmi, _tmpBone, _tmpBoneMax, _tmpBoneMin, _tmpProtein, _tmpProteinMassMax, _tmpProteinMassMin, _tmpWater, _tmpWaterMassMax, _tmpWaterMassMin, _tmpFatFreeWeight, _tmpSubfat, _tmpVisfat, _tmpBmr, _tmpBmrStandard, _tmpBmrMax, _tmpBmrMin, _tmpBfmControl, _tmpBfmMax, _tmpBfmMin, _tmpBfmStandard, _tmpBodyScore, _tmpBodyType, _tmpLeftArmBodyfatMass, _tmpLeftArmBodyFatStandard, _tmpLeftArmBodyfatPercentage, _tmpLeftArmMuscle, _tmpLeftArmMuscleMass, _tmpLeftArmMuscleStandard, _tmpLeftLegBodyfatMass, _tmpLeftLegBodyfatStandard, _tmpLeftLegBodyfatPercentage, _tmpLeftLegMuscle, _tmpLeftLegMuscleMass, _tmpLeftLegMuscleStandard, _tmpObesityDegree, _tmpRightArmBodyfatMass, _tmpRightArmBodyfatStandard, _tmpRightArmBodyfatPercentage, _tmpRightArmMuscle, _tmpRightArmMuscleMass, _tmpRightArmMuscleStandard, _tmpRightLegBodyfatMass, _tmpRightLegBodyfatStandard, _tmpRightLegBodyfatPercentage, _tmpRightLegMuscle, _tmpRightLegMuscleMass, _tmpRightLegMuscleStandard, _tmpTrunkBodyfatMass, _tmpTrunkBodyfatStandard, _tmpTrunkBodyfatPercentage, _tmpTrunkMuscle, _tmpTrunkMuscleMass, _tmpTrunkMuscleStandard, _tmpWhr, _tmpBodyage, _tmpPregnantMode, _tmpBabyMode, _tmpSyncFitbitWeight, _tmpSyncFitbitFat, _tmpHeadValue, _tmpBabyPicture, _tmpIsSync, _tmpIsAuto, _tmpExtraField, _tmpReportId, _tmpDeviceType, _tmpDisplayModuleType);
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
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

  @Override
  public CompositionScaleMeasureData findRecentFatByUserId(final long id) {
    final String _sql = "SELECT * FROM `CompositionScaleMeasureData` WHERE bUserId = ? and bodyfat > 0 ORDER BY timeStamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfBUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUserId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMeasureAge = CursorUtil.getColumnIndexOrThrow(_cursor, "measureAge");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfImpedance20Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20Body");
      final int _cursorIndexOfImpedance20handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20handL");
      final int _cursorIndexOfImpedance20HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20HandR");
      final int _cursorIndexOfImpedance20FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootL");
      final int _cursorIndexOfImpedance20FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance20FootR");
      final int _cursorIndexOfImpedance100Body = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100Body");
      final int _cursorIndexOfImpedance100handL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100handL");
      final int _cursorIndexOfImpedance100HandR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100HandR");
      final int _cursorIndexOfImpedance100FootL = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootL");
      final int _cursorIndexOfImpedance100FootR = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance100FootR");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWeightMax = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMax");
      final int _cursorIndexOfWeightMin = CursorUtil.getColumnIndexOrThrow(_cursor, "weightMin");
      final int _cursorIndexOfWeightStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "weightStandard");
      final int _cursorIndexOfWeightTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "weightTarget");
      final int _cursorIndexOfWeightControl = CursorUtil.getColumnIndexOrThrow(_cursor, "weightControl");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBmiMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMax");
      final int _cursorIndexOfBmiMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiMin");
      final int _cursorIndexOfBmiStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiStandard");
      final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfat");
      final int _cursorIndexOfBfpStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpStandard");
      final int _cursorIndexOfBfpMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMax");
      final int _cursorIndexOfBfpMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfpMin");
      final int _cursorIndexOfSinew = CursorUtil.getColumnIndexOrThrow(_cursor, "sinew");
      final int _cursorIndexOfSinewRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "sinewRatio");
      final int _cursorIndexOfMuscleMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMax");
      final int _cursorIndexOfMuscleMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMassMin");
      final int _cursorIndexOfFfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmControl");
      final int _cursorIndexOfMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle");
      final int _cursorIndexOfSmmMass = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMass");
      final int _cursorIndexOfSmmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMax");
      final int _cursorIndexOfSmmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "smmMin");
      final int _cursorIndexOfSmmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "smmStandard");
      final int _cursorIndexOfSmi = CursorUtil.getColumnIndexOrThrow(_cursor, "smi");
      final int _cursorIndexOfBone = CursorUtil.getColumnIndexOrThrow(_cursor, "bone");
      final int _cursorIndexOfBoneMax = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMax");
      final int _cursorIndexOfBoneMin = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMin");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfProteinMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMax");
      final int _cursorIndexOfProteinMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinMassMin");
      final int _cursorIndexOfWater = CursorUtil.getColumnIndexOrThrow(_cursor, "water");
      final int _cursorIndexOfWaterMassMax = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMax");
      final int _cursorIndexOfWaterMassMin = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMassMin");
      final int _cursorIndexOfFatFreeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fatFreeWeight");
      final int _cursorIndexOfSubfat = CursorUtil.getColumnIndexOrThrow(_cursor, "subfat");
      final int _cursorIndexOfVisfat = CursorUtil.getColumnIndexOrThrow(_cursor, "visfat");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfBmrStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrStandard");
      final int _cursorIndexOfBmrMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMax");
      final int _cursorIndexOfBmrMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrMin");
      final int _cursorIndexOfBfmControl = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmControl");
      final int _cursorIndexOfBfmMax = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMax");
      final int _cursorIndexOfBfmMin = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmMin");
      final int _cursorIndexOfBfmStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "bfmStandard");
      final int _cursorIndexOfBodyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyScore");
      final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyType");
      final int _cursorIndexOfLeftArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatMass");
      final int _cursorIndexOfLeftArmBodyFatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyFatStandard");
      final int _cursorIndexOfLeftArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmBodyfatPercentage");
      final int _cursorIndexOfLeftArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscle");
      final int _cursorIndexOfLeftArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleMass");
      final int _cursorIndexOfLeftArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftArmMuscleStandard");
      final int _cursorIndexOfLeftLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatMass");
      final int _cursorIndexOfLeftLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatStandard");
      final int _cursorIndexOfLeftLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegBodyfatPercentage");
      final int _cursorIndexOfLeftLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscle");
      final int _cursorIndexOfLeftLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleMass");
      final int _cursorIndexOfLeftLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "leftLegMuscleStandard");
      final int _cursorIndexOfObesityDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "obesityDegree");
      final int _cursorIndexOfRightArmBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatMass");
      final int _cursorIndexOfRightArmBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatStandard");
      final int _cursorIndexOfRightArmBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmBodyfatPercentage");
      final int _cursorIndexOfRightArmMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscle");
      final int _cursorIndexOfRightArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleMass");
      final int _cursorIndexOfRightArmMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightArmMuscleStandard");
      final int _cursorIndexOfRightLegBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatMass");
      final int _cursorIndexOfRightLegBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatStandard");
      final int _cursorIndexOfRightLegBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegBodyfatPercentage");
      final int _cursorIndexOfRightLegMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscle");
      final int _cursorIndexOfRightLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleMass");
      final int _cursorIndexOfRightLegMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLegMuscleStandard");
      final int _cursorIndexOfTrunkBodyfatMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatMass");
      final int _cursorIndexOfTrunkBodyfatStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatStandard");
      final int _cursorIndexOfTrunkBodyfatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkBodyfatPercentage");
      final int _cursorIndexOfTrunkMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscle");
      final int _cursorIndexOfTrunkMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleMass");
      final int _cursorIndexOfTrunkMuscleStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkMuscleStandard");
      final int _cursorIndexOfWhr = CursorUtil.getColumnIndexOrThrow(_cursor, "whr");
      final int _cursorIndexOfBodyage = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyage");
      final int _cursorIndexOfPregnantMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantMode");
      final int _cursorIndexOfBabyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "babyMode");
      final int _cursorIndexOfSyncFitbitWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitWeight");
      final int _cursorIndexOfSyncFitbitFat = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFitbitFat");
      final int _cursorIndexOfHeadValue = CursorUtil.getColumnIndexOrThrow(_cursor, "headValue");
      final int _cursorIndexOfBabyPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "babyPicture");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
      final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModuleType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final CompositionScaleMeasureData _result;
      if (_cursor.moveToFirst()) {
        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final long _tmpBUserId = _cursor.getLong(_cursorIndexOfBUserId);
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpMeasureAge = _cursor.getInt(_cursorIndexOfMeasureAge);
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final float _tmpImpedance20Body = _cursor.getFloat(_cursorIndexOfImpedance20Body);
        final float _tmpImpedance20handL = _cursor.getFloat(_cursorIndexOfImpedance20handL);
        final float _tmpImpedance20HandR = _cursor.getFloat(_cursorIndexOfImpedance20HandR);
        final float _tmpImpedance20FootL = _cursor.getFloat(_cursorIndexOfImpedance20FootL);
        final float _tmpImpedance20FootR = _cursor.getFloat(_cursorIndexOfImpedance20FootR);
        final float _tmpImpedance100Body = _cursor.getFloat(_cursorIndexOfImpedance100Body);
        final float _tmpImpedance100handL = _cursor.getFloat(_cursorIndexOfImpedance100handL);
        final float _tmpImpedance100HandR = _cursor.getFloat(_cursorIndexOfImpedance100HandR);
        final float _tmpImpedance100FootL = _cursor.getFloat(_cursorIndexOfImpedance100FootL);
        final float _tmpImpedance100FootR = _cursor.getFloat(_cursorIndexOfImpedance100FootR);
        Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        Float _tmpWeightMax;
        if (_cursor.isNull(_cursorIndexOfWeightMax)) {
          _tmpWeightMax = null;
        } else {
          _tmpWeightMax = _cursor.getFloat(_cursorIndexOfWeightMax);
        }
        Float _tmpWeightMin;
        if (_cursor.isNull(_cursorIndexOfWeightMin)) {
          _tmpWeightMin = null;
        } else {
          _tmpWeightMin = _cursor.getFloat(_cursorIndexOfWeightMin);
        }
        Float _tmpWeightStandard;
        if (_cursor.isNull(_cursorIndexOfWeightStandard)) {
          _tmpWeightStandard = null;
        } else {
          _tmpWeightStandard = _cursor.getFloat(_cursorIndexOfWeightStandard);
        }
        Float _tmpWeightTarget;
        if (_cursor.isNull(_cursorIndexOfWeightTarget)) {
          _tmpWeightTarget = null;
        } else {
          _tmpWeightTarget = _cursor.getFloat(_cursorIndexOfWeightTarget);
        }
        Float _tmpWeightControl;
        if (_cursor.isNull(_cursorIndexOfWeightControl)) {
          _tmpWeightControl = null;
        } else {
          _tmpWeightControl = _cursor.getFloat(_cursorIndexOfWeightControl);
        }
        Float _tmpBmi;
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        }
        Float _tmpBmiMax;
        if (_cursor.isNull(_cursorIndexOfBmiMax)) {
          _tmpBmiMax = null;
        } else {
          _tmpBmiMax = _cursor.getFloat(_cursorIndexOfBmiMax);
        }
        Float _tmpBmiMin;
        if (_cursor.isNull(_cursorIndexOfBmiMin)) {
          _tmpBmiMin = null;
        } else {
          _tmpBmiMin = _cursor.getFloat(_cursorIndexOfBmiMin);
        }
        Float _tmpBmiStandard;
        if (_cursor.isNull(_cursorIndexOfBmiStandard)) {
          _tmpBmiStandard = null;
        } else {
          _tmpBmiStandard = _cursor.getFloat(_cursorIndexOfBmiStandard);
        }
        Float _tmpBodyfat;
        if (_cursor.isNull(_cursorIndexOfBodyfat)) {
          _tmpBodyfat = null;
        } else {
          _tmpBodyfat = _cursor.getFloat(_cursorIndexOfBodyfat);
        }
        Float _tmpBfpStandard;
        if (_cursor.isNull(_cursorIndexOfBfpStandard)) {
          _tmpBfpStandard = null;
        } else {
          _tmpBfpStandard = _cursor.getFloat(_cursorIndexOfBfpStandard);
        }
        Float _tmpBfpMax;
        if (_cursor.isNull(_cursorIndexOfBfpMax)) {
          _tmpBfpMax = null;
        } else {
          _tmpBfpMax = _cursor.getFloat(_cursorIndexOfBfpMax);
        }
        Float _tmpBfpMin;
        if (_cursor.isNull(_cursorIndexOfBfpMin)) {
          _tmpBfpMin = null;
        } else {
          _tmpBfpMin = _cursor.getFloat(_cursorIndexOfBfpMin);
        }
        Float _tmpSinew;
        if (_cursor.isNull(_cursorIndexOfSinew)) {
          _tmpSinew = null;
        } else {
          _tmpSinew = _cursor.getFloat(_cursorIndexOfSinew);
        }
        Float _tmpSinewRatio;
        if (_cursor.isNull(_cursorIndexOfSinewRatio)) {
          _tmpSinewRatio = null;
        } else {
          _tmpSinewRatio = _cursor.getFloat(_cursorIndexOfSinewRatio);
        }
        Float _tmpMuscleMassMax;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMax)) {
          _tmpMuscleMassMax = null;
        } else {
          _tmpMuscleMassMax = _cursor.getFloat(_cursorIndexOfMuscleMassMax);
        }
        Float _tmpMuscleMassMin;
        if (_cursor.isNull(_cursorIndexOfMuscleMassMin)) {
          _tmpMuscleMassMin = null;
        } else {
          _tmpMuscleMassMin = _cursor.getFloat(_cursorIndexOfMuscleMassMin);
        }
        Float _tmpFfmControl;
        if (_cursor.isNull(_cursorIndexOfFfmControl)) {
          _tmpFfmControl = null;
        } else {
          _tmpFfmControl = _cursor.getFloat(_cursorIndexOfFfmControl);
        }
        Float _tmpMuscle;
        if (_cursor.isNull(_cursorIndexOfMuscle)) {
          _tmpMuscle = null;
        } else {
          _tmpMuscle = _cursor.getFloat(_cursorIndexOfMuscle);
        }
        Float _tmpSmmMass;
        if (_cursor.isNull(_cursorIndexOfSmmMass)) {
          _tmpSmmMass = null;
        } else {
          _tmpSmmMass = _cursor.getFloat(_cursorIndexOfSmmMass);
        }
        Float _tmpSmmMax;
        if (_cursor.isNull(_cursorIndexOfSmmMax)) {
          _tmpSmmMax = null;
        } else {
          _tmpSmmMax = _cursor.getFloat(_cursorIndexOfSmmMax);
        }
        Float _tmpSmmMin;
        if (_cursor.isNull(_cursorIndexOfSmmMin)) {
          _tmpSmmMin = null;
        } else {
          _tmpSmmMin = _cursor.getFloat(_cursorIndexOfSmmMin);
        }
        Float _tmpSmmStandard;
        if (_cursor.isNull(_cursorIndexOfSmmStandard)) {
          _tmpSmmStandard = null;
        } else {
          _tmpSmmStandard = _cursor.getFloat(_cursorIndexOfSmmStandard);
        }
        Float _tmpSmi;
        if (_cursor.isNull(_cursorIndexOfSmi)) {
          _tmpSmi = null;
        } else {
          _tmpSmi = _cursor.getFloat(_cursorIndexOfSmi);
        }
        Float _tmpBone;
        if (_cursor.isNull(_cursorIndexOfBone)) {
          _tmpBone = null;
        } else {
          _tmpBone = _cursor.getFloat(_cursorIndexOfBone);
        }
        Float _tmpBoneMax;
        if (_cursor.isNull(_cursorIndexOfBoneMax)) {
          _tmpBoneMax = null;
        } else {
          _tmpBoneMax = _cursor.getFloat(_cursorIndexOfBoneMax);
        }
        Float _tmpBoneMin;
        if (_cursor.isNull(_cursorIndexOfBoneMin)) {
          _tmpBoneMin = null;
        } else {
          _tmpBoneMin = _cursor.getFloat(_cursorIndexOfBoneMin);
        }
        Float _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        Float _tmpProteinMassMax;
        if (_cursor.isNull(_cursorIndexOfProteinMassMax)) {
          _tmpProteinMassMax = null;
        } else {
          _tmpProteinMassMax = _cursor.getFloat(_cursorIndexOfProteinMassMax);
        }
        Float _tmpProteinMassMin;
        if (_cursor.isNull(_cursorIndexOfProteinMassMin)) {
          _tmpProteinMassMin = null;
        } else {
          _tmpProteinMassMin = _cursor.getFloat(_cursorIndexOfProteinMassMin);
        }
        Float _tmpWater;
        if (_cursor.isNull(_cursorIndexOfWater)) {
          _tmpWater = null;
        } else {
          _tmpWater = _cursor.getFloat(_cursorIndexOfWater);
        }
        Float _tmpWaterMassMax;
        if (_cursor.isNull(_cursorIndexOfWaterMassMax)) {
          _tmpWaterMassMax = null;
        } else {
          _tmpWaterMassMax = _cursor.getFloat(_cursorIndexOfWaterMassMax);
        }
        Float _tmpWaterMassMin;
        if (_cursor.isNull(_cursorIndexOfWaterMassMin)) {
          _tmpWaterMassMin = null;
        } else {
          _tmpWaterMassMin = _cursor.getFloat(_cursorIndexOfWaterMassMin);
        }
        Float _tmpFatFreeWeight;
        if (_cursor.isNull(_cursorIndexOfFatFreeWeight)) {
          _tmpFatFreeWeight = null;
        } else {
          _tmpFatFreeWeight = _cursor.getFloat(_cursorIndexOfFatFreeWeight);
        }
        Float _tmpSubfat;
        if (_cursor.isNull(_cursorIndexOfSubfat)) {
          _tmpSubfat = null;
        } else {
          _tmpSubfat = _cursor.getFloat(_cursorIndexOfSubfat);
        }
        Float _tmpVisfat;
        if (_cursor.isNull(_cursorIndexOfVisfat)) {
          _tmpVisfat = null;
        } else {
          _tmpVisfat = _cursor.getFloat(_cursorIndexOfVisfat);
        }
        Integer _tmpBmr;
        if (_cursor.isNull(_cursorIndexOfBmr)) {
          _tmpBmr = null;
        } else {
          _tmpBmr = _cursor.getInt(_cursorIndexOfBmr);
        }
        Integer _tmpBmrStandard;
        if (_cursor.isNull(_cursorIndexOfBmrStandard)) {
          _tmpBmrStandard = null;
        } else {
          _tmpBmrStandard = _cursor.getInt(_cursorIndexOfBmrStandard);
        }
        Integer _tmpBmrMax;
        if (_cursor.isNull(_cursorIndexOfBmrMax)) {
          _tmpBmrMax = null;
        } else {
          _tmpBmrMax = _cursor.getInt(_cursorIndexOfBmrMax);
        }
        Integer _tmpBmrMin;
        if (_cursor.isNull(_cursorIndexOfBmrMin)) {
          _tmpBmrMin = null;
        } else {
          _tmpBmrMin = _cursor.getInt(_cursorIndexOfBmrMin);
        }
        Float _tmpBfmControl;
        if (_cursor.isNull(_cursorIndexOfBfmControl)) {
          _tmpBfmControl = null;
        } else {
          _tmpBfmControl = _cursor.getFloat(_cursorIndexOfBfmControl);
        }
        Float _tmpBfmMax;
        if (_cursor.isNull(_cursorIndexOfBfmMax)) {
          _tmpBfmMax = null;
        } else {
          _tmpBfmMax = _cursor.getFloat(_cursorIndexOfBfmMax);
        }
        Float _tmpBfmMin;
        if (_cursor.isNull(_cursorIndexOfBfmMin)) {
          _tmpBfmMin = null;
        } else {
          _tmpBfmMin = _cursor.getFloat(_cursorIndexOfBfmMin);
        }
        Float _tmpBfmStandard;
        if (_cursor.isNull(_cursorIndexOfBfmStandard)) {
          _tmpBfmStandard = null;
        } else {
          _tmpBfmStandard = _cursor.getFloat(_cursorIndexOfBfmStandard);
        }
        Float _tmpBodyScore;
        if (_cursor.isNull(_cursorIndexOfBodyScore)) {
          _tmpBodyScore = null;
        } else {
          _tmpBodyScore = _cursor.getFloat(_cursorIndexOfBodyScore);
        }
        Integer _tmpBodyType;
        if (_cursor.isNull(_cursorIndexOfBodyType)) {
          _tmpBodyType = null;
        } else {
          _tmpBodyType = _cursor.getInt(_cursorIndexOfBodyType);
        }
        Float _tmpLeftArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatMass)) {
          _tmpLeftArmBodyfatMass = null;
        } else {
          _tmpLeftArmBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatMass);
        }
        Float _tmpLeftArmBodyFatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyFatStandard)) {
          _tmpLeftArmBodyFatStandard = null;
        } else {
          _tmpLeftArmBodyFatStandard = _cursor.getFloat(_cursorIndexOfLeftArmBodyFatStandard);
        }
        Float _tmpLeftArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftArmBodyfatPercentage)) {
          _tmpLeftArmBodyfatPercentage = null;
        } else {
          _tmpLeftArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftArmBodyfatPercentage);
        }
        Float _tmpLeftArmMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscle)) {
          _tmpLeftArmMuscle = null;
        } else {
          _tmpLeftArmMuscle = _cursor.getFloat(_cursorIndexOfLeftArmMuscle);
        }
        Float _tmpLeftArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleMass)) {
          _tmpLeftArmMuscleMass = null;
        } else {
          _tmpLeftArmMuscleMass = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMass);
        }
        Float _tmpLeftArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftArmMuscleStandard)) {
          _tmpLeftArmMuscleStandard = null;
        } else {
          _tmpLeftArmMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftArmMuscleStandard);
        }
        Float _tmpLeftLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatMass)) {
          _tmpLeftLegBodyfatMass = null;
        } else {
          _tmpLeftLegBodyfatMass = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatMass);
        }
        Float _tmpLeftLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatStandard)) {
          _tmpLeftLegBodyfatStandard = null;
        } else {
          _tmpLeftLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatStandard);
        }
        Float _tmpLeftLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfLeftLegBodyfatPercentage)) {
          _tmpLeftLegBodyfatPercentage = null;
        } else {
          _tmpLeftLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfLeftLegBodyfatPercentage);
        }
        Float _tmpLeftLegMuscle;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscle)) {
          _tmpLeftLegMuscle = null;
        } else {
          _tmpLeftLegMuscle = _cursor.getFloat(_cursorIndexOfLeftLegMuscle);
        }
        Float _tmpLeftLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleMass)) {
          _tmpLeftLegMuscleMass = null;
        } else {
          _tmpLeftLegMuscleMass = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMass);
        }
        Float _tmpLeftLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfLeftLegMuscleStandard)) {
          _tmpLeftLegMuscleStandard = null;
        } else {
          _tmpLeftLegMuscleStandard = _cursor.getFloat(_cursorIndexOfLeftLegMuscleStandard);
        }
        Integer _tmpObesityDegree;
        if (_cursor.isNull(_cursorIndexOfObesityDegree)) {
          _tmpObesityDegree = null;
        } else {
          _tmpObesityDegree = _cursor.getInt(_cursorIndexOfObesityDegree);
        }
        Float _tmpRightArmBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatMass)) {
          _tmpRightArmBodyfatMass = null;
        } else {
          _tmpRightArmBodyfatMass = _cursor.getFloat(_cursorIndexOfRightArmBodyfatMass);
        }
        Float _tmpRightArmBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatStandard)) {
          _tmpRightArmBodyfatStandard = null;
        } else {
          _tmpRightArmBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightArmBodyfatStandard);
        }
        Float _tmpRightArmBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightArmBodyfatPercentage)) {
          _tmpRightArmBodyfatPercentage = null;
        } else {
          _tmpRightArmBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightArmBodyfatPercentage);
        }
        Float _tmpRightArmMuscle;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscle)) {
          _tmpRightArmMuscle = null;
        } else {
          _tmpRightArmMuscle = _cursor.getFloat(_cursorIndexOfRightArmMuscle);
        }
        Float _tmpRightArmMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleMass)) {
          _tmpRightArmMuscleMass = null;
        } else {
          _tmpRightArmMuscleMass = _cursor.getFloat(_cursorIndexOfRightArmMuscleMass);
        }
        Float _tmpRightArmMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightArmMuscleStandard)) {
          _tmpRightArmMuscleStandard = null;
        } else {
          _tmpRightArmMuscleStandard = _cursor.getFloat(_cursorIndexOfRightArmMuscleStandard);
        }
        Float _tmpRightLegBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatMass)) {
          _tmpRightLegBodyfatMass = null;
        } else {
          _tmpRightLegBodyfatMass = _cursor.getFloat(_cursorIndexOfRightLegBodyfatMass);
        }
        Float _tmpRightLegBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatStandard)) {
          _tmpRightLegBodyfatStandard = null;
        } else {
          _tmpRightLegBodyfatStandard = _cursor.getFloat(_cursorIndexOfRightLegBodyfatStandard);
        }
        Float _tmpRightLegBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfRightLegBodyfatPercentage)) {
          _tmpRightLegBodyfatPercentage = null;
        } else {
          _tmpRightLegBodyfatPercentage = _cursor.getFloat(_cursorIndexOfRightLegBodyfatPercentage);
        }
        Float _tmpRightLegMuscle;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscle)) {
          _tmpRightLegMuscle = null;
        } else {
          _tmpRightLegMuscle = _cursor.getFloat(_cursorIndexOfRightLegMuscle);
        }
        Float _tmpRightLegMuscleMass;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleMass)) {
          _tmpRightLegMuscleMass = null;
        } else {
          _tmpRightLegMuscleMass = _cursor.getFloat(_cursorIndexOfRightLegMuscleMass);
        }
        Float _tmpRightLegMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfRightLegMuscleStandard)) {
          _tmpRightLegMuscleStandard = null;
        } else {
          _tmpRightLegMuscleStandard = _cursor.getFloat(_cursorIndexOfRightLegMuscleStandard);
        }
        Float _tmpTrunkBodyfatMass;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatMass)) {
          _tmpTrunkBodyfatMass = null;
        } else {
          _tmpTrunkBodyfatMass = _cursor.getFloat(_cursorIndexOfTrunkBodyfatMass);
        }
        Float _tmpTrunkBodyfatStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatStandard)) {
          _tmpTrunkBodyfatStandard = null;
        } else {
          _tmpTrunkBodyfatStandard = _cursor.getFloat(_cursorIndexOfTrunkBodyfatStandard);
        }
        Float _tmpTrunkBodyfatPercentage;
        if (_cursor.isNull(_cursorIndexOfTrunkBodyfatPercentage)) {
          _tmpTrunkBodyfatPercentage = null;
        } else {
          _tmpTrunkBodyfatPercentage = _cursor.getFloat(_cursorIndexOfTrunkBodyfatPercentage);
        }
        Float _tmpTrunkMuscle;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscle)) {
          _tmpTrunkMuscle = null;
        } else {
          _tmpTrunkMuscle = _cursor.getFloat(_cursorIndexOfTrunkMuscle);
        }
        Float _tmpTrunkMuscleMass;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleMass)) {
          _tmpTrunkMuscleMass = null;
        } else {
          _tmpTrunkMuscleMass = _cursor.getFloat(_cursorIndexOfTrunkMuscleMass);
        }
        Float _tmpTrunkMuscleStandard;
        if (_cursor.isNull(_cursorIndexOfTrunkMuscleStandard)) {
          _tmpTrunkMuscleStandard = null;
        } else {
          _tmpTrunkMuscleStandard = _cursor.getFloat(_cursorIndexOfTrunkMuscleStandard);
        }
        Float _tmpWhr;
        if (_cursor.isNull(_cursorIndexOfWhr)) {
          _tmpWhr = null;
        } else {
          _tmpWhr = _cursor.getFloat(_cursorIndexOfWhr);
        }
        Integer _tmpBodyage;
        if (_cursor.isNull(_cursorIndexOfBodyage)) {
          _tmpBodyage = null;
        } else {
          _tmpBodyage = _cursor.getInt(_cursorIndexOfBodyage);
        }
        final int _tmpPregnantMode = _cursor.getInt(_cursorIndexOfPregnantMode);
        final int _tmpBabyMode = _cursor.getInt(_cursorIndexOfBabyMode);
        final int _tmpSyncFitbitWeight = _cursor.getInt(_cursorIndexOfSyncFitbitWeight);
        final int _tmpSyncFitbitFat = _cursor.getInt(_cursorIndexOfSyncFitbitFat);
        Float _tmpHeadValue;
        if (_cursor.isNull(_cursorIndexOfHeadValue)) {
          _tmpHeadValue = null;
        } else {
          _tmpHeadValue = _cursor.getFloat(_cursorIndexOfHeadValue);
        }
        String _tmpBabyPicture;
        if (_cursor.isNull(_cursorIndexOfBabyPicture)) {
          _tmpBabyPicture = null;
        } else {
          _tmpBabyPicture = _cursor.getString(_cursorIndexOfBabyPicture);
        }
        final int _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final int _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto);
        String _tmpExtraField;
        if (_cursor.isNull(_cursorIndexOfExtraField)) {
          _tmpExtraField = null;
        } else {
          _tmpExtraField = _cursor.getString(_cursorIndexOfExtraField);
        }
        String _tmpReportId;
        if (_cursor.isNull(_cursorIndexOfReportId)) {
          _tmpReportId = null;
        } else {
          _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
        }
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final int _tmpDisplayModuleType = _cursor.getInt(_cursorIndexOfDisplayModuleType);
        _result = new CompositionScaleMeasureData(_tmpServerId, _tmpBUserId, _tmpUserId, _tmpBirthday, _tmpTimeStamp, _tmpGender, _tmpMeasureAge, _tmpHeight, _tmpMac, _tmpImpedance20Body, _tmpImpedance20handL, _tmpImpedance20HandR, _tmpImpedance20FootL, _tmpImpedance20FootR, _tmpImpedance100Body, _tmpImpedance100handL, _tmpImpedance100HandR, _tmpImpedance100FootL, _tmpImpedance100FootR, _tmpWeight, _tmpWeightMax, _tmpWeightMin, _tmpWeightStandard, _tmpWeightTarget, _tmpWeightControl, _tmpBmi, _tmpBmiMax, _tmpBmiMin, _tmpBmiStandard, _tmpBodyfat, _tmpBfpStandard, _tmpBfpMax, _tmpBfpMin, _tmpSinew, _tmpSinewRatio, _tmpMuscleMassMax, _tmpMuscleMassMin, _tmpFfmControl, _tmpMuscle, _tmpSmmMass, _tmpSmmMax, _tmpSmmMin, _tmpSmmStandard, _tmpSmi, _tmpBone, _tmpBoneMax, _tmpBoneMin, _tmpProtein, _tmpProteinMassMax, _tmpProteinMassMin, _tmpWater, _tmpWaterMassMax, _tmpWaterMassMin, _tmpFatFreeWeight, _tmpSubfat, _tmpVisfat, _tmpBmr, _tmpBmrStandard, _tmpBmrMax, _tmpBmrMin, _tmpBfmControl, _tmpBfmMax, _tmpBfmMin, _tmpBfmStandard, _tmpBodyScore, _tmpBodyType, _tmpLeftArmBodyfatMass, _tmpLeftArmBodyFatStandard, _tmpLeftArmBodyfatPercentage, _tmpLeftArmMuscle, _tmpLeftArmMuscleMass, _tmpLeftArmMuscleStandard, _tmpLeftLegBodyfatMass, _tmpLeftLegBodyfatStandard, _tmpLeftLegBodyfatPercentage, _tmpLeftLegMuscle, _tmpLeftLegMuscleMass, _tmpLeftLegMuscleStandard, _tmpObesityDegree, _tmpRightArmBodyfatMass, _tmpRightArmBodyfatStandard, _tmpRightArmBodyfatPercentage, _tmpRightArmMuscle, _tmpRightArmMuscleMass, _tmpRightArmMuscleStandard, _tmpRightLegBodyfatMass, _tmpRightLegBodyfatStandard, _tmpRightLegBodyfatPercentage, _tmpRightLegMuscle, _tmpRightLegMuscleMass, _tmpRightLegMuscleStandard, _tmpTrunkBodyfatMass, _tmpTrunkBodyfatStandard, _tmpTrunkBodyfatPercentage, _tmpTrunkMuscle, _tmpTrunkMuscleMass, _tmpTrunkMuscleStandard, _tmpWhr, _tmpBodyage, _tmpPregnantMode, _tmpBabyMode, _tmpSyncFitbitWeight, _tmpSyncFitbitFat, _tmpHeadValue, _tmpBabyPicture, _tmpIsSync, _tmpIsAuto, _tmpExtraField, _tmpReportId, _tmpDeviceType, _tmpDisplayModuleType);
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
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

  @Override
  public void updateBodyScaleNote(final long id, final String note) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBodyScaleNote.acquire();
    int _argIndex = 1;
    if (note == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, note);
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
      __preparedStmtOfUpdateBodyScaleNote.release(_stmt);
    }
  }

  @Override
  public int getCountBySelectUser(final Long userId) {
    final String _sql = "SELECT count(*)  FROM `CompositionScaleMeasureData` a WHERE a.bUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
  public void updateServerId(final long timeStamp, final long serverId, final String reportId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateServerId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, serverId);
    _argIndex++;
    if (reportId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, reportId);
    }
    _argIndex++;
    _stmt.bindLong(_argIndex, timeStamp);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateServerId.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
