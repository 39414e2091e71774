/*
 * Stores, updates, deletes and reads CardBean rows in a Room-managed SQLite table, all through one
 * shared RoomDatabase handle. Each write binds a bean's twenty fields to fixed column positions
 * and runs inside a transaction. The transaction is marked successful only after the statement
 * finishes, so if anything throws, the change is rolled back when the transaction ends. Deletes
 * borrow a reusable compiled statement, bind any key, and return it in a finally block. Reads bind
 * their argument into a pooled query, map each cursor row into a new CardBean column by column,
 * then close the cursor and release the query, while allCardByName instead returns a factory of
 * paged data sources.
 */
package com.tormenix.database.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tormenix.database.daoEntity.CardBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements CardDao with hand-written SQL. Every method except allCardByName asserts that it is
 * not inside a suspending transaction, then does its database work on the calling thread.
 */
@SuppressWarnings("unchecked")
public final class CardDao_Impl implements CardDao {
    /**
     * Database handle shared by every adapter, prepared statement and query below; all
     * transactions begin and end on it.
     */
    private final RoomDatabase __db;

    /**
     * Writes CardBean rows with INSERT OR REPLACE, so a bean that collides with an existing row on
     * a unique or primary key overwrites that row instead of failing.
     */
    private final EntityInsertionAdapter<CardBean> __insertionAdapterOfCardBean;

    /**
     * Rewrites every column of the row whose cardId matches the bean's cardId; a bean with no
     * matching row changes nothing.
     */
    private final EntityDeletionOrUpdateAdapter<CardBean> __updateAdapterOfCardBean;

