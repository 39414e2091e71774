/*
 * Turns raw scale readings, third-party records and offline uploads into BodyScale records, then
 * has the native algorithm grade each reading against a region's reference ranges. A reading
 * usually enters through getDualBodyScale (offline upload), getYKBWPSBodyScale (decoded scale
 * data), getBmiRangeBodyScale or getBodyScaleRegionByCurUser, and all of them end in a
 * getBodyScaleByRegion overload. That overload calls AlgorithmJni, runs filterBodyScaleByAge, and
 * then stores range and state JSON only for metrics still non-zero. The object holds no state of
 * its own. User profiles are read from AppDataBase, and BodyScale instances are changed in place
 * and returned.
 */
package com.tormenix.common.utils

import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.qn.device.constant.UserGoal
import com.qn.device.constant.UserShape
import com.qn.device.out.QNBleApi
import com.qn.device.out.QNScaleData
import com.qn.device.out.QNScaleStoreData
import com.qn.device.out.QNUser
import com.tormenix.common.third.toThirdChannelRes
import com.tormenix.common.third.typeToChannelName
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BiaModel
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.ThirdPartScaleData
import com.tormenix.database.daoEntity.User
import com.tormenix.database.utils.UserAreaUtils
import com.tormenix.module.constant.Constant
import com.tormenix.module.entity.ScaleOfflineData
import com.tormenix.module.enums.ScaleDataSourceType
import com.tormenix.module.jni.AlgorithmJni
import com.tormenix.module.utils.AgeUtils
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module_ble.bodyfat.YKBCommandBean
import com.tormenix.module_ble.manager.CalculateManager
import java.math.BigDecimal
import java.util.Date
import org.greenrobot.eventbus.EventBus

/**
 * Stateless singleton. Every entry point that yields a BodyScale either ends in
 * getBodyScaleByRegion or hands its result to it, so each record gets rangeModel and stateModel
 * filled in the same way.
 */
object RevertBodyScaleUtils {

    /**
     * 获取bodyscale根据当前用户和地区 （大部分数据由算法计算）
     */
    fun getBodyScaleRegionByCurUser(bodyScale: BodyScale): BodyScale {
        // With a selected user, the profile fields and timeStamp are overwritten before grading.
        // timeStamp becomes the current time in seconds, so methodAge is measured up to now, not
        // up to the original measurement. With no selected user, the record is graded with
        // whatever fields it already has.
        AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()?.also {
            bodyScale.gender = it.gender
            bodyScale.height = it.height
            bodyScale.sportFlag = it.personType
            bodyScale.birthday = it.birthday
            bodyScale.timeStamp = System.currentTimeMillis() / 1000
            return getBodyScaleByRegion(bodyScale)
        }
        return getBodyScaleByRegion(bodyScale)
    }

