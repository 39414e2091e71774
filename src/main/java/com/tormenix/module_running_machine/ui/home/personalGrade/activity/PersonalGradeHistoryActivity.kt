/*
 * Shows the run history for one distance, given in metres by the caller's "mileage" extra. The
 * distance is shown as km through Utils.mToKm and passed to the view model's requestData.
 * historyListData then pushes each result into the list adapter, and each emission replaces the
 * whole list rather than adding to it. When loading fails, the base failure handling runs first
 * and then the network-error view is inflated.
 */
package com.tormenix.module_running_machine.ui.home.personalGrade.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.adapter.PersonalGradeHistoryAdapter
import com.tormenix.module_running_machine.bean.PersonalGradeHistoryItem
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.databinding.ActivityPersonalGradeHistoryBinding
import com.tormenix.module_running_machine.ui.home.personalGrade.viewModel.PersonalGradeHistoryViewModel
import com.tormenix.module_running_machine.utils.SpacesItemDecoration
import com.tormenix.module_running_machine.utils.Utils

/**
 * 个人成绩 - 历史记录
 */
class PersonalGradeHistoryActivity : BaseActivity<ActivityPersonalGradeHistoryBinding, PersonalGradeHistoryViewModel>() {

    private val personalGradeHistoryAdapter: PersonalGradeHistoryAdapter by lazy {
        PersonalGradeHistoryAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_personal_grade_history
    }

    override fun initView() {
        val bundle: Bundle? = intent.extras
        // With no extras, neither the label nor the request is set, so the list stays empty.
        bundle?.let {
            // Bundle.getInt returns 0 when the key is missing, so a bundle without "mileage" still
            // asks for the history of distance 0.
            val mileage = it.getInt("mileage")
            binding.personalGradeHistoryMileageTv.text = Utils.mToKm(mileage)
            mViewModel.requestData(mileage)
        }

        /** - 历史适配器 - */
        binding.personalGradeHistoryRv.apply {
            layoutManager = LinearLayoutManager(this@PersonalGradeHistoryActivity, RecyclerView.VERTICAL,false)
            adapter = personalGradeHistoryAdapter
            // 间隔
            addItemDecoration(SpacesItemDecoration(0, 0, 25,
                0, 0))
        }
    }

    override fun initListener() {
        binding.personalGradeHistoryTitleBar.includeTitleLeftIv.apply {
            setBackgroundResource(R.mipmap.back_black)
            setOnClickListener { finish() }
        }
    }

    override fun initObserver() {
        mViewModel.historyListData.observe(this) {
            // The cast turns the observed list into the mutable type that setNewInstance expects.
            personalGradeHistoryAdapter.setNewInstance(it as MutableList<PersonalGradeHistoryItem>?)
        }
    }

    override fun showLoadingFailed() {
        super.showLoadingFailed()
        // The error view is inflated after the base handling, as an addition to it.
        Utils.inflaterView(binding.personalGradeHistoryNetworkError)
    }
}
