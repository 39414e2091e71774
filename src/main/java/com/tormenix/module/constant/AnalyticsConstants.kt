/*
 * Collects the strings used for analytics reporting: event names, parameter keys, page and path
 * identifiers, and fixed parameter values. Every entry is a const val, so Kotlin inlines each
 * value into its callers at compile time. A changed value reaches another module only after that
 * module is rebuilt. Many strings appear under more than one name, and several names do not match
 * their strings. Search by value before adding or changing an entry.
 */
package com.tormenix.module.constant

/**
 * Private at top level, so it is visible only in this file. It holds the same string as
 * SELECT_SIGNUP_WEL_LATER inside the object.
 */
private const val selectSignupWelLater = "select_signup_wel_later"

/**
 * 上报参数常量类
 */
object AnalyticsConstants {
    /**
     * The string access_path_id also appears as Ring_P_ACCESS_PATH_ID, PARAMS_ACCESS_PATH_ID and
     * access_path_id. All four give one key, and changing only one of them splits that key in two.
     */
    const val PARAM_NAME_ACCESS_PATH_ID = "access_path_id"

    const val RECORD_RESULT = "record_result"

    /**
     *故障事件
     */
    const val home_measure_data = "home-measure-data-2"

    const val scalehome_measure_data = "scalehome-measure-data-3"

    /*静默绑定失败*/
    const val bind_failed = "bind-failed-1300"
    /**
     * In these failure values the number is part of the string itself, not a separate field. The
     * whole string, suffix included, is what any comparison sees.
     */
    const val ble_off = "ble-off-1200"
    const val location_off = "location-off-1201"
    const val location_permission_off = "location-permission-off-1202"
    const val no_scan_device = "no-scan-device-1210"
    const val no_found_scale_device = "no-found-scale-device-1211"
    const val no_found_reason = "no_found_reason"

    /*测量过程中的事件代码*/
    const val stable_data = "stable-data" //抓取到稳定
    const val inputdata = "inputdata-1"  //抓取到输入阻抗
    const val impedance_data = "impedance-data-1" //抓取到阻抗
    const val offlinedata = "offlinedata-4" //抓取到离线
    /**
     * This value ends with the whole of stable_data's value. An endsWith or contains test on
     * stable-data therefore also matches no-stable-data.
     */
    const val no_stable_data = "no-stable-data"
    const val no_impedance_data = "no-impedance-data-2"
    const val code_max = "code-max-5" //验证码次数过多
    const val email_not_exists = "email-not-exists-106" //邮箱不存在
    const val code_expried = "code-expried-112" //验证码过期
    const val code_error = "code-error-111" //验证码错误
    const val account_password_error = "account-password-error-104" //邮箱密码错误
    const val pwd_format_error = "pwd-format-error-1004" //密码格式错误
    const val email_exists = "email-exists-102" //邮箱已存在
    /**
     * Its value ends in -106, like email_not_exists, but the full strings differ, so the two stay
     * distinct.
     */
    const val unregistered = "unregistered-106" //未注册
    /**
     * It shares its inline comment with unregistered but not its value, so the two are separate
     * strings.
     */
    const val user_not_exist = "user-not-exist-50005" //未注册
    const val server_exception = "server-exception-500" //账号服务异常
    const val reset_pwd_error = "reset_pwd_error-118" //重置密码频繁
    const val other = "other-1"
    const val other_5 = "other-5"
    /**
     * Ends with a hyphen, so anything appended follows that separator directly. For example,
     * other_XX + 5 gives other-5, the same string as other_5.
     */
    const val other_XX = "other-"
    /**
     * Also ends with a hyphen. PARAM_FAIL_REASON_SYSTEM_BLE_FAIL holds ble-fail without it, so the
     * two differ by that one character.
     */
    const val ble_fail = "ble-fail-"
    const val network_reason = "network-reason"

    // renpho失败事件
    const val tormenix_authorized = "tormenix-authorized-2" // Renpho授权失败


    /** Path */
    const val VIEW_HOME = "view_home" // 主页
    /**
     * Starts with view_home, the value of VIEW_HOME, so a startsWith test on view_home matches
     * both.
     */
    const val view_home_common = "view_home_common"
    const val home = "home" // 底部首页按钮
    const val manual = "manual" // 手动录入
    const val weight = "Weight-1" // 体重
    const val BMI = "BMI-2"
    const val bodyfat = "Body_Fat-3" // 体脂率
    const val bmr = "BMR-12"  // 基础代谢率
    /**
     * Differs from WATER only in letter case, and Kotlin names are case-sensitive. water holds
     * Body_Water-7, while WATER holds water.
     */
    const val water = "Body_Water-7"  // 总水量
    const val waist_hip_ratio = "waist-hip-ratio"  // 腰臀比值
    const val tormenix_health_1 = "tormenix-health-1"  // Renpho健康指标
    const val bodyfatmeasurement = "bodyfatmeasurement-2"  // 体脂测量
    const val weightmeasurement = "weightmeasurement-1"  // 体重测量
    const val scale_search = "scale-search"  // 搜索称
    const val home_slide_up = "home-slide-up"  // 快捷录入入口
    const val HOME_SEARCH_BAR = "home-search-bar"  // 搜索栏

    /**
     * The metric values from weight through bone above reappear as the PARAMS_INDEX_ID_ constants
     * further down, string for string. A value changed in one place no longer matches its twin.
     */
    const val blood_pressure = "blood-pressure"  // (脉搏)血压测量
    const val ropeskipping = "ropeskipping"  // 跳绳
    const val mileage = "mileage"  // 里程
    const val visfat = "Visceral_Fat-6"  // 内脏脂肪
    const val subfat = "Subcutaneous_Fat-5"  // 皮下脂肪
    const val lbm = "Fat_free_Body_Weight-4"  // 去脂体重
    const val bodyage = "Metabolic_Age-13"  // 身体年龄
    const val bodyShape = "body-shape-14"  // 身体形态
    const val protein = "Protein-11"  // 蛋白质
    const val sinew = "Muscle_Mass-9"  // 肌肉量
    const val muscle = "Skeletal_Muscle-8"  // 骨骼肌
    const val bone = "Bone_Mass-10"  // 骨量

    const val AUTO_WEIGHT = "auto-weight"
    const val device_timely = "device-timely" //实时测量
    const val ACTIVITY = "activity"
    /**
     * Its value equals the name of water, not that constant's value. Passing WATER where water is
     * expected sends water instead of Body_Water-7.
     */
    const val WATER = "water"

    const val path_element = "element"
    const val path_calorie = "calorie"
    const val path_drink = "drink"
    /**
     * path_homedevice, path_weightstartmeasurement, path_bodyfatstartmeasurement,
     * path_device_sclae, path_automatic_pop_ups, path_banddevice and path_shortcut hold the same
     * strings as seven PARAMS_PATH_ constants further down.
     */
    const val path_homedevice = "path-homedevice-1"
    const val path_weightstartmeasurement =
        "path-weightstartmeasurement-2"
    const val path_bodyfatstartmeasurement = "path-bodyfatstartmeasurement-3"
    /**
     * The value keeps the spelling sclae, as does PARAMS_PATH_DEVICE_SCALE. Renaming either
     * constant leaves the string unchanged.
     */
    const val path_device_sclae = "path-device-sclae-4"  //体脂秤
    const val path_automatic_pop_ups = "path-automatic-pop-ups-5"  //自动弹窗
    const val path_banddevice = "path-banddevice-7"  //更多绑定设备
    const val path_shortcut = "path-shortcut-6"  //系统设备入口
    /**
     * Ends in -8, while PARAMS_PATH_ADD_MANUALLY ends in -9 and PATH_DEVICE_ADD_MANUALLY_5 holds
     * path-device-add-manually-5. These are three different values despite their similar names.
     */
    const val path_add_manually = "path-add-manually-8"

