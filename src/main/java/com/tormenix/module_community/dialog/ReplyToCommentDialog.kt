/*
 * A bottom-anchored dialog for writing a reply to a community comment, driven by
 * ReplyToCommentViewModel through intents. initViewModel hands the fragment arguments to the view
 * model. initObserve collects the view model's events to close the dialog or show toasts, and
 * forwards soft-keyboard height changes as intents. The layout's send and close bindings also only
 * post intents. The keyboard listener registered in initObserve is removed in onDestroyView.
 */
package com.tormenix.module_community.dialog

import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_community.BR
import com.tormenix.module_community.R
import com.tormenix.module_community.databinding.DialogReplyToCommentBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ReplyToCommentDialog :
    BaseDialogFragment<ReplyToCommentViewModel>(0.5f, false, false, Gravity.BOTTOM, true) {

    override fun initViewModel() {
        super.initViewModel()
        // arguments: Bundle
        stateViewModel?.disposeIntent(ReplyToCommentAction.SetArgsBundle(arguments))
    }

    override fun initObserve() {
        (binding as DialogReplyToCommentBinding).tvDialogReply.setMaxByteLength(300)

        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    ReplyToCommentEvent.Dismiss -> dismissDialog()
                    is ReplyToCommentEvent.HandleUiIntent -> {
                        // 处理通用 UI 事件
                        when (val uiIntent = event.uiIntent) {
                            is UiIntent.ShowToast -> ToastUtil.showCenterMsg(uiIntent.msg)
                            else -> {}
                        }
                    }
                }
            }
        }

        // Every height report goes to the view model, which closes the dialog when the keyboard
        // hides unless a close is already under way.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height ->
            stateViewModel?.disposeIntent(ReplyToCommentAction.KeyboardHeightChange(height))
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_reply_to_comment, BR.state, stateViewModel)
            .addBindingParam(BR.config, ReplyToCommentConfig())
    }

    /**
     * Bound to the layout as BR.config; each method only forwards an action to the view model.
     */
    inner class ReplyToCommentConfig {
        fun send() {
            stateViewModel?.disposeIntent(ReplyToCommentAction.SendComment)
        }

        fun dismiss() {
            stateViewModel?.disposeIntent(ReplyToCommentAction.DismissReply)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listener registered in initObserve.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
    }


}
