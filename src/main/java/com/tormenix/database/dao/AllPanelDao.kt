package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tormenix.database.daoEntity.PanelEntity

@Dao
interface AllPanelDao {


    /**
     * When a row's key is already present, the incoming row replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllPanel(panelList: List<PanelEntity>)

    @Query("delete from panelentity")
    fun deleteAllPanel()

    @Query("select * from panelentity")
    fun getPanelsInfo():List<PanelEntity>

    /**
     * Looks up a panel by moduleCode, which is passed in as panelName.
     */
    @Query("select * from panelentity where moduleCode=:panelName")
    fun selectPanelInfo(panelName:String):PanelEntity

    @Query("DELETE FROM panelentity WHERE id=:id")
    fun deletePanel(id:Long)

    /**
     * Counts every panel row.
     */
    @Query("select count(*)from panelentity")
    fun getCount():Int
}