    /**
     * add_food_page事件
     */
    const val ADD_FOOD_PAGE = "add-food-page"
    /**
     * Here upper-case names hold underscore values, while ADD_FOOD_PAGE, MEAL_ADD_BUTTON and
     * MANUAL_RECORD use hyphens. The separator is part of each value.
     */
    const val ENTER_ADD_FOOD = "enter_add_food"
    const val ENTER_SCAN_FOOD = "enter_scan_food"
    const val enter_food_info = "enter_food_info"
    const val create_food = "create_food"
    const val MEAL_ADD_BUTTON = "meal-add-button"
    const val MANUAL_RECORD = "manual-record"

    /**
     * 营养称参数
     */
    const val analysis_meal_food_list = "analysis_meal_food_list"

    /** 营养称 新增 */
    const val click_widget_nutrition_scale = "click_widget_nutrition_scale"
    /**
     * click_widget_nutrition_scale is a prefix of this value, so a startsWith test on the shorter
     * one matches both.
     */
    const val click_nutrition_scale_water = "click_nutrition_scale_water"
    const val home_food_list = "home_food_list"
    const val nutrition_scale_copy_food = "nutrition_scale_copy_food"
    const val select_scale_help = "select_scale_help"
    const val select_scale_help_find = "select_scale_help_find"
    const val select_scale_help_found = "select_scale_help_found"

    /**
     * 事件名称
     */
    const val EVENT_PAGEVIEW_SCALE_HOME = "pageview_scale_home"
    /**
     * The value is spelled disconneted, as are EVENT_SCALE_CLICK_DISCONNECT_RESULT and
     * EVENT_NEW_SCALE_DISCONNECT_RESULT. A different spelling would be a different event name.
     */
    const val EVENT_SCALE_CLICK_DISCONNECT = "scale_click_disconneted"
    const val EVENT_DATA_SCALE_HOME_RECEIVE = "data_scale_home_receive"
    const val EVENT_DATA_APP_HOME_SCALEPOP_RECEIVE = "data_app_home_scalepop_receive"
    const val EVENT_SCALE_CLICK_DISCONNECT_RESULT = "scale_click_disconneted_result"
    const val EVENT_CLICK_SCALE_TREND = "click_scale_trend"
    const val EVENT_CLICK_SCALE_HISTORY = "click_scale_history"
    const val EVENT_CLICK_SCALE_SETTINGS = "click_scale_settings"

    /* 新称首页*/
    const val EVENT_NEW_SCALE_ENTER_PATH = "newscale_view_bodyfatscale_homepage"
    const val EVENT_NEW_SCALE_DISCONNECT_RESULT = "newscale_click_disconneted_result"
    const val EVENT_NEW_SCALE_TREND_CLICK = "newscale_select_trend"
    const val EVENT_NEW_SCALE_HISTORY_CLICK = "newscale_select_history"
    const val EVENT_NEW_SCALE_MANUAL_CLICK = "newscale_select_manual"
    const val EVENT_NEW_SCALE_SETTING_CLICK = "newscale_select_setting"
    const val EVENT_NEW_SCALE_SET_GOAL_CLICK = "newscale_select_set_goal"
    const val EVENT_NEW_SCALE_BAR_CLICK = "newscale_select_device_bar"
    const val EVENT_NEW_SCALE_COMPOSITION_CARD_CLICK = "newscale_select_13data"
    const val EVENT_NEW_SCALE_WEIGHT_GOAL_CARD_CLICK = "newscale_select_weight_goalcard"
    const val EVENT_NEW_SCALE_FAT_GOAL_CARD_CLICK = "newscale_select_fat_goalcard"
    const val EVENT_NEW_SCALE_GOAL_MANAGER_TO_HISTORY_CLICK =
        "newscale_goalman_select_history" // 从目标管理进入历史
    /**
     * The achievement values contain exposure rather than select or click. TYPE_EXPOSURE, further
     * down, holds that word on its own.
     */
    const val EVENT_NEW_SCALE_WEIGHT_GOAL_ACHIEVED =
        "newscale_exposure_weightgoal_achieved" // 体重目标曝光（达到目标）
    const val EVENT_NEW_SCALE_FAT_GOAL_ACHIEVED =
        "newscale_exposure_fatgoal_achieved" // 体脂目标曝光（达到目标）
    const val EVENT_NEW_SCALE_WEIGHT_MILESTONE_ACHIEVED =
        "newscale_exposure_milestone_achieved" // 体重里程碑曝光（达到目标）

    const val EVENT_CLICK_STORE_BUTTON = "click_store_button"
    const val EVENT_EXPOSURE_SCALE_POP = "exposure_scale_pop"
    /**
     * App_Languages and App_CustomerService keep their capitals. Kotlin string equality is
     * case-sensitive, so a lower-case form would not match.
     */
    const val EVENT_APP_LANGUAGES = "App_Languages"
    const val Event_APP_CUSTOMER_SERVICE = "App_CustomerService"

    /**
     * setagoal also ends the EDIT_WEIGHT_GOAL_SET_GOAL_EVENT value and the path-...-setagoal
     * values below. Each of those is still a separate full string.
     */
    const val SET_GOAL_EVENT = "setagoal"
    const val EDIT_WEIGHT_GOAL_SET_GOAL_EVENT = "editweightgoal_setagoal"
    const val EDIT_WEIGHT_GOAL_SET_NEW_GOAL_EVENT = "editweightgoal_setnewgoal"
    const val EDIT_WEIGHT_GOAL_ADJUST_GOAL_EVENT = "editweightgoal_adjustgoal"

    /** 卡路里页面 */
    const val HOME_CLICK_TODAY_CALORIES_EVENT = "homepage_click_todaycalories"
    /**
     * This value is also the last word of PATH_SET_GOAL_CALORIES_GOAL's value, so an endsWith test
     * on caloriegoal matches both.
     */
    const val CALORIES_GOAL_EVENT = "caloriegoal"
    const val CALORIES_DETAIL_CLICK_WEIGHT_GOAL_EDIT_EVENT =
        "caloriehomepage_click_myweightgoal_edit"

    /**************************** 页面埋点事件参数相关 *************************************/
    /** 公共参数 */
    const val Event_Time = "time"
    /**
     * The key is rhuid, which is not a form of the constant's name. Only the string decides what
     * is reported.
     */
    const val Event_User_Id = "rhuid"
    const val Event_Name = "name"
    const val Event_Gender = "gender"
    /**
     * Holds the same string as PARAM_VALUE_ACCESS_PATH_WEIGHT.
     */
    const val Event_Weight = "weight"
    const val Event_Birthday = "birthday"

    const val Event_Date = "date"
    const val Event_Email = "email"
    const val Event_Device_Type = "device_type"
    const val Event_Device_Name = "device_name"
    const val Event_Account_Source = "account_source"
    /**
     * The value is latest_login_time. The name says use time, but only the string is reported.
     */
    const val Event_Latest_Use_Time = "latest_login_time"
    const val Event_Register_Time = "register_time"
    const val Event_APP_VERSION = "version"

    const val Event_Phone_System = "phone_system"
    const val Event_Phone_Type = "phone_type"
    const val Event_Height = "height"
    const val Event_Region = "region"
    const val Event_Language = "language"
    const val Event_Platform = "platform"
    /**
     * athlete_mode is a different key from PARAM_ATHLETC_MODE, whose value is isNormalMode.
     */
    const val Event_Athlete_Mode = "athlete_mode"
    const val Event_Guest_Mode = "guest_mode"

