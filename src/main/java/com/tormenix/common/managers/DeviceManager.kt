/*
 * Keeps a user's bound devices in step between the server and the local database, and starts the
 * BLE connection for a scanned device. Binding and unbinding first check the current user. When
 * isNormalMode is 1 only the local table changes. Otherwise a blocking Retrofit call must succeed
 * before the local row is added or removed, and the result goes back through an UpdateListener.
 * bindDevice and unbindDevice pick the row key for the same set of device types, so the two must
 * change together. disposeConnectConnect maps a device's type to one dispose helper, most of which
 * give a type-specific manager a callback wrapping the listener and then connect; clearListener
 * drops the stored listener and several of those registrations.
 */
package com.tormenix.common.managers

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.google.gson.Gson
import com.qn.device.constant.UserGoal
import com.qn.device.constant.UserShape
import com.qn.device.out.QNBleApi
import com.qn.device.out.QNUser
import com.qn.device.out.QNUserScaleConfig
import com.tormenix.database.AppDataBase
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.User
import com.tormenix.database.manager.UpdateListener
import com.tormenix.module.DLog.DLog
import com.tormenix.module.base.launchIO
import com.tormenix.module.utils.AppExecutors
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module_ble.BleDeviceManager
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.ConnectListener
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.Command
import com.tormenix.module_ble.bodyfat.YKBBodyScaleBleManager
import com.tormenix.module_ble.calf.ble.manager.CalfBleManager
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.entiy.EightElectrodeScale
import com.tormenix.module_ble.entiy.LeFuBodyScale
import com.tormenix.module_ble.entiy.RMsbBodyScale
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.entiy.YKBBodyScale
import com.tormenix.module_ble.manager.AlgorithmCalculateManager
import com.tormenix.module_ble.manager.BloodPressureBleManager
import com.tormenix.module_ble.manager.CommonProtocolBleManager
import com.tormenix.module_ble.manager.EightScaleManager
import com.tormenix.module_ble.manager.FasciaGunBleManager
import com.tormenix.module_ble.manager.LfScaleBleManager
import com.tormenix.module_ble.manager.RMSBScaleBleManager
import com.tormenix.module_ble.manager.TapeBleManager
import com.tormenix.module_ble.naturescale.NatureScaleManager
import com.tormenix.module_ble.ring.RingBleManager
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A singleton, so myConnectListener is shared by every caller and connecting a second device
 * replaces the listener stored for the first.
 */
object DeviceManager {

    @Volatile
    private var isFoodScaleConnecting = false

    /**
     * Set on each disposeConnectConnect call and nulled by clearListener. Callbacks built by the
     * helpers got the value as a constructor argument, so they keep their own reference after this
     * field is cleared.
     */
    private var myConnectListener: ConnectListener? = null

