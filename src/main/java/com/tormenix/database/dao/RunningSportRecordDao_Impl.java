/*
 * Maps rows of the SQLite table sportRecordTable to and from Java beans for a Room database, and
 * carries out each query that RunningSportRecordDao declares. The constructor builds one insertion
 * adapter and three shared delete statements against the same RoomDatabase. Every write runs
 * inside a transaction that commits only when no exception escapes. Reads follow one pattern:
 * acquire a pooled RoomSQLiteQuery, bind arguments by 1-based position, walk the cursor, build
 * beans through positional constructors, then close the cursor and release the query in finally.
 * Grouped statistics come in two kinds: methods that group by the stored dayOfYear, weekOfYear or
 * monthOfYear text, and "OfSystem" methods that group by keys computed from endTime in device
 * local time.
 */
package com.tormenix.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tormenix.database.bean.DayBurnCalorieBean;
import com.tormenix.database.bean.DaySumMileageBean;
import com.tormenix.database.bean.MovementRecordItemBean;
import com.tormenix.database.bean.MovementTypeItemBean;
import com.tormenix.database.bean.RecordDaoBean;
import com.tormenix.database.daoEntity.RunningSportRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements RunningSportRecordDao over one RoomDatabase. Every field is final and set once in the
 * constructor, so a single instance can serve each caller of that database. The unchecked and
 * deprecation warnings are suppressed for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RunningSportRecordDao_Impl implements RunningSportRecordDao {
	// The database that every statement, cursor and transaction in this class uses. The adapter
	// and the shared statements below are also bound to it, so they must never be used with
	// another database.
	private final RoomDatabase __db;

	// Supplies the INSERT OR REPLACE text and copies each RunningSportRecord field onto its
	// placeholder. Both insertRecord and insertRecords reuse it, so the column order defined here
	// has to stay in step with bind below.
	private final EntityInsertionAdapter<RunningSportRecord> __insertionAdapterOfRunningSportRecord;

	// Compiled delete that removes the uploaded rows of one user. Callers acquire it, bind the
	// userId to parameter 1, and release it afterwards so the next caller can reuse it.
	private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecord;

	// Same delete as the field above, but without a user filter. It removes rows with isUpload = 1
	// for every user and takes no parameters.
	private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecord_1;

	// Delete by uId. deleteOneRecordById reports how many rows it affected.
	private final SharedSQLiteStatement __preparedStmtOfDeleteOneRecordById;

	// Each statement gets its SQL only through a createQuery override, which the Room base classes
	// call when they need to compile it. Building all four objects here does not touch the table.
	public RunningSportRecordDao_Impl(RoomDatabase __db) {
		this.__db = __db;
		this.__insertionAdapterOfRunningSportRecord = new EntityInsertionAdapter<RunningSportRecord>(__db) {
			@Override
			protected String createQuery() {
				// Lists 30 columns and 30 placeholders. uId goes through nullif, so a record whose
				// uId is 0 reaches the table as NULL, while a uId of 42 is stored as 42. With OR
				// REPLACE, a new row that clashes with an existing row on a unique or primary key
				// deletes that row first, instead of failing the insert.
				return "INSERT OR REPLACE INTO `sportRecordTable` (`uId`,`userId`,`deviceTypeId`,`deviceNumber`,`timeZone`,`areaCode`,`runRecordId`,`source`,`actualMileage`,`duration`,`cal`,`averageSpeed`,`maxSlope`,`stepCount`,`averageHeartRate`,`startTime`,`endTime`,`dayOfYear`,`weekOfYear`,`monthOfYear`,`paceArray`,`paceMiArray`,`speedArray`,`slopeArray`,`cadenceArray`,`heartRateArray`,`modeType`,`targetValue`,`isOfflineData`,`isUpload`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			protected void bind(SupportSQLiteStatement stmt, RunningSportRecord value) {
				// Bind positions must match the column list in createQuery one for one: position 1
				// is uId, position 7 is runRecordId and position 30 is isUpload. A new column has
				// to be added at the same place in both, or its values land in the wrong column.
				stmt.bindLong(1, value.getUId());
				stmt.bindLong(2, value.getUserId());
				// Every String field follows the same pattern as this one. The code checks for
				// null and binds SQL NULL explicitly, so the null check decides the stored value
				// rather than bindString. Primitive fields such as userId are bound directly with
				// bindLong.
				if (value.getDeviceTypeId() == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.getDeviceTypeId());
				}
				if (value.getDeviceNumber() == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindString(4, value.getDeviceNumber());
				}
				if (value.getTimeZone() == null) {
					stmt.bindNull(5);
				} else {
					stmt.bindString(5, value.getTimeZone());
				}
				if (value.getAreaCode() == null) {
					stmt.bindNull(6);
				} else {
					stmt.bindString(6, value.getAreaCode());
				}
				stmt.bindLong(7, value.getRunRecordId());
				if (value.getSource() == null) {
					stmt.bindNull(8);
				} else {
					stmt.bindString(8, value.getSource());
				}
				stmt.bindLong(9, value.getActualMileage());
				stmt.bindLong(10, value.getDuration());
				stmt.bindLong(11, value.getCal());
				if (value.getAverageSpeed() == null) {
					stmt.bindNull(12);
				} else {
					stmt.bindString(12, value.getAverageSpeed());
				}
				stmt.bindLong(13, value.getMaxSlope());
				stmt.bindLong(14, value.getStepCount());
				stmt.bindLong(15, value.getAverageHeartRate());
				stmt.bindLong(16, value.getStartTime());
				stmt.bindLong(17, value.getEndTime());
				if (value.getDayOfYear() == null) {
					stmt.bindNull(18);
				} else {
					stmt.bindString(18, value.getDayOfYear());
				}
				if (value.getWeekOfYear() == null) {
					stmt.bindNull(19);
				} else {
					stmt.bindString(19, value.getWeekOfYear());
				}
				if (value.getMonthOfYear() == null) {
					stmt.bindNull(20);
				} else {
					stmt.bindString(20, value.getMonthOfYear());
				}
				if (value.getPaceArray() == null) {
					stmt.bindNull(21);
				} else {
					stmt.bindString(21, value.getPaceArray());
				}
				if (value.getPaceMiArray() == null) {
					stmt.bindNull(22);
				} else {
					stmt.bindString(22, value.getPaceMiArray());
				}
				if (value.getSpeedArray() == null) {
					stmt.bindNull(23);
				} else {
					stmt.bindString(23, value.getSpeedArray());
				}
				if (value.getSlopeArray() == null) {
					stmt.bindNull(24);
				} else {
					stmt.bindString(24, value.getSlopeArray());
				}
				if (value.getCadenceArray() == null) {
					stmt.bindNull(25);
				} else {
					stmt.bindString(25, value.getCadenceArray());
				}
				if (value.getHeartRateArray() == null) {
					stmt.bindNull(26);
				} else {
					stmt.bindString(26, value.getHeartRateArray());
				}
				if (value.getModeType() == null) {
					stmt.bindNull(27);
				} else {
					stmt.bindString(27, value.getModeType());
				}
				stmt.bindLong(28, value.getTargetValue());
				// Despite its "is" prefix, isOfflineData returns a String here. It is stored as
				// text and read back with getString in every full-row query below.
				if (value.isOfflineData() == null) {
					stmt.bindNull(29);
				} else {
					stmt.bindString(29, value.isOfflineData());
				}
				// isUpload is stored as an integer. The delete statements match only isUpload = 1
				// and getRunningNotUploadReport matches only 0, so a row holding any other value
				// is neither cleared nor reported as pending.
				stmt.bindLong(30, value.isUpload());
			}
		};
		this.__preparedStmtOfDeleteAllRecord = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				// Only rows already marked uploaded are removed for the bound user. Pending rows
				// with isUpload 0 survive, so unsent records are kept even when this is called.
				final String _query = "delete from sportRecordTable where userId=? and isUpload = 1";
				return _query;
			}
		};
		this.__preparedStmtOfDeleteAllRecord_1 = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				// Same filter as the user-specific delete, but it applies to every user in the
				// table.
				final String _query = "delete from sportRecordTable where isUpload = 1";
				return _query;
			}
		};
		this.__preparedStmtOfDeleteOneRecordById = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				final String _query = "delete from sportRecordTable where uId =?";
				return _query;
			}
		};
	}

	// Writes one record. The transaction makes the insert atomic: setTransactionSuccessful marks
	// it for commit, and endTransaction in finally either commits it or, if insert threw, rolls it
	// back.
	@Override
	public void insertRecord(final RunningSportRecord bean) {
		// Room's check that this blocking call is not made from inside a suspending transaction.
		// It runs before anything touches the database.
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			__insertionAdapterOfRunningSportRecord.insert(bean);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	// All records in the list are inserted inside one transaction. If any row fails, none of them
	// is committed. An empty list commits an empty transaction and changes nothing.
	@Override
	public void insertRecords(final List<RunningSportRecord> beans) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			__insertionAdapterOfRunningSportRecord.insert(beans);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	// Removes the given user's uploaded rows and discards the affected-row count that
	// executeUpdateDelete returns.
	@Override
	public void deleteAllRecord(final long userId) {
		__db.assertNotSuspendingTransaction();
		// acquire hands out the shared compiled statement. The outer finally returns it through
		// release even if the delete throws, so the statement is never left held.
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecord.acquire();
		int _argIndex = 1;
		// Parameter index 1 is the only placeholder in the delete text. The value is bound before
		// the transaction opens, and the transaction wraps only the execution.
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
			__preparedStmtOfDeleteAllRecord.release(_stmt);
		}
	}

	// Takes no user argument, so the shared statement needs nothing bound before it runs.
	@Override
	public void deleteAllRecord() {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecord_1.acquire();
		try {
			__db.beginTransaction();
			try {
				_stmt.executeUpdateDelete();
				__db.setTransactionSuccessful();
			} finally {
				__db.endTransaction();
			}
		} finally {
			__preparedStmtOfDeleteAllRecord_1.release(_stmt);
		}
	}

	// Returns the number of rows deleted, which is 0 when no row has the given uId.
	@Override
	public int deleteOneRecordById(final long mId) {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOneRecordById.acquire();
		int _argIndex = 1;
		_stmt.bindLong(_argIndex, mId);
		try {
			__db.beginTransaction();
			try {
				final int _result = _stmt.executeUpdateDelete();
				__db.setTransactionSuccessful();
				// The return sits inside the try blocks, so after the count is computed,
				// endTransaction and then release still run, in that order.
				return _result;
			} finally {
				__db.endTransaction();
			}
		} finally {
			__preparedStmtOfDeleteOneRecordById.release(_stmt);
		}
	}

	// Reads every column of every row for all users. The query has no ORDER BY, so the list
	// follows whatever order SQLite returns.
	@Override
	public List<RunningSportRecord> getAllRecord() {
		final String _sql = "select * from sportRecordTable";
		// The second argument is the number of bind arguments, here 0. The pooled query object is
		// handed back through release in the finally block.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		__db.assertNotSuspendingTransaction();
		// false tells DBUtil not to copy the cursor, and null means the read cannot be cancelled.
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			// Column indices are looked up by name once, before the loop. getColumnIndexOrThrow
			// fails at once if a column is missing, so a renamed column breaks here instead of
			// silently reading the wrong data.
			final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uId");
			final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
			final int _cursorIndexOfDeviceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeId");
			final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
			final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
			final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
			final int _cursorIndexOfRunRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "runRecordId");
			final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
			final int _cursorIndexOfActualMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "actualMileage");
			final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
			final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
			final int _cursorIndexOfAverageSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "averageSpeed");
			final int _cursorIndexOfMaxSlope = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSlope");
			final int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCount");
			final int _cursorIndexOfAverageHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHeartRate");
			final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
			final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
			final int _cursorIndexOfDayOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "dayOfYear");
			final int _cursorIndexOfWeekOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "weekOfYear");
			final int _cursorIndexOfMonthOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "monthOfYear");
			final int _cursorIndexOfPaceArray = CursorUtil.getColumnIndexOrThrow(_cursor, "paceArray");
			final int _cursorIndexOfPaceMiArray = CursorUtil.getColumnIndexOrThrow(_cursor, "paceMiArray");
			final int _cursorIndexOfSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "speedArray");
			final int _cursorIndexOfSlopeArray = CursorUtil.getColumnIndexOrThrow(_cursor, "slopeArray");
			final int _cursorIndexOfCadenceArray = CursorUtil.getColumnIndexOrThrow(_cursor, "cadenceArray");
			final int _cursorIndexOfHeartRateArray = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRateArray");
			final int _cursorIndexOfModeType = CursorUtil.getColumnIndexOrThrow(_cursor, "modeType");
			final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
			final int _cursorIndexOfIsOfflineData = CursorUtil.getColumnIndexOrThrow(_cursor, "isOfflineData");
			final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
			// The list is sized to the row count. An empty table gives an empty list, never null.
			final List<RunningSportRecord> _result = new ArrayList<RunningSportRecord>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final RunningSportRecord _item;
				final long _tmpUId;
				_tmpUId = _cursor.getLong(_cursorIndexOfUId);
				final long _tmpUserId;
				_tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
				final String _tmpDeviceTypeId;
				// Nullable text columns are tested with isNull so that SQL NULL becomes Java null.
				// Numeric columns such as runRecordId are read directly, so a NULL there reads as
				// 0.
				if (_cursor.isNull(_cursorIndexOfDeviceTypeId)) {
					_tmpDeviceTypeId = null;
				} else {
					_tmpDeviceTypeId = _cursor.getString(_cursorIndexOfDeviceTypeId);
				}
				final String _tmpDeviceNumber;
				if (_cursor.isNull(_cursorIndexOfDeviceNumber)) {
					_tmpDeviceNumber = null;
				} else {
					_tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
				}
				final String _tmpTimeZone;
				if (_cursor.isNull(_cursorIndexOfTimeZone)) {
					_tmpTimeZone = null;
				} else {
					_tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
				}
				final String _tmpAreaCode;
				if (_cursor.isNull(_cursorIndexOfAreaCode)) {
					_tmpAreaCode = null;
				} else {
					_tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
				}
				final long _tmpRunRecordId;
				_tmpRunRecordId = _cursor.getLong(_cursorIndexOfRunRecordId);
				final String _tmpSource;
				if (_cursor.isNull(_cursorIndexOfSource)) {
					_tmpSource = null;
				} else {
					_tmpSource = _cursor.getString(_cursorIndexOfSource);
				}
				final long _tmpActualMileage;
				_tmpActualMileage = _cursor.getLong(_cursorIndexOfActualMileage);
				final long _tmpDuration;
				_tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
				final int _tmpCal;
				_tmpCal = _cursor.getInt(_cursorIndexOfCal);
				final String _tmpAverageSpeed;
				if (_cursor.isNull(_cursorIndexOfAverageSpeed)) {
					_tmpAverageSpeed = null;
				} else {
					_tmpAverageSpeed = _cursor.getString(_cursorIndexOfAverageSpeed);
				}
				final int _tmpMaxSlope;
				_tmpMaxSlope = _cursor.getInt(_cursorIndexOfMaxSlope);
				final int _tmpStepCount;
				_tmpStepCount = _cursor.getInt(_cursorIndexOfStepCount);
				final int _tmpAverageHeartRate;
				_tmpAverageHeartRate = _cursor.getInt(_cursorIndexOfAverageHeartRate);
				final long _tmpStartTime;
				_tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
				final long _tmpEndTime;
				_tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
				final String _tmpDayOfYear;
				if (_cursor.isNull(_cursorIndexOfDayOfYear)) {
					_tmpDayOfYear = null;
				} else {
					_tmpDayOfYear = _cursor.getString(_cursorIndexOfDayOfYear);
				}
				final String _tmpWeekOfYear;
				if (_cursor.isNull(_cursorIndexOfWeekOfYear)) {
					_tmpWeekOfYear = null;
				} else {
					_tmpWeekOfYear = _cursor.getString(_cursorIndexOfWeekOfYear);
				}
				final String _tmpMonthOfYear;
				if (_cursor.isNull(_cursorIndexOfMonthOfYear)) {
					_tmpMonthOfYear = null;
				} else {
					_tmpMonthOfYear = _cursor.getString(_cursorIndexOfMonthOfYear);
				}
				final String _tmpPaceArray;
				if (_cursor.isNull(_cursorIndexOfPaceArray)) {
					_tmpPaceArray = null;
				} else {
					_tmpPaceArray = _cursor.getString(_cursorIndexOfPaceArray);
				}
				final String _tmpPaceMiArray;
				if (_cursor.isNull(_cursorIndexOfPaceMiArray)) {
					_tmpPaceMiArray = null;
				} else {
					_tmpPaceMiArray = _cursor.getString(_cursorIndexOfPaceMiArray);
				}
				final String _tmpSpeedArray;
				if (_cursor.isNull(_cursorIndexOfSpeedArray)) {
					_tmpSpeedArray = null;
				} else {
					_tmpSpeedArray = _cursor.getString(_cursorIndexOfSpeedArray);
				}
				final String _tmpSlopeArray;
				if (_cursor.isNull(_cursorIndexOfSlopeArray)) {
					_tmpSlopeArray = null;
				} else {
					_tmpSlopeArray = _cursor.getString(_cursorIndexOfSlopeArray);
				}
				final String _tmpCadenceArray;
				if (_cursor.isNull(_cursorIndexOfCadenceArray)) {
					_tmpCadenceArray = null;
				} else {
					_tmpCadenceArray = _cursor.getString(_cursorIndexOfCadenceArray);
				}
				final String _tmpHeartRateArray;
				if (_cursor.isNull(_cursorIndexOfHeartRateArray)) {
					_tmpHeartRateArray = null;
				} else {
					_tmpHeartRateArray = _cursor.getString(_cursorIndexOfHeartRateArray);
				}
				final String _tmpModeType;
				if (_cursor.isNull(_cursorIndexOfModeType)) {
					_tmpModeType = null;
				} else {
					_tmpModeType = _cursor.getString(_cursorIndexOfModeType);
				}
				final long _tmpTargetValue;
				_tmpTargetValue = _cursor.getLong(_cursorIndexOfTargetValue);
				final String _tmpIsOfflineData;
				if (_cursor.isNull(_cursorIndexOfIsOfflineData)) {
					_tmpIsOfflineData = null;
				} else {
					_tmpIsOfflineData = _cursor.getString(_cursorIndexOfIsOfflineData);
				}
				final int _tmpIsUpload;
				_tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
				// The 30 positional arguments follow the same order as the insert column list.
				// They must match the RunningSportRecord constructor's parameter order, because
				// wrong order between two same-typed values would not be caught by the compiler.
				_item = new RunningSportRecord(_tmpUId, _tmpUserId, _tmpDeviceTypeId, _tmpDeviceNumber, _tmpTimeZone, _tmpAreaCode, _tmpRunRecordId, _tmpSource, _tmpActualMileage, _tmpDuration, _tmpCal, _tmpAverageSpeed, _tmpMaxSlope, _tmpStepCount, _tmpAverageHeartRate, _tmpStartTime, _tmpEndTime, _tmpDayOfYear, _tmpWeekOfYear, _tmpMonthOfYear, _tmpPaceArray, _tmpPaceMiArray, _tmpSpeedArray, _tmpSlopeArray, _tmpCadenceArray, _tmpHeartRateArray, _tmpModeType, _tmpTargetValue, _tmpIsOfflineData, _tmpIsUpload);
				_result.add(_item);
			}
			return _result;
		} finally {
			// The cursor is closed before the pooled query is released, and both happen even if
			// building a record throws.
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public LiveData<RecordDaoBean> getTotalData(final long userId) {
		// An aggregate without GROUP BY always returns exactly one row. For a user with no
		// records, the sums are NULL and count is 0, and the getLong and getInt calls below turn
		// those NULLs into 0. For example, two rows with mileage 3000 and 2000 give mileage 5000
		// and count 2.
		final String _sql = "select sum(actualMileage) as mileage, sum(cal) as cal, sum(duration) as duration, count(1) as count from sportRecordTable where userId =? ";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, userId);
		// The callable re-runs whenever sportRecordTable is invalidated while the LiveData is
		// observed. An insertRecord call, for example, pushes fresh totals to observers. false
		// means the query is not wrapped in a transaction.
		return __db.getInvalidationTracker().createLiveData(new String[]{"sportRecordTable"}, false, new Callable<RecordDaoBean>() {
			@Override
			public RecordDaoBean call() throws Exception {
				// Each run opens a new cursor on the same bound statement. The statement is not
				// released here because later invalidations query it again.
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					final RecordDaoBean _result;
					if (_cursor.moveToFirst()) {
						final long _tmpMileage;
						// The columns are read by position: 0 is mileage, 1 is cal, 2 is duration
						// and 3 is count. The RecordDaoBean constructor takes cal first and
						// mileage second, so the argument order differs from the column order.
						_tmpMileage = _cursor.getLong(0);
						final int _tmpCal;
						_tmpCal = _cursor.getInt(1);
						final long _tmpDuration;
						_tmpDuration = _cursor.getLong(2);
						final int _tmpCount;
						_tmpCount = _cursor.getInt(3);
						_result = new RecordDaoBean(_tmpCal, _tmpMileage, _tmpDuration, _tmpCount);
					} else {
						_result = null;
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}

			// The pooled statement returns to the pool only when this callable is
			// garbage-collected, because the LiveData can re-run it at any time until then.
			@Override
			protected void finalize() {
				_statement.release();
			}
		});
	}

	// Looks up one record by uId. Only the first row is used, and the result is null when none
	// exists, so callers must handle null.
	@Override
	public RunningSportRecord getRunningReport(final long mId) {
		final String _sql = "select * from sportRecordTable where uId =? ";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, mId);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uId");
			final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
			final int _cursorIndexOfDeviceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeId");
			final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
			final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
			final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
			final int _cursorIndexOfRunRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "runRecordId");
			final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
			final int _cursorIndexOfActualMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "actualMileage");
			final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
			final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
			final int _cursorIndexOfAverageSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "averageSpeed");
			final int _cursorIndexOfMaxSlope = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSlope");
			final int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCount");
			final int _cursorIndexOfAverageHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHeartRate");
			final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
			final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
			final int _cursorIndexOfDayOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "dayOfYear");
			final int _cursorIndexOfWeekOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "weekOfYear");
			final int _cursorIndexOfMonthOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "monthOfYear");
			final int _cursorIndexOfPaceArray = CursorUtil.getColumnIndexOrThrow(_cursor, "paceArray");
			final int _cursorIndexOfPaceMiArray = CursorUtil.getColumnIndexOrThrow(_cursor, "paceMiArray");
			final int _cursorIndexOfSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "speedArray");
			final int _cursorIndexOfSlopeArray = CursorUtil.getColumnIndexOrThrow(_cursor, "slopeArray");
			final int _cursorIndexOfCadenceArray = CursorUtil.getColumnIndexOrThrow(_cursor, "cadenceArray");
			final int _cursorIndexOfHeartRateArray = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRateArray");
			final int _cursorIndexOfModeType = CursorUtil.getColumnIndexOrThrow(_cursor, "modeType");
			final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
			final int _cursorIndexOfIsOfflineData = CursorUtil.getColumnIndexOrThrow(_cursor, "isOfflineData");
			final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
			final RunningSportRecord _result;
			// moveToFirst is false on an empty cursor, and in that case the method returns null
			// instead of a record with default values.
			if (_cursor.moveToFirst()) {
				final long _tmpUId;
				_tmpUId = _cursor.getLong(_cursorIndexOfUId);
				final long _tmpUserId;
				_tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
				final String _tmpDeviceTypeId;
				if (_cursor.isNull(_cursorIndexOfDeviceTypeId)) {
					_tmpDeviceTypeId = null;
				} else {
					_tmpDeviceTypeId = _cursor.getString(_cursorIndexOfDeviceTypeId);
				}
				final String _tmpDeviceNumber;
				if (_cursor.isNull(_cursorIndexOfDeviceNumber)) {
					_tmpDeviceNumber = null;
				} else {
					_tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
				}
				final String _tmpTimeZone;
				if (_cursor.isNull(_cursorIndexOfTimeZone)) {
					_tmpTimeZone = null;
				} else {
					_tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
				}
				final String _tmpAreaCode;
				if (_cursor.isNull(_cursorIndexOfAreaCode)) {
					_tmpAreaCode = null;
				} else {
					_tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
				}
				final long _tmpRunRecordId;
				_tmpRunRecordId = _cursor.getLong(_cursorIndexOfRunRecordId);
				final String _tmpSource;
				if (_cursor.isNull(_cursorIndexOfSource)) {
					_tmpSource = null;
				} else {
					_tmpSource = _cursor.getString(_cursorIndexOfSource);
				}
				final long _tmpActualMileage;
				_tmpActualMileage = _cursor.getLong(_cursorIndexOfActualMileage);
				final long _tmpDuration;
				_tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
				final int _tmpCal;
				_tmpCal = _cursor.getInt(_cursorIndexOfCal);
				final String _tmpAverageSpeed;
				if (_cursor.isNull(_cursorIndexOfAverageSpeed)) {
					_tmpAverageSpeed = null;
				} else {
					_tmpAverageSpeed = _cursor.getString(_cursorIndexOfAverageSpeed);
				}
				final int _tmpMaxSlope;
				_tmpMaxSlope = _cursor.getInt(_cursorIndexOfMaxSlope);
				final int _tmpStepCount;
				_tmpStepCount = _cursor.getInt(_cursorIndexOfStepCount);
				final int _tmpAverageHeartRate;
				_tmpAverageHeartRate = _cursor.getInt(_cursorIndexOfAverageHeartRate);
				final long _tmpStartTime;
				_tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
				final long _tmpEndTime;
				_tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
				final String _tmpDayOfYear;
				if (_cursor.isNull(_cursorIndexOfDayOfYear)) {
					_tmpDayOfYear = null;
				} else {
					_tmpDayOfYear = _cursor.getString(_cursorIndexOfDayOfYear);
				}
				final String _tmpWeekOfYear;
				if (_cursor.isNull(_cursorIndexOfWeekOfYear)) {
					_tmpWeekOfYear = null;
				} else {
					_tmpWeekOfYear = _cursor.getString(_cursorIndexOfWeekOfYear);
				}
				final String _tmpMonthOfYear;
				if (_cursor.isNull(_cursorIndexOfMonthOfYear)) {
					_tmpMonthOfYear = null;
				} else {
					_tmpMonthOfYear = _cursor.getString(_cursorIndexOfMonthOfYear);
				}
				final String _tmpPaceArray;
				if (_cursor.isNull(_cursorIndexOfPaceArray)) {
					_tmpPaceArray = null;
				} else {
					_tmpPaceArray = _cursor.getString(_cursorIndexOfPaceArray);
				}
				final String _tmpPaceMiArray;
				if (_cursor.isNull(_cursorIndexOfPaceMiArray)) {
					_tmpPaceMiArray = null;
				} else {
					_tmpPaceMiArray = _cursor.getString(_cursorIndexOfPaceMiArray);
				}
				final String _tmpSpeedArray;
				if (_cursor.isNull(_cursorIndexOfSpeedArray)) {
					_tmpSpeedArray = null;
				} else {
					_tmpSpeedArray = _cursor.getString(_cursorIndexOfSpeedArray);
				}
				final String _tmpSlopeArray;
				if (_cursor.isNull(_cursorIndexOfSlopeArray)) {
					_tmpSlopeArray = null;
				} else {
					_tmpSlopeArray = _cursor.getString(_cursorIndexOfSlopeArray);
				}
				final String _tmpCadenceArray;
				if (_cursor.isNull(_cursorIndexOfCadenceArray)) {
					_tmpCadenceArray = null;
				} else {
					_tmpCadenceArray = _cursor.getString(_cursorIndexOfCadenceArray);
				}
				final String _tmpHeartRateArray;
				if (_cursor.isNull(_cursorIndexOfHeartRateArray)) {
					_tmpHeartRateArray = null;
				} else {
					_tmpHeartRateArray = _cursor.getString(_cursorIndexOfHeartRateArray);
				}
				final String _tmpModeType;
				if (_cursor.isNull(_cursorIndexOfModeType)) {
					_tmpModeType = null;
				} else {
					_tmpModeType = _cursor.getString(_cursorIndexOfModeType);
				}
				final long _tmpTargetValue;
				_tmpTargetValue = _cursor.getLong(_cursorIndexOfTargetValue);
				final String _tmpIsOfflineData;
				if (_cursor.isNull(_cursorIndexOfIsOfflineData)) {
					_tmpIsOfflineData = null;
				} else {
					_tmpIsOfflineData = _cursor.getString(_cursorIndexOfIsOfflineData);
				}
				final int _tmpIsUpload;
				_tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
				_result = new RunningSportRecord(_tmpUId, _tmpUserId, _tmpDeviceTypeId, _tmpDeviceNumber, _tmpTimeZone, _tmpAreaCode, _tmpRunRecordId, _tmpSource, _tmpActualMileage, _tmpDuration, _tmpCal, _tmpAverageSpeed, _tmpMaxSlope, _tmpStepCount, _tmpAverageHeartRate, _tmpStartTime, _tmpEndTime, _tmpDayOfYear, _tmpWeekOfYear, _tmpMonthOfYear, _tmpPaceArray, _tmpPaceMiArray, _tmpSpeedArray, _tmpSlopeArray, _tmpCadenceArray, _tmpHeartRateArray, _tmpModeType, _tmpTargetValue, _tmpIsOfflineData, _tmpIsUpload);
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	// Returns the given user's rows whose isUpload is 0, in no set order. SQLite treats == here
	// the same as =.
	@Override
	public List<RunningSportRecord> getRunningNotUploadReport(final long mId) {
		// This selects exactly the rows that the isUpload = 1 deletes leave alone, so a record
		// stays listed here until its flag changes.
		final String _sql = "select * from sportRecordTable where userId=? and isUpload == 0";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, mId);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uId");
			final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
			final int _cursorIndexOfDeviceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeId");
			final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
			final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
			final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
			final int _cursorIndexOfRunRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "runRecordId");
			final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
			final int _cursorIndexOfActualMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "actualMileage");
			final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
			final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
			final int _cursorIndexOfAverageSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "averageSpeed");
			final int _cursorIndexOfMaxSlope = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSlope");
			final int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCount");
			final int _cursorIndexOfAverageHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHeartRate");
			final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
			final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
			final int _cursorIndexOfDayOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "dayOfYear");
			final int _cursorIndexOfWeekOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "weekOfYear");
			final int _cursorIndexOfMonthOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "monthOfYear");
			final int _cursorIndexOfPaceArray = CursorUtil.getColumnIndexOrThrow(_cursor, "paceArray");
			final int _cursorIndexOfPaceMiArray = CursorUtil.getColumnIndexOrThrow(_cursor, "paceMiArray");
			final int _cursorIndexOfSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "speedArray");
			final int _cursorIndexOfSlopeArray = CursorUtil.getColumnIndexOrThrow(_cursor, "slopeArray");
			final int _cursorIndexOfCadenceArray = CursorUtil.getColumnIndexOrThrow(_cursor, "cadenceArray");
			final int _cursorIndexOfHeartRateArray = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRateArray");
			final int _cursorIndexOfModeType = CursorUtil.getColumnIndexOrThrow(_cursor, "modeType");
			final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
			final int _cursorIndexOfIsOfflineData = CursorUtil.getColumnIndexOrThrow(_cursor, "isOfflineData");
			final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
			final List<RunningSportRecord> _result = new ArrayList<RunningSportRecord>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final RunningSportRecord _item;
				final long _tmpUId;
				_tmpUId = _cursor.getLong(_cursorIndexOfUId);
				final long _tmpUserId;
				_tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
				final String _tmpDeviceTypeId;
				if (_cursor.isNull(_cursorIndexOfDeviceTypeId)) {
					_tmpDeviceTypeId = null;
				} else {
					_tmpDeviceTypeId = _cursor.getString(_cursorIndexOfDeviceTypeId);
				}
				final String _tmpDeviceNumber;
				if (_cursor.isNull(_cursorIndexOfDeviceNumber)) {
					_tmpDeviceNumber = null;
				} else {
					_tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
				}
				final String _tmpTimeZone;
				if (_cursor.isNull(_cursorIndexOfTimeZone)) {
					_tmpTimeZone = null;
				} else {
					_tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
				}
				final String _tmpAreaCode;
				if (_cursor.isNull(_cursorIndexOfAreaCode)) {
					_tmpAreaCode = null;
				} else {
					_tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
				}
				final long _tmpRunRecordId;
				_tmpRunRecordId = _cursor.getLong(_cursorIndexOfRunRecordId);
				final String _tmpSource;
				if (_cursor.isNull(_cursorIndexOfSource)) {
					_tmpSource = null;
				} else {
					_tmpSource = _cursor.getString(_cursorIndexOfSource);
				}
				final long _tmpActualMileage;
				_tmpActualMileage = _cursor.getLong(_cursorIndexOfActualMileage);
				final long _tmpDuration;
				_tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
				final int _tmpCal;
				_tmpCal = _cursor.getInt(_cursorIndexOfCal);
				final String _tmpAverageSpeed;
				if (_cursor.isNull(_cursorIndexOfAverageSpeed)) {
					_tmpAverageSpeed = null;
				} else {
					_tmpAverageSpeed = _cursor.getString(_cursorIndexOfAverageSpeed);
				}
				final int _tmpMaxSlope;
				_tmpMaxSlope = _cursor.getInt(_cursorIndexOfMaxSlope);
				final int _tmpStepCount;
				_tmpStepCount = _cursor.getInt(_cursorIndexOfStepCount);
				final int _tmpAverageHeartRate;
				_tmpAverageHeartRate = _cursor.getInt(_cursorIndexOfAverageHeartRate);
				final long _tmpStartTime;
				_tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
				final long _tmpEndTime;
				_tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
				final String _tmpDayOfYear;
				if (_cursor.isNull(_cursorIndexOfDayOfYear)) {
					_tmpDayOfYear = null;
				} else {
					_tmpDayOfYear = _cursor.getString(_cursorIndexOfDayOfYear);
				}
				final String _tmpWeekOfYear;
				if (_cursor.isNull(_cursorIndexOfWeekOfYear)) {
					_tmpWeekOfYear = null;
				} else {
					_tmpWeekOfYear = _cursor.getString(_cursorIndexOfWeekOfYear);
				}
				final String _tmpMonthOfYear;
				if (_cursor.isNull(_cursorIndexOfMonthOfYear)) {
					_tmpMonthOfYear = null;
				} else {
					_tmpMonthOfYear = _cursor.getString(_cursorIndexOfMonthOfYear);
				}
				final String _tmpPaceArray;
				if (_cursor.isNull(_cursorIndexOfPaceArray)) {
					_tmpPaceArray = null;
				} else {
					_tmpPaceArray = _cursor.getString(_cursorIndexOfPaceArray);
				}
				final String _tmpPaceMiArray;
				if (_cursor.isNull(_cursorIndexOfPaceMiArray)) {
					_tmpPaceMiArray = null;
				} else {
					_tmpPaceMiArray = _cursor.getString(_cursorIndexOfPaceMiArray);
				}
				final String _tmpSpeedArray;
				if (_cursor.isNull(_cursorIndexOfSpeedArray)) {
					_tmpSpeedArray = null;
				} else {
					_tmpSpeedArray = _cursor.getString(_cursorIndexOfSpeedArray);
				}
				final String _tmpSlopeArray;
				if (_cursor.isNull(_cursorIndexOfSlopeArray)) {
					_tmpSlopeArray = null;
				} else {
					_tmpSlopeArray = _cursor.getString(_cursorIndexOfSlopeArray);
				}
				final String _tmpCadenceArray;
				if (_cursor.isNull(_cursorIndexOfCadenceArray)) {
					_tmpCadenceArray = null;
				} else {
					_tmpCadenceArray = _cursor.getString(_cursorIndexOfCadenceArray);
				}
				final String _tmpHeartRateArray;
				if (_cursor.isNull(_cursorIndexOfHeartRateArray)) {
					_tmpHeartRateArray = null;
				} else {
					_tmpHeartRateArray = _cursor.getString(_cursorIndexOfHeartRateArray);
				}
				final String _tmpModeType;
				if (_cursor.isNull(_cursorIndexOfModeType)) {
					_tmpModeType = null;
				} else {
					_tmpModeType = _cursor.getString(_cursorIndexOfModeType);
				}
				final long _tmpTargetValue;
				_tmpTargetValue = _cursor.getLong(_cursorIndexOfTargetValue);
				final String _tmpIsOfflineData;
				if (_cursor.isNull(_cursorIndexOfIsOfflineData)) {
					_tmpIsOfflineData = null;
				} else {
					_tmpIsOfflineData = _cursor.getString(_cursorIndexOfIsOfflineData);
				}
				final int _tmpIsUpload;
				_tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
				_item = new RunningSportRecord(_tmpUId, _tmpUserId, _tmpDeviceTypeId, _tmpDeviceNumber, _tmpTimeZone, _tmpAreaCode, _tmpRunRecordId, _tmpSource, _tmpActualMileage, _tmpDuration, _tmpCal, _tmpAverageSpeed, _tmpMaxSlope, _tmpStepCount, _tmpAverageHeartRate, _tmpStartTime, _tmpEndTime, _tmpDayOfYear, _tmpWeekOfYear, _tmpMonthOfYear, _tmpPaceArray, _tmpPaceMiArray, _tmpSpeedArray, _tmpSlopeArray, _tmpCadenceArray, _tmpHeartRateArray, _tmpModeType, _tmpTargetValue, _tmpIsOfflineData, _tmpIsUpload);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	// Lists the records whose stored dayOfYear equals dayTime, for all users, newest endTime
	// first. Each row is shaped into a MovementTypeItemBean.
	@Override
	public List<MovementTypeItemBean> getMovementDayRecordListByTime(final String dayTime) {
		// The formatting treats endTime as seconds since the epoch and converts it to device local
		// time. The result looks like year 年 month 月 day 日 followed by hour:minute:second. Two
		// columns are literals: exerciseTitle is 0 and isCheck is 'false'.
		final String _sql = "select uId as id, runRecordId as runRecordId, source as source, modeType as modeType, 0 as exerciseTitle, actualMileage as actualMileage, duration as duration, cal as cal, strftime('%Y年%m月%d日 %H:%M:%S', datetime(endTime,'unixepoch', 'localtime')) as exerciseEndTime, endTime as exerciseEndTimeStamp, timeZone as timeZone, 'false' as isCheck from sportRecordTable where dayOfYear =? order by endTime desc";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		// A null dayTime binds SQL NULL. dayOfYear = NULL is never true, so the result is an empty
		// list.
		if (dayTime == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, dayTime);
		}
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final List<MovementTypeItemBean> _result = new ArrayList<MovementTypeItemBean>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final MovementTypeItemBean _item;
				final long _tmpId;
				// Columns are read by fixed position in SELECT order, from 0 for id to 11 for
				// isCheck. Moving a column in the SQL changes which bean field it fills.
				_tmpId = _cursor.getLong(0);
				final long _tmpRunRecordId;
				_tmpRunRecordId = _cursor.getLong(1);
				final String _tmpSource;
				if (_cursor.isNull(2)) {
					_tmpSource = null;
				} else {
					_tmpSource = _cursor.getString(2);
				}
				final String _tmpModeType;
				if (_cursor.isNull(3)) {
					_tmpModeType = null;
				} else {
					_tmpModeType = _cursor.getString(3);
				}
				final String _tmpExerciseTitle;
				// Column 4 is the integer literal 0, which is never NULL. getString therefore
				// always returns its text, "0".
				if (_cursor.isNull(4)) {
					_tmpExerciseTitle = null;
				} else {
					_tmpExerciseTitle = _cursor.getString(4);
				}
				final int _tmpActualMileage;
				// actualMileage, duration and cal are read with getInt, which is narrower than the
				// getLong used for the same columns in full-row reads.
				_tmpActualMileage = _cursor.getInt(5);
				final int _tmpDuration;
				_tmpDuration = _cursor.getInt(6);
				final int _tmpCal;
				_tmpCal = _cursor.getInt(7);
				final String _tmpExerciseEndTime;
				if (_cursor.isNull(8)) {
					_tmpExerciseEndTime = null;
				} else {
					_tmpExerciseEndTime = _cursor.getString(8);
				}
				final long _tmpExerciseEndTimeStamp;
				_tmpExerciseEndTimeStamp = _cursor.getLong(9);
				final int _tmpTimeZone;
				// timeZone is stored as text but read here with getInt, so SQLite converts the
				// text to a number. A stored "8" reads as 8, and text with no leading digits reads
				// as 0.
				_tmpTimeZone = _cursor.getInt(10);
				final boolean _tmpIsCheck;
				final int _tmp;
				// The literal 'false' is text with no leading digits, so getInt returns 0 and
				// _tmpIsCheck is always false for rows from this query.
				_tmp = _cursor.getInt(11);
				_tmpIsCheck = _tmp != 0;
				// The constructor takes cal before duration and isCheck before timeZone. This
				// differs from the column positions, so the order of the arguments matters.
				_item = new MovementTypeItemBean(_tmpId, _tmpRunRecordId, _tmpSource, _tmpModeType, _tmpExerciseTitle, _tmpActualMileage, _tmpCal, _tmpDuration, _tmpExerciseEndTime, _tmpExerciseEndTimeStamp, _tmpIsCheck, _tmpTimeZone);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	// Pages through one user's records for a stored dayOfYear value, newest endTime first. Four
	// arguments are bound in order: mId, dayTime, start, end.
	@Override
	public List<MovementTypeItemBean> getMovementDayRecordListByTimeToLimit(final long mId,
	                                                                        final String dayTime, final int start, final int end) {
		// In SQLite, LIMIT ?, ? means offset then row count. start is the number of rows skipped
		// and end is how many to return. For example, start 20 and end 10 return the 21st through
		// 30th newest rows.
		final String _sql = "select uId as id, runRecordId as runRecordId, source as source, modeType as modeType, 0 as exerciseTitle, actualMileage as actualMileage, duration as duration, cal as cal, strftime('%Y年%m月%d日 %H:%M:%S', datetime(endTime,'unixepoch', 'localtime')) as exerciseEndTime, endTime as exerciseEndTimeStamp, timeZone as timeZone, 'false' as isCheck from sportRecordTable where userId=? and dayOfYear =? order by endTime desc limit ?, ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, mId);
		_argIndex = 2;
		if (dayTime == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, dayTime);
		}
		_argIndex = 3;
		_statement.bindLong(_argIndex, start);
		_argIndex = 4;
		_statement.bindLong(_argIndex, end);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final List<MovementTypeItemBean> _result = new ArrayList<MovementTypeItemBean>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final MovementTypeItemBean _item;
				final long _tmpId;
				_tmpId = _cursor.getLong(0);
				final long _tmpRunRecordId;
				_tmpRunRecordId = _cursor.getLong(1);
				final String _tmpSource;
				if (_cursor.isNull(2)) {
					_tmpSource = null;
				} else {
					_tmpSource = _cursor.getString(2);
				}
				final String _tmpModeType;
				if (_cursor.isNull(3)) {
					_tmpModeType = null;
				} else {
					_tmpModeType = _cursor.getString(3);
				}
				final String _tmpExerciseTitle;
				if (_cursor.isNull(4)) {
					_tmpExerciseTitle = null;
				} else {
					_tmpExerciseTitle = _cursor.getString(4);
				}
				final int _tmpActualMileage;
				_tmpActualMileage = _cursor.getInt(5);
				final int _tmpDuration;
				_tmpDuration = _cursor.getInt(6);
				final int _tmpCal;
				_tmpCal = _cursor.getInt(7);
				final String _tmpExerciseEndTime;
				if (_cursor.isNull(8)) {
					_tmpExerciseEndTime = null;
				} else {
					_tmpExerciseEndTime = _cursor.getString(8);
				}
				final long _tmpExerciseEndTimeStamp;
				_tmpExerciseEndTimeStamp = _cursor.getLong(9);
				final int _tmpTimeZone;
				_tmpTimeZone = _cursor.getInt(10);
				final boolean _tmpIsCheck;
				final int _tmp;
				_tmp = _cursor.getInt(11);
				_tmpIsCheck = _tmp != 0;
				_item = new MovementTypeItemBean(_tmpId, _tmpRunRecordId, _tmpSource, _tmpModeType, _tmpExerciseTitle, _tmpActualMileage, _tmpCal, _tmpDuration, _tmpExerciseEndTime, _tmpExerciseEndTimeStamp, _tmpIsCheck, _tmpTimeZone);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	// Works like the paged day query, but matches the day computed from endTime in local time
	// instead of the stored dayOfYear. dayTime must therefore be eight digits: year, then
	// two-digit month, then two-digit day.
	@Override
	public List<MovementTypeItemBean> getMovementDayRecordListByTimeToLimitOfSystem(
			final long mId, final String dayTime, final int start, final int end) {
		// Because the day key is computed from endTime through strftime, the same stored row can
		// fall on a different day if the device time zone changes.
		final String _sql = "select uId as id, runRecordId as runRecordId, source as source, modeType as modeType, 0 as exerciseTitle, actualMileage as actualMileage, duration as duration, cal as cal, strftime('%Y年%m月%d日 %H:%M:%S', datetime(endTime,'unixepoch', 'localtime')) as exerciseEndTime, endTime as exerciseEndTimeStamp, timeZone as timeZone, 'false' as isCheck from sportRecordTable where userId=? and strftime('%Y%m%d', datetime(endTime, 'unixepoch', 'localtime'))=? order by endTime desc limit ?, ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, mId);
		_argIndex = 2;
		if (dayTime == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, dayTime);
		}
		_argIndex = 3;
		_statement.bindLong(_argIndex, start);
		_argIndex = 4;
		_statement.bindLong(_argIndex, end);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final List<MovementTypeItemBean> _result = new ArrayList<MovementTypeItemBean>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final MovementTypeItemBean _item;
				final long _tmpId;
				_tmpId = _cursor.getLong(0);
				final long _tmpRunRecordId;
				_tmpRunRecordId = _cursor.getLong(1);
				final String _tmpSource;
				if (_cursor.isNull(2)) {
					_tmpSource = null;
				} else {
					_tmpSource = _cursor.getString(2);
				}
				final String _tmpModeType;
				if (_cursor.isNull(3)) {
					_tmpModeType = null;
				} else {
					_tmpModeType = _cursor.getString(3);
				}
				final String _tmpExerciseTitle;
				if (_cursor.isNull(4)) {
					_tmpExerciseTitle = null;
				} else {
					_tmpExerciseTitle = _cursor.getString(4);
				}
				final int _tmpActualMileage;
				_tmpActualMileage = _cursor.getInt(5);
				final int _tmpDuration;
				_tmpDuration = _cursor.getInt(6);
				final int _tmpCal;
				_tmpCal = _cursor.getInt(7);
				final String _tmpExerciseEndTime;
				if (_cursor.isNull(8)) {
					_tmpExerciseEndTime = null;
				} else {
					_tmpExerciseEndTime = _cursor.getString(8);
				}
				final long _tmpExerciseEndTimeStamp;
				_tmpExerciseEndTimeStamp = _cursor.getLong(9);
				final int _tmpTimeZone;
				_tmpTimeZone = _cursor.getInt(10);
				final boolean _tmpIsCheck;
				final int _tmp;
				_tmp = _cursor.getInt(11);
				_tmpIsCheck = _tmp != 0;
				_item = new MovementTypeItemBean(_tmpId, _tmpRunRecordId, _tmpSource, _tmpModeType, _tmpExerciseTitle, _tmpActualMileage, _tmpCal, _tmpDuration, _tmpExerciseEndTime, _tmpExerciseEndTimeStamp, _tmpIsCheck, _tmpTimeZone);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	// Lists records whose stored weekOfYear equals weekTime, for all users, newest endTime first.
	// A null weekTime matches nothing.
	@Override
	public List<MovementTypeItemBean> getMovementWeekRecordListByTime(final String weekTime) {
		final String _sql = "select uId as id, runRecordId as runRecordId, source as source, modeType as modeType, 0 as exerciseTitle, actualMileage as actualMileage, duration as duration, cal as cal, strftime('%Y年%m月%d日 %H:%M:%S', datetime(endTime,'unixepoch', 'localtime')) as exerciseEndTime, endTime as exerciseEndTimeStamp, timeZone as timeZone, 'false' as isCheck from sportRecordTable where weekOfYear =? order by endTime desc";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (weekTime == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, weekTime);
		}
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final List<MovementTypeItemBean> _result = new ArrayList<MovementTypeItemBean>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final MovementTypeItemBean _item;
				final long _tmpId;
				_tmpId = _cursor.getLong(0);
				final long _tmpRunRecordId;
				_tmpRunRecordId = _cursor.getLong(1);
				final String _tmpSource;
				if (_cursor.isNull(2)) {
					_tmpSource = null;
				} else {
					_tmpSource = _cursor.getString(2);
				}
				final String _tmpModeType;
				if (_cursor.isNull(3)) {
					_tmpModeType = null;
				} else {
					_tmpModeType = _cursor.getString(3);
				}
				final String _tmpExerciseTitle;
				if (_cursor.isNull(4)) {
					_tmpExerciseTitle = null;
				} else {
					_tmpExerciseTitle = _cursor.getString(4);
				}
				final int _tmpActualMileage;
				_tmpActualMileage = _cursor.getInt(5);
				final int _tmpDuration;
				_tmpDuration = _cursor.getInt(6);
				final int _tmpCal;
				_tmpCal = _cursor.getInt(7);
				final String _tmpExerciseEndTime;
				if (_cursor.isNull(8)) {
					_tmpExerciseEndTime = null;
				} else {
					_tmpExerciseEndTime = _cursor.getString(8);
				}
				final long _tmpExerciseEndTimeStamp;
				_tmpExerciseEndTimeStamp = _cursor.getLong(9);
				final int _tmpTimeZone;
				_tmpTimeZone = _cursor.getInt(10);
				final boolean _tmpIsCheck;
				final int _tmp;
				_tmp = _cursor.getInt(11);
				_tmpIsCheck = _tmp != 0;
				_item = new MovementTypeItemBean(_tmpId, _tmpRunRecordId, _tmpSource, _tmpModeType, _tmpExerciseTitle, _tmpActualMileage, _tmpCal, _tmpDuration, _tmpExerciseEndTime, _tmpExerciseEndTimeStamp, _tmpIsCheck, _tmpTimeZone);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	// Pages one user's rows for a stored weekOfYear value. start and end are the offset and row
	// count of the LIMIT clause.
	@Override
	public List<MovementTypeItemBean> getMovementWeekRecordListByTimeToLimit(final long mId,
	                                                                         final String weekTime, final int start, final int end) {
		final String _sql = "select uId as id, runRecordId as runRecordId, source as source, modeType as modeType, 0 as exerciseTitle, actualMileage as actualMileage, duration as duration, cal as cal, strftime('%Y年%m月%d日 %H:%M:%S', datetime(endTime,'unixepoch', 'localtime')) as exerciseEndTime, endTime as exerciseEndTimeStamp, timeZone as timeZone, 'false' as isCheck from sportRecordTable where userId=? and weekOfYear =? order by endTime desc limit ?, ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, mId);
		_argIndex = 2;
		if (weekTime == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, weekTime);
		}
		_argIndex = 3;
		_statement.bindLong(_argIndex, start);
		_argIndex = 4;
		_statement.bindLong(_argIndex, end);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final List<MovementTypeItemBean> _result = new ArrayList<MovementTypeItemBean>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final MovementTypeItemBean _item;
				final long _tmpId;
				_tmpId = _cursor.getLong(0);
				final long _tmpRunRecordId;
				_tmpRunRecordId = _cursor.getLong(1);
				final String _tmpSource;
				if (_cursor.isNull(2)) {
					_tmpSource = null;
				} else {
					_tmpSource = _cursor.getString(2);
				}
				final String _tmpModeType;
				if (_cursor.isNull(3)) {
					_tmpModeType = null;
				} else {
					_tmpModeType = _cursor.getString(3);
				}
				final String _tmpExerciseTitle;
				if (_cursor.isNull(4)) {
					_tmpExerciseTitle = null;
				} else {
					_tmpExerciseTitle = _cursor.getString(4);
				}
				final int _tmpActualMileage;
				_tmpActualMileage = _cursor.getInt(5);
				final int _tmpDuration;
				_tmpDuration = _cursor.getInt(6);
				final int _tmpCal;
				_tmpCal = _cursor.getInt(7);
				final String _tmpExerciseEndTime;
				if (_cursor.isNull(8)) {
					_tmpExerciseEndTime = null;
				} else {
					_tmpExerciseEndTime = _cursor.getString(8);
				}
				final long _tmpExerciseEndTimeStamp;
				_tmpExerciseEndTimeStamp = _cursor.getLong(9);
				final int _tmpTimeZone;
				_tmpTimeZone = _cursor.getInt(10);
				final boolean _tmpIsCheck;
				final int _tmp;
				_tmp = _cursor.getInt(11);
				_tmpIsCheck = _tmp != 0;
				_item = new MovementTypeItemBean(_tmpId, _tmpRunRecordId, _tmpSource, _tmpModeType, _tmpExerciseTitle, _tmpActualMileage, _tmpCal, _tmpDuration, _tmpExerciseEndTime, _tmpExerciseEndTimeStamp, _tmpIsCheck, _tmpTimeZone);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	// Lists rows whose stored monthOfYear equals monthTime, across users, newest endTime first. A
	// null monthTime gives an empty list.
	@Override
	public List<MovementTypeItemBean> getMovementMonthRecordListByTime(final String monthTime) {
		final String _sql = "select uId as id, runRecordId as runRecordId, source as source, modeType as modeType, 0 as exerciseTitle, actualMileage as actualMileage, duration as duration, cal as cal, strftime('%Y年%m月%d日 %H:%M:%S', datetime(endTime,'unixepoch', 'localtime')) as exerciseEndTime, endTime as exerciseEndTimeStamp, timeZone as timeZone, 'false' as isCheck from sportRecordTable where monthOfYear =? order by endTime desc";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (monthTime == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, monthTime);
		}
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final List<MovementTypeItemBean> _result = new ArrayList<MovementTypeItemBean>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final MovementTypeItemBean _item;
				final long _tmpId;
				_tmpId = _cursor.getLong(0);
				final long _tmpRunRecordId;
				_tmpRunRecordId = _cursor.getLong(1);
				final String _tmpSource;
				if (_cursor.isNull(2)) {
					_tmpSource = null;
				} else {
					_tmpSource = _cursor.getString(2);
				}
				final String _tmpModeType;
				if (_cursor.isNull(3)) {
					_tmpModeType = null;
				} else {
					_tmpModeType = _cursor.getString(3);
				}
				final String _tmpExerciseTitle;
				if (_cursor.isNull(4)) {
					_tmpExerciseTitle = null;
				} else {
					_tmpExerciseTitle = _cursor.getString(4);
				}
				final int _tmpActualMileage;
				_tmpActualMileage = _cursor.getInt(5);
				final int _tmpDuration;
				_tmpDuration = _cursor.getInt(6);
				final int _tmpCal;
				_tmpCal = _cursor.getInt(7);
				final String _tmpExerciseEndTime;
				if (_cursor.isNull(8)) {
					_tmpExerciseEndTime = null;
				} else {
					_tmpExerciseEndTime = _cursor.getString(8);
				}
				final long _tmpExerciseEndTimeStamp;
				_tmpExerciseEndTimeStamp = _cursor.getLong(9);
				final int _tmpTimeZone;
				_tmpTimeZone = _cursor.getInt(10);
				final boolean _tmpIsCheck;
				final int _tmp;
				_tmp = _cursor.getInt(11);
				_tmpIsCheck = _tmp != 0;
				_item = new MovementTypeItemBean(_tmpId, _tmpRunRecordId, _tmpSource, _tmpModeType, _tmpExerciseTitle, _tmpActualMileage, _tmpCal, _tmpDuration, _tmpExerciseEndTime, _tmpExerciseEndTimeStamp, _tmpIsCheck, _tmpTimeZone);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	// Pages one user's rows for a stored monthOfYear value. The binding order is mId, monthTime,
	// offset start, count end.
	@Override
	public List<MovementTypeItemBean> getMovementMonthRecordListByTimeToLimit(final long mId,
	                                                                          final String monthTime, final int start, final int end) {
		final String _sql = "select uId as id, runRecordId as runRecordId, source as source, modeType as modeType, 0 as exerciseTitle, actualMileage as actualMileage, duration as duration, cal as cal, strftime('%Y年%m月%d日 %H:%M:%S', datetime(endTime,'unixepoch', 'localtime')) as exerciseEndTime, endTime as exerciseEndTimeStamp, timeZone as timeZone, 'false' as isCheck from sportRecordTable where userId=? and monthOfYear =? order by endTime desc limit ?, ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, mId);
		_argIndex = 2;
		if (monthTime == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, monthTime);
		}
		_argIndex = 3;
		_statement.bindLong(_argIndex, start);
		_argIndex = 4;
		_statement.bindLong(_argIndex, end);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final List<MovementTypeItemBean> _result = new ArrayList<MovementTypeItemBean>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final MovementTypeItemBean _item;
				final long _tmpId;
				_tmpId = _cursor.getLong(0);
				final long _tmpRunRecordId;
				_tmpRunRecordId = _cursor.getLong(1);
				final String _tmpSource;
				if (_cursor.isNull(2)) {
					_tmpSource = null;
				} else {
					_tmpSource = _cursor.getString(2);
				}
				final String _tmpModeType;
				if (_cursor.isNull(3)) {
					_tmpModeType = null;
				} else {
					_tmpModeType = _cursor.getString(3);
				}
				final String _tmpExerciseTitle;
				if (_cursor.isNull(4)) {
					_tmpExerciseTitle = null;
				} else {
					_tmpExerciseTitle = _cursor.getString(4);
				}
				final int _tmpActualMileage;
				_tmpActualMileage = _cursor.getInt(5);
				final int _tmpDuration;
				_tmpDuration = _cursor.getInt(6);
				final int _tmpCal;
				_tmpCal = _cursor.getInt(7);
				final String _tmpExerciseEndTime;
				if (_cursor.isNull(8)) {
					_tmpExerciseEndTime = null;
				} else {
					_tmpExerciseEndTime = _cursor.getString(8);
				}
				final long _tmpExerciseEndTimeStamp;
				_tmpExerciseEndTimeStamp = _cursor.getLong(9);
				final int _tmpTimeZone;
				_tmpTimeZone = _cursor.getInt(10);
				final boolean _tmpIsCheck;
				final int _tmp;
				_tmp = _cursor.getInt(11);
				_tmpIsCheck = _tmp != 0;
				_item = new MovementTypeItemBean(_tmpId, _tmpRunRecordId, _tmpSource, _tmpModeType, _tmpExerciseTitle, _tmpActualMileage, _tmpCal, _tmpDuration, _tmpExerciseEndTime, _tmpExerciseEndTimeStamp, _tmpIsCheck, _tmpTimeZone);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	// Selects one user's records whose endTime lies between startTime and endTime, with both ends
	// included, then applies an offset and a count.
	@Override
	public List<MovementTypeItemBean> getMovementDayRecordListByTimestampToLimit(final long mId,
	                                                                             final long startTime, final long endTime, final int start, final int end) {
		// startTime and endTime are compared to the stored endTime number as given, so they must
		// use the same unit. The formatted column reads that unit as seconds.
		final String _sql = "select uId as id, runRecordId as runRecordId, source as source, modeType as modeType, 0 as exerciseTitle, actualMileage as actualMileage, duration as duration, cal as cal, strftime('%Y年%m月%d日 %H:%M:%S', datetime(endTime,'unixepoch', 'localtime')) as exerciseEndTime, endTime as exerciseEndTimeStamp, timeZone as timeZone, 'false' as isCheck from sportRecordTable where userId=? and endTime between ? and ? order by endTime desc limit ?, ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, mId);
		_argIndex = 2;
		_statement.bindLong(_argIndex, startTime);
		_argIndex = 3;
		_statement.bindLong(_argIndex, endTime);
		_argIndex = 4;
		_statement.bindLong(_argIndex, start);
		_argIndex = 5;
		_statement.bindLong(_argIndex, end);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final List<MovementTypeItemBean> _result = new ArrayList<MovementTypeItemBean>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final MovementTypeItemBean _item;
				final long _tmpId;
				_tmpId = _cursor.getLong(0);
				final long _tmpRunRecordId;
				_tmpRunRecordId = _cursor.getLong(1);
				final String _tmpSource;
				if (_cursor.isNull(2)) {
					_tmpSource = null;
				} else {
					_tmpSource = _cursor.getString(2);
				}
				final String _tmpModeType;
				if (_cursor.isNull(3)) {
					_tmpModeType = null;
				} else {
					_tmpModeType = _cursor.getString(3);
				}
				final String _tmpExerciseTitle;
				if (_cursor.isNull(4)) {
					_tmpExerciseTitle = null;
				} else {
					_tmpExerciseTitle = _cursor.getString(4);
				}
				final int _tmpActualMileage;
				_tmpActualMileage = _cursor.getInt(5);
				final int _tmpDuration;
				_tmpDuration = _cursor.getInt(6);
				final int _tmpCal;
				_tmpCal = _cursor.getInt(7);
				final String _tmpExerciseEndTime;
				if (_cursor.isNull(8)) {
					_tmpExerciseEndTime = null;
				} else {
					_tmpExerciseEndTime = _cursor.getString(8);
				}
				final long _tmpExerciseEndTimeStamp;
				_tmpExerciseEndTimeStamp = _cursor.getLong(9);
				final int _tmpTimeZone;
				_tmpTimeZone = _cursor.getInt(10);
				final boolean _tmpIsCheck;
				final int _tmp;
				_tmp = _cursor.getInt(11);
				_tmpIsCheck = _tmp != 0;
				_item = new MovementTypeItemBean(_tmpId, _tmpRunRecordId, _tmpSource, _tmpModeType, _tmpExerciseTitle, _tmpActualMileage, _tmpCal, _tmpDuration, _tmpExerciseEndTime, _tmpExerciseEndTimeStamp, _tmpIsCheck, _tmpTimeZone);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	// Runs SQL supplied by the caller and maps whatever columns it returns into
	// MovementRecordItemBean. The statement is not released here because the caller created mQuery
	// and still owns it.
	@Override
	public List<MovementRecordItemBean> rawQuery(final SupportSQLiteQuery mQuery) {
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, mQuery, false, null);
		try {
			// getColumnIndex returns -1 for a column the query does not produce, unlike
			// getColumnIndexOrThrow. Missing columns are therefore allowed.
			final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
			final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
			final int _cursorIndexOfCal = CursorUtil.getColumnIndex(_cursor, "cal");
			final int _cursorIndexOfMileage = CursorUtil.getColumnIndex(_cursor, "mileage");
			final int _cursorIndexOfCumulativeTime = CursorUtil.getColumnIndex(_cursor, "cumulativeTime");
			final int _cursorIndexOfTimes = CursorUtil.getColumnIndex(_cursor, "times");
			final int _cursorIndexOfExerciseEndTime = CursorUtil.getColumnIndex(_cursor, "exerciseEndTime");
			final int _cursorIndexOfRecordTimeDay = CursorUtil.getColumnIndex(_cursor, "recordTimeDay");
			final int _cursorIndexOfRecordTimeMonth = CursorUtil.getColumnIndex(_cursor, "recordTimeMonth");
			final int _cursorIndexOfRecordTimeWeek = CursorUtil.getColumnIndex(_cursor, "recordTimeWeek");
			final List<MovementRecordItemBean> _result = new ArrayList<MovementRecordItemBean>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final MovementRecordItemBean _item;
				final long _tmpId;
				// An absent column yields a default: 0 for numeric fields and null for text. A
				// query selecting only "cal" and "mileage", for example, gives beans with id 0 and
				// null recordTimeDay.
				if (_cursorIndexOfId == -1) {
					_tmpId = 0;
				} else {
					_tmpId = _cursor.getLong(_cursorIndexOfId);
				}
				final long _tmpUserId;
				if (_cursorIndexOfUserId == -1) {
					_tmpUserId = 0;
				} else {
					_tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
				}
				final int _tmpCal;
				if (_cursorIndexOfCal == -1) {
					_tmpCal = 0;
				} else {
					_tmpCal = _cursor.getInt(_cursorIndexOfCal);
				}
				final int _tmpMileage;
				if (_cursorIndexOfMileage == -1) {
					_tmpMileage = 0;
				} else {
					_tmpMileage = _cursor.getInt(_cursorIndexOfMileage);
				}
				final int _tmpCumulativeTime;
				if (_cursorIndexOfCumulativeTime == -1) {
					_tmpCumulativeTime = 0;
				} else {
					_tmpCumulativeTime = _cursor.getInt(_cursorIndexOfCumulativeTime);
				}
				final int _tmpTimes;
				if (_cursorIndexOfTimes == -1) {
					_tmpTimes = 0;
				} else {
					_tmpTimes = _cursor.getInt(_cursorIndexOfTimes);
				}
				final String _tmpExerciseEndTime;
				if (_cursorIndexOfExerciseEndTime == -1) {
					_tmpExerciseEndTime = null;
				} else {
					if (_cursor.isNull(_cursorIndexOfExerciseEndTime)) {
						_tmpExerciseEndTime = null;
					} else {
						_tmpExerciseEndTime = _cursor.getString(_cursorIndexOfExerciseEndTime);
					}
				}
				final String _tmpRecordTimeDay;
				if (_cursorIndexOfRecordTimeDay == -1) {
					_tmpRecordTimeDay = null;
				} else {
					if (_cursor.isNull(_cursorIndexOfRecordTimeDay)) {
						_tmpRecordTimeDay = null;
					} else {
						_tmpRecordTimeDay = _cursor.getString(_cursorIndexOfRecordTimeDay);
					}
				}
				final String _tmpRecordTimeMonth;
				if (_cursorIndexOfRecordTimeMonth == -1) {
					_tmpRecordTimeMonth = null;
				} else {
					if (_cursor.isNull(_cursorIndexOfRecordTimeMonth)) {
						_tmpRecordTimeMonth = null;
					} else {
						_tmpRecordTimeMonth = _cursor.getString(_cursorIndexOfRecordTimeMonth);
					}
				}
				final String _tmpRecordTimeWeek;
				if (_cursorIndexOfRecordTimeWeek == -1) {
					_tmpRecordTimeWeek = null;
				} else {
					if (_cursor.isNull(_cursorIndexOfRecordTimeWeek)) {
						_tmpRecordTimeWeek = null;
					} else {
						_tmpRecordTimeWeek = _cursor.getString(_cursorIndexOfRecordTimeWeek);
					}
				}
				_item = new MovementRecordItemBean(_tmpId, _tmpUserId, _tmpCal, _tmpMileage, _tmpCumulativeTime, _tmpTimes, _tmpExerciseEndTime, _tmpRecordTimeDay, _tmpRecordTimeMonth, _tmpRecordTimeWeek);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
		}
	}

	// Builds one summary row per stored dayOfYear for a user, holding sum of mileage, calories and
	// duration and the record count. The groups are sorted by dayOfYear in descending text order.
	@Override
	public List<MovementRecordItemBean> getYearMonthDayListByTime(final long userId) {
		// uId and endTime are not aggregated, so SQLite takes them from one row of the group, not
		// a chosen one. The order is newest first only if the stored day strings sort
		// chronologically as text.
		final String _sql = "select sum(actualMileage) as mileage, sum(cal) as cal, sum(duration) as cumulativeTime, count(1) as times, uId as id , 0 as userId, endTime as exerciseEndTime, dayOfYear as recordTimeDay, weekOfYear as recordTimeWeek, monthOfYear as recordTimeMonth from sportRecordTable where userId=? group by dayOfYear order by dayOfYear DESC";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, userId);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final List<MovementRecordItemBean> _result = new ArrayList<MovementRecordItemBean>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final MovementRecordItemBean _item;
				final int _tmpMileage;
				// Results are read by position: 0 mileage, 1 cal, 2 cumulativeTime, 3 times, 4 id,
				// 5 userId. Positions 6 to 9 are exerciseEndTime, day, week and month.
				_tmpMileage = _cursor.getInt(0);
				final int _tmpCal;
				_tmpCal = _cursor.getInt(1);
				final int _tmpCumulativeTime;
				_tmpCumulativeTime = _cursor.getInt(2);
				final int _tmpTimes;
				_tmpTimes = _cursor.getInt(3);
				final long _tmpId;
				_tmpId = _cursor.getLong(4);
				final long _tmpUserId;
				// The SQL selects the literal 0 as userId, so every bean from this query has
				// userId 0, whatever user was asked for.
				_tmpUserId = _cursor.getLong(5);
				final String _tmpExerciseEndTime;
				if (_cursor.isNull(6)) {
					_tmpExerciseEndTime = null;
				} else {
					// exerciseEndTime here is the raw endTime number read as text, for example
					// "1700000000", not the formatted date string produced by the list queries.
					_tmpExerciseEndTime = _cursor.getString(6);
				}
				final String _tmpRecordTimeDay;
				if (_cursor.isNull(7)) {
					_tmpRecordTimeDay = null;
				} else {
					_tmpRecordTimeDay = _cursor.getString(7);
				}
				final String _tmpRecordTimeWeek;
				if (_cursor.isNull(8)) {
					_tmpRecordTimeWeek = null;
				} else {
					_tmpRecordTimeWeek = _cursor.getString(8);
				}
				final String _tmpRecordTimeMonth;
				if (_cursor.isNull(9)) {
					_tmpRecordTimeMonth = null;
				} else {
					_tmpRecordTimeMonth = _cursor.getString(9);
				}
				// The constructor takes the month before the week, while the SQL puts week at
				// position 8 and month at 9. This is why _tmpRecordTimeMonth is passed ahead of
				// _tmpRecordTimeWeek.
				_item = new MovementRecordItemBean(_tmpId, _tmpUserId, _tmpCal, _tmpMileage, _tmpCumulativeTime, _tmpTimes, _tmpExerciseEndTime, _tmpRecordTimeDay, _tmpRecordTimeMonth, _tmpRecordTimeWeek);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	// Works like getYearMonthDayListByTime, except that recordTimeDay is computed from endTime in
	// local time instead of read from dayOfYear. The grouping follows the device's current time
	// zone.
	@Override
	public List<MovementRecordItemBean> getYearMonthDayListByTimeOfSystem(final long userId) {
		// The key is formatted as %Y%m%d, which gives eight zero-padded digits. Sorting it
		// descending as text therefore also sorts it newest day first.
		final String _sql = "select sum(actualMileage) as mileage, sum(cal) as cal, sum(duration) as cumulativeTime, count(1) as times, uId as id , 0 as userId, endTime as exerciseEndTime, strftime('%Y%m%d', datetime(endTime, 'unixepoch', 'localtime')) as recordTimeDay, weekOfYear as recordTimeWeek, monthOfYear as recordTimeMonth from sportRecordTable where userId=? group by recordTimeDay order by recordTimeDay DESC";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, userId);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final List<MovementRecordItemBean> _result = new ArrayList<MovementRecordItemBean>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final MovementRecordItemBean _item;
				final int _tmpMileage;
				_tmpMileage = _cursor.getInt(0);
				final int _tmpCal;
				_tmpCal = _cursor.getInt(1);
				final int _tmpCumulativeTime;
				_tmpCumulativeTime = _cursor.getInt(2);
				final int _tmpTimes;
				_tmpTimes = _cursor.getInt(3);
				final long _tmpId;
				_tmpId = _cursor.getLong(4);
				final long _tmpUserId;
				_tmpUserId = _cursor.getLong(5);
				final String _tmpExerciseEndTime;
				if (_cursor.isNull(6)) {
					_tmpExerciseEndTime = null;
				} else {
					_tmpExerciseEndTime = _cursor.getString(6);
				}
				final String _tmpRecordTimeDay;
				if (_cursor.isNull(7)) {
					_tmpRecordTimeDay = null;
				} else {
					_tmpRecordTimeDay = _cursor.getString(7);
				}
				final String _tmpRecordTimeWeek;
				if (_cursor.isNull(8)) {
					_tmpRecordTimeWeek = null;
				} else {
					_tmpRecordTimeWeek = _cursor.getString(8);
				}
				final String _tmpRecordTimeMonth;
				if (_cursor.isNull(9)) {
					_tmpRecordTimeMonth = null;
				} else {
					_tmpRecordTimeMonth = _cursor.getString(9);
				}
				_item = new MovementRecordItemBean(_tmpId, _tmpUserId, _tmpCal, _tmpMileage, _tmpCumulativeTime, _tmpTimes, _tmpExerciseEndTime, _tmpRecordTimeDay, _tmpRecordTimeMonth, _tmpRecordTimeWeek);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	// Produces one summary row per stored weekOfYear for the user, sorted by weekOfYear descending
	// as text. The id and endTime values come from one row of each group.
	@Override
	public List<MovementRecordItemBean> getYearWeekListByTime(final long userId) {
		final String _sql = "select sum(actualMileage) as mileage, sum(cal) as cal, sum(duration) as cumulativeTime, count(1) as times, uId as id, 0 as userId, endTime as exerciseEndTime, dayOfYear as recordTimeDay, weekOfYear as recordTimeWeek, monthOfYear as recordTimeMonth from sportRecordTable where userId=? group by weekOfYear order by weekOfYear DESC";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, userId);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final List<MovementRecordItemBean> _result = new ArrayList<MovementRecordItemBean>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final MovementRecordItemBean _item;
				final int _tmpMileage;
				_tmpMileage = _cursor.getInt(0);
				final int _tmpCal;
				_tmpCal = _cursor.getInt(1);
				final int _tmpCumulativeTime;
				_tmpCumulativeTime = _cursor.getInt(2);
				final int _tmpTimes;
				_tmpTimes = _cursor.getInt(3);
				final long _tmpId;
				_tmpId = _cursor.getLong(4);
				final long _tmpUserId;
				_tmpUserId = _cursor.getLong(5);
				final String _tmpExerciseEndTime;
				if (_cursor.isNull(6)) {
					_tmpExerciseEndTime = null;
				} else {
					_tmpExerciseEndTime = _cursor.getString(6);
				}
				final String _tmpRecordTimeDay;
				if (_cursor.isNull(7)) {
					_tmpRecordTimeDay = null;
				} else {
					_tmpRecordTimeDay = _cursor.getString(7);
				}
				final String _tmpRecordTimeWeek;
				if (_cursor.isNull(8)) {
					_tmpRecordTimeWeek = null;
				} else {
					_tmpRecordTimeWeek = _cursor.getString(8);
				}
				final String _tmpRecordTimeMonth;
				if (_cursor.isNull(9)) {
					_tmpRecordTimeMonth = null;
				} else {
					_tmpRecordTimeMonth = _cursor.getString(9);
				}
				_item = new MovementRecordItemBean(_tmpId, _tmpUserId, _tmpCal, _tmpMileage, _tmpCumulativeTime, _tmpTimes, _tmpExerciseEndTime, _tmpRecordTimeDay, _tmpRecordTimeMonth, _tmpRecordTimeWeek);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	// recordTimeWeek is computed with %Y%W, which is the four-digit year followed by a two-digit
	// week number from 00 to 53. Week 01 starts on the year's first Monday, and days before it
	// fall in week 00.
	@Override
	public List<MovementRecordItemBean> getYearWeekListByTimeOfSystem(final long userId) {
		final String _sql = "select sum(actualMileage) as mileage, sum(cal) as cal, sum(duration) as cumulativeTime, count(1) as times, uId as id, 0 as userId, endTime as exerciseEndTime, dayOfYear as recordTimeDay, strftime('%Y%W', datetime(endTime, 'unixepoch', 'localtime')) as recordTimeWeek, monthOfYear as recordTimeMonth from sportRecordTable where userId=? group by recordTimeWeek order by recordTimeWeek DESC";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, userId);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final List<MovementRecordItemBean> _result = new ArrayList<MovementRecordItemBean>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final MovementRecordItemBean _item;
				final int _tmpMileage;
				_tmpMileage = _cursor.getInt(0);
				final int _tmpCal;
				_tmpCal = _cursor.getInt(1);
				final int _tmpCumulativeTime;
				_tmpCumulativeTime = _cursor.getInt(2);
				final int _tmpTimes;
				_tmpTimes = _cursor.getInt(3);
				final long _tmpId;
				_tmpId = _cursor.getLong(4);
				final long _tmpUserId;
				_tmpUserId = _cursor.getLong(5);
				final String _tmpExerciseEndTime;
				if (_cursor.isNull(6)) {
					_tmpExerciseEndTime = null;
				} else {
					_tmpExerciseEndTime = _cursor.getString(6);
				}
				final String _tmpRecordTimeDay;
				if (_cursor.isNull(7)) {
					_tmpRecordTimeDay = null;
				} else {
					_tmpRecordTimeDay = _cursor.getString(7);
				}
				final String _tmpRecordTimeWeek;
				if (_cursor.isNull(8)) {
					_tmpRecordTimeWeek = null;
				} else {
					_tmpRecordTimeWeek = _cursor.getString(8);
				}
				final String _tmpRecordTimeMonth;
				if (_cursor.isNull(9)) {
					_tmpRecordTimeMonth = null;
				} else {
					_tmpRecordTimeMonth = _cursor.getString(9);
				}
				_item = new MovementRecordItemBean(_tmpId, _tmpUserId, _tmpCal, _tmpMileage, _tmpCumulativeTime, _tmpTimes, _tmpExerciseEndTime, _tmpRecordTimeDay, _tmpRecordTimeMonth, _tmpRecordTimeWeek);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	// Produces one summary row per stored monthOfYear for the user, with the same columns and
	// positions as the day and week versions.
	@Override
	public List<MovementRecordItemBean> getYearMonthListByTime(final long userId) {
		final String _sql = "select sum(actualMileage) as mileage, sum(cal) as cal, sum(duration) as cumulativeTime, count(1) as times, uId as id, 0 as userId, endTime as exerciseEndTime, dayOfYear as recordTimeDay, weekOfYear as recordTimeWeek, monthOfYear as recordTimeMonth from sportRecordTable where userId=? group by monthOfYear order by monthOfYear DESC";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, userId);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final List<MovementRecordItemBean> _result = new ArrayList<MovementRecordItemBean>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final MovementRecordItemBean _item;
				final int _tmpMileage;
				_tmpMileage = _cursor.getInt(0);
				final int _tmpCal;
				_tmpCal = _cursor.getInt(1);
				final int _tmpCumulativeTime;
				_tmpCumulativeTime = _cursor.getInt(2);
				final int _tmpTimes;
				_tmpTimes = _cursor.getInt(3);
				final long _tmpId;
				_tmpId = _cursor.getLong(4);
				final long _tmpUserId;
				_tmpUserId = _cursor.getLong(5);
				final String _tmpExerciseEndTime;
				if (_cursor.isNull(6)) {
					_tmpExerciseEndTime = null;
				} else {
					_tmpExerciseEndTime = _cursor.getString(6);
				}
				final String _tmpRecordTimeDay;
				if (_cursor.isNull(7)) {
					_tmpRecordTimeDay = null;
				} else {
					_tmpRecordTimeDay = _cursor.getString(7);
				}
				final String _tmpRecordTimeWeek;
				if (_cursor.isNull(8)) {
					_tmpRecordTimeWeek = null;
				} else {
					_tmpRecordTimeWeek = _cursor.getString(8);
				}
				final String _tmpRecordTimeMonth;
				if (_cursor.isNull(9)) {
					_tmpRecordTimeMonth = null;
				} else {
					_tmpRecordTimeMonth = _cursor.getString(9);
				}
				_item = new MovementRecordItemBean(_tmpId, _tmpUserId, _tmpCal, _tmpMileage, _tmpCumulativeTime, _tmpTimes, _tmpExerciseEndTime, _tmpRecordTimeDay, _tmpRecordTimeMonth, _tmpRecordTimeWeek);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public List<MovementRecordItemBean> getYearMonthListByTimeOfSystem(final long userId) {
		// recordTimeMonth is computed as a four-digit year followed by a two-digit month from
		// endTime in local time. Grouping and sorting use this computed value, not the stored
		// monthOfYear.
		final String _sql = "select sum(actualMileage) as mileage, sum(cal) as cal, sum(duration) as cumulativeTime, count(1) as times, uId as id, 0 as userId, endTime as exerciseEndTime, dayOfYear as recordTimeDay, weekOfYear as recordTimeWeek, strftime('%Y%m', datetime(endTime, 'unixepoch', 'localtime')) as recordTimeMonth from sportRecordTable where userId=? group by recordTimeMonth order by recordTimeMonth DESC";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, userId);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final List<MovementRecordItemBean> _result = new ArrayList<MovementRecordItemBean>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final MovementRecordItemBean _item;
				final int _tmpMileage;
				_tmpMileage = _cursor.getInt(0);
				final int _tmpCal;
				_tmpCal = _cursor.getInt(1);
				final int _tmpCumulativeTime;
				_tmpCumulativeTime = _cursor.getInt(2);
				final int _tmpTimes;
				_tmpTimes = _cursor.getInt(3);
				final long _tmpId;
				_tmpId = _cursor.getLong(4);
				final long _tmpUserId;
				_tmpUserId = _cursor.getLong(5);
				final String _tmpExerciseEndTime;
				if (_cursor.isNull(6)) {
					_tmpExerciseEndTime = null;
				} else {
					_tmpExerciseEndTime = _cursor.getString(6);
				}
				final String _tmpRecordTimeDay;
				if (_cursor.isNull(7)) {
					_tmpRecordTimeDay = null;
				} else {
					_tmpRecordTimeDay = _cursor.getString(7);
				}
				final String _tmpRecordTimeWeek;
				if (_cursor.isNull(8)) {
					_tmpRecordTimeWeek = null;
				} else {
					_tmpRecordTimeWeek = _cursor.getString(8);
				}
				final String _tmpRecordTimeMonth;
				if (_cursor.isNull(9)) {
					_tmpRecordTimeMonth = null;
				} else {
					_tmpRecordTimeMonth = _cursor.getString(9);
				}
				_item = new MovementRecordItemBean(_tmpId, _tmpUserId, _tmpCal, _tmpMileage, _tmpCumulativeTime, _tmpTimes, _tmpExerciseEndTime, _tmpRecordTimeDay, _tmpRecordTimeMonth, _tmpRecordTimeWeek);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	// Returns the largest daily total duration for the user. If one day sums to 30 and another to
	// 50, the result is 50.
	@Override
	public long getMaxDayDurationByTime(final long userId) {
		// max over an empty subquery still gives one row whose value is NULL. getLong reads that
		// as 0, so a user with no records gets 0.
		final String _sql = "select max(duration) from (select sum(duration) as duration from sportRecordTable where userId=? group by dayOfYear)";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, userId);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final long _result;
			// The aggregate always yields a row, so the else branch is a fallback that also gives
			// 0.
			if (_cursor.moveToFirst()) {
				final long _tmp;
				_tmp = _cursor.getLong(0);
				_result = _tmp;
			} else {
				_result = 0;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	// Works like getMaxDayDurationByTime, but days are the local-time dates of endTime, not the
	// stored dayOfYear values.
	@Override
	public long getMaxDayDurationByTimeOfSystem(final long userId) {
		final String _sql = "select max(duration) from (select sum(duration) as duration from sportRecordTable where userId=? group by strftime('%Y%m%d', datetime(endTime, 'unixepoch', 'localtime')))";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, userId);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final long _result;
			if (_cursor.moveToFirst()) {
				final long _tmp;
				_tmp = _cursor.getLong(0);
				_result = _tmp;
			} else {
				_result = 0;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	// Returns the largest weekly total duration, grouped by stored weekOfYear, or 0 when the user
	// has no rows.
	@Override
	public long getMaxWeekDurationByTime(final long userId) {
		final String _sql = "select max(duration) from (select sum(duration) as duration from sportRecordTable where userId=? group by weekOfYear) ";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, userId);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final long _result;
			if (_cursor.moveToFirst()) {
				final long _tmp;
				_tmp = _cursor.getLong(0);
				_result = _tmp;
			} else {
				_result = 0;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	// Returns the largest weekly total duration, with weeks computed as %Y%W from endTime in local
	// time.
	@Override
	public long getMaxWeekDurationByTimeOfSystem(final long userId) {
		final String _sql = "select max(duration) from (select sum(duration) as duration from sportRecordTable where userId=? group by strftime('%Y%W', datetime(endTime, 'unixepoch', 'localtime')))";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, userId);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final long _result;
			if (_cursor.moveToFirst()) {
				final long _tmp;
				_tmp = _cursor.getLong(0);
				_result = _tmp;
			} else {
				_result = 0;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	// Returns the largest monthly total duration, grouped by stored monthOfYear. The result is 0
	// for a user without records.
	@Override
	public long getMaxMonthDurationByTime(final long userId) {
		final String _sql = "select max(duration) from (select sum(duration) as duration from sportRecordTable where userId=? group by monthOfYear)";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, userId);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final long _result;
			if (_cursor.moveToFirst()) {
				final long _tmp;
				_tmp = _cursor.getLong(0);
				_result = _tmp;
			} else {
				_result = 0;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	// Returns the largest monthly total duration, with months computed as %Y%m from endTime in
	// local time.
	@Override
	public long getMaxMonthDurationByTimeOfSystem(final long userId) {
		final String _sql = "select max(duration) from (select sum(duration) as duration from sportRecordTable where userId=? group by strftime('%Y%m', datetime(endTime, 'unixepoch', 'localtime')))";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, userId);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final long _result;
			if (_cursor.moveToFirst()) {
				final long _tmp;
				_tmp = _cursor.getLong(0);
				_result = _tmp;
			} else {
				_result = 0;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	// Counts the user's rows. count(*) always returns a row, so the result is 0 rather than an
	// error when the user has none.
	@Override
	public int getCountByUserId(final long userId) {
		final String _sql = "select count(*) from sportRecordTable where userId=? ";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, userId);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _result;
			if (_cursor.moveToFirst()) {
				final int _tmp;
				_tmp = _cursor.getInt(0);
				_result = _tmp;
			} else {
				_result = 0;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	// Sums mileage over all the user's rows that share the stored dayOfYear of their latest
	// record. For example, if the newest record's day also holds runs of 2000 and 1500, the result
	// is 3500.
	@Override
	public long getRecentlyDayMileage(final long userId) {
		// Both placeholders receive the same userId, one for the inner lookup of the latest day
		// and one for the outer filter. With no rows, the sum is NULL and reads as 0.
		final String _sql = "select sum(actualMileage) from (select * from sportRecordTable where dayOfYear = (select dayOfYear from sportRecordTable where userId=? order by endTime DESC limit 1) and userId=?)";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, userId);
		_argIndex = 2;
		_statement.bindLong(_argIndex, userId);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final long _result;
			if (_cursor.moveToFirst()) {
				final long _tmp;
				_tmp = _cursor.getLong(0);
				_result = _tmp;
			} else {
				_result = 0;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	// Returns the endTime of the user's latest record. An empty result skips moveToFirst and
	// returns 0.
	@Override
	public long getRecentlyDayMileageEndTime(final long userId) {
		final String _sql = "select endTime from sportRecordTable where userId=? order by endTime DESC limit 1";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, userId);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final long _result;
			if (_cursor.moveToFirst()) {
				final long _tmp;
				_tmp = _cursor.getLong(0);
				_result = _tmp;
			} else {
				_result = 0;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	// Builds one bean per local-time day within an inclusive endTime range. Each bean holds that
	// day's mileage total and its latest endTime. There is no ORDER BY, so the day order is
	// whatever SQLite yields.
	@Override
	public List<DaySumMileageBean> querySumMileageDataByDay(final long userId,
	                                                        final long startTime, final long endTime) {
		final String _sql = "Select   sum(actualMileage) as sumMileage,max(endTime) as timeStamp From sportRecordTable  where userId = ? and endTime between ? and ?  Group By strftime('%Y%m%d', datetime(endTime,'unixepoch', 'localtime'))";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, userId);
		_argIndex = 2;
		_statement.bindLong(_argIndex, startTime);
		_argIndex = 3;
		_statement.bindLong(_argIndex, endTime);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final List<DaySumMileageBean> _result = new ArrayList<DaySumMileageBean>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final DaySumMileageBean _item;
				final Long _tmpSumMileage;
				// The bean takes Long values, so a NULL sum or timestamp stays null instead of
				// becoming 0.
				if (_cursor.isNull(0)) {
					_tmpSumMileage = null;
				} else {
					_tmpSumMileage = _cursor.getLong(0);
				}
				final Long _tmpTimeStamp;
				if (_cursor.isNull(1)) {
					_tmpTimeStamp = null;
				} else {
					_tmpTimeStamp = _cursor.getLong(1);
				}
				_item = new DaySumMileageBean(_tmpSumMileage, _tmpTimeStamp);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	// Groups the user's rows by local-time day, then sorts by each day's latest endTime descending
	// and keeps one row. The result is the most recent day's total, or null when the user has no
	// rows.
	@Override
	public DaySumMileageBean queryRecentTotalMileage(final long userId) {
		// HAVING sumMileage >= 0 drops days whose total is negative or NULL. A later day that
		// fails it is skipped in favour of the newest day that passes.
		final String _sql = "select sum(actualMileage) as sumMileage ,max(endTime) as timeStamp  from sportRecordTable where userId=?  Group By strftime('%Y%m%d', datetime(endTime,'unixepoch', 'localtime')) having sumMileage >= 0 order by timeStamp desc limit 1";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, userId);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final DaySumMileageBean _result;
			if (_cursor.moveToFirst()) {
				final Long _tmpSumMileage;
				if (_cursor.isNull(0)) {
					_tmpSumMileage = null;
				} else {
					_tmpSumMileage = _cursor.getLong(0);
				}
				final Long _tmpTimeStamp;
				if (_cursor.isNull(1)) {
					_tmpTimeStamp = null;
				} else {
					_tmpTimeStamp = _cursor.getLong(1);
				}
				_result = new DaySumMileageBean(_tmpSumMileage, _tmpTimeStamp);
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	// Same shape as queryRecentTotalMileage but sums cal. It returns the most recent day's calorie
	// total with its latest endTime, or null when nothing qualifies.
	@Override
	public DayBurnCalorieBean queryRecentTotalBurnCalorie(final long userId) {
		final String _sql = "select sum(cal) as burnCalorie ,max(endTime) as timeStamp  from sportRecordTable where userId=?  Group By strftime('%Y%m%d', datetime(endTime,'unixepoch', 'localtime')) having burnCalorie >= 0 order by timeStamp desc limit 1";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, userId);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final DayBurnCalorieBean _result;
			if (_cursor.moveToFirst()) {
				final Long _tmpBurnCalorie;
				if (_cursor.isNull(0)) {
					_tmpBurnCalorie = null;
				} else {
					_tmpBurnCalorie = _cursor.getLong(0);
				}
				final Long _tmpTimeStamp;
				if (_cursor.isNull(1)) {
					_tmpTimeStamp = null;
				} else {
					_tmpTimeStamp = _cursor.getLong(1);
				}
				_result = new DayBurnCalorieBean(_tmpBurnCalorie, _tmpTimeStamp);
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	// Deletes every row whose uId is in the array and returns the number removed. The statement is
	// compiled anew on each call because its text depends on the array length.
	@Override
	public int deleteMultiRecordByIds(final long[] mIds) {
		__db.assertNotSuspendingTransaction();
		final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
		_stringBuilder.append("delete from sportRecordTable where uId in (");
		final int _inputSize = mIds.length;
		// One placeholder is appended per id. For example, three ids give "in (?,?,?)".
		StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
		_stringBuilder.append(")");
		final String _sql = _stringBuilder.toString();
		final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
		int _argIndex = 1;
		for (long _item : mIds) {
			// The ids are bound to positions 1 through n in array order, which matches the
			// placeholders just appended.
			_stmt.bindLong(_argIndex, _item);
			_argIndex++;
		}
		__db.beginTransaction();
		try {
			final int _result = _stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
			return _result;
		} finally {
			__db.endTransaction();
		}
	}

	// List form of deleteMultiRecordByIds, with one placeholder per element. It returns the number
	// of rows deleted.
	@Override
	public int deleteMultiRecordByIdsList(final ArrayList<Long> mIds) {
		__db.assertNotSuspendingTransaction();
		final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
		_stringBuilder.append("delete from sportRecordTable where uId in (");
		final int _inputSize = mIds.size();
		StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
		_stringBuilder.append(")");
		final String _sql = _stringBuilder.toString();
		final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
		int _argIndex = 1;
		for (Long _item : mIds) {
			// A null element is bound as SQL NULL. uId IN (NULL) is never true, so that entry
			// deletes nothing.
			if (_item == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindLong(_argIndex, _item);
			}
			_argIndex++;
		}
		__db.beginTransaction();
		try {
			final int _result = _stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
			return _result;
		} finally {
			__db.endTransaction();
		}
	}

	// Deletes by runRecordId instead of uId, with the same placeholder building and null handling.
	// Every row carrying a listed runRecordId is removed.
	@Override
	public int deleteMultiRecordByRunRecordIdsList(final ArrayList<Long> runrecordIds) {
		__db.assertNotSuspendingTransaction();
		final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
		_stringBuilder.append("delete from sportRecordTable where runRecordId in (");
		final int _inputSize = runrecordIds.size();
		StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
		_stringBuilder.append(")");
		final String _sql = _stringBuilder.toString();
		final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
		int _argIndex = 1;
		for (Long _item : runrecordIds) {
			if (_item == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindLong(_argIndex, _item);
			}
			_argIndex++;
		}
		__db.beginTransaction();
		try {
			final int _result = _stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
			return _result;
		} finally {
			__db.endTransaction();
		}
	}

	// No type converters are needed, because every column is bound and read directly as text or an
	// integer.
	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}
}
