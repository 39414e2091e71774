/*
 * Keeps the signed-in user's smart-home devices in step with ThingHomeSdk and publishes them to
 * TuyaDeviceManager. getHomeList signs in through loginTuya when the SDK has no user, then picks a
 * home: the cached "home_id", the first usable home, or a newly created one. getHomeDetail then
 * loads that home, falling back to getHomeCacheList on error, and hands it to registerHomeListener
 * and getHomeDeviceListByHome. getHomeDeviceListByHome flattens owned and shared devices and
 * groups into homeDeviceList and sends a snapshot onward. The home, device and shared-list
 * listeners then edit or reload that list. All paths share currentHome, homeDeviceList and the
 * "home_id" MMKV key, and one blood-pressure check runs on the first load.
 */
package com.tormenix.common.manager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.google.gson.reflect.TypeToken
import com.tormenix.common.CommonApp
import com.tormenix.database.AppDataBase
import com.tormenix.module.base.launchJob
import com.tormenix.module.entity.BaseDeviceBean
import com.tormenix.module.entity.WordCommandBean
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.CountryUtils
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.core.ble.manager.TuyaDeviceManager
import com.tormenix.module_ble.core.ble.utils.DeviceUtils
import com.tormenix.module_ble.naturescale.NatureScaleCommandBean
import com.tormenix.module_ble.naturescale.NatureScaleManager
import com.tormenix.module_ble.naturescale.TuyaNatureScaleReported
import com.calverex.smart.android.user.api.ILoginCallback
import com.calverex.smart.android.user.bean.User as TuyaUser
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.api.IThingHomeChangeListener
import com.calverex.smart.home.sdk.api.IThingHomeStatusListener
import com.calverex.smart.home.sdk.bean.HomeBean
import com.calverex.smart.home.sdk.callback.IThingGetHomeListCallback
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback
import com.calverex.smart.sdk.api.IDevListener
import com.calverex.smart.sdk.api.IResultCallback
import com.calverex.smart.sdk.bean.DeviceBean
import com.calverex.smart.sdk.bean.GroupBean
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.GlobalScope
import org.greenrobot.eventbus.EventBus

/**
 * 设备管理器
 */
class TuyaManager {

    /**
     * Home whose listeners are registered. It is set on each successful detail or cache load and
     * reset to null when a home-list query returns, so it stays null until a home is loaded again.
     */
    private var currentHome: HomeBean? = null

    /**
     * Holds every device, shared device, group and shared group of currentHome as BaseDeviceBean.
     * Only device entries get device listeners.
     */
    private val homeDeviceList: MutableList<BaseDeviceBean> = mutableListOf() //家庭内的设备列表

    /**
     * Lazily created and used only by loginTuya to fetch SDK login credentials from the backend.
     */
    private val remoteRepository: RemoteRepository by lazy {
        RemoteRepository()
    }

    /**
     * True until checkBloodPressureWithTuya has run once, so the blood-pressure check happens on
     * the first device-list build of this instance only.
     */
    private var isFirstEnter = true


