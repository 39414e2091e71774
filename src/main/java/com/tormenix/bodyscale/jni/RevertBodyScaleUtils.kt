/*
 * Turns one body-scale reading into a stored BodyScale record. It applies age limits to the
 * body-composition values and attaches reference ranges and states from the native algorithm.
 * getDualBodyScale rebuilds a reading from dual-frequency scale WiFi data through the QN SDK and
 * hands it to getYKBWPSBodyScale. getYKBWPSBodyScale copies the user's profile and the SDK's item
 * values into a new BodyScale, or returns an exception record when age or BMI data rule a full
 * reading out. Both paths end in getBodyScaleByRegion, which calls AlgorithmJni, clears values by
 * age with filterBodyScaleByAge, and writes rangeModel and stateModel as JSON.
 */
package com.tormenix.bodyscale.jni

import android.content.Context
import android.util.Log

import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.qn.device.constant.UserGoal
import com.qn.device.constant.UserShape
import com.qn.device.out.QNBleApi
import com.qn.device.out.QNScaleStoreData
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BiaModel
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.database.utils.UserAreaUtils
import com.tormenix.module.constant.Constant
import com.tormenix.module.entity.DoubleScaleWifiData
import com.tormenix.module.jni.AlgorithmJni
import com.tormenix.module.utils.AgeUtils
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module_ble.bodyfat.FinallWSPBodyScaleData
import com.tormenix.module_ble.manager.CalculateManager

import java.math.BigDecimal
import java.util.Date

object RevertBodyScaleUtils {

