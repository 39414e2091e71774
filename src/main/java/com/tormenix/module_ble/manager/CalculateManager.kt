/*
 * Turns one scale reading (weight, a body-fat value, an impedance method code and impedances) plus
 * a user's profile into a BodyScale record, or turns eight-electrode impedances into a library
 * result. calculateBodyScale picks a path. calcalateNormalData sends the impedance to
 * AlgorithmJni, parses the JSON into BiaModel and copies its fields.
 * calcScaleExceptionDataCommonWithUserInf keeps the passed-in body fat and asks the native code
 * only for BMI and, for adults, TW/WC/FC/A1/bodytype. Each path turns the optional "yyyy/MM/dd
 * HH:mm:ss" time into seconds and derives age from it, and newAlgorithms separately feeds ten
 * impedances to ICBodyFatAlgorithms.
 */
package com.tormenix.module_ble.manager

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithms
import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithmsParams
import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithmsPeopleType
import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithmsResult
import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithmsSex
import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithmsType
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BiaModel
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.database.utils.UserAreaUtils
import com.tormenix.module.constant.Constant
import com.tormenix.module.jni.AlgorithmJni
import com.tormenix.module.utils.AgeUtils
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module_ble.bodyfat.EightScaleData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

// 计算管理类
object CalculateManager {

    /**
     * 核心算法：用于计算体成分数据（体重、体脂率）
     *
     *  阻抗方法为 -1 或 0 时，按原阻抗方法处理，体脂沿用传入值
     *  两个阻抗值都为 0 时，体脂沿用传入值
     *  只有阻抗方法为 2 或者 5 的时候，用阻抗重新计算，其他情况下体脂沿用传入值
     */
    fun calculateBodyScale(
        user: User?, weight: Double, bodyfat: Float, method: Int,
        resistance: Double, secResistance: Double,
        mac: String?,  // 蓝牙设备的MAC地址（唯一标识）
        timeStr: String?,  // 测量时间（"yyyy/MM/dd HH:mm:ss"格式字符串，可null则用当前时间）
        deviceType: String? = null  // 设备型号
    ): BodyScale {

        // Methods -1 and 0 are passed on unchanged, so the record keeps the scale's own method
        // code and its body-fat value.
        if (method == -1 || method == 0){ // 无有效阻抗方法
            return calcScaleExceptionDataCommonWithUserInf(user, weight, bodyfat, method, mac, timeStr, deviceType)
        }else {
            // With no impedance at all the method is forced to 0 before delegating, so the stored
            // record shows method 0 whatever the scale reported.
            if (resistance == 0.0 && secResistance == 0.0){
                return calcScaleExceptionDataCommonWithUserInf(user, weight, bodyfat, 0, mac, timeStr, deviceType)
            }else{
                // Any other method with impedance also falls to the no-impedance path with method
                // 0; for example method 3 with resistance 500 ends at the line below the else and
                // keeps the scale's body fat.
                if (method == 2|| method == 5){  // 阻抗方法为 2 或 5 时用阻抗计算
                    // The bodyfat argument is dropped here; body fat comes from the native result
                    // instead.
                    return calcalateNormalData(user,weight,method,resistance, mac, timeStr, deviceType)
                }else{
                    return calcScaleExceptionDataCommonWithUserInf(user, weight, bodyfat, 0, mac, timeStr, deviceType)
                }
            }
        }

    }


