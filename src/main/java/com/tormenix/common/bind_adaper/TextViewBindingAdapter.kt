/*
 * Data binding adapters that map layout attributes to TextView and EditText setters. Generated
 * binding code calls each @JvmStatic method whenever its bound value changes, passing the view and
 * the new value. The methods share no state and need no call order. Several of them write the text
 * colour (for example setTextColor, setSubmitEnableState and colorAndClickable), so when a layout
 * binds more than one of these on a view, the last one applied decides the colour.
 */
package com.tormenix.common.bind_adaper

import android.graphics.Paint
import android.text.Html
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.BindingAdapter

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.tormenix.common.ui.customize.ShowDateTextView
import com.tormenix.common.view.WhiteToBlackProgressTextView
import com.tormenix.module.base.getString
import com.tormenix.module.base.isRtl
import com.tormenix.module.enums.MileageUnit
import com.tormenix.module.utils.PhoneUtils
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module.view.EllipsizeTextView
import com.tormenix.module_base.R
import com.tormenix.module_ble.entiy.TormenixBleDevice

object TextViewBindingAdapter {
    @BindingAdapter(
        value = ["setTextContent"]
    )
    @JvmStatic
    fun setTextContent(textView: TextView, content: String?) {
        // Null or empty content is written as an empty string, so the view never receives null.
        textView.text = if (TextUtils.isEmpty(content)) "" else content
    }

    @BindingAdapter(
        value = ["setTextSpan"]
    )
    @JvmStatic
    fun setTextSpan(textView: TextView, content: SpannableString?) {
        textView.text = content
    }

    @BindingAdapter(
        value = ["setTextSpannedContent"]
    )
    @JvmStatic
    fun setTextSpannedContent(textView: TextView, content: Spanned?) {
        // Null or empty input is replaced by an empty Spanned parsed from "", so the view always
        // gets a Spanned value.
        textView.text = if (content == null || content.isEmpty()) Html.fromHtml("") else content
    }

    @BindingAdapter(
        value = ["setTextSpannableString"]
    )
    @JvmStatic
    fun setTextSpannableString(textView: TextView, content: SpannableString?) {
        textView.text = if (content == null || content.isEmpty()) "" else content
    }

