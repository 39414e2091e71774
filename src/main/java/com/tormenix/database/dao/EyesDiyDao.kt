/*
 * Manages per-user DIY entries in t_user_diy, matched on diy_id and the text user_id. getALlByDest
 * skips rows whose update_status is 'delete', while getAll and the other lookups still return
 * them.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.tormenix.database.bean.EyesDiyBean

@Dao
interface EyesDiyDao {

    @Query("select * from t_user_diy ")
    fun getAll(): MutableList<EyesDiyBean?>

    @Query("SELECT * FROM t_user_diy WHERE (user_id IN (:userIds)) OR (user_id = '')")
    fun loadAllByIds(userIds: IntArray): MutableList<EyesDiyBean?>

    @Query("SELECT * FROM t_user_diy WHERE diy_id =:diyid AND user_id=:userId LIMIT 1")
    fun query(diyid: Int, userId: String): EyesDiyBean?

    @Query("SELECT * FROM t_user_diy WHERE user_id=:userId AND update_status != 'delete'")
    fun getALlByDest(userId: String): MutableList<EyesDiyBean?>

    @Insert
    fun insertAll(vararg users: EyesDiyBean?)

    /**
     * REPLACE deletes any row with a clashing key and inserts the new one, whereas the vararg and
     * single insertAll overloads abort on such a clash.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: MutableList<EyesDiyBean?>)

    @Insert
    fun insertAll(user: EyesDiyBean)
    //更新数据
    @Update
    fun updateStatus(vararg statuses: EyesDiyBean)
    //更新数据
    @Update
    fun updateProfile(vararg profile: EyesDiyBean)

    @Update
    fun update(vararg eyesDiyBean: EyesDiyBean)

    @Update
    fun updateProfile(list: MutableList<EyesDiyBean?>)
    //更新数据
    @Update
    fun update(eyesDiyBean: EyesDiyBean)

    /**
     * Matches on diy_id alone, so the entry is removed for every user who has it.
     */
    @Query("delete from t_user_diy where diy_id=:diyid")
    fun delete(diyid: Int)

    @Delete
    fun delete(user: EyesDiyBean)

    @Query("delete from t_user_diy ")
    fun deleteAll()
}
