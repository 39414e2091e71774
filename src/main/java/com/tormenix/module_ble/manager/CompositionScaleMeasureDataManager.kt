/*
 * Turns one scale reading into a stored body-composition record, and maps those records to and
 * from the network model. convertMeasureDataFromScaleData builds ICBodyFatAlgorithms parameters
 * from the user's profile, the weight and ten impedance readings, runs the algorithm, then fills a
 * CompositionScaleMeasureData in age-gated stages. At each stage it prefers a value the scale
 * already reported and uses the computed one when that value is zero.
 * convertMeasureDataToServiceData and convertServiceDataToMeasureData copy the record field by
 * field to and from MeasureDataInfo, and the reverse copy returns null when a required field is
 * missing. Offline and baby readings get lighter records without any algorithm run, and since the
 * object keeps no state its methods can be called in any order.
 */
package com.tormenix.module_ble.manager

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.bean.MeasureDataInfo
import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithms
import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithmsParams
import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithmsPeopleType
import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithmsResult
import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithmsSex
import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithmsType
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.database.daoEntity.CompositionScaleOfflineData
import com.tormenix.database.daoEntity.User
import com.tormenix.database.utils.UserAreaUtils
import com.tormenix.module.enums.ScaleDataSourceType
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.AgeUtils
import com.tormenix.module.utils.BigDecimalUtil.getOneScale
import com.tormenix.module.utils.BigDecimalUtil.getTwoScale
import com.tormenix.module.utils.BigDecimalUtil.getZeroScale
import com.tormenix.module_ble.bodyfat.EightScaleData
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * Singleton with no fields. Each method builds a new object from its arguments only.
 */
object CompositionScaleMeasureDataManager {