    /**
     * Must run off the main thread because the server branch uses a blocking execute(). With no
     * local user it only logs and returns, and the listener is never called. The server path ends
     * in one onSuccess or onError call, with any exception caught as onError(null). In tourist
     * mode a non-numeric manufacturerId throws out of this method, because that branch is outside
     * the try.
     */
    fun saveDevice(updateDev: UpdateDev, context: Context,listener:UpdateListener) {
        // Request body for the server bind. It is built before the mode check but is sent only
        // when the user is not in tourist mode.
        val hashMap = HashMap<String, Any>()
        hashMap["mac"] = updateDev.mac
        hashMap["deviceType"] = updateDev.deviceType
        hashMap["deviceModel"] = updateDev.deviceModel
        hashMap["firmwareVersion"] = updateDev.firmwareVersion
        hashMap["deviceNumber"] = updateDev.deviceNumber
        hashMap["rssi"] = updateDev.rssi
        hashMap["clientIp"] = updateDev.clientIp
        hashMap["pictureUrl"] = updateDev.pictureUrl
        hashMap["timeZone"] = updateDev.timeZone
        hashMap["name"] = updateDev.name
        hashMap["virtualNumber"] = updateDev.virtualNumber
        hashMap["style"] = updateDev.style
        DLog.log("bindSave","saveDevice")
        val findUserThatMayNull = AppDataBase.getInstance(context).userInfoDao().findUserThatMayNull()
        if(findUserThatMayNull==null){
            DLog.log("bindSave","saveDevice but user is null")
        }
        // Tourist mode (isNormalMode == 1) never contacts the server. The row is built from
        // updateDev alone and stored through the same bindDevice duplicate check the server path
        // uses.
        findUserThatMayNull?.let { user ->
            if (user.isNormalMode == 1) {
//                游客模式直接保存
                val device = Device() //设备实体类
                device.deviceNumber = updateDev.deviceNumber//上传后台设备唯一识别号
                device.userId = user.id.toString()
                device.mac = updateDev.mac//设备mac
                //插入数据库用的唯一标识
                device.deviceInfoId = (System.currentTimeMillis() / 1000).toString()
                device.deviceName = ""//自定义名字
                device.firmwareVersion = updateDev.firmwareVersion//固件版本
                device.deviceType = updateDev.deviceType//设备类型
                device.deviceModel = updateDev.deviceModel//设备型号
                // Integer.parseInt throws NumberFormatException for a non-numeric manufacturerId,
                // and nothing here catches it.
                device.manufacturer = Integer.parseInt(updateDev.manufacturerId)//厂家编号
                device.virtualNumber = updateDev.virtualNumber//虚拟号码
                device.pictureUrl = updateDev.pictureUrl //图标
                device.name = updateDev.name //名字
                device.style = updateDev.style//款式数字
                bindDevice( updateDev, device, context,user)
//                给体脂秤锁定用户
                AlgorithmCalculateManager.lockMethodOnBindDevice(context,user,updateDev)
                listener.onSuccess(device)
                DLog.log("bindSave","saveDevice tourist mode")
                return

            }
        }
        // Only reached outside tourist mode. The repeated null check lets the compiler smart-cast
        // the local val to User for the code below.
        if (findUserThatMayNull == null) return
        val jsonParams = Gson().toJson(hashMap)
        val body = jsonParams.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        try{
            // Blocking call. Network and parse failures land in the catch and become
            // onError(null), as does the NetworkOnMainThreadException Android raises if this runs
            // on the main thread.
            val execute = RetrofitUtils.service.bindingDevice(body).execute()
            if(execute.isSuccessful){
                var body = execute.body()
                // Only code 101 counts as a successful bind. Code 101 with null data reports
                // onError("bind error"); any other code or a null body reports onError(null).
                if(body!=null&& body.code == 101){
                    if(body.data!=null){
                        val deviceInfo = body.data
                        //给体脂秤锁定用户
                        AlgorithmCalculateManager.lockMethodOnBindDevice(context,user = findUserThatMayNull,updateDev)
                        val device = Device() //设备实体类
                        device.deviceNumber = updateDev.deviceNumber//上传后台设备唯一识别号
                        // Reads the user again through findUser(). The !! turns a null result into
                        // an exception, which the catch reports as onError(null).
                        device.userId = AppDataBase.getInstance(context).userInfoDao().findUser()!!.id.toString()
                        device.mac = updateDev.mac//设备mac
                        // The server's id is kept unless its string form is empty, in which case
                        // the same seconds timestamp as tourist mode is used.
                        device.deviceInfoId = if(TextUtils.isEmpty( deviceInfo.id.toString()))   (System.currentTimeMillis() / 1000).toString() else {
                            deviceInfo.id.toString()
                        }
                        // The server's custom name wins; when it is null the name from updateDev
                        // is stored instead.
                        device.deviceName = if(deviceInfo.deviceName!=null)deviceInfo.deviceName else updateDev.name//自定义名字
                        device.firmwareVersion = updateDev.firmwareVersion//固件版本
                        device.deviceType = updateDev.deviceType//设备类型
                        device.deviceModel = updateDev.deviceModel//设备型号
                        // toInt() throws for a non-numeric id, but here it is inside the try, so
                        // it surfaces as onError(null).
                        device.manufacturer = updateDev.manufacturerId.toInt()//厂家编号
                        device.virtualNumber = updateDev.virtualNumber//虚拟号码
                        device.pictureUrl = updateDev.pictureUrl //图标
                        device.name = updateDev.name //名字
                        device.style = updateDev.style//款式数字
                        bindDevice( updateDev, device, context,findUserThatMayNull)
                        listener.onSuccess(device)
                        return
                    }else{
                        DLog.log("bindSave","bind error respone data is null")
                        listener.onError("bind error")
                        return
                    }
                }else{
                    DLog.log("bindSave","bind error")
                    listener.onError(null)
                    return
                }
            }else{
                DLog.log("bindSave","bind error")
                listener.onError(null)
                return
            }
        }catch (e:Exception){
            e.printStackTrace()
            DLog.log("bindSave","bind error: "+e.message)
            listener.onError(null)
        }
    }




