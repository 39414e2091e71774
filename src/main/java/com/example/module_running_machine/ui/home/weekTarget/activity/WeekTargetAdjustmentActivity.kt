/*
 * Edits a weekly target of mileage, minutes and active days with two ruler views and a seek bar,
 * then saves it. Values from the intent are normalised first: a zero becomes a default, and
 * mileage arrives scaled by 1000 and is divided down to whole units for the ruler. The listeners
 * write the user's changes back into the three fields, and the save button sends them to the view
 * model. When settingLiveData emits, the target is posted on EventBus with mileage scaled back up,
 * and the screen closes. A touch-down outside the focused EditText also hides the soft keyboard.
 */
package com.example.module_running_machine.ui.home.weekTarget.activity

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.SeekBar
import android.widget.Toast

import com.example.module_running_machine.R
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.data.TargetBean
import com.example.module_running_machine.databinding.ActivityAdjustmentWeekTargetBinding
import com.example.module_running_machine.ui.home.weekTarget.viewModel.WeekTargetAdjustmentViewModel
import com.example.module_running_machine.utils.Utils
import com.tormenix.common.scaleruler.DrawUtil

import org.greenrobot.eventbus.EventBus

class WeekTargetAdjustmentActivity : BaseActivity<ActivityAdjustmentWeekTargetBinding, WeekTargetAdjustmentViewModel>() {
    /**
     * Holds whole units while on screen. It is multiplied by 1000 again when posted.
     */
    var mileage = 0
    var minute = 0
    var days = 0

    /**
     * Bounds passed to the mileage ruler. Since its minimum is 0, the save button guards against
     * 0.
     */
    private val mileageMinNun = 0
    private val mileageMaxNun = 200

    /**
     * Bounds passed to the minutes ruler.
     */
    private val minuteMinNun = 20
    private val minuteMaxNun = 1500


    override fun getLayoutId(): Int {
        return R.layout.activity_adjustment_week_target
    }

    override fun initView() {
        val bundle: Bundle? = intent.extras
        // Without extras, no defaults are applied and all three fields stay 0.
        if (bundle != null){
            // 获取英里
            mileage = bundle.getInt("mileage")
            minute = bundle.getInt("minute")
            days = bundle.getInt("day")

            if (mileage == 0) {
                // The default 1000 becomes 1 after the division below.
                mileage = 1000
            }
            if (minute == 0) {
                minute = 20
            }

            if (days == 0) {
                days = 1
            }

        // Integer truncation drops fractions: 2500 gives 2 and 999 gives 0.
        mileage = (mileage.toFloat()/1000).toInt()
        }
        binding.adjustmentSportDaySb.progress = days; binding.adjustmentSportDayTv.text = days.toString()

        binding.adjustmentMileageRulerView.apply {
                setParam(DrawUtil.dip2px(25F), DrawUtil.dip2px(100F),
                    DrawUtil.dip2px(80F),DrawUtil.dip2px(60F),
                    DrawUtil.dip2px(35F),DrawUtil.dip2px(40F)
                    )

            setValueChangeListener{
                mileage = it.toInt()
                binding.adjustmentMileageEt.setText(mileage.toString())
                // Utils.miToMi receives the value scaled back by 1000, for example 5 becomes 5000.
                binding.adjustmentMileageRulerMileTv.text = String.format("(%smi)",Utils.miToMi(mileage*1000))
            }
            initViewParam(mileage, mileageMinNun, mileageMaxNun,10)
        }

        binding.adjustmentSportRulerView.apply {
                setParam(DrawUtil.dip2px(25F), DrawUtil.dip2px(100F),
                    DrawUtil.dip2px(80F),DrawUtil.dip2px(60F),
                    DrawUtil.dip2px(35F),DrawUtil.dip2px(40F)
                    )

            setValueChangeListener{
                minute = it.toInt()
                binding.adjustmentSportEt.setText(minute.toString())
            }
            initViewParam(minute, minuteMinNun, minuteMaxNun,20)

        }

    }

    override fun initListener() {
        binding.adjustmentTitle.includeTitleLeftIv.setOnClickListener { finish() }
        binding.adjustmentTitle.includeTitleRightTv.let {
            it.text = resources.getString(R.string.save)
            it.setTextColor(resources.getColor(R.color.color0A79C3,null))
            it.setOnClickListener{
                // The ruler allows 0, so an unchanged zero mileage is saved as 1.
                if (mileage == 0){
                    mileage = 1
                }

                mViewModel.saveWeeklyTarget(mileage,minute,days)
            }
        }

        binding.adjustmentSportDaySb.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            // p1 is the new progress. The fromUser flag p2 is ignored, so changes made in code
            // also update days.
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                binding.adjustmentSportDayTv.text = p1.toString()
                days = p1
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })

    }

    override fun initObserver() {
        mViewModel.settingLiveData.observe(this
        ) {
            // Uses the activity's fields, not data from the emitted value. For example, mileage 5
            // is posted as 5000.
            EventBus.getDefault().post(TargetBean(mileage * 1000 , minute, days))
            Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    // 此为常规操作，点击空白区域，软件键盘消失
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The keyboard check runs only on ACTION_DOWN. Other actions skip super and go straight to
        // the window, then to onTouchEvent.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
//隐藏软件盘
                imm.hideSoftInputFromWindow(v!!.windowToken, 0)
                v.clearFocus()
            }
            return super.dispatchTouchEvent(ev)
        }
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }

    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationOnScreen(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            // The comparisons are strict, so a touch exactly on an edge counts as outside. For
            // example, with left 100 and width 200, rawX 300 hides the keyboard.
            return !(event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom)
        }
        return false
    }
}
