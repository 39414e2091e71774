/*
 * Lets the user edit a bio that arrives as the USER_CURRENT_BIO extra, with a live counter out of
 * 80. Done sends the text to CommunityUserViewModel.editUserBio. When isEditDone emits true, an
 * EditBioEvent is posted only if the text changed, and the screen then finishes.
 * dispatchTouchEvent hides the soft keyboard when a touch lands outside the focused EditText.
 */
package com.tormenix.module_community.activity

import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.blankj.utilcode.util.BarUtils
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_community.BR
import com.tormenix.module_community.R
import com.tormenix.module_community.databinding.ActivityBioBinding
import com.tormenix.module_community.event.EditBioEvent
import com.tormenix.module_community.viewmodel.CommunityUserViewModel
import org.greenrobot.eventbus.EventBus

class BioActivity : BaseViewDataActivity<CommunityUserViewModel>() {





    private lateinit var binding: ActivityBioBinding

    var currentBio: String = ""

    override fun getDataBindingConfig(): DataBindingConfig {


        // A missing extra becomes an empty bio, so the counter starts at 0/80.
        currentBio = intent.getStringExtra("USER_CURRENT_BIO") ?: ""
        return DataBindingConfig(R.layout.activity_bio, BR.model, getStateViewModel())
            .addBindingParam(BR.bio, currentBio)
    }


    override fun initObserve() {

        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        binding = getBinding<ActivityBioBinding>()!!



        // The counter is built as HTML with "/80" in smaller text. A 12-character bio shows 12/80.
        binding.tvBioCount.text = Html.fromHtml("${currentBio.length.toString()}<small>/80</small></font>")




        getStateViewModel()?.isEditDone?.observe(this) {
            if (it) {
                // An unchanged bio finishes without posting an event, so listeners only hear about
                // real edits.
                if (binding.editTextBio.text.toString() != currentBio) {
                    EventBus.getDefault().post(EditBioEvent(binding.editTextBio.text.toString()))
                }
                finish()
            }
        }




        binding.editTextBio.addTextChangedListener(object :TextWatcher{


            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }


            override fun afterTextChanged(s: Editable) {
                // Recomputed after every edit from the full text length.
                binding.tvBioCount.text = Html.fromHtml("${s.toString().length}<small>/80</small></font>")

            }





        })


        binding.back.setOnClickListener {
            finish()
        }

        binding.tvDone.setOnClickListener {
            // Finishing waits for isEditDone rather than happening here.
            getStateViewModel()?.editUserBio(binding.editTextBio.text.toString())

        }


    }






    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN checks the keyboard, and the event is still dispatched normally
        // afterwards.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            //获取当前焦点所在控件
            val v = this.currentFocus
            //判断当前触屏是否需要隐藏软键盘
            if (isShouldHideKeyboard(v, ev)) {
                //隐藏软键盘后，当前控件失去焦点
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // v is non-null here because isShouldHideKeyboard returns true only for an
                // EditText.
                imm.hideSoftInputFromWindow(v!!.windowToken, 0)
                v.clearFocus()
            }
            return super.dispatchTouchEvent(ev)
        }
        //避免软键盘点击事件向外传递，
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }

    /**
     * Returns true only when the focused view is an EditText and the raw touch lies outside its
     * on-screen rectangle. The edges count as outside, so for an EditText at left 100 and width
     * 200, a touch at x 100 or x 300 hides the keyboard.
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationOnScreen(l)
            //获取当前所在位置
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            //判断触点位置是否在当前控件内
            return !(event.rawX > left && event.rawX < right
                    && event.rawY > top && event.rawY < bottom)
        }
        // No focus or a non-EditText focus never hides the keyboard.
        return false
    }



}