    /**
     * Mutates and returns the same BodyScale, using the region from UserAreaUtils. The native call
     * gets the values before filterBodyScaleByAge clears any of them. Only fields still non-zero
     * afterwards receive a range and a state entry.
     */
    fun getBodyScaleByRegion(bodyScale: BodyScale): BodyScale {
        LogUtils.d(bodyScale)
        // An unset gender (-1) is sent to the algorithm as 1, and a zero height as 180. These
        // defaults only feed the native call; bodyScale.gender and bodyScale.height keep their
        // stored values.
        val gender = if (bodyScale.gender == -1) 1
        else bodyScale.gender
        val height = if (bodyScale.height == 0f) 180f
        else bodyScale.height
        // Age is taken at the measurement time, not today. The same age drives both the native
        // call and the age filter below.
        val methodAge = AgeUtils.calculateUserAge(bodyScale.birthday, bodyScale.timeStamp)
        // Unlike gender and height, this default is written back, so the returned record carries
        // method 2 instead of -1.
        if (bodyScale.method == -1) {
            bodyScale.method = 2
        }
        // Decimals pass through BigDecimal(Float.toString()) and are rounded with mode 4
        // (ROUND_HALF_UP). This rounds the printed value, not the binary float: 23.45f prints as
        // "23.45" and becomes 23.5 at scale 1. Muscle and sinew keep two decimals, and weight is
        // not rounded. Visfat is passed as an Int truncated toward zero, so 9.8 becomes 9.
        val bodyScaleByRegion = AlgorithmJni.getBodyScaleByRegion(
            gender,
            bodyScale.sportFlag,
            height.toInt(),
            bodyScale.method,
            methodAge,
            BigDecimal(bodyScale.weight.toString()).toDouble(),
            bodyScale.resistance,
            0.0,
            bodyScale.bodyfat,
            UserAreaUtils.getUserAreaRegion(),
            bodyScale.bmr,
            bodyScale.bodyage,
            bodyScale.visfat.toInt(),
            BigDecimal(bodyScale.bodyfat.toString()).setScale(1, 4).toDouble(),
            BigDecimal(bodyScale.bmi.toString()).setScale(1, 4).toDouble(),
            BigDecimal(bodyScale.water.toString()).setScale(1, 4).toDouble(),
            BigDecimal(bodyScale.muscle.toString()).setScale(2, 4).toDouble(),
            BigDecimal(bodyScale.bone.toString()).setScale(1, 4).toDouble(),
            BigDecimal(bodyScale.subfat.toString()).setScale(1, 4).toDouble(),
            BigDecimal(bodyScale.sinew.toString()).setScale(2, 4).toDouble(),
            BigDecimal(bodyScale.protein.toString()).setScale(1, 4).toDouble(),
            bodyScale.lbm
        )
        //按年龄过滤各项指标
        filterBodyScaleByAge(bodyScale, methodAge)
        LogUtils.d(bodyScaleByRegion)
        // The native result is a JSON string holding bia_range and bia_state objects in BiaModel
        // form.
        val fromJson = Gson().fromJson(bodyScaleByRegion, BiaModel::class.java)
        // Empty range and state objects are filled field by field, so a metric whose value is zero
        // is left at its default in the stored JSON. That zero may have been measured or cleared
        // by the age filter. Example: age 7 clears bodyfat, so bodyfat_stand_range is not copied
        // even though the algorithm computed it.
        val bia_range = BiaModel.Bia_range()
        val bia_state = BiaModel.Bia_state()
        if (bodyScale.weight != 0f) {
            bia_range.weight_stand_range = fromJson.bia_range.weight_stand_range
            bia_state.weight_state = fromJson.bia_state.weight_state
        }
        if (bodyScale.bodyfat != 0f) {
            bia_range.bodyfat_stand_range = fromJson.bia_range.bodyfat_stand_range
            bia_state.bodyfat_state = fromJson.bia_state.bodyfat_state
        }
        if (bodyScale.water != 0f) {
            bia_range.water_stand_range = fromJson.bia_range.water_stand_range
            bia_state.water_state = fromJson.bia_state.water_state
        }
        // bmr and bodyage are Ints, so they are compared with 0 rather than 0f.
        if (bodyScale.bmr != 0) {
            bia_range.bmr_stand_range = fromJson.bia_range.bmr_stand_range
            bia_state.bmr_state = fromJson.bia_state.bmr_state
        }
        if (bodyScale.bodyage != 0) {
            bia_range.bodyage_stand_range = fromJson.bia_range.bodyage_stand_range
            bia_state.bodyage_state = fromJson.bia_state.bodyage_state
        }
        if (bodyScale.muscle != 0f) {
            bia_range.muscle_stand_range = fromJson.bia_range.muscle_stand_range
            bia_state.muscle_state = fromJson.bia_state.muscle_state
        }
        if (bodyScale.bone != 0f) {
            bia_range.bone_stand_range = fromJson.bia_range.bone_stand_range
            bia_state.bone_state = fromJson.bia_state.bone_state
        }
        if (bodyScale.subfat != 0f) {
            bia_range.subfat_stand_range = fromJson.bia_range.subfat_stand_range
            bia_state.subfat_state = fromJson.bia_state.subfat_state
        }
        if (bodyScale.visfat != 0f) {
            bia_range.visfat_stand_range = fromJson.bia_range.visfat_stand_range
            bia_state.visfat_state = fromJson.bia_state.visfat_state
        }
        if (bodyScale.bmi != 0f) {
            bia_range.bmi_stand_range = fromJson.bia_range.bmi_stand_range
            bia_state.bmi_state = fromJson.bia_state.bmi_state
        }
        if (bodyScale.sinew != 0f) {
            bia_range.sinew_stand_range = fromJson.bia_range.sinew_stand_range
            bia_state.sinew_state = fromJson.bia_state.sinew_state
        }
        if (bodyScale.protein != 0f) {
            bia_range.protein_stand_range = fromJson.bia_range.protein_stand_range
            bia_state.protein_state = fromJson.bia_state.protein_state
        }
        if (bodyScale.lbm != 0f) {
            bia_range.lbm_stand_range = fromJson.bia_range.lbm_stand_range
            bia_state.lbm_state = fromJson.bia_state.lbm_state
        }
        // Both models are stored as JSON strings on the record for later display.
        bodyScale.rangeModel = Gson().toJson(bia_range)
        bodyScale.stateModel = Gson().toJson(bia_state)
        return bodyScale
    }