    /** path参数 */
    const val Event_page_guest_mode = "P-guest-mode"
    /**
     * Page values in this group start with P- and use hyphens. Several of them hold words
     * different from their constant names.
     */
    const val Event_page_scale_search = "P-scale-search"
    const val Event_page_robot = "P-robot"
    const val Event_page_sign_up = "P-sign-up"
    const val Event_page_login = "P-login"
    /**
     * Named home_card but holds P-home-dashboard. Event_page_home_device likewise holds only
     * P-device.
     */
    const val Event_page_home_card = "P-home-dashboard"
    const val Event_page_home_device = "P-device"
    const val Event_page_home_store = "P-store"
    const val Event_page_home_community = "P-community"
    const val Event_page_me = "P-me"

    const val Event_page_sign_privacy = "P-sign-privacy"
    const val Event_page_sign_code = "P-sign-code"
    const val Event_page_add_device = "P-add-device"
    const val Event_page_device_category = "P-device-category"
    /**
     * PARAMS_PAGE_ID_NEW_SCALE_MEASUREMENT and P_SIGN_SCALE_MEASUREMENT hold longer strings that
     * do not equal P-scale-measurement.
     */
    const val Event_page_scale_measure = "P-scale-measurement"

    const val Event_page_bluetooth_detection = "P-bluetooth-detection"
    const val Event_page_scale_connect_fail = "P-scale-connect-fail"
    const val Event_page_settings = "P-settings"
    const val Event_page_account = "P-account"
    const val Event_page_personal_information = "P-personal-information"
    const val Event_page_feedback_page = "P-feedback-page"
    const val Event_page_apps = "P-apps"

    const val Event_page_scale_nofound = "P-scale-nofound"

    const val Event_page_scale_trend = "P-scale-trend"

    const val Event_page_scale_history = "P-scale-history"

    const val Event_page_friend = "P-friend"

    /** 事件名称 */

    /** 绑定设备*/
    const val EVENT_APP_ADD_DEVICE = "App_Add_Device"
    /**
     * Despite the EVENT_APP_ name, the value has no App_ prefix, unlike EVENT_APP_ADD_DEVICE,
     * which holds App_Add_Device.
     */
    const val EVENT_APP_CLICK_DEVICE_SCALE = "click_device_scale"
    const val EVENT_CLICK_HOME_CARD_SCALE = "click_home_card_scale"
    const val EVENT_CLICK_HOME_DEVICE_SCALE = "click_home_device_scale"
    const val EVENT_APP_CLICK_HOME_CARD_TREND = "click_home_card_trend"
    const val EVENT_ADD_DEVICE_CONNECT_RESULT = "add_device_connect_result"

    /** 家庭首页*/
    const val EVENT_APP_EDIT_CARD = "App_Edit_Card"
    /**
     * The value has one capital A in the middle and is compared exactly as written.
     */
    const val EVENT_APP_ADD_TO_HOME_SCREEN = "click_Add_to_home_screen"
    const val EVENT_APP_OPEN_APP_SCALE = "click_open_app_scale"
    const val EVENT_APP_OPEN_APP_APP = "click_open_app_app"
    const val CLICK_HOME_CHECK_ACTIVITY = "click_home_check_activity"
    const val CLICK_HOME_CHECK_SYSTEM = "click_home_check_system"
    const val CLICK_WIDGET_SCALE = "click_widget_scale"

    /** 设置*/
    const val EVENT_APP_ATHLETC_MODE = "App_AthletcMode"

    /** 社区 */
    const val COMMUNITY_CANCEL_FOLLOW = "COMMUNITY_CANCEL_FOLLOW"
    /**
     * The COMMUNITY_ entries hold their own names in upper case. The EVENT_COMMUNITY_ entries use
     * Community_ with mixed case. The two sets share no values.
     */
    const val COMMUNITY_CANCEL_LIKE = "COMMUNITY_CANCEL_LIKE"
    const val COMMUNITY_FOLLOW = "COMMUNITY_FOLLOW"
    const val COMMUNITY_GET_MSG = "COMMUNITY_GET_MSG"
    const val COMMUNITY_LIKE = "COMMUNITY_LIKE"
    const val COMMUNITY_POST_CHANGE = "COMMUNITY_POST_CHANGE"
    const val COMMUNITY_POST_IS_EXIST = "COMMUNITY_POST_IS_EXIST"
    const val COMMUNITY_RELOAD_VIEW = "COMMUNITY_RELOAD_VIEW"
    const val EVENT_COMMUNITY_COMMENT = "Community_comment"
    const val EVENT_COMMUNITY_CREATE_POST = "Community_create_post"
    const val EVENT_COMMUNITY_ENTER = "Community_enter"
    const val EVENT_COMMUNITY_EXIT = "Community_exit"
    const val EVENT_COMMUNITY_FOLLOWING_ENTER = "Community_Following_enter"
    const val EVENT_COMMUNITY_HOT_ENTER = "Community_Hot_enter"
    const val EVENT_COMMUNITY_LIKE = "Community_like"
    const val EVENT_COMMUNITY_POST_EXPOSED = "Community_post_exposed"
    const val EVENT_COMMUNITY_POST_READ = "Community_post_read"
    const val EVENT_COMMUNITY_POST_SUCCESS = "Community_post_success"

    /** 开发者算法指标事件参数 */
    const val Event_device_bodyfatscale_1 = "bodyfatscale-"
    /**
     * Each device value here ends with a hyphen, so a suffix joined to it completes the string.
     * The digits in the constant names are not part of the values; for example,
     * Event_device_bodyfatscale_1 holds bodyfatscale-.
     */
    const val Event_device_tape_2 = "tape-"
    const val Event_device_nutrition_3 = "nutrition-"
    const val Event_device_blood_4 = "blood-"
    const val Event_device_smart_treadmill_5 = "smart-treadmill-"
    const val Event_device_smart_jump_6 = "smart-jump-"
    const val Event_device_foot_calf_8 = "foot&calf-"
    /**
     * foot&calf- is a prefix of foot&calf-2in1-, so a startsWith test on Event_device_foot_calf_8
     * also matches this value.
     */
    const val Event_device_foot_calf_2in1_7 = "foot&calf-2in1-"
    const val Event_device_gun1_9 = "gun1-"
    const val Event_device_gun2_10 = "gun2-"
    const val Event_device_eyesrismart_11 = "eyesrismart-"
    const val Event_device_composition = "composition-"
    /**
     * Holds ringsmart-, with the words in the reverse order of the constant name.
     */
    const val Event_device_ring_12 = "ringsmart-"

    /*******************公共参数********************/
    const val EVENT_NEWSCALE_CLICK_COMPARE_REPORT = "newscale_click_compare_report"

    /** TormenixHealth */
    const val EVENT_CLICK_ME_TAB = "click_me_tab"
    const val SELECT_ME_BADGE = "select_me_badge"
    const val EVENT_QUICKLOG_POP_FOOD = "quicklog_pop_food"
    const val EVENT_QUICKLOG_POP_WATER = "quicklog_pop_water"
    const val EVENT_QUICKLOG_POP_ACTIVITY = "quicklog_pop_activity"
    const val EVENT_QUICKLOG_POP_WEIGHT = "quicklog_pop_weight"
    const val EVENT_SELECT_QUICKLOG_WEIGHT_RESULT = "select_quicklog_weight_result"
    const val EVENT_SELECT_QUICKLOG_WATER_RESULT = "select_quicklog_water_result"
    const val EVENT_SELECT_DASHBOARD_ACTIVITY_CARD = "select_dashboard_activity_card"
    const val EVENT_SELECT_ACTIVITYHOME_ADD = "select_activityhome_add"
    const val EVENT_SELECT_ACTIVITY_CREATE_CONFIRM = "select_activity_create_confirm"
    const val EVENT_SELECT_ACTIVITY_POP_CONFIRM = "select_activity_pop_confirm"
    const val EVENT_SELECT_DASHBOARD_WATER_CARD = "select_dashboard_water_card"
    /**
     * The value mixes camel case and underscores and is compared exactly as written.
     */
    const val EVENT_TORMENIX_HEALTH_LEX_CLICK = "tormenixHealth_lex_click"
    const val EVENT_LEX_CHAT_CLICK = "lex_chat_click"
    const val EVENT_HOMEPAGE_SELECT_QUICKLOG = "homepage_select_quicklog"

