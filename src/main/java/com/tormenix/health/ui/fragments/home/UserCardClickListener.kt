/*
 * Turns taps on home-dashboard cards into dialogs, trend screens, or HomeAction intents sent to
 * the fragment's stateViewModel. onClick branches on the CardEvent subtype. Goal events open
 * dialogs whose callbacks send SetCalGoal or SetStepGoal, and navigation events send RoutePanel or
 * detail-jump actions. Bubble events pass a Y position back to the fragment. viewTrend starts
 * trend Activities directly for weight, body fat and waist-hip ratio, and the view models are
 * reached through nullable references, so when they are null a tap only logs its analytics.
 */
package com.tormenix.health.ui.fragments.home

import android.content.Intent
import com.tormenix.bodyscale.ui.trend.MeasureUserTrendActivity
import com.tormenix.common.dialog.CommonInputDialog
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.common.utils.cardEvent
import com.tormenix.health.CardData
import com.tormenix.health.R
import com.tormenix.health.ui.home.adapter.CardMultiAdapter
import com.tormenix.health.ui.home.dialog.ReachedGoalDialog
import com.tormenix.health.ui.home.dialog.SetCalGoalDialog
import com.tormenix.module.constant.UserCard
import com.tormenix.module_eightelectrode.ui.activity.CompositionMeasureUserTrendActivity
import com.tormenix.tape.ui.activity.TapeTrendActivity
import okhttp3.internal.format

/**
 * Keeps no state of its own: every branch reads the fragment or its view models at call time, and
 * requireActivity throws if the fragment is not attached.
 */
class UserCardClickListener(private val homeFragment: HomeFragment) : CardMultiAdapter.OnCardClickListener {

    override fun onClick(cardEvent: CardMultiAdapter.CardEvent) {
        when (cardEvent) {
            is CardMultiAdapter.CardEvent.SetBurnCalorieGoal -> {
                // The dialog opens with the card's current goal; its first callback logs and sends
                // the chosen calories, and its second hands the source and permission flag to
                // healthMainViewModel.editDialog.
                SetCalGoalDialog(
                    homeFragment.requireActivity(),
                    cardEvent.goal,
                    { calories ->
                        //设置卡路里目标
                        cardEvent("select_dashboard_calories_savegoal", "card_calories_consumed_id", "calories-consumed")
                        // The goal is saved only through this intent; nothing here keeps a copy.
                        homeFragment.stateViewModel?.disposeIntent(HomeAction.SetCalGoal(calories))
                    },
                    { source, isPermissionOpen ->
                        homeFragment.healthMainViewModel?.editDialog(source, isPermissionOpen)
                    }).show()
            }

            is CardMultiAdapter.CardEvent.ClickTrophy -> {
                // Only the editDialog callback is wired; this dialog sends no HomeAction.
                ReachedGoalDialog(homeFragment.requireActivity()) { source, isPermissionOpen ->
                    homeFragment.healthMainViewModel?.editDialog(source, isPermissionOpen)
                }.show()
            }

            is CardMultiAdapter.CardEvent.ClickIntakeCalorie -> {
                //跳转摄入卡路里
                cardEvent("select_dashboard_calories_intake", "card_calories_intake_id", "calories-intake")
                homeFragment.stateViewModel?.disposeIntent(HomeAction.RoutePanel(UserCard.INTAKE_CALORIE))
            }

            is CardMultiAdapter.CardEvent.ClickSportsMileage -> {
                //跳转运动里程
                homeFragment.stateViewModel?.disposeIntent(HomeAction.RoutePanel(UserCard.SPORTS_MILEAGE))
            }

            is CardMultiAdapter.CardEvent.ClickRopeNumbers -> {
                //跳转跳绳次数
                homeFragment.stateViewModel?.disposeIntent(HomeAction.RoutePanel(UserCard.ROPE_NUMBERS))
            }

            is CardMultiAdapter.CardEvent.ClickBloodPressure -> {
                //跳转血压
                homeFragment.stateViewModel?.disposeIntent(HomeAction.RoutePanel(UserCard.BLOOD_PRESSURE))
            }

            is CardMultiAdapter.CardEvent.WeightBubbleShow -> {
                // The event's Y position is handed to the fragment so it can place the weight
                // bubble; any return value is ignored.
                homeFragment.getWeightView(cardEvent.locationY)
            }

            is CardMultiAdapter.CardEvent.TapeBubbleShow -> {
                homeFragment.getTapeView(cardEvent.locationY)
            }

            is CardMultiAdapter.CardEvent.ClickBurnCalorie -> {
                //跳转燃烧卡路里
                cardEvent("select_dashboard_calories_consumed", "card_calories_consumed_id", "calories-consumed")
                // hasRing is passed through unchanged, so the detail screen gets the same flag the
                // card had.
                homeFragment.stateViewModel?.disposeIntent(HomeAction.JumpToCalorieDetail(cardEvent.hasRing))
            }

            is CardMultiAdapter.CardEvent.ClickRing -> {
                //点击圆环
                homeFragment.stateViewModel?.disposeIntent(
                    HomeAction.RoutePanel(UserCard.ACTIVITY_DATA, null, cardEvent.type)
                )
            }

            is CardMultiAdapter.CardEvent.ClickMileageDetail -> {
                //运动里程详情
                homeFragment.stateViewModel?.disposeIntent(HomeAction.JumpToSportsMileageDetail(cardEvent.hasRing))
            }

            is CardMultiAdapter.CardEvent.SetStepGoal -> {
                //Set Goal
                CommonInputDialog(
                    context = homeFragment.requireActivity(),
                    title = homeFragment.resources.getString(R.string.key_set_goal),
                    inputType = 2,
                    minNumber = 100f,
                    maxNumber = 99999f,
                    sub = cardEvent.goal.toString(),
                    hint = format(
                        homeFragment.requireContext().resources.getString(R.string.key_enter_xx_ring),
                        "100",
                        "99,999"
                    ),
                    isInteger = true
                ) { confirm, goal ->
                    if (confirm == 1) {
                        // This runs only when confirm is 1, and the dialog is given bounds of 100
                        // to 99999 with integer input, so toInt() sees a whole number in that
                        // range, matching the hint's "100" and "99,999".
                        homeFragment.stateViewModel?.disposeIntent(HomeAction.SetStepGoal(goal.toInt()))
                    }
                }.show()
            }

            is CardMultiAdapter.CardEvent.ClickDrink -> {
                //Switch to Intake Water
                logCustomerEvent("select_dashboard_water_card", hashMapOf("page_id" to "P-home-dashboard", "card_water_id" to "water"))
                // The water and activity branches log through logCustomerEvent with an explicit
                // page_id map rather than the cardEvent helper.
                homeFragment.stateViewModel?.disposeIntent(HomeAction.RoutePanel(UserCard.DRINK))
            }

            is CardMultiAdapter.CardEvent.ClickAct -> {
                //点击活动
                logCustomerEvent("select_dashboard_activity_card", hashMapOf("page_id" to "P-home-dashboard", "card_activity_id" to "activity"))
                homeFragment.stateViewModel?.disposeIntent(HomeAction.RoutePanel(UserCard.ACT))
            }
        }
    }

