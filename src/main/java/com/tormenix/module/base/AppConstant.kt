/*
 * Shared top-level constants: string keys for extras and saved values, unit and language codes,
 * React Native host names, widget and home-card keys, and numeric request and response codes. They
 * are top-level rather than inside an object, so callers import each one by name.
 */
package com.tormenix.module.base

const val PUSH = "push"


/**
 * 从哪里启动
 */
const val FROM = "from"
/**
 * 设备id
 */
const val DEVICE_ID = "deviceId"
/**
 * 设备名称
 */
const val DEVICE_NAME = "deviceName"

/**
 * 平台类型
 */
const val PLATFORM_TYPE = "type"

const val PLATFORM_NAME = "android"

/**
 * 版本号
 */
const val VERSION_NO = "versionNo"
/**
 * token
 */
const val TOKEN = "token"
/**
 * 用户名
 */
const val USER_NAME = "userName"
/**
 * 密码
 */
const val PWD = "pwd"
/**
 * Keys here and below mix camelCase and snake_case. Only the string value counts, so sender and
 * receiver should both use the constant rather than retyping its text.
 */
const val EMAIL = "email"
const val APP_NAME = "appName"
const val THIRD_PARTY_NAME = "thirdPartyName"
const val THIRD_CHANNEL_NAME = "thirdChannelName"
const val UNIVERSAL_KEY = "universalKey"
const val CODE = "code"
const val FAT_INFO_SAVE = "fat_info_save"
const val EMAIL_TYPE = "emailType"
const val FEEDBACK_INFO = "feedbackInfo"
const val FEEDBACK_TYPE = "feedBackType"
const val GROUP_ID = "groupId"

/**
 * 单位类型kg st+lb lb.oz lb oz g
 */
const val UnitKg = "kg"
/**
 * The +, . and space-free separators in st+lb, lb.oz and fl.oz are part of each unit string, so a
 * value matches only the whole text.
 */
const val UnitStLb = "st+lb"
const val UnitLbOz = "lb.oz"
const val UnitLb = "lb"
const val UnitOz = "oz"
const val UnitG = "g"
const val UnitSt = "st"
const val UnitFlOz = "fl.oz"
const val UnitMl = "ml"
const val UnitCm = "cm"
const val UnitInch = "inch"
const val UnitKm = "km"
const val UnitMi = "mi"

/**
 * 主页体脂 所属页的索引
 */
const val BodyIndex = "bodyIndex"
const val BodyScaleId = "bodyScaleId"
const val BodyFatScaleCarrierExtraName = "carrier_extra_name"

/**
 * 组合测量 所属页的索引
 */
const val CompositionCarrierExtraName = "composition_carrier_extra_name"

/**
 * Has the same value, 1001, as CardManage below, so code that could receive both cannot tell them
 * apart by number alone.
 */
const val RESPONSE_NULL = 1001

const val TimeStamp = "timeStamp"

const val TIME = "time"

const val ASYNC_ROPE_DATA="ASYNC_ROPE_DATA"

/**
 * 交互状态类型，包括注册、重置锁码、忘记密码、修改邮箱、绑定三方账号
 */
const val SELECT_TYPE = "selectType"

const val Note = "note"

const val COLOR_SELECTED = "colorSelected"

/**
 * 正常响应码
 */
const val REQUEST_SUCCESS = 101

/**
 * A success code besides REQUEST_SUCCESS; a check against 101 alone does not accept it.
 */
const val REQUEST_DELDEVICE_SUCCESS = 502

/**
 * token 过期 退出登陆
 */
const val TOKEN_TIME_OUT = 403

/**
 * 来源类型   推送
 */
const val RECEIVER_TYPE = "RECEIVER_TYPE"
const val ThirdPartUUID = "thirdPartUUID"
/**
 * 推送跳转来源类型   推送
 */
