/*
 * A dialog that shows a tip. Once its view model exists, the dialog passes its arguments to it as
 * a ParseArguments intent. The layout binds that view model and a config whose sure() closes the
 * dialog.
 */
package com.tormenix.bodyscale.ui.fragments

import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig

class ColorScaleTipDialog : BaseDialogFragment<ColorScaleTipViewModel>() {

    override fun initObserve() {

    }


    override fun initViewModel() {
        super.initViewModel()
        // This must run after super creates stateViewModel; if it is still null, nothing is
        // parsed.
        stateViewModel?.disposeIntent(ColorScaleTipAction.ParseArguments(arguments))
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_reminder_question, BR.state, stateViewModel)
            .addBindingParam(
                BR.config,
                ColorScaleTipConfig()
            )
    }

    inner class ColorScaleTipConfig {

        fun sure() {
            // Allowing state loss avoids the exception a normal dismiss throws after state is
            // saved.
            dismissAllowingStateLoss()
        }

    }

}
