/*
 * Binding adapters for a user profile screen: avatar loading through GlideUtils, name and status
 * text, a two-button gender choice, and a tips label driven by age and personType. Each of the two
 * gender adapters receives the same gender value and checks only its own button: 0 checks the
 * female button and 1 the male one. Neither adapter ever unchecks a button, so any other gender
 * value leaves both buttons' checked state unchanged and only sets their text to color_c1.
 */
package com.tormenix.module.binding_adapter

import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.tormenix.module.base.getString
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module_base.R

object UserInfoBindingAdapter {

    /**
     * A null or empty url skips loading, so the image view keeps whatever it showed before.
     */
    @BindingAdapter(value = ["setUserAvatarIv"], requireAll = false)
    @JvmStatic
    fun setUserAvatarIv(iv: ImageView, url: String?) {
        if (!url.isNullOrEmpty()) {
            GlideUtils.loadHead(url, iv)
        }
    }

    @BindingAdapter(value = ["setUserOnCheckedChangeListener"], requireAll = false)
    @JvmStatic
    fun setUserOnCheckedChangeListener(rg: RadioGroup, onCheckedChangeListener: RadioGroup.OnCheckedChangeListener) {
        rg.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    /**
     * Gender 0 checks this button and turns its text white. Any other value changes only the text
     * color and leaves the checked state alone.
     */
    @BindingAdapter(value = ["setUserFemaleRbStatus"], requireAll = false)
    @JvmStatic
    fun setUserFemaleRbStatus(rb: RadioButton, gender: Int) {
        if (gender == 0) {
            rb.isChecked = true
            rb.setTextColor(rb.context.getColor(R.color.white))
        } else {
            rb.setTextColor(rb.context.getColor(R.color.color_c1))
        }
    }

    /**
     * Gender 1 checks this button and turns its text white. Any other value changes only the text
     * color.
     */
    @BindingAdapter(value = ["setUserMaleRbStatus"], requireAll = false)
    @JvmStatic
    fun setUserMaleRbStatus(rb: RadioButton, gender: Int) {
        if (gender == 1) {
            rb.isChecked = true
            rb.setTextColor(rb.context.getColor(R.color.white))
        } else {
            rb.setTextColor(rb.context.getColor(R.color.color_c1))
        }
    }

    /**
     * A null name keeps the existing text, while an empty string clears it.
     */
    @JvmStatic
    @BindingAdapter(value = ["setUserName"], requireAll = false)
    fun setUserName(tv: TextView, name: String?) {
        if (name != null) tv.text = name
    }

    /**
     * Only 0 shows off; any other value, including a negative one, shows on.
     */
    @JvmStatic
    @BindingAdapter(value = ["setUserPersonTypeShowText"], requireAll = false)
    fun setUserPersonTypeShowText(tv: TextView, personType: Int) {
        tv.text = if (personType == 0) {
            "off"
        } else {
            "on"
        }
    }

    /**
     * Runs only when both attributes are bound. A non-adult always sees key_user_baby, whatever
     * personType is. An adult sees key_athlete only when personType is 1; for example, an adult
     * with personType 0 has the label hidden.
     */
    @JvmStatic
    @BindingAdapter(value = ["isAdult", "personType"], requireAll = true)
    fun setUserTips(tv: TextView, isAdult: Boolean, personType: Int) {
        if (isAdult) {
            if (personType == 1) {
                tv.visibility = View.VISIBLE
                tv.text = getString(R.string.key_athlete)
            } else {
                tv.visibility = View.GONE
            }
        } else {
            tv.visibility = View.VISIBLE
            tv.text = getString(R.string.key_user_baby)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["setRadioButtonListener"], requireAll = false)
    fun setRadioButtonListener(radioButton: RadioButton, changeListener: CompoundButton.OnCheckedChangeListener) {
        radioButton.setOnCheckedChangeListener(changeListener)
    }

}
