/*
 * Stores tape measurements per user, where date is a timestamp matched by equality, range or
 * ordering. Besides hard deletes, several statements only rewrite the valid column to 0, 2 or 4,
 * and many lookups skip rows whose valid is 4. remote_id at or below zero selects rows for
 * queryAllThatOffline. modify_time with upload_status = 1 drives the id lists.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.tormenix.database.AppDatabase
import com.tormenix.database.daoEntity.TapeUserData

/**
 * Every function blocks the calling thread except getLastTapeData, which is suspend.
 */
@Dao
interface TapeUserDao {

    /**
     * IGNORE skips rows that clash on a key, so stored measurements are kept, while insert below
     * replaces them.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAllUser(userDataList: MutableList<TapeUserData>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(userData: TapeUserData)

    @Query("DELETE FROM ${AppDatabase.TAPE_USER} WHERE user_id = :userId")
    fun delete(userId: Long)

    /**
     * Hard delete of one user's rows at one exact date.
     */
    @Query("DELETE FROM ${AppDatabase.TAPE_USER} WHERE user_id = :userId AND date = :timeStamp")
    fun delete(userId: Long, timeStamp: Long)

    /**
     * Rows stay in the table: valid is set to 0 for the user's rows at the listed dates. Only rows
     * with only_add_one = 0 are touched.
     */
    @Query("UPDATE ${AppDatabase.TAPE_USER} SET valid=0 WHERE user_id = :userId AND date IN (:timeStamp) AND only_add_one = 0")
    fun deleteByTimeStampList(userId: Long, timeStamp: MutableList<Long>)

    /**
     * Selects the same rows as deleteByTimeStampList but writes valid = 2.
     */
    @Query("UPDATE ${AppDatabase.TAPE_USER} SET valid=2 WHERE user_id = :userId AND date IN (:timeStamp) AND only_add_one = 0")
    fun deleteReverse(userId: Long, timeStamp: MutableList<Long>)

    /**
     * Hard delete of every row whose user_id is in the list.
     */
    @Query("DELETE FROM ${AppDatabase.TAPE_USER} WHERE user_id IN (:ids)")
    fun deleteUserByIds(ids: MutableList<Long>)

    /**
     * Matches by the id column and only rows with a negative remote_id, so rows with remote_id 0
     * or above keep their valid value. The valid != 4 lookups below then skip the marked rows.
     */
    @Query("UPDATE ${AppDatabase.TAPE_USER} SET valid=4 WHERE id IN (:ids) AND remote_id < 0")
    fun deleteDataByIds(ids: MutableList<Long>)

    /**
     * Hard delete limited to remote_id <= 0 and only_add_one = 0, so rows with a positive
     * remote_id remain. The bound includes 0, unlike the < 0 test in deleteDataByIds.
     */
    @Query("DELETE FROM ${AppDatabase.TAPE_USER} WHERE user_id = :userId AND remote_id <= 0 AND date IN (:timeStamps) AND only_add_one = 0")
    fun deleteUserEmptyRemoteIdDataByTimeStampList(userId: Long, timeStamps: MutableList<Long>)

    /**
     * Removes the rows of every user.
     */
    @Query("DELETE FROM ${AppDatabase.TAPE_USER}")
    fun deleteAll()

    @Query("SELECT * FROM ${AppDatabase.TAPE_USER}")
    fun queryAll(): MutableList<TapeUserData?>

    /**
     * All the user's rows, oldest date first.
     */
    @Query("SELECT * FROM ${AppDatabase.TAPE_USER} where user_id = :userId order by date asc")
    fun queryAllByUserId(userId: Long): MutableList<TapeUserData>

    /**
     * Looks up by remote_id, not by id or user_id, and returns null when nothing matches.
     */
    @Query("SELECT * FROM ${AppDatabase.TAPE_USER} where remote_id = :id")
    fun findUserById(id: Long): TapeUserData?

    @Query("SELECT * FROM ${AppDatabase.TAPE_USER} where user_id = :userId order by date desc LIMIT 1")
    suspend fun getLastTapeData(userId: Long): MutableList<TapeUserData?>