    /**
     * 按指定地区计算各项指标的标准范围和状态
     */
    fun getBodyScaleByRegion(bodyScale: BodyScale, areaRegion: Int): BodyScale? {
        // Same flow as the one-argument overload, but the caller chooses the region. Lbm is first
        // overwritten with fatFreeWeight, so any earlier lbm value is lost.
        LogUtils.d(bodyScale, bodyScale.fatFreeWeight)
        bodyScale.lbm = bodyScale.fatFreeWeight
        val gender = if (bodyScale.gender == -1) 1
        else bodyScale.gender
        val height = if (bodyScale.height == 0f) 180f
        else bodyScale.height
        val methodAge = AgeUtils.calculateUserAge(bodyScale.birthday, bodyScale.timeStamp)
        if (bodyScale.method == -1) {
            bodyScale.method = 2
        }
        // Differs from the other overload only in areaRegion and in its last argument, which is
        // fatFreeWeight without rounding.
        val bodyScaleByRegion = AlgorithmJni.getBodyScaleByRegion(
            gender,
            bodyScale.sportFlag,
            height.toInt(),
            bodyScale.method,
            methodAge,
            BigDecimal(bodyScale.weight.toString()).toDouble(),
            bodyScale.resistance,
            0.0,
            bodyScale.bodyfat,
            areaRegion,
            bodyScale.bmr,
            bodyScale.bodyage,
            bodyScale.visfat.toInt(),
            BigDecimal(bodyScale.bodyfat.toString()).setScale(1, 4).toDouble(),
            BigDecimal(bodyScale.bmi.toString()).setScale(1, 4).toDouble(),
            BigDecimal(bodyScale.water.toString()).setScale(1, 4).toDouble(),
            BigDecimal(bodyScale.muscle.toString()).setScale(2, 4).toDouble(),
            BigDecimal(bodyScale.bone.toString()).setScale(1, 4).toDouble(),
            BigDecimal(bodyScale.subfat.toString()).setScale(1, 4).toDouble(),
            BigDecimal(bodyScale.sinew.toString()).setScale(2, 4).toDouble(),
            BigDecimal(bodyScale.protein.toString()).setScale(1, 4).toDouble(),
            BigDecimal(bodyScale.fatFreeWeight.toString()).toDouble()
        )
        //按年龄过滤各项指标
        filterBodyScaleByAge(bodyScale, methodAge)
        LogUtils.d(bodyScaleByRegion)
        val fromJson = Gson().fromJson(bodyScaleByRegion, BiaModel::class.java)
        val bia_range = BiaModel.Bia_range()
        val bia_state = BiaModel.Bia_state()
        if (bodyScale.weight != 0f) {
            bia_range.weight_stand_range = fromJson.bia_range.weight_stand_range
            bia_state.weight_state = fromJson.bia_state.weight_state
        }
        if (bodyScale.bodyfat != 0f) {
            bia_range.bodyfat_stand_range = fromJson.bia_range.bodyfat_stand_range
            bia_state.bodyfat_state = fromJson.bia_state.bodyfat_state
        }
        if (bodyScale.water != 0f) {
            bia_range.water_stand_range = fromJson.bia_range.water_stand_range
            bia_state.water_state = fromJson.bia_state.water_state
        }
        if (bodyScale.bmr != 0) {
            bia_range.bmr_stand_range = fromJson.bia_range.bmr_stand_range
            bia_state.bmr_state = fromJson.bia_state.bmr_state
        }
        if (bodyScale.bodyage != 0) {
            bia_range.bodyage_stand_range = fromJson.bia_range.bodyage_stand_range
            bia_state.bodyage_state = fromJson.bia_state.bodyage_state
        }
        if (bodyScale.muscle != 0f) {
            bia_range.muscle_stand_range = fromJson.bia_range.muscle_stand_range
            bia_state.muscle_state = fromJson.bia_state.muscle_state
        }
        if (bodyScale.bone != 0f) {
            bia_range.bone_stand_range = fromJson.bia_range.bone_stand_range
            bia_state.bone_state = fromJson.bia_state.bone_state
        }
        if (bodyScale.subfat != 0f) {
            bia_range.subfat_stand_range = fromJson.bia_range.subfat_stand_range
            bia_state.subfat_state = fromJson.bia_state.subfat_state
        }
        if (bodyScale.visfat != 0f) {
            bia_range.visfat_stand_range = fromJson.bia_range.visfat_stand_range
            bia_state.visfat_state = fromJson.bia_state.visfat_state
        }
        if (bodyScale.bmi != 0f) {
            bia_range.bmi_stand_range = fromJson.bia_range.bmi_stand_range
            bia_state.bmi_state = fromJson.bia_state.bmi_state
        }
        if (bodyScale.sinew != 0f) {
            bia_range.sinew_stand_range = fromJson.bia_range.sinew_stand_range
            bia_state.sinew_state = fromJson.bia_state.sinew_state
        }
        if (bodyScale.protein != 0f) {
            bia_range.protein_stand_range = fromJson.bia_range.protein_stand_range
            bia_state.protein_state = fromJson.bia_state.protein_state
        }
        // The lbm entry follows lbm, which holds fatFreeWeight unless filterBodyScaleByAge
        // cleared it.
        if (bodyScale.lbm != 0f) {
            bia_range.lbm_stand_range = fromJson.bia_range.lbm_stand_range
            bia_state.lbm_state = fromJson.bia_state.lbm_state
        }
        bodyScale.rangeModel = Gson().toJson(bia_range)
        bodyScale.stateModel = Gson().toJson(bia_state)
        // The result is never null on this path even though the return type allows it.
        return bodyScale
    }