    /**
     * Inserts dev only when no row for this user already matches the device's key; a duplicate
     * bind keeps the existing row and only logs. Foot machines, AirPurifier1 and type "00020" are
     * matched by virtualNumber, and all other types by deviceNumber. unbindDevice deletes using
     * the same split.
     */
    fun bindDevice( updateDev: UpdateDev, dev: Device, context: Context, user:User){
        DLog.log("bindSave","bindDevice save database:${dev}")
        //判断有没有设备存在
        if ((updateDev.deviceType.equals(DeviceConstant.DeviceType.DeviceTypeFootMachine.tag)
                        || updateDev.deviceType.equals(DeviceConstant.DeviceType.DeviceTypeAirPurifier1.tag) || updateDev.deviceType =="00020")) {
//                足疗机根据唯一识别号--virtualNumber
            if (AppDataBase.getInstance(context).deviceDao().queryBindDeviceByDeviceId(updateDev.virtualNumber, user.id) == null) {
                AppDataBase.getInstance(context).deviceDao().insertAll(dev)
            }else{
                DLog.log("bindSave","queryBindDeviceByDeviceId(updateDev.virtualNumber, user.id) != null")
            }
        } else {
            if (AppDataBase.getInstance(context).deviceDao()
                    .queryBindDeviceByDeviceNumber(updateDev.deviceNumber, user.id) == null
            ) {
                AppDataBase.getInstance(context).deviceDao().insertAll(dev)
            }else{
                DLog.log("bindSave","queryBindDeviceByDeviceNumber(updateDev.deviceNumber, user.id) != null")
            }
        }

    }

    /**
     * Uses the same mode split as saveDevice: tourist mode deletes locally and succeeds at once.
     * Otherwise the local row is deleted only after the server answers 101 or 502; any other code,
     * HTTP failure or exception leaves the row and reports onError(null). The call blocks, so run
     * it off the main thread. findUser()!! throws before the try if there is no user.
     */
    fun deleteBindDevice(deviceInfoId: String, virtualNumber: String, deviceType: String, context: Context, listener: UpdateListener) {
        if (AppDataBase.getInstance(context).userInfoDao().findUser()!!.isNormalMode == 1) {
//            游客模式
            unbindDevice(deviceInfoId,virtualNumber,deviceType,context)
            listener.onSuccess(null)
            return
        }
        val hashMap = HashMap<String, Any>()
        hashMap["deviceInfoId"] = deviceInfoId
        hashMap["deviceType"] = deviceType
        hashMap["virtualNumber"] = virtualNumber
        val jsonParams = Gson().toJson(hashMap)
        val body = jsonParams.toRequestBody(
                "application/json;charset=UTF-8".toMediaTypeOrNull()
        )
        try {
            val execute = RetrofitUtils.service.unBindingDevice(body).execute()
            if(execute.isSuccessful){
                //返回码为101或502时删除本地设备
                if(execute.body()!!.code==101||execute.body()!!.code==502){
                    unbindDevice(deviceInfoId,virtualNumber,deviceType,context)
                    listener.onSuccess(null)
                }else{
                    listener.onError(null)
                }
            }else{
                listener.onError(null)
            }
        }catch (e:Exception){
            listener.onError(null)
            e.printStackTrace()
        }
    }

