/*
 * Shows the details of one challenge whose id comes from the launching intent's extras.
 * initObserver sends the detail request to ChallengeDesViewModel, then fills the header, status
 * text, medal image and rank list each time activityDesLiveData emits. The parameter list is
 * filled on its own from parameterLiveData. The empty-data and load-failure views sit in ViewStubs
 * that are inflated the first time they are needed.
 */
package com.example.module_running_machine.ui.home.activityChallenge.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.example.module_running_machine.R
import com.example.module_running_machine.adapter.ChallengeParameterAdapter
import com.example.module_running_machine.adapter.ChallengeRankDetailAdapter
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.databinding.ActivityChallengeDesBinding
import com.example.module_running_machine.ui.home.activityChallenge.viewmodel.ChallengeDesViewModel
import com.example.module_running_machine.utils.SpacesItemDecoration

class ChallengeDesActivity : BaseActivity<ActivityChallengeDesBinding,ChallengeDesViewModel>() {
    /**
     * id
     */
    val id by lazy { intent.extras?.getInt("id") }

    /**
     * 展开排行适配器
     */
    private val challengeRankDetailAdapter: ChallengeRankDetailAdapter by lazy { ChallengeRankDetailAdapter() }

    /**
     * 展开参数适配器
     */
    private val challengeParameterAdapter: ChallengeParameterAdapter by lazy { ChallengeParameterAdapter() }

    override fun getLayoutId() = R.layout.activity_challenge_des

    override fun initView() {
        //排名展开
        binding.challengeUnderwayRankRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.challengeUnderwayRankRv.adapter = challengeRankDetailAdapter
        binding.challengeUnderwayRankRv.addItemDecoration(SpacesItemDecoration(0, 0, 1, 0, 0))
        //参数展开
        binding.challengeUnderwayRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.challengeUnderwayRv.adapter = challengeParameterAdapter
        binding.challengeUnderwayRv.addItemDecoration(SpacesItemDecoration(0, 0, 1, 0, 0))
    }

    override fun initListener() {
        // The shared title bar's left icon is turned into a black back arrow that closes this
        // screen.
        binding.challengeUnderwayTitleBar.includeTitleLeftIv.run {
            this.setBackgroundResource(R.mipmap.back_black)
            this.setOnClickListener { finish() }
        }
    }

    override fun initObserver() {
        // id is null only when the intent has no extras at all; a Bundle without the "id" key
        // gives getInt's default of 0, so a request is still sent. The scroll view is made visible
        // only inside the observer below, once data arrives.
        id?.let { mViewModel.requestDesData(it) }
        mViewModel.activityDesLiveData.observe(this) {
            binding.challengeDesNsv.visibility = View.VISIBLE
            Glide.with(this).load(it.backUrl).into(binding.challengeUnderwayRiv)
            binding.challengeUnderwayTitleTv.text = it.title
            // For activityStates 1, the completion count, fireworks, duration and
            // challengeUnderwayCl4 are hidden, and the not-acquired medal is always shown whatever
            // whetherGet says. Otherwise the count is shown and whetherGet picks the medal.
            if (it.activityStates == 1) {
                binding.challengeUnderwayCompleteTv.visibility = View.GONE
                binding.challengeUnderwayFireworksIv.visibility = View.GONE
                binding.challengeUnderwayDurationTv.visibility = View.GONE
                binding.challengeUnderwayStatusTv.text = "未获得"
                binding.challengeUnderwayCl4.visibility = View.GONE
                Glide.with(this).load(it.notAcquiredMedalUrl).into(binding.challengeUnderwayMedalIv)
            } else {
                // For example, completedCounts 12 gives the text "12 人已完成".
                binding.challengeUnderwayCompleteTv.text = String.format("%d 人已完成", it.completedCounts)
                if (it.whetherGet == 1) {//已获得
                    binding.challengeUnderwayStatusTv.text = "已获得"
                    binding.challengeUnderwayDurationTv.text = it.completeTime
                    Glide.with(this).load(it.acquiredMedalUrl).into(binding.challengeUnderwayMedalIv)
                } else {//未获得
                    binding.challengeUnderwayStatusTv.text = "未获得"
                    Glide.with(this).load(it.notAcquiredMedalUrl).into(binding.challengeUnderwayMedalIv)
                }
            }
            // Each emission replaces the whole rank list rather than adding to it.
            challengeRankDetailAdapter.setNewInstance(it.rankList)
        }
        mViewModel.parameterLiveData.observe(this) { list ->
            challengeParameterAdapter.setNewInstance(list)
        }
    }

    /**
     * 显示暂无数据
     */
    override fun showNotData() {
        super.showNotData()
        // The stub is inflated only once; later calls only set the inflated root visible again.
        if (!binding.challengeDesNotData.isInflated) {
            binding.challengeDesNotData.viewStub?.inflate()
        }
        binding.challengeDesNotData.root.visibility =View.VISIBLE
    }

    /**
     * 显示加载失败
     */
    override fun showLoadingFailed() {
        super.showLoadingFailed()
        // Same one-time inflation as the empty-data view, but for the network-error layout.
        if (!binding.challengeDesNetworkError.isInflated) {
            binding.challengeDesNetworkError.viewStub?.inflate()
        }
        binding.challengeDesNetworkError.root.visibility =View.VISIBLE
    }
}
