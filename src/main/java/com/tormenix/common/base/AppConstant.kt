/*
 * Shared constant keys, result codes, and unit and language labels, used for intent extras,
 * request results, routing and settings. Some values overlap: CardManage and RESPONSE_NULL are
 * both 1001, and TimeStamp equals the literal key that ChartMarkerView puts in its intent. A value
 * alone therefore doesn't say which meaning is meant; the caller's context decides it.
 */
package com.tormenix.common.base

const val TORMENIX_HEALTH = "tormenixHealth"
const val CODE = "code"
const val REQUEST_SUCCESS = 101

// token 失效
const val TOKEN_TIME_OUT = 403
const val EMAIL = "email"
const val Note = "note"
const val CardManage = 1001
const val NeedRefreshCard = "need_refresh_card"

/**
 * The bundle asset name is the main module name followed by the "android" platform name and a
 * bundle suffix.
 */
const val RnMainComponentName = "tormenixHealthPlus"
const val RnJSMainModuleName = "index"
const val RnBundleAssetName = "index.android.bundle"
const val APP_NAME = "appName"

//版本号
const val VERSION_NO = "versionNo"
// 字段名字
const val TITLE = "title"
const val BUNDLE_FILE_PATH = "bundleFilePath"

const val PANEL_TYPE = "panelType"
const val LOAD_URL = "load_url"
const val PANEL_NAME = "panelName"
const val PLATFORM_TYPE = "type"

// 平台名
const val PLATFORM_NAME = "android"

//返回null
const val RESPONSE_NULL = 1001

//要切换的目标页面
const val SWITCH_HOME = "switch_home"
//通用key，可以用来传递数据的key值
const val UNIVERSAL_KEY = "universalKey"

const val TIME = "time"

//来源标识
const val FROM = "from"

const val WEEKLY_GOAL_STATE = "weekly_goal_state"

//肥胖度相关的信息
const val FAT_INFO_SAVE = "fat_info_save"

//删除秤成功
const val REQUEST_DELDEVICE_SUCCESS = 502

// 根据路由名字添加快捷方式
const val Action_Shortcut = "com.tormenix.activitys.SplashActivity"

// 添加快捷方式，需要跳转的Activity路由名字
const val SHORTCUT_SCALE = "shortcut_scale"
// nav 跳转携带数据
const val TimeStamp = "timeStamp"
const val BodyScaleId = "bodyScaleId"

const val DEVICE_ID = "deviceId"
const val GROUP_ID = "groupId"

// 图表点击时的延迟反应
const val Delay_Time = 1000

// 图表点击后跳转的类型
const val ACTIVITY_RESULT_TYPE = "ActivityResultType"

// 设置项的传递参数
const val RECEIVER_TYPE = "RECEIVER_TYPE"

/**
 * Labels for single units; the compound labels lb.oz and st+lb join two of these single labels.
 */
const val UnitLb = "lb"
const val UnitKg = "kg"

const val UnitOz = "oz"
const val UnitG = "g"
const val UnitFlOz = "fl.oz"
const val UnitMl = "ml"
const val UnitLbOz = "lb.oz"
const val UnitStLb = "st+lb"
const val UnitSt = "st"
const val UnitInch = "inch"
const val UnitCm = "cm"
/**
 * Two-letter ISO 639-1 language codes.
 */
const val LANGUAGE_EN = "en"
const val LANGUAGE_FR = "fr"
const val LANGUAGE_DE = "de"
const val LANGUAGE_IT = "it"
const val LANGUAGE_JA = "ja"
const val LANGUAGE_ES = "es"
const val LANGUAGE_ZH = "zh"

const val WEEKLY_REPORT_NOTIFY = "WEEKLY_REPORT_NOTIFY"
//默认的deviceId
const val DEFAULT_DEVICE_ID = "6c0de6t4pylhclwa"


const val ASYNC_ROPE_DATA = "ASYNC_ROPE_DATA"

const val DP_DATA_KEY =   "deviceDataChange"
