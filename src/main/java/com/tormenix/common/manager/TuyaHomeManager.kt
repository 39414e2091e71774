/*
 * Keeps one shared manager that picks the user's current Tuya home, loads its details and turns
 * its devices and groups into BaseDeviceBean entries. Those entries are published through
 * deviceListLiveData and also handed to a registered ITuYaHomeManagerListener. getHomeList is the
 * entry point: with no SDK user it first logs in through loginTuya from the locally stored app
 * user and retries; otherwise it selects a home, records it with changeHome on TuyaApiManager and
 * calls getHomeDetail. getHomeDetail and its local-cache fallback getHomeCacheList both end in
 * bundleDeviceList, which attaches a device listener to each device and rebuilds the list. Home
 * status and home change listeners call getHomeDetail again on most changes, so currentHome,
 * devInstances and deviceListLiveData are shared state rewritten on every refresh.
 */
package com.tormenix.common.manager

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.common.tuya.listener.RequestListener
import com.tormenix.common.tuya.manager.TuyaApiManager
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.launchJob
import com.tormenix.module.entity.BaseDeviceBean
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.CountryUtils
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.core.ble.utils.DeviceUtils
import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.api.ITuyaHomeChangeListener
import com.tuya.smart.home.sdk.api.ITuyaHomeStatusListener
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback
import com.tuya.smart.sdk.api.IDevListener
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.smart.sdk.api.ITuyaDevice
import com.tuya.smart.sdk.bean.DeviceBean
import com.tuya.smart.sdk.bean.GroupBean
import com.tuya.smart.wrapper.api.TuyaWrapper
import kotlinx.coroutines.GlobalScope
import org.json.JSONObject

class TuyaHomeManager {

    /**
     * Receives the outcome of the next login. loginTuya overwrites it with its own argument, so
     * only the most recent caller of loginTuya or setTuyaUserListener is notified.
     */
    var myTuyaUserListener: ITuYaUserManagerListener? = null

    /**
     * Holds the saved homeId used to choose and query the home, and is told through changeHome
     * whenever a home becomes current. Most uses dereference it with !!.
     */
    private var iApiManager: TuyaApiManager? = TuyaApiManager.getInstance()
    private var tuyaHomeManagerListener: ITuYaHomeManagerListener? = null
    private val remoteRepository by lazy { RemoteRepository() }
    /**
     * Home most recently chosen or loaded. initListener and unRegisterListener use its homeId to
     * attach and detach the home status listener.
     */
    private var currentHome: HomeBean? = null
    /**
     * Cleared after the first device list is built, so disposeFoodScale runs once per manager
     * instance.
     */
    private var isFirstEnter: Boolean = true
    /**
     * Device handles keyed by devId. bundleDevice uses them to unregister the listener left by a
     * previous rebuild before it registers a new one.
     */
    private val devInstances = mutableMapOf<String, ITuyaDevice>()

    fun setTuyaHomeManagerListener(listener: ITuYaHomeManagerListener) {
        this.tuyaHomeManagerListener = listener
    }

    companion object {
        private var instance: TuyaHomeManager? = null
        /**
         * Creates the instance on the first call, under a lock on the class, and returns the
         * stored instance on later calls.
         */
        fun getInstance(): TuyaHomeManager? {
            if (instance == null) {
                synchronized(TuyaHomeManager::class) {
                    instance = TuyaHomeManager()
                }
            }
            return instance
        }
    }


    /**
     * Flat list of devices and groups for the current home. postDeviceList replaces it wholesale,
     * while the device and status callbacks edit the current list object in place.
     */
    val deviceListLiveData = MutableLiveData<MutableList<BaseDeviceBean>>()

