/*
 * Lists the user's feedback entries in an adapter, and tapping one opens FeedBackActivity for that
 * entry. initViewModel first fetches an activity-scoped MessageNotificationCarrierViewModel.
 * initObserve then starts collecting this fragment's view-model events and requests the feedback
 * list. Those events switch the adapter into visitor mode, replace its data, or show a retryable
 * error state. One event kind is not handled here: its UI intents are passed on to the
 * activity-scoped carrier view model.
 */
package com.tormenix.modulefeedback.fragment

import androidx.lifecycle.lifecycleScope
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.database.api.bean.FeedbackDevice
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.modulefeedback.BR
import com.tormenix.modulefeedback.R
import com.tormenix.modulefeedback.activity.FeedBackActivity
import com.tormenix.modulefeedback.adapter.FeedbackDevicesAdapter
import com.tormenix.modulefeedback.adapter.OnFeedbackItemClickListener
import com.tormenix.modulefeedback.viewmodel.FeedbackDevicesAction
import com.tormenix.modulefeedback.viewmodel.FeedbackDevicesEvent
import com.tormenix.modulefeedback.viewmodel.FeedbackDevicesViewModel
import com.tormenix.modulefeedback.viewmodel.MessageNotificationCarrierAction
import com.tormenix.modulefeedback.viewmodel.MessageNotificationCarrierViewModel
import kotlinx.coroutines.launch

class FeedbackDevicesFragment : BaseViewDataFragment<FeedbackDevicesViewModel>() {

    /**
     * Activity-scoped, so intents forwarded to it reach every other screen in the activity that
     * uses the same view model; null until initViewModel runs.
     */
    var messageNotificationCarrierViewModel: MessageNotificationCarrierViewModel? = null

    /**
     * Built on first access, whether that comes from getDataBindingConfig or from an event
     * handler.
     */
    internal val feedbackDevicesAdapter: FeedbackDevicesAdapter by lazy {
        FeedbackDevicesAdapter().also {
            it.onFeedbackItemClickListener = (object : OnFeedbackItemClickListener {
                override fun onClick(position: Int, feedbackDevice: FeedbackDevice) {
                    // requireActivity throws if the fragment is no longer attached when the click
                    // arrives.
                    FeedBackActivity.start(requireActivity(), feedbackDevice)
                }
            })
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        messageNotificationCarrierViewModel =
            getActivityScopeViewModel(MessageNotificationCarrierViewModel::class.java)
    }

    override fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    FeedbackDevicesEvent.SetFeedbackVisitorMode -> {
                        feedbackDevicesAdapter.setVisitorFeedback()
                    }
                    is FeedbackDevicesEvent.HandoutUiIntent -> {
                        messageNotificationCarrierViewModel?.disposeIntent(
                            MessageNotificationCarrierAction.ReceiveUiIntent(it.uiIntent)
                        )
                    }
                    is FeedbackDevicesEvent.SetFeedbackData -> {
                        feedbackDevicesAdapter.removeEmptyView()
                        feedbackDevicesAdapter.setList(it.data)
                    }
                    FeedbackDevicesEvent.SetFeedbackNetErrorMode -> {
                        // The error state appears only when nothing has been loaded yet; if
                        // earlier data exists it stays on screen and the error is ignored.
                        if (feedbackDevicesAdapter.data.isEmpty()) {
                            feedbackDevicesAdapter.setErrorMode {
                                // Retrying sends the same GetUserFeedback request that initObserve
                                // issues for the first load.
                                stateViewModel?.disposeIntent(FeedbackDevicesAction.GetUserFeedback)
                            }
                        }
                    }
                }
            }
        }
        // First load, sent after the collector is launched so the events it produces are observed.
        stateViewModel?.disposeIntent(FeedbackDevicesAction.GetUserFeedback)
    }


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_feedback_devices, BR.state, stateViewModel)
            .addBindingParam(BR.config, FeedbackDevicesConfig())
            .addBindingParam(BR.adapter, feedbackDevicesAdapter)
    }


    inner class FeedbackDevicesConfig {
        /**
         * getString needs an attached context, which holds because this config is built from
         * getDataBindingConfig while the fragment is set up.
         */
        val titleEntity = TitleEntity(
            title = getString(R.string.key_feedback_help1),
            backListener = {
                popBackStack { }
            }
        )

    }
}