    /** 历史数据上报 */
    const val CARD_ACTIVITY_ID = "card_activity_id"
    /**
     * CARD_ACTIVITY_ID and CARD_WATER_ID are upper-case names among lower-case ones, but all eight
     * values follow the same card_..._id form.
     */
    const val card_trend_id = "card_trend_id"
    const val card_startmeasurement_id = "card_startmeasurement_id"
    const val card_calories_intake_id = "card_calories_intake_id"
    const val card_calories_consumed_id = "card_calories_consumed_id"
    const val card_ropeskipping_id = "card_ropeskipping_id"
    const val card_mileage_id = "card_mileage_id"
    const val CARD_WATER_ID = "card_water_id"

    /** 女士健康 */
    const val CLICK_WOMENHEALTH = "click_womenhealth"

    const val CLICK_WOMENHEALTH_HISTORY = "click_womenhealth_history"
    const val CLICK_PERIOD_DONE = "click_period_done"
    const val P_WOMENHEALTH = "P-womenhealth"
    const val P_WOMENHEALTH_PERIOD_DONE = "P-womenhealth-period-done"
    const val P_WOMENHEALTH_HISTORY = "P-womenhealth-history"
    /**
     * One of the four names for access_path_id; changing it alone gives a second key.
     */
    const val Ring_P_ACCESS_PATH_ID = "access_path_id"
    const val Ring_P_PERIOD_TYPE_ID = "period_type_id"
    const val VIEW_RING_DATA_SPO2 = "view_ring_data_spo2"
    const val VIEW_RING_DATA_HEARTRATE = "view_ring_data_heartrate"
    const val VIEW_RING_DATA_PERIOD_TYPE = "view_ring_data_period_type"

    /*登录页面*/
    const val pageview_signup = "pageview_signup"
    const val VIEW_THIRD_VERIFIED = "view_third_verified"
    const val VIEW_THIRD_VERIFIED_CONTINUE = "view_third_verified_continue"
    const val VIEW_THIRD_UNVERIFIED = "view_third_unverified"
    const val VIEW_THIRD_UNVERIFIED_LOG = "view_third_unverified_log"
    const val SELECT_LOGIN_TORMENIX = "select_login_tormenix"
    /**
     * Extends Event_page_login's P-login, so a startsWith test on P-login also matches this value.
     */
    const val P_LOGIN_NEW = "P-login-new"
    const val P_LOGIN_THIRD_VERIFIED = "P-login-third-verified"
    const val P_LOGIN_NEW_UNVERIFIED = "P-login-new-unverified"
    const val SELECT_LOGIN_GOOGLE = "select_login_google"
    const val SELECT_LOGIN_CONTINUE1 = "select_login_continue1"

    /** 注册 */
    const val SELECT_STARTPAGE_START = "select_startpage_start"
    const val CLICK_SKIP_VERIFICATION = "click_skip_verification"
    const val CLICK_SKIP_VERIFICATION_CONFIRM = "click_skip_verification_confirm"
    const val SELECT_SIGNUP_EMAIL = "select_signup_email"
    const val SELECT_SIGNUP_GOOGLE = "select_signup_google"
    const val SELECT_SIGNUP_LOGIN = "select_signup_login"
    /**
     * This value and the other _CONTINE values spell contine, and each is sent as written.
     */
    const val SELECT_SIGNUP_NAME_CONTINE = "select_signup_name_contine"
    const val P_SIGN_UP_NAME = "P-sign-up-name"
    const val SELECT_SIGNUP_MALE = "select_signup_male"
    const val SELECT_SIGNUP_AGE_CONTINE = "select_signup_age_contine"
    const val P_SIGN_UP_AGE = "P-sign-up-age"
    const val P_SIGN_UP_MALE = "P-sign-up-male"
    const val SELECT_SIGNUP_HEIGHT_CONTINE = "select_signup_height_contine"
    const val P_SIGN_UP_HEIGHT = "P-sign-up-height"
    const val SELECT_SIGNUP_WEIGHT_CONTINE = "select_signup_weight_contine"
    const val SELECT_SIGNUP_WEIGHT2_CONTINE = "select_signup_weight2_contine"
    const val SELECT_SIGNUP_WEIGHT3_CONTINE = "select_signup_weight3_contine"
    const val P_SIGN_UP_WEIGHT = "P-sign-up-weight"
    const val P_SIGN_UP_WEIGHT_INTRO1 = "P-sign-up-weight-intro1"
    const val P_SIGN_UP_WEIGHT_INTRO2 = "P-sign-up-weight-intro2"
    const val P_SIGN_UP_WEIGHT_PURPOSE = "P-sign-up-weight-purpose"
    const val P_SIGN_UP_WEIGHT_PURPOSE2 = "P-sign-up-weight-purpose2"
    const val P_SIGN_UP_WEIGHT_GOAL2 = "P-sign-up-weight-goal2"
    const val P_SIGN_UP_WEIGHT_GOAL3 = "P-sign-up-weight-goal3"
    const val SELECT_SIGNUP_SPORT = "select_signup_sport"
    const val SELECT_SIGNUP_ACTIVE = "select_signup_active"
    const val P_SIGN_UP_ACTHLETE = "P-sign-up-acthlete"
    const val P_SIGN_UP_ACTIVE = "P-sign-up-active"
    const val SELECT_SIGNUP_SACLE_PURPOSE = "select_signup_sacle_purpose"
    /**
     * The value spells commity, while SELECT_SIGNUP_COMMTIY_CONTINE spells commtiy, so a search
     * for one spelling misses the other.
     */
    const val P_SIGN_UP_COMMITY = "P-sign-up-commity"
    const val SELECT_SIGNUP_COMMTIY_CONTINE = "select_signup_commtiy_contine"
    const val SELECT_SIGNUP_WGOAL1_CONTINE = "select_signup_wgoal1_contine"
    const val SELECT_SIGNUP_WGOAL2_CONTINE = "select_signup_wgoal2_contine"

    const val P_SIGN_SCALE_MEASUREMENT = "P-sign-scale-measurement"
    const val SELECT_SIGNUP_SKIP = "select_signup_skip"
    const val P_SIGN_UP_NEW = "P-sign-up-new"
    const val SELECT_SIGNUP_DEVICE = "select_signup_device"
    /**
     * Differs from SELECT_SIGNUP_SACLE_PURPOSE only by the trailing 2, so a startsWith test on the
     * shorter value matches both.
     */
    const val SELECT_SIGNUP_SACLE_PURPOSE2 = "select_signup_sacle_purpose2"
    const val P_SIGN_UP_DEVICE = "P-sign-up-device"
    const val SELECT_SIGNUP_WEL_SCALE = "select_signup_wel_scale"
    const val P_SIGN_UP_WELCOME = "P-sign-up-welcome"
    const val SELECT_SIGNUP_NOTIFY = "select_signup_notify"
    const val P_SIGN_UP_NOTIFY = "P-sign-up-notify"
    /**
     * Same string as the private selectSignupWelLater at the top of this file. Code outside the
     * file can reach only this one.
     */
    const val SELECT_SIGNUP_WEL_LATER = "select_signup_wel_later"
    const val SELECT_SIGNUP_WEL_START = "select_signup_wel_start"
    const val P_SIGN_UP_START = "P-sign-up-start"
    const val SELECT_SIGNUP_REVIEW_CONTINE = "select_signup_review_contine"
    const val P_SIGN_UP_REVIEW = "P-sign-up-review"

