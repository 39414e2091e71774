/*
 * Collects HomeEvent values for the home fragment and turns each one into a side effect: routing,
 * analytics logging, toasts, list updates, or actions passed to the fragment's view models. Each
 * event subtype enters emit and is handled by a single when branch. Most branches read a nullable
 * view model from the fragment and skip their work when it is absent. The collector holds the
 * fragment for its whole lifetime. Branches that call requireContext or startActivity need the
 * fragment to still be attached.
 */
package com.tormenix.health.ui.fragments.home

import com.tormenix.common.event.HomeAddDeviceAction
import com.tormenix.common.event.LoadUserCardAction
import com.tormenix.common.event.NoOpAction2
import com.tormenix.common.event.NoOpAction3
import com.tormenix.common.event.NoOpAction4
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.manager.GoalClassification
import com.tormenix.common.manager.GoalSettingSource
import com.tormenix.common.manager.aRouterGoalTypeSelect
import com.tormenix.common.refactor.manager.BodyFatScaleVersionDecideManager
import com.tormenix.common.utils.cardEvent
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.common.utils.pageScaleEvent
import com.tormenix.common.utils.firebaseEvents.FoodScaleEvents
import com.tormenix.common.utils.firebaseEvents.NewScaleVersionEvents
import com.tormenix.common.viewmodel.HealthMainAction
import com.tormenix.common.viewmodel.MainEvent
import com.tormenix.health.databinding.FragmentHomeBinding
import com.tormenix.health.ui.adapters.DeviceCategoryDataUIType
import com.tormenix.health.ui.adapters.DeviceCategoryMultiItemEntity
import com.tormenix.health.ui.card.activity.CardManageCarrierActivity
import com.tormenix.health.ui.devicemanager.activity.ManualAddActivity
import com.tormenix.module.constant.PanelTypeCategory
import com.tormenix.module.constant.UserCard
import com.tormenix.module.utils.ToastUtil
import kotlinx.coroutines.flow.FlowCollector

