/*
 * Drives a body-fat scale screen: it repeatedly scans for scales, queues each scanned device and
 * hands the queue, one device at a time, to handlerBodyScale, which decides between starting a
 * bind task, connecting or skipping. Offline records from the QN SDK scales and from the
 * byte-frame LeFu protocol are turned into OfflineBodyScale rows, or, for complete QN records,
 * into BodyScale data. Shared state ties the flow together: a non-null bluethDevice ends the scan
 * loop and blocks new queue consumers, isScanList is the queue both sides lock on, and vaUserList
 * caches the server's dual-mode user list. That cache is read by getScaleRegister and by the slot
 * lookup in syncVaUser. The remaining methods check goal status, play voice feedback and push
 * weight to fitness services.
 */
package com.tormenix.bodyscale

import android.app.Application
import android.media.MediaPlayer
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.qn.device.constant.UserGoal
import com.qn.device.constant.UserShape
import com.qn.device.out.QNBleApi
import com.qn.device.out.QNScaleStoreData
import com.qn.device.out.QNUser
import com.tormenix.bodyscale.jni.RevertBodyScaleUtils
import com.tormenix.common.functions.GoogleFitFunction
import com.tormenix.common.manager.BodyScaleManager
import com.tormenix.common.third.FitBitActivity
import com.tormenix.common.third.GoogleFitUpLoad
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.bean.VAUserBean
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.GoalRecord
import com.tormenix.database.daoEntity.OfflineBodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.VADeviceUser
import com.tormenix.database.utils.UserAreaUtils
import com.tormenix.module.base.launch
import com.tormenix.module.base.launchJob
import com.tormenix.module.entity.BaseBleDevice
import com.tormenix.module.utils.AppExecutors
import com.tormenix.module.utils.ByteUtils
import com.tormenix.module.utils.MacUtils
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.Command
import com.tormenix.module_ble.bodyfat.FinallWSPBodyScaleData
import com.tormenix.module_ble.bodyfat.OffLineData
import com.tormenix.module_ble.core.ble.BluethDevice
import com.tormenix.module_ble.core.ble.analysis.FunctionCategory
import com.tormenix.module_ble.entiy.LeFuBodyScale
import com.tormenix.module_ble.entiy.YKBBodyScale
import com.tencent.mmkv.MMKV
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.threeten.bp.Instant
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 电子体脂称-mvvm，负责扫描蓝牙设备等操作
 */
class BodyFatViewModel(application: Application) : AndroidViewModel(application) {

    var hasTormenixDataSync = MutableLiveData(false)

    val userLiveData = MutableLiveData<User>()

    //正在测量中的蓝牙，不为空时停止扫描
    var bluethDevice: BluethDevice? = null
    /**
     * Queue of scanned devices awaiting handlerBodyScale; its head is the device being handled,
     * and addLoopMessage and startLoopMessage touch it under synchronized(isScanList).
     */
    private val isScanList: MutableList<BaseBleDevice> = ArrayList()
    /**
     * Handle of the queue consumer; addLoopMessage starts a new one only when this is null,
     * completed or cancelled, and each scan cycle in startScan resets it to null.
     */
    private var loopJob: Job? = null

    //体脂称VA 用户列表
    var vaUserList: ArrayList<VADeviceUser>? = null


    //体脂称测量类型
    val babyMeasureType = MutableLiveData(0)

    init {
        Log.d("TAG", "BodyScaleViewModel初始化")
    }

    /**
     * 开始扫描蓝牙设备
     */
    fun startScan() = launchJob {
        // The condition is re-checked once per cycle, so after bluethDevice is set scanning stops
        // only when the current cycle of about 13 seconds (1 s pause plus 12 s scan window) ends.
        while (bluethDevice == null) {
            BleManager.stopScan()
            // Each cycle drops queued devices and the consumer reference, so devices found in the
            // new scan start a fresh consumer.
            isScanList.clear()
            loopJob = null
            LogUtils.d("开启扫描")
            delay(1000)
            BleManager.startBleScan(FunctionCategory.SCALE)
            delay(12 * 1000)
        }

    }