    /**
     * 根据用户拉取家庭列表
     */
    fun getHomeList() {

        // A missing local user or a guest account stops here, so no home is queried and no login
        // is tried.
        val localUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return
        if (localUser.isTourists) {
            return
        }

        // With no SDK user, the else branch logs in and calls this method again, so the home list
        // is queried only after a successful login.
        if (ThingHomeSdk.getUserInstance().user != null) {

            ThingHomeSdk.getHomeManagerInstance().queryHomeList(object : IThingGetHomeListCallback {
                override fun onSuccess(homeBeans: List<HomeBean>) {
                    // Cleared before choosing, so currentHome stays null until getHomeDetail or
                    // createDefaultHome succeeds.
                    currentHome = null
                    if (homeBeans.isNotEmpty()) {
                        var cacheHomeId = getCacheHomeId()
                        // -1 is the default when nothing is cached and 0 is not treated as a home
                        // id, so either one means no remembered home and the first returned home
                        // is used.
                        if (cacheHomeId == -1L || cacheHomeId == 0L) {
                            saveHomeId(homeBeans[0].homeId)
                            getHomeDetail(homeBeans[0])
                        } else {
                            // Prefers the remembered home. For example, a cached 42 with homes
                            // [17, 42] selects 42 rather than the first entry.
                            var homeBeanList = homeBeans.filter { it.homeId == cacheHomeId }
                            if (homeBeanList.isEmpty()) {
                                // The remembered home is gone, so the first home whose id is
                                // neither 0 nor -1 is used instead. If no such home exists, a
                                // default home is created.
                                val mHomeBean = homeBeans.find {
                                    it?.homeId != 0L && it?.homeId != -1L
                                }
                                if (mHomeBean != null) {
                                    saveHomeId(mHomeBean.homeId)
                                    getHomeDetail(mHomeBean)
                                } else {
                                    //丢失了homeId，创个新家庭
                                    createDefaultHome()
                                }
                            } else {
                                // Saves the id again even though it already matches. getHomeDetail
                                // also writes it on success.
                                saveHomeId(homeBeanList[0].homeId)
                                getHomeDetail(homeBeanList[0])
                            }
                        }
                    } else {
                        // An account with no homes gets a default home, which then flows into
                        // getHomeDetail.
                        createDefaultHome()
                    }

                }

                override fun onError(errorCode: String, error: String) {
                    // On query failure, the device list comes from the SDK's local cache for the
                    // cached home id, if one is stored.
                    currentHome = null
                    getHomeCacheList()
                }

            })


        } else {
            // The failure callback is empty, so if login fails, the home list is simply not
            // loaded.
            loginTuya({
                getHomeList()
            }, {

            })
        }
    }

    /**
     * 存 家庭Id
     */
    private fun saveHomeId(homeId: Long) {
        // Uses the same key that getCacheHomeId reads and that the detail callbacks write
        // directly.
        MMKVUtils.putLong("home_id", homeId)
    }

    /**
     * 获取家庭Id
     */
    fun getCacheHomeId(): Long {
        // Returns -1 when no home has been stored. Callers treat -1 and 0 as no home.
        return MMKVUtils.getLong("home_id", -1)
    }


    /**
     * 通知界面刷新设备列表
     */
    private fun notifyHomeDeviceListChange(deviceBeanList: MutableList<BaseDeviceBean>) {
        // Passes a copy, so later adds or clears on homeDeviceList do not change the list
        // TuyaDeviceManager holds. The element objects are still shared, so dps and online edits
        // made in place stay visible through it.
        val copyList= CopyOnWriteArrayList<BaseDeviceBean>(deviceBeanList)
        TuyaDeviceManager.getInstance().setDeviceBeanList(copyList)
    }


    /**
     * 登录涂鸦
     */
    fun loginTuya(success: () -> Unit, error: () -> Unit) {
        // Falls back to the application context when no activity is in front. It is used only to
        // resolve the country code.
        var mContext = ActivityUtils.getTopActivity() ?: CommonApp.mContext
        // Guests and missing users return without calling success or error, so callers get no
        // callback at all in that case.
        val localUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return
        if (localUser.isTourists) {
            return
        }

        // The backend call returns the country code, username and password passed to
        // loginWithEmail. The area code defaults to "us" when absent, and a failed request or cast
        // reaches onError.
        GlobalScope.launchJob (
            block = {
                val result= remoteRepository.loginByWordCommand(mapOf(
                    Pair("userId",localUser.id),
                    Pair("email",localUser.email),
                    Pair("areaCode",localUser.areaCode),
                    Pair("countryCode",CountryUtils.getCountryCode(mContext, localUser.areaCode?:"us")),
                ))
                var data = (result.data as WordCommandBean)
                ThingHomeSdk.getUserInstance().loginWithEmail(data.countryCode, data.username, data.password, object : ILoginCallback {
                    // On success the SDK user is stored as JSON under "tuya_user" before the
                    // caller's success callback runs.
                    override fun onSuccess(user: TuyaUser) {
                        LogManager.getInstance()?.info("tuya","涂鸦登录成功",null)
                        val userJson = GsonUtils.toJson(user)
                        MMKVUtils.putString("tuya_user", userJson)
                        success()
                    }

                    // Login failure is logged and reported through the caller's error callback. A
                    // backend failure below reports the same way.
                    override fun onError(code: String, errorMsg: String) {
                        LogUtils.v(code, errorMsg)
                        LogManager.getInstance()?.info("tuya","涂鸦登录失败$code $errorMsg",null)
                        error()
                    }
                })
            },
            onError = {
                LogUtils.v(it)
                error()
            }
        )

    }