    @BindingAdapter(
        value = ["setHtmlStr"]
    )
    @JvmStatic
    fun setHtmlStr(textView: TextView, htmlStr: String?) {
        // An empty or null string is assigned as is. Anything else is parsed as HTML, and
        // LinkMovementMethod makes any links in it respond to taps.
        if (TextUtils.isEmpty(htmlStr)) {
            textView.text = htmlStr
        } else {
            textView.text = Html.fromHtml(htmlStr)
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    @BindingAdapter(
        value = ["setHtmlString"]
    )
    @JvmStatic
    fun setHtmlString(textView: TextView, htmlStr: String?) {
        // Parses HTML like setHtmlStr but sets no movement method, so links are styled but not
        // tappable.
        if (TextUtils.isEmpty(htmlStr)) {
            textView.text = htmlStr
        } else {
            textView.text = Html.fromHtml(htmlStr)
        }
    }

    @BindingAdapter(
        value = ["languageKey", "defaultContent"],
        requireAll = true
    )
    @JvmStatic
    fun setTextContentWithKey(textView: TextView, languageKey: String?, defaultContent: String?) {
        // languageKey is looked up at runtime as the name of a string resource in the app package.
        // For example, "key_enable" resolves to R.string.key_enable if that resource exists.
        if (!TextUtils.isEmpty(languageKey)) {
            val id =
                textView.context.resources.getIdentifier(
                    languageKey,
                    "string",
                    textView.context.packageName
                )
            // getIdentifier returns 0 when no string of that name exists, so the text falls back
            // to defaultContent, or to empty when that is empty too.
            if (id == 0) {
                textView.text = if (TextUtils.isEmpty(defaultContent)) "" else defaultContent
            } else {
                textView.text = getString(id)
            }
        } else {
            textView.text = if (TextUtils.isEmpty(defaultContent)) "" else defaultContent
        }
    }

    @BindingAdapter(
        value = ["setTextColor"]
    )
    @JvmStatic
    fun setTextColor(textView: TextView, resId: Int) {
        // 0 means no colour resource was given, and the current text colour is left unchanged.
        if (resId != 0) {
            textView.setTextColor(ContextCompat.getColor(textView.context, resId))
        }
    }

    @BindingAdapter(
        value = ["setTextColorValue"]
    )
    @JvmStatic
    fun setTextColorValue(textView: TextView, @ColorInt color: Int) {
        textView.setTextColor(color)
    }

    @BindingAdapter(
        value = ["setTextResId"]
    )
    @JvmStatic
    fun setTextContent(textView: TextView, @StringRes resId: Int) {
        // resId must name an existing string resource, because the lookup is direct with no
        // fallback.
        textView.text = textView.context.getString(resId)
    }

    @BindingAdapter(
        value = ["setEnableStateStr"]
    )
    @JvmStatic
    fun setEnableStateStr(textView: TextView, state: Boolean?) {
        // Null clears the text. True shows the localized enable string.
        if (state == null) {
            textView.text = ""
            return
        }
        textView.text =
            if (state) textView.context.getString(R.string.key_enable) else "Not Enable"
    }

    @BindingAdapter(
        value = ["setTextEnableState"]
    )
    @JvmStatic
    fun setTextEnableState(textView: TextView, state: Boolean) {
        textView.isEnabled = state
    }

    @BindingAdapter(
        value = ["setTextStartDrawable"]
    )
    @JvmStatic
    fun setTextStartDrawable(textView: TextView, @DrawableRes resId: Int) {
        // Sets the drawable on the left and clears the top, right and bottom drawables. A resId of
        // 0 clears all four.
        textView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
    }

    @BindingAdapter(
        value = ["setTextRightDrawable"]
    )
    @JvmStatic
    fun setTextRightDrawable(textView: TextView, @DrawableRes resId: Int) {
        // Sets the drawable on the right and clears the other three sides.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0)
    }

    @BindingAdapter(
        value = ["setEtHtmlHint"]
    )
    @JvmStatic
    fun setEtHtmlHint(editText: EditText, hintContext: String) {
        LogUtils.e("setEtHtmlHint",hintContext)
        // Builds the hint with an asterisk. Only an inputType exactly equal to TYPE_CLASS_TEXT |
        // TYPE_TEXT_VARIATION_PASSWORD matches, so a password field with extra flags falls back to
        // the leading-asterisk form. For example, "Password" in an RTL password field becomes
        // "Password *" unless PhoneUtils.isSamsung() is true.
        val str = if (isRtl()) {
            //从右往左的语言下,密码输入框的*位置按机型区分
            if (editText.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                //如果需要特殊适配的话，就拼合成一个密码输入框的适配
                if (PhoneUtils.isSamsung()) "* $hintContext" else "$hintContext *"
            } else {
                "* $hintContext"
            }
        } else {
            "* $hintContext"
        }
        // The colour span covers the first "*" in str: index 0 in "* Password" and index 9 in
        // "Password *". If hintContext itself contains an asterisk ahead of the appended one, that
        // earlier asterisk is coloured instead.
        val string = SpannableString(str)
        //红色*的位置设置
        string.setSpan(
            ForegroundColorSpan(
                editText.context.getColor(R.color.color_ff6868)
            ),
            str.indexOf("*", 0, false),
            str.indexOf("*", 0, false) + 1,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        editText.hint = string
    }

    @BindingAdapter(
        value = ["setMovementMethod"]
    )
    @JvmStatic
    fun setMovementMethod(tv: TextView, enable: Boolean) {
        // Passing false removes link handling by setting the movement method to null.
        tv.movementMethod = if (enable) LinkMovementMethod.getInstance() else null
    }

    @BindingAdapter(
        value = ["setTextColorByInt"]
    )
    @JvmStatic
    fun setTextColorByInt(tv: TextView, @ColorInt color: Int) {
        tv.setTextColor(color)
    }

    @BindingAdapter(
        value = ["setSubmitEnableState"]
    )
    @JvmStatic
    fun setSubmitEnableState(tv: TextView, enable: Boolean?) {
        // Null is treated like false and gives the disabled background and grey text.
        if (enable == true) {
            tv.setBackgroundResource(R.drawable.shape_gradient_0a79c3_3ea9d7_corner_12)
            tv.setTextColor(tv.context.getColor(R.color.white))
        } else {
            tv.setBackgroundResource(R.drawable.shape_corner_12_solid_f3f3f3)
            tv.setTextColor(tv.context.getColor(R.color.gray_99))
        }
    }

    @BindingAdapter(
        value = ["setUserFollowState"]
    )
    @JvmStatic
    fun setUserFollowState(textView: TextView, state: Int?) {
        // State 0 selects the blue "follow" look. Null or any other value selects the grey
        // "followed" look, and the same condition drives the colour, text and background.
        textView.setTextColor(
            textView.context.getColor(if (state == null || state != 0) R.color.color_999999 else R.color.color_0A79C3)
        )
        textView.text =
            textView.getString(if (state == null || state != 0) R.string.key_followed_button else R.string.key_follow_button)
        textView.setBackgroundResource(if (state == null || state != 0) R.drawable.shape_solid_eeeeee_corner_5 else R.drawable.shape_solid_0a79c3_translate_10_corner_5 )
    }

    @BindingAdapter(
        value = ["setDeviceModel"]
    )
    @JvmStatic
    fun setUserFollowState(textView: TextView, device: TormenixBleDevice?) {
        // replaceAfter keeps everything up to and including the first "(", then replace drops that
        // "(". For example, "T1 (Pro)" becomes "T1 " with the trailing space kept. A model without
        // "(" is shown unchanged.
        val deviceModel =
            if (device != null) String.format("%s", device.deviceModel.replaceAfter("(", "").replace("(", "")) else ""
        textView.text = deviceModel
    }

    @BindingAdapter(
        value = ["setEnableEllipsizeWorkaround"]
    )
    @JvmStatic
    fun setEnableEllipsizeWorkaround(textView: EllipsizeTextView, enableEllipsizeWorkaround: Boolean) {
        // Delegates to EllipsizeTextView.
        textView.setEnableEllipsizeWorkaround(enableEllipsizeWorkaround)
    }

    @BindingAdapter(
        value = ["setUnderlineStr"]
    )
    @JvmStatic
    fun setUnderlineStr(textView: TextView, str: String) {
        // A blank string leaves the previous text in place. str is inserted into the HTML
        // unescaped, so any markup characters in it are parsed.
        if (str.isNotBlank()){
            textView.text = Html.fromHtml("<u>$str</u>")
        }
    }

    @BindingAdapter("colorAndClickable")
    @JvmStatic
    fun colorAndClickable(textView: TextView, clickable: Boolean) {
        // Clickable state and colour change together: full blue when clickable, the translucent
        // blue resource otherwise.
        textView.apply {
            isClickable = clickable
            setTextColor(context.getColor(if (clickable) R.color.color_0A79C3 else R.color.color_4D0A79C3,))
        }
    }

    @BindingAdapter("setTitleTvFilter")
    @JvmStatic
    fun setTitleTvFilter(textView: TextView, alpha: Float) {
        // alpha is the blend ratio from white toward color_333333. At 0 the text is white, at 1 it
        // is the dark grey, and at 0.5 it is the midpoint.
        textView.setTextColor(ColorUtils.blendARGB(
            ContextCompat.getColor(textView.context, R.color.color_white),
            ContextCompat.getColor(textView.context, R.color.color_333333),
            alpha
        ))
    }

    @BindingAdapter("setUnderline")
    @JvmStatic
    fun setUnderline(tv: TextView, state: Boolean?) {
        if (state == true) {
            tv.paint.run {
                // Assigning flags replaces every paint flag with only the underline flag, which
                // clears anti-aliasing, so the next line turns it back on. False or null leaves
                // the paint untouched, including any underline set earlier.
                flags = Paint.UNDERLINE_TEXT_FLAG
                isAntiAlias = true
            }
        }
    }

    @BindingAdapter(
        "setTimestampOrNow"
    )
    @JvmStatic
    fun setTimestampOrNow(textView: TextView, timestamp: Long?) {
        // Null, zero or negative timestamps show the current time instead of being left blank.
        val realTimestamp = if (timestamp == null || timestamp <= 0) TimeUtils.getNowMills() else timestamp
        textView.text = TimeUtilsKt.getDataTime(textView.context, realTimestamp)
    }

    @BindingAdapter(
        value = ["setTextContentAndVisibility"]
    )
    @JvmStatic
    fun setTextContentAndVisibility(textView: TextView, data: Pair<Int, String>?) {
        // first is a View visibility constant applied directly, and second is the text. A null
        // pair leaves both unchanged.
        if (data != null ){
            val (visible, content) = data
            textView.visibility = visible
            textView.text = content
        }
    }

    @BindingAdapter("setDayTimeMediumOrEmpty")
    @JvmStatic
    fun setDayTimeMediumOrEmpty(textView: TextView, timestamp: Long?) {
        // Unlike setTimestampOrNow, a null, zero or negative timestamp yields empty text rather
        // than the current time.
        val dateStr = if (timestamp == null || timestamp <= 0) "" else TimeUtilsKt.getDataTime(textView.context, timestamp)
        textView.text = dateStr

    }

    @BindingAdapter("setNewShowDateTimestamp")
    @JvmStatic
    fun setNewShowDateTimestamp(textView: ShowDateTextView, timestamp: Long?) {
        // Passes the timestamp, null included, straight to ShowDateTextView.
        textView.setNewShowDateTimestamp(timestamp)

    }

    @BindingAdapter("setMileageUnitStr")
    @JvmStatic
    fun setMileageUnitStr(textView: TextView, mileageUnit: MileageUnit?) {
        val unitStr = mileageUnit?.getShowText(textView.context)
        // A null unit, or a null display text, results in empty text.
        textView.text = unitStr?: ""
    }

    @BindingAdapter("setWhiteToBlackProgress")
    @JvmStatic
    fun setWhiteToBlackProgress(tv: WhiteToBlackProgressTextView, progress: Float?) {
        // Null progress is passed on as 0f.
        tv.setProgress(progress?: 0f)
    }

}