    /**
     * 模块 Renpho健康
     */
    const val PATH_ACTIVITY_MANAGEMENT_1 = "path-activity-management-1"
    /**
     * Despite the PATH_ name, the value starts with P-, as does PATH_ACTIVITY_MEASUREMENT.
     * PATH_ACTIVITY_MANAGEMENT_1 starts with path-.
     */
    const val PATH_ACTIVITY_LIST = "P-activity-list"
    const val P_ACTIVITY_CREATE = "P-activity-create"
    const val PATH_ACTIVITY_MEASUREMENT = "P-activity-measurement"

    /**
     * 首页事件
     */
    const val PATH_HOMEPAGE_ACTIVITY_CARD_1 = "path-homepage-activity-card-1"  //运动
    const val PATH_QUICK_POP_ACTIVITY_2 = "path-quickpop-activity-2"  //运动

    /**
     * Uses underscores and no path- prefix. VIEW_UPGRADE_GUIDE_CALORIES_1_EVENT,
     * view_upgrade_guide_calories1, ends with this whole value, so an endsWith test on it matches
     * both.
     */
    const val PATH_UPGRADE_GUIDE_CALORIES_1 = "upgrade_guide_calories1"  //卡路里
    const val PATH_CALORIES_CARD_BURN_3 = "path-caloriecard-burn-3"  //卡路里
    const val PATH_HOMEPAGE_GOAL_BURN_2 = "path-homepage-goal-burn-2"  //卡路里
    const val PATH_UPGRADE_GUIDE_CALORIES_2 = "upgrade_guide_calories2"  //卡路里
    const val PATH_CALORIES_CARD_INTAKE_2 = "path-caloriecard-intake-2"  //卡路里
    /**
     * Uses the same words as PATH_CALORIES_CARD_INTAKE_2's path-caloriecard-intake-2, but the two
     * are separate values.
     */
    const val PATH_CALORIE_INTAKE_CARD_2 = "path-calorie-intake-card-2"  //卡路里(历史点)
    const val PATH_HOMEPAGE_GOAL_INTAKE_8 = "path-homepage-goal-intake-8"  //卡路里
    const val PATH_CALORIES_CARD_CALORIES = "path-caloriecard-calorie"  //卡路里
    const val PATH_UPGRADE_GUIDE_ADD_1 = "upgrade_guide_add1"  //添加

    const val PATH_UPGRADE_GUIDE_ADD_2 = "upgrade_guide_add2"  //添加
    /**
     * path-add-widgets-6 and PARAMS_PATH_ADD_WIDGETS's path-add-widgets-10 are different strings.
     */
    const val PATH_ADD_WIDGETS_6 = "path-add-widgets-6"  //添加
    const val PATH_HOME_BAND_DEVICE_3 = "path-home-banddevice-3"  //添加
    /**
     * Differs from PARAMS_PATH_ADD_DEVICE_AUTO_FIND_DEVICE's path-device-banddevice-8 only in the
     * final digit.
     */
    const val PATH_DEVICE_BAND_DEVICE_4 = "path-device-banddevice-4"  //添加
    const val PATH_DEVICE_ADD_MANUALLY_5 = "path-device-add-manually-5"  //添加
    const val PATH_QUICK_POP_FOOD_7 = "path-quickpop-food-7"  //添加

    /**
     * 弹窗事件
     */
    const val PATH_SET_GOAL_LOSE_BODY_WEIGHT = "path-setagoal-losebodyweight"  //减体重
    const val PATH_SET_GOAL_GAIN_BODY_WEIGHT = "path-setagoal-gainbodyweight"  //增体重
    const val PATH_SET_GOAL_MAINTAIN_WEIGHT = "path-setagoal-maintainweight"  //维持体重
    const val PATH_SET_GOAL_CALORIES_GOAL = "path-setagoal-caloriegoal"  //卡路里目标

    /**
     * Set, new and adjust variants exist for the body-composition scale, the body-fat scale and
     * the calorie home page, ending in setagoal, setnewgoal or adjustgoal. The EDIT_WEIGHT_GOAL_
     * events above end in the same three words.
     */
    const val PATH_BODY_COMPOSITION_SCALE_SET_A_GOAL = "path-bodycompositionscale-setagoal"  //自己绑定绑定13项体成分
    const val PATH_BODY_COMPOSITION_SCALE_SET_NEW_GOAL = "path-bodycompositionscale-setnewgoal"  //自己绑定绑定13项体成分
    const val PATH_BODY_COMPOSITION_SCALE_ADJUST_GOAL =
        "path-bodycompositionscale-adjustgoal"  //自己绑定绑定13项体成分
    const val PATH_BODY_FAT_SCALE_SET_A_GOAL = "path-bodyfatscale-setagoal"  //自己绑定绑定常规体脂秤
    const val PATH_BODY_FAT_SCALE_SET_NEW_GOAL = "path-bodyfatscale-setnewgoal"  //自己绑定绑定常规体脂秤
    const val PATH_BODY_FAT_SCALE_ADJUST_GOAL = "path-bodyfatscale-adjustgoal"  //自己绑定绑定常规体脂秤
    /**
     * Starts with P-, while UPGRADE_BODY_FAT_SCALE_OLD_PAGE holds upgrade_bodyfatscaleoldpage with
     * no prefix. Both sit under the same inline comment but are separate values.
     */
    const val PATH_CALORIE_GOAL_UPGRADE_OLD_PAGE =
        "P-caloriegoal-upgrade-bodyfatscaleoldpage"  //绑定常规体脂秤升级弹窗页面
    const val UPGRADE_BODY_FAT_SCALE_OLD_PAGE =
        "upgrade_bodyfatscaleoldpage"  //绑定常规体脂秤升级弹窗页面
    const val PATH_CALORIES_DETAIL_SET_A_GOAL = "path-caloriehomepage-setagoal"  //首页卡路里目标编辑
    const val PATH_CALORIES_DETAIL_SET_NEW_GOAL = "path-caloriehomepage-setnewgoal"  //首页卡路里目标编辑
    const val PATH_CALORIES_DETAIL_ADJUST_GOAL = "path-caloriehomepage-adjustgoal"  //首页卡路里目标编辑
    /**
     * Here editcaloriegoal comes before the place name, the reverse of the setagoal values above.
     */
    const val PATH_NUTRITION_SETTING_DETAIL_EDIT_GOAL = "path-editcaloriegoal-nutritionscale"  //首页卡路里目标编辑
    const val PATH_CALORIES_DETAIL_EDIT_GOAL = "path-editcaloriegoal-caloriehomepage"  //首页卡路里目标编辑
    /**
     * Named PATH_ but holds a value starting with P-.
     */
    const val PATH_CALORIES_DETAIL_EDIT_WEIGHT_GOAL =
        "P-caloriehomepage-editweightgoal"  //首页-卡路里-体重目标编辑

