/*
 * Lists three settings entries and opens the matching activity when one is tapped. init binds the
 * RecyclerView to the lazily built list. initListener wires the title-bar back button and the item
 * click handler, whose positions 0 to 2 follow the order of list1.
 */
package com.example.module_running_machine.ui.main.fragment

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.module_running_machine.R
import com.example.module_running_machine.adapter.SettingAdapter
import com.example.module_running_machine.base.BaseFragment
import com.example.module_running_machine.data.SettingBean
import com.example.module_running_machine.databinding.FragmentSettingBinding
import com.example.module_running_machine.ui.main.viewmodel.SettingViewModel
import com.example.module_running_machine.ui.setting.activity.CartoonSettingActivity
import com.example.module_running_machine.ui.setting.activity.FAQActivity
import com.example.module_running_machine.ui.setting.activity.RunningUnitSettingActivity
import com.example.module_running_machine.utils.SpacesItemDecoration

class SettingFragment : BaseFragment<FragmentSettingBinding, SettingViewModel>() {
    /**
     * Order fixes the click positions in initListener: 0 is cartoon settings, 1 is unit settings
     * and 2 is FAQ. The FAQ row reuses the unit-setting icon.
     */
    private val list1: ArrayList<SettingBean> by lazy {
        arrayListOf(
            SettingBean(R.mipmap.cartoon_setting_iv, getString(R.string.cartoon_setting)),
            SettingBean(R.mipmap.unit_setting_iv, getString(R.string.unit_setting)),
            SettingBean(R.mipmap.unit_setting_iv, getString(R.string.FAQ)),
        )
    }
    private val settingAdapter1 by lazy {
        SettingAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_setting
    }

    override fun init() {
        binding.settingRv1.apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            adapter = settingAdapter1
            addItemDecoration(SpacesItemDecoration(0, 0, 2, 0, 0))
            // The items are handed over after the adapter is attached, and accessing list1 here is
            // what first builds the list.
            settingAdapter1.setNewInstance(list1)
        }
    }

    override fun initListener() {
        binding.settingTitleBar.apply {
            includeTitleLeftIv.apply {
                setBackgroundResource(R.mipmap.back_black)
                // The back icon finishes the host activity, and the cast assumes mContext is an
                // Activity.
                setOnClickListener { (mContext as Activity).finish() }
            }
        }
        settingAdapter1.setOnItemClickListener { _, _, position ->
            when (position) {
                // Any position outside 0 to 2 matches no branch, so the tap does nothing.
                0 -> startActivity(CartoonSettingActivity::class.java)
                1 -> startActivity(RunningUnitSettingActivity::class.java)
                2 -> startActivity(FAQActivity::class.java)
            }
        }
    }

    /**
     * Nothing is observed from SettingViewModel.
     */
    override fun observer() {

    }
}