    /**
     * 创建默认家庭
     */
    private fun createDefaultHome() {
        // Only reached from getHomeList after the SDK user was found, so the user is expected to
        // be present here.
        val user = ThingHomeSdk.getUserInstance().user
        val homeManagerInstance = ThingHomeSdk.getHomeManagerInstance()
        // The home is named after the SDK username, with -1.0 as both coordinates, a fixed city
        // string and a single room named "home".
        homeManagerInstance.createHome(user!!.username, -1.0, -1.0, "ShenZhen", object :
            ArrayList<String>() {
            init {
                add("home")
            }
        }, object : IThingHomeResultCallback {
            // The new home is remembered and loaded like any other home, which registers listeners
            // and builds the device list.
            override fun onSuccess(bean: HomeBean) {
                currentHome = bean
                saveHomeId(bean.homeId)
                getHomeDetail(bean)
            }

            // On failure the device list is emptied, but notifyHomeDeviceListChange is not called,
            // so TuyaDeviceManager keeps its previous snapshot.
            override fun onError(errorCode: String, errorMsg: String) {
                homeDeviceList.clear()
            }
        })
    }

    /**
     * 拉取家庭详情
     */
    fun getHomeDetail(bean: HomeBean) {
        // An id of 0 is never loaded, so such a bean leaves currentHome and the list unchanged.
        if (bean.homeId == 0L) {
            return
        }
        ThingHomeSdk.newHomeInstance(bean.homeId).getHomeDetail(object : IThingHomeResultCallback {
            override fun onSuccess(bean: HomeBean) {
                LogManager.getInstance()?.info("tuya","getHomeDetail成功",null)
                // Order matters: currentHome must be set before registerHomeListener, which reads
                // it. The device list is rebuilt last.
                currentHome = bean
                registerHomeListener()
                // Writes the same key as saveHomeId, so whichever home loads last becomes the
                // remembered home.
                MMKVUtils.putLong("home_id",bean.homeId)
                getHomeDeviceListByHome(bean)
            }

            override fun onError(errorCode: String, errorMsg: String) {
                LogManager.getInstance()?.info("tuya","getHomeDetail失败$errorCode,$errorMsg",null)
                // On a network failure, the locally cached copy of the remembered home is used,
                // not necessarily bean.
                getHomeCacheList()//拉取失败，读取本地
            }
        })
    }

    /**
     * 根据家庭Id拉取家庭详情
     */
    fun getHomeDetailByHomeId(homeId: Long) {
        // Same as getHomeDetail but has no zero-id check. Loading any home here also switches
        // currentHome and the cached "home_id" to it.
        ThingHomeSdk.newHomeInstance(homeId).getHomeDetail(object : IThingHomeResultCallback {
            override fun onSuccess(bean: HomeBean) {
                LogManager.getInstance()?.info("tuya","getHomeDetail成功",null)
                currentHome = bean
                registerHomeListener()
                MMKVUtils.putLong("home_id",bean.homeId)
                getHomeDeviceListByHome(bean)
            }

            override fun onError(errorCode: String, errorMsg: String) {
                LogManager.getInstance()?.info("tuya","getHomeDetail失败$errorCode,$errorMsg",null)
                getHomeCacheList()//拉取失败，读取本地
            }
        })
    }

    /**
     * Loads the remembered home from the SDK's local cache. With no valid cached id (-1 or 0),
     * nothing happens and no list change is sent.
     */
    private fun getHomeCacheList() {
        var cacheHomeId = getCacheHomeId()
        if (cacheHomeId != -1L && cacheHomeId != 0L) {
            ThingHomeSdk.newHomeInstance(cacheHomeId)
                .getHomeLocalCache(object : IThingHomeResultCallback {
                    override fun onSuccess(bean: HomeBean) {
                        // Follows the same order as the network path: set currentHome, register
                        // listeners, remember the id, rebuild the list.
                        currentHome = bean
                        registerHomeListener()
                        MMKVUtils.putLong("home_id",bean.homeId)
                        getHomeDeviceListByHome(bean)
                    }

                    override fun onError(errorCode: String, errorMsg: String) {
                        // When even the cache fails, an empty list is published so the UI shows no
                        // devices.
                        homeDeviceList.clear()
                        notifyHomeDeviceListChange(homeDeviceList)
                    }
                })
        }
    }