    /**
     * The age checks are independent ifs, so the limits stack. Below 18 clears six fields, below
     * 10 clears five more, and below 4 also clears bmi. Example: age 7 clears everything except
     * bmi and weight, while age 3 clears bmi as well. Above 100 clears all twelve fields. Weight
     * is never cleared.
     */
    fun filterBodyScaleByAge(bodyScale: BodyScale, methodAge: Int) {
        if (methodAge > 100) {
            bodyScale.bodyage = 0
            bodyScale.visfat = 0.0f
            bodyScale.sinew = 0.0f
            bodyScale.protein = 0.0f
            bodyScale.muscle = 0.0f
            bodyScale.bone = 0.0f
            bodyScale.bodyfat = 0.0f
            bodyScale.water = 0.0f
            bodyScale.subfat = 0.0f
            bodyScale.bmr = 0
            bodyScale.lbm = 0.0f
            bodyScale.bmi = 0.0f
        }
        if (methodAge < 18) {
            bodyScale.bodyage = 0
            bodyScale.visfat = 0.0f
            bodyScale.sinew = 0.0f
            bodyScale.protein = 0.0f
            bodyScale.muscle = 0.0f
            bodyScale.bone = 0.0f
        }
        if (methodAge < 10) {
            bodyScale.bodyfat = 0.0f
            bodyScale.water = 0.0f
            bodyScale.subfat = 0.0f
            bodyScale.bmr = 0
            bodyScale.lbm = 0.0f
        }
        if (methodAge < 4) {
            bodyScale.bmi = 0.0f
        }
    }


