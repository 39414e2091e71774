/*
 * Sends analytics events for the nutrition-scale screens through logCustomerEvent. Each method
 * builds a new parameter map, adds its own fields and logs the event under a fixed name. Only
 * analyticsHomePageClickEvent takes the event name from its caller. Nine of the eleven methods set
 * page_id from one of the three page constants. analyticsEnterFoodDetail and analyticsPlusButton
 * send no page_id.
 */
package com.tormenix.foodscale.utils

import com.tormenix.common.utils.logCustomerEvent

object LogEventUtils {


    /**
     * These are the page_id values; analytics reports group events by these strings, so changing
     * one separates new events from older ones.
     */
    private const val PAGE_ID_HOME = "P-nutrition-scale-measurement"
    private const val PAGE_ID_ADD_FOOD = "P-nutrition-scale-addfood"
    private const val PAGE_ID_WEIGH = "P-nutrition-scale-weigh"

    fun analyticsHomePageClickEvent(eventName: String) {
        val baseParams = HashMap<String, Any>()
        baseParams["page_id"] = PAGE_ID_HOME
        logCustomerEvent(eventName, baseParams)
    }

    /**
     * Scan and add food report the same page_id and path parameter, so only the event name tells
     * them apart.
     */
    fun analyticsScanFood(pathId: String) {
        val baseParams = HashMap<String, Any>()
        baseParams["page_id"] = PAGE_ID_ADD_FOOD
        baseParams["access_path_id"] = pathId
        logCustomerEvent("enter_scan_food", baseParams)
    }

    fun analyticsAddFood(pathId: String) {
        val baseParams = HashMap<String, Any>()
        baseParams["page_id"] = PAGE_ID_ADD_FOOD
        baseParams["access_path_id"] = pathId
        logCustomerEvent("enter_add_food", baseParams)
    }
    fun analyticsEnterFoodDetail(pathId: String) {
        val baseParams = HashMap<String, Any>()
        baseParams["access_path_id"] = pathId
        logCustomerEvent("enter_food_info", baseParams)
    }
    /**
     * switch_meal is sent as a Boolean value, not as a string.
     */
    fun analyticsSwitchMeal(switchMeal:Boolean) {
        val baseParams = HashMap<String, Any>()
        baseParams["page_id"] = PAGE_ID_ADD_FOOD
        baseParams["switch_meal"] = switchMeal
        logCustomerEvent("switch_meal", baseParams)
    }

    fun analyticsCreateCustomerFood(pathId: String) {
        val baseParams = HashMap<String, Any>()
        baseParams["page_id"] = PAGE_ID_ADD_FOOD
        baseParams["access_path_id"] = pathId
        logCustomerEvent("create_food", baseParams)
    }

    fun analyticsPlusButton(pathId: String) {
        val baseParams = HashMap<String, Any>()
        baseParams["access_path_id"] = pathId
        logCustomerEvent("plus_button", baseParams)
    }


    fun analyticsDeviceConnectEvent(deviceModel: String?, deviceMac: String?, isSuccess: Boolean, errorCode: Int?) {
        // A null model or MAC is sent as "", and firmware_version is always "".
        val baseParams = HashMap<String, Any>()
        baseParams["page_id"] = PAGE_ID_HOME
        baseParams["device_model"] = deviceModel ?: ""
        baseParams["device_model_mac"] = deviceMac ?: ""
        baseParams["firmware_version"] = ""
        baseParams["is_success"] = isSuccess
        // fail_reason is added only on failure that gives an errorCode (the event takes no nulls).
        if (!isSuccess && errorCode != null)
            baseParams["fail_reason"] = errorCode
        logCustomerEvent("nutrition_home_connect_result", baseParams)
    }

    fun analyticsDeviceScanEvent() {
        val baseParams = HashMap<String, Any>()
        baseParams["page_id"] = PAGE_ID_HOME
        logCustomerEvent("nutrition_scale_home_scan_results", baseParams)
    }

    /**
     * The two enums are mapped on their own, and nothing checks that they agree. For example,
     * WEIGHT_WAY_MANUAL with WEIGHT_WAY_DEVICE is sent as "manual" with "device-timely".
     */
    fun analyticsWeightFoodWay(weightWay: WeightWayEnum, weightWayDetail: WeightWayDetailEnum) {
        val baseParams = HashMap<String, Any>()
        baseParams["page_id"] = PAGE_ID_WEIGH
        baseParams["weigh_way"] = if (weightWay == WeightWayEnum.WEIGHT_WAY_MANUAL) "manual" else "device"
        // The else branch maps WEIGHT_WAY_DEVICE, and any constant added to the enum later, to
        // "device-timely".
        val weightWayDetailStr = when (weightWayDetail) {
            WeightWayDetailEnum.WEIGHT_WAY_MANUAL_INPUT -> "manual-input"
            WeightWayDetailEnum.WEIGHT_WAY_MANUAL_USED -> "manual-used"
            else -> "device-timely"
        }
        baseParams["weigh_way_detail"] = weightWayDetailStr
        logCustomerEvent("weight_food_way", baseParams)
    }

    fun analyticsViewWeighPopup() {
        val baseParams = HashMap<String, Any>()
        baseParams["page_id"] = PAGE_ID_WEIGH
        logCustomerEvent("view_weigh_popup", baseParams)
    }


}
