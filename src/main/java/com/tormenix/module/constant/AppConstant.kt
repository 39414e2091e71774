/*
 * Collects shared string keys and integer codes: display names of connected apps, keys for passing
 * values between screens and over an event bus, and request and permission codes. Each string is
 * used exactly as written, and the keys mix upper case, lower case and camel case.
 */
package com.tormenix.module.constant

object AppConstant {
    const val APP_NAME_FITBIT="Fitbit"
    const val APP_NAME_SAMSUNG="Samsung Health"
    const val APP_NAME_MFP="MyFitnessPal"
    const val APP_HEALTH_CONNECT="Health Connect"
    const val APP_LOGIN_WAY = "app_login_way"
    const val APP_TORMENIX = "tormenix"

    //复位手环页, 复位失败页, 复位成功页, 修改过wifi，但是回UI的参数
    const val SETTING_DISPLAY_BACK = "setting_display_back"

    //腕带 身体部位
    const val BODY_PART_INFO = "body_part_info"
    /**
     * SYNC_BODY_FAT, SYNC_STATIC_GOAL, SYNC_ROPE, SYNC_TAPE, SYNC_TREADMILL and SYNC_THIRD hold
     * their own names in upper case, while SYNC_ROPE_SUC and SYNC_ROPE_FAIL are lower case. Each
     * is matched exactly as written.
     */
    const val SYNC_BODY_FAT = "SYNC_BODY_FAT"
    const val SYNC_STATIC_GOAL = "SYNC_STATIC_GOAL"
    const val TFT_CONNECT_STATE = "tftConnectState"
    const val DIALOG_TITLE = "dialog_title"
    const val DIALOG_CONTENT = "dialog_content"

    //EventBusKey
    const val DEVICE_MAC = "deviceMac"
    /**
     * The event-bus keys mix dataChange-style and MessageCategoryType-style case. Each string is
     * used verbatim.
     */
    const val DATA_CHANGE = "dataChange"
    const val DISCONNECT_DEVICE = "disconnectDevice"
    const val DELETE_ALARM = "deleteAlarm"
    const val PAGE_TYPE = "page_type"
    const val MESSAGE_CATEGORY_TYPE = "MessageCategoryType"
    //camera
    const val CAMERA_RESULT_CODE = 1001
    /**
     * 1001 and 1002 keep the camera and photo results apart from each other and from the codes 1
     * to 7 below.
     */
    const val PHOTO_RESULT_CODE = 1002
    //权限申请需要的名称
    const val OPEN_BLE = 1//蓝牙开启
    /**
     * OPEN_BLE through LOCATION_SERVICE take each value from 1 to 7 once, so a returned code
     * points to a single request.
     */
    const val FINE_LOCATION = 2//定位权限
    const val COARSE_LOCATION = 3//定位权限
    const val CAMERA = 4//Camera
    const val PHOTO_STORAGE = 5//照片访问权限
    const val EXTERNAL_STORAGE = 6//存储空间访问权限
    const val LOCATION_SERVICE = 7//定位服务开启

    const val FAILED_DISCONNECT = 0 //解绑设备失败，是因为设备已经断开连接的原因导致的，设备断开连接的标记
    /**
     * FAILED_UNBIND shares the value 1 with OPEN_BLE, so a value is meaningful only within its own
     * group.
     */
    const val FAILED_UNBIND = 1 //解绑设备失败，是由于绑定设备人数>1的原因导致的失败，设备还未断开连接的标记

    const val CAN_BACK = "canBack"
    const val PAIR_WIFI_RESULT = "pair_wifi_result"
    const val PAIR_WIFI_SUCCESS = "pair_wifi_success"

    const val DEVICE_DISCONNECTED = "DeviceDisconnected"

    // 设备通用信息，包含电池、固件、设备mac、FunctionCode 等
    const val DEVICE_INFO = "deviceInfo"


    //记录使用者上次使用时间
    const val LAST_USE_TIME = "last_use_time"

    const val SYNC_ROPE = "SYNC_ROPE"

    const val SYNC_ROPE_SUC = "sync_rope_suc"

    const val TIP_INFO = "tipInfo"
    const val OPEN_THIRD_EXPLAIN = "OPEN_THIRD_EXPLAIN"
    const val SYNC_ROPE_FAIL = "sync_rope_fail"

    // 不同类型的提示，如网络提示等
    const val GENERAL_TIP_TYPE = "generalTipType"
    const val REPLENISH_GOAL = "replenish_goal"
    const val REPLENISH_GOAL_BACK = "replenish_goal_back"

    const val SYNC_THIRD = "SYNC_THIRD"

    // Alarm
    const val REMIND_TYPE = "remind_type"// remind_service with green icon, remind_network with orange icon
    const val REMIND_SERVICE = "remind_service"
    const val REMIND_NETWORK = "remind_network"

    // Tape
    const val SYNC_TAPE = "SYNC_TAPE"

    const val CURRENT_USER = "current_user"


    // Treadmill
    const val SYNC_TREADMILL = "SYNC_TREADMILL"
    const val WORK_LOAD_TAG = "work_load_tag"

    const val BADGE_INFO = "badgeInfo"
    const val BADGE_TYPE_CODE_COMMUNITY = "community"
    const val BADGE_COMMUNITY_CONDITION_CODE_POST = "community_post"
    const val BADGE_COMMUNITY_CONDITION_CODE_COMMENT = "community_comment"
    const val BADGE_COMMUNITY_CONDITION_CODE_LIKE = "community_like"
    const val BADGE_COMMUNITY_CONDITION_CODE_FOLLOWER = "community_follower"

    const val BADGE_TYPE_CODE_LOGIN = "login"
    const val BADGE_LOGIN_CONDITION_CODE_OPEN_APP_DAYS = "login_open_app_days"
    const val BADGE_TRANSITION_NAME = "badgeTransitionName"


    // Community
    const val COMMUNITY = "Community"
    /**
     * COMMUNITY and OTHER begin with a capital letter, so community and Community are different
     * strings.
     */
    const val OTHER = "Other"

    //WIFI
    const val WIFI_SSID = "wifi_ssid"
    const val WIFI_PWD = "wifi_pwd"
    const val WIFI_SIGNAL = "wifi_signal"

    //DFU
    const val DFU_INFO = "dfuInfo"
    const val DFU_RING_HIGH_MAC = "dfuRingHighMac"

    //Mask
    const val MASK_PAGE1 = "page_1"
    const val MASK_PAGE3 = "page_3"

    //跳转
    const val EMAIL_TO_VERIFY = "/verify"
}
