/*
 * Keeps the selected app user in step with the user slots kept for a multi-user scale, using the
 * server's slot list for a device number and the local AppDataBase. getUserInfo and
 * getUserInfoToWeight fetch that list and look up the current user's slot. They turn the user's
 * profile into a UserInfoSyncBean whose pit mask marks the taken slots as bits, then rewrite the
 * locally stored slot list. updateScaleUser and updateScaleUserByUserId run on a background
 * coroutine to register a user in a chosen slot from 1 to 8 on the server, sending nothing when
 * the user already holds another slot. getScaleType maps device type tags to the scale type number
 * used in those requests, and lastVaDeviceUserList holds the slot list saved by the last
 * getUserInfo call.
 */
package com.tormenix.module_ble.bodyfat

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.google.gson.reflect.TypeToken
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.VADeviceUser
import com.tormenix.database.utils.UserAreaUtils
import com.tormenix.module.base.launchIO
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.DeviceConstant.DeviceType.DeviceTypeColorWifiScale
import com.tormenix.module_ble.DeviceConstant.DeviceType.DeviceTypeColorfulScale
import com.tormenix.module_ble.DeviceConstant.DeviceType.DeviceTypeCompositionScale
import com.tormenix.module_ble.DeviceConstant.DeviceType.DeviceTypeJapanColorScale
import com.tormenix.module_ble.DeviceConstant.DeviceType.DeviceTypeScaleDoubleModel
import com.tormenix.module_ble.DeviceConstant.DeviceType.DeviceTypeScaleMSC01
import com.tormenix.module_ble.DeviceConstant.DeviceType.DeviceTypeScaleMSC04
import com.tormenix.module_ble.DeviceConstant.UserScaleName
import com.tormenix.module_ble.DeviceConstant.allTftScales
import com.tormenix.module_ble.entiy.TormenixBleDevice
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.pow
import kotlinx.coroutines.GlobalScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserScaleFunction {
    /**
     * Created on first use and shared by every path that calls getDualModeUser.
     */
    private val remoteRepository by lazy { RemoteRepository() }

    /**
     * Replaced by getUserInfo with the slot list it just saved locally; a copy-on-write list lets
     * other threads iterate it while it is swapped.
     */
    val lastVaDeviceUserList: CopyOnWriteArrayList<VADeviceUser> = CopyOnWriteArrayList()

    /**
     * 获取双模式界面用户信息
     */
    suspend fun getUserInfo(
        deviceNumber: String,
        deviceType: String
    ): UserInfoSyncBean? {
        // No selected user means there is nothing to sync, so callers get null before any network
        // or database work.
        val currentUser =
            AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull() ?: return null

        //这里是请求到网络的数据
        val userScaleList: ArrayList<VADeviceUser> = ArrayList()
        var hasNetWork = NetworkUtils.isConnected()
        // getUserFromNet returns null when offline, for a guest, or on any exception; each of
        // these turns hasNetWork off, so the guest path below is taken even on a connected device.
        val netUserScaleList = getUserFromNet(currentUser, hasNetWork, deviceNumber)
        if (netUserScaleList == null) {
            hasNetWork = false
        } else {
            userScaleList.addAll(netUserScaleList)
        }

        //获取单独的彩屏称配置数据
        val colorScaleSettingList: ArrayList<ColorfulScaleSetting> = ArrayList()
        // Color-screen settings are only loaded when the device type tag belongs to lfColorScales;
        // other scales get an empty settings list.
        if (DeviceConstant.lfColorScales.map { it.tag }.contains(deviceType)) {
            colorScaleSettingList.addAll(getColorScaleSettings(currentUser))
        }

        // Runs on every path once a user is selected, guest or not, before the stored list is
        // rewritten at the end.
        AppDataBase.getInstance().deviceDao().deleteAllVA(deviceNumber)

        //组装用于同步用户数据的UserInfoSync
        var userInfoSyncBean: UserInfoSyncBean? = null
        // Guest beans use model 0, which makes getExistPit report all eight slots as taken (mask
        // 255) and carry no slot list.
        if (currentUser.isTourists || !currentUser.isMeasureUser || !hasNetWork) {
            //游客模式
            LogUtils.v("游客通道")
            userInfoSyncBean = userToUserInfo(currentUser, 0, null, colorScaleSettingList, deviceType)

        } else {
            //用户模式
            LogUtils.v("用户通道")
            if (userScaleList.isNotEmpty()) {
                // The first entry whose userId matches the current user gives the slot sent as
                // pitPosition.
                val curentVaUser = userScaleList.find { it.userId == currentUser.id }
                if (curentVaUser != null) {
                    //存在
                    userInfoSyncBean = userToUserInfo(
                        currentUser,
                        1,
                        userScaleList,
                        colorScaleSettingList,
                        deviceType
                    )
                    // pitPosition is set only when the user already has a slot; the other branches
                    // leave the bean's own value.
                    userInfoSyncBean.pitPosition = curentVaUser.slot.toString()
                } else {
                    // With eight or more entries the first entry in list order is dropped before
                    // the mask is built, freeing its bit; e.g. slots 1 to 8 with slot 1 first give
                    // 254 instead of 255. The dropped entry is also missing from the list saved
                    // below.
                    if (userScaleList.size >= 8) {
                        //删除第一个用户
                        userScaleList.removeAt(0)

                        //新增用户
                        userInfoSyncBean = userToUserInfo(
                            currentUser,
                            1,
                            userScaleList,
                            colorScaleSettingList,
                            deviceType
                        )
                    } else {
                        //新增用户
                        userInfoSyncBean = userToUserInfo(
                            currentUser,
                            1,
                            userScaleList,
                            colorScaleSettingList,
                            deviceType
                        )
                    }
                }

            } else {
                // No server entries, so the mask is 0 and every slot reads as free.
                userInfoSyncBean = userToUserInfo(currentUser, 1, null, colorScaleSettingList, deviceType)
            }
        }

        //刷新本地保存的秤用户
        AppDataBase.getInstance().deviceDao().deleteAllVADevice()
        // The saved list is whatever was fetched, minus any entry removed above; on the guest path
        // it is empty unless a logged-in non-measuring user was online.
        AppDataBase.getInstance().deviceDao().insertAllVAUser(userScaleList)

        // lastVaDeviceUserList mirrors exactly what was just inserted.
        lastVaDeviceUserList.clear()
        lastVaDeviceUserList.addAll(userScaleList)

        return userInfoSyncBean
    }

    /**
     * 获取本地彩屏称配置
     */
    private fun getColorScaleSettings(user: User): List<ColorfulScaleSetting> {
        val resultList: ArrayList<ColorfulScaleSetting> = ArrayList()
        // Settings are stored per superId under type 9 as a JSON array of ColorfulScaleSetting;
        // stored entries are kept as they are, including any duplicates.
        val userSetting = AppDataBase.getInstance().userSettingDao()
            .queryUserSettingByUserIdAndType(user.superId, 9)
        if (userSetting != null) {
            val type = object : TypeToken<List<ColorfulScaleSetting>>() {}.type
            val settingVa = GsonUtils.fromJson<List<ColorfulScaleSetting>>(userSetting.config, type)
            if (settingVa != null && settingVa.isNotEmpty()) {
                resultList.addAll(settingVa)
            }
        }

        // Each of the five setting types missing from the stored list gets one default appended,
        // so the result holds at least one entry per type and stored values are never overwritten.
        // Defaults: measuring color and reminder enabled with BlueBreathe, judgement switch
        // disabled with None, voice control and ambient light disabled with BlueBreathe.
        if (resultList.none { it.setType == ColorfulScaleSettingType.MeasuringColor.value }) {
            //测量颜色
            val color = ColorfulScaleSetting(ColorfulScaleSettingType.MeasuringColor.value)
            color.colorSelected = ColorfulScaleDescribeType.getDescribeColor(
                ColorfulScaleDescribeType.BlueBreathe
            )
            color.enable = 1
            resultList.add(color)
        }

        if (resultList.none { it.setType == ColorfulScaleSettingType.JudgementSwitch.value }) {
            //评判开关
            val color = ColorfulScaleSetting(ColorfulScaleSettingType.JudgementSwitch.value)
            color.colorSelected = ColorfulScaleDescribeType.getDescribeColor(
                ColorfulScaleDescribeType.None
            )
            color.enable = 0
            resultList.add(color)
        }

        if (resultList.none { it.setType == ColorfulScaleSettingType.VoiceControl.value }) {
            //声音控制
            val voiceControl = ColorfulScaleSetting(ColorfulScaleSettingType.VoiceControl.value)
            voiceControl.colorSelected = ColorfulScaleDescribeType.getDescribeColor(
                ColorfulScaleDescribeType.BlueBreathe
            )
            voiceControl.enable = 0
            resultList.add(voiceControl)
        }

        if (resultList.none { it.setType == ColorfulScaleSettingType.Reminder.value }) {
            //测量提醒
            val reminder = ColorfulScaleSetting(ColorfulScaleSettingType.Reminder.value)
            reminder.colorSelected = ColorfulScaleDescribeType.getDescribeColor(
                ColorfulScaleDescribeType.BlueBreathe
            )
            reminder.enable = 1
            resultList.add(reminder)
        }

        if (resultList.none { it.setType == ColorfulScaleSettingType.AmbientLight.value }) {
            //环境光
            val ambientLight = ColorfulScaleSetting(ColorfulScaleSettingType.AmbientLight.value)
            ambientLight.colorSelected = ColorfulScaleDescribeType.getDescribeColor(
                ColorfulScaleDescribeType.BlueBreathe
            )
            ambientLight.enable = 0
            resultList.add(ambientLight)
        }
        return resultList
    }

    /**
     * 从网络获取数据
     */
    private suspend fun getUserFromNet(
        currentUser: User,
        hasNetWork: Boolean,
        deviceNumber: String
    ): ArrayList<VADeviceUser>? {

        // Guests and offline calls skip the request and return null, which callers read as having
        // no network.
        if (currentUser.isTourists || !hasNetWork) {
            return null
        }

        try {

            val map = mutableMapOf<String, String>()
            map["deviceNumber"] = deviceNumber

            // Any exception from the request or from reading data.detail is logged and turned into
            // null.
            val dualModeUser = remoteRepository.getDualModeUser(map)
            val userScaleList = dualModeUser.data.detail
            return userScaleList
        } catch (e: Exception) {
            LogUtils.v(e)
        }

        return null
    }

    /**
     * Builds the sync bean from the user's profile; the settings list is left empty here and
     * filled by the private overload. model 0 marks a guest, any other value a logged-in user.
     */
    fun userToUserInfo(
        user: User,
        model: Int, //0是游客，1是用户
        vaUserList: List<VADeviceUser>?,
        deviceType: String
    ): UserInfoSyncBean {
        // insertTime holds at least three parts derived from the birthday; indices 0, 1 and 2 are
        // passed in that order.
        val insertTime = TimeUtils.getTimeFromData(user.birthday)
        var recentWeight: Float? = 0f

        // Composition scales read the latest weight from cSMDao, other scales from bodyScaleDao's
        // getBabyLatestWeightByList; either may be null.
        if (DeviceConstant.allCompositionScales.contains(deviceType)) {
            recentWeight =
                AppDataBase.getInstance().cSMDao().findRecentBodyScaleByUserId(user.id)?.weight
        } else {
            recentWeight =
                AppDataBase.getInstance().bodyScaleDao()
                    .getBabyLatestWeightByList(user.id)?.weight
        }

        // A missing or below-1 recent weight falls back to the profile weight; e.g. a recent 0.4
        // uses user.weight, while a recent 62.5 is used as is.
        var weight = if ((recentWeight ?: 0f) < 1f) user.weight else (recentWeight ?: 0f)
        // Unit and cross settings come from the master user: the current user when it is the
        // master, otherwise whatever findUserThatMayNull returns, which may be null.
        val thatMayNull = if (user.isMasterUser) {
            user
        } else {
            AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        }
        var unit = thatMayNull?.method ?: 0
        // Only method 2 or 5 is kept; anything else, including the 0 used when no such user
        // exists, becomes 2 for region 1 and 5 for every other region.
        if (unit != 2 && unit != 5) {
            if (UserAreaUtils.getUserAreaRegion() == 1) {
                unit = 2
            } else {
                unit = 5
            }
        }

        // Composition scales pass the height through BigDecimalUtil.getZeroScale first; other
        // scales use it unchanged.
        val userHeight =
            if (DeviceConstant.allCompositionScales.contains(deviceType)) BigDecimalUtil.getZeroScale(
                user.height
            ).toFloat() else user.height
        // Mapping: model 0 sends "9", else "0"; gender 0 sends 2, others 1; heights below 30 send
        // "180" and weights below 1 send "5"; unit 2 sends 1, else 2; an Asian area code sends 1,
        // else 2; a master revise of 1 sends 1, else 2; personType 1 sends 1, else 2; measuring
        // users send 1, else 2; the pregnancy flag is read from MMKV under tag_is_open_pregnant
        // plus superId; heightUnit 0 sends 1, else 2.
        return UserInfoSyncBean(
            user.id,
            if (model == 0) "9" else "0",
            if (user.gender == 0) 2 else 1,
            insertTime[0],
            insertTime[1],
            insertTime[2],
            if (userHeight < 30) "180" else userHeight.toString(),
            if (weight < 1) "5" else weight.toString(),
            if (unit == 2) 1 else 2,
            if (UserAreaUtils.isAsia(user.areaCode as String)) 1 else 2,
            if (thatMayNull != null && thatMayNull.revise == 1) 1 else 2,//cross 允许交叉
            if (user.personType == 1) 1 else 2,  //类型 1 运动，2 日常
            getExistPit(model, vaUserList),
            if (user.isMeasureUser) 1 else 2,
            "1",
            if (user.weightUnit in 1..4) {
                // Weight units 1 to 4 pass through; 0, negatives and anything above 4 become 1.
                user.weightUnit
            } else {
                1
            },
            if (MMKVUtils.getBoolean("tag_is_open_pregnant" + user.superId, false)) 1 else 0,
            user.categoryType == 1,
            //占位
            ArrayList<ColorfulScaleSetting>(),
            user.birthday,
            if (user.heightUnit == 0) 1 else 2
        )
    }

    /**
     * Used by getUserInfo: the same bean, with the color-screen settings copied into a new mutable
     * list so later changes to the bean leave the caller's list alone.
     */
    private fun userToUserInfo(
        currentUser: User,
        model: Int, //0是游客，1是用户
        scaleUser: ArrayList<VADeviceUser>?,
        settings: List<ColorfulScaleSetting>,
        deviceType: String
    ): UserInfoSyncBean {
        val userInfoSync = userToUserInfo(currentUser, model, scaleUser, deviceType)
        userInfoSync.settings = settings.toMutableList()
        return userInfoSync
    }

    /**
     * 获取当前存在的用户
     */
    fun getExistPit(model: Int, vaUserList: List<VADeviceUser>?): Int {
        // Returns a bitmask with bit slot-1 set for each slot; guests get all eight bits, 2^8 - 1
        // = 255.
        return if (model == 0) {
            //游客通道
            ((2.0).pow(8.0) - 1).toInt()
        } else {
            var slotSize = 0
            vaUserList?.forEach {
                // Slots outside 1..8 are ignored. Each entry adds its bit, so slots 1 and 3 give 1
                // + 4 = 5; two entries with the same slot add the bit twice, e.g. two in slot 2
                // give 4.
                if (it.slot in 1..8) {
                    slotSize += (2.0).pow((it.slot - 1)).toInt()
                }
            }
            slotSize

        }
    }


    /**
     * 保存用户到网络
     */
    fun updateScaleUser(slot: Int, device: TormenixBleDevice?) {
        // Slot numbers match the eight bits used by getExistPit, so anything outside 1..8 is
        // logged and dropped.
        if (slot !in 1..8) {
            LogManager.getInstance()
                ?.info(null, "${device?.deviceModel}," + "${device?.deviceType}:Invalid pit location")
            return
        }

        // Without a device number there is nothing to key the server request on.
        if (device == null || device.deviceNumber == null) return

        // Work runs on a GlobalScope coroutine, so it is not tied to any screen's lifetime; the
        // second block passed to launchIO is empty here.
        GlobalScope.launchIO({
            val currentUser =
                AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull() ?: return@launchIO
            // The master user, which may be null, supplies the algorithm value; 0 is sent when
            // there is none.
            val thatMayNull = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()

            val unit =
                thatMayNull?.method ?: 0
            // Device types in allCompositionScales take the latest weight from cSMDao, others from
            // bodyScaleDao; a missing record falls back to the profile weight.
            val weight: Float =
                if (DeviceConstant.allCompositionScales.contains(device.deviceType)) {
                    AppDataBase.getInstance().cSMDao().findRecentBodyScaleByUserId(currentUser.id)?.weight
                        ?: currentUser.weight
                } else {
                    AppDataBase.getInstance().bodyScaleDao()
                        .findRecentBodyScaleByUserId(currentUser.id)?.weight
                        ?: currentUser.weight
                }

            // Guests are never registered on the scale.
            if (currentUser.isTourists) return@launchIO
            if (NetworkUtils.isConnected()) {
                try {

                    val map = mutableMapOf<String, String>()
                    map["deviceNumber"] = device.deviceNumber!!

                    // The server list is fetched again here so extracted can check whether the
                    // user already holds a slot on this device.
                    val response = remoteRepository.getDualModeUser(map)
                    val detail = response.data.detail
                    // extracted gives a new entry for the requested slot, the server's entry when
                    // the slot matches, or null when the user is already in another slot, in which
                    // case nothing is sent.
                    val saveScaleUser = extracted(detail, currentUser, device, slot)
                    LogUtils.d("1111111" + "," + GsonUtils.toJson(saveScaleUser))
                    if (saveScaleUser != null) {

                        val updateUserRequestHashMap = HashMap<String, Any>()

                        // Only the slot is taken from the chosen entry; every other field is
                        // rebuilt from the current user.
                        updateUserRequestHashMap["slot"] = saveScaleUser.slot
                        updateUserRequestHashMap["userId"] = currentUser.id
                        updateUserRequestHashMap["algorithm"] = unit
                        updateUserRequestHashMap["timeZone"] = TimeUtils.getTimeZone()
                        updateUserRequestHashMap["area"] = UserAreaUtils.getUserAreaRegion()
                        updateUserRequestHashMap["deviceNumber"] = device.deviceNumber!!
                        updateUserRequestHashMap["deviceKey"] = 8
                        updateUserRequestHashMap["synUnixEpoch"] = System.currentTimeMillis()
                        updateUserRequestHashMap["scaleType"] = getScaleType(device.deviceType.orEmpty())
                        updateUserRequestHashMap["gender"] = currentUser.gender
                        // Height below 30 is sent as 180 and weight below 5 as 5; e.g. a stored
                        // weight of 3.2 is sent as 5.0.
                        updateUserRequestHashMap["height"] = if (currentUser.height < 30) 180.0f else currentUser.height
                        updateUserRequestHashMap["lastWeight"] = if (weight < 5) 5.0f else weight
                        updateUserRequestHashMap["weightUnit"] = currentUser.weightUnit
                        updateUserRequestHashMap["birthday"] = currentUser.birthday
                        updateUserRequestHashMap["userKey"] = 0
                        updateUserRequestHashMap["sportFlag"] = currentUser.personType

                        // enqueue returns at once; the outcome is only logged, and an HTTP error
                        // status still arrives in onResponse.
                        RetrofitUtils.service.setDualModeUser(updateUserRequestHashMap).enqueue(object : Callback<BaseResponse<Any>> {
                            override fun onResponse(call: Call<BaseResponse<Any>>, response: Response<BaseResponse<Any>>) {
                                LogUtils.d(response.message())
                            }

                            override fun onFailure(call: Call<BaseResponse<Any>>, t: Throwable) {
                                LogUtils.d(t.message)
                            }
                        })
                    }
                } catch (e: Exception) {
                    // Errors from the fetch or the request setup are logged and swallowed; nothing
                    // is retried.
                    LogUtils.v(e)
                }

            }
        }, {
        })

    }

    /**
     * 按用户id保存用户到网络
     */
    fun updateScaleUserByUserId(
        userId: Long,
        slot: Int,
        device: TormenixBleDevice?,
        vaList: List<VADeviceUser>,
        callback: ((VADeviceUser?) -> Unit)? = null
    ) {
        // Same checks as updateScaleUser, but every early exit reports null to the callback.
        if (slot !in 1..8) {
            LogManager.getInstance()
                ?.info(null, "${device?.deviceModel}," + "${device?.deviceType}:Invalid pit location")
            callback?.invoke(null)
            return
        }

        if (device == null || device.deviceNumber == null) {
            callback?.invoke(null)
            return
        }

        GlobalScope.launchIO({
            // The user is looked up by the given id rather than taken from the selection, so a
            // user other than the selected one can be registered.
            val currentUser =
                AppDataBase.getInstance().userInfoDao().findUserByUserId(userId) ?: run {
                    callback?.invoke(null)
                    return@launchIO
                }
            val thatMayNull = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()

            val unit = thatMayNull?.method ?: 0
            // Here the cSMDao weight is used only for woLaiCompositionScales, a different set from
            // the allCompositionScales check in updateScaleUser.
            val weight: Float =
                if (DeviceConstant.woLaiCompositionScales.contains(device.deviceType)) {
                    AppDataBase.getInstance().cSMDao()
                        .findRecentBodyScaleByUserId(currentUser.id)?.weight ?: currentUser.weight
                } else {
                    AppDataBase.getInstance().bodyScaleDao()
                        .findRecentBodyScaleByUserId(currentUser.id)?.weight ?: currentUser.weight
                }

            // Guests and offline calls get null and a log line instead of a request.
            if (!currentUser.isTourists && NetworkUtils.isConnected()) {

                try {
                    // The slot list comes from the caller instead of a fresh server fetch, so it
                    // is only as current as vaList.
                    val saveScaleUser = extracted(vaList, currentUser, device, slot)
                    if (AppUtils.isAppDebug()) {
                        LogUtils.d("updateScaleUserByUserId, " + GsonUtils.toJson(saveScaleUser))
                    }
                    if (saveScaleUser != null) {

                        val updateUserRequestHashMap = HashMap<String, Any>()

                        updateUserRequestHashMap["slot"] = saveScaleUser.slot
                        updateUserRequestHashMap["userId"] = currentUser.id
                        updateUserRequestHashMap["algorithm"] = unit
                        updateUserRequestHashMap["timeZone"] = TimeUtils.getTimeZone()
                        updateUserRequestHashMap["area"] = UserAreaUtils.getUserAreaRegion()
                        updateUserRequestHashMap["deviceNumber"] = device.deviceNumber!!
                        updateUserRequestHashMap["deviceKey"] = 8
                        updateUserRequestHashMap["synUnixEpoch"] = System.currentTimeMillis()
                        updateUserRequestHashMap["scaleType"] = getScaleType(device.deviceType.orEmpty())
                        updateUserRequestHashMap["gender"] = currentUser.gender
                        updateUserRequestHashMap["height"] = if (currentUser.height < 30) 180.0f else currentUser.height
                        updateUserRequestHashMap["lastWeight"] = if (weight < 5) 5.0f else weight
                        updateUserRequestHashMap["weightUnit"] = currentUser.weightUnit
                        updateUserRequestHashMap["birthday"] = currentUser.birthday
                        updateUserRequestHashMap["userKey"] = 0
                        updateUserRequestHashMap["sportFlag"] = currentUser.personType

                        // The callback receives the entry on any HTTP response, including error
                        // statuses, and null on a transport failure.
                        RetrofitUtils.service.setDualModeUser(updateUserRequestHashMap).enqueue(object : Callback<BaseResponse<Any>> {
                            override fun onResponse(call: Call<BaseResponse<Any>>, response: Response<BaseResponse<Any>>) {
                                callback?.invoke(saveScaleUser)
                                LogUtils.d(response.message())
                            }

                            override fun onFailure(call: Call<BaseResponse<Any>>, t: Throwable) {
                                LogUtils.d(t.message)
                                callback?.invoke(null)
                            }
                        })
                    } else {
                        // A null here means the user already holds a different slot in vaList.
                        callback?.invoke(null)
                    }
                } catch (e: Exception) {
                    LogUtils.v(e)
                    callback?.invoke(null)
                    LogManager.getInstance()?.infoAndPrint("updateScaleUserByUserId", "${device.deviceType}, ${device.mac}--->updateScaleUser error: " + e.message)

                }

            } else {

                callback?.invoke(null)
                LogManager.getInstance()?.infoAndPrint("updateScaleUserByUserId", "${device.deviceType}, ${device.mac}---> tourist: " + currentUser.isTourists + ", NetworkUtils.isConnected：" + NetworkUtils.isConnected())
            }
        }, {
            // Failures caught by launchIO also report null and are logged with the device type and
            // MAC.
            callback?.invoke(null)
            LogManager.getInstance()?.infoAndPrint("updateScaleUserByUserId", "${device.deviceType}, ${device.mac}--->updateScaleUser error: " + it.message)

        })
    }

    /**
     * Decides which entry to register: a new one when the user is not in the list, otherwise the
     * user's existing entry only if its slot equals the requested one. E.g. with the user in slot
     * 3, a request for slot 3 returns that entry and a request for slot 5 returns null. A new
     * entry takes the requested slot without looking at other users' slots.
     */
    private fun extracted(scaleUser: List<VADeviceUser>, currentUser: User, device: TormenixBleDevice, slot: Int): VADeviceUser? {
        return if (scaleUser.isEmpty() || !scaleUser.map { it.userId }.contains(currentUser.id)) {
            //新增，更新
            toVaUserinfo(currentUser, device, slot)
        } else {
            //服务器中已有该用户时，坑位不一致则返回null

            scaleUser.forEach {
                if (it.userId == currentUser.id) {
                    // Only the first matching entry is checked, since the function returns from
                    // inside the loop.
                    if (it.slot != slot) {
                        LogManager.getInstance()
                            ?.info(null, "${device.deviceModel}," + "${device.deviceType}:slot is error")
                        return null
                    }
                    return it
                }
            }
            return null
        }
    }

    private fun toVaUserinfo(
        currentUser: User,
        device: TormenixBleDevice,
        slot: Int
    ): VADeviceUser {
        // Built from the user's own fields, unlike the request maps, which take the algorithm from
        // the master user and floor height and weight; the remaining zeros are passed as they are.
        return VADeviceUser(
            device.deviceNumber,
            TimeUtils.getTimeZone(),
            currentUser.id,
            System.currentTimeMillis(),
            0,
            slot,
            currentUser.method,
            0,
            getScaleType(device.deviceType),
            currentUser.gender,
            currentUser.height,
            currentUser.weight,
            currentUser.weightUnit,
            currentUser.birthday,
            0,
            currentUser.personType
        )
    }

    fun getScaleType(deviceType: String): Int {
        // Branches are tried in order, so a tag matched by an earlier branch never reaches
        // allTftScales or the later ones; any tag not listed, including an empty one, maps to
        // VA_SCALE.
        return when (deviceType) {
            DeviceTypeScaleDoubleModel.tag -> {
                UserScaleName.DUAL_MODE_SCALE.type
            }

            DeviceTypeColorfulScale.tag, DeviceTypeJapanColorScale.tag -> {
                UserScaleName.COLOR_MODE_SCALE.type
            }

            in allTftScales -> {
                UserScaleName.TFT_SCALE.type
            }

            DeviceTypeColorWifiScale.tag -> {
                UserScaleName.COLOR_WIFI_SCALE.type
            }

            DeviceTypeScaleMSC04.tag, DeviceTypeScaleMSC01.tag, DeviceTypeCompositionScale.tag -> {
                UserScaleName.COMPOSITION_SCALE.type
            }

            else -> {
                UserScaleName.VA_SCALE.type
            }
        }
    }


    /**
     * A stricter form of getUserInfo that returns null unless a logged-in measuring user is online
     * and the server already lists that user for this device. It never adds color settings and
     * never handles a user without a slot.
     */
    suspend fun getUserInfoToWeight(deviceNumber: String, deviceType: String): UserInfoSyncBean? {
        val currentUser =
            AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull() ?: return null

        //更新称，都必须用户。
        if (currentUser.isTourists || !currentUser.isMeasureUser) return null

        //离线无效。
        val hasNetWork = NetworkUtils.isConnected()
        if (!hasNetWork) return null

        //这里是请求到网络的数据
        val userScaleList: ArrayList<VADeviceUser> = ArrayList()
        // A null from getUserFromNet leaves the list empty, which returns null just below.
        val netUserScaleList = getUserFromNet(currentUser, hasNetWork, deviceNumber)
        if (netUserScaleList != null) {
            userScaleList.addAll(netUserScaleList)
        }

        if (userScaleList.isEmpty()) return null

        // This DAO call runs before the membership check below, so when the user is not in the
        // list the method returns null after it, skipping the re-insert at the end.
        AppDataBase.getInstance().deviceDao().deleteAllVA(deviceNumber)

        //组装用于同步用户数据的UserInfoSync

        val curentVaUser = userScaleList.find { it.userId == currentUser.id } ?: return null
        //存在
        val userInfoSyncBean = userToUserInfo(
            currentUser,
            1,
            userScaleList,
            deviceType
        )

        // pitPosition comes from the user's existing slot, while the mask marks every slot held on
        // the server.
        userInfoSyncBean.pitPosition = curentVaUser.slot.toString()

        //刷新本地保存的秤用户
        AppDataBase.getInstance().deviceDao().deleteAllVADevice()
        // Replaces the stored slot list with the server list, as getUserInfo does, but
        // lastVaDeviceUserList is left unchanged.
        AppDataBase.getInstance().deviceDao().insertAllVAUser(userScaleList)
        return userInfoSyncBean
    }
}