    /**
     * 点击事件
     */
    const val VIEW_UPGRADE_GUIDE_ADD_3_EVENT = "view_upgrade_guide_add3"  //首页升级引导弹窗
    const val VIEW_UPGRADE_GUIDE_ACTIVITY_1_EVENT = "view_upgrade_guide_activity1"  //首页升级引导弹窗
    const val VIEW_UPGRADE_GUIDE_CALORIES_1_EVENT = "view_upgrade_guide_calories1"  //首页升级引导弹窗
    const val VIEW_UPGRADE_GUIDE_CALORIES_2_EVENT = "view_upgrade_guide_calories2"  //首页升级引导弹窗
    const val VIEW_UPGRADE_GUIDE_CALORIES_3_EVENT = "view_upgrade_guide_calories3"  //首页升级引导弹窗
    const val VIEW_UPGRADE_GUIDE_ADD_1_EVENT = "view_upgrade_guide_add1"  //首页升级引导弹窗
    const val VIEW_UPGRADE_GUIDE_ADD_2_EVENT = "view_upgrade_guide_add2"
    /**
     * Named VIEW_, but its value begins with click_.
     */
    const val VIEW_UPGRADE_GUIDE_SKIP_EVENT = "click_upgrade_guide_skip"  //首页升级引导弹窗
    const val VIEW_ABOUT_RING_HOMEPAGE = "view_about_ring_homepage"  //戒指
    const val VIEW_ABOUT_STRESS_GUIDE = "view_about_stress_guide"  //戒指
    const val VIEW_ABOUT_HEARTRATE_GUIDE = "view_about_heartrate_guide"  //戒指
    const val VIEW_ABOUT_HRV_GUIDE = "view_about_hrv_guide"  //戒指
    const val VIEW_ABOUT_SPO2_GUIDE = "view_about_spo2_guide"  //戒指
    const val VIEW_ABOUT_STEPS_GUIDE = "view_about_steps_guide"  //戒指
    const val VIEW_ABOUT_CALORIES_GUIDE = "view_about_calories_guide"  //戒指
    const val VIEW_ABOUT_DISTANCE_GUIDE = "view_about_distance_guide"  //戒指
    const val VIEW_ABOUT_SLEEP_GUIDE = "view_about_sleep_guide"  //戒指
    const val VIEW_ABOUT_RING_EXERCISE = "view_about_ring_exercise"  //戒指
    const val VIEW_BANNER_ME = "view_banner_me"  //banner
    const val CLOSE_BANNER_ME = "close_banner_me"  //banner
    const val SELECT_BANNER_ME = "select_banner_me"  //banner
    const val VIEW_BANNER_DEVICE = "view_banner_device"  //banner
    const val CLOSE_BANNER_DEVICE = "close_banner_device"  //banner
    const val SELECT_BANNER_DEVICE = "select_banner_device"  //banner
    const val banner_id = "banner_id"  //banner
    const val banner_index = "banner_index"  //banner
    const val EVENT_VIEW_ACTIVITY_HOMEPAGE = "view_activity_homepage"
    const val EVENT_VIEW_ACTIVITY_LIST = "view_activity_list"
    const val SELECT_RING_MEASURE = "select_ring_measure"
    const val SELECT_RING_MORE_EXERCISES = "select_ring_more_exercises"
    const val VIEW_RING_START_SPORTS = "view_ring_start_sports"
    const val SELECT_RING_SPORTS_HISTORY = "select_ring_sports_history"
    const val SELECT_PUSH = "select_push"
    const val SELECT_TAB = "select_tab"
    const val SELECT_TREND = "select_trend"
    const val SELECT_DATE = "select_date"
    const val SELECT_RING_HOMEPAGE_CALENDAR = "select_ring_homepage_calendar"
    const val SELECT_RING_HOMEPAGE_CALORIES = "select_ring_homepage_calories"
    const val SELECT_RING_HOMEPAGE_EXERCISE = "select_ring_homepage_exercise"
    const val SELECT_RING_HOMEPAGE_DISTANCE = "select_ring_homepage_distance"
    const val SELECT_RING_HOMEPAGE_HEART = "select_ring_homepage_heart"
    const val SELECT_RING_HOMEPAGE_HEALTHINDEX = "select_ring_homepage_healthindex"
    const val SELECT_RING_HOMEPAGE_HRV = "select_ring_homepage_hrv"
    const val SELECT_RING_HOMEPAGE_QUES = "select_ring_homepage_ques"
    const val SELECT_RING_HOMEPAGE_SETTINGS = "select_ring_homepage_settings"
    const val SELECT_RING_HOMEPAGE_SLEEP = "select_ring_homepage_sleep"
    /**
     * Ends in Spo2 with a capital S, while P_RING_SPO2 and Ring_V_SPO2 use spo2. Under Kotlin's
     * case-sensitive equality these do not match.
     */
    const val SELECT_RING_HOMEPAGE_SPO2 = "select_ring_homepage_Spo2"
    const val SELECT_RING_HOMEPAGE_STEPS = "select_ring_homepage_steps"
    const val SELECT_RING_HOMEPAGE_STRESS = "select_ring_homepage_stress"
    const val P_RING_HEARTRATE = "P-ring-heartrate"
    const val P_RING_SPO2 = "P-ring-spo2"
    const val P_RING_HOMEPAGE = "P-ring-homepage"
    const val P_RING_GUIDE_STRESS = "P-ring-guide-stress"
    const val P_RING_GUIDE_HRV = "P-ring-guide-hrv"
    const val P_RING_GUIDE_HEART = "P-ring-guide-heart"
    const val P_RING_GUIDE_SPO2 = "P-ring-guide-spo2"
    const val P_RING_GUIDE_STEPS = "P-ring-guide-steps"
    const val P_RING_GUIDE_CALORIES = "P-ring-guide-calories"
    const val P_RING_GUIDE_DISTANCE = "P-ring-guide-distance"
    const val P_RING_GUIDE_SLEEP = "P-ring-guide-sleep"
    const val P_RING_EXERCISE_HOMEPAGE = "P-ring-exercise-homepage"

    /**
     * 营养称2.0
     */
    const val view_weigh_popup = "view_weigh_popup"
    const val SELECT_NUTRITION_ANALYZE = "select_nutrition_analyze"
    const val SELECT_MEAL_DETAIL = "select_meal_detail"
    const val SELECT_EXPORT_DATA = "select_export_data"
    const val SELECT_COFFEE_BUTTON = "select_coffee_button"
    const val P_NUTRITION_SCALE_MEASUREMENT = "P-nutrition-scale-measurement"
    const val P_nutrition_scale_weigh = "P-nutrition-scale-weigh"
    const val P_NUTRITION_SCALE_ADDFOOD = "P-nutrition-scale-addfood"
    const val NO_RECORD = "no-record"
    const val EVENT_VIEW_NUTRITION_HOMEPAGE1 = "view_nutrition_homepage1"

    /**
     * 秤类型
     */
    const val NUTRITION_SCALE_COFFEE_SCAN_RESULTS = "nutrition_scale_coffee_scan_results"
    const val NUTRITION_SCALE_COFFEE_CONNECT_RESULT = "nutrition_scale_coffee_connect_result"
    /**
     * Scan and connect results exist for coffee, home and weigh contexts here and further down,
     * and each is its own string.
     */
    const val NUTRITION_SCALE_HOME_SCAN_RESULTS = "nutrition_scale_home_scan_results"

    /**
     * 营养称2.0
     */
    const val plus_button = "plus_button"
    const val recent_weight = "recent-weight"
    const val recent_plus = "recent-plus"
    const val common_weight = "common-weight"
    const val common_plus = "common-plus"
    const val favorite_plus = "favorite-plus"
    const val custom_plus = "custom-plus"
    const val search_result_plus = "search-result-plus"
    const val food_info_plus = "food-info-plus"
    const val manual_used = "manual-used"
    const val add_food_search = "add-food-search"
    const val add_food_recent = "add-food-recent"
    const val add_food_favorite = "add-food-favorite"
    const val add_food_common = "add-food-common"
    const val add_food_custom = "add-food-custom"
    /**
     * The third name for access_path_id.
     */
    const val PARAMS_ACCESS_PATH_ID = "access_path_id"
    /**
     * Holds functionType, the same string as the top-level FunctionType in CommonConstant.
     */
    const val PARAM_FUNCTION_TYPE = "functionType"
    const val PARAM_TWO_CATEGORY = "twoCategory"
    const val PARAM_VALUE_ACCESS_PATH_WEIGHT = "weight"
    const val PARAM_VALUE_ACCESS_PATH_TREND = "trend"
    const val PARAM_VALUE_ACCESS_PATH_RECORD = "record"
    /**
     * The key is isNormalMode. The constant's name does not appear in the string.
     */
    const val PARAM_ATHLETC_MODE = "isNormalMode"
    const val PARAM_LANGUAGE_NAME = "languageName"
    const val PARAM_CARD_NAME = "cardName"
    const val PARAM_CARD_ACTION = "action"
    /**
     * Holds callPhone. Only the string is used, whatever the constant is named.
     */
    const val PARAM_CELL_PHONE = "callPhone"
    /**
     * success-1 and fail-2 recur as PARAM_RESULT_CONNECTED_SUCCESS, PARAM_RESULT_CONNECTED_FAIL,
     * success_1 and fail_2. Any of these names gives the same string.
     */
    const val PARAM_VALUE_PAGE_SIGN_UP_SUCCESS = "success-1"
    const val PARAM_VALUE_PAGE_SIGN_UP_FAIL = "fail-2"
    const val PARAM_VALUE_PAGE_SIGN_UP_HELP = "P-sign-up-help"

