package com.tormenix.module.constant

/**
 * Card type numbers equal the type argument of each UserCard entry, and group names equal its tag.
 */
object UserCardType {

    //未知分组
    const val Default:Int = 0


    //*****************CARD*******************//
    //体重
    const val Weight:Int = 1
    //体脂率
    const val BodyFatPercentage:Int = 2
    //血压
    const val BloodPressure:Int = 3
    //腰臀比
    const val WaistHipRatio:Int = 4
    //摄入卡路里
    const val IntakeCalorie:Int = 5
    //燃烧卡路里
    const val BurnCalorie:Int = 6
    //运动里程
    const val SportsMileage:Int = 7
    //跳绳数
    const val RopeNumbers:Int = 8
    //活动数据
    const val ActivityData:Int = 13
    //步数
    const val Steps:Int = 9
    //睡眠
    const val Sleep:Int = 10
    //心率变异性
    const val HRv:Int = 12
    //心率
    const val HeartRate:Int = 11
    //饮水
    const val Drink:Int = 14

    //*****************CARD-END*******************//

    //运动
    const val Act:Int = 15

    //体重组
     const val GroupWeight = "weight"
    //体脂组
     const val GroupBodyFat = "bodyFat"
    //血压组
     const val GroupSphygmomanometer = "sphygmomanometer"
    //腰臀比组
     const val GroupGirth = "girth"
    //  营养 组
     const val GroupNutritionScale = "nutritionScale"
    //心率
     const val GroupHeartRate = "heartRate"
    //hrv
     const val GroupHRv = "hrv"
    //睡眠组
     const val GroupSleep = "sleep"
    //活动卡
     const val GroupSteps = "step"
    //卡路里组
     const val GroupCal = "cal"
    //跑步机
     const val GroupTreadMill = "treadMill"
    //跳绳
     const val GroupRope = "rope"
    //喝水
     const val GroupDrink = "drink"
    //运动
     const val GroupAct = "sport"
    //每日活动
     const val GroupActivityData = "activityData"

    //计算周期数据 (当前)
     const val CalculationNow = "NOW"
    //计算周期数据 (最近)
     const val CalculationRecent = "RECENT"

    //计算周期数据 (图表)
     const val CalculationChart = "CHART"

    //未知类型默认为体重卡
    fun getUserCardByType(type:Int): UserCard {
        // Starts as WEIGHT, so any type without a branch, such as 0, falls back to it.
        var userCard = UserCard.WEIGHT
        // Types 1 through 8 have branches; other types are matched against each UserCard's type,
        // so getUserCardByType(13) returns ACTIVITY_DATA.
        when (type) {
            Weight -> {
                userCard = UserCard.WEIGHT
            }
            BodyFatPercentage -> {
                userCard = UserCard.BODY_FAT_PERCENTAGE

            }
            BloodPressure -> {
                userCard = UserCard.BLOOD_PRESSURE
            }
            WaistHipRatio -> {
                userCard = UserCard.WAIST_HIP_RATIO
            }
            IntakeCalorie -> {
                userCard = UserCard.INTAKE_CALORIE
            }
            BurnCalorie -> {
                userCard = UserCard.BURN_CALORIE
            }
            SportsMileage -> {
                userCard = UserCard.SPORTS_MILEAGE

            }
            RopeNumbers -> {
                userCard = UserCard.ROPE_NUMBERS
            }
            else -> {
                userCard = UserCard.values().firstOrNull { it.type == type } ?: UserCard.WEIGHT
            }

        }
        return userCard;
    }

}
