/*
 * Screen for adding a map, opened by the map list's create button. It only binds
 * activity_map_create to MapCreateViewModel, and its view, observer and listener hooks are empty.
 */
package com.tormenix.module_running_machine.ui.running.mapPattern.activity

import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.databinding.ActivityMapCreateBinding
import com.tormenix.module_running_machine.ui.running.mapPattern.viewModel.MapCreateViewModel

/**
 * 新增地图页面
 */
class MapCreateActivity: BaseActivity<ActivityMapCreateBinding,MapCreateViewModel>() {

	override fun getLayoutId(): Int {
		return R.layout.activity_map_create
	}

	override fun initView() {
	}

	override fun initObserver() {
	}

	override fun initListener() {
	}
}
