/*
 * Backs the ring exercise preparation screen: each incoming action is sent to a handler, and
 * results go out through LiveData fields posted with postValue, because several handlers run
 * inside launchIO coroutines. Battery visibility and the battery icon and text follow the ring's
 * connection status and battery queries over Bluetooth. The pager list comes from one of three
 * sources, in order: the list already held, the user's saved setting row, or the default types.
 * The type stored in MMKV is then put into that list. Saving writes the selected type to MMKV and
 * an ordered comma-separated type list to the user settings, then emits UploadConfig.
 */
package com.tormenix.module_ring.viewmodel.exercise

import android.app.Application
import android.text.SpannableString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.database.AppDataBase
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.ring.RingBleManager
import com.tormenix.module_ble.ring.RingConnectStatus
import com.tormenix.module_ble.ring.api.IRingApi
import com.tormenix.module_ble.ring.bean.RingBatteryInfo
import com.tormenix.module_ring.R
import com.tormenix.module_ring.enums.RingExerciseType
import com.tormenix.module_ring.utils.RingExerciseUtils
import com.tormenix.module_ring.view.RingExerciseTypeBean
import kotlinx.coroutines.Job

class RingExercisePrepareViewModel(application: Application) :
    BaseIntentViewModel<RingExercisePrepareAction, RingExercisePrepareEvent>(
        application
    ) {

    /**
     * Pager entries; initVpList reads the current value back so that a later InitData can reuse it
     * instead of rebuilding.
     */
    private val _vpDataList = MutableLiveData<List<RingExerciseTypeBean>>()
    val vpDataList: LiveData<List<RingExerciseTypeBean>> = _vpDataList.asLiveData()


    private val _showBattery = MutableLiveData<Boolean>()
    val showBattery: LiveData<Boolean> = _showBattery.asLiveData()

    /**
     * First element is a drawable resource id for the battery icon, second is the text shown
     * beside it.
     */
    private val _showBatteryPair = MutableLiveData<Pair<Int, String>>()
    val showBatteryPair: LiveData<Pair<Int, String>> = _showBatteryPair.asLiveData()


    ////开始测量的Button 文案 ， SpannableString 对象
    private val _startTv = MutableLiveData<SpannableString>()
    val startTv: LiveData<SpannableString> = _startTv.asLiveData()


    /**
     * Set by the UpdateRebuildPage action, or by initVpList when the stored back flag is true; it
     * is public, so code holding the ViewModel can read and change it.
     */
    var exercisePrepareRebuildPage: RingExerciseType? = null

    /**
     * Written by clearPageList and read by initVpList inside a launchIO coroutine; volatile makes
     * the write visible to that other thread.
     */
    @Volatile
    private var pageListCleared = false


    /**
     * InitData, QueryRingBattery, UpdateRingBattery and SaveConfig start a coroutine and return at
     * once, so their results arrive later through LiveData or events; the remaining actions finish
     * before this call returns.
     */
    override suspend fun setIntentCase(action: RingExercisePrepareAction) {
        when (action) {
            /**
             * 初始化页面数据
             */
            is RingExercisePrepareAction.InitData -> {
                initData()
            }


            /**
             * 查询手环电量
             */
            is RingExercisePrepareAction.QueryRingBattery -> {
                queryRingBattery()
            }

            /**
             * 更新手环电量
             */
            is RingExercisePrepareAction.UpdateRingBattery -> {
                updateRingBattery(action.batteryInfo)
            }


            /**
             * 更新手环连接状态
             */
            is RingExercisePrepareAction.UpdateConnectStatus -> {
                updateConnectStatus(action.ringConnectStatus)
            }


            /**
             * 记录重建页面
             */
            is RingExercisePrepareAction.UpdateRebuildPage -> {
                exercisePrepareRebuildPage = action.type
            }


            /**
             * 清理数据
             */
            is RingExercisePrepareAction.ClearData -> {
                clearSelected()
            }

            /**
             * 保存记录
             */
            is RingExercisePrepareAction.SaveConfig -> {
                saveConfig(action.type)
            }


            /**
             * 清理整个列表
             */
            is RingExercisePrepareAction.ClearPageList -> {
                clearPageList()
            }
        }
    }

    /**
     * Only Connected shows the battery; every other status hides it.
     */
    private fun updateConnectStatus(ringConnectStatus: RingConnectStatus) {
        when (ringConnectStatus) {
            RingConnectStatus.Connected -> {
                _showBattery.postValue(true)
            }
            else -> {
                _showBattery.postValue(false)
            }
        }
    }

    /**
     * Thresholds: a level of 20 or less shows the low icon with the low text; 21 to 25 uses the 25
     * icon, 26 to 50 the 50 icon, 51 to 75 the 75 icon and above 75 the 100 icon. For example, a
     * level of 60 yields the 75 icon and the text "60%".
     */
    private fun updateRingBattery(batteryInfo: RingBatteryInfo) = launchIO {
        LogManager.getInstance()?.infoAndPrint("RingExercisePrepare", "batteryInfo:$batteryInfo")
        // With no current device, the battery stays hidden even when battery info has arrived.
        if (RingBleManager.getCurrentBleDevice() == null) {
            _showBattery.postValue(false)
            return@launchIO
        }
        _showBattery.postValue(true)
        if (batteryInfo.batteryLevel <= 20) {
            _showBatteryPair.postValue(
                Pair(
                    R.mipmap.icon_battery_lo_black,
                    getString(R.string.key_metrics_low)
                )
            )
        } else {
            val icon = if (batteryInfo.batteryLevel > 75) {
                R.mipmap.icon_battery_100_black
            } else if (batteryInfo.batteryLevel > 50) {
                R.mipmap.icon_battery_75_black
            } else if (batteryInfo.batteryLevel > 25) {
                R.mipmap.icon_battery_50_black
            } else {
                R.mipmap.icon_battery_25_black
            }
            _showBatteryPair.postValue(Pair(icon, "${batteryInfo.batteryLevel}%"))
        }
    }

    /**
     * A failed query hides the battery; a successful result with null data leaves the current
     * battery state unchanged.
     */
    private fun queryRingBattery() = launchIO {
        //此处去查询电量
        if (RingBleManager.getCurrentBleDevice() != null) {
            RingBleManager.getBleApi().getBatteryInfo { result ->
                if (result.success) {
                    result.data?.let {
                        // This starts a second coroutine from inside the callback rather than
                        // updating directly.
                        updateRingBattery(it)
                    }
                } else {
                    _showBattery.postValue(false)
                }
            }
        } else {
            _showBattery.postValue(false)
        }
    }

    /**
     * Resetting the selection to All and the back flag to false makes the next initVpList skip the
     * selected-type replacement and leave the rebuild page alone.
     */
    private fun clearSelected() {
        MMKVUtils.putInt("ring_exercise_type_selected", RingExerciseType.All.type)
        MMKVUtils.putBoolean("ring_exercise_type_back", false)
    }

    /**
     * postValue applies later on the main thread, so _vpDataList.value may still hold the old list
     * when initVpList runs; the flag makes that run ignore it.
     */
    private fun clearPageList() {
        pageListCleared = true
        _vpDataList.postValue(emptyList())
    }

    /**
     * The list is built first, then the start button text, both off the main thread.
     */
    private fun initData() = launchIO {
        initVpList()
        setSpannableString()

    }

    /**
     * The list already held wins over the saved config, and the saved config wins over the
     * defaults; each later source is tried only while tmpList is still empty.
     */
    private fun initVpList() {
        val tmpList = arrayListOf<RingExerciseTypeBean>()
        if (!pageListCleared) {
            _vpDataList.value?.let {
                tmpList.addAll(it)
            }
        }
        // The flag is consumed, so only the first InitData after ClearPageList rebuilds from
        // storage.
        pageListCleared = false
        if (tmpList.isEmpty()) {
            //1.从本地缓存拿到user id
            AppDataBase.getInstance().userInfoDao().findUserThatMayNull()?.let { user ->
                //2.根据user id至UserSettingTable中查询记录
                val data = AppDataBase.getInstance().userSettingDao()
                    .queryUserSettingByUserIdAndType(
                        user.id,
                        UserSettingType.RING_EXERCISE_PREPARE_TYPES.type
                    )
                // A missing config, or one that parses to an empty list, falls through to the
                // defaults below.
                data?.config?.let { config ->
                    val list = RingExerciseUtils.configTypesStringToList(config)
                    if (list.isNotEmpty()) {
                        tmpList.addAll(list)
                    }
                }
                LogManager.getInstance()
                    ?.infoAndPrint("RingExercisePrepareViewModel initData", "config:${data?.config}")
            }
        }
        if (tmpList.isEmpty()) {
            // Defaults fill the list when neither the held value nor the saved config supplied
            // entries.
            tmpList.addAll(RingExerciseUtils.prepareDefaultTypes)
            LogManager.getInstance()
                ?.infoAndPrint("RingExercisePrepareViewModel initData", "default list:$tmpList")
        }


        //所选择的类型从MMKV中获取
        val selectedTypeInt =
            MMKVUtils.getInt("ring_exercise_type_selected", RingExerciseType.All.type)
        LogManager.getInstance()?.infoAndPrint(
            "RingExercisePrepareViewModel initData",
            "selectedTypeInt:$selectedTypeInt"
        )
        // All means no specific selection, so the list is used as built.
        if (selectedTypeInt != RingExerciseType.All.type) {
            val selectedType = RingExerciseType.getRingExerciseType(selectedTypeInt)
            //从MMKV中读取是否为返回到上一页
            val isSelectBack = MMKVUtils.getBoolean("ring_exercise_type_back", false)
            // The back flag is consumed here: the rebuild page is set once and the flag is cleared
            // so that later inits do not repeat it.
            if (isSelectBack) {
                exercisePrepareRebuildPage = selectedType
                MMKVUtils.putBoolean("ring_exercise_type_back", false)
            }
            LogManager.getInstance()?.infoAndPrint(
                "RingExercisePrepareViewModel initData",
                "selectedType:$selectedType, isSelectBack:$isSelectBack"
            )
            val findSelectedType = tmpList.find { it.ringExerciseType == selectedType }
            // A selected type that is missing from the list replaces its last entry, e.g. [A, B,
            // C] with D selected becomes [A, B, D]. This also applies when the list was reused
            // from the current LiveData value.
            if (findSelectedType == null) {
                //此处将原来最后一个替换为选择的类型
                tmpList[tmpList.lastIndex] = RingExerciseTypeBean(selectedType)
                LogManager.getInstance()?.infoAndPrint(
                    "RingExercisePrepareViewModel initData",
                    "add last, list:$tmpList"
                )
            }
        }
        _vpDataList.postValue(tmpList)

    }

    ///开始测量的Button 文案 ， SpannableString 对象
    private fun setSpannableString() {
        // Holds the plain begin text; no spans are attached here.
        val sp = SpannableString(getString(R.string.key_ring_begin))
        _startTv.postValue(sp)
    }


    /**
     * 保存当前选中的类型及其他类型配置
     */
    private fun saveConfig(type: RingExerciseType?) = launchIO({
        LogManager.getInstance()?.infoAndPrint(
            "RingExercisePrepareViewModel saveConfig",
            "type:$type, _vpDataList:${_vpDataList.value}"
        )
        // The call is logged before this check, but a null type saves nothing and emits no event.
        type ?: return@launchIO
        val toSaveSize = RingExerciseUtils.prepareTypeSaveSize
        //1.保存当前选中的type
        MMKVUtils.putInt("ring_exercise_type_selected", type.type)
        //2.保存当前选中的type  & 其他一共 toSaveSize 个类型
        val currentUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        // Without a current user, only the MMKV selection is saved and UploadConfig is not
        // emitted.
        currentUser?.let {
            val otherTmpList = arrayListOf<Int>()
            val config = UserSettingManager.queryUserSetting(
                currentUser.id,
                UserSettingType.RING_EXERCISE_PREPARE_TYPES.type
            )
            LogManager.getInstance()
                ?.infoAndPrint("RingExercisePrepareViewModel saveConfig", "config:$config")
            config?.config?.let { cfg ->
                val cfgList = RingExerciseUtils.configTypesStringToList(cfg)
                if (cfgList.isNotEmpty()) {
                    otherTmpList.addAll(cfgList.map { bean -> bean.ringExerciseType.type })
                }
            }
            LogManager.getInstance()
                ?.infoAndPrint("RingExercisePrepareViewModel saveConfig", "load config to tmpList:$otherTmpList")
            // The stored list is trusted only when its length equals prepareTypeSaveSize; any
            // other length, including empty, is replaced by the default types.
            if (otherTmpList.size != toSaveSize) {
                otherTmpList.clear()
                otherTmpList.addAll(RingExerciseUtils.prepareDefaultTypes.map { bean -> bean.ringExerciseType.type })
                LogManager.getInstance()?.infoAndPrint(
                    "RingExercisePrepareViewModel saveConfig",
                    "load default to tmpList:$otherTmpList"
                )
            }
            // The selected type goes first, then the others in order, skipping a duplicate of the
            // selected type and stopping at toSaveSize. With size 3 and others [A, B, C],
            // selecting B gives [B, A, C] and selecting D gives [D, A, B].
            val toSaveList = arrayListOf<Int>()
            toSaveList.add(type.type)
            otherTmpList.forEach { temp ->
                if (toSaveList.size < toSaveSize) {
                    if (temp != type.type) {
                        toSaveList.add(temp)
                    }
                }
            }
            // Stored as the types' integer values joined with commas and no spaces, the same
            // string that configTypesStringToList reads back in initVpList.
            val str = toSaveList.joinToString(",")
            LogManager.getInstance()
                ?.infoAndPrint(
                    "RingExercisePrepareViewModel saveConfig",
                    "toSaveList:$toSaveList, str:$str"
                )
            // An existing setting row is updated in place; otherwise a new row is inserted for the
            // current user.
            if (config != null) {
                UserSettingManager.updateUserSetting(config, str)
            } else {
                UserSettingManager.insertUserSetting(
                    currentUser.id,
                    UserSettingType.RING_EXERCISE_PREPARE_TYPES.type,
                    str, currentUser.id
                )
            }
            // Emitted only after the user setting has been written.
            emitEvent(RingExercisePrepareEvent.UploadConfig)
        }
        return@launchIO
    }, {
    })


}