    /**
     * Removes any earlier registration of the same two listener objects before adding them, so
     * repeated loads of a home do not leave them registered more than once. Does nothing when
     * currentHome is null.
     */
    private fun registerHomeListener() {
        if (currentHome != null) {
            ThingHomeSdk.newHomeInstance(currentHome!!.homeId).unRegisterHomeStatusListener(
                homeStatusListener
            )
            ThingHomeSdk.newHomeInstance(currentHome!!.homeId).registerHomeStatusListener(
                homeStatusListener
            )

            ThingHomeSdk.getHomeManagerInstance()
                .unRegisterThingHomeChangeListener(tuyaHomeChangeListener)
            ThingHomeSdk.getHomeManagerInstance()
                .registerThingHomeChangeListener(tuyaHomeChangeListener)
        }
    }

    /**
     * Rebuilds homeDeviceList from a loaded HomeBean and publishes it, replacing all previous
     * contents.
     */
    private fun getHomeDeviceListByHome(homeBean: HomeBean) {
        homeDeviceList.run {
            // Runs before clear() because it needs the old entries' devIds to detach their device
            // listeners.
            unregisterDeviceListener(this)
            clear()
            // Entries are collected in a fixed order: owned devices, shared devices, groups, then
            // shared groups. Only the two device lists are collected for listener registration.
            val tempList = mutableListOf<BaseDeviceBean>()
            val listenerDeviceList = mutableListOf<DeviceBean>()
            homeBean.deviceList.forEach {
                val baseDeviceBean = DeviceUtils.bundleDevice(it)
                tempList.add(baseDeviceBean)
                listenerDeviceList.add(it)
            }
            homeBean.sharedDeviceList.forEach {
                val baseDeviceBean = DeviceUtils.bundleDevice(it)
                tempList.add(baseDeviceBean)
                listenerDeviceList.add(it)
            }
            homeBean.groupList.forEach {
                val baseDeviceBean = DeviceUtils.bundleGroupBean(it)
                tempList.add(baseDeviceBean)
            }

            homeBean.sharedGroupList.forEach {
                val baseDeviceBean = DeviceUtils.bundleGroupBean(it)
                tempList.add(baseDeviceBean)
            }
            // The list is filled in one step after the loops, so it is never seen half-built.
            addAll(tempList)
            if (listenerDeviceList.isNotEmpty()) {
                 addDeviceListener(listenerDeviceList)
            }
            // Marks that a home's device list has been built at least once.
            MMKVUtils.putBoolean("load_home_detail",true)
            if(isFirstEnter){
                // Runs only on the first build of this instance. Later rebuilds skip the
                // blood-pressure check.
                checkBloodPressureWithTuya(tempList)
            }
            LogUtils.d("111111111111111111111111111111",size)
            // Publishes a snapshot copy of the rebuilt list.
            notifyHomeDeviceListChange(this)
        }
    }

    /**
     * 检查血压设备
     */
    private fun checkBloodPressureWithTuya(deviceBeanList: MutableList<BaseDeviceBean>) {
        // Cleared before any early return, so the check never repeats even when no blood-pressure
        // device is found.
        isFirstEnter=false
        val tuyaDeviceBeanList=deviceBeanList.filter {
            DeviceUtils.isBloodPressure(it)
        }
        if(tuyaDeviceBeanList.isEmpty()) return
        val localUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return
        // Local blood-pressure devices saved for this user are the reference list. Any SDK
        // blood-pressure device not in it is removed.
        val deviceCategoryEnum= DeviceConstant.getDeviceGroupType(DeviceConstant.DeviceCategoryEnum.BloodPressure)
        val deviceList= AppDataBase.getInstance().deviceDao().queryTypeDevices(deviceCategoryEnum,localUser.id)
        val needDeleteList= mutableListOf<BaseDeviceBean>()
        // MACs are compared with colons stripped, so "AA:BB:CC" in the database matches "AABBCC"
        // from the SDK.
        val tuyaDeviceList=deviceList.map {
            it.mac.replace(":","")
        }

        for (t in tuyaDeviceBeanList){
            var tuyaMac=t.mac.replace(":","")
            if(!tuyaDeviceList.contains(tuyaMac)){
                needDeleteList.add(t)
            }
        }

        // Each unmatched device is unshared or factory reset through removeTuyaDevice. Results are
        // not checked and homeDeviceList is not changed here.
        if(needDeleteList.isNotEmpty()){
            for (t in needDeleteList){
                removeTuyaDevice(t)
            }
        }


    }