    /**
     * 体脂称数据转CompositionScaleMeasureData数据
     */
    fun convertMeasureDataFromScaleData(
        scaleData: EightScaleData,
        masterUser: User?,
        currentUser: User,
        masterUserId: Long
    ): CompositionScaleMeasureData {

        // Age is measured at the reading's own timestamp, not today, so an old reading keeps the
        // age the user had then. This value gates every stage below: over 100 only weight fields
        // are filled, from 4 BMI is added, from 10 fat and water, and from 18 muscle and bone.
        val measureAge =
            AgeUtils.calculateUserAge(currentUser.birthday, scaleData.timeStamp)
        //身高
        val height = currentUser.height.getZeroScale().toInt()

        // Raw input is logged here and the raw result at 78, so a wrong indicator can be traced to
        // either the scale data or the algorithm.
        LogUtils.d("算法入参", GsonUtils.toJson(scaleData))
        val params = ICBodyFatAlgorithmsParams()
        params.weight = scaleData.weight
        params.height = height
        params.age = measureAge
        // Only gender 1 maps to Male. Every other value, including unset ones, is sent as Female.
        params.sex =
            if (currentUser.gender == 1) ICBodyFatAlgorithmsSex.Male else ICBodyFatAlgorithmsSex.Female
        params.peopleType = ICBodyFatAlgorithmsPeopleType.ICBodyFatAlgorithmsPeopleTypeNormal
        // People type and algorithm type are fixed, so every user goes through the same model
        // regardless of age.
        params.algType = ICBodyFatAlgorithmsType.ICBodyFatAlgorithmsTypeWLA37

//        判断用户地区 如果是亚洲 用亚洲标准 如果不是用其他标准
        val areaCode = if (masterUser == null) currentUser.areaCode else masterUser.areaCode
        // The area comes from the master user when one is given, otherwise from the measured user.
        // A null area code makes `!!` throw, and nothing here catches it, so the exception reaches
        // the caller. Asian areas get BMI standard 0 and all others get 1.
        params.bmiStandard =
            if (UserAreaUtils.isAsia(areaCode!!)) {
                0
            } else {
                1
            }
        // The list carries no labels, so its order alone ties each value to a site: body, left
        // hand, right hand, left foot, right foot for the 20 readings, then the same five for the
        // 100 readings. Reordering these adds would feed the wrong values to the algorithm.
        val imps = java.util.ArrayList<Double>()
        imps.add(scaleData.impedance20Body.toDouble())
        imps.add(scaleData.impedance20handL.toDouble())
        imps.add(scaleData.impedance20HandR.toDouble())
        imps.add(scaleData.impedance20FootL.toDouble())
        imps.add(scaleData.impedance20FootR.toDouble())
        imps.add(scaleData.impedance100Body.toDouble())
        imps.add(scaleData.impedance100handL.toDouble())
        imps.add(scaleData.impedance100HandR.toDouble())
        imps.add(scaleData.impedance100FootL.toDouble())
        imps.add(scaleData.impedance100FootR.toDouble())
        params.imps = imps
        // Every computed field below reads from this single result. Nothing is recomputed later,
        // even for the fields that end up taking scale values.
        val resultMap: ICBodyFatAlgorithmsResult = ICBodyFatAlgorithms.calc(params)
        LogUtils.d("算法出参", GsonUtils.toJson(resultMap))

        // 记录算法运行结果
        try {
            // The safe call and the empty catch make this logging optional: if the logger is
            // missing or throws, the conversion still continues.
            LogManager.getInstance()?.info("WoLai method result", GsonUtils.toJson(resultMap))
        } catch (e: Exception) {
        }
        // The record links the reading to the measured user through bUserId and to the master id
        // passed in through userId. The impedances are copied unchanged, so the record can be sent
        // or rebuilt later without the original scale data.
        val measureData = CompositionScaleMeasureData(
            serverId = 0L,
            bUserId = currentUser.id,
            userId = masterUserId,
            birthday = currentUser.birthday,
            timeStamp = scaleData.timeStamp,
            gender = currentUser.gender,
            measureAge = measureAge,
            height = currentUser.height,
            mac = scaleData.deviceMac,
            impedance20Body = scaleData.impedance20Body,
            impedance20handL = scaleData.impedance20handL,
            impedance20HandR = scaleData.impedance20HandR,
            impedance20FootL = scaleData.impedance20FootL,
            impedance20FootR = scaleData.impedance20FootR,
            impedance100Body = scaleData.impedance100Body,
            impedance100handL = scaleData.impedance100handL,
            impedance100HandR = scaleData.impedance100HandR,
            impedance100FootL = scaleData.impedance100FootL,
            impedance100FootR = scaleData.impedance100FootR,
            headValue = null,
            babyPicture = null,
            isSync = 1,
        )
        // These weight fields are set before any age check, so even a record returned early for
        // age over 100 carries weight and its computed range.
        measureData.apply {
            weight = scaleData.weight
            weightMax = resultMap.weightMax.getTwoScale().toFloat()
            weightMin = resultMap.weightMin.getTwoScale().toFloat()
            weightStandard = resultMap.weightStandard.getTwoScale().toFloat()
            weightTarget = resultMap.weightTarget.getTwoScale().toFloat()
            weightControl = resultMap.weightControl.getTwoScale().toFloat()
            pregnantMode = scaleData.isPregnantMode
            deviceType = scaleData.deviceType
        }
        //大于100岁不进行一系列算法操作
        if (measureAge > 100) return measureData
        // Worked case: at age 3, BMI is skipped here and the 10 and 18 stages are skipped below.
        // If the reading has impedances, the block at 214 still fills body score and the segment
        // fields, because that block has no age check.
        if (measureAge >= 4) {//4岁以上
            // BMI from the scale is kept as sent. A 0f from the scale means it sent none, so the
            // algorithm's BMI is used after getOneScale.
            measureData.apply {
                //bmi赋值
                bmi = if (scaleData.BMI == 0f) resultMap.bmi.getOneScale()
                    .toFloat() else scaleData.BMI
                bmiMax = resultMap.bmiMax.getOneScale().toFloat()
                bmiMin = resultMap.bmiMin.getOneScale().toFloat()
                bmiStandard = resultMap.bmiStandard.getOneScale().toFloat()
            }
        }
        // Every fat, water, muscle and segment indicator below depends on hasResistance(). Without
        // it, the record keeps only the weight fields and, from age 4, the BMI fields.
        if (measureData.hasResistance()) {//有阻抗算出的指标
            if (measureAge >= 10) {//10岁以上指标
                // Same rule as BMI: a scale fat percentage of 0f falls back to the algorithm's
                // bfr. A nonzero scale value is stored without rounding.
                measureData.bodyfat = if (scaleData.fatPercentage == 0f) resultMap.bfr.getOneScale()
                    .toFloat() else scaleData.fatPercentage
                measureData.apply {
                    bfpStandard = resultMap.bfpStandard.getOneScale().toFloat()
                    bfpMax = resultMap.bfpMax.getOneScale().toFloat()
                    bfpMin = resultMap.bfpMin.getOneScale().toFloat()
                    bfmControl = resultMap.bfmControl.getTwoScale().toFloat()
                    bfmMax = resultMap.bfmMax.getTwoScale().toFloat()
                    bfmMin = resultMap.bfmMin.getTwoScale().toFloat()
                    bfmStandard = resultMap.bfmStandard.getTwoScale().toFloat()
                    // Unlike bodyfat, the scale's water value also goes through getOneScale, so
                    // both sources are rounded alike.
                    water =
                        (if (scaleData.bodyWater == 0f) resultMap.water else scaleData.bodyWater)
                            .getOneScale().toFloat()
                    waterMassMax = resultMap.waterMassMax.getOneScale().toFloat()
                    waterMassMin = resultMap.waterMassMin.getOneScale().toFloat()
                    subfat = resultMap.subcutfat.getOneScale().toFloat()
                    // The BMR values are copied from the result without any scale helper.
                    bmr = resultMap.bmr
                    bmrStandard = resultMap.bmrStandard
                    bmrMax = resultMap.bmrMax
                    bmrMin = resultMap.bmrMin

                    //去脂体重 体重*(1- 脂肪 / 100)
                    val fatMass =
                        ((bodyfat ?: 0f).toBigDecimal().multiply((weight ?: 0f).toBigDecimal()))
                            .divide(BigDecimal(100.0), 2, BigDecimal.ROUND_HALF_UP)
                            .toFloat()
                    // This uses the bodyfat set just above, so it must stay after that assignment.
                    // Example: bodyfat 25.0 and weight 70.0 give 25.0×70.0/100 = 17.50 after
                    // rounding half-up to 2 places, so fatFreeWeight is 70.0 − 17.50 = 52.50. A
                    // null bodyfat or weight counts as 0, which makes fatMass 0 and fatFreeWeight
                    // the full weight.
                    fatFreeWeight = (scaleData.weight - fatMass).getTwoScale().toFloat()
                }
            }
            if (measureAge >= 18) {
                measureData.apply {
                    // The scale's visceral fat is an integer. Zero means it sent none, and then
                    // the algorithm's vfal is used.
                    visfat = when {
                        scaleData.visceralFat != 0 -> scaleData.visceralFat.toFloat()
                        else -> resultMap.vfal.toFloat()
                    }
                    // The scale's skeletal muscle is preferred unless it is 0f. The chosen value
                    // goes through getOneScale in both cases before it is stored as muscle and
                    // reused for smmMass.
                    val muscleValue = scaleData.run {
                        when (skeletalMuscleMass) {
                            0f -> resultMap.sm
                            else -> skeletalMuscleMass
                        }
                    }.getOneScale().toFloat()
                    muscle = muscleValue

                    // muscleValue is treated as a percentage of weight. Example: 40.0 with weight
                    // 70.0 gives 40.0×70.0/100 = 28.00, rounded half-up to 2 places. A null weight
                    // gives 0.
                    smmMass =
                        muscleValue.toBigDecimal()
                            .multiply((weight ?: 0f).toBigDecimal()).divide(
                                BigDecimal(100.0),
                                2, BigDecimal.ROUND_HALF_UP
                            ).toFloat()

                }
                measureData.apply {
                    smmMax = resultMap.smmMax.getTwoScale().toFloat()
                    smmMin = resultMap.smmMin.getTwoScale().toFloat()
                    smmMin = resultMap.smmMin.getTwoScale().toFloat()
                    smmStandard = resultMap.smmStandard.getTwoScale().toFloat()
                    smi = resultMap.smi.getTwoScale().toFloat()
                    // This local shadows the record's muscle field inside apply. So sinewRatio
                    // gets the algorithm's muscle, not the value stored at 174, which may have
                    // come from the scale.
                    val muscle = resultMap.muscle.getOneScale().toFloat()
                    // The weight goes through its decimal string, so 70.1f multiplies as 70.1 and
                    // not as the float's binary value. Example: algorithm muscle 45.0 with weight
                    // 70.0 gives sinew 31.50.
                    sinew =
                        resultMap.muscle.getOneScale()
                            .multiply(BigDecimal(scaleData.weight.toString()))
                            .divide(
                                BigDecimal(100.0),
                                2, BigDecimal.ROUND_HALF_UP
                            ).toFloat()
                    sinewRatio = muscle
                    muscleMassMax = resultMap.muscleMassMax.getTwoScale().toFloat()
                    muscleMassMin = resultMap.muscleMassMin.getTwoScale().toFloat()
                    ffmControl = resultMap.ffmControl.getTwoScale().toFloat()
                    // Bone follows the same rule: the scale value is kept unless it is 0f. Either
                    // source goes through getTwoScale.
                    bone = (if (scaleData.bodyBone == 0f)
                        resultMap.bone
                    else
                        scaleData.bodyBone).getTwoScale().toFloat()
                    boneMax = resultMap.boneMax.getTwoScale().toFloat()
                    boneMin = resultMap.boneMin.getTwoScale().toFloat()
                    protein = resultMap.protein.getOneScale().toFloat()
                    proteinMassMax = resultMap.proteinMassMax.getOneScale().toFloat()
                    proteinMassMin = resultMap.proteinMassMin.getOneScale().toFloat()
                    // Body age uses a greater-than-zero test rather than a zero test, so a
                    // negative scale value also falls back to the algorithm's age.
                    bodyage = if (scaleData.bodyAge > 0) scaleData.bodyAge else resultMap.age
                }
            }
            // This block has no age check and runs for every record that has impedances and is 100
            // or younger. Segment masses and standards are copied from the result only, with no
            // scale fallback.
            measureData.apply {
                bodyScore = resultMap.bodyScore.getOneScale().toFloat()
                bodyType = resultMap.bodyType
                whr = resultMap.whr.getTwoScale().toFloat()
                obesityDegree = resultMap.obesityDegree
                leftArmBodyfatMass = resultMap.leftArmBodyfatMass.getTwoScale().toFloat()
                leftArmBodyFatStandard = resultMap.standardLeftArmBodyfatMass.getTwoScale().toFloat()
                leftArmBodyfatPercentage = resultMap.leftArmBodyfatPercentage.getOneScale().toFloat()
                leftArmMuscle = resultMap.leftArmMuscle.getOneScale().toFloat()
                leftArmMuscleMass = resultMap.leftArmMuscleMass.getTwoScale().toFloat()
                leftArmMuscleStandard = resultMap.standardLeftArmMuscleMass.getTwoScale().toFloat()
                leftLegBodyfatMass = resultMap.leftLegBodyfatMass.getTwoScale().toFloat()
                leftLegBodyfatStandard = resultMap.standardLeftLegBodyfatMass.getTwoScale().toFloat()
                leftLegBodyfatPercentage = resultMap.leftLegBodyfatPercentage.getTwoScale().toFloat()
                leftLegMuscle = resultMap.leftLegMuscle.getTwoScale().toFloat()
                leftLegMuscleMass = resultMap.leftLegMuscleMass.getTwoScale().toFloat()
                leftLegMuscleStandard = resultMap.standardLeftLegMuscleMass.getTwoScale().toFloat()
                rightArmBodyfatMass = resultMap.rightArmBodyfatMass.getTwoScale().toFloat()
                rightArmBodyfatStandard = resultMap.standardRightArmBodyfatMass.getTwoScale().toFloat()
                rightArmBodyfatPercentage = resultMap.rightArmBodyfatPercentage.getOneScale().toFloat()
                rightArmMuscle = resultMap.rightArmMuscle.getOneScale().toFloat()
                rightArmMuscleMass = resultMap.rightArmMuscleMass.getTwoScale().toFloat()
                rightArmMuscleStandard = resultMap.standardRightArmMuscleMass.getTwoScale().toFloat()
                rightLegBodyfatMass = resultMap.rightLegBodyfatMass.getTwoScale().toFloat()
                rightLegBodyfatStandard = resultMap.standardRightLegBodyfatMass.getTwoScale().toFloat()
                rightLegBodyfatPercentage = resultMap.rightLegBodyfatPercentage.getTwoScale().toFloat()
                rightLegMuscle = resultMap.rightLegMuscle.getTwoScale().toFloat()
                rightLegMuscleMass = resultMap.rightLegMuscleMass.getTwoScale().toFloat()
                rightLegMuscleStandard = resultMap.standardRightLegMuscleMass.getTwoScale().toFloat()
                trunkBodyfatMass = resultMap.trunkBodyfatMass.getTwoScale().toFloat()
                trunkBodyfatStandard = resultMap.standardTrunkBodyfatMass.getTwoScale().toFloat()
                trunkBodyfatPercentage = resultMap.trunkBodyfatPercentage.getTwoScale().toFloat()
                trunkMuscle = resultMap.trunkMuscle.getTwoScale().toFloat()
                trunkMuscleMass = resultMap.trunkMuscleMass.getTwoScale().toFloat()
                trunkMuscleStandard = resultMap.standardTrunkMuscleMass.getTwoScale().toFloat()
            }
        }
        // Reached for every age up to 100. Fields whose stage was skipped keep the values the
        // constructor gave them.
        return measureData
    }