    /**
     * Deletes by virtualNumber for the three types bindDevice keys on virtualNumber, and by
     * deviceInfoId for the rest. The virtualNumber delete is given no user id.
     */
    private fun unbindDevice(deviceInfoId: String, virtualNumber: String, deviceType: String, context: Context) {
        if ((deviceType.equals(DeviceConstant.DeviceType.DeviceTypeFootMachine.tag)
                        || deviceType.equals(DeviceConstant.DeviceType.DeviceTypeAirPurifier1.tag) || deviceType =="00020")) {
//                足疗机根据唯一识别号--virtualNumber
            AppDataBase.getInstance(context).deviceDao().deleteDeviceByDeviceId(virtualNumber)
        } else {
            AppDataBase.getInstance(context).deviceDao().deleteDeviceByInfoId(deviceInfoId)
        }
    }

    //设备连接异步获取设备数据处理
    fun disposeConnectConnect(dev:TormenixBleDevice,context: Context,connectListener:ConnectListener) {

        // Stored before dispatch so clearListener can drop it. The helpers receive this field
        // rather than the parameter, but both hold the same value at this point.
        myConnectListener = connectListener
        // Default retry count for every device. The foot-machine branch raises it to 8 after this
        // line, and the next call sets it back to 3.
        Ble.options().setConnectFailedRetryCount(3)
        // The type is looked up from the pid part of dev.deviceType. Branches are tested in order
        // and the first match wins. A type that matches no branch, like the bike branch, starts no
        // connection and never calls the listener.
        val deviceType = DeviceConstant.getDeviceType(DeviceConstant.substringPid(dev.deviceType))
        if (DeviceConstant.allOldLfScales.contains(deviceType)) {
            //旧版乐福秤
            disposeLFScale(dev,context,myConnectListener)
        } else if (DeviceConstant.allNewLfScales.contains(deviceType)) {
            //新版乐福秤类型
            disposeLFScale(dev,context,myConnectListener)
        } else if (deviceType == DeviceConstant.DeviceType.DeviceTypeYKBFatScale || deviceType == DeviceConstant.DeviceType.DeviceTypeYKBBroadcastScale || deviceType == DeviceConstant.DeviceType.DeviceTypeBodyWeightScale) {

            disposeYKBScale(dev,context,myConnectListener)
        } else if (deviceType == DeviceConstant.DeviceType.DeviceTypeYKBWifiBleScale || deviceType == DeviceConstant.DeviceType.DeviceTypeScaleDoubleModel
        ) {//同时支持WiFi、BLE的秤
            disposeYKBDualScale(dev,context,myConnectListener)
        } else if (deviceType == DeviceConstant.DeviceType.DeviceTypeYKBTapeMeasure || deviceType == DeviceConstant.DeviceType.DeviceTypeTapeSelf ||
            deviceType == DeviceConstant.DeviceType.DeviceTypeTapeRY002 || deviceType == DeviceConstant.DeviceType.DeviceTypeTapeRY002V2 || deviceType == DeviceConstant.DeviceType.DeviceTypeTapeRMTX01) {//云康宝卷尺、自研卷尺
            disposeYKBTape(dev,context,myConnectListener)
        } else if (deviceType == DeviceConstant.DeviceType.DeviceTypeJumpRope || deviceType == DeviceConstant.DeviceType.DeviceTypeJumpRopeNew) {
            //跳绳
            disposeRope(dev,context,myConnectListener)
        } else if (deviceType == DeviceConstant.DeviceType.DeviceTypeBike) {
            //动感单车
        } else if (deviceType == DeviceConstant.DeviceType.DeviceTypeTreadmill) {
            //跑步机
            disposeTreadmill(dev,context,myConnectListener)
        } else if (deviceType == DeviceConstant.DeviceType.DeviceTypeFoodScale) {//厨房秤
            disposeFoodScale(dev,context,myConnectListener)
        } else if (DeviceConstant.selfFoodScales.contains(deviceType)) {//自研厨房秤
            disposeSelfNatureScale(dev,context,myConnectListener)
        }else if (deviceType == DeviceConstant.DeviceType.DeviceTypeBloodPressure) {
            //血压计
            disposeBloodPressure(dev,context,myConnectListener!!)
        } else if (deviceType == DeviceConstant.DeviceType.DeviceTypeOpenBleFoot) {//足疗机
            Ble.options().setConnectFailedRetryCount(8)
            disposeOpenBleFoot(dev,context,myConnectListener)
        } else if ( deviceType == DeviceConstant.DeviceType.DeviceTypeCalfFoot || deviceType == DeviceConstant.DeviceType.DeviceTypeCalfLeg) {//小腿机
            disposeCalfMachine(dev,context,myConnectListener)
        } else  if (deviceType == DeviceConstant.DeviceType.DeviceTypeFasciaGun) {//筋膜枪
            disposeFasciaGun(dev,context,myConnectListener)
        }else  if (deviceType == DeviceConstant.DeviceType.DeviceTypeHotEyeMassager) {//热敷眼镜
            disposeCommonProtocolDevice(dev,context,myConnectListener)
        }else if (deviceType == DeviceConstant.DeviceType.DeviceTypeMassageGun) {//按摩枪
            disposeMassageGun(dev,context,myConnectListener)
        }else if(deviceType == DeviceConstant.DeviceType.DeviceTypeRing){//指环
            disposeRing(dev,context,myConnectListener)
        }else if(deviceType == DeviceConstant.DeviceType.DeviceTypeScaleMSC04 || deviceType == DeviceConstant.DeviceType.DeviceTypeScaleMSC01 || deviceType== DeviceConstant.DeviceType.DeviceTypeCompositionScale){//MSC04
            disposeCompositionScale(dev,context,myConnectListener)
        }else if(deviceType == DeviceConstant.DeviceType.DeviceTypeMSB04Scale){ //MSB04
            disposeMSB04Scale(dev,context,myConnectListener)

        }
    }

