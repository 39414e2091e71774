/*
 * Gathers string keys, route paths, web page addresses and a few values shared across the app into
 * one object. Keys and event names are matched by their string value, not by the constant name,
 * and some values differ from their names. Changing a value breaks matching with anything written
 * or sent under the old text. Page addresses come in two forms: prefixes that end in a language
 * query key, ready for a language code to be appended, and format templates filled with
 * String.format.
 */
package com.tormenix.module.constant

object GlobalConstants {

    /**
     * Firebase基本参数
     */
    const val FIREBASE = "FirebaseMessaging"
    const val DEVICE_UUID = "device_uuid"
    /**
     * The key text is "has_bing_ring"; code that reads or writes this entry must go through the
     * constant rather than a retyped spelling.
     */
    const val HAS_BIND_RING = "has_bing_ring"
    const val RN_LOG = "rn_76_log"
    const val BLE_LOG = "ble_log"
    const val BLOOD_PRESSURE_LOG = "blood_pressure_log"
    const val FOOD_SCALE_LOG = "food_scale_log"
    const val GOOGLE_SIGNUP_LOG = "google_signup_log"
    /**
     * Debug counterpart of NOT_RECEIVE_CODE; both end in "lang=", so only a language code is
     * appended.
     */
    const val NOT_RECEIVE_CODE_DEBUG = "http://203.0.113.10:15001?lang="
    const val NOT_RECEIVE_CODE = "https://assets.brand.example/html/nomessage/index.html?lang="
    const val IS_JAPAN_USER = "is_japan_user"
    const val CURRENT_SCALE_TYPE = "current_scale_type"
    const val WEB_VIEW_URL = "web_view_url"
    const val WEB_VIEW_TITLE = "web_view_title"

    const val PID_DATA = "pid_data"

    /**
     * scaleType 保存的 key
     */
    const val SCALE_TYPE_LIST = "scale_type_list"
    /**
     * 连接秤配置以及走网络请求字段
     */
    const val BLUETOOTH_CONNECT_SCALE_DEVICE = "BLUETOOTH_CONNECT_SCALE_DEVICE"
    const val OPEN_LOGIN = "open_login"

    /**
     * 路由跳转参数
     */
    const val PARAMS = "params"
    /**
     * PARAMS through PARAMS5 are generic keys for passing up to six extra values along with a
     * route.
     */
    const val PARAMS1 = "params1"
    const val PARAMS2 = "params2"
    const val PARAMS3 = "params3"
    const val PARAMS4 = "params4"
    const val PARAMS5 = "params5"

    const val PARAMS_YEAR = "year"
    const val PARAMS_MONTH = "month"
    const val PARAMS_DAY = "day"
    const val MESSAGE_TYPE = "message_type"

    /**
     * 默认头像
     */
    const val DEFAULT_HEADER_MALE = "https://assets.brand.example/html5/default-avatar/ic_blue_male.png"
    const val DEFAULT_HEADER_FEMALE = "https://assets.brand.example/html5/default-avatar/ic_yellow_female.png"
    const val DISTRIBUTE_DATA = "Distribute_data"
    /**
     * Route paths begin with a module segment such as "/app" or "/common" and must match their
     * target's path text exactly.
     */
    const val HEALTH_APP_VIEW_MODEL_ROUTE = "/app/healthAppViewModelRoute"

    /**
     * 绑卡模块的路由跳转
     */
    const val USER_SCALE_MANAGER_ROUTE = "/common/userScaleManagerRoute"
    const val WIDGET_REFRESH_DATA_ROUTE = "/app/widgetRefreshData"
    const val START_ACTIVITY_ROUTE = "/app/startActivityRoute"
    const val QUIT_LOGIN_CLEAN_ROUTE = "/app/quitLoginCleanRoute"
    const val GOAL_MODULE_ROUTE = "/app/goalModuleRoute"
    /**
     * 欧盟隐私政策同意
     */
    const val IS_AGREE_PRIVACY = "is_agree_privacy"
    const val IS_AGREE_PUSH = "is_agree_push"
    //绑定来源
    const val PAGE_FROM_HOME = "page_from_home"
    const val PAGE_FROM_BIND = "page_from_bind"

    /**
     * 是否更新了有method key的设备列表
     */
    const val UPDATE_METHOD_USER_LIST = "update_method_user_list"
    const val USER_SCALE_RELATIONAL = "user_scale_relational"

    /**
     * 判断用户是否设置了英制公制返回key
     */
    const val TAG_IS_SYN_WEIGHT_UNIT = "tag_is_syn_weight_unit"
    const val TAG_IS_OPEN_PREGNANT = "tag_is_open_pregnant"
    const val SUB_MEASURE_INFO = "sub_measure_info"

