/*
 * Holds compile-time string constants shared across modules. Most are slash-separated paths of the
 * form /group/Name. The others (selectPageNum, JUST_SET_THE_GOAL, skipWay, device,
 * exitToLoginThatFinishOthers) are bare words.
 */
package com.tormenix.common

object ActivityPath {
    /**
     * The name and the value differ ("selectPageName"), so code that matches on it must use this
     * constant, not a literal built from the name.
     */
    const val selectPageNum = "selectPageName"
    const val updateInfoActivity = "/app/UpdateInfoActivity"
    const val webActivity = "/app/WebActivity"
    const val addMemberActivity = "/app/AddMemberActivity"
    const val updateSubMemberInfoActivity = "/app/UpdateSubMemberInfoActivity"
    const val bodyScaleMainActivity = "/bodyScale/BodyFatMainActivity"
    const val JUST_SET_THE_GOAL = "just_set_the_goal"
    const val loginMainActivity = "/login/loginMainActivity"
    const val deviceFeedBackActivity = "/feedback/feedbackHomeActivity"
    const val skipWay = "skipWay"
    const val device = "device"
    const val tapeHomeActivity = "/tape/TapeHomeActivity"

    //login 退出前往的页面
    const val exitToLoginThatFinishOthers = "exitToLoginThatFinishOthers"
    const val TestActivity = "/app/TestActivity"
    //主页-点击入口
    const val mainActivity = "/main/mainActivity"
    //跑步机设备主页
    const val runningMachineMainActivity = "/running/main"
    const val ropeDeviceActivity = "/rope/RopeDeviceInfoActivity"

}