    /**
     * 血压
     */
    private fun disposeBloodPressure(dev: TormenixBleDevice,context: Context,connectListener:ConnectListener){
        // The connection runs in a GlobalScope coroutine, so this returns at once and the work is
        // not tied to any screen's lifetime.
        GlobalScope.launch {
            connectBloodPressureDevice(dev,connectListener,context)
        }

    }


    /**
     * 厨房秤
     */
    private fun disposeFoodScale(device: TormenixBleDevice,context: Context,connectListener:ConnectListener?) {
        GlobalScope.launch {
            // Fully qualified so it calls the package-level function of the same name. An
            // unqualified call would resolve to this private member and recurse.
            com.tormenix.common.managers.disposeFoodScale(device,context,connectListener)
        }
    }


    /**
     * 自研厨房秤
     */
    private fun disposeSelfNatureScale(device: TormenixBleDevice,context: Context,connectListener:ConnectListener?) {
        DLog.log("bindSave","disposeLFScale")
        // The listener is registered before connectDevice so early connection events reach it.
        // With no NatureScaleManager instance, ?. skips both calls and nothing happens.
        NatureScaleManager.getInstance()?.setOnNatureScaleConnectChangeListener(
            SelfNatureScaleConnectionListener(device, context, connectListener))
        NatureScaleManager.getInstance()?.connectDevice(device)
    }



    /**
     * 跑步机
     */
    private fun disposeTreadmill(runningMachineDevice: TormenixBleDevice,context: Context,connectListener:ConnectListener?) {
        // BleManager keeps a single status listener, so this replaces any listener set by an
        // earlier treadmill, foot or calf connection.
        BleManager.setConnectStatusListener(TreadmillConnectStatusListener(runningMachineDevice,context,connectListener))
        BleManager.connectRunningMachine(runningMachineDevice)
    }

    /**
     * 筋膜枪
     */
    private fun disposeFasciaGun(fasciaGunDevice: TormenixBleDevice?, context: Context, connectListener:ConnectListener?) {
        // A null device is ignored without notifying the listener.
        if (fasciaGunDevice != null) {
            FasciaGunBleManager.getInstance()?.connect(fasciaGunDevice, FasciaGunConnectCallback(fasciaGunDevice,context,connectListener))
        }
    }