    /**
     * Chooses the current home from the account's home list. Example: with saved id 42 and homes
     * [7, 42], the loop selects 42. With saved id 99 and the same homes, the loop selects nothing
     * and the second search below picks 7. When the SDK has no logged-in user, it logs in from the
     * stored User and calls itself again on success.
     */
    fun getHomeList() {
        if (TuyaHomeSdk.getUserInstance().user != null) {
            iApiManager!!.getHomeList(object : RequestListener<List<HomeBean>> {
                override fun onSuccess(homeBeans: List<HomeBean>?) {
                    // Cleared first so that a home from an earlier call is not reused when no
                    // entry matches.
                    currentHome = null
                    LogUtils.e(homeBeans?.size)
                    if (homeBeans != null) {
                        // Use the saved home, or the first one when no home has been saved yet
                        var i = 0
                        val len = homeBeans.size - 1
                        while (i <= len) {
                            val bean = homeBeans[i]
                            // A saved id of -1 or 0 means no home has been chosen yet, so the loop
                            // stops at index 0.
                            if (iApiManager!!.homeId == -1L || iApiManager!!.homeId == 0L
                            ) {
                                currentHome = bean
                                break
                            } else if (iApiManager!!.homeId == bean?.homeId) {
                                currentHome = bean
                                break
                            }
                            i++
                        }
                    }
                    // A match was found, so it becomes the saved home and is loaded. getHomeDetail
                    // registers the listeners when the load succeeds.
                    if (currentHome != null) {
                        iApiManager!!.changeHome(currentHome)
                        getHomeDetail()
                    } else {
                        if (homeBeans.isNullOrEmpty()) {
                            createDefaultHome()
                        } else {
                            // No saved home matched. The first home whose id is neither 0 nor -1
                            // is used, and a default home is created when none qualifies.
                            var home: HomeBean? = null
                            for (homeBean in homeBeans) {
                                if (homeBean?.homeId != 0L && homeBean?.homeId != -1L) {
                                    home = homeBean
                                    break
                                }
                            }
                            if (home == null) {
                                createDefaultHome()
                            } else {
                                currentHome = home
                                iApiManager!!.changeHome(currentHome)
                                getHomeDetail()
                                // This runs right after getHomeDetail is started, so the listeners
                                // are attached for this list entry's homeId before the detail
                                // arrives.
                                initListener()
                            }
                        }
                    }

                }

                // When the home list cannot be fetched, the SDK's local cache for the saved homeId
                // is used instead.
                override fun onError(code: String, msg: String) {
                    currentHome = null
                    getHomeCacheList()
                }

            })

        } else {
            // No SDK user: the stored app user is read from the local database, with the top
            // activity as the context.
            val topActivity = ActivityUtils.getTopActivity()
            val user = AppDataBase.getInstance(topActivity).userInfoDao().findUser()
            if (user != null) {
                // Login is attempted only when isNormalMode is 0. Any other value leaves the home
                // list unloaded and notifies no one.
                if (user.isNormalMode==0) {
                    // On success the whole selection runs again now that the SDK has a user. A
                    // login failure is ignored here.
                    loginTuya(topActivity, user, object : ITuYaUserManagerListener {

                        override fun loginSuccess() {
                            getHomeList()
                        }

                        override fun loginFailed() {

                        }

                    })
                }
            }
        }
    }


    /**
     * Fetches SDK credentials from the app backend and logs in to the Tuya SDK with them. The
     * request runs in a GlobalScope coroutine through launchJob. The second lambda handles a
     * failed request by reporting loginFailed. After a successful SDK login, the Tuya user is
     * serialized with Gson and stored in MMKV under "tuya_user".
     */
    fun loginTuya(context: Context, user: User, tuyaUserListener: ITuYaUserManagerListener?) {
        this.myTuyaUserListener = tuyaUserListener
        GlobalScope.launchJob({
            val hashMap = mutableMapOf<String, Any?>()
            hashMap["userId"] = user.id
            hashMap["email"] = user.email
            hashMap["areaCode"] = user.areaCode
            // When areaCode is null, "us" is passed to CountryUtils for the country code lookup.
            hashMap["countryCode"] = CountryUtils.getCountryCode(context, user.areaCode ?: "us")
            // The backend response supplies the countryCode, username and password that are used
            // for the SDK email login below.
            val response = remoteRepository.loginByWordCommand(hashMap).data
            TuyaHomeSdk.getUserInstance()
                .loginWithEmail(
                    response.countryCode,
                    response.username,
                    response.password,
                    object : ILoginCallback {
                        override fun onSuccess(user: com.tuya.smart.android.user.bean.User) {
                            LogManager.getInstance()
                                ?.info("tuya", "涂鸦登录成功", null)
                            // TuyaWrapper is notified before the login listener is called and
                            // before the JSON copy is stored.
                            TuyaWrapper.onLogin()
                            myTuyaUserListener?.loginSuccess()
                            val gsonString = GsonUtils.toJson(user)
                            MMKVUtils.putString("tuya_user", gsonString)


                        }

                        override fun onError(code: String, error: String) {
                            LogUtils.v(code, error)
                            LogManager.getInstance()?.info(
                                "tuya",
                                "涂鸦登录失败${code} ${error}",
                                null
                            )
                            myTuyaUserListener?.loginFailed()
                        }

                    })
        }, {
            LogUtils.v(it)
            myTuyaUserListener?.loginFailed()
        })
    }