    /**
     * iWize 体脂称离线数据处理
     */
    fun handlerYkbOffLineBodyScale(
        storedDataList: List<QNScaleStoreData>,
        user: User
    ) {
        // Gender 0 maps to "female" and any other value to "male"; a null birthday falls back to
        // "1990-01-01"; the callback only logs the SDK's reply.
        val qnUser = QNBleApi.getInstance(getApplication()).buildUser(
            user.id.toString(),
            user.height.toInt(),
            if (user.gender == 0) "female" else "male",
            TimeUtils.getStringToDate(user.birthday ?: "1990-01-01", "yyyy-MM-dd"),
            user.personType,
            UserShape.SHAPE_NONE,
            UserGoal.GOAL_NONE,
            0.0
        ) { code, msg -> Log.d("TAG", "创建用户信息返回:$msg") }

        val offlineBodyScaleList: ArrayList<OfflineBodyScale> = ArrayList()
        for (qnScaleStoreData in storedDataList) {
            val measureTime = qnScaleStoreData.measureTime.time
            val weight = qnScaleStoreData.weight
            // 保存用户，在获取测量的数据
            qnScaleStoreData.user = qnUser
            val scaleData = OfflineBodyScale()

            //设置离线体脂称阻抗（根据体脂率是否有值）
            val impedanceValue =
                qnScaleStoreData.generateScaleData().getItemValue(3)
            // Stores a flag, not a measured impedance: 0 when item 3 of the generated data is zero
            // or negative, 100 otherwise, e.g. an item value of 21.5 gives 100.
            scaleData.resistance = if (impedanceValue <= 0.0) 0 else 100

            Log.d("TAG", "离线数据=$scaleData")

            // SDK time is in milliseconds and is stored in seconds, e.g. 1700000000123 becomes
            // 1700000000; the sub-second part is lost.
            scaleData.timeStamp = measureTime / 1000
            scaleData.weight = weight.toFloat() + 0.0000001f
            // The seconds value is multiplied back by 1000, so week and creation time are derived
            // from the truncated timestamp.
            scaleData.recordWeek = TimeUtils.getWeekFromTime(Date(scaleData.timeStamp * 1000))
            scaleData.createTime = TimeUtils.getTime(Date(scaleData.timeStamp * 1000))

            scaleData.mac = qnScaleStoreData.mac
            Log.d("TAG", "离线待分配数据=$scaleData")
            offlineBodyScaleList.add(scaleData)
        }

        //处理完数据，保存到离线数据库
        if (offlineBodyScaleList.isNotEmpty()) {
            // Writes only when at least one record was converted; an empty input list leaves the
            // database untouched.
            AppDataBase.getInstance(getApplication()).offlineBodyScaleDao()
                .insertList(offlineBodyScaleList)
        }

    }


    /**
     * 获取离线测量数据,添加到体脂称list
     * bfr10
     */
    private fun getOffLineMeasureList(
        qnUser: QNUser,
        storedDataList: List<QNScaleStoreData>,
        user: User
    ): List<OfflineBodyScale> {
        // Incomplete records end up here and are returned for later assignment to a user; complete
        // ones go to bodyScaleList and are saved directly.
        val offlineBodyScaleList: ArrayList<OfflineBodyScale> = ArrayList()
        val bodyScaleList: ArrayList<BodyScale> = ArrayList()
        for (qnScaleStoreData in storedDataList) {
            // Records flagged isDataComplete skip the offline table and are converted straight
            // into body data for this user.
            if (!qnScaleStoreData.isDataComplete) {
                val measureTime = qnScaleStoreData.measureTime.time
                val weight = qnScaleStoreData.weight
                // 保存用户，在获取测量的数据
                qnScaleStoreData.user = qnUser
                val scaleData = OfflineBodyScale()

                //设置离线体脂称阻抗（根据体脂率是否有值）
                val impedanceValue =
                    qnScaleStoreData.generateScaleData()
                        .getItemValue(3)
                scaleData.resistance = if (impedanceValue <= 0.0) 0 else 100

                Log.d("TAG", "离线数据=$scaleData")

                scaleData.timeStamp = measureTime / 1000
                scaleData.weight = weight.toFloat() + 0.0000001f
                scaleData.recordWeek = TimeUtils.getWeekFromTime(Date(scaleData.timeStamp * 1000))
                scaleData.createTime = TimeUtils.getTime(Date(scaleData.timeStamp * 1000))

                scaleData.mac = qnScaleStoreData.mac
                // Unlike handlerYkbOffLineBodyScale, this path also keeps the record's hmac.
                scaleData.hMac = qnScaleStoreData.hmac
                offlineBodyScaleList.add(scaleData)
            } else {
                val data = FinallWSPBodyScaleData(
                    qnScaleStoreData.mac,
                    qnScaleStoreData.generateScaleData()
                )
                // A null conversion result skips the record through continue, so it is neither
                // saved as offline data nor as body data.
                val ykbwpsBodyScale =
                    RevertBodyScaleUtils.getYKBWPSBodyScale(
                        qnScaleStoreData.weight.toFloat(),
                        data,
                        user
                    ) ?: continue

                bodyScaleList.add(ykbwpsBodyScale)
            }

        }
        // All complete records go to BodyScaleManager in one batch, and only when there is at
        // least one.
        if (bodyScaleList.isNotEmpty())
            BodyScaleManager.updateBodyScaleData(
                bodyScaleList,
                user,
                getApplication(),
                false
            )
        return offlineBodyScaleList
    }


