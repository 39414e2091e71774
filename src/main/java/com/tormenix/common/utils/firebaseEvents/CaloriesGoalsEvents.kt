/*
 * Sends analytics events to the server for calorie-card clicks, calorie and weight goal setting,
 * and upgrade-guide views and skips. Each public method makes at most one eventTrackingForServer
 * call, with an event name and one or two key-value pairs, usually a page_id and/or an
 * access_path_id. Fixed pairs are kept as private properties. Methods that take a
 * GoalSettingSource, TargetRecordType, GuideType or SkipGuideType use a when to pick the event
 * name or path. The object keeps no mutable state, so its methods can be called in any order.
 */
package com.tormenix.common.utils.firebaseEvents

import com.tormenix.common.manager.GoalSettingSource
import com.tormenix.common.utils.eventTrackingForServer
import com.tormenix.module.enums.TargetRecordType

object CaloriesGoalsEvents {

    /**
     * Shared page_id pair for the three dashboard calorie-card clicks below.
     */
    private val home_page_params = "page_id" to "P-home-dashboard"
    // 卡路里卡片点击打开详情页
    private val path_calories_card = "access_path_id" to "path-caloriecard-calorie"
    // 卡路里摄入按钮
    private val path_calories_card_intake_2 = "access_path_id" to "path-caloriecard-intake-2"
    // 卡路里消耗按钮
    private val path_calories_card_burn_3 = "access_path_id" to "path-caloriecard-burn-3"

    private val path_set_goal_calories_goal = "access_path_id" to  "path-setagoal-caloriegoal" //卡路里目标设置

    /**
     * All three card clicks send the same event name and page_id; only the access_path_id pair
     * tells card, intake and burn apart.
     */
    fun homePageClickTodayCaloriesEvents() =  eventTrackingForServer("homepage_click_todaycalories", home_page_params, path_calories_card)

    fun homePageClickIntakeEvents() =  eventTrackingForServer("homepage_click_todaycalories", home_page_params, path_calories_card_intake_2)

    fun homePageClickBurnEvents() =  eventTrackingForServer("homepage_click_todaycalories", home_page_params, path_calories_card_burn_3)

   ////////////// 卡路里目标设置入口
    private val path_calories_detail_edit_goal = "access_path_id" to "path-editcaloriegoal-caloriehomepage" // 卡路里-详情页编辑-卡路里目标设置入口
    /**
     * nutritionSettingDetailEditGoalEvent and setGoalCaloriesDetailsEvent also send the event name
     * caloriegoal, so the access path is the only thing that tells these entries apart.
     */
    fun caloriesDetailEditGoalEvent() = eventTrackingForServer("caloriegoal", path_calories_detail_edit_goal)

    private val path_nutrition_setting_detail_edit_goal = "access_path_id" to "path-editcaloriegoal-nutritionscale" // 营养秤-卡路里目标设置入口
    fun nutritionSettingDetailEditGoalEvent() = eventTrackingForServer("caloriegoal", path_nutrition_setting_detail_edit_goal)


///////////////////////////////// 体重目标 ////////////////////////////////
    private val path_calories_detail_weight_goal_edit = "page_id" to "P-caloriehomepage-editweightgoal" // 卡路里-详情页编辑-体重目标入口
    /**
     * Unlike the other goal events, this path is sent under the page_id key, not access_path_id.
     */
    fun caloriesDetailWeightEditGoalEvent() = eventTrackingForServer( "caloriehomepage_click_myweightgoal_edit", path_calories_detail_weight_goal_edit)

    /**
     * Maps each source to its own path: Four to the body fat scale path, Eight to the body
     * composition scale path, and StateCard to the calorie homepage path. The when has no else and
     * its result is assigned to a value, so a new GoalSettingSource case must get a branch here
     * and in the two methods below.
     */
    fun adjustWeightGoalEvent(source: GoalSettingSource) {
        val path = when(source){
            GoalSettingSource.Four -> "path-bodyfatscale-adjustgoal"
            GoalSettingSource.Eight -> "path-bodycompositionscale-adjustgoal"
            GoalSettingSource.StateCard -> "path-caloriehomepage-adjustgoal"
        }
        eventTrackingForServer( "editweightgoal_adjustgoal", "access_path_id" to path)
    }
    /**
     * Uses the same source-to-path mapping as adjustWeightGoalEvent, with setnewgoal paths and its
     * own event name.
     */
    fun setNewWeightGoalEvent(source: GoalSettingSource) {
        val path = when(source){
            GoalSettingSource.Four -> "path-bodyfatscale-setnewgoal"
            GoalSettingSource.Eight -> "path-bodycompositionscale-setnewgoal"
            GoalSettingSource.StateCard -> "path-caloriehomepage-setnewgoal"
        }
        eventTrackingForServer( "editweightgoal_setnewgoal", "access_path_id" to path)
    }
    /**
     * Uses the same mapping again with setagoal paths; for example, StateCard sends
     * editweightgoal_setagoal with path-caloriehomepage-setagoal.
     */
    fun setWeightGoalEvent(source: GoalSettingSource) {
        val path = when(source){
            GoalSettingSource.Four -> "path-bodyfatscale-setagoal"
            GoalSettingSource.Eight ->  "path-bodycompositionscale-setagoal"
            GoalSettingSource.StateCard -> "path-caloriehomepage-setagoal"
        }
        eventTrackingForServer( "editweightgoal_setagoal", "access_path_id" to path)
    }

////////////////////////// 体重目标设置 //////////////////////////
    fun setGoalSelectGoalTypeEvent(type: TargetRecordType) {
        // A type for which isWeightGoal is false sends nothing.
        if (type.isWeightGoal()){
            // Only the three listed types have a path of their own; any other weight-goal type
            // falls through to the else branch.
            val path = when(type){
                TargetRecordType.LostWeight ->  "path-setagoal-losebodyweight"
                TargetRecordType.IncreaseWeight -> "path-setagoal-gainbodyweight"
                TargetRecordType.KeepWeight -> "path-setagoal-maintainweight"
                else -> ""
            }
            eventTrackingForServer("setagoal", "access_path_id" to path)
        }
    }

//////////////////////////// 卡路里目标 ///////////////////