    /**
     * Loads the full detail of the saved home and makes it current. On success it registers
     * listeners, passes the bean to the listener and rebuilds the device list. On error it falls
     * back to getHomeCacheList. The home and status callbacks below call it after device, group,
     * share and info changes, so each such change causes a full reload.
     */
    fun getHomeDetail() {
        Log.e("getHomeDetail", "getHomeDetail:  ${iApiManager!!.homeId}")
        // When the api manager reference is null, homeId -1 is requested.
        TuyaHomeSdk.newHomeInstance(iApiManager?.homeId ?: -1)
            .getHomeDetail(object : ITuyaHomeResultCallback {
                override fun onSuccess(bean: HomeBean) {
                    LogManager.getInstance()?.info("tuya", "getHomeDetail成功", null)
                    Log.e("getHomeDetail", "onSuccess:  ${bean.sharedDeviceList.size}")

                    currentHome = bean
                    // This runs after every successful load, which is why initListener unregisters
                    // each listener before registering it.
                    initListener()
                    tuyaHomeManagerListener?.getCurrentHome(bean)
                    bundleDeviceList(bean)
                }

                override fun onError(errorCode: String, errorMsg: String) {
                    LogManager.getInstance()
                        ?.info("tuya", "getHomeDetail失败${errorCode},${errorMsg}", null)
                    Log.e("getHomeDetail", "onError:  ${errorMsg}")
                    getHomeCacheList()
                }
            })
    }

