/*
 * A review-prompt dialog fragment driven by ReviewViewModel in an intent/event loop: startup
 * arguments and user choices go in through disposeIntent, and navigation or dismissal requests
 * come back as ReviewEvent values. At creation it forwards its arguments bundle as ParseArguments.
 * The bound ReviewConfig turns each of the three options into an UploadReviewOptions intent, and
 * initObserve maps the resulting events to a feedback route or a dismissal. Every dismissal posts
 * ReviewDialogOnDismiss on the default EventBus.
 */
package com.tormenix.common.dialog

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.tormenix.common.BR
import com.tormenix.common.R
import com.tormenix.common.dialog.viewmodel.ReviewAction
import com.tormenix.common.dialog.viewmodel.ReviewEvent
import com.tormenix.common.dialog.viewmodel.ReviewViewModel
import com.tormenix.common.dialog.viewmodel.UploadPraiseResultEnum
import com.tormenix.common.iprovider.FeedBackProvider
import com.tormenix.common.refactor.bean.CommonEventType
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 评价dialog
 * 1. 我喜欢
 * 2. 去提意见
 * 3. 稍后再说
 */
class ReviewDialog : BaseDialogFragment<ReviewViewModel>() {
    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds the view model as the state variable and a fresh ReviewConfig as the config
        // variable, so the layout can call the option handlers.
        return DataBindingConfig(R.layout.dialog_review, BR.state, stateViewModel).addBindingParam(
            BR.config,
            ReviewConfig()
        )
    }

    override fun initObserve() {
        // Collecting in the view lifecycle scope stops when the fragment's view is destroyed, so
        // events are not handled against a dead view.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is ReviewEvent.RouteToFeedBackDetailPage -> {
                        routeToFeedBackDetailPage(
                            event.deviceId,
                            event.deviceName
                        )
                    }
                    is ReviewEvent.RouteToFeedBackHome -> {
                        routeToFeedBackHome()

                    }
                    is ReviewEvent.DismissDialog->dismissDialog()

                }
            }
        }
    }

    override fun addCreateEvent() {
        stateViewModel?.disposeIntent(
            ReviewAction.ParseArguments(
                arguments
            )
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whichever option or route caused it, so listeners learn the
        // prompt has closed.
        EventBus.getDefault().post(CommonEventType.ReviewDialogOnDismiss)
    }

    private fun routeToFeedBackHome() {
        ARouter.getInstance().build("/feedback/feedbackHomeActivity")
            .navigation()
        dismissDialog()

    }

    private fun routeToFeedBackDetailPage(deviceId: Int, deviceName: String?) {
        val provider =
            ARouter.getInstance().build("/feedback/RouteToFeedBak")
                .navigation() as FeedBackProvider
        // If the fragment is no longer attached to a context, the method returns here and skips
        // both the routing and dismissDialog.
        provider.routeFeedBack(context ?: return, deviceName, deviceId, 0)
        dismissDialog()

    }

    /**
     * An inner class, so each handler reaches the fragment's stateViewModel and context; the three
     * handlers differ only in the UploadPraiseResultEnum value they send.
     */
    inner class ReviewConfig {
        fun feelsGood() {
            stateViewModel?.disposeIntent(
                ReviewAction.UploadReviewOptions(
                    context,
                        UploadPraiseResultEnum.FeelsGood
                )
            )
        }

        fun feedback() {
            stateViewModel?.disposeIntent(
                ReviewAction.UploadReviewOptions(
                    context,
                    UploadPraiseResultEnum.FeedBack
                )
            )
        }

        fun later() {
            stateViewModel?.disposeIntent(
                ReviewAction.UploadReviewOptions(
                    context,
                    UploadPraiseResultEnum.Later
                )
            )
        }
    }
}
