/*
 * Keeps the home-screen treadmill summary and run records in the local database, reaching every
 * DAO through AppDatabase's singleton. A HomeBean from the server is flattened into one
 * HomeDataBean row per user, and that row is later rebuilt into a HomeBean for a LiveData, so the
 * field order in both constructors must stay matched. The current user's id comes from
 * SingleDataBean. Id 0 is the tourist row seeded by initTouristHomeDataToDatabase, and the mileage
 * unit stored in the row drives the km/mi display in Utils.
 */
package com.example.module_running_machine.utils

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.example.module_running_machine.SingleDataBean
import com.example.module_running_machine.data.AppWeeklyGoalsResp
import com.example.module_running_machine.data.CumulativeRunningTime
import com.example.module_running_machine.data.HomeBean
import com.example.module_running_machine.data.UserUnit
import com.example.module_running_machine.database.AppDatabase
import com.example.module_running_machine.database.entity.HomeDataBean
import com.example.module_running_machine.database.entity.SportRecordBean

object DatabaseUtils {

    /**
     * 保存首页跑步机数据到数据库
     * @param homeBean
     *
     */
    fun saveHomeDataToDatabase(homeBean: HomeBean) {
        // Arguments are positional: the weekly totalCal goes last and is read back as
        // weekTotalCal, so reordering HomeDataBean's fields would silently swap values.
        val homeDataBean = HomeDataBean(
            homeBean.appWeeklyGoalsResp.userId,
            homeBean.rank,
            homeBean.medalQuantity,
            homeBean.userUnit.mileageUnit,
            homeBean.userUnit.durationUnit,
            homeBean.cumulativeRunningTime.counts,
            homeBean.cumulativeRunningTime.totalCal,
            homeBean.cumulativeRunningTime.totalDuration,
            homeBean.cumulativeRunningTime.totalMileage,
            homeBean.appWeeklyGoalsResp.targetDays,
            homeBean.appWeeklyGoalsResp.targetMileage,
            homeBean.appWeeklyGoalsResp.targetMinutes,
            homeBean.appWeeklyGoalsResp.completeDays,
            homeBean.appWeeklyGoalsResp.accumulatedMileage,
            homeBean.appWeeklyGoalsResp.cumulativeTime,
            homeBean.appWeeklyGoalsResp.collectionDays,
            homeBean.appWeeklyGoalsResp.totalCal
        )
        AppDatabase.getInstance()!!.homeDataDao().insertHomeData(homeDataBean)
    }

    /**
     * 从数据库获取首页跑步机数据
     * @param homeDataLiveData
     */
    fun getHomeDataFormDataBase(homeDataLiveData: MutableLiveData<HomeBean>) {
        val homeDataBean =
            AppDatabase.getInstance()!!.homeDataDao().getHomeDataByUserId(SingleDataBean.instance!!.userInfo.id)
        // When no row exists the LiveData is left untouched, so observers keep their previous
        // value.
        homeDataBean?.let {
            // Assigning value rather than calling postValue means this must run on the main
            // thread, as LiveData requires.
            homeDataLiveData.value =
                HomeBean(
                    AppWeeklyGoalsResp(
                        homeDataBean.accumulatedMileage,
                        homeDataBean.collectionDays,
                        homeDataBean.completeDays,
                        homeDataBean.cumulativeTime,
                        homeDataBean.targetDays,
                        homeDataBean.targetMileage,
                        homeDataBean.targetMinutes,
                        homeDataBean.weekTotalCal,
                        homeDataBean.userId
                    ),
                    CumulativeRunningTime(
                        homeDataBean.counts,
                        homeDataBean.totalCal,
                        homeDataBean.totalDuration,
                        homeDataBean.totalMileage
                    ),
                    UserUnit(
                        homeDataBean.mileageUnit,
                        homeDataBean.durationUnit
                    ),
                    homeDataBean.medalQuantity,
                    homeDataBean.rank
                )
        }


    }

    /**
     * 游客数据不存在时，初始化游客的数据至数据库里面
     */
    fun initTouristHomeDataToDatabase() {
        // Seeds only when no row for userId 0 exists, so repeated calls leave an existing tourist
        // row as it is.
        if (AppDatabase.getInstance()!!.homeDataDao().getHomeDataByUserId(0) == null) {
            // Counters and targets start at 0 and rank is the text "0"; mileageUnit 0 makes the
            // tourist default to km in Utils.showMileageByUnit.
            val homeDataBean = HomeDataBean(
                0,
                "0",
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                "",
                0
            )
            AppDatabase.getInstance()!!.homeDataDao().insertHomeData(homeDataBean)
        }
    }

    /**
     * 根据用户id改变数据库里面的单位
     * @param type 单位类型 0：公里 其他：英里
     */
    fun changeUnitToDatabase(type: Int) {
        // Returns without any change when the current user has no row yet.
        val homeDataBean =
            AppDatabase.getInstance()!!.homeDataDao().getHomeDataByUserId(SingleDataBean.instance!!.userInfo.id)
                ?: return
        Log.e("testaadg", "changeUnitToDatabase: " + homeDataBean)
        // Only the mileage unit changes and durationUnit keeps its stored value; for example, type
        // 1 later makes showMileageUnitByUnit return "mi".
        homeDataBean.mileageUnit = type
        AppDatabase.getInstance()!!.homeDataDao().updateHomeData(homeDataBean)
        Log.e("testaadg", "changeUnitToDatabase: " + homeDataBean)
    }

    /**
     * Returns the current user's unit as a plain Int, where Utils treats 0 as km and any other
     * value as mi.
     */
    fun getMileageUnit(): Int {
        return AppDatabase.getInstance()!!.homeDataDao().getMileageUnitByUserId(SingleDataBean.instance!!.userInfo.id)
    }

    /**
     * 保存跑步记录到数据库
     * @param sportRecordBean
     */
    fun saveSportRecord(sportRecordBean: SportRecordBean) {
        // Each finished run is inserted as its own row through the sport record DAO.
        AppDatabase.getInstance()!!.sportRecordDao().insertRecord(sportRecordBean)
    }
}
