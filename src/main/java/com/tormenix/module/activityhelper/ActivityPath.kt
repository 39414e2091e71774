/*
 * Route path strings for ARouter, passed for example as the path to ActivityRoute.navigation.
 * ARouter matches a path by its exact text and takes its first segment as the group, loading a
 * group's route table on first navigation into it, so the /ring, /bodyScale and /app entries each
 * share a group. The constant names play no part in matching, and a few entries are plain keys,
 * not paths.
 */
package com.tormenix.module.activityhelper

object ActivityPath {
    /**
     * A path that no class registers is only caught when navigation runs, so a change here must be
     * made on the target's route too.
     */
    const val mainActivity = "/main/mainActivity"
    const val loginMainActivity = "/login/loginMainActivity"
    /**
     * First of three /running entries; renaming that group means updating all three.
     */
    const val deviceInfoActivity = "/running/deviceInfo"
    const val runningMachineRouteActivity = "/running/route"
    const val runningMachineMainActivity = "/running/main"
    const val ringExerciseActivity = "/ring/RingExerciseActivity"
    const val ringDataCarrierActivity = "/ring/RingDataCarrierActivity"
    const val womanHealthGuideActivity = "/ring/WomanHealthGuideActivity"
    const val womanHealthHomeActivity = "/ring/WomanHealthHomeActivity"
    const val ringGuideActivity = "/ring/RingGuideActivity"
    const val ringHeartRateHistoryActivity = "/ring/RingHeartRateHistoryActivity"
    const val womanHealthCarrierActivity = "/ring/WomanHealthCarrierActivity"
    const val compositionScaleHomeActivity = "/module_eightelectrode/CompositionScaleHomeActivity"
    const val compositionScaleGuideActivity = "/module_eightelectrode/EightElectrodeGuideActivity"
    const val compositionCarrierActivity = "/module_eightelectrode/CompositionCarrierActivity"
    const val bodyFatScaleHomeActivity = "/bodyScale/bodyFatScaleHomeActivity"
    const val memberManagerActivity = "/bodyScale/MemberActivity"
    /**
     * Deeper paths still use only the first segment, bodyScale, as the group; the rest is matched
     * whole.
     */
    const val bodyFatScaleCarrierActivity = "/bodyScale/measure/BodyFatScaleCarrierActivity"
    const val bodyScaleMainActivity = "/bodyScale/measure/ScaleMeasureActivity"
    const val bodyScaleAddManullyActivity = "/bodyScale/AddManullyActivity"
    const val addMemberActivity = "/app/AddMemberActivity"
    const val ManualAddActivity = "/app/ManualAddActivity"
    const val updateInfoActivity = "/member/UpdateInfoActivity"
    const val subUserRegisterActivity = "/member/SubUserRegisterActivity"
    const val measureUserEditInfoActivity = "/member/MeasureUserEditInfoActivity"
    const val newVersionGuideActivity = "/bodyScale/newVersionGuideActivity"
    const val scaleOfflineDataFunction = "/bodyScale/measure/ScaleOfflineDataFunction"
    const val BadgeCarrierActivity = "/health/ui/activitys/BadgeCarrierActivity"
    const val caloriesActivity = "/health/ui/activitys/CaloriesDetailActivity"
    const val caloriesGoalPlanDetailActivity =
        "/health/ui/activitys/CaloriesGoalsPlanDetailActivity"
    const val UserCarrierActivity = "/health/ui/activitys/UserCarrierActivity"
    const val HealthIndexActivity = "/ring/HealthIndexActivity"
    const val ActManagementActivity = "/health/act/activitys/ActManagementActivity"
    /**
     * Shares the /health group with the /health/ui and /health/act paths, since only the first
     * segment counts.
     */
    const val permissionRequireActivity = "/health/PermissionRequireActivity"

