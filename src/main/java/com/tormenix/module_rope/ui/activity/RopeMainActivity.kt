/*
 * Screen that binds its layout to RopeMainViewModel as the state variable and sets a test string
 * on every resume.
 */
package com.tormenix.module_rope.ui.activity

import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_rope.BR
import com.tormenix.module_rope.R
import com.tormenix.module_rope.ui.state.RopeMainViewModel

class RopeMainActivity : BaseViewDataActivity<RopeMainViewModel>() {

    /**
     * Throws if the view model is still null when the binding config is requested.
     */
    override fun getDataBindingConfig() = DataBindingConfig(
        R.layout.rope_activity_main,
        BR.state,
        stateViewModel!!
    )

    override fun initObserve() {

    }

    override fun onResume() {
        super.onResume()
        stateViewModel?.testStr?.value = "Test"
    }

}