    // 根据阻抗值计算完整的体成分数据
    private fun calcalateNormalData(
        user: User?,
        weight: Double,
        method: Int,
        resistance1: Double,
        deviceMac: String?,
        timeStr: String?,
        deviceType: String?
    ): BodyScale {
        // When user is null the object is returned with none of the fields below set.
        val scale = BodyScale() // 创建一个 BodyScale 对象，用于存储计算结果。
        if (user != null) {
            var userGender = user.gender
            // The -1 to 0 mapping only affects the native call; scale.gender further down stores
            // the unmapped user.gender.
            if (userGender == -1) {
                userGender = 0 // 如果用户性别为-1，则默认设置为0
            }
            var userHeight: Float = user.height
            // A height below 30 is replaced for categoryType 0, e.g. 25 becomes 180; the
            // no-impedance path replaces only an exact 0.
            if (user.categoryType == 0 && userHeight < 30) {
                userHeight = 180.0f // 如果用户类别为0且身高小于30，则设置为180厘米
            }

            // Without a time string the measurement is stamped with the current time; the parsed
            // value is in milliseconds and is divided by 1000 so timeStamp holds seconds.
            var timeStampSeconds = System.currentTimeMillis() / 1000
            if (timeStr != null) {
                timeStampSeconds = TimeUtils.date2TimeStamp2(
                    timeStr,
                    "yyyy/MM/dd HH:mm:ss"
                ) / 1000
            }

            // 计算用户年龄
            val age = AgeUtils.calculateUserAge(user.birthday, timeStampSeconds)
            // 查询当前用户（可能为空）
            val byModal = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            // Height is rounded to one decimal and weight to two before the call; the second and
            // third impedance slots are sent as 0.0, and the revise value of the stored user info
            // is passed, or 0 when none is stored.
            val stringFromJNI = AlgorithmJni.stringFromJNI(
                userGender,  // 性别 1男  0女
                user.personType,  // 运动模式
                BigDecimalUtil.getOneScale(userHeight.toDouble()).toDouble(),  // 身高
                method,  // 阻抗方法
                age,  // 年龄
                BigDecimalUtil.getTwoScale(weight).toDouble(),  // 体重
                resistance1,  // 阻抗
                0.0,
                0.0,
                UserAreaUtils.getUserAreaRegion(),  // 获取用户所在地区
                byModal?.revise ?: 0 // 获取用户修订值，如果 byModal 为 null 则使用默认值 0
            )
            LogUtils.d(byModal?.revise ?: 0) // 记录用户修订值
            LogUtils.d("TAG", "算法=" + stringFromJNI + "\n用户年龄=" + age + "\n算法几=" + method)
            // stringFromJNI 返回的是 json 格式化的bia_range、bia_state、bia_info 数据
            val obj = Gson().fromJson(stringFromJNI, BiaModel::class.java)
            // bia_state and bia_range are stored back as JSON strings rather than as objects, so
            // readers of these fields must parse them again.
            scale.stateModel = Gson().toJson(obj.bia_state)
            scale.rangeModel = Gson().toJson(obj.bia_range)

            scale.bUserId = user.id // 用户 ID
            scale.timeStamp = timeStampSeconds // 时间戳
            // timeStamp is in seconds, so it is multiplied by 1000 to build the Date for the
            // display time and weekday.
            scale.localCreatedAt = TimeUtils.getTime(Date(scale.timeStamp * 1000)) // 本地创建时间
            scale.recordWeek = TimeUtils.getWeekFromTime(Date(scale.timeStamp * 1000)) // 星期记录

            scale.weight = weight.toFloat() // 体重

            // 基础代谢率（BMR）
            scale.bmr = obj.bia_info.bmr
            // 身体年龄
            scale.bodyage = obj.bia_info.bodyage
            // 内脏脂肪等级
            scale.visfat = obj.bia_info.visfat.toFloat()
            // 体水分
            scale.water = obj.bia_info.water
            // 肌肉量
            scale.muscle = obj.bia_info.muscle
            // 骨量
            scale.bone = obj.bia_info.bone
            // 皮下脂肪比例
            scale.subfat = obj.bia_info.subfat
            // 肌腱量
            scale.sinew = obj.bia_info.sinew
            // 蛋白质含量
            scale.protein = obj.bia_info.protein
            // 除脂体重
            scale.fatFreeWeight = obj.bia_info.lbm
            // 体脂
            scale.bodyfat = obj.bia_info.bodyfat
            // BMI
            scale.bmi = obj.bia_info.bmi

            // 年龄在 18 到 100 之间时才设置以下数据
            if (age in 18..100) {
                // For method 5 the four values below come from getControlData, which repeats the
                // native call with method 2 and the same resistance; every other field still comes
                // from the method 5 result.
                if (method == 5) {
                    // 调用函数获取特定数据
                    val controlData = getControlData(user, weight, resistance1, timeStr)
                    scale.TW = controlData.TW
                    scale.WC = controlData.WC
                    scale.FC = controlData.FC
                    scale.A1 = controlData.A1
                } else {
                    // 分别赋值
                    scale.TW = obj.bia_info.TW
                    scale.WC = obj.bia_info.WC
                    scale.FC = obj.bia_info.FC
                    scale.A1 = obj.bia_info.A1
                }

                // bodytype, like TW/WC/FC/A1, is only set for ages 18 to 100 and otherwise keeps
                // the BodyScale default.
                scale.bodytype = obj.bia_info.bodytype
            }
            // 设置运动功能
            scale.sportFlag = user.personType
            // 高度
            scale.height = userHeight
            // 身高单位
            scale.heightUnit = user.heightUnit
            // 设置体重单位
            scale.weightUnit = user.weightUnit
            // 生日
            scale.birthday = if (user.birthday != null) user.birthday!! else "1990-01-01"
            // 性别
            scale.gender = user.gender

            // 存入相关数据
            scale.mac = deviceMac
            scale.method = method
            // The impedance is truncated to an integer, e.g. 512.7 is stored as 512.
            scale.resistance = resistance1.toInt()
            // 设置设备类型，如果为空则使用默认值 "00000"
            scale.deviceType = deviceType ?: "00000"
            // 是否同步到 Fitbit 的体重（0 表示未同步）
            scale.syncFitbitWeight = 0
            // 是否同步到 Fitbit 的体脂（0 表示未同步）
            scale.syncFitbitFat = 0

        }

        return scale
    }


