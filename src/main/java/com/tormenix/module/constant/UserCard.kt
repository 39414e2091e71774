package com.tormenix.module.constant

/**
 * tag is not stored as a property, and ordinal order differs from type order.
 */
enum class UserCard(val type: Int,tag: String) {
    WEIGHT(1,"weight"),
    BODY_FAT_PERCENTAGE(2,"bodyFat"),
    BLOOD_PRESSURE(3,"sphygmomanometer"),
    WAIST_HIP_RATIO(4,"girth"),
    INTAKE_CALORIE(5,"nutritionScale"),
    BURN_CALORIE(6,"cal"),
    SPORTS_MILEAGE(7,"treadMill"),
    ROPE_NUMBERS(8,"rope"),
    ACTIVITY_DATA(13,"activityData"),
    STEP(9,"step"),
    SLEEP(10,"sleep"),
    HRV(12,"hrv"),
    HEART_RATE(11,"heartRate"),
    DRINK(14,"drink"),
    ACT(15,"sport")
    ;


}
