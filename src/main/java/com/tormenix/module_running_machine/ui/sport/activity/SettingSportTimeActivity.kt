/*
 * Collects a workout length in minutes for either a program pattern or a custom pattern, then
 * opens the matching detail screen. The int extra patternType selects both which parcelable is
 * read in initView and which branch the confirm button takes. Confirm keeps the value between 5
 * and 99: out-of-range or empty input is rewritten in the field without leaving, so the user must
 * press again. Touch dispatch hides the keyboard when the user taps outside the focused EditText.
 */
package com.tormenix.module_running_machine.ui.sport.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.blankj.utilcode.util.ClickUtils
import com.tormenix.module_ble.ftms.bean.SynchronizationCustomBean
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.bean.ProcedurePatternItem
import com.tormenix.module_running_machine.databinding.ActivitySettingSportTimeBinding
import com.tormenix.module_running_machine.ui.sport.viewmodel.SettingSportTimeViewModel

class SettingSportTimeActivity : BaseActivity<ActivitySettingSportTimeBinding, SettingSportTimeViewModel>() {
    /**
     * 0 means program pattern, 1 means custom pattern. Any other value leaves both beans unset and
     * makes confirm do nothing.
     */
    var patternType = 0
    lateinit var procedurePatternItem: ProcedurePatternItem
    lateinit var synchronizationCustomBean: SynchronizationCustomBean

    override fun getLayoutId(): Int {
        return R.layout.activity_setting_sport_time
    }

    override fun initView() {
        patternType = intent.getIntExtra("patternType", 0)
        when (patternType) {
            0 -> {//程式模式
                intent.getParcelableExtra<ProcedurePatternItem?>("patternBean")
                    ?.let {
                        procedurePatternItem = it
                    }

            }
            1 -> {//自定义模式
                intent.getParcelableExtra<SynchronizationCustomBean?>("patternBean")
                    ?.let {
                        synchronizationCustomBean = it
                    }


            }
            else -> {

            }
        }
    }

    override fun initObserver() {

    }

    override fun initListener() {
        binding.apply {
            settingSportTimeTitleBar.includeTitleLeftIv.setOnClickListener {
                finish()
            }
            // Taps within 300 ms of an accepted one are ignored.
            ClickUtils.applySingleDebouncing(settingSportTimeConfirmTv, 300) {
                val input = settingSportTimeEt.text.toString()
                // Corrections only rewrite the text, e.g. "3" becomes "5" and "120" becomes "99".
                // Navigation waits for a later press with an in-range value.
                if (TextUtils.equals(input, "")) {
                    settingSportTimeEt.setText("5")
                } else if (input.toFloat() < 5f) {
                    settingSportTimeEt.setText("5")
                } else if (input.toFloat() > 99f) {
                    settingSportTimeEt.setText("99")
                } else {
                    when (patternType) {
                        0 -> {//程式模式
                            val bundle = Bundle()
                            bundle.putParcelable("patternBean", procedurePatternItem)
                            // The minutes are passed unchanged as a string under key "minter".
                            bundle.putString("minter", input)
                            // Finishing before starting the next screen keeps this one out of the
                            // back stack.
                            finish()
                            startActivity(ProcedurePatternDetailsActivity::class.java, bundle)
                        }
                        1 -> {//自定义模式

                            // Minutes become seconds, e.g. 30 gives 1800.
                            synchronizationCustomBean.customTime = input.toInt().times(60)
                            // Every stage gets a tenth of the total by integer division, e.g. 1800
                            // gives 180 s and 7 minutes (420 s) gives 42 s.
                            synchronizationCustomBean.stageBeans.forEachIndexed { index, stageBean ->
                                stageBean.duration = synchronizationCustomBean.customTime.div(10)
                            }

                            val bundle = Bundle()
                            bundle.putParcelable("patternBean", synchronizationCustomBean)
                            finish()
                            startActivity(CustomPatternDetailsActivity::class.java, bundle)

                        }
                        else -> {

                        }
                    }
                }

            }
        }
    }

    /**
     * On ACTION_DOWN the keyboard is hidden if the tap lands outside the focused EditText, and
     * normal dispatch follows. Other actions go to the window first, then to onTouchEvent.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // v cannot be null here, because isShouldHideKeyboard returns false for anything
                // but an EditText.
                imm.hideSoftInputFromWindow(v!!.windowToken, 0)
                v.clearFocus()
            }
            return super.dispatchTouchEvent(ev)
        }
        return window.superDispatchTouchEvent(ev) || onTouchEvent(ev)
    }

    // 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val l: IntArray = intArrayOf(0, 0)
            v.getLocationOnScreen(l)
            val left: Int = l[0]
            val top: Int = l[1]
            val bottom: Int = top + v.getHeight()
            val right: Int = left + v.getWidth()
            // Comparisons are strict, so a tap exactly on the EditText's edge counts as outside
            // and hides the keyboard.
            return !(event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom)
        }
        return false
    }

}
