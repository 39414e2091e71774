/*
 * A cancelable bottom dialog with a 0.4 dim that shows a title and content. Both are read from the
 * "dialog_title" and "dialog_content" arguments and passed to the view model once
 * super.initViewModel has run. A missing argument arrives as null. No events are observed.
 */
package com.tormenix.module_eightelectrode.ui.dialogfragment

import android.view.Gravity

import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_eightelectrode.BR
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.ui.viewmodel.CommonTipAction
import com.tormenix.module_eightelectrode.ui.viewmodel.CommonTipViewModel

class CommonTipDialog :
    BaseDialogFragment<CommonTipViewModel>(dimAmount = 0.4f, gravity = Gravity.BOTTOM, cancelable = true) {

    override fun initViewModel() {
        super.initViewModel()
        stateViewModel?.disposeIntent(
            arrayOf(
                CommonTipAction.DisposeTitleAndContent(
                    arguments?.getString("dialog_title"),
                    arguments?.getString("dialog_content")
                )
            )
        )
    }

    /**
     * 设置布局
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.dialog_tip_common_style_ee,
            BR.state,
            stateViewModel
        )
    }

    /**
     * 页面事件监听方法，一般用于ViewModel层转发页面事件的监听
     */
    override fun initObserve() {
    }
}