    /**
     * 获取bodyscale根据地区 （大部分数据由算法计算）
     */
    fun getBodyScaleByRegion(
        bodyScale: BodyScale,
    ): BodyScale {
        // Uses the region stored in UserAreaUtils. The two-argument overload below does the same
        // work with a region passed in by the caller.
        LogUtils.d(bodyScale)
        // Fallbacks for unset inputs: gender -1 becomes 1 and height 0 becomes 180. The stored
        // bodyScale keeps its original values, because only the local copies change.
        val gender = if (bodyScale.gender == -1) 1 else bodyScale.gender
        val height = if (bodyScale.height == 0f) 180f else bodyScale.height
        //使用数据中的年龄，去计算这次计算用的年龄 methodAge
        val methodAge = AgeUtils.calculateUserAge(bodyScale.birthday, bodyScale.timeStamp)
        val activityLevel = bodyScale.sportFlag
        val weight = BigDecimalUtil.getTwoScale(bodyScale.weight).toDouble()
        val differHeight = BigDecimalUtil.getOneScale(height).toDouble()

        // An unset method of -1 is sent to the algorithm as 2.
        val evaluationWay = if (bodyScale.method == -1) 2 else bodyScale.method

        // Each metric is rounded half-up through its decimal string before the native call, so
        // float noise is not passed on. For example, a bodyfat of 23.45f becomes "23.45" and then
        // 23.5. bodyfat is rounded to one place and sent in two argument slots. The JNI call sees
        // the values before filterBodyScaleByAge clears any of them.
        val result: String = AlgorithmJni.getBodyScaleByRegion(
            gender, activityLevel, differHeight, evaluationWay, methodAge, weight, bodyScale.resistance.toDouble(),
            0.0,
            BigDecimal(bodyScale.bodyfat.toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble(), UserAreaUtils.getUserAreaRegion(), 0, bodyScale.bmr, bodyScale.bodyage, bodyScale.visfat.toInt(),
            BigDecimal(bodyScale.bodyfat.toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble(),
            BigDecimal(bodyScale.bmi.toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble(),
            BigDecimal(bodyScale.water.toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble(),
            BigDecimal(bodyScale.muscle.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble(),
            BigDecimal(bodyScale.bone.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble(),
            BigDecimal(bodyScale.subfat.toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble(),
            BigDecimal(bodyScale.sinew.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble(),
            BigDecimal(bodyScale.protein.toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble(),
            BigDecimal(bodyScale.fatFreeWeight.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
        )
        // Must run after the native call and before the checks below. Metrics it zeroes for the
        // user's age then fail their != 0 test, so their range and state stay at the empty
        // defaults.
        filterBodyScaleByAge(bodyScale, methodAge)
        LogUtils.d(result)
        // The native result is JSON that Gson maps onto BiaModel. Only its bia_range and bia_state
        // parts are used below.
        val model = Gson().fromJson(result, BiaModel::class.java)

        // Fresh, empty range and state objects. Each metric's entry is copied from the model only
        // when the record holds a non-zero value for it, so missing or age-filtered metrics are
        // left blank in the stored JSON.
        val bia_range = BiaModel.Bia_range()
        val bia_state = BiaModel.Bia_state()
        if (bodyScale.weight != 0f) {
            bia_range.weight_stand_range = model.bia_range.weight_stand_range
            bia_state.weight_state = model.bia_state.weight_state
        }

        if (bodyScale.bodyfat != 0f) {
            bia_range.bodyfat_stand_range = model.bia_range.bodyfat_stand_range
            bia_state.bodyfat_state = model.bia_state.bodyfat_state
        }
        if (bodyScale.water != 0f) {
            bia_range.water_stand_range = model.bia_range.water_stand_range
            bia_state.water_state = model.bia_state.water_state
        }
        if (bodyScale.bmr != 0) {
            bia_range.bmr_stand_range = model.bia_range.bmr_stand_range
            bia_state.bmr_state = model.bia_state.bmr_state
        }
        if (bodyScale.bodyage != 0) {
            bia_range.bodyage_stand_range = model.bia_range.bodyage_stand_range
            bia_state.bodyage_state = model.bia_state.bodyage_state
        }
        if (bodyScale.muscle != 0f) {
            bia_range.muscle_stand_range = model.bia_range.muscle_stand_range
            bia_state.muscle_state = model.bia_state.muscle_state
        }
        if (bodyScale.bone != 0f) {
            bia_range.bone_stand_range = model.bia_range.bone_stand_range
            bia_state.bone_state = model.bia_state.bone_state
        }
        if (bodyScale.subfat != 0f) {
            bia_range.subfat_stand_range = model.bia_range.subfat_stand_range
            bia_state.subfat_state = model.bia_state.subfat_state
        }
        if (bodyScale.visfat != 0f) {
            bia_range.visfat_stand_range = model.bia_range.visfat_stand_range
            bia_state.visfat_state = model.bia_state.visfat_state
        }
        if (bodyScale.bmi != 0f) {
            bia_range.bmi_stand_range = model.bia_range.bmi_stand_range
            bia_state.bmi_state = model.bia_state.bmi_state
        }
        if (bodyScale.sinew != 0f) {
            bia_range.sinew_stand_range = model.bia_range.sinew_stand_range
            bia_state.sinew_state = model.bia_state.sinew_state
        }
        if (bodyScale.protein != 0f) {
            bia_range.protein_stand_range = model.bia_range.protein_stand_range
            bia_state.protein_state = model.bia_state.protein_state
        }
        // fatFreeWeight is paired with the model's lbm range and state fields.
        if (bodyScale.fatFreeWeight != 0f) {
            bia_range.lbm_stand_range = model.bia_range.lbm_stand_range
            bia_state.lbm_state = model.bia_state.lbm_state
        }
        // The graded result lives in these two JSON string fields. The numeric metric fields keep
        // whatever filterBodyScaleByAge left in them.
        bodyScale.rangeModel = Gson().toJson(bia_range)
        bodyScale.stateModel = Gson().toJson(bia_state)
        return bodyScale

    }


    /**
     * Same steps as the one-argument overload, but areaRegion is supplied by the caller instead of
     * being read from UserAreaUtils. It also logs every input before the call.
     */
    fun getBodyScaleByRegion(
        bodyScale: BodyScale,
        areaRegion: Int
    ): BodyScale {
        val gender = if (bodyScale.gender == -1) 1 else bodyScale.gender
        val height = if (bodyScale.height == 0f) 180f else bodyScale.height
        //使用数据中的年龄，去计算这次计算用的年龄 methodAge
        val methodAge = AgeUtils.calculateUserAge(bodyScale.birthday, bodyScale.timeStamp)
        val activityLevel = bodyScale.sportFlag
        LogUtils.d(
            gender, bodyScale.sportFlag, BigDecimalUtil.getOneScale(height).toDouble(),
            if (bodyScale.method == -1) 2 else bodyScale.method,//评估方式
            methodAge,
            BigDecimalUtil.getTwoScale(bodyScale.weight).toDouble(), bodyScale.resistance.toDouble(), 0.0, bodyScale.bodyfat.toDouble(), areaRegion, bodyScale.bmr, bodyScale.bodyage, bodyScale.visfat.toInt(),
            BigDecimal(bodyScale.bodyfat.toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble(),
            BigDecimal(bodyScale.bmi.toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble(),
            BigDecimal(bodyScale.water.toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble(),
            BigDecimal(bodyScale.muscle.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble(),
            BigDecimal(bodyScale.bone.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble(),
            BigDecimal(bodyScale.subfat.toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble(),
            BigDecimal(bodyScale.sinew.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble(),
            BigDecimal(bodyScale.protein.toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble(),
            BigDecimal(bodyScale.fatFreeWeight.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
        )
        val weight = BigDecimalUtil.getTwoScale(bodyScale.weight).toDouble()
        val differHeight = BigDecimalUtil.getOneScale(height).toDouble()

        val evaluationWay = if (bodyScale.method == -1) 2 else bodyScale.method

        val result: String = AlgorithmJni.getBodyScaleByRegion(
            gender, activityLevel, differHeight, evaluationWay, methodAge, weight, bodyScale.resistance.toDouble(),
            0.0,
            BigDecimal(bodyScale.bodyfat.toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble(), areaRegion, 0, bodyScale.bmr, bodyScale.bodyage, bodyScale.visfat.toInt(),
            BigDecimal(bodyScale.bodyfat.toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble(),
            BigDecimal(bodyScale.bmi.toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble(),
            BigDecimal(bodyScale.water.toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble(),
            BigDecimal(bodyScale.muscle.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble(),
            BigDecimal(bodyScale.bone.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble(),
            BigDecimal(bodyScale.subfat.toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble(),
            BigDecimal(bodyScale.sinew.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble(),
            BigDecimal(bodyScale.protein.toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble(),
            BigDecimal(bodyScale.fatFreeWeight.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
        )
        LogUtils.d(result)
        // As in the other overload, filtering happens after the native call, so the algorithm
        // still receives the unfiltered metrics. The != 0 checks below then drop the cleared ones.
        filterBodyScaleByAge(bodyScale, methodAge)
        val model = Gson().fromJson(result, BiaModel::class.java)
        val bia_range = BiaModel.Bia_range()
        val bia_state = BiaModel.Bia_state()
        // Copies range and state only for metrics that are still non-zero after age filtering.
        if (bodyScale.weight != 0f) {
            bia_range.weight_stand_range = model.bia_range.weight_stand_range
            bia_state.weight_state = model.bia_state.weight_state
        }

        if (bodyScale.bodyfat != 0f) {
            bia_range.bodyfat_stand_range = model.bia_range.bodyfat_stand_range
            bia_state.bodyfat_state = model.bia_state.bodyfat_state
        }
        if (bodyScale.water != 0f) {
            bia_range.water_stand_range = model.bia_range.water_stand_range
            bia_state.water_state = model.bia_state.water_state
        }
        if (bodyScale.bmr != 0) {
            bia_range.bmr_stand_range = model.bia_range.bmr_stand_range
            bia_state.bmr_state = model.bia_state.bmr_state
        }
        if (bodyScale.bodyage != 0) {
            bia_range.bodyage_stand_range = model.bia_range.bodyage_stand_range
            bia_state.bodyage_state = model.bia_state.bodyage_state
        }
        if (bodyScale.muscle != 0f) {
            bia_range.muscle_stand_range = model.bia_range.muscle_stand_range
            bia_state.muscle_state = model.bia_state.muscle_state
        }
        if (bodyScale.bone != 0f) {
            bia_range.bone_stand_range = model.bia_range.bone_stand_range
            bia_state.bone_state = model.bia_state.bone_state
        }
        if (bodyScale.subfat != 0f) {
            bia_range.subfat_stand_range = model.bia_range.subfat_stand_range
            bia_state.subfat_state = model.bia_state.subfat_state
        }
        if (bodyScale.visfat != 0f) {
            bia_range.visfat_stand_range = model.bia_range.visfat_stand_range
            bia_state.visfat_state = model.bia_state.visfat_state
        }
        if (bodyScale.bmi != 0f) {
            bia_range.bmi_stand_range = model.bia_range.bmi_stand_range
            bia_state.bmi_state = model.bia_state.bmi_state
        }
        if (bodyScale.sinew != 0f) {
            bia_range.sinew_stand_range = model.bia_range.sinew_stand_range
            bia_state.sinew_state = model.bia_state.sinew_state
        }
        if (bodyScale.protein != 0f) {
            bia_range.protein_stand_range = model.bia_range.protein_stand_range
            bia_state.protein_state = model.bia_state.protein_state
        }
        if (bodyScale.fatFreeWeight != 0f) {
            bia_range.lbm_stand_range = model.bia_range.lbm_stand_range
            bia_state.lbm_state = model.bia_state.lbm_state
        }
        bodyScale.rangeModel = Gson().toJson(bia_range)
        bodyScale.stateModel = Gson().toJson(bia_state)
        return bodyScale

    }

    /**
     * 按年龄范围清空不适用的数据项
     */
    fun filterBodyScaleByAge(bodyScale: BodyScale, methodAge: Int) {
        //过滤数据  100以上清空
        if (methodAge > 100) {
            // Over 100 clears every metric listed here, including bmi. weight is the only body
            // value left.
            bodyScale.bodyage = 0
            bodyScale.visfat = 0f
            bodyScale.sinew = 0f
            bodyScale.protein = 0f
            bodyScale.muscle = 0f
            bodyScale.bone = 0f
            bodyScale.bodyfat = 0f
            bodyScale.water = 0f
            bodyScale.subfat = 0f
            bodyScale.bmr = 0
            bodyScale.fatFreeWeight = 0f
            bodyScale.bmi = 0f
        }

        // The age bands add up. For example, at age 8 the <18 block clears bodyage, visfat, sinew,
        // protein, muscle and bone, and the <10 block clears bodyfat, water, subfat, bmr and
        // fatFreeWeight. bmi stays because 8 is not below 4.
        if (methodAge < 18) {
            bodyScale.bodyage = 0
            bodyScale.visfat = 0f
            bodyScale.sinew = 0f
            bodyScale.protein = 0f
            bodyScale.muscle = 0f
            bodyScale.bone = 0f
        }

        if (methodAge < 10) {
            bodyScale.bodyfat = 0f
            bodyScale.water = 0f
            bodyScale.subfat = 0f
            bodyScale.bmr = 0
            bodyScale.fatFreeWeight = 0f

        }

        // Below 4 even bmi is cleared, which leaves the same set of fields as the over-100 case.
        if (methodAge < 4) {
            bodyScale.bmi = 0f
        }
    }

    /**
     * Returns null when there is no decoded scale data or no current user in the database.
     * Otherwise it builds a BodyScale for `user`, either from the scale's own items or, outside
     * ages 4 to 100 or without item 2, from CalculateManager's fallback, and finally grades it by
     * region.
     */
    fun getYKBWPSBodyScale(
        weight: Float,
        mac: String?,
        mQnScaleData: QNScaleData?,
        user: User
    ): BodyScale? {

        // In debug builds, each early exit and each start of parsing is posted on EventBus as a
        // YKBCommandBean carrying the weight and the current time.
        if (mQnScaleData == null) {
            if(AppUtils.isAppDebug()){
                EventBus.getDefault().post(
                    YKBCommandBean(
                        "App offline\u89e3\u6790\u9519\u8bef\uff0cqnScaleData\u4e3anull:$weight", System.currentTimeMillis()
                    )
                )
            }
            return null
        }

        // The database user from findUserThatMayNull is needed for its method when `user` is not
        // the master, for its revise flag, and for its id in the device lookup.
        val mCurrentUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return null
        if(AppUtils.isAppDebug()){
            EventBus.getDefault().post(
                YKBCommandBean(
                    "App offline\u6b63\u5728\u89e3\u6790:$weight", System.currentTimeMillis()
                )
            )
        }
        // A non-master user takes the method of the database user. Any value other than 2 or 5
        // becomes 0, and 0 later means the scale user's selfhood is used. For example, a method of
        // 3 becomes 0, and then the recalculated selfhood is stored.
        var method = user.method
        if (user.isMaster != 1) {
            method = mCurrentUser.method
        }
        if (method != 2 && method != 5) {
            method = 0
        }
        var bodyScale = BodyScale()
        // The tiny offset is added before roundWeight is captured, so the fallback calculation
        // below receives the offset weight too.
        bodyScale.weight = weight + 0.0000001f
        val roundWeight = bodyScale.weight
        // Recalculates the scale data for `user` when the scale's own user has a different id.
        // autoMethod is read from that possibly recalculated data.
        val qnScaleData = getNewData(user, mQnScaleData, method)
        val autoMethod = qnScaleData.qnUser.selfhood

        bodyScale.gender = user.gender
        bodyScale.bUserId = user.id
        bodyScale.mac = if (mac == null) "" else mac
        bodyScale.height = user.height
        bodyScale.method = if (method == 0) autoMethod else method
        bodyScale.birthday = user.birthday
        // measureTime is in milliseconds. timeStamp is kept in seconds, while the week and local
        // time strings come from the full millisecond Date.
        bodyScale.timeStamp = qnScaleData.measureTime.time / 1000
        bodyScale.recordWeek = TimeUtils.getWeekFromTime(Date(qnScaleData.measureTime.time))
        bodyScale.localCreatedAt =
            TimeUtils.getTime(Date(qnScaleData.measureTime.time))
        bodyScale.sportFlag = user.personType
        bodyScale.syncFitbitWeight = 0
        bodyScale.syncFitbitFat = 0
        bodyScale.displayModuleType = MMKVUtils.getInt(Constant.SUPPORT_TYPE,0)
        var device: Device? = null
        // Device lookup needs a non-empty mac. Without one, deviceType falls back to the default
        // string below.
        if (!mac.isNullOrEmpty()) {
            device = AppDataBase.getInstance().deviceDao().queryDeviceByMac(mac, mCurrentUser.id)
        }

        // Age here comes from CalculateManager and the birthday alone, not from timeStamp as in
        // getBodyScaleByRegion.
        val methodAge = CalculateManager.calculateUserAge(user.birthday)
        //4~100岁且有BMI时取秤端数据，否则按异常数据计算
        if (methodAge in 4..100 && qnScaleData.getItemValue(2) > 0) {
            bodyScale.bmi = qnScaleData.getItemValue(2).toFloat()
            // Resistance is the first positive source in order: resistance50, resistance500, item
            // 33 if above 0.1, otherwise item 34, even when that is zero. The result is truncated
            // to Int.
            val fatRate = if (qnScaleData.resistance50 > 0) {
                qnScaleData.resistance50
            } else if (qnScaleData.resistance500 > 0) {
                qnScaleData.resistance500
            } else if (qnScaleData.getItemValue(33) > 0.1) {
                qnScaleData.getItemValue(33)
            } else {
                qnScaleData.getItemValue(34)
            }
            bodyScale.resistance =
                fatRate.toInt()
            val age = methodAge
            // The scale's metrics are copied in the same age bands that filterBodyScaleByAge uses:
            // from 10 up, fat-related metrics (and only when item 3 is positive), and from 18 up,
            // body age and muscle-related metrics.
            if (age >= 10 && qnScaleData.getItemValue(3) > 0) {
                bodyScale.bodyfat = qnScaleData.getItemValue(3).toFloat()
                bodyScale.water = qnScaleData.getItemValue(6).toFloat()
                bodyScale.subfat = qnScaleData.getItemValue(4).toFloat()
                bodyScale.bmr = qnScaleData.getItemValue(9).toInt()
                bodyScale.fatFreeWeight =
                    qnScaleData.getItemValue(12).toFloat()
                if (age >= 18) {
                    val bodyAge = qnScaleData.getItemValue(14).toInt()
                    LogUtils.d(bodyAge)
                    // When the database user's revise flag is 1, two is subtracted from the
                    // scale's body age. For example, item 14 = 30 gives bodyage 28.
                    bodyScale.bodyage = bodyAge - if (mCurrentUser.revise == 1) 2 else 0
                    bodyScale.visfat = qnScaleData.getItemValue(5).toFloat()
                    bodyScale.muscle = qnScaleData.getItemValue(7).toFloat()
                    bodyScale.bone = qnScaleData.getItemValue(8).toFloat()
                    bodyScale.sinew = qnScaleData.getItemValue(13).toFloat()
                    bodyScale.protein =
                        qnScaleData.getItemValue(11).toFloat()
                }
            }
        } else {
            // Replaces the object built above, so the mac, method, timestamps and other fields set
            // earlier are not carried over from it. Only what CalculateManager returns and the
            // deviceType set next remain.
            bodyScale = CalculateManager.calcScaleExceptionDataCommonWithUserInf(
                user,
                roundWeight.toDouble(),
                0f, 0,
                mac, TimeUtils.timeStamp2Date(qnScaleData.measureTime.time, "yyyy/MM/dd HH:mm:ss"),
                device?.deviceType ?: "00000"
            )
        }
        bodyScale.deviceType = device?.deviceType ?: "00000"
        return getBodyScaleByRegion(bodyScale)
    }

    /**
     * Rebuilds decoded scale data from an offline upload's weight, timestamp, mac and hmac, parses
     * it through getYKBWPSBodyScale, and labels the record's data source. A blank hmac returns
     * null straight away.
     */
    fun getDualBodyScale(
        context: Context,
        c: ScaleOfflineData,
        user: User,
        autoData:Boolean
    ): BodyScale?{
        //获取qnData要做的
        if(c.hmac.isNullOrBlank()){
            return null
        }
        // This is assigned only inside the buildStoreData callback when code is 0. The method
        // therefore returns non-null only if that callback has already run by the time
        // buildStoreData returns.
        var bodyScale:BodyScale? = null
        // A missing birthday is replaced with 1990-01-01 for the SDK user. Gender 0 maps to
        // "female" and any other value to "male".
        val qnUser: QNUser = QNBleApi.getInstance(context)
            .buildUser(
                user.id.toString(),
                user.height.toInt(),
                if (user.gender==0) "female" else "male",
                TimeUtils.getStringToDate(user.birthday?:"1990-01-01","yyyy-MM-dd"),
                user.personType,
                UserShape.SHAPE_NONE,
                UserGoal.GOAL_NONE,
                0.0
            ) { _, _ ->

            }
        val qnScaleStoreData = QNScaleStoreData()
        // The user's method is set as selfhood, which getNewData can later keep when it
        // recalculates.
        qnUser.selfhood = user.method
        qnScaleStoreData.user = qnUser
        // The upload's timestamp is in seconds and is converted to milliseconds for the Date.
        qnScaleStoreData.buildStoreData(
            c.weight.toDouble(),
            Date(c.timestamp * 1000),
            c.mac,
            c.hmac
        ) { code, msg ->
            Log.e("buildStoreData","code=${code},msg=${msg}")
            if (code == 0) {
                bodyScale =
                    getYKBWPSBodyScale(
                        c.weight,
                        c.mac,
                        qnScaleStoreData.generateScaleData(),
                        user = user
                    )
                // pid from the upload overrides the deviceType that getYKBWPSBodyScale took from
                // the device table. A null pregnantMode is stored as 0.
                bodyScale?.deviceType = c.pid
                bodyScale?.pregnantMode = c.pregnantMode ?: 0
                // Source type depends on autoData, then pregnantMode == 1 (a null counts as not
                // pregnant), then automaticMode 1 or 2 or anything else for auto data, or
                // measureType 0 or anything else for manual data. For example, auto data,
                // pregnant, automaticMode 2 gives PregnantCloudWifiAllocation.
                if(autoData){
                    if(c.pregnantMode == 1){
                        if(c.automaticMode == 1){
                            bodyScale?.isAuto = ScaleDataSourceType.PregnantCloudBleAllocation.type
                        }else if(c.automaticMode == 2){
                            bodyScale?.isAuto = ScaleDataSourceType.PregnantCloudWifiAllocation.type
                        }else{
                            bodyScale?.isAuto = ScaleDataSourceType.PregnantBleCloudAllocation.type
                        }
                    }else{
                        if(c.automaticMode == 1){
                            bodyScale?.isAuto = ScaleDataSourceType.BleCloudAutoAllocation.type
                        }else if(c.automaticMode == 2){
                            bodyScale?.isAuto = ScaleDataSourceType.CloudWifiAutoAllocation.type
                        }else{
                            bodyScale?.isAuto = ScaleDataSourceType.CloudBleAutoAllocation.type
                        }
                    }
                }else{
                    if(c.pregnantMode == 1){
                        if(c.measureType == 0){
                            bodyScale?.isAuto = ScaleDataSourceType.PregnantCloudManualAllocation.type
                        }else{
                            bodyScale?.isAuto = ScaleDataSourceType.PregnantModeOfflineManualAllocation.type
                        }
                    }else{
                        if(c.measureType == 0){
                            bodyScale?.isAuto = ScaleDataSourceType.CloudManualAllocation.type
                        }else{
                            bodyScale?.isAuto = ScaleDataSourceType.BluetoothOfflineManualAllocation.type
                        }
                    }
                }
            }
        }
        return bodyScale
    }

    /**
     * Identity depends only on the user id string. The other fields are logged next to each other
     * for comparison but do not affect the result.
     */
    private fun isSameUser(user: User, qnScaleData: QNUser): Boolean {
        LogUtils.d(
            if (user.gender == 0) {
                " female"
            } else {
                " male"
            } + (",${qnScaleData.gender}"),
            "${user.height.toInt()},${qnScaleData.height}",
            "${user.personType},${qnScaleData.athleteType}",
            "${user.birthday},${qnScaleData.birthDay}",
            "${user.id},${qnScaleData.userId}"
        )
        return (user.id.toString() == qnScaleData.userId)
    }

    /**
     * Returns the input unchanged when it already belongs to `user`, when no top activity is
     * available, or when building the SDK user yields null. Otherwise it returns data recalculated
     * from the hmac for `user`.
     */
    private fun getNewData(user: User, qnScaleData: QNScaleData, method: Int): QNScaleData {
        val scaleUser = qnScaleData.qnUser

        /**同一个用户不用再进行算法解析*/
        if (isSameUser(user, scaleUser)) {
            return qnScaleData
        } else {
            // A missing birthday becomes the current date here, unlike the 1990-01-01 fallback
            // used in getDualBodyScale.
            val newQnUser = QNBleApi.getInstance(ActivityUtils.getTopActivity() ?: return qnScaleData)
                .buildUser(
                    user.id.toString(), user.height.toInt(), if (user.gender == 0) {
                        "female"
                    } else {
                        "male"
                    }, if (user.birthday == null) {
                        Date()
                    } else {
                        TimeUtils.getStringToDate(
                            user.birthday!!,
                            "yyyy-MM-dd"
                        )
                    }, user.personType, UserShape.SHAPE_NONE, UserGoal.GOAL_NONE
                ) { qnDataResult, qnUser ->
                    LogUtils.d(qnDataResult, qnUser)
                }
            if (newQnUser != null) {
                // Methods 2 and 5 are passed through. Any other method keeps the selfhood the
                // scale data already carried.
                newQnUser.selfhood =
                    if (method == 2 || method == 5) method else qnScaleData.qnUser.selfhood
                return QNBleApi.getInstance(ActivityUtils.getTopActivity())
                    .calculateScaleDataByHmac(newQnUser, qnScaleData.hmac, null)
            }
        }
        return qnScaleData
    }


    /**
     * 第三方BodyScale 转换成内部BodyScale
     */
    fun ThirdPartScaleData.toBodyScale(): BodyScale {
        val bodyScale = BodyScale()
        bodyScale.weight = this.weight!!
        bodyScale.bodyfat = this.bodyFat!!
        bodyScale.timeStamp = this.timeStamp
        bodyScale.isAuto = this.isAuto
        bodyScale.appName = this.isAuto.typeToChannelName()
        bodyScale.icon = this.isAuto.typeToChannelName().toThirdChannelRes()
        bodyScale.thirdPartID = this.id
        bodyScale.serverId = this.serverId
        bodyScale.bmi = this.bmi ?: 0f
        bodyScale.fatFreeWeight = this.lbm ?: 0f

        return bodyScale
    }

    /**
     * 第三方BodyScale 转换成内部CompositionScale
     */
    fun ThirdPartScaleData.toCompositionScale(): CompositionScaleMeasureData {
        val compositionScale = CompositionScaleMeasureData(
            serverId = this.serverId,
            weight = this.weight!!,
            bmi = this.bmi,
            bodyfat = this.bodyFat!!,
            timeStamp = this.timeStamp,
            isAuto = this.isAuto,
            fatFreeWeight = this.lbm,
            bUserId = this.userId,
            userId = 0,
            headValue = null,
            babyPicture = null,
            isSync = 2,
        )

        compositionScale.appName = this.isAuto.typeToChannelName()
        compositionScale.icon = this.isAuto.typeToChannelName().toThirdChannelRes()
        compositionScale.thirdPartID = this.id

        return compositionScale
    }

    /**
     * 是否为第三方数据
     */
    fun BodyScale.isThirdType() =
        this.isAuto == ScaleDataSourceType.THIRD_PARTY_HEALTH_CONNECT.type
                || this.isAuto == ScaleDataSourceType.THIRD_PARTY_FITBIT.type
                || this.isAuto == ScaleDataSourceType.THIRD_PARTY_SAMSUNG_HEALTH.type
                || this.isAuto == ScaleDataSourceType.THIRD_PARTY_APPLE_HEALTH.type

    /**
     * 是否为第三方数据
     */
    fun CompositionScaleMeasureData.isThirdType() =
        this.isAuto == ScaleDataSourceType.THIRD_PARTY_HEALTH_CONNECT.type
                || this.isAuto == ScaleDataSourceType.THIRD_PARTY_FITBIT.type
                || this.isAuto == ScaleDataSourceType.THIRD_PARTY_SAMSUNG_HEALTH.type
                || this.isAuto == ScaleDataSourceType.THIRD_PARTY_APPLE_HEALTH.type

    /**
     * Builds a record from the user's profile and a weight alone, with the zero arguments and
     * fixed device string shown, timestamped now, then grades it by the stored region to get its
     * range and state JSON.
     */
    fun getBmiRangeBodyScale(
        user: User,
        weight: Double
    ): BodyScale {
        val scale = CalculateManager.calculateBodyScale(
            user,
            weight,
            0F,
            user.method,
            0.0,
            0.0,
            "000000",
            timeStr = TimeUtilsKt.getLongDataFormat(System.currentTimeMillis())
        )
        return getBodyScaleByRegion(scale)
    }

}
