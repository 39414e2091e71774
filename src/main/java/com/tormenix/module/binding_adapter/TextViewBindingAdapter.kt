/*
 * Data-binding adapters that let layout XML set text, HTML, colours, drawables, enabled states and
 * hints on TextView and EditText widgets. Each adapter is a static function on one object.
 * Generated binding code calls it whenever its bound expression changes. The adapters keep no
 * shared state, so the order of calls between them does not matter, except that adapters writing
 * the same view property overwrite each other. Several adapters turn null or empty input into
 * empty text instead of failing.
 */
package com.tormenix.module.binding_adapter

import android.text.Html
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.base.getString
import com.tormenix.module.base.isRtl
import com.tormenix.module.entity.BaseBleDevice
import com.tormenix.module.utils.PhoneUtils
import com.tormenix.module.view.EllipsizeTextView
import com.tormenix.module_base.R
import com.tuya.smart.activator.ui.kit.extension.setTextColorByResource

import kotlin.jvm.JvmStatic

object TextViewBindingAdapter {

    @JvmStatic
    @BindingAdapter("setTextContent")
    fun setTextContent(textView: TextView, content: String?) {
        // Null and "" both end up as "", so the view is cleared instead of keeping old text.
        textView.text = if (TextUtils.isEmpty(content)) "" else content
    }

    @JvmStatic
    @BindingAdapter("setTextSpannedContent")
    fun setTextSpannedContent(textView: TextView, content: Spanned?) {
        // Html.fromHtml("") gives an empty Spanned, so null and empty input both clear the view.
        textView.text = if (content.isNullOrEmpty()) {
            Html.fromHtml("")
        } else {
            content
        }
    }