    private fun disposeCommonProtocolDevice(dev: TormenixBleDevice?, context: Context, connectListener:ConnectListener?) {
        if(dev!=null){
            // Shares CommonProtocolBleManager with disposeMassageGun; only the callback class
            // differs.
            CommonProtocolBleManager.getInstance()?.connect(dev, CommonProtocolConnectionCallback(dev,context,connectListener,dev))
        }
    }

    private fun disposeMassageGun(dev: TormenixBleDevice?, context: Context, connectListener:ConnectListener?){
        if(dev!=null){
            CommonProtocolBleManager.getInstance()?.connect(dev, MassageGunConnectCallback(dev,context,connectListener,dev))
        }
    }



    /**
     * 邮箱脱敏
     */
    fun maskEmail(email: String): String {
        // Input with no "@", or with more than one, is returned unchanged; for example "a@b@c"
        // splits into three parts.
        val parts = email.split("@")
        if (parts.size != 2) {
            return email
        }

        val username = parts[0]
        val domain = parts[1]

        val maskedUsername = when {
            username.length > 2 -> username.first().toString() + "*".repeat(username.length - 2) + username.last()
            username.length == 2 -> username.replaceRange(1, username.length, "*".repeat(username.length - 1))
            else -> "*"
        }

        return "$maskedUsername@$domain"
    }

    private fun disposeRing(dev: TormenixBleDevice,context: Context,connectListener:ConnectListener?){
        // launchIO takes the work and an error handler. If ringBindTask throws, the listener gets
        // bindError and the stack trace is printed.
        GlobalScope.launchIO({
            ringBindTask(dev, connectListener, context)
        }, {
            //出错时通知绑定失败
            connectListener?.bindError()
            it.printStackTrace()
        })

    }
    /**
     * Connects the ring through RingBleManager, passing timePair to the callback along with the
     * listener and the device.
     */
    internal fun doRingBindRing(dev: TormenixBleDevice,context: Context,connectListener:ConnectListener?,timePair:Pair<Long,Long>){
        RingBleManager.connect(dev, RingBindConnectCallback(timePair,connectListener,dev,context))
    }



    /**
     * 云康宝脂肪秤
     */
    private fun disposeYKBScale(dev: TormenixBleDevice,context:Context,connectListener:ConnectListener?) {
        DLog.log("bindSave","disposeYKBScale")
        // Throws ClassCastException if this branch is given a device that is not a YKBBodyScale.
        dev as YKBBodyScale
        // The local user is read on the calling thread and must exist, because !! throws
        // otherwise. Inside the main-thread task, gender 0 maps to "female" and anything else to
        // "male", and a null birthday becomes the current date.
        val user = AppDataBase.getInstance(context).userInfoDao().findUser()!!
        //在主线程中创建用户并连接
        AppExecutors.getInstance().mainThread().execute {
            //通过本地用户信息创建QNUser
            val user1: QNUser = QNBleApi.getInstance(context).buildUser(
                user.id.toString(), user.height.toInt(), if (user.gender == 0) "female" else "male",
                if (user.birthday == null) Date() else TimeUtils.getStringToDate(user.birthday, "yyyy-MM-dd"), user.personType, UserShape.SHAPE_NONE,
                UserGoal.GOAL_NONE, 0.0
            ) { code: Int, msg: String? -> Log.e("biao", "创建用户信息返回:$msg") }
            //连接云康宝设备
            BleManager.connectYkbDevice(dev.QNBleDevice, user1, user.weightUnit)
            // Registered after the connect call inside the same main-thread task. The dual-mode
            // path registers its listener before connecting.
            YKBBodyScaleBleManager.setConnectionChangeListener(YKBScaleConnectionListener(dev, context,connectListener,dev))
        }
    }

