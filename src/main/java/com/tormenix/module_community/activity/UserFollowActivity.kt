/*
 * Shows one user's following list and followers list as two swipeable pages under a tab strip.
 * getDataBindingConfig copies the intent extras into viewIndex and the shared view model.
 * initObserve then takes the binding and runs initView. initView relies on those values being set
 * first. It builds two FollowingFragment pages that differ only in FOLLOW_STATE, links them to the
 * tabs, opens the tab given by viewIndex, and restyles tab text whenever the selection changes.
 */
package com.tormenix.module_community.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_community.R
import com.tormenix.module_community.databinding.ActivityUserFollowBinding
import com.tormenix.module_community.fragment.follow.FollowingFragment
import com.tormenix.module_community.util.CountUtils
import com.tormenix.module_community.viewmodel.CommunityUserViewModel

class UserFollowActivity : BaseViewDataActivity<CommunityUserViewModel>() {
    private lateinit var binding: ActivityUserFollowBinding
    /**
     * Tab to open on, 0 when the extra is absent; it must be 0 or 1, because initView indexes the
     * two-element title array with it.
     */
    private var viewIndex: Int = 0

    override fun getDataBindingConfig(): DataBindingConfig {
        viewIndex = intent.getIntExtra("viewIndex", 0)
        // Safe calls mean nothing is stored if stateViewModel is null; a missing id becomes 0 and
        // a missing name becomes an empty string.
        stateViewModel?.postUserId?.value = intent.getLongExtra("POST_USER_ID", 0)
        stateViewModel?.postUserName?.value = intent.getStringExtra("POST_USER_NAME") ?: ""
        return DataBindingConfig(R.layout.activity_user_follow, 0, null)
    }

    override fun initObserve() {
        // Throws if the base class has no binding ready at this point.
        binding = getBinding<ActivityUserFollowBinding>()!!
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        initView()
    }

    private fun initView() {
        val ss =
            arrayOf(
                getString(R.string.key_personal_page_following),
                getString(R.string.key_personal_page_followers),
            )
        val followingFragment = FollowingFragment()
        followingFragment.arguments =
            Bundle().apply {
                // 0 marks the following page and 1 the followers page; both pages get the same
                // USER_ID and POST_USER_ID, each defaulting to 0L.
                putInt("FOLLOW_STATE", 0)
                putLong("USER_ID", intent.getLongExtra("USER_ID", 0L))
                putLong("POST_USER_ID", intent.getLongExtra("POST_USER_ID", 0L))
            }

        val followersFragment = FollowingFragment()
        followersFragment.arguments =
            Bundle().apply {
                putInt("FOLLOW_STATE", 1)
                putLong("USER_ID", intent.getLongExtra("USER_ID", 0L))
                putLong("POST_USER_ID", intent.getLongExtra("POST_USER_ID", 0L))
            }

        // Order must match the titles in ss, since the mediator labels tab N with ss[N].
        val fragmentList: MutableList<Fragment> =
            mutableListOf(
                followingFragment,
                followersFragment,
            )

        binding.vpPost.adapter =
            object : FragmentStateAdapter(this@UserFollowActivity) {
                override fun getItemCount(): Int = fragmentList.size

                // Returns the instances built above rather than new ones, so their arguments
                // travel with them.
                override fun createFragment(position: Int) = fragmentList[position]
            }

        // With only two pages, this keeps both pages' fragments alive while either is shown.
        binding.vpPost.offscreenPageLimit = 2

        TabLayoutMediator(binding.tabLayout, binding.vpPost) { tab, position ->
            tab.text = ss[position]
        }.attach()

        // This runs after attach so the tabs exist; an out-of-range index gives null and nothing
        // is selected.
        binding.tabLayout.getTabAt(viewIndex)?.select()
        // The selection listener is added below, after this selection, so the opening tab's
        // selected style has to be applied by hand here.
        CountUtils.updateTabTextView(
            this@UserFollowActivity,
            binding.tabLayout.getTabAt(viewIndex),
            ss[viewIndex],
            true,
            R.color.color_333333,
            R.color.color_333333,
        )

        binding.tvPostName.text = stateViewModel?.postUserName?.value ?: ""

        binding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A tab without text is skipped; true applies the selected style.
                    tab?.text?.let {
                        CountUtils.updateTabTextView(
                            this@UserFollowActivity,
                            tab,
                            it.toString(),
                            true,
                            R.color.color_333333,
                            R.color.color_333333,
                        )
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        // false applies the unselected style; both colour arguments are the same
                        // in every call here.
                        CountUtils.updateTabTextView(
                            this@UserFollowActivity,
                            it,
                            it.text.toString(),
                            false,
                            R.color.color_333333,
                            R.color.color_333333,
                        )
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            },
        )

        binding.back.setOnClickListener {
            finish()
        }
    }
}
