/*
 * Screen opened from MapActivity's create button; it inflates activity_map_create and pairs it
 * with MapCreateViewModel, and its view, listener and observer hooks do nothing.
 */
package com.example.module_running_machine.ui.running.mapPattern.activity

import com.example.module_running_machine.R
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.databinding.ActivityMapCreateBinding
import com.example.module_running_machine.ui.running.mapPattern.viewModel.MapCreateViewModel

class MapCreateActivity : BaseActivity<ActivityMapCreateBinding, MapCreateViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_map_create
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun initObserver() {
    }
}
