/*
 * Shows the details of one scenery route, chosen by the int "id" in the intent extras. initView
 * binds three adapters to their own RecyclerViews: two vertical lists and a horizontal avatar
 * strip. initObserver sends the id to the view model and, when detailsLiveData emits, fills the
 * header image, title, parameter rows, description, completion count, avatars and rank list. The
 * download button opens the running screen.
 */
package com.tormenix.module_running_machine.ui.running.sceneryPattern.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.adapter.SceneryDetailsDataAdapter
import com.tormenix.module_running_machine.adapter.SceneryDetailsFolderHeadAdapter
import com.tormenix.module_running_machine.adapter.SceneryDetailsRankAdapter
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.bean.ParameterBean
import com.tormenix.module_running_machine.databinding.ActivitySceneryDetailsBinding
import com.tormenix.module_running_machine.ui.running.sceneryPattern.viewModel.SceneryDetailsViewModel
import com.tormenix.module_running_machine.utils.SpacesItemDecoration

/**
 * 景色模式详情界面
 */
class SceneryDetailsActivity : BaseActivity<ActivitySceneryDetailsBinding, SceneryDetailsViewModel>() {

    private val sceneryDetailsDataAdapter by lazy {
        SceneryDetailsDataAdapter()
    }

    private val sceneryDetailsFolderHeadAdapter by lazy {
        SceneryDetailsFolderHeadAdapter()
    }

    private val sceneryDetailsRankAdapter by lazy {
        SceneryDetailsRankAdapter()
    }

    /**
     * The rows built in the observer go into this field, and this same list object is handed to
     * the data adapter.
     */
    private val dataList: ArrayList<ParameterBean> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_scenery_details
    }

    override fun initView() {
        binding.sceneryDetailsTitleBar.includeTitleLeftIv.setBackgroundResource(R.mipmap.back_black)
        binding.sceneryDetailsTitleBar.includeTitleLeftIv.setOnClickListener {
            finish()
        }
        binding.sceneryDetailsRv.run {
            layoutManager = LinearLayoutManager(this@SceneryDetailsActivity, LinearLayoutManager.VERTICAL, false)
            adapter = sceneryDetailsDataAdapter
            addItemDecoration(SpacesItemDecoration(0, 0, 2, 0, 0))
        }
        binding.sceneryDetailsCompleteRv.run {
            layoutManager = LinearLayoutManager(this@SceneryDetailsActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = sceneryDetailsFolderHeadAdapter
        }
        binding.sceneryDetailsTimeRv.run {
            layoutManager = LinearLayoutManager(this@SceneryDetailsActivity, LinearLayoutManager.VERTICAL, false)
            adapter = sceneryDetailsRankAdapter
            addItemDecoration(SpacesItemDecoration(0, 0, 2, 0, 0))
        }
    }

    override fun initListener() {
        binding.sceneryDetailsDownload.setOnClickListener {
            // Only the target class is passed, so no route id or other extras reach the running
            // screen from here.
            startActivity(SceneryRunningActivity::class.java)
        }
    }

    override fun initObserver() {
        // With no extras at all, no request is made. With extras but no "id" key, Bundle.getInt
        // returns 0 and that is requested.
        val bundle: Bundle? = intent.extras
        if (bundle != null) {
            val dataId = bundle.getInt("id")
            mViewModel.requestDetailsData(dataId)
        }
        mViewModel.detailsLiveData.observe(this) {
            GlideUtils.loadPicCenter(this, it.backgroundUrl, binding.sceneryDetailsIv)
            binding.sceneryDetailsTitle.text = it.theme
            // Mileage uses %d, so it must be an integer type; for example, 5 becomes "5km". Total
            // climb uses %s, so any type prints; for example, 120 becomes "120m".
            dataList.add(ParameterBean(resources.getString(R.string.key_mileage), String.format("%dkm", it.mileage)))
            dataList.add(ParameterBean(resources.getString(R.string.key_total_climb), String.format("%sm", it.totalClimb)))
            dataList.add(ParameterBean(resources.getString(R.string.key_difficulty), it.difficult.toString()))
            sceneryDetailsDataAdapter.setNewInstance(dataList)
            binding.sceneryDetailsIntroduceTv.text = it.content
            // completedCounts must also be an integer for %d; for example, 37 gives "37 人次已完成".
            binding.sceneryDetailsCompleteTv.text = String.format("%d 人次已完成", it.completedCounts)
            // The avatar and rank lists are copied with toMutableList before they go to their
            // adapters.
            sceneryDetailsFolderHeadAdapter.setNewInstance(it.avatarList.toMutableList())
            sceneryDetailsRankAdapter.setNewInstance(it.rankList.toMutableList())
        }
    }
}
