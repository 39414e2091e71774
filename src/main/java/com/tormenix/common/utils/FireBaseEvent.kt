/*
 * Wraps logCustomerEvent with one helper per tracked action, each filling a HashMap with a fixed
 * page_id or event name plus the caller's values. Login and registration pass false, so they log
 * without a stored user; the others attach the full profile.
 */
package com.tormenix.common.utils

//all
/**
 *platform:终端，为 "Android”
 *region:用户所在地区
 * rhuid:用户ID
 * gender:用户性别，“female/male
 register_time:注册日期
 latest_login_time:最新登录日期
 *version:App 版本号
 *phone_system:系统版本号
 *phone_type:手机机型
 */

//1、页面浏览
fun pageBrowse(eventName: String, sign: String?, pageId: String, isUserInfo: Boolean? = true) {
    val map = hashMapOf<String, Any>()
    // A null sign stores pageId under page_id; otherwise sign itself is the key.
    map[sign ?: "page_id"] = pageId
    logCustomerEvent(eventName, map, isUserInfo)
}


//2、loginEvent
fun loginEvent(loginWay: String, isSuccess: String, failStr: String?) {
    val map = hashMapOf<String, Any>()
    map["page_id"] = "P-login"
    map["login_mode"] = loginWay
    map["is_success"] = isSuccess
    // fail_reason is added only when failStr is non-null, so a call without one sends no such key.
    failStr?.let {
        map["fail_reason"] = failStr
    }
    logCustomerEvent("login_confirm", map, false)
}
//3、注册时才用到的埋点
fun registerEvent(registerOrSetPwd: String?, isSuccess: String, failStr: String?) {
    // A null name falls back to signup_submit, e.g. registerEvent(null, "yes", null) logs
    // signup_submit with is_success yes.
    val eventName = registerOrSetPwd ?: "signup_submit"
    val map = hashMapOf<String, Any>()
    map["is_success"] = isSuccess
    failStr?.let {
        map["fail_reason"] = failStr
    }
    logCustomerEvent(eventName, map, false)
}
//3、卡片点击：
fun cardEvent(eventName: String, paramKey: String, paramValue: String) {
    val map = hashMapOf<String, Any>()
    map["page_id"] = "P-home-dashboard"
    map[paramKey] = paramValue
    logCustomerEvent(eventName, map)
}


//4.解绑设备
fun deleteDeviceEvent(isSuccess: String, failStr: String?) {
    val map = hashMapOf<String, Any>()
    map["page_id"] = "P-device"
    map["device_id"] = "all"
    map["is_success"] = isSuccess
    failStr?.let {
        map["fail_reason"] = failStr
    }
    logCustomerEvent("select_device_delete_comfrim", map)
}


//5、测量入口
fun pageScaleEvent(pathStr: String) {
    val map = hashMapOf<String, Any>()
    map["page_id"] = "P-scale-measurement"
    map["access_path_id"] = pathStr
    logCustomerEvent("scale_view_bodyfatscale_homepage", map)
}

//6、测量
fun scaleDataSouse(dataFrom: String) {
    val map = hashMapOf<String, Any>()
    map["page_id"] = "P-scale-measurement"
    map["datasource_id"] = dataFrom
    logCustomerEvent("scale_home_datasource", map)
}

//7.绑定设备
fun connectEvent(eventName: String, pageId: String, failStr: String?) {
    val map = hashMapOf<String, Any?>()
    map["page_id"] = pageId
    // is_success is always fail-2; a null failStr stays in the map and logCustomerEvent turns it
    // into an empty fail_reason.
    map["is_success"] = "fail-2"
    map["fail_reason"] = failStr
    logCustomerEvent(eventName, map as HashMap<String, Any>)
}
