/*
 * Gathers the string keys under which values are saved in the key-value store, so callers name
 * each stored entry by a shared constant instead of a retyped literal. Each value is the key
 * itself, so renaming a constant is harmless, but changing its string leaves data saved under the
 * old key unreachable. Values ending in an underscore can be joined with a suffix to form one key
 * per suffix. MMKVUtils.clearMMKV removes only a few of these keys: the login, questionnaire and
 * food scale entries. The rest survive that call.
 */
package com.tormenix.module.utils

/**
 * Holds only const vals, so the compiler inlines each string at its use sites.
 */
object MMKVConstant {
    // 静态目标💡
    const val BurnCalorieGoal = "BurnCalorieGoal"
    const val BurnCalorieSelected = "BurnCalorieSelected"

    const val COMPOSITION_MEASURE_GOAL = "composition_measure_goal"

    const val TapeCollectTip = "TapeCollectTip"
    const val ShowApplyThirdParty = "ShowApplyThirdParty"

    const val FirebaseToken = "FirebaseToken"
    const val ResourceTotal = "ResourceTotal"
    const val ResourceTreadmill = "ResourceTreadmill"
    const val ResourceRope = "ResourceRope"
    const val BindDeviceResult = "BindDeviceResult"
    const val SamsungHealthState = "Samsung_Health"
    const val LexRobotState = "LexRobotState"
    const val AutoFindDevice = "autoFindDevice"
    const val DebugSettingHost = "DebugSettingHost"
    const val DebugSettingHeader = "DebugSettingHeader"
    const val DebugHeaderContainer = "DebugHeaderContainer"
    const val DebugSettingEventStore = "DebugSettingEventStore"



    const val ShoppingEntryWithInput = "ShoppingEntryWithInput"
    /**
     * The stored key begins with a space, so only this constant, not the name typed by hand,
     * reaches the same entry.
     */
    const val SatisfactionSurvey = " SatisfactionSurvey"
    const val FastMeasureEnable = "FastMeasureEnable"
    const val ELAPSED_REALTIME = "elapsed_realtime"

    const val BubbleWeight = "BubbleWeight"

    /**
     * The key written is "BubbleRope", not the constant's name, so stored data and searches follow
     * that value.
     */
    const val BubbleTape = "BubbleRope"
    const val BubbleWeightTrend = "BubbleWeightTrend"
    const val BubbleTapeTrend = "BubbleTapeTrend"


    const val ShowShortcutPoint = "ShowShortcutPoint"
    // 公共机器人可见性
    const val CommonRobotHide = "CommonRobotHide"
    // 公共机器人坐标X
    const val CommonRobotX = "CommonRobotX"
    // 公共机器人坐标Y
    const val CommonRobotY = "CommonRobotY"
    const val bubbleTapeRecent = "BubbleTapeRecent"

    const val NeedSyncUserInfo = "NeedSyncUserInfo"

    const val LastVersion = "lastVersion"
    const val ScaleMeasureBg = "ScaleMeasureBg"
    const val SubUserGuideOne = "SubUserGuideOne"
    const val SubUserGuideTwo = "SubUserGuideTwo"
    const val SubUserGuideThree = "SubUserGuideThree"

    // 广告是否被用户手动关闭
    const val CloseBanner = "CloseBanner"

    const val QuestionnaireStatus = "QuestionnaireStatus" //是否需要弹出问卷

    const val switchToDestThird = "switchToDestThird"

    const val CardTabConfig = "card_tab_config"
    /**
     * A JSON array of three tab entries, health, sport and nutrition, each with name, sort and
     * type, where sort and type both follow the order 0, 1, 2.
     */
    const val CardTabDefaultValue = "[{\"name\":\"health\",\"sort\":0,\"type\":0},{\"name\":\"sport\",\"sort\":1,\"type\":1},{\"name\":\"nutrition\",\"sort\":2,\"type\":2}]"

    const val seriousTime = "seriousDialogTime"
    const val switchToDestThirdTotalRecord = "switchToDestThirdTotalRecord"