const val TORMENIX_HEALTH = "tormenixHealth"
const val GUIDE_VERIFICATION = "guideVerification"
const val GUIDE_APP_WIDGETS = "guideAppWidgets"
const val RnBundlePath = "RnBundlePath"
const val LOAD_URL = "load_url"
const val CHECK_TYPE = "checkType"
const val CHECKID = "checkId"
const val REPOST = "repost"

const val Delay_Time = 1000


/**
 * These are the names a React Native host looks up: the bundle file in assets, the component name
 * registered from JS, and the JS entry module. Each must match the JS side exactly.
 */
const val RnBundleAssetName = "index.android.bundle"
const val RnMainComponentName = "tormenixHealthPlus"
const val RnJSMainModuleName = "index"

const val PANELS = "panels"
const val PANEL_NAME = "panelName"
const val PANEL_TYPE = "panelType"
const val PARAM_TYPE = "param_type"
const val TITLE = "title"

const val DEFAULT_DEVICE_ID = "6c0de6t4pylhclwa"
const val NeedRefreshCard = "need_refresh_card"

const val BUNDLE_FILE_PATH = "bundleFilePath"

/**
 * Request codes handed back with a result; each must differ from the other codes the same screen
 * uses.
 */
const val SelectFile = 1002

const val CardManage = 1001



const val ACTIVITY_RESULT_TYPE = "ActivityResultType"

const val SHORTCUT_SCALE = "shortcut_scale"
/**
 * 是否隐藏主页各卡片
 */
const val NEED_HIDE = "needHide"
/**
 * 位置
 */
const val REMINDER_POSITION = "reminderPosition"
/**
 * 是否来自页面跳转
 */
const val SWITCH_HOME = "switch_home"
const val HOME_CARD_DRINK = "home_card_drink"
const val QUICK_LOG_FOOD_TO_HOME = "quick_log_food_to_home"
const val QUICK_LOG_FOOD_TO_ADD = "quick_log_food_to_add"
const val REMINDER = "reminder"

/**
 * 多语言
 */
const val LANGUAGE_EN = "en"
/**
 * ISO 639-1 two-letter codes, the form Locale.getLanguage() returns for these languages.
 */
const val LANGUAGE_ZH = "zh"
const val LANGUAGE_DE = "de"
const val LANGUAGE_ES = "es"
const val LANGUAGE_FR = "fr"
const val LANGUAGE_JA = "ja"
const val LANGUAGE_IT = "it"

const val ARGS = "args"

/**
 * widget
 */
const val WIDGET_MANUAL_RECORDING_WEIGHT = "widget_manual_recording"
const val WIDGET_MIN_RECENT_WEIGHT = "widget_min_recent_weight"
const val WIDGET_MAX_RECENT_WEIGHT = "widget_max_recent_weight"
const val WIDGET_MANUAL_RECORDING_COMPOSITION = "widget_manual_recording_composition"
const val WIDGET_COMPOSITION_RECENT_WEIGHT = "widget_composition_recent_weight"
const val WIDGET_COMPOSITION_TREND_WEIGHT = "widget_composition_trend_weight"

/**
 * 首页饮水卡片
 */
const val WATER_DRINK = "water_drink"
const val MIN_INTAKE_CALORIE = "min_intake_calorie"
const val MAX_INTAKE_CALORIE = "max_intake_calorie"

const val TREND_WEIGHT = "trendWeight"
const val TREND_BODY_FAT = "trendBodyFat"
const val TREND_TYPE = "trendType"

/**
 * uni app 传递参数dp key
 */
const val DP_DATA_KEY = "deviceDataChange"

/**
 * 每周目标状态key
 */
const val WEEKLY_GOAL_STATE = "weekly_goal_state"

/**
 * 周报通知开关状态
 */
const val WEEKLY_REPORT_NOTIFY = "WEEKLY_REPORT_NOTIFY"

/**
 * A class-name string held as plain text, so it must be kept in step by hand with the name it
 * refers to.
 */
const val Action_Shortcut = "com.tormenix.activitys.SplashActivity"
