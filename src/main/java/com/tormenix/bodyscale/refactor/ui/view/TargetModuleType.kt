/*
 * Lists the goal states a target module can be in. Three extension checks group them: an ongoing
 * weight goal (gaining or losing), any keep-weight state, and keep-weight outside its range, above
 * or below.
 */
package com.tormenix.bodyscale.refactor.ui.view

enum class TargetModuleType{
    NoneGoals,//无目标
    WeightGoalSet,//在编辑或设置体重目标
    WeightGoalOngoingWithIncrease,//体重目标进行中：增重
    WeightGoalOngoingWithLost,//体重目标进行中：减重
    WeightGoalComplete,//体重目标已完成
    BodyFatGoalSet,//在编辑或设置目体脂标
    BodyFatGoalOngoingWithIncrease,//体脂目标进行中：增重
    BodyFatGoalOngoingWithLost,//体脂目标进行中：减重
    BodyFatGoalComplete,//体脂目标已完成
    KeepWeight,//保持体重
    KeepWeightWithBeyond,//保持体重：超出范围
    KeepWeightWithUnder;//保持体重：低于范围

    companion object{
        fun TargetModuleType.isWeightGoalOngoing():Boolean{
            return this == TargetModuleType.WeightGoalOngoingWithIncrease || this == TargetModuleType.WeightGoalOngoingWithLost
        }
        fun TargetModuleType.isKeepWeight():Boolean{
            return this == TargetModuleType.KeepWeight || this == TargetModuleType.KeepWeightWithBeyond ||
                    this == TargetModuleType.KeepWeightWithUnder
        }
        /**
         * Unlike isKeepWeight, this returns false for plain KeepWeight; only the two out-of-range
         * states count.
         */
        fun TargetModuleType.isKeepWeightBeyondOrUnder():Boolean{
            return this == TargetModuleType.KeepWeightWithBeyond ||
                    this == TargetModuleType.KeepWeightWithUnder
        }
    }

}
