/*
 * Room generates the data access for the third_part_scale_data table from this interface. It
 * covers per-user and global lookups sorted by timeStamp, inserts that replace on conflict,
 * deletes, and a few single-column updates. Each method runs as its own statement, so a caller
 * that combines calls, such as reading the newest row and then updating its serverId, gets no
 * shared transaction. timeStamp is the key for single-item reads and serverId updates, while id is
 * the key for deletes. The raw-query methods run SQL built by the caller, so its result columns
 * must match the declared return types.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery
import com.tormenix.database.daoEntity.ThirdPartScaleData
import com.tormenix.module.entity.DateBean
import com.tormenix.module.entity.DayOfWeekAvgBean
import com.tormenix.module.entity.IndexBean
import com.tormenix.module.entity.TimeStampBean
import com.tormenix.module.enums.ScaleDataSourceType

@Dao
interface ThirdPartScaleDataDao {
	/**
	 * Returns every row of the user, newest timeStamp first, or an empty list when the user has
	 * none.
	 */
	@Query("select * from third_part_scale_data where userId=:userId order by timeStamp desc ")
	fun findThirdPartDataByUserId(userId: Long): List<ThirdPartScaleData>

	/**
	 * With a single max() aggregate, SQLite fills the bare * columns from the row that holds the
	 * largest timeStamp, across all users.
	 */
	@Query("select max(timeStamp),* from third_part_scale_data")
	fun findMaxTimeThirdPartData(): ThirdPartScaleData?

	@Query("select * from third_part_scale_data where userId=:userId and channelType =:channelType order by timeStamp desc ")
	fun findThirdPartDataByType(channelType: Int, userId: Long): List<ThirdPartScaleData>

	/**
	 * Takes the newest row of one user among those flagged isAutoEqualsSourceType = 1, or null if
	 * none is flagged.
	 */
	@Query("select * from third_part_scale_data where userId=:id and isAutoEqualsSourceType = 1 order by timeStamp desc limit 1")
	fun findRecentThirdPartBodyFatOneByUserId(id: Long): ThirdPartScaleData?

	@Query("select * from third_part_scale_data where userId=:id order by timeStamp desc limit 1")
	fun findRecentThirdDataOneByUserId(id: Long): ThirdPartScaleData?

	@Query("select min(timeStamp) from third_part_scale_data where userId=:id")
	fun findOldestThirdPartData(id: Long): Long

	/**
	 * Gives the user's largest timeStamp; with findOldestThirdPartData it bounds the user's data
	 * range.
	 */
	@Query("select max(timeStamp) from third_part_scale_data where userId=:id")
	fun findNewestThirdPartData(id: Long): Long

	/**
	 * Filters by userId alone, with no condition on isAutoEqualsSourceType and no ordering.
	 */
	@Query("select * from third_part_scale_data where userId=:id ")
	fun findByAutoEqualsSourceType(id: Long): List<ThirdPartScaleData>

	/**
	 * Matches the exact timeStamp across all users; if several rows share it, Room maps only the
	 * first one returned.
	 */
	@Query("select * from third_part_scale_data where timeStamp=:timeStamp")
	fun findItemByTimeStamp(timeStamp: Long): ThirdPartScaleData?

	@Query("select * from third_part_scale_data order by timeStamp desc")
	fun findHistory(): List<ThirdPartScaleData>

	/**
	 * Only rows flagged isAutoEqualsSourceType = 1 are considered; descending order with limit 1
	 * gives the newest one across all users.
	 */
	@Query("select * from third_part_scale_data where isAutoEqualsSourceType = 1 order by timeStamp desc limit 1")
	fun findLatestRecordWithIsAutoEqualsShowSourceType(): ThirdPartScaleData?

    @Query("UPDATE third_part_scale_data SET serverId=:serverId WHERE timeStamp=:timeStamp")
    fun updateServerId(timeStamp: Long, serverId: Long)

    /**
     * count(id) counts only rows whose id is not NULL.
     */
    @Query("select count(id) from third_part_scale_data")
    fun getCount(): Int

    @Query("select userId, timeStamp from third_part_scale_data where userId=:userId")
    fun getUserTimeStamp(userId: Long): List<UserTimeStamp>

    /**
     * With REPLACE, a row whose primary or unique key conflicts is deleted and the new row is
     * inserted in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg thirdPartData: ThirdPartScaleData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(thirdPartData: MutableList<ThirdPartScaleData>)

    /**
     * createTime is compared as a string, so today must use the exact stored format. Only rows
     * with isDelete = 0 count, and the newest one is returned.
     */
    @Transaction
    @Query("select * from third_part_scale_data where createTime = :today and isDelete=0 order by timeStamp desc limit 1")
    fun findToday(today: String): ThirdPartScaleData?

	@RawQuery
	fun rawQueryDayAvgCountToPart(query: SupportSQLiteQuery): Int

	/**
	 * The caller's SQL must return columns that Room can map onto DayOfWeekAvgBean.
	 */
	@RawQuery
	fun rawQueryDayAvgToPart(query: SupportSQLiteQuery): MutableList<DayOfWeekAvgBean>

	@RawQuery
	fun rawQueryWeekAvgToPart(query: SupportSQLiteQuery): MutableList<DateBean>

	@RawQuery
	fun rawQueryDayListToPart(query: SupportSQLiteQuery): MutableList<Long>

	@RawQuery
	fun rawQueryLatelyThirdPartData(query: SupportSQLiteQuery): ThirdPartScaleData?

	@RawQuery
	fun rawQueryIndex(query: SupportSQLiteQuery): IndexBean?

	@RawQuery
	fun rawQueryOldNewestTimeStamp(query: SupportSQLiteQuery): TimeStampBean?

    @Query("select * from third_part_scale_data where timeStamp in (:timeStamp)")
    fun findThirdPartListByTimeStamp(timeStamp: MutableList<Long>): MutableList<ThirdPartScaleData>

    @Query("delete from third_part_scale_data where id != '' and userId =:id")
    fun deleteAll(id: Long)

    /**
     * Counts rows still marked isUpload = 0 across all users.
     */
    @Query("select count(1) from third_part_scale_data where isUpload = 0")
    fun getUnUploadDataCount(): Int

    @Query("delete from third_part_scale_data where  id =:id")
    fun deleteById(id: Long)

    @Query("delete from third_part_scale_data where  id in (:ids)")
    fun deleteById(ids: MutableList<Long>)

    @Query("delete from third_part_scale_data where  id in (:ids)")
    suspend fun deleteByIds(ids: List<Long>)

    /**
     * Rewrites channelType on every row whose createTime string equals time, and returns how many
     * rows changed.
     */
    @Query("UPDATE third_part_scale_data SET channelType = :type WHERE createTime = :time")
    fun updateSourceTypeByCreateTime(time: String, type: Int): Int

    /**
     * The return type is a single row, so Room keeps only the first row: the user's newest row
     * with isDelete = 0, or null.
     */
    @Query("SELECT * FROM third_part_scale_data WHERE userId = :uuid AND isDelete = 0 ORDER BY timeStamp DESC")
    fun findThirdPartDataByUUID(uuid: Long): ThirdPartScaleData?

    @Query("""
        SELECT * FROM third_part_scale_data 
        WHERE lowerWeight > 0 AND channelType IN (:channelTypes) 
        ORDER BY 
            CASE channelType
                WHEN :fitbitType THEN 1
                WHEN :samsungType THEN 2
                WHEN :healthConnectType THEN 3
                ELSE 4
            END ASC
        LIMIT 1
    """)
    /**
     * Picks one row with lowerWeight > 0 whose channelType is in channelTypes, ranked Fitbit, then
     * Samsung Health, then Health Connect, then any other type. For example, if only Samsung and
     * Health Connect rows qualify, a Samsung row is returned. Among rows of the same type, SQL
     * leaves the order unspecified.
     */
    fun findFirstPriorityData(
        channelTypes: List<Int>,
        fitbitType: Int = ScaleDataSourceType.THIRD_PARTY_FITBIT.type,
        samsungType: Int = ScaleDataSourceType.THIRD_PARTY_SAMSUNG_HEALTH.type,
        healthConnectType: Int = ScaleDataSourceType.THIRD_PARTY_HEALTH_CONNECT.type
    ): ThirdPartScaleData?

}