    // 计算方法计算没有阻抗值的数据
    fun calcScaleExceptionDataCommonWithUserInf(
        user: User?, weight: Double, bodyfat: Float,
        method: Int,  mac: String?, timeStr: String?, deviceType: String?
        ): BodyScale {
        var scale: BodyScale = BodyScale()
        // The display module type is read from MMKV (0 when unset) and is written even when user
        // is null.
        var supportType: Int = MMKVUtils.getInt(Constant.SUPPORT_TYPE, 0)
        scale.displayModuleType = supportType

        if (user != null) {
            var userGender = user.gender
            if (userGender == -1) {
                userGender = 0
            }
            var userHeight: Float = user.height
            // Here only an exact 0 height is replaced with 180, so a height of 25 is kept as 25.
            if (user.categoryType == 0 && userHeight == 0f) {
                userHeight = 180f
            }

            var timeStampSeconds = System.currentTimeMillis() / 1000
            if (timeStr != null) {
                timeStampSeconds = TimeUtils.date2TimeStamp2(
                    timeStr,
                    "yyyy/MM/dd HH:mm:ss"
                ) / 1000
            }
            // Age uses the measurement time, not today, so older readings get the age the user had
            // then.
            val age = AgeUtils.calculateUserAge(user.birthday, timeStampSeconds)

            // The scale's body-fat value is stored as given, since no impedance is available to
            // recompute it.
            scale.bodyfat = bodyfat  // 体脂
            scale.bUserId = user.id  // 用户ID
            scale.timeStamp = timeStampSeconds
            scale.localCreatedAt = TimeUtils.getTime(Date(scale.timeStamp * 1000))
            scale.recordWeek = TimeUtils.getWeekFromTime(Date(scale.timeStamp * 1000))
            scale.weight = weight.toFloat()


            // Under age 4 the native call is skipped entirely, so bmi and the adult fields stay at
            // their defaults.
            if (age >= 4) {

                // All three impedances and the revise value are passed as 0, so only weight,
                // height, age, gender, method and region shape the result.
                val stringFromJNI = AlgorithmJni.stringFromJNI(
                    userGender,
                    user.personType,
                    BigDecimalUtil.getOneScale(userHeight.toDouble()).toDouble(),
                    method,
                    age,
                    BigDecimalUtil.getTwoScale(weight).toDouble(),
                    0.0,
                    0.0,
                    0.0,
                    UserAreaUtils.getUserAreaRegion(), 0
                )
                val obj = Gson().fromJson(stringFromJNI, BiaModel::class.java)

                scale.bmi = obj.bia_info.bmi          // BMI
                // Same adult range as the impedance path: TW, WC, FC, A1 and bodytype are only
                // filled for ages 18 to 100.
                if (age in 18..100) {
                    scale.TW = obj.bia_info.TW
                    scale.WC = obj.bia_info.WC
                    scale.FC = obj.bia_info.FC
                    scale.A1 = obj.bia_info.A1
                    scale.bodytype = obj.bia_info.bodytype   // 体型判断
                }
            }
            scale.mac = mac
            scale.sportFlag = user.personType
            scale.height = userHeight   //高度
            scale.heightUnit = user.heightUnit
            if (user.birthday != null) scale.birthday = user.birthday else scale.birthday =
                "1990-01-01"
            // Unlike the impedance path, the gender stored here is the mapped one, so -1 is saved
            // as 0.
            scale.gender = userGender
            scale.mac = scale.mac
            scale.method = method
            // Resistance is recorded as 0 because this path never uses an impedance value.
            scale.resistance = 0
            scale.weightUnit = user.weightUnit

            // 存入相关数据
            // 设置设备类型，如果为空则使用默认值 "00000"
            scale.deviceType = deviceType ?: "00000"
            // 是否同步到 Fitbit 的体重（0 表示未同步）
            scale.syncFitbitWeight = 0
            // 是否同步到 Fitbit 的体脂（0 表示未同步）
            scale.syncFitbitFat = 0
        }
        return scale
    }





