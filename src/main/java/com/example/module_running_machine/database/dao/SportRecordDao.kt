/*
 * Room DAO over sp_record that inserts single workouts, deletes them by m_id, and reads them back
 * either raw or summed per sport type under a time filter. The summary queries alias each SUM to
 * the source column name, so Room can map the result onto the same-named fields of
 * MovementRecordItemBean, MovementTypeItemBean or RecordDaoBean.
 */
package com.example.module_running_machine.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.example.module_running_machine.data.MovementRecordItemBean
import com.example.module_running_machine.data.MovementTypeItemBean
import com.example.module_running_machine.data.RecordDaoBean
import com.example.module_running_machine.database.entity.SportRecordBean

@Dao
interface SportRecordDao {
    @Insert
    fun insertRecord(sportRecordBean: SportRecordBean)

    /**
     * Returns the number of rows removed, 0 when no record has that m_id.
     */
    @Query("DELETE FROM sp_record WHERE m_id = :mId")
    fun deleteOneRecordById(mId: Long): Int

    /**
     * Room expands the array into one bound parameter per element for the IN list; the list
     * variant below runs the same statement.
     */
    @Query("DELETE FROM sp_record WHERE m_id IN (:mIds)")
    fun deleteMultiRecordByIds(mIds: LongArray): Int

    @Query("DELETE FROM sp_record WHERE m_id IN (:mIds)")
    fun deleteMultiRecordByIdsList(mIds: ArrayList<Int>): Int

    @Query("DELETE FROM sp_record")
    fun deleteAllRecord()

    @Query("SELECT * FROM sp_record")
    fun getAllRecord(): List<SportRecordBean>

    /**
     * Returns one row per distinct pair of m_type and m_time, newest first; two records of the
     * same type that share an m_time merge into one row with summed totals.
     */
    @Query(
        "SELECT m_type," +
                "SUM(m_duration) AS m_duration," +
                "SUM(m_cal) AS m_cal," +
                "SUM(m_step) AS m_step," +
                "SUM(m_mileage) AS m_mileage ," +
                "SUM(m_count) AS m_count, m_time  FROM sp_record GROUP BY m_type,m_time  ORDER BY m_time desc"
    )
    fun getYearMonthDayListByTime(): List<MovementRecordItemBean>

    /**
     * Same grouping without sums, so only type and time are filled; the week variant below uses
     * identical SQL.
     */
    @Query("SELECT m_type,m_time FROM sp_record GROUP BY m_type,m_time ORDER BY m_time desc")
    fun getYearMonthListByTime(): List<MovementRecordItemBean>

    @Query("SELECT m_type,m_time FROM sp_record GROUP BY m_type,m_time ORDER BY m_time desc")
    fun getYearWeekListByTime(): List<MovementRecordItemBean>


    /**
     * time is a LIKE pattern, so the caller supplies any % wildcard; all matching records are
     * summed into one row per m_type.
     */
    @Query(
        "SELECT m_type," +
                "SUM(m_duration) AS m_duration," +
                "SUM(m_cal) AS m_cal," +
                "SUM(m_step) AS m_step," +
                "SUM(m_mileage) AS m_mileage ," +
                "SUM(m_count) AS m_count  FROM sp_record WHERE  m_time like :time  GROUP BY m_type "
    )
    fun getMovementDayRecordListByTime(time: String): List<MovementTypeItemBean>

    @Query(
        "SELECT m_type," +
                "SUM(m_duration) AS m_duration," +
                "SUM(m_cal) AS m_cal," +
                "SUM(m_step) AS m_step," +
                "SUM(m_mileage) AS m_mileage ," +
                "SUM(m_count) AS m_count  FROM sp_record WHERE  m_time like :time GROUP BY m_type ORDER BY m_date "
    )
    fun getMovementWeekRecordListByTime(time: String): List<MovementTypeItemBean>


    @Query(
        "SELECT m_type," +
                "SUM(m_duration) AS m_duration," +
                "SUM(m_cal) AS m_cal," +
                "SUM(m_step) AS m_step," +
                "SUM(m_mileage) AS m_mileage ," +
                "SUM(m_count) AS m_count  FROM sp_record WHERE  m_time like :time GROUP BY m_type ORDER BY m_date "
    )
    fun getMovementMonthRecordListByTime(time: String): List<MovementTypeItemBean>

    /**
     * MAX collapses the table to a single row, so this returns the longest m_duration over all
     * records; the week and month variants share this SQL.
     */
    @Query("SELECT MAX(m_duration) AS m_duration  FROM sp_record ORDER BY m_date limit 1")
    fun getMaxDayDurationByTime(): Long

    @Query("SELECT MAX(m_duration) AS m_duration  FROM sp_record ORDER BY m_date limit 1")
    fun getMaxWeekDurationByTime(): Long

    @Query("SELECT MAX(m_duration) AS m_duration  FROM sp_record ORDER BY m_date limit 1")
    fun getMaxMonthDurationByTime(): Long

    /**
     * Sums every record for this user into one RecordDaoBean.
     */
    @Query("SELECT SUM(m_cal) AS m_cal, SUM(m_count) AS m_count, SUM(m_step) AS m_step, SUM(m_mileage) AS m_mileage, SUM(m_duration) AS m_duration , m_type FROM sp_record WHERE user_id = :userId")
    fun getTotalData(userId: Long): RecordDaoBean

    @Query("SELECT * FROM sp_record WHERE m_id = :mid")
    fun getRunningReport(mid: Int): SportRecordBean


}
