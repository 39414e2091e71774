/*
 * Runs a query supplied by the caller against the Room database and turns each result row into a
 * BodyScale. getBodyScales opens a cursor, walks it row by row, and hands each row to the private
 * converter; the cursor is closed in a finally block. The converter looks up every column it knows
 * by name and copies only the columns the query actually returned. So a query that selects only
 * some columns yields entities whose other fields keep whatever the no-argument BodyScale
 * constructor gave them. The database handle passed to the constructor is the only state, and no
 * type converters are involved.
 */
package com.tormenix.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.tormenix.database.daoEntity.BodyScale;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RawDao_Impl implements RawDao {
  /**
   * Database handle that every query in this class runs against; it is set once in the
   * constructor.
   */
  private final RoomDatabase __db;

  public RawDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<BodyScale> getBodyScales(SupportSQLiteQuery query) {
    // Room check that fails fast when this blocking query is called while a coroutine-based
    // transaction is active on the database, instead of running on the wrong connection.
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is used directly rather than copied into memory first,
    // and null means no cancellation signal, so the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is pre-sized with the row count. An empty result gives an empty list, never null.
      final List<BodyScale> _result = new ArrayList<BodyScale>(_cursor.getCount());
      // A fresh cursor sits before the first row, so the first moveToNext lands on row one and the
      // loop ends after the last row.
      while(_cursor.moveToNext()) {
        final BodyScale _item;
        // The converter resolves all column indices again for each row, so the cost of the name
        // lookups grows with the number of rows returned.
        _item = __entityCursorConverter_comTormenixDatabaseDaoEntityBodyScale(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally releases the cursor even when a row fails to convert, in which case the
      // partial list is discarded with the exception.
      _cursor.close();
    }
  }

  /**
   * Returns an empty list: mapping BodyScale needs no TypeConverter classes, because every column
   * is read as a primitive or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps the current cursor row to a new BodyScale without moving the cursor, so the caller must
   * have positioned it on a valid row. Because the column set comes from an arbitrary query, each
   * column is optional here rather than required.
   */
  private BodyScale __entityCursorConverter_comTormenixDatabaseDaoEntityBodyScale(Cursor cursor) {
    // CursorUtil.getColumnIndex returns -1 when the query did not select the column. Each -1 below
    // skips that field instead of throwing, unlike getColumnIndexOrThrow.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(cursor, "serverId");
    final int _cursorIndexOfBUserId = CursorUtil.getColumnIndex(cursor, "bUserId");
    final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndex(cursor, "timeStamp");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(cursor, "createTime");
    final int _cursorIndexOfRecordWeek = CursorUtil.getColumnIndex(cursor, "recordWeek");
    final int _cursorIndexOfWeight = CursorUtil.getColumnIndex(cursor, "weight");
    final int _cursorIndexOfResistance = CursorUtil.getColumnIndex(cursor, "resistance");
    final int _cursorIndexOfSecResistance = CursorUtil.getColumnIndex(cursor, "secResistance");
    final int _cursorIndexOfExtraField = CursorUtil.getColumnIndex(cursor, "extraField");
    final int _cursorIndexOfRangeModel = CursorUtil.getColumnIndex(cursor, "rangeModel");
    final int _cursorIndexOfStateModel = CursorUtil.getColumnIndex(cursor, "stateModel");
    final int _cursorIndexOfBmr = CursorUtil.getColumnIndex(cursor, "bmr");
    final int _cursorIndexOfBodyage = CursorUtil.getColumnIndex(cursor, "bodyage");
    final int _cursorIndexOfVisfat = CursorUtil.getColumnIndex(cursor, "visfat");
    final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndex(cursor, "bodyfat");
    final int _cursorIndexOfBmi = CursorUtil.getColumnIndex(cursor, "bmi");
    final int _cursorIndexOfWater = CursorUtil.getColumnIndex(cursor, "water");
    final int _cursorIndexOfMuscle = CursorUtil.getColumnIndex(cursor, "muscle");
    final int _cursorIndexOfBone = CursorUtil.getColumnIndex(cursor, "bone");
    final int _cursorIndexOfSubfat = CursorUtil.getColumnIndex(cursor, "subfat");
    final int _cursorIndexOfSinew = CursorUtil.getColumnIndex(cursor, "sinew");
    final int _cursorIndexOfProtein = CursorUtil.getColumnIndex(cursor, "protein");
    final int _cursorIndexOfLbm = CursorUtil.getColumnIndex(cursor, "lbm");
    final int _cursorIndexOfMac = CursorUtil.getColumnIndex(cursor, "mac");
    final int _cursorIndexOfGender = CursorUtil.getColumnIndex(cursor, "gender");
    final int _cursorIndexOfHeight = CursorUtil.getColumnIndex(cursor, "height");
    final int _cursorIndexOfHeightUnit = CursorUtil.getColumnIndex(cursor, "heightUnit");
    final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndex(cursor, "weightUnit");
    final int _cursorIndexOfBirthday = CursorUtil.getColumnIndex(cursor, "birthday");
    final int _cursorIndexOfSportFlag = CursorUtil.getColumnIndex(cursor, "sportFlag");
    final int _cursorIndexOfMethod = CursorUtil.getColumnIndex(cursor, "method");
    final int _cursorIndexOfHeadValue = CursorUtil.getColumnIndex(cursor, "headValue");
    final int _cursorIndexOfHeadUnit = CursorUtil.getColumnIndex(cursor, "headUnit");
    final int _cursorIndexOfBabyPicture = CursorUtil.getColumnIndex(cursor, "babyPicture");
    final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndex(cursor, "isDelete");
    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndex(cursor, "isSelected");
    final int _cursorIndexOfIsSyncNote = CursorUtil.getColumnIndex(cursor, "isSyncNote");
    final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndex(cursor, "categoryType");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndex(cursor, "deviceType");
    final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndex(cursor, "isAuto");
    final int _cursorIndexOfSyncFitbitWeight = CursorUtil.getColumnIndex(cursor, "syncFitbitWeight");
    final int _cursorIndexOfSyncFitbitFat = CursorUtil.getColumnIndex(cursor, "syncFitbitFat");
    final int _cursorIndexOfDisplayModuleType = CursorUtil.getColumnIndex(cursor, "displayModuleType");
    final int _cursorIndexOfTW = CursorUtil.getColumnIndex(cursor, "TW");
    final int _cursorIndexOfWC = CursorUtil.getColumnIndex(cursor, "WC");
    final int _cursorIndexOfFC = CursorUtil.getColumnIndex(cursor, "FC");
    final int _cursorIndexOfA1 = CursorUtil.getColumnIndex(cursor, "A1");
    final int _cursorIndexOfBodytype = CursorUtil.getColumnIndex(cursor, "bodytype");
    final int _cursorIndexOfPregnantMode = CursorUtil.getColumnIndex(cursor, "pregnantMode");
    // The entity is built empty and its public fields are assigned directly, one guarded block per
    // column.
    final BodyScale _entity = new BodyScale();
    // Example: for SELECT id, weight FROM ..., only the id and weight indices are non-negative, so
    // only those two fields are assigned and every other block is skipped.
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      // Numeric columns are read without an isNull check, so a SQL NULL becomes the cursor's
      // numeric default (0 for SQLite cursors) rather than being distinguishable from a stored
      // zero.
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _entity.id = _tmpId;
    }
    if (_cursorIndexOfServerId != -1) {
      final long _tmpServerId;
      _tmpServerId = cursor.getLong(_cursorIndexOfServerId);
      _entity.serverId = _tmpServerId;
    }
    if (_cursorIndexOfBUserId != -1) {
      final long _tmpBUserId;
      _tmpBUserId = cursor.getLong(_cursorIndexOfBUserId);
      _entity.bUserId = _tmpBUserId;
    }
    if (_cursorIndexOfTimeStamp != -1) {
      final long _tmpTimeStamp;
      _tmpTimeStamp = cursor.getLong(_cursorIndexOfTimeStamp);
      _entity.timeStamp = _tmpTimeStamp;
    }
    if (_cursorIndexOfCreateTime != -1) {
      final String _tmpCreateTime;
      // String columns check isNull first, so a SQL NULL stays a Java null.
      if (cursor.isNull(_cursorIndexOfCreateTime)) {
        _tmpCreateTime = null;
      } else {
        _tmpCreateTime = cursor.getString(_cursorIndexOfCreateTime);
      }
      // The createTime column lands in the localCreatedAt field. If either name is renamed, this
      // column-to-field pairing must be kept in step.
      _entity.localCreatedAt = _tmpCreateTime;
    }
    if (_cursorIndexOfRecordWeek != -1) {
      final String _tmpRecordWeek;
      if (cursor.isNull(_cursorIndexOfRecordWeek)) {
        _tmpRecordWeek = null;
      } else {
        _tmpRecordWeek = cursor.getString(_cursorIndexOfRecordWeek);
      }
      _entity.recordWeek = _tmpRecordWeek;
    }
    if (_cursorIndexOfWeight != -1) {
      final float _tmpWeight;
      // getFloat narrows the stored REAL to a Java float, so values saved with double precision
      // lose digits here.
      _tmpWeight = cursor.getFloat(_cursorIndexOfWeight);
      _entity.weight = _tmpWeight;
    }
    if (_cursorIndexOfResistance != -1) {
      final int _tmpResistance;
      _tmpResistance = cursor.getInt(_cursorIndexOfResistance);
      _entity.resistance = _tmpResistance;
    }
    if (_cursorIndexOfSecResistance != -1) {
      final int _tmpSecResistance;
      _tmpSecResistance = cursor.getInt(_cursorIndexOfSecResistance);
      _entity.secResistance = _tmpSecResistance;
    }
    if (_cursorIndexOfExtraField != -1) {
      final String _tmpExtraField;
      if (cursor.isNull(_cursorIndexOfExtraField)) {
        _tmpExtraField = null;
      } else {
        _tmpExtraField = cursor.getString(_cursorIndexOfExtraField);
      }
      _entity.extraField = _tmpExtraField;
    }
    if (_cursorIndexOfRangeModel != -1) {
      final String _tmpRangeModel;
      if (cursor.isNull(_cursorIndexOfRangeModel)) {
        _tmpRangeModel = null;
      } else {
        _tmpRangeModel = cursor.getString(_cursorIndexOfRangeModel);
      }
      _entity.rangeModel = _tmpRangeModel;
    }
    if (_cursorIndexOfStateModel != -1) {
      final String _tmpStateModel;
      if (cursor.isNull(_cursorIndexOfStateModel)) {
        _tmpStateModel = null;
      } else {
        _tmpStateModel = cursor.getString(_cursorIndexOfStateModel);
      }
      _entity.stateModel = _tmpStateModel;
    }
    if (_cursorIndexOfBmr != -1) {
      final int _tmpBmr;
      _tmpBmr = cursor.getInt(_cursorIndexOfBmr);
      _entity.bmr = _tmpBmr;
    }
    if (_cursorIndexOfBodyage != -1) {
      final int _tmpBodyage;
      _tmpBodyage = cursor.getInt(_cursorIndexOfBodyage);
      _entity.bodyage = _tmpBodyage;
    }
    if (_cursorIndexOfVisfat != -1) {
      final float _tmpVisfat;
      _tmpVisfat = cursor.getFloat(_cursorIndexOfVisfat);
      _entity.visfat = _tmpVisfat;
    }
    if (_cursorIndexOfBodyfat != -1) {
      final float _tmpBodyfat;
      _tmpBodyfat = cursor.getFloat(_cursorIndexOfBodyfat);
      _entity.bodyfat = _tmpBodyfat;
    }
    if (_cursorIndexOfBmi != -1) {
      final float _tmpBmi;
      _tmpBmi = cursor.getFloat(_cursorIndexOfBmi);
      _entity.bmi = _tmpBmi;
    }
    if (_cursorIndexOfWater != -1) {
      final float _tmpWater;
      _tmpWater = cursor.getFloat(_cursorIndexOfWater);
      _entity.water = _tmpWater;
    }
    if (_cursorIndexOfMuscle != -1) {
      final float _tmpMuscle;
      _tmpMuscle = cursor.getFloat(_cursorIndexOfMuscle);
      _entity.muscle = _tmpMuscle;
    }
    if (_cursorIndexOfBone != -1) {
      final float _tmpBone;
      _tmpBone = cursor.getFloat(_cursorIndexOfBone);
      _entity.bone = _tmpBone;
    }
    if (_cursorIndexOfSubfat != -1) {
      final float _tmpSubfat;
      _tmpSubfat = cursor.getFloat(_cursorIndexOfSubfat);
      _entity.subfat = _tmpSubfat;
    }
    if (_cursorIndexOfSinew != -1) {
      final float _tmpSinew;
      _tmpSinew = cursor.getFloat(_cursorIndexOfSinew);
      _entity.sinew = _tmpSinew;
    }
    if (_cursorIndexOfProtein != -1) {
      final float _tmpProtein;
      _tmpProtein = cursor.getFloat(_cursorIndexOfProtein);
      _entity.protein = _tmpProtein;
    }
    if (_cursorIndexOfLbm != -1) {
      final float _tmpLbm;
      _tmpLbm = cursor.getFloat(_cursorIndexOfLbm);
      // The lbm column is stored into fatFreeWeight. The names differ, so searches by one name
      // will not find the other.
      _entity.fatFreeWeight = _tmpLbm;
    }
    if (_cursorIndexOfMac != -1) {
      final String _tmpMac;
      if (cursor.isNull(_cursorIndexOfMac)) {
        _tmpMac = null;
      } else {
        _tmpMac = cursor.getString(_cursorIndexOfMac);
      }
      _entity.mac = _tmpMac;
    }
    if (_cursorIndexOfGender != -1) {
      final int _tmpGender;
      _tmpGender = cursor.getInt(_cursorIndexOfGender);
      _entity.gender = _tmpGender;
    }
    if (_cursorIndexOfHeight != -1) {
      final float _tmpHeight;
      _tmpHeight = cursor.getFloat(_cursorIndexOfHeight);
      _entity.height = _tmpHeight;
    }
    if (_cursorIndexOfHeightUnit != -1) {
      final int _tmpHeightUnit;
      _tmpHeightUnit = cursor.getInt(_cursorIndexOfHeightUnit);
      _entity.heightUnit = _tmpHeightUnit;
    }
    if (_cursorIndexOfWeightUnit != -1) {
      final int _tmpWeightUnit;
      _tmpWeightUnit = cursor.getInt(_cursorIndexOfWeightUnit);
      _entity.weightUnit = _tmpWeightUnit;
    }
    if (_cursorIndexOfBirthday != -1) {
      final String _tmpBirthday;
      if (cursor.isNull(_cursorIndexOfBirthday)) {
        _tmpBirthday = null;
      } else {
        _tmpBirthday = cursor.getString(_cursorIndexOfBirthday);
      }
      _entity.birthday = _tmpBirthday;
    }
    if (_cursorIndexOfSportFlag != -1) {
      final int _tmpSportFlag;
      _tmpSportFlag = cursor.getInt(_cursorIndexOfSportFlag);
      _entity.sportFlag = _tmpSportFlag;
    }
    if (_cursorIndexOfMethod != -1) {
      final int _tmpMethod;
      _tmpMethod = cursor.getInt(_cursorIndexOfMethod);
      _entity.method = _tmpMethod;
    }
    if (_cursorIndexOfHeadValue != -1) {
      final float _tmpHeadValue;
      _tmpHeadValue = cursor.getFloat(_cursorIndexOfHeadValue);
      _entity.headValue = _tmpHeadValue;
    }
    if (_cursorIndexOfHeadUnit != -1) {
      final int _tmpHeadUnit;
      _tmpHeadUnit = cursor.getInt(_cursorIndexOfHeadUnit);
      _entity.headUnit = _tmpHeadUnit;
    }
    if (_cursorIndexOfBabyPicture != -1) {
      final String _tmpBabyPicture;
      if (cursor.isNull(_cursorIndexOfBabyPicture)) {
        _tmpBabyPicture = null;
      } else {
        _tmpBabyPicture = cursor.getString(_cursorIndexOfBabyPicture);
      }
      _entity.babyPicture = _tmpBabyPicture;
    }
    if (_cursorIndexOfIsDelete != -1) {
      final boolean _tmpIsDelete;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsDelete);
      // Boolean columns are stored as integers: 0 reads as false and any other value as true, so
      // 1, 2 and -1 all give true.
      _tmpIsDelete = _tmp != 0;
      _entity.isDelete = _tmpIsDelete;
    }
    if (_cursorIndexOfIsSelected != -1) {
      final boolean _tmpIsSelected;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsSelected);
      _tmpIsSelected = _tmp_1 != 0;
      _entity.isSelected = _tmpIsSelected;
    }
    if (_cursorIndexOfIsSyncNote != -1) {
      final int _tmpIsSyncNote;
      // isSyncNote is kept as a raw int rather than converted to a boolean like isDelete and
      // isSelected, so any integer value passes through unchanged.
      _tmpIsSyncNote = cursor.getInt(_cursorIndexOfIsSyncNote);
      _entity.isSyncNote = _tmpIsSyncNote;
    }
    if (_cursorIndexOfCategoryType != -1) {
      final int _tmpCategoryType;
      _tmpCategoryType = cursor.getInt(_cursorIndexOfCategoryType);
      _entity.categoryType = _tmpCategoryType;
    }
    if (_cursorIndexOfUserId != -1) {
      final long _tmpUserId;
      // userId is read from its own column, separate from bUserId above; both are longs and
      // neither is derived from the other here.
      _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
      _entity.userId = _tmpUserId;
    }
    if (_cursorIndexOfDeviceType != -1) {
      final String _tmpDeviceType;
      if (cursor.isNull(_cursorIndexOfDeviceType)) {
        _tmpDeviceType = null;
      } else {
        _tmpDeviceType = cursor.getString(_cursorIndexOfDeviceType);
      }
      _entity.deviceType = _tmpDeviceType;
    }
    if (_cursorIndexOfIsAuto != -1) {
      final int _tmpIsAuto;
      _tmpIsAuto = cursor.getInt(_cursorIndexOfIsAuto);
      _entity.isAuto = _tmpIsAuto;
    }
    if (_cursorIndexOfSyncFitbitWeight != -1) {
      final int _tmpSyncFitbitWeight;
      _tmpSyncFitbitWeight = cursor.getInt(_cursorIndexOfSyncFitbitWeight);
      _entity.syncFitbitWeight = _tmpSyncFitbitWeight;
    }
    if (_cursorIndexOfSyncFitbitFat != -1) {
      final int _tmpSyncFitbitFat;
      _tmpSyncFitbitFat = cursor.getInt(_cursorIndexOfSyncFitbitFat);
      _entity.syncFitbitFat = _tmpSyncFitbitFat;
    }
    if (_cursorIndexOfDisplayModuleType != -1) {
      final int _tmpDisplayModuleType;
      _tmpDisplayModuleType = cursor.getInt(_cursorIndexOfDisplayModuleType);
      _entity.displayModuleType = _tmpDisplayModuleType;
    }
    if (_cursorIndexOfTW != -1) {
      final float _tmpTW;
      _tmpTW = cursor.getFloat(_cursorIndexOfTW);
      _entity.TW = _tmpTW;
    }
    if (_cursorIndexOfWC != -1) {
      final float _tmpWC;
      _tmpWC = cursor.getFloat(_cursorIndexOfWC);
      _entity.WC = _tmpWC;
    }
    if (_cursorIndexOfFC != -1) {
      final float _tmpFC;
      _tmpFC = cursor.getFloat(_cursorIndexOfFC);
      _entity.FC = _tmpFC;
    }
    if (_cursorIndexOfA1 != -1) {
      final float _tmpA1;
      _tmpA1 = cursor.getFloat(_cursorIndexOfA1);
      _entity.A1 = _tmpA1;
    }
    if (_cursorIndexOfBodytype != -1) {
      final int _tmpBodytype;
      _tmpBodytype = cursor.getInt(_cursorIndexOfBodytype);
      _entity.bodytype = _tmpBodytype;
    }
    if (_cursorIndexOfPregnantMode != -1) {
      final int _tmpPregnantMode;
      _tmpPregnantMode = cursor.getInt(_cursorIndexOfPregnantMode);
      _entity.pregnantMode = _tmpPregnantMode;
    }
    // The entity is returned even if no known column was present; in that case every field keeps
    // its constructor default.
    return _entity;
  }
}