    /**
     * 移除设备监听
     */
    private fun unregisterDeviceListener(deviceBeanList: MutableList<BaseDeviceBean>) {
        // Detaches the SDK device listener for every entry, group entries included.
        deviceBeanList.forEach { deviceBean ->
            ThingHomeSdk.newDeviceInstance(deviceBean.devId)
                .unRegisterDevListener()
        }
    }

    /**
     * 添加设备监听
     */
    private fun addDeviceListener(deviceBeanList: MutableList<DeviceBean>) {
        // Registers one listener per device id. Every callback looks up entries in the live
        // homeDeviceList, not the list passed in.
        deviceBeanList.forEach { deviceBean ->
            val device = ThingHomeSdk.newDeviceInstance(deviceBean.devId)
            device?.registerDevListener(object : IDevListener {
                // Every data-point report is posted to EventBus as a NatureScaleCommandBean with a
                // timestamp. Food-scale reports also go to NatureScaleManager, with an empty
                // string when dpStr is null.
                override fun onDpUpdate(devId: String?, dpStr: String?) {
                    try {
                        LogUtils.d(devId,dpStr)
                        EventBus.getDefault().post(
                            NatureScaleCommandBean(
                                "TuyaManager onDpUpdate, ${devId}, ${dpStr}",
                                System.currentTimeMillis()
                            )
                        )
                        //食物秤收到上报信息
                        if (DeviceUtils.isFood(ThingHomeSdk.getDataInstance().getDeviceBean(devId))) {
                            if (devId != null) {
                                NatureScaleManager.getInstance()
                                    ?.receiverDeviceReporter(TuyaNatureScaleReported(devId, dpStr ?: ""))
                            }
                        }
                        // Only the first entry with this devId is updated. Reports for ids not in
                        // the list change nothing.
                        val listBean=homeDeviceList.find{ data->
                                data.devId==devId
                        }
                        if(listBean!=null){
                            // Merges only keys already present in the entry's dps. For example,
                            // dps {"1":true} with report {"1":false,"2":5} becomes {"1":false},
                            // and key "2" is ignored. Gson reads untyped JSON numbers as Double,
                            // so a stored int value is replaced by a Double.
                            val mapData=GsonUtils.fromJson<Map<String,Any>>(dpStr,object:TypeToken<Map<String,Any>>(){}.type)
                            val dpsMap=listBean.dps
                            for((key,value) in mapData){
                                if(dpsMap.containsKey(key)){
                                    dpsMap[key] = value
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onRemoved(devId: String?) {
                }

                // Online changes are posted to EventBus. Food scales also notify
                // NatureScaleManager and the DeviceManager change listener before the list is
                // updated.
                override fun onStatusChanged(devId: String?, online: Boolean) {
                    LogUtils.d(devId,online)
                    EventBus.getDefault().post(
                        NatureScaleCommandBean(
                            "TuyaManager onStatusChanged, ${devId}, ${online}",
                            System.currentTimeMillis()
                        )
                    )
                    if (DeviceUtils.isFood(ThingHomeSdk.getDataInstance().getDeviceBean(devId))) {
                        NatureScaleManager.getInstance()?.onTuyaDeviceOnlineChange(devId, online)
                        DeviceManager.getInstance().deviceChangeListener?.onDeviceStatusChanged(
                            devId,
                            online
                        )
                    }
                    // The lambda returns Unit for the first match, which is non-null, so the
                    // search stops after setting isOnline on that one entry.
                    homeDeviceList.firstNotNullOfOrNull { deviceBean ->
                        if (deviceBean.devId == devId) {
                            deviceBean.isOnline=online
                        } else {
                            null
                        }
                    }
                    // Publishes a fresh snapshot for every status change, even when no entry
                    // matched.
                    notifyHomeDeviceListChange(homeDeviceList)
                }

                override fun onNetworkStatusChanged(devId: String?, status: Boolean) {
                }

                override fun onDevInfoUpdate(devId: String?) {
                }
            })

        }
    }


    /**
     * 涂鸦删除设备
     * @param deviceBean DeviceBean
     */
    fun removeTuyaDevice(deviceBean: DeviceBean) {
        //被分享的设备 取消分享
        if (deviceBean.isShare) {
            ThingHomeSdk.getDeviceShareInstance()
                .removeReceivedDevShare(deviceBean.devId, object : IResultCallback {
                    override fun onError(code: String, error: String) {
                    }

                    override fun onSuccess() {
                        //移除成功
                    }

                })
        } else {
            ThingHomeSdk.newDeviceInstance(deviceBean.devId)
                .resetFactory(object : IResultCallback {
                    override fun onError(code: String, error: String) {
                    }

                    override fun onSuccess() {
                        // 解绑成功
                    }

                })
        }

    }

    /**
     * Removes the device with the given MAC, compared without colons, using the cached copy of the
     * remembered home. Returns when no home id is stored (-1).
     */
    fun removeTuyaDeviceByMac(mac:String){
        try {
            val cacheHomeId=getCacheHomeId()
            if(cacheHomeId<0) return
            // Works from the SDK's local cache, not a fresh load, so a device added since the last
            // cache update is not found.
            ThingHomeSdk.newHomeInstance(getCacheHomeId()).getHomeLocalCache(object: IThingHomeResultCallback{
                override fun onSuccess(bean: HomeBean) {
                    if(bean.deviceList!=null&& bean.deviceList.size>0){
                        for(item in bean.deviceList){
                            if (item.mac?.replace(":","")==mac.replace(":","")){
                                // Owned devices are removed with removeDevice here, not factory
                                // reset as in removeTuyaDevice. Only the first match is handled.
                                ThingHomeSdk.newDeviceInstance(item.devId).removeDevice(object:IResultCallback{
                                    override fun onError(code: String, error: String) {
                                    }

                                    override fun onSuccess() {

                                    }

                                })
                                break
                            }
                        }
                    }
                    // Both lists are searched, so a MAC present in both gets its owned device
                    // removed and its share dropped.
                    if(bean.sharedDeviceList!=null&& bean.sharedDeviceList.size>0){
                        for(item in bean.sharedDeviceList){
                            if (item.mac?.replace(":","")==mac.replace(":","")){
                                ThingHomeSdk.getDeviceShareInstance().removeReceivedDevShare(
                                    item.devId,object:IResultCallback{
                                        override fun onError(code: String, error: String) {
                                        }
                                        override fun onSuccess() {

                                        }
                                    }
                                )
                                break
                            }
                        }

                    }
                }
                override fun onError(errorCode: String, errorMsg: String) {

                }

            })
        }catch (e:Exception){
            // Exceptions thrown while issuing the request are printed and ignored. Results from
            // the callbacks are not reported.
            e.printStackTrace()
        }
    }


    /**
     * Registered on currentHome by registerHomeListener. Device additions are applied in place,
     * while removals and group changes reload the whole home.
     */
    val homeStatusListener = object : IThingHomeStatusListener {
        //设备增加
        override fun onDeviceAdded(devId: String?) {
            LogUtils.d("添加涂鸦设备")
            // The bean comes from the SDK data cache. When it is null, nothing is added to the
            // list, but the type check below still runs.
            devId?.also {
                val device = ThingHomeSdk.getDataInstance().getDeviceBean(devId)
                device?.let {
                    val baseDeviceBean = DeviceUtils.bundleDevice(it)
                    homeDeviceList.add(baseDeviceBean)
                    notifyHomeDeviceListChange(homeDeviceList)
                    // The new entry is published before its device listener is attached.
                    addDeviceListener(mutableListOf<DeviceBean>(baseDeviceBean))
                }

                // Only food scales, foot machines and air purifiers are reported to the
                // DeviceManager change listener.
                DeviceManager.getInstance().deviceChangeListener?.run {
                    if (DeviceUtils.isFood(device)
                        || DeviceUtils.isFootMachine(device)
                        || DeviceUtils.isAirPurifier(device)
                    ) {
                        this.onDeviceAdded(devId)
                    }
                }
            }

        }

        //设备删除
        override fun onDeviceRemoved(devId: String?) {
            LogUtils.d("移除涂鸦设备")
            devId?.also {
                // Detaches the device listener only if the removed id is in the list. The reload
                // below then rebuilds the list without that device.
                val device = homeDeviceList.filter { it.devId == devId }
                if (device.isNotEmpty()) {
                    ThingHomeSdk.newDeviceInstance(devId).unRegisterDevListener()
                }
            }
            // Reloading rebuilds homeDeviceList, re-registers the listeners and republishes the
            // list. Nothing happens when no home is loaded.
            currentHome?.apply { getHomeDetail(this) }
        }

        override fun onMeshAdded(meshId: String?) {
        }

        //群组添加 重新拉取数据
        override fun onGroupAdded(groupId: Long) {
            // Group entries are not updated one by one; the whole home is reloaded instead.
            currentHome?.apply { getHomeDetail(this) }
        }

        //群组删除 重新拉取数据
        override fun onGroupRemoved(groupId: Long) {
            currentHome?.apply { getHomeDetail(this) }
        }

    }

    /**
     * 监听和共享设备的家庭变化
     */
    private val tuyaHomeChangeListener = object : IThingHomeChangeListener {

        override fun onHomeAdded(homeId: Long) {
        }

        override fun onHomeInvite(homeId: Long, homeName: String?) {
        }

        override fun onHomeRemoved(homeId: Long) {
        }

        override fun onHomeInfoChanged(homeId: Long) {
            // Loads the changed home by id, which also makes it currentHome and the remembered
            // home.
            getHomeDetailByHomeId(homeId)
        }

        override fun onSharedDeviceList(sharedDeviceList: MutableList<DeviceBean>?) {
            // Returns only for an empty list. A null list adds nothing but still publishes the
            // list and reloads the current home.
            if (sharedDeviceList?.isEmpty() == true){
                return
            }
            // Adds shared devices whose devId is not already listed. For example, listed ids [a,
            // b] and shared ids [b, c] add only c.
            val diffList = mutableListOf<DeviceBean>()
            val currentDevIdList = mutableListOf<String?>()
            homeDeviceList.forEach { currentDevIdList.add(it.devId) }
            sharedDeviceList?.forEach {
                if (it.devId !in currentDevIdList) {
                    val baseDeviceBean = DeviceUtils.bundleDevice(it)
                    diffList.add(baseDeviceBean)
                    homeDeviceList.add(baseDeviceBean)
                }
            }
            notifyHomeDeviceListChange(homeDeviceList)
            // Listeners are attached only to the newly added entries, so existing ones are not
            // registered twice.
            if (diffList.isNotEmpty())
                addDeviceListener(diffList)
            val fillList = diffList.filter {
                DeviceUtils.isFood(it)
            }
            // Only the first new food-scale device is reported to the DeviceManager change
            // listener.
            if (fillList.isNotEmpty()) {
                val device = fillList[0]
                DeviceManager.getInstance().deviceChangeListener?.onDeviceAdded(device.devId)
            }
            // A full reload follows anyway, so the in-place additions above are replaced by the
            // rebuilt list.
            currentHome?.apply { getHomeDetail(this) }
        }

        override fun onSharedGroupList(sharedGroupList: MutableList<GroupBean>?) {
            // Shared groups are not merged in place; the current home is simply reloaded.
            currentHome?.apply { getHomeDetail(this) }
        }

        override fun onServerConnectSuccess() {
        }

    }


    /**
     * Detaches the home status listener (only when a home with a non-zero id is loaded), the home
     * change listener and all device listeners. homeDeviceList and currentHome are left as they
     * are.
     */
    fun unRegisterListener() {
        if (currentHome != null && currentHome!!.homeId != 0L) {
            ThingHomeSdk.newHomeInstance(currentHome!!.homeId).unRegisterHomeStatusListener(homeStatusListener)
        }
        ThingHomeSdk.getHomeManagerInstance().unRegisterThingHomeChangeListener(tuyaHomeChangeListener)
        unregisterDeviceListener(homeDeviceList)
    }


    companion object {
        /**
         * Created by getInstance on first use and then reused for all later calls.
         */
        private var instance: TuyaManager? = null

        /**
         * Returns the shared instance, creating it on the first call. The nullable return type
         * lets callers use safe calls.
         */
        fun getInstance(): TuyaManager? {
            if (instance == null) {
                synchronized(TuyaManager::class) {
                    instance = TuyaManager()
                }
            }
            return instance
        }
    }
}
