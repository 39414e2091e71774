/*
 * Room DAO that reads and writes the per-user home summary row in home_data.
 */
package com.example.module_running_machine.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.example.module_running_machine.database.entity.HomeDataBean

@Dao
interface HomeDataDao {
    @Insert
    fun insertHomeData(homeDataBean: HomeDataBean)

    /**
     * Each bean is matched by its user_id primary key.
     */
    @Update
    fun updateHomeData(vararg homeDataBean: HomeDataBean)

    @Query("SELECT * FROM home_data")
    fun getAllHomeData(): List<HomeDataBean>

    @Query("SELECT * FROM home_data WHERE user_id = :userId")
    fun getHomeDataByUserId(userId: Long): HomeDataBean

    /**
     * Reads only the unit flag, 0 for kilometres and 1 for miles as the entity marks it.
     */
    @Query("SELECT mileage_unit FROM home_data WHERE user_id = :userId")
    fun getMileageUnitByUserId(userId: Long): Int
}
