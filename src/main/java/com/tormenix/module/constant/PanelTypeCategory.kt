/*
 * Lists twelve panels, each enum entry carrying a panelName string that differs from its name(),
 * so finding an entry by panelName means scanning values().
 */
package com.tormenix.module.constant

enum class PanelTypeCategory(val panelName: String) {
    PANEL_TYPE_FOOD_SCALE("FoodScaleRN"),//食物秤
    PANEL_TYPE_BLOOD_PRESSURE("BloodPressureRN"),//血压
    PANEL_TYPE_FOOT_MACHINE("FootMachineRN"),//按摩仪
    PANEL_TYPE_AIR_PURIFIER("AirPurifierRN"),//空气净化器
    PANEL_TYPE_FRIEND("TormenixHealthFriendRN"),
    PANEL_TYPE_ROPE("RopeRN"),//智能跳绳
    PANEL_TYPE_OPEN_BLE_FOOT("SmartFootMassagerRN"),//足疗机
    PANEL_TYPE_CALF_MASSAGER("FootAndCalfMassagerRN"),//腿足按摩仪
    PANEL_TYPE_FASCIA_GUN("MassageGunRN"),//筋膜枪
    PANEL_TYPE_HOT_EYE_MASSAGER("EyerisSmartRN"),//热敷眼罩
    /**
     * Carries the same fascia gun label as PANEL_TYPE_FASCIA_GUN but its own panel name, so the
     * two entries are not interchangeable.
     */
    PANEL_TYPE_MASSAGE_GUN("GunRC002SRN"),//筋膜枪
    PANEL_TYPE_COMMUNITY("CommunityRN")
}
