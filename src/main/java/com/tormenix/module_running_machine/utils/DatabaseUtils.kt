/*
 * Reads and writes the running module's local data through the DAOs of AppDataBase: a home summary
 * row for each user, sport records, fat info and fat records, device lookups and the mileage unit.
 * Home data is stored as one flat HomeDataBean per user. saveHomeDataToDatabase builds that row
 * from a nested HomeBean, and getHomeDataFormDataBase rebuilds a HomeBean from it. The current
 * user's id comes from SingleDataBean.instance. getHomeDateBean, and the update methods built on
 * it, need that user's row to exist already, so initHomeDataToDatabase or a save must run first.
 * Most calls go through AppDataBase.INSTANCE!! and throw NullPointerException if it is still null.
 */
package com.tormenix.module_running_machine.utils

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.sqlite.db.SimpleSQLiteQuery

import com.tormenix.common.utils.MileageUnitUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.bean.MovementRecordItemBean
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.FatInfoRecordBean
import com.tormenix.database.daoEntity.HomeDataBean
import com.tormenix.database.daoEntity.RunningFatInfoBean
import com.tormenix.database.daoEntity.RunningSportRecord
import com.tormenix.database.daoEntity.User
import com.tormenix.module.enums.MileageUnit
import com.tormenix.module_running_machine.SingleDataBean
import com.tormenix.module_running_machine.bean.AppWeeklyGoalsResp
import com.tormenix.module_running_machine.bean.CumulativeRunningTime
import com.tormenix.module_running_machine.bean.HomeBean
import com.tormenix.module_running_machine.bean.UserUnit

object DatabaseUtils {

    /**
     * The constructor arguments are positional, so this order must match HomeDataBean's parameter
     * order; getHomeDataFormDataBase and initHomeDataToDatabase depend on the same order.
     */
    fun saveHomeDataToDatabase(homeBean: HomeBean) {
        AppDataBase.INSTANCE!!.homeDataDao().insertHomeData(
            HomeDataBean(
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
                homeBean.appWeeklyGoalsResp.targetTime,
                homeBean.appWeeklyGoalsResp.completeDays,
                homeBean.appWeeklyGoalsResp.accumulatedMileage,
                homeBean.appWeeklyGoalsResp.cumulativeTime,
                homeBean.appWeeklyGoalsResp.collectionDays,
                homeBean.appWeeklyGoalsResp.totalCal,
                homeBean.appWeeklyGoalsResp.goalSettingTime,
                homeBean.musicType,
                homeBean.hasMileageUnitSet
            )
        )
    }

    /**
     * If the current user has no row, the LiveData keeps its old value. Assigning value through
     * the setter has to happen on the main thread.
     */
    fun getHomeDataFormDataBase(homeDataLiveData: MutableLiveData<HomeBean>) {
        val homeDataByUserId = AppDataBase.INSTANCE!!.homeDataDao()
            .getHomeDataByUserId(SingleDataBean.instance!!.userInfo.id)
        homeDataByUserId?.let {
            // AppWeeklyGoalsResp and HomeBean take their fields in an order different from
            // HomeDataBean (for example, medalQuantity comes before rank here), so each mapping
            // has to be checked by name.
            homeDataLiveData.value = HomeBean(
                AppWeeklyGoalsResp(
                    it.userId,
                    it.accumulatedMileage,
                    it.collectionDays,
                    it.completeDays,
                    it.cumulativeTime,
                    it.targetDays,
                    it.targetMileage,
                    it.targetTime,
                    it.weekTotalCal,
                    it.goalSettingTime
                ),
                CumulativeRunningTime(
                    it.counts,
                    it.totalCal,
                    it.totalDuration,
                    it.totalMileage
                ),
                UserUnit(
                    it.mileageUnit,
                    it.durationUnit
                ),
                it.medalQuantity,
                it.rank,
                it.musicType,
                it.hasMileageUnitSet
            )
        }

    }

    /**
     * Writes a default row only when the current user has none, so an existing row is never
     * overwritten.
     */
    fun initHomeDataToDatabase() {
        val homeDataByUserId = AppDataBase.INSTANCE!!.homeDataDao()
            .getHomeDataByUserId(SingleDataBean.instance!!.userInfo.id)
        if (null == homeDataByUserId) {
            // Traced through the order used in saveHomeDataToDatabase, the defaults are: rank "0";
            // medalQuantity, mileageUnit, durationUnit and all totals and goals 0; collectionDays
            // ""; weekly totalCal 0; goalSettingTime 0; musicType 1; hasMileageUnitSet false.
            AppDataBase.INSTANCE!!.homeDataDao().insertHomeData(
                HomeDataBean(
                    SingleDataBean.instance!!.userInfo.id,
                    "0",
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    "", 0,0, 1, false
                )
            )
        }
    }

    /**
     * The final !! throws NullPointerException when the current user has no home row.
     */
    fun getHomeDateBean(): HomeDataBean {
        return AppDataBase.INSTANCE!!.homeDataDao()
            .getHomeDataByUserId(SingleDataBean.instance!!.userInfo.id)!!
    }

    /**
     * Reads the whole row, changes it and writes it back. Only mileageUnit changes;
     * hasMileageUnitSet keeps its stored value.
     */
    fun changeUnitToDatabaseFirst(type: Int) {
        val dateBean = getHomeDateBean()
        dateBean.mileageUnit = type
        AppDataBase.INSTANCE!!.homeDataDao().updateHomeData(dateBean)
    }

