/*
 * Entry screen for the ranking feature, which wires the back icon and gives its view model to the
 * data-binding layout. When the view model posts a start result, the screen shows it, opens
 * RankListActivity and closes itself.
 */
package com.tormenix.module_running_machine.ui.home.rank.activity

import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.databinding.ActivityStartRankListBinding
import com.tormenix.module_running_machine.ui.home.rank.viewmodel.StartRankListViewModel

class StartRankListActivity : BaseActivity<ActivityStartRankListBinding, StartRankListViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_start_rank_list

    override fun initView() {
        binding.startRankListTb.includeTitleLeftIv.apply {
            setBackgroundResource(R.mipmap.back_black)
            setOnClickListener {
                finish()
            }
        }
        binding.viewModel = mViewModel
    }

    override fun initObserver() {
    }

    override fun initListener() {
        // Finishing right after the launch keeps this screen off the back stack, so pressing back
        // from the ranking list skips it.
        mViewModel.startRankListLiveData.observe(this, { result ->
            mViewModel.showToast(result)
            startActivity(RankListActivity::class.java)
            finish()
        })
    }
}
