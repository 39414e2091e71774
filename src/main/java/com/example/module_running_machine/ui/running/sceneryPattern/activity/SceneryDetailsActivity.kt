/*
 * Shows the details of one scenery route. The route id from the launching intent goes to
 * SceneryDetailsViewModel, and each details value it posts fills the header image, title,
 * introduction and completion count, plus three RecyclerViews. The parameter rows are built here
 * from mileage, climb and difficulty, while the avatar and rank lists go to their adapters
 * unchanged. The download button moves on to SceneryRunningActivity.
 */
package com.example.module_running_machine.ui.running.sceneryPattern.activity

import com.bumptech.glide.Glide
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.module_running_machine.R
import com.example.module_running_machine.adapter.SceneryDetailsDataAdapter
import com.example.module_running_machine.adapter.SceneryDetailsFolderHeadAdapter
import com.example.module_running_machine.adapter.SceneryDetailsRankAdapter
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.data.ParameterBean
import com.example.module_running_machine.databinding.ActivitySceneryDetailsBinding
import com.example.module_running_machine.ui.running.sceneryPattern.viewModel.SceneryDetailsViewModel
import com.example.module_running_machine.utils.SpacesItemDecoration

/**
 * 风景模式详情界面
 */
class SceneryDetailsActivity : BaseActivity<ActivitySceneryDetailsBinding, SceneryDetailsViewModel>() {
    /**
     * Backing rows for the parameter list; it lives as long as the activity and is only appended
     * to, inside the details observer.
     */
    private val dataList: ArrayList<ParameterBean> = arrayListOf()
    private val sceneryDetailsDataAdapter by lazy { SceneryDetailsDataAdapter() }
    private val sceneryDetailsFolderHeadAdapter by lazy { SceneryDetailsFolderHeadAdapter() }
    private val sceneryDetailsRankAdapter by lazy { SceneryDetailsRankAdapter() }

    override fun getLayoutId(): Int = R.layout.activity_scenery_details

    override fun initView() {
        val titleLayout = binding.sceneryDetailsTitleBar
        titleLayout.includeTitleLeftIv.apply {
            setBackgroundResource(R.mipmap.back_black)
            setOnClickListener {
                finish()
            }
        }
        with(binding) {
            // Vertical list of the parameter rows built from the details.
            sceneryDetailsRv.apply {
                layoutManager = LinearLayoutManager(this@SceneryDetailsActivity)
                adapter = sceneryDetailsDataAdapter
                addItemDecoration(SpacesItemDecoration(0, 0, 2, 0, 0))
            }
            // Horizontal strip of avatars of users who completed the route.
            sceneryDetailsCompleteRv.apply {
                layoutManager = LinearLayoutManager(this@SceneryDetailsActivity, RecyclerView.HORIZONTAL, false)
                adapter = sceneryDetailsFolderHeadAdapter
            }
            // Vertical ranking list fed from the details' rankList.
            sceneryDetailsTimeRv.apply {
                layoutManager = LinearLayoutManager(this@SceneryDetailsActivity)
                adapter = sceneryDetailsRankAdapter
                addItemDecoration(SpacesItemDecoration(0, 0, 2, 0, 0))
            }
        }
    }

    override fun initListener() {
        // Starts SceneryRunningActivity without passing the route id or any other extra.
        binding.sceneryDetailsDownload.setOnClickListener {
            startActivity(SceneryRunningActivity::class.java)
        }
    }

    override fun initObserver() {
        val bundle = intent.extras
        // With no extras no request is made and the views keep their layout defaults;
        // Bundle.getInt returns 0 when the "id" key is absent.
        bundle?.let {
            val id = it.getInt("id")
            mViewModel.requestDetailsData(id)
        }
        mViewModel.detailsLiveData.observe(this) {
            // centerCrop scales the background to fill sceneryDetailsIv and crops whichever
            // dimension overflows.
            Glide.with(this).load(it.backgroundUrl).centerCrop().into(binding.sceneryDetailsIv)
            binding.sceneryDetailsTitle.text = it.theme
            // The %d format requires an integral mileage, for example 5 gives "5km"; the climb
            // below uses %s, so any value prints through toString, for example 120 gives "120m".
            dataList.add(ParameterBean(resources.getString(R.string.mileage), String.format("%dkm", it.mileage)))
            dataList.add(ParameterBean(resources.getString(R.string.accumulate_climb), String.format("%sm", it.totalClimb)))
            dataList.add(ParameterBean(resources.getString(R.string.difficulty), "${it.difficult}"))
            sceneryDetailsDataAdapter.setNewInstance(dataList)
            binding.sceneryDetailsIntroduceTv.text = it.content
            // Completion text, for example 37 gives "37 人次已完成"; %d again requires an integral
            // value.
            binding.sceneryDetailsCompleteTv.text = String.format("%d 人次已完成", it.completedCounts)
            sceneryDetailsFolderHeadAdapter.setNewInstance(it.avatarList)
            sceneryDetailsRankAdapter.setNewInstance(it.rankList)
        }
    }
}