    /**
     * Comes from MileageUnitUtils, not from the home row, so changeUnitToDatabaseFirst does not
     * change this result.
     */
    fun getMileageUnit(): Int {
        return MileageUnitUtils.getMileageUnit().value

    }
    /**
     * Follows the user table's stored unit. A stored number that MileageUnit.fromInt cannot map is
     * replaced by MileageUnitUtils' current unit, so observers only receive known unit values.
     */
    fun getMileageUnitLiveData():LiveData<Int>{
        return AppDataBase.INSTANCE!!.userInfoDao().getMileageUnitLiveData().map {
            if(MileageUnit.fromInt(it) == null){
                MileageUnitUtils.getMileageUnit().value
            }else{
                it
            }
        }
    }
    /**
     * Compares only with Mi, so every other unit value gives false.
     */
    fun getMileageUnitIsMi(): Boolean {
        return getMileageUnit() == MileageUnit.Mi.value

    }

    //数据库操作-存储到本地数据库
    fun saveSportRecord(sportRecordBean: RunningSportRecord) {
        AppDataBase.INSTANCE!!.runningSportRecordDao().insertRecord(sportRecordBean)
    }

    /**
     * Uses AppDataBase.getInstance() rather than INSTANCE!!.
     */
    fun queryDeviceInfo(mac: String, name: String): Device {
        val instance = AppDataBase.getInstance()
        return instance.deviceDao().queryDeviceByMacAndName(mac, name)
    }

    /**
     * Uses a separate DAO query that returns only the music type, not the full row.
     */
    fun getMusicType(): Int {
        return AppDataBase.INSTANCE!!.homeDataDao()
            .getMusicTypeByUserId(SingleDataBean.instance!!.userInfo.id)
    }

    /**
     * Same read-modify-write as changeUnitToDatabaseFirst, so it throws when the user has no home
     * row.
     */
    fun updateMusicType(musicType: Int) {
        val dateBean = getHomeDateBean()
        dateBean.musicType = musicType
        AppDataBase.INSTANCE!!.homeDataDao().updateHomeData(dateBean)
    }

    /**
     * The flag is a string; only exactly "1" counts as offline, and any other value, including an
     * empty one, gives false.
     */
    fun sportRecordIsOfflineData(sportRecordBean: RunningSportRecord):Boolean{
        return sportRecordBean.isOfflineData == "1"
    }

    /**
     * The !! throws if the DAO returns null instead of a list.
     */
    fun getRunningNotUploadReport(id:Long): List<RunningSportRecord> {
        return AppDataBase.INSTANCE!!.runningSportRecordDao().getRunningNotUploadReport(id)!!
    }

    /**
     * Deletes every home row, for all users, not just the current one.
     */
    fun logoutClearHomeData(){
        AppDataBase.INSTANCE!!.homeDataDao().deleteAllData()
    }

    /**
     * Throws NullPointerException when no user is stored.
     */
    fun getHostUserInfo(context: Context):User{
        return AppDataBase.getInstance(context).userInfoDao().findUser()!!
    }

    fun insertFatInfo(runningFatInfoBean: RunningFatInfoBean){
        AppDataBase.INSTANCE!!.runningFatInfoDao().insertInfo(runningFatInfoBean)
    }

    /**
     * Returns null when the user has no fat info.
     */
    fun getFatInfo(id:Long):RunningFatInfoBean?{
        return AppDataBase.INSTANCE!!.runningFatInfoDao().getInfoByUserId(id)
    }

    fun deleteFatInfo(){
        AppDataBase.INSTANCE!!.runningFatInfoDao().deleteFatInfo()
    }

    fun saveFatRecord(fatInfoRecordBean: FatInfoRecordBean){
        AppDataBase.INSTANCE!!.fatInfoRecordDao().insertFatRecord(fatInfoRecordBean)
    }

    fun saveFatRecords(fatInfoRecordBean:List<FatInfoRecordBean>){
        // toMutableList builds the MutableList that the DAO method takes.
        AppDataBase.INSTANCE!!.fatInfoRecordDao().insertFatRecords(fatInfoRecordBean.toMutableList())
    }

    fun getFatRecordByUserId(userId:Long): LiveData<MutableList<FatInfoRecordBean>> {
        return AppDataBase.INSTANCE!!.fatInfoRecordDao().getFatRecordByUserId(userId)
    }

    fun getNotUploadFatRecord(userId:Long):List<FatInfoRecordBean>{
        // Null entries from the DAO are dropped, so the result holds only non-null records.
        return AppDataBase.INSTANCE!!.fatInfoRecordDao().queryNotUploadFatRecord(userId).filterNotNull()
    }

    /**
     * start and num are passed unchanged to the DAO query.
     */
    fun getFatRecordByUserIdToLimit(userId:Long,start:Int,num:Int):List<FatInfoRecordBean>{
        return AppDataBase.INSTANCE!!.fatInfoRecordDao().getFatRecordToLimit(userId,start,num)
    }

    fun getRecentlyFatRecordByUserId(userId:Long):LiveData<FatInfoRecordBean?>{
        // The !! checks only the LiveData itself; its value can still be null when there is no
        // record.
        return AppDataBase.INSTANCE!!.fatInfoRecordDao().getRecentlyFatRecordByUserId(userId)!!
    }

    fun deleteFataRecordIsUpload(){
        AppDataBase.INSTANCE!!.fatInfoRecordDao().deleteFatRecordIsUpload()
    }

    /**
     * The caller builds the SQL; each result row is returned as a MovementRecordItemBean.
     */
    fun rawQuery(query: SimpleSQLiteQuery): List<MovementRecordItemBean> {
        return AppDataBase.INSTANCE!!.runningSportRecordDao().rawQuery(query)
    }
}