    /**
     * Returns null only when finalWSPData is null. The exception-record paths return whatever
     * CalculateManager builds. Otherwise the full record goes through getBodyScaleByRegion, which
     * runs the age filter again with the age at measurement time.
     */
    fun getYKBWPSBodyScale(
        weight: Float,
        finalWSPData: FinallWSPBodyScaleData?,
        user: User
    ): BodyScale? {
        //如果数据都没有，直接返回
        if (finalWSPData == null) return null

        // For a user who is not the master, the calculation method comes from the master user in
        // the database. The !! throws if that lookup returns null.
        var selfhood = user.method
        if (user.isMaster != 1) {
            selfhood = AppDataBase.getInstance().userInfoDao().findUser()!!.method
        }

        // Only methods 2 and 5 are kept. Any other value becomes 0, which means falling back to
        // the SDK user's own selfhood below.
        if (selfhood != 2 && selfhood != 5) {
            selfhood = 0
        }

        //得到第三方算法的数据
        val yunkangData = finalWSPData.data
        val bodyScale = BodyScale()
        //体重数据
        val scaleWeight = weight + 0.0000001f
        // When finalWSPData.data is null, the record carries only this weight into
        // getBodyScaleByRegion; every other field keeps its BodyScale() default.
        bodyScale.weight = scaleWeight
        //如果存在健康数据，则获取健康数据
        yunkangData?.let {
            // A return inside this let leaves getYKBWPSBodyScale itself, not just the lambda.
            val qnUser = it.qnUser
            //为0时使用SDK用户的计算方式
            val calcMethod = if (selfhood == 0)
                qnUser.selfhood
            else
                selfhood

            bodyScale.gender = (user.gender)
            bodyScale.bUserId = (user.id)
            bodyScale.mac = (finalWSPData.mac)
            bodyScale.height = (user.height)
            bodyScale.method = (calcMethod)
            bodyScale.birthday = user.birthday
            // measureTime is in milliseconds, and timeStamp is stored in seconds.
            // getBodyScaleByRegion later pairs that seconds value with birthday to compute the
            // age.
            bodyScale.timeStamp = (it.measureTime.time / 1000)
            bodyScale.recordWeek = (TimeUtils.getWeekFromTime(Date(it.measureTime.time)))
            bodyScale.createTime = (TimeUtils.getTime(Date(it.measureTime.time)))
            bodyScale.sportFlag = (user.personType)
            bodyScale.syncFitbitWeight = 0
            bodyScale.syncFitbitFat = 0
            // Display module type is read from MMKV with a default of 0.
            bodyScale.displayModuleType =
                MMKVUtils.getInt(Constant.SUPPORT_TYPE, 0)

            // This age comes from the birthday alone through CalculateManager, which is separate
            // from the AgeUtils age used later in getBodyScaleByRegion.
            val calculateUserAge = CalculateManager.calculateUserAge(user.birthday)

            //年龄不在4到100岁之间时按异常数据处理
            val nonMeasurableAgeRange = calculateUserAge in 4..100
            // nonMeasurableAgeRange is true when the age is within 4..100 inclusive. Outside that
            // range, the reading is stored as an exception record with zero as the float value and
            // 0 as the Int, and with the time formatted as text.
            if (!nonMeasurableAgeRange) {
                return CalculateManager.calcScaleExceptionDataCommonWithUserInf(
                    user,
                    scaleWeight,
                    0.0f,
                    0,
                    finalWSPData.mac,
                    TimeUtils.timeStamp2Date(it.measureTime.time, "yyyy/MM/dd HH:mm:ss")
                )
            }
            // Item 2 is used as BMI below. A value of zero or less marks the reading as having no
            // basic body data.
            val itemValue2 = it.getItemValue(2)
            val haveBasicData = (itemValue2 > 0)
            if (haveBasicData) {
                bodyScale.bmi = (it.getItemValue(2).toFloat())

                //10岁及以上才取脂肪率、水分、基础代谢等数据
                val hadChild = (calculateUserAge >= 10)
                // Each age band adds more fields. Age 4 to 9 gets BMI only. Age 10 to 17 with fat
                // data adds fat, water, subfat, BMR and lean mass. Age 18 and over adds the rest.
                if (hadChild) {
                    //存在脂肪率时才取其余体成分数据
                    val hasFatData = (it.getItemValue(3) > 0)
                    if (hasFatData) {
                        //阻抗固定为100
                        bodyScale.resistance = 100
                        //体脂率数据
                        bodyScale.bodyfat = (it.getItemValue(3).toFloat())
                        //水分
                        bodyScale.water = (it.getItemValue(6).toFloat())
                        //皮下脂肪
                        bodyScale.subfat = (it.getItemValue(4).toFloat())
                        //基础代谢率
                        bodyScale.bmr = (it.getItemValue(9).toInt())
                        //去脂体重
                        bodyScale.lbm = (it.getItemValue(12).toFloat())

                        //成人信息判断，此时表示所有数据
                        if (calculateUserAge >= 18) {
                            //身体年龄
                            bodyScale.bodyage = (it.getItemValue(14).toInt())
                            //内脏脂肪
                            bodyScale.visfat = (it.getItemValue(5).toFloat())
                            //肌肉率
                            bodyScale.muscle = (it.getItemValue(7).toFloat())
                            //骨量
                            bodyScale.bone = (it.getItemValue(8).toFloat())
                            //肌肉量
                            bodyScale.sinew = (it.getItemValue(13).toFloat())
                            //蛋白质
                            bodyScale.protein = (it.getItemValue(11).toFloat())
                        }
                    }
                }
            } else {
                // No BMI value means the reading falls back to the same exception record used for
                // unsupported ages.
                return CalculateManager.calcScaleExceptionDataCommonWithUserInf(
                    user,
                    scaleWeight,
                    0.0f,
                    0,
                    finalWSPData.mac,
                    TimeUtils.timeStamp2Date(it.measureTime.time, "yyyy/MM/dd HH:mm:ss")
                )
            }
        }
        // The user's height, gender and method filled in above feed the defaults and the native
        // call in getBodyScaleByRegion.
        return getBodyScaleByRegion(bodyScale)
    }