    /**
     * iWize 体脂称离线数据处理
     */
    fun handlerYkbWpsOffLineBodyScale(
        storedDataList: List<QNScaleStoreData>,
        user: User
    ) {
        // Same QN user as in handlerYkbOffLineBodyScale, but the SDK callback is ignored.
        val qnUser = QNBleApi.getInstance(getApplication()).buildUser(
            user.id.toString(),
            user.height.toInt(),
            if (user.gender == 0) "female" else "male",
            TimeUtils.getStringToDate(user.birthday ?: "1990-01-01", "yyyy-MM-dd"),
            user.personType,
            UserShape.SHAPE_NONE,
            UserGoal.GOAL_NONE,
            0.0
        ) { code, msg -> }
        val offLineMeasureList = getOffLineMeasureList(qnUser, storedDataList, user)
        if (offLineMeasureList.isNotEmpty()) {
            // Only the incomplete records are inserted here; the complete ones were already handed
            // to BodyScaleManager inside getOffLineMeasureList.
            AppDataBase.getInstance(getApplication()).offlineBodyScaleDao()
                .insertList(offLineMeasureList)

            //获取最新的一条数据
            val recentBodyScale = AppDataBase.getInstance(getApplication()).bodyScaleDao()
                .findRecentBodyScaleByUserId(user.id)

            //有最新数据时，把它的体重设置给体脂称
            if (recentBodyScale != null)
                // The latest stored weight is sent to the scale only after at least one incomplete
                // record was stored and a recent record exists for this user.
                BleManager.settingYkbWspWeight(recentBodyScale.weight)
        }


    }


