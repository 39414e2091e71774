/*
 * Lets the user type a custom distance, time or calorie target; which kind it is comes from the
 * "type" extra sent by the previous screen. initView maps that extra to status, the unit label and
 * the keyboard input type. The start button's handler then reads status and checks the entered
 * text against the range for that kind. A value outside the range is replaced in the field by the
 * nearest limit and a toast names the range, while an empty field is ignored.
 */
package com.example.module_running_machine.ui.running.settingTarget.activity

import android.text.InputType
import android.text.TextUtils
import com.example.module_running_machine.R
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.databinding.ActivitySettingTargetCustomBinding
import com.example.module_running_machine.ui.main.viewmodel.SettingViewModel
import com.example.module_running_machine.utils.Utils

/**   SettingTargetCustomActivity 自定义目标界面
 */
class SettingTargetCustomActivity :
    BaseActivity<ActivitySettingTargetCustomBinding, SettingViewModel>() {

    /**   当前页选项枚举
     */
    enum class CustomType {
        /**
         * The order matches the "type" extra: MILEAGE for 0, MINUTE for 1 and CALORIE for 2.
         */
        MILEAGE,
        MINUTE,
        CALORIE,
    }


    /**   渲染布局
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_setting_target_custom
    }

    /**   初始化UI
     */
    override fun initView() {
        //设置标题栏
        binding.settingTargetCustomTitleBar.includeTitleLeftIv.run {
            setBackgroundResource(R.mipmap.back_black)
            setOnClickListener {
                finish()
            }
        }
        //根据上一级界面传送的type确定当前的单位选项,并且设置相应的输入类型
        when (intent.extras?.getInt("type")) {
            0 -> {
                status = CustomType.MILEAGE
                binding.settingTargetCustomUnitTv.text = resources.getString(R.string.km)
                // Distance accepts decimals, while minutes and calories use whole-number input
                // because the handler parses them with toInt.
                binding.settingTargetCustomEt.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
            1 -> {
                status = CustomType.MINUTE
                binding.settingTargetCustomUnitTv.text = resources.getString(R.string.minute)
                binding.settingTargetCustomEt.inputType = InputType.TYPE_CLASS_NUMBER
            }
            2 -> {
                status = CustomType.CALORIE
                binding.settingTargetCustomUnitTv.text = resources.getString(R.string.CAL)
                binding.settingTargetCustomEt.inputType = InputType.TYPE_CLASS_NUMBER
            }
        }
    }


    /**   初始化监听事件
     */
    override fun initListener() {
        //给开始按钮设置点击监听，校验输入的目标值
        binding.settingTargetBeginTv.setOnClickListener {
            // Branches are tried in order and the first match wins, so an empty field returns
            // before any parsing.
            val text = binding.settingTargetCustomEt.text
            when (status) {
                // If the decimal-places check fails, only its toast is shown and the range checks
                // are skipped. Otherwise "0.1" becomes "0.25" and "120" becomes "99.90".
                CustomType.MILEAGE -> {
                    when {
                        //为空则不处理
                        TextUtils.equals(text.toString(), "") -> return@setOnClickListener
                        //输入范围的判定均由界面回显
                        !Utils.judgeDecimalsOnlyTwo(text) -> toast("只能输入两位小数")
                        ///小于最小值的处理
                        text.toString().toFloat() < 0.25 -> {
                            // The field is overwritten with the limit rather than rejected, so
                            // pressing start again sees a value inside the range.
                            binding.settingTargetCustomEt.setText("0.25")
                            toast("输入的范围应该在0.25-99.90")
                        }
                        //大于最大值的处理
                        text.toString().toFloat() > 99.9f -> {
                            binding.settingTargetCustomEt.setText("99.90")
                            toast("输入的范围应该在0.25-99.90")
                        }
                    }
                }
                CustomType.MINUTE -> {
                    when {
                        TextUtils.equals(text.toString(), "") -> return@setOnClickListener
                        // For example, "3" is reset to "5" and "150" to "99", while values from 5
                        // to 99 are left unchanged.
                        text.toString().toInt() < 5 -> {
                            binding.settingTargetCustomEt.setText("5")
                            toast("输入的范围应该在5-99")
                        }
                        text.toString().toInt() > 99 -> {
                            binding.settingTargetCustomEt.setText("99")
                            toast("输入的范围应该在5-99")
                        }
                    }
                }
                CustomType.CALORIE -> {
                    when {
                        TextUtils.equals(text.toString(), "") -> return@setOnClickListener
                        // For example, "4" becomes "10" and "1500" becomes "999", while values
                        // from 10 to 999 are kept as typed.
                        text.toString().toInt() < 10 -> {
                            binding.settingTargetCustomEt.setText("10")
                            toast("输入的范围应该在10-999")
                        }
                        text.toString().toInt() > 999 -> {
                            binding.settingTargetCustomEt.setText("999")
                            toast("输入的范围应该在10-999")
                        }
                    }
                }
            }
        }
    }

    /**   初始化监听者对象
     */
    override fun initObserver() {
    }

    /**   当前自定义目标的类型
     */
    lateinit var status: CustomType
}
