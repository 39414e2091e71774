/*
 * Shows a vertical list of scenery entries, with a back button in the title bar that closes the
 * screen. The adapter is bound to the RecyclerView in initView and filled from the observer.
 * initObserver asks the view model for the list and then observes listLiveData. A null value shows
 * the empty-state view, and any other value replaces the adapter's items.
 */
package com.tormenix.module_running_machine.ui.running.sceneryPattern.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.adapter.SceneryAdapter
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.databinding.ActivitySceneryBinding
import com.tormenix.module_running_machine.ui.running.sceneryPattern.viewModel.SceneryViewModel
import com.tormenix.module_running_machine.utils.SpacesItemDecoration
import com.tormenix.module_running_machine.utils.Utils

/**
 * 景色模式主界面
 */
class SceneryActivity : BaseActivity<ActivitySceneryBinding, SceneryViewModel>() {
    /**
     * Created on first access and then reused, so the observer fills the same adapter that
     * initView attached to the RecyclerView.
     */
    private val sceneryAdapter by lazy {
        SceneryAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scenery
    }

    override fun initView() {
        binding.sceneryTitleBar.includeTitleLeftIv.setBackgroundResource(R.mipmap.back_black)
        binding.sceneryTitleBar.includeTitleLeftIv.setOnClickListener {
            finish()
        }
        binding.sceneryRv.run {
            layoutManager = LinearLayoutManager(this@SceneryActivity, LinearLayoutManager.VERTICAL, false)
            adapter = sceneryAdapter
            addItemDecoration(SpacesItemDecoration(0, 0, 25, 0, 0))
        }
    }

    override fun initListener() {

    }


    override fun initObserver() {
        // The request is made before observing, but LiveData gives an active observer its latest
        // value, so a result posted in between still arrives.
        mViewModel.requestListData()
        mViewModel.listLiveData.observe(this) {
            // Only null shows the empty state; a non-null empty list goes to the adapter. A null
            // value also leaves any earlier items in place.
            if (it == null) {
                Utils.showNotData(binding.sceneryNotData, true)
            } else {
                // toMutableList copies the value into a new list, so the adapter does not share
                // the LiveData's list.
                sceneryAdapter.setNewInstance(it.toMutableList())
            }
        }
    }


}