    /**
     * 处理体脂称数据
     */
    suspend fun handlerBodyScale(baseBleDevice: BaseBleDevice, user: User): Boolean =
        suspendCancellableCoroutine { coroutine ->
            val userInfo = AppDataBase.getInstance(getApplication()).userInfoDao().findUser()
            // A match here means this exact device number is bound for the stored user.
            val bondDevice = AppDataBase.getInstance(getApplication()).deviceDao()
                .queryBindDeviceByDeviceNumber(
                    baseBleDevice.deviceNumber,
                    userInfo.id
                )

            // A match here means some scale of the scale group is bound for the user, not
            // necessarily this one.
            val bondDeviceType =
                AppDataBase.getInstance(getApplication())
                    .deviceDao()
                    .queryTypeDevice(
                        DeviceConstant.getDeviceGroupType(DeviceConstant.DeviceCategoryEnum.scale),
                        userInfo.id
                    )

            // Neither match: returns true first, so startLoopMessage stops taking devices, and
            // then starts binding on the network executor; the isCompleted check keeps a second
            // resume from happening.
            if (bondDevice == null && bondDeviceType == null) {
                if (!coroutine.isCompleted) coroutine.resume(
                    true,
                    bodyScaleCancelTrue
                )//没有绑定体脂称返回true

                BleManager.stopScan()

                // 没有绑定过体脂称，走绑定流程
                when (baseBleDevice) {
                    is YKBBodyScale -> {
                        // Both scale types send the same six device fields, but the YKB task also
                        // receives the user and stored user info.
                        val item =
                            UpdateDev(
                                baseBleDevice.deviceNumber,
                                baseBleDevice.deviceType,
                                baseBleDevice.mac,
                                baseBleDevice.firmwareVersion,
                                baseBleDevice.deviceModel,
                                baseBleDevice.manufacturerId
                            )
                        AppExecutors.getInstance().networkIO()
                            .execute(ykbBodyScaleTask(item, user, userInfo, baseBleDevice))
                    }
                    is LeFuBodyScale -> {
                        Log.d("TAG", "没有绑定过")
                        val item =
                            UpdateDev(
                                baseBleDevice.deviceNumber,
                                baseBleDevice.deviceType,
                                baseBleDevice.mac,
                                baseBleDevice.firmwareVersion,
                                baseBleDevice.deviceModel,
                                baseBleDevice.manufacturerId
                            )
                        AppExecutors.getInstance().networkIO()
                            .execute(leFuBodyScaleTask(item, baseBleDevice))

                    }
                    else -> {
                    }
                }

                // Leaves the lambda without falling into the other branches; the continuation was
                // already resumed above.
                return@suspendCancellableCoroutine

            } else if (bondDevice != null) {
                // This device is bound: scanning stops and the loop is told to end before the
                // connection starts.
                BleManager.stopScan()

                if (!coroutine.isCompleted) coroutine.resume(
                    true,
                    bodyScaleBoundCancelTrue
                )

                //已经绑定过体脂称
                when (baseBleDevice) {
                    is YKBBodyScale -> {
                        //已经绑定过体脂称
                        val qnUser = QNBleApi.getInstance(getApplication()).buildUser(
                            user.id.toString(),
                            user.height.toInt(),
                            if (user.gender == 0) "female" else "male",
                            TimeUtils.getStringToDate(
                                user.birthday ?: "1990-01-01",
                                "yyyy-MM-dd"
                            ),
                            user.personType,
                            UserShape.SHAPE_NONE,
                            UserGoal.GOAL_NONE,
                            0.0,
                            1,
                            8,
                            Command.getIndicateConfig(),
                            qnUserResultCallback,
                        )

                        // Copies the stored user's method onto the passed user and saves it only
                        // when they differ, so the connection below uses the stored method.
                        if (user.method != userInfo.method) {
                            user.method = userInfo.method
                            AppDataBase.getInstance(getApplication()).userInfoDao().upDataUser(user)
                        }
                        Log.e("TAG", "onSuccess method: ${user}")


                        //非00009类型，直接连接设备
                        if (baseBleDevice.deviceType != "00009") {
                            BleManager.connectYkbDevice(
                                baseBleDevice.QNBleDevice,
                                qnUser,
                                user.weightUnit
                            )

                        } else {
                            getScaleRegister(baseBleDevice, user)
                        }

                    }
                    is LeFuBodyScale -> {
                        BleManager.connectLfDevice(baseBleDevice.bleRssiDevice)
                    }
                    else -> {
                        //对于已经绑定，且不是体脂称的，无须操作
                    }
                }


            } else {

                // Another scale of the group is bound but not this one: false makes
                // startLoopMessage drop this device and try the next.
                if (!coroutine.isCompleted) {
                    coroutine.resume(false, bodyScaleCancelFalse)
                }

            }

        }

    /**
     * 将扫描到的设备放入队列顺序执行操作
     */
    fun addLoopMessage(baseBleDevice: BaseBleDevice, user: User) {
        // Only the add is locked; the job check that follows is not.
        synchronized(isScanList) {
            isScanList.add(baseBleDevice)
        }
        if (loopJob == null || loopJob!!.isCompleted || loopJob!!.isCancelled) {
            // No consumer is started while a device is being measured.
            if (bluethDevice == null) loopJob = startLoopMessage(user)
        }
    }

    /**
     * 处理获取到的体脂称信息(单线程消息队列)
     */
    private fun startLoopMessage(user: User): Job = GlobalScope.launch {
        // Runs the queue head through handlerBodyScale: on true the whole queue is cleared, on
        // false the head is removed and the next device is tried, e.g. queue [A, B] with A false
        // and B true ends with an empty queue after B.
        if (isScanList.isEmpty()) return@launch
        var flag = false
        // Reads the head under the lock; a queue emptied in the meantime ends the job.
        flag = handlerBodyScale(synchronized(isScanList) { isScanList.firstOrNull() } ?: return@launch, user)
        while (!flag) {
            synchronized(isScanList) {
                if (isScanList.size > 0) isScanList.removeAt(0)
            }
            if (isScanList.isEmpty()) return@launch
            else {
                flag = handlerBodyScale(synchronized(isScanList) { isScanList.firstOrNull() } ?: return@launch, user)
            }
        }
        // After a device is accepted, the remaining queued devices are discarded instead of being
        // handled.
        synchronized(isScanList) { isScanList.clear() }
    }