    /**
     * 测量数据转Service网络请求数据
     */
    fun convertMeasureDataToServiceData(measureData: CompositionScaleMeasureData): MeasureDataInfo {
        //时间戳转字符串
        val timeStamp = TimeUtils.millis2String(
            1000 * (measureData.timeStamp ?: 0L),
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        )
        // measureData.timeStamp is in seconds, hence the ×1000 above. A null timestamp becomes 0
        // and formats as the epoch. The formatter uses the device's default zone, and the zone
        // label is the short standard-time name, chosen even while daylight saving is in effect.
        val tz: TimeZone = TimeZone.getDefault()
        val timeZone = tz.getDisplayName(false, TimeZone.SHORT)

        // The local serverId goes out as id. dataSource is always 1. The raw seconds timestamp and
        // the formatted local string are both sent, and the device's zone label goes with them.
        return MeasureDataInfo(
            id = measureData.serverId,
            bUserId = measureData.bUserId,
            babyMode = measureData.babyMode,
            bfmCtrl = measureData.bfmControl,
            bfmMax = measureData.bfmMax,
            bfmMin = measureData.bfmMin,
            bfmStd = measureData.bfmStandard,
            bfpMax = measureData.bfpMax,
            bfpMin = measureData.bfpMin,
            bfpStd = measureData.bfpStandard,
            birthday = measureData.birthday,
            bmi = measureData.bmi,
            bmiMax = measureData.bmiMax,
            bmiMin = measureData.bmiMin,
            bmiStd = measureData.bmiStandard,
            bmr = measureData.bmr,
            bmrMax = measureData.bmrMax,
            bmrMin = measureData.bmrMin,
            bmrStd = measureData.bmrStandard,
            bodyScore = measureData.bodyScore,
            bodyType = measureData.bodyType,
            bodyage = measureData.bodyage,
            bodyfat = measureData.bodyfat,
            bone = measureData.bone,
            boneMax = measureData.boneMax,
            boneMin = measureData.boneMin,
            dataSource = 1,
            deviceType = measureData.deviceType,
            displayModuleType = measureData.displayModuleType,
            extraField = measureData.extraField,
            fatFreeWeight = measureData.fatFreeWeight,
            ffmCtrl = measureData.ffmControl,
            gender = measureData.gender,
            height = measureData.height,
            isAuto = measureData.isAuto,
            laBodyFatMass = measureData.leftArmBodyfatMass,
            laBodyFatPct = measureData.leftArmBodyfatPercentage,
            laBodyFatStd = measureData.leftArmBodyFatStandard,
            laMuscle = measureData.leftArmMuscle,
            laMuscleMass = measureData.leftArmMuscleMass,
            laMuscleStd = measureData.leftArmMuscleStandard,
            llBodyFatMass = measureData.leftLegBodyfatMass,
            llBodyFatPct = measureData.leftLegBodyfatPercentage,
            llBodyFatStd = measureData.leftLegBodyfatStandard,
            llMuscle = measureData.leftLegMuscle,
            llMuscleMass = measureData.leftLegMuscleMass,
            llMuscleStd = measureData.leftLegMuscleStandard,
            localCreatedAt = timeStamp,
            mac = measureData.mac,
            measureAge = measureData.measureAge,
            muscle = measureData.muscle,
            muscleMassMax = measureData.muscleMassMax,
            muscleMassMin = measureData.muscleMassMin,
            obesityDegree = measureData.obesityDegree,
            pregnantMode = measureData.pregnantMode,
            protein = measureData.protein,
            proteinMassMax = measureData.proteinMassMax,
            proteinMassMin = measureData.proteinMassMin,
            raBodyFatMass = measureData.rightArmBodyfatMass,
            raBodyFatPct = measureData.rightArmBodyfatPercentage,
            raBodyFatStd = measureData.rightArmBodyfatStandard,
            raMuscle = measureData.rightArmMuscle,
            raMuscleMass = measureData.rightArmMuscleMass,
            raMuscleStd = measureData.rightArmMuscleStandard,
            reportId = measureData.reportId,
            rlBodyFatMass = measureData.rightLegBodyfatMass,
            rlBodyFatPct = measureData.rightLegBodyfatPercentage,
            rlBodyFatStd = measureData.rightLegBodyfatStandard,
            rlMuscle = measureData.rightLegMuscle,
            rlMuscleMass = measureData.rightLegMuscleMass,
            rlMuscleStd = measureData.rightLegMuscleStandard,
            sinew = measureData.sinew,
            sinewRatio = measureData.sinewRatio,
            smi = measureData.smi,
            smmMass = measureData.smmMass,
            smmMax = measureData.smmMax,
            smmMin = measureData.smmMin,
            smmStd = measureData.smmStandard,
            subfat = measureData.subfat,
            tBodyFatMass = measureData.trunkBodyfatMass,
            tBodyFatPct = measureData.trunkBodyfatPercentage,
            tBodyFatStd = measureData.trunkBodyfatStandard,
            tMuscle = measureData.trunkMuscle,
            tMuscleMass = measureData.trunkMuscleMass,
            tMuscleStd = measureData.trunkMuscleStandard,
            timeStamp = measureData.timeStamp,
            timeZone = timeZone,
            userId = measureData.userId,
            visfat = measureData.visfat,
            water = measureData.water,
            waterMassMax = measureData.waterMassMax,
            waterMassMin = measureData.waterMassMin,
            weight = measureData.weight,
            weightMax = measureData.weightMax,
            weightMin = measureData.weightMin,
            weightStd = measureData.weightStandard,
            weightTarget = measureData.weightTarget,
            weightControl = measureData.weightControl,
            whr = measureData.whr,
            headValue = measureData.headValue,
            babyPicture = measureData.babyPicture,
            z100Body = measureData.impedance100Body,
            z100FootL = measureData.impedance100FootL,
            z100FootR = measureData.impedance100FootR,
            z100HandL = measureData.impedance100handL,
            z100HandR = measureData.impedance100HandR,
            z20Body = measureData.impedance20Body,
            z20FootL = measureData.impedance20FootL,
            z20FootR = measureData.impedance20FootR,
            z20HandL = measureData.impedance20handL,
            z20HandR = measureData.impedance20HandR
        )
    }

