/*
 * Room DAO for user-defined workout procedures: inserts and updates them, lists them per user, and
 * fetches or deletes one by id.
 */
package com.example.module_running_machine.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.example.module_running_machine.data.CustomBeanItem
import com.example.module_running_machine.database.entity.CustomProcedureBean

@Dao
interface CustomProcedureDao {

    @Insert
    fun insertCustomData(customProcedureBean: CustomProcedureBean)

    @Update
    fun updateCustomData(customProcedureBean: CustomProcedureBean):Int

    @Query("SELECT * FROM customProcedure WHERE user_id = :userId")
    fun getCustomDataByUserId(userId: Long):List<CustomBeanItem>

    @Query("SELECT data FROM customProcedure WHERE id = :id")
    fun getCustomDetailsById(id:Int):String

    /**
     * Returns the number of rows deleted.
     */
    @Query("DELETE FROM customProcedure WHERE id = :id")
    fun deleteCustomData(id: Int):Int

}