    const val NATURE_SCALE_UNIT_EN_US = "nature_scale_unit_en_us"
    //咖啡机入门指导
    const val COFFEE_HELP_URL = "https://www.brand.example/pages/600"

    const val WIDGET_GUIDE = "https://html.brand.example/widget/and/index.html?lang="

    //定义一个最小身高
    const val MIN_USER_HEIGHT = 81.0f
    //官网更新博客
    const val OFFICIAL_WEBSITE_BLOG_URL = "https://www.brand.example/blogs/a-wealth-of-wellness?utm_source=app&utm_medium=display&utm_campaign=healthapp"
    /**
     * COMPOSITION_TUTORIAL, COMPOSITION_FAQ and COMPOSITION_TUTORIAL_C04 share one path and differ
     * only by page name; each takes a language code appended at the end.
     */
    const val COMPOSITION_TUTORIAL = "https://html.brand.example/eightelectrodescale/videoPage.html?lang="
    const val TARGET_REC_TIMESTAMP = "targetRecord_timeStamp"
    const val COMPOSITION_RECORD_TIMESTAMP = "composition_timeStamp"
    const val COMPOSITION_FAQ = "https://html.brand.example/eightelectrodescale/index.html?lang="
    const val COMPOSITION_TUTORIAL_C04 = "https://html.brand.example/eightelectrodescale/msc04Video.html?lang="
    const val FATBODY_SCALE_URL = "https://www.brand.example/pages/faq-for-health-app?utm_source=app&utm_medium=display&utm_campaign=healthapp"
    /*
    开机视频教程教程
     */
    const val VIDEO_TUTORIAL_URL = "https://www.brand.example/pages/video-for-use-health-app?utm_source=app&utm_medium=display&utm_campaign=healthapp"

    const val NO_MEASURE_BODYFAT_HELP = "https://html.brand.example/help/index.html?lang="

    //如何设置营养目标的帮助
    const val HOW_TO_SET_NUTRION_GOAL_URL = "https://html.brand.example/setGoals/index.html?lang=%1s&rni=%1s"
    //营养秤单位
    const val NUTRITION_SCALE_FLOZ_UNIT_TYPE = "nutrition_scale_floz_unit_type"
    const val SEND_TAPE_DEVICE = "SEND_TAPE_DEVICE"

    const val USER_EMAIL = "user_email"
    const val REMEBER_PASSWORD_TEXT = "remeber_password_text"
    const val IS_REMEBER_PASSWORD = "is_remeber_password"


    /**
     * REFRESH_TOKEN and REFRESH_TOKEN1 are separate keys, as are TOKEN_TIME_START and TOKEN_TIME,
     * so a write and its later read must use the same one.
     */
    const val UID = "uid"
    const val REFRESH_TOKEN = "refresh_token"
    const val REFRESH_TOKEN1 = "refresh_token1"
    const val TOKEN_TIME_START = "token_time_start"
    const val TOKEN_TIME = "token_time"
    const val ACCESS_TOKEN = "access_token"
    const val VALIDITY = "validity"

    //智能手环
    const val RING_FAQ_URL = "https://html.brand.example/smartRing/index.html?lang="
    /**
     * These event names equal their constant names; the sync-user events at the end of the object
     * are the exception.
     */
    const val BLUETOOTH_TAPE_CONNECT_STATUS = "BLUETOOTH_TAPE_CONNECT_STATUS"
    const val BLUETOOTH_YKB_CONNECT_STATUS = "BLUETOOTH_YKB_CONNECT_STATUS"
    const val SNED_TAPE_BLUETOOTH_DATA = "SNED_TAPE_BLUETOOTH_DATA"
    const val BLUETOOTH_TAPE_NOTIFY_SUCCESS = "BLUETOOTH_TAPE_NOTIFY_SUCCESS"
    const val SNED_TAPE_RY002_BLUETOOTH_DATA = "SNED_TAPE_RY002_BLUETOOTH_DATA"

    const val FUNCTION_TYPE = "function_type"
    /**
     * The ring exercise keys hold camelCase text, unlike the snake_case keys elsewhere, and must
     * be kept exactly as written.
     */
    const val RING_EXERCISE_SPORT_STATUS = "exerciseSportStatus"
    const val RING_EXERCISE_AUTO_ID = "exerciseAutoId"
    const val RING_EXERCISE_TYPE = "exerciseType"
    const val RING_EXERCISE_START_TS = "exerciseStartTs"
    const val RING_EXERCISE_ISSUE_START_ORDER = "exerciseIssueStartOrder"


    //跑步机
    const val treadmillClearData = "/running/treadmillClearData"
    const val treadmillConnectLogin = "/running/treadmillConnectLogin"
    const val treadmillConnectStatus = "/running/treadmillConnectStatus"

