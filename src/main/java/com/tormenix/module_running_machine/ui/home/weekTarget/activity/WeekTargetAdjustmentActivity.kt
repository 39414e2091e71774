/*
 * Lets the user adjust a weekly target of distance, exercise time and active days, then saves it
 * through the view model. initView reads the incoming meters, seconds and days, fills in defaults
 * for zeros, converts meters to whole km, and seeds a seek bar and two ruler views. The rulers'
 * change callbacks write back into mileage and second and mirror the value into the edit texts.
 * Typed values are clamped and pushed back into the rulers when an edit text loses focus, which
 * dispatchTouchEvent causes by clearing focus on an outside tap. Saving sends the three fields,
 * and the observer closes the screen once the view model emits.
 */
package com.tormenix.module_running_machine.ui.home.weekTarget.activity

import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.SeekBar
import com.tormenix.common.scaleruler.DrawUtil
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.databinding.ActivityAdjustmentWeekTargetBinding
import com.tormenix.module_running_machine.ui.home.weekTarget.viewModel.WeekTargetAdjustmentViewModel
import com.tormenix.module_running_machine.utils.Utils

class WeekTargetAdjustmentActivity : BaseActivity<ActivityAdjustmentWeekTargetBinding, WeekTargetAdjustmentViewModel>(){

    /**
     * In meters; initView turns 50000 into 50 km.
     */
    private val defaultMileage = 50000
    /**
     * In seconds: 60 * 300 = 18000, shown on the ruler as 300 minutes.
     */
    private val defaultSecond = 60 * 300

    /**
     * Ruler bounds in km, matching mileage after conversion.
     */
    private val mileageMaxNun = 200
    private val mileageMinNun =0
    /**
     * Holds whole km once initView has run; second holds seconds, days a plain count.
     */
    var mileage = 0

    /**
     * Ruler bounds in minutes, while second itself is stored in seconds.
     */
    private val minuteMaxNun = 1500
    private val minuteMinNun = 20
    var second = 0

    var days = 0

    override fun getLayoutId() = R.layout.activity_adjustment_week_target

    override fun initView() {
        intent.extras?.let {
            mileage = it.getInt("mileage")
            second = it.getInt("time")
            days = it.getInt("day")

            // Bundle.getInt returns 0 for a missing key, so absent and zero values both fall back
            // to the defaults.
            if (mileage == 0) {
                mileage = defaultMileage
            }
            if (second == 0) {
                second = defaultSecond
            }
            if (days == 0) {
                days = 4
            }

            // m → km
            mileage = (mileage.toFloat() / 1000).toInt()


        }

        // If there are no extras at all, days stays 0 and the seek bar starts at 0.
        binding.adjustmentSportDaySb.progress = days!!
        binding.adjustmentSportDayTv.text = days.toString()



        //*** 距離目標 ***
        binding.adjustmentMileageRulerView.apply {
            // 設置param
            setParam(
                DrawUtil.dip2px(25f),
                DrawUtil.dip2px(100f),
                DrawUtil.dip2px(80f),
                DrawUtil.dip2px(60f),
                DrawUtil.dip2px(35f),
                DrawUtil.dip2px(40f)
            )

            // 設置View
            setValueChangeListener { value ->
                mileage = value.toInt()

                /**
                 * 設置EditText的编辑框上面的值
                 */
                binding.adjustmentMileageEt.setText(mileage.toString())
                // The ruler value is in km, so it is multiplied by 1000 to pass meters to
                // Utils.mToMi, e.g. 50 becomes 50000.
                binding.adjustmentMileageRulerMileTv.text = "(%smi)".format(Utils.mToMi(value.toInt() * 1000))


            }

            // 初期値設置
            initViewParam(mileage.toFloat(), mileageMinNun, mileageMaxNun, 10)
        }


        binding.adjustmentSportRulerView.apply {
            // 設置param
            setParam(
                DrawUtil.dip2px(25f),
                DrawUtil.dip2px(100f),
                DrawUtil.dip2px(80f),
                DrawUtil.dip2px(60f),
                DrawUtil.dip2px(35f),
                DrawUtil.dip2px(40f)
            )

            // 設置View
            setValueChangeListener { value ->
                second = value.toInt() * 60

                // The ruler reports minutes; second stores them times 60, e.g. 45 becomes 2700.
                binding.adjustmentSportEt.setText(value.toInt().toString())
            }

            // Converts the stored seconds back to minutes for the ruler, e.g. 18000 becomes 300.
            initViewParam((second.toFloat() / 60), minuteMinNun, minuteMaxNun, 20)
        }

    }

