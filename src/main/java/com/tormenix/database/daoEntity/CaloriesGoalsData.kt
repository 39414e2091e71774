/*
 * Holds one stored calorie goal record and converts it into two other shapes: one for goal
 * setting, which drops both id and serviceId, and one for upload, which keeps serviceId. Four
 * fields are var, so serviceId, goalIntakeCal, goalDays and updateSource can change on an instance
 * after it is built.
 */
package com.tormenix.database.daoEntity

import com.tormenix.module.entity.StaticGoalBySet
import com.tormenix.module.entity.StaticGoalByUpload

/**
 * Weight and goal values are kept as strings while height is a float; both converters pass them
 * through unchanged, with no parsing or rounding.
 */
data class CaloriesGoalsData(
    val id:Long,
    var serviceId: Long,                //服务器ID号
    val userId:Long,                    //用戶ID号
    val weight: String,                 //当前体重
    val goalType: Int,                  //目标类型
    val goalSetTimestamp:Long,          //设置时间
    val goalInitValue: String,          //设置初始体重
    val goalValue: String,              //目标体重
    val keepWeightUpperLimitValue : String, //保持体重上限
    val keepWeightLowerLimitValue : String, //保持体重下限
    var goalIntakeCal:Int,              //每日建议卡路里
    val goalRecommendIntakeCal: Int,    //每日建议卡路里
    val minGoalIntakeCal: Int,          //每日最低卡路里
    val maxGoalIntakeCal: Int,          //每日最大卡路里
    var goalDays:Int,                   //目标天数
    val height: Float,                  //身高
    val age: Int,                       //年龄
    val gender: Int,                    //性别
    val dailyExercise: Int,             //运动系数
    var updateSource: Int               //更新来源


) {
    /**
     * Arguments are positional, so their order must match the parameter order of StaticGoalBySet;
     * id and serviceId are left out.
     */
    fun toStaticGoalBySet(): StaticGoalBySet =
        StaticGoalBySet(

            userId,
            weight ,
            goalType ,
            goalSetTimestamp ,
            goalInitValue ,
            goalValue ,
            keepWeightUpperLimitValue,
            keepWeightLowerLimitValue,
            goalIntakeCal,
            goalRecommendIntakeCal,
            minGoalIntakeCal,
            maxGoalIntakeCal,
            goalDays,
            height,
            age,
            gender,
            dailyExercise,
            updateSource


        )

    /**
     * Same positional copy as toStaticGoalBySet, but serviceId goes second, right after userId.
     */
    fun toGoalsUploadBeans(): StaticGoalByUpload =
        StaticGoalByUpload(
            userId,
            serviceId,
            weight,
            goalType ,
            goalSetTimestamp ,
            goalInitValue,
            goalValue ,
            keepWeightUpperLimitValue,
            keepWeightLowerLimitValue,
            goalIntakeCal,
            goalRecommendIntakeCal,
            minGoalIntakeCal,
            maxGoalIntakeCal,
            goalDays,
            height,
            age,
            gender,
            dailyExercise,
            updateSource
        )
}
