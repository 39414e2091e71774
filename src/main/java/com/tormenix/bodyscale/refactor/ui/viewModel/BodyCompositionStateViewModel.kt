/*
 * Runs a settings dialog in which the selected user chooses how body composition is shown: a
 * display mode, and for the data comparison mode, what to compare against. initData loads the
 * user's saved setting from the database and parses it from JSON into bodyComposition, seeding
 * currentModeState and currentComparisonType. The two list builders mark options as selected from
 * bodyComposition, and each option's click lambda writes one of those same two fields. confirm
 * reads the fields and then saves JSON, posts an EventBus update and dismisses, moves from the
 * mode page to the comparison page, or hands off to picking a specific entry. The list builders
 * depend on fields filled by initData, so before it runs they show no saved selection, and the
 * mode list is not emitted at all.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.GsonUtils
import com.tormenix.common.manager.BodyCompositionState
import com.tormenix.common.manager.DataComparisonType
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.common.refactor.bean.BodyComposition
import com.tormenix.common.refactor.bean.BodyCompositionCompareBean
import com.tormenix.common.refactor.bean.BodyCompositionModeBean
import com.tormenix.common.refactor.bean.CommonEventType
import com.tormenix.common.refactor.manager.BlueDataManager
import com.tormenix.common.utils.getRealWeightAndUnitDisplay
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.UserSettingData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module_base.R

import org.greenrobot.eventbus.EventBus

class BodyCompositionStateViewModel(application: Application) : BaseIntentViewModel<BodyCompositionStateAction, BodyCompositionStateEvent>(application) {
    /**
     * True while the mode page is shown and false for the comparison page; confirm on the mode
     * page with DataComparison chosen flips it to false.
     */
    private val _isMode = MutableLiveData(false)
    val isMode: LiveData<Boolean> = _isMode.asLiveData()
    private var masterUser: User? = null
    private var selectUser: User? = null
    private var userSettingData: UserSettingData? = null
    private var bodyComposition: BodyComposition? = null
    /**
     * Starts as HealthState, but initData replaces it with the saved state, or with an empty
     * string when the saved state is null; an empty value matches no branch in confirm, so confirm
     * on the mode page then does nothing.
     */
    private var currentModeState: String = BodyCompositionState.HealthState.config
    private var currentComparisonType: String = DataComparisonType.LastTime.type

    override suspend fun setIntentCase(action: BodyCompositionStateAction) {
        when (action) {
            is BodyCompositionStateAction.InitData -> {
                // Joined so the user and setting fields are loaded before this action counts as
                // handled.
                initData().join()
            }

            is BodyCompositionStateAction.GetModeDataList -> {
                getModeDataList()
            }

            is BodyCompositionStateAction.GetCompareDataList -> {
                getCompareDataList()
            }

            is BodyCompositionStateAction.ChangeMode -> {
                changeMode(action.isMode)
            }

            is BodyCompositionStateAction.Confirm -> {
                confirm()
            }
        }
    }

    /**
     * Reads the fields set by the option lambdas; isMode decides whether the mode choice or the
     * comparison choice is confirmed.
     */
    private fun confirm() = launchJob {
        if(isMode.value == true) {
            when(currentModeState) {
                BodyCompositionState.HealthState.config, BodyCompositionState.DataOnly.config ->{
                    userSettingData?.let {
                        // The comparison type is saved as empty with timestamp 0, so a
                        // non-comparison mode drops any comparison that was stored before.
                        val config = GsonUtils.toJson(
                            BodyComposition(
                                currentModeState,
                                "",
                                0L
                            )
                        )
                        // Runs only when a setting row was loaded; without one nothing is saved,
                        // but the update event is still posted and the dialog still dismissed.
                        UserSettingManager.updateUserSetting(it, config)
                    }
                    EventBus.getDefault()
                        .post(CommonEventType.UpdateBodyCompositionShow)
                    emitEvent(BodyCompositionStateEvent.Dismiss)
                }

                BodyCompositionState.DataComparison.config ->{
                    // Data comparison needs a second choice, so nothing is saved yet; the dialog
                    // switches to the comparison page instead.
                    changeMode(false)
                }

            }

        } else {
            when(currentComparisonType) {
                DataComparisonType.LastTime.type, DataComparisonType.Yesterday.type -> {
                    userSettingData?.let {
                        // Stores the mode chosen on the first page together with the comparison
                        // type, for example DataComparison plus Yesterday.
                        val config = GsonUtils.toJson(
                            BodyComposition(
                                currentModeState,
                                currentComparisonType,
                                0L
                            )
                        )
                        UserSettingManager.updateUserSetting(it, config)
                    }
                    EventBus.getDefault()
                        .post(CommonEventType.UpdateBodyCompositionShow)
                    emitEvent(BodyCompositionStateEvent.Dismiss)
                }

                DataComparisonType.Arbitrary.type -> {
                    // Nothing is saved for an arbitrary entry; the stored timestamp, or 0 if none,
                    // is passed on so the entry picker can start from it, and the dialog then
                    // closes.
                    emitEvent(
                        BodyCompositionStateEvent.StartSelectDataCompared(
                            bodyComposition?.timeStamp?:0L
                        ),
                        BodyCompositionStateEvent.Dismiss
                    )
                }
            }
        }
    }

    private fun changeMode(isMode: Boolean) {
        _isMode.value = isMode
    }

    private fun getCompareDataList() = launchIO {
        // The options are rebuilt on each request, and isSelect reflects the saved setting rather
        // than any unconfirmed click.
        val compareList = mutableListOf(
            BodyCompositionCompareBean(
                iv = R.mipmap.icon_last_time_black,
                title = getString(R.string.key_compare_last_time),
                isSelect = bodyComposition?.dataComparisonType == DataComparisonType.LastTime.type  || bodyComposition?.dataComparisonType.isNullOrEmpty(),
                event = {
                    currentComparisonType = DataComparisonType.LastTime.type
                }
            ),
            BodyCompositionCompareBean(
                iv = R.mipmap.icon_yesterday_black,
                title = getString(R.string.key_compare_yesterday),
                isSelect = bodyComposition?.dataComparisonType == DataComparisonType.Yesterday.type,
                event = {
                    currentComparisonType = DataComparisonType.Yesterday.type
                }
            ),
            BodyCompositionCompareBean(
                iv = R.mipmap.icon_calendar_black,
                title = getString(R.string.key_compare_specific_entry),
                isSelect = bodyComposition?.dataComparisonType == DataComparisonType.Arbitrary.type,
                event = {
                    currentComparisonType = DataComparisonType.Arbitrary.type
                }
            )
        )
        // The list is handed to the view through an event, not through LiveData.
        emitEvent(BodyCompositionStateEvent.SetCompareDataList(compareList))
    }

    private fun getModeDataList() = launchIO {
        // With no selected user, no mode list is emitted.
        selectUser?.let { user ->
            val (weightDisplay, unitDisplay) = BlueDataManager.showRecentScaleData(user)
            val modeDataList = mutableListOf(
                BodyCompositionModeBean(
                    bodyCompositionState = BodyCompositionState.DataComparison,
                    title = getString(R.string.key_weight),
                    value = weightDisplay,
                    unit = unitDisplay,
                    des = getString(R.string.key_data_compare),
                    isSelect = bodyComposition?.bodyCompositionState == BodyCompositionState.DataComparison.config,
                    comparisonValue = getRealWeightAndUnitDisplay(user.weightUnit, 0.7f).first,
                    event = {
                        currentModeState = BodyCompositionState.DataComparison.config
                    }
                ),
                BodyCompositionModeBean(
                    bodyCompositionState = BodyCompositionState.HealthState,
                    title = getString(R.string.key_weight),
                    value = weightDisplay,
                    unit = unitDisplay,
                    des = getString(R.string.key_health_status),
                    isSelect = bodyComposition?.bodyCompositionState == BodyCompositionState.HealthState.config,
                    event = {
                        currentModeState = BodyCompositionState.HealthState.config
                    }
                ),
                BodyCompositionModeBean(
                    bodyCompositionState = BodyCompositionState.DataOnly,
                    title = getString(R.string.key_weight),
                    value = weightDisplay,
                    unit = unitDisplay,
                    des = getString(R.string.key_data_only),
                    isSelect = bodyComposition?.bodyCompositionState == BodyCompositionState.DataOnly.config,
                    event = {
                        currentModeState = BodyCompositionState.DataOnly.config
                    }
                )
            )
            emitEvent(BodyCompositionStateEvent.SetModeDataList(modeDataList))
        }
    }

    /**
     * Leaves the defaults in place when the database instance or the selected user is missing.
     */
    private fun initData() = launchJob {
        AppDataBase.INSTANCE?.let { db ->
            masterUser = db.userInfoDao().findUserThatMayNull()
            // A null selected user stops the job at the return in the argument below, before the
            // setting query runs.
            selectUser = db.userInfoDao().findSelectedUserMayNull()
            // Without a selected user there is no setting to load
            userSettingData = db.userSettingDao().queryUserSettingByUserIdAndType(
                selectUser?.id ?: return@launchJob,
                UserSettingType.BODY_COMPOSITION_STATE.type
            )
        }
        // A missing setting row leaves bodyComposition null, so neither list marks a mode, while
        // LastTime is still preselected on the comparison page.
        userSettingData?.let {
            bodyComposition = GsonUtils.fromJson(it.config, BodyComposition::class.java)
            currentModeState = bodyComposition?.bodyCompositionState ?: ""
            // A saved null or empty comparison type becomes LastTime; for example, a saved
            // Yesterday is kept, while an empty one is replaced by LastTime.
            currentComparisonType = bodyComposition?.dataComparisonType.takeIf { !it.isNullOrEmpty() }?:DataComparisonType.LastTime.type
        }
    }
}