    override fun initListener() {
        binding.apply {
            adjustmentTitle.includeTitleLeftIv.setOnClickListener {
                finish()
            }
            adjustmentTitle.includeTitleRightTv.apply {
                text = resources.getString(R.string.key_save)
                setTextColor(resources.getColor(R.color.color0A79C3, null))


                setOnClickListener {
                    // A zero distance is raised to 1 km before saving.
                    if (mileage == 0) {
                        mileage = 1
                    }

                    mViewModel.saveWeeklyTarget(mileage, second, days)
                }

            }

            adjustmentSportDaySb.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    adjustmentSportDayTv.text = progress.toString()
                    // fromUser is not checked, so programmatic progress changes also update days.
                    days = progress
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })

            adjustmentMileageEt.onFocusChangeListener =
                OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                    if (!hasFocus) {
                        val mileageEt = adjustmentMileageEt.text.toString()
                        // An empty field or exactly "0" resets the target to 1 km.
                        if (TextUtils.isEmpty(mileageEt) || mileageEt == "0") {
                            mileage = 1
                            adjustmentMileageRulerView.initViewParam(1f, mileageMinNun, mileageMaxNun, 10)
                            return@OnFocusChangeListener
                        }

                        // Text that does not parse as an Int falls back to 200. A parsed value
                        // outside 0..200, including a negative one such as -5, is also set to 200.
                        val iMileage = mileageEt.toIntOrNull() ?: mileageMaxNun
                        if (iMileage in 0..200) {
                            mileage = iMileage
                            adjustmentMileageRulerView.initViewParam(iMileage.toFloat(), mileageMinNun, mileageMaxNun, 10)
                        } else {
                            mileage = mileageMaxNun
                            adjustmentMileageRulerView.initViewParam(mileageMaxNun.toFloat(), mileageMinNun, mileageMaxNun, 10)
                        }

                    }
                }

            adjustmentSportEt.onFocusChangeListener =
                OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                    if (!hasFocus) {
                        val sportEt = adjustmentSportEt.text.toString()
                        if (TextUtils.isEmpty(sportEt)) {
                            second = minuteMinNun * 60
                            adjustmentSportRulerView.initViewParam(minuteMinNun.toFloat(), minuteMinNun, minuteMaxNun, 20)
                            return@OnFocusChangeListener
                        }

                        // Unparseable text maps to Int.MAX_VALUE, so it reaches the last branch
                        // and becomes 1500 minutes. Values from 0 to 20 snap to 20 minutes.
                        if ((sportEt.toIntOrNull() ?: Int.MAX_VALUE) in 0..20) {
                            second = minuteMinNun * 60
                            adjustmentSportRulerView.initViewParam(minuteMinNun.toFloat(), minuteMinNun, minuteMaxNun, 20)
                        } else if ((sportEt.toIntOrNull() ?: Int.MAX_VALUE) in 20..1500) {
                            // Typed minutes are converted to seconds, e.g. "45" becomes 2700.
                            second = sportEt.toInt() * 60
                            adjustmentSportRulerView.initViewParam(sportEt.toInt().toFloat(), minuteMinNun, minuteMaxNun, 20)
                        } else {
                            second = minuteMaxNun * 60
                            adjustmentSportRulerView.initViewParam(minuteMaxNun.toFloat(), minuteMinNun, minuteMaxNun, 20)
                        }

                    }
                }

        }

    }

    /**
     * 各種オブザーバー設置
     */
    override fun initObserver() {
        // Any emission is treated as a successful save: it shows a toast and closes the screen.
        mViewModel.settingLiveData.observe(this) {
            this.toast( this.resources.getString(R.string.key_save_succeeded) )
            finish()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The keyboard check runs only on ACTION_DOWN. Clearing focus fires the edit texts' focus
        // listeners, which commits any typed value.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                val imm =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v!!.windowToken, 0)
                v.clearFocus() // 清空焦点
            }
            return super.dispatchTouchEvent(ev) // 必不可少，否则所有的组件都不会有TouchEvent了
        }
        // Other actions go to the window first and reach onTouchEvent only if no view consumed
        // them.
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(
            ev
        )
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its
     * on-screen rectangle. The comparisons are strict, so a touch exactly on an edge counts as
     * outside.
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationOnScreen(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom)
        }
        return false
    }

}