    /**
     * lf体脂称离线数据处理
     */

    fun handlerLfOfflineBodyScale(offLineData: OffLineData) {
        // The frame must hold at least 15 bytes, since indices up to 14 are read.
        val dataInfo = offLineData.data
        // Bytes 5 to 8 hold the weight in hundredths, e.g. a raw 6530 becomes 65.30 after the
        // division below.
        val weight = ByteUtils.bytesToLong(
            byteArrayOf(
                dataInfo[5],
                dataInfo[6],
                dataInfo[7],
                dataInfo[8]
            )
        )

        Log.d("TAG", "获取到的体重=" + Command.toFloat(weight, 100))

        // Bytes 11 to 14 hold seconds elapsed since the measurement; they are subtracted from the
        // current time, e.g. now 1000000 minus 120 gives 999880.
        val surplusSeconds = ByteUtils.bytesToLong(
            byteArrayOf(
                dataInfo[11],
                dataInfo[12],
                dataInfo[13],
                dataInfo[14]
            )
        )

        val scaleData = OfflineBodyScale()
        // Fixed at 100 for every LeFu offline record, unlike the QN paths that derive it.
        scaleData.resistance = 100
        scaleData.timeStamp = System.currentTimeMillis() / 1000 - surplusSeconds

        Log.d("TAG", "离线数据上传上来的值=$weight")
        // The raw value is an integer, so dividing by 100 at two decimals with HALF_UP is exact,
        // e.g. 6530 gives 65.30.
        scaleData.weight = BigDecimal(weight.toString()).divide(
            BigDecimal(100),
            2, BigDecimal.ROUND_HALF_UP
        )
            .toFloat() + 0.000001f

        scaleData.recordWeek = TimeUtils.getWeekFromTime(Date(scaleData.timeStamp * 1000))
        scaleData.createTime = TimeUtils.getTime(Date(scaleData.timeStamp * 1000))
        // The MAC in the frame goes through MacUtils.convertMac before storing, so it matches the
        // format used elsewhere.
        scaleData.mac = MacUtils.convertMac(offLineData.mac)
        //只保存到数据库
        AppDataBase.getInstance(getApplication()).offlineBodyScaleDao().insert(scaleData)

        //需要发送ACK给设备
        BleManager.sendOffLineAck()
    }


    /**
     * 体重目标有改变
     */
    fun handlerWeightTargetChange(weightGoalRecord: GoalRecord, user: User) {
        Log.d("TAG", "体重目标有变化$weightGoalRecord")

        // Status 0 returns before any database work; other statuses are checked on the disk
        // executor.
        if (weightGoalRecord.status == 0) return
        AppExecutors.getInstance().diskIO().execute {
            //获取最新的一笔数据
            val recentBodyScale = AppDataBase.getInstance(getApplication()).bodyScaleDao()
                .findRecentBodyScaleByUserId(user.id)
            //已经完成
            if (weightGoalRecord.status == 3) Log.d("TAG", "体重目标已经完成")
            //未完成
            if (weightGoalRecord.status == 2) Log.d("TAG", "体重目标未完成")
            //进行中
            if (weightGoalRecord.status == 1) {
                Log.d("TAG", "体重目标进行中")
                // Only direction 1 is handled: reaching or passing the goal, e.g. goal 60 and
                // latest weight 61.2, sets completeTime to the current epoch second and status 3
                // on the passed GoalRecord in memory.
                when (weightGoalRecord.direction) {
                    1 -> if (recentBodyScale != null) {
                        if (recentBodyScale.weight >=
                            weightGoalRecord.goalValue
                        ) {
                            weightGoalRecord.completeTime = Instant.now().epochSecond
                            //直接变成完成状态
                            weightGoalRecord.status = 3
                        } else {
                            //没有达到目标
                            val l = Math.abs(
                                recentBodyScale.weight -
                                        weightGoalRecord.goalValue
                            )
                        }
                    }

                }


            }
        }


    }

