/*
 * Screen for joining the ranking, whose layout is bound to the view model so its actions run
 * there. When startRankListLiveData emits, the message is toasted, RankListActivity is opened and
 * this screen finishes.
 */
package com.example.module_running_machine.ui.home.rank.activity

import com.example.module_running_machine.R
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.databinding.ActivityStartRankListBinding
import com.example.module_running_machine.ui.home.rank.viewmodel.StartRankListViewModel

class StartRankListActivity : BaseActivity<ActivityStartRankListBinding,StartRankListViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_start_rank_list
    }

    override fun initView() {

        binding.startRankListTb.includeTitleLeftIv.setBackgroundResource(R.mipmap.back_black)
        binding.startRankListTb.includeTitleLeftIv.setOnClickListener { finish() }
        binding.viewModel = mViewModel
    }

    override fun initListener() {
        mViewModel.startRankListLiveData.observe(this){
            mViewModel.showToast(it)
            startActivity(RankListActivity::class.java)
            // Finishing here means pressing back from the ranking list does not return to this
            // join screen.
            finish()
        }
    }

    override fun initObserver() {

    }
}
