/*
 * Tracks a store panel's load state and bundle, and holds banner data back until the panel has
 * finished loading. Every action enters through setIntentCase, and a banner that arrives early
 * waits in _bannerData. It is handed out either by checkStoreState or by the PANEL_INIT_FINISH
 * event, whichever comes later, and then cleared so it goes out once. Retry checks connectivity
 * first and emits either a toast or a reload request.
 */
package com.tormenix.health.view_model.fragment_scope

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.tormenix.common.firebasePush.PushEventBean
import com.tormenix.common.viewmodel.PanelState
import com.tormenix.database.api.bean.BannerData
import com.tormenix.health.R
import com.tormenix.health.view_model.fragment_scope.PageStateAction.ChangePushDataBean
import com.tormenix.health.view_model.fragment_scope.PageStateAction.ChangeState
import com.tormenix.health.view_model.fragment_scope.PageStateAction.ClearState
import com.tormenix.health.view_model.fragment_scope.PageStateAction.DealEvent
import com.tormenix.health.view_model.fragment_scope.PageStateAction.ReceiveBannerData
import com.tormenix.health.view_model.fragment_scope.PageStateAction.UserRetry
import com.tormenix.health.view_model.fragment_scope.PageStateEvent.HandoutBannerData
import com.tormenix.health.view_model.fragment_scope.PageStateEvent.RetryLoadStore
import com.tormenix.health.view_model.fragment_scope.PageStateEvent.ShowToast
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob

class StoreStateViewModel(
    application: Application,
) : BaseIntentViewModel<PageStateAction, PageStateEvent>(application) {
    private val _storeState by lazy { MutableLiveData<PanelState>() }
    val storeState = _storeState.asLiveData()
    private val _storeRnBundle by lazy { MutableLiveData<String>() }
    val storeRnBundle = _storeRnBundle.asLiveData()
    private val _pushDataBean by lazy { MutableLiveData<PushEventBean>() }
    val pushDataBean = _pushDataBean.asLiveData()

    // Banner waiting to be handed out once the panel has finished loading
    private val _bannerData by lazy { MutableLiveData<BannerData?>() }

    /**
     * Branches write LiveData through .value, which must happen on the main thread; ChangeState
     * and ReceiveBannerData both end in checkStoreState, so a banner goes out whichever of it and
     * Finish arrives first.
     */
    override suspend fun setIntentCase(intentCase: PageStateAction) {
        when (intentCase) {
            is UserRetry -> retryLoadPanel()
            is ChangeState -> {
                // Set directly so checkStoreState below reads the new panel state.
                _storeRnBundle.value = intentCase.rnBundle
                _storeState.value = intentCase.panelState
                LogUtils.v(intentCase.panelState, intentCase.rnBundle)
                LogUtils.v("redirectUrl", _bannerData.value?.redirectUrl)
                checkStoreState()
            }
            is DealEvent -> {
                if (intentCase.event.type == "PANEL_INIT_FINISH") {
                    // postValue applies later, so checkStoreState would still see the old state;
                    // the banner is handed out here directly instead.
                    _storeState.postValue(PanelState.Finish)
                    _bannerData.value?.let {
                        emitEvent(HandoutBannerData(it), delay = 100, sticky = true)
                        // Clearing right after emitting stops a later checkStoreState from handing
                        // out the same banner again.
                        _bannerData.value = null
                    }
                }
            }
            is ChangePushDataBean -> {
                _pushDataBean.value = intentCase.pushEventBean
            }
            is ClearState -> {
                // With a null state, any banner received next stays parked until the panel reports
                // Finish again.
                _storeState.value = null
            }
            is ReceiveBannerData -> {
                LogUtils.v("redirectUrl", intentCase.bannerData.redirectUrl)
                // A newer banner replaces one still waiting, so only the latest is handed out.
                _bannerData.value = intentCase.bannerData
                checkStoreState()
            }
        }
    }

    /**
     * Emits only when a banner is waiting and the state equals Finish; e.g. a banner followed by
     * ChangeState(Finish) emits on the second call, while a banner with a null state stays parked.
     */
    private fun checkStoreState() {
        _bannerData.value?.let {
            if (_storeState.value == PanelState.Finish) {
                emitEvent(HandoutBannerData(it), delay = 100, sticky = true)
                _bannerData.value = null
            }
        }
    }

    /**
     * Offline users get the internet error toast instead of a reload request, so the screen
     * retries only with a connection.
     */
    private fun retryLoadPanel() = launchJob({
        if (!NetworkUtils.isConnected()) {
            emitEvent(ShowToast(getString(R.string.key_internet_error)))
        } else {
            emitEvent(RetryLoadStore)
        }
    })
}