    /**
     * 测量数据转模型数据
     */
    fun convertServiceDataToMeasureData(
        measureData: MeasureDataInfo,
        superId: Long
    ): CompositionScaleMeasureData? {
        // The constructor is called positionally, so the argument order must match
        // CompositionScaleMeasureData's parameters exactly. Swapping two values of the same type
        // would still compile and silently store them in the wrong fields. Each `!!` field is
        // required, and a null there throws and ends in the catch below. superId becomes the
        // owning user id, a missing isAuto defaults to a Bluetooth online measurement, and a
        // missing displayModuleType defaults to 1.
        try {
            val result = CompositionScaleMeasureData(
                measureData.id!!,
                measureData.bUserId!!,
                superId,
                measureData.birthday!!,
                measureData.timeStamp,
                measureData.gender!!,
                measureData.measureAge!!,
                measureData.height!!,
                measureData.mac,
                measureData.z20Body!!,
                measureData.z20HandL!!,
                measureData.z20HandR!!,
                measureData.z20FootL!!,
                measureData.z20FootR!!,
                measureData.z100Body!!,
                measureData.z100HandL!!,
                measureData.z100HandR!!,
                measureData.z100FootL!!,
                measureData.z100FootR!!,
                measureData.weight,
                measureData.weightMax,
                measureData.weightMin,
                measureData.weightStd,
                measureData.weightTarget,
                measureData.weightControl,
                measureData.bmi,
                measureData.bmiMax,
                measureData.bmiMin,
                measureData.bmiStd,
                measureData.bodyfat,
                measureData.bfpStd,
                measureData.bfpMax,
                measureData.bfpMin,
                measureData.sinew,
                measureData.sinewRatio,
                measureData.muscleMassMax,
                measureData.muscleMassMin,
                measureData.ffmCtrl,
                measureData.muscle,
                measureData.smmMass,
                measureData.smmMax,
                measureData.smmMin,
                measureData.smmStd,
                measureData.smi,
                measureData.bone,
                measureData.boneMax,
                measureData.boneMin,
                measureData.protein,
                measureData.proteinMassMax,
                measureData.proteinMassMin,
                measureData.water,
                measureData.waterMassMax,
                measureData.waterMassMin,
                measureData.fatFreeWeight,
                measureData.subfat,
                measureData.visfat,
                measureData.bmr,
                measureData.bmrStd,
                measureData.bmrMax,
                measureData.bmrMin,
                measureData.bfmCtrl,
                measureData.bfmMax,
                measureData.bfmMin,
                measureData.bfmStd,
                measureData.bodyScore,
                measureData.bodyType,
                measureData.laBodyFatMass,
                measureData.laBodyFatStd,
                measureData.laBodyFatPct,
                measureData.laMuscle,
                measureData.laMuscleMass,
                measureData.laMuscleStd,
                measureData.llBodyFatMass,
                measureData.llBodyFatStd,
                measureData.llBodyFatPct,
                measureData.llMuscle,
                measureData.llMuscleMass,
                measureData.llMuscleStd,
                measureData.obesityDegree,
                measureData.raBodyFatMass,
                measureData.raBodyFatStd,
                measureData.raBodyFatPct,
                measureData.raMuscle,
                measureData.raMuscleMass,
                measureData.raMuscleStd,
                measureData.rlBodyFatMass,
                measureData.rlBodyFatStd,
                measureData.rlBodyFatPct,
                measureData.rlMuscle,
                measureData.rlMuscleMass,
                measureData.rlMuscleStd,
                measureData.tBodyFatMass,
                measureData.tBodyFatStd,
                measureData.tBodyFatPct,
                measureData.tMuscle,
                measureData.tMuscleMass,
                measureData.tMuscleStd,
                measureData.whr,
                measureData.bodyage,
                measureData.pregnantMode!!,
                measureData.babyMode!!,
                1,
                1,
                measureData.headValue,
                measureData.babyPicture,
                1,
                measureData.isAuto ?: ScaleDataSourceType.BluetoothOnlineMeasure.type,
                measureData.extraField,
                measureData.reportId,
                measureData.deviceType,
                measureData.displayModuleType ?: 1
            )
            // Only reached when every required field was present and the constructor did not
            // throw.
            return result
        } catch (e: Exception) {
            // The exception is printed and not rethrown. Callers see only a null and must skip or
            // handle it.
            e.printStackTrace()
        }
        // A null here covers both a missing required field and any other exception from the
        // constructor.
        return null
    }


