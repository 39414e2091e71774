/*
 * Shows a challenge list screen: a title bar with a back button, and a ViewPager2 of three
 * ChallengeStatusFragment pages created with the indices 0, 1 and 2 and linked to a TabLayout.
 * initView attaches the pager adapter and the tab mediator, and initListener sets up the title
 * bar. The fragment list and the adapter are lazy, so they are built only when initFragment first
 * reads them.
 */
package com.tormenix.module_running_machine.ui.home.activityChallenge.activity

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.adapter.MyViewPagerAdapter
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.databinding.ActivityChallengeBinding
import com.tormenix.module_running_machine.ui.home.activityChallenge.fragment.ChallengeStatusFragment
import com.tormenix.module_running_machine.ui.home.activityChallenge.viewmodel.ActivityChallengeViewModel

class ActivityChallengeActivity : BaseActivity<ActivityChallengeBinding, ActivityChallengeViewModel>() {
    override fun getLayoutId() = R.layout.activity_challenge

    /**
     * The index passed to newInstance matches the page position, so page 0 holds the fragment made
     * with 0.
     */
    private val fragments: ArrayList<Fragment> by lazy {
        fun getFragments(): ArrayList<Fragment> {
            val arr = arrayListOf<Fragment>()
            arr.add(ChallengeStatusFragment.newInstance(0))
            arr.add(ChallengeStatusFragment.newInstance(1))
            arr.add(ChallengeStatusFragment.newInstance(2))
            return arr
        }
        getFragments()
    }

    private val viewPager2: MyViewPagerAdapter by lazy { MyViewPagerAdapter(this, fragments) }

    override fun initView() {
        initFragment()
    }

    override fun initListener() {
        binding.activityChallengeTitleBar.includeTitleLeftIv.run {
            setBackgroundResource(R.mipmap.back_black)
            setOnClickListener { this@ActivityChallengeActivity.finish() }
        }
        binding.activityChallengeTitleBar.includeTitleCenterTv.run {
            text = this@ActivityChallengeActivity.resources.getString(R.string.key_activity_challenge)
        }
    }

    override fun initObserver() {

    }

    private fun initFragment(){
        // The adapter must be set before attach(), because TabLayoutMediator throws when the
        // ViewPager2 has no adapter at attach time.
        binding.activityChallengeVp2.adapter = viewPager2
        // The labels follow the fragment order: position 0 gets key_ongoing, 1 gets key_notstarted
        // and 2 gets key_finished. Adding a fourth fragment without a fourth label makes
        // icTab[pos] throw.
        TabLayoutMediator(binding.activityChallengeTl,binding.activityChallengeVp2){ tab,pos ->
            val icTab = listOf(
                resources.getString(R.string.key_ongoing),
                resources.getString(R.string.key_notstarted),
                resources.getString(R.string.key_finished)
            )
            tab.text = icTab[pos]
        }.attach()
    }
}
