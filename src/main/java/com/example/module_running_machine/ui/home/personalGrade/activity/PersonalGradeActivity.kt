/*
 * Shows the user's grades in a vertical list and opens the challenge screen when its button is
 * tapped. initObserver starts the request on PersonalGradeViewModel and observes gradeLiveData. A
 * non-empty list is handed to PersonalGradeAdapter, and an empty one inflates the no-grade
 * placeholder. A failed load, reported through showLoadingFailed, inflates the network-error
 * placeholder instead.
 */
package com.example.module_running_machine.ui.home.personalGrade.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.module_running_machine.R
import com.example.module_running_machine.adapter.PersonalGradeAdapter
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.databinding.ActivityPersonalGradeBinding
import com.example.module_running_machine.ui.home.personalGrade.viewModel.PersonalGradeViewModel
import com.example.module_running_machine.utils.SpacesItemDecoration
import com.example.module_running_machine.utils.Utils

class PersonalGradeActivity : BaseActivity<ActivityPersonalGradeBinding, PersonalGradeViewModel>() {
    // 成绩适配器
    private val personalGradeAdapter by lazy {
        PersonalGradeAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_personal_grade
    }

    override fun initView() {
        binding.personalGradeRv.run {
            layoutManager = LinearLayoutManager(this@PersonalGradeActivity, RecyclerView.VERTICAL, false)
            adapter = personalGradeAdapter
            addItemDecoration(SpacesItemDecoration(0, 0, 25, 0, 0))
        }
    }

    override fun initListener() {
        binding.personalGradeTitleBar.run {
            includeTitleLeftIv.run {
                setBackgroundResource(R.mipmap.back_black)
                setOnClickListener {
                    finish()
                }
            }
        }

        binding.personalGradeChallengeTv.setOnClickListener {
            startActivity(PersonalGradeChallengeActivity::class.java)
        }
    }

    override fun initObserver() {
        // The request starts before the observer is registered; LiveData delivers its latest value
        // to a newly active observer, so a result set in between is still received.
        mViewModel.requestData()
        mViewModel.gradeLiveData.observe(this) {
            if (it.size > 0) {
                // 有数据
                personalGradeAdapter.setNewInstance(it)
                // Returning here keeps the no-grade placeholder from being inflated when data
                // exists.
                return@observe
            }

            // 无数据
            Utils.inflaterView(binding.personalGradeNotGrade)
        }
    }

    override fun showLoadingFailed() {
        // 网络异常
        super.showLoadingFailed()
        Utils.inflaterView(binding.personalGradeNetworkError)
    }
}
