/*
 * Handles one-off home-screen events from the view model for the activity. It updates views and
 * adapters, opens dialogs and other pages with analytics logging, and shows toasts and loading
 * state. Some events are forwarded to the app-wide view models. It keeps no state of its own;
 * everything it reads or changes lives on the activity. Calls made through a nullable binding,
 * adapter or view model are skipped when that object is null.
 */
package com.tormenix.foodscale.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.GsonUtils
import com.tormenix.common.dialog.GeneralDialog
import com.tormenix.foodscale.R
import com.tormenix.foodscale.dialog.NatureScaleCalenderCopyDialog
import com.tormenix.foodscale.dialog.NatureScaleCalenderDialog
import com.tormenix.foodscale.event.FoodAddSuccessEvent
import com.tormenix.foodscale.manager.NatureScaleSelectDateManager
import com.tormenix.foodscale.utils.LogEventUtils
import com.tormenix.foodscale.viewmodel.FoodScaleAppAction
import com.tormenix.foodscale.viewmodel.FoodScaleHomeEvent
import com.tormenix.module.utils.ToastUtil
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

class FoodScaleHomeEventCollector(private val activity: FoodScaleHomeActivity) :
    FlowCollector<FoodScaleHomeEvent> {
    override suspend fun emit(it: FoodScaleHomeEvent) {
        when (it) {
            is FoodScaleHomeEvent.FoodScaleWeekDataResultEvent -> {
                // The page update is posted to the calendar ViewPager's message queue, so it runs
                // later on the UI thread. With no binding, the event is dropped.
                activity.binding?.viewpagerCalendar?.let { viewpagerCalendar ->
                    viewpagerCalendar.post(FoodScaleHomeCalendarPageUpdater(viewpagerCalendar, activity, it))
                }
            }
            is FoodScaleHomeEvent.NatureScaleMealListResult -> {
                // Replaces the whole meal list with the new result.
                activity.mAdapter.setList(it.foodScaleHomeList)
            }
            is FoodScaleHomeEvent.ShowCalender -> {
                LogEventUtils.analyticsHomePageClickEvent("select_date")
                val dialog = NatureScaleCalenderDialog()
                dialog.setCalenderData(it.natureScaleCalender, it.selectDate, it.currentPage, it.hasGoal)
                // Dates picked in the dialog go back to the activity through this listener.
                dialog.onDateSelectListener = FoodScaleHomeCalendarListener(activity)
                dialog.showDialog(activity.supportFragmentManager, "natureScaleCalenderDialog")
            }
            is FoodScaleHomeEvent.RouteToFoodScaleTargetSetting -> {
                activity.startActivity(Intent(activity, FoodScaleTargetSettingActivity::class.java))
            }
            is FoodScaleHomeEvent.RouteToDailyExerciseSetting -> {
                val intent = Intent(activity, DailyExerciseSettingActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("page_type", 1)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
            is FoodScaleHomeEvent.CurrentGoalRange -> {
                activity.showGoalRangeDialog(it.startTimeStamp, it.endTimeStamp)
            }
            is FoodScaleHomeEvent.SelectDayNatureData -> {
                activity.setSelectDayTotalData(it.measureAndGoal)
            }
            is FoodScaleHomeEvent.RouteToNutritionalAnalysis -> {
                LogEventUtils.analyticsHomePageClickEvent("select_nutrition_analyze")
                // Only the selected date's zero-time timestamp is passed to the analysis page.
                NutritionalAnalysisActivity.startActivity(activity, it.selectDate.zeroTimeStamp)
            }
            is FoodScaleHomeEvent.RouteMealDetail -> {
                LogEventUtils.analyticsHomePageClickEvent("select_meal_detail")
                MealDetailActivity.startActivity(activity, it.selectDate.zeroTimeStamp, it.mealType, it.mealName)
            }
            is FoodScaleHomeEvent.RouteToAddFoodPage -> {
                // Only a null mealType logs "home-search-bar"; any meal type, for example 2, logs
                // "meal-add-button".
                val eventName =
                    if (it.mealType == null) "home-search-bar" else "meal-add-button"
                LogEventUtils.analyticsAddFood(eventName)
                // The selected date is stored in the shared date manager before the add-food page
                // starts. This step is skipped if getInstance returns null.
                NatureScaleSelectDateManager.getInstance()?.setSelectDate(it.selectDate)
                AddFoodActivity.startActivity(activity, it.mealType, it.focus)
            }
            is FoodScaleHomeEvent.ChangeSelectDateResult -> {
                activity.changeSelectDateResult(
                    it.currentSelectPage,
                    it.targetSelectPage,
                    it.targetSelectDate,
                    it.changeWeek
                )
            }
            is FoodScaleHomeEvent.SelectDateEnergyChange -> {
                // calendarDayPosition counts week pages, not days. It rises once per outer list,
                // after that week's days are checked, so a match on a day in the third week
                // notifies item 2 and redraws that whole week page. Every day with the same zero
                // timestamp is updated.
                var calendarDayPosition = 0
               activity.calendarAdapter?.data?.forEach { natureScaleCalendarList ->
                    natureScaleCalendarList.forEach { natureScaleCalendar ->
                        val zeroTimeStamp =natureScaleCalendar.zeroTimeStamp
                        if (zeroTimeStamp == it.selectDate.zeroTimeStamp) {
                            natureScaleCalendar.hasData = it.hasData
                            activity.calendarAdapter?.notifyItemChanged(calendarDayPosition)
                        }
                    }
                    calendarDayPosition++
                }
            }
            is FoodScaleHomeEvent.ShowToast -> {
                ToastUtil.showCenterMsg(it.msg)
            }
            is FoodScaleHomeEvent.AddCustomerFoodRecodeSuccess -> {
                EventBus.getDefault().post(FoodAddSuccessEvent())
            }
            is FoodScaleHomeEvent.NetWorkError -> {
                // Network errors always show the same localized message, with no details from the
                // event.
                ToastUtil.showCenterMsg(activity.getString(R.string.key_networkException_popup))
            }
            is FoodScaleHomeEvent.SelectDayNotHasGoal->{
                // The right button runs FoodScaleHomeTargetPageRoute, and the left button only
                // cancels. The content joins two strings with a space.
                GeneralDialog.Builder(activity)
                    .rightInvoke(FoodScaleHomeTargetPageRoute(activity))
                    .setShowIcon(false)
                    .setContent(activity.getString(R.string.key_old_no_goal)+" " + activity.getString(R.string.key_click_latest_goal))
                    .setShowTitle(false)
                    .setShowLeftText(true)
                    .setLeftText(activity.getString(R.string.key_cancel))
                    .setRightText(activity.getString(R.string.key_latest_goal))
                    .create().show()
            }
            is FoodScaleHomeEvent.ShowLoading -> {
                // The isShowing checks keep repeated ShowLoading or HideLoading events from
                // showing or dismissing the loader twice.
                if (!activity.loading.isShowing){
                    activity.loading.showLoading()
                }
            }
            is FoodScaleHomeEvent.HideLoading -> {
                if (activity.loading.isShowing){
                    activity.loading.checkDismiss()
                }
            }
            is FoodScaleHomeEvent.RefreshQrCodeEnable -> {
                //更新二维码状态
                activity.foodScaleAppViewModel?.disposeIntent(FoodScaleAppAction.RefreshQrCodeEnable)
            }
            is FoodScaleHomeEvent.CheckPageFrom -> {
                activity.checkPageFrom(activity.intent)
            }
            is FoodScaleHomeEvent.ShowCopyCalender -> {
                LogEventUtils.analyticsHomePageClickEvent("select_date")
                val dialog = NatureScaleCalenderCopyDialog()
                // The copy dialog gets its data through fragment arguments under the keys params
                // to params3. The calendar goes in as a Gson JSON string, while the meal and date
                // must be Serializable for putSerializable.
                val bundle = bundleOf()
                bundle.putInt("params", it.currentPage)
                bundle.putSerializable("params1", it.mealInfo)
                bundle.putSerializable("params2", it.selectDate)
                bundle.putString("params3", GsonUtils.toJson(it.natureScaleCalender))
                dialog.arguments = bundle
                // Unlike the date dialog's listener, this one is built without the activity.
                dialog.onDateSelectListener = FoodScaleHomeCalendarCopyListener()
                dialog.showDialog(activity.supportFragmentManager, "natureScaleCalenderDialog")
            }
            is FoodScaleHomeEvent.DrinkWater ->{
                // Water changes are handled by the app-wide view model, using the cup count and
                // date from the event.
                activity.foodScaleAppViewModel?.disposeIntent(FoodScaleAppAction.DrinkWaterChange(it.waterCup,it.date))
            }
            is FoodScaleHomeEvent.SyncDataFinish -> {
                activity.foodScaleAppViewModel?.disposeIntent(FoodScaleAppAction.CheckNeedSyncDataWhenFinish)
            }
            is FoodScaleHomeEvent.ShowUSAFoodVersionTip -> {
                activity.showUSAFoodVersionTip()
            }
            // This branch matches by equality rather than by a type check, and then the health
            // view model uploads the user settings.
            FoodScaleHomeEvent.SetUSAFoodVersionTipFinish -> {
                activity.healthAppViewModel?.uploadUserSetting()
            }
        }
    }
}