    /**
     * 由双频体脂秤的WiFi数据生成体脂数据
     */
    fun getDualBodyScale(
        context: Context,
        c: DoubleScaleWifiData,
        user: User
    ): BodyScale? {
        //初始化单个SDK
        val bleApi = QNBleApi.getInstance(context)
        // A QN SDK user is built from the app user. Gender 0 maps to "female" and anything else to
        // "male", and a fixed default birthday is used when none is set. The last argument is a
        // callback that ignores its result.
        val qnUser =
            bleApi.buildUser(user.id.toString(),
                user.height.toInt(),
                (if (user.gender == 0) "female" else "male"),
                TimeUtils.getStringToDate(
                    if (user.birthday != null) user.birthday else "1990-01-01",
                    "yyyy-MM-dd"
                ),
                user.personType, UserShape.SHAPE_NONE, UserGoal.GOAL_NONE, 0.0,
                { _, _ -> })
        // The user's own method is placed on the SDK user. getYKBWPSBodyScale falls back to this
        // selfhood when its own method resolves to 0.
        qnUser.selfhood = user.method
        // These are captured and assigned inside the buildStoreData callback.
        var result: FinallWSPBodyScaleData? = null
        var bodyScale0: BodyScale? = null

        //保留体重数据
        val qnScaleStoreData = QNScaleStoreData().apply {
            // The store data must carry the user before buildStoreData, since generateScaleData
            // produces the reading for that user.
            this.user = qnUser
        }

        // The WiFi timestamp is in seconds and is converted to milliseconds for Date. The code and
        // msg are logged whatever the outcome.
        qnScaleStoreData.buildStoreData(
            c.weight,
            Date(c.timestamp * 1000),
            c.mac,
            c.hmac
        ) { code, msg ->
            Log.e("buildStoreData", "code=$code,msg=$msg")
            // Only code 0 builds a reading. Any other code leaves bodyScale0 null.
            if (code == 0) {
                //生成体脂秤的数据对象
                val finallWSPBodyScaleData = FinallWSPBodyScaleData(
                    c.mac,
                    qnScaleStoreData.generateScaleData()
                )
                result = finallWSPBodyScaleData
                // The raw WiFi weight is used as the measured weight rather than a value taken
                // from the generated scale data.
                val yKBWPSBodyScale = getYKBWPSBodyScale(c.weight, result, user)
                bodyScale0 = yKBWPSBodyScale
            }
        }
        // Returns whatever bodyScale0 holds once buildStoreData returns. It is null unless the
        // callback has already run with code 0.
        return bodyScale0
    }
}
