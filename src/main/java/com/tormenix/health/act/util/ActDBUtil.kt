/*
 * Answers questions about a user's stored activity across four data tables: activity records, ring
 * steps, ring sports and rope records. Every method fetches the DAOs from
 * AppDataBase.getInstance() on each call and keeps no state of its own. Rope-record lookups pass
 * the user id as a string and filter out short sessions by parsing costTime.
 */
package com.tormenix.health.act.util

import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.RopeData

object ActDBUtil {

    /**
     * 获取用户在时间段内的跳绳记录，且只保留时长不小于 atLeastDuration 的跳绳运动
     */
    suspend fun loadRopeDataByUserAndTimeAndDuration(
        userId: Long,
        startTime: Long,
        endTime: Long,
        atLeastDuration: Long,
    ): List<RopeData> {
        // A costTime that does not parse as a Long counts as 0, so it is dropped whenever
        // atLeastDuration is above 0.
        return AppDataBase.getInstance().ropeDataDao()
            .queryRopeDataByUserAndTime(userId.toString(), startTime, endTime)
            .filter {
                (it.costTime.toLongOrNull() ?: 0) >= atLeastDuration
            }.toMutableList()
    }

    /**
     * Checks the tables in a fixed order and returns true at the first non-empty result, so the
     * later queries are skipped.
     */
    suspend fun timePeriodHasRecord(
        userId: Long,
        startTime: Long,
        endTime: Long
    ): Boolean {
        val actLst = AppDataBase.getInstance().actRecordDao()
            .queryRecordsByTimeStampSec(userId, startTime, endTime)

        if (actLst.isNotEmpty())   return true

        val ringSteps = AppDataBase.getInstance().ringDataDao()
            .queryStepByTime(userId, startTime, endTime)

        // A null step result is treated the same as an empty one.
        if (ringSteps?.isNotEmpty() == true)   return true


        val ringSports = AppDataBase.getInstance().ringSportDao()
            .querySportDataByTimePeriod(userId, startTime, endTime)

        if (ringSports.isNotEmpty())   return true

        // Same filter as loadRopeDataByUserAndTimeAndDuration with a 60 threshold, so a record
        // with costTime "45" does not count.
        val ropeRecords = AppDataBase.getInstance().ropeDataDao()
            .queryRopeDataByUserAndTime(userId.toString(), startTime, endTime)
            .filter {
                (it.costTime.toLongOrNull() ?: 0) >= (60)
            }
        if (ropeRecords.isNotEmpty()) {
            return true
        }

        return false
    }

    suspend fun countUserRecord(uid: Long): Int {
        val actCount = AppDataBase.getInstance().actRecordDao().countRecordsByUser(uid)
        val ringSteps = AppDataBase.getInstance().ringDataDao().countStepRecordsByUser(uid)
        val ringSports =
            AppDataBase.getInstance().ringSportDao().countSportRecordsByUser(uid)
        val ropeRecords =
            AppDataBase.getInstance().ropeDataDao().countRopeRecordsByUser(uid.toString())

        // Unlike timePeriodHasRecord, rope records are counted without the 60 duration filter.
        val total = actCount + ringSteps + ringSports + ropeRecords
        LogUtils.d("countUserRecord", "total:${total}")
        return total
    }


    /**
     * A null hasData() result means the table is empty, and any exception returns false.
     */
    suspend fun isAllDBEmpty(): Boolean {
        try {
            val actLst = AppDataBase.getInstance().actRecordDao().hasData()
            if (actLst != null)   return false

            return AppDataBase.getInstance().ringDataDao().hasData() == null &&
                    AppDataBase.getInstance().ringSportDao().hasData() == null&&
                    AppDataBase.getInstance().ropeDataDao().hasData() == null
        } catch (e: Exception){
            e.printStackTrace()
            LogUtils.d("isAllDBEmpty", "err: ${e.message}")
        }
        return false
    }

    suspend fun isDrinkDbEmpty(): Boolean {
        // An exception here also returns false, meaning the table is treated as not empty.
        try { return  AppDataBase.getInstance().waterDrinkRecordDao().hasData() == null }
        catch (e: Exception){
            e.printStackTrace()
            LogUtils.d("isDrinkDbEmpty", "err: ${e.message}")
        }
        return false
    }



}