    fun syncWeightToGoogleFit(user: User, weight: Float) {
        // Nothing is uploaded while the Google Fit state flag is off; the user argument is not
        // read.
        if (GoogleFitFunction.googleFitState) {
            GoogleFitUpLoad.updateGoogleFit(getApplication(), weight)
        }
    }

    fun syncWeightToFitBit(weight: Float, timeStamp: Long) {
        // timeStamp is in seconds; it becomes milliseconds for Date, and both a date string and a
        // detail time string are sent.
        val time = TimeUtils.getTime(Date(timeStamp * 1000))
        val detailTime = TimeUtils.getDetailTime(Date(timeStamp * 1000))
        FitBitActivity.syncWeight(weight.toString(), time, detailTime)
    }

    fun syncBodyFatToFitBit(fat: Float, timeStamp: Long) {
        // A zero body fat value is not sent, e.g. a weight-only reading.
        if (fat == 0F) return
        val time = TimeUtils.getTime(Date(timeStamp * 1000))
        val detailTime = TimeUtils.getDetailTime(Date(timeStamp * 1000))
        FitBitActivity.syncBodyFat(fat.toString(), time, detailTime)
    }

    /**
     *
     * 根据体重变化，播放音频
     */
    fun handlerDiffWeight(diffWeight: Float) {

        // A change within ±0.5 inclusive counts as stable, above 0.5 reads "weight_decrease_voice"
        // and below -0.5 reads "weight_add_voice", e.g. 0.8 selects the decrease setting.
        var voice = 0

        //稳定
        if (diffWeight <= 0.5 && diffWeight >= -0.5) {
            voice = MMKV.defaultMMKV().getInt("weight_stable_voice", 0)
        }
        if (diffWeight > 0.5) {
            voice = MMKV.defaultMMKV().getInt("weight_decrease_voice", 0)
        }
        if (diffWeight < -0.5) {
            voice = MMKV.defaultMMKV().getInt("weight_add_voice", 0)
        }
        // A stored setting of 0 turns the sound off, and it is also the default for an unset key.
        if (voice == 0) return

        // create can return null, hence the safe calls; the player releases itself when playback
        // completes.
        val mediaPlayer = MediaPlayer.create(getApplication(), getRawVoice(voice))
        mediaPlayer?.setOnCompletionListener { it.release() }
        mediaPlayer?.start()
    }

    /**
     * Settings 1 to 7 map to the seven raw sounds; 0 and any other value give 0.
     */
    private fun getRawVoice(voice: Int): Int {
        return when (voice) {
            0 -> 0//关闭声音
            1 -> R.raw.sound_1
            2 -> R.raw.sound_2
            3 -> R.raw.sound_3
            4 -> R.raw.sound_4
            5 -> R.raw.sound_5
            6 -> R.raw.sound_6
            7 -> R.raw.sound_7
            else -> 0
        }
    }

    /**
     * 同步体脂称相关操作
     */
    fun syncTormenixDataPrepare(user: User) = launch(syncTormenixDataPrepareBlock(user, this))

    /**
     * 同步体脂称用户
     */
    fun syncVaUser(vaUser: VADeviceUser, user: User) {
        // Takes over the user id; when no slot is set, it reuses the slot already held by this
        // user in vaUserList, e.g. a cached entry for user 42 at slot 3 gives slot 3.
        vaUser.userId = user.id
        if (vaUser.slot == 0 && vaUserList != null) {
            for (v in vaUserList!!) {
                if (v.userId == vaUser.userId) {
                    vaUser.slot = v.slot
                    break
                }
            }
        }
        vaUser.algorithm = user.method
        vaUser.timeZone = TimeUtils.getTimeZone()
        vaUser.area = UserAreaUtils.getUserAreaRegion()
        // Sends the filled user with isSyncData false, so the result callback gets that flag.
        syncVaUser(vaUser, false)
    }


