/*
 * Shows a vertical list of four settings rows and opens a different screen for whichever row is
 * tapped. The rows are built lazily from string and image resources, each carrying the same click
 * handler, and are handed to the adapter in init. The handler picks the destination only by the
 * row's position, so the order in which rows are added in list1 must match the branches of its
 * when. The back icon in the title bar finishes the hosting activity.
 */
package com.tormenix.module_running_machine.ui.main.fragment

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.RunningMainActivity
import com.tormenix.module_running_machine.adapter.SettingAdapter
import com.tormenix.module_running_machine.base.BaseFragment
import com.tormenix.module_running_machine.bean.ItemClickEvent
import com.tormenix.module_running_machine.bean.SettingBean
import com.tormenix.module_running_machine.databinding.FragmentSettingBinding
import com.tormenix.module_running_machine.ui.activity.routeRunningRouteActivity
import com.tormenix.module_running_machine.ui.main.viewmodel.SettingViewModel
import com.tormenix.module_running_machine.ui.setting.activity.CartoonSettingActivity
import com.tormenix.module_running_machine.ui.setting.activity.FAQActivity
import com.tormenix.module_running_machine.ui.setting.activity.RunningUnitSettingActivity
import com.tormenix.module_running_machine.utils.SpacesItemDecoration

class SettingFragment :
    BaseFragment<FragmentSettingBinding, SettingViewModel>() {

    /**
     * Shared by every row. Dispatch uses the position only, so the SettingBean argument is
     * ignored, and a position outside 0 to 3 does nothing.
     */
    private val itemClickEvent: ItemClickEvent<SettingBean> by lazy {
        object :
            ItemClickEvent<SettingBean> {
            override fun itemClick(item: SettingBean, position: Int) {
                when (position) {
                    0 -> {
                        startActivity(CartoonSettingActivity::class.java)
                    }

                    1 -> {
                        // When the host is RunningMainActivity, the unit screen is started through
                        // that activity's runningActivityLauncher instead of a plain start, so
                        // whatever that launcher does on return applies; any other host falls back
                        // to startActivity.
                        if (activity is RunningMainActivity) {
                            val intent = Intent(activity, RunningUnitSettingActivity::class.java)
                            (activity as RunningMainActivity).runningActivityLauncher.launch(intent)
                        } else {
                            startActivity(RunningUnitSettingActivity::class.java)
                        }

                    }

                    2 -> {
                        // route code for the background music management page
                        routeRunningRouteActivity(
                            requireActivity(),
                            11
                        )
                    }

                    3 -> {
                        startActivity(FAQActivity::class.java)
                    }
                }
            }
        }
    }

    /**
     * Row order defines the click positions: cartoon setting is 0, unit setting 1, background
     * music 2 and FAQ 3, so tapping the third row reaches routeRunningRouteActivity. Because the
     * list is lazy, the getString calls run on first use in init, when the fragment is attached.
     */
    private val list1: ArrayList<SettingBean> by lazy {
        val list = arrayListOf<SettingBean>()
        list.add(
            SettingBean(
                R.mipmap.cartoon_setting_iv,
                getString(R.string.key_cartoon_setting),
                itemClickEvent
            )
        )
        list.add(
            SettingBean(
                R.mipmap.unit_setting_iv,
                getString(R.string.key_unit_setting),
                itemClickEvent
            )
        )
        list.add(
            SettingBean(
                R.mipmap.ic_bgm_manager,
                getString(R.string.key_bgm_management),
                itemClickEvent
            )
        )
        list.add(
            SettingBean(
                R.mipmap.faq_iv,
                getString(R.string.key_FAQ),
                itemClickEvent
            )
        )
        list
    }

    private val settingAdapter1: SettingAdapter by lazy {
        SettingAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_setting
    }

    override fun init() {
        binding.settingRv1.apply {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            adapter = settingAdapter1
        }
        binding.settingRv1.addItemDecoration(SpacesItemDecoration(0, 0, 2, 0, 0))
        // The adapter gets the list here, and this first access is what creates list1 and, through
        // it, itemClickEvent.
        settingAdapter1.setNewInstance(list1)
    }

    override fun initListener() {
        binding.settingTitleBar.includeTitleLeftIv.apply {
            this.setBackgroundResource(R.mipmap.back_black)
            // mContext is cast to Activity, so a context that is not an Activity would throw
            // ClassCastException on tap.
            this.setOnClickListener {
                (mContext as Activity).finish()
            }
        }
    }

    override fun observer() {

    }


}
