/*
 * Declares the new-device search screen by plugging its view binding and SearchNewDevViewModel
 * into BaseActivity; init adds no setup of its own.
 */
package com.tormenix.health.ui.add.activity

import android.view.LayoutInflater

import com.tormenix.health.databinding.ActivitySearchNewDevBinding
import com.tormenix.health.ui.add.viewmodel.SearchNewDevViewModel
import com.tormenix.module.base.BaseActivity

class SearchNewDeviceActivity : BaseActivity<ActivitySearchNewDevBinding,SearchNewDevViewModel>() {
    /**
     * inflater!! throws NullPointerException if BaseActivity passes null.
     */
    override fun getBinding(inflater: LayoutInflater?): ActivitySearchNewDevBinding {
        return ActivitySearchNewDevBinding.inflate(inflater!!)
    }

    override fun init() {
    }


}