    /**
     * Cached compiled statement that removes the rows with one cardId; each acquire must be paired
     * with a release so the cached statement can be handed out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteCard;

    /**
     * Cached statement that empties the table; used only by deleteAll.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Cached statement that removes every row whose userId is not 0.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteCardExceptTourist;

    /**
     * Cached statement that removes all rows for one userId, bound per call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteCardByUserId;

    /**
     * Builds every adapter and shared statement up front; each holds only its SQL text and binding
     * code, and its SQL is compiled against __db when the statement is first acquired.
     */
    public CardDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCardBean = new EntityInsertionAdapter<CardBean>(__db) {
            @Override
            public String createQuery() {
                // This column order fixes the placeholder positions. The bind method below must
                // fill index 1 with userId through index 20 with multilingualJson in exactly this
                // order, or values land in the wrong columns.
                return "INSERT OR REPLACE INTO `CardBean` (`userId`,`cardName`,`cardDescript`,`cardUrl`,`redirectUrl`,`status`,`cardType`,`isBind`,`order`,`selectFunctionCategory`,`bindTime`,`createTime`,`cardId`,`isChecked`,`value`,`deviceId`,`date`,`cardFunctionType`,`objectVersionNumber`,`multilingualJson`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills the twenty placeholders from the bean. Numeric fields are bound directly, but
            // each String field is checked first and bound as SQL NULL when null, because binding
            // a null string throws. For example, a bean with cardName null and cardDescript "x"
            // gets bindNull(2) and bindString(3, "x").
            @Override
            public void bind(SupportSQLiteStatement stmt, CardBean value) {
                stmt.bindLong(1, value.userId);
                if (value.cardName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.cardName);
                }
                if (value.cardDescript == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.cardDescript);
                }
                if (value.cardUrl == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.cardUrl);
                }
                if (value.redirectUrl == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.redirectUrl);
                }
                // These numeric fields are bound as long; status, cardType, isBind, order,
                // selectFunctionCategory, isChecked and cardFunctionType are read back with
                // getInt, so their values only survive a round trip while they fit in an int.
                stmt.bindLong(6, value.status);
                stmt.bindLong(7, value.cardType);
                stmt.bindLong(8, value.isBind);
                stmt.bindLong(9, value.order);
                stmt.bindLong(10, value.selectFunctionCategory);
                stmt.bindLong(11, value.bindTime);
                stmt.bindLong(12, value.createTime);
                stmt.bindLong(13, value.cardId);
                stmt.bindLong(14, value.isChecked);
                if (value.value == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.value);
                }
                if (value.deviceId == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.deviceId);
                }
                if (value.date == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.date);
                }
                stmt.bindLong(18, value.cardFunctionType);
                stmt.bindLong(19, value.objectVersionNumber);
                if (value.multilingualJson == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.multilingualJson);
                }
            }
        };
        this.__updateAdapterOfCardBean = new EntityDeletionOrUpdateAdapter<CardBean>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 20 set the columns in the same order as the insert; the 21st
                // placeholder is the WHERE key, so the bind method must fill it last.
                return "UPDATE OR ABORT `CardBean` SET `userId` = ?,`cardName` = ?,`cardDescript` = ?,`cardUrl` = ?,`redirectUrl` = ?,`status` = ?,`cardType` = ?,`isBind` = ?,`order` = ?,`selectFunctionCategory` = ?,`bindTime` = ?,`createTime` = ?,`cardId` = ?,`isChecked` = ?,`value` = ?,`deviceId` = ?,`date` = ?,`cardFunctionType` = ?,`objectVersionNumber` = ?,`multilingualJson` = ? WHERE `cardId` = ?";
            }

            // Binds the same twenty values as the insert adapter, then repeats cardId as parameter
            // 21 for the WHERE clause. A bean with cardId 42 therefore updates the row where
            // cardId = 42 and writes 42 back into cardId, so the key stays the same.
            @Override
            public void bind(SupportSQLiteStatement stmt, CardBean value) {
                stmt.bindLong(1, value.userId);
                if (value.cardName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.cardName);
                }
                if (value.cardDescript == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.cardDescript);
                }
                if (value.cardUrl == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.cardUrl);
                }
                if (value.redirectUrl == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.redirectUrl);
                }
                stmt.bindLong(6, value.status);
                stmt.bindLong(7, value.cardType);
                stmt.bindLong(8, value.isBind);
                stmt.bindLong(9, value.order);
                stmt.bindLong(10, value.selectFunctionCategory);
                stmt.bindLong(11, value.bindTime);
                stmt.bindLong(12, value.createTime);
                stmt.bindLong(13, value.cardId);
                stmt.bindLong(14, value.isChecked);
                if (value.value == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.value);
                }
                if (value.deviceId == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.deviceId);
                }
                if (value.date == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.date);
                }
                stmt.bindLong(18, value.cardFunctionType);
                stmt.bindLong(19, value.objectVersionNumber);
                if (value.multilingualJson == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.multilingualJson);
                }
                stmt.bindLong(21, value.cardId);
            }
        };
        this.__preparedStmtOfDeleteCard = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The single placeholder is bound by deleteCard before each run.
                final String _query = "delete from CardBean where cardId=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so running it clears the whole table.
                final String _query = "delete from CardBean ";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteCardExceptTourist = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Keeps only rows whose userId is exactly 0 and removes every other row.
                final String _query = "delete from CardBean where userId != 0";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteCardByUserId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The placeholder is bound by deleteCardByUserId before each run.
                final String _query = "delete from CardBean where userId=?";
                return _query;
            }
        };
    }

    /**
     * Inserts one bean in its own transaction; if the insert throws, setTransactionSuccessful is
     * skipped and endTransaction rolls the insert back.
     */
    @Override
    public void insert(CardBean card) {
        // Throws if the calling thread is inside a suspending transaction; Room applies this check
        // before any blocking database work.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfCardBean.insert(card);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts all beans in one transaction, so either every row is written or, if any insert
     * throws, none are kept. An empty list commits a transaction that writes nothing.
     */
    @Override
    public void insertList(List<CardBean> cardBeans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfCardBean.insert(cardBeans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Updates the row matching the bean's cardId. The affected-row count returned by handle is
     * discarded, so a bean with no matching row passes without any signal.
     */
    @Override
    public void updateCard(CardBean card) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfCardBean.handle(card);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Applies every update in one transaction; if one UPDATE OR ABORT fails on a constraint, the
     * exception skips the success mark and all earlier updates in the list are rolled back too.
     */
    @Override
    public void updateCardList(List<CardBean> cardBeans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfCardBean.handleMultiple(cardBeans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes the row with the given cardId; an id with no row deletes nothing and raises no
     * error.
     */
    @Override
    public void deleteCard(long cardId) {
        __db.assertNotSuspendingTransaction();
        // Borrows the shared compiled statement. It is bound before the transaction starts and
        // released in finally after endTransaction, so it goes back to the cache even when the
        // delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCard.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cardId);
        __db.beginTransaction();
        try {
            // The count of deleted rows returned here is discarded; callers cannot tell how many
            // rows went.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteCard.release(_stmt);
        }
    }

    /**
     * Removes every card for all users in one statement and one transaction.
     */
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Deletes all rows with a nonzero userId and leaves the userId 0 rows. With rows for users 0,
     * 5 and 9, only the user 0 rows remain.
     */
    @Override
    public void deleteCardExceptTourist() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCardExceptTourist.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteCardExceptTourist.release(_stmt);
        }
    }

    /**
     * Deletes every card owned by the given userId; passing 0 removes exactly the rows that
     * deleteCardExceptTourist keeps.
     */
    @Override
    public void deleteCardByUserId(long userId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCardByUserId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteCardByUserId.release(_stmt);
        }
    }

    /**
     * Returns a factory for paged data sources over all cards, sorted by cardId in ascending
     * order. No query runs here; each data source the factory creates runs the query later in
     * LIMIT and OFFSET windows.
     */
    @Override
    public DataSource.Factory<Integer, CardBean> allCardByName() {
        final String _sql = "SELECT * FROM CardBean ORDER BY cardId COLLATE NOCASE ASC";
        // Has zero arguments, so nothing is bound. This one pooled query object is captured by the
        // factory and shared by every data source it creates.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new DataSource.Factory<Integer, CardBean>() {
            @Override
            public LimitOffsetDataSource<CardBean> create() {
                // The false flag loads pages outside an explicit transaction and the true flag
                // registers the table observer at once. Naming CardBean lets any write to that
                // table invalidate the source so the pager reloads.
                return new LimitOffsetDataSource<CardBean>(__db, _statement, false, true, "CardBean") {
                    @Override
                    protected List<CardBean> convertRows(Cursor cursor) {
                        // Each lookup throws if the column is absent from the result, so a renamed
                        // or dropped column fails here instead of filling the wrong field.
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                        final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(cursor, "cardName");
                        final int _cursorIndexOfCardDescript = CursorUtil.getColumnIndexOrThrow(cursor, "cardDescript");
                        final int _cursorIndexOfCardUrl = CursorUtil.getColumnIndexOrThrow(cursor, "cardUrl");
                        final int _cursorIndexOfRedirectUrl = CursorUtil.getColumnIndexOrThrow(cursor, "redirectUrl");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(cursor, "cardType");
                        final int _cursorIndexOfIsBind = CursorUtil.getColumnIndexOrThrow(cursor, "isBind");
                        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
                        final int _cursorIndexOfSelectFunctionCategory = CursorUtil.getColumnIndexOrThrow(cursor, "selectFunctionCategory");
                        final int _cursorIndexOfBindTime = CursorUtil.getColumnIndexOrThrow(cursor, "bindTime");
                        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
                        final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(cursor, "cardId");
                        final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(cursor, "isChecked");
                        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
                        final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(cursor, "deviceId");
                        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                        final int _cursorIndexOfCardFunctionType = CursorUtil.getColumnIndexOrThrow(cursor, "cardFunctionType");
                        final int _cursorIndexOfObjectVersionNumber = CursorUtil.getColumnIndexOrThrow(cursor, "objectVersionNumber");
                        final int _cursorIndexOfMultilingualJson = CursorUtil.getColumnIndexOrThrow(cursor, "multilingualJson");
                        // Presized to the page's row count. The loop advances from before the
                        // first row, so a page with no rows yields an empty list.
                        final List<CardBean> _result = new ArrayList<CardBean>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final CardBean _item;
                            _item = new CardBean();
                            _item.userId = cursor.getLong(_cursorIndexOfUserId);
                            // String columns are checked for NULL so the bean keeps null; the
                            // numeric columns below are read directly without that check.
                            if (cursor.isNull(_cursorIndexOfCardName)) {
                                _item.cardName = null;
                            } else {
                                _item.cardName = cursor.getString(_cursorIndexOfCardName);
                            }
                            if (cursor.isNull(_cursorIndexOfCardDescript)) {
                                _item.cardDescript = null;
                            } else {
                                _item.cardDescript = cursor.getString(_cursorIndexOfCardDescript);
                            }
                            if (cursor.isNull(_cursorIndexOfCardUrl)) {
                                _item.cardUrl = null;
                            } else {
                                _item.cardUrl = cursor.getString(_cursorIndexOfCardUrl);
                            }
                            if (cursor.isNull(_cursorIndexOfRedirectUrl)) {
                                _item.redirectUrl = null;
                            } else {
                                _item.redirectUrl = cursor.getString(_cursorIndexOfRedirectUrl);
                            }
                            // Fields read with getInt here are bound with bindLong on write;
                            // changing a field between int and long means changing both the
                            // binding and this read.
                            _item.status = cursor.getInt(_cursorIndexOfStatus);
                            _item.cardType = cursor.getInt(_cursorIndexOfCardType);
                            _item.isBind = cursor.getInt(_cursorIndexOfIsBind);
                            _item.order = cursor.getInt(_cursorIndexOfOrder);
                            _item.selectFunctionCategory = cursor.getInt(_cursorIndexOfSelectFunctionCategory);
                            _item.bindTime = cursor.getLong(_cursorIndexOfBindTime);
                            _item.createTime = cursor.getLong(_cursorIndexOfCreateTime);
                            _item.cardId = cursor.getLong(_cursorIndexOfCardId);
                            _item.isChecked = cursor.getInt(_cursorIndexOfIsChecked);
                            if (cursor.isNull(_cursorIndexOfValue)) {
                                _item.value = null;
                            } else {
                                _item.value = cursor.getString(_cursorIndexOfValue);
                            }
                            if (cursor.isNull(_cursorIndexOfDeviceId)) {
                                _item.deviceId = null;
                            } else {
                                _item.deviceId = cursor.getString(_cursorIndexOfDeviceId);
                            }
                            if (cursor.isNull(_cursorIndexOfDate)) {
                                _item.date = null;
                            } else {
                                _item.date = cursor.getString(_cursorIndexOfDate);
                            }
                            _item.cardFunctionType = cursor.getInt(_cursorIndexOfCardFunctionType);
                            _item.objectVersionNumber = cursor.getLong(_cursorIndexOfObjectVersionNumber);
                            if (cursor.isNull(_cursorIndexOfMultilingualJson)) {
                                _item.multilingualJson = null;
                            } else {
                                _item.multilingualJson = cursor.getString(_cursorIndexOfMultilingualJson);
                            }
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }

    /**
     * Returns all cards for one user, sorted by the `order` column, whose name needs backquotes
     * because ORDER is an SQL keyword. The result is an empty list, not null, when the user has no
     * cards.
     */
    @Override
    public List<CardBean> getAll(long userId) {
        final String _sql = "select * from CardBean where userId=? ORDER BY `order` COLLATE NOCASE ASC";
        // Takes a pooled query sized for one argument; it is released in finally after the cursor
        // closes so the pool can reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        __db.assertNotSuspendingTransaction();
        // Runs at once on the calling thread. The false argument uses the cursor as returned
        // without copying it, and null means the query has no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "cardName");
            final int _cursorIndexOfCardDescript = CursorUtil.getColumnIndexOrThrow(_cursor, "cardDescript");
            final int _cursorIndexOfCardUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cardUrl");
            final int _cursorIndexOfRedirectUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectUrl");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
            final int _cursorIndexOfIsBind = CursorUtil.getColumnIndexOrThrow(_cursor, "isBind");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfSelectFunctionCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "selectFunctionCategory");
            final int _cursorIndexOfBindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bindTime");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
            final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfCardFunctionType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardFunctionType");
            final int _cursorIndexOfObjectVersionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "objectVersionNumber");
            final int _cursorIndexOfMultilingualJson = CursorUtil.getColumnIndexOrThrow(_cursor, "multilingualJson");
            // Presized from the cursor's row count; the while loop then visits each row once, in
            // the sorted order.
            final List<CardBean> _result = new ArrayList<CardBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CardBean _item;
                _item = new CardBean();
                // Each row becomes a fresh bean, so later changes to one list entry do not affect
                // any other entry.
                _item.userId = _cursor.getLong(_cursorIndexOfUserId);
                if (_cursor.isNull(_cursorIndexOfCardName)) {
                    _item.cardName = null;
                } else {
                    _item.cardName = _cursor.getString(_cursorIndexOfCardName);
                }
                if (_cursor.isNull(_cursorIndexOfCardDescript)) {
                    _item.cardDescript = null;
                } else {
                    _item.cardDescript = _cursor.getString(_cursorIndexOfCardDescript);
                }
                if (_cursor.isNull(_cursorIndexOfCardUrl)) {
                    _item.cardUrl = null;
                } else {
                    _item.cardUrl = _cursor.getString(_cursorIndexOfCardUrl);
                }
                if (_cursor.isNull(_cursorIndexOfRedirectUrl)) {
                    _item.redirectUrl = null;
                } else {
                    _item.redirectUrl = _cursor.getString(_cursorIndexOfRedirectUrl);
                }
                _item.status = _cursor.getInt(_cursorIndexOfStatus);
                _item.cardType = _cursor.getInt(_cursorIndexOfCardType);
                _item.isBind = _cursor.getInt(_cursorIndexOfIsBind);
                _item.order = _cursor.getInt(_cursorIndexOfOrder);
                _item.selectFunctionCategory = _cursor.getInt(_cursorIndexOfSelectFunctionCategory);
                _item.bindTime = _cursor.getLong(_cursorIndexOfBindTime);
                _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.cardId = _cursor.getLong(_cursorIndexOfCardId);
                _item.isChecked = _cursor.getInt(_cursorIndexOfIsChecked);
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _item.value = null;
                } else {
                    _item.value = _cursor.getString(_cursorIndexOfValue);
                }
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                    _item.deviceId = null;
                } else {
                    _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
                }
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _item.date = null;
                } else {
                    _item.date = _cursor.getString(_cursorIndexOfDate);
                }
                _item.cardFunctionType = _cursor.getInt(_cursorIndexOfCardFunctionType);
                _item.objectVersionNumber = _cursor.getLong(_cursorIndexOfObjectVersionNumber);
                if (_cursor.isNull(_cursorIndexOfMultilingualJson)) {
                    _item.multilingualJson = null;
                } else {
                    _item.multilingualJson = _cursor.getString(_cursorIndexOfMultilingualJson);
                }
                _result.add(_item);
            }
            // Returned before the finally block runs, so the beans are fully built before the
            // cursor is closed.
            return _result;
        } finally {
            // Closing the cursor before releasing the query matters because the pooled query
            // object may be reused by another call as soon as it is released.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up one card by cardId and returns null if no row matches. If several rows share the
     * id, only the first row the cursor returns is mapped.
     */
    @Override
    public CardBean queryCard(long cardId) {
        final String _sql = "select * from CardBean where cardId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, cardId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "cardName");
            final int _cursorIndexOfCardDescript = CursorUtil.getColumnIndexOrThrow(_cursor, "cardDescript");
            final int _cursorIndexOfCardUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cardUrl");
            final int _cursorIndexOfRedirectUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectUrl");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
            final int _cursorIndexOfIsBind = CursorUtil.getColumnIndexOrThrow(_cursor, "isBind");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfSelectFunctionCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "selectFunctionCategory");
            final int _cursorIndexOfBindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bindTime");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
            final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfCardFunctionType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardFunctionType");
            final int _cursorIndexOfObjectVersionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "objectVersionNumber");
            final int _cursorIndexOfMultilingualJson = CursorUtil.getColumnIndexOrThrow(_cursor, "multilingualJson");
            final CardBean _result;
            // moveToFirst is false on an empty result, which sends control to the null branch
            // below.
            if (_cursor.moveToFirst()) {
                _result = new CardBean();
                _result.userId = _cursor.getLong(_cursorIndexOfUserId);
                if (_cursor.isNull(_cursorIndexOfCardName)) {
                    _result.cardName = null;
                } else {
                    _result.cardName = _cursor.getString(_cursorIndexOfCardName);
                }
                if (_cursor.isNull(_cursorIndexOfCardDescript)) {
                    _result.cardDescript = null;
                } else {
                    _result.cardDescript = _cursor.getString(_cursorIndexOfCardDescript);
                }
                if (_cursor.isNull(_cursorIndexOfCardUrl)) {
                    _result.cardUrl = null;
                } else {
                    _result.cardUrl = _cursor.getString(_cursorIndexOfCardUrl);
                }
                if (_cursor.isNull(_cursorIndexOfRedirectUrl)) {
                    _result.redirectUrl = null;
                } else {
                    _result.redirectUrl = _cursor.getString(_cursorIndexOfRedirectUrl);
                }
                _result.status = _cursor.getInt(_cursorIndexOfStatus);
                _result.cardType = _cursor.getInt(_cursorIndexOfCardType);
                _result.isBind = _cursor.getInt(_cursorIndexOfIsBind);
                _result.order = _cursor.getInt(_cursorIndexOfOrder);
                _result.selectFunctionCategory = _cursor.getInt(_cursorIndexOfSelectFunctionCategory);
                _result.bindTime = _cursor.getLong(_cursorIndexOfBindTime);
                _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _result.cardId = _cursor.getLong(_cursorIndexOfCardId);
                _result.isChecked = _cursor.getInt(_cursorIndexOfIsChecked);
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _result.value = null;
                } else {
                    _result.value = _cursor.getString(_cursorIndexOfValue);
                }
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                    _result.deviceId = null;
                } else {
                    _result.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
                }
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _result.date = null;
                } else {
                    _result.date = _cursor.getString(_cursorIndexOfDate);
                }
                _result.cardFunctionType = _cursor.getInt(_cursorIndexOfCardFunctionType);
                _result.objectVersionNumber = _cursor.getLong(_cursorIndexOfObjectVersionNumber);
                if (_cursor.isNull(_cursorIndexOfMultilingualJson)) {
                    _result.multilingualJson = null;
                } else {
                    _result.multilingualJson = _cursor.getString(_cursorIndexOfMultilingualJson);
                }
            } else {
                _result = null;
            }
            // Either a fully filled bean or null; callers must check for null before using it.
            return _result;
        } finally {
            // Runs even when a column lookup throws, so the cursor and pooled query are never left
            // open on failure.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists the type converters this implementation needs. It returns an empty list because every
     * CardBean column here is read and written as a long, int or String with no conversion.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