    /**
     * Counts all the user's rows, whatever their valid value.
     */
    @Query("SELECT COUNT(*) FROM ${AppDatabase.TAPE_USER} where user_id = :userId")
    fun getCountByUserId(userId: Long): Int

    /**
     * MAX(date) over a user without rows is SQL NULL.
     */
    @Query("SELECT MAX(date) FROM ${AppDatabase.TAPE_USER} where user_id = :userId")
    fun findNewest(userId: Long): Long

    /**
     * One date per row in ascending order, so a date appears several times when several rows share
     * it.
     */
    @Query("SELECT date FROM ${AppDatabase.TAPE_USER} where user_id = :userId order by date asc")
    fun findTimeList(userId: Long): MutableList<Long>

    /**
     * Oldest date of the user, the counterpart of findNewest. It is also NULL in SQL when the user
     * has no rows.
     */
    @Query("SELECT MIN(date) FROM ${AppDatabase.TAPE_USER} where user_id = :userId")
    fun findOldest(userId: Long): Long

    /**
     * Same selection as getLastTapeData, but blocking and returning a single nullable row.
     */
    @Query("SELECT * FROM ${AppDatabase.TAPE_USER} where user_id = :userId order by date desc LIMIT 1")
    fun findUserLatestTapeData(userId: Long): TapeUserData?

    @Query("SELECT * FROM ${AppDatabase.TAPE_USER} where user_id = :userId and date between :startTimeStamp and :endTimeStamp order by date desc")
    fun getDateBySelectStamp(userId: Long, startTimeStamp: Long, endTimeStamp: Long): MutableList<TapeUserData?>

    /**
     * Ascending counterpart of getDateBySelectStamp. Both ends of the range are inclusive.
     */
    @Query("SELECT * FROM ${AppDatabase.TAPE_USER} where user_id = :userId and date between :startTimeStamp and :endTimeStamp order by date asc")
    fun getDateBySelectStampSort(userId: Long, startTimeStamp: Long, endTimeStamp: Long): MutableList<TapeUserData>

    /**
     * Covers all users: rows with remote_id at or below zero, newest date first.
     */
    @Query("SELECT * FROM ${AppDatabase.TAPE_USER} where remote_id <=0  order by date desc")
    fun queryAllThatOffline(): MutableList<TapeUserData?>

    /**
     * Each item is matched by primary key, and items whose key is not stored change nothing.
     */
    @Update
    fun updateUser(user: List<TapeUserData?>);

    /**
     * Filters by body_name, user and an inclusive date range, newest first, without checking
     * valid.
     */
    @Query("SELECT * FROM ${AppDatabase.TAPE_USER} where body_name = :bodyName AND user_id = :userId and date between :timeStart and :timeEnd order by date desc")
    fun getCustomByBetweenTime(userId: Long, bodyName: String, timeStart: Long, timeEnd: Long): MutableList<TapeUserData?>

    /**
     * Counts the user's rows in the inclusive date range, whatever their valid value.
     */
    @Query("SELECT COUNT(*) FROM ${AppDatabase.TAPE_USER} where user_id = :userId and date between :startTime and :endTime")
    fun getSelectedCount(userId: Long, startTime: Long, endTime: Long): Int

    /**
     * No user filter: it matches any user's row at that date and body_name, leaving out valid = 4.
     * queryByTimeStamp below runs identical SQL.
     */
    @Query("SELECT * FROM ${AppDatabase.TAPE_USER} WHERE date = :timeStamp AND body_name = :bodyName AND valid != 4 ORDER BY date DESC LIMIT 1")
    fun findByTimeStampAndBodyName(timeStamp: Long, bodyName: String): TapeUserData?

    @Query("SELECT * FROM ${AppDatabase.TAPE_USER} WHERE date = :timeStamp AND body_name = :bodyName AND valid != 4 ORDER BY date DESC LIMIT 1")
    fun queryByTimeStamp(timeStamp: Long, bodyName: String): TapeUserData?

