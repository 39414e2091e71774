/*
 * Decides whether distances show in Km or Mi and keeps that choice in step with the local user row
 * and the server. getMileageUnit prefers the unit stored on the user in the database, then a
 * legacy MMKV unit, then a default from tourist status or area code. A legacy unit is migrated
 * into the database, sent through syncMileageUnit and announced with an EventBus event.
 */
package com.tormenix.common.utils

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.common.base.EventType
import com.tormenix.database.AppDataBase
import com.tormenix.database.R
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.MileageUnit
import com.tormenix.module.utils.MMKVUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus

object MileageUnitUtils {

    /**
     * Last resolved unit, consulted only when there is no user row, before falling back to Km.
     */
    private var cachedUnit: MileageUnit? = null


    private  val remoteRepository by lazy { RemoteRepository() }

    fun getMileageUnit():MileageUnit {
        val user= AppDataBase.getInstance().userInfoDao().findUserThatMayNull()


        if(user==null) {
            return cachedUnit ?: MileageUnit.Km
        }
        var cacheUnit= MileageUnit.fromInt(user.mileageUnit)
        if(null!=cacheUnit){
            cachedUnit = cacheUnit
            return cacheUnit
        }
        val intRunningUnit= com.tormenix.module.utils.MMKVUtils.getInt("running_unit")
        val alreadySetSpUnit= com.tormenix.module.utils.MMKVUtils.getBoolean("mileage_unit_set")
        // Default units are returned but not stored, so they are recomputed on each call until the
        // database holds a unit.
        var needSyncUnit =if(alreadySetSpUnit&&MileageUnit.fromInt(intRunningUnit)!=null){
            updateMileageUnitByOldVersionIfNeed(intRunningUnit)
            MileageUnit.fromInt(intRunningUnit)!!
        }else if(user.isTourists()||(user.areaCode!=null&&user.areaCode=="US")){
            MileageUnit.Mi
        }else{
            MileageUnit.Km
        }
        cachedUnit = needSyncUnit
        return needSyncUnit
    }

    fun updateMileageUnitToDb(mileageUnit: MileageUnit){
        AppDataBase.getInstance().userInfoDao().let {
            val user= it.findUserThatMayNull()
            if (user != null) {
                it.updateUserMileageUnit(user.id,mileageUnit.value)
            }
        }
    }

    /**
     * 适配旧版本
     * SP 和数据库中无单位时
     * 如果SP有单位 使用SP中的 更新到数据库并上报
     */
    fun updateMileageUnitByOldVersionIfNeed(unit: Int) {

        if(AppUtils.isAppDebug()){
            val oldU="ol unit： ${unit}  ${MileageUnit.fromInt(unit)}"
            val u=  AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            LogUtils.dTag("mileageUnit","updateMileageUnitByOldVersionIfNeed",oldU,"db unit: ${u?.mileageUnit}")
        }

        val mileageUnit=  MileageUnit.fromInt(unit)
        if(mileageUnit!=null){
            val u=  AppDataBase.getInstance().userInfoDao().findUserThatMayNull()?.mileageUnit
            val dbMileage= MileageUnit.fromInt(u)
            // A valid unit already in the database wins, so the legacy value is migrated at most
            // once.
            if(dbMileage!=null){
                return
            }
            updateMileageUnitToDb(mileageUnit)


            syncMileageUnit(mileageUnit.value){}
            // Posted after the database write, so subscribers calling getMileageUnit already see
            // the new unit.
            EventBus.getDefault().post(EventType.ChangeMileageUnit(unit))
        }

    }

    fun getMileageUnitText(context: Context): String {
        return context.getString(if (currentMileageUnitIsMi()) R.string.key_mi else R.string.key_km1)

    }

    private fun currentMileageUnitIsMi():Boolean{
        return  getMileageUnit()== MileageUnit.Mi
    }

    fun  syncMileageUnit(unit:Int,callback:(Boolean)->Unit): Job =GlobalScope.launchIO({
        // Skips only when offline and a sync is already pending, leaving NeedSyncUserInfo true;
        // offline with the flag false still attempts the request.
        if(!NetworkUtils.isConnected()&& com.tormenix.module.utils.MMKVUtils.getBoolean("NeedSyncUserInfo", false) ){
            callback.invoke(false)
            return@launchIO
        }
        val user= AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        val map= mutableMapOf<String,Any>()
        map["mileageUnit"]=unit
        // With no user or a tourist there is nothing to sync, so the flag is cleared and false
        // reported.
        if(user==null||user.isTourists()){
            com.tormenix.module.utils.MMKVUtils.putBoolean("NeedSyncUserInfo",false)
            callback.invoke(false)
            return@launchIO
        }

        remoteRepository.setUserInfo(map).let {
            // 101 is the success code of the server
            val isSuccess=it.code== 101
            // The flag is cleared whatever the response code, so a failed request is not retried
            // through it.
            com.tormenix.module.utils.MMKVUtils.putBoolean("NeedSyncUserInfo",false)
            callback.invoke(isSuccess)
        }

    })
}