    /**
     * Attaches tuyaHomeStatusListener to the current home instance and tuyaHomeChangeListener to
     * the home manager. Each registration is preceded by an unregister call. If currentHome is
     * null, the !! throws inside the try and the catch only logs it.
     */
    private fun initListener() {
        try {
            Log.e("getHomeDetail", "initListener: ${currentHome!!.homeId}")
            TuyaHomeSdk.newHomeInstance(currentHome!!.homeId)
                .unRegisterHomeStatusListener(tuyaHomeStatusListener)
            TuyaHomeSdk.newHomeInstance(currentHome!!.homeId)
                .registerHomeStatusListener(tuyaHomeStatusListener)
            TuyaHomeSdk.getHomeManagerInstance()
                .unRegisterTuyaHomeChangeListener(tuyaHomeChangeListener)
            TuyaHomeSdk.getHomeManagerInstance()
                .registerTuyaHomeChangeListener(tuyaHomeChangeListener)
        } catch (e: Exception) {
            Log.e("getHomeDetail", "initListener: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Creates a home named after the SDK user's username, with coordinates -1.0, -1.0 and one room
     * named "home". On success the new home becomes current and is loaded like a selected home. On
     * failure an empty list is published to both the LiveData and the listener, so observers still
     * receive a result.
     */
    private fun createDefaultHome() {
        val user = TuyaHomeSdk.getUserInstance().user
        val homeManagerInstance = TuyaHomeSdk.getHomeManagerInstance()
        homeManagerInstance.createHome(user!!.username,
            -1.0,
            -1.0,
            "ShenZhen",
            object : ArrayList<String>() {
                init {
                    add("home")
                }
            },
            object : ITuyaHomeResultCallback {
                override fun onSuccess(bean: HomeBean) {
                    currentHome = bean
                    initListener()
                    iApiManager!!.changeHome(currentHome)
                    getHomeDetail()
                }

                override fun onError(errorCode: String, errorMsg: String) {
                    deviceListLiveData.value = mutableListOf()
                    tuyaHomeManagerListener?.getDeviceList(mutableListOf())
                }
            })
    }

    /**
     * Fallback for failed remote loads. It reads the SDK's local cache for the saved homeId and
     * handles the bean like getHomeDetail's success path, and it also calls changeHome with the
     * cached bean. A cache error publishes an empty list. A null api manager throws inside the try
     * and is only logged.
     */
    fun getHomeCacheList() {
        try {
            TuyaHomeSdk.newHomeInstance(iApiManager!!.homeId)
                .getHomeLocalCache(object : ITuyaHomeResultCallback {
                    override fun onSuccess(bean: HomeBean) {
                        currentHome = bean
                        initListener()
                        iApiManager!!.changeHome(currentHome)
                        tuyaHomeManagerListener?.getCurrentHome(bean)
                        bundleDeviceList(bean)
                    }

                    override fun onError(errorCode: String, errorMsg: String) {
                        deviceListLiveData.value = mutableListOf()
                        tuyaHomeManagerListener?.getDeviceList(mutableListOf())
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Reacts to device and group changes inside the current home. Every handler except onMeshAdded
     * ends by calling getHomeDetail, so the in-place list edits made here are later replaced by
     * the rebuilt list.
     */
    private val tuyaHomeStatusListener = object : ITuyaHomeStatusListener {
        override fun onDeviceAdded(devId: String?) {
            Log.e("getHomeDetail", "onDeviceAdded: ")

            // The new device is looked up in the SDK data cache. If it is not found, only the
            // DeviceManager check and the reload below run.
            val deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId)
            deviceBean?.let {
                tuyaHomeManagerListener?.onDeviceAdd(devId)
                val bundleDevice = DeviceUtils.bundleDevice(it)
                // Appends to the existing list object and posts it again so observers are
                // notified. Nothing is added when the LiveData holds no list yet.
                deviceListLiveData.value?.add(bundleDevice)
                deviceListLiveData.postValue(deviceListLiveData.value)
            }

            // DeviceManager's listener is told only about food, foot-machine or air-purifier
            // devices, and only when that listener is set.
            val deviceChangeListener = DeviceManager.getInstance().deviceChangeListener
            if (deviceChangeListener != null && (DeviceUtils.isFood(deviceBean) || DeviceUtils.isFootMachine(
                    deviceBean
                ) || DeviceUtils.isAirPurifier(deviceBean))
            ) {
                deviceChangeListener?.onDeviceAdded(devId)
            }
            Log.e("getHomeDetail", "onDeviceAdded: ${deviceBean?.mac} ${deviceBean?.name}")
            getHomeDetail()
        }

        override fun onDeviceRemoved(devId: String?) {
            // Iterates over a copy so that removing from the live list does not disturb the loop.
            // Every entry with the matching devId is removed.
            for (bean in deviceListLiveData.value?.toList() ?: mutableListOf()) {
                if (bean.devId == devId) {
                    deviceListLiveData.value?.remove(bean)
                }
            }
            deviceListLiveData.postValue(deviceListLiveData.value)
            getHomeDetail()
            Log.e("getHomeDetail", "onDeviceRemoved: ")
            tuyaHomeManagerListener?.onDeviceRemove(devId)
        }

        override fun onGroupAdded(groupId: Long) {
            getHomeDetail()
        }

        override fun onGroupRemoved(groupId: Long) {
            getHomeDetail()
        }

        override fun onMeshAdded(meshId: String?) {
        }
    }
    /**
     * Listens at the home-manager level. Only info changes, shared devices and shared groups
     * trigger a reload; the other events are ignored.
     */
    private val tuyaHomeChangeListener = object : ITuyaHomeChangeListener {
        override fun onHomeInfoChanged(homeId: Long) {
            getHomeDetail()
        }

        override fun onHomeAdded(homeId: Long) {
        }

        override fun onHomeInvite(homeId: Long, homeName: String?) {
        }

        override fun onHomeRemoved(homeId: Long) {
        }

        override fun onSharedDeviceList(sharedDeviceList: MutableList<DeviceBean>?) {
            Log.e("getHomeDetail", "onSharedDeviceList: ")

            // An empty list returns early, without a reload.
            if (sharedDeviceList!!.size == 0) {
                return
            }

            for (device in sharedDeviceList) {
                // Each shared device is passed to onDeviceChange. When no listener is set, the
                // elvis continue just moves to the next device, so every device is visited either
                // way.
                tuyaHomeManagerListener?.onDeviceChange(device) ?: continue
            }

            val value = deviceListLiveData.value
            if (value != null) {
                // Keep only the shared devices that are not in the device list yet
                for (bean in value) {
                    val iterator = sharedDeviceList.iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next().devId == bean.devId) {
                            iterator.remove()
                        }
                    }
                }

                // Of the shared devices left after filtering, only the first food device is
                // reported to DeviceManager's listener, and then the loop stops. Example: the list
                // holds A and the shared list is [A, B, C], with B and C food devices. A is
                // dropped, B is reported and C is not.
                if (sharedDeviceList.size > 0) {
                    val deviceChangeListener = DeviceManager.getInstance().deviceChangeListener
                    for (sharedDevice in sharedDeviceList) {
                        if (DeviceUtils.isFood(sharedDevice) && deviceChangeListener != null) {
                            deviceChangeListener.onDeviceAdded(sharedDevice.devId)
                            break
                        }
                    }
                }
            }
            // The reload runs whether or not the LiveData held a list.
            getHomeDetail()
        }


        override fun onSharedGroupList(sharedGroupList: MutableList<GroupBean>?) {
            getHomeDetail()
        }

        override fun onServerConnectSuccess() {

        }
    }


    /**
     * Registers device listeners for owned and shared devices, then publishes the flattened list.
     * A null bean does nothing.
     */
    private fun bundleDeviceList(homeBean: HomeBean?) {
        if (homeBean != null) {
            bundleDevice(homeBean.deviceList)
            bundleDevice(homeBean.sharedDeviceList)
            postDeviceList(homeBean)
        }


    }

    /**
     * Builds a new list in this order: owned devices, shared devices, groups, then shared groups.
     * All four lists on the bean must be non-null because each is dereferenced with !!.
     */
    private fun postDeviceList(homeBean: HomeBean) {
        val list = mutableListOf<BaseDeviceBean>()
        if (homeBean.deviceList!!.isNotEmpty()) {
            for (bean in homeBean.deviceList) {
                val bundleDevice = DeviceUtils.bundleDevice(bean)
                list.add(bundleDevice)
            }
        }
        if (homeBean.sharedDeviceList!!.isNotEmpty()) {
            for (bean in homeBean.sharedDeviceList) {
                val bundleDevice = DeviceUtils.bundleDevice(bean)
                list.add(bundleDevice)
            }
        }
        if (homeBean.groupList!!.isNotEmpty()) {
            for (bean in homeBean.groupList) {
                val bundleDevice = DeviceUtils.bundleGroupBean(bean)
                list.add(bundleDevice)
            }
        }
        if (homeBean.sharedGroupList!!.isNotEmpty()) {
            for (bean in homeBean.sharedGroupList) {
                val bundleDevice = DeviceUtils.bundleGroupBean(bean)
                list.add(bundleDevice)
            }
        }

        // postValue delivers asynchronously, while the listener call below receives the same list
        // directly.
        deviceListLiveData.postValue(list)
        // The food-scale cleanup runs only on the first list built after the manager is created.
        if (isFirstEnter) {
            disposeFoodScale(list)
            isFirstEnter = false
        }
        tuyaHomeManagerListener?.getDeviceList(list)

    }

    // Removes food scales from Tuya that have no bound device record for the current user
    private fun disposeFoodScale(deviceBeanList: MutableList<BaseDeviceBean>?) {
        if (deviceBeanList.isNullOrEmpty()) {
            return
        }
        for (bean in deviceBeanList) {
            if (DeviceUtils.isFood(bean as DeviceBean?) && bean != null && bean.mac != null) {
                try {
                    // Example: MAC aa:bb:cc becomes aabbcc, and the device number queried is the
                    // fixed prefix followed by aabbcc, looked up for the current user's id.
                    val findDeviceByDeviceNumber =
                        bean.mac.replace(Regex(":"), "")
                    val deviceNumber = "0001000012" + findDeviceByDeviceNumber
                    val user =
                        AppDataBase.getInstance().userInfoDao().findUser()
                    val bindDevice =
                        AppDataBase.getInstance().deviceDao()
                            .queryBindDeviceByDeviceNumber(deviceNumber, user.id)
                    // A food scale with no bound-device row is removed from the home by its MAC.
                    // Any exception from the lookups is caught per device, so the rest of the list
                    // is still checked.
                    if (bindDevice == null) {
                        removeTuyaDevice(bean.mac)
                    }
                } catch (e1: java.lang.Exception) {
                    e1.printStackTrace()
                }
            }
        }
    }

    /**
     * Attaches a new IDevListener to each device. The listener forwards data-point updates, info
     * updates and status changes to the home manager listener. It also patches the matching
     * entries of deviceListLiveData in place without posting the list again. A null list returns
     * without doing anything.
     */
    private fun bundleDevice(deviceList: List<DeviceBean>?) {
        if (deviceList == null) {
            return
        }
        for (bean in deviceList) {
            LogUtils.e("onDpUpdate==" + bean)
            // A listener registered for the device by an earlier rebuild is removed first, so
            // each device keeps a single IDevListener.
            devInstances.remove(bean.devId)?.unRegisterDevListener()
            // The new handle is stored so the next rebuild can find it and unregister its
            // listener.
            val device = TuyaHomeSdk.newDeviceInstance(bean.devId)
            devInstances[bean.devId] = device
            device.registerDevListener(object : IDevListener {
                override fun onDpUpdate(devId: String, dpStr: String) {
                    tuyaHomeManagerListener?.onUpdate(devId, dpStr)
                    val deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId)
                    val dpsTime = deviceBean!!.dpsTime

                    try {
                        // Only keys already present in the entry's dps map are overwritten; new
                        // keys in the update are ignored. Example: dps {1:false, 2:10} with update
                        // {1:true, 3:5} becomes {1:true, 2:10}.
                        val jsonObject = JSONObject(dpStr)
                        if (deviceListLiveData.value == null) {
                            return
                        }
                        var i = 0
                        val len = deviceListLiveData.value!!.size - 1
                        while (i <= len) {
                            val deviceBean = deviceListLiveData.value!![i]
                            if (devId == deviceBean.devId) {
                                val onlineState = deviceBean.dps
                                val iterator = jsonObject.keys()
                                while (iterator.hasNext()) {
                                    val value = iterator.next()
                                    if (onlineState.containsKey(value)) {
                                        onlineState[value] = jsonObject[value]
                                    }
                                }
                                // The entry is changed in place and the list is not posted, so
                                // observers see the new values only on their next read or on the
                                // next post.
                                deviceListLiveData.value!![i] = deviceBean
                            }
                            i++
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onRemoved(devId: String) {
                    LogUtils.e("onRemoved==" + devId)
                }

                override fun onNetworkStatusChanged(devId: String, status: Boolean) {
                    LogUtils.e("onNetworkStatusChanged devId==" + devId + "status=" + status)
                }

                override fun onDevInfoUpdate(devId: String) {
                    LogUtils.e("onDevInfoUpdate devId==$devId")
                    tuyaHomeManagerListener?.onDevInfoUpdate(devId)
                }

                // Food devices are reported to DeviceManager's listener before the list is
                // touched. Each matching entry then gets both online flags set and is passed to
                // onStatusChanged, cast to DeviceBean.
                override fun onStatusChanged(devId: String, online: Boolean) {
                    LogUtils.e("onStatusChanged:devId==" + devId + "   online==" + online)
                    val deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId)
                    if (DeviceUtils.isFood(deviceBean)) {
                        val deviceChangeListener = DeviceManager.getInstance().deviceChangeListener
                        deviceChangeListener?.onDeviceStatusChanged(devId, online)
                    }
                    if (deviceListLiveData.value == null) {
                        return
                    }
                    if (deviceListLiveData.value!!.isNotEmpty()) {
                        var i = 0
                        val len = deviceListLiveData.value!!.size - 1
                        while (i <= len) {
                            val deviceBean = deviceListLiveData.value!![i]
                            if (devId == deviceListLiveData.value!![i]?.devId) {
                                deviceListLiveData.value!![i].isDeviceOnline = online
                                deviceListLiveData.value!![i].isOnline = online
                                deviceBean?.let {
                                    tuyaHomeManagerListener?.onStatusChanged(
                                        it as DeviceBean,
                                        online
                                    )
                                }
                            }
                            i++
                        }
                    }
                }
            })
        }
    }

    /**
     * Appends one converted entry per group to the caller's list. A null group list adds nothing.
     */
    private fun bundleGroup(groupList: List<GroupBean>?, list: MutableList<BaseDeviceBean>) {
        if (groupList == null) {
            return
        }
        for (bean in groupList) {
            val bundleDevice = DeviceUtils.bundleGroupBean(bean)
            list.add(bundleDevice)
        }
    }


    /**
     * Detaches the two listeners that initListener attaches. The home status step is guarded by a
     * currentHome check and a catch; the home-manager step runs regardless. Listeners on the
     * devices in devInstances stay registered.
     */
    fun unRegisterListener() {
        try {
            if (currentHome != null) {
                TuyaHomeSdk.newHomeInstance(currentHome!!.homeId)
                    .unRegisterHomeStatusListener(tuyaHomeStatusListener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        TuyaHomeSdk.getHomeManagerInstance().unRegisterTuyaHomeChangeListener(tuyaHomeChangeListener)

    }


    /**
     * Looks up the saved home in the SDK local cache and removes devices whose MAC matches,
     * ignoring colons. The first owned match is removed with removeDevice, and the search then
     * continues into the shared devices. The first shared match has its received share removed,
     * and the method returns. A cache error does nothing.
     */
    fun removeTuyaDevice(mac: String) {
        try {
            TuyaHomeSdk.newHomeInstance(iApiManager!!.homeId).getHomeLocalCache(object : ITuyaHomeResultCallback {
                override fun onSuccess(bean: HomeBean) {
                    if ((bean.deviceList?.size ?: 0) > 0) {
                        for (b in bean.deviceList!!) {
                            val bMac = b.mac?.replace(Regex(":"), "")
                            // Colons are stripped from both sides, so aa:bb and aabb compare
                            // equal. A device with no MAC never matches.
                            val mMac = mac.replace(Regex(":"), "")
                            if (bMac == mMac) {
                                TuyaHomeSdk.newDeviceInstance(b.devId).removeDevice(object : IResultCallback {
                                    override fun onSuccess() {
                                        Log.e("getHomeDetail", "removeDeviceonSuccess: ")
                                    }

                                    override fun onError(code: String, error: String) {
                                        Log.e("getHomeDetail", "removeDeviceonError: $error")
                                    }
                                })
                                break
                            }
                        }
                    }
                    if ((bean.sharedDeviceList?.size ?: 0) > 0) {
                        for (b in bean.sharedDeviceList!!) {
                            val bMac = b.mac?.replace(Regex(":"), "")
                            val mMac = mac.replace(Regex(":"), "")
                            if (bMac == mMac) {
                                TuyaHomeSdk.getDeviceShareInstance()
                                    .removeReceivedDevShare(b.devId, object : IResultCallback {
                                        override fun onSuccess() {
                                            Log.e("getHomeDetail", "removeDeviceonSuccess: ")
                                        }

                                        override fun onError(code: String, error: String) {
                                            Log.e("getHomeDetail", "removeDeviceonError: $error")
                                        }

                                    })
                                return
                            }
                        }
                    }
                }

                override fun onError(errorCode: String, errorMsg: String) {
                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A shared device only loses its received share, while an owned device is reset to factory
     * with resetFactory. Both outcomes are only written to the log.
     */
    fun removeWifiTuyaDevice(deviceBean: DeviceBean) {
        val share = deviceBean.isShare
        if (share) {
            TuyaHomeSdk.getDeviceShareInstance()
                .removeReceivedDevShare(deviceBean.devId, object : IResultCallback {
                    override fun onSuccess() {
                        Log.e("getHomeDetail", "removeDeviceonSuccess: ")
                    }

                    override fun onError(code: String, error: String) {
                        Log.e("getHomeDetail", "removeDeviceonError: $error")
                    }
                })
        } else {
            TuyaHomeSdk.newDeviceInstance(deviceBean.devId).resetFactory(object : IResultCallback {
                override fun onError(code: String, error: String) {
                    Log.e("getHomeDetail", "removeDeviceonError: $error")
                }

                override fun onSuccess() {
                    Log.e("getHomeDetail", "removeDeviceonSuccess: ")
                }
            })
        }
    }


    /**
     * Replaces the login listener without starting a login. loginTuya also overwrites this field.
     */
    fun setTuyaUserListener(tuyaUserListener: ITuYaUserManagerListener?) {
        this.myTuyaUserListener = tuyaUserListener
    }


}
