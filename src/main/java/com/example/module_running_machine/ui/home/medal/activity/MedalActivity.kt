/*
 * Shows the medal overview: the medal count and total mileage from the launch extras, a milestone
 * bar, and a three-column grid of achievements that the view model loads. Tapping a milestone
 * opens MedalDetailsActivity. It passes the milestone times 1000 and a type that says whether the
 * total has passed that milestone.
 */
package com.example.module_running_machine.ui.home.medal.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.module_running_machine.R
import com.example.module_running_machine.adapter.MedalAcquireAdapter
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.databinding.ActivityMedalBinding
import com.example.module_running_machine.ui.home.medal.viewmodel.MedalViewModel
import com.example.module_running_machine.utils.Utils

class MedalActivity : BaseActivity<ActivityMedalBinding, MedalViewModel>() {

    /**
     * Read from the "medal_num" extra; stays 0 when no extras are present.
     */
    var medalNum = 0
    /**
     * Holds the "all_mileage" extra as text; it is parsed as a number both in initView and in the
     * milestone listener.
     */
    private var allMileage = ""
    private val medalAcquireAdapter: MedalAcquireAdapter by lazy { MedalAcquireAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.activity_medal
    }

    override fun initListener() {
        binding.medalTb.includeTitleLeftIv.setOnClickListener {
            finish()
        }
        binding.medalAccumulateRunningMilestoneView.setListen {
            val intent = Intent()
            val bundle = Bundle()
            bundle.putInt("mileage", it * 1000)
            // Type 1 means the total already exceeds the milestone, and type 2 means it does not.
            // For example, milestone 20 gives 20000, and a total of "25000" yields type 1.
            bundle.putInt("type", if (it * 1000 < allMileage.toFloat()) 1 else 2)
            intent.putExtras(bundle)
            startActivity(intent.setClass(this, MedalDetailsActivity::class.java))
        }
    }

    override fun initObserver() {
        mViewModel.requestData()
        mViewModel.achievementLiveData.observe(this) {
            // Replaces the whole grid contents with each new list.
            medalAcquireAdapter.setNewInstance(it)
        }
    }

    override fun initView() {
        val bundle = intent.extras
        if (bundle != null) {
            medalNum = bundle.getInt("medal_num")
            allMileage = bundle.getString("all_mileage").toString()
        }
        binding.medalAcquireNum.text = medalNum.toString()
        val mileageList = Utils.showMileageByUnit(allMileage.toInt())
        binding.medalAccumulateRunningTv.text = String.format("已积累跑步：%s %s", mileageList[0], mileageList[1])
        binding.medalAccumulateRunningMilestoneView.setCurrentMileage1(Utils.miToKm(allMileage.toInt()).toFloat())
        binding.medalRv.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        binding.medalRv.adapter = medalAcquireAdapter
    }
}
