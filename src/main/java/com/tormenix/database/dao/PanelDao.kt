/*
 * Room DAO for the panel table, from which Room generates the implementation. It inserts one panel
 * or several with replace-on-conflict, deletes one panel by id or all panels, and looks panels up
 * by panelName or by an empty supportAndroidVersion.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tormenix.database.daoEntity.Panel

@Dao
interface PanelDao {

    /**
     * REPLACE deletes any conflicting existing row before inserting, so re-inserting a panel with
     * the same key overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg panel: Panel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(panel: Panel)

    /**
     * A null id compares as id = NULL, which matches no row, so nothing is deleted.
     */
    @Query("delete from panel where id=:id")
    fun deletePanel(id: Long?)

    @Query("delete from panel")
    fun deleteAllPanel()

    /**
     * When several panels share the name, this returns the one with the highest id, and null when
     * none match.
     */
    @Query("select * from panel where panelName=:name order by id Desc Limit 1")
    fun queryPanelByName(name: String?): Panel?

    @Query("select * from panel")
    fun allPanel(): MutableList<Panel>

    @Query("select * from panel where panelName=:panelName order by id Desc")
    fun queryAllByName(panelName: String?): MutableList<Panel>

    /**
     * Both NULL and the empty string count as having no supported Android version.
     */
    @Query("select * from panel where supportAndroidVersion is null or supportAndroidVersion = ''")
    fun queryAllEmptySupportAndroidVersion(): MutableList<Panel>
}
