/*
 * Shows the user's personal grades in a vertical RecyclerView fed by PersonalGradeViewModel, using
 * the binding and mViewModel supplied by BaseActivity. initView attaches the adapter and row
 * spacing, and initListener wires the back button and the challenge screen. initObserver starts
 * the request and then watches gradeLiveData, which either fills the adapter or inflates an
 * empty-state stub. A loading failure inflates a separate network-error stub.
 */
package com.tormenix.module_running_machine.ui.home.personalGrade.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.adapter.PersonalGradeAdapter
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.bean.PersonalGradeBean
import com.tormenix.module_running_machine.databinding.ActivityPersonalGradeBinding
import com.tormenix.module_running_machine.ui.home.personalGrade.viewModel.PersonalGradeViewModel
import com.tormenix.module_running_machine.utils.SpacesItemDecoration
import com.tormenix.module_running_machine.utils.Utils

class PersonalGradeActivity :
    BaseActivity<ActivityPersonalGradeBinding, PersonalGradeViewModel>() {

    private val personalGradeAdapter by lazy {  PersonalGradeAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.activity_personal_grade
    }
    override fun initView() {
        binding.personalGradeRv.apply {
            layoutManager = LinearLayoutManager(this@PersonalGradeActivity, RecyclerView.VERTICAL, false)
            adapter = personalGradeAdapter
            addItemDecoration(SpacesItemDecoration(0, 0, 25, 0, 0))
        }
    }

    override fun initListener() {
        // The back icon is set as the background of the shared title bar's left image, and tapping
        // it finishes this activity.
        binding.personalGradeTitleBar.includeTitleLeftIv.setBackgroundResource(R.mipmap.back_black)
        binding.personalGradeTitleBar.includeTitleLeftIv.setOnClickListener {
            finish()
        }

        binding.personalGradeChallengeTv.setOnClickListener {
            startActivity(PersonalGradeChallengeActivity::class.java)
        }
    }
    override fun initObserver() {
        // The request is sent before observing. LiveData delivers its latest value on observe, so
        // a result that arrives first is still shown.
        mViewModel.requestData()
        mViewModel.gradeLiveData.observe(this) {
            // A non-empty list replaces the adapter's data. An empty list leaves the adapter as it
            // was and only inflates the empty-state view.
            if (it!!.size > 0){
                personalGradeAdapter.setNewInstance(it as MutableList<PersonalGradeBean>?)
            }else{
                // no grades yet: show the empty-state stub
                Utils.inflaterView(binding.personalGradeNotGrade)
            }
        }

    }

    /**
     * Runs the base failure handling first, then inflates the network-error stub held in the
     * layout binding.
     */
    override fun showLoadingFailed() {
        super.showLoadingFailed()
        Utils.inflaterView(binding.personalGradeNetworkError)
    }

}