    /**
     * 计算用户的年龄
     *
     * @param birthday 用户的出生日期字符串，格式为 "yyyy-MM-dd"。如果为 null 或空字符串，则使用默认值 "1990-01-01"。
     * @return 返回用户的年龄（以整数表示）。
     */
    fun calculateUserAge(birthday: String?): Int {
        // 获取当前日期
        val cal: Calendar = Calendar.getInstance()
        // 获取出生日期
        val born: Calendar = Calendar.getInstance()

        // 如果生日字符串为空，则使用默认的生日
        val mBirthday = if (!TextUtils.isEmpty(birthday)) birthday else "1990-01-01"

        // 解析出生日期
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        // SimpleDateFormat.parse throws ParseException when the string does not match
        // "yyyy-MM-dd"; an empty or null birthday has already been replaced by the default.
        born.time = sdf.parse(mBirthday) // 将字符串转换为日期

        // 获取当前日期的时间
        cal.time = Date()

        // 计算出生月份与当前月份之间的差值
        val month = cal[Calendar.MONTH] - born[Calendar.MONTH]
        // 计算出生年份与当前年份之间的差值
        var age = cal[Calendar.YEAR] - born[Calendar.YEAR]

        // 根据月份和日期计算年龄
        if (month > 0) {
            // The birth month has already passed this year, so the plain year difference is the
            // age.
            age = abs(age)
        } else if (month < 0) {
            // The birth month is still ahead, so one year is taken off; e.g. a year difference of
            // 30 with birth month 6 and current month 3 gives 29.
            age = abs(age - 1)
        } else {
            // In the birth month the day decides: a day difference of 0 or more keeps the year
            // difference, a negative one subtracts a year.
            val day = cal[Calendar.DAY_OF_MONTH] - born[Calendar.DAY_OF_MONTH]
            if (day >= 0) age = abs(age)
            else age = abs(age - 1)
        }

        // 返回计算出的年龄
        return age
    }