    /**数据源**/
    const val PARAM_VALUE_PAGE_DATASOURCE_SAMSUNGHEALTH = "P-datasources-samsunghealth"
    /**
     * Uses HealthConnect, while PARAM_VALUE_PAGE_SYNC_HEALTHCONNECT uses healthconnect and
     * CLICK_SYNC_HEALTHCONNECT uses Healthconnect. As strings, all three differ.
     */
    const val PARAM_VALUE_PAGE_DATASOURCE_HEALTHCONNECT = "P-datasources-HealthConnect"
    const val PARAM_VALUE_PAGE_DATASOURCE_FITBIT = "P-datasources-fitbit"
    const val CLICK_DATASOURCE_HEALTHCONNECT = "click_datasources_healthconnect"
    const val CLICK_DATASOURCE_FITBIT = "click_datasources_fitbit"
    const val CLICK_DATASOURCE_SAMSUNGHEALTH = "click_datasources_samsunghealth"
    const val PARAM_VALUE_PAGE_SYNC_FITBIT = "P-apps-sync-fitbit"
    const val CLICK_SYNC_FITBIT = "click_sync_fitbit"
    const val PARAM_VALUE_PAGE_SYNC_SAMSUNGHEALTH = "P-apps-sync-samsunghealth"
    const val CLICK_SYNC_SAMSUNGHEALTH = "click_sync_samsunghealth"
    const val CLICK_SYNC_HEALTHCONNECT = "click_sync_Healthconnect"
    const val PARAM_VALUE_PAGE_SYNC_HEALTHCONNECT = "P-apps-sync-healthconnect"
    const val PARAM_VALUE_PAGE_SYNC_FITNESSPAL = "P-apps-sync-myfitnesspal"
    const val CLICK_SYNC_MYFITNESSPAL = "click_sync_myfitnesspal"
    const val PARAM_CLICKS = "clicks"
    const val PARAM_DURATION = "duration"
    const val PARAM_FAIL_REASON_CONNECT_TIME_OUT = "connect-time-out"
    /**
     * Lacks the -1210 suffix of no_scan_device, so the two never compare equal.
     */
    const val PARAM_FAIL_REASON_NO_SCAN_DEVICE = "no-scan-device"
    const val PARAM_FAIL_REASON_CONNECT_FAILED = "connect-failed"
    const val PARAM_FAIL_REASON_SYSTEM_BLE_FAIL = "ble-fail"
    const val PARAM_RESULT_CONNECTED_SUCCESS = "success-1"
    const val PARAM_RESULT_CONNECTED_FAIL = "fail-2"
    const val Ring_V_SPO2 = "spo2"
    const val Ring_V_HEARTRATE = "heartrate"
    const val Ring_V_WEEK = "Week"
    const val Ring_V_MON = "Mon"
    const val Ring_V_DAY = "Day"


    /*参数*/
    const val TYPE_PAGE_VIEW = "pageview"
    /**
     * TYPE_PAGE_VIEW's pageview is also the first word of pageview_signup, pageview_home and
     * others, so a startsWith test on it matches those too.
     */
    const val TYPE_CLICK = "click"
    const val TYPE_SCALE_DATA = "scale_data"

    /**
     * Same string as page_id further down.
     */
    const val PARAMS_PAGE_ID = "page_id"
    const val PARAMS_PAGE_ID_NEW_SCALE_MEASUREMENT = "P-new-scale-measurement"
    const val PARAMS_PAGE_ID_NEW_GOAL_MANAGEMENT = "P-new-scale-goal-management"
    /**
     * Same string as index_id further down.
     */
    const val PARAMS_INDEX_ID = "index_id"
    /**
     * title-0 has no twin among the metric constants. Every other PARAMS_INDEX_ID_ value below
     * equals one of them.
     */
    const val PARAMS_INDEX_ID_TITLE = "title-0"
    /**
     * Holds BMI-2, like BMI. A when expression with branches for both can only ever take the first
     * one.
     */
    const val PARAMS_INDEX_ID_BMI =  "BMI-2"
    const val PARAMS_INDEX_ID_WEIGHT =  "Weight-1"
    const val PARAMS_INDEX_ID_BODY_FAT =  "Body_Fat-3"
    const val PARAMS_INDEX_ID_WATER =  "Body_Water-7"
    const val PARAMS_INDEX_ID_BONE =  "Bone_Mass-10"
    const val PARAMS_INDEX_ID_BODY_AGE =  "Metabolic_Age-13"
    const val PARAMS_INDEX_ID_BMR =  "BMR-12"
    const val PARAMS_INDEX_ID_VIS_FAT =  "Visceral_Fat-6"
    const val PARAMS_INDEX_ID_SUB_FAT =  "Subcutaneous_Fat-5"
    const val PARAMS_INDEX_ID_MUSCLE =  "Skeletal_Muscle-8"
    const val PARAMS_INDEX_ID_SINEW =  "Muscle_Mass-9"
    const val PARAMS_INDEX_ID_PROTEIN =  "Protein-11"
    const val PARAMS_INDEX_ID_LBM =  "Fat_free_Body_Weight-4"
    const val PARAMS_INDEX_ID_BODY_SHAPE =  "body-shape-14"
    const val TYPE_EXPOSURE = "exposure"

    /**
     * These five keys repeat below as device_model, device_model_mac, firmware_version, is_success
     * and fail_reason, string for string.
     */
    const val PARAMS_DEVICE_MODEL = "device_model"
    const val PARAMS_DEVICE_MODEL_MAC = "device_model_mac"
    const val PARAMS_DEVICE_FIRMWARE_VERSION = "firmware_version"
    const val PARAMS_DEVICE_IS_CONNECTED_SUCCESS = "is_success"
    const val PARAMS_DEVICE_FAIL_REASON = "fail_reason"

    /**
     * Seven of these equal a path_ constant near the top. PARAMS_PATH_ADD_MANUALLY,
     * PARAMS_PATH_ADD_WIDGETS, PARAMS_PATH_QUICK_POP_WEIGHT and
     * PARAMS_PATH_ADD_DEVICE_AUTO_FIND_DEVICE do not.
     */
    const val PARAMS_PATH_ID_HOME_DEVICE = "path-homedevice-1"
    const val PARAMS_PATH_ID_WEIGHT_CARD = "path-weightstartmeasurement-2"
    const val PARAMS_PATH_ID_BODY_FAT_CARD = "path-bodyfatstartmeasurement-3"
    const val PARAMS_PATH_AUTO_MEASURE_POP = "path-automatic-pop-ups-5"
    const val PARAMS_PATH_HOME_AUTO_BAND_DEVICE = "path-banddevice-7"
    const val PARAMS_PATH_SHORT_CUT = "path-shortcut-6"
    const val PARAMS_PATH_ADD_MANUALLY = "path-add-manually-9"
    const val PARAMS_PATH_ADD_WIDGETS = "path-add-widgets-10"
    const val PARAMS_PATH_QUICK_POP_WEIGHT = "path-quickpop-weight-11"
    const val PARAMS_PATH_ADD_DEVICE_AUTO_FIND_DEVICE = "path-device-banddevice-8"
    const val PARAMS_PATH_DEVICE_SCALE = "path-device-sclae-4"
    const val ACCESS_PATH_DEVICE_DISCOVERY = "device-discovery"

