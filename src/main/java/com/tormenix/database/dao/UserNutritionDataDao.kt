/*
 * Room access to user_nutrition_data, where each row carries one upload flag per destination:
 * shouldUploadFitbit, shouldUploadSamsungHealth and shouldUploadGoogleFitness. Pending rows are
 * read for one user in batches of at most two. The flag is then cleared either for one foodId or,
 * with a newState value, for all of the user's rows. The Fitbit path can also page by
 * shouldUploadTime, using the previous batch's largest value as a cursor, and getLastDataId gives
 * the largest value stored.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tormenix.database.daoEntity.UserNutritionData

@Dao
interface UserNutritionDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUserNutritionData(data: List<UserNutritionData>)

    @Query("DELETE FROM user_nutrition_data WHERE userId = :userId")
    fun deleteUserNutritionData(userId: Long): Int


    /**
     * There is no ORDER BY, so SQLite decides which two matching rows come back.
     */
    @Query("SELECT * FROM user_nutrition_data WHERE userId = :userId AND shouldUploadFitbit = (:state) LIMIT 2")
    suspend fun getFitBitUnUploadList(
        userId: Long,
        state: Int
    ): List<UserNutritionData>

    /**
     * Cursor paging: pass the largest shouldUploadTime of the previous batch as lastId. For
     * example, after rows with 100 and 105, lastId = 105 returns up to two rows above 105 in
     * ascending order.
     */
    @Query("SELECT * FROM user_nutrition_data WHERE userId = :userId AND shouldUploadFitbit = :state AND shouldUploadTime > :lastId ORDER BY shouldUploadTime ASC LIMIT 2")
    suspend fun getFitBitUnUploadListLessId(
        userId: Long,
        state: Int,
        lastId: Long
    ): List<UserNutritionData>

    /**
     * Returns null when no row with the given state lies past currentId.
     */
    @Query("SELECT * FROM user_nutrition_data WHERE userId = :userId AND shouldUploadTime > :currentId AND shouldUploadFitbit = :state LIMIT 1")
    suspend fun getLastDataFitbitUnUpload(userId: Long, state: Int, currentId: Long): UserNutritionData?


    @Query("SELECT * FROM user_nutrition_data WHERE userId = :userId AND shouldUploadSamsungHealth = 1 LIMIT 2")
    suspend fun getSamsungUnUploadList(userId: Long): List<UserNutritionData>

    /**
     * Sets the Samsung flag on every row of the user in one statement.
     */
    @Query("UPDATE user_nutrition_data SET shouldUploadSamsungHealth = :newState WHERE userId = :userId")
    fun updateSamsungUploadState(userId: Long, newState: Int)

    /**
     * Clears the flag only for the user's rows with this foodId.
     */
    @Query("UPDATE user_nutrition_data SET shouldUploadSamsungHealth = 0 WHERE userId = :userId AND foodId = :foodId")
    fun updateSamsungUploadState(userId: Long, foodId: String)


    @Query("SELECT * FROM user_nutrition_data WHERE userId = :userId AND shouldUploadGoogleFitness = 1 LIMIT 2")
    suspend fun getGoogleFitUnUploadList(userId: Long): List<UserNutritionData>

    @Query("UPDATE user_nutrition_data SET shouldUploadGoogleFitness = :newState WHERE userId = :userId")
    fun updateGoogleFitUploadState(userId: Long, newState: Int)

    @Query("UPDATE user_nutrition_data SET shouldUploadGoogleFitness = 0 WHERE userId = :userId AND foodId = :foodId")
    fun updateGoogleFitUploadState(userId: Long, foodId: String)


    @Query("UPDATE user_nutrition_data SET shouldUploadFitbit =  :newState WHERE userId = :userId")
    fun updateFitbitUploadState(userId: Long, newState: Int)

    @Query("UPDATE user_nutrition_data SET shouldUploadFitbit = 0 WHERE userId = :userId AND foodId = :foodId")
    fun updateFitbitUploadState(userId: Long, foodId: String)

    @Query("Update UserNutritionTable SET fitbitState=:newState WHERE userId=:userId AND foodId=:foodId")
    fun updateFitbitUploadState(userId: Long, foodId: String, newState: Int)

    /**
     * Returns null when the user has no rows, because MAX over an empty set is NULL.
     */
    @Query("SELECT MAX(shouldUploadTime) FROM user_nutrition_data WHERE userId = :userId")
    fun getLastDataId(userId: Long): Long?
}