    const val bodyScaleManager = "/bodyScale/bodyScaleManager"
    const val deviceManager = "/devManager/deviceManager"
    const val syncYkbData = "/bodyScale/syncYkbData"
    const val saveDevice = "/deviceManager/saveDevice"//接口调用保存设备
    const val foodScaleManager = "/common/foodScaleManager"//食物秤单位修改
    const val goalRecord = "/bodyScale/goalRecord"

    const val RUNNING_UNIT = "running_unit" //跑步机单位

    const val WOMAN_HEALTH_FAQ_URL = "https://html.brand.example/menstrualRecords/index.html?lang="
    const val FOOD_DEVICE_ID = "FOOD_DEVICE_ID"
    const val MILEAGE_UNIT_SET = "mileage_unit_set"  //里程单位设置

    /**
     * The two %s slots are filled in order, first the page name and then the language; format(url,
     * "sleep", "en") yields a page named sleep.html with lang=en.
     */
    const val RING_DATA_ABOUT = "https://html.brand.example/ExplanationNouns/%s.html?lang=%s"
    /**
     * 是否用户首次从游客登录
     */
    const val HAS_DONE_USER_GUIDE_IN_TOURIST = "has_done_user_guide_in_tourist"

    /**
     * 是否用户首次登录 -- 开启重量反馈q&a
     */
    const val HAS_DONE_FEEDBACK_GUIDE_IN_TOURIST = "has_done_feedback_guide_in_tourist"

    /**
     * 是否回答问卷(游客)
     */
    const val QUESTIONNAIRE_ANSWER_IN_TOURIST_MODE = "questionnaire_answer_in_tourist_mode"
    const val SCALE_DATA_COMPARISON = "scale_data_comparison"
    const val ADJUST_BODY_AGE_FLAG = "adjust_body_age_flag"
    const val HAS_TORMENIX_DATA_SYNC = "hasTormenixDataSync"
    const val TERMS_OF_USE_URL = "https://www.brand.example/pages/terms-of-use-app?utm_source=app&utm_medium=display&utm_campaign=healthapp"
    const val PRIVACY_POLICY_URL = "https://www.brand.example/pages/privacy-policy?utm_source=app&utm_medium=display&utm_campaign=healthapp"
    const val SNED_TAPE_RY002_OFFLINE_MEASURE = "SNED_TAPE_RY002_OFFLINE_MEASURE"
    const val SNED_TAPE_RY002_OFFLINE_DATA = "SNED_TAPE_RY002_OFFLINE_DATA"
    const val SNED_TAPE_RY002_SWITCH_MEASURE_PART = "SNED_TAPE_RY002_SWITCH_MEASURE_PART"
    /**
     * The query sits after "#/", inside the URL fragment, and its key is "language" rather than
     * "lang". The appended code therefore follows "language=" and is not part of the request sent
     * to the server.
     */
    const val TFT_CUSTOM_CONTENT_TIP_H5_DEBUG = "https://html.brand.example/scaleTips/index.html#/?language="

    //涂鸦的设备model
    const val THING_DEVICE_MODEL = "tuya_device_model"
    const val TUYA_USER = "tuya_user"

    //厂商id
    const val V_USER_ID = "vUserId"
    const val V_LOGGER_TAG = "v logger tag"


    /**
     * Tape 体成分测量相关
     */
    const val TAPE_MEASURE_URL = "https://www.brand.example/pages/faq-smart-tape-measure?utm_source=app&utm_medium=display&utm_campaign=healthapp"
    //测量指导
    const val TAPE_MEASURE_GUIDE_NORMAL = "https://html.brand.example/tapeMeasure/index.html?lang="
    /**
     * Guide page for the Y002 tape; it differs from TAPE_MEASURE_GUIDE_NORMAL only by page name
     * and also takes an appended language code.
     */
    const val TAPE_MEASURE_GUIDE_Y002_V4 = "https://html.brand.example/tapeMeasure/index_y002.html?lang="

    const val ROPE_DEVICE_NUMBER = "rope_device_number"
    /**
     * The values drop the BLUETOOTH_YKB_ prefix and add INFO, so listeners must match
     * "EVENT_SYNC_USER_INFO_FAIL" and "EVENT_SYNC_USER_INFO_SUCCESS", not the constant names.
     */
    const val BLUETOOTH_YKB_EVENT_SYNC_USER_FAIL = "EVENT_SYNC_USER_INFO_FAIL"
    const val BLUETOOTH_YKB_EVENT_SYNC_USER_SUCCESS = "EVENT_SYNC_USER_INFO_SUCCESS"
}
