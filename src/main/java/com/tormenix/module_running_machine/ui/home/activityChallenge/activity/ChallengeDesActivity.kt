/*
 * Shows the details of one challenge whose id comes from the intent extras under "id".
 * initObserver sends that id to ChallengeDesViewModel and observes two LiveData streams. One
 * stream fills the banner, title, status, medal and rank list, and the other fills the parameter
 * list. The empty-data and network-error views are ViewStubs that are inflated only when first
 * needed.
 */
package com.tormenix.module_running_machine.ui.home.activityChallenge.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.adapter.ChallengeParameterAdapter
import com.tormenix.module_running_machine.adapter.ChallengeRankDetailAdapter
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.databinding.ActivityChallengeDesBinding
import com.tormenix.module_running_machine.ui.home.activityChallenge.viewmodel.ChallengeDesViewModel
import com.tormenix.module_running_machine.utils.SpacesItemDecoration

class ChallengeDesActivity : BaseActivity<ActivityChallengeDesBinding, ChallengeDesViewModel>() {
    override fun getLayoutId() = R.layout.activity_challenge_des

    /**
     * Bundle.getInt returns 0 when extras exist but the key is missing. The value is null only
     * when there are no extras at all, and then initObserver sends no request.
     */
    val id: Int? by lazy { this.intent.extras?.getInt("id") }

    private val challengeRankDetailAdapter: ChallengeRankDetailAdapter by lazy { ChallengeRankDetailAdapter() }

    private val challengeParameterAdapter: ChallengeParameterAdapter by lazy { ChallengeParameterAdapter() }

    override fun initView() {
        binding.challengeUnderwayRankRv.run {
            layoutManager = LinearLayoutManager(this@ChallengeDesActivity,
                LinearLayoutManager.VERTICAL,false)
            adapter = challengeRankDetailAdapter
            addItemDecoration(SpacesItemDecoration(0, 0, 1, 0, 0))
        }

        binding.challengeUnderwayRv.run {
            layoutManager = LinearLayoutManager(this@ChallengeDesActivity,
                LinearLayoutManager.VERTICAL,false)
            adapter = challengeParameterAdapter
            addItemDecoration(SpacesItemDecoration(0, 0, 1, 0, 0))
        }

    }

    override fun initListener() {
        binding.challengeUnderwayTitleBar.includeTitleLeftIv.run {
            setBackgroundResource(R.mipmap.back_black)
            setOnClickListener { finish() }
        }
    }

    override fun initObserver() {
        //刷新对应的数据
        id?.run {
            mViewModel.requestDesData(this)
        }
        // The scroll view is made visible only when a detail result arrives, so it stays as the
        // layout declares it until then.
        mViewModel.activityDesLiveData.observe(this,{
            binding.run {
                challengeDesNsv.visibility = View.VISIBLE
                GlideUtils.loadPic(this@ChallengeDesActivity,it.backUrl,challengeUnderwayRiv)
                challengeUnderwayTitleTv.text = it.title
                // A state of 1 (not started) hides the completion, fireworks and duration views
                // and the Cl4 group, and shows the not-acquired medal. Every other state shows the
                // completion count. In that case whetherGet == 1 picks the acquired medal and
                // completion time, and any other whetherGet value picks the not-acquired medal.
                when(it.activityStates){
                    1 ->{//未开始：
                        challengeUnderwayCompleteTv.visibility = View.GONE
                        challengeUnderwayFireworksIv.visibility = View.GONE
                        challengeUnderwayDurationTv.visibility = View.GONE
                        challengeUnderwayStatusTv.text = getString(R.string.key_notobtained)
                        challengeUnderwayCl4.visibility = View.GONE //未开始时隐藏
                        GlideUtils.loadPic(this@ChallengeDesActivity,it.notAcquiredMedalUrl,challengeUnderwayMedalIv)
                    }else ->{//进行中和已完成
                        // completedCounts fills the placeholder in the key_percentage_finshed
                        // format string.
                        challengeUnderwayCompleteTv.text = String.format(getString(R.string.key_percentage_finshed),it.completedCounts)
                        if(it.whetherGet == 1){//获奖了
                            challengeUnderwayStatusTv.text = getString(R.string.key_achieved_treadmill)
                            challengeUnderwayDurationTv.text = it.completeTime
                            GlideUtils.loadPic(this@ChallengeDesActivity,it.acquiredMedalUrl,challengeUnderwayMedalIv)
                        }else{//没有获奖
                            challengeUnderwayStatusTv.text = getString(R.string.key_notobtained)
                            GlideUtils.loadPic(this@ChallengeDesActivity,it.notAcquiredMedalUrl,challengeUnderwayMedalIv)
                        }
                    }
                }
                // setNewInstance replaces the whole rank list with a new mutable copy on each
                // emission instead of appending to it.
                challengeRankDetailAdapter.setNewInstance(it.rankList.toMutableList())
            }
        })

        // Each parameter emission also replaces the adapter's list completely.
        mViewModel.parameterLiveData.observe(this,{ challengeParameterAdapter.setNewInstance(it.toMutableList()) })

    }

    //暂无数据
    override fun showNotData() {
        super.showNotData()
        // A ViewStub can be inflated only once and throws on a second call, so it is inflated only
        // if not yet inflated. Repeated calls then just make the inflated root visible.
        if(!binding.challengeDesNotData.isInflated){
            binding.challengeDesNotData.viewStub?.inflate()
        }
        binding.challengeDesNotData.root.visibility = View.VISIBLE
    }

    //网络错误
    override fun showLoadingFailed() {
        super.showLoadingFailed()
        // This uses the same inflate-once guard as showNotData, applied to the network-error stub.
        if(!binding.challengeDesNetworkError.isInflated){
            binding.challengeDesNetworkError.viewStub?.inflate()
        }
        binding.challengeDesNetworkError.root.visibility = View.VISIBLE
    }
}
