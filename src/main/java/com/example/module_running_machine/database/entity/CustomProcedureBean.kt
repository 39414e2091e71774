/*
 * Room entity for a user's custom procedure; it is also Parcelable, so a whole row can travel in
 * an Intent or Bundle.
 */
package com.example.module_running_machine.database.entity

import android.os.Parcelable
import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "customProcedure")
data class CustomProcedureBean(

    @NonNull
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Int,

    @NonNull
    @ColumnInfo(name = "user_id")
    val userId: Long,

    @NonNull
    @ColumnInfo(name = "modeName")
    val modeName: String,

    @NonNull
    @ColumnInfo(name = "cal")
    val cal: Int,

    @NonNull
    @ColumnInfo(name = "totalDuration")
    val totalDuration: Int,

    @NonNull
    @ColumnInfo(name = "totalMileage")
    val totalMileage: String,

    @NonNull
    @ColumnInfo(name = "data")
    val data: String

) : Parcelable