    /**
     * The card and its data are forwarded unchanged; the view model chooses the measurement route.
     */
    override fun goToMeasure(card: UserCard, cardData: CardData?) {
        homeFragment.stateViewModel?.disposeIntent(HomeAction.RoutePanel(card, cardData))
    }

    override fun viewTrend(card: UserCard, type: String, cardData: CardData?) {
        // Only the three cards below open a trend screen; any other card does nothing here.
        when (card) {
            UserCard.WEIGHT, UserCard.BODY_FAT_PERCENTAGE -> {
                // Only a dataSource of exactly 1 picks the composition trend; a null cardData
                // gives null == 1, which is false, so it falls back to MeasureUserTrendActivity.
                val dataSource = cardData?.dataSource == 1
                val intent = if (dataSource) Intent(
                    homeFragment.requireActivity(),
                    CompositionMeasureUserTrendActivity::class.java
                )
                else Intent(homeFragment.requireActivity(), MeasureUserTrendActivity::class.java)
                // Both scale trend activities read the same "trendType" extra, filled with the
                // caller's type string.
                intent.putExtra("trendType", type)
                //进入秤的趋势
                homeFragment.startActivity(intent)
                // Both events are logged after startActivity; card_trend_id is
                // "weightmeasurement-1" for WEIGHT and "bodyfatmeasurement-2" for
                // BODY_FAT_PERCENTAGE.
                logCustomerEvent("click", hashMapOf("dataType" to "click_home_card_trend"))
                logCustomerEvent(
                    "scale_select_card_trend",
                    hashMapOf(
                        "page_id" to "P-home-dashboard",
                        "card_trend_id" to if (card == UserCard.WEIGHT) "weightmeasurement-1" else "bodyfatmeasurement-2"
                    )
                )
            }

            // Unlike the scale branch, this one ignores cardData and always opens the tape trend.
            UserCard.WAIST_HIP_RATIO -> {
                //进入tape的趋势
                homeFragment.startActivity(
                    Intent(
                        homeFragment.requireActivity(),
                        TapeTrendActivity::class.java
                    ).putExtra("trendType", type)
                )
                cardEvent("select_dashboard_tape_data", "card_startmeasurement_id", "waist-hip-ratio-trend")
            }

            else -> {}
        }
    }
}
