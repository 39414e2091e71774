/*
 * Lets the user pick a running target by distance, time or calories on a tab strip, choose a value
 * on a wheel, and then start the movement screen. Selecting a tab swaps the wheel's list and
 * resets it to that list's default. It also updates the value label, the unit label and
 * currentPosition. currentPosition is the shared state: the custom-target button forwards it as
 * "type", and the start button maps it to a source type and sends the shown value as the target.
 */
package com.example.module_running_machine.ui.running.settingTarget.activity

import com.example.module_running_machine.Constant
import com.example.module_running_machine.R
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.databinding.ActivitySettingTargetBinding
import com.example.module_running_machine.ui.main.viewmodel.SettingViewModel
import com.example.module_running_machine.ui.movement.activity.CommonMovementActivity
import com.google.android.material.tabs.TabLayout
import com.tormenix.common.contrarywind.adapter.ArrayWheelAdapter
import android.os.Bundle

/**   设置目标界面
 */
class SettingTargetActivity : BaseActivity<ActivitySettingTargetBinding, SettingViewModel>() {

    /**   里程WheelView的分割点
     */
    val mileageList by lazy {
        // Builds 100 entries in steps of 0.25 from Double values, so the labels read "0.25",
        // "0.5", "0.75", "1.0" up to "25.0". The default "3.0" must match this Double text exactly
        // for indexOf to find it (i = 12, index 11).
        ArrayList<String>().apply {
            for (i in 1..100)
                add((i.toDouble() * 0.25).toString())
        }
    }

    /**   时间WheelView的分割点
     */
    val minuteList by lazy {
        // Builds 19 entries from "5" to "95" in steps of 5, so the default "30" sits at index 5.
        ArrayList<String>().apply {
            for (i in 1..19)
                add((i * 5).toString())
        }
    }

    /**   卡路里WheelView的分割点
     */
    val calorieList by lazy {
        // Builds 99 entries from "10" to "990" in steps of 10, so the default "200" sits at index
        // 19.
        ArrayList<String>().apply {
            for (i in 1..99)
                add((i * 10).toString())
        }
    }

    /**   渲染布局
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_setting_target
    }

    /**   初始化UI
     */
    override fun initView() {
        //设置标题栏
        binding.settingTargetTitleBar.run {
            includeTitleLeftIv.setBackgroundResource(R.mipmap.back_black)
            includeTitleLeftIv.setOnClickListener {
                finish()
            }
            includeTitleCenterTv.text = resources.getString(R.string.setting_target)
        }
        //人为添加TabLayout的标题名称，一共三个item
        binding.settingTargetTb.run {
            //Tab1
            addTab(newTab().setText(resources.getString(R.string.distance)))
            //Tab2
            addTab(newTab().setText(resources.getString(R.string.time)))
            //Tab3
            addTab(newTab().setText(resources.getString(R.string.calorie)))
        }
        //给目标值WheelView设置适配器并实现渲染
        binding.settingTargetWheelView.run {
            // The wheel opens on the distance list, which matches the first tab and the initial
            // currentPosition of 0.
            adapter = ArrayWheelAdapter(mileageList)
            currentItem = mileageList.indexOf("3.0")
            // The wheel is non-cyclic, so scrolling stops at the first and last entries instead of
            // wrapping.
            setCyclic(false)
            // Each selection copies the chosen entry into the value label, and the start button
            // later sends that label as the target.
            setOnItemSelectedListener {
                binding.settingTargetValueTv.text = this.adapter.getItem(it).toString()
            }
            // Fills the label once for the default item, so a value is shown before the user
            // scrolls.
            binding.settingTargetValueTv.text = adapter.getItem(currentItem).toString()
        }
    }

    /**   初始化监听事件
     */
    override fun initListener() {
        //给自定义目标TextView设置点击监听
        binding.settingTargetCustomTv.setOnClickListener {
            // All three branches open the custom-target screen with the same bundle. The tab index
            // is passed as "type", and that screen maps 0, 1 and 2 to distance, minutes and
            // calories.
            when (currentPosition) {
                0 -> startActivity(
                    SettingTargetCustomActivity::class.java,
                    Bundle().apply { putInt("type", currentPosition) })
                1 -> startActivity(
                    SettingTargetCustomActivity::class.java,
                    Bundle().apply { putInt("type", currentPosition) })
                2 -> startActivity(
                    SettingTargetCustomActivity::class.java,
                    Bundle().apply { putInt("type", currentPosition) })
            }
        }
        //添加TabLayout的切换监听事件
        binding.settingTargetTb.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                //根据选中的Tab切换WheelView的数据源和默认选中值
                binding.settingTargetWheelView.run {
                    // A null tab falls to the else branch, so the wheel shows the calorie list.
                    this.adapter = ArrayWheelAdapter(
                        when (tab?.position) {
                            0 -> this@SettingTargetActivity.mileageList
                            1 -> this@SettingTargetActivity.minuteList
                            else -> this@SettingTargetActivity.calorieList
                        }
                    )
                    // Each default is looked up in the list just installed, so these strings must
                    // stay in step with the list contents; a string that is missing gives -1.
                    this.currentItem = when (tab?.position) {
                        0 -> mileageList.indexOf("3.0")
                        1 -> minuteList.indexOf("30")
                        else -> calorieList.indexOf("200")
                    }
                    // Refreshes the label from the new list, so it never keeps a value from the
                    // previous tab.
                    binding.settingTargetValueTv.text =
                        adapter.getItem(currentItem).toString()

                }
                //向当前位置赋值并同步更改单位TextView
                when (tab?.position) {
                    // Only positions 0 to 2 change currentPosition and the unit. A null tab leaves
                    // both unchanged even though the wheel has switched to calories.
                    0 -> {
                        currentPosition = 0
                        binding.settingTargetUnitTv.text = resources.getString(R.string.km)
                    }
                    1 -> {
                        currentPosition = 1
                        binding.settingTargetUnitTv.text = resources.getString(R.string.minute)
                    }
                    2 -> {
                        currentPosition = 2
                        binding.settingTargetUnitTv.text = resources.getString(R.string.CAL)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        //给开始按钮设置点击监听事件，跳转到运动界面
        binding.settingTargetBeginTv.setOnClickListener {
            startActivity(
                CommonMovementActivity::class.java, Bundle().apply {
                    putInt(
                        "SOURCE",
                        when (currentPosition) {
                            // Distance, time and calorie targets map to source types 9, 10 and 11.
                            // Any other currentPosition is treated as calories.
                            0 -> Constant.SourceType.SOURCE_TYPE_9.type
                            1 -> Constant.SourceType.SOURCE_TYPE_10.type
                            else -> Constant.SourceType.SOURCE_TYPE_11.type
                        }
                    )
                    // The target is sent as the label's text, for example "3.0" kilometres or "30"
                    // minutes, not as a number.
                    putString("TARGET", binding.settingTargetValueTv.text.toString())
                })
        }
    }

    /**   初始化监听者对象
     */
    override fun initObserver() {
    }

    /**   当前选中页
     */
    private var currentPosition = 0
}