internal class HomeEventCollector(private val homeFragment: HomeFragment) : FlowCollector<HomeEvent> {
    override suspend fun emit(event: HomeEvent) {
        when (event) {
            is HomeEvent.RouteDevicePanel -> {
                // Each card type picks its own destination, and card types without a branch fall
                // into the empty else.
                when (event.userCard) {
                    // Weight and body-fat cards share one flow: log a click, record the scale
                    // entry path, and then open the scale home. For WEIGHT the strings are
                    // path-weightstartmeasurement-2 and weightmeasurement-1; for
                    // BODY_FAT_PERCENTAGE they are path-bodyfatstartmeasurement-3 and
                    // bodyfatmeasurement-2.
                    UserCard.WEIGHT, UserCard.BODY_FAT_PERCENTAGE -> {
                        val eventMap = hashMapOf<String, String>()
                        eventMap["dataType"] = "click_home_card_scale"
                        logCustomerEvent("click", eventMap)
                        pageScaleEvent(if (event.userCard == UserCard.WEIGHT) "path-weightstartmeasurement-2" else "path-bodyfatstartmeasurement-3")
                        val payload = hashMapOf<String, String>()
                        payload["page_id"] = "P-home-dashboard"
                        payload["card_startmeasurement_id"] = if (event.userCard == UserCard.WEIGHT) "weightmeasurement-1" else "bodyfatmeasurement-2"
                        logCustomerEvent("scale_select_card_measuremt", payload)
                        // This picks the same path string as the pageScaleEvent call above, with
                        // the condition written the other way round.
                        NewScaleVersionEvents.setNewScaleEnterPath(if (event.userCard != UserCard.WEIGHT) "path-bodyfatstartmeasurement-3" else "path-weightstartmeasurement-2")
                        // A data source of 1 (composition scale) opens the composition home
                        BodyFatScaleVersionDecideManager.enterIntoScaleHome(
                            isComposition = event.cardData?.dataSource == 1
                        )
                    }
                    UserCard.WAIST_HIP_RATIO -> {
                        // The route is sent through the main view model as a MainEvent. If
                        // healthMainViewModel is null the route is skipped, but cardEvent on the
                        // next line still logs.
                        homeFragment.healthMainViewModel?.setMainEvent(MainEvent.RouteSkipWayPanel("/tape/TapeHomeActivity", 0))
                        cardEvent("select_dashboard_tape_measure", "card_startmeasurement_id", "waist-hip-ratio")
                    }
                    UserCard.SPORTS_MILEAGE -> {
                        homeFragment.healthMainViewModel?.setMainEvent(MainEvent.RouteSkipWayPanel("/running/main", 0))
                        cardEvent("select_dashboard_mileage", "card_mileage_id", "mileage")
                    }
                    UserCard.ROPE_NUMBERS -> {
                        // Rope and blood-pressure cards only ask the main view model to check a
                        // panel category, so the final screen is decided there.
                        homeFragment.healthMainViewModel?.setMainEvent(MainEvent.CheckPanel(PanelTypeCategory.PANEL_TYPE_ROPE))
                        cardEvent("select_dashboard_ropeskipping", "card_ropeskipping_id", "ropeskipping")
                    }
                    UserCard.BLOOD_PRESSURE -> {
                        homeFragment.healthMainViewModel?.setMainEvent(MainEvent.CheckPanel(PanelTypeCategory.PANEL_TYPE_BLOOD_PRESSURE))
                        cardEvent("select_dashboard_blood", "card_startmeasurement_id", "blood-pressure")
                    }
                    UserCard.INTAKE_CALORIE -> {
                        // The food-scale entry path is set before the route lookup. It stays set
                        // even when healthMainViewModel is null and no route is issued.
                        FoodScaleEvents.setFoodScaleEnterPath("path-calorie-intake-card-2")
                        val path = homeFragment.getNatureScaleRouthPath()
                        homeFragment.healthMainViewModel?.setMainEvent(MainEvent.RouteSkipWayPanel(path, 0))
                    }
                    // All four ring cards use one route and differ only in the second argument.
                    // ACTIVITY_DATA passes the event's own type instead of a fixed value.
                    UserCard.HRV -> {
                        homeFragment.healthMainViewModel?.setMainEvent(MainEvent.RouteSkipWayPanel("/ring/RingDataCarrierActivity", 6))
                    }
                    UserCard.STEP -> {
                        homeFragment.healthMainViewModel?.setMainEvent(MainEvent.RouteSkipWayPanel("/ring/RingDataCarrierActivity", 2))
                    }
                    UserCard.SLEEP -> {
                        homeFragment.healthMainViewModel?.setMainEvent(MainEvent.RouteSkipWayPanel("/ring/RingDataCarrierActivity", 9))
                    }
                    UserCard.HEART_RATE -> {
                        homeFragment.healthMainViewModel?.setMainEvent(MainEvent.RouteSkipWayPanel("/ring/RingDataCarrierActivity", 4))
                    }
                    UserCard.ACTIVITY_DATA -> {
                        homeFragment.healthMainViewModel?.setMainEvent(MainEvent.RouteSkipWayPanel("/ring/RingDataCarrierActivity", event.type))
                    }
                    UserCard.DRINK -> {
                        // Drink and ACT cards navigate through ARouter directly, so they do not
                        // depend on healthMainViewModel. Drink reuses the intake-calorie path
                        // lookup and adds a params extra.
                        val path = homeFragment.getNatureScaleRouthPath()
                        ARouter.getInstance()
                            .build(path)
                            .withInt("skipWay", 0)
                            .withString("params", "home_card_drink")
                            .navigation()
                    }
                    UserCard.ACT -> {
                        ARouter.getInstance()
                            .build("/health/act/activitys/ActManagementActivity")
                            .withInt("skipWay", 0)
                            .withInt("fromType", 1)
                            .navigation()
                    }
                    else -> {}
                }
            }

            is HomeEvent.ShowToast -> {
                ToastUtil.showCenterMsg(event.msg)
            }

            is HomeEvent.RouteUserCardManager -> {
                homeFragment.startActivity(Intent(homeFragment.activity, CardManageCarrierActivity::class.java))
            }

            is HomeEvent.SetConnectedDevices -> {
                // Each device row's layout type comes from the list size. Zero devices give one
                // NONE placeholder row, one gives SINGLE, exactly two give BOTH, and three or more
                // give MULTI; for example, three devices yield three MULTI rows.
                val adapterNew = homeFragment.connectedDeviceCategoryAdapter
                if (event.devices.isEmpty()) {
                    // The placeholder row holds no device, only an add-device action bound to the
                    // fragment.
                    adapterNew.setList(mutableListOf(DeviceCategoryMultiItemEntity(DeviceCategoryDataUIType.NONE.type, null, HomeAddDeviceAction(homeFragment))))
                } else {
                    val list = mutableListOf<DeviceCategoryMultiItemEntity>()
                    if (event.devices.size == 1) {
                        event.devices.forEach {
                            list.add(DeviceCategoryMultiItemEntity(DeviceCategoryDataUIType.SINGLE.type, it, NoOpAction2))
                        }
                    } else if (event.devices.size in 2..2) {
                        event.devices.forEach {
                            list.add(DeviceCategoryMultiItemEntity(DeviceCategoryDataUIType.BOTH.type, it, NoOpAction3))
                        }
                    } else {
                        event.devices.forEach {
                            list.add(DeviceCategoryMultiItemEntity(DeviceCategoryDataUIType.MULTI.type, it, NoOpAction4))
                        }
                    }
                    // The adapter's list is replaced in one call, once every row is built.
                    adapterNew.setList(list)
                }
                (homeFragment.getBinding<FragmentHomeBinding>() as FragmentHomeBinding?)?.executePendingBindings()
            }

            is HomeEvent.SetUserCardData -> {
                // The card pager receives the full list of card groups at once. The loop below
                // only logs each group and card type before reset applies the data.
                val adapter = homeFragment.userCardPageAdapter
                // reset pairs the new cards with a LoadUserCardAction built from this adapter and
                // the fragment.
                val reset: () -> Unit = {
                    adapter.receiveNewData(event.cards, LoadUserCardAction(adapter, homeFragment))
                }
                event.cards.forEach {
                    LogUtils.d("cardddddd", it.cardType)
                    it.cardList.forEach { cardData ->
                        LogUtils.d("cardddddd", cardData.cardType, cardData.category)
                    }
                }
                reset.invoke()
            }

            is HomeEvent.refreshTodayCaloriesCardStatus -> {
                // Goals are inserted through the state view model first. The calories card UI is
                // then refreshed from the same user and data, and that refresh runs even if the
                // view model is null.
                homeFragment.stateViewModel?.run {
                    disposeIntent(HomeAction.insertGoals(event.user, event.data))
                }
                homeFragment.refreshCaloriesGoalsCardUI(event.user, event.data)
            }

            is HomeEvent.JumpToCalorieDetail -> {
                // Calorie and mileage detail jumps pass the hasRing flag to the main view model
                // and do nothing if it is null.
                homeFragment.healthMainViewModel?.run {
                    disposeIntent(HealthMainAction.JumpToCalorieDetail(event.hasRing))
                }
            }

            is HomeEvent.JumpToSportsMileageDetail -> {
                homeFragment.healthMainViewModel?.run {
                    disposeIntent(HealthMainAction.JumpToSportsMileageDetail(event.hasRing))
                }
            }

            is HomeEvent.UpgradeScreenDecisionResult -> {
                // When jumpUpgrade is true, the goal upgrade screen opens. Otherwise weight goal
                // type selection opens with StateCard as its source, and requireContext throws if
                // the fragment has no context.
                if (event.jumpUpgrade) {
                    ARouter.getInstance().build("/app/StaticGoalUpgradeActivity").navigation()
                } else {
                    aRouterGoalTypeSelect(
                        homeFragment.requireContext(),
                        GoalClassification.WEIGHT,
                        GoalSettingSource.StateCard
                    )
                }
            }

            is HomeEvent.RouteAddNewDevice -> {
                homeFragment.startActivity(Intent(homeFragment.activity, ManualAddActivity::class.java))
            }

            is HomeEvent.HandleIntent -> {
                // The received intent is forwarded unchanged to the main view model, wrapped in a
                // ReceiveIntent action.
                homeFragment.healthMainViewModel?.disposeIntent(HealthMainAction.ReceiveIntent(event.uiIntent))
            }
        }
    }
}
