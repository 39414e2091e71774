/*
 * Backs a dialog for choosing what a body composition result is compared against. InitData reads
 * the selected user's stored comparison setting from the database into bodyComposition and
 * currentComparisonType. GetCompareDataList builds option rows whose event lambdas overwrite
 * currentComparisonType. Confirm either saves the choice and posts an update, or asks the view to
 * open a record picker. The rows read bodyComposition when they are built, so InitData must finish
 * before GetCompareDataList runs.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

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
import com.tormenix.common.refactor.bean.CommonEventType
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

class BodyCompositionStateViewModel(application: Application) :
    BaseIntentViewModel<BodyCompositionStateAction, BodyCompositionStateEvent>(application) {

    /**
     * Set only by initData. userSettingData stays null when the database instance is null or no
     * user is selected, and confirm then skips saving.
     */
    private var masterUser: User? = null
    private var selectUser: User? = null
    private var userSettingData: UserSettingData? = null
    private var bodyComposition: BodyComposition?=null

    private val _isMode = MutableLiveData(false)
    val isMode: LiveData<Boolean> = asLiveData(_isMode)

    /**
     * This mode is fixed and written into every saved setting; only the comparison type changes.
     */
    private val currentModeState = BodyCompositionState.DataComparison.config
    /**
     * Stays LastTime until initData reads a stored type or an option row's event changes it.
     */
    private var currentComparisonType = DataComparisonType.LastTime.type
    override suspend fun setIntentCase(action: BodyCompositionStateAction) {
        // InitData joins its job, so the stored setting is loaded before this returns. Work
        // launched by the other branches is not awaited.
        when (action) {
            is BodyCompositionStateAction.InitData -> initData().join()
            is BodyCompositionStateAction.GetCompareDataList -> getCompareDataList()
            is BodyCompositionStateAction.ChangeMode -> changeMode(action.isMode)
            is BodyCompositionStateAction.Confirm -> confirm()
        }
    }

    private fun confirm() = launchJob {
        when (currentComparisonType) {
            // The LastTime and Yesterday branches do the same thing: save, post
            // UpdateBodyCompositionShow to EventBus subscribers, then dismiss.
            DataComparisonType.LastTime.type-> {
                userSettingData?.let {
                    // Overwrites the setting with the fixed mode, the current type and a zero time
                    // stamp. With no loaded setting this is skipped, but the event and the dismiss
                    // still run.
                    UserSettingManager.updateUserSetting(
                        it, GsonUtils.toJson(
                            BodyComposition(
                                currentModeState, currentComparisonType,0L
                            )
                        )
                    )
                }

                EventBus.getDefault().post(CommonEventType.UpdateBodyCompositionShow)
                emitEvent(BodyCompositionStateEvent.Dismiss)
            }
            DataComparisonType.Yesterday.type->{
                userSettingData?.let {
                    UserSettingManager.updateUserSetting(
                        it, GsonUtils.toJson(
                            BodyComposition(
                                currentModeState, currentComparisonType,0L
                            )
                        )
                    )
                }

                EventBus.getDefault().post(CommonEventType.UpdateBodyCompositionShow)

                emitEvent(BodyCompositionStateEvent.Dismiss)
            }
            // Nothing is saved here. The picker gets the stored time stamp times 1000 (5 becomes
            // 5000), or 0 when no setting was loaded, and the dialog is then dismissed.
            DataComparisonType.Arbitrary.type->{
                emitEvent(
                    BodyCompositionStateEvent.StartSelectDataCompared(bodyComposition?.run { timeStamp*1000 }?:0),
                    BodyCompositionStateEvent.Dismiss
                )
            }
        }
    }

    private fun changeMode(isMode: Boolean) {
        _isMode.value = isMode
    }

    /**
     * Builds only two rows: last time (LastTime) and a specific entry (Arbitrary).
     */
    private fun getCompareDataList() = launchIO {
        val compareDataList = ArrayList<BodyCompositionCompareBean>()
        compareDataList.add(
            BodyCompositionCompareBean(
                iv = R.mipmap.icon_last_time_black,
                title = compareDataList.getString(R.string.key_compare_last_time),
                isSelect = bodyComposition?.dataComparisonType.run {
                    // Calling run on a null receiver makes isNullOrEmpty true, so LastTime is also
                    // preselected when there is no stored setting or type.
                    this == DataComparisonType.LastTime.type ||
                            isNullOrEmpty()
                },
                event = {
                    currentComparisonType = DataComparisonType.LastTime.type
                }
            )
        )
        // Preselected only on an exact stored Arbitrary match; with no setting loaded, this row
        // starts unselected.
        compareDataList.add(
            BodyCompositionCompareBean(
                iv = R.mipmap.icon_calendar_black,
                title = compareDataList.getString(R.string.key_compare_specific_entry),
                isSelect = bodyComposition?.dataComparisonType == DataComparisonType.Arbitrary.type,
                event = {
                    currentComparisonType = DataComparisonType.Arbitrary.type
                }
            )
        )

        // A row's event only changes currentComparisonType when the view invokes it; nothing is
        // saved until Confirm.
        emitEvent(BodyCompositionStateEvent.SetCompareDataList(compareDataList))
    }

    private fun initData() = launchJob {
        // If the database instance is null, nothing loads and every field keeps its earlier value.
        AppDataBase.INSTANCE?.let {
            masterUser = it.userInfoDao().findUserThatMayNull()
            selectUser = it.userInfoDao().findSelectedUserMayNull()
            // When no user is selected, this returns from the whole job, leaving bodyComposition
            // and currentComparisonType unchanged.
            userSettingData = it.userSettingDao().queryUserSettingByUserIdAndType(
                selectUser?.id ?: return@launchJob,
                UserSettingType.COMPOSITION_SCALE_COMPARE_OPTION.type
            )
        }
        userSettingData?.let {
            bodyComposition = GsonUtils.fromJson(it.config, BodyComposition::class.java)
            // A null or empty stored type falls back to LastTime, which matches the preselection
            // in getCompareDataList.
            currentComparisonType = bodyComposition?.dataComparisonType.run {
                if (isNullOrEmpty()) {
                    DataComparisonType.LastTime.type
                } else {
                    this
                }
            }
        }
    }
}