    @JvmStatic
    @BindingAdapter("setHtmlStr")
    fun setHtmlStr(textView: TextView, htmlStr: String?) {
        // Null or empty input is assigned as is and the movement method is left untouched, so one
        // set by an earlier non-empty value stays in place.
        if (htmlStr.isNullOrEmpty()) {
            textView.text = htmlStr
        } else {
            textView.text = Html.fromHtml(htmlStr)
            // LinkMovementMethod makes the links parsed from the HTML respond to taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    @JvmStatic
    @BindingAdapter("setHtmlString")
    fun setHtmlString(textView: TextView, htmlStr: String?) {
        // Renders HTML like setHtmlStr but never enables link clicks.
        if (htmlStr.isNullOrEmpty()) {
            textView.text = htmlStr
        } else {
            textView.text = Html.fromHtml(htmlStr)
        }
    }

    /**
     * With requireAll = true, binding calls this only when both attributes are present on the
     * view.
     */
    @JvmStatic
    @BindingAdapter("languageKey", "defaultContent", requireAll = true)
    fun setTextContentWithKey(textView: TextView, languageKey: String?, defaultContent: String?) {
        if (!TextUtils.isEmpty(languageKey)) {
            // Looks up a string resource by its name at runtime. A name with no matching resource
            // yields 0 and falls back to defaultContent.
            val resId = textView.context.resources.getIdentifier(languageKey, "string", textView.context.packageName)
            if (resId != 0) {
                textView.text = getString(resId)
            } else {
                textView.text = if (TextUtils.isEmpty(defaultContent)) "" else defaultContent
            }
        } else {
            textView.text = if (TextUtils.isEmpty(defaultContent)) "" else defaultContent
        }
    }

    @JvmStatic
    @BindingAdapter("setTextColor")
    fun setTextColor(textView: TextView, resId: Int) {
        // A resId of 0 means no colour, so the current text colour is kept.
        if (resId != 0)
            textView.setTextColor(ContextCompat.getColor(textView.context, resId))
    }

    @JvmStatic
    @BindingAdapter("setTextColorValue")
    fun setTextColorValue(textView: TextView, color: Int) {
        // Expects a resolved colour value, not a resource id. An id passed here would be read as a
        // raw colour.
        textView.setTextColor(color)
    }

    @JvmStatic
    @BindingAdapter("setTextResId")
    fun setTextContent(textView: TextView, resId: Int) {
        // Unlike setTextColor, this has no zero check, so resId must name an existing string.
        textView.text = textView.context.getString(resId)
    }

    @JvmStatic
    @BindingAdapter("setEnableStateStr")
    fun setEnableStateStr(textView: TextView, state: Boolean?) {
        // Null clears the text. True shows the localized enable string, and false shows fixed
        // English text.
        if (state == null) {
            textView.text = ""
        } else {
            textView.text = if (state) {
                textView.context.getString(R.string.key_enable)
            } else {
                "Not Enable"
            }
        }
    }

    @JvmStatic
    @BindingAdapter("setTextEnableState")
    fun setTextEnableState(textView: TextView, state: Boolean) {
        textView.isEnabled = state
    }

    @JvmStatic
    @BindingAdapter("setTextStartDrawable")
    fun setTextStartDrawable(textView: TextView, resId: Int) {
        // Sets only the left slot and clears top, right and bottom. A resId of 0 removes the
        // drawable.
        textView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
    }

    @JvmStatic
    @BindingAdapter("setTextRightDrawable")
    fun setTextRightDrawable(textView: TextView, resId: Int) {
        // Clears the other three slots, so binding this and setTextStartDrawable on one view keeps
        // only the last applied drawable.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0)
    }


    @JvmStatic
    @BindingAdapter("setEtHtmlHint")
    fun setEtHtmlHint(editText: EditText, hintContext: String) {
        LogUtils.e("setEtHtmlHint", hintContext)
        // The asterisk goes before the hint only in RTL, when inputType equals exactly
        // text|password, and on a non-Samsung device. Example: hint "Name" gives "* Name" there
        // and "Name *" in every other case. Because the test is equality, extra input flags fall
        // through to "Name *".
        val hintHtml: String = if (isRtl()) {
            if (editText.inputType == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                if (PhoneUtils.isSamsung()) "$hintContext *" else "* $hintContext"
            else "$hintContext *"
        } else "$hintContext *"
        // Every branch adds one asterisk, so indexOf always finds it. The span colours just that
        // one character.
        with(SpannableString(hintHtml)) {
            setSpan(
                ForegroundColorSpan(editText.context.getColor(R.color.color_ff6868)),
                indexOf("*", startIndex = 0),
                indexOf("*", startIndex = 0) + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            editText.hint = this
        }
    }

    @JvmStatic
    @BindingAdapter("setMovementMethod")
    fun setMovementMethod(tv: TextView, enable: Boolean) {
        // Passing false removes the movement method, so links in the text stop reacting to taps.
        tv.movementMethod = if (enable) LinkMovementMethod.getInstance() else null
    }

    @JvmStatic
    @BindingAdapter("setTextColorByInt")
    fun setTextColorByInt(tv: TextView, color: Int) {
        // Does the same as setTextColorValue and takes a colour value, not a resource id.
        tv.setTextColor(color)
    }

    @JvmStatic
    @BindingAdapter("setSubmitEnableState")
    fun setSubmitEnableState(view: TextView, enable: Boolean?) {
        // A null value is treated as disabled.
        if (enable == true) {
            view.setBackgroundResource(R.drawable.shape_gradient_0a79c3_3ea9d7_corner_12)
            view.setTextColorByResource(R.color.white)
        } else {
            view.setBackgroundResource(R.drawable.shape_corner_12_solid_f3f3f3)
            view.setTextColorByResource(R.color.gray_99)
        }
    }


    @JvmStatic
    @BindingAdapter("setUserFollowState")
    fun setUserFollowState(textView: TextView, state: Int?) {
        // Only state 0 gets the follow look. Every other value, including null, gets the followed
        // colour, text and background.
        textView.setTextColorByResource(
            if (state == 0) R.color.color_0A79C3
            else R.color.color_999999
        )
        textView.text = getString(
            if (state == 0){
                R.string.key_follow_button
            }
            else{
                R.string.key_followed_button
            }
        )
        textView.setBackgroundResource(
            if (state == 0){
                R.drawable.shape_solid_0a79c3_translate_10_corner_5
            }
            else{
                R.drawable.shape_solid_eeeeee_corner_5
            }
        )
    }

    @JvmStatic
    @BindingAdapter("setDeviceModel")
    fun setUserFollowState(textView: TextView, device: BaseBleDevice?) {
        // Cuts the model name at the first "(". For example, "X1(Pro)" becomes "X1(" after
        // replaceAfter and "X1" after replace. A name without "(" is unchanged, and a null device
        // shows "".
        textView.text = device?.let {
            String.format(
                "%s",
                it.deviceModel.replaceAfter("(", "").replace("(", "")
            )
        } ?: ""
    }

    /**
     * Takes only an EllipsizeTextView and forwards the flag to it unchanged.
     */
    @BindingAdapter("setEnableEllipsizeWorkaround")
    @JvmStatic
    fun setEnableEllipsizeWorkaround(textView: EllipsizeTextView, enableEllipsizeWorkaround: Boolean) {
        textView.setEnableEllipsizeWorkaround(enableEllipsizeWorkaround)
    }
}
