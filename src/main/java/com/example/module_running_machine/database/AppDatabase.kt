/*
 * Room database holding three tables (home summary, sport records and custom procedures) and
 * handing out their DAOs from one lazily built, process-wide instance.
 */
package com.example.module_running_machine.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.example.module_running_machine.MyApp
import com.example.module_running_machine.database.dao.CustomProcedureDao
import com.example.module_running_machine.database.dao.HomeDataDao
import com.example.module_running_machine.database.dao.SportRecordDao
import com.example.module_running_machine.database.entity.CustomProcedureBean
import com.example.module_running_machine.database.entity.HomeDataBean
import com.example.module_running_machine.database.entity.SportRecordBean

/**
 * Version 3 with destructive fallback: any schema change that has no migration drops and recreates
 * all three tables, so stored rows are lost.
 */
@Database(entities = [HomeDataBean::class, SportRecordBean::class, CustomProcedureBean::class], version = 3)
abstract class AppDatabase : RoomDatabase() {
    abstract fun homeDataDao(): HomeDataDao
    abstract fun sportRecordDao(): SportRecordDao
    abstract fun customProcedureDao(): CustomProcedureDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Double-checked locking on the volatile field builds the database at most once;
         * MyApp.mInstance must already be set or the first call throws, and queries may then run
         * on the main thread.
         */
        fun getInstance(): AppDatabase {
            if (instance == null) {
                synchronized(AppDatabase::class.java) {
                    if (instance == null) instance = Room.databaseBuilder(MyApp.mInstance!!, AppDatabase::class.java, "room-database")
                        .allowMainThreadQueries()
                        .fallbackToDestructiveMigration()
                        .build()
                }
            }
            return instance!!
        }
    }


}
