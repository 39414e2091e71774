/*
 * Shows a cancelable tip dialog anchored to the bottom, whose title and content come from its
 * fragment arguments and are displayed through the dialog_tip_common_style data binding, bound to
 * the view model as BR.state.
 */
package com.tormenix.bodyscale.ui.dialog

import android.view.Gravity
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.viewmodel.CommonTipAction
import com.tormenix.bodyscale.viewmodel.CommonTipViewModel
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig

/**
 * 通用提示弹窗
 */
class CommonTipDialog :
    BaseDialogFragment<CommonTipViewModel>(dimAmount = 0.4f, gravity = Gravity.BOTTOM, cancelable = true) {

    /**
     * The base setup runs first; a missing bundle or key gives null strings, and nothing is sent
     * if stateViewModel is null.
     */
    override fun initViewModel() {
        super.initViewModel()
        stateViewModel?.disposeIntent(
                CommonTipAction.DisposeTitleAndContent(
                        arguments?.getString("dialog_title"),
                        arguments?.getString("dialog_content"),
                )
        )
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_tip_common_style, BR.state, stateViewModel)
    }


    override fun initObserve() {

    }
}
