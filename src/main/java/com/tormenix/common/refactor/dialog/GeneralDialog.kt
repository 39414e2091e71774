/*
 * Shows a confirm dialog whose button layout is picked at runtime. On creation it passes the
 * fragment arguments to the view model as a ParseArguments action. The view model's event stream
 * later sends InflateViewStub with a dialog type, and that type picks one of three ViewStubs to
 * inflate. GeneralConfig is bound into the layout as the config variable. Each of its handlers
 * reports an event with the view model's eventType and params, then dismisses the dialog.
 */
package com.tormenix.common.refactor.dialog

import androidx.lifecycle.lifecycleScope
import com.tormenix.common.BR
import com.tormenix.common.R
import com.tormenix.common.databinding.DialogGeneralNewBinding
import com.tormenix.common.refactor.bean.GeneralDialogType
import com.tormenix.common.refactor.bean.GeneralDialogType.*
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType
import kotlinx.coroutines.launch

/**
 * 通用确认弹窗
 */
class GeneralDialog(canCancel: Boolean = false) :
    BaseDialogFragment<GeneralViewModel>(canceledOnTouchOutside = canCancel) {

    /**
     * Null until initObserve fetches it; the safe calls in inflateViewStub make a missing binding
     * a no-op.
     */
    private var binding: DialogGeneralNewBinding? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_general_new, BR.state, stateViewModel)
            .addBindingParam(BR.config, GeneralConfig())
    }

    override fun initObserve() {
        binding = getBinding<DialogGeneralNewBinding>()
        // Collection runs in the view lifecycle scope, so it stops when the dialog's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is GeneralEvent.InflateViewStub -> inflateViewStub(event.generalType)
                }
            }
        }
    }

    private fun inflateViewStub(generalType: GeneralDialogType){
        // Several types share one stub: for example, ContentConfirmH and TitleContentConfirmH both
        // inflate the horizontal-button stub.
        when(generalType){
            // 标题+内容+确认按钮
            ContentConfirm, TitleContentConfirm ->
                binding?.dialogGeneralTitleContentConfirmStub?.viewStub?.inflate()

            // 标题+内容+横向按钮
            ContentConfirmH, TitleContentConfirmH ->
                binding?.dialogGeneralTitleContentHStub?.viewStub?.inflate()

            // 标题+内容+纵向按钮
            ContentConfirmV, TitleContentConfirmV,
            ContentConfirmOtherV, TitleContentConfirmOtherV ->
                binding?.dialogGeneralTitleContentVStub?.viewStub?.inflate()
        }
    }

    override fun addCreateEvent() {
        // showGeneralDialog stores the dialog data in these arguments under the key
        // "GeneralDialog".
        stateViewModel?.disposeIntent(GeneralAction.ParseArguments(arguments))
    }

    inner class GeneralConfig {
        //确认
        fun confirmEvent() {
            // The event is handed out before dismissDialog; params is null when no dialog data has
            // been set.
            handOutEvent(DialogEventType.ConfirmEvent(stateViewModel?.eventType ?: "", stateViewModel?.generalDialogData?.value?.params))
            dismissDialog()
        }

        //取消
        fun cancelEvent() {
            handOutEvent(DialogEventType.CancelEvent(stateViewModel?.eventType ?: "", stateViewModel?.generalDialogData?.value?.params))
            dismissDialog()
        }

        // 其他按钮
        fun otherEvent() {
            handOutEvent(DialogEventType.OtherEvent(stateViewModel?.eventType ?: "", stateViewModel?.generalDialogData?.value?.params))
            dismissDialog()
        }
    }
}
