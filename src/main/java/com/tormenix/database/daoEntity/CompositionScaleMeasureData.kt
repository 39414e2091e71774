/*
 * Holds one body-composition scale measurement as a Room row in the CompositionScaleMeasureData
 * table. The row carries the user's profile at measurement time, the device address, ten impedance
 * readings (five body segments at 20 kHz and at 100 kHz), and whole-body results that mostly come
 * with max, min or standard values. It also stores per-limb and trunk fat and muscle figures,
 * pregnancy and baby mode flags, sync state and the data source type. Properties declared in the
 * class body are marked @Ignore, so they exist only in memory for list display and are never
 * written to or read from the table. hasResistance reads the ten impedance columns to report
 * whether a full impedance set is present.
 */
package com.tormenix.database.daoEntity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.tormenix.module.enums.ScaleDataSourceType

@Entity(tableName = "CompositionScaleMeasureData")
data class CompositionScaleMeasureData(
    var serverId: Long,
    var bUserId: Long,//真正的用户id
    @PrimaryKey(autoGenerate = true) val userId: Long,//设备用户id
    @ColumnInfo(name = "measure_birthday_time") var birthday: String? = null,//测量时间-生日
    @ColumnInfo(name = "timeStamp") var timeStamp: Long? = 0L,  //测量时间
    @ColumnInfo(name = "gender") var gender: Int = 0, //性别 1男2女
    @ColumnInfo(name = "measure_age") var measureAge: Int = 0,//测量时的年龄
    @ColumnInfo(name = "height") var height: Float = 0.0f   ,//身高,单位cm
    @ColumnInfo(name = "mac") var mac: String? = null,//设备Mac地址
    @ColumnInfo(name = "impedance20_body") var impedance20Body: Float = 0.0f,//20Khz-躯干阻抗
    @ColumnInfo(name = "impedance20_handl") var impedance20handL: Float = 0.0f,//20Khz-左手阻抗
    @ColumnInfo(name = "impedance20_handR") var impedance20HandR: Float = 0.0f,//20Khz-右手阻抗
    @ColumnInfo(name = "impedance20_footl") var impedance20FootL: Float = 0.0f,//20Khz-左脚阻抗
    @ColumnInfo(name = "impedance20_footR") var impedance20FootR: Float = 0.0f,//20Khz-右脚阻抗
    @ColumnInfo(name = "impedance100_body") var impedance100Body: Float = 0.0f,//100Khz-躯干阻抗
    @ColumnInfo(name = "impedance100_handl") var impedance100handL: Float = 0.0f,//100Khz-左手阻抗
    @ColumnInfo(name = "impedance100_handR") var impedance100HandR: Float = 0.0f,//100Khz-右手阻抗
    @ColumnInfo(name = "impedance100_footl") var impedance100FootL: Float = 0.0f,//100Khz-左脚阻抗
    @ColumnInfo(name = "impedance100_footr") var impedance100FootR: Float = 0.0f,//100Khz-右脚阻抗
    @ColumnInfo(name = "weight") var weight: Float? = 0.0f,//体重,单位kg
    @ColumnInfo(name = "weight_max") var weightMax: Float? = 0.0f, //体重最大值
    @ColumnInfo(name = "weight_min") var weightMin: Float? = 0.0f,//体重最小值
    @ColumnInfo(name = "weight_standard") var weightStandard: Float? = 0.0f,//体重标准值
    @ColumnInfo(name = "weight_target") var weightTarget: Float? = 0.0f,//体重目标值
    @ColumnInfo(name = "weight_control") var weightControl: Float? = 0.0f,  //体重控制值
    @ColumnInfo(name = "bmi") var bmi: Float? = 0.0f,  //BMI,kg/m^2
    @ColumnInfo(name = "bmi_max") var bmiMax: Float? = 0.0f,  //BMI最大值
    @ColumnInfo(name = "bmi_min") var bmiMin: Float? = 0.0f,  //BMI最小值
    @ColumnInfo(name = "bmi_standard") var bmiStandard: Float? = 0.0f,  //BMI标准值
    @ColumnInfo(name = "bodyfat") var bodyfat: Float? = 0.0f,  //脂肪含量,%
    @ColumnInfo(name = "bfp_standard") var bfpStandard: Float? = 0.0f,  //脂肪标准值
    @ColumnInfo(name = "bfp_max") var bfpMax: Float? = 0.0f,  //脂肪最大值
    @ColumnInfo(name = "bfp_min") var bfpMin: Float? = 0.0f,//脂肪最小值
    @ColumnInfo(name = "sinew") var sinew: Float? = 0.0f,  //肌肉含量,%
    @ColumnInfo(name = "sinew_ratio") var sinewRatio: Float? = 0.0f,  //肌肉率
    @ColumnInfo(name = "muscle_max") var muscleMassMax: Float? = 0.0f,  //肌肉最大值
    @ColumnInfo(name = "muscle_min") var muscleMassMin: Float? = 0.0f,  //肌肉最小值
    @ColumnInfo(name = "ffm") var ffmControl: Float? = 0.0f,  //去脂体重值
    @ColumnInfo(name = "muscle") var muscle: Float? = 0.0f,  //肌肉量kg
    @ColumnInfo(name = "smm_mass") var smmMass: Float? = 0.0f,//骨骼肌值
    @ColumnInfo(name = "smm_max") var smmMax: Float? = 0.0f,  //骨骼肌最大值
    @ColumnInfo(name = "smm_min") var smmMin: Float? = 0.0f, //骨骼肌最小值
    @ColumnInfo(name = "smm_standard") var smmStandard: Float? = 0.0f,   //骨骼肌标准值
    @ColumnInfo(name = "smi") var smi: Float? = 0.0f, //骨骼肌指数
    @ColumnInfo(name = "bone") var bone: Float? = 0.0f,  //骨量
    @ColumnInfo(name = "bone_max") var boneMax: Float? = 0.0f, //骨量最大值
    @ColumnInfo(name = "bone_min") var boneMin: Float? = 0.0f, //骨量最小值
    @ColumnInfo(name = "protein") var protein: Float? = 0.0f, //蛋白质,%
    @ColumnInfo(name = "protein_max") var proteinMassMax: Float? = 0.0f, //蛋白质最大值
    @ColumnInfo(name = "protein_min") var proteinMassMin: Float? = 0.0f, //蛋白质最小值
    @ColumnInfo(name = "water") var water: Float? = 0.0f, //水分比,%
    @ColumnInfo(name = "water_max") var waterMassMax: Float? = 0.0f,  //水分最大值
    @ColumnInfo(name = "water_min") var waterMassMin: Float? = 0.0f, //水分最小值
    @ColumnInfo(name = "fat_free_weight") var fatFreeWeight: Float? = 0.0f,  //去脂体重
    @ColumnInfo(name = "subfat") var subfat: Float? = 0.0f,  //皮下脂肪百分比,%
    @ColumnInfo(name = "visfat") var visfat: Float? = 0.0f,  //内脏脂肪,%
    @ColumnInfo(name = "bmr") var bmr: Int? = null,  //基础代谢,kcal
    @ColumnInfo(name = "bmr_Standard") var bmrStandard: Int? = null,
    @ColumnInfo(name = "bmr_max") var bmrMax: Int? = null, //基础代谢最大值,Integer型
    @ColumnInfo(name = "bmr_min") var bmrMin: Int? = null,//基础代谢最小值, Integer型
    @ColumnInfo(name = "bfm_control") var bfmControl: Float? = 0.0f,  //脂肪含量控制
    @ColumnInfo(name = "bfm_max") var bfmMax: Float? = 0.0f,  //脂肪最大值
    @ColumnInfo(name = "bfm_min") var bfmMin: Float? = 0.0f,  //脂肪最小值
    @ColumnInfo(name = "bfm_standard") var bfmStandard: Float? = 0.0f,  //脂肪标准值
    @ColumnInfo(name = "body_score") var bodyScore: Float? = 0.0f,  //身体评分
    @ColumnInfo(name = "body_type") var bodyType: Int? = null,  //身体类型,Integer型
    @ColumnInfo(name = "leftarm_fat_mass") var leftArmBodyfatMass: Float? = 0.0f,  //左手脂肪量
    @ColumnInfo(name = "leftarm_fat_standard") var leftArmBodyFatStandard: Float? = 0.0f,  //左手脂肪标准值
    @ColumnInfo(name = "leftarm_fat_percentage") var leftArmBodyfatPercentage: Float? = 0.0f,  //左手脂肪百分比
    @ColumnInfo(name = "leftarm_muscle") var leftArmMuscle: Float? = 0.0f,  //左手肌肉量
    @ColumnInfo(name = "leftarm_muscle_mass") var leftArmMuscleMass: Float? = 0.0f,  //左手肌肉质量
    @ColumnInfo(name = "leftarm_muscle_standard") var leftArmMuscleStandard: Float? = 0.0f,  //左手肌肉标准值
    @ColumnInfo(name = "leftleg_fat_mass") var leftLegBodyfatMass: Float? = 0.0f,  //左腿脂肪量
    @ColumnInfo(name = "leftleg_fat_standard") var leftLegBodyfatStandard: Float? = 0.0f,  //左腿脂肪标准值
    @ColumnInfo(name = "leftleg_fat_percentage") var leftLegBodyfatPercentage: Float? = 0.0f,  //左腿肪百分比
    @ColumnInfo(name = "leftleg_muscle") var leftLegMuscle: Float? = 0.0f,  //左腿肌肉量
    @ColumnInfo(name = "leftleg_muscle_mass") var leftLegMuscleMass: Float? = 0.0f,  //左腿肌肉质量
    @ColumnInfo(name = "leftleg_muscle_standard") var leftLegMuscleStandard: Float? = 0.0f,  //左腿肌肉标准值
    @ColumnInfo(name = "obesity_degree") var obesityDegree: Int? = null,  //肥胖度
    @ColumnInfo(name = "rightarm_fat_mass") var rightArmBodyfatMass: Float? = 0.0f,  //右手脂肪量
    @ColumnInfo(name = "rightarm_fat_standard") var rightArmBodyfatStandard: Float? = 0.0f,  //右手脂肪标准值
    @ColumnInfo(name = "rightarm_fat_percentage") var rightArmBodyfatPercentage: Float? = 0.0f,  //右手脂肪百分比
    @ColumnInfo(name = "rightarm_muscle") var rightArmMuscle: Float? = 0.0f,  //右手肌肉量
    @ColumnInfo(name = "rightarm_muscle_mass") var rightArmMuscleMass: Float? = 0.0f,  //右手肌肉质量
    @ColumnInfo(name = "rightarm_muscle_standard") var rightArmMuscleStandard: Float? = 0.0f,  //右手肌肉标准值
    @ColumnInfo(name = "rightleg_fat_mass") var rightLegBodyfatMass: Float? = 0.0f,  //右腿脂肪量
    @ColumnInfo(name = "rightleg_fat_standard") var rightLegBodyfatStandard: Float? = 0.0f,  //右腿脂肪标准值
    @ColumnInfo(name = "rightleg_fat_percentage") var rightLegBodyfatPercentage: Float? = 0.0f,  //右腿脂肪百分比
    @ColumnInfo(name = "rightleg_muscle") var rightLegMuscle: Float? = 0.0f,  //右腿肌肉量
    @ColumnInfo(name = "rightleg_muscle_mass") var rightLegMuscleMass: Float? = 0.0f,  //右腿肌肉质量
    @ColumnInfo(name = "rightleg_muscle_standard") var rightLegMuscleStandard: Float? = 0.0f,  //右腿肌肉标准值
    @ColumnInfo(name = "body_fat_mass") var trunkBodyfatMass: Float? = 0.0f,  //躯干脂肪量
    @ColumnInfo(name = "body_fat_standard") var trunkBodyfatStandard: Float? = 0.0f,  //躯干脂肪标准值
    @ColumnInfo(name = "body_fat_percentage") var trunkBodyfatPercentage: Float? = 0.0f,  //躯干脂肪百分比
    @ColumnInfo(name = "body_muscle") var trunkMuscle: Float? = 0.0f,  //躯干肌肉量
    @ColumnInfo(name = "body_muscle_mass") var trunkMuscleMass: Float? = 0.0f,  //躯干肌肉质量
    @ColumnInfo(name = "body_muscle_standard") var trunkMuscleStandard: Float? = 0.0f,  //躯干肌肉标准值
    @ColumnInfo(name = "whr") var whr: Float? = 0.0f,  //腰臀比
    @ColumnInfo(name = "bodyage") var bodyage: Int? = null, //身体年龄,INT
    @ColumnInfo(name = "pregnant_mode") var pregnantMode: Int = 0,//孕妇模式1.非孕妇模式；2.孕妇模式
    @ColumnInfo(name = "baby_mode") var babyMode: Int = 0,//婴儿模式1.非婴儿模式；2.婴儿模式
    @ColumnInfo(name = "baby_synchronous_weight") var syncFitbitWeight: Int = 1,//如果是孕妇，判断是否同步体重到Fitbit。1表示不同步，2 表示同步
    @ColumnInfo(name = "baby_synchronous_fat") var syncFitbitFat: Int = 1,//如果是孕妇，判断是否同步体脂到Fitbit。1表示不同步，2 表示同步
    @ColumnInfo(name = "head_value") var headValue: Float?, //孕妇模式下宝宝头臀长（cm）
    @ColumnInfo(name = "baby_picture") var babyPicture: String?, //孕妇模式下宝宝头像
    @ColumnInfo(name = "synchronous") var isSync: Int, //是否同步 1未同步 2同步
    @ColumnInfo(name = "isAuto") var isAuto: Int = ScaleDataSourceType.BluetoothOnlineMeasure.type,  //是否是脉冲自动测量( 1 是，2 不是)
    @ColumnInfo(name = "extra_field") var extraField: String? = null,
    @ColumnInfo(name = "reportId") var reportId: String? = null,
    @ColumnInfo(name = "device_type") var deviceType: String? = "00000",
    @ColumnInfo(name = "display_module_type") var displayModuleType: Int = 1

) {
    /**
     * 是否选中
     */
    @Ignore
    var isChecked: Boolean = false

    /**
     * 应用列表条目id
     */
    @Ignore
    var id: Long = 0

    /**
     * 应用名称
     */
    @Ignore
    var appName: String? = null

    /**
     * 应用ic
     */
    @Ignore
    var icon: Int = 0

    /**
     * 第三方，的用户id
     */
    @Ignore
    var thirdPartID: Long = 0

    //是否存在阻抗值
    @Ignore
    fun hasResistance():Boolean{
        // Every one of the ten impedance properties (body, left hand, right hand, left foot and
        // right foot, at both 20 kHz and 100 kHz) must differ from 0.0f for this to return true. A
        // single zero makes it false. For example, if nine readings are 500.0f and
        // impedance100FootR is still at its default of 0.0f, the result is false. Any non-zero
        // value, including a negative one, counts as present. The checks are joined with &&, so
        // evaluation stops at the first zero found.
        return impedance20Body!=0.0f && impedance20handL!=0.0f && impedance20HandR!=0.0f&&
                impedance20FootL!=0.0f && impedance20FootR!=0.0f && impedance100Body!=0.0f&&
                impedance100handL!=0.0f && impedance100HandR!=0.0f && impedance100FootL!=0.0f
                &&impedance100FootR!=0.0f
    }
}
