/*
 * Shows the view stored in H5Element.customView at full size inside a data-bound layout. On
 * destroy, it detaches that view, clears the shared H5Element state and tells the stored callback
 * that the view is hidden. The view must be set on H5Element before this activity starts,
 * otherwise the content area stays empty.
 */
package com.tormenix.common.ui.activity

import android.view.KeyEvent

import androidx.constraintlayout.widget.ConstraintLayout

import com.tormenix.common.BR
import com.tormenix.common.R
import com.tormenix.common.databinding.ActivityBlackCarrierBinding
import com.tormenix.common.viewmodel.BlackCarrierViewModel
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.StatusBarUtils

class BlackCarrierActivity : BaseViewDataActivity<BlackCarrierViewModel>() {
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_black_carrier,
            BR.state,
            getStateViewModel()
        )
    }

    override fun initObserve() {
        StatusBarUtils.setTransparent(this)
        val customView = H5Element.customView
        // Adding a view that already has a parent makes addView throw, so a view still attached
        // somewhere else is not shown.
        if (customView != null && customView.parent == null) {
            val binding = getBinding<ActivityBlackCarrierBinding>()
            // -1 is MATCH_PARENT for both width and height, so the view fills the content area.
            binding?.clActivityContent?.addView(customView, ConstraintLayout.LayoutParams(-1, -1))
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is handled on key up by finishing right away, and returning true stops the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        getBinding<ActivityBlackCarrierBinding>()?.clActivityContent?.removeAllViews()
        // The shared view is cleared before the callback is notified. The callback is then
        // dropped, so the next use starts with empty state.
        H5Element.customView = null
        H5Element.customViewCallback?.onCustomViewHidden()
        H5Element.customViewCallback = null


    }
}