    /**
     * 双模秤
     */
    fun disposeYKBDualModeScale(dev: YKBBodyScale,qnUserScaleConfig: QNUserScaleConfig,context:Context,connectListener:ConnectListener?,weightUnit: Int) {
        // The listener is registered before connecting, unlike in disposeYKBScale.
        YKBBodyScaleBleManager.setConnectionChangeListener(DualModeScaleConnectionListener(dev, context,connectListener))
        DLog.log("bindSave","disposeYKBDualModeScale")
        BleManager.connectYkbDevice(dev.QNBleDevice,qnUserScaleConfig,weightUnit)
    }

    /**
     * 乐福秤
     */
    fun disposeLFScale(dev: TormenixBleDevice,context: Context,connectListener: ConnectListener?) {
        // Both old and new LF scale types reach this method and use the same manager. A device
        // that is not a LeFuBodyScale throws ClassCastException.
        dev as LeFuBodyScale
        //乐福秤分两类，一类是目前的乐福秤，一类是以前发布过的乐福秤
        Log.d("biao", "乐福称： $dev");
        DLog.log("bindSave","disposeLFScale")
        LfScaleBleManager.getInstance()
            ?.connect(dev, LFScaleConnectCallback(dev,context,connectListener,dev))
    }

    /**
     * 云康宝卷尺或自研卷尺
     */
    private fun disposeYKBTape(dev: TormenixBleDevice,context: Context,connectListener: ConnectListener?) {
        Log.e("TAG==", "disposeYKBTape: 连接卷尺")
        DLog.log("bindSave","disposeYKBTape")
        // One TapeBleManager serves every tape type the dispatcher routes here.
        TapeBleManager.getInstance()?.connect(dev, YKBTapeConnectCallback(dev,context,connectListener))
    }


    /**
     * 跳绳
     */
    private fun disposeRope(ropeDevice: TormenixBleDevice?,context: Context,connectListener: ConnectListener?) {
        Log.e("TAG==", "disposeYKBTape: 连接跳绳")

        var limitRopeRandomConnect = false
        var tempFlowId = 0
        if (ropeDevice != null) {
            // The callback gets its own mutable boxes, starting at false and 0. Anything it writes
            // to them is not seen by the locals above.
            BleDeviceManager.getInstance().connect(ropeDevice, RopeConnectBleCallback(kotlin.jvm.internal.Ref.BooleanRef().apply { element = limitRopeRandomConnect },ropeDevice,context,connectListener,kotlin.jvm.internal.Ref.IntRef().apply { element = tempFlowId }))
        }



    }


    /**
     * 混合秤（同时支持WiFi、BLE的秤）
     */
    private fun disposeYKBDualScale(ykbBodyScale: TormenixBleDevice,context:Context,connectListener: ConnectListener?) {
        // Checked first: with no network the listener gets networkError and nothing connects.
        if (!NetWorkUtils.isNetworkAvailable(context)) {
            connectListener?.networkError()
            return
        }
        // Uses the selected user rather than findUser(). If that user is null, the method ends
        // here without notifying anyone.
        val user = AppDataBase.getInstance(context).userInfoDao().findSelectedUserMayNull()
        user?.let {
            // Tourist users and users with categoryType 1 skip the server and build the scale
            // config locally. A null config means nothing connects.
            if (user.isNormalMode == 1||user.categoryType == 1) {
                //游客走这里
                val qnUserScaleConfig = Command.getQNUserScaleConfig(null, user,context,true, null)
                if (qnUserScaleConfig != null) {
                    disposeYKBDualModeScale(ykbBodyScale as YKBBodyScale,qnUserScaleConfig,context,connectListener,user.weightUnit)
                }
                return
            }
            // Wi-Fi-capable scales first ask the server whether they are online. BLE-only scales
            // go straight to registration.
            if ((ykbBodyScale as YKBBodyScale).isSupportWifi) {//双模秤
                getScaleIsNetwork(user,ykbBodyScale as YKBBodyScale,context,connectListener)
            } else {//纯蓝牙秤
                getScaleRegister(user,ykbBodyScale as YKBBodyScale,context,connectListener)
            }
        }

    }

