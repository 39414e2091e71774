package com.tormenix.module_community.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_community.R
import com.tormenix.module_community.databinding.ActivityNoticeMsgBinding
import com.tormenix.module_community.event.RefreshMsgEvent
import com.tormenix.module_community.fragment.information.MessageFragment
import com.tormenix.module_community.fragment.information.NotificationFragment
import com.tormenix.module_community.viewmodel.NoticeMsgViewModel
import org.greenrobot.eventbus.EventBus

/**
 * The community's messages, opened from CommunityFragment's bell: the notifications (comments,
 * replies, likes, new followers) and the system messages (report results), one tab each.
 */
class NoticeMsgActivity : BaseViewDataActivity<NoticeMsgViewModel>() {
    private lateinit var binding: ActivityNoticeMsgBinding

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_notice_msg, 0, null)
    }

    override fun initObserve() {
        binding = getBinding<ActivityNoticeMsgBinding>()!!
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        val titles = arrayOf(
            getString(R.string.key_community_notifications),
            getString(R.string.key_system_message),
        )
        val fragmentList: MutableList<Fragment> = mutableListOf(NotificationFragment(), MessageFragment())
        binding.vpNotice.adapter = object : FragmentStateAdapter(this@NoticeMsgActivity) {
            override fun getItemCount(): Int = fragmentList.size

            override fun createFragment(position: Int) = fragmentList[position]
        }
        // Both pages are made up front, so the message page listens before its tab is chosen.
        binding.vpNotice.offscreenPageLimit = 1
        TabLayoutMediator(binding.tabLayout, binding.vpNotice) { tab, position ->
            tab.text = titles[position]
        }.attach()
        binding.vpNotice.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The message page loads when it is shown (it refreshes on this event while empty).
                if (position == 1) EventBus.getDefault().post(RefreshMsgEvent("COMMUNITY_GET_MSG"))
            }
        })
        binding.ivBack.setOnClickListener { finish() }
    }
}
