/*
 * Routes health data and authorization requests between the app and several third-party health
 * channels, each backed by its own function object held inside one process-wide instance. Public
 * methods either fan out to a fixed set of channel objects or pick one by a ThirdPartyChannel
 * value, a channel name string or a source-type int. Requests to authorize several channels at
 * once go to a separate activity through intent extras, and results come back to the single
 * registered callback via notifyCallback. Read-permission checks walk channelPriority in order to
 * count readable channels and pick the first one. Top-level extensions map channel names to icons
 * and source types, and map source types back to names.
 */
package com.tormenix.common.third

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.daoEntity.ThirdPartScaleData
import com.tormenix.database.daoEntity.UserNutritionData
import com.tormenix.module.DLog.RnTrackingLog
import com.tormenix.module.enums.ScaleDataSourceType
import com.tormenix.module.logan.LogManager
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import com.tormenix.common.R

/**
 * Singleton: the constructor is private, so getInstance is the only way in, and every field below
 * is shared by all callers.
 */
class ThirdPartyFunctionManager private constructor() {

    private var cycleSyncDataJob: Job? = null
    /**
     * One function object per channel, built together with the manager; in this class,
     * MyFitnessPal's object is used only for its write-permission list.
     */
    private val healthConnectFunction=HealthConnectFunction()
    private val samsungHealthFunction=SamsungHealthFunction()
    private val fitbitFunction=FitbitFunction()
    private val myFitnessPalFunction=MyFitnessPalFunction()

