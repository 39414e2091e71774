/*
 * Shows the activity challenges screen as a ViewPager2 of three ChallengeStatusFragment pages tied
 * to a TabLayout. The class overrides BaseActivity's hooks. initView attaches the adapter and the
 * tab mediator, and initListener sets the title bar's back icon, its finish action and the screen
 * title.
 */
package com.example.module_running_machine.ui.home.activityChallenge.activity

import androidx.fragment.app.Fragment

import com.example.module_running_machine.R
import com.example.module_running_machine.adapter.MyViewPagerAdapter
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.databinding.ActivityChallengeBinding
import com.example.module_running_machine.ui.home.activityChallenge.fragment.ChallengeStatusFragment
import com.example.module_running_machine.ui.home.activityChallenge.viewmodel.ActivityChallengeViewModel
import com.google.android.material.tabs.TabLayoutMediator

class ActivityChallengeActivity :
    BaseActivity<ActivityChallengeBinding, ActivityChallengeViewModel>() {

    /**
     * Tab labels by position. The mediator reads tabList[i] for every page the adapter reports, so
     * this list needs a label for each page. Its order must match the fragments list.
     */
    private val tabList =
        listOf(
            "进行中",
            "未开始",
            "已结束"
        )

    /**
     * Page i is built with newInstance(i), so 0, 1 and 2 line up with the in-progress, not-started
     * and ended labels.
     */
    private val fragments by lazy {
        ArrayList<Fragment>().apply {
            add(ChallengeStatusFragment.newInstance(0))
            add(ChallengeStatusFragment.newInstance(1))
            add(ChallengeStatusFragment.newInstance(2))
        }
    }

    private val viewPager2 by lazy {
        MyViewPagerAdapter(this, fragments)
    }

    override fun initObserver() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_challenge
    }

    override fun initView() {
        initFragment()
    }

    override fun initListener() {
        binding.activityChallengeTitleBar.includeTitleLeftIv.apply {
            setBackgroundResource(R.mipmap.back_black)
            setOnClickListener {
                finish()
            }
        }

        binding.activityChallengeTitleBar.includeTitleCenterTv.text =
            resources.getString(R.string.activity_challenge)
    }

    private fun initFragment() {
        binding.activityChallengeVp2.adapter = viewPager2
        // attach() throws if the ViewPager2 has no adapter yet, so the adapter has to be set
        // before it. The mediator then creates one tab per page.
        TabLayoutMediator(
            binding.activityChallengeTl,
            binding.activityChallengeVp2
        ) { tab, i ->
            tab.text = tabList[i]
        }.attach()
    }
}
