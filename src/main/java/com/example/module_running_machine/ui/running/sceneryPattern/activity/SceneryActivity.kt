/*
 * Shows the scenery-mode list page. initView connects the back button and a vertical RecyclerView
 * to one SceneryAdapter. initObserver asks SceneryViewModel for the list and renders each value
 * posted to listLiveData.
 */
package com.example.module_running_machine.ui.running.sceneryPattern.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.example.module_running_machine.R
import com.example.module_running_machine.adapter.SceneryAdapter
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.databinding.ActivitySceneryBinding
import com.example.module_running_machine.ui.running.sceneryPattern.viewModel.SceneryViewModel
import com.example.module_running_machine.utils.SpacesItemDecoration
import com.example.module_running_machine.utils.Utils

/**
 * 风景模式页面
 */
class SceneryActivity : BaseActivity<ActivitySceneryBinding, SceneryViewModel>() {
    /**
     * Created on first access, so the RecyclerView set up in initView and the observer share one
     * adapter instance.
     */
    private val sceneryAdapter by lazy { SceneryAdapter() }

    override fun getLayoutId(): Int = R.layout.activity_scenery

    override fun initView() {
        val titleLayout = binding.sceneryTitleBar
        titleLayout.includeTitleLeftIv.apply {
            setBackgroundResource(R.mipmap.back_black)
            setOnClickListener {
                finish()
            }
        }
        binding.sceneryRv.apply {
            layoutManager = LinearLayoutManager(this@SceneryActivity)
            adapter = sceneryAdapter
            addItemDecoration(SpacesItemDecoration(0, 0, 25, 0, 0))
        }
    }

    override fun initObserver() {
        // The request is made before observing, but LiveData gives a newly active observer its
        // latest value, so the result still arrives.
        mViewModel.requestListData()
        mViewModel.listLiveData.observe(this) {
            // A null list shows the empty-state view through Utils.showNotData; a non-null list
            // replaces all of the adapter's data.
            if (null == it) {
                binding.sceneryNotData.run { Utils.showNotData(this, true) }
            } else sceneryAdapter.setNewInstance(it)
        }
    }

    override fun initListener() {

    }
}