    fun setGoalCaloriesDetailsEvent() = eventTrackingForServer("caloriegoal", path_set_goal_calories_goal)

////////////////////////// 之前的静态目标 ///////////////////
    private val path_calorie_upgrade_body_fat_scale_old_page = "page_id" to "P-caloriegoal-upgrade-bodyfatscaleoldpage" //体脂秤旧页面升级
    fun staticGoalUpgradeEvent() = eventTrackingForServer("upgrade_bodyfatscaleoldpage", path_calorie_upgrade_body_fat_scale_old_page)

////////////// 升级指引页面事件//////////////////////////////////////
    private val path_view_home_page_quick_log_add = "page_id" to "P-home-dashboard"
    private val path_quick_log_activity = "page_id" to "P-home-dashboard"
    private val path_add_activity_all_frag = "page_id" to "P-activity-list"
    private val path_activity_manager_measurement = "page_id" to "P-activity-measurement"
    private val path_home_page_calories_card = "page_id" to "P-home-dashboard"
    private val path_home_page_calories_intake = "page_id" to "P-home-dashboard"
    private val path_home_page_calories_burn = "page_id" to "P-home-dashboard"


    /**
     * Each guide step sends its own view event name with that step's page_id. The when is the
     * function's value, so every GuideType needs a branch.
     */
    fun setGuideEvent(type: GuideType) = when(type){
        GuideType.HOME_PAGE_QUICK_LOG_ADD -> {
            eventTrackingForServer("view_upgrade_guide_add1", path_view_home_page_quick_log_add)
        }
        GuideType.QUICK_LOG_ACTIVITY -> {
                eventTrackingForServer("view_upgrade_guide_add2", path_quick_log_activity)
            }
        GuideType.ADD_ACTIVITY_ALL_FRAG -> {
                eventTrackingForServer("view_upgrade_guide_add3", path_add_activity_all_frag)
            }
        GuideType.ACTIVITY_MANAGER_PAGE -> {
                eventTrackingForServer("view_upgrade_guide_activity1", path_activity_manager_measurement)
            }
        GuideType.HOME_PAGE_CALORIES_CARD -> {
                eventTrackingForServer("view_upgrade_guide_calories1", path_home_page_calories_card)
            }
        GuideType.HOME_PAGE_CALORIES_INTAKE -> {
                eventTrackingForServer("view_upgrade_guide_calories2", path_home_page_calories_intake)
            }
        GuideType.HOME_PAGE_CALORIES_BURN -> {
                eventTrackingForServer("view_upgrade_guide_calories3", path_home_page_calories_burn)
            }
    }

    /**
     * Only four of the seven guide steps have a skip pair; each value is that step's view event
     * name without the view_ prefix.
     */
    private val path_view_home_page_quick_log_add_ship = "access_path_id" to "upgrade_guide_add1"
    private val path_quick_log_activity_skip = "access_path_id" to "upgrade_guide_add2"
    private val path_home_page_calories_card_skip = "access_path_id" to "upgrade_guide_calories1"
    private val path_home_page_calories_intake_skip = "access_path_id" to "upgrade_guide_calories2"


    /**
     * Every skip sends the same event name, so the access_path_id pair is what shows which guide
     * step was skipped.
     */
    fun setSkipGuideEvent(type: SkipGuideType) = when(type){
        SkipGuideType.SKIP_HOME_PAGE_QUICK_LOG_ADD -> {
            eventTrackingForServer("click_upgrade_guide_skip", path_view_home_page_quick_log_add_ship)
        }
        SkipGuideType.SKIP_QUICK_LOG_ACTIVITY -> {
            eventTrackingForServer("click_upgrade_guide_skip", path_quick_log_activity_skip)
        }
        SkipGuideType.SKIP_HOME_PAGE_CALORIES_CARD -> {
            eventTrackingForServer("click_upgrade_guide_skip", path_home_page_calories_card_skip)
        }
        SkipGuideType.SKIP_HOME_PAGE_CALORIES_INTAKE -> {
            eventTrackingForServer("click_upgrade_guide_skip", path_home_page_calories_intake_skip)
        }
    }
}