    @Query("SELECT * FROM ${AppDatabase.TAPE_USER} WHERE user_id = :userId AND custom_body_name = :customName AND valid != 4 ORDER BY date DESC LIMIT 1")
    fun findUserLastCustomBody(userId: Long, customName: String): TapeUserData?

    @Query("SELECT * FROM ${AppDatabase.TAPE_USER} WHERE body_name = :bodyName AND user_id = :userId ORDER BY date DESC LIMIT 1")
    fun findUserLatestBody(userId: Long, bodyName: String): TapeUserData?

    @Query("SELECT * FROM ${AppDatabase.TAPE_USER} WHERE custom_body_name = :customBody AND user_id = :userId and valid != 4 ORDER BY date DESC LIMIT 1")
    fun findUserLatestCustomBody(userId: Long, customBody: String): TapeUserData?

    @Query("SELECT * FROM ${AppDatabase.TAPE_USER} where body_name = :name and valid != 4 ORDER BY date DESC")
    fun findUserListByName(name: String): MutableList<TapeUserData>

    /**
     * Matches custom_body_name instead of body_name and leaves out rows whose valid is 4.
     */
    @Query("SELECT * FROM ${AppDatabase.TAPE_USER} where custom_body_name = :name and user_id = :userId and valid != 4 ORDER BY date DESC")
    fun findCustomListByNameAndUserId(name: String, userId: Long): MutableList<TapeUserData>

    /**
     * Each list element is the id of a matched row.
     */
    @Query("SELECT id FROM ${AppDatabase.TAPE_USER} where user_id = :id and modify_time != 0 AND modify_time between :startTime and :endTime AND upload_status = 1 order by modify_time DESC")
    fun getAllDataList(id: Long, startTime: Long, endTime: Long): MutableList<Long>

    /**
     * Identical SQL to getAllDataList, but the user id may be null. Room binds a null as SQL NULL,
     * and user_id = NULL is never true, so the list is then empty.
     */
    @Query("SELECT id FROM ${AppDatabase.TAPE_USER} where user_id = :id and modify_time != 0 AND modify_time between :startTime and :endTime AND upload_status = 1 order by modify_time DESC")
    fun getAllDataIdList(id: Long?, startTime: Long, endTime: Long): MutableList<Long>

    /**
     * Counts every user's rows with upload_status 0. This tests upload_status, whereas
     * queryAllThatOffline tests remote_id.
     */
    @Query("SELECT COUNT(*) FROM ${AppDatabase.TAPE_USER} where upload_status = 0 order by date DESC")
    fun queryAllThatOfflineCount(): Int


    /**
     * Selects by modify_time, not date, from startTimeStamp onward with no upper bound, newest
     * modification first.
     */
    @Query("SELECT * FROM ${AppDatabase.TAPE_USER} where body_name = :girthType AND user_id = :userId AND modify_time >= :startTimeStamp order by modify_time desc")
    fun getRecentByType(userId: Long, startTimeStamp: Long, girthType: String): MutableList<TapeUserData>

    /**
     * All the user's rows for one body_name, oldest first. getYearTrendByBody runs the same SQL,
     * so neither query limits the time span.
     */
    @Query("SELECT * FROM ${AppDatabase.TAPE_USER} where user_id = :userId AND body_name = :bodyName order by date asc")
    fun getWeekTrendByBody(userId: Long, bodyName: String): MutableList<TapeUserData>

    @Query("SELECT * FROM ${AppDatabase.TAPE_USER} where user_id = :userId AND body_name = :bodyName order by date asc")
    fun getYearTrendByBody(userId: Long, bodyName: String): MutableList<TapeUserData>

    /**
     * All the user's rows at one exact date, across body names.
     */
    @Query("SELECT * FROM ${AppDatabase.TAPE_USER} WHERE user_id = :userId AND date = :timeStamp")
    fun queryTapeDataByTimestamp(userId: Long, timeStamp: Long): MutableList<TapeUserData?>
}
