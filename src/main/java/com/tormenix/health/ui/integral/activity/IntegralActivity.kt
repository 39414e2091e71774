/*
 * A screen opened through start() that binds activity_integral to its state view model and to an
 * IntegralConfig click handler. The layout's bound handler drives navigation: back closes this
 * screen and startIntegralDetails opens IntegralDetailsActivity. When initObserve runs, it makes
 * the status bar transparent with dark icons.
 */
package com.tormenix.health.ui.integral.activity

import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.BarUtils
import com.tormenix.health.R
import com.tormenix.health.ui.integral.adapter.IntegralTaskAdapter
import com.tormenix.health.ui.integral.viewmodel.IntegralViewModel
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig

class IntegralActivity :
    BaseViewDataActivity<IntegralViewModel>() {

    private val integralTaskAdapter by lazy {
        IntegralTaskAdapter()
    }

    companion object {
        /**
         * Launches with a plain explicit intent that carries no extras, so the screen needs no
         * input data.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, IntegralActivity::class.java))
        }
    }

    // 92 and 15 are the generated binding variable ids for the view model and the click handler
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_integral, 92, this.getStateViewModel())
            .addBindingParam(15, IntegralConfig())

    override fun initObserve() {
        // Lets content draw under a transparent status bar. Light mode then switches the bar's
        // icons to dark so they stay visible on a light background.
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
    }

    /**
     * An inner class, so its methods can reach this activity for popBackStack and as the launch
     * context.
     */
    inner class IntegralConfig {
        fun back() {
            popBackStack()
        }

        fun startIntegralDetails() {
            IntegralDetailsActivity.start(this@IntegralActivity)
        }
    }
}