    /**
     * Stamps the sync time on the object, then posts its fields; area and synUnixEpoch in the
     * request are computed again here, not read from vaUser.
     */
    fun syncVaUser(vaUser: VADeviceUser, isSyncData: Boolean) {

        //同步当前用户
        vaUser.synUnixEpoch = System.currentTimeMillis()

        val hashMap = HashMap<String, Any>()
        hashMap["slot"] = vaUser.slot
        hashMap["userId"] = vaUser.userId
        hashMap["algorithm"] = vaUser.algorithm
        hashMap["timeZone"] = vaUser.timeZone
        hashMap["area"] = UserAreaUtils.getUserAreaRegion()
        hashMap["deviceNumber"] = vaUser.deviceNumber
        hashMap["deviceKey"] = 8
        hashMap["synUnixEpoch"] = System.currentTimeMillis()
        // The outcome is handled by syncVaUserCallback, which receives the flag and the user.
        RetrofitUtils.getService()
            .setDualModeUser(hashMap).enqueue(syncVaUserCallback(isSyncData, vaUser))
    }

    /**
     * 获取体脂称用户配置并连接设备
     */
    fun getScaleRegister(
        ykbBodyScale: YKBBodyScale,
        user: User
    ) {
        val userType = user.categoryType
        // Normal mode 1, category type 1 or no network: the config is built from the user alone,
        // and a null config means no connection.
        val networkAvailable = NetWorkUtils.isNetworkAvailable(getApplication())
        //isNormalMode为1、categoryType为1或没网时，直接连接
        if ((user.isNormalMode == 1) || (user.categoryType == 1) || !networkAvailable) {
            //直接连接
            val qnUserScaleConfig =
                Command.getQNUserScaleConfig(
                    null,
                    user,
                    getApplication(),
                    networkAvailable,
                    null
                )
                    ?: return
            BleManager.connectYkbDevice(
                ykbBodyScale.QNBleDevice,
                qnUserScaleConfig,
                user.weightUnit
            )
            return
        }

        // With a cached non-empty user list the config comes from it and no request is made.
        if (vaUserList != null && vaUserList!!.isNotEmpty()) {
            val qnUserScaleConfig =
                Command.getQNUserScaleConfig(
                    vaUserList,
                    user,
                    getApplication(),
                    true,
                    null
                )
                    ?: return

            BleManager.connectYkbDevice(
                ykbBodyScale.QNBleDevice,
                qnUserScaleConfig,
                user.weightUnit
            )
            return
        }
        //第一次连接此设备
        val map = HashMap<String, Any>()
        map["deviceNumber"] = ykbBodyScale.deviceNumber

        RetrofitUtils.getService().getDualModeUser(map).enqueue(object :
            Callback<BaseResponse<VAUserBean>> {
            override fun onResponse(
                call: Call<BaseResponse<VAUserBean>>,
                response: Response<BaseResponse<VAUserBean>>
            ) {
                // Only the HTTP status is checked; a missing body leaves vaUserList null, and the
                // config is then built from null.
                if (response.isSuccessful) {
                    // Local VA rows for the device are deleted before the new list is cached and
                    // stored, so the table mirrors the server list.
                    AppDataBase.getInstance(getApplication()).deviceDao()
                        .deleteAllVA(ykbBodyScale.deviceNumber)
                    vaUserList = response.body()?.data?.detail

                    val qnUserScaleConfig =
                        Command.getQNUserScaleConfig(
                            vaUserList,
                            user,
                            getApplication(),
                            true,
                            null
                        )

                    // The scale is connected only when a config could be built; the list is still
                    // saved to the database either way.
                    if (qnUserScaleConfig != null) {
                        BleManager.connectYkbDevice(
                            ykbBodyScale.QNBleDevice,
                            qnUserScaleConfig,
                            user.weightUnit
                        )
                    }
                    //保存到本地数据库
                    if (vaUserList != null) {
                        AppDataBase.getInstance(getApplication()).deviceDao()
                            .insertAllVAUser(vaUserList)
                    }
                }
            }

            // Failures are ignored: no connection is made and the cache stays as it was.
            override fun onFailure(call: Call<BaseResponse<VAUserBean>>, t: Throwable) {
            }
        })
    }

    /**
     * 同步失败，删除体脂称用户
     */
    fun syncFailDelete(slot: Int, deviceNumber: String) {
        // The slot and device number identify the scale user to delete; syncFailDeleteCallback
        // handles the reply.
        val map = HashMap<String, Any>()
        map["slot"] = slot
        map["deviceNumber"] = deviceNumber
        RetrofitUtils.getService().deleteVAUser(map).enqueue(syncFailDeleteCallback())
    }
}