    private val syncDelayTime=5000L
    /** 一个容量20的共享流 */
    private val syncDataFlow = MutableSharedFlow<UserNutritionData>(
        extraBufferCapacity = 20,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    private val syncNutritionDataList= CopyOnWriteArrayList<UserNutritionData>()

    /**
     * Holds at most one callback. Setting a new one replaces the old one, and passing null makes
     * notifyCallback do nothing.
     */
    private var requestThirdPartyPermissionCallback: RequestThirdPartyPermissionCallback?=null

    /**
     * Written only by calculateRPermissionCount, so it stays 0 until that has run at least once.
     */
    var permissionRCount=0

    /**
     * Written only by getChannelPriority; it is null before the first call or when no channel in
     * channelPriority is readable.
     */
    var currentChannelPriority : Pair<String,Int>? = null

    /**
     * List order sets the priority: Fitbit, then Samsung Health, then Health Connect. Each pair
     * links a channel name to its ScaleDataSourceType value. MyFitnessPal and GoogleFit are
     * absent, so they are never counted or chosen.
     */
    val channelPriority: List<Pair<String, Int>> =
        listOf(ThirdPartyChannel.Fitbit.channelName to ScaleDataSourceType.THIRD_PARTY_FITBIT.type,
            ThirdPartyChannel.SamsungHealth.channelName to ScaleDataSourceType.THIRD_PARTY_SAMSUNG_HEALTH.type,
            ThirdPartyChannel.HealthConnect.channelName to ScaleDataSourceType.THIRD_PARTY_HEALTH_CONNECT.type)

    companion object {
        @Volatile
        private var instance: ThirdPartyFunctionManager? = null
        //授权结果的key
        const val AUTHENTICATION_RESULT_KEY="AUTHENTICATION_RESULT_KEY"

        // The first read skips the lock once the instance exists. The second check inside
        // synchronized stops two threads that both saw null from building two instances. @Volatile
        // makes the stored instance visible to other threads.
        fun getInstance(): ThirdPartyFunctionManager = instance ?: synchronized(this) {
            instance ?: ThirdPartyFunctionManager().also { instance = it }
        }
    }


    /**
     * The calls run in sequence, so if one throws, the channels after it are not initialized.
     * MyFitnessPal is not set up here.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun initThirdPartySdk(context:Context,mainActivityClass:Class<out Activity>){
        healthConnectFunction.initThirdPartySdk(context,mainActivityClass)
        samsungHealthFunction.initThirdPartySdk(context,mainActivityClass)
        fitbitFunction.initThirdPartySdk(context,mainActivityClass)
    }

    fun releaseThirdPartySdk(){
        healthConnectFunction.releaseThirdPartySdk()
        samsungHealthFunction.releaseThirdPartySdk()
        fitbitFunction.releaseThirdPartySdk()
    }

    fun setRequestThirdPartyPermissionCallback(callback: RequestThirdPartyPermissionCallback?){
        requestThirdPartyPermissionCallback=callback
    }

    suspend fun getHealthConnectCertificationStatus(type: HealthConnectPermissionType):Boolean{
        return healthConnectFunction.getThirdPartyTypeCertificationStatus(type)
    }

    fun getHealthConnectCertificationCaloriesStatus():Boolean{
        return healthConnectFunction.healthConnectCertificationCaloriesReadStatus
    }

    /**
     * Only Fitbit and Samsung Health are asked. The other three channels always report false here,
     * so Health Connect status must come from getHealthConnectCertificationStatus instead.
     */
    fun getThirdPartyTypeCertificationStatus(thirdPartyChannel: ThirdPartyChannel,thirdPartyType: ThirdPartyType):Boolean{
        val status=when(thirdPartyChannel){
            ThirdPartyChannel.Fitbit -> {
                fitbitFunction.getThirdPartyTypeCertificationStatus(thirdPartyType)
            }
            ThirdPartyChannel.SamsungHealth -> {
                samsungHealthFunction.getThirdPartyTypeCertificationStatus(thirdPartyType)
            }
            ThirdPartyChannel.MyFitnessPal -> {
                false
            }

            ThirdPartyChannel.HealthConnect -> {
                //不使用
                false
            }

            ThirdPartyChannel.GoogleFit -> false
        }

        LogUtils.v(thirdPartyChannel,thirdPartyType,status)

        return status
    }


    /**申请多个第三方授权，传入对应的授权类型列表*/
    fun applyNewThirdPartyCertification(activity: Activity,vararg thirdPartyChannel: ThirdPartyChannel){
        // An empty vararg starts nothing and logs nothing.
        if(thirdPartyChannel.isEmpty())return
        uploadLog("applyNewThirdPartyCertification"+GsonUtils.toJson(thirdPartyChannel))
        // Assigning flags replaces any existing flags with NO_ANIMATION only. Each requested
        // channel becomes a boolean extra keyed by its channel name, set to false; for example,
        // Fitbit plus SamsungHealth give two extras, both false.
        val intent=Intent(activity,ThirdPartyApplyCertificationActivity::class.java).apply {
            flags= Intent.FLAG_ACTIVITY_NO_ANIMATION
            for (channel in thirdPartyChannel)
                putExtra(channel.channelName,false)
        }
        activity.startActivity(intent)
    }

    /**对新绑定的第三方进行授权*/
    fun applyCurrentThirdPartyCertification(activity: Activity,thirdPartyChannel: ThirdPartyChannel){
        uploadLog("applyCurrentThirdPartyCertification"+thirdPartyChannel)
        // Each channel runs its own authorization flow on the given activity. MyFitnessPal instead
        // opens the routed web page with a request code, so any result returns through that
        // activity's result handling. GoogleFit does nothing.
        when(thirdPartyChannel){
            ThirdPartyChannel.Fitbit -> {
                fitbitFunction.applyThirdPartyCertification(activity)
            }
            ThirdPartyChannel.SamsungHealth -> {
                samsungHealthFunction.applyThirdPartyCertification(activity)
            }
            ThirdPartyChannel.MyFitnessPal ->{
                ARouter.getInstance()
                    .build("/app/WebActivity")
                    .withString("title", "MyFitnessPal")
                    .withString("url", "https://mfp.example/")
                    .navigation(activity,126)
            }

            ThirdPartyChannel.HealthConnect -> {
                healthConnectFunction.applyThirdPartyCertification(activity)
            }

            ThirdPartyChannel.GoogleFit -> {}
        }

    }

    fun checkHealthConnectPermission(){
        healthConnectFunction.checkHealthConnectPermission()
    }

    /**
     * 取消对应的授权，目前各渠道都未处理，也不会回调result
     */
    fun revokeThirdPartyAccess(activity: Activity,thirdPartyChannel: ThirdPartyChannel,result:(Boolean)->Unit={}){
        uploadLog("revokeThirdPartyAccess"+thirdPartyChannel)
        when(thirdPartyChannel){
            ThirdPartyChannel.Fitbit -> {
            }

            ThirdPartyChannel.SamsungHealth -> {
            }

            ThirdPartyChannel.MyFitnessPal ->{
            }

            ThirdPartyChannel.HealthConnect -> {
            }

            ThirdPartyChannel.GoogleFit -> {}
        }
    }

    /**
     * Forwards one channel's authorization result to the registered callback, or drops it when
     * none is set.
     */
    fun notifyCallback(thirdPartyChannel: ThirdPartyChannel,result:Boolean){
        requestThirdPartyPermissionCallback?.receiveResult(thirdPartyChannel,result)
    }


    /**同步数据到各个第三方*/
    fun syncWeightFatToThirdParty(weightSyncData: WeightSyncData){
        // Calls Health Connect, Fitbit and Samsung Health in that order; MyFitnessPal is not
        // written to.
        uploadLog("syncWeightFatToThirdParty"+weightSyncData)
        healthConnectFunction.syncWeightFatToThirdParty(weightSyncData)
        fitbitFunction.syncWeightFatToThirdParty(weightSyncData)
        samsungHealthFunction.syncWeightFatToThirdParty(weightSyncData)
    }

    /**
     * Sends only to Fitbit and leaves the other channels untouched.
     */
    fun syncScaleDataToFitbit(weightSyncData: WeightSyncData){
        fitbitFunction.syncWeightFatToThirdParty(weightSyncData)
    }

    fun syncNutritionToThirdParty(foodSyncData: UserNutritionData,channel:ThirdPartyChannel?=null){

        uploadLog("syncNutritionToThirdParty"+foodSyncData+"--->"+channel)
        if(channel==ThirdPartyChannel.SamsungHealth){
            samsungHealthFunction.syncNutritionToThirdParty(foodSyncData)
        }else{
            samsungHealthFunction.syncNutritionToThirdParty(foodSyncData)
        }
    }

    fun syncCaloriesToThirdParty(caloriesSyncData: CaloriesSyncData){

        uploadLog("syncCaloriesToThirdParty"+caloriesSyncData)
        // Health Connect is always called. Samsung Health and Fitbit are called only when
        // getThirdPartyTypeCertificationStatus reports Activity permission, which asks their own
        // objects.
        healthConnectFunction.syncCaloriesToThirdParty(caloriesSyncData)

        if(getThirdPartyTypeCertificationStatus(ThirdPartyChannel.SamsungHealth,ThirdPartyType.Activity)){
            samsungHealthFunction.syncCaloriesToThirdParty(caloriesSyncData)
        }

        if(getThirdPartyTypeCertificationStatus(ThirdPartyChannel.Fitbit,ThirdPartyType.Activity)){
            fitbitFunction.syncCaloriesToThirdParty(caloriesSyncData)
        }
    }

    suspend fun getTodayCalories(thirdPartyChannel: ThirdPartyChannel): Float {
        return 0f
    }



    /**
     * Logs under the tag ThirdParty. If LogManager.getInstance returns null, the safe call skips
     * the message.
     */
    fun uploadLog(content:String){
        LogManager.getInstance()?.info("ThirdParty", content, null)
    }

    /**
     * A null msg is logged as an empty string.
     */
    fun syncDataToLog(msg:String?){
        LogManager.getInstance()?.infoAndPrint("ThirdParty",msg?:"")
    }

    /**
     * Activity data goes to all three channels, in the same order as weight data.
     */
    fun syncRingActivityDataToThirdParty(ringActivitySyncData: RingActivitySyncData){
        syncDataToLog("syncRingActivityDataToThirdParty data:${ringActivitySyncData}")
        healthConnectFunction.syncRingActivityData(ringActivitySyncData)
        fitbitFunction.syncRingActivityData(ringActivitySyncData)
        samsungHealthFunction.syncRingActivityData(ringActivitySyncData)
    }

    /**
     * Heart rate goes to Health Connect and Samsung Health only; Fitbit is not called.
     */
    fun syncRingHearRateDataToThirdParty(ringHeartRateSyncData: RingHeartRateSyncData){
        syncDataToLog("syncRingHearRateDataToThirdParty data:${ringHeartRateSyncData}")
        healthConnectFunction.syncRingHearRateData(ringHeartRateSyncData)
        samsungHealthFunction.syncRingHeartRateData(ringHeartRateSyncData)
    }

    fun syncRingOxygenSaturationDataToThirdParty(ringOxygenSaturationSyncData: RingOxygenSaturationSyncData){
        syncDataToLog("syncRingOxygenSaturationToThirdParty data:${ringOxygenSaturationSyncData}")
        // Oxygen saturation likewise goes only to Health Connect and Samsung Health.
        healthConnectFunction.syncRingOxygenSaturationData(ringOxygenSaturationSyncData)
        samsungHealthFunction.syncRingOxygenSaturation(ringOxygenSaturationSyncData)
    }

    fun syncRingHrvDataToThirdParty(ringHrvSyncData: RingHrvSyncData){
        syncDataToLog("syncRingHrvDataToThirdParty data:${ringHrvSyncData}")
        // HRV goes to Health Connect only.
        healthConnectFunction.syncRingHrvData(ringHrvSyncData)
    }

    //从第三方获取身体数据
    suspend fun getBodyCompositionFromThirdParty(channelName:String,params: Map<String, Any>):List<ThirdPartScaleData>{
        // Picks the reader by exact channel name. Fitbit and Samsung Health use their weight
        // readers. Any other name, MyFitnessPal included, yields an empty list rather than an
        // error.
        return if(channelName == ThirdPartyChannel.HealthConnect.channelName) {
            healthConnectFunction.getBodyCompositionFromThirdParty(params)
                //从Fitbit里面获取数据
        }else if(channelName == ThirdPartyChannel.Fitbit.channelName){
            fitbitFunction.getWeightDataFromThirdParty(params)
        }else if(channelName == ThirdPartyChannel.SamsungHealth.channelName){
                samsungHealthFunction.getWeightDataFromThirdParty(params)
        }else{
                arrayListOf()
        }
    }

    //删除第三方数据
    suspend fun deleteWeightFromThirdParty(uid:String){
        // Only Health Connect is asked to delete by uid; no other channel is called.
        healthConnectFunction.deleteWeightFromThirdParty(uid)
    }

    //获取第三方的写权限列表
    suspend fun getThirdPartyTypeWritePermissionList(channelName:String):List<String>{
        // MyFitnessPal has a write list here but no read list in the next method. Unknown names
        // give an empty list.
        return if(channelName == ThirdPartyChannel.Fitbit.channelName){
            fitbitFunction.getThirdWritePermission()
        }else if(channelName == ThirdPartyChannel.SamsungHealth.channelName){
            samsungHealthFunction.getThirdWritePermission()
        }else if(channelName == ThirdPartyChannel.HealthConnect.channelName){
            healthConnectFunction.getThirdWritePermission()
        }else if(channelName == ThirdPartyChannel.MyFitnessPal.channelName){
            myFitnessPalFunction.getThirdWritePermission()
        }else{
            arrayListOf()
        }
    }


    suspend fun getThirdPartyTypeReadPermissionList(channelName:String):List<String>{
        return if(channelName == ThirdPartyChannel.Fitbit.channelName){
            fitbitFunction.getThirdReadPermission()
        }else if(channelName == ThirdPartyChannel.SamsungHealth.channelName){
            samsungHealthFunction.getThirdReadPermission()
        }else if(channelName == ThirdPartyChannel.HealthConnect.channelName){
            healthConnectFunction.getThirdReadPermission()
        }
        else{
            arrayListOf()
        }
    }

    /**
     * Only the three channels in channelPriority can report true; any other name gives false
     * without a call.
     */
    suspend fun hasReadPermission(channel:String):Boolean{
        return if(channel == ThirdPartyChannel.Fitbit.channelName){
            fitbitFunction.hasReadPermission()
        }else if(channel == ThirdPartyChannel.SamsungHealth.channelName){
            samsungHealthFunction.hasReadPermission()
        }else if(channel == ThirdPartyChannel.HealthConnect.channelName){
            healthConnectFunction.hasReadPermission()
        }else{
            false
        }
    }

    /**
     * Channels are checked one after another, so their suspend times add up. The total is cached
     * in permissionRCount and tracked; for example, readable Fitbit and Health Connect give 2.
     */
    suspend fun calculateRPermissionCount():Int{
        var count=0
        for(channel in channelPriority){
            if(hasReadPermission(channel.first)){
                count+=1
            }
        }
        permissionRCount=count
        RnTrackingLog.startTracking("ThirdPartFunctionManager", "calculateRPermissionCount()", "计算当前授权的个数总共是:${permissionRCount}")
        return permissionRCount
    }

     /**
      * Stops at the first readable channel in priority order and stores it in
      * currentChannelPriority. For example, if Fitbit is unreadable and Samsung Health is
      * readable, it returns the Samsung pair and never checks Health Connect.
      */
     suspend fun getChannelPriority():Pair<String,Int>? {
         for(channel in channelPriority){
             if (hasReadPermission(channel.first)){
                 currentChannelPriority = channel
                 return currentChannelPriority
             }
         }
         currentChannelPriority = null
         return currentChannelPriority
    }

    /**
     * Reverses the pairs in channelPriority, mapping a source type to its channel object. Any
     * other type returns null.
     */
    fun getThirdPartDataFunction(type: Int): ThirdPartDataFunction? {
        return if(type==ScaleDataSourceType.THIRD_PARTY_HEALTH_CONNECT.type){
            healthConnectFunction
        }else if(type==ScaleDataSourceType.THIRD_PARTY_FITBIT.type){
            fitbitFunction
        }else if(type==ScaleDataSourceType.THIRD_PARTY_SAMSUNG_HEALTH.type){
            samsungHealthFunction
        }else{
            null
        }
    }
}

/**
 * Matches exact channel names; any other string falls through to the icon_applehealth resource.
 */
fun String.toThirdChannelRes(): Int {
    return when (this) {
        ThirdPartyChannel.SamsungHealth.channelName -> {
            return R.mipmap.icon_samsung_health
        }
        ThirdPartyChannel.Fitbit.channelName -> {
            return R.mipmap.icon_fitbit
        }
        ThirdPartyChannel.MyFitnessPal.channelName -> {
            return R.mipmap.icon_myfitnesspal
        }
        ThirdPartyChannel.HealthConnect.channelName -> {
            return R.mipmap.ic_health_connect_logo
        }

        else -> {
            return R.mipmap.icon_applehealth
        }
    }
}

/**
 * Uses the same name-to-type pairs as channelPriority and returns 0 for any other name.
 */
fun String.toThirdChannelType(): Int {
    return when (this) {
        ThirdPartyChannel.HealthConnect.channelName -> {
            return ScaleDataSourceType.THIRD_PARTY_HEALTH_CONNECT.type
        }
        ThirdPartyChannel.Fitbit.channelName -> {
           return ScaleDataSourceType.THIRD_PARTY_FITBIT.type
        }
        ThirdPartyChannel.SamsungHealth.channelName -> {
            return ScaleDataSourceType.THIRD_PARTY_SAMSUNG_HEALTH.type
        }

        else -> {
            return 0
        }
    }
}

/**
 * Reverses toThirdChannelType for the three scale channels, so a name survives a round trip
 * through both. Any other value gives an empty string.
 */
fun Int.typeToChannelName(): String {
    return when (this) {
        ScaleDataSourceType.THIRD_PARTY_HEALTH_CONNECT.type -> {
            return ThirdPartyChannel.HealthConnect.channelName
        }
        ScaleDataSourceType.THIRD_PARTY_FITBIT.type -> {
            return ThirdPartyChannel.Fitbit.channelName
        }
        ScaleDataSourceType.THIRD_PARTY_SAMSUNG_HEALTH.type -> {
            return ThirdPartyChannel.SamsungHealth.channelName
        }

        else -> {
            return ""
        }
    }
}
