/*
 * Stores and reads activity records in the actRecord table of a Room database, keyed by user. The
 * constructor builds one insertion adapter and two shared update statements that every later call
 * on the instance reuses. All methods except deleteAllRecordsByUser and getRequiredConverters wrap
 * their work in a Callable handed to CoroutinesRoom.execute with the caller's continuation, while
 * deleteAllRecordsByUser blocks on the calling thread. Writes run inside explicit transactions;
 * reads take a pooled RoomSQLiteQuery, map the cursor, then close the cursor and release the query
 * in finally. A non-null deleteTime hides a row from the range, time-window and per-user count
 * queries, but the row stays until deleteAllRecordsByUser removes it.
 */
package com.tormenix.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tormenix.database.bean.DataTimeRange;
import com.tormenix.database.daoEntity.ActRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ActRecordDao_Impl implements ActRecordDao {
    /**
     * Every statement, query and transaction in this class runs against this database.
     */
    private final RoomDatabase db;
    /**
     * Binds an ActRecord to the 14 placeholders of the insert statement; only insert uses it.
     */
    private final EntityInsertionAdapter<ActRecord> insertionAdapterOfActRecord;
    /**
     * Each shared statement is compiled once and handed out by acquire; every acquire must be
     * paired with release or later calls cannot reuse it.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteAllRecordsByUser;
    private final SharedSQLiteStatement preparedStmtOfUpdateDelTime;

    public ActRecordDao_Impl(final RoomDatabase db) {
        this.db = db;
        this.insertionAdapterOfActRecord = new EntityInsertionAdapter<ActRecord>(db) {
            protected String createQuery() {
                // nullif(?, 0) writes an autoId of 0 as NULL instead of 0, while any other autoId
                // is stored as given. OR REPLACE makes a row that clashes on a unique or primary
                // key get replaced instead of raising a constraint error.
                return "INSERT OR REPLACE INTO `actRecord` (`autoId`,`serverId`,`userId`,`sourceType`,`actTypeId`,`createTime`,`updateTime`,`deleteTime`,`recordTime`,`duration`,`kcal`,`title`,`imageUrl`,`syncState`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Positions follow the column list in createQuery. Most values are longs, so swapping
            // two lines would store values in the wrong columns without any error.
            protected void bind(final SupportSQLiteStatement statement, final ActRecord entity) {
                statement.bindLong(1, entity.getAutoId());
                statement.bindLong(2, entity.getServerId());
                statement.bindLong(3, entity.getUserId());
                statement.bindLong(4, entity.getSourceType());
                statement.bindLong(5, entity.getActTypeId());
                // The boxed fields createTime, updateTime, deleteTime, title and imageUrl get
                // bindNull when empty, because unboxing a null Long would throw
                // NullPointerException. The other getters are bound directly.
                if (entity.getCreateTime() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getCreateTime());
                }
                if (entity.getUpdateTime() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getUpdateTime());
                }
                // A null deleteTime is what keeps a row visible to the queries that filter on
                // deleteTime is null.
                if (entity.getDeleteTime() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getDeleteTime());
                }
                statement.bindLong(9, entity.getRecordTime());
                statement.bindLong(10, entity.getDuration());
                statement.bindLong(11, entity.getKcal());
                if (entity.getTitle() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getTitle());
                }
                if (entity.getImageUrl() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getImageUrl());
                }
                statement.bindLong(14, entity.getSyncState());
            }
        };
        // Deletes every row of one user, whatever its deleteTime or syncState.
        this.preparedStmtOfDeleteAllRecordsByUser = new SharedSQLiteStatement(db) {
            public String createQuery() {
                return "delete from actRecord where userId=?";
            }
        };
        this.preparedStmtOfUpdateDelTime = new SharedSQLiteStatement(db) {
            public String createQuery() {
                // Placeholder order is deleteTime, userId, serverId, and updateDelTime binds its
                // arguments in that order.
                return "Update actRecord Set deleteTime =? Where userId =? and serverId =?";
            }
        };
    }

    /**
     * Writes the whole list in one transaction, so if any bind or insert throws, none of the
     * records are kept. An empty list commits an empty transaction. The true flag tells
     * CoroutinesRoom the work is a transactional write.
     */
    public Object insert(final List<ActRecord> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                ActRecordDao_Impl.this.db.beginTransaction();
                try {
                    ActRecordDao_Impl.this.insertionAdapterOfActRecord.insert(list);
                    // If an exception skips this call, the endTransaction in finally rolls back
                    // instead of committing.
                    ActRecordDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ActRecordDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * The only blocking method here. assertNotSuspendingTransaction throws when it is called
     * inside a suspending Room transaction, where blocking work is not allowed.
     */
    public void deleteAllRecordsByUser(long userId) {
        this.db.assertNotSuspendingTransaction();
        // The release in the outer finally returns the shared statement even when the delete
        // throws, so the next call can acquire it again.
        SupportSQLiteStatement statement = this.preparedStmtOfDeleteAllRecordsByUser.acquire();
        statement.bindLong(1, userId);
        try {
            this.db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.db.setTransactionSuccessful();
            } finally {
                this.db.endTransaction();
            }
        } finally {
            this.preparedStmtOfDeleteAllRecordsByUser.release(statement);
        }
    }

    /**
     * Soft-deletes by writing deleteTime on the rows matching userId and serverId, and removes
     * nothing. For example, updateDelTime(7, 42, 5000) hides those rows from
     * queryRecordsByTimeStampSec, countRecordsByUser and getRangeByUserId. They still appear in
     * queryAllNotUploadData, queryRecordCountSynced and queryServerIdByUserAndTime when the other
     * conditions match.
     */
    public Object updateDelTime(final long userId, final long serverId, final long deleteTime, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                // Acquire and bind happen inside the callable, so they run on the thread that
                // executes the write. A serverId with no match updates zero rows without error.
                SupportSQLiteStatement statement = ActRecordDao_Impl.this.preparedStmtOfUpdateDelTime.acquire();
                statement.bindLong(1, deleteTime);
                statement.bindLong(2, userId);
                statement.bindLong(3, serverId);
                try {
                    ActRecordDao_Impl.this.db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ActRecordDao_Impl.this.db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ActRecordDao_Impl.this.db.endTransaction();
                    }
                } finally {
                    ActRecordDao_Impl.this.preparedStmtOfUpdateDelTime
                            .release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Counts a user's rows with syncState 1, including soft-deleted ones. count(*) always yields
     * one row, so the result is 0 rather than null when nothing matches.
     */
    public Object queryRecordCountSynced(long userId, Continuation<? super Integer> continuation) {
        // The second argument is the number of placeholders and must equal the number of binds.
        // release in finally returns the query to Room's pool.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select count(*) from actRecord where userId =? and syncState = 1", 1);
        statement.bindLong(1, userId);
        Callable<Integer> callable = new Callable<Integer>() {
            public Integer call() throws Exception {
                // false asks DBUtil not to copy the cursor into memory before returning it.
                Cursor cursor = DBUtil.query(ActRecordDao_Impl.this.db, statement, false, null);
                try {
                    return (cursor.moveToFirst() && !cursor.isNull(0)) ? Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        };
        // false means no transaction is opened. The cancellation signal lets Room stop the query
        // if the coroutine is cancelled.
        return CoroutinesRoom.execute(this.db, false, DBUtil.createCancellationSignal(), callable, continuation);
    }

    /**
     * Returns a user's live rows whose recordTime lies between startTime and endTime, newest
     * first. BETWEEN includes both ends, so startTime 100 and endTime 200 match rows at 100 and
     * 200 but not 201. If startTime is greater than endTime, nothing matches and the list is
     * empty.
     */
    public Object queryRecordsByTimeStampSec(long userId, long startTime, long endTime, Continuation<? super List<ActRecord>> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select *  from actRecord where userId=? and (recordTime between ? and ?) and (deleteTime is null) order by recordTime desc", 3);
        statement.bindLong(1, userId);
        statement.bindLong(2, startTime);
        statement.bindLong(3, endTime);
        Callable<List<ActRecord>> callable = new Callable<List<ActRecord>>() {
            public List<ActRecord> call() throws Exception {
                Cursor cursor = DBUtil.query(ActRecordDao_Impl.this.db, statement, false, null);
                try {
                    // Columns are found by name, so the column order of select * does not matter.
                    // A column missing from the table makes getColumnIndexOrThrow throw before any
                    // row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "autoId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "sourceType");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "actTypeId");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "deleteTime");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "recordTime");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "kcal");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "syncState");
                    // The list is sized from the row count. The cursor starts before the first
                    // row, so moveToNext visits each row exactly once.
                    ArrayList<ActRecord> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int autoId = cursor.getInt(columnIndexOrThrow);
                        long serverId = cursor.getLong(columnIndexOrThrow2);
                        long recordUserId = cursor.getLong(columnIndexOrThrow3);
                        int sourceType = cursor.getInt(columnIndexOrThrow4);
                        long actTypeId = cursor.getLong(columnIndexOrThrow5);
                        // Nullable columns are checked with isNull before reading, so a SQL NULL
                        // becomes a null field instead of a default number or string.
                        Long deleteTime = null;
                        Long createTime = cursor.isNull(columnIndexOrThrow6) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow6));
                        Long updateTime = cursor.isNull(columnIndexOrThrow7) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow7));
                        if (!cursor.isNull(columnIndexOrThrow8)) {
                            deleteTime = Long.valueOf(cursor.getLong(columnIndexOrThrow8));
                        }
                        long recordTime = cursor.getLong(columnIndexOrThrow9);
                        long duration = cursor.getLong(columnIndexOrThrow10);
                        int kcal = cursor.getInt(columnIndexOrThrow11);
                        String title = cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12);
                        String imageUrl;
                        if (cursor.isNull(columnIndexOrThrow13)) {
                            imageUrl = null;
                        } else {
                            imageUrl = cursor.getString(columnIndexOrThrow13);
                        }
                        // Arguments follow the ActRecord constructor order, with syncState read
                        // inline as the last one.
                        arrayList.add(new ActRecord(autoId, serverId, recordUserId, sourceType, actTypeId, createTime, updateTime, deleteTime, recordTime, duration, kcal, title, imageUrl, cursor.getInt(columnIndexOrThrow14)));
                    }
                    // The result is an empty list, not null, when no row matches.
                    return arrayList;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        };
        return CoroutinesRoom.execute(this.db, false, DBUtil.createCancellationSignal(), callable, continuation);
    }

    /**
     * Counts a user's rows whose deleteTime is null. As with the synced count, no match gives 0.
     */
    public Object countRecordsByUser(long userId, Continuation<? super Integer> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select count(*) from actRecord where userId=? and (deleteTime is null)", 1);
        statement.bindLong(1, userId);
        Callable<Integer> callable = new Callable<Integer>() {
            public Integer call() throws Exception {
                Cursor cursor = DBUtil.query(ActRecordDao_Impl.this.db, statement, false, null);
                try {
                    return (cursor.moveToFirst() && !cursor.isNull(0)) ? Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        };
        return CoroutinesRoom.execute(this.db, false, DBUtil.createCancellationSignal(), callable, continuation);
    }

    /**
     * Returns every row of a user with syncState 0, in no order fixed by the query, including rows
     * whose deleteTime is set.
     */
    public Object queryAllNotUploadData(long userId, Continuation<? super List<ActRecord>> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from actRecord where userId =? and syncState = 0", 1);
        statement.bindLong(1, userId);
        Callable<List<ActRecord>> callable = new Callable<List<ActRecord>>() {
            public List<ActRecord> call() throws Exception {
                Cursor cursor = DBUtil.query(ActRecordDao_Impl.this.db, statement, false, null);
                try {
                    // The column lookup and row mapping are the same as in
                    // queryRecordsByTimeStampSec.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "autoId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "sourceType");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "actTypeId");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "deleteTime");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "recordTime");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "kcal");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "syncState");
                    ArrayList<ActRecord> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int autoId = cursor.getInt(columnIndexOrThrow);
                        long serverId = cursor.getLong(columnIndexOrThrow2);
                        long recordUserId = cursor.getLong(columnIndexOrThrow3);
                        int sourceType = cursor.getInt(columnIndexOrThrow4);
                        long actTypeId = cursor.getLong(columnIndexOrThrow5);
                        Long deleteTime = null;
                        Long createTime = cursor.isNull(columnIndexOrThrow6) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow6));
                        Long updateTime = cursor.isNull(columnIndexOrThrow7) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow7));
                        if (!cursor.isNull(columnIndexOrThrow8)) {
                            deleteTime = Long.valueOf(cursor.getLong(columnIndexOrThrow8));
                        }
                        long recordTime = cursor.getLong(columnIndexOrThrow9);
                        long duration = cursor.getLong(columnIndexOrThrow10);
                        int kcal = cursor.getInt(columnIndexOrThrow11);
                        String title = cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12);
                        String imageUrl;
                        if (cursor.isNull(columnIndexOrThrow13)) {
                            imageUrl = null;
                        } else {
                            imageUrl = cursor.getString(columnIndexOrThrow13);
                        }
                        arrayList.add(new ActRecord(autoId, serverId, recordUserId, sourceType, actTypeId, createTime, updateTime, deleteTime, recordTime, duration, kcal, title, imageUrl, cursor.getInt(columnIndexOrThrow14)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        };
        return CoroutinesRoom.execute(this.db, false, DBUtil.createCancellationSignal(), callable, continuation);
    }

    /**
     * Gives the earliest and latest recordTime among a user's live rows. An aggregate with no
     * GROUP BY always returns exactly one row, so the result is non-null even when the user has no
     * live rows. In that case both columns are SQL NULL, and DataTimeRange receives whatever
     * getLong returns for NULL.
     */
    public Object getRangeByUserId(long userId, Continuation<? super DataTimeRange> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select MIN(recordTime) as minTimeStamp, MAX(recordTime) as maxTimeStamp from actRecord where userId=? and (deleteTime is null)", 1);
        statement.bindLong(1, userId);
        Callable<DataTimeRange> callable = new Callable<DataTimeRange>() {
            public DataTimeRange call() throws Exception {
                DataTimeRange dataTimeRange = null;
                Cursor cursor = DBUtil.query(ActRecordDao_Impl.this.db, statement, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        // Columns are read by position: 0 is minTimeStamp and 1 is maxTimeStamp,
                        // as ordered in the select.
                        dataTimeRange = new DataTimeRange(cursor.getLong(0), cursor.getLong(1));
                    }
                    return dataTimeRange;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        };
        return CoroutinesRoom.execute(this.db, false, DBUtil.createCancellationSignal(), callable, continuation);
    }

    /**
     * Finds the serverId of a user's row at an exact recordTime, soft-deleted rows included. If
     * several rows share that time, only the first row of the cursor is used, and the query does
     * not fix which one that is. No match gives null.
     */
    public Object queryServerIdByUserAndTime(long userId, long recordTime, Continuation<? super Long> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select serverId from actRecord where userId =? and recordTime =?", 2);
        statement.bindLong(1, userId);
        statement.bindLong(2, recordTime);
        Callable<Long> callable = new Callable<Long>() {
            public Long call() throws Exception {
                Cursor cursor = DBUtil.query(ActRecordDao_Impl.this.db, statement, false, null);
                try {
                    return (cursor.moveToFirst() && !cursor.isNull(0)) ? Long.valueOf(cursor.getLong(0)) : null;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        };
        return CoroutinesRoom.execute(this.db, false, DBUtil.createCancellationSignal(), callable, continuation);
    }

    /**
     * Tests whether the table holds any row for any user. It returns 1 when at least one exists
     * and null when the table is empty, and limit 1 stops at the first row found.
     */
    public Object hasData(Continuation<? super Integer> continuation) {
        // Zero placeholders, so nothing is bound.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select 1 from actRecord limit 1", 0);
        Callable<Integer> callable = new Callable<Integer>() {
            public Integer call() throws Exception {
                Cursor cursor = DBUtil.query(ActRecordDao_Impl.this.db, statement, false, null);
                try {
                    return (cursor.moveToFirst() && !cursor.isNull(0)) ? Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        };
        return CoroutinesRoom.execute(this.db, false, DBUtil.createCancellationSignal(), callable, continuation);
    }

    /**
     * Room asks the DAO which type converter classes it needs. An empty list means this DAO needs
     * none.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