    // 记录上次通过自动翻译的文本框id
    const val LastAutoTranslateInputId = "lastAutoTranslateInputId"

    //APP版本最新信息
    const val AppUpdateInfo = "app_update_info"

    /**
     * These three login keys are among those that MMKVUtils.clearMMKV deletes.
     */
    const val LoginUserId = "login_user_id"
    const val LoginUserToken = "login_user_token"
    const val LoginUserCode = "login_user_code"

    const val SERVICE_TIME = "service_time"

    const val RING_EXERCISE_TYPE_SELECTED = "ring_exercise_type_selected"

    const val RING_EXERCISE_TYPE_BACK = "ring_exercise_type_back"

    const val RING_DATA_SYNC = "ring_data_sync"

    const val SCALE_GOAL_GUIDE_STATE = "scale_goal_guide_state" // 目标圖文指引是否顯示過

    /**
     * This and the other firmware keys ending in an underscore are prefixes, so appending a suffix
     * gives a separate entry per suffix.
     */
    const val color_wifi_Firmware_update = "color_wifi_Firmware_update_"

    const val color_jp_Firmware_update = "color_jp_Firmware_update_"

    const val composition_Firmware_update = "composition_Firmware_update_"

    const val composition_Firmware_update_c04 = "composition_Firmware_update_c04_"

    const val ykb_wifi_Firmware_update = "ykb_wifi_Firmware_update_"

    const val tft_Firmware_update = "tft_Firmware_update_"

    const val tft_avatar_dot = "tft_avatar_dot"

    const val buzzer_setting = "buzzer_setting"

    const val WEIGHT_CARD = "weight_card"

    const val WEIGHT_LIST_CARD = "weight_list_card"

    const val tft_setting = "tft_setting_"

    const val composition_Firmware_update_c03 = "composition_Firmware_update_c03_"

    /**
     * Kept apart from CommonRobotX and CommonRobotY, so this position is stored independently of
     * the common one.
     */
    const val LoginRobotX = "LoginRobotX"

    const val LoginRobotY = "LoginRobotY"

    const val lf_second_Firmware_update = "lf_second_Firmware_update_"

    const val composition_Firmware_update_018 = "composition_Firmware_update_018_"

    /**
     * Unlike its neighbours, this value has no trailing underscore and reads as a whole key rather
     * than a prefix.
     */
    const val colorful_Firmware_update = "DeviceFirmwareUpdateColorfulScale"

    const val lf_second_Firmware_update_20m = "lf_second_Firmware_update_20m"

    const val msb04_Firmware_update = "msb04_Firmware_update_"

    const val msb05_Firmware_update = "msb05_Firmware_update_"

    const val CAPTCHA_ATTEMPT_LIMITER = "captcha_attempt_limiter"

    const val LAST_COMPOSITION_SCALE = "last_composition_scale"

    /**
     * 用户切换账号后，同步云端营养量化及饮食量的数据状态，
     * 本地值表示是否已完成同步
     */
    const val USER_SYNC_FOOD_SCALE_DATA_STATUS = "user_sync_food_scale_data_status"

    /**
     * 记录用户使用的营养量化及饮食量版本，
     * 本地没有值时为首次使用
     */
    const val USER_FOOD_SCALE_VERSION = "user_food_scale_version"

    /**
     * 标记使用营养量化及饮食量V2版本
     */
    const val FOOD_SCALE_VERSION_V2 = "food_scale_version_v2"


    const val CLICK_NUMBER_REGISTER = "click_number_register"


    const val REPORT_PATH = "report_path"


    /**
     * Y002_V4引導圖的顯示狀態：未顯示、顯示中、已顯示
     */
    const val TAPE_Y002_V4_GUIDE_STATE = "tape_y002_v4_guide_state"

    /**
     * 身体成分变化引导字段
     */
    const val COMPOSITION_SYNC_TIPS = "composition_sync_tips_"

    /**
     * 進入圖文指引頁面的次數，
     * 用來做限制，防止過於頻繁
     */
    const val SCALE_GOAL_GUIDE_ENTER_COUNT = "scale_goal_guide_enter_count"
}