    /**
     * 离线数据转换
     */
    fun convertOfflineDataFromScaleData(
        offlineData: EightScaleData,
        currentUser: User,
        id: Long
    ): CompositionScaleOfflineData {
        // No algorithm runs for offline readings. Only identity, weight, the ten impedances, mac,
        // timestamp and device type are kept, passed by position, so their order must match the
        // constructor. The first two ids are the current user's id and the id argument, and the
        // last value is the fixed 1.
        val offlineScaleData = CompositionScaleOfflineData(
            currentUser.id, id, offlineData.weight, offlineData.impedance20Body,
            offlineData.impedance20handL, offlineData.impedance20HandR, offlineData.impedance20FootL,
            offlineData.impedance20FootR,
            offlineData.impedance100Body, offlineData.impedance100handL, offlineData.impedance100HandR,
            offlineData.impedance100FootL, offlineData.impedance100FootR,
            offlineData.deviceMac, offlineData.timeStamp, offlineData.deviceType, 1
        )
        return offlineScaleData
    }


    /**
     * 婴儿数据转CompositionScaleMeasureData数据
     */
    fun convertBabyMeasureDataFromScaleData(
        scaleData: EightScaleData,
        currentUser: User,
        masterUserId: Long
    ): CompositionScaleMeasureData {

        // Baby readings skip the algorithm: measureAge is fixed at 0 and only weight and
        // impedances are filled. babyMode is 1 when the current user is not the measuring user
        // (isMeasureUser false), otherwise 0.
        val measureData = CompositionScaleMeasureData(
            serverId = 0L,
            bUserId = currentUser.id,
            userId = masterUserId,
            birthday = currentUser.birthday,
            timeStamp = scaleData.timeStamp,
            gender = currentUser.gender,
            measureAge =0,
            height = currentUser.height,
            mac = scaleData.deviceMac,
            impedance20Body = scaleData.impedance20Body,
            impedance20handL = scaleData.impedance20handL,
            impedance20HandR = scaleData.impedance20HandR,
            impedance20FootL = scaleData.impedance20FootL,
            impedance20FootR = scaleData.impedance20FootR,
            impedance100Body = scaleData.impedance100Body,
            impedance100handL = scaleData.impedance100handL,
            impedance100HandR = scaleData.impedance100HandR,
            impedance100FootL = scaleData.impedance100FootL,
            impedance100FootR = scaleData.impedance100FootR,
            weight = scaleData.weight,
            babyMode=if (!currentUser.isMeasureUser) 1 else 0,
            headValue = null,
            babyPicture = null,
            isSync = 1,
        )
        // The returned record has no BMI or composition fields set here. Anything beyond weight
        // keeps the constructor's values.
        return measureData
    }


}