    const val ACCESS_PATH_HOME_DISCOVER = "home-discover"
    /**
     * Spelled add-manully. It does not equal manual-input or any path-add-manually value.
     */
    const val ACCESS_PATH_ADD_MANULLY = "add-manully"

    const val home_scale_pop = "home_scale_pop"
    const val home_scan_results = "home_scan_results"
    const val SIGN_SCALE_CONNECT_RESULT = "sign_scale_connect_result"
    const val NUTRITION_SCALE_WEIGH_CONNECT_RESULT = "nutrition_scale_weigh_connect_result"

    const val REPOST_SUCCESS = "REPOST_SUCCESS"
    const val device_finddevice_pop = "device_finddevice_pop"
    const val home_finddevice_pop = "home_finddevice_pop"
    const val device_id = "device_id"
    const val index_id = "index_id"
    const val page_id = "page_id"
    /**
     * access_path is a different key from access_path_id, and the two do not match.
     */
    const val access_path = "access_path"
    const val access_path_id = "access_path_id"
    const val datasource_id = "datasource_id"
    const val data_type = "data_type"
    /**
     * Differs from data_type in both case and separator, dataType against data_type, so these are
     * two keys.
     */
    const val DATA_TYPE = "dataType"
    /**
     * The value keeps the spelling devicetpye, and comparisons use exactly that.
     */
    const val homedevice_devicetpye_id = "homedevice_devicetpye_id"

    const val device = "device"
    const val device_all = "all"
    const val device_model = "device_model"
    const val device_model_mac = "device_model_mac"
    const val firmware_version = "firmware_version"
    const val is_success = "is_success"
    const val fail_reason = "fail_reason"
    const val success_1 = "success-1"
    const val fail_2 = "fail-2"

    const val TIME_ID = "time_id"
    const val SPORT_ID = "sport_id"
    const val DURATION_ID = "duration_id"
    const val OPTIONS_ID = "options_id"

    const val stay_time = "stay_time"

    /**
     * newscale_view_bodyfatscale_homepage, EVENT_NEW_SCALE_ENTER_PATH's value, ends with this
     * entire string. An endsWith or contains test on this value therefore matches both.
     */
    const val scale_view_bodyfatscale_homepage = "scale_view_bodyfatscale_homepage"
    const val scale_select_card_measuremt = "scale_select_card_measuremt"
    const val scale_select_card_trend = "scale_select_card_trend"
    const val scale_select_indexes = "scale_select_indexes"
    const val scale_select_setting_tab = "scale_select_setting_tab"
    const val disappear_reason = "disappear_reason"
    const val scale_home_datasource = "scale_home_datasource"
    const val scale_home_scan_results = "scale_home_scan_results"
    const val scale_home_connect_result = "scale_home_connect_result"
    const val scale_home_validdata = "scale_home_validdata"
    const val home_auto_connect_result_scale = "home_auto_connect_result_scale"
    /**
     * Starts with home_scale_pop, so a startsWith test on that value also matches this one and
     * home_scale_pop_disappear.
     */
    const val home_scale_pop_time = "home_scale_pop_time"
    const val home_scale_pop_disappear = "home_scale_pop_disappear"
    const val pageview_home = "pageview_home"
    const val pageview_search_scale = "pageview_search_scale"
    const val pageview_connect_fail_scale = "pageview_connect_fail_scale"
    const val search_scale_time = "search_scale_time"
    const val search_scale_result = "search_scale_result"
    const val scale_select_history_tab = "scale_select_history_tab"
    const val select_searched_scale = "select_searched_scale"
    const val scale_select_trend_tab = "scale_select_trend_tab"

    //营养称页面切换餐项
    const val switch_meal = "switch_meal"

    /**
     * calories-intake and calories-consumed use hyphens, while the card_ and select_dashboard_
     * values with the same words use underscores.
     */
    const val calories_intake = "calories-intake"
    const val calories_consumed = "calories-consumed"
    const val manual_input = "manual-input"
    /**
     * Starts with waist_hip_ratio's value, so a startsWith test on waist-hip-ratio matches this
     * one too.
     */
    const val waist_hip_ratio_trend = "waist-hip-ratio-trend"

    /** 首页卡片 */
    const val select_dashboard_blood = "select_dashboard_blood"
    const val select_dashboard_calories_consumed = "select_dashboard_calories_consumed"
    const val select_dashboard_calories_intake = "select_dashboard_calories_intake"
    const val select_dashboard_calories_savegoal = "select_dashboard_calories_savegoal"
    const val select_dashboard_mileage = "select_dashboard_mileage"
    const val select_dashboard_ropeskipping = "select_dashboard_ropeskipping"
    const val select_dashboard_tape_data = "select_dashboard_tape_data"
    const val select_dashboard_tape_measure = "select_dashboard_tape_measure"

    /**新称**/
    const val NUTRITION_HOME_CONNECT_RESULT = "nutrition_home_connect_result"
    /**
     * weigh_way is a prefix of weigh_way_detail. weight_food_way, with an extra t, does not share
     * that prefix.
     */
    const val weigh_way = "weigh_way"
    const val weigh_way_detail = "weigh_way_detail"
    const val NUTRITION_SCALE_WEIGH_SCAN_RESULTS = "nutrition_scale_weigh_scan_results"
    const val weight_food_way = "weight_food_way"
    const val device_scan_results = "device_scan_results"


    /**切换账号**/
    const val pageview_login = "pageview_login"
    const val select_tab_device = "select_tab_device"
    const val select_device_my_device = "select_device_my_device"
    const val select_device_device = "select_device_device"
    const val select_device_goto_connect = "select_device_goto_connect"
    const val select_device_finddevice_connect = "select_device_finddevice_connect"
    const val select_device_add = "select_device_add"
    const val select_device_detail = "select_device_detail"
    const val select_device_scale = "select_device_scale"
    /**成员切换**/
    const val select_home_add_device = "select_home_add_device"
    const val select_home_dashboard_nutrition = "select_home_dashboard_nutrition"
    const val select_home_dashboard_fitness = "select_home_dashboard_fitness"
    const val select_home_dashboard_health = "select_home_dashboard_health"
    const val select_home_my_device = "select_home_my_device"
    const val select_home_dashboard_edit = "select_home_dashboard_edit"
    const val select_home_mydevice_add = "select_home_mydevice_add"
    const val select_home_finddevice_connect = "select_home_finddevice_connect"
    /**
     * A prefix of select_home_device_more2, so a startsWith test on this value matches both.
     */
    const val select_home_device_more = "select_home_device_more"
    const val select_home_device_more2 = "select_home_device_more2"
   /**注册和登录**/
    const val select_sign_in = "select_sign_in"
    const val select_guest_mode = "select_guest_mode"
    const val select_sign_agree = "select_sign_agree"
    const val select_forgot_password="select_forgot_password"
    const val reset_password_submit = "reset_password_submit"
    const val signup_submit="signup_submit"
    const val login_confirm = "login_confirm"
    const val login_mode = "login_mode"
    /**
     * Extends select_guest_mode, so a startsWith test on select_guest_mode matches both.
     */
    const val select_guest_mode_agree = "select_guest_mode_agree"

    /**找称页面**/
    const val select_scale_search_again = "select_scale_search_again"

    /**连接失败**/
    const val select_scale_retry_again = "select_scale_retry_again"
    /**删除设备**/
    const val select_device_delete = "select_device_delete"
    /**
     * Extends select_device_delete, so a startsWith test on that value matches both. The value
     * spells comfrim as written.
     */
    const val select_device_delete_comfrim  = "select_device_delete_comfrim"
}
