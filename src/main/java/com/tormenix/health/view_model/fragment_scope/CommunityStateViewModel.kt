/*
 * Keeps the community page's panel state, bundle string, push payload and user eligibility flags
 * as LiveData, and updates them from the actions passed to setIntentCase. Simple actions write a
 * value straight through. CheckCommunityEnable reads the selected user from the local database and
 * derives three flags from it. UserRetry checks connectivity before it emits a retry event. The
 * panel check reads `_communityState.value`, so its outcome depends on which state values have
 * already been dispatched, not on posts still pending.
 */
package com.tormenix.health.view_model.fragment_scope

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.tormenix.common.firebasePush.PushEventBean
import com.tormenix.common.utils.CountUtils
import com.tormenix.common.viewmodel.PanelState
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.health.R
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob

class CommunityStateViewModel(application: Application) :
    BaseIntentViewModel<CommunityPageStateAction, CommunityPageStateEvent>(application) {

    private val _communityState = MutableLiveData<PanelState>()
    val communityState: LiveData<PanelState> = _communityState.asLiveData()
    private val _communityBundle = MutableLiveData<String>()
    val communityRnBundle: LiveData<String> = _communityBundle.asLiveData()
    private val _pushDataBean = MutableLiveData<PushEventBean>()
    val pushDataBean: LiveData<PushEventBean> = _pushDataBean.asLiveData()
    /**
     * Starts as true, so the community counts as enabled until a check posts otherwise.
     */
    private val _communityEnable = MutableLiveData(true)
    val communityEnable: LiveData<Boolean> = _communityEnable.asLiveData()
    private val _measureUserUnderSixteen = MutableLiveData(false)
    val measureUserUnderSixteen: LiveData<Boolean> = _measureUserUnderSixteen.asLiveData()
    private val _isTouristUser = MutableLiveData(false)
    val isTouristUser: LiveData<Boolean> = _isTouristUser.asLiveData()


    override suspend fun setIntentCase(action: CommunityPageStateAction) {
        when (action) {
            is CommunityPageStateAction.UserRetry -> retryLoadPanel()
            is CommunityPageStateAction.ChangeState -> {
                // Both go through postValue, so observers get them later on the main thread and
                // not during this call.
                _communityBundle.postValue(action.rnBundle)
                _communityState.postValue(action.panelState)
                LogUtils.v(action.panelState, action.rnBundle)
            }
            is CommunityPageStateAction.DealEvent -> {
                // Only the "PANEL_INIT_FINISH" type is acted on; every other event type is
                // ignored.
                when (action.event.type) {
                    "PANEL_INIT_FINISH" -> {
                        _communityState.postValue(PanelState.Finish)
                    }
                }
            }
            is CommunityPageStateAction.ChangePushDataBean -> {
                // Uses setValue, so this branch has to run on the main thread.
                _pushDataBean.value = action.pushEventBean
            }
            is CommunityPageStateAction.ClearState -> {
                // Observers receive null here, and a later panel check treats null as neither
                // Finish nor Success.
                _communityState.value = null
            }
            is CommunityPageStateAction.CheckCommunityEnable -> {
                checkCommunityEnable()
            }
        }
    }

    private fun checkCommunityEnable() {
        val user: User? = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
        // With no selected user, all three flags become false and no panel check event is sent.
        if (user == null) {
            _communityEnable.postValue(false)
            _measureUserUnderSixteen.postValue(false)
            _isTouristUser.postValue(false)
            return
        }
        //是否可以显示社区
        val popup =
            !CountUtils.isShowTipUI(
                isTourists = user.isTourists == true,
                birthday = user.birthday
            )
        // Enabled is the negation of the tip check: if isShowTipUI returns true, communityEnable
        // becomes false.
        _communityEnable.postValue(popup)
        //一定年龄以下是否显示弹框
        val dis = CountUtils.showTipDetail(user.isTourists == true, user.birthday)
        _measureUserUnderSixteen.postValue(dis)
        // A null isTourists counts as not a tourist, here and in both CountUtils calls.
        _isTouristUser.postValue(user.isTourists == true)

        // Ask the page to check the panel again if it has not finished loading yet
        if (user.isTourists != true
            && _communityState.value != PanelState.Finish
            && _communityState.value != PanelState.Success
        ) {
            // Sent only for non-tourist users whose state is null or anything other than Finish
            // and Success.
            emitEvent(CommunityPageStateEvent.CheckPanelState)
        }
    }

    private fun retryLoadPanel() = launchJob {
        // When offline, a toast with the localized network error is emitted and no retry event
        // follows.
        if (!NetworkUtils.isConnected()) {
            emitEvent(
                CommunityPageStateEvent.ShowToast(
                    getString(R.string.key_networkException_popup)
                )
            )
            return@launchJob
        }
        emitEvent(CommunityPageStateEvent.RetryLoadCommunity)
    }
}
