/*
 * Shows the user's best results for one preset distance, received as the "mileage" extra. initView
 * shows that distance converted by Utils.miToKm, asks PersonalGradeHistoryViewModel to load it and
 * sets up a vertical list. initObserver hands each list the view model publishes to the adapter.
 * When loading fails, the base failure handling runs and then the network error view is inflated.
 */
package com.example.module_running_machine.ui.home.personalGrade.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.example.module_running_machine.R
import com.example.module_running_machine.adapter.PersonalGradeHistoryAdapter
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.databinding.ActivityPersonalGradeHistoryBinding
import com.example.module_running_machine.ui.home.personalGrade.viewModel.PersonalGradeHistoryViewModel
import com.example.module_running_machine.utils.SpacesItemDecoration
import com.example.module_running_machine.utils.Utils

/**
 * 个人最佳成绩Activity
 */
class PersonalGradeHistoryActivity :
    BaseActivity<ActivityPersonalGradeHistoryBinding, PersonalGradeHistoryViewModel>() {

    /**
     * Built on first use in initView, so the list and the observer share this same adapter
     * instance.
     */
    private val personalGradeHistoryAdapter: PersonalGradeHistoryAdapter by lazy {
        PersonalGradeHistoryAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_personal_grade_history
    }

    override fun initView() {
        // Without extras no request is sent, and the list stays empty.
        intent.extras?.let {
            val mileage = it.getInt("mileage")
            binding.personalGradeHistoryMileageTv.text = Utils.miToKm(mileage)
            // The raw mileage goes to the request, while the label shows the converted value.
            mViewModel.requestData(mileage)
        }

        binding.personalGradeHistoryRv.also {
            it.layoutManager = LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL
                , false
            )
            it.adapter = personalGradeHistoryAdapter
            it.addItemDecoration(
                SpacesItemDecoration(
                    0, 0, 25, 0, 0
                )
            )
        }

    }

    override fun initListener() {
        binding.personalGradeHistoryTitleBar.includeTitleLeftIv.also {
            it.setBackgroundResource(R.mipmap.back_black)
            // The back icon in the title bar closes this screen.
            it.setOnClickListener {
                finish()
            }
        }

    }

    override fun initObserver() {
        mViewModel.historyListData.observe(
            this
        ) {
            // Each emission is passed as a whole list rather than added item by item.
            personalGradeHistoryAdapter.setNewInstance(it)
        }
    }


    override fun showLoadingFailed() {
        super.showLoadingFailed()
        Utils.inflaterView(binding.personalGradeHistoryNetworkError)

    }

}