    /**
     * 计算用户的体成分数据
     *
     * @param user 用户对象，包含用户的基本信息和个人数据
     * @param weight 用户的体重，以数值表示
     * @param resistance1 阻抗值，用于计算
     * @param timeStr 测量时间的字符串表示，用于计算年龄和时间戳
     * @return 返回一个 BodyScale 对象，包含计算后的数据
     */
    private fun getControlData(user: User?, weight: Double, resistance1: Double, timeStr: String?): BodyScale {
        // Only TW, WC, FC and A1 are filled in this object; the caller copies just those four and
        // ignores the rest.
        val s = BodyScale()

        if (user != null) {
            var userGender = user.gender
            // Gender, height and time are normalised exactly as in calcalateNormalData, so this
            // call differs from the caller's only by method 2.
            userGender = if (userGender == -1) {
                0
            } else {
                userGender
            }

            var userHeight = user.height
            userHeight = if (user.categoryType == 0 && userHeight < 30) {
                180f
            } else {
                userHeight
            }

            // 获取当前时间的秒数时间戳
            var timeStampSeconds = System.currentTimeMillis() / 1000 //当前时间(秒)
            if (timeStr != null) {
                timeStampSeconds = TimeUtils.date2TimeStamp2(timeStr, "yyyy/MM/dd HH:mm:ss") / 1000
            }

            // 计算用户年龄
            val age = AgeUtils.calculateUserAge(user.birthday, timeStampSeconds)
            // The same stored revise value is read again so both native calls use the same
            // correction.
            val byModal = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()

            // 固定使用阻抗方法 2 调用JNI接口获取体成分数据
            val stringFromJNI = AlgorithmJni.stringFromJNI(
                userGender,
                user.personType,
                BigDecimalUtil.getOneScale(userHeight.toDouble()).toDouble(),
                2,
                age,
                BigDecimalUtil.getTwoScale(weight).toDouble(),
                resistance1,
                0.0,
                0.0,
                UserAreaUtils.getUserAreaRegion(),
                byModal?.revise ?: 0
            )

            // 将数据转化为 JSON 对象模型
            val obj = Gson().fromJson(stringFromJNI, BiaModel::class.java)

            // 当年龄在18到100之间时，赋值各项数据
            if (age in 18..100) {
                // Outside ages 18 to 100 these stay at their defaults, although the caller only
                // asks for them within that range.
                s.TW = obj.bia_info.TW
                s.WC = obj.bia_info.WC
                s.FC = obj.bia_info.FC

                s.A1 = obj.bia_info.A1
            }
        }

        return s
    }

    /**
     * 计算新的算法
     *
     * @param user 用户对象，包含体成分计算所需的用户信息
     * @param eightScaleData 八电极数据，包含阻抗等信息
     * @return 返回计算后的算法结果
     */
    fun newAlgorithms(user: User, eightScaleData: EightScaleData): ICBodyFatAlgorithmsResult =
        ICBodyFatAlgorithmsParams().run {
            // 设置体重
            weight = eightScaleData.weight
            // 设置身高（整数部分）
            height = BigDecimalUtil.getZeroScale(user.height.toDouble()).toInt()
            // 计算年龄
            age = AgeUtils.calculateUserAge(user.birthday, eightScaleData.timeStamp.toLong())
            // 设置性别
            sex = if (user.gender == 1) ICBodyFatAlgorithmsSex.Male else ICBodyFatAlgorithmsSex.Female
            // 设置人群类型为正常
            peopleType = ICBodyFatAlgorithmsPeopleType.ICBodyFatAlgorithmsPeopleTypeNormal
            // 设置算法类型为WLA(37)
            algType = ICBodyFatAlgorithmsType.ICBodyFatAlgorithmsTypeWLA37
            // 设置阻抗数据
            imps = ArrayList()
            // The list is built in a fixed order: the five 20 values (body, left hand, right hand,
            // left foot, right foot), then the five 100 values in the same order.
            listOf(
                // 添加不同部位的阻抗数据
                eightScaleData.impedance20Body,
                eightScaleData.impedance20handL,
                eightScaleData.impedance20HandR,
                eightScaleData.impedance20FootL,
                eightScaleData.impedance20FootR,
                eightScaleData.impedance100Body,
                eightScaleData.impedance100handL,
                eightScaleData.impedance100HandR,
                eightScaleData.impedance100FootL,
                eightScaleData.impedance100FootR
            ).forEach {
                // Each impedance is converted to Double before it is added to imps.
                imps.add(it.toDouble())
            }
            // 设置BMI标准
            bmiStandard = when (user.areaCode) {
                "US", "CA", "MX" -> 1
                else -> 0
            }
            // 记录计算结果并返回
            val result = ICBodyFatAlgorithms.calc(this)
            // The full result is logged as JSON before it is returned.
            LogUtils.d(GsonUtils.toJson(result))
            // As the last expression of run, result becomes the return value of newAlgorithms.
            result
        }


}
