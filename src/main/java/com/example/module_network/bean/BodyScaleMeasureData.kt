package com.example.module_network.bean

import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.module.utils.TimeUtils
import java.util.Date

/**
 * One body scale measurement as carried by the network layer; toBodyScaleMeasureData turns it into
 * the local BodyScale entity.
 */
data class BodyScaleMeasureData(
    val id: Long,
    val timeStamp: Long,
    val localCreatedAt: String, //创建时间
    val timeZone: String, //"+0800"
    val internalModel: String, //内部类型"0x0001"),
    val scaleType: Int, //	类型:1_2电极秤、2_4电极秤、3_8电极秤
    val scaleName: String, //设备型号,
    val mac: String? = null, //mac地址
    val gender: Int, //性别: 0_女, 1_男, 2_男孩, 3_女孩
    val height: Float, //身高 (统一使用公制单位;英制 需要转成inch)
    val heightUnit: Int, //	身高单位:
    val birthday: String? = null, //生日日期
    val waistline: Int, //腰围 cm 或 inch 和体重单位一样
    val hip: Int, //臀围单位
    val categoryType: Int, //默认显示模块:0_BodyCompositionScale, 1_HealthScale
    val personType: Int, //测量对象: 0_普通人，1_婴幼儿
    val invalidFlag: Int, //	异常标志:0_正常，1_测量错误
    val weight: Float, //体重
    val weightUnit: Int, //体重类型: 0_Kg, 1_Lb, 2_St, 3_Jin. 4_斤
    val bodyfat: Float? = 0.0F, //体脂%
    val water: Float? = 0.0F, //水分%
    val bmr: Int? = null, //基础代谢(Kcal)公制和英制都是kcal
    val bodyage: Int? = null, //体年龄:3-120
    val muscle: Float? = 0.0F, //肌肉%
    val bone: Float? = 0.0F, //骨量% 0_0.5kg ,1_0.8kg ,2_1.2kg ,3_1.5kg ,4_1.8kg ,5_2.1kg ,6_2.4kg ,7_2.7kg ,8_3.0kg ,9_3.3kg ,10_3.6kg, 11_3.9kg...,
    val subfat: Float? = 0.0F, //皮下脂肪%0_0%～1%，1_2%～3%，2_4%～5%，3_6%～7%...,25_50%...
    val visfat: Float? = 0.0F, //内脏脂肪等级: 0-30（不是脂肪率）
    val bmi: Float? = 0.0F, //BMI指数: 公制
    val sinew: Float? = 0.0F, //去脂体重,除了脂肪和水分之外的其他，  肌肉，骨头，蛋白质
    val protein: Float? = 0.0F, //蛋白率%, 	0_1%, 1_2%, 2_3%,....,49_50%
    val bodyShape: Int, //体型: 0_偏瘦、1_标准、2_偏胖型、3_超胖型、4_肥胖型, 形态: 5_偏瘦型、6_匀称型、7_壮大型、8_未见型
    val fatFreeWeight: Float? = 0.0F, //脂肪重量
    val resistance: Int, //阻抗 阻抗，欧姆，赫兹 50，60，100，120
    val secResistance: Int, //	次阻抗
    val createdAt: String, //	"2021-07-16T17:07:55+08:00"),
    val updatedAt: String, //	"2021-07-16T17:07:55+08:00"),
    val actualResistance: Int, //	50,
    val actualSecResistance: Int, // 	0
    val heartRate: Int, //2
    val cardiacIndex: Int, // 0
    val method: Int, //测量方式
    val sportFlag: Int,   //0：普通模式；  1：运动模式  （根据此标志位来确定是否需要额外处理一些值）
    val extraField: String? = null, //"{\"left_visfat\":\"8.00\",\"right_visfat\":\"12.00\"}",
    val headValue: Float?,
    val headUnit: Int,
    val babyPicture: String?,
    val deviceType: String? = "00000",
    val isAuto: Int? = null, //自动还是手动 是否为自动上传 0 自动 1手动
    val dataSource: Int,
    val appId: String? = null,
    val bodyCompositionScale: Boolean,
    val bodyCompositionScaleImpedanceExists: Boolean,
    val bUserId: Long
) {

    // userId is the local owner passed in by the caller and is stored separately from bUserId,
    // which is copied from this record. serverId keeps the record's id so the entity can be
    // matched back to it.
    fun toBodyScaleMeasureData(userId: Long): BodyScale {
        val bodyScale = BodyScale()
        bodyScale.serverId = id
        bodyScale.bUserId = bUserId
        bodyScale.timeStamp = timeStamp
        // timeStamp is taken as seconds and Date needs milliseconds, so 60 becomes 60000. The
        // local time and week are rebuilt from timeStamp, not from localCreatedAt.
        bodyScale.localCreatedAt = TimeUtils.getTime(Date(timeStamp * 1000))
        bodyScale.recordWeek = TimeUtils.getWeekFromTime(Date(timeStamp * 1000))
        bodyScale.weight = weight
        bodyScale.resistance = resistance
        bodyScale.secResistance = secResistance
        bodyScale.extraField = extraField

        // Null metrics are stored as 0, so the entity never holds null, but a missing value then
        // looks the same as a real zero.
        bodyScale.bmr = bmr?.toInt() ?: 0
        bodyScale.bodyage = bodyage?.toInt() ?: 0
        bodyScale.visfat = visfat?.toFloat() ?: 0f
        bodyScale.bodyfat = bodyfat?.toFloat() ?: 0f
        bodyScale.bmi = bmi?.toFloat() ?: 0f
        bodyScale.water = water?.toFloat() ?: 0f
        bodyScale.muscle = muscle?.toFloat() ?: 0f
        bodyScale.bone = bone?.toFloat() ?: 0f
        bodyScale.subfat = subfat?.toFloat() ?: 0f
        bodyScale.sinew = sinew?.toFloat() ?: 0f
        bodyScale.protein = protein?.toFloat() ?: 0f
        bodyScale.fatFreeWeight = fatFreeWeight?.toFloat() ?: 0f

        bodyScale.mac = mac
        bodyScale.gender = gender
        bodyScale.height = height
        bodyScale.heightUnit = heightUnit
        bodyScale.weightUnit = weightUnit  //0_Kg, 1_Lb, 2_St, 3_Jin. 4_斤
        bodyScale.birthday = birthday
        bodyScale.sportFlag = sportFlag
        bodyScale.method = method
        bodyScale.headValue = headValue?.toFloat() ?: 0f
        bodyScale.heightUnit = heightUnit
        bodyScale.babyPicture = babyPicture

        bodyScale.isSyncNote = 1   //0_手动上传   1_-1805遍历上传走了等 蓝牙上传  2_1805遍历上传走了 wifi上传 3_传0 wifi上传
        bodyScale.categoryType = categoryType  //0_身体成分秤， 1_婴儿秤
        bodyScale.userId = userId
        bodyScale.deviceType = deviceType
        // These are fixed to 0 whatever this record holds, while categoryType is copied as
        // received.
        bodyScale.displayModuleType = 0
        bodyScale.isAuto = isAuto?.toInt() ?: 0

        bodyScale.pregnantMode = 0
        bodyScale.isSyncNote = 1
        return bodyScale
    }
}
