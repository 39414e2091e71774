/*
 * Holds only compile-time string constants, so DAO annotations can embed them in query strings.
 * Changing a value renames the SQL table or column that those queries target, so each value has to
 * stay in step with the schema.
 */
package com.tormenix.database

/**
 * Table and column names the DAOs' queries are built from. The values are the names AppDataBase's
 * schema gives these tables and columns.
 */
object AppDatabase {
    const val TAPE_USER = "tape_user_data"
    const val TAPE_GOALS = "tape_goals_data"
    const val TAPE_UN_DELETE_BODY = "tape_undelete_data"
    const val TAPE_CUSTOM_BODY = "tape_custom_body"
    const val RUNNING_SPROT_RECORD = "sportRecordTable"
    const val RUNNING_FAT_INFO = "runningFatInfoTable"
    const val ROPE_WEEKLY_GOAL = "weekly_goal"
    const val SCALE_COMPARE_DATA = "scaleCompareDataTable"
    const val SPLASH_RECORD = "splash_record"
    const val CACHE_DATA_DATA_NAME = "remote_request_cache_table"
    const val TARGET_RECORD_DATE = "TargetRecordTable"
    const val DATABASE_TABLE_SYMPTOMS = "SymptomsTable"
    const val RING_STEP_DATA = "ringStepData"
    const val RING_SLEEP_DATA = "ringSleepData"
    const val RING_HRV_DATA = "ringHrvData"
    const val RING_HEART_RATE_DATA = "ringHeartRateData"
    const val BLOOD_OXYGEN_DATE = "ringBloodOxygenData"
    const val RING_GOAL_DATA = "ringGoalData"
    const val RING_SPORT_RECORD_DATE = "RingSportTable"

    /**
     * The column constants carry no table name, so a query pairs each one with one of the tables
     * above.
     */
    const val COLUMN_AUTO_ID = "autoId"
    const val COLUMN_USER_ID = "userId"
    const val COLUMN_TIME_STAMP = "timestamp"
    const val COLUMN_IS_UPLOAD = "isSync"
}