    fun getScaleRegister(user: User, ykbBodyScale: YKBBodyScale,context: Context,connectListener: ConnectListener?) {
        val params = HashMap<String, String>()
        // Wi-Fi scales register by mac and BLE-only scales by deviceNumber.
        params["deviceNumber"] = if (ykbBodyScale.isSupportWifi) ykbBodyScale.mac else (ykbBodyScale.deviceNumber)

        // Registration runs in a new IO-dispatcher scope that nothing here keeps or cancels.
        CoroutineScope(Dispatchers.IO).launch {
            registerScale(params,context = context, ykbBodyScale = ykbBodyScale, user = user, connectListener =connectListener)
        }

    }

    /**
     * 混合秤：查询秤是否已联网
     */
    private fun getScaleIsNetwork(user: User, ykbBodyScale: YKBBodyScale, context: Context,connectListener: ConnectListener?) {
        val params = HashMap<String, Any>()
        params["deviceNumber"] = ykbBodyScale.deviceNumber
        // This put overwrites the one above under the same key, so the request carries the mac.
        params["deviceNumber"] = ykbBodyScale.mac

        //同时支持WiFi、BLE的秤，需调用接口判断当前是否支持设备联网
        RetrofitUtils.service.scaleIsNetwork(params).enqueue(ScaleNetworkCallback(ykbBodyScale,user,context,connectListener))
    }

    /**
     *
     * 开放蓝牙足疗机
     */
    private fun disposeOpenBleFoot(dev: TormenixBleDevice,context: Context,connectListener: ConnectListener?) {
        // The status listener is set before connecting, and the retry count of 8 chosen in
        // disposeConnectConnect is already in effect.
        BleManager.setConnectStatusListener(OpenBleFootStatusListener(connectListener,context,dev))
        BleManager.connectOpenBleFoot(dev)
    }

    /**
     * 小腿机
     */
    fun disposeCalfMachine(dev: TormenixBleDevice,context: Context,connectListener: ConnectListener?) {
        Log.i("calf", "disposeCalfMachine: 执行处理小腿机逻辑" + dev.deviceModel + ",type:" + dev.deviceType)
        //连接
        BleManager.setConnectStatusListener(CalfConnectStatusListener(context,dev,connectListener))
        // Calf foot and leg machines both connect through CalfBleManager.mInstant. Their status
        // comes back through the shared BleManager listener slot set just above.
        CalfBleManager.mInstant.connect(dev)
    }

    /**
     * 八电极秤
     */
    fun disposeCompositionScale(dev: TormenixBleDevice,context: Context,connectListener: ConnectListener?) {
        // Covers the MSC04, MSC01 and composition scale types. A device that is not an
        // EightElectrodeScale throws ClassCastException.
        dev as EightElectrodeScale
        LogUtils.d("bindSave", "八电极秤： $dev")
        EightScaleManager.getInstanceEightScale()
            ?.connect(dev, CompositionScaleConnectionCallback(dev,context,connectListener,dev))
    }

    /**
     * R-MSB04
     */
    private fun disposeMSB04Scale(dev: TormenixBleDevice?,context: Context,connectListener: ConnectListener?) {
        // Unlike the helpers that cast, this one returns quietly for a null device or any other
        // type, without notifying the listener.
        if (dev !is RMsbBodyScale) return
        LogUtils.d("R-MSB04： $dev")
        DLog.log("bindSave","disposeMSB04Scale")
        RMSBScaleBleManager.getInstance()
            ?.connect(dev, MSB04ScaleConnectCallback(dev,context,connectListener,dev))
    }
    /**
     * Nulls the stored listener and the listeners held by the LF, BleManager, YKB, blood-pressure,
     * nature-scale and tape managers. Callbacks given per connect to the fascia-gun,
     * common-protocol, ring, rope, eight-electrode and MSB04 managers are not touched here.
     */
    fun clearListener() {
        myConnectListener = null
        LfScaleBleManager.getInstance()?.clearListener()
        BleManager.setConnectStatusListener(null)
        YKBBodyScaleBleManager.setConnectionChangeListener(null)
        BloodPressureBleManager.getInstance().setConnectionChangeListener(null)
        NatureScaleManager.getInstance()?.clearListener()
        TapeBleManager.getInstance()?.clearListener()
    }



}