    const val LoadPanelCarrierActivity = "/health/ui/activitys/LoadPanelCarrierActivity"
    const val tapeHomeActivity = "/tape/TapeHomeActivity"
    const val TapeCarrier = "/tape/TapeCarrierActivity"
    const val updateTargetActivity = "/bodyScale/updateTargetActivity"
    const val FoodScaleHomeActivity = "/foodscale/FoodScaleHomeActivity"
    const val NatureScaleGuideActivity = "/foodscale/NatureScaleGuideActivity"

    const val deviceFeedBackActivity = "/feedback/feedbackHomeActivity"
    const val LoadUrlCarrierActivity = "/common/ui/activity/LoadUrlCarrierActivity"
    const val RemoveTuyaDevice = "/common/RemoveTuyaDevice"

    /**
     * The group here is module-connect with a hyphen; group text must match exactly, so it differs
     * from an underscore spelling.
     */
    const val ConnectInputActivity = "/module-connect/ConnectInputActivity"
    const val DailyExerciseSettingActivity = "/foodscale/DailyExerciseSettingActivity"

    /**
     * RN carrier routes like this one and RNRopeCarrierActivity below sit in the /app group with
     * many unrelated screens.
     */
    const val RNCarrierActivity = "/app/RNCarrierActivity"
    const val ropeDeviceActivity = "/rope/RopeDeviceInfoActivity"

    const val StaticGoalUpgradeActivity = "/app/StaticGoalUpgradeActivity"
    const val OpenBleFootActivity = "/app/OpenBleFootActivity"
    const val SetWifiActivity = "/app/wifi/SetWifiActivity"
    /**
     * Group devicemanager, unlike dev_manager used by BindActivity; the two are separate groups.
     */
    const val TFTWifiActivity = "/devicemanager/wifi/TFTWifiActivity"

    // 小程序 RN 通用跳转
    const val RnCommonProtocolActivity = "/app/RnCommonProtocolActivity"

    //migrate
    const val MigrateUserActivity = "/health/ui/activitys/migrate/MigrateUserActivity"
    const val FOUR_GOAL_CARRIER_ACTIVITY = "/bodyScale/GoalSettingCarrierActivity"
    const val GOAL_SETTING_ACTIVITY = "/module_goal/GoalSettingProcessActivity"
    const val ThirdWeb = "/migrate/ThirdWebActivity"

    //app
    const val CommonWeb = "/common/CommonWebActivity"

    // 跳转key
    const val JUST_SET_THE_GOAL = "just_set_the_goal"
    //app
    const val RNRopeCarrierActivity = "/app/RNRopeCarrierActivity"
    /**
     * A fragment route: ARouter's navigation() returns a new Fragment instance for it instead of
     * opening a screen, so the caller must use that return value.
     */
    const val communityFragment = "/module_community/fragment/CommunityFragment"
    const val postDetailActivity = "/module_community/activity/PostDetailActivity"
    const val RingTestApiActivigty = "/module_ring/ringApiTestActivity"
    const val RnCalfMachineActivity = "/app/RnCalfMachineActivity"
    const val RnMassageGunCarrierActivity ="/app/RnMassageGunCarrierActivity"
    const val FeedBackActivity = "/feedback/FeedBackActivity"
    const val QuestionnaireActivity = "/app/QuestionnaireActivity"
    const val RnFasciaGunCarrierActivity = "/app/RnFasciaGunCarrierActivity"
    const val webActivity = "/app/WebActivity"
    /**
     * A plain key, not a route; it has no leading slash, which ARouter's build() requires of a
     * path.
     */
    const val device = "device"
    const val RouteToFeedBak ="/feedback/RouteToFeedBak"
    /**
     * Also a key rather than a path.
     */
    const val skipWay = "skipWay"
    const val FriendRnActivity = "/app/FriendRnActivity"

    const val BindActivity = "/dev_manager/BindActivity"
    const val BloodPressureActivity = "/app/BloodPressureActivity"
}
